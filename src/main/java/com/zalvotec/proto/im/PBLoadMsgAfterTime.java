/*
 * Carries four numeric request fields (session id, chat type, time, limit) and converts them to
 * and from the protobuf wire format. A Builder gathers values through setters, mergeFrom or
 * parsing, and buildPartial copies them into an immutable message; PARSER drives that Builder for
 * every static parseFrom. Chat type is stored as its raw int, so a number IMPBChatType lacks
 * survives parsing and re-serialization, while getChatType reports it as UNRECOGNIZED. Zero values
 * are never written, and in a message-to-message merge they never overwrite a builder value.
 * Serialized size and hash are memoized because the fields do not change after build.
 */
package com.zalvotec.proto.im;

/**
 * Load the messages of a session after a time, at most limit of them.
 */
public final class PBLoadMsgAfterTime extends com.google.protobuf.GeneratedMessageV3 implements PBLoadMsgAfterTimeOrBuilder {
  private static final long serialVersionUID = 0L;

  /**
   * Called from Builder.buildPartial, which then assigns all four fields.
   */
  private PBLoadMsgAfterTime(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  /**
   * Leaves every field at zero; used for DEFAULT_INSTANCE and newInstance.
   */
  private PBLoadMsgAfterTime() {
  }

  @Override
  protected Object newInstance(UnusedPrivateParameter unused) {
    return new PBLoadMsgAfterTime();
  }

  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return IMPB.internal_static_com_zalvotec_proto_im_PBLoadMsgAfterTime_descriptor;
  }

