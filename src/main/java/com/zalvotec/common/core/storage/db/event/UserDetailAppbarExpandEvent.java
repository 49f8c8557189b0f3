/*
 * Immutable event pairing an optional uid with an expand flag; both fields are final and set once
 * in the constructor, with uid first.
 */
package com.zalvotec.common.core.storage.db.event;

import androidx.annotation.Nullable;

public final class UserDetailAppbarExpandEvent {
    private final boolean expand;
    @Nullable
    private final String uid;

    public final boolean getExpand() {
        return this.expand;
    }

    @Nullable
    public final String getUid() {
        return this.uid;
    }

    public UserDetailAppbarExpandEvent(@Nullable String uid, boolean expand) {
        this.uid = uid;
        this.expand = expand;
    }
}
