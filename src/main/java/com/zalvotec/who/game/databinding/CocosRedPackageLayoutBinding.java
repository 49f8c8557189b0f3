/*
 * Binds the cocos_red_package_layout tree, exposing a root FrameLayout, a FrameLayout child and a
 * RedPackageLayout child as final fields. inflate builds the tree and delegates to bind. bind
 * resolves the two children in order and throws, with the absent id's resource name, if either
 * lookup comes back null.
 */
package com.zalvotec.who.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.common.psm.redpacket.view.RedPackageLayout;
import com.zalvotec.who.game.R;

public final class CocosRedPackageLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Resolved from the id old_ccocos_view, which is the name to search for in layout files.
   */
  @NonNull
  public final FrameLayout oldCocosView;

  @NonNull
  public final RedPackageLayout redPackageView;

  public CocosRedPackageLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout oldCocosView, @NonNull RedPackageLayout redPackageView) {
    this.rootView = rootView;
    this.oldCocosView = oldCocosView;
    this.redPackageView = redPackageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CocosRedPackageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CocosRedPackageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built with parent only for its layout params and is never attached by the
    // inflater; the explicit addView below is the only way it gets attached.
    View root = inflater.inflate(R.layout.cocos_red_package_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CocosRedPackageLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.old_ccocos_view;
      FrameLayout oldCocosView = ViewBindings.findChildViewById(rootView, id);
      if (oldCocosView == null) {
        break missingId;
      }

      id = R.id.red_package_view;
      RedPackageLayout redPackageView = ViewBindings.findChildViewById(rootView, id);
      if (redPackageView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout, matching getRoot's return type.
      return new CocosRedPackageLayoutBinding((FrameLayout) rootView, oldCocosView, redPackageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
