/*
 * Reads and writes MaintenanceTexts as a JSON object of three strings and one boolean. fromJson
 * buffers each value in a nullable local and skips keys it does not know. It rejects explicit
 * nulls at once and rejects missing keys after endObject. toJson writes the four keys in a fixed
 * order.
 */
package com.tellerix.splashconfig.remoteconfig.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class MaintenanceTextsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MaintenanceTexts>() {
  /**
   * Indices 0 to 3 follow this order in the when below; the boolean uses the JSON spelling
   * isDismissiable, not the property name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "detail",
      "buttonTitle", "isDismissiable")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Boolean::class.java resolves to the primitive boolean type, which Moshi's built-in boolean
   * adapter decodes.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isDismissible")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("MaintenanceTexts").append(')') }

  override fun fromJson(reader: JsonReader): MaintenanceTexts {
    var title: String? = null
    var detail: String? = null
    var buttonTitle: String? = null
    var isDismissible: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> detail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("detail",
            "detail", reader)
        2 -> buttonTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("buttonTitle",
            "buttonTitle", reader)
        // Errors for the flag name both the Kotlin property isDismissible and the JSON key
        // isDismissiable, so a message can be traced from either spelling.
        3 -> isDismissible = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "isDismissible", "isDismissiable", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"title":"a","detail":"b","buttonTitle":"c"} passes the loop but throws
    // missingProperty for the flag.
    return MaintenanceTexts(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        detail = detail ?: throw Util.missingProperty("detail", "detail", reader),
        buttonTitle = buttonTitle ?: throw Util.missingProperty("buttonTitle", "buttonTitle",
            reader),
        isDismissible = isDismissible ?: throw Util.missingProperty("isDismissible",
            "isDismissiable", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MaintenanceTexts?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("detail")
    stringAdapter.toJson(writer, value_.detail)
    writer.name("buttonTitle")
    stringAdapter.toJson(writer, value_.buttonTitle)
    // Writing the flag under isDismissiable keeps the output readable by fromJson above.
    writer.name("isDismissiable")
    booleanAdapter.toJson(writer, value_.isDismissible)
    writer.endObject()
  }
}
