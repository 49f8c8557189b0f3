package unnamed;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.zalvotec.core.hybrid.WebViewArgumentsManager;

import java.util.HashMap;
import java.util.Map;

/**
 * The settings every H5 page gets, for the system WebView and for the X5 kernel: JavaScript and
 * DOM storage on, no zoom, file and content access, UTF-8, text at 100% and mixed content in
 * compatibility mode.
 */
public final class WebSettingsConfigurator {

    private WebSettingsConfigurator() {
    }

    public static void configure(android.webkit.WebSettings settings) {
        if (settings == null) {
            return;
        }
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        settings.setAllowFileAccess(true);
        settings.setAllowContentAccess(true);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setDomStorageEnabled(true);
        settings.setTextZoom(100);
        settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }

    public static void configureSystem(android.webkit.WebSettings settings) {
        configure(settings);
    }

    public static void applyDefaults(android.webkit.WebSettings settings) {
        configure(settings);
    }

    public static void configureX5(com.tencent.smtt.sdk.WebSettings settings) {
        if (settings == null) {
            return;
        }
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        settings.setAllowFileAccess(true);
        settings.setAllowContentAccess(true);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setDomStorageEnabled(true);
        settings.setTextZoom(100);
        settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }

    public static void apply(com.tencent.smtt.sdk.WebSettings settings) {
        configureX5(settings);
    }

    /**
     * The route's "args" JSON object becomes the web view arguments the next page reads; empty
     * args clear them, and args that are not a JSON object are ignored.
     */
    public static void applyArgs(String args) {
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(args)) {
            try {
                Map<String, Object> parsed = GsonProvider.getGson().fromJson(args, new TypeToken<HashMap<String, Object>>() {
                }.getType());
                if (parsed != null) {
                    map = parsed;
                }
            } catch (RuntimeException e) {
                return;
            }
        }
        WebViewArgumentsManager.getInstance().setWebViewArgs(map);
    }
}
