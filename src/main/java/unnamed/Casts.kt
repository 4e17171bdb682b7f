/*
 * The cast is unchecked, so a wrong T fails only later, with a ClassCastException where the value
 * is used.
 */
package unnamed

@Suppress("UNCHECKED_CAST")
fun <T> Any.uncheckedCast(): T = this as T
