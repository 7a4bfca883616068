/*
 * Records one round's label with its counts of correct and wrong answers, and is parcelable so it
 * can pass between Android components.
 */
package com.landara.tellme.data.model.result

import android.os.Parcel
import android.os.Parcelable

data class RoundResultModel(
    val round: String,
    val correctCount: Int,
    val wrongCount: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(round)
        parcel.writeInt(correctCount)
        parcel.writeInt(wrongCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RoundResultModel> {
        override fun createFromParcel(parcel: Parcel): RoundResultModel {
            // Reads in the exact order writeToParcel wrote: the round string, then the correct
            // count, then the wrong count, because swapping the two reads would silently exchange
            // the counts.
            return RoundResultModel(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<RoundResultModel?> {
            return arrayOfNulls(size)
        }
    }
}
