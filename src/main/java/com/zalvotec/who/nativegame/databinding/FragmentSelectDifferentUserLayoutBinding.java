/*
 * Binds the fragment_select_different_user_layout tree, whose root RelativeLayout contains two
 * inner RelativeLayouts, two text views, two image views and a user RecyclerView. inflate builds
 * the tree and passes its root to bind. bind resolves each child in declared field order and stops
 * at the first one not found, throwing with that id's resource name. rlSelctBg is not looked up:
 * it is the root itself, so rootView and rlSelctBg refer to one object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.nativegame.R;

public final class FragmentSelectDifferentUserLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutSelectBg;

  @NonNull
  public final RelativeLayout notAginAlertRl;

  /**
   * This is the same instance as rootView. bind sets it from the cast root rather than finding it
   * by id.
   */
  @NonNull
  public final RelativeLayout rlSelctBg;

  @NonNull
  public final TextView selectBoxDescTv;

  @NonNull
  public final ImageView selectBoxIv;

  @NonNull
  public final ImageView selectOkBtn;

  @NonNull
  public final TextView selectTitleTv;

  @NonNull
  public final RecyclerView selectUserRecycler;

  public FragmentSelectDifferentUserLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutSelectBg, @NonNull RelativeLayout notAginAlertRl,
      @NonNull RelativeLayout rlSelctBg, @NonNull TextView selectBoxDescTv,
      @NonNull ImageView selectBoxIv, @NonNull ImageView selectOkBtn,
      @NonNull TextView selectTitleTv, @NonNull RecyclerView selectUserRecycler) {
    this.rootView = rootView;
    this.layoutSelectBg = layoutSelectBg;
    this.notAginAlertRl = notAginAlertRl;
    this.rlSelctBg = rlSelctBg;
    this.selectBoxDescTv = selectBoxDescTv;
    this.selectBoxIv = selectBoxIv;
    this.selectOkBtn = selectOkBtn;
    this.selectTitleTv = selectTitleTv;
    this.selectUserRecycler = selectUserRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectDifferentUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectDifferentUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only provides layout params. With attachToParent
    // true, a null parent would fail at addView.
    View root = inflater.inflate(R.layout.fragment_select_different_user_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectDifferentUserLayoutBinding bind(@NonNull View rootView) {
    // id holds the resource id of the first required child that is missing
    int id;
    // Seven id lookups run in sequence. For example, if the first two succeed and
    // select_box_desc_tv is missing, id is left at R.id.select_box_desc_tv and nothing after it is
    // searched.
    missingId: {
      id = R.id.layout_select_bg;
      RelativeLayout layoutSelectBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectBg == null) {
        break missingId;
      }

      id = R.id.not_agin_alert_rl;
      RelativeLayout notAginAlertRl = ViewBindings.findChildViewById(rootView, id);
      if (notAginAlertRl == null) {
        break missingId;
      }

      // The root is taken as rlSelctBg without a search. No id check happens here, and id keeps
      // R.id.not_agin_alert_rl until the next assignment.
      RelativeLayout rlSelctBg = (RelativeLayout) rootView;

      id = R.id.select_box_desc_tv;
      TextView selectBoxDescTv = ViewBindings.findChildViewById(rootView, id);
      if (selectBoxDescTv == null) {
        break missingId;
      }

      id = R.id.select_box_iv;
      ImageView selectBoxIv = ViewBindings.findChildViewById(rootView, id);
      if (selectBoxIv == null) {
        break missingId;
      }

      id = R.id.select_ok_btn;
      ImageView selectOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectOkBtn == null) {
        break missingId;
      }

      id = R.id.select_title_tv;
      TextView selectTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (selectTitleTv == null) {
        break missingId;
      }

      id = R.id.select_user_recycler;
      RecyclerView selectUserRecycler = ViewBindings.findChildViewById(rootView, id);
      if (selectUserRecycler == null) {
        break missingId;
      }

      // The root is cast again for rootView, so both of the first constructor arguments end up as
      // the same RelativeLayout.
      return new FragmentSelectDifferentUserLayoutBinding((RelativeLayout) rootView, layoutSelectBg,
          notAginAlertRl, rlSelctBg, selectBoxDescTv, selectBoxIv, selectOkBtn, selectTitleTv,
          selectUserRecycler);
    }
    // Names the first missing child by its resource name instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
