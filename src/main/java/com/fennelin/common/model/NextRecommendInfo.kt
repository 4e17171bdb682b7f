/*
 * Carries title fields with the same names as MediaSummary in a data class whose properties are
 * all read-only, fixed at construction.
 */
package com.fennelin.common.model

/**
 * Unlike MediaSummary, episodes is typed List<Any> and no property has a default, so every
 * argument must be supplied.
 */
data class NextRecommendInfo(
    val agentName: String,
    val author: String,
    val category: String,
    val charge: Int,
    val classify1: String,
    val classify2: String,
    val collect: Boolean,
    val cpid: Int,
    val desc: String,
    val episodeCount: Int,
    val episodes: List<Any>,
    val errorlog: String,
    val gid: Long,
    val imgUrl: String,
    val name: String,
    val nid: Long,
    val price: Int,
    val status: Int,
    val success: Boolean,
    val unitPrice: Int,
)
