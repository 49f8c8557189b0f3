/*
 * Holds a message with two 64-bit ids, four UTF-8 text fields and one 32-bit int, plus a Builder
 * that is the only public way to assemble one. Static parseFrom and parseDelimitedFrom methods
 * delegate to PARSER, which runs the stream constructor to read tags until end of input. The
 * Builder keeps its own copies of every field, and buildPartial copies them into a new message.
 * Each text field is held as an Object that is either a String or a ByteString, converted on
 * demand and cached back in place. Serialized size and hash code are computed once and memoized.
 */
package com.zalvotec.proto.information;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.Parser;

/**
 * Protobuf type {@code com.zalvotec.proto.information.GroupMemberSimpleChangest}
 */
public  final class GroupMemberSimpleChangest extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.zalvotec.proto.information.GroupMemberSimpleChangest)
        GroupMemberSimpleChangestOrBuilder {
private static final long serialVersionUID = 0L;
  // Use GroupMemberSimpleChangest.newBuilder() to construct.
  private GroupMemberSimpleChangest(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Sets every text field to the empty string so no getter ever meets null; numeric fields keep
   * Java's zero defaults. DEFAULT_INSTANCE and the parsing constructor both start from here.
   */
  private GroupMemberSimpleChangest() {
    nickname_ = "";
    lastTalkTime_ = "";
    disableTalk_ = "";
    dutyDesc_ = "";
  }

  @Override
  @SuppressWarnings({"unused"})
  public Object newInstance(
      GeneratedMessageV3.UnusedPrivateParameter unused) {
    // The protobuf runtime calls this reflectively when it needs an empty instance, so it must
    // return a fresh object with the same defaults as the no-arg constructor.
    return new GroupMemberSimpleChangest();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  private GroupMemberSimpleChangest(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Calling this() first means any field absent from the input keeps its default value of zero
    // or empty string.
    this();
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // A tag packs field number and wire type as (number << 3) | type. Field 1 as a varint is
        // (1 << 3) | 0 = 8, field 3 length-delimited is (3 << 3) | 2 = 26, and field 7 as a varint
        // is 56. Those are the case labels below.
        int tag = input.readTag();
        switch (tag) {
          // readTag returns 0 at end of input, which is the normal way the loop ends.
          case 0:
            done = true;
            break;
          case 8: {

            // If a field appears more than once, each read overwrites the last, so the final
            // occurrence wins.
            groupId_ = input.readInt64();
            break;
          }
          case 16: {

            uid_ = input.readInt64();
            break;
          }
          case 26: {
            // This read throws InvalidProtocolBufferException on malformed UTF-8, so a parsed text
            // field always holds a valid String.
            String s = input.readStringRequireUtf8();

            nickname_ = s;
            break;
          }
          case 34: {
            String s = input.readStringRequireUtf8();

            lastTalkTime_ = s;
            break;
          }
          case 42: {
            String s = input.readStringRequireUtf8();

            disableTalk_ = s;
            break;
          }
          case 50: {
            String s = input.readStringRequireUtf8();

            dutyDesc_ = s;
            break;
          }
          case 56: {

            roleFlg_ = input.readInt32();
            break;
          }
          default: {
            // Unrecognised tags are kept in unknownFields so that writeTo can emit them again.
            // parseUnknownField returns false on an end-group tag, which also stops the loop.
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message to the exception, so Builder.mergeFrom can still merge
      // the fields read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Any other I/O failure is wrapped so callers see a single exception type that carries the
      // unfinished message.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // This runs on success and on failure, so even an unfinished message has a built
      // unknown-field set.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return Information.internal_static_com_zalvotec_proto_information_GroupMemberSimpleChangest_descriptor;
  }

  @Override
  public GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    // ensureFieldAccessorsInitialized binds the reflective accessors for this class and its
    // Builder the first time it is called and returns the table for later calls.
    return Information.internal_static_com_zalvotec_proto_information_GroupMemberSimpleChangest_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            GroupMemberSimpleChangest.class, Builder.class);
  }

  /**
   * Each field-number constant matches the tag handled in the parsing switch, for example 1 with
   * tag 8. writeTo and hashCode use the same numbers.
   */
  public static final int GROUPID_FIELD_NUMBER = 1;
  private long groupId_;
  public long getGroupId() {
    return groupId_;
  }

  public static final int UID_FIELD_NUMBER = 2;
  private long uid_;
  public long getUid() {
    return uid_;
  }

  public static final int NICKNAME_FIELD_NUMBER = 3;
  /**
   * Holds either a String or a ByteString. It is volatile because the getters below replace the
   * cached form after the message is built.
   */
  private volatile Object nickname_;
  /**
   * If the stored form is a ByteString, it is decoded as UTF-8 and the String is cached in its
   * place, so repeated calls decode only once.
   */
  public String getNickname() {
    Object ref = nickname_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      nickname_ = s;
      return s;
    }
  }
  /**
   * The converse of getNickname. It encodes a stored String to UTF-8 once and caches the
   * ByteString, so serialization and callers that want bytes avoid re-encoding.
   */
  public ByteString
      getNicknameBytes() {
    Object ref = nickname_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      nickname_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int LASTTALKTIME_FIELD_NUMBER = 4;
  /**
   * Same String-or-ByteString caching scheme as nickname_.
   */
  private volatile Object lastTalkTime_;
  public String getLastTalkTime() {
    Object ref = lastTalkTime_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      lastTalkTime_ = s;
      return s;
    }
  }
  public ByteString
      getLastTalkTimeBytes() {
    Object ref = lastTalkTime_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      lastTalkTime_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int DISABLETALK_FIELD_NUMBER = 5;
  /**
   * Same String-or-ByteString caching scheme as nickname_.
   */
  private volatile Object disableTalk_;
  public String getDisableTalk() {
    Object ref = disableTalk_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      disableTalk_ = s;
      return s;
    }
  }
  public ByteString
      getDisableTalkBytes() {
    Object ref = disableTalk_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      disableTalk_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int DUTYDESC_FIELD_NUMBER = 6;
  /**
   * Same String-or-ByteString caching scheme as nickname_.
   */
  private volatile Object dutyDesc_;
  public String getDutyDesc() {
    Object ref = dutyDesc_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      dutyDesc_ = s;
      return s;
    }
  }
  public ByteString
      getDutyDescBytes() {
    Object ref = dutyDesc_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      dutyDesc_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int ROLEFLG_FIELD_NUMBER = 7;
  private int roleFlg_;
  public int getRoleFlg() {
    return roleFlg_;
  }

  /**
   * Tri-state cache: -1 means not yet checked, 1 means initialized, 0 means not. With no required
   * fields, the first call stores 1 and every call returns true.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Writes fields in field-number order and skips any field at its default. A message with groupId
   * 0 therefore writes nothing for field 1, and reading it back still gives 0.
   */
  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    if (groupId_ != 0L) {
      output.writeInt64(1, groupId_);
    }
    if (uid_ != 0L) {
      output.writeInt64(2, uid_);
    }
    // isStringEmpty accepts either stored form, so no String/ByteString conversion happens just to
    // test for emptiness.
    if (!isStringEmpty(nickname_)) {
      writeString(output, 3, nickname_);
    }
    if (!isStringEmpty(lastTalkTime_)) {
      writeString(output, 4, lastTalkTime_);
    }
    if (!isStringEmpty(disableTalk_)) {
      writeString(output, 5, disableTalk_);
    }
    if (!isStringEmpty(dutyDesc_)) {
      writeString(output, 6, dutyDesc_);
    }
    if (roleFlg_ != 0) {
      output.writeInt32(7, roleFlg_);
    }
    // Unknown fields kept from parsing go last, so data from fields this class doesn't know
    // survives a parse-and-write round trip.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 means not yet computed. Because the message's field values don't change after
    // construction, the first result is cached in memoizedSize.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // Uses the same default-skipping conditions as writeTo, so the size always matches the bytes
    // written. For example, groupId 300 costs 1 tag byte plus 2 varint bytes, which is 3 bytes.
    if (groupId_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(1, groupId_);
    }
    if (uid_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(2, uid_);
    }
    if (!isStringEmpty(nickname_)) {
      // Counts the tag, the length prefix and the UTF-8 bytes. "abc" costs 1 + 1 + 3 = 5 bytes.
      size += computeStringSize(3, nickname_);
    }
    if (!isStringEmpty(lastTalkTime_)) {
      size += computeStringSize(4, lastTalkTime_);
    }
    if (!isStringEmpty(disableTalk_)) {
      size += computeStringSize(5, disableTalk_);
    }
    if (!isStringEmpty(dutyDesc_)) {
      size += computeStringSize(6, dutyDesc_);
    }
    if (roleFlg_ != 0) {
      // A negative roleFlg is sign-extended to 64 bits on the wire, so it costs 1 tag byte plus 10
      // varint bytes.
      size += CodedOutputStream
        .computeInt32Size(7, roleFlg_);
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    // Objects of other types go to the superclass comparison rather than being rejected outright.
    if (!(obj instanceof GroupMemberSimpleChangest)) {
      return super.equals(obj);
    }
    GroupMemberSimpleChangest other = (GroupMemberSimpleChangest) obj;

    if (getGroupId()
        != other.getGroupId()) return false;
    if (getUid()
        != other.getUid()) return false;
    // Comparing through the getters decodes both sides to String, so a field held as a ByteString
    // equals the same text held as a String.
    if (!getNickname()
        .equals(other.getNickname())) return false;
    if (!getLastTalkTime()
        .equals(other.getLastTalkTime())) return false;
    if (!getDisableTalk()
        .equals(other.getDisableTalk())) return false;
    if (!getDutyDesc()
        .equals(other.getDutyDesc())) return false;
    if (getRoleFlg()
        != other.getRoleFlg()) return false;
    // Unknown fields count too, so two messages that differ only in unparsed data are not equal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 means not yet computed. A hash that happens to work out to 0 is recomputed on every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Starts from the descriptor's hash, then folds in each field number and its value with
    // different multipliers, so equal values in different fields add differently.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + GROUPID_FIELD_NUMBER;
    // Internal.hashLong mixes the high and low 32 bits of the long into one int.
    hash = (53 * hash) + Internal.hashLong(
        getGroupId());
    hash = (37 * hash) + UID_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getUid());
    hash = (37 * hash) + NICKNAME_FIELD_NUMBER;
    hash = (53 * hash) + getNickname().hashCode();
    hash = (37 * hash) + LASTTALKTIME_FIELD_NUMBER;
    hash = (53 * hash) + getLastTalkTime().hashCode();
    hash = (37 * hash) + DISABLETALK_FIELD_NUMBER;
    hash = (53 * hash) + getDisableTalk().hashCode();
    hash = (37 * hash) + DUTYDESC_FIELD_NUMBER;
    hash = (53 * hash) + getDutyDesc().hashCode();
    hash = (37 * hash) + ROLEFLG_FIELD_NUMBER;
    hash = (53 * hash) + getRoleFlg();
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static GroupMemberSimpleChangest parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    // All byte-array, ByteString and ByteBuffer overloads go through PARSER, which rejects a
    // result that is not initialized. Here every result passes that check.
    return PARSER.parseFrom(data);
  }
  public static GroupMemberSimpleChangest parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static GroupMemberSimpleChangest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static GroupMemberSimpleChangest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static GroupMemberSimpleChangest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static GroupMemberSimpleChangest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static GroupMemberSimpleChangest parseFrom(InputStream input)
      throws IOException {
    // parseWithIOException lets stream read errors surface as plain IOException instead of
    // InvalidProtocolBufferException.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static GroupMemberSimpleChangest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static GroupMemberSimpleChangest parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix and then exactly that many bytes, so several messages can be
    // read in turn from one stream.
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static GroupMemberSimpleChangest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static GroupMemberSimpleChangest parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static GroupMemberSimpleChangest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // The default instance's toBuilder returns a fresh, empty Builder, so this starts with every
    // field at zero or empty.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GroupMemberSimpleChangest prototype) {
    // Copies only the prototype's non-default fields into a new Builder; see Builder.mergeFrom.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so the merge is skipped.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  public Builder newBuilderForType(
      GeneratedMessageV3.BuilderParent parent) {
    // A builder with a parent reports its changes to that parent through onChanged.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code com.zalvotec.proto.information.GroupMemberSimpleChangest}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.zalvotec.proto.information.GroupMemberSimpleChangest)
      GroupMemberSimpleChangestOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return Information.internal_static_com_zalvotec_proto_information_GroupMemberSimpleChangest_descriptor;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Information.internal_static_com_zalvotec_proto_information_GroupMemberSimpleChangest_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              GroupMemberSimpleChangest.class, Builder.class);
    }

    // Construct using com.zalvotec.proto.information.GroupMemberSimpleChangest.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (GeneratedMessageV3
              .alwaysUseFieldBuilders) {
      }
    }
    @Override
    public Builder clear() {
      // super.clear resets unknown fields. Each field is then put back to the same defaults the
      // no-arg constructor uses.
      super.clear();
      groupId_ = 0L;

      uid_ = 0L;

      nickname_ = "";

      lastTalkTime_ = "";

      disableTalk_ = "";

      dutyDesc_ = "";

      roleFlg_ = 0;

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return Information.internal_static_com_zalvotec_proto_information_GroupMemberSimpleChangest_descriptor;
    }

    @Override
    public GroupMemberSimpleChangest getDefaultInstanceForType() {
      return GroupMemberSimpleChangest.getDefaultInstance();
    }

    @Override
    public GroupMemberSimpleChangest build() {
      // isInitialized is always true for this type, so build never throws here and returns the
      // same result as buildPartial.
      GroupMemberSimpleChangest result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public GroupMemberSimpleChangest buildPartial() {
      // Passing the builder hands over its unknown fields, and each field is then copied across.
      // Text fields share the builder's String or ByteString reference as it is.
      GroupMemberSimpleChangest result = new GroupMemberSimpleChangest(this);
      result.groupId_ = groupId_;
      result.uid_ = uid_;
      result.nickname_ = nickname_;
      result.lastTalkTime_ = lastTalkTime_;
      result.disableTalk_ = disableTalk_;
      result.dutyDesc_ = dutyDesc_;
      result.roleFlg_ = roleFlg_;
      // Marks the builder clean, so a later change notifies its parent again.
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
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
      // A message of this same class takes the field-by-field merge below. Any other message goes
      // to the superclass's reflective merge.
      if (other instanceof GroupMemberSimpleChangest) {
        return mergeFrom((GroupMemberSimpleChangest)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(GroupMemberSimpleChangest other) {
      // Merging the default instance changes nothing, so it returns at once.
      if (other == GroupMemberSimpleChangest.getDefaultInstance()) return this;
      // Only non-default values overwrite. If this builder has groupId 5 and other has 0, the
      // result stays 5. If other has 9, the result becomes 9. A zero can't be merged in to clear a
      // field.
      if (other.getGroupId() != 0L) {
        setGroupId(other.getGroupId());
      }
      if (other.getUid() != 0L) {
        setUid(other.getUid());
      }
      if (!other.getNickname().isEmpty()) {
        // Copies the raw stored Object, String or ByteString, without decoding it. The emptiness
        // test above already used getNickname, which caches a String in other.
        nickname_ = other.nickname_;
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
      if (other.getRoleFlg() != 0) {
        setRoleFlg(other.getRoleFlg());
      }
      // Unknown fields are combined rather than replaced, so both sides' unparsed data is kept.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      GroupMemberSimpleChangest parsedMessage = null;
      try {
        // If parsing fails, the partly read message is still merged in by the finally block before
        // the exception is rethrown. unwrapIOException rethrows the underlying IOException when
        // the parse error wrapped one.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (GroupMemberSimpleChangest) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        // This is null only when the exception carried no unfinished message. In that case the
        // builder is left unchanged.
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    private long groupId_ ;
    public long getGroupId() {
      return groupId_;
    }
    public Builder setGroupId(long value) {
      
      // Any value is accepted, zero included. A stored 0 is written the same way as an unset
      // field, that is, not at all.
      groupId_ = value;
      onChanged();
      return this;
    }
    public Builder clearGroupId() {
      
      groupId_ = 0L;
      onChanged();
      return this;
    }

    private long uid_ ;
    public long getUid() {
      return uid_;
    }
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

    /**
     * Builder copy of the field, not volatile. It holds a String or a ByteString and follows the
     * same lazy conversion as the message.
     */
    private Object nickname_ = "";
    public String getNickname() {
      Object ref = nickname_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        nickname_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    public ByteString
        getNicknameBytes() {
      Object ref = nickname_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        nickname_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    public Builder setNickname(
        String value) {
      // Null is rejected. clearNickname is the way to return to the empty default.
      if (value == null) {
    throw new NullPointerException();
  }
  
      nickname_ = value;
      onChanged();
      return this;
    }
    public Builder clearNickname() {
      
      // The default instance's nickname is the empty string, so this is the same as setting "".
      nickname_ = getDefaultInstance().getNickname();
      onChanged();
      return this;
    }
    public Builder setNicknameBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Throws IllegalArgumentException on invalid UTF-8, so a later getNickname always decodes a
  // valid string.
  checkByteStringIsUtf8(value);
      
      nickname_ = value;
      onChanged();
      return this;
    }

    /**
     * Same storage and conversion rules as the builder's nickname_.
     */
    private Object lastTalkTime_ = "";
    public String getLastTalkTime() {
      Object ref = lastTalkTime_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        lastTalkTime_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    public ByteString
        getLastTalkTimeBytes() {
      Object ref = lastTalkTime_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        lastTalkTime_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * Null is rejected. clearLastTalkTime restores the empty default.
     */
    public Builder setLastTalkTime(
        String value) {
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
    public Builder setLastTalkTimeBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Rejects bytes that are not valid UTF-8 before they are stored.
  checkByteStringIsUtf8(value);
      
      lastTalkTime_ = value;
      onChanged();
      return this;
    }

    /**
     * Same storage and conversion rules as the builder's nickname_.
     */
    private Object disableTalk_ = "";
    public String getDisableTalk() {
      Object ref = disableTalk_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        disableTalk_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    public ByteString
        getDisableTalkBytes() {
      Object ref = disableTalk_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        disableTalk_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * Null is rejected. clearDisableTalk restores the empty default.
     */
    public Builder setDisableTalk(
        String value) {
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
    public Builder setDisableTalkBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Rejects bytes that are not valid UTF-8 before they are stored.
  checkByteStringIsUtf8(value);
      
      disableTalk_ = value;
      onChanged();
      return this;
    }

    /**
     * Same storage and conversion rules as the builder's nickname_.
     */
    private Object dutyDesc_ = "";
    public String getDutyDesc() {
      Object ref = dutyDesc_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        dutyDesc_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    public ByteString
        getDutyDescBytes() {
      Object ref = dutyDesc_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        dutyDesc_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * Null is rejected. clearDutyDesc restores the empty default.
     */
    public Builder setDutyDesc(
        String value) {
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
    public Builder setDutyDescBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Rejects bytes that are not valid UTF-8 before they are stored.
  checkByteStringIsUtf8(value);
      
      dutyDesc_ = value;
      onChanged();
      return this;
    }

    private int roleFlg_ ;
    public int getRoleFlg() {
      return roleFlg_;
    }
    public Builder setRoleFlg(int value) {
      
      // As with the long setters, 0 is accepted but is never written to the wire.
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
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }


    // @@protoc_insertion_point(builder_scope:com.zalvotec.proto.information.GroupMemberSimpleChangest)
  }

  // @@protoc_insertion_point(class_scope:com.zalvotec.proto.information.GroupMemberSimpleChangest)
  private static final GroupMemberSimpleChangest DEFAULT_INSTANCE;
  static {
    // Built once when the class loads and shared by getDefaultInstance, newBuilder, mergeFrom's
    // early return and clear's string defaults.
    DEFAULT_INSTANCE = new GroupMemberSimpleChangest();
  }

  public static GroupMemberSimpleChangest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<GroupMemberSimpleChangest>
      PARSER = new AbstractParser<GroupMemberSimpleChangest>() {
    @Override
    public GroupMemberSimpleChangest parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new GroupMemberSimpleChangest(input, extensionRegistry);
    }
  };

  /**
   * Exposes the same shared parser that getParserForType returns, for callers that parse without
   * an instance in hand.
   */
  public static Parser<GroupMemberSimpleChangest> parser() {
    return PARSER;
  }

  @Override
  public Parser<GroupMemberSimpleChangest> getParserForType() {
    return PARSER;
  }

  @Override
  public GroupMemberSimpleChangest getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
