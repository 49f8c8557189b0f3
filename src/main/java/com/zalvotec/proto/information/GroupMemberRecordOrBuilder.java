/*
 * Declares the read accessors shared by a group member message and its builder, so code can read
 * either one without knowing which it has. It extends the protobuf MessageOrBuilder contract and
 * covers ids, role, level, status and text fields.
 */
package com.zalvotec.proto.information;

/**
 * Read access to GroupMemberRecord.
 */
public interface GroupMemberRecordOrBuilder extends com.google.protobuf.MessageOrBuilder {
  long getUid();

  long getGroupId();

  int getRoleFlg();

  int getNoiseStrategy();

  String getNickname();

  /**
   * Each string field here has a second accessor that returns the same value as a ByteString.
   */
  com.google.protobuf.ByteString getNicknameBytes();

  String getAvatar();

  com.google.protobuf.ByteString getAvatarBytes();

  int getStatus();

  int getInvalid();

  int getMemberLevel();

  String getHeadDressString();

  com.google.protobuf.ByteString getHeadDressStringBytes();

  String getUsernamePattern();

  com.google.protobuf.ByteString getUsernamePatternBytes();

  String getGroupTagInfoList();

  com.google.protobuf.ByteString getGroupTagInfoListBytes();

  String getLastTalkTime();

  com.google.protobuf.ByteString getLastTalkTimeBytes();

  String getDisableTalk();

  com.google.protobuf.ByteString getDisableTalkBytes();

  String getDutyDesc();

  com.google.protobuf.ByteString getDutyDescBytes();

  String getGender();

  com.google.protobuf.ByteString getGenderBytes();

  String getNicknameEffect();

  com.google.protobuf.ByteString getNicknameEffectBytes();

}
