/*
 * Defers a callback until its LifecycleOwner reaches RESUMED: it runs at once when the owner is
 * already resumed, and otherwise a lifecycleScope coroutine waits for resume.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed
import kotlinx.coroutines.launch

/**
 * Runs an action once the screen is in front (now, if it already is).
 */
object ActivityActions {
    fun runWhenReady(owner: LifecycleOwner, action: () -> Unit) {
        if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            action()
        } else {
            // If the owner is destroyed first, the scope is cancelled and action never runs.
            owner.lifecycleScope.launch { owner.whenResumed { action() } }
        }
    }
}
