/*
 * Wraps the room user item layout, a LinearLayout root with three required children: an icon
 * image, a gender image and a name text. inflate builds the tree and forwards it to bind. bind
 * finds the three children in order and either constructs the binding or throws, naming the first
 * absent id. The object only holds these references and keeps no other state.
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

public final class ItemGroupRoomUserLayoutBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout, so a layout whose root is another type fails with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView itemGroupRoomUserIcon;

  @NonNull
  public final ImageView userGenderIv;

  @NonNull
  public final TextView userNameTv;

  public ItemGroupRoomUserLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemGroupRoomUserIcon, @NonNull ImageView userGenderIv,
      @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.itemGroupRoomUserIcon = itemGroupRoomUserIcon;
    this.userGenderIv = userGenderIv;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupRoomUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupRoomUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the layout root, then attaches it by
    // hand; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_group_room_user_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupRoomUserLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // If user_gender_iv is missing, id still holds its value when the break happens, so the
    // message names that view and not user_name_tv.
    missingId: {
      id = R.id.item_group_room_user_icon;
      ImageView itemGroupRoomUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupRoomUserIcon == null) {
        break missingId;
      }

      id = R.id.user_gender_iv;
      ImageView userGenderIv = ViewBindings.findChildViewById(rootView, id);
      if (userGenderIv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      return new ItemGroupRoomUserLayoutBinding((LinearLayout) rootView, itemGroupRoomUserIcon,
          userGenderIv, userNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
