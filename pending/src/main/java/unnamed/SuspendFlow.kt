package unnamed

/**
 * Every collect runs the block again against the given collector.
 */
internal class SuspendFlow<T>(private val function: suspend FlowCollector<T>.() -> Unit) : AbstractFlow<T>()  {
    override suspend fun collectSafely(collector: FlowCollector<T>) {
        collector.function()
    }
}
