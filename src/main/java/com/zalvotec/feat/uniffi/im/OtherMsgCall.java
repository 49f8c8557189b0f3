package com.zalvotec.feat.uniffi.im;

import unnamed.NonNull2;

/**
 * Callback that receives other messages as plain strings; the method name stands as written.
 */
public interface OtherMsgCall {
    @NonNull2
    Companion COMPANION = Companion.$$INSTANCE;

    void receiveOthorMsg(@NonNull2 String msg);

    public static final class Companion {
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }
}
