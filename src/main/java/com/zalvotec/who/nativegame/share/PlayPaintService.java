/*
 * A bound service that lets clients ask the painting page on screen to share its painting. Its
 * binder is a Messenger over a PlayPaintHandler on the main looper, so each Message a client sends
 * is handled on the main thread. A message with code SHARE_PAINT_WHAT (100) triggers the share.
 */
package com.zalvotec.who.nativegame.share;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import android.os.Messenger;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

/**
 * 分享服务：接收分享消息，再使用handler通知当前画作页面分享画作
 *
 * */
public final class PlayPaintService extends Service {

    @NonNull
    public final PlayPaintHandler handler;

    @NonNull
    public final Messenger messenger;

    public static final int SHARE_PAINT_WHAT = 100;

    @NonNull
    public static final Companion Companion = new Companion();


    public static final class Companion {

        public Companion() {
        }

    }

    public PlayPaintService() {
        handler = new PlayPaintHandler(Looper.getMainLooper());
        messenger = new Messenger(handler);
    }

    @Nullable
    @Override
    public IBinder onBind(@Nullable Intent intent) {
        // Each bind returns the binder of the same Messenger, so every client talks to the one
        // handler.
        return messenger.getBinder();
    }

}
