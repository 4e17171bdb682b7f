/*
 * Flow collector that accepts every emitted value and discards it.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

public object NoopFlowCollector : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}
