/*
 * Declares the login contract other modules obtain as an ARouter provider; status checks and
 * logout report their Boolean outcome through an Observer.
 */
package com.fennelin.common.service

import android.content.Context

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 用户登录服务 - 提供者接口
 */
interface ILoginService : IProvider {
    fun launchLogin(activity: AppCompatActivity)

    fun checkLoginStatus(activity: AppCompatActivity, observer: Observer<Boolean>)

    fun logout(activity: AppCompatActivity, observer: Observer<Boolean>)

    fun initLoginSdk(context: Context)
}
