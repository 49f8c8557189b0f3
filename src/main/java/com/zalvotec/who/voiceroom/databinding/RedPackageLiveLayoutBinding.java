/*
 * Holds typed references to the red_package_live_layout views: two TextViews and three ImageViews.
 * inflate attaches the layout into a caller-supplied parent and then binds against that parent, so
 * rootView is the parent rather than a freshly inflated root. bind searches beneath whatever view
 * it is given and throws on the first required child it cannot find.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.voiceroom.R;

public final class RedPackageLiveLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView redPackageCount;

  @NonNull
  public final ImageView redPackageLayout;

  @NonNull
  public final TextView redPackageTimeTv;

  @NonNull
  public final ImageView redTakeIv;

  @NonNull
  public final ImageView redUserIconIv;

  /**
   * Stores the given views unchecked; only bind verifies they exist.
   */
  public RedPackageLiveLayoutBinding(@NonNull View rootView, @NonNull TextView redPackageCount,
      @NonNull ImageView redPackageLayout, @NonNull TextView redPackageTimeTv,
      @NonNull ImageView redTakeIv, @NonNull ImageView redUserIconIv) {
    this.rootView = rootView;
    this.redPackageCount = redPackageCount;
    this.redPackageLayout = redPackageLayout;
    this.redPackageTimeTv = redPackageTimeTv;
    this.redTakeIv = redTakeIv;
    this.redUserIconIv = redUserIconIv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RedPackageLiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Enforces the @NonNull contract at runtime, failing with the message "parent" before anything
    // is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches because parent is non-null, so there is no option to
    // inflate detached.
    inflater.inflate(R.layout.red_package_live_layout, parent);
    // Binding the parent instead of the inflated result means the lookups search all of parent's
    // children, including views it already held.
    return bind(parent);
  }

  @NonNull
  public static RedPackageLiveLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.red_package_count;
      // A view with this id but another widget class throws ClassCastException on assignment
      // rather than being reported as missing.
      TextView redPackageCount = ViewBindings.findChildViewById(rootView, id);
      if (redPackageCount == null) {
        break missingId;
      }

      id = R.id.red_package_layout;
      ImageView redPackageLayout = ViewBindings.findChildViewById(rootView, id);
      if (redPackageLayout == null) {
        break missingId;
      }

      id = R.id.red_package_time_tv;
      TextView redPackageTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (redPackageTimeTv == null) {
        break missingId;
      }

      id = R.id.red_take_iv;
      ImageView redTakeIv = ViewBindings.findChildViewById(rootView, id);
      if (redTakeIv == null) {
        break missingId;
      }

      id = R.id.red_user_icon_iv;
      ImageView redUserIconIv = ViewBindings.findChildViewById(rootView, id);
      if (redUserIconIv == null) {
        break missingId;
      }

      // rootView is passed uncast, so any View type is accepted as the root here.
      return new RedPackageLiveLayoutBinding(rootView, redPackageCount, redPackageLayout,
          redPackageTimeTv, redTakeIv, redUserIconIv);
    }
    // id holds the id that was not found. For example, if only red_user_icon_iv is absent, every
    // earlier lookup passes and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
