/*
 * Holds one displayed result word with its colour string and a stroke flag, and passes between
 * Android components as a Parcelable.
 */
package com.landara.tellme.data.model.result

import android.os.Parcel
import android.os.Parcelable

data class ResultModel(
    val word: String,
    val color: String,
    val isStroke: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(word)
        parcel.writeString(color)
        // The flag is stored as 1 or 0, and createFromParcel reads any nonzero value back as true.
        parcel.writeInt(if (isStroke) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResultModel> {
        override fun createFromParcel(parcel: Parcel): ResultModel {
            return ResultModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ResultModel?> {
            return arrayOfNulls(size)
        }
    }

}
