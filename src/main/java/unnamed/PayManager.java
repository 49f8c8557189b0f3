/*
 * Static registry that routes payment results back to callers. Each pay method stores the caller's
 * listener under a key and starts a channel-specific pay task: the order key for most channels,
 * the prepayId for the WeChat ones. The tasks later report through fail, succeed or succeedHuawei
 * with the same key. Each report removes the listener and runs it on the main thread. init must be
 * called with the Application before getContext returns non-null.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.zalvotec.sdk.pay.bean.HuaWeiPayRes;
import com.zalvotec.sdk.pay.bean.WeiXinCyclePayReq;
import com.zalvotec.sdk.pay.bean.WeiXinPayReq;

import java.util.HashMap;
import java.util.Map;

public class PayManager {
    public static Application application;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Guarded by the class lock: register and the three report methods are static synchronized, so
     * only one of them touches the map at a time.
     */
    public static final Map<String, PayResultListener> callbacks = new HashMap<>();

    public static Context getContext() {
        return application;
    }

    public static void init(@NonNull Application app) {
        application = app;
    }

    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    /**
     * The pay fragments report a cancel through fail, a failure through succeed and a success through
     * succeedHuawei, so these reach onCancel, onFailure and onSuccess of the listener.
     */
    public static synchronized void fail(final String key, final String message) {
        // Removing before calling means each registration fires at most once. A second report for
        // the same key finds nothing and does nothing.
        final PayResultListener remove = callbacks.remove(key);
        if (remove != null) {
            if (isMainThread()) {
                // On the main thread the listener runs synchronously while the class lock is still
                // held. From other threads the posted Runnable runs later, after the lock has been
                // released.
                remove.onCancel(message);
            } else {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        remove.onCancel(message);
                    }
                });
            }
        }
    }

    public static synchronized void succeed(final String key, final String message) {
        final PayResultListener remove = callbacks.remove(key);
        if (remove != null) {
            if (isMainThread()) {
                remove.onFailure(message);
            } else {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        remove.onFailure(message);
                    }
                });
            }
        }
    }

    public static synchronized void succeedHuawei(final String key, final HuaWeiPayRes huaWeiPayRes) {
        final PayResultListener remove = callbacks.remove(key);
        if (remove != null) {
            if (isMainThread()) {
                remove.onSuccess(huaWeiPayRes);
            } else {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        remove.onSuccess(huaWeiPayRes);
                    }
                });
            }
        }
    }

    public static void payChannelOne(@NonNull FragmentActivity activity, @NonNull String key, @Nullable PayResultListener callback) {
        // Registering before startPay lets an immediate result still find the listener. A null
        // callback is not stored, so that payment's result is dropped.
        register(key, callback);
        new AliPayTask(activity, key).startPay();
    }

    public static void payChannelTwo(@NonNull FragmentActivity activity, @NonNull String key, @Nullable PayResultListener callback) {
        register(key, callback);
        new ChannelPayTask(activity, key).startPay();
    }

    public static void payChannelThree(@NonNull FragmentActivity activity, @NonNull String key, @Nullable PayResultListener callback) {
        register(key, callback);
        new WeChatPayHandler(activity, key).startPay();
    }

    public static void payWeiXin(@NonNull FragmentActivity activity, @NonNull WeiXinPayReq weiXinPayReq, @Nullable PayResultListener callback) {
        // Keyed by prepayId, so the pay task must report with that same prepayId.
        register(weiXinPayReq.prepayId, callback);
        new WeiXinPayTask(activity, weiXinPayReq).startPay();
    }

    public static void payWeiXinCycle(@NonNull FragmentActivity activity, @NonNull WeiXinCyclePayReq weiXinCyclePayReq, @Nullable PayResultListener callback) {
        register(weiXinCyclePayReq.prepayId, callback);
        new WeChatCyclePayTask(activity, weiXinCyclePayReq).startPay();
    }

    public static synchronized void register(@NonNull String key, @Nullable PayResultListener callback) {
        if (callback != null) {
            // A second registration under the same key replaces the earlier listener, which is
            // then never called.
            callbacks.put(key, callback);
        }
    }
}
