/*
 * Fetches home screen data through a lazily created HomeRepository inside launchUI calls and
 * publishes each result to a LiveData field for observers. Each call pairs a fetch block with a
 * handler that takes an error code and message. That handler resets the matching LiveData to null,
 * or for promotions saves null to PromotionManager, so observers get null instead of an old value.
 */
package com.fennelin.main.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.fennelin.common.model.ActivityEntranceData
import com.fennelin.common.model.AreaStatus
import com.fennelin.common.model.MediaSummary
import com.fennelin.network.viewmodel.BaseViewModel
import unnamed.HomeRepository
import unnamed.PromotionManager
import unnamed.ToastHelper

class HomeViewModel : BaseViewModel() {
    val videoInfo = MutableLiveData<MediaSummary?>()
    val areaInfo = MutableLiveData<AreaStatus?>()
    val activityEntranceData = MutableLiveData<ActivityEntranceData?>()
    /**
     * Built on first use by any fetch method and shared by all four of them.
     */
    val homeRepository by lazy { HomeRepository() }

    /**
     * 获取活动 活跃度等入口信息
     */
    fun getActivityEntranceData() {
        launchUI({ errorCode, errorMsg ->
            ToastHelper.show(errorMsg)
            // The message is shown first, then null tells observers of activityEntranceData that
            // there is no data.
            activityEntranceData.value = null
        }, {
            activityEntranceData.value = homeRepository.getActivityEntranceData()
        })
    }

    /**
     * 获取地区限制配置
     *
     * @param forceRefresh 是否强制刷新
     */
    fun getAreaStatus(forceRefresh: Boolean) {
        // Unlike the activity and video fetches, this handler shows no toast, so observers only
        // see null.
        launchUI({ errorCode, errorMsg ->
            areaInfo.value = null
        }, {
            areaInfo.value = homeRepository.getAreaStatus(forceRefresh)
        })
    }


    /**
     * 获取推广信息的接口
     *
     * @param isForceUpdate 是否强制更新
     */
    fun getPromotionInfo(isForceUpdate: Boolean) {
        launchUI({ errorCode, errorMsg ->
            PromotionManager.save(null)
        }, {
            // The promotion result is not exposed as LiveData; PromotionManager holds it instead.
            val responseBean = homeRepository.getPromotionInfo(isForceUpdate)
            PromotionManager.save(responseBean)
        })
    }

    /**
     * 获取视频
     */
    fun getVideInfo(albumId: Long, episode: Long) {
        launchUI({ errorCode, errorMsg ->
            ToastHelper.show(errorMsg)
            videoInfo.value = null
        }, {
            videoInfo.value = homeRepository.getVideoInfo(albumId, episode)
        })
    }
}
