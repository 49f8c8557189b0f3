/*
 * Keeps one loading dialog in a singleton and touches it only on the main thread; calls from other
 * threads are reposted to the main looper. Every public show overload leads to the private show.
 * That method dismisses the previous dialog, builds a new one, and arms a timed dismiss. dismiss
 * cancels that timer and drops the reference.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zalvotec.sdk.loading.fragment.WBLoadingDialogFragment;

/**
 * The one loading dialog shown over the current page. Showing again replaces the previous
 * dialog; a timeout dismisses it by itself.
 */
public class LoadingDialogManager {

    private static final LoadingDialogManager INSTANCE = new LoadingDialogManager();

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single shared runnable lets removeCallbacks cancel exactly the pending timeout, and an
     * off-thread dismiss reuses it.
     */
    private final Runnable timeoutDismiss = new Runnable() {
        @Override
        public void run() {
            dismiss();
        }
    };

    private WBLoadingDialogFragment.LoadingDialog dialog;

    public static LoadingDialogManager getInstance() {
        return INSTANCE;
    }

    public void show(Context context, String tips) {
        show(context, tips, false, 0L);
    }

    public void show(Context context, String tips, boolean cancelable) {
        show(context, tips, cancelable, 0L);
    }

    public void show(Context context, String tips, long timeoutMillis) {
        show(context, tips, false, timeoutMillis);
    }

    public void show(Context context, long timeoutMillis, boolean cancelable) {
        show(context, null, cancelable, timeoutMillis);
    }

    public void showTimer(Context context, long timeoutMillis, boolean cancelable) {
        show(context, null, cancelable, timeoutMillis);
    }

    public void showLoading(Context context, long timeoutMillis, boolean cancelable) {
        show(context, null, cancelable, timeoutMillis);
    }

    /** cancelable lets a touch outside close it; 0 means no timeout. */
    private void show(final Context context, final String tips, final boolean cancelable, final long timeoutMillis) {
        // Off the main thread the whole call is reposted with the same arguments and re-enters
        // here on the main looper.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    show(context, tips, cancelable, timeoutMillis);
                }
            });
            return;
        }
        if (context == null) return;
        // No dialog is shown over a finishing or destroyed activity.
        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            return;
        }
        // Clears the previous dialog and its pending timeout first, so an earlier timer cannot
        // close this dialog.
        dismiss();
        try {
            dialog = new WBLoadingDialogFragment.LoadingDialog(context, false, cancelable);
            dialog.show();
            dialog.setTips(tips);
        } catch (Exception e) {
            // a context that cannot hold a window only loses the dialog
            dialog = null;
            return;
        }
        // A negative timeout arms no timer either; 5000 dismisses after five seconds unless
        // dismiss runs first.
        if (timeoutMillis > 0) handler.postDelayed(timeoutDismiss, timeoutMillis);
    }

    public void dismiss() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // Posts the timeout runnable, which calls dismiss again on the main thread.
            handler.post(timeoutDismiss);
            return;
        }
        handler.removeCallbacks(timeoutDismiss);
        if (dialog != null) {
            try {
                if (dialog.isShowing()) dialog.dismiss();
            } catch (Exception ignored) {
                // the window went away with its activity
            }
            dialog = null;
        }
    }
}
