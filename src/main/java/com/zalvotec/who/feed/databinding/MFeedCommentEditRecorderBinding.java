/*
 * Binds the comment editor's recorder layout, a LinearLayout root holding two ViewStubs for the
 * recording and voice states. inflate always creates the view detached and adds it to the parent
 * only when asked. bind resolves both stubs by ID before the binding is built.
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

public final class MFeedCommentEditRecorderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A ViewStub is replaced in the hierarchy once it is inflated, after which this field still
   * points at the removed stub.
   */
  @NonNull
  public final ViewStub recordingStub;

  @NonNull
  public final ViewStub voiceStub;

  public MFeedCommentEditRecorderBinding(@NonNull LinearLayout rootView,
      @NonNull ViewStub recordingStub, @NonNull ViewStub voiceStub) {
    this.rootView = rootView;
    this.recordingStub = recordingStub;
    this.voiceStub = voiceStub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MFeedCommentEditRecorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MFeedCommentEditRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.m_feed_comment_edit_recorder, parent, false);
    // If attachToParent is true and parent is null, this line fails because parent is dereferenced
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MFeedCommentEditRecorderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.feed_comment_recording;
      ViewStub recordingStub = ViewBindings.findChildViewById(rootView, id);
      if (recordingStub == null) {
        break missingId;
      }

      id = R.id.feed_voice;
      ViewStub voiceStub = ViewBindings.findChildViewById(rootView, id);
      if (voiceStub == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException.
      return new MFeedCommentEditRecorderBinding((LinearLayout) rootView, recordingStub, voiceStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
