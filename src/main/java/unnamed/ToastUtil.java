/*
 * Every public method ends in post. Some call it directly with a chosen duration, gravity and
 * offset. Others go through showToast (short, default position) or show(Context, int), which first
 * turns a resource id into text. post drops a null context or empty text, picks the context to
 * show with, then runs the toast at once on the main thread or queues it on a main-looper handler.
 * Most methods are aliases with the same behaviour.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Shows toasts on the main thread, from any thread. The forms without a Context use the
 * application from AppContextHolder. Empty texts are not shown.
 */
public class ToastUtil {
    private static final String TAG = "ToastUtil";

    /**
     * One handler on the main looper, so callers on any thread can hand toasts to it.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * Whatever this returns still passes post's null check, so a missing application only drops
     * the toast.
     */
    private static Context app() {
        return AppContextHolder.getApplication();
    }

    private static void post(final Context context, final CharSequence text, final int duration,
                             final int gravity, final int yOffset) {
        // Runs before the context is touched, so a null context never reaches
        // getApplicationContext.
        if (context == null || TextUtils.isEmpty(text)) return;
        // An Activity is kept as is; any other context becomes its application context when there
        // is one, else stays itself.
        final Context ctx = context instanceof Activity ? context : context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Runnable show = new Runnable() {
            @Override
            public void run() {
                try {
                    Toast toast = Toast.makeText(ctx, text, duration);
                    // Gravity 0 keeps the system's default position and ignores yOffset; the x
                    // offset is always 0.
                    if (gravity != 0) toast.setGravity(gravity, 0, yOffset);
                    toast.show();
                } catch (Exception e) {
                    // a window token gone with its activity only loses the toast
                    Log.w(TAG, "toast failed: " + e);
                }
            }
        };
        // Toast.makeText needs a thread with a Looper, so off the main thread the work is posted;
        // on it, the toast shows immediately and in call order.
        if (Looper.myLooper() == Looper.getMainLooper()) show.run();
        else MAIN.post(show);
    }

    private static String text(Context context, int resId) {
        // A null context yields null text, which post then drops.
        return context == null ? null : context.getString(resId);
    }

    // ===================== with a Context =====================

    public static void showToast(Context context, String text) {
        // Short duration and gravity 0, the default position every alias below inherits.
        post(context, text, Toast.LENGTH_SHORT, 0, 0);
    }

    public static void show(Context context, String text) {
        showToast(context, text);
    }

    public static void show(Context context, int resId) {
        // The same context resolves the string and shows the toast.
        showToast(context, text(context, resId));
    }

    public static void showText(Context context, String text) {
        showToast(context, text);
    }

    public static void showMessage(Context context, String text) {
        showToast(context, text);
    }

    public static void showById(Context context, int resId) {
        show(context, resId);
    }

    public static void showToastRes(Context context, int resId) {
        show(context, resId);
    }

    public static void showResToast(Context context, int resId) {
        show(context, resId);
    }

    public static void showResIdToast(Context context, int resId) {
        show(context, resId);
    }

    public static void showCustomResToast(Context context, int resId) {
        show(context, resId);
    }

    public static void showActivityResToast(Activity activity, int resId) {
        show(activity, resId);
    }

    public static void showActivityToast(Activity activity, String text) {
        showToast(activity, text);
    }

    public static void showPlainToast(Context context, String text) {
        showToast(context, text);
    }

    public static void showInfoToast(Context context, String text) {
        showToast(context, text);
    }

    public static void showWarningToast(Context context, String text) {
        showToast(context, text);
    }

    public static void showErrorToast(Context context, String text) {
        showToast(context, text);
    }

    public static void showBriefToast(Context context, String text) {
        showToast(context, text);
    }

    /** For devices whose toast window breaks when shown from the app context. */
    public static void showCompatToast(Context context, String text) {
        showToast(context, text);
    }

    public static void showDelayedToast(Context context, String text, int duration) {
        // Shown at once like the rest; duration goes straight to Toast.makeText, normally
        // Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
        post(context, text, duration, 0, 0);
    }

    public static void showTimedToast(Context context, String text, int duration) {
        post(context, text, duration, 0, 0);
    }

    public static void showPositionedToast(Context context, String text, int duration, int gravity) {
        // The gravity applies with x and y offsets of 0.
        post(context, text, duration, gravity, 0);
    }

    /** Shown near the top, offsetY pixels down. */
    public static void showResToastAt(Context context, int resId, int offsetY) {
        // With offsetY 100 the toast sits centered horizontally, 100 px below the top edge.
        post(context, text(context, resId), Toast.LENGTH_SHORT, Gravity.TOP | Gravity.CENTER_HORIZONTAL, offsetY);
    }

    /** Text shown near the top, offsetY pixels down (the text twin of showResToastAt). */
    public static void showTextAt(Context context, String text, int offsetY) {
        post(context, text, Toast.LENGTH_SHORT, Gravity.TOP | Gravity.CENTER_HORIZONTAL, offsetY);
    }

    // ===================== application context =====================

    public static void show(String text) {
        showToast(app(), text);
    }

    public static void show(int resId) {
        // The id is resolved against the application context, so text follows the application's
        // resources.
        show(app(), resId);
    }

    public static void showToast(String text) {
        showToast(app(), text);
    }

    public static void showMessage(String text) {
        showToast(app(), text);
    }

    public static void showText(String text) {
        showToast(app(), text);
    }

    public static void showTip(String text) {
        showToast(app(), text);
    }

    public static void showError(String text) {
        showToast(app(), text);
    }

    public static void showFail(String text) {
        showToast(app(), text);
    }

    public static void showSuccess(String text) {
        showToast(app(), text);
    }

    public static void showSafeToast(String text) {
        showToast(app(), text);
    }

    public static void showBriefToast(String text) {
        showToast(app(), text);
    }

    public static void showLong(String text) {
        // The only application-context form using Toast.LENGTH_LONG.
        post(app(), text, Toast.LENGTH_LONG, 0, 0);
    }

    public static void showRes(int resId) {
        show(app(), resId);
    }

    public static void showResource(int resId) {
        show(app(), resId);
    }

    public static void showToastRes(int resId) {
        show(app(), resId);
    }

    public static void showIfDebug(boolean debug, String text) {
        // With debug false nothing is shown or logged.
        if (debug) showToast(app(), text);
    }

    public static void showDebugToast(boolean debug, String text) {
        showIfDebug(debug, text);
    }

    /** Not shown to the user: written to the log under the given tag object's name. */
    public static void log(Object tag, String text) {
        // The tag is the passed object's simple class name, so passing a String logs under
        // "String"; a null tag uses TAG, and null text logs as "null".
        Log.d(tag == null ? TAG : tag.getClass().getSimpleName(), String.valueOf(text));
    }
}
