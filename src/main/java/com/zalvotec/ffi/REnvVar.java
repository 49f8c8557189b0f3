/*
 * Passes one key and value pair to native code, and both the class and the method are marked
 * deprecated.
 */
package com.zalvotec.ffi;

// 配置rust层变量
@Deprecated
public class REnvVar {

    @Deprecated
    public static native void setEnvVar(String key, String value);
}
