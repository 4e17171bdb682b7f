@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelCoroutine
import kotlinx.coroutines.channels.ProducerScope

/**
 * This coroutine owns its channel, and normal completion closes the channel without a cause.
 */
class ActorCoroutine<E>(
    parentContext: CoroutineContext,
    channel: Channel<E>
) : ChannelCoroutine<E>(parentContext, channel, true, true), ProducerScope<E> {
    override fun onCompleted(value: Unit) {
        channel.close()
    }

    // Closes the channel with the cause; reports the cause only when the
    // channel was already closed and nobody handled it
    override fun onCancelled(cause: Throwable, handled: Boolean) {
        if (!channel.close(cause) && !handled) {
            kotlinx.coroutines.handleCoroutineException(context, cause)
        }
    }

    /**
     * This override returns the base class's isActive unchanged.
     */
    override val isActive: Boolean
        get() = super.isActive
}
