/*
 * Holds one immutable record of eighteen scalar fields (two 64-bit integers, five 32-bit integers
 * and eleven UTF-8 text fields) and converts it to and from the Protocol Buffers binary wire
 * format. Bytes come in through the static parseFrom methods, which go through PARSER to the
 * private stream constructor; that constructor fills the fields tag by tag and keeps any tags it
 * does not list. Values change only through the nested Builder: newBuilder or toBuilder copies a
 * message in, setters edit it, and build copies the fields into a new message. In both classes
 * each text field holds either a String or a ByteString, and each getter converts to the form it
 * was asked for and caches it. writeTo and getSerializedSize skip fields equal to zero or the
 * empty string, and they must test the same conditions so that the computed size matches the bytes
 * written.
 */
package com.zalvotec.proto.information;

import com.google.protobuf.AbstractMessage;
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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.Parser;

/**
 * Protobuf type {@code UserInfoChangest}
 */
public final class UserInfoChangest extends
        GeneratedMessageV3 implements
        UserInfoChangestOrBuilder {
    /**
     * Field numbers as they appear in wire tags. A tag is (fieldNumber << 3) | wireType, so field
     * 1 read as a varint has tag 8 and field 2 read as length-delimited text has tag 18. hashCode
     * also mixes these numbers into the hash.
     */
    public static final int UID_FIELD_NUMBER = 1;
    public static final int REMARK_FIELD_NUMBER = 2;
    public static final int NAME_FIELD_NUMBER = 3;
    public static final int ICONURL_FIELD_NUMBER = 4;
    public static final int GENDER_FIELD_NUMBER = 5;
    public static final int RELATION_FIELD_NUMBER = 6;
    public static final int HEADDRESSSTRING_FIELD_NUMBER = 7;
    public static final int USERNAMEPATTERN_FIELD_NUMBER = 8;
    public static final int MEMBERLEVEL_FIELD_NUMBER = 9;
    public static final int RELATIONICON_FIELD_NUMBER = 10;
    public static final int RELATIONTYPE_FIELD_NUMBER = 11;
    public static final int RELATIONSCORE_FIELD_NUMBER = 12;
    public static final int DYNAMICRELATIONICON_FIELD_NUMBER = 13;
    public static final int SPECIALFOLLOWSTATUS_FIELD_NUMBER = 14;
    public static final int PINYIN_FIELD_NUMBER = 15;
    public static final int DISTURB_FIELD_NUMBER = 16;
    /**
     * From field 16 on, a tag no longer fits in one byte: field 16 as a varint gives tag 16 << 3 =
     * 128, which encodes as two varint bytes, so each of the fields 16 to 18 costs one more byte
     * on the wire than fields 1 to 15.
     */
    public static final int BATCHUPDATEFLAG_FIELD_NUMBER = 17;
    public static final int NICKNAMEEFFECT_FIELD_NUMBER = 18;
    /**
     * Fixed at zero so Java serialization of these messages does not depend on a serial version
     * computed from the class shape.
     */
    private static final long serialVersionUID = 0L;
    /**
     * Shared message with every field at its default. It is assigned in the static block below,
     * and newBuilder, toBuilder and mergeFrom compare against it by identity to skip copying.
     */
    private static final UserInfoChangest DEFAULT_INSTANCE;
    /**
     * Stateless parser shared by every parseFrom overload and by getParserForType.
     * parsePartialFrom builds the message straight from a CodedInputStream, and AbstractParser's
     * own parseFrom methods wrap byte arrays, ByteStrings and buffers into such a stream and add
     * the isInitialized check.
     */
    private static final Parser<UserInfoChangest>
            PARSER = new AbstractParser<UserInfoChangest>() {
        @Override
        public UserInfoChangest parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // All reading happens inside the private constructor, so a failure surfaces as an
            // InvalidProtocolBufferException that carries the fields read before the error.
            return new UserInfoChangest(input, extensionRegistry);
        }
    };

    static {
        // Built with the no-argument constructor, so its text fields are empty strings and its
        // numbers zero. The clear methods of the builder read their text defaults from this
        // instance.
        DEFAULT_INSTANCE = new UserInfoChangest();
    }

    /**
     * Cache for isInitialized: -1 means not computed yet. isInitialized stores 1 on its first
     * call.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Message storage. Numeric fields are plain primitives. Each text field is a volatile Object
     * slot holding a String or a ByteString, which the getters may swap in place; volatile makes a
     * swapped value visible to other threads reading the same message.
     */
    private long uid_;
    private volatile Object remark_;
    private volatile Object name_;
    private volatile Object iconUrl_;
    private volatile Object gender_;
    private int relation_;
    private volatile Object headDressString_;
    private volatile Object usernamePattern_;
    private int memberLevel_;
    private volatile Object relationIcon_;
    private int relationType_;
    private volatile Object relationScore_;
    private volatile Object dynamicRelationIcon_;
    private int specialFollowStatus_;
    private volatile Object pinyin_;
    private int disturb_;
    private long batchUpdateFlag_;
    private volatile Object nicknameEffect_;

    // Use UserInfoChangest.newBuilder() to construct.
    private UserInfoChangest(GeneratedMessageV3.Builder<?> builder) {
        // Used only by Builder.buildPartial. The superclass constructor takes the builder's
        // unknown fields, and buildPartial then copies every declared field itself.
        super(builder);
    }

    /**
     * Starts every text slot at the empty string so that getters and writeTo begin from a non-null
     * value; the numeric fields keep Java's zero defaults. The default instance, newInstance and
     * the stream constructor all call this first.
     */
    private UserInfoChangest() {
        remark_ = "";
        name_ = "";
        iconUrl_ = "";
        gender_ = "";
        headDressString_ = "";
        usernamePattern_ = "";
        relationIcon_ = "";
        relationScore_ = "";
        dynamicRelationIcon_ = "";
        pinyin_ = "";
        nicknameEffect_ = "";
    }

    /**
     * Reads fields until the input ends or an end-group tag stops it. When a field appears twice,
     * the later value wins, because each case simply assigns. Tags not listed below go into
     * unknownFields instead of being dropped, so they survive a parse and re-serialize round trip.
     */
    private UserInfoChangest(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // A null registry is rejected before any byte is read, so this failure never produces a
        // partially filled message.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of the input or at the stream's current limit. The
                // case 0 branch turns that into a normal stop, so an empty input yields a message
                // equal to the default instance.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // The default branch is written before the numbered cases, but Java matches
                    // case labels by value, not by position, so it still catches only tags that
                    // are not listed. parseUnknownField returns false on an end-group tag, which
                    // also ends the loop.
                    default: {
                        if (!parseUnknownField(
                                input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 8 = field 1 << 3 | wire type 0 (varint). readInt64 decodes up to ten
                    // bytes; for example, the bytes 0xAC 0x02 give 300.
                    case 8: {

                        uid_ = input.readInt64();
                        break;
                    }
                    // Tag 18 = field 2 << 3 | wire type 2 (length-delimited).
                    // readStringRequireUtf8 reads a length and then that many bytes, and throws
                    // InvalidProtocolBufferException if they are not valid UTF-8. Every text field
                    // parsed here therefore starts as a String.
                    case 18: {
                        String s = input.readStringRequireUtf8();

                        remark_ = s;
                        break;
                    }
                    // Tag 26 = 3 << 3 | 2, field 3 as length-delimited text.
                    case 26: {
                        String s = input.readStringRequireUtf8();

                        name_ = s;
                        break;
                    }
                    // Tag 34 = 4 << 3 | 2, field 4 as text.
                    case 34: {
                        String s = input.readStringRequireUtf8();

                        iconUrl_ = s;
                        break;
                    }
                    // Tag 42 = 5 << 3 | 2, field 5 as text.
                    case 42: {
                        String s = input.readStringRequireUtf8();

                        gender_ = s;
                        break;
                    }
                    // Tag 48 = 6 << 3 | 0. readInt32 reads a varint and keeps its low 32 bits, so
                    // a negative value that was written as a ten-byte varint comes back unchanged,
                    // for example -1 stays -1.
                    case 48: {

                        relation_ = input.readInt32();
                        break;
                    }
                    // Tag 58 = 7 << 3 | 2, field 7 as text.
                    case 58: {
                        String s = input.readStringRequireUtf8();

                        headDressString_ = s;
                        break;
                    }
                    // Tag 66 = 8 << 3 | 2, field 8 as text.
                    case 66: {
                        String s = input.readStringRequireUtf8();

                        usernamePattern_ = s;
                        break;
                    }
                    // Tag 72 = 9 << 3 | 0, field 9 as a 32-bit varint.
                    case 72: {

                        memberLevel_ = input.readInt32();
                        break;
                    }
                    // Tag 82 = 10 << 3 | 2, field 10 as text.
                    case 82: {
                        String s = input.readStringRequireUtf8();

                        relationIcon_ = s;
                        break;
                    }
                    // Tag 88 = 11 << 3 | 0, field 11 as a 32-bit varint.
                    case 88: {

                        relationType_ = input.readInt32();
                        break;
                    }
                    // Tag 98 = 12 << 3 | 2. The value is read as text and kept as text; no
                    // conversion to a number happens here.
                    case 98: {
                        String s = input.readStringRequireUtf8();

                        relationScore_ = s;
                        break;
                    }
                    // Tag 106 = 13 << 3 | 2, field 13 as text.
                    case 106: {
                        String s = input.readStringRequireUtf8();

                        dynamicRelationIcon_ = s;
                        break;
                    }
                    // Tag 112 = 14 << 3 | 0, field 14 as a 32-bit varint.
                    case 112: {

                        specialFollowStatus_ = input.readInt32();
                        break;
                    }
                    // Tag 122 = 15 << 3 | 2, the last tag in this message that fits in a single
                    // byte.
                    case 122: {
                        String s = input.readStringRequireUtf8();

                        pinyin_ = s;
                        break;
                    }
                    // Tag 128 = 16 << 3 | 0. This is the first tag here that takes two bytes on
                    // the wire (0x80 0x01); readTag has already combined them into one int.
                    case 128: {

                        disturb_ = input.readInt32();
                        break;
                    }
                    // Tag 136 = 17 << 3 | 0, read as a full 64-bit varint like field 1.
                    case 136: {

                        batchUpdateFlag_ = input.readInt64();
                        break;
                    }
                    // Tag 146 = 18 << 3 | 2, the highest field number this constructor recognises;
                    // anything above it falls to the default branch.
                    case 146: {
                        String s = input.readStringRequireUtf8();

                        nicknameEffect_ = s;
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching this half-filled object lets Builder.mergeFrom recover and merge the
            // fields read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // I/O failures from the underlying stream are wrapped, so callers of the parser see a
            // single exception type that carries the same partial message.
            throw new InvalidProtocolBufferException(
                    e).
                    setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so even a partially read message has a built
            // unknown-field set attached before it is handed out through the exception.
            this.unknownFields =
                    unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Returns a fresh, empty Builder. toBuilder on the default instance skips the merge step, so
     * nothing is copied.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Unlike parsePartialFrom, the parser's parseFrom also checks isInitialized. No field of this
     * message is required and that check returns true, so any well-formed input yields a message.
     */
    public static UserInfoChangest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    /**
     * Copies only the prototype's non-default fields and its unknown fields into an empty builder.
     * Starting from empty, that reproduces the prototype's values, just as prototype.toBuilder()
     * does.
     */
    public static Builder newBuilder(UserInfoChangest prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Always the one shared instance, which is why the identity comparisons against it in
     * toBuilder and mergeFrom work.
     */
    public static UserInfoChangest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UserInfoChangest> parser() {
        return PARSER;
    }

    /**
     * Schema descriptor held in a static field of Information. hashCode mixes its hash in, so the
     * hash depends on the message type as well as on the field values.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return Information.internal_static_com_zalvotec_proto_information_UserInfoChangest_descriptor;
    }

    public static UserInfoChangest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static UserInfoChangest parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static UserInfoChangest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * An empty array parses to a message equal to the default instance, because readTag returns 0
     * at once.
     */
    public static UserInfoChangest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static UserInfoChangest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Reads the whole remaining stream as one message. parseWithIOException unwraps an I/O
     * failure, so callers see the stream's own IOException rather than an
     * InvalidProtocolBufferException wrapper.
     */
    public static UserInfoChangest parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static UserInfoChangest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages
     * written one after another with length prefixes can share one stream. Returns null when the
     * stream is already at its end before the prefix.
     */
    public static UserInfoChangest parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static UserInfoChangest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads from the stream's current position until it ends or reaches its limit. A caller
     * parsing an embedded copy must push a limit first, or the following bytes are read as fields
     * of this message.
     */
    public static UserInfoChangest parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static UserInfoChangest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Supplies the reflective accessors that GeneratedMessageV3 uses for descriptor-based calls
     * such as getField and the builder's setField. ensureFieldAccessorsInitialized binds them to
     * this class and Builder on first use.
     */
    @Override
    public GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return Information.internal_static_com_zalvotec_proto_information_UserInfoChangest_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        UserInfoChangest.class, Builder.class);
    }

    /**
     * Hook for the runtime to create an empty instance. It uses the no-argument constructor, so
     * the text slots are empty strings, not null.
     */
    @Override
    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new UserInfoChangest();
    }

    /**
     * Holds the tags the stream constructor did not recognise, plus any merged in by a builder.
     * writeTo appends them after the known fields, and equals and hashCode include them.
     */
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    @Override
    public Parser<UserInfoChangest> getParserForType() {
        return PARSER;
    }

    @Override
    public UserInfoChangest getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * <pre>
     *用户身份Uid
     * </pre>
     */
    @Override
    public long getUid() {
        // Numeric fields carry no separate has-flag: 0 here means either set to 0 or never set,
        // and writeTo treats both the same by leaving the field out.
        return uid_;
    }

    /**
     * <pre>
     *备注
     * </pre>
     */
    @Override
    public String getRemark() {
        // Returns the cached String. When the slot holds a ByteString (from setRemarkBytes in a
        // builder, copied over by buildPartial), it decodes the bytes as UTF-8 and stores the
        // String back, so later calls skip the decoding.
        Object ref = remark_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            remark_ = s;
            return s;
        }
    }

    /**
     * <pre>
     *备注
     * </pre>
     */
    @Override
    public ByteString
    getRemarkBytes() {
        // Mirror of getRemark. It encodes a String slot to UTF-8 once and caches the ByteString in
        // its place, so a later getRemark call decodes again; alternating calls convert each time.
        Object ref = remark_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            remark_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * <pre>
     *名字
     * </pre>
     */
    @Override
    public String getName() {
        // equals and hashCode call this getter too, so comparing or hashing a message can replace
        // a ByteString slot with its String. Only the representation changes, never the value.
        Object ref = name_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            name_ = s;
            return s;
        }
    }

    /**
     * <pre>
     *名字
     * </pre>
     */
    @Override
    public ByteString
    getNameBytes() {
        // writeTo does not go through this getter. writeString writes whichever form the slot
        // holds, so serialising leaves the representation as it is.
        Object ref = name_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            name_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * <pre>
     *头像URL
     * </pre>
     */
    @Override
    public String getIconUrl() {
        // The decoded String is written back into the volatile slot. Two threads decoding at the
        // same time each store an equal String, so readers see the same value either way.
        Object ref = iconUrl_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            iconUrl_ = s;
            return s;
        }
    }

    /**
     * <pre>
     *头像URL
     * </pre>
     */
    @Override
    public ByteString
    getIconUrlBytes() {
        // copyFromUtf8 builds a new ByteString from the String's UTF-8 encoding; for example, "é"
        // becomes the two bytes 0xC3 0xA9.
        Object ref = iconUrl_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            iconUrl_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * <pre>
     *性别
     * </pre>
     */
    @Override
    public String getGender() {
        // A ByteString that reached this slot through parsing or through a builder's
        // setGenderBytes has passed a UTF-8 check, so toStringUtf8 decodes it without substituting
        // characters.
        Object ref = gender_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            gender_ = s;
            return s;
        }
    }

    /**
     * <pre>
     *性别
     * </pre>
     */
    @Override
    public ByteString
    getGenderBytes() {
        // For the default empty string, copyFromUtf8 yields an empty ByteString, which
        // isStringEmpty in writeTo still treats as empty, so the field stays unwritten.
        Object ref = gender_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            gender_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * <pre>
     *关系
     * </pre>
     */
    @Override
    public int getRelation() {
        return relation_;
    }

    /**
     * <pre>
     *头饰
     * </pre>
     */
    @Override
    public String getHeadDressString() {
        // Same lazy conversion as the other text getters. The first call after buildPartial copied
        // a ByteString pays the decoding cost; later calls return the cached String.
        Object ref = headDressString_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            headDressString_ = s;
            return s;
        }
    }

    /**
     * <pre>
     *头饰
     * </pre>
     */
    @Override
    public ByteString
    getHeadDressStringBytes() {
        Object ref = headDressString_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            headDressString_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * <pre>
     *用户名框图
     * </pre>
     */
    @Override
    public String getUsernamePattern() {
        Object ref = usernamePattern_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            usernamePattern_ = s;
            return s;
        }
    }

    /**
     * <pre>
     *用户名框图
     * </pre>
     */
    @Override
    public ByteString
    getUsernamePatternBytes() {
        Object ref = usernamePattern_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            usernamePattern_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * <pre>
     *vip等级
     * </pre>
     */
    @Override
    public int getMemberLevel() {
        return memberLevel_;
    }

    /**
     * <pre>
     *关系标签
     * </pre>
     */
    @Override
    public String getRelationIcon() {
        // The cached String replaces the ByteString for good. A later getRelationIconBytes call
        // re-encodes it into a new ByteString rather than returning the original bytes object.
        Object ref = relationIcon_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            relationIcon_ = s;
            return s;
        }
    }

    /**
     * <pre>
     *关系标签
     * </pre>
     */
    @Override
    public ByteString
    getRelationIconBytes() {
        Object ref = relationIcon_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            relationIcon_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * <pre>
     *关系类型
     * </pre>
     */
    @Override
    public int getRelationType() {
        return relationType_;
    }

    /**
     * <pre>
     *用户关系分
     * </pre>
     */
    @Override
    public String getRelationScore() {
        // The value is kept as text exactly as it was set or parsed; this class neither parses nor
        // normalises it as a number.
        Object ref = relationScore_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            relationScore_ = s;
            return s;
        }
    }

    /**
     * <pre>
     *用户关系分
     * </pre>
     */
    @Override
    public ByteString
    getRelationScoreBytes() {
        Object ref = relationScore_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            relationScore_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * <pre>
     *动态关系图标
     * </pre>
     */
    @Override
    public String getDynamicRelationIcon() {
        Object ref = dynamicRelationIcon_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            dynamicRelationIcon_ = s;
            return s;
        }
    }

    /**
     * <pre>
     *动态关系图标
     * </pre>
     */
    @Override
    public ByteString
    getDynamicRelationIconBytes() {
        Object ref = dynamicRelationIcon_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            dynamicRelationIcon_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * <pre>
     *特别关注
     * </pre>
     */
    @Override
    public int getSpecialFollowStatus() {
        return specialFollowStatus_;
    }

    /**
     * <pre>
     *拼音
     * </pre>
     */
    @Override
    public String getPinyin() {
        Object ref = pinyin_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            pinyin_ = s;
            return s;
        }
    }

    /**
     * <pre>
     *拼音
     * </pre>
     */
    @Override
    public ByteString
    getPinyinBytes() {
        Object ref = pinyin_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            pinyin_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * <pre>
     *勿扰
     * </pre>
     */
    @Override
    public int getDisturb() {
        return disturb_;
    }

    /**
     * <pre>
     *批量更新标记
     * </pre>
     */
    @Override
    public long getBatchUpdateFlag() {
        return batchUpdateFlag_;
    }

    /**
     * <pre>
     *昵称美化
     * </pre>
     */
    @Override
    public String getNicknameEffect() {
        // The last text field, number 18. Like fields 16 and 17, it costs a two-byte tag on the
        // wire.
        Object ref = nicknameEffect_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            nicknameEffect_ = s;
            return s;
        }
    }

    /**
     * <pre>
     *昵称美化
     * </pre>
     */
    @Override
    public ByteString
    getNicknameEffectBytes() {
        Object ref = nicknameEffect_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            nicknameEffect_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Memoized check. This message declares no required fields, so the first call stores 1 and
     * every call returns true.
     */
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
     * Writes the fields in ascending field-number order and then the unknown fields. A field equal
     * to its default (0, 0L or the empty string) is left out, so after a round trip a value of 0
     * and an unset value cannot be told apart.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Example: uid_ = 300 writes the tag byte 8 followed by the varint bytes 0xAC 0x02, three
        // bytes in total.
        if (uid_ != 0L) {
            output.writeInt64(1, uid_);
        }
        // isStringEmpty accepts either representation, so no conversion happens just to test for
        // emptiness. writeString likewise writes a String or a ByteString as it stands.
        if (!isStringEmpty(remark_)) {
            writeString(output, 2, remark_);
        }
        if (!isStringEmpty(name_)) {
            writeString(output, 3, name_);
        }
        if (!isStringEmpty(iconUrl_)) {
            writeString(output, 4, iconUrl_);
        }
        if (!isStringEmpty(gender_)) {
            writeString(output, 5, gender_);
        }
        // int32 values are written as varints, and a negative value is sign-extended to 64 bits,
        // so relation_ = -1 takes ten value bytes plus the one-byte tag.
        if (relation_ != 0) {
            output.writeInt32(6, relation_);
        }
        if (!isStringEmpty(headDressString_)) {
            writeString(output, 7, headDressString_);
        }
        if (!isStringEmpty(usernamePattern_)) {
            writeString(output, 8, usernamePattern_);
        }
        if (memberLevel_ != 0) {
            output.writeInt32(9, memberLevel_);
        }
        if (!isStringEmpty(relationIcon_)) {
            writeString(output, 10, relationIcon_);
        }
        if (relationType_ != 0) {
            output.writeInt32(11, relationType_);
        }
        if (!isStringEmpty(relationScore_)) {
            writeString(output, 12, relationScore_);
        }
        if (!isStringEmpty(dynamicRelationIcon_)) {
            writeString(output, 13, dynamicRelationIcon_);
        }
        if (specialFollowStatus_ != 0) {
            output.writeInt32(14, specialFollowStatus_);
        }
        if (!isStringEmpty(pinyin_)) {
            writeString(output, 15, pinyin_);
        }
        // Field 16 is the first one written with a two-byte tag (128 encodes as 0x80 0x01).
        if (disturb_ != 0) {
            output.writeInt32(16, disturb_);
        }
        if (batchUpdateFlag_ != 0L) {
            output.writeInt64(17, batchUpdateFlag_);
        }
        if (!isStringEmpty(nicknameEffect_)) {
            writeString(output, 18, nicknameEffect_);
        }
        // Unknown fields go after field 18, so re-serialising a parsed message may move them
        // relative to their place in the input, but none are lost.
        unknownFields.writeTo(output);
    }

    /**
     * Sums exactly the terms writeTo writes, under the same conditions, and caches the total in
     * memoizedSize, where -1 means not computed. If a condition changes in one of the two methods
     * it must change in the other, or a buffer sized from this value will not match the bytes
     * written. The cache is never reset; that holds because the message's field values do not
     * change after construction.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // computeInt64Size(1, 300) = 1 tag byte + 2 varint bytes = 3, matching the writeTo
        // example.
        if (uid_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(1, uid_);
        }
        // computeStringSize counts the tag, the length varint and the UTF-8 bytes, so multibyte
        // characters count by bytes, not chars: "é" adds 2.
        if (!isStringEmpty(remark_)) {
            size += computeStringSize(2, remark_);
        }
        // Example: name "abc" in field 3 gives 1 tag byte + 1 length byte + 3 data bytes = 5.
        if (!isStringEmpty(name_)) {
            size += computeStringSize(3, name_);
        }
        if (!isStringEmpty(iconUrl_)) {
            size += computeStringSize(4, iconUrl_);
        }
        if (!isStringEmpty(gender_)) {
            size += computeStringSize(5, gender_);
        }
        // A negative int counts ten value bytes, matching writeInt32's sign extension:
        // computeInt32Size(6, -1) = 1 + 10 = 11.
        if (relation_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(6, relation_);
        }
        if (!isStringEmpty(headDressString_)) {
            size += computeStringSize(7, headDressString_);
        }
        if (!isStringEmpty(usernamePattern_)) {
            size += computeStringSize(8, usernamePattern_);
        }
        if (memberLevel_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(9, memberLevel_);
        }
        if (!isStringEmpty(relationIcon_)) {
            size += computeStringSize(10, relationIcon_);
        }
        if (relationType_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(11, relationType_);
        }
        if (!isStringEmpty(relationScore_)) {
            size += computeStringSize(12, relationScore_);
        }
        if (!isStringEmpty(dynamicRelationIcon_)) {
            size += computeStringSize(13, dynamicRelationIcon_);
        }
        if (specialFollowStatus_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(14, specialFollowStatus_);
        }
        if (!isStringEmpty(pinyin_)) {
            size += computeStringSize(15, pinyin_);
        }
        // computeInt32Size(16, 1) = 2 tag bytes + 1 value byte = 3.
        if (disturb_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(16, disturb_);
        }
        // A negative 64-bit value always takes ten varint bytes, so computeInt64Size(17, -1L) = 2
        // + 10 = 12.
        if (batchUpdateFlag_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(17, batchUpdateFlag_);
        }
        if (!isStringEmpty(nicknameEffect_)) {
            size += computeStringSize(18, nicknameEffect_);
        }
        // Unknown fields are sized with their own serialized size, just as writeTo appends them as
        // they are.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    /**
     * Compares field by field through the getters, so a slot holding a String equals one holding
     * the same text as a ByteString. Unknown fields must also be equal, so two messages that
     * differ only in unrecognised data are not equal.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Objects of any other class go to the superclass comparison instead of being rejected
        // outright.
        if (!(obj instanceof UserInfoChangest)) {
            return super.equals(obj);
        }
        UserInfoChangest other = (UserInfoChangest) obj;

        // Numbers are compared with !=, so 0 and unset compare as equal, consistent with writeTo
        // omitting zeros.
        if (getUid()
                != other.getUid()) {
            return false;
        }
        if (!getRemark()
                .equals(other.getRemark())) {
            return false;
        }
        if (!getName()
                .equals(other.getName())) {
            return false;
        }
        if (!getIconUrl()
                .equals(other.getIconUrl())) {
            return false;
        }
        if (!getGender()
                .equals(other.getGender())) {
            return false;
        }
        if (getRelation()
                != other.getRelation()) {
            return false;
        }
        if (!getHeadDressString()
                .equals(other.getHeadDressString())) {
            return false;
        }
        if (!getUsernamePattern()
                .equals(other.getUsernamePattern())) {
            return false;
        }
        if (getMemberLevel()
                != other.getMemberLevel()) {
            return false;
        }
        if (!getRelationIcon()
                .equals(other.getRelationIcon())) {
            return false;
        }
        if (getRelationType()
                != other.getRelationType()) {
            return false;
        }
        if (!getRelationScore()
                .equals(other.getRelationScore())) {
            return false;
        }
        if (!getDynamicRelationIcon()
                .equals(other.getDynamicRelationIcon())) {
            return false;
        }
        if (getSpecialFollowStatus()
                != other.getSpecialFollowStatus()) {
            return false;
        }
        if (!getPinyin()
                .equals(other.getPinyin())) {
            return false;
        }
        if (getDisturb()
                != other.getDisturb()) {
            return false;
        }
        if (getBatchUpdateFlag()
                != other.getBatchUpdateFlag()) {
            return false;
        }
        if (!getNicknameEffect()
                .equals(other.getNicknameEffect())) {
            return false;
        }
        if (!unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }

    /**
     * Memoized in memoizedHashCode, where 0 means not computed. Each field adds its field number
     * times 37 and then its value times 53, so equal values under different field numbers hash
     * differently. It uses the same getters and unknown fields as equals, which keeps equal
     * messages at equal hashes.
     */
    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Worked start: hash = 41, then 19 * 41 = 779 plus the descriptor's hash, then that result
        // times 37 plus 1 for UID_FIELD_NUMBER.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + UID_FIELD_NUMBER;
        // Internal.hashLong folds 64 bits into an int by XORing the high and low halves, so
        // hashLong(300L) = 300.
        hash = (53 * hash) + Internal.hashLong(
                getUid());
        hash = (37 * hash) + REMARK_FIELD_NUMBER;
        // Hashes the String form, so this call may convert a ByteString slot exactly as equals
        // does, which keeps the two methods consistent.
        hash = (53 * hash) + getRemark().hashCode();
        hash = (37 * hash) + NAME_FIELD_NUMBER;
        hash = (53 * hash) + getName().hashCode();
        hash = (37 * hash) + ICONURL_FIELD_NUMBER;
        hash = (53 * hash) + getIconUrl().hashCode();
        hash = (37 * hash) + GENDER_FIELD_NUMBER;
        hash = (53 * hash) + getGender().hashCode();
        hash = (37 * hash) + RELATION_FIELD_NUMBER;
        // int fields are added directly, without a hashing helper.
        hash = (53 * hash) + getRelation();
        hash = (37 * hash) + HEADDRESSSTRING_FIELD_NUMBER;
        hash = (53 * hash) + getHeadDressString().hashCode();
        hash = (37 * hash) + USERNAMEPATTERN_FIELD_NUMBER;
        hash = (53 * hash) + getUsernamePattern().hashCode();
        hash = (37 * hash) + MEMBERLEVEL_FIELD_NUMBER;
        hash = (53 * hash) + getMemberLevel();
        hash = (37 * hash) + RELATIONICON_FIELD_NUMBER;
        hash = (53 * hash) + getRelationIcon().hashCode();
        hash = (37 * hash) + RELATIONTYPE_FIELD_NUMBER;
        hash = (53 * hash) + getRelationType();
        hash = (37 * hash) + RELATIONSCORE_FIELD_NUMBER;
        hash = (53 * hash) + getRelationScore().hashCode();
        hash = (37 * hash) + DYNAMICRELATIONICON_FIELD_NUMBER;
        hash = (53 * hash) + getDynamicRelationIcon().hashCode();
        hash = (37 * hash) + SPECIALFOLLOWSTATUS_FIELD_NUMBER;
        hash = (53 * hash) + getSpecialFollowStatus();
        hash = (37 * hash) + PINYIN_FIELD_NUMBER;
        hash = (53 * hash) + getPinyin().hashCode();
        hash = (37 * hash) + DISTURB_FIELD_NUMBER;
        hash = (53 * hash) + getDisturb();
        hash = (37 * hash) + BATCHUPDATEFLAG_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getBatchUpdateFlag());
        hash = (37 * hash) + NICKNAMEEFFECT_FIELD_NUMBER;
        hash = (53 * hash) + getNicknameEffect().hashCode();
        // Unknown fields are mixed in last with factor 29, matching equals, which also compares
        // them.
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * For the shared default instance, a fresh Builder already holds the same values, so the merge
     * is skipped. Otherwise mergeFrom copies the non-default fields, which for an empty builder
     * reproduces this message exactly.
     */
    @Override
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * A builder tied to a parent builder: its changes call onChanged, which notifies that parent.
     * Used when this message is edited inside an enclosing builder.
     */
    @Override
    public Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code UserInfoChangest}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            UserInfoChangestOrBuilder {
        /**
         * The builder's own copies of the eighteen fields. Text uses the same String-or-ByteString
         * scheme as the message, but these slots are not volatile, unlike the message's.
         */
        private long uid_;
        private Object remark_ = "";
        private Object name_ = "";
        private Object iconUrl_ = "";
        private Object gender_ = "";
        private int relation_;
        private Object headDressString_ = "";
        private Object usernamePattern_ = "";
        private int memberLevel_;
        private Object relationIcon_ = "";
        private int relationType_;
        private Object relationScore_ = "";
        private Object dynamicRelationIcon_ = "";
        private int specialFollowStatus_;
        private Object pinyin_ = "";
        private int disturb_;
        private long batchUpdateFlag_;
        private Object nicknameEffect_ = "";

        // Construct using UserInfoChangest.newBuilder()
        private Builder() {
            // Reached through newBuilder and toBuilder. The field initializers above already give
            // the default values.
            maybeForceBuilderInitialization();
        }

        private Builder(
                GeneratedMessageV3.BuilderParent parent) {
            // The superclass keeps the parent so that onChanged can notify it when this builder
            // changes.
            super(parent);
            maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return Information.internal_static_com_zalvotec_proto_information_UserInfoChangest_descriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return Information.internal_static_com_zalvotec_proto_information_UserInfoChangest_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            UserInfoChangest.class, Builder.class);
        }

        private void maybeForceBuilderInitialization() {
            if (alwaysUseFieldBuilders) {
            }
        }

        /**
         * Resets every field to the value the message's no-argument constructor gives.
         * super.clear() also discards any unknown fields gathered so far.
         */
        @Override
        public Builder clear() {
            super.clear();
            uid_ = 0L;

            remark_ = "";

            name_ = "";

            iconUrl_ = "";

            gender_ = "";

            relation_ = 0;

            headDressString_ = "";

            usernamePattern_ = "";

            memberLevel_ = 0;

            relationIcon_ = "";

            relationType_ = 0;

            relationScore_ = "";

            dynamicRelationIcon_ = "";

            specialFollowStatus_ = 0;

            pinyin_ = "";

            disturb_ = 0;

            batchUpdateFlag_ = 0L;

            nicknameEffect_ = "";

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return Information.internal_static_com_zalvotec_proto_information_UserInfoChangest_descriptor;
        }

        @Override
        public UserInfoChangest getDefaultInstanceForType() {
            return UserInfoChangest.getDefaultInstance();
        }

        /**
         * Calls buildPartial and then isInitialized. In this message isInitialized ends up true
         * every time, so the exception branch is not taken and build returns the same result as
         * buildPartial.
         */
        @Override
        public UserInfoChangest build() {
            UserInfoChangest result = buildPartial();
            if (!result.isInitialized()) {
                throw AbstractMessage.Builder
                        .newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Copies each slot by reference into a new message. Strings and ByteStrings cannot be
         * modified, so sharing them needs no copy, and the builder stays usable for further edits
         * and builds. onBuilt marks the builder clean, so its next change notifies a parent again.
         */
        @Override
        public UserInfoChangest buildPartial() {
            UserInfoChangest result = new UserInfoChangest(this);
            result.uid_ = uid_;
            result.remark_ = remark_;
            result.name_ = name_;
            result.iconUrl_ = iconUrl_;
            result.gender_ = gender_;
            result.relation_ = relation_;
            result.headDressString_ = headDressString_;
            result.usernamePattern_ = usernamePattern_;
            result.memberLevel_ = memberLevel_;
            result.relationIcon_ = relationIcon_;
            result.relationType_ = relationType_;
            result.relationScore_ = relationScore_;
            result.dynamicRelationIcon_ = dynamicRelationIcon_;
            result.specialFollowStatus_ = specialFollowStatus_;
            result.pinyin_ = pinyin_;
            result.disturb_ = disturb_;
            result.batchUpdateFlag_ = batchUpdateFlag_;
            result.nicknameEffect_ = nicknameEffect_;
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            // Descriptor-based edits go to the superclass, which checks the field against the
            // descriptor and routes it through the accessor table to the typed setters below.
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
         * Messages of this type take the typed path below. Any other Message is merged by the
         * superclass through descriptors.
         */
        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof UserInfoChangest) {
                return mergeFrom((UserInfoChangest) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Overwrites only where other holds a non-default value. Example: merging other {uid 0,
         * name "b"} into a builder {uid 7, name "a"} leaves uid 7 and sets name "b". A merge
         * therefore cannot reset a field to 0 or empty; the clear methods do that. Unknown fields
         * are merged, not replaced.
         */
        public Builder mergeFrom(UserInfoChangest other) {
            // Merging the default instance changes nothing, so the method returns before any
            // onChanged call.
            if (other == UserInfoChangest.getDefaultInstance()) {
                return this;
            }
            // Numeric fields go through their setters, which call onChanged. The text fields below
            // assign directly and call onChanged themselves.
            if (other.getUid() != 0L) {
                setUid(other.getUid());
            }
            // Copies the raw slot rather than the getter's String, so a ByteString stays a
            // ByteString. The isEmpty test itself may already have turned other's slot into a
            // String.
            if (!other.getRemark()
                    .isEmpty()) {
                remark_ = other.remark_;
                onChanged();
            }
            if (!other.getName()
                    .isEmpty()) {
                name_ = other.name_;
                onChanged();
            }
            if (!other.getIconUrl()
                    .isEmpty()) {
                iconUrl_ = other.iconUrl_;
                onChanged();
            }
            if (!other.getGender()
                    .isEmpty()) {
                gender_ = other.gender_;
                onChanged();
            }
            if (other.getRelation() != 0) {
                setRelation(other.getRelation());
            }
            if (!other.getHeadDressString()
                    .isEmpty()) {
                headDressString_ = other.headDressString_;
                onChanged();
            }
            if (!other.getUsernamePattern()
                    .isEmpty()) {
                usernamePattern_ = other.usernamePattern_;
                onChanged();
            }
            if (other.getMemberLevel() != 0) {
                setMemberLevel(other.getMemberLevel());
            }
            if (!other.getRelationIcon()
                    .isEmpty()) {
                relationIcon_ = other.relationIcon_;
                onChanged();
            }
            if (other.getRelationType() != 0) {
                setRelationType(other.getRelationType());
            }
            if (!other.getRelationScore()
                    .isEmpty()) {
                relationScore_ = other.relationScore_;
                onChanged();
            }
            if (!other.getDynamicRelationIcon()
                    .isEmpty()) {
                dynamicRelationIcon_ = other.dynamicRelationIcon_;
                onChanged();
            }
            if (other.getSpecialFollowStatus() != 0) {
                setSpecialFollowStatus(other.getSpecialFollowStatus());
            }
            if (!other.getPinyin()
                    .isEmpty()) {
                pinyin_ = other.pinyin_;
                onChanged();
            }
            if (other.getDisturb() != 0) {
                setDisturb(other.getDisturb());
            }
            if (other.getBatchUpdateFlag() != 0L) {
                setBatchUpdateFlag(other.getBatchUpdateFlag());
            }
            if (!other.getNicknameEffect()
                    .isEmpty()) {
                nicknameEffect_ = other.nicknameEffect_;
                onChanged();
            }
            // Adds other's unknown fields to those already in the builder. Tags present in both
            // keep both sets of values.
            this.mergeUnknownFields(other.unknownFields);
            // Called once more after all fields, so a merge that copied only unknown fields still
            // notifies a parent.
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No field of this message is required, so a builder is ready to build in any state.
            return true;
        }

        /**
         * Parses one whole message from the stream and merges it with the non-default rules above,
         * so fields already set and absent from the input are kept. On a parse error, the finally
         * block still merges the partially read message before the exception leaves, so the
         * builder holds every field read before the failure.
         */
        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            UserInfoChangest parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (UserInfoChangest) e.getUnfinishedMessage();
                // unwrapIOException returns the underlying I/O exception when the parse error only
                // wrapped one, so callers see the stream's original failure.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * <pre>
         *用户身份Uid
         * </pre>
         */
        @Override
        public long getUid() {
            return uid_;
        }

        /**
         * <pre>
         *用户身份Uid
         * </pre>
         *
         * @param value The uid to set.
         */
        public Builder setUid(long value) {

            // Any long is accepted, including 0, which writeTo later omits just like an unset
            // value.
            uid_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *用户身份Uid
         * </pre>
         */
        public Builder clearUid() {

            uid_ = 0L;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *备注
         * </pre>
         */
        @Override
        public String getRemark() {
            // Decodes a ByteString slot once and keeps the String. The test is written the other
            // way round from the message getter, but the effect is the same.
            Object ref = remark_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                remark_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         *备注
         * </pre>
         */
        @Override
        public ByteString
        getRemarkBytes() {
            Object ref = remark_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                remark_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         *备注
         * </pre>
         *
         * @param value The remark to set.
         */
        public Builder setRemark(
                String value) {
            // Null is rejected because a text field cannot be absent. An empty string is accepted
            // and is serialised by leaving the field out.
            if (value == null) {
                throw new NullPointerException();
            }

            remark_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *备注
         * </pre>
         */
        public Builder clearRemark() {

            // Takes the default instance's value, the empty string, which is already a String
            // there, so no conversion happens.
            remark_ = getDefaultInstance().getRemark();
            onChanged();
            return this;
        }

        /**
         * <pre>
         *备注
         * </pre>
         *
         * @param value The bytes for remark to set.
         */
        public Builder setRemarkBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // checkByteStringIsUtf8 rejects bytes that are not valid UTF-8, the same rule parsing
            // enforces with readStringRequireUtf8. The ByteString is stored as it is and decoded
            // only when getRemark is called.
            checkByteStringIsUtf8(value);

            remark_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *名字
         * </pre>
         */
        @Override
        public String getName() {
            Object ref = name_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                name_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         *名字
         * </pre>
         */
        @Override
        public ByteString
        getNameBytes() {
            Object ref = name_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                name_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         *名字
         * </pre>
         *
         * @param value The name to set.
         */
        public Builder setName(
                String value) {
            // Only null is checked. Any text is stored as given, and its UTF-8 length matters only
            // when the size is computed.
            if (value == null) {
                throw new NullPointerException();
            }

            name_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *名字
         * </pre>
         */
        public Builder clearName() {

            name_ = getDefaultInstance().getName();
            onChanged();
            return this;
        }

        /**
         * <pre>
         *名字
         * </pre>
         *
         * @param value The bytes for name to set.
         */
        public Builder setNameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // After this check the bytes are stored without decoding. A later getName in this
            // builder, or in a message built from it, decodes and caches them once.
            checkByteStringIsUtf8(value);

            name_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *头像URL
         * </pre>
         */
        @Override
        public String getIconUrl() {
            Object ref = iconUrl_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                iconUrl_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         *头像URL
         * </pre>
         */
        @Override
        public ByteString
        getIconUrlBytes() {
            Object ref = iconUrl_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                iconUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         *头像URL
         * </pre>
         *
         * @param value The iconUrl to set.
         */
        public Builder setIconUrl(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // No check on content or form is made here; the value is stored as plain text.
            iconUrl_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *头像URL
         * </pre>
         */
        public Builder clearIconUrl() {

            iconUrl_ = getDefaultInstance().getIconUrl();
            onChanged();
            return this;
        }

        /**
         * <pre>
         *头像URL
         * </pre>
         *
         * @param value The bytes for iconUrl to set.
         */
        public Builder setIconUrlBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            iconUrl_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *性别
         * </pre>
         */
        @Override
        public String getGender() {
            Object ref = gender_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                gender_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         *性别
         * </pre>
         */
        @Override
        public ByteString
        getGenderBytes() {
            Object ref = gender_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                gender_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         *性别
         * </pre>
         *
         * @param value The gender to set.
         */
        public Builder setGender(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // Replacing a slot discards whichever representation it held before, so a cached
            // ByteString from an earlier getGenderBytes call is dropped.
            gender_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *性别
         * </pre>
         */
        public Builder clearGender() {

            gender_ = getDefaultInstance().getGender();
            onChanged();
            return this;
        }

        /**
         * <pre>
         *性别
         * </pre>
         *
         * @param value The bytes for gender to set.
         */
        public Builder setGenderBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // The same UTF-8 check as the other byte setters, so a message built afterwards never
            // holds undecodable bytes in this field.
            checkByteStringIsUtf8(value);

            gender_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *关系
         * </pre>
         */
        @Override
        public int getRelation() {
            return relation_;
        }

        /**
         * <pre>
         *关系
         * </pre>
         *
         * @param value The relation to set.
         */
        public Builder setRelation(int value) {

            // Any int is accepted. Negative values serialise as ten-byte varints plus the tag.
            relation_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *关系
         * </pre>
         */
        public Builder clearRelation() {

            // Numeric clear methods write the literal zero, the same value the default instance
            // holds. The text clear methods read the default instance instead.
            relation_ = 0;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *头饰
         * </pre>
         */
        @Override
        public String getHeadDressString() {
            Object ref = headDressString_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                headDressString_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         *头饰
         * </pre>
         */
        @Override
        public ByteString
        getHeadDressStringBytes() {
            Object ref = headDressString_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                headDressString_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         *头饰
         * </pre>
         *
         * @param value The headDressString to set.
         */
        public Builder setHeadDressString(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // Setting the empty string has the same effect as clearHeadDressString: the field is
            // left out when written.
            headDressString_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *头饰
         * </pre>
         */
        public Builder clearHeadDressString() {

            headDressString_ = getDefaultInstance().getHeadDressString();
            onChanged();
            return this;
        }

        /**
         * <pre>
         *头饰
         * </pre>
         *
         * @param value The bytes for headDressString to set.
         */
        public Builder setHeadDressStringBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            headDressString_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *用户名框图
         * </pre>
         */
        @Override
        public String getUsernamePattern() {
            Object ref = usernamePattern_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                usernamePattern_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         *用户名框图
         * </pre>
         */
        @Override
        public ByteString
        getUsernamePatternBytes() {
            Object ref = usernamePattern_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                usernamePattern_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         *用户名框图
         * </pre>
         *
         * @param value The usernamePattern to set.
         */
        public Builder setUsernamePattern(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // The text is stored verbatim; nothing in this class interprets or validates it.
            usernamePattern_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *用户名框图
         * </pre>
         */
        public Builder clearUsernamePattern() {

            usernamePattern_ = getDefaultInstance().getUsernamePattern();
            onChanged();
            return this;
        }

        /**
         * <pre>
         *用户名框图
         * </pre>
         *
         * @param value The bytes for usernamePattern to set.
         */
        public Builder setUsernamePatternBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            usernamePattern_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *vip等级
         * </pre>
         */
        @Override
        public int getMemberLevel() {
            return memberLevel_;
        }

        /**
         * <pre>
         *vip等级
         * </pre>
         *
         * @param value The memberLevel to set.
         */
        public Builder setMemberLevel(int value) {

            // Setting 0 is the same as clearing: the value is left out when written and reads back
            // as 0.
            memberLevel_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *vip等级
         * </pre>
         */
        public Builder clearMemberLevel() {

            memberLevel_ = 0;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *关系标签
         * </pre>
         */
        @Override
        public String getRelationIcon() {
            Object ref = relationIcon_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                relationIcon_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         *关系标签
         * </pre>
         */
        @Override
        public ByteString
        getRelationIconBytes() {
            Object ref = relationIcon_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                relationIcon_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         *关系标签
         * </pre>
         *
         * @param value The relationIcon to set.
         */
        public Builder setRelationIcon(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // Assigned directly, with no conversion; the String form is kept until a
            // getRelationIconBytes call encodes it.
            relationIcon_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *关系标签
         * </pre>
         */
        public Builder clearRelationIcon() {

            relationIcon_ = getDefaultInstance().getRelationIcon();
            onChanged();
            return this;
        }

        /**
         * <pre>
         *关系标签
         * </pre>
         *
         * @param value The bytes for relationIcon to set.
         */
        public Builder setRelationIconBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            relationIcon_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *关系类型
         * </pre>
         */
        @Override
        public int getRelationType() {
            return relationType_;
        }

        /**
         * <pre>
         *关系类型
         * </pre>
         *
         * @param value The relationType to set.
         */
        public Builder setRelationType(int value) {

            // Any int is stored as given. The value is not checked against a range or a set of
            // allowed values.
            relationType_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *关系类型
         * </pre>
         */
        public Builder clearRelationType() {

            relationType_ = 0;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *用户关系分
         * </pre>
         */
        @Override
        public String getRelationScore() {
            Object ref = relationScore_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                relationScore_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         *用户关系分
         * </pre>
         */
        @Override
        public ByteString
        getRelationScoreBytes() {
            Object ref = relationScore_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                relationScore_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         *用户关系分
         * </pre>
         *
         * @param value The relationScore to set.
         */
        public Builder setRelationScore(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // Stored as text. A value such as "0" is not empty, so unlike the number 0 it is
            // written to the wire.
            relationScore_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *用户关系分
         * </pre>
         */
        public Builder clearRelationScore() {

            relationScore_ = getDefaultInstance().getRelationScore();
            onChanged();
            return this;
        }

        /**
         * <pre>
         *用户关系分
         * </pre>
         *
         * @param value The bytes for relationScore to set.
         */
        public Builder setRelationScoreBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            relationScore_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *动态关系图标
         * </pre>
         */
        @Override
        public String getDynamicRelationIcon() {
            Object ref = dynamicRelationIcon_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                dynamicRelationIcon_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         *动态关系图标
         * </pre>
         */
        @Override
        public ByteString
        getDynamicRelationIconBytes() {
            Object ref = dynamicRelationIcon_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                dynamicRelationIcon_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         *动态关系图标
         * </pre>
         *
         * @param value The dynamicRelationIcon to set.
         */
        public Builder setDynamicRelationIcon(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // As with the other text setters, the last value set before build is the one
            // buildPartial copies.
            dynamicRelationIcon_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *动态关系图标
         * </pre>
         */
        public Builder clearDynamicRelationIcon() {

            dynamicRelationIcon_ = getDefaultInstance().getDynamicRelationIcon();
            onChanged();
            return this;
        }

        /**
         * <pre>
         *动态关系图标
         * </pre>
         *
         * @param value The bytes for dynamicRelationIcon to set.
         */
        public Builder setDynamicRelationIconBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            dynamicRelationIcon_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *特别关注
         * </pre>
         */
        @Override
        public int getSpecialFollowStatus() {
            return specialFollowStatus_;
        }

        /**
         * <pre>
         *特别关注
         * </pre>
         *
         * @param value The specialFollowStatus to set.
         */
        public Builder setSpecialFollowStatus(int value) {

            // As with the other int fields, 0 counts as unset when written, and mergeFrom skips it
            // when copying from another message.
            specialFollowStatus_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *特别关注
         * </pre>
         */
        public Builder clearSpecialFollowStatus() {

            specialFollowStatus_ = 0;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *拼音
         * </pre>
         */
        @Override
        public String getPinyin() {
            Object ref = pinyin_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                pinyin_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         *拼音
         * </pre>
         */
        @Override
        public ByteString
        getPinyinBytes() {
            Object ref = pinyin_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                pinyin_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         *拼音
         * </pre>
         *
         * @param value The pinyin to set.
         */
        public Builder setPinyin(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // Any text is accepted; only null is refused.
            pinyin_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *拼音
         * </pre>
         */
        public Builder clearPinyin() {

            pinyin_ = getDefaultInstance().getPinyin();
            onChanged();
            return this;
        }

        /**
         * <pre>
         *拼音
         * </pre>
         *
         * @param value The bytes for pinyin to set.
         */
        public Builder setPinyinBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            pinyin_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *勿扰
         * </pre>
         */
        @Override
        public int getDisturb() {
            return disturb_;
        }

        /**
         * <pre>
         *勿扰
         * </pre>
         *
         * @param value The disturb to set.
         */
        public Builder setDisturb(int value) {

            // Setting 0 here cannot later be carried over by mergeFrom into another builder,
            // because a merge skips zero values.
            disturb_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *勿扰
         * </pre>
         */
        public Builder clearDisturb() {

            disturb_ = 0;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *批量更新标记
         * </pre>
         */
        @Override
        public long getBatchUpdateFlag() {
            return batchUpdateFlag_;
        }

        /**
         * <pre>
         *批量更新标记
         * </pre>
         *
         * @param value The batchUpdateFlag to set.
         */
        public Builder setBatchUpdateFlag(long value) {

            // Any long is stored. 0L is both the cleared value and the value writeTo skips, so a
            // batch flag of zero never reaches the wire.
            batchUpdateFlag_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *批量更新标记
         * </pre>
         */
        public Builder clearBatchUpdateFlag() {

            batchUpdateFlag_ = 0L;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *昵称美化
         * </pre>
         */
        @Override
        public String getNicknameEffect() {
            Object ref = nicknameEffect_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                nicknameEffect_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         *昵称美化
         * </pre>
         */
        @Override
        public ByteString
        getNicknameEffectBytes() {
            Object ref = nicknameEffect_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                nicknameEffect_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         *昵称美化
         * </pre>
         *
         * @param value The nicknameEffect to set.
         */
        public Builder setNicknameEffect(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // The last field setter. Like the others, it returns this, so calls can be chained
            // before build.
            nicknameEffect_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *昵称美化
         * </pre>
         */
        public Builder clearNicknameEffect() {

            nicknameEffect_ = getDefaultInstance().getNicknameEffect();
            onChanged();
            return this;
        }

        /**
         * <pre>
         *昵称美化
         * </pre>
         *
         * @param value The bytes for nicknameEffect to set.
         */
        public Builder setNicknameEffectBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            nicknameEffect_ = value;
            onChanged();
            return this;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Replaces the whole unknown-field set. mergeUnknownFields, which mergeFrom uses, adds
            // to it instead.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Combines the given set with the builder's current unknown fields; values for the
            // same tag from both sets are all kept.
            return super.mergeUnknownFields(unknownFields);
        }
    }

}
