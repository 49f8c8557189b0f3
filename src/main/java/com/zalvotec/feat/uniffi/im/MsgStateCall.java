package com.zalvotec.feat.uniffi.im;

import unnamed.NonNull2;

/**
 * Callback that receives ScimUpdateMsgState updates; the argument is marked non-null.
 */
public interface MsgStateCall {
    @NonNull2
    Companion COMPANION = Companion.$$INSTANCE;

    void msgStateCall(@NonNull2 ScimUpdateMsgState scimUpdateMsgState);

    public static final class Companion {
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }
}
