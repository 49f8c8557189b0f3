/*
 * Binds the topic list's recycler view by id through findRequiredView, and reset nulls that field
 * after the view is destroyed.
 */
package com.zalvotec.who.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.zalvotec.who.R;

public class TopicListFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final TopicListFragment target, Object source) {
    target.commonRv = (RecyclerView) finder.findRequiredView(source, R.id.common_rv, "field 'commonRv'");
  }

  public static void reset(TopicListFragment target) {
    target.commonRv = null;
  }
}
