/*
 * Ties the view tree inflated from game_invite_snack_layout to typed final fields: one for each
 * required child view, plus the RelativeLayout root. inflate creates the tree and hands its root
 * to bind. bind looks up each child by id, throws a NullPointerException naming the first id it
 * cannot find, and only then builds the binding, so any returned instance has every field set.
 */
package com.zalvotec.core.internalpush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.internalpush.R;
import com.zalvotec.core.internalpush.snack.view.FlowAvatarLayout;

public final class GameInviteSnackLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. This is the view that was inflated, not the parent passed to inflate.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View accept;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView ivCry;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivSmile;

  @NonNull
  public final FlowAvatarLayout rankUserLayout;

  @NonNull
  public final View refuse;

  @NonNull
  public final CardView rootBg;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvTitle;

  public GameInviteSnackLayoutBinding(@NonNull RelativeLayout rootView, @NonNull View accept,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView ivCry,
      @NonNull ImageView ivEmpty, @NonNull ImageView ivSmile,
      @NonNull FlowAvatarLayout rankUserLayout, @NonNull View refuse, @NonNull CardView rootBg,
      @NonNull Space space, @NonNull TextView tvAccept, @NonNull TextView tvCountDown,
      @NonNull TextView tvRefuse, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.accept = accept;
    this.contentLayout = contentLayout;
    this.ivCry = ivCry;
    this.ivEmpty = ivEmpty;
    this.ivSmile = ivSmile;
    this.rankUserLayout = rankUserLayout;
    this.refuse = refuse;
    this.rootBg = rootBg;
    this.space = space;
    this.tvAccept = tvAccept;
    this.tvCountDown = tvCountDown;
    this.tvRefuse = tvRefuse;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameInviteSnackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameInviteSnackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false even when attaching, so the parent still supplies layout
    // params from the XML attributes and the view is added by addView below. Passing true for
    // attachToParent requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.game_invite_snack_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameInviteSnackLayoutBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the missing view's id in "id".
    int id;
    // Lookups run in a fixed order through findChildViewById, which searches the root's children
    // and their subtrees but not the root itself. Only the first missing id is reported: if both
    // iv_cry and tv_title are absent, the message names iv_cry.
    missingId: {
      id = R.id.accept;
      View accept = ViewBindings.findChildViewById(rootView, id);
      if (accept == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iv_cry;
      ImageView ivCry = ViewBindings.findChildViewById(rootView, id);
      if (ivCry == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_smile;
      ImageView ivSmile = ViewBindings.findChildViewById(rootView, id);
      if (ivSmile == null) {
        break missingId;
      }

      id = R.id.rank_user_layout;
      FlowAvatarLayout rankUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankUserLayout == null) {
        break missingId;
      }

      id = R.id.refuse;
      View refuse = ViewBindings.findChildViewById(rootView, id);
      if (refuse == null) {
        break missingId;
      }

      id = R.id.root_bg;
      CardView rootBg = ViewBindings.findChildViewById(rootView, id);
      if (rootBg == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_accept;
      TextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      TextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast requires the layout's root to be
      // a RelativeLayout and throws ClassCastException otherwise.
      return new GameInviteSnackLayoutBinding((RelativeLayout) rootView, accept, contentLayout,
          ivCry, ivEmpty, ivSmile, rankUserLayout, refuse, rootBg, space, tvAccept, tvCountDown,
          tvRefuse, tvTitle);
    }
    // getResourceName turns the int id into its full name, such as <package>:id/tv_title, so the
    // message names the view instead of giving a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
