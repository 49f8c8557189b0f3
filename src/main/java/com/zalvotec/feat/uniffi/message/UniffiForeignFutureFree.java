/*
 * JNA callback that takes only a callback-data value, with no result struct and no return value.
 */
package com.zalvotec.feat.uniffi.message;

public interface UniffiForeignFutureFree extends com.sun.jna.Callback {
    void callback(long callbackData);
}
