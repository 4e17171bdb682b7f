/*
 * Holds free-access flags and an expiry time for a uid, with hand-written Parcelable support whose
 * write order and read order must match field for field.
 */
package com.fennelin.common.model

import android.os.Parcel
import android.os.Parcelable

data class FreeInfo(
    //专属免费时间
    val expireTime: Int,
    //专属免费码是否过期
    val expired: Boolean,
    //免费权限
    val freePrivilege: Boolean,
    val uid: Int
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(expireTime)
        // Booleans are written as 1 or 0, and createFromParcel maps any nonzero int back to true.
        out.writeInt(if (expired) 1 else 0)
        out.writeInt(if (freePrivilege) 1 else 0)
        out.writeInt(uid)
    }

    companion object CREATOR : Parcelable.Creator<FreeInfo> {
        /**
         * Reads four ints in writeToParcel order: expireTime, expired, freePrivilege, uid.
         */
        override fun createFromParcel(parcel: Parcel): FreeInfo {
            return FreeInfo(
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<FreeInfo?> {
            return arrayOfNulls(size)
        }
    }
}
