/*
 * Writes a fixed set of app, device and screen values as cookies into the platform android.webkit
 * CookieManager, or returns them as a map. Callers first seed a URL with setCookiesWithTicket or
 * setCookiesWithoutTicket; setCookiesAfterTransformTicket can then replace the ticket cookie and
 * add __nsr. getCookiesAfterTransformTicket does the same on the map from getCookiesWithoutTicket.
 * Every value is re-read on each call from HybridConfigManager, DensityUtils, SystemBarUtil,
 * UserAgentStore and AppUtils, and the debug-only gray and LocalDebugTrace entries come last. The
 * class holds no state between calls.
 */
package com.zalvotec.core.hybrid.cookie;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.CookieManager;

import androidx.annotation.Keep;

import com.zalvotec.core.base.WBContext;

import java.util.HashMap;
import java.util.Map;

import unnamed.AppUtils;
import unnamed.DensityUtils;
import unnamed.HybridConfigManager;
import unnamed.SystemBarUtil;
import unnamed.UserAgentStore;

/**
 * 前端Cookies
 */

@Keep
public class CookieConstant {

    /**
     * These are the names the page reads, and they also serve as the keys of the map built by
     * getCookiesWithoutTicket, so renaming one changes both.
     */
    private static final String COOKIES_TIMESTAMP = "timeStamp";
    private static final String COOKIES_APPID = "appId";
    private static final String COOKIES_APPVERSION = "appVersion";
    private static final String COOKIES_DEVICEID = "deviceId";
    private static final String COOKIES_CHANNELID = "channelId";
    private static final String COOKIES_DEVICEINFO = "deviceInfo";
    private static final String COOKIES_TICKET = "ticket";
    private static final String COOKIES_DEVICEMODEL = "__deviceModel_";//机型信息
    private static final String COOKIES_DISTTINCTID = "distinctId";
    private static final String COOKIES_SCREENWIDTH = "screenWidth";//屏幕宽度
    private static final String COOKIES_SCREENHEIGHT = "screenHeight";//屏幕高度
    private static final String COOKIES_H5APINAME = "h5ApiName";//接口环境
    private static final String COOKIES_H5STATUSBARHEIGHT = "statusBarHeight";//状态栏高度
    private static final String COOKIES_SKIN_ID = "skinId";
    private static final String COOKIES_ISFULLSCREEN = "isFullWebview";
    private static final String COOKIES_SYSTEMVERSION = "systemVersion";
    /**
     * Carries the same DensityUtils screen width as screenWidth under a second name, so both names
     * are written from the same call.
     */
    private static final String COOKIES_IOS_SCREENWIDTH = "__screenWidth_";//屏幕宽度，不分横竖屏
    private static final String COOKIES_IOS_SCREENHEIGHT = "__screenHeight_";//屏幕高度，不分横竖屏
    private static final String COOKIES_SCREENDIRECTION = "screenDirection";//横竖屏
    private static final String COOKIES_NSR = "__nsr";
    private static final String COOKIES_GRAY = "gray";
    private static final String COOKIES_LOCALDEBUGTRACE = "LocalDebugTrace";
    /**
     * Each cookie string is name + EQ + value + PATH_EQ, for example systemVersion=30;path=/. The
     * path=/ attribute applies the cookie to every path on the URL's host.
     */
    private static final String EQ = "=";
    private static final String PATH_EQ = ";path=/";

