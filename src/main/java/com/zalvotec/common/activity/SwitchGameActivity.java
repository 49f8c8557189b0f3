/*
 * Forwards to a router url through a short-lived activity. Every static starter ends in start,
 * which skips a null context or an empty url, packs type and url into the intent and starts this
 * activity. onCreate navigates with RouteNavigator and finishes in the same call, so the activity
 * never shows content of its own.
 */
package com.zalvotec.common.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import unnamed.RouteNavigator;

/**
 * Switches from the game being left to the next page: started with the router url of the next
 * game, it opens that url once the previous game page is gone, then closes itself.
 */
public class SwitchGameActivity extends Activity {
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_ROUTER = "router";

    public static void start(Context context, int type, String router) {
        if (context == null || TextUtils.isEmpty(router)) {
            return;
        }
        Intent intent = new Intent(context, SwitchGameActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_ROUTER, router);
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-Activity context needs a new task, or Android
            // throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void launch(Context context, int type, String router) {
        start(context, type, router);
    }

    public static void launch(Context context, String router) {
        // This overload always sends type 1.
        start(context, 1, router);
    }

    public static void startWithRouter(Context context, int type, String router) {
        start(context, type, router);
    }

    public static void startSwitch(Context context, int type, String router) {
        start(context, type, router);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String router = getIntent().getStringExtra(EXTRA_ROUTER);
        if (!TextUtils.isEmpty(router)) {
            RouteNavigator.navigate(this, router);
        }
        // Finishes even when the url is missing, so an empty start leaves nothing on screen.
        finish();
    }
}
