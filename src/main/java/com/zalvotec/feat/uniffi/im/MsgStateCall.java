/*
 * Callback contract that passes a ScimUpdateMsgState to Java whenever it is invoked.
 */
package com.zalvotec.feat.uniffi.im;

import androidx.annotation.NonNull;

public interface MsgStateCall {
    @NonNull
    Companion COMPANION = Companion.$$INSTANCE;

    void msgStateCall(@NonNull ScimUpdateMsgState scimUpdateMsgState);

    public static final class Companion {
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }
}
