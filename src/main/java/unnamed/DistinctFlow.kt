/*
 * Emits an upstream value only when its key from keySelector is not equivalent, by areEquivalent,
 * to the key of the last emitted value. The file suppression allows use of the coroutines-internal
 * NULL sentinel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL

/**
 * 去重Flow（通过keySelector提取键，使用areEquivalent比较相等性）
 */
class DistinctFlow<T : Any>(
    @JvmField val upstream: Flow<T>,
    @JvmField val keySelector: UnaryFunction<T, Any?>,
    @JvmField val areEquivalent: BinaryFunction<Any?, Any?, Boolean>
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        var previousKey: Any? = NULL
        upstream.collect { value ->
            val currentKey = keySelector.invoke(value)
            // The NULL sentinel lets the first value always pass, even if its key is null;
            // previousKey changes only on emission.
            if (previousKey === NULL || !areEquivalent.invoke(previousKey, currentKey)) {
                previousKey = currentKey
                collector.emit(value)
            }
        }
    }
}
