package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.launcher.ARouter;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.Map;

/**
 * Opens a route URL with ARouter: the URL's path picks the page, its query becomes the page's
 * extras (see putQuery); a short link (cyrabex://chat/show, /chat/show) is expanded first, as RouteNavigator does. Empty URLs and the no-jump URL are ignored. From an Activity a request code asks for a
 * result; other contexts open the page in a new task.
 */
public class BaseJumpHandler implements Navigator {

    public static final String NO_JUMP_URL = "cyrabex://nojump/nojump";

    public Postcard build(String url) {
        return ARouter.getInstance().build(Uri.parse(UrlBuilder.toFullUrl(url)));
    }

    public static boolean isNoJump(String url) {
        return TextUtils.isEmpty(url) || TextUtils.equals(url, NO_JUMP_URL);
    }

    @Override
    public void openFull(Context context, String url, int flags, int requestCode, NavigationCallback callback) {
        if (context == null || isNoJump(url)) return;
        Postcard postcard = build(url);
        // A link with no route behind it may be a game link (cyrabex://{host}/joingame/joingame?_info=...): the
        // registry hands those to the game launcher's listener (the join-game service).
        try {
            LogisticsCenter.completion(postcard);
        } catch (NoRouteFoundException e) {
            if (UriHandlerRegistry.getInstance().handleGameUri(context, UrlBuilder.toFullUrl(url))) return;
        }
        // A fragment route (a room launcher, a dialog page) is placed on the activity as RouteNavigator places it.
        if (postcard.getType() == RouteType.FRAGMENT) {
            RouteNavigator.navigateFull(context, url, flags, requestCode, callback);
            return;
        }
        putQuery(postcard);
        if (flags != -1) {
            postcard.withFlags(flags);
        }
        if (context instanceof Activity) {
            postcard.navigation((Activity) context, requestCode, callback);
        } else {
            postcard.navigation(context, callback);
        }
    }

    /**
     * The link's query as the pages read it: each parameter under its own name, and each key of its _info object
     * (Base64 JSON), as strings; ARouter has already put the route's declared parameters, typed, and they stay.
     */
    public static void putQuery(Postcard postcard) {
        Uri uri = postcard.getUri();
        if (uri == null || uri.isOpaque()) return;
        Bundle extras = postcard.getExtras();
        for (Map.Entry<String, String> param : UrlBuilder.getQueryParams(uri).entrySet()) {
            if (!extras.containsKey(param.getKey())) extras.putString(param.getKey(), param.getValue());
        }
        try {
            JSONObject info = new JSONObject(UrlBuilder.getJsonParam(uri));
            for (Iterator<String> keys = info.keys(); keys.hasNext(); ) {
                String key = keys.next();
                if (!extras.containsKey(key)) extras.putString(key, info.optString(key));
            }
        } catch (JSONException ignored) {
        }
    }

    @Override
    public void openUrl(Context context, String url) {
        openFull(context, url, -1, -1, null);
    }

    @Override
    public void openUrlForResult(Activity activity, String url, int requestCode) {
        openFull(activity, url, -1, requestCode, null);
    }

    @Override
    public void openActivityForResult(Activity activity, String url, int requestCode) {
        openUrlForResult(activity, url, requestCode);
    }

    @Override
    public void openWithRequestCode(Context context, String url, int requestCode) {
        openFull(context, url, -1, requestCode, null);
    }

    @Override
    public void openWithCallback(Context context, String url, int requestCode, NavigationCallback callback) {
        openFull(context, url, -1, requestCode, callback);
    }

    @Override
    public void openAsync(Context context, String url, NavigationCallback callback) {
        openFull(context, url, -1, -1, callback);
    }

    @Override
    public void handleJump(Context context, String url) {
        openUrl(context, url);
    }

    public void handleJumpWithFlags(Context context, String url, int flags) {
        openFull(context, url, flags, -1, null);
    }

    @Override
    public void jumpToPage(Context context, String url) {
        openUrl(context, url);
    }

    public void jumpToPageWithFlags(Context context, String url, int flags) {
        openFull(context, url, flags, -1, null);
    }

    @Override
    public void handlePushUri(Context context, String uri) {
        openUrl(context, uri);
    }

    public void jumpWithFlags(Context context, String url, int flags) {
        openFull(context, url, flags, -1, null);
    }

    /** Pages only: the fragment routes are placed by PathRouter. */
    @Override
    public void navigate(Context context, String url, String tag, int container) {
        openUrl(context, url);
    }

    @Override
    public void navigateDefault(Context context, String url, String tag) {
        navigate(context, url, tag, -1);
    }
}
