/*
 * Reports connectivity changes to native code through one native call.
 */
package com.zalvotec.ffi;

public class Network {
    public static native void networkStatusChanged(boolean connected);
}
