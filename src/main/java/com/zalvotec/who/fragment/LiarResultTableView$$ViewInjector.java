/*
 * Binds the arrow and middle-container views of a LiarResultTableView by resource id through a
 * Butter Knife finder, and fails if either is missing from the source. reset clears both fields so
 * the views can be released.
 */
package com.zalvotec.who.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.zalvotec.who.R;

public class LiarResultTableView$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final LiarResultTableView target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.arrow, "field 'arrow'");
        target.arrow = view;
        view = finder.findRequiredView(source, R.id.middle_container, "field 'middleContainer'");
        target.middleContainer = (LinearLayout) view;
    }

    public static void reset(LiarResultTableView target) {
        target.arrow = null;
        target.middleContainer = null;
    }
}
