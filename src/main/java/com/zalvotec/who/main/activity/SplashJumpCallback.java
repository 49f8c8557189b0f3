/*
 * Navigation callback that finishes the splash screen with a fixed transition once its route
 * arrives, first opening any ad link saved in jumpUrl.
 */
package com.zalvotec.who.main.activity;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.zalvotec.core.pickimage.R;

import unnamed.RouteNavigator;

class SplashJumpCallback extends NavCallback {
    private final SplashActivity splashActivity;

    SplashJumpCallback(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void onArrival(Postcard postcard) {
        // The link is cleared after opening so a later arrival cannot open it again.
        if (!TextUtils.isEmpty(splashActivity.jumpUrl)) {
            RouteNavigator.navigate(splashActivity, splashActivity.jumpUrl);
            splashActivity.jumpUrl = "";
        }
        splashActivity.finish();
        Activity activity = splashActivity;
        activity.overridePendingTransition(R.anim.basic_base_stand, R.anim.basic_base_stand);
    }
}
