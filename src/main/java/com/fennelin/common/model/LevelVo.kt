/*
 * Holds level progress (credit, exp, level, nextExp, remainingTime) and implements Parcelable by
 * hand, writing four ints and then one long in a fixed order.
 */
package com.fennelin.common.model

import android.os.Parcel
import android.os.Parcelable

data class LevelVo(
    val credit: Int,
    val exp: Int,
    val level: Int,
    val nextExp: Int,
    val remainingTime: Long
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(credit)
        out.writeInt(exp)
        out.writeInt(level)
        out.writeInt(nextExp)
        // Written as a long to keep its 64-bit range, so createFromParcel must read it last with
        // readLong.
        out.writeLong(remainingTime)
    }

    companion object CREATOR : Parcelable.Creator<LevelVo> {
        override fun createFromParcel(parcel: Parcel): LevelVo {
            return LevelVo(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readLong()
            )
        }

        /**
         * Parcel uses this to build typed arrays, and every entry starts as null.
         */
        override fun newArray(size: Int): Array<LevelVo?> {
            return arrayOfNulls(size)
        }
    }
}
