/*
 * Binds the list, the empty-list container with its two text lines, and the empty view from the
 * layout into CaicaiFragment's fields; reset sets all five back to null.
 */
package com.zalvotec.who.fragment;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalvotec.common.widget.RefreshRecyclerView;
import com.zalvotec.who.R;
import com.zalvotec.widget.EmptyView;

public class CaicaiFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, CaicaiFragment target, Object source) {
        // findRequiredView fails straight away if the id is missing from the layout, and its
        // message names the field that needed it.
        target.refreshRecyclerView = ((RefreshRecyclerView) finder.findRequiredView(source, R.id.caicai_recyclerView, "field 'refreshRecyclerView'"));
        target.llListNull = ((LinearLayout) finder.findRequiredView(source, R.id.ll_list_null, "field 'llListNull'"));
        target.tvListNull1 = ((TextView) finder.findRequiredView(source, R.id.tv_list_null_1, "field 'tvListNull1'"));
        target.tvListNull2 = ((TextView) finder.findRequiredView(source, R.id.tv_list_null_2, "field 'tvListNull2'"));
        target.emptyView = ((EmptyView) finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"));
    }

    public static void reset(CaicaiFragment target) {
        target.refreshRecyclerView = null;
        target.llListNull = null;
        target.tvListNull1 = null;
        target.tvListNull2 = null;
        target.emptyView = null;
    }
}
