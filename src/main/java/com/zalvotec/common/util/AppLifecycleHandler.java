/*
 * Tracks how many activities are started, to detect when the whole app enters the foreground or
 * the background, and on each switch publishes a status message over the MQTT connection named
 * chat. It acts through activity lifecycle callbacks once registered with the Application; only
 * the start and stop callbacks are used.
 */
package com.zalvotec.common.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.zalvotec.protocol.manager.SettingManager;
import com.zalvotec.protocol.mqtt.Connection;
import com.zalvotec.protocol.mqtt.MqttManager;
import com.zalvotec.protocol.mqtt.MqttUtils;
import com.zalvotec.protocol.mqtt.exception.MqttInitException;

import org.json.JSONException;

public class AppLifecycleHandler implements Application.ActivityLifecycleCallbacks {
    private static final String TAG = AppLifecycleHandler.class.getSimpleName();
    private static AppLifecycleHandler instance;

    /**
     * Started minus stopped activities. Moving from activity A to B runs B's start before A's
     * stop, so the count goes 1, 2, 1 and no background event fires.
     */
    private int activityCount = 0;

    public static AppLifecycleHandler getInstance() {
        if (instance == null) {
            instance = new AppLifecycleHandler();
        }
        return instance;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        activityCount++;
        if (activityCount == 1) {
            Log.d(TAG, "APP IN FOREGROUND");
            sendAppState(true);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        activityCount--;
        if (activityCount == 0) {
            Log.d(TAG, "App is in BACKGROUND");
            sendAppState(false);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    /**
     * Publishes status 1 for foreground or 0 for background only when a user id is stored and the
     * chat connection exists and is connected. Otherwise, or on an MQTT init or JSON failure, the
     * state is dropped without retry.
     */
    private void sendAppState(boolean state) {
        String userId = SettingManager.getInstance().getUserId();
        if (!TextUtils.isEmpty(userId)) {
            try {
                Connection connection = MqttManager.getInstance().getConnectionByName("chat");
                if (connection != null && connection.isConnected()) {
                    connection.publish(MqttManager.getChatC2sTopic(), MqttUtils.buildStatusMessage(state ? 1 : 0));
                }
            } catch (MqttInitException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
