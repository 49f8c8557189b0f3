/*
 * Immutable protobuf message that pairs a nested IMPBSendMsg (field 1) with a string id (field 2),
 * together with its Builder and parser. A Builder is filled through setters, by mergeFrom from
 * another instance, or by reading tags from a CodedInputStream, and buildPartial then copies its
 * fields straight into a new message. writeTo and getSerializedSize both skip an absent msg and an
 * empty sid, and they must agree because the size is cached. The sid field holds either a String
 * or a UTF-8 ByteString, and each getter swaps in the form it needs.
 */
package com.zalvotec.proto.im;

/**
 * A message to send under a given message id.
 */
public final class IMPBSendMsgWithSid extends com.google.protobuf.GeneratedMessageV3 implements IMPBSendMsgWithSidOrBuilder {
  private static final long serialVersionUID = 0L;

  private IMPBSendMsgWithSid(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  /**
   * Used for DEFAULT_INSTANCE and newInstance; msg_ stays null, which hasMsg reports as absent.
   */
  private IMPBSendMsgWithSid() {
    sid_ = "";
  }

  @Override
  protected Object newInstance(UnusedPrivateParameter unused) {
    return new IMPBSendMsgWithSid();
  }

  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return IMPB.internal_static_com_zalvotec_proto_im_IMPBSendMsgWithSid_descriptor;
  }

