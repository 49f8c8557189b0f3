/*
 * Carries one feed-interaction star update as two proto3 fields (a text sid and an int starState)
 * and converts it to and from the protocol buffer wire format. Values are collected in the nested
 * Builder by setters, merges or stream parsing, and buildPartial copies them into a new message
 * whose field values stay fixed afterwards. PARSER runs the Builder's stream merge, and all
 * parseFrom and parseDelimitedFrom overloads delegate to it. IMPB supplies the descriptor and the
 * reflective accessor table. DEFAULT_INSTANCE, with an empty sid and a zero starState, is the
 * starting point for each new Builder.
 */
package com.zalvotec.proto.im;

/**
 * A new star state of a feed interaction message.
 */
public final class PBFeedInteractiveUpdate extends com.google.protobuf.GeneratedMessageV3 implements PBFeedInteractiveUpdateOrBuilder {
  private static final long serialVersionUID = 0L;

  /**
   * Called only from buildPartial. The base class picks up the builder's unknown fields, and sid
   * and starState are assigned just after construction.
   */
  private PBFeedInteractiveUpdate(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  private PBFeedInteractiveUpdate() {
    sid_ = "";
  }

  @Override
  protected Object newInstance(UnusedPrivateParameter unused) {
    return new PBFeedInteractiveUpdate();
  }

  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return IMPB.internal_static_com_zalvotec_proto_im_PBFeedInteractiveUpdate_descriptor;
  }

