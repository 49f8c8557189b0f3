// Stand-in for com.ishumei.dfp.SMDevice (Shumei device fingerprint SDK, not served here). The
// method names are the ones the code uses: a(context, option) starts, b() gives the device id,
// here always "" since no fingerprint is taken.
package com.ishumei.dfp;

import android.content.Context;

public class SMDevice {

    private SMDevice() {
    }

    public static void a(Context context, SMOption option) {
    }

    public static String b() {
        return "";
    }
}
