package unnamed;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.callback.NavigationCallback;

/**
 * Opens app route URLs (cyrabex://...) and pages. BaseJumpHandler implements every entry; the
 * jump handlers (JumpHandler, PushJumpHandler, PushRouteHandler, PathRouter, ...) override the
 * ones they rewrite. RouteNavigator calls it.
 */
public interface Navigator {

    void openUrl(Context context, String url);

    void openUrlForResult(Activity activity, String url, int requestCode);

    void openActivityForResult(Activity activity, String url, int requestCode);

    void openWithRequestCode(Context context, String url, int requestCode);

    void openWithCallback(Context context, String url, int requestCode, NavigationCallback callback);

    void openAsync(Context context, String url, NavigationCallback callback);

    /**
     * @param flags       intent flags, -1 for none
     * @param requestCode -1 when no result is wanted
     */
    void openFull(Context context, String url, int flags, int requestCode, NavigationCallback callback);

    /** Opens a push's jump URL. */
    void handleJump(Context context, String url);

    void jumpToPage(Context context, String url);

    void handlePushUri(Context context, String uri);

    /** Adds the route's fragment to the activity, into container (-1: no container) under tag. */
    void navigate(Context context, String url, String tag, int container);

    void navigateDefault(Context context, String url, String tag);
}
