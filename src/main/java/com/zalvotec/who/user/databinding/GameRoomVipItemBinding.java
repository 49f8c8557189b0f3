/*
 * Binds the game_room_vip_item layout as a plain view binding, holding the root RelativeLayout and
 * its required children. inflate always inflates with attaching turned off, then adds the view to
 * the parent itself. bind looks up each child by id and throws NullPointerException naming the
 * first id not found. The root also serves as the container field.
 */
package com.zalvotec.who.user.databinding;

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

import com.zalvotec.core.widget.roundview.RCImageView;
import com.zalvotec.who.user.R;

public final class GameRoomVipItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RCImageView bgImage;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final ImageView vipLock;

  @NonNull
  public final TextView vipTitle;

  public GameRoomVipItemBinding(@NonNull RelativeLayout rootView, @NonNull RCImageView bgImage,
      @NonNull RelativeLayout container, @NonNull ImageView vipIcon, @NonNull ImageView vipLock,
      @NonNull TextView vipTitle) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.container = container;
    this.vipIcon = vipIcon;
    this.vipLock = vipLock;
    this.vipTitle = vipTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that is stored as container.
    return rootView;
  }

  @NonNull
  public static GameRoomVipItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameRoomVipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards makes the inflated view itself the root.
    // If attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.game_room_vip_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameRoomVipItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that was
    // not found.
    missingId: {
      id = R.id.iv_bg;
      RCImageView bgImage = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      // The root is the container itself, so it needs no lookup and cannot be missing.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.room_vip_icon;
      ImageView vipIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      id = R.id.room_vip_lock;
      ImageView vipLock = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vipLock == null) {
        break missingId;
      }

      id = R.id.room_vip_title;
      TextView vipTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vipTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast needs the root to be a
      // RelativeLayout.
      return new GameRoomVipItemBinding((RelativeLayout) rootView, bgImage, container, vipIcon,
          vipLock, vipTitle);
    }
    // Example: if room_vip_lock is absent, id still holds R.id.room_vip_lock, and the message ends
    // with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
