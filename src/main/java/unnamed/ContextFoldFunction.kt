/*
 * Supplies the fold step that CoroutineContext.plus uses to merge one element into the accumulated
 * context.
 */
package unnamed

import kotlin.jvm.internal.Lambda

internal object ContextFoldFunction : Lambda<CoroutineContext>(2),
    (CoroutineContext, CoroutineContext.Element) -> CoroutineContext {

    override fun invoke(acc: CoroutineContext, element: CoroutineContext.Element): CoroutineContext {
        // Any element with the same key is dropped first, so the incoming one replaces it, and a
        // ContinuationInterceptor is then kept rightmost. For example, acc (A, I) plus B, with all
        // three under different keys, gives ((A, B), I).
        val removed = acc.minusKey(element.key)
        if (removed === EmptyCoroutineContext) return element
        val interceptor = removed[ContinuationInterceptor]
        return if (interceptor == null) CombinedContext(removed, element) else {
            val left = removed.minusKey(ContinuationInterceptor)
            if (left === EmptyCoroutineContext) CombinedContext(element, interceptor) else
                CombinedContext(CombinedContext(left, element), interceptor)
        }
    }

}
