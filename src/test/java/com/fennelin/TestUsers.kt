package com.fennelin

import com.fennelin.common.model.UserInfo
import com.fennelin.common.provider.UserServiceProvider
import kotlinx.coroutines.runBlocking
import unnamed.ApiClient
import unnamed.AppInfo

/** Signs a social account in on the server stand-in and stores the user as the app does. */
fun signIn(socialUid: String, type: String = "Facebook"): UserInfo {
    val params = AppInfo.buildCommonParams().apply {
        put("nickname", "User $socialUid")
        put("imgUrl", "")
        put("token", "token-$socialUid")
        put("socialUid", socialUid)
        put("type", type)
    }
    val user = runBlocking { ApiClient.service().loginSns(params) }
    UserServiceProvider.saveUserInfo(user)
    return user
}
