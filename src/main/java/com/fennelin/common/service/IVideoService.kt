/*
 * Declares an ARouter provider for playing a video episode from a start position and opening a
 * video's detail screen.
 */
package com.fennelin.common.service

import android.app.Activity

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 视频播放服务接口
 * 跨模块视频播放功能抽象
 */
interface IVideoService : IProvider {

    fun playVideo(activity: Activity, videoId: Long, episodeId: Long, startPosition: Int, fullScreen: Boolean, source: String)

    fun openVideoDetail(activity: Activity, byRefresh: Boolean, source: String)
}
