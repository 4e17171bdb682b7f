/*
 * Turns a suspend block into a Flow that runs the block afresh on each collect, with the collector
 * as receiver.
 */
package unnamed

import kotlinx.coroutines.flow.AbstractFlow
import kotlinx.coroutines.flow.FlowCollector

internal class SuspendFlow<T>(private val function: suspend FlowCollector<T>.() -> Unit) : AbstractFlow<T>()  {
    override suspend fun collectSafely(collector: FlowCollector<T>) {
        collector.function()
    }
}
