@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlinx.coroutines.CancellableContinuationImpl

// Cancels the continuation with the cancellation cause of the job this handler is attached to.
class ContinuationCancelHandler (val continuation: CancellableContinuationImpl<*>) : CancelHandler() {
    override fun invoke(cause: Throwable?) = onCancellation(cause)
    /**
     * The job's cancellation cause is used, not the cause argument.
     */
    override fun onCancellation(cause: Throwable?) { continuation.parentCancelled(continuation.getContinuationCancellationCause(job)) }
}
