/*
 * Callback contract that delivers a ScimSessionModel to Java whenever the session callback fires.
 */
package com.zalvotec.feat.uniffi.im;

import androidx.annotation.NonNull;

public interface SessionCall {
    @NonNull
    Companion COMPANION = Companion.$$INSTANCE;

    void sessionCall(@NonNull ScimSessionModel scimSessionModel);

    public static final class Companion {
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }
}
