package com.zalvotec.proto.information;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read view of GroupInfoRecord. No field here has a has-method, so an unset field and a field set
 * to its default, 0 or empty string, cannot be told apart. Each string field also has a Bytes
 * getter for the raw UTF-8 form, which avoids decoding when only the bytes are passed on.
 */
public interface GroupInfoRecordOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.zalvotec.proto.information.GroupInfoRecord)
    MessageOrBuilder {

  /**
   * @return The groupId.
   */
  long getGroupId();

  /**
   * @return The groupCode.
   */
  long getGroupCode();

  /**
   * @return The enable.
   */
  int getEnable();

  /**
   * @return The name.
   */
  String getName();
  /**
   * @return The bytes for name.
   */
  ByteString
      getNameBytes();

  /**
   * @return The summary.
   */
  String getSummary();
  /**
   * @return The bytes for summary.
   */
  ByteString
      getSummaryBytes();

  /**
   * @return The labels.
   */
  String getLabels();
  /**
   * @return The bytes for labels.
   */
  ByteString
      getLabelsBytes();

  /**
   * @return The chId.
   */
  int getChId();

  /**
   * @return The notice.
   */
  String getNotice();
  /**
   * @return The bytes for notice.
   */
  ByteString
      getNoticeBytes();

  /**
   * @return The avatars.
   */
  String getAvatars();
  /**
   * @return The bytes for avatars.
   */
  ByteString
      getAvatarsBytes();

  /**
   * @return The ownerId.
   */
  String getOwnerId();
  /**
   * @return The bytes for ownerId.
   */
  ByteString
      getOwnerIdBytes();

  /**
   * @return The currentUserCount.
   */
  int getCurrentUserCount();

  /**
   * @return The tagList.
   */
  String getTagList();
  /**
   * @return The bytes for tagList.
   */
  ByteString
      getTagListBytes();

  /**
   * @return The grouptype.
   */
  int getGrouptype();

  /**
   * @return The noiseStrategy.
   */
  int getNoiseStrategy();

  /**
   * @return The isInGroup.
   */
  int getIsInGroup();

  /**
   * @return The dissolve.
   */
  int getDissolve();

  /**
   * @return The noticeTime.
   */
  int getNoticeTime();

  /**
   * @return The becomeClubUrl.
   */
  String getBecomeClubUrl();
  /**
   * @return The bytes for becomeClubUrl.
   */
  ByteString
      getBecomeClubUrlBytes();

  /**
   * @return The groupApplyJumpUrl.
   */
  String getGroupApplyJumpUrl();
  /**
   * @return The bytes for groupApplyJumpUrl.
   */
  ByteString
      getGroupApplyJumpUrlBytes();

  /**
   * @return The maxUserCount.
   */
  int getMaxUserCount();

  /**
   * @return The canInvite.
   */
  int getCanInvite();
}
