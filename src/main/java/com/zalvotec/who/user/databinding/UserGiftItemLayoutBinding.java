/*
 * Wraps the inflated gift item layout, whose root is a RelativeLayout holding a count TextView, an
 * icon, an inner RelativeLayout and an SVGA player view. Both inflate overloads end in bind. bind
 * looks each child up by id in a fixed order, then either builds the binding or throws with the
 * name of the first id it could not find. An instance only holds the views that were found, and
 * getRoot returns the view that was passed to bind.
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

import com.zalvotec.common.widget.SquareSVGAPlayerImageView;
import com.zalvotec.core.widget.SquareImageView;
import com.zalvotec.who.user.R;

public final class UserGiftItemLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView giftCount;

  @NonNull
  public final SquareImageView giftIcon;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final SquareSVGAPlayerImageView svgaView;

  public UserGiftItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView giftCount,
      @NonNull SquareImageView giftIcon, @NonNull RelativeLayout rlRoot,
      @NonNull SquareSVGAPlayerImageView svgaView) {
    this.rootView = rootView;
    this.giftCount = giftCount;
    this.giftIcon = giftIcon;
    this.rlRoot = rlRoot;
    this.svgaView = svgaView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserGiftItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserGiftItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach set to false lets the inflater build layout params from
    // the parent while still returning the layout's own root, which bind needs; the view is then
    // attached by hand, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.user_gift_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserGiftItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a null result breaks out with id still naming that
    // view; e.g. if gift_count is found but gift_icon is absent, the break leaves id =
    // R.id.gift_icon for the message.
    missingId: {
      id = R.id.gift_count;
      TextView giftCount = ViewBindings.findChildViewById(rootView, id);
      if (giftCount == null) {
        break missingId;
      }

      id = R.id.gift_icon;
      SquareImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.rl_root;
      RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.svga_view;
      SquareSVGAPlayerImageView svgaView = ViewBindings.findChildViewById(rootView, id);
      if (svgaView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a view of another type fails with
      // ClassCastException instead of the missing-view error.
      return new UserGiftItemLayoutBinding((RelativeLayout) rootView, giftCount, giftIcon, rlRoot,
          svgaView);
    }
    // getResourceName turns the numeric id into its full resource name so the exception shows
    // which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
