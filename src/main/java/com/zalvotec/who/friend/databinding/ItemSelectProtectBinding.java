/*
 * Wraps the item_select_protect layout in a holder with typed references to its avatar image and
 * nickname text. inflate builds the tree and passes the root to bind, which looks up iv_avatar,
 * then tv_nick_name. If either is absent it throws, naming the first missing one. The root
 * LinearLayout fills both rootView and container.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.friend.R;

public final class ItemSelectProtectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView nickNameView;

  public ItemSelectProtectBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatarView,
      @NonNull LinearLayout container, @NonNull TextView nickNameView) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.container = container;
    this.nickNameView = nickNameView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectProtectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectProtectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so layout params come from the parent; with attachToParent true, a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_select_protect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectProtectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      // Taken from the root, not looked up, so it cannot fail; the cast throws ClassCastException
      // if the root is another type.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_nick_name;
      TextView nickNameView = ViewBindings.findChildViewById(rootView, id);
      if (nickNameView == null) {
        break missingId;
      }

      return new ItemSelectProtectBinding((LinearLayout) rootView, avatarView, container,
          nickNameView);
    }
    // id still holds the failed lookup's id here, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
