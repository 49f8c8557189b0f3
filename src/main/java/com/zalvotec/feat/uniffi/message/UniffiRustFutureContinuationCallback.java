/*
 * A JNA callback type that native code can invoke with a handle and a one-byte poll result.
 */
package com.zalvotec.feat.uniffi.message;

import com.sun.jna.Callback;

/* compiled from: MessageNotificationApi.kt */
public interface UniffiRustFutureContinuationCallback extends Callback {
    void callback(long handle, byte pollResult) throws InternalException;
}
