/*
 * Binds the layout_game_center_friend_play layout, a RelativeLayout root with a change TextView, a
 * RecyclerView, a refresh ImageView and a whoPlay TextView, into one holder. The inflate overloads
 * inflate the layout and call bind. bind resolves the children in order, takes rootContainer from
 * the root itself, and throws naming the first child ID it cannot find.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.nativegame.R;

public final class LayoutGameCenterFriendPlayBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView change;

  /**
   * Same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final ImageView refresh;

  @NonNull
  public final TextView whoPlay;

  public LayoutGameCenterFriendPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView change, @NonNull RelativeLayout rootContainer,
      @NonNull RecyclerView recycleView, @NonNull ImageView refresh, @NonNull TextView whoPlay) {
    this.rootView = rootView;
    this.change = change;
    this.rootContainer = rootContainer;
    this.recycleView = recycleView;
    this.refresh = refresh;
    this.whoPlay = whoPlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameCenterFriendPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameCenterFriendPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation; addView then attaches
    // the root if requested.
    View root = inflater.inflate(R.layout.layout_game_center_friend_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameCenterFriendPlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run change, recycle_view, refresh, who_play. On a break, id holds the ID of the
      // view that was not found.
      id = R.id.change;
      TextView change = ViewBindings.findChildViewById(rootView, id);
      if (change == null) {
        break missingId;
      }

      // Taken from the root instead of being searched for, so it can never cause a break. It can
      // only fail with a ClassCastException when the root is not a RelativeLayout.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.who_play;
      TextView whoPlay = ViewBindings.findChildViewById(rootView, id);
      if (whoPlay == null) {
        break missingId;
      }

      // Reached only when all four child lookups succeeded.
      return new LayoutGameCenterFriendPlayBinding((RelativeLayout) rootView, change, rootContainer,
          recycleView, refresh, whoPlay);
    }
    // Resolves the failing numeric ID to its package:id/name string so the exception shows which
    // view is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
