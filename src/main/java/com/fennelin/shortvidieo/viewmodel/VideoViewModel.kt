/*
 * Loads video details, next-episode recommendations and episode unlocks through a HomeRepository,
 * and posts each result to its own LiveData field for the screen to observe. Every request runs
 * through launchUI with an error callback. On failure, videoInfo and nextRecommend are set to null
 * and the message is shown as a toast, while payEpisode gets a failed PayEpisode. getVideInfo can
 * also pass its result straight to an extra observer.
 */
package com.fennelin.shortvidieo.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.fennelin.common.model.Episode
import com.fennelin.common.model.MediaSummary
import com.fennelin.common.model.NextRecommendInfo
import com.fennelin.common.model.PayEpisode
import com.fennelin.network.viewmodel.BaseViewModel
import unnamed.EpisodeValidator
import unnamed.HomeRepository
import unnamed.ToastHelper

/**
 * @Description: 视频页面
 */
class VideoViewModel : BaseViewModel() {

    val videoInfo: MutableLiveData<MediaSummary> = MutableLiveData()
    val payEpisode = MutableLiveData<PayEpisode?>()
    val nextRecommend = MutableLiveData<NextRecommendInfo>()
    /**
     * The repository is created lazily, on the first request.
     */
    private val homeRepository: HomeRepository by lazy { HomeRepository() }
    //获取推荐
    fun getNextRecommend(ids: Set<Long>) {
        launchUI(
            errorCallback = { _, msg ->
                ToastHelper.show(msg)
                nextRecommend.value=null
            },
            block = {
                nextRecommend.value = homeRepository.getNextRecommendInfo(ids)
            }
        )
    }
    //获取视频详情
    fun getVideInfo(gid: Long, nid: Long, observer: Observer<MediaSummary>? = null) {
        launchUI(
            errorCallback = { _, msg ->
                ToastHelper.show(msg)
                videoInfo.value = null
            },
            block = {
                val value = homeRepository.getVideoInfo(gid, nid)
                if(value?.success==true){
                    // Validation runs only when success is true. A null or unsuccessful value is
                    // still posted and handed to the observer.
                    EpisodeValidator.validate(value)
                }
                videoInfo.value=value
                observer?.onChanged(value)    //手动回调观察

            }
        )
    }

    /**
     * 解锁对应剧集
     */
    fun payEpisode(gid: Long, nid: Long, episode: Episode, adLock: Boolean) {
        // On error, the PayEpisode has false as its first argument and -1 in both numeric slots.
        // It still carries the requested episode and adLock, so observers know which unlock
        // failed.
        launchUI(
            errorCallback = { _, _ ->
                payEpisode.value = PayEpisode(
                    false,
                    "",
                    "",
                    "",
                    -1,
                    -1,
                    episode,
                    adLock
                )
            },
            block = {
                val result = homeRepository.buyEpisode(gid, nid, episode.sort, adLock)
                result?.let {
                    // The request's episode and adLock are copied onto a non-null result. A null
                    // result is posted unchanged.
                    it.episode = episode
                    it.adLock = adLock
                }
                payEpisode.value = result
            }
        )
    }
}
