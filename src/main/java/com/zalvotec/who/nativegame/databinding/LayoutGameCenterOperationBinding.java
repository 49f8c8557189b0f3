/*
 * Gives typed access to the views of the game-center operation layout: two text views, an
 * ImageView icon, an SVGAPlayerImageView, a red-dot image and the RelativeLayout root. Both
 * inflate overloads create the view tree and hand its root to bind. bind fetches each child by ID
 * in a fixed order and constructs the binding only when every child is found.
 */
package com.zalvotec.who.nativegame.databinding;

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

import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.nativegame.R;

public final class LayoutGameCenterOperationBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final TextView speedStartMsgUnreadCount;

  @NonNull
  public final ImageView speedStartRedDot;

  @NonNull
  public final SVGAPlayerImageView svgaIcon;

  public LayoutGameCenterOperationBinding(@NonNull RelativeLayout rootView, @NonNull TextView desc,
      @NonNull ImageView icon, @NonNull RelativeLayout parentLayout,
      @NonNull TextView speedStartMsgUnreadCount, @NonNull ImageView speedStartRedDot,
      @NonNull SVGAPlayerImageView svgaIcon) {
    this.rootView = rootView;
    this.desc = desc;
    this.icon = icon;
    this.parentLayout = parentLayout;
    this.speedStartMsgUnreadCount = speedStartMsgUnreadCount;
    this.speedStartRedDot = speedStartRedDot;
    this.svgaIcon = svgaIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameCenterOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameCenterOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately so the return
    // value stays this layout's root, because inflating with attach set to true would return the
    // parent instead. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_game_center_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameCenterOperationBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID before the lookup, so a break leaves id naming the first missing
    // view. The order is desc, icon, unread count, red dot, svga icon.
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // parentLayout and rootView are one object, and the cast fails unless the layout's root is a
      // RelativeLayout.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.speed_start_msg_unread_count;
      TextView speedStartMsgUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (speedStartMsgUnreadCount == null) {
        break missingId;
      }

      id = R.id.speed_start_red_dot;
      ImageView speedStartRedDot = ViewBindings.findChildViewById(rootView, id);
      if (speedStartRedDot == null) {
        break missingId;
      }

      id = R.id.svga_icon;
      SVGAPlayerImageView svgaIcon = ViewBindings.findChildViewById(rootView, id);
      if (svgaIcon == null) {
        break missingId;
      }

      return new LayoutGameCenterOperationBinding((RelativeLayout) rootView, desc, icon,
          parentLayout, speedStartMsgUnreadCount, speedStartRedDot, svgaIcon);
    }
    // Reached only through a break; the message carries the full package:type/entry resource name
    // of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
