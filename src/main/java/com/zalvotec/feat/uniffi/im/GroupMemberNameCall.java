/*
 * Callback contract that Java implements to return a member's name, given a group id and a member
 * id.
 */
package com.zalvotec.feat.uniffi.im;

import androidx.annotation.NonNull;

public interface GroupMemberNameCall {
    @NonNull
    Companion COMPANION = Companion.$$INSTANCE;

    @NonNull
    String getGroupMemberName(long groupId, long memberId);

    public static final class Companion {
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }
}
