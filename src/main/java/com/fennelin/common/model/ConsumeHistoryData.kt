/*
 * Holds one consumption history response: success flag, error log text, total count and the list
 * of spending records.
 */
package com.fennelin.common.model

/**
 *消费记录
 */
data class ConsumeHistoryData(
    val errorlog: String,
    val items: List<Item>,
    val success: Boolean,
    val total: Int
){

    /**
     * All prices are Int except fixedPrice, a Double; every field is val, so changing one needs
     * copy.
     */
    data class Item(
        val chapterCount: Int,
        val chapters: String,
        val couponOriginValue: Int,
        val couponValue: Int,
        val createTime: Long,
        val detail: String,
        val expenseEbean: Int,
        val expensePrice: Int,
        val fixedPrice: Double,
        val novelId: Int,
        val novelName: String,
        val price: Int,
        val product: String,
        val scoreNum: Int,
        val type: Int
    )

}
