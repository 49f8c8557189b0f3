package com.beldavia;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;

import unnamed.DensityUtils;
import unnamed.FileNameResolver;
import unnamed.SignUtils;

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

    public static void log(String msg) {
        Log.i("Tool", msg);
    }

    public static void logd(String msg) {
        Log.d("Tool", msg);
    }

    public static void debug(String msg) {
        Log.d("Tool", msg);
    }

    public static void print(String msg) {
        Log.i("Tool", msg);
    }

    public static void logDebug(String msg) {
        Log.d("Tool", msg);
    }

    public static void logInfo(String msg) {
        Log.i("Tool", msg);
    }

    public static void logVerbose(String msg) {
        Log.v("Tool", msg);
    }

    public static void logWarn(String msg) {
        Log.w("Tool", msg);
    }

    /** Log lines of a paint game round. */
    public static void logPaintRound(String msg) {
        Log.i("PaintRound", msg);
    }

    public static int getStatusBarHeight(Context context) {
        return DensityUtils.getStatusBarHeight(context);
    }

    /** The view's position on screen, {x, y}. */
    public static int[] getViewLocation(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location;
    }

    public static String getSDPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /** The view as it is drawn now, at its own size. */
    public static Bitmap getViewBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Writes the bitmap as getSDPath()/cyrabex/paint/fileName.png; answers the message to show. */
    public static String saveBitmap(Activity activity, Bitmap bitmap, String fileName) {
        File dir = new File(getSDPath() + "/cyrabex/paint");
        dir.mkdirs();
        File file = new File(dir, fileName + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return "已保存到 " + file.getAbsolutePath();
        } catch (IOException e) {
            return "保存失败";
        }
    }

    /** The shared keys are the HTTP layer's (SignUtils): none is in the tree, each answers "". */
    public static String getSignKey() {
        return SignUtils.getSignKey();
    }

    public static String getPublicSignKey() {
        return SignUtils.getSignKey();
    }

    public static String getEncryptKey() {
        return SignUtils.getEncryptKey();
    }

    public static String getPublicEncryptKey() {
        return SignUtils.getEncryptKey();
    }

    public static String getPayloadKey() {
        return SignUtils.getEncryptKey();
    }

    public static String getPublicPayloadKey() {
        return SignUtils.getEncryptKey();
    }

    public static byte[] getKey() {
        return SignUtils.getEncryptKey().getBytes();
    }

    /** The request signature: SignUtils.sign over the same parameters. */
    public static String sign(Map<String, String> params, String key, String timestamp, boolean withTimestamp) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.putAll(params);
        return SignUtils.sign(map, key, timestamp, withTimestamp);
    }

    public static String encrypt(String content, String key) {
        return SignUtils.encrypt(content, key);
    }

    /** Without a key the data came as it is (see encrypt), so it goes back unchanged. */
    public static byte[] decrypt(byte[] data, byte[] key) {
        if (key == null || key.length == 0) {
            return data;
        }
        return FileNameResolver.aesDecrypt(data, new String(key));
    }

    /** 0: the body can be parsed; 1: the ticket is no longer valid (SignUtils.checkErrorResponse). */
    public static int checkResponse(String json) {
        return SignUtils.checkErrorResponse(json);
    }
}
