/*
 * Binds the small_game_quick_double_header layout, a RelativeLayout holding two ImageViews, to
 * final fields. Both inflate overloads create the tree and call bind, which looks up the two
 * images by ID in order and builds the binding only if both are found. If either is missing, bind
 * throws a NullPointerException naming that view's resource, and no binding is created.
 */
package com.zalvotec.who.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.main.R;

public final class SmallGameQuickDoubleHeaderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView headerOne;

  @NonNull
  public final ImageView headerTwo;

  public SmallGameQuickDoubleHeaderBinding(@NonNull RelativeLayout root,
      @NonNull ImageView headerOne, @NonNull ImageView headerTwo) {
    this.root = root;
    this.headerOne = headerOne;
    this.headerTwo = headerTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static SmallGameQuickDoubleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater drops the layout_ attributes on the root, and the returned
    // root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallGameQuickDoubleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, because attaching during inflation would make inflate return the parent;
    // a null parent with attachToParent true throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.small_game_quick_double_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallGameQuickDoubleHeaderBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its ID for the error message.
    int id;
    // header_one is checked first, so if both images are missing the error message names
    // header_one.
    missingId: {
      id = R.id.header_one;
      ImageView headerOne = ViewBindings.findChildViewById(rootView, id);
      if (headerOne == null) {
        break missingId;
      }

      id = R.id.header_two;
      ImageView headerTwo = ViewBindings.findChildViewById(rootView, id);
      if (headerTwo == null) {
        break missingId;
      }

      // The RelativeLayout cast is applied only after both lookups pass; a root of another type
      // throws ClassCastException here.
      return new SmallGameQuickDoubleHeaderBinding((RelativeLayout) rootView, headerOne, headerTwo);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
