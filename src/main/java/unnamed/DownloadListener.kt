/*
 * Mirrors every download manager event into DownloadHelper.downloadsByUri keyed by request URI: a
 * change overwrites the entry and a removal deletes it, and nothing is recorded while the map is
 * null, before initDownloadManager or after release.
 */
package unnamed

import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager

/**
 * Keeps the download map of [DownloadHelper] in sync with the download manager.
 */
class DownloadListener : DownloadManager.Listener {
    override fun onDownloadChanged(
        downloadManager: DownloadManager,
        download: Download,
        e: Exception?
    ) {
        super.onDownloadChanged(downloadManager, download, e)
        DownloadHelper.downloadsByUri?.put(download.request.uri, download)
    }

    override fun onDownloadRemoved(
        downloadManager: DownloadManager,
        download: Download
    ) {
        super.onDownloadRemoved(downloadManager, download)
        DownloadHelper.downloadsByUri?.remove(download.request.uri)
    }

}
