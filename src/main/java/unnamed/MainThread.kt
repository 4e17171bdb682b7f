/*
 * Queues blocks onto the main looper, so even a call made on the main thread runs its block later,
 * not inline.
 */
package unnamed

import android.os.Handler
import android.os.Looper

/**
 * Runs a block on the main thread (a page's script calls the app on another one).
 */
object MainThread {
    private val handler = Handler(Looper.getMainLooper())

    fun post(block: () -> Unit) {
        handler.post(block)
    }
}
