/*
 * Carries requests from the game side to native code: sendToHandler wraps a bean and a callback
 * into an H5Request and posts it to a handler on the main looper. If the context is still alive
 * and the bean has an identifier, the handler forwards the bean to the game provider and then to
 * each live receiver. Receivers sit in one static registry shared by all instances, keyed by id
 * and held weakly, so a receiver nothing else references stops being called. onPair answers
 * through the callback from the latest sendToHandler call.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.zalvotec.common.psm.provider.IGameProvider;
import com.zalvotec.core.hybrid.bean.H5InteractiveWithNativeBean;
import com.zalvotec.sdk.log.WBLogger;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 接收cocos传递过来的线程数据，并用handler处理
 */
public class BridgeHandler implements NativeHandler {

    /**
     * Built on the main looper, so handleMessage runs on the main thread whichever thread calls
     * sendToHandler.
     */
    private final ReceiverDispatchHandler handler;
    private Context context;
    private H5InteractiveWithNativeBean bean;
    private BridgeCallback callback;
    /**
     * Static and concurrent, so registrations from any thread are shared by every BridgeHandler,
     * and iterating during dispatch does not throw if the map changes meanwhile.
     */
    private static Map<String, WeakReference<BridgeReceiver>> receivers = new ConcurrentHashMap<>(2);

    public BridgeHandler(Context context) {
        this.context = context;
        handler = new ReceiverDispatchHandler(Looper.getMainLooper(), context);
    }

    static Map<String, WeakReference<BridgeReceiver>> getReceivers() {
        return receivers;
    }

    public static void registerReceiver(BridgeReceiver receiver) {
        if (receiver == null) {
            return;
        }
        String key = receiver.id();
        WeakReference<BridgeReceiver> weakReference = receivers.get(key);
        // A live receiver already under this id is only logged and then replaced, so the last
        // registration for an id wins.
        if (weakReference != null && weakReference.get() != null) {
            WBLogger.Logcat.tag("CocosUniversalBridgeHandler").d("名为" + key + "的receiver已经存在了");
        }
        weakReference = new WeakReference<>(receiver);
        receivers.put(key, weakReference);
    }


    public static void unregisterReceiver(BridgeReceiver receiver) {
        if (receiver == null) {
            return;
        }
        String key = receiver.id();
        // Removes the entry only while it still refers to this receiver, so a receiver that
        // registered under the same id later is kept.
        WeakReference<BridgeReceiver> current = receivers.get(key);
        if (current != null && current.get() == receiver) {
            receivers.remove(key);
        }
    }

    @Override
    public void onPair(String identifier, String jsonResult) {
        // Does nothing before the first sendToHandler, because only that method sets callback.
        if (callback != null) {
            callback.onCallBack(jsonResult);
        }
    }

    /**
     * Posts the request to the main looper. The bean and callback are kept on this instance, so a
     * later call replaces the callback that onPair uses.
     */
    public void sendToHandler(H5InteractiveWithNativeBean nativeBean,
                              BridgeCallback payload,
                              HashMap<String, String> extra) {
        this.bean = nativeBean;
        this.callback = payload;
        H5Request request = new H5Request<>(nativeBean, payload);
        // Without extra, the request keeps whatever extras H5Request starts with.
        if (extra != null) {
            request.extras = extra;
        }
        // The pooled message already targets this handler, so sendMessage queues it for
        // handleMessage.
        Message message = handler.obtainMessage();
        message.obj = request;
        handler.sendMessage(message);
    }


    public static class ReceiverDispatchHandler extends Handler {
        /**
         * Held weakly so a queued message does not keep the context reachable; handleMessage drops
         * the message once the context has been collected.
         */
        private final WeakReference<Context> contextRef;

        public ReceiverDispatchHandler(Looper defaultLooper, Context context) {
            super(defaultLooper);
            contextRef = new WeakReference<>(context);
        }

        public void dispatchToReceivers(Context context,
                                        H5InteractiveWithNativeBean nativeBean,
                                        BridgeCallback payloadTag,
                                        HashMap<String, String> extra) {
            if (nativeBean == null) {
                return;
            }
            WBLogger.Local.tag("CocosUniversalBridgeHandler").d("exec----5:" + nativeBean.identifier);

            // A null or empty identifier stops dispatch before the provider or any receiver is
            // reached; the toast appears only when debugEnabled is set.
            if (TextUtils.isEmpty(nativeBean.identifier)) {
                WBLogger.Local.tag("CocosUniversalBridgeHandler").e("identifier == null");
                if (AppEnvConfig.debugEnabled) {
                    AppToastUtil.showToast("identifier == null");
                }
                return;
            }

            // The provider is looked up by route on each dispatch and gets the command plus the
            // whole bean as JSON, before the local receivers are called.
            IGameProvider iGameProvider = (IGameProvider) ARouter.getInstance().build("/game/provider").navigation();
            String json = GsonHolder.getGson().toJson(nativeBean);
            iGameProvider.sendInvite(nativeBean.cmd, json);

            for (WeakReference<BridgeReceiver> receiver : BridgeHandler.getReceivers().values()) {
                // The reference is read once, so the receiver cannot be collected before the call.
                BridgeReceiver target = receiver.get();
                if (target != null) {
                    target.onReceive(nativeBean.cmd, nativeBean);
                }
            }
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Context context = contextRef.get();
            if (context != null) {
                // msg.obj is expected to be the H5Request built by sendToHandler; any other object
                // fails this cast.
                H5Request request = (H5Request) msg.obj;
                H5InteractiveWithNativeBean nativeBean = request.nativeBean;
                HashMap<String, String> extra = request.extras;
                dispatchToReceivers(context, nativeBean, (BridgeCallback) request.payload, extra);
            }
        }
    }
}
