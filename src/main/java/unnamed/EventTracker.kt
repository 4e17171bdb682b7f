/*
 * Forwards events to two back ends. The context form hands them unchanged to
 * SessionTracker.reportEvent. The token form copies every parameter onto an AdjustEvent as a
 * callback parameter, then tracks it.
 */
package unnamed

import android.content.Context
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent

/**
 * Events with parameters: to the analytics agent, or under an Adjust token to Adjust.
 */
object EventTracker {
    fun trackEvent(context: Context, event: String, type: String, params: Map<String, String>) {
        SessionTracker.reportEvent(context, event, type, params)
    }

    fun trackEvent(token: String, params: Map<String, String>) {
        val event = AdjustEvent(token)
        params.forEach { (key, value) -> event.addCallbackParameter(key, value) }
        Adjust.trackEvent(event)
    }

    /** The channel a deep link came from, sent with the agent's later events (Adjust gets it from the caller). */
    fun setChannel(channel: String) {
        // Stored as the global parameter "ch".
        GlobalParams.putGlobal("ch", channel)
    }
}
