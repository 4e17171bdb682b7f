/*
 * Gives other modules one entry point to the user module: collect state and watch progress, pay
 * and user info as stored values and LiveData, video history, and screens for history, records and
 * balance. Each member forwards to the IUserService found under "/user/service/user". The object
 * registers with ServiceRouter on first access, and userService must already be set by the
 * $$Autowired injector before any member is used.
 */
package com.fennelin.common.provider

import android.app.Activity

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.fennelin.common.model.BalanceInfo
import com.fennelin.common.model.PayInfo
import com.fennelin.common.model.UserInfo
import com.fennelin.common.model.VideoHistoryBean
import com.fennelin.common.service.IUserService

import unnamed.ServiceRouter

object UserServiceProvider {

    @Autowired(name = "/user/service/user")
    lateinit var userService: IUserService

    init {
        ServiceRouter.getInstance().register(this)
    }

    fun cancelCollect(videoId: Long, activity: AppCompatActivity, observer: Observer<Boolean>) {
        userService.cancelCollect(videoId, activity, observer)
    }

    /**
     * Same collect call as updateVideoStatus, but with null activity and observer, so no UI
     * context is passed and no result callback comes back.
     */
    fun updateVideoStatusSilently(vodId: Long, episodeId: Int, progress: Int) {
        userService.collect(vodId, episodeId, progress, null, null)
    }

    /**
     * Overload for several ids at once; the version above takes a single videoId.
     */
    fun cancelCollect(gids: List<Long>, activity: AppCompatActivity, observer: Observer<Boolean>) {
        userService.cancelCollect(gids, activity, observer)
    }

    fun clearPayInfo() {
        userService.clearPayInfo()
    }

    /**
     * Only clears stored user info through clearUserInfo; it does not call the login module's
     * logout.
     */
    fun logout() {
        userService.clearUserInfo()
    }

    fun isLoggedIn(): Boolean = userService.isLoggedIn()

    fun isVip(): Boolean = userService.isVipUser()

    /**
     * A getter, so every read asks the service again instead of caching the answer.
     */
    val isNewUser: Boolean
        get() = userService.isNewUser()

    fun getHistoryItem(vodId: Long): VideoHistoryBean.HistoryItemBean? {
        return userService.getHistoryItem(vodId)
    }

    fun getVideoHistory(): VideoHistoryBean? {
        return userService.getVideoHistory()
    }

    fun getPayInfo(): PayInfo? {
        return userService.getPayInfo()
    }

    fun getUserInfo(): UserInfo? {
        return userService.getUserInfo()
    }

    fun openCollect(activity: AppCompatActivity) {
        userService.openCollect(activity)
    }

    fun updateVideoStatus(
        vodId: Long,
        episodeId: Int,
        progress: Int,
        activity: AppCompatActivity,
        observer: Observer<Boolean>
    ) {
        userService.collect(vodId, episodeId, progress, activity, observer)
    }

    fun savePayInfo(payInfo: PayInfo) {
        userService.savePayInfo(payInfo)
    }

    fun saveUserInfo(userInfo: UserInfo?) {
        userService.saveUserInfo(userInfo)
    }

    /**
     * 把观看记录更新
     */
    fun saveHistory(item: VideoHistoryBean.HistoryItemBean?) {
        // item may be null and is passed on unchanged.
        userService.addVideoHistory(item)
    }

    fun getPayInfoLiveData(): LiveData<PayInfo> {
        return userService.getPayInfoLiveData()
    }

    fun getUserInfoLiveData(): LiveData<UserInfo> {
        return userService.getUserInfoLiveData()
    }

    /**
     * 打开观看历史
     */
    fun openVideoHistory(activity: Activity) {
        userService.openVideoHistory(activity)
    }

    fun openUserRechargeRecord(activity: AppCompatActivity) {
        // Forwards to openPayHistory.
        userService.openPayHistory(activity)
    }

    /**
     * 打开消费记录
     */
    fun openConsumeHistory(activity: AppCompatActivity) {
        userService.openConsumeHistory(activity)
    }

    /**
     * 余额查询
     */
    fun queryBalance(activity: AppCompatActivity? = null, observer: Observer<BalanceInfo>? = null) {
        // Both arguments default to null, so a bare queryBalance() call asks for the balance with
        // no activity and no observer.
        userService.fetchBalance(activity, observer)
    }
}