  @Override
  protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return IMPB.internal_static_com_zalvotec_proto_im_IMPBSendMsgWithSid_fieldAccessorTable.ensureFieldAccessorsInitialized(IMPBSendMsgWithSid.class, Builder.class);
  }

  public static final int MSG_FIELD_NUMBER = 1;
  /**
   * Null means field 1 is not set; getMsg then returns IMPBSendMsg's default instance, so readers
   * never receive null.
   */
  private IMPBSendMsg msg_;
  @Override
  public boolean hasMsg() {
    return msg_ != null;
  }

  @Override
  public IMPBSendMsg getMsg() {
    return msg_ == null ? IMPBSendMsg.getDefaultInstance() : msg_;
  }

  @Override
  public IMPBSendMsgOrBuilder getMsgOrBuilder() {
    return getMsg();
  }

  public static final int SID_FIELD_NUMBER = 2;
  @SuppressWarnings("serial")
  private volatile Object sid_ = "";
  @Override
  public String getSid() {
    Object ref = sid_;
    if (ref instanceof String) {
      return (String) ref;
    }
    // Decodes once and stores the String back, so later calls skip the decoding.
    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
    sid_ = s;
    return s;
  }

  @Override
  public com.google.protobuf.ByteString getSidBytes() {
    Object ref = sid_;
    if (ref instanceof String) {
      // Encodes once and caches the bytes, so repeated serialization reuses them.
      com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      sid_ = b;
      return b;
    }
    return (com.google.protobuf.ByteString) ref;
  }

  /**
   * Tri-state cache: -1 means not yet checked, 0 means false and 1 means true. There are no
   * required fields, so the first check stores 1.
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
    if (msg_ != null) {
      // Written under tag 10 (field 1, length-delimited): the nested message's size first, then
      // its bytes.
      output.writeMessage(1, getMsg());
    }
    // An empty sid is skipped, so a reader gets "" back from getSid().
    if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(sid_)) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 2, sid_);
    }
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 means not yet computed; the message is immutable once built, so the cached size stays
    // valid.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (msg_ != null) {
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, getMsg());
    }
    if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(sid_)) {
      // For example, the sid "ab" costs 1 tag byte, 1 length byte and 2 data bytes, 4 in all.
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(2, sid_);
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
    if (!(obj instanceof IMPBSendMsgWithSid)) {
      return super.equals(obj);
    }
    IMPBSendMsgWithSid other = (IMPBSendMsgWithSid) obj;

    // getMsg() turns an absent msg into the default instance, so an unset field compares equal to
    // one set to an empty IMPBSendMsg.
    if (!getMsg().equals(other.getMsg())) return false;
    if (!getSid().equals(other.getSid())) return false;
    // Unknown fields also count, so messages that differ only in unparsed data are not equal.
    return getUnknownFields().equals(other.getUnknownFields());
  }

  @Override
  public int hashCode() {
    // 0 is read as not cached, so a hash that really equals 0 is recomputed on every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Mixes in each field number (times 37) and then its value (times 53), in field order;
    // changing the order changes every hash.
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + MSG_FIELD_NUMBER;
    hash = (53 * hash) + getMsg().hashCode();
    hash = (37 * hash) + SID_FIELD_NUMBER;
    hash = (53 * hash) + getSid().hashCode();
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static IMPBSendMsgWithSid parseFrom(java.nio.ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static IMPBSendMsgWithSid parseFrom(java.nio.ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static IMPBSendMsgWithSid parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static IMPBSendMsgWithSid parseFrom(com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static IMPBSendMsgWithSid parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static IMPBSendMsgWithSid parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static IMPBSendMsgWithSid parseFrom(java.io.InputStream input) throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input);
  }

  public static IMPBSendMsgWithSid parseFrom(java.io.InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static IMPBSendMsgWithSid parseFrom(com.google.protobuf.CodedInputStream input) throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input);
  }

  public static IMPBSendMsgWithSid parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static IMPBSendMsgWithSid parseDelimitedFrom(java.io.InputStream input) throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
  }

  @Override
  public Builder newBuilderForType() {
    return newBuilder();
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static Builder newBuilder(IMPBSendMsgWithSid prototype) {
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

  public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements IMPBSendMsgWithSidOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
      return IMPB.internal_static_com_zalvotec_proto_im_IMPBSendMsgWithSid_descriptor;
    }

    @Override
    protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return IMPB.internal_static_com_zalvotec_proto_im_IMPBSendMsgWithSid_fieldAccessorTable.ensureFieldAccessorsInitialized(IMPBSendMsgWithSid.class, Builder.class);
    }

    private Builder() {
    }

    private Builder(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      super(parent);
    }

    private int bitField0_;
    private IMPBSendMsg msg_;
    /**
     * Like the message's sid_, this holds a String or a ByteString, and the getters convert it and
     * cache the form they need.
     */
    private Object sid_ = "";

    @Override
    public Builder clear() {
      super.clear();
      bitField0_ = 0;
      msg_ = null;
      sid_ = "";
      return this;
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
      return IMPB.internal_static_com_zalvotec_proto_im_IMPBSendMsgWithSid_descriptor;
    }

    @Override
    public IMPBSendMsgWithSid getDefaultInstanceForType() {
      return IMPBSendMsgWithSid.getDefaultInstance();
    }

    @Override
    public IMPBSendMsgWithSid build() {
      IMPBSendMsgWithSid result = buildPartial();
      // There are no required fields, so this check passes and build returns the same result as
      // buildPartial.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public IMPBSendMsgWithSid buildPartial() {
      IMPBSendMsgWithSid result = new IMPBSendMsgWithSid(this);
      // The references are assigned directly, so the built message shares the builder's nested
      // message and sid object.
      result.msg_ = msg_;
      result.sid_ = sid_;
      onBuilt();
      return result;
    }

    @Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      if (other instanceof IMPBSendMsgWithSid) {
        return mergeFrom((IMPBSendMsgWithSid) other);
      }
      super.mergeFrom(other);
      return this;
    }

    public Builder mergeFrom(IMPBSendMsgWithSid other) {
      // Merging the default instance would change nothing, so the method returns at once.
      if (other == IMPBSendMsgWithSid.getDefaultInstance()) return this;
      if (other.hasMsg()) {
        // When both sides have a msg, the two are merged into a new IMPBSendMsg; otherwise other's
        // msg is taken as it is.
        setMsg(msg_ == null ? other.getMsg() : IMPBSendMsg.newBuilder(msg_).mergeFrom(other.getMsg()).buildPartial());
      }
      // Proto3 merge rule: an empty sid in other never clears a sid already set here.
      if (!other.getSid().isEmpty()) {
        sid_ = other.sid_;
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
      // A null registry throws NullPointerException before any input is read.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          // A tag is (field number << 3) | wire type, so 10 is field 1 and 18 is field 2, both
          // length-delimited.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10:
              // Each field 1 that is read replaces msg_ with the newly parsed message.
              msg_ = input.readMessage(IMPBSendMsg.parser(), extensionRegistry);
              break;
            case 18:
              // Bytes that are not valid UTF-8 make this read throw
              // InvalidProtocolBufferException.
              sid_ = input.readStringRequireUtf8();
              break;
            default:
              // Unrecognized tags are kept as unknown fields; the loop stops when
              // parseUnknownField returns false, as it does on an end-group tag.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        throw e.unwrapIOException();
      } finally {
        // Runs even when parsing fails, because fields read before the error have already changed
        // the builder.
        onChanged();
      }
      return this;
    }

    @Override
    public boolean hasMsg() {
      return msg_ != null;
    }

    @Override
    public IMPBSendMsg getMsg() {
      return msg_ == null ? IMPBSendMsg.getDefaultInstance() : msg_;
    }

    @Override
    public IMPBSendMsgOrBuilder getMsgOrBuilder() {
      return getMsg();
    }

    public Builder setMsg(IMPBSendMsg value) {
      // A null argument throws NullPointerException and leaves the current msg as it was.
      if (value == null) {
        throw new NullPointerException();
      }
      msg_ = value;
      onChanged();
      return this;
    }

    public Builder setMsg(IMPBSendMsg.Builder builderForValue) {
      // Builds the given builder right away, so later changes to that builder do not reach this
      // one.
      msg_ = builderForValue.build();
      onChanged();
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

    public Builder setSid(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      sid_ = value;
      onChanged();
      return this;
    }

    public Builder clearSid() {
      // Resets to the default instance's sid, which the private constructor sets to "".
      sid_ = getDefaultInstance().getSid();
      onChanged();
      return this;
    }

  }

  /**
   * Shared empty instance (msg absent, sid ""); toBuilder and mergeFrom compare against it by
   * identity.
   */
  private static final IMPBSendMsgWithSid DEFAULT_INSTANCE = new IMPBSendMsgWithSid();

  public static IMPBSendMsgWithSid getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Parses into a fresh Builder; on a failure the fields read so far are attached to the exception
   * as the unfinished message.
   */
  private static final com.google.protobuf.Parser<IMPBSendMsgWithSid> PARSER = new com.google.protobuf.AbstractParser<IMPBSendMsgWithSid>() {
    @Override
    public IMPBSendMsgWithSid parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (java.io.IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
      }
      // buildPartial is used instead of build, so no initialization check runs on the parsed data.
      return builder.buildPartial();
    }
  };

  public static com.google.protobuf.Parser<IMPBSendMsgWithSid> parser() {
    return PARSER;
  }

  @Override
  public com.google.protobuf.Parser<IMPBSendMsgWithSid> getParserForType() {
    return PARSER;
  }

  @Override
  public IMPBSendMsgWithSid getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }
}
