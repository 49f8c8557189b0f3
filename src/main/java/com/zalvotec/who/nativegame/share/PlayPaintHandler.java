/*
 * Shares the current painting when a message with code 100 (the value of
 * PlayPaintService.SHARE_PAINT_WHAT) arrives, but only if the top activity is a
 * PlayPaintAcitivity. Any exception thrown while finding that activity or sharing is swallowed.
 * Messages with other codes go to the base Handler.
 */
package com.zalvotec.who.nativegame.share;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.zalvotec.who.nativegame.activity.PlayPaintAcitivity;

import unnamed.ActivityUtils;
import kotlin.jvm.internal.Intrinsics;

public final class PlayPaintHandler extends Handler {

    /**
     * The looper decides which thread runs handleMessage; PlayPaintService passes the main looper.
     */
    public PlayPaintHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (msg.what == 100) {
            try {
                Activity topActivity = ActivityUtils.getTopActivity();

                // 仅当当前页面是画作页时分享画作
                if (topActivity instanceof PlayPaintAcitivity) {
                    ((PlayPaintAcitivity) topActivity).sharePaintToFeedCycle();
                }
            } catch (Exception e) {
            }
        } else {
            super.handleMessage(msg);
        }
    }
}
