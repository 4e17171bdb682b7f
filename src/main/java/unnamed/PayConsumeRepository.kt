/*
 * Fetches the user's balance, paged consume and pay history, and a recharge order's status from
 * the API. Each call starts from the common parameter map, adds its own fields, and hands the
 * service call to the inherited request helper, returning its nullable result.
 */
package unnamed

import com.fennelin.common.model.BalanceInfo
import com.fennelin.common.model.ConsumeHistoryData
import com.fennelin.common.model.FreshPayHistoryItemStatusData
import com.fennelin.common.model.PayHistoryData
import com.fennelin.common.provider.UserServiceProvider

/**
 * 支付与消费记录 Repository
 */
object PayConsumeRepository : BaseRepository() {

    /**
     * Sent as the size parameter in both history queries, so each page requests 20 records.
     */
    val PAGE_SIZE = 20

    /** 获取用户余额 */
    suspend fun getUserBalance(): BalanceInfo? {
        val params = AppInfo.instance.buildCommonParams()
        return request { ApiClient.service().userBalance(params) }
    }

    /** 获取消费记录 */
    suspend fun getConsumeHistory(page: Int): ConsumeHistoryData? {
        val params = AppInfo.instance.buildCommonParams().apply {
            put("page", page)
            val userInfo = UserServiceProvider.getUserInfo()
            // session_id is added only when both the user info and its session_id are non-null;
            // otherwise the key is left out.
            userInfo?.session_id?.let { put("session_id", it) }
            put("size", PAGE_SIZE)
        }
        return request { ApiClient.service().consumeHistory(params) }
    }

    /** 获取支付记录 */
    suspend fun getPayHistory(page: Int): PayHistoryData? {
        // Builds the same parameters as consume history, so only the service endpoint differs.
        val params = AppInfo.instance.buildCommonParams().apply {
            put("page", page)
            val userInfo = UserServiceProvider.getUserInfo()
            userInfo?.session_id?.let { put("session_id", it) }
            put("size", PAGE_SIZE)
        }
        return request { ApiClient.service().payHistory(params) }
    }

    /** 获取充值状态 */
    suspend fun fetchFreshRechargeStatus(channelId: Int, orderNum: String): FreshPayHistoryItemStatusData? {
        val params = AppInfo.instance.buildCommonParams().apply {
            put("channelid", channelId)
            put("orderNum", orderNum)
        }
        return request { ApiClient.service().freshRechargeStatus(params) }
    }
}
