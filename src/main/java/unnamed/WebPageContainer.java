/*
 * Hosts a hybrid page in a bridge web view and can serve that page's files from a local directory.
 * The constructor builds the web view and takes its bridge handler as core; onResume applies the
 * settings, wires the listener, download handler and context, launches the stored url and installs
 * LocalResourceWebViewClient. That client answers requests under LOCAL_ORIGIN from files inside
 * rootDir and lets every other request go to the base client. onBackground and setScrollBarEnabled
 * both tear the web view down and clear the field.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.MimeTypeMap;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.zalvotec.core.hybrid.view.widget.soofun.SoofunBridgeWebview;
import com.zalvotec.core.hybrid.view.widget.webview.BridgeWebView;
import com.zalvotec.sdk.log.WBLogger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;
import androidx.annotation.Nullable;

public class WebPageContainer extends WebViewBase {
    // requests under this origin are served from rootDir
    public static final String LOCAL_ORIGIN = "http://web.localpages.example";

    public String title;
    public File rootDir;
    public BridgeWebView webView;


    /**
     * context, url and core are fields inherited from WebViewBase. The web view fills its parent
     * in both directions.
     */
    public WebPageContainer(Context context, String title, String url, @Nullable File rootDir) {
        super();
        this.context = context;
        this.rootDir = rootDir;
        this.url = url;
        this.title = title;

        webView = new SoofunBridgeWebview(context);
        webView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        this.core = webView.getOpenPlatformHandler();
    }

    @Override
    public boolean canGoBack() {
        return webView.canGoBack();
    }

    /**
     * Whatever the flag, the web view is torn down and the field set to null; the flag only
     * decides whether the app-state JSON is sent to core first. After the field is cleared, later
     * calls skip the teardown.
     */
    @Override
    public void setScrollBarEnabled(boolean enabled) {
        if (enabled) {
            if (core != null) {
                core.sendAppStateCallBack("{\"code\":\"0\", \"state\":\"3\"}");
            }
        }
        if (null != this.webView) {
            webView.setDownloadListener(null);
            webView.release();
            webView.removeAllViews();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.setTag(null);
            webView.clearHistory();
            webView.destroy();
            webView = null;
        }
    }

    /**
     * The null check turns a repeated call into a no-op, because the field is cleared at the end.
     * An empty page is loaded and history cleared before the view is detached and destroyed.
     */
    @Override
    public void onBackground() {
        if (null != this.webView) {
            webView.setListener(null);
            webView.release();
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
    }

    @Override
    public JsBridgeHandler getCore() {
        return core;
    }

    @Override
    public IBridgeWebView getHybridView() {
        return webView;
    }

    @Override
    public void reload() {
        webView.goBack();
    }

    @Override
    public void loadUrl(String url) {

    }

    @Override
    public void goBack() {
        webView.loadUrl(url);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        webView.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate() {
        webView.onPause();
    }

    @Override
    public void onPause() {
        webView.onResume();
    }

    @Override
    public void onDestroy() {
        webView.reload();
    }

    @Override
    public void setOrientation(int orientation) {
        webView.setBackgroundColor(orientation);
    }

    /**
     * The shared configurator runs first, and the explicit settings after it override whatever it
     * chose for the same options.
     */
    @Override
    public void onResume() {
        setOrientation(0);
        WebSettings settings = webView.getSettings();
        WebSettingsConfigurator.configure(settings);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setSupportMultipleWindows(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webView.setListener(this);
        // Downloads are not handled in the web view; the listener passes each download URL to
        // another app.
        webView.setDownloadListener(new ExternalDownloadListener(context));
        webView.bindContext(context);
        webView.launch(url);
        webView.setWebViewClient(new LocalResourceWebViewClient(webView));
    }

    @Override
    public void onStop() {

    }


    /**
     * Holds the context weakly, so a pending listener does not keep it alive; once the context has
     * been collected, a download start is ignored.
     */
    public static class ExternalDownloadListener implements DownloadListener {
        public final WeakReference<Context> contextRef;

        public ExternalDownloadListener(Context context) {
            contextRef = new WeakReference<>(context);
        }

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            Context context = contextRef.get();
            if (context == null) {
                return;
            }

            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // Hands the URL to whatever app handles ACTION_VIEW; if none is found nothing opens.
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Inner class, so it reads rootDir from the enclosing container; eventListener comes from
     * BaseWebViewClient.
     */
    public class LocalResourceWebViewClient extends BaseWebViewClient {

        public LocalResourceWebViewClient(BridgeWebView webView) {
            super(webView);
        }

        public static String getMimeType(String url) {
            String extension = MimeTypeMap.getFileExtensionFromUrl(url);
            if (TextUtils.isEmpty(extension)) {
                return "file/*";
            }

            String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            if (!TextUtils.isEmpty(type)) {
                return type;
            } else {
                return "file/*";
            }
        }

        /**
         * Newer request objects are turned into their URL string so both overloads share one code
         * path.
         */
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            return shouldInterceptRequest(view, request.getUrl().toString());
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            // A local file wins; a null response means the URL is outside the local origin or no
            // file matched, and the request goes to the base client.
            WebResourceResponse response = interceptLocalFile(url);
            if (null != response) {
                return response;
            }


            WBLogger.Logcat.tag("WBPackageManager").d("  request from remote , " + url);

            return super.shouldInterceptRequest(view, url);
        }

        /**
         * Returns null in every case where no local file is served, which tells
         * shouldInterceptRequest to fall back to the base client. Nothing is served when rootDir
         * is null.
         */
        public WebResourceResponse interceptLocalFile(String url) {
            if (WebPageContainer.this.rootDir == null) {
                return null;
            }

            if (TextUtils.isEmpty(url)) {
                return null;
            }

            if (!url.startsWith(LOCAL_ORIGIN)) {
                return null;
            }

            try {
                Uri uri = Uri.parse(url);
                String path = uri.getEncodedPath();
                if (TextUtils.isEmpty(path)) {
                    return null;
                }

                // The path is decoded before leading separators are stripped, so "%2F" turned into
                // "/" is also removed; "/js/app.js" becomes "js/app.js" and resolves under
                // rootDir.
                path = Uri.decode(path);
                while (path.startsWith(File.separator)) {
                    path = path.substring(1);
                }

                File pathFile = new File(WebPageContainer.this.rootDir, path);
                // Canonical form resolves ".." and similar segments. The prefix test then compares
                // that result with rootDir's path as given: with rootDir "/data/pages",
                // "/data/pages/js/app.js" passes and "/data/other/x" fails.
                pathFile = pathFile.getCanonicalFile();
                // only files inside rootDir are served
                String prefix = WebPageContainer.this.rootDir.getPath() + File.separator;
                if (!pathFile.getPath().startsWith(prefix)) {
                    return null;
                }

                // Directories and files that do not exist are not served.
                if (!pathFile.isFile()) {
                    return null;
                }

                Map<String, String> responseHeaders = new HashMap<>();
                // These headers let pages from any origin read the response and send a
                // Content-Type header.
                responseHeaders.put("Access-Control-Allow-Origin", "*");
                responseHeaders.put("Access-Control-Allow-Headers", "Content-Type");

                // The type comes from the file name rather than the URL. The open stream is handed
                // to the response for the web view to read.
                return new WebResourceResponse(getMimeType(pathFile.getName()), "UTF-8", HttpURLConnection.HTTP_OK,
                        "OK", responseHeaders, new FileInputStream(pathFile));
            } catch (FileNotFoundException e) {
                WBLogger.Local.tag("X5BridgeWebView").d("local file not found: " + url);
            } catch (Exception e) {
                WBLogger.Local.tag("X5BridgeWebView").e(e);
            }

            return null;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Page events reach the listener only after the base client has handled them, and only
            // for bridge web views.
            if (eventListener != null && view instanceof BridgeWebView) {
                eventListener.onPageEvent((BridgeWebView) view, url);
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            if (eventListener != null && view instanceof BridgeWebView) {
                eventListener.onPageError((BridgeWebView) view, errorCode, description, failingUrl);
            }
        }
    }
}
