/*
 * Declares the app's endpoints for Retrofit, which builds the implementation. Each is a suspend
 * function that posts one field map as a url-encoded form body to a path relative to the base URL.
 * It returns the answer converted to the model type. A failed HTTP status or a network or
 * conversion error is thrown from the suspended call rather than returned, so callers must catch
 * it, as awaitOrCatch does.
 */
package unnamed

import com.fennelin.common.model.ActivityEntranceData
import com.fennelin.common.model.AreaStatus
import com.fennelin.common.model.BalanceInfo
import com.fennelin.common.model.CollectList
import com.fennelin.common.model.ConsumeHistoryData
import com.fennelin.common.model.ExitLoginResult
import com.fennelin.common.model.Feedback
import com.fennelin.common.model.Feedbacks
import com.fennelin.common.model.FreshPayHistoryItemStatusData
import com.fennelin.common.model.GooglePayVerifyInfo
import com.fennelin.common.model.MediaSummary
import com.fennelin.common.model.NextRecommendInfo
import com.fennelin.common.model.PayEpisode
import com.fennelin.common.model.PayHistoryData
import com.fennelin.common.model.PayOrder
import com.fennelin.common.model.PayResultInfo
import com.fennelin.common.model.PromotionInfoData
import com.fennelin.common.model.SuccessInfo
import com.fennelin.common.model.UserInfo
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The app's API: every call is a form POST of the common params plus its own, signed by
 * EsencInterceptor.
 */
interface ApiService {
    @FormUrlEncoded
    @POST("api/video/info")
    suspend fun getVideoInfo(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): MediaSummary

    /**
     * Retrofit rejects a field map with a null key or value, so the map must hold only the params
     * that are present, as CollectRepository does with session_id.
     */
    @FormUrlEncoded
    @POST("api/video/next")
    suspend fun getNextRecommend(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): NextRecommendInfo

    @FormUrlEncoded
    @POST("api/video/buy")
    suspend fun buyEpisode(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): PayEpisode

    @FormUrlEncoded
    @POST("api/feedback/list")
    suspend fun getFeedbacks(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): Feedbacks

    @FormUrlEncoded
    @POST("api/feedback/send")
    suspend fun sendFeedback(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): Feedback

    @FormUrlEncoded
    @POST("api/area/status")
    suspend fun getAreaStatus(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): AreaStatus

    @FormUrlEncoded
    @POST("api/promotion/info")
    suspend fun getPromotionInfo(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): PromotionInfoData

    @FormUrlEncoded
    @POST("api/promotion/join")
    suspend fun joinPromotion(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): SuccessInfo

    @FormUrlEncoded
    @POST("api/task/score")
    suspend fun getScore(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): SuccessInfo

    @FormUrlEncoded
    @POST("api/activity/entrance")
    suspend fun getActivityEntranceData(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): ActivityEntranceData

    @FormUrlEncoded
    @POST("api/push/upload")
    suspend fun uploadPushId(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): SuccessInfo

    @FormUrlEncoded
    @POST("api/pay/order")
    suspend fun payOrder(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): PayOrder

    @FormUrlEncoded
    @POST("api/pay/result")
    suspend fun payResult(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): PayResultInfo

    @FormUrlEncoded
    @POST("api/pay/cancel")
    suspend fun cancelOrder(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): SuccessInfo

    @FormUrlEncoded
    @POST("api/pay/verify")
    suspend fun googlePayVerify(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): GooglePayVerifyInfo

    @FormUrlEncoded
    @POST("api/pay/status")
    suspend fun freshRechargeStatus(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): FreshPayHistoryItemStatusData

    @FormUrlEncoded
    @POST("api/user/balance")
    suspend fun userBalance(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): BalanceInfo

    @FormUrlEncoded
    @POST("api/user/consumeHistory")
    suspend fun consumeHistory(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): ConsumeHistoryData

    @FormUrlEncoded
    @POST("api/user/payHistory")
    suspend fun payHistory(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): PayHistoryData

    /**
     * CollectRepository sends page, counted from 1, and size 20 here, on top of the common params.
     */
    @FormUrlEncoded
    @POST("api/collect/list")
    suspend fun getCollectList(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): CollectList

    /**
     * Called with gid, duration and totalDuration on top of the common params.
     */
    @FormUrlEncoded
    @POST("api/collect/add")
    suspend fun collect(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): SuccessInfo

    /**
     * Takes gids as one comma-joined string, so several items are cancelled in a single call.
     */
    @FormUrlEncoded
    @POST("api/collect/cancel")
    suspend fun cancelCollect(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): SuccessInfo

    @FormUrlEncoded
    @POST("api/login/sns")
    suspend fun loginSns(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): UserInfo

    @FormUrlEncoded
    @POST("api/login/exit")
    suspend fun exitLogin(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): ExitLoginResult

    /**
     * As with every call here, the body must convert to the declared model, or the suspended call
     * throws.
     */
    @FormUrlEncoded
    @POST("api/log/upload")
    suspend fun uploadLogs(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): SuccessInfo
}
