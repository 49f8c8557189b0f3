/*
 * Wraps the paint_answer_like_float_view tree: a RelativeLayout root, three images, a text view
 * and two nested RelativeLayouts. inflate builds the tree and passes it to bind, which resolves
 * each required id below the root, stops at the first one missing and throws a
 * NullPointerException naming it. One field, paintAnswerLikeLayout, is not looked up by id but is
 * the root itself, so it and rootView hold the same object.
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

public final class PaintAnswerLikeFloatViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bgPaintLayout;

  /**
   * Bound from R.id.like_for_sb; likeOrBoomImage below comes from R.id.like_or_boom.
   */
  @NonNull
  public final TextView likeForSbText;

  @NonNull
  public final ImageView likeOrBoomImage;

  @NonNull
  public final ImageView likeUserIcon;

  /**
   * Same object as rootView; bind assigns it from the cast root rather than from an id lookup.
   */
  @NonNull
  public final RelativeLayout paintAnswerLikeLayout;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final RelativeLayout vipLayout;

  public PaintAnswerLikeFloatViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bgPaintLayout, @NonNull TextView likeForSbText,
      @NonNull ImageView likeOrBoomImage, @NonNull ImageView likeUserIcon,
      @NonNull RelativeLayout paintAnswerLikeLayout, @NonNull ImageView vipIcon,
      @NonNull RelativeLayout vipLayout) {
    this.rootView = rootView;
    this.bgPaintLayout = bgPaintLayout;
    this.likeForSbText = likeForSbText;
    this.likeOrBoomImage = likeOrBoomImage;
    this.likeUserIcon = likeUserIcon;
    this.paintAnswerLikeLayout = paintAnswerLikeLayout;
    this.vipIcon = vipIcon;
    this.vipLayout = vipLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaintAnswerLikeFloatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only for layout params; the root is attached through
   * addView when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static PaintAnswerLikeFloatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.paint_answer_like_float_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up six ids in the order bg_paint_like, like_for_sb, like_or_boom, like_user_icon,
   * vip_icon, vip_layout; a layout lacking both like_or_boom and vip_icon is reported as missing
   * like_or_boom.
   */
  @NonNull
  public static PaintAnswerLikeFloatViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bg_paint_like;
      RelativeLayout bgPaintLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgPaintLayout == null) {
        break missingId;
      }

      id = R.id.like_for_sb;
      TextView likeForSbText = ViewBindings.findChildViewById(rootView, id);
      if (likeForSbText == null) {
        break missingId;
      }

      id = R.id.like_or_boom;
      ImageView likeOrBoomImage = ViewBindings.findChildViewById(rootView, id);
      if (likeOrBoomImage == null) {
        break missingId;
      }

      id = R.id.like_user_icon;
      ImageView likeUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (likeUserIcon == null) {
        break missingId;
      }

      // The root's own id is never searched for, since findChildViewById looks only below
      // rootView; this cast throws ClassCastException for a non-RelativeLayout root before
      // vip_icon and vip_layout are checked.
      RelativeLayout paintAnswerLikeLayout = (RelativeLayout) rootView;

      id = R.id.vip_icon;
      ImageView vipIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      id = R.id.vip_layout;
      RelativeLayout vipLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipLayout == null) {
        break missingId;
      }

      return new PaintAnswerLikeFloatViewBinding((RelativeLayout) rootView, bgPaintLayout,
          likeForSbText, likeOrBoomImage, likeUserIcon, paintAnswerLikeLayout, vipIcon, vipLayout);
    }
    // Only reached through a break, with id still holding the lookup that failed, turned into its
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
