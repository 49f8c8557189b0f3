// Generated-style protocol buffer code for gateway_message.proto (protobuf-java 3.25 runtime).
// Source (proto3, package gateway):
//   message PBNull {  }
//   message PBJson { string val = 1; }
//   message OPMessage { string val = 1; oneof page_info { OPPageInfo page = 2; } }
//   message OPPageInfo { string name = 1; string cls = 2; string identify = 3; map<string, string> ext = 4; }

package com.zalvotec.proto.gateway;

/**
 * Defines four message types for the gateway package, plus the runtime descriptors that describe
 * them: an empty message, a message carrying one string, a message carrying a string and an
 * optional nested page record in a one-of, and a page record with three strings and a
 * string-to-string map. Callers build each message through its nested Builder, or parse bytes
 * through its static PARSER, which runs the builder's tag loop and then buildPartial.
 * Serialization, equality and hashing read the message's own fields, and sizes and hashes are
 * cached in memo fields of the base class. The static block at the bottom must finish before any
 * descriptor or reflective accessor is used, because each message's getDescriptor and field
 * accessor table read the static fields it fills in, selected by message index.
 */
public final class GatewayMessage {
  private GatewayMessage() {}
  /**
   * Has an empty body because none of the four message types declares extensions, so registering
   * them adds nothing to any registry.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * Casts to the lite registry type so that both overloads end in the same empty body.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * Empty read interface for the field-less message; both the message and its builder implement
   * it, so code can read either one through this type.
   */
  public interface PBNullOrBuilder extends
      com.google.protobuf.MessageOrBuilder {
  }

