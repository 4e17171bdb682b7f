package unnamed

import kotlin.Unit as dg2
import kotlin.coroutines.CoroutineContext as nr
import kotlinx.coroutines.CancellableContinuation as ph
import kotlinx.coroutines.DisposableHandle as l30

interface p00 {
    /**
     * Schedules [block] to run after [timeMillis]; by default this is handed to the shared instance from [sy].
     */
    fun k(timeMillis: Long, block: Runnable, context: nr): l30 = sy.a().k(timeMillis, block, context)

    /**
     * Resumes [continuation] after [timeMillis].
     */
    fun s(timeMillis: Long, continuation: ph<dg2>)

}
