/*
 * Binds the reward list item layout: a RelativeLayout root holding a description TextView and an
 * icon ImageView. inflate builds the view tree without attaching it and passes it to bind, which
 * resolves both children by id and throws if either is missing, so callers receive either a
 * complete binding or an exception.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.user.R;

public final class RewardItemLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final ImageView iconIv;

  public RewardItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView descTv,
      @NonNull ImageView iconIv) {
    this.rootView = rootView;
    this.descTv = descTv;
    this.iconIv = iconIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only for its layout params keeps the inflated root as the returned View;
    // addView attaches it afterwards when asked.
    View root = inflater.inflate(R.layout.reward_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardItemLayoutBinding bind(@NonNull View rootView) {
    // Every required child view must be present; otherwise the missing id is reported.
    int id;
    // Ids are checked description first, then icon, so when both are absent the error names the
    // description id.
    missingId: {
      id = R.id.reward_item_desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.reward_item_icon_iv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      return new RewardItemLayoutBinding((RelativeLayout) rootView, descTv, iconIv);
    }
    // id still holds the id whose lookup returned null at the moment the block was left by break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
