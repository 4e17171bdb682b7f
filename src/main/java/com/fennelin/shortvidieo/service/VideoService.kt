package com.fennelin.shortvidieo.service

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.fennelin.common.provider.UserServiceProvider
import com.fennelin.common.service.IVideoService
import com.fennelin.shortvidieo.ShortVideoActivity
import unnamed.Logger

/**
 * Registered under this route path so callers can obtain the service by path rather than by class.
 */
@Route(path = "/video/service/video")
class VideoService : IVideoService {

    override fun init(context: Context) {
        Logger.log("init")
    }

    /**
     * Resumes only the first watch-history entry, and only while it has an intent and a cover and
     * its sort is below the cover's episode count; otherwise nothing opens.
     */
    override fun openVideoDetail(activity: Activity, adUnlock: Boolean, entrance: String) {
        //播放观看历史中最新的一部
        UserServiceProvider.getVideoHistory()?.history?.list?.getOrNull(0)?.let { item ->
            if ((item.intent?.sort ?: return@let) < (item.cover?.episodeCount ?: return@let))//未看完
                item.intent?.let { ShortVideoActivity.start(activity, it.gid.toLong(), it.nid.toLong(), it.sort, adUnlock, entrance) }
        }
    }

    override fun playVideo(activity: Activity, gid: Long, nid: Long, sort: Int, adUnlock: Boolean, entrance: String) {
        // Arguments are forwarded unchanged.
        ShortVideoActivity.start(activity, gid, nid, sort, adUnlock, entrance)
    }

}