  @Override
  protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return IMPB.internal_static_com_zalvotec_proto_im_PBLoadMsgAfterTime_fieldAccessorTable.ensureFieldAccessorsInitialized(PBLoadMsgAfterTime.class, Builder.class);
  }

  /**
   * All four fields are varints (wire type 0), so their tags, number shifted left by 3, are 8, 16,
   * 24 and 32 in Builder.mergeFrom.
   */
  public static final int SESSIONID_FIELD_NUMBER = 1;
  private long sessionId_ = 0L;
  @Override
  public long getSessionId() {
    return sessionId_;
  }

  public static final int CHATTYPE_FIELD_NUMBER = 2;
  /**
   * Raw enum number, which may have no IMPBChatType constant.
   */
  private int chatType_ = 0;
  @Override
  public int getChatTypeValue() {
    return chatType_;
  }

  @Override
  public IMPBChatType getChatType() {
    // forNumber returns null for a number without a constant; that case maps to UNRECOGNIZED,
    // while getChatTypeValue still returns the number itself.
    IMPBChatType result = IMPBChatType.forNumber(chatType_);
    return result == null ? IMPBChatType.UNRECOGNIZED : result;
  }

  public static final int TIME_FIELD_NUMBER = 3;
  /**
   * A zero time is not written, so an explicit 0 cannot be told apart from an absent time.
   */
  private long time_ = 0L;
  @Override
  public long getTime() {
    return time_;
  }

  public static final int LIMIT_FIELD_NUMBER = 4;
  /**
   * Any int is kept, negatives included; a zero limit is not written and reads back as 0.
   */
  private int limit_ = 0;
  @Override
  public int getLimit() {
    return limit_;
  }

  /**
   * -1 means not yet checked; this class only ever stores 1.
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
    // Each field is written only when non-zero, in field-number order, followed by any unknown
    // fields.
    if (sessionId_ != 0L) {
      output.writeInt64(1, sessionId_);
    }
    if (chatType_ != 0) {
      // writeEnum writes the raw number, so an unknown chat type is emitted unchanged.
      output.writeEnum(2, chatType_);
    }
    if (time_ != 0L) {
      output.writeInt64(3, time_);
    }
    if (limit_ != 0) {
      output.writeInt32(4, limit_);
    }
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize starts at -1; the cache stays valid because the fields never change after
    // build.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (sessionId_ != 0L) {
      // For sessionId 300, computeInt64Size(1, 300) is 1 tag byte + 2 varint bytes = 3; a negative
      // long always takes 10 varint bytes.
      size += com.google.protobuf.CodedOutputStream.computeInt64Size(1, sessionId_);
    }
    if (chatType_ != 0) {
      size += com.google.protobuf.CodedOutputStream.computeEnumSize(2, chatType_);
    }
    if (time_ != 0L) {
      size += com.google.protobuf.CodedOutputStream.computeInt64Size(3, time_);
    }
    if (limit_ != 0) {
      // For limit 20 this is 1 tag byte + 1 value byte = 2; a negative limit is sign-extended to
      // 10 varint bytes.
      size += com.google.protobuf.CodedOutputStream.computeInt32Size(4, limit_);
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
    if (!(obj instanceof PBLoadMsgAfterTime)) {
      return super.equals(obj);
    }
    PBLoadMsgAfterTime other = (PBLoadMsgAfterTime) obj;

    if (getSessionId() != other.getSessionId()) return false;
    // Raw numbers are compared, so two different unknown chat types are unequal even though both
    // read as UNRECOGNIZED.
    if (chatType_ != other.chatType_) return false;
    if (getTime() != other.getTime()) return false;
    if (getLimit() != other.getLimit()) return false;
    return getUnknownFields().equals(other.getUnknownFields());
  }

  @Override
  public int hashCode() {
    // 0 means not yet computed; a real hash of 0 is simply recomputed on each call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + SESSIONID_FIELD_NUMBER;
    // hashLong folds the long into an int by XORing its high and low 32-bit halves.
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(getSessionId());
    hash = (37 * hash) + CHATTYPE_FIELD_NUMBER;
    // Uses the raw number rather than the enum constant, matching equals.
    hash = (53 * hash) + chatType_;
    hash = (37 * hash) + TIME_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(getTime());
    hash = (37 * hash) + LIMIT_FIELD_NUMBER;
    hash = (53 * hash) + getLimit();
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Every parseFrom overload ends in PARSER.parsePartialFrom; the initialization check that
   * follows cannot fail here.
   */
  public static PBLoadMsgAfterTime parseFrom(java.nio.ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static PBLoadMsgAfterTime parseFrom(java.nio.ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static PBLoadMsgAfterTime parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static PBLoadMsgAfterTime parseFrom(com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static PBLoadMsgAfterTime parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static PBLoadMsgAfterTime parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  /**
   * The stream variants use parseWithIOException, which rethrows an underlying I/O failure as
   * IOException.
   */
  public static PBLoadMsgAfterTime parseFrom(java.io.InputStream input) throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input);
  }

  public static PBLoadMsgAfterTime parseFrom(java.io.InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static PBLoadMsgAfterTime parseFrom(com.google.protobuf.CodedInputStream input) throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input);
  }

  public static PBLoadMsgAfterTime parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Reads a varint length prefix, then exactly that many bytes; it returns null at end of stream.
   */
  public static PBLoadMsgAfterTime parseDelimitedFrom(java.io.InputStream input) throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
  }

  @Override
  public Builder newBuilderForType() {
    return newBuilder();
  }

  public static Builder newBuilder() {
    // Starts from DEFAULT_INSTANCE, which toBuilder turns into an empty Builder.
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static Builder newBuilder(PBLoadMsgAfterTime prototype) {
    // Only the prototype's non-zero fields and its unknown fields are copied.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  @Override
  public Builder toBuilder() {
    // The default instance needs no merge, because a new Builder already holds all zeros.
    return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
    return new Builder(parent);
  }

  /**
   * Mutable holder of the four values; every setter, merge and parse calls onChanged so a parent
   * builder, if any, is told.
   */
  public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements PBLoadMsgAfterTimeOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
      return IMPB.internal_static_com_zalvotec_proto_im_PBLoadMsgAfterTime_descriptor;
    }

    @Override
    protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return IMPB.internal_static_com_zalvotec_proto_im_PBLoadMsgAfterTime_fieldAccessorTable.ensureFieldAccessorsInitialized(PBLoadMsgAfterTime.class, Builder.class);
    }

    private Builder() {
    }

    private Builder(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      super(parent);
    }

    private int bitField0_;
    private long sessionId_;
    /**
     * Raw chat type number, held the same way as in the message.
     */
    private int chatType_ = 0;
    private long time_;
    private int limit_;

    @Override
    public Builder clear() {
      // super.clear also drops the unknown fields.
      super.clear();
      bitField0_ = 0;
      sessionId_ = 0L;
      chatType_ = 0;
      time_ = 0L;
      limit_ = 0;
      return this;
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
      return IMPB.internal_static_com_zalvotec_proto_im_PBLoadMsgAfterTime_descriptor;
    }

    @Override
    public PBLoadMsgAfterTime getDefaultInstanceForType() {
      return PBLoadMsgAfterTime.getDefaultInstance();
    }

    @Override
    public PBLoadMsgAfterTime build() {
      PBLoadMsgAfterTime result = buildPartial();
      // The message has no required fields, so this check cannot fail.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public PBLoadMsgAfterTime buildPartial() {
      PBLoadMsgAfterTime result = new PBLoadMsgAfterTime(this);
      // All fields are primitives copied by value, so later builder changes do not reach the
      // result.
      result.sessionId_ = sessionId_;
      result.chatType_ = chatType_;
      result.time_ = time_;
      result.limit_ = limit_;
      onBuilt();
      return result;
    }

    @Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      // A message of this exact type takes the typed merge; any other goes to the descriptor-based
      // base merge.
      if (other instanceof PBLoadMsgAfterTime) {
        return mergeFrom((PBLoadMsgAfterTime) other);
      }
      super.mergeFrom(other);
      return this;
    }

    public Builder mergeFrom(PBLoadMsgAfterTime other) {
      // Identity check: merging the default instance would change nothing.
      if (other == PBLoadMsgAfterTime.getDefaultInstance()) return this;
      // Only non-zero values overwrite: merging a message with time 0 into a builder holding time
      // 500 leaves 500, so a merge cannot reset a field to zero.
      if (other.getSessionId() != 0) {
        setSessionId(other.getSessionId());
      }
      // Reads other's raw number, so an unknown chat type is copied as its number rather than as
      // UNRECOGNIZED.
      if (other.chatType_ != 0) {
        setChatTypeValue(other.getChatTypeValue());
      }
      if (other.getTime() != 0) {
        setTime(other.getTime());
      }
      if (other.getLimit() != 0) {
        setLimit(other.getLimit());
      }
      // Unknown fields are combined rather than replaced.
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
        // Loops until readTag returns 0 at end of input or parseUnknownField returns false; a
        // repeated field keeps its last value.
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 8:
              sessionId_ = input.readInt64();
              break;
            case 16:
              // readEnum returns the raw number without checking it against IMPBChatType.
              chatType_ = input.readEnum();
              break;
            case 24:
              time_ = input.readInt64();
              break;
            case 32:
              limit_ = input.readInt32();
              break;
            default:
              // Unknown numbers, or a known number with another wire type (such as tag 10 for
              // field 1), are stored as unknown fields.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Returns the underlying IOException when the parse error wraps one.
        throw e.unwrapIOException();
      } finally {
        // Runs even on failure, because fields read before the error stay in this builder.
        onChanged();
      }
      return this;
    }

    @Override
    public long getSessionId() {
      return sessionId_;
    }

    /**
     * Any long is accepted; 0 has the same effect as clearSessionId, because zero is never
     * written.
     */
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
    public int getChatTypeValue() {
      return chatType_;
    }

    /**
     * Accepts any int, including numbers that have no IMPBChatType constant.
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
      // Stores the constant's number; null is refused just above.
      chatType_ = value.getNumber();
      onChanged();
      return this;
    }

    @Override
    public long getTime() {
      return time_;
    }

    /**
     * Any long is accepted, negatives included; 0 has the same effect as clearTime.
     */
    public Builder setTime(long value) {
      time_ = value;
      onChanged();
      return this;
    }

    public Builder clearTime() {
      time_ = 0L;
      onChanged();
      return this;
    }

    @Override
    public int getLimit() {
      return limit_;
    }

    /**
     * Stored as given; zero and negative limits are not rejected here.
     */
    public Builder setLimit(int value) {
      limit_ = value;
      onChanged();
      return this;
    }

    public Builder clearLimit() {
      limit_ = 0;
      onChanged();
      return this;
    }

  }

  /**
   * newBuilder, toBuilder and mergeFrom compare against this exact object by identity.
   */
  private static final PBLoadMsgAfterTime DEFAULT_INSTANCE = new PBLoadMsgAfterTime();

  public static PBLoadMsgAfterTime getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final com.google.protobuf.Parser<PBLoadMsgAfterTime> PARSER = new com.google.protobuf.AbstractParser<PBLoadMsgAfterTime>() {
    @Override
    public PBLoadMsgAfterTime parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
      // A fresh Builder reads the input, so parsing follows Builder.mergeFrom's tag rules.
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // The fields read so far are attached to the exception as an unfinished message.
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (java.io.IOException e) {
        // Plain I/O failures are wrapped, so this method throws only
        // InvalidProtocolBufferException.
        throw new com.google.protobuf.InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
      }
      // No initialization check is made here; AbstractParser.parseFrom makes it afterwards.
      return builder.buildPartial();
    }
  };

  public static com.google.protobuf.Parser<PBLoadMsgAfterTime> parser() {
    return PARSER;
  }

  @Override
  public com.google.protobuf.Parser<PBLoadMsgAfterTime> getParserForType() {
    return PARSER;
  }

  @Override
  public PBLoadMsgAfterTime getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }
}
