package com.fennelin.common.model

/**
 * All 21 fields are non-null and used by data-class equality; adStatus is typed AreaAdStatus, not
 * AdStatus.
 */
data class AreaStatus(
    val adChannel: Int,
    val adStatus: AreaAdStatus,
    val ageType: Int,
    val bidType: Int,
    val chargeWayLimit: Int,
    val citycode: Int,
    val comicRight: Int,
    val comicSearchRight: Int,
    val errorlog: String,
    val item: Int,
    val mobRight: String,
    val paidRate: Double,
    val paidType: Int,
    val regionType: Int,
    val rightStatus: Int,
    val success: Boolean,
    val userType: Int,
    val watchAdCount: Int,
    val wxRightStatus: Int,
    val ximaRight: Int,
    val ximaSearchRight: Int
)
