/*
 * Lazily created singleton whose patch method runs native code from ApkPatchLibrary.
 */
package com.zalvotec.sdk.offline.utils;

public class PatchUtils {

    public static PatchUtils instance;

    public static PatchUtils getInstance() {
        if (instance == null) {
            instance = new PatchUtils();
        }
        return instance;
    }

    /**
     * Implemented in the native ApkPatchLibrary.
     */
    public native int patch(String oldApk, String newApk, String patch);

    static {
        // Runs at class initialization; a missing library throws UnsatisfiedLinkError there.
        System.loadLibrary("ApkPatchLibrary");
    }

}
