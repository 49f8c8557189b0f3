/*
 * Bridges a hybrid web view and native code by passing JSON messages both ways. Web requests are
 * pulled by fetchMessageQueue, routed through dispatchToHandler to a registered or configured
 * VerifyCallback, and may first need a ticket check. Native-to-web traffic goes through
 * callJavaScript or enqueueMessage, and then either waits in pendingMessages or is run as
 * javascript by sendToWeb. The session CompositeSubscription and ticketSubscription link async
 * ticket fetches to the page lifetime, so dispose or a newer fetch silences stale results. openUrl
 * and updateHostname use the current hostname to fetch a ticket and set cookies before a page
 * loads.
 */
package unnamed;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonElement;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.gamestart.openplatform.bean.GameStartConfig;
import com.zalvotec.core.hybrid.CoreHybridConfigOptions;
import com.zalvotec.core.hybrid.R;
import com.zalvotec.core.hybrid.WebViewArgumentsManager;
import com.zalvotec.core.hybrid.bean.H5InteractiveWithNativeBean;
import com.zalvotec.core.hybrid.bean.TicketInfo;
import com.zalvotec.sdk.log.Policy;
import com.zalvotec.sdk.log.WBLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also acts as a ReportCallback: the notifications it receives are turned into web events on the
 * main thread.
 */
public class JsBridgeHandler implements ReportCallback {

    /**
     * Exact identifiers that isAllowed accepts whatever the module is. For example, identifier
     * "put" passes even with a null module.
     */
    private static final String[] nativeMethodNames = {
            "OpenPlatformTriggerTrackPoint",
            "OpenPlatformSendHTTP",
            "OpenPlatformSendRequest",
            "OpenPlatformDismiss",
            "OpenPlatformDeviceInfo",
            "OpenPlatformThirdLogin",
            "OpenPlatformGetSetting",
            "OpenPlatformRequestPayment",
            "OpenPlatformShowBubbleChat",
            "OpenPlatformBubbleChatFilterList",
            "OpenPlatformNativeRouter",
            "OpenPlatformGetGameArgs",
            "OpenPlatformSaveFileToCDN",
            "OpenPlatformShareCom",
            "OpenPlatformShowDiamondExchangeAlert",
            "OpenPlatformAuthorize",
            "OpenPlatformLogin",
            "OpenPlatformLinearVibrate",
            "OpenPlatformLoggerInit",
            "OpenPlatformLoggerLog",
            "OpenPlatformShowChatAlert",

            // storage
            "put", "get",
            "clearAll", "keys",
            "memoryInfo",
    };
    /**
     * Paths matched as "module/identifier" by isPathPermitted. For example, module "opStorage"
     * with identifier "keys" gives "opStorage/keys", which is listed.
     */
    private static final String[] sPermittedMethodPaths = {
            "engine/getLaunchArgs",
            "opEngine/login",
            "opEngine/opShare",
            "opEngine/sysVibrate",
            "opEngine/saveFileToCDN",
            "opEngine/sendRequest",
            "opEngine/getPhoneInfo",
            "opEngine/dismiss",
            "opEngine/reloadWebView",
            "opEngine/tracking",
            "opRouter/nativeRouter",
            "opScene/shortCutPay",
            "opLogger/init",
            "opLogger/log",
            // 添加好友
            "opFriend/addFriend",
            // Storage
            "opStorage/put",
            "opStorage/get",
            "opStorage/clearAll",
            "opStorage/keys",
            "opStorage/memoryInfo",
            "opEngine/getPhoneNetworkSignal",
            "opEngine/sendSdkVersion", // 发送框架版本号
            "opEngine/operatePanel",
            // 新分享
            "opEngine/opNewShare",
            "opEngine/operatePanel",
            // rtc
            "opRtc/joinChannel",
            "opRtc/exitChannel",
            "opRtc/muteByOpenId",
            "opRtc/muteRemoteAll",
            "opRtc/switchMic",
            "opRtc/liveVolume",
            // 消息
            "opMessage/connectWorldServer",
            "opMessage/subscribeWorldTopic",
            "opMessage/unsubscribeWorldTopic",
            "opMessage/worldSessionState",
            "opMessage/onReceiveWorldMessage",
            // 录音权限
            "opMultiRtc/checkMicPermission",
            "opPermission/micPermissionOn",
            // 会话列表
            "opSession/fetchSessionList",
            "opSession/subscribeSessionList",
            "opSession/unsubscribeAllSession",
            "opSession/updateSessionAtInfo",
            // 聊天消息
            "opChat/subscribeMsg",
            "opChat/unsubscribeMsg",
            "opChat/fetchLatestMsgs",
            "opChat/sendMsg",
            // keyboard
            "opKeyboard/showKeyboard",
            "opKeyboard/hideKeyboard",

    };

