/*
 * Shows short toasts through the application context. A call made on the main thread shows the
 * toast at once, while a call from any other thread is posted to the main looper first. The alias
 * methods all forward to show, which does nothing for a null context or empty text.
 */
package com.zalvotec.common.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * 短提示：可在任意线程调用，空文字不提示
 */
public class ToastManager {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    public static void show(Context context, CharSequence text) {
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        // Falls back to the given context when it has no application context.
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        final CharSequence message = text;
        // Toasts must be created on the main thread, so calls from other threads go through
        // MAIN_HANDLER.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show();
        } else {
            MAIN_HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    public static void showToast(Context context, CharSequence text) {
        show(context, text);
    }

    public static void showText(Context context, CharSequence text) {
        show(context, text);
    }

    public static void showRes(Context context, int resId) {
        if (context != null) {
            // The resource string is resolved here, so an empty string resource shows nothing.
            show(context, context.getString(resId));
        }
    }

    /**
     * 只有错误码时提示错误码
     */
    public static void showCode(Context context, int code) {
        // The text is never empty, so with a non-null context a code of 500 always shows "error
        // code: 500".
        show(context, "error code: " + code);
    }
}
