/*
 * Gives typed access to the single image view of the wish send person item layout. inflate creates
 * the layout and passes the root to bind, which finds iv_person and wraps it with the root. If
 * iv_person is missing, bind throws a NullPointerException naming it.
 */
package com.zalvotec.core.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.gift.R;

public final class WishSendPersionItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivPerson;

  public WishSendPersionItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPerson) {
    this.rootView = rootView;
    this.ivPerson = ivPerson;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WishSendPersionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WishSendPersionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, but the parent is still passed so the root gets suitable layout
    // params. With attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.wish_send_persion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WishSendPersionItemBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_person;
      ImageView ivPerson = ViewBindings.findChildViewById(rootView, id);
      if (ivPerson == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new WishSendPersionItemBinding((LinearLayout) rootView, ivPerson);
    }
    // Only reached when iv_person was not found; the id is turned into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
