/*
 * Shows the app's net_error string as a toast through ToastHelper.
 */
package unnamed

import com.fennelin.common.R

/**
 * Tells the user the network is down.
 */
object NetworkErrorHandler {
    @JvmStatic
    fun showError() = ToastHelper.show(R.string.net_error)
}
