/*
 * Binds the m_feed_item_recommend_fun_item layout, whose FrameLayout root holds two RCImageViews,
 * a RelativeLayout, a FlowAvatarLayout and three TextViews. The static inflate methods create the
 * tree from the layout and end in bind. bind finds all seven children, stops at the first missing
 * one with an exception, and otherwise builds a holder whose fields are final.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.widget.FlowAvatarLayout;
import com.zalvotec.core.widget.roundview.RCImageView;
import com.zalvotec.who.feed.R;

public final class MFeedItemRecommendFunItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RCImageView bottomBg;

  /**
   * Found by id among the views below the root, so it is a separate view from rootView even though
   * both are layout containers.
   */
  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final FlowAvatarLayout flowAvatar;

  @NonNull
  public final RCImageView ivImg;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  public MFeedItemRecommendFunItemBinding(@NonNull FrameLayout rootView,
      @NonNull RCImageView bottomBg, @NonNull RelativeLayout bottomLayout,
      @NonNull FlowAvatarLayout flowAvatar, @NonNull RCImageView ivImg, @NonNull TextView tvDesc,
      @NonNull TextView tvMsg, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.bottomBg = bottomBg;
    this.bottomLayout = bottomLayout;
    this.flowAvatar = flowAvatar;
    this.ivImg = ivImg;
    this.tvDesc = tvDesc;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, LayoutInflater does not apply the
   * root's own layout attributes, so whoever adds the root later supplies its layout params.
   */
  @NonNull
  public static MFeedItemRecommendFunItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MFeedItemRecommendFunItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.m_feed_item_recommend_fun_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findChildViewById result is checked before the next lookup, so a missing early view such
   * as bottom_bg stops the search before flow_avatar or tv_name are tried.
   */
  @NonNull
  public static MFeedItemRecommendFunItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_bg;
      RCImageView bottomBg = ViewBindings.findChildViewById(rootView, id);
      if (bottomBg == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.flow_avatar;
      FlowAvatarLayout flowAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flowAvatar == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RCImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new MFeedItemRecommendFunItemBinding((FrameLayout) rootView, bottomBg, bottomLayout,
          flowAvatar, ivImg, tvDesc, tvMsg, tvName);
    }
    // getResourceName turns the int id back into its package-qualified resource name for the
    // message, and the failure is raised as a NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
