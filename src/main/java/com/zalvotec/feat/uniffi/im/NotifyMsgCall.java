package com.zalvotec.feat.uniffi.im;

import unnamed.NonNull2;

/**
 * Callback that receives a notify message as a plain, non-null string.
 */
public interface NotifyMsgCall {
    @NonNull2
    Companion COMPANION = Companion.$$INSTANCE;

    void receiveNotifyMsg(@NonNull2 String msg);

    public static final class Companion {
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }
}
