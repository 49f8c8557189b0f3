/*
 * Binds the views of one shop item layout whose root is a ConstraintLayout. The inflate methods
 * inflate that layout and pass its root to bind. bind looks up nine child views by ID in order and
 * stops at the first absent one with a NullPointerException naming it. The root itself is also
 * exposed a second time as the container field.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.user.R;

public final class ShopItemLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView buyDescImage;

  @NonNull
  public final TextView buyPrice;

  @NonNull
  public final TextView buyPriceOrigin;

  /**
   * The same object as rootView: bind casts the one root view and stores it in both fields.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final ImageView saleImage;

  @NonNull
  public final ImageView startAnimImage;

  @NonNull
  public final TextView saleText;

  @NonNull
  public final View viewBackground;

  public ShopItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buyDescImage, @NonNull TextView buyPrice,
      @NonNull TextView buyPriceOrigin, @NonNull ConstraintLayout container,
      @NonNull ImageView itemImage, @NonNull TextView itemText, @NonNull ImageView saleImage,
      @NonNull ImageView startAnimImage, @NonNull TextView saleText, @NonNull View viewBackground) {
    this.rootView = rootView;
    this.buyDescImage = buyDescImage;
    this.buyPrice = buyPrice;
    this.buyPriceOrigin = buyPriceOrigin;
    this.container = container;
    this.itemImage = itemImage;
    this.itemText = itemText;
    this.saleImage = saleImage;
    this.startAnimImage = startAnimImage;
    this.saleText = saleText;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the item root and not the parent. The parent,
    // when given, only shapes layout params. attachToParent set to true needs a non-null parent
    // for the addView call below.
    View root = inflater.inflate(R.layout.shop_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // IDs are checked in written order, and id always holds the one being checked. Example: with
    // buy_desc_iamge and buy_price present but buy_price_origin absent, the message names
    // buy_price_origin.
    missingId: {
      id = R.id.buy_desc_iamge;
      ImageView buyDescImage = ViewBindings.findChildViewById(rootView, id);
      if (buyDescImage == null) {
        break missingId;
      }

      id = R.id.buy_price;
      TextView buyPrice = ViewBindings.findChildViewById(rootView, id);
      if (buyPrice == null) {
        break missingId;
      }

      id = R.id.buy_price_origin;
      TextView buyPriceOrigin = ViewBindings.findChildViewById(rootView, id);
      if (buyPriceOrigin == null) {
        break missingId;
      }

      // container is the root cast part way through. A root that is not a ConstraintLayout throws
      // ClassCastException here, after the first three IDs are checked but before item_image and
      // the later ones.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_text;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      id = R.id.iv_sale;
      ImageView saleImage = ViewBindings.findChildViewById(rootView, id);
      if (saleImage == null) {
        break missingId;
      }

      id = R.id.start_anim;
      ImageView startAnimImage = ViewBindings.findChildViewById(rootView, id);
      if (startAnimImage == null) {
        break missingId;
      }

      id = R.id.tv_sale;
      TextView saleText = ViewBindings.findChildViewById(rootView, id);
      if (saleText == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      // rootView is cast again here; by this point the earlier cast has already proved the type.
      return new ShopItemLayoutBinding((ConstraintLayout) rootView, buyDescImage, buyPrice,
          buyPriceOrigin, container, itemImage, itemText, saleImage, startAnimImage, saleText,
          viewBackground);
    }
    // Reached only through a break, with id naming the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
