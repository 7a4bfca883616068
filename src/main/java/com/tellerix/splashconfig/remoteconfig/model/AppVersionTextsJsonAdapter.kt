/*
 * Reads and writes AppVersionTexts as a JSON object with the keys force and optional. Each key is
 * delegated to a Moshi adapter for the parameterized LocalizedTexts type, so parsing nests down
 * into the LocalizedTexts and text adapters. Unknown keys are skipped. An explicit null fails at
 * once, and a key that never appears fails after endObject.
 */
package com.tellerix.splashconfig.remoteconfig.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class AppVersionTextsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AppVersionTexts>() {
  private val options: JsonReader.Options = JsonReader.Options.of("force", "optional")

  /**
   * Types.newParameterizedType builds LocalizedTexts<ForceUpdateTexts>, so Moshi can hand that
   * type argument to the generic LocalizedTexts adapter.
   */
  private val forceAdapter: JsonAdapter<LocalizedTexts<ForceUpdateTexts>> =
      moshi.adapter(Types.newParameterizedType(LocalizedTexts::class.java,
    ForceUpdateTexts::class.java), emptySet(), "force")

  private val optionalAdapter: JsonAdapter<LocalizedTexts<OptionalUpdateTexts>> =
      moshi.adapter(Types.newParameterizedType(LocalizedTexts::class.java,
    OptionalUpdateTexts::class.java), emptySet(), "optional")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("AppVersionTexts").append(')') }

  override fun fromJson(reader: JsonReader): AppVersionTexts {
    var force: LocalizedTexts<ForceUpdateTexts>? = null
    var optional: LocalizedTexts<OptionalUpdateTexts>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required key throws at once through unexpectedNull, naming
        // both the property and the JSON key.
        0 -> force = forceAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("force", "force", reader)
        1 -> optional = optionalAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("optional", "optional", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the input leaves its local null and throws missingProperty here; for
    // example, {"force":{...}} on its own fails on optional.
    return AppVersionTexts(
        force = force ?: throw Util.missingProperty("force", "force", reader),
        optional = optional ?: throw Util.missingProperty("optional", "optional", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AppVersionTexts?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("force")
    forceAdapter.toJson(writer, value_.force)
    writer.name("optional")
    optionalAdapter.toJson(writer, value_.optional)
    writer.endObject()
  }
}
