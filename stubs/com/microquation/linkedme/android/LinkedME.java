// Stand-in for com.microquation.linkedme.android.LinkedME (LinkedME deep link SDK, not served
// here; the method names are the obfuscated ones the code uses). H0(context, key) creates the
// instance that G0() returns (null before); the settings calls are kept or ignored, C0() gives
// the context. No link service is contacted.
package com.microquation.linkedme.android;

import android.content.Context;

public class LinkedME {
    private static LinkedME sInstance;

    private final Context mContext;
    private final String mKey;
    private boolean mImmediate;
    private String mHandlerActivity;

    private LinkedME(Context context, String key) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        mKey = key;
    }

    /** Creates the instance. */
    public static LinkedME H0(Context context, String key) {
        if (sInstance == null) {
            sInstance = new LinkedME(context, key);
        }
        return sInstance;
    }

    /** The instance, or null before H0. */
    public static LinkedME G0() {
        return sInstance;
    }

    /** The application context. */
    public Context C0() {
        return mContext;
    }

    /** Debug logging on. */
    public void v1() {
    }

    public void D1(boolean enable) {
    }

    public void u1(boolean enable) {
    }

    public void o0() {
    }

    public void l0() {
    }

    public void k0() {
    }

    /** Whether links are handled at once. */
    public void A1(boolean immediate) {
        mImmediate = immediate;
    }

    /** The activity class that receives links. */
    public void y1(String activityClassName) {
        mHandlerActivity = activityClassName;
    }
}