    /**
     * Seeds url with the app, device and screen cookies plus ticket, but not distinctId. A null
     * ticket is concatenated as the text null. Setting a name again for the same url and path
     * replaces its earlier value.
     */
    public static void setCookiesWithTicket(Context mContext, String url, String ticket) {

        // The process-wide platform CookieManager, so cookies written here are shared by every
        // android.webkit WebView in the process.
        android.webkit.CookieManager cookieManager = android.webkit.CookieManager.getInstance();

        // Epoch milliseconds at the moment this method runs, so each seeding call refreshes it.
        cookieManager.setCookie(url, COOKIES_TIMESTAMP + EQ + System.currentTimeMillis() + PATH_EQ);
        cookieManager.setCookie(url, COOKIES_APPID + EQ + HybridConfigManager.getInstance().getHybridConfig().getAppId() + PATH_EQ);
        cookieManager.setCookie(url, COOKIES_APPVERSION + EQ + HybridConfigManager.getInstance().getHybridConfig().getAppApiVersion() + PATH_EQ);
        cookieManager.setCookie(url, COOKIES_DEVICEID + EQ + HybridConfigManager.getInstance().getHybridConfig().getDynamicConfig().getDeviceId() + PATH_EQ);
        cookieManager.setCookie(url, COOKIES_CHANNELID + EQ + HybridConfigManager.getInstance().getHybridConfig().getChannelId() + PATH_EQ);
        cookieManager.setCookie(url, COOKIES_DEVICEINFO + EQ + HybridConfigManager.getInstance().getHybridConfig().getDeviceInfo() + PATH_EQ);
        cookieManager.setCookie(url, COOKIES_DEVICEMODEL + EQ + HybridConfigManager.getInstance().getHybridConfig().getDeviceModel() + PATH_EQ);
        // setCookiesAfterTransformTicket overwrites this same ticket name when it runs afterwards
        // for the same url.
        cookieManager.setCookie(url, COOKIES_TICKET + EQ + ticket + PATH_EQ);
        cookieManager.setCookie(url, COOKIES_SCREENWIDTH + EQ + DensityUtils.getScreenWidth(mContext) + PATH_EQ);
        cookieManager.setCookie(url, COOKIES_SCREENHEIGHT + EQ + DensityUtils.getScreenHeight(mContext) + PATH_EQ);
        cookieManager.setCookie(url, COOKIES_H5APINAME + EQ + HybridConfigManager.getInstance().getHybridConfig().getDynamicConfig().getH5ApiName() + PATH_EQ);
        // The status bar height passes through DensityUtils.px2dp with this Context before
        // writing, so the cookie does not hold the raw SystemBarUtil value.
        cookieManager.setCookie(url, COOKIES_H5STATUSBARHEIGHT + EQ + DensityUtils.px2dp(mContext, SystemBarUtil.getStatusBarHeight()) + PATH_EQ);
        cookieManager.setCookie(url, COOKIES_SKIN_ID + EQ + HybridConfigManager.getInstance().getHybridConfig().getDynamicConfig().getSkinId() + PATH_EQ);
        cookieManager.setCookie(url, COOKIES_ISFULLSCREEN + EQ + UserAgentStore.getInstance().isFullScreen() + PATH_EQ);
        // Android API level, for example systemVersion=30;path=/ on API 30.
        cookieManager.setCookie(url, COOKIES_SYSTEMVERSION + EQ + Build.VERSION.SDK_INT + PATH_EQ);
        cookieManager.setCookie(url, COOKIES_IOS_SCREENWIDTH + EQ + DensityUtils.getScreenWidth(mContext) + PATH_EQ);
        cookieManager.setCookie(url, COOKIES_IOS_SCREENHEIGHT + EQ + DensityUtils.getScreenHeight(mContext) + PATH_EQ);
        cookieManager.setCookie(url, COOKIES_SCREENDIRECTION + EQ + AppUtils.getOrientationString(mContext) + PATH_EQ);
        // Written only when the config is debuggable and getGray() returns 1, so the value is
        // always 1, as in gray=1;path=/. Otherwise no gray cookie is written, and an earlier one
        // for this url stays as it was.
        if (HybridConfigManager.getInstance().getHybridConfig().isDebuggable()) {
            if (HybridConfigManager.getInstance().getHybridConfig().getGray() == 1) {
                cookieManager.setCookie(url, COOKIES_GRAY + EQ + HybridConfigManager.getInstance().getHybridConfig().getGray() + PATH_EQ);
            }
        }

        // LocalDebugTrace is added last, under the debuggable test plus a non-empty header value.
        setLocalDebugTrace(url);

    }

