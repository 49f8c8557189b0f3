/*
 * Wraps an ordered, repeated list of group member records in a protobuf message. The immutable
 * message exposes its list read-only, and the nested Builder collects members before handing the
 * list over. Parsing goes through the static PARSER, which fills a fresh Builder from the wire
 * with its stream mergeFrom and then calls buildPartial. The Builder shares its list with a built
 * message only after wrapping it as unmodifiable, and it copies the list again before any further
 * add, so built messages never change. Serialization writes each member as field 1 in list order
 * and caches the computed size.
 */
package com.zalvotec.proto.information;

/**
 * A list of group members.
 */
public final class GroupMemberRecords extends com.google.protobuf.GeneratedMessageV3 implements GroupMemberRecordsOrBuilder {
  private static final long serialVersionUID = 0L;

  /**
   * Used only by buildPartial, which assigns members_ right after this constructor returns.
   */
  private GroupMemberRecords(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  /**
   * Creates the empty message behind DEFAULT_INSTANCE and newInstance, with an immutable empty
   * list so the getters never see null.
   */
  private GroupMemberRecords() {
    members_ = java.util.Collections.emptyList();
  }

  @Override
  protected Object newInstance(UnusedPrivateParameter unused) {
    return new GroupMemberRecords();
  }

  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return Information.internal_static_com_zalvotec_proto_information_GroupMemberRecords_descriptor;
  }

