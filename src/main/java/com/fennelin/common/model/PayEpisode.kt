/*
 * Bundles fixed result fields with an episode and adLock that can be reassigned.
 */
package com.fennelin.common.model

data class PayEpisode(val success: Boolean, val errorlog: String, val goldExpense: String, val couponExpense: String,
                      val balance: Int, val couponValue: Int, var episode: Episode, var adLock: Boolean)
