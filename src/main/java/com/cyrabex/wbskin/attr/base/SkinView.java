package com.cyrabex.wbskin.attr.base;

import android.view.View;

import java.util.List;

/**
 * A view with the skin attributes parsed from its tag; apply re-applies them all for the current
 * skin.
 */
public class SkinView {
    public View view;
    public List<SkinAttr> attrs;

    public SkinView(View view, List<SkinAttr> attrs) {
        this.view = view;
        this.attrs = attrs;
    }

    public void apply() {
        if (view == null || attrs == null) {
            return;
        }
        for (SkinAttr attr : attrs) {
            attr.apply(view);
        }
    }
}
