/*
 * Binds a list item whose root is a ConstraintLayout, built from four AppCompatImageViews, two
 * AppCompatTextViews, a LinearLayoutCompat and a NineGridImageView. inflate creates the view tree
 * and bind resolves all eight children by id. Unlike the dialog binding, this item has no optional
 * children, so a missing one always ends in a NullPointerException that names its resource. The
 * binding only holds the resolved view references.
 */
package com.zalvotec.who.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.widget.NineGridImageView;
import com.zalvotec.who.share.R;

public final class ShareCompItemRecommendListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivShareComHeadArea;

  @NonNull
  public final AppCompatImageView ivShareComUserIcon;

  @NonNull
  public final AppCompatImageView ivShareComUserIconSel;

  /**
   * Typed as LinearLayoutCompat. A view with this id of another class makes bind throw
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final LinearLayoutCompat llTvShareComUserStatus;

  @NonNull
  public final NineGridImageView nvShareComGroupIcon;

  @NonNull
  public final AppCompatTextView shareComUserStatus;

  @NonNull
  public final AppCompatImageView shareComUserStatusIcon;

  @NonNull
  public final AppCompatTextView tvShareComUserName;

  /**
   * Copies the eight resolved children and the root into final fields with no validation. bind is
   * the checked way to build an instance.
   */
  public ShareCompItemRecommendListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivShareComHeadArea, @NonNull AppCompatImageView ivShareComUserIcon,
      @NonNull AppCompatImageView ivShareComUserIconSel,
      @NonNull LinearLayoutCompat llTvShareComUserStatus,
      @NonNull NineGridImageView nvShareComGroupIcon,
      @NonNull AppCompatTextView shareComUserStatus,
      @NonNull AppCompatImageView shareComUserStatusIcon,
      @NonNull AppCompatTextView tvShareComUserName) {
    this.rootView = rootView;
    this.ivShareComHeadArea = ivShareComHeadArea;
    this.ivShareComUserIcon = ivShareComUserIcon;
    this.ivShareComUserIconSel = ivShareComUserIconSel;
    this.llTvShareComUserStatus = llTvShareComUserStatus;
    this.nvShareComGroupIcon = nvShareComGroupIcon;
    this.shareComUserStatus = shareComUserStatus;
    this.shareComUserStatusIcon = shareComUserStatusIcon;
    this.tvShareComUserName = tvShareComUserName;
  }

  /**
   * Narrows the root to ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the item is detached and its root layout_* attributes are not
   * resolved against a container.
   */
  @NonNull
  public static ShareCompItemRecommendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and calls parent.addView only when attachToParent is true; that
   * path needs a non-null parent.
   */
  @NonNull
  public static ShareCompItemRecommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.share_comp_item_recommend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in alphabetical order of the id names, and each sets id first, so when several
   * views are missing only the first in that order is reported. For example, if both
   * nv_share_com_group_icon and tv_share_com_user_name are absent, the exception names
   * nv_share_com_group_icon, because its check comes earlier.
   */
  @NonNull
  public static ShareCompItemRecommendListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_share_com_head_area;
      AppCompatImageView ivShareComHeadArea = ViewBindings.findChildViewById(rootView, id);
      if (ivShareComHeadArea == null) {
        break missingId;
      }

      id = R.id.iv_share_com_user_icon;
      AppCompatImageView ivShareComUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivShareComUserIcon == null) {
        break missingId;
      }

      id = R.id.iv_share_com_user_icon_sel;
      AppCompatImageView ivShareComUserIconSel = ViewBindings.findChildViewById(rootView, id);
      if (ivShareComUserIconSel == null) {
        break missingId;
      }

      id = R.id.ll_tv_share_com_user_status;
      // The generic lookup casts at this assignment, so a view of the wrong class throws
      // ClassCastException here instead of breaking out.
      LinearLayoutCompat llTvShareComUserStatus = ViewBindings.findChildViewById(rootView, id);
      if (llTvShareComUserStatus == null) {
        break missingId;
      }

      id = R.id.nv_share_com_group_icon;
      NineGridImageView nvShareComGroupIcon = ViewBindings.findChildViewById(rootView, id);
      if (nvShareComGroupIcon == null) {
        break missingId;
      }

      id = R.id.share_com_user_status;
      AppCompatTextView shareComUserStatus = ViewBindings.findChildViewById(rootView, id);
      if (shareComUserStatus == null) {
        break missingId;
      }

      id = R.id.share_com_user_status_icon;
      AppCompatImageView shareComUserStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareComUserStatusIcon == null) {
        break missingId;
      }

      id = R.id.tv_share_com_user_name;
      AppCompatTextView tvShareComUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvShareComUserName == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views. The cast requires the root to be a
      // ConstraintLayout.
      return new ShareCompItemRecommendListBinding((ConstraintLayout) rootView, ivShareComHeadArea,
          ivShareComUserIcon, ivShareComUserIconSel, llTvShareComUserStatus, nvShareComGroupIcon,
          shareComUserStatus, shareComUserStatusIcon, tvShareComUserName);
    }
    // Converts the failing int id into its package:id/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
