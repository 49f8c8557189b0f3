/*
 * Binds R.layout.custom_recommend_itme_layout, a RelativeLayout root with one required TextView
 * found by the id item_name. The inflate overloads inflate the layout detached, optionally add it
 * to the given parent, and then call bind. bind builds the binding when item_name is present and
 * otherwise throws a NullPointerException naming the missing id.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.user.R;

public final class CustomRecommendItmeLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView itemName;

  public CustomRecommendItmeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemName) {
    this.rootView = rootView;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomRecommendItmeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomRecommendItmeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens in the next step and
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_recommend_itme_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is obtained by casting rather than by lookup, because findChildViewById searches only
   * the descendants of rootView.
   */
  @NonNull
  public static CustomRecommendItmeLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      return new CustomRecommendItmeLayoutBinding((RelativeLayout) rootView, itemName);
    }
    // Only reached when item_name was not found, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
