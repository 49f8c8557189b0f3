package com.beldavia;

import android.content.Context;
import android.util.Log;

import unnamed.DensityUtils;

/**
 * Small helpers of the chat layer.
 */
public final class Tool {
    private Tool() {
    }

    /** The room name of a room address "name@service": the part before the '@'. */
    public static String parseRoomName(String roomAddress) {
        if (roomAddress == null) {
            return null;
        }
        int at = roomAddress.indexOf('@');
        return at < 0 ? roomAddress : roomAddress.substring(0, at);
    }

    public static void logi(String msg) {
        Log.i("Tool", msg);
    }

    public static void loge(String msg) {
        Log.e("Tool", msg);
    }

    /** Log lines of the paint game. */
    public static void logPaint(String msg) {
        Log.i("Paint", msg);
    }

    public static float getDensity(Context context) {
        return DensityUtils.getDensity(context);
    }
}
