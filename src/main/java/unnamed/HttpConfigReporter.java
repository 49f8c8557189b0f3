/*
 * Lazily created singleton that sends one-way IPC messages to the BRANCH target through
 * PolarisIpcApi: the current HTTP options as Gson JSON in a Bundle under "json", a bare ready
 * signal, and a keyed registration of an object under a service name.
 */
package unnamed;

import static com.zalvotec.core.base.polaris.Process.BRANCH;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.zalvotec.sdk.http.config.HttpConfigOptions;

public class HttpConfigReporter {

    /**
     * Volatile so the double-checked locking in getInstance() publishes a fully built object.
     */
    public volatile static HttpConfigReporter instance = null;

    public static HttpConfigReporter getInstance() {
        if (null == instance) {
            synchronized (HttpConfigReporter.class) {
                if (null == instance) {
                    instance = new HttpConfigReporter();
                }
            }
        }
        return instance;
    }

    // 向其他进程同步http配置
    public void reportHttpConfig(){
        HttpConfigOptions options = WbHttpManager.getInstance().getOptions();
        // Nothing is sent when EmptyUtils reports the options empty.
        if (EmptyUtils.isEmpty(options)) {
            return;
        }
        String json = GsonProvider.getGson()
                .toJson(options);
        Bundle bundle = new Bundle();
        bundle.putString("json", json);
        PolarisIpcApi.sendOneWayWithBundle(BRANCH, 1011, bundle);
    }
    public void notifyReady(){
        PolarisIpcApi.sendOneWay(BRANCH, 1013);
    }
    public void subscribe(@NonNull Object target,@NonNull String serviceName){
        PolarisIpcApi.sendObjectKeyed(BRANCH, target, serviceName);
    }
}
