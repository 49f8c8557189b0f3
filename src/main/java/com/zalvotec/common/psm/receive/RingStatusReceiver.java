/*
 * Logs the new ringer mode whenever a ringer mode change broadcast arrives and ignores any other
 * action.
 */
package com.zalvotec.common.psm.receive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.text.TextUtils;

import com.zalvotec.sdk.log.WBLogger;

/**
 * Only logs ringer mode changes locally; it sends no report.
 */
public class RingStatusReceiver extends BroadcastReceiver {
    public static final String TAG = "RingStatusReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        // TextUtils.equals accepts a null action, so an intent without one is skipped rather than
        // failing.
        if (TextUtils.equals(AudioManager.RINGER_MODE_CHANGED_ACTION, intent.getAction())) {
            // When the broadcast carries no mode extra, -1 is logged.
            int mode = intent.getIntExtra(AudioManager.EXTRA_RINGER_MODE, -1);
            WBLogger.Local.tag(TAG).d("ringer_mode " + mode);
        }
    }
}
