/*
 * Binds the item_select_user_layout layout. It finds the game background image, its RelativeLayout
 * button and the selection image by ID, and keeps them with the RelativeLayout root. The three
 * lookups run in order, and the first that finds nothing raises a NullPointerException naming that
 * ID, so a returned holder has all four views.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.nativegame.R;

public final class ItemSelectUserLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView gameBg;

  @NonNull
  public final RelativeLayout gameBgBtn;

  @NonNull
  public final ImageView selectBg;

  public ItemSelectUserLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView gameBg,
      @NonNull RelativeLayout gameBgBtn, @NonNull ImageView selectBg) {
    this.rootView = rootView;
    this.gameBg = gameBg;
    this.gameBgBtn = gameBgBtn;
    this.selectBg = selectBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating with parent only as a source of layout params;
    // parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_select_user_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectUserLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // Breaking out of this label skips construction and keeps the failing ID in id. For example, a
    // missing select_bg is reported after game_bg and game_bg_btn were found.
    missingId: {
      id = R.id.game_bg;
      ImageView gameBg = ViewBindings.findChildViewById(rootView, id);
      if (gameBg == null) {
        break missingId;
      }

      id = R.id.game_bg_btn;
      // This child is a RelativeLayout too, but the final cast applies only to rootView.
      RelativeLayout gameBgBtn = ViewBindings.findChildViewById(rootView, id);
      if (gameBgBtn == null) {
        break missingId;
      }

      id = R.id.select_bg;
      ImageView selectBg = ViewBindings.findChildViewById(rootView, id);
      if (selectBg == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout, so a layout with another root type fails here.
      return new ItemSelectUserLayoutBinding((RelativeLayout) rootView, gameBg, gameBgBtn,
          selectBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
