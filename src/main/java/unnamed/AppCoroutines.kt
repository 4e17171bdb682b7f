/*
 * Coroutines launched in scope run on Dispatchers.IO, the pool meant for blocking work, and live
 * as long as the scope's job.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The app-wide scope for work that outlives any screen, such as uploads; one failure does not
 * cancel the others.
 */
object AppCoroutines {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
}
