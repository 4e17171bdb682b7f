package com.fennelin.user.service

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.fennelin.common.model.BalanceInfo
import com.fennelin.common.model.PayInfo
import com.fennelin.common.model.UserInfo
import com.fennelin.common.model.VideoHistoryBean
import com.fennelin.common.service.IUserService
import com.fennelin.user.collect.CollectActivity
import com.fennelin.user.history.ConsumeHistoryActivity
import com.fennelin.user.history.PayHistoryActivity
import com.fennelin.user.videohistory.VideoHistoryActivity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.CollectRepository
import unnamed.UserInfoManager
import unnamed.VideoHistoryStore
import unnamed.awaitOrCatch

/**
 * ARouter resolves this implementation by this path. Callers that look it up by route must use the
 * same string.
 */
@Route(path = "/user/service/user")
class UserService : IUserService {

    override fun init(context: Context?) {

    }

    override fun saveUserInfo(userInfo: UserInfo?) {
        UserInfoManager.updateUserInfo(userInfo)
    }

    override fun savePayInfo(payInfo: PayInfo) {
        UserInfoManager.updatePayInfo(payInfo)
    }

    override fun getPayInfo(): PayInfo? {
        return UserInfoManager.getPayInfo()
    }

    override fun getPayInfoLiveData(): LiveData<PayInfo> {
        return UserInfoManager.getPayInfoLiveData()
    }

    override fun getUserInfoLiveData(): LiveData<UserInfo> {
        return UserInfoManager.getUserInfoLiveData()
    }

    override fun getUserInfo(): UserInfo? {
        return UserInfoManager.getUserInfo()
    }

    override fun clearPayInfo() {
        UserInfoManager.clearPayInfo()
    }

    override fun isLoggedIn(): Boolean {
        return UserInfoManager.isLoggedIn()
    }

    override fun isVipUser(): Boolean {
        return UserInfoManager.getVipUser()
    }

    // Logged in and holding an SVIP that belongs to the current user's uid
    override fun isNewUser(): Boolean {
        // A missing pay info or svipInfo makes the let yield null, and null == true is false, so
        // those users are not new.
        return isLoggedIn()
                && getPayInfo()?.svipInfo?.let { it.uid == getUserInfo()?.uid && it.svip } == true
    }

    override fun fetchBalance(activity: AppCompatActivity?, observer: Observer<BalanceInfo>?) {
        // When logged out, nothing is fetched and the observer is never called.
        if (isLoggedIn()) {
            UserInfoManager.refreshBalance(activity, observer)
        }
    }

    override fun addVideoHistory(historyItemBean: VideoHistoryBean.HistoryItemBean?) {
        VideoHistoryStore.addHistoryItem(historyItemBean)
    }

    override fun getHistoryItem(gid: Long): VideoHistoryBean.HistoryItemBean? {
        return VideoHistoryStore.findHistoryItem(gid)
    }

    override fun getVideoHistory(): VideoHistoryBean? {
        return VideoHistoryStore.loadHistory()
    }

    override fun cancelCollect(
        gids: List<Long>,
        activity: AppCompatActivity,
        observer: Observer<Boolean>
    ) {
        if (isLoggedIn()) {
            UserInfoManager.getUserInfo()?.let {
                // Runs in the activity's lifecycleScope, so the request is cancelled when that
                // activity is destroyed. session_id comes from the user info read before launch.
                activity.lifecycleScope.launch {
                    awaitOrCatch {
                        val result = CollectRepository.cancelCollect(gids, it.session_id)
                        // A null result leaves the observer uncalled, so callers get no false in
                        // that case.
                        result?.also { followResult ->
                            observer.onChanged(followResult.success)
                        }
                    }
                }
            }
        }
    }

    override fun cancelCollect(
        gid: Long, activity: AppCompatActivity, observer: Observer<Boolean>
    ) {
        // A single gid goes through the same cancelCollect request, with the same login checks.
        cancelCollect(listOf(gid), activity, observer)
    }

    override fun reportWatchProgress(
        gid: Long,
        duration: Int,
        totalDuration: Int,
        activity: AppCompatActivity?,
        observer: Observer<Boolean>?
    ) {
        if (isLoggedIn()) {
            // Without an activity, the report runs in GlobalScope and is not tied to any screen's
            // lifecycle.
            val scope = activity?.lifecycleScope ?: GlobalScope
            scope.launch {
                awaitOrCatch {
                    val result = CollectRepository.collect(gid, duration, totalDuration)
                    // If the observer or the result is null, the outcome is dropped.
                    result?.also { followResult ->
                        observer?.onChanged(followResult.success)
                    }
                }
            }
        }
    }

    override fun openVideoHistory(activity: Activity) = activity.startActivity(
            Intent(activity, VideoHistoryActivity::class.java)
        )

    override fun openPayHistory(activity: AppCompatActivity) = activity.startActivity(
            Intent(activity, PayHistoryActivity::class.java)
        )

    override fun openConsumeHistory(activity: AppCompatActivity) = activity.startActivity(
            Intent(activity, ConsumeHistoryActivity::class.java)
        )

    override fun openCollect(activity: AppCompatActivity) = activity.startActivity(
            Intent(activity, CollectActivity::class.java)
        )

    override fun clearUserInfo() {
        UserInfoManager.clearUserInfo()
    }
}
