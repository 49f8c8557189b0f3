/*
 * Horizontal browser screen reached through the "/webview/horizontal" route. Its launch extras are
 * injected into the annotated fields and then copied by initWebContent into the inherited browser
 * fields. The rest reacts to RxBus events: chat bubble toggling, close requests, native UI changes
 * requested by page JavaScript, events forwarded into the page, and toolbar color and title
 * updates. Events that name a target are matched by comparing their id string with this instance's
 * toString(), so only the addressed screen reacts.
 */
package com.zalvotec.core.hybrid.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.zalvotec.core.hybrid.api.event.FireEventToJSEvent;
import com.zalvotec.core.hybrid.bean.H5TitleBean;
import com.zalvotec.sdk.log.WBLogger;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.IBridgeWebView;
import unnamed.CloseWebHandler;
import unnamed.SetDarkMaskEvent;
import unnamed.NameCount;
import unnamed.CommonJsEvent;
import unnamed.SetNavigationBarEvent;
import unnamed.RightNavMoreEvent;
import unnamed.ShareSidEvent;
import unnamed.SystemBarUtil;
import unnamed.ShareButtonEvent;
import unnamed.SetWebTitleEvent;

/**
 * 浏览器
 */
@Route(path = "/webview/horizontal")
public class BrowserHorizontalNSPActivity extends BaseBrowserActivity {

    /**
     * Filled from the "title" extra; it is also passed as a candidate title on every title event.
     */
    @Autowired(name = "title")
    public String pageTitle2;

    /**
     * Filled from the "url" extra; title events also use it to discard page titles that are part
     * of this URL.
     */
    @Autowired(name = "url")
    public String pageUrl;

    @Autowired
    public String awardShareStr;

    /**
     * 是否全屏
     */
    @Autowired
    public int layoutFullScreen;

    /**
     * Stays 0 when the extra is missing.
     */
    @Autowired
    public int webFullScreen;

    @Autowired
    public String sid;

    /**
     * The default "0" is kept unless the intent carries a non-null noNavi string.
     */
    @Autowired(name = "noNavi")
    public String noNavigation = "0";

    /**
     * Copies the injected values one to one into inherited fields; for example, layoutFullScreen
     * becomes titleBarMode and webFullScreen becomes displayMode.
     */
    @Override
    public void initWebContent() {
        pageTitle = pageTitle2;
        presetUrl = pageUrl;
        awardJson = awardShareStr;
        titleBarMode = layoutFullScreen;
        displayMode = webFullScreen;
        sessionId = sid;
        hideToolbarFlag = noNavigation;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Subscribe
    public void chatBubbleShow(NameCount event) {
        // Bubble events go to the base class, which filters them by web view id.
        onChatBubbleEvent(event);
    }

    @Subscribe
    public void handleCloseWeb(CloseWebHandler.WebContextEvent event) {

        // Only the screen whose toString() equals the message sets exitOnBack; other screens
        // ignore the event.
        if (TextUtils.equals(toString(), event.message)) {
            exitOnBack = true;
        }
    }

    /**
     * 处理H5设置原生UI的事件
     */
    @Subscribe
    public void handleCommonJsSetNativeUIEvent(CommonJsEvent event) {
        // A null event or empty type is logged and dropped, which also keeps a null string out of
        // the switch below.
        if (null == event || TextUtils.isEmpty(event.type)) {
            WBLogger.Local.tag("BrowserActivity").e("null == event or event.type isEmpty");
            return;
        }
        // A known type whose payload is of the wrong class is dropped silently; only unknown types
        // are logged.
        switch (event.type) {
            case "SetShareSidEvent":
                if (event.payload instanceof ShareSidEvent) {
                    ShareSidEvent shareSid = (ShareSidEvent) event.payload;
                    onShareEvent(shareSid);
                }
                return;
            case "SetRightNavMoreEvent":
                if (event.payload instanceof RightNavMoreEvent) {
                    RightNavMoreEvent navMoreEvent = (RightNavMoreEvent) event.payload;
                    onMoreButtonEvent(navMoreEvent);
                }
                return;
            case "SetShareButtonEvent":
                if (event.payload instanceof ShareButtonEvent) {
                    ShareButtonEvent topRightBtn = (ShareButtonEvent) event.payload;
                    onShareButtonEvent(topRightBtn);
                }
                return;
            case "SetDarkMaskEvent":
                if (event.payload instanceof SetDarkMaskEvent) {
                    SetDarkMaskEvent darkMaskEvent = (SetDarkMaskEvent) event.payload;
                    onDarkMaskEvent(darkMaskEvent);
                }
                return;
            default:
                WBLogger.Local.tag("BrowserActivity").e("no match method handle " + event.type);
                break;
        }
    }


    @Subscribe
    public void handleFireEventToJS(FireEventToJSEvent event) {
        // With checkObj false, every open screen forwards the event; with it true, only the screen
        // whose toString() equals objId does.
        if (!event.checkObj || (TextUtils.equals(toString(), event.objId))) {
            if (webDelegate == null || webDelegate.getHybridView() == null) {
                return;
            }
            // The event map is flattened into one JSON object, with values as given. A
            // JSONException, such as for a null key or a non-finite number, drops the whole event
            // after printing the trace.
            JSONObject object = new JSONObject();
            try {
                for (Map.Entry<String, Object> entry : event.events.entrySet()) {
                    object.put(entry.getKey(), entry.getValue());
                }
                // Delivered to the page handler "WebInteractiveWithNative" with no reply callback.
                webDelegate.getHybridView().callHandler("WebInteractiveWithNative", object.toString(), null);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * 设置导航栏颜色
     */
    @Subscribe
    public void handleSetWebNavigationBar(SetNavigationBarEvent event) {
        // An empty or unparsable color is ignored.
        if (webDelegate == null || TextUtils.isEmpty(event.color)) {
            return;
        }
        int color;
        try {
            // Color.parseColor accepts forms like "#RRGGBB" and "#AARRGGBB"; for example,
            // "#FF0000" gives opaque red, while "red!" throws and is logged.
            color = Color.parseColor(event.color);
        } catch (IllegalArgumentException ex) {
            WBLogger.Local.tag("BrowserActivity").e("Unknown color: " + ex);
            return;
        }
        // The same color is applied to both the toolbar and the status bar.
        setToolbarBackgroundColor(color);
        SystemBarUtil.setStatusBarColorDefault(this, color);
    }

    @Subscribe
    public void handleSetWebTitle(SetWebTitleEvent event) {
        if (webDelegate == null || webDelegate.getHybridView() == null) {
            return;
        }
        IBridgeWebView webView = webDelegate.getHybridView();
        String url = webView.getUrl();
        if (!h5TitleMap.containsKey(url)) {
            h5TitleMap.put(url, new H5TitleBean());
        }
        String webTitle = " ";
        if (!TextUtils.isEmpty(pageUrl) && !TextUtils.isEmpty(webView.getTitle())
                && !pageUrl.contains(webView.getTitle())) {
            webTitle = webView.getTitle();
        }
        H5TitleBean titleBean = h5TitleMap.get(url);
        if (titleBean == null) {
            return;
        }
        titleBean.flushTitle(event.title, pageTitle2, webTitle, true);
        if (resumed) {
            setTitle(titleBean.getTitle());
        }
    }
}
