/*
 * Defines four protocol buffer message types, PBNetworkService, PBNetworkRequest,
 * PBNetworkResponse and PBNetworkSignal. Each has an immutable message class, a read-only
 * OrBuilder interface, a mutable Builder and nested enums, all backed by one file descriptor built
 * in the static block at the end. Values enter either through a Builder, whose buildPartial copies
 * them into a fresh message, or through a static parseFrom that runs the private stream
 * constructor tag by tag. Values leave through writeTo, which skips scalar fields still at their
 * default; PBNetworkService.writeTo first calls getSerializedSize because the packed middleware
 * length it writes is cached there. Lists and maps are shared between a builder and the messages
 * it builds until the builder writes again, when a bit in bitField0_ or an immutable MapField
 * makes it copy first. Reflection finds types by position and accessors by the name arrays in the
 * static block, so those must stay in step with the accessor methods.
 */
package com.zalvotec.proto.network;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.MapField;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.WireFormat;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Parser;

/**
 * Outer holder for the four message classes and the descriptor state they share. Every member is
 * static, so the class is never instantiated.
 */
public final class Network {
  private Network() {}
  /**
   * The body is empty, so the registry passed in is left unchanged. Callers can still include this
   * call in a uniform registration step.
   */
  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }

  /**
   * Narrows the full registry to its lite supertype and delegates, so both overloads behave the
   * same and register nothing.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }
  /**
   * Read-side contract shared by PBNetworkService and its Builder. Code that only reads fields can
   * accept either a finished message or a builder that is still being filled.
   */
  public interface PBNetworkServiceOrBuilder extends
      MessageOrBuilder {

    /**
     * <code>string stype = 1;</code>
     */
    String getStype();
    /**
     * <code>string stype = 1;</code>
     */
    com.google.protobuf.ByteString
        getStypeBytes();

    /**
     * <code>int32 timeout = 2;</code>
     */
    int getTimeout();

    /**
     * <code>bool cookie = 3;</code>
     */
    boolean getCookie();

    /**
     * <code>repeated PBNetworkService.MiddlewareKind middleware = 4;</code>
     */
    java.util.List<PBNetworkService.MiddlewareKind> getMiddlewareList();
    /**
     * <code>repeated PBNetworkService.MiddlewareKind middleware = 4;</code>
     */
    int getMiddlewareCount();
    /**
     * <code>repeated PBNetworkService.MiddlewareKind middleware = 4;</code>
     */
    PBNetworkService.MiddlewareKind getMiddleware(int index);
    /**
     * <code>repeated PBNetworkService.MiddlewareKind middleware = 4;</code>
     */
    java.util.List<Integer>
    getMiddlewareValueList();
    /**
     * <code>repeated PBNetworkService.MiddlewareKind middleware = 4;</code>
     */
    int getMiddlewareValue(int index);

    /**
     * <code>PBNetworkService.SSLPinningMode ssl = 5;</code>
     */
    int getSslValue();
    /**
     * <code>PBNetworkService.SSLPinningMode ssl = 5;</code>
     */
    PBNetworkService.SSLPinningMode getSsl();

    /**
     * <code>string identity = 6;</code>
     */
    boolean hasIdentity();
    /**
     * <code>string identity = 6;</code>
     */
    String getIdentity();
    /**
     * <code>string identity = 6;</code>
     */
    com.google.protobuf.ByteString
        getIdentityBytes();

    /**
     * Reports which member of the identity oneof is set. The result is IDENTITY whenever identity
     * was assigned, even to an empty string, and ONEOFIDENTITY_NOT_SET otherwise.
     */
    public PBNetworkService.OneofIdentityCase getOneofIdentityCase();
  }
  /**
   * Protobuf type {@code PBNetworkService}
   */
  public  static final class PBNetworkService extends
      GeneratedMessageV3 implements
      PBNetworkServiceOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Used only by Builder.buildPartial. The superclass takes the builder's unknown fields, and
     * buildPartial then assigns every known field directly on the new instance.
     */
    private PBNetworkService(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Builds the all-default state used by DEFAULT_INSTANCE and as the starting point of the
     * stream constructor: empty stype, the shared empty middleware list, ssl number 0 and no
     * identity. timeout_ and cookie_ keep Java's defaults of 0 and false.
     */
    private PBNetworkService() {
      oneofIdentityCase_ = 0;
      oneofIdentity_ = null;
      stype_ = "";
      middleware_ = Collections.emptyList();
      ssl_ = 0;
    }

    /**
     * Hook for the runtime to create a blank instance without going through a builder. The
     * parameter type only restricts which code can call it.
     */
    @Override
    public Object newInstance(
        GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new PBNetworkService();
    }

    /**
     * Holds fields read from the wire whose tags this class does not handle. They are kept so that
     * writeTo, equals and hashCode still account for them.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parses one message by looping over tags until the input ends or an end-group tag is reached.
     * Each case key is the field number shifted left three bits plus the wire type; for example
     * stype is field 1 with the length-delimited type 2, giving 1*8+2 = 10.
     */
    private PBNetworkService(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // A null registry is rejected before any byte is consumed, so a failing call leaves the
      // stream position untouched.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      // Bit 0 records whether middleware_ has been swapped for a fresh ArrayList during this
      // parse. Until then it still points at the shared empty list from the default constructor,
      // which must never be added to.
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 once the input is exhausted, and that 0 is the normal way out of the
          // loop.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tags not matched below are copied into unknownFields. parseUnknownField returns
            // false only for an end-group tag, which also ends the loop. The default branch sits
            // before the other cases, but a Java switch selects by value, so its position has no
            // effect.
            default: {
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // readStringRequireUtf8 throws InvalidProtocolBufferException on malformed UTF-8, so a
            // parsed stype_ always holds valid text. A second tag 10 overwrites the first value,
            // so the last one on the wire wins.
            case 10: {
              String s = input.readStringRequireUtf8();

              stype_ = s;
              break;
            }
            // timeout is field 2 with varint wire type 0, giving tag 2*8+0 = 16. The varint is
            // read with readUInt32 and stored as a plain int.
            case 16: {

              timeout_ = input.readUInt32();
              break;
            }
            // cookie is field 3 as a varint, giving tag 3*8 = 24. readBool treats any non-zero
            // varint as true.
            case 24: {

              cookie_ = input.readBool();
              break;
            }
            // Unpacked form of field 4, giving tag 4*8 = 32, with one enum number per tag. The raw
            // number is stored even when MiddlewareKind has no constant for it, so unknown values
            // survive being read and written again.
            case 32: {
              int rawValue = input.readEnum();
              // The first element swaps in a private ArrayList and sets bit 0, so later elements
              // from either wire form append to that same list.
              if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                middleware_ = new ArrayList<Integer>();
                mutable_bitField0_ |= 0x00000001;
              }
              middleware_.add(rawValue);
              break;
            }
            // Packed form of field 4, length-delimited, giving tag 4*8+2 = 34: a byte length
            // followed by back-to-back enum varints. Both forms are accepted and append to the
            // same list in wire order, so mixed encodings merge into one sequence.
            case 34: {
              // pushLimit caps reading at the packed length, so getBytesUntilLimit reaches 0
              // exactly at the end of the run, and popLimit restores the outer limit. For a run of
              // length 2 holding 2 and 6, the loop runs twice and appends Crypto's and Sign's
              // numbers.
              int length = input.pushLimit(input.readRawVarint32());
              while(input.getBytesUntilLimit() > 0) {
                int rawValue = input.readEnum();
                if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                  middleware_ = new ArrayList<Integer>();
                  mutable_bitField0_ |= 0x00000001;
                }
                middleware_.add(rawValue);
              }
              input.popLimit(length);
              break;
            }
            // ssl is field 5 as a varint, giving tag 5*8 = 40. As with middleware, the number is
            // kept unchecked, and getSsl later maps numbers without a constant to UNRECOGNIZED.
            case 40: {
              int rawValue = input.readEnum();

              ssl_ = rawValue;
              break;
            }
            // identity is field 6, length-delimited, giving tag 6*8+2 = 50. Reading it sets the
            // oneof case to 6 and stores the String, and a later tag 50 replaces the earlier
            // value.
            case 50: {
              String s = input.readStringRequireUtf8();
              oneofIdentityCase_ = 6;
              oneofIdentity_ = s;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches this partly filled message to the exception. Builder.mergeFrom can then recover
        // the fields read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Any other I/O failure is wrapped, so this constructor only throws
        // InvalidProtocolBufferException, again carrying the partial message.
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs on success and failure alike. The list is wrapped only if this parse created it,
        // because the shared empty list is already immutable.
        if (((mutable_bitField0_ & 0x00000001) != 0)) {
          middleware_ = Collections.unmodifiableList(middleware_);
        }
        // Unknown fields are frozen even on error, so the partial message handed out through the
        // exception is internally consistent.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * Returns the descriptor assigned in Network's static block. Because it reads a static field
     * of the outer class, using it first triggers that block.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return Network.internal_static_com_zalvotec_proto_network_PBNetworkService_descriptor;
    }

    /**
     * Binds the reflective accessor table to this class and its Builder on first use. Later calls
     * find the table already initialised and return it unchanged.
     */
    @Override
    public GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Network.internal_static_com_zalvotec_proto_network_PBNetworkService_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              PBNetworkService.class, com.zalvotec.proto.network.Network.PBNetworkService.Builder.class);
    }

    /**
     * Protobuf enum {@code PBNetworkService.SSLPinningMode}
     */
    public enum SSLPinningMode
        implements ProtocolMessageEnum {
      /**
       * <code>SSLNone = 0;</code>
       */
      SSLNone(0),
      /**
       * <code>PublicKey = 1;</code>
       */
      PublicKey(1),
      /**
       * <code>Certificate = 2;</code>
       */
      Certificate(2),
      /**
       * Stands for any stored ssl number outside 0 to 2. Its -1 is never exposed, because
       * getNumber throws for it instead.
       */
      UNRECOGNIZED(-1),
      ;

      /**
       * <code>SSLNone = 0;</code>
       */
      public static final int SSLNone_VALUE = 0;
      /**
       * <code>PublicKey = 1;</code>
       */
      public static final int PublicKey_VALUE = 1;
      /**
       * <code>Certificate = 2;</code>
       */
      public static final int Certificate_VALUE = 2;


      /**
       * Returns the wire number of a named constant. UNRECOGNIZED has no number of its own, so it
       * throws IllegalArgumentException, which is how setters such as Builder.setSsl end up
       * rejecting it.
       */
      public final int getNumber() {
        if (this == UNRECOGNIZED) {
          throw new IllegalArgumentException(
              "Can't get the number of an unknown enum value.");
        }
        return value;
      }

      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static SSLPinningMode valueOf(int value) {
        return forNumber(value);
      }

      /**
       * Maps a wire number to its constant and returns null, not UNRECOGNIZED, for numbers it does
       * not know. For example forNumber(2) gives Certificate and forNumber(7) gives null; the
       * message getters turn that null into UNRECOGNIZED.
       */
      public static SSLPinningMode forNumber(int value) {
        switch (value) {
          case 0: return SSLNone;
          case 1: return PublicKey;
          case 2: return Certificate;
          default: return null;
        }
      }

      /**
       * Exposes number-to-constant lookup to the runtime through internalValueMap, which defers to
       * forNumber and so also yields null for unknown numbers.
       */
      public static Internal.EnumLiteMap<SSLPinningMode>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final Internal.EnumLiteMap<
          SSLPinningMode> internalValueMap =
            new Internal.EnumLiteMap<SSLPinningMode>() {
              public SSLPinningMode findValueByNumber(int number) {
                return SSLPinningMode.forNumber(number);
              }
            };

      /**
       * Finds the descriptor value by ordinal, which relies on the constants being declared in the
       * same order as the values in the descriptor. UNRECOGNIZED is declared last and has no
       * descriptor value, so it throws IllegalStateException.
       */
      public final com.google.protobuf.Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        if (this == UNRECOGNIZED) {
          throw new IllegalStateException(
              "Can't get the descriptor of an unrecognized enum value.");
        }
        return getDescriptor().getValues().get(ordinal());
      }
      public final com.google.protobuf.Descriptors.EnumDescriptor
          getDescriptorForType() {
        return getDescriptor();
      }
      /**
       * Looks the enum up by position among PBNetworkService's nested enum types. MiddlewareKind
       * uses position 0 and this enum position 1, so reordering the enums in the schema requires
       * changing both indexes.
       */
      public static final com.google.protobuf.Descriptors.EnumDescriptor
          getDescriptor() {
        return PBNetworkService.getDescriptor().getEnumTypes().get(1);
      }

      /**
       * Caches values() once, since each call to values() returns a new array. valueOf below
       * indexes it by descriptor index.
       */
      private static final SSLPinningMode[] VALUES = values();

      /**
       * Converts a reflective value descriptor back into a constant, refusing descriptors that
       * belong to another enum type. An index of -1 maps to UNRECOGNIZED, and any other index is
       * used directly as the ordinal.
       */
      public static SSLPinningMode valueOf(
          com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() != getDescriptor()) {
          throw new IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        if (desc.getIndex() == -1) {
          return UNRECOGNIZED;
        }
        return VALUES[desc.getIndex()];
      }

      /**
       * Wire number fixed at declaration for each constant; it is -1 only for UNRECOGNIZED.
       */
      private final int value;

      private SSLPinningMode(int value) {
        this.value = value;
      }
    }

    /**
     * Protobuf enum {@code PBNetworkService.MiddlewareKind}
     */
    public enum MiddlewareKind
        implements ProtocolMessageEnum {
      /**
       * <code>None = 0;</code>
       */
      None(0),
      /**
       * <code>BasicParams = 1;</code>
       */
      BasicParams(1),
      /**
       * <code>Crypto = 2;</code>
       */
      Crypto(2),
      /**
       * <code>Cache = 3;</code>
       */
      Cache(3),
      /**
       * <code>Logger = 4;</code>
       */
      Logger(4),
      /**
       * <code>SerdeJson = 5;</code>
       */
      SerdeJson(5),
      /**
       * <code>Sign = 6;</code>
       */
      Sign(6),
      /**
       * Catch-all for stored middleware numbers outside 0 to 6. It comes from
       * middleware_converter_ and the message getters, never from forNumber.
       */
      UNRECOGNIZED(-1),
      ;

      /**
       * <code>None = 0;</code>
       */
      public static final int None_VALUE = 0;
      /**
       * <code>BasicParams = 1;</code>
       */
      public static final int BasicParams_VALUE = 1;
      /**
       * <code>Crypto = 2;</code>
       */
      public static final int Crypto_VALUE = 2;
      /**
       * <code>Cache = 3;</code>
       */
      public static final int Cache_VALUE = 3;
      /**
       * <code>Logger = 4;</code>
       */
      public static final int Logger_VALUE = 4;
      /**
       * <code>SerdeJson = 5;</code>
       */
      public static final int SerdeJson_VALUE = 5;
      /**
       * <code>Sign = 6;</code>
       */
      public static final int Sign_VALUE = 6;


      /**
       * Same contract as SSLPinningMode.getNumber. Builder.setMiddleware and addMiddleware call it
       * before storing, so passing UNRECOGNIZED throws before any element is written.
       */
      public final int getNumber() {
        if (this == UNRECOGNIZED) {
          throw new IllegalArgumentException(
              "Can't get the number of an unknown enum value.");
        }
        return value;
      }

      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static MiddlewareKind valueOf(int value) {
        return forNumber(value);
      }

      /**
       * Covers the numbers 0 through 6. For example forNumber(5) returns SerdeJson, while
       * forNumber(-1) and forNumber(7) return null.
       */
      public static MiddlewareKind forNumber(int value) {
        switch (value) {
          case 0: return None;
          case 1: return BasicParams;
          case 2: return Crypto;
          case 3: return Cache;
          case 4: return Logger;
          case 5: return SerdeJson;
          case 6: return Sign;
          default: return null;
        }
      }

      /**
       * Runtime-facing lookup table that defers to forNumber, so unknown numbers give null here as
       * well.
       */
      public static Internal.EnumLiteMap<MiddlewareKind>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final Internal.EnumLiteMap<
          MiddlewareKind> internalValueMap =
            new Internal.EnumLiteMap<MiddlewareKind>() {
              public MiddlewareKind findValueByNumber(int number) {
                return MiddlewareKind.forNumber(number);
              }
            };

      /**
       * Ordinal-based lookup, as in SSLPinningMode. None through Sign must stay in schema order
       * for the indexes to line up.
       */
      public final com.google.protobuf.Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        if (this == UNRECOGNIZED) {
          throw new IllegalStateException(
              "Can't get the descriptor of an unrecognized enum value.");
        }
        return getDescriptor().getValues().get(ordinal());
      }
      public final com.google.protobuf.Descriptors.EnumDescriptor
          getDescriptorForType() {
        return getDescriptor();
      }
      /**
       * MiddlewareKind is the enum at position 0 among PBNetworkService's nested enums.
       */
      public static final com.google.protobuf.Descriptors.EnumDescriptor
          getDescriptor() {
        return PBNetworkService.getDescriptor().getEnumTypes().get(0);
      }

      /**
       * Ordinal-indexed cache used by valueOf(EnumValueDescriptor).
       */
      private static final MiddlewareKind[] VALUES = values();

      /**
       * Rejects descriptors from other enum types with IllegalArgumentException and maps index -1
       * to UNRECOGNIZED.
       */
      public static MiddlewareKind valueOf(
          com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() != getDescriptor()) {
          throw new IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        if (desc.getIndex() == -1) {
          return UNRECOGNIZED;
        }
        return VALUES[desc.getIndex()];
      }

      /**
       * Wire number of the constant, from 0 for None up to 6 for Sign, or -1.
       */
      private final int value;

      private MiddlewareKind(int value) {
        this.value = value;
      }
    }

    /**
     * Which oneof member is set: 6, the field number of identity, or 0 for none. oneofIdentity_
     * holds the value, as a String or a ByteString, only while the case is 6.
     */
    private int oneofIdentityCase_ = 0;
    private Object oneofIdentity_;
    /**
     * Typed view of oneofIdentityCase_. Each constant's value is the field number of the member it
     * names, and 0 means nothing is set.
     */
    public enum OneofIdentityCase implements
        Internal.EnumLite,
        com.google.protobuf.AbstractMessage.InternalOneOfEnum {
      IDENTITY(6),
      ONEOFIDENTITY_NOT_SET(0);
      private final int value;
      private OneofIdentityCase(int value) {
        this.value = value;
      }
      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static OneofIdentityCase valueOf(int value) {
        return forNumber(value);
      }

      /**
       * Returns null for any number other than 6 or 0. getOneofIdentityCase relies on the stored
       * case only ever holding those two values.
       */
      public static OneofIdentityCase forNumber(int value) {
        switch (value) {
          case 6: return IDENTITY;
          case 0: return ONEOFIDENTITY_NOT_SET;
          default: return null;
        }
      }
      public int getNumber() {
        return this.value;
      }
    };

    /**
     * Converts the stored case number into its constant. The parser and the builder only ever
     * store 6 or 0, so this never returns null in practice.
     */
    public OneofIdentityCase
    getOneofIdentityCase() {
      return OneofIdentityCase.forNumber(
          oneofIdentityCase_);
    }

    public static final int STYPE_FIELD_NUMBER = 1;
    /**
     * Holds either the String or the ByteString form of stype, and the getters below replace it
     * with whichever form was last requested. volatile makes that replacement visible to other
     * threads reading the same message.
     */
    private volatile Object stype_;
    /**
     * <code>string stype = 1;</code>
     */
    public String getStype() {
      // A ByteString here comes from an earlier getStypeBytes call or from a builder whose
      // setStypeBytes already checked it as UTF-8. It is decoded once and the String is cached, so
      // later calls return immediately.
      Object ref = stype_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        stype_ = s;
        return s;
      }
    }
    /**
     * <code>string stype = 1;</code>
     */
    public com.google.protobuf.ByteString
        getStypeBytes() {
      // Mirror of getStype: it encodes the String to UTF-8 once and caches the ByteString, so
      // later byte reads of the same message do not encode again.
      Object ref = stype_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        stype_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int TIMEOUT_FIELD_NUMBER = 2;
    /**
     * Plain int in which 0 means unset. A 0 is neither written nor counted in the serialized size.
     */
    private int timeout_;
    /**
     * <code>int32 timeout = 2;</code>
     */
    public int getTimeout() {
      return timeout_;
    }

    public static final int COOKIE_FIELD_NUMBER = 3;
    /**
     * false is the default, and writeTo and getSerializedSize skip it.
     */
    private boolean cookie_;
    /**
     * <code>bool cookie = 3;</code>
     */
    public boolean getCookie() {
      return cookie_;
    }

    public static final int MIDDLEWARE_FIELD_NUMBER = 4;
    /**
     * Enum numbers are kept as boxed Integers rather than constants, so numbers without a
     * MiddlewareKind constant are preserved. Once construction ends this is either the shared
     * empty list or an unmodifiable list.
     */
    private List<Integer> middleware_;
    /**
     * Shared converter from stored number to constant. Unknown numbers become UNRECOGNIZED rather
     * than null, so list views never contain null; a stored 3 yields Cache and a stored 9 yields
     * UNRECOGNIZED.
     */
    private static final Internal.ListAdapter.Converter<
        Integer, MiddlewareKind> middleware_converter_ =
            new Internal.ListAdapter.Converter<
                Integer, MiddlewareKind>() {
              public MiddlewareKind convert(Integer from) {
                @SuppressWarnings("deprecation")
                MiddlewareKind result = MiddlewareKind.valueOf(from);
                return result == null ? MiddlewareKind.UNRECOGNIZED : result;
              }
            };
    /**
     * <code>repeated PBNetworkService.MiddlewareKind middleware = 4;</code>
     */
    public List<MiddlewareKind> getMiddlewareList() {
      // Returns a new lazily converting view on every call. Nothing is copied, but each element
      // read runs through the converter again.
      return new Internal.ListAdapter<
          Integer, MiddlewareKind>(middleware_, middleware_converter_);
    }
    /**
     * <code>repeated PBNetworkService.MiddlewareKind middleware = 4;</code>
     */
    public int getMiddlewareCount() {
      // Counts stored numbers, including those with no MiddlewareKind constant.
      return middleware_.size();
    }
    /**
     * <code>repeated PBNetworkService.MiddlewareKind middleware = 4;</code>
     */
    public MiddlewareKind getMiddleware(int index) {
      // Converts a single element. An index outside 0 to count-1 throws IndexOutOfBoundsException
      // from List.get.
      return middleware_converter_.convert(middleware_.get(index));
    }
    /**
     * <code>repeated PBNetworkService.MiddlewareKind middleware = 4;</code>
     */
    public List<Integer>
    getMiddlewareValueList() {
      // Returns the stored list itself. For a built or parsed message it is always unmodifiable,
      // so callers cannot change the message through it.
      return middleware_;
    }
    /**
     * <code>repeated PBNetworkService.MiddlewareKind middleware = 4;</code>
     */
    public int getMiddlewareValue(int index) {
      return middleware_.get(index);
    }
    /**
     * Byte count of the packed middleware numbers alone, excluding the tag and the length prefix.
     * getSerializedSize sets it and writeTo reads it for the length prefix, so writeTo must run
     * getSerializedSize first.
     */
    private int middlewareMemoizedSerializedSize;

    public static final int SSL_FIELD_NUMBER = 5;
    /**
     * Raw enum number. 0, the number of SSLNone, is the default and is skipped when writing.
     */
    private int ssl_;
    /**
     * <code>PBNetworkService.SSLPinningMode ssl = 5;</code>
     */
    public int getSslValue() {
      return ssl_;
    }
    /**
     * <code>PBNetworkService.SSLPinningMode ssl = 5;</code>
     */
    public SSLPinningMode getSsl() {
      // Uses the deprecated valueOf(int), which is the same as forNumber, and substitutes
      // UNRECOGNIZED for null. A stored 4 reads back as UNRECOGNIZED here, while getSslValue still
      // returns 4.
      @SuppressWarnings("deprecation")
      SSLPinningMode result = SSLPinningMode.valueOf(ssl_);
      return result == null ? SSLPinningMode.UNRECOGNIZED : result;
    }

    public static final int IDENTITY_FIELD_NUMBER = 6;
    /**
     * <code>string identity = 6;</code>
     */
    public boolean hasIdentity() {
      // Presence comes from the oneof case, not from the value, so an identity explicitly set to
      // the empty string still reports true.
      return oneofIdentityCase_ == 6;
    }
    /**
     * <code>string identity = 6;</code>
     */
    public String getIdentity() {
      // Starts from the empty string so that an unset oneof reads as an empty identity. Only when
      // the case is 6 is the stored object used, and a ByteString is then decoded and cached back
      // into oneofIdentity_.
      Object ref = "";
      if (oneofIdentityCase_ == 6) {
        ref = oneofIdentity_;
      }
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (oneofIdentityCase_ == 6) {
          oneofIdentity_ = s;
        }
        return s;
      }
    }
    /**
     * <code>string identity = 6;</code>
     */
    public com.google.protobuf.ByteString
        getIdentityBytes() {
      // With no identity set, it encodes the empty string afresh on each call without caching.
      // Otherwise it caches the encoded form in oneofIdentity_ for later calls.
      Object ref = "";
      if (oneofIdentityCase_ == 6) {
        ref = oneofIdentity_;
      }
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        if (oneofIdentityCase_ == 6) {
          oneofIdentity_ = b;
        }
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Tri-state memo for isInitialized: -1 means not yet computed, 1 means true and 0 means false.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // No field of this type is required, so the first call stores 1 and every call returns true.
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes known fields in field-number order, skipping scalars at their default, then the
     * unknown fields. The identity oneof is written whenever its case is set, even with an empty
     * value.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Called for its side effect of filling middlewareMemoizedSerializedSize, which the packed
      // length prefix below needs. Without it a fresh message would write a length of 0 ahead of
      // non-empty middleware data, and readers would misparse the rest.
      getSerializedSize();
      // isStringEmpty accepts either stored form, String or ByteString, so testing for emptiness
      // forces no conversion.
      if (!isStringEmpty(stype_)) {
        GeneratedMessageV3.writeString(output, 1, stype_);
      }
      if (timeout_ != 0) {
        output.writeUInt32(2, timeout_);
      }
      if (cookie_ != false) {
        output.writeBool(3, cookie_);
      }
      // Middleware is written packed: tag 34 once, then the byte length, then each raw number with
      // no tag of its own. For Crypto and Sign that is the bytes 34, 2, 2, 6.
      if (getMiddlewareList().size() > 0) {
        output.writeUInt32NoTag(34);
        output.writeUInt32NoTag(middlewareMemoizedSerializedSize);
      }
      // Runs zero times for an empty list, so it is the guard above that keeps an empty list
      // entirely off the wire.
      for (int i = 0; i < middleware_.size(); i++) {
        output.writeEnumNoTag(middleware_.get(i));
      }
      // Compares against SSLNone's number, 0, so the default mode is omitted and reads back as
      // SSLNone.
      if (ssl_ != SSLPinningMode.SSLNone.getNumber()) {
        output.writeEnum(5, ssl_);
      }
      // Keyed on the oneof case, not on emptiness, so a set but empty identity still produces a
      // field 6 entry and round-trips as set.
      if (oneofIdentityCase_ == 6) {
        GeneratedMessageV3.writeString(output, 6, oneofIdentity_);
      }
      // Unknown fields are emitted after the known ones, so data this class does not understand is
      // passed on unchanged.
      unknownFields.writeTo(output);
    }

    /**
     * Computes and caches the exact number of bytes writeTo produces. memoizedSize starts at -1,
     * and the fields never change after construction, so the cached value stays correct.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (!isStringEmpty(stype_)) {
        size += GeneratedMessageV3.computeStringSize(1, stype_);
      }
      if (timeout_ != 0) {
        size += CodedOutputStream
          .computeUInt32Size(2, timeout_);
      }
      if (cookie_ != false) {
        size += CodedOutputStream
          .computeBoolSize(3, cookie_);
      }
      {
        // Sums the varint size of each raw number without tags. Numbers 0 to 127 take one byte
        // each, and a negative number takes ten.
        int dataSize = 0;
        for (int i = 0; i < middleware_.size(); i++) {
          dataSize += CodedOutputStream
            .computeEnumSizeNoTag(middleware_.get(i));
        }
        size += dataSize;
        // A non-empty list adds one byte for tag 34 and the varint size of dataSize. For Crypto
        // and Sign that is 2 data bytes + 1 + 1 = 4 bytes.
        if (!getMiddlewareList().isEmpty()) {
          size += 1;
          size += CodedOutputStream
              .computeUInt32SizeNoTag(dataSize);
        }
        // Stored even for an empty list, where it becomes 0, so writeTo always sees the value that
        // matches the current list.
        middlewareMemoizedSerializedSize = dataSize;
      }
      if (ssl_ != SSLPinningMode.SSLNone.getNumber()) {
        size += CodedOutputStream
          .computeEnumSize(5, ssl_);
      }
      // Size of the oneof member, counted exactly when writeTo writes it, that is when the case is
      // 6.
      if (oneofIdentityCase_ == 6) {
        size += GeneratedMessageV3.computeStringSize(6, oneofIdentity_);
      }
      // Unknown fields add their own serialized size, matching the bytes writeTo appends last.
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Compares field by field through the getters, so a String and a ByteString holding the same
     * text are equal. The oneof case must match before the identity values are compared, and any
     * other object type falls back to the superclass comparison.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof PBNetworkService)) {
        return super.equals(obj);
      }
      PBNetworkService other = (PBNetworkService) obj;

      if (!getStype()
          .equals(other.getStype())) return false;
      if (getTimeout()
          != other.getTimeout()) return false;
      if (getCookie()
          != other.getCookie()) return false;
      // Compares the raw numbers in order, so two lists that differ only in unknown numbers are
      // still unequal.
      if (!middleware_.equals(other.middleware_)) return false;
      if (ssl_ != other.ssl_) return false;
      if (!getOneofIdentityCase().equals(other.getOneofIdentityCase())) return false;
      switch (oneofIdentityCase_) {
        case 6:
          if (!getIdentity()
              .equals(other.getIdentity())) return false;
          break;
        case 0:
        default:
      }
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    /**
     * Mixes in the descriptor, then each field as 37*hash plus the field number followed by
     * 53*hash plus the value's hash, and finally the unknown fields. The result is cached in
     * memoizedHashCode, where 0 means not yet computed, so a true hash of 0 is recomputed on every
     * call.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 779;
      hash = (37 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + STYPE_FIELD_NUMBER;
      hash = (53 * hash) + getStype().hashCode();
      hash = (37 * hash) + TIMEOUT_FIELD_NUMBER;
      hash = (53 * hash) + getTimeout();
      hash = (37 * hash) + COOKIE_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashBoolean(
          getCookie());
      // An empty middleware list adds nothing, not even its field number, so every message without
      // middleware hashes as if the field were absent.
      if (getMiddlewareCount() > 0) {
        hash = (37 * hash) + MIDDLEWARE_FIELD_NUMBER;
        hash = (53 * hash) + middleware_.hashCode();
      }
      hash = (37 * hash) + SSL_FIELD_NUMBER;
      hash = (53 * hash) + ssl_;
      switch (oneofIdentityCase_) {
        case 6:
          hash = (37 * hash) + IDENTITY_FIELD_NUMBER;
          hash = (53 * hash) + getIdentity().hashCode();
          break;
        case 0:
        default:
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * The byte-based parse entry points all go through PARSER and throw
     * InvalidProtocolBufferException on malformed data. The stream-based ones further down report
     * I/O failures as IOException.
     */
    public static PBNetworkService parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static PBNetworkService parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PBNetworkService parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static PBNetworkService parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PBNetworkService parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static PBNetworkService parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Reads the stream to its end as a single message. parseWithIOException unwraps I/O failures
     * so they reach the caller as a plain IOException.
     */
    public static PBNetworkService parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static PBNetworkService parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can
     * follow one another in one stream. It returns null when the stream is already at its end.
     */
    public static PBNetworkService parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static PBNetworkService parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Parses from an already wrapped CodedInputStream; the caller keeps control of limits and
     * position.
     */
    public static PBNetworkService parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static PBNetworkService parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Goes through DEFAULT_INSTANCE.toBuilder, which returns a plain empty Builder for the default
     * instance.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Starts from an empty builder and merges the prototype, so only the prototype's non-default
     * fields and its unknown fields are copied in.
     */
    public static Builder newBuilder(PBNetworkService prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * Skips the merge for DEFAULT_INSTANCE because there is nothing to copy. Any other instance is
     * merged into a fresh Builder, which shares its lists until the builder writes to them.
     */
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Creates a builder attached to a parent builder, used when this message sits inside another
     * one. Changes are reported to the parent through onChanged.
     */
    @Override
    public Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code PBNetworkService}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<
          Builder> implements
        PBNetworkServiceOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return Network.internal_static_com_zalvotec_proto_network_PBNetworkService_descriptor;
      }

      @Override
      public GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return Network.internal_static_com_zalvotec_proto_network_PBNetworkService_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                PBNetworkService.class, com.zalvotec.proto.network.Network.PBNetworkService.Builder.class);
      }

      // Construct using com.zalvotec.proto.network.Network.PBNetworkService.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * The body does nothing whichever way the flag is set, since this type has no message-typed
       * fields needing nested builders.
       */
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }
      /**
       * Resets every field to its default and clears bit 0, so the next middleware write starts
       * from a new list instead of touching a list that may be shared with a built message.
       */
      @Override
      public Builder clear() {
        super.clear();
        stype_ = "";

        timeout_ = 0;

        cookie_ = false;

        middleware_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        ssl_ = 0;

        oneofIdentityCase_ = 0;
        oneofIdentity_ = null;
        return this;
      }

      @Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return Network.internal_static_com_zalvotec_proto_network_PBNetworkService_descriptor;
      }

      @Override
      public PBNetworkService getDefaultInstanceForType() {
        return PBNetworkService.getDefaultInstance();
      }

      /**
       * Same as buildPartial plus the isInitialized check, which always passes for this type, so
       * build never throws the uninitialized exception.
       */
      @Override
      public PBNetworkService build() {
        PBNetworkService result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies the field values into a new message. The builder keeps its own references, so after
       * a build both share the same middleware list and oneof object; the steps below keep later
       * builder edits from reaching the built message.
       */
      @Override
      public PBNetworkService buildPartial() {
        PBNetworkService result = new PBNetworkService(this);
        result.stype_ = stype_;
        result.timeout_ = timeout_;
        result.cookie_ = cookie_;
        // If the builder owns a mutable list, wrap it as unmodifiable and clear bit 0. The built
        // message then holds a read-only list, and the builder's next write copies before changing
        // anything.
        if (((bitField0_ & 0x00000001) != 0)) {
          middleware_ = Collections.unmodifiableList(middleware_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.middleware_ = middleware_;
        result.ssl_ = ssl_;
        // oneofIdentity_ is copied only for case 6. Otherwise the message keeps null with case 0,
        // matching the default.
        if (oneofIdentityCase_ == 6) {
          result.oneofIdentity_ = oneofIdentity_;
        }
        result.oneofIdentityCase_ = oneofIdentityCase_;
        // Lets the base builder record that a message was built, which affects later onChanged
        // notifications to a parent builder.
        onBuilt();
        return result;
      }

      /**
       * This and the following overrides only narrow the return type to Builder for chaining. They
       * defer entirely to the reflective implementations in the base class.
       */
      @Override
      public Builder clone() {
        return super.clone();
      }
      @Override
      public Builder setField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
      @Override
      public Builder clearField(
          com.google.protobuf.Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @Override
      public Builder clearOneof(
          com.google.protobuf.Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      /**
       * Uses the typed merge below for PBNetworkService and the reflective, descriptor-driven
       * merge for any other message type.
       */
      @Override
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof PBNetworkService) {
          return mergeFrom((PBNetworkService)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Merges field by field. Scalars from other overwrite only when non-default, middleware
       * numbers are appended, a set identity replaces the current one, and unknown fields are
       * combined. Merging timeout 30 into a builder holding 10 gives 30, while merging timeout 0
       * leaves 10.
       */
      public Builder mergeFrom(PBNetworkService other) {
        // Merging the default instance changes nothing, so the method returns early without
        // calling onChanged.
        if (other == PBNetworkService.getDefaultInstance()) return this;
        if (!other.getStype().isEmpty()) {
          // Copies the raw stored object, String or ByteString, so no decoding happens during the
          // merge.
          stype_ = other.stype_;
          onChanged();
        }
        if (other.getTimeout() != 0) {
          setTimeout(other.getTimeout());
        }
        if (other.getCookie() != false) {
          setCookie(other.getCookie());
        }
        // Appends rather than replaces: merging a message holding Crypto into a builder holding
        // Cache gives Cache followed by Crypto.
        if (!other.middleware_.isEmpty()) {
          // When this list is empty, other's unmodifiable list is adopted by reference and bit 0
          // is cleared. The first later write then copies it instead of trying to change it.
          if (middleware_.isEmpty()) {
            middleware_ = other.middleware_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureMiddlewareIsMutable();
            middleware_.addAll(other.middleware_);
          }
          onChanged();
        }
        if (other.ssl_ != 0) {
          setSslValue(other.getSslValue());
        }
        // Only a set identity replaces this builder's identity; an unset oneof in other leaves it
        // as it is.
        switch (other.getOneofIdentityCase()) {
          case IDENTITY: {
            oneofIdentityCase_ = 6;
            oneofIdentity_ = other.oneofIdentity_;
            onChanged();
            break;
          }
          case ONEOFIDENTITY_NOT_SET: {
            break;
          }
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      /**
       * No field is required, so a builder is always ready to build.
       */
      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses a whole message from the stream and merges it. On a parse error the finally block
       * still merges the fields read before the failure and then the unwrapped I/O error
       * propagates, so the builder can end up partly updated.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        PBNetworkService parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (PBNetworkService) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder copy of the oneof state, with the same 6-or-0 rule as the message.
       */
      private int oneofIdentityCase_ = 0;
      private Object oneofIdentity_;
      public OneofIdentityCase
          getOneofIdentityCase() {
        return OneofIdentityCase.forNumber(
            oneofIdentityCase_);
      }

      /**
       * Resets the oneof and notifies unconditionally. clearIdentity below acts only when identity
       * is actually set.
       */
      public Builder clearOneofIdentity() {
        oneofIdentityCase_ = 0;
        oneofIdentity_ = null;
        onChanged();
        return this;
      }

      /**
       * Bit 0 (0x1) set means middleware_ is a private ArrayList that this builder may change in
       * place. Clear means the list may be shared or immutable and must be copied first.
       */
      private int bitField0_;

      /**
       * Starts as the empty string and, like the message field, may later hold a String or a
       * ByteString.
       */
      private Object stype_ = "";
      /**
       * <code>string stype = 1;</code>
       */
      public String getStype() {
        // Decodes a ByteString stored by setStypeBytes or by a merge and caches the String, so
        // later reads skip decoding.
        Object ref = stype_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          stype_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string stype = 1;</code>
       */
      public com.google.protobuf.ByteString
          getStypeBytes() {
        // Encodes the String form once and caches the resulting ByteString in the builder.
        Object ref = stype_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          stype_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>string stype = 1;</code>
       */
      public Builder setStype(
          String value) {
        // Nulls are rejected because an unset string is represented by the empty string, not by
        // null.
        if (value == null) {
    throw new NullPointerException();
  }
  
        stype_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string stype = 1;</code>
       */
      public Builder clearStype() {
        
        // Restores the default instance's value, the empty string, which writeTo then omits.
        stype_ = getDefaultInstance().getStype();
        onChanged();
        return this;
      }
      /**
       * <code>string stype = 1;</code>
       */
      public Builder setStypeBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Validates the bytes before storing, so stype_ never holds non-UTF-8 data. Invalid input throws
  // IllegalArgumentException and leaves the field unchanged.
  checkByteStringIsUtf8(value);
        
        stype_ = value;
        onChanged();
        return this;
      }

      private int timeout_ ;
      /**
       * <code>int32 timeout = 2;</code>
       */
      public int getTimeout() {
        return timeout_;
      }
      /**
       * <code>int32 timeout = 2;</code>
       */
      public Builder setTimeout(int value) {
        
        // Accepts any int, including negatives. Setting 0 has the same effect on the wire as
        // clearing, since writeTo omits it.
        timeout_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 timeout = 2;</code>
       */
      public Builder clearTimeout() {
        
        timeout_ = 0;
        onChanged();
        return this;
      }

      private boolean cookie_ ;
      /**
       * <code>bool cookie = 3;</code>
       */
      public boolean getCookie() {
        return cookie_;
      }
      /**
       * <code>bool cookie = 3;</code>
       */
      public Builder setCookie(boolean value) {
        
        // Setting false is indistinguishable from clearing once the message is written.
        cookie_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>bool cookie = 3;</code>
       */
      public Builder clearCookie() {
        
        cookie_ = false;
        onChanged();
        return this;
      }

      /**
       * Starts as the shared immutable empty list and stays shared until ensureMiddlewareIsMutable
       * runs.
       */
      private List<Integer> middleware_ = Collections.emptyList();
      /**
       * Copy-on-write step: if bit 0 is clear, the list is replaced by an ArrayList copy of its
       * current contents and the bit is set. The list previously held, which may belong to a built
       * or merged message, stays untouched.
       */
      private void ensureMiddlewareIsMutable() {
        if (!((bitField0_ & 0x00000001) != 0)) {
          middleware_ = new ArrayList<Integer>(middleware_);
          bitField0_ |= 0x00000001;
         }
      }
      /**
       * <code>repeated PBNetworkService.MiddlewareKind middleware = 4;</code>
       */
      public List<MiddlewareKind> getMiddlewareList() {
        // The view wraps the list object held at this moment. When a later write makes the builder
        // copy its list, the view keeps showing the old list; when the bit is already set, the
        // view sees the change.
        return new Internal.ListAdapter<
            Integer, MiddlewareKind>(middleware_, middleware_converter_);
      }
      /**
       * <code>repeated PBNetworkService.MiddlewareKind middleware = 4;</code>
       */
      public int getMiddlewareCount() {
        return middleware_.size();
      }
      /**
       * <code>repeated PBNetworkService.MiddlewareKind middleware = 4;</code>
       */
      public MiddlewareKind getMiddleware(int index) {
        return middleware_converter_.convert(middleware_.get(index));
      }
      /**
       * <code>repeated PBNetworkService.MiddlewareKind middleware = 4;</code>
       */
      public Builder setMiddleware(
          int index, MiddlewareKind value) {
        // Replaces an element that must already exist. A null constant throws NullPointerException
        // and UNRECOGNIZED throws from getNumber, in both cases before the element changes.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureMiddlewareIsMutable();
        middleware_.set(index, value.getNumber());
        onChanged();
        return this;
      }
      /**
       * <code>repeated PBNetworkService.MiddlewareKind middleware = 4;</code>
       */
      public Builder addMiddleware(MiddlewareKind value) {
        // Appends the constant's number; UNRECOGNIZED is rejected by getNumber before anything is
        // stored.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureMiddlewareIsMutable();
        middleware_.add(value.getNumber());
        onChanged();
        return this;
      }
      /**
       * <code>repeated PBNetworkService.MiddlewareKind middleware = 4;</code>
       */
      public Builder addAllMiddleware(
          Iterable<? extends MiddlewareKind> values) {
        // Copies first, then appends each constant's number in iteration order. A null element or
        // UNRECOGNIZED stops the loop with an exception after the earlier elements were already
        // added.
        ensureMiddlewareIsMutable();
        for (MiddlewareKind value : values) {
          middleware_.add(value.getNumber());
        }
        onChanged();
        return this;
      }
      /**
       * <code>repeated PBNetworkService.MiddlewareKind middleware = 4;</code>
       */
      public Builder clearMiddleware() {
        // Points back at the shared empty list instead of clearing in place, so a list shared with
        // a built message keeps its contents.
        middleware_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
        return this;
      }
      /**
       * <code>repeated PBNetworkService.MiddlewareKind middleware = 4;</code>
       */
      public List<Integer>
      getMiddlewareValueList() {
        // Wraps the list on every call, since the builder's own list may be a mutable ArrayList
        // that callers must not change directly.
        return Collections.unmodifiableList(middleware_);
      }
      /**
       * <code>repeated PBNetworkService.MiddlewareKind middleware = 4;</code>
       */
      public int getMiddlewareValue(int index) {
        return middleware_.get(index);
      }
      /**
       * <code>repeated PBNetworkService.MiddlewareKind middleware = 4;</code>
       */
      public Builder setMiddlewareValue(
          int index, int value) {
        // Stores the raw number without checking it against MiddlewareKind, so 42, for example, is
        // kept and later reads back as UNRECOGNIZED through getMiddleware.
        ensureMiddlewareIsMutable();
        middleware_.set(index, value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated PBNetworkService.MiddlewareKind middleware = 4;</code>
       */
      public Builder addMiddlewareValue(int value) {
        // Appends a raw number, which is how unknown middleware numbers can be added or forwarded.
        ensureMiddlewareIsMutable();
        middleware_.add(value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated PBNetworkService.MiddlewareKind middleware = 4;</code>
       */
      public Builder addAllMiddlewareValue(
          Iterable<Integer> values) {
        ensureMiddlewareIsMutable();
        // Each element is unboxed, so a null Integer throws NullPointerException after the earlier
        // numbers were appended.
        for (int value : values) {
          middleware_.add(value);
        }
        onChanged();
        return this;
      }

      private int ssl_ = 0;
      /**
       * <code>PBNetworkService.SSLPinningMode ssl = 5;</code>
       */
      public int getSslValue() {
        return ssl_;
      }
      /**
       * <code>PBNetworkService.SSLPinningMode ssl = 5;</code>
       */
      public Builder setSslValue(int value) {
        
        // Takes any number, known or not, just like setMiddlewareValue; getSsl then reports
        // UNRECOGNIZED for numbers without a constant.
        ssl_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>PBNetworkService.SSLPinningMode ssl = 5;</code>
       */
      public SSLPinningMode getSsl() {
        @SuppressWarnings("deprecation")
        SSLPinningMode result = SSLPinningMode.valueOf(ssl_);
        return result == null ? SSLPinningMode.UNRECOGNIZED : result;
      }
      /**
       * <code>PBNetworkService.SSLPinningMode ssl = 5;</code>
       */
      public Builder setSsl(SSLPinningMode value) {
        // A null constant is rejected, and UNRECOGNIZED is rejected by getNumber on the following
        // step.
        if (value == null) {
          throw new NullPointerException();
        }
        
        ssl_ = value.getNumber();
        onChanged();
        return this;
      }
      /**
       * <code>PBNetworkService.SSLPinningMode ssl = 5;</code>
       */
      public Builder clearSsl() {
        
        // 0 is SSLNone's number, the default that writeTo omits.
        ssl_ = 0;
        onChanged();
        return this;
      }

      /**
       * <code>string identity = 6;</code>
       */
      public boolean hasIdentity() {
        return oneofIdentityCase_ == 6;
      }
      /**
       * <code>string identity = 6;</code>
       */
      public String getIdentity() {
        // Returns the empty string when identity is unset, and otherwise decodes a stored
        // ByteString once, caching the String.
        Object ref = "";
        if (oneofIdentityCase_ == 6) {
          ref = oneofIdentity_;
        }
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          if (oneofIdentityCase_ == 6) {
            oneofIdentity_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string identity = 6;</code>
       */
      public com.google.protobuf.ByteString
          getIdentityBytes() {
        // Encodes lazily and caches only while identity is the set member; for an unset oneof it
        // returns a freshly encoded empty string.
        Object ref = "";
        if (oneofIdentityCase_ == 6) {
          ref = oneofIdentity_;
        }
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          if (oneofIdentityCase_ == 6) {
            oneofIdentity_ = b;
          }
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>string identity = 6;</code>
       */
      public Builder setIdentity(
          String value) {
        // Setting identity selects it as the oneof member by storing case 6 along with the value.
        // An empty string still counts as set and is written.
        if (value == null) {
    throw new NullPointerException();
  }
  oneofIdentityCase_ = 6;
        oneofIdentity_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string identity = 6;</code>
       */
      public Builder clearIdentity() {
        // Does nothing, not even onChanged, when identity is not the set member.
        if (oneofIdentityCase_ == 6) {
          oneofIdentityCase_ = 0;
          oneofIdentity_ = null;
          onChanged();
        }
        return this;
      }
      /**
       * <code>string identity = 6;</code>
       */
      public Builder setIdentityBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Same UTF-8 validation as setStypeBytes, done before the case and value change, so invalid
  // bytes leave the oneof as it was.
  checkByteStringIsUtf8(value);
        oneofIdentityCase_ = 6;
        oneofIdentity_ = value;
        onChanged();
        return this;
      }
      /**
       * Narrows the return type for chaining; the base builder replaces the unknown-field set.
       */
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      /**
       * Merges the given unknown fields into those already held, through the base builder.
       */
      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

    }

    /**
     * Single shared all-default instance, created when the class is initialised. newBuilder,
     * toBuilder and mergeFrom compare against it by reference to take their shortcuts.
     */
    private static final PBNetworkService DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PBNetworkService();
    }

    public static PBNetworkService getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Every parse path ends here: parsePartialFrom runs the stream constructor, and the
     * AbstractParser base adds the byte-array, buffer and delimited forms around it.
     */
    private static final Parser<PBNetworkService>
        PARSER = new com.google.protobuf.AbstractParser<PBNetworkService>() {
      @Override
      public PBNetworkService parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new PBNetworkService(input, extensionRegistry);
      }
    };

    public static Parser<PBNetworkService> parser() {
      return PARSER;
    }

    @Override
    public Parser<PBNetworkService> getParserForType() {
      return PARSER;
    }

    @Override
    public PBNetworkService getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read-side contract for PBNetworkRequest and its Builder, including read-only map views of
   * params and header.
   */
  public interface PBNetworkRequestOrBuilder extends
      MessageOrBuilder {

    /**
     * <code>string stype = 1;</code>
     */
    String getStype();
    /**
     * <code>string stype = 1;</code>
     */
    com.google.protobuf.ByteString
        getStypeBytes();

    /**
     * <code>string url = 2;</code>
     */
    String getUrl();
    /**
     * <code>string url = 2;</code>
     */
    com.google.protobuf.ByteString
        getUrlBytes();

    /**
     * <code>PBNetworkRequest.Method method = 3;</code>
     */
    int getMethodValue();
    /**
     * <code>PBNetworkRequest.Method method = 3;</code>
     */
    PBNetworkRequest.Method getMethod();

    /**
     * <code>map&lt;string, string&gt; params = 4;</code>
     */
    int getParamsCount();
    /**
     * <code>map&lt;string, string&gt; params = 4;</code>
     */
    boolean containsParams(
        String key);
    /**
     * Use {@link #getParamsMap()} instead.
     */
    @Deprecated
    Map<String, String>
    getParams();
    /**
     * <code>map&lt;string, string&gt; params = 4;</code>
     */
    Map<String, String>
    getParamsMap();
    /**
     * <code>map&lt;string, string&gt; params = 4;</code>
     */

    String getParamsOrDefault(
        String key,
        String defaultValue);
    /**
     * <code>map&lt;string, string&gt; params = 4;</code>
     */

    String getParamsOrThrow(
        String key);

    /**
     * <code>map&lt;string, string&gt; header = 5;</code>
     */
    int getHeaderCount();
    /**
     * <code>map&lt;string, string&gt; header = 5;</code>
     */
    boolean containsHeader(
        String key);
    /**
     * Use {@link #getHeaderMap()} instead.
     */
    @Deprecated
    Map<String, String>
    getHeader();
    /**
     * <code>map&lt;string, string&gt; header = 5;</code>
     */
    Map<String, String>
    getHeaderMap();
    /**
     * <code>map&lt;string, string&gt; header = 5;</code>
     */

    String getHeaderOrDefault(
        String key,
        String defaultValue);
    /**
     * <code>map&lt;string, string&gt; header = 5;</code>
     */

    String getHeaderOrThrow(
        String key);

    /**
     * <code>string idfa = 6;</code>
     */
    boolean hasIdfa();
    /**
     * <code>string idfa = 6;</code>
     */
    String getIdfa();
    /**
     * <code>string idfa = 6;</code>
     */
    com.google.protobuf.ByteString
        getIdfaBytes();

    /**
     * Reports whether idfa is the set member of its oneof: IDFA for case 6, ONEOFIDFA_NOT_SET
     * otherwise.
     */
    public PBNetworkRequest.OneofIdfaCase getOneofIdfaCase();
  }
  /**
   * Protobuf type {@code PBNetworkRequest}
   */
  public  static final class PBNetworkRequest extends
      GeneratedMessageV3 implements
      PBNetworkRequestOrBuilder {
    private static final long serialVersionUID = 0L;
    private PBNetworkRequest(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * params_ and header_ are left null here; the internalGet methods treat null as an empty map,
     * so an empty request allocates no map.
     */
    private PBNetworkRequest() {
      oneofIdfaCase_ = 0;
      oneofIdfa_ = null;
      stype_ = "";
      url_ = "";
      method_ = 0;
    }

    @Override
    public Object newInstance(
        GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new PBNetworkRequest();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Same tag loop as in PBNetworkService, with two map fields. Each map entry arrives as its own
     * length-delimited message holding one key and one value.
     */
    private PBNetworkRequest(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      // Bit 0 tracks whether params_ was created during this parse, and bit 1 does the same for
      // header_.
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Field 1, length-delimited (1*8+2 = 10), validated as UTF-8; the last occurrence
            // wins.
            case 10: {
              String s = input.readStringRequireUtf8();

              stype_ = s;
              break;
            }
            // url is field 2, length-delimited: 2*8+2 = 18, with the same UTF-8 check and
            // last-wins rule.
            case 18: {
              String s = input.readStringRequireUtf8();

              url_ = s;
              break;
            }
            // method is field 3 as a varint (3*8 = 24). The raw number is kept even if Method has
            // no constant for it.
            case 24: {
              int rawValue = input.readEnum();

              method_ = rawValue;
              break;
            }
            // Each params entry is field 4, length-delimited (4*8+2 = 34), and is parsed as a
            // MapEntry message. A repeated key overwrites the earlier value, so the last entry for
            // a key wins.
            case 34: {
              if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                params_ = MapField.newMapField(
                    ParamsDefaultEntryHolder.defaultEntry);
                mutable_bitField0_ |= 0x00000001;
              }
              com.google.protobuf.MapEntry<String, String>
              params = input.readMessage(
                  ParamsDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
              params_.getMutableMap().put(
                  params.getKey(), params.getValue());
              break;
            }
            // header entries are field 5 (5*8+2 = 42) and follow the same create-once,
            // last-key-wins handling as params.
            case 42: {
              if (!((mutable_bitField0_ & 0x00000002) != 0)) {
                header_ = MapField.newMapField(
                    HeaderDefaultEntryHolder.defaultEntry);
                mutable_bitField0_ |= 0x00000002;
              }
              com.google.protobuf.MapEntry<String, String>
              header = input.readMessage(
                  HeaderDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
              header_.getMutableMap().put(
                  header.getKey(), header.getValue());
              break;
            }
            // idfa is field 6 (6*8+2 = 50), the only member of its oneof, so reading it sets the
            // case to 6.
            case 50: {
              String s = input.readStringRequireUtf8();
              oneofIdfaCase_ = 6;
              oneofIdfa_ = s;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Finishes the unknown-field set even when parsing fails, as in PBNetworkService, so the
        // partial message is usable.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return Network.internal_static_com_zalvotec_proto_network_PBNetworkRequest_descriptor;
    }

    /**
     * Lets reflection find a map field by field number: 4 gives params and 5 gives header, and any
     * other number throws RuntimeException.
     */
    @SuppressWarnings({"rawtypes"})
    @Override
    public MapField internalGetMapField(
        int number) {
      switch (number) {
        case 4:
          return internalGetParams();
        case 5:
          return internalGetHeader();
        default:
          throw new RuntimeException(
              "Invalid map field number: " + number);
      }
    }
    /**
     * Binds the accessor table for PBNetworkRequest and its Builder on first use.
     */
    @Override
    public GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Network.internal_static_com_zalvotec_proto_network_PBNetworkRequest_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              PBNetworkRequest.class, com.zalvotec.proto.network.Network.PBNetworkRequest.Builder.class);
    }

    /**
     * Protobuf enum {@code PBNetworkRequest.Method}
     */
    public enum Method
        implements ProtocolMessageEnum {
      /**
       * <code>GET = 0;</code>
       */
      GET(0),
      /**
       * <code>POST = 1;</code>
       */
      POST(1),
      /**
       * <code>HEAD = 2;</code>
       */
      HEAD(2),
      /**
       * Stands for any stored method number outside 0 to 2; getMethod returns it in place of null.
       */
      UNRECOGNIZED(-1),
      ;

      /**
       * <code>GET = 0;</code>
       */
      public static final int GET_VALUE = 0;
      /**
       * <code>POST = 1;</code>
       */
      public static final int POST_VALUE = 1;
      /**
       * <code>HEAD = 2;</code>
       */
      public static final int HEAD_VALUE = 2;


      /**
       * Throws for UNRECOGNIZED, so Builder.setMethod cannot store it.
       */
      public final int getNumber() {
        if (this == UNRECOGNIZED) {
          throw new IllegalArgumentException(
              "Can't get the number of an unknown enum value.");
        }
        return value;
      }

      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static Method valueOf(int value) {
        return forNumber(value);
      }

      /**
       * GET has number 0, so a request whose method was never set reads as GET. For example
       * forNumber(1) gives POST and forNumber(3) gives null.
       */
      public static Method forNumber(int value) {
        switch (value) {
          case 0: return GET;
          case 1: return POST;
          case 2: return HEAD;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<Method>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final Internal.EnumLiteMap<
          Method> internalValueMap =
            new Internal.EnumLiteMap<Method>() {
              public Method findValueByNumber(int number) {
                return Method.forNumber(number);
              }
            };

      /**
       * Ordinal-based lookup; GET, POST and HEAD must stay in schema order.
       */
      public final com.google.protobuf.Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        if (this == UNRECOGNIZED) {
          throw new IllegalStateException(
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
        // Method is the enum at position 0 among PBNetworkRequest's nested enum types.
        return PBNetworkRequest.getDescriptor().getEnumTypes().get(0);
      }

      private static final Method[] VALUES = values();

      /**
       * Converts a value descriptor back to a Method, rejecting descriptors from another enum and
       * mapping index -1 to UNRECOGNIZED.
       */
      public static Method valueOf(
          com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() != getDescriptor()) {
          throw new IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        if (desc.getIndex() == -1) {
          return UNRECOGNIZED;
        }
        return VALUES[desc.getIndex()];
      }

      private final int value;

      private Method(int value) {
        this.value = value;
      }
    }

    /**
     * Case number of the idfa oneof: 6 when idfa is set, 0 otherwise. oneofIdfa_ holds a String or
     * ByteString only while the case is 6.
     */
    private int oneofIdfaCase_ = 0;
    private Object oneofIdfa_;
    /**
     * Typed view of oneofIdfaCase_, whose constants carry field number 6 or 0.
     */
    public enum OneofIdfaCase implements
        Internal.EnumLite,
        com.google.protobuf.AbstractMessage.InternalOneOfEnum {
      IDFA(6),
      ONEOFIDFA_NOT_SET(0);
      private final int value;
      private OneofIdfaCase(int value) {
        this.value = value;
      }
      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static OneofIdfaCase valueOf(int value) {
        return forNumber(value);
      }

      /**
       * Returns null for numbers other than 6 and 0, which the stored case never holds.
       */
      public static OneofIdfaCase forNumber(int value) {
        switch (value) {
          case 6: return IDFA;
          case 0: return ONEOFIDFA_NOT_SET;
          default: return null;
        }
      }
      public int getNumber() {
        return this.value;
      }
    };

    public OneofIdfaCase
    getOneofIdfaCase() {
      return OneofIdfaCase.forNumber(
          oneofIdfaCase_);
    }

    public static final int STYPE_FIELD_NUMBER = 1;
    /**
     * String or ByteString form of stype, swapped lazily by the getters, as in PBNetworkService.
     */
    private volatile Object stype_;
    /**
     * <code>string stype = 1;</code>
     */
    public String getStype() {
      Object ref = stype_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        stype_ = s;
        return s;
      }
    }
    /**
     * <code>string stype = 1;</code>
     */
    public com.google.protobuf.ByteString
        getStypeBytes() {
      Object ref = stype_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        stype_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int URL_FIELD_NUMBER = 2;
    /**
     * String or ByteString form of url, swapped lazily by getUrl and getUrlBytes.
     */
    private volatile Object url_;
    /**
     * <code>string url = 2;</code>
     */
    public String getUrl() {
      // Decodes a stored ByteString once and caches the String, so later reads return immediately.
      Object ref = url_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        url_ = s;
        return s;
      }
    }
    /**
     * <code>string url = 2;</code>
     */
    public com.google.protobuf.ByteString
        getUrlBytes() {
      // Encodes the String once and caches the ByteString form.
      Object ref = url_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        url_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int METHOD_FIELD_NUMBER = 3;
    /**
     * Raw method number; 0, which is GET, is the default and is not written.
     */
    private int method_;
    /**
     * <code>PBNetworkRequest.Method method = 3;</code>
     */
    public int getMethodValue() {
      return method_;
    }
    /**
     * <code>PBNetworkRequest.Method method = 3;</code>
     */
    public Method getMethod() {
      // Maps numbers without a constant to UNRECOGNIZED, so a stored 5 reads back as UNRECOGNIZED
      // while getMethodValue returns 5.
      @SuppressWarnings("deprecation")
      Method result = Method.valueOf(method_);
      return result == null ? Method.UNRECOGNIZED : result;
    }

    public static final int PARAMS_FIELD_NUMBER = 4;
    /**
     * Holds the prototype entry that describes params entries: a string key and a string value,
     * both defaulting to the empty string. The parser, the size computation and the serializer all
     * build entries from it, and nesting it in a holder class delays its creation until first use.
     */
    public static final class ParamsDefaultEntryHolder {
      static final com.google.protobuf.MapEntry<
          String, String> defaultEntry =
              com.google.protobuf.MapEntry
              .newDefaultInstance(
                  Network.internal_static_com_zalvotec_proto_network_PBNetworkRequest_ParamsEntry_descriptor,
                  WireFormat.FieldType.STRING,
                  "",
                  WireFormat.FieldType.STRING,
                  "");

      private ParamsDefaultEntryHolder() {}
    }
    /**
     * Null until a parse or a build supplies a map; readers go through internalGetParams rather
     * than reading the field directly.
     */
    private MapField<
        String, String> params_;
    /**
     * Substitutes an empty MapField for null, so getters never see null and no map is kept for
     * requests without params.
     */
    private MapField<String, String>
    internalGetParams() {
      if (params_ == null) {
        return MapField.emptyMapField(
            ParamsDefaultEntryHolder.defaultEntry);
      }
      return params_;
    }

    /**
     * Number of distinct keys, since a repeated key on the wire replaced its earlier value.
     */
    public int getParamsCount() {
      return internalGetParams().getMap().size();
    }
    /**
     * <code>map&lt;string, string&gt; params = 4;</code>
     */

    public boolean containsParams(
        String key) {
      // A null key is rejected explicitly with a NullPointerException carrying the message map
      // key, rather than being left to the map implementation.
      if (key == null) { throw new NullPointerException("map key"); }
      return internalGetParams().getMap().containsKey(
          key);
    }
    /**
     * Use {@link #getParamsMap()} instead.
     */
    @Deprecated
    public Map<String, String> getParams() {
      // Old name kept for compatibility; it returns the same view as getParamsMap.
      return getParamsMap();
    }
    /**
     * <code>map&lt;string, string&gt; params = 4;</code>
     */

    public Map<String, String> getParamsMap() {
      // Returns the MapField's unmodifiable map view; changes go through the Builder.
      return internalGetParams().getMap();
    }
    /**
     * <code>map&lt;string, string&gt; params = 4;</code>
     */

    public String getParamsOrDefault(
        String key,
        String defaultValue) {
      if (key == null) { throw new NullPointerException("map key"); }
      Map<String, String> map =
          internalGetParams().getMap();
      // Checks containsKey before get, so a present key always returns its stored value. The
      // caller's defaultValue, which may be null, is returned only for absent keys.
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;string, string&gt; params = 4;</code>
     */

    public String getParamsOrThrow(
        String key) {
      if (key == null) { throw new NullPointerException("map key"); }
      Map<String, String> map =
          internalGetParams().getMap();
      // An absent key throws IllegalArgumentException with no message, unlike the
      // NullPointerException raised for a null key.
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }

    public static final int HEADER_FIELD_NUMBER = 5;
    /**
     * Header counterpart of ParamsDefaultEntryHolder, tied to the header entry descriptor with
     * string key and value defaults.
     */
    public static final class HeaderDefaultEntryHolder {
      static final com.google.protobuf.MapEntry<
          String, String> defaultEntry =
              com.google.protobuf.MapEntry
              .newDefaultInstance(
                  Network.internal_static_com_zalvotec_proto_network_PBNetworkRequest_HeaderEntry_descriptor,
                  WireFormat.FieldType.STRING,
                  "",
                  WireFormat.FieldType.STRING,
                  "");

      private HeaderDefaultEntryHolder() {}
    }
    /**
     * Null until filled by a parse or a build, like params_.
     */
    private MapField<
        String, String> header_;
    /**
     * Returns an empty MapField when no header map exists, so readers never handle null.
     */
    private MapField<String, String>
    internalGetHeader() {
      if (header_ == null) {
        return MapField.emptyMapField(
            HeaderDefaultEntryHolder.defaultEntry);
      }
      return header_;
    }

    /**
     * Counts distinct header keys.
     */
    public int getHeaderCount() {
      return internalGetHeader().getMap().size();
    }
    /**
     * <code>map&lt;string, string&gt; header = 5;</code>
     */

    public boolean containsHeader(
        String key) {
      // Rejects null keys with NullPointerException before the lookup.
      if (key == null) { throw new NullPointerException("map key"); }
      return internalGetHeader().getMap().containsKey(
          key);
    }
    /**
     * Use {@link #getHeaderMap()} instead.
     */
    @Deprecated
    public Map<String, String> getHeader() {
      return getHeaderMap();
    }
    /**
     * <code>map&lt;string, string&gt; header = 5;</code>
     */

    public Map<String, String> getHeaderMap() {
      // Unmodifiable view of the header entries.
      return internalGetHeader().getMap();
    }
    /**
     * <code>map&lt;string, string&gt; header = 5;</code>
     */

    public String getHeaderOrDefault(
        String key,
        String defaultValue) {
      if (key == null) { throw new NullPointerException("map key"); }
      Map<String, String> map =
          internalGetHeader().getMap();
      // With header containing a mapped to 1, asking for a with default x gives 1, and asking for
      // b with default x gives x.
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;string, string&gt; header = 5;</code>
     */

    public String getHeaderOrThrow(
        String key) {
      if (key == null) { throw new NullPointerException("map key"); }
      Map<String, String> map =
          internalGetHeader().getMap();
      // A missing header key throws IllegalArgumentException rather than returning null.
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }

    public static final int IDFA_FIELD_NUMBER = 6;
    /**
     * <code>string idfa = 6;</code>
     */
    public boolean hasIdfa() {
      // True only while the oneof case is 6, even for an empty idfa.
      return oneofIdfaCase_ == 6;
    }
    /**
     * <code>string idfa = 6;</code>
     */
    public String getIdfa() {
      // Reads as the empty string when idfa is unset; a stored ByteString is decoded once and
      // cached.
      Object ref = "";
      if (oneofIdfaCase_ == 6) {
        ref = oneofIdfa_;
      }
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (oneofIdfaCase_ == 6) {
          oneofIdfa_ = s;
        }
        return s;
      }
    }
    /**
     * <code>string idfa = 6;</code>
     */
    public com.google.protobuf.ByteString
        getIdfaBytes() {
      // Encodes lazily; the encoded form is cached only while idfa is the set member.
      Object ref = "";
      if (oneofIdfaCase_ == 6) {
        ref = oneofIdfa_;
      }
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        if (oneofIdfaCase_ == 6) {
          oneofIdfa_ = b;
        }
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Tri-state memo for isInitialized, as in PBNetworkService.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // No required fields exist, so the cached answer is always 1.
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Unlike PBNetworkService.writeTo, there is no packed field here, so no size has to be cached
     * before writing. Each map is written by serializeStringMapTo as one entry message per key.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (!isStringEmpty(stype_)) {
        GeneratedMessageV3.writeString(output, 1, stype_);
      }
      if (!isStringEmpty(url_)) {
        GeneratedMessageV3.writeString(output, 2, url_);
      }
      // GET's number is 0, so GET is never written and is also what a reader sees for an absent
      // method.
      if (method_ != Method.GET.getNumber()) {
        output.writeEnum(3, method_);
      }
      // Writes each params pair as a separate field 4 entry message; an empty map writes nothing.
      GeneratedMessageV3
        .serializeStringMapTo(
          output,
          internalGetParams(),
          ParamsDefaultEntryHolder.defaultEntry,
          4);
      // Writes each header pair as a separate field 5 entry message, after all params entries.
      GeneratedMessageV3
        .serializeStringMapTo(
          output,
          internalGetHeader(),
          HeaderDefaultEntryHolder.defaultEntry,
          5);
      // Written whenever idfa is the set member, even with an empty value.
      if (oneofIdfaCase_ == 6) {
        GeneratedMessageV3.writeString(output, 6, oneofIdfa_);
      }
      unknownFields.writeTo(output);
    }

    /**
     * Computes and caches the total byte count; memoizedSize of -1 means not yet computed.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (!isStringEmpty(stype_)) {
        size += GeneratedMessageV3.computeStringSize(1, stype_);
      }
      if (!isStringEmpty(url_)) {
        size += GeneratedMessageV3.computeStringSize(2, url_);
      }
      if (method_ != Method.GET.getNumber()) {
        size += CodedOutputStream
          .computeEnumSize(3, method_);
      }
      // Builds a throwaway MapEntry per pair only to measure it, in the same shape
      // serializeStringMapTo writes, so this total agrees with writeTo.
      for (Map.Entry<String, String> entry
           : internalGetParams().getMap().entrySet()) {
        com.google.protobuf.MapEntry
        params__ = ParamsDefaultEntryHolder.defaultEntry.newBuilderForType()
            .setKey(entry.getKey())
            .setValue(entry.getValue())
            .build();
        size += CodedOutputStream
            .computeMessageSize(4, params__);
      }
      // Same per-entry measurement for header, counted under field number 5.
      for (Map.Entry<String, String> entry
           : internalGetHeader().getMap().entrySet()) {
        com.google.protobuf.MapEntry
        header__ = HeaderDefaultEntryHolder.defaultEntry.newBuilderForType()
            .setKey(entry.getKey())
            .setValue(entry.getValue())
            .build();
        size += CodedOutputStream
            .computeMessageSize(5, header__);
      }
      if (oneofIdfaCase_ == 6) {
        size += GeneratedMessageV3.computeStringSize(6, oneofIdfa_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Compares stype and url as Strings, method as raw numbers, both maps, the oneof case and
     * value, and the unknown fields.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof PBNetworkRequest)) {
        return super.equals(obj);
      }
      PBNetworkRequest other = (PBNetworkRequest) obj;

      if (!getStype()
          .equals(other.getStype())) return false;
      if (!getUrl()
          .equals(other.getUrl())) return false;
      if (method_ != other.method_) return false;
      // MapField equality compares the map contents, so the order in which keys were inserted does
      // not matter.
      if (!internalGetParams().equals(
          other.internalGetParams())) return false;
      if (!internalGetHeader().equals(
          other.internalGetHeader())) return false;
      if (!getOneofIdfaCase().equals(other.getOneofIdfaCase())) return false;
      switch (oneofIdfaCase_) {
        case 6:
          if (!getIdfa()
              .equals(other.getIdfa())) return false;
          break;
        case 0:
        default:
      }
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    /**
     * Same hashing scheme as PBNetworkService, with the result cached in memoizedHashCode.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 779;
      hash = (37 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + STYPE_FIELD_NUMBER;
      hash = (53 * hash) + getStype().hashCode();
      hash = (37 * hash) + URL_FIELD_NUMBER;
      hash = (53 * hash) + getUrl().hashCode();
      hash = (37 * hash) + METHOD_FIELD_NUMBER;
      hash = (53 * hash) + method_;
      // Empty maps are skipped, so a request without params hashes as if the field were absent.
      if (!internalGetParams().getMap().isEmpty()) {
        hash = (37 * hash) + PARAMS_FIELD_NUMBER;
        hash = (53 * hash) + internalGetParams().hashCode();
      }
      if (!internalGetHeader().getMap().isEmpty()) {
        hash = (37 * hash) + HEADER_FIELD_NUMBER;
        hash = (53 * hash) + internalGetHeader().hashCode();
      }
      switch (oneofIdfaCase_) {
        case 6:
          hash = (37 * hash) + IDFA_FIELD_NUMBER;
          hash = (53 * hash) + getIdfa().hashCode();
          break;
        case 0:
        default:
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Byte-based parse entry points delegate to PARSER and throw InvalidProtocolBufferException on
     * bad data.
     */
    public static PBNetworkRequest parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static PBNetworkRequest parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PBNetworkRequest parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static PBNetworkRequest parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PBNetworkRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static PBNetworkRequest parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Stream parse that reports I/O failures as IOException.
     */
    public static PBNetworkRequest parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static PBNetworkRequest parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads one length-prefixed request, returning null at the end of the stream.
     */
    public static PBNetworkRequest parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static PBNetworkRequest parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static PBNetworkRequest parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static PBNetworkRequest parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Returns an empty Builder through DEFAULT_INSTANCE.toBuilder.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Starts empty and merges the prototype's non-default fields and map entries.
     */
    public static Builder newBuilder(PBNetworkRequest prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // Merges this instance into a fresh Builder unless it is DEFAULT_INSTANCE, in which case a
      // plain empty Builder is returned.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Builder attached to a parent builder, which is notified of changes through onChanged.
     */
    @Override
    public Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code PBNetworkRequest}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<
          Builder> implements
        PBNetworkRequestOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return Network.internal_static_com_zalvotec_proto_network_PBNetworkRequest_descriptor;
      }

      /**
       * Read path for reflection: field 4 is params and 5 is header, and any other number throws
       * RuntimeException.
       */
      @SuppressWarnings({"rawtypes"})
      @Override
      public MapField internalGetMapField(
          int number) {
        switch (number) {
          case 4:
            return internalGetParams();
          case 5:
            return internalGetHeader();
          default:
            throw new RuntimeException(
                "Invalid map field number: " + number);
        }
      }
      /**
       * Write path for reflection: returns a map field the caller may change, creating or copying
       * it first and marking the builder changed.
       */
      @SuppressWarnings({"rawtypes"})
      @Override
      public MapField internalGetMutableMapField(
          int number) {
        switch (number) {
          case 4:
            return internalGetMutableParams();
          case 5:
            return internalGetMutableHeader();
          default:
            throw new RuntimeException(
                "Invalid map field number: " + number);
        }
      }
      @Override
      public GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return Network.internal_static_com_zalvotec_proto_network_PBNetworkRequest_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                PBNetworkRequest.class, com.zalvotec.proto.network.Network.PBNetworkRequest.Builder.class);
      }

      // Construct using com.zalvotec.proto.network.Network.PBNetworkRequest.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }
      /**
       * Maps are cleared through the mutable accessors, which create or copy them first, so a map
       * shared with a built request is not emptied.
       */
      @Override
      public Builder clear() {
        super.clear();
        stype_ = "";

        url_ = "";

        method_ = 0;

        internalGetMutableParams().clear();
        internalGetMutableHeader().clear();
        oneofIdfaCase_ = 0;
        oneofIdfa_ = null;
        return this;
      }

      @Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return Network.internal_static_com_zalvotec_proto_network_PBNetworkRequest_descriptor;
      }

      @Override
      public PBNetworkRequest getDefaultInstanceForType() {
        return PBNetworkRequest.getDefaultInstance();
      }

      /**
       * The isInitialized check always passes for this type, so build never throws the
       * uninitialized exception.
       */
      @Override
      public PBNetworkRequest build() {
        PBNetworkRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Hands the builder's MapField objects to the new message and marks them immutable. The
       * builder keeps the same references, and its mutable accessors then see isMutable false and
       * copy before the next change, so the built request is never altered afterwards.
       */
      @Override
      public PBNetworkRequest buildPartial() {
        PBNetworkRequest result = new PBNetworkRequest(this);
        result.stype_ = stype_;
        result.url_ = url_;
        result.method_ = method_;
        result.params_ = internalGetParams();
        result.params_.makeImmutable();
        result.header_ = internalGetHeader();
        result.header_.makeImmutable();
        // The oneof value is copied only when idfa is set; otherwise the message keeps null with
        // case 0.
        if (oneofIdfaCase_ == 6) {
          result.oneofIdfa_ = oneofIdfa_;
        }
        result.oneofIdfaCase_ = oneofIdfaCase_;
        onBuilt();
        return result;
      }

      /**
       * This and the following overrides only narrow return types for chaining and defer to the
       * base builder.
       */
      @Override
      public Builder clone() {
        return super.clone();
      }
      @Override
      public Builder setField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
      @Override
      public Builder clearField(
          com.google.protobuf.Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @Override
      public Builder clearOneof(
          com.google.protobuf.Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      /**
       * Typed merge for PBNetworkRequest, reflective merge for any other message type.
       */
      @Override
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof PBNetworkRequest) {
          return mergeFrom((PBNetworkRequest)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Scalars and the oneof follow the same rules as PBNetworkService.Builder.mergeFrom. Maps
       * are merged key by key with other's values winning on shared keys, so params holding a=1
       * and b=2 merged with b=3 gives a=1 and b=3.
       */
      public Builder mergeFrom(PBNetworkRequest other) {
        if (other == PBNetworkRequest.getDefaultInstance()) return this;
        // Copies the raw stored object, so no UTF-8 conversion happens during the merge.
        if (!other.getStype().isEmpty()) {
          stype_ = other.stype_;
          onChanged();
        }
        if (!other.getUrl().isEmpty()) {
          url_ = other.url_;
          onChanged();
        }
        if (other.method_ != 0) {
          setMethodValue(other.getMethodValue());
        }
        // Goes through the mutable accessor, which copies a map made immutable by an earlier build
        // before adding other's entries.
        internalGetMutableParams().mergeFrom(
            other.internalGetParams());
        internalGetMutableHeader().mergeFrom(
            other.internalGetHeader());
        // Only a set idfa replaces this builder's value; an unset oneof in other leaves it alone.
        switch (other.getOneofIdfaCase()) {
          case IDFA: {
            oneofIdfaCase_ = 6;
            oneofIdfa_ = other.oneofIdfa_;
            onChanged();
            break;
          }
          case ONEOFIDFA_NOT_SET: {
            break;
          }
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * On a parse error the fields read so far are still merged before the unwrapped I/O error
       * propagates, as in PBNetworkService.Builder.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        PBNetworkRequest parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (PBNetworkRequest) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int oneofIdfaCase_ = 0;
      private Object oneofIdfa_;
      public OneofIdfaCase
          getOneofIdfaCase() {
        return OneofIdfaCase.forNumber(
            oneofIdfaCase_);
      }

      /**
       * Resets the idfa oneof and notifies, whether or not idfa was set.
       */
      public Builder clearOneofIdfa() {
        oneofIdfaCase_ = 0;
        oneofIdfa_ = null;
        onChanged();
        return this;
      }

      private int bitField0_;

      /**
       * Empty string by default; it may later hold a String or a ByteString.
       */
      private Object stype_ = "";
      /**
       * <code>string stype = 1;</code>
       */
      public String getStype() {
        Object ref = stype_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          stype_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string stype = 1;</code>
       */
      public com.google.protobuf.ByteString
          getStypeBytes() {
        Object ref = stype_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          stype_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>string stype = 1;</code>
       */
      public Builder setStype(
          String value) {
        // Null is rejected; the empty string stands for unset.
        if (value == null) {
    throw new NullPointerException();
  }
  
        stype_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string stype = 1;</code>
       */
      public Builder clearStype() {
        
        stype_ = getDefaultInstance().getStype();
        onChanged();
        return this;
      }
      /**
       * <code>string stype = 1;</code>
       */
      public Builder setStypeBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // UTF-8 is checked before storing; invalid bytes throw IllegalArgumentException and leave stype
  // unchanged.
  checkByteStringIsUtf8(value);
        
        stype_ = value;
        onChanged();
        return this;
      }

      /**
       * url starts as the empty string, which writeTo omits.
       */
      private Object url_ = "";
      /**
       * <code>string url = 2;</code>
       */
      public String getUrl() {
        // Decodes and caches a ByteString stored by setUrlBytes or a merge.
        Object ref = url_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          url_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string url = 2;</code>
       */
      public com.google.protobuf.ByteString
          getUrlBytes() {
        Object ref = url_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          url_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>string url = 2;</code>
       */
      public Builder setUrl(
          String value) {
        // Null is rejected; use clearUrl or the empty string to unset.
        if (value == null) {
    throw new NullPointerException();
  }
  
        url_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string url = 2;</code>
       */
      public Builder clearUrl() {
        
        // Restores the default instance's url, the empty string.
        url_ = getDefaultInstance().getUrl();
        onChanged();
        return this;
      }
      /**
       * <code>string url = 2;</code>
       */
      public Builder setUrlBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Validates the bytes as UTF-8 before storing them as the url.
  checkByteStringIsUtf8(value);
        
        url_ = value;
        onChanged();
        return this;
      }

      /**
       * Raw method number, 0 (GET) by default.
       */
      private int method_ = 0;
      /**
       * <code>PBNetworkRequest.Method method = 3;</code>
       */
      public int getMethodValue() {
        return method_;
      }
      /**
       * <code>PBNetworkRequest.Method method = 3;</code>
       */
      public Builder setMethodValue(int value) {
        
        // Stores any number unchecked, so unknown methods can be kept; getMethod reports them as
        // UNRECOGNIZED.
        method_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>PBNetworkRequest.Method method = 3;</code>
       */
      public Method getMethod() {
        @SuppressWarnings("deprecation")
        Method result = Method.valueOf(method_);
        return result == null ? Method.UNRECOGNIZED : result;
      }
      /**
       * <code>PBNetworkRequest.Method method = 3;</code>
       */
      public Builder setMethod(Method value) {
        // A null constant is rejected here, and UNRECOGNIZED is rejected by getNumber.
        if (value == null) {
          throw new NullPointerException();
        }
        
        method_ = value.getNumber();
        onChanged();
        return this;
      }
      /**
       * <code>PBNetworkRequest.Method method = 3;</code>
       */
      public Builder clearMethod() {
        
        // Resetting to 0 means GET, which is not written.
        method_ = 0;
        onChanged();
        return this;
      }

      /**
       * Null until first written or merged; it may also be a MapField shared with a built request
       * and marked immutable.
       */
      private MapField<
          String, String> params_;
      /**
       * Read-only access that substitutes an empty MapField for null without allocating one for
       * the builder.
       */
      private MapField<String, String>
      internalGetParams() {
        if (params_ == null) {
          return MapField.emptyMapField(
              ParamsDefaultEntryHolder.defaultEntry);
        }
        return params_;
      }
      /**
       * Every mutation path goes through here. It notifies first, creates the map on the first
       * write and copies it when buildPartial made it immutable, so writes never reach a request
       * that was already built.
       */
      private MapField<String, String>
      internalGetMutableParams() {
        onChanged();;
        if (params_ == null) {
          params_ = MapField.newMapField(
              ParamsDefaultEntryHolder.defaultEntry);
        }
        if (!params_.isMutable()) {
          params_ = params_.copy();
        }
        return params_;
      }

      /**
       * Size of the current map, or 0 when none exists yet.
       */
      public int getParamsCount() {
        return internalGetParams().getMap().size();
      }
      /**
       * <code>map&lt;string, string&gt; params = 4;</code>
       */

      public boolean containsParams(
          String key) {
        // Null keys throw NullPointerException before the lookup.
        if (key == null) { throw new NullPointerException("map key"); }
        return internalGetParams().getMap().containsKey(
            key);
      }
      /**
       * Use {@link #getParamsMap()} instead.
       */
      @Deprecated
      public Map<String, String> getParams() {
        return getParamsMap();
      }
      /**
       * <code>map&lt;string, string&gt; params = 4;</code>
       */

      public Map<String, String> getParamsMap() {
        // Read view that does not copy and does not mark the builder changed.
        return internalGetParams().getMap();
      }
      /**
       * <code>map&lt;string, string&gt; params = 4;</code>
       */

      public String getParamsOrDefault(
          String key,
          String defaultValue) {
        if (key == null) { throw new NullPointerException("map key"); }
        Map<String, String> map =
            internalGetParams().getMap();
        // Returns defaultValue only for absent keys.
        return map.containsKey(key) ? map.get(key) : defaultValue;
      }
      /**
       * <code>map&lt;string, string&gt; params = 4;</code>
       */

      public String getParamsOrThrow(
          String key) {
        if (key == null) { throw new NullPointerException("map key"); }
        Map<String, String> map =
            internalGetParams().getMap();
        // A missing key throws IllegalArgumentException.
        if (!map.containsKey(key)) {
          throw new IllegalArgumentException();
        }
        return map.get(key);
      }

      /**
       * Clears through the mutable path, so a map handed to a built request is copied first and
       * only the copy is emptied.
       */
      public Builder clearParams() {
        internalGetMutableParams().getMutableMap().clear();
        return this;
      }
      /**
       * <code>map&lt;string, string&gt; params = 4;</code>
       */

      public Builder removeParams(
          String key) {
        // Removing an absent key changes no entries, but the mutable access still notifies and may
        // copy the map.
        if (key == null) { throw new NullPointerException("map key"); }
        internalGetMutableParams().getMutableMap().remove(key);
        return this;
      }
      /**
       * Use alternate mutation accessors instead.
       */
      @Deprecated
      public Map<String, String>
      getMutableParams() {
        // Hands out the map itself for direct edits, bypassing putParams and removeParams.
        return internalGetMutableParams().getMutableMap();
      }
      /**
       * <code>map&lt;string, string&gt; params = 4;</code>
       */
      public Builder putParams(
          String key,
          String value) {
        // Both key and value must be non-null, and an existing key is overwritten: putting a=1 and
        // then a=2 leaves a=2.
        if (key == null) { throw new NullPointerException("map key"); }
        if (value == null) { throw new NullPointerException("map value"); }
        internalGetMutableParams().getMutableMap().put(key, value);
        return this;
      }
      /**
       * <code>map&lt;string, string&gt; params = 4;</code>
       */

      public Builder putAllParams(
          Map<String, String> values) {
        // Copies every entry of values into the map, overwriting keys that are already present.
        internalGetMutableParams().getMutableMap().putAll(values);
        return this;
      }

      /**
       * Header map owned by the builder, following the same null, shared and copy rules as
       * params_.
       */
      private MapField<
          String, String> header_;
      /**
       * Empty MapField for null, without allocating one for the builder.
       */
      private MapField<String, String>
      internalGetHeader() {
        if (header_ == null) {
          return MapField.emptyMapField(
              HeaderDefaultEntryHolder.defaultEntry);
        }
        return header_;
      }
      /**
       * Creates the header map on first write and copies it if a build made it immutable,
       * notifying first.
       */
      private MapField<String, String>
      internalGetMutableHeader() {
        onChanged();;
        if (header_ == null) {
          header_ = MapField.newMapField(
              HeaderDefaultEntryHolder.defaultEntry);
        }
        if (!header_.isMutable()) {
          header_ = header_.copy();
        }
        return header_;
      }

      /**
       * Number of header keys currently held.
       */
      public int getHeaderCount() {
        return internalGetHeader().getMap().size();
      }
      /**
       * <code>map&lt;string, string&gt; header = 5;</code>
       */

      public boolean containsHeader(
          String key) {
        // Rejects a null key before checking.
        if (key == null) { throw new NullPointerException("map key"); }
        return internalGetHeader().getMap().containsKey(
            key);
      }
      /**
       * Use {@link #getHeaderMap()} instead.
       */
      @Deprecated
      public Map<String, String> getHeader() {
        return getHeaderMap();
      }
      /**
       * <code>map&lt;string, string&gt; header = 5;</code>
       */

      public Map<String, String> getHeaderMap() {
        // Non-copying read view of header.
        return internalGetHeader().getMap();
      }
      /**
       * <code>map&lt;string, string&gt; header = 5;</code>
       */

      public String getHeaderOrDefault(
          String key,
          String defaultValue) {
        if (key == null) { throw new NullPointerException("map key"); }
        Map<String, String> map =
            internalGetHeader().getMap();
        // Falls back to defaultValue only when the key is absent.
        return map.containsKey(key) ? map.get(key) : defaultValue;
      }
      /**
       * <code>map&lt;string, string&gt; header = 5;</code>
       */

      public String getHeaderOrThrow(
          String key) {
        if (key == null) { throw new NullPointerException("map key"); }
        Map<String, String> map =
            internalGetHeader().getMap();
        // Absent key gives IllegalArgumentException.
        if (!map.containsKey(key)) {
          throw new IllegalArgumentException();
        }
        return map.get(key);
      }

      /**
       * Empties a private copy when the map is shared with a built request.
       */
      public Builder clearHeader() {
        internalGetMutableHeader().getMutableMap().clear();
        return this;
      }
      /**
       * <code>map&lt;string, string&gt; header = 5;</code>
       */

      public Builder removeHeader(
          String key) {
        // Null keys are rejected; absent keys leave the entries unchanged.
        if (key == null) { throw new NullPointerException("map key"); }
        internalGetMutableHeader().getMutableMap().remove(key);
        return this;
      }
      /**
       * Use alternate mutation accessors instead.
       */
      @Deprecated
      public Map<String, String>
      getMutableHeader() {
        // Direct access to the live header map, bypassing putHeader and removeHeader.
        return internalGetMutableHeader().getMutableMap();
      }
      /**
       * <code>map&lt;string, string&gt; header = 5;</code>
       */
      public Builder putHeader(
          String key,
          String value) {
        // Requires non-null key and value and replaces any existing value for the key.
        if (key == null) { throw new NullPointerException("map key"); }
        if (value == null) { throw new NullPointerException("map value"); }
        internalGetMutableHeader().getMutableMap().put(key, value);
        return this;
      }
      /**
       * <code>map&lt;string, string&gt; header = 5;</code>
       */

      public Builder putAllHeader(
          Map<String, String> values) {
        // Adds all given entries, overwriting keys that already exist.
        internalGetMutableHeader().getMutableMap().putAll(values);
        return this;
      }

      /**
       * <code>string idfa = 6;</code>
       */
      public boolean hasIdfa() {
        // True only while idfa is the set member, even if its value is empty.
        return oneofIdfaCase_ == 6;
      }
      /**
       * <code>string idfa = 6;</code>
       */
      public String getIdfa() {
        // Empty string when unset; a stored ByteString is decoded once and cached.
        Object ref = "";
        if (oneofIdfaCase_ == 6) {
          ref = oneofIdfa_;
        }
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          if (oneofIdfaCase_ == 6) {
            oneofIdfa_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string idfa = 6;</code>
       */
      public com.google.protobuf.ByteString
          getIdfaBytes() {
        // Caches the encoded form only while idfa is set.
        Object ref = "";
        if (oneofIdfaCase_ == 6) {
          ref = oneofIdfa_;
        }
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          if (oneofIdfaCase_ == 6) {
            oneofIdfa_ = b;
          }
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>string idfa = 6;</code>
       */
      public Builder setIdfa(
          String value) {
        // Selects idfa as the oneof member by storing case 6 with the value.
        if (value == null) {
    throw new NullPointerException();
  }
  oneofIdfaCase_ = 6;
        oneofIdfa_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string idfa = 6;</code>
       */
      public Builder clearIdfa() {
        // Does nothing, not even onChanged, when idfa is not set.
        if (oneofIdfaCase_ == 6) {
          oneofIdfaCase_ = 0;
          oneofIdfa_ = null;
          onChanged();
        }
        return this;
      }
      /**
       * <code>string idfa = 6;</code>
       */
      public Builder setIdfaBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Checks UTF-8 before switching the oneof, so invalid bytes leave it as it was.
  checkByteStringIsUtf8(value);
        oneofIdfaCase_ = 6;
        oneofIdfa_ = value;
        onChanged();
        return this;
      }
      /**
       * Replaces the unknown-field set through the base builder.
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
     * Shared default request, compared by reference in newBuilder, toBuilder and mergeFrom.
     */
    private static final PBNetworkRequest DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PBNetworkRequest();
    }

    public static PBNetworkRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Parser whose parsePartialFrom runs the stream constructor; the base class supplies the other
     * input forms.
     */
    private static final Parser<PBNetworkRequest>
        PARSER = new com.google.protobuf.AbstractParser<PBNetworkRequest>() {
      @Override
      public PBNetworkRequest parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new PBNetworkRequest(input, extensionRegistry);
      }
    };

    public static Parser<PBNetworkRequest> parser() {
      return PARSER;
    }

    @Override
    public Parser<PBNetworkRequest> getParserForType() {
      return PARSER;
    }

    @Override
    public PBNetworkRequest getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read-side contract for PBNetworkResponse and its Builder: a status number and a raw byte body.
   */
  public interface PBNetworkResponseOrBuilder extends
      MessageOrBuilder {

    /**
     * <code>int32 status = 1;</code>
     */
    int getStatus();

    /**
     * <code>bytes body = 2;</code>
     */
    com.google.protobuf.ByteString getBody();
  }
  /**
   * Protobuf type {@code PBNetworkResponse}
   */
  public  static final class PBNetworkResponse extends
      GeneratedMessageV3 implements
      PBNetworkResponseOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Used only by Builder.buildPartial, which then assigns status and body directly.
     */
    private PBNetworkResponse(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * status_ keeps Java's 0, and body starts as the shared empty ByteString, so it is never null.
     */
    private PBNetworkResponse() {
      body_ = com.google.protobuf.ByteString.EMPTY;
    }

    @Override
    public Object newInstance(
        GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new PBNetworkResponse();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Simplest of the four parsers: with no collections it needs no ownership bits. Tag 8 is
     * status (1*8+0) and tag 18 is the body (2*8+2).
     */
    private PBNetworkResponse(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {

              // Reads the status varint with readUInt32 and stores it as a plain int; the last
              // occurrence wins.
              status_ = input.readUInt32();
              break;
            }
            case 18: {

              // readBytes returns the field's bytes as a ByteString. Unlike the string fields, no
              // UTF-8 check is made, so any bytes are accepted.
              body_ = input.readBytes();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly read response so callers can recover status or body read before the
        // error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Finishes the unknown-field set on every path, including failure.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return Network.internal_static_com_zalvotec_proto_network_PBNetworkResponse_descriptor;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Network.internal_static_com_zalvotec_proto_network_PBNetworkResponse_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              PBNetworkResponse.class, com.zalvotec.proto.network.Network.PBNetworkResponse.Builder.class);
    }

    public static final int STATUS_FIELD_NUMBER = 1;
    /**
     * Plain int in which 0 means unset and is not written.
     */
    private int status_;
    /**
     * <code>int32 status = 1;</code>
     */
    public int getStatus() {
      return status_;
    }

    public static final int BODY_FIELD_NUMBER = 2;
    /**
     * Never null: it defaults to ByteString.EMPTY, and setBody rejects null.
     */
    private com.google.protobuf.ByteString body_;
    /**
     * <code>bytes body = 2;</code>
     */
    public com.google.protobuf.ByteString getBody() {
      return body_;
    }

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
     * Writes status only if non-zero and body only if it holds at least one byte, then the unknown
     * fields.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (status_ != 0) {
        output.writeUInt32(1, status_);
      }
      if (!body_.isEmpty()) {
        output.writeBytes(2, body_);
      }
      unknownFields.writeTo(output);
    }

    /**
     * Caches the total size. For status 200 and a 3-byte body: tag 1 byte + varint 200 in 2 bytes
     * = 3, plus tag 1 + length 1 + 3 data bytes = 5, for 8 in all.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (status_ != 0) {
        size += CodedOutputStream
          .computeUInt32Size(1, status_);
      }
      if (!body_.isEmpty()) {
        size += CodedOutputStream
          .computeBytesSize(2, body_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * ByteString equality compares contents, so two responses with equal bytes in separate buffers
     * are equal.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof PBNetworkResponse)) {
        return super.equals(obj);
      }
      PBNetworkResponse other = (PBNetworkResponse) obj;

      if (getStatus()
          != other.getStatus()) return false;
      if (!getBody()
          .equals(other.getBody())) return false;
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    /**
     * Unlike the other messages, no field is skipped: status and body always contribute to the
     * hash, even at their defaults.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 779;
      hash = (37 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + STATUS_FIELD_NUMBER;
      hash = (53 * hash) + getStatus();
      hash = (37 * hash) + BODY_FIELD_NUMBER;
      hash = (53 * hash) + getBody().hashCode();
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Parse entry points delegate to PARSER and throw InvalidProtocolBufferException on bad data.
     */
    public static PBNetworkResponse parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static PBNetworkResponse parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PBNetworkResponse parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static PBNetworkResponse parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PBNetworkResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static PBNetworkResponse parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PBNetworkResponse parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static PBNetworkResponse parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads one length-prefixed response, returning null at the end of the stream.
     */
    public static PBNetworkResponse parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static PBNetworkResponse parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static PBNetworkResponse parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static PBNetworkResponse parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Empty Builder through DEFAULT_INSTANCE.toBuilder.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(PBNetworkResponse prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * Returns a plain Builder for the default instance, and otherwise a Builder with this response
     * merged in.
     */
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code PBNetworkResponse}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<
          Builder> implements
        PBNetworkResponseOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return Network.internal_static_com_zalvotec_proto_network_PBNetworkResponse_descriptor;
      }

      @Override
      public GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return Network.internal_static_com_zalvotec_proto_network_PBNetworkResponse_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                PBNetworkResponse.class, com.zalvotec.proto.network.Network.PBNetworkResponse.Builder.class);
      }

      // Construct using com.zalvotec.proto.network.Network.PBNetworkResponse.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }
      /**
       * Resets status to 0 and body to the shared empty ByteString.
       */
      @Override
      public Builder clear() {
        super.clear();
        status_ = 0;

        body_ = com.google.protobuf.ByteString.EMPTY;

        return this;
      }

      @Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return Network.internal_static_com_zalvotec_proto_network_PBNetworkResponse_descriptor;
      }

      @Override
      public PBNetworkResponse getDefaultInstanceForType() {
        return PBNetworkResponse.getDefaultInstance();
      }

      /**
       * The isInitialized check always passes, so build behaves like buildPartial.
       */
      @Override
      public PBNetworkResponse build() {
        PBNetworkResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * With no collections, the two values are simply copied. A ByteString cannot change after
       * creation, so the builder and the message may hold the same body.
       */
      @Override
      public PBNetworkResponse buildPartial() {
        PBNetworkResponse result = new PBNetworkResponse(this);
        result.status_ = status_;
        result.body_ = body_;
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return super.clone();
      }
      @Override
      public Builder setField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
      @Override
      public Builder clearField(
          com.google.protobuf.Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @Override
      public Builder clearOneof(
          com.google.protobuf.Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      /**
       * Typed merge for PBNetworkResponse, reflective merge otherwise.
       */
      @Override
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof PBNetworkResponse) {
          return mergeFrom((PBNetworkResponse)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Overwrites status when other's is non-zero and body when other's is not the shared empty
       * instance, then merges unknown fields.
       */
      public Builder mergeFrom(PBNetworkResponse other) {
        if (other == PBNetworkResponse.getDefaultInstance()) return this;
        if (other.getStatus() != 0) {
          setStatus(other.getStatus());
        }
        // Compares by reference with the shared EMPTY constant. The default body is skipped, while
        // any other ByteString, even a zero-length one created elsewhere, is copied over.
        if (other.getBody() != com.google.protobuf.ByteString.EMPTY) {
          setBody(other.getBody());
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Partial fields read before an error are still merged before the I/O error propagates.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        PBNetworkResponse parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (PBNetworkResponse) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Builder status, 0 by default.
       */
      private int status_ ;
      /**
       * <code>int32 status = 1;</code>
       */
      public int getStatus() {
        return status_;
      }
      /**
       * <code>int32 status = 1;</code>
       */
      public Builder setStatus(int value) {
        
        // Any int is accepted; 0 has the same effect as clearing once the response is written.
        status_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 status = 1;</code>
       */
      public Builder clearStatus() {
        
        status_ = 0;
        onChanged();
        return this;
      }

      private com.google.protobuf.ByteString body_ = com.google.protobuf.ByteString.EMPTY;
      /**
       * <code>bytes body = 2;</code>
       */
      public com.google.protobuf.ByteString getBody() {
        return body_;
      }
      /**
       * <code>bytes body = 2;</code>
       */
      public Builder setBody(com.google.protobuf.ByteString value) {
        // Null is rejected, so body is never null; any bytes are allowed.
        if (value == null) {
    throw new NullPointerException();
  }
  
        body_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>bytes body = 2;</code>
       */
      public Builder clearBody() {
        
        // Restores the default instance's body, the shared empty ByteString.
        body_ = getDefaultInstance().getBody();
        onChanged();
        return this;
      }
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
     * Shared default response, compared by reference in the builder shortcuts.
     */
    private static final PBNetworkResponse DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PBNetworkResponse();
    }

    public static PBNetworkResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Parser that runs the stream constructor for each parse.
     */
    private static final Parser<PBNetworkResponse>
        PARSER = new com.google.protobuf.AbstractParser<PBNetworkResponse>() {
      @Override
      public PBNetworkResponse parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new PBNetworkResponse(input, extensionRegistry);
      }
    };

    public static Parser<PBNetworkResponse> parser() {
      return PARSER;
    }

    @Override
    public Parser<PBNetworkResponse> getParserForType() {
      return PARSER;
    }

    @Override
    public PBNetworkResponse getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read-side contract for PBNetworkSignal and its Builder: a list of idfas strings and an
   * OptType.
   */
  public interface PBNetworkSignalOrBuilder extends
      MessageOrBuilder {

    /**
     * <code>repeated string idfas = 1;</code>
     */
    java.util.List<String>
        getIdfasList();
    /**
     * <code>repeated string idfas = 1;</code>
     */
    int getIdfasCount();
    /**
     * <code>repeated string idfas = 1;</code>
     */
    String getIdfas(int index);
    /**
     * <code>repeated string idfas = 1;</code>
     */
    com.google.protobuf.ByteString
        getIdfasBytes(int index);

    /**
     * <code>PBNetworkSignal.OptType opt = 2;</code>
     */
    int getOptValue();
    /**
     * <code>PBNetworkSignal.OptType opt = 2;</code>
     */
    PBNetworkSignal.OptType getOpt();
  }
  /**
   * Protobuf type {@code PBNetworkSignal}
   */
  public  static final class PBNetworkSignal extends
      GeneratedMessageV3 implements
      PBNetworkSignalOrBuilder {
    private static final long serialVersionUID = 0L;
    private PBNetworkSignal(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * idfas_ starts as LazyStringArrayList.EMPTY, a shared list that must not be added to; opt
     * starts at 0.
     */
    private PBNetworkSignal() {
      idfas_ = LazyStringArrayList.EMPTY;
      opt_ = 0;
    }

    @Override
    public Object newInstance(
        GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new PBNetworkSignal();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Tag 10 appends one idfas string per occurrence (1*8+2), and tag 16 reads opt (2*8+0).
     */
    private PBNetworkSignal(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      // Bit 0 records whether a fresh LazyStringArrayList replaced the shared EMPTY list during
      // this parse.
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              // Each tag 10 carries a single validated string, so the list grows by one element
              // per tag, in wire order.
              String s = input.readStringRequireUtf8();
              // The first string swaps in a private list and sets bit 0, so later strings append
              // to it.
              if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                idfas_ = new LazyStringArrayList();
                mutable_bitField0_ |= 0x00000001;
              }
              idfas_.add(s);
              break;
            }
            case 16: {
              int rawValue = input.readEnum();

              // The raw opt number is kept even when OptType has no constant for it.
              opt_ = rawValue;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partial signal, with the strings read so far, to the exception.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // getUnmodifiableView wraps the list built during this parse, so the message cannot be
        // changed through getIdfasList.
        if (((mutable_bitField0_ & 0x00000001) != 0)) {
          idfas_ = idfas_.getUnmodifiableView();
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return Network.internal_static_com_zalvotec_proto_network_PBNetworkSignal_descriptor;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Network.internal_static_com_zalvotec_proto_network_PBNetworkSignal_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              PBNetworkSignal.class, com.zalvotec.proto.network.Network.PBNetworkSignal.Builder.class);
    }

    /**
     * Protobuf enum {@code PBNetworkSignal.OptType}
     */
    public enum OptType
        implements ProtocolMessageEnum {
      /**
       * <code>AbortRequest = 0;</code>
       */
      AbortRequest(0),
      /**
       * Stands for any stored opt other than 0, since AbortRequest is the only named value.
       */
      UNRECOGNIZED(-1),
      ;

      /**
       * <code>AbortRequest = 0;</code>
       */
      public static final int AbortRequest_VALUE = 0;


      /**
       * Throws for UNRECOGNIZED, so Builder.setOpt rejects it.
       */
      public final int getNumber() {
        if (this == UNRECOGNIZED) {
          throw new IllegalArgumentException(
              "Can't get the number of an unknown enum value.");
        }
        return value;
      }

      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static OptType valueOf(int value) {
        return forNumber(value);
      }

      /**
       * Only 0 is known, so every non-zero opt reads back as UNRECOGNIZED through getOpt.
       */
      public static OptType forNumber(int value) {
        switch (value) {
          case 0: return AbortRequest;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<OptType>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final Internal.EnumLiteMap<
          OptType> internalValueMap =
            new Internal.EnumLiteMap<OptType>() {
              public OptType findValueByNumber(int number) {
                return OptType.forNumber(number);
              }
            };

      /**
       * Ordinal-based lookup; UNRECOGNIZED has no descriptor value and throws.
       */
      public final com.google.protobuf.Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        if (this == UNRECOGNIZED) {
          throw new IllegalStateException(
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
        // OptType is the enum at position 0 among PBNetworkSignal's nested enum types.
        return PBNetworkSignal.getDescriptor().getEnumTypes().get(0);
      }

      private static final OptType[] VALUES = values();

      /**
       * Converts a value descriptor back to a constant, mapping index -1 to UNRECOGNIZED.
       */
      public static OptType valueOf(
          com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() != getDescriptor()) {
          throw new IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        if (desc.getIndex() == -1) {
          return UNRECOGNIZED;
        }
        return VALUES[desc.getIndex()];
      }

      private final int value;

      private OptType(int value) {
        this.value = value;
      }
    }

    public static final int IDFAS_FIELD_NUMBER = 1;
    /**
     * Entries may be stored as String or ByteString. get converts on demand, while getRaw returns
     * whichever form is stored.
     */
    private LazyStringList idfas_;
    /**
     * <code>repeated string idfas = 1;</code>
     */
    public ProtocolStringList
        getIdfasList() {
      // Returns the stored list directly, which is either the shared EMPTY list or an unmodifiable
      // view.
      return idfas_;
    }
    /**
     * <code>repeated string idfas = 1;</code>
     */
    public int getIdfasCount() {
      return idfas_.size();
    }
    /**
     * <code>repeated string idfas = 1;</code>
     */
    public String getIdfas(int index) {
      // Returns the element as a String, converting a stored ByteString on demand; an index out of
      // range throws.
      return idfas_.get(index);
    }
    /**
     * <code>repeated string idfas = 1;</code>
     */
    public com.google.protobuf.ByteString
        getIdfasBytes(int index) {
      // Returns the element in ByteString form, converting a stored String on demand.
      return idfas_.getByteString(index);
    }

    public static final int OPT_FIELD_NUMBER = 2;
    /**
     * Raw opt number; 0, the number of AbortRequest, is the default and is not written.
     */
    private int opt_;
    /**
     * <code>PBNetworkSignal.OptType opt = 2;</code>
     */
    public int getOptValue() {
      return opt_;
    }
    /**
     * <code>PBNetworkSignal.OptType opt = 2;</code>
     */
    public OptType getOpt() {
      // Numbers without a constant become UNRECOGNIZED, while getOptValue returns them unchanged.
      @SuppressWarnings("deprecation")
      OptType result = OptType.valueOf(opt_);
      return result == null ? OptType.UNRECOGNIZED : result;
    }

    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // No required fields, so the cached answer is always true.
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Each idfas element is written as its own field 1 entry using getRaw, so elements still held
     * as ByteString are written without decoding. opt is skipped when it equals AbortRequest's
     * number, 0.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      for (int i = 0; i < idfas_.size(); i++) {
        GeneratedMessageV3.writeString(output, 1, idfas_.getRaw(i));
      }
      if (opt_ != OptType.AbortRequest.getNumber()) {
        output.writeEnum(2, opt_);
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      {
        int dataSize = 0;
        for (int i = 0; i < idfas_.size(); i++) {
          // Adds the length-prefixed size of each string; computeStringSizeNoTag handles either
          // stored form.
          dataSize += computeStringSizeNoTag(idfas_.getRaw(i));
        }
        size += dataSize;
        // Adds one tag byte per element, since tag 10 fits in one byte. For the strings ab and c
        // that is (1+2) + (1+1) = 5 data bytes plus 2 tag bytes, giving 7.
        size += 1 * getIdfasList().size();
      }
      // The default opt is not counted, matching writeTo.
      if (opt_ != OptType.AbortRequest.getNumber()) {
        size += CodedOutputStream
          .computeEnumSize(2, opt_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * List equality is element by element and in order, so the same strings in another order are
     * unequal.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof PBNetworkSignal)) {
        return super.equals(obj);
      }
      PBNetworkSignal other = (PBNetworkSignal) obj;

      if (!getIdfasList()
          .equals(other.getIdfasList())) return false;
      if (opt_ != other.opt_) return false;
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    /**
     * An empty idfas list is skipped, so a signal without idfas hashes as if the field were
     * absent; the result is memoized.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 779;
      hash = (37 * hash) + getDescriptor().hashCode();
      if (getIdfasCount() > 0) {
        hash = (37 * hash) + IDFAS_FIELD_NUMBER;
        hash = (53 * hash) + getIdfasList().hashCode();
      }
      hash = (37 * hash) + OPT_FIELD_NUMBER;
      hash = (53 * hash) + opt_;
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Parse entry points delegate to PARSER and throw InvalidProtocolBufferException on bad data.
     */
    public static PBNetworkSignal parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static PBNetworkSignal parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PBNetworkSignal parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static PBNetworkSignal parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PBNetworkSignal parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static PBNetworkSignal parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PBNetworkSignal parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static PBNetworkSignal parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads one length-prefixed signal, returning null at the end of the stream.
     */
    public static PBNetworkSignal parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static PBNetworkSignal parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static PBNetworkSignal parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static PBNetworkSignal parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Empty Builder through DEFAULT_INSTANCE.toBuilder.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(PBNetworkSignal prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * Returns a plain Builder for the default instance, and otherwise one with this signal merged
     * in.
     */
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code PBNetworkSignal}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<
          Builder> implements
        PBNetworkSignalOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return Network.internal_static_com_zalvotec_proto_network_PBNetworkSignal_descriptor;
      }

      @Override
      public GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return Network.internal_static_com_zalvotec_proto_network_PBNetworkSignal_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                PBNetworkSignal.class, com.zalvotec.proto.network.Network.PBNetworkSignal.Builder.class);
      }

      // Construct using com.zalvotec.proto.network.Network.PBNetworkSignal.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }
      /**
       * Points idfas back at the shared EMPTY list and clears bit 0, leaving any list shared with
       * a built signal intact.
       */
      @Override
      public Builder clear() {
        super.clear();
        idfas_ = LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000001);
        opt_ = 0;

        return this;
      }

      @Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return Network.internal_static_com_zalvotec_proto_network_PBNetworkSignal_descriptor;
      }

      @Override
      public PBNetworkSignal getDefaultInstanceForType() {
        return PBNetworkSignal.getDefaultInstance();
      }

      /**
       * The isInitialized check always passes, so build behaves like buildPartial.
       */
      @Override
      public PBNetworkSignal build() {
        PBNetworkSignal result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Same copy-on-write handover as the middleware list, using getUnmodifiableView instead of
       * Collections.unmodifiableList.
       */
      @Override
      public PBNetworkSignal buildPartial() {
        PBNetworkSignal result = new PBNetworkSignal(this);
        // If the builder owns the list, it is sealed for the message and bit 0 is cleared, so the
        // next builder write copies it.
        if (((bitField0_ & 0x00000001) != 0)) {
          idfas_ = idfas_.getUnmodifiableView();
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.idfas_ = idfas_;
        result.opt_ = opt_;
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return super.clone();
      }
      @Override
      public Builder setField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
      @Override
      public Builder clearField(
          com.google.protobuf.Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @Override
      public Builder clearOneof(
          com.google.protobuf.Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      /**
       * Typed merge for PBNetworkSignal, reflective merge otherwise.
       */
      @Override
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof PBNetworkSignal) {
          return mergeFrom((PBNetworkSignal)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Appends other's strings after the current ones, copies opt only when it is non-zero, and
       * merges unknown fields.
       */
      public Builder mergeFrom(PBNetworkSignal other) {
        if (other == PBNetworkSignal.getDefaultInstance()) return this;
        if (!other.idfas_.isEmpty()) {
          // An empty builder list adopts other's read-only list by reference, with bit 0 cleared
          // so the next write copies it.
          if (idfas_.isEmpty()) {
            idfas_ = other.idfas_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            // Copies into a private list first when the current one is shared, then appends.
            ensureIdfasIsMutable();
            idfas_.addAll(other.idfas_);
          }
          onChanged();
        }
        if (other.opt_ != 0) {
          setOptValue(other.getOptValue());
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Merges a partly parsed signal before the unwrapped I/O error propagates.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        PBNetworkSignal parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (PBNetworkSignal) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Bit 0 set means idfas_ is a private LazyStringArrayList that this builder may change in
       * place.
       */
      private int bitField0_;

      /**
       * Shared EMPTY list until the first write makes a private copy.
       */
      private LazyStringList idfas_ = LazyStringArrayList.EMPTY;
      /**
       * new LazyStringArrayList(idfas_) copies the current entries into a list this builder owns
       * and sets bit 0.
       */
      private void ensureIdfasIsMutable() {
        if (!((bitField0_ & 0x00000001) != 0)) {
          idfas_ = new LazyStringArrayList(idfas_);
          bitField0_ |= 0x00000001;
         }
      }
      /**
       * <code>repeated string idfas = 1;</code>
       */
      public ProtocolStringList
          getIdfasList() {
        // A fresh read-only view on each call, over whichever list the builder holds now.
        return idfas_.getUnmodifiableView();
      }
      /**
       * <code>repeated string idfas = 1;</code>
       */
      public int getIdfasCount() {
        return idfas_.size();
      }
      /**
       * <code>repeated string idfas = 1;</code>
       */
      public String getIdfas(int index) {
        return idfas_.get(index);
      }
      /**
       * <code>repeated string idfas = 1;</code>
       */
      public com.google.protobuf.ByteString
          getIdfasBytes(int index) {
        return idfas_.getByteString(index);
      }
      /**
       * <code>repeated string idfas = 1;</code>
       */
      public Builder setIdfas(
          int index, String value) {
        // Null is rejected; the index must refer to an existing element.
        if (value == null) {
    throw new NullPointerException();
  }
  ensureIdfasIsMutable();
        idfas_.set(index, value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string idfas = 1;</code>
       */
      public Builder addIdfas(
          String value) {
        // Null is rejected before the list is copied or changed.
        if (value == null) {
    throw new NullPointerException();
  }
  ensureIdfasIsMutable();
        idfas_.add(value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string idfas = 1;</code>
       */
      public Builder addAllIdfas(
          Iterable<String> values) {
        ensureIdfasIsMutable();
        // Delegates to the library helper, which rejects null elements with NullPointerException.
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, idfas_);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string idfas = 1;</code>
       */
      public Builder clearIdfas() {
        // Resets to the shared EMPTY list instead of clearing in place, so a list held by a built
        // signal keeps its strings.
        idfas_ = LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string idfas = 1;</code>
       */
      public Builder addIdfasBytes(
          com.google.protobuf.ByteString value) {
        // Stores the ByteString as-is after the UTF-8 check, so it is decoded only if something
        // later reads it as a String.
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        ensureIdfasIsMutable();
        idfas_.add(value);
        onChanged();
        return this;
      }

      /**
       * Builder opt number, 0 (AbortRequest) by default.
       */
      private int opt_ = 0;
      /**
       * <code>PBNetworkSignal.OptType opt = 2;</code>
       */
      public int getOptValue() {
        return opt_;
      }
      /**
       * <code>PBNetworkSignal.OptType opt = 2;</code>
       */
      public Builder setOptValue(int value) {
        
        // Stores any number unchecked; getOpt reports numbers other than 0 as UNRECOGNIZED.
        opt_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>PBNetworkSignal.OptType opt = 2;</code>
       */
      public OptType getOpt() {
        @SuppressWarnings("deprecation")
        OptType result = OptType.valueOf(opt_);
        return result == null ? OptType.UNRECOGNIZED : result;
      }
      /**
       * <code>PBNetworkSignal.OptType opt = 2;</code>
       */
      public Builder setOpt(OptType value) {
        // A null constant is rejected here, and UNRECOGNIZED is rejected by getNumber.
        if (value == null) {
          throw new NullPointerException();
        }
        
        opt_ = value.getNumber();
        onChanged();
        return this;
      }
      /**
       * <code>PBNetworkSignal.OptType opt = 2;</code>
       */
      public Builder clearOpt() {
        
        // Resets to AbortRequest's number, which writeTo omits.
        opt_ = 0;
        onChanged();
        return this;
      }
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
     * Shared default signal, compared by reference in the builder shortcuts.
     */
    private static final PBNetworkSignal DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PBNetworkSignal();
    }

    public static PBNetworkSignal getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Parser that runs the stream constructor for each parse.
     */
    private static final Parser<PBNetworkSignal>
        PARSER = new com.google.protobuf.AbstractParser<PBNetworkSignal>() {
      @Override
      public PBNetworkSignal parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new PBNetworkSignal(input, extensionRegistry);
      }
    };

    public static Parser<PBNetworkSignal> parser() {
      return PARSER;
    }

    @Override
    public Parser<PBNetworkSignal> getParserForType() {
      return PARSER;
    }

    @Override
    public PBNetworkSignal getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Descriptors and accessor tables for each message and for the two map entry types. All are
   * assigned once in the static block below and read by each class's getDescriptor and
   * internalGetFieldAccessorTable.
   */
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_zalvotec_proto_network_PBNetworkService_descriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable internal_static_com_zalvotec_proto_network_PBNetworkService_fieldAccessorTable;
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_zalvotec_proto_network_PBNetworkRequest_descriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable internal_static_com_zalvotec_proto_network_PBNetworkRequest_fieldAccessorTable;
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_zalvotec_proto_network_PBNetworkRequest_ParamsEntry_descriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable internal_static_com_zalvotec_proto_network_PBNetworkRequest_ParamsEntry_fieldAccessorTable;
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_zalvotec_proto_network_PBNetworkRequest_HeaderEntry_descriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable internal_static_com_zalvotec_proto_network_PBNetworkRequest_HeaderEntry_fieldAccessorTable;
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_zalvotec_proto_network_PBNetworkResponse_descriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable internal_static_com_zalvotec_proto_network_PBNetworkResponse_fieldAccessorTable;
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_zalvotec_proto_network_PBNetworkSignal_descriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable internal_static_com_zalvotec_proto_network_PBNetworkSignal_fieldAccessorTable;

  /**
   * Returns the file descriptor that the static block builds when Network is first initialised.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized form of the schema, split into string chunks and passed unchanged to the
    // descriptor builder. The positional lookups below and in the enum getDescriptor methods
    // depend on the order of types inside it.
    String[] descriptorData = {
      "\n\rnetwork.proto\022\032com.zalvotec.proto.netw" +
      "ork\"\253\003\n\020PBNetworkService\022\r\n\005stype\030\001 \001(\t\022" +
      "\017\n\007timeout\030\002 \001(\r\022\016\n\006cookie\030\003 \001(\010\022O\n\nmidd" +
      "leware\030\004 \003(\0162;.com.zalvotec.proto.networ" +
      "k.PBNetworkService.MiddlewareKind\022H\n\003ssl" +
      "\030\005 \001(\0162;.com.zalvotec.proto.network.PBNe" +
      "tworkService.SSLPinningMode\022\022\n\010identity\030" +
      "\006 \001(\tH\000\"g\n\016MiddlewareKind\022\010\n\004None\020\000\022\017\n\013B" +
      "asicParams\020\001\022\n\n\006Crypto\020\002\022\t\n\005Cache\020\003\022\n\n\006L" +
      "ogger\020\004\022\r\n\tSerdeJson\020\005\022\010\n\004Sign\020\006\"=\n\016SSLP" +
      "inningMode\022\013\n\007SSLNone\020\000\022\r\n\tPublicKey\020\001\022\017" +
      "\n\013Certificate\020\002B\020\n\016oneof_identity\"\252\003\n\020PB" +
      "NetworkRequest\022\r\n\005stype\030\001 \001(\t\022\013\n\003url\030\002 \001" +
      "(\t\022C\n\006method\030\003 \001(\01623.com.zalvotec.proto." +
      "network.PBNetworkRequest.Method\022H\n\006param" +
      "s\030\004 \003(\01328.com.zalvotec.proto.network.PBN" +
      "etworkRequest.ParamsEntry\022H\n\006header\030\005 \003(" +
      "\01328.com.zalvotec.proto.network.PBNetwork" +
      "Request.HeaderEntry\022\016\n\004idfa\030\006 \001(\tH\000\032-\n\013P" +
      "aramsEntry\022\013\n\003key\030\001 \001(\t\022\r\n\005value\030\002 \001(\t:\002" +
      "8\001\032-\n\013HeaderEntry\022\013\n\003key\030\001 \001(\t\022\r\n\005value\030" +
      "\002 \001(\t:\0028\001\"%\n\006Method\022\007\n\003GET\020\000\022\010\n\004POST\020\001\022\010" +
      "\n\004HEAD\020\002B\014\n\noneof_idfa\"1\n\021PBNetworkRespo" +
      "nse\022\016\n\006status\030\001 \001(\r\022\014\n\004body\030\002 \001(\014\"\177\n\017PBN" +
      "etworkSignal\022\r\n\005idfas\030\001 \003(\t\022@\n\003opt\030\002 \001(\016" +
      "23.com.zalvotec.proto.network.PBNetworkS" +
      "ignal.OptType\"\033\n\007OptType\022\020\n\014AbortRequest" +
      "\020\000B%\n\032com.zalvotec.proto.networkB\007Networ" +
      "kb\006proto3"
    };
    // Builds the FileDescriptor from the chunks with an empty dependency array, so no other file
    // descriptors are supplied to resolve against.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
        });
    // Message types are fetched by position: 0 for PBNetworkService, 1 for PBNetworkRequest, 2 for
    // PBNetworkResponse and 3 for PBNetworkSignal.
    internal_static_com_zalvotec_proto_network_PBNetworkService_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The name array lists the base names the reflection layer uses to find getX, setX, hasX and
    // similar accessors, in field order. The last entry names the oneof, which resolves
    // getOneofIdentityCase and clearOneofIdentity, so renaming an accessor without updating this
    // array breaks reflective access.
    internal_static_com_zalvotec_proto_network_PBNetworkService_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_com_zalvotec_proto_network_PBNetworkService_descriptor,
        new String[] { "Stype", "Timeout", "Cookie", "Middleware", "Ssl", "Identity", "OneofIdentity", });
    internal_static_com_zalvotec_proto_network_PBNetworkRequest_descriptor =
      getDescriptor().getMessageTypes().get(1);
    // Same scheme for PBNetworkRequest: Params and Header resolve to the map accessors, and
    // OneofIdfa to the idfa oneof methods.
    internal_static_com_zalvotec_proto_network_PBNetworkRequest_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_com_zalvotec_proto_network_PBNetworkRequest_descriptor,
        new String[] { "Stype", "Url", "Method", "Params", "Header", "Idfa", "OneofIdfa", });
    // The two map entry types are nested types 0 and 1 of PBNetworkRequest, params first; their
    // tables expose only Key and Value.
    internal_static_com_zalvotec_proto_network_PBNetworkRequest_ParamsEntry_descriptor =
      internal_static_com_zalvotec_proto_network_PBNetworkRequest_descriptor.getNestedTypes().get(0);
    internal_static_com_zalvotec_proto_network_PBNetworkRequest_ParamsEntry_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_com_zalvotec_proto_network_PBNetworkRequest_ParamsEntry_descriptor,
        new String[] { "Key", "Value", });
    // Header entries are nested type 1, matching the descriptor used by HeaderDefaultEntryHolder.
    internal_static_com_zalvotec_proto_network_PBNetworkRequest_HeaderEntry_descriptor =
      internal_static_com_zalvotec_proto_network_PBNetworkRequest_descriptor.getNestedTypes().get(1);
    internal_static_com_zalvotec_proto_network_PBNetworkRequest_HeaderEntry_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_com_zalvotec_proto_network_PBNetworkRequest_HeaderEntry_descriptor,
        new String[] { "Key", "Value", });
    // PBNetworkResponse is message type 2; its table binds the status and body accessors.
    internal_static_com_zalvotec_proto_network_PBNetworkResponse_descriptor =
      getDescriptor().getMessageTypes().get(2);
    internal_static_com_zalvotec_proto_network_PBNetworkResponse_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_com_zalvotec_proto_network_PBNetworkResponse_descriptor,
        new String[] { "Status", "Body", });
    // PBNetworkSignal is message type 3; its table binds the idfas list and opt accessors.
    internal_static_com_zalvotec_proto_network_PBNetworkSignal_descriptor =
      getDescriptor().getMessageTypes().get(3);
    internal_static_com_zalvotec_proto_network_PBNetworkSignal_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_com_zalvotec_proto_network_PBNetworkSignal_descriptor,
        new String[] { "Idfas", "Opt", });
  }
}
