/*
 * Hosts a hybrid web page opened through the "/webview/innersp" route on BaseBrowserActivity. The
 * @Autowired fields receive the route extras, and initWebContent then copies them into the base
 * class settings, so injection must come before it. The @Subscribe methods let bus events set
 * back-to-exit, dispatch H5 header actions by type, recolor the toolbar and status bar, refresh
 * the per-URL title, and forward event maps to the page's "WebInteractiveWithNative" handler.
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
import unnamed.CommonJsEvent;
import unnamed.SetDarkMaskEvent;
import unnamed.RightNavMoreEvent;
import unnamed.SetNavigationBarEvent;
import unnamed.SetWebTitleEvent;
import unnamed.ShareButtonEvent;
import unnamed.ShareSidEvent;
import unnamed.SystemBarUtil;

@Route(path = "/webview/innersp")
public class BrowserSPActivity extends BaseBrowserActivity {

    @Autowired(name = "noNavi")
    public String noNavi = "0";
    @Autowired
    public String title; //顶部title
    @Autowired
    public String url3; //地址
    @Autowired
    public String awardShareStr;  //分享结果
    @Autowired
    public int layoutFullScreen;  //导航模式
    @Autowired
    public int webFullScreen;     //显示模式
    @Autowired
    public String loadColor;           //状态栏颜色
    @Autowired
    public int openPlatformTest;       //标识webview 用来区分是否是开平测试地址
    @Autowired
    public String sid;

    /**
     * 收到关闭事件时，标记返回键直接退出
     */
    @Subscribe
    public void handleCloseWeb(CloseWebHandler.WebContextEvent e){
        // Only the instance whose toString matches the event message sets exitOnBack; other pages
        // keep their back behaviour.
        if(TextUtils.equals(this.toString(),e.message)){
            exitOnBack=true;
        }
    }
    /**
     * H5 控制webview内头部操作
     */
    @Subscribe
    public void handleCommonJsSetNativeUIEvent(CommonJsEvent event){
        // A null event or empty type is logged and returned early, because switching on a null
        // string would throw.
        if (null == event || TextUtils.isEmpty(event.type)){
            WBLogger.Local.tag("BrowserActivity").e("null == event or event.type isEmpty");
            return;
        }
        switch (event.type) {
            case "SetTopRightBtnTextEvent":
                // A payload of an unexpected class is ignored silently; only unknown type names
                // reach the log in the default branch.
                if(event.payload instanceof ShareButtonEvent){
                    onShareButtonEvent((ShareButtonEvent)event.payload);
                }
                break;
            case "SetRightNavMoreEvent":
                if(event.payload instanceof RightNavMoreEvent){
                    onMoreButtonEvent((RightNavMoreEvent)event.payload);
                }
                break;
            case "SetDarkMaskEvent":
                if(event.payload instanceof SetDarkMaskEvent){
                    onDarkMaskEvent((SetDarkMaskEvent)event.payload);
                }
                break;
            case "SetShareSidEvent":
                if(event.payload instanceof ShareSidEvent){
                    onShareEvent((ShareSidEvent) event.payload);
                }
                break;
            default:
                WBLogger.Local.tag("BrowserActivity").e("no match method handle "+event.type);
                break;
        }
    }

    @Subscribe
    public void handleSetWebNavigationBar(SetNavigationBarEvent event) {
        if (null == webDelegate || TextUtils.isEmpty(event.color)) {
            return;
        }
        int color;
        try {
            // For example, "#00FF00" parses to 0xFF00FF00, which is applied to the toolbar and the
            // status bar. Text that is not a valid color throws IllegalArgumentException, which is
            // logged and leaves both colors unchanged.
            color = Color.parseColor(event.color);
        } catch (IllegalArgumentException ex) {
            WBLogger.Local.tag("BrowserActivity").e("Unknown color: " + ex);
            return;
        }
        setToolbarBackgroundColor(color);
        SystemBarUtil.setStatusBarColorDefault(this, color);
    }

    @Subscribe
    public void handleSetWebTitle(SetWebTitleEvent event) {
        if (null == webDelegate || null == webDelegate.getHybridView()) {
            return;
        }
        IBridgeWebView webView = webDelegate.getHybridView();
        String currentUrl = webView.getUrl();
        // A title bean is created the first time a URL is seen, so each page URL keeps its own
        // title state.
        if (!h5TitleMap.containsKey(currentUrl)) {
            h5TitleMap.put(currentUrl, new H5TitleBean());
        }
        String url2Title = " ";
        // The fallback stays a single space unless url3 and the page title are both non-empty and
        // url3 does not contain the title. For example, url3 "/shop/cart" with title "cart" keeps
        // " ", while title "Checkout" is used.
        if (!TextUtils.isEmpty(url3) && !TextUtils.isEmpty(webView.getTitle()) && !url3.contains(webView.getTitle())) {
            url2Title = webView.getTitle();
        }
        H5TitleBean titleBean = h5TitleMap.get(currentUrl);
        if (null != titleBean) {
            titleBean.flushTitle(event.title, title, url2Title, true);
            // The title shown in the toolbar is updated only while the activity is resumed;
            // otherwise only the bean changes.
            if (resumed) {
                setTitle(titleBean.getTitle());
            }
        }
    }

    /**
     * 将事件数据转发给H5
     */
    @Subscribe
    public void handleFireEventToJS(FireEventToJSEvent event) {
        // With checkObj set, the event is handled only by the instance whose toString equals
        // objId; without it, all subscribed pages forward it.
        if (event.checkObj && !TextUtils.equals(this.toString(), event.objId)) {
            return;
        }
        if (null == webDelegate || null == webDelegate.getHybridView()) {
            return;
        }
        JSONObject result = new JSONObject();
        try {
            // The map becomes one JSON object sent as a string with no callback. A JSONException,
            // for example from a NaN value, is printed, and nothing is sent.
            for (Map.Entry<String, Object> e : event.events.entrySet()) {
                result.put(e.getKey(), e.getValue());
            }
            webDelegate.getHybridView().callHandler("WebInteractiveWithNative", result.toString(), null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }


    @Override
    public void initWebContent() {

        hideToolbarFlag = noNavi;
        pageTitle = title;
        // url3, which holds the "url" extra, becomes presetUrl; the other fields map across one to
        // one.
        presetUrl = url3;
        awardJson = awardShareStr;
        titleBarMode =layoutFullScreen;
        displayMode= webFullScreen;
        statusBarColor = loadColor;
        webViewType=openPlatformTest;
        sessionId=sid;

    }

}
