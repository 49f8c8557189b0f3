package com.zalvotec.who.main.activity;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Lets the framework's own TabHost run under Robolectric. Robolectric's built-in ShadowTabHost keeps the tab specs
 * to itself and adds each indicator to the TabHost instead of its TabWidget, so getTabWidget().getChildTabViewAt(i)
 * is null for every tab; these shadows implement nothing, so TabHost and TabHost.TabSpec run their real code. A test
 * whose screen holds a tab host uses @Config(shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class}).
 */
@Implements(TabHost.class)
public class RealTabHost extends ShadowViewGroup {

    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }
}
