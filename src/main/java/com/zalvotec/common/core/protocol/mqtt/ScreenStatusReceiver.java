/*
 * Logs screen-on and screen-off broadcasts to the local logger under the ScreenStatusReceiver tag.
 * Any other action is ignored.
 */
package com.zalvotec.common.core.protocol.mqtt;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.sdk.log.WBLoggerPrinter;

public class ScreenStatusReceiver extends BroadcastReceiver {
    public static final String TAG = "ScreenStatusReceiver";
    private static final String SCREEN_ON = "android.intent.action.SCREEN_ON";
    private static final String SCREEN_OFF = "android.intent.action.SCREEN_OFF";

    @Override
    public void onReceive(Context context, Intent intent) {

        // TextUtils.equals is null-safe, so an intent without an action matches neither branch.
        if (TextUtils.equals(SCREEN_ON, intent.getAction())) {
            WBLoggerPrinter builder = WBLogger.Local.tag(TAG);
            builder.d("screen_on");
        } else if (TextUtils.equals(SCREEN_OFF, intent.getAction())) {
            WBLoggerPrinter builder = WBLogger.Local.tag(TAG);
            builder.d("screen_off");
        }
    }
}
