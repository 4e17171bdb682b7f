/*
 * Runs once per process before any screen. It starts, in order, MMKV storage, the service router,
 * Adjust attribution with this app's token, the app info and GeTui push.
 */
package com.fennelin.main

import android.app.Application
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.fennelin.main.push.GeTuiService
import com.igexin.sdk.PushManager
import com.tencent.mmkv.MMKV
import unnamed.AppInfo
import unnamed.ServiceRouter

/**
 * The app: sets up storage, the router and the app's parameters before any screen opens.
 */
class MainApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // Every MMKV read or write must come after this call, so it runs first.
        MMKV.initialize(this)
        // AppInfo.init reaches the services through the router, so the router comes first.
        ServiceRouter.getInstance().init(this)
        Adjust.onCreate(AdjustConfig(this, ADJUST_APP_TOKEN, AdjustConfig.ENVIRONMENT_SANDBOX))
        AppInfo.init(this)
        PushManager.start(this, GeTuiService::class.java)
    }

    companion object {
        private const val ADJUST_APP_TOKEN = "YOUR_APP_TOKEN"
    }
}
