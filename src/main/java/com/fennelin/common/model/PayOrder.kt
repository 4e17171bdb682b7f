/*
 * Holds an order response; freeInfo and vipInfo are typed Any, so callers must cast them.
 */
package com.fennelin.common.model

data class PayOrder(val balance: Double, val couponValue: Double, val ebean: Int,
                    val errorlog: String, val freeInfo: Any, val invoice: String, val success: Boolean,
                    val svipInfo: SvipInfo, val timeMillis: Int, val url: String, val vipInfo: Any)
