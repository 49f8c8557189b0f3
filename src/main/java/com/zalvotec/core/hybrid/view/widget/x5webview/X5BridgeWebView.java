/*
 * Extends the X5 SDK WebView to host a JavaScript bridge and to serve file-upload requests from
 * web pages. Each constructor runs initWebView, which applies settings, a safe-browsing allowlist
 * from HybridConfigManager, a user-agent suffix, the BridgeWebViewClient and the inner
 * BridgeChromeClient, and then creates the JsBridgeHandler. Most bridge, hostname, cookie-ticket
 * and activity-result calls are delegated to that handler. When a page asks for a file,
 * BridgeChromeClient stores the page's callback and shows a camera/gallery/cancel popup. The host
 * activity must forward onActivityResult here so the stored callback is answered with the chosen
 * URIs or null and then cleared.
 */
package com.zalvotec.core.hybrid.view.widget.x5webview;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewFeature;

import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.zalvotec.core.hybrid.R;
import com.zalvotec.core.hybrid.cookie.X5CookieConstant;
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

import unnamed.BridgeWebViewClient;
import unnamed.HybridConfigManager;
import unnamed.PermissionRequestListener;
import permissions.dispatcher.PermissionUtils;
import rx.subscriptions.CompositeSubscription;
import unnamed.JsBridgeHandler;
import unnamed.BridgeCallback;
import unnamed.BridgeMessage;
import unnamed.CallbackIdUtil;
import unnamed.VerifyCallback;
import unnamed.HybridWebCallback;
import unnamed.IBridgeWebView;

@SuppressLint("SetJavaScriptEnabled")
public class X5BridgeWebView extends WebView implements IBridgeWebView {

    /**
     * Request code given to ActivityCompat.requestPermissions in openCamera. The grant result goes
     * to the activity's permission callback, not to onActivityResult, so the camera is not
     * launched automatically after the user grants access.
     */
    public static final int REQUEST_CAMERA_PERMISSION = 2000;
    /**
     * Asset that BridgeChromeClient.onProgressChanged reads and injects with a javascript: URL
     * each time a load reaches 80 percent.
     */
    public static final String BRIDGE_JS_FILE = "WebViewJavascriptBridge.js";
    /**
     * Matched in onActivityResult to route a gallery result to the pending file callback; any
     * other unmatched code is passed on to bridgeHandler.
     */
    public static final int REQUEST_PICK_FILE = 51426;
    /**
     * Matched in onActivityResult, where success is judged by whether a file exists at
     * cameraImagePath.
     */
    public static final int REQUEST_TAKE_PHOTO = 51427;
    /**
     * Fallback when the default locale has no three-letter code. getFileUploadPromptLabel has no
     * branch for "eng", so this value leads to the plain "Choose a file" label.
     */
    public static final String DEFAULT_LANGUAGE = "eng";
    public static final String[] CAMERA_PERMISSIONS = new String[]{
            Manifest.permission.CAMERA,
    };
    /* internal fields */
    public WeakReference<Activity> activityRef;

    /**
     * Pending callback from onShowFileChooser. It must receive exactly one answer (URIs or null)
     * and is nulled right after, so a stale callback is never invoked twice.
     */
    public ValueCallback<Uri[]> filePathCallback;
    /**
     * Pending single-URI callback from the older openFileChooser entry point. Where both are set,
     * onActivityResult answers this one first.
     */
    public ValueCallback<Uri> uploadMessage;
    /**
     * Copied from the page's chooser mode in onShowFileChooser and read by openFilePicker to add
     * EXTRA_ALLOW_MULTIPLE.
     */
    public boolean allowMultiple;
    /**
     * Receives progress and title events from BridgeChromeClient; release() sets it to null.
     */
    public HybridWebCallback listener;
    /**
     * Told to show its window in openCamera before the camera permission is requested.
     */
    public PermissionRequestListener permissionRequestListener;
    /**
     * Set by launchCamera before the capture intent starts, because the camera result intent does
     * not carry the path; onActivityResult reads it back.
     */
    public String cameraImagePath;
    /* Bridge handler */
    public JsBridgeHandler bridgeHandler;
    /* ISO3 language used for the file chooser title */
    public String language;

