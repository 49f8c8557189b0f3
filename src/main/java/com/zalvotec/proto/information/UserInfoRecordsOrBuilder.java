/*
 * Declares read access to the repeated user-record list, implemented by both the UserInfoRecords
 * message and its Builder, so callers can read either one the same way.
 */
package com.zalvotec.proto.information;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface UserInfoRecordsOrBuilder extends MessageOrBuilder
{
    List<UserInfoRecord> getUsersList();

    UserInfoRecord getUsers(int index);

    int getUsersCount();

    List<? extends UserInfoRecordOrBuilder> getUsersOrBuilderList();

    UserInfoRecordOrBuilder getUsersOrBuilder(int index);
}
