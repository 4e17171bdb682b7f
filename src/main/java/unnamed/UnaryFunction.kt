package unnamed

import kotlin.Function as FunctionBase

/**
 * A function of one argument: P1 is only consumed and R is only produced, hence the in and out
 * variance.
 */
interface UnaryFunction<in P1, out R> : FunctionBase<R> {
    operator fun invoke(p1: P1): R
}
