// Stand-in for com.umeng.analytics.MobclickAgent (Umeng analytics, not served here): events are
// dropped. a/b are the page end/start calls as the code names them.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    private MobclickAgent() {
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void flush(Context context) {
    }

    /** Page end. */
    public static void a(Context context) {
    }

    /** Page start. */
    public static void b(Context context) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onEvent(Context context, String eventId) {
    }
}
