@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

/**
 * Continuation base for suspend lambdas that carries the lambda's [arity].
 */
internal abstract class ArityContinuation(override val arity: Int, completion: Continuation<Any?>?) : ContinuationImpl(completion), FunctionBase<Any?> {
    /**
     * Built without a completion, so toString renders it as a lambda rather than as a
     * continuation.
     */
    constructor(arity: Int) : this(arity, null)

    override fun toString(): String =
        if (completion === null)
            Reflection.renderLambdaToString(this) // this is lambda
        else
            super.toString() // this is continuation
}
