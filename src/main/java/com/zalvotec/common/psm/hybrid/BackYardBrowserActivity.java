/*
 * Hosts an H5 page inside a bridge web view and connects it to native UI. It reads routed extras,
 * builds the view through WebViewBase, and turns page requests into toolbar, share-button,
 * dark-mask and title changes. Friend, slave and feed events from AppEventObserveManager are
 * turned into JSON and pushed to the page through bridge handlers. Sharing fetches a config by
 * shareSid, shows a ShareLauncher dialog, reports each outcome and tells H5 the result with a
 * ShareNativeCallback event over RxBus. A static backStack of uids is pushed in handleWebUrl and
 * popped in shouldFinishWebStack. This lets one instance step back through several visited pages
 * before it really finishes. Listeners registered in onCreate are unregistered in onDestroy.
 */
package com.zalvotec.common.psm.hybrid;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.google.gson.JsonElement;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.core.base.service.HttpBaseApiServiceProvider;
import com.zalvotec.common.core.storage.db.event.SelfAddFriendEvent;
import com.zalvotec.common.core.storage.db.event.SelfRemoveFriendEvent;
import com.zalvotec.common.psm.common.bean.GameInviteFriendConfig;
import com.zalvotec.common.psm.common.dialog.BaseOneDialogFragment;
import com.zalvotec.common.psm.hybrid.bean.JsStatus;
import com.zalvotec.common.psm.hybrid.bean.ShareModelRootV3;
import com.zalvotec.common.psm.provider.IGameProvider;
import com.zalvotec.core.hybrid.api.event.FireEventToJSEvent;
import com.zalvotec.core.hybrid.bean.AwardShare;
import com.zalvotec.core.hybrid.bean.H5TitleBean;
import com.zalvotec.core.hybrid.view.activity.BaseWebViewActivity;
import com.zalvotec.core.hybrid.view.dialog.WebViewBackDialogFragment;
import com.zalvotec.core.hybrid.view.widget.WebEmptyView;
import com.zalvotec.core.share.ShareLauncher;
import com.zalvotec.core.share.WBShareModel;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.sdk.router.WBRouterGameStateManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Stack;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppEnvConfig;
import unnamed.BridgeCallback;
import unnamed.IBridgeWebView;
import unnamed.BridgeWebViewHolder;
import unnamed.BitmapTarget;
import rx.functions.Action1;
import unnamed.CloseWebHandler;
import unnamed.SetDarkMaskEvent;
import unnamed.DensityUtils;
import unnamed.AppDeviceInfoProvider;
import unnamed.TrackEventReporter;
import unnamed.DialogViewClickListener;
import unnamed.GsonHolder;
import unnamed.HttpResultCallback;
import unnamed.ImageTransition;
import unnamed.InteractHelper;
import unnamed.InteractMenu;
import unnamed.CommonJsEvent;
import unnamed.SetNavigationBarEvent;
import unnamed.NetworkUtils3;
import unnamed.PublishFeedEventBase;
import unnamed.RemoveSlaveEvent;
import unnamed.RightNavMoreEvent;
import unnamed.RobSlaveEvent;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SchedulerProvider2;
import unnamed.ServiceAccess2;
import unnamed.ShareLauncherListener;
import unnamed.ShareReportUtil;
import unnamed.ShareSidEvent;
import unnamed.ShareSidTracker;
import unnamed.SkinManager;
import unnamed.StatusBarHelper;
import unnamed.SystemBarUtil;
import unnamed.ShareButtonEvent;
import unnamed.AppToastUtil;
import unnamed.UrlBuilder;
import unnamed.UserAgentStore;
import unnamed.UserSession;
import com.jakewharton.rxbinding.view.RxView;
import unnamed.WebTitleEvent;
import unnamed.WebViewBase;

/**
 * Web page activity that bridges native UI, sharing and friend events to H5.
 **/
