/*
 * Declares getters for uid, group id, role flag and several text values, each text value having
 * both a String getter and a ByteString getter.
 */
package com.zalvotec.proto.information;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface GroupMemberSimpleChangestOrBuilder extends MessageOrBuilder {
    String getDisableTalk();

    ByteString getDisableTalkBytes();

    String getDutyDesc();

    ByteString getDutyDescBytes();

    long getGroupId();

    String getLastTalkTime();

    ByteString getLastTalkTimeBytes();

    String getNickname();

    ByteString getNicknameBytes();

    int getRoleFlg();

    long getUid();
}
