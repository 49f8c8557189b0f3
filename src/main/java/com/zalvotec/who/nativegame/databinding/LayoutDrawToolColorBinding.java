/*
 * Holds the views of the layout_draw_tool_color layout: a LinearLayout root, a RecyclerView and a
 * title TextView. inflate produces the root, and bind looks up the two children in order. The
 * holder is built only when both children exist; otherwise bind throws with the name of the
 * missing ID.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.nativegame.R;

public final class LayoutDrawToolColorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvBaseColor;

  @NonNull
  public final TextView tvTitle;

  public LayoutDrawToolColorBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvBaseColor, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvBaseColor = rvBaseColor;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDrawToolColorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDrawToolColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_draw_tool_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDrawToolColorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rv_base_color is checked before tv_title, so when both are missing the message names
      // rv_base_color.
      id = R.id.rv_base_color;
      RecyclerView rvBaseColor = ViewBindings.findChildViewById(rootView, id);
      if (rvBaseColor == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with a ClassCastException if the layout root is any
      // other type.
      return new LayoutDrawToolColorBinding((LinearLayout) rootView, rvBaseColor, tvTitle);
    }
    // getResourceName gives the full package:type/name form of the failing ID for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
