/*
 * Wraps the bell tips popup layout: a LinearLayout root, which is also the container field,
 * holding a triangle ImageView and a tips TextView. bind takes the container straight from the
 * root, then looks up triangle_iv and tv_tips in that order. It builds the holder only if both are
 * found, and otherwise throws naming the first one missing.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.friend.R;

public final class PopwindowDaziBellTipsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView triangleIv;

  @NonNull
  public final TextView tvTips;

  /**
   * bind hands the same root object to both rootView and container.
   */
  public PopwindowDaziBellTipsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView triangleIv, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.container = container;
    this.triangleIv = triangleIv;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowDaziBellTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowDaziBellTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; adding to it is done by hand below.
    View root = inflater.inflate(R.layout.popwindow_dazi_bell_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowDaziBellTipsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      LinearLayout container = (LinearLayout) rootView;

      // triangle_iv is checked before tv_tips, so if both are absent the message names
      // triangle_iv.
      id = R.id.triangle_iv;
      ImageView triangleIv = ViewBindings.findChildViewById(rootView, id);
      if (triangleIv == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Arguments are positional: the root twice, then the triangle image, then the text.
      return new PopwindowDaziBellTipsBinding((LinearLayout) rootView, container, triangleIv,
          tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
