/*
 * Binds a scrollable native-ad screen made of a frame that hosts the ad, a refresh button, a
 * start-muted checkbox and a video status text. Both inflate overloads reach bind, which resolves
 * the four children in order. It passes the root twice, as the private root that getRoot returns
 * and as the public rootView field.
 */
package com.fennelin.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fennelin.common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNativeBinding implements ViewBinding {
  @NonNull
  private final ScrollView root;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final Button refreshButton;

  /**
   * Holds the same ScrollView as the private root, because bind passes the root view for both
   * constructor arguments.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final CheckBox startMutedCheckbox;

  @NonNull
  public final TextView videostatusText;

  private ActivityNativeBinding(@NonNull ScrollView root, @NonNull FrameLayout adFrame,
      @NonNull Button refreshButton, @NonNull ScrollView rootView,
      @NonNull CheckBox startMutedCheckbox, @NonNull TextView videostatusText) {
    this.root = root;
    this.adFrame = adFrame;
    this.refreshButton = refreshButton;
    this.rootView = rootView;
    this.startMutedCheckbox = startMutedCheckbox;
    this.videostatusText = videostatusText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static ActivityNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent applies its layout params without attaching; attachment happens only
    // when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNativeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.ad_frame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.refresh_button;
      Button refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a ScrollView fails with
      // ClassCastException only after ad_frame and refresh_button were found; if either is
      // missing, the NullPointerException below comes first.
      ScrollView rootView_ = (ScrollView) rootView;

      id = R.id.start_muted_checkbox;
      CheckBox startMutedCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (startMutedCheckbox == null) {
        break missingId;
      }

      id = R.id.videostatus_text;
      TextView videostatusText = ViewBindings.findChildViewById(rootView, id);
      if (videostatusText == null) {
        break missingId;
      }

      return new ActivityNativeBinding((ScrollView) rootView, adFrame, refreshButton, rootView_,
          startMutedCheckbox, videostatusText);
    }
    // Here id names the lookup that returned null, for example R.id.start_muted_checkbox when the
    // first two children exist but the checkbox does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
