/*
 * Verification reply with a success flag, error text and the purchased item count.
 */
package com.fennelin.common.model

data class GooglePayVerifyInfo(
    val errorlog: String,
    val success: Boolean,
    val item: Int//购买的集数,如果该值大于0时才认为购买成功
)
