package com.zalvotec.common.core.storage.db.event;

import unnamed.Nullable2;

/**
 * Immutable event; uid may be null, so listeners must handle a missing user.
 */
public final class UserDetailAppbarExpandEvent {
    private final boolean expand;
    @Nullable2
    private final String uid;

    public final boolean getExpand() {
        return this.expand;
    }

    @Nullable2
    public final String getUid() {
        return this.uid;
    }

    public UserDetailAppbarExpandEvent(@Nullable2 String uid, boolean expand) {
        this.uid = uid;
        this.expand = expand;
    }
}
