/*
 * Single shared callback that resumes a waiting coroutine. The data value is a handle into the
 * continuation map, and that entry is removed and resumed with the poll result.
 */
package com.zalvotec.feat.uniffi.game_center_list;

import kotlin.Result;

import kotlin.coroutines.Continuation;
import androidx.annotation.NonNull;

public final class uniffiRustFutureContinuationCallbackImpl implements UniffiRustFutureContinuationCallback {

    @NonNull
    public static final uniffiRustFutureContinuationCallbackImpl INSTANCE = new uniffiRustFutureContinuationCallbackImpl();

    private uniffiRustFutureContinuationCallbackImpl() {
    }

    /**
     * Removing rather than reading the entry means each continuation resumes at most once; a
     * second call with the same data throws InternalException.
     */
    @Override
    public void callback(long data, byte poll_result) throws InternalException {
        ((Continuation) GameCenterListApiKt.getUniffiContinuationHandleMap().remove(data)).resumeWith(Byte.valueOf(poll_result));
    }
}
