/*
 * Runs a caller's action at once when the user is a VIP, otherwise only after the login flow
 * reports success.
 */
package unnamed

import androidx.appcompat.app.AppCompatActivity
import com.fennelin.common.provider.LoginServiceProvider
import com.fennelin.common.provider.UserServiceProvider

/**
 * Runs an action that needs a signed-in user: at once for one, otherwise after a successful login
 * (a failed or cancelled login does nothing).
 */
object LoginGuard {
    fun check(activity: AppCompatActivity, action: () -> Unit) {
        // The test is isVip(), not a separate signed-in check; false always sends the user through
        // checkLogin first.
        if (UserServiceProvider.isVip()) {
            action()
        } else {
            LoginServiceProvider.checkLogin(activity) { isSuccess ->
                if (isSuccess) action()
            }
        }
    }
}
