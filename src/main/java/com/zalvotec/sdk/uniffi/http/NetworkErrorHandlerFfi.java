package com.zalvotec.sdk.uniffi.http;

import unnamed.NonNull2;

/**
 * Callback passed to NetworkFfi.registerNetErrorHandler. Implementations receive RNetErrorInfo
 * values through handlerErrorForRustRequest.
 */
public interface NetworkErrorHandlerFfi {
    void handlerErrorForRustRequest(@NonNull2 RNetErrorInfo errorInfo);

    @NonNull2
    Companion Companion_2 = Companion.$$INSTANCE;

    final class Companion {
        static final Companion $$INSTANCE = new Companion();

        private Companion() {}
    }
}
