/*
 * Each element records its queue and its slot in it; heap is nullable, so an element can exist
 * outside any queue.
 */
package unnamed

/**
 * An element of a [HeapQueue]: it knows its queue and its slot there.
 */
interface HeapNode {
    var heap: HeapQueue<*>?
    var index: Int
}
