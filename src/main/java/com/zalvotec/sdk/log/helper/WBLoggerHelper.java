/*
 * Forwards logging calls to a logger class that is found by reflection, sending each call through
 * one static "invokeMethod(String, Object[])" entry point as an operation name plus an argument
 * array. The static initializer looks up that method and a policy array once, and every public
 * method checks isWBLoggerExists first, so all calls do nothing when the lookup failed. The
 * level-named methods go through invokeLog, which sends an optional "tag" call before the message.
 * logCustom packs five arguments and turns the level into a policyArray entry. Both paths reuse
 * static arrays and are static synchronized, so they share the class lock and never interleave.
 */
package com.zalvotec.sdk.log.helper;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

@Keep
public class WBLoggerHelper {
    public static final int CLIENT_TYPE_ANDROID = 2;
    public static final int CLIENT_TYPE_COCOS = 3;
    public static final int CLIENT_TYPE_H5 = 5;
    public static final int CLIENT_TYPE_WEEX = 4;

    private static final Method method;

    /**
     * Shared argument buffers reused on every call to avoid allocation; the methods that fill them
     * are synchronized, so each call's arguments stay intact until the invoke reads them.
     */
    private static final Object[] logTempArray = new Object[1];
    private static final Object[] logCustomTempArray = new Object[5];

    private static final Object[] policyArray;

    // Binds to the logger module by reflection; stays null when the module is absent.
    static {
        Method m = null;
        Object[] pa = null;
        try {
            Class<?> wbLog = Class.forName("com.zalvotec.sdk.log.WBLogWarehouse");
            m = wbLog.getMethod("invokeMethod", String.class, Object[].class);
            Method getPolicyArrayMethod = wbLog.getMethod("getPolicyArray");
            // getPolicyArray is invoked with a null receiver, so it must be static; its result is
            // cast straight to Object[].
            pa = (Object[]) getPolicyArrayMethod.invoke(null);
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
        // The locals are copied into the final fields only after the try, so each final field is
        // assigned exactly once whether or not the lookup succeeded.
        method = m;
        policyArray = pa;
    }

    private static synchronized void invokeLog(@NonNull String logName, @Nullable String tag, @Nullable String msg) {
        if (isWBLoggerExists()) {
            try {
                // A null tag skips the "tag" call entirely. Otherwise the tag goes out as its own
                // call, before the message call.
                if (tag != null) {
                    logTempArray[0] = tag;
                    method.invoke(null, "tag", logTempArray);
                }
                // The same one-slot array is overwritten with the message, so the tag call must
                // already have returned before this line runs.
                logTempArray[0] = msg;
                method.invoke(null, logName, logTempArray);
            } catch (IllegalAccessException | InvocationTargetException e) {
                e.printStackTrace();
            }
        }
    }

    public static boolean isWBLoggerExists() {
        return method != null;
    }

    public static void logCustom(int clientType, @NonNull String channelId, @Nullable String msg) {
        logCustom(clientType, channelId, null, msg);
    }

    public static void logCustom(int clientType, @NonNull String channelId, @Nullable String tag, @Nullable String msg) {
        // The default level 100 equals LogLevel.levelOff. For example, logCustom(2, "ch", "hi")
        // ends up with tag null, level 100 and policyArray[0].
        logCustom(clientType, channelId, tag, msg, 100);
    }

    public static void logCustom(int clientType, @NonNull String channelId, @Nullable String msg, int level) {
        logCustom(clientType, channelId, null, msg, level);
    }

    public static synchronized void logCustom(int clientType, @NonNull String channelId, @Nullable String tag, @Nullable String msg, int level) {
        if (isWBLoggerExists()) {
            // clientType is autoboxed into the shared array; the slot order 0..4 (clientType,
            // channelId, tag, msg, policy) is the argument layout that the "logCustom" call
            // receives.
            logCustomTempArray[0] = clientType;
            logCustomTempArray[1] = channelId;
            logCustomTempArray[2] = tag;
            logCustomTempArray[3] = msg;

            Object policy = null;
            // Higher levels map to lower indexes: levelError (50) takes index 2 and levelUnset
            // (-1) takes index 5, so policyArray needs at least six entries. A level that matches
            // no LogLevel constant, such as 20, leaves policy null.
            switch (level) {
                case LogLevel.levelUnset:
                    policy = policyArray[5];
                    break;
                case LogLevel.levelVerbose:
                    policy = policyArray[4];
                    break;
                case LogLevel.levelDebug:
                    policy = policyArray[3];
                    break;
                case LogLevel.levelError:
                    policy = policyArray[2];
                    break;
                case LogLevel.levelFatal:
                    policy = policyArray[1];
                    break;
                case LogLevel.levelOff:
                    policy = policyArray[0];
                    break;
            }
            logCustomTempArray[4] = policy;
            try {
                method.invoke(null, "logCustom", logCustomTempArray);
            } catch (IllegalAccessException | InvocationTargetException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The one-argument forms pass a null tag, so only the message call is made.
     */
    public static void v(@NonNull String msg) {
        v(null, msg);
    }

    public static void v(@Nullable String tag, @NonNull String msg) {
        invokeLog("v", tag, msg);
    }

    public static void d(@NonNull String msg) {
        d(null, msg);
    }

    public static void d(@Nullable String tag, @NonNull String msg) {
        invokeLog("d", tag, msg);
    }


    public static void i(@NonNull String msg) {
        i(null, msg);
    }

    public static void i(@Nullable String tag, @NonNull String msg) {
        invokeLog("i", tag, msg);
    }


    public static void w(@NonNull String msg) {
        w(null, msg);
    }

    public static void w(@Nullable String tag, @NonNull String msg) {
        invokeLog("w", tag, msg);
    }


    public static void e(@NonNull String msg) {
        e(null, msg);
    }

    public static void e(@Nullable String tag, @NonNull String msg) {
        invokeLog("e", tag, msg);
    }

    /**
     * json and xml accept null content and pass it through unchanged as the message argument.
     */
    public static void json(@Nullable String json) {
        json(null, json);
    }

    public static void json(@Nullable String tag, @Nullable String json) {
        invokeLog("json", tag, json);
    }

    public static void xml(@Nullable String xml) {
        xml(null, xml);
    }

    public static void xml(@Nullable String tag, @Nullable String xml) {
        invokeLog("xml", tag, xml);
    }

    /**
     * These values are the only ones the logCustom switch recognises; each one selects its own
     * policyArray index.
     */
    public static class LogLevel {
        public static final int levelUnset = -1;
        public static final int levelOff = 100;
        public static final int levelFatal = 90;
        public static final int levelError = 50;
        public static final int levelDebug = 10;
        public static final int levelVerbose = 0;
    }
}
