/*
 * Binds RoomActivity's refreshable list and empty view from the layout, failing if either id is
 * missing; reset nulls both fields again.
 */
package com.zalvotec.who.activity;

import butterknife.ButterKnife;

import com.zalvotec.common.widget.RefreshRecyclerView;
import com.zalvotec.who.R;
import com.zalvotec.widget.EmptyView;

public class RoomActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final RoomActivity target, Object source) {
        target.lv = (RefreshRecyclerView) finder.findRequiredView(source, R.id.lv, "field 'lv'");
        target.emptyView = (EmptyView) finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    }

    public static void reset(RoomActivity target) {
        target.lv = null;
        target.emptyView = null;
    }
}
