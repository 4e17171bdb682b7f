/*
 * add removes any equal entry before inserting at index 0, then trims the tail. For example, with
 * limit 2 and [b, a], adding a gives [a, b] and adding c then gives [c, a]. items returns a copy.
 */
package unnamed

/**
 * A list that keeps at most limit entries, newest first: adding an entry equal to one already held
 * moves it to the front, and adding past the limit drops the oldest.
 */
class LimitedCache<T>(private val limit: Int) {
    /** The entries, newest first. */
    val list = ArrayList<T>()

    fun add(item: T) {
        list.remove(item)
        list.add(0, item)
        while (list.size > limit) {
            list.removeAt(list.size - 1)
        }
    }

    fun items(): List<T>? = ArrayList(list)
}
