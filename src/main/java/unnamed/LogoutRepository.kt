/*
 * Asks the server to close the session, sending only the common params, and returns the decoded
 * result.
 */
package unnamed

import com.fennelin.common.model.ExitLoginResult

object LogoutRepository : BaseRepository() {

    /**
     * 退出登录：服务端关闭当前 session_id 的会话
     */
    suspend fun exitLogin(): ExitLoginResult {
        val params = AppInfo.buildCommonParams()
        return request { ApiClient.service().exitLogin(params) }
    }
}
