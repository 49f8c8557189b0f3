/*
 * Exposes the views of the layout_draw_tool_color_item layout, a LinearLayout root holding a lock
 * ImageView, a description TextView and an inner FrameLayout, as non-null fields of one holder.
 * The inflate overloads create the root and delegate to bind. bind resolves the three children in
 * a fixed order and throws on the first one that is absent, so a holder never has a missing view.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.nativegame.R;

public final class LayoutDrawToolColorItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final FrameLayout viewInner;

  /**
   * Assigns the references as given, without any lookup. The non-null guarantee comes only from
   * bind.
   */
  public LayoutDrawToolColorItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLock,
      @NonNull TextView tvDesc, @NonNull FrameLayout viewInner) {
    this.rootView = rootView;
    this.ivLock = ivLock;
    this.tvDesc = tvDesc;
    this.viewInner = viewInner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDrawToolColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDrawToolColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is the item root itself; it is
    // added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_draw_tool_color_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDrawToolColorItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order is iv_lock, tv_desc, view_inner. id is updated before each lookup, so a break
      // carries the ID that could not be found.
      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.view_inner;
      FrameLayout viewInner = ViewBindings.findChildViewById(rootView, id);
      if (viewInner == null) {
        break missingId;
      }

      // All three children were found; the root must be a LinearLayout or this cast throws.
      return new LayoutDrawToolColorItemBinding((LinearLayout) rootView, ivLock, tvDesc, viewInner);
    }
    // Only the first missing ID is reported, even when several views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
