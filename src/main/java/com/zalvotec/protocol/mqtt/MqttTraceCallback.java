/*
 * Sends Paho Android service trace output to logcat under the tag "MQTT", joining the library's
 * tag and message with an arrow. Debug traces are logged at info level, and errors and exceptions
 * at error level, with the exception attached.
 */
package com.zalvotec.protocol.mqtt;

import android.util.Log;

import org.eclipse.paho.android.service.MqttTraceHandler;

public class MqttTraceCallback implements MqttTraceHandler {
    @Override
    public void traceDebug(String tag, String message) {
        Log.i("MQTT", tag + "----->" + message);
    }

    @Override
    public void traceError(String tag, String message) {
        Log.e("MQTT", tag + "----->" + message);
    }

    @Override
    public void traceException(String tag, String message, Exception e) {
        Log.e("MQTT", tag + "----->" + message, e);
    }
}
