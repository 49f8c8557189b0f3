/*
 * Wraps item_left_guess_layout, whose root element is itself an ImageView, and exposes it as both
 * root and guessImage. Both inflate overloads end in bind, which does no child lookups.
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

public final class ItemLeftGuessLayoutBinding implements ViewBinding {
  @NonNull
  public final ImageView root;

  @NonNull
  public final ImageView guessImage;

  public ItemLeftGuessLayoutBinding(@NonNull ImageView root, @NonNull ImageView guessImage) {
    this.root = root;
    this.guessImage = guessImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return root;
  }

  @NonNull
  public static ItemLeftGuessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeftGuessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_left_guess_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeftGuessLayoutBinding bind(@NonNull View rootView) {
    // A null argument is reported as NullPointerException with the message rootView, before any
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // guessImage is the root view, so both fields end up holding the same object. A root that is
    // not an ImageView fails here with ClassCastException.
    ImageView guessImage = (ImageView) rootView;

    return new ItemLeftGuessLayoutBinding((ImageView) rootView, guessImage);
  }
}
