/*
 * Extends the platform WebView into a host for a JavaScript bridge. Construction sets view and
 * security settings, applies a safe-browsing allowlist taken from the hybrid config, appends a
 * user-agent suffix and installs the web and chrome clients, then creates a JsBridgeHandler. Most
 * bridge, cookie and subscription calls are passed on to that handler. The chrome client injects
 * the bridge script once per page load, when progress reaches 80, and passes progress and titles
 * on to the registered HybridWebCallback. A page's file-upload request keeps the page's
 * ValueCallback and shows a popup leading to the camera or a gallery chooser; the host activity
 * must forward onActivityResult so that callback is answered, and other request codes go to the
 * handler.
 */
package com.zalvotec.core.hybrid.view.widget.webview;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewFeature;

import com.zalvotec.core.hybrid.R;
import com.zalvotec.core.hybrid.cookie.CookieConstant;
import com.zalvotec.sdk.filestore.WBDirType;
import com.zalvotec.sdk.filestore.WBFileStore;
import com.zalvotec.sdk.log.WBLogger;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Set;

import unnamed.HybridBuildConfig;
import unnamed.HybridConfigManager;
import unnamed.PermissionRequestListener;
import permissions.dispatcher.PermissionUtils;
import rx.subscriptions.CompositeSubscription;
import unnamed.JsBridgeHandler;
import unnamed.NetworkTypeUtils;
import unnamed.BridgeCallback;
import unnamed.BridgeMessage;
import unnamed.CallbackIdUtil;
import unnamed.VerifyCallback;
import unnamed.BaseWebViewClient;
import unnamed.HybridWebCallback;
import unnamed.IBridgeWebView;

/**
 * Suppresses the lint warning for enabling JavaScript, which initWebView always does because both
 * the injected bridge script and callJavaScript traffic need it.
 */
@SuppressLint({"SetJavaScriptEnabled"})
public class BridgeWebView extends WebView implements IBridgeWebView {
    // Name passed to CallbackIdUtil.injectBridgeScript each time a page load first reaches 80
    // percent progress.
    public static final String JS_BRIDGE_FILE = "WebViewJavascriptBridge.js";
    // Returned by getLanguageIso3 when the locale has no three-letter code. It matches none of the
    // branches in getFileUploadPromptLabel, so the chooser title falls back to the built-in
    // English label.
    public static final String DEFAULT_LANGUAGE = "eng";

    // Every constructor sets this to false. It is only exposed through isAcceptTeamData and
    // setAcceptTeamData; nothing else in this class reads it.
    public boolean acceptTeamData;

    // Assigned as the last step of initWebView, so code that runs earlier in initWebView,
    // including createWebViewClient, sees it as null.
    public JsBridgeHandler platformHandler;
    // Optional context set by bindContext; getContextWrapper prefers it over the view's own
    // context.
    public Context wrappedContext;
    // Receives progress and title events from BridgeChromeClient; release clears it.
    public HybridWebCallback listener;
    // Held weakly so the view does not keep an activity alive. It is only set when the
    // construction context is an Activity, and the picker paths give up when it is null or
    // cleared.
    public WeakReference<Activity> activityRef;
    // Set by loadUrl and read through getLoadStartTime to report how long a load took once
    // progress reaches 80.
    public long loadStartTime;

    // Copies the page's multiple-selection mode; startFileChooser adds EXTRA_ALLOW_MULTIPLE when
    // it is true.
    public boolean allowMultipleFiles;
    // onActivityResult uses REQUEST_CAMERA and REQUEST_FILE_CHOOSER to tell camera and gallery
    // results apart from codes that belong to the bridge handler.
    public static final int REQUEST_CAMERA = 51427;
    // Pending Uri[] callback stored by onShowFileChooser. It is set to null right after it is
    // answered, so each request gets one reply.
    public ValueCallback<Uri[]> fileUploadCallbacks;
    // Pending single-Uri callback stored by openFileChooser; onActivityResult checks it before the
    // array callback.
    public ValueCallback<Uri> fileUploadCallback;
    public static final int REQUEST_FILE_CHOOSER = 51426;
    // Request code sent with the runtime camera permission prompt; it is distinct from both
    // activity-result codes.
    public static final int DEFAULT_REQUEST_CODE = 2000;
    public static final String[] CAMERA_PERMISSIONS = { Manifest.permission.CAMERA };
    // Optional hook that checkCameraPermission notifies before it shows the toast and the system
    // permission prompt.
    public PermissionRequestListener permissionListener;
    // Absolute path of the file the camera intent is told to write; onActivityResult reads it back
    // for REQUEST_CAMERA.
    public String cameraImagePath;
    // Lowercase three-letter language code read once in initWebView, for example "zho" for a
    // Chinese locale; later locale changes do not update it.
    public String language;
    // Overwritten in initWebView with the hash code, an underscore and the millisecond clock, so a
    // view with hash 4711 gets an id starting "4711_".
    public String webViewId = "";

