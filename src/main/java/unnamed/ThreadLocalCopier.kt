package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CopyableThreadContextElement as ThreadLocalElement

/**
 * Fold step that gives each ThreadLocalElement a child copy and passes other elements through.
 */
internal object ThreadLocalCopier : (CoroutineContext, CoroutineContext.Element) -> CoroutineContext {
    override fun invoke(context: CoroutineContext, element: CoroutineContext.Element): CoroutineContext =
        if (element is ThreadLocalElement<*>) {
            context + element.copyForChild()
        } else {
            context + element
        }
}
