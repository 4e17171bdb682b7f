/*
 * Base for continuations that look up their context's ContinuationInterceptor once, cache the
 * intercepted result, and hand it back to that interceptor on release. The file-level suppression
 * allows references to the standard library's internal BaseContinuationImpl and
 * CompletedContinuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.CompletedContinuation

/**
 * Continuation that caches the one intercepted by the context's
 * `ContinuationInterceptor` and releases it again.
 */
internal abstract class InterceptingContinuation(
    continuation: Continuation<Any?>?,
    private val _context: CoroutineContext?
) : BaseContinuationImpl(continuation) {
    constructor(continuation: Continuation<Any?>?) :
            this(continuation, continuation?.context)
    
    @Transient
    private var intercepted: Continuation<Any?>? = null
    
    /**
     * Intercepts on the first call only. With no interceptor in the context, this continuation
     * itself is cached and returned.
     */
    fun intercepted(): Continuation<Any?> =
        intercepted
            ?: (context[ContinuationInterceptor]
                ?.interceptContinuation(this)
                ?: this)
                .also { intercepted = it }
    
    override fun releaseIntercepted() {
        val intercepted = this.intercepted
        if (intercepted != null && intercepted !== this) {
            context[ContinuationInterceptor]!!
                .releaseInterceptedContinuation(intercepted)
        }
        // After release the field holds a non-null marker, so a later intercepted() returns it
        // instead of intercepting again.
        this.intercepted = CompletedContinuation
    }
    
    override val context: CoroutineContext
        get() = _context!!
}
