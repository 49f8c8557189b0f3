/*
 * Gives typed access to the views of item_mission_info_chest_open_dialog: a LinearLayout root with
 * an icon and two reward text views. inflate builds the tree detached, adds it to the parent only
 * when asked, and hands it to bind. bind reuses the root as content and then resolves the three
 * children by ID, throwing on the first one missing.
 */
package com.zalvotec.who.user.databinding;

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

import com.zalvotec.who.user.R;

public final class ItemMissionInfoChestOpenDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The same object as rootView, because bind casts the root and stores it here without a lookup.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvRewardName;

  @NonNull
  public final TextView tvRewardValidity;

  public ItemMissionInfoChestOpenDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout content, @NonNull ImageView ivIcon, @NonNull TextView tvRewardName,
      @NonNull TextView tvRewardValidity) {
    this.rootView = rootView;
    this.content = content;
    this.ivIcon = ivIcon;
    this.tvRewardName = tvRewardName;
    this.tvRewardValidity = tvRewardValidity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMissionInfoChestOpenDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMissionInfoChestOpenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the LinearLayout root, not the parent, is returned;
    // a non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_mission_info_chest_open_dialog, parent, false);
    // Attaching happens afterwards, so a null parent with attachToParent true cannot be attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMissionInfoChestOpenDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // content needs no lookup because it is the root itself, so this step never reaches the
      // missing-ID path; the cast requires a LinearLayout root.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_reward_name;
      TextView tvRewardName = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardName == null) {
        break missingId;
      }

      id = R.id.tv_reward_validity;
      TextView tvRewardValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardValidity == null) {
        break missingId;
      }

      // rootView and content receive the same cast root, so both fields point to one view.
      return new ItemMissionInfoChestOpenDialogBinding((LinearLayout) rootView, content, ivIcon,
          tvRewardName, tvRewardValidity);
    }
    // id holds the ID of the lookup that broke out: with iv_icon present and tv_reward_name
    // missing, the message names tv_reward_name and tv_reward_validity is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
