/*
 * Binds RefreshHeader's three image fields by view id, with a field description for each. inject
 * fails through findRequiredView when any of those ids is absent, and reset nulls the same three
 * fields.
 */
package com.zalvotec.who.widget;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.zalvotec.who.R;

public class RefreshHeader$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.zalvotec.who.widget.RefreshHeader target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rota, "field 'rotaImage'");
        target.rotaImage = (ImageView) view;
        view = finder.findRequiredView(source, R.id.boll, "field 'bollImage'");
        target.bollImage = (ImageView) view;
        view = finder.findRequiredView(source, R.id.refresh_suc, "field 'refreshSucImage'");
        target.refreshSucImage = (ImageView) view;
    }

    public static void reset(com.zalvotec.who.widget.RefreshHeader target) {
        target.rotaImage = null;
        target.bollImage = null;
        target.refreshSucImage = null;
    }
}
