/*
 * Binds the decorate light layout, whose root is a RelativeLayout holding a RecyclerView and a
 * TextView. inflate inflates without attaching, optionally adds the root to the parent, then calls
 * bind. bind throws a NullPointerException naming the first of the two ids it cannot find.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.voiceroom.R;

public final class VoiceRoomDecorateLightLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView decorateRecycler;

  @NonNull
  public final TextView tvMoreTitle;

  public VoiceRoomDecorateLightLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView decorateRecycler, @NonNull TextView tvMoreTitle) {
    this.rootView = rootView;
    this.decorateRecycler = decorateRecycler;
    this.tvMoreTitle = tvMoreTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceRoomDecorateLightLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceRoomDecorateLightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it;
    // otherwise parent only supplies layout params.
    View root = inflater.inflate(R.layout.voice_room_decorate_light_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceRoomDecorateLightLayoutBinding bind(@NonNull View rootView) {
    int id;
    // decorate_recycler is checked first, so when both views are missing the message names
    // decorate_recycler, not tv_more_title.
    missingId: {
      id = R.id.decorate_recycler;
      RecyclerView decorateRecycler = ViewBindings.findChildViewById(rootView, id);
      if (decorateRecycler == null) {
        break missingId;
      }

      id = R.id.tv_more_title;
      TextView tvMoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new VoiceRoomDecorateLightLayoutBinding((RelativeLayout) rootView, decorateRecycler,
          tvMoreTitle);
    }
    // Turns the numeric id into its resource name so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
