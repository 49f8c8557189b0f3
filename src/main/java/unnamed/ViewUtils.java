package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

/**
 * View and context helpers: visibility, taking a view out of its parent, whether a context's
 * activity is still usable, and network state.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    public static boolean isNetworkAvailable(Context context) {
        if (context == null) return false;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isNetworkConnected(Context context) {
        return isNetworkAvailable(context);
    }

    /**
     * Makes the view a square as wide as the screen, the size the paint player draws at.
     */
    public static void adjustViewSize(View view, Activity activity) {
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        params.height = width;
        view.setLayoutParams(params);
    }

    public static void show(View view) {
        if (view != null) view.setVisibility(View.VISIBLE);
    }

    public static void visible(View view) {
        show(view);
    }

    public static void hide(View view) {
        if (view != null) view.setVisibility(View.GONE);
    }

    public static void gone(View view) {
        hide(view);
    }

    public static void onClick(View view, View.OnClickListener listener) {
        if (view != null) view.setOnClickListener(listener);
    }

    /** Takes the view out of its parent, if it has one. */
    public static void removeFromParent(View view) {
        if (view == null) return;
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) ((ViewGroup) parent).removeView(view);
    }

    public static void detach(View view) {
        removeFromParent(view);
    }

    public static void releaseView(View view) {
        removeFromParent(view);
    }

    /** Copies size, margins and (between frame params) gravity from one set of params to another. */
    public static void copyLayoutParams(ViewGroup.LayoutParams from, ViewGroup.LayoutParams to) {
        if (from == null || to == null) return;
        to.width = from.width;
        to.height = from.height;
        if (from instanceof ViewGroup.MarginLayoutParams && to instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams f = (ViewGroup.MarginLayoutParams) from;
            ((ViewGroup.MarginLayoutParams) to).setMargins(f.leftMargin, f.topMargin, f.rightMargin, f.bottomMargin);
        }
        if (from instanceof FrameLayout.LayoutParams && to instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) to).gravity = ((FrameLayout.LayoutParams) from).gravity;
        }
    }

    /** False when the context is an activity that is finishing or gone. */
    public static boolean isValid(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            Context base = ((ContextWrapper) context).getBaseContext();
            if (base == context) break;
            context = base;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return context != null;
    }

    /** Maker and model, e.g. "Xiaomi MI 8". */
    public static String getDeviceName(Context context) {
        String model = Build.MODEL == null ? "" : Build.MODEL;
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;
        return model.toLowerCase().startsWith(maker.toLowerCase()) ? model : maker + " " + model;
    }
}
