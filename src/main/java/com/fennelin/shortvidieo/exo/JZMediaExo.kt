package com.fennelin.shortvidieo.exo

import android.content.DialogInterface
import android.graphics.SurfaceTexture
import android.net.Uri
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.view.Surface
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import cn.jzvd.JZMediaInterface
import cn.jzvd.JZUtils
import cn.jzvd.Jzvd
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MergingMediaSource
import com.google.android.exoplayer2.source.SingleSampleMediaSource
import com.google.android.exoplayer2.source.hls.HlsManifest
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.DefaultTrackNameProvider
import com.google.android.exoplayer2.ui.TrackNameProvider
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.util.DebugTextViewHelper
import com.google.android.exoplayer2.util.EventLogger
import com.google.android.exoplayer2.video.VideoSize
import unnamed.AppInfo
import unnamed.DownloadHelper
import unnamed.EventTracker
import unnamed.MediaPlayerAware
import unnamed.Logger
import unnamed.MediaSourceFactory
import unnamed.TrackSelectionDialog

/** The log calls below pass (message, error, tag); Logger takes (tag, message). */
private fun Logger.log(message: String, error: Throwable?, tag: String) = log(tag, message)

/**
 * 使用Exoplayer实现Jiaozi的接口
 */
class JZMediaExo(jzvd: Jzvd?) : JZMediaInterface(jzvd), Player.Listener,
    AnalyticsListener {
    private val TAG = "JZMediaExo"
    var internalPlayer: ExoPlayer? = null
        private set
    private var previousSeek: Long = 0
    private var isLastReportedPlayWhenReady /* 是否播放 */: Boolean = false
    private var lastReportedPlaybackState /* 状态 */: Int = 0
    private var trackNameProvider: TrackNameProvider? = null
    private var debugViewHelper: DebugTextViewHelper? = null
    private var isShowingTrackSelectionDialog: Boolean = false
    private var isDebug: Boolean = false
    private var jzvdStdInterface: MediaPlayerAware<JZMediaExo>? = null
    private var skipTimeUs: Long = 0

    var autoSeekToFlag: Boolean = true
        private set

    private var callback: Runnable? = null
    inner class BufferProgressUpdater : Runnable {
        override fun run() {
            if (internalPlayer != null) {
                val bufferedPercentage: Int = internalPlayer!!.bufferedPercentage
                handler.post { jzvd.setBufferProgress(bufferedPercentage) }
                if (bufferedPercentage < 100) {
                    // Polls every 300 ms until the buffer reaches 100%, then stops.
                    handler.postDelayed(callback!!, 300)
                } else {
                    handler.removeCallbacks(callback!!)
                }
            }
        }
    }

    var mExoHelper: MediaSourceFactory? = null

    /**
     * 播放器状态改变
     */
    private fun forwardPlayerState(
        playWhenReady: Boolean,
        playbackState: Int
    ) {
        Logger.log( "forwardPlayerState - playbackState = $playbackState/ready=$playWhenReady",
            null,TAG)

        // Only forwards a change when playWhenReady or the state differs from the last values
        // seen. Both fields are updated afterwards either way, so a repeated callback with the
        // same pair is dropped.
        if (this.isLastReportedPlayWhenReady != playWhenReady ||
            this.lastReportedPlaybackState != playbackState
        ) {
            handler.post {
                when (playbackState) {
                    Player.STATE_BUFFERING -> {
                        jzvd.onStatePreparingPlaying()
                        // Starts buffer polling. callback is set in prepare's posted task before
                        // the player can report buffering on this looper.
                        handler.post(callback!!)
                    }
                    Player.STATE_READY -> {
                        if (playWhenReady) {
                            // Saved progress is applied at most once per instance, on the first
                            // ready-and-playing state; only this class writes autoSeekToFlag and
                            // it only ever clears it.
                            if (autoSeekToFlag) {
                                autoSeekToFlag = false
                                val saveProgress: Long = JZUtils.getSavedProgress(jzvd.context, jzvd.jzDataSource.currentUrl)
                                // Zero means no saved progress for this URL, so playback starts
                                // from the beginning.
                                if (saveProgress != 0L) {
                                    seekTo(saveProgress)
                                }
                            }

                            jzvd.onStatePlaying()
                        } else {
                            jzvd.onStatePause()
                        }
                    }
                    Player.STATE_ENDED -> {
                        jzvd.onCompletion()
                    }
                }
            }
        }
        this.isLastReportedPlayWhenReady = playWhenReady
        this.lastReportedPlaybackState = playbackState
    }

    private fun addExtroSubtitle(factory: DataSource.Factory , source: MediaSource){
        val srtUri: Uri = Uri.parse("http://cdn.example/video/test/subtitle-1.srt")
        val subtitle: MediaItem.SubtitleConfiguration =
            MediaItem.SubtitleConfiguration.Builder(srtUri)
                .setMimeType("application/x-subrip")
                .setLanguage("en")
                .setSelectionFlags(C.SELECTION_FLAG_DEFAULT)
                .build()

        val subtitleSource: MediaSource = SingleSampleMediaSource.Factory(factory)
            .createMediaSource(subtitle, C.TIME_UNSET)
        val mergedSource: MediaSource =
            MergingMediaSource(source, subtitleSource)

        // Replaces the player's current media source with the merged one. C.TIME_UNSET leaves the
        // subtitle duration unset.
        internalPlayer!!.setMediaSource(mergedSource)
    }


    override fun prepare() {
        Logger.log( "prepare",null,TAG)
        // Drops any previous player before building a new one.
        release()

        val context = jzvd.context
        if (jzvd is MediaPlayerAware<*>) {
            jzvdStdInterface = jzvd as MediaPlayerAware<JZMediaExo>
        }

        mExoHelper = MediaSourceFactory.create(jzvd.context)

        mMediaHandlerThread = HandlerThread("JZVD")
        mMediaHandlerThread.start()
        // Bound to the main looper, not to the HandlerThread. The player is built inside this task
        // with Looper.myLooper(), so the player and its listener callbacks run on the main thread.
        mMediaHandler = Handler(context.mainLooper)
        // Bound to the looper of the thread calling prepare.
        handler = Handler()
        mMediaHandler.post(Runnable {
            val url: String = jzvd.jzDataSource.currentUrl.toString()

            val renderersFactory = MediaSourceFactory.createRenderersFactory(context,true, true)
            //轨道选择器
            val trackSelector = DefaultTrackSelector(context)
            //创建exo播放器
            val player = ExoPlayer.Builder(context,renderersFactory)
                .setLooper(Looper.myLooper()!!)
                .setTrackSelector(trackSelector)
                .setBandwidthMeter(DefaultBandwidthMeter.Builder(context).build())
                .setLoadControl(MediaSourceFactory.createLoadControl())
                .build()

            player.addListener(this@JZMediaExo)
            player.addAnalyticsListener(this@JZMediaExo)
            // A looping data source repeats the single item.
            player.repeatMode = if (jzvd.jzDataSource.looping) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF

            if (mExoHelper == null) {
                mExoHelper = MediaSourceFactory.create(jzvd.context)
            }

            val src = mExoHelper!!.createMediaSource(url, null)
            player.setMediaSource(src)
            player.prepare()
            player.playWhenReady = true
            if (isDebug) {
                player.addAnalyticsListener(EventLogger())
            }
            // Assigned only when the posted task runs. Until then every public method sees null
            // and does nothing.
            this@JZMediaExo.internalPlayer = player
            callback = BufferProgressUpdater()

            //设置surface
            val textureView = jzvd.textureView
            if (textureView != null) {
                // The surface is attached only if the texture already exists; otherwise it comes
                // later through setSurface or onSurfaceTextureAvailable.
                if (textureView.surfaceTexture != null) {
                    val surface = textureView.surfaceTexture
                    player.setVideoSurface(Surface(surface))
                }
            }

            val stdInterface = jzvdStdInterface
            if (stdInterface != null) {
                stdInterface.setJZMediaPlayer(this@JZMediaExo)
                //调试视频的参数
                if (isDebug) {
                    val debugTextView = stdInterface.getDebugTextView()
                    if (debugTextView != null) {
                        debugTextView.visibility = View.VISIBLE
                        val debugViewHelper =
                            DebugTextViewHelper(this@JZMediaExo.internalPlayer!!, debugTextView)
                        debugViewHelper.start()
                    }
                }
            }
        })
    }

    /** Updates the track selection button and reads the current tracks (debug only). */
    override fun onTracksChanged(tracks: Tracks) {
        if (!isDebug) {
            return
        }
        if (jzvdStdInterface != null) {
            val selectTracksButton = jzvdStdInterface!!.selectTracksButton
            if (selectTracksButton != null) {
                selectTracksButton.isEnabled = TrackSelectionDialog.supportsTrackSelection(
                    internalPlayer
                )
                selectTracksButton.visibility = if (selectTracksButton.isEnabled) View.VISIBLE else View.GONE
                selectTracksButton.setOnClickListener(View.OnClickListener {
                    // Prevents a second dialog while one is open; the dismiss listener clears the
                    // flag.
                    if (!isShowingTrackSelectionDialog
                        && selectTracksButton.isEnabled
                    ) {
                        isShowingTrackSelectionDialog = true
                        val trackSelectionDialog = TrackSelectionDialog.newInstance(
                            internalPlayer
                        ) { v: DialogInterface? ->
                            isShowingTrackSelectionDialog = false
                        }
                        trackSelectionDialog.show((jzvd.context as FragmentActivity).supportFragmentManager,  /* tag= */null)
                    }
                })
            }
        }
        if (trackNameProvider == null) {
            trackNameProvider = DefaultTrackNameProvider( jzvd.resources)
        }
        Logger.log("onTracksChanged",null,TAG)
        for (group in tracks.groups) {
            val trackType = group.type
            val trackSelected = group.isSelected
            val trackSupported = group.isSupported
            for (i in 0 until group.length) {
                val supported = group.isTrackSupported(i)
                val trackEnabled = group.isTrackSelected(i)
                val format = group.getTrackFormat(i)
                val name = trackNameProvider!!.getTrackName(format)
            }
        }
    }

    override fun pause() {
        if (internalPlayer != null) {
            internalPlayer!!.playWhenReady = false
        }
        // The screen may sleep while paused; start sets the flag again.
        JZUtils.scanForActivity(jzvd.context).window
            .clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun isPlaying(): Boolean {
        // Reflects playWhenReady, so it is true while buffering as well.
        return if (internalPlayer != null) internalPlayer!!.playWhenReady else false
    }

    override fun start() {
        if (internalPlayer != null) {
            internalPlayer!!.playWhenReady = true
        }
        JZUtils.scanForActivity(jzvd.context).window
            .addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun release() {
        val thread = mMediaHandlerThread
        // Player release and thread quit are posted, so they run after tasks already queued on
        // that handler. The fields are cleared at once, so later calls become no-ops. Clearing
        // SAVED_SURFACE makes the next available texture trigger prepare again.
        if (mMediaHandler != null && thread != null && internalPlayer != null) {
            val player = internalPlayer!!
            SAVED_SURFACE = null
            mMediaHandler.post {
                player.release()
                thread.quit()
            }
            internalPlayer = null
            jzvdStdInterface = null
        }
        if (debugViewHelper != null) {
            debugViewHelper!!.stop()
            debugViewHelper = null
        }

        if (mExoHelper != null) {
            mExoHelper!!.reset()
            mExoHelper = null
        }
    }

    override fun getCurrentPosition(): Long {
        // skipTimeUs holds milliseconds (onPlayerError divides by 1000). It is returned once and
        // then cleared, so only the first call after a skip sees the target.
        if (skipTimeUs > 0) {
            //如果segment找不到，强制跳过到下一个分段
            val tmp = skipTimeUs
            skipTimeUs = 0
            return tmp
        }
        return if (internalPlayer != null) internalPlayer!!.currentPosition else {
            0
        }
    }

    override fun getDuration(): Long {
        return if (internalPlayer != null) internalPlayer!!.duration else {
            0
        }
    }

    override fun setVolume(
        leftVolume: Float,
        rightVolume: Float
    ) {
        if (internalPlayer != null) {
            // ExoPlayer takes one volume, so the right value is the one that applies.
            internalPlayer!!.volume = leftVolume
            internalPlayer!!.volume = rightVolume
        }
    }

    override fun setSpeed(speed: Float) {
        // Pitch stays at 1 so only the speed changes.
        val playbackParameters = PlaybackParameters(speed, 1f)
        if (internalPlayer != null) {
            internalPlayer!!.playbackParameters = playbackParameters
        }
    }

    override fun setSurface(surface: Surface) {
        if (internalPlayer != null) {
            internalPlayer!!.setVideoSurface(surface)
        } else {
            Logger.log("AGVideo simpleExoPlayer为空",null,TAG)
        }
    }

    override fun seekTo(timeMs: Long) {
        if (internalPlayer == null) {
            return
        }
        /* 解决同一位置seek多次问题 */if (timeMs != previousSeek) {
            // A target at or past the buffered position shows the preparing state until data
            // arrives.
            if (timeMs >= internalPlayer!!.bufferedPosition) {
                this.jzvd.onStatePreparingPlaying()
            }
            internalPlayer!!.seekTo(timeMs)
            previousSeek = timeMs
            this.jzvd.seekToInAdvance = timeMs
        }
    }

    override fun onTimelineChanged(
        eventTime: AnalyticsListener.EventTime,
        reason: Int
    ) {
        Logger.log("onTimelineChanged",null,TAG)
    }

    override fun onTracksChanged(
        eventTime: AnalyticsListener.EventTime,
        trackGroups: Tracks
    ) {
        Logger.log("onTracksChanged",null,TAG)
    }

    override fun onIsLoadingChanged(isLoading: Boolean) {
        Logger.log("onLoadingChanged",null,TAG)
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
        Logger.log("onPlaybackParametersChanged",null,TAG)
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        // Pairs the new state with the cached playWhenReady, because this callback carries only
        // the state.
        forwardPlayerState(isLastReportedPlayWhenReady, playbackState)
        this@JZMediaExo.lastReportedPlaybackState = playbackState
    }

    override fun onPlayerError(
        eventTime: AnalyticsListener.EventTime,
        error: PlaybackException
    ) {
        Logger.log("onPlayerError" + error.toString(),null,TAG)
        val extra = HashMap<String, String>()
        error.cause?.message?.let { message ->
            var skipToNext = "no"
            if (message.contains("OPENSSL_internal:BAD_DECRYPT") || message.contains("Cannot find sync byte. Most likely not a Transport Stream")) {
                val manifest = internalPlayer?.currentManifest
                (manifest as? HlsManifest)?.let {
                    it.mediaPlaylist?.segments?.let { segments ->
                        // 找不到时按0处理
                        val segmentIndex = segments.indexOfFirst { segment ->
                            segment.relativeStartTimeUs > currentPosition * 1000//如果当前播放位置在第一个段以前，说明文件头
                        }.coerceAtLeast(0)
                        // Example: segments of 10 s starting at 0, 10, 20 and 30 s, position 15000
                        // ms gives index 2, so skipTimeUs = (20 000 000 + 10 000 000) / 1000 =
                        // 30000 ms. Index 1 leaves skipTimeUs at 0, so the plain error path runs.
                        if (segmentIndex == 1) {
                            //可能是在下载第一段文件过程中 停顿太久在重试，这个时候currentPosition还是0
                            skipTimeUs = 0
                        } else if (segmentIndex == 0 || segmentIndex == segments.lastIndex) {
                            //已经下载到最后一个分段时，调用onCompletion，直接跳出
                            jzvd?.onCompletion()
                            // Returns from onPlayerError itself, since let is inline, so no error
                            // event is reported and onError is not called.
                            return
                        } else {
                            val segment = segments.get(segmentIndex)
                            skipTimeUs = (segment.relativeStartTimeUs + segment.durationUs) / 1000
                        }
                    }
                }
                skipToNext = "yes"
            }

            extra["cause_message"] = message
            extra["currentUrl"] = jzvd.jzDataSource.currentUrl.toString()
            extra["errorCode"] = error.errorCode.toString()
            extra["jumpSegment"] = skipToNext
            EventTracker.trackEvent(
                AppInfo.app,
                "video_play_error",
                "0",
                extra
            )
        }

        // skipTimeUs is read directly here, not through the getter, so it stays set after saving.
        // The progress saved here is what the ready handler reads back through getSavedProgress.
        if (skipTimeUs > 0) {
            JZUtils.saveProgress(jzvd.context, jzvd.jzDataSource.currentUrl, skipTimeUs)

            //这里再跳转的时候会直接清理调player
            jzvd.startVideo()
        } else {
            // Keeps the last position so a retry can resume from it. Zero is not saved, and zero
            // reads as no saved progress.
            if (currentPosition > 0) {
                JZUtils.saveProgress(jzvd.context, jzvd.jzDataSource.currentUrl, currentPosition)
            }

            handler.post { jzvd?.onError(1000, 1000) }
            //如果是缓存文件解析失败，所有分段都移除
            val epIds = jzvd?.jzDataSource?.objects
            // Only an objects array of exactly three elements is treated as episode ids for cache
            // removal.
            if(epIds != null && epIds.size == 3){
                DownloadHelper.removeEpisodeCache(epIds as Array<Long>)
            }
        }
    }


    override fun onRepeatModeChanged(repeatMode: Int) {
        Logger.log("onRepeatModeChanged",null, TAG)
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
        Logger.log("onShuffleModeEnabledChanged",null, TAG)
    }

    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) {
        if (reason == Player.DISCONTINUITY_REASON_SEEK) { // Stop seeking.
            handler.post { jzvd.onSeekComplete() }
        }
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        // Pairs the new playWhenReady with the cached state, because this callback carries only
        // the flag.
        forwardPlayerState(playWhenReady, lastReportedPlaybackState)
        this@JZMediaExo.isLastReportedPlayWhenReady = playWhenReady
    }

    override fun onSurfaceTextureAvailable(
        surface: SurfaceTexture,
        width: Int,
        height: Int
    ) {
        // The first texture starts playback. Later ones are swapped for the saved texture, so the
        // view keeps showing the existing surface.
        if (SAVED_SURFACE == null) {
            SAVED_SURFACE = surface
            prepare()
        } else {
            jzvd.textureView.setSurfaceTexture(SAVED_SURFACE)
        }
    }

    override fun onSurfaceTextureSizeChanged(
        surface: SurfaceTexture,
        width: Int,
        height: Int
    ) {
        Logger.log("onSurfaceTextureSizeChanged",null, TAG)
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        // Returning false keeps TextureView from releasing the texture, which the reuse in
        // onSurfaceTextureAvailable depends on.
        return false
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
    }

    override fun onVideoSizeChanged(
        eventTime: AnalyticsListener.EventTime,
        videoSize: VideoSize
    ) {
        handler.post {
            jzvd.onVideoSizeChanged(
                (videoSize.width * videoSize.pixelWidthHeightRatio).toInt(),
                videoSize.height
            )
        }
    }

    override fun onRenderedFirstFrame() {
        Logger.log("onRenderedFirstFrame",null, TAG)
    }
}
