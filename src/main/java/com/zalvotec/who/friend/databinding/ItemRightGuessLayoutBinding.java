/*
 * Wraps item_right_guess_layout, whose root is a single ImageView, so rootView and guessImage
 * refer to that same view. inflate builds the view and hands it to bind, which only checks for
 * null and casts, because there are no child views to look up.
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

public final class ItemRightGuessLayoutBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  @NonNull
  public final ImageView guessImage;

  public ItemRightGuessLayoutBinding(@NonNull ImageView rootView, @NonNull ImageView guessImage) {
    this.rootView = rootView;
    this.guessImage = guessImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRightGuessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRightGuessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is manual, so a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_right_guess_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRightGuessLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView throws ClassCastException here.
    ImageView guessImage = (ImageView) rootView;

    return new ItemRightGuessLayoutBinding((ImageView) rootView, guessImage);
  }
}
