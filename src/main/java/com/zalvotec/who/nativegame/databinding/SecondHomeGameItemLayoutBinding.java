/*
 * Binds a game item: a RelativeLayout root with a GifImageView for the game picture and a
 * description text. bind searches game_image, then second_desc, and the exception names the first
 * one that is missing.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.nativegame.R;

import pl.droidsonroids.gif.GifImageView;

public final class SecondHomeGameItemLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final GifImageView gameImageView;

  @NonNull
  public final TextView secondDescView;

  public SecondHomeGameItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull GifImageView gameImageView, @NonNull TextView secondDescView) {
    this.rootView = rootView;
    this.gameImageView = gameImageView;
    this.secondDescView = secondDescView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondHomeGameItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondHomeGameItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds the view by hand when asked; a null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.second_home_game_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondHomeGameItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If game_image is absent, the message names it and second_desc is never checked.
      id = R.id.game_image;
      GifImageView gameImageView = ViewBindings.findChildViewById(rootView, id);
      if (gameImageView == null) {
        break missingId;
      }

      id = R.id.second_desc;
      TextView secondDescView = ViewBindings.findChildViewById(rootView, id);
      if (secondDescView == null) {
        break missingId;
      }

      // Reached only when both children were found; the root must be a RelativeLayout.
      return new SecondHomeGameItemLayoutBinding((RelativeLayout) rootView, gameImageView,
          secondDescView);
    }
    // Resolves the failing id to its resource name so the message points at the layout entry that
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
