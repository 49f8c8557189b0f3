/*
 * Encodes and decodes five protocol buffer message types that carry string keys and values, a list
 * of string keys, and two 64-bit counts. Each type is an immutable message class paired with a
 * mutable Builder and a read-only OrBuilder interface that both of them implement. The outer class
 * parses the embedded file descriptor once, during class initialization, and takes one Descriptor
 * and one reflection FieldAccessorTable for each message from it, by position. Incoming bytes go
 * through a static parseFrom overload to the type's PARSER and then to its private parsing
 * constructor. Builders create messages through setters and build(). Output goes through writeTo
 * and getSerializedSize, which skip singular fields holding their proto3 default and then append
 * any unknown fields kept from parsing.
 */
package com.zalvotec.core.openplatform.bean;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Parser;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Holds only static state and nested types: the parsed file descriptor, one Descriptor and one
 * FieldAccessorTable for each message, and the message, Builder and OrBuilder types. Every nested
 * class reaches its schema through the static getters here, so this class's initializer must
 * finish before any message's reflection or descriptor methods can work.
 */
public final class PBMessageOPStorage {

    /**
     * Private and empty, so the holder can never be instantiated; every member is reached
     * statically.
     */
    private PBMessageOPStorage() {
    }

    /**
     * A serialized file descriptor, split over concatenated literals and parsed once when the
     * class initializes. The empty dependency array means it imports no other descriptor file.
     * This field must stay declared above the per-message descriptor fields below. Java runs
     * static initializers in textual order, and each of those fields calls getDescriptor(), which
     * would still return null if this one came later.
     */
    private static Descriptors.FileDescriptor
            descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{
                    "\n\020op_storage.proto\022\010platform\">\n\014OPPutSto" +
                    "rage\022\013\n\003key\030\001 \001(\t\022\r\n\005value\030\002 \001(\t\022\022\n\nencr" +
                    "yptKey\030\003 \001(\t\"-\n\017OPGetStorageRes\022\013\n\003key\030\001" +
                    " \001(\t\022\r\n\005value\030\002 \001(\t\"/\n\014OPGetStorage\022\013\n\003k" +
                    "ey\030\001 \001(\t\022\022\n\nencryptKey\030\002 \001(\t\"\035\n\rOPStorag" +
                    "eKeys\022\014\n\004keys\030\001 \003(\t\"7\n\017OPStorageMemory\022\021" +
                    "\n\tuseMemory\030\001 \001(\003\022\021\n\tmaxMemory\030\002 \001(\003B9\n#" +
                    "com.zalvotec.core.openplatform.beanB\022PBM" +
                    "essageOPStorageb\006proto3"
            },
                    new Descriptors.FileDescriptor[0]);

    /**
     * Position 0 in the descriptor's message list. Each of these lookups takes a fixed index (0 to
     * 4), so the indices must follow the order in which the message types appear in the embedded
     * descriptor. Reordering them would attach the wrong schema to a class.
     */
    private static final Descriptors.Descriptor internal_static_platform_OPPutStorage_descriptor =
            getDescriptor().getMessageTypes().get(0);

    /**
     * Reflection table for OPPutStorage. The camel-case names are resolved to accessor methods
     * such as getKey and setKey only when ensureFieldAccessorsInitialized is first called from
     * internalGetFieldAccessorTable, so a misspelt name shows up at that first reflective use, not
     * here.
     */
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_platform_OPPutStorage_fieldAccessorTable =
        new GeneratedMessageV3.
            FieldAccessorTable(internal_static_platform_OPPutStorage_descriptor,
                    new String[]{"Key", "Value", "EncryptKey",});

    /**
     * Position 1, paired with the OPGetStorageRes class below.
     */
    private static final Descriptors.Descriptor internal_static_platform_OPGetStorageRes_descriptor =
            getDescriptor().getMessageTypes().get(1);

    /**
     * Two accessor names, matching the two string fields that OPGetStorageRes parses and writes.
     */
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_platform_OPGetStorageRes_fieldAccessorTable =
        new GeneratedMessageV3.
        FieldAccessorTable(internal_static_platform_OPGetStorageRes_descriptor,
                    new String[]{"Key", "Value",});

    /**
     * Position 2, paired with the OPGetStorage class.
     */
    private static final Descriptors.Descriptor internal_static_platform_OPGetStorage_descriptor =
            getDescriptor().getMessageTypes().get(2);

    /**
     * Names Key and EncryptKey, in field-number order, as with the other tables.
     */
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_platform_OPGetStorage_fieldAccessorTable =
        new GeneratedMessageV3.
        FieldAccessorTable(internal_static_platform_OPGetStorage_descriptor,
                    new String[]{"Key", "EncryptKey",});

    /**
     * Position 3, paired with OPStorageKeys, the only message here with a repeated field.
     */
    private static final Descriptors.Descriptor internal_static_platform_OPStorageKeys_descriptor =
            getDescriptor().getMessageTypes().get(3);

    /**
     * The single name Keys stands for the repeated field, so reflection looks for list-style
     * accessors such as getKeysList and getKeysCount.
     */
    private static final
    GeneratedMessageV3.FieldAccessorTable internal_static_platform_OPStorageKeys_fieldAccessorTable =
        new GeneratedMessageV3.
        FieldAccessorTable(internal_static_platform_OPStorageKeys_descriptor,
                    new String[]{"Keys",});

    /**
     * Position 4, paired with OPStorageMemory, whose two fields are 64-bit integers rather than
     * strings.
     */
    private static final Descriptors.Descriptor internal_static_platform_OPStorageMemory_descriptor =
            getDescriptor().getMessageTypes().get(4);

    /**
     * Accessor names for the two long fields of OPStorageMemory.
     */
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_platform_OPStorageMemory_fieldAccessorTable =
        new GeneratedMessageV3.
        FieldAccessorTable(internal_static_platform_OPStorageMemory_descriptor,
                    new String[]{"UseMemory", "MaxMemory",});

    /**
     * Each static getter in this group returns a field fixed during class initialization. The
     * nested classes call these getters from their getDescriptor and internalGetFieldAccessorTable
     * methods.
     */
    public static Descriptors.Descriptor getOPGetStorageResDescriptor() {
        return internal_static_platform_OPGetStorageRes_descriptor;
    }

    public static GeneratedMessageV3.FieldAccessorTable getOPGetStorageResFieldAccessorTable() {
        return internal_static_platform_OPGetStorageRes_fieldAccessorTable;
    }

    public static Descriptors.Descriptor getOPGetStorageDescriptor() {
        return internal_static_platform_OPGetStorage_descriptor;
    }

    public static GeneratedMessageV3.FieldAccessorTable getOPGetStorageFieldAccessorTable() {
        return internal_static_platform_OPGetStorage_fieldAccessorTable;
    }

    public static Descriptors.Descriptor getOPPutStorageDescriptor() {
        return internal_static_platform_OPPutStorage_descriptor;
    }

    public static GeneratedMessageV3.FieldAccessorTable getOPPutStorageFieldAccessorTable() {
        return internal_static_platform_OPPutStorage_fieldAccessorTable;
    }

    public static Descriptors.Descriptor getOPStorageKeysDescriptor() {
        return internal_static_platform_OPStorageKeys_descriptor;
    }

    /**
     * Also called by the static field initializers above while the class is still initializing,
     * which is why the descriptor field has to be assigned first.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static GeneratedMessageV3.FieldAccessorTable getOPStorageKeysFieldAccessorTable() {
        return internal_static_platform_OPStorageKeys_fieldAccessorTable;
    }

    public static Descriptors.Descriptor getOPStorageMemoryDescriptor() {
        return internal_static_platform_OPStorageMemory_descriptor;
    }

    public static GeneratedMessageV3.FieldAccessorTable getOPStorageMemoryFieldAccessorTable() {
        return internal_static_platform_OPStorageMemory_fieldAccessorTable;
    }

    /**
     * Forwards to the lite overload, so both registry types take the same path.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    /**
     * Empty body: no extensions are registered here, so calling it leaves the registry unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Protobuf type {@code platform.OPPutStorage}
     */
    public static final class OPPutStorage extends
            GeneratedMessageV3
            implements OPPutStorageOrBuilder {

        /**
         * Field numbers as used in hashCode. On the wire each number is combined with wire type 2
         * (length-delimited) as number shifted left by 3 plus 2. That gives the tags 10, 18 and 26
         * that the parsing constructor switches on.
         */
        public static final int KEY_FIELD_NUMBER = 1;
        public static final int VALUE_FIELD_NUMBER = 2;
        public static final int ENCRYPTKEY_FIELD_NUMBER = 3;
        private static final long serialVersionUID = 0L;
        /**
         * The shared all-empty instance. newBuilder starts from it, getDefaultInstance returns it,
         * and Builder.mergeFrom compares against it by identity to skip work. It is built with the
         * private no-argument constructor, so all three fields are "".
         */
        private static final OPPutStorage DEFAULT_INSTANCE =
                new OPPutStorage();

        /**
         * One stateless parser shared by every caller. parsePartialFrom just runs the private
         * parsing constructor. The parseFrom methods of AbstractParser then check isInitialized,
         * which for this type always passes.
         */
        private static final Parser<OPPutStorage> PARSER =
                new AbstractParser<OPPutStorage>() {
                    @Override
                    public OPPutStorage parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new OPPutStorage(input, extensionRegistry, null);
                    }
                };

        /**
         * Goes through toBuilder on the default instance, which returns a fresh empty Builder
         * instead of merging the empty message into one.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Starts from an empty builder and merges the prototype into it. Fields that are empty
         * strings in the prototype leave the builder's "" in place, so the result matches the
         * prototype field by field.
         */
        public static Builder newBuilder(OPPutStorage prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * be read back to back from one stream. At end of stream the library returns null instead
         * of throwing.
         */
        public static OPPutStorage parseDelimitedFrom(InputStream input) throws
                IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        /**
         * The ByteBuffer, ByteString and byte[] overloads all hand the data straight to PARSER.
         * Malformed input or invalid UTF-8 in a string field surfaces as
         * InvalidProtocolBufferException.
         */
        public static OPPutStorage parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * Same as the single-argument delimited form, but the registry is passed on to
         * parseUnknownField while the message is read.
         */
        public static OPPutStorage parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input,
                            extensionRegistry);
        }

        public static OPPutStorage parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OPPutStorage parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OPPutStorage parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Parses the whole array as one message with no length prefix. An empty array yields a
         * message equal to the default instance.
         */
        public static OPPutStorage parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        @Override
        public OPPutStorage getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static OPPutStorage parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * The InputStream and CodedInputStream overloads use parseWithIOException, which rethrows
         * a wrapped stream failure as the original IOException rather than as
         * InvalidProtocolBufferException.
         */
        public static OPPutStorage parseFrom(InputStream input) throws
                IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static OPPutStorage parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input,
                    extensionRegistry);
        }

        public static OPPutStorage parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static OPPutStorage parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input,
                    extensionRegistry);
        }

        /**
         * Reads the static flag of GeneratedMessageV3. The Builder's
         * maybeForceBuilderInitialization calls this and ignores the result.
         */
        public static boolean isAlwaysUseFieldBuilders() {
            return GeneratedMessageV3.alwaysUseFieldBuilders;
        }

        /**
         * Throws IllegalArgumentException if the bytes are not valid UTF-8. setKeyBytes calls it
         * before storing, so a ByteString held in key_ can always be turned into a String later.
         */
        public static void checkKeyBytesUtf8(ByteString value) throws IllegalArgumentException {
            AbstractMessageLite.checkByteStringIsUtf8(value);
        }

        public static void checkValueBytesUtf8(ByteString value) throws IllegalArgumentException {
            AbstractMessageLite.checkByteStringIsUtf8(value);
        }

        public static void checkEncryptKeyBytesUtf8(ByteString value) throws IllegalArgumentException {
            AbstractMessageLite.checkByteStringIsUtf8(value);
        }

        /**
         * Returns the stored object exactly as held, which may be a String or a ByteString,
         * without converting or caching. Builder.mergeFrom uses the raw getters so the other
         * message's representation is shared as is.
         */
        public static Object getRawEncryptKey(OPPutStorage message) {
            return message.encryptKey_;
        }

        public static OPPutStorage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return getOPPutStorageDescriptor();
        }

        /**
         * Raw counterpart of getKey: no UTF-8 conversion, the stored object is returned unchanged.
         */
        public static Object getRawKey(OPPutStorage message) {
            return message.key_;
        }

        public static Object getRawValue(OPPutStorage message) {
            return message.value_;
        }

        /**
         * Assigns the field directly, without the null and UTF-8 checks the Builder setters apply.
         * memoizedSize and memoizedHashCode are left as they are, so values already computed by
         * getSerializedSize or hashCode do not follow the change.
         */
        public static void setRawEncryptKey(OPPutStorage message, Object value) {
            message.encryptKey_ = value;
        }

        /**
         * Direct assignment like setRawEncryptKey. A value that is neither String nor ByteString
         * would make the getters fail at their casts.
         */
        public static void setRawKey(OPPutStorage message, Object value) {
            message.key_ = value;
        }

        public static void setRawValue(OPPutStorage message, Object value) {
            message.value_ = value;
        }

        /**
         * Returns the same PARSER as parser(), but with a raw type. The Builder's stream mergeFrom
         * uses this form and casts the result.
         */
        public static Parser getParser() {
            return PARSER;
        }

        public static Parser<OPPutStorage> parser() {
            return PARSER;
        }

        /**
         * Each string field holds either a String or a ByteString. The getters swap in the other
         * form on demand and cache it. volatile makes a cached conversion written by one thread
         * visible to readers in other threads.
         */
        private volatile Object key_;
        private volatile Object value_;
        private volatile Object encryptKey_;

        /**
         * Initialization cache: -1 means not yet checked and 1 means checked and initialized. This
         * type has no required fields, so only those two values occur.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * Sets all three fields to "". The parsing constructor runs this first, so a field missing
         * from the input reads as an empty string rather than null.
         */
        private OPPutStorage() {
            key_ = "";
            value_ = "";
            encryptKey_ = "";
        }

        /**
         * The marker argument is not read, and every call in this file passes null. The
         * constructor only makes the private parsing constructor reachable for the PARSER.
         */
        public OPPutStorage(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry,
                DefaultConstructorMarker marker)
                throws InvalidProtocolBufferException {
            this(input, extensionRegistry);
        }

        /**
         * Likewise forwards to the private builder constructor. buildPartial calls it and copies
         * the field values in afterwards.
         */
        public OPPutStorage(
                GeneratedMessageV3.Builder builder,
                DefaultConstructorMarker marker) {
            this(builder);
        }

        /**
         * The superclass constructor takes the builder's unknown fields. The three string fields
         * keep the Java default until buildPartial assigns them.
         */
        private OPPutStorage(
                GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Reads tag after tag until the input ends or an end-group tag appears. Each known tag
         * overwrites its field, so when a field occurs twice the last value wins. Any other tag is
         * kept as an unknown field so that writeTo can emit it again.
         */
        private OPPutStorage(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // A null registry is rejected before anything is read, instead of failing later inside
            // parseUnknownField.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    // readTag returns 0 at the end of the input or at a pushed limit, which ends
                    // the loop through case 0.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is field 1 with wire type 2: 1 shifted left by 3 is 8, plus 2
                        // gives 10.
                        case 10: {
                            // Throws InvalidProtocolBufferException if the bytes are not valid
                            // UTF-8, so key_ only ever receives a decoded String from this path.
                            String s = input.readStringRequireUtf8();
                            key_ = s;
                            break;
                        }
                        // Tag 18 is field 2 with wire type 2: 16 plus 2.
                        case 18: {
                            String s = input.readStringRequireUtf8();
                            value_ = s;
                            break;
                        }
                        // Tag 26 is field 3 with wire type 2: 24 plus 2.
                        case 26: {
                            String s = input.readStringRequireUtf8();
                            encryptKey_ = s;
                            break;
                        }
                        // Any other tag, including a known field number sent with a different wire
                        // type, is stored in unknownFields. A false return means an end-group tag
                        // was read, which ends this message.
                        default: {
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry,
                                    tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message to the exception, so Builder.mergeFrom can
                // still merge what was read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // A plain I/O failure is wrapped so callers of the parser see one exception type,
                // again carrying the partial message.
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, so even an unfinished message has a
                // non-null unknown field set.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * If the field holds a ByteString, for example after getEncryptKeyBytes or
         * setEncryptKeyBytes, it is decoded once and the String replaces it. Later calls then
         * return that String without decoding again.
         */
        @Override
        public String getEncryptKey() {
            Object ref = encryptKey_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                encryptKey_ = s;
                return s;
            }
        }

        /**
         * The reverse of getEncryptKey: a String is encoded to UTF-8 once and the ByteString is
         * cached in its place. For "ab" the cached value holds two bytes.
         */
        @Override
        public ByteString getEncryptKeyBytes() {
            Object ref = encryptKey_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                encryptKey_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Same caching as getEncryptKey. After parsing, key_ already holds a String, so this
         * usually returns it directly.
         */
        @Override
        public String getKey() {
            Object ref = key_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                key_ = s;
                return s;
            }
        }

        /**
         * Encodes the String once and keeps the ByteString. writeTo can use either form, because
         * GeneratedMessageV3.writeString accepts both.
         */
        @Override
        public ByteString getKeyBytes() {
            Object ref = key_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                key_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public Parser<OPPutStorage> getParserForType() {
            return PARSER;
        }

        /**
         * Decodes a cached ByteString once and stores the String, like the other string getters.
         */
        @Override
        public String getValue() {
            Object ref = value_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                value_ = s;
                return s;
            }
        }

        /**
         * Converts value_ to bytes on first call and caches the result.
         */
        @Override
        public ByteString getValueBytes() {
            Object ref = value_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                value_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Gives the reflection machinery of GeneratedMessageV3 a fresh all-empty instance. The
         * parameter exists only to select this overload.
         */
        @Override
        public Object newInstance(
                GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new OPPutStorage();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Always ends with true, because OPPutStorage has no required fields. The cache only saves
         * the checks on repeated calls.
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
         * Writes fields in ascending number order and then the unknown fields. A field holding ""
         * is skipped, so the default instance writes zero bytes.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // isStringEmpty handles both the String and the ByteString form of the field.
            if (!GeneratedMessageV3.isStringEmpty(key_)) {
                GeneratedMessageV3.writeString(output, 1, key_);
            }
            if (!GeneratedMessageV3.isStringEmpty(value_)) {
                GeneratedMessageV3.writeString(output, 2, value_);
            }
            if (!GeneratedMessageV3.isStringEmpty(encryptKey_)) {
                GeneratedMessageV3.writeString(output, 3, encryptKey_);
            }
            unknownFields.writeTo(output);
        }

        /**
         * Result is memoized in memoizedSize, where -1 means not computed yet. Example: key "ab"
         * alone costs 1 tag byte, 1 length byte and 2 data bytes, so 4 in total.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (!GeneratedMessageV3.isStringEmpty(key_)) {
                size += GeneratedMessageV3.computeStringSize(1, key_);
            }
            if (!GeneratedMessageV3.isStringEmpty(value_)) {
                size += GeneratedMessageV3.computeStringSize(2, value_);
            }
            if (!GeneratedMessageV3.isStringEmpty(encryptKey_)) {
                size += GeneratedMessageV3.computeStringSize(3, encryptKey_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Compares through the getters, so two messages are equal even when one stores a field as
         * String and the other as ByteString. Unknown fields must also match. Anything that is not
         * an OPPutStorage is handed to the superclass comparison.
         */
        @Override
        public boolean equals(
                final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof OPPutStorage)) {
                return super.equals(obj);
            }
            OPPutStorage other = (OPPutStorage) obj;

            boolean result = true;
            // The && chain stops comparing once a mismatch is found, though the getters called
            // before that point may still convert and cache their field.
            result = result && getKey()
                    .equals(other.getKey());
            result = result && getValue()
                    .equals(other.getValue());
            result = result && getEncryptKey()
                    .equals(other.getEncryptKey());
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        /**
         * Memoized in memoizedHashCode, where 0 means not yet computed. The descriptor, each field
         * number and each field value are mixed in with the multipliers 37 and 53, and unknown
         * fields last with 29. Equal messages therefore hash alike, whichever form their strings
         * are stored in.
         */
        @Override
        public int hashCode() {
            int memoizedHashCode = this.memoizedHashCode;
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            memoizedHashCode = 779 + getDescriptor().hashCode();
            memoizedHashCode = (37 * memoizedHashCode) + KEY_FIELD_NUMBER;
            memoizedHashCode = (53 * memoizedHashCode) +
                    getKey().hashCode();
            memoizedHashCode = (37 * memoizedHashCode) + VALUE_FIELD_NUMBER;
            memoizedHashCode = (53 * memoizedHashCode) +
                    getValue().hashCode();
            memoizedHashCode = (37 * memoizedHashCode) +
                    ENCRYPTKEY_FIELD_NUMBER;
            memoizedHashCode = (53 * memoizedHashCode) +
                    getEncryptKey().hashCode();
            memoizedHashCode = (29 * memoizedHashCode) +
                    unknownFields.hashCode();
            this.memoizedHashCode = memoizedHashCode;
            return memoizedHashCode;
        }

        /**
         * Binds the shared table to this class and its Builder on first use. Later calls return
         * the already initialized table.
         */
        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return getOPPutStorageFieldAccessorTable()
                    .ensureFieldAccessorsInitialized(
                            OPPutStorage.class, Builder.class
                    );
        }

        /**
         * Protobuf type {@code platform.OPPutStorage}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder>
                implements OPPutStorageOrBuilder {

            /**
             * Builder copies of the three string fields, with the same String-or-ByteString
             * storage as the message. They start as "", matching the default instance.
             */
            private Object key_ = "";
            private Object value_ = "";
            private Object encryptKey_ = "";

            /**
             * The marker is not read. toBuilder calls this with null to get an unparented builder.
             */
            public Builder(DefaultConstructorMarker marker) {
                this();
            }

            public Builder(GeneratedMessageV3.BuilderParent parent, DefaultConstructorMarker marker) {
                this(parent);
            }

            /**
             * A builder with a parent reports its changes through onChanged to that parent.
             * newBuilderForType(BuilderParent) creates one.
             */
            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return getOPPutStorageDescriptor();
            }

            // No nested field builders here; the flag is only read.
            private void maybeForceBuilderInitialization() {
                OPPutStorage.isAlwaysUseFieldBuilders();
            }

            /**
             * Restores the default instance's value, which is "", and signals the change to any
             * parent.
             */
            public Builder clearEncryptKey() {
                encryptKey_ = getDefaultInstance().getEncryptKey();
                onChanged();
                return this;
            }

            public Builder clearKey() {
                key_ = getDefaultInstance().getKey();
                onChanged();
                return this;
            }

            public Builder clearValue() {
                value_ = getDefaultInstance().getValue();
                onChanged();
                return this;
            }

            /**
             * The branch order is the reverse of the message getter, but the effect is the same: a
             * ByteString is decoded once and replaced by its String.
             */
            @Override
            public String getEncryptKey() {
                Object ref = encryptKey_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    encryptKey_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Encodes a String field to bytes and keeps the ByteString in its place until a String
             * setter or getKey-style conversion swaps it back.
             */
            @Override
            public ByteString getEncryptKeyBytes() {
                Object ref = encryptKey_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    encryptKey_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Converts and caches the builder's key like getEncryptKey above.
             */
            @Override
            public String getKey() {
                Object ref = key_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    key_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getKeyBytes() {
                Object ref = key_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    key_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Returns the same descriptor as the static getDescriptor, for callers that hold only
             * a builder instance.
             */
            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return getOPPutStorageDescriptor();
            }

            @Override
            public String getValue() {
                Object ref = value_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    value_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getValueBytes() {
                Object ref = value_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    value_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * A builder can always build, since the message has no required fields.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * null is rejected with NullPointerException and the field keeps its old value. Any
             * other String is stored without checks, and "" makes the field count as unset.
             */
            public Builder setEncryptKey(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                encryptKey_ = value;
                onChanged();
                return this;
            }

            /**
             * null is rejected first, then the UTF-8 check runs. Bytes that are not valid UTF-8
             * raise IllegalArgumentException before the field is touched, so the builder is left
             * unchanged.
             */
            public Builder setEncryptKeyBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                OPPutStorage.checkEncryptKeyBytesUtf8(value);

                encryptKey_ = value;
                onChanged();
                return this;
            }

            /**
             * Stores the String directly. An empty key is allowed and is simply left out by
             * writeTo.
             */
            public Builder setKey(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                key_ = value;
                onChanged();
                return this;
            }

            /**
             * Validates the bytes with checkKeyBytesUtf8 before storing them, so a later getKey
             * can always decode them.
             */
            public Builder setKeyBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                OPPutStorage.checkKeyBytesUtf8(value);

                key_ = value;
                onChanged();
                return this;
            }

            /**
             * Same contract as setKey: null is refused and anything else is stored as given.
             */
            public Builder setValue(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                value_ = value;
                onChanged();
                return this;
            }

            /**
             * Accepts only valid UTF-8 bytes and stores the ByteString itself. Conversion to
             * String is left to the first getValue call.
             */
            public Builder setValueBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                OPPutStorage.checkValueBytesUtf8(value);

                value_ = value;
                onChanged();
                return this;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return getOPPutStorageFieldAccessorTable()
                        .ensureFieldAccessorsInitialized(
                                OPPutStorage.class, Builder.class
                        );
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            /**
             * Since isInitialized on OPPutStorage always returns true, this never throws here and
             * behaves like buildPartial.
             */
            @Override
            public OPPutStorage build() {
                OPPutStorage result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies the three references into a new message. String and ByteString are immutable,
             * and the builder setters replace references instead of changing objects, so later
             * builder edits do not reach the built message.
             */
            @Override
            public OPPutStorage buildPartial() {
                OPPutStorage result =
                        new OPPutStorage(this, null);
                result.key_ = key_;
                result.value_ = value_;
                result.encryptKey_ = encryptKey_;
                onBuilt();
                return result;
            }

            /**
             * super.clear resets the builder's unknown fields. The three strings then go back to
             * "".
             */
            @Override
            public Builder clear() {
                super.clear();
                key_ = "";
                value_ = "";
                encryptKey_ = "";
                return this;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public OPPutStorage getDefaultInstanceForType() {
                return OPPutStorage.getDefaultInstance();
            }

            /**
             * Uses the typed merge when the argument is an OPPutStorage, and otherwise the
             * superclass's reflective merge based on descriptors.
             */
            @Override
            public Builder mergeFrom(
                    Message other) {
                if (other instanceof OPPutStorage) {
                    return mergeFrom((OPPutStorage) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Merging the default instance is skipped by identity. Otherwise only non-empty fields
             * overwrite the builder, so merging can never clear a field. For example, merging a
             * message with key "a" and value "" keeps the builder's current value.
             */
            public Builder mergeFrom(
                    OPPutStorage other) {
                if (other == OPPutStorage.getDefaultInstance()) {
                    return this;
                }
                if (!other.getKey().isEmpty()) {
                    // Takes the raw stored object, so a ByteString is shared without being decoded
                    // again. The isEmpty check just before it may already have cached a String in
                    // the other message.
                    key_ = getRawKey(other);
                    onChanged();
                }
                if (!other.getValue().isEmpty()) {
                    value_ = getRawValue(other);
                    onChanged();
                }
                if (!other.getEncryptKey().isEmpty()) {
                    encryptKey_ = getRawEncryptKey(other);
                    onChanged();
                }
                // Unknown fields from the other message are merged into this builder's set, not
                // swapped in whole.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * Parses a full message first and merges it afterwards. If parsing fails, the finally
             * block still merges the partial message taken from the exception, so the builder
             * keeps every field read before the error.
             */
            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                OPPutStorage parsedMessage = null;
                try {
                    parsedMessage = (OPPutStorage) OPPutStorage.getParser().parsePartialFrom
                            (input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (OPPutStorage) e.getUnfinishedMessage();
                    // Rethrows the underlying IOException when the failure came from the stream,
                    // otherwise the parse exception itself.
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * This and the overrides that follow only call the superclass, narrowing the return
             * type to Builder so that calls can be chained.
             */
            @Override
            public final Builder
            setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public final Builder
            mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }
        }

        /**
         * The default instance gets a fresh empty builder without a merge. Any other message is
         * copied field by field through mergeFrom.
         */
        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder((DefaultConstructorMarker) null)
                    : new Builder((DefaultConstructorMarker) null).mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Creates a builder tied to a parent, so its changes notify that parent.
         */
        @Override
        public Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent
                        parent) {
            return new Builder(parent, null);
        }
    }

    /**
     * Implemented by both OPPutStorage and its Builder, so code that only reads fields can take
     * either one. Each string is offered both as String and as UTF-8 bytes.
     */
    public interface OPPutStorageOrBuilder
            extends MessageOrBuilder {

        String getEncryptKey();

        ByteString getEncryptKeyBytes();

        String getKey();

        ByteString getKeyBytes();

        String getValue();

        ByteString getValueBytes();
    }

    /**
     * Protobuf type {@code platform.OPGetStorageRes}
     */
    public static final class OPGetStorageRes extends
            GeneratedMessageV3
            implements OPGetStorageResOrBuilder {

        /**
         * Field numbers 1 and 2, written on the wire as tags 10 and 18 (number shifted left by 3,
         * plus wire type 2).
         */
        public static final int KEY_FIELD_NUMBER = 1;
        public static final int VALUE_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0L;
        /**
         * Shared instance whose key and value are "". toBuilder and Builder.mergeFrom both compare
         * against it by identity.
         */
        private static final OPGetStorageRes DEFAULT_INSTANCE = new OPGetStorageRes();

        /**
         * Stateless and shared. Each call creates a new message through the marker constructor.
         */
        private static final Parser<OPGetStorageRes> PARSER =
                new AbstractParser<OPGetStorageRes>() {
                    @Override
                    public OPGetStorageRes parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new OPGetStorageRes(input, extensionRegistry, null);
                    }
                };

        /**
         * Returns a new empty builder, because toBuilder does not merge when called on the default
         * instance.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies every non-empty field of the prototype into a fresh builder.
         */
        public static Builder newBuilder(OPGetStorageRes prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Expects a varint length before the message bytes, the form used to write several
         * messages into one stream.
         */
        public static OPGetStorageRes parseDelimitedFrom(
                InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        /**
         * All byte-source overloads share PARSER and report malformed data as
         * InvalidProtocolBufferException.
         */
        public static OPGetStorageRes parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OPGetStorageRes parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input,
                            extensionRegistry);
        }

        public static OPGetStorageRes parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OPGetStorageRes parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OPGetStorageRes parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        @Override
        public OPGetStorageRes getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Same shortcut as in OPPutStorage: no merge when this is the default instance.
         */
        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder((DefaultConstructorMarker) null)
                    : new Builder((DefaultConstructorMarker) null).mergeFrom(this);
        }

        public static OPGetStorageRes parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OPGetStorageRes parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Stream-based parsing rethrows stream failures as IOException rather than as a parse
         * exception.
         */
        public static OPGetStorageRes parseFrom(
                InputStream input)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static OPGetStorageRes parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input,
                    extensionRegistry);
        }

        public static OPGetStorageRes parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static OPGetStorageRes parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input,
                    extensionRegistry);
        }

        /**
         * key_ and value_ each hold a String or a ByteString, converted on demand by the getters.
         * volatile publishes the cached form to other threads.
         */
        private volatile Object key_;

        private volatile Object value_;

        private byte memoizedIsInitialized = -1;

        /**
         * Both fields start as "", so a parsed message with no data reads as empty strings.
         */
        private OPGetStorageRes() {
            key_ = "";
            value_ = "";
        }

        /**
         * The unused marker keeps this public bridge apart from the private parsing constructor it
         * calls.
         */
        public OPGetStorageRes(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry,
                DefaultConstructorMarker marker)
                throws InvalidProtocolBufferException {
            this(input, extensionRegistry);
        }

        public OPGetStorageRes(
                GeneratedMessageV3.Builder builder,
                DefaultConstructorMarker marker) {
            this(builder);
        }

        private OPGetStorageRes(
                GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Same loop as in OPPutStorage, with two known tags. When a tag repeats, the later value
         * replaces the earlier one, and unknown tags are kept for re-serialization.
         */
        private OPGetStorageRes(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    // A result of 0 means there is nothing left to read.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10 carries field 1, the key. Decoding requires valid UTF-8.
                        case 10: {
                            String s = input.readStringRequireUtf8();
                            key_ = s;
                            break;
                        }
                        // Tag 18 carries field 2, the value.
                        case 18: {
                            String s = input.readStringRequireUtf8();
                            value_ = s;
                            break;
                        }
                        // Unknown tags go into the set, and an end-group tag stops the loop.
                        default: {
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry,
                                    tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static boolean isAlwaysUseFieldBuilders() {
            return GeneratedMessageV3.alwaysUseFieldBuilders;
        }

        /**
         * Rejects bytes that are not valid UTF-8 with IllegalArgumentException. setKeyBytes relies
         * on it.
         */
        public static void checkKeyBytesUtf8(ByteString value) throws IllegalArgumentException {
            AbstractMessageLite.checkByteStringIsUtf8(value);
        }

        public static void checkValueBytesUtf8(ByteString value) throws IllegalArgumentException {
            AbstractMessageLite.checkByteStringIsUtf8(value);
        }

        /**
         * Returns the stored representation unchanged, for Builder.mergeFrom.
         */
        public static Object getRawKey(OPGetStorageRes message) {
            return message.key_;
        }

        public static OPGetStorageRes getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return getOPGetStorageResDescriptor();
        }

        public static Object getRawValue(OPGetStorageRes message) {
            return message.value_;
        }

        /**
         * Assigns without any check, and memoized size and hash code are not reset.
         */
        public static void setRawKey(OPGetStorageRes message, Object value) {
            message.key_ = value;
        }

        public static void setRawValue(OPGetStorageRes message, Object value) {
            message.value_ = value;
        }

        /**
         * Decodes a ByteString once and keeps the String in its place.
         */
        @Override
        public String getKey() {
            Object ref = key_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                key_ = s;
                return s;
            }
        }

        /**
         * Encodes a String once and keeps the ByteString in its place.
         */
        @Override
        public ByteString getKeyBytes() {
            Object ref = key_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                key_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public Parser<OPGetStorageRes> getParserForType() {
            return PARSER;
        }

        /**
         * Raw-typed form of parser(), used by Builder.mergeFrom with a cast.
         */
        public static Parser getParser() {
            return PARSER;
        }

        public static Parser<OPGetStorageRes> parser() {
            return PARSER;
        }

        /**
         * Same lazy conversion as getKey, applied to value_.
         */
        @Override
        public String getValue() {
            Object ref = value_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                value_ = s;
                return s;
            }
        }

        @Override
        public ByteString getValueBytes() {
            Object ref = value_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                value_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public Object newInstance(
                GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new OPGetStorageRes();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Returns true on every call, since no field is required. The cache only skips the checks.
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
         * key first, then value, and empty strings are omitted. Unknown fields always follow.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (!GeneratedMessageV3.isStringEmpty(key_)) {
                GeneratedMessageV3.writeString(output, 1, key_);
            }
            if (!GeneratedMessageV3.isStringEmpty(value_)) {
                GeneratedMessageV3.writeString(output, 2, value_);
            }
            unknownFields.writeTo(output);
        }

        /**
         * Example: key "k" and value "vv" give (1+1+1) + (1+1+2) = 7 bytes. The result is stored
         * in memoizedSize.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (!GeneratedMessageV3.isStringEmpty(key_)) {
                size += GeneratedMessageV3.computeStringSize(1, key_);
            }
            if (!GeneratedMessageV3.isStringEmpty(value_)) {
                size += GeneratedMessageV3.computeStringSize(2, value_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Equality goes through the getters, so it depends on the text rather than the storage
         * form, and it also requires equal unknown fields.
         */
        @Override
        public boolean equals(
                final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof OPGetStorageRes)) {
                return super.equals(obj);
            }
            OPGetStorageRes other = (OPGetStorageRes) obj;

            boolean result = true;
            result = result && getKey()
                    .equals(other.getKey());
            result = result && getValue()
                    .equals(other.getValue());
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        /**
         * A computed value of 0 cannot be told apart from not computed, so such a hash would
         * simply be recomputed each time.
         */
        @Override
        public int hashCode() {
            int memoizedHashCode = this.memoizedHashCode;
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            memoizedHashCode = 779 + getDescriptor().hashCode();
            memoizedHashCode = (37 * memoizedHashCode) + KEY_FIELD_NUMBER;
            memoizedHashCode = (53 * memoizedHashCode) +
                    getKey().hashCode();
            memoizedHashCode = (37 * memoizedHashCode) + VALUE_FIELD_NUMBER;
            memoizedHashCode = (53 * memoizedHashCode) +
                    getValue().hashCode();
            memoizedHashCode = (29 * memoizedHashCode) +
                    unknownFields.hashCode();
            this.memoizedHashCode = memoizedHashCode;
            return memoizedHashCode;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return getOPGetStorageResFieldAccessorTable()
                    .ensureFieldAccessorsInitialized(
                            OPGetStorageRes.class, Builder.class
                    );
        }

        /**
         * Protobuf type {@code platform.OPGetStorageRes}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder>
                implements OPGetStorageResOrBuilder {

            /**
             * Builder fields start at "", the same as a fresh message.
             */
            private Object key_ = "";

            private Object value_ = "";

            public Builder(DefaultConstructorMarker marker) {
                this();
            }

            public Builder(GeneratedMessageV3.BuilderParent parent, DefaultConstructorMarker marker) {
                this(parent);
            }

            /**
             * A parented builder reports its edits to the parent through onChanged.
             */
            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return getOPGetStorageResDescriptor();
            }

            // No nested field builders here; the flag is only read.
            private void maybeForceBuilderInitialization() {
                OPGetStorageRes.isAlwaysUseFieldBuilders();
            }

            /**
             * Resets key_ to the default instance's key, which is "".
             */
            public Builder clearKey() {
                key_ = getDefaultInstance().getKey();
                onChanged();
                return this;
            }

            public Builder clearValue() {
                value_ = getDefaultInstance().getValue();
                onChanged();
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return getOPGetStorageResDescriptor();
            }

            /**
             * Converts a stored ByteString to String once, as the message getter does.
             */
            @Override
            public String getKey() {
                Object ref = key_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    key_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Converts a stored String to bytes once and caches them.
             */
            @Override
            public ByteString getKeyBytes() {
                Object ref = key_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    key_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public String getValue() {
                Object ref = value_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    value_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getValueBytes() {
                Object ref = value_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    value_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * null throws NullPointerException, and the builder keeps its previous key.
             */
            public Builder setKey(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                key_ = value;
                onChanged();
                return this;
            }

            /**
             * The UTF-8 check runs before assignment, so invalid bytes never end up stored.
             */
            public Builder setKeyBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                OPGetStorageRes.checkKeyBytesUtf8(value);

                key_ = value;
                onChanged();
                return this;
            }

            /**
             * Any non-null String is accepted, and "" is left out of the output.
             */
            public Builder setValue(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                value_ = value;
                onChanged();
                return this;
            }

            /**
             * Keeps the validated ByteString as is until getValue converts it.
             */
            public Builder setValueBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                OPGetStorageRes.checkValueBytesUtf8(value);

                value_ = value;
                onChanged();
                return this;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return getOPGetStorageResFieldAccessorTable()
                        .ensureFieldAccessorsInitialized(
                                OPGetStorageRes.class, Builder.class
                        );
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            /**
             * Cannot throw for this type, because isInitialized is always true.
             */
            @Override
            public OPGetStorageRes build() {
                OPGetStorageRes result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Hands the current references to a new message. The builder can go on being used, and
             * its later setter calls replace references without affecting that message.
             */
            @Override
            public OPGetStorageRes buildPartial() {
                OPGetStorageRes result =
                        new OPGetStorageRes(this, null);
                result.key_ = key_;
                result.value_ = value_;
                onBuilt();
                return result;
            }

            /**
             * Clears unknown fields through super.clear, then resets both strings.
             */
            @Override
            public Builder clear() {
                super.clear();
                key_ = "";
                value_ = "";
                return this;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public OPGetStorageRes getDefaultInstanceForType() {
                return OPGetStorageRes.getDefaultInstance();
            }

            /**
             * Typed merge for the same type, reflective merge for any other Message.
             */
            @Override
            public Builder mergeFrom(
                    Message other) {
                if (other instanceof OPGetStorageRes) {
                    return mergeFrom((OPGetStorageRes) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Fields that are empty strings in other leave this builder alone. Non-empty ones
             * overwrite it, with the raw representation shared.
             */
            public Builder mergeFrom(
                    OPGetStorageRes other) {
                if (other == OPGetStorageRes.getDefaultInstance()) {
                    return this;
                }
                if (!other.getKey().isEmpty()) {
                    key_ = getRawKey(other);
                    onChanged();
                }
                if (!other.getValue().isEmpty()) {
                    value_ = getRawValue(other);
                    onChanged();
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * The partial message from a failed parse is still merged before the exception is
             * passed on.
             */
            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                OPGetStorageRes parsedMessage = null;
                try {
                    parsedMessage = (OPGetStorageRes) OPGetStorageRes.getParser().parsePartialFrom
                            (input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (OPGetStorageRes) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Straight pass-through to the superclass, returning this Builder type.
             */
            @Override
            public final Builder
            setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public final Builder
            mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }
        }

        /**
         * Builder created with a parent, which is notified of changes.
         */
        @Override
        public Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent
                        parent) {
            return new Builder(parent, null);
        }
    }

    /**
     * Read-only view shared by OPGetStorageRes and its Builder.
     */
    public interface OPGetStorageResOrBuilder extends MessageOrBuilder {
        String getKey();

        ByteString getKeyBytes();

        String getValue();

        ByteString getValueBytes();
    }

    /**
     * Protobuf type {@code platform.OPGetStorage}
     */
    public static final class OPGetStorage extends
            GeneratedMessageV3
            implements OPGetStorageOrBuilder {

        /**
         * Here encryptKey is field 2 and so arrives as tag 18, while in OPPutStorage it is field
         * 3, tag 26. Code that handles both types must not assume they use the same number.
         */
        public static final int KEY_FIELD_NUMBER = 1;
        public static final int ENCRYPTKEY_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0L;
        /**
         * The all-empty shared instance, returned by getDefaultInstance and checked by identity in
         * mergeFrom.
         */
        private static final OPGetStorage DEFAULT_INSTANCE =
                new OPGetStorage();

        /**
         * Delegates to the parsing constructor through its public marker bridge.
         */
        private static final Parser<OPGetStorage> PARSER =
                new AbstractParser<OPGetStorage>() {
                    @Override
                    public OPGetStorage parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new OPGetStorage(input, extensionRegistry, null);
                    }
                };

        /**
         * Fresh empty builder, created without any merge.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Merges the prototype's non-empty fields into a new builder.
         */
        public static Builder newBuilder(OPGetStorage prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Reads one length-prefixed message from the stream and returns null if the stream is
         * already at its end.
         */
        public static OPGetStorage parseDelimitedFrom(
                InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        /**
         * Parses the buffer's remaining bytes as one message.
         */
        public static OPGetStorage parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OPGetStorage parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input,
                            extensionRegistry);
        }

        public static OPGetStorage parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OPGetStorage parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OPGetStorage parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        @Override
        public OPGetStorage getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Returns a blank builder for the default instance, otherwise one filled from this
         * message.
         */
        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder((DefaultConstructorMarker) null)
                    : new Builder((DefaultConstructorMarker) null).mergeFrom(this);
        }

        public static OPGetStorage parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static OPGetStorage parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Undelimited stream parse: the message runs to the end of the stream.
         */
        public static OPGetStorage parseFrom(InputStream input) throws
                IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static OPGetStorage parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input,
                    extensionRegistry);
        }

        public static OPGetStorage parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static OPGetStorage parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input,
                    extensionRegistry);
        }

        /**
         * Validates UTF-8 for setKeyBytes and throws IllegalArgumentException on failure.
         */
        public static void checkKeyBytesUtf8(ByteString value) throws IllegalArgumentException {
            AbstractMessageLite.checkByteStringIsUtf8(value);
        }

        /**
         * Validates UTF-8 for setEncryptKeyBytes.
         */
        public static void checkEncryptKeyBytesUtf8(ByteString value) throws IllegalArgumentException {
            AbstractMessageLite.checkByteStringIsUtf8(value);
        }

        public static boolean isAlwaysUseFieldBuilders() {
            return GeneratedMessageV3.alwaysUseFieldBuilders;
        }

        /**
         * Raw access to the stored String or ByteString, with no conversion.
         */
        public static Object getRawEncryptKey(OPGetStorage message) {
            return message.encryptKey_;
        }

        public static OPGetStorage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return getOPGetStorageDescriptor();
        }

        public static Object getRawKey(OPGetStorage message) {
            return message.key_;
        }

        /**
         * Direct write that bypasses the builder checks and leaves memoized size and hash
         * untouched.
         */
        public static void setRawEncryptKey(OPGetStorage message, Object value) {
            message.encryptKey_ = value;
        }

        public static void setRawKey(OPGetStorage message, Object value) {
            message.key_ = value;
        }

        public static Parser getParser() {
            return PARSER;
        }

        public static Parser<OPGetStorage> parser() {
            return PARSER;
        }

        /**
         * Holds a String or ByteString, and getKey or getKeyBytes switch it to the other form as
         * needed.
         */
        private volatile Object key_;

        private volatile Object encryptKey_;

        private byte memoizedIsInitialized = -1;

        /**
         * Both fields start empty, so a missing field reads as "".
         */
        private OPGetStorage() {
            key_ = "";
            encryptKey_ = "";
        }

        public OPGetStorage(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry,
                DefaultConstructorMarker marker)
                throws InvalidProtocolBufferException {
            this(input, extensionRegistry);
        }

        public OPGetStorage(
                GeneratedMessageV3.Builder builder,
                DefaultConstructorMarker marker) {
            this(builder);
        }

        private OPGetStorage(
                GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Parses tags 10 and 18 into key_ and encryptKey_. Everything else is kept as unknown, and
         * the loop stops at end of input or at an end-group tag.
         */
        private OPGetStorage(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Field 1, length-delimited, must decode as UTF-8.
                        case 10: {
                            String s = input.readStringRequireUtf8();
                            key_ = s;
                            break;
                        }
                        // Field 2, the encryptKey in this message type.
                        case 18: {
                            String s = input.readStringRequireUtf8();
                            encryptKey_ = s;
                            break;
                        }
                        // Unrecognised tags are kept. A false return marks the end of an enclosing
                        // group.
                        default: {
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry,
                                    tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Decodes a ByteString once and caches the resulting String.
         */
        @Override
        public String getEncryptKey() {
            Object ref = encryptKey_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                encryptKey_ = s;
                return s;
            }
        }

        @Override
        public String getKey() {
            Object ref = key_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                key_ = s;
                return s;
            }
        }

        /**
         * Encodes a String once and caches the resulting ByteString.
         */
        @Override
        public ByteString getEncryptKeyBytes() {
            Object ref = encryptKey_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                encryptKey_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public ByteString getKeyBytes() {
            Object ref = key_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                key_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public Parser<OPGetStorage> getParserForType() {
            return PARSER;
        }

        @Override
        public Object newInstance(
                GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new OPGetStorage();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Always true after the first check, as no field here is required.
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
         * key_ before encryptKey_, leaving out empty strings, then the unknown fields.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (!GeneratedMessageV3.isStringEmpty(key_)) {
                GeneratedMessageV3.writeString(output, 1, key_);
            }
            if (!GeneratedMessageV3.isStringEmpty(encryptKey_)) {
                GeneratedMessageV3.writeString(output, 2, encryptKey_);
            }
            unknownFields.writeTo(output);
        }

        /**
         * Example: key "id" and encryptKey "" give 1+1+2 = 4 bytes, since the empty field adds
         * nothing.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (!GeneratedMessageV3.isStringEmpty(key_)) {
                size += GeneratedMessageV3.computeStringSize(1, key_);
            }
            if (!GeneratedMessageV3.isStringEmpty(encryptKey_)) {
                size += GeneratedMessageV3.computeStringSize(2, encryptKey_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * String contents and unknown fields decide equality, whichever storage form the fields
         * use.
         */
        @Override
        public boolean equals(
                final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof OPGetStorage)) {
                return super.equals(obj);
            }
            OPGetStorage other = (OPGetStorage) obj;

            boolean result = true;
            result = result && getKey()
                    .equals(other.getKey());
            result = result && getEncryptKey()
                    .equals(other.getEncryptKey());
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        /**
         * Uses ENCRYPTKEY_FIELD_NUMBER (2 here) in the mix, so the hash differs from
         * OPPutStorage's even for the same strings.
         */
        @Override
        public int hashCode() {
            int memoizedHashCode = this.memoizedHashCode;
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            memoizedHashCode = 779 + getDescriptor().hashCode();
            memoizedHashCode = (37 * memoizedHashCode) + KEY_FIELD_NUMBER;
            memoizedHashCode = (53 * memoizedHashCode) +
                    getKey().hashCode();
            memoizedHashCode = (37 * memoizedHashCode) +
                    ENCRYPTKEY_FIELD_NUMBER;
            memoizedHashCode = (53 * memoizedHashCode) +
                    getEncryptKey().hashCode();
            memoizedHashCode = (29 * memoizedHashCode) +
                    unknownFields.hashCode();
            this.memoizedHashCode = memoizedHashCode;
            return memoizedHashCode;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return getOPGetStorageFieldAccessorTable()
                    .ensureFieldAccessorsInitialized(
                            OPGetStorage.class, Builder.class
                    );
        }

        /**
         * Protobuf type {@code platform.OPGetStorage}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder>
                implements OPGetStorageOrBuilder {

            /**
             * Builder's copies of key and encryptKey, starting at "".
             */
            private Object key_ = "";
            private Object encryptKey_ = "";

            public Builder(DefaultConstructorMarker marker) {
                this();
            }

            public Builder(GeneratedMessageV3.BuilderParent parent, DefaultConstructorMarker marker) {
                this(parent);
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return getOPGetStorageDescriptor();
            }

            // No nested field builders here; the flag is only read.
            private void maybeForceBuilderInitialization() {
                OPGetStorage.isAlwaysUseFieldBuilders();
            }

            /**
             * Sets encryptKey_ back to "" and notifies any parent.
             */
            public Builder clearEncryptKey() {
                encryptKey_ = getDefaultInstance().getEncryptKey();
                onChanged();
                return this;
            }

            public Builder clearKey() {
                key_ = getDefaultInstance().getKey();
                onChanged();
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return getOPGetStorageDescriptor();
            }

            /**
             * Lazy conversion from ByteString to String, cached in the builder.
             */
            @Override
            public String getEncryptKey() {
                Object ref = encryptKey_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    encryptKey_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Lazy conversion from String to ByteString, cached in the builder.
             */
            @Override
            public ByteString getEncryptKeyBytes() {
                Object ref = encryptKey_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    encryptKey_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public String getKey() {
                Object ref = key_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    key_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getKeyBytes() {
                Object ref = key_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    key_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * null is refused, and other values are stored unchanged.
             */
            public Builder setEncryptKey(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                encryptKey_ = value;
                onChanged();
                return this;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return getOPGetStorageFieldAccessorTable()
                        .ensureFieldAccessorsInitialized(
                                OPGetStorage.class, Builder.class
                        );
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            /**
             * isInitialized on the built message is always true, so this returns the buildPartial
             * result.
             */
            @Override
            public OPGetStorage build() {
                OPGetStorage result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Validates that the bytes are UTF-8 before storing them.
             */
            public Builder setEncryptKeyBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                OPGetStorage.checkEncryptKeyBytesUtf8(value);

                encryptKey_ = value;
                onChanged();
                return this;
            }

            /**
             * Shares the builder's immutable string references with the new message.
             */
            @Override
            public OPGetStorage buildPartial() {
                OPGetStorage result =
                        new OPGetStorage(this, null);
                result.key_ = key_;
                result.encryptKey_ = encryptKey_;
                onBuilt();
                return result;
            }

            /**
             * Resets unknown fields, key and encryptKey.
             */
            @Override
            public Builder clear() {
                super.clear();
                key_ = "";
                encryptKey_ = "";
                return this;
            }

            /**
             * null key rejected, anything else stored.
             */
            public Builder setKey(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                key_ = value;
                onChanged();
                return this;
            }

            /**
             * Stores the bytes only after the UTF-8 check passes.
             */
            public Builder setKeyBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                OPGetStorage.checkKeyBytesUtf8(value);

                key_ = value;
                onChanged();
                return this;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public OPGetStorage getDefaultInstanceForType() {
                return OPGetStorage.getDefaultInstance();
            }

            @Override
            public Builder mergeFrom(
                    Message other) {
                if (other instanceof OPGetStorage) {
                    return mergeFrom((OPGetStorage) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Skips the default instance, copies only non-empty fields, then merges unknown
             * fields.
             */
            public Builder mergeFrom(
                    OPGetStorage other) {
                if (other == OPGetStorage.getDefaultInstance()) {
                    return this;
                }
                if (!other.getKey().isEmpty()) {
                    key_ = getRawKey(other);
                    onChanged();
                }
                if (!other.getEncryptKey().isEmpty()) {
                    encryptKey_ = getRawEncryptKey(other);
                    onChanged();
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * Partial results from a failed parse are merged before the exception goes to the
             * caller.
             */
            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                OPGetStorage parsedMessage = null;
                try {
                    parsedMessage = (OPGetStorage) OPGetStorage.getParser().parsePartialFrom
                            (input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (OPGetStorage) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public final Builder
            setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public final Builder
            mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }
        }

        /**
         * Parented builder variant.
         */
        @Override
        public Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent
                        parent) {
            return new Builder(parent, null);
        }
    }

    /**
     * Read-only accessors common to OPGetStorage and its Builder.
     */
    public interface OPGetStorageOrBuilder extends MessageOrBuilder {

        String getEncryptKey();

        ByteString getEncryptKeyBytes();

        String getKey();

        ByteString getKeyBytes();
    }

    /**
     * Protobuf type {@code platform.OPStorageKeys}
     */
    public static final class OPStorageKeys extends
            GeneratedMessageV3
            implements OPStorageKeysOrBuilder {

        /**
         * The repeated string field. Each element is written as its own tag-10 record, not packed.
         */
        public static final int KEYS_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0L;
        /**
         * Default instance whose keys_ is the shared LazyStringArrayList.EMPTY.
         */
        private static final OPStorageKeys DEFAULT_INSTANCE =
                new OPStorageKeys();

        /**
         * Every parse creates a new message through the parsing constructor.
         */
        private static final Parser<OPStorageKeys> PARSER =
                new AbstractParser<OPStorageKeys>() {
                    @Override
                    public OPStorageKeys parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new OPStorageKeys(input, extensionRegistry, null);
                    }
                };

        /**
         * Empty builder whose list is still the shared EMPTY. The first change copies it.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Fresh builder into which the prototype's keys are merged.
         */
        public static Builder newBuilder(OPStorageKeys prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Reads one length-prefixed OPStorageKeys from the stream.
         */
        public static OPStorageKeys parseDelimitedFrom(
                InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        /**
         * Byte-source overloads share PARSER and its exception behaviour.
         */
        public static OPStorageKeys parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OPStorageKeys parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input,
                            extensionRegistry);
        }

        public static OPStorageKeys parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OPStorageKeys parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OPStorageKeys parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        @Override
        public OPStorageKeys getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Blank builder for the default instance, otherwise one merged from this message.
         */
        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder((DefaultConstructorMarker) null)
                    : new Builder((DefaultConstructorMarker) null).mergeFrom(this);
        }

        public static OPStorageKeys parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OPStorageKeys parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Stream parse without a length prefix.
         */
        public static OPStorageKeys parseFrom(InputStream input) throws
                IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static OPStorageKeys parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input,
                    extensionRegistry);
        }

        public static OPStorageKeys parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static OPStorageKeys parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input,
                    extensionRegistry);
        }

        public static boolean isAlwaysUseFieldBuilders() {
            return GeneratedMessageV3.alwaysUseFieldBuilders;
        }

        /**
         * UTF-8 check used by addKeysBytes before an element is added.
         */
        public static void checkKeysBytesUtf8(ByteString value) throws IllegalArgumentException {
            AbstractMessageLite.checkByteStringIsUtf8(value);
        }

        /**
         * Returns the message's list itself, not a copy. Builder.mergeFrom may adopt it directly.
         */
        public static LazyStringList getRawKeys(
                OPStorageKeys message) {
            return message.keys_;
        }

        public static OPStorageKeys getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return getOPStorageKeysDescriptor();
        }

        /**
         * Replaces the list reference with no checks, and memoized values stay as they were.
         */
        public static void setRawKeys(
                OPStorageKeys message,
                LazyStringList value) {
            message.keys_ = value;
        }

        public static Parser getParser() {
            return PARSER;
        }

        public static Parser<OPStorageKeys> parser() {
            return PARSER;
        }

        /**
         * Lists are compared element by element in order, and unknown fields must also match.
         */
        @Override
        public boolean equals(
                final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof OPStorageKeys)) {
                return super.equals(obj);
            }
            OPStorageKeys other = (OPStorageKeys) obj;

            boolean result = true;
            result = result && getKeysList().equals(other.getKeysList());
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        /**
         * Returns keys_ itself. After parsing it is either EMPTY or an unmodifiable view, and
         * after buildPartial it is whatever list the builder held then.
         */
        @Override
        public ProtocolStringList getKeysList() {
            return keys_;
        }

        /**
         * Decodes the element at index if it is stored as bytes. An index outside 0 to count minus
         * 1 throws IndexOutOfBoundsException.
         */
        @Override
        public String getKeys(int index) {
            return keys_.get(index);
        }

        /**
         * Returns the element as UTF-8 bytes.
         */
        @Override
        public ByteString getKeysBytes(int index) {
            return keys_.getByteString(index);
        }

        @Override
        public int getKeysCount() {
            return keys_.size();
        }

        @Override
        public Parser<OPStorageKeys> getParserForType() {
            return PARSER;
        }

        /**
         * Sums the length-prefixed size of every element and then adds one tag byte per element,
         * because tag 10 fits in one byte. Example: keys "a" and "bc" give (1+1) + (1+2) = 5 data
         * bytes plus 2 tag bytes, so 7.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            {
                int dataSize = 0;
                for (int i = 0; i < keys_.size(); i++) {
                    // getRaw hands over the stored form, String or ByteString, without converting
                    // it.
                    dataSize += computeStringSizeNoTag(keys_.getRaw(i));
                }
                size += dataSize;
                size += 1 * getKeysList()
                        .size();
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * The list is mixed in only when it has elements, so an empty list leaves the hash at its
         * descriptor-based value before the unknown fields are added.
         */
        @Override
        public int hashCode() {
            int memoizedHashCode = this.memoizedHashCode;
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            memoizedHashCode = 779 + getDescriptor().hashCode();
            if (getKeysCount() > 0) {
                memoizedHashCode = (37 * memoizedHashCode) + KEYS_FIELD_NUMBER;
                memoizedHashCode = (53 * memoizedHashCode) +
                        getKeysList().hashCode();
            }
            memoizedHashCode = (29 * memoizedHashCode) +
                    unknownFields.hashCode();
            this.memoizedHashCode = memoizedHashCode;
            return memoizedHashCode;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes every element, empty strings included, each with its own tag 1, in list order.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            for (int i = 0; i < keys_.size(); i++) {
                GeneratedMessageV3.writeString(output, 1, keys_.getRaw(i));
            }
            unknownFields.writeTo(output);
        }

        /**
         * Protobuf type {@code platform.OPStorageKeys}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder>
                implements OPStorageKeysOrBuilder {

            /**
             * Bit 0x1 is set when keys_ is a private mutable copy owned by this builder, and clear
             * while keys_ may be shared with EMPTY or with a built message.
             */
            private int bitField0_;

            /**
             * Starts as the shared empty list. ensureKeysIsMutable must run before any change.
             */
            private LazyStringList keys_ = LazyStringArrayList.EMPTY;

            public Builder(DefaultConstructorMarker marker) {
                this();
            }

            public Builder(GeneratedMessageV3.BuilderParent parent, DefaultConstructorMarker marker) {
                this(parent);
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return getOPStorageKeysDescriptor();
            }

            /**
             * Copies the list first if needed, then appends every element of values in iteration
             * order.
             */
            public Builder addAllKeys(Iterable<String> values) {
                ensureKeysIsMutable();
                AbstractMessageLite.Builder.addAll(values, keys_);
                onChanged();
                return this;
            }

            // No nested field builders here; the flag is only read.
            private void maybeForceBuilderInitialization() {
                OPStorageKeys.isAlwaysUseFieldBuilders();
            }

            /**
             * Drops the current list for EMPTY and clears the ownership bit, so the next add makes
             * a new copy.
             */
            public Builder clearKeys() {
                keys_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return getOPStorageKeysDescriptor();
            }

            /**
             * An unmodifiable view, so callers cannot change the builder's list without going
             * through its methods.
             */
            @Override
            public ProtocolStringList
            getKeysList() {
                return keys_.getUnmodifiableView();
            }

            @Override
            public String getKeys(int index) {
                return keys_.get(index);
            }

            @Override
            public ByteString getKeysBytes(int index) {
                return keys_.getByteString(index);
            }

            @Override
            public int getKeysCount() {
                return keys_.size();
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return getOPStorageKeysFieldAccessorTable()
                        .ensureFieldAccessorsInitialized(
                                OPStorageKeys.class, Builder.class
                        );
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Replaces an existing element. The index must already exist, or the list throws
             * IndexOutOfBoundsException.
             */
            public Builder setKeys(
                    int index, String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                ensureKeysIsMutable();
                keys_.set(index, value);
                onChanged();
                return this;
            }

            /**
             * Copy-on-write: when the bit is clear, keys_ is replaced by a new LazyStringArrayList
             * holding the same elements and the bit is set. A list shared with EMPTY or with a
             * built message is therefore never changed in place.
             */
            private void ensureKeysIsMutable() {
                if (!((bitField0_ & 0x00000001) != 0)) {
                    keys_ = new LazyStringArrayList(keys_);
                    bitField0_ |= 0x00000001;
                }
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public OPStorageKeys build() {
                OPStorageKeys result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Sets the message's list to the builder's list. If the builder owned a mutable copy,
             * that copy is first wrapped in an unmodifiable view and the bit is cleared, so the
             * builder's next edit copies instead of changing the list now held by the message.
             */
            @Override
            public OPStorageKeys buildPartial() {
                OPStorageKeys result =
                        new OPStorageKeys(this, null);
                if ((bitField0_ & 0x00000001) != 0) {
                    keys_ = keys_.getUnmodifiableView();
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.keys_ = keys_;
                onBuilt();
                return result;
            }

            /**
             * Resets unknown fields, points keys_ back to EMPTY and clears ownership.
             */
            @Override
            public Builder clear() {
                super.clear();
                keys_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public OPStorageKeys getDefaultInstanceForType() {
                return OPStorageKeys.getDefaultInstance();
            }

            @Override
            public Builder mergeFrom(
                    Message other) {
                if (other instanceof OPStorageKeys) {
                    return mergeFrom((OPStorageKeys) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * If the builder's list is empty, it adopts the other message's list and clears the
             * ownership bit, so a later edit copies it. Otherwise it takes a private copy and
             * appends the other keys. Example: the builder holds "a", other holds "b" and "c", and
             * the result is "a", "b", "c".
             */
            public Builder mergeFrom(
                    OPStorageKeys other) {
                if (other == OPStorageKeys.getDefaultInstance()) {
                    return this;
                }
                if (!getRawKeys(other).isEmpty()) {
                    if (keys_.isEmpty()) {
                        keys_ = getRawKeys(other);
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureKeysIsMutable();
                        keys_.addAll(getRawKeys(other));
                    }
                    onChanged();
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // A partial message from a failed parse is still merged, and then the exception is
                // rethrown.
                OPStorageKeys parsedMessage = null;
                try {
                    parsedMessage = (OPStorageKeys) OPStorageKeys.getParser().parsePartialFrom
                            (input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (OPStorageKeys) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public final Builder
            setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public final Builder
            mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            /**
             * Appends one String. null raises NullPointerException and leaves the list unchanged.
             */
            public Builder addKeys(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureKeysIsMutable();
                keys_.add(value);
                onChanged();
                return this;
            }

            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            /**
             * Checks for null and valid UTF-8 before appending the bytes as one element.
             */
            public Builder addKeysBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                OPStorageKeys.checkKeysBytesUtf8(value);

                ensureKeysIsMutable();
                keys_.add(value);
                onChanged();
                return this;
            }
        }

        @Override
        public Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent
                        parent) {
            return new Builder(parent, null);
        }

        @Override
        public Object newInstance(
                GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new OPStorageKeys();
        }

        /**
         * The parsed or built list of keys, EMPTY when no key was set.
         */
        private LazyStringList keys_;

        /**
         * Starts with the shared empty list, which is never written to.
         */
        private OPStorageKeys() {
            keys_ = LazyStringArrayList.EMPTY;
        }

        public OPStorageKeys(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry,
                DefaultConstructorMarker marker)
                throws InvalidProtocolBufferException {
            this(input, extensionRegistry);
        }

        public OPStorageKeys(
                GeneratedMessageV3.Builder builder,
                DefaultConstructorMarker marker) {
            this(builder);
        }

        private OPStorageKeys(
                GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Starts from EMPTY and creates a new list only when the first tag 10 arrives, tracked by
         * bit 0x1 of mutable_bitField0_. Every later tag 10 appends, so keys keep their wire order
         * and duplicates are all kept.
         */
        private OPStorageKeys(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            String s = input.readStringRequireUtf8();
                            // Without this check the first add would go to the shared EMPTY list.
                            if (!((mutable_bitField0_ & 0x00000001) !=
                                    0)) {
                                keys_ = new LazyStringArrayList();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            keys_.add(s);
                            break;
                        }
                        default: {
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry,
                                    tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(this);
            } finally {
                // Freezes the list only when one was created. If none was, keys_ is still the
                // already empty EMPTY. This also runs after a failure, so an unfinished message
                // hands out only a read-only view.
                if (((mutable_bitField0_ & 0x00000001) != 0)) {
                    keys_ = keys_.getUnmodifiableView();
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Same -1 or 1 initialization cache as the other types. No field is required here either.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return getOPStorageKeysFieldAccessorTable()
                    .ensureFieldAccessorsInitialized(
                            OPStorageKeys.class, Builder.class
                    );
        }
    }

    /**
     * Read-only accessors shared by OPStorageKeys and its Builder, covering the count, elements by
     * index and the whole list.
     */
    public interface OPStorageKeysOrBuilder extends MessageOrBuilder {
        String getKeys(int index);

        ByteString getKeysBytes(int index);

        int getKeysCount();

        List<String> getKeysList();
    }

    /**
     * Protobuf type {@code platform.OPStorageMemory}
     */
    public static final class OPStorageMemory extends
            GeneratedMessageV3
            implements OPStorageMemoryOrBuilder {

        /**
         * Field numbers 1 and 2 use the varint wire type 0, so their tags are 8 and 16.
         */
        public static final int USEMEMORY_FIELD_NUMBER = 1;
        public static final int MAXMEMORY_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0L;
        /**
         * Both counts are 0 in this shared instance.
         */
        private static final OPStorageMemory DEFAULT_INSTANCE =
                new OPStorageMemory();
        /**
         * Shared, stateless parser, which creates each message through the marker constructor.
         */
        private static final Parser<OPStorageMemory> PARSER =
            new AbstractParser<OPStorageMemory>() {
                @Override
                public OPStorageMemory parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite
                                extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new OPStorageMemory(input,
                            extensionRegistry, null);
                }
            };

        /**
         * Fresh builder with both counts at 0.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies only the prototype's nonzero counts, so the builder's own values stay where the
         * prototype holds 0.
         */
        public static Builder newBuilder(OPStorageMemory prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Reads a varint length and then one message of that length.
         */
        public static OPStorageMemory parseDelimitedFrom(
                InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static OPStorageMemory parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OPStorageMemory parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input,
                            extensionRegistry);
        }

        public static OPStorageMemory parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OPStorageMemory parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OPStorageMemory parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        @Override
        public OPStorageMemory getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Blank builder for the default instance, otherwise one preloaded from this message.
         */
        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder((DefaultConstructorMarker) null)
                    : new Builder((DefaultConstructorMarker) null).mergeFrom(this);
        }

        public static OPStorageMemory parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OPStorageMemory parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static OPStorageMemory parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static OPStorageMemory parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input,
                    extensionRegistry);
        }

        public static OPStorageMemory parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static OPStorageMemory parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input,
                    extensionRegistry);
        }

        public static boolean isAlwaysUseFieldBuilders() {
            return GeneratedMessageV3.alwaysUseFieldBuilders;
        }

        /**
         * Assigns the long directly, without onChanged or resetting memoized size and hash.
         */
        public static void setRawMaxMemory(OPStorageMemory message, long value) {
            message.maxMemory_ = value;
        }

        public static OPStorageMemory getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return getOPStorageMemoryDescriptor();
        }

        /**
         * Direct write to useMemory_ with the same caveats as setRawMaxMemory.
         */
        public static void setRawUseMemory(OPStorageMemory message, long value) {
            message.useMemory_ = value;
        }

        public static Parser getParser() {
            return PARSER;
        }

        public static Parser<OPStorageMemory> parser() {
            return PARSER;
        }

        /**
         * Primitive longs that default to 0. The message cannot tell an explicit 0 from an unset
         * field.
         */
        private long useMemory_;
        private long maxMemory_;
        private byte memoizedIsInitialized = -1;

        @Override
        public long getMaxMemory() {
            return maxMemory_;
        }

        /**
         * Nothing to set, since the long fields already start at 0.
         */
        private OPStorageMemory() {
        }

        @Override
        public Parser<OPStorageMemory> getParserForType() {
            return PARSER;
        }

        public OPStorageMemory(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry,
                DefaultConstructorMarker marker)
                throws InvalidProtocolBufferException {
            this(input, extensionRegistry);
        }

        public OPStorageMemory(
                GeneratedMessageV3.Builder builder,
                DefaultConstructorMarker marker) {
            this(builder);
        }

        private OPStorageMemory(
                GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Reads varint-encoded longs for tags 8 and 16. Other tags are kept as unknown fields, and
         * a repeated tag replaces the earlier value.
         */
        private OPStorageMemory(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 8 is field 1 with wire type 0 (1 shifted left by 3, plus 0).
                        case 8: {
                            // Decodes a varint as a signed 64-bit value. Negative numbers take the
                            // full 10-byte form.
                            useMemory_ = input.readInt64();
                            break;
                        }
                        // Tag 16 is field 2 with wire type 0.
                        case 16: {
                            maxMemory_ = input.readInt64();
                            break;
                        }
                        default: {
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry,
                                    tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Example: useMemory 300 needs 1 tag byte plus 2 varint bytes, so 3. Any negative value
         * needs 1 plus 10, so 11. The total is memoized in memoizedSize.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            // Zero values contribute nothing, which matches writeTo leaving them out.
            if (useMemory_ != 0L) {
                size += CodedOutputStream.computeInt64Size(1, useMemory_);
            }
            if (maxMemory_ != 0L) {
                size += CodedOutputStream.computeInt64Size(2, maxMemory_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public long getUseMemory() {
            return useMemory_;
        }

        @Override
        public Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent
                        parent) {
            return new Builder(parent, null);
        }

        /**
         * Compares both longs by value and requires equal unknown fields.
         */
        @Override
        public boolean equals(
                final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof OPStorageMemory)) {
                return super.equals(obj);
            }
            OPStorageMemory other = (
                    OPStorageMemory) obj;

            boolean result = true;
            result = result &&
                    (getUseMemory() ==
                            other.getUseMemory());
            result = result &&
                    (getMaxMemory() ==
                            other.getMaxMemory());
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        /**
         * Internal.hashLong folds each 64-bit value into an int by XOR-ing its high and low
         * halves, before the usual 37 and 53 mixing.
         */
        @Override
        public int hashCode() {
            int memoizedHashCode = this.memoizedHashCode;
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            memoizedHashCode = 779 + getDescriptor().hashCode();
            memoizedHashCode = (37 * memoizedHashCode) +
                    USEMEMORY_FIELD_NUMBER;
            memoizedHashCode = (53 * memoizedHashCode) +
                    Internal.hashLong(
                            getUseMemory());
            memoizedHashCode = (37 * memoizedHashCode) +
                    MAXMEMORY_FIELD_NUMBER;
            memoizedHashCode = (53 * memoizedHashCode) +
                    Internal.hashLong(
                            getMaxMemory());
            memoizedHashCode = (29 * memoizedHashCode) +
                    unknownFields.hashCode();
            this.memoizedHashCode = memoizedHashCode;
            return memoizedHashCode;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public Object newInstance(
                GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new OPStorageMemory();
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return getOPStorageMemoryFieldAccessorTable()
                    .ensureFieldAccessorsInitialized(
                            OPStorageMemory.class, Builder.class
                    );
        }

        /**
         * Writes useMemory, then maxMemory, each only if nonzero, then the unknown fields.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (useMemory_ != 0L) {
                output.writeInt64(1, useMemory_);
            }
            if (maxMemory_ != 0L) {
                output.writeInt64(2, maxMemory_);
            }
            unknownFields.writeTo(output);
        }

        /**
         * Protobuf type {@code platform.OPStorageMemory}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder>
                implements OPStorageMemoryOrBuilder {

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            /**
             * Builder copies of the two counts, starting at 0.
             */
            private long useMemory_;
            private long maxMemory_;

            public Builder(DefaultConstructorMarker marker) {
                this();
            }

            public Builder(GeneratedMessageV3.BuilderParent parent, DefaultConstructorMarker marker) {
                this(parent);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            @Override
            public OPStorageMemory build() {
                OPStorageMemory result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies the two primitive values. Later builder changes cannot affect the built
             * message.
             */
            @Override
            public OPStorageMemory buildPartial() {
                OPStorageMemory result =
                        new OPStorageMemory(this, null);
                result.useMemory_ = useMemory_;
                result.maxMemory_ = maxMemory_;
                onBuilt();
                return result;
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * Resets unknown fields and both counts to 0.
             */
            @Override
            public Builder clear() {
                super.clear();
                useMemory_ = 0L;
                maxMemory_ = 0L;
                return this;
            }

            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public OPStorageMemory getDefaultInstanceForType() {
                return OPStorageMemory.getDefaultInstance();
            }

            @Override
            public Builder mergeFrom(
                    Message other) {
                if (other instanceof OPStorageMemory) {
                    return mergeFrom((OPStorageMemory) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Only nonzero values are copied, through the setters so that onChanged fires. A 0 in
             * other never overwrites a value already set here.
             */
            public Builder mergeFrom(OPStorageMemory other) {
                if (other == OPStorageMemory.getDefaultInstance()) {
                    return this;
                }
                if (other.getUseMemory() != 0L) {
                    setUseMemory(other.getUseMemory());
                }
                if (other.getMaxMemory() != 0L) {
                    setMaxMemory(other.getMaxMemory());
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite
                            extensionRegistry)
                    throws IOException {
                // Merges whatever was parsed before a failure, then rethrows.
                OPStorageMemory parsedMessage = null;
                try {
                    parsedMessage = (OPStorageMemory) OPStorageMemory.getParser().parsePartialFrom
                            (input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (OPStorageMemory) e
                            .getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public final Builder
            setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            /**
             * Accepts any long, negative values included, with no range check.
             */
            public Builder setUseMemory(long value) {

                useMemory_ = value;
                onChanged();
                return this;
            }

            @Override
            public final Builder
            mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            // No nested field builders here; the flag is only read.
            private void maybeForceBuilderInitialization() {
                OPStorageMemory.isAlwaysUseFieldBuilders();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return getOPStorageMemoryDescriptor();
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return getOPStorageMemoryDescriptor();
            }

            @Override
            public long getUseMemory() {
                return useMemory_;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return getOPStorageMemoryFieldAccessorTable()
                        .ensureFieldAccessorsInitialized(
                                OPStorageMemory.class, Builder.class
                        );
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Stores any long value and notifies the parent.
             */
            public Builder setMaxMemory(long value) {

                maxMemory_ = value;
                onChanged();
                return this;
            }

            /**
             * Sets the count back to 0, which writeTo then leaves out.
             */
            public Builder clearUseMemory() {

                useMemory_ = 0L;
                onChanged();
                return this;
            }

            @Override
            public long getMaxMemory() {
                return maxMemory_;
            }

            /**
             * Resets maxMemory_ to 0 and signals the change.
             */
            public Builder clearMaxMemory() {

                maxMemory_ = 0L;
                onChanged();
                return this;
            }
        }
    }

    /**
     * Read-only accessors for the two counts, implemented by OPStorageMemory and its Builder.
     */
    public interface OPStorageMemoryOrBuilder extends
            MessageOrBuilder {

        long getMaxMemory();

        long getUseMemory();

    }

}
