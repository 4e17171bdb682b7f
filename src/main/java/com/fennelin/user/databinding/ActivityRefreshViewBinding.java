/*
 * Wraps the activity_refresh_view layout, whose LinearLayout root is exposed both through getRoot
 * and as rootContainer, together with six required children: a title bar, a SmartRefreshLayout
 * with a classic header and footer, a recycler view and a content frame. Callers either inflate
 * the layout through one of the two inflate methods or pass an already inflated root to bind. Both
 * paths end in bind, which resolves every child by ID and throws on the first one missing. The
 * fields are final, so a returned binding never changes which views it points to.
 */
package com.fennelin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.fennelin.common.view.TitleBar;
import com.fennelin.user.R;
import com.fennelin.user.history.EmptyRecyclerView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityRefreshViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FrameLayout contentView;

  public final ClassicsFooter footer;

  public final ClassicsHeader header;

  public final EmptyRecyclerView recyclerView;

  /**
   * Same object as the root view: bind takes it by casting the root, not by a lookup, so it has no
   * ID check of its own.
   */
  public final LinearLayout rootContainer;

  public final SmartRefreshLayout smartRefreshLayout;

  public final TitleBar titleBar;

  private ActivityRefreshViewBinding(LinearLayout rootView,
      FrameLayout contentView, ClassicsFooter footer,
      ClassicsHeader header, EmptyRecyclerView recyclerView,
      LinearLayout rootContainer, SmartRefreshLayout smartRefreshLayout,
      TitleBar titleBar) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.footer = footer;
    this.header = header;
    this.recyclerView = recyclerView;
    this.rootContainer = rootContainer;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is left detached and gets no layout params from a
   * container.
   */
  public static ActivityRefreshViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityRefreshViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Passing parent only lets its layout params be applied, and
    // the addView below does the attaching. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_refresh_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a LinearLayout that holds all six children. Otherwise a cast
   * throws ClassCastException or a lookup fails.
   */
  public static ActivityRefreshViewBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Breaking out of this labelled block skips the return and lands on the throw, with id still
    // holding the ID of the failed lookup. If footer and header are both absent, footer is checked
    // first, so the message names footer.
    missingId:
    {
      id = R.id.content_view;
      FrameLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.footer;
      ClassicsFooter footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      ClassicsHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      EmptyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Sets no id because nothing is searched. A later failure still reports the ID assigned just
      // before its own lookup.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityRefreshViewBinding((LinearLayout) rootView, contentView, footer, header,
          recyclerView, rootContainer, smartRefreshLayout, titleBar);
    }
    // getResourceName turns the integer ID back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
