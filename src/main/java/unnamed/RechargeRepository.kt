/*
 * Builds and sends requests for recharge orders: creating an order, checking its payment result,
 * cancelling it and verifying a Google payment. Each method starts from a fresh map from
 * AppInfo.buildCommonParams(), adds its own keys, and passes the map to the matching
 * ApiClient.service() call inside BaseRepository's request. The object keeps no fields, so each
 * call works on its own map.
 */
package unnamed

import android.text.TextUtils
import com.fennelin.common.model.GooglePayVerifyInfo
import com.fennelin.common.model.PayOrder
import com.fennelin.common.model.PayResultInfo
import com.fennelin.common.model.SuccessInfo
import com.fennelin.common.provider.UserServiceProvider

object RechargeRepository : BaseRepository() {

    /**
     * 创建充值订单
     * 非空的 alipayType 会覆盖 chargeType
     */
    suspend fun getPayOrder(
        channelId: String,
        sessionId: String,
        expandCode: String,
        charge: String,
        rechargeType: String,
        chargeType: Int,
        isBuyAutoVip: Int,
        giftVip: String?,
        flagId: String,
        googleProductId: String?,
        alipayType: String?,
        gid: String?
    ): PayOrder {
        val params = AppInfo.buildCommonParams()
        params["channelid"] = channelId
        params["session_id"] = sessionId
        params["expandCode"] = expandCode
        params["charge"] = charge
        params["rechargeType"] = rechargeType
        params["chargeType"] = chargeType.toString()
        params["isBuyAutoVip"] = isBuyAutoVip.toString()
        params["flagId"] = flagId

        // TextUtils.isEmpty is true for null and "", so these optional values are left out of the
        // map rather than sent empty, and the !! cannot fail.
        if (!TextUtils.isEmpty(googleProductId)) {
            params["googleProductId"] = googleProductId!!
        }
        if (!TextUtils.isEmpty(alipayType)) {
            params["chargeType"] = alipayType!!
        }
        if (!TextUtils.isEmpty(giftVip)) {
            params["giftVip"] = giftVip!!
        }
        // Same rule as above, checked by length instead of TextUtils.
        if (gid != null && gid.length > 0) {
            params["gid"] = gid
        }
        return request {
            ApiClient.service().payOrder(params)
        }
    }

    /**
     * 订单支付结果
     */
    suspend fun getPayResult(invoice: String): PayResultInfo {
        val map = AppInfo.buildCommonParams()
        map.put("invoice", invoice)
        // This channel id is fixed here, while cancelOrder takes it as an argument.
        map.put("channelid", "18")
        val userInfo = UserServiceProvider.getUserInfo()
        // session_id is added only when a user and their session id are present; otherwise the
        // result query goes without it.
        userInfo?.let { info ->
            info.session_id?.let { map.put("session_id", it) }
        }
        return request {
            ApiClient.service().payResult(map)
        }
    }

    /**
     * 取消订单
     */
    suspend fun cancelOrder(channelId: String, invoice: String): SuccessInfo {
        val params = AppInfo.buildCommonParams()
        params["channelid"] = channelId
        params["invoice"] = invoice
        return request {
            ApiClient.service().cancelOrder(params)
        }
    }

    /**
     * Google支付验证
     */
    suspend fun googlePayVerify(invoice: String, token: String): GooglePayVerifyInfo {
        val params = AppInfo.buildCommonParams()
        params["invoice"] = invoice
        params["token"] = token
        return request { ApiClient.service().googlePayVerify(params) }
    }
}
