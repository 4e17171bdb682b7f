/*
 * Returns the launched Job, so one countdown can be cancelled without cancelling the whole scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A countdown in a scope: onTick gets the seconds left, once a second, then block runs. Cancelling
 * the scope cancels both.
 */
object ScopedLauncher {
    fun runWithDelay(seconds: Int, scope: CoroutineScope, onTick: (Int) -> Unit, block: () -> Unit): Job =
        scope.launch {
            // Zero or negative seconds give no tick and block runs at once; 3 ticks 3, 2, 1.
            for (left in seconds downTo 1) {
                onTick(left)
                delay(1000L)
            }
            block()
        }
}