  /**
   * Message with no declared fields: every field it reads is kept as an unknown field and written
   * back out unchanged, so it can carry any payload through without interpreting it.
   */
  public static final class PBNull extends
      com.google.protobuf.GeneratedMessageV3 implements
      PBNullOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Used by buildPartial; the base constructor takes the builder's unknown fields for the new
     * message.
     */
    private PBNull(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Used only for DEFAULT_INSTANCE and by newInstance, so such an instance starts with no
     * unknown fields.
     */
    private PBNull() {
    }

    /**
     * Called by the protobuf runtime when it needs a fresh blank instance; the unused parameter
     * only keeps this signature apart from others.
     */
    @java.lang.Override
    @SuppressWarnings({"unused"})
    protected java.lang.Object newInstance(
        UnusedPrivateParameter unused) {
      return new PBNull();
    }

    /**
     * Returns the descriptor that the outer class's static block took from message index 0 of the
     * file.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return GatewayMessage.internal_static_gateway_PBNull_descriptor;
    }
    /**
     * Binds reflective field access for this class and its builder on first use; the table was
     * built with an empty name list, so there are no fields to bind.
     */
    @java.lang.Override
    protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return GatewayMessage.internal_static_gateway_PBNull_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.zalvotec.proto.gateway.GatewayMessage.PBNull.class, com.zalvotec.proto.gateway.GatewayMessage.PBNull.Builder.class);
    }

    /**
     * Cache of the initialization check: -1 means not yet checked, 1 means initialized and 0 means
     * not; with no required fields only -1 and 1 occur.
     */
    private byte memoizedIsInitialized = -1;
    @java.lang.Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes only the preserved unknown fields, so a parsed instance writes back the fields it
     * read, and the default instance writes zero bytes.
     */
    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getUnknownFields().writeTo(output);
    }

    /**
     * Size is cached in the inherited memoizedSize, where -1 means not yet computed; an instance
     * with no unknown fields measures 0, and because a built message does not change, the cached
     * value stays valid.
     */
    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      size += getUnknownFields().getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Two PBNull instances are equal only when their unknown fields match; for any other argument
     * type the decision goes to the base class.
     */
    @java.lang.Override
    public boolean equals(final java.lang.Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof com.zalvotec.proto.gateway.GatewayMessage.PBNull)) {
        return super.equals(obj);
      }
      com.zalvotec.proto.gateway.GatewayMessage.PBNull other = (com.zalvotec.proto.gateway.GatewayMessage.PBNull) obj;

      if (!getUnknownFields().equals(other.getUnknownFields())) return false;
      return true;
    }

    /**
     * Starts from 41, mixes in the descriptor hash times 19 and the unknown-field hash times 29,
     * then caches the result; a hash that happens to be 0 looks uncached and is recomputed on
     * every call.
     */
    @java.lang.Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Every parse overload ends in PARSER; the byte-based ones report bad input as
     * InvalidProtocolBufferException, and the stream-based ones can also pass on I/O errors from
     * the stream.
     */
    public static com.zalvotec.proto.gateway.GatewayMessage.PBNull parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.zalvotec.proto.gateway.GatewayMessage.PBNull parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.zalvotec.proto.gateway.GatewayMessage.PBNull parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static com.zalvotec.proto.gateway.GatewayMessage.PBNull parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }

    @java.lang.Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from the default instance, which toBuilder turns into a blank Builder without
     * merging.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies the prototype's content into a fresh builder, so later changes to the builder leave
     * the prototype alone.
     */
    public static Builder newBuilder(com.zalvotec.proto.gateway.GatewayMessage.PBNull prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * Skips the merge for the default instance, since merging it would add nothing; any other
     * instance is merged into a new builder.
     */
    @java.lang.Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Used when this message is edited as a child inside another builder; the parent hears of each
     * change through onChanged.
     */
    @java.lang.Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable counterpart of PBNull; with no declared fields, its only content is the inherited
     * unknown-field set, which buildPartial hands to the new message.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
        com.zalvotec.proto.gateway.GatewayMessage.PBNullOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return GatewayMessage.internal_static_gateway_PBNull_descriptor;
      }
      @java.lang.Override
      protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return GatewayMessage.internal_static_gateway_PBNull_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.zalvotec.proto.gateway.GatewayMessage.PBNull.class, com.zalvotec.proto.gateway.GatewayMessage.PBNull.Builder.class);
      }

      private Builder() {

      }

      private Builder(
          com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
        super(parent);

      }
      /**
       * Drops the unknown fields through the base clear and resets the presence bits to zero.
       */
      @java.lang.Override
      public Builder clear() {
        super.clear();
        bitField0_ = 0;
        return this;
      }

      @java.lang.Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return GatewayMessage.internal_static_gateway_PBNull_descriptor;
      }

      @java.lang.Override
      public com.zalvotec.proto.gateway.GatewayMessage.PBNull getDefaultInstanceForType() {
        return com.zalvotec.proto.gateway.GatewayMessage.PBNull.getDefaultInstance();
      }

      /**
       * Checks initialization after building; because isInitialized always returns true for this
       * type, the exception branch is never taken.
       */
      @java.lang.Override
      public com.zalvotec.proto.gateway.GatewayMessage.PBNull build() {
        com.zalvotec.proto.gateway.GatewayMessage.PBNull result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Creates the message from this builder, runs the field copy only when a presence bit is
       * set, and then calls onBuilt so the base builder registers that a message was produced.
       */
      @java.lang.Override
      public com.zalvotec.proto.gateway.GatewayMessage.PBNull buildPartial() {
        com.zalvotec.proto.gateway.GatewayMessage.PBNull result = new com.zalvotec.proto.gateway.GatewayMessage.PBNull(this);
        if (bitField0_ != 0) { buildPartial0(result); }
        onBuilt();
        return result;
      }

      private void buildPartial0(com.zalvotec.proto.gateway.GatewayMessage.PBNull result) {
        int from_bitField0_ = bitField0_;
      }

      /**
       * Uses the typed merge when the argument is a PBNull; any other message type goes through
       * the base class's descriptor-driven merge.
       */
      @java.lang.Override
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.zalvotec.proto.gateway.GatewayMessage.PBNull) {
          return mergeFrom((com.zalvotec.proto.gateway.GatewayMessage.PBNull)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Merging the default instance returns at once; otherwise only the other message's unknown
       * fields are added, followed by a change notice.
       */
      public Builder mergeFrom(com.zalvotec.proto.gateway.GatewayMessage.PBNull other) {
        if (other == com.zalvotec.proto.gateway.GatewayMessage.PBNull.getDefaultInstance()) return this;
        this.mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
      }

      @java.lang.Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Reads tags until readTag returns 0 at end of input; every tag falls to the default branch
       * and is kept as an unknown field, and an end-group tag stops the loop early. A wrapped
       * IOException is unwrapped, and onChanged runs in finally so a parent builder hears about
       * partial input too.
       */
      @java.lang.Override
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        if (extensionRegistry == null) {
          throw new java.lang.NullPointerException();
        }
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true; // was an endgroup tag
                }
                break;
              } // default:
            } // switch (tag)
          } // while (!done)
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          throw e.unwrapIOException();
        } finally {
          onChanged();
        } // finally
        return this;
      }
      private int bitField0_;
      /**
       * Overridden only so that the return type is this Builder, keeping chained calls typed; the
       * work is done by the base class.
       */
      @java.lang.Override
      public final Builder setUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @java.lang.Override
      public final Builder mergeUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }
    }

    /**
     * Shared blank instance created at class initialization; builders and toBuilder compare
     * against it by identity to skip useless merges.
     */
    private static final com.zalvotec.proto.gateway.GatewayMessage.PBNull DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new com.zalvotec.proto.gateway.GatewayMessage.PBNull();
    }

    public static com.zalvotec.proto.gateway.GatewayMessage.PBNull getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Parses by filling a fresh builder; on any failure the thrown exception carries whatever had
     * been read so far as an unfinished message, so callers can inspect the partial input.
     */
    private static final com.google.protobuf.Parser<PBNull>
        PARSER = new com.google.protobuf.AbstractParser<PBNull>() {
      @java.lang.Override
      public PBNull parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        Builder builder = newBuilder();
        try {
          builder.mergeFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (com.google.protobuf.UninitializedMessageException e) {
          throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (java.io.IOException e) {
          throw new com.google.protobuf.InvalidProtocolBufferException(e)
              .setUnfinishedMessage(builder.buildPartial());
        }
        // Ends with buildPartial rather than build, so no initialization check runs during
        // parsing.
        return builder.buildPartial();
      }
    };

    /**
     * Exposes the same shared parser that getParserForType returns for this type.
     */
    public static com.google.protobuf.Parser<PBNull> parser() {
      return PARSER;
    }

    @java.lang.Override
    public com.google.protobuf.Parser<PBNull> getParserForType() {
      return PARSER;
    }

    @java.lang.Override
    public com.zalvotec.proto.gateway.GatewayMessage.PBNull getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read view shared by PBJson and its builder: the string value both as Java text and as its
   * UTF-8 bytes.
   */
  public interface PBJsonOrBuilder extends
      com.google.protobuf.MessageOrBuilder {
    java.lang.String getVal();
    com.google.protobuf.ByteString getValBytes();
  }

  /**
   * Message carrying a single string at field 1. The value is stored as either a String or a
   * ByteString and converted on first access in the other form; the empty string is the default
   * and is never written to the wire.
   */
  public static final class PBJson extends
      com.google.protobuf.GeneratedMessageV3 implements
      PBJsonOrBuilder {
    private static final long serialVersionUID = 0L;
    private PBJson(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Starts the field at the empty string, the value readers see when field 1 was absent from the
     * input.
     */
    private PBJson() {
      val_ = "";
    }

    @java.lang.Override
    @SuppressWarnings({"unused"})
    protected java.lang.Object newInstance(
        UnusedPrivateParameter unused) {
      return new PBJson();
    }

    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return GatewayMessage.internal_static_gateway_PBJson_descriptor;
    }
    @java.lang.Override
    protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return GatewayMessage.internal_static_gateway_PBJson_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.zalvotec.proto.gateway.GatewayMessage.PBJson.class, com.zalvotec.proto.gateway.GatewayMessage.PBJson.Builder.class);
    }

    /**
     * Field number 1, also mixed into hashCode; on the wire it is tag 1 << 3 | 2 = 10, a
     * length-delimited record.
     */
    public static final int VAL_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString; being volatile, the form cached by one getter becomes
     * visible to threads that later read the field.
     */
    @SuppressWarnings("serial")
    private volatile java.lang.Object val_ = "";
    /**
     * Returns a cached String directly; when the field still holds bytes, it decodes them as UTF-8
     * once and replaces the field with the resulting String.
     */
    @java.lang.Override
    public java.lang.String getVal() {
      java.lang.Object ref = val_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        val_ = s;
        return s;
      }
    }
    /**
     * Inverse of getVal: encodes a String as UTF-8 once and keeps the ByteString, so repeated byte
     * access does not re-encode.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getValBytes() {
      java.lang.Object ref = val_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        val_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Same -1/1 cache as in the other messages; with no required fields the check always resolves
     * to true.
     */
    private byte memoizedIsInitialized = -1;
    @java.lang.Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Emits field 1 only when non-empty, then the unknown fields; for val "abc" the output is tag
     * 10, length 3, then the three bytes.
     */
    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(val_)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 1, val_);
      }
      getUnknownFields().writeTo(output);
    }

    /**
     * Mirrors writeTo: for val "abc", computeStringSize gives 1 tag byte plus 1 length byte plus 3
     * data bytes, 5 in all, plus the unknown fields; the sum is cached in memoizedSize.
     */
    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(val_)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(1, val_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Compares decoded strings, so an instance holding bytes and one holding the same text as a
     * String are equal; unknown fields must match as well.
     */
    @java.lang.Override
    public boolean equals(final java.lang.Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof com.zalvotec.proto.gateway.GatewayMessage.PBJson)) {
        return super.equals(obj);
      }
      com.zalvotec.proto.gateway.GatewayMessage.PBJson other = (com.zalvotec.proto.gateway.GatewayMessage.PBJson) obj;

      if (!getVal()
          .equals(other.getVal())) return false;
      if (!getUnknownFields().equals(other.getUnknownFields())) return false;
      return true;
    }

    /**
     * Mixes the field number and the string hash in after the descriptor hash; the empty string
     * also contributes, so the field takes part in every hash.
     */
    @java.lang.Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + VAL_FIELD_NUMBER;
      hash = (53 * hash) + getVal().hashCode();
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static com.zalvotec.proto.gateway.GatewayMessage.PBJson parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.zalvotec.proto.gateway.GatewayMessage.PBJson parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.zalvotec.proto.gateway.GatewayMessage.PBJson parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static com.zalvotec.proto.gateway.GatewayMessage.PBJson parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }

    @java.lang.Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.zalvotec.proto.gateway.GatewayMessage.PBJson prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * The default instance maps to a blank builder; any other instance is copied field by field
     * through the typed mergeFrom.
     */
    @java.lang.Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @java.lang.Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable holder for the string field; bit 0x1 of bitField0_ records that the value was set,
     * parsed or merged, and buildPartial copies the value into the message only when that bit is
     * set.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
        com.zalvotec.proto.gateway.GatewayMessage.PBJsonOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return GatewayMessage.internal_static_gateway_PBJson_descriptor;
      }
      @java.lang.Override
      protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return GatewayMessage.internal_static_gateway_PBJson_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.zalvotec.proto.gateway.GatewayMessage.PBJson.class, com.zalvotec.proto.gateway.GatewayMessage.PBJson.Builder.class);
      }

      private Builder() {

      }

      private Builder(
          com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
        super(parent);

      }
      /**
       * Resets the value to the empty string and clears the presence bit, so a following
       * buildPartial leaves the message at its default.
       */
      @java.lang.Override
      public Builder clear() {
        super.clear();
        bitField0_ = 0;
        val_ = "";
        return this;
      }

      @java.lang.Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return GatewayMessage.internal_static_gateway_PBJson_descriptor;
      }

      @java.lang.Override
      public com.zalvotec.proto.gateway.GatewayMessage.PBJson getDefaultInstanceForType() {
        return com.zalvotec.proto.gateway.GatewayMessage.PBJson.getDefaultInstance();
      }

      @java.lang.Override
      public com.zalvotec.proto.gateway.GatewayMessage.PBJson build() {
        com.zalvotec.proto.gateway.GatewayMessage.PBJson result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * With no bit set, the new message keeps the empty default from its constructor; otherwise
       * buildPartial0 copies the value across.
       */
      @java.lang.Override
      public com.zalvotec.proto.gateway.GatewayMessage.PBJson buildPartial() {
        com.zalvotec.proto.gateway.GatewayMessage.PBJson result = new com.zalvotec.proto.gateway.GatewayMessage.PBJson(this);
        if (bitField0_ != 0) { buildPartial0(result); }
        onBuilt();
        return result;
      }

      /**
       * Copies the stored object itself, so a String or a ByteString held by the builder is shared
       * with the message without conversion.
       */
      private void buildPartial0(com.zalvotec.proto.gateway.GatewayMessage.PBJson result) {
        int from_bitField0_ = bitField0_;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.val_ = val_;
        }
      }

      @java.lang.Override
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.zalvotec.proto.gateway.GatewayMessage.PBJson) {
          return mergeFrom((com.zalvotec.proto.gateway.GatewayMessage.PBJson)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * An empty value in the other message counts as unset and leaves this builder's value alone;
       * a non-empty one replaces it. For example, merging val "b" into a builder holding "a" gives
       * "b", while merging "" keeps "a".
       */
      public Builder mergeFrom(com.zalvotec.proto.gateway.GatewayMessage.PBJson other) {
        if (other == com.zalvotec.proto.gateway.GatewayMessage.PBJson.getDefaultInstance()) return this;
        if (!other.getVal().isEmpty()) {
          val_ = other.val_;
          bitField0_ |= 0x00000001;
          onChanged();
        }
        this.mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
      }

      @java.lang.Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Tag 10 is field 1 with wire type 2; the string is read with UTF-8 validation, and a
       * repeated field 1 overwrites the earlier value, so the last occurrence wins. Any other tag
       * is kept as an unknown field.
       */
      @java.lang.Override
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        if (extensionRegistry == null) {
          throw new java.lang.NullPointerException();
        }
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 10: {
                val_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00000001;
                break;
              } // case 10
              default: {
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true; // was an endgroup tag
                }
                break;
              } // default:
            } // switch (tag)
          } // while (!done)
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          throw e.unwrapIOException();
        } finally {
          onChanged();
        } // finally
        return this;
      }
      /**
       * Bit 0x1 is the presence bit for val.
       */
      private int bitField0_;

      /**
       * Same String-or-ByteString storage as in the message, starting at the empty string.
       */
      private java.lang.Object val_ = "";
      /**
       * Decodes and caches like the message getter, but tests for the non-String case first.
       */
      public java.lang.String getVal() {
        java.lang.Object ref = val_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          val_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getValBytes() {
        java.lang.Object ref = val_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b =
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          val_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * Rejects null, stores the text, sets bit 0x1 and notifies any parent builder; setting ""
       * also sets the bit, but the built message then writes nothing for the field.
       */
      public Builder setVal(
          java.lang.String value) {
        if (value == null) { throw new NullPointerException(); }
        val_ = value;
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }
      /**
       * Restores the default instance's value, the empty string, and clears bit 0x1.
       */
      public Builder clearVal() {
        val_ = getDefaultInstance().getVal();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
        return this;
      }
      /**
       * Checks that the bytes are valid UTF-8 before storing them, so an invalid sequence fails
       * here rather than when the text is later decoded.
       */
      public Builder setValBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);
        val_ = value;
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }
      @java.lang.Override
      public final Builder setUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @java.lang.Override
      public final Builder mergeUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }
    }

    private static final com.zalvotec.proto.gateway.GatewayMessage.PBJson DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new com.zalvotec.proto.gateway.GatewayMessage.PBJson();
    }

    public static com.zalvotec.proto.gateway.GatewayMessage.PBJson getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Same partial-result parsing pattern as the other message types, using PBJson's builder and
     * its tag loop.
     */
    private static final com.google.protobuf.Parser<PBJson>
        PARSER = new com.google.protobuf.AbstractParser<PBJson>() {
      @java.lang.Override
      public PBJson parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        Builder builder = newBuilder();
        try {
          builder.mergeFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (com.google.protobuf.UninitializedMessageException e) {
          throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (java.io.IOException e) {
          throw new com.google.protobuf.InvalidProtocolBufferException(e)
              .setUnfinishedMessage(builder.buildPartial());
        }
        return builder.buildPartial();
      }
    };

    public static com.google.protobuf.Parser<PBJson> parser() {
      return PARSER;
    }

    @java.lang.Override
    public com.google.protobuf.Parser<PBJson> getParserForType() {
      return PARSER;
    }

    @java.lang.Override
    public com.zalvotec.proto.gateway.GatewayMessage.PBJson getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read view for OPMessage: the string field plus the page one-of, including which member of the
   * one-of is set.
   */
  public interface OPMessageOrBuilder extends
      com.google.protobuf.MessageOrBuilder {
    java.lang.String getVal();
    com.google.protobuf.ByteString getValBytes();
    boolean hasPage();
    com.zalvotec.proto.gateway.GatewayMessage.OPPageInfo getPage();
    com.zalvotec.proto.gateway.GatewayMessage.OPPageInfoOrBuilder getPageOrBuilder();
    com.zalvotec.proto.gateway.GatewayMessage.OPMessage.PageInfoCase getPageInfoCase();
  }

  /**
   * Message with a string field and a one-of named page_info whose only member is an OPPageInfo at
   * field 2. pageInfoCase_ records which member is present (0 for none, 2 for page) and pageInfo_
   * holds its value, so hasPage, getPage, equals and serialization all branch on the case number.
   */
  public static final class OPMessage extends
      com.google.protobuf.GeneratedMessageV3 implements
      OPMessageOrBuilder {
    private static final long serialVersionUID = 0L;
    private OPMessage(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    private OPMessage() {
      val_ = "";
    }

    @java.lang.Override
    @SuppressWarnings({"unused"})
    protected java.lang.Object newInstance(
        UnusedPrivateParameter unused) {
      return new OPMessage();
    }

    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return GatewayMessage.internal_static_gateway_OPMessage_descriptor;
    }
    @java.lang.Override
    protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return GatewayMessage.internal_static_gateway_OPMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.zalvotec.proto.gateway.GatewayMessage.OPMessage.class, com.zalvotec.proto.gateway.GatewayMessage.OPMessage.Builder.class);
    }

    /**
     * 0 means no one-of member is set; 2 means pageInfo_ holds an OPPageInfo.
     */
    private int pageInfoCase_ = 0;
    /**
     * Value of the set one-of member, read only while the case is 2.
     */
    @SuppressWarnings("serial")
    private java.lang.Object pageInfo_;
    /**
     * Names the one-of cases; each constant's number is the field number of its member, with 0
     * standing for none set.
     */
    public enum PageInfoCase
        implements com.google.protobuf.Internal.EnumLite,
            com.google.protobuf.AbstractMessage.InternalOneOfEnum {
      PAGE(2),
      PAGEINFO_NOT_SET(0);
      private final int value;
      private PageInfoCase(int value) {
        this.value = value;
      }
      /**
       * Deprecated alias that forwards to forNumber.
       */
      @java.lang.Deprecated
      public static PageInfoCase valueOf(int value) {
        return forNumber(value);
      }

      /**
       * Maps 2 and 0 to their constants and returns null for any other number.
       */
      public static PageInfoCase forNumber(int value) {
        switch (value) {
          case 2: return PAGE;
          case 0: return PAGEINFO_NOT_SET;
          default: return null;
        }
      }
      public int getNumber() {
        return this.value;
      }
    };

    /**
     * Translates the stored case number; builders store only 0 or 2, so the result is always one
     * of the two constants.
     */
    public PageInfoCase
    getPageInfoCase() {
      return PageInfoCase.forNumber(
          pageInfoCase_);
    }

    public static final int VAL_FIELD_NUMBER = 1;
    /**
     * String-or-ByteString storage, converted lazily by the two getters below in the same way as
     * in PBJson.
     */
    @SuppressWarnings("serial")
    private volatile java.lang.Object val_ = "";
    @java.lang.Override
    public java.lang.String getVal() {
      java.lang.Object ref = val_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        val_ = s;
        return s;
      }
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getValBytes() {
      java.lang.Object ref = val_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        val_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Field number 2; a page record is tagged 2 << 3 | 2 = 18 on the wire.
     */
    public static final int PAGE_FIELD_NUMBER = 2;
    @java.lang.Override
    public boolean hasPage() {
      return pageInfoCase_ == 2;
    }
    /**
     * Never returns null: without the page case it returns OPPageInfo's default instance, so only
     * hasPage tells an absent page from an empty one.
     */
    @java.lang.Override
    public com.zalvotec.proto.gateway.GatewayMessage.OPPageInfo getPage() {
      if (pageInfoCase_ == 2) {
         return (com.zalvotec.proto.gateway.GatewayMessage.OPPageInfo) pageInfo_;
      }
      return com.zalvotec.proto.gateway.GatewayMessage.OPPageInfo.getDefaultInstance();
    }
    /**
     * Same fallback as getPage; on a built message the stored page is itself the read view.
     */
    @java.lang.Override
    public com.zalvotec.proto.gateway.GatewayMessage.OPPageInfoOrBuilder getPageOrBuilder() {
      if (pageInfoCase_ == 2) {
         return (com.zalvotec.proto.gateway.GatewayMessage.OPPageInfo) pageInfo_;
      }
      return com.zalvotec.proto.gateway.GatewayMessage.OPPageInfo.getDefaultInstance();
    }

    private byte memoizedIsInitialized = -1;
    @java.lang.Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes field 1 when non-empty, then the page as a length-delimited sub-message whenever case
     * 2 is set, even if the page is empty, then unknown fields. An empty page therefore still
     * produces tag 18 with length 0, which keeps hasPage true after a round trip.
     */
    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(val_)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 1, val_);
      }
      if (pageInfoCase_ == 2) {
        output.writeMessage(2, (com.zalvotec.proto.gateway.GatewayMessage.OPPageInfo) pageInfo_);
      }
      getUnknownFields().writeTo(output);
    }

    /**
     * Example: with val empty and a page whose only field is name "x", the page measures 3 bytes
     * (tag 10, length 1, one data byte), and computeMessageSize adds a tag byte and a length byte,
     * 5 bytes in total.
     */
    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(val_)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(1, val_);
      }
      if (pageInfoCase_ == 2) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, (com.zalvotec.proto.gateway.GatewayMessage.OPPageInfo) pageInfo_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Compares the one-of case before the pages, so an absent page and a present but empty page
     * are unequal; the pages are compared only when both cases are 2.
     */
    @java.lang.Override
    public boolean equals(final java.lang.Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof com.zalvotec.proto.gateway.GatewayMessage.OPMessage)) {
        return super.equals(obj);
      }
      com.zalvotec.proto.gateway.GatewayMessage.OPMessage other = (com.zalvotec.proto.gateway.GatewayMessage.OPMessage) obj;

      if (!getVal()
          .equals(other.getVal())) return false;
      if (!getPageInfoCase().equals(other.getPageInfoCase())) return false;
      switch (pageInfoCase_) {
        case 2:
          if (!getPage()
              .equals(other.getPage())) return false;
          break;
        case 0:
        default:
      }
      if (!getUnknownFields().equals(other.getUnknownFields())) return false;
      return true;
    }

    /**
     * Mixes in the page field number and page hash only for case 2, so two messages that equals
     * treats as equal also hash alike.
     */
    @java.lang.Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + VAL_FIELD_NUMBER;
      hash = (53 * hash) + getVal().hashCode();
      switch (pageInfoCase_) {
        case 2:
          hash = (37 * hash) + PAGE_FIELD_NUMBER;
          hash = (53 * hash) + getPage().hashCode();
          break;
        case 0:
        default:
      }
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static com.zalvotec.proto.gateway.GatewayMessage.OPMessage parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.zalvotec.proto.gateway.GatewayMessage.OPMessage parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.zalvotec.proto.gateway.GatewayMessage.OPMessage parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static com.zalvotec.proto.gateway.GatewayMessage.OPMessage parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }

    @java.lang.Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.zalvotec.proto.gateway.GatewayMessage.OPMessage prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @java.lang.Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @java.lang.Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Holds the page either as a plain OPPageInfo in pageInfo_ or, once getPageFieldBuilder has
     * run, inside pageBuilder_, which then owns the value while pageInfo_ is null. Each page
     * accessor checks which of the two holds the value before reading it.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
        com.zalvotec.proto.gateway.GatewayMessage.OPMessageOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return GatewayMessage.internal_static_gateway_OPMessage_descriptor;
      }
      @java.lang.Override
      protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return GatewayMessage.internal_static_gateway_OPMessage_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.zalvotec.proto.gateway.GatewayMessage.OPMessage.class, com.zalvotec.proto.gateway.GatewayMessage.OPMessage.Builder.class);
      }

      private Builder() {

      }

      private Builder(
          com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
        super(parent);

      }
      /**
       * Empties the nested page builder but keeps the object, then sets the one-of to no case; the
       * val bit is cleared along with the rest of bitField0_.
       */
      @java.lang.Override
      public Builder clear() {
        super.clear();
        bitField0_ = 0;
        val_ = "";
        if (pageBuilder_ != null) {
          pageBuilder_.clear();
        }
        pageInfoCase_ = 0;
        pageInfo_ = null;
        return this;
      }

      @java.lang.Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return GatewayMessage.internal_static_gateway_OPMessage_descriptor;
      }

      @java.lang.Override
      public com.zalvotec.proto.gateway.GatewayMessage.OPMessage getDefaultInstanceForType() {
        return com.zalvotec.proto.gateway.GatewayMessage.OPMessage.getDefaultInstance();
      }

      @java.lang.Override
      public com.zalvotec.proto.gateway.GatewayMessage.OPMessage build() {
        com.zalvotec.proto.gateway.GatewayMessage.OPMessage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * The one-of is copied by buildPartialOneofs on every build, independently of bitField0_,
       * because its presence is carried by the case number.
       */
      @java.lang.Override
      public com.zalvotec.proto.gateway.GatewayMessage.OPMessage buildPartial() {
        com.zalvotec.proto.gateway.GatewayMessage.OPMessage result = new com.zalvotec.proto.gateway.GatewayMessage.OPMessage(this);
        if (bitField0_ != 0) { buildPartial0(result); }
        buildPartialOneofs(result);
        onBuilt();
        return result;
      }

      private void buildPartial0(com.zalvotec.proto.gateway.GatewayMessage.OPMessage result) {
        int from_bitField0_ = bitField0_;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.val_ = val_;
        }
      }

      /**
       * Copies the case and the plain value; when a nested builder exists in case 2, its content
       * is built into a fresh OPPageInfo that replaces the null value just copied.
       */
      private void buildPartialOneofs(com.zalvotec.proto.gateway.GatewayMessage.OPMessage result) {
        result.pageInfoCase_ = pageInfoCase_;
        result.pageInfo_ = this.pageInfo_;
        if (pageInfoCase_ == 2 &&
            pageBuilder_ != null) {
          result.pageInfo_ = pageBuilder_.build();
        }
      }

      @java.lang.Override
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.zalvotec.proto.gateway.GatewayMessage.OPMessage) {
          return mergeFrom((com.zalvotec.proto.gateway.GatewayMessage.OPMessage)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * A non-empty val replaces this builder's; a page in the other message is merged field by
       * field into any page already here rather than replacing it, and an unset one-of leaves this
       * builder's one-of untouched.
       */
      public Builder mergeFrom(com.zalvotec.proto.gateway.GatewayMessage.OPMessage other) {
        if (other == com.zalvotec.proto.gateway.GatewayMessage.OPMessage.getDefaultInstance()) return this;
        if (!other.getVal().isEmpty()) {
          val_ = other.val_;
          bitField0_ |= 0x00000001;
          onChanged();
        }
        switch (other.getPageInfoCase()) {
          case PAGE: {
            mergePage(other.getPage());
            break;
          }
          case PAGEINFO_NOT_SET: {
            break;
          }
        }
        this.mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
      }

      @java.lang.Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Tag 10 fills val; tag 18 reads the page into the nested builder, so a second field-2
       * record merges into the first instead of replacing it, and sets case 2. Other tags are kept
       * as unknown fields.
       */
      @java.lang.Override
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        if (extensionRegistry == null) {
          throw new java.lang.NullPointerException();
        }
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 10: {
                val_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00000001;
                break;
              } // case 10
              case 18: {
                input.readMessage(
                    getPageFieldBuilder().getBuilder(),
                    extensionRegistry);
                pageInfoCase_ = 2;
                break;
              } // case 18
              default: {
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true; // was an endgroup tag
                }
                break;
              } // default:
            } // switch (tag)
          } // while (!done)
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          throw e.unwrapIOException();
        } finally {
          onChanged();
        } // finally
        return this;
      }
      /**
       * Builder's copy of the one-of case, holding 0 or 2 as in the message.
       */
      private int pageInfoCase_ = 0;
      private java.lang.Object pageInfo_;
      public PageInfoCase
          getPageInfoCase() {
        return PageInfoCase.forNumber(
            pageInfoCase_);
      }

      /**
       * Drops the one-of value and sets the case to none, so hasPage reports false until a page is
       * set again.
       */
      public Builder clearPageInfo() {
        pageInfoCase_ = 0;
        pageInfo_ = null;
        onChanged();
        return this;
      }

      /**
       * Bit 0x1 marks val as set; the one-of records presence in pageInfoCase_ instead of a bit.
       */
      private int bitField0_;

      private java.lang.Object val_ = "";
      public java.lang.String getVal() {
        java.lang.Object ref = val_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          val_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getValBytes() {
        java.lang.Object ref = val_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b =
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          val_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * Rejects null, stores the text, sets bit 0x1 and sends a change notice; an empty value is
       * accepted but later omitted from the wire.
       */
      public Builder setVal(
          java.lang.String value) {
        if (value == null) { throw new NullPointerException(); }
        val_ = value;
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }
      public Builder clearVal() {
        val_ = getDefaultInstance().getVal();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
        return this;
      }
      /**
       * Validates the bytes as UTF-8 before storing them, failing immediately on an invalid
       * sequence.
       */
      public Builder setValBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);
        val_ = value;
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }

      /**
       * Created lazily by getPageFieldBuilder and null until then; while it is null, the page
       * lives in pageInfo_.
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          com.zalvotec.proto.gateway.GatewayMessage.OPPageInfo, com.zalvotec.proto.gateway.GatewayMessage.OPPageInfo.Builder, com.zalvotec.proto.gateway.GatewayMessage.OPPageInfoOrBuilder> pageBuilder_;
      @java.lang.Override
      public boolean hasPage() {
        return pageInfoCase_ == 2;
      }
      /**
       * Reads from whichever holder is active and falls back to OPPageInfo's default instance when
       * the case is not 2.
       */
      @java.lang.Override
      public com.zalvotec.proto.gateway.GatewayMessage.OPPageInfo getPage() {
        if (pageBuilder_ == null) {
          if (pageInfoCase_ == 2) {
            return (com.zalvotec.proto.gateway.GatewayMessage.OPPageInfo) pageInfo_;
          }
          return com.zalvotec.proto.gateway.GatewayMessage.OPPageInfo.getDefaultInstance();
        } else {
          if (pageInfoCase_ == 2) {
            return pageBuilder_.getMessage();
          }
          return com.zalvotec.proto.gateway.GatewayMessage.OPPageInfo.getDefaultInstance();
        }
      }
      /**
       * Replaces any existing page outright and selects case 2; in the plain path a null value
       * throws NullPointerException before anything changes.
       */
      public Builder setPage(com.zalvotec.proto.gateway.GatewayMessage.OPPageInfo value) {
        if (pageBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          pageInfo_ = value;
          onChanged();
        } else {
          pageBuilder_.setMessage(value);
        }
        pageInfoCase_ = 2;
        return this;
      }
      /**
       * Builds the given builder at once, so later edits to that builder are not seen by this one.
       */
      public Builder setPage(
          com.zalvotec.proto.gateway.GatewayMessage.OPPageInfo.Builder builderForValue) {
        if (pageBuilder_ == null) {
          pageInfo_ = builderForValue.build();
          onChanged();
        } else {
          pageBuilder_.setMessage(builderForValue.build());
        }
        pageInfoCase_ = 2;
        return this;
      }
      /**
       * When a non-default page is already selected, the two are merged field by field; otherwise
       * the new page is stored as it is. For example, an existing name "a" merged with a page
       * holding cls "b" gives name "a" and cls "b"; the nested-builder path does the same through
       * merge or set.
       */
      public Builder mergePage(com.zalvotec.proto.gateway.GatewayMessage.OPPageInfo value) {
        if (pageBuilder_ == null) {
          if (pageInfoCase_ == 2 &&
              pageInfo_ != com.zalvotec.proto.gateway.GatewayMessage.OPPageInfo.getDefaultInstance()) {
            pageInfo_ = com.zalvotec.proto.gateway.GatewayMessage.OPPageInfo.newBuilder((com.zalvotec.proto.gateway.GatewayMessage.OPPageInfo) pageInfo_)
                .mergeFrom(value).buildPartial();
          } else {
            pageInfo_ = value;
          }
          onChanged();
        } else {
          if (pageInfoCase_ == 2) {
            pageBuilder_.mergeFrom(value);
          } else {
            pageBuilder_.setMessage(value);
          }
        }
        pageInfoCase_ = 2;
        return this;
      }
      /**
       * In the plain path anything changes only when case 2 is set; with a nested builder, that
       * builder's content is also cleared.
       */
      public Builder clearPage() {
        if (pageBuilder_ == null) {
          if (pageInfoCase_ == 2) {
            pageInfoCase_ = 0;
            pageInfo_ = null;
            onChanged();
          }
        } else {
          if (pageInfoCase_ == 2) {
            pageInfoCase_ = 0;
            pageInfo_ = null;
          }
          pageBuilder_.clear();
        }
        return this;
      }
      /**
       * Returns a live builder for the page and, as a side effect, selects case 2, so calling it
       * alone makes hasPage true and an empty page is then serialized.
       */
      public com.zalvotec.proto.gateway.GatewayMessage.OPPageInfo.Builder getPageBuilder() {
        return getPageFieldBuilder().getBuilder();
      }
      @java.lang.Override
      public com.zalvotec.proto.gateway.GatewayMessage.OPPageInfoOrBuilder getPageOrBuilder() {
        if ((pageInfoCase_ == 2) && (pageBuilder_ != null)) {
          return pageBuilder_.getMessageOrBuilder();
        } else {
          if (pageInfoCase_ == 2) {
            return (com.zalvotec.proto.gateway.GatewayMessage.OPPageInfo) pageInfo_;
          }
          return com.zalvotec.proto.gateway.GatewayMessage.OPPageInfo.getDefaultInstance();
        }
      }
      /**
       * Creates the nested builder, seeded with the current page or with the default page when
       * case 2 is not set, then hands it ownership by nulling pageInfo_. It registers this builder
       * as the parent for change notices and selects case 2 on every call.
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          com.zalvotec.proto.gateway.GatewayMessage.OPPageInfo, com.zalvotec.proto.gateway.GatewayMessage.OPPageInfo.Builder, com.zalvotec.proto.gateway.GatewayMessage.OPPageInfoOrBuilder>
          getPageFieldBuilder() {
        if (pageBuilder_ == null) {
          if (!(pageInfoCase_ == 2)) {
            pageInfo_ = com.zalvotec.proto.gateway.GatewayMessage.OPPageInfo.getDefaultInstance();
          }
          pageBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              com.zalvotec.proto.gateway.GatewayMessage.OPPageInfo, com.zalvotec.proto.gateway.GatewayMessage.OPPageInfo.Builder, com.zalvotec.proto.gateway.GatewayMessage.OPPageInfoOrBuilder>(
                  (com.zalvotec.proto.gateway.GatewayMessage.OPPageInfo) pageInfo_,
                  getParentForChildren(),
                  isClean());
          pageInfo_ = null;
        }
        pageInfoCase_ = 2;
        onChanged();
        return pageBuilder_;
      }
      /**
       * Overridden only for the typed return value; both unknown-field methods delegate unchanged.
       */
      @java.lang.Override
      public final Builder setUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @java.lang.Override
      public final Builder mergeUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }
    }

    private static final com.zalvotec.proto.gateway.GatewayMessage.OPMessage DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new com.zalvotec.proto.gateway.GatewayMessage.OPMessage();
    }

    public static com.zalvotec.proto.gateway.GatewayMessage.OPMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Parses through a fresh builder and attaches the partial result to any parse failure, as in
     * the other message types.
     */
    private static final com.google.protobuf.Parser<OPMessage>
        PARSER = new com.google.protobuf.AbstractParser<OPMessage>() {
      @java.lang.Override
      public OPMessage parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        Builder builder = newBuilder();
        try {
          builder.mergeFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (com.google.protobuf.UninitializedMessageException e) {
          throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (java.io.IOException e) {
          throw new com.google.protobuf.InvalidProtocolBufferException(e)
              .setUnfinishedMessage(builder.buildPartial());
        }
        return builder.buildPartial();
      }
    };

    public static com.google.protobuf.Parser<OPMessage> parser() {
      return PARSER;
    }

    @java.lang.Override
    public com.google.protobuf.Parser<OPMessage> getParserForType() {
      return PARSER;
    }

    @java.lang.Override
    public com.zalvotec.proto.gateway.GatewayMessage.OPMessage getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read view for OPPageInfo: three strings in two forms each, and the ext map with lookups that
   * either fall back to a given default or throw.
   */
  public interface OPPageInfoOrBuilder extends
      com.google.protobuf.MessageOrBuilder {
    java.lang.String getName();
    com.google.protobuf.ByteString getNameBytes();
    java.lang.String getCls();
    com.google.protobuf.ByteString getClsBytes();
    java.lang.String getIdentify();
    com.google.protobuf.ByteString getIdentifyBytes();
    int getExtCount();
    boolean containsExt(java.lang.String key);
    java.util.Map<java.lang.String, java.lang.String> getExtMap();
    java.lang.String getExtOrDefault(java.lang.String key, java.lang.String defaultValue);
    java.lang.String getExtOrThrow(java.lang.String key);
  }

  /**
   * Message with three string fields numbered 1 to 3 and a string-to-string map at field 4. The
   * strings use the lazy String-or-ByteString storage seen in PBJson; the map lives in a MapField
   * that may be null, in which case readers get a shared empty one, and on the wire each entry is
   * its own field-4 record with a key at 1 and a value at 2.
   */
  public static final class OPPageInfo extends
      com.google.protobuf.GeneratedMessageV3 implements
      OPPageInfoOrBuilder {
    private static final long serialVersionUID = 0L;
    private OPPageInfo(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    private OPPageInfo() {
      name_ = "";
      cls_ = "";
      identify_ = "";
    }

    @java.lang.Override
    @SuppressWarnings({"unused"})
    protected java.lang.Object newInstance(
        UnusedPrivateParameter unused) {
      return new OPPageInfo();
    }

    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return GatewayMessage.internal_static_gateway_OPPageInfo_descriptor;
    }
    /**
     * Serves reflective map access; 4 is the only map field, and any other number throws
     * RuntimeException.
     */
    @SuppressWarnings({"rawtypes"})
    @java.lang.Override
    protected com.google.protobuf.MapField internalGetMapField(
        int number) {
      switch (number) {
        case 4:
          return internalGetExt();
        default:
          throw new RuntimeException(
              "Invalid map field number: " + number);
      }
    }
    @java.lang.Override
    protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return GatewayMessage.internal_static_gateway_OPPageInfo_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.zalvotec.proto.gateway.GatewayMessage.OPPageInfo.class, com.zalvotec.proto.gateway.GatewayMessage.OPPageInfo.Builder.class);
    }

    /**
     * Field numbers 1, 2 and 3 give wire tags 10, 18 and 26 for the three strings.
     */
    public static final int NAME_FIELD_NUMBER = 1;
    @SuppressWarnings("serial")
    private volatile java.lang.Object name_ = "";
    /**
     * Decodes stored bytes once and caches the String, as the other string getters do.
     */
    @java.lang.Override
    public java.lang.String getName() {
      java.lang.Object ref = name_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        name_ = s;
        return s;
      }
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getNameBytes() {
      java.lang.Object ref = name_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        name_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int CLS_FIELD_NUMBER = 2;
    @SuppressWarnings("serial")
    private volatile java.lang.Object cls_ = "";
    @java.lang.Override
    public java.lang.String getCls() {
      java.lang.Object ref = cls_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        cls_ = s;
        return s;
      }
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getClsBytes() {
      java.lang.Object ref = cls_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        cls_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int IDENTIFY_FIELD_NUMBER = 3;
    @SuppressWarnings("serial")
    private volatile java.lang.Object identify_ = "";
    @java.lang.Override
    public java.lang.String getIdentify() {
      java.lang.Object ref = identify_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        identify_ = s;
        return s;
      }
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getIdentifyBytes() {
      java.lang.Object ref = identify_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        identify_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Field number 4; each map entry is sent as its own record with tag 4 << 3 | 2 = 34.
     */
    public static final int EXT_FIELD_NUMBER = 4;
    /**
     * This holder class is initialized only when defaultEntry is first read, so the entry
     * prototype is created on first map use and not when OPPageInfo loads.
     */
    private static final class ExtDefaultEntryHolder {
      /**
       * Prototype entry typed string-to-string with "" as the default key and value; it supplies
       * the parser and the builder for each entry.
       */
      static final com.google.protobuf.MapEntry<
          java.lang.String, java.lang.String> defaultEntry =
              com.google.protobuf.MapEntry
              .<java.lang.String, java.lang.String>newDefaultInstance(
                  GatewayMessage.internal_static_gateway_OPPageInfo_ExtEntry_descriptor,
                  com.google.protobuf.WireFormat.FieldType.STRING,
                  "",
                  com.google.protobuf.WireFormat.FieldType.STRING,
                  "");
    }
    /**
     * Null when the builder never touched the map; readers then get a shared empty MapField.
     */
    @SuppressWarnings("serial")
    private com.google.protobuf.MapField<
        java.lang.String, java.lang.String> ext_;
    /**
     * Read path only: returns the shared empty field instead of allocating when nothing is stored.
     */
    private com.google.protobuf.MapField<java.lang.String, java.lang.String>
    internalGetExt() {
      if (ext_ == null) {
        return com.google.protobuf.MapField.emptyMapField(
            ExtDefaultEntryHolder.defaultEntry);
      }
      return ext_;
    }
    /**
     * Counts the entries of the map view, which is 0 when ext_ is null.
     */
    public int getExtCount() {
      return internalGetExt().getMap().size();
    }
    /**
     * A null key throws NullPointerException instead of returning false.
     */
    @java.lang.Override
    public boolean containsExt(
        java.lang.String key) {
      if (key == null) { throw new NullPointerException("map key"); }
      return internalGetExt().getMap().containsKey(key);
    }
    @java.lang.Override
    public java.util.Map<java.lang.String, java.lang.String> getExtMap() {
      return internalGetExt().getMap();
    }
    /**
     * Checks containsKey before get, so the default is returned only when the key is missing.
     */
    @java.lang.Override
    public java.lang.String getExtOrDefault(
        java.lang.String key,
        java.lang.String defaultValue) {
      if (key == null) { throw new NullPointerException("map key"); }
      java.util.Map<java.lang.String, java.lang.String> map =
          internalGetExt().getMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * Throws IllegalArgumentException for a missing key and NullPointerException for a null key.
     */
    @java.lang.Override
    public java.lang.String getExtOrThrow(
        java.lang.String key) {
      if (key == null) { throw new NullPointerException("map key"); }
      java.util.Map<java.lang.String, java.lang.String> map =
          internalGetExt().getMap();
      if (!map.containsKey(key)) {
        throw new java.lang.IllegalArgumentException();
      }
      return map.get(key);
    }

    private byte memoizedIsInitialized = -1;
    @java.lang.Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes the three strings in field order when non-empty, then every map entry as a separate
     * field-4 record, then the unknown fields.
     */
    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(name_)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 1, name_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(cls_)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 2, cls_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(identify_)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 3, identify_);
      }
      com.google.protobuf.GeneratedMessageV3
        .serializeStringMapTo(
          output,
          internalGetExt(),
          ExtDefaultEntryHolder.defaultEntry,
          4);
      getUnknownFields().writeTo(output);
    }

    /**
     * Each map entry is rebuilt as a MapEntry to measure it: for "k" mapped to "v" the entry body
     * is 3 bytes for the key plus 3 for the value, 6 in all, and the field-4 record adds a tag
     * byte and a length byte, giving 8.
     */
    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(name_)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(1, name_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(cls_)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(2, cls_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(identify_)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(3, identify_);
      }
      for (java.util.Map.Entry<java.lang.String, java.lang.String> entry
           : internalGetExt().getMap().entrySet()) {
        com.google.protobuf.MapEntry<java.lang.String, java.lang.String>
        ext__ = ExtDefaultEntryHolder.defaultEntry.newBuilderForType()
            .setKey(entry.getKey())
            .setValue(entry.getValue())
            .build();
        size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(4, ext__);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Compares the three decoded strings, then the map fields returned by internalGetExt, then
     * unknown fields.
     */
    @java.lang.Override
    public boolean equals(final java.lang.Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof com.zalvotec.proto.gateway.GatewayMessage.OPPageInfo)) {
        return super.equals(obj);
      }
      com.zalvotec.proto.gateway.GatewayMessage.OPPageInfo other = (com.zalvotec.proto.gateway.GatewayMessage.OPPageInfo) obj;

      if (!getName()
          .equals(other.getName())) return false;
      if (!getCls()
          .equals(other.getCls())) return false;
      if (!getIdentify()
          .equals(other.getIdentify())) return false;
      if (!internalGetExt().equals(
          other.internalGetExt())) return false;
      if (!getUnknownFields().equals(other.getUnknownFields())) return false;
      return true;
    }

    /**
     * Mixes in the map only when it has entries, so an empty map leaves the hash as if the field
     * were absent.
     */
    @java.lang.Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + NAME_FIELD_NUMBER;
      hash = (53 * hash) + getName().hashCode();
      hash = (37 * hash) + CLS_FIELD_NUMBER;
      hash = (53 * hash) + getCls().hashCode();
      hash = (37 * hash) + IDENTIFY_FIELD_NUMBER;
      hash = (53 * hash) + getIdentify().hashCode();
      if (!internalGetExt().getMap().isEmpty()) {
        hash = (37 * hash) + EXT_FIELD_NUMBER;
        hash = (53 * hash) + internalGetExt().hashCode();
      }
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static com.zalvotec.proto.gateway.GatewayMessage.OPPageInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.zalvotec.proto.gateway.GatewayMessage.OPPageInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.zalvotec.proto.gateway.GatewayMessage.OPPageInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static com.zalvotec.proto.gateway.GatewayMessage.OPPageInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }

    @java.lang.Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.zalvotec.proto.gateway.GatewayMessage.OPPageInfo prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @java.lang.Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @java.lang.Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * bitField0_ bits 0x1, 0x2 and 0x4 mark name, cls and identify, and 0x8 marks the map;
     * buildPartial0 copies only the fields whose bits are set.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
        com.zalvotec.proto.gateway.GatewayMessage.OPPageInfoOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return GatewayMessage.internal_static_gateway_OPPageInfo_descriptor;
      }
      /**
       * Reflective read access to field 4, using the non-allocating getter.
       */
      @SuppressWarnings({"rawtypes"})
      @java.lang.Override
      protected com.google.protobuf.MapField internalGetMapField(
          int number) {
        switch (number) {
          case 4:
            return internalGetExt();
          default:
            throw new RuntimeException(
                "Invalid map field number: " + number);
        }
      }
      /**
       * Reflective write access to field 4 goes through internalGetMutableExt, which also sets the
       * map bit.
       */
      @SuppressWarnings({"rawtypes"})
      @java.lang.Override
      protected com.google.protobuf.MapField internalGetMutableMapField(
          int number) {
        switch (number) {
          case 4:
            return internalGetMutableExt();
          default:
            throw new RuntimeException(
                "Invalid map field number: " + number);
        }
      }
      @java.lang.Override
      protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return GatewayMessage.internal_static_gateway_OPPageInfo_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.zalvotec.proto.gateway.GatewayMessage.OPPageInfo.class, com.zalvotec.proto.gateway.GatewayMessage.OPPageInfo.Builder.class);
      }

      private Builder() {

      }

      private Builder(
          com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
        super(parent);

      }
      /**
       * Resets the three strings and empties the map through the mutable accessor, which copies a
       * map still shared with a built message, so that message keeps its entries.
       */
      @java.lang.Override
      public Builder clear() {
        super.clear();
        bitField0_ = 0;
        name_ = "";
        cls_ = "";
        identify_ = "";
        internalGetMutableExt().clear();
        return this;
      }

      @java.lang.Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return GatewayMessage.internal_static_gateway_OPPageInfo_descriptor;
      }

      @java.lang.Override
      public com.zalvotec.proto.gateway.GatewayMessage.OPPageInfo getDefaultInstanceForType() {
        return com.zalvotec.proto.gateway.GatewayMessage.OPPageInfo.getDefaultInstance();
      }

      @java.lang.Override
      public com.zalvotec.proto.gateway.GatewayMessage.OPPageInfo build() {
        com.zalvotec.proto.gateway.GatewayMessage.OPPageInfo result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Builds the message and copies whichever fields have their bits set, leaving the rest at
       * the constructor's defaults.
       */
      @java.lang.Override
      public com.zalvotec.proto.gateway.GatewayMessage.OPPageInfo buildPartial() {
        com.zalvotec.proto.gateway.GatewayMessage.OPPageInfo result = new com.zalvotec.proto.gateway.GatewayMessage.OPPageInfo(this);
        if (bitField0_ != 0) { buildPartial0(result); }
        onBuilt();
        return result;
      }

      /**
       * Hands the builder's MapField to the message and freezes it with makeImmutable; the next
       * change through this builder finds it immutable and copies it first, so the built message's
       * map does not change afterwards.
       */
      private void buildPartial0(com.zalvotec.proto.gateway.GatewayMessage.OPPageInfo result) {
        int from_bitField0_ = bitField0_;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.name_ = name_;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          result.cls_ = cls_;
        }
        if (((from_bitField0_ & 0x00000004) != 0)) {
          result.identify_ = identify_;
        }
        if (((from_bitField0_ & 0x00000008) != 0)) {
          result.ext_ = internalGetExt();
          result.ext_.makeImmutable();
        }
      }

      @java.lang.Override
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.zalvotec.proto.gateway.GatewayMessage.OPPageInfo) {
          return mergeFrom((com.zalvotec.proto.gateway.GatewayMessage.OPPageInfo)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Non-empty strings replace this builder's; map entries are merged in, with the other
       * message's value winning for a key present in both, so {"a":"1"} merged with
       * {"a":"2","b":"3"} gives {"a":"2","b":"3"}.
       */
      public Builder mergeFrom(com.zalvotec.proto.gateway.GatewayMessage.OPPageInfo other) {
        if (other == com.zalvotec.proto.gateway.GatewayMessage.OPPageInfo.getDefaultInstance()) return this;
        if (!other.getName().isEmpty()) {
          name_ = other.name_;
          bitField0_ |= 0x00000001;
          onChanged();
        }
        if (!other.getCls().isEmpty()) {
          cls_ = other.cls_;
          bitField0_ |= 0x00000002;
          onChanged();
        }
        if (!other.getIdentify().isEmpty()) {
          identify_ = other.identify_;
          bitField0_ |= 0x00000004;
          onChanged();
        }
        internalGetMutableExt().mergeFrom(
            other.internalGetExt());
        bitField0_ |= 0x00000008;
        this.mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
      }

      @java.lang.Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Tags 10, 18 and 26 fill the three strings; tag 34 parses one entry message and puts its
       * key and value, so a repeated key keeps the value read last. Other tags are stored as
       * unknown fields.
       */
      @java.lang.Override
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        if (extensionRegistry == null) {
          throw new java.lang.NullPointerException();
        }
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 10: {
                name_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00000001;
                break;
              } // case 10
              case 18: {
                cls_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00000002;
                break;
              } // case 18
              case 26: {
                identify_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00000004;
                break;
              } // case 26
              case 34: {
                com.google.protobuf.MapEntry<java.lang.String, java.lang.String>
                ext__ = input.readMessage(
                    ExtDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
                internalGetMutableExt().getMutableMap().put(
                    ext__.getKey(), ext__.getValue());
                bitField0_ |= 0x00000008;
                break;
              } // case 34
              default: {
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true; // was an endgroup tag
                }
                break;
              } // default:
            } // switch (tag)
          } // while (!done)
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          throw e.unwrapIOException();
        } finally {
          onChanged();
        } // finally
        return this;
      }
      /**
       * Presence bits: 0x1 name, 0x2 cls, 0x4 identify, 0x8 the ext map.
       */
      private int bitField0_;

      private java.lang.Object name_ = "";
      public java.lang.String getName() {
        java.lang.Object ref = name_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          name_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getNameBytes() {
        java.lang.Object ref = name_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b =
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          name_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * Rejects null, sets bit 0x1 even for an empty string, and sends a change notice.
       */
      public Builder setName(
          java.lang.String value) {
        if (value == null) { throw new NullPointerException(); }
        name_ = value;
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }
      /**
       * Restores the empty default and clears bit 0x1.
       */
      public Builder clearName() {
        name_ = getDefaultInstance().getName();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
        return this;
      }
      /**
       * Validates the bytes as UTF-8 before storing them, so invalid input fails here.
       */
      public Builder setNameBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);
        name_ = value;
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }

      private java.lang.Object cls_ = "";
      public java.lang.String getCls() {
        java.lang.Object ref = cls_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          cls_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getClsBytes() {
        java.lang.Object ref = cls_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b =
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          cls_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * Same rules as setName, using bit 0x2.
       */
      public Builder setCls(
          java.lang.String value) {
        if (value == null) { throw new NullPointerException(); }
        cls_ = value;
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }
      public Builder clearCls() {
        cls_ = getDefaultInstance().getCls();
        bitField0_ = (bitField0_ & ~0x00000002);
        onChanged();
        return this;
      }
      /**
       * Same UTF-8 check as setNameBytes, using bit 0x2.
       */
      public Builder setClsBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);
        cls_ = value;
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }

      private java.lang.Object identify_ = "";
      public java.lang.String getIdentify() {
        java.lang.Object ref = identify_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          identify_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getIdentifyBytes() {
        java.lang.Object ref = identify_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b =
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          identify_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * Same rules as setName, using bit 0x4.
       */
      public Builder setIdentify(
          java.lang.String value) {
        if (value == null) { throw new NullPointerException(); }
        identify_ = value;
        bitField0_ |= 0x00000004;
        onChanged();
        return this;
      }
      public Builder clearIdentify() {
        identify_ = getDefaultInstance().getIdentify();
        bitField0_ = (bitField0_ & ~0x00000004);
        onChanged();
        return this;
      }
      /**
       * Same UTF-8 check as setNameBytes, using bit 0x4.
       */
      public Builder setIdentifyBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);
        identify_ = value;
        bitField0_ |= 0x00000004;
        onChanged();
        return this;
      }

      /**
       * Null until the first mutable access; after a build it may be the same MapField a built
       * message holds, until internalGetMutableExt copies it.
       */
      private com.google.protobuf.MapField<
          java.lang.String, java.lang.String> ext_;
      /**
       * Read path: never allocates, returning the shared empty field when nothing is stored.
       */
      private com.google.protobuf.MapField<java.lang.String, java.lang.String>
          internalGetExt() {
        if (ext_ == null) {
          return com.google.protobuf.MapField.emptyMapField(
              ExtDefaultEntryHolder.defaultEntry);
        }
        return ext_;
      }
      /**
       * Creates the map on first use, copies it when a previous build froze it, sets bit 0x8 and
       * notifies the parent; every mutating map method goes through here, so none of them can
       * change a built message's map.
       */
      private com.google.protobuf.MapField<java.lang.String, java.lang.String>
          internalGetMutableExt() {
        if (ext_ == null) {
          ext_ = com.google.protobuf.MapField.newMapField(
              ExtDefaultEntryHolder.defaultEntry);
        }
        if (!ext_.isMutable()) {
          ext_ = ext_.copy();
        }
        bitField0_ |= 0x00000008;
        onChanged();
        return ext_;
      }
      public int getExtCount() {
        return internalGetExt().getMap().size();
      }
      @java.lang.Override
      public boolean containsExt(
          java.lang.String key) {
        if (key == null) { throw new NullPointerException("map key"); }
        return internalGetExt().getMap().containsKey(key);
      }
      @java.lang.Override
      public java.util.Map<java.lang.String, java.lang.String> getExtMap() {
        return internalGetExt().getMap();
      }
      @java.lang.Override
      public java.lang.String getExtOrDefault(
          java.lang.String key,
          java.lang.String defaultValue) {
        if (key == null) { throw new NullPointerException("map key"); }
        java.util.Map<java.lang.String, java.lang.String> map =
            internalGetExt().getMap();
        return map.containsKey(key) ? map.get(key) : defaultValue;
      }
      @java.lang.Override
      public java.lang.String getExtOrThrow(
          java.lang.String key) {
        if (key == null) { throw new NullPointerException("map key"); }
        java.util.Map<java.lang.String, java.lang.String> map =
            internalGetExt().getMap();
        if (!map.containsKey(key)) {
          throw new java.lang.IllegalArgumentException();
        }
        return map.get(key);
      }
      /**
       * Empties the map through the mutable accessor, so a map shared with a built message is
       * copied before it is cleared.
       */
      public Builder clearExt() {
        bitField0_ = (bitField0_ & ~0x00000008);
        internalGetMutableExt().getMutableMap()
            .clear();
        return this;
      }
      /**
       * A null key throws; removing a key that is not present leaves the entries as they were.
       */
      public Builder removeExt(
          java.lang.String key) {
        if (key == null) { throw new NullPointerException("map key"); }
        internalGetMutableExt().getMutableMap()
            .remove(key);
        return this;
      }
      /**
       * Rejects a null key or value before storing; a key already present has its value replaced.
       */
      public Builder putExt(
          java.lang.String key,
          java.lang.String value) {
        if (key == null) { throw new NullPointerException("map key"); }
        if (value == null) { throw new NullPointerException("map value"); }
        internalGetMutableExt().getMutableMap()
            .put(key, value);
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * Adds every entry of the given map, replacing the values of keys already present.
       */
      public Builder putAllExt(
          java.util.Map<java.lang.String, java.lang.String> values) {
        internalGetMutableExt().getMutableMap()
            .putAll(values);
        bitField0_ |= 0x00000008;
        return this;
      }
      @java.lang.Override
      public final Builder setUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @java.lang.Override
      public final Builder mergeUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }
    }

    /**
     * Blank page instance returned by getPage whenever no page is selected, and compared by
     * identity in mergePage.
     */
    private static final com.zalvotec.proto.gateway.GatewayMessage.OPPageInfo DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new com.zalvotec.proto.gateway.GatewayMessage.OPPageInfo();
    }

    public static com.zalvotec.proto.gateway.GatewayMessage.OPPageInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final com.google.protobuf.Parser<OPPageInfo>
        PARSER = new com.google.protobuf.AbstractParser<OPPageInfo>() {
      @java.lang.Override
      public OPPageInfo parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        Builder builder = newBuilder();
        try {
          builder.mergeFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (com.google.protobuf.UninitializedMessageException e) {
          throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (java.io.IOException e) {
          throw new com.google.protobuf.InvalidProtocolBufferException(e)
              .setUnfinishedMessage(builder.buildPartial());
        }
        return builder.buildPartial();
      }
    };

    public static com.google.protobuf.Parser<OPPageInfo> parser() {
      return PARSER;
    }

    @java.lang.Override
    public com.google.protobuf.Parser<OPPageInfo> getParserForType() {
      return PARSER;
    }

    @java.lang.Override
    public com.zalvotec.proto.gateway.GatewayMessage.OPPageInfo getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Descriptors and accessor tables for each message type, filled in once by the static block
   * below and read by each message's getDescriptor and internalGetFieldAccessorTable.
   */
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_gateway_PBNull_descriptor;
  private static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_gateway_PBNull_fieldAccessorTable;
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_gateway_PBJson_descriptor;
  private static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_gateway_PBJson_fieldAccessorTable;
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_gateway_OPMessage_descriptor;
  private static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_gateway_OPMessage_fieldAccessorTable;
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_gateway_OPPageInfo_descriptor;
  private static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_gateway_OPPageInfo_fieldAccessorTable;
  /**
   * Descriptor of the map-entry type nested in OPPageInfo, read when ExtDefaultEntryHolder
   * initializes.
   */
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_gateway_OPPageInfo_ExtEntry_descriptor;
  private static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_gateway_OPPageInfo_ExtEntry_fieldAccessorTable;

  /**
   * Returns the file descriptor built in the static block; each per-message descriptor is taken
   * from it by index.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Assigned once, in the static block below, before any per-message descriptor is read.
   */
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;

  /**
   * Makes an optional field description with a JSON name derived from the snake-case name: each
   * underscore is dropped and the following character is upper-cased, so "page_info" would become
   * "pageInfo" and "val" stays "val". Callers override the label for repeated fields.
   */
  private static com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Builder field(
      String name, int number, com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Type type) {
    StringBuilder jsonName = new StringBuilder();
    // Set by an underscore and reset by the next character, so two underscores in a row still
    // capitalize only one letter, and a trailing underscore adds nothing.
    boolean upper = false;
    for (char c : name.toCharArray()) {
      if (c == '_') {
        upper = true;
      } else {
        jsonName.append(upper ? Character.toUpperCase(c) : c);
        upper = false;
      }
    }
    return com.google.protobuf.DescriptorProtos.FieldDescriptorProto.newBuilder()
        .setName(name)
        .setNumber(number)
        .setLabel(com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Label.LABEL_OPTIONAL)
        .setType(type)
        .setJsonName(jsonName.toString());
  }

  static {
    // Describes the file in code: its proto file name, package, proto3 syntax, and the Java
    // package and outer class options.
    com.google.protobuf.DescriptorProtos.FileDescriptorProto.Builder file =
        com.google.protobuf.DescriptorProtos.FileDescriptorProto.newBuilder()
            .setName("gateway_message.proto")
            .setPackage("gateway")
            .setSyntax("proto3")
            .setOptions(com.google.protobuf.DescriptorProtos.FileOptions.newBuilder()
                .setJavaPackage("com.zalvotec.proto.gateway")
                .setJavaOuterClassname("GatewayMessage"));
    // Message types are added in the order PBNull, PBJson, OPMessage, OPPageInfo; the get(0) to
    // get(3) lookups below rely on this order, so inserting a type elsewhere would bind classes to
    // the wrong descriptors.
    file.addMessageType(com.google.protobuf.DescriptorProtos.DescriptorProto.newBuilder()
        .setName("PBNull")
        .build());
    file.addMessageType(com.google.protobuf.DescriptorProtos.DescriptorProto.newBuilder()
        .setName("PBJson")
        .addField(field("val", 1, com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Type.TYPE_STRING))
        .build());
    // The one-of declaration is added first, so page's setOneofIndex(0) refers to page_info; val
    // has no one-of index and remains a plain field.
    file.addMessageType(com.google.protobuf.DescriptorProtos.DescriptorProto.newBuilder()
        .setName("OPMessage")
        .addOneofDecl(com.google.protobuf.DescriptorProtos.OneofDescriptorProto.newBuilder().setName("page_info"))
        .addField(field("val", 1, com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Type.TYPE_STRING))
        .addField(field("page", 2, com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Type.TYPE_MESSAGE).setTypeName(".gateway.OPPageInfo").setOneofIndex(0))
        .build());
    // ext is declared as a repeated field of the nested ExtEntry type, whose map_entry option
    // makes the runtime treat it as a map; ExtEntry is the only nested type, which the get(0)
    // below relies on.
    file.addMessageType(com.google.protobuf.DescriptorProtos.DescriptorProto.newBuilder()
        .setName("OPPageInfo")
        .addField(field("name", 1, com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Type.TYPE_STRING))
        .addField(field("cls", 2, com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Type.TYPE_STRING))
        .addField(field("identify", 3, com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Type.TYPE_STRING))
        .addField(field("ext", 4, com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Type.TYPE_MESSAGE)
            .setLabel(com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Label.LABEL_REPEATED)
            .setTypeName(".gateway.OPPageInfo.ExtEntry"))
        .addNestedType(com.google.protobuf.DescriptorProtos.DescriptorProto.newBuilder()
            .setName("ExtEntry")
            .addField(field("key", 1, com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Type.TYPE_STRING))
            .addField(field("value", 2, com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Type.TYPE_STRING))
            .setOptions(com.google.protobuf.DescriptorProtos.MessageOptions.newBuilder().setMapEntry(true)))
        .build());
    // Builds and validates the descriptor with no dependencies; a validation failure becomes
    // ExceptionInInitializerError, so the class fails to initialize rather than running without
    // descriptors.
    try {
      descriptor = com.google.protobuf.Descriptors.FileDescriptor.buildFrom(
          file.build(), new com.google.protobuf.Descriptors.FileDescriptor[] {});
    } catch (com.google.protobuf.Descriptors.DescriptorValidationException e) {
      throw new ExceptionInInitializerError(e);
    }
    internal_static_gateway_PBNull_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Empty name list, since PBNull has no fields for reflective access to bind.
    internal_static_gateway_PBNull_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_gateway_PBNull_descriptor,
        new java.lang.String[] { , });
    internal_static_gateway_PBJson_descriptor =
      getDescriptor().getMessageTypes().get(1);
    // Accessor names are the camel-case field names; the runtime looks up getVal, setVal and
    // related methods from them, so each entry must match a real accessor.
    internal_static_gateway_PBJson_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_gateway_PBJson_descriptor,
        new java.lang.String[] { "Val", });
    internal_static_gateway_OPMessage_descriptor =
      getDescriptor().getMessageTypes().get(2);
    // Page names the field and PageInfo the one-of; the one-of name resolves to getPageInfoCase
    // and clearPageInfo.
    internal_static_gateway_OPMessage_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_gateway_OPMessage_descriptor,
        new java.lang.String[] { "Val", "Page", "PageInfo", });
    internal_static_gateway_OPPageInfo_descriptor =
      getDescriptor().getMessageTypes().get(3);
    // Ext names the map field, which the runtime accesses through the map-field hooks rather than
    // plain getters.
    internal_static_gateway_OPPageInfo_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_gateway_OPPageInfo_descriptor,
        new java.lang.String[] { "Name", "Cls", "Identify", "Ext", });
    // Entry type taken as the first nested type of OPPageInfo.
    internal_static_gateway_OPPageInfo_ExtEntry_descriptor =
      internal_static_gateway_OPPageInfo_descriptor.getNestedTypes().get(0);
    // Key and Value match the accessors of the map entry type, the two fields declared for
    // ExtEntry above.
    internal_static_gateway_OPPageInfo_ExtEntry_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_gateway_OPPageInfo_ExtEntry_descriptor,
        new java.lang.String[] { "Key", "Value", });
  }

  // @@protoc_insertion_point(outer_class_scope)
}
