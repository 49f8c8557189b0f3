/*
 * View binding, without data binding, for custom_upload_file. Inflation always inflates without
 * attaching and then adds the view to the parent only when asked. bind casts the root to
 * RelativeLayout and looks up the progress and upload_text children in that order. When one is
 * missing, it throws a NullPointerException naming the id that failed, and rootContainer and root
 * both refer to the root view.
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

public final class CustomUploadFileBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final TextView uploadText;

  public CustomUploadFileBinding(@NonNull RelativeLayout rootContainer,
      @NonNull RelativeLayout root, @NonNull RelativeLayout progressLayout,
      @NonNull TextView uploadText) {
    this.rootContainer = rootContainer;
    // Receives the same root view as rootContainer, as bind passes it twice.
    this.root = root;
    this.progressLayout = progressLayout;
    this.uploadText = uploadText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootContainer;
  }

  @NonNull
  public static CustomUploadFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomUploadFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching still gives the root the parent's layout
    // parameters.
    View root = inflater.inflate(R.layout.custom_upload_file, parent, false);
    if (attachToParent) {
      // The view is added only when attachToParent is true; otherwise the caller places getRoot()
      // itself.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomUploadFileBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the view's root is not a RelativeLayout.
    RelativeLayout rootContainer = (RelativeLayout) rootView;
    // id holds the view that was looked up last, for the error message
    int id = R.id.progress;
    // findChildViewById searches the descendants of rootView, so the progress view may sit at any
    // depth.
    RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
    if (progressLayout != null) {
      id = R.id.upload_text;
      TextView uploadText = ViewBindings.findChildViewById(rootView, id);
      if (uploadText != null) {
        // The root view fills both rootContainer and root.
        return new CustomUploadFileBinding(rootContainer, rootContainer, progressLayout,
            uploadText);
      }
    }
    // For example, if progress is found but upload_text is not, id is upload_text at this point,
    // and the message names upload_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
