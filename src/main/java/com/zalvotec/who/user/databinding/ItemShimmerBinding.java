/*
 * Binds the item_shimmer layout, a FrameLayout root holding one SVGAPlayerImageView found by
 * svga_iv. inflate creates the tree and passes it to bind, which either returns the binding or
 * throws a NullPointerException naming svga_iv when that view is absent.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.user.R;

public final class ItemShimmerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * This is the only child reference, filled from the view with id svga_iv.
   */
  @NonNull
  public final SVGAPlayerImageView svgaImage;

  public ItemShimmerBinding(@NonNull FrameLayout rootView,
      @NonNull SVGAPlayerImageView svgaImage) {
    this.rootView = rootView;
    this.svgaImage = svgaImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent only sets layout params. When it is true, parent must
    // be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShimmerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    missingId: {
      id = R.id.svga_iv;
      SVGAPlayerImageView svgaImage = ViewBindings.findChildViewById(rootView, id);
      if (svgaImage == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException after the lookup
      // has already succeeded.
      return new ItemShimmerBinding((FrameLayout) rootView, svgaImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
