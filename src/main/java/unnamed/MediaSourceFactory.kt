/*
 * Builds ExoPlayer media sources and player components for a URL. createMediaSource serves
 * android.resource and assets URIs from local data sources. For other URLs it picks a DASH,
 * SmoothStreaming, HLS, RTSP, RTMP or progressive source from the type given by
 * MediaConfig.inferContentTypeFromUrl. Network sources share the upstream chain from
 * createUpstreamFactory: an HTTP factory with default timeouts, a bandwidth meter and fixed
 * headers, wrapped in MediaKeyDataSource.Factory. createDataSourceFactory puts that chain behind a
 * cache when DownloadHelper supplies one. Instances come only from create, because the constructor
 * is private.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.LoadControl
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.RenderersFactory
import com.google.android.exoplayer2.ext.rtmp.RtmpDataSource
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.source.rtsp.RtspMediaSource
import com.google.android.exoplayer2.source.smoothstreaming.DefaultSsChunkSource
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import com.google.android.exoplayer2.upstream.AssetDataSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultAllocator
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.util.Util

class MediaSourceFactory private constructor(context: Context) {
    /**
     * Set from the application context of the passed context, so the factory does not keep a
     * short-lived context alive.
     */
    val appContext: Context

    fun reset() {

    }

    //初始化方法
    init {
        appContext = context.applicationContext
    }

    /**
     * With a cache it returns a CacheDataSource.Factory whose FLAG_IGNORE_CACHE_ON_ERROR makes a
     * cache read error fall back to upstream instead of failing. Without one it uses a
     * DefaultDataSource.Factory over the same upstream chain.
     */
    fun createDataSourceFactory(context: Context): DataSource.Factory {
        val cache = DownloadHelper.getOrCreateCache(context)
        return if (cache != null) {
            CacheDataSource.Factory()
                .setCache(cache)
                .setFlags(
                    CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR
                )
                .setUpstreamDataSourceFactory(MediaConfig.createUpstreamFactory(context))
        } else DefaultDataSource.Factory(context, MediaConfig.createUpstreamFactory(context))
    }

    //获取媒体源
    fun createMediaSource(videoUrl: String, extension: String?): MediaSource {
        val uri = Uri.parse(videoUrl)
        val mediaItem =
            MediaItem.fromUri(uri)
        val contentType =
            MediaConfig.inferContentTypeFromUrl(videoUrl, extension)
        // The data source is opened and closed once here, as a check, and the factory lambda hands
        // out that same instance to open again; an open failure is only printed and the source is
        // still returned.
        if (uri.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            val dataSpec =
                DataSpec(uri)
            val rawResourceDataSource =
                RawResourceDataSource(appContext)
            try {
                rawResourceDataSource.open(dataSpec)
                rawResourceDataSource.close()
            } catch (e: RawResourceDataSource.RawResourceDataSourceException) {
                e.printStackTrace()
            }
            return ProgressiveMediaSource.Factory({ rawResourceDataSource } )
                .createMediaSource(mediaItem)
        } else if (uri.scheme == "assets") {
            val dataSpec =
                DataSpec(uri)
            val assetDataSource =
                AssetDataSource(appContext)
            try {
                assetDataSource.open(dataSpec)
                assetDataSource.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return ProgressiveMediaSource.Factory({ assetDataSource } )
                .createMediaSource(mediaItem)
        }
        // For example a URL ending in .m3u8 with a null extension gives C.TYPE_HLS here.
        return when (contentType) {
            // DASH and SmoothStreaming load segments through the possibly cached factory but fetch
            // manifests through an uncached DefaultDataSource.Factory.
            C.TYPE_DASH -> DashMediaSource.Factory(
                DefaultDashChunkSource.Factory(
                    createDataSourceFactory(
                        appContext
                    )
                ), DefaultDataSource.Factory(
                    appContext,
                    MediaConfig.createUpstreamFactory(
                        appContext
                    )
                )
            ).createMediaSource(mediaItem)
            C.TYPE_SS -> {
                SsMediaSource.Factory(
                    DefaultSsChunkSource.Factory(
                        createDataSourceFactory(
                            appContext
                        )
                    ), DefaultDataSource.Factory(
                        appContext,
                        MediaConfig.createUpstreamFactory(
                            appContext
                        )
                    )
                ).createMediaSource(mediaItem)
            }
            // Chunkless preparation lets preparation finish from the playlist alone when it
            // declares its formats.
            C.TYPE_HLS -> {
                HlsMediaSource.Factory(
                    MediaKeyDataSource.Factory(
                        appContext,
                        createDataSourceFactory(appContext),
                        false,
                        true
                    )
                )
                    .setAllowChunklessPreparation(true)
                    .createMediaSource(mediaItem)
            }
            // RTSP skips the data source factories; setForceUseRtpTcp(true) starts the session on
            // RTP over TCP instead of trying UDP first.
            C.TYPE_RTSP -> {
                val factory = RtspMediaSource.Factory()
                factory.setUserAgent(AppInfo.getUserAgent())
                factory.setForceUseRtpTcp(true)
                factory.createMediaSource(mediaItem)
            }
            // TYPE_OTHER and any unmatched value both give a progressive source over the cached
            // factory; only 14 switches to RtmpDataSource.
            C.TYPE_OTHER -> ProgressiveMediaSource.Factory(
                createDataSourceFactory(appContext),
                DefaultExtractorsFactory()
            ).createMediaSource(mediaItem)
            // RTMP stream, see inferContentTypeFromUrl
            14 -> ProgressiveMediaSource.Factory(
                RtmpDataSource.Factory(),
                DefaultExtractorsFactory()
            ).createMediaSource(mediaItem)
            else -> ProgressiveMediaSource.Factory(
                createDataSourceFactory(appContext), DefaultExtractorsFactory()
            ).createMediaSource(mediaItem)
        }
    }

    companion object MediaConfig {
        /**
         * Buffers at least 360000 ms and at most 600000 ms ahead and starts playback once 1000 ms
         * are buffered. With time prioritisation off, the default byte target can stop loading
         * before the 360000 ms minimum is reached.
         */
        fun createLoadControl(): LoadControl {
            return DefaultLoadControl.Builder()
                .setAllocator(DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE))
                .setBufferDurationsMs(
                    360000,
                    600000,
                    1000,
                    DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS
                )
                .setPrioritizeTimeOverSizeThresholds(false)
                .setTargetBufferBytes(DefaultLoadControl.DEFAULT_TARGET_BUFFER_BYTES)
                .build()
        }

        /**
         * Extension renderers stay off unless useExtensions is true; then preferExtensions picks
         * PREFER, which tries extension renderers before built-in ones, over ON.
         */
        fun createRenderersFactory(
            context: Context,
            preferExtensions: Boolean,
            useExtensions: Boolean
        ): RenderersFactory {
            var extensionRendererMode = DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF
            if (useExtensions) {
                extensionRendererMode = if (preferExtensions) DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER else DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON
            }
            val renderersFactory = DefaultRenderersFactory(context.applicationContext)
            renderersFactory.setExtensionRendererMode(extensionRendererMode)
            return renderersFactory
        }

        /**
         * Cross-protocol redirects are refused, so an http URL redirecting to https fails rather
         * than being followed.
         */
        fun createUpstreamFactory(context: Context): DataSource.Factory {
            return MediaKeyDataSource.Factory(
                context,
                DefaultHttpDataSource.Factory()
                    .setAllowCrossProtocolRedirects(false)
                    .setConnectTimeoutMs(
                        DefaultHttpDataSource.DEFAULT_CONNECT_TIMEOUT_MILLIS
                    ).setReadTimeoutMs(
                        DefaultHttpDataSource.DEFAULT_READ_TIMEOUT_MILLIS
                    ).setTransferListener(
                        DefaultBandwidthMeter.Builder(
                            context.applicationContext
                        ).build()
                    ).also { it.setDefaultRequestProperties(createRequestHeaders()) },
                true,
                false
            )
        }

        /**
         * Builds a new map on each call, reading the User-Agent from AppInfo.
         * createUpstreamFactory installs it as default properties on every HTTP request.
         */
        fun createRequestHeaders(): Map<String, String> {
            val headers: MutableMap<String, String> =
                HashMap()
            headers["Accept-Encoding"] = "gzip,esenc"
            headers["User-Agent"] = AppInfo.getUserAgent()
            return headers
        }

        @SuppressLint("WrongConstant")
        fun inferContentTypeFromUrl(fileName: String, extension: String?): Int {
            val url =
                StringUtils.toLowerCase(fileName)
            return if (url.startsWith("rtmp:")) {
                14
            } else inferContentType(Uri.parse(url), extension)
        }

        /**
         * A non-empty extension wins over the URI, so extension m3u8 gives C.TYPE_HLS even for a
         * .mp4 path. A null or empty extension falls back to the URI, which must then be non-null.
         */
        fun inferContentType(uri: Uri?, extension: String?): Int {
            return if (TextUtils.isEmpty(
                    extension
                )
            ) Util.inferContentType(uri!!) else Util.inferContentTypeForExtension(extension!!)
        }

        /**
         * Wraps the upstream chain, already a MediaKeyDataSource.Factory, in a second one built
         * with five arguments.
         */
        fun createCachedDataSourceFactory(context: Context): DataSource.Factory {
            return MediaKeyDataSource.Factory(
                context,
                createUpstreamFactory(
                    context
                ), true, false, true
            )
        }

        /**
         * Each call returns a new factory.
         */
        public fun create(context: Context): MediaSourceFactory {
            return MediaSourceFactory(context)
        }
    }
}
