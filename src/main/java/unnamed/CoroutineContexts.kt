@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DispatchedCoroutine
import kotlinx.coroutines.Dispatchers

/**
 * Creates context for the new coroutine. It installs [Dispatchers.Default] when no other dispatcher nor
 * [ContinuationInterceptor] is specified.
 */
public fun CoroutineScope.newCoroutineContext(context: CoroutineContext): CoroutineContext {
    // true marks a new coroutine, so inherited thread-local elements are copied for the child.
    val combined = mergeContexts(coroutineContext, context, true)
    // Dispatchers.Default is added only when neither context supplies a ContinuationInterceptor.
    return if (combined !== Dispatchers.Default && combined[ContinuationInterceptor] == null)
        combined + Dispatchers.Default else combined
}

/**
 * True if any element is a CopyableThreadContextElement.
 */
private fun hasThreadLocalElements(context: CoroutineContext): Boolean =
    context.fold(false, ThreadLocalCheck)

private fun mergeContexts(context: CoroutineContext, addedContext: CoroutineContext, isNewCoroutine: Boolean): CoroutineContext {
    val hasThreadLocalElements = hasThreadLocalElements(context)
    val addedHasThreadLocalElements = hasThreadLocalElements(addedContext)

    // Do not allocate if we do not add thread local stuff
    if (!hasThreadLocalElements && !addedHasThreadLocalElements) {
        return context + addedContext // Just add them and forget about thread locals
    }

    // Find thread-locals in added context
    var addedThreadLocals: CoroutineContext = addedContext
    // Non-thread-local elements of the old context pass through unchanged.
    var merged = context.fold<CoroutineContext>(EmptyCoroutineContext) { acc, element ->
        if (element !is CopyableThreadContextElement<*>) {
            return@fold acc + element
        }
        // When both contexts hold this key, the values are merged and the key is removed from the
        // added context, so it is not added twice.
        val oldValue = addedThreadLocals[element.key]
        if (oldValue == null) {
            // New value does not have this thread local
            val value = if (isNewCoroutine) element.copyForChild() else element
            acc + value
        } else {
            // Replace value in the added contexts by value in the old context, copy for child if it is a new coroutine
            addedThreadLocals = addedThreadLocals.minusKey(element.key)
            acc + element.mergeForChild(oldValue)
        }
    }
    // Copy remaining thread locals to just added ones
    if (addedHasThreadLocalElements) {
        // Thread-locals found only in the added context get child copies.
        addedThreadLocals = addedThreadLocals.fold(EmptyCoroutineContext, ThreadLocalCopier)
    }
    // With +, elements of the added context replace old ones with the same key.
    return merged + addedThreadLocals
}

/**
 * Here existing thread-locals are kept as they are rather than copied, though shared keys are
 * still merged.
 */
internal fun CoroutineContext.combineContextWith(other: CoroutineContext): CoroutineContext =
    if (!hasThreadLocalElements(other)) this + other else mergeContexts(this, other, false)

internal fun CoroutineContext.coroutineName(): String? = null

// Walks up the caller frames, giving up at a dispatched coroutine
internal fun findUndispatchedCoroutine(frame: CoroutineStackFrame): UndispatchedCoroutine<*>? {
    // The starting frame is only tested for being dispatched. The search for an undispatched
    // coroutine begins at its caller.
    var current = frame
    while (true) {
        if (current is DispatchedCoroutine<*>) return null
        current = current.callerFrame ?: return null
        if (current is UndispatchedCoroutine<*>) return current
    }
}

internal fun Continuation<*>.prepareUndispatchedCoroutine(context: CoroutineContext, oldValue: Any?): UndispatchedCoroutine<*>? {
    if (this !is CoroutineStackFrame) return null
    // Nothing is saved unless the context carries ThreadLocalKey.
    if (context[ThreadLocalKey] == null) return null
    val undispatched = findUndispatchedCoroutine(this)
    ?: return null // not found -- ignore
    undispatched.saveThreadContext(context, oldValue)
    return undispatched
}
