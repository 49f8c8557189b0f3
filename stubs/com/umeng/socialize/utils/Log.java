// Stand-in for com.umeng.socialize.utils.Log (Umeng share, not served here): c is the debug log
// call as the code names it.
package com.umeng.socialize.utils;

public class Log {

    private Log() {
    }

    public static void c(String tag, String message) {
        android.util.Log.d(tag, message);
    }
}
