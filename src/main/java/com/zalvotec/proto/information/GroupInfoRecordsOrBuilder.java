/*
 * Read-only access to the repeated groups entries, implemented by both the built GroupInfoRecords
 * message and its Builder.
 */
package com.zalvotec.proto.information;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface GroupInfoRecordsOrBuilder extends MessageOrBuilder {
    GroupInfoRecord getGroups(int i);

    int getGroupsCount();

    List<GroupInfoRecord> getGroupsList();

    GroupInfoRecordOrBuilder getGroupsOrBuilder(int i);

    List<? extends GroupInfoRecordOrBuilder> getGroupsOrBuilderList();
}