    /**
     * Cancellation token for the latest ticket fetch only. It is replaced before each new fetch,
     * and the old one is unsubscribed, so a late answer from an earlier fetch returns early.
     */
    private Subscription ticketSubscription;

    /**
     * 跟一次web进入到退出绑定的subscription
     */
    private CompositeSubscription subscription = new CompositeSubscription();
    /**
     * Set once in the constructor, so the null checks below are always true at run time.
     */
    private final IBridgeWebView webView;
    /**
     * Host of the page last passed to updateHostname. openUrl uses it as the key for fetching a
     * ticket.
     */
    private String hostname;
    /**
     * Ticket from the most recent successful fetch in openUrl or updateHostname.
     */
    private String ticket;
    /**
     * Host whose ticket fetch last succeeded. updateHostname fetches again only when the new host
     * differs from it.
     */
    private String lastLoadedHost;
    /**
     * Counter that makes the native callback ids built in callJavaScript unique.
     */
    private long uniqueId = 0;

    /**
     * Identifiers the customized WebInteractiveWithNative handler accepts when permission checking
     * is off. A null or empty list accepts none.
     */
    private List<String> allowedIdentifiers;
    /**
     * Built lazily on the first interactive call and dropped by resetSession, so each session gets
     * a fresh one bound to its context.
     */
    private CallbackHandler interactiveDispatcher;
    /**
     * While non-null, outgoing messages queue here instead of going to the page. Set it to null
     * with setPendingMessages to send directly.
     */
    private List<BridgeMessage> pendingMessages = new ArrayList<>();
    /**
     * One-shot callbacks keyed by callback id. Each entry is removed when its response arrives, so
     * a duplicate response finds nothing.
     */
    private final Map<String, BridgeCallback> responseCallbacks = new HashMap<>();
    /**
     * Local handlers by name. These are checked before the handlers supplied by
     * HybridConfigManager.
     */
    private final Map<String, VerifyCallback> handlers = new HashMap<>();
    /**
     * Names of handlers that asked for activity results and have not yet consumed one.
     */
    private final Set<String> activityResultIdentifiers = new HashSet<>();
    /**
     * Main-thread handler. sendToWeb and fetchMessageQueue act only on the main thread, so
     * notifications are posted here.
     */
    private final Handler mainHandler;
    /**
     * When true, interactive calls from the page that pass isAllowed are sent to ContainerRegistry
     * instead of being handled here.
     */
    private boolean permissionCheckEnabled = false;

    /**
     * Registers the default handlers, then adds this instance to ContainerRegistry under the hash
     * code of the web view id.
     */
    public JsBridgeHandler(IBridgeWebView webView) {
        this.webView = webView;
        registerDefaultHandlers();
        mainHandler = new Handler(Looper.getMainLooper());
        ContainerRegistry.getInstance().putContainer(webView.getWebViewId().hashCode(), this);
    }

    public CompositeSubscription getSubscription() {
        return subscription;
    }

    public String getHostname() {
        return hostname;
    }

    public List<BridgeMessage> getPendingMessages() {
        return pendingMessages;
    }

    public String getTicket() {
        return ticket;
    }

    /**
     * Removes the callback for the id in the message before calling it, so the same response can
     * trigger it only once.
     */
    public void dispatchCallbackResponse(String message) {
        String callbackId = CallbackIdUtil.getCallbackId(message);
        BridgeCallback function = this.responseCallbacks.remove(callbackId);
        if (function != null) {
            function.onCallBack(CallbackIdUtil.getResponseData(message));
        }
    }

    /**
     * Starts a new session. The interactive dispatcher is rebuilt on its next use, and the
     * subscription is replaced only if dispose has already unsubscribed it.
     */
    public void resetSession() {
        interactiveDispatcher = null;
        if (subscription.isUnsubscribed()) {
            subscription = new CompositeSubscription();
        }
    }

    /**
     * Registers three handlers: dismissWebView, openThirdParty and the ticket-only
     * WebInteractiveWithNative.
     */
    public void registerDefaultHandlers() {
        registerDismissHandler();
        registerOpenThirdPartyHandler();
        registerInteractiveHandler();
    }

