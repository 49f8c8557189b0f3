package com.zalvotec.common.support.deeplink;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import unnamed.RouteNavigator;

/**
 * Landing screen the LinkedME deep link SDK opens (TaskLinkedME registers it): the link it carries
 * is handed to the app router and the screen closes at once.
 */
public class MiddleActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri data = getIntent() == null ? null : getIntent().getData();
        if (data != null) {
            RouteNavigator.navigate(this, data.toString());
        }
        finish();
    }
}
