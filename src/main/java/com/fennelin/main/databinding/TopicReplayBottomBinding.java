/*
 * Binds the topic_replay_bottom layout, exposing its button and text field under a RelativeLayout
 * root. inflate creates the view tree and calls bind. bind looks up the button before the edit
 * text and returns the holder only when both are found; otherwise it throws a NullPointerException
 * whose message ends with the first missing ID's resource name.
 */
package com.fennelin.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.fennelin.main.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TopicReplayBottomBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final Button topicReplayBtn;

  public final EditText topicReplayEdit;

  private TopicReplayBottomBinding(RelativeLayout rootView, Button topicReplayBtn,
      EditText topicReplayEdit) {
    this.rootView = rootView;
    this.topicReplayBtn = topicReplayBtn;
    this.topicReplayEdit = topicReplayEdit;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static TopicReplayBottomBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the root is added as the parent's last child, and a null parent then
   * throws at addView. With attachToParent false, the parent, if given, only supplies layout
   * params.
   */
  public static TopicReplayBottomBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.topic_replay_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TopicReplayBottomBinding bind(View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.topic_replay_btn;
      Button topicReplayBtn = ViewBindings.findChildViewById(rootView, id);
      if (topicReplayBtn == null) {
        break missingId;
      }

      id = R.id.topic_replay_edit;
      EditText topicReplayEdit = ViewBindings.findChildViewById(rootView, id);
      if (topicReplayEdit == null) {
        break missingId;
      }

      return new TopicReplayBottomBinding((RelativeLayout) rootView, topicReplayBtn,
          topicReplayEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
