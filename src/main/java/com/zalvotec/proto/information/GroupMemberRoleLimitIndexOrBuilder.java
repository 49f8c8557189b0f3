/*
 * Read-only view of uid, group id, role and limit, shared by message and builder.
 */
package com.zalvotec.proto.information;

import com.google.protobuf.MessageOrBuilder;

public interface GroupMemberRoleLimitIndexOrBuilder extends MessageOrBuilder {
    long getGroupId();

    public int getLimit();

    int getRole();

    long getUid();
}
