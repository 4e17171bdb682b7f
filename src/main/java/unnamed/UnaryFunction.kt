/*
 * Declares a one-argument function type, contravariant in its parameter, covariant in result.
 */
package unnamed


interface UnaryFunction<in P1, out R> : Function<R> {
    operator fun invoke(p1: P1): R
}
