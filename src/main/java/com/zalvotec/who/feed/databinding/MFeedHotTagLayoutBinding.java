/*
 * Wraps the hot topic layout, a LinearLayout root containing a ViewPager of topic pages and a
 * WBIndicatorContainer for its page dots. inflate loads the layout without attaching it,
 * optionally adds it to the parent, and passes the root to bind. bind looks up the indicator first
 * and the pager second. It builds the binding only when both views are found, and otherwise throws
 * a NullPointerException naming the first missing id.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zalvotec.sdk.ui.indicator.WBIndicatorContainer;
import com.zalvotec.who.feed.R;

public final class MFeedHotTagLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final WBIndicatorContainer layoutDotLl;

  @NonNull
  public final ViewPager mFeedTopicPage;

  public MFeedHotTagLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull WBIndicatorContainer layoutDotLl, @NonNull ViewPager mFeedTopicPage) {
    this.rootView = rootView;
    this.layoutDotLl = layoutDotLl;
    this.mFeedTopicPage = mFeedTopicPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MFeedHotTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MFeedHotTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps its layout parameters. A null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.m_feed_hot_tag_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MFeedHotTagLayoutBinding bind(@NonNull View rootView) {
    // id is left at the id of the failed lookup, which is how the exception below names it.
    int id;
    missingId: {
      // The indicator is checked before the pager, so if both are absent only layout_dot_ll is
      // reported.
      id = R.id.layout_dot_ll;
      WBIndicatorContainer layoutDotLl = ViewBindings.findChildViewById(rootView, id);
      if (layoutDotLl == null) {
        break missingId;
      }

      id = R.id.m_feed_topic_page;
      ViewPager mFeedTopicPage = ViewBindings.findChildViewById(rootView, id);
      if (mFeedTopicPage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new MFeedHotTagLayoutBinding((LinearLayout) rootView, layoutDotLl, mFeedTopicPage);
    }
    // The message ends with the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
