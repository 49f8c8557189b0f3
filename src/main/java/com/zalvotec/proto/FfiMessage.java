// Generated-style protocol buffer code for ffi_message.proto (protobuf-java 3.25 runtime).
// Source (proto3, package ffi):
//   enum ALPCLXType { RUST = 0; JAVA = 1; COCOS = 2; UNITY = 3; WEB = 4; }
//   enum ALPCStatusCode { Ok = 0; Err = 1; Internal = 2; }
//   message ALPCRequest { int32 id = 1; ALPCLXType tx = 2; ALPCLXType rx = 3; string target = 4; string action = 5; string tag = 6; int32 ver = 7; int32 from = 8; }
//   message ALPCResponse { int32 id = 1; ALPCLXType tx = 2; ALPCLXType rx = 3; ALPCStatusCode code = 4; string tag = 5; int32 ver = 6; }
//   message ALPCTransform { int32 id = 1; ALPCLXType tx = 2; ALPCLXType rx = 3; string target = 4; string action = 5; string tag = 6; int32 from = 7; ALPCStatusCode code = 8; }
//   message ALPCBroadcast { ALPCLXType tx = 1; string target = 2; string action = 3; string tag = 4; }
//   message ALPCError { int32 code = 1; string msg = 2; map<string, string> ctx = 3; }
//   message ALPCMessage { string id = 1; bytes payload = 6; oneof body_oneof { ALPCRequest request = 2; ALPCResponse response = 3; ALPCTransform transform = 4; ALPCBroadcast broadcast = 5; } }

package com.zalvotec.proto;

/**
 * Outer holder for the proto3 package ffi: two enums and six message classes, each message with an
 * immutable class, a mutable Builder and a Parser. The file descriptor they all reflect over is
 * assembled with DescriptorProtos builder calls in the static block at the end, so every enum and
 * message index used by a getDescriptor here depends on the order of the add calls there.
 */
