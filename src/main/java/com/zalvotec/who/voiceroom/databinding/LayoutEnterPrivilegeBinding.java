/*
 * Wraps the enter-privilege layout, whose `RelativeLayout` root holds a container image, an SVGA
 * cover player, a message text, and a tail group with its own image and text. `inflate` creates
 * the tree and `bind` resolves each of the six children by id in a fixed order. The first missing
 * child stops binding with a `NullPointerException` that names that id.
 */
package com.zalvotec.who.voiceroom.databinding;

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
import com.zalvotec.who.voiceroom.R;

public final class LayoutEnterPrivilegeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivContainer;

  @NonNull
  public final ImageView ivTail;

  @NonNull
  public final RelativeLayout rlTail;

  @NonNull
  public final SVGAPlayerImageView svgCover;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTail;

  public LayoutEnterPrivilegeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivContainer, @NonNull ImageView ivTail, @NonNull RelativeLayout rlTail,
      @NonNull SVGAPlayerImageView svgCover, @NonNull TextView tvMsg, @NonNull TextView tvTail) {
    this.rootView = rootView;
    this.ivContainer = ivContainer;
    this.ivTail = ivTail;
    this.rlTail = rlTail;
    this.svgCover = svgCover;
    this.tvMsg = tvMsg;
    this.tvTail = tvTail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEnterPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEnterPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is attached by hand below, and a null
    // `parent` with `attachToParent` true throws.
    View root = inflater.inflate(R.layout.layout_enter_privilege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEnterPrivilegeBinding bind(@NonNull View rootView) {
    int id;
    // `id` is updated before every lookup, so after any `break` it still identifies the view that
    // was missing.
    missingId: {
      id = R.id.iv_container;
      ImageView ivContainer = ViewBindings.findChildViewById(rootView, id);
      if (ivContainer == null) {
        break missingId;
      }

      id = R.id.iv_tail;
      ImageView ivTail = ViewBindings.findChildViewById(rootView, id);
      if (ivTail == null) {
        break missingId;
      }

      id = R.id.rl_tail;
      // `rlTail` is a child found by id, not the root, even though both are `RelativeLayout`s.
      RelativeLayout rlTail = ViewBindings.findChildViewById(rootView, id);
      if (rlTail == null) {
        break missingId;
      }

      id = R.id.svg_cover;
      SVGAPlayerImageView svgCover = ViewBindings.findChildViewById(rootView, id);
      if (svgCover == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_tail;
      TextView tvTail = ViewBindings.findChildViewById(rootView, id);
      if (tvTail == null) {
        break missingId;
      }

      // The root cast assumes the layout root is a `RelativeLayout`; any other type throws
      // `ClassCastException`.
      return new LayoutEnterPrivilegeBinding((RelativeLayout) rootView, ivContainer, ivTail, rlTail,
          svgCover, tvMsg, tvTail);
    }
    // For example, if `svg_cover` is absent, the searches for `tv_msg` and `tv_tail` never run and
    // only `svg_cover` is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
