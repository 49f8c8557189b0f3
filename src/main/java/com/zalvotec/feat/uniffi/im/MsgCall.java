/*
 * Callback contract through which one received ScimReceiveMsg is handed to Java.
 */
package com.zalvotec.feat.uniffi.im;

import androidx.annotation.NonNull;

public interface MsgCall {
    @NonNull
    Companion COMPANION = Companion.$$INSTANCE;

    void receiveMsg(@NonNull ScimReceiveMsg scimReceiveMsg);

    public static final class Companion {
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }
}
