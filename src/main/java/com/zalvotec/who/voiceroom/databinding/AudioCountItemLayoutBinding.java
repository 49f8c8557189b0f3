/*
 * Binds the count item layout, a RelativeLayout root with one score text, either by inflating it
 * or from an existing root view; bindView throws with the resource name if score_tv is absent.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.voiceroom.R;

public final class AudioCountItemLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView scoreText;

  public AudioCountItemLayoutBinding(@NonNull RelativeLayout root, @NonNull TextView scoreText) {
    this.root = root;
    this.scoreText = scoreText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static AudioCountItemLayoutBinding inflateView(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are ignored, and the caller attaches the view.
    return inflateView(inflater, null, false);
  }

  @NonNull
  public static AudioCountItemLayoutBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.audio_count_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindView(root);
  }

  @NonNull
  public static AudioCountItemLayoutBinding bindView(@NonNull View rootView) {
    int id;
    // score_tv is the only required child, so it is the only id this message can name.
    missingId: {
      id = R.id.score_tv;
      TextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout.
      return new AudioCountItemLayoutBinding((RelativeLayout) rootView, scoreText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
