/*
 * Resumes suspended coroutines when the native side reports that a future can make progress.
 */
package com.zalvotec.core.uniffi.common;

import kotlin.Result;

import kotlin.coroutines.Continuation;
import androidx.annotation.NonNull;

public final class uniffiRustFutureContinuationCallbackImpl implements UniffiRustFutureContinuationCallback {
    @NonNull
    public static final uniffiRustFutureContinuationCallbackImpl INSTANCE = new uniffiRustFutureContinuationCallbackImpl();

    private uniffiRustFutureContinuationCallbackImpl() {
    }

    @Override
    public void callback(long data, byte pollResult) throws InternalException {
        // Removing the entry both finds the continuation registered under data and unregisters it;
        // pollResult becomes the resumed value.
        Continuation<Byte> continuation = (Continuation) CommonApiKt.getContinuationHandleMap().remove(data);
        Result.Companion companion = Result.Companion;
        continuation.resumeWith(pollResult);
    }
}
