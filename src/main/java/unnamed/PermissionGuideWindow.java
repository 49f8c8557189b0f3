/*
 * Keeps one popup per instance in two fields: pendingShow holds the queued delayed show and
 * popupWindow holds the window on screen. showDelayed first calls dismiss, which clears both, and
 * then queues a show on a main-looper handler. show builds the view in code, anchors it to the
 * activity's decor view, and drops the reference if showing throws. The Companion instance exposes
 * the static liveness checks that callers use before asking for a permission.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zalvotec.business.base.R;

/**
 * Window at the top of the screen that tells why a permission is asked while the system
 * permission dialog is up. It is shown after a short delay, so a request answered at once (the
 * permission was already granted) never shows it; dismiss cancels a pending show.
 * The type picks the text: 3 camera, 4 and 8 microphone; other types show nothing.
 */
public class PermissionGuideWindow {
    /**
     * If the caller calls dismiss within these 500 ms, for example because the permission result
     * came back at once, the window never appears.
     */
    private static final long SHOW_DELAY_MS = 500L;

    public static final Companion Companion = new Companion();

    private final Context context;
    /**
     * Bound to the main looper, so the delayed show always runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private PopupWindow popupWindow;
    /**
     * Non-null only while a show is queued; it is cleared when the runnable runs or when dismiss
     * removes it.
     */
    private Runnable pendingShow;

    public PermissionGuideWindow(Context context) {
        this.context = context;
    }

    /**
     * A null, finishing or destroyed activity counts as dead, so no window is attached to it.
     */
    public static boolean isActivityAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    public static boolean isFragmentAlive(Fragment fragment) {
        // The fragment must be added, not detached, and its host activity must pass
        // isActivityAlive.
        return fragment != null && fragment.isAdded() && !fragment.isDetached() && isActivityAlive(fragment.getActivity());
    }

    public void showDelayed(final Activity activity, final int type) {
        // Cancels any earlier queued show and closes any shown window, so repeated calls leave at
        // most one popup.
        dismiss();
        pendingShow = new Runnable() {
            @Override
            public void run() {
                // Cleared before showing, so a later dismiss does not try to remove a runnable
                // that has already run.
                pendingShow = null;
                show(activity, type);
            }
        };
        handler.postDelayed(pendingShow, SHOW_DELAY_MS);
    }

    public void show(Activity activity, int type) {
        // The delayed run can fire after the activity has closed.
        if (!isActivityAlive(activity)) {
            return;
        }
        int titleRes;
        int descRes;
        // Any type other than 3, 4 or 8 returns before any view is built, so nothing is shown.
        if (type == 3) {
            titleRes = R.string.str_permission_camera2;
            descRes = R.string.str_permission_camera_desc2;
        } else if (type == 4 || type == 8) {
            titleRes = R.string.str_permission_mp2;
            descRes = R.string.str_permission_mp_desc2;
        } else {
            return;
        }
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        // Converts 16 dp to pixels; at density 2.0 the padding is 32 px on each side.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        content.setBackgroundColor(Color.WHITE);
        TextView title = new TextView(context);
        title.setText(titleRes);
        title.setTextColor(Color.BLACK);
        title.setTextSize(16);
        TextView desc = new TextView(context);
        desc.setText(descRes);
        desc.setTextColor(Color.DKGRAY);
        desc.setTextSize(14);
        content.addView(title);
        content.addView(desc);
        popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(false);
        View decor = activity.getWindow().getDecorView();
        try {
            // If showing throws, the field is reset so that dismiss does not touch a window that
            // never appeared.
            popupWindow.showAtLocation(decor, Gravity.TOP, 0, 0);
        } catch (Exception e) {
            popupWindow = null;
        }
    }

    public void dismiss() {
        if (pendingShow != null) {
            handler.removeCallbacks(pendingShow);
            pendingShow = null;
        }
        if (popupWindow != null) {
            // Any exception from dismiss is ignored, and the field is still cleared afterwards.
            try {
                popupWindow.dismiss();
            } catch (Exception ignored) {
            }
            popupWindow = null;
        }
    }

    /**
     * These methods only delegate to the outer static checks; canShow(Activity) and
     * isActivityAlive give the same answer.
     */
    public static final class Companion {
        public boolean canShow(Activity activity) {
            return isActivityAlive(activity);
        }

        public boolean canShow(Fragment fragment) {
            return isFragmentAlive(fragment);
        }

        public boolean isActivityAlive(Activity activity) {
            return PermissionGuideWindow.isActivityAlive(activity);
        }
    }
}
