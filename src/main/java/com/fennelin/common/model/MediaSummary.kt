/*
 * Holds one media title's descriptive, pricing, status and episode fields as a data class, so
 * equals, hashCode, copy and toString are built from every constructor property.
 */
package com.fennelin.common.model

/**
 * Most properties are read-only, but collect, adNum, allAdNum, favoriteCnt, usableEpisodes and
 * filmClipCount are var and can change after construction; filmClipCount is the only one with a
 * default, 0, so callers may omit it.
 */
data class MediaSummary(
    val agentName: String,
    val author: String,
    val category: String,
    val charge: Int,
    val classify1: String,
    val classify2: String,
    val cpid: Int,
    val desc: String,
    val episodeCount: Int,
    val episodes: List<Episode>,
    val errorlog: String,
    val gid: Long,
    val imgUrl: String,
    val name: String,
    val nid: Long,
    val price: Int,
    val status: Int,
    val success: Boolean,
    val unitPrice: Int,
    var collect: Boolean,
    var adNum: Int,
    var allAdNum: Int,
    var favoriteCnt: Int,
    var usableEpisodes: List<Episode>,
    var filmClipCount: Int = 0,
)
