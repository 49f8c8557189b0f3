/*
 * Holds references to a friend list row: a LinearLayout root with a friend layout, a mask avatar
 * image, and name, remark, key and number text views. bind resolves six children by id in a fixed
 * order and reports the first missing one by its resource name. The root also serves as
 * rootLayout.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.widget.MaskImageView;
import com.zalvotec.who.friend.R;

public final class ItemFriendListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout friendLayout;

  @NonNull
  public final MaskImageView header;

  @NonNull
  public final TextView keyView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView numView;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The parameter order (friendLayout, header, rootLayout, keyView, and so on) differs from the
   * field order, so calls must follow the parameters.
   */
  public ItemFriendListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout friendLayout, @NonNull MaskImageView header,
      @NonNull LinearLayout rootLayout, @NonNull TextView keyView, @NonNull TextView name,
      @NonNull TextView numView, @NonNull TextView remarkTv) {
    this.rootView = rootView;
    this.friendLayout = friendLayout;
    this.header = header;
    this.rootLayout = rootLayout;
    this.keyView = keyView;
    this.name = name;
    this.numView = numView;
    this.remarkTv = remarkTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root has no container to build its layout params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params and addView below does the attaching, so a null
    // parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_friend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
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

      // This cast runs after the friend_layout and header lookups. A missing friend_layout or
      // header is therefore reported first, and only after both are found does a root that is not
      // a LinearLayout fail with ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // id is overwritten before each lookup, so if key_view is missing, id still equals
      // R.id.key_view when control leaves the block.
      id = R.id.key_view;
      TextView keyView = ViewBindings.findChildViewById(rootView, id);
      if (keyView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.num_view;
      TextView numView = ViewBindings.findChildViewById(rootView, id);
      if (numView == null) {
        break missingId;
      }

      id = R.id.remark_tv;
      TextView remarkTv = ViewBindings.findChildViewById(rootView, id);
      if (remarkTv == null) {
        break missingId;
      }

      return new ItemFriendListBinding((LinearLayout) rootView, friendLayout, header, rootLayout,
          keyView, name, numView, remarkTv);
    }
    // getResourceName returns the full package:type/entry name of the failed id, and that name
    // ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