    // Every constructor gives the super constructor the result of wrapContext and gives
    // initWebView the raw context. Because wrapContext returns its argument unchanged, these are
    // the same object.
    public BridgeWebView(Context context) {
        super(wrapContext(context));
        this.acceptTeamData = false;
        initWebView(context);
    }
    public BridgeWebView(Context context, AttributeSet attrs) {
        super(wrapContext(context), attrs);
        this.acceptTeamData = false;
        initWebView(context);
    }
    public BridgeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(wrapContext(context), attrs, defStyleAttr);
        this.acceptTeamData = false;
        initWebView(context);
    }

    // Identity mapping: the context passed to the WebView super constructor is the caller's own.
    public static Context wrapContext(Context ctx) {
        return ctx;
    }

    @Override
    public void bindContext(Context context) {
        // Changing the context also asks the handler to reset its session, so bridge state is not
        // carried over from the previous context.
        this.wrappedContext = context;
        this.platformHandler.resetSession();
    }

    @Override
    public String getWebViewId(){
        return webViewId;
    }

    // Overridable factory called once from initWebView. Whatever client it returns is built before
    // platformHandler exists.
    public WebViewClient createWebViewClient() {
        return new BaseWebViewClient(this);
    }

    public void initWebView(Context context) {
        setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        getSettings().setJavaScriptEnabled(true);
        //WebView安全浏览白名单设置
        try {
            // Any Exception or Error from the config lookup or the allowlist call is caught and
            // printed, so a missing config does not stop the view from being built.
            Set<String> domains = HybridConfigManager.getInstance().getHybridConfig().getDynamicConfig().getDomainList();
            // A null or empty domain set skips the allowlist entirely.
            if(domains!=null&&!domains.isEmpty()){
                final List<String> rules = new ArrayList<>(domains);
                //判断是否支持WebView白名单
                if (WebViewFeature.isFeatureSupported(
                        WebViewFeature.SAFE_BROWSING_WHITELIST)) {
                    // The result arrives asynchronously and is only logged; construction does not
                    // wait for it.
                    WebViewCompat.setSafeBrowsingWhitelist(rules, new ValueCallback<Boolean>() {
                        @Override
                        public void onReceiveValue(Boolean aBoolean) {
                            if (aBoolean){
                                WBLogger.Local.tag("WebView安全机制").d("添加白名单成功:"+rules.toString()) ;
                            }else {
                                WBLogger.Local.tag("WebView安全机制").e("WebView安全机制", "添加白名单失败");
                            }
                        }
                    });
                }
            }
        }catch (Exception | Error e){
            e.printStackTrace();
        }
        // The suffix is appended to the platform's default agent rather than replacing it.
        String userAgentString = getSettings().getUserAgentString();
        String uaSuffix = CallbackIdUtil.getUserAgentSuffix(context);
        userAgentString+=uaSuffix;
        getSettings().setUserAgentString(userAgentString);
        // Pages loaded from file URLs may not read other files or cross-origin content.
        getSettings().setAllowFileAccessFromFileURLs(false);
        getSettings().setAllowUniversalAccessFromFileURLs(false);
        // Remote debugging of web contents follows the build's DEBUG flag.
        WebView.setWebContentsDebuggingEnabled(HybridBuildConfig.DEBUG);
        setWebViewClient(createWebViewClient());
        // An application context leaves activityRef null, and onShowFileChooser then declines
        // every upload request.
        if(context instanceof Activity){
            activityRef = new WeakReference<>((Activity) context);
        }

        language = getLanguageIso3();
        setWebChromeClient(new BridgeChromeClient());
        webViewId = hashCode()+"_"+System.currentTimeMillis();
        this.platformHandler = new JsBridgeHandler(this);
    }

    @Override
    public void loadUrl(String url) {
        // Navigation starts before the timing and logging, so a failure in the network lookup or
        // the logging cannot stop the load. The "http" prefix check reports only http and https
        // URLs.
        super.loadUrl(url);
        try {
            int netWorkType = NetworkTypeUtils.getNetworkTypeCode(getContextWrapper());
            // Resets the timer that the progress-80 report in BridgeChromeClient measures against.
            loadStartTime = System.currentTimeMillis();
            if(!TextUtils.isEmpty(url) && url.startsWith("http")){
                WBLogger.Remote.logCustom(2, "webview", "loadUrl", "url: " + url + "  netWorkType: " +netWorkType);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: 122dp at density 2.75 gives 335.5 + 0.5 = 336, and 1dp at
        // density 1.5 gives 2.
        return (int) (dp * scale + 0.5f);
    }

    //jsbridge注册
    @Override
    public void addBridgeHandler(String handlerName, VerifyCallback verifyCallback) {
        platformHandler.registerHandler(handlerName, verifyCallback);
    }
    //jsbridge开放
    @Override
    public void launch(String url) {
        platformHandler.openUrl(url);
    }
    //Native调用JS方法
    @Override
    public void platformCall(String jsFunctionName, String message, BridgeCallback callback) {
        platformHandler.callJavaScript(jsFunctionName, message, callback);
    }
    //处理JS返回的结果给Native
    @Override
    public void retToPlatform(String fromJsMessage) {
        platformHandler.dispatchCallbackResponse(fromJsMessage);
    }
    // Messages queued before the page's bridge is ready are held by the handler; these two methods
    // read and replace that list.
    public List<BridgeMessage> getStartupMessage() {
       return platformHandler.getPendingMessages();
    }
    public void setStartupMessage(List<BridgeMessage> startupMessages) {
        this.platformHandler.setPendingMessages(startupMessages);
    }
    @Override
    public boolean hasBridgeHandler(String sportId) {
        return platformHandler.hasBridgeHandler(sportId);
    }
    @Override
    public JsBridgeHandler getOpenPlatformHandler() {
        return platformHandler;
    }
    @Override
    public String getHostname() {
        return platformHandler.getHostname();
    }
    public void resetBridge() {
        // Asks the handler to pull the messages the page has queued.
        platformHandler.fetchMessageQueue();
    }
    public void dispatchMessage(BridgeMessage message) {
        platformHandler.sendToWeb(message);
    }
    public void setGateway(boolean allowGateway) {
        // Turns the handler's permission checking on or off.
        platformHandler.setPermissionCheckEnabled(allowGateway);
    }
    public void updateHostname(String hostname) {
        platformHandler.updateHostname(hostname);
    }
    @Override
    public Context getContextWrapper() {
        // Falls back to the view's own context until bindContext supplies one.
        return wrappedContext != null ? wrappedContext : getContext();
    }
    @Override
    public boolean isAcceptTeamData() {
        return acceptTeamData;
    }
    @Override
    public void setAcceptTeamData(boolean acceptTeamData) {
        this.acceptTeamData = acceptTeamData;
    }
    @Override
    public void setCookiesAfterTransformTicket(String url, String ticket, String payload){
        CookieConstant.setCookiesAfterTransformTicket(url, ticket, payload);
    }
    @Override
    public void setCookiesWithTicket(String url){
        // Uses whatever ticket the handler currently holds.
        CookieConstant.setCookiesWithTicket(getContext(), url, platformHandler.getTicket());
    }
    @Override
    public void setCookiesWithoutTicket(String url){
        CookieConstant.setCookiesWithoutTicket(getContext(),url);
    }
    public void release() {
        // Clears the listener and the activity reference, which also makes later file-chooser
        // requests decline, then disposes the handler.
        if (this.listener != null) {
            this.listener = null;
        }
        if (this.activityRef != null) {
            this.activityRef = null;
        }
        if(platformHandler!=null){
            platformHandler.dispose();
        }
    }
    @Override
    public CompositeSubscription getCompositeSubscription() {
        return platformHandler.getSubscription();
    }

    // Tracks progress within each load so the bridge is injected once per page, and passes
    // progress, titles and file-chooser requests to the outer view.
    public class BridgeChromeClient extends WebChromeClient {

        /**
         * Latch for the 80 percent threshold: it is set after injection and cleared whenever
         * progress drops below 80, as it does when a new load starts.
         */
        public boolean pageLoaded = false;

        @Override
        public boolean onJsAlert(WebView webView, String s, String s1, JsResult jsResult) {
            // Shows the alert text as a long toast only when the view's context is an Application
            // and the message is not empty; the default handling runs in every case.
            if(getContext() instanceof Application && !TextUtils.isEmpty(s1)) {
                Toast.makeText(getContext(), s1, Toast.LENGTH_LONG).show();
            }
            return super.onJsAlert(webView, s, s1, jsResult);
        }
        @Nullable
        @Override
        public Bitmap getDefaultVideoPoster() {
            // When the platform supplies no poster, returns a blank 10x10 ARGB bitmap so video
            // elements get a non-null placeholder.
            if (super.getDefaultVideoPoster() == null) {
                return Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
            }
            return super.getDefaultVideoPoster();
        }
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            WBLogger.Local.tag("jsBridge").d("onProgressChanged: " + newProgress);
            if (listener != null) {
                if (view instanceof BridgeWebView) {
                    listener.onStatusChanged((BridgeWebView) view, newProgress);
                }
            }
            // Example: progress 10, 50, 85, 100 injects once, at 85. A following load that reports
            // 10 clears the latch, so its first value of 80 or more injects again.
            if (pageLoaded && newProgress < 80) pageLoaded = false;
            if (!pageLoaded && newProgress >= 80) {
                CallbackIdUtil.injectBridgeScript(view, JS_BRIDGE_FILE);
                pageLoaded = true;
                String urlInfo = view.getUrl();
                if(!TextUtils.isEmpty(urlInfo) && urlInfo.startsWith("http")) {
                    // Elapsed time is measured from the most recent loadUrl call.
                    WBLogger.Remote.logCustom(2, "webview", "loadUrl", "webview load success,  url: " + urlInfo + "   consume time:  " + (System.currentTimeMillis() - getLoadStartTime(BridgeWebView.this)));
                }
            }
        }
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view,title);
            // Reads the outer listener into a local so the null check and the call use the same
            // reference.
            HybridWebCallback listener = BridgeWebView.this.listener;
            if(listener != null){
                if(view instanceof BridgeWebView){
                    listener.onMessageReceived((BridgeWebView)view, title);
                }
            }
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // The mode is read before the activity check, but nothing is stored when no live
            // activity exists. Returning false leaves filePathCallback unclaimed.
            boolean aBoolean = fileChooserParams.getMode() == FileChooserParams.MODE_OPEN_MULTIPLE;
            if (activityRef == null || activityRef.get() == null) {
                return false;
            }
            //上传图片
            fileUploadCallbacks = filePathCallback;
            allowMultipleFiles = aBoolean;
            openPickerPopup(BridgeWebView.this);
            // Returning true commits this view to answering filePathCallback later, through
            // onActivityResult or cancelFileCallbacks.
            return true;
        }

        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            allowMultipleFiles = false;
            fileUploadCallback = valueCallback;
            openPickerPopup(BridgeWebView.this);
        }
    }

    public static String decodeBase64(String base64Str) throws IllegalArgumentException,UnsupportedEncodingException{
        byte[] b64decoded = null;
        String result=null;
        // Uses Base64.DEFAULT and reads the bytes as UTF-8; malformed input makes the decoder
        // throw IllegalArgumentException.
        b64decoded = Base64.decode(base64Str, Base64.DEFAULT);
        result = new String (b64decoded,"UTF-8");
        return result;
    }
    public static String getLanguageIso3() {
        try {
            // getISO3Language throws MissingResourceException when the language has no
            // three-letter code. Lowercasing with Locale.US keeps the result independent of the
            // default locale's casing rules, such as Turkish dotted i.
            Locale defaultLocale = Locale.getDefault();
            return defaultLocale.getISO3Language().toLowerCase(Locale.US);
        } catch (MissingResourceException e) {
            return DEFAULT_LANGUAGE;
        }
    }
    public String getFileUploadPromptLabel() {
        // Looks up a per-language string resource and Base64-decodes it. Any exception, such as a
        // missing resource or a bad encoding, falls through to the English default, and so does
        // every language not listed.
        try {
            if (language.equals("zho")){
                return decodeBase64(getResources().getString(R.string.zho_decode_base_string));
            }
            else if (language.equals("spa")){
                return decodeBase64(getResources().getString(R.string.spa_decode_base_string));
            }
            else if (language.equals("hin")){
                return decodeBase64(getResources().getString(R.string.hin_decode_base_string));
            }
            else if (language.equals("ben")){
                return decodeBase64(getResources().getString(R.string.ben_decode_base_string));
            }
            else if (language.equals("ara")){
                return decodeBase64(getResources().getString(R.string.ara_decode_base_string));
            }
            else if (language.equals("por")){
                return decodeBase64(getResources().getString(R.string.por_decode_base_string));
            }
            else if (language.equals("rus")){
                return decodeBase64(getResources().getString(R.string.rus_decode_base_string));
            }
            else if (language.equals("jpn")){
                return decodeBase64(getResources().getString(R.string.jpn_decode_base_string));
            }
            else if (language.equals("pan")){
                return decodeBase64(getResources().getString(R.string.pan_decode_base_string));
            }
            else if (language.equals("deu")){
                return decodeBase64(getResources().getString(R.string.deu_decode_base_string));
            }
            else if (language.equals("jav")){
                return decodeBase64(getResources().getString(R.string.jav_decode_base_string));
            }
            else if (language.equals("msa")){
                return decodeBase64(getResources().getString(R.string.msa_decode_base_string));
            }
            else if (language.equals("tel")){
                return decodeBase64(getResources().getString(R.string.tel_decode_base_string));
            }
            else if (language.equals("vie")){
                return decodeBase64(getResources().getString(R.string.vie_decode_base_string));
            }
            else if (language.equals("kor")){
                return decodeBase64(getResources().getString(R.string.kor_decode_base_string));
            }
            else if (language.equals("fra")){
                return decodeBase64(getResources().getString(R.string.fra_decode_base_string));
            }
            else if (language.equals("mar")){
                return decodeBase64(getResources().getString(R.string.mar_decode_base_string));
            }
            else if (language.equals("tam")){
                return decodeBase64(getResources().getString(R.string.tam_decode_base_string));
            }
            else if (language.equals("urd")){
                return decodeBase64(getResources().getString(R.string.urd_decode_base_string));
            }
            else if (language.equals("fas")){
                return decodeBase64(getResources().getString(R.string.fas_decode_base_string));
            }
            else if (language.equals("tur")){
                return decodeBase64(getResources().getString(R.string.tur_decode_base_string));
            }
            else if (language.equals("ita")){
                return decodeBase64(getResources().getString(R.string.ita_decode_base_string));
            }
            else if (language.equals("tha")){
                return decodeBase64(getResources().getString(R.string.tha_decode_base_string));
            }
            else if (language.equals("guj")){
                return decodeBase64(getResources().getString(R.string.guj_decode_base_string));
            }
        } catch (Exception e) {
        }
        return "Choose a file";
    }
    public final void showPickerPopup(){
        // Does nothing without a live activity. Otherwise it builds a full-screen dimmed overlay
        // holding a centred white panel, 300 by 122dp, with three 40dp rows, each preceded by a
        // 1dp divider. The rows are camera, gallery and cancel.
        if(activityRef!=null&&activityRef.get()!=null){
            RelativeLayout rl = new RelativeLayout(activityRef.get());
            ViewGroup.LayoutParams rlLp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
            rl.setLayoutParams(rlLp);
            // An alpha of 0x66 (102 of 255, about 40 percent) over black dims the page behind the
            // panel.
            rl.setBackgroundColor(0x66000000);
            LinearLayout ll = new LinearLayout(activityRef.get());
            RelativeLayout.LayoutParams llLp = new RelativeLayout.LayoutParams(dpToPx(activityRef.get(),300),dpToPx(activityRef.get(),122));
            llLp.addRule(RelativeLayout.CENTER_IN_PARENT);
            ll.setLayoutParams(llLp);
            ll.setBackgroundColor(Color.WHITE);
            ll.setOrientation(LinearLayout.VERTICAL);

            View v1 = new View(activityRef.get());
            LinearLayout.LayoutParams vLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,dpToPx(activityRef.get(),1));
            v1.setLayoutParams(vLp);
            v1.setBackgroundColor(0x33000000);
            ll.addView(v1);

            TextView cm = new TextView(activityRef.get());
            LinearLayout.LayoutParams cmLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,dpToPx(activityRef.get(),40));
            cm.setLayoutParams(cmLp);
            cm.setText("拍照");
            cm.setGravity(Gravity.CENTER);
            cm.setTextColor(Color.BLACK);
            ll.addView(cm);

            View v2 = new View(activityRef.get());
            LinearLayout.LayoutParams v2Lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,dpToPx(activityRef.get(),1));
            v2.setLayoutParams(v2Lp);
            v2.setBackgroundColor(0x33000000);
            ll.addView(v2);

            TextView cmp = new TextView(activityRef.get());
            LinearLayout.LayoutParams cmpLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,dpToPx(activityRef.get(),40));
            cmp.setLayoutParams(cmpLp);
            cmp.setText("相册");
            cmp.setTextColor(Color.BLACK);
            cmp.setGravity(Gravity.CENTER);
            ll.addView(cmp);

            View v3 = new View(activityRef.get());
            LinearLayout.LayoutParams v3Lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,dpToPx(activityRef.get(),1));
            v3.setLayoutParams(v3Lp);
            v3.setBackgroundColor(0x33000000);
            ll.addView(v3);

            TextView cc = new TextView(activityRef.get());
            LinearLayout.LayoutParams ccLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,dpToPx(activityRef.get(),40));
            cc.setLayoutParams(ccLp);
            cc.setText("取消");
            cc.setTextColor(Color.BLACK);
            cc.setGravity(Gravity.CENTER);
            ll.addView(cc);

            rl.addView(ll);
            final PopupWindow popupWindow = new PopupWindow(rl,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
            View decorView = activityRef.get().getWindow().getDecorView();
            View rootView =  decorView.findViewById(android.R.id.content);
            // Anchored to the first child of the activity's content frame, so that frame must be a
            // FrameLayout with at least one child.
            popupWindow.showAtLocation(((FrameLayout) rootView).getChildAt(0), Gravity.BOTTOM, 0, 0);

            // The listeners are attached after the popup is shown. Each one starts its action and
            // then dismisses the popup.
            cm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //拍照
                    runCameraPermissionCheck(BridgeWebView.this);
                    popupWindow.dismiss();
                }
            });
            cmp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //相册
                    startFileChooser();
                    popupWindow.dismiss();
                }
            });
            cc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //取消
                    cancelFileCallbacks();
                    popupWindow.dismiss();
                }
            });
            // Tapping the dimmed overlay is treated as cancel, so the page's callback is answered
            // with null.
            rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //取消
                    cancelFileCallbacks();
                    popupWindow.dismiss();
                }
            });
        }

    }
    //开启相册选择文件
    public void startFileChooser(){
        Intent intent  = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (this.allowMultipleFiles) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        intent.setType("image/*");
        if(activityRef!=null&&activityRef.get()!=null){
            // The chooser title comes from getFileUploadPromptLabel, so it depends on the language
            // read at construction.
            activityRef.get().startActivityForResult(Intent.createChooser(intent,
                    getFileUploadPromptLabel()),REQUEST_FILE_CHOOSER);
        }
    }
    //申请摄像头权限
    public final void checkCameraPermission(){
        // If the permission is already granted, the camera starts at once. Otherwise the listener,
        // a toast and the system prompt follow, the camera is not launched in this call, and the
        // view's context must be an Activity for the cast.
        if (PermissionUtils.hasSelfPermissions(this.getContext(), CAMERA_PERMISSIONS)) {
            launchCamera();
        } else {
            if (this.permissionListener != null) {
                this.permissionListener.showPermissionWindow();
            }
            Toast.makeText(this.getContext(), "请打开相机权限", Toast.LENGTH_SHORT).show();

            ActivityCompat.requestPermissions((Activity) this.getContext(),
                    CAMERA_PERMISSIONS, DEFAULT_REQUEST_CODE);
        }
    }
    //启动相机
    public final void launchCamera() {
        // 创建拍照存储的图片文件
        File savePath = WBFileStore.getExternalFileDir(WBDirType.PICTURE, "camera");
        // The trailing separator lets the file name be appended directly.
        String path = savePath.getAbsolutePath() + File.separator;
        File file = new File(path);
        if (! file.exists()) {
            file.mkdirs();
        }
        // The name is IMG_, then a yyyyMMdd_hhmmss timestamp from a calendar in the China locale,
        // then .jpg.
        String filename = "IMG_"+ DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
        // Stored before the camera launches so onActivityResult can find the file afterwards.
        this.cameraImagePath = path+filename;

        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            // The output location is passed as a content Uri from the store's FileProvider
            // authority, with read permission granted. If this throws, the error is only printed
            // and the intent goes out without an output location.
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activityRef.get(), WBFileStore.getFileProvider(), new File(path + filename)));
            takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }catch (Exception e){
            e.printStackTrace();
        }
        if(activityRef!=null&&activityRef.get()!=null){
            this.activityRef.get().startActivityForResult(takePictureIntent, REQUEST_CAMERA);
        }

    }
    public static void runCameraPermissionCheck(BridgeWebView webView) {
        webView.checkCameraPermission();
    }
    public static void openPickerPopup(BridgeWebView webView) {
        // Static entry point used by BridgeChromeClient to open the popup on the outer view.
        webView.showPickerPopup();
    }
    public static long getLoadStartTime(BridgeWebView webView){
        // Lets BridgeChromeClient read the outer view's load timestamp.
        return webView.loadStartTime;
    }
    //取消文件回调
    public void cancelFileCallbacks() {
        // Answers whichever callback is pending with null, which WebView treats as no selection,
        // then clears it so it is never answered twice.
        if (fileUploadCallbacks != null) {
            fileUploadCallbacks.onReceiveValue(null);
            fileUploadCallbacks = null;
        }
        if (fileUploadCallback != null) {
            fileUploadCallback.onReceiveValue(null);
            fileUploadCallback = null;
        }
    }
    //文件选择回调
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        // The host activity must forward its results here. Gallery results go to the single-Uri
        // callback first and to the array callback only when no single-Uri callback is pending.
        if(requestCode==REQUEST_FILE_CHOOSER){
            Uri[] results = null;
            if (resultCode == Activity.RESULT_OK) {
                if(data!=null){
                    if(fileUploadCallback!=null){
                        fileUploadCallback.onReceiveValue(data.getData());
                        fileUploadCallback = null;
                    }
                    else if(fileUploadCallbacks!=null){
                        try {
                            // A single pick arrives as the intent data. Multiple picks arrive as
                            // ClipData with a null data string, so three selected images become a
                            // Uri array of length 3.
                            if (data.getDataString() != null){
                                results = new Uri[]{ Uri.parse(data.getDataString()) };
                            }
                            else {
                                if (data.getClipData() != null) {
                                    final int numSelectedFiles = data.getClipData().getItemCount();
                                    results = new Uri[numSelectedFiles];
                                    for (int i = 0; i < numSelectedFiles; i++) {
                                        results[i] = data.getClipData().getItemAt(i).getUri();
                                    }
                                }
                            }
                        }
                        catch (Exception ignored) { }

                        // results stays null when neither form is present or reading them threw,
                        // and the page then sees no selection.
                        fileUploadCallbacks.onReceiveValue(results);
                        fileUploadCallbacks = null;
                    }
                }
            }
            else if(fileUploadCallback!=null){
                fileUploadCallback.onReceiveValue(null);
                fileUploadCallback = null;
            }
            else if(fileUploadCallbacks!=null){
                fileUploadCallbacks.onReceiveValue(null);
                fileUploadCallbacks = null;
            }
        }
        else if(requestCode==REQUEST_CAMERA){
            // The result code is not read here; whether the photo file exists decides between
            // answering and cancelling.
            if(this.cameraImagePath!=null) {
                File file = new File(this.cameraImagePath);
                if (file.exists()) {
                    Uri media = Uri.fromFile(file);
                    if(media!=null){
                        if(fileUploadCallback!=null){
                            fileUploadCallback.onReceiveValue(media);
                            fileUploadCallback=null;
                        }
                        else if(fileUploadCallbacks!=null){
                            fileUploadCallbacks.onReceiveValue(new Uri[]{media});
                            fileUploadCallbacks = null;
                        }
                    }
                    else {
                        cancelFileCallbacks();
                    }
                }
                else {
                    cancelFileCallbacks();
                }
            }
        }
        else {
            // Every other request code belongs to the bridge handler.
            platformHandler.onActivityResult(requestCode,resultCode,data);
        }
    }
    @Override
    public void setPermissionRequestListener(PermissionRequestListener permissionListener) {
        // Stored for checkCameraPermission, which calls it before asking for the camera
        // permission.
        this.permissionListener = permissionListener;
    }

    public void setListener(HybridWebCallback webCallback){
        // Replaces the listener that BridgeChromeClient notifies of progress and titles.
        listener = webCallback;
    }
}
