/*
 * Plain ad record; its optional fields default to an empty message or -1.
 */
package com.fennelin.common.model

/**
 * 广告自定义数据结构
 */
data class AdCustomData(
    val type: Int, //广告类型
    val message: String? = "",
    val gid: Long? = -1L,
    val sort: Int? = -1
)

/**
 * Candidate values for AdCustomData.type.
 */
const val AD_TYPE_VIDEO_UN_LOCK = 1

const val AD_TYPE_ACTIVITY = 2
