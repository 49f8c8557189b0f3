/*
 * Binds the item_favoriate_emoji layout, a FrameLayout holding a loading image and a GifImageView
 * from the android-gif-drawable library. Inflating delegates to bind, which finds img_loading
 * first and then iv_icon. bind throws with the missing id's name if either lookup fails. The
 * resulting holder keeps both views in final fields.
 */
package com.zalvotec.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.business.base.R;

import pl.droidsonroids.gif.GifImageView;

public final class ItemFavoriateEmojiBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final GifImageView gifIcon;

  @NonNull
  public final ImageView imgLoading;

  /**
   * The constructor takes imgLoading before gifIcon, the reverse of the field order, and bind
   * passes them in that order. Callers building it directly must use the same order.
   */
  public ItemFavoriateEmojiBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgLoading,
      @NonNull GifImageView gifIcon) {
    this.rootView = rootView;
    this.gifIcon = gifIcon;
    this.imgLoading = imgLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoriateEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoriateEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached; attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_favoriate_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoriateEmojiBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_loading;
      ImageView imgLoading = ViewBindings.findChildViewById(rootView, id);
      if (imgLoading == null) {
        break missingId;
      }

      // The view under iv_icon is read as a GifImageView; a different widget class at that id
      // would fail the generic cast.
      id = R.id.iv_icon;
      GifImageView gifIcon = ViewBindings.findChildViewById(rootView, id);
      if (gifIcon == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout at the top of the layout.
      return new ItemFavoriateEmojiBinding((FrameLayout) rootView, imgLoading, gifIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
