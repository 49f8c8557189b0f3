// Generated-style protocol buffer code for scalar_values.proto (protobuf-java 3.25 runtime).
// Source (proto3, package scalar):
//   message PBBool { bool val = 1; }
//   message PBInt { int32 val = 1; }
//   message PBLongInt { int64 val = 1; }
//   message PBString { string val = 1; }

package com.zalvotec.proto.scalar;

/**
 * Holds four single-field message types, each wrapping one scalar in field number 1, together with
 * the file descriptor that all of them read their descriptors and accessor tables from; that
 * descriptor is assembled in the static initializer at the bottom of this class.
 */
public final class ScalarValues {
  /**
   * Private constructor: the class only groups nested types and shared static descriptor state, so
   * it is never instantiated.
   */
  private ScalarValues() {}
  /**
   * No extensions are declared for these messages, so this registers nothing in the given
   * registry.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // The cast selects the ExtensionRegistryLite overload, so this call delegates to it instead of
    // calling itself recursively.
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * Read-only view shared by PBBool and its Builder, so code that only reads the value can accept
   * either one.
   */
  public interface PBBoolOrBuilder extends
      com.google.protobuf.MessageOrBuilder {
    boolean getVal();
  }

  /**
   * Immutable message carrying one boolean in field 1; values are assembled through Builder and
   * read back through getVal.
   */
  public static final class PBBool extends
      com.google.protobuf.GeneratedMessageV3 implements
      PBBoolOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Called from Builder.buildPartial, which then copies val_ into the new instance through
     * buildPartial0 when its presence bit is set.
     */
    private PBBool(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Leaves val_ at its initializer value false; used for DEFAULT_INSTANCE and for newInstance.
     */
    private PBBool() {
    }

    @java.lang.Override
    @SuppressWarnings({"unused"})
    protected java.lang.Object newInstance(
        UnusedPrivateParameter unused) {
      // Returns a blank message with val_ false whenever the runtime asks for a fresh instance of
      // this type.
      return new PBBool();
    }

    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      // The descriptor is held on the outer class and set in its static initializer, so the first
      // call here forces that initialization to run.
      return ScalarValues.internal_static_scalar_PBBool_descriptor;
    }
    @java.lang.Override
    protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Binds the reflective accessor table to the message and builder classes on first use; later
      // calls get back the table already prepared.
      return ScalarValues.internal_static_scalar_PBBool_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.zalvotec.proto.scalar.ScalarValues.PBBool.class, com.zalvotec.proto.scalar.ScalarValues.PBBool.Builder.class);
    }

    /**
     * Field number written on the wire and also mixed into hashCode.
     */
    public static final int VAL_FIELD_NUMBER = 1;
    /**
     * False is the proto3 default, so once built, an unset value and an explicit false cannot be
     * told apart.
     */
    private boolean val_ = false;
    @java.lang.Override
    public boolean getVal() {
      return val_;
    }

    /**
     * Cached result of isInitialized: -1 means not yet computed, 1 means true, 0 means false.
     */
    private byte memoizedIsInitialized = -1;
    @java.lang.Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // With no required fields there is nothing to check, so the first call stores 1 and every
      // call returns true.
      memoizedIsInitialized = 1;
      return true;
    }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // False is the proto3 default and is left off the wire entirely, so a message holding false
      // with no unknown fields serializes to zero bytes.
      if (val_ != false) {
        output.writeBool(1, val_);
      }
      // Unknown fields kept from parsing are written back after field 1, so data this type does
      // not recognise survives a parse followed by a reserialize.
      getUnknownFields().writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
      // -1 marks a size not yet computed; any other value was computed earlier and stays valid
      // because the message never changes after it is built.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      // Mirrors writeTo exactly: true costs 2 bytes, one for tag 8 and one for the value, while
      // false adds nothing; this size and the written bytes must stay in step.
      if (val_ != false) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(1, val_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @java.lang.Override
    public boolean equals(final java.lang.Object obj) {
      if (obj == this) {
       return true;
      }
      // Objects of any other type are handed to the superclass comparison instead of being
      // rejected here.
      if (!(obj instanceof com.zalvotec.proto.scalar.ScalarValues.PBBool)) {
        return super.equals(obj);
      }
      com.zalvotec.proto.scalar.ScalarValues.PBBool other = (com.zalvotec.proto.scalar.ScalarValues.PBBool) obj;

      // Equal only when both the value and the retained unknown fields match, so two messages with
      // the same visible value can still compare unequal.
      if (getVal()
          != other.getVal()) return false;
      if (!getUnknownFields().equals(other.getUnknownFields())) return false;
      return true;
    }

    @java.lang.Override
    public int hashCode() {
      // Zero stands for not yet computed, so a hash that works out to exactly 0 is simply
      // recomputed on each call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Seeds with 41 and folds in the descriptor, the field number, the value and the unknown
      // fields, each with its own multiplier, so messages of different types holding the same
      // value tend to hash apart.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + VAL_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
          getVal());
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static com.zalvotec.proto.scalar.ScalarValues.PBBool parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Byte-based overloads report malformed data as InvalidProtocolBufferException.
      return PARSER.parseFrom(data);
    }
    public static com.zalvotec.proto.scalar.ScalarValues.PBBool parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.zalvotec.proto.scalar.ScalarValues.PBBool parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      // Stream overloads go through parseWithIOException so a failure of the stream itself
      // surfaces as a plain IOException, not as a protocol error.
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static com.zalvotec.proto.scalar.ScalarValues.PBBool parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }

    @java.lang.Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // Every new builder is derived from the shared default instance, which toBuilder turns into
      // an empty Builder.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.zalvotec.proto.scalar.ScalarValues.PBBool prototype) {
      // Only non-default values of the prototype are copied, since the typed mergeFrom skips a
      // false val.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @java.lang.Override
    public Builder toBuilder() {
      // The default instance has nothing to copy, so it skips the merge; any other message is
      // copied into a fresh builder.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @java.lang.Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      // A builder created with a parent reports its edits to that parent through onChanged, which
      // keeps an enclosing builder informed of changes in a nested one.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable companion to PBBool; bit 0 of bitField0_ records whether val_ was assigned, and val_
     * is copied into a built message only when that bit is set.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
        com.zalvotec.proto.scalar.ScalarValues.PBBoolOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return ScalarValues.internal_static_scalar_PBBool_descriptor;
      }
      @java.lang.Override
      protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return ScalarValues.internal_static_scalar_PBBool_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.zalvotec.proto.scalar.ScalarValues.PBBool.class, com.zalvotec.proto.scalar.ScalarValues.PBBool.Builder.class);
      }

      /**
       * Standalone builder with no parent to notify.
       */
      private Builder() {

      }

      private Builder(
          com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
        super(parent);

      }
      @java.lang.Override
      public Builder clear() {
        // Resets unknown fields through the superclass, then drops the presence bit and the value,
        // so a later build yields the default false.
        super.clear();
        bitField0_ = 0;
        val_ = false;
        return this;
      }

      @java.lang.Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return ScalarValues.internal_static_scalar_PBBool_descriptor;
      }

      @java.lang.Override
      public com.zalvotec.proto.scalar.ScalarValues.PBBool getDefaultInstanceForType() {
        return com.zalvotec.proto.scalar.ScalarValues.PBBool.getDefaultInstance();
      }

      @java.lang.Override
      public com.zalvotec.proto.scalar.ScalarValues.PBBool build() {
        // build differs from buildPartial only by the isInitialized check, which always passes for
        // this type, so it does not throw here.
        com.zalvotec.proto.scalar.ScalarValues.PBBool result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @java.lang.Override
      public com.zalvotec.proto.scalar.ScalarValues.PBBool buildPartial() {
        // The presence bits are tested once for the whole set; when none is set the result keeps
        // its field defaults, and onBuilt then lets the builder base class record that a message
        // was produced.
        com.zalvotec.proto.scalar.ScalarValues.PBBool result = new com.zalvotec.proto.scalar.ScalarValues.PBBool(this);
        if (bitField0_ != 0) { buildPartial0(result); }
        onBuilt();
        return result;
      }

      private void buildPartial0(com.zalvotec.proto.scalar.ScalarValues.PBBool result) {
        // Snapshot of the presence bits; a clear bit means val_ was never assigned on the builder
        // and the result keeps false.
        int from_bitField0_ = bitField0_;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.val_ = val_;
        }
      }

      @java.lang.Override
      public Builder mergeFrom(com.google.protobuf.Message other) {
        // A PBBool takes the typed path below; any other message goes through the superclass
        // merge, which works from descriptors.
        if (other instanceof com.zalvotec.proto.scalar.ScalarValues.PBBool) {
          return mergeFrom((com.zalvotec.proto.scalar.ScalarValues.PBBool)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(com.zalvotec.proto.scalar.ScalarValues.PBBool other) {
        // Merging the shared default would change nothing, so it returns before touching state or
        // notifying a parent.
        if (other == com.zalvotec.proto.scalar.ScalarValues.PBBool.getDefaultInstance()) return this;
        // Proto3 merge copies only non-default scalars: merging a false value into a builder
        // holding true leaves it true, while merging true always sets true.
        if (other.getVal() != false) {
          setVal(other.getVal());
        }
        // Unknown fields are combined rather than replaced, so unrecognised data from both sides
        // is kept.
        this.mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
      }

      @java.lang.Override
      public final boolean isInitialized() {
        // Nothing is required, so a builder is always ready to build.
        return true;
      }

      @java.lang.Override
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // A null registry is refused up front, even though this type declares no extensions.
        if (extensionRegistry == null) {
          throw new java.lang.NullPointerException();
        }
        try {
          boolean done = false;
          while (!done) {
            // readTag returns 0 at the end of input, which is what ends the loop.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Tag 8 is field 1 with varint wire type (1 << 3 | 0); if field 1 appears several
              // times in the input, the last value read wins.
              case 8: {
                val_ = input.readBool();
                bitField0_ |= 0x00000001;
                break;
              } // case 8
              default: {
                // Any other tag, including field 1 sent with a different wire type, is stored as
                // an unknown field instead of being discarded.
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true; // was an endgroup tag
                }
                break;
              } // default:
            } // switch (tag)
          } // while (!done)
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // An I/O error that the parser had wrapped is unwrapped back to its IOException, so
          // callers see the stream failure itself.
          throw e.unwrapIOException();
        } finally {
          // Runs whether parsing finishes or fails, so a parent learns about any values stored
          // before an error.
          onChanged();
        } // finally
        return this;
      }
      /**
       * Only bit 0 is used, marking val_ as set.
       */
      private int bitField0_;

      private boolean val_ ;
      @java.lang.Override
      public boolean getVal() {
        return val_;
      }
      /**
       * Setting false still sets the presence bit, yet the built message holds false, which
       * writeTo leaves off the wire.
       */
      public Builder setVal(boolean value) {

        val_ = value;
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }
      public Builder clearVal() {
        // Clearing the presence bit means buildPartial leaves the result at false regardless of
        // val_.
        bitField0_ = (bitField0_ & ~0x00000001);
        val_ = false;
        onChanged();
        return this;
      }
      @java.lang.Override
      public final Builder setUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        // Overridden as final to return this Builder type; the behaviour is the superclass's.
        return super.setUnknownFields(unknownFields);
      }

      @java.lang.Override
      public final Builder mergeUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }
    }

    /**
     * Shared empty message; newBuilder, toBuilder and the typed mergeFrom compare against it by
     * identity.
     */
    private static final com.zalvotec.proto.scalar.ScalarValues.PBBool DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new com.zalvotec.proto.scalar.ScalarValues.PBBool();
    }

    public static com.zalvotec.proto.scalar.ScalarValues.PBBool getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final com.google.protobuf.Parser<PBBool>
        PARSER = new com.google.protobuf.AbstractParser<PBBool>() {
      @java.lang.Override
      public PBBool parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        // Parses into a new builder and returns buildPartial, so no initialization check runs on
        // the result.
        Builder builder = newBuilder();
        try {
          builder.mergeFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Each failure carries the values read so far as the unfinished message, which a caller
          // can take from the exception.
          throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (com.google.protobuf.UninitializedMessageException e) {
          // An uninitialized message and a plain I/O error are both reported as
          // InvalidProtocolBufferException, keeping one exception type for callers.
          throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (java.io.IOException e) {
          throw new com.google.protobuf.InvalidProtocolBufferException(e)
              .setUnfinishedMessage(builder.buildPartial());
        }
        return builder.buildPartial();
      }
    };

    /**
     * The single parser instance keeps no state between calls and is shared by every caller.
     */
    public static com.google.protobuf.Parser<PBBool> parser() {
      return PARSER;
    }

    @java.lang.Override
    public com.google.protobuf.Parser<PBBool> getParserForType() {
      return PARSER;
    }

    @java.lang.Override
    public com.zalvotec.proto.scalar.ScalarValues.PBBool getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read-only view shared by PBInt and its Builder.
   */
  public interface PBIntOrBuilder extends
      com.google.protobuf.MessageOrBuilder {
    int getVal();
  }

  /**
   * Same layout and flow as PBBool, but the value is a signed 32-bit int whose default is 0.
   */
  public static final class PBInt extends
      com.google.protobuf.GeneratedMessageV3 implements
      PBIntOrBuilder {
    private static final long serialVersionUID = 0L;
    private PBInt(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    private PBInt() {
    }

    @java.lang.Override
    @SuppressWarnings({"unused"})
    protected java.lang.Object newInstance(
        UnusedPrivateParameter unused) {
      return new PBInt();
    }

    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return ScalarValues.internal_static_scalar_PBInt_descriptor;
    }
    @java.lang.Override
    protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return ScalarValues.internal_static_scalar_PBInt_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.zalvotec.proto.scalar.ScalarValues.PBInt.class, com.zalvotec.proto.scalar.ScalarValues.PBInt.Builder.class);
    }

    public static final int VAL_FIELD_NUMBER = 1;
    /**
     * Zero is the default and cannot be told apart from an unset field once built.
     */
    private int val_ = 0;
    @java.lang.Override
    public int getVal() {
      return val_;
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

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Zero is skipped on the wire; a negative value is written as int32, which sign-extends it
      // to a ten-byte varint.
      if (val_ != 0) {
        output.writeInt32(1, val_);
      }
      getUnknownFields().writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      // Worked sizes: 1 gives 2 bytes, 300 gives 3 (the tag plus two varint bytes), and -1 gives
      // 11 because a negative int32 takes ten varint bytes.
      if (val_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, val_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @java.lang.Override
    public boolean equals(final java.lang.Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof com.zalvotec.proto.scalar.ScalarValues.PBInt)) {
        return super.equals(obj);
      }
      com.zalvotec.proto.scalar.ScalarValues.PBInt other = (com.zalvotec.proto.scalar.ScalarValues.PBInt) obj;

      // Plain int comparison, then the unknown fields, decides equality.
      if (getVal()
          != other.getVal()) return false;
      if (!getUnknownFields().equals(other.getUnknownFields())) return false;
      return true;
    }

    @java.lang.Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + VAL_FIELD_NUMBER;
      // The int value is mixed in directly, with no helper as in the bool and long variants.
      hash = (53 * hash) + getVal();
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static com.zalvotec.proto.scalar.ScalarValues.PBInt parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Malformed bytes surface as InvalidProtocolBufferException.
      return PARSER.parseFrom(data);
    }
    public static com.zalvotec.proto.scalar.ScalarValues.PBInt parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.zalvotec.proto.scalar.ScalarValues.PBInt parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      // Stream failures stay plain IOExceptions through parseWithIOException.
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static com.zalvotec.proto.scalar.ScalarValues.PBInt parseFrom(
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
    public static Builder newBuilder(com.zalvotec.proto.scalar.ScalarValues.PBInt prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @java.lang.Override
    public Builder toBuilder() {
      // The default instance yields an empty builder; any other message is merged into a fresh
      // one.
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
     * Builder for PBInt; bit 0 of bitField0_ tracks whether val_ was assigned, including an
     * explicit 0.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
        com.zalvotec.proto.scalar.ScalarValues.PBIntOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return ScalarValues.internal_static_scalar_PBInt_descriptor;
      }
      @java.lang.Override
      protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return ScalarValues.internal_static_scalar_PBInt_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.zalvotec.proto.scalar.ScalarValues.PBInt.class, com.zalvotec.proto.scalar.ScalarValues.PBInt.Builder.class);
      }

      private Builder() {

      }

      private Builder(
          com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
        super(parent);

      }
      @java.lang.Override
      public Builder clear() {
        super.clear();
        bitField0_ = 0;
        val_ = 0;
        return this;
      }

      @java.lang.Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return ScalarValues.internal_static_scalar_PBInt_descriptor;
      }

      @java.lang.Override
      public com.zalvotec.proto.scalar.ScalarValues.PBInt getDefaultInstanceForType() {
        return com.zalvotec.proto.scalar.ScalarValues.PBInt.getDefaultInstance();
      }

      @java.lang.Override
      public com.zalvotec.proto.scalar.ScalarValues.PBInt build() {
        // Never throws for this type, since isInitialized always returns true.
        com.zalvotec.proto.scalar.ScalarValues.PBInt result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @java.lang.Override
      public com.zalvotec.proto.scalar.ScalarValues.PBInt buildPartial() {
        // val_ reaches the result only through buildPartial0 when its bit is set; otherwise the
        // result keeps 0.
        com.zalvotec.proto.scalar.ScalarValues.PBInt result = new com.zalvotec.proto.scalar.ScalarValues.PBInt(this);
        if (bitField0_ != 0) { buildPartial0(result); }
        onBuilt();
        return result;
      }

      private void buildPartial0(com.zalvotec.proto.scalar.ScalarValues.PBInt result) {
        int from_bitField0_ = bitField0_;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.val_ = val_;
        }
      }

      @java.lang.Override
      public Builder mergeFrom(com.google.protobuf.Message other) {
        // A PBInt takes the typed merge; other messages use the descriptor-based merge in the
        // superclass.
        if (other instanceof com.zalvotec.proto.scalar.ScalarValues.PBInt) {
          return mergeFrom((com.zalvotec.proto.scalar.ScalarValues.PBInt)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(com.zalvotec.proto.scalar.ScalarValues.PBInt other) {
        // Identity check against the shared default saves work and avoids notifying a parent for a
        // no-op.
        if (other == com.zalvotec.proto.scalar.ScalarValues.PBInt.getDefaultInstance()) return this;
        // A zero in other never overwrites: merging 5 and then 0 leaves 5, while merging 0 and
        // then 7 gives 7.
        if (other.getVal() != 0) {
          setVal(other.getVal());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
      }

      @java.lang.Override
      public final boolean isInitialized() {
        return true;
      }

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
            // A tag of 0 means the input is exhausted.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Tag 8 is field 1 as a varint; readInt32 keeps the low 32 bits, so a value written
              // as a 64-bit varint is truncated to int here.
              case 8: {
                val_ = input.readInt32();
                bitField0_ |= 0x00000001;
                break;
              } // case 8
              default: {
                // Tags this type does not handle are kept as unknown fields.
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true; // was an endgroup tag
                }
                break;
              } // default:
            } // switch (tag)
          } // while (!done)
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // A wrapped I/O error is rethrown as its own IOException.
          throw e.unwrapIOException();
        } finally {
          // Runs on success and on failure, so a parent hears of values already stored.
          onChanged();
        } // finally
        return this;
      }
      private int bitField0_;

      private int val_ ;
      @java.lang.Override
      public int getVal() {
        return val_;
      }
      /**
       * Any int, including 0 and negatives, is accepted and marks the field as set.
       */
      public Builder setVal(int value) {

        val_ = value;
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }
      public Builder clearVal() {
        // Clears the bit so the next build leaves the result at 0.
        bitField0_ = (bitField0_ & ~0x00000001);
        val_ = 0;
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

    /**
     * Shared empty PBInt used for identity checks in builders and toBuilder.
     */
    private static final com.zalvotec.proto.scalar.ScalarValues.PBInt DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new com.zalvotec.proto.scalar.ScalarValues.PBInt();
    }

    public static com.zalvotec.proto.scalar.ScalarValues.PBInt getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final com.google.protobuf.Parser<PBInt>
        PARSER = new com.google.protobuf.AbstractParser<PBInt>() {
      @java.lang.Override
      public PBInt parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        // Every failure below attaches the partially read message to the thrown exception.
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

    /**
     * Shared stateless parser for PBInt.
     */
    public static com.google.protobuf.Parser<PBInt> parser() {
      return PARSER;
    }

    @java.lang.Override
    public com.google.protobuf.Parser<PBInt> getParserForType() {
      return PARSER;
    }

    @java.lang.Override
    public com.zalvotec.proto.scalar.ScalarValues.PBInt getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read-only view shared by PBLongInt and its Builder.
   */
  public interface PBLongIntOrBuilder extends
      com.google.protobuf.MessageOrBuilder {
    long getVal();
  }

  /**
   * Same layout as PBInt, but the value is a signed 64-bit long with default 0L.
   */
  public static final class PBLongInt extends
      com.google.protobuf.GeneratedMessageV3 implements
      PBLongIntOrBuilder {
    private static final long serialVersionUID = 0L;
    private PBLongInt(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    private PBLongInt() {
    }

    @java.lang.Override
    @SuppressWarnings({"unused"})
    protected java.lang.Object newInstance(
        UnusedPrivateParameter unused) {
      return new PBLongInt();
    }

    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return ScalarValues.internal_static_scalar_PBLongInt_descriptor;
    }
    @java.lang.Override
    protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return ScalarValues.internal_static_scalar_PBLongInt_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.zalvotec.proto.scalar.ScalarValues.PBLongInt.class, com.zalvotec.proto.scalar.ScalarValues.PBLongInt.Builder.class);
    }

    public static final int VAL_FIELD_NUMBER = 1;
    /**
     * 0L is the default and leaves no trace on the wire once built.
     */
    private long val_ = 0L;
    @java.lang.Override
    public long getVal() {
      return val_;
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

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Zero is omitted; any negative long takes the full ten varint bytes plus the tag.
      if (val_ != 0L) {
        output.writeInt64(1, val_);
      }
      getUnknownFields().writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (val_ != 0L) {
        // Worked sizes: 1L gives 2 bytes, Long.MAX_VALUE gives 10 (the tag plus nine varint
        // bytes), and any negative value gives 11.
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, val_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @java.lang.Override
    public boolean equals(final java.lang.Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof com.zalvotec.proto.scalar.ScalarValues.PBLongInt)) {
        return super.equals(obj);
      }
      com.zalvotec.proto.scalar.ScalarValues.PBLongInt other = (com.zalvotec.proto.scalar.ScalarValues.PBLongInt) obj;

      // Long comparison, then unknown fields, decides equality.
      if (getVal()
          != other.getVal()) return false;
      if (!getUnknownFields().equals(other.getUnknownFields())) return false;
      return true;
    }

    @java.lang.Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + VAL_FIELD_NUMBER;
      // hashLong folds the 64-bit value into an int before it is mixed in.
      hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
          getVal());
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static com.zalvotec.proto.scalar.ScalarValues.PBLongInt parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Malformed bytes surface as InvalidProtocolBufferException.
      return PARSER.parseFrom(data);
    }
    public static com.zalvotec.proto.scalar.ScalarValues.PBLongInt parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.zalvotec.proto.scalar.ScalarValues.PBLongInt parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      // Stream failures stay plain IOExceptions.
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static com.zalvotec.proto.scalar.ScalarValues.PBLongInt parseFrom(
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
    public static Builder newBuilder(com.zalvotec.proto.scalar.ScalarValues.PBLongInt prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @java.lang.Override
    public Builder toBuilder() {
      // Default instance gives an empty builder; other messages are copied by merge.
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
     * Builder for PBLongInt; bit 0 of bitField0_ marks val_ as assigned.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
        com.zalvotec.proto.scalar.ScalarValues.PBLongIntOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return ScalarValues.internal_static_scalar_PBLongInt_descriptor;
      }
      @java.lang.Override
      protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return ScalarValues.internal_static_scalar_PBLongInt_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.zalvotec.proto.scalar.ScalarValues.PBLongInt.class, com.zalvotec.proto.scalar.ScalarValues.PBLongInt.Builder.class);
      }

      private Builder() {

      }

      private Builder(
          com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
        super(parent);

      }
      @java.lang.Override
      public Builder clear() {
        super.clear();
        bitField0_ = 0;
        val_ = 0L;
        return this;
      }

      @java.lang.Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return ScalarValues.internal_static_scalar_PBLongInt_descriptor;
      }

      @java.lang.Override
      public com.zalvotec.proto.scalar.ScalarValues.PBLongInt getDefaultInstanceForType() {
        return com.zalvotec.proto.scalar.ScalarValues.PBLongInt.getDefaultInstance();
      }

      @java.lang.Override
      public com.zalvotec.proto.scalar.ScalarValues.PBLongInt build() {
        // Never throws for this type, since nothing is required.
        com.zalvotec.proto.scalar.ScalarValues.PBLongInt result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @java.lang.Override
      public com.zalvotec.proto.scalar.ScalarValues.PBLongInt buildPartial() {
        com.zalvotec.proto.scalar.ScalarValues.PBLongInt result = new com.zalvotec.proto.scalar.ScalarValues.PBLongInt(this);
        // When no bit is set the result keeps 0L without calling buildPartial0.
        if (bitField0_ != 0) { buildPartial0(result); }
        onBuilt();
        return result;
      }

      private void buildPartial0(com.zalvotec.proto.scalar.ScalarValues.PBLongInt result) {
        int from_bitField0_ = bitField0_;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.val_ = val_;
        }
      }

      @java.lang.Override
      public Builder mergeFrom(com.google.protobuf.Message other) {
        // Typed merge for PBLongInt, descriptor-based merge otherwise.
        if (other instanceof com.zalvotec.proto.scalar.ScalarValues.PBLongInt) {
          return mergeFrom((com.zalvotec.proto.scalar.ScalarValues.PBLongInt)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(com.zalvotec.proto.scalar.ScalarValues.PBLongInt other) {
        // Merging the shared default is a no-op and returns at once.
        if (other == com.zalvotec.proto.scalar.ScalarValues.PBLongInt.getDefaultInstance()) return this;
        // 0L in other never overwrites the builder's value.
        if (other.getVal() != 0L) {
          setVal(other.getVal());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
      }

      @java.lang.Override
      public final boolean isInitialized() {
        return true;
      }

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
            // A tag of 0 ends the loop at the end of input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Tag 8 is field 1 as a varint, read as a full 64-bit value; repeated occurrences
              // leave the last one.
              case 8: {
                val_ = input.readInt64();
                bitField0_ |= 0x00000001;
                break;
              } // case 8
              default: {
                // Unhandled tags are preserved as unknown fields.
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true; // was an endgroup tag
                }
                break;
              } // default:
            } // switch (tag)
          } // while (!done)
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Wrapped I/O errors are rethrown as the original IOException.
          throw e.unwrapIOException();
        } finally {
          // Notifies a parent even when parsing stops with an error.
          onChanged();
        } // finally
        return this;
      }
      private int bitField0_;

      private long val_ ;
      @java.lang.Override
      public long getVal() {
        return val_;
      }
      /**
       * Any long, including 0L, marks the field as set.
       */
      public Builder setVal(long value) {

        val_ = value;
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }
      public Builder clearVal() {
        // Clearing the bit makes the next build leave the result at 0L.
        bitField0_ = (bitField0_ & ~0x00000001);
        val_ = 0L;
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

    /**
     * Shared empty PBLongInt used for identity checks.
     */
    private static final com.zalvotec.proto.scalar.ScalarValues.PBLongInt DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new com.zalvotec.proto.scalar.ScalarValues.PBLongInt();
    }

    public static com.zalvotec.proto.scalar.ScalarValues.PBLongInt getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final com.google.protobuf.Parser<PBLongInt>
        PARSER = new com.google.protobuf.AbstractParser<PBLongInt>() {
      @java.lang.Override
      public PBLongInt parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        // Failures carry the partially read message.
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

    /**
     * Shared stateless parser for PBLongInt.
     */
    public static com.google.protobuf.Parser<PBLongInt> parser() {
      return PARSER;
    }

    @java.lang.Override
    public com.google.protobuf.Parser<PBLongInt> getParserForType() {
      return PARSER;
    }

    @java.lang.Override
    public com.zalvotec.proto.scalar.ScalarValues.PBLongInt getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Offers the value both as decoded text and as its raw UTF-8 bytes.
   */
  public interface PBStringOrBuilder extends
      com.google.protobuf.MessageOrBuilder {
    java.lang.String getVal();
    com.google.protobuf.ByteString getValBytes();
  }

  /**
   * Message carrying one string in field 1; the value is stored either as a String or as UTF-8
   * bytes and converted lazily on access.
   */
  public static final class PBString extends
      com.google.protobuf.GeneratedMessageV3 implements
      PBStringOrBuilder {
    private static final long serialVersionUID = 0L;
    private PBString(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Starts every instance with an empty String, so val_ is never null.
     */
    private PBString() {
      val_ = "";
    }

    @java.lang.Override
    @SuppressWarnings({"unused"})
    protected java.lang.Object newInstance(
        UnusedPrivateParameter unused) {
      return new PBString();
    }

    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return ScalarValues.internal_static_scalar_PBString_descriptor;
    }
    @java.lang.Override
    protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return ScalarValues.internal_static_scalar_PBString_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.zalvotec.proto.scalar.ScalarValues.PBString.class, com.zalvotec.proto.scalar.ScalarValues.PBString.Builder.class);
    }

    public static final int VAL_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString of UTF-8 and is swapped to whichever form was last
     * requested; volatile makes a swap made by one thread visible to others.
     */
    @SuppressWarnings("serial")
    private volatile java.lang.Object val_ = "";
    @java.lang.Override
    public java.lang.String getVal() {
      // Reads the field once into a local, so a swap by another thread between the type check and
      // the cast cannot break the call.
      java.lang.Object ref = val_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        // Decodes once and replaces val_ with the String, so later calls return it without
        // decoding again.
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
        // Encodes and caches the ByteString in place of the String, so alternating getVal and
        // getValBytes calls convert back and forth each time.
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
     * Same initialization cache as the other types; with nothing required it always settles on 1.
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

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // isStringEmpty works on either stored form, so checking for the empty default forces no
      // conversion; an empty string is not written.
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(val_)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 1, val_);
      }
      getUnknownFields().writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(val_)) {
        // Size is tag plus length prefix plus UTF-8 bytes: "héllo" is 6 bytes because é takes two,
        // so 1 + 1 + 6 = 8.
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(1, val_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @java.lang.Override
    public boolean equals(final java.lang.Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof com.zalvotec.proto.scalar.ScalarValues.PBString)) {
        return super.equals(obj);
      }
      com.zalvotec.proto.scalar.ScalarValues.PBString other = (com.zalvotec.proto.scalar.ScalarValues.PBString) obj;

      // Compares decoded Strings, so equality may decode and cache the value on both messages.
      if (!getVal()
          .equals(other.getVal())) return false;
      if (!getUnknownFields().equals(other.getUnknownFields())) return false;
      return true;
    }

    @java.lang.Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + VAL_FIELD_NUMBER;
      // Uses the hash of the decoded String, so the stored form does not affect the result.
      hash = (53 * hash) + getVal().hashCode();
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static com.zalvotec.proto.scalar.ScalarValues.PBString parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Malformed bytes, including invalid UTF-8 in field 1, surface as
      // InvalidProtocolBufferException.
      return PARSER.parseFrom(data);
    }
    public static com.zalvotec.proto.scalar.ScalarValues.PBString parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.zalvotec.proto.scalar.ScalarValues.PBString parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      // Stream failures stay plain IOExceptions.
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static com.zalvotec.proto.scalar.ScalarValues.PBString parseFrom(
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
    public static Builder newBuilder(com.zalvotec.proto.scalar.ScalarValues.PBString prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @java.lang.Override
    public Builder toBuilder() {
      // Default instance gives an empty builder; other messages are copied by merge.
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
     * Builder for PBString; val_ is kept in either form like the message, and bit 0 of bitField0_
     * marks it as set.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
        com.zalvotec.proto.scalar.ScalarValues.PBStringOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return ScalarValues.internal_static_scalar_PBString_descriptor;
      }
      @java.lang.Override
      protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return ScalarValues.internal_static_scalar_PBString_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.zalvotec.proto.scalar.ScalarValues.PBString.class, com.zalvotec.proto.scalar.ScalarValues.PBString.Builder.class);
      }

      private Builder() {

      }

      private Builder(
          com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
        super(parent);

      }
      @java.lang.Override
      public Builder clear() {
        super.clear();
        bitField0_ = 0;
        // Resets to the empty String and drops the presence bit.
        val_ = "";
        return this;
      }

      @java.lang.Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return ScalarValues.internal_static_scalar_PBString_descriptor;
      }

      @java.lang.Override
      public com.zalvotec.proto.scalar.ScalarValues.PBString getDefaultInstanceForType() {
        return com.zalvotec.proto.scalar.ScalarValues.PBString.getDefaultInstance();
      }

      @java.lang.Override
      public com.zalvotec.proto.scalar.ScalarValues.PBString build() {
        com.zalvotec.proto.scalar.ScalarValues.PBString result = buildPartial();
        // Never throws for this type, since nothing is required.
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @java.lang.Override
      public com.zalvotec.proto.scalar.ScalarValues.PBString buildPartial() {
        // The stored object is handed over as is, in whichever form the builder currently holds
        // it.
        com.zalvotec.proto.scalar.ScalarValues.PBString result = new com.zalvotec.proto.scalar.ScalarValues.PBString(this);
        if (bitField0_ != 0) { buildPartial0(result); }
        onBuilt();
        return result;
      }

      private void buildPartial0(com.zalvotec.proto.scalar.ScalarValues.PBString result) {
        int from_bitField0_ = bitField0_;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          // The reference is shared, not copied; String and ByteString are both immutable, so
          // builder and result can hold the same object.
          result.val_ = val_;
        }
      }

      @java.lang.Override
      public Builder mergeFrom(com.google.protobuf.Message other) {
        // Typed merge for PBString, descriptor-based merge otherwise.
        if (other instanceof com.zalvotec.proto.scalar.ScalarValues.PBString) {
          return mergeFrom((com.zalvotec.proto.scalar.ScalarValues.PBString)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(com.zalvotec.proto.scalar.ScalarValues.PBString other) {
        if (other == com.zalvotec.proto.scalar.ScalarValues.PBString.getDefaultInstance()) return this;
        // Tests emptiness on the decoded value, which may decode and cache other's bytes, then
        // takes other's stored object directly, skipping conversion; an empty value in other never
        // overwrites.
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
            // A tag of 0 ends the loop at the end of input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Tag 10 is field 1 with length-delimited wire type (1 << 3 | 2);
              // readStringRequireUtf8 throws InvalidProtocolBufferException on invalid UTF-8
              // instead of substituting characters.
              case 10: {
                val_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00000001;
                break;
              } // case 10
              default: {
                // Unhandled tags, including field 1 sent as a varint, are preserved as unknown
                // fields.
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true; // was an endgroup tag
                }
                break;
              } // default:
            } // switch (tag)
          } // while (!done)
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Wrapped I/O errors are rethrown as the original IOException.
          throw e.unwrapIOException();
        } finally {
          // Notifies a parent even when parsing stops with an error.
          onChanged();
        } // finally
        return this;
      }
      private int bitField0_;

      private java.lang.Object val_ = "";
      /**
       * Same lazy decode and cache as the message's getVal, with the branches reversed.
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
        // Encodes to UTF-8 and caches the bytes in place of the String.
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
      public Builder setVal(
          java.lang.String value) {
        // Null is refused; clearVal is the way back to the empty default.
        if (value == null) { throw new NullPointerException(); }
        val_ = value;
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }
      public Builder clearVal() {
        // Takes the default instance's value, which is the empty string.
        val_ = getDefaultInstance().getVal();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
        return this;
      }
      public Builder setValBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        // The bytes must be valid UTF-8; invalid data is rejected here before any state changes,
        // matching the rule the parser applies to field 1.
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

    /**
     * Shared empty PBString used for identity checks.
     */
    private static final com.zalvotec.proto.scalar.ScalarValues.PBString DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new com.zalvotec.proto.scalar.ScalarValues.PBString();
    }

    public static com.zalvotec.proto.scalar.ScalarValues.PBString getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final com.google.protobuf.Parser<PBString>
        PARSER = new com.google.protobuf.AbstractParser<PBString>() {
      @java.lang.Override
      public PBString parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        // Failures carry the partially read message.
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

    /**
     * Shared stateless parser for PBString.
     */
    public static com.google.protobuf.Parser<PBString> parser() {
      return PARSER;
    }

    @java.lang.Override
    public com.google.protobuf.Parser<PBString> getParserForType() {
      return PARSER;
    }

    @java.lang.Override
    public com.zalvotec.proto.scalar.ScalarValues.PBString getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * One descriptor and one accessor table per message type, assigned once in the static
   * initializer below and read by each type's getDescriptor and internalGetFieldAccessorTable.
   */
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_scalar_PBBool_descriptor;
  private static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_scalar_PBBool_fieldAccessorTable;
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_scalar_PBInt_descriptor;
  private static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_scalar_PBInt_fieldAccessorTable;
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_scalar_PBLongInt_descriptor;
  private static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_scalar_PBLongInt_fieldAccessorTable;
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_scalar_PBString_descriptor;
  private static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_scalar_PBString_fieldAccessorTable;

  /**
   * Returns the file descriptor built in the static initializer; it is set by the time class
   * initialization completes.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Assigned once, inside the static initializer's try block, before any message descriptor is
   * taken from it.
   */
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;

  /**
   * Builds one optional field entry and derives its JSON name by dropping each underscore and
   * upper-casing the letter after it: "val" stays "val", "user_id" becomes "userId", and a
   * trailing underscore is dropped.
   */
  private static com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Builder field(
      String name, int number, com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Type type) {
    StringBuilder jsonName = new StringBuilder();
    // upper is set by an underscore and cleared after the next appended character, so runs of
    // underscores act like one: "a__b" gives "aB".
    boolean upper = false;
    for (char c : name.toCharArray()) {
      if (c == '_') {
        upper = true;
      } else {
        jsonName.append(upper ? Character.toUpperCase(c) : c);
        upper = false;
      }
    }
    // LABEL_OPTIONAL is the plain singular label carried by these proto3 fields.
    return com.google.protobuf.DescriptorProtos.FieldDescriptorProto.newBuilder()
        .setName(name)
        .setNumber(number)
        .setLabel(com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Label.LABEL_OPTIONAL)
        .setType(type)
        .setJsonName(jsonName.toString());
  }

  static {
    // Describes the schema in code: the file name, the proto package and the Java options that
    // point back at this outer class.
    com.google.protobuf.DescriptorProtos.FileDescriptorProto.Builder file =
        com.google.protobuf.DescriptorProtos.FileDescriptorProto.newBuilder()
            .setName("scalar_values.proto")
            .setPackage("scalar")
            .setSyntax("proto3")
            .setOptions(com.google.protobuf.DescriptorProtos.FileOptions.newBuilder()
                .setJavaPackage("com.zalvotec.proto.scalar")
                .setJavaOuterClassname("ScalarValues"));
    // Message types are added in a fixed order, and the get(0) to get(3) lookups below depend on
    // it; reordering these calls would attach the wrong descriptor to each type.
    file.addMessageType(com.google.protobuf.DescriptorProtos.DescriptorProto.newBuilder()
        .setName("PBBool")
        .addField(field("val", 1, com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Type.TYPE_BOOL))
        .build());
    file.addMessageType(com.google.protobuf.DescriptorProtos.DescriptorProto.newBuilder()
        .setName("PBInt")
        .addField(field("val", 1, com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Type.TYPE_INT32))
        .build());
    file.addMessageType(com.google.protobuf.DescriptorProtos.DescriptorProto.newBuilder()
        .setName("PBLongInt")
        .addField(field("val", 1, com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Type.TYPE_INT64))
        .build());
    file.addMessageType(com.google.protobuf.DescriptorProtos.DescriptorProto.newBuilder()
        .setName("PBString")
        .addField(field("val", 1, com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Type.TYPE_STRING))
        .build());
    try {
      // Validates the assembled file against no dependencies; a validation failure becomes
      // ExceptionInInitializerError, which leaves this class and every nested message type
      // unusable.
      descriptor = com.google.protobuf.Descriptors.FileDescriptor.buildFrom(
          file.build(), new com.google.protobuf.Descriptors.FileDescriptor[] {});
    } catch (com.google.protobuf.Descriptors.DescriptorValidationException e) {
      throw new ExceptionInInitializerError(e);
    }
    // Index 0 is PBBool because it was added first.
    internal_static_scalar_PBBool_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // "Val" is the camel-case field name the table uses to find getVal, setVal and related methods
    // by reflection.
    internal_static_scalar_PBBool_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_scalar_PBBool_descriptor,
        new java.lang.String[] { "Val", });
    // Index 1 is PBInt, the second type added.
    internal_static_scalar_PBInt_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_scalar_PBInt_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_scalar_PBInt_descriptor,
        new java.lang.String[] { "Val", });
    // Index 2 is PBLongInt, the third type added.
    internal_static_scalar_PBLongInt_descriptor =
      getDescriptor().getMessageTypes().get(2);
    internal_static_scalar_PBLongInt_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_scalar_PBLongInt_descriptor,
        new java.lang.String[] { "Val", });
    // Index 3 is PBString, the last type added.
    internal_static_scalar_PBString_descriptor =
      getDescriptor().getMessageTypes().get(3);
    internal_static_scalar_PBString_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_scalar_PBString_descriptor,
        new java.lang.String[] { "Val", });
  }

  // @@protoc_insertion_point(outer_class_scope)
}
