/*
 * A disposable child handle exposing its parent Job and cancelling with a cause.
 */
package unnamed

import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job

interface ChildJob : DisposableHandle {

    fun getParent(): Job?

    fun cancelChild(cause: Throwable): Boolean
}
