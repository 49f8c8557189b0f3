/*
 * Holds an ordered list of 64-bit ids as one repeated field in an immutable message with a nested
 * Builder. Writing uses the packed form: tag 10, the byte length of all the values, and then each
 * value as a varint. writeTo depends on getSerializedSize having stored that length first. Parsing
 * goes through PARSER into Builder.mergeFrom, which accepts both the packed form and one tag 8 per
 * value. The Builder and the built message share a single list object that is frozen at build time
 * and copied before the builder changes it again.
 */
package com.zalvotec.proto.information;

/**
 * A list of user ids.
 */
public final class UserUids extends com.google.protobuf.GeneratedMessageV3 implements UserUidsOrBuilder {
  private static final long serialVersionUID = 0L;

  /**
   * The list is set by buildPartial straight after this runs.
   */
  private UserUids(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  /**
   * Starts with the shared empty list from emptyLongList, so the list is never null.
   */
  private UserUids() {
    uids_ = emptyLongList();
  }

  @Override
  protected Object newInstance(UnusedPrivateParameter unused) {
    return new UserUids();
  }

  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return Information.internal_static_com_zalvotec_proto_information_UserUids_descriptor;
  }

  @Override
  protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return Information.internal_static_com_zalvotec_proto_information_UserUids_fieldAccessorTable.ensureFieldAccessorsInitialized(UserUids.class, Builder.class);
  }

  /**
   * Field 1 is a repeated int64, written packed with the tag (1 << 3) | 2 = 10; the parser also
   * accepts the unpacked tag (1 << 3) | 0 = 8.
   */
  public static final int UIDS_FIELD_NUMBER = 1;
  /**
   * In a built message this list is unmodifiable, because buildPartial freezes it before handing
   * it over.
   */
  @SuppressWarnings("serial")
  private com.google.protobuf.Internal.LongList uids_;
  /**
   * Returns the stored list itself without copying; it is already unmodifiable.
   */
  @Override
  public java.util.List<Long> getUidsList() {
    return uids_;
  }

  public int getUidsCount() {
    return uids_.size();
  }

  /**
   * Reads a primitive long without boxing; an index outside 0 to count - 1 throws.
   */
  public long getUids(int index) {
    return uids_.getLong(index);
  }

  /**
   * Byte length of the packed values alone, without the tag or the length prefix. It is set by
   * getSerializedSize and read by writeTo.
   */
  private int uidsMemoizedSerializedSize = -1;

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
   * Calls getSerializedSize first for its side effect of filling uidsMemoizedSerializedSize;
   * without that call, the length prefix would be written from the initial -1.
   */
  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
    getSerializedSize();
    // An empty list writes nothing, not even a tag.
    if (getUidsList().size() > 0) {
      // Tag 10 is written as a raw varint because the values that follow carry no tags of their
      // own.
      output.writeUInt32NoTag(10);
      output.writeUInt32NoTag(uidsMemoizedSerializedSize);
    }
    for (int i = 0; i < uids_.size(); i++) {
      // Each value is a varint, so a negative long takes ten bytes.
      output.writeInt64NoTag(uids_.getLong(i));
    }
    getUnknownFields().writeTo(output);
  }

  /**
   * Example: uids [1, 300] give dataSize 1 + 2 = 3, plus 1 tag byte and 1 length byte, for 5 bytes
   * before the unknown fields. The total is cached in memoizedSize, where -1 means not computed.
   */
  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    {
      int dataSize = 0;
      for (int i = 0; i < uids_.size(); i++) {
        dataSize += com.google.protobuf.CodedOutputStream.computeInt64SizeNoTag(uids_.getLong(i));
      }
      size += dataSize;
      if (!getUidsList().isEmpty()) {
        // One byte for tag 10, which fits in a single varint byte.
        size += 1;
        size += com.google.protobuf.CodedOutputStream.computeInt32SizeNoTag(dataSize);
      }
      // Stored even for an empty list, where writeTo skips the prefix anyway.
      uidsMemoizedSerializedSize = dataSize;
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
    if (!(obj instanceof UserUids)) {
      return super.equals(obj);
    }
    UserUids other = (UserUids) obj;

    // List equality compares values in order, so [1, 2] and [2, 1] differ.
    if (!getUidsList().equals(other.getUidsList())) return false;
    return getUnknownFields().equals(other.getUnknownFields());
  }

  /**
   * Cached in memoizedHashCode with 0 meaning not computed, so a hash of exactly 0 is recomputed
   * on every call.
   */
  @Override
  public int hashCode() {
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + UIDS_FIELD_NUMBER;
    hash = (53 * hash) + getUidsList().hashCode();
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Every overload goes through PARSER; the stream overloads use parseWithIOException, so read
   * failures surface as an IOException.
   */
  public static UserUids parseFrom(java.nio.ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static UserUids parseFrom(java.nio.ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static UserUids parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static UserUids parseFrom(com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static UserUids parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static UserUids parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static UserUids parseFrom(java.io.InputStream input) throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input);
  }

  public static UserUids parseFrom(java.io.InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static UserUids parseFrom(com.google.protobuf.CodedInputStream input) throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input);
  }

  public static UserUids parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Reads a varint length first and then only that many bytes, so messages can follow one another
   * in a single stream.
   */
  public static UserUids parseDelimitedFrom(java.io.InputStream input) throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
  }

  @Override
  public Builder newBuilderForType() {
    return newBuilder();
  }

  /**
   * The default instance's toBuilder returns a blank Builder without merging.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  /**
   * Copies the prototype's ids and unknown fields into a fresh builder.
   */
  public static Builder newBuilder(UserUids prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  @Override
  public Builder toBuilder() {
    return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
    return new Builder(parent);
  }

  /**
   * Mutable counterpart of the message. Its list is made writable on demand by ensureUidsIsMutable
   * and is frozen and shared by buildPartial.
   */
  public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements UserUidsOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
      return Information.internal_static_com_zalvotec_proto_information_UserUids_descriptor;
    }

    @Override
    protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return Information.internal_static_com_zalvotec_proto_information_UserUids_fieldAccessorTable.ensureFieldAccessorsInitialized(UserUids.class, Builder.class);
    }

    private Builder() {
    }

    private Builder(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      super(parent);
    }

    private int bitField0_;
    /**
     * Starts as the immutable empty list; the first write replaces it with a mutable copy.
     */
    private com.google.protobuf.Internal.LongList uids_ = emptyLongList();

    @Override
    public Builder clear() {
      // Puts back the immutable empty list, so no list already handed to a message is touched;
      // super.clear drops the unknown fields.
      super.clear();
      bitField0_ = 0;
      uids_ = emptyLongList();
      return this;
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
      return Information.internal_static_com_zalvotec_proto_information_UserUids_descriptor;
    }

    @Override
    public UserUids getDefaultInstanceForType() {
      return UserUids.getDefaultInstance();
    }

    /**
     * The message's isInitialized always returns true, so this never throws.
     */
    @Override
    public UserUids build() {
      UserUids result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Freezes the builder's list and hands the same object to the message. The next add in this
     * builder then finds the list unmodifiable and copies it, so the built message never sees
     * later changes.
     */
    @Override
    public UserUids buildPartial() {
      UserUids result = new UserUids(this);
      uids_.makeImmutable();
      result.uids_ = uids_;
      onBuilt();
      return result;
    }

    @Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      if (other instanceof UserUids) {
        return mergeFrom((UserUids) other);
      }
      super.mergeFrom(other);
      return this;
    }

    /**
     * Appends the other list rather than replacing this one: merging [3] into a builder holding
     * [1, 2] gives [1, 2, 3], and duplicates are kept.
     */
    public Builder mergeFrom(UserUids other) {
      if (other == UserUids.getDefaultInstance()) return this;
      if (!other.uids_.isEmpty()) {
        addAllUids(other.uids_);
      }
      mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    /**
     * Reads until readTag returns 0 at the end of input; values are appended in the order they
     * arrive.
     */
    @Override
    public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Unpacked form: one tag 8 per value, each appended on its own.
            case 8: {
              long v = input.readInt64();
              ensureUidsIsMutable();
              uids_.addLong(v);
              break;
            }
            // Packed form: a byte length followed by values until that many bytes are used up.
            // pushLimit stops reads at the end of the block, and popLimit restores the outer
            // limit. Both forms may appear in one input.
            case 10: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              ensureUidsIsMutable();
              while (input.getBytesUntilLimit() > 0) {
                uids_.addLong(input.readInt64());
              }
              input.popLimit(limit);
              break;
            }
            default:
              // Unknown tags are kept for writing back; parseUnknownField returns false on an
              // end-group tag, which stops parsing.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Rethrows the underlying IOException when the protobuf exception only wraps one.
        throw e.unwrapIOException();
      } finally {
        // Runs even after a failure, since values may already have been appended.
        onChanged();
      }
      return this;
    }

    /**
     * Copies the list only when it is frozen, that is the shared empty list or a list already
     * handed to a built message; otherwise writes go to the list in place.
     */
    private void ensureUidsIsMutable() {
      if (!uids_.isModifiable()) {
        uids_ = makeMutableCopy(uids_);
      }
    }

    @Override
    public java.util.List<Long> getUidsList() {
      // Returns an unmodifiable view, which still reflects later adds made through this builder.
      return java.util.Collections.unmodifiableList(uids_);
    }

    public int getUidsCount() {
      return uids_.size();
    }

    public long getUids(int index) {
      return uids_.getLong(index);
    }

    /**
     * Appends at the end; duplicates and negative ids are stored as given.
     */
    public Builder addUids(long value) {
      ensureUidsIsMutable();
      uids_.addLong(value);
      onChanged();
      return this;
    }

    /**
     * Appends each value in iteration order after making the list writable.
     */
    public Builder addAllUids(Iterable<? extends Long> values) {
      ensureUidsIsMutable();
      com.google.protobuf.AbstractMessageLite.Builder.addAll(values, uids_);
      onChanged();
      return this;
    }

  }

  /**
   * Shared empty message; mergeFrom and toBuilder compare against it by identity to skip work.
   */
  private static final UserUids DEFAULT_INSTANCE = new UserUids();

  public static UserUids getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Returns buildPartial without an initialization check. On failure, the ids parsed so far are
   * attached to the exception, and any other IOException is wrapped first.
   */
  private static final com.google.protobuf.Parser<UserUids> PARSER = new com.google.protobuf.AbstractParser<UserUids>() {
    @Override
    public UserUids parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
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
   * Gives callers the same parser instance that every parseFrom overload uses.
   */
  public static com.google.protobuf.Parser<UserUids> parser() {
    return PARSER;
  }

  @Override
  public com.google.protobuf.Parser<UserUids> getParserForType() {
    return PARSER;
  }

  @Override
  public UserUids getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }
}
