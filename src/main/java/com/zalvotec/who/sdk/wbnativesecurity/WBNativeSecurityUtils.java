/*
 * Exposes three static native methods returning key and password strings, backed by the wbsecurity
 * library loaded when the class initializes.
 */
package com.zalvotec.who.sdk.wbnativesecurity;

import androidx.annotation.Keep;

@Keep
public class WBNativeSecurityUtils {

    static {
        System.loadLibrary("wbsecurity");
    }

    public static native String getCurrentAppKey(int access, int group);

    public static native String getEncryptKey();

    public static native String getCurrentPwd(int access, int group);

}
