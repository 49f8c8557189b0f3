/*
 * Logs the action of each broadcast it receives, under a fixed tag, to the local logger and does
 * nothing else.
 */
package com.zalvotec.who.voiceroom.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zalvotec.sdk.log.WBLogger;

public class AudioFloatNotificationBroadcaseReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        WBLogger.Local.tag("AudioFloatNotificationBroadcaseReceiver").d("====receiver==========" + intent.getAction());
    }
}
