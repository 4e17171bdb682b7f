/*
 * Wraps a MutableSharedFlow as ReadonlyTypedFlow, passing null as second argument.
 */
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

fun <T> MutableSharedFlow<T>.toSharedFlow(): TypedFlow<T> {
    return ReadonlyTypedFlow(this, null)
}
