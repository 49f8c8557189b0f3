/*
 * Binds the loading-status layout. inflate builds layout_load_friend, and bind finds the ll_parent
 * container and the tv_tip text under the FrameLayout root. tvTip lets callers change the tip text
 * without their own lookup. Either view missing ends bind with a NullPointerException naming its
 * id.
 */
package com.zalvotec.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.business.base.R;

/**
 * 加载状态UI中 布局载入类
 */
public final class LayoutLoadFriendBinding implements ViewBinding {
  /**
   * Top element of the layout; bind's cast means it must be a FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvTip;

  public LayoutLoadFriendBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llParent,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.llParent = llParent;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; attaching happens in the addView below, and only when
    // requested.
    View root = inflater.inflate(R.layout.layout_load_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadFriendBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // ll_parent is checked before tv_tip, so if both are absent the message names ll_parent.
    missingId: {
      id = R.id.ll_parent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The FrameLayout cast is the last check; a root of another type throws ClassCastException
      // here, even after both children were found.
      return new LayoutLoadFriendBinding((FrameLayout) rootView, llParent, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
