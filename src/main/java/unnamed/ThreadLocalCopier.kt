package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CopyableThreadContextElement

/**
 * Fold step that gives each CopyableThreadContextElement a child copy and passes other elements through.
 */
internal object ThreadLocalCopier : (CoroutineContext, CoroutineContext.Element) -> CoroutineContext {
    override fun invoke(context: CoroutineContext, element: CoroutineContext.Element): CoroutineContext =
        if (element is CopyableThreadContextElement<*>) {
            context + element.copyForChild()
        } else {
            context + element
        }
}
