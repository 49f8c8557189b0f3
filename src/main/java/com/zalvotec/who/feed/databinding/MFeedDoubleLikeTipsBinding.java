/*
 * Binds the double-like tips layout, a RelativeLayout root holding one SVGA player view. inflate
 * creates the root detached and adds it to the parent only when attachToParent is true. bind
 * checks that the player exists before building the binding.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.feed.R;

public final class MFeedDoubleLikeTipsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SVGAPlayerImageView tipSvga;

  public MFeedDoubleLikeTipsBinding(@NonNull RelativeLayout rootView,
      @NonNull SVGAPlayerImageView tipSvga) {
    this.rootView = rootView;
    this.tipSvga = tipSvga;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MFeedDoubleLikeTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MFeedDoubleLikeTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied on the next line through addView instead of being passed here. A
    // true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.m_feed_double_like_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MFeedDoubleLikeTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tip_svga;
      SVGAPlayerImageView tipSvga = ViewBindings.findChildViewById(rootView, id);
      if (tipSvga == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout to match the getRoot return type.
      return new MFeedDoubleLikeTipsBinding((RelativeLayout) rootView, tipSvga);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