    /**
     * Same sequence as setCookiesWithTicket, except it writes distinctId from the dynamic config's
     * user id instead of ticket. Any ticket cookie already on this url therefore keeps its
     * previous value.
     */
    public static void setCookiesWithoutTicket(Context mContext, String url) {

        android.webkit.CookieManager cookieManager = android.webkit.CookieManager.getInstance();

        cookieManager.setCookie(url, COOKIES_TIMESTAMP + EQ + System.currentTimeMillis() + PATH_EQ);
        cookieManager.setCookie(url, COOKIES_APPID + EQ + HybridConfigManager.getInstance().getHybridConfig().getAppId() + PATH_EQ);
        cookieManager.setCookie(url, COOKIES_APPVERSION + EQ + HybridConfigManager.getInstance().getHybridConfig().getAppApiVersion() + PATH_EQ);
        cookieManager.setCookie(url, COOKIES_DEVICEID + EQ + HybridConfigManager.getInstance().getHybridConfig().getDynamicConfig().getDeviceId() + PATH_EQ);
        cookieManager.setCookie(url, COOKIES_CHANNELID + EQ + HybridConfigManager.getInstance().getHybridConfig().getChannelId() + PATH_EQ);
        cookieManager.setCookie(url, COOKIES_DEVICEINFO + EQ + HybridConfigManager.getInstance().getHybridConfig().getDeviceInfo() + PATH_EQ);
        cookieManager.setCookie(url, COOKIES_DEVICEMODEL + EQ + HybridConfigManager.getInstance().getHybridConfig().getDeviceModel() + PATH_EQ);
        cookieManager.setCookie(url, COOKIES_DISTTINCTID + EQ + HybridConfigManager.getInstance().getHybridConfig().getDynamicConfig().getUserId() + PATH_EQ);
        cookieManager.setCookie(url, COOKIES_SCREENWIDTH + EQ + DensityUtils.getScreenWidth(mContext) + PATH_EQ);
        cookieManager.setCookie(url, COOKIES_SCREENHEIGHT + EQ + DensityUtils.getScreenHeight(mContext) + PATH_EQ);
        cookieManager.setCookie(url, COOKIES_H5APINAME + EQ + HybridConfigManager.getInstance().getHybridConfig().getDynamicConfig().getH5ApiName() + PATH_EQ);
        cookieManager.setCookie(url, COOKIES_H5STATUSBARHEIGHT + EQ + DensityUtils.px2dp(mContext, SystemBarUtil.getStatusBarHeight()) + PATH_EQ);
        cookieManager.setCookie(url, COOKIES_SKIN_ID + EQ + HybridConfigManager.getInstance().getHybridConfig().getDynamicConfig().getSkinId() + PATH_EQ);
        cookieManager.setCookie(url, COOKIES_ISFULLSCREEN + EQ + UserAgentStore.getInstance().isFullScreen() + PATH_EQ);
        cookieManager.setCookie(url, COOKIES_SYSTEMVERSION + EQ + Build.VERSION.SDK_INT + PATH_EQ);
        cookieManager.setCookie(url, COOKIES_IOS_SCREENWIDTH + EQ + DensityUtils.getScreenWidth(mContext) + PATH_EQ);
        cookieManager.setCookie(url, COOKIES_IOS_SCREENHEIGHT + EQ + DensityUtils.getScreenHeight(mContext) + PATH_EQ);
        cookieManager.setCookie(url, COOKIES_SCREENDIRECTION + EQ + AppUtils.getOrientationString(mContext) + PATH_EQ);
        if (HybridConfigManager.getInstance().getHybridConfig().isDebuggable()) {
            if (HybridConfigManager.getInstance().getHybridConfig().getGray() == 1) {
                cookieManager.setCookie(url, COOKIES_GRAY + EQ + HybridConfigManager.getInstance().getHybridConfig().getGray() + PATH_EQ);
            }
        }

        setLocalDebugTrace(url);
    }

    /**
     * Replaces ticket and sets __nsr for url. It must run after setCookiesWithTicket, because a
     * later call to that method writes its own ticket back. Null arguments become the text null.
     */
    public static void setCookiesAfterTransformTicket(String url, String transformTicket , String nsr) {
        android.webkit.CookieManager cookieManager = android.webkit.CookieManager.getInstance();
        cookieManager.setCookie(url, COOKIES_TICKET + EQ + transformTicket + PATH_EQ);
        cookieManager.setCookie(url, COOKIES_NSR + EQ + nsr + PATH_EQ);
    }

