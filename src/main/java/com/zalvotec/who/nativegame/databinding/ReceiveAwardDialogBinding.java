/*
 * Binds the award dialog layout: a RelativeLayout root holding description, name and title texts,
 * an image and an SVGA player view. The inflate overloads end in bind. bind looks up each child by
 * id in a fixed order, then either builds the binding or throws naming the first id it could not
 * find.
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

public final class ReceiveAwardDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView descView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final SVGAPlayerImageView svgaView;

  @NonNull
  public final TextView titleView;

  public ReceiveAwardDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView descView,
      @NonNull ImageView imageView, @NonNull TextView nameView,
      @NonNull SVGAPlayerImageView svgaView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.descView = descView;
    this.imageView = imageView;
    this.nameView = nameView;
    this.svgaView = svgaView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiveAwardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiveAwardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind sees the new root itself. When attachToParent is
    // true, the view is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.receive_award_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiveAwardDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out leaves id at the first missing
    // view. For example, if desc and img exist but name does not, the message names name, and svga
    // and title are never searched.
    missingId: {
      id = R.id.desc;
      TextView descView = ViewBindings.findChildViewById(rootView, id);
      if (descView == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.svga;
      SVGAPlayerImageView svgaView = ViewBindings.findChildViewById(rootView, id);
      if (svgaView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when all five children were found. The cast requires the layout root to be a
      // RelativeLayout.
      return new ReceiveAwardDialogBinding((RelativeLayout) rootView, descView, imageView, nameView,
          svgaView, titleView);
    }
    // getResourceName turns the numeric id into its readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
