/*
 * Returns a new Popup for the given activity on each call.
 */
package unnamed

import android.app.Activity

object PopupFactory {
    fun createPopup(activity: Activity): Popup {
        return Popup(activity);
    }
}
