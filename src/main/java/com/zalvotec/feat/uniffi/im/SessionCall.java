package com.zalvotec.feat.uniffi.im;

import unnamed.NonNull2;

/**
 * Callback that receives a ScimSessionModel; FfiConverterTypeSessionCall converts these objects.
 */
public interface SessionCall {
    @NonNull2
    Companion COMPANION = Companion.$$INSTANCE;

    void sessionCall(@NonNull2 ScimSessionModel scimSessionModel);

    public static final class Companion {
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }
}
