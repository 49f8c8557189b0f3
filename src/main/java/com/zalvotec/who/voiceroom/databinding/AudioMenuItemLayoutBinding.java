/*
 * Wraps R.layout.audio_menu_item_layout, a RelativeLayout holding a name label and a selection
 * icon. inflate builds the views and passes the root to bind. bind looks up both children and
 * either returns the binding or throws, naming the missing id.
 */
package com.zalvotec.who.voiceroom.databinding;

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

import com.zalvotec.who.voiceroom.R;

public final class AudioMenuItemLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * 操作item文案
   */
  @NonNull
  public final TextView itemNameTv;

  @NonNull
  public final ImageView itemSelectIconIv;

  /**
   * Stores the views unchecked; bind supplies them only after both were found.
   */
  public AudioMenuItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemNameTv,
      @NonNull ImageView itemSelectIconIv) {
    this.rootView = rootView;
    this.itemNameTv = itemNameTv;
    this.itemSelectIconIv = itemSelectIconIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, sets the layout params, while attach stays false so the returned
    // view is this layout's root, which bind expects.
    View root = inflater.inflate(R.layout.audio_menu_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioMenuItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // item_name_tv is checked first, so if both children are missing only item_name_tv appears in
    // the message.
    missingId: {
      id = R.id.item_name_tv;
      TextView itemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemNameTv == null) {
        break missingId;
      }

      id = R.id.item_select_icon_iv;
      ImageView itemSelectIconIv = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectIconIv == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new AudioMenuItemLayoutBinding((RelativeLayout) rootView, itemNameTv, itemSelectIconIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
