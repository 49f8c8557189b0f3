/*
 * Sets up the subclass's screen in onCreate: it sets the content view from getLayoutId and then
 * calls initViews, so the views exist before initViews runs.
 */
package com.zalvotec.who.base;

import android.content.Context;
import android.os.Bundle;

import com.zalvotec.who.R;

public abstract class BaseActivity extends com.zalvotec.who.activity.BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(getLayoutId());
        initViews();
    }

    protected abstract int getLayoutId();

    protected abstract void initViews();

    protected Context getActivityContext() {
        return this;
    }

    /**
     * onCreate does not call this. When called, it shows the toolbar with the back icon, binds
     * navigation to this activity and sets the toolbar text to white.
     */
    protected void initToolbar() {
        showToolbar();
        setNavigationIcon(R.drawable.new_back);
        bindNavigation(this);
        setToolbarTextColor(getResources().getColor(R.color.white));
    }
}
