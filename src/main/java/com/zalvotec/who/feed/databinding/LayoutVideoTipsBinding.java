/*
 * Binds the video tips layout, a LinearLayout holding one image and one text view, to typed
 * fields. inflate creates the tree unattached, adds it to the parent only on request, and then
 * calls bind. bind resolves both children by id, and a missing child ends in a
 * NullPointerException naming that id, so a returned binding never has a null field.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.feed.R;

public final class LayoutVideoTipsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView tipsImage;

  @NonNull
  public final TextView tipsText;

  public LayoutVideoTipsBinding(@NonNull LinearLayout rootView, @NonNull ImageView tipsImage,
      @NonNull TextView tipsText) {
    this.rootView = rootView;
    this.tipsImage = tipsImage;
    this.tipsText = tipsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false while still passing parent keeps the parent's layout params;
    // with attachToParent true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_video_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoTipsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.tips_image;
      // findChildViewById searches the root's children, not the root view itself.
      ImageView tipsImage = ViewBindings.findChildViewById(rootView, id);
      if (tipsImage == null) {
        break missingId;
      }

      id = R.id.tips_text;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after both lookups
      // have succeeded.
      return new LayoutVideoTipsBinding((LinearLayout) rootView, tipsImage, tipsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
