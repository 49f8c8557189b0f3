/*
 * Binds the add-recorder layout: a LinearLayout root, also exposed as container, holding a prompt
 * text view and a voice icon. inflate builds the tree, attaches it to the parent only when asked,
 * and then calls bind. bind casts the root and finds the two children by id. The first child that
 * is not found makes bind throw a NullPointerException carrying that id's resource name.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.feed.R;

public final class MFeedAddRecorderLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView addRecordText;

  @NonNull
  public final ImageView voiceIcon;

  public MFeedAddRecorderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView addRecordText,
      @NonNull ImageView voiceIcon) {
    this.rootView = rootView;
    this.container = container;
    this.addRecordText = addRecordText;
    this.voiceIcon = voiceIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MFeedAddRecorderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MFeedAddRecorderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false keeps its layout params; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.m_feed_add_recorder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MFeedAddRecorderLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // container is the root itself, so a root that is not a LinearLayout fails with
      // ClassCastException before any child lookup runs.
      LinearLayout container = (LinearLayout) rootView;

      // Field names do not follow the ids: feed_add_record_tv fills addRecordText, and
      // feed_voice_icon fills voiceIcon.
      id = R.id.feed_add_record_tv;
      TextView addRecordText = ViewBindings.findChildViewById(rootView, id);
      if (addRecordText == null) {
        break missingId;
      }

      id = R.id.feed_voice_icon;
      ImageView voiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (voiceIcon == null) {
        break missingId;
      }

      return new MFeedAddRecorderLayoutBinding((LinearLayout) rootView, container, addRecordText,
          voiceIcon);
    }
    // id still holds the id whose lookup returned null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
