/*
 * Binds the fragment_select_room_type layout: a FrameLayout root with a content LinearLayout, a
 * ProgressBar, a RecyclerView for data and a title TextView. inflate produces the tree and
 * forwards its root to bind. bind resolves the four children by id in a fixed order. It either
 * returns a binding holding all of them or throws, naming the first id it could not find.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.nativegame.R;

public final class FragmentSelectRoomTypeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvTitle;

  public FragmentSelectRoomTypeBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layoutContent, @NonNull ProgressBar progressbar,
      @NonNull RecyclerView rvData, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.progressbar = progressbar;
    this.rvData = rvData;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectRoomTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectRoomTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. Attachment is left to addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_select_room_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectRoomTypeBinding bind(@NonNull View rootView) {
    // id holds the resource id of the first required child that is missing
    int id;
    // The order is layout_content, progressbar, rv_data, tv_title, and id is updated before each
    // lookup, so a break reports exactly the view that failed. For example, a missing rv_data
    // leaves id at R.id.rv_data even though the first two views were found.
    missingId: {
      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root; any other root class fails here with a
      // ClassCastException after all children were found.
      return new FragmentSelectRoomTypeBinding((FrameLayout) rootView, layoutContent, progressbar,
          rvData, tvTitle);
    }
    // Converts the id into its resource name so the message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
