/*
 * Wraps the item_custom_gift_avatar_item layout with view binding, giving typed access to a frame
 * root, an avatar image, an inner constraint layout and a nickname text. Both inflate overloads
 * inflate the layout detached, optionally add it to the parent, and then pass the new root to
 * bind. bind looks up each child by id and throws if any is absent. getRoot returns the outer
 * frame, not the inner field named root.
 */
package com.zalvotec.core.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.gift.R;

public final class ItemCustomGiftAvatarItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvNickName;

  public ItemCustomGiftAvatarItemBinding(@NonNull FrameLayout rootFrame,
      @NonNull ImageView ivAvatar, @NonNull ConstraintLayout root, @NonNull TextView tvNickName) {
    this.rootFrame = rootFrame;
    this.ivAvatar = ivAvatar;
    this.root = root;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootFrame;
  }

  @NonNull
  public static ItemCustomGiftAvatarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomGiftAvatarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but attachToRoot false still lets the layout's root take layout
    // params from the parent. It also keeps the returned view the item root rather than the
    // parent, which bind needs.
    View root = inflater.inflate(R.layout.item_custom_gift_avatar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomGiftAvatarItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the missing view. For
    // example, if the avatar is found but the inner container is not, the message names R.id.root.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.root;
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      return new ItemCustomGiftAvatarItemBinding((FrameLayout) rootView, ivAvatar, root,
          tvNickName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
