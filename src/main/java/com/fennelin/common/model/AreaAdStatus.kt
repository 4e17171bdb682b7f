package com.fennelin.common.model

/**
 * 广告状态
coverAdStatus: 开屏广告状态
endpageAdStatus: 阅读完广告状态
searchAdStatus: 搜索广告状态
 */
data class AreaAdStatus(
    val coverAdStatus:Int,
    val endpageAdStatus:Int,
    val searchAdStatus:Int
)
