/*
 * Carries two int64 values, a group id and a user id, as a protobuf message. The nested Builder
 * collects values; buildPartial copies them into the immutable message. PARSER runs
 * Builder.mergeFrom over the input and returns buildPartial, while writeTo and getSerializedSize
 * leave zero values off the wire under the same conditions, so the computed size matches the
 * written bytes. Size and hash are cached after their first computation.
 */
package com.zalvotec.proto.im;

/**
 * Asks for the name of one member (uid, field 2) in a group (groupId, field 1).
 */
public final class IMGetGroupMemberName extends com.google.protobuf.GeneratedMessageV3 implements IMGetGroupMemberNameOrBuilder {
  private static final long serialVersionUID = 0L;

  private IMGetGroupMemberName(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  private IMGetGroupMemberName() {
  }

  @Override
  protected Object newInstance(UnusedPrivateParameter unused) {
    return new IMGetGroupMemberName();
  }

  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return IMPB.internal_static_com_zalvotec_proto_im_IMGetGroupMemberName_descriptor;
  }

  @Override
  protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return IMPB.internal_static_com_zalvotec_proto_im_IMGetGroupMemberName_fieldAccessorTable.ensureFieldAccessorsInitialized(IMGetGroupMemberName.class, Builder.class);
  }

  public static final int GROUPID_FIELD_NUMBER = 1;
  /**
   * 0 is both the default and "not present": a group id of 0 is never written, and it reads back
   * as 0.
   */
  private long groupId_ = 0L;
  @Override
  public long getGroupId() {
    return groupId_;
  }

  public static final int UID_FIELD_NUMBER = 2;
  private long uid_ = 0L;
  @Override
  public long getUid() {
    return uid_;
  }

  private byte memoizedIsInitialized = -1;

  @Override
  public final boolean isInitialized() {
    // With no required fields, the cached state only ever becomes 1, so this always returns true.
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
    // Zero fields are skipped, so a message with both ids at 0 serializes to just its unknown
    // fields, often zero bytes.
    if (groupId_ != 0L) {
      output.writeInt64(1, groupId_);
    }
    if (uid_ != 0L) {
      output.writeInt64(2, uid_);
    }
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // Cached once computed (-1 means not yet). Example: groupId 300 adds 3 bytes (1 tag, plus a
    // 2-byte varint, since 300 exceeds 127), and uid -1 adds 11, because negative int64 values
    // always take a 10-byte varint.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (groupId_ != 0L) {
      size += com.google.protobuf.CodedOutputStream.computeInt64Size(1, groupId_);
    }
    if (uid_ != 0L) {
      size += com.google.protobuf.CodedOutputStream.computeInt64Size(2, uid_);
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
    // Other types defer to the base class comparison; same-type messages compare both ids and then
    // the unknown fields.
    if (!(obj instanceof IMGetGroupMemberName)) {
      return super.equals(obj);
    }
    IMGetGroupMemberName other = (IMGetGroupMemberName) obj;

    if (getGroupId() != other.getGroupId()) return false;
    if (getUid() != other.getUid()) return false;
    return getUnknownFields().equals(other.getUnknownFields());
  }

  @Override
  public int hashCode() {
    // 0 marks "not computed", so a hash that works out to 0 is recomputed each time.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + GROUPID_FIELD_NUMBER;
    // hashLong folds the 64-bit id into an int, so ids differing only in their high 32 bits still
    // hash differently.
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(getGroupId());
    hash = (37 * hash) + UID_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(getUid());
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static IMGetGroupMemberName parseFrom(java.nio.ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static IMGetGroupMemberName parseFrom(java.nio.ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static IMGetGroupMemberName parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static IMGetGroupMemberName parseFrom(com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static IMGetGroupMemberName parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static IMGetGroupMemberName parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static IMGetGroupMemberName parseFrom(java.io.InputStream input) throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input);
  }

  public static IMGetGroupMemberName parseFrom(java.io.InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static IMGetGroupMemberName parseFrom(com.google.protobuf.CodedInputStream input) throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input);
  }

  public static IMGetGroupMemberName parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Expects a varint length prefix before the message bytes, for streams holding several messages.
   */
  public static IMGetGroupMemberName parseDelimitedFrom(java.io.InputStream input) throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
  }

  @Override
  public Builder newBuilderForType() {
    return newBuilder();
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static Builder newBuilder(IMGetGroupMemberName prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  @Override
  public Builder toBuilder() {
    // The default instance gets a fresh, empty Builder; any other instance has its non-zero ids
    // and unknown fields copied in.
    return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
    return new Builder(parent);
  }

  public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements IMGetGroupMemberNameOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
      return IMPB.internal_static_com_zalvotec_proto_im_IMGetGroupMemberName_descriptor;
    }

    @Override
    protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return IMPB.internal_static_com_zalvotec_proto_im_IMGetGroupMemberName_fieldAccessorTable.ensureFieldAccessorsInitialized(IMGetGroupMemberName.class, Builder.class);
    }

    private Builder() {
    }

    private Builder(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      super(parent);
    }

    private int bitField0_;
    private long groupId_;
    private long uid_;

    @Override
    public Builder clear() {
      super.clear();
      // Also resets the inherited state, so unknown fields collected during a parse are dropped.
      bitField0_ = 0;
      groupId_ = 0L;
      uid_ = 0L;
      return this;
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
      return IMPB.internal_static_com_zalvotec_proto_im_IMGetGroupMemberName_descriptor;
    }

    @Override
    public IMGetGroupMemberName getDefaultInstanceForType() {
      return IMGetGroupMemberName.getDefaultInstance();
    }

    @Override
    public IMGetGroupMemberName build() {
      // isInitialized always returns true here, so build never throws.
      IMGetGroupMemberName result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public IMGetGroupMemberName buildPartial() {
      // The Builder stays usable after this, and later setter calls do not affect the returned
      // message.
      IMGetGroupMemberName result = new IMGetGroupMemberName(this);
      result.groupId_ = groupId_;
      result.uid_ = uid_;
      onBuilt();
      return result;
    }

    @Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      if (other instanceof IMGetGroupMemberName) {
        return mergeFrom((IMGetGroupMemberName) other);
      }
      super.mergeFrom(other);
      return this;
    }

    public Builder mergeFrom(IMGetGroupMemberName other) {
      // Merging the default instance is a no-op, so it returns before touching any state.
      if (other == IMGetGroupMemberName.getDefaultInstance()) return this;
      // Only non-zero ids overwrite. Example: a builder with groupId 4 merged with groupId 0 keeps
      // 4, and merged with groupId 6 ends at 6; uid follows the same rule.
      if (other.getGroupId() != 0) {
        setGroupId(other.getGroupId());
      }
      if (other.getUid() != 0) {
        setUid(other.getUid());
      }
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
      // A null registry fails fast, before any bytes are consumed.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          // A tag of 0 means end of input. Tag 8 is field 1 and tag 16 is field 2, both varints
          // (field number shifted left 3 bits, wire type 0).
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 8:
              groupId_ = input.readInt64();
              break;
            case 16:
              uid_ = input.readInt64();
              break;
            default:
              // Any other tag, including field 1 or 2 sent with a non-varint wire type, is kept in
              // unknown fields; a false return ends parsing.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Rethrows the underlying IOException when the protocol exception merely wraps one.
        throw e.unwrapIOException();
      } finally {
        // Runs on failure too, so a parent builder still learns of ids already stored.
        onChanged();
      }
      return this;
    }

    @Override
    public long getGroupId() {
      return groupId_;
    }

    /**
     * Any long is accepted, including 0, which then behaves as absent on the wire, and negatives,
     * which cost 10 varint bytes.
     */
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

  }

  private static final IMGetGroupMemberName DEFAULT_INSTANCE = new IMGetGroupMemberName();

  public static IMGetGroupMemberName getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * On failure the partial message read so far is attached via setUnfinishedMessage; a bare
   * IOException is wrapped as InvalidProtocolBufferException first.
   */
  private static final com.google.protobuf.Parser<IMGetGroupMemberName> PARSER = new com.google.protobuf.AbstractParser<IMGetGroupMemberName>() {
    @Override
    public IMGetGroupMemberName parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (java.io.IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
      }
      // buildPartial is enough here, since this type has no required fields to check.
      return builder.buildPartial();
    }
  };

  public static com.google.protobuf.Parser<IMGetGroupMemberName> parser() {
    return PARSER;
  }

  @Override
  public com.google.protobuf.Parser<IMGetGroupMemberName> getParserForType() {
    return PARSER;
  }

  @Override
  public IMGetGroupMemberName getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }
}
