package com.zalvotec.feat.uniffi.im;

import unnamed.NonNull2;

/**
 * Implemented on this side and asked for a group by id; the result must be non-null.
 */
public interface GroupCall {
    @NonNull2
    Companion COMPANION = Companion.$$INSTANCE;

    @NonNull2
    ScimGroupInfo getGroup(long groupId);

    public static final class Companion {
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }
}
