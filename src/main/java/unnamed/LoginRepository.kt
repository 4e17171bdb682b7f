/*
 * Sends a social login to the server as the common params plus the five given values, and returns
 * the UserInfo that BaseRepository.request decodes from the answer.
 */
package unnamed

import android.content.Context
import com.fennelin.common.model.UserInfo

object LoginRepository : BaseRepository() {

    /**
     * 第三方登录：服务端按 type + socialUid 找到或新建用户，返回带 session_id 的用户信息
     */
    suspend fun loginSns(
        context: Context,
        nickname: String,
        imgUrl: String,
        token: String,
        socialUid: String,
        type: String
    ): UserInfo {
        val params = AppInfo.buildCommonParams()
        // These are put after the common params, so a common key with the same name is replaced by
        // the value given here.
        params["nickname"] = nickname
        params["imgUrl"] = imgUrl
        params["token"] = token
        params["socialUid"] = socialUid
        params["type"] = type
        return request { ApiClient.service().loginSns(params) }
    }
}
