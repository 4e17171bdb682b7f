/*
 * Carries a success flag, error text and num, the count of episodes bought.
 */
package com.fennelin.common.model

data class FreshPayHistoryItemStatusData(
        val errorlog: String,
        val num: Int,//购买的集数,如果该值大于0时才认为购买成功
        val success: Boolean
)
