/*
 * Holds one group record as an immutable protocol-buffer message with twenty-one scalar fields
 * (int32, int64 and UTF-8 strings), plus a nested Builder for assembling or changing one in code.
 * Bytes come in through PARSER, whose parsePartialFrom runs the stream constructor; that
 * constructor reads tag by tag and keeps any field it does not recognise, and every static
 * parseFrom overload and Builder.mergeFrom(CodedInputStream) goes through it. writeTo and
 * getSerializedSize emit only fields whose value is non-zero or non-empty, followed by the kept
 * unknown fields. Each string field is held as an Object that is either a String or a ByteString,
 * and both the message's and the Builder's getters convert it on first use and cache the result.
 * DEFAULT_INSTANCE, with every field zero or empty, is the starting point for newBuilder,
 * toBuilder and the Builder's clear methods.
 */
package com.zalvotec.proto.information;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.Parser;

/**
 * After construction the only writes to an instance are the cached String/ByteString swaps in the
 * getters and the memoized size, hash and initialization flags. Each declared field appears in the
 * stream constructor, writeTo, getSerializedSize, equals, hashCode and the Builder's clear,
 * buildPartial and mergeFrom, and these places must stay in step: a field left out of one of them
 * would drop or mis-size its value on the wire or be ignored by equality.
 */
