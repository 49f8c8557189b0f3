/*
 * Binds audio_tuan_anim_start_layout, whose ConstraintLayout root holds a single
 * SVGAPlayerImageView. Both inflate overloads inflate the layout and pass the tree to bind, which
 * finds that view by id and wraps it with the root, throwing with the resource name if it is
 * absent.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.voiceroom.R;

public final class AudioTuanAnimStartLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under the id tan_start_anim; it is the only child this binding requires.
   */
  @NonNull
  public final SVGAPlayerImageView tanStartAnim;

  public AudioTuanAnimStartLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull SVGAPlayerImageView tanStartAnim) {
    this.rootView = rootView;
    this.tanStartAnim = tanStartAnim;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioTuanAnimStartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout params only; when attachToParent is true it must be non-null
   * since addView is called on it.
   */
  @NonNull
  public static AudioTuanAnimStartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.audio_tuan_anim_start_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioTuanAnimStartLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.tan_start_anim;
      SVGAPlayerImageView tanStartAnim = ViewBindings.findChildViewById(rootView, id);
      if (tanStartAnim == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the layout's root is not a ConstraintLayout.
      return new AudioTuanAnimStartLayoutBinding((ConstraintLayout) rootView, tanStartAnim);
    }
    // Reached only through the break, with id still holding tan_start_anim.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
