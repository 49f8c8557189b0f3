/*
 * JNA callback signature; its RustBuffer is not ByValue, so JNA passes it as a pointer.
 */
package com.zalvotec.feat.uniffi.im;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiCallbackInterfaceGroupCallMethod0 extends Callback {
    void callback(long handle, long groupId, @NonNull RustBuffer rustBuffer, @NonNull UniffiRustCallStatus uniffiRustCallStatus);
}
