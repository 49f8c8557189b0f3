/*
 * Binds red_package_item_view_layout to typed fields: a RelativeLayout root with a FrameLayout
 * container, a time TextView and a user icon ImageView. inflate inflates the layout detached, adds
 * it to the parent only on request, and hands the root to bind. bind resolves the three children
 * in field order and builds the binding only when all three are found, so no field is ever null.
 */
package com.zalvotec.who.voiceroom.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.voiceroom.api.R;

/**
 * 红包View元素
 */
public final class RedPackageItemViewLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final FrameLayout redPackageLayout;

  @NonNull
  public final TextView redPackageTimeTv;

  @NonNull
  public final ImageView redUserIconIv;

  public RedPackageItemViewLayoutBinding(@NonNull RelativeLayout root,
      @NonNull FrameLayout redPackageLayout, @NonNull TextView redPackageTimeTv,
      @NonNull ImageView redUserIconIv) {
    this.root = root;
    this.redPackageLayout = redPackageLayout;
    this.redPackageTimeTv = redPackageTimeTv;
    this.redUserIconIv = redUserIconIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static RedPackageItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedPackageItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding afterwards keeps the parent's layout params,
    // while the add stays under this method's control. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.red_package_item_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedPackageItemViewLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order and stop at the first miss. id is reassigned before each lookup,
    // so after a break it names exactly the missing view. For example, a layout that has
    // red_package_layout but lacks red_package_time_tv fails with the name of red_package_time_tv.
    missingId: {
      id = R.id.red_package_layout;
      FrameLayout redPackageLayout = ViewBindings.findChildViewById(rootView, id);
      if (redPackageLayout == null) {
        break missingId;
      }

      id = R.id.red_package_time_tv;
      TextView redPackageTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (redPackageTimeTv == null) {
        break missingId;
      }

      id = R.id.red_user_icon_iv;
      ImageView redUserIconIv = ViewBindings.findChildViewById(rootView, id);
      if (redUserIconIv == null) {
        break missingId;
      }

      return new RedPackageItemViewLayoutBinding((RelativeLayout) rootView, redPackageLayout,
          redPackageTimeTv, redUserIconIv);
    }
    // getResourceName turns the numeric ID into its full resource name so the exception message
    // can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
