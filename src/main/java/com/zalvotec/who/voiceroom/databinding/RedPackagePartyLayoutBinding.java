/*
 * Holds typed references to the red_package_party_layout views: two TextViews and three ImageViews
 * with the same ids and lookup order as the live variant. inflate adds the layout to the caller's
 * parent and binds against that parent, so the holder's root is the container. bind fails with a
 * NullPointerException naming the first missing child, so a returned holder has all five views.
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

public final class RedPackagePartyLayoutBinding implements ViewBinding {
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
   * Does no lookup or checking; bind is the path that guarantees every argument exists.
   */
  public RedPackagePartyLayoutBinding(@NonNull View rootView, @NonNull TextView redPackageCount,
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
  public static RedPackagePartyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent" despite the @NonNull annotation, since the annotation
    // alone is not checked at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing a non-null parent to this overload always attaches the inflated layout to it.
    inflater.inflate(R.layout.red_package_party_layout, parent);
    // Because parent is bound, its other children are searched as well, and the first match for
    // each id in search order is used.
    return bind(parent);
  }

  @NonNull
  public static RedPackagePartyLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.red_package_count;
      // The declared TextView type is the cast target, so a different widget under this id throws
      // ClassCastException instead of taking the missing-view path.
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

      // Argument order matches the constructor; redPackageCount and redPackageTimeTv are both
      // TextViews, so swapping them would compile but mislabel the views.
      return new RedPackagePartyLayoutBinding(rootView, redPackageCount, redPackageLayout,
          redPackageTimeTv, redTakeIv, redUserIconIv);
    }
    // Reports the id left over from the failing step. For example, a missing red_take_iv stops the
    // block before red_user_icon_iv is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
