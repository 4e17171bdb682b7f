/*
 * Declares a marker symbol and a helper that turns a list entry into its node, unwrapping a
 * Removed to its ref.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import kotlinx.coroutines.internal.LockFreeLinkedListNode
import kotlinx.coroutines.internal.Symbol

val conditionFalse: Any = Symbol("CONDITION_FALSE")


internal fun Any.toNode(): LockFreeLinkedListNode = (this as? Removed)?.ref ?: this as LockFreeLinkedListNode
