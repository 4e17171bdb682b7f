/*
 * Forwards login actions to an ILoginService implementation found by route: launching login, SDK
 * setup, status checks and logout. The object registers itself with ServiceRouter the first time
 * it is accessed. loginService is written directly by the matching $$Autowired injector and must
 * be set before any method here runs, or the lateinit access throws.
 */
package com.fennelin.common.provider

import android.content.Context

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.fennelin.common.service.ILoginService

import unnamed.ServiceRouter

object LoginServiceProvider {

    @Autowired(name = "/login/service/login")
    lateinit var loginService: ILoginService

    init {
        ServiceRouter.getInstance().register(this)
    }


    fun login(activity: AppCompatActivity) {
        loginService.launchLogin(activity)
    }

    fun initLogin(context: Context) {
        loginService.initLoginSdk(context)
    }

    fun checkLogin(activity: AppCompatActivity, observer: Observer<Boolean>) {
        loginService.checkLoginStatus(activity, observer)
    }


    fun logout(activity: AppCompatActivity, observer: Observer<Boolean>) {
        loginService.logout(activity, observer)
    }
}
