/*
 * Routes URL strings to activities, fragments, dialogs or web pages on top of ARouter. init2
 * initialises the router and, if its route index is still empty afterwards, rebuilds it by
 * scanning the generated route classes. navigateFull is the central path: it expands relative
 * URLs, resolves routes with the custom scheme through ARouter and dispatches by route type, sends
 * http(s) URLs to JumpHandler and ignores other schemes. Most other public methods are thin
 * wrappers that either call navigateFull with default arguments or hand the URL to a given
 * Navigator.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.HandlerException;
import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.thread.DefaultPoolExecutor;
import com.zalvotec.sdk.router.RouterConfigOptions;
import com.zalvotec.sdk.router.WBRouter;
import com.zalvotec.sdk.router.WBRouterGameStateManager;
import com.zalvotec.sdk.router.provider.DialogProvider;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.Set;

/**
 * 路由导航工具类
 */
public final class RouteNavigator {

    /**
     * Used for resolved activity routes in navigateFull; it is set by init2 or setDefaultNavigator
     * and is null until one of them runs.
     */
    public static BaseJumpHandler defaultNavigator;

    /**
     * 设置默认导航处理器
     */
    public static void setDefaultNavigator(BaseJumpHandler navigator) {
        defaultNavigator = navigator;
    }

    /**
     * 初始化路由
     */
    public static void init2(Application application, RouterConfigOptions options) {
        // A null application skips all setup and leaves defaultNavigator unchanged.
        if (application == null) return;
        WBRouter.init(application, options);
        // Log and debug modes are switched on before ARouter.init so that init runs with them.
        if (options.isDebugable()) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        ARouter.init(application);
        if (needsReinit()) {
            reinitRouter(application);
        }
        // Overwrites any navigator set through setDefaultNavigator before init2 was called.
        defaultNavigator = DefaultJumpNavigator.getDefaultNavigator();
        WBRouterGameStateManager.getInstance().init(application);
    }

