/*
 * Wraps item_right_mora_layout, whose root is a single ImageView exposed both as rootView and as
 * moraImage. inflate builds the view and passes it to bind, which only checks for null and casts,
 * since the layout has no children to look up.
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

public final class ItemRightMoraLayoutBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  @NonNull
  public final ImageView moraImage;

  public ItemRightMoraLayoutBinding(@NonNull ImageView rootView, @NonNull ImageView moraImage) {
    this.rootView = rootView;
    this.moraImage = moraImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRightMoraLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRightMoraLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is done by hand, so a true flag needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_right_mora_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRightMoraLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields end up pointing at the one root view; a root that is not an ImageView throws
    // ClassCastException.
    ImageView moraImage = (ImageView) rootView;

    return new ItemRightMoraLayoutBinding((ImageView) rootView, moraImage);
  }
}
