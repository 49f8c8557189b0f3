package com.zalvotec.feat.uniffi.im;

import unnamed.NonNull2;

/**
 * Callback that receives one ScimReceiveMsg per call; the message is marked non-null.
 */
public interface MsgCall {
    @NonNull2
    Companion COMPANION = Companion.$$INSTANCE;

    void receiveMsg(@NonNull2 ScimReceiveMsg scimReceiveMsg);

    public static final class Companion {
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }
}
