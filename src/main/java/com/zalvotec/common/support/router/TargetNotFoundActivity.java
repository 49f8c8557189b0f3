/*
 * Activity routed at /target/notfound that shows an empty-state icon with a "not found" message
 * under a white toolbar with a back arrow, and reports a page view.
 */
package com.zalvotec.common.support.router;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.common.core.base.activity.BaseActivity;
import com.zalvotec.core.base.R;

import unnamed.TrackEventReporter;

@Route(path = "/target/notfound")
public class TargetNotFoundActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.zalvotec.business.base.R.layout.activity_target_notfound);
        initializeToolbar();
        setupToolbar();
        getEmptyManager()
                .setIconAndText(getResources().getDrawable(com.zalvotec.sdk.base.R.drawable.basic_base_empty_icon_router),
                        getString(com.zalvotec.business.base.R.string.str_not_found_uri))
                .show(99);
        // The empty view's text view is looked up by id and may be absent, hence the null check
        // before the message is forced to black.
        TextView text = (TextView) findViewById(com.zalvotec.sdk.base.R.id.empty_content);
        if (null != text) {
            text.setTextColor(Color.BLACK);
        }
        TrackEventReporter.reportPage(this);
    }

    private void setupToolbar() {
        setNavigationIconCus(R.drawable.icon_toolbar_back_light);
        // The activity itself handles the toolbar navigation click.
        setNavigationClickListener(this);
        setToolbarBackgroundColor(getResources().getColor(com.zalvotec.business.base.R.color.white));
    }
}
