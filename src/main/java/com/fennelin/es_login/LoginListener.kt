/*
 * Receives ShareSDK authorization callbacks for one platform type and relays them to
 * LoginSnsImplActivity. Success goes to the view model's server login, while error and cancel only
 * clear the loading indicator, after a failure toast on error.
 */
package com.fennelin.es_login

import androidx.lifecycle.lifecycleScope
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.google.GooglePlus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.Logger

class LoginListener(private val type: String, private val activity: LoginSnsImplActivity) : PlatformActionListener {
    override fun onComplete(platform: Platform?, action: Int, map: HashMap<String, Any>?) {
        Logger.log("login", "onComplete")
        // A null platform or db ends the callback with nothing done, so the loading indicator
        // stays shown.
        if (platform != null) {
            val db = platform.db
            if (db != null) {

                // Google's picture comes from the db field picture, and every other platform uses
                // userIcon.
                val picUrl = if (type == GooglePlus.NAME) db.get("picture") else db.userIcon
                Logger.log("login", "login param-> ${db.userName}, $picUrl, ${db.token}, ${db.userId}, $type")
                activity.mViewModel.loginSns(activity, db.userName, picUrl, db.token, db.userId, type)
            }
        }
    }

    override fun onError(platform: Platform, action: Int, throwable: Throwable) {
        Logger.log("login", "onError")
        throwable.printStackTrace()

        activity.showToast(R.string.login_fail)

        // Runs through lifecycleScope on the main dispatcher, so it is skipped once the activity
        // is destroyed.
        activity.lifecycleScope.launch(Dispatchers.Main) {
            activity.dismissLoading()
        }

    }

    override fun onCancel(platform: Platform, action: Int) {
        activity.lifecycleScope.launch(Dispatchers.Main) {
            activity.dismissLoading()
        }
    }
}
