/*
 * Wraps the mission list row layout: inflates it or accepts an inflated view, then resolves the
 * two text buttons, the button container, the nested reward RecyclerView and three text views into
 * final fields. The layout field is not a separate child; bind fills it with the root cast to
 * LinearLayout, so it and rootView are one view. Lookups run in a fixed order, and the first
 * missing id stops bind with an exception naming it. The nested list arrives with no adapter or
 * layout manager set by this class.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.user.R;

public final class ItemMissionListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnDo;

  @NonNull
  public final TextView btnEnter;

  /**
   * Refers to the same object as rootView, so setting padding, visibility or a listener on either
   * one changes the single root view.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RelativeLayout layoutBtn;

  /**
   * Holds the nested reward list; bind only finds it and configures nothing on it.
   */
  @NonNull
  public final RecyclerView listReward;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSubname;

  public ItemMissionListBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDo,
      @NonNull TextView btnEnter, @NonNull LinearLayout layout,
      @NonNull RelativeLayout layoutBtn, @NonNull RecyclerView listReward,
      @NonNull TextView tvName, @NonNull TextView tvProgress, @NonNull TextView tvSubname) {
    this.rootView = rootView;
    this.btnDo = btnDo;
    this.btnEnter = btnEnter;
    this.layout = layout;
    this.layoutBtn = layoutBtn;
    this.listReward = listReward;
    this.tvName = tvName;
    this.tvProgress = tvProgress;
    this.tvSubname = tvSubname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMissionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMissionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and is added only when attachToParent is true, which
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_mission_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMissionListBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id most recently searched for, so a break from any check leaves the
    // missing id ready for the error message.
    missingId: {
      id = R.id.btn_do;
      TextView btnDo = ViewBindings.findChildViewById(rootView, id);
      if (btnDo == null) {
        break missingId;
      }

      id = R.id.btn_enter;
      TextView btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      // No lookup happens here: the root itself serves as layout, so this step cannot fail and
      // leaves id unchanged.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.layout_btn;
      RelativeLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.list_reward;
      RecyclerView listReward = ViewBindings.findChildViewById(rootView, id);
      if (listReward == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_subname;
      TextView tvSubname = ViewBindings.findChildViewById(rootView, id);
      if (tvSubname == null) {
        break missingId;
      }

      // The root is cast twice to the same type, once for rootView and once already for layout;
      // both casts need a LinearLayout root.
      return new ItemMissionListBinding((LinearLayout) rootView, btnDo, btnEnter, layout,
          layoutBtn, listReward, tvName, tvProgress, tvSubname);
    }
    // The full resource name of the missing child goes into the message, so a renamed or removed
    // view in the layout shows up by name at the first bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
