/*
 * Wraps the item_select_friend_list layout in a holder with typed references to its children.
 * These are the friend row, avatar, key, name, count, remark, selector icon and online text.
 * inflate builds the view tree and passes the root to bind, which checks seven child ids in order
 * and throws on the first one not found. The root LinearLayout appears twice, as rootView and as
 * container, so both fields point at one object.
 */
package com.zalvotec.who.friend.databinding;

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

import com.zalvotec.core.widget.MaskImageView;
import com.zalvotec.who.friend.R;

public final class ItemSelectFriendListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout friendLayout;

  @NonNull
  public final MaskImageView header;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView keyView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView numView;

  @NonNull
  public final TextView remarkView;

  @NonNull
  public final ImageView selectorView;

  @NonNull
  public final TextView onlineView;

  public ItemSelectFriendListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout friendLayout, @NonNull MaskImageView header,
      @NonNull LinearLayout container, @NonNull TextView keyView, @NonNull TextView nameView,
      @NonNull TextView numView, @NonNull TextView remarkView, @NonNull ImageView selectorView,
      @NonNull TextView onlineView) {
    this.rootView = rootView;
    this.friendLayout = friendLayout;
    this.header = header;
    this.container = container;
    this.keyView = keyView;
    this.nameView = nameView;
    this.numView = numView;
    this.remarkView = remarkView;
    this.selectorView = selectorView;
    this.onlineView = onlineView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only contributes layout params; the optional attach
    // happens next.
    View root = inflater.inflate(R.layout.item_select_friend_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, else NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectFriendListBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it names the first child missing in
    // the order friend_layout, header, key_view, name, num_view, remark_tv, selector, tv_online.
    int id;
    missingId: {
      id = R.id.friend_layout;
      RelativeLayout friendLayout = ViewBindings.findChildViewById(rootView, id);
      if (friendLayout == null) {
        break missingId;
      }

      id = R.id.header;
      MaskImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // container is the root itself, not a child lookup, so it can never be the missing view; the
      // cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.key_view;
      TextView keyView = ViewBindings.findChildViewById(rootView, id);
      if (keyView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.num_view;
      TextView numView = ViewBindings.findChildViewById(rootView, id);
      if (numView == null) {
        break missingId;
      }

      id = R.id.remark_tv;
      TextView remarkView = ViewBindings.findChildViewById(rootView, id);
      if (remarkView == null) {
        break missingId;
      }

      id = R.id.selector;
      ImageView selectorView = ViewBindings.findChildViewById(rootView, id);
      if (selectorView == null) {
        break missingId;
      }

      id = R.id.tv_online;
      TextView onlineView = ViewBindings.findChildViewById(rootView, id);
      if (onlineView == null) {
        break missingId;
      }

      return new ItemSelectFriendListBinding((LinearLayout) rootView, friendLayout, header,
          container, keyView, nameView, numView, remarkView, selectorView, onlineView);
    }
    // getResourceName turns the int id into its full resource name, so the message says which
    // child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
