package com.zalvotec.feat.uniffi.im;

import com.sun.jna.Callback;

import unnamed.NonNull2;

/**
 * A plain RustBuffer, passed by reference; groupId comes before memberId, matched by position.
 */
public interface UniffiCallbackInterfaceGroupMemberNameCallMethod0 extends Callback {
    void callback(long handle, long groupId, long memberId, @NonNull2 RustBuffer rustBuffer, @NonNull2 UniffiRustCallStatus uniffiRustCallStatus);
}
