/*
 * Declares one native call that sets up tracing for a named service at an endpoint.
 */
package com.zalvotec.ffi;

import androidx.annotation.Keep;

@Keep
public class Otel {
    public static native void tracerInit(String serviceName, String endpoint) throws Throwable;
}
