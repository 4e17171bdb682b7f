/*
 * Wraps a Throwable with a handled flag that can be set only once, atomically, across threads.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

internal open class HandledException(val exception: Throwable, handled: Boolean = false) {
    @Volatile
    private var _handled = if (handled) 1 else 0

    val handled: Boolean get() = _handled != 0

    /**
     * Only the first caller gets true. Later calls, or an instance built with handled = true, get
     * false.
     */
    fun markHandled(): Boolean = handledUpdater.compareAndSet(this, 0, 1)

    override fun toString(): String = "${classSimpleName(this)}[$exception]"

    private companion object {
        private val handledUpdater = AtomicIntegerFieldUpdater.newUpdater(HandledException::class.java, "_handled")
    }
}
