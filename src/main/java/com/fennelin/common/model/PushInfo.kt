/*
 * Immutable value holding an integer type code and a url string.
 */
package com.fennelin.common.model

data class PushInfo(
    val type: Int,
    val url: String
)
