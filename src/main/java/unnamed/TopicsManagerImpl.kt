/*
 * Gets the platform TopicsManager system service from the given context and hands it to
 * TopicsManagerBase.
 */
package unnamed

import android.adservices.topics.TopicsManager
import android.annotation.SuppressLint
import android.content.Context

@SuppressLint(value = ["NewApi", "ClassVerificationFailure"])
class TopicsManagerImpl(context: Context) : TopicsManagerBase(context.getSystemService(TopicsManager::class.java))
