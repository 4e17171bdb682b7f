/*
 * Keeps one shared flow per key, made on first use by either observe or post, so observing before
 * any post works.
 */
package unnamed

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

/**
 * The app's one event bus: an event is posted under its class's simple name, and whoever observes
 * that name receives it.
 */
object EventBus {
    private val flows = ConcurrentHashMap<String, MutableSharedFlow<Any>>()

    private fun flow(key: String) = flows.getOrPut(key) { MutableSharedFlow(extraBufferCapacity = 64) }

    fun observe(key: String): Flow<Any> = flow(key)

    @JvmStatic
    @JvmOverloads
    fun post(event: Any, delayMillis: Long = 0L) {
        // Keys are simple names, so a FeedbackStatusEvent.Refresh is observed as "Refresh".
        val target = flow(event.javaClass.simpleName)
        if (delayMillis <= 0L) {
            // With no replay, an event posted while nothing collects is lost; tryEmit also drops
            // it once 64 events are buffered, while a delayed emit waits instead.
            target.tryEmit(event)
        } else {
            GlobalScope.launch {
                delay(delayMillis)
                target.emit(event)
            }
        }
    }
}
