/*
 * Carries 17 fields of one group member (two long ids, five int values and ten strings) as an
 * immutable protobuf message, created through its Builder or parsed by PARSER. Parsing runs the
 * Builder's tag loop, and buildPartial then copies every field into a new instance. Serialization
 * writes only non-zero or non-empty fields, in ascending field number, followed by unknown fields.
 * Each string field holds either a String or a ByteString and converts on demand to the form a
 * getter asks for, caching the result in the same field. The serialized size and the hash code are
 * memoized after the first use.
 */
package com.zalvotec.proto.information;

/**
 * A member of a group as the information store keeps it: ids, role, noise strategy, name and avatar, status, level, dress and name pattern, tags, last talk time, talk ban, duty, gender and nickname effect.
 */
public final class GroupMemberRecord extends com.google.protobuf.GeneratedMessageV3 implements GroupMemberRecordOrBuilder {
  private static final long serialVersionUID = 0L;

  private GroupMemberRecord(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  /**
   * Sets every string to empty, so a blank instance, including DEFAULT_INSTANCE, reads as all
   * defaults and writes no string fields.
   */
  private GroupMemberRecord() {
    nickname_ = "";
    avatar_ = "";
    headDressString_ = "";
    usernamePattern_ = "";
    groupTagInfoList_ = "";
    lastTalkTime_ = "";
    disableTalk_ = "";
    dutyDesc_ = "";
    gender_ = "";
    nicknameEffect_ = "";
  }

  @Override
  protected Object newInstance(UnusedPrivateParameter unused) {
    return new GroupMemberRecord();
  }

  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return Information.internal_static_com_zalvotec_proto_information_GroupMemberRecord_descriptor;
  }

