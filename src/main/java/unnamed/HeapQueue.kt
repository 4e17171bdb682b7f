/*
 * Array-backed binary min-heap whose nodes store their own heap and index, so one node can be
 * removed without a search. add puts a node at the end and sifts it up. removeAt fills the gap
 * with the last node and sifts it up or down. The size lives in a volatile field behind an atomic
 * updater, and peek, poll and remove lock on the queue itself.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

open class HeapQueue<T>
        where T : HeapNode, T : Comparable<T> {

    // synchronicity via synchronize(this)
    @JvmField
    var heap: Array<T?>? = null

    val isEmpty: Boolean
        get() = size == 0

    fun first(): T? {
        return heap?.get(0)
    }

    fun peek(): T? = synchronized(this) { first() }

    fun siftDown(startIndex: Int) {
        var i = startIndex
        val heap = this.heap!!
        while (true) {
            // The children of i sit at 2i+1 and 2i+2, so for i = 1 they are 3 and 4. The swap
            // picks the smaller child, so the parent ends up no greater than either child.
            var j = 2 * i + 1 // left child index
            if (j >= size) return // i is a leaf (has no children)
            if (j + 1 < size && heap[j + 1]!!.compareTo(heap[j]!!) < 0) j++ // check right child
            if (heap[i]!!.compareTo(heap[j]!!) <= 0) return // parent is already less or equal to child -- done
            swap(i, j)
            i = j
        }
    }

    fun siftUp(startIndex: Int) {
        var i = startIndex
        var j = 0
        val heap = this.heap!!
        while (i > 0) {
            j = (i - 1) / 2
            if (heap[j]!!.compareTo(heap[i]!!) <= 0) break
            swap(i, j)
            i = j
        }
    }

    /**
     * Also rewrites both nodes' index fields, which remove uses to find a node's slot.
     */
    fun swap(i: Int, j: Int) {
        val heap = heap!!
        val temp = heap[i]
        heap[i] = heap[j]
        heap[j] = temp
        heap[i]!!.index = i
        heap[j]!!.index = j
    }

    val size: Int
        get() = sizeUpdater[this]

    fun setSize(value: Int) {
        sizeUpdater[this] = value
    }

    fun poll(): T? = synchronized(this) {
        if (size > 0) removeAt(0) else null
    }

    fun add(node: T) {
        node.heap = this
        val heap = grow()
        val i = size
        setSize(i + 1)
        heap[i] = node
        node.index = i
        siftUp(i)
    }

    /**
     * Storage starts at four slots and doubles when full, so adding a fifth node copies the array
     * into eight slots.
     */
    fun grow(): Array<T?> {
        var heap = heap
        if (heap == null) {
            @Suppress("UNCHECKED_CAST")
            heap = arrayOfNulls<HeapNode>(INITIAL_HEAP_SIZE) as Array<T?>
            this.heap = heap
        } else if (size >= heap.size) {
            val copy = heap.copyOf(size * 2)
            heap = copy
            this.heap = copy
        }
        return heap
    }

    fun remove(node: T): Boolean = synchronized(this) {
        if (node.heap == null) {
            false
        } else {
            removeAt(node.index)
            true
        }
    }

    /**
     * For [1,3,2,5], removeAt(0) first cuts size to 3. It swaps slots 0 and 3 to get [5,3,2,1],
     * then sifts 5 down past 2 to give [2,3,5,1]. Last, it detaches the 1 left in slot 3.
     */
    fun removeAt(index: Int): T {
        var i = index
        val heap: Array<T?> = heap!!
        setSize(size - 1)
        if (i < size) {
            swap(i, size) // swap with last node
            val parentIndex = (i - 1) / 2
            if (i > 0 && heap[i]!!.compareTo(heap[parentIndex]!!) < 0) {
                // sift up
                swap(i, parentIndex)
                siftUp(parentIndex)
            } else {
                // sift down
                siftDown(i)
            }
        }

        // detach the node now at the end of the array
        val result = heap[size]!!
        // Clearing heap and index marks the node as outside any queue, so a later remove of it
        // returns false.
        result.heap = null
        result.index = -1
        heap[size] = null

        return result
    }

    companion object {
        private const val INITIAL_HEAP_SIZE: Int = 4
        private val sizeUpdater: AtomicIntegerFieldUpdater<HeapQueue<*>> =
            AtomicIntegerFieldUpdater.newUpdater(HeapQueue::class.java, "_size")

    }

    @Volatile
    private var _size = 0
}
