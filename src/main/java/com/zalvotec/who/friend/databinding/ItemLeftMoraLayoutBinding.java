/*
 * Wraps item_left_mora_layout, whose root element is itself an ImageView, exposing it as both root
 * and moraImage. inflate delegates to bind, which does no id lookups.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvotec.who.friend.R;

public final class ItemLeftMoraLayoutBinding implements ViewBinding {
  @NonNull
  public final ImageView root;

  @NonNull
  public final ImageView moraImage;

  public ItemLeftMoraLayoutBinding(@NonNull ImageView root, @NonNull ImageView moraImage) {
    this.root = root;
    this.moraImage = moraImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return root;
  }

  @NonNull
  public static ItemLeftMoraLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeftMoraLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_left_mora_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeftMoraLayoutBinding bind(@NonNull View rootView) {
    // Null input fails here with the message rootView, rather than at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // moraImage is the root itself, so the two fields always hold the same object. A root of any
    // other view type fails here with ClassCastException.
    ImageView moraImage = (ImageView) rootView;

    return new ItemLeftMoraLayoutBinding((ImageView) rootView, moraImage);
  }
}
