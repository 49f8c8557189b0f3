/*
 * Holds typed references to the views of the activity_main_level_view layout: three images, an
 * SVGA player view and the root RelativeLayout. inflate creates the layout and passes the root to
 * bind, which resolves children by id in a fixed order and throws on the first one missing.
 * rootView and rootLayout point to the same object.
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

import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.main.R;

public final class ActivityMainLevelViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArcBg;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final SVGAPlayerImageView svgaLogo;

  /**
   * Takes views already found; no null or type check is made here.
   */
  public ActivityMainLevelViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivArcBg,
      @NonNull ImageView ivLoading, @NonNull ImageView ivLogo, @NonNull RelativeLayout rootLayout,
      @NonNull SVGAPlayerImageView svgaLogo) {
    this.rootView = rootView;
    this.ivArcBg = ivArcBg;
    this.ivLoading = ivLoading;
    this.ivLogo = ivLogo;
    this.rootLayout = rootLayout;
    this.svgaLogo = svgaLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainLevelViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainLevelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attaching is done by hand below so bind always receives
    // the inflated root itself.
    View root = inflater.inflate(R.layout.activity_main_level_view, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainLevelViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as iv_arc_bg, iv_loading, iv_logo, svga_logo, and the first miss breaks out with
    // id still set to that view's id.
    missingId: {
      id = R.id.iv_arc_bg;
      ImageView ivArcBg = ViewBindings.findChildViewById(rootView, id);
      if (ivArcBg == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // The root itself serves as rootLayout; a root of another type fails here with
      // ClassCastException.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.svga_logo;
      SVGAPlayerImageView svgaLogo = ViewBindings.findChildViewById(rootView, id);
      if (svgaLogo == null) {
        break missingId;
      }

      return new ActivityMainLevelViewBinding((RelativeLayout) rootView, ivArcBg,
          ivLoading, ivLogo, rootLayout, svgaLogo);
    }
    // The message carries the full resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
