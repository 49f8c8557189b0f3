/*
 * Event object that carries only the id of the group concerned.
 */
package com.zalvotec.common.core.storage.db.event;

public class GroupInfoUserChangedEvent {
    public long groupId;
    public GroupInfoUserChangedEvent(long groupId) {
        this.groupId = groupId;
    }
}