  @Override
  protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return Information.internal_static_com_zalvotec_proto_information_GroupMemberRecord_fieldAccessorTable.ensureFieldAccessorsInitialized(GroupMemberRecord.class, Builder.class);
  }

  /**
   * Numeric fields use varint wire type 0, so field n has tag n*8: uid is 8 and groupId is 16.
   */
  public static final int UID_FIELD_NUMBER = 1;
  private long uid_ = 0L;
  @Override
  public long getUid() {
    return uid_;
  }

  public static final int GROUPID_FIELD_NUMBER = 2;
  private long groupId_ = 0L;
  @Override
  public long getGroupId() {
    return groupId_;
  }

  /**
   * Field 3 is read under tag 24.
   */
  public static final int ROLEFLG_FIELD_NUMBER = 3;
  private int roleFlg_ = 0;
  @Override
  public int getRoleFlg() {
    return roleFlg_;
  }

  /**
   * Field 4 is read under tag 32.
   */
  public static final int NOISESTRATEGY_FIELD_NUMBER = 4;
  private int noiseStrategy_ = 0;
  @Override
  public int getNoiseStrategy() {
    return noiseStrategy_;
  }

  /**
   * String fields use length-delimited wire type 2, so the tag is n*8+2: nickname is 5*8+2 = 42.
   */
  public static final int NICKNAME_FIELD_NUMBER = 5;
  @SuppressWarnings("serial")
  private volatile Object nickname_ = "";
  @Override
  public String getNickname() {
    Object ref = nickname_;
    if (ref instanceof String) {
      return (String) ref;
    }
    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
    nickname_ = s;
    return s;
  }

  @Override
  public com.google.protobuf.ByteString getNicknameBytes() {
    Object ref = nickname_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      nickname_ = b;
      return b;
    }
    return (com.google.protobuf.ByteString) ref;
  }

  /**
   * Field 6 has tag 6*8+2 = 50.
   */
  public static final int AVATAR_FIELD_NUMBER = 6;
  @SuppressWarnings("serial")
  private volatile Object avatar_ = "";
  @Override
  public String getAvatar() {
    Object ref = avatar_;
    if (ref instanceof String) {
      return (String) ref;
    }
    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
    avatar_ = s;
    return s;
  }

  @Override
  public com.google.protobuf.ByteString getAvatarBytes() {
    Object ref = avatar_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      avatar_ = b;
      return b;
    }
    return (com.google.protobuf.ByteString) ref;
  }

  /**
   * Field 7 uses varint tag 56.
   */
  public static final int STATUS_FIELD_NUMBER = 7;
  private int status_ = 0;
  @Override
  public int getStatus() {
    return status_;
  }

  /**
   * Field 8 uses varint tag 64.
   */
  public static final int INVALID_FIELD_NUMBER = 8;
  private int invalid_ = 0;
  @Override
  public int getInvalid() {
    return invalid_;
  }

  /**
   * Field 9 uses varint tag 72, the last numeric field.
   */
  public static final int MEMBERLEVEL_FIELD_NUMBER = 9;
  private int memberLevel_ = 0;
  @Override
  public int getMemberLevel() {
    return memberLevel_;
  }

  /**
   * Field 10 has tag 10*8+2 = 82.
   */
  public static final int HEADDRESSSTRING_FIELD_NUMBER = 10;
  @SuppressWarnings("serial")
  private volatile Object headDressString_ = "";
  @Override
  public String getHeadDressString() {
    Object ref = headDressString_;
    if (ref instanceof String) {
      return (String) ref;
    }
    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
    headDressString_ = s;
    return s;
  }

  @Override
  public com.google.protobuf.ByteString getHeadDressStringBytes() {
    Object ref = headDressString_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      headDressString_ = b;
      return b;
    }
    return (com.google.protobuf.ByteString) ref;
  }

  /**
   * Field 11 has tag 90.
   */
  public static final int USERNAMEPATTERN_FIELD_NUMBER = 11;
  @SuppressWarnings("serial")
  private volatile Object usernamePattern_ = "";
  @Override
  public String getUsernamePattern() {
    Object ref = usernamePattern_;
    if (ref instanceof String) {
      return (String) ref;
    }
    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
    usernamePattern_ = s;
    return s;
  }

  @Override
  public com.google.protobuf.ByteString getUsernamePatternBytes() {
    Object ref = usernamePattern_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      usernamePattern_ = b;
      return b;
    }
    return (com.google.protobuf.ByteString) ref;
  }

  /**
   * Field 12 has tag 98. The value is kept as one string, and this class does not split it into
   * list items.
   */
  public static final int GROUPTAGINFOLIST_FIELD_NUMBER = 12;
  @SuppressWarnings("serial")
  private volatile Object groupTagInfoList_ = "";
  @Override
  public String getGroupTagInfoList() {
    Object ref = groupTagInfoList_;
    if (ref instanceof String) {
      return (String) ref;
    }
    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
    groupTagInfoList_ = s;
    return s;
  }

  @Override
  public com.google.protobuf.ByteString getGroupTagInfoListBytes() {
    Object ref = groupTagInfoList_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      groupTagInfoList_ = b;
      return b;
    }
    return (com.google.protobuf.ByteString) ref;
  }

  /**
   * Field 13 has tag 106. The value is kept as text, and nothing here parses it as a time.
   */
  public static final int LASTTALKTIME_FIELD_NUMBER = 13;
  @SuppressWarnings("serial")
  private volatile Object lastTalkTime_ = "";
  @Override
  public String getLastTalkTime() {
    Object ref = lastTalkTime_;
    if (ref instanceof String) {
      return (String) ref;
    }
    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
    lastTalkTime_ = s;
    return s;
  }

  @Override
  public com.google.protobuf.ByteString getLastTalkTimeBytes() {
    Object ref = lastTalkTime_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      lastTalkTime_ = b;
      return b;
    }
    return (com.google.protobuf.ByteString) ref;
  }

  /**
   * Field 14 has tag 114. The value is a string, not a boolean, and this class does not interpret
   * it.
   */
  public static final int DISABLETALK_FIELD_NUMBER = 14;
  @SuppressWarnings("serial")
  private volatile Object disableTalk_ = "";
  @Override
  public String getDisableTalk() {
    Object ref = disableTalk_;
    if (ref instanceof String) {
      return (String) ref;
    }
    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
    disableTalk_ = s;
    return s;
  }

  @Override
  public com.google.protobuf.ByteString getDisableTalkBytes() {
    Object ref = disableTalk_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      disableTalk_ = b;
      return b;
    }
    return (com.google.protobuf.ByteString) ref;
  }

  /**
   * Field 15 has tag 122.
   */
  public static final int DUTYDESC_FIELD_NUMBER = 15;
  @SuppressWarnings("serial")
  private volatile Object dutyDesc_ = "";
  @Override
  public String getDutyDesc() {
    Object ref = dutyDesc_;
    if (ref instanceof String) {
      return (String) ref;
    }
    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
    dutyDesc_ = s;
    return s;
  }

  @Override
  public com.google.protobuf.ByteString getDutyDescBytes() {
    Object ref = dutyDesc_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      dutyDesc_ = b;
      return b;
    }
    return (com.google.protobuf.ByteString) ref;
  }

  /**
   * Field 16 has tag 130, which is above 127, so its tag takes two varint bytes on the wire.
   */
  public static final int GENDER_FIELD_NUMBER = 16;
  @SuppressWarnings("serial")
  private volatile Object gender_ = "";
  @Override
  public String getGender() {
    Object ref = gender_;
    if (ref instanceof String) {
      return (String) ref;
    }
    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
    gender_ = s;
    return s;
  }

  @Override
  public com.google.protobuf.ByteString getGenderBytes() {
    Object ref = gender_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      gender_ = b;
      return b;
    }
    return (com.google.protobuf.ByteString) ref;
  }

  /**
   * Field 17 has tag 17*8+2 = 138, which also takes two bytes.
   */
  public static final int NICKNAMEEFFECT_FIELD_NUMBER = 17;
  @SuppressWarnings("serial")
  private volatile Object nicknameEffect_ = "";
  @Override
  public String getNicknameEffect() {
    Object ref = nicknameEffect_;
    if (ref instanceof String) {
      return (String) ref;
    }
    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
    nicknameEffect_ = s;
    return s;
  }

  @Override
  public com.google.protobuf.ByteString getNicknameEffectBytes() {
    Object ref = nicknameEffect_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      nicknameEffect_ = b;
      return b;
    }
    return (com.google.protobuf.ByteString) ref;
  }

  private byte memoizedIsInitialized = -1;

  /**
   * memoizedIsInitialized is only ever set to 1, because no field is checked, so build never fails
   * on this check.
   */
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
    if (uid_ != 0L) {
      output.writeInt64(1, uid_);
    }
    if (groupId_ != 0L) {
      output.writeInt64(2, groupId_);
    }
    if (roleFlg_ != 0) {
      output.writeInt32(3, roleFlg_);
    }
    if (noiseStrategy_ != 0) {
      output.writeInt32(4, noiseStrategy_);
    }
    // isStringEmpty and writeString accept either stored form, so writing works from bytes or text
    // without a getter having been called first.
    if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(nickname_)) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 5, nickname_);
    }
    if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(avatar_)) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 6, avatar_);
    }
    if (status_ != 0) {
      output.writeInt32(7, status_);
    }
    if (invalid_ != 0) {
      output.writeInt32(8, invalid_);
    }
    if (memberLevel_ != 0) {
      output.writeInt32(9, memberLevel_);
    }
    if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(headDressString_)) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 10, headDressString_);
    }
    if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(usernamePattern_)) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 11, usernamePattern_);
    }
    if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(groupTagInfoList_)) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 12, groupTagInfoList_);
    }
    if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(lastTalkTime_)) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 13, lastTalkTime_);
    }
    if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(disableTalk_)) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 14, disableTalk_);
    }
    if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(dutyDesc_)) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 15, dutyDesc_);
    }
    // Fields 16 and 17 are written with two-byte tags, which computeStringSize also counts.
    if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(gender_)) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 16, gender_);
    }
    if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(nicknameEffect_)) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 17, nicknameEffect_);
    }
    // Unknown fields kept from parsing are appended last, so data from fields this type does not
    // know survives a round trip.
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 means not yet computed; after the first call the stored length is returned at once.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (uid_ != 0L) {
      size += com.google.protobuf.CodedOutputStream.computeInt64Size(1, uid_);
    }
    if (groupId_ != 0L) {
      size += com.google.protobuf.CodedOutputStream.computeInt64Size(2, groupId_);
    }
    if (roleFlg_ != 0) {
      // A negative int32 is sign-extended to ten varint bytes, so roleFlg -1 costs 1 + 10 = 11
      // bytes and roleFlg 3 costs 1 + 1 = 2.
      size += com.google.protobuf.CodedOutputStream.computeInt32Size(3, roleFlg_);
    }
    if (noiseStrategy_ != 0) {
      size += com.google.protobuf.CodedOutputStream.computeInt32Size(4, noiseStrategy_);
    }
    if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(nickname_)) {
      // The size is tag, varint length and then UTF-8 bytes: nickname "abc" gives 1 + 1 + 3 = 5
      // bytes.
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(5, nickname_);
    }
    if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(avatar_)) {
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(6, avatar_);
    }
    if (status_ != 0) {
      size += com.google.protobuf.CodedOutputStream.computeInt32Size(7, status_);
    }
    if (invalid_ != 0) {
      size += com.google.protobuf.CodedOutputStream.computeInt32Size(8, invalid_);
    }
    if (memberLevel_ != 0) {
      size += com.google.protobuf.CodedOutputStream.computeInt32Size(9, memberLevel_);
    }
    if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(headDressString_)) {
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(10, headDressString_);
    }
    if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(usernamePattern_)) {
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(11, usernamePattern_);
    }
    if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(groupTagInfoList_)) {
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(12, groupTagInfoList_);
    }
    if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(lastTalkTime_)) {
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(13, lastTalkTime_);
    }
    if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(disableTalk_)) {
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(14, disableTalk_);
    }
    if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(dutyDesc_)) {
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(15, dutyDesc_);
    }
    if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(gender_)) {
      // A two-byte tag applies here: gender "ab" gives 2 + 1 + 2 = 5 bytes.
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(16, gender_);
    }
    if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(nicknameEffect_)) {
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(17, nicknameEffect_);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof GroupMemberRecord)) {
      return super.equals(obj);
    }
    GroupMemberRecord other = (GroupMemberRecord) obj;

    if (getUid() != other.getUid()) return false;
    if (getGroupId() != other.getGroupId()) return false;
    if (getRoleFlg() != other.getRoleFlg()) return false;
    if (getNoiseStrategy() != other.getNoiseStrategy()) return false;
    if (!getNickname().equals(other.getNickname())) return false;
    if (!getAvatar().equals(other.getAvatar())) return false;
    if (getStatus() != other.getStatus()) return false;
    if (getInvalid() != other.getInvalid()) return false;
    if (getMemberLevel() != other.getMemberLevel()) return false;
    if (!getHeadDressString().equals(other.getHeadDressString())) return false;
    if (!getUsernamePattern().equals(other.getUsernamePattern())) return false;
    if (!getGroupTagInfoList().equals(other.getGroupTagInfoList())) return false;
    if (!getLastTalkTime().equals(other.getLastTalkTime())) return false;
    if (!getDisableTalk().equals(other.getDisableTalk())) return false;
    if (!getDutyDesc().equals(other.getDutyDesc())) return false;
    if (!getGender().equals(other.getGender())) return false;
    if (!getNicknameEffect().equals(other.getNicknameEffect())) return false;
    return getUnknownFields().equals(other.getUnknownFields());
  }

  @Override
  public int hashCode() {
    // A value of 0 means the hash is not yet cached, so a hash that really is 0 is recomputed each
    // time.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Starts at 41, mixes in the descriptor, then for each field multiplies by 37 and adds the
    // field number, multiplies by 53 and adds the value's hash, and finishes with the unknown
    // fields. Equal messages therefore hash alike.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + UID_FIELD_NUMBER;
    // hashLong folds the 64-bit id into an int before it is mixed in.
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(getUid());
    hash = (37 * hash) + GROUPID_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(getGroupId());
    hash = (37 * hash) + ROLEFLG_FIELD_NUMBER;
    hash = (53 * hash) + getRoleFlg();
    hash = (37 * hash) + NOISESTRATEGY_FIELD_NUMBER;
    hash = (53 * hash) + getNoiseStrategy();
    hash = (37 * hash) + NICKNAME_FIELD_NUMBER;
    // String fields hash their decoded text, which matches equals comparing decoded text.
    hash = (53 * hash) + getNickname().hashCode();
    hash = (37 * hash) + AVATAR_FIELD_NUMBER;
    hash = (53 * hash) + getAvatar().hashCode();
    hash = (37 * hash) + STATUS_FIELD_NUMBER;
    hash = (53 * hash) + getStatus();
    hash = (37 * hash) + INVALID_FIELD_NUMBER;
    hash = (53 * hash) + getInvalid();
    hash = (37 * hash) + MEMBERLEVEL_FIELD_NUMBER;
    hash = (53 * hash) + getMemberLevel();
    hash = (37 * hash) + HEADDRESSSTRING_FIELD_NUMBER;
    hash = (53 * hash) + getHeadDressString().hashCode();
    hash = (37 * hash) + USERNAMEPATTERN_FIELD_NUMBER;
    hash = (53 * hash) + getUsernamePattern().hashCode();
    hash = (37 * hash) + GROUPTAGINFOLIST_FIELD_NUMBER;
    hash = (53 * hash) + getGroupTagInfoList().hashCode();
    hash = (37 * hash) + LASTTALKTIME_FIELD_NUMBER;
    hash = (53 * hash) + getLastTalkTime().hashCode();
    hash = (37 * hash) + DISABLETALK_FIELD_NUMBER;
    hash = (53 * hash) + getDisableTalk().hashCode();
    hash = (37 * hash) + DUTYDESC_FIELD_NUMBER;
    hash = (53 * hash) + getDutyDesc().hashCode();
    hash = (37 * hash) + GENDER_FIELD_NUMBER;
    hash = (53 * hash) + getGender().hashCode();
    hash = (37 * hash) + NICKNAMEEFFECT_FIELD_NUMBER;
    hash = (53 * hash) + getNicknameEffect().hashCode();
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Every byte-based overload hands off to PARSER. Malformed input or invalid UTF-8 in a string
   * field fails with InvalidProtocolBufferException.
   */
  public static GroupMemberRecord parseFrom(java.nio.ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static GroupMemberRecord parseFrom(java.nio.ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static GroupMemberRecord parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static GroupMemberRecord parseFrom(com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static GroupMemberRecord parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static GroupMemberRecord parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  /**
   * Stream overloads go through parseWithIOException, so a failure of the stream itself reaches
   * the caller as a plain IOException.
   */
  public static GroupMemberRecord parseFrom(java.io.InputStream input) throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input);
  }

  public static GroupMemberRecord parseFrom(java.io.InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static GroupMemberRecord parseFrom(com.google.protobuf.CodedInputStream input) throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input);
  }

  public static GroupMemberRecord parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Reads a varint length prefix and then one message of that length. It returns null when the
   * stream is already at its end.
   */
  public static GroupMemberRecord parseDelimitedFrom(java.io.InputStream input) throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
  }

  @Override
  public Builder newBuilderForType() {
    return newBuilder();
  }

  public static Builder newBuilder() {
    // Calling toBuilder on DEFAULT_INSTANCE gives a fresh Builder with no merge work.
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static Builder newBuilder(GroupMemberRecord prototype) {
    // Copies only the prototype's non-zero and non-empty fields, plus its unknown fields.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  @Override
  public Builder toBuilder() {
    // Only the default instance skips the merge, since it has nothing to copy.
    return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
    return new Builder(parent);
  }

  /**
   * The setters, clear methods and both mergeFrom methods change these fields in place. build and
   * buildPartial snapshot them into a new message, so the Builder can still be changed afterward.
   */
  public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements GroupMemberRecordOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
      return Information.internal_static_com_zalvotec_proto_information_GroupMemberRecord_descriptor;
    }

    @Override
    protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return Information.internal_static_com_zalvotec_proto_information_GroupMemberRecord_fieldAccessorTable.ensureFieldAccessorsInitialized(GroupMemberRecord.class, Builder.class);
    }

    private Builder() {
    }

    private Builder(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      super(parent);
    }

    private int bitField0_;
    private long uid_;
    private long groupId_;
    private int roleFlg_;
    private int noiseStrategy_;
    /**
     * Builder strings start empty and, like the message's fields, hold either a String or a
     * ByteString. buildPartial passes the object on unchanged.
     */
    private Object nickname_ = "";
    private Object avatar_ = "";
    private int status_;
    private int invalid_;
    private int memberLevel_;
    private Object headDressString_ = "";
    private Object usernamePattern_ = "";
    private Object groupTagInfoList_ = "";
    private Object lastTalkTime_ = "";
    private Object disableTalk_ = "";
    private Object dutyDesc_ = "";
    private Object gender_ = "";
    private Object nicknameEffect_ = "";

    @Override
    public Builder clear() {
      // super.clear also drops unknown fields, and every field returns to 0 or an empty string.
      super.clear();
      bitField0_ = 0;
      uid_ = 0L;
      groupId_ = 0L;
      roleFlg_ = 0;
      noiseStrategy_ = 0;
      nickname_ = "";
      avatar_ = "";
      status_ = 0;
      invalid_ = 0;
      memberLevel_ = 0;
      headDressString_ = "";
      usernamePattern_ = "";
      groupTagInfoList_ = "";
      lastTalkTime_ = "";
      disableTalk_ = "";
      dutyDesc_ = "";
      gender_ = "";
      nicknameEffect_ = "";
      return this;
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
      return Information.internal_static_com_zalvotec_proto_information_GroupMemberRecord_descriptor;
    }

    @Override
    public GroupMemberRecord getDefaultInstanceForType() {
      return GroupMemberRecord.getDefaultInstance();
    }

    @Override
    public GroupMemberRecord build() {
      // isInitialized on the result is always true, so build returns what buildPartial returns.
      GroupMemberRecord result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public GroupMemberRecord buildPartial() {
      // The constructor takes the Builder's unknown fields, and then every field reference is
      // copied. A later setter on the Builder replaces its own reference, so the built message
      // keeps its values.
      GroupMemberRecord result = new GroupMemberRecord(this);
      result.uid_ = uid_;
      result.groupId_ = groupId_;
      result.roleFlg_ = roleFlg_;
      result.noiseStrategy_ = noiseStrategy_;
      result.nickname_ = nickname_;
      result.avatar_ = avatar_;
      result.status_ = status_;
      result.invalid_ = invalid_;
      result.memberLevel_ = memberLevel_;
      result.headDressString_ = headDressString_;
      result.usernamePattern_ = usernamePattern_;
      result.groupTagInfoList_ = groupTagInfoList_;
      result.lastTalkTime_ = lastTalkTime_;
      result.disableTalk_ = disableTalk_;
      result.dutyDesc_ = dutyDesc_;
      result.gender_ = gender_;
      result.nicknameEffect_ = nicknameEffect_;
      onBuilt();
      return result;
    }

    @Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      // A message of the same type takes the direct path below; any other message is merged by
      // reflection in the base class.
      if (other instanceof GroupMemberRecord) {
        return mergeFrom((GroupMemberRecord) other);
      }
      super.mergeFrom(other);
      return this;
    }

    public Builder mergeFrom(GroupMemberRecord other) {
      // The default instance has only zeros and empty strings, so merging it is a no-op.
      if (other == GroupMemberRecord.getDefaultInstance()) return this;
      // Only non-zero values overwrite. A Builder with roleFlg 2 merged with a message holding
      // roleFlg 0 keeps 2, so a merge cannot reset a field to its default.
      if (other.getUid() != 0) {
        setUid(other.getUid());
      }
      if (other.getGroupId() != 0) {
        setGroupId(other.getGroupId());
      }
      if (other.getRoleFlg() != 0) {
        setRoleFlg(other.getRoleFlg());
      }
      if (other.getNoiseStrategy() != 0) {
        setNoiseStrategy(other.getNoiseStrategy());
      }
      // Emptiness is checked through the getter, which may decode other's bytes. The raw field
      // object is then copied, so no encoding happens here, and an empty string in other never
      // clears this Builder's value.
      if (!other.getNickname().isEmpty()) {
        nickname_ = other.nickname_;
        onChanged();
      }
      if (!other.getAvatar().isEmpty()) {
        avatar_ = other.avatar_;
        onChanged();
      }
      if (other.getStatus() != 0) {
        setStatus(other.getStatus());
      }
      if (other.getInvalid() != 0) {
        setInvalid(other.getInvalid());
      }
      if (other.getMemberLevel() != 0) {
        setMemberLevel(other.getMemberLevel());
      }
      if (!other.getHeadDressString().isEmpty()) {
        headDressString_ = other.headDressString_;
        onChanged();
      }
      if (!other.getUsernamePattern().isEmpty()) {
        usernamePattern_ = other.usernamePattern_;
        onChanged();
      }
      if (!other.getGroupTagInfoList().isEmpty()) {
        groupTagInfoList_ = other.groupTagInfoList_;
        onChanged();
      }
      if (!other.getLastTalkTime().isEmpty()) {
        lastTalkTime_ = other.lastTalkTime_;
        onChanged();
      }
      if (!other.getDisableTalk().isEmpty()) {
        disableTalk_ = other.disableTalk_;
        onChanged();
      }
      if (!other.getDutyDesc().isEmpty()) {
        dutyDesc_ = other.dutyDesc_;
        onChanged();
      }
      if (!other.getGender().isEmpty()) {
        gender_ = other.gender_;
        onChanged();
      }
      if (!other.getNicknameEffect().isEmpty()) {
        nicknameEffect_ = other.nicknameEffect_;
        onChanged();
      }
      // Other's unknown fields are added to this Builder's set, not swapped in for it.
      mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
      // A null registry is refused before anything is read.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at the end of input, which ends the loop.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Each case value is field number*8 plus wire type. Scalars are read as varints and
            // overwrite any earlier value for the same field, so the last occurrence wins.
            case 8:
              uid_ = input.readInt64();
              break;
            case 16:
              groupId_ = input.readInt64();
              break;
            case 24:
              roleFlg_ = input.readInt32();
              break;
            case 32:
              noiseStrategy_ = input.readInt32();
              break;
            // readStringRequireUtf8 rejects invalid UTF-8 with InvalidProtocolBufferException, and
            // the value is stored as a decoded String.
            case 42:
              nickname_ = input.readStringRequireUtf8();
              break;
            case 50:
              avatar_ = input.readStringRequireUtf8();
              break;
            case 56:
              status_ = input.readInt32();
              break;
            case 64:
              invalid_ = input.readInt32();
              break;
            case 72:
              memberLevel_ = input.readInt32();
              break;
            case 82:
              headDressString_ = input.readStringRequireUtf8();
              break;
            case 90:
              usernamePattern_ = input.readStringRequireUtf8();
              break;
            case 98:
              groupTagInfoList_ = input.readStringRequireUtf8();
              break;
            case 106:
              lastTalkTime_ = input.readStringRequireUtf8();
              break;
            case 114:
              disableTalk_ = input.readStringRequireUtf8();
              break;
            case 122:
              dutyDesc_ = input.readStringRequireUtf8();
              break;
            // The two-byte tags 130 and 138 are returned by readTag as their full values.
            case 130:
              gender_ = input.readStringRequireUtf8();
              break;
            case 138:
              nicknameEffect_ = input.readStringRequireUtf8();
              break;
            default:
              // Any other tag is kept as an unknown field. A false return, as for an end-group
              // tag, stops the loop.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Restores an I/O error that was wrapped during parsing, so callers see the original
        // IOException.
        throw e.unwrapIOException();
      } finally {
        // Runs even when parsing fails, so a parent builder is told of the fields already read.
        onChanged();
      }
      return this;
    }

    @Override
    public long getUid() {
      return uid_;
    }

    /**
     * Any value is accepted. A value of 0 equals the default, so it is omitted from the serialized
     * form.
     */
    public Builder setUid(long value) {
      uid_ = value;
      onChanged();
      return this;
    }

    public Builder clearUid() {
      uid_ = 0L;
      onChanged();
      return this;
    }

    @Override
    public long getGroupId() {
      return groupId_;
    }

    public Builder setGroupId(long value) {
      groupId_ = value;
      onChanged();
      return this;
    }

    public Builder clearGroupId() {
      groupId_ = 0L;
      onChanged();
      return this;
    }

    @Override
    public int getRoleFlg() {
      return roleFlg_;
    }

    /**
     * Any int is accepted; a negative value serializes as ten varint bytes plus the tag.
     */
    public Builder setRoleFlg(int value) {
      roleFlg_ = value;
      onChanged();
      return this;
    }

    public Builder clearRoleFlg() {
      roleFlg_ = 0;
      onChanged();
      return this;
    }

    @Override
    public int getNoiseStrategy() {
      return noiseStrategy_;
    }

    public Builder setNoiseStrategy(int value) {
      noiseStrategy_ = value;
      onChanged();
      return this;
    }

    public Builder clearNoiseStrategy() {
      noiseStrategy_ = 0;
      onChanged();
      return this;
    }

    @Override
    public String getNickname() {
      Object ref = nickname_;
      // A ByteString left by merging is decoded and the String is stored back, so repeated reads
      // do not decode again.
      if (!(ref instanceof String)) {
        String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
        nickname_ = s;
        return s;
      }
      return (String) ref;
    }

    @Override
    public com.google.protobuf.ByteString getNicknameBytes() {
      Object ref = nickname_;
      // Encodes the String once and keeps the ByteString for later byte reads.
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        nickname_ = b;
        return b;
      }
      return (com.google.protobuf.ByteString) ref;
    }

    /**
     * Null is rejected because the field must always hold a String or a ByteString. An empty
     * string is allowed and behaves the same as clearing.
     */
    public Builder setNickname(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      nickname_ = value;
      onChanged();
      return this;
    }

    public Builder clearNickname() {
      // The default instance's value is the empty string set in the private constructor.
      nickname_ = getDefaultInstance().getNickname();
      onChanged();
      return this;
    }

    @Override
    public String getAvatar() {
      Object ref = avatar_;
      if (!(ref instanceof String)) {
        String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
        avatar_ = s;
        return s;
      }
      return (String) ref;
    }

    @Override
    public com.google.protobuf.ByteString getAvatarBytes() {
      Object ref = avatar_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        avatar_ = b;
        return b;
      }
      return (com.google.protobuf.ByteString) ref;
    }

    /**
     * As with nickname, null throws before the field changes, so the previous value stays in
     * place.
     */
    public Builder setAvatar(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      avatar_ = value;
      onChanged();
      return this;
    }

    public Builder clearAvatar() {
      // Resets to the empty default, which writeTo then skips.
      avatar_ = getDefaultInstance().getAvatar();
      onChanged();
      return this;
    }

    @Override
    public int getStatus() {
      return status_;
    }

    public Builder setStatus(int value) {
      status_ = value;
      onChanged();
      return this;
    }

    public Builder clearStatus() {
      status_ = 0;
      onChanged();
      return this;
    }

    @Override
    public int getInvalid() {
      return invalid_;
    }

    public Builder setInvalid(int value) {
      invalid_ = value;
      onChanged();
      return this;
    }

    public Builder clearInvalid() {
      invalid_ = 0;
      onChanged();
      return this;
    }

    @Override
    public int getMemberLevel() {
      return memberLevel_;
    }

    /**
     * Any int is stored as is; no range is enforced here.
     */
    public Builder setMemberLevel(int value) {
      memberLevel_ = value;
      onChanged();
      return this;
    }

    public Builder clearMemberLevel() {
      memberLevel_ = 0;
      onChanged();
      return this;
    }

    @Override
    public String getHeadDressString() {
      Object ref = headDressString_;
      if (!(ref instanceof String)) {
        String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
        headDressString_ = s;
        return s;
      }
      return (String) ref;
    }

    @Override
    public com.google.protobuf.ByteString getHeadDressStringBytes() {
      Object ref = headDressString_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        headDressString_ = b;
        return b;
      }
      return (com.google.protobuf.ByteString) ref;
    }

    /**
     * The value is stored as given, and this class neither checks nor parses its content.
     */
    public Builder setHeadDressString(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      headDressString_ = value;
      onChanged();
      return this;
    }

    public Builder clearHeadDressString() {
      headDressString_ = getDefaultInstance().getHeadDressString();
      onChanged();
      return this;
    }

    @Override
    public String getUsernamePattern() {
      Object ref = usernamePattern_;
      if (!(ref instanceof String)) {
        String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
        usernamePattern_ = s;
        return s;
      }
      return (String) ref;
    }

    @Override
    public com.google.protobuf.ByteString getUsernamePatternBytes() {
      Object ref = usernamePattern_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        usernamePattern_ = b;
        return b;
      }
      return (com.google.protobuf.ByteString) ref;
    }

    /**
     * The value is kept as plain text; this class does not compile or match it as a pattern.
     */
    public Builder setUsernamePattern(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      usernamePattern_ = value;
      onChanged();
      return this;
    }

    public Builder clearUsernamePattern() {
      usernamePattern_ = getDefaultInstance().getUsernamePattern();
      onChanged();
      return this;
    }

    @Override
    public String getGroupTagInfoList() {
      Object ref = groupTagInfoList_;
      if (!(ref instanceof String)) {
        String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
        groupTagInfoList_ = s;
        return s;
      }
      return (String) ref;
    }

    @Override
    public com.google.protobuf.ByteString getGroupTagInfoListBytes() {
      Object ref = groupTagInfoList_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        groupTagInfoList_ = b;
        return b;
      }
      return (com.google.protobuf.ByteString) ref;
    }

    /**
     * The whole list is one string, and no separator handling happens here.
     */
    public Builder setGroupTagInfoList(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      groupTagInfoList_ = value;
      onChanged();
      return this;
    }

    public Builder clearGroupTagInfoList() {
      groupTagInfoList_ = getDefaultInstance().getGroupTagInfoList();
      onChanged();
      return this;
    }

    @Override
    public String getLastTalkTime() {
      Object ref = lastTalkTime_;
      if (!(ref instanceof String)) {
        String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
        lastTalkTime_ = s;
        return s;
      }
      return (String) ref;
    }

    @Override
    public com.google.protobuf.ByteString getLastTalkTimeBytes() {
      Object ref = lastTalkTime_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        lastTalkTime_ = b;
        return b;
      }
      return (com.google.protobuf.ByteString) ref;
    }

    /**
     * Time text is stored unparsed, so any format the caller uses is kept unchanged.
     */
    public Builder setLastTalkTime(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      lastTalkTime_ = value;
      onChanged();
      return this;
    }

    public Builder clearLastTalkTime() {
      lastTalkTime_ = getDefaultInstance().getLastTalkTime();
      onChanged();
      return this;
    }

    @Override
    public String getDisableTalk() {
      Object ref = disableTalk_;
      if (!(ref instanceof String)) {
        String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
        disableTalk_ = s;
        return s;
      }
      return (String) ref;
    }

    @Override
    public com.google.protobuf.ByteString getDisableTalkBytes() {
      Object ref = disableTalk_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        disableTalk_ = b;
        return b;
      }
      return (com.google.protobuf.ByteString) ref;
    }

    /**
     * The ban state is a free-form string here, and only null is refused.
     */
    public Builder setDisableTalk(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      disableTalk_ = value;
      onChanged();
      return this;
    }

    public Builder clearDisableTalk() {
      disableTalk_ = getDefaultInstance().getDisableTalk();
      onChanged();
      return this;
    }

    @Override
    public String getDutyDesc() {
      Object ref = dutyDesc_;
      if (!(ref instanceof String)) {
        String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
        dutyDesc_ = s;
        return s;
      }
      return (String) ref;
    }

    @Override
    public com.google.protobuf.ByteString getDutyDescBytes() {
      Object ref = dutyDesc_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        dutyDesc_ = b;
        return b;
      }
      return (com.google.protobuf.ByteString) ref;
    }

    /**
     * Null throws, and the empty string acts as no value when written.
     */
    public Builder setDutyDesc(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      dutyDesc_ = value;
      onChanged();
      return this;
    }

    public Builder clearDutyDesc() {
      dutyDesc_ = getDefaultInstance().getDutyDesc();
      onChanged();
      return this;
    }

    @Override
    public String getGender() {
      Object ref = gender_;
      if (!(ref instanceof String)) {
        String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
        gender_ = s;
        return s;
      }
      return (String) ref;
    }

    @Override
    public com.google.protobuf.ByteString getGenderBytes() {
      Object ref = gender_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        gender_ = b;
        return b;
      }
      return (com.google.protobuf.ByteString) ref;
    }

    /**
     * The value is stored as given, with no check against a fixed set of values.
     */
    public Builder setGender(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      gender_ = value;
      onChanged();
      return this;
    }

    public Builder clearGender() {
      gender_ = getDefaultInstance().getGender();
      onChanged();
      return this;
    }

    @Override
    public String getNicknameEffect() {
      Object ref = nicknameEffect_;
      if (!(ref instanceof String)) {
        String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
        nicknameEffect_ = s;
        return s;
      }
      return (String) ref;
    }

    @Override
    public com.google.protobuf.ByteString getNicknameEffectBytes() {
      Object ref = nicknameEffect_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        nicknameEffect_ = b;
        return b;
      }
      return (com.google.protobuf.ByteString) ref;
    }

    /**
     * Null throws; any other string, including an empty one, replaces the current value.
     */
    public Builder setNicknameEffect(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      nicknameEffect_ = value;
      onChanged();
      return this;
    }

    public Builder clearNicknameEffect() {
      // The default instance's empty string restores the field, so it is left out of the output
      // again.
      nicknameEffect_ = getDefaultInstance().getNicknameEffect();
      onChanged();
      return this;
    }

  }

  /**
   * Shared instance with zeros and empty strings. newBuilder, toBuilder and mergeFrom compare
   * against it by identity.
   */
  private static final GroupMemberRecord DEFAULT_INSTANCE = new GroupMemberRecord();

  public static GroupMemberRecord getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Parses by filling a new Builder. On failure the exception carries buildPartial of the fields
   * read before the error, and on success buildPartial is returned directly.
   */
  private static final com.google.protobuf.Parser<GroupMemberRecord> PARSER = new com.google.protobuf.AbstractParser<GroupMemberRecord>() {
    @Override
    public GroupMemberRecord parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (java.io.IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
      }
      return builder.buildPartial();
    }
  };

  /**
   * Gives callers the same shared parser that every parseFrom overload uses.
   */
  public static com.google.protobuf.Parser<GroupMemberRecord> parser() {
    return PARSER;
  }

  @Override
  public com.google.protobuf.Parser<GroupMemberRecord> getParserForType() {
    return PARSER;
  }

  @Override
  public GroupMemberRecord getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }
}