    /**
     * 检查是否需要重新初始化
     */
    public static boolean needsReinit() {
        try {
            // Reads ARouter's internal Warehouse.groupsIndex by reflection, where an empty map
            // means init loaded no route groups. Any reflection failure returns false, so no
            // rebuild is attempted.
            Class<?> clazz = Class.forName("com.alibaba.android.arouter.core.Warehouse");
            Field field = clazz.getDeclaredField("groupsIndex");
            field.setAccessible(true);
            Map<?, ?> value = (Map<?, ?>) field.get(null);
            return value.size() <= 0;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 重新初始化路由
     */
    public static void reinitRouter(Application application) {
        try {
            // Scans the app for classes in the generated routes package and, when any are found,
            // stores their names under the preference file and key used for the router's cached
            // route list.
            Set<String> routeMap = com.alibaba.android.arouter.utils.ClassUtils.getFileNameByPackageName(application, "com.alibaba.android.arouter.routes");
            if (!routeMap.isEmpty()) {
                application.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE)
                    .edit().putStringSet("ROUTER_MAP", routeMap).apply();
            }
            // LogisticsCenter.init reloads the route index, and ARouter.init is then run again on
            // top of it.
            LogisticsCenter.init(application, DefaultPoolExecutor.getInstance());
            ARouter.init(application);
        } catch (Exception e) {
            // Any failure becomes a HandlerException, which propagates out of init2.
            throw new HandlerException("ARouter::ARouter reinit exception! [" + e.getMessage() + "]");
        }
    }

    // ========================================================================
    // Navigation methods
    // ========================================================================

    /**
     * Navigate with Activity context — opens the route for result
     */
    public static void navigateActivity(Activity activity, String url, int requestCode, Navigator navigator) {
        navigator.openActivityForResult(activity, url, requestCode);
    }

    public static void navigate(Context context, String url) {
        // Passing -1 for both the pass-through value and the request code makes this a plain
        // navigation with no result.
        navigateFull(context, url, -1, -1, null);
    }

    /** The topic card's add page, by the card's add jump (TopicInfo.addButtonJumpUrl), as PartyRoomTopicCardLayout opens it. */
    public static void openAddTopic(Context context, String url) {
        navigate(context, url);
    }

    public static void open(Context context, String url) {
        navigate(context, url);
    }

    public static void navigateForResult(Context context, String url, int requestCode) {
        // requestCode goes in the type slot, which http(s) pages use as their request code.
        navigateFull(context, url, -1, requestCode, null);
    }

    /**
     * Parse a URL, resolve its route, and dispatch navigation.
     *
     * @param ctx   The context (Activity or other)
     * @param url   The URL to navigate to
     * @param timerTask Value passed through to the navigator
     * @param type  Request code used for http(s) pages and passed to the navigator
     * @param callback Optional navigation callback
     */
    public static void navigateFull(Context ctx, String url, int timerTask, int type,
                                      NavigationCallback callback) {
        // Empty URLs and the no-jump sentinel URL do nothing.
        boolean isNoJump = TextUtils.equals(url, "cyrabex://nojump/nojump");
        if (TextUtils.isEmpty(url) || isNoJump) {
            return;
        }

        try {
            // Only URLs that do not begin with http are expanded by UrlBuilder.toFullUrl.
            if (!url.startsWith("http") && !url.startsWith("https")) {
                url = UrlBuilder.toFullUrl(url);
            }
            Uri uri = Uri.parse(url);

            // A URL with no scheme gives null here; switching on null throws NullPointerException,
            // which the outer catch logs, and navigation stops.
            String scheme = uri.getScheme();
            // viewId is read before the switch but is used only by fragment routes.
            String viewId = uri.getQueryParameter("viewId");

            switch (scheme) {
                case "cyrabex":
                    // The last path segment names the fragment target passed to PathRouter.
                    String path = uri.getLastPathSegment();
                    try {
                        Postcard postcard = ARouter.getInstance().build(uri);
                        // completion fills in the route type and destination, and it throws
                        // NoRouteFoundException when the path is unknown.
                        LogisticsCenter.completion(postcard);

                        // Activity routes go to defaultNavigator with all the original arguments.
                        if (postcard.getType() == RouteType.ACTIVITY) {
                            navigateResolved(ctx, url, timerTask, type, callback, defaultNavigator);

                        } else if (postcard.getType() == RouteType.FRAGMENT) {
                            // -1 when viewId is missing or not a number
                            int viewIdInt = -1;
                            if (!TextUtils.isEmpty(viewId)) {
                                try {
                                    viewIdInt = Integer.parseInt(viewId);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // Fragment routes need an Activity host, and other contexts open
                            // nothing. A numeric viewId such as 3 selects openRouteWithIndex with
                            // index 3; otherwise openRoute is used.
                            if (ctx instanceof Activity) {
                                if (viewIdInt != -1) {
                                    openRouteWithIndex((Activity) ctx, url, path, viewIdInt);
                                } else {
                                    openRoute((Activity) ctx, url, path);
                                }
                            }

                        } else if (postcard.getType() == RouteType.PROVIDER
                                && postcard.getProvider() != null
                                && postcard.getProvider() instanceof DialogProvider) {
                            if (ctx instanceof Activity) {
                                // Dialog providers also need an Activity, and the URL's query
                                // parameters are handed to showDialogWithParams.
                                Map<String, String> params = UrlBuilder.getQueryParams(uri);
                                ((DialogProvider) postcard.navigation()).showDialogWithParams((Activity) ctx, params);
                            }
                        } else {
                            // Any other route type, including a provider that is not a
                            // DialogProvider, falls back to JumpHandler.openUrl.
                            JumpHandler.getInstance().openUrl(ctx, url);
                        }
                        return;
                    } catch (NoRouteFoundException e) {
                        // Unknown routes use DefaultJumpNavigator's navigator directly rather than
                        // the defaultNavigator field, so a navigator set earlier through
                        // setDefaultNavigator is not used here.
                        navigateResolved(ctx, url, timerTask, type, callback, DefaultJumpNavigator.getDefaultNavigator());
                        return;
                    }

                case "https":
                case "http":
                    // From an Activity the page opens for a result with type as the request code;
                    // other contexts open it without one.
                    if (ctx instanceof Activity) {
                        JumpHandler.getInstance().openUrlForResult((Activity) ctx, url, type);
                    } else {
                        JumpHandler.getInstance().openUrl(ctx, url);
                    }
                    return;

                // Schemes other than cyrabex and http(s) are ignored.
                default:
                    return;
            }
        } catch (Exception e) {
            // Other exceptions are only logged, and the caller gets no signal that navigation
            // failed.
            e.printStackTrace();
        }
    }

    /**
     * Dispatch navigation using a provided Navigator instance
     */
    public static void navigateResolved(Context ctx, String url, int timerTask, int type,
                                          NavigationCallback callback, Navigator navigator) {
        // navigateFull sends both resolved activity routes and unknown routes here, each with its
        // own navigator.
        navigator.openFull(ctx, url, timerTask, type, callback);
    }

    /**
     * Dispatch navigation with type and callback params using a given Navigator.
     */
    public static void navigateWithCallbackAndRequest(Context ctx, String url, int requestCode,
                                                       NavigationCallback callback, Navigator navigator) {
        navigator.openWithCallback(ctx, url, requestCode, callback);
    }

    /**
     * Simple openUrl on the given Navigator
     */
    public static void navigateBasic(Context ctx, String url, Navigator navigator) {
        navigator.openUrl(ctx, url);
    }

    /**
     * Dispatch navigation with callback using a given Navigator
     */
    public static void navigateCallback(Context ctx, String url, Navigator navigator, NavigationCallback callback) {
        navigator.openAsync(ctx, url, callback);
    }

    public static void navigateAsync(Context context, String url, NavigationCallback callback) {
        // The callback reaches only the navigator used for activity and unknown routes; the other
        // branches of navigateFull ignore it.
        navigateFull(context, url, -1, -1, callback);
    }

    /**
     * Fragment-specific resolution -- resolve the URL to an activity and
     * start it via the Fragment's host activity context.
     */
    public static void navigateFragment(Fragment fragment, String url, Bundle args, int requestCode) {
        // Passing -1 as flags means no extra intent flags are added.
        navigateFragmentFull(fragment, url, args, requestCode, -1);
    }

    /**
     * Fragment-specific resolution with flags
     */
    public static void navigateFragmentFull(Fragment fragment, String url, Bundle args,
                                             int requestCode, int flags) {
        boolean isNoJump = TextUtils.equals(url, "cyrabex://nojump/nojump");
        if (TextUtils.isEmpty(url) || isNoJump) {
            return;
        }

        try {
            Uri uri;
            // Unlike navigateFull, http URLs are also looked up in ARouter here.
            if (url.startsWith("http") || url.startsWith("https")) {
                uri = Uri.parse(url);
            } else {
                uri = Uri.parse(UrlBuilder.toFullUrl(url));
            }

            String path = uri.getPath();
            // Only the URL path is routed, so query parameters are not carried over; the extras
            // come from args instead.
            Postcard postcard = ARouter.getInstance().build(path);
            LogisticsCenter.completion(postcard);

            Class<?> destination = postcard.getDestination();
            // A fragment with no host activity opens nothing.
            if (fragment.getActivity() != null) {
                Intent intent = new Intent(fragment.getActivity(), destination);
                intent.putExtras(args);
                if (flags != -1) {
                    intent.addFlags(flags);
                }
                // Started from the fragment so that the result comes back to the fragment's
                // onActivityResult under requestCode.
                fragment.startActivityForResult(intent, requestCode);
            }
        } catch (Exception e) {
            // silent
        }
    }

    public static void openRoute(Activity activity, String url, String path) {
        PathRouter.getInstance().navigateDefault(activity, url, path);
    }

    public static void openRouteWithIndex(Activity activity, String url, String path, int index) {
        PathRouter.getInstance().navigate(activity, url, path, index);
    }

    public static void navigateWithRequestCode(Context context, String url, int requestCode) {
        // Passes requestCode straight to JumpHandler, without the URL expansion and route lookup
        // of navigateFull.
        JumpHandler.getInstance().openWithRequestCode(context, url, requestCode);
    }

    public static void navigateProvided(Context context, String url, int requestCode, Navigator navigator) {
        navigator.openWithRequestCode(context, url, requestCode);
    }
}
