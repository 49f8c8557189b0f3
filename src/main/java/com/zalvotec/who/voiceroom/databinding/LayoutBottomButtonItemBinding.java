/*
 * Holds direct references to the bottom button item's views: a ConstraintLayout root, an image
 * icon, an SVGA player icon and a red dot view. Both inflate overloads end in bind, and bind can
 * also be called on a view the caller already has. bind looks up each child by ID in a fixed order
 * and returns a binding only if all three are found; otherwise it throws, naming the first ID that
 * was not found.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.voiceroom.R;

public final class LayoutBottomButtonItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final SVGAPlayerImageView svgaIcon;

  @NonNull
  public final View redDot;

  public LayoutBottomButtonItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull SVGAPlayerImageView svgaIcon, @NonNull View redDot) {
    this.rootView = rootView;
    this.icon = icon;
    this.svgaIcon = svgaIcon;
    this.redDot = redDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params, and the returned
    // view is the item itself rather than parent. If attachToParent is true, parent must be
    // non-null, otherwise addView is called on null and throws.
    View root = inflater.inflate(R.layout.layout_bottom_button_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomButtonItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so breaking out of this block leaves the
    // ID of the first absent view for the error message below.
    missingId: {
      id = R.id.iv_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_svgaIcon;
      SVGAPlayerImageView svgaIcon = ViewBindings.findChildViewById(rootView, id);
      if (svgaIcon == null) {
        break missingId;
      }

      id = R.id.v_red_dot;
      View redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LayoutBottomButtonItemBinding((ConstraintLayout) rootView, icon, svgaIcon,
          redDot);
    }
    // getResourceName turns the numeric ID into its package:type/name form; for example, a failed
    // red dot lookup reports the v_red_dot entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
