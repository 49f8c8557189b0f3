/*
 * Wraps the navigation item layout, whose ConstraintLayout root is stored twice, once as rootView
 * and once as contentLayout. bind casts the root once for contentLayout, then looks up the image,
 * the red dot view and the name text by id. It builds the binding only when all three exist;
 * otherwise it throws with the missing id's resource name. inflate builds the tree and passes it
 * to bind.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.friend.R;

public final class ItemImNavigationtBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView ivImg;

  /**
   * Typed as a plain View, so without a cast callers can use only View methods such as
   * setVisibility on it.
   */
  @NonNull
  public final View redDot;

  @NonNull
  public final TextView tvNavigationName;

  public ItemImNavigationtBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView ivImg, @NonNull View redDot,
      @NonNull TextView tvNavigationName) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ivImg = ivImg;
    this.redDot = redDot;
    this.tvNavigationName = tvNavigationName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImNavigationtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImNavigationtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout root, not the parent, is returned and bound; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_im_navigationt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImNavigationtBinding bind(@NonNull View rootView) {
    // The root view doubles as the content layout.
    ConstraintLayout contentLayout = (ConstraintLayout) rootView;

    // id is reassigned before each lookup so that it names the missing view. For example, if
    // red_dot is absent, the message uses red_dot's name and not tv_navigation_name.
    int id;
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.red_dot;
      View redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.tv_navigation_name;
      TextView tvNavigationName = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigationName == null) {
        break missingId;
      }

      // The same root object fills both the rootView and contentLayout parameters, so the two
      // fields are always identical.
      return new ItemImNavigationtBinding((ConstraintLayout) rootView, contentLayout, ivImg, redDot,
          tvNavigationName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
