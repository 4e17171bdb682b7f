/*
 * Holds topics and compares them as sets, so order is ignored; equal size plus equal sets decides
 * equality, and hashCode hashes the same set.
 */
package unnamed

import java.util.HashSet
import java.util.Objects

class TopicList(val topics: List<Topic>) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TopicList) {
            return false
        }
        // With duplicates, [a, a, b] and [a, b, b] have equal size and equal sets, so they count
        // as equal.
        return if (topics.size != other.topics.size) {
            false
        } else HashSet(topics) == HashSet(other.topics)
    }

    override fun hashCode(): Int {
        return Objects.hash(HashSet(topics))
    }

    override fun toString(): String {
        return "Topics=$topics"
    }

}
