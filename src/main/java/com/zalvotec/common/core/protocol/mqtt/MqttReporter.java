/*
 * Collects MQTT errors in memory and uploads them through NetworkApiService. An upload happens
 * when putError finds the buffer full or when reportError() is called. Every access to the list
 * holds the MqttReporter instance lock, including removals done from the upload callbacks. The
 * single instance lives in SingletonHolder and is created when that holder class is first loaded.
 */
package com.zalvotec.common.core.protocol.mqtt;

import com.google.gson.Gson;
import com.zalvotec.common.core.protocol.http.service.ApiServiceProvider;
import com.zalvotec.core.mqtt.protocol.bean.MqttError;
import com.zalvotec.sdk.http.response.HttpResult;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import unnamed.GsonHolder;
import unnamed.SchedulerProvider2;

/**
 * Buffers MQTT errors and uploads them as one JSON array; the list is guarded by this instance's lock.
 */
public class MqttReporter {
    private Gson gson = GsonHolder.getGson();
    private static final int BUFFER_LENGTH = 20;

    private ArrayList<MqttError> error = new ArrayList<>();

    /**
     * Uploads a copy of every buffered error without clearing the list. The entries are removed
     * later by the response callback. An empty list sends nothing.
     */
    public synchronized void reportError() {
        if (error.size() > 0) {
            reportError(new ArrayList<>(error));
        }
    }

    /**
     * Serializes the given batch with Gson and posts it. The subscriber removes exactly this batch
     * from the buffer when the server answers code 0, and also when the call fails. A nonzero code
     * leaves the entries in place.
     */
    private void reportError(List<MqttError> content) {
        String errorContent = gson.toJson(content);
        ApiServiceProvider.getInstance().providerNetworkApiService().reportMqttError(errorContent).compose(SchedulerProvider2.scheduler()).subscribe(new Subscriber<HttpResult>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Takes the same lock as the synchronized methods, so this removal can't
                // interleave with putError or reportError.
                synchronized (MqttReporter.this) {
                    error.removeAll(content);
                }
            }

            @Override
            public void onNext(HttpResult httpResult) {
                if (httpResult.getCode() == 0) {
                    synchronized (MqttReporter.this) {
                        error.removeAll(content);
                    }
                }
            }
        });
    }

    public static MqttReporter getInstance() {
        return MqttReporter.SingletonHolder.getInstance3();
    }

    public synchronized void putError(MqttError mqttError) {
        // Any exception is swallowed, so logging an error never throws at the caller. If it
        // happens before the add, the new error is not kept.
        try {
            // Once the list holds 20 entries, the next call uploads them and then keeps the new
            // error.
            if (error.size() >= BUFFER_LENGTH) {
                // copy before clearing, a subList view becomes invalid once the backing list is cleared
                List<MqttError> content = new ArrayList<>(error.subList(0, BUFFER_LENGTH));
                error.clear();
                reportError(content);
            }
            error.add(mqttError);
        } catch (Exception ignored) {

        }
    }


    /**
     * Holds the single reporter, created when this holder class is first loaded.
     */
    public static class SingletonHolder {
        private static MqttReporter instance = new MqttReporter();
        public static MqttReporter getInstance3() {
            return instance;
        }

        private SingletonHolder() {
        }
    }
}
