package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow as MutableTypedFlow

/**
 * Exposes the flow through ReadonlyTypedFlow, so callers get TypedFlow rather than the mutable
 * type.
 */
fun <T> MutableTypedFlow<T>.toSharedFlow(): TypedFlow<T> {
    return ReadonlyTypedFlow(this, null)
}