    /**
     * Only stored and returned through the IBridgeWebView getter and setter here.
     */
    public boolean acceptTeamData = false;
    /**
     * Replaced in initWebView with the view's hash code, an underscore and the creation time in
     * milliseconds.
     */
    public String webViewId = "";
    /**
     * Context override to return different context than default.
     */
    public Context contextOverride;

    /**
     * Every constructor passes the context through wrapContext, which returns it unchanged, and
     * then runs initWebView with the original context.
     */
    public X5BridgeWebView(Context context, AttributeSet attrs) {
        super(wrapContext(context), attrs);
        initWebView(context);
    }

    public X5BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(wrapContext(context), attrs, defStyle);
        initWebView(context);
    }

    public X5BridgeWebView(Context context) {
        super(wrapContext(context));
        initWebView(context);
    }

    /**
     * Rounds to the nearest pixel. For example, at density 2.75, 300 dp gives 825 + 0.5, which
     * becomes 825 px, and 1 dp gives 2.75 + 0.5 = 3.25, which becomes 3 px.
     */
    public static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    private static Context wrapContext(Context context) {
        return context;
    }

    public static String decodeBase64(String base64)
            throws IllegalArgumentException, UnsupportedEncodingException {
        // Base64.DEFAULT accepts line breaks. Malformed input throws IllegalArgumentException,
        // which getFileUploadPromptLabel catches.
        byte[] data = Base64.decode(base64, Base64.DEFAULT);
        return new String(data, "UTF-8");
    }

    public void initWebView(Context context) {
        // Settings are applied before the clients and the bridge handler are attached, so the
        // first page load already sees them.
        setOverScrollMode(View.OVER_SCROLL_NEVER);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        getSettings().setJavaScriptEnabled(true);
        //安全校验
        try {
            // Any exception on this chain, such as a missing config object, is caught below so the
            // rest of the setup still runs.
            Set<String> domainList = HybridConfigManager.getInstance().getHybridConfig().getDynamicConfig().getDomainList();
            if (domainList != null && !domainList.isEmpty()) {
                final List<String> whitelist = new ArrayList<>(domainList);
                // The allowlist is applied only when the device's WebView supports the feature.
                // The callback only logs whether the list was accepted.
                if (WebViewFeature.isFeatureSupported(WebViewFeature.SAFE_BROWSING_WHITELIST)) {
                    WebViewCompat.setSafeBrowsingWhitelist(whitelist, new ValueCallback<Boolean>() {
                        @Override
                        public void onReceiveValue(Boolean value) {
                            if (value) {
                                WBLogger.Local.tag("WebView安全机制").d("添加白名单成功:" + whitelist.toString());
                            } else {
                                WBLogger.Local.tag("WebView安全机制").e("WebView安全机制", "添加白名单失败");
                            }
                        }
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        String userAgent = getSettings().getUserAgentString();
        // The suffix is appended to the default agent string rather than replacing it.
        getSettings().setUserAgentString(userAgent + CallbackIdUtil.getUserAgentSuffix(context));
        // Pages loaded from file URLs may read neither other file URLs nor content from any other
        // origin.
        getSettings().setAllowFileAccessFromFileURLs(false);
        getSettings().setAllowUniversalAccessFromFileURLs(false);
        // Remote debugging follows the same debuggable flag that turns on the overlay in
        // drawChild.
        WebView.setWebContentsDebuggingEnabled(
                HybridConfigManager.getInstance().getHybridConfig().isDebuggable());

        // Called before bridgeHandler exists, so an overriding createWebViewClient must not rely
        // on it.
        setWebViewClient(createWebViewClient());
        // activityRef stays null for non-Activity contexts. The popup then only clears callbacks,
        // and the picker and the camera start nothing.
        if (context instanceof Activity) {
            activityRef = new WeakReference<>((Activity) context);
        }

        // Read once, so a later locale change does not alter the chooser title.
        this.language = getLanguageIso3();
        setWebChromeClient(new BridgeChromeClient());
        webViewId = hashCode() + "_" + System.currentTimeMillis();

        /*============== bridge handler ================*/
        this.bridgeHandler = new JsBridgeHandler(this);
    }

    /**
     * Shows the picker dialog with proper options
     */
    private void showPickerPopup() {
        // Without a live activity no popup appears and the stored callbacks receive null.
        if (activityRef == null || activityRef.get() == null) {
            clearFileCallbacks();
        } else {
            /*********************/

            RelativeLayout root = new RelativeLayout(activityRef.get());
            // Full-screen backdrop tinted translucent black; tapping it behaves like Cancel.
            root.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.FILL_PARENT,
                    ViewGroup.LayoutParams.FILL_PARENT));

            root.setBackgroundColor(0x66000000);

            LinearLayout linearLayout = new LinearLayout(activityRef.get());
            // Fixed-size card centred in the backdrop that holds the dividers and the three text
            // buttons.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    dpToPx(activityRef.get(), 300f),
                    dpToPx(activityRef.get(), 122f));
            params.addRule(RelativeLayout.CENTER_IN_PARENT);

            linearLayout.setLayoutParams(params);

            linearLayout.setBackgroundColor(Color.WHITE);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            View viewLineFirst = new View(activityRef.get());
            viewLineFirst.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, dpToPx(activityRef.get(), 1f)));
            viewLineFirst.setBackgroundColor(0x33000000);
            linearLayout.addView(viewLineFirst);
            // 拍照按钮
            final TextView btnCamera = new TextView(activityRef.get());
            btnCamera.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, dpToPx(activityRef.get(), 40f)));
            btnCamera.setText("拍照");
            btnCamera.setGravity(Gravity.CENTER);
            btnCamera.setTextColor(0xFF000000);
            linearLayout.addView(btnCamera);

            View viewLineSecond = new View(activityRef.get());
            viewLineSecond.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, dpToPx(activityRef.get(), 1f)));
            viewLineSecond.setBackgroundColor(0x33000000);
            linearLayout.addView(viewLineSecond);
            // 相册按钮
            final TextView btnPhone = new TextView(activityRef.get());
            btnPhone.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, dpToPx(activityRef.get(), 40f)));
            btnPhone.setText("相册");
            btnPhone.setTextColor(0xFF000000);
            btnPhone.setGravity(Gravity.CENTER);
            linearLayout.addView(btnPhone);

            View viewLineThrid = new View(activityRef.get());
            viewLineThrid.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, dpToPx(activityRef.get(), 1f)));
            viewLineThrid.setBackgroundColor(0x33000000);
            linearLayout.addView(viewLineThrid);

            final TextView btnCancel = new TextView(activityRef.get());
            btnCancel.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, dpToPx(activityRef.get(), 40f)));
            btnCancel.setText("取消");
            btnCancel.setTextColor(0xFF000000);
            btnCancel.setGravity(Gravity.CENTER);
            linearLayout.addView(btnCancel);

            root.addView(linearLayout);

            final PopupWindow popWindow = new PopupWindow(root,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Anchored to the first child of the activity's content frame; this cast requires that
            // the content view is a FrameLayout.
            popWindow.showAtLocation(((FrameLayout) activityRef.get().getWindow()
                    .getDecorView().findViewById(android.R.id.content))
                    .getChildAt(0), Gravity.BOTTOM, 0, 0);

            // The popup closes, but the stored file callback stays pending until onActivityResult
            // or clearFileCallbacks answers it.
            btnCamera.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    openCameraFor(X5BridgeWebView.this);
                    popWindow.dismiss();
                }
            });
            btnPhone.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    openFilePicker();
                    popWindow.dismiss();
                }
            });
            // Cancel answers the page with null so its file input does not stay waiting for a
            // result.
            btnCancel.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    clearFileCallbacks();
                    popWindow.dismiss();
                }
            });

            root.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    clearFileCallbacks();
                    popWindow.dismiss();
                }
            });
        }
    }

    private void openCamera() {
        // When the permission is missing, this call only notifies the listener, shows a toast and
        // requests the permission, and the pending file callback remains set.
        if (PermissionUtils.hasSelfPermissions(getContext(), CAMERA_PERMISSIONS)) {
            launchCamera();
        } else {
            if (permissionRequestListener != null) {
                permissionRequestListener.showPermissionWindow();
            }
            Toast.makeText(getContext(), "请打开相机权限", Toast.LENGTH_SHORT).show();
            // Requires getContext() to be an Activity; the result code is
            // REQUEST_CAMERA_PERMISSION.
            ActivityCompat.requestPermissions((Activity) getContext(),
                    CAMERA_PERMISSIONS, REQUEST_CAMERA_PERMISSION);
        }
    }

    private void launchCamera() {
        File dir = WBFileStore.getExternalFileDir(WBDirType.PICTURE, "camera");
        String path = dir.getAbsolutePath() + java.io.File.separator;
        // Creates the shared camera directory on first use so the capture app has somewhere to
        // write.
        if (!dir.exists()) {
            dir.mkdirs();
        }

        // Name is IMG_ followed by year, month, day, an underscore, then hour, minute and second,
        // with a .jpg extension.
        String fileName =
                "IMG_" + DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA))
                        + ".jpg";
        cameraImagePath = path + fileName;
        Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        // 将拍摄的照片保存到指定路径
        try {
            // The capture app gets a FileProvider content URI for the target file, with read
            // access granted. If building it throws, the intent starts without EXTRA_OUTPUT, no
            // file appears at cameraImagePath, and onActivityResult clears the callbacks.
            intent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT,
                    FileProvider.getUriForFile(activityRef.get(),
                            WBFileStore.getFileProvider(),
                            new File(path + fileName)));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Checked here after the try block because getUriForFile above also uses the activity.
        if (activityRef != null && activityRef.get() != null) {
            activityRef.get().startActivityForResult(intent, REQUEST_TAKE_PHOTO);
        }
    }

    /**
     * Returns the language under the form iso3: "eng", "fra", "ita", ...
     */
    public static String getLanguageIso3() {
        try {
            // getISO3Language throws MissingResourceException when the locale has no three-letter
            // code, which leads to DEFAULT_LANGUAGE.
            return Locale.getDefault().getISO3Language().toLowerCase(Locale.US);
        } catch (MissingResourceException e) {
            return DEFAULT_LANGUAGE;
        }
    }

    /**
     * 显示选择弹出框
     */
    public static void showPickerPopupFor(X5BridgeWebView webView) {
        webView.showPickerPopup();
    }

    /**
     * 打开相机，未授权时先申请相机权限
     */
    public static void openCameraFor(X5BridgeWebView webView) {
        webView.openCamera();
    }

    /**
     * 清空文件 callbacks
     */
    public void clearFileCallbacks() {
        // Each pending callback gets null once and is then dropped, so calling this again does
        // nothing.
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(null);
            filePathCallback = null;
        }
        if (uploadMessage != null) {
            uploadMessage.onReceiveValue(null);
            uploadMessage = null;
        }
    }

    public void registerMessage(BridgeMessage message) {
        this.bridgeHandler.sendToWeb(message);
    }

    public void sendStartupMessages() {
        this.bridgeHandler.fetchMessageQueue();
    }

    /**
     * Public and overridable; it is invoked from constructor-time initWebView, so an override runs
     * before a subclass's own field initialisers.
     */
    public WebViewClient createWebViewClient() {
        return new BridgeWebViewClient(this);
    }

    @Override
    public void retToPlatform(String js) {
        bridgeHandler.dispatchCallbackResponse(js);
    }

    public void openFilePicker() {
        Intent selectIntent = new Intent(Intent.ACTION_GET_CONTENT);
        // Only openable images are offered. The chooser title comes from the locale-based prompt
        // label.
        selectIntent.addCategory(Intent.CATEGORY_OPENABLE);

        // Check if we use single file picker or multi file picker
        if (allowMultiple) {
            selectIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        selectIntent.setType("image/*");
        if (activityRef != null && activityRef.get() != null) {
            activityRef.get().startActivityForResult(
                    Intent.createChooser(selectIntent, getFileUploadPromptLabel()), REQUEST_PICK_FILE);
        }
    }

    /**
     * Release all the resources.
     */
    public void release() {
        // Drops the listener and the activity reference so the view no longer holds the activity.
        // Popup, picker and camera paths then find activityRef null. Pending file callbacks are
        // not answered here.
        if (this.listener != null) {
            this.listener = null;
        }
        if (this.activityRef != null) {
            this.activityRef = null;
        }
        if (this.bridgeHandler != null) {
            this.bridgeHandler.dispose();
        }
    }

    @Override
    public boolean drawChild(Canvas canvas, View child, long drawingTime) {
        // In debuggable builds, each child is drawn normally and then overlaid with
        // half-transparent red text. The overlay shows the package and pid, the engine (X5 with
        // its TBS version, or the system core), and the manufacturer and model at y = 50, 100, 150
        // and 200 px.
        if (HybridConfigManager.getInstance().getHybridConfig().isDebuggable()) {
            boolean result = super.drawChild(canvas, child, drawingTime);
            // save and restore keep the overlay's canvas state from leaking into later drawing.
            canvas.save();
            Paint paint = new Paint();
            paint.setColor(0x7fff0000);
            paint.setTextSize(24);
            paint.setAntiAlias(true);

            // A non-null X5 extension means the X5 core is rendering; otherwise the system WebView
            // is in use.
            if (this.getX5WebViewExtension() != null) {
                canvas.drawText(this.getContext().getPackageName() + "-pid:"
                        + android.os.Process.myPid(), 10, 50, paint);
                canvas.drawText("X5  Core:" + QbSdk.getTbsVersion(this.getContext()), 10,
                        100, paint);
            } else {
                canvas.drawText(this.getContext().getPackageName() + "-pid:"
                        + android.os.Process.myPid(), 10, 50, paint);
                canvas.drawText("Sys Core", 10, 100, paint);
            }
            canvas.drawText(Build.MANUFACTURER, 10, 150, paint);
            canvas.drawText(Build.MODEL, 10, 200, paint);
            canvas.restore();
            return result;
        } else {
            return super.drawChild(canvas, child, drawingTime);
        }
    }

    public void evaluateJavascript(String js, final android.webkit.ValueCallback<String> resultCallback) {
        // Adapts the platform callback type to the SDK's ValueCallback; a null callback is passed
        // through as null.
        if (resultCallback == null) {
            super.evaluateJavascript(js, null);
        } else {
            super.evaluateJavascript(js, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {
                    resultCallback.onReceiveValue(s);
                }
            });
        }
    }

    @Override
    public CompositeSubscription getCompositeSubscription() {
        return this.bridgeHandler.getSubscription();
    }

    /**
     * Return the context wrapped by this class.
     *
     * @return Context
     */
    @Override
    public Context getContextWrapper() {
        // contextOverride is set by bindContext; until then the view's own context is returned.
        return null != this.contextOverride ? this.contextOverride : this.getContext();
    }

    /**
     * Return the URL prompt label displayed on
     * the top of the alert dialog, to upload
     * a file. Uses the language of the default locale.
     * Defaults to "Choose a file".
     */
    public String getFileUploadPromptLabel() {
        try {
            // Compares the ISO3 code from initWebView against the listed languages. A match reads
            // that language's string resource and Base64-decodes it as UTF-8. Unlisted codes,
            // including "eng" and an empty code, return the default label. A missing resource or
            // bad Base64 is caught below and also returns the default.
            if (this.language.equals("zho")) {
                return decodeBase64(getResources().getString(R.string.zho_decode_base_string));
            } else if (this.language.equals("spa")) {
                return decodeBase64(getResources().getString(R.string.spa_decode_base_string));
            } else if (this.language.equals("hin")) {
                return decodeBase64(getResources().getString(R.string.hin_decode_base_string));
            } else if (this.language.equals("ben")) {
                return decodeBase64(getResources().getString(R.string.ben_decode_base_string));
            } else if (this.language.equals("ara")) {
                return decodeBase64(getResources().getString(R.string.ara_decode_base_string));
            } else if (this.language.equals("por")) {
                return decodeBase64(getResources().getString(R.string.por_decode_base_string));
            } else if (this.language.equals("rus")) {
                return decodeBase64(getResources().getString(R.string.rus_decode_base_string));
            } else if (this.language.equals("jpn")) {
                return decodeBase64(getResources().getString(R.string.jpn_decode_base_string));
            } else if (this.language.equals("pan")) {
                return decodeBase64(getResources().getString(R.string.pan_decode_base_string));
            } else if (this.language.equals("deu")) {
                return decodeBase64(getResources().getString(R.string.deu_decode_base_string));
            } else if (this.language.equals("jav")) {
                return decodeBase64(getResources().getString(R.string.jav_decode_base_string));
            } else if (this.language.equals("msa")) {
                return decodeBase64(getResources().getString(R.string.msa_decode_base_string));
            } else if (this.language.equals("tel")) {
                return decodeBase64(getResources().getString(R.string.tel_decode_base_string));
            } else if (this.language.equals("vie")) {
                return decodeBase64(getResources().getString(R.string.vie_decode_base_string));
            } else if (this.language.equals("kor")) {
                return decodeBase64(getResources().getString(R.string.kor_decode_base_string));
            } else if (this.language.equals("fra")) {
                return decodeBase64(getResources().getString(R.string.fra_decode_base_string));
            } else if (this.language.equals("mar")) {
                return decodeBase64(getResources().getString(R.string.mar_decode_base_string));
            } else if (this.language.equals("tam")) {
                return decodeBase64(getResources().getString(R.string.tam_decode_base_string));
            } else if (this.language.equals("urd")) {
                return decodeBase64(getResources().getString(R.string.urd_decode_base_string));
            } else if (this.language.equals("fas")) {
                return decodeBase64(getResources().getString(R.string.fas_decode_base_string));
            } else if (this.language.equals("tur")) {
                return decodeBase64(getResources().getString(R.string.tur_decode_base_string));
            } else if (this.language.equals("ita")) {
                return decodeBase64(getResources().getString(R.string.ita_decode_base_string));
            } else if (this.language.equals("tha")) {
                return decodeBase64(getResources().getString(R.string.tha_decode_base_string));
            } else if (this.language.equals("guj")) {
                return decodeBase64(getResources().getString(R.string.guj_decode_base_string));
            } else {
                return "Choose a file";
            }
        } catch (Exception e) {
            return "Choose a file";
        }
    }

    @Override
    public String getHostname() {
        return this.bridgeHandler.getHostname();
    }

    @Override
    public JsBridgeHandler getOpenPlatformHandler() {
        return this.bridgeHandler;
    }

    public List<BridgeMessage> getStartupMessage() {
        return this.bridgeHandler.getPendingMessages();
    }

    @Override
    public String getWebViewId() {
        return webViewId;
    }

    @Override
    public void bindContext(Context context) {
        // Rebinding also resets the bridge session, so state held by the handler does not carry
        // over to the new context.
        this.contextOverride = context;
        this.bridgeHandler.resetSession();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Gallery result. With RESULT_OK and data, uploadMessage is answered first with getData.
        // Otherwise filePathCallback gets one URI from the data string or, for multi-select, one
        // per ClipData item. If neither is present it gets null.
        if (requestCode == REQUEST_PICK_FILE) {
            if (resultCode == Activity.RESULT_OK) {
                if (intent != null) {
                    if (uploadMessage != null) {
                        uploadMessage.onReceiveValue(intent.getData());
                        uploadMessage = null;
                    } else if (filePathCallback != null) {
                        Uri[] dataUris = null;
                        try {
                            // A single selection usually arrives as the data string; multiple
                            // selections arrive as ClipData with no data string.
                            if (intent.getDataString() != null) {
                                dataUris = new Uri[]{Uri.parse(intent.getDataString())};
                            } else {
                                if (intent.getClipData() != null) {
                                    final int numSelectedFiles = intent.getClipData().getItemCount();
                                    dataUris = new Uri[numSelectedFiles];
                                    for (int i = 0; i < numSelectedFiles; i++) {
                                        dataUris[i] = intent.getClipData().getItemAt(i).getUri();
                                    }
                                }
                            }
                        } catch (Exception ignored) {
                        }
                        // Called even when dataUris is still null, so the page is always answered
                        // and can open the chooser again.
                        filePathCallback.onReceiveValue(dataUris);
                        filePathCallback = null;
                    }
                }
            } else {
                //clean up the callbacks
                if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(null);
                    uploadMessage = null;
                } else if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                    filePathCallback = null;
                }
            }
        } else if (requestCode == REQUEST_TAKE_PHOTO) {
            // The result code is not checked. A capture that wrote no file to cameraImagePath
            // clears both callbacks instead.
            File imageFile = new File(cameraImagePath);
            if (!imageFile.exists()) {
                clearFileCallbacks();
                return;
            }
            Uri uri = Uri.fromFile(imageFile);
            if (uri == null) {
                clearFileCallbacks();
                return;
            }
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(uri);
                uploadMessage = null;
            } else if (filePathCallback != null) {
                filePathCallback.onReceiveValue(new Uri[]{uri});
                filePathCallback = null;
            }
        } else {
            // Any other request code belongs to the bridge handler, so the host must forward every
            // result here.
            this.bridgeHandler.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public void addBridgeHandler(String handlerName, VerifyCallback verifyCallback) {
        this.bridgeHandler.registerHandler(handlerName, verifyCallback);
    }

    @Override
    public void launch(String url) {
        this.bridgeHandler.openUrl(url);
    }

    @Override
    public void platformCall(final String handlerName, final String data,
                               final BridgeCallback verifyCallback) {
        this.bridgeHandler.callJavaScript(handlerName, data, verifyCallback);
    }

    @Override
    public boolean hasBridgeHandler(String handlerName) {
        return this.bridgeHandler.hasBridgeHandler(handlerName);
    }

    public void updateHostname(String hostname) {
        this.bridgeHandler.updateHostname(hostname);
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
    public void setCookiesAfterTransformTicket(String url, String key, String value) {
        X5CookieConstant.setCookiesAfterTransformTicket(url, key, value);
    }

    @Override
    public void setCookiesWithTicket(String domain) {
        // The ticket is read from the bridge handler at the moment of the call.
        X5CookieConstant.setCookiesWithTicket(getContext(), domain,
                this.bridgeHandler.getTicket());
    }

    @Override
    public void setCookiesWithoutTicket(String domain) {
        X5CookieConstant.setCookiesWithoutTicket(getContext(), domain);
    }

    /**
     * Enables or disables the gateway check of the bridge handler.
     */
    public void setGateway(boolean gatewayEnabled) {
        // Turns the handler's permission check for bridge calls on or off.
        this.bridgeHandler.setPermissionCheckEnabled(gatewayEnabled);
    }

    public void setListener(HybridWebCallback listener) {
        this.listener = listener;
    }

    @Override
    public void setPermissionRequestListener(PermissionRequestListener permissionRequestListener) {
        this.permissionRequestListener = permissionRequestListener;
    }

    public void setStartupMessage(List<BridgeMessage> messageQueue) {
        this.bridgeHandler.setPendingMessages(messageQueue);
    }

    /**
     * Keeps the bridge script injected once per page load and routes file-chooser requests into
     * the popup flow.
     */
    public class BridgeChromeClient extends WebChromeClient {

        /**
         * True once the bridge script has been injected for the current load; reset when progress
         * drops below 80.
         */
        public boolean bridgeInjected = false;

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // A toast is shown only for an Application context, where no activity is available for
            // a dialog; default alert handling still runs afterwards.
            if (X5BridgeWebView.this.getContext() instanceof Application &&
                    !TextUtils.isEmpty(message)) {
                Toast.makeText(X5BridgeWebView.this.getContext(), message, Toast.LENGTH_LONG)
                        .show();
            }
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            WBLogger.Local.tag("jsBridge").d("onProgressChanged: " + newProgress);
            if (X5BridgeWebView.this.listener != null && view instanceof X5BridgeWebView) {
                // Every progress step is forwarded to the listener before injection is decided.
                X5BridgeWebView.this.listener.onStatusChanged((X5BridgeWebView) view, newProgress);
            }
            // A new load starts with low progress, which re-arms injection. Example: 10, 50, 85
            // injects at 85; 100 does nothing; the next page's 10 resets the flag; its 90 injects
            // again.
            if (this.bridgeInjected && newProgress < 80) {
                this.bridgeInjected = false;
            }
            if (!this.bridgeInjected && newProgress >= 80) {
                String js = CallbackIdUtil.readAsset(view.getContext(), BRIDGE_JS_FILE);
                if (js != null) {
                    view.loadUrl("javascript:" + js);
                }
                // Set even when the asset read returned null, so a failed read is not retried
                // until progress drops below 80 again.
                this.bridgeInjected = true;
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (X5BridgeWebView.this.listener != null && view instanceof X5BridgeWebView) {
                // The page title is passed to the listener through onMessageReceived.
                X5BridgeWebView.this.listener.onMessageReceived((X5BridgeWebView) view, title);
            }
        }

        @Override
        public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> uploadFile,
                                         FileChooserParams fileChooserParams) {
            boolean allowMultiple =
                    fileChooserParams.getMode() == FileChooserParams.MODE_OPEN_MULTIPLE;
            // Any earlier pending callback is overwritten here without being answered.
            filePathCallback = uploadFile;
            X5BridgeWebView.this.allowMultiple = allowMultiple;
            showPickerPopupFor(X5BridgeWebView.this);
            // Returning true tells the WebView the app will answer uploadFile itself, through
            // onActivityResult or clearFileCallbacks.
            return true;
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType,
                                    String capture) {
            // Older single-file entry point; acceptType and capture are ignored, and the popup
            // offers only camera or image picking.
            allowMultiple = false;
            uploadMessage = uploadMsg;
            showPickerPopupFor(X5BridgeWebView.this);
        }
    }
}
