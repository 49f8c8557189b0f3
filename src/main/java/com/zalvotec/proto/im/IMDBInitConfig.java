/*
 * A protocol buffers message with two string fields, a database directory (field 1) and a user id
 * (field 2), plus a mutable Builder that produces it. Parsing goes through PARSER: it creates a
 * Builder, Builder.mergeFrom reads tags from the input, and buildPartial copies the builder's
 * field objects into a new message. Each string field is stored as an Object holding either a
 * String or a ByteString, and each getter swaps in the form it was asked for so later calls of
 * that kind reuse it. Serialization skips empty strings, and the size and hash are cached after
 * their first computation.
 */
package com.zalvotec.proto.im;

/**
 * Setup of the IM database: its directory and the user.
 */
public final class IMDBInitConfig extends com.google.protobuf.GeneratedMessageV3 implements IMDBInitConfigOrBuilder {
  private static final long serialVersionUID = 0L;

  /**
   * Called only by Builder.buildPartial, which then copies the two field objects into the new
   * message.
   */
  private IMDBInitConfig(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  /**
   * Both fields start empty; DEFAULT_INSTANCE and newInstance use this constructor.
   */
  private IMDBInitConfig() {
    dbDir_ = "";
    uid_ = "";
  }

  @Override
  protected Object newInstance(UnusedPrivateParameter unused) {
    return new IMDBInitConfig();
  }

  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return IMPB.internal_static_com_zalvotec_proto_im_IMDBInitConfig_descriptor;
  }

