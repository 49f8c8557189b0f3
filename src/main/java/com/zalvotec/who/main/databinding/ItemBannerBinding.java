/*
 * View binding for the banner list item, with no data-binding variables or rebind tracking. bind
 * looks up each required child of the ExposureFrameLayout root in a fixed order, then either
 * returns a binding that holds all of them or throws an exception naming the first id it could not
 * find. The inflate overloads build the view tree from R.layout.item_banner and then call bind, so
 * every binding comes through that same check.
 */
package com.zalvotec.who.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.widget.MaskImageView;
import com.zalvotec.core.widget.exposure.ExposureFrameLayout;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.main.R;

public final class ItemBannerBinding implements ViewBinding {
  @NonNull
  public final ExposureFrameLayout rootView;

  @NonNull
  public final FrameLayout avatarLayout;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final FrameLayout bannerImageLayout;

  @NonNull
  public final MaskImageView icon;

  @NonNull
  public final FrameLayout iconLayout;

  @NonNull
  public final ImageView lordKing;

  @NonNull
  public final TextView name;

  @NonNull
  public final ExposureFrameLayout root;

  @NonNull
  public final SVGAPlayerImageView svgaImg;

  public ItemBannerBinding(@NonNull ExposureFrameLayout rootView, @NonNull FrameLayout avatarLayout,
      @NonNull ImageView bannerImage, @NonNull FrameLayout bannerImageLayout,
      @NonNull MaskImageView icon, @NonNull FrameLayout iconLayout, @NonNull ImageView lordKing,
      @NonNull TextView name, @NonNull ExposureFrameLayout root,
      @NonNull SVGAPlayerImageView svgaImg) {
    this.rootView = rootView;
    this.avatarLayout = avatarLayout;
    this.bannerImage = bannerImage;
    this.bannerImageLayout = bannerImageLayout;
    this.icon = icon;
    this.iconLayout = iconLayout;
    this.lordKing = lordKing;
    this.name = name;
    this.root = root;
    this.svgaImg = svgaImg;
  }

  @Override
  @NonNull
  public ExposureFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied and the caller must add
    // the root view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the returned View is the item root and not the parent;
    // it is added by hand below. With attachToParent true, parent has to be non-null for that
    // addView call.
    View root = inflater.inflate(R.layout.item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Each null check breaks out to the throw below the block; the return inside is reached only
    // when every child was found.
    missingId: {
      id = R.id.avatar_layout;
      // findChildViewById searches below rootView for the id, and the variable's type decides the
      // returned view type.
      FrameLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.banner_image;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.banner_image_layout;
      FrameLayout bannerImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerImageLayout == null) {
        break missingId;
      }

      id = R.id.icon;
      MaskImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_layout;
      FrameLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = R.id.lord_king;
      ImageView lordKing = ViewBindings.findChildViewById(rootView, id);
      if (lordKing == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup; a root of another type throws
      // ClassCastException here, before svga_img is checked.
      ExposureFrameLayout root = (ExposureFrameLayout) rootView;

      id = R.id.svga_img;
      SVGAPlayerImageView svgaImg = ViewBindings.findChildViewById(rootView, id);
      if (svgaImg == null) {
        break missingId;
      }

      return new ItemBannerBinding((ExposureFrameLayout) rootView, avatarLayout, bannerImage,
          bannerImageLayout, icon, iconLayout, lordKing, name, root, svgaImg);
    }
    // For example, if icon is missing, id still holds R.id.icon, and the message ends with its
    // full name in the form package:id/icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
