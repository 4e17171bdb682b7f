/*
 * Subclasses supply both callbacks; job is lateinit, so reading it before it is assigned throws
 * UninitializedPropertyAccessException.
 */
package unnamed

import kotlinx.coroutines.Job

/**
 * A handler installed on [job] that is called when the job is cancelled.
 */
abstract class CancelHandler {
    lateinit var job: Job

    abstract fun invoke(cause: Throwable?)

    abstract fun onCancellation(cause: Throwable?)
}
