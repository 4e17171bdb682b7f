/*
 * Result model pairing a success flag with an error log text.
 */
package com.fennelin.common.model

data class SuccessInfo(
    val errorlog: String,
    val success: Boolean
)
