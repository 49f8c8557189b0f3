/*
 * Rewrites webview route paths to their sp variants and, after a successful rewrite, registers a
 * callback for connecting to the branch process. matchPathType classifies a path by substring, and
 * toSpPath uses that type to replace the first matching segment, unless the path is empty or the
 * app-info store reports isNsp. When the connection succeeds, the callback reports the HTTP
 * config, calls notifyReady and subscribes the webview arguments manager.
 */
package unnamed;

import android.text.TextUtils;

import com.zalvotec.core.base.polaris.Process;
import com.zalvotec.core.hybrid.WebViewArgumentsManager;
import com.zalvotec.sdk.log.WBLogger;

public class WebViewPathRouter {

    public static final int INNER = 1;
    public static final int FULL = 2;
    public static final int HORIZONTAL = 3;
    public static final int NOT_MATCHED = -1;

    /**
     * Checks run in order, so a path containing both the inner and full segments is INNER; a null
     * path throws NullPointerException.
     */
    public static int matchPathType(String currentPath) {
        if (currentPath.contains("/webview/inner")) { // app内部接口处理
            return INNER;
        } else if (currentPath.contains("/webview/full")) { // 全屏接口处理
            return FULL;
        } else if (currentPath.contains("/webview/horizontal")) {
            return HORIZONTAL;
        } else {
            return NOT_MATCHED;
        }
    }

    public static String toSpPath(String path) {
        // 非空字符串判断
        if (TextUtils.isEmpty(path) || AppInfoSpManager.getInstance().isNsp()) {
            return path;
        }
        int type = matchPathType(path);
        if (type == NOT_MATCHED) {
            return path;
        }

        // Only the first occurrence of the matched segment is replaced; for example,
        // /webview/full?u=1 becomes /webview/fullsp?u=1.
        StringBuilder stringBuilder = new StringBuilder(path);
        if (type == INNER) {
            try {
                String inner_path = "/webview/inner";
                int inner = stringBuilder.indexOf(inner_path);
                String innersp_path = "/webview/innersp";
                stringBuilder.replace(inner, inner + inner_path.length(), innersp_path);
            } catch (Exception e) {
                // On any failure the original path is returned and the branch callback is not
                // registered.
                WBLogger.Remote.logError("routerWeb", "path [ " + path + " ] to replace NSP path occor e = " + e.toString());
                return path;
            }
        } else if (type == FULL) {
            try {
                String full_path = "/webview/full";
                int full = stringBuilder.indexOf(full_path);
                String fullsp_path = "/webview/fullsp";
                stringBuilder.replace(full, full + full_path.length(), fullsp_path);
            } catch (Exception e) {
                WBLogger.Remote.logError("routerWeb", "path [ " + path + " ] to replace NSP path occor e = " + e.toString());
                return path;
            }
        } else if (type == HORIZONTAL) {
            try {
                String full_path = "/webview/horizontal";
                int full = stringBuilder.indexOf(full_path);
                String fullsp_path = "/webview/horizontalsp";
                stringBuilder.replace(full, full + full_path.length(), fullsp_path);
            } catch (Exception e) {
                WBLogger.Remote.logError("routerWeb", "path [ " + path + " ] to replace NSP path occor e = " + e.toString());
                return path;
            }
        } else {
            return path;
        }
        // 连接branch进程的路由
        connectBranchRouter();

        return stringBuilder.toString();
    }

    public static void connectBranchRouter() {
        // Registers the listener for Process.BRANCH each time a path is rewritten.
        PolarisIpcApi.setProcessCallback(Process.BRANCH, new ConnectionListener() {
            @Override
            public void connectFail(String code, int i, String errorMsg) {
                ((PolarisLogger.ErrorLogger) null).logInfo("[RouterPathReplaceUtils] connect Branch process error code : " + i + " , errorMessage : " + errorMsg);
            }

            @Override
            public void connectSuccess(String code) {
                // Runs in this order: report the HTTP config, call notifyReady, then subscribe the
                // arguments manager under the _argsStr key.
                HttpConfigReporter.getInstance().reportHttpConfig();
                HttpConfigReporter.getInstance().notifyReady();
                HttpConfigReporter.getInstance().subscribe(WebViewArgumentsManager.getInstance(), "_argsStr");
            }
        });
    }

}
