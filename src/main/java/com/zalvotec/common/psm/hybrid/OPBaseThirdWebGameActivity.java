/*
 * Hosts a third-party web game in an activity that picks either the X5 web view or the system
 * WebView, connects a JS bridge to it and serves game assets from local storage. onCreate runs a
 * fixed order: inflate the layout, build the web view into the container, let the subclass build
 * its views, set up settings, clients and allowed bridge handlers, then load url; onDestroy
 * removes the registrations and tears the view down. Both web clients send each resource request
 * through one rule: URLs containing urlPrefix map to files under getLocalPathPrefix(), URLs
 * failing the safe-host check get a 404 body, and the rest are tried against WebResourceCache
 * before the network. App and page lifecycle changes reach the page through notifyAppState, while
 * gateway actions, IPC events and share results flow back through the bridge. Subclasses supply
 * the layout, local path prefix, presenter, game view, theme choice and the way events are fired
 * into JS.
 */
package com.zalvotec.common.psm.hybrid;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.hwangjr.rxbus.RxBus;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.MimeTypeMap;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.WebView;
import com.zalvotec.business.base.R;
import com.zalvotec.common.activity.SwitchGameActivity;
import com.zalvotec.common.core.base.activity.BasePermissionActivity;
import com.zalvotec.common.psm.provider.IVoiceroomProvider;
import com.zalvotec.common.widget.CocosChatBubble;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.bridge.bean.DispatchInfo;
import com.zalvotec.core.game.plugins.status.GlobalGameStatusCenter;
import com.zalvotec.core.gameinvite.GameInviteTeamManager;
import com.zalvotec.core.hybrid.api.event.FireEventToJSEvent;
import com.zalvotec.core.hybrid.view.widget.webview.BridgeWebView;
import com.zalvotec.core.hybrid.view.widget.x5webview.X5BridgeWebView;
import com.zalvotec.core.openplatform.bean.PBMessageOPChat;
import com.zalvotec.core.share.WBShareModel;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.openplatform.provider.OPRtcProvider;
import com.zalvotec.polaris.event.IPCEvent;
import com.zalvotec.proto.FfiMessage;
import com.zalvotec.proto.gateway.GatewayMessage;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.sdk.utils.view.BaseThemeUtil;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppEnvConfig;
import unnamed.AppStateManager;
import unnamed.AppStateMessageFactory;
import unnamed.AuthCallbackSender;
import unnamed.BaseWebViewClient;
import unnamed.BridgeWebViewClient;
import unnamed.BridgeDispatcher;
import unnamed.IBridgeWebView;
import unnamed.DeviceChecker;
import unnamed.DispatchHandler;
import unnamed.TrackEventReporter;
import unnamed.GameManager;
import unnamed.GameStartState;
import unnamed.GatewayPageListener;
import unnamed.HttpResultCallback;
import unnamed.HybridLogger;
import unnamed.IpcEventListener;
import unnamed.PolarisIpcApi;
import unnamed.JsBridgeHandler;
import unnamed.LogSessionManager;
import unnamed.OpauthBridge;
import unnamed.ProfileView;
import unnamed.ResponseCallback2;
import unnamed.ResponseHelper;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SchedulerProvider2;
import unnamed.ShareEvent;
import unnamed.ShareUrlRepository;
import unnamed.SkinManager;
import unnamed.SystemBarUtil;
import unnamed.GameKickCloseEvent;
import unnamed.AppToastUtil;
import unnamed.UidResolver;
import unnamed.WbHttpManager;
import unnamed.WebConfig;
import unnamed.AlpcNativeBridge;

/**
 * The public fields below are shared state read by the lifecycle methods and by both inner web
 * clients. Nothing in this class assigns url, safeHosts, webCoreType, openId, sessionId or
 * gameInfo, so their values come from subclasses or other callers.
 */
