/*
 * Binds the post editor's recorder layout, a LinearLayout root with three ViewStubs for the
 * add-record, recording and voice states. inflate creates the tree detached and attaches it on
 * request. bind then looks up each stub by ID in order and fails on the first missing one, naming
 * its resource.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.feed.R;

public final class MFeedEditRecorderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each stub field points at the ViewStub itself. Once a stub is inflated it is replaced in the
   * hierarchy, and the field keeps the removed stub.
   */
  @NonNull
  public final ViewStub addRecordStub;

  @NonNull
  public final ViewStub recordingStub;

  @NonNull
  public final ViewStub voiceStub;

  public MFeedEditRecorderBinding(@NonNull LinearLayout rootView,
      @NonNull ViewStub addRecordStub, @NonNull ViewStub recordingStub,
      @NonNull ViewStub voiceStub) {
    this.rootView = rootView;
    this.addRecordStub = addRecordStub;
    this.recordingStub = recordingStub;
    this.voiceStub = voiceStub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MFeedEditRecorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MFeedEditRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.m_feed_edit_recorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MFeedEditRecorderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.feed_add_record;
      ViewStub addRecordStub = ViewBindings.findChildViewById(rootView, id);
      if (addRecordStub == null) {
        break missingId;
      }

      id = R.id.feed_recording;
      ViewStub recordingStub = ViewBindings.findChildViewById(rootView, id);
      if (recordingStub == null) {
        break missingId;
      }

      // The comment recorder layout uses the same ID name, feed_voice, but this lookup only
      // searches the children of this rootView.
      id = R.id.feed_voice;
      ViewStub voiceStub = ViewBindings.findChildViewById(rootView, id);
      if (voiceStub == null) {
        break missingId;
      }

      return new MFeedEditRecorderBinding((LinearLayout) rootView, addRecordStub, recordingStub,
          voiceStub);
    }
    // For example, if feed_add_record and feed_recording resolve but feed_voice does not, id still
    // holds feed_voice's value and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
