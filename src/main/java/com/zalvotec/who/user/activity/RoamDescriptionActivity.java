/*
 * Shows a fixed layout under a toolbar titled with a literal string, registering with SkinManager
 * in onCreate and unregistering in onDestroy.
 */
package com.zalvotec.who.user.activity;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zalvotec.common.core.base.activity.BaseActivity;
import com.zalvotec.who.user.R;

import androidx.annotation.Nullable;
import unnamed.SkinManager;
import unnamed.StatusBarHelper;

@StabilityInferred(parameters = 1)
public final class RoamDescriptionActivity extends BaseActivity {

    public static final int stabilityVersion = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_roam_description);
        initializeToolbar();
        // The title is a hard-coded literal rather than a string resource.
        setTitle("漫游说明");
        setNavigationClickListener(this);
        SkinManager.getInstance().register(this);
        StatusBarHelper.applyDefaultNavigationBar(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SkinManager.getInstance().unregister(this);
    }
}
