/*
 * Immutable value holder for a payment outcome: success flag, error text, amounts and a nested
 * SvipInfo.
 */
package com.fennelin.common.model

data class PayResultInfo(
    val balance: Double,
    val couponValue: Double,
    val ebean: Int,
    val errorlog: String,
    val invoice: String,
    val success: Boolean,
    val svipInfo: SvipInfo,
    val timeMillis: Int,
    val url: String
)
