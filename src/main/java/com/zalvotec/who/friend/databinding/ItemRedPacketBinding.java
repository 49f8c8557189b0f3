/*
 * Binds the red-packet item layout, whose ConstraintLayout root also serves as the container
 * field, along with an RCImageView avatar, an ImageView and two TextViews. The inflate overloads
 * inflate the layout and pass its root to bind. bind resolves four children by id and throws a
 * NullPointerException naming the first id not found.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.widget.roundview.RCImageView;
import com.zalvotec.who.friend.R;

public final class ItemRedPacketBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RCImageView avatar;

  @NonNull
  public final ImageView bastLuck;

  @NonNull
  public final TextView getMoney;

  @NonNull
  public final TextView name;

  public ItemRedPacketBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull RCImageView avatar, @NonNull ImageView bastLuck,
      @NonNull TextView getMoney, @NonNull TextView name) {
    this.rootView = rootView;
    this.container = container;
    this.avatar = avatar;
    this.bastLuck = bastLuck;
    this.getMoney = getMoney;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens below if requested, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedPacketBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // The container is the root itself rather than a child, since findChildViewById never
      // matches the root. This cast runs before any lookup, so a root of another type fails with
      // ClassCastException even if every child exists.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_avatar;
      RCImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_bast_luck;
      ImageView bastLuck = ViewBindings.findChildViewById(rootView, id);
      if (bastLuck == null) {
        break missingId;
      }

      id = R.id.tv_get_money;
      TextView getMoney = ViewBindings.findChildViewById(rootView, id);
      if (getMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // rootView and container end up as the same object, so changes through either field affect
      // one view.
      return new ItemRedPacketBinding((ConstraintLayout) rootView, container, avatar, bastLuck,
          getMoney, name);
    }
    // id names the first missing child: tv_get_money, for example, when iv_avatar and iv_bast_luck
    // exist but that text view does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
