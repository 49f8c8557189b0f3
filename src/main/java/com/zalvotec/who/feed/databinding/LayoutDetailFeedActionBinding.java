/*
 * Gives typed references to the fifteen child views of the layout_detail_feed_action layout and to
 * its ConstraintLayout root. Both inflate overloads end in bind. bind looks up each child by id
 * and passes them all to the constructor, so a holder is only built when every one of the fifteen
 * views was found. The fields are final and set once, so an instance keeps the same views for its
 * whole life. Callers read the fields directly and put getRoot on screen.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.widget.FlowAvatarLayout;
import com.zalvotec.sdk.svga.SVGAImageView;
import com.zalvotec.who.feed.R;

public final class LayoutDetailFeedActionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView commentCountTv;

  @NonNull
  public final ImageView commentIcon;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final TextView likeCountTv;

  @NonNull
  public final TextView likeHeartCountTv;

  @NonNull
  public final LinearLayout likeHeartLayout;

  @NonNull
  public final LinearLayout likeLayout;

  @NonNull
  public final SVGAImageView mFeedLikeAni;

  @NonNull
  public final ImageView mFeedLikeIcon;

  @NonNull
  public final ImageView noCommentIcon;

  @NonNull
  public final FlowAvatarLayout rankUserLayout;

  @NonNull
  public final ImageView roseIcon;

  @NonNull
  public final TextView shareCountTv;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final LinearLayout shareLayout;

  public LayoutDetailFeedActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commentCountTv, @NonNull ImageView commentIcon,
      @NonNull LinearLayout commentLayout, @NonNull TextView likeCountTv,
      @NonNull TextView likeHeartCountTv, @NonNull LinearLayout likeHeartLayout,
      @NonNull LinearLayout likeLayout, @NonNull SVGAImageView mFeedLikeAni,
      @NonNull ImageView mFeedLikeIcon, @NonNull ImageView noCommentIcon,
      @NonNull FlowAvatarLayout rankUserLayout, @NonNull ImageView roseIcon,
      @NonNull TextView shareCountTv, @NonNull ImageView shareIcon,
      @NonNull LinearLayout shareLayout) {
    this.rootView = rootView;
    this.commentCountTv = commentCountTv;
    this.commentIcon = commentIcon;
    this.commentLayout = commentLayout;
    this.likeCountTv = likeCountTv;
    this.likeHeartCountTv = likeHeartCountTv;
    this.likeHeartLayout = likeHeartLayout;
    this.likeLayout = likeLayout;
    this.mFeedLikeAni = mFeedLikeAni;
    this.mFeedLikeIcon = mFeedLikeIcon;
    this.noCommentIcon = noCommentIcon;
    this.rankUserLayout = rankUserLayout;
    this.roseIcon = roseIcon;
    this.shareCountTv = shareCountTv;
    this.shareIcon = shareIcon;
    this.shareLayout = shareLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, typed as the layout's top-level
    // ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static LayoutDetailFeedActionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller must add
    // getRoot to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailFeedActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from the root's layout_
    // attributes. attachToRoot stays false because with true, LayoutInflater returns the parent
    // instead of the layout root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.layout_detail_feed_action, parent, false);
    // A caller that passes true must also pass a non-null parent, because the parent is
    // dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetailFeedActionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this labelled block to the exception code after it. Full
    // success returns from inside the block, so the code after it runs only when a view is
    // missing.
    missingId: {
      // id is assigned before each lookup, so after a break it still names the view that was
      // absent. Lookups run in this fixed order and the first gap wins: if both like_count_tv and
      // share_icon are absent, the error names like_count_tv.
      id = R.id.comment_count_tv;
      TextView commentCountTv = ViewBindings.findChildViewById(rootView, id);
      if (commentCountTv == null) {
        break missingId;
      }

      id = R.id.comment_icon;
      ImageView commentIcon = ViewBindings.findChildViewById(rootView, id);
      if (commentIcon == null) {
        break missingId;
      }

      id = R.id.comment_layout;
      LinearLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.like_count_tv;
      TextView likeCountTv = ViewBindings.findChildViewById(rootView, id);
      if (likeCountTv == null) {
        break missingId;
      }

      id = R.id.like_heart_count_tv;
      TextView likeHeartCountTv = ViewBindings.findChildViewById(rootView, id);
      if (likeHeartCountTv == null) {
        break missingId;
      }

      id = R.id.like_heart_layout;
      LinearLayout likeHeartLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeHeartLayout == null) {
        break missingId;
      }

      id = R.id.like_layout;
      LinearLayout likeLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeLayout == null) {
        break missingId;
      }

      id = R.id.m_feed_like_ani;
      SVGAImageView mFeedLikeAni = ViewBindings.findChildViewById(rootView, id);
      if (mFeedLikeAni == null) {
        break missingId;
      }

      id = R.id.m_feed_like_icon;
      ImageView mFeedLikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (mFeedLikeIcon == null) {
        break missingId;
      }

      id = R.id.no_comment_icon;
      ImageView noCommentIcon = ViewBindings.findChildViewById(rootView, id);
      if (noCommentIcon == null) {
        break missingId;
      }

      id = R.id.rank_user_layout;
      FlowAvatarLayout rankUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankUserLayout == null) {
        break missingId;
      }

      id = R.id.rose_icon;
      ImageView roseIcon = ViewBindings.findChildViewById(rootView, id);
      if (roseIcon == null) {
        break missingId;
      }

      id = R.id.share_count_tv;
      TextView shareCountTv = ViewBindings.findChildViewById(rootView, id);
      if (shareCountTv == null) {
        break missingId;
      }

      id = R.id.share_icon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      // The cast happens only after all fifteen children were found. A root that is not a
      // ConstraintLayout fails here with a ClassCastException instead of the missing-view error.
      return new LayoutDetailFeedActionBinding((ConstraintLayout) rootView, commentCountTv,
          commentIcon, commentLayout, likeCountTv, likeHeartCountTv, likeHeartLayout, likeLayout,
          mFeedLikeAni, mFeedLikeIcon, noCommentIcon, rankUserLayout, roseIcon, shareCountTv,
          shareIcon, shareLayout);
    }
    // getResourceName yields the full name in package:type/entry form, so the message carries the
    // id's entry name, such as rose_icon, instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a null return, so callers never receive a
    // holder with holes in it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
