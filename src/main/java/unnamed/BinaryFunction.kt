/*
 * Declares a two-argument function type mapping P1 and P2 to R.
 */
package unnamed


/**
 * 二元函数
 */
interface BinaryFunction<in P1, in P2, out R> : Function<R> {
    fun invoke(p1: P1, p2: P2): R
}
