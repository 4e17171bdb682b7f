/*
 * Parcelable record of svip status, expiry time and uid. The secondary constructor reads fields in
 * the same order that writeToParcel writes them, and CREATOR hands parcels to that constructor.
 */
package com.fennelin.common.model

import android.os.Parcel
import android.os.Parcelable

data class SvipInfo(
        val expireTime: Long,
        val svip: Boolean,
        val uid: Int
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readByte() != 0.toByte(),
            parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(expireTime)
        // The boolean is stored as a byte of 1 or 0, and any nonzero byte reads back as true.
        parcel.writeByte(if (svip) 1 else 0)
        parcel.writeInt(uid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SvipInfo> {
        override fun createFromParcel(parcel: Parcel): SvipInfo {
            return SvipInfo(parcel)
        }

        override fun newArray(size: Int): Array<SvipInfo?> {
            return arrayOfNulls(size)
        }
    }
}
