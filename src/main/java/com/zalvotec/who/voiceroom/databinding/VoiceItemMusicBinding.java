/*
 * Wraps the views of the voice_item_music layout in typed final fields: an add icon and add label,
 * artist and name TextViews, a name LinearLayout and a Space. The layout field is the
 * RelativeLayout root itself, and the other six views are found by id. Both inflate overloads
 * inflate the layout unattached, optionally add it to the parent, and pass it to bind, which
 * throws on the first id it cannot resolve, so a returned binding has no null field.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.voiceroom.R;

public final class VoiceItemMusicBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView addIv;

  @NonNull
  public final TextView addTv;

  @NonNull
  public final TextView artist;

  /**
   * Same object as rootView; bind fills it by casting the root instead of searching for a child.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout nameLayout;

  /**
   * Stored like the other views, so a layout without a space child fails bind even if nothing uses
   * this field.
   */
  @NonNull
  public final Space space;

  public VoiceItemMusicBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addIv,
      @NonNull TextView addTv, @NonNull TextView artist, @NonNull RelativeLayout layout,
      @NonNull TextView name, @NonNull LinearLayout nameLayout, @NonNull Space space) {
    this.rootView = rootView;
    this.addIv = addIv;
    this.addTv = addTv;
    this.artist = artist;
    this.layout = layout;
    this.name = name;
    this.nameLayout = nameLayout;
    this.space = space;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceItemMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceItemMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds by hand; a true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.voice_item_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceItemMusicBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its id set.
    int id;
    missingId: {
      // Six lookups run in a fixed order and only the first absent id is reported: with both
      // artist and space absent, the message names artist.
      id = R.id.add_iv;
      ImageView addIv = ViewBindings.findChildViewById(rootView, id);
      if (addIv == null) {
        break missingId;
      }

      id = R.id.add_tv;
      TextView addTv = ViewBindings.findChildViewById(rootView, id);
      if (addTv == null) {
        break missingId;
      }

      id = R.id.artist;
      TextView artist = ViewBindings.findChildViewById(rootView, id);
      if (artist == null) {
        break missingId;
      }

      // Placed between lookups, this cast sets no id and cannot break out; a root that is not a
      // RelativeLayout throws ClassCastException here, before name is checked.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_layout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the root is passed both as rootView and as
      // layout.
      return new VoiceItemMusicBinding((RelativeLayout) rootView, addIv, addTv, artist, layout, name,
          nameLayout, space);
    }
    // getResourceName gives the id's resource name, so the exception identifies the absent view in
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
