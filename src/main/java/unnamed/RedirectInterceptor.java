/*
 * Contract for redirect handling in an okdownload connection. processRedirect reads the connected
 * response and its header map and may throw IOException, while getRedirectLocation may return
 * null.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.liulishuo.okdownload.core.connection.DownloadConnection;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * 重定向拦截器
 */
public interface RedirectInterceptor {
    @Nullable
    String getRedirectLocation();

    void processRedirect(DownloadConnection connection, DownloadConnection.Connected connectionHolder,
                         Map<String, List<String>> headerFields) throws IOException;
}
