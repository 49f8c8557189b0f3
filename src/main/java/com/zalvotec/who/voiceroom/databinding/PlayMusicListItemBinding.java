/*
 * Binds a play_music_list_item row: a RelativeLayout root with artist and name texts, the
 * LinearLayout around the name, a playing-animation image and a remove image. bind looks up the
 * five children in order, aborting on the first missing one with its resource name, and the
 * inflate overloads produce a view and pass it to bind. itemLayout and rootView are the same
 * RelativeLayout, so either can be used for row-wide settings.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.voiceroom.R;

public final class PlayMusicListItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView artist;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final ImageView playingAnimaIv;

  @NonNull
  public final ImageView removeIv;

  public PlayMusicListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView artist,
      @NonNull RelativeLayout itemLayout, @NonNull TextView name,
      @NonNull LinearLayout nameLayout, @NonNull ImageView playingAnimaIv,
      @NonNull ImageView removeIv) {
    this.rootView = rootView;
    this.artist = artist;
    this.itemLayout = itemLayout;
    this.name = name;
    this.nameLayout = nameLayout;
    this.playingAnimaIv = playingAnimaIv;
    this.removeIv = removeIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayMusicListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout width and height are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayMusicListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.play_music_list_item, parent, false);
    if (attachToParent) {
      // addView throws if attachToParent is true with a null parent; inflate itself never
      // attaches.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayMusicListItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.artist;
      TextView artist = ViewBindings.findChildViewById(rootView, id);
      if (artist == null) {
        break missingId;
      }

      // Not a lookup: the root is cast and stored again, so a root that is not a RelativeLayout
      // fails here with ClassCastException after artist was already found.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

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

      id = R.id.playing_anima_iv;
      ImageView playingAnimaIv = ViewBindings.findChildViewById(rootView, id);
      if (playingAnimaIv == null) {
        break missingId;
      }

      id = R.id.remove_iv;
      ImageView removeIv = ViewBindings.findChildViewById(rootView, id);
      if (removeIv == null) {
        break missingId;
      }

      return new PlayMusicListItemBinding((RelativeLayout) rootView, artist, itemLayout, name,
          nameLayout, playingAnimaIv, removeIv);
    }
    // For example, a missing remove_iv reaches here with id set to it, since the four earlier
    // lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
