/*
 * Binds the view with id common_rv from the given source into CommonListFragment's commonRv field,
 * and reset sets that field back to null.
 */
package com.zalvotec.who.fragment;

import butterknife.ButterKnife;

import com.zalvotec.who.R;
import com.zalvotec.who.widget.WBRecyclerView;

public class CommonListFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, CommonListFragment target, Object source) {
        target.commonRv = (WBRecyclerView) finder.findRequiredView(source, R.id.common_rv, "field 'commonRv'");
    }

    public static void reset(CommonListFragment target) {
        target.commonRv = null;
    }
}
