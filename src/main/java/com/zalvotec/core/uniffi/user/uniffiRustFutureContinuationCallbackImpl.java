/*
 * Receives completion notices for native futures and wakes the coroutine waiting on each one. The
 * data value keys an entry in the poll channel shared through ServiceUserApiKt. The entry is
 * removed before the waiting Continuation is resumed with the poll result byte.
 */
package com.zalvotec.core.uniffi.user;

import kotlin.Result;

import kotlin.coroutines.Continuation;
import androidx.annotation.NonNull;

public final class uniffiRustFutureContinuationCallbackImpl implements UniffiRustFutureContinuationCallback {

    @NonNull
    public static final uniffiRustFutureContinuationCallbackImpl INSTANCE;

    private uniffiRustFutureContinuationCallbackImpl() {
    }

    static {
        uniffiRustFutureContinuationCallbackImpl instance = new uniffiRustFutureContinuationCallbackImpl();
        INSTANCE = instance;
    }

    @Override
    public void callback(long data, byte pollResult) throws InternalException {
        // Removing the entry while fetching it means each handle resumes its continuation at most
        // once. A later callback with the same data value finds no entry.
        Continuation<Byte> continuation = (Continuation) ServiceUserApiKt.getPollChannel().remove(data);
        Byte result = Byte.valueOf(pollResult);
        // The boxed poll byte is passed as the successful result value of the suspended call.
        continuation.resumeWith(result);
    }
}
