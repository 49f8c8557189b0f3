/*
 * Protobuf message with three proto3 fields, sid (field 1, string), chatType (field 2,
 * IMPBChatType enum) and clickButtonId (field 3, int64), plus a mutable Builder that produces it.
 * Incoming bytes go through the static parseFrom overloads to PARSER, which fills a fresh Builder
 * via mergeFrom(CodedInputStream, ...) and returns buildPartial(). writeTo and getSerializedSize
 * skip every field holding its default, so empty strings and zeros never reach the wire, and the
 * two must stay in step branch for branch. Descriptors and accessor tables come from IMPB. Size
 * and hash are cached on first use and rely on the fields not changing once buildPartial returns
 * the message.
 */
package com.zalvotec.proto.im;

/**
 * The button clicked on a platform invite message.
 */
public final class PBPlatformInviteState extends com.google.protobuf.GeneratedMessageV3 implements PBPlatformInviteStateOrBuilder {
  private static final long serialVersionUID = 0L;

  /**
   * Called only from buildPartial; the superclass takes over the builder's unknown fields, and
   * buildPartial then assigns the three field values.
   */
  private PBPlatformInviteState(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  /**
   * Builds the all-default state used by DEFAULT_INSTANCE and newInstance: sid is the empty string
   * and the numeric fields keep their zero defaults.
   */
  private PBPlatformInviteState() {
    sid_ = "";
  }

  @Override
  protected Object newInstance(UnusedPrivateParameter unused) {
    return new PBPlatformInviteState();
  }

  /**
   * Schema lookup from IMPB; hashCode mixes its hash in, so messages of other types with equal
   * field values still tend to hash apart.
   */
  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return IMPB.internal_static_com_zalvotec_proto_im_PBPlatformInviteState_descriptor;
  }