  @Override
  protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return IMPB.internal_static_com_zalvotec_proto_im_PBFeedInteractiveUpdate_fieldAccessorTable.ensureFieldAccessorsInitialized(PBFeedInteractiveUpdate.class, Builder.class);
  }

  public static final int SID_FIELD_NUMBER = 1;
  /**
   * Stores the sid as a String or as UTF-8 bytes, whichever form the last getter produced.
   * Volatile makes each swap visible across threads.
   */
  @SuppressWarnings("serial")
  private volatile Object sid_ = "";
  /**
   * Bytes from parsing are decoded to a String on the first call, and the String replaces them so
   * that later calls return it directly.
   */
  @Override
  public String getSid() {
    Object ref = sid_;
    if (ref instanceof String) {
      return (String) ref;
    }
    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
    sid_ = s;
    return s;
  }

  /**
   * Works in reverse of getSid: a String is encoded once, and the ByteString is kept for writing
   * and for later calls.
   */
  @Override
  public com.google.protobuf.ByteString getSidBytes() {
    Object ref = sid_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      sid_ = b;
      return b;
    }
    return (com.google.protobuf.ByteString) ref;
  }

  public static final int STARSTATE_FIELD_NUMBER = 2;
  private int starState_ = 0;
  @Override
  public int getStarState() {
    return starState_;
  }

  private byte memoizedIsInitialized = -1;

  /**
   * Nothing in this message is required, so the first call caches 1 and the answer is true every
   * time.
   */
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;
    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Fields equal to their defaults are left out. With an empty sid and starState 1, only the
   * tag-16 byte and the value byte are written, 2 bytes in all.
   */
  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
    if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(sid_)) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 1, sid_);
    }
    if (starState_ != 0) {
      output.writeInt32(2, starState_);
    }
    // Re-emits fields that parsing could not match to sid or starState, so they are not lost on a
    // round trip.
    getUnknownFields().writeTo(output);
  }

  /**
   * Must agree byte for byte with writeTo. For sid "abc" and starState 2, the string needs 1 tag
   * byte, 1 length byte and 3 data bytes, and the int needs 1 tag byte and 1 value byte, giving 7.
   * A negative starState needs 10 value bytes.
   */
  @Override
  public int getSerializedSize() {
    // A value of -1 means not yet computed. Because the fields stay fixed after build, the first
    // result is reused.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(sid_)) {
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(1, sid_);
    }
    if (starState_ != 0) {
      size += com.google.protobuf.CodedOutputStream.computeInt32Size(2, starState_);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSize = size;
    return size;
  }

  /**
   * Compares sid by text through getSid, so a String form and a byte form of the same value match.
   * starState and unknown fields must match too.
   */
  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof PBFeedInteractiveUpdate)) {
      return super.equals(obj);
    }
    PBFeedInteractiveUpdate other = (PBFeedInteractiveUpdate) obj;

    if (!getSid().equals(other.getSid())) return false;
    if (getStarState() != other.getStarState()) return false;
    return getUnknownFields().equals(other.getUnknownFields());
  }

  /**
   * Uses the same inputs as equals, so equal messages produce equal hashes. The result is cached
   * unless it happens to be 0, which is read as not yet computed.
   */
  @Override
  public int hashCode() {
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + SID_FIELD_NUMBER;
    hash = (53 * hash) + getSid().hashCode();
    hash = (37 * hash) + STARSTATE_FIELD_NUMBER;
    hash = (53 * hash) + getStarState();
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static PBFeedInteractiveUpdate parseFrom(java.nio.ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static PBFeedInteractiveUpdate parseFrom(java.nio.ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static PBFeedInteractiveUpdate parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static PBFeedInteractiveUpdate parseFrom(com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static PBFeedInteractiveUpdate parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static PBFeedInteractiveUpdate parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  /**
   * The stream overloads use parseWithIOException, so an I/O failure of the stream reaches the
   * caller as its own IOException rather than as a parse error.
   */
  public static PBFeedInteractiveUpdate parseFrom(java.io.InputStream input) throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input);
  }

  public static PBFeedInteractiveUpdate parseFrom(java.io.InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static PBFeedInteractiveUpdate parseFrom(com.google.protobuf.CodedInputStream input) throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input);
  }

  public static PBFeedInteractiveUpdate parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Expects a varint byte count before the message and reads only that many bytes, which leaves
   * the stream positioned at the next message.
   */
  public static PBFeedInteractiveUpdate parseDelimitedFrom(java.io.InputStream input) throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
  }

  @Override
  public Builder newBuilderForType() {
    return newBuilder();
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static Builder newBuilder(PBFeedInteractiveUpdate prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * The default instance yields a blank Builder directly, because merging it would copy nothing.
   */
  @Override
  public Builder toBuilder() {
    return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
    return new Builder(parent);
  }

  public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements PBFeedInteractiveUpdateOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
      return IMPB.internal_static_com_zalvotec_proto_im_PBFeedInteractiveUpdate_descriptor;
    }

    @Override
    protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return IMPB.internal_static_com_zalvotec_proto_im_PBFeedInteractiveUpdate_fieldAccessorTable.ensureFieldAccessorsInitialized(PBFeedInteractiveUpdate.class, Builder.class);
    }

    private Builder() {
    }

    private Builder(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      super(parent);
    }

    private int bitField0_;
    private Object sid_ = "";
    private int starState_;

    /**
     * Puts both fields back to their defaults. super.clear also discards unknown fields gathered
     * so far.
     */
    @Override
    public Builder clear() {
      super.clear();
      bitField0_ = 0;
      sid_ = "";
      starState_ = 0;
      return this;
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
      return IMPB.internal_static_com_zalvotec_proto_im_PBFeedInteractiveUpdate_descriptor;
    }

    @Override
    public PBFeedInteractiveUpdate getDefaultInstanceForType() {
      return PBFeedInteractiveUpdate.getDefaultInstance();
    }

    /**
     * The exception branch is not taken, because isInitialized is always true here. build and
     * buildPartial therefore return the same message.
     */
    @Override
    public PBFeedInteractiveUpdate build() {
      PBFeedInteractiveUpdate result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Each call produces a fresh message from the current values. Since the int is copied and the
     * sid forms are immutable, editing this Builder afterwards leaves earlier results untouched.
     */
    @Override
    public PBFeedInteractiveUpdate buildPartial() {
      PBFeedInteractiveUpdate result = new PBFeedInteractiveUpdate(this);
      result.sid_ = sid_;
      result.starState_ = starState_;
      onBuilt();
      return result;
    }

    @Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      if (other instanceof PBFeedInteractiveUpdate) {
        return mergeFrom((PBFeedInteractiveUpdate) other);
      }
      super.mergeFrom(other);
      return this;
    }

    /**
     * Takes only a non-empty sid and a non-zero starState from other. For example, starState 4
     * here stays 4 when other has 0, and becomes 9 when other has 9. Merging cannot clear a field,
     * so use clearSid or clearStarState for that.
     */
    public Builder mergeFrom(PBFeedInteractiveUpdate other) {
      if (other == PBFeedInteractiveUpdate.getDefaultInstance()) return this;
      if (!other.getSid().isEmpty()) {
        sid_ = other.sid_;
        onChanged();
      }
      if (other.getStarState() != 0) {
        setStarState(other.getStarState());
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
     * Tag 10 (field 1, wire type 2) carries the sid, and tag 16 (field 2, wire type 0) carries
     * starState. A repeated occurrence overwrites the earlier value.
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
            case 10:
              // Invalid UTF-8 raises InvalidProtocolBufferException here instead of producing a
              // damaged string.
              sid_ = input.readStringRequireUtf8();
              break;
            case 16:
              starState_ = input.readInt32();
              break;
            default:
              // Unmatched tags are stored as unknown fields for later re-encoding. A false result
              // signals an end-group tag and stops the loop.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Surfaces the underlying IOException when the parse error only wraps one.
        throw e.unwrapIOException();
      } finally {
        // In the finally block, so that any parent builder is told of changes even when parsing
        // stops partway.
        onChanged();
      }
      return this;
    }

    @Override
    public String getSid() {
      Object ref = sid_;
      if (!(ref instanceof String)) {
        String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
        sid_ = s;
        return s;
      }
      return (String) ref;
    }

    @Override
    public com.google.protobuf.ByteString getSidBytes() {
      Object ref = sid_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        sid_ = b;
        return b;
      }
      return (com.google.protobuf.ByteString) ref;
    }

    /**
     * A null sid is rejected. An empty one is allowed but is then omitted from the encoding.
     */
    public Builder setSid(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      sid_ = value;
      onChanged();
      return this;
    }

    public Builder clearSid() {
      sid_ = getDefaultInstance().getSid();
      onChanged();
      return this;
    }

    @Override
    public int getStarState() {
      return starState_;
    }

    /**
     * Accepts any int. Zero counts as unset and is not written, and negative values cost 10 bytes
     * on the wire.
     */
    public Builder setStarState(int value) {
      starState_ = value;
      onChanged();
      return this;
    }

    public Builder clearStarState() {
      starState_ = 0;
      onChanged();
      return this;
    }

  }

  private static final PBFeedInteractiveUpdate DEFAULT_INSTANCE = new PBFeedInteractiveUpdate();

  public static PBFeedInteractiveUpdate getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Builds through a fresh Builder and returns buildPartial. The library's parseFrom methods apply
   * the initialization check afterwards.
   */
  private static final com.google.protobuf.Parser<PBFeedInteractiveUpdate> PARSER = new com.google.protobuf.AbstractParser<PBFeedInteractiveUpdate>() {
    @Override
    public PBFeedInteractiveUpdate parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // The fields read so far travel with the exception as its unfinished message.
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (java.io.IOException e) {
        // Non-protobuf I/O errors are converted to InvalidProtocolBufferException, with the same
        // partial message attached.
        throw new com.google.protobuf.InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
      }
      return builder.buildPartial();
    }
  };

  public static com.google.protobuf.Parser<PBFeedInteractiveUpdate> parser() {
    return PARSER;
  }

  @Override
  public com.google.protobuf.Parser<PBFeedInteractiveUpdate> getParserForType() {
    return PARSER;
  }

  @Override
  public PBFeedInteractiveUpdate getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }
}
