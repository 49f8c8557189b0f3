/*
 * Finds the three views of the wish-gift enter layout by id and holds them, with the root, in
 * final fields. inflate adds the layout's children straight into the given parent and then binds
 * the parent itself, so getRoot returns that parent, not a new view. bind checks the ids in a
 * fixed order and throws on the first one that is not found.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.gift.core.view.WishGiftBannerView;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.voiceroom.R;

public final class WishGiftEnterLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final SVGAPlayerImageView giftOverImage;

  @NonNull
  public final WishGiftBannerView bannerView;

  @NonNull
  public final TextView statusText;

  public WishGiftEnterLayoutBinding(@NonNull View rootView,
      @NonNull SVGAPlayerImageView giftOverImage, @NonNull WishGiftBannerView bannerView,
      @NonNull TextView statusText) {
    this.rootView = rootView;
    this.giftOverImage = giftOverImage;
    this.bannerView = bannerView;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WishGiftEnterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so a null parent is rejected here,
    // before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated content to
    // parent.
    inflater.inflate(R.layout.wish_gift_enter_layout, parent);
    // The parent is the root being bound, so lookups search the parent's whole subtree.
    return bind(parent);
  }

  @NonNull
  public static WishGiftEnterLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view.
    missingId: {
      id = R.id.iv_wish_gift_over;
      SVGAPlayerImageView giftOverImage = ViewBindings.findChildViewById(rootView, id);
      if (giftOverImage == null) {
        break missingId;
      }

      id = R.id.wish_banner_view;
      WishGiftBannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.wish_status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      return new WishGiftEnterLayoutBinding(rootView, giftOverImage, bannerView, statusText);
    }
    // getResourceName gives the full package:type/name form, for example ending in
    // id/wish_banner_view when only the banner is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