    private void registerDismissHandler() {
        registerHandler("dismissWebView", new VerifyCallback.NoopVerifier() {
            @Override
            public boolean handler(@NonNull IBridgeWebView webView, @NonNull String identifier, @Nullable String message, @NonNull BridgeCallback callback) {
                // Dismissal runs only when the context wrapper is a FragmentActivity. In every
                // case the handler reports the call as handled.
                final Object contextWrapper = (webView.getContextWrapper());
                if (contextWrapper instanceof FragmentActivity) {
                    Map<String, Object> extraMap = new HashMap<>(1);
                    extraMap.put("WebViewId", webView.getWebViewId());
                    new OpenPlatformDismissHandler().handle(webView.getContextWrapper(), null, null, null, extraMap, null);
                }
                return true;
            }
        });
    }

    /**
     * The default interactive handler uses TicketOnlyVerifier. registerAllowedHandler replaces it
     * under the same name with an allow-list version.
     */
    private void registerInteractiveHandler() {
        registerHandler("WebInteractiveWithNative", new VerifyCallback.TicketOnlyVerifier() {
            @Override
            public boolean handler(@NonNull IBridgeWebView webView, @NonNull String identifier, @Nullable String message, @NonNull BridgeCallback callback) {
                // If Gson returns a null bean, the message is dropped without a callback. The
                // method still returns true.
                H5InteractiveWithNativeBean bean = GsonHolder.getGson().fromJson(message, H5InteractiveWithNativeBean.class);
                if (bean != null) {
                    handleInteractive(webView.getContextWrapper(), bean, callback);
                    WBLogger.Logcat.tag("Hybrid").d("[JsCallNative] " + identifier + " " + message);
                }
                return true;
            }
        });
    }

    /**
     * Processes one interactive request. InteractiveCanUse is answered inline; everything else
     * goes to the local CallbackHandler or to the container.
     */
    private void handleInteractive(Context context, H5InteractiveWithNativeBean bean, BridgeCallback callback) {
        if (TextUtils.equals(bean.identifier, "InteractiveCanUse")) {
            if (webView != null) {
                try {
                    JsonElement parameter = bean.parameter;
                    // Any missing field or non-object parameter throws here, and the reply becomes
                    // {"canUse":0}.
                    String interactiveId = parameter.getAsJsonObject().get("interactiveId").getAsString();
                    // An id counts as usable if the web view supports it or BaseNativeHandler
                    // accepts its value. For example, a supported id gives {"canUse":1}.
                    boolean canUse = webView.hasInteractive(interactiveId) || BaseNativeHandler.isValidValue(interactiveId);
                    callback.onCallBack("{\"canUse\":" + (canUse ? 1 : 0) + "}");
                } catch (Exception e) {
                    callback.onCallBack("{\"canUse\":" + 0 + "}");
                }
            }
            return;
        }
        if (TextUtils.equals(bean.identifier, "TeamInvite")) {
            // TeamInvite sets a flag on the web view and then still goes through the normal
            // dispatch below.
            webView.setAcceptTeamData(true);
        }

        if (interactiveDispatcher == null) {
            interactiveDispatcher = new CallbackHandler(context);
        }

        // Tells the dispatcher which web view and host the call came from. The cast below is valid
        // because this map is a HashMap.
        Map<String, String> extraMap = new HashMap<>(2);
        extraMap.put("WebViewId", webView.getWebViewId());
        extraMap.put("Hostname", hostname);

        // 开启权限检查、回调为NamedBridgeCallback且在白名单内时转发给容器，否则本地处理
        if (!permissionCheckEnabled || !(callback instanceof NamedBridgeCallback) || !isAllowed(bean.module, bean.identifier)) {
            interactiveDispatcher.postToHandler(bean, callback, (HashMap<String, String>) extraMap);
        } else {
            String parameterStr = null;
            if (bean.parameter != null) {
                try {
                    // The JSON text of the parameter is sent on. If serializing fails,
                    // parameterStr stays null.
                    parameterStr = bean.parameter.toString();
                } catch (Exception ignore) {
                }
            }
            // The container gets the web callback name, the call, and the identity of this web
            // view and its context, so it can route the reply.
            ContainerRegistry.getInstance().sendWebMessage(((NamedBridgeCallback) callback).getName(), bean.module, bean.identifier,
                    parameterStr, webView.getWebViewId(), webView.getHostname(), String.valueOf(webView.getContextWrapper().hashCode()));
            // Logs the call as a JSON record. An empty string means building the record failed,
            // and nothing is logged.
            String callRequest = buildCallRequest(bean.module, bean.identifier, parameterStr);
            if (!TextUtils.isEmpty(callRequest)) {
                HybridLogger.e(callRequest, "OpenPlatformHandler");
            }
        }
    }

    private boolean isIdentifierAllowed(String identifier) {
        return allowedIdentifiers != null && !allowedIdentifiers.isEmpty() && allowedIdentifiers.contains(identifier);
    }

