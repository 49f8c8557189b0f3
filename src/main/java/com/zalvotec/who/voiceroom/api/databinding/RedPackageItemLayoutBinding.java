/*
 * Binds the red_package_item_layout layout, a FrameLayout root holding one RedPackageItemView, to
 * typed fields. Both inflate overloads inflate the layout and pass its root to bind. bind looks up
 * the child by ID and builds the binding only when the child is found, so a returned binding never
 * holds a null view.
 */
package com.zalvotec.who.voiceroom.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.common.psm.redpacket.view.RedPackageItemView;
import com.zalvotec.who.voiceroom.api.R;

/**
 * 红包展示View元素
 */
public final class RedPackageItemLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final RedPackageItemView redPackageItemView;

  public RedPackageItemLayoutBinding(@NonNull FrameLayout root,
      @NonNull RedPackageItemView redPackageItemView) {
    this.root = root;
    this.redPackageItemView = redPackageItemView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static RedPackageItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedPackageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and added to the parent below, so the parent
    // still supplies layout params. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.red_package_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedPackageItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block lets a failed lookup jump to the shared error path, with id still holding
    // the ID that was not found.
    missingId: {
      id = R.id.red_package_item_view;
      RedPackageItemView redPackageItemView = ViewBindings.findChildViewById(rootView, id);
      if (redPackageItemView == null) {
        break missingId;
      }

      // The cast requires rootView itself to be the FrameLayout root of this layout; any other
      // root type throws ClassCastException.
      return new RedPackageItemLayoutBinding((FrameLayout) rootView, redPackageItemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
