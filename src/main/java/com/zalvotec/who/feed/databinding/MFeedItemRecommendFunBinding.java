/*
 * Holds the views of the m_feed_item_recommend_fun layout: a title text, a FixScrollRecyclerView
 * list and a more image under a RelativeLayout root. inflate builds the view tree, and bind
 * resolves the three children in title, list, more order, throwing if one is absent, before the
 * constructor stores them.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.widget.FixScrollRecyclerView;
import com.zalvotec.who.feed.widget.SimpleImageView;
import com.zalvotec.who.feed.widget.SimpleTextView;

public final class MFeedItemRecommendFunBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FixScrollRecyclerView recommendList;

  @NonNull
  public final SimpleImageView recommendMore;

  @NonNull
  public final SimpleTextView recommendFunTitle;

  /**
   * Parameters come in title, list, more order, unlike the field order above; because the three
   * types differ, a swapped positional call fails to compile rather than mixing up views.
   */
  public MFeedItemRecommendFunBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleTextView recommendFunTitle, @NonNull FixScrollRecyclerView recommendList,
      @NonNull SimpleImageView recommendMore) {
    this.rootView = rootView;
    this.recommendList = recommendList;
    this.recommendMore = recommendMore;
    this.recommendFunTitle = recommendFunTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MFeedItemRecommendFunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MFeedItemRecommendFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.m_feed_item_recommend_fun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MFeedItemRecommendFunBinding bind(@NonNull View rootView) {
    // The lookups run title, then list, then more, and stop at the first null. If both
    // recommend_list and recommend_more are missing, id still holds recommend_list when the block
    // is left, so only that one is reported.
    int id;
    missingId: {
      id = R.id.recommend_fun_title;
      SimpleTextView recommendFunTitle = ViewBindings.findChildViewById(rootView, id);
      if (recommendFunTitle == null) {
        break missingId;
      }

      id = R.id.recommend_list;
      FixScrollRecyclerView recommendList = ViewBindings.findChildViewById(rootView, id);
      if (recommendList == null) {
        break missingId;
      }

      id = R.id.recommend_more;
      SimpleImageView recommendMore = ViewBindings.findChildViewById(rootView, id);
      if (recommendMore == null) {
        break missingId;
      }

      return new MFeedItemRecommendFunBinding((RelativeLayout) rootView, recommendFunTitle,
          recommendList, recommendMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
