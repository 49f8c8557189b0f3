/*
 * Wraps the item_near_user layout, whose root LinearLayout is the only view bound; bind performs
 * no id lookups.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvotec.who.friend.R;

public final class ItemNearUserBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The same object as rootView, because bind passes the root for both fields.
   */
  @NonNull
  public final LinearLayout rootCopy;

  public ItemNearUserBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootCopy) {
    this.rootView = rootView;
    this.rootCopy = rootCopy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNearUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNearUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root is returned; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_near_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNearUserBinding bind(@NonNull View rootView) {
    // A null rootView throws NullPointerException with the message rootView before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    LinearLayout rootCopy = (LinearLayout) rootView;

    return new ItemNearUserBinding((LinearLayout) rootView, rootCopy);
  }
}