public abstract class OPBaseThirdWebGameActivity
        extends BasePermissionActivity
        implements WebConfig.ConfigListener,
        DispatchHandler,
        GatewayPageListener,
        IpcEventListener,
        ProfileView {

    public static final String TAG = OPBaseThirdWebGameActivity.class.getSimpleName();

    /**
     * Bridge handler names allowed by default. setupWebView registers this list only when
     * WebConfig has no custom URL list yet, and onConfigUpdated later registers the configured
     * list.
     */
    public static final List<String> defaultFilterList = new ArrayList<>();

    public static final String[] requiredPermissions = {Manifest.permission.RECORD_AUDIO};

    /**
     * Read once from a string resource when the class loads. Both interceptRequest methods treat
     * any request URL that contains this text as a local asset URL.
     */
    public static String urlPrefix = WBContext.getContext().getString(R.string.outgame_url_prefix);

    /**
     * Last isShow flag received through OpenPlatformShowBubbleChat. The bubble is enabled only
     * when this flag and the stored chat-bubble switch both allow it.
     */
    public boolean bubbleVisible = false;
    public FrameLayout container;
    /**
     * Optional receiver of page-finished and error callbacks from whichever web client is
     * installed; may be null.
     */
    public PageEventListener pageListener;
    /**
     * Host list passed to WebResourceCache for every safe-URL check and cache lookup; it is set
     * outside this class.
     */
    public List<String> safeHosts;
    public CocosChatBubble chatBubble;
    /**
     * Set in onPause and never cleared here, so every resume after the first pause sends the web
     * resume callback.
     */
    public boolean paused;

    public long startTime;
    /**
     * Obtained from the web view in setupWebView. Until then it is null, and callEngine and
     * notifyAppState do nothing.
     */
    public JsBridgeHandler bridge;
    /**
     * Uid list created on first use and handed to chatBubble after each successful filter lookup.
     * It is emptied on each new filter request and whenever the bubble is hidden.
     */
    public List<String> filterUids;
    /**
     * Only the value 1, together with an initialised X5 core, selects the X5 view in initWebView;
     * any other value uses the system WebView.
     */
    public int webCoreType;
    public String openId;
    public String sessionId;
    public String extraUrl;
    /**
     * Holds either an X5BridgeWebView or a BridgeWebView, and is also cast to View and ViewGroup
     * for layout. It is null after destroyWebView.
     */
    public IBridgeWebView webView;
    public int webCoreState;
    /**
     * When set, finish closes the game by its text instead of by openId.
     */
    public GameKickCloseEvent gameInfo;
    public String url;
    /**
     * Filled in by the kick_game IPC event. When it is non-empty, onDestroy launches
     * SwitchGameActivity with it and then clears it.
     */
    public String newPageJumpUrl;

    static {
        defaultFilterList.add("OpenPlatformThirdLogin");
        defaultFilterList.add("OpenPlatformDismiss");
    }

    public static String parseHost(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }

        try {
            Uri uri = Uri.parse(url);
            return uri.getHost();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public static String getMimeType(String filePath) {
        String extension = getFileExtension(filePath);
        if (extension == null) {
            return "file/*";
        }
        MimeTypeMap mime = MimeTypeMap.getSingleton();
        String type = mime.getMimeTypeFromExtension(extension);
        if (type == null || type.isEmpty()) {
            return "file/*";
        }

        return type;
    }

    /**
     * Returns null unless the path names an existing regular file whose name contains a dot that
     * is not its last character. The text after the last dot is lower-cased with Locale.US, so the
     * result does not depend on the device locale. Example: /x/Game.Bundle.PNG yields png, while
     * /x/readme and /x/data. both yield null.
     */
    public static String getFileExtension(String filePath) {
        File file = new File(filePath);

        if (!file.exists() || file.isDirectory()) {
            WBLogger.Local.tag("outGame").d("LK : 文件不存在!!");
            return null;
        }

        String fileName = file.getName();
        if (TextUtils.isEmpty(fileName) || fileName.endsWith(".")) {
            WBLogger.Local.tag("outGame").d("LK : 文件不存在!!");
            return null;
        }

        int lastDot = fileName.lastIndexOf(".");
        if (lastDot != -1) {
            return fileName.substring(lastDot + 1).toLowerCase(Locale.US);
        }

        return null;
    }

    /**
     * Sets up the system WebView the same way configX5WebSettings sets up X5: JavaScript and DOM
     * storage on, zoom off, file and content access on, and UTF-8 as the default encoding. Text
     * zoom is fixed at 100 so the system font size does not rescale the game, mixed content uses
     * compatibility mode, and the cache mode is the default.
     */
    public static void configWebSettings(WebSettings settings) {
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        settings.setAllowFileAccess(true);
        settings.setAllowContentAccess(true);
        settings.setDefaultTextEncodingName("UTF-8");

        //h5 local storage online game
        settings.setDomStorageEnabled(true);
        settings.setTextZoom(100);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
    }

    /**
     * Mirror of configWebSettings for the X5 settings type. It passes the
     * android.webkit.WebSettings constants, so keep the two methods in step when changing either.
     */
    public static void configX5WebSettings(com.tencent.smtt.sdk.WebSettings settings) {
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        settings.setAllowFileAccess(true);
        settings.setAllowContentAccess(true);
        settings.setDefaultTextEncodingName("UTF-8");

        //h5 local storage online game
        settings.setDomStorageEnabled(true);
        settings.setTextZoom(100);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
    }

    /**
     * Looks up the RTC provider through the /platform/rtc route on every call and toggles its
     * speaker. onPause turns the speaker off and onResume turns it back on.
     */
    private void setRtcEnabled(boolean enabled) {
        OPRtcProvider rtcProvider = (OPRtcProvider) ARouter.getInstance().build("/platform/rtc").navigation();
        rtcProvider.setSpeakerEnabled(enabled);
    }

    /**
     * Static forwarders that the inner web clients use to reach the enclosing activity's checks
     * and response builders through an explicit activity argument.
     */
    public static boolean checkNavigation(OPBaseThirdWebGameActivity activity, String url) {
        return activity.checkUrlScheme(url);
    }

    public static boolean isSafeUrl(OPBaseThirdWebGameActivity activity, String url) {
        return activity.checkSafeLocalUrl(url);
    }

    public static WebResourceResponse buildBridgeIllegalResponse(OPBaseThirdWebGameActivity activity, String path) {
        return activity.buildIllegalResponse(path);
    }

    public static WebResourceResponse buildBridgeFileResponse(OPBaseThirdWebGameActivity activity, String path) {
        return activity.buildFileResponse(path);
    }

    public static com.tencent.smtt.export.external.interfaces.WebResourceResponse buildX5IllegalResponseFor(OPBaseThirdWebGameActivity activity, String path) {
        return activity.buildX5IllegalResponse(path);
    }

    public static com.tencent.smtt.export.external.interfaces.WebResourceResponse buildX5FileResponseFor(OPBaseThirdWebGameActivity activity, String path) {
        return activity.buildX5FileResponse(path);
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Returns a non-null X5 extension only when the X5 core really loaded. If it is missing, the
     * field is replaced by a native BridgeWebView, and native is recorded as the preferred core
     * for this app key. The X5 instance passed in is then destroyed.
     */
    public final void fallbackToNativeWebView(X5BridgeWebView view) {
        // test qb exist
        boolean webExist = view.getX5WebViewExtension() != null;
        // initWebView calls this before adding the view to the container, so the destroyed X5
        // instance is never attached. The replacement BridgeWebView is the one initWebView goes on
        // to configure and add.
        if (!webExist) {
            WBLogger.Local.tag("outGame").d("x5 exist error, create BridgeWebView......");
            view.destroy();
            webView = new BridgeWebView(this);
            // 记录当前优先使用原生
            UserInfoSPManager.getInstance().setPreferredWebCore(GameStartState.getAppKey(), "native");
            // The debug toast only reports the downgrade; release builds fall back with just the
            // local log line.
            if (AppEnvConfig.isDebug) {
                AppToastUtil.show("[Debug]X5初始化失败，降级");
            }
        }
    }

    /**
     * Called when WebConfig obtains the custom URL list after setupWebView found none. The
     * listener is cleared first so later updates do not reach this activity. bridge is already
     * set, because setupWebView assigns it before registering this listener. A null list leaves
     * the default handlers registered.
     */
    @Override
    public void onConfigUpdated(String[] allowedUrls) {
        WebConfig.setListener(null);
        if (allowedUrls != null) {
            bridge.registerAllowedHandler(Arrays.asList(allowedUrls));
        }
    }

    /**
     * Counterpart of saveUserInfo, called from onDestroy to null the stored openId and sessionId.
     */
    public final void clearUserInfo() {
        UserInfoSPManager.getInstance().setOpenId(null);
        UserInfoSPManager.getInstance().setSessionId(null);
    }

    /**
     * Turns the log upload schedule off; it is paired with acquireGameLock in onCreate.
     */
    public void clearGameLock() {
        LogSessionManager.setUploadSchedule(false);
    }

    /**
     * Order matters. State 3 is sent while the bridge still exists, the native side is told to
     * clean the game, and the bridge is disposed before the view is detached, cleared and
     * destroyed. The parent lookup relies on the view having been added to the container in
     * initWebView.
     */
    public void destroyWebView() {
        notifyAppState(3, "webView被销毁");
        String argsJson = "";
        AlpcNativeBridge.sendJavaString("game", "clean", argsJson);
        if (null != bridge) {
            bridge.dispose();
        }

        if (null != webView) {
            ((ViewGroup) webView).removeAllViews();

            ((ViewGroup) ((View) webView).getParent()).removeView((View) webView);

            ((View) webView).setTag(null);
            webView.clearHistory();
            webView.destroy();
            // Nulling the field turns later calls such as reloadWebView into no-ops.
            webView = null;
        }
    }

    /**
     * Builds a JSON object with the keys code and msg. A JSONException is printed, and whatever
     * was already put is still returned as a string.
     */
    public String buildResultJson(int resCode, String resMsg) {
        JSONObject result = new JSONObject();

        try {
            result.put("code", 0);
            result.put("msg", resMsg);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result.toString();
    }

    /**
     * Root directory of the local game files. interceptRequest substitutes it for urlPrefix, and
     * isInLocalPath treats a null prefix as containing no files.
     */
    public abstract String getLocalPathPrefix();

    /**
     * Returns a 404 response with an ERROR reason, no MIME type, a short fixed body and permissive
     * CORS headers. It is used for requests that fail the safe-URL check.
     */
    public final WebResourceResponse buildIllegalResponse(String path) {
        InputStream inputStream = new ByteArrayInputStream("非法连接".getBytes());
        Map<String, String> headers = new HashMap<>();
        headers.put("Access-Control-Allow-Origin", "*");
        headers.put("Access-Control-Allow-Headers", "Content-Type");
        return new WebResourceResponse(null, "UTF-8", 404, "ERROR", headers, inputStream);
    }

    /**
     * Handles gateway page actions by name. The three action checks are separate ifs, but the
     * names differ, so at most one branch runs per call. The reloadWebView branch sends nothing
     * through cb.
     */
    @Override
    public void fetchPage(@NonNull String action, @Nullable com.google.protobuf.AbstractMessageLite arg, @Nullable GatewayMessage.OPPageInfo extInfo, @NonNull ResponseCallback2 cb) {
        // 悬浮气泡控制
        if (TextUtils.equals("OpenPlatformShowBubbleChat", action)) {
            // Unlike the filter branch, this branch casts directly and tests the argument only for
            // null.
            PBMessageOPChat.OPShowBubbleChat reqArg = (PBMessageOPChat.OPShowBubbleChat) arg;
            PBMessageOPChat.OPChatShowAlertResp.Builder builder = PBMessageOPChat.OPChatShowAlertResp.newBuilder();
            if (reqArg == null) {
                builder.setCode(-1);
                builder.setMsg("失败 : arg = null");
                cb.onMessage(builder.build());
            } else {
                // The success reply is sent before the new bubble state is applied.
                builder.setCode(0);
                builder.setMsg("成功");
                cb.onMessage(builder.build());

                // An isShow of 1 shows the bubble and any other value hides it. The bubble is
                // enabled only when the stored chat-bubble switch is also 1; for example, isShow 1
                // with a switch of 0 leaves the bubble disabled while bubbleVisible is true.
                bubbleVisible = reqArg.getIsShow() == 1;
                if (chatBubble != null) {
                    chatBubble.setBubbleEnable(bubbleVisible && UserInfoSPManager.getInstance().getChatBubbleSwitch() == 1);
                }

                // 如果气泡隐藏，只清空过滤人列表
                if (!bubbleVisible) {
                    if (filterUids != null && filterUids.size() > 0) {
                        filterUids.clear();
                    }
                }
            }
        }

        // 过滤人
        if (TextUtils.equals("OpenPlatformBubbleChatFilterList", action)) {
            PBMessageOPChat.OPChatShowAlertResp.Builder builder = PBMessageOPChat.OPChatShowAlertResp.newBuilder();
            // instanceof also rejects null, so a missing or wrong-typed argument gets code -1 and
            // the method stops here.
            if (!(arg instanceof PBMessageOPChat.OPBubbleChatFilterList)) {
                builder.setCode(-1);
                builder.setMsg("失败：arg = null");
                cb.onMessage(builder.build());
                return;
            }

            PBMessageOPChat.OPBubbleChatFilterList reqBuilder = (PBMessageOPChat.OPBubbleChatFilterList) arg;

            // The previous filter is dropped before the lookup starts. The list therefore stays
            // empty while the lookup is pending and after it fails.
            if (filterUids == null) {
                filterUids = new ArrayList<>();
            } else {
                filterUids.clear();
            }

            // Blank open IDs are skipped. For example, a request with a, an empty string and b
            // resolves only a and b, and a request holding only blanks replies success and leaves
            // the list empty.
            List<String> openIds = new ArrayList<>();
            for (int i = 0; i < reqBuilder.getUserListList().size(); i++) {
                String openId = reqBuilder.getUserList(i);
                if (!TextUtils.isEmpty(openId)) {
                    openIds.add(openId);
                }
            }

            if (openIds.isEmpty()) {
                builder.setCode(0);
                builder.setMsg("成功");
                cb.onMessage(builder.build());
                return;
            }

            // Open IDs are turned into uids asynchronously; the builder captured here is filled in
            // by whichever callback fires.
            UidResolver.resolveUids(openIds, new UidResolver.UidCallback() {
                @Override
                public void onFailure() {
                    builder.setCode(-1);
                    builder.setMsg("失败：getUids error");
                    cb.onMessage(builder.build());
                }

                @Override
                public void onSuccess(List<String> uids) {
                    builder.setCode(0);
                    builder.setMsg("成功");
                    cb.onMessage(builder.build());

                    // The resolved uids are appended to the list emptied above, then passed to the
                    // bubble if it still exists (onDestroy nulls it).
                    filterUids.addAll(uids);
                    if (chatBubble != null) {
                        chatBubble.setFilterUids(filterUids);
                    }
                }

                @Override
                public void onError(int code, @Nullable String msg) {
                    builder.setCode(-1);
                    builder.setMsg("失败：getUids error");
                    cb.onMessage(builder.build());
                }
            });
        }

        // Reloads the current url in place, the same as reloadWebView does for direct callers.
        if (TextUtils.equals("reloadWebView", action)) {
            if (webView != null) {
                webView.loadUrl(url);
            }
        }
    }

    /**
     * Compares canonical paths, so .. segments and symlinks are resolved before the prefix test. A
     * separator is appended to the base so that a sibling directory sharing its name does not
     * match. Example: with prefix /data/game, both /data/game/img/a.png and /data/game itself
     * pass, while /data/game2/a.png and /data/game/../other/a.png fail. Any I/O error counts as
     * outside.
     */
    private boolean isInLocalPath(File file) {
        String prefix = getLocalPathPrefix();
        if (prefix == null) {
            return false;
        }
        try {
            String base = new File(prefix).getCanonicalPath();
            String target = file.getCanonicalPath();
            String baseDir = base.endsWith(File.separator) ? base : base + File.separator;
            return target.equals(base) || target.startsWith(baseDir);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns null, not an error response, when the file is missing or lies outside
     * getLocalPathPrefix(). interceptRequest then logs the miss, and the superclass handler takes
     * the request. On success, the opened stream becomes the response body.
     */
    public final WebResourceResponse buildFileResponse(String path) {
        File file = new File(path);
        if (!file.exists() || !isInLocalPath(file)) {
            return null;
        }

        FileInputStream in = null;
        try {
            in = new FileInputStream(path);
            Map<String, String> headers = new HashMap<>();
            headers.put("Access-Control-Allow-Origin", "*");
            headers.put("Access-Control-Allow-Headers", "Content-Type");
            return new WebResourceResponse(getMimeType(path), "UTF-8", 200, "OK", headers, in);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Same 404 response as buildIllegalResponse, but built with the X5 response type for
     * X5WebClient.
     */
    public final com.tencent.smtt.export.external.interfaces.WebResourceResponse buildX5IllegalResponse(String path) {
        com.tencent.smtt.export.external.interfaces.WebResourceResponse result = null;

        InputStream inputStream = new ByteArrayInputStream("非法连接".getBytes());
        Map<String, String> headers = new HashMap<>();
        headers.put("Access-Control-Allow-Origin", "*");
        headers.put("Access-Control-Allow-Headers", "Content-Type");
        result = new com.tencent.smtt.export.external.interfaces.WebResourceResponse(null, "UTF-8", 404, "ERROR", headers, inputStream);

        return result;
    }

    /**
     * Same checks and result as buildFileResponse, but with the X5 response type. A
     * FileNotFoundException between the existence check and the open yields null.
     */
    public final com.tencent.smtt.export.external.interfaces.WebResourceResponse buildX5FileResponse(String path) {
        com.tencent.smtt.export.external.interfaces.WebResourceResponse result = null;
        File file = new File(path);
        if (!file.exists() || !isInLocalPath(file)) {
            return null;
        }

        FileInputStream in = null;
        try {
            in = new FileInputStream(path);
            Map<String, String> headers = new HashMap<>();
            headers.put("Access-Control-Allow-Origin", "*");
            headers.put("Access-Control-Allow-Headers", "Content-Type");
            result = new com.tencent.smtt.export.external.interfaces.WebResourceResponse(getMimeType(path), "UTF-8", 200, "OK", headers, in);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Called in onCreate after initWebView and before setupWebView. At that point webView exists
     * and is in the container, but it is not yet configured or loading.
     */
    public abstract void initGameView();

    /**
     * Hides the navigation bar when SystemBarUtil reports a navigation-bar margin and otherwise
     * does nothing. It runs last in the onCreate view setup.
     */
    public final void applyOrientationLock() {
        if (SystemBarUtil.hasNavBarMargin(this)) {
            SystemBarUtil.setNavBarVisible(this, false);
        }
    }

    /**
     * X5 is tried only when webCoreType is 1 and the X5 core is initialised. The fallback may swap
     * in a BridgeWebView, which is why the type checks below read the field rather than the X5
     * instance created here.
     */
    public void initWebView() {
        if (isX5Available() && webCoreType == 1) {
            webView = new X5BridgeWebView(this);

            if (webView instanceof X5BridgeWebView) {
                X5BridgeWebView x5BridgeWebView = (X5BridgeWebView) webView;
                fallbackToNativeWebView(x5BridgeWebView);
            }
        } else {
            webView = new BridgeWebView(this);
        }
        // A software layer is applied only on devices that DeviceChecker flags and that support
        // setting a layer type.
        if (DeviceChecker.needsSoftwareLayer() && DeviceChecker.supportsLayerType()) {
            ((View) webView).setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        // Both view types get gateway mode turned on. The debug toast reports the core actually in
        // use after any fallback.
        if (webView instanceof X5BridgeWebView) {
            if (AppEnvConfig.isDebug) {
                AppToastUtil.show("[Debug]当前内核：X5");
            }

            ((X5BridgeWebView) webView).setGateway(true);
        } else if (webView instanceof BridgeWebView) {
            ((BridgeWebView) webView).setGateway(true);

            if (AppEnvConfig.isDebug) {
                AppToastUtil.show("[Debug]当前内核：native");
            }
        }

        // The view fills the container, which onCreate must have looked up before this runs.
        ViewGroup.LayoutParams rl = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        ((View) webView).setLayoutParams(rl);
        container.addView((View) webView);
    }

    /**
     * When true, onCreate calls configTheme right after setting the content view.
     */
    public abstract boolean shouldConfigTheme();

    /**
     * initWebView checks this first, and fallbackToNativeWebView then checks the created view for
     * an X5 extension.
     */
    public final boolean isX5Available() {
        return QbSdk.isTbsCoreInited() ? true : false;
    }

    /**
     * Layout set in onCreate. It must contain the third_game_container and
     * platform_game_bubble_btn views that onCreate looks up.
     */
    public abstract int getLayoutId();

    /**
     * Reports a share outcome in two ways: as an OpenPlatformShareCallBack event fired into JS
     * through the subclass, and as shareResultCallBack on the opEngine bridge module. token is
     * sent as toOpenId and gid as toGroupId, and tagId is added only when the model has content
     * with a non-empty tag. A JSONException while building the object aborts both sends.
     */
    public void sendShareResult(WBShareModel model, int result, String token, String gid, String sid) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("shareResult", result);
            jsonObject.put("shareToType", model.getSharePlatform());
            jsonObject.put("toOpenId", token);
            jsonObject.put("toGroupId", gid);
            if (model.getContent() != null && !TextUtils.isEmpty(model.getContent().getTagId())) {
                jsonObject.put("tagId", model.getContent().getTagId());
            }
            jsonObject.put("sid", sid);
            jsonObject.put("uniqueId", model.getUniqueId());
            fireEventToJS("OpenPlatformShareCallBack", jsonObject.toString());
            callEngine(
                    "opEngine",
                    "shareResultCallBack",
                    ResponseHelper.successJsonWithData(jsonObject));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwards an already-serialised result unchanged, unlike sendShareResult, which builds and
     * wraps its own JSON.
     */
    public void sendNewShareResult(String data) {
        callEngine("opEngine", "newShareResultCallBack", data);
    }

    /**
     * Sends through the bridge when one is present and drops the call without notice otherwise,
     * for example before setupWebView has assigned bridge.
     */
    public void callEngine(String module, String action, String ext) {
        if (this.bridge != null) {
            this.bridge.sendInteractiveEvent(module, action, ext);
        }
    }

    /**
     * Turns the log upload schedule on when the game opens; clearGameLock turns it off in
     * onDestroy.
     */
    public void acquireGameLock() {
        LogSessionManager.setUploadSchedule(true);
    }

    /**
     * Looks up one share URL per uid on the IO scheduler and handles the result on the main
     * thread. The reply is read as a JSON object keyed by uid, and the values are joined in the
     * original uid order. A uid missing from the reply adds an empty string, so uids a,b with a
     * reply holding only b give ,urlB. The joined string is passed to sendShareResult as the
     * token, with an empty group id.
     */
    public void fetchShareUrls(String uids, ShareEvent event) {
        if (TextUtils.isEmpty(uids)) {
            return;
        }

        String[] uidList = uids.split(",");
        String appKey = WbHttpManager.getInstance().getAppKey();
        ShareUrlRepository.getInstance()
                .getShareUrls(appKey, uids)
                .subscribeOn(SchedulerProvider2.getIoScheduler())
                .observeOn(SchedulerProvider2.mainThread())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onFail(int code, String msg, JsonElement response) {
                        // A failure is shown to the user as a toast, and no share result is sent.
                        AppToastUtil.show(msg);
                    }

                    @Override
                    public void onSuccess(JsonElement response, String msg) {
                        // A null body sends nothing.
                        if (response != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(response.toString());
                                StringBuilder builder = new StringBuilder();
                                for (int i = 0; i < uidList.length; i++) {
                                    builder.append(jsonObject.optString(uidList[i]));
                                    if (i < uidList.length - 1) {
                                        builder.append(",");
                                    }
                                }

                                String urls = builder.toString();
                                sendShareResult(event.shareModel, event.shareResult, urls, "", event.sid);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onException(Throwable ex) {

                    }
                });
    }

    /**
     * Runs in onCreate before setContentView, so no view from the layout exists yet.
     */
    public abstract void initPresenter();

    /**
     * Reloads url; it does nothing once destroyWebView has nulled the view.
     */
    public void reloadWebView() {
        if (null != webView) {
            webView.loadUrl(url);
        }
    }

    /**
     * Stores the current openId and sessionId near the end of onCreate; if they are still null at
     * that point, null is stored.
     */
    public final void saveUserInfo() {
        UserInfoSPManager.getInstance().setOpenId(openId);
        UserInfoSPManager.getInstance().setSessionId(sessionId);
    }

    /**
     * Does nothing until bridge exists. Otherwise it sends the state three ways: an app-state
     * message over the bridge, an appStateCallBack with state and msg to opEngine, and a tracking
     * report. The states used in this class are 0 from onFront, 1 from onBackground, 2 from
     * onStop, 3 from destroyWebView and 4 from onResume.
     */
    public void notifyAppState(int state, String msg) {
        if (bridge != null) {
            bridge.sendOpenPlatformAppState(AppStateMessageFactory.create(state, msg));

            ArrayMap<String, Object> params = new ArrayMap<>();
            params.put("state", state);
            params.put("msg", msg);
            callEngine("opEngine",
                    "appStateCallBack",
                    ResponseHelper.successJsonFromMap(params));

            TrackEventReporter.reportGameStartInterface(WbHttpManager.getInstance().getAppKey(),
                    "event",
                    "client_side",
                    "panda/OpenPlatformAppStateCallBack");
        }
    }

    @Override
    public void dispatch(Context context, DispatchInfo info) {
        // do nothing
    }

    public void setPageListener(PageEventListener pageListener) {
        this.pageListener = pageListener;
    }

    /**
     * Lets content draw under the system bars and applies the window and status bar themes. On
     * devices with a notch it also adds extra window flags and sets cutout mode 1.
     */
    @Override
    public void configTheme() {
        SystemBarUtil.disableFitsSystemWindows(this);

        BaseThemeUtil.applyWindowTheme(this);
        BaseThemeUtil.applyStatusBarTheme(this);

        if (SystemBarUtil.hasNotch(this)) {
            SystemBarUtil.addDefaultExtraFlags(getWindow());
            SystemBarUtil.setCutoutMode(getWindow(), 1);
        }
    }

    /**
     * Closes the game in GameManager before the activity finishes. The game is identified by
     * gameInfo.text when gameInfo is set and by openId otherwise.
     */
    @Override
    public void finish() {
        if (gameInfo != null) {
            GameManager.getInstance().closeGame(gameInfo.text, false);
        } else {
            GameManager.getInstance().closeGame(openId, false);
        }
        super.finish();
    }

    /**
     * Must run after initWebView, because the client type follows the runtime class of webView; a
     * view that fell back from X5 therefore gets the native client. Allowed bridge handlers come
     * from WebConfig's custom URLs when present. Otherwise the defaults are registered and this
     * activity waits for onConfigUpdated. updateHostname is called before loadUrl, just as
     * shouldOverrideUrlLoading updates the hostname before a navigation proceeds.
     */
    public void setupWebView() {
        if (webView instanceof X5BridgeWebView) {
            X5BridgeWebView x5WebView = (X5BridgeWebView) webView;
            configX5WebSettings(x5WebView.getSettings());
            x5WebView.setWebViewClient(new X5WebClient(x5WebView));
        } else {
            BridgeWebView bridgeWebView = (BridgeWebView) webView;
            configWebSettings(bridgeWebView.getSettings());
            bridgeWebView.setWebViewClient(new NativeWebClient(bridgeWebView));
        }

        bridge = webView.getOpenPlatformHandler();
        String[] allowedUrls = WebConfig.getCustomUrls();
        if (allowedUrls == null) {
            bridge.registerAllowedHandler(defaultFilterList);
            WebConfig.setListener(this);
        } else {
            bridge.registerAllowedHandler(Arrays.asList(allowedUrls));
        }

        webView.setGatewayListener(this);
        webView.updateHostname(url);
        webView.loadUrl(url);
    }

    /**
     * Subclass hook that delivers the events built by fireEventToJS to the page.
     */
    public abstract void handleFireEventToJS(FireEventToJSEvent event);

    /**
     * Swipe-back is disabled, so a swipe gesture cannot close the game screen.
     */
    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    /**
     * Passes every activity result on to the web view after the base class has handled it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        webView.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Order matters here. The container must be found before initWebView adds the view,
     * initGameView runs between creating and configuring the web view, and setupWebView must
     * follow initWebView because it reads webView and starts loading url. The bubble and IPC
     * listeners registered here are removed in onDestroy.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WebConfig.init();
        acquireGameLock();
        ARouter.getInstance().inject(this);

        // The flag is cleared and the activity registers itself on RxBus directly; onDestroy
        // unregisters it. An IllegalArgumentException from register is printed and ignored.
        mRxBusAutoRegister = false;
        try {
            RxBus.get().register(this);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        initPresenter();
        setContentView(getLayoutId());

        container = findViewById(R.id.third_game_container);

        chatBubble = findViewById(R.id.platform_game_bubble_btn);
        if (shouldConfigTheme()) {
            configTheme();
        }

        initWebView();
        initGameView();
        setupWebView();
        applyOrientationLock();

        AppStateManager.getInstance().addListener(appStateListener);
        SkinManager.getInstance().addActivity(this);
        // These two registrations send the bubble actions to fetchPage; onDestroy removes both.
        BridgeDispatcher.getInstance().addListener("OpenPlatformShowBubbleChat", this);
        BridgeDispatcher.getInstance().addListener("OpenPlatformBubbleChatFilterList", this);

        // Paired with the -129 update made in onDestroy.
        GlobalGameStatusCenter.appendGameStatusWithToMainProcess(false, 128);

        // Open time, taken after the web view has started loading.
        startTime = System.currentTimeMillis();

        chatBubble.setBubbleEnable(true);

        if (chatBubble != null) {
            chatBubble.setAppKey(GameStartState.getAppKey());
        }

        saveUserInfo();

        // The three named IPC events handled in onEvent.
        PolarisIpcApi.registerNamedListener("update_auth_info", this);
        PolarisIpcApi.registerNamedListener("kick_game", this);
        PolarisIpcApi.registerNamedListener("switch_game", this);

        // Matched by exitGame at the start of onDestroy.
        GameInviteTeamManager.INSTANCE.joinGame();
    }

    /**
     * Web生命周期回调
     */
    public AppStateManager.LifecycleCallback appStateListener = new AppStateManager.LifecycleCallback() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityResume(Activity activity) {

        }

        @Override
        public void onActivityPause(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }

        @Override
        public void onFront() {
            // State 0 is sent on returning to the foreground and 1 on going to the background.
            // These two are the only callbacks in this listener that act.
            notifyAppState(0, "app从后台进入前台");
        }

        @Override
        public void onBackground() {
            notifyAppState(1, "app从前台进入后台");
        }

        @Override
        public void onAppQuit() {

        }

        @Override
        public void onCurrentProcessFront() {

        }

        @Override
        public void onCurrentProcessBackground() {

        }
    };

    /**
     * Tears down in this order: the voice room is re-initialised and the invite team exited, then
     * the base onDestroy runs and the upload schedule stops. Next any pending jump from kick_game
     * is launched, listeners and RxBus are removed, and the web view is destroyed. Finally the
     * shared game state and the stored user info are cleared.
     */
    @Override
    public void onDestroy() {
        ((IVoiceroomProvider) ARouter.getInstance().build("/voiceRoom/provider").navigation()).initRoom();

        GameInviteTeamManager.INSTANCE.exitGame();
        super.onDestroy();

        clearGameLock();

        // A jump URL stored by kick_game opens SwitchGameActivity once and is then cleared; the
        // empty-string default from the event starts nothing.
        if (!TextUtils.isEmpty(newPageJumpUrl)) {
            SwitchGameActivity.startWithRouter(this, 1, newPageJumpUrl);
            newPageJumpUrl = null;
        }

        // Clears the WebConfig listener in case the custom URLs never arrived while this activity
        // was alive.
        WebConfig.setListener(null);

        try {
            RxBus.get().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        destroyWebView();

        AppStateManager.getInstance().removeListener(appStateListener);
        SkinManager.getInstance().removeActivity(this);

        GlobalGameStatusCenter.appendGameStatusWithToMainProcess(false, -129);

        BridgeDispatcher.getInstance().removeListener("OpenPlatformShowBubbleChat", this);
        BridgeDispatcher.getInstance().removeListener("OpenPlatformBubbleChatFilterList", this);

        if (chatBubble != null) {
            chatBubble = null;
        }

        GameStartState.reset();

        clearUserInfo();

        OpauthBridge.clean(FfiMessage.ALPCLXType.WEB.getNumber());

        PolarisIpcApi.unregisterNamedListener(this);
    }

    /**
     * Handles the three IPC names registered in onCreate, and ignores events that carry no data
     * bundle. update_auth_info forwards the authInfo string as a success callback. kick_game
     * stores the jump URL (empty if absent) before calling kickOut, so that onDestroy can open it.
     * switch_game forwards sameGameProtocolMsg to the native gameToGame action, wrapped as success
     * JSON.
     */
    @Override
    public void onEvent(IPCEvent event) {
        String name = event.getName();
        BaseBundle data = event.getData();
        switch (name) {
            // 更新授权信息
            case "update_auth_info":
                if (data != null) {
                    String authInfo = data.getString("authInfo");
                    AuthCallbackSender.sendSuccessWithData(authInfo);
                }
                break;

            // 踢出游戏
            case "kick_game":
                if (data != null) {
                    newPageJumpUrl = data.getString("newPageJumpUrl", "");
                    GameManager.getInstance().kickOut();
                }
                break;

            // 直接切换游戏
            case "switch_game":
                if (data != null) {
                    String sameGameProtocolMsg = data.getString("sameGameProtocolMsg", "");
                    AlpcNativeBridge.sendJavaString("opGameSwitch",
                            "gameToGame",
                            ResponseHelper.successJsonFromString(sameGameProtocolMsg));
                }
                break;
        }
    }

    /**
     * Back presses return false without reaching the base class, so its default back handling is
     * skipped; all other keys go to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Marks the activity as paused and turns the RTC speaker off; state 2 is sent from onStop, not
     * here.
     */
    @Override
    public void onPause() {
        super.onPause();
        paused = true;
        setRtcEnabled(false);
    }

    /**
     * The web resume callback is sent only on resumes that follow a pause, so the first resume
     * after onCreate skips it. State 4 and the RTC speaker are handled on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (paused) {
            if (bridge != null) {
                bridge.sendWebResumeCallBack(null);
            }
        }

        notifyAppState(4, "webview即将出现在屏幕上");
        setRtcEnabled(true);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        notifyAppState(2, "webView即将从屏幕上消失");
    }

    /**
     * Wraps the type and the JSON string into a FireEventToJSEvent and hands it to the subclass.
     */
    public void fireEventToJS(String type, String json) {
        FireEventToJSEvent event = new FireEventToJSEvent.Builder(type)
                .setParameter(json)
                .build();
        handleFireEventToJS(event);
    }

    public final boolean checkUrlScheme(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }

        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();

        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            return WebResourceCache.isUrlAllowed(url, safeHosts);
        }

        return true;
    }

    /**
     * ProfileView callback that forwards the data string to the liveVolume action of the opRtc
     * module.
     */
    @Override
    public void showTag(@NonNull String data) {
        callEngine("opRtc", "liveVolume", data);
    }

    /**
     * Unlike checkUrlScheme, applies the safe-host test to every URL whatever its scheme, and logs
     * each refusal.
     */
    public final boolean checkSafeLocalUrl(String url) {
        boolean isSafe = WebResourceCache.isUrlAllowed(url, safeHosts);
        if (isSafe) {
            return true;
        }

        WBLogger.Local.tag("OpOutGame").d(" not safe");
        return false;
    }

    /**
     * System WebView client that sends every resource request through interceptRequest and
     * forwards page events to pageListener.
     */
    public class NativeWebClient extends BaseWebViewClient {

        public NativeWebClient(BridgeWebView view) {
            super(view);
        }

        /**
         * The request-based overload passes the request headers to the cache lookup. When
         * interception returns null, the superclass's string overload takes over.
         */
        @Override
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        public WebResourceResponse shouldInterceptRequest(android.webkit.WebView view, android.webkit.WebResourceRequest request) {
            Uri uri = request.getUrl();
            String url = uri.toString();

            WebResourceResponse response = interceptRequest(url, request.getRequestHeaders());

            if (response == null) {
                return super.shouldInterceptRequest(view, url);
            }

            return response;
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(android.webkit.WebView view, String url) {
            WebResourceResponse response = interceptRequest(url, null);

            if (response == null) {
                return super.shouldInterceptRequest(view, url);
            }

            return response;
        }

        /**
         * Three outcomes, checked in order. A URL containing urlPrefix is decoded, rewritten to a
         * local path and served from disk, or gets null when the file is missing or outside the
         * local root. Any other URL that fails the safe check gets the 404 response. The rest are
         * looked up in WebResourceCache, where null lets the request proceed normally. Decoding
         * comes first so that img%20a.png maps to the file img a.png; URLDecoder also turns + into
         * a space.
         */
        public final WebResourceResponse interceptRequest(String url, Map<String, String> headers) {
            if (url.contains(urlPrefix)) {
                try {
                    String uriStr = URLDecoder.decode(url, "utf-8");
                    if (uriStr != null) {
                        url = uriStr;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Every occurrence of urlPrefix in the decoded URL is replaced, not only the
                // leading one.
                url = url.replace(urlPrefix, getLocalPathPrefix());

                WebResourceResponse response = buildBridgeFileResponse(OPBaseThirdWebGameActivity.this, url);
                if (response == null) {
                    WBLogger.Local.tag("outGame").d("shouldInterceptRequest bridge LK 找不到资源文件 path = " + url);
                    return null;
                } else {
                    return response;
                }
            } else if (!isSafeUrl(OPBaseThirdWebGameActivity.this, url)) {
                HybridLogger.log(url + " bridge 非法地址......", TAG);
                return buildBridgeIllegalResponse(OPBaseThirdWebGameActivity.this, url);
            }

            // The string overload reaches this point with null headers.
            WebResourceCache.CachedResponse cache = WebResourceCache.load(url, headers, safeHosts);
            if (cache == null) {
                return null;
            }

            return new WebResourceResponse(
                    cache.getContentType(),
                    cache.getCharset(),
                    cache.getCode(),
                    cache.getMessage(),
                    cache.getHeaders(),
                    cache.getBody()
            );
        }

        @Override
        public void onPageFinished(android.webkit.WebView webView, String url) {
            // Base handling runs first, then the listener if one is set.
            super.onPageFinished(webView, url);

            if (pageListener != null) {
                pageListener.onNativePageFinished(webView, url);
            }
        }

        @Override
        public void onReceivedError(android.webkit.WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            WBLogger.Local.tag(getTag()).d("LK onReceivedError：" + errorCode);

            if (pageListener != null) {
                pageListener.onNativeReceivedError(view, errorCode, description, failingUrl);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
            boolean allow = checkNavigation(OPBaseThirdWebGameActivity.this, url);
            if (!allow) {
                return true;
            }

            boolean reload = view.getHitTestResult() != null;
            if (reload && !TextUtils.isEmpty(url) &&
                    !url.startsWith("yy://return/") &&
                    !url.startsWith("yy://")) {

                webView.updateHostname(url);

                WBLogger.Local.tag(getTag()).d("LK overrideUrlHost：" + url);
            }

            if (TextUtils.isEmpty(url) ||
                    url.startsWith("http:") ||
                    url.startsWith("https:") ||
                    url.startsWith("yy://return/") ||
                    url.startsWith("yy://")) {

                WBLogger.Local.tag(getTag()).d("LK super.shouldOverrideUrlLoading"+url);
                return super.shouldOverrideUrlLoading(view, url);
            } else {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intent.setComponent(null);
                    intent.setSelector(null);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
        }
    }

    /**
     * X5 counterpart of NativeWebClient, with the same interception and navigation rules; keep
     * both in step when changing either.
     */
    public class X5WebClient extends BridgeWebViewClient {
        public X5WebClient(X5BridgeWebView view) {
            super(view);
        }

        @Override
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        public com.tencent.smtt.export.external.interfaces.WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            Uri uri = request.getUrl();
            String url = uri.toString();

            com.tencent.smtt.export.external.interfaces.WebResourceResponse response = interceptRequest(url, request.getRequestHeaders());
            if (response == null) {
                return super.shouldInterceptRequest(view, url);
            }

            return response;
        }

        @Override
        public com.tencent.smtt.export.external.interfaces.WebResourceResponse shouldInterceptRequest(WebView view,
                                                                                                      String url) {
            com.tencent.smtt.export.external.interfaces.WebResourceResponse response = interceptRequest(url, null);
            if (response == null) {
                return super.shouldInterceptRequest(view, url);
            }

            return response;
        }

        /**
         * Same three-way rule as NativeWebClient.interceptRequest, but it produces X5 response
         * objects and logs every incoming URL to logcat.
         */
        public final com.tencent.smtt.export.external.interfaces.WebResourceResponse interceptRequest(String url, Map<String, String> headers) {
            com.tencent.smtt.export.external.interfaces.WebResourceResponse response = null;

            WBLogger.Logcat.tag(getTag()).d("LK 开始资源替换！网络资源：" + url);
            if (url.contains(urlPrefix)) {
                try {
                    String uriStr = URLDecoder.decode(url, "utf-8");
                    if (uriStr != null) {
                        url = uriStr;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                url = url.replace(urlPrefix, getLocalPathPrefix());

                response = buildX5FileResponseFor(OPBaseThirdWebGameActivity.this, url);
                if (response == null) {
                    WBLogger.Local.tag("opOutGame").d("x5-LK 找不到资源文件 : " + url);
                    return null;
                } else {
                    return response;
                }
            } else if (!isSafeUrl(OPBaseThirdWebGameActivity.this, url)) {
                HybridLogger.log(url + " x5-非法访问地址......", TAG);
                return buildX5IllegalResponseFor(OPBaseThirdWebGameActivity.this, url);
            }

            WebResourceCache.CachedResponse cache = WebResourceCache.load(url, headers, safeHosts);
            if (cache == null) {
                return null;
            }

            return new com.tencent.smtt.export.external.interfaces.WebResourceResponse(
                    cache.getContentType(),
                    cache.getCharset(),
                    cache.getCode(),
                    cache.getMessage(),
                    cache.getHeaders(),
                    cache.getBody()
            );
        }

        /**
         * Same navigation rules as the native client, without its debug log lines.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            boolean allow = checkNavigation(OPBaseThirdWebGameActivity.this, url);
            if (!allow) {
                return true;
            }

            boolean reload = view.getHitTestResult() != null;
            if (reload && !TextUtils.isEmpty(url) &&
                    !url.startsWith("yy://return/") &&
                    !url.startsWith("yy://")) {

                webView.updateHostname(url);
            }

            if (TextUtils.isEmpty(url) ||
                    url.startsWith("http:") ||
                    url.startsWith("https:") ||
                    url.startsWith("yy://return/") ||
                    url.startsWith("yy://")) {

                return super.shouldOverrideUrlLoading(view, url);
            } else {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intent.setComponent(null);
                    intent.setSelector(null);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            // Base handling runs first, then the X5 callback on the listener if one is set.
            super.onPageFinished(webView, url);

            if (pageListener != null) {
                pageListener.onX5PageFinished(webView, url);
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            WBLogger.Local.tag(getTag()).d("LK onReceivedError：" + errorCode);

            if (pageListener != null) {
                pageListener.onX5ReceivedError(view, errorCode, description, failingUrl);
            }
        }
    }

    /**
     * Callbacks split by web core. setupWebView installs one client or the other, so only the X5
     * pair fires with X5WebClient and only the native pair fires otherwise.
     */
    public interface PageEventListener {
        void onX5PageFinished(WebView view, String url);

        void onX5ReceivedError(WebView view, int errorCode, String description, String failingUrl);

        void onNativePageFinished(android.webkit.WebView view, String url);

        void onNativeReceivedError(android.webkit.WebView view, int errorCode, String description, String failingUrl);
    }
}
