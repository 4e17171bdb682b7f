/*
 * Declares an ARouter provider that shares text, an image and a URL, reporting a Boolean outcome
 * to an Observer.
 */
package com.fennelin.common.service

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 分享服务 - 提供者接口
 */
interface IShareService : IProvider {
    fun shareContent(activity: AppCompatActivity, observer: Observer<Boolean>, text: String, image: String, url: String)
}
