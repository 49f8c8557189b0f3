/*
 * Binds R.layout.item_action, whose top view must be a RelativeLayout holding a text view with id
 * action_name and an image view with id action_new_tag. The inflate overloads load the layout and
 * pass it to bind. bind finds both children, or throws naming the first missing one, and stores
 * them in final fields.
 */
package com.zalvotec.business.base.databinding;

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

import com.zalvotec.business.base.R;

public final class ItemActionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView actionName;

  @NonNull
  public final ImageView actionNewTag;

  public ItemActionBinding(@NonNull RelativeLayout rootView, @NonNull TextView actionName,
      @NonNull ImageView actionNewTag) {
    this.rootView = rootView;
    this.actionName = actionName;
    this.actionNewTag = actionNewTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root the parent's layout params but still returns the
    // root itself. Attaching follows only when asked and then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.action_name;
      TextView actionName = ViewBindings.findChildViewById(rootView, id);
      if (actionName == null) {
        break missingId;
      }

      id = R.id.action_new_tag;
      ImageView actionNewTag = ViewBindings.findChildViewById(rootView, id);
      if (actionNewTag == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException for any other root type.
      return new ItemActionBinding((RelativeLayout) rootView, actionName, actionNewTag);
    }
    // If action_name is present but action_new_tag is not, id still holds action_new_tag and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
