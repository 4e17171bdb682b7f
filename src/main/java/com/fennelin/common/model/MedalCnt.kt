/*
 * Counts the medals in one series: the series total and how many are not lit.
 */
package com.fennelin.common.model

data class MedalCnt(
    val notLightCnt: Int,//未点亮数量
    val total: Int  //改系列总数
)
