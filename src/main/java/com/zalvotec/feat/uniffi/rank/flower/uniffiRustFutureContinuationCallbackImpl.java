/*
 * Resumes a suspended coroutine when native code reports progress on a future. The data argument
 * picks the stored continuation, and the poll result byte is passed on to it.
 */
package com.zalvotec.feat.uniffi.rank.flower;

import kotlin.Result;

import kotlin.coroutines.Continuation;
import androidx.annotation.NonNull;

public final class uniffiRustFutureContinuationCallbackImpl implements UniffiRustFutureContinuationCallback {

    @NonNull
    public static final uniffiRustFutureContinuationCallbackImpl INSTANCE = new uniffiRustFutureContinuationCallbackImpl();

    private uniffiRustFutureContinuationCallbackImpl() {
    }

    @Override // com.zalvotec.feat.uniffi.rank.flower.UniffiRustFutureContinuationCallback
    public void callback(long data, byte pollResult) throws InternalException {
        Object that = Byte.valueOf(pollResult);
        // Removing the entry means each continuation can be resumed only once; a repeated callback
        // with the same data throws InternalException from the handle map.
        Continuation<Byte> continuation = (Continuation) InterfaceRankFlowerKt.getUniffiContinuationHandleMap().remove(data);
        Result.Companion companion = Result.Companion;
        // The boxed byte is handed to resumeWith as the successful result, so the suspended caller
        // receives the poll result as its resumed value.
        continuation.resumeWith(that);
    }
}
