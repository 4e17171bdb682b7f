/*
 * Holds one collection response: success flag, error log text, total count and the collected media
 * items.
 */
package com.fennelin.common.model

/**
 * 收藏接口实体
 */
data class CollectList(
    val errorlog: String,
    val mediaItems: List<MediaItems>,
    val success: Boolean,
    val total: Int
) {
    /**
     * Only sort, sequence and isSelect are var and can change in place; each, isSelect included,
     * takes part in equals and hashCode.
     */
    data class MediaItems(
        val gid: Int,
        val nid: Int,
        val name: String,
        val author: String,
        val desc: String,
        val imgUrl: String,
        val category: String,
        val status: Int,
        val price: Int,
        val episodeCount: Int,
        val unitPrice: Int,
        var sort: Int,
        val bookStatus: Int,
        val sequence_time: Long,
        val bookTimestamp: Long,
        val giftType: Int,
        val readSequenceTime: Int,
        var sequence: Int,
        val charge: Int,
        val cpid: Int,
        var isSelect: Boolean
    )
}
