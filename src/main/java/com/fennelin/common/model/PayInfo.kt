/*
 * Makes four payment fields Parcelable by writing them in a fixed order and reading them back in
 * the same order through CREATOR.
 */
package com.fennelin.common.model

import android.os.Parcel
import android.os.Parcelable

data class PayInfo(var balance: Double, var couponValue: Double,
                   var position: String?, var svipInfo: SvipInfo?) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeDouble(balance)
        out.writeDouble(couponValue)
        out.writeString(position)
        out.writeParcelable(svipInfo, i)
    }
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PayInfo> = Creator()
    }
    class Creator: Parcelable.Creator<PayInfo> {
        override fun createFromParcel(parcel: Parcel): PayInfo {
            // Reads must follow the writeToParcel order: balance, couponValue, position, then
            // svipInfo.
            return PayInfo(parcel.readDouble(), parcel.readDouble(),
                    parcel.readString(), parcel.readParcelable(PayInfo::class.java.classLoader))
        }

        override fun newArray(i: Int): Array<PayInfo?> {
            return arrayOfNulls(i)
        }

    }
}