  @Override
  protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return IMPB.internal_static_com_zalvotec_proto_im_IMDBInitConfig_fieldAccessorTable.ensureFieldAccessorsInitialized(IMDBInitConfig.class, Builder.class);
  }

  /**
   * On the wire this combines with length-delimited wire type 2 into tag (1 << 3) | 2 = 10, the
   * case Builder.mergeFrom matches.
   */
  public static final int DBDIR_FIELD_NUMBER = 1;
  /**
   * Holds a String or a ByteString of the same text; volatile so a converted form stored by one
   * thread is visible to other threads.
   */
  @SuppressWarnings("serial")
  private volatile Object dbDir_ = "";
  @Override
  public String getDbDir() {
    Object ref = dbDir_;
    if (ref instanceof String) {
      return (String) ref;
    }
    // Decode a ByteString once and store the String back, so repeated String reads skip the UTF-8
    // decoding.
    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
    dbDir_ = s;
    return s;
  }

  @Override
  public com.google.protobuf.ByteString getDbDirBytes() {
    Object ref = dbDir_;
    if (ref instanceof String) {
      // Encode once and keep the ByteString for writeTo and later byte reads; a later getDbDir
      // call decodes it back and swaps the String in again.
      com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      dbDir_ = b;
      return b;
    }
    return (com.google.protobuf.ByteString) ref;
  }

  /**
   * Tag (2 << 3) | 2 = 18, the second case in Builder.mergeFrom.
   */
  public static final int UID_FIELD_NUMBER = 2;
  /**
   * Same String-or-ByteString storage as dbDir_.
   */
  @SuppressWarnings("serial")
  private volatile Object uid_ = "";
  @Override
  public String getUid() {
    Object ref = uid_;
    if (ref instanceof String) {
      return (String) ref;
    }
    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
    uid_ = s;
    return s;
  }

  @Override
  public com.google.protobuf.ByteString getUidBytes() {
    Object ref = uid_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      uid_ = b;
      return b;
    }
    return (com.google.protobuf.ByteString) ref;
  }

  /**
   * -1 means not yet checked; this class only ever stores 1 here.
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
    // An empty string is not written, so an empty field and an absent one encode identically and
    // both parse back as "".
    if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(dbDir_)) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 1, dbDir_);
    }
    if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(uid_)) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 2, uid_);
    }
    // Unknown fields kept from parsing are written after the known ones, so they survive a parse
    // and re-serialize cycle.
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize stays -1 until the first computation; the message does not change afterwards,
    // so the cached value remains correct.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(dbDir_)) {
      // Counts the tag byte, the length varint and the UTF-8 bytes; for example, dbDir "data" adds
      // 1 + 1 + 4 = 6.
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(1, dbDir_);
    }
    if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(uid_)) {
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(2, uid_);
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
    if (!(obj instanceof IMDBInitConfig)) {
      // A non-IMDBInitConfig argument is handed to the base class comparison.
      return super.equals(obj);
    }
    IMDBInitConfig other = (IMDBInitConfig) obj;

    // Comparing decoded Strings makes a String-held field equal to a ByteString-held field with
    // the same text.
    if (!getDbDir().equals(other.getDbDir())) return false;
    if (!getUid().equals(other.getUid())) return false;
    return getUnknownFields().equals(other.getUnknownFields());
  }

  @Override
  public int hashCode() {
    // Zero means not yet computed, so a hash that really is 0 is recomputed on each call, though
    // still with the same result.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    // Mixing in the field numbers makes the same text in dbDir and in uid hash differently.
    hash = (37 * hash) + DBDIR_FIELD_NUMBER;
    hash = (53 * hash) + getDbDir().hashCode();
    hash = (37 * hash) + UID_FIELD_NUMBER;
    hash = (53 * hash) + getUid().hashCode();
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Each parseFrom overload delegates to PARSER and throws InvalidProtocolBufferException on
   * malformed input.
   */
  public static IMDBInitConfig parseFrom(java.nio.ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static IMDBInitConfig parseFrom(java.nio.ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static IMDBInitConfig parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static IMDBInitConfig parseFrom(com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static IMDBInitConfig parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static IMDBInitConfig parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  /**
   * The stream overloads go through parseWithIOException, so stream failures reach the caller as
   * IOException.
   */
  public static IMDBInitConfig parseFrom(java.io.InputStream input) throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input);
  }

  public static IMDBInitConfig parseFrom(java.io.InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static IMDBInitConfig parseFrom(com.google.protobuf.CodedInputStream input) throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input);
  }

  public static IMDBInitConfig parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Reads a varint length prefix, then parses only that many bytes, so several messages can follow
   * each other on one stream.
   */
  public static IMDBInitConfig parseDelimitedFrom(java.io.InputStream input) throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
  }

  @Override
  public Builder newBuilderForType() {
    return newBuilder();
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static Builder newBuilder(IMDBInitConfig prototype) {
    // mergeFrom copies only non-empty fields, so on a fresh builder this gives a copy of the
    // prototype.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so a bare Builder skips the merge.
    return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
    // A builder with a parent reports its changes to that parent through onChanged.
    return new Builder(parent);
  }

  /**
   * Mutable counterpart of the message: setters reject null and call onChanged, and buildPartial
   * hands its field objects to a new message.
   */
  public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements IMDBInitConfigOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
      return IMPB.internal_static_com_zalvotec_proto_im_IMDBInitConfig_descriptor;
    }

    @Override
    protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return IMPB.internal_static_com_zalvotec_proto_im_IMDBInitConfig_fieldAccessorTable.ensureFieldAccessorsInitialized(IMDBInitConfig.class, Builder.class);
    }

    private Builder() {
    }

    private Builder(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      super(parent);
    }

    private int bitField0_;
    private Object dbDir_ = "";
    private Object uid_ = "";

    @Override
    public Builder clear() {
      // super.clear also drops any unknown fields collected while parsing.
      super.clear();
      bitField0_ = 0;
      dbDir_ = "";
      uid_ = "";
      return this;
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
      return IMPB.internal_static_com_zalvotec_proto_im_IMDBInitConfig_descriptor;
    }

    @Override
    public IMDBInitConfig getDefaultInstanceForType() {
      return IMDBInitConfig.getDefaultInstance();
    }

    @Override
    public IMDBInitConfig build() {
      // The message's isInitialized always returns true, so build never throws here and gives the
      // same result as buildPartial.
      IMDBInitConfig result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public IMDBInitConfig buildPartial() {
      IMDBInitConfig result = new IMDBInitConfig(this);
      // Strings and ByteStrings are immutable, so the builder and the built message can share the
      // same object.
      result.dbDir_ = dbDir_;
      result.uid_ = uid_;
      onBuilt();
      return result;
    }

    @Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      // Messages of this type take the typed merge; any other message goes through the base
      // class's merge.
      if (other instanceof IMDBInitConfig) {
        return mergeFrom((IMDBInitConfig) other);
      }
      super.mergeFrom(other);
      return this;
    }

    public Builder mergeFrom(IMDBInitConfig other) {
      // Identity check: the default instance has only empty fields and nothing to merge.
      if (other == IMDBInitConfig.getDefaultInstance()) return this;
      // Only non-empty fields overwrite; for example, a builder with dbDir "a" merged with dbDir
      // "" and uid "u" keeps dbDir "a" and gets uid "u".
      if (!other.getDbDir().isEmpty()) {
        // Copies the raw field object, whichever form it holds, so no conversion happens during
        // the merge.
        dbDir_ = other.dbDir_;
        onChanged();
      }
      if (!other.getUid().isEmpty()) {
        uid_ = other.uid_;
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
          // readTag returns 0 at the end of input; tags other than 10 and 18 go to
          // parseUnknownField, which keeps them and returns false on an end-group tag, which stops
          // the loop.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10:
              // Throws on invalid UTF-8; if the tag appears more than once, the last value wins.
              dbDir_ = input.readStringRequireUtf8();
              break;
            case 18:
              uid_ = input.readStringRequireUtf8();
              break;
            default:
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // If the exception wraps an underlying IOException, that IOException is rethrown instead.
        throw e.unwrapIOException();
      } finally {
        // Runs on failure too, so fields read before an error still mark the builder as changed.
        onChanged();
      }
      return this;
    }

    @Override
    public String getDbDir() {
      Object ref = dbDir_;
      if (!(ref instanceof String)) {
        String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
        dbDir_ = s;
        return s;
      }
      return (String) ref;
    }

    @Override
    public com.google.protobuf.ByteString getDbDirBytes() {
      Object ref = dbDir_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        dbDir_ = b;
        return b;
      }
      return (com.google.protobuf.ByteString) ref;
    }

    /**
     * An empty value is accepted but is not written by writeTo.
     */
    public Builder setDbDir(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      dbDir_ = value;
      onChanged();
      return this;
    }

    public Builder clearDbDir() {
      // The default instance holds "", so clearing sets the field back to empty.
      dbDir_ = getDefaultInstance().getDbDir();
      onChanged();
      return this;
    }

    @Override
    public String getUid() {
      Object ref = uid_;
      if (!(ref instanceof String)) {
        String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
        uid_ = s;
        return s;
      }
      return (String) ref;
    }

    @Override
    public com.google.protobuf.ByteString getUidBytes() {
      Object ref = uid_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        uid_ = b;
        return b;
      }
      return (com.google.protobuf.ByteString) ref;
    }

    /**
     * Same null check and change notification as setDbDir.
     */
    public Builder setUid(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      uid_ = value;
      onChanged();
      return this;
    }

    public Builder clearUid() {
      // Resets to the default instance's empty uid.
      uid_ = getDefaultInstance().getUid();
      onChanged();
      return this;
    }

  }

  /**
   * Shared instance with both fields empty; toBuilder and mergeFrom recognize it by identity.
   */
  private static final IMDBInitConfig DEFAULT_INSTANCE = new IMDBInitConfig();

  public static IMDBInitConfig getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Parses through a fresh Builder; on failure, the part read so far is attached to the exception
   * with setUnfinishedMessage, so callers can inspect it.
   */
  private static final com.google.protobuf.Parser<IMDBInitConfig> PARSER = new com.google.protobuf.AbstractParser<IMDBInitConfig>() {
    @Override
    public IMDBInitConfig parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (java.io.IOException e) {
        // Any other IOException is wrapped so that this method throws only
        // InvalidProtocolBufferException.
        throw new com.google.protobuf.InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
      }
      // buildPartial skips the isInitialized check, which always passes for this message anyway.
      return builder.buildPartial();
    }
  };

  /**
   * The same parser instance returned by getParserForType.
   */
  public static com.google.protobuf.Parser<IMDBInitConfig> parser() {
    return PARSER;
  }

  @Override
  public com.google.protobuf.Parser<IMDBInitConfig> getParserForType() {
    return PARSER;
  }

  @Override
  public IMDBInitConfig getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }
}
