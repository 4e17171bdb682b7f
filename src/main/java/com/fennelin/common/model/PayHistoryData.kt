/*
 * Pairs a total and success flag with a list of items whose status and isRefreshing can change in
 * place.
 */
package com.fennelin.common.model

data class PayHistoryData(val errorlog: String, val items: List<Item>, val success: Boolean, val total: Int) {
    data class Item(val activityType: Int, val channelName: String, val channelid: Int,
                    val charge_time: Long, val desc: String, val goods: Int, val money: Int,
                    val order_number: String, val phone_number: String, var status: Int, var isRefreshing : Boolean)
}
