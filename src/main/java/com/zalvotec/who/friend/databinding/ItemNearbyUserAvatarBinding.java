/*
 * Wraps the item_nearby_user_avatar layout with view binding: a FrameLayout root holding a
 * MaskImageView avatar and distance and nickname texts. Both inflate overloads finish in bind,
 * which resolves avatar, distance and nickname in that order and throws naming the first id it
 * cannot find.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.widget.MaskImageView;
import com.zalvotec.who.friend.R;

public final class ItemNearbyUserAvatarBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaskImageView avatar;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView nickname;

  public ItemNearbyUserAvatarBinding(@NonNull FrameLayout rootView,
      @NonNull MaskImageView avatar, @NonNull TextView distance, @NonNull TextView nickname) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.distance = distance;
    this.nickname = nickname;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNearbyUserAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNearbyUserAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the root is returned and takes layout params from parent;
    // attachToParent true then adds it, so parent must not be null.
    View root = inflater.inflate(R.layout.item_nearby_user_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNearbyUserAvatarBinding bind(@NonNull View rootView) {
    int id;
    // If avatar and distance are found but nickname is not, id still holds R.id.nickname and the
    // message names it.
    missingId: {
      id = R.id.avatar;
      // The result is assigned as a MaskImageView, so a view with this id of another type fails
      // with ClassCastException.
      MaskImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or the cast throws ClassCastException.
      return new ItemNearbyUserAvatarBinding((FrameLayout) rootView, avatar, distance, nickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
