/*
 * Holds a user's VIP state and lets it pass through an Android Parcel by writing and reading its
 * five fields in one fixed order.
 */
package com.fennelin.common.model

import android.os.Parcel
import android.os.Parcelable

data class VipInfo(
    val autoTime: Int,
    val expireTime: Long,
    val uid: Int,
    val vip: Boolean,
    val vipStatus: Int
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes autoTime, expireTime, uid, vip, vipStatus; createFromParcel must read the same types
     * in the same order or every later value shifts. vip goes out as 1 or 0, and any nonzero int
     * reads back as true.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(autoTime)
        out.writeLong(expireTime)
        out.writeInt(uid)
        out.writeInt(if (vip) 1 else 0)
        out.writeInt(vipStatus)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VipInfo> = Creator()
    }

    class Creator: Parcelable.Creator<VipInfo> {
        override fun createFromParcel(parcel: Parcel): VipInfo {
            return VipInfo(
                parcel.readInt(),
                parcel.readLong(),
                parcel .readInt(),
                parcel .readInt() != 0,
                parcel .readInt()
            )
        }

        override fun newArray(size: Int): Array<VipInfo?> {
            return arrayOfNulls(size)
        }
    }

}
