/*
 * Pairs a group name with the Episode entries that belong to it.
 */
package com.fennelin.common.model

data class EpisodeGroup(
    val groupList: List<Episode>,
    val groupName: String
)
