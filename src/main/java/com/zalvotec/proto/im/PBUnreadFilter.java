package com.zalvotec.proto.im;

/**
 * Count unread messages, leaving out the given personal and group sessions.
 */
public final class PBUnreadFilter extends com.google.protobuf.GeneratedMessageV3 implements PBUnreadFilterOrBuilder {
  private static final long serialVersionUID = 0L;

  private PBUnreadFilter(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  private PBUnreadFilter() {
    ignorePersonalSessionIds_ = emptyLongList();
    ignoreGroupSessionIds_ = emptyLongList();
  }

  @Override
  protected Object newInstance(UnusedPrivateParameter unused) {
    return new PBUnreadFilter();
  }

  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return IMPB.internal_static_com_zalvotec_proto_im_PBUnreadFilter_descriptor;
  }

  @Override
  protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return IMPB.internal_static_com_zalvotec_proto_im_PBUnreadFilter_fieldAccessorTable.ensureFieldAccessorsInitialized(PBUnreadFilter.class, Builder.class);
  }

  public static final int IGNOREPERSONALSESSIONIDS_FIELD_NUMBER = 1;
  @SuppressWarnings("serial")
  private com.google.protobuf.Internal.LongList ignorePersonalSessionIds_;
  @Override
  public java.util.List<Long> getIgnorePersonalSessionIdsList() {
    return ignorePersonalSessionIds_;
  }

  public int getIgnorePersonalSessionIdsCount() {
    return ignorePersonalSessionIds_.size();
  }

  public long getIgnorePersonalSessionIds(int index) {
    return ignorePersonalSessionIds_.getLong(index);
  }

  private int ignorePersonalSessionIdsMemoizedSerializedSize = -1;

  public static final int IGNOREGROUPSESSIONIDS_FIELD_NUMBER = 2;
  @SuppressWarnings("serial")
  private com.google.protobuf.Internal.LongList ignoreGroupSessionIds_;
  @Override
  public java.util.List<Long> getIgnoreGroupSessionIdsList() {
    return ignoreGroupSessionIds_;
  }

  public int getIgnoreGroupSessionIdsCount() {
    return ignoreGroupSessionIds_.size();
  }

  public long getIgnoreGroupSessionIds(int index) {
    return ignoreGroupSessionIds_.getLong(index);
  }

  private int ignoreGroupSessionIdsMemoizedSerializedSize = -1;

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
    getSerializedSize();
    if (getIgnorePersonalSessionIdsList().size() > 0) {
      output.writeUInt32NoTag(10);
      output.writeUInt32NoTag(ignorePersonalSessionIdsMemoizedSerializedSize);
    }
    for (int i = 0; i < ignorePersonalSessionIds_.size(); i++) {
      output.writeInt64NoTag(ignorePersonalSessionIds_.getLong(i));
    }
    getSerializedSize();
    if (getIgnoreGroupSessionIdsList().size() > 0) {
      output.writeUInt32NoTag(18);
      output.writeUInt32NoTag(ignoreGroupSessionIdsMemoizedSerializedSize);
    }
    for (int i = 0; i < ignoreGroupSessionIds_.size(); i++) {
      output.writeInt64NoTag(ignoreGroupSessionIds_.getLong(i));
    }
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    {
      int dataSize = 0;
      for (int i = 0; i < ignorePersonalSessionIds_.size(); i++) {
        dataSize += com.google.protobuf.CodedOutputStream.computeInt64SizeNoTag(ignorePersonalSessionIds_.getLong(i));
      }
      size += dataSize;
      if (!getIgnorePersonalSessionIdsList().isEmpty()) {
        size += 1;
        size += com.google.protobuf.CodedOutputStream.computeInt32SizeNoTag(dataSize);
      }
      ignorePersonalSessionIdsMemoizedSerializedSize = dataSize;
    }
    {
      int dataSize = 0;
      for (int i = 0; i < ignoreGroupSessionIds_.size(); i++) {
        dataSize += com.google.protobuf.CodedOutputStream.computeInt64SizeNoTag(ignoreGroupSessionIds_.getLong(i));
      }
      size += dataSize;
      if (!getIgnoreGroupSessionIdsList().isEmpty()) {
        size += 1;
        size += com.google.protobuf.CodedOutputStream.computeInt32SizeNoTag(dataSize);
      }
      ignoreGroupSessionIdsMemoizedSerializedSize = dataSize;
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
    if (!(obj instanceof PBUnreadFilter)) {
      return super.equals(obj);
    }
    PBUnreadFilter other = (PBUnreadFilter) obj;

    if (!getIgnorePersonalSessionIdsList().equals(other.getIgnorePersonalSessionIdsList())) return false;
    if (!getIgnoreGroupSessionIdsList().equals(other.getIgnoreGroupSessionIdsList())) return false;
    return getUnknownFields().equals(other.getUnknownFields());
  }

  @Override
  public int hashCode() {
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + IGNOREPERSONALSESSIONIDS_FIELD_NUMBER;
    hash = (53 * hash) + getIgnorePersonalSessionIdsList().hashCode();
    hash = (37 * hash) + IGNOREGROUPSESSIONIDS_FIELD_NUMBER;
    hash = (53 * hash) + getIgnoreGroupSessionIdsList().hashCode();
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static PBUnreadFilter parseFrom(java.nio.ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static PBUnreadFilter parseFrom(java.nio.ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static PBUnreadFilter parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static PBUnreadFilter parseFrom(com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static PBUnreadFilter parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static PBUnreadFilter parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static PBUnreadFilter parseFrom(java.io.InputStream input) throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input);
  }

  public static PBUnreadFilter parseFrom(java.io.InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static PBUnreadFilter parseFrom(com.google.protobuf.CodedInputStream input) throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input);
  }

  public static PBUnreadFilter parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static PBUnreadFilter parseDelimitedFrom(java.io.InputStream input) throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
  }

  @Override
  public Builder newBuilderForType() {
    return newBuilder();
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static Builder newBuilder(PBUnreadFilter prototype) {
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

  public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements PBUnreadFilterOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
      return IMPB.internal_static_com_zalvotec_proto_im_PBUnreadFilter_descriptor;
    }

    @Override
    protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return IMPB.internal_static_com_zalvotec_proto_im_PBUnreadFilter_fieldAccessorTable.ensureFieldAccessorsInitialized(PBUnreadFilter.class, Builder.class);
    }

    private Builder() {
    }

    private Builder(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      super(parent);
    }

    private int bitField0_;
    private com.google.protobuf.Internal.LongList ignorePersonalSessionIds_ = emptyLongList();
    private com.google.protobuf.Internal.LongList ignoreGroupSessionIds_ = emptyLongList();

    @Override
    public Builder clear() {
      super.clear();
      bitField0_ = 0;
      ignorePersonalSessionIds_ = emptyLongList();
      ignoreGroupSessionIds_ = emptyLongList();
      return this;
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
      return IMPB.internal_static_com_zalvotec_proto_im_PBUnreadFilter_descriptor;
    }

    @Override
    public PBUnreadFilter getDefaultInstanceForType() {
      return PBUnreadFilter.getDefaultInstance();
    }

    @Override
    public PBUnreadFilter build() {
      PBUnreadFilter result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public PBUnreadFilter buildPartial() {
      PBUnreadFilter result = new PBUnreadFilter(this);
      ignorePersonalSessionIds_.makeImmutable();
      result.ignorePersonalSessionIds_ = ignorePersonalSessionIds_;
      ignoreGroupSessionIds_.makeImmutable();
      result.ignoreGroupSessionIds_ = ignoreGroupSessionIds_;
      onBuilt();
      return result;
    }

    @Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      if (other instanceof PBUnreadFilter) {
        return mergeFrom((PBUnreadFilter) other);
      }
      super.mergeFrom(other);
      return this;
    }

    public Builder mergeFrom(PBUnreadFilter other) {
      if (other == PBUnreadFilter.getDefaultInstance()) return this;
      if (!other.ignorePersonalSessionIds_.isEmpty()) {
        addAllIgnorePersonalSessionIds(other.ignorePersonalSessionIds_);
      }
      if (!other.ignoreGroupSessionIds_.isEmpty()) {
        addAllIgnoreGroupSessionIds(other.ignoreGroupSessionIds_);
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
            case 8: {
              long v = input.readInt64();
              ensureIgnorePersonalSessionIdsIsMutable();
              ignorePersonalSessionIds_.addLong(v);
              break;
            }
            case 10: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              ensureIgnorePersonalSessionIdsIsMutable();
              while (input.getBytesUntilLimit() > 0) {
                ignorePersonalSessionIds_.addLong(input.readInt64());
              }
              input.popLimit(limit);
              break;
            }
            case 16: {
              long v = input.readInt64();
              ensureIgnoreGroupSessionIdsIsMutable();
              ignoreGroupSessionIds_.addLong(v);
              break;
            }
            case 18: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              ensureIgnoreGroupSessionIdsIsMutable();
              while (input.getBytesUntilLimit() > 0) {
                ignoreGroupSessionIds_.addLong(input.readInt64());
              }
              input.popLimit(limit);
              break;
            }
            default:
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        throw e.unwrapIOException();
      } finally {
        onChanged();
      }
      return this;
    }

    private void ensureIgnorePersonalSessionIdsIsMutable() {
      if (!ignorePersonalSessionIds_.isModifiable()) {
        ignorePersonalSessionIds_ = makeMutableCopy(ignorePersonalSessionIds_);
      }
    }

    @Override
    public java.util.List<Long> getIgnorePersonalSessionIdsList() {
      return java.util.Collections.unmodifiableList(ignorePersonalSessionIds_);
    }

    public int getIgnorePersonalSessionIdsCount() {
      return ignorePersonalSessionIds_.size();
    }

    public long getIgnorePersonalSessionIds(int index) {
      return ignorePersonalSessionIds_.getLong(index);
    }

    public Builder addIgnorePersonalSessionIds(long value) {
      ensureIgnorePersonalSessionIdsIsMutable();
      ignorePersonalSessionIds_.addLong(value);
      onChanged();
      return this;
    }

    public Builder addAllIgnorePersonalSessionIds(Iterable<? extends Long> values) {
      ensureIgnorePersonalSessionIdsIsMutable();
      com.google.protobuf.AbstractMessageLite.Builder.addAll(values, ignorePersonalSessionIds_);
      onChanged();
      return this;
    }

    private void ensureIgnoreGroupSessionIdsIsMutable() {
      if (!ignoreGroupSessionIds_.isModifiable()) {
        ignoreGroupSessionIds_ = makeMutableCopy(ignoreGroupSessionIds_);
      }
    }

    @Override
    public java.util.List<Long> getIgnoreGroupSessionIdsList() {
      return java.util.Collections.unmodifiableList(ignoreGroupSessionIds_);
    }

    public int getIgnoreGroupSessionIdsCount() {
      return ignoreGroupSessionIds_.size();
    }

    public long getIgnoreGroupSessionIds(int index) {
      return ignoreGroupSessionIds_.getLong(index);
    }

    public Builder addIgnoreGroupSessionIds(long value) {
      ensureIgnoreGroupSessionIdsIsMutable();
      ignoreGroupSessionIds_.addLong(value);
      onChanged();
      return this;
    }

    public Builder addAllIgnoreGroupSessionIds(Iterable<? extends Long> values) {
      ensureIgnoreGroupSessionIdsIsMutable();
      com.google.protobuf.AbstractMessageLite.Builder.addAll(values, ignoreGroupSessionIds_);
      onChanged();
      return this;
    }

  }

  private static final PBUnreadFilter DEFAULT_INSTANCE = new PBUnreadFilter();

  public static PBUnreadFilter getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final com.google.protobuf.Parser<PBUnreadFilter> PARSER = new com.google.protobuf.AbstractParser<PBUnreadFilter>() {
    @Override
    public PBUnreadFilter parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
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

  public static com.google.protobuf.Parser<PBUnreadFilter> parser() {
    return PARSER;
  }

  @Override
  public com.google.protobuf.Parser<PBUnreadFilter> getParserForType() {
    return PARSER;
  }

  @Override
  public PBUnreadFilter getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }
}
