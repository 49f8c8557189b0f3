/*
 * Wraps a `FrameLayout` that holds two animation players, one SVGA view and one `VapView`, so
 * callers can reach both through a single object. `inflate` creates the tree and `bind` looks up
 * both players by id. `bind` throws if either is absent.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.widget.VapView;

public final class LayoutEnterPrivilegeNewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SVGAPlayerImageView svgaView;

  @NonNull
  public final VapView vapView;

  /**
   * Keeps the references as given. Both players live side by side under the same root.
   */
  public LayoutEnterPrivilegeNewBinding(@NonNull FrameLayout rootView,
      @NonNull SVGAPlayerImageView svgaView, @NonNull VapView vapView) {
    this.rootView = rootView;
    this.svgaView = svgaView;
    this.vapView = vapView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEnterPrivilegeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEnterPrivilegeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attaching happens below only on request, and it needs a
    // non-null `parent`.
    View root = inflater.inflate(R.layout.layout_enter_privilege_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEnterPrivilegeNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The SVGA player is checked first, so when both views are absent the error names
      // `svgaView`.
      id = R.id.svgaView;
      SVGAPlayerImageView svgaView = ViewBindings.findChildViewById(rootView, id);
      if (svgaView == null) {
        break missingId;
      }

      id = R.id.vapView;
      VapView vapView = ViewBindings.findChildViewById(rootView, id);
      if (vapView == null) {
        break missingId;
      }

      // The root must be a `FrameLayout`, or this cast throws.
      return new LayoutEnterPrivilegeNewBinding((FrameLayout) rootView, svgaView, vapView);
    }
    // Turns the stored id into its resource name so that the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
