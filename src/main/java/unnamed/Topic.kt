package unnamed

/**
 * One topic of a [TopicList].
 */
data class Topic(val taxonomyVersion: Long, val modelVersion: Long, val topicId: Int)
