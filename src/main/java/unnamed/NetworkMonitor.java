/*
 * Tells a ConnectionHost whether the device is on a metered connection, by calling
 * owner.O(boolean). setEnabled(true) pushes the current state and then registers a receiver for
 * connectivity broadcasts on the application context; each matching broadcast recomputes the state
 * and pushes it again. setEnabled(false) pushes false and unregisters. The receiver reaches the
 * monitor only through a weak reference, so the registration does not keep the monitor alive.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

/**
 * 用于检测网络状态变化的监视器。
 * 当网络连接状态变化时，会通知 ConnectionHost 更新连接状态。
 */
public class NetworkMonitor {
    // 持有 ConnectionHost 实例
    @NonNull
    public ConnectionHost owner;

    // 标志是否启用监视器
    public boolean enabled = false;

    // 用于接收网络连接变更广播的接收器
    @NonNull
    public ConnectivityReceiver receiver;

    /**
     * 构造函数，初始化时传入 ConnectionHost 实例。
     */
    public NetworkMonitor(@NonNull ConnectionHost owner) {
        // The Context comes from the owner's b(). The receiver keeps only its application context.
        this.receiver = new ConnectivityReceiver(owner.b(), this);
        this.owner = owner;
    }

    /**
     * 获取是否启用网络监视器的状态。
     *
     * @return 如果网络监视器启用则返回 true，否则返回 false。
     */
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * 设置是否启用网络监视器。
     *
     * @param enabled 如果为 true 则启用，否则禁用。
     */
    public void setEnabled(boolean enabled) {
        // Repeated calls with the same value do nothing. This keeps register and unregister paired
        // and spares the owner a duplicate notification.
        if (this.enabled == enabled) {
            return;
        }
        this.enabled = enabled;
        if (enabled) {
            // 启用监视器时更新网络状态并注册广播接收器
            updateNetworkState(receiver.appContext);
            // Registered only after the current state has been pushed, so the owner has a value
            // before any broadcast arrives.
            receiver.register();
        } else {
            // 禁用监视器时通知状态为 false 并取消注册广播接收器
            owner.O(false);
            // Android throws IllegalArgumentException when unregistering a receiver that is not
            // registered; unregister prints and swallows it.
            receiver.unregister();
        }
    }

    /**
     * 更新当前网络状态并通知 ConnectionHost。
     * 判断是否连接到移动网络或按流量计费的 Wi-Fi。
     *
     * @param context 应用程序上下文。
     */
    @SuppressLint("MissingPermission")
    public final void updateNetworkState(@NonNull Context context) {
        final ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo networkInfo = (cm != null ? cm.getActiveNetworkInfo() : null);
        // True only for an available mobile network, or Wi-Fi that the system reports as metered.
        // Unmetered Wi-Fi gives false, and so does no active network, so false does not mean
        // offline.
        final boolean isConnectedMetered =
                networkInfo != null
                        && networkInfo.isAvailable()
                        && (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE
                        || (networkInfo.getType() == ConnectivityManager.TYPE_WIFI
                        && cm.isActiveNetworkMetered()));

        owner.O(isConnectedMetered);
    }

    /**
     * 用于接收网络连接变更广播的接收器类。
     */
    public static class ConnectivityReceiver extends BroadcastReceiver {

        @NonNull
        public Context appContext;
        /**
         * Weak, so the registration on the application context, which can outlive the monitor,
         * does not keep the monitor reachable. Once it is collected, broadcasts are ignored.
         */
        @NonNull
        public WeakReference<NetworkMonitor> managerRef;

        /**
         * 构造函数，初始化应用程序上下文和对 NetworkMonitor 的弱引用。
         *
         * @param context 上下文。
         * @param manager 网络监视器管理器。
         */
        public ConnectivityReceiver(@NonNull Context context, @NonNull NetworkMonitor manager) {
            // The same application context serves both register and unregister, so the two calls
            // match and are not tied to a shorter-lived Context.
            this.appContext = context.getApplicationContext();
            this.managerRef = new WeakReference<>(manager);
        }

        /**
         * 注册广播接收器。
         */
        public final void register() {
            try {
                appContext.registerReceiver(this, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            } catch (IllegalArgumentException e) {
                // Printed and swallowed rather than rethrown, so setEnabled still completes.
                e.printStackTrace();
            }
        }

        /**
         * 取消注册广播接收器。
         */
        public final void unregister() {
            try {
                appContext.unregisterReceiver(this);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }

        /**
         * 接收广播消息时调用。如果接收到网络连接变更广播，则刷新网络状态。
         *
         * @param context 上下文。
         * @param intent  接收到的 Intent。
         */
        @Override
        public void onReceive(@NonNull Context context, @NonNull Intent intent) {
            // Other actions are ignored. The state is recomputed with the broadcast's context
            // rather than appContext.
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                NetworkMonitor manager = managerRef.get();
                if (manager != null) {
                    manager.updateNetworkState(context);
                }
            }
        }
    }
}
