package com.fennelin.common.model

/**
 * 广告状态对象
 */
data class AdStatus (
    val begin: Long,
    val comment: String,
    val contents: String,
    val ctime: Long,
    val daysNum: Int,
    val end: Long,
    val remainingTime: Long,
    val uid: Int,
    val userdScore: Int
)
