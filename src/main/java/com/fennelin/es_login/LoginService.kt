/*
 * Exposes login through a routed service: it opens the SNS login screen, waits for a login result
 * on an event bus and logs the user out through a repository. checkLoginStatus launches a
 * listening coroutine on the activity's lifecycle scope, keeps it in the shared job field and then
 * opens the login screen. The first LoginResult event goes to the observer and cancels that job. A
 * successful logout clears user and pay data and restarts the login SDK.
 */
package com.fennelin.es_login

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStateAtLeast
import com.alibaba.android.arouter.facade.annotation.Route
import com.fennelin.common.provider.UserServiceProvider
import com.fennelin.common.service.ILoginService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.EventBus
import unnamed.FeedbackStatusEvent
import unnamed.LoginSdk
import unnamed.LogoutRepository
import unnamed.awaitOrCatch
import unnamed.ToastHelper

@Route(path = "/login/service/login")
class LoginService : ILoginService {
    /**
     * Set only by checkLoginStatus and cancelled from inside the coroutine it refers to.
     */
    private lateinit var job: Job

    override fun launchLogin(activity: AppCompatActivity) {
        activity.startActivity(Intent(activity, LoginSnsImplActivity::class.java))
    }

    override fun checkLoginStatus(activity: AppCompatActivity, observer: Observer<Boolean>) {
        // Waits for the login status event, reports it once and stops listening
        job = activity.lifecycleScope.launch(Dispatchers.Main) {
            EventBus.observe(FeedbackStatusEvent.LoginResult::class.java.simpleName).collect {
                // Delivery waits until the activity is at least CREATED.
                activity.lifecycle.whenStateAtLeast(Lifecycle.State.CREATED) {
                    // Other events on this key are skipped, and listening goes on.
                    if (it is FeedbackStatusEvent.LoginResult) {
                        observer.onChanged(it.success)
                        // Cancelling here means the observer gets just one result.
                        this@LoginService.job.cancel()
                    }
                }
            }
        }
        launchLogin(activity)
    }

    override fun logout(activity: AppCompatActivity, observer: Observer<Boolean>) {
        activity.lifecycleScope.launch {
            // On failure only a toast appears, and the observer is not called.
            awaitOrCatch(onError = { code, msg ->
                ToastHelper.show(msg)
            }) {
                val logoutResult = LogoutRepository.exitLogin()
                // A null or unsuccessful result reports false and leaves local user data in place.
                if (logoutResult != null && logoutResult.success) {
                    UserServiceProvider.logout()
                    UserServiceProvider.clearPayInfo()
                    observer.onChanged(true)
                    initLoginSdk(activity)
                } else {
                    observer.onChanged(false)
                }
            }
        }
    }

    override fun initLoginSdk(context: Context) {
        LoginSdk.instance.start(context)
    }

    override fun init(context: Context) {
    }
}
