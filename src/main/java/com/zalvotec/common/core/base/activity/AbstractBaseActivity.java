/*
 * Template for activities that inflate one layout in onCreate: subclasses supply the layout id and
 * an init step, and may call initToolbar to get the standard back-arrow toolbar on a white
 * background.
 */
package com.zalvotec.common.core.base.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.zalvotec.core.base.R;

public abstract class AbstractBaseActivity extends BaseActivity {
    public Context getContext() {
        return this;
    }

    public abstract int getContentViewLayoutId();

    public abstract void init(Bundle bundle);

    public void initToolbar() {
        initializeToolbar();
        setNavigationIconCus(R.drawable.icon_toolbar_back_light);
        setNavigationClickListener(this);
        setToolbarBackgroundColor(ContextCompat.getColor(this, com.zalvotec.business.base.R.color.white));
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout is set before init runs so that init can look up views; init also gets the
        // saved-state bundle, which is null on a first launch.
        setContentView(getContentViewLayoutId());
        init(bundle);
    }
}
