/*
 * Forwards video playback and detail-page requests to an IVideoService found by route, passing
 * every argument through unchanged. The object registers with ServiceRouter on first access, and
 * videoService must be injected before either method is called.
 */
package com.fennelin.common.provider

import android.app.Activity

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.fennelin.common.service.IVideoService

import unnamed.ServiceRouter

object VideoServiceProvider {

    @Autowired(name = "/video/service/video")
    lateinit var videoService: IVideoService

    init {
        ServiceRouter.getInstance().register(this)
    }

    fun playVideo(
        activity: Activity,
        vodId: Long,
        nid: Long,
        sort: Int,
        isNeedPay: Boolean,
        entrance: String
    ) {
        videoService.playVideo(activity, vodId, nid, sort, isNeedPay, entrance)
    }

    fun openVideoDetail(activity: Activity, isNeedPay: Boolean, entrance: String) {
        videoService.openVideoDetail(activity, isNeedPay, entrance)
    }
}
