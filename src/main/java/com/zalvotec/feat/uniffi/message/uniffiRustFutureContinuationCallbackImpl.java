/*
 * Resumes a suspended coroutine when a poll result arrives, finding the continuation by handle in
 * the shared continuation handle map and resuming it with the poll byte.
 */
package com.zalvotec.feat.uniffi.message;

import kotlin.Result;

import kotlin.coroutines.Continuation;
import androidx.annotation.NonNull;

/* compiled from: MessageNotificationApi.kt */
public final class uniffiRustFutureContinuationCallbackImpl implements UniffiRustFutureContinuationCallback {
    @NonNull
    public static final uniffiRustFutureContinuationCallbackImpl INSTANCE = new uniffiRustFutureContinuationCallbackImpl();

    private uniffiRustFutureContinuationCallbackImpl() {
    }

    @Override
    public void callback(long data, byte pollResult) throws InternalException {
        Byte value = Byte.valueOf(pollResult);
        // Uses remove rather than get, so each continuation is resumed at most once; a repeated or
        // unknown handle makes remove throw InternalException inside the callback.
        Continuation<Byte> continuation = (Continuation) MessageNotificationApiKt.getUniffiContinuationHandleMap().remove(data);
        Result.Companion companion = Result.Companion;
        continuation.resumeWith(value);
    }
}