  @Override
  protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return Information.internal_static_com_zalvotec_proto_information_GroupMemberRecords_fieldAccessorTable.ensureFieldAccessorsInitialized(GroupMemberRecords.class, Builder.class);
  }

  /**
   * Wire field number of the members list; hashCode also mixes it in.
   */
  public static final int MEMBERS_FIELD_NUMBER = 1;
  /**
   * Always an unmodifiable list: either the empty list from the default constructor or the list
   * that buildPartial wraps before handing it over, so the getters below can return it directly.
   */
  @SuppressWarnings("serial")
  private java.util.List<GroupMemberRecord> members_;
  @Override
  public java.util.List<GroupMemberRecord> getMembersList() {
    return members_;
  }

  /**
   * The same list can serve as the OrBuilder view because each GroupMemberRecord is itself a
   * GroupMemberRecordOrBuilder.
   */
  @Override
  public java.util.List<? extends GroupMemberRecordOrBuilder> getMembersOrBuilderList() {
    return members_;
  }

  @Override
  public int getMembersCount() {
    return members_.size();
  }

  /**
   * The index must be in 0..getMembersCount()-1, otherwise the list throws
   * IndexOutOfBoundsException.
   */
  @Override
  public GroupMemberRecord getMembers(int index) {
    return members_.get(index);
  }

  @Override
  public GroupMemberRecordOrBuilder getMembersOrBuilder(int index) {
    return members_.get(index);
  }

  /**
   * Caches the initialization check: -1 means not yet computed, 1 means initialized, 0 means not.
   */
  private byte memoizedIsInitialized = -1;

  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;
    // There are no required fields, so the first call records 1 and every later call returns true
    // from the cache.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
    // Each member is written as its own length-delimited field 1 entry, in list order; an empty
    // list writes only the unknown fields.
    for (int i = 0; i < members_.size(); i++) {
      output.writeMessage(1, members_.get(i));
    }
    // Unknown fields kept from parsing are written back, so fields this class does not know
    // survive a parse-and-write round trip.
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize is -1 until the first call; the message is immutable, so the cached total stays
    // valid.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // This must add up exactly what writeTo emits, member by member, or any length prefix computed
    // from it would be wrong.
    for (int i = 0; i < members_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, members_.get(i));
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
    // A different type falls back to the inherited comparison rather than returning false
    // outright.
    if (!(obj instanceof GroupMemberRecords)) {
      return super.equals(obj);
    }
    GroupMemberRecords other = (GroupMemberRecords) obj;

    // List equality compares members pairwise in order, so the same members in another order are
    // not equal.
    if (!getMembersList().equals(other.getMembersList())) return false;
    return getUnknownFields().equals(other.getUnknownFields());
  }

  @Override
  public int hashCode() {
    // memoizedHashCode 0 means not yet computed, so a hash that really comes out as 0 is
    // recomputed on every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + MEMBERS_FIELD_NUMBER;
    hash = (53 * hash) + getMembersList().hashCode();
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static GroupMemberRecords parseFrom(java.nio.ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static GroupMemberRecords parseFrom(java.nio.ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static GroupMemberRecords parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static GroupMemberRecords parseFrom(com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static GroupMemberRecords parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static GroupMemberRecords parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  /**
   * The stream overloads pass through IOException from reading, while the overloads above report
   * malformed data as InvalidProtocolBufferException.
   */
  public static GroupMemberRecords parseFrom(java.io.InputStream input) throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input);
  }

  public static GroupMemberRecords parseFrom(java.io.InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static GroupMemberRecords parseFrom(com.google.protobuf.CodedInputStream input) throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input);
  }

  public static GroupMemberRecords parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Reads a varint length prefix and then exactly that many bytes as one message, so several
   * messages can follow each other on one stream.
   */
  public static GroupMemberRecords parseDelimitedFrom(java.io.InputStream input) throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
  }

  @Override
  public Builder newBuilderForType() {
    return newBuilder();
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static Builder newBuilder(GroupMemberRecords prototype) {
    // Starts from an empty builder and appends the prototype's members.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so it skips the merge; any other message has its
    // members and unknown fields appended into the new builder.
    return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
    return new Builder(parent);
  }

  /**
   * Mutable collector for the members list; building hands its list to a new message, and the next
   * change copies the list first.
   */
  public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements GroupMemberRecordsOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
      return Information.internal_static_com_zalvotec_proto_information_GroupMemberRecords_descriptor;
    }

    @Override
    protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return Information.internal_static_com_zalvotec_proto_information_GroupMemberRecords_fieldAccessorTable.ensureFieldAccessorsInitialized(GroupMemberRecords.class, Builder.class);
    }

    private Builder() {
    }

    private Builder(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      super(parent);
    }

    /**
     * Bit 0x1 is set while members_ is a private ArrayList this builder may mutate; when the bit
     * is clear, the list is immutable or shared with a built message.
     */
    private int bitField0_;
    private java.util.List<GroupMemberRecord> members_ = java.util.Collections.emptyList();

    @Override
    public Builder clear() {
      super.clear();
      bitField0_ = 0;
      // Swapping in a new list instead of clearing in place leaves any message already built from
      // the old list untouched.
      members_ = java.util.Collections.emptyList();
      return this;
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
      return Information.internal_static_com_zalvotec_proto_information_GroupMemberRecords_descriptor;
    }

    @Override
    public GroupMemberRecords getDefaultInstanceForType() {
      return GroupMemberRecords.getDefaultInstance();
    }

    @Override
    public GroupMemberRecords build() {
      // The message has no required fields, so this check passes and build returns the same result
      // as buildPartial.
      GroupMemberRecords result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public GroupMemberRecords buildPartial() {
      GroupMemberRecords result = new GroupMemberRecords(this);
      // The owned list is wrapped once and the bit cleared, because the message now shares it.
      // Example: add A, then buildPartial gives message M with [A]; adding B then copies into a
      // new list [A, B], while M still holds [A].
      if ((bitField0_ & 0x00000001) != 0) {
        members_ = java.util.Collections.unmodifiableList(members_);
        bitField0_ &= ~0x00000001;
      }
      result.members_ = members_;
      onBuilt();
      return result;
    }

    @Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      // Same-type messages use the typed merge below; other messages go through the
      // descriptor-based merge in the base class.
      if (other instanceof GroupMemberRecords) {
        return mergeFrom((GroupMemberRecords) other);
      }
      super.mergeFrom(other);
      return this;
    }

    public Builder mergeFrom(GroupMemberRecords other) {
      // Merging the default instance changes nothing, so the method returns at once.
      if (other == GroupMemberRecords.getDefaultInstance()) return this;
      // Repeated fields concatenate: other's members are appended after this builder's and never
      // replace them, so merging the same message twice duplicates its members.
      if (!other.members_.isEmpty()) {
        addAllMembers(other.members_);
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
      // A null registry is rejected before any input is read.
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
            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2): a length-delimited nested member,
            // parsed and appended in arrival order.
            case 10: {
              GroupMemberRecord m = input.readMessage(GroupMemberRecord.parser(), extensionRegistry);
              ensureMembersIsMutable();
              members_.add(m);
              break;
            }
            default:
              // Unrecognized tags are stored as unknown fields; a false result, such as on an
              // end-group tag, stops parsing.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // If the failure wrapped an IOException, that exception is rethrown, so stream errors
        // surface as IOException.
        throw e.unwrapIOException();
      } finally {
        // Runs even after a failure, so members read before the error stay in the builder and the
        // change is signalled either way.
        onChanged();
      }
      return this;
    }

    /**
     * Copy-on-write: the first change after construction, clear or build copies members_ into a
     * private ArrayList and sets bit 0x1; later changes reuse that list.
     */
    private void ensureMembersIsMutable() {
      if ((bitField0_ & 0x00000001) == 0) {
        members_ = new java.util.ArrayList<GroupMemberRecord>(members_);
        bitField0_ |= 0x00000001;
      }
    }

    @Override
    public java.util.List<GroupMemberRecord> getMembersList() {
      // Read-only view of the live builder list, so adds made later show through it.
      return java.util.Collections.unmodifiableList(members_);
    }

    @Override
    public java.util.List<? extends GroupMemberRecordOrBuilder> getMembersOrBuilderList() {
      return java.util.Collections.unmodifiableList(members_);
    }

    @Override
    public int getMembersCount() {
      return members_.size();
    }

    @Override
    public GroupMemberRecord getMembers(int index) {
      return members_.get(index);
    }

    @Override
    public GroupMemberRecordOrBuilder getMembersOrBuilder(int index) {
      return members_.get(index);
    }

    /**
     * Rejects null, then appends the value at the end of the list.
     */
    public Builder addMembers(GroupMemberRecord value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureMembersIsMutable();
      members_.add(value);
      onChanged();
      return this;
    }

    /**
     * Appends every element of values in iteration order, after making the list private to this
     * builder.
     */
    public Builder addAllMembers(Iterable<? extends GroupMemberRecord> values) {
      ensureMembersIsMutable();
      com.google.protobuf.AbstractMessageLite.Builder.addAll(values, members_);
      onChanged();
      return this;
    }

  }

  /**
   * Shared empty message that serves as every builder's default and as the merge short-circuit.
   */
  private static final GroupMemberRecords DEFAULT_INSTANCE = new GroupMemberRecords();

  public static GroupMemberRecords getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Parses by filling a new Builder from the stream and building it without the initialization
   * check.
   */
  private static final com.google.protobuf.Parser<GroupMemberRecords> PARSER = new com.google.protobuf.AbstractParser<GroupMemberRecords>() {
    @Override
    public GroupMemberRecords parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // On malformed input, the members read so far are attached to the exception, so callers
        // can inspect what was decoded.
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (java.io.IOException e) {
        // Other I/O failures are wrapped in InvalidProtocolBufferException and carry the partial
        // message the same way.
        throw new com.google.protobuf.InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
      }
      return builder.buildPartial();
    }
  };

  public static com.google.protobuf.Parser<GroupMemberRecords> parser() {
    return PARSER;
  }

  @Override
  public com.google.protobuf.Parser<GroupMemberRecords> getParserForType() {
    return PARSER;
  }

  @Override
  public GroupMemberRecords getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }
}