    /**
     * Builds a JSON log record for a forwarded call. For example, a null module and identifier "X"
     * give protocol "panda#X" and callerType "unknown" when no game config is set.
     */
    private String buildCallRequest(String module, String identifier, String params) {
        try {
            final GameStartConfig startConfig = GameStartState.currentConfig;
            Map<String, Object> request = new ArrayMap<>();
            request.put("way", "req");
            if (startConfig != null) {
                request.put("callerType", "WebGame");
                request.put("callerName", startConfig.getGameName());
                request.put("callerDirection", startConfig.getDirection());
            } else {
                request.put("callerType", "unknown");
            }
            request.put("protocol", (TextUtils.isEmpty(module) ? "panda" : module) + "#" + identifier);
            request.put("params", params);
            return GsonHolder.getGson().toJson(request);
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
        return "";
    }

    /**
     * Stores the list and registers the customized handler, which replaces the ticket-only
     * WebInteractiveWithNative handler.
     */
    public void registerAllowedHandler(List<String> identifierList) {
        allowedIdentifiers = identifierList;
        registerInteractionHandler();
    }

    // 定制化注册
    private void registerInteractionHandler() {
        registerHandler("WebInteractiveWithNative", new VerifyCallback.NoopVerifier() {
            @Override
            public boolean handler(@NonNull IBridgeWebView webView, @NonNull String identifier, @Nullable String message, @NonNull BridgeCallback callback) {
                H5InteractiveWithNativeBean bean = GsonHolder.getGson().fromJson(message, H5InteractiveWithNativeBean.class);
                if (bean != null) {
                    // 未开启权限检查且不在白名单内时返回授权权限不足
                    if (permissionCheckEnabled
                            || isIdentifierAllowed(bean.identifier)) {
                        handleInteractive(webView.getContextWrapper(), bean, callback);
                        WBLogger.Logcat.tag("Hybrid").d("[JsCallNative] " + identifier + " " + message);
                    } else {
                        // Rejected calls get an error JSON with code 180010 instead of being
                        // dispatched.
                        BaseNativeHandler.invokeCallback(callback, "{\"code\":180010,\"msg\":\"授权权限不足\"}");
                    }
                }
                return true;
            }
        });
    }

    /**
     * Sends the state twice: first to the web handler appStateCallBack, then wrapped with
     * identifier AppStateCallBack through WebInteractiveWithNative.
     */
    public void sendAppStateCallBack(String parameter) {
        webView.callHandler("appStateCallBack", parameter, new BridgeCallback() {
            @Override
            public void onCallBack(String data) {

            }
        });

        JSONObject params = new JSONObject();
        try {
            params.put("identifier", "AppStateCallBack");
            params.put("parameter", parameter);
            webView.callHandler("WebInteractiveWithNative", params.toString(), null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same two-way delivery as sendAppStateCallBack, using newShareResultCallBack and
     * NewShareResultCallBack.
     */
    public void sendNewShareResult(String parameter) {
        webView.callHandler("newShareResultCallBack", parameter, new BridgeCallback() {
            @Override
            public void onCallBack(String data) {

            }
        });
        JSONObject params = new JSONObject();
        try {
            params.put("identifier", "NewShareResultCallBack");
            params.put("parameter", parameter);
            webView.callHandler("WebInteractiveWithNative", params.toString(), null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the methods above, this sends only to the web handler webResumeCallBack.
     */
    public void sendWebResumeCallBack(String parameter) {
        webView.callHandler("webResumeCallBack", parameter, new BridgeCallback() {
            @Override
            public void onCallBack(String data) {

            }
        });
    }

    /**
     * Wraps module, identifier and parameter in one JSON object, then sends it to the page's
     * WebInteractiveWithNative handler with no reply expected.
     */
    public void sendInteractiveEvent(String module, String identifier, String parameter) {
        JSONObject params = new JSONObject();
        try {
            params.put("module", module);
            params.put("identifier", identifier);
            params.put("parameter", parameter);
            webView.callHandler("WebInteractiveWithNative", params.toString(), null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void sendOpenPlatformAppState(String parameter) {
        JSONObject params = new JSONObject();
        try {
            params.put("identifier", "OpenPlatformAppStateCallBack");
            params.put("parameter", parameter);
            webView.callHandler("WebInteractiveWithNative", params.toString(), null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void showToast(@StringRes int resId) {
        AppToastUtil.show(WBContext.getContext().getString(resId));
    }

    /**
     * Posts a response-style message to the main thread. s becomes the response id and s2 the
     * data. An empty s sends nothing.
     */
    @Override
    public void onNotify(@Nullable String s, @Nullable String s1, @Nullable String s2) {
        if (!TextUtils.isEmpty(s) && mainHandler != null) {
            mainHandler.post(() -> sendEvent(s, s2));
        }
    }

    /**
     * Arguments are rearranged for sendModuleEvent: s3 is the module, s1 the identifier and s2 the
     * parameter.
     */
    @Override
    public void onNotifyDetailed(@Nullable String s, @Nullable String s1, @Nullable String s2, String s3) {
        if (mainHandler == null) {
            return;
        }
        mainHandler.post(() -> sendModuleEvent(s3, s1, s2));
    }

    // 注册bridge方法
    public void registerHandler(String handlerName, VerifyCallback handler) {
        if (handler != null) {
            handlers.put(handlerName, handler);
        }
    }

    /**
     * Sends a message with no handler name, using identifier as the response id. The page treats
     * it as the answer to that id.
     */
    private void sendEvent(String identifier, String parameter) {
        BridgeMessage message = new BridgeMessage();
        message.setResponseId(identifier);
        message.setResponseData(parameter);
        enqueueMessage(message);
    }

    /**
     * The interactive dispatcher gets the result first. Otherwise, the first waiting handler that
     * consumes it is removed from the set.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (interactiveDispatcher != null) {
            if (interactiveDispatcher.handleActivityResult(requestCode, resultCode, data)) {
                return;
            }
        }
        for (String identifier : activityResultIdentifiers) {
            VerifyCallback handler = handlers.get(identifier);
            if (handler == null) {
                handler = HybridConfigManager.getInstance().getHybridConfig().getBridgeHandler(identifier);
            }
            if (handler != null && handler.onActivityResult(webView, requestCode, resultCode, data)) {
                // The loop stops right after removing an entry, so the iterator of the changed set
                // is never advanced again.
                activityResultIdentifiers.remove(identifier);
                break;
            }
        }
    }

    private void sendModuleEvent(String module, String identifier, String parameter) {
        sendInteractiveEvent(module, identifier, parameter);
    }

    /**
     * Refreshes the host for a URL and, when the host changes, fetches a new ticket and resets
     * cookies. Nothing is fetched on the first call, because the previous hostname is still null
     * then.
     */
    public void updateHostname(String url) {
        String tempHost = hostname;
        hostname = parseHost(url);
        // File URLs have no host, so they get the fixed host name instead of null.
        if (TextUtils.isEmpty(hostname) && !TextUtils.isEmpty(url) && url.startsWith("file://")) {
            hostname = "web.faker";
        }
        // Refetches only when the new host differs from the one last given a ticket. Returning to
        // that same host does nothing.
        if (tempHost != null && hostname != null && !hostname.equals(lastLoadedHost)) {
            if (ticketSubscription != null && !ticketSubscription.isUnsubscribed()) {
                ticketSubscription.unsubscribe();
                ticketSubscription = null;
            }
            if (HybridConfigManager.getInstance().getHybridConfig().getDynamicConfig().isLoggedIn() && HybridConfigManager.getInstance().getHybridConfig().getDynamicConfig().getIsAgreePrivacy()) {
                // A new token for this fetch. The callbacks check it, so a later fetch or dispose
                // makes this one's results ignored.
                final Subscription currentSubscription = new CompositeSubscription();
                ticketSubscription = currentSubscription;
                HybridConfigManager.getInstance().getHybridConfig().getDynamicConfig().getHybridTicket(hostname, new CoreHybridConfigOptions.TicketCallback() {
                    @Override
                    public void onSuccess(String ticket, String openId) {
                        if (currentSubscription.isUnsubscribed()) {
                            return;
                        }
                        JsBridgeHandler.this.ticket = ticket;
                        // The host is parsed again from url, not taken from the field, so it
                        // matches the page the ticket was fetched for.
                        lastLoadedHost = parseHost(url);
                        webView.setCookiesWithoutTicket(url);
                        webView.setCookiesAfterTransformTicket(url, ticket, openId);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (currentSubscription.isUnsubscribed()) {
                            return;
                        }
                        WBLogger.Remote.logInfo("CookieModule", "获取ticket失败：code: " + code + " msg: " + msg, Policy.POLICY_FULL);
                    }
                });
                // Adding the token to the session subscription means dispose also cancels this
                // fetch.
                subscription.add(ticketSubscription);
            }
        }
    }

    /**
     * Runs the bridge entry point on the page. quote turns the message JSON into a JavaScript
     * string literal. Calls made off the main thread send nothing.
     */
    public void sendToWeb(BridgeMessage message) {
        if (webView != null) {
            String js = String.format("javascript:WebViewJavascriptBridge._handleMessageFromNative(%s);",
                    JSONObject.quote(message.toJson()));
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                // Scripts of 2*1024*1024 = 2,097,152 characters or more use evaluateJavascript.
                // Shorter ones use loadUrl.
                if (js.length() >= 2 * 1024 * 1024) {
                    webView.evaluateJavascript(js, null);
                } else {
                    webView.loadUrl(js);
                }
            }
        }
    }

    /**
     * Queues the message while a pending list exists. Otherwise it goes straight to sendToWeb.
     */
    public void enqueueMessage(BridgeMessage message) {
        if (pendingMessages != null) {
            pendingMessages.add(message);
        } else {
            sendToWeb(message);
        }
    }

    public void setPendingMessages(List<BridgeMessage> pendingQueue) {
        pendingMessages = pendingQueue;
    }

    /**
     * Messages without a handler name are dropped silently.
     */
    private void handleMessage(BridgeMessage message, BridgeCallback callback) {
        if (TextUtils.isEmpty(message.getHandlerName())) {
            return;
        }
        dispatchToHandler(message.getData(), callback, message.getHandlerName());
    }

    /**
     * Returns the host of the URL, or null for empty input or a parse failure.
     */
    private String parseHost(String urlStr) {
        if (TextUtils.isEmpty(urlStr)) {
            return null;
        }
        try {
            Uri uri = Uri.parse(urlStr);
            return uri.getHost();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Finishes a ticket-checked call once the verification result arrives. The status passed to
     * onTicketVerify tells the handler which case happened.
     */
    private final class VerifyTicketCallback implements CoreHybridConfigOptions.TicketVerifyCallback {
        private final VerifyCallback handler;
        private final String message;
        private final String identifier;
        private final BridgeCallback callback;

        VerifyTicketCallback(VerifyCallback handler, String message, String identifier, BridgeCallback callback) {
            this.handler = handler;
            this.message = message;
            this.identifier = identifier;
            this.callback = callback;
        }

        @Override
        public void onSuccess(int flag) {
            // Results that arrive after dispose are ignored, so handlers never run on a closed
            // page.
            if (!subscription.isUnsubscribed()) {
                // Flag 1 means verified: status 0 is reported and the handler runs. Any other flag
                // reports status 2.
                if (flag == 1) {
                    handler.onTicketVerify(webView, 0, 0, null, callback);
                    handler.handler(webView, identifier, message, callback);
                    if (handler.needOnActivityResult()) {
                        activityResultIdentifiers.add(identifier);
                    }
                } else {
                    // When the handler does not handle the failure status (returns false), a
                    // generic data-error toast is shown.
                    if (!handler.onTicketVerify(webView, 2, 0, null, callback)) {
                        showToast(R.string.str_data_error);
                    }
                }
            }
        }

        @Override
        public void onFail(int code, String msg) {
            if (!subscription.isUnsubscribed()) {
                // Codes 10001 and 1 report status 3 without details. Other codes report status 4
                // with the code and message.
                if (code == 10001 || code == 1) {
                    if (!handler.onTicketVerify(webView, 3, 0, null, callback)) {
                        showToast(R.string.str_network_error);
                    }
                } else {
                    if (!handler.onTicketVerify(webView, 4, code, msg, callback)) {
                        showToast(R.string.str_network_error);
                    }
                }
            }
        }
    }

    /**
     * For example, module "opRtc" with identifier "switchMic" builds "opRtc/switchMic", which is
     * listed.
     */
    private boolean isPathPermitted(String module, String identifier) {
        String path = String.format("%s/%s", module, identifier);
        for (String permittedPath : sPermittedMethodPaths) {
            if (TextUtils.equals(permittedPath, path)) {
                return true;
            }
        }
        return false;
    }

    private boolean isNativeMethodAllowed(String identifier) {
        for (String methodName : nativeMethodNames) {
            if (TextUtils.equals(methodName, identifier)) {
                return true;
            }
        }
        return false;
    }


    /**
     * Reports whether a handler exists locally or in the hybrid config. The default handler is not
     * counted, and an empty identifier gives false.
     */
    public boolean hasBridgeHandler(String identifier) {
        if (TextUtils.isEmpty(identifier)) {
            return false;
        }
        VerifyCallback handler = handlers.get(identifier);
        if (handler != null) {
            return true;
        }
        handler = HybridConfigManager.getInstance().getHybridConfig().getBridgeHandler(identifier);
        return handler != null;
    }

    /**
     * True when the identifier is on the native list or the module/identifier path is permitted.
     */
    private boolean isAllowed(String module, String identifier) {
        boolean allowed = false;
        // 本地能力
        if (isNativeMethodAllowed(identifier)) {
            allowed = true;
        } else if (isPathPermitted(module, identifier)) {
            allowed = true;
        }
        return allowed;
    }

    /**
     * Lookup order: local map, then the configured handler, then the default handler, so dispatch
     * always finds a handler.
     */
    private void dispatchToHandler(String message, BridgeCallback callback, String identifier) {
        VerifyCallback handler = handlers.get(identifier);
        if (handler == null) {
            handler = HybridConfigManager.getInstance().getHybridConfig().getBridgeHandler(identifier);
        }
        if (handler == null) {
            handler = HybridConfigManager.getInstance().getHybridConfig().getDefaultBridgeHandler();
        }

        if (handler.needVerifyTicket()) {
            if (HybridConfigManager.getInstance().getHybridConfig().getDynamicConfig().isLoggedIn() && HybridConfigManager.getInstance().getHybridConfig().getDynamicConfig().getIsAgreePrivacy()) {
                // A null message makes Gson return null, and the handler is then told status 1 (no
                // ticket info).
                TicketInfo ticketInfo = GsonHolder.getGson().fromJson(message, TicketInfo.class);
                if (ticketInfo != null) {
                    // 检测身份
                    HybridConfigManager.getInstance().getHybridConfig().getDynamicConfig().verifyHybridTicket(ticketInfo.ticket, new VerifyTicketCallback(handler, message, identifier, callback));
                } else {
                    handler.onTicketVerify(webView, 1, 0, null, callback);
                }
            }
        } else {
            // Handlers without ticket checks run at once. Those needing activity results are
            // recorded so onActivityResult can find them.
            handler.handler(webView, identifier, message, callback);
            if (handler.needOnActivityResult()) {
                activityResultIdentifiers.add(identifier);
            }
        }
    }

    /**
     * Type 1 checks whether the app that AppUtils looks for is installed, then replies code 0 and
     * launches it, or replies code 1 and shows a toast. Other types reply "{}".
     */
    private void registerOpenThirdPartyHandler() {
        registerHandler("openThirdParty", new VerifyCallback.NoopVerifier() {
            @Override
            public boolean handler(@NonNull IBridgeWebView webView, @NonNull String identifier, @Nullable String message, @NonNull BridgeCallback callback) {
                JSONObject jsonObject = new JSONObject();
                try {
                    // A null message is read as an empty object. Bad JSON is caught, and the reply
                    // is whatever was filled in so far.
                    JSONObject jsonObject_data = new JSONObject(message == null ? "{}" : message);
                    int type = jsonObject_data.optInt("type");
                    int openPath = jsonObject_data.optInt("openPath");
                    if (type == 1) {
                        boolean wxInstalledStatus = AppUtils.isWeChatInstalled(webView.getContextWrapper());
                        if (wxInstalledStatus) {
                            jsonObject.put("code", 0);
                            AppUtils.launchWeChat(webView.getContextWrapper());
                        } else {
                            jsonObject.put("code", 1);
                            AppToastUtil.showMessage("未安装微信");
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                callback.onCallBack(jsonObject.toString());
                return true;
            }
        });
    }

    /**
     * Calls a named web handler. When a callback is given, it is stored under an id the page
     * echoes back. For example, the first call with counter 0 gets "JAVA_CB_1_" followed by the
     * thread time in milliseconds.
     */
    public void callJavaScript(String method, String message, BridgeCallback callback) {
        BridgeMessage bridgeMessage = new BridgeMessage();
        if (!TextUtils.isEmpty(message)) {
            bridgeMessage.setData(message);
        }
        if (callback != null) {
            String callbackName = String.format("JAVA_CB_%s",
                    (++uniqueId) + "_" + (SystemClock.currentThreadTimeMillis()));
            responseCallbacks.put(callbackName, callback);
            bridgeMessage.setCallbackId(callbackName);
        }
        if (!TextUtils.isEmpty(method)) {
            bridgeMessage.setHandlerName(method);
        }
        enqueueMessage(bridgeMessage);
        if (AppEnvConfig.debugEnabled) {
            WBLogger.Logcat.tag("Hybrid").d("[NativeCallJs] " + method + " " + message);
        }
    }

    // 网页打开
    public void openUrl(String url) {
        // Adds the app's web view arguments to the URL before any cookies or loading.
        url = WebViewArgumentsManager.addWebViewArgsFromApp(url);
        // Without a known hostname, no ticket can be fetched, so the page loads without cookies.
        if (TextUtils.isEmpty(hostname)) {
            webView.loadUrl(url);
            WBLogger.Remote.logInfo("CookieModule", "hostname为空", Policy.POLICY_FULL);
        } else {
            final String transUrl = url;

            // 先设置cookie
            webView.setCookiesWithoutTicket(transUrl);

            if (HybridConfigManager.getInstance().getHybridConfig().getDynamicConfig().isLoggedIn() && HybridConfigManager.getInstance().getHybridConfig().getDynamicConfig().getIsAgreePrivacy()) {
                if (ticketSubscription != null && !ticketSubscription.isUnsubscribed()) {
                    ticketSubscription.unsubscribe();
                    ticketSubscription = null;
                }
                final Subscription currentSubscription = new CompositeSubscription();
                ticketSubscription = currentSubscription;
                // 获取最新的ticket，再设置ticket相关cookie
                HybridConfigManager.getInstance().getHybridConfig().getDynamicConfig().getHybridTicket(hostname, new CoreHybridConfigOptions.TicketCallback() {
                    @Override
                    public void onSuccess(String ticket, String openId) {
                        if (currentSubscription.isUnsubscribed()) {
                            return;
                        }
                        JsBridgeHandler.this.ticket = ticket;
                        lastLoadedHost = parseHost(transUrl);
                        webView.setCookiesAfterTransformTicket(transUrl, ticket, openId);
                        // The page loads only after the ticket cookies are set, so its first
                        // request carries them.
                        webView.loadUrl(transUrl);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (currentSubscription.isUnsubscribed()) {
                            return;
                        }
                        WBLogger.Remote.logInfo("CookieModule", "获取ticket失败：code: " + code + " msg: " + msg, Policy.POLICY_FULL);
                        // 域名匹配失败
                        if (code == 200032) {
                            mainHandler.postDelayed(() -> {
                                AppToastUtil.show(msg == null ? "域名不合法" : msg);
                            }, 500);
                            return;
                        }
                        // Any other failure still loads the page, but without ticket cookies.
                        webView.loadUrl(transUrl);
                    }
                });
                // 绑定一下生命周期
                subscription.add(ticketSubscription);
            } else {
                WBLogger.Remote.logInfo("CookieModule", "isLogin: " + HybridConfigManager.getInstance().getHybridConfig().getDynamicConfig().isLoggedIn() + "  isAgreePrivacy: " + HybridConfigManager.getInstance().getHybridConfig().getDynamicConfig().getIsAgreePrivacy(), Policy.POLICY_FULL);
                webView.loadUrl(transUrl);
            }
        }
    }

    /**
     * Cancels the session's ticket fetches and verifications, and drops every posted event and
     * delayed toast.
     */
    public void dispose() {
        subscription.unsubscribe();
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
    }

    public void setPermissionCheckEnabled(boolean permissionCheckEnabled) {
        this.permissionCheckEnabled = permissionCheckEnabled;
    }

    /**
     * Asks the page for its queued messages and stores the handler for the reply under the name
     * parsed from the script. Only works on the main thread.
     */
    public void fetchMessageQueue() {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            String js = "javascript:WebViewJavascriptBridge._fetchQueue();";
            webView.loadUrl(js);
            // 从web获取队列，获取到了之后执行handleMessage
            String callbackStr = CallbackIdUtil.parseFunctionName(js);
            responseCallbacks.put(callbackStr, new BridgeCallback() {
                @Override
                public void onCallBack(String data) {
                    // 获取到队列，执行队列
                    List<BridgeMessage> list;
                    try {
                        // If the data cannot be parsed, the whole batch is dropped.
                        list = BridgeMessage.toArrayList(data);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                    for (int i = 0; i < list.size(); ++i) {
                        BridgeMessage m = list.get(i);
                        String responseId = m.getResponseId();
                        // Items with a response id answer earlier native calls. Items without one
                        // are new requests from the page.
                        if (!TextUtils.isEmpty(responseId)) {
                            BridgeCallback function = responseCallbacks.remove(responseId);
                            if (function != null) {
                                function.onCallBack(m.getResponseData());

                            }
                        } else {
                            String handlerName = m.getCallbackId();
                            // The web callback id becomes the callback name, and the reply is
                            // queued back with that id as its response id.
                            final NamedBridgeCallback namedCallback = TextUtils.isEmpty(handlerName) ? null : new NamedBridgeCallback(handlerName) {
                                @Override
                                public void onCallBack(String responseJson) {
                                    BridgeMessage m = new BridgeMessage();
                                    m.setResponseId(getName());
                                    m.setResponseData(responseJson);
                                    enqueueMessage(m);
                                }
                            };
                            // Requests without a callback id get a no-op callback, so their
                            // replies are discarded.
                            handleMessage(m, namedCallback != null ? namedCallback : new BridgeCallback() {
                                @Override
                                public void onCallBack(String data) {

                                }
                            });
                        }
                    }
                }
            });
        }
    }
}
