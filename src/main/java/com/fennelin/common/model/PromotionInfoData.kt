/*
 * Immutable holder for promotion settings with nested value types; getPromotion finds one
 * PromotionItem by matching its name against the string value of a PromotionName constant.
 */
package com.fennelin.common.model

data class PromotionInfoData(
    val chType: Int,
    val dailyRecRate: DailyRecRate,
    val endPageAdNum: Int,
    val errorlog: String,
    val excPriceDetail: ExcPriceDetail,
    val chargePanel: ChargePanel,
    val intervalTime: Int,
    val promotionItems: List<PromotionItem>,
    val success: Boolean
) {
    data class DailyRecRate(
        val firstInstall: Int,
        val free: Int,
        val free_paid: Int,
        val old: Int,
        val paid: Int
    )

    data class ExcPriceDetail(
        val maxBalance: Int,
        val minBalance: Int,
        val startSort: Int,
        val status: Int
    )

    data class ChargePanel(
        val days: Int,
        val type: Int
    )

    data class PromotionItem(
        val closeAble: Int,
        val discountValue: String,
        val floatImage: String,
        val goldImage: String,
        val id: Int,
        val myPosition: String,
        val name: String,
        val popupType: Int,
        val status: Int,
        val target: String,
        val targetType: String
    )

    enum class PromotionName(val value: String) {
        /**
         * getPromotion compares PromotionItem.name with this value, not with the constant's own
         * name.
         */
        FULI_PAGE_ENTRANCE("playlet_sign")
    }

    /**
     * Scans the list in order and returns the first item whose name equals the constant's value.
     * Later duplicates are ignored, and an empty list or no match gives null.
     */
    fun getPromotion(promotionName: PromotionName): PromotionItem? {
        for (promotionItem in promotionItems) {
            if (promotionItem.name == promotionName.value) return promotionItem
        }
        return null
    }
}
