/*
 * Callback contract that Java implements to return group information for a group id; Companion is
 * an empty singleton.
 */
package com.zalvotec.feat.uniffi.im;

import androidx.annotation.NonNull;

public interface GroupCall {
    @NonNull
    Companion COMPANION = Companion.$$INSTANCE;

    @NonNull
    ScimGroupInfo getGroup(long groupId);

    public static final class Companion {
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }
}
