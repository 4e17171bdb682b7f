/*
 * emit never returns normally; it throws the same owner instance every time, which keeps the
 * original failure and its stack.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Stands for a collector whose flow already failed with [owner]: any emission rethrows it.
 */
class CancelledFlowCollector(@JvmField val owner: Throwable) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        throw owner
    }
}
