/*
 * Extends the JzvdStd player view: one control layout replaces the stock top and bottom bars, its
 * visibility follows the player state, and seek, buffer and completion events go to optional
 * listeners. Every changeUi* state callback goes through setAllControlsVisiblity, which uses its
 * first argument for controlView and keeps both bars hidden. A companion flag shared by all
 * instances decides whether changeUiToNormal shows the controls, and changeUiToPlayingClear resets
 * it. setJZMediaPlayer registers this view on the ExoPlayer so subtitle cues reach onCues. In
 * init, the seek area re-sends nearby touches to progressBar to make it easier to hit.
 */
package com.fennelin.shortvidieo.view

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd

import com.fennelin.shortvidieo.R
import com.fennelin.shortvidieo.exo.JZMediaExo
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.exoplayer2.ui.CaptionStyleCompat
import com.google.android.exoplayer2.ui.SubtitleView

import java.util.Timer

import unnamed.MediaPlayerAware

/**
 * MediaPlayerAware supplies setJZMediaPlayer; Player.Listener is what lets the ExoPlayer call
 * onCues here.
 */
class JzvdStdTikTok : JzvdStd, MediaPlayerAware<JZMediaExo?>, Player.Listener,
    AnalyticsListener {
    private var bottomTimeContainer: ViewGroup? = null
    /**
     * Null when the layout has no subtitleView, so onCues uses a safe call.
     */
    private var subtitleView: SubtitleView? = null
    private var mediaPlayer: JZMediaExo? = null
    /**
     * Assigned in init; every changeUi* method reads or writes it, so none may run before init.
     * Its visibility doubles as the "controls shown" state: INVISIBLE means hidden by
     * hideControls, GONE is the initial state.
     */
    lateinit var controlView: ConstraintLayout
    private var seekBarListener: SeekBar.OnSeekBarChangeListener? = null
    private var bufferProgressListener: BufferProgressListener? = null
    private var completionListener: CompletionListener? = null
    /**
     * True only between onStartTrackingTouch and onStopTrackingTouch; onProgress reads it.
     */
    private var isSeeking = false
    /**
     * Changed by setCanClick; gates onClick and the touch listener on progressBar.
     */
    private var clickEnabled = true

    /**
     * Picked up in init when the Context implements it, and called after the base class finishes
     * onCompletion.
     */
    interface CompletionListener {
        fun onCompleted()
    }

    /**
     * Receives the same value setBufferProgress passes to the base class.
     */
    interface BufferProgressListener {
        fun onBufferProgress(progress: Int)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Both the timer and its task may still be null before the first startDismissControlViewTimer,
     * hence the safe calls.
     */
    override fun cancelDismissControlViewTimer() {
        DISMISS_CONTROL_VIEW_TIMER?.cancel()
        mDismissControlViewTimerTask?.cancel()
    }

    /**
     * Keeps controlView as it is, hides the start button, and shows loading and poster while
     * preparing to play.
     */
    override fun changeUIToPreparingPlaying() {
        when (screen) {
            SCREEN_NORMAL, SCREEN_FULLSCREEN -> {
                setAllControlsVisiblity( controlView.visibility,
                    View.INVISIBLE,
                    View.INVISIBLE,
                    View.VISIBLE,
                    View.VISIBLE,
                    View.INVISIBLE,
                    View.INVISIBLE
                )
                updateStartImage()
            }

            SCREEN_TINY -> {}
        }
    }

    /**
     * Shows controls, start button and poster; updateStartImage then picks the play icon if the
     * state is STATE_AUTO_COMPLETE.
     */
    override fun changeUiToComplete() {
        when (screen) {
            SCREEN_NORMAL, SCREEN_FULLSCREEN -> {
                setAllControlsVisiblity(
                    View.VISIBLE,
                    View.INVISIBLE,
                    View.VISIBLE,
                    View.INVISIBLE,
                    View.VISIBLE,
                    View.INVISIBLE,
                    View.INVISIBLE
                )
                updateStartImage()
            }

            SCREEN_TINY -> {}
        }
    }

    /**
     * Normal and fullscreen use the same flags: controls, start button and retry layout visible.
     * If the state is STATE_ERROR here, updateStartImage hides the start button again.
     */
    override fun changeUiToError() {
        when (screen) {
            SCREEN_NORMAL -> {

                setAllControlsVisiblity(
                    View.VISIBLE,
                    View.INVISIBLE,
                    View.VISIBLE,
                    View.INVISIBLE,
                    View.INVISIBLE,
                    View.INVISIBLE,
                    View.VISIBLE
                )
                updateStartImage()
            }

            SCREEN_FULLSCREEN -> {

                setAllControlsVisiblity(
                    View.VISIBLE,
                    View.INVISIBLE,
                    View.VISIBLE,
                    View.INVISIBLE,
                    View.INVISIBLE,
                    View.INVISIBLE,
                    View.VISIBLE
                )
                updateStartImage()
            }

            SCREEN_TINY -> {}
        }
    }

    override fun changeUiToNormal() {
        when (screen) {
            SCREEN_NORMAL, SCREEN_FULLSCREEN -> {
                // Whether the controls appear depends on the companion controlsVisible flag, which
                // changeUiToPlayingClear sets to false and setControlsVisible sets either way.
                setAllControlsVisiblity( if (controlsVisible) View.VISIBLE else View.INVISIBLE,
                    View.INVISIBLE,
                    View.VISIBLE,
                    View.INVISIBLE,
                    View.VISIBLE,
                    View.INVISIBLE,
                    View.INVISIBLE
                )
                updateStartImage()
            }

            SCREEN_TINY -> {}
        }
        // setAllControlsVisiblity leaves the bars INVISIBLE; here they go further to GONE, so they
        // take no layout space.
        bottomContainer.visibility = View.GONE
        topContainer.visibility = View.GONE
    }

    override fun changeUiToPauseShow() {
        when (screen) {
            SCREEN_NORMAL, SCREEN_FULLSCREEN -> {

                // Pause shows controls and start button only; the poster stays hidden so the
                // paused frame remains in view.
                setAllControlsVisiblity(
                    View.VISIBLE,
                    View.INVISIBLE,
                    View.VISIBLE,
                    View.INVISIBLE,
                    View.INVISIBLE,
                    View.INVISIBLE,
                    View.INVISIBLE
                )
                updateStartImage()
            }

            SCREEN_TINY -> {}
        }
    }

    override fun changeUiToPlayingClear() {
        when (screen) {
            SCREEN_NORMAL, SCREEN_FULLSCREEN -> {
                // Hides everything but leaves controlView unchanged, then starts the 3-second
                // dismiss timer.
                setAllControlsVisiblity(controlView.visibility,
                    View.INVISIBLE,
                    View.INVISIBLE,
                    View.INVISIBLE,
                    View.INVISIBLE,
                    View.INVISIBLE,
                    View.INVISIBLE
                )
            }

            SCREEN_TINY -> {}
        }
        startDismissControlViewTimer()
        // Shared companion flag, so a later changeUiToNormal on any instance starts with the
        // controls hidden.
        controlsVisible=false
    }

    /**
     * Works as a toggle: INVISIBLE controls are shown, any other visibility leads to
     * dissmissControlView. Because init leaves controlView GONE, the first call dismisses instead
     * of showing.
     */
    override fun changeUiToPlayingShow() {
        if(controlView.visibility==View.INVISIBLE){
            when (screen) {
                SCREEN_NORMAL, SCREEN_FULLSCREEN -> {
                    setAllControlsVisiblity(
                        View.VISIBLE,
                        View.INVISIBLE,
                        View.VISIBLE,
                        View.INVISIBLE,
                        View.INVISIBLE,
                        View.INVISIBLE,
                        View.INVISIBLE
                    )
                    updateStartImage()
                }

                SCREEN_TINY -> {}
            }
        }else{
            dissmissControlView()
        }

    }

    override fun changeUiToPreparing() {
        when (screen) {
            SCREEN_NORMAL, SCREEN_FULLSCREEN -> {
                setAllControlsVisiblity(controlView.visibility,
                    View.INVISIBLE,
                    View.INVISIBLE,
                    View.VISIBLE,
                    View.VISIBLE,
                    View.INVISIBLE,
                    View.INVISIBLE
                )
                updateStartImage()
            }

            SCREEN_TINY -> {}
        }
    }

    override fun dissmissControlView() {
        // Nothing is hidden in the idle, error or completed states, so those screens keep their
        // start or retry controls.
        if (state != Jzvd.STATE_NORMAL && state != Jzvd.STATE_ERROR && state != Jzvd.STATE_AUTO_COMPLETE) {
            // post puts hideControls on the view's UI message queue, which matters when this is
            // reached from the Timer thread.
            post {
               hideControls()
            }
        }
    }

    override fun init(context: Context) {
        // super.init must run first: it sets up the inherited views (bottomContainer, progressBar,
        // posterImageView) used below.
        super.init(context)
        // Marks the Wi-Fi warning as already shown for all Jzvd players; together with the empty
        // showWifiDialog, no mobile-data prompt appears.
        Jzvd.WIFI_TIP_DIALOG_SHOWED=true
        // The !! throws if the layout has no cl_control, so getLayoutId and this id must stay in
        // step.
        controlView=findViewById<ConstraintLayout>(R.id.cl_control)!!
        bottomTimeContainer = findViewById(R.id.layout_bottom_time)
        subtitleView =
            findViewById<SubtitleView?>(R.id.subtitleView)
               ?.apply {
                   // White text with transparent backgrounds and no edge, sized to the user's
                   // system caption size.
                   setStyle(
                       CaptionStyleCompat(
                           Color.WHITE,  // Text color
                           Color.TRANSPARENT,  // Background (transparent)
                           Color.TRANSPARENT,  // Window background (transparent)
                           CaptionStyleCompat.EDGE_TYPE_NONE,  // Edge type (none)
                           Color.WHITE,        // Edge color
                           null                // Typeface
                       )
                   )
                   setUserDefaultTextSize()
               }
        bottomContainer.visibility = View.GONE
        topContainer.visibility = View.GONE
        bottomProgressBar.visibility = View.GONE
        controlView.visibility = View.GONE
        posterImageView.scaleType = ImageView.ScaleType.CENTER_CROP
        // Turns touches near the bar into seek-bar touches. With a hit rect from top 1000 to
        // bottom 1040, y values from 500 to 1540 are accepted, y is replaced by 1020, and x is
        // clamped into 0..width.
        findViewById<RelativeLayout>(R.id.seekbar_layout)!!.setOnTouchListener { v, event ->
            val seekBarRect = Rect()
            // Extra band in raw pixels, not dp, added above and below the seek bar's hit rect.
            val progressVisualHeight = 500
            progressBar.getHitRect(seekBarRect) // 获取 progressBar 的可交互区域
            // 检查触点是否在 progressBar 可交互区域上下扩展后的范围内
            if (event.y >= seekBarRect.top - progressVisualHeight
                && event.y <= seekBarRect.bottom + progressVisualHeight
            ) {
                var clampedPositionY = seekBarRect.top + seekBarRect.height() / 2

                // x is moved relative to the bar's left edge and clamped: with left 40 and width
                // 800, a touch at 20 gives 0, and one at 900 gives 800.
                var clampedPositionX = event.x - seekBarRect.left
                if (clampedPositionX < 0) {
                    clampedPositionX = 0f
                } else if (clampedPositionX > seekBarRect.width()) {
                    clampedPositionX = seekBarRect.width().toFloat()
                }

                val newEvent = MotionEvent.obtain(
                    event.downTime, event.eventTime
                    , event.action, clampedPositionX, clampedPositionY.toFloat(), event.metaState
                )
                // Calls onTouchEvent directly, so the listener set on progressBar below does not
                // see these events; for them, the isEnabled value set by setCanClick is what
                // blocks seeking.
                return@setOnTouchListener progressBar.onTouchEvent(newEvent)
            }

            // Touches outside the band are not consumed and go on to normal handling.
            false
        }
        // Returning true swallows the touch when clicks are disabled; returning false lets the
        // SeekBar handle it.
        progressBar.setOnTouchListener { v, event ->
            if (!clickEnabled) {
                return@setOnTouchListener true
            } else {
                return@setOnTouchListener false
            }
        }
        if (context is CompletionListener) {
            completionListener = context
        }
    }

    /**
     * With clicks disabled, every click on the inherited controls is dropped.
     */
    override fun onClick(v: View) {
        if (clickEnabled) {
            super.onClick(v)
        }
    }

    override fun onCompletion() {
        super.onCompletion()
        completionListener?.onCompleted()
    }

    override fun onCues(cueGroup: CueGroup) {
        subtitleView?.setCues(cueGroup.cues)
    }

    override fun onProgress(progress: Int, position: Long, duration: Long) {
        super.onProgress(progress, position, duration)
        // Sets the bar to playback progress only while the inherited touch flag is set and no drag
        // is in progress, so a drag is never overwritten.
        if (mTouchingProgressBar && !isSeeking) {
            progressBar.progress = progress
        }
    }

    /**
     * The external listener runs after the base class has handled the change.
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        super.onProgressChanged(seekBar, progress, fromUser)
        seekBarListener?.onProgressChanged(seekBar, progress, fromUser)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        super.onStartTrackingTouch(seekBar)
        isSeeking = true
        seekBarListener?.onStartTrackingTouch(seekBar)
        // While dragging, the bar uses the 10dp progress drawable; onStopTrackingTouch puts back
        // the 4dp one.
        seekBar.setProgressDrawableTiled(resources.getDrawable(R.drawable.jz_bottom_seek_progress_10dp))
        seekBar.thumb = resources.getDrawable(R.drawable.jz_bottom_seek_poster)
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        super.onStopTrackingTouch(seekBar)
        isSeeking = false
        seekBarListener?.onStopTrackingTouch(seekBar)
        seekBar.setProgressDrawableTiled(resources.getDrawable(R.drawable.jz_bottom_seek_progress_4dp))
        seekBar.thumb = resources.getDrawable(R.drawable.jz_bottom_seek_poster)
    }

    /**
     * Of the seven flags, topCon drives controlView; bottomCon and bottomPro are ignored, the bars
     * are always INVISIBLE and bottomProgressBar is always GONE. For example, changeUiToPauseShow
     * passes VISIBLE first, which makes controlView visible.
     */
    override fun setAllControlsVisiblity(
        topCon: Int,
        bottomCon: Int,
        startBut: Int,
        loadingPro: Int,
        posterImg: Int,
        bottomPro: Int,
        retryLay: Int
    ) {
        topContainer.visibility = View.INVISIBLE
        bottomContainer.visibility = View.INVISIBLE
        startButton.visibility = startBut
        loadingProgressBar.visibility = loadingPro
        posterImageView.visibility = posterImg
        bottomProgressBar.visibility = View.GONE
        mRetryLayout.visibility = retryLay
        controlView.visibility=topCon;
    }

    override fun setBufferProgress(bufferProgress: Int) {
        super.setBufferProgress(bufferProgress)
        bufferProgressListener?.onBufferProgress(bufferProgress)
    }

    /**
     * Updates the flag read by onClick and the touch listener, and disables progressBar itself, so
     * forwarded touches are blocked too.
     */
    fun setCanClick(canClick: Boolean) {
        clickEnabled = canClick
        progressBar.isClickable = canClick
        progressBar.isEnabled = canClick
        progressBar.isFocusable = canClick
    }

    /**
     * Pass null to remove the listener; the SeekBar callbacks on this class forward to it.
     */
    fun setOnSeekBarChangeListener(listener: SeekBar.OnSeekBarChangeListener?) {
        this.seekBarListener = listener
    }

    override fun startDismissControlViewTimer() {
        // Cancelling first leaves only one pending dismiss; each call restarts the full 3000 ms
        // delay.
        cancelDismissControlViewTimer()
        DISMISS_CONTROL_VIEW_TIMER = Timer()
        mDismissControlViewTimerTask = DismissControlViewTimerTask()
        DISMISS_CONTROL_VIEW_TIMER!!.schedule(mDismissControlViewTimerTask, 3000L)
    }

    /**
     * Sets the start button icon by state. In the else branch the button's visibility is left as
     * the caller set it, and STATE_AUTO_COMPLETE does not touch replayTextView.
     */
    override fun updateStartImage() {
        when (state) {
            Jzvd.STATE_PLAYING -> {
                startButton.visibility = View.VISIBLE
                startButton
                    .setImageResource(R.drawable.jz_click_pause_selector)
                replayTextView.visibility = View.GONE
            }

            Jzvd.STATE_AUTO_COMPLETE -> {
                startButton.visibility = View.VISIBLE
                startButton.setImageResource(R.mipmap.tiktok_play_tiktok)
            }

            Jzvd.STATE_ERROR -> {
                startButton.setVisibility(View.INVISIBLE)
                replayTextView.visibility = View.GONE
            }

            else -> {
                startButton.setImageResource(R.mipmap.tiktok_play_tiktok)
                replayTextView.visibility = View.GONE
            }
        }
    }

    /**
     * Left empty so no Wi-Fi prompt is shown.
     */
    override fun showWifiDialog() {
    }

    /**
     * Like the show branch of changeUiToPlayingShow, but it also shows the poster, skips
     * updateStartImage, and does nothing when controlView is GONE or VISIBLE.
     */
    fun showControlsIfHidden() {
        if (controlView.visibility == View.INVISIBLE) {
            when (screen) {
                SCREEN_NORMAL, SCREEN_FULLSCREEN -> {
                    setAllControlsVisiblity(
                        View.VISIBLE,
                        View.INVISIBLE,
                        View.VISIBLE,
                        View.INVISIBLE,
                        View.VISIBLE, // Show poster
                        View.INVISIBLE,
                        View.INVISIBLE
                    )
                }
                SCREEN_TINY -> {}
            }
        }
    }

    /**
     * Requires a non-null player with a created internalPlayer; either being null throws at the
     * !!. Each call adds both listeners again.
     */
    override fun setJZMediaPlayer(mediaPlayer: JZMediaExo?) {
        this.mediaPlayer = mediaPlayer
        this.mediaPlayer!!.internalPlayer!!.addListener(this)
        this.mediaPlayer!!.internalPlayer!!.addAnalyticsListener(this)
    }

    /**
     * Stores the buffer-progress listener that setBufferProgress
     * notifies.
     */
    fun setBufferProgressListener(listener: BufferProgressListener?) {
        this.bufferProgressListener = listener
    }

    override fun getDebugTextView(): TextView {
        // Throws if the layout has no debug_text_view.
        return findViewById<TextView>(R.id.debug_text_view)!!
    }


    override fun getLayoutId(): Int {
        // The layout whose ids every findViewById in this class depends on.
        return R.layout.layout_tik_video
    }

    /**
     * Throws if the layout has no select_tracks_button.
     */
    override fun getSelectTracksButton(): View {
        return findViewById<View>(R.id.select_tracks_button)!!
    }



    companion object {
        /**
         * Companion state, so it is shared by every JzvdStdTikTok instance and not saved per view.
         */
        private var controlsVisible = true

        /**
         * 重新开始播放当前视频
         */
        fun resumeCurrent() {
            // Returns early when there is no current player.
            Jzvd.goOnPlayOnResume()
            val jzvd = CURRENT_JZVD ?: return
            // startVideo is called only when the current player's state is STATE_PREPARING_PLAYING. goOnPlayOnResume
            // has already run regardless.
            if (jzvd.state == Jzvd.STATE_PREPARING_PLAYING) {
                jzvd.startVideo()
            }
        }

        /**
         * @param shown 是否显示控件
         */
        fun setControlsVisible(shown: Boolean) {
            // Takes effect at the next changeUiToNormal; views already on screen do not change.
            controlsVisible = shown
        }
    }

    /**
     * Sets controlView to INVISIBLE, not GONE, so the next changeUiToPlayingShow shows the
     * controls again.
     */
    private fun hideControls() {
        bottomContainer.visibility = View.INVISIBLE
        topContainer.visibility = View.INVISIBLE
        startButton.visibility = View.INVISIBLE
        controlView.visibility = View.INVISIBLE
        if (clarityPopWindow != null) {
            clarityPopWindow.dismiss()
        }
        // In tiny mode the bottom progress bar keeps its current visibility.
        if (screen != SCREEN_TINY) {
            bottomProgressBar.visibility = View.GONE
        }
    }

}
