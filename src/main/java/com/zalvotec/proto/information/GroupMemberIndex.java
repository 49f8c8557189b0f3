/*
 * Stores a user id and a group id as an immutable protobuf message with a mutable Builder. Values
 * enter through the Builder's setters, through mergeFrom of another message, or through PARSER,
 * which runs the Builder's tag loop over a CodedInputStream. buildPartial then copies the two
 * longs into a new instance. writeTo and getSerializedSize emit only non-zero fields, in field
 * order, followed by any unknown fields kept from parsing. The serialized size and the hash code
 * are cached after the first call, because a built instance's fields are assigned only inside
 * buildPartial.
 */
package com.zalvotec.proto.information;

/**
 * Key of one group member: the user and the group.
 */
public final class GroupMemberIndex extends com.google.protobuf.GeneratedMessageV3 implements GroupMemberIndexOrBuilder {
  private static final long serialVersionUID = 0L;

  private GroupMemberIndex(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  private GroupMemberIndex() {
  }

  /**
   * The protobuf base class calls this when it needs a blank instance; it returns a new empty
   * message, not DEFAULT_INSTANCE.
   */
  @Override
  protected Object newInstance(UnusedPrivateParameter unused) {
    return new GroupMemberIndex();
  }

  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return Information.internal_static_com_zalvotec_proto_information_GroupMemberIndex_descriptor;
  }

