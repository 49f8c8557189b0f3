/*
 * Looks up the recycler view and the empty view of an InboxActivity and stores them in its fields;
 * reset clears both fields.
 */
package com.zalvotec.who.inbox;

import butterknife.ButterKnife;

import com.zalvotec.common.widget.RefreshRecyclerView;
import com.zalvotec.who.R;
import com.zalvotec.widget.EmptyView;

public class InboxActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.zalvotec.who.inbox.InboxActivity target, Object source) {
    // Each lookup is required, so a layout lacking either id fails here, with the quoted field
    // name as its description.
    target.recyclerView = ((RefreshRecyclerView) finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"));
    target.emptyView = ((EmptyView) finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"));
  }

  public static void reset(com.zalvotec.who.inbox.InboxActivity target) {
    target.recyclerView = null;
    target.emptyView = null;
  }
}
