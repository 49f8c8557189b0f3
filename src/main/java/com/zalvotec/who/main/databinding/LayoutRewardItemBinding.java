/*
 * Gives typed access to one reward item: a RelativeLayout root holding an ImageView, a nested
 * RelativeLayout and a TextView. The inflate overloads inflate layout_reward_item detached, add
 * the root to the parent when attachToParent is true, and then call bind. bind resolves icon,
 * icon_layout and text_icon in that order before building the holder. It throws
 * NullPointerException naming the first one not found.
 */
package com.zalvotec.who.main.databinding;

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

import com.zalvotec.who.main.R;

public final class LayoutRewardItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout iconLayout;

  @NonNull
  public final TextView textIcon;

  public LayoutRewardItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull RelativeLayout iconLayout, @NonNull TextView textIcon) {
    this.rootView = rootView;
    this.icon = icon;
    this.iconLayout = iconLayout;
    this.textIcon = textIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRewardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is unattached, and no parent layout params are applied to its root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRewardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here whatever the caller asks. Attaching happens at addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_reward_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRewardItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      // If icon_layout and text_icon are both absent, the message names icon_layout, because
      // checking stops at the first failure.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_layout;
      RelativeLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = R.id.text_icon;
      TextView textIcon = ViewBindings.findChildViewById(rootView, id);
      if (textIcon == null) {
        break missingId;
      }

      // Both the root and iconLayout are RelativeLayouts, but only the root goes through an
      // explicit cast here.
      return new LayoutRewardItemBinding((RelativeLayout) rootView, icon, iconLayout, textIcon);
    }
    // getResourceName yields the package:type/entry name of the id that failed the lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
