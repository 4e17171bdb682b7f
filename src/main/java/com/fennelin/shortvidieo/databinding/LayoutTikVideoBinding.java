/*
 * Binds the layout_tik_video player layout, a RelativeLayout root with 36 named child views, to
 * typed public fields. inflate creates the tree, can add it to a parent, and calls bind. bind
 * looks up every child in a fixed order and stops at the first absent one. Only when all 36 are
 * found does it pass them to the private constructor, which stores each one. The fields let player
 * code reach controls, progress bars, text labels, the surface container and an ExoPlayer
 * SubtitleView without repeated findViewById calls.
 */
package com.fennelin.shortvidieo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fennelin.shortvidieo.R;
import com.google.android.exoplayer2.ui.SubtitleView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutTikVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backTiny;

  @NonNull
  public final ImageView batteryLevel;

  @NonNull
  public final LinearLayout batteryTimeLayout;

  /**
   * A plain ProgressBar, unlike bottomSeekProgress below, which is a SeekBar and so can also take
   * user drags.
   */
  @NonNull
  public final ProgressBar bottomProgress;

  @NonNull
  public final SeekBar bottomSeekProgress;

  @NonNull
  public final ConstraintLayout clControl;

  /**
   * Typed as LinearLayout, so only LinearLayout and View methods are usable on it without a cast.
   */
  @NonNull
  public final LinearLayout clControlBt;

  @NonNull
  public final TextView clarity;

  @NonNull
  public final TextView current;

  @NonNull
  public final TextView debugTextView;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutBottomTime;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final LinearLayout llCloseItem;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView poster;

  @NonNull
  public final TextView replayText;

  /**
   * Declared as TextView, not Button, so the view under retry_btn only has to be a TextView or a
   * subclass of it.
   */
  @NonNull
  public final TextView retryBtn;

  @NonNull
  public final LinearLayout retryLayout;

  /**
   * rlChoose and rlShare are both TextViews, so click handling or text updates go through TextView
   * methods.
   */
  @NonNull
  public final TextView rlChoose;

  @NonNull
  public final TextView rlShare;

  @NonNull
  public final RelativeLayout rlStateTop;

  @NonNull
  public final RelativeLayout seekbarLayout;

  @NonNull
  public final Button selectTracksButton;

  @NonNull
  public final ImageView start;

  @NonNull
  public final LinearLayout startLayout;

  /**
   * ExoPlayer's SubtitleView, so the player layout depends on that library's UI classes being
   * available at runtime.
   */
  @NonNull
  public final SubtitleView subtitleView;

  /**
   * A FrameLayout, so views added to it use FrameLayout layout params.
   */
  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvVideoName;

  @NonNull
  public final TextView videoCurrentTime;

  /**
   * Most parameters share types, with 16 TextViews among them, so swapping two arguments of the
   * same type in the call from bind still compiles and silently binds fields to the wrong views.
   * The order here must match the call in bind.
   */
  private LayoutTikVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backTiny, @NonNull ImageView batteryLevel,
      @NonNull LinearLayout batteryTimeLayout, @NonNull ProgressBar bottomProgress,
      @NonNull SeekBar bottomSeekProgress, @NonNull ConstraintLayout clControl,
      @NonNull LinearLayout clControlBt, @NonNull TextView clarity, @NonNull TextView current,
      @NonNull TextView debugTextView, @NonNull ImageView fullscreen,
      @NonNull LinearLayout layoutBottom, @NonNull RelativeLayout layoutBottomTime,
      @NonNull RelativeLayout layoutTop, @NonNull LinearLayout llCloseItem,
      @NonNull ProgressBar loading, @NonNull ImageView poster, @NonNull TextView replayText,
      @NonNull TextView retryBtn, @NonNull LinearLayout retryLayout, @NonNull TextView rlChoose,
      @NonNull TextView rlShare, @NonNull RelativeLayout rlStateTop,
      @NonNull RelativeLayout seekbarLayout, @NonNull Button selectTracksButton,
      @NonNull ImageView start, @NonNull LinearLayout startLayout,
      @NonNull SubtitleView subtitleView, @NonNull FrameLayout surfaceContainer,
      @NonNull TextView title, @NonNull TextView total, @NonNull TextView tvCollect,
      @NonNull TextView tvSort, @NonNull TextView tvVideoName, @NonNull TextView videoCurrentTime) {
    this.rootView = rootView;
    this.back = back;
    this.backTiny = backTiny;
    this.batteryLevel = batteryLevel;
    this.batteryTimeLayout = batteryTimeLayout;
    this.bottomProgress = bottomProgress;
    this.bottomSeekProgress = bottomSeekProgress;
    this.clControl = clControl;
    this.clControlBt = clControlBt;
    this.clarity = clarity;
    this.current = current;
    this.debugTextView = debugTextView;
    this.fullscreen = fullscreen;
    this.layoutBottom = layoutBottom;
    this.layoutBottomTime = layoutBottomTime;
    this.layoutTop = layoutTop;
    this.llCloseItem = llCloseItem;
    this.loading = loading;
    this.poster = poster;
    this.replayText = replayText;
    this.retryBtn = retryBtn;
    this.retryLayout = retryLayout;
    this.rlChoose = rlChoose;
    this.rlShare = rlShare;
    this.rlStateTop = rlStateTop;
    this.seekbarLayout = seekbarLayout;
    this.selectTracksButton = selectTracksButton;
    this.start = start;
    this.startLayout = startLayout;
    this.subtitleView = subtitleView;
    this.surfaceContainer = surfaceContainer;
    this.title = title;
    this.total = total;
    this.tvCollect = tvCollect;
    this.tvSort = tvSort;
    this.tvVideoName = tvVideoName;
    this.videoCurrentTime = videoCurrentTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTikVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from its layout_ attributes until a caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTikVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. The addView below does it, so attachToParent true
    // needs a non-null parent, and the root is added before any child lookup has been checked.
    View root = inflater.inflate(R.layout.layout_tik_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTikVideoBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The 36 lookups follow the field order, so the first absent id in that order decides the
    // error even if later ones are absent too.
    missingId: {
      id = R.id.back;
      // findChildViewById returns its result as the declared type. A view of another class under
      // this id throws ClassCastException on assignment instead of leaving by the missing-id path.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_tiny;
      ImageView backTiny = ViewBindings.findChildViewById(rootView, id);
      if (backTiny == null) {
        break missingId;
      }

      id = R.id.battery_level;
      ImageView batteryLevel = ViewBindings.findChildViewById(rootView, id);
      if (batteryLevel == null) {
        break missingId;
      }

      id = R.id.battery_time_layout;
      LinearLayout batteryTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (batteryTimeLayout == null) {
        break missingId;
      }

      id = R.id.bottom_progress;
      ProgressBar bottomProgress = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgress == null) {
        break missingId;
      }

      id = R.id.bottom_seek_progress;
      // SeekBar extends ProgressBar, so bottom_progress could hold either, but
      // bottom_seek_progress must hold a SeekBar or a subclass.
      SeekBar bottomSeekProgress = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeekProgress == null) {
        break missingId;
      }

      id = R.id.cl_control;
      // The only ConstraintLayout child in this layout; its class is checked by the assignment's
      // cast just like the others.
      ConstraintLayout clControl = ViewBindings.findChildViewById(rootView, id);
      if (clControl == null) {
        break missingId;
      }

      id = R.id.cl_control_bt;
      LinearLayout clControlBt = ViewBindings.findChildViewById(rootView, id);
      if (clControlBt == null) {
        break missingId;
      }

      id = R.id.clarity;
      TextView clarity = ViewBindings.findChildViewById(rootView, id);
      if (clarity == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.debug_text_view;
      TextView debugTextView = ViewBindings.findChildViewById(rootView, id);
      if (debugTextView == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_bottom_time;
      RelativeLayout layoutBottomTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomTime == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.ll_close_item;
      LinearLayout llCloseItem = ViewBindings.findChildViewById(rootView, id);
      if (llCloseItem == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.poster;
      ImageView poster = ViewBindings.findChildViewById(rootView, id);
      if (poster == null) {
        break missingId;
      }

      id = R.id.replay_text;
      TextView replayText = ViewBindings.findChildViewById(rootView, id);
      if (replayText == null) {
        break missingId;
      }

      id = R.id.retry_btn;
      TextView retryBtn = ViewBindings.findChildViewById(rootView, id);
      if (retryBtn == null) {
        break missingId;
      }

      id = R.id.retry_layout;
      LinearLayout retryLayout = ViewBindings.findChildViewById(rootView, id);
      if (retryLayout == null) {
        break missingId;
      }

      id = R.id.rl_choose;
      TextView rlChoose = ViewBindings.findChildViewById(rootView, id);
      if (rlChoose == null) {
        break missingId;
      }

      id = R.id.rl_share;
      TextView rlShare = ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.rl_state_top;
      RelativeLayout rlStateTop = ViewBindings.findChildViewById(rootView, id);
      if (rlStateTop == null) {
        break missingId;
      }

      id = R.id.seekbar_layout;
      RelativeLayout seekbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (seekbarLayout == null) {
        break missingId;
      }

      id = R.id.select_tracks_button;
      Button selectTracksButton = ViewBindings.findChildViewById(rootView, id);
      if (selectTracksButton == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.start_layout;
      LinearLayout startLayout = ViewBindings.findChildViewById(rootView, id);
      if (startLayout == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      // The lookup goes through the same unchecked return, so a plain View under subtitleView
      // fails with ClassCastException, not NullPointerException.
      SubtitleView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tv_video_name;
      TextView tvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoName == null) {
        break missingId;
      }

      id = R.id.video_current_time;
      TextView videoCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (videoCurrentTime == null) {
        break missingId;
      }

      // Reached only after all 36 checks pass. The arguments are listed in the same order as the
      // constructor's parameters, and that order is the only thing pairing each view with its
      // field.
      return new LayoutTikVideoBinding((RelativeLayout) rootView, back, backTiny, batteryLevel,
          batteryTimeLayout, bottomProgress, bottomSeekProgress, clControl, clControlBt, clarity,
          current, debugTextView, fullscreen, layoutBottom, layoutBottomTime, layoutTop,
          llCloseItem, loading, poster, replayText, retryBtn, retryLayout, rlChoose, rlShare,
          rlStateTop, seekbarLayout, selectTracksButton, start, startLayout, subtitleView,
          surfaceContainer, title, total, tvCollect, tvSort, tvVideoName, videoCurrentTime);
    }
    // Example: if every view up to poster is found and replay_text is absent, id is
    // R.id.replay_text, retry_btn and later ids are never checked, and only replay_text is named
    // even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