  /**
   * Binds IMPB's reflection table to this class and Builder on first use, which descriptor-based
   * access such as the generic merge path depends on.
   */
  @Override
  protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return IMPB.internal_static_com_zalvotec_proto_im_PBPlatformInviteState_fieldAccessorTable.ensureFieldAccessorsInitialized(PBPlatformInviteState.class, Builder.class);
  }

  public static final int SID_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a ByteString; each getter converts to the form it needs and stores
   * that form back, and volatile makes the replaced reference visible to other threads.
   */
  @SuppressWarnings("serial")
  private volatile Object sid_ = "";
  /**
   * A value parsed from the wire arrives as a ByteString; the first call decodes it as UTF-8 and
   * caches the String, so the bytes of "ab" become "ab" once and later calls return it directly.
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
   * The reverse of getSid: a String is encoded to UTF-8 once and the ByteString is cached, so
   * repeated byte access does no re-encoding.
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

  public static final int CHATTYPE_FIELD_NUMBER = 2;
  /**
   * Stores the raw enum number rather than an IMPBChatType, so a number the enum doesn't define
   * survives parsing and reserialization unchanged.
   */
  private int chatType_ = 0;
  @Override
  public int getChatTypeValue() {
    return chatType_;
  }

  /**
   * forNumber yields null for numbers IMPBChatType lacks, and those map to UNRECOGNIZED here while
   * getChatTypeValue still returns the original number.
   */
  @Override
  public IMPBChatType getChatType() {
    IMPBChatType result = IMPBChatType.forNumber(chatType_);
    return result == null ? IMPBChatType.UNRECOGNIZED : result;
  }

  public static final int CLICKBUTTONID_FIELD_NUMBER = 3;
  private long clickButtonId_ = 0L;
  @Override
  public long getClickButtonId() {
    return clickButtonId_;
  }

  /**
   * -1 means not yet checked, 1 means checked and valid.
   */
  private byte memoizedIsInitialized = -1;

  /**
   * With no required fields the check cannot fail, so the first call caches 1 and every call
   * returns true.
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
   * Writes fields in number order, then unknown fields, omitting proto3 defaults. Example: sid
   * "ab", chatType 0, clickButtonId 5 gives tag 10, length 2, the two characters, then tag 24 and
   * value 5, six bytes in all.
   */
  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
    // isStringEmpty accepts either stored form, so this test never forces a conversion.
    if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(sid_)) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 1, sid_);
    }
    if (chatType_ != 0) {
      output.writeEnum(2, chatType_);
    }
    // int64 is a plain varint, so an id of -1 takes ten bytes while 5 takes one.
    if (clickButtonId_ != 0L) {
      output.writeInt64(3, clickButtonId_);
    }
    // Fields this class doesn't know, kept from parsing, are re-emitted after the known ones.
    getUnknownFields().writeTo(output);
  }

  /**
   * -1 in memoizedSize means not yet computed. For the writeTo example, computeStringSize(1, "ab")
   * is 1 + 1 + 2 = 4 and computeInt64Size(3, 5) is 1 + 1 = 2, so 6.
   */
  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(sid_)) {
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(1, sid_);
    }
    if (chatType_ != 0) {
      size += com.google.protobuf.CodedOutputStream.computeEnumSize(2, chatType_);
    }
    if (clickButtonId_ != 0L) {
      size += com.google.protobuf.CodedOutputStream.computeInt64Size(3, clickButtonId_);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSize = size;
    return size;
  }

  /**
   * Same-type objects compare decoded sid, raw chatType, clickButtonId and unknown fields;
   * anything else goes to the library's general comparison.
   */
  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof PBPlatformInviteState)) {
      return super.equals(obj);
    }
    PBPlatformInviteState other = (PBPlatformInviteState) obj;

    if (!getSid().equals(other.getSid())) return false;
    // Compares raw numbers, so two different undefined values are unequal even though getChatType
    // returns UNRECOGNIZED for both.
    if (chatType_ != other.chatType_) return false;
    if (getClickButtonId() != other.getClickButtonId()) return false;
    return getUnknownFields().equals(other.getUnknownFields());
  }

  /**
   * 0 marks an uncomputed hash, so a hash that really is 0 is recomputed on each call. Each field
   * number is mixed in before its value, so the same value in another field hashes differently;
   * the fields used match those in equals.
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
    hash = (37 * hash) + CHATTYPE_FIELD_NUMBER;
    hash = (53 * hash) + chatType_;
    hash = (37 * hash) + CLICKBUTTONID_FIELD_NUMBER;
    // hashLong folds the 64 bits into an int, so ids differing only in the high half still hash
    // differently.
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(getClickButtonId());
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Byte-based overloads report malformed input as InvalidProtocolBufferException straight from
   * PARSER.
   */
  public static PBPlatformInviteState parseFrom(java.nio.ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static PBPlatformInviteState parseFrom(java.nio.ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static PBPlatformInviteState parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static PBPlatformInviteState parseFrom(com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static PBPlatformInviteState parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static PBPlatformInviteState parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  /**
   * Stream overloads go through parseWithIOException, which rethrows a wrapped I/O failure as the
   * underlying IOException.
   */
  public static PBPlatformInviteState parseFrom(java.io.InputStream input) throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input);
  }

  public static PBPlatformInviteState parseFrom(java.io.InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static PBPlatformInviteState parseFrom(com.google.protobuf.CodedInputStream input) throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input);
  }

  public static PBPlatformInviteState parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Reads a varint length prefix and then exactly that many bytes, so several messages can share
   * one stream; returns null if the stream is already at its end.
   */
  public static PBPlatformInviteState parseDelimitedFrom(java.io.InputStream input) throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
  }

  @Override
  public Builder newBuilderForType() {
    return newBuilder();
  }

  /**
   * Goes through DEFAULT_INSTANCE.toBuilder(), which takes the plain new Builder() branch.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  /**
   * Starts empty, then copies only the prototype's non-default fields and its unknown fields.
   */
  public static Builder newBuilder(PBPlatformInviteState prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * The default instance has nothing to copy, so merging is skipped for it.
   */
  @Override
  public Builder toBuilder() {
    return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
  }

  /**
   * Builder tied to a parent builder, which its onChanged calls notify.
   */
  @Override
  protected Builder newBuilderForType(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
    return new Builder(parent);
  }

  /**
   * Mutable counterpart with the same three fields; setters and merges call onChanged, and build
   * or buildPartial copy the current values into a new message.
   */
  public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements PBPlatformInviteStateOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
      return IMPB.internal_static_com_zalvotec_proto_im_PBPlatformInviteState_descriptor;
    }

    @Override
    protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return IMPB.internal_static_com_zalvotec_proto_im_PBPlatformInviteState_fieldAccessorTable.ensureFieldAccessorsInitialized(PBPlatformInviteState.class, Builder.class);
    }

    private Builder() {
    }

    private Builder(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      super(parent);
    }

    private int bitField0_;
    /**
     * Same String-or-ByteString scheme as the message's sid_.
     */
    private Object sid_ = "";
    private int chatType_ = 0;
    private long clickButtonId_;

    /**
     * super.clear() also drops unknown fields; the fields return to DEFAULT_INSTANCE's values, so
     * a cleared builder builds an all-default message.
     */
    @Override
    public Builder clear() {
      super.clear();
      bitField0_ = 0;
      sid_ = "";
      chatType_ = 0;
      clickButtonId_ = 0L;
      return this;
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
      return IMPB.internal_static_com_zalvotec_proto_im_PBPlatformInviteState_descriptor;
    }

    @Override
    public PBPlatformInviteState getDefaultInstanceForType() {
      return PBPlatformInviteState.getDefaultInstance();
    }

    /**
     * The initialization check always passes here, so build returns the same message buildPartial
     * would.
     */
    @Override
    public PBPlatformInviteState build() {
      PBPlatformInviteState result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Copies values into a new message; String and ByteString are immutable, so sharing the sid_
     * reference keeps later builder changes out of the built message.
     */
    @Override
    public PBPlatformInviteState buildPartial() {
      PBPlatformInviteState result = new PBPlatformInviteState(this);
      result.sid_ = sid_;
      result.chatType_ = chatType_;
      result.clickButtonId_ = clickButtonId_;
      onBuilt();
      return result;
    }

    /**
     * A same-type argument takes the field-aware overload; other messages go through the library's
     * descriptor-based merge.
     */
    @Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      if (other instanceof PBPlatformInviteState) {
        return mergeFrom((PBPlatformInviteState) other);
      }
      super.mergeFrom(other);
      return this;
    }

    /**
     * proto3 merge: only non-default values overwrite. If this builder has clickButtonId 7 and
     * other has 0, it stays 7; if other has 9, it becomes 9. Unknown fields are merged, not
     * replaced.
     */
    public Builder mergeFrom(PBPlatformInviteState other) {
      // Identity test only: a different instance that is all-default still runs the checks below,
      // which then change no field.
      if (other == PBPlatformInviteState.getDefaultInstance()) return this;
      if (!other.getSid().isEmpty()) {
        // other.getSid() above has already stored other's value as a String, so that String
        // reference is what gets copied.
        sid_ = other.sid_;
        onChanged();
      }
      if (other.chatType_ != 0) {
        setChatTypeValue(other.getChatTypeValue());
      }
      if (other.getClickButtonId() != 0) {
        setClickButtonId(other.getClickButtonId());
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
     * Reads tags until end of input; a tag is the field number shifted left three bits plus the
     * wire type, so 10 is field 1 length-delimited, 16 field 2 varint, 24 field 3 varint. A field
     * seen twice keeps its last value.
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
            // readTag returns 0 at end of input.
            case 0:
              done = true;
              break;
            case 10:
              // Invalid UTF-8 fails here with InvalidProtocolBufferException.
              sid_ = input.readStringRequireUtf8();
              break;
            case 16:
              // Numbers IMPBChatType doesn't define are kept as they are.
              chatType_ = input.readEnum();
              break;
            case 24:
              clickButtonId_ = input.readInt64();
              break;
            default:
              // Unrecognized tags go into the unknown field set; false comes back for an end-group
              // tag, which ends the loop.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Turns a protocol exception that wraps an I/O failure back into that IOException.
        throw e.unwrapIOException();
      } finally {
        // Runs even on failure, so a parent builder hears about fields set before the error.
        onChanged();
      }
      return this;
    }

    /**
     * Same caching as the message's getSid, with the type test inverted.
     */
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
     * Rejects null; the String is stored as is and turned into bytes only when asked for.
     */
    public Builder setSid(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      sid_ = value;
      onChanged();
      return this;
    }

    /**
     * Resets to the default instance's sid, the empty string, which writeTo then omits.
     */
    public Builder clearSid() {
      sid_ = getDefaultInstance().getSid();
      onChanged();
      return this;
    }

    @Override
    public int getChatTypeValue() {
      return chatType_;
    }

    /**
     * Accepts any int without checking it against IMPBChatType; undefined numbers read back as
     * UNRECOGNIZED from getChatType.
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

    /**
     * Rejects null and stores the enum's number.
     */
    public Builder setChatType(IMPBChatType value) {
      if (value == null) {
        throw new NullPointerException();
      }
      chatType_ = value.getNumber();
      onChanged();
      return this;
    }

    @Override
    public long getClickButtonId() {
      return clickButtonId_;
    }

    /**
     * Any long is accepted; 0 is indistinguishable from unset once written.
     */
    public Builder setClickButtonId(long value) {
      clickButtonId_ = value;
      onChanged();
      return this;
    }

    public Builder clearClickButtonId() {
      clickButtonId_ = 0L;
      onChanged();
      return this;
    }

  }

  /**
   * Shared all-default message; mergeFrom and toBuilder compare against it by identity.
   */
  private static final PBPlatformInviteState DEFAULT_INSTANCE = new PBPlatformInviteState();

  public static PBPlatformInviteState getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Parses into a fresh Builder and returns buildPartial, so no separate initialization check
   * runs.
   */
  private static final com.google.protobuf.Parser<PBPlatformInviteState> PARSER = new com.google.protobuf.AbstractParser<PBPlatformInviteState>() {
    @Override
    public PBPlatformInviteState parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Attaches what was read before the failure, retrievable through getUnfinishedMessage.
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (java.io.IOException e) {
        // Other I/O failures are wrapped into InvalidProtocolBufferException, again carrying the
        // partial message.
        throw new com.google.protobuf.InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
      }
      return builder.buildPartial();
    }
  };

  public static com.google.protobuf.Parser<PBPlatformInviteState> parser() {
    return PARSER;
  }

  @Override
  public com.google.protobuf.Parser<PBPlatformInviteState> getParserForType() {
    return PARSER;
  }

  @Override
  public PBPlatformInviteState getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }
}