public final class FfiMessage {
  /**
   * Holds only static members and nested types, so it is not instantiable.
   */
  private FfiMessage() {}
  /**
   * The ffi file declares no extensions, so there is nothing to register.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * The cast selects the ExtensionRegistryLite overload; without it this call would resolve to
   * itself and recurse.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * Kinds of sender and receiver. Numbers 0 to 4 are the known values; UNRECOGNIZED stands for any
   * other number met on the wire, which enum getters such as getTx return while getTxValue keeps
   * the raw number.
   */
  public enum ALPCLXType
      implements com.google.protobuf.ProtocolMessageEnum {
    RUST(0),
    JAVA(1),
    COCOS(2),
    UNITY(3),
    WEB(4),
    UNRECOGNIZED(-1),
    ;

    /**
     * Plain int copies of the numbers, usable in switch statements and with setTxValue.
     */
    public static final int RUST_VALUE = 0;
    public static final int JAVA_VALUE = 1;
    public static final int COCOS_VALUE = 2;
    public static final int UNITY_VALUE = 3;
    public static final int WEB_VALUE = 4;


    /**
     * Returns the wire number; UNRECOGNIZED has none to give, so it throws
     * IllegalArgumentException, which also makes setTx(UNRECOGNIZED) fail.
     */
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * An alias of forNumber under its older name.
     */
    @java.lang.Deprecated
    public static ALPCLXType valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Maps a wire number to a constant and returns null, not UNRECOGNIZED, for unknown numbers;
     * getters that must not return null substitute UNRECOGNIZED themselves. Example: 3 gives
     * UNITY, 9 gives null.
     */
    public static ALPCLXType forNumber(int value) {
      switch (value) {
        case 0: return RUST;
        case 1: return JAVA;
        case 2: return COCOS;
        case 3: return UNITY;
        case 4: return WEB;
        default: return null;
      }
    }

    /**
     * The lookup the protobuf runtime uses to turn parsed numbers into constants.
     */
    public static com.google.protobuf.Internal.EnumLiteMap<ALPCLXType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        ALPCLXType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<ALPCLXType>() {
            // Delegates to forNumber, so unknown numbers come back as null here too.
            public ALPCLXType findValueByNumber(int number) {
              return ALPCLXType.forNumber(number);
            }
          };

    /**
     * Uses ordinal() as the index into the descriptor's values. That works because RUST to WEB are
     * declared in the same order as the addValue calls in the static block; UNRECOGNIZED's ordinal
     * 5 has no descriptor value, hence the check.
     */
    public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalStateException(
            "Can't get the descriptor of an unrecognized enum value.");
      }
      return getDescriptor().getValues().get(ordinal());
    }
    public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
      // Index 0 because ALPCLXType is the first addEnumType call in the static block.
      return FfiMessage.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * Cached because values() returns a fresh array on every call.
     */
    private static final ALPCLXType[] VALUES = values();

    /**
     * The reverse of getValueDescriptor: the descriptor's index selects the constant by
     * declaration order, and index -1, which the runtime gives to descriptors it creates for
     * unknown numbers, maps to UNRECOGNIZED.
     */
    public static ALPCLXType valueOf(
        com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
      // An identity comparison: a descriptor of any other enum type is rejected, even one with the
      // same value names.
      if (desc.getType() != getDescriptor()) {
        throw new java.lang.IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      if (desc.getIndex() == -1) {
        return UNRECOGNIZED;
      }
      return VALUES[desc.getIndex()];
    }

    /**
     * The wire number given to the constructor; -1 only for UNRECOGNIZED.
     */
    private final int value;

    private ALPCLXType(int value) {
      this.value = value;
    }
  }

  /**
   * Result kind of a response or transform: Ok 0, Err 1, Internal 2, with UNRECOGNIZED for other
   * numbers. The constants keep their mixed case, so the number constants are Ok_VALUE, Err_VALUE
   * and Internal_VALUE.
   */
  public enum ALPCStatusCode
      implements com.google.protobuf.ProtocolMessageEnum {
    Ok(0),
    Err(1),
    Internal(2),
    UNRECOGNIZED(-1),
    ;

    public static final int Ok_VALUE = 0;
    public static final int Err_VALUE = 1;
    public static final int Internal_VALUE = 2;


    /**
     * As in ALPCLXType, the -1 of UNRECOGNIZED is never handed out, so setCode(UNRECOGNIZED) ends
     * in IllegalArgumentException.
     */
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    @java.lang.Deprecated
    public static ALPCStatusCode valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Example: 1 gives Err, 2 gives Internal, 3 or -1 gives null.
     */
    public static ALPCStatusCode forNumber(int value) {
      switch (value) {
        case 0: return Ok;
        case 1: return Err;
        case 2: return Internal;
        default: return null;
      }
    }

    /**
     * Used by the runtime to resolve parsed status numbers; unknown numbers yield null.
     */
    public static com.google.protobuf.Internal.EnumLiteMap<ALPCStatusCode>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        ALPCStatusCode> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<ALPCStatusCode>() {
            public ALPCStatusCode findValueByNumber(int number) {
              return ALPCStatusCode.forNumber(number);
            }
          };

    /**
     * Indexes by ordinal again: Ok, Err and Internal follow the order of the second addEnumType
     * call, and UNRECOGNIZED at ordinal 3 has no matching descriptor value.
     */
    public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalStateException(
            "Can't get the descriptor of an unrecognized enum value.");
      }
      return getDescriptor().getValues().get(ordinal());
    }
    public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
      // Index 1 because ALPCStatusCode is the second enum added in the static block.
      return FfiMessage.getDescriptor().getEnumTypes().get(1);
    }

    /**
     * Cached to avoid cloning values() on each lookup.
     */
    private static final ALPCStatusCode[] VALUES = values();

    /**
     * desc.getIndex() selects Ok, Err or Internal by position; -1 marks a descriptor made for an
     * unknown number and gives UNRECOGNIZED.
     */
    public static ALPCStatusCode valueOf(
        com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new java.lang.IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      if (desc.getIndex() == -1) {
        return UNRECOGNIZED;
      }
      return VALUES[desc.getIndex()];
    }

    private final int value;

    private ALPCStatusCode(int value) {
      this.value = value;
    }
  }

  /**
   * Read side shared by ALPCRequest and its Builder, so code that only reads fields can take
   * either. Each enum field has an int getter for the raw number and an enum getter; each string
   * field has a String getter and a UTF-8 ByteString getter.
   */
  public interface ALPCRequestOrBuilder extends
      com.google.protobuf.MessageOrBuilder {
    int getId();
    int getTxValue();
    com.zalvotec.proto.FfiMessage.ALPCLXType getTx();
    int getRxValue();
    com.zalvotec.proto.FfiMessage.ALPCLXType getRx();
    java.lang.String getTarget();
    com.google.protobuf.ByteString getTargetBytes();
    java.lang.String getAction();
    com.google.protobuf.ByteString getActionBytes();
    java.lang.String getTag();
    com.google.protobuf.ByteString getTagBytes();
    int getVer();
    int getFrom();
  }

  /**
   * Immutable request with eight singular proto3 fields. An absent field reads as 0 or the empty
   * string, and absence cannot be told apart from an explicit default, as there are no
   * has-methods.
   */
  public static final class ALPCRequest extends
      com.google.protobuf.GeneratedMessageV3 implements
      ALPCRequestOrBuilder {
    /**
     * Fixed serialization id for Java serialization of the message.
     */
    private static final long serialVersionUID = 0L;
    /**
     * Used by Builder.buildPartial; the field initializers first give every field its default, and
     * buildPartial0 then copies the fields the builder marked as set.
     */
    private ALPCRequest(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Builds the empty instance that becomes DEFAULT_INSTANCE; the assignments repeat the field
     * initializers' defaults.
     */
    private ALPCRequest() {
      tx_ = 0;
      rx_ = 0;
      target_ = "";
      action_ = "";
      tag_ = "";
    }

    /**
     * Called by the runtime to create an empty instance of this type.
     */
    @java.lang.Override
    @SuppressWarnings({"unused"})
    protected java.lang.Object newInstance(
        UnusedPrivateParameter unused) {
      return new ALPCRequest();
    }

    /**
     * The first message type the static block adds, index 0.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return FfiMessage.internal_static_ffi_ALPCRequest_descriptor;
    }
    /**
     * Maps descriptor fields to the getters and setters named in the static block's name list;
     * ensureFieldAccessorsInitialized binds them on first reflective use.
     */
    @java.lang.Override
    protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return FfiMessage.internal_static_ffi_ALPCRequest_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.zalvotec.proto.FfiMessage.ALPCRequest.class, com.zalvotec.proto.FfiMessage.ALPCRequest.Builder.class);
    }

    /**
     * Field number constants; they equal the numbers in writeTo, the parse tags and the
     * descriptor.
     */
    public static final int ID_FIELD_NUMBER = 1;
    /**
     * Defaults to 0, which writeTo leaves out.
     */
    private int id_ = 0;
    @java.lang.Override
    public int getId() {
      return id_;
    }

    public static final int TX_FIELD_NUMBER = 2;
    private int tx_ = 0;
    /**
     * The raw enum number as stored, even when no ALPCLXType constant matches. Example: a parsed 7
     * reads back as 7 here and as UNRECOGNIZED from getTx, and writeTo writes the 7 again, so
     * unknown kinds survive a round trip.
     */
    @java.lang.Override public int getTxValue() {
      return tx_;
    }
    @java.lang.Override public com.zalvotec.proto.FfiMessage.ALPCLXType getTx() {
      com.zalvotec.proto.FfiMessage.ALPCLXType result = com.zalvotec.proto.FfiMessage.ALPCLXType.forNumber(tx_);
      return result == null ? com.zalvotec.proto.FfiMessage.ALPCLXType.UNRECOGNIZED : result;
    }

    public static final int RX_FIELD_NUMBER = 3;
    private int rx_ = 0;
    @java.lang.Override public int getRxValue() {
      return rx_;
    }
    /**
     * The same mapping as getTx for the receiver field; an unknown number becomes UNRECOGNIZED
     * instead of null.
     */
    @java.lang.Override public com.zalvotec.proto.FfiMessage.ALPCLXType getRx() {
      com.zalvotec.proto.FfiMessage.ALPCLXType result = com.zalvotec.proto.FfiMessage.ALPCLXType.forNumber(rx_);
      return result == null ? com.zalvotec.proto.FfiMessage.ALPCLXType.UNRECOGNIZED : result;
    }

    public static final int TARGET_FIELD_NUMBER = 4;
    /**
     * Holds either a String or a UTF-8 ByteString; the getters convert between them and store the
     * converted form back. volatile makes that replacement visible to other threads, and two
     * threads racing only repeat the same conversion.
     */
    @SuppressWarnings("serial")
    private volatile java.lang.Object target_ = "";
    /**
     * If a ByteString is stored, decodes it once and caches the String, so later calls return the
     * same String object.
     */
    @java.lang.Override
    public java.lang.String getTarget() {
      java.lang.Object ref = target_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        target_ = s;
        return s;
      }
    }
    /**
     * The opposite conversion: a stored String is encoded to UTF-8 and the ByteString cached, so
     * alternating getTarget and getTargetBytes calls keep swapping the stored form.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTargetBytes() {
      java.lang.Object ref = target_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        target_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int ACTION_FIELD_NUMBER = 5;
    /**
     * The same String/ByteString cache as target_, for field 5.
     */
    @SuppressWarnings("serial")
    private volatile java.lang.Object action_ = "";
    @java.lang.Override
    public java.lang.String getAction() {
      java.lang.Object ref = action_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        action_ = s;
        return s;
      }
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getActionBytes() {
      java.lang.Object ref = action_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        action_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int TAG_FIELD_NUMBER = 6;
    /**
     * Field 6, cached like target_ and action_.
     */
    @SuppressWarnings("serial")
    private volatile java.lang.Object tag_ = "";
    @java.lang.Override
    public java.lang.String getTag() {
      java.lang.Object ref = tag_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        tag_ = s;
        return s;
      }
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTagBytes() {
      java.lang.Object ref = tag_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        tag_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Plain int32 fields 7 and 8 need no conversion; 0 is both the default and absence.
     */
    public static final int VER_FIELD_NUMBER = 7;
    private int ver_ = 0;
    @java.lang.Override
    public int getVer() {
      return ver_;
    }

    public static final int FROM_FIELD_NUMBER = 8;
    private int from_ = 0;
    @java.lang.Override
    public int getFrom() {
      return from_;
    }

    /**
     * A tri-state cache: -1 unchecked, 1 initialized, 0 not. With no required fields the first
     * check sets it to 1, so isInitialized always returns true.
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
     * Writes the set fields in ascending field number and then the unknown fields kept from
     * parsing. Defaults are skipped, so an all-default request serializes to zero bytes. Example:
     * id 5 and action "go" give 0x08 0x05 0x2A 0x02 'g' 'o'.
     */
    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (id_ != 0) {
        output.writeInt32(1, id_);
      }
      if (tx_ != 0) {
        // writeEnum takes the raw number, so an unrecognized value is written unchanged.
        output.writeEnum(2, tx_);
      }
      if (rx_ != 0) {
        output.writeEnum(3, rx_);
      }
      // isStringEmpty accepts either stored form, String or ByteString.
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(target_)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 4, target_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(action_)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 5, action_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(tag_)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 6, tag_);
      }
      if (ver_ != 0) {
        output.writeInt32(7, ver_);
      }
      if (from_ != 0) {
        output.writeInt32(8, from_);
      }
      // Unknown fields come last, after all known ones, whatever order they arrived in.
      getUnknownFields().writeTo(output);
    }

    /**
     * Must skip exactly the fields writeTo skips, or the length written before this message when
     * it is embedded in ALPCMessage would disagree with its bytes. The result is cached in
     * memoizedSize, which starts at -1, since the message cannot change.
     */
    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      // Example: id 5 costs 2 bytes, one tag byte and one varint byte; id -1 costs 11, as negative
      // int32 values are written as 10-byte varints.
      if (id_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, id_);
      }
      if (tx_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(2, tx_);
      }
      if (rx_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(3, rx_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(target_)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(4, target_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(action_)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(5, action_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(tag_)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(6, tag_);
      }
      if (ver_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(7, ver_);
      }
      if (from_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(8, from_);
      }
      // Unknown fields add their own encoded size.
      size += getUnknownFields().getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Field-by-field equality. Enums are compared by raw number, so two different unrecognized
     * numbers are unequal; strings are compared after decoding, so a String and an equal
     * ByteString form match.
     */
    @java.lang.Override
    public boolean equals(final java.lang.Object obj) {
      if (obj == this) {
       return true;
      }
      // Any other message type goes to the superclass comparison of descriptors, field values and
      // unknown fields.
      if (!(obj instanceof com.zalvotec.proto.FfiMessage.ALPCRequest)) {
        return super.equals(obj);
      }
      com.zalvotec.proto.FfiMessage.ALPCRequest other = (com.zalvotec.proto.FfiMessage.ALPCRequest) obj;

      if (getId()
          != other.getId()) return false;
      if (tx_ != other.tx_) return false;
      if (rx_ != other.rx_) return false;
      if (!getTarget()
          .equals(other.getTarget())) return false;
      if (!getAction()
          .equals(other.getAction())) return false;
      if (!getTag()
          .equals(other.getTag())) return false;
      if (getVer()
          != other.getVer()) return false;
      if (getFrom()
          != other.getFrom()) return false;
      // Unknown fields count too: two requests with equal known fields but different extra bytes
      // are unequal.
      if (!getUnknownFields().equals(other.getUnknownFields())) return false;
      return true;
    }

    /**
     * Mixes the descriptor and each field number and value with the primes 19, 37, 53 and 29. The
     * result is cached in memoizedHashCode, where 0 means not yet computed, so a hash that comes
     * out as 0 is recomputed on each call.
     */
    @java.lang.Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + ID_FIELD_NUMBER;
      hash = (53 * hash) + getId();
      hash = (37 * hash) + TX_FIELD_NUMBER;
      hash = (53 * hash) + tx_;
      hash = (37 * hash) + RX_FIELD_NUMBER;
      hash = (53 * hash) + rx_;
      hash = (37 * hash) + TARGET_FIELD_NUMBER;
      hash = (53 * hash) + getTarget().hashCode();
      hash = (37 * hash) + ACTION_FIELD_NUMBER;
      hash = (53 * hash) + getAction().hashCode();
      hash = (37 * hash) + TAG_FIELD_NUMBER;
      hash = (53 * hash) + getTag().hashCode();
      hash = (37 * hash) + VER_FIELD_NUMBER;
      hash = (53 * hash) + getVer();
      hash = (37 * hash) + FROM_FIELD_NUMBER;
      hash = (53 * hash) + getFrom();
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * The ByteString and byte-array forms report bad data as InvalidProtocolBufferException; the
     * stream forms below may also throw the stream's own IOException.
     */
    public static com.zalvotec.proto.FfiMessage.ALPCRequest parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.zalvotec.proto.FfiMessage.ALPCRequest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    /**
     * Reads the stream to its end as one message; parseWithIOException rethrows an IOException
     * that came from the stream as itself.
     */
    public static com.zalvotec.proto.FfiMessage.ALPCRequest parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static com.zalvotec.proto.FfiMessage.ALPCRequest parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }

    @java.lang.Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * The default instance's toBuilder takes the identity branch, so this is always an empty
     * Builder.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies only the prototype's non-default fields, which gives the same values since the
     * builder starts at defaults.
     */
    public static Builder newBuilder(com.zalvotec.proto.FfiMessage.ALPCRequest prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * The identity check skips a pointless merge for the default instance; any other message is
     * copied through mergeFrom into a new Builder.
     */
    @java.lang.Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * A builder nested under a parent builder, such as the request builder inside an ALPCMessage
     * builder; the runtime passes its changes up to that parent.
     */
    @java.lang.Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable counterpart of ALPCRequest. bitField0_ records which fields were set since the last
     * clear: 0x01 id, 0x02 tx, 0x04 rx, 0x08 target, 0x10 action, 0x20 tag, 0x40 ver, 0x80 from.
     * Only marked fields reach the built message.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
        com.zalvotec.proto.FfiMessage.ALPCRequestOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return FfiMessage.internal_static_ffi_ALPCRequest_descriptor;
      }
      @java.lang.Override
      protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return FfiMessage.internal_static_ffi_ALPCRequest_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.zalvotec.proto.FfiMessage.ALPCRequest.class, com.zalvotec.proto.FfiMessage.ALPCRequest.Builder.class);
      }

      private Builder() {

      }

      private Builder(
          com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
        super(parent);

      }
      /**
       * Resets every field to its default and drops all bits, so build right after clear yields a
       * message equal to the default instance.
       */
      @java.lang.Override
      public Builder clear() {
        super.clear();
        bitField0_ = 0;
        id_ = 0;
        tx_ = 0;
        rx_ = 0;
        target_ = "";
        action_ = "";
        tag_ = "";
        ver_ = 0;
        from_ = 0;
        return this;
      }

      @java.lang.Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return FfiMessage.internal_static_ffi_ALPCRequest_descriptor;
      }

      @java.lang.Override
      public com.zalvotec.proto.FfiMessage.ALPCRequest getDefaultInstanceForType() {
        return com.zalvotec.proto.FfiMessage.ALPCRequest.getDefaultInstance();
      }

      /**
       * isInitialized is always true for this message, so build behaves the same as buildPartial.
       */
      @java.lang.Override
      public com.zalvotec.proto.FfiMessage.ALPCRequest build() {
        com.zalvotec.proto.FfiMessage.ALPCRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Creates the message, copies marked fields, and calls onBuilt, which marks the builder
       * clean so a later change notifies a parent builder again.
       */
      @java.lang.Override
      public com.zalvotec.proto.FfiMessage.ALPCRequest buildPartial() {
        com.zalvotec.proto.FfiMessage.ALPCRequest result = new com.zalvotec.proto.FfiMessage.ALPCRequest(this);
        // With no bits set the new message already holds the defaults, so the copy is skipped.
        if (bitField0_ != 0) { buildPartial0(result); }
        onBuilt();
        return result;
      }

      /**
       * Copies only the fields whose bit is set. Example: bits 0x09 copy id and target and leave
       * the other six at their defaults.
       */
      private void buildPartial0(com.zalvotec.proto.FfiMessage.ALPCRequest result) {
        int from_bitField0_ = bitField0_;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.id_ = id_;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          result.tx_ = tx_;
        }
        if (((from_bitField0_ & 0x00000004) != 0)) {
          result.rx_ = rx_;
        }
        if (((from_bitField0_ & 0x00000008) != 0)) {
          // The string field is copied in whatever form it holds, String or ByteString, without
          // conversion.
          result.target_ = target_;
        }
        if (((from_bitField0_ & 0x00000010) != 0)) {
          result.action_ = action_;
        }
        if (((from_bitField0_ & 0x00000020) != 0)) {
          result.tag_ = tag_;
        }
        if (((from_bitField0_ & 0x00000040) != 0)) {
          result.ver_ = ver_;
        }
        if (((from_bitField0_ & 0x00000080) != 0)) {
          result.from_ = from_;
        }
      }

      /**
       * Another ALPCRequest takes the typed path; any other message goes to the runtime's
       * reflective merge, which rejects a message of a different type.
       */
      @java.lang.Override
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.zalvotec.proto.FfiMessage.ALPCRequest) {
          return mergeFrom((com.zalvotec.proto.FfiMessage.ALPCRequest)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Proto3 merge: each non-default field of other overwrites this builder's value, and default
       * fields leave it alone, so a merge can never reset a field to 0 or empty. Example: a
       * builder with id 5 merged with a message holding id 0 and ver 2 ends with id 5 and ver 2.
       */
      public Builder mergeFrom(com.zalvotec.proto.FfiMessage.ALPCRequest other) {
        // Merging the default instance changes nothing, so it returns at once.
        if (other == com.zalvotec.proto.FfiMessage.ALPCRequest.getDefaultInstance()) return this;
        if (other.getId() != 0) {
          setId(other.getId());
        }
        // Compares the raw number, so an unrecognized value is merged too.
        if (other.tx_ != 0) {
          setTxValue(other.getTxValue());
        }
        if (other.rx_ != 0) {
          setRxValue(other.getRxValue());
        }
        // getTarget decodes only to test for emptiness; the stored object itself is taken, and the
        // bit set directly.
        if (!other.getTarget().isEmpty()) {
          target_ = other.target_;
          bitField0_ |= 0x00000008;
          onChanged();
        }
        if (!other.getAction().isEmpty()) {
          action_ = other.action_;
          bitField0_ |= 0x00000010;
          onChanged();
        }
        if (!other.getTag().isEmpty()) {
          tag_ = other.tag_;
          bitField0_ |= 0x00000020;
          onChanged();
        }
        if (other.getVer() != 0) {
          setVer(other.getVer());
        }
        if (other.getFrom() != 0) {
          setFrom(other.getFrom());
        }
        // Unknown fields of other are appended to this builder's, and onChanged marks the builder
        // changed.
        this.mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
      }

      @java.lang.Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Reads fields until the input ends. A tag is the field number shifted left three bits plus
       * the wire type: 8, 16, 24, 56 and 64 are varint fields 1, 2, 3, 7 and 8; 34, 42 and 50 are
       * length-delimited fields 4, 5 and 6. A known field with an unexpected wire type, e.g. tag
       * 10 for field 1, matches no case and is kept as an unknown field.
       */
      @java.lang.Override
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // The registry plays no part for these fields, but a null one is still refused.
        if (extensionRegistry == null) {
          throw new java.lang.NullPointerException();
        }
        try {
          boolean done = false;
          while (!done) {
            // readTag returns 0 at the end of the input or of a limit pushed by an enclosing
            // message.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // A repeated occurrence overwrites the earlier value, so the last one wins.
              case 8: {
                id_ = input.readInt32();
                bitField0_ |= 0x00000001;
                break;
              } // case 8
              case 16: {
                // readEnum returns the raw number without checking it against ALPCLXType, so
                // unknown numbers are kept.
                tx_ = input.readEnum();
                bitField0_ |= 0x00000002;
                break;
              } // case 16
              case 24: {
                rx_ = input.readEnum();
                bitField0_ |= 0x00000004;
                break;
              } // case 24
              case 34: {
                // Invalid UTF-8 fails here with InvalidProtocolBufferException instead of being
                // stored.
                target_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00000008;
                break;
              } // case 34
              case 42: {
                action_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00000010;
                break;
              } // case 42
              case 50: {
                tag_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00000020;
                break;
              } // case 50
              case 56: {
                ver_ = input.readInt32();
                bitField0_ |= 0x00000040;
                break;
              } // case 56
              case 64: {
                from_ = input.readInt32();
                bitField0_ |= 0x00000080;
                break;
              } // case 64
              default: {
                // Everything else goes into the unknown field set; false comes back only for an
                // end-group tag, which ends this message.
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true; // was an endgroup tag
                }
                break;
              } // default:
            } // switch (tag)
          } // while (!done)
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // An InvalidProtocolBufferException that wraps a stream IOException is unwrapped, so
          // callers see the original I/O failure.
          throw e.unwrapIOException();
        } finally {
          // Runs even when parsing fails, so a parent builder learns of the partial data already
          // merged.
          onChanged();
        } // finally
        return this;
      }
      /**
       * One bit per field, set by setters and parsing, cleared by the clear methods, and read by
       * buildPartial0.
       */
      private int bitField0_;

      private int id_ ;
      @java.lang.Override
      public int getId() {
        return id_;
      }
      /**
       * Sets the bit even for 0, so buildPartial0 copies the 0; clearId removes the bit instead.
       */
      public Builder setId(int value) {

        id_ = value;
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }
      public Builder clearId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        id_ = 0;
        onChanged();
        return this;
      }

      private int tx_ = 0;
      @java.lang.Override public int getTxValue() {
        return tx_;
      }
      /**
       * Accepts any int, including numbers no ALPCLXType constant has; such a value reads back as
       * UNRECOGNIZED from getTx.
       */
      public Builder setTxValue(int value) {
        tx_ = value;
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }
      @java.lang.Override
      public com.zalvotec.proto.FfiMessage.ALPCLXType getTx() {
        com.zalvotec.proto.FfiMessage.ALPCLXType result = com.zalvotec.proto.FfiMessage.ALPCLXType.forNumber(tx_);
        return result == null ? com.zalvotec.proto.FfiMessage.ALPCLXType.UNRECOGNIZED : result;
      }
      /**
       * Rejects null; UNRECOGNIZED also fails, because getNumber throws for it.
       */
      public Builder setTx(com.zalvotec.proto.FfiMessage.ALPCLXType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        tx_ = value.getNumber();
        onChanged();
        return this;
      }
      /**
       * Drops the bit, so buildPartial0 leaves the built message's tx at 0.
       */
      public Builder clearTx() {
        bitField0_ = (bitField0_ & ~0x00000002);
        tx_ = 0;
        onChanged();
        return this;
      }

      private int rx_ = 0;
      @java.lang.Override public int getRxValue() {
        return rx_;
      }
      /**
       * Raw setter for the receiver kind, under the same rules as setTxValue.
       */
      public Builder setRxValue(int value) {
        rx_ = value;
        bitField0_ |= 0x00000004;
        onChanged();
        return this;
      }
      @java.lang.Override
      public com.zalvotec.proto.FfiMessage.ALPCLXType getRx() {
        com.zalvotec.proto.FfiMessage.ALPCLXType result = com.zalvotec.proto.FfiMessage.ALPCLXType.forNumber(rx_);
        return result == null ? com.zalvotec.proto.FfiMessage.ALPCLXType.UNRECOGNIZED : result;
      }
      /**
       * Receiver counterpart of setTx: null throws NullPointerException, UNRECOGNIZED throws
       * through getNumber.
       */
      public Builder setRx(com.zalvotec.proto.FfiMessage.ALPCLXType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        rx_ = value.getNumber();
        onChanged();
        return this;
      }
      public Builder clearRx() {
        bitField0_ = (bitField0_ & ~0x00000004);
        rx_ = 0;
        onChanged();
        return this;
      }

      /**
       * The builder's String/ByteString slot for target; unlike the message's field it is not
       * volatile.
       */
      private java.lang.Object target_ = "";
      /**
       * Decodes and caches a ByteString stored by parsing or setTargetBytes.
       */
      public java.lang.String getTarget() {
        java.lang.Object ref = target_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          target_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getTargetBytes() {
        java.lang.Object ref = target_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b =
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          target_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * Stores the String as given; null is rejected with NullPointerException. An empty string
       * still marks the field set, though writeTo later omits it.
       */
      public Builder setTarget(
          java.lang.String value) {
        if (value == null) { throw new NullPointerException(); }
        target_ = value;
        bitField0_ |= 0x00000008;
        onChanged();
        return this;
      }
      /**
       * Puts back the default empty string and drops the bit.
       */
      public Builder clearTarget() {
        target_ = getDefaultInstance().getTarget();
        bitField0_ = (bitField0_ & ~0x00000008);
        onChanged();
        return this;
      }
      /**
       * Rejects bytes that are not valid UTF-8, since checkByteStringIsUtf8 throws
       * IllegalArgumentException, so getTarget can always decode the field.
       */
      public Builder setTargetBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);
        target_ = value;
        bitField0_ |= 0x00000008;
        onChanged();
        return this;
      }

      /**
       * The action slot, handled like target_ with bit 0x10.
       */
      private java.lang.Object action_ = "";
      public java.lang.String getAction() {
        java.lang.Object ref = action_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          action_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getActionBytes() {
        java.lang.Object ref = action_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b =
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          action_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * Null throws; an empty string is allowed and marks the field set.
       */
      public Builder setAction(
          java.lang.String value) {
        if (value == null) { throw new NullPointerException(); }
        action_ = value;
        bitField0_ |= 0x00000010;
        onChanged();
        return this;
      }
      public Builder clearAction() {
        action_ = getDefaultInstance().getAction();
        bitField0_ = (bitField0_ & ~0x00000010);
        onChanged();
        return this;
      }
      /**
       * UTF-8 is checked before the bytes are stored.
       */
      public Builder setActionBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);
        action_ = value;
        bitField0_ |= 0x00000010;
        onChanged();
        return this;
      }

      /**
       * The tag slot with bit 0x20, with the same String/ByteString handling.
       */
      private java.lang.Object tag_ = "";
      public java.lang.String getTag() {
        java.lang.Object ref = tag_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          tag_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getTagBytes() {
        java.lang.Object ref = tag_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b =
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          tag_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setTag(
          java.lang.String value) {
        if (value == null) { throw new NullPointerException(); }
        tag_ = value;
        bitField0_ |= 0x00000020;
        onChanged();
        return this;
      }
      public Builder clearTag() {
        tag_ = getDefaultInstance().getTag();
        bitField0_ = (bitField0_ & ~0x00000020);
        onChanged();
        return this;
      }
      public Builder setTagBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);
        tag_ = value;
        bitField0_ |= 0x00000020;
        onChanged();
        return this;
      }

      /**
       * The version field with bit 0x40.
       */
      private int ver_ ;
      @java.lang.Override
      public int getVer() {
        return ver_;
      }
      /**
       * Sets the bit even for 0, so 0 still counts as set for buildPartial0.
       */
      public Builder setVer(int value) {

        ver_ = value;
        bitField0_ |= 0x00000040;
        onChanged();
        return this;
      }
      public Builder clearVer() {
        bitField0_ = (bitField0_ & ~0x00000040);
        ver_ = 0;
        onChanged();
        return this;
      }

      /**
       * Field 8 with bit 0x80, the highest bit this builder uses.
       */
      private int from_ ;
      @java.lang.Override
      public int getFrom() {
        return from_;
      }
      public Builder setFrom(int value) {

        from_ = value;
        bitField0_ |= 0x00000080;
        onChanged();
        return this;
      }
      public Builder clearFrom() {
        bitField0_ = (bitField0_ & ~0x00000080);
        from_ = 0;
        onChanged();
        return this;
      }
      /**
       * Overridden only to narrow the return type to this Builder for chaining.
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
     * The shared all-default request; ALPCMessage returns it when its body holds another kind, and
     * newBuilder starts from it.
     */
    private static final com.zalvotec.proto.FfiMessage.ALPCRequest DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new com.zalvotec.proto.FfiMessage.ALPCRequest();
    }

    public static com.zalvotec.proto.FfiMessage.ALPCRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Parses by filling a fresh Builder. On any failure the exception carries the partly read
     * message from buildPartial, so callers can inspect what was decoded before the error.
     */
    private static final com.google.protobuf.Parser<ALPCRequest>
        PARSER = new com.google.protobuf.AbstractParser<ALPCRequest>() {
      @java.lang.Override
      public ALPCRequest parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        Builder builder = newBuilder();
        try {
          builder.mergeFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (com.google.protobuf.UninitializedMessageException e) {
          // Mapped to InvalidProtocolBufferException like the other failures, with the partial
          // message attached.
          throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (java.io.IOException e) {
          // A plain IOException from the stream is wrapped too, so this method only throws
          // InvalidProtocolBufferException.
          throw new com.google.protobuf.InvalidProtocolBufferException(e)
              .setUnfinishedMessage(builder.buildPartial());
        }
        // buildPartial rather than build, as there is nothing to check for initialization.
        return builder.buildPartial();
      }
    };

    /**
     * Exposes the single shared parser, which keeps no state between calls.
     */
    public static com.google.protobuf.Parser<ALPCRequest> parser() {
      return PARSER;
    }

    @java.lang.Override
    public com.google.protobuf.Parser<ALPCRequest> getParserForType() {
      return PARSER;
    }

    @java.lang.Override
    public com.zalvotec.proto.FfiMessage.ALPCRequest getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read side of ALPCResponse and its Builder. Unlike a request it has a status code enum and no
   * target, action or from field.
   */
  public interface ALPCResponseOrBuilder extends
      com.google.protobuf.MessageOrBuilder {
    int getId();
    int getTxValue();
    com.zalvotec.proto.FfiMessage.ALPCLXType getTx();
    int getRxValue();
    com.zalvotec.proto.FfiMessage.ALPCLXType getRx();
    int getCodeValue();
    com.zalvotec.proto.FfiMessage.ALPCStatusCode getCode();
    java.lang.String getTag();
    com.google.protobuf.ByteString getTagBytes();
    int getVer();
  }

  /**
   * Immutable response with six fields: id 1, tx 2, rx 3, code 4, tag 5, ver 6. tag and ver use
   * lower field numbers here than in ALPCRequest, so bytes of one cannot be read as the other.
   */
  public static final class ALPCResponse extends
      com.google.protobuf.GeneratedMessageV3 implements
      ALPCResponseOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Called by buildPartial; fields start at their initializer defaults and buildPartial0 copies
     * the marked ones.
     */
    private ALPCResponse(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Constructor behind DEFAULT_INSTANCE; every field stays at its default.
     */
    private ALPCResponse() {
      tx_ = 0;
      rx_ = 0;
      code_ = 0;
      tag_ = "";
    }

    /**
     * Reflective factory for an empty response.
     */
    @java.lang.Override
    @SuppressWarnings({"unused"})
    protected java.lang.Object newInstance(
        UnusedPrivateParameter unused) {
      return new ALPCResponse();
    }

    /**
     * The second message type added in the static block, index 1.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return FfiMessage.internal_static_ffi_ALPCResponse_descriptor;
    }
    /**
     * Accessor table bound to the names Id, Tx, Rx, Code, Tag and Ver.
     */
    @java.lang.Override
    protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return FfiMessage.internal_static_ffi_ALPCResponse_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.zalvotec.proto.FfiMessage.ALPCResponse.class, com.zalvotec.proto.FfiMessage.ALPCResponse.Builder.class);
    }

    public static final int ID_FIELD_NUMBER = 1;
    private int id_ = 0;
    @java.lang.Override
    public int getId() {
      return id_;
    }

    public static final int TX_FIELD_NUMBER = 2;
    private int tx_ = 0;
    @java.lang.Override public int getTxValue() {
      return tx_;
    }
    /**
     * Unknown numbers map to UNRECOGNIZED, while getTxValue still returns them.
     */
    @java.lang.Override public com.zalvotec.proto.FfiMessage.ALPCLXType getTx() {
      com.zalvotec.proto.FfiMessage.ALPCLXType result = com.zalvotec.proto.FfiMessage.ALPCLXType.forNumber(tx_);
      return result == null ? com.zalvotec.proto.FfiMessage.ALPCLXType.UNRECOGNIZED : result;
    }

    public static final int RX_FIELD_NUMBER = 3;
    private int rx_ = 0;
    @java.lang.Override public int getRxValue() {
      return rx_;
    }
    @java.lang.Override public com.zalvotec.proto.FfiMessage.ALPCLXType getRx() {
      com.zalvotec.proto.FfiMessage.ALPCLXType result = com.zalvotec.proto.FfiMessage.ALPCLXType.forNumber(rx_);
      return result == null ? com.zalvotec.proto.FfiMessage.ALPCLXType.UNRECOGNIZED : result;
    }

    public static final int CODE_FIELD_NUMBER = 4;
    private int code_ = 0;
    /**
     * The raw status number. Example: a parsed 2 gives Internal from getCode; a parsed 5 gives
     * UNRECOGNIZED there while this still returns 5.
     */
    @java.lang.Override public int getCodeValue() {
      return code_;
    }
    /**
     * null from forNumber is replaced with UNRECOGNIZED, so this never returns null.
     */
    @java.lang.Override public com.zalvotec.proto.FfiMessage.ALPCStatusCode getCode() {
      com.zalvotec.proto.FfiMessage.ALPCStatusCode result = com.zalvotec.proto.FfiMessage.ALPCStatusCode.forNumber(code_);
      return result == null ? com.zalvotec.proto.FfiMessage.ALPCStatusCode.UNRECOGNIZED : result;
    }

    public static final int TAG_FIELD_NUMBER = 5;
    /**
     * String or UTF-8 ByteString, swapped and cached by the two tag getters.
     */
    @SuppressWarnings("serial")
    private volatile java.lang.Object tag_ = "";
    /**
     * Decodes a stored ByteString once and stores the String back.
     */
    @java.lang.Override
    public java.lang.String getTag() {
      java.lang.Object ref = tag_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        tag_ = s;
        return s;
      }
    }
    /**
     * Encodes a stored String once and stores the ByteString back.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTagBytes() {
      java.lang.Object ref = tag_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        tag_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int VER_FIELD_NUMBER = 6;
    private int ver_ = 0;
    @java.lang.Override
    public int getVer() {
      return ver_;
    }

    /**
     * Becomes 1 on the first check and stays there, since there are no required fields.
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
     * Fields in order 1 to 6, defaults skipped, unknown fields last. Example: code Err and tag "t"
     * give 0x20 0x01 0x2A 0x01 't', where 0x20 is field 4 varint and 0x2A field 5
     * length-delimited.
     */
    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (id_ != 0) {
        output.writeInt32(1, id_);
      }
      if (tx_ != 0) {
        output.writeEnum(2, tx_);
      }
      if (rx_ != 0) {
        output.writeEnum(3, rx_);
      }
      // An Ok code is 0 and therefore not written; a reader sees the missing field as Ok as well.
      if (code_ != 0) {
        output.writeEnum(4, code_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(tag_)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 5, tag_);
      }
      if (ver_ != 0) {
        output.writeInt32(6, ver_);
      }
      getUnknownFields().writeTo(output);
    }

    /**
     * Cached size; its conditions mirror writeTo field for field, so editing one without the other
     * breaks length prefixes.
     */
    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (id_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, id_);
      }
      if (tx_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(2, tx_);
      }
      if (rx_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(3, rx_);
      }
      if (code_ != 0) {
        // An enum costs one tag byte plus its varint, e.g. 2 bytes for Internal.
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(4, code_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(tag_)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(5, tag_);
      }
      if (ver_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(6, ver_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Compares id, the raw tx, rx and code numbers, the decoded tag, ver and the unknown fields.
     */
    @java.lang.Override
    public boolean equals(final java.lang.Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof com.zalvotec.proto.FfiMessage.ALPCResponse)) {
        return super.equals(obj);
      }
      com.zalvotec.proto.FfiMessage.ALPCResponse other = (com.zalvotec.proto.FfiMessage.ALPCResponse) obj;

      if (getId()
          != other.getId()) return false;
      if (tx_ != other.tx_) return false;
      if (rx_ != other.rx_) return false;
      if (code_ != other.code_) return false;
      if (!getTag()
          .equals(other.getTag())) return false;
      if (getVer()
          != other.getVer()) return false;
      if (!getUnknownFields().equals(other.getUnknownFields())) return false;
      return true;
    }

    /**
     * Memoized hash over the descriptor and fields; 0 is the not-yet-computed marker.
     */
    @java.lang.Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + ID_FIELD_NUMBER;
      hash = (53 * hash) + getId();
      hash = (37 * hash) + TX_FIELD_NUMBER;
      hash = (53 * hash) + tx_;
      hash = (37 * hash) + RX_FIELD_NUMBER;
      hash = (53 * hash) + rx_;
      hash = (37 * hash) + CODE_FIELD_NUMBER;
      hash = (53 * hash) + code_;
      hash = (37 * hash) + TAG_FIELD_NUMBER;
      hash = (53 * hash) + getTag().hashCode();
      hash = (37 * hash) + VER_FIELD_NUMBER;
      hash = (53 * hash) + getVer();
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Parses a complete response; malformed bytes raise InvalidProtocolBufferException.
     */
    public static com.zalvotec.proto.FfiMessage.ALPCResponse parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.zalvotec.proto.FfiMessage.ALPCResponse parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    /**
     * Stream variants read to the end of the stream and may surface its IOException.
     */
    public static com.zalvotec.proto.FfiMessage.ALPCResponse parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static com.zalvotec.proto.FfiMessage.ALPCResponse parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }

    @java.lang.Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Always an empty Builder, as DEFAULT_INSTANCE.toBuilder takes the identity branch.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Starts a builder holding the prototype's non-default fields.
     */
    public static Builder newBuilder(com.zalvotec.proto.FfiMessage.ALPCResponse prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * Merges into a new Builder unless this is the default instance.
     */
    @java.lang.Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Child builder form, reporting changes to the given parent.
     */
    @java.lang.Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Builder for ALPCResponse. Bits in bitField0_: 0x01 id, 0x02 tx, 0x04 rx, 0x08 code, 0x10
     * tag, 0x20 ver.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
        com.zalvotec.proto.FfiMessage.ALPCResponseOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return FfiMessage.internal_static_ffi_ALPCResponse_descriptor;
      }
      @java.lang.Override
      protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return FfiMessage.internal_static_ffi_ALPCResponse_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.zalvotec.proto.FfiMessage.ALPCResponse.class, com.zalvotec.proto.FfiMessage.ALPCResponse.Builder.class);
      }

      private Builder() {

      }

      private Builder(
          com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
        super(parent);

      }
      /**
       * Back to defaults with every bit cleared.
       */
      @java.lang.Override
      public Builder clear() {
        super.clear();
        bitField0_ = 0;
        id_ = 0;
        tx_ = 0;
        rx_ = 0;
        code_ = 0;
        tag_ = "";
        ver_ = 0;
        return this;
      }

      @java.lang.Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return FfiMessage.internal_static_ffi_ALPCResponse_descriptor;
      }

      @java.lang.Override
      public com.zalvotec.proto.FfiMessage.ALPCResponse getDefaultInstanceForType() {
        return com.zalvotec.proto.FfiMessage.ALPCResponse.getDefaultInstance();
      }

      /**
       * Cannot fail the initialization check, so this equals buildPartial.
       */
      @java.lang.Override
      public com.zalvotec.proto.FfiMessage.ALPCResponse build() {
        com.zalvotec.proto.FfiMessage.ALPCResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies marked fields only when any bit is set, then marks the builder built.
       */
      @java.lang.Override
      public com.zalvotec.proto.FfiMessage.ALPCResponse buildPartial() {
        com.zalvotec.proto.FfiMessage.ALPCResponse result = new com.zalvotec.proto.FfiMessage.ALPCResponse(this);
        if (bitField0_ != 0) { buildPartial0(result); }
        onBuilt();
        return result;
      }

      /**
       * Example: bitField0_ 0x28 copies code and ver; the other fields keep the constructor
       * defaults.
       */
      private void buildPartial0(com.zalvotec.proto.FfiMessage.ALPCResponse result) {
        int from_bitField0_ = bitField0_;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.id_ = id_;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          result.tx_ = tx_;
        }
        if (((from_bitField0_ & 0x00000004) != 0)) {
          result.rx_ = rx_;
        }
        if (((from_bitField0_ & 0x00000008) != 0)) {
          result.code_ = code_;
        }
        if (((from_bitField0_ & 0x00000010) != 0)) {
          result.tag_ = tag_;
        }
        if (((from_bitField0_ & 0x00000020) != 0)) {
          result.ver_ = ver_;
        }
      }

      /**
       * Typed merge for responses, reflective merge for any other message.
       */
      @java.lang.Override
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.zalvotec.proto.FfiMessage.ALPCResponse) {
          return mergeFrom((com.zalvotec.proto.FfiMessage.ALPCResponse)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Overwrites only with other's non-default fields. Example: merging code Err into a builder
       * holding code Internal and tag "a" leaves Err and "a"; merging code Ok leaves Internal,
       * since Ok is 0.
       */
      public Builder mergeFrom(com.zalvotec.proto.FfiMessage.ALPCResponse other) {
        if (other == com.zalvotec.proto.FfiMessage.ALPCResponse.getDefaultInstance()) return this;
        if (other.getId() != 0) {
          setId(other.getId());
        }
        if (other.tx_ != 0) {
          setTxValue(other.getTxValue());
        }
        if (other.rx_ != 0) {
          setRxValue(other.getRxValue());
        }
        // Compared as raw numbers, so an unrecognized code is carried over.
        if (other.code_ != 0) {
          setCodeValue(other.getCodeValue());
        }
        // Copies the stored tag object directly, in either form.
        if (!other.getTag().isEmpty()) {
          tag_ = other.tag_;
          bitField0_ |= 0x00000010;
          onChanged();
        }
        if (other.getVer() != 0) {
          setVer(other.getVer());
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
       * Tag values: 8 id, 16 tx, 24 rx, 32 code, 42 tag, 48 ver. Anything else, including a right
       * field number with the wrong wire type, is kept as unknown.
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
            // 0 means the input or the enclosing limit is exhausted.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 8: {
                id_ = input.readInt32();
                bitField0_ |= 0x00000001;
                break;
              } // case 8
              case 16: {
                tx_ = input.readEnum();
                bitField0_ |= 0x00000002;
                break;
              } // case 16
              case 24: {
                rx_ = input.readEnum();
                bitField0_ |= 0x00000004;
                break;
              } // case 24
              case 32: {
                // The raw number is stored unchecked, so out-of-range codes stay readable through
                // getCodeValue.
                code_ = input.readEnum();
                bitField0_ |= 0x00000008;
                break;
              } // case 32
              case 42: {
                // Rejects invalid UTF-8 with InvalidProtocolBufferException.
                tag_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00000010;
                break;
              } // case 42
              case 48: {
                ver_ = input.readInt32();
                bitField0_ |= 0x00000020;
                break;
              } // case 48
              default: {
                // Stored in the unknown set unless it is an end-group tag, which stops the loop.
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true; // was an endgroup tag
                }
                break;
              } // default:
            } // switch (tag)
          } // while (!done)
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Rethrows a wrapped stream IOException as itself.
          throw e.unwrapIOException();
        } finally {
          // Always signals a change, even after an error, so a parent builder sees the partial
          // data.
          onChanged();
        } // finally
        return this;
      }
      private int bitField0_;

      private int id_ ;
      @java.lang.Override
      public int getId() {
        return id_;
      }
      /**
       * Marks id as set even when the value is 0.
       */
      public Builder setId(int value) {

        id_ = value;
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }
      public Builder clearId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        id_ = 0;
        onChanged();
        return this;
      }

      private int tx_ = 0;
      @java.lang.Override public int getTxValue() {
        return tx_;
      }
      /**
       * Takes any number, known to ALPCLXType or not.
       */
      public Builder setTxValue(int value) {
        tx_ = value;
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }
      @java.lang.Override
      public com.zalvotec.proto.FfiMessage.ALPCLXType getTx() {
        com.zalvotec.proto.FfiMessage.ALPCLXType result = com.zalvotec.proto.FfiMessage.ALPCLXType.forNumber(tx_);
        return result == null ? com.zalvotec.proto.FfiMessage.ALPCLXType.UNRECOGNIZED : result;
      }
      /**
       * Null is refused; UNRECOGNIZED makes getNumber throw IllegalArgumentException.
       */
      public Builder setTx(com.zalvotec.proto.FfiMessage.ALPCLXType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        tx_ = value.getNumber();
        onChanged();
        return this;
      }
      public Builder clearTx() {
        bitField0_ = (bitField0_ & ~0x00000002);
        tx_ = 0;
        onChanged();
        return this;
      }

      private int rx_ = 0;
      @java.lang.Override public int getRxValue() {
        return rx_;
      }
      public Builder setRxValue(int value) {
        rx_ = value;
        bitField0_ |= 0x00000004;
        onChanged();
        return this;
      }
      @java.lang.Override
      public com.zalvotec.proto.FfiMessage.ALPCLXType getRx() {
        com.zalvotec.proto.FfiMessage.ALPCLXType result = com.zalvotec.proto.FfiMessage.ALPCLXType.forNumber(rx_);
        return result == null ? com.zalvotec.proto.FfiMessage.ALPCLXType.UNRECOGNIZED : result;
      }
      public Builder setRx(com.zalvotec.proto.FfiMessage.ALPCLXType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        rx_ = value.getNumber();
        onChanged();
        return this;
      }
      public Builder clearRx() {
        bitField0_ = (bitField0_ & ~0x00000004);
        rx_ = 0;
        onChanged();
        return this;
      }

      private int code_ = 0;
      @java.lang.Override public int getCodeValue() {
        return code_;
      }
      /**
       * Stores any status number, e.g. 7, which getCode then reports as UNRECOGNIZED.
       */
      public Builder setCodeValue(int value) {
        code_ = value;
        bitField0_ |= 0x00000008;
        onChanged();
        return this;
      }
      @java.lang.Override
      public com.zalvotec.proto.FfiMessage.ALPCStatusCode getCode() {
        com.zalvotec.proto.FfiMessage.ALPCStatusCode result = com.zalvotec.proto.FfiMessage.ALPCStatusCode.forNumber(code_);
        return result == null ? com.zalvotec.proto.FfiMessage.ALPCStatusCode.UNRECOGNIZED : result;
      }
      /**
       * Accepts only Ok, Err or Internal: null throws NullPointerException and UNRECOGNIZED throws
       * IllegalArgumentException through getNumber.
       */
      public Builder setCode(com.zalvotec.proto.FfiMessage.ALPCStatusCode value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        code_ = value.getNumber();
        onChanged();
        return this;
      }
      /**
       * Resets code to Ok (0) and drops bit 0x08.
       */
      public Builder clearCode() {
        bitField0_ = (bitField0_ & ~0x00000008);
        code_ = 0;
        onChanged();
        return this;
      }

      /**
       * The builder's tag slot, String or ByteString, with bit 0x10.
       */
      private java.lang.Object tag_ = "";
      public java.lang.String getTag() {
        java.lang.Object ref = tag_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          tag_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getTagBytes() {
        java.lang.Object ref = tag_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b =
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          tag_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * Null throws NullPointerException; a Java String is stored without a UTF-8 check, as it
       * always encodes.
       */
      public Builder setTag(
          java.lang.String value) {
        if (value == null) { throw new NullPointerException(); }
        tag_ = value;
        bitField0_ |= 0x00000010;
        onChanged();
        return this;
      }
      public Builder clearTag() {
        tag_ = getDefaultInstance().getTag();
        bitField0_ = (bitField0_ & ~0x00000010);
        onChanged();
        return this;
      }
      /**
       * The bytes must be valid UTF-8, or IllegalArgumentException is thrown.
       */
      public Builder setTagBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);
        tag_ = value;
        bitField0_ |= 0x00000010;
        onChanged();
        return this;
      }

      /**
       * Version with bit 0x20, the last field of this builder.
       */
      private int ver_ ;
      @java.lang.Override
      public int getVer() {
        return ver_;
      }
      public Builder setVer(int value) {

        ver_ = value;
        bitField0_ |= 0x00000020;
        onChanged();
        return this;
      }
      public Builder clearVer() {
        bitField0_ = (bitField0_ & ~0x00000020);
        ver_ = 0;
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
     * The shared all-default response, returned for absent bodies and used to start builders.
     */
    private static final com.zalvotec.proto.FfiMessage.ALPCResponse DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new com.zalvotec.proto.FfiMessage.ALPCResponse();
    }

    public static com.zalvotec.proto.FfiMessage.ALPCResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Fills a fresh Builder; any failure carries the partial response as its unfinished message.
     */
    private static final com.google.protobuf.Parser<ALPCResponse>
        PARSER = new com.google.protobuf.AbstractParser<ALPCResponse>() {
      @java.lang.Override
      public ALPCResponse parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        Builder builder = newBuilder();
        try {
          builder.mergeFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (com.google.protobuf.UninitializedMessageException e) {
          // Mapped to InvalidProtocolBufferException as well, with the partial message attached.
          throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (java.io.IOException e) {
          throw new com.google.protobuf.InvalidProtocolBufferException(e)
              .setUnfinishedMessage(builder.buildPartial());
        }
        // Nothing to check for initialization, so buildPartial gives the result.
        return builder.buildPartial();
      }
    };

    /**
     * The shared parser instance; it keeps no state between calls.
     */
    public static com.google.protobuf.Parser<ALPCResponse> parser() {
      return PARSER;
    }

    @java.lang.Override
    public com.google.protobuf.Parser<ALPCResponse> getParserForType() {
      return PARSER;
    }

    @java.lang.Override
    public com.zalvotec.proto.FfiMessage.ALPCResponse getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read side of ALPCTransform and its Builder: the request's fields except ver, plus a status
   * code.
   */
  public interface ALPCTransformOrBuilder extends
      com.google.protobuf.MessageOrBuilder {
    int getId();
    int getTxValue();
    com.zalvotec.proto.FfiMessage.ALPCLXType getTx();
    int getRxValue();
    com.zalvotec.proto.FfiMessage.ALPCLXType getRx();
    java.lang.String getTarget();
    com.google.protobuf.ByteString getTargetBytes();
    java.lang.String getAction();
    com.google.protobuf.ByteString getActionBytes();
    java.lang.String getTag();
    com.google.protobuf.ByteString getTagBytes();
    int getFrom();
    int getCodeValue();
    com.zalvotec.proto.FfiMessage.ALPCStatusCode getCode();
  }

  /**
   * Immutable message carrying id, tx, rx, target, action, tag, from and code as fields 1 to 8.
   * Field 7 is from here but ver in ALPCRequest, and field 8 is code here but from there, so a
   * transform's bytes read as a request would show its from as ver and its code as from.
   */
  public static final class ALPCTransform extends
      com.google.protobuf.GeneratedMessageV3 implements
      ALPCTransformOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Used by buildPartial; marked fields are copied afterwards by buildPartial0.
     */
    private ALPCTransform(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Default-instance constructor: zero numbers, empty strings, code Ok.
     */
    private ALPCTransform() {
      tx_ = 0;
      rx_ = 0;
      target_ = "";
      action_ = "";
      tag_ = "";
      code_ = 0;
    }

    @java.lang.Override
    @SuppressWarnings({"unused"})
    protected java.lang.Object newInstance(
        UnusedPrivateParameter unused) {
      return new ALPCTransform();
    }

    /**
     * Third message type of the static block, index 2.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return FfiMessage.internal_static_ffi_ALPCTransform_descriptor;
    }
    /**
     * Reflection table over the names Id, Tx, Rx, Target, Action, Tag, From and Code.
     */
    @java.lang.Override
    protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return FfiMessage.internal_static_ffi_ALPCTransform_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.zalvotec.proto.FfiMessage.ALPCTransform.class, com.zalvotec.proto.FfiMessage.ALPCTransform.Builder.class);
    }

    public static final int ID_FIELD_NUMBER = 1;
    private int id_ = 0;
    @java.lang.Override
    public int getId() {
      return id_;
    }

    public static final int TX_FIELD_NUMBER = 2;
    private int tx_ = 0;
    /**
     * Raw sender number, kept even when unknown.
     */
    @java.lang.Override public int getTxValue() {
      return tx_;
    }
    @java.lang.Override public com.zalvotec.proto.FfiMessage.ALPCLXType getTx() {
      com.zalvotec.proto.FfiMessage.ALPCLXType result = com.zalvotec.proto.FfiMessage.ALPCLXType.forNumber(tx_);
      return result == null ? com.zalvotec.proto.FfiMessage.ALPCLXType.UNRECOGNIZED : result;
    }

    public static final int RX_FIELD_NUMBER = 3;
    private int rx_ = 0;
    @java.lang.Override public int getRxValue() {
      return rx_;
    }
    /**
     * Unknown receiver numbers come back as UNRECOGNIZED.
     */
    @java.lang.Override public com.zalvotec.proto.FfiMessage.ALPCLXType getRx() {
      com.zalvotec.proto.FfiMessage.ALPCLXType result = com.zalvotec.proto.FfiMessage.ALPCLXType.forNumber(rx_);
      return result == null ? com.zalvotec.proto.FfiMessage.ALPCLXType.UNRECOGNIZED : result;
    }

    public static final int TARGET_FIELD_NUMBER = 4;
    /**
     * Target kept as String or ByteString, whichever form was last requested.
     */
    @SuppressWarnings("serial")
    private volatile java.lang.Object target_ = "";
    @java.lang.Override
    public java.lang.String getTarget() {
      java.lang.Object ref = target_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        target_ = s;
        return s;
      }
    }
    /**
     * A stored String is encoded and replaced by its ByteString.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTargetBytes() {
      java.lang.Object ref = target_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        target_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int ACTION_FIELD_NUMBER = 5;
    /**
     * Action slot, with the same two-form caching as target_.
     */
    @SuppressWarnings("serial")
    private volatile java.lang.Object action_ = "";
    @java.lang.Override
    public java.lang.String getAction() {
      java.lang.Object ref = action_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        action_ = s;
        return s;
      }
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getActionBytes() {
      java.lang.Object ref = action_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        action_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int TAG_FIELD_NUMBER = 6;
    /**
     * Tag slot, with the same two-form caching.
     */
    @SuppressWarnings("serial")
    private volatile java.lang.Object tag_ = "";
    @java.lang.Override
    public java.lang.String getTag() {
      java.lang.Object ref = tag_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        tag_ = s;
        return s;
      }
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTagBytes() {
      java.lang.Object ref = tag_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        tag_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Field 7 here, where ALPCRequest has ver.
     */
    public static final int FROM_FIELD_NUMBER = 7;
    private int from_ = 0;
    @java.lang.Override
    public int getFrom() {
      return from_;
    }

    public static final int CODE_FIELD_NUMBER = 8;
    /**
     * Field 8, a status code as in ALPCResponse.
     */
    private int code_ = 0;
    @java.lang.Override public int getCodeValue() {
      return code_;
    }
    /**
     * Maps the raw code to ALPCStatusCode, with UNRECOGNIZED for unknown numbers.
     */
    @java.lang.Override public com.zalvotec.proto.FfiMessage.ALPCStatusCode getCode() {
      com.zalvotec.proto.FfiMessage.ALPCStatusCode result = com.zalvotec.proto.FfiMessage.ALPCStatusCode.forNumber(code_);
      return result == null ? com.zalvotec.proto.FfiMessage.ALPCStatusCode.UNRECOGNIZED : result;
    }

    /**
     * Checked once and cached as 1; no field is required.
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
     * Writes fields 1 to 8 in order, skipping defaults; code Ok is never written since it is 0.
     * Example: from 3 and code Err give 0x38 0x03 0x40 0x01.
     */
    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (id_ != 0) {
        output.writeInt32(1, id_);
      }
      if (tx_ != 0) {
        output.writeEnum(2, tx_);
      }
      if (rx_ != 0) {
        output.writeEnum(3, rx_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(target_)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 4, target_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(action_)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 5, action_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(tag_)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 6, tag_);
      }
      if (from_ != 0) {
        output.writeInt32(7, from_);
      }
      if (code_ != 0) {
        output.writeEnum(8, code_);
      }
      // Unknown fields from parsing are passed through after the known ones.
      getUnknownFields().writeTo(output);
    }

    /**
     * The same skip rules as writeTo; cached after the first call.
     */
    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (id_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, id_);
      }
      if (tx_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(2, tx_);
      }
      if (rx_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(3, rx_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(target_)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(4, target_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(action_)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(5, action_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(tag_)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(6, tag_);
      }
      if (from_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(7, from_);
      }
      // Err costs 2 bytes: the tag 0x40 and the value 0x01.
      if (code_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(8, code_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Equal when all eight fields and the unknown fields match; enums are compared by raw number.
     */
    @java.lang.Override
    public boolean equals(final java.lang.Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof com.zalvotec.proto.FfiMessage.ALPCTransform)) {
        return super.equals(obj);
      }
      com.zalvotec.proto.FfiMessage.ALPCTransform other = (com.zalvotec.proto.FfiMessage.ALPCTransform) obj;

      if (getId()
          != other.getId()) return false;
      if (tx_ != other.tx_) return false;
      if (rx_ != other.rx_) return false;
      if (!getTarget()
          .equals(other.getTarget())) return false;
      if (!getAction()
          .equals(other.getAction())) return false;
      if (!getTag()
          .equals(other.getTag())) return false;
      if (getFrom()
          != other.getFrom()) return false;
      if (code_ != other.code_) return false;
      if (!getUnknownFields().equals(other.getUnknownFields())) return false;
      return true;
    }

    /**
     * Cached hash; it includes unknown fields, so extra bytes change it.
     */
    @java.lang.Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + ID_FIELD_NUMBER;
      hash = (53 * hash) + getId();
      hash = (37 * hash) + TX_FIELD_NUMBER;
      hash = (53 * hash) + tx_;
      hash = (37 * hash) + RX_FIELD_NUMBER;
      hash = (53 * hash) + rx_;
      hash = (37 * hash) + TARGET_FIELD_NUMBER;
      hash = (53 * hash) + getTarget().hashCode();
      hash = (37 * hash) + ACTION_FIELD_NUMBER;
      hash = (53 * hash) + getAction().hashCode();
      hash = (37 * hash) + TAG_FIELD_NUMBER;
      hash = (53 * hash) + getTag().hashCode();
      hash = (37 * hash) + FROM_FIELD_NUMBER;
      hash = (53 * hash) + getFrom();
      hash = (37 * hash) + CODE_FIELD_NUMBER;
      hash = (53 * hash) + code_;
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Parses one transform from a ByteString.
     */
    public static com.zalvotec.proto.FfiMessage.ALPCTransform parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.zalvotec.proto.FfiMessage.ALPCTransform parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    /**
     * Stream form; I/O errors surface as IOException.
     */
    public static com.zalvotec.proto.FfiMessage.ALPCTransform parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static com.zalvotec.proto.FfiMessage.ALPCTransform parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }

    @java.lang.Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * A fresh empty Builder via the default instance's identity check.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Builder seeded with the prototype's non-default fields.
     */
    public static Builder newBuilder(com.zalvotec.proto.FfiMessage.ALPCTransform prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @java.lang.Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Nested form whose changes are reported to the parent.
     */
    @java.lang.Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Builder for ALPCTransform, with bits 0x01 id, 0x02 tx, 0x04 rx, 0x08 target, 0x10 action,
     * 0x20 tag, 0x40 from and 0x80 code.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
        com.zalvotec.proto.FfiMessage.ALPCTransformOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return FfiMessage.internal_static_ffi_ALPCTransform_descriptor;
      }
      @java.lang.Override
      protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return FfiMessage.internal_static_ffi_ALPCTransform_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.zalvotec.proto.FfiMessage.ALPCTransform.class, com.zalvotec.proto.FfiMessage.ALPCTransform.Builder.class);
      }

      private Builder() {

      }

      private Builder(
          com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
        super(parent);

      }
      /**
       * Resets all eight fields and all bits.
       */
      @java.lang.Override
      public Builder clear() {
        super.clear();
        bitField0_ = 0;
        id_ = 0;
        tx_ = 0;
        rx_ = 0;
        target_ = "";
        action_ = "";
        tag_ = "";
        from_ = 0;
        code_ = 0;
        return this;
      }

      @java.lang.Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return FfiMessage.internal_static_ffi_ALPCTransform_descriptor;
      }

      @java.lang.Override
      public com.zalvotec.proto.FfiMessage.ALPCTransform getDefaultInstanceForType() {
        return com.zalvotec.proto.FfiMessage.ALPCTransform.getDefaultInstance();
      }

      /**
       * Equivalent to buildPartial, as the initialization check always passes.
       */
      @java.lang.Override
      public com.zalvotec.proto.FfiMessage.ALPCTransform build() {
        com.zalvotec.proto.FfiMessage.ALPCTransform result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Creates the transform and copies the marked fields.
       */
      @java.lang.Override
      public com.zalvotec.proto.FfiMessage.ALPCTransform buildPartial() {
        com.zalvotec.proto.FfiMessage.ALPCTransform result = new com.zalvotec.proto.FfiMessage.ALPCTransform(this);
        if (bitField0_ != 0) { buildPartial0(result); }
        onBuilt();
        return result;
      }

      /**
       * Example: bits 0xC0 copy from and code only.
       */
      private void buildPartial0(com.zalvotec.proto.FfiMessage.ALPCTransform result) {
        int from_bitField0_ = bitField0_;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.id_ = id_;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          result.tx_ = tx_;
        }
        if (((from_bitField0_ & 0x00000004) != 0)) {
          result.rx_ = rx_;
        }
        if (((from_bitField0_ & 0x00000008) != 0)) {
          result.target_ = target_;
        }
        if (((from_bitField0_ & 0x00000010) != 0)) {
          result.action_ = action_;
        }
        if (((from_bitField0_ & 0x00000020) != 0)) {
          result.tag_ = tag_;
        }
        if (((from_bitField0_ & 0x00000040) != 0)) {
          result.from_ = from_;
        }
        if (((from_bitField0_ & 0x00000080) != 0)) {
          result.code_ = code_;
        }
      }

      @java.lang.Override
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.zalvotec.proto.FfiMessage.ALPCTransform) {
          return mergeFrom((com.zalvotec.proto.FfiMessage.ALPCTransform)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Merges the non-default values of other. A code of Ok in other is 0 and cannot overwrite an
       * Err already in this builder.
       */
      public Builder mergeFrom(com.zalvotec.proto.FfiMessage.ALPCTransform other) {
        if (other == com.zalvotec.proto.FfiMessage.ALPCTransform.getDefaultInstance()) return this;
        if (other.getId() != 0) {
          setId(other.getId());
        }
        if (other.tx_ != 0) {
          setTxValue(other.getTxValue());
        }
        if (other.rx_ != 0) {
          setRxValue(other.getRxValue());
        }
        // The stored object of other is shared, not converted.
        if (!other.getTarget().isEmpty()) {
          target_ = other.target_;
          bitField0_ |= 0x00000008;
          onChanged();
        }
        if (!other.getAction().isEmpty()) {
          action_ = other.action_;
          bitField0_ |= 0x00000010;
          onChanged();
        }
        if (!other.getTag().isEmpty()) {
          tag_ = other.tag_;
          bitField0_ |= 0x00000020;
          onChanged();
        }
        if (other.getFrom() != 0) {
          setFrom(other.getFrom());
        }
        // Raw number comparison, so unknown codes merge too.
        if (other.code_ != 0) {
          setCodeValue(other.getCodeValue());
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
       * Tags: 8, 16, 24, 56 and 64 are varint fields 1, 2, 3, 7 and 8; 34, 42 and 50 are
       * length-delimited fields 4, 5 and 6. Other tags become unknown fields.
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
              case 8: {
                id_ = input.readInt32();
                bitField0_ |= 0x00000001;
                break;
              } // case 8
              case 16: {
                tx_ = input.readEnum();
                bitField0_ |= 0x00000002;
                break;
              } // case 16
              case 24: {
                rx_ = input.readEnum();
                bitField0_ |= 0x00000004;
                break;
              } // case 24
              case 34: {
                target_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00000008;
                break;
              } // case 34
              case 42: {
                action_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00000010;
                break;
              } // case 42
              case 50: {
                tag_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00000020;
                break;
              } // case 50
              case 56: {
                // The last value wins if field 7 repeats.
                from_ = input.readInt32();
                bitField0_ |= 0x00000040;
                break;
              } // case 56
              case 64: {
                // Unchecked raw code, readable through getCodeValue.
                code_ = input.readEnum();
                bitField0_ |= 0x00000080;
                break;
              } // case 64
              default: {
                // Keeps unrecognized tags; only an end-group tag ends the loop here.
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true; // was an endgroup tag
                }
                break;
              } // default:
            } // switch (tag)
          } // while (!done)
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // The underlying stream IOException is rethrown as itself.
          throw e.unwrapIOException();
        } finally {
          // Parent builders are notified even on failure.
          onChanged();
        } // finally
        return this;
      }
      private int bitField0_;

      private int id_ ;
      @java.lang.Override
      public int getId() {
        return id_;
      }
      /**
       * 0 still sets the bit.
       */
      public Builder setId(int value) {

        id_ = value;
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }
      public Builder clearId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        id_ = 0;
        onChanged();
        return this;
      }

      private int tx_ = 0;
      @java.lang.Override public int getTxValue() {
        return tx_;
      }
      public Builder setTxValue(int value) {
        tx_ = value;
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }
      @java.lang.Override
      public com.zalvotec.proto.FfiMessage.ALPCLXType getTx() {
        com.zalvotec.proto.FfiMessage.ALPCLXType result = com.zalvotec.proto.FfiMessage.ALPCLXType.forNumber(tx_);
        return result == null ? com.zalvotec.proto.FfiMessage.ALPCLXType.UNRECOGNIZED : result;
      }
      /**
       * Rejects null and, through getNumber, UNRECOGNIZED.
       */
      public Builder setTx(com.zalvotec.proto.FfiMessage.ALPCLXType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        tx_ = value.getNumber();
        onChanged();
        return this;
      }
      public Builder clearTx() {
        bitField0_ = (bitField0_ & ~0x00000002);
        tx_ = 0;
        onChanged();
        return this;
      }

      private int rx_ = 0;
      @java.lang.Override public int getRxValue() {
        return rx_;
      }
      public Builder setRxValue(int value) {
        rx_ = value;
        bitField0_ |= 0x00000004;
        onChanged();
        return this;
      }
      @java.lang.Override
      public com.zalvotec.proto.FfiMessage.ALPCLXType getRx() {
        com.zalvotec.proto.FfiMessage.ALPCLXType result = com.zalvotec.proto.FfiMessage.ALPCLXType.forNumber(rx_);
        return result == null ? com.zalvotec.proto.FfiMessage.ALPCLXType.UNRECOGNIZED : result;
      }
      public Builder setRx(com.zalvotec.proto.FfiMessage.ALPCLXType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        rx_ = value.getNumber();
        onChanged();
        return this;
      }
      public Builder clearRx() {
        bitField0_ = (bitField0_ & ~0x00000004);
        rx_ = 0;
        onChanged();
        return this;
      }

      /**
       * The builder's target slot, holding String or ByteString, with bit 0x08.
       */
      private java.lang.Object target_ = "";
      public java.lang.String getTarget() {
        java.lang.Object ref = target_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          target_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getTargetBytes() {
        java.lang.Object ref = target_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b =
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          target_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * Null is rejected; an empty string is stored and marked set.
       */
      public Builder setTarget(
          java.lang.String value) {
        if (value == null) { throw new NullPointerException(); }
        target_ = value;
        bitField0_ |= 0x00000008;
        onChanged();
        return this;
      }
      public Builder clearTarget() {
        target_ = getDefaultInstance().getTarget();
        bitField0_ = (bitField0_ & ~0x00000008);
        onChanged();
        return this;
      }
      /**
       * Validates UTF-8 before storing the bytes.
       */
      public Builder setTargetBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);
        target_ = value;
        bitField0_ |= 0x00000008;
        onChanged();
        return this;
      }

      private java.lang.Object action_ = "";
      public java.lang.String getAction() {
        java.lang.Object ref = action_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          action_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getActionBytes() {
        java.lang.Object ref = action_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b =
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          action_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setAction(
          java.lang.String value) {
        if (value == null) { throw new NullPointerException(); }
        action_ = value;
        bitField0_ |= 0x00000010;
        onChanged();
        return this;
      }
      public Builder clearAction() {
        action_ = getDefaultInstance().getAction();
        bitField0_ = (bitField0_ & ~0x00000010);
        onChanged();
        return this;
      }
      public Builder setActionBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);
        action_ = value;
        bitField0_ |= 0x00000010;
        onChanged();
        return this;
      }

      private java.lang.Object tag_ = "";
      public java.lang.String getTag() {
        java.lang.Object ref = tag_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          tag_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getTagBytes() {
        java.lang.Object ref = tag_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b =
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          tag_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setTag(
          java.lang.String value) {
        if (value == null) { throw new NullPointerException(); }
        tag_ = value;
        bitField0_ |= 0x00000020;
        onChanged();
        return this;
      }
      public Builder clearTag() {
        tag_ = getDefaultInstance().getTag();
        bitField0_ = (bitField0_ & ~0x00000020);
        onChanged();
        return this;
      }
      public Builder setTagBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);
        tag_ = value;
        bitField0_ |= 0x00000020;
        onChanged();
        return this;
      }

      /**
       * from with bit 0x40.
       */
      private int from_ ;
      @java.lang.Override
      public int getFrom() {
        return from_;
      }
      /**
       * Sets from and bit 0x40, even for 0.
       */
      public Builder setFrom(int value) {

        from_ = value;
        bitField0_ |= 0x00000040;
        onChanged();
        return this;
      }
      public Builder clearFrom() {
        bitField0_ = (bitField0_ & ~0x00000040);
        from_ = 0;
        onChanged();
        return this;
      }

      /**
       * Status code with bit 0x80.
       */
      private int code_ = 0;
      @java.lang.Override public int getCodeValue() {
        return code_;
      }
      /**
       * Any number is accepted, e.g. 9, which getCode shows as UNRECOGNIZED.
       */
      public Builder setCodeValue(int value) {
        code_ = value;
        bitField0_ |= 0x00000080;
        onChanged();
        return this;
      }
      @java.lang.Override
      public com.zalvotec.proto.FfiMessage.ALPCStatusCode getCode() {
        com.zalvotec.proto.FfiMessage.ALPCStatusCode result = com.zalvotec.proto.FfiMessage.ALPCStatusCode.forNumber(code_);
        return result == null ? com.zalvotec.proto.FfiMessage.ALPCStatusCode.UNRECOGNIZED : result;
      }
      /**
       * Known codes only: null and UNRECOGNIZED throw.
       */
      public Builder setCode(com.zalvotec.proto.FfiMessage.ALPCStatusCode value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000080;
        code_ = value.getNumber();
        onChanged();
        return this;
      }
      /**
       * Back to Ok with the bit dropped.
       */
      public Builder clearCode() {
        bitField0_ = (bitField0_ & ~0x00000080);
        code_ = 0;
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
     * The shared default transform, returned by ALPCMessage.getTransform when no transform is set.
     */
    private static final com.zalvotec.proto.FfiMessage.ALPCTransform DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new com.zalvotec.proto.FfiMessage.ALPCTransform();
    }

    public static com.zalvotec.proto.FfiMessage.ALPCTransform getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Builds each parsed transform in a fresh Builder; failures carry the partial message.
     */
    private static final com.google.protobuf.Parser<ALPCTransform>
        PARSER = new com.google.protobuf.AbstractParser<ALPCTransform>() {
      @java.lang.Override
      public ALPCTransform parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        Builder builder = newBuilder();
        try {
          builder.mergeFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Attaches what was read before the error.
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
     * The shared, stateless parser.
     */
    public static com.google.protobuf.Parser<ALPCTransform> parser() {
      return PARSER;
    }

    @java.lang.Override
    public com.google.protobuf.Parser<ALPCTransform> getParserForType() {
      return PARSER;
    }

    @java.lang.Override
    public com.zalvotec.proto.FfiMessage.ALPCTransform getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read side of ALPCBroadcast: a sender kind plus target, action and tag, with no id, receiver or
   * code.
   */
  public interface ALPCBroadcastOrBuilder extends
      com.google.protobuf.MessageOrBuilder {
    int getTxValue();
    com.zalvotec.proto.FfiMessage.ALPCLXType getTx();
    java.lang.String getTarget();
    com.google.protobuf.ByteString getTargetBytes();
    java.lang.String getAction();
    com.google.protobuf.ByteString getActionBytes();
    java.lang.String getTag();
    com.google.protobuf.ByteString getTagBytes();
  }

  /**
   * Immutable broadcast with four fields numbered 1 to 4. Its numbering differs from the other
   * messages: tx is field 1 here and target field 2, so the same field name has a different tag
   * byte in each message.
   */
  public static final class ALPCBroadcast extends
      com.google.protobuf.GeneratedMessageV3 implements
      ALPCBroadcastOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Builder constructor; fields begin at their defaults.
     */
    private ALPCBroadcast(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Default-instance constructor.
     */
    private ALPCBroadcast() {
      tx_ = 0;
      target_ = "";
      action_ = "";
      tag_ = "";
    }

    @java.lang.Override
    @SuppressWarnings({"unused"})
    protected java.lang.Object newInstance(
        UnusedPrivateParameter unused) {
      return new ALPCBroadcast();
    }

    /**
     * Fourth message type, index 3.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return FfiMessage.internal_static_ffi_ALPCBroadcast_descriptor;
    }
    /**
     * Accessors named Tx, Target, Action and Tag.
     */
    @java.lang.Override
    protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return FfiMessage.internal_static_ffi_ALPCBroadcast_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.zalvotec.proto.FfiMessage.ALPCBroadcast.class, com.zalvotec.proto.FfiMessage.ALPCBroadcast.Builder.class);
    }

    /**
     * Field 1 here, where the other body messages use 1 for id.
     */
    public static final int TX_FIELD_NUMBER = 1;
    private int tx_ = 0;
    /**
     * Raw sender number, unknown numbers included.
     */
    @java.lang.Override public int getTxValue() {
      return tx_;
    }
    /**
     * UNRECOGNIZED replaces null for numbers outside 0 to 4.
     */
    @java.lang.Override public com.zalvotec.proto.FfiMessage.ALPCLXType getTx() {
      com.zalvotec.proto.FfiMessage.ALPCLXType result = com.zalvotec.proto.FfiMessage.ALPCLXType.forNumber(tx_);
      return result == null ? com.zalvotec.proto.FfiMessage.ALPCLXType.UNRECOGNIZED : result;
    }

    public static final int TARGET_FIELD_NUMBER = 2;
    /**
     * Target held as String or ByteString and converted on demand.
     */
    @SuppressWarnings("serial")
    private volatile java.lang.Object target_ = "";
    @java.lang.Override
    public java.lang.String getTarget() {
      java.lang.Object ref = target_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        target_ = s;
        return s;
      }
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTargetBytes() {
      java.lang.Object ref = target_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        target_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int ACTION_FIELD_NUMBER = 3;
    /**
     * Action slot with the same on-demand conversion.
     */
    @SuppressWarnings("serial")
    private volatile java.lang.Object action_ = "";
    @java.lang.Override
    public java.lang.String getAction() {
      java.lang.Object ref = action_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        action_ = s;
        return s;
      }
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getActionBytes() {
      java.lang.Object ref = action_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        action_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int TAG_FIELD_NUMBER = 4;
    /**
     * Tag slot with the same on-demand conversion.
     */
    @SuppressWarnings("serial")
    private volatile java.lang.Object tag_ = "";
    @java.lang.Override
    public java.lang.String getTag() {
      java.lang.Object ref = tag_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        tag_ = s;
        return s;
      }
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTagBytes() {
      java.lang.Object ref = tag_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        tag_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Cached as 1 after the first call.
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
     * Fields 1 to 4 in order, defaults skipped. Example: tx JAVA and target "x" give 0x08 0x01
     * 0x12 0x01 'x'.
     */
    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (tx_ != 0) {
        output.writeEnum(1, tx_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(target_)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 2, target_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(action_)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 3, action_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(tag_)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 4, tag_);
      }
      getUnknownFields().writeTo(output);
    }

    /**
     * Cached size mirroring writeTo's conditions.
     */
    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      // tx RUST is 0 and costs nothing; JAVA to WEB cost 2 bytes each.
      if (tx_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, tx_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(target_)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(2, target_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(action_)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(3, action_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(tag_)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(4, tag_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Compares the raw tx, the three decoded strings and the unknown fields.
     */
    @java.lang.Override
    public boolean equals(final java.lang.Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof com.zalvotec.proto.FfiMessage.ALPCBroadcast)) {
        return super.equals(obj);
      }
      com.zalvotec.proto.FfiMessage.ALPCBroadcast other = (com.zalvotec.proto.FfiMessage.ALPCBroadcast) obj;

      if (tx_ != other.tx_) return false;
      if (!getTarget()
          .equals(other.getTarget())) return false;
      if (!getAction()
          .equals(other.getAction())) return false;
      if (!getTag()
          .equals(other.getTag())) return false;
      if (!getUnknownFields().equals(other.getUnknownFields())) return false;
      return true;
    }

    /**
     * Memoized hash; 0 means not computed.
     */
    @java.lang.Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + TX_FIELD_NUMBER;
      hash = (53 * hash) + tx_;
      hash = (37 * hash) + TARGET_FIELD_NUMBER;
      hash = (53 * hash) + getTarget().hashCode();
      hash = (37 * hash) + ACTION_FIELD_NUMBER;
      hash = (53 * hash) + getAction().hashCode();
      hash = (37 * hash) + TAG_FIELD_NUMBER;
      hash = (53 * hash) + getTag().hashCode();
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Parses a broadcast; malformed data throws InvalidProtocolBufferException.
     */
    public static com.zalvotec.proto.FfiMessage.ALPCBroadcast parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.zalvotec.proto.FfiMessage.ALPCBroadcast parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    /**
     * Stream forms read until the end of the stream.
     */
    public static com.zalvotec.proto.FfiMessage.ALPCBroadcast parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static com.zalvotec.proto.FfiMessage.ALPCBroadcast parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }

    @java.lang.Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * An empty Builder through the default instance.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Builder seeded from the prototype.
     */
    public static Builder newBuilder(com.zalvotec.proto.FfiMessage.ALPCBroadcast prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * A new Builder, merged from this unless this is the default instance.
     */
    @java.lang.Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Child builder for use inside a parent builder.
     */
    @java.lang.Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Builder for ALPCBroadcast; bits 0x01 tx, 0x02 target, 0x04 action, 0x08 tag. The layout
     * differs from the request builder's, where 0x08 is target.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
        com.zalvotec.proto.FfiMessage.ALPCBroadcastOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return FfiMessage.internal_static_ffi_ALPCBroadcast_descriptor;
      }
      @java.lang.Override
      protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return FfiMessage.internal_static_ffi_ALPCBroadcast_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.zalvotec.proto.FfiMessage.ALPCBroadcast.class, com.zalvotec.proto.FfiMessage.ALPCBroadcast.Builder.class);
      }

      private Builder() {

      }

      private Builder(
          com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
        super(parent);

      }
      /**
       * Everything back to defaults.
       */
      @java.lang.Override
      public Builder clear() {
        super.clear();
        bitField0_ = 0;
        tx_ = 0;
        target_ = "";
        action_ = "";
        tag_ = "";
        return this;
      }

      @java.lang.Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return FfiMessage.internal_static_ffi_ALPCBroadcast_descriptor;
      }

      @java.lang.Override
      public com.zalvotec.proto.FfiMessage.ALPCBroadcast getDefaultInstanceForType() {
        return com.zalvotec.proto.FfiMessage.ALPCBroadcast.getDefaultInstance();
      }

      /**
       * Never fails initialization, so the same as buildPartial.
       */
      @java.lang.Override
      public com.zalvotec.proto.FfiMessage.ALPCBroadcast build() {
        com.zalvotec.proto.FfiMessage.ALPCBroadcast result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Creates the broadcast and copies the marked fields.
       */
      @java.lang.Override
      public com.zalvotec.proto.FfiMessage.ALPCBroadcast buildPartial() {
        com.zalvotec.proto.FfiMessage.ALPCBroadcast result = new com.zalvotec.proto.FfiMessage.ALPCBroadcast(this);
        if (bitField0_ != 0) { buildPartial0(result); }
        onBuilt();
        return result;
      }

      /**
       * Example: bits 0x06 copy target and action.
       */
      private void buildPartial0(com.zalvotec.proto.FfiMessage.ALPCBroadcast result) {
        int from_bitField0_ = bitField0_;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.tx_ = tx_;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          result.target_ = target_;
        }
        if (((from_bitField0_ & 0x00000004) != 0)) {
          result.action_ = action_;
        }
        if (((from_bitField0_ & 0x00000008) != 0)) {
          result.tag_ = tag_;
        }
      }

      @java.lang.Override
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.zalvotec.proto.FfiMessage.ALPCBroadcast) {
          return mergeFrom((com.zalvotec.proto.FfiMessage.ALPCBroadcast)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Non-default fields of other overwrite; a tx of RUST in other, being 0, does not replace a
       * tx already set.
       */
      public Builder mergeFrom(com.zalvotec.proto.FfiMessage.ALPCBroadcast other) {
        if (other == com.zalvotec.proto.FfiMessage.ALPCBroadcast.getDefaultInstance()) return this;
        if (other.tx_ != 0) {
          setTxValue(other.getTxValue());
        }
        if (!other.getTarget().isEmpty()) {
          target_ = other.target_;
          bitField0_ |= 0x00000002;
          onChanged();
        }
        if (!other.getAction().isEmpty()) {
          action_ = other.action_;
          bitField0_ |= 0x00000004;
          onChanged();
        }
        if (!other.getTag().isEmpty()) {
          tag_ = other.tag_;
          bitField0_ |= 0x00000008;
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
       * Tags 8, 18, 26 and 34 are fields 1 to 4; 34 is tag here but target in ALPCRequest and
       * ALPCTransform.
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
              case 8: {
                // Raw number stored, known or not.
                tx_ = input.readEnum();
                bitField0_ |= 0x00000001;
                break;
              } // case 8
              case 18: {
                // UTF-8 is validated while reading.
                target_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00000002;
                break;
              } // case 18
              case 26: {
                action_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00000004;
                break;
              } // case 26
              case 34: {
                tag_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00000008;
                break;
              } // case 34
              default: {
                // Unknown tags are kept; an end-group tag ends the loop.
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true; // was an endgroup tag
                }
                break;
              } // default:
            } // switch (tag)
          } // while (!done)
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Unwraps a wrapped stream IOException.
          throw e.unwrapIOException();
        } finally {
          // Notifies a parent builder even after an error.
          onChanged();
        } // finally
        return this;
      }
      private int bitField0_;

      private int tx_ = 0;
      @java.lang.Override public int getTxValue() {
        return tx_;
      }
      /**
       * Any int is accepted as the sender number.
       */
      public Builder setTxValue(int value) {
        tx_ = value;
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }
      @java.lang.Override
      public com.zalvotec.proto.FfiMessage.ALPCLXType getTx() {
        com.zalvotec.proto.FfiMessage.ALPCLXType result = com.zalvotec.proto.FfiMessage.ALPCLXType.forNumber(tx_);
        return result == null ? com.zalvotec.proto.FfiMessage.ALPCLXType.UNRECOGNIZED : result;
      }
      /**
       * Only real constants: null throws NullPointerException, UNRECOGNIZED throws
       * IllegalArgumentException.
       */
      public Builder setTx(com.zalvotec.proto.FfiMessage.ALPCLXType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        tx_ = value.getNumber();
        onChanged();
        return this;
      }
      public Builder clearTx() {
        bitField0_ = (bitField0_ & ~0x00000001);
        tx_ = 0;
        onChanged();
        return this;
      }

      /**
       * Builder target slot, bit 0x02.
       */
      private java.lang.Object target_ = "";
      public java.lang.String getTarget() {
        java.lang.Object ref = target_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          target_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getTargetBytes() {
        java.lang.Object ref = target_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b =
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          target_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setTarget(
          java.lang.String value) {
        if (value == null) { throw new NullPointerException(); }
        target_ = value;
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }
      public Builder clearTarget() {
        target_ = getDefaultInstance().getTarget();
        bitField0_ = (bitField0_ & ~0x00000002);
        onChanged();
        return this;
      }
      /**
       * Checks UTF-8 before storing.
       */
      public Builder setTargetBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);
        target_ = value;
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }

      /**
       * Builder action slot, bit 0x04.
       */
      private java.lang.Object action_ = "";
      public java.lang.String getAction() {
        java.lang.Object ref = action_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          action_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getActionBytes() {
        java.lang.Object ref = action_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b =
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          action_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setAction(
          java.lang.String value) {
        if (value == null) { throw new NullPointerException(); }
        action_ = value;
        bitField0_ |= 0x00000004;
        onChanged();
        return this;
      }
      public Builder clearAction() {
        action_ = getDefaultInstance().getAction();
        bitField0_ = (bitField0_ & ~0x00000004);
        onChanged();
        return this;
      }
      public Builder setActionBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);
        action_ = value;
        bitField0_ |= 0x00000004;
        onChanged();
        return this;
      }

      /**
       * Builder tag slot, bit 0x08.
       */
      private java.lang.Object tag_ = "";
      public java.lang.String getTag() {
        java.lang.Object ref = tag_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          tag_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getTagBytes() {
        java.lang.Object ref = tag_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b =
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          tag_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * Null is rejected with NullPointerException.
       */
      public Builder setTag(
          java.lang.String value) {
        if (value == null) { throw new NullPointerException(); }
        tag_ = value;
        bitField0_ |= 0x00000008;
        onChanged();
        return this;
      }
      public Builder clearTag() {
        tag_ = getDefaultInstance().getTag();
        bitField0_ = (bitField0_ & ~0x00000008);
        onChanged();
        return this;
      }
      public Builder setTagBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);
        tag_ = value;
        bitField0_ |= 0x00000008;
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
     * The shared default broadcast.
     */
    private static final com.zalvotec.proto.FfiMessage.ALPCBroadcast DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new com.zalvotec.proto.FfiMessage.ALPCBroadcast();
    }

    public static com.zalvotec.proto.FfiMessage.ALPCBroadcast getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Parses into a fresh Builder and attaches the partial broadcast to any failure.
     */
    private static final com.google.protobuf.Parser<ALPCBroadcast>
        PARSER = new com.google.protobuf.AbstractParser<ALPCBroadcast>() {
      @java.lang.Override
      public ALPCBroadcast parsePartialFrom(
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
        // Returned without an initialization check.
        return builder.buildPartial();
      }
    };

    public static com.google.protobuf.Parser<ALPCBroadcast> parser() {
      return PARSER;
    }

    @java.lang.Override
    public com.google.protobuf.Parser<ALPCBroadcast> getParserForType() {
      return PARSER;
    }

    @java.lang.Override
    public com.zalvotec.proto.FfiMessage.ALPCBroadcast getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read side of ALPCError: an int code, a message string and a string-to-string context map.
   */
  public interface ALPCErrorOrBuilder extends
      com.google.protobuf.MessageOrBuilder {
    int getCode();
    java.lang.String getMsg();
    com.google.protobuf.ByteString getMsgBytes();
    int getCtxCount();
    boolean containsCtx(java.lang.String key);
    java.util.Map<java.lang.String, java.lang.String> getCtxMap();
    java.lang.String getCtxOrDefault(java.lang.String key, java.lang.String defaultValue);
    java.lang.String getCtxOrThrow(java.lang.String key);
  }

  /**
   * Immutable error message. Unlike ALPCResponse's enum code, code here is a plain int32, so any
   * number, negative included, is kept as is. ctx_ stays null until a builder hands a map over,
   * and reads then see an empty map.
   */
  public static final class ALPCError extends
      com.google.protobuf.GeneratedMessageV3 implements
      ALPCErrorOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Builder constructor; ctx_ stays null unless buildPartial0 assigns it.
     */
    private ALPCError(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Default instance: code 0, empty msg, and a null ctx_ read as empty.
     */
    private ALPCError() {
      msg_ = "";
    }

    @java.lang.Override
    @SuppressWarnings({"unused"})
    protected java.lang.Object newInstance(
        UnusedPrivateParameter unused) {
      return new ALPCError();
    }

    /**
     * Fifth message type, index 4.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return FfiMessage.internal_static_ffi_ALPCError_descriptor;
    }
    /**
     * Reflection hook for map fields; only number 3, ctx, exists, and any other number throws
     * RuntimeException.
     */
    @SuppressWarnings({"rawtypes"})
    @java.lang.Override
    protected com.google.protobuf.MapField internalGetMapField(
        int number) {
      switch (number) {
        case 3:
          return internalGetCtx();
        default:
          throw new RuntimeException(
              "Invalid map field number: " + number);
      }
    }
    /**
     * Accessors named Code, Msg and Ctx.
     */
    @java.lang.Override
    protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return FfiMessage.internal_static_ffi_ALPCError_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.zalvotec.proto.FfiMessage.ALPCError.class, com.zalvotec.proto.FfiMessage.ALPCError.Builder.class);
    }

    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * A plain int, written as a varint when not 0.
     */
    private int code_ = 0;
    @java.lang.Override
    public int getCode() {
      return code_;
    }

    public static final int MSG_FIELD_NUMBER = 2;
    /**
     * String or ByteString slot for msg, converted and cached on demand.
     */
    @SuppressWarnings("serial")
    private volatile java.lang.Object msg_ = "";
    @java.lang.Override
    public java.lang.String getMsg() {
      java.lang.Object ref = msg_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        msg_ = s;
        return s;
      }
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getMsgBytes() {
      java.lang.Object ref = msg_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        msg_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int CTX_FIELD_NUMBER = 3;
    /**
     * Holds the entry prototype that types both key and value as strings with empty defaults. It
     * sits in a nested class so it is created on first use of ctx, reading the CtxEntry descriptor
     * set in the outer static block.
     */
    private static final class CtxDefaultEntryHolder {
      static final com.google.protobuf.MapEntry<
          java.lang.String, java.lang.String> defaultEntry =
              com.google.protobuf.MapEntry
              .<java.lang.String, java.lang.String>newDefaultInstance(
                  FfiMessage.internal_static_ffi_ALPCError_CtxEntry_descriptor,
                  com.google.protobuf.WireFormat.FieldType.STRING,
                  "",
                  com.google.protobuf.WireFormat.FieldType.STRING,
                  "");
    }
    /**
     * null until the builder gives the message a map.
     */
    @SuppressWarnings("serial")
    private com.google.protobuf.MapField<
        java.lang.String, java.lang.String> ctx_;
    /**
     * Falls back to a shared empty MapField, so readers never see null.
     */
    private com.google.protobuf.MapField<java.lang.String, java.lang.String>
    internalGetCtx() {
      if (ctx_ == null) {
        return com.google.protobuf.MapField.emptyMapField(
            CtxDefaultEntryHolder.defaultEntry);
      }
      return ctx_;
    }
    /**
     * Number of entries; 0 when ctx_ is null.
     */
    public int getCtxCount() {
      return internalGetCtx().getMap().size();
    }
    /**
     * A null key throws NullPointerException; a missing key gives false.
     */
    @java.lang.Override
    public boolean containsCtx(
        java.lang.String key) {
      if (key == null) { throw new NullPointerException("map key"); }
      return internalGetCtx().getMap().containsKey(key);
    }
    /**
     * The MapField's map view; empty when ctx_ is null.
     */
    @java.lang.Override
    public java.util.Map<java.lang.String, java.lang.String> getCtxMap() {
      return internalGetCtx().getMap();
    }
    /**
     * Returns defaultValue when the key is absent. Example: with ctx {"a":"1"}, key "a" gives "1"
     * and key "b" gives defaultValue.
     */
    @java.lang.Override
    public java.lang.String getCtxOrDefault(
        java.lang.String key,
        java.lang.String defaultValue) {
      if (key == null) { throw new NullPointerException("map key"); }
      java.util.Map<java.lang.String, java.lang.String> map =
          internalGetCtx().getMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * An absent key throws IllegalArgumentException; a null key throws NullPointerException.
     */
    @java.lang.Override
    public java.lang.String getCtxOrThrow(
        java.lang.String key) {
      if (key == null) { throw new NullPointerException("map key"); }
      java.util.Map<java.lang.String, java.lang.String> map =
          internalGetCtx().getMap();
      if (!map.containsKey(key)) {
        throw new java.lang.IllegalArgumentException();
      }
      return map.get(key);
    }

    /**
     * Always ends up 1, as there are no required fields.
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
     * Writes code, then msg, then one field 3 entry per map pair, each a small message with key as
     * field 1 and value as field 2, then unknown fields. Example: code 4 and ctx {"k":"v"} give
     * 0x08 0x04 0x1A 0x06 0x0A 0x01 'k' 0x12 0x01 'v'.
     */
    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (code_ != 0) {
        output.writeInt32(1, code_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(msg_)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 2, msg_);
      }
      // The runtime helper sorts the entries when the stream asks for deterministic output;
      // otherwise they go out in the map's iteration order.
      com.google.protobuf.GeneratedMessageV3
        .serializeStringMapTo(
          output,
          internalGetCtx(),
          CtxDefaultEntryHolder.defaultEntry,
          3);
      getUnknownFields().writeTo(output);
    }

    /**
     * Sizes each map entry by building a MapEntry for it, which matches what writeTo emits; the
     * total is cached.
     */
    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (code_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, code_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(msg_)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(2, msg_);
      }
      // Example: the entry "k" to "v" costs 8 bytes: the tag 0x1A, the length 6 and the six entry
      // bytes.
      for (java.util.Map.Entry<java.lang.String, java.lang.String> entry
           : internalGetCtx().getMap().entrySet()) {
        com.google.protobuf.MapEntry<java.lang.String, java.lang.String>
        ctx__ = CtxDefaultEntryHolder.defaultEntry.newBuilderForType()
            .setKey(entry.getKey())
            .setValue(entry.getValue())
            .build();
        size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(3, ctx__);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Compares code, the decoded msg, the two maps as MapFields and the unknown fields; map order
     * does not matter.
     */
    @java.lang.Override
    public boolean equals(final java.lang.Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof com.zalvotec.proto.FfiMessage.ALPCError)) {
        return super.equals(obj);
      }
      com.zalvotec.proto.FfiMessage.ALPCError other = (com.zalvotec.proto.FfiMessage.ALPCError) obj;

      if (getCode()
          != other.getCode()) return false;
      if (!getMsg()
          .equals(other.getMsg())) return false;
      if (!internalGetCtx().equals(
          other.internalGetCtx())) return false;
      if (!getUnknownFields().equals(other.getUnknownFields())) return false;
      return true;
    }

    /**
     * The ctx term is mixed in only for a non-empty map, so an empty map hashes like an absent
     * one.
     */
    @java.lang.Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + CODE_FIELD_NUMBER;
      hash = (53 * hash) + getCode();
      hash = (37 * hash) + MSG_FIELD_NUMBER;
      hash = (53 * hash) + getMsg().hashCode();
      if (!internalGetCtx().getMap().isEmpty()) {
        hash = (37 * hash) + CTX_FIELD_NUMBER;
        hash = (53 * hash) + internalGetCtx().hashCode();
      }
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Parses one error; duplicate keys in ctx keep the last value.
     */
    public static com.zalvotec.proto.FfiMessage.ALPCError parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.zalvotec.proto.FfiMessage.ALPCError parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    /**
     * Stream forms may also throw the stream's IOException.
     */
    public static com.zalvotec.proto.FfiMessage.ALPCError parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static com.zalvotec.proto.FfiMessage.ALPCError parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }

    @java.lang.Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * An empty Builder.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Builder seeded with the prototype's code, msg and all its ctx entries.
     */
    public static Builder newBuilder(com.zalvotec.proto.FfiMessage.ALPCError prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * A new Builder unless this is the default instance, then merged from this.
     */
    @java.lang.Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Child builder reporting changes to the parent.
     */
    @java.lang.Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Builder for ALPCError. Bits: 0x01 code, 0x02 msg, 0x04 ctx.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
        com.zalvotec.proto.FfiMessage.ALPCErrorOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return FfiMessage.internal_static_ffi_ALPCError_descriptor;
      }
      /**
       * Read-only map access for reflection; number 3 only.
       */
      @SuppressWarnings({"rawtypes"})
      @java.lang.Override
      protected com.google.protobuf.MapField internalGetMapField(
          int number) {
        switch (number) {
          case 3:
            return internalGetCtx();
          default:
            throw new RuntimeException(
                "Invalid map field number: " + number);
        }
      }
      /**
       * Mutable map access for reflection; it goes through internalGetMutableCtx, which copies a
       * shared map first.
       */
      @SuppressWarnings({"rawtypes"})
      @java.lang.Override
      protected com.google.protobuf.MapField internalGetMutableMapField(
          int number) {
        switch (number) {
          case 3:
            return internalGetMutableCtx();
          default:
            throw new RuntimeException(
                "Invalid map field number: " + number);
        }
      }
      @java.lang.Override
      protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return FfiMessage.internal_static_ffi_ALPCError_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.zalvotec.proto.FfiMessage.ALPCError.class, com.zalvotec.proto.FfiMessage.ALPCError.Builder.class);
      }

      private Builder() {

      }

      private Builder(
          com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
        super(parent);

      }
      /**
       * Resets code and msg and empties ctx through the mutable accessor, which sets the ctx bit
       * again right after bitField0_ was zeroed.
       */
      @java.lang.Override
      public Builder clear() {
        super.clear();
        bitField0_ = 0;
        code_ = 0;
        msg_ = "";
        internalGetMutableCtx().clear();
        return this;
      }

      @java.lang.Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return FfiMessage.internal_static_ffi_ALPCError_descriptor;
      }

      @java.lang.Override
      public com.zalvotec.proto.FfiMessage.ALPCError getDefaultInstanceForType() {
        return com.zalvotec.proto.FfiMessage.ALPCError.getDefaultInstance();
      }

      /**
       * The same as buildPartial, as initialization always passes.
       */
      @java.lang.Override
      public com.zalvotec.proto.FfiMessage.ALPCError build() {
        com.zalvotec.proto.FfiMessage.ALPCError result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Creates the error and copies the marked fields.
       */
      @java.lang.Override
      public com.zalvotec.proto.FfiMessage.ALPCError buildPartial() {
        com.zalvotec.proto.FfiMessage.ALPCError result = new com.zalvotec.proto.FfiMessage.ALPCError(this);
        if (bitField0_ != 0) { buildPartial0(result); }
        onBuilt();
        return result;
      }

      /**
       * Hands over the builder's MapField itself and makes it immutable instead of copying it; the
       * builder copies it before its next change, so the built error is not altered by later puts.
       */
      private void buildPartial0(com.zalvotec.proto.FfiMessage.ALPCError result) {
        int from_bitField0_ = bitField0_;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.code_ = code_;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          result.msg_ = msg_;
        }
        if (((from_bitField0_ & 0x00000004) != 0)) {
          // The builder and the built message now share one MapField.
          result.ctx_ = internalGetCtx();
          result.ctx_.makeImmutable();
        }
      }

      /**
       * Typed merge, or reflective fallback for other message types.
       */
      @java.lang.Override
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.zalvotec.proto.FfiMessage.ALPCError) {
          return mergeFrom((com.zalvotec.proto.FfiMessage.ALPCError)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * code and msg are overwritten only by non-default values; ctx entries from other are added,
       * replacing the values of equal keys. Example: builder ctx {"a":"1","b":"2"} merged with
       * {"b":"3"} gives {"a":"1","b":"3"}.
       */
      public Builder mergeFrom(com.zalvotec.proto.FfiMessage.ALPCError other) {
        if (other == com.zalvotec.proto.FfiMessage.ALPCError.getDefaultInstance()) return this;
        if (other.getCode() != 0) {
          setCode(other.getCode());
        }
        if (!other.getMsg().isEmpty()) {
          msg_ = other.msg_;
          bitField0_ |= 0x00000002;
          onChanged();
        }
        // Runs even when other's map is empty, so every merge past the default-instance check sets
        // the ctx bit.
        internalGetMutableCtx().mergeFrom(
            other.internalGetCtx());
        bitField0_ |= 0x00000004;
        this.mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
      }

      @java.lang.Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Tags: 8 code, 18 msg, 26 one ctx entry. Other tags are kept as unknown fields.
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
              case 8: {
                // Plain int32, any value accepted.
                code_ = input.readInt32();
                bitField0_ |= 0x00000001;
                break;
              } // case 8
              case 18: {
                // Invalid UTF-8 fails with InvalidProtocolBufferException.
                msg_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00000002;
                break;
              } // case 18
              case 26: {
                // Each field 3 occurrence is a separate key/value message, parsed with the entry
                // prototype's parser and put into the map; a repeated key replaces the earlier
                // value.
                com.google.protobuf.MapEntry<java.lang.String, java.lang.String>
                ctx__ = input.readMessage(
                    CtxDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
                internalGetMutableCtx().getMutableMap().put(
                    ctx__.getKey(), ctx__.getValue());
                bitField0_ |= 0x00000004;
                break;
              } // case 26
              default: {
                // Unknown tags are kept; an end-group tag stops the loop.
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true; // was an endgroup tag
                }
                break;
              } // default:
            } // switch (tag)
          } // while (!done)
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // A wrapped stream IOException is rethrown as itself.
          throw e.unwrapIOException();
        } finally {
          // The parent is notified even after a failure.
          onChanged();
        } // finally
        return this;
      }
      private int bitField0_;

      private int code_ ;
      @java.lang.Override
      public int getCode() {
        return code_;
      }
      /**
       * Sets code and bit 0x01, even for 0.
       */
      public Builder setCode(int value) {

        code_ = value;
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }
      /**
       * Back to 0 with the bit cleared.
       */
      public Builder clearCode() {
        bitField0_ = (bitField0_ & ~0x00000001);
        code_ = 0;
        onChanged();
        return this;
      }

      /**
       * Builder msg slot, bit 0x02.
       */
      private java.lang.Object msg_ = "";
      public java.lang.String getMsg() {
        java.lang.Object ref = msg_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          msg_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getMsgBytes() {
        java.lang.Object ref = msg_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b =
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          msg_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * Null throws NullPointerException.
       */
      public Builder setMsg(
          java.lang.String value) {
        if (value == null) { throw new NullPointerException(); }
        msg_ = value;
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }
      public Builder clearMsg() {
        msg_ = getDefaultInstance().getMsg();
        bitField0_ = (bitField0_ & ~0x00000002);
        onChanged();
        return this;
      }
      /**
       * Checks UTF-8 before storing the bytes.
       */
      public Builder setMsgBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);
        msg_ = value;
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }

      /**
       * null until the first mutation; after a build it is shared with the built message until the
       * builder copies it.
       */
      private com.google.protobuf.MapField<
          java.lang.String, java.lang.String> ctx_;
      /**
       * Read access that creates nothing: a shared empty MapField stands in for null.
       */
      private com.google.protobuf.MapField<java.lang.String, java.lang.String>
          internalGetCtx() {
        if (ctx_ == null) {
          return com.google.protobuf.MapField.emptyMapField(
              CtxDefaultEntryHolder.defaultEntry);
        }
        return ctx_;
      }
      /**
       * Creates the MapField on first need and copies it when it is immutable, which is the case
       * while a built message shares it; every call also sets the ctx bit and signals a change.
       */
      private com.google.protobuf.MapField<java.lang.String, java.lang.String>
          internalGetMutableCtx() {
        if (ctx_ == null) {
          ctx_ = com.google.protobuf.MapField.newMapField(
              CtxDefaultEntryHolder.defaultEntry);
        }
        if (!ctx_.isMutable()) {
          ctx_ = ctx_.copy();
        }
        bitField0_ |= 0x00000004;
        onChanged();
        return ctx_;
      }
      /**
       * Entry count without creating a map.
       */
      public int getCtxCount() {
        return internalGetCtx().getMap().size();
      }
      /**
       * A null key throws NullPointerException.
       */
      @java.lang.Override
      public boolean containsCtx(
          java.lang.String key) {
        if (key == null) { throw new NullPointerException("map key"); }
        return internalGetCtx().getMap().containsKey(key);
      }
      @java.lang.Override
      public java.util.Map<java.lang.String, java.lang.String> getCtxMap() {
        return internalGetCtx().getMap();
      }
      /**
       * An absent key gives defaultValue.
       */
      @java.lang.Override
      public java.lang.String getCtxOrDefault(
          java.lang.String key,
          java.lang.String defaultValue) {
        if (key == null) { throw new NullPointerException("map key"); }
        java.util.Map<java.lang.String, java.lang.String> map =
            internalGetCtx().getMap();
        return map.containsKey(key) ? map.get(key) : defaultValue;
      }
      /**
       * An absent key throws IllegalArgumentException.
       */
      @java.lang.Override
      public java.lang.String getCtxOrThrow(
          java.lang.String key) {
        if (key == null) { throw new NullPointerException("map key"); }
        java.util.Map<java.lang.String, java.lang.String> map =
            internalGetCtx().getMap();
        if (!map.containsKey(key)) {
          throw new java.lang.IllegalArgumentException();
        }
        return map.get(key);
      }
      /**
       * Clears the bit, then the mutable accessor sets it again, so the emptied map is still
       * handed to the next built message.
       */
      public Builder clearCtx() {
        bitField0_ = (bitField0_ & ~0x00000004);
        internalGetMutableCtx().getMutableMap()
            .clear();
        return this;
      }
      /**
       * Removing a missing key changes nothing; a null key throws.
       */
      public Builder removeCtx(
          java.lang.String key) {
        if (key == null) { throw new NullPointerException("map key"); }
        internalGetMutableCtx().getMutableMap()
            .remove(key);
        return this;
      }
      /**
       * Key and value must both be non-null; an existing key is overwritten.
       */
      public Builder putCtx(
          java.lang.String key,
          java.lang.String value) {
        if (key == null) { throw new NullPointerException("map key"); }
        if (value == null) { throw new NullPointerException("map value"); }
        internalGetMutableCtx().getMutableMap()
            .put(key, value);
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * Adds every pair of values, replacing existing keys.
       */
      public Builder putAllCtx(
          java.util.Map<java.lang.String, java.lang.String> values) {
        internalGetMutableCtx().getMutableMap()
            .putAll(values);
        bitField0_ |= 0x00000004;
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
     * The shared default error, with an empty ctx.
     */
    private static final com.zalvotec.proto.FfiMessage.ALPCError DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new com.zalvotec.proto.FfiMessage.ALPCError();
    }

    public static com.zalvotec.proto.FfiMessage.ALPCError getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Parses into a fresh Builder; failures carry the partial error.
     */
    private static final com.google.protobuf.Parser<ALPCError>
        PARSER = new com.google.protobuf.AbstractParser<ALPCError>() {
      @java.lang.Override
      public ALPCError parsePartialFrom(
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
        // No required fields, so buildPartial is returned directly.
        return builder.buildPartial();
      }
    };

    public static com.google.protobuf.Parser<ALPCError> parser() {
      return PARSER;
    }

    @java.lang.Override
    public com.google.protobuf.Parser<ALPCError> getParserForType() {
      return PARSER;
    }

    @java.lang.Override
    public com.zalvotec.proto.FfiMessage.ALPCError getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read side of ALPCMessage: an id, one body out of request, response, transform or broadcast,
   * and raw payload bytes.
   */
  public interface ALPCMessageOrBuilder extends
      com.google.protobuf.MessageOrBuilder {
    java.lang.String getId();
    com.google.protobuf.ByteString getIdBytes();
    boolean hasRequest();
    com.zalvotec.proto.FfiMessage.ALPCRequest getRequest();
    com.zalvotec.proto.FfiMessage.ALPCRequestOrBuilder getRequestOrBuilder();
    boolean hasResponse();
    com.zalvotec.proto.FfiMessage.ALPCResponse getResponse();
    com.zalvotec.proto.FfiMessage.ALPCResponseOrBuilder getResponseOrBuilder();
    boolean hasTransform();
    com.zalvotec.proto.FfiMessage.ALPCTransform getTransform();
    com.zalvotec.proto.FfiMessage.ALPCTransformOrBuilder getTransformOrBuilder();
    boolean hasBroadcast();
    com.zalvotec.proto.FfiMessage.ALPCBroadcast getBroadcast();
    com.zalvotec.proto.FfiMessage.ALPCBroadcastOrBuilder getBroadcastOrBuilder();
    com.google.protobuf.ByteString getPayload();
    com.zalvotec.proto.FfiMessage.ALPCMessage.BodyOneofCase getBodyOneofCase();
  }

  /**
   * Immutable envelope. Its body is a oneof: at most one of request (2), response (3), transform
   * (4) or broadcast (5) is held, in the single slot bodyOneof_ whose kind is bodyOneofCase_. The
   * id here is a string, unlike the int32 id of the body messages, and payload is opaque bytes.
   */
  public static final class ALPCMessage extends
      com.google.protobuf.GeneratedMessageV3 implements
      ALPCMessageOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Builder constructor; buildPartial0 and buildPartialOneofs fill the result.
     */
    private ALPCMessage(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Default instance: empty id and payload, no body.
     */
    private ALPCMessage() {
      id_ = "";
      payload_ = com.google.protobuf.ByteString.EMPTY;
    }

    @java.lang.Override
    @SuppressWarnings({"unused"})
    protected java.lang.Object newInstance(
        UnusedPrivateParameter unused) {
      return new ALPCMessage();
    }

    /**
     * Sixth message type, index 5.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return FfiMessage.internal_static_ffi_ALPCMessage_descriptor;
    }
    /**
     * Accessors named Id, Request, Response, Transform, Broadcast, Payload and BodyOneof.
     */
    @java.lang.Override
    protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return FfiMessage.internal_static_ffi_ALPCMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.zalvotec.proto.FfiMessage.ALPCMessage.class, com.zalvotec.proto.FfiMessage.ALPCMessage.Builder.class);
    }

    /**
     * Field number of the body held, or 0 for none; it decides how bodyOneof_ is cast.
     */
    private int bodyOneofCase_ = 0;
    /**
     * The body message itself, or null when bodyOneofCase_ is 0.
     */
    @SuppressWarnings("serial")
    private java.lang.Object bodyOneof_;
    /**
     * Names which body is set; each constant's number is the body's field number, with 0 for none.
     */
    public enum BodyOneofCase
        implements com.google.protobuf.Internal.EnumLite,
            com.google.protobuf.AbstractMessage.InternalOneOfEnum {
      REQUEST(2),
      RESPONSE(3),
      TRANSFORM(4),
      BROADCAST(5),
      BODYONEOF_NOT_SET(0);
      private final int value;
      private BodyOneofCase(int value) {
        this.value = value;
      }
      @java.lang.Deprecated
      public static BodyOneofCase valueOf(int value) {
        return forNumber(value);
      }

      /**
       * Example: 4 gives TRANSFORM, 0 gives BODYONEOF_NOT_SET, 6 gives null.
       */
      public static BodyOneofCase forNumber(int value) {
        switch (value) {
          case 2: return REQUEST;
          case 3: return RESPONSE;
          case 4: return TRANSFORM;
          case 5: return BROADCAST;
          case 0: return BODYONEOF_NOT_SET;
          default: return null;
        }
      }
      public int getNumber() {
        return this.value;
      }
    };

    /**
     * Maps bodyOneofCase_, which the shown setters and parser only set to 0, 2, 3, 4 or 5, to its
     * constant.
     */
    public BodyOneofCase
    getBodyOneofCase() {
      return BodyOneofCase.forNumber(
          bodyOneofCase_);
    }

    public static final int ID_FIELD_NUMBER = 1;
    /**
     * id is String or ByteString, converted and cached on request.
     */
    @SuppressWarnings("serial")
    private volatile java.lang.Object id_ = "";
    @java.lang.Override
    public java.lang.String getId() {
      java.lang.Object ref = id_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        id_ = s;
        return s;
      }
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getIdBytes() {
      java.lang.Object ref = id_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        id_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Request body, present only when bodyOneofCase_ is 2.
     */
    public static final int REQUEST_FIELD_NUMBER = 2;
    @java.lang.Override
    public boolean hasRequest() {
      return bodyOneofCase_ == 2;
    }
    /**
     * Another or no body gives the default request, never null; hasRequest tells the cases apart.
     */
    @java.lang.Override
    public com.zalvotec.proto.FfiMessage.ALPCRequest getRequest() {
      if (bodyOneofCase_ == 2) {
         return (com.zalvotec.proto.FfiMessage.ALPCRequest) bodyOneof_;
      }
      return com.zalvotec.proto.FfiMessage.ALPCRequest.getDefaultInstance();
    }
    /**
     * The stored request serves as its own read view.
     */
    @java.lang.Override
    public com.zalvotec.proto.FfiMessage.ALPCRequestOrBuilder getRequestOrBuilder() {
      if (bodyOneofCase_ == 2) {
         return (com.zalvotec.proto.FfiMessage.ALPCRequest) bodyOneof_;
      }
      return com.zalvotec.proto.FfiMessage.ALPCRequest.getDefaultInstance();
    }

    /**
     * Response body, present when bodyOneofCase_ is 3.
     */
    public static final int RESPONSE_FIELD_NUMBER = 3;
    @java.lang.Override
    public boolean hasResponse() {
      return bodyOneofCase_ == 3;
    }
    /**
     * The default response unless the body is a response.
     */
    @java.lang.Override
    public com.zalvotec.proto.FfiMessage.ALPCResponse getResponse() {
      if (bodyOneofCase_ == 3) {
         return (com.zalvotec.proto.FfiMessage.ALPCResponse) bodyOneof_;
      }
      return com.zalvotec.proto.FfiMessage.ALPCResponse.getDefaultInstance();
    }
    @java.lang.Override
    public com.zalvotec.proto.FfiMessage.ALPCResponseOrBuilder getResponseOrBuilder() {
      if (bodyOneofCase_ == 3) {
         return (com.zalvotec.proto.FfiMessage.ALPCResponse) bodyOneof_;
      }
      return com.zalvotec.proto.FfiMessage.ALPCResponse.getDefaultInstance();
    }

    /**
     * Transform body, case 4.
     */
    public static final int TRANSFORM_FIELD_NUMBER = 4;
    @java.lang.Override
    public boolean hasTransform() {
      return bodyOneofCase_ == 4;
    }
    /**
     * The default transform when the body is something else.
     */
    @java.lang.Override
    public com.zalvotec.proto.FfiMessage.ALPCTransform getTransform() {
      if (bodyOneofCase_ == 4) {
         return (com.zalvotec.proto.FfiMessage.ALPCTransform) bodyOneof_;
      }
      return com.zalvotec.proto.FfiMessage.ALPCTransform.getDefaultInstance();
    }
    @java.lang.Override
    public com.zalvotec.proto.FfiMessage.ALPCTransformOrBuilder getTransformOrBuilder() {
      if (bodyOneofCase_ == 4) {
         return (com.zalvotec.proto.FfiMessage.ALPCTransform) bodyOneof_;
      }
      return com.zalvotec.proto.FfiMessage.ALPCTransform.getDefaultInstance();
    }

    /**
     * Broadcast body, case 5.
     */
    public static final int BROADCAST_FIELD_NUMBER = 5;
    @java.lang.Override
    public boolean hasBroadcast() {
      return bodyOneofCase_ == 5;
    }
    /**
     * The default broadcast when the body is something else.
     */
    @java.lang.Override
    public com.zalvotec.proto.FfiMessage.ALPCBroadcast getBroadcast() {
      if (bodyOneofCase_ == 5) {
         return (com.zalvotec.proto.FfiMessage.ALPCBroadcast) bodyOneof_;
      }
      return com.zalvotec.proto.FfiMessage.ALPCBroadcast.getDefaultInstance();
    }
    @java.lang.Override
    public com.zalvotec.proto.FfiMessage.ALPCBroadcastOrBuilder getBroadcastOrBuilder() {
      if (bodyOneofCase_ == 5) {
         return (com.zalvotec.proto.FfiMessage.ALPCBroadcast) bodyOneof_;
      }
      return com.zalvotec.proto.FfiMessage.ALPCBroadcast.getDefaultInstance();
    }

    /**
     * Opaque bytes, EMPTY by default; written only when non-empty.
     */
    public static final int PAYLOAD_FIELD_NUMBER = 6;
    private com.google.protobuf.ByteString payload_ = com.google.protobuf.ByteString.EMPTY;
    @java.lang.Override
    public com.google.protobuf.ByteString getPayload() {
      return payload_;
    }

    /**
     * Cached as 1 on the first check; the body messages have no required fields either.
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
     * Writes id, the one body as a length-prefixed nested message, payload, then unknown fields.
     * Example: id "m" with a default request body gives 0x0A 0x01 'm' 0x12 0x00; an empty body
     * still gets its tag and zero length, so it stays present after parsing.
     */
    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(id_)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 1, id_);
      }
      // At most one of these four checks holds; the body's own getSerializedSize supplies the
      // length prefix.
      if (bodyOneofCase_ == 2) {
        output.writeMessage(2, (com.zalvotec.proto.FfiMessage.ALPCRequest) bodyOneof_);
      }
      if (bodyOneofCase_ == 3) {
        output.writeMessage(3, (com.zalvotec.proto.FfiMessage.ALPCResponse) bodyOneof_);
      }
      if (bodyOneofCase_ == 4) {
        output.writeMessage(4, (com.zalvotec.proto.FfiMessage.ALPCTransform) bodyOneof_);
      }
      if (bodyOneofCase_ == 5) {
        output.writeMessage(5, (com.zalvotec.proto.FfiMessage.ALPCBroadcast) bodyOneof_);
      }
      // Payload is written as field 6, length-delimited.
      if (!payload_.isEmpty()) {
        output.writeBytes(6, payload_);
      }
      getUnknownFields().writeTo(output);
    }

    /**
     * Cached size: id, the body with its length prefix, payload and unknown fields.
     */
    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(id_)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(1, id_);
      }
      // computeMessageSize counts the tag, the length varint and the body bytes, e.g. 2 bytes for
      // a default request.
      if (bodyOneofCase_ == 2) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, (com.zalvotec.proto.FfiMessage.ALPCRequest) bodyOneof_);
      }
      if (bodyOneofCase_ == 3) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, (com.zalvotec.proto.FfiMessage.ALPCResponse) bodyOneof_);
      }
      if (bodyOneofCase_ == 4) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, (com.zalvotec.proto.FfiMessage.ALPCTransform) bodyOneof_);
      }
      if (bodyOneofCase_ == 5) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(5, (com.zalvotec.proto.FfiMessage.ALPCBroadcast) bodyOneof_);
      }
      if (!payload_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(6, payload_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Compares id, payload and the body kind, then the body of that kind, plus unknown fields.
     */
    @java.lang.Override
    public boolean equals(final java.lang.Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof com.zalvotec.proto.FfiMessage.ALPCMessage)) {
        return super.equals(obj);
      }
      com.zalvotec.proto.FfiMessage.ALPCMessage other = (com.zalvotec.proto.FfiMessage.ALPCMessage) obj;

      if (!getId()
          .equals(other.getId())) return false;
      if (!getPayload()
          .equals(other.getPayload())) return false;
      // Different body kinds are unequal even if both bodies are defaults.
      if (!getBodyOneofCase().equals(other.getBodyOneofCase())) return false;
      switch (bodyOneofCase_) {
        case 2:
          if (!getRequest()
              .equals(other.getRequest())) return false;
          break;
        case 3:
          if (!getResponse()
              .equals(other.getResponse())) return false;
          break;
        case 4:
          if (!getTransform()
              .equals(other.getTransform())) return false;
          break;
        case 5:
          if (!getBroadcast()
              .equals(other.getBroadcast())) return false;
          break;
        case 0:
        default:
      }
      if (!getUnknownFields().equals(other.getUnknownFields())) return false;
      return true;
    }

    /**
     * Memoized hash over id, payload and whichever body is set.
     */
    @java.lang.Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + ID_FIELD_NUMBER;
      hash = (53 * hash) + getId().hashCode();
      hash = (37 * hash) + PAYLOAD_FIELD_NUMBER;
      hash = (53 * hash) + getPayload().hashCode();
      switch (bodyOneofCase_) {
        case 2:
          hash = (37 * hash) + REQUEST_FIELD_NUMBER;
          hash = (53 * hash) + getRequest().hashCode();
          break;
        case 3:
          hash = (37 * hash) + RESPONSE_FIELD_NUMBER;
          hash = (53 * hash) + getResponse().hashCode();
          break;
        case 4:
          hash = (37 * hash) + TRANSFORM_FIELD_NUMBER;
          hash = (53 * hash) + getTransform().hashCode();
          break;
        case 5:
          hash = (37 * hash) + BROADCAST_FIELD_NUMBER;
          hash = (53 * hash) + getBroadcast().hashCode();
          break;
        case 0:
        default:
      }
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Parses a whole envelope from a ByteString.
     */
    public static com.zalvotec.proto.FfiMessage.ALPCMessage parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.zalvotec.proto.FfiMessage.ALPCMessage parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    /**
     * Stream forms, which may also raise the stream's IOException.
     */
    public static com.zalvotec.proto.FfiMessage.ALPCMessage parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static com.zalvotec.proto.FfiMessage.ALPCMessage parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }

    @java.lang.Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * An empty Builder.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Builder seeded from the prototype, including its body.
     */
    public static Builder newBuilder(com.zalvotec.proto.FfiMessage.ALPCMessage prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * A new Builder merged from this, except for the default instance.
     */
    @java.lang.Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Child builder that reports to the parent.
     */
    @java.lang.Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Builder for ALPCMessage. Bits: 0x01 id, 0x02 payload. The body uses bodyOneofCase_ and
     * either the plain slot bodyOneof_ or, once requested, a per-kind nested builder such as
     * requestBuilder_; only the builder of the active kind is read when building.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
        com.zalvotec.proto.FfiMessage.ALPCMessageOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return FfiMessage.internal_static_ffi_ALPCMessage_descriptor;
      }
      @java.lang.Override
      protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return FfiMessage.internal_static_ffi_ALPCMessage_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.zalvotec.proto.FfiMessage.ALPCMessage.class, com.zalvotec.proto.FfiMessage.ALPCMessage.Builder.class);
      }

      private Builder() {

      }

      private Builder(
          com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
        super(parent);

      }
      /**
       * Clears any existing nested builders, id and payload, and sets the case to 0 with an empty
       * slot.
       */
      @java.lang.Override
      public Builder clear() {
        super.clear();
        bitField0_ = 0;
        id_ = "";
        if (requestBuilder_ != null) {
          requestBuilder_.clear();
        }
        if (responseBuilder_ != null) {
          responseBuilder_.clear();
        }
        if (transformBuilder_ != null) {
          transformBuilder_.clear();
        }
        if (broadcastBuilder_ != null) {
          broadcastBuilder_.clear();
        }
        payload_ = com.google.protobuf.ByteString.EMPTY;
        bodyOneofCase_ = 0;
        bodyOneof_ = null;
        return this;
      }

      @java.lang.Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return FfiMessage.internal_static_ffi_ALPCMessage_descriptor;
      }

      @java.lang.Override
      public com.zalvotec.proto.FfiMessage.ALPCMessage getDefaultInstanceForType() {
        return com.zalvotec.proto.FfiMessage.ALPCMessage.getDefaultInstance();
      }

      /**
       * Never fails the initialization check.
       */
      @java.lang.Override
      public com.zalvotec.proto.FfiMessage.ALPCMessage build() {
        com.zalvotec.proto.FfiMessage.ALPCMessage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies id and payload when marked, then the body through buildPartialOneofs.
       */
      @java.lang.Override
      public com.zalvotec.proto.FfiMessage.ALPCMessage buildPartial() {
        com.zalvotec.proto.FfiMessage.ALPCMessage result = new com.zalvotec.proto.FfiMessage.ALPCMessage(this);
        if (bitField0_ != 0) { buildPartial0(result); }
        buildPartialOneofs(result);
        onBuilt();
        return result;
      }

      /**
       * Example: bits 0x02 copy only the payload.
       */
      private void buildPartial0(com.zalvotec.proto.FfiMessage.ALPCMessage result) {
        int from_bitField0_ = bitField0_;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.id_ = id_;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          result.payload_ = payload_;
        }
      }

      /**
       * The case and slot are copied first; if a nested builder of the active kind exists it is
       * built and replaces the slot, because the slot was emptied when that builder took over.
       */
      private void buildPartialOneofs(com.zalvotec.proto.FfiMessage.ALPCMessage result) {
        result.bodyOneofCase_ = bodyOneofCase_;
        result.bodyOneof_ = this.bodyOneof_;
        if (bodyOneofCase_ == 2 &&
            requestBuilder_ != null) {
          result.bodyOneof_ = requestBuilder_.build();
        }
        if (bodyOneofCase_ == 3 &&
            responseBuilder_ != null) {
          result.bodyOneof_ = responseBuilder_.build();
        }
        if (bodyOneofCase_ == 4 &&
            transformBuilder_ != null) {
          result.bodyOneof_ = transformBuilder_.build();
        }
        if (bodyOneofCase_ == 5 &&
            broadcastBuilder_ != null) {
          result.bodyOneof_ = broadcastBuilder_.build();
        }
      }

      /**
       * Typed merge for envelopes, reflective merge otherwise.
       */
      @java.lang.Override
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.zalvotec.proto.FfiMessage.ALPCMessage) {
          return mergeFrom((com.zalvotec.proto.FfiMessage.ALPCMessage)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * A non-empty id overwrites, payload is copied when it is not the shared EMPTY instance, and
       * the body is merged by kind: a body of the same kind is merged field by field, one of a
       * different kind replaces it.
       */
      public Builder mergeFrom(com.zalvotec.proto.FfiMessage.ALPCMessage other) {
        if (other == com.zalvotec.proto.FfiMessage.ALPCMessage.getDefaultInstance()) return this;
        if (!other.getId().isEmpty()) {
          id_ = other.id_;
          bitField0_ |= 0x00000001;
          onChanged();
        }
        // A reference check against EMPTY, not a content check.
        if (other.getPayload() != com.google.protobuf.ByteString.EMPTY) {
          setPayload(other.getPayload());
        }
        // BODYONEOF_NOT_SET leaves this builder's body unchanged.
        switch (other.getBodyOneofCase()) {
          case REQUEST: {
            mergeRequest(other.getRequest());
            break;
          }
          case RESPONSE: {
            mergeResponse(other.getResponse());
            break;
          }
          case TRANSFORM: {
            mergeTransform(other.getTransform());
            break;
          }
          case BROADCAST: {
            mergeBroadcast(other.getBroadcast());
            break;
          }
          case BODYONEOF_NOT_SET: {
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
       * Tags: 10 id, 18 request, 26 response, 34 transform, 42 broadcast, 50 payload. Each body
       * tag reads into the nested builder of its kind, so two request fields in a row merge, while
       * a response after a request switches the case and takes its place.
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
                // Invalid UTF-8 in id fails here.
                id_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00000001;
                break;
              } // case 10
              case 18: {
                // readMessage reads the length prefix and limits the nested parse to it.
                input.readMessage(
                    getRequestFieldBuilder().getBuilder(),
                    extensionRegistry);
                // getRequestFieldBuilder already set the case to 2; this repeats it after the
                // read.
                bodyOneofCase_ = 2;
                break;
              } // case 18
              case 26: {
                input.readMessage(
                    getResponseFieldBuilder().getBuilder(),
                    extensionRegistry);
                bodyOneofCase_ = 3;
                break;
              } // case 26
              case 34: {
                input.readMessage(
                    getTransformFieldBuilder().getBuilder(),
                    extensionRegistry);
                bodyOneofCase_ = 4;
                break;
              } // case 34
              case 42: {
                input.readMessage(
                    getBroadcastFieldBuilder().getBuilder(),
                    extensionRegistry);
                bodyOneofCase_ = 5;
                break;
              } // case 42
              case 50: {
                // Payload bytes are taken as they are; a later field 6 replaces an earlier one.
                payload_ = input.readBytes();
                bitField0_ |= 0x00000002;
                break;
              } // case 50
              default: {
                // Unknown tags are kept; an end-group tag ends the loop.
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true; // was an endgroup tag
                }
                break;
              } // default:
            } // switch (tag)
          } // while (!done)
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Unwraps a wrapped stream IOException.
          throw e.unwrapIOException();
        } finally {
          // The parent is notified even on failure.
          onChanged();
        } // finally
        return this;
      }
      /**
       * The builder's body case, 0 for none.
       */
      private int bodyOneofCase_ = 0;
      /**
       * Plain body message, or null once a nested builder of that kind holds it.
       */
      private java.lang.Object bodyOneof_;
      /**
       * Maps the builder's case to its constant.
       */
      public BodyOneofCase
          getBodyOneofCase() {
        return BodyOneofCase.forNumber(
            bodyOneofCase_);
      }

      /**
       * Drops the body from the slot and sets the case to 0; nested builders are left as they are.
       */
      public Builder clearBodyOneof() {
        bodyOneofCase_ = 0;
        bodyOneof_ = null;
        onChanged();
        return this;
      }

      /**
       * Presence bits for id (0x01) and payload (0x02).
       */
      private int bitField0_;

      /**
       * Builder id slot, String or ByteString.
       */
      private java.lang.Object id_ = "";
      public java.lang.String getId() {
        java.lang.Object ref = id_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          id_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getIdBytes() {
        java.lang.Object ref = id_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b =
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          id_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * Null throws NullPointerException.
       */
      public Builder setId(
          java.lang.String value) {
        if (value == null) { throw new NullPointerException(); }
        id_ = value;
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }
      /**
       * Back to the empty id.
       */
      public Builder clearId() {
        id_ = getDefaultInstance().getId();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
        return this;
      }
      /**
       * Checks UTF-8 first.
       */
      public Builder setIdBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);
        id_ = value;
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }

      /**
       * Created on the first getRequestBuilder call or the first parsed request; from then on it,
       * not the slot, holds the request.
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          com.zalvotec.proto.FfiMessage.ALPCRequest, com.zalvotec.proto.FfiMessage.ALPCRequest.Builder, com.zalvotec.proto.FfiMessage.ALPCRequestOrBuilder> requestBuilder_;
      @java.lang.Override
      public boolean hasRequest() {
        return bodyOneofCase_ == 2;
      }
      /**
       * Reads from the nested builder when it exists, otherwise from the slot; other kinds give
       * the default request.
       */
      @java.lang.Override
      public com.zalvotec.proto.FfiMessage.ALPCRequest getRequest() {
        if (requestBuilder_ == null) {
          if (bodyOneofCase_ == 2) {
            return (com.zalvotec.proto.FfiMessage.ALPCRequest) bodyOneof_;
          }
          return com.zalvotec.proto.FfiMessage.ALPCRequest.getDefaultInstance();
        } else {
          if (bodyOneofCase_ == 2) {
            return requestBuilder_.getMessage();
          }
          return com.zalvotec.proto.FfiMessage.ALPCRequest.getDefaultInstance();
        }
      }
      /**
       * Makes the body a request, replacing whatever kind was set; null throws
       * NullPointerException.
       */
      public Builder setRequest(com.zalvotec.proto.FfiMessage.ALPCRequest value) {
        if (requestBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          bodyOneof_ = value;
          onChanged();
        } else {
          requestBuilder_.setMessage(value);
        }
        bodyOneofCase_ = 2;
        return this;
      }
      /**
       * Builds builderForValue now, so later changes to that builder do not reach this one.
       */
      public Builder setRequest(
          com.zalvotec.proto.FfiMessage.ALPCRequest.Builder builderForValue) {
        if (requestBuilder_ == null) {
          bodyOneof_ = builderForValue.build();
          onChanged();
        } else {
          requestBuilder_.setMessage(builderForValue.build());
        }
        bodyOneofCase_ = 2;
        return this;
      }
      /**
       * Merges into an existing non-default request body field by field; otherwise the value
       * replaces the body. Example: a request body with id 5 merged with one holding action "go"
       * ends with both.
       */
      public Builder mergeRequest(com.zalvotec.proto.FfiMessage.ALPCRequest value) {
        if (requestBuilder_ == null) {
          if (bodyOneofCase_ == 2 &&
              bodyOneof_ != com.zalvotec.proto.FfiMessage.ALPCRequest.getDefaultInstance()) {
            bodyOneof_ = com.zalvotec.proto.FfiMessage.ALPCRequest.newBuilder((com.zalvotec.proto.FfiMessage.ALPCRequest) bodyOneof_)
                .mergeFrom(value).buildPartial();
          } else {
            bodyOneof_ = value;
          }
          onChanged();
        } else {
          if (bodyOneofCase_ == 2) {
            requestBuilder_.mergeFrom(value);
          } else {
            requestBuilder_.setMessage(value);
          }
        }
        bodyOneofCase_ = 2;
        return this;
      }
      /**
       * Clears only when the body is a request; an existing nested builder is cleared as well.
       */
      public Builder clearRequest() {
        if (requestBuilder_ == null) {
          if (bodyOneofCase_ == 2) {
            bodyOneofCase_ = 0;
            bodyOneof_ = null;
            onChanged();
          }
        } else {
          if (bodyOneofCase_ == 2) {
            bodyOneofCase_ = 0;
            bodyOneof_ = null;
          }
          requestBuilder_.clear();
        }
        return this;
      }
      /**
       * Switches the body to request and returns the nested builder; edits to it go into this
       * message's body at build time.
       */
      public com.zalvotec.proto.FfiMessage.ALPCRequest.Builder getRequestBuilder() {
        return getRequestFieldBuilder().getBuilder();
      }
      /**
       * Read view of the request from the nested builder or the slot.
       */
      @java.lang.Override
      public com.zalvotec.proto.FfiMessage.ALPCRequestOrBuilder getRequestOrBuilder() {
        if ((bodyOneofCase_ == 2) && (requestBuilder_ != null)) {
          return requestBuilder_.getMessageOrBuilder();
        } else {
          if (bodyOneofCase_ == 2) {
            return (com.zalvotec.proto.FfiMessage.ALPCRequest) bodyOneof_;
          }
          return com.zalvotec.proto.FfiMessage.ALPCRequest.getDefaultInstance();
        }
      }
      /**
       * On first use moves the current request, or the default one when another kind is set, into
       * a new nested builder and empties the slot; every call sets the case to 2.
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          com.zalvotec.proto.FfiMessage.ALPCRequest, com.zalvotec.proto.FfiMessage.ALPCRequest.Builder, com.zalvotec.proto.FfiMessage.ALPCRequestOrBuilder>
          getRequestFieldBuilder() {
        if (requestBuilder_ == null) {
          if (!(bodyOneofCase_ == 2)) {
            bodyOneof_ = com.zalvotec.proto.FfiMessage.ALPCRequest.getDefaultInstance();
          }
          requestBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              com.zalvotec.proto.FfiMessage.ALPCRequest, com.zalvotec.proto.FfiMessage.ALPCRequest.Builder, com.zalvotec.proto.FfiMessage.ALPCRequestOrBuilder>(
                  (com.zalvotec.proto.FfiMessage.ALPCRequest) bodyOneof_,
                  getParentForChildren(),
                  isClean());
          bodyOneof_ = null;
        }
        bodyOneofCase_ = 2;
        onChanged();
        return requestBuilder_;
      }

      /**
       * Nested response builder, created on demand.
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          com.zalvotec.proto.FfiMessage.ALPCResponse, com.zalvotec.proto.FfiMessage.ALPCResponse.Builder, com.zalvotec.proto.FfiMessage.ALPCResponseOrBuilder> responseBuilder_;
      @java.lang.Override
      public boolean hasResponse() {
        return bodyOneofCase_ == 3;
      }
      /**
       * The default response unless the body is a response.
       */
      @java.lang.Override
      public com.zalvotec.proto.FfiMessage.ALPCResponse getResponse() {
        if (responseBuilder_ == null) {
          if (bodyOneofCase_ == 3) {
            return (com.zalvotec.proto.FfiMessage.ALPCResponse) bodyOneof_;
          }
          return com.zalvotec.proto.FfiMessage.ALPCResponse.getDefaultInstance();
        } else {
          if (bodyOneofCase_ == 3) {
            return responseBuilder_.getMessage();
          }
          return com.zalvotec.proto.FfiMessage.ALPCResponse.getDefaultInstance();
        }
      }
      /**
       * Sets a response body; null throws.
       */
      public Builder setResponse(com.zalvotec.proto.FfiMessage.ALPCResponse value) {
        if (responseBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          bodyOneof_ = value;
          onChanged();
        } else {
          responseBuilder_.setMessage(value);
        }
        bodyOneofCase_ = 3;
        return this;
      }
      /**
       * Builds builderForValue at once into the body.
       */
      public Builder setResponse(
          com.zalvotec.proto.FfiMessage.ALPCResponse.Builder builderForValue) {
        if (responseBuilder_ == null) {
          bodyOneof_ = builderForValue.build();
          onChanged();
        } else {
          responseBuilder_.setMessage(builderForValue.build());
        }
        bodyOneofCase_ = 3;
        return this;
      }
      /**
       * A same-kind body is merged field by field, another kind replaced. Example: a response body
       * with code Err merged with one holding tag "t" keeps Err and gains "t".
       */
      public Builder mergeResponse(com.zalvotec.proto.FfiMessage.ALPCResponse value) {
        if (responseBuilder_ == null) {
          if (bodyOneofCase_ == 3 &&
              bodyOneof_ != com.zalvotec.proto.FfiMessage.ALPCResponse.getDefaultInstance()) {
            bodyOneof_ = com.zalvotec.proto.FfiMessage.ALPCResponse.newBuilder((com.zalvotec.proto.FfiMessage.ALPCResponse) bodyOneof_)
                .mergeFrom(value).buildPartial();
          } else {
            bodyOneof_ = value;
          }
          onChanged();
        } else {
          if (bodyOneofCase_ == 3) {
            responseBuilder_.mergeFrom(value);
          } else {
            responseBuilder_.setMessage(value);
          }
        }
        bodyOneofCase_ = 3;
        return this;
      }
      /**
       * Acts only when the body is a response.
       */
      public Builder clearResponse() {
        if (responseBuilder_ == null) {
          if (bodyOneofCase_ == 3) {
            bodyOneofCase_ = 0;
            bodyOneof_ = null;
            onChanged();
          }
        } else {
          if (bodyOneofCase_ == 3) {
            bodyOneofCase_ = 0;
            bodyOneof_ = null;
          }
          responseBuilder_.clear();
        }
        return this;
      }
      /**
       * Switches the body to response and hands out its nested builder.
       */
      public com.zalvotec.proto.FfiMessage.ALPCResponse.Builder getResponseBuilder() {
        return getResponseFieldBuilder().getBuilder();
      }
      @java.lang.Override
      public com.zalvotec.proto.FfiMessage.ALPCResponseOrBuilder getResponseOrBuilder() {
        if ((bodyOneofCase_ == 3) && (responseBuilder_ != null)) {
          return responseBuilder_.getMessageOrBuilder();
        } else {
          if (bodyOneofCase_ == 3) {
            return (com.zalvotec.proto.FfiMessage.ALPCResponse) bodyOneof_;
          }
          return com.zalvotec.proto.FfiMessage.ALPCResponse.getDefaultInstance();
        }
      }
      /**
       * Creates the nested response builder from the current or the default response and sets the
       * case to 3.
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          com.zalvotec.proto.FfiMessage.ALPCResponse, com.zalvotec.proto.FfiMessage.ALPCResponse.Builder, com.zalvotec.proto.FfiMessage.ALPCResponseOrBuilder>
          getResponseFieldBuilder() {
        if (responseBuilder_ == null) {
          if (!(bodyOneofCase_ == 3)) {
            bodyOneof_ = com.zalvotec.proto.FfiMessage.ALPCResponse.getDefaultInstance();
          }
          responseBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              com.zalvotec.proto.FfiMessage.ALPCResponse, com.zalvotec.proto.FfiMessage.ALPCResponse.Builder, com.zalvotec.proto.FfiMessage.ALPCResponseOrBuilder>(
                  (com.zalvotec.proto.FfiMessage.ALPCResponse) bodyOneof_,
                  getParentForChildren(),
                  isClean());
          bodyOneof_ = null;
        }
        bodyOneofCase_ = 3;
        onChanged();
        return responseBuilder_;
      }

      /**
       * Nested transform builder, created on demand.
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          com.zalvotec.proto.FfiMessage.ALPCTransform, com.zalvotec.proto.FfiMessage.ALPCTransform.Builder, com.zalvotec.proto.FfiMessage.ALPCTransformOrBuilder> transformBuilder_;
      @java.lang.Override
      public boolean hasTransform() {
        return bodyOneofCase_ == 4;
      }
      /**
       * The default transform unless the body is one.
       */
      @java.lang.Override
      public com.zalvotec.proto.FfiMessage.ALPCTransform getTransform() {
        if (transformBuilder_ == null) {
          if (bodyOneofCase_ == 4) {
            return (com.zalvotec.proto.FfiMessage.ALPCTransform) bodyOneof_;
          }
          return com.zalvotec.proto.FfiMessage.ALPCTransform.getDefaultInstance();
        } else {
          if (bodyOneofCase_ == 4) {
            return transformBuilder_.getMessage();
          }
          return com.zalvotec.proto.FfiMessage.ALPCTransform.getDefaultInstance();
        }
      }
      /**
       * Sets a transform body; null throws.
       */
      public Builder setTransform(com.zalvotec.proto.FfiMessage.ALPCTransform value) {
        if (transformBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          bodyOneof_ = value;
          onChanged();
        } else {
          transformBuilder_.setMessage(value);
        }
        bodyOneofCase_ = 4;
        return this;
      }
      public Builder setTransform(
          com.zalvotec.proto.FfiMessage.ALPCTransform.Builder builderForValue) {
        if (transformBuilder_ == null) {
          bodyOneof_ = builderForValue.build();
          onChanged();
        } else {
          transformBuilder_.setMessage(builderForValue.build());
        }
        bodyOneofCase_ = 4;
        return this;
      }
      /**
       * Merges with an existing non-default transform body, otherwise replaces the body.
       */
      public Builder mergeTransform(com.zalvotec.proto.FfiMessage.ALPCTransform value) {
        if (transformBuilder_ == null) {
          if (bodyOneofCase_ == 4 &&
              bodyOneof_ != com.zalvotec.proto.FfiMessage.ALPCTransform.getDefaultInstance()) {
            bodyOneof_ = com.zalvotec.proto.FfiMessage.ALPCTransform.newBuilder((com.zalvotec.proto.FfiMessage.ALPCTransform) bodyOneof_)
                .mergeFrom(value).buildPartial();
          } else {
            bodyOneof_ = value;
          }
          onChanged();
        } else {
          if (bodyOneofCase_ == 4) {
            transformBuilder_.mergeFrom(value);
          } else {
            transformBuilder_.setMessage(value);
          }
        }
        bodyOneofCase_ = 4;
        return this;
      }
      /**
       * Clears only a transform body.
       */
      public Builder clearTransform() {
        if (transformBuilder_ == null) {
          if (bodyOneofCase_ == 4) {
            bodyOneofCase_ = 0;
            bodyOneof_ = null;
            onChanged();
          }
        } else {
          if (bodyOneofCase_ == 4) {
            bodyOneofCase_ = 0;
            bodyOneof_ = null;
          }
          transformBuilder_.clear();
        }
        return this;
      }
      /**
       * The body becomes a transform, edited through the returned builder.
       */
      public com.zalvotec.proto.FfiMessage.ALPCTransform.Builder getTransformBuilder() {
        return getTransformFieldBuilder().getBuilder();
      }
      @java.lang.Override
      public com.zalvotec.proto.FfiMessage.ALPCTransformOrBuilder getTransformOrBuilder() {
        if ((bodyOneofCase_ == 4) && (transformBuilder_ != null)) {
          return transformBuilder_.getMessageOrBuilder();
        } else {
          if (bodyOneofCase_ == 4) {
            return (com.zalvotec.proto.FfiMessage.ALPCTransform) bodyOneof_;
          }
          return com.zalvotec.proto.FfiMessage.ALPCTransform.getDefaultInstance();
        }
      }
      /**
       * Seeds the nested transform builder and sets the case to 4.
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          com.zalvotec.proto.FfiMessage.ALPCTransform, com.zalvotec.proto.FfiMessage.ALPCTransform.Builder, com.zalvotec.proto.FfiMessage.ALPCTransformOrBuilder>
          getTransformFieldBuilder() {
        if (transformBuilder_ == null) {
          if (!(bodyOneofCase_ == 4)) {
            bodyOneof_ = com.zalvotec.proto.FfiMessage.ALPCTransform.getDefaultInstance();
          }
          transformBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              com.zalvotec.proto.FfiMessage.ALPCTransform, com.zalvotec.proto.FfiMessage.ALPCTransform.Builder, com.zalvotec.proto.FfiMessage.ALPCTransformOrBuilder>(
                  (com.zalvotec.proto.FfiMessage.ALPCTransform) bodyOneof_,
                  getParentForChildren(),
                  isClean());
          bodyOneof_ = null;
        }
        bodyOneofCase_ = 4;
        onChanged();
        return transformBuilder_;
      }

      /**
       * Nested broadcast builder, created on demand.
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          com.zalvotec.proto.FfiMessage.ALPCBroadcast, com.zalvotec.proto.FfiMessage.ALPCBroadcast.Builder, com.zalvotec.proto.FfiMessage.ALPCBroadcastOrBuilder> broadcastBuilder_;
      @java.lang.Override
      public boolean hasBroadcast() {
        return bodyOneofCase_ == 5;
      }
      /**
       * The default broadcast unless the body is one.
       */
      @java.lang.Override
      public com.zalvotec.proto.FfiMessage.ALPCBroadcast getBroadcast() {
        if (broadcastBuilder_ == null) {
          if (bodyOneofCase_ == 5) {
            return (com.zalvotec.proto.FfiMessage.ALPCBroadcast) bodyOneof_;
          }
          return com.zalvotec.proto.FfiMessage.ALPCBroadcast.getDefaultInstance();
        } else {
          if (bodyOneofCase_ == 5) {
            return broadcastBuilder_.getMessage();
          }
          return com.zalvotec.proto.FfiMessage.ALPCBroadcast.getDefaultInstance();
        }
      }
      /**
       * Sets a broadcast body; null throws.
       */
      public Builder setBroadcast(com.zalvotec.proto.FfiMessage.ALPCBroadcast value) {
        if (broadcastBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          bodyOneof_ = value;
          onChanged();
        } else {
          broadcastBuilder_.setMessage(value);
        }
        bodyOneofCase_ = 5;
        return this;
      }
      public Builder setBroadcast(
          com.zalvotec.proto.FfiMessage.ALPCBroadcast.Builder builderForValue) {
        if (broadcastBuilder_ == null) {
          bodyOneof_ = builderForValue.build();
          onChanged();
        } else {
          broadcastBuilder_.setMessage(builderForValue.build());
        }
        bodyOneofCase_ = 5;
        return this;
      }
      /**
       * Merge or replace, by whether the body already holds a non-default broadcast.
       */
      public Builder mergeBroadcast(com.zalvotec.proto.FfiMessage.ALPCBroadcast value) {
        if (broadcastBuilder_ == null) {
          if (bodyOneofCase_ == 5 &&
              bodyOneof_ != com.zalvotec.proto.FfiMessage.ALPCBroadcast.getDefaultInstance()) {
            bodyOneof_ = com.zalvotec.proto.FfiMessage.ALPCBroadcast.newBuilder((com.zalvotec.proto.FfiMessage.ALPCBroadcast) bodyOneof_)
                .mergeFrom(value).buildPartial();
          } else {
            bodyOneof_ = value;
          }
          onChanged();
        } else {
          if (bodyOneofCase_ == 5) {
            broadcastBuilder_.mergeFrom(value);
          } else {
            broadcastBuilder_.setMessage(value);
          }
        }
        bodyOneofCase_ = 5;
        return this;
      }
      /**
       * Clears only a broadcast body.
       */
      public Builder clearBroadcast() {
        if (broadcastBuilder_ == null) {
          if (bodyOneofCase_ == 5) {
            bodyOneofCase_ = 0;
            bodyOneof_ = null;
            onChanged();
          }
        } else {
          if (bodyOneofCase_ == 5) {
            bodyOneofCase_ = 0;
            bodyOneof_ = null;
          }
          broadcastBuilder_.clear();
        }
        return this;
      }
      /**
       * The body becomes a broadcast, edited through the returned builder.
       */
      public com.zalvotec.proto.FfiMessage.ALPCBroadcast.Builder getBroadcastBuilder() {
        return getBroadcastFieldBuilder().getBuilder();
      }
      @java.lang.Override
      public com.zalvotec.proto.FfiMessage.ALPCBroadcastOrBuilder getBroadcastOrBuilder() {
        if ((bodyOneofCase_ == 5) && (broadcastBuilder_ != null)) {
          return broadcastBuilder_.getMessageOrBuilder();
        } else {
          if (bodyOneofCase_ == 5) {
            return (com.zalvotec.proto.FfiMessage.ALPCBroadcast) bodyOneof_;
          }
          return com.zalvotec.proto.FfiMessage.ALPCBroadcast.getDefaultInstance();
        }
      }
      /**
       * Seeds the nested broadcast builder and sets the case to 5.
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          com.zalvotec.proto.FfiMessage.ALPCBroadcast, com.zalvotec.proto.FfiMessage.ALPCBroadcast.Builder, com.zalvotec.proto.FfiMessage.ALPCBroadcastOrBuilder>
          getBroadcastFieldBuilder() {
        if (broadcastBuilder_ == null) {
          if (!(bodyOneofCase_ == 5)) {
            bodyOneof_ = com.zalvotec.proto.FfiMessage.ALPCBroadcast.getDefaultInstance();
          }
          broadcastBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              com.zalvotec.proto.FfiMessage.ALPCBroadcast, com.zalvotec.proto.FfiMessage.ALPCBroadcast.Builder, com.zalvotec.proto.FfiMessage.ALPCBroadcastOrBuilder>(
                  (com.zalvotec.proto.FfiMessage.ALPCBroadcast) bodyOneof_,
                  getParentForChildren(),
                  isClean());
          bodyOneof_ = null;
        }
        bodyOneofCase_ = 5;
        onChanged();
        return broadcastBuilder_;
      }

      /**
       * Payload slot, bit 0x02.
       */
      private com.google.protobuf.ByteString payload_ = com.google.protobuf.ByteString.EMPTY;
      @java.lang.Override
      public com.google.protobuf.ByteString getPayload() {
        return payload_;
      }
      /**
       * Null throws; the ByteString is stored as given.
       */
      public Builder setPayload(com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        payload_ = value;
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }
      /**
       * Back to EMPTY with the bit dropped.
       */
      public Builder clearPayload() {
        bitField0_ = (bitField0_ & ~0x00000002);
        payload_ = getDefaultInstance().getPayload();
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
     * The shared empty envelope.
     */
    private static final com.zalvotec.proto.FfiMessage.ALPCMessage DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new com.zalvotec.proto.FfiMessage.ALPCMessage();
    }

    public static com.zalvotec.proto.FfiMessage.ALPCMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Parses into a fresh Builder; a failure carries the partial envelope.
     */
    private static final com.google.protobuf.Parser<ALPCMessage>
        PARSER = new com.google.protobuf.AbstractParser<ALPCMessage>() {
      @java.lang.Override
      public ALPCMessage parsePartialFrom(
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
        // buildPartial also builds whichever nested body builder is active.
        return builder.buildPartial();
      }
    };

    public static com.google.protobuf.Parser<ALPCMessage> parser() {
      return PARSER;
    }

    @java.lang.Override
    public com.google.protobuf.Parser<ALPCMessage> getParserForType() {
      return PARSER;
    }

    @java.lang.Override
    public com.zalvotec.proto.FfiMessage.ALPCMessage getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Per-message descriptors and accessor tables, assigned once in the static block below and read
   * by each message's getDescriptor and internalGetFieldAccessorTable.
   */
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_ffi_ALPCRequest_descriptor;
  private static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_ffi_ALPCRequest_fieldAccessorTable;
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_ffi_ALPCResponse_descriptor;
  private static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_ffi_ALPCResponse_fieldAccessorTable;
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_ffi_ALPCTransform_descriptor;
  private static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_ffi_ALPCTransform_fieldAccessorTable;
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_ffi_ALPCBroadcast_descriptor;
  private static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_ffi_ALPCBroadcast_fieldAccessorTable;
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_ffi_ALPCError_descriptor;
  private static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_ffi_ALPCError_fieldAccessorTable;
  /**
   * The entry type of the ctx map, nested in ALPCError.
   */
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_ffi_ALPCError_CtxEntry_descriptor;
  private static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_ffi_ALPCError_CtxEntry_fieldAccessorTable;
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_ffi_ALPCMessage_descriptor;
  private static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_ffi_ALPCMessage_fieldAccessorTable;

  /**
   * The file descriptor the static block builds; every descriptor above is taken from it.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Set once by the static block.
   */
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;

  /**
   * Builds a singular field entry with a JSON name in lower camel case: each underscore is dropped
   * and the next letter upper-cased. Example: "user_id" gives "userId"; the names used here have
   * no underscores, so each keeps its own name.
   */
  private static com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Builder field(
      String name, int number, com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Type type) {
    StringBuilder jsonName = new StringBuilder();
    boolean upper = false;
    for (char c : name.toCharArray()) {
      if (c == '_') {
        upper = true;
      } else {
        jsonName.append(upper ? Character.toUpperCase(c) : c);
        upper = false;
      }
    }
    // LABEL_OPTIONAL is the plain singular label; the map field overrides it to repeated.
    return com.google.protobuf.DescriptorProtos.FieldDescriptorProto.newBuilder()
        .setName(name)
        .setNumber(number)
        .setLabel(com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Label.LABEL_OPTIONAL)
        .setType(type)
        .setJsonName(jsonName.toString());
  }

  static {
    // Name, package, syntax and Java options of the file. proto3 syntax means singular scalar
    // fields have no has-methods and defaults are not serialized, matching the classes above.
    com.google.protobuf.DescriptorProtos.FileDescriptorProto.Builder file =
        com.google.protobuf.DescriptorProtos.FileDescriptorProto.newBuilder()
            .setName("ffi_message.proto")
            .setPackage("ffi")
            .setSyntax("proto3")
            .setOptions(com.google.protobuf.DescriptorProtos.FileOptions.newBuilder()
                .setJavaPackage("com.zalvotec.proto")
                .setJavaOuterClassname("FfiMessage"));
    // First enum, index 0 in getEnumTypes. Its values must keep this order, because ALPCLXType
    // maps ordinals to these values.
    file.addEnumType(com.google.protobuf.DescriptorProtos.EnumDescriptorProto.newBuilder()
        .setName("ALPCLXType")
        .addValue(com.google.protobuf.DescriptorProtos.EnumValueDescriptorProto.newBuilder().setName("RUST").setNumber(0))
        .addValue(com.google.protobuf.DescriptorProtos.EnumValueDescriptorProto.newBuilder().setName("JAVA").setNumber(1))
        .addValue(com.google.protobuf.DescriptorProtos.EnumValueDescriptorProto.newBuilder().setName("COCOS").setNumber(2))
        .addValue(com.google.protobuf.DescriptorProtos.EnumValueDescriptorProto.newBuilder().setName("UNITY").setNumber(3))
        .addValue(com.google.protobuf.DescriptorProtos.EnumValueDescriptorProto.newBuilder().setName("WEB").setNumber(4))
        .build());
    // Second enum, index 1, whose value order Ok, Err, Internal matches the constant order in
    // ALPCStatusCode.
    file.addEnumType(com.google.protobuf.DescriptorProtos.EnumDescriptorProto.newBuilder()
        .setName("ALPCStatusCode")
        .addValue(com.google.protobuf.DescriptorProtos.EnumValueDescriptorProto.newBuilder().setName("Ok").setNumber(0))
        .addValue(com.google.protobuf.DescriptorProtos.EnumValueDescriptorProto.newBuilder().setName("Err").setNumber(1))
        .addValue(com.google.protobuf.DescriptorProtos.EnumValueDescriptorProto.newBuilder().setName("Internal").setNumber(2))
        .build());
    // Message index 0: ALPCRequest. Field types and numbers here must agree with the class's tags,
    // since reflection and text output go by this table.
    file.addMessageType(com.google.protobuf.DescriptorProtos.DescriptorProto.newBuilder()
        .setName("ALPCRequest")
        .addField(field("id", 1, com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Type.TYPE_INT32))
        .addField(field("tx", 2, com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Type.TYPE_ENUM).setTypeName(".ffi.ALPCLXType"))
        .addField(field("rx", 3, com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Type.TYPE_ENUM).setTypeName(".ffi.ALPCLXType"))
        .addField(field("target", 4, com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Type.TYPE_STRING))
        .addField(field("action", 5, com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Type.TYPE_STRING))
        .addField(field("tag", 6, com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Type.TYPE_STRING))
        .addField(field("ver", 7, com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Type.TYPE_INT32))
        .addField(field("from", 8, com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Type.TYPE_INT32))
        .build());
    // Message index 1: ALPCResponse, with code typed by the status enum.
    file.addMessageType(com.google.protobuf.DescriptorProtos.DescriptorProto.newBuilder()
        .setName("ALPCResponse")
        .addField(field("id", 1, com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Type.TYPE_INT32))
        .addField(field("tx", 2, com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Type.TYPE_ENUM).setTypeName(".ffi.ALPCLXType"))
        .addField(field("rx", 3, com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Type.TYPE_ENUM).setTypeName(".ffi.ALPCLXType"))
        .addField(field("code", 4, com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Type.TYPE_ENUM).setTypeName(".ffi.ALPCStatusCode"))
        .addField(field("tag", 5, com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Type.TYPE_STRING))
        .addField(field("ver", 6, com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Type.TYPE_INT32))
        .build());
    // Message index 2: ALPCTransform, with from as field 7 and code as field 8.
    file.addMessageType(com.google.protobuf.DescriptorProtos.DescriptorProto.newBuilder()
        .setName("ALPCTransform")
        .addField(field("id", 1, com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Type.TYPE_INT32))
        .addField(field("tx", 2, com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Type.TYPE_ENUM).setTypeName(".ffi.ALPCLXType"))
        .addField(field("rx", 3, com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Type.TYPE_ENUM).setTypeName(".ffi.ALPCLXType"))
        .addField(field("target", 4, com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Type.TYPE_STRING))
        .addField(field("action", 5, com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Type.TYPE_STRING))
        .addField(field("tag", 6, com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Type.TYPE_STRING))
        .addField(field("from", 7, com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Type.TYPE_INT32))
        .addField(field("code", 8, com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Type.TYPE_ENUM).setTypeName(".ffi.ALPCStatusCode"))
        .build());
    // Message index 3: ALPCBroadcast, numbered from tx as field 1.
    file.addMessageType(com.google.protobuf.DescriptorProtos.DescriptorProto.newBuilder()
        .setName("ALPCBroadcast")
        .addField(field("tx", 1, com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Type.TYPE_ENUM).setTypeName(".ffi.ALPCLXType"))
        .addField(field("target", 2, com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Type.TYPE_STRING))
        .addField(field("action", 3, com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Type.TYPE_STRING))
        .addField(field("tag", 4, com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Type.TYPE_STRING))
        .build());
    // Message index 4: ALPCError. The map is declared the standard way, as a repeated field of a
    // nested CtxEntry type with key 1 and value 2 and the map_entry option set.
    file.addMessageType(com.google.protobuf.DescriptorProtos.DescriptorProto.newBuilder()
        .setName("ALPCError")
        .addField(field("code", 1, com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Type.TYPE_INT32))
        .addField(field("msg", 2, com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Type.TYPE_STRING))
        .addField(field("ctx", 3, com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Type.TYPE_MESSAGE)
            .setLabel(com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Label.LABEL_REPEATED)
            .setTypeName(".ffi.ALPCError.CtxEntry"))
        .addNestedType(com.google.protobuf.DescriptorProtos.DescriptorProto.newBuilder()
            .setName("CtxEntry")
            .addField(field("key", 1, com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Type.TYPE_STRING))
            .addField(field("value", 2, com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Type.TYPE_STRING))
            .setOptions(com.google.protobuf.DescriptorProtos.MessageOptions.newBuilder().setMapEntry(true)))
        .build());
    // Message index 5: ALPCMessage. The four body fields point at the single oneof declared first,
    // oneof index 0, which makes them mutually exclusive.
    file.addMessageType(com.google.protobuf.DescriptorProtos.DescriptorProto.newBuilder()
        .setName("ALPCMessage")
        .addOneofDecl(com.google.protobuf.DescriptorProtos.OneofDescriptorProto.newBuilder().setName("body_oneof"))
        .addField(field("id", 1, com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Type.TYPE_STRING))
        .addField(field("request", 2, com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Type.TYPE_MESSAGE).setTypeName(".ffi.ALPCRequest").setOneofIndex(0))
        .addField(field("response", 3, com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Type.TYPE_MESSAGE).setTypeName(".ffi.ALPCResponse").setOneofIndex(0))
        .addField(field("transform", 4, com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Type.TYPE_MESSAGE).setTypeName(".ffi.ALPCTransform").setOneofIndex(0))
        .addField(field("broadcast", 5, com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Type.TYPE_MESSAGE).setTypeName(".ffi.ALPCBroadcast").setOneofIndex(0))
        .addField(field("payload", 6, com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Type.TYPE_BYTES))
        .build());
    // buildFrom checks names, numbers and type references; a failure aborts class initialization,
    // after which any use of FfiMessage fails with NoClassDefFoundError.
    try {
      descriptor = com.google.protobuf.Descriptors.FileDescriptor.buildFrom(
          file.build(), new com.google.protobuf.Descriptors.FileDescriptor[] {});
    } catch (com.google.protobuf.Descriptors.DescriptorValidationException e) {
      throw new ExceptionInInitializerError(e);
    }
    // get(0) to get(5) follow the addMessageType order above; reordering those calls would attach
    // descriptors to the wrong classes.
    internal_static_ffi_ALPCRequest_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The names are the camel-case stems of each field's getters and setters, in field order; the
    // runtime finds methods such as getTarget by them.
    internal_static_ffi_ALPCRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_ffi_ALPCRequest_descriptor,
        new java.lang.String[] { "Id", "Tx", "Rx", "Target", "Action", "Tag", "Ver", "From", });
    internal_static_ffi_ALPCResponse_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_ffi_ALPCResponse_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_ffi_ALPCResponse_descriptor,
        new java.lang.String[] { "Id", "Tx", "Rx", "Code", "Tag", "Ver", });
    internal_static_ffi_ALPCTransform_descriptor =
      getDescriptor().getMessageTypes().get(2);
    internal_static_ffi_ALPCTransform_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_ffi_ALPCTransform_descriptor,
        new java.lang.String[] { "Id", "Tx", "Rx", "Target", "Action", "Tag", "From", "Code", });
    internal_static_ffi_ALPCBroadcast_descriptor =
      getDescriptor().getMessageTypes().get(3);
    internal_static_ffi_ALPCBroadcast_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_ffi_ALPCBroadcast_descriptor,
        new java.lang.String[] { "Tx", "Target", "Action", "Tag", });
    // Index 4; Ctx stands for the map accessors.
    internal_static_ffi_ALPCError_descriptor =
      getDescriptor().getMessageTypes().get(4);
    internal_static_ffi_ALPCError_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_ffi_ALPCError_descriptor,
        new java.lang.String[] { "Code", "Msg", "Ctx", });
    // The entry type is the first nested type of ALPCError.
    internal_static_ffi_ALPCError_CtxEntry_descriptor =
      internal_static_ffi_ALPCError_descriptor.getNestedTypes().get(0);
    internal_static_ffi_ALPCError_CtxEntry_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_ffi_ALPCError_CtxEntry_descriptor,
        new java.lang.String[] { "Key", "Value", });
    internal_static_ffi_ALPCMessage_descriptor =
      getDescriptor().getMessageTypes().get(5);
    // BodyOneof, after the fields, names the oneof whose case getter is getBodyOneofCase.
    internal_static_ffi_ALPCMessage_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_ffi_ALPCMessage_descriptor,
        new java.lang.String[] { "Id", "Request", "Response", "Transform", "Broadcast", "Payload", "BodyOneof", });
  }

  // @@protoc_insertion_point(outer_class_scope)
}
