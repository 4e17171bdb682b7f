package com.fennelin.common.model

/**
 * 余额model
 */
data class BalanceInfo(
    val abnormityUid: Int,
    val adCount: Int,
    val adStatus: AdStatus,
    val balance: Double,
    val bookcaseAdCnt: Int,
    val charge: Boolean,
    val couponCount: Int,
    val couponValue: Int,
    val credit: Int,
    val ebean: Int,
    val errorlog: String,
    val expNum: Int,
    val extChargeAdCnt: Int,
    val freeInfo: FreeInfo,
    val hasGift: Boolean,
    val level: Int,
    val loginType: Int,
    val medalCnt: MedalCnt,
    val myPosition: String,
    val readTimeToday: Int,
    val success: Boolean,
    val svipInfo: SvipInfo,
    val today_readTime: Int,
    val userAvatarForbid: Int,
    val valiDisCnt: Int,
    val vipInfo: VipInfo
)
