/*
 * Parcelable user profile that writes every field, including the nested free, level, vip and svip
 * records, into one Parcel and rebuilds it field by field. writeToParcel and
 * CREATOR.createFromParcel work as a pair. The reader takes values by position, so both must list
 * fields in the same sequence with the same primitive types. Only balance and couponValue can
 * change after construction.
 */
package com.fennelin.common.model

import android.os.Parcel
import android.os.Parcelable

data class UserInfo(
        val abnormityUid: Int,
        val adCount: Int,
        val answer: String,
        val areacode: String,
        var balance: Double,
        val bookcaseAdCnt: Int,
        val chType: Int,
        val charge: Boolean,
        var couponValue: Int,
        val ebean: Int,
        val errorlog: String,
        val extChargeAdCnt: Int,
        val freeInfo: FreeInfo,
        val giftVip: Int,
        val image_url: String,
        val isTempUser: Int,
        val level_vo: LevelVo,
        val loginActivityStatus: Int,
        val loginType: Int,
        val newUserPresent: Int,
        val newUserPresent2: Int,
        val nickname: String,
        val phone: String,
        val phoneExist: Boolean,
        val promotionStatus: Int,
        val readTime: Int,
        val readTimeToday: Int,
        val registerDate: Long,
        val remainingTime: Long,
        val session_id: String,
        val success: Boolean,
        val uid: Int,
        val vipInfo: VipInfo,
        val svipInfo: SvipInfo
) : Parcelable {
    /**
     * The write order is the format. Inserting, removing or reordering a line here without the
     * same change in createFromParcel shifts every later read onto the wrong values.
     */
    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeInt(abnormityUid)
        out.writeInt(adCount)
        out.writeString(answer)
        out.writeString(areacode)
        out.writeDouble(balance)
        out.writeInt(bookcaseAdCnt)
        out.writeInt(chType)
        // Booleans are stored as an int of 1 or 0 and read back as nonzero, so charge=true writes
        // 1 and reads back true.
        out.writeInt(if (charge) 1 else 0)
        out.writeInt(couponValue)
        out.writeInt(ebean)
        out.writeString(errorlog)
        out.writeInt(extChargeAdCnt)
        // Nested records are written inline with no type header, so createFromParcel must read
        // them through their own CREATOR at exactly this position.
        freeInfo.writeToParcel(out, i)
        out.writeInt(giftVip)
        out.writeString(image_url)
        out.writeInt(isTempUser)
        level_vo.writeToParcel(out, i)
        out.writeInt(loginActivityStatus)
        out.writeInt(loginType)
        out.writeInt(newUserPresent)
        out.writeInt(newUserPresent2)
        out.writeString(nickname)
        out.writeString(phone)
        out.writeInt(if (phoneExist) 1 else 0)
        out.writeInt(promotionStatus)
        out.writeInt(readTime)
        out.writeInt(readTimeToday)
        out.writeLong(registerDate)
        out.writeLong(remainingTime)
        out.writeString(session_id)
        out.writeInt(if (success) 1 else 0)
        out.writeInt(uid)
        vipInfo.writeToParcel(out, i)
        // Only svipInfo goes through writeParcelable, which puts the class name first. It is
        // therefore read back with readParcelable and a class loader, not through SvipInfo.CREATOR
        // directly.
        out.writeParcelable(svipInfo, i)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserInfo> {
        override fun createFromParcel(parcel: Parcel): UserInfo {
            // Arguments follow the constructor parameter order, which matches the write order
            // above. Each readString result is asserted non-null because every String field is
            // non-null when written.
            return UserInfo(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    FreeInfo.CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    LevelVo.CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    VipInfo.CREATOR.createFromParcel(parcel),
                    parcel.readParcelable<SvipInfo>(UserInfo::class.java.classLoader)!!
            )
        }

        /**
         * Array entries start as null and are later filled with unparceled instances.
         */
        override fun newArray(size: Int): Array<UserInfo?> {
            return arrayOfNulls(size)
        }
    }
}

const val LOGIN_TYPE = 20
