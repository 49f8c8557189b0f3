/*
 * Binds the two views of MessageListFragment: inject looks each one up by id in the given source,
 * fails with the quoted field name if it is absent, and casts it to the field's type; reset sets
 * both fields back to null.
 */
package com.zalvotec.who.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.zalvotec.who.R;
import com.zalvotec.who.widget.WBRecyclerView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class MessageListFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final MessageListFragment target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ptr_layout, "field 'ptrLayout'");
        target.ptrLayout = (PtrClassicFrameLayout) view;
        view = finder.findRequiredView(source, R.id.message_list, "field 'recyclerView'");
        target.recyclerView = (WBRecyclerView) view;
    }

    public static void reset(MessageListFragment target) {
        target.ptrLayout = null;
        target.recyclerView = null;
    }
}
