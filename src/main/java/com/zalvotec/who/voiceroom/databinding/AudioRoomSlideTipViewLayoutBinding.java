/*
 * Binds the slide-tip layout's RelativeLayout root and its four required children (a plain View,
 * two ImageViews and a TextView) to final fields. Both inflate overloads build the view tree from
 * the layout resource and pass it to bind. bind looks each child up by id and fails fast if any is
 * absent, so a built binding never holds a null view.
 */
package com.zalvotec.who.voiceroom.databinding;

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

import com.zalvotec.who.voiceroom.R;

public final class AudioRoomSlideTipViewLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View doc;

  @NonNull
  public final ImageView slideFingerIv;

  @NonNull
  public final ImageView slideIconIv;

  @NonNull
  public final TextView slideTipTv;

  public AudioRoomSlideTipViewLayoutBinding(@NonNull RelativeLayout rootView, @NonNull View doc,
      @NonNull ImageView slideFingerIv, @NonNull ImageView slideIconIv,
      @NonNull TextView slideTipTv) {
    this.rootView = rootView;
    this.doc = doc;
    this.slideFingerIv = slideFingerIv;
    this.slideIconIv = slideIconIv;
    this.slideTipTv = slideTipTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioRoomSlideTipViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioRoomSlideTipViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply; attaching is done by hand below, so a
    // true attachToParent needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.audio_room_slide_tip_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioRoomSlideTipViewLayoutBinding bind(@NonNull View rootView) {
    // Remembers the first required view that is missing for the error message.
    int id;
    // Lookups run in field order, and the first null breaks out of the block and skips
    // construction; e.g. if slide_finger_iv is absent, id holds that id and the later lookups
    // never run.
    missingId: {
      View doc = ViewBindings.findChildViewById(rootView, R.id.doc);
      if (doc == null) {
        id = R.id.doc;
        break missingId;
      }

      ImageView slideFingerIv = ViewBindings.findChildViewById(rootView, R.id.slide_finger_iv);
      if (slideFingerIv == null) {
        id = R.id.slide_finger_iv;
        break missingId;
      }

      ImageView slideIconIv = ViewBindings.findChildViewById(rootView, R.id.slide_icon_iv);
      if (slideIconIv == null) {
        id = R.id.slide_icon_iv;
        break missingId;
      }

      TextView slideTipTv = ViewBindings.findChildViewById(rootView, R.id.slide_tip_tv);
      if (slideTipTv == null) {
        id = R.id.slide_tip_tv;
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new AudioRoomSlideTipViewLayoutBinding((RelativeLayout) rootView, doc, slideFingerIv,
          slideIconIv, slideTipTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
