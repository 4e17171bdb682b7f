package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CopyableThreadContextElement

/**
 * Fold step: once a CopyableThreadContextElement is seen, the result stays true.
 */
internal object ThreadLocalCheck : (Boolean, CoroutineContext.Element) -> Boolean {
    override fun invoke(acc: Boolean, element: CoroutineContext.Element): Boolean =
        acc || element is CopyableThreadContextElement<*>
}
