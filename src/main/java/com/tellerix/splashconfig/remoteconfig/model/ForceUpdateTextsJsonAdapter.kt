/*
 * Parses and writes ForceUpdateTexts as a JSON object with the keys title, detail and
 * primaryButtonTitle. fromJson collects each value into a nullable local and skips unknown keys.
 * It constructs the object only after endObject, so missing keys can be reported by name. toJson
 * writes all three keys in a fixed order.
 */
package com.tellerix.splashconfig.remoteconfig.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ForceUpdateTextsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ForceUpdateTexts>() {
  /**
   * Option indices 0 to 2 map to title, detail and primaryButtonTitle in the when below;
   * reordering either side breaks that mapping.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "detail",
      "primaryButtonTitle")

  /**
   * One adapter decodes all three string fields; the elvis checks in fromJson reject a null
   * result.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ForceUpdateTexts").append(')') }

  override fun fromJson(reader: JsonReader): ForceUpdateTexts {
    var title: String? = null
    var detail: String? = null
    var primaryButtonTitle: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any field throws unexpectedNull at once, without waiting for the
        // missing-property check.
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> detail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("detail",
            "detail", reader)
        2 -> primaryButtonTitle = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("primaryButtonTitle", "primaryButtonTitle", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // After the loop, a key that never appeared is still null and fails here; for example, an
    // object with only title throws for detail.
    return ForceUpdateTexts(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        detail = detail ?: throw Util.missingProperty("detail", "detail", reader),
        primaryButtonTitle = primaryButtonTitle ?: throw Util.missingProperty("primaryButtonTitle",
            "primaryButtonTitle", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ForceUpdateTexts?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("detail")
    stringAdapter.toJson(writer, value_.detail)
    writer.name("primaryButtonTitle")
    stringAdapter.toJson(writer, value_.primaryButtonTitle)
    writer.endObject()
  }
}
