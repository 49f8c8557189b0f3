/*
 * Callback contract that hands a notify message string to Java.
 */
package com.zalvotec.feat.uniffi.im;

import androidx.annotation.NonNull;

public interface NotifyMsgCall {
    @NonNull
    Companion COMPANION = Companion.$$INSTANCE;

    void receiveNotifyMsg(@NonNull String msg);

    public static final class Companion {
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }
}
