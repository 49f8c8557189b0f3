/*
 * Binds the item_left_present_layout resource to typed fields. inflate builds the view tree and
 * passes its root to bind. bind finds the present image and the rose_layout text below that root,
 * then casts the root to RelativeLayout. If either view is absent, bind throws with that view's
 * resource name. Callers keep the returned object and reach the views through its fields without
 * further lookups.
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

public final class ItemLeftPresentLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView present;

  @NonNull
  public final TextView roseLayout;

  public ItemLeftPresentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView present, @NonNull TextView roseLayout) {
    this.rootView = rootView;
    this.present = present;
    this.roseLayout = roseLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeftPresentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeftPresentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply layout params, and it makes inflate return the
    // layout's own root rather than parent. Attaching afterwards with addView keeps that root as
    // the value given to bind. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_left_present_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeftPresentLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.present;
      ImageView present = ViewBindings.findChildViewById(rootView, id);
      if (present == null) {
        break missingId;
      }

      id = R.id.rose_layout;
      TextView roseLayout = ViewBindings.findChildViewById(rootView, id);
      if (roseLayout == null) {
        break missingId;
      }

      // The cast is unchecked, so a root that is not a RelativeLayout fails here with
      // ClassCastException, after both lookups have succeeded.
      return new ItemLeftPresentLayoutBinding((RelativeLayout) rootView, present, roseLayout);
    }
    // getResourceName yields the package:type/entry form, so a missing rose_layout shows up in the
    // message as its full resource name ending in id/rose_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
