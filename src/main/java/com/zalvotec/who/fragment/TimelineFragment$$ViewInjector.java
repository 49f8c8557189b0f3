/*
 * Binds the timeline fragment's recycler view and empty view by id; findRequiredView fails when
 * either view is missing. reset nulls both fields so the fragment stops holding views that have
 * been released.
 */
package com.zalvotec.who.fragment;

import butterknife.ButterKnife;

import com.zalvotec.common.widget.RefreshRecyclerView;
import com.zalvotec.who.R;
import com.zalvotec.widget.EmptyView;

public class TimelineFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final TimelineFragment target, Object source) {
    target.recyclerView = (RefreshRecyclerView) finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.emptyView = (EmptyView) finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
  }

  public static void reset(TimelineFragment target) {
    target.recyclerView = null;
    target.emptyView = null;
  }
}
