/*
 * Binds the add-recording header, a `RelativeLayout` with an add button and a record label. The
 * root is also exposed as `recordRoot`. `inflate` creates the tree and `bind` resolves the two
 * child texts by id, throwing a `NullPointerException` that names the first missing one.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.voiceroom.R;

public final class LayoutHeaderAddRecordingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView addBtn;

  @NonNull
  public final RelativeLayout recordRoot;

  @NonNull
  public final TextView recordText;

  public LayoutHeaderAddRecordingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addBtn, @NonNull RelativeLayout recordRoot, @NonNull TextView recordText) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.recordRoot = recordRoot;
    this.recordText = recordText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderAddRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderAddRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the `addView` below, which needs a non-null `parent` when
    // `attachToParent` is true.
    View root = inflater.inflate(R.layout.layout_header_add_recording, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderAddRecordingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // `add_btn` is checked before `record_text`, and that order decides which name appears in
      // the error when both are missing.
      id = R.id.add_btn;
      TextView addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      // The root itself carries the `recordRoot` id, and the child search cannot match the root,
      // so it is cast rather than looked up. `recordRoot` and `rootView` are therefore the same
      // object.
      RelativeLayout recordRoot = (RelativeLayout) rootView;

      // `id` is reassigned before searching, so a failure here reports `record_text` rather than
      // the earlier id.
      id = R.id.record_text;
      TextView recordText = ViewBindings.findChildViewById(rootView, id);
      if (recordText == null) {
        break missingId;
      }

      return new LayoutHeaderAddRecordingBinding((RelativeLayout) rootView, addBtn, recordRoot,
          recordText);
    }
    // Reached only through a `break`, with `id` set to the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
