/*
 * Binds a room list item: a RelativeLayout root with background and icon images and a title text.
 * The inflate overloads lead to bind, which finds the three children in order and throws naming
 * the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.nativegame.R;

public final class RoomRecyclerItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView itemBgView;

  @NonNull
  public final ImageView itemIconView;

  @NonNull
  public final TextView itemTitleView;

  public RoomRecyclerItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemBgView,
      @NonNull ImageView itemIconView, @NonNull TextView itemTitleView) {
    this.rootView = rootView;
    this.itemBgView = itemBgView;
    this.itemIconView = itemIconView;
    this.itemTitleView = itemTitleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand only when asked, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.room_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomRecyclerItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it at the failing view. For example, with
    // item_bg found and item_icon missing, the message names item_icon and item_title is not
    // searched.
    missingId: {
      id = R.id.item_bg;
      ImageView itemBgView = ViewBindings.findChildViewById(rootView, id);
      if (itemBgView == null) {
        break missingId;
      }

      id = R.id.item_icon;
      ImageView itemIconView = ViewBindings.findChildViewById(rootView, id);
      if (itemIconView == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitleView = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleView == null) {
        break missingId;
      }

      // Reached only when all three children exist. The root must be a RelativeLayout or the cast
      // throws.
      return new RoomRecyclerItemBinding((RelativeLayout) rootView, itemBgView, itemIconView,
          itemTitleView);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
