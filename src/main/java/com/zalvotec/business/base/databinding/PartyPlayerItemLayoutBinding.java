/*
 * Binds the party_player_item_layout layout. It has a RelativeLayout root and a single required
 * VipImageLayout child. The inflate overloads build the tree and hand it to bind. bind either
 * finds that one child and returns an instance, or throws an exception naming user_icon_vip_image.
 */
package com.zalvotec.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.business.base.R;
import com.zalvotec.common.widget.VipImageLayout;

public final class PartyPlayerItemLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final VipImageLayout userIconVipImage;

  /**
   * Stores both references unchecked; only bind guarantees the child was found.
   */
  public PartyPlayerItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull VipImageLayout userIconVipImage) {
    this.rootView = rootView;
    this.userIconVipImage = userIconVipImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartyPlayerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartyPlayerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params only. The inflater does not attach the root;
    // the step below does that when asked.
    View root = inflater.inflate(R.layout.party_player_item_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartyPlayerItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.user_icon_vip_image;
      // Looks among the descendants of rootView; null here means the layout lacks this id or
      // rootView is not a ViewGroup.
      VipImageLayout userIconVipImage = ViewBindings.findChildViewById(rootView, id);
      if (userIconVipImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new PartyPlayerItemLayoutBinding((RelativeLayout) rootView, userIconVipImage);
    }
    // Converts the id into package:type/entry form for the message, such as one ending in
    // id/user_icon_vip_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
