/*
 * Static entry points for showing toasts, each forwarding to ToastUtil. Most methods take only
 * text or a string resource id and pass the application Context from AppContextHolder, so callers
 * need no Context; a few take a Context or Activity and pass it through, and some pass no Context
 * at all. Several names share one path: show(String), showMessage and showToast all end in
 * ToastUtil.showToast, and show(int), showToastRes and showResIdToast all end in
 * ToastUtil.showResIdToast. No state is kept here.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

public class AppToastUtil {

    /**
     * The string is resolved with the given context before forwarding, so resStrId must be a
     * string resource that context can read, and ToastUtil.showToast receives the finished text
     * rather than an id.
     */
    public static void showResToast(Context context,int resStrId){
        ToastUtil.showToast(context,context.getString(resStrId));
    }

    public static void show(String content) {
        showToast(content);
    }

    public static void showMessage(String content) {
        showToast(content);
    }

    public static void show(int resId) {
        showResIdToast(resId);
    }

    public static void show(Context context, int resStrId) {
        showResToast(context, resStrId);
    }

    /**
     * The Context comes from AppContextHolder, so this works with no Activity at hand, but only
     * once that holder can return the application.
     */
    public static void showToast(@NonNull String content) {
        ToastUtil.showToast(AppContextHolder.getApplication(), content);
    }

    public static void showDelayedToast(@NonNull String content, int duration) {
        ToastUtil.showDelayedToast(AppContextHolder.getApplication(), content, duration);
    }

    public static void showPositionedToast(@NonNull String content, int duration, int gravity) {
        ToastUtil.showPositionedToast(AppContextHolder.getApplication(), content, duration, gravity);
    }

    public static void showSafeToast(@NonNull String content) {
        // Both Build.MODEL and Build.VERSION.RELEASE must match exactly, so only that one device
        // model on that exact release takes ToastUtil.showCompatToast and every other device takes
        // the ordinary path; TextUtils.equals also accepts null values without throwing.
        if (TextUtils.equals("OPPO R11", Build.MODEL) && TextUtils.equals("8.1.0", Build.VERSION.RELEASE)) {
            ToastUtil.showCompatToast(AppContextHolder.getApplication(), content);
        } else {
            ToastUtil.showToast(AppContextHolder.getApplication(), content);
        }

    }

    public static void showDebugToast(boolean isDebug, @NonNull String content) {
        if (isDebug) {
            // When isDebug is false nothing is shown, so the caller decides per call; shown text
            // gets a fixed prefix, e.g. "saved" becomes "【Debug】saved".
            ToastUtil.showToast(AppContextHolder.getApplication(), "【Debug】" + content);
        }

    }

    public static void showToastRes(int resId) {
        showResIdToast(resId);
    }

    public static void showResIdToast(int resId) {
        ToastUtil.showResIdToast(AppContextHolder.getApplication(), resId);
    }

    public static void showPlainToast(String message) {
        ToastUtil.showPlainToast(AppContextHolder.getApplication(), message);
    }

    public static void showInfoToast(@NonNull String content) {
        ToastUtil.showInfoToast(AppContextHolder.getApplication(), content);
    }

    public static void showWarningToast(@NonNull String content) {
        ToastUtil.showWarningToast(AppContextHolder.getApplication(), content);
    }

    public static void showErrorToast(String message) {
        ToastUtil.showErrorToast(AppContextHolder.getApplication(), message);
    }

    public static void showCustomResToast(int resId) {
        ToastUtil.showCustomResToast(AppContextHolder.getApplication(), resId);
    }

    public static void showResToastAt(int resId, int offsetY) {
        ToastUtil.showResToastAt(AppContextHolder.getApplication(), resId, offsetY);
    }

    /**
     * Uses the given Activity instead of the application Context.
     */
    public static void showActivityResToast(Activity activity, int resId) {
        ToastUtil.showActivityResToast(activity, resId);
    }

    public static void showActivityToast(Activity activity, String message) {
        ToastUtil.showActivityToast(activity, message);
    }

    public static void showBriefToast(String message) {
        ToastUtil.showBriefToast(AppContextHolder.getApplication(), message);
    }

    public static void showTimedToast(String message, int duration) {
        ToastUtil.showTimedToast(AppContextHolder.getApplication(), message, duration);
    }


    /**
     * No Context is passed from here, unlike the neighbouring overloads.
     */
    public static void showRes(int resId) {
        ToastUtil.showRes(resId);
    }

    /**
     * Same as showResToastAt; the second argument is the vertical offset.
     */
    public static void showRes(int resId, int offsetY) {
        showResToastAt(resId, offsetY);
    }

    /**
     * Text counterpart of showResToastAt, with the same offsetY meaning.
     */
    public static void showText(String text, int offsetY) {
        ToastUtil.showTextAt(AppContextHolder.getApplication(), text, offsetY);
    }

    /**
     * No Context is passed from here.
     */
    public static void showSuccess(String message) {
        ToastUtil.showSuccess(message);
    }
}
