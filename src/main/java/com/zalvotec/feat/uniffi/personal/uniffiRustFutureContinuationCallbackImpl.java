/*
 * Singleton callback passed to the poll functions. It removes the continuation stored under the
 * data handle from the shared map and resumes it with the poll result byte. Because it removes the
 * entry, each handle resumes at most once.
 */
package com.zalvotec.feat.uniffi.personal;

import kotlin.Result;

import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;

public final class uniffiRustFutureContinuationCallbackImpl implements UniffiRustFutureContinuationCallback {

    @NotNull
    public static final uniffiRustFutureContinuationCallbackImpl INSTANCE = new uniffiRustFutureContinuationCallbackImpl();

    private uniffiRustFutureContinuationCallbackImpl() {
    }

    @Override
    public void callback(long data, byte pollResult) throws InternalException {
        Byte bValueOf = Byte.valueOf(pollResult);
        // A second callback with the same handle finds no entry, so remove throws
        // InternalException instead of resuming.
        Continuation<Byte> continuationComplete = PersonalApiKt.getUniffiContinuationHandleMap().remove(data);
        Result.Companion resultCompanion = Result.Companion;
        continuationComplete.resumeWith(bValueOf);
    }
}