@Route(path = "/activity/BackYardBrowserActivity")
public class BackYardBrowserActivity extends BaseWebViewActivity implements View.OnClickListener, WebViewBase.WebEventListener, DialogViewClickListener,
        EventInterfaceContract.ISelfAddFriendEventListener,
        EventInterfaceContract.ISelfRemoveFriendEventListener,
        EventInterfaceContract.IRobSlaveEventListener,
        EventInterfaceContract.IRemoveSlaveEventListener,
        EventInterfaceContract.IPublishFeedEventListener{

    /**
     * Bridge handler name used by sendAddFriendCallback; every friend and slave state change for
     * the page goes out under it.
     */
    public static final String ADD_FRIEND_CALLBACK = "addFriendCallBack";
    /**
     * Identifier of the FireEventToJSEvent that sendShareCallbackEvent posts to report a share
     * result to H5.
     */
    public static final String SHARE_NATIVE_CALLBACK = "ShareNativeCallback";

    public static final String KEY_TITLE = "title";
    /**
     * noNaviFlag value that hides the toolbar and removes the top margin; it is also the dark-mask
     * value that hides the mask. It is compared with TextUtils.equals or after an isEmpty check,
     * so a null flag never matches.
     */
    public static final String NO_NAVI = "1";
    /**
     * Intent extra that initViews reads only when the injected jmpUrl is empty.
     */
    public static final String KEY_JMP_URL = "jmpUrl";
    public static final String KEY_SID = "sid";
    public static final String KEY_SHARE_ID = "shareId";
    public static final String KEY_FUNCTION_BTN = "functionBtn";
    public static final String KEY_FIGHT_UID = "fight_uid";

    /**
     * Static, so it is shared by all instances; set back to true on pause, on a new intent and on
     * destroy.
     */
    public static boolean needsReload = true;
    // 已打开页面的 uid 栈，"cocos" 表示其间启动过游戏
    public static Stack<String> backStack = new Stack<>();
    /**
     * Set by markCocosLaunched and used by handleWebUrl, which pushes a "cocos" marker above the
     * current uid and clears the flag. One launch therefore yields at most one marker.
     */
    public static boolean cocosLaunched = false;

    /**
     * Injected from the int extra of the same name. Values above 0 make the toolbar transparent,
     * skip re-skinning the toolbar and skip the top margin in applyLayoutMargin.
     */
    @Autowired
    public int layoutFullScreen; // 布局方式 > 0 全面屏
    /**
     * A value of exactly 1 hides the toolbar, makes the status bar transparent and drops the top
     * window inset. Any value above 0 also skips the top margin.
     */
    @Autowired
    public int webFullScreen; // 网页全屏 > 0 是

    /**
     * Injected from the "noNavi" extra; it stays "0" when the extra is absent, because the
     * injector writes only non-null strings.
     */
    @Autowired(name = "noNavi")
    public String noNaviFlag = "0";
    /**
     * Injected from "title". If that leaves it empty, onCreate falls back to
     * getStringExtra(KEY_TITLE). It is passed to H5TitleBean.flushTitle as the native title.
     */
    @Autowired
    public String title;
    /**
     * Injected from the "url" extra, not "jmpUrl". initViews copies it into url, or reads the
     * "jmpUrl" extra when it is empty. Title logic also compares page titles against it.
     */
    @Autowired
    public String jmpUrl;

    /**
     * Raw JSON from "awardShareStr", parsed into awardShare in initViews. When it is empty, the
     * serializable "shareAward" extra is used instead.
     */
    @Autowired
    public String awardShareJson;
    // 奖励的分享内容
    public AwardShare awardShare;

    /**
     * Receives the hybrid view. onPageError hides it, and a retry click with a connection shows it
     * again.
     */
    public LinearLayout webViewLayout;
    /**
     * applyLayoutMargin replaces its layout params to leave room for the toolbar.
     */
    public RelativeLayout webViewContainer;
    public RelativeLayout awardLayout;

    // -------------------more event
    public View menuView;
    /**
     * Created on the first showShareMenu call, then reused until onDestroy nulls it.
     */
    public InteractMenu menuPopup;

    public ProgressBar progressBar;
    public TextView shareButton, functionButton, closeButton;
    public ImageView rightMoreImage;
    /**
     * Turns true once H5 sets the top-right button. From then on, a share-button click reports
     * through ShareSidTracker instead of fetching the server share config.
     */
    public boolean shareEnabled;
    /**
     * Filled from the friend-picker result in onActivityResult and passed along with that share
     * report.
     */
    public String shareToUid;
    /**
     * Comes from the "sid" extra. A SetShareSidEvent can replace it, and if it is still empty it
     * is taken from the URL's sid query parameter. It keys the share-config request and every
     * share report.
     */
    @Autowired
    public String shareSid;
    public WebEmptyView emptyView;
    public View retryView;
    public View offlineView;
    public RelativeLayout rootLayout;
    public FrameLayout darkMask;
    /**
     * Set when a close-web event carries this instance's toString. tryExit then fires the close
     * event instead of finishing.
     */
    public boolean webClosed = false;
    /**
     * True between onResume and onPause. H5 requests for the more button, the top-right button and
     * title updates reach the toolbar only while this is true.
     */
    public boolean resumed;
    /**
     * uid of the page now shown. handleWebUrl pushes it onto backStack when a new matching page
     * opens, and shouldFinishWebStack replaces it with the popped uid.
     */
    public String currentUid;
    /**
     * One title holder per page URL, so going back to a URL restores what flushTitle stored for
     * it.
     */
    public HashMap<String, H5TitleBean> titleBeans = new HashMap<>(4);

    // 删除约战记录时使用的 uid
    public String fightUid;


    //native检测时 是否采用自定义loading
    public boolean useNativeLoading;

    /**
     * Caches view references from the content view. It must run after setContentView in initViews,
     * or every lookup would find nothing.
     */
    private void bindViews(Activity from) {
        progressBar = from.findViewById(com.zalvotec.business.base.R.id.progress_bar);
        shareButton = from.findViewById(com.zalvotec.business.base.R.id.share_btn);
        functionButton = from.findViewById(com.zalvotec.business.base.R.id.function_btn);
        rightMoreImage = from.findViewById(com.zalvotec.business.base.R.id.right_btn_img);
        closeButton = from.findViewById(com.zalvotec.business.base.R.id.close_btn);
        emptyView = from.findViewById(com.zalvotec.business.base.R.id.empty_view);
        offlineView = from.findViewById(com.zalvotec.business.base.R.id.offline_view);
        retryView = from.findViewById(com.zalvotec.core.hybrid.R.id.retry);
        rootLayout = from.findViewById(com.zalvotec.business.base.R.id.rl_root);
        darkMask = from.findViewById(com.zalvotec.business.base.R.id.dark_mask);
    }

    /**
     * Acts only in dark mode with a bound mask. Value "1" hides the mask and "0" shows it; any
     * other value, or the light skin, leaves it unchanged.
     */
    private void applyDarkMaskEvent(SetDarkMaskEvent darkMaskEvent) {
        if (SkinManager.getInstance().isDarkMode() && darkMaskEvent != null && darkMask != null) {

            if(TextUtils.equals(NO_NAVI,darkMaskEvent.value)){
                darkMask.setVisibility(View.GONE);
                return;
            }

            if (TextUtils.equals("0",darkMaskEvent.value)) {
                darkMask.setVisibility(View.VISIBLE);
                return;
            }
        }

    }

    /**
     * 显示右上角的更多按钮
     */
    private void applyMoreButton(RightNavMoreEvent rightNavMoreEvent) {
        // Only visible while resumed. A request that arrives in the background changes nothing. A
        // click opens the interact menu anchored to this image.
        if (resumed) {
            rightMoreImage.setVisibility(View.VISIBLE);
            rightMoreImage.setImageDrawable(SkinManager.getInstance().getSkinResources().getDrawable("native_more_set"));
            rightMoreImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showShareMenu();
                }
            });
        }
    }

    /**
     * 设置右上角sid
     */
    private void applyShareSid(ShareSidEvent shareSidEvent) {
        // An empty sid hides the share button but keeps the previous shareSid. A non-empty sid
        // shows the button and replaces the sid used by later share requests and reports.
        if (shareSidEvent != null) {
            if (TextUtils.isEmpty(shareSidEvent.shareSid)) {
                shareButton.setVisibility(View.GONE);
            } else {
                shareButton.setVisibility(View.VISIBLE);
                shareSid = shareSidEvent.shareSid;
            }
        }
    }


    /**
     * 设置右上角按钮的文字、颜色和可用状态
     */
    private void applyTopRightButton(ShareButtonEvent topRightButtonEvent) {

        // Applies only while resumed and only when the text is non-empty. A colour that cannot be
        // parsed is logged, and the text and enabled state are still applied.
        if (!TextUtils.isEmpty(topRightButtonEvent.text) && resumed) {
            shareButton.setVisibility(View.VISIBLE);
            try {
                shareButton.setTextColor(Color.parseColor(topRightButtonEvent.colorHex));
            } catch (Exception ex) {
                ex.printStackTrace();
                WBLogger.Local.tag("BrowserActivity").e("Unknown color: " + ex);
            }
            shareButton.setText(topRightButtonEvent.text);

            // Only enabledFlag 1 enables the button; any other value, such as 0 or 2, leaves it
            // visible but disabled.
            if (topRightButtonEvent.enabledFlag == 1) {
                shareButton.setEnabled(true);
            } else {
                shareButton.setEnabled(false);
            }
            // After this, share-button clicks go to ShareSidTracker instead of
            // shareWithServerConfig.
            shareEnabled = true;
        }
    }


    /**
     * Sends the JSON string to the page's addFriendCallBack handler; the page's reply is ignored.
     */
    public static void sendAddFriendCallback(IBridgeWebView webView, String value) {
        webView.callHandler(ADD_FRIEND_CALLBACK, value, new BridgeCallback() {
            @Override
            public void onCallBack(String data) {
            }
        });
    }

    /**
     * Wraps the event's "feed" object as identifier "PublishSuccessFeed" with a parameter holding
     * {"feeds":[feed]}. The parameter is a nested JSON string, not an object. A missing or
     * non-object feed throws inside the try and is only printed.
     */
    public static void sendPublishFeedEvent(IBridgeWebView webView, PublishFeedEventBase publishFeedEventReceivedEvent) {
        try {
            if (webView != null && publishFeedEventReceivedEvent != null && publishFeedEventReceivedEvent.data.getAsJsonObject() != null) {
                JsonElement feed = publishFeedEventReceivedEvent.data.getAsJsonObject().getAsJsonObject("feed");
                JSONObject publishFeed = new JSONObject();
                publishFeed.put("identifier", "PublishSuccessFeed");
                JSONArray feeds = new JSONArray();
                feeds.put(new JSONObject(feed.toString()));
                JSONObject parameter = new JSONObject();
                parameter.put("feeds", feeds);
                publishFeed.put("parameter", parameter.toString());
                webView.callHandler("WebInteractiveWithNative", publishFeed.toString(), new BridgeCallback() {
                    @Override
                    public void onCallBack(String s) {

                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only successful removals reach the page, as code 0 with state 4 for the uid; a failed event
     * sends nothing.
     */
    public static void sendRemoveSlaveEvent(IBridgeWebView webView, RemoveSlaveEvent removeSlaveEvent) {
        if (webView != null && removeSlaveEvent != null) {
            JsStatus status = new JsStatus<>();
            if (removeSlaveEvent.success) {
                status.code = 0;
                JsStatus.AddFriendStatu addFriendStatu = new JsStatus.AddFriendStatu();
                addFriendStatu.uid = removeSlaveEvent.uid;
                addFriendStatu.state = 4;
                status.data = addFriendStatu;
                sendAddFriendCallback(webView, GsonHolder.getGson().toJson(status));
            }
        }
    }

    /**
     * Same shape as the other friend senders, with state 3 for a successful rob event.
     */
    public static void sendRobSlaveEvent(IBridgeWebView webView, RobSlaveEvent robSlaveEvent) {
        if (webView != null && robSlaveEvent != null) {
            JsStatus status = new JsStatus<>();
            if (robSlaveEvent.success) {
                status.code = 0;
                JsStatus.AddFriendStatu addFriendStatu = new JsStatus.AddFriendStatu();
                addFriendStatu.uid = robSlaveEvent.uid;
                addFriendStatu.state = 3;
                status.data = addFriendStatu;
                sendAddFriendCallback(webView, GsonHolder.getGson().toJson(status));
            }
        }
    }

    /**
     * Only sets the static flag; the next matching handleWebUrl turns it into a "cocos" marker on
     * backStack.
     */
    public static void markCocosLaunched() {
        cocosLaunched = true;
    }

    /**
     * The four friend senders differ only in the state value: 1 for self add, 2 for self remove, 3
     * for rob, 4 for remove slave. All are wrapped in a JsStatus with code 0 and serialized with
     * Gson.
     */
    public static void sendSelfAddFriendEvent(IBridgeWebView webView, SelfAddFriendEvent selfAddFriendEvent) {
        if (webView != null && selfAddFriendEvent != null) {
            JsStatus status = new JsStatus<>();
            if (selfAddFriendEvent.success) {
                status.code = 0;
                JsStatus.AddFriendStatu addFriendStatu = new JsStatus.AddFriendStatu();
                addFriendStatu.uid = selfAddFriendEvent.uid;
                addFriendStatu.state = 1;
                status.data = addFriendStatu;
                sendAddFriendCallback(webView, GsonHolder.getGson().toJson(status));
            }
        }
    }

    /**
     * A null web view, a null event or an unsuccessful event sends nothing.
     */
    public static void sendSelfRemoveFriendEvent(IBridgeWebView webView, SelfRemoveFriendEvent selfRemoveFriendEvent) {
        if (webView != null && selfRemoveFriendEvent != null) {
            JsStatus status = new JsStatus<>();
            if (selfRemoveFriendEvent.success) {
                status.code = 0;
                JsStatus.AddFriendStatu addFriendStatu = new JsStatus.AddFriendStatu();
                addFriendStatu.uid = selfRemoveFriendEvent.uid;
                addFriendStatu.state = 2;
                status.data = addFriendStatu;
                sendAddFriendCallback(webView, GsonHolder.getGson().toJson(status));
            }
        }
    }

    @SuppressWarnings("ConstantConditions")
    private void showShareMenu() {
        // The menu view and popup are built once and reused, but the item listener is set again on
        // each call.
        if (null == menuView) {
            menuView = LayoutInflater.from(this).inflate(com.zalvotec.core.hybrid.R.layout.interact_msg_menu, null);
        }
        if (null == menuPopup) {
            menuPopup = new InteractMenu((ViewGroup) menuView);
        }
        menuPopup.setOnItemClickListener(new InteractMenu.OnItemClickListener() {
            @Override
            public void onItemClick(View view) {
                // Passes this instance's toString as the id, the same id that close-web and
                // FireEventToJS events are matched against.
                InteractHelper.sendInteractMessage(BackYardBrowserActivity.this.toString());
            }
        });
        // Anchored to the more button, shifted 90 dp to the left.
        menuPopup.show(rightMoreImage, -DensityUtils.dp2px(this, 90.0F), 0);
    }

    @Override
    public void onWebPageState(IBridgeWebView webView, int newProgress) {
        progressBar.setProgress(newProgress);
        // The bar hides only at exactly 100; nothing in this class makes it visible again for a
        // later load.
        if (newProgress == 100) {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void initWebView() {
        // Base setup runs first, then the start URL goes through handleWebUrl, so a matching first
        // page records currentUid and sends state 5.
        super.initWebView();
        handleWebUrl(url);

    }

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    @Override
    public void setupActionBarItems() {
        setNavigationIconCus(com.zalvotec.core.base.R.drawable.icon_toolbar_back_light);
        setNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toolbar back passes true, so it can step back through web history before
                // leaving, like the system back key.
                tryExit(true);
            }
        });
        // Transparent when layoutFullScreen is above 0, otherwise the skin colour "bg_b9_color".
        setToolbarBackgroundColor(layoutFullScreen > 0 ? ContextCompat.getColor(this, com.zalvotec.business.base.R.color.transparent) :SkinManager.getInstance().getSkinResources().getColor("bg_b9_color"));
    }

    @Override
    public void OnDialogViewClick(View v, Bundle data) {
        super.OnDialogViewClick(v, data);
        // The sure_excahnge click reports the current time in seconds minus startTime as a string,
        // for example 1000 - 940 gives "60". It then finishes directly, without consulting
        // backStack.
        if (v.getId() == com.zalvotec.business.base.R.id.sure_excahnge) {
            TrackEventReporter.reportUserLeaveH5(((System.currentTimeMillis() / 1000) - startTime) + "");
            finishWithAnim();
        }
    }

    @Override
    public void finish() {
        // While backStack has entries, each finish() pops one and keeps the activity open for the
        // previous uid. It finishes only when shouldFinishWebStack returns true.
        if (shouldFinishWebStack()) {
            finishWithAnim();
        }
    }

    @Subscribe
    public void handleCloseWeb(CloseWebHandler.WebContextEvent event) {
        // Matched by this instance's toString, so only the activity that raised the close request
        // marks itself closed.
        if (TextUtils.equals(toString(), event.message)) {
            webClosed = true;
        }
    }

    @Subscribe
    public void handleCommonJsSetNativeUIEvent(CommonJsEvent bridgeNativeUiEvent) {
        // A null event or empty type is logged and dropped before the switch.
        if (bridgeNativeUiEvent == null || TextUtils.isEmpty(bridgeNativeUiEvent.type)) {
            WBLogger.Local.tag("BackYardBrowserActivity").e("null == event or event.type isEmpty");
            return;
        }

        // Each type is applied only when its payload has the matching class. A mismatched payload
        // is dropped silently, while an unknown type is logged.
        switch (bridgeNativeUiEvent.type) {
            case "SetRightNavMoreEvent":
                if (bridgeNativeUiEvent.payload instanceof RightNavMoreEvent) {
                    applyMoreButton((RightNavMoreEvent) bridgeNativeUiEvent.payload);
                }
                break;
            case "SetTopRightBtnTextEvent":
                if (bridgeNativeUiEvent.payload instanceof ShareButtonEvent) {
                    applyTopRightButton((ShareButtonEvent) bridgeNativeUiEvent.payload);
                }
                break;
            case "SetShareSidEvent":
                if (bridgeNativeUiEvent.payload instanceof ShareSidEvent) {
                    applyShareSid((ShareSidEvent) bridgeNativeUiEvent.payload);
                }
                break;
            case "SetDarkMaskEvent":
                if (bridgeNativeUiEvent.payload instanceof SetDarkMaskEvent) {
                    applyDarkMaskEvent((SetDarkMaskEvent) bridgeNativeUiEvent.payload);
                }
                break;
            default:
                WBLogger.Local.tag("BackYardBrowserActivity").e("no match method handle " + bridgeNativeUiEvent.type);
                break;
        }
    }

    @Subscribe
    public void handleFireEventToJS(FireEventToJSEvent fireEventToJS) {
        WBLogger.Local.tag("BackYardBrowserActivity").w("FireEventToJSEvent");
        // With checkObj set, only the instance whose toString equals objId handles the event;
        // otherwise every registered instance forwards it.
        if (fireEventToJS.checkObj && !TextUtils.equals(this.toString(), fireEventToJS.objId)) {
            return;
        }

        if (webDelegate == null) {
            return;
        }

        JSONObject object = new JSONObject();
        try {

            // Each map entry becomes a top-level key of the JSON sent to WebInteractiveWithNative.
            // A JSONException on any entry aborts the whole send.
            for (Map.Entry<String, Object> entry : fireEventToJS.events.entrySet()) {
                object.put(entry.getKey(), entry.getValue());
            }
            webDelegate.getHybridView().callHandler("WebInteractiveWithNative", object.toString(), null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Subscribe
    public void handleSetWebNavigationbar(SetNavigationBarEvent navigationBarEvent) {
        // Ignored before the web delegate exists; an invalid colour is logged inside
        // applyNavBarColor.
        if (webDelegate != null) {
            applyNavBarColor(navigationBarEvent.color);
        }
    }

    @Subscribe
    public void handleSetWebTitle(WebTitleEvent webViewObservableEvent) {
        if (webDelegate != null) {
            String url;
            IBridgeWebView webView = webDelegate.getHybridView();
            String title = "";
            // Titles are cached by the web view's current URL, and an empty holder is created the
            // first time a URL is seen.
            url = webView.getUrl();
            if (!titleBeans.containsKey(url)) {
                H5TitleBean h5TitleBean = new H5TitleBean();
                titleBeans.put(url, h5TitleBean);
            }

            // The title is a blank " " when jmpUrl or the page title is empty, or when the page
            // title is contained in jmpUrl. For example, page title "index.html" with a jmpUrl
            // ending in "index.html" gives " ".
            if (TextUtils.isEmpty(BackYardBrowserActivity.this.jmpUrl) || TextUtils.isEmpty(webView.getTitle()) || BackYardBrowserActivity.this.jmpUrl.contains(webView.getTitle())) {
                title = " ";
            } else {
                title = webView.getTitle();
            }
            H5TitleBean h5TitleBean = titleBeans.get(url);
            h5TitleBean.flushTitle(webViewObservableEvent.url, BackYardBrowserActivity.this.title, title, true);
            // The holder is always updated, but the toolbar title changes only while resumed.
            if (resumed) {
                setTitle(h5TitleBean.getTitle());
            }
        }
    }

    @Override
    public void onPageEvent(IBridgeWebView webView, String url) {
        // The close button shows only when the web view has history, so the user can leave without
        // stepping back page by page.
        if (webView.canGoBack()) {
            closeButton.setVisibility(View.VISIBLE);
        } else {
            closeButton.setVisibility(View.GONE);
        }
        String title = "";
        if (!titleBeans.containsKey(url)) {
            H5TitleBean h5TitleBean = new H5TitleBean();
            titleBeans.put(url, h5TitleBean);
        }
        // Same blank-title rule as handleSetWebTitle, but tested against the loaded url instead of
        // jmpUrl. The toolbar title is also set here even when paused.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(webView.getTitle()) || url.contains(webView.getTitle())) {
            title = " ";
        } else {
            title = webView.getTitle();
        }
        H5TitleBean h5TitleBean = titleBeans.get(url);
        h5TitleBean.flushTitle(null, BackYardBrowserActivity.this.title, title, true);
        setTitle(h5TitleBean.getTitle());
        // In dark mode each page event passes white to setOrientation, while initViews passes
        // #1A1A1A when the view is created.
        if (SkinManager.getInstance().isDarkMode() && webDelegate != null) {
            webDelegate.setOrientation(Color.parseColor("#FFFFFF"));
        }
    }

    public void onPageFinished3(IBridgeWebView webView, String url) {

    }

    // share button initiative
    public final void shareWithServerConfig() {
        // Requests the share config for the logged-in uid and shareSid on the io scheduler and
        // handles it on the main thread. The subscription joins subscriptions, which onDestroy
        // unsubscribes.
        subscriptions.add(ServiceAccess2.getService()
                .getShareInfoBySid(UserSession.getUid(), shareSid)
                .subscribeOn(SchedulerProvider2.io())
                .observeOn(SchedulerProvider2.mainThread())
                .subscribe(new HttpResultCallback<ShareModelRootV3>() {
                    @Override
                    public void onFail(int errorCode, String message, ShareModelRootV3 result) {
                        // Error 29005 always shows the server message. Other errors show it only
                        // when the result is missing or has no share models.
                        switch (errorCode) {
                            case 29005:
                                AppToastUtil.show(message);
                                break;
                            default:
                                if (result == null || result.getResult() == null || result.getResult().size() == 0) {
                                    AppToastUtil.show(message);
                                }
                                break;
                        }
                    }

                    @Override
                    public void onSuccess(ShareModelRootV3 result, String message) {
                        // An empty config only shows a toast. Otherwise the models are copied into
                        // an ArrayList for the ShareLauncher dialog.
                        if (result == null || result.getResult() == null || result.getResult().size() == 0) {
                            Toast.makeText(BackYardBrowserActivity.this, "分享配置异常", Toast.LENGTH_SHORT).show();
                        } else {
                            ArrayList<WBShareModel> shareModels = new ArrayList<>(result.getResult().size());
                            shareModels.addAll(result.getResult());
                            new ShareLauncher(shareModels).setListener(new ShareLauncherListener() {
                                @Override
                                public boolean onInterceptorShare(@NonNull WBShareModel shareModel) {
                                    // Every chosen channel is tracked first. innerShare then
                                    // returns true only for platforms 6 and 11, which this class
                                    // handles itself.
                                    reportShareChannel(shareModel);
                                    return innerShare(shareModel);
                                }

                                @Override
                                public void onShareSuccess(@NonNull final WBShareModel shareModel) {
                                    AppToastUtil.showSuccess("分享成功");
                                    // H5 is told the result only after the report call succeeds; a
                                    // failed report or an exception leaves the page with no
                                    // callback.
                                    ShareReportUtil.reportShareWithCallback(shareModel, BackYardBrowserActivity.this.shareSid, 0, new HttpResultCallback<JsonElement>() {
                                        @Override
                                        public void onSuccess(JsonElement result, String message) {
                                            BackYardBrowserActivity.this.sendShareCallbackEvent(0, shareModel.getSharePlatform());
                                        }

                                        @Override
                                        public void onFail(int errorCode, String message, JsonElement result) {

                                        }

                                        @Override
                                        public void onException(Throwable ex) {

                                        }
                                    });
                                }

                                @Override
                                public void onShareFail(@NonNull final WBShareModel shareModel, int errorCode, @NonNull String message) {
                                    AppToastUtil.show(message);
                                    // A launcher failure shows the message and is reported with
                                    // result 1; H5 gets code 1 once that report succeeds.
                                    ShareReportUtil.reportShareWithCallback(shareModel, BackYardBrowserActivity.this.shareSid, 1, new HttpResultCallback<JsonElement>() {
                                        @Override
                                        public void onSuccess(JsonElement result, String message) {
                                            BackYardBrowserActivity.this.sendShareCallbackEvent(1, shareModel.getSharePlatform());
                                        }

                                        @Override
                                        public void onFail(int errorCode, String message, JsonElement result) {

                                        }

                                        @Override
                                        public void onException(Throwable ex) {

                                        }
                                    });
                                }

                                @Override
                                public void onShareCancel(@Nullable final WBShareModel shareModel, @NonNull String message) {

                                    // A cancel without a model shows nothing and reports nothing.
                                    if (shareModel == null) {
                                        return;
                                    }

                                    AppToastUtil.show(message);
                                    // A cancel with a model is reported as result 1, the same as a
                                    // failure.
                                    ShareReportUtil.reportShareWithCallback(shareModel, BackYardBrowserActivity.this.shareSid, 1, new HttpResultCallback<JsonElement>() {
                                        @Override
                                        public void onSuccess(JsonElement result, String message) {
                                            BackYardBrowserActivity.this.sendShareCallbackEvent(1, shareModel.getSharePlatform());
                                        }

                                        @Override
                                        public void onFail(int errorCode, String message, JsonElement result) {

                                        }

                                        @Override
                                        public void onException(Throwable ex) {

                                        }
                                    });
                                }
                            }).showDialogFromActivity(BackYardBrowserActivity.this);
                        }
                    }

                    @Override
                    public void onException(Throwable ex) {
                        // Network or parse exceptions on the config request show a generic failure
                        // toast and open no dialog.
                        BackYardBrowserActivity.this.showToast("分享失败");
                    }
                })
        );

    }

    /**
     * Maps platform and content type to tracking labels. For example, platform 2 with content type
     * 4 reports ("wx-friend", "url"). Unmapped values are sent as empty strings.
     */
    public final void reportShareChannel(WBShareModel shareModel) {
        String channel = "";
        switch (shareModel.getSharePlatform()) {
            case 3:
                channel = "wb";
                break;
            case 2:
                channel = "wx-friend";
                break;
            case 1:
                channel = "wx-moments";
                break;
            case 4:
                channel = "qq-friend";
                break;
            case 5:
                channel = "qq-zone";
                break;
            case 6:
                channel = "inapp";
                break;
            case 11:
                channel = "wb_friend";
                break;
            default:
                break;
        }
        String type = "";
        switch (shareModel.getContentType()) {
            case 6:
                type = "text";
                break;
            case 1:
                type = "one_pic";
                break;
            case 4:
                type = "url";
                break;
        }
        TrackEventReporter.reportShareWithGame("innerh5", channel, type, "0", "2000");
    }

    private boolean innerShare(WBShareModel shareModel) {

        // Platform 6 goes to shareByContentType and platform 11 to the friend picker. Any other
        // platform returns false.
        switch (shareModel.getSharePlatform()) {
            case 6:
                shareByContentType(shareModel);
                return true;
            case 11:
                inviteFriendToGame(shareModel);
                return true;
            default:
                break;
        }
        return false;
    }

    public final void shareByContentType(WBShareModel shareModel) {
        String iconUrl = TextUtils.isEmpty(shareModel.getContent().getThumbImage()) ? shareModel.getContent().getImageUrl() : shareModel.getContent().getThumbImage();
        // Content type 1 is reported straight away with result 1. Type 6 publishes the text as a
        // status, type 4 opens the feed publisher, and other types do nothing.
        switch (shareModel.getContentType()) {
            case 1:
                shareViaFeedApi(shareModel, 1, "", "");
                break;
            case 6:
                publishStatusShare(shareModel, shareModel.getContent().getText());
                break;
            case 4:
                publishFeedShare(shareModel, shareModel.getContent());
                break;
            default:
                break;
        }
    }

    // 图片分享奖励
    public final void shareImageAward(Bitmap img) {
        // Needs awardShare to be non-null. It is reached only from the award click, which
        // initViews wires only when awardShare exists.
        String title = awardShare.getShareTitle();
        ArrayList<WBShareModel> shareModels = new ArrayList<>(2);

        WBShareModel.ShareContent.ContentBuilder builder = new WBShareModel.ShareContent.ContentBuilder();
        // One image content built from the loaded bitmap (type 1) is shared by two models, for
        // platforms 1 and 5.
        WBShareModel.ShareContent shareContent = builder.withContentType(1)
                .withTitle(title)
                .withImageText("分享")
                .withBitmap(img)
                .build();

        WBShareModel shareModel = new WBShareModel();
        shareModel.setSharePlatform(1);
        shareModel.setContent(shareContent);

        WBShareModel shareToQQModel = new WBShareModel();
        shareToQQModel.setSharePlatform(5);
        shareToQQModel.setContent(shareContent);

        shareModels.add(shareModel);
        shareModels.add(shareToQQModel);


        ShareLauncher launcher = new ShareLauncher(shareModels).setListener(new ShareLauncherListener() {
            @Override
            public boolean onInterceptorShare(@NonNull WBShareModel shareModel) {
                // Returns false, so the launcher carries out every award share itself.
                return false;
            }

            @Override
            public void onShareSuccess(@NonNull WBShareModel shareModel) {
                // Reported without a callback, so H5 is never told about award shares.
                ShareReportUtil.reportShareWithResult(shareModel, BackYardBrowserActivity.this.shareSid, 0);
                AppToastUtil.showSuccess("分享成功");
            }

            @Override
            public void onShareFail(@NonNull WBShareModel shareModel, int errorCode, @NonNull String message) {
                // An empty failure message falls back to a fixed failure text.
                AppToastUtil.show(TextUtils.isEmpty(message) ? "分享失败" : message);
                ShareReportUtil.reportShareWithResult(shareModel, BackYardBrowserActivity.this.shareSid, 1);
            }

            @Override
            public void onShareCancel(@Nullable WBShareModel shareModel, @NonNull String message) {
                if (shareModel == null) {
                    return;
                }
                AppToastUtil.show(message);
                ShareReportUtil.reportShareWithResult(shareModel, BackYardBrowserActivity.this.shareSid, 1);
            }
        });
        launcher.showDialogFromActivity(BackYardBrowserActivity.this);
    }

    // 关闭按钮退出
    public final boolean tryExit(boolean backTrick) {
        // Returns true when the exit was absorbed and false only after finishing, which lets
        // onBackPressed run the default back. The order is fixed: backStack pop, web history, JS
        // close, leave alert, finish.
        hideKeyboard();
        if (!shouldFinishWebStack()) {
            return true;
        }

        // With backTrick (system or toolbar back), web history is stepped first and a native back
        // event is fired for this instance. The close button passes false and skips this step.
        if (backTrick && webDelegate != null && webDelegate.canGoBack()) {
            CloseWebHandler.fireNativeBackEvent(BackYardBrowserActivity.this.toString());
            webDelegate.goBack();
            return true;
        }

        // back trick that js close webview
        if (webClosed) {
            // Once H5 has claimed the close, the close event is fired for this instance and the
            // activity stays open.
            CloseWebHandler.fireCloseWebEvent(BackYardBrowserActivity.this.toString());
            return true;
        }

        if (leaveAlert) {
            // When the base class's leaveAlert is set, a confirmation dialog is shown instead of
            // finishing.
            WebViewBackDialogFragment.newBuilder(this, getSupportFragmentManager()).show();
            return true;
        }

        // RESULT_OK is set only on this path, right before the animated finish.
        setResult(RESULT_OK);

        finishWithAnim();
        return false;
    }

    public void configTheme() {
        // webFullScreen 1 always makes the status bar transparent. Otherwise it is transparent in
        // the light skin and not in dark mode.
        if (webFullScreen == 1) {
            SystemBarUtil.setStatusBarTransparent(BackYardBrowserActivity.this, true);
        } else {
            SystemBarUtil.setStatusBarTransparent(BackYardBrowserActivity.this, !SkinManager.getInstance().isDarkMode());
        }
        StatusBarHelper.applyTheme(BackYardBrowserActivity.this, false);
    }

    /**
     * 应该关闭webview并退出
     *
     * @return 应该关闭webview并退出
     */
    public final boolean shouldFinishWebStack() {
        // An empty stack means there is no earlier uid to return to, so the caller may finish.
        if (backStack.isEmpty()) {
            return true;
        }

        String uid = backStack.pop();
        WBLogger.Local.tag("BackYardBrowserActivity").d(" shouldFinish:  pop:  " + uid);

        // If the popped entry is the game marker while a game runs, game mode 1 is set and any
        // further markers are skipped. For example, stack [u1, cocos] pops "cocos", then "u1", and
        // u1 is restored.
        if ("cocos".equals(uid) && WBRouterGameStateManager.getInstance().checkIsGameRunning()) {
            ((IGameProvider) ARouter.getInstance().build("/game/provider").navigation()).setGameMode(1);
            while ("cocos".equals(uid) && !backStack.isEmpty()) {
                uid = backStack.pop();
            }
            WBLogger.Local.tag("BackYardBrowserActivity").d(" shouldFinish:  pop出来 cocos，重新pop " + uid);
        }
        // A remaining marker, because the game was not running or only markers were left, ends the
        // activity.
        if ("cocos".equals(uid)) {
            return true;
        }
        // The same page is reused for the popped uid. State 5 carries the uid, and state 0 follows
        // when not paused. %s inserts the uid unquoted, so uid 123 gives "reuse":{"uid":123}.
        currentUid = uid;
        if (jsBridge != null) {
            jsBridge.sendAppStateCallBack(String.format("{\"code\":\"0\", \"state\":\"5\", \"reuse\":{\"uid\":%s}}", uid));
            if (!paused)
                jsBridge.sendAppStateCallBack("{\"code\":\"0\", \"state\":\"0\"}");
        }
        return false;
    }

    @Override
    public void onPageError(IBridgeWebView webView, int errorCode, String description, String failingUrl) {
        // Only error -2 swaps in an error view: the offline view without a connection, otherwise
        // the empty view. Other error codes leave the page as it is.
        if (errorCode == -2) {
            if (!NetworkUtils3.isConnected(BackYardBrowserActivity.this)) {
                emptyView.hide();
                offlineView.setVisibility(View.VISIBLE);
            } else {
                emptyView.show();
                offlineView.setVisibility(View.GONE);
            }
            webViewLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Calls super.finish directly, so it closes without consulting backStack, then plays the
     * slide-to-bottom exit.
     */
    public void finishWithAnim() {
        hideKeyboard();

        super.finish();
        overridePendingTransition(com.zalvotec.core.widget.R.anim.basic_base_stand, com.zalvotec.core.widget.R.anim.basic_base_slide_out_to_bottom);
    }

    @Override
    public void loadWebPage() {
        // When a web view was already held at creation (useNativeLoading), the base loading step
        // is skipped.
        if (!useNativeLoading) {
            super.loadWebPage();
        }
    }


    /**
     * Needs darkMask to be bound; initViews calls it right after bindViews.
     */
    public final void applyDarkMaskVisibility() {
        if (SkinManager.getInstance().isDarkMode()) {
            darkMask.setVisibility(View.VISIBLE);
        } else {
            darkMask.setVisibility(View.GONE);
        }
    }

    /**
     * Non-full-screen layouts re-skin the toolbar's back, close and title views. The full-screen
     * insets listener also calls this.
     */
    public final void applyToolbarStyle() {
        if (getToolBar() != null) {
            setToolbarBackgroundColor(layoutFullScreen > 0 ? ContextCompat.getColor(this, com.zalvotec.business.base.R.color.transparent) :SkinManager.getInstance().getSkinResources().getColor("bg_b9_color"));
            if (layoutFullScreen <= 0) {
                SkinManager.getInstance().applySkin(getToolbarLeftAction());
                SkinManager.getInstance().applySkin(closeButton);
                SkinManager.getInstance().applySkin(getToolbarTitle());
            }
        }
    }

    @Override
    public void initViews() {
        setContentView(com.zalvotec.business.base.R.layout.activity_browser_back_yard);
        bindViews(this);
        // Injection runs after binding and before any @Autowired field is read below, so
        // webFullScreen, jmpUrl and awardShareJson hold the Intent values from here on.
        ARouter.getInstance().inject(this);
        applyDarkMaskVisibility();
        // Registered with SkinManager here and unregistered in onDestroy.
        SkinManager.getInstance().register(this);
        UserAgentStore.getInstance().setWebFullScreen(webFullScreen);

        // 解决有些url传jmpUrl字段，有些是url字段的问题
        if (TextUtils.isEmpty(jmpUrl)) {
            url = getIntent().getStringExtra(KEY_JMP_URL);
        } else {
            url = jmpUrl;
        }

        if (TextUtils.isEmpty(awardShareJson)){
            awardShare = (AwardShare) getIntent().getSerializableExtra("shareAward");
        } else {
            try {
                // Malformed JSON is only printed and leaves awardShare null, so the award view
                // stays hidden.
                awardShare =  GsonHolder.getGson().fromJson(awardShareJson, AwardShare.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        webViewContainer = findViewById(com.zalvotec.business.base.R.id.rl_wevView);
        ((View) webViewContainer.getParent()).setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                // Full-screen modes drop the top inset so content runs under the status bar, and
                // reapply the toolbar style. Other modes pad all four sides. The insets are
                // consumed either way.
                if (webFullScreen == 1 || layoutFullScreen == 1) {
                    applyToolbarStyle();

                    v.setPadding(insets.getSystemWindowInsetLeft(), 0, insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
                } else {
                    v.setPadding(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(), insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
                }
                return insets.consumeSystemWindowInsets();
            }
        });

        webViewLayout = findViewById(com.zalvotec.business.base.R.id.web_view_layout);
        // The assignment inside the condition records whether a web view is already held. That
        // both hides the progress bar here and skips loadWebPage later.
        if (useNativeLoading = BridgeWebViewHolder.getInstance().hasWebView()) {
            progressBar.setVisibility(View.GONE);
        }
        // The delegate is created with the resolved url before the empty-url check below, so the
        // web view exists even when url is empty.
        webDelegate = WebViewBase.create(this, url);
        jsBridge = webDelegate.getCore();
        dispatchWebEvent(this);
        if (SkinManager.getInstance().isDarkMode()) {
            webDelegate.setOrientation(Color.parseColor("#1A1A1A"));
        }
        webViewLayout.addView((View) webDelegate.getHybridView());

        applyLayoutMargin();



        // 打赏分享view
        awardLayout = findViewById(com.zalvotec.business.base.R.id.award_layout);
        // The award entry is shown and clickable only when an award config was found.
        if (awardShare != null) {
            awardLayout.setVisibility(View.VISIBLE);
            TextView awardButton = awardLayout.findViewById(com.zalvotec.business.base.R.id.award_desc);
            awardButton.setText(awardShare.getShareButtonTitle());
            awardLayout.setOnClickListener(this);
        }

        WBLogger.Local.tag("BackYardBrowserActivity").d("TEST---weburl:" + url);
        // With no url the activity stays open with an error toast. The remaining setup, including
        // the share and close listeners, is skipped.
        if (TextUtils.isEmpty(url)) {
            if (AppEnvConfig.debugEnabled) {
                showToast("url == null && jmpUrl == null");
            }
            showToast(com.zalvotec.core.hybrid.R.string.str_error_url_empty);
            WBLogger.Local.tag("BackYardBrowserActivity").e("url == null && jmpUrl == null");
            return;
        }
        String functionBtn = null;
        try {
            Uri uri = Uri.parse(url);

            // A sid from the Intent takes priority; the URL's sid query parameter only fills an
            // empty one. A parse failure leaves functionBtn and fightUid unset.
            if (TextUtils.isEmpty(shareSid)) {
                shareSid = uri.getQueryParameter(KEY_SID);
            }
            uri.getQueryParameter(KEY_SHARE_ID);
            functionBtn = uri.getQueryParameter(KEY_FUNCTION_BTN);
            fightUid = uri.getQueryParameter(KEY_FIGHT_UID);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Share button visibility at start depends only on whether a sid was found.
        if (!TextUtils.isEmpty(shareSid)) {
            shareButton.setVisibility(View.VISIBLE);
        } else {
            shareButton.setVisibility(View.GONE);
        }


        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click path depends on shareEnabled: H5-configured buttons go to the tracker,
                // and default buttons fetch the server share config.
                if (shareEnabled) {
                    ShareSidTracker.track(BackYardBrowserActivity.this.toString(), shareButton.getText().toString());
                } else {
                    shareWithServerConfig();
                }
            }
        });

        closeButton.setOnClickListener(BackYardBrowserActivity.this);

        applyFunctionButton(functionBtn);
    }

    public final void handleWebUrl(String url) {

        // Only URLs containing the avatar index path use the uid stack. The previous currentUid is
        // pushed, with a "cocos" marker above it if a game was launched since. currentUid then
        // becomes the toUid query value, or the logged-in uid, and H5 gets state 5. For example,
        // currentUid "a" with cocosLaunched true and toUid "b" gives stack [..., a, cocos] and
        // currentUid "b".
        if (!TextUtils.isEmpty(url) && url.contains("web/front-biz-harem/avatar/harem/index.html")) {
            if (!TextUtils.isEmpty(currentUid)) {
                backStack.push(currentUid);
                if (cocosLaunched) {
                    backStack.push("cocos");
                    cocosLaunched = false;
                }
            }
            WBLogger.Local.tag("BackYardBrowserActivity").d("push Stack : " + backStack);
            Map<String, String> query = UrlBuilder.getQueryParams(Uri.parse(url));
            currentUid = query.get("toUid");
            if (TextUtils.isEmpty(currentUid)) {
                currentUid = UserSession.getUid();
            }

            if (jsBridge != null) {
                jsBridge.sendAppStateCallBack(String.format("{\"code\":\"0\", \"state\":\"5\", \"reuse\":{\"uid\":%s}}", currentUid));
            }
        }
    }

    /**
     * 通知 h5 分享结果
     */
    public final void sendShareCallbackEvent(int code, int type) {
        // code: 返回0表示分享回调成功，1表示失败
        // type: 分享平台
        JSONObject shareCallback = new JSONObject();
        // If building fails, the exception is logged and the event is still posted with whatever
        // keys were set.
        try {
            shareCallback.put("code", code);
            shareCallback.put("type", type);
        } catch (JSONException e) {
            WBLogger.Local.tag("BackYardBrowserActivity").e(e);
        }
        FireEventToJSEvent fireEventToJSEvent = new FireEventToJSEvent.Builder(SHARE_NATIVE_CALLBACK).setParameter(shareCallback.toString()).build();
        // Posted over RxBus, so it reaches handleFireEventToJS, which forwards it to the page's
        // WebInteractiveWithNative handler.
        RxBus.get().post(fireEventToJSEvent);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == com.zalvotec.business.base.R.id.award_layout) {
            // 图片分享
            Glide.with(this).asBitmap().load(awardShare.getShareImg()).into(new BitmapTarget<Bitmap>() {
                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }

                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable ImageTransition<? super Bitmap> transition) {
                    shareImageAward(resource);
                }
            });
            return;
        }
        if (v.getId() == com.zalvotec.business.base.R.id.close_btn) {
            // The close button skips the web-history step, but backStack can still absorb the
            // exit.
            tryExit(false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The slide-in from the bottom pairs with the slide-out in finishWithAnim.
        overridePendingTransition(com.zalvotec.core.widget.R.anim.basic_base_slide_in_from_bottom, com.zalvotec.core.widget.R.anim.basic_base_stand);
        // Five listeners registered here are each unregistered in onDestroy.
        AppEventObserveManager.getInstance().regiesterISelfAddFriendEventListener(this);
        AppEventObserveManager.getInstance().registerISelfRemoveFriendEventListener(this);
        AppEventObserveManager.getInstance().registerIRobSlaveEventListener(this);
        AppEventObserveManager.getInstance().registerIRemoveSlaveEventListener(this);
        AppEventObserveManager.getInstance().registerIPublishFeedEventListener(this);
        configTheme();
        // RxBus registration enables the @Subscribe handlers; onDestroy unregisters it.
        RxBus.get().register(this);

        if(TextUtils.isEmpty(title)){
            String titleStr = getIntent().getStringExtra(KEY_TITLE);
            if(!TextUtils.isEmpty(titleStr)){
                title = titleStr;
            }
        }

        // The toolbar shows unless noNaviFlag equals "1" or webFullScreen is 1. For example,
        // noNavi "0" with webFullScreen 0 shows it.
        boolean toolBarVisible = !(!TextUtils.isEmpty(noNaviFlag) && noNaviFlag.equals(NO_NAVI)) && webFullScreen != 1;
        setToolbarVisible(toolBarVisible);
        setTitle(TextUtils.isEmpty(title) ? "" : title);

        // retryView is assigned only in bindViews, called from initViews, so it must already be
        // bound here.
        retryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry reloads only when connected; a tap while offline does nothing.
                if (NetworkUtils3.isConnected(BackYardBrowserActivity.this)) {
                    webDelegate.reload();
                    emptyView.hide();
                    webViewLayout.setVisibility(View.VISIBLE);
                    offlineView.setVisibility(View.GONE);
                }
            }
        });

        // Offline at start shows the offline view over the page.
        if (!NetworkUtils3.isConnected(this)) {
            offlineView.setVisibility(View.VISIBLE);
        }

        applyToolbarStyle();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels pending share-config and status-publish requests.
        subscriptions.unsubscribe();
        needsReload = true;
        AppEventObserveManager.getInstance().unregiesterISelfAddFriendEventListener(this);
        AppEventObserveManager.getInstance().unregisterISelfRemoveFriendEventListener(this);
        AppEventObserveManager.getInstance().unregisterIRobSlaveEventListener(this);
        AppEventObserveManager.getInstance().unregisterIRemoveSlaveEventListener(this);
        AppEventObserveManager.getInstance().unregisterIPublishFeedEventListener(this);
        RxBus.get().unregister(this);
        SkinManager.getInstance().unregister(this);
        titleBeans = null;
        menuView = null;
        menuPopup = null;
    }

    @Override
    public void onNewIntent(Intent intent) {
        needsReload = true;
        // The new Intent's "url" goes through handleWebUrl before the base handling, and may push
        // the current uid onto backStack.
        handleWebUrl(intent.getStringExtra("url"));
        super.onNewIntent(intent);
    }

    @Override
    public void onPause() {
        needsReload = true;
        super.onPause();
        webDelegate.onCreate();
        this.resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        webDelegate.onPause();
        this.resumed = true;
    }

    @Override
    public void onBackPressed() {
        // The default back runs only after tryExit has finished the activity; every absorbed exit
        // stops here.
        if (!tryExit(true)) {
            super.onBackPressed();
        }
    }

    @Override
    public void selfAddFriendEventListener(SelfAddFriendEvent selfAddFriendEvent) {
        // Each listener forwards to a static sender, which ignores null and unsuccessful events.
        BackYardBrowserActivity.sendSelfAddFriendEvent(webDelegate.getHybridView(), selfAddFriendEvent);
    }


    @Override
    public void selfRemoveFriendEventListener(SelfRemoveFriendEvent selfRemoveFriendEvent) {
        BackYardBrowserActivity.sendSelfRemoveFriendEvent(webDelegate.getHybridView(), selfRemoveFriendEvent);
    }


    @Override
    public void releaseWebView() {
        WBLogger.Local.tag("BrowserX5Activity").d("{\"code\":\"0\", \"state\":\"4\"}");
        if (jsBridge != null) {
            // On release the page gets state 4, plus state 3 when leaveAlert is set; leaveAlert is
            // then passed to setScrollBarEnabled.
            jsBridge.sendAppStateCallBack("{\"code\":\"0\", \"state\":\"4\"}");

            if (leaveAlert) {
                jsBridge.sendAppStateCallBack("{\"code\":\"0\", \"state\":\"3\"}");
            }
        }

        if (webDelegate != null) {
            webDelegate.setScrollBarEnabled(leaveAlert);

        }
    }

    public final void applyNavBarColor(String color) {
        // An empty colour is ignored, and an invalid one is logged with nothing changed. A valid
        // colour is applied to both the toolbar and the status bar.
        if (!TextUtils.isEmpty(color)) {
            int colorInt;
            try {
                colorInt = Color.parseColor(color);
            } catch (IllegalArgumentException ex) {
                WBLogger.Local.tag("BackYardBrowserActivity").e("Unknown color: " + ex);
                return;
            }
            setToolbarBackgroundColor(colorInt);
            // add color status bar
            SystemBarUtil.setStatusBarColorDefault(this, colorInt);
        }
    }

    public final void applyLayoutMargin() {
        // Only non-full-screen layouts get a top margin: 45 dp for the toolbar, or 0 when
        // noNaviFlag is "1".
        if (webViewContainer != null && layoutFullScreen <= 0 && webFullScreen <= 0) {
            // 设置 margin top
            int titleHeight = !TextUtils.isEmpty(noNaviFlag) && noNaviFlag.equals(NO_NAVI) || webFullScreen == 1 ? 0 : DensityUtils.dp2px(this, 45.0F);
            // -1 is MATCH_PARENT for both width and height.
            ViewGroup.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -1);
            ((RelativeLayout.LayoutParams) layoutParams).setMargins(0, titleHeight, 0, 0);
            webViewContainer.setLayoutParams(layoutParams);
        }

    }


    public final void applyFunctionButton(String functionBtn) {
        if (!TextUtils.isEmpty(functionBtn)) {
            functionButton.setVisibility(View.VISIBLE);
            // Clicks are throttled to one per 500 ms. Only functionBtn "1" with a non-empty
            // fightUid opens the delete confirmation, which carries fightUid as its action value.
            RxView.clicks(functionButton).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    if (TextUtils.equals(functionBtn, "1")) {
                        if(!TextUtils.isEmpty(fightUid)) {
                            BaseOneDialogFragment.create(BackYardBrowserActivity.this, getSupportFragmentManager())
                                    .setTitle("删除确认")
                                    .setTip("是否要删除和TA的全部约战记录？一旦删除不可恢复")
                                    .setActionValue(fightUid).show();
                        }
                    }
                }
            });
        } else {
            functionButton.setVisibility(View.GONE);
        }

    }


    @Override
    public void evaluateJs(String jsCode) {
        // The full-screen flag is written to UserAgentStore before every script evaluation.
        UserAgentStore.getInstance().setWebFullScreen(webFullScreen);
        super.evaluateJs(jsCode);
    }

    public final void inviteFriendToGame(WBShareModel shareModel) {

        GameInviteFriendConfig gameInviteFriendConfig = new GameInviteFriendConfig();
        // Opens the friend picker with request code 9060, the same code publishFeedShare uses;
        // onActivityResult handles both.
        gameInviteFriendConfig.businessType = 2;
        gameInviteFriendConfig.source = 1;

        Bundle bundle = new Bundle();
        bundle.putSerializable("config", gameInviteFriendConfig);
        bundle.putSerializable("share_model", shareModel);
        bundle.putBoolean("is_send_msg", true);
        ARouter.getInstance().build("/selectfriend/gameinvite").with(bundle).navigation(this, 9060);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with code 9060 and non-null data is handled; a cancelled picker
        // reports nothing.
        if (resultCode == RESULT_OK && requestCode == 9060) {
            if (data != null) {
                WBShareModel shareModel = (WBShareModel) data.getSerializableExtra("share_model");
                String sid = data.getStringExtra(KEY_SID);
                shareToUid = data.getStringExtra("shareToUid");
                String shareToGroupId = data.getStringExtra("shareToGroupId");
                boolean isSuccess = data.getBooleanExtra("is_success", false);
                showToast(isSuccess ? "分享成功" : "分享失败");
                // The sid returned in the result takes priority over shareSid. H5 gets code 0 only
                // when the report succeeds, and code 1 on any report failure.
                ShareReportUtil.reportShareSidWithCallback(shareModel, TextUtils.isEmpty(sid) ? shareSid : sid, isSuccess ? 0 : 1, shareToUid, shareToGroupId,
                        new HttpResultCallback<JsonElement>() {
                            @Override
                            public void onSuccess(JsonElement result, String message) {
                                sendShareCallbackEvent(0, shareModel.getSharePlatform());
                            }

                            @Override
                            public void onFail(int errorCode, String message, JsonElement result) {
                                sendShareCallbackEvent(1, shareModel.getSharePlatform());
                            }

                            @Override
                            public void onException(Throwable ex) {
                                sendShareCallbackEvent(1, shareModel.getSharePlatform());
                            }
                        });
            }
        }
    }

    public final void publishStatusShare(final WBShareModel shareModel, String shareString) {
        // Publishes the text as a status, then reports result 0 on success and 1 on failure or
        // exception. Each report ends in an H5 callback.
        subscriptions.add(HttpBaseApiServiceProvider.apiService().publishStatus(shareString, null, AppDeviceInfoProvider.getInstance().getDeviceInfo(), "4")
                .subscribeOn(SchedulerProvider2.io())
                .observeOn(SchedulerProvider2.mainThread())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onFail(int errorCode, String message, JsonElement result) {
                        showToast(message);
                        shareViaFeedApi(shareModel, 1, "", "");
                    }

                    @Override
                    public void onSuccess(JsonElement result, String message) {
                        showToast("转发成功，请在朋友圈查看");
                        shareViaFeedApi(shareModel, 0, "", "");
                    }

                    @Override
                    public void onException(Throwable ex) {
                        if (ex != null) {
                            ex.printStackTrace();
                            showToast(ex.getMessage());
                        }
                        shareViaFeedApi(shareModel, 1, "", "");
                    }
                }));
    }


    public final void publishFeedShare(final WBShareModel shareModel, WBShareModel.ShareContent shareInfo) {
        Bundle bundle = new Bundle();
        // Opens the feed publisher as post type 5 with the link fields, under request code 9060.
        bundle.putInt("key_post_type", 5);
        bundle.putString("key_image_url", shareInfo.getThumbImage());
        bundle.putString("key_url", shareInfo.getUrl());
        bundle.putString("key_url_title", shareInfo.getTitle());
        bundle.putString("key_url_desc", shareInfo.getUrlText());
        bundle.putSerializable("share_model", shareModel);
        ARouter.getInstance().build("/feed/publish").with(bundle).navigation(this, 9060);
    }

    public final void shareViaFeedApi(WBShareModel shareModel, int result, String shareToUid, String shareToGroupId) {
        // The H5 code reflects the report call, not the share result passed in. For example, a
        // result of 1 that is reported successfully still sends code 0.
        ShareReportUtil.reportShareSidWithCallback(shareModel, shareSid, result, shareToUid, shareToGroupId, new HttpResultCallback<JsonElement>() {
            @Override
            public void onSuccess(JsonElement result, String message) {
                sendShareCallbackEvent(0, shareModel.getSharePlatform());
            }

            @Override
            public void onFail(int errorCode, String message, JsonElement result) {
                sendShareCallbackEvent(1, shareModel.getSharePlatform());
            }

            @Override
            public void onException(Throwable ex) {
                sendShareCallbackEvent(1, shareModel.getSharePlatform());
            }
        });
    }

    @Override
    public void notifyRobSlaveEventListener(RobSlaveEvent robSlaveEvent) {
        // Forwards to the static sender, which ignores null and unsuccessful events.
        BackYardBrowserActivity.sendRobSlaveEvent(webDelegate.getHybridView(), robSlaveEvent);
    }

    @Override
    public void notifyRemoveSlaveEventListener(RemoveSlaveEvent removeSlaveEvent) {
        BackYardBrowserActivity.sendRemoveSlaveEvent(webDelegate.getHybridView(), removeSlaveEvent);
    }

    @Override
    public void notifyPublishFeedEventListener(PublishFeedEventBase publishFeedEventReceivedEvent) {
        BackYardBrowserActivity.sendPublishFeedEvent(webDelegate.getHybridView(), publishFeedEventReceivedEvent);
    }
}
