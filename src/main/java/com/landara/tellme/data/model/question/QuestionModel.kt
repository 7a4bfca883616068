/*
 * Represents a question whose text is stored per language code, is filled from Gson by the
 * serialized field names, and is passed between Android components as a Parcelable. writeToParcel
 * and CREATOR.createFromParcel must stay in step: both handle id first, then a 0/1 null flag for
 * title, then the entry count and alternating key and value strings.
 */
package com.landara.tellme.data.model.question

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.util.HashMap

@Keep
data class QuestionModel(
    @SerializedName("id") val id: String? = null,
    @SerializedName("title") val title: HashMap<String, String>? = null
) : Parcelable {

    /**
     * Falls back to the English entry, then to an empty string, so callers never get null; for
     * example, lang "de" with only an "en" entry returns the English text.
     */
    fun getQuestion(lang: String) = title?.get(lang) ?: title?.get("en") ?: ""

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // Serialize the HashMap
        if (title == null) {
            parcel.writeInt(0) // indicating null
        } else {
            parcel.writeInt(1) // indicating non-null
            // The count goes before the entries so the reader knows how many key/value pairs
            // follow.
            parcel.writeInt(title.size)
            for ((key, value) in title) {
                parcel.writeString(key)
                parcel.writeString(value)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuestionModel> {
        override fun createFromParcel(parcel: Parcel): QuestionModel {
            // Deserialize the HashMap
            val id = parcel.readString()
            // Reads the 0/1 flag written before the map, so a null title comes back as null rather
            // than an empty map.
            val title: HashMap<String, String>? = if (parcel.readInt() == 0) {
                null // indicating null
            } else {
                val size = parcel.readInt()
                // Keys and values are read as nullable strings in the same alternating order they
                // were written.
                val map = HashMap<String?, String?>(size).apply {
                    repeat(size) {
                        val key = parcel.readString()
                        val value = parcel.readString()
                        put(key, value)
                    }
                }
                @Suppress("UNCHECKED_CAST")
                map as HashMap<String, String>
            }
            return QuestionModel(id, title)
        }

        override fun newArray(size: Int): Array<QuestionModel?> {
            return arrayOfNulls(size)
        }
    }
}
