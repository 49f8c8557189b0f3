/*
 * Declares the read view of the repeated members field, shared by the members-list message and its
 * builder: whole list, count or single index.
 */
package com.zalvotec.proto.information;

/**
 * Read access to GroupMemberRecords.
 */
public interface GroupMemberRecordsOrBuilder extends com.google.protobuf.MessageOrBuilder {
  java.util.List<GroupMemberRecord> getMembersList();

  java.util.List<? extends GroupMemberRecordOrBuilder> getMembersOrBuilderList();

  int getMembersCount();

  GroupMemberRecord getMembers(int index);

  GroupMemberRecordOrBuilder getMembersOrBuilder(int index);

}
