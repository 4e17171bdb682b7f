@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlin.coroutines.coroutineContext

// Runs the action; a failure of the action keeps the original cause as a suppressed exception
public suspend fun <T> FlowCollector<T>.invokeSafely(
    action: suspend FlowCollector<T>.(Throwable?) -> Unit,
    cause: Throwable?
) {
    try {
        action(cause)
    } catch (e: Throwable) {
        // addSuppressed rejects self-suppression, so the same exception is not added to itself.
        if (cause != null && cause !== e) e.addSuppressed(cause)
        throw e
    }
}

// Rethrows the exception carried by a collector that only reports an upstream failure
public fun FlowCollector<*>.rethrowClosedError() {
    if (this is CancelledFlowCollector) throw owner
}

// Calls the action after the upstream flow completes, with the failure cause or null
public fun <T> Flow<T>.onCompletion(
    action: suspend FlowCollector<T>.(Throwable?) -> Unit
): Flow<T> = object : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        try {
            this@onCompletion.collect(collector)
        } catch (e: Throwable) {
            // The action sees the failure but cannot emit; the original exception is rethrown
            CancelledFlowCollector(e).invokeSafely(action, e)
            throw e
        }

        // SafeCollector checks that emissions stay in the collector's context.
        SafeCollector(collector, coroutineContext).run {
            try {
                // A null cause means the upstream completed normally.
                action(this, null)
            } finally {
                // Runs in finally so it also happens when the action throws.
                releaseIntercepted()
            }
        }
    }
}

// Calls the action before the upstream flow starts to be collected
public fun <T> Flow<T>.onStart(
    action: suspend FlowCollector<T>.() -> Unit
): Flow<T> = object : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        SafeCollector(collector, coroutineContext).run {
            try {
                action(this)
            } finally {
                releaseIntercepted()
            }
        }
        // Values emitted by the start action reach the collector before any upstream value.
        this@onStart.collect(collector)
    }
}
