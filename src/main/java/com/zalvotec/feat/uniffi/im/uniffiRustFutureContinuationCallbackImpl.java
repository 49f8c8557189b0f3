/*
 * Resumes a suspended coroutine when native code reports progress on a future. The continuation is
 * removed from the shared continuation handle map by its handle, so the map stops holding it after
 * this resume. The boxed poll result byte becomes the resume value.
 */
package com.zalvotec.feat.uniffi.im;

import kotlin.Result;

import kotlin.coroutines.Continuation;
import androidx.annotation.NonNull;

public final class uniffiRustFutureContinuationCallbackImpl implements UniffiRustFutureContinuationCallback {
    @NonNull
    static final public uniffiRustFutureContinuationCallbackImpl INSTANCE = new uniffiRustFutureContinuationCallbackImpl();
private uniffiRustFutureContinuationCallbackImpl() {
}

@Override
public void callback(long data, byte pollResult) throws InternalException {
      Continuation it = (Continuation)InterfaceImKt.getUniffiContinuationHandleMap().remove(data);
      Result.Companion companion = Result.Companion;
      Byte boxedPollResult = pollResult;
      Object result = boxedPollResult;
      it.resumeWith(result);
   }
}
