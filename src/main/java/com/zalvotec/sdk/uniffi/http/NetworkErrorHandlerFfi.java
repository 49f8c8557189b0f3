/*
 * Callback interface for receiving RNetErrorInfo. NetworkFfi.registerNetErrorHandler hands an
 * implementation, or null, to native code.
 */
package com.zalvotec.sdk.uniffi.http;

import androidx.annotation.NonNull;

public interface NetworkErrorHandlerFfi {
    void handlerErrorForRustRequest(@NonNull RNetErrorInfo errorInfo);

    @NonNull
    Companion Companion_2 = Companion.$$INSTANCE;

    final class Companion {
        static final Companion $$INSTANCE = new Companion();

        private Companion() {}
    }
}
