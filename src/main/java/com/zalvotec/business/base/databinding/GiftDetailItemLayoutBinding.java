/*
 * View binding for the gift_detail_item_layout layout: a RelativeLayout root with a count TextView
 * and an icon ImageView. inflate produces the tree and delegates to bind. bind locates gift_count
 * and then gift_icon, and builds the binding only when both exist. If either is missing, bind
 * throws NullPointerException with that id's resource name.
 */
package com.zalvotec.business.base.databinding;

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

import com.zalvotec.business.base.R;

public final class GiftDetailItemLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView giftCount;

  @NonNull
  public final ImageView giftIcon;

  public GiftDetailItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView giftCount, @NonNull ImageView giftIcon) {
    this.rootView = rootView;
    this.giftCount = giftCount;
    this.giftIcon = giftIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached but with the parent's layout params. It is added to the parent
    // afterwards only if attachToParent is true.
    View root = inflater.inflate(R.layout.gift_detail_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftDetailItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as an early exit: any failed lookup breaks to the throw, and id keeps
    // the id that was being searched. For example, if gift_count exists but gift_icon does not,
    // the message names gift_icon.
    missingId: {
      id = R.id.gift_count;
      TextView giftCount = ViewBindings.findChildViewById(rootView, id);
      if (giftCount == null) {
        break missingId;
      }

      id = R.id.gift_icon;
      ImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new GiftDetailItemLayoutBinding((RelativeLayout) rootView, giftCount, giftIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
