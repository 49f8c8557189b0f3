/*
 * Wraps a progress tips layout: a LinearLayout root, also exposed as container, holding a
 * ProgressBar and a TextView with id tips. bind looks up the progress bar first, takes the
 * container from the root, then looks up the text. It returns the holder or throws naming the
 * first id that was not found.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.friend.R;

public final class ProgressTipsLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Same object as rootView; bind fills both from the one root.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tipsTv;

  public ProgressTipsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout container,
      @NonNull TextView tipsTv) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.container = container;
    this.tipsTv = tipsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressTipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done afterwards by addView, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.progress_tips_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressTipsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.progress_bar;
      // progress_bar is checked first, so if it is missing the message names it even when tips is
      // also missing.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // This cast sits between the two lookups and is skipped when the progress bar is missing.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tips;
      // On a miss here, id holds R.id.tips and the exception reports that resource name.
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      // Order matches the constructor: root, progress bar, container (the same root), then the
      // text view.
      return new ProgressTipsLayoutBinding((LinearLayout) rootView, progressBar, container,
          tipsTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
