/*
 * Gives typed access to the children of a LinearLayout item: a FrameLayout, a NineGridImageView,
 * three TextViews and an ImageView. inflate builds the view tree from item_recent_contact and
 * passes its root to bind. bind looks up six children by id in a fixed order and either constructs
 * the binding or throws a NullPointerException naming the first id it could not find.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.widget.NineGridImageView;
import com.zalvotec.who.friend.R;

public final class ItemRecentContactBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout avatarRoot;

  /**
   * Holds the same object as rootView, because bind casts the root view itself into this field
   * instead of looking it up.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final NineGridImageView headerAvatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final ImageView selector;

  @NonNull
  public final TextView tvOnline;

  public ItemRecentContactBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout avatarRoot, @NonNull LinearLayout container,
      @NonNull NineGridImageView headerAvatar, @NonNull TextView name, @NonNull TextView remarkTv,
      @NonNull ImageView selector, @NonNull TextView tvOnline) {
    this.rootView = rootView;
    this.avatarRoot = avatarRoot;
    this.container = container;
    this.headerAvatar = headerAvatar;
    this.name = name;
    this.remarkTv = remarkTv;
    this.selector = selector;
    this.tvOnline = tvOnline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only provides layout parameters during inflation. Attaching happens afterwards, and
   * only when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ItemRecentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recent_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentContactBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in the order avatar_root, header_avatar, name, remark_tv, selector, tv_online.
    // For example, if only selector and tv_online are missing, the message names selector.
    missingId: {
      id = R.id.avatar_root;
      FrameLayout avatarRoot = ViewBindings.findChildViewById(rootView, id);
      if (avatarRoot == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException before
      // header_avatar is looked up.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.header_avatar;
      NineGridImageView headerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (headerAvatar == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.remark_tv;
      TextView remarkTv = ViewBindings.findChildViewById(rootView, id);
      if (remarkTv == null) {
        break missingId;
      }

      id = R.id.selector;
      ImageView selector = ViewBindings.findChildViewById(rootView, id);
      if (selector == null) {
        break missingId;
      }

      id = R.id.tv_online;
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      return new ItemRecentContactBinding((LinearLayout) rootView, avatarRoot, container,
          headerAvatar, name, remarkTv, selector, tvOnline);
    }
    // getResourceName gives the full resource name of the id held when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
