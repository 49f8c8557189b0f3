/*
 * Holds typed references to the views of item_right_present_layout, a RelativeLayout root with one
 * image and one text view. inflate builds the tree and passes its root to bind. bind finds both
 * children by id and throws with the missing id's resource name when either is absent, so a
 * returned binding has both fields set.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.friend.R;

public final class ItemRightPresentLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView presentIcon;

  @NonNull
  public final TextView roseText;

  public ItemRightPresentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView presentIcon, @NonNull TextView roseText) {
    this.rootView = rootView;
    this.presentIcon = presentIcon;
    this.roseText = roseText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRightPresentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRightPresentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the parent's layout parameters while returning the
    // inflated root; the addView below means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_right_present_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRightPresentLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The present id is checked before rose_layout, so when both are missing the message names
      // present.
      id = R.id.present;
      ImageView presentIcon = ViewBindings.findChildViewById(rootView, id);
      if (presentIcon == null) {
        break missingId;
      }

      // The view with id rose_layout is fetched as a TextView, so that id must belong to a
      // TextView in the layout.
      id = R.id.rose_layout;
      TextView roseText = ViewBindings.findChildViewById(rootView, id);
      if (roseText == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a missing child is reported before a
      // root of the wrong type would throw ClassCastException.
      return new ItemRightPresentLayoutBinding((RelativeLayout) rootView, presentIcon, roseText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
