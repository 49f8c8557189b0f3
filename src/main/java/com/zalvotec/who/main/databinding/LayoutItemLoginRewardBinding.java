/*
 * Gives typed access to one login-reward list item: a LinearLayout root with a day label, a gift
 * image and text, a RelativeLayout container and a top image. The inflate overloads inflate
 * layout_item_login_reward without attaching, add the root to the parent when asked, and pass it
 * to bind. bind resolves all five children by id before it builds the holder. It fails with
 * NullPointerException naming the first id it cannot find.
 */
package com.zalvotec.who.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.main.R;

public final class LayoutItemLoginRewardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView day;

  @NonNull
  public final ImageView giftImg;

  @NonNull
  public final TextView giftText;

  @NonNull
  public final RelativeLayout itemGift;

  @NonNull
  public final ImageView topImg;

  public LayoutItemLoginRewardBinding(@NonNull LinearLayout rootView, @NonNull TextView day,
      @NonNull ImageView giftImg, @NonNull TextView giftText, @NonNull RelativeLayout itemGift,
      @NonNull ImageView topImg) {
    this.rootView = rootView;
    this.day = day;
    this.giftImg = giftImg;
    this.giftText = giftText;
    this.itemGift = itemGift;
    this.topImg = topImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemLoginRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and returns a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemLoginRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root that parent's layout params, while false defers the add so
    // that bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.layout_item_login_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemLoginRewardBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      // The lookup order is day, gift_img, gift_text, item_gift, top_img. For example, a layout
      // lacking both gift_text and top_img reports gift_text, since the block exits at its check.
      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.gift_img;
      ImageView giftImg = ViewBindings.findChildViewById(rootView, id);
      if (giftImg == null) {
        break missingId;
      }

      id = R.id.gift_text;
      TextView giftText = ViewBindings.findChildViewById(rootView, id);
      if (giftText == null) {
        break missingId;
      }

      id = R.id.item_gift;
      RelativeLayout itemGift = ViewBindings.findChildViewById(rootView, id);
      if (itemGift == null) {
        break missingId;
      }

      id = R.id.top_img;
      ImageView topImg = ViewBindings.findChildViewById(rootView, id);
      if (topImg == null) {
        break missingId;
      }

      // The constructor takes the views in the same order as the lookups. The root cast requires a
      // LinearLayout.
      return new LayoutItemLoginRewardBinding((LinearLayout) rootView, day, giftImg, giftText,
          itemGift, topImg);
    }
    // getResourceName turns the int id into its package:type/entry name. For an id with no such
    // resource it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
