/*
 * Binds the views of game_invite_snack_layout_include, which is inflated straight into a caller's
 * container; that container then becomes the binding's root. It holds the same thirteen children
 * as GameInviteSnackLayoutBinding, under the same ids, and checks them the same way. The root is
 * typed only as View because it is whatever parent the caller passed.
 */
package com.zalvotec.core.internalpush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.internalpush.R;
import com.zalvotec.core.internalpush.snack.view.FlowAvatarLayout;

public final class GameInviteSnackLayoutIncludeBinding implements ViewBinding {
  @NonNull
  public final View rootView;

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

  public GameInviteSnackLayoutIncludeBinding(@NonNull View rootView, @NonNull View accept,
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
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GameInviteSnackLayoutIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so this check turns a null parent from a Java caller
    // into a NullPointerException with the message parent, before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent at once, so this binding
    // has no unattached form. The call's return value is ignored and the parent is bound instead.
    inflater.inflate(R.layout.game_invite_snack_layout_include, parent);
    // Because the parent is bound, lookups search all of its children, including any it held
    // before this inflation. The first child subtree with a matching id wins, so the parent should
    // not already hold views with these ids.
    return bind(parent);
  }

  @NonNull
  public static GameInviteSnackLayoutIncludeBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the missing view's id in "id".
    int id;
    // Uses the same fixed lookup order as the non-include binding, and the first missing id is the
    // one reported.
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

      // No cast is applied to the root here, so, unlike the RelativeLayout-rooted binding, this
      // construction cannot throw ClassCastException for the root.
      return new GameInviteSnackLayoutIncludeBinding(rootView, accept, contentLayout, ivCry,
          ivEmpty, ivSmile, rankUserLayout, refuse, rootBg, space, tvAccept, tvCountDown, tvRefuse,
          tvTitle);
    }
    // The id is resolved through the root's resources; it comes from this module's R, so the name
    // it yields belongs to this layout's views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
