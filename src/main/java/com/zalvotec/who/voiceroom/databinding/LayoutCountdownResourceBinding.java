/*
 * Binds the countdown resource layout, which holds an SVGA player view and a time text, directly
 * into a parent the caller supplies. inflate adds the layout's views into parent and then binds
 * parent itself, so the binding's root is the caller's container rather than a view the layout
 * creates. bind looks up the SVGA view first, then the text, and throws a NullPointerException
 * naming the first ID it cannot find.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.voiceroom.R;

public final class LayoutCountdownResourceBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final SVGAPlayerImageView svgaView;

  @NonNull
  public final TextView timeText;

  public LayoutCountdownResourceBinding(@NonNull View rootView,
      @NonNull SVGAPlayerImageView svgaView, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.svgaView = svgaView;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCountdownResourceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout's views are added straight into it; a null parent
    // fails at once with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the new views to parent. Binding parent afterwards makes
    // the children findable under it.
    inflater.inflate(R.layout.layout_countdown_resource, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCountdownResourceBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break carries the failing ID to the error message.
    missingId: {
      id = R.id.svgaView;
      SVGAPlayerImageView svgaView = ViewBindings.findChildViewById(rootView, id);
      if (svgaView == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // rootView is stored as given with no cast, so any View type, including a caller's
      // container, can serve as the root.
      return new LayoutCountdownResourceBinding(rootView, svgaView, timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
