/*
 * Carries a success flag, error log text, a num count and tuid.
 */
package com.fennelin.common.model

data class ExitLoginResult(
    val errorlog: String,
    val num: Int,//被顶下去
    val success: Boolean,
    val tuid: Int
)
