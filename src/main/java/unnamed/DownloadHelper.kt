/*
 * Keeps one process-wide ExoPlayer download setup: a SimpleCache under the app files dir, a
 * database provider, a DownloadManager, and in-memory maps of downloads by URI and episodes by
 * gid/sort key. putEpisode, hasEpisode and startDownload call initDownloadManager first, which
 * lazily builds the maps, provider, cache and manager in that order and then loads persisted
 * downloads. Cache entries for an episode are removed by substring matching on cache keys. release
 * tears everything down and nulls it, so the next initDownloadManager rebuilds from scratch.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import com.fennelin.common.model.Episode
import com.google.android.exoplayer2.database.DatabaseProvider
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadCursor
import com.google.android.exoplayer2.offline.DownloadIndex
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import java.io.File
import java.io.IOException
import java.util.HashMap
import java.util.concurrent.Executors

object DownloadHelper {

    var cache: Cache? = null
    var downloadIndex: DownloadIndex? = null
    var downloadManager: DownloadManager? = null

    // Root folder of the download cache, below the app's files dir
    var cacheDir: String? = null
    var databaseProvider: DatabaseProvider? = null
    /**
     * Filled from the persisted index by loadDownloads and kept current by DownloadListener; null
     * before initDownloadManager runs and again after release.
     */
    var downloadsByUri: HashMap<Uri, Download>? = null
    var episodesByKey: HashMap<String, Episode>? = null

    fun getEpisodes() = episodesByKey

    fun putEpisode(episode: Episode?) {
        if (episode == null) {
            return
        }
        initDownloadManager()
        episodesByKey?.put(buildEpisodeKey(episode.gid, episode.sort), episode)
    }

    /**
     * The default factory keys on the DataSpec's URI when no custom key is set, so this yields the
     * URL string as parsed by Uri.
     */
    fun buildCacheKey(url: String): String {
        return CacheKeyFactory.DEFAULT.buildCacheKey(DataSpec(Uri.parse(url)))
    }

    fun removeEpisodeCache(episodeIds: Array<Long>) {
        try {
            var cacheObj = getOrCreateCache(AppInfo.instance.app)
            //需要查出所有episode匹配的cache并全部删除
            //找缓存
            val cacheKey1 = "${episodeIds[0]}/${episodeIds[1]}"
            // For episodeIds [12, 34, 5] the two patterns are "12/34" and "12&sort=5", and any key
            // containing either has its spans removed; fewer than three ids throws, which the
            // catch below swallows.
            val cacheKey2 = "${episodeIds[0]}&sort=${episodeIds[2]}"
            //获取所有的key
            var cacheKeys = cacheObj?.keys
            if (cacheObj == null || cacheKeys == null) {
                return
            }
            //尝试逐个key移除
            for (it in cacheKeys) {
                if (it.contains(cacheKey1) || it.contains(cacheKey2)) {
                    removeCachedSpans(cacheObj, it)
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace();
        }
    }

    fun removeCachedSpans(cacheObj: Cache, key: String) {
        // Each span is removed in its own try, so one failing removal does not stop the rest.
        cacheObj.getCachedSpans(buildCacheKey(key)).forEach {
            try {
                cacheObj.removeSpan(it)
            } catch (e: Exception) {
            }
        }
    }

    @Synchronized
    fun startDownload(url: String) {
        initDownloadManager()
        // The URL doubles as the request id, so adding the same URL again updates the existing
        // download rather than creating a second one, and release can stop it by that id.
        val request = DownloadRequest.Builder(url, Uri.parse(url)).build()
        downloadManager?.run {
            addDownload(request, Download.STATE_QUEUED)
            resumeDownloads()
        }
    }

    fun resolveCacheDir(context: Context): String? {
        if (TextUtils.isEmpty(cacheDir)) {
            cacheDir = context.filesDir.absolutePath + File.separator + "exo"
        }
        return cacheDir
    }

    fun getDatabaseProvider(context: Context?): DatabaseProvider? {
        var provider = databaseProvider
        if (provider == null) {
            provider = StandaloneDatabaseProvider(context!!)
            databaseProvider = provider
        }
        return provider
    }

    @Synchronized
    fun getOrCreateCache(context: Context): Cache? {
        var current = cache
        if (current == null) {
            val folder = File(resolveCacheDir(context))
            // SimpleCache allows one instance per folder, so a folder already in use yields null
            // instead of a second cache.
            if (SimpleCache.isCacheFolderLocked(folder)) {
                return null
            }
            // The evictor drops least recently used content once the cache exceeds 512 MiB
            // (536,870,912 bytes).
            current = SimpleCache(
                folder, LeastRecentlyUsedCacheEvictor(512L * 1024 * 1024),
                getDatabaseProvider(context)!!
            )
            cache = current
        }
        return cache
    }

    @Synchronized
    fun initDownloadManager() {
        if (downloadsByUri == null) {
            downloadsByUri = HashMap()
        }
        if (episodesByKey == null) {
            episodesByKey = HashMap()
        }
        // The maps are created above first because the listener and loadDownloads write into them
        // and skip silently while they are null.
        if (downloadManager == null) {
            val context = (AppInfo.instance.app)
            @Suppress("DEPRECATION")
            downloadManager = DownloadManager(
                context, getDatabaseProvider(context)!!, getOrCreateCache(context)!!,
                MediaSourceFactory.create(context).createDataSourceFactory(context),
                Executors.newFixedThreadPool(6)
            )
            // loadDownloads reads this index, so it must be set before that call or loading
            // returns without reading anything.
            downloadIndex = downloadManager?.downloadIndex
            downloadManager?.addListener(DownloadListener())
            loadDownloads()
        }
    }

    fun hasEpisode(episode: Episode?): Boolean {
        initDownloadManager()
        return episodesByKey?.containsKey(buildEpisodeKey(episode?.gid, episode?.sort)) == true
    }

    // Fills the download map from the persisted download index
    fun loadDownloads() {
        var downloadCursor: DownloadCursor? = null
        try {
            // Returns early when no index exists; use closes the cursor even if reading fails.
            downloadCursor = downloadIndex?.getDownloads() ?: return
            downloadCursor.use {
                while (it.moveToNext()) {
                    val download = it.download
                    downloadsByUri?.put(download.request.uri, download)
                }
            }
        } catch (e: IOException) {
            // the download index could not be read
        }
    }

    @Synchronized
    fun idle() {

    }

    @Synchronized
    fun release() {
        // Each stored episode's URL is stopped with its gid as the stop reason before the manager
        // is released; this matches only downloads started with that same URL as id.
        episodesByKey?.entries?.forEach {
            val episode = it.value
            downloadManager?.setStopReason(
                episode.url,
                episode.gid.toInt()
            )
        }
        databaseProvider = null
        downloadManager?.release()
        downloadManager = null
        episodesByKey?.clear()
        episodesByKey = null
        downloadsByUri?.clear()
        downloadsByUri = null
        cacheDir = null
        try {
            cache?.release()
            cache = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * For gid 7 and sort 2 this gives "gid=7&sort=2"; null values appear as "null".
     */
    fun buildEpisodeKey(gid: Any?, sort: Any?): String {
        return "gid=${gid}&sort=${sort}"
    }
}