  /**
   * Binds reflective field access to this class and its Builder on the first call; later calls
   * reuse the table that is already bound.
   */
  @Override
  protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return Information.internal_static_com_zalvotec_proto_information_GroupMemberIndex_fieldAccessorTable.ensureFieldAccessorsInitialized(GroupMemberIndex.class, Builder.class);
  }

  /**
   * Field number 1 combined with varint wire type 0 gives the tag 1*8+0 = 8, which the Builder's
   * parse loop matches.
   */
  public static final int UID_FIELD_NUMBER = 1;
  private long uid_ = 0L;
  @Override
  public long getUid() {
    return uid_;
  }

  /**
   * Field number 2 gives the tag 2*8+0 = 16 on the wire.
   */
  public static final int GROUPID_FIELD_NUMBER = 2;
  private long groupId_ = 0L;
  @Override
  public long getGroupId() {
    return groupId_;
  }

  /**
   * Tri-state cache: -1 means not yet checked, 1 means initialized, 0 means not initialized. Only
   * 1 is ever stored because no field is checked, so the method returns true.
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

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
    if (uid_ != 0L) {
      output.writeInt64(1, uid_);
    }
    if (groupId_ != 0L) {
      output.writeInt64(2, groupId_);
    }
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize starts at -1 in the base class and holds the computed length afterward, so the
    // sum is built once per instance.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (uid_ != 0L) {
      // The size is one tag byte plus the varint length: uid 300 takes 1 + 2 = 3 bytes, and any
      // negative uid takes 1 + 10 = 11 bytes.
      size += com.google.protobuf.CodedOutputStream.computeInt64Size(1, uid_);
    }
    if (groupId_ != 0L) {
      size += com.google.protobuf.CodedOutputStream.computeInt64Size(2, groupId_);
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
    if (!(obj instanceof GroupMemberIndex)) {
      return super.equals(obj);
    }
    GroupMemberIndex other = (GroupMemberIndex) obj;

    if (getUid() != other.getUid()) return false;
    if (getGroupId() != other.getGroupId()) return false;
    return getUnknownFields().equals(other.getUnknownFields());
  }

  @Override
  public int hashCode() {
    // A value of 0 means the hash is not yet computed, so a hash that really is 0 is recomputed on
    // every call but stays correct.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Mixes the descriptor, then each field number and its value with fixed multipliers, and
    // finally the unknown fields. Messages that equals treats as equal therefore get equal hashes.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + UID_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(getUid());
    hash = (37 * hash) + GROUPID_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(getGroupId());
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Every byte-based overload hands off to PARSER. Malformed input fails with
   * InvalidProtocolBufferException.
   */
  public static GroupMemberIndex parseFrom(java.nio.ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static GroupMemberIndex parseFrom(java.nio.ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static GroupMemberIndex parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static GroupMemberIndex parseFrom(com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static GroupMemberIndex parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static GroupMemberIndex parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  /**
   * The stream overloads go through parseWithIOException, so a failure of the stream itself
   * surfaces as a plain IOException rather than wrapped.
   */
  public static GroupMemberIndex parseFrom(java.io.InputStream input) throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input);
  }

  public static GroupMemberIndex parseFrom(java.io.InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static GroupMemberIndex parseFrom(com.google.protobuf.CodedInputStream input) throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input);
  }

  public static GroupMemberIndex parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Reads a varint length prefix and then exactly that many bytes as one message, so several
   * messages can share one stream. It returns null when the stream is already at its end.
   */
  public static GroupMemberIndex parseDelimitedFrom(java.io.InputStream input) throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
  }

  @Override
  public Builder newBuilderForType() {
    return newBuilder();
  }

  public static Builder newBuilder() {
    // Calling toBuilder on DEFAULT_INSTANCE yields a fresh empty Builder without any merge.
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static Builder newBuilder(GroupMemberIndex prototype) {
    // Starts from an empty Builder and copies only the prototype's non-zero ids and its unknown
    // fields.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so the merge is skipped for it.
    return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
    return new Builder(parent);
  }

  /**
   * Setters and mergeFrom change uid_ and groupId_ in place, and build or buildPartial snapshot
   * them into a new message, so one Builder can produce several messages.
   */
  public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements GroupMemberIndexOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
      return Information.internal_static_com_zalvotec_proto_information_GroupMemberIndex_descriptor;
    }

    @Override
    protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return Information.internal_static_com_zalvotec_proto_information_GroupMemberIndex_fieldAccessorTable.ensureFieldAccessorsInitialized(GroupMemberIndex.class, Builder.class);
    }

    private Builder() {
    }

    private Builder(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      super(parent);
    }

    private int bitField0_;
    private long uid_;
    private long groupId_;

    @Override
    public Builder clear() {
      super.clear();
      bitField0_ = 0;
      uid_ = 0L;
      groupId_ = 0L;
      return this;
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
      return Information.internal_static_com_zalvotec_proto_information_GroupMemberIndex_descriptor;
    }

    @Override
    public GroupMemberIndex getDefaultInstanceForType() {
      return GroupMemberIndex.getDefaultInstance();
    }

    @Override
    public GroupMemberIndex build() {
      // isInitialized is always true for this type, so build never throws and returns what
      // buildPartial returns.
      GroupMemberIndex result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public GroupMemberIndex buildPartial() {
      // The constructor takes the Builder's unknown fields. The ids are copied by value, so later
      // setter calls leave the built message unchanged.
      GroupMemberIndex result = new GroupMemberIndex(this);
      result.uid_ = uid_;
      result.groupId_ = groupId_;
      onBuilt();
      return result;
    }

    @Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      // A message of the same type takes the direct field path; any other message is merged field
      // by field through reflection in the base class.
      if (other instanceof GroupMemberIndex) {
        return mergeFrom((GroupMemberIndex) other);
      }
      super.mergeFrom(other);
      return this;
    }

    public Builder mergeFrom(GroupMemberIndex other) {
      // Merging the default instance cannot change anything, so it returns at once.
      if (other == GroupMemberIndex.getDefaultInstance()) return this;
      // Only non-zero values overwrite. For example, a Builder with uid 5 merged with a message
      // holding uid 0 and groupId 7 ends with uid 5 and groupId 7, so a merge can never reset an
      // id to 0.
      if (other.getUid() != 0) {
        setUid(other.getUid());
      }
      if (other.getGroupId() != 0) {
        setGroupId(other.getGroupId());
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
      // A null registry is refused before any byte is read.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at the end of input, which ends the loop. If a field appears twice,
          // the last value read wins.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 8:
              uid_ = input.readInt64();
              break;
            case 16:
              groupId_ = input.readInt64();
              break;
            default:
              // Any other tag is kept as an unknown field so it is written out again. A false
              // return, as for an end-group tag, stops parsing.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Restores an I/O error that the parser had wrapped, so callers see the original
        // IOException.
        throw e.unwrapIOException();
      } finally {
        // Runs even after a failure, so a parent builder learns of the fields already read.
        onChanged();
      }
      return this;
    }

    @Override
    public long getUid() {
      return uid_;
    }

    /**
     * Any long is accepted. A value of 0 matches the default and is then left out of the
     * serialized form.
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

  }

  /**
   * Shared all-zero instance; newBuilder, toBuilder and both mergeFrom methods compare against it
   * by identity.
   */
  private static final GroupMemberIndex DEFAULT_INSTANCE = new GroupMemberIndex();

  public static GroupMemberIndex getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Parses by filling a new Builder. On failure the exception carries buildPartial of whatever was
   * read before the error, and on success buildPartial is returned directly.
   */
  private static final com.google.protobuf.Parser<GroupMemberIndex> PARSER = new com.google.protobuf.AbstractParser<GroupMemberIndex>() {
    @Override
    public GroupMemberIndex parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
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

  public static com.google.protobuf.Parser<GroupMemberIndex> parser() {
    return PARSER;
  }

  @Override
  public com.google.protobuf.Parser<GroupMemberIndex> getParserForType() {
    return PARSER;
  }

  @Override
  public GroupMemberIndex getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }
}
