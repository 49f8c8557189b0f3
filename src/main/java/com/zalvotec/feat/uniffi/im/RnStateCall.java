package com.zalvotec.feat.uniffi.im;

import unnamed.NonNull2;

public interface RnStateCall {
    @NonNull2
    Companion COMPANION = Companion.$$INSTANCE;

    /**
     * Must return a non-null string; the state is passed as text.
     */
    @NonNull2
    String getRnState();

    public static final class Companion {
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }
}
