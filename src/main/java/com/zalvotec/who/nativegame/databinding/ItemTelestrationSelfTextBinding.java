/*
 * Binds the views of the item_telestration_self_text layout into one holder that has a typed,
 * non-null field for each view, so callers read fields instead of repeating lookups. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks up each required child in a
 * fixed order and builds the holder only if every child is found; otherwise it throws, naming the
 * first missing ID. The constructor sets every field once, and the fields are final, so they never
 * change afterwards.
 */
package com.zalvotec.who.nativegame.databinding;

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

import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.nativegame.R;

public final class ItemTelestrationSelfTextBinding implements ViewBinding {
  /**
   * Root of the inflated layout, which getRoot returns. bind casts whatever view it is given to
   * RelativeLayout, so a layout with a different root type fails at that cast with a
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView hateCount;

  @NonNull
  public final ImageView hateImg;

  /**
   * hateImgAnimation and loveImgAnimation are SVGA player views held beside the static hateImg and
   * loveImg images. The holder only exposes them; it never starts or stops playback.
   */
  @NonNull
  public final SVGAPlayerImageView hateImgAnimation;

  @NonNull
  public final RelativeLayout hateLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView loveCount;

  @NonNull
  public final ImageView loveImg;

  @NonNull
  public final SVGAPlayerImageView loveImgAnimation;

  @NonNull
  public final RelativeLayout loveLayout;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView sex;

  /**
   * Only stores the references, with no lookup or checks. Code that calls it directly must pass
   * views that really belong to this layout.
   */
  public ItemTelestrationSelfTextBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView hateCount, @NonNull ImageView hateImg,
      @NonNull SVGAPlayerImageView hateImgAnimation, @NonNull RelativeLayout hateLayout,
      @NonNull ImageView icon, @NonNull TextView loveCount, @NonNull ImageView loveImg,
      @NonNull SVGAPlayerImageView loveImgAnimation, @NonNull RelativeLayout loveLayout,
      @NonNull TextView message, @NonNull TextView name, @NonNull ImageView sex) {
    this.rootView = rootView;
    this.hateCount = hateCount;
    this.hateImg = hateImg;
    this.hateImgAnimation = hateImgAnimation;
    this.hateLayout = hateLayout;
    this.icon = icon;
    this.loveCount = loveCount;
    this.loveImg = loveImg;
    this.loveImgAnimation = loveImgAnimation;
    this.loveLayout = loveLayout;
    this.message = message;
    this.name = name;
    this.sex = sex;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params resolved from a
   * parent.
   */
  @NonNull
  public static ItemTelestrationSelfTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTelestrationSelfTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent's layout params are still applied to
    // the root, and the returned view is the layout root rather than the parent. Adding is left to
    // the explicit addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_telestration_self_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTelestrationSelfTextBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block and set before each lookup. After any break it
    // still holds the ID of the view that was not found.
    int id;
    missingId: {
      id = R.id.hate_count;
      // findChildViewById searches below rootView, so each required view must be a descendant of
      // the root, not the root itself.
      TextView hateCount = ViewBindings.findChildViewById(rootView, id);
      if (hateCount == null) {
        break missingId;
      }

      id = R.id.hate_img;
      ImageView hateImg = ViewBindings.findChildViewById(rootView, id);
      if (hateImg == null) {
        break missingId;
      }

      id = R.id.hate_img_animation;
      SVGAPlayerImageView hateImgAnimation = ViewBindings.findChildViewById(rootView, id);
      if (hateImgAnimation == null) {
        break missingId;
      }

      id = R.id.hate_layout;
      RelativeLayout hateLayout = ViewBindings.findChildViewById(rootView, id);
      if (hateLayout == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.love_count;
      TextView loveCount = ViewBindings.findChildViewById(rootView, id);
      if (loveCount == null) {
        break missingId;
      }

      id = R.id.love_img;
      ImageView loveImg = ViewBindings.findChildViewById(rootView, id);
      if (loveImg == null) {
        break missingId;
      }

      id = R.id.love_img_animation;
      SVGAPlayerImageView loveImgAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loveImgAnimation == null) {
        break missingId;
      }

      id = R.id.love_layout;
      RelativeLayout loveLayout = ViewBindings.findChildViewById(rootView, id);
      if (loveLayout == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.sex;
      ImageView sex = ViewBindings.findChildViewById(rootView, id);
      if (sex == null) {
        break missingId;
      }

      // Reached only when all twelve child lookups succeeded.
      return new ItemTelestrationSelfTextBinding((RelativeLayout) rootView, hateCount, hateImg,
          hateImgAnimation, hateLayout, icon, loveCount, loveImg, loveImgAnimation, loveLayout,
          message, name, sex);
    }
    // Converts the numeric ID into its package:id/name form, for example one ending in love_img
    // when that view is absent. Only the first missing view in lookup order is reported, even if
    // several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
