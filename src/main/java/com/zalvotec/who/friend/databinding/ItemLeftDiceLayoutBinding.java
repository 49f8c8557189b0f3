/*
 * Wraps item_left_dice_layout, whose root is itself an ImageView, exposing that one view as both
 * root and diceView. inflate delegates to bind, which needs no id lookups.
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

public final class ItemLeftDiceLayoutBinding implements ViewBinding {
  @NonNull
  public final ImageView root;

  @NonNull
  public final ImageView diceView;

  public ItemLeftDiceLayoutBinding(@NonNull ImageView root, @NonNull ImageView diceView) {
    this.root = root;
    this.diceView = diceView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return root;
  }

  @NonNull
  public static ItemLeftDiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeftDiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_left_dice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeftDiceLayoutBinding bind(@NonNull View rootView) {
    // Besides a non-ImageView root, the only failure is a null argument, reported here with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // diceView is the root, not a child, so both fields hold the same object.
    ImageView diceView = (ImageView) rootView;

    return new ItemLeftDiceLayoutBinding((ImageView) rootView, diceView);
  }
}
