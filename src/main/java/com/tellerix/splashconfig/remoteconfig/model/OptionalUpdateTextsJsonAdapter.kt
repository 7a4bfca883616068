/*
 * Converts OptionalUpdateTexts to and from a JSON object with four string keys, using one shared
 * String adapter. fromJson accepts keys in any order, storing each in a nullable local. It builds
 * the object only after endObject, throwing if a key never appeared. toJson writes the keys in a
 * fixed order.
 */
package com.tellerix.splashconfig.remoteconfig.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OptionalUpdateTextsJsonAdapter(moshi: Moshi) : JsonAdapter<OptionalUpdateTexts>() {
    /**
     * Index positions here must match the when branches 0 to 3 in fromJson, so reordering one
     * requires reordering the other.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "detail", "primaryButtonTitle", "secondaryButtonTitle")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    override fun toString(): String {
        return "GeneratedJsonAdapter(OptionalUpdateTexts)"
    }

    override fun fromJson(reader: JsonReader): OptionalUpdateTexts {
        var title: String? = null
        var detail: String? = null
        var primaryButtonTitle: String? = null
        var secondaryButtonTitle: String? = null
        reader.beginObject()
    
        while (reader.hasNext()) {
          // selectName returns the matched index or -1; a repeated key overwrites the earlier
          // value.
          when (reader.selectName(options)) {
            -1 -> {
              // Unknown name: skip it together with its value.
              reader.skipName()
              reader.skipValue()
            }
            // An explicit JSON null fails at once rather than being treated as missing.
            0 -> title = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("title", "title", reader)
            1 -> detail = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("detail", "detail", reader)
            2 -> primaryButtonTitle = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("primaryButtonTitle", "primaryButtonTitle", reader)
            3 -> secondaryButtonTitle = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("secondaryButtonTitle", "secondaryButtonTitle", reader)
            else -> {  }
          }
        }
        reader.endObject()
        // Absent keys are checked in title, detail, primary, secondary order, so
        // {"title":"A","detail":"B","primaryButtonTitle":"C"} throws missingProperty for
        // secondaryButtonTitle.
        return OptionalUpdateTexts(
            title = title ?:
                throw Util.missingProperty("title", "title", reader),
            detail = detail ?:
                throw Util.missingProperty("detail", "detail", reader),
            primaryButtonTitle = primaryButtonTitle ?:
                throw Util.missingProperty("primaryButtonTitle", "primaryButtonTitle", reader),
            secondaryButtonTitle = secondaryButtonTitle ?:
                throw Util.missingProperty("secondaryButtonTitle", "secondaryButtonTitle", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: OptionalUpdateTexts?) {
        // Null is rejected here; nullable writes need the adapter wrapped with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is non-null, so all four names are always written.
        writer.beginObject()
        writer.name("title")
        this.stringAdapter.toJson(writer, value_.title)
        writer.name("detail")
        this.stringAdapter.toJson(writer, value_.detail)
        writer.name("primaryButtonTitle")
        this.stringAdapter.toJson(writer, value_.primaryButtonTitle)
        writer.name("secondaryButtonTitle")
        this.stringAdapter.toJson(writer, value_.secondaryButtonTitle)
        writer.endObject()
    }
}
