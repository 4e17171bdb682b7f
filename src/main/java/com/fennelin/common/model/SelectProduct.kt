/*
 * Gives list entries a selection flag that starts unmarked and flips with each revert call;
 * subclasses supply the time.
 */
package com.fennelin.common.model

/**
 * An entry of an editable list: isSelect marks it for deletion while the list is in edit mode.
 */
open class SelectProduct {
    var isSelect: Boolean = false

    fun revert() {
        isSelect = !isSelect
    }

    /** The time of the last operation on the entry; lists sort by it, newest first. */
    open fun getLastOprTime(): Long = 0L
}
