/*
 * Gives every implementing page the one shared PageController, which saves a successful UserInfo
 * to UserServiceProvider.
 */
package unnamed

import com.fennelin.common.model.UserInfo
import com.fennelin.common.provider.UserServiceProvider

/**
 * A page that changes who is signed in; its controller stores the user where the rest of the app
 * reads it.
 */
interface PageControllerHolder {
    /**
     * A default body, so implementers need no code and all of them get the same object.
     */
    fun getPageController(): PageController = PageController

    object PageController {
        /** Only a successful sign-in is a user; anything else leaves the stored user as it is. */
        fun updateUserInfo(userInfo: UserInfo?) {
            if (userInfo != null && userInfo.success) {
                UserServiceProvider.saveUserInfo(userInfo)
            }
        }
    }
}
