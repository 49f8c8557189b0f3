package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.webkit.WebView;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Helpers of the JS bridge: parses the "yy://return/NAME/DATA" urls the page sends back, injects
 * the bridge script from assets and builds the user agent suffix.
 */
public final class CallbackIdUtil {
    public static final String RETURN_DATA = "yy://return/";
    public static final String FETCH_QUEUE = RETURN_DATA + "_fetchQueue/";
    public static final String JS_PREFIX = "javascript:WebViewJavascriptBridge.";

    /**
     * "javascript:WebViewJavascriptBridge._fetchQueue();" gives "_fetchQueue".
     */
    public static String parseFunctionName(String jsUrl) {
        return jsUrl.replace(JS_PREFIX, "").replaceAll("\\(.*\\);", "");
    }

    /**
     * The function name of a return url: "yy://return/_fetchQueue/[...]" gives "_fetchQueue".
     */
    public static String getCallbackId(String url) {
        String temp = url.replace(RETURN_DATA, "");
        String[] parts = temp.split("/");
        return parts.length >= 1 ? parts[0] : null;
    }

    /**
     * The data after the function name of a return url, or null when there is none.
     */
    public static String getResponseData(String url) {
        if (url.startsWith(FETCH_QUEUE)) {
            return url.replace(FETCH_QUEUE, "");
        }
        String temp = url.replace(RETURN_DATA, "");
        int index = temp.indexOf('/');
        return index >= 0 && index + 1 < temp.length() ? temp.substring(index + 1) : null;
    }

    public static void injectBridgeScript(WebView view, String path) {
        String js = readAsset(view.getContext(), path);
        if (js != null) {
            view.loadUrl("javascript:" + js);
        }
    }

    public static void loadLocalJs(WebView view, String path) {
        injectBridgeScript(view, path);
    }

    /**
     * " package/versionName", appended to the web view's user agent.
     */
    public static String getUserAgentSuffix(Context context) {
        String version = "";
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return " " + context.getPackageName() + "/" + version;
    }

    public static String readAsset(Context context, String path) {
        try (InputStream in = context.getAssets().open(path);
             BufferedReader reader = new BufferedReader(new InputStreamReader(in))) {
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                // Lines starting with // are comments and would swallow the rest of the script.
                if (!line.matches("^\\s*//.*")) {
                    sb.append(line);
                }
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
