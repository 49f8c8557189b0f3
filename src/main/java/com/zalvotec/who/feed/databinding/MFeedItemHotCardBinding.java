/*
 * Wraps one inflated m_feed_item_hot_card layout and exposes its RelativeLayout root and six child
 * views as final fields. Callers either go through inflate, which ends in bind, or call bind on a
 * view they already hold. bind looks up each child once and passes them all to the constructor, so
 * later code reads fields instead of searching the view tree again.
 */
package com.zalvotec.who.feed.databinding;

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

import com.zalvotec.who.feed.R;

public final class MFeedItemHotCardBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIconMore;

  @NonNull
  public final ImageView ivIconSearch;

  @NonNull
  public final ImageView ivJing;

  @NonNull
  public final ImageView ivNewTag;

  /**
   * Bound from R.id.rl_card_layout and typed as an ImageView, so the layout must put that id on an
   * ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView rlCardLayout;

  @NonNull
  public final TextView tvHotTag;

  public MFeedItemHotCardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIconMore,
      @NonNull ImageView ivIconSearch, @NonNull ImageView ivJing, @NonNull ImageView ivNewTag,
      @NonNull ImageView rlCardLayout, @NonNull TextView tvHotTag) {
    this.rootView = rootView;
    this.ivIconMore = ivIconMore;
    this.ivIconSearch = ivIconSearch;
    this.ivJing = ivJing;
    this.ivNewTag = ivNewTag;
    this.rlCardLayout = rlCardLayout;
    this.tvHotTag = tvHotTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MFeedItemHotCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent forced to false, so the parent only supplies layout params, then
   * adds the root itself when asked. A true flag therefore needs a non-null parent, because
   * parent.addView is called on it directly.
   */
  @NonNull
  public static MFeedItemHotCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.m_feed_item_hot_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MFeedItemHotCardBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so when a lookup fails the code after the labeled block
    // reports exactly that one. If iv_jing and tv_hot_tag are both absent, the lookups stop at
    // iv_jing and the message names it.
    int id;
    missingId: {
      id = R.id.iv_icon_more;
      ImageView ivIconMore = ViewBindings.findChildViewById(rootView, id);
      if (ivIconMore == null) {
        break missingId;
      }

      id = R.id.iv_icon_search;
      ImageView ivIconSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivIconSearch == null) {
        break missingId;
      }

      id = R.id.iv_jing;
      ImageView ivJing = ViewBindings.findChildViewById(rootView, id);
      if (ivJing == null) {
        break missingId;
      }

      id = R.id.iv_new_tag;
      ImageView ivNewTag = ViewBindings.findChildViewById(rootView, id);
      if (ivNewTag == null) {
        break missingId;
      }

      id = R.id.rl_card_layout;
      ImageView rlCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlCardLayout == null) {
        break missingId;
      }

      id = R.id.tv_hot_tag;
      TextView tvHotTag = ViewBindings.findChildViewById(rootView, id);
      if (tvHotTag == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type fails here with
      // a ClassCastException rather than with the missing-view error below.
      return new MFeedItemHotCardBinding((RelativeLayout) rootView, ivIconMore, ivIconSearch, ivJing,
          ivNewTag, rlCardLayout, tvHotTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
