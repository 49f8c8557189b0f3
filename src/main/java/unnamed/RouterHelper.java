/*
 * Starts navigation to a route path by sending a request map through a freshly built chain of
 * interceptors.
 */
package unnamed;

import android.content.Context;
import android.util.ArrayMap;

import java.util.Map;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;

public class RouterHelper {

    public static void navigate(Context context, String path) {
        navigate(context, path, null);
    }

    /**
     * The request carries the context and the path under fixed keys. Interceptors are added in
     * this order: logging, then RouterInterceptor, then the navigator holding the callback, which
     * may be null.
     */
    public static void navigate(Context context, String path, NavigationCallback callback) {
        RouterDispatcher dispatcher = new RouterDispatcher();
        Map<String, Object> request = new ArrayMap<>();
        request.put("context", context);
        request.put("RouterPath", path);
        dispatcher.addInterceptor(new RouterLoggingInterceptor());
        dispatcher.addInterceptor(new RouterInterceptor());
        RouterNavigator navigator = new RouterNavigator();
        navigator.setCallback(callback);
        dispatcher.addInterceptor(navigator);
        dispatcher.dispatch(request);
    }
}
