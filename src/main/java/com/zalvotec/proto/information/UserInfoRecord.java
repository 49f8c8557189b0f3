/*
 * Defines a protobuf message whose values are fixed once built: twenty scalar fields, one int64,
 * six int32 and thirteen UTF-8 strings, plus a mutable Builder that assembles it. Bytes come in
 * through the static parseFrom methods, which hand a CodedInputStream to PARSER and from there to
 * the private parsing constructor, or through Builder.mergeFrom, and they go out through writeTo,
 * whose byte count getSerializedSize must match exactly. Each string field stores either a String
 * or a ByteString and converts lazily, caching whichever form was asked for last. Zero numbers and
 * empty strings count as unset: writeTo skips them and a merge never lets them overwrite a value.
 * DEFAULT_INSTANCE is the all-default record that builders start from and are compared against by
 * identity.
 */
package com.zalvotec.proto.information;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.Parser;

/**
 * Protobuf type {@code com.zalvotec.proto.information.UserInfoRecord}
 */
public final class UserInfoRecord extends
        GeneratedMessageV3 implements
        UserInfoRecordOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use UserInfoRecord.newBuilder() to construct.
    private UserInfoRecord(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Creates the all-default record. The string fields start as "" because their getters cast the
     * stored Object and would throw on null, while the numeric fields keep Java's default of zero.
     * DEFAULT_INSTANCE, newInstance and the parsing constructor all start from here.
     */
    private UserInfoRecord() {
        name_ = "";
        iconUrl_ = "";
        remark_ = "";
        relationName_ = "";
        iconLargeUrl_ = "";
        relationIcon_ = "";
        relationScore_ = "";
        headDressString_ = "";
        usernamePattern_ = "";
        gender_ = "";
        pinyin_ = "";
        dynamicRelationIcon_ = "";
        nicknameEffect_ = "";
    }

    /**
     * Lets the protobuf runtime create a fresh empty record reflectively; the parameter carries no
     * data and only marks the call as coming from the library.
     */
    @Override
    @SuppressWarnings({"unused"})
    public Object newInstance(
            GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new UserInfoRecord();
    }

    /**
     * Returns the tags that matched no known field, kept from parsing or taken over from the
     * builder, so that writeTo can emit them again unchanged.
     */
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Decodes one record from the stream tag by tag. If a field appears twice, its last value
     * wins, because each case simply overwrites the field. On any failure a partly filled object
     * is attached to the thrown exception, and Builder.mergeFrom uses it to keep what was read.
     */
    private UserInfoRecord(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Starts from the defaults so that fields absent from the input read as zero or "".
        this();
        // A null registry is refused at once, even for input that has no unknown fields to use it
        // on.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Tags that match no case are gathered here; they become the record's unknown field set
        // only in the finally block.
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            // Runs until readTag reports the end of input or parseUnknownField signals the end of
            // an enclosing group.
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 once the input is exhausted, which is the normal way out
                    // of the loop.
                    case 0:
                        done = true;
                        break;
                    // A tag is the field number shifted left three bits, joined with the wire
                    // type. 1<<3|0 = 8 is uid as a varint, read here as a signed 64-bit value.
                    case 8: {

                        uid_ = input.readInt64();
                        break;
                    }
                    // 2<<3|2 = 18 is name as a length-delimited string.
                    case 18: {
                        // readStringRequireUtf8 throws InvalidProtocolBufferException on bytes
                        // that are not valid UTF-8, so every string field filled by parsing is
                        // stored in String form.
                        String s = input.readStringRequireUtf8();

                        name_ = s;
                        break;
                    }
                    // 3<<3|2 = 26 is iconUrl.
                    case 26: {
                        String s = input.readStringRequireUtf8();

                        iconUrl_ = s;
                        break;
                    }
                    // 4<<3|0 = 32 is relation, read as a varint int32.
                    case 32: {

                        relation_ = input.readInt32();
                        break;
                    }
                    // 5<<3|2 = 42 is remark.
                    case 42: {
                        String s = input.readStringRequireUtf8();

                        remark_ = s;
                        break;
                    }
                    // 6<<3|0 = 48 is relationType.
                    case 48: {

                        relationType_ = input.readInt32();
                        break;
                    }
                    // 7<<3|2 = 58 is relationName.
                    case 58: {
                        String s = input.readStringRequireUtf8();

                        relationName_ = s;
                        break;
                    }
                    // 8<<3|2 = 66 is iconLargeUrl.
                    case 66: {
                        String s = input.readStringRequireUtf8();

                        iconLargeUrl_ = s;
                        break;
                    }
                    // 9<<3|2 = 74 is relationIcon.
                    case 74: {
                        String s = input.readStringRequireUtf8();

                        relationIcon_ = s;
                        break;
                    }
                    // 10<<3|2 = 82 is relationScore, which is carried as text, unlike the integer
                    // score in field 11.
                    case 82: {
                        String s = input.readStringRequireUtf8();

                        relationScore_ = s;
                        break;
                    }
                    // 11<<3|0 = 88 is score.
                    case 88: {

                        score_ = input.readInt32();
                        break;
                    }
                    // 12<<3|0 = 96 is memberLevel.
                    case 96: {

                        memberLevel_ = input.readInt32();
                        break;
                    }
                    // 13<<3|2 = 106 is headDressString.
                    case 106: {
                        String s = input.readStringRequireUtf8();

                        headDressString_ = s;
                        break;
                    }
                    // 14<<3|2 = 114 is usernamePattern.
                    case 114: {
                        String s = input.readStringRequireUtf8();

                        usernamePattern_ = s;
                        break;
                    }
                    // 15<<3|2 = 122 is gender, carried as a string rather than a number.
                    case 122: {
                        String s = input.readStringRequireUtf8();

                        gender_ = s;
                        break;
                    }
                    // 16<<3|0 = 128 is disturb. From field 16 upward the tag itself takes two
                    // varint bytes, because 128 exceeds the one-byte limit of 127.
                    case 128: {

                        disturb_ = input.readInt32();
                        break;
                    }
                    // 17<<3|2 = 138 is pinyin.
                    case 138: {
                        String s = input.readStringRequireUtf8();

                        pinyin_ = s;
                        break;
                    }
                    // 18<<3|2 = 146 is dynamicRelationIcon.
                    case 146: {
                        String s = input.readStringRequireUtf8();

                        dynamicRelationIcon_ = s;
                        break;
                    }
                    // 19<<3|0 = 152 is specialFollowStatus.
                    case 152: {

                        specialFollowStatus_ = input.readInt32();
                        break;
                    }
                    // 20<<3|2 = 162 is nicknameEffect, the highest field number this record knows.
                    case 162: {
                        String s = input.readStringRequireUtf8();

                        nicknameEffect_ = s;
                        break;
                    }
                    // Every other tag lands here, including a known field number sent with an
                    // unexpected wire type, such as 8<<3|0 = 64, and is kept as an unknown field.
                    // A false return means an end-group tag was read, and parsing stops.
                    default: {
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled record so that a caller can recover the fields read
            // before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Any other I/O failure is wrapped into the protobuf exception type, again carrying
            // the partial record.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so even a partial record carries the unknown
            // fields seen before the failure.
            this.unknownFields = unknownFields.build();
            // Library hook that freezes any extension data once decoding ends.
            makeExtensionsImmutable();
        }
    }

    /**
     * Static descriptor of this message type, held by the Information class; reflection, hashCode
     * and the Builder all read it from there.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return Information.internal_static_com_zalvotec_proto_information_UserInfoRecord_descriptor;
    }

    /**
     * Binds the reflective accessor table to this class and its Builder on first use; later calls
     * find the table already prepared.
     */
    @Override
    public GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return Information.internal_static_com_zalvotec_proto_information_UserInfoRecord_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        UserInfoRecord.class, UserInfoRecord.Builder.class);
    }

    /**
     * Field number of uid. hashCode mixes these constants in, so the same value in different
     * fields still moves the hash differently.
     */
    public static final int UID_FIELD_NUMBER = 1;
    /**
     * Signed 64-bit value. Zero doubles as unset, so it is never written and never overwrites
     * anything during a merge.
     */
    private long uid_;

    /**
     * <code>uid = 1;</code>
     */
    @Override
    public long getUid() {
        return uid_;
    }

    /**
     * Field number 2, which writeTo, getSerializedSize and hashCode all use for name.
     */
    public static final int NAME_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a ByteString of the same UTF-8 text. It is volatile so that a form
     * cached by one thread's getter is seen whole by other threads. The two getters below swap the
     * stored form on demand.
     */
    private volatile Object name_;

    /**
     * <code>string name = 2;</code>
     */
    @Override
    public String getName() {
        // Reads the field once into a local, so the type test and the cast see the same object
        // even if another thread swaps the cached form in between.
        Object ref = name_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            // Here the field holds bytes, set by getNameBytes or copied from a builder that was
            // given bytes. Decoding once and storing the String lets later calls return it
            // directly.
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            name_ = s;
            return s;
        }
    }

    /**
     * <code>string name = 2;</code>
     */
    @Override
    public ByteString
    getNameBytes() {
        // Mirror of getName: it encodes a stored String as UTF-8 and caches the ByteString.
        // Calling getName and getNameBytes in turn therefore converts on every call, because each
        // one replaces the form the other cached.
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
     * Field number 3, wire tag 26.
     */
    public static final int ICONURL_FIELD_NUMBER = 3;
    /**
     * Text of field 3 in String or ByteString form; it starts as "", which the getters rely on.
     */
    private volatile Object iconUrl_;

    /**
     * <code>string iconUrl = 3;</code>
     */
    @Override
    public String getIconUrl() {
        // If bytes are stored, decodes them once and keeps the String for the next call.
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
     * <code>string iconUrl = 3;</code>
     */
    @Override
    public ByteString
    getIconUrlBytes() {
        // Caches the UTF-8 encoding; a later writeTo can then emit the stored bytes without
        // encoding them again.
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
     * Field number 4, wire tag 32.
     */
    public static final int RELATION_FIELD_NUMBER = 4;
    /**
     * Any int32 is kept exactly as given; only 0 is treated as unset.
     */
    private int relation_;

    /**
     * <code>int32 relation = 4;</code>
     */
    @Override
    public int getRelation() {
        return relation_;
    }

    /**
     * Field number 5, wire tag 42.
     */
    public static final int REMARK_FIELD_NUMBER = 5;
    /**
     * Text of field 5 in either form. It is never null here: the constructor sets "", parsing
     * stores decoded strings, and the builder refuses null.
     */
    private volatile Object remark_;

    /**
     * <code>string remark = 5;</code>
     */
    @Override
    public String getRemark() {
        // Same cached decode as getName.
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
     * <code>string remark = 5;</code>
     */
    @Override
    public ByteString
    getRemarkBytes() {
        // Same cached encode as getNameBytes; the ByteString returned is also what the next
        // writeTo writes.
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
     * Field number 6, wire tag 48.
     */
    public static final int RELATIONTYPE_FIELD_NUMBER = 6;
    /**
     * Value of field 6; a negative number costs ten varint bytes when written.
     */
    private int relationType_;

    /**
     * <code>int32 relationType = 6;</code>
     */
    @Override
    public int getRelationType() {
        return relationType_;
    }

    /**
     * Field number 7, wire tag 58.
     */
    public static final int RELATIONNAME_FIELD_NUMBER = 7;
    /**
     * Text of field 7, stored and converted the same way as name_.
     */
    private volatile Object relationName_;

    /**
     * <code>string relationName = 7;</code>
     */
    @Override
    public String getRelationName() {
        // Returns the decoded String, converting and caching it only when bytes were stored.
        Object ref = relationName_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            relationName_ = s;
            return s;
        }
    }

    /**
     * <code>string relationName = 7;</code>
     */
    @Override
    public ByteString
    getRelationNameBytes() {
        // Returns the UTF-8 bytes and keeps them as the stored form until getRelationName is next
        // called.
        Object ref = relationName_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            relationName_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field number 8, wire tag 66.
     */
    public static final int ICONLARGEURL_FIELD_NUMBER = 8;
    /**
     * Text of field 8 in String or ByteString form.
     */
    private volatile Object iconLargeUrl_;

    /**
     * <code>string iconLargeUrl = 8;</code>
     */
    @Override
    public String getIconLargeUrl() {
        // Lazy decode with caching, as for the other string fields.
        Object ref = iconLargeUrl_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            iconLargeUrl_ = s;
            return s;
        }
    }

    /**
     * <code>string iconLargeUrl = 8;</code>
     */
    @Override
    public ByteString
    getIconLargeUrlBytes() {
        // Lazy encode with caching; an empty string yields an empty ByteString, which writeTo
        // still skips.
        Object ref = iconLargeUrl_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            iconLargeUrl_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field number 9, wire tag 74.
     */
    public static final int RELATIONICON_FIELD_NUMBER = 9;
    /**
     * Text of field 9 in either form.
     */
    private volatile Object relationIcon_;

    /**
     * <code>string relationIcon = 9;</code>
     */
    @Override
    public String getRelationIcon() {
        // Decodes stored bytes once and keeps the String.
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
     * <code>string relationIcon = 9;</code>
     */
    @Override
    public ByteString
    getRelationIconBytes() {
        // Encodes a stored String once and keeps the bytes.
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
     * Field number 10, wire tag 82.
     */
    public static final int RELATIONSCORE_FIELD_NUMBER = 10;
    /**
     * Text of field 10. It is a string on the wire even though field 11 holds an integer score.
     */
    private volatile Object relationScore_;

    /**
     * <code>string relationScore = 10;</code>
     */
    @Override
    public String getRelationScore() {
        // Decodes and caches like getName.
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
     * <code>string relationScore = 10;</code>
     */
    @Override
    public ByteString
    getRelationScoreBytes() {
        // Encodes and caches like getNameBytes.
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
     * Field number 11, wire tag 88.
     */
    public static final int SCORE_FIELD_NUMBER = 11;
    /**
     * Integer value of field 11; zero counts as unset.
     */
    private int score_;

    /**
     * <code>int32 score = 11;</code>
     */
    @Override
    public int getScore() {
        return score_;
    }

    /**
     * Field number 12, wire tag 96.
     */
    public static final int MEMBERLEVEL_FIELD_NUMBER = 12;
    /**
     * Integer value of field 12; zero counts as unset.
     */
    private int memberLevel_;

    /**
     * <code>int32 memberLevel = 12;</code>
     */
    @Override
    public int getMemberLevel() {
        return memberLevel_;
    }

    /**
     * Field number 13, wire tag 106.
     */
    public static final int HEADDRESSSTRING_FIELD_NUMBER = 13;
    /**
     * Text of field 13 in String or ByteString form.
     */
    private volatile Object headDressString_;

    /**
     * <code>string headDressString = 13;</code>
     */
    @Override
    public String getHeadDressString() {
        // Converts stored bytes to a String on demand and caches the result.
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
     * <code>string headDressString = 13;</code>
     */
    @Override
    public ByteString
    getHeadDressStringBytes() {
        // Converts a stored String to bytes on demand and caches the result.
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
     * Field number 14, wire tag 114.
     */
    public static final int USERNAMEPATTERN_FIELD_NUMBER = 14;
    /**
     * Text of field 14 in either form.
     */
    private volatile Object usernamePattern_;

    /**
     * <code>string usernamePattern = 14;</code>
     */
    @Override
    public String getUsernamePattern() {
        // Lazy decode, as for name.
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
     * <code>string usernamePattern = 14;</code>
     */
    @Override
    public ByteString
    getUsernamePatternBytes() {
        // Lazy encode, as for name.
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
     * Field number 15, wire tag 122, the last number whose tag fits in one byte.
     */
    public static final int GENDER_FIELD_NUMBER = 15;
    /**
     * Text of field 15 in either form.
     */
    private volatile Object gender_;

    /**
     * <code>string gender = 15;</code>
     */
    @Override
    public String getGender() {
        // Decodes stored bytes once and returns the cached String afterwards.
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
     * <code>string gender = 15;</code>
     */
    @Override
    public ByteString
    getGenderBytes() {
        // Encodes once and returns the cached bytes afterwards.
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
     * Field number 16, wire tag 128, which takes two bytes on the wire.
     */
    public static final int DISTURB_FIELD_NUMBER = 16;
    /**
     * Integer value of field 16; zero counts as unset.
     */
    private int disturb_;

    /**
     * <code>int32 disturb = 16;</code>
     */
    @Override
    public int getDisturb() {
        return disturb_;
    }

    /**
     * Field number 17, wire tag 138.
     */
    public static final int PINYIN_FIELD_NUMBER = 17;
    /**
     * Text of field 17 in either form.
     */
    private volatile Object pinyin_;

    /**
     * <code>string pinyin = 17;</code>
     */
    @Override
    public String getPinyin() {
        // Lazy decode with caching.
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
     * <code>string pinyin = 17;</code>
     */
    @Override
    public ByteString
    getPinyinBytes() {
        // Lazy encode with caching.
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
     * Field number 18, wire tag 146.
     */
    public static final int DYNAMICRELATIONICON_FIELD_NUMBER = 18;
    /**
     * Text of field 18 in String or ByteString form.
     */
    private volatile Object dynamicRelationIcon_;

    /**
     * <code>string dynamicRelationIcon = 18;</code>
     */
    @Override
    public String getDynamicRelationIcon() {
        // Decodes and caches, as the other string getters do.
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
     * <code>string dynamicRelationIcon = 18;</code>
     */
    @Override
    public ByteString
    getDynamicRelationIconBytes() {
        // Encodes and caches, as the other byte getters do.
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
     * Field number 19, wire tag 152.
     */
    public static final int SPECIALFOLLOWSTATUS_FIELD_NUMBER = 19;
    /**
     * Integer value of field 19; zero counts as unset, like every other numeric field.
     */
    private int specialFollowStatus_;

    /**
     * <pre>
     * 特别关注
     * </pre>
     *
     * <code>int32 specialFollowStatus = 19;</code>
     */
    @Override
    public int getSpecialFollowStatus() {
        return specialFollowStatus_;
    }

    /**
     * Field number 20, wire tag 162.
     */
    public static final int NICKNAMEEFFECT_FIELD_NUMBER = 20;
    /**
     * Text of field 20 in String or ByteString form.
     */
    private volatile Object nicknameEffect_;

    /**
     * <pre>
     * 昵称炫彩
     * </pre>
     *
     * <code>string nicknameEffect = 20;</code>
     */
    @Override
    public String getNicknameEffect() {
        // Decodes stored bytes once and keeps the String.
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
     * 昵称炫彩
     * </pre>
     *
     * <code>string nicknameEffect = 20;</code>
     */
    @Override
    public ByteString
    getNicknameEffectBytes() {
        // Encodes a stored String once and keeps the bytes.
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
     * Cache for isInitialized: -1 means not yet checked, 1 means initialized, 0 means not.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        // No field is checked below, so the first call stores 1 and every later call returns true
        // from the cache.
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

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields are written in ascending field number, and each is skipped when it holds its
        // default, so an all-default record writes only its unknown fields, possibly no bytes at
        // all.
        if (uid_ != 0L) {
            output.writeInt64(1, uid_);
        }
        // isStringEmpty accepts either stored form, so testing for emptiness forces no conversion;
        // writeString then encodes whichever form is present.
        if (!GeneratedMessageV3.isStringEmpty(name_)) {
            GeneratedMessageV3.writeString(output, 2, name_);
        }
        if (!GeneratedMessageV3.isStringEmpty(iconUrl_)) {
            GeneratedMessageV3.writeString(output, 3, iconUrl_);
        }
        // Negative int32 values are still written, as sign-extended ten-byte varints; only exactly
        // 0 is skipped.
        if (relation_ != 0) {
            output.writeInt32(4, relation_);
        }
        if (!GeneratedMessageV3.isStringEmpty(remark_)) {
            GeneratedMessageV3.writeString(output, 5, remark_);
        }
        if (relationType_ != 0) {
            output.writeInt32(6, relationType_);
        }
        if (!GeneratedMessageV3.isStringEmpty(relationName_)) {
            GeneratedMessageV3.writeString(output, 7, relationName_);
        }
        if (!GeneratedMessageV3.isStringEmpty(iconLargeUrl_)) {
            GeneratedMessageV3.writeString(output, 8, iconLargeUrl_);
        }
        if (!GeneratedMessageV3.isStringEmpty(relationIcon_)) {
            GeneratedMessageV3.writeString(output, 9, relationIcon_);
        }
        if (!GeneratedMessageV3.isStringEmpty(relationScore_)) {
            GeneratedMessageV3.writeString(output, 10, relationScore_);
        }
        if (score_ != 0) {
            output.writeInt32(11, score_);
        }
        if (memberLevel_ != 0) {
            output.writeInt32(12, memberLevel_);
        }
        if (!GeneratedMessageV3.isStringEmpty(headDressString_)) {
            GeneratedMessageV3.writeString(output, 13, headDressString_);
        }
        if (!GeneratedMessageV3.isStringEmpty(usernamePattern_)) {
            GeneratedMessageV3.writeString(output, 14, usernamePattern_);
        }
        if (!GeneratedMessageV3.isStringEmpty(gender_)) {
            GeneratedMessageV3.writeString(output, 15, gender_);
        }
        if (disturb_ != 0) {
            output.writeInt32(16, disturb_);
        }
        if (!GeneratedMessageV3.isStringEmpty(pinyin_)) {
            GeneratedMessageV3.writeString(output, 17, pinyin_);
        }
        if (!GeneratedMessageV3.isStringEmpty(dynamicRelationIcon_)) {
            GeneratedMessageV3.writeString(output, 18, dynamicRelationIcon_);
        }
        if (specialFollowStatus_ != 0) {
            output.writeInt32(19, specialFollowStatus_);
        }
        if (!GeneratedMessageV3.isStringEmpty(nicknameEffect_)) {
            GeneratedMessageV3.writeString(output, 20, nicknameEffect_);
        }
        // Unknown fields kept from parsing or merging are appended after all the known ones.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize starts at -1 in the base class. Any other value is a size already computed
        // for this record, whose fields no longer change once it is built.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        // Each term repeats the matching test in writeTo; the two must stay in step, or a length
        // prefix written from this size would disagree with the bytes that follow. For example,
        // uid = 300 costs 1 tag byte plus 2 varint bytes, 3 in total.
        size = 0;
        if (uid_ != 0) {
            size += CodedOutputStream.computeInt64Size(1, uid_);
        }
        if (!GeneratedMessageV3.isStringEmpty(name_)) {
            // For name = "ab" the cost is 1 tag byte, 1 length byte and 2 data bytes, 4 in total.
            size += GeneratedMessageV3.computeStringSize(2, name_);
        }
        if (!GeneratedMessageV3.isStringEmpty(iconUrl_)) {
            size += GeneratedMessageV3.computeStringSize(3, iconUrl_);
        }
        if (relation_ != 0) {
            // computeInt32Size charges ten data bytes for a negative value, so relation = -1 costs
            // 11 bytes with its tag.
            size += CodedOutputStream
                    .computeInt32Size(4, relation_);
        }
        if (!GeneratedMessageV3.isStringEmpty(remark_)) {
            size += GeneratedMessageV3.computeStringSize(5, remark_);
        }
        if (relationType_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(6, relationType_);
        }
        if (!GeneratedMessageV3.isStringEmpty(relationName_)) {
            size += GeneratedMessageV3.computeStringSize(7, relationName_);
        }
        if (!GeneratedMessageV3.isStringEmpty(iconLargeUrl_)) {
            size += GeneratedMessageV3.computeStringSize(8, iconLargeUrl_);
        }
        if (!GeneratedMessageV3.isStringEmpty(relationIcon_)) {
            size += GeneratedMessageV3.computeStringSize(9, relationIcon_);
        }
        if (!GeneratedMessageV3.isStringEmpty(relationScore_)) {
            size += GeneratedMessageV3.computeStringSize(10, relationScore_);
        }
        if (score_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(11, score_);
        }
        if (memberLevel_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(12, memberLevel_);
        }
        if (!GeneratedMessageV3.isStringEmpty(headDressString_)) {
            size += GeneratedMessageV3.computeStringSize(13, headDressString_);
        }
        if (!GeneratedMessageV3.isStringEmpty(usernamePattern_)) {
            size += GeneratedMessageV3.computeStringSize(14, usernamePattern_);
        }
        if (!GeneratedMessageV3.isStringEmpty(gender_)) {
            size += GeneratedMessageV3.computeStringSize(15, gender_);
        }
        if (disturb_ != 0) {
            // The tag for field 16 needs two bytes, so disturb = 1 costs 3 bytes, against 2 bytes
            // for the same value in a field numbered 15 or below.
            size += CodedOutputStream
                    .computeInt32Size(16, disturb_);
        }
        if (!GeneratedMessageV3.isStringEmpty(pinyin_)) {
            size += GeneratedMessageV3.computeStringSize(17, pinyin_);
        }
        if (!GeneratedMessageV3.isStringEmpty(dynamicRelationIcon_)) {
            size += GeneratedMessageV3.computeStringSize(18, dynamicRelationIcon_);
        }
        if (specialFollowStatus_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(19, specialFollowStatus_);
        }
        if (!GeneratedMessageV3.isStringEmpty(nicknameEffect_)) {
            size += GeneratedMessageV3.computeStringSize(20, nicknameEffect_);
        }
        // Adds the unknown fields and stores the total, so repeated calls return at once.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // Identity is the fast path; every other case compares field by field.
        if (obj == this) {
            return true;
        }
        // Any other kind of object goes to the base comparison, which works through descriptors
        // and reflective field values.
        if (!(obj instanceof UserInfoRecord)) {
            return super.equals(obj);
        }
        UserInfoRecord other = (UserInfoRecord) obj;

        // Numbers compare directly; the first difference found ends the comparison.
        if (getUid()
                != other.getUid()) {
            return false;
        }
        // Strings are compared through their getters, so a record holding bytes equals one holding
        // the same text as a String. The calls may also swap the cached form in both records.
        if (!getName()
                .equals(other.getName())) {
            return false;
        }
        if (!getIconUrl()
                .equals(other.getIconUrl())) {
            return false;
        }
        if (getRelation()
                != other.getRelation()) {
            return false;
        }
        if (!getRemark()
                .equals(other.getRemark())) {
            return false;
        }
        if (getRelationType()
                != other.getRelationType()) {
            return false;
        }
        if (!getRelationName()
                .equals(other.getRelationName())) {
            return false;
        }
        if (!getIconLargeUrl()
                .equals(other.getIconLargeUrl())) {
            return false;
        }
        if (!getRelationIcon()
                .equals(other.getRelationIcon())) {
            return false;
        }
        if (!getRelationScore()
                .equals(other.getRelationScore())) {
            return false;
        }
        if (getScore()
                != other.getScore()) {
            return false;
        }
        if (getMemberLevel()
                != other.getMemberLevel()) {
            return false;
        }
        if (!getHeadDressString()
                .equals(other
                        .getHeadDressString())) {
            return false;
        }
        if (!getUsernamePattern()
                .equals(other
                        .getUsernamePattern())) {
            return false;
        }
        if (!getGender()
                .equals(other.getGender())) {
            return false;
        }
        if (getDisturb()
                != other.getDisturb()) {
            return false;
        }
        if (!getPinyin()
                .equals(other.getPinyin())) {
            return false;
        }
        if (!getDynamicRelationIcon()
                .equals(other
                        .getDynamicRelationIcon())) {
            return false;
        }
        if (getSpecialFollowStatus()
                != other
                .getSpecialFollowStatus()) {
            return false;
        }
        if (!getNicknameEffect()
                .equals(other
                        .getNicknameEffect())) {
            return false;
        }
        // Unknown fields count as well, so two records that differ only in unrecognised tags are
        // not equal.
        if (!unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // memoizedHashCode is 0 until computed; a hash that happens to come out as 0 is simply
        // recomputed on each call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Seeds with 41 and then mixes in the descriptor's hash, so records of different types
        // with equal field values tend to hash apart; the first step gives 19 * 41 = 779 plus that
        // hash.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        // Each field adds its number times 37 and then its value times 53. Internal.hashLong folds
        // the 64-bit uid into an int by XORing its high and low halves.
        hash = (37 * hash) + UID_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getUid());
        hash = (37 * hash) + NAME_FIELD_NUMBER;
        // Strings hash through their getters, so the same text hashes alike whichever form is
        // stored, which matches equals.
        hash = (53 * hash) + getName().hashCode();
        hash = (37 * hash) + ICONURL_FIELD_NUMBER;
        hash = (53 * hash) + getIconUrl().hashCode();
        hash = (37 * hash) + RELATION_FIELD_NUMBER;
        // int32 fields add their raw value, so relation 2 and relation 3 differ by exactly 53 at
        // this step, before the later multipliers.
        hash = (53 * hash) + getRelation();
        hash = (37 * hash) + REMARK_FIELD_NUMBER;
        hash = (53 * hash) + getRemark().hashCode();
        hash = (37 * hash) + RELATIONTYPE_FIELD_NUMBER;
        hash = (53 * hash) + getRelationType();
        hash = (37 * hash) + RELATIONNAME_FIELD_NUMBER;
        hash = (53 * hash) + getRelationName().hashCode();
        hash = (37 * hash) + ICONLARGEURL_FIELD_NUMBER;
        hash = (53 * hash) + getIconLargeUrl().hashCode();
        hash = (37 * hash) + RELATIONICON_FIELD_NUMBER;
        hash = (53 * hash) + getRelationIcon().hashCode();
        hash = (37 * hash) + RELATIONSCORE_FIELD_NUMBER;
        hash = (53 * hash) + getRelationScore().hashCode();
        hash = (37 * hash) + SCORE_FIELD_NUMBER;
        hash = (53 * hash) + getScore();
        hash = (37 * hash) + MEMBERLEVEL_FIELD_NUMBER;
        hash = (53 * hash) + getMemberLevel();
        hash = (37 * hash) + HEADDRESSSTRING_FIELD_NUMBER;
        hash = (53 * hash) + getHeadDressString()
                .hashCode();
        hash = (37 * hash) + USERNAMEPATTERN_FIELD_NUMBER;
        hash = (53 * hash) + getUsernamePattern()
                .hashCode();
        hash = (37 * hash) + GENDER_FIELD_NUMBER;
        hash = (53 * hash) + getGender().hashCode();
        hash = (37 * hash) + DISTURB_FIELD_NUMBER;
        hash = (53 * hash) + getDisturb();
        hash = (37 * hash) + PINYIN_FIELD_NUMBER;
        hash = (53 * hash) + getPinyin().hashCode();
        hash = (37 * hash) + DYNAMICRELATIONICON_FIELD_NUMBER;
        hash = (53 * hash) + getDynamicRelationIcon()
                .hashCode();
        hash = (37 * hash) + SPECIALFOLLOWSTATUS_FIELD_NUMBER;
        hash = (53 * hash) + getSpecialFollowStatus();
        hash = (37 * hash) + NICKNAMEEFFECT_FIELD_NUMBER;
        hash = (53 * hash) + getNicknameEffect()
                .hashCode();
        // Unknown fields go in last, with multiplier 29, matching the comparison of them in
        // equals.
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Parses exactly one record from the buffer; malformed input surfaces as
     * InvalidProtocolBufferException.
     */
    public static UserInfoRecord parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    /**
     * Same as above, but passes a registry on to the parsing constructor, where it must not be
     * null.
     */
    public static UserInfoRecord parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Parses one record from an immutable byte string.
     */
    public static UserInfoRecord parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static UserInfoRecord parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Parses one record from the whole array; trailing bytes are not allowed to belong to another
     * record.
     */
    public static UserInfoRecord parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static UserInfoRecord parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Stream variants go through parseWithIOException, which reports a failing stream as its
     * original IOException instead of the wrapped protobuf exception.
     */
    public static UserInfoRecord parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static UserInfoRecord parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several records can share
     * one stream; returns null when the stream is already at its end.
     */
    public static UserInfoRecord parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static UserInfoRecord parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * With a CodedInputStream the caller keeps control of position and limits across several
     * reads.
     */
    public static UserInfoRecord parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static UserInfoRecord parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Fresh empty builder for this type, used by the library's generic code.
     */
    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * DEFAULT_INSTANCE.toBuilder takes the identity branch, so this yields an empty Builder
     * without merging anything.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Builder pre-filled with the prototype's non-default fields through mergeFrom, including its
     * unknown fields.
     */
    public static Builder newBuilder(UserInfoRecord prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * The default record needs no merge; any other record is copied into a new builder field by
     * field.
     */
    @Override
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Builder attached to a parent builder for when this record is nested in another message;
     * changes reach the parent through onChanged.
     */
    @Override
    public Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code com.zalvotec.proto.information.UserInfoRecord}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<
                    Builder> implements
            UserInfoRecordOrBuilder {
        /**
         * Same descriptor as the message's static getDescriptor.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return Information.internal_static_com_zalvotec_proto_information_UserInfoRecord_descriptor;
        }

        /**
         * Shares the message's accessor table, so reflective get and set on a builder reach the
         * fields declared below.
         */
        @Override
        public GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return Information.internal_static_com_zalvotec_proto_information_UserInfoRecord_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            UserInfoRecord.class, UserInfoRecord.Builder.class);
        }

        // Construct using com.zalvotec.proto.information.UserInfoRecord.newBuilder()
        private Builder() {
            // Used by toBuilder, newBuilder and the default-instance path.
            maybeForceBuilderInitialization();
        }

        private Builder(
                GeneratedMessageV3.BuilderParent parent) {
            // Registers the parent first, so later changes can mark it dirty.
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            // This type has no nested message fields, so the alwaysUseFieldBuilders switch has
            // nothing to prepare.
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }
        }

        @Override
        public Builder clear() {
            // super.clear also discards unknown fields. Every field below goes back to the value
            // the no-argument record constructor gives; a field added to the message must be reset
            // here too, or clear would keep its old value.
            super.clear();
            uid_ = 0L;

            name_ = "";

            iconUrl_ = "";

            relation_ = 0;

            remark_ = "";

            relationType_ = 0;

            relationName_ = "";

            iconLargeUrl_ = "";

            relationIcon_ = "";

            relationScore_ = "";

            score_ = 0;

            memberLevel_ = 0;

            headDressString_ = "";

            usernamePattern_ = "";

            gender_ = "";

            disturb_ = 0;

            pinyin_ = "";

            dynamicRelationIcon_ = "";

            specialFollowStatus_ = 0;

            nicknameEffect_ = "";

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return Information.internal_static_com_zalvotec_proto_information_UserInfoRecord_descriptor;
        }

        @Override
        public UserInfoRecord getDefaultInstanceForType() {
            // The shared all-default record, the same object as UserInfoRecord.getDefaultInstance.
            return UserInfoRecord.getDefaultInstance();
        }

        @Override
        public UserInfoRecord build() {
            // isInitialized on the built record checks no fields, so this returns what
            // buildPartial returns and throws nothing for this type.
            UserInfoRecord result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public UserInfoRecord buildPartial() {
            // Copies the builder's field references into a new record. String and ByteString are
            // both immutable and the setters replace references rather than change objects, so
            // later builder changes cannot reach an already built record.
            UserInfoRecord result = new UserInfoRecord(this);
            result.uid_ = uid_;
            result.name_ = name_;
            result.iconUrl_ = iconUrl_;
            result.relation_ = relation_;
            result.remark_ = remark_;
            result.relationType_ = relationType_;
            result.relationName_ = relationName_;
            result.iconLargeUrl_ = iconLargeUrl_;
            result.relationIcon_ = relationIcon_;
            result.relationScore_ = relationScore_;
            result.score_ = score_;
            result.memberLevel_ = memberLevel_;
            result.headDressString_ = headDressString_;
            result.usernamePattern_ = usernamePattern_;
            result.gender_ = gender_;
            result.disturb_ = disturb_;
            result.pinyin_ = pinyin_;
            result.dynamicRelationIcon_ = dynamicRelationIcon_;
            result.specialFollowStatus_ = specialFollowStatus_;
            result.nicknameEffect_ = nicknameEffect_;
            // Marks this builder clean, so that its next change notifies any parent builder again.
            onBuilt();
            return result;
        }

        /**
         * This override and the ones after it only narrow the return type to Builder so that calls
         * can be chained; the behaviour is the base class's.
         */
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

        @Override
        public Builder mergeFrom(com.google.protobuf.Message other) {
            // Records of this type take the field-wise merge below; any other message is merged by
            // the base class through reflection on matching descriptors.
            if (other instanceof UserInfoRecord) {
                return mergeFrom((UserInfoRecord) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(UserInfoRecord other) {
            // Merging the default record would change nothing, so this returns at once without
            // calling onChanged.
            if (other == UserInfoRecord.getDefaultInstance()) {
                return this;
            }
            // Only non-default values overwrite. With this builder's score at 5, merging a record
            // whose score is 0 keeps 5, while a score of 7 replaces it. A zero or empty value in
            // other can therefore never clear a field here.
            if (other.getUid() != 0L) {
                setUid(other.getUid());
            }
            // The emptiness test may decode other's name if it held bytes, but the raw stored
            // object is what gets copied, so no second conversion happens in this builder.
            if (!other.getName().isEmpty()) {
                name_ = other.name_;
                onChanged();
            }
            if (!other.getIconUrl().isEmpty()) {
                iconUrl_ = other.iconUrl_;
                onChanged();
            }
            if (other.getRelation() != 0) {
                setRelation(other.getRelation());
            }
            if (!other.getRemark().isEmpty()) {
                remark_ = other.remark_;
                onChanged();
            }
            if (other.getRelationType() != 0) {
                setRelationType(other.getRelationType());
            }
            if (!other.getRelationName().isEmpty()) {
                relationName_ = other.relationName_;
                onChanged();
            }
            if (!other.getIconLargeUrl().isEmpty()) {
                iconLargeUrl_ = other.iconLargeUrl_;
                onChanged();
            }
            if (!other.getRelationIcon().isEmpty()) {
                relationIcon_ = other.relationIcon_;
                onChanged();
            }
            if (!other.getRelationScore().isEmpty()) {
                relationScore_ = other.relationScore_;
                onChanged();
            }
            if (other.getScore() != 0) {
                setScore(other.getScore());
            }
            if (other.getMemberLevel() != 0) {
                setMemberLevel(other.getMemberLevel());
            }
            if (!other.getHeadDressString().isEmpty()) {
                headDressString_ = other.headDressString_;
                onChanged();
            }
            if (!other.getUsernamePattern().isEmpty()) {
                usernamePattern_ = other.usernamePattern_;
                onChanged();
            }
            if (!other.getGender().isEmpty()) {
                gender_ = other.gender_;
                onChanged();
            }
            if (other.getDisturb() != 0) {
                setDisturb(other.getDisturb());
            }
            if (!other.getPinyin().isEmpty()) {
                pinyin_ = other.pinyin_;
                onChanged();
            }
            if (!other.getDynamicRelationIcon().isEmpty()) {
                dynamicRelationIcon_ = other.dynamicRelationIcon_;
                onChanged();
            }
            if (other.getSpecialFollowStatus() != 0) {
                setSpecialFollowStatus(other.getSpecialFollowStatus());
            }
            if (!other.getNicknameEffect().isEmpty()) {
                nicknameEffect_ = other.nicknameEffect_;
                onChanged();
            }
            // Unknown fields are merged rather than replaced; onChanged then runs even when no
            // known field changed.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No field is checked, so an unfinished builder still counts as ready.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            UserInfoRecord parsedMessage = null;
            try {
                // Parses a whole separate record first and merges it only afterwards, so on
                // success the builder gains just the non-default fields that were read.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse error the partly decoded record is recovered from the exception. The
                // finally block still merges it before the error propagates, so the fields read
                // before the failure end up in this builder.
                parsedMessage = (UserInfoRecord) e.getUnfinishedMessage();
                // unwrapIOException rethrows the original IOException when the error came from the
                // stream itself.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Builder copy of uid; the setters write here and buildPartial copies it out.
         */
        private long uid_;

        /**
         * <code>uid = 1;</code>
         */
        @Override
        public long getUid() {
            return uid_;
        }

        /**
         * <code>uid = 1;</code>
         */
        public Builder setUid(long value) {

            // Any long is accepted, including 0, which simply reads as unset in the built record.
            uid_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>uid = 1;</code>
         */
        public Builder clearUid() {

            // Back to 0, which writeTo skips.
            uid_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Starts as "" and, like the message field, may hold a String or a ByteString.
         */
        private Object name_ = "";

        /**
         * <code>string name = 2;</code>
         */
        @Override
        public String getName() {
            // Same lazy conversion as the message's getter, with the test inverted. A ByteString
            // gets here only through setNameBytes, getNameBytes or a merge.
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
         * <code>string name = 2;</code>
         */
        @Override
        public ByteString
        getNameBytes() {
            // Encodes a stored String and keeps the bytes; a following buildPartial hands those
            // bytes to the record.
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
         * <code>string name = 2;</code>
         */
        public Builder setName(
                String value) {
            // Null is rejected with NullPointerException, and clearName is the way to reset
            // instead. An empty string is accepted and behaves as unset.
            if (value == null) {
                throw new NullPointerException();
            }

            name_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string name = 2;</code>
         */
        public Builder clearName() {

            // Resets to the default record's value, which is "".
            name_ = getDefaultInstance().getName();
            onChanged();
            return this;
        }

        /**
         * <code>string name = 2;</code>
         */
        public Builder setNameBytes(
                ByteString value) {
            // The bytes must be valid UTF-8. checkByteStringIsUtf8 throws before the field is
            // touched, so a rejected call leaves the old value in place.
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            name_ = value;
            onChanged();
            return this;
        }

        /**
         * Builder storage for field 3, following the same rules as name_.
         */
        private Object iconUrl_ = "";

        /**
         * <code>string iconUrl = 3;</code>
         */
        @Override
        public String getIconUrl() {
            // Decodes stored bytes once and caches the String.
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
         * <code>string iconUrl = 3;</code>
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
         * <code>string iconUrl = 3;</code>
         */
        public Builder setIconUrl(
                String value) {
            // Null is rejected; "" is allowed and reads as unset.
            if (value == null) {
                throw new NullPointerException();
            }

            iconUrl_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string iconUrl = 3;</code>
         */
        public Builder clearIconUrl() {

            // Resets to "" by reading the default record.
            iconUrl_ = getDefaultInstance().getIconUrl();
            onChanged();
            return this;
        }

        /**
         * <code>string iconUrl = 3;</code>
         */
        public Builder setIconUrlBytes(
                ByteString value) {
            // Null and invalid UTF-8 are both refused before any change is made.
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            iconUrl_ = value;
            onChanged();
            return this;
        }

        /**
         * Builder copy of field 4, default 0.
         */
        private int relation_;

        /**
         * <code>int32 relation = 4;</code>
         */
        @Override
        public int getRelation() {
            return relation_;
        }

        /**
         * <code>int32 relation = 4;</code>
         */
        public Builder setRelation(int value) {

            // Any int32 is accepted; negative values are kept and later written as ten-byte
            // varints.
            relation_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int32 relation = 4;</code>
         */
        public Builder clearRelation() {

            relation_ = 0;
            onChanged();
            return this;
        }

        /**
         * Builder storage for field 5 in either text form.
         */
        private Object remark_ = "";

        /**
         * <code>string remark = 5;</code>
         */
        @Override
        public String getRemark() {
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
         * <code>string remark = 5;</code>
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
         * <code>string remark = 5;</code>
         */
        public Builder setRemark(
                String value) {
            // Null is rejected, so the field is never null in a builder.
            if (value == null) {
                throw new NullPointerException();
            }

            remark_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string remark = 5;</code>
         */
        public Builder clearRemark() {

            // Resets to the default text "".
            remark_ = getDefaultInstance().getRemark();
            onChanged();
            return this;
        }

        /**
         * <code>string remark = 5;</code>
         */
        public Builder setRemarkBytes(
                ByteString value) {
            // Bytes are checked for valid UTF-8 before they are stored.
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            remark_ = value;
            onChanged();
            return this;
        }

        /**
         * Builder copy of field 6, default 0.
         */
        private int relationType_;

        /**
         * <code>int32 relationType = 6;</code>
         */
        @Override
        public int getRelationType() {
            return relationType_;
        }

        /**
         * <code>int32 relationType = 6;</code>
         */
        public Builder setRelationType(int value) {

            // Stores the value and notifies any parent builder.
            relationType_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int32 relationType = 6;</code>
         */
        public Builder clearRelationType() {

            relationType_ = 0;
            onChanged();
            return this;
        }

        /**
         * Builder storage for field 7 in either text form.
         */
        private Object relationName_ = "";

        /**
         * <code>string relationName = 7;</code>
         */
        @Override
        public String getRelationName() {
            Object ref = relationName_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                relationName_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string relationName = 7;</code>
         */
        @Override
        public ByteString
        getRelationNameBytes() {
            Object ref = relationName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                relationName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string relationName = 7;</code>
         */
        public Builder setRelationName(
                String value) {
            // Null is rejected; an empty string acts as unset.
            if (value == null) {
                throw new NullPointerException();
            }

            relationName_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string relationName = 7;</code>
         */
        public Builder clearRelationName() {

            relationName_ = getDefaultInstance().getRelationName();
            onChanged();
            return this;
        }

        /**
         * <code>string relationName = 7;</code>
         */
        public Builder setRelationNameBytes(
                ByteString value) {
            // Refuses null and bytes that are not UTF-8, leaving the old value.
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            relationName_ = value;
            onChanged();
            return this;
        }

        /**
         * Builder storage for field 8 in either text form.
         */
        private Object iconLargeUrl_ = "";

        /**
         * <code>string iconLargeUrl = 8;</code>
         */
        @Override
        public String getIconLargeUrl() {
            Object ref = iconLargeUrl_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                iconLargeUrl_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string iconLargeUrl = 8;</code>
         */
        @Override
        public ByteString
        getIconLargeUrlBytes() {
            Object ref = iconLargeUrl_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                iconLargeUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string iconLargeUrl = 8;</code>
         */
        public Builder setIconLargeUrl(
                String value) {
            // Null is rejected with NullPointerException.
            if (value == null) {
                throw new NullPointerException();
            }

            iconLargeUrl_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string iconLargeUrl = 8;</code>
         */
        public Builder clearIconLargeUrl() {

            iconLargeUrl_ = getDefaultInstance().getIconLargeUrl();
            onChanged();
            return this;
        }

        /**
         * <code>string iconLargeUrl = 8;</code>
         */
        public Builder setIconLargeUrlBytes(
                ByteString value) {
            // UTF-8 is checked before the bytes replace the stored value.
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            iconLargeUrl_ = value;
            onChanged();
            return this;
        }

        /**
         * Builder storage for field 9 in either text form.
         */
        private Object relationIcon_ = "";

        /**
         * <code>string relationIcon = 9;</code>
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
         * <code>string relationIcon = 9;</code>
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
         * <code>string relationIcon = 9;</code>
         */
        public Builder setRelationIcon(
                String value) {
            // Null is rejected; "" is accepted and not written out.
            if (value == null) {
                throw new NullPointerException();
            }

            relationIcon_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string relationIcon = 9;</code>
         */
        public Builder clearRelationIcon() {

            relationIcon_ = getDefaultInstance().getRelationIcon();
            onChanged();
            return this;
        }

        /**
         * <code>string relationIcon = 9;</code>
         */
        public Builder setRelationIconBytes(
                ByteString value) {
            // Invalid UTF-8 throws and leaves the field unchanged.
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            relationIcon_ = value;
            onChanged();
            return this;
        }

        /**
         * Builder storage for field 10; it is text even though field 11 is a number.
         */
        private Object relationScore_ = "";

        /**
         * <code>string relationScore = 10;</code>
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
         * <code>string relationScore = 10;</code>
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
         * <code>string relationScore = 10;</code>
         */
        public Builder setRelationScore(
                String value) {
            // Null is rejected with NullPointerException.
            if (value == null) {
                throw new NullPointerException();
            }

            relationScore_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string relationScore = 10;</code>
         */
        public Builder clearRelationScore() {

            relationScore_ = getDefaultInstance().getRelationScore();
            onChanged();
            return this;
        }

        /**
         * <code>string relationScore = 10;</code>
         */
        public Builder setRelationScoreBytes(
                ByteString value) {
            // UTF-8 is checked before the value is stored.
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            relationScore_ = value;
            onChanged();
            return this;
        }

        /**
         * Builder copy of field 11, default 0.
         */
        private int score_;

        /**
         * <code>int32 score = 11;</code>
         */
        @Override
        public int getScore() {
            return score_;
        }

        /**
         * <code>int32 score = 11;</code>
         */
        public Builder setScore(int value) {

            // Any int32 is accepted; 0 reads as unset after building.
            score_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int32 score = 11;</code>
         */
        public Builder clearScore() {

            score_ = 0;
            onChanged();
            return this;
        }

        /**
         * Builder copy of field 12, default 0.
         */
        private int memberLevel_;

        /**
         * <code>int32 memberLevel = 12;</code>
         */
        @Override
        public int getMemberLevel() {
            return memberLevel_;
        }

        /**
         * <code>int32 memberLevel = 12;</code>
         */
        public Builder setMemberLevel(int value) {

            // Stores the value and calls onChanged.
            memberLevel_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int32 memberLevel = 12;</code>
         */
        public Builder clearMemberLevel() {

            memberLevel_ = 0;
            onChanged();
            return this;
        }

        /**
         * Builder storage for field 13 in either text form.
         */
        private Object headDressString_ = "";

        /**
         * <code>string headDressString = 13;</code>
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
         * <code>string headDressString = 13;</code>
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
         * <code>string headDressString = 13;</code>
         */
        public Builder setHeadDressString(
                String value) {
            // Null is rejected; an empty string acts as unset.
            if (value == null) {
                throw new NullPointerException();
            }

            headDressString_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string headDressString = 13;</code>
         */
        public Builder clearHeadDressString() {

            headDressString_ = getDefaultInstance().getHeadDressString();
            onChanged();
            return this;
        }

        /**
         * <code>string headDressString = 13;</code>
         */
        public Builder setHeadDressStringBytes(
                ByteString value) {
            // Refuses null and bytes that are not UTF-8 before any change.
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            headDressString_ = value;
            onChanged();
            return this;
        }

        /**
         * Builder storage for field 14 in either text form.
         */
        private Object usernamePattern_ = "";

        /**
         * <code>string usernamePattern = 14;</code>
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
         * <code>string usernamePattern = 14;</code>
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
         * <code>string usernamePattern = 14;</code>
         */
        public Builder setUsernamePattern(
                String value) {
            // Null is rejected with NullPointerException.
            if (value == null) {
                throw new NullPointerException();
            }

            usernamePattern_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string usernamePattern = 14;</code>
         */
        public Builder clearUsernamePattern() {

            usernamePattern_ = getDefaultInstance().getUsernamePattern();
            onChanged();
            return this;
        }

        /**
         * <code>string usernamePattern = 14;</code>
         */
        public Builder setUsernamePatternBytes(
                ByteString value) {
            // UTF-8 is checked before the bytes are stored.
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            usernamePattern_ = value;
            onChanged();
            return this;
        }

        /**
         * Builder storage for field 15 in either text form.
         */
        private Object gender_ = "";

        /**
         * <code>string gender = 15;</code>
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
         * <code>string gender = 15;</code>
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
         * <code>string gender = 15;</code>
         */
        public Builder setGender(
                String value) {
            // Null is rejected; "" reads as unset.
            if (value == null) {
                throw new NullPointerException();
            }

            gender_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string gender = 15;</code>
         */
        public Builder clearGender() {

            gender_ = getDefaultInstance().getGender();
            onChanged();
            return this;
        }

        /**
         * <code>string gender = 15;</code>
         */
        public Builder setGenderBytes(
                ByteString value) {
            // Invalid UTF-8 throws and leaves the old value.
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            gender_ = value;
            onChanged();
            return this;
        }

        /**
         * Builder copy of field 16, default 0.
         */
        private int disturb_;

        /**
         * <code>int32 disturb = 16;</code>
         */
        @Override
        public int getDisturb() {
            return disturb_;
        }

        /**
         * <code>int32 disturb = 16;</code>
         */
        public Builder setDisturb(int value) {

            // Any int32 is accepted and stored as given.
            disturb_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int32 disturb = 16;</code>
         */
        public Builder clearDisturb() {

            disturb_ = 0;
            onChanged();
            return this;
        }

        /**
         * Builder storage for field 17 in either text form.
         */
        private Object pinyin_ = "";

        /**
         * <code>string pinyin = 17;</code>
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
         * <code>string pinyin = 17;</code>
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
         * <code>string pinyin = 17;</code>
         */
        public Builder setPinyin(
                String value) {
            // Null is rejected with NullPointerException.
            if (value == null) {
                throw new NullPointerException();
            }

            pinyin_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string pinyin = 17;</code>
         */
        public Builder clearPinyin() {

            pinyin_ = getDefaultInstance().getPinyin();
            onChanged();
            return this;
        }

        /**
         * <code>string pinyin = 17;</code>
         */
        public Builder setPinyinBytes(
                ByteString value) {
            // UTF-8 is checked before the value is stored.
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            pinyin_ = value;
            onChanged();
            return this;
        }

        /**
         * Builder storage for field 18 in either text form.
         */
        private Object dynamicRelationIcon_ = "";

        /**
         * <code>string dynamicRelationIcon = 18;</code>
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
         * <code>string dynamicRelationIcon = 18;</code>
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
         * <code>string dynamicRelationIcon = 18;</code>
         */
        public Builder setDynamicRelationIcon(
                String value) {
            // Null is rejected; an empty string acts as unset.
            if (value == null) {
                throw new NullPointerException();
            }

            dynamicRelationIcon_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string dynamicRelationIcon = 18;</code>
         */
        public Builder clearDynamicRelationIcon() {

            dynamicRelationIcon_ = getDefaultInstance().getDynamicRelationIcon();
            onChanged();
            return this;
        }

        /**
         * <code>string dynamicRelationIcon = 18;</code>
         */
        public Builder setDynamicRelationIconBytes(
                ByteString value) {
            // Refuses null and bytes that are not UTF-8.
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            dynamicRelationIcon_ = value;
            onChanged();
            return this;
        }

        /**
         * Builder copy of field 19, default 0.
         */
        private int specialFollowStatus_;

        /**
         * <pre>
         * 特别关注
         * </pre>
         *
         * <code>int32 specialFollowStatus = 19;</code>
         */
        @Override
        public int getSpecialFollowStatus() {
            return specialFollowStatus_;
        }

        /**
         * <pre>
         * 特别关注
         * </pre>
         *
         * <code>int32 specialFollowStatus = 19;</code>
         */
        public Builder setSpecialFollowStatus(int value) {

            // Any int32 is accepted; 0 means unset in the built record.
            specialFollowStatus_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 特别关注
         * </pre>
         *
         * <code>int32 specialFollowStatus = 19;</code>
         */
        public Builder clearSpecialFollowStatus() {

            specialFollowStatus_ = 0;
            onChanged();
            return this;
        }

        /**
         * Builder storage for field 20 in either text form.
         */
        private Object nicknameEffect_ = "";

        /**
         * <pre>
         * 昵称炫彩
         * </pre>
         *
         * <code>string nicknameEffect = 20;</code>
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
         * 昵称炫彩
         * </pre>
         *
         * <code>string nicknameEffect = 20;</code>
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
         * 昵称炫彩
         * </pre>
         *
         * <code>string nicknameEffect = 20;</code>
         */
        public Builder setNicknameEffect(
                String value) {
            // Null is rejected with NullPointerException.
            if (value == null) {
                throw new NullPointerException();
            }

            nicknameEffect_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 昵称炫彩
         * </pre>
         *
         * <code>string nicknameEffect = 20;</code>
         */
        public Builder clearNicknameEffect() {

            nicknameEffect_ = getDefaultInstance().getNicknameEffect();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 昵称炫彩
         * </pre>
         *
         * <code>string nicknameEffect = 20;</code>
         */
        public Builder setNicknameEffectBytes(
                ByteString value) {
            // UTF-8 is checked before the bytes replace the stored value.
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
            // Replaces the builder's unknown fields outright; buildPartial then carries them into
            // the record.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Merges into the existing unknown fields instead of replacing them; the mergeFrom
            // above relies on this.
            return super.mergeUnknownFields(unknownFields);
        }

    }

    /**
     * Shared all-default record; toBuilder and Builder.mergeFrom compare against it by identity.
     */
    private static final UserInfoRecord DEFAULT_INSTANCE;

    static {
        // Built with the no-argument constructor, so every string is "" and every number is 0.
        DEFAULT_INSTANCE = new UserInfoRecord();
    }

    public static UserInfoRecord getDefaultInstance() {
        // Returns the same shared object on every call, never a copy.
        return DEFAULT_INSTANCE;
    }

    private static final Parser<UserInfoRecord>
            PARSER = new com.google.protobuf.AbstractParser<UserInfoRecord>() {
        @Override
        public UserInfoRecord parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // All decoding happens in the record's private parsing constructor.
            return new UserInfoRecord(input, extensionRegistry);
        }
    };

    public static Parser<UserInfoRecord> parser() {
        // The same parser object that the static parseFrom methods use.
        return PARSER;
    }

    @Override
    public Parser<UserInfoRecord> getParserForType() {
        // Lets the library's generic code parse this type without knowing the class.
        return PARSER;
    }

    @Override
    public UserInfoRecord getDefaultInstanceForType() {
        // Same shared default record as getDefaultInstance.
        return DEFAULT_INSTANCE;
    }

}
