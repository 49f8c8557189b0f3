/*
 * Holds typed references to the views of the custom_yard_layout layout: a FrameLayout root with
 * two ImageViews and a TextView. Callers either inflate the layout, which then calls bind, or call
 * bind on an existing root. bind looks up each required child by id and builds the holder only
 * when all three are found; otherwise it throws and names the first id it could not find.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.user.R;

public final class CustomYardLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivRed;

  @NonNull
  public final TextView tv;

  public CustomYardLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivRed, @NonNull TextView tv) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivRed = ivRed;
    this.tv = tv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomYardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomYardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from it.
    // Attaching is done below, so a null parent works when attachToParent is false, but
    // attachToParent true requires a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.custom_yard_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomYardLayoutBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_red;
      ImageView ivRed = ViewBindings.findChildViewById(rootView, id);
      if (ivRed == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's FrameLayout root; bind called on any other
      // view type fails here with a ClassCastException.
      return new CustomYardLayoutBinding((FrameLayout) rootView, iv, ivRed, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