    /**
     * Builds in memory the values setCookiesWithoutTicket writes, under the same names, without
     * touching CookieManager; screenDirection is not included. Values keep their Java types, so
     * timeStamp is a String and systemVersion an Integer.
     */
    public static Map<String, Object> getCookiesWithoutTicket(Context mContext) {

        // A new HashMap on every call; the caller owns it and may pass it to
        // getCookiesAfterTransformTicket.
        Map<String, Object> params = new HashMap<>();
        params.put(COOKIES_TIMESTAMP, String.valueOf(System.currentTimeMillis()));
        params.put(COOKIES_APPID, HybridConfigManager.getInstance().getHybridConfig().getAppId());
        params.put(COOKIES_APPVERSION, HybridConfigManager.getInstance().getHybridConfig().getAppApiVersion());
        params.put(COOKIES_DEVICEID, HybridConfigManager.getInstance().getHybridConfig().getDynamicConfig().getDeviceId());
        params.put(COOKIES_CHANNELID, HybridConfigManager.getInstance().getHybridConfig().getChannelId());
        params.put(COOKIES_DEVICEINFO, HybridConfigManager.getInstance().getHybridConfig().getDeviceInfo());
        params.put(COOKIES_DEVICEMODEL, HybridConfigManager.getInstance().getHybridConfig().getDeviceModel());
        params.put(COOKIES_DISTTINCTID, HybridConfigManager.getInstance().getHybridConfig().getDynamicConfig().getUserId());
        params.put(COOKIES_SCREENWIDTH, DensityUtils.getScreenWidth(WBContext.getContext()));
        params.put(COOKIES_SCREENHEIGHT, DensityUtils.getScreenHeight(mContext));
        params.put(COOKIES_H5APINAME, HybridConfigManager.getInstance().getHybridConfig().getDynamicConfig().getH5ApiName());
        params.put(COOKIES_H5STATUSBARHEIGHT, DensityUtils.px2dp(WBContext.getContext(), SystemBarUtil.getStatusBarHeight()));
        params.put(COOKIES_SKIN_ID, HybridConfigManager.getInstance().getHybridConfig().getDynamicConfig().getSkinId());
        params.put(COOKIES_ISFULLSCREEN, UserAgentStore.getInstance().isFullScreen());
        params.put(COOKIES_SYSTEMVERSION, Build.VERSION.SDK_INT);
        params.put(COOKIES_IOS_SCREENWIDTH, DensityUtils.getScreenWidth(WBContext.getContext()));
        params.put(COOKIES_IOS_SCREENHEIGHT, DensityUtils.getScreenHeight(mContext));
        // Adds gray as the Integer 1, under the same debuggable and getGray() == 1 test the cookie
        // writers use.
        if (HybridConfigManager.getInstance().getHybridConfig().isDebuggable()) {
            if (HybridConfigManager.getInstance().getHybridConfig().getGray() == 1) {
                params.put(COOKIES_GRAY, HybridConfigManager.getInstance().getHybridConfig().getGray());
            }
        }

        // Map overload: adds LocalDebugTrace into params instead of writing a cookie.
        setLocalDebugTrace(params);

        return params;
    }

    /**
     * Mutates the caller's map in place, putting ticket and __nsr and replacing any values already
     * under those keys. A null map throws NullPointerException.
     */
    public static void getCookiesAfterTransformTicket(Map<String,Object> cookies, String transformTicket, String nsr){
        cookies.put(COOKIES_TICKET,transformTicket);
        cookies.put(COOKIES_NSR,nsr);
    }

    /**
     * TextUtils.isEmpty treats null and empty alike, so either one leaves LocalDebugTrace out of
     * the map.
     */
    private static void setLocalDebugTrace(Map<String, Object> cookiesMap) {
        if (HybridConfigManager.getInstance().getHybridConfig().isDebuggable()) {
            String debugTrace = HybridConfigManager.getInstance().getHybridConfig().getDynamicConfig().
                    getHttpHeaderValue();
            if (!TextUtils.isEmpty(debugTrace)) {
                cookiesMap.put(COOKIES_LOCALDEBUGTRACE, debugTrace);
            }
        }
    }

    private static void setLocalDebugTrace(String url) {
        if (HybridConfigManager.getInstance().getHybridConfig().isDebuggable()) {
            String debugTrace = HybridConfigManager.getInstance().getHybridConfig().getDynamicConfig().
                    getHttpHeaderValue();
            if (!TextUtils.isEmpty(debugTrace)) {
                // Cookie form of the same value, LocalDebugTrace=<header value>;path=/, written
                // through the platform CookieManager.
                CookieManager.getInstance().setCookie(url, COOKIES_LOCALDEBUGTRACE + EQ +
                        debugTrace + PATH_EQ);
            }
        }
    }

}
