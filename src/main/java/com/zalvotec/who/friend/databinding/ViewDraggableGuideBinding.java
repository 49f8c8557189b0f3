/*
 * Binds the svga_iv player view of view_draggable_guide directly into a parent the caller
 * supplies. inflate requires that parent, adds the layout's content to it, and then binds from the
 * parent, so the binding's root is that parent.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.friend.R;

public final class ViewDraggableGuideBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final SVGAPlayerImageView svgaIv;

  public ViewDraggableGuideBinding(@NonNull View rootView, @NonNull SVGAPlayerImageView svgaIv) {
    this.rootView = rootView;
    this.svgaIv = svgaIv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDraggableGuideBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent before inflating, naming the argument in the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the content to parent, so bind then searches parent for
    // svga_iv.
    inflater.inflate(R.layout.view_draggable_guide, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewDraggableGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view when it is missing.
    int id;
    missingId: {
      id = R.id.svga_iv;
      SVGAPlayerImageView svgaIv = ViewBindings.findChildViewById(rootView, id);
      if (svgaIv == null) {
        break missingId;
      }

      // rootView here is the parent passed to inflate, or whatever view was passed directly to
      // bind.
      return new ViewDraggableGuideBinding(rootView, svgaIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
