package unnamed

import android.adservices.topics.TopicsManager

/**
 * Base of the topics managers, over the platform's [TopicsManager].
 */
open class TopicsManagerBase(protected val topicsManager: TopicsManager?)
