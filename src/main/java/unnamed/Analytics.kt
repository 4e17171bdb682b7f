/*
 * Routes screen tracking to SessionTracker with the app from AppInfo, and sends revenue to Adjust.
 */
package unnamed

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent

/**
 * What the screens track: pages and events go to the analytics agent (SessionTracker), revenue to
 * Adjust.
 */
object Analytics {
    @JvmStatic
    fun trackPage(page: String) {
        // A page view goes out as event "page", labelled with the page name and carrying no
        // params.
        SessionTracker.reportEvent(AppInfo.app, "page", page, emptyMap())
    }

    @JvmStatic
    fun trackEvent(event: String, vararg params: Pair<String, String>) {
        // The pairs become a map, where a repeated key keeps its last value; the label is empty.
        SessionTracker.reportEvent(AppInfo.app, event, "", mapOf(*params))
    }

    /** A purchase under its Adjust token: revenue in USD, order id for de-duplication. */
    @JvmStatic
    fun report(token: String, revenue: Double, orderId: String?, type: String) {
        val event = AdjustEvent(token)
        event.setRevenue(revenue, "USD")
        orderId?.let { event.setOrderId(it) }
        event.addCallbackParameter("type", type)
        Adjust.trackEvent(event)
    }
}
