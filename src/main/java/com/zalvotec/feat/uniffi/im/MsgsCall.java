/*
 * Callback contract that delivers a list of ScimReceiveMsg values to Java, together with an int
 * count.
 */
package com.zalvotec.feat.uniffi.im;

import java.util.List;

import androidx.annotation.NonNull;

public interface MsgsCall {
    @NonNull
    Companion COMPANION = Companion.$$INSTANCE;

    void receiveMsgList(@NonNull List<ScimReceiveMsg> list, int count);

    public static final class Companion {
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }
}
