/*
 * Holds a request to search one session's messages for a text: a chat type enum (field 1), a
 * session id (field 2) and the search text (field 3). Values are assembled in the nested Builder,
 * and buildPartial copies them into an immutable message. PARSER creates a Builder, feeds the
 * input through Builder.mergeFrom tag by tag, and returns buildPartial. writeTo and
 * getSerializedSize skip zero and empty values, and must test the same conditions so the computed
 * size matches the bytes written. The text field is held as either a String or a ByteString and is
 * converted and cached on first use in the other form.
 */
package com.zalvotec.proto.im;

/**
 * Search the messages of a session for a text.
 */
public final class IMDBSearchMsg extends com.google.protobuf.GeneratedMessageV3 implements IMDBSearchMsgOrBuilder {
  private static final long serialVersionUID = 0L;

  private IMDBSearchMsg(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  private IMDBSearchMsg() {
    text_ = "";
  }

  @Override
  protected Object newInstance(UnusedPrivateParameter unused) {
    return new IMDBSearchMsg();
  }

  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return IMPB.internal_static_com_zalvotec_proto_im_IMDBSearchMsg_descriptor;
  }

  @Override
  protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    // The reflection table is bound to these two classes lazily on first use; field access by
    // descriptor through the generic Message API depends on it.
    return IMPB.internal_static_com_zalvotec_proto_im_IMDBSearchMsg_fieldAccessorTable.ensureFieldAccessorsInitialized(IMDBSearchMsg.class, Builder.class);
  }

  public static final int CHATTYPE_FIELD_NUMBER = 1;
  /**
   * Keeps the raw enum number rather than an IMPBChatType, so a number this build does not know
   * survives a parse and a reserialization unchanged.
   */
  private int chatType_ = 0;
  @Override
  public int getChatTypeValue() {
    return chatType_;
  }

  @Override
  public IMPBChatType getChatType() {
    // forNumber gives null for numbers with no constant, so a wire value of, say, 99 reads here as
    // UNRECOGNIZED while getChatTypeValue still returns 99.
    IMPBChatType result = IMPBChatType.forNumber(chatType_);
    return result == null ? IMPBChatType.UNRECOGNIZED : result;
  }

  public static final int SESSIONID_FIELD_NUMBER = 2;
  private long sessionId_ = 0L;
  @Override
  public long getSessionId() {
    return sessionId_;
  }

  public static final int TEXT_FIELD_NUMBER = 3;
  @SuppressWarnings("serial")
  private volatile Object text_ = "";
  @Override
  public String getText() {
    // Decodes the bytes once and replaces the field with the String, so later calls skip the UTF-8
    // decode.
    Object ref = text_;
    if (ref instanceof String) {
      return (String) ref;
    }
    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
    text_ = s;
    return s;
  }

  @Override
  public com.google.protobuf.ByteString getTextBytes() {
    Object ref = text_;
    if (ref instanceof String) {
      // Mirror of getText: encodes once and caches the bytes, which writeTo and getSerializedSize
      // can then use directly.
      com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      text_ = b;
      return b;
    }
    return (com.google.protobuf.ByteString) ref;
  }

  /**
   * -1 means not yet checked and 1 means initialized; with no required fields, the check always
   * ends at 1.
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
    // A field holding its default (0 or empty) is left off the wire, so an all-default message
    // writes only its unknown fields; fields go out in number order, then the unknown fields.
    if (chatType_ != 0) {
      output.writeEnum(1, chatType_);
    }
    if (sessionId_ != 0L) {
      output.writeInt64(2, sessionId_);
    }
    if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(text_)) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 3, text_);
    }
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 means not computed; the message cannot change after build, so the first result is cached.
    // Example: sessionId 5 adds 2 bytes (1 tag, 1 varint), while a negative sessionId adds 11,
    // because a negative int64 always takes a 10-byte varint.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (chatType_ != 0) {
      size += com.google.protobuf.CodedOutputStream.computeEnumSize(1, chatType_);
    }
    if (sessionId_ != 0L) {
      size += com.google.protobuf.CodedOutputStream.computeInt64Size(2, sessionId_);
    }
    if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(text_)) {
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(3, text_);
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
    // Any other type falls back to the base class comparison, which does not short-circuit on this
    // class's fields.
    if (!(obj instanceof IMDBSearchMsg)) {
      return super.equals(obj);
    }
    IMDBSearchMsg other = (IMDBSearchMsg) obj;

    // Compares raw enum numbers, so two unrecognized values are equal only if their numbers match.
    if (chatType_ != other.chatType_) return false;
    if (getSessionId() != other.getSessionId()) return false;
    // getText brings both sides to String form, so a message holding bytes equals one holding the
    // same text as a String.
    if (!getText().equals(other.getText())) return false;
    return getUnknownFields().equals(other.getUnknownFields());
  }

  @Override
  public int hashCode() {
    // 0 means not computed, so a hash that happens to come out as 0 is recomputed on every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Each field number is mixed in before its value, so the same value in different fields
    // changes the hash differently.
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + CHATTYPE_FIELD_NUMBER;
    hash = (53 * hash) + chatType_;
    hash = (37 * hash) + SESSIONID_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(getSessionId());
    hash = (37 * hash) + TEXT_FIELD_NUMBER;
    hash = (53 * hash) + getText().hashCode();
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static IMDBSearchMsg parseFrom(java.nio.ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static IMDBSearchMsg parseFrom(java.nio.ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static IMDBSearchMsg parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static IMDBSearchMsg parseFrom(com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static IMDBSearchMsg parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static IMDBSearchMsg parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static IMDBSearchMsg parseFrom(java.io.InputStream input) throws java.io.IOException {
    // The stream overloads let a plain IOException from the stream pass through, instead of
    // wrapping it as a protocol error.
    return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input);
  }

  public static IMDBSearchMsg parseFrom(java.io.InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static IMDBSearchMsg parseFrom(com.google.protobuf.CodedInputStream input) throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input);
  }

  public static IMDBSearchMsg parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static IMDBSearchMsg parseDelimitedFrom(java.io.InputStream input) throws java.io.IOException {
    // Reads a varint length prefix first and then exactly that many bytes, so several messages can
    // share one stream.
    return com.google.protobuf.GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
  }

  @Override
  public Builder newBuilderForType() {
    return newBuilder();
  }

  public static Builder newBuilder() {
    // The default instance's toBuilder returns a fresh, empty Builder.
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static Builder newBuilder(IMDBSearchMsg prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  @Override
  public Builder toBuilder() {
    // Skips the merge for the default instance, since it has nothing to copy; any other instance
    // copies its non-default fields and unknown fields.
    return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
    return new Builder(parent);
  }

  public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements IMDBSearchMsgOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
      return IMPB.internal_static_com_zalvotec_proto_im_IMDBSearchMsg_descriptor;
    }

    @Override
    protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return IMPB.internal_static_com_zalvotec_proto_im_IMDBSearchMsg_fieldAccessorTable.ensureFieldAccessorsInitialized(IMDBSearchMsg.class, Builder.class);
    }

    private Builder() {
    }

    private Builder(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      super(parent);
    }

    private int bitField0_;
    private int chatType_ = 0;
    private long sessionId_;
    private Object text_ = "";

    @Override
    public Builder clear() {
      // Resets the inherited state, including unknown fields, and then each field to its default.
      super.clear();
      bitField0_ = 0;
      chatType_ = 0;
      sessionId_ = 0L;
      text_ = "";
      return this;
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
      return IMPB.internal_static_com_zalvotec_proto_im_IMDBSearchMsg_descriptor;
    }

    @Override
    public IMDBSearchMsg getDefaultInstanceForType() {
      return IMDBSearchMsg.getDefaultInstance();
    }

    @Override
    public IMDBSearchMsg build() {
      // isInitialized always returns true for this type, so build behaves like buildPartial and
      // never throws.
      IMDBSearchMsg result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public IMDBSearchMsg buildPartial() {
      // Copies the current values into a new message; the Builder stays usable, and text_ is
      // shared as is, because String and ByteString are immutable.
      IMDBSearchMsg result = new IMDBSearchMsg(this);
      result.chatType_ = chatType_;
      result.sessionId_ = sessionId_;
      result.text_ = text_;
      onBuilt();
      return result;
    }

    @Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      // Takes the typed fast path for this class; other message types go through the base class's
      // descriptor-driven merge.
      if (other instanceof IMDBSearchMsg) {
        return mergeFrom((IMDBSearchMsg) other);
      }
      super.mergeFrom(other);
      return this;
    }

    public Builder mergeFrom(IMDBSearchMsg other) {
      // Merging the default instance would change nothing, so it returns early.
      if (other == IMDBSearchMsg.getDefaultInstance()) return this;
      // Only non-default values overwrite. Example: a builder with sessionId 7 merged with a
      // message whose sessionId is 0 keeps 7, and with one whose sessionId is 9 gets 9. A merge
      // can therefore never reset a field to zero.
      if (other.chatType_ != 0) {
        setChatTypeValue(other.getChatTypeValue());
      }
      if (other.getSessionId() != 0) {
        setSessionId(other.getSessionId());
      }
      if (!other.getText().isEmpty()) {
        // Copies the raw field, String or ByteString, so neither side is decoded or encoded.
        text_ = other.text_;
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
      // A null registry is rejected before any input is read.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at the end of input. A tag is the field number shifted left 3 bits,
          // ORed with the wire type: 8 is field 1 varint, 16 is field 2 varint, 26 is field 3
          // length-delimited.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 8:
              // Stores any number, known or not, matching how the message keeps chatType_.
              chatType_ = input.readEnum();
              break;
            case 16:
              sessionId_ = input.readInt64();
              break;
            case 26:
              // Input that is not valid UTF-8 raises InvalidProtocolBufferException here rather
              // than producing a damaged string.
              text_ = input.readStringRequireUtf8();
              break;
            default:
              // Unmatched tags are kept as unknown fields. These include a known field number sent
              // with the wrong wire type, such as tag 18 for field 2. A false return, for an
              // end-group tag, stops the loop.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // When the protocol exception only wraps an I/O failure, the underlying IOException is
        // rethrown instead.
        throw e.unwrapIOException();
      } finally {
        // Runs on failure as well, so a parent builder is told of the fields already read.
        onChanged();
      }
      return this;
    }

    @Override
    public int getChatTypeValue() {
      return chatType_;
    }

    /**
     * No range check is made; a number with no constant reads back as UNRECOGNIZED from
     * getChatType.
     */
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
      // UNRECOGNIZED has no number in the protobuf runtime and throws IllegalArgumentException
      // here; setChatTypeValue is the only way to store an unknown number.
      chatType_ = value.getNumber();
      onChanged();
      return this;
    }

    @Override
    public long getSessionId() {
      return sessionId_;
    }

    public Builder setSessionId(long value) {
      sessionId_ = value;
      onChanged();
      return this;
    }

    public Builder clearSessionId() {
      sessionId_ = 0L;
      onChanged();
      return this;
    }

    @Override
    public String getText() {
      Object ref = text_;
      if (!(ref instanceof String)) {
        String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
        text_ = s;
        return s;
      }
      return (String) ref;
    }

    @Override
    public com.google.protobuf.ByteString getTextBytes() {
      Object ref = text_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        text_ = b;
        return b;
      }
      return (com.google.protobuf.ByteString) ref;
    }

    public Builder setText(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      text_ = value;
      onChanged();
      return this;
    }

    public Builder clearText() {
      // Restores the default instance's value, the empty string.
      text_ = getDefaultInstance().getText();
      onChanged();
      return this;
    }

  }

  /**
   * newBuilder and toBuilder test identity against this all-default instance.
   */
  private static final IMDBSearchMsg DEFAULT_INSTANCE = new IMDBSearchMsg();

  public static IMDBSearchMsg getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Parses through a Builder. On any failure it attaches what was read so far, via
   * setUnfinishedMessage, so a caller can inspect the partial message; a plain IOException is
   * first wrapped as a protocol error.
   */
  private static final com.google.protobuf.Parser<IMDBSearchMsg> PARSER = new com.google.protobuf.AbstractParser<IMDBSearchMsg>() {
    @Override
    public IMDBSearchMsg parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (java.io.IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
      }
      // Uses buildPartial because the required-field check has nothing to enforce for this type.
      return builder.buildPartial();
    }
  };

  public static com.google.protobuf.Parser<IMDBSearchMsg> parser() {
    return PARSER;
  }

  @Override
  public com.google.protobuf.Parser<IMDBSearchMsg> getParserForType() {
    return PARSER;
  }

  @Override
  public IMDBSearchMsg getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }
}
