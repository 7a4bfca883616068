/*
 * Converts AppVersionInfo to and from a JSON object with Moshi's streaming reader and writer.
 * fromJson matches each key against the options table by index and decodes every value with one
 * shared nullable String adapter. It builds the object only after endObject. toJson writes all
 * five keys in a fixed order, nulls included.
 */
package com.tellerix.splashconfig.remoteconfig.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class AppVersionInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AppVersionInfo>() {
  /**
   * Index order here must match the when branches in fromJson, from 0 for huawei_max_version to 4
   * for url.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("huawei_max_version",
      "huawei_min_version", "max_version", "min_version", "url")

  /**
   * One nullable String adapter serves all five fields, so a JSON null leaves the field null
   * instead of throwing.
   */
  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "huaweiMaxVersion")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("AppVersionInfo").append(')') }

  override fun fromJson(reader: JsonReader): AppVersionInfo {
    var huaweiMaxVersion: String? = null
    var huaweiMinVersion: String? = null
    var maxVersion: String? = null
    var minVersion: String? = null
    var url: String? = null
    reader.beginObject()
    // A key repeated in the input is read each time, and the later value overwrites the earlier
    // one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> huaweiMaxVersion = stringAdapter.fromJson(reader)
        1 -> huaweiMinVersion = stringAdapter.fromJson(reader)
        2 -> maxVersion = stringAdapter.fromJson(reader)
        3 -> minVersion = stringAdapter.fromJson(reader)
        4 -> url = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AppVersionInfo(
        huaweiMaxVersion = huaweiMaxVersion,
        huaweiMinVersion = huaweiMinVersion,
        maxVersion = maxVersion,
        minVersion = minVersion,
        url = url
    )
  }

  override fun toJson(writer: JsonWriter, value_: AppVersionInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("huawei_max_version")
    stringAdapter.toJson(writer, value_.huaweiMaxVersion)
    writer.name("huawei_min_version")
    stringAdapter.toJson(writer, value_.huaweiMinVersion)
    writer.name("max_version")
    stringAdapter.toJson(writer, value_.maxVersion)
    writer.name("min_version")
    stringAdapter.toJson(writer, value_.minVersion)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
