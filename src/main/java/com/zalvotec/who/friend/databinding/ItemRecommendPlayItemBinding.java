/*
 * Binds the recommend-play item layout: a FrameLayout root holding a CardView, two TextViews, an
 * ImageView and an SVGAPlayerImageView. Either inflate overload inflates the layout and funnels
 * into bind, which looks up the five children in a fixed order and stops at the first one missing.
 * The field names differ from the layout ids they come from: desc is read from des_tv, icon from
 * icon_iv, name from name_tv and svgaImage from svga_iv.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.friend.R;

public final class ItemRecommendPlayItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CardView cardBg;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final SVGAPlayerImageView svgaImage;

  public ItemRecommendPlayItemBinding(@NonNull FrameLayout rootView, @NonNull CardView cardBg,
      @NonNull TextView desc, @NonNull ImageView icon, @NonNull TextView name,
      @NonNull SVGAPlayerImageView svgaImage) {
    this.rootView = rootView;
    this.cardBg = cardBg;
    this.desc = desc;
    this.icon = icon;
    this.name = name;
    this.svgaImage = svgaImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendPlayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendPlayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout params. The view is attached afterwards when requested,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recommend_play_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendPlayItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Lookups run card_bg, des_tv, icon_iv, name_tv, svga_iv. id keeps the one last tried, so if
    // both name_tv and svga_iv are missing the error reports name_tv.
    missingId: {
      id = R.id.card_bg;
      CardView cardBg = ViewBindings.findChildViewById(rootView, id);
      if (cardBg == null) {
        break missingId;
      }

      id = R.id.des_tv;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.icon_iv;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.svga_iv;
      SVGAPlayerImageView svgaImage = ViewBindings.findChildViewById(rootView, id);
      if (svgaImage == null) {
        break missingId;
      }

      // The FrameLayout cast is the last check and throws ClassCastException for any other root
      // type.
      return new ItemRecommendPlayItemBinding((FrameLayout) rootView, cardBg, desc, icon, name,
          svgaImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
