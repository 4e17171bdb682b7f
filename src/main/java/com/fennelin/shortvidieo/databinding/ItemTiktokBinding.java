/*
 * Binds the item_tiktok layout to typed fields. inflate builds the view tree from the layout
 * resource, can add it to a parent, and then passes the root to bind. bind looks up two Buttons
 * and a JzvdStdTikTok player by id and throws at once if one is absent. Callers then use the views
 * through the public fields and reach the root through getRoot.
 */
package com.fennelin.shortvidieo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fennelin.shortvidieo.R;
import com.fennelin.shortvidieo.view.JzvdStdTikTok;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTiktokBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button buyChapter;

  @NonNull
  public final JzvdStdTikTok videoplayer;

  private ItemTiktokBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogin,
      @NonNull Button buyChapter, @NonNull JzvdStdTikTok videoplayer) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.buyChapter = buyChapter;
    this.videoplayer = videoplayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTiktokBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params for the root from, so the
    // root's layout_ attributes take effect only once a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTiktokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params here. The
    // addView below does any attaching, which means a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tiktok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTiktokBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.buy_chapter;
      Button buyChapter = ViewBindings.findChildViewById(rootView, id);
      if (buyChapter == null) {
        break missingId;
      }

      id = R.id.videoplayer;
      JzvdStdTikTok videoplayer = ViewBindings.findChildViewById(rootView, id);
      if (videoplayer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a ConstraintLayout.
      return new ItemTiktokBinding((ConstraintLayout) rootView, btnLogin, buyChapter, videoplayer);
    }
    // Example: if btn_login is found but buy_chapter is not, id still holds R.id.buy_chapter, so
    // the message ends with a name of the form package:id/buy_chapter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
