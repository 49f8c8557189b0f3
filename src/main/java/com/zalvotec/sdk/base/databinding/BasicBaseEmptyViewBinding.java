/*
 * Binds basic_base_empty_view and gives typed access to its views: the LinearLayout root, a
 * RelativeLayout, an ImageView, a TextView and a plain View. bind resolves four children by ID in
 * order and throws on the first one that is missing. container needs no lookup because it is the
 * root itself.
 */
package com.zalvotec.sdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.sdk.base.R;

public final class BasicBaseEmptyViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView; bind fills both from the one root view.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final ImageView labelBackground;

  @NonNull
  public final View line;

  public BasicBaseEmptyViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView emptyText, @NonNull RelativeLayout emptyView,
      @NonNull ImageView labelBackground, @NonNull View line) {
    this.rootView = rootView;
    this.container = container;
    this.emptyText = emptyText;
    this.emptyView = emptyView;
    this.labelBackground = labelBackground;
    this.line = line;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasicBaseEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasicBaseEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.basic_base_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasicBaseEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is used as container directly, so no ID lookup or missing-view check applies to
      // it. A root of another type throws ClassCastException here, before any child is searched.
      LinearLayout container = (LinearLayout) rootView;

      // Lookups go empty_text, empty_view, label_background, line; id tracks the current one so a
      // failure reports exactly that ID.
      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.empty_view;
      RelativeLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.label_background;
      ImageView labelBackground = ViewBindings.findChildViewById(rootView, id);
      if (labelBackground == null) {
        break missingId;
      }

      id = R.id.line;
      // line is typed as a plain View, so any widget with this ID satisfies the lookup.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      return new BasicBaseEmptyViewBinding((LinearLayout) rootView, container, emptyText, emptyView,
          labelBackground, line);
    }
    // For example, a layout missing only label_background passes the first two checks and breaks
    // at the third, and the message names label_background.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
