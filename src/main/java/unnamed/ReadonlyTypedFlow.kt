package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

/**
 * A read-only view of [flow]; [job] is the job that keeps the flow running, if any.
 */
internal class ReadonlyTypedFlow<T>(flow: Flow<T>, @Suppress("unused") private val job: Job?) : TypedFlow<T>, Flow<T> by flow
