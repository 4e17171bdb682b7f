/*
 * Builds request parameter maps for home-screen data and sends them to the remote service through
 * ApiClient. Each suspend method starts from AppInfo's common parameters, adds its own keys and
 * passes the map to the inherited request helper with the matching service call. The two callback
 * methods run a suspend call in a coroutine on the main dispatcher and report the outcome through
 * caller-supplied blocks.
 */
package unnamed

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.fennelin.common.model.ActivityEntranceData
import com.fennelin.common.model.AreaStatus
import com.fennelin.common.model.Feedback
import com.fennelin.common.model.Feedbacks
import com.fennelin.common.model.MediaSummary
import com.fennelin.common.model.NextRecommendInfo
import com.fennelin.common.model.PayEpisode
import com.fennelin.common.model.PromotionInfoData
import com.fennelin.common.model.SuccessInfo
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
* 首页相关数据仓库
 */
class HomeRepository : BaseRepository() {

    /**
     * 获取视频信息
     */
    suspend fun getVideoInfo(gid: Long, nid: Long): MediaSummary =
        AppInfo.instance.buildCommonParams().apply {
            put("gid", gid)
            put("nid", nid)
        }.let { request { ApiClient.service().getVideoInfo(it) } }
    fun getFeedbacksWithCallback(
        params: Map<String, Any>,
        activity: AppCompatActivity?,
        errorBlock: (Int, String) -> Unit,
        responseBlock: (Feedbacks) -> Unit
    ) {
        // With a non-null activity the coroutine uses its lifecycleScope and is cancelled with it;
        // with null it falls back to GlobalScope, which no screen cancels.
        val scope = activity?.lifecycleScope ?: GlobalScope
        scope.launch(Dispatchers.Main) {
            // The onError handler shows the message as a toast, then calls errorBlock,
            // substituting ErrorCode.UNKNOWN's code when the code is null.
            awaitOrCatch(
                onError = { code: Int?, msg: String ->
                    ToastHelper.show(msg)
                    errorBlock(code ?: ErrorCode.UNKNOWN.code, msg)
                }
            ) {
                // responseBlock runs on the main dispatcher once getFeedbacks returns.
                responseBlock(getFeedbacks(params))
            }
        }
    }

    suspend fun getFeedbacks(params: Map<String, Any>): Feedbacks =
        AppInfo.instance.buildCommonParams().apply {
            // putAll runs after the common parameters are built, so a caller key with the same
            // name replaces the common value.
            putAll(params)
        }.let { request { ApiClient.service().getFeedbacks(it) } }

    fun sendFeedbackWithCallback(
        params: Map<String, Any>,
        activity: AppCompatActivity?,
        errorBlock: (Int, String) -> Unit,
        responseBlock: (Feedback) -> Unit,
        tag: String
    ) {
        val scope = activity?.lifecycleScope ?: GlobalScope
        scope.launch(Dispatchers.Main) {
            awaitOrCatch(
                onError = { code: Int?, msg: String ->
                    ToastHelper.show(msg)
                    errorBlock(code ?: ErrorCode.UNKNOWN.code, msg)
                }
            ) {
                val feedback = sendFeedback(params)
                // The tag overwrites the returned feedback's content before responseBlock receives
                // it.
                feedback?.content = tag
                responseBlock(feedback)
            }
        }
    }


    suspend fun sendFeedback(params: Map<String, Any>): Feedback =
        AppInfo.instance.buildCommonParams().apply {
            putAll(params)
        }.let { request { ApiClient.service().sendFeedback(it) } }

    suspend fun getAreaStatus(inMainTag: Boolean): AreaStatus? =
        AppInfo.instance.buildCommonParams().apply {
            // postScene is 1 when inMainTag is true and 0 otherwise; getPromotionInfo uses the
            // same mapping.
            put("postScene", if (inMainTag) 1 else 0)
        }.let { request { ApiClient.service().getAreaStatus(it) } }
    suspend fun getPromotionInfo(inMainTag: Boolean): PromotionInfoData? =
        AppInfo.instance.buildCommonParams().apply {
            put("postScene", if (inMainTag) 1 else 0)
        }.let { request { ApiClient.service().getPromotionInfo(it) } }
    suspend fun joinPromotion(): SuccessInfo? =
        AppInfo.instance.buildCommonParams().apply {
            // The request always carries type 14; the method takes no arguments.
            put("type", 14)
        }.let { request { ApiClient.service().joinPromotion(it) } }
    suspend fun getScore(taskKey: String, taskNum: String, type: String): SuccessInfo? =
        AppInfo.instance.buildCommonParams().apply {
            put("taskKey", taskKey)
            put("taskNum", taskNum)
            put("type", type)
            // t is the current epoch time in milliseconds, so it differs on every call.
            put("t", System.currentTimeMillis())
        }.let { request { ApiClient.service().getScore(it) } }


    suspend fun getActivityEntranceData(): ActivityEntranceData? =
        AppInfo.instance.buildCommonParams().apply {
            put("flag", 10001)
        }.let { request { ApiClient.service().getActivityEntranceData(it) } }

    suspend fun uploadPushId(operation: String): SuccessInfo? {
        val params = AppInfo.instance.buildCommonParams().apply {
            // The operation argument is sent under the pushid key.
            put("pushid", operation)
            put("timeZone", TimeZone.getDefault().id)
            // Reading the clock once makes zoneTime and localtime describe the same instant.
            val timeMillis = System.currentTimeMillis()
            put(
                "zoneTime",
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(timeMillis))
            )
            put("localtime", timeMillis)
        }
        return request { ApiClient.service().uploadPushId(params) }
    }

    suspend fun buyEpisode(gid: Long, nid: Long, sort: Int, adLock: Boolean): PayEpisode =
        AppInfo.buildCommonParams().apply {
            // The four arguments are sent unchanged under keys of the same names.
            put("gid", gid)
            put("nid", nid)
            put("sort", sort)
            put("adLock", adLock)
        }.let { request { ApiClient.service().buyEpisode(it) } }

    suspend fun getNextRecommendInfo(ids: Set<Long>): NextRecommendInfo =
        AppInfo.buildCommonParams().apply {
            // The ids are joined with commas in set iteration order, so {3, 7} becomes "3,7".
            put("ids", ids.joinToString(","))
        }.let { request { ApiClient.service().getNextRecommend(it) } }
}
