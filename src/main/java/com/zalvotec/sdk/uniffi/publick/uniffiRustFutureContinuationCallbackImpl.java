/*
 * Shared continuation callback: each call takes the continuation stored under the handle out of
 * the map and resumes it with the poll byte.
 */
package com.zalvotec.sdk.uniffi.publick;

import kotlin.Result;

import kotlin.coroutines.Continuation;
import androidx.annotation.NonNull;

public final class uniffiRustFutureContinuationCallbackImpl implements UniffiRustFutureContinuationCallback {

    @NonNull
    public static final uniffiRustFutureContinuationCallbackImpl INSTANCE = new uniffiRustFutureContinuationCallbackImpl();

    private uniffiRustFutureContinuationCallbackImpl() {
    }

    // Resumes the continuation registered under the given handle with the poll result.
    @Override
    public void callback(long handle, byte pollResult) throws InternalException {
        Byte boxedResult = Byte.valueOf(pollResult);
        // Because the entry is removed rather than read, each handle resumes at most once through
        // this path, and the map drops its reference.
        Continuation<Byte> continuation = (Continuation<Byte>) PublickFfiKt.getUniffiContinuationHandleMap().remove(handle);
        Result.Companion companion = Result.Companion;
        // The boxed byte is passed as a plain value, which resumeWith takes as a successful
        // Result.
        continuation.resumeWith(boxedResult);
    }
}
