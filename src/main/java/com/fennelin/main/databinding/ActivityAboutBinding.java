/*
 * Binds the about screen's layout to typed fields. inflate inflates activity_about and hands the
 * root to bind, which looks up each child by id and builds the binding. A missing required row
 * fails at once with that id's resource name. A layout without the version text still binds, with
 * that field null.
 */
package com.fennelin.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennelin.main.R;

/**
 * View binding for activity_about: the version text and the two rows that open the agreements.
 * The version text is optional; the rows are required.
 */
public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @Nullable
  public final TextView aboutVersion;

  @NonNull
  public final LinearLayout llComplaintsGuide;

  @NonNull
  public final LinearLayout llServiceAgreement;

  private ActivityAboutBinding(@NonNull LinearLayout rootView, @Nullable TextView aboutVersion,
      @NonNull LinearLayout llComplaintsGuide, @NonNull LinearLayout llServiceAgreement) {
    this.rootView = rootView;
    this.aboutVersion = aboutVersion;
    this.llComplaintsGuide = llComplaintsGuide;
    this.llServiceAgreement = llServiceAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the parent only gives the root its layout
    // params. The view is added below when asked, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last required id tried, so a break out of this block reports that one.
    // For example, a layout lacking ll_service_agreement throws with that id's resource name in
    // the message.
    missingId: {
      TextView aboutVersion = ViewBindings.findChildViewById(rootView, R.id.about_version);

      id = R.id.ll_complaints_guide;
      LinearLayout llComplaintsGuide = ViewBindings.findChildViewById(rootView, id);
      if (llComplaintsGuide == null) {
        break missingId;
      }

      id = R.id.ll_service_agreement;
      LinearLayout llServiceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llServiceAgreement == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ActivityAboutBinding((LinearLayout) rootView, aboutVersion, llComplaintsGuide,
          llServiceAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
