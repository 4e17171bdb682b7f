/*
 * One process-wide instance, built from the application context, stands in for a consent flow.
 * request stores the listener and posts its call with null to the main thread, and canRequestAds
 * always answers true.
 */
package unnamed

import android.app.Activity
import android.content.Context

/**
 * The outcome of a consent request that failed: its code and message.
 */
class ConsentFormResult(val errorCode: Int, val errorMessage: String)

/**
 * Asks for the user's consent before ads are requested. This build ships no consent form, so a
 * request completes at once without an error and ads may be requested.
 */
class ConsentManager private constructor(context: Context) {
    private var listener: ((ConsentFormResult?) -> Unit)? = null

    /**
     * The listener hears the result once: null when consent was gathered without an error.
     */
    fun request(activity: Activity?, listener: (ConsentFormResult?) -> Unit) {
        this.listener = listener
        // The field is read only when the post runs, so a newer request before then gets the
        // result instead, and a reset means nobody hears it.
        MainThread.post { this.listener?.invoke(null) }
    }

    fun canRequestAds(): Boolean = true

    /**
     * Drops the pending request's listener.
     */
    fun reset() {
        listener = null
    }

    companion object {
        @Volatile
        private var instance: ConsentManager? = null

        /**
         * Double-checked under the companion's lock with a volatile field, so concurrent first
         * calls build only one manager.
         */
        fun getInstance(context: Context): ConsentManager =
            instance ?: synchronized(this) { instance ?: ConsentManager(context.applicationContext).also { instance = it } }
    }
}
