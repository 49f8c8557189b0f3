/*
 * Binds the fragment_blind_stage_svga layout, a FrameLayout root holding one SVGAPlayerImageView
 * under iv_blind, so callers get that view as the ivBlind field. inflate builds the tree and
 * delegates to bind, which throws if the child is absent.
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

public final class FragmentBlindStageSvgaBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SVGAPlayerImageView ivBlind;

  public FragmentBlindStageSvgaBinding(@NonNull FrameLayout rootView,
      @NonNull SVGAPlayerImageView ivBlind) {
    this.rootView = rootView;
    this.ivBlind = ivBlind;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlindStageSvgaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlindStageSvgaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so the parent only supplies layout params. A true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_blind_stage_svga, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlindStageSvgaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_blind;
      SVGAPlayerImageView ivBlind = ViewBindings.findChildViewById(rootView, id);
      if (ivBlind == null) {
        break missingId;
      }

      // Reached only when iv_blind was found; the root itself must be a FrameLayout or this cast
      // throws.
      return new FragmentBlindStageSvgaBinding((FrameLayout) rootView, ivBlind);
    }
    // Turns the id into its resource name so the message shows the id's name, not a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
