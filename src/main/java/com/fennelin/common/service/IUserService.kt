package com.fennelin.common.service

import android.app.Activity

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import com.alibaba.android.arouter.facade.template.IProvider
import com.fennelin.common.model.BalanceInfo
import com.fennelin.common.model.PayInfo
import com.fennelin.common.model.UserInfo
import com.fennelin.common.model.VideoHistoryBean

/**
 * 通用的用户服务接口
 * 定义用户相关功能的基础契约
 */
interface IUserService : IProvider {
    fun openVideoHistory(activity: Activity)

    fun saveUserInfo(userInfo: UserInfo?)

    /**
     * A nullable caller lets callers pass null when they do not need the result.
     */
    fun cancelCollect(videoIdList: List<Long>, activity: AppCompatActivity, caller: Observer<Boolean>)

    fun getUserInfoLiveData(): LiveData<UserInfo>

    /**
     * This returns a non-null UserInfo, while userInfoLiveData may hold null.
     */
    fun getUserInfo(): UserInfo?

    fun openPayHistory(activity: AppCompatActivity)

    fun isLoggedIn(): Boolean

    fun getVideoHistory(): VideoHistoryBean?

    fun getHistoryItem(videoId: Long): VideoHistoryBean.HistoryItemBean?

    fun addVideoHistory(historyItem: VideoHistoryBean.HistoryItemBean?)

    /**
     * Here episodeId is an Int, but IVideoService.playVideo takes a Long, so convert between them.
     */
    fun reportWatchProgress(videoId: Long, episodeId: Int, progress: Int, activity: AppCompatActivity?, caller: Observer<Boolean>?)

    fun clearPayInfo()

    fun openCollect(activity: AppCompatActivity)

    fun cancelCollect(videoId: Long, activity: AppCompatActivity, caller: Observer<Boolean>)

    fun fetchBalance(activity: AppCompatActivity?, caller: Observer<BalanceInfo>?)

    fun isVipUser(): Boolean

    fun clearUserInfo()

    fun savePayInfo(payInfo: PayInfo)

    fun getPayInfo(): PayInfo?

    fun getPayInfoLiveData(): LiveData<PayInfo>

    fun openConsumeHistory(activity: AppCompatActivity)

    fun isNewUser(): Boolean
}
