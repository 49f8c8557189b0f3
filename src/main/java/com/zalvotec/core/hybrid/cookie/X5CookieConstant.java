/*
 * Seeds cookies for a URL through com.tencent.smtt.sdk.CookieManager rather than
 * android.webkit.CookieManager, using the same names, values and conditions as CookieConstant. The
 * two seeding methods write the app, device and screen cookies, and setCookiesAfterTransformTicket
 * then overrides ticket and adds __nsr. Unlike CookieConstant, this class has no map-building
 * variant. It keeps no state of its own between calls.
 */
package com.zalvotec.core.hybrid.cookie;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.tencent.smtt.sdk.CookieManager;

import unnamed.AppUtils;
import unnamed.DensityUtils;
import unnamed.HybridConfigManager;
import unnamed.SystemBarUtil;
import unnamed.UserAgentStore;

@Keep
public class X5CookieConstant {

    /**
     * Same cookie names as CookieConstant; a rename here needs a matching rename there, or the two
     * web view types hand the page different keys.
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
    private static final String COOKIES_IOS_SCREENWIDTH = "__screenWidth_";//屏幕宽度，不分横竖屏
    private static final String COOKIES_IOS_SCREENHEIGHT = "__screenHeight_";//屏幕高度，不分横竖屏
    private static final String COOKIES_SCREENDIRECTION = "screenDirection";
    private static final String COOKIES_NSR = "__nsr";
    private static final String COOKIES_GRAY = "gray";
    private static final String COOKIES_LOCALDEBUGTRACE = "LocalDebugTrace";
    /**
     * Cookie strings are name + EQ + value + PATH_EQ, for example screenDirection=<orientation
     * text>;path=/, which scopes each cookie to the whole host.
     */
    private static final String EQ = "=";
    private static final String PATH_EQ = ";path=/";


    public static final boolean WEEX_NEED_CACHE = true;


    /**
     * Ticket variant: writes every app, device and screen cookie plus ticket, but not distinctId.
     * Each setCookie replaces any earlier cookie with the same name and path on this url.
     */
    public static void setCookiesWithTicket(Context mContext, String url, String ticket) {

        // The X5 SDK's CookieManager instance, so these cookies land in its store, not in
        // android.webkit's.
        CookieManager cookieManager = CookieManager.getInstance();

        // Epoch milliseconds at call time, refreshed by each seeding call.
        cookieManager.setCookie(url, COOKIES_TIMESTAMP + EQ + System.currentTimeMillis() + PATH_EQ);
        cookieManager.setCookie(url, COOKIES_APPID + EQ + HybridConfigManager.getInstance().getHybridConfig().getAppId() + PATH_EQ);
        cookieManager.setCookie(url, COOKIES_APPVERSION + EQ + HybridConfigManager.getInstance().getHybridConfig().getAppApiVersion() + PATH_EQ);
        cookieManager.setCookie(url, COOKIES_DEVICEID + EQ + HybridConfigManager.getInstance().getHybridConfig().getDynamicConfig().getDeviceId() + PATH_EQ);
        cookieManager.setCookie(url, COOKIES_CHANNELID + EQ + HybridConfigManager.getInstance().getHybridConfig().getChannelId() + PATH_EQ);
        cookieManager.setCookie(url, COOKIES_DEVICEINFO + EQ + HybridConfigManager.getInstance().getHybridConfig().getDeviceInfo() + PATH_EQ);
        cookieManager.setCookie(url, COOKIES_DEVICEMODEL + EQ + HybridConfigManager.getInstance().getHybridConfig().getDeviceModel() + PATH_EQ);
        // A null ticket is written as ticket=null through string concatenation.
        cookieManager.setCookie(url, COOKIES_TICKET + EQ + ticket + PATH_EQ);
        cookieManager.setCookie(url, COOKIES_SCREENWIDTH + EQ + DensityUtils.getScreenWidth(mContext) + PATH_EQ);
        cookieManager.setCookie(url, COOKIES_SCREENHEIGHT + EQ + DensityUtils.getScreenHeight(mContext) + PATH_EQ);
        cookieManager.setCookie(url, COOKIES_H5APINAME + EQ + HybridConfigManager.getInstance().getHybridConfig().getDynamicConfig().getH5ApiName() + PATH_EQ);
        // The status bar height passes through DensityUtils.px2dp with this Context before it is
        // written.
        cookieManager.setCookie(url, COOKIES_H5STATUSBARHEIGHT + EQ + DensityUtils.px2dp(mContext, SystemBarUtil.getStatusBarHeight()) + PATH_EQ);
        cookieManager.setCookie(url, COOKIES_SKIN_ID + EQ + HybridConfigManager.getInstance().getHybridConfig().getDynamicConfig().getSkinId() + PATH_EQ);
        cookieManager.setCookie(url, COOKIES_ISFULLSCREEN + EQ + UserAgentStore.getInstance().isFullScreen() + PATH_EQ);
        cookieManager.setCookie(url, COOKIES_SYSTEMVERSION + EQ + Build.VERSION.SDK_INT + PATH_EQ);
        cookieManager.setCookie(url, COOKIES_IOS_SCREENWIDTH + EQ + DensityUtils.getScreenWidth(mContext) + PATH_EQ);
        cookieManager.setCookie(url, COOKIES_IOS_SCREENHEIGHT + EQ + DensityUtils.getScreenHeight(mContext) + PATH_EQ);
        // The orientation text is read only when this method runs, so after a rotation the cookie
        // changes only when a seeding method runs again.
        cookieManager.setCookie(url, COOKIES_SCREENDIRECTION + EQ + AppUtils.getOrientationString(mContext) + PATH_EQ);
        // Written only in a debuggable config with getGray() == 1, so when present the cookie
        // reads gray=1;path=/.
        if (HybridConfigManager.getInstance().getHybridConfig().isDebuggable()) {
            if (HybridConfigManager.getInstance().getHybridConfig().getGray() == 1) {
                cookieManager.setCookie(url, COOKIES_GRAY + EQ + HybridConfigManager.getInstance().getHybridConfig().getGray() + PATH_EQ);
            }
        }

        // The debug trace cookie comes last, and only when debuggable with a non-empty header
        // value.
        setLocalDebugTrace(url);
    }

    /**
     * Ticket-free variant: writes distinctId from the dynamic config's user id in place of ticket,
     * and leaves any existing ticket cookie for this url untouched.
     */
    public static void setCookiesWithoutTicket(Context mContext, String url) {

        CookieManager cookieManager = CookieManager.getInstance();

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
     * Run this after setCookiesWithTicket for the same url, because that method writes its own
     * ticket back over this one.
     */
    public static void setCookiesAfterTransformTicket(String url, String transformTicket , String nsr) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setCookie(url, COOKIES_TICKET + EQ + transformTicket + PATH_EQ);
        cookieManager.setCookie(url, COOKIES_NSR + EQ + nsr + PATH_EQ);
    }

    /**
     * getHttpHeaderValue() is read only in a debuggable config; a null or empty result is skipped
     * by TextUtils.isEmpty, so no LocalDebugTrace cookie is written then.
     */
    private static void setLocalDebugTrace(String url) {
        if (HybridConfigManager.getInstance().getHybridConfig().isDebuggable()) {
            String debugTrace = HybridConfigManager.getInstance().getHybridConfig().getDynamicConfig().
                    getHttpHeaderValue();
            if (!TextUtils.isEmpty(debugTrace)) {
                CookieManager.getInstance().setCookie(url, COOKIES_LOCALDEBUGTRACE + EQ +
                        debugTrace + PATH_EQ);
            }
        }
    }
}