public final class GroupInfoRecord extends GeneratedMessageV3 implements GroupInfoRecordOrBuilder {
  private static final long serialVersionUID = 0L;
  /**
   * Used only by Builder.buildPartial. The superclass constructor takes over the builder's unknown
   * fields, and buildPartial then copies each declared field into the new instance.
   */
  private GroupInfoRecord(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Sets every string field to the empty string, and numeric fields keep Java's zero. The parsing
   * constructor and DEFAULT_INSTANCE both start here, so a string field that never appears in the
   * input reads as "" rather than null. A null would reach the ByteString branch of a getter and
   * fail there when toStringUtf8 is called.
   */
  private GroupInfoRecord() {
    name_ = "";
    summary_ = "";
    ownerId_ = "";
    avatars_ = "";
    notice_ = "";
    becomeClubUrl_ = "";
    labels_ = "";
    groupApplyJumpUrl_ = "";
    tagList_ = "";
  }

  @Override
  public Object newInstance(UnusedPrivateParameter unused) {
    return new GroupInfoRecord();
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Reads fields from the stream until it ends. Each recognised tag stores one field, and any
   * other tag is kept in unknownFields so that writeTo can emit it again unchanged. A field that
   * is missing keeps the default set by this().
   */
  private GroupInfoRecord(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Must run first: it puts "" into every string field before any tag is read.
    this();
    // A null registry is rejected before any bytes are consumed, so a bad call leaves the stream
    // position untouched.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      // Ends on tag 0, which readTag returns at end of input, or when parseUnknownField returns
      // false, which it does for an end-group tag.
      while (!done) {
        // A tag packs the field number shifted left by three bits with the wire type in the low
        // three bits. For example, field 5 with varint type 0 gives 5 << 3 | 0 = 40.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Java matches switch cases by value, so this default placed before the numbered cases
          // still runs only for tags that none of them match. For example, a field 22 varint (tag
          // 176) is stored as an unknown field, not rejected.
          default: {
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          // Tag 8 is field 1 as a varint (1 << 3 | 0). If the field appears twice, the later value
          // overwrites the earlier one, so the last occurrence in the stream wins; the same holds
          // for every case below.
          case 8: {

            groupId_ = input.readInt64();
            break;
          }
          // Tag 18 is field 2 as length-delimited (2 << 3 | 2). readStringRequireUtf8 throws
          // InvalidProtocolBufferException on malformed UTF-8, so one bad string ends the whole
          // parse, and the catch below then attaches this partly filled record to the exception.
          case 18: {
            String s = input.readStringRequireUtf8();

            name_ = s;
            break;
          }
          case 26: {
            String s = input.readStringRequireUtf8();

            summary_ = s;
            break;
          }
          case 34: {
            String s = input.readStringRequireUtf8();

            ownerId_ = s;
            break;
          }
          // Tag 40 is field 5 as a varint. readInt32 keeps the low 32 bits, so a negative number
          // written as a ten-byte varint comes back as the same negative int.
          case 40: {

            maxUserCount_ = input.readInt32();
            break;
          }
          case 48: {

            grouptype_ = input.readInt32();
            break;
          }
          case 56: {

            chId_ = input.readInt32();
            break;
          }
          case 66: {
            String s = input.readStringRequireUtf8();

            avatars_ = s;
            break;
          }
          case 72: {

            noiseStrategy_ = input.readInt32();
            break;
          }
          case 80: {

            canInvite_ = input.readInt32();
            break;
          }
          case 88: {

            currentUserCount_ = input.readInt32();
            break;
          }
          case 98: {
            String s = input.readStringRequireUtf8();

            notice_ = s;
            break;
          }
          case 104: {

            noticeTime_ = input.readInt32();
            break;
          }
          case 114: {
            String s = input.readStringRequireUtf8();

            becomeClubUrl_ = s;
            break;
          }
          case 120: {

            dissolve_ = input.readInt32();
            break;
          }
          // Tag 130 is field 16 as length-delimited (16 << 3 | 2 = 130). Because 130 is above 127,
          // this tag takes two bytes on the wire, as do all the tags from here down.
          case 130: {
            String s = input.readStringRequireUtf8();

            labels_ = s;
            break;
          }
          case 136: {

            isInGroup_ = input.readInt32();
            break;
          }
          // Tag 144 is field 18 as a varint (18 << 3 = 144), read as a full 64-bit value like
          // field 1.
          case 144: {

            groupCode_ = input.readInt64();
            break;
          }
          case 154: {
            String s = input.readStringRequireUtf8();

            groupApplyJumpUrl_ = s;
            break;
          }
          case 160: {

            enable_ = input.readInt32();
            break;
          }
          // Tag 170 is field 21 as length-delimited (21 << 3 | 2 = 170), the highest field this
          // record knows. Any higher number goes to the default branch.
          case 170: {
            String s = input.readStringRequireUtf8();

            tagList_ = s;
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled record to the exception, so callers such as
      // Builder.mergeFrom(CodedInputStream) can still merge the fields read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      // Any other I/O failure is wrapped so that this constructor only ever throws
      // InvalidProtocolBufferException, and it carries the same partial record.
      throw new InvalidProtocolBufferException(e)
          .setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure alike, so even a record attached to an exception has a
      // built, non-null unknown-field set.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
  getDescriptor() {
    // The descriptor lives in the Information class's static data. Reflection-based calls such as
    // setField(FieldDescriptor, Object) depend on it.
    return Information.internal_static_com_zalvotec_proto_information_GroupInfoRecord_descriptor;
  }

  @Override
  public FieldAccessorTable
      internalGetFieldAccessorTable() {
    // ensureFieldAccessorsInitialized binds this class and its Builder to the shared accessor
    // table the first time reflection needs them, and returns the same table on later calls.
    return Information.internal_static_com_zalvotec_proto_information_GroupInfoRecord_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            GroupInfoRecord.class, Builder.class);
  }

  /**
   * Field-number constants equal the numbers in the tags above; hashCode mixes them in so that
   * equal values in different fields hash differently.
   */
  public static final int GROUPID_FIELD_NUMBER = 1;
  /**
   * Holds 0 when field 1 was absent, and writeTo also skips it at 0, so "absent" and "zero" cannot
   * be told apart.
   */
  private long groupId_;
  /**
   * <code>int64 groupId = 1;</code>
   */
  public long getGroupId() {
    return groupId_;
  }

  public static final int NAME_FIELD_NUMBER = 2;
  /**
   * Holds either a String or a ByteString. Parsing stores a String, while a Builder may pass on a
   * ByteString from setNameBytes. volatile makes a cached swap made by one thread visible to
   * others. Two threads racing here may each convert once, but both forms carry the same text.
   */
  private volatile Object name_;
  /**
   * <pre>
   *群组名字
   * </pre>
   *
   * <code>string name = 2;</code>
   */
  public String getName() {
    // When the field holds a ByteString, this decodes it once and replaces the field with the
    // String, so later calls return directly. The string getters for fields 3, 4, 8, 12, 14, 16,
    // 19 and 21 follow the same pattern.
    Object ref = name_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      name_ = s;
      return s;
    }
  }
  /**
   * <pre>
   *群组名字
   * </pre>
   *
   * <code>string name = 2;</code>
   */
  public ByteString
      getNameBytes() {
    // The reverse of getName: a String is encoded to UTF-8 once and the field then holds the
    // ByteString. Alternating calls to getName and getNameBytes therefore convert again each time
    // the form switches.
    Object ref = name_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      name_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int SUMMARY_FIELD_NUMBER = 3;
  private volatile Object summary_;
  /**
   * <code>string summary = 3;</code>
   */
  public String getSummary() {
    Object ref = summary_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      summary_ = s;
      return s;
    }
  }
  /**
   * <code>string summary = 3;</code>
   */
  public ByteString
      getSummaryBytes() {
    Object ref = summary_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      summary_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int OWNERID_FIELD_NUMBER = 4;
  private volatile Object ownerId_;
  /**
   * <pre>
   *群主的id
   * </pre>
   *
   * <code>string ownerId = 4;</code>
   */
  public String getOwnerId() {
    Object ref = ownerId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      ownerId_ = s;
      return s;
    }
  }
  /**
   * <pre>
   *群主的id
   * </pre>
   *
   * <code>string ownerId = 4;</code>
   */
  public ByteString
      getOwnerIdBytes() {
    Object ref = ownerId_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      ownerId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int MAXUSERCOUNT_FIELD_NUMBER = 5;
  /**
   * Any int32 is accepted, including negatives; nothing here checks it against currentUserCount.
   */
  private int maxUserCount_;
  /**
   * <pre>
   *群最大人数
   * </pre>
   *
   * <code>int32 maxUserCount = 5;</code>
   */
  public int getMaxUserCount() {
    return maxUserCount_;
  }

  public static final int GROUPTYPE_FIELD_NUMBER = 6;
  private int grouptype_;
  /**
   * <code>int32 grouptype = 6;</code>
   */
  public int getGrouptype() {
    return grouptype_;
  }

  public static final int CHID_FIELD_NUMBER = 7;
  private int chId_;
  /**
   * <code>int32 chId = 7;</code>
   */
  public int getChId() {
    return chId_;
  }

  public static final int AVATARS_FIELD_NUMBER = 8;
  private volatile Object avatars_;
  /**
   * <code>string avatars = 8;</code>
   */
  public String getAvatars() {
    Object ref = avatars_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      avatars_ = s;
      return s;
    }
  }
  /**
   * <code>string avatars = 8;</code>
   */
  public ByteString
      getAvatarsBytes() {
    Object ref = avatars_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      avatars_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int NOISESTRATEGY_FIELD_NUMBER = 9;
  private int noiseStrategy_;
  /**
   * <code>int32 noiseStrategy = 9;</code>
   */
  public int getNoiseStrategy() {
    return noiseStrategy_;
  }

  public static final int CANINVITE_FIELD_NUMBER = 10;
  private int canInvite_;
  /**
   * <code>int32 canInvite = 10;</code>
   */
  public int getCanInvite() {
    return canInvite_;
  }

  public static final int CURRENTUSERCOUNT_FIELD_NUMBER = 11;
  /**
   * Stored and compared independently of maxUserCount_; no relation between the two is enforced in
   * this class.
   */
  private int currentUserCount_;
  /**
   * <pre>
   *当前人数
   * </pre>
   *
   * <code>int32 currentUserCount = 11;</code>
   */
  public int getCurrentUserCount() {
    return currentUserCount_;
  }

  public static final int NOTICE_FIELD_NUMBER = 12;
  private volatile Object notice_;
  /**
   * <code>string notice = 12;</code>
   */
  public String getNotice() {
    Object ref = notice_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      notice_ = s;
      return s;
    }
  }
  /**
   * <code>string notice = 12;</code>
   */
  public ByteString
      getNoticeBytes() {
    Object ref = notice_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      notice_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int NOTICETIME_FIELD_NUMBER = 13;
  private int noticeTime_;
  /**
   * <code>int32 noticeTime = 13;</code>
   */
  public int getNoticeTime() {
    return noticeTime_;
  }

  public static final int BECOMECLUBURL_FIELD_NUMBER = 14;
  private volatile Object becomeClubUrl_;
  /**
   * <code>string becomeClubUrl = 14;</code>
   */
  public String getBecomeClubUrl() {
    Object ref = becomeClubUrl_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      becomeClubUrl_ = s;
      return s;
    }
  }
  /**
   * <code>string becomeClubUrl = 14;</code>
   */
  public ByteString
      getBecomeClubUrlBytes() {
    Object ref = becomeClubUrl_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      becomeClubUrl_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int DISSOLVE_FIELD_NUMBER = 15;
  private int dissolve_;
  /**
   * <code>int32 dissolve = 15;</code>
   */
  public int getDissolve() {
    return dissolve_;
  }

  public static final int LABELS_FIELD_NUMBER = 16;
  private volatile Object labels_;
  /**
   * <pre>
   *群标签
   * </pre>
   *
   * <code>string labels = 16;</code>
   */
  public String getLabels() {
    Object ref = labels_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      labels_ = s;
      return s;
    }
  }
  /**
   * <pre>
   *群标签
   * </pre>
   *
   * <code>string labels = 16;</code>
   */
  public ByteString
      getLabelsBytes() {
    Object ref = labels_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      labels_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int ISINGROUP_FIELD_NUMBER = 17;
  private int isInGroup_;
  /**
   * <code>int32 isInGroup = 17;</code>
   */
  public int getIsInGroup() {
    return isInGroup_;
  }

  public static final int GROUPCODE_FIELD_NUMBER = 18;
  /**
   * Second int64 field, handled like groupId_: zero is not written and reads back as zero.
   */
  private long groupCode_;
  /**
   * <code>int64 groupCode = 18;</code>
   */
  public long getGroupCode() {
    return groupCode_;
  }

  public static final int GROUPAPPLYJUMPURL_FIELD_NUMBER = 19;
  private volatile Object groupApplyJumpUrl_;
  /**
   * <code>string groupApplyJumpUrl = 19;</code>
   */
  public String getGroupApplyJumpUrl() {
    Object ref = groupApplyJumpUrl_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      groupApplyJumpUrl_ = s;
      return s;
    }
  }
  /**
   * <code>string groupApplyJumpUrl = 19;</code>
   */
  public ByteString
      getGroupApplyJumpUrlBytes() {
    Object ref = groupApplyJumpUrl_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      groupApplyJumpUrl_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int ENABLE_FIELD_NUMBER = 20;
  private int enable_;
  /**
   * <code>int32 enable = 20;</code>
   */
  public int getEnable() {
    return enable_;
  }

  public static final int TAGLIST_FIELD_NUMBER = 21;
  /**
   * Highest-numbered field; same String/ByteString handling as name_.
   */
  private volatile Object tagList_;
  /**
   * <code>string tagList = 21;</code>
   */
  public String getTagList() {
    Object ref = tagList_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      tagList_ = s;
      return s;
    }
  }
  /**
   * <code>string tagList = 21;</code>
   */
  public ByteString
      getTagListBytes() {
    Object ref = tagList_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      tagList_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * -1 means not yet computed, 1 means initialized and 0 means not initialized. This record
   * declares no required fields, so the value 0 is never stored.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    // Once 1 is cached, later calls return at once.
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // No checks are needed, so the first call caches 1 and every call returns true.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws java.io.IOException {
    // Fields go out in ascending field-number order, and each is skipped when it holds 0 or "". A
    // record whose fields are all default therefore writes only its unknown fields, and if there
    // are none it writes zero bytes.
    if (groupId_ != 0L) {
      output.writeInt64(1, groupId_);
    }
    // isStringEmpty accepts either stored form, so writing does not force a ByteString to be
    // decoded into a String.
    if (!GeneratedMessageV3.isStringEmpty(name_)) {
      GeneratedMessageV3.writeString(output, 2, name_);
    }
    if (!GeneratedMessageV3.isStringEmpty(summary_)) {
      GeneratedMessageV3.writeString(output, 3, summary_);
    }
    if (!GeneratedMessageV3.isStringEmpty(ownerId_)) {
      GeneratedMessageV3.writeString(output, 4, ownerId_);
    }
    if (maxUserCount_ != 0) {
      output.writeInt32(5, maxUserCount_);
    }
    if (grouptype_ != 0) {
      output.writeInt32(6, grouptype_);
    }
    if (chId_ != 0) {
      output.writeInt32(7, chId_);
    }
    if (!GeneratedMessageV3.isStringEmpty(avatars_)) {
      GeneratedMessageV3.writeString(output, 8, avatars_);
    }
    if (noiseStrategy_ != 0) {
      output.writeInt32(9, noiseStrategy_);
    }
    if (canInvite_ != 0) {
      output.writeInt32(10, canInvite_);
    }
    if (currentUserCount_ != 0) {
      output.writeInt32(11, currentUserCount_);
    }
    if (!GeneratedMessageV3.isStringEmpty(notice_)) {
      GeneratedMessageV3.writeString(output, 12, notice_);
    }
    if (noticeTime_ != 0) {
      output.writeInt32(13, noticeTime_);
    }
    if (!GeneratedMessageV3.isStringEmpty(becomeClubUrl_)) {
      GeneratedMessageV3.writeString(output, 14, becomeClubUrl_);
    }
    if (dissolve_ != 0) {
      output.writeInt32(15, dissolve_);
    }
    if (!GeneratedMessageV3.isStringEmpty(labels_)) {
      GeneratedMessageV3.writeString(output, 16, labels_);
    }
    if (isInGroup_ != 0) {
      output.writeInt32(17, isInGroup_);
    }
    if (groupCode_ != 0L) {
      output.writeInt64(18, groupCode_);
    }
    if (!GeneratedMessageV3.isStringEmpty(groupApplyJumpUrl_)) {
      GeneratedMessageV3.writeString(output, 19, groupApplyJumpUrl_);
    }
    if (enable_ != 0) {
      output.writeInt32(20, enable_);
    }
    if (!GeneratedMessageV3.isStringEmpty(tagList_)) {
      GeneratedMessageV3.writeString(output, 21, tagList_);
    }
    // Unknown fields kept during parsing are written last, after every known field.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize starts at -1. The first call computes the total and stores it, and later calls
    // reuse it, which works because the fields do not change after construction.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (groupId_ != 0L) {
      // Each size is one tag varint plus the value's encoding. For example, groupId 5 costs 1 + 1
      // = 2 bytes, while groupId -1 costs 1 + 10 = 11 bytes, because a negative varint always
      // takes ten bytes.
      size += CodedOutputStream
        .computeInt64Size(1, groupId_);
    }
    if (!GeneratedMessageV3.isStringEmpty(name_)) {
      size += GeneratedMessageV3.computeStringSize(2, name_);
    }
    if (!GeneratedMessageV3.isStringEmpty(summary_)) {
      size += GeneratedMessageV3.computeStringSize(3, summary_);
    }
    if (!GeneratedMessageV3.isStringEmpty(ownerId_)) {
      size += GeneratedMessageV3.computeStringSize(4, ownerId_);
    }
    if (maxUserCount_ != 0) {
      // int32 negatives are sign-extended to 64 bits before encoding, so maxUserCount -1 also
      // costs 11 bytes. These checks must match writeTo exactly, or an enclosing message's length
      // prefix would disagree with the bytes actually written.
      size += CodedOutputStream
        .computeInt32Size(5, maxUserCount_);
    }
    if (grouptype_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(6, grouptype_);
    }
    if (chId_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(7, chId_);
    }
    if (!GeneratedMessageV3.isStringEmpty(avatars_)) {
      size += GeneratedMessageV3.computeStringSize(8, avatars_);
    }
    if (noiseStrategy_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(9, noiseStrategy_);
    }
    if (canInvite_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(10, canInvite_);
    }
    if (currentUserCount_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(11, currentUserCount_);
    }
    if (!GeneratedMessageV3.isStringEmpty(notice_)) {
      size += GeneratedMessageV3.computeStringSize(12, notice_);
    }
    if (noticeTime_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(13, noticeTime_);
    }
    if (!GeneratedMessageV3.isStringEmpty(becomeClubUrl_)) {
      size += GeneratedMessageV3.computeStringSize(14, becomeClubUrl_);
    }
    if (dissolve_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(15, dissolve_);
    }
    if (!GeneratedMessageV3.isStringEmpty(labels_)) {
      size += GeneratedMessageV3.computeStringSize(16, labels_);
    }
    if (isInGroup_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(17, isInGroup_);
    }
    if (groupCode_ != 0L) {
      // Field 18's tag (144) needs two bytes, so groupCode 7 costs 2 + 1 = 3 bytes.
      size += CodedOutputStream
        .computeInt64Size(18, groupCode_);
    }
    if (!GeneratedMessageV3.isStringEmpty(groupApplyJumpUrl_)) {
      size += GeneratedMessageV3.computeStringSize(19, groupApplyJumpUrl_);
    }
    if (enable_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(20, enable_);
    }
    if (!GeneratedMessageV3.isStringEmpty(tagList_)) {
      size += GeneratedMessageV3.computeStringSize(21, tagList_);
    }
    // Adds the size of the unknown fields that writeTo appends last; leaving this out would make
    // the reported size short by exactly that amount.
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    // The identity check is a shortcut; the field-by-field comparison below would reach the same
    // answer more slowly.
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof GroupInfoRecord)) {
      // Other types go to the superclass comparison, which is based on descriptors and field
      // values, so a different message type with the same fields is not equal just because its
      // values match.
      return super.equals(obj);
    }
    GroupInfoRecord other = (GroupInfoRecord) obj;

    if (getGroupId()
        != other.getGroupId()) return false;
    // Compares through the getters, so a record holding a ByteString and one holding a String with
    // the same text are equal; the getter may swap the cached form as a side effect.
    if (!getName()
        .equals(other.getName())) return false;
    if (!getSummary()
        .equals(other.getSummary())) return false;
    if (!getOwnerId()
        .equals(other.getOwnerId())) return false;
    if (getMaxUserCount()
        != other.getMaxUserCount()) return false;
    if (getGrouptype()
        != other.getGrouptype()) return false;
    if (getChId()
        != other.getChId()) return false;
    if (!getAvatars()
        .equals(other.getAvatars())) return false;
    if (getNoiseStrategy()
        != other.getNoiseStrategy()) return false;
    if (getCanInvite()
        != other.getCanInvite()) return false;
    if (getCurrentUserCount()
        != other.getCurrentUserCount()) return false;
    if (!getNotice()
        .equals(other.getNotice())) return false;
    if (getNoticeTime()
        != other.getNoticeTime()) return false;
    if (!getBecomeClubUrl()
        .equals(other.getBecomeClubUrl())) return false;
    if (getDissolve()
        != other.getDissolve()) return false;
    if (!getLabels()
        .equals(other.getLabels())) return false;
    if (getIsInGroup()
        != other.getIsInGroup()) return false;
    if (getGroupCode()
        != other.getGroupCode()) return false;
    if (!getGroupApplyJumpUrl()
        .equals(other.getGroupApplyJumpUrl())) return false;
    if (getEnable()
        != other.getEnable()) return false;
    if (!getTagList()
        .equals(other.getTagList())) return false;
    // Unknown fields count too: two records with the same known fields but different unrecognised
    // extra fields are not equal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 means "not computed". A record whose hash really works out to 0 is recomputed on every
    // call, with the same result.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 779;
    // Mixing in the descriptor's hash makes records of other message types with identical field
    // values hash differently.
    hash = (37 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + GROUPID_FIELD_NUMBER;
    // Each field contributes its number times 37 and then its value times 53. Internal.hashLong
    // folds the 64-bit groupId into an int; ints are added as they are.
    hash = (53 * hash) + Internal.hashLong(
        getGroupId());
    hash = (37 * hash) + NAME_FIELD_NUMBER;
    hash = (53 * hash) + getName().hashCode();
    hash = (37 * hash) + SUMMARY_FIELD_NUMBER;
    hash = (53 * hash) + getSummary().hashCode();
    hash = (37 * hash) + OWNERID_FIELD_NUMBER;
    hash = (53 * hash) + getOwnerId().hashCode();
    hash = (37 * hash) + MAXUSERCOUNT_FIELD_NUMBER;
    hash = (53 * hash) + getMaxUserCount();
    hash = (37 * hash) + GROUPTYPE_FIELD_NUMBER;
    hash = (53 * hash) + getGrouptype();
    hash = (37 * hash) + CHID_FIELD_NUMBER;
    hash = (53 * hash) + getChId();
    hash = (37 * hash) + AVATARS_FIELD_NUMBER;
    hash = (53 * hash) + getAvatars().hashCode();
    hash = (37 * hash) + NOISESTRATEGY_FIELD_NUMBER;
    hash = (53 * hash) + getNoiseStrategy();
    hash = (37 * hash) + CANINVITE_FIELD_NUMBER;
    hash = (53 * hash) + getCanInvite();
    hash = (37 * hash) + CURRENTUSERCOUNT_FIELD_NUMBER;
    hash = (53 * hash) + getCurrentUserCount();
    hash = (37 * hash) + NOTICE_FIELD_NUMBER;
    hash = (53 * hash) + getNotice().hashCode();
    hash = (37 * hash) + NOTICETIME_FIELD_NUMBER;
    hash = (53 * hash) + getNoticeTime();
    hash = (37 * hash) + BECOMECLUBURL_FIELD_NUMBER;
    hash = (53 * hash) + getBecomeClubUrl().hashCode();
    hash = (37 * hash) + DISSOLVE_FIELD_NUMBER;
    hash = (53 * hash) + getDissolve();
    hash = (37 * hash) + LABELS_FIELD_NUMBER;
    hash = (53 * hash) + getLabels().hashCode();
    hash = (37 * hash) + ISINGROUP_FIELD_NUMBER;
    hash = (53 * hash) + getIsInGroup();
    hash = (37 * hash) + GROUPCODE_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getGroupCode());
    hash = (37 * hash) + GROUPAPPLYJUMPURL_FIELD_NUMBER;
    hash = (53 * hash) + getGroupApplyJumpUrl().hashCode();
    hash = (37 * hash) + ENABLE_FIELD_NUMBER;
    hash = (53 * hash) + getEnable();
    hash = (37 * hash) + TAGLIST_FIELD_NUMBER;
    hash = (53 * hash) + getTagList().hashCode();
    // Unknown fields are mixed in last, matching equals, which also compares them.
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static GroupInfoRecord parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    // Each parseFrom overload hands the data to PARSER, which builds through the stream
    // constructor. Malformed input throws InvalidProtocolBufferException, and the overloads taking
    // an extension registry pass it on.
    return PARSER.parseFrom(data);
  }
  public static GroupInfoRecord parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static GroupInfoRecord parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static GroupInfoRecord parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static GroupInfoRecord parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static GroupInfoRecord parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static GroupInfoRecord parseFrom(InputStream input)
      throws java.io.IOException {
    // InputStream variants go through parseWithIOException, so a plain read failure reaches the
    // caller as an IOException, not wrapped as a protocol error.
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }
  public static GroupInfoRecord parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static GroupInfoRecord parseDelimitedFrom(InputStream input)
      throws java.io.IOException {
    // Reads a varint length prefix first and then exactly that many bytes, so several records can
    // be read one after another from the same stream.
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
  }
  public static GroupInfoRecord parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static GroupInfoRecord parseFrom(
      CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }
  public static GroupInfoRecord parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Starts from DEFAULT_INSTANCE, whose toBuilder returns an empty Builder without merging
    // anything.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GroupInfoRecord prototype) {
    // Merging the prototype copies only its non-default fields, which is everything it has, since
    // the builder starts empty.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The identity test skips a pointless merge for the default record. Any other record is copied
    // field by field through mergeFrom.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  public Builder newBuilderForType(
      BuilderParent parent) {
    // The parent receives change notifications from this builder's onChanged calls, so edits show
    // up in an enclosing message's builder.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code com.zalvotec.proto.information.GroupInfoRecord}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      GroupInfoRecordOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      // Same descriptor the message returns, so reflection treats the message and its builder as
      // one type.
      return Information.internal_static_com_zalvotec_proto_information_GroupInfoRecord_descriptor;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Information.internal_static_com_zalvotec_proto_information_GroupInfoRecord_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              GroupInfoRecord.class, Builder.class);
    }

    // Construct using com.zalvotec.proto.information.GroupInfoRecord.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      // Passing the parent to the superclass is what links onChanged notifications to it.
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (GeneratedMessageV3
              .alwaysUseFieldBuilders) {
      }
    }
    @Override
    public Builder clear() {
      // The superclass clears the unknown fields. The lines below reset every declared field to
      // the value DEFAULT_INSTANCE holds, so clear followed by build yields a record equal to the
      // default.
      super.clear();
      groupId_ = 0L;

      name_ = "";

      summary_ = "";

      ownerId_ = "";

      maxUserCount_ = 0;

      grouptype_ = 0;

      chId_ = 0;

      avatars_ = "";

      noiseStrategy_ = 0;

      canInvite_ = 0;

      currentUserCount_ = 0;

      notice_ = "";

      noticeTime_ = 0;

      becomeClubUrl_ = "";

      dissolve_ = 0;

      labels_ = "";

      isInGroup_ = 0;

      groupCode_ = 0L;

      groupApplyJumpUrl_ = "";

      enable_ = 0;

      tagList_ = "";

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return Information.internal_static_com_zalvotec_proto_information_GroupInfoRecord_descriptor;
    }

    @Override
    public GroupInfoRecord getDefaultInstanceForType() {
      return GroupInfoRecord.getDefaultInstance();
    }

    @Override
    public GroupInfoRecord build() {
      // buildPartial makes the record, and isInitialized is then checked. For this type that check
      // always passes, so build and buildPartial give the same result.
      GroupInfoRecord result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public GroupInfoRecord buildPartial() {
      // The private constructor takes the unknown fields, then each field is copied by reference.
      // String fields may move across as either a String or a ByteString, and the new record's
      // getters convert them as needed.
      GroupInfoRecord result = new GroupInfoRecord(this);
      result.groupId_ = groupId_;
      result.name_ = name_;
      result.summary_ = summary_;
      result.ownerId_ = ownerId_;
      result.maxUserCount_ = maxUserCount_;
      result.grouptype_ = grouptype_;
      result.chId_ = chId_;
      result.avatars_ = avatars_;
      result.noiseStrategy_ = noiseStrategy_;
      result.canInvite_ = canInvite_;
      result.currentUserCount_ = currentUserCount_;
      result.notice_ = notice_;
      result.noticeTime_ = noticeTime_;
      result.becomeClubUrl_ = becomeClubUrl_;
      result.dissolve_ = dissolve_;
      result.labels_ = labels_;
      result.isInGroup_ = isInGroup_;
      result.groupCode_ = groupCode_;
      result.groupApplyJumpUrl_ = groupApplyJumpUrl_;
      result.enable_ = enable_;
      result.tagList_ = tagList_;
      // onBuilt tells the superclass that a record has been made from this builder; the builder
      // stays usable afterwards.
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      // This override and the ones down to addRepeatedField only narrow the return type to Builder
      // for chaining, and do what the superclass does. The repeated-field and oneof variants have
      // no declared field to act on here.
      return super.clone();
    }
    @Override
    public Builder setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.setField(field, value);
    }
    @Override
    public Builder clearField(
        Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @Override
    public Builder clearOneof(
        Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    @Override
    public Builder setRepeatedField(
        Descriptors.FieldDescriptor field,
        int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @Override
    public Builder addRepeatedField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.addRepeatedField(field, value);
    }
    @Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      // Another GroupInfoRecord takes the typed path below. Any other message is merged by the
      // superclass through descriptor reflection.
      if (other instanceof GroupInfoRecord) {
        return mergeFrom((GroupInfoRecord)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(GroupInfoRecord other) {
      // Merging the shared default record changes nothing, so it returns at once, without even
      // calling onChanged.
      if (other == GroupInfoRecord.getDefaultInstance()) return this;
      // A field is copied only when it is non-zero or non-empty in other, so merging cannot reset
      // a field to its default. For example, with groupId 9 here and 0 in other, 9 stays; with 4
      // in other, the result is 4.
      if (other.getGroupId() != 0L) {
        setGroupId(other.getGroupId());
      }
      if (!other.getName().isEmpty()) {
        // The raw field is copied, so whatever form other holds, String or ByteString, is kept
        // without converting it. The isEmpty test above goes through the getter and may convert
        // other's cached form.
        name_ = other.name_;
        onChanged();
      }
      if (!other.getSummary().isEmpty()) {
        summary_ = other.summary_;
        onChanged();
      }
      if (!other.getOwnerId().isEmpty()) {
        ownerId_ = other.ownerId_;
        onChanged();
      }
      if (other.getMaxUserCount() != 0) {
        setMaxUserCount(other.getMaxUserCount());
      }
      if (other.getGrouptype() != 0) {
        setGrouptype(other.getGrouptype());
      }
      if (other.getChId() != 0) {
        setChId(other.getChId());
      }
      if (!other.getAvatars().isEmpty()) {
        avatars_ = other.avatars_;
        onChanged();
      }
      if (other.getNoiseStrategy() != 0) {
        setNoiseStrategy(other.getNoiseStrategy());
      }
      if (other.getCanInvite() != 0) {
        setCanInvite(other.getCanInvite());
      }
      if (other.getCurrentUserCount() != 0) {
        setCurrentUserCount(other.getCurrentUserCount());
      }
      if (!other.getNotice().isEmpty()) {
        notice_ = other.notice_;
        onChanged();
      }
      if (other.getNoticeTime() != 0) {
        setNoticeTime(other.getNoticeTime());
      }
      if (!other.getBecomeClubUrl().isEmpty()) {
        becomeClubUrl_ = other.becomeClubUrl_;
        onChanged();
      }
      if (other.getDissolve() != 0) {
        setDissolve(other.getDissolve());
      }
      if (!other.getLabels().isEmpty()) {
        labels_ = other.labels_;
        onChanged();
      }
      if (other.getIsInGroup() != 0) {
        setIsInGroup(other.getIsInGroup());
      }
      if (other.getGroupCode() != 0L) {
        setGroupCode(other.getGroupCode());
      }
      if (!other.getGroupApplyJumpUrl().isEmpty()) {
        groupApplyJumpUrl_ = other.groupApplyJumpUrl_;
        onChanged();
      }
      if (other.getEnable() != 0) {
        setEnable(other.getEnable());
      }
      if (!other.getTagList().isEmpty()) {
        tagList_ = other.tagList_;
        onChanged();
      }
      // Unknown fields are merged, not replaced, so extras from both sides are kept together.
      this.mergeUnknownFields(other.unknownFields);
      // Notifies a parent even when no field was copied.
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // Nothing is required, so a builder is always ready to build.
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      GroupInfoRecord parsedMessage = null;
      try {
        // parsePartialFrom runs the stream constructor, which reads to the end of the input or to
        // an end-group tag.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On a parse error, the partly read record is recovered from the exception before the
        // exception is rethrown. unwrapIOException rethrows the underlying IOException when an I/O
        // failure caused the error.
        parsedMessage = (GroupInfoRecord) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        // Runs on success and on failure, so fields read before an error are still merged into
        // this builder; a caller that catches the exception sees a partly updated builder.
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * The builder's fields mirror the message's. They are mutable, and each setter calls
     * onChanged.
     */
    private long groupId_ ;
    /**
     * <code>int64 groupId = 1;</code>
     */
    public long getGroupId() {
      return groupId_;
    }
    /**
     * <code>int64 groupId = 1;</code>
     */
    public Builder setGroupId(long value) {
      
      // Any long is accepted, and 0 is the same as clearing, since a zero value is neither
      // serialized nor copied by mergeFrom.
      groupId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int64 groupId = 1;</code>
     */
    public Builder clearGroupId() {
      
      groupId_ = 0L;
      onChanged();
      return this;
    }

    /**
     * Starts as "", matching the message default, so a new builder never holds null here.
     */
    private Object name_ = "";
    /**
     * <pre>
     *群组名字
     * </pre>
     *
     * <code>string name = 2;</code>
     */
    public String getName() {
      // Same caching as the message getter with the test inverted: a ByteString is decoded once
      // and stored back as a String.
      Object ref = name_;
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        name_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     *群组名字
     * </pre>
     *
     * <code>string name = 2;</code>
     */
    public ByteString
        getNameBytes() {
      // Encodes a String once and keeps the ByteString, which a later build passes straight to the
      // record.
      Object ref = name_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        name_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     *群组名字
     * </pre>
     *
     * <code>string name = 2;</code>
     */
    public Builder setName(
        String value) {
      // null is rejected with NullPointerException; to reset the field, use clearName or set "".
      if (value == null) {
    throw new NullPointerException();
  }
  
      name_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *群组名字
     * </pre>
     *
     * <code>string name = 2;</code>
     */
    public Builder clearName() {
      
      // Reads the default record's value ("") rather than a literal, so clearing always agrees
      // with DEFAULT_INSTANCE.
      name_ = getDefaultInstance().getName();
      onChanged();
      return this;
    }
    /**
     * <pre>
     *群组名字
     * </pre>
     *
     * <code>string name = 2;</code>
     */
    public Builder setNameBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
      // The bytes are checked as UTF-8 before they are stored, so the record's getName can decode
      // them later; malformed bytes throw here, and the field keeps its old value.
      checkByteStringIsUtf8(value);
      
      name_ = value;
      onChanged();
      return this;
    }

    private Object summary_ = "";
    /**
     * <code>string summary = 3;</code>
     */
    public String getSummary() {
      Object ref = summary_;
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        summary_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string summary = 3;</code>
     */
    public ByteString
        getSummaryBytes() {
      Object ref = summary_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        summary_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string summary = 3;</code>
     */
    public Builder setSummary(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      summary_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string summary = 3;</code>
     */
    public Builder clearSummary() {
      
      summary_ = getDefaultInstance().getSummary();
      onChanged();
      return this;
    }
    /**
     * <code>string summary = 3;</code>
     */
    public Builder setSummaryBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
      checkByteStringIsUtf8(value);
      
      summary_ = value;
      onChanged();
      return this;
    }

    private Object ownerId_ = "";
    /**
     * <pre>
     *群主的id
     * </pre>
     *
     * <code>string ownerId = 4;</code>
     */
    public String getOwnerId() {
      Object ref = ownerId_;
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        ownerId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     *群主的id
     * </pre>
     *
     * <code>string ownerId = 4;</code>
     */
    public ByteString
        getOwnerIdBytes() {
      Object ref = ownerId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        ownerId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     *群主的id
     * </pre>
     *
     * <code>string ownerId = 4;</code>
     */
    public Builder setOwnerId(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      ownerId_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *群主的id
     * </pre>
     *
     * <code>string ownerId = 4;</code>
     */
    public Builder clearOwnerId() {
      
      ownerId_ = getDefaultInstance().getOwnerId();
      onChanged();
      return this;
    }
    /**
     * <pre>
     *群主的id
     * </pre>
     *
     * <code>string ownerId = 4;</code>
     */
    public Builder setOwnerIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
      checkByteStringIsUtf8(value);
      
      ownerId_ = value;
      onChanged();
      return this;
    }

    private int maxUserCount_ ;
    /**
     * <pre>
     *群最大人数
     * </pre>
     *
     * <code>int32 maxUserCount = 5;</code>
     */
    public int getMaxUserCount() {
      return maxUserCount_;
    }
    /**
     * <pre>
     *群最大人数
     * </pre>
     *
     * <code>int32 maxUserCount = 5;</code>
     */
    public Builder setMaxUserCount(int value) {
      
      // No range check: a negative count is stored and later costs ten bytes plus its tag on the
      // wire.
      maxUserCount_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *群最大人数
     * </pre>
     *
     * <code>int32 maxUserCount = 5;</code>
     */
    public Builder clearMaxUserCount() {
      
      maxUserCount_ = 0;
      onChanged();
      return this;
    }

    private int grouptype_ ;
    /**
     * <code>int32 grouptype = 6;</code>
     */
    public int getGrouptype() {
      return grouptype_;
    }
    /**
     * <code>int32 grouptype = 6;</code>
     */
    public Builder setGrouptype(int value) {
      
      grouptype_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 grouptype = 6;</code>
     */
    public Builder clearGrouptype() {
      
      grouptype_ = 0;
      onChanged();
      return this;
    }

    private int chId_ ;
    /**
     * <code>int32 chId = 7;</code>
     */
    public int getChId() {
      return chId_;
    }
    /**
     * <code>int32 chId = 7;</code>
     */
    public Builder setChId(int value) {
      
      chId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 chId = 7;</code>
     */
    public Builder clearChId() {
      
      chId_ = 0;
      onChanged();
      return this;
    }

    private Object avatars_ = "";
    /**
     * <code>string avatars = 8;</code>
     */
    public String getAvatars() {
      Object ref = avatars_;
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        avatars_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string avatars = 8;</code>
     */
    public ByteString
        getAvatarsBytes() {
      Object ref = avatars_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        avatars_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string avatars = 8;</code>
     */
    public Builder setAvatars(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      avatars_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string avatars = 8;</code>
     */
    public Builder clearAvatars() {
      
      // Same reset-to-default rule as clearName; the default for every string field is "".
      avatars_ = getDefaultInstance().getAvatars();
      onChanged();
      return this;
    }
    /**
     * <code>string avatars = 8;</code>
     */
    public Builder setAvatarsBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
      checkByteStringIsUtf8(value);
      
      avatars_ = value;
      onChanged();
      return this;
    }

    private int noiseStrategy_ ;
    /**
     * <code>int32 noiseStrategy = 9;</code>
     */
    public int getNoiseStrategy() {
      return noiseStrategy_;
    }
    /**
     * <code>int32 noiseStrategy = 9;</code>
     */
    public Builder setNoiseStrategy(int value) {
      
      noiseStrategy_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 noiseStrategy = 9;</code>
     */
    public Builder clearNoiseStrategy() {
      
      noiseStrategy_ = 0;
      onChanged();
      return this;
    }

    private int canInvite_ ;
    /**
     * <code>int32 canInvite = 10;</code>
     */
    public int getCanInvite() {
      return canInvite_;
    }
    /**
     * <code>int32 canInvite = 10;</code>
     */
    public Builder setCanInvite(int value) {
      
      canInvite_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 canInvite = 10;</code>
     */
    public Builder clearCanInvite() {
      
      canInvite_ = 0;
      onChanged();
      return this;
    }

    private int currentUserCount_ ;
    /**
     * <pre>
     *当前人数
     * </pre>
     *
     * <code>int32 currentUserCount = 11;</code>
     */
    public int getCurrentUserCount() {
      return currentUserCount_;
    }
    /**
     * <pre>
     *当前人数
     * </pre>
     *
     * <code>int32 currentUserCount = 11;</code>
     */
    public Builder setCurrentUserCount(int value) {
      
      // Not checked against maxUserCount_; any int, including one above the maximum, is stored as
      // given.
      currentUserCount_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *当前人数
     * </pre>
     *
     * <code>int32 currentUserCount = 11;</code>
     */
    public Builder clearCurrentUserCount() {
      
      currentUserCount_ = 0;
      onChanged();
      return this;
    }

    private Object notice_ = "";
    /**
     * <code>string notice = 12;</code>
     */
    public String getNotice() {
      Object ref = notice_;
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        notice_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string notice = 12;</code>
     */
    public ByteString
        getNoticeBytes() {
      Object ref = notice_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        notice_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string notice = 12;</code>
     */
    public Builder setNotice(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      notice_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string notice = 12;</code>
     */
    public Builder clearNotice() {
      
      notice_ = getDefaultInstance().getNotice();
      onChanged();
      return this;
    }
    /**
     * <code>string notice = 12;</code>
     */
    public Builder setNoticeBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
      // Same UTF-8 check as setNameBytes, done before the field or the change flag is touched.
      checkByteStringIsUtf8(value);
      
      notice_ = value;
      onChanged();
      return this;
    }

    private int noticeTime_ ;
    /**
     * <code>int32 noticeTime = 13;</code>
     */
    public int getNoticeTime() {
      return noticeTime_;
    }
    /**
     * <code>int32 noticeTime = 13;</code>
     */
    public Builder setNoticeTime(int value) {
      
      noticeTime_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 noticeTime = 13;</code>
     */
    public Builder clearNoticeTime() {
      
      noticeTime_ = 0;
      onChanged();
      return this;
    }

    private Object becomeClubUrl_ = "";
    /**
     * <code>string becomeClubUrl = 14;</code>
     */
    public String getBecomeClubUrl() {
      Object ref = becomeClubUrl_;
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        becomeClubUrl_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string becomeClubUrl = 14;</code>
     */
    public ByteString
        getBecomeClubUrlBytes() {
      Object ref = becomeClubUrl_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        becomeClubUrl_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string becomeClubUrl = 14;</code>
     */
    public Builder setBecomeClubUrl(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      becomeClubUrl_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string becomeClubUrl = 14;</code>
     */
    public Builder clearBecomeClubUrl() {
      
      becomeClubUrl_ = getDefaultInstance().getBecomeClubUrl();
      onChanged();
      return this;
    }
    /**
     * <code>string becomeClubUrl = 14;</code>
     */
    public Builder setBecomeClubUrlBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
      checkByteStringIsUtf8(value);
      
      becomeClubUrl_ = value;
      onChanged();
      return this;
    }

    private int dissolve_ ;
    /**
     * <code>int32 dissolve = 15;</code>
     */
    public int getDissolve() {
      return dissolve_;
    }
    /**
     * <code>int32 dissolve = 15;</code>
     */
    public Builder setDissolve(int value) {
      
      dissolve_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 dissolve = 15;</code>
     */
    public Builder clearDissolve() {
      
      dissolve_ = 0;
      onChanged();
      return this;
    }

    private Object labels_ = "";
    /**
     * <pre>
     *群标签
     * </pre>
     *
     * <code>string labels = 16;</code>
     */
    public String getLabels() {
      Object ref = labels_;
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        labels_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     *群标签
     * </pre>
     *
     * <code>string labels = 16;</code>
     */
    public ByteString
        getLabelsBytes() {
      Object ref = labels_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        labels_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     *群标签
     * </pre>
     *
     * <code>string labels = 16;</code>
     */
    public Builder setLabels(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      labels_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *群标签
     * </pre>
     *
     * <code>string labels = 16;</code>
     */
    public Builder clearLabels() {
      
      labels_ = getDefaultInstance().getLabels();
      onChanged();
      return this;
    }
    /**
     * <pre>
     *群标签
     * </pre>
     *
     * <code>string labels = 16;</code>
     */
    public Builder setLabelsBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
      checkByteStringIsUtf8(value);
      
      labels_ = value;
      onChanged();
      return this;
    }

    private int isInGroup_ ;
    /**
     * <code>int32 isInGroup = 17;</code>
     */
    public int getIsInGroup() {
      return isInGroup_;
    }
    /**
     * <code>int32 isInGroup = 17;</code>
     */
    public Builder setIsInGroup(int value) {
      
      isInGroup_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 isInGroup = 17;</code>
     */
    public Builder clearIsInGroup() {
      
      isInGroup_ = 0;
      onChanged();
      return this;
    }

    private long groupCode_ ;
    /**
     * <code>int64 groupCode = 18;</code>
     */
    public long getGroupCode() {
      return groupCode_;
    }
    /**
     * <code>int64 groupCode = 18;</code>
     */
    public Builder setGroupCode(long value) {
      
      // Any long is accepted. Like groupId, a value of 0 disappears from the output and cannot be
      // told apart from never being set.
      groupCode_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int64 groupCode = 18;</code>
     */
    public Builder clearGroupCode() {
      
      groupCode_ = 0L;
      onChanged();
      return this;
    }

    private Object groupApplyJumpUrl_ = "";
    /**
     * <code>string groupApplyJumpUrl = 19;</code>
     */
    public String getGroupApplyJumpUrl() {
      Object ref = groupApplyJumpUrl_;
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        groupApplyJumpUrl_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string groupApplyJumpUrl = 19;</code>
     */
    public ByteString
        getGroupApplyJumpUrlBytes() {
      Object ref = groupApplyJumpUrl_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        groupApplyJumpUrl_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string groupApplyJumpUrl = 19;</code>
     */
    public Builder setGroupApplyJumpUrl(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      groupApplyJumpUrl_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string groupApplyJumpUrl = 19;</code>
     */
    public Builder clearGroupApplyJumpUrl() {
      
      groupApplyJumpUrl_ = getDefaultInstance().getGroupApplyJumpUrl();
      onChanged();
      return this;
    }
    /**
     * <code>string groupApplyJumpUrl = 19;</code>
     */
    public Builder setGroupApplyJumpUrlBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
      checkByteStringIsUtf8(value);
      
      // Stored as the ByteString given; the record built from this builder decodes it only when
      // getGroupApplyJumpUrl is first called.
      groupApplyJumpUrl_ = value;
      onChanged();
      return this;
    }

    private int enable_ ;
    /**
     * <code>int32 enable = 20;</code>
     */
    public int getEnable() {
      return enable_;
    }
    /**
     * <code>int32 enable = 20;</code>
     */
    public Builder setEnable(int value) {
      
      enable_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 enable = 20;</code>
     */
    public Builder clearEnable() {
      
      enable_ = 0;
      onChanged();
      return this;
    }

    private Object tagList_ = "";
    /**
     * <code>string tagList = 21;</code>
     */
    public String getTagList() {
      Object ref = tagList_;
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        tagList_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string tagList = 21;</code>
     */
    public ByteString
        getTagListBytes() {
      Object ref = tagList_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        tagList_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string tagList = 21;</code>
     */
    public Builder setTagList(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      tagList_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string tagList = 21;</code>
     */
    public Builder clearTagList() {
      
      tagList_ = getDefaultInstance().getTagList();
      onChanged();
      return this;
    }
    /**
     * <code>string tagList = 21;</code>
     */
    public Builder setTagListBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
      // Last string setter; the same null and UTF-8 checks as the others, applied in the same
      // order.
      checkByteStringIsUtf8(value);
      
      tagList_ = value;
      onChanged();
      return this;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Replaces all unknown fields at once, unlike mergeUnknownFields below, which keeps both
      // sets; final stops subclasses from changing either.
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

  }

  /**
   * One shared all-default record. It is created once when the class loads and is compared by
   * identity in toBuilder and mergeFrom.
   */
  private static final GroupInfoRecord DEFAULT_INSTANCE;
  static {
    // Built with the no-argument constructor, so every string field is "" and every number is 0.
    DEFAULT_INSTANCE = new GroupInfoRecord();
  }

  public static GroupInfoRecord getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<GroupInfoRecord>
      PARSER = new com.google.protobuf.AbstractParser<GroupInfoRecord>() {
    @Override
    public GroupInfoRecord parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Each call builds a new record straight from the stream; errors reach the caller as
      // InvalidProtocolBufferException carrying the partial record.
      return new GroupInfoRecord(input, extensionRegistry);
    }
  };

  public static Parser<GroupInfoRecord> parser() {
    // Gives callers the same PARSER instance the static methods use, so parsing through it behaves
    // exactly like parseFrom.
    return PARSER;
  }

  @Override
  public Parser<GroupInfoRecord> getParserForType() {
    // Instance-level access to the same parser, used where code holds a record but not its class.
    return PARSER;
  }

  @Override
  public GroupInfoRecord getDefaultInstanceForType() {
    // Returns the shared default record rather than a copy, so identity checks against
    // DEFAULT_INSTANCE still hold.
    return DEFAULT_INSTANCE;
  }

}
