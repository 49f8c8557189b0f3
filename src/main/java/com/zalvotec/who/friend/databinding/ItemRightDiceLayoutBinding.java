/*
 * Binds a layout whose root is itself a single ImageView, so there is no child lookup and no
 * missing-id error path.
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

public final class ItemRightDiceLayoutBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  @NonNull
  public final ImageView diceImage1;

  public ItemRightDiceLayoutBinding(@NonNull ImageView rootView, @NonNull ImageView diceImage1) {
    this.rootView = rootView;
    this.diceImage1 = diceImage1;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRightDiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRightDiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_right_dice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRightDiceLayoutBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast below and produce a binding whose fields
    // are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not an ImageView, and the same
    // object becomes both rootView and diceImage1.
    ImageView diceImage1 = (ImageView) rootView;

    return new ItemRightDiceLayoutBinding(diceImage1, diceImage1);
  }
}
