/*
 * Generic Moshi adapter for LocalizedTexts<T>. It is built with the concrete type argument and
 * reads the tr and en keys through a single adapter for T. Unlike the other text adapters, it
 * makes no null or missing-key checks.
 */
package com.tellerix.splashconfig.remoteconfig.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

internal class LocalizedTextsJsonAdapter<T>(
  moshi: Moshi,
  types: Array<Type>
) : JsonAdapter<LocalizedTexts<T>>() {
  /**
   * Moshi supplies the resolved type arguments, and exactly one is needed, such as
   * ForceUpdateTexts for LocalizedTexts<ForceUpdateTexts>.
   */
  init {
    require(types.size == 1) {
        "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}" }
  }

  private val options: JsonReader.Options = JsonReader.Options.of("tr", "en")

  private val typeAdapter: JsonAdapter<T> = moshi.adapter(types[0], emptySet(), "tr")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("LocalizedTexts").append(')') }

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): LocalizedTexts<T> {
    var tr: T? = null
    var en: T? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Both languages decode through the same typeAdapter, so tr and en share one shape.
        0 -> tr = typeAdapter.fromJson(reader)
        1 -> en = typeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The casts only restore the type T; a key absent from the input leaves its value null when it
    // reaches the constructor.
    return LocalizedTexts<T> (
        tr = tr as T,
        en = en as T
    )
  }

  override fun toJson(writer: JsonWriter, value_: LocalizedTexts<T>?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tr")
    typeAdapter.toJson(writer, value_.tr)
    writer.name("en")
    typeAdapter.toJson(writer, value_.en)
    writer.endObject()
  }
}
