/*
 * Holds one chat send message with seven fields: chat type, sender and receiver ids, format,
 * format body, bubble and message source. It converts the message to and from the protobuf wire
 * format. An immutable IMPBSendMsg is built through its nested Builder, which records in a bit
 * mask which fields were set. Parsing runs through PARSER, which fills a fresh Builder from the
 * stream and then calls buildPartial. Serialized size and hash code are cached on the immutable
 * message, so they are computed once and reused.
 */
package com.zalvotec.proto.im;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.Parser;

/**
 * Protobuf type {@code com.zalvotec.proto.im.IMPBSendMsg}
 */
public final class IMPBSendMsg extends
        GeneratedMessageV3 implements
        IMPBSendMsgOrBuilder {
  private static final long serialVersionUID = 0L;
  // Use IMPBSendMsg.newBuilder() to construct.
  private IMPBSendMsg(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Used only to create DEFAULT_INSTANCE and through newInstance, so every field starts at its
   * zero or empty value.
   */
  private IMPBSendMsg() {
    chatType_ = 0;
    format_ = 0;
    formatBody_ = "";
    msgSource_ = "";
  }

  /**
   * The protobuf runtime calls this through reflection when it needs a blank instance; the
   * parameter only selects this overload.
   */
  @Override
  @SuppressWarnings({"unused"})
  public Object newInstance(
          GeneratedMessageV3.UnusedPrivateParameter unused) {
    return new IMPBSendMsg();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return unknownFields;
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return IMPB.internal_static_com_zalvotec_proto_im_IMPBSendMsg_descriptor;
  }

  /**
   * ensureFieldAccessorsInitialized binds the reflective accessors on first use, and the Builder's
   * setField and clearField overrides rely on them.
   */
  @Override
  public GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return IMPB.internal_static_com_zalvotec_proto_im_IMPBSendMsg_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            IMPBSendMsg.class, Builder.class);
  }

  public static final int CHATTYPE_FIELD_NUMBER = 1;
  /**
   * Holds the raw enum number rather than an IMPBChatType, so a number not defined in the enum is
   * kept and sent on unchanged.
   */
  private int chatType_;
  @Override public int getChatTypeValue() {
    return chatType_;
  }
  /**
   * forNumber returns null for an undefined number, which is reported as UNRECOGNIZED; the actual
   * number is still available from getChatTypeValue.
   */
  @Override public IMPBChatType getChatType() {
    IMPBChatType result = IMPBChatType.forNumber(chatType_);
    return result == null ? IMPBChatType.UNRECOGNIZED : result;
  }

  public static final int FROMID_FIELD_NUMBER = 2;
  private long fromId_;
  @Override
  public long getFromId() {
    return fromId_;
  }

  public static final int TOID_FIELD_NUMBER = 3;
  private long toId_;
  @Override
  public long getToId() {
    return toId_;
  }

  public static final int FORMAT_FIELD_NUMBER = 4;
  private int format_;
  @Override public int getFormatValue() {
    return format_;
  }
  @Override public IMPBFormatType getFormat() {
    IMPBFormatType result = IMPBFormatType.forNumber(format_);
    return result == null ? IMPBFormatType.UNRECOGNIZED : result;
  }

  public static final int FORMATBODY_FIELD_NUMBER = 5;
  /**
   * Holds either a String or a UTF-8 ByteString; the two getters below convert between them and
   * cache whichever form was last requested.
   */
  @SuppressWarnings("serial")
  private volatile Object formatBody_ = "";
  /**
   * When the parser stored the raw bytes, they are decoded once and replaced by the String.
   * Parsing used readStringRequireUtf8, so these bytes are valid UTF-8.
   */
  @Override
  public String getFormatBody() {
    Object ref = formatBody_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      formatBody_ = s;
      return s;
    }
  }
  /**
   * Encodes the String once and caches the ByteString, so repeated serialization does not encode
   * the text again.
   */
  @Override
  public ByteString
      getFormatBodyBytes() {
    Object ref = formatBody_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      formatBody_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int BUBBLE_FIELD_NUMBER = 6;
  private int bubble_;
  @Override
  public int getBubble() {
    return bubble_;
  }

  public static final int MSGSOURCE_FIELD_NUMBER = 7;
  @SuppressWarnings("serial")
  private volatile Object msgSource_ = "";
  @Override
  public String getMsgSource() {
    Object ref = msgSource_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      msgSource_ = s;
      return s;
    }
  }
  @Override
  public ByteString
      getMsgSourceBytes() {
    Object ref = msgSource_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      msgSource_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * A value of -1 means not yet checked, 0 means false and 1 means true. This message has no
   * required fields, so the check always ends at 1.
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

  /**
   * Must use the same skip conditions as getSerializedSize, because length-prefixed writes depend
   * on the computed size matching the bytes actually written.
   */
  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // In proto3 style, a field holding its default value is left out, and readers take the absence
    // as that default.
    if (chatType_ != IMPBChatType.ChatTypeNone.getNumber()) {
      output.writeEnum(1, chatType_);
    }
    if (fromId_ != 0L) {
      // An int64 is written as a varint, so fromId 5 takes 2 bytes (tag plus one byte), while any
      // negative id takes 11 bytes (tag plus ten).
      output.writeInt64(2, fromId_);
    }
    if (toId_ != 0L) {
      output.writeInt64(3, toId_);
    }
    if (format_ != IMPBFormatType.IMPBFormatType_Text.getNumber()) {
      output.writeEnum(4, format_);
    }
    // isStringEmpty accepts either a String or a ByteString, so the cached form of the text does
    // not matter here.
    if (!isStringEmpty(formatBody_)) {
      GeneratedMessageV3.writeString(output, 5, formatBody_);
    }
    if (bubble_ != 0) {
      output.writeInt32(6, bubble_);
    }
    if (!isStringEmpty(msgSource_)) {
      GeneratedMessageV3.writeString(output, 7, msgSource_);
    }
    // Fields this version did not recognize are written back after the known fields, so they
    // survive a parse and a write.
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // The value -1 means not yet computed. The cached size stays valid because the field values do
    // not change after build.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (chatType_ != IMPBChatType.ChatTypeNone.getNumber()) {
      size += CodedOutputStream
        .computeEnumSize(1, chatType_);
    }
    if (fromId_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(2, fromId_);
    }
    if (toId_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(3, toId_);
    }
    if (format_ != IMPBFormatType.IMPBFormatType_Text.getNumber()) {
      size += CodedOutputStream
        .computeEnumSize(4, format_);
    }
    if (!isStringEmpty(formatBody_)) {
      size += GeneratedMessageV3.computeStringSize(5, formatBody_);
    }
    if (bubble_ != 0) {
      // A negative bubble is sign-extended to 64 bits, so it also takes ten bytes of varint after
      // the tag.
      size += CodedOutputStream
        .computeInt32Size(6, bubble_);
    }
    if (!isStringEmpty(msgSource_)) {
      size += GeneratedMessageV3.computeStringSize(7, msgSource_);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSize = size;
    return size;
  }

  /**
   * Compares the enums by their raw numbers, so two unrecognized values are equal only when their
   * numbers match. The text is compared as decoded Strings, whichever form is cached.
   */
  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof IMPBSendMsg)) {
      return super.equals(obj);
    }
    IMPBSendMsg other = (IMPBSendMsg) obj;

    if (chatType_ != other.chatType_) return false;
    if (getFromId()
        != other.getFromId()) return false;
    if (getToId()
        != other.getToId()) return false;
    if (format_ != other.format_) return false;
    if (!getFormatBody()
        .equals(other.getFormatBody())) return false;
    if (getBubble()
        != other.getBubble()) return false;
    if (!getMsgSource()
        .equals(other.getMsgSource())) return false;
    // Unknown fields count, so two messages with the same known fields but different unread data
    // are not equal.
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Zero marks a hash that has not been computed yet. If a computed hash happens to be 0, it is
    // simply computed again on each call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    // Mixing in the field number before each value makes the same value in different fields hash
    // differently.
    hash = (37 * hash) + CHATTYPE_FIELD_NUMBER;
    hash = (53 * hash) + chatType_;
    hash = (37 * hash) + FROMID_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getFromId());
    hash = (37 * hash) + TOID_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getToId());
    hash = (37 * hash) + FORMAT_FIELD_NUMBER;
    hash = (53 * hash) + format_;
    hash = (37 * hash) + FORMATBODY_FIELD_NUMBER;
    hash = (53 * hash) + getFormatBody().hashCode();
    hash = (37 * hash) + BUBBLE_FIELD_NUMBER;
    hash = (53 * hash) + getBubble();
    hash = (37 * hash) + MSGSOURCE_FIELD_NUMBER;
    hash = (53 * hash) + getMsgSource().hashCode();
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * The in-memory overloads report malformed data as InvalidProtocolBufferException, and the
   * stream overloads below report it as IOException.
   */
  public static IMPBSendMsg parseFrom(
          ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static IMPBSendMsg parseFrom(
          ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static IMPBSendMsg parseFrom(
          ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static IMPBSendMsg parseFrom(
          ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static IMPBSendMsg parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static IMPBSendMsg parseFrom(
          byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static IMPBSendMsg parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static IMPBSendMsg parseFrom(
          InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Reads a varint length prefix and then exactly that many bytes, so several messages written one
   * after another on the same stream can be read in turn.
   */
  public static IMPBSendMsg parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static IMPBSendMsg parseDelimitedFrom(
          InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static IMPBSendMsg parseFrom(
          CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static IMPBSendMsg parseFrom(
          CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * Builders start from the default instance, so toBuilder takes its short path and returns an
   * empty Builder.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Copies only the prototype's non-default fields into the new Builder; see mergeFrom for how
   * values merge.
   */
  public static Builder newBuilder(IMPBSendMsg prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // Merging the default instance would change nothing, so that case skips the merge.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  public Builder newBuilderForType(
      GeneratedMessageV3.BuilderParent parent) {
    // A Builder with a parent reports its changes to that parent, so an enclosing builder knows it
    // must rebuild.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code com.zalvotec.proto.im.IMPBSendMsg}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      IMPBSendMsgOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return IMPB.internal_static_com_zalvotec_proto_im_IMPBSendMsg_descriptor;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return IMPB.internal_static_com_zalvotec_proto_im_IMPBSendMsg_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              IMPBSendMsg.class, Builder.class);
    }

    // Construct using com.zalvotec.proto.im.IMPBSendMsg.newBuilder()
    private Builder() {

    }

    private Builder(
        GeneratedMessageV3.BuilderParent parent) {
      super(parent);

    }
    /**
     * Clears the field values and also the mask, so buildPartial afterwards copies nothing and
     * yields a message equal to the default.
     */
    @Override
    public Builder clear() {
      super.clear();
      bitField0_ = 0;
      chatType_ = 0;
      fromId_ = 0L;
      toId_ = 0L;
      format_ = 0;
      formatBody_ = "";
      bubble_ = 0;
      msgSource_ = "";
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return IMPB.internal_static_com_zalvotec_proto_im_IMPBSendMsg_descriptor;
    }

    @Override
    public IMPBSendMsg getDefaultInstanceForType() {
      return IMPBSendMsg.getDefaultInstance();
    }

    @Override
    public IMPBSendMsg build() {
      // isInitialized always returns true for this type, so in practice build returns the same
      // result as buildPartial.
      IMPBSendMsg result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public IMPBSendMsg buildPartial() {
      // When no field was set since the last clear, the copy step is skipped and every field keeps
      // its initial value.
      IMPBSendMsg result = new IMPBSendMsg(this);
      if (bitField0_ != 0) { buildPartial0(result); }
      onBuilt();
      return result;
    }

    /**
     * Each mask bit selects one field: bit 0x01 is chatType and so on up to 0x40 for msgSource.
     * For example, a mask of 0x12 copies only fromId and formatBody.
     */
    private void buildPartial0(IMPBSendMsg result) {
      int from_bitField0_ = bitField0_;
      if (((from_bitField0_ & 0x00000001) != 0)) {
        result.chatType_ = chatType_;
      }
      if (((from_bitField0_ & 0x00000002) != 0)) {
        result.fromId_ = fromId_;
      }
      if (((from_bitField0_ & 0x00000004) != 0)) {
        result.toId_ = toId_;
      }
      if (((from_bitField0_ & 0x00000008) != 0)) {
        result.format_ = format_;
      }
      if (((from_bitField0_ & 0x00000010) != 0)) {
        result.formatBody_ = formatBody_;
      }
      if (((from_bitField0_ & 0x00000020) != 0)) {
        result.bubble_ = bubble_;
      }
      if (((from_bitField0_ & 0x00000040) != 0)) {
        result.msgSource_ = msgSource_;
      }
    }

    @Override
    public Builder clone() {
      return super.clone();
    }
    @Override
    public Builder setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.setField(field, value);
    }
    @Override
    public Builder clearField(
        Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @Override
    public Builder clearOneof(
        Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    @Override
    public Builder setRepeatedField(
        Descriptors.FieldDescriptor field,
        int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @Override
    public Builder addRepeatedField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.addRepeatedField(field, value);
    }
    /**
     * Messages of this exact type take the typed merge below; any other Message is merged field by
     * field through reflection.
     */
    @Override
    public Builder mergeFrom(Message other) {
      if (other instanceof IMPBSendMsg) {
        return mergeFrom((IMPBSendMsg)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(IMPBSendMsg other) {
      // The default instance has no set fields and no unknown fields, so merging it would change
      // nothing.
      if (other == IMPBSendMsg.getDefaultInstance()) return this;
      // Only non-default values are copied, so merging never resets a field to zero. A builder
      // with fromId 5 merged with a message whose fromId is 0 keeps 5.
      if (other.chatType_ != 0) {
        setChatTypeValue(other.getChatTypeValue());
      }
      if (other.getFromId() != 0L) {
        setFromId(other.getFromId());
      }
      if (other.getToId() != 0L) {
        setToId(other.getToId());
      }
      if (other.format_ != 0) {
        setFormatValue(other.getFormatValue());
      }
      if (!other.getFormatBody().isEmpty()) {
        // The other message's cached String or ByteString is shared as-is, with no encoding or
        // UTF-8 check, since that message already holds valid text.
        formatBody_ = other.formatBody_;
        bitField0_ |= 0x00000010;
        onChanged();
      }
      if (other.getBubble() != 0) {
        setBubble(other.getBubble());
      }
      if (!other.getMsgSource().isEmpty()) {
        msgSource_ = other.msgSource_;
        bitField0_ |= 0x00000040;
        onChanged();
      }
      // Unknown fields from both sides are combined rather than replaced.
      this.mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    /**
     * Reads tags until the end of input. When a field appears more than once, the last value read
     * wins, because each case simply overwrites the field.
     */
    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // Rejects a null registry before reading any input, so the builder is left unchanged.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          // A tag is the field number shifted left by three, plus the wire type. Tag 8 is field 1
          // as a varint, and tag 42 is field 5 (5 times 8 plus 2) as length-delimited.
          int tag = input.readTag();
          switch (tag) {
            // readTag returns 0 at the end of the input, which ends the loop normally.
            case 0:
              done = true;
              break;
            case 8: {
              chatType_ = input.readEnum();
              bitField0_ |= 0x00000001;
              break;
            } // case 8
            case 16: {
              fromId_ = input.readInt64();
              bitField0_ |= 0x00000002;
              break;
            } // case 16
            case 24: {
              toId_ = input.readInt64();
              bitField0_ |= 0x00000004;
              break;
            } // case 24
            case 32: {
              format_ = input.readEnum();
              bitField0_ |= 0x00000008;
              break;
            } // case 32
            // readStringRequireUtf8 rejects invalid UTF-8 with an exception, so a stored String
            // always comes from valid text.
            case 42: {
              formatBody_ = input.readStringRequireUtf8();
              bitField0_ |= 0x00000010;
              break;
            } // case 42
            case 48: {
              bubble_ = input.readInt32();
              bitField0_ |= 0x00000020;
              break;
            } // case 48
            case 58: {
              msgSource_ = input.readStringRequireUtf8();
              bitField0_ |= 0x00000040;
              break;
            } // case 58
            // Unrecognized tags are kept as unknown fields. A false return means an end-group tag
            // was read, which also stops this message.
            default: {
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (InvalidProtocolBufferException e) {
        // Unwraps the exception so that an I/O failure is reported as the original IOException
        // rather than as a parse error.
        throw e.unwrapIOException();
      } finally {
        // Runs on failure as well, so the fields read before the error stay set and marked in the
        // mask.
        onChanged();
      } // finally
      return this;
    }
    /**
     * Each bit marks one field that was assigned since the last clear, whatever the value.
     * buildPartial0 copies only the marked fields.
     */
    private int bitField0_;

    private int chatType_ = 0;
    @Override public int getChatTypeValue() {
      return chatType_;
    }
    /**
     * Accepts any int, including numbers with no enum constant, and the number is written
     * unchanged.
     */
    public Builder setChatTypeValue(int value) {
      chatType_ = value;
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }
    @Override
    public IMPBChatType getChatType() {
      IMPBChatType result = IMPBChatType.forNumber(chatType_);
      return result == null ? IMPBChatType.UNRECOGNIZED : result;
    }
    /**
     * A null enum throws before anything changes. Otherwise the constant's number is stored, so
     * getChatTypeValue returns that number.
     */
    public Builder setChatType(IMPBChatType value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      chatType_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * Clears the mask bit as well as the value, so a later buildPartial leaves this field at its
     * initial value.
     */
    public Builder clearChatType() {
      bitField0_ = (bitField0_ & ~0x00000001);
      chatType_ = 0;
      onChanged();
      return this;
    }

    private long fromId_ ;
    @Override
    public long getFromId() {
      return fromId_;
    }
    /**
     * Any long is accepted, and 0 is stored and marked in the mask like any other value. A 0 is
     * still left out on the wire.
     */
    public Builder setFromId(long value) {

      fromId_ = value;
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }
    public Builder clearFromId() {
      bitField0_ = (bitField0_ & ~0x00000002);
      fromId_ = 0L;
      onChanged();
      return this;
    }

    private long toId_ ;
    @Override
    public long getToId() {
      return toId_;
    }
    public Builder setToId(long value) {

      toId_ = value;
      bitField0_ |= 0x00000004;
      onChanged();
      return this;
    }
    public Builder clearToId() {
      bitField0_ = (bitField0_ & ~0x00000004);
      toId_ = 0L;
      onChanged();
      return this;
    }

    private int format_ = 0;
    @Override public int getFormatValue() {
      return format_;
    }
    public Builder setFormatValue(int value) {
      format_ = value;
      bitField0_ |= 0x00000008;
      onChanged();
      return this;
    }
    @Override
    public IMPBFormatType getFormat() {
      IMPBFormatType result = IMPBFormatType.forNumber(format_);
      return result == null ? IMPBFormatType.UNRECOGNIZED : result;
    }
    public Builder setFormat(IMPBFormatType value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000008;
      format_ = value.getNumber();
      onChanged();
      return this;
    }
    public Builder clearFormat() {
      bitField0_ = (bitField0_ & ~0x00000008);
      format_ = 0;
      onChanged();
      return this;
    }

    /**
     * Holds either a String or a ByteString, the same way as the message field, and is converted
     * and cached by its getters.
     */
    private Object formatBody_ = "";
    @Override
    public String getFormatBody() {
      Object ref = formatBody_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        formatBody_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    @Override
    public ByteString
        getFormatBodyBytes() {
      Object ref = formatBody_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        formatBody_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * A null throws before any state changes. An empty string is stored and marked, but writeTo
     * leaves it out.
     */
    public Builder setFormatBody(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      formatBody_ = value;
      bitField0_ |= 0x00000010;
      onChanged();
      return this;
    }
    public Builder clearFormatBody() {
      // Uses the default instance's value, which is the empty string, so that getters work after a
      // clear.
      formatBody_ = getDefaultInstance().getFormatBody();
      bitField0_ = (bitField0_ & ~0x00000010);
      onChanged();
      return this;
    }
    public Builder setFormatBodyBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Checks the bytes first, so invalid UTF-8 throws and never reaches getFormatBody, which
      // decodes without checking.
      checkByteStringIsUtf8(value);
      formatBody_ = value;
      bitField0_ |= 0x00000010;
      onChanged();
      return this;
    }

    private int bubble_ ;
    @Override
    public int getBubble() {
      return bubble_;
    }
    /**
     * A negative value is allowed and costs ten varint bytes when written.
     */
    public Builder setBubble(int value) {

      bubble_ = value;
      bitField0_ |= 0x00000020;
      onChanged();
      return this;
    }
    public Builder clearBubble() {
      bitField0_ = (bitField0_ & ~0x00000020);
      bubble_ = 0;
      onChanged();
      return this;
    }

    /**
     * Uses the same String-or-ByteString caching and the same UTF-8 check on byte input as
     * formatBody_.
     */
    private Object msgSource_ = "";
    @Override
    public String getMsgSource() {
      Object ref = msgSource_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        msgSource_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    @Override
    public ByteString
        getMsgSourceBytes() {
      Object ref = msgSource_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        msgSource_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    public Builder setMsgSource(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      msgSource_ = value;
      bitField0_ |= 0x00000040;
      onChanged();
      return this;
    }
    public Builder clearMsgSource() {
      msgSource_ = getDefaultInstance().getMsgSource();
      bitField0_ = (bitField0_ & ~0x00000040);
      onChanged();
      return this;
    }
    public Builder setMsgSourceBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      checkByteStringIsUtf8(value);
      msgSource_ = value;
      bitField0_ |= 0x00000040;
      onChanged();
      return this;
    }
    /**
     * These overrides only narrow the return type to Builder for chained calls.
     */
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

  }

  /**
   * Created in a static block so that newBuilder and the parser can use it as soon as the class is
   * loaded.
   */
  private static final IMPBSendMsg DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new IMPBSendMsg();
  }

  public static IMPBSendMsg getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Parses into a new Builder and returns buildPartial. On any failure it attaches the partly
   * filled message to the thrown exception for callers that want what was read.
   */
  private static final Parser<IMPBSendMsg>
      PARSER = new AbstractParser<IMPBSendMsg>() {
    @Override
    public IMPBSendMsg parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // Attaches the fields read before the failure, using the same buildPartial as a successful
        // parse.
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (UninitializedMessageException e) {
        // The message type has no required fields, so this branch is not expected to run.
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        // A plain I/O failure is wrapped so that every parse error here is an
        // InvalidProtocolBufferException.
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      return builder.buildPartial();
    }
  };

  /**
   * Returns the shared parser instance that all the parseFrom methods above use.
   */
  public static Parser<IMPBSendMsg> parser() {
    return PARSER;
  }

  @Override
  public Parser<IMPBSendMsg> getParserForType() {
    return PARSER;
  }

  @Override
  public IMPBSendMsg getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
