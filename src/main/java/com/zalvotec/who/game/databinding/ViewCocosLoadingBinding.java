/*
 * Binds the view_cocos_loading layout, a FrameLayout root holding an SVGA image view and a tips
 * text view. inflate builds the views and passes the root to bind, which looks up svga_img and
 * then tips, calling the constructor only when both exist. A missing id ends in a
 * NullPointerException naming that id, so a binding from bind has both fields set.
 */
package com.zalvotec.who.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.sdk.svga.SVGAImageView;
import com.zalvotec.who.game.R;

public final class ViewCocosLoadingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SVGAImageView svgaImg;

  @NonNull
  public final TextView tips;

  public ViewCocosLoadingBinding(@NonNull FrameLayout rootView, @NonNull SVGAImageView svgaImg,
      @NonNull TextView tips) {
    this.rootView = rootView;
    this.svgaImg = svgaImg;
    this.tips = tips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCocosLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCocosLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's LayoutParams are resolved against it; attachment is
    // left to the check below.
    View root = inflater.inflate(R.layout.view_cocos_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCocosLoadingBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.svga_img;
      SVGAImageView svgaImg = ViewBindings.findChildViewById(rootView, id);
      if (svgaImg == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast requires the layout's outer element to
      // stay a FrameLayout.
      return new ViewCocosLoadingBinding((FrameLayout) rootView, svgaImg, tips);
    }
    // If svga_img is missing, the block is left before tips is checked, so the message names
    // svga_img even when tips is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
