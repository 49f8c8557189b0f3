/*
 * Gives typed access to the item_naming_gift_select layout, a FrameLayout holding two text views
 * and a LinearLayout. Both inflate overloads create the layout and pass its root to bind. bind
 * resolves the three children in order and fails with a NullPointerException naming the first one
 * it cannot find.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.voiceroom.R;

public final class ItemNamingGiftSelectBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView giftText;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView number;

  /**
   * Stores references only. bind is where the views are located and checked.
   */
  public ItemNamingGiftSelectBinding(@NonNull FrameLayout rootView, @NonNull TextView giftText,
      @NonNull LinearLayout llContainer, @NonNull TextView number) {
    this.rootView = rootView;
    this.giftText = giftText;
    this.llContainer = llContainer;
    this.number = number;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNamingGiftSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent supplies layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNamingGiftSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, then adds the root to the parent only on request. That call
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_naming_gift_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNamingGiftSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Setting id before each lookup makes it name the first view not found. For example, if
    // ll_container is missing, id is R.id.ll_container and number is never looked up.
    missingId: {
      id = R.id.gift_text;
      TextView giftText = ViewBindings.findChildViewById(rootView, id);
      if (giftText == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded, so no field is null.
      return new ItemNamingGiftSelectBinding((FrameLayout) rootView, giftText, llContainer, number);
    }
    // The resource name makes the message show the view's id name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
