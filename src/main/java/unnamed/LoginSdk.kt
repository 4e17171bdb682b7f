/*
 * Holds one lazily built instance whose start initialises MobSDK.
 */
package unnamed

import android.content.Context
import com.mob.MobSDK

/**
 * The sign-in SDK (MobSDK under ShareSDK's platforms), started at launch and again after a
 * sign-out.
 */
class LoginSdk private constructor() {
    fun start(context: Context) {
        // Passing the application context means the SDK gets no reference to a caller's activity.
        MobSDK.init(context.applicationContext)
    }

    companion object {
        val instance: LoginSdk by lazy { LoginSdk() }
    }
}
