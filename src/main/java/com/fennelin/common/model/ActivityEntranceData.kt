/*
 * Immutable data holder pairing untyped item lists with an error log, a success flag and tickets.
 */
package com.fennelin.common.model

data class ActivityEntranceData(
    val bookShelfItems: List<Any>,
    val endPageItems: List<Any>,
    val errorlog: String,
    val floatItems: List<Any>,
    val myPageitems: List<Any>,
    val success: Boolean,
    val tickets: List<Ticket>
) {
    /**
     * Only tickets get a typed element; the other lists hold Any.
     */
    data class Ticket(
        val day: Int,
        val ticket: Int,
        val today: Int,
        val type: Int
    )
}
