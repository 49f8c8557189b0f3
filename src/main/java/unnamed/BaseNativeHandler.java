/*
 * Hands bridge requests from web or Cocos pages to native code on the main thread. postToHandler
 * keeps the latest bean and data in fields, wraps them with any extras in an H5Request and sends
 * it to a MainThreadHandler bound to the main looper. When the message is handled, executeAction
 * checks the bean's identifier and passes the bean (serialized to JSON), the extras and the
 * payload to AnalyticsHelper.report. handleActivityResult forwards results to the configured
 * universal action handler, using the bean stored by the last postToHandler call.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.zalvotec.core.hybrid.bean.H5InteractiveWithNativeBean;
import com.zalvotec.core.hybrid.handler.WeexLogCat;
import com.zalvotec.sdk.log.WBLogger;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * Description:处理事件基类
 */

public abstract class BaseNativeHandler<T> implements NativeHandler {
    /**
     * Keys a host may put in the extras map; UploadBackEventHandler reads WEB_VIEW_ID_KEY from its
     * host extras to find the web view id.
     */
    public static final String HOSTNAME_KEY = "Hostname";
    public static final String INSTANCE_ID_KEY = "InstanceId";
    public static final String WEB_VIEW_ID_KEY = "WebViewId";

    /**
     * Each instance creates its own main-looper handler, so messages are always processed on the
     * UI thread whatever thread posts them.
     */
    public final MainThreadHandler handler;
    /**
     * Overwritten on every postToHandler call, so after two requests handleActivityResult only
     * sees the second one's bean.
     */
    public H5InteractiveWithNativeBean bean;
    public T data;

    public BaseNativeHandler(Context context) {
        this.handler = new MainThreadHandler(Looper.getMainLooper(), context);
    }

    public static boolean isValidValue(String content) {
        return AnalyticsHelper.isKnownTopic(content);
    }

    /**
     * Returns early with a log line when data is empty or fun is null; an object that is not a
     * BridgeCallback is only logged and never called back.
     */
    public static void invokeCallback(Object fun, String data) {
        if (TextUtils.isEmpty(data)) {
            WeexLogCat.u("onFunctionCallBack: data == null");
            return;
        }
        if (fun == null) {
            WeexLogCat.u("onFunctionCallBack: fun == null");
            return;
        }

        if (fun instanceof BridgeCallback) {
            BridgeCallback callback = (BridgeCallback) fun;
            WeexLogCat.s("H5 CallBackFunction.onCallBack");
            callback.onCallBack(data);
        }
        WBLogger.Logcat.tag("Hybrid").d("[FunctionCallBack] " + data);

    }

    /**
     * A null configMap leaves the request's extras at whatever H5Request sets by default.
     */
    public void postToHandler(H5InteractiveWithNativeBean bean, T data, HashMap<String, String> configMap) {
        this.bean = bean;
        this.data = data;
        H5Request<T> h5Request = new H5Request<T>(bean, data);
        if (configMap != null) {
            h5Request.extras = configMap;
        }

        // obtainMessage takes a Message from the platform pool with this handler already set as
        // its target.
        Message message = handler.obtainMessage();
        message.obj = h5Request;
        //发布当前message
        handler.sendMessage(message);

    }

    /**
     * Returns true only when a bean exists, its identifier is non-empty and the universal handler
     * reports that it consumed the result.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (this.bean != null) {
            if (TextUtils.isEmpty(bean.identifier)) {
                WeexLogCat.u("identifier == null");
                if (HybridConfigManager.getInstance().getHybridConfig().isDebuggable())
                    AppToastUtil.show("identifier == null");
                return false;
            }

            WeexLogCat.s("callActivityResult----:" + this.bean.identifier);
            H5ActionHandler actionHandler = HybridConfigManager.getInstance().getHybridConfig().getUniversalInAndOutHandler();
            // The && stops before onActivityResult when no universal handler is configured, which
            // avoids a null dereference.
            if (actionHandler != null && actionHandler.onActivityResult(this.bean.identifier, requestCode, resultCode, data, this)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 真正执行方法的类
     */
    public static class MainThreadHandler extends Handler {
        /**
         * If the Context has been collected before the message is processed, handleMessage drops
         * the request without running it.
         */
        public final WeakReference<Context> contextRef;

        public MainThreadHandler(Looper looper, Context context) {
            super(looper);
            //用弱引用保存Context，防止内存泄漏
            contextRef = new WeakReference<Context>(context);
        }

        /**
         * Returns "" for a null map or a missing key, but a key mapped to null still yields null,
         * e.g. {"Hostname": null} returns null.
         */
        public static String getOrEmpty(HashMap<String, String> map, String key) {
            if (map != null && map.containsKey(key))
                return map.get(key);
            return "";
        }

        /**
         * A null bean does nothing; an empty identifier stops before reporting and also shows a
         * toast in debuggable builds.
         */
        public void executeAction(Context context, H5InteractiveWithNativeBean bean, Object fun, HashMap<String, String> configMap) {
            if (bean != null) {
                WeexLogCat.s("exec----5:" + bean.identifier);
                if (TextUtils.isEmpty(bean.identifier)) {
                    WeexLogCat.u("identifier == null");
                    if (HybridConfigManager.getInstance().getHybridConfig().isDebuggable())
                        AppToastUtil.show("identifier == null");
                    return;
                }
                AnalyticsHelper.report(context, "web", GsonHolder.getGson().toJson(bean), configMap, fun);
            }
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Context context = contextRef.get();
            if (context != null) {
                // Any message sent to this handler must carry an H5Request in obj, or this cast
                // throws ClassCastException.
                H5Request<?> request = (H5Request<?>) msg.obj;
                H5InteractiveWithNativeBean bean = request.nativeBean;
                HashMap<String, String> configMap = request.extras;
                executeAction(context, bean, request.payload, configMap);

            }
        }
    }
}
