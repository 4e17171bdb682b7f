/*
 * Starts a producer coroutine that sends into a new channel, and returns that coroutine, typed as
 * a ReceiveChannel, for consumers to read from. The channel is built first so the coroutine can
 * wrap it.
 */
package unnamed

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.newCoroutineContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

fun <E> CoroutineScope.produceChannel(
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = 0,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    onCompletion: ((Throwable?) -> Unit)? = null,
    block: suspend ProducerScope<E>.() -> Unit
): ReceiveChannel<E> {
    val channel = Channel<E>(capacity = capacity, onBufferOverflow = onBufferOverflow)
    val coroutine = ActorCoroutine(newCoroutineContext(context), channel)
    if (onCompletion != null)
        coroutine.invokeOnCompletion(handler = onCompletion)
    // Passing the coroutine as receiver makes it the ProducerScope the block sends through. With
    // the default start, the block is dispatched rather than run inline.
    coroutine.start(start = start, receiver = coroutine, block = block)
    return coroutine
}
