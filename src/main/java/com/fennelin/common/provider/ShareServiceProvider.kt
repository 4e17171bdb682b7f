/*
 * Forwards sharing to an IShareService found by route; the object registers with ServiceRouter on
 * first access and needs iShareService injected first.
 */
package com.fennelin.common.provider

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.fennelin.common.service.IShareService

import unnamed.ServiceRouter

object ShareServiceProvider {

    @Autowired(name = "/share/service/share")
    lateinit var iShareService: IShareService

    init {
        ServiceRouter.getInstance().register(this)
    }

    fun share(
        activity: AppCompatActivity,
        text: String,
        image: String,
        url: String,
        observer: Observer<Boolean>
    ) {
        // The argument order changes: observer goes before text, image and url.
        iShareService.shareContent(activity, observer, text, image, url)
    }
}
