@file:JvmName("oy1")

package unnamed

import kotlin.sequences.Sequence as jy1
import unnamed.ConsumableSequence as op

/**
 * Returns a sequence over the given iterator, wrapped by [c].
 */
fun <T> Iterator<T>.b(): jy1<T> = object : jy1<T> {
    override fun iterator(): Iterator<T> = this@b
}.c()

/**
 * Wraps the sequence in [op] unless it already is one.
 */
@Suppress("UNCHECKED_CAST")
fun <T> jy1<T>.c(): jy1<T> = if (this !is op<*>) op(this) else this as jy1<T>
