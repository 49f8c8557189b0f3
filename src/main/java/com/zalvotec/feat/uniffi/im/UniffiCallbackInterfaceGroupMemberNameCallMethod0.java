/*
 * JNA callback signature taking two ids; JNA passes its RustBuffer parameter as a pointer.
 */
package com.zalvotec.feat.uniffi.im;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiCallbackInterfaceGroupMemberNameCallMethod0 extends Callback {
    void callback(long handle, long groupId, long memberId, @NonNull RustBuffer rustBuffer, @NonNull UniffiRustCallStatus uniffiRustCallStatus);
}
