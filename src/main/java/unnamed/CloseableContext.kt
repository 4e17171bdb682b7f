/*
 * Base for a coroutine dispatcher that also owns an Executor and can be closed. Its companion is a
 * polymorphic context key registered under CoroutineDispatcher.
 */
package unnamed

import java.io.Closeable
import java.util.concurrent.Executor
import kotlin.coroutines.AbstractCoroutineContextKey
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

/**
 * 可关闭的上下文元素（CoroutineContext中的Element）
 */
@OptIn(ExperimentalStdlibApi::class)
abstract class CloseableContext : CoroutineDispatcher(), Closeable {

    /**
     * A lookup by this key finds the dispatcher element and returns it only when it is a
     * CloseableContext, otherwise null.
     */
    companion object Key : AbstractCoroutineContextKey<CoroutineDispatcher, CloseableContext>(
        CoroutineDispatcher,
        object : UnaryFunction<CoroutineContext.Element, CloseableContext?>, (CoroutineContext.Element) -> CloseableContext? {
            override fun invoke(element: CoroutineContext.Element): CloseableContext? {
                return if (element is CloseableContext) element else null
            }
        }
    )

    abstract val executor: Executor
}
