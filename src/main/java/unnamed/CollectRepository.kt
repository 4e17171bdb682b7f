/*
 * Each call starts from AppInfo's common params, adds its own, and sends them through ApiClient's
 * service with request, off the main thread. Failures are thrown to the caller rather than turned
 * into null.
 */
package unnamed

import com.fennelin.common.model.CollectList
import com.fennelin.common.model.SuccessInfo

/**
 * 收藏 Repository
 */
object CollectRepository : BaseRepository() {

    /**
     * Sent as size on every list call; getPageSize shares the same value with callers.
     */
    private const val PAGE_SIZE = 20

    fun getPageSize(): Int = PAGE_SIZE

    /** 收藏列表, page 从 1 开始 */
    suspend fun getCollectList(page: Int): CollectList? {
        val params = AppInfo.instance.buildCommonParams().apply {
            put("page", page)
            put("size", PAGE_SIZE)
        }
        return request { ApiClient.service().getCollectList(params) }
    }

    /** 添加收藏 (或更新收藏的观看进度) */
    suspend fun collect(gid: Long, duration: Int, totalDuration: Int): SuccessInfo? {
        val params = AppInfo.instance.buildCommonParams().apply {
            put("gid", gid)
            put("duration", duration)
            put("totalDuration", totalDuration)
        }
        return request { ApiClient.service().collect(params) }
    }

    /** 取消收藏, gids 以逗号分隔 */
    suspend fun cancelCollect(gids: List<Long>, session_id: String?): SuccessInfo? {
        val params = AppInfo.instance.buildCommonParams().apply {
            // For gids 3, 5 and 8 this sends "3,5,8"; an empty list sends an empty string.
            put("gids", gids.joinToString(","))
            // Put only when present, since the form cannot carry a null value.
            session_id?.let { put("session_id", it) }
        }
        return request { ApiClient.service().cancelCollect(params) }
    }
}
