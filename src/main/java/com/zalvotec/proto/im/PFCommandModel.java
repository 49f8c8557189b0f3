package com.zalvotec.proto.im;

/**
 * A command message: raw body, chat type, sender, receiver and source.
 */
public final class PFCommandModel extends com.google.protobuf.GeneratedMessageV3 implements PFCommandModelOrBuilder {
  private static final long serialVersionUID = 0L;

  private PFCommandModel(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  private PFCommandModel() {
    source_ = "";
  }

  @Override
  protected Object newInstance(UnusedPrivateParameter unused) {
    return new PFCommandModel();
  }

  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return IMPB.internal_static_com_zalvotec_proto_im_PFCommandModel_descriptor;
  }

  @Override
  protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return IMPB.internal_static_com_zalvotec_proto_im_PFCommandModel_fieldAccessorTable.ensureFieldAccessorsInitialized(PFCommandModel.class, Builder.class);
  }

  public static final int BODY_FIELD_NUMBER = 1;
  private com.google.protobuf.ByteString body_ = com.google.protobuf.ByteString.EMPTY;
  @Override
  public com.google.protobuf.ByteString getBody() {
    return body_;
  }

  public static final int CHATTYPE_FIELD_NUMBER = 2;
  private int chatType_ = 0;
  @Override
  public int getChatTypeValue() {
    return chatType_;
  }

  @Override
  public IMPBChatType getChatType() {
    IMPBChatType result = IMPBChatType.forNumber(chatType_);
    return result == null ? IMPBChatType.UNRECOGNIZED : result;
  }

  public static final int FROMID_FIELD_NUMBER = 3;
  private long fromId_ = 0L;
  @Override
  public long getFromId() {
    return fromId_;
  }

  public static final int TOID_FIELD_NUMBER = 4;
  private long toId_ = 0L;
  @Override
  public long getToId() {
    return toId_;
  }

  public static final int SOURCE_FIELD_NUMBER = 5;
  @SuppressWarnings("serial")
  private volatile Object source_ = "";
  @Override
  public String getSource() {
    Object ref = source_;
    if (ref instanceof String) {
      return (String) ref;
    }
    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
    source_ = s;
    return s;
  }

  @Override
  public com.google.protobuf.ByteString getSourceBytes() {
    Object ref = source_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      source_ = b;
      return b;
    }
    return (com.google.protobuf.ByteString) ref;
  }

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
    if (!body_.isEmpty()) {
      output.writeBytes(1, body_);
    }
    if (chatType_ != 0) {
      output.writeEnum(2, chatType_);
    }
    if (fromId_ != 0L) {
      output.writeInt64(3, fromId_);
    }
    if (toId_ != 0L) {
      output.writeInt64(4, toId_);
    }
    if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(source_)) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 5, source_);
    }
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (!body_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, body_);
    }
    if (chatType_ != 0) {
      size += com.google.protobuf.CodedOutputStream.computeEnumSize(2, chatType_);
    }
    if (fromId_ != 0L) {
      size += com.google.protobuf.CodedOutputStream.computeInt64Size(3, fromId_);
    }
    if (toId_ != 0L) {
      size += com.google.protobuf.CodedOutputStream.computeInt64Size(4, toId_);
    }
    if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(source_)) {
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(5, source_);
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
    if (!(obj instanceof PFCommandModel)) {
      return super.equals(obj);
    }
    PFCommandModel other = (PFCommandModel) obj;

    if (!getBody().equals(other.getBody())) return false;
    if (chatType_ != other.chatType_) return false;
    if (getFromId() != other.getFromId()) return false;
    if (getToId() != other.getToId()) return false;
    if (!getSource().equals(other.getSource())) return false;
    return getUnknownFields().equals(other.getUnknownFields());
  }

  @Override
  public int hashCode() {
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + BODY_FIELD_NUMBER;
    hash = (53 * hash) + getBody().hashCode();
    hash = (37 * hash) + CHATTYPE_FIELD_NUMBER;
    hash = (53 * hash) + chatType_;
    hash = (37 * hash) + FROMID_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(getFromId());
    hash = (37 * hash) + TOID_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(getToId());
    hash = (37 * hash) + SOURCE_FIELD_NUMBER;
    hash = (53 * hash) + getSource().hashCode();
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static PFCommandModel parseFrom(java.nio.ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static PFCommandModel parseFrom(java.nio.ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static PFCommandModel parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static PFCommandModel parseFrom(com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static PFCommandModel parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static PFCommandModel parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static PFCommandModel parseFrom(java.io.InputStream input) throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input);
  }

  public static PFCommandModel parseFrom(java.io.InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static PFCommandModel parseFrom(com.google.protobuf.CodedInputStream input) throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input);
  }

  public static PFCommandModel parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static PFCommandModel parseDelimitedFrom(java.io.InputStream input) throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
  }

  @Override
  public Builder newBuilderForType() {
    return newBuilder();
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static Builder newBuilder(PFCommandModel prototype) {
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

  public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements PFCommandModelOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
      return IMPB.internal_static_com_zalvotec_proto_im_PFCommandModel_descriptor;
    }

    @Override
    protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return IMPB.internal_static_com_zalvotec_proto_im_PFCommandModel_fieldAccessorTable.ensureFieldAccessorsInitialized(PFCommandModel.class, Builder.class);
    }

    private Builder() {
    }

    private Builder(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      super(parent);
    }

    private int bitField0_;
    private com.google.protobuf.ByteString body_ = com.google.protobuf.ByteString.EMPTY;
    private int chatType_ = 0;
    private long fromId_;
    private long toId_;
    private Object source_ = "";

    @Override
    public Builder clear() {
      super.clear();
      bitField0_ = 0;
      body_ = com.google.protobuf.ByteString.EMPTY;
      chatType_ = 0;
      fromId_ = 0L;
      toId_ = 0L;
      source_ = "";
      return this;
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
      return IMPB.internal_static_com_zalvotec_proto_im_PFCommandModel_descriptor;
    }

    @Override
    public PFCommandModel getDefaultInstanceForType() {
      return PFCommandModel.getDefaultInstance();
    }

    @Override
    public PFCommandModel build() {
      PFCommandModel result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public PFCommandModel buildPartial() {
      PFCommandModel result = new PFCommandModel(this);
      result.body_ = body_;
      result.chatType_ = chatType_;
      result.fromId_ = fromId_;
      result.toId_ = toId_;
      result.source_ = source_;
      onBuilt();
      return result;
    }

    @Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      if (other instanceof PFCommandModel) {
        return mergeFrom((PFCommandModel) other);
      }
      super.mergeFrom(other);
      return this;
    }

    public Builder mergeFrom(PFCommandModel other) {
      if (other == PFCommandModel.getDefaultInstance()) return this;
      if (!other.getBody().isEmpty()) {
        setBody(other.getBody());
      }
      if (other.chatType_ != 0) {
        setChatTypeValue(other.getChatTypeValue());
      }
      if (other.getFromId() != 0) {
        setFromId(other.getFromId());
      }
      if (other.getToId() != 0) {
        setToId(other.getToId());
      }
      if (!other.getSource().isEmpty()) {
        source_ = other.source_;
        onChanged();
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
            case 10:
              body_ = input.readBytes();
              break;
            case 16:
              chatType_ = input.readEnum();
              break;
            case 24:
              fromId_ = input.readInt64();
              break;
            case 32:
              toId_ = input.readInt64();
              break;
            case 42:
              source_ = input.readStringRequireUtf8();
              break;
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

    @Override
    public com.google.protobuf.ByteString getBody() {
      return body_;
    }

    public Builder setBody(com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      body_ = value;
      onChanged();
      return this;
    }

    @Override
    public int getChatTypeValue() {
      return chatType_;
    }

    public Builder setChatTypeValue(int value) {
      chatType_ = value;
      onChanged();
      return this;
    }

    @Override
    public IMPBChatType getChatType() {
      IMPBChatType result = IMPBChatType.forNumber(chatType_);
      return result == null ? IMPBChatType.UNRECOGNIZED : result;
    }

    public Builder setChatType(IMPBChatType value) {
      if (value == null) {
        throw new NullPointerException();
      }
      chatType_ = value.getNumber();
      onChanged();
      return this;
    }

    @Override
    public long getFromId() {
      return fromId_;
    }

    public Builder setFromId(long value) {
      fromId_ = value;
      onChanged();
      return this;
    }

    public Builder clearFromId() {
      fromId_ = 0L;
      onChanged();
      return this;
    }

    @Override
    public long getToId() {
      return toId_;
    }

    public Builder setToId(long value) {
      toId_ = value;
      onChanged();
      return this;
    }

    public Builder clearToId() {
      toId_ = 0L;
      onChanged();
      return this;
    }

    @Override
    public String getSource() {
      Object ref = source_;
      if (!(ref instanceof String)) {
        String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
        source_ = s;
        return s;
      }
      return (String) ref;
    }

    @Override
    public com.google.protobuf.ByteString getSourceBytes() {
      Object ref = source_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        source_ = b;
        return b;
      }
      return (com.google.protobuf.ByteString) ref;
    }

    public Builder setSource(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      source_ = value;
      onChanged();
      return this;
    }

    public Builder clearSource() {
      source_ = getDefaultInstance().getSource();
      onChanged();
      return this;
    }

  }

  private static final PFCommandModel DEFAULT_INSTANCE = new PFCommandModel();

  public static PFCommandModel getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final com.google.protobuf.Parser<PFCommandModel> PARSER = new com.google.protobuf.AbstractParser<PFCommandModel>() {
    @Override
    public PFCommandModel parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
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

  public static com.google.protobuf.Parser<PFCommandModel> parser() {
    return PARSER;
  }

  @Override
  public com.google.protobuf.Parser<PFCommandModel> getParserForType() {
    return PARSER;
  }

  @Override
  public PFCommandModel getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }
}
