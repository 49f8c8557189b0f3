/*
 * Defines four immutable protocol buffer messages, each with a mutable Builder and a read-only
 * OrBuilder interface, all sharing one file descriptor. The static initializer builds that
 * descriptor from its embedded serialized form, then builds one field accessor table per message;
 * every message and builder reads both from the outer static fields. Bytes come in through each
 * message's PARSER, whose private constructor reads tags until end of input and records each field
 * it finds in a presence bit mask. Bytes go out through writeTo, which writes only fields whose
 * bit is set and then any unknown fields kept from parsing. Builders gather values through setters
 * or mergeFrom and pass them, with their bits, to a new message in buildPartial.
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
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.Parser;

/**
 * Holds the shared descriptor state and the nested message types; the private constructor keeps it
 * from being instantiated.
 */
public final class PBMessageOPFriend {
    private PBMessageOPFriend() {
    }

    /**
     * Casts to the lite overload so both entry points behave alike; that overload has an empty
     * body, so neither one adds anything to the registry.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Descriptor and accessor table pairs, one per message. All eight are final and are assigned
     * exactly once in the static initializer, which must complete before any nested class can
     * describe itself or use reflective access.
     */
    private static final Descriptors.Descriptor internal_static_op_friend_OPAddFriend_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_op_friend_OPAddFriend_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_op_friend_OPAddFriendReq_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_op_friend_OPAddFriendReq_fieldAccessorTable;

    private static final Descriptors.Descriptor internal_static_op_friend_OPInviteFriend_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_op_friend_OPInviteFriend_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_op_friend_OPSearchFriendsReq_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_op_friend_OPSearchFriendsReq_fieldAccessorTable;

    /**
     * Assigned only in the static initializer, where it is read through getDescriptor to look up
     * each message descriptor, so it must be set before those lookups.
     */
    private static Descriptors.FileDescriptor descriptor;

    /**
     * Returns the file-level descriptor; each nested class's static getDescriptor returns one of
     * the message descriptors taken from it by index.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    // Builds the file descriptor and the accessor table of each message type
    static {
        // The serialized descriptor is split across concatenated literals and must stay byte for
        // byte as it is. The field numbers, types and names that the parse, write and reflective
        // code rely on are read from it when the class loads.
        String[] descriptorData = {
                "\n\017op_friend.proto\022\top_friend\"_\n\013OPAddFri" +
                "end\022\r\n\005toUid\030\001 \001(\t\022\016\n\006action\030\002 \001(\t\022\016\n\006ro" +
                "omId\030\003 \001(\t\022\020\n\010gameType\030\004 \001(\t\022\017\n\007subType\030" +
                "\005 \001(\t\"~\n\016OPInviteFriend\022\014\n\004type\030\001 \001(\005\022\016\n" +
                "\006roomId\030\002 \001(\t\022\020\n\010gameType\030\003 \001(\t\022\017\n\007subTy" +
                "pe\030\004 \001(\t\022\023\n\013isRoomOwner\030\005 \001(\005\022\026\n\016isRoomF" +
                "ollower\030\006 \001(\005\"{\n\016OPAddFriendReq\022\020\n\010toOpe" +
                "nId\030\001 \001(\t\022\022\n\ntoUserName\030\002 \001(\t\022\022\n\ngameTyp" +
                "eId\030\003 \001(\t\022\021\n\tsubTypeId\030\004 \001(\t\022\016\n\006source\030\005" +
                " \001(\t\022\014\n\004misc\030\006 \001(\t\"7\n\022OPSearchFriendsReq" +
                "\022\022\n\nsearchWord\030\001 \001(\t\022\r\n\005limit\030\002 \001(\005B8\n#c" +
                "om.zalvotec.core.openplatform.beanB\021PBMe" +
                "ssageOPFriendb\006proto3"
        };
        // The empty dependency array builds the descriptor without reference to any other file
        // descriptor. This call must come before the lookups below, because they all go through
        // getDescriptor.
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0]);
        // Message types are chosen by position in the descriptor: index 0 here, then 2, 1 and 3
        // for the next three tables. If the order of messages in the descriptor changes, these
        // indices must change too, or a class would be paired with another message's fields.
        internal_static_op_friend_OPAddFriend_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        // CamelCase names that the accessor table matches to getX, setX, hasX and clearX methods
        // by reflection. Renaming one of those methods on the message or the builder would break
        // reflective access such as setField.
        String[] strArr = new String[]{"ToUid", "Action", "RoomId", "GameType", "SubType", "ToUid", "Action", "RoomId", "GameType", "SubType"};
        // Only constructs the table; the reflective lookups of accessor methods happen later, the
        // first time ensureFieldAccessorsInitialized is called for the class.
        internal_static_op_friend_OPAddFriend_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_op_friend_OPAddFriend_descriptor, strArr);
        internal_static_op_friend_OPAddFriendReq_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(2);
        // Names for OPAddFriendReq, resolved against its accessors by the same rule, so they must
        // match the method names on OPAddFriendReq and its Builder.
        String[] strArr2 = new String[]{"ToOpenId", "ToUserName", "GameTypeId", "SubTypeId", "Source", "Misc", "ToOpenId", "ToUserName", "GameTypeId", "SubTypeId", "Source", "Misc"};
        internal_static_op_friend_OPAddFriendReq_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_op_friend_OPAddFriendReq_descriptor, strArr2);
        internal_static_op_friend_OPInviteFriend_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(1);
        // OPInviteFriend mixes int and string fields. The kind of accessor for each field is taken
        // from that field's type in the descriptor; these names only select the methods.
        String[] strArr3 = new String[]{"Type", "RoomId", "GameType", "SubType", "IsRoomOwner", "IsRoomFollower", "Type", "RoomId", "GameType", "SubType", "IsRoomOwner", "IsRoomFollower"};
        internal_static_op_friend_OPInviteFriend_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_op_friend_OPInviteFriend_descriptor, strArr3);
        internal_static_op_friend_OPSearchFriendsReq_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(3);
        // Names for OPSearchFriendsReq, bound to the searchWord and limit accessors of the message
        // and its Builder.
        String[] strArr4 = new String[]{"SearchWord", "Limit", "SearchWord", "Limit"};
        internal_static_op_friend_OPSearchFriendsReq_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_op_friend_OPSearchFriendsReq_descriptor, strArr4);
    }

    /**
     * Immutable message with five string fields, each with its own presence bit in bitField0_:
     * toUid 1, action 2, roomId 4, gameType 8 and subType 16. Instances come from PARSER or from
     * Builder.buildPartial, and their values do not change afterwards, although getters may swap a
     * field between its String and ByteString forms.
     */
    public static final class OPAddFriend extends GeneratedMessageV3 implements OPAddFriendOrBuilder {
        /**
         * Presence mask. A set bit means the field came from the wire or from a builder setter,
         * and only then is the field written, sized, hashed or compared by value.
         */
        private int bitField0_;
        public static final int TOUID_FIELD_NUMBER = 1;
        /**
         * Holds either a String or a ByteString of the same text. It is volatile so that a form
         * cached by a getter in one thread is seen completely by other threads.
         */
        private volatile Object toUid_;
        public static final int ACTION_FIELD_NUMBER = 2;
        private volatile Object action_;
        public static final int ROOMID_FIELD_NUMBER = 3;
        private volatile Object roomId_;
        public static final int GAMETYPE_FIELD_NUMBER = 4;
        private volatile Object gameType_;
        public static final int SUBTYPE_FIELD_NUMBER = 5;
        private volatile Object subType_;
        /**
         * Memo for isInitialized: -1 means not yet checked, 1 means checked and true, 0 means
         * checked and false.
         */
        private byte memoizedIsInitialized;
        private static final long serialVersionUID = 0;
        /**
         * Shared empty instance. Builders compare against it by identity to skip a merge and to
         * hand out a fresh Builder without copying.
         */
        private static final OPAddFriend DEFAULT_INSTANCE = new OPAddFriend();
        /**
         * Stateless, so all the static parse methods share it; each parse builds a new message
         * through the private stream constructor.
         */
        private static final Parser<OPAddFriend> PARSER = new AbstractParser<OPAddFriend>() {
            @Override
            public OPAddFriend parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new OPAddFriend(input, extensionRegistry);
            }
        };

        /**
         * Reads tag after tag until readTag returns 0 at end of input, or until parseUnknownField
         * reports an end-group tag. A tag is the field number shifted left three bits plus the
         * wire type, so 10 = 1<<3|2 is field 1 length-delimited, and 18, 26, 34 and 42 are fields
         * 2 to 5. If a field number appears twice, the later value is kept.
         */
        private OPAddFriend(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            // Starts from the empty constructor so that fields missing from the wire read as empty
            // strings rather than null.
            this();
            String s;
            String s2;
            // A null registry fails at once, before any byte is consumed.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            // Gathers fields whose tags are not matched below, so they survive a parse and write
            // round trip.
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag != 10) {
                                if (tag == 18) {
                                    // readStringRequireUtf8 throws InvalidProtocolBufferException
                                    // on bytes that are not valid UTF-8, so parsed string fields
                                    // are stored already decoded as String.
                                    s2 = input.readStringRequireUtf8();
                                    this.bitField0_ |= 2;
                                    this.action_ = s2;
                                } else if (tag != 26) {
                                    if (tag != 34) {
                                        if (tag != 42) {
                                            // Any other tag is stored as unknown, including a
                                            // known field number sent with another wire type, such
                                            // as 8 for field 1 as a varint. A false return, given
                                            // for an end-group tag, ends the loop.
                                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                                done = true;
                                            }
                                        } else {
                                            s2 = input.readStringRequireUtf8();
                                            this.bitField0_ |= 16;
                                            this.subType_ = s2;
                                        }
                                    } else {
                                        s2 = input.readStringRequireUtf8();
                                        this.bitField0_ |= 8;
                                        this.gameType_ = s2;
                                    }
                                } else {
                                    s2 = input.readStringRequireUtf8();
                                    this.bitField0_ |= 4;
                                    this.roomId_ = s2;
                                }
                            } else {
                                s = input.readStringRequireUtf8();
                                this.bitField0_ |= 1;
                                this.toUid_ = s;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partly filled message so that callers such as
                        // Builder.mergeFrom can still keep the fields read before the error.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        // Wraps a plain IO failure in the protobuf exception type so that it takes
                        // the same partial-message path.
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    // Freezes the unknown fields gathered so far even on failure, so the
                    // unfinished message carried by the exception is complete enough to merge.
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            // Normal end of input: the same two finishing steps as the failure path.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }

        /**
         * Used by buildPartial. The base constructor takes the builder's unknown fields, and
         * buildPartial then copies the field values and bits.
         */
        private OPAddFriend(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        /**
         * Empty message: every string field is an empty string and bitField0_ is 0, so each getter
         * returns an empty string and each hasX returns false.
         */
        private OPAddFriend() {
            this.memoizedIsInitialized = -1;
            this.toUid_ = "";
            this.action_ = "";
            this.roomId_ = "";
            this.gameType_ = "";
            this.subType_ = "";
        }

        /**
         * Hook the runtime calls to create an empty instance; the parameter only limits who can
         * call it and is not read.
         */
        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new OPAddFriend();
        }

        /**
         * Returns the set frozen at the end of parsing, or the one taken from the builder.
         */
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Reads the outer class's static field, so the first call forces the outer static
         * initializer to finish first.
         */
        public static final Descriptors.Descriptor getDescriptor() {
            return PBMessageOPFriend.internal_static_op_friend_OPAddFriend_descriptor;
        }

        /**
         * On the first call, binds the reflective accessors against this class and its Builder,
         * then returns the same shared table.
         */
        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return PBMessageOPFriend.internal_static_op_friend_OPAddFriend_fieldAccessorTable.ensureFieldAccessorsInitialized(OPAddFriend.class, Builder.class);
        }

        /**
         * Tests bit 1; a toUid set to an empty string still counts as present.
         */
        @Override
        public boolean hasToUid() {
            return (this.bitField0_ & 1) != 0;
        }

        /**
         * Returns the String directly when it is cached. Otherwise decodes the ByteString as UTF-8
         * and stores the String, so later calls skip the decode.
         */
        @Override
        public String getToUid() {
            Object ref = this.toUid_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.toUid_ = s;
            return s;
        }

        /**
         * The reverse of getToUid: encodes the String to UTF-8 once and keeps the ByteString in
         * its place. Both forms stand for the same text, so the swap changes no result.
         */
        @Override
        public ByteString getToUidBytes() {
            Object ref = this.toUid_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
            this.toUid_ = copyFromUtf8;
            return copyFromUtf8;
        }

        /**
         * Tests bit 2, which is set only by tag 18 on the wire or by the builder.
         */
        @Override
        public boolean hasAction() {
            return (this.bitField0_ & 2) != 0;
        }

        /**
         * Same lazy decode as getToUid, applied to action_.
         */
        @Override
        public String getAction() {
            Object ref = this.action_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.action_ = s;
            return s;
        }

        /**
         * Same one-time UTF-8 encode and cache as getToUidBytes, applied to action_.
         */
        @Override
        public ByteString getActionBytes() {
            Object ref = this.action_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
            this.action_ = copyFromUtf8;
            return copyFromUtf8;
        }

        /**
         * Tests bit 4, which marks roomId as present.
         */
        @Override
        public boolean hasRoomId() {
            return (this.bitField0_ & 4) != 0;
        }

        /**
         * Decodes and caches roomId_ on first use when it holds bytes.
         */
        @Override
        public String getRoomId() {
            Object ref = this.roomId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.roomId_ = s;
            return s;
        }

        @Override
        public ByteString getRoomIdBytes() {
            Object ref = this.roomId_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
            this.roomId_ = copyFromUtf8;
            return copyFromUtf8;
        }

        /**
         * Tests bit 8, which marks gameType as present.
         */
        @Override
        public boolean hasGameType() {
            return (this.bitField0_ & 8) != 0;
        }

        /**
         * Decodes and caches gameType_ on first use when it holds bytes.
         */
        @Override
        public String getGameType() {
            Object ref = this.gameType_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.gameType_ = s;
            return s;
        }

        @Override
        public ByteString getGameTypeBytes() {
            Object ref = this.gameType_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
            this.gameType_ = copyFromUtf8;
            return copyFromUtf8;
        }

        /**
         * Tests bit 16, the highest bit this message uses.
         */
        @Override
        public boolean hasSubType() {
            return (this.bitField0_ & 16) != 0;
        }

        /**
         * Decodes and caches subType_ on first use when it holds bytes.
         */
        @Override
        public String getSubType() {
            Object ref = this.subType_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.subType_ = s;
            return s;
        }

        @Override
        public ByteString getSubTypeBytes() {
            Object ref = this.subType_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
            this.subType_ = copyFromUtf8;
            return copyFromUtf8;
        }

        /**
         * No field is required, so the first call finds -1, records 1 and returns true; later
         * calls return the memo without checking again.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes present fields in field-number order, then the unknown fields. Presence decides,
         * not value: a toUid set to an empty string is still written, as tag byte 10 followed by
         * length byte 0.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) != 0) {
                GeneratedMessageV3.writeString(output, 1, this.toUid_);
            }
            if ((this.bitField0_ & 2) != 0) {
                GeneratedMessageV3.writeString(output, 2, this.action_);
            }
            if ((this.bitField0_ & 4) != 0) {
                GeneratedMessageV3.writeString(output, 3, this.roomId_);
            }
            if ((this.bitField0_ & 8) != 0) {
                GeneratedMessageV3.writeString(output, 4, this.gameType_);
            }
            if ((this.bitField0_ & 16) != 0) {
                GeneratedMessageV3.writeString(output, 5, this.subType_);
            }
            // Re-emits fields this message did not recognize, so parsing and writing again keeps
            // them.
            this.unknownFields.writeTo(output);
        }

        /**
         * Caches the total in memoizedSize, where -1 means not yet computed; values do not change
         * after construction, so the cache stays valid. Each present string costs a tag byte, a
         * length varint and its UTF-8 bytes, so a toUid of abc adds 1 + 1 + 3 = 5 bytes.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) != 0) {
                size2 = 0 + GeneratedMessageV3.computeStringSize(1, this.toUid_);
            }
            if ((this.bitField0_ & 2) != 0) {
                size2 += GeneratedMessageV3.computeStringSize(2, this.action_);
            }
            if ((this.bitField0_ & 4) != 0) {
                size2 += GeneratedMessageV3.computeStringSize(3, this.roomId_);
            }
            if ((this.bitField0_ & 8) != 0) {
                size2 += GeneratedMessageV3.computeStringSize(4, this.gameType_);
            }
            if ((this.bitField0_ & 16) != 0) {
                size2 += GeneratedMessageV3.computeStringSize(5, this.subType_);
            }
            // Adds the unknown fields so that the size matches exactly what writeTo emits.
            int size3 = size2 + this.unknownFields.getSerializedSize();
            this.memoizedSize = size3;
            return size3;
        }

        /**
         * Equal when every field has the same presence, the same text where present, and the
         * unknown fields match. An unset toUid therefore differs from one set to an empty string.
         * At each step presence is checked before value, so an absent field's value is never
         * compared. Objects of another type are left to the base class comparison.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof OPAddFriend)) {
                return super.equals(obj);
            }
            OPAddFriend other = (OPAddFriend) obj;
            if (hasToUid() != other.hasToUid()) {
                return false;
            }
            if ((hasToUid() && !getToUid().equals(other.getToUid())) || hasAction() != other.hasAction()) {
                return false;
            }
            if ((hasAction() && !getAction().equals(other.getAction())) || hasRoomId() != other.hasRoomId()) {
                return false;
            }
            if ((hasRoomId() && !getRoomId().equals(other.getRoomId())) || hasGameType() != other.hasGameType()) {
                return false;
            }
            if ((hasGameType() && !getGameType().equals(other.getGameType())) || hasSubType() != other.hasSubType()) {
                return false;
            }
            // Final step: compares the subType text only if it is present, then compares the
            // unknown fields.
            if ((!hasSubType() || getSubType().equals(other.getSubType())) && this.unknownFields.equals(other.unknownFields)) {
                return true;
            }
            return false;
        }

        /**
         * Seeds with 779 plus the descriptor hash. For each present field it computes (hash * 37 +
         * fieldNumber) * 53 + the value's hash, so absent fields leave the hash unchanged. The
         * result is cached in memoizedHashCode, where 0 means not yet computed, so a hash of
         * exactly 0 is recomputed on every call.
         */
        @Override
        public int hashCode() {
            int hash;
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hash2 = 779 + getDescriptor().hashCode();
            if (hasToUid()) {
                hash2 = (((hash2 * 37) + 1) * 53) + getToUid().hashCode();
            }
            if (hasAction()) {
                hash2 = (((hash2 * 37) + 2) * 53) + getAction().hashCode();
            }
            if (hasRoomId()) {
                hash2 = (((hash2 * 37) + 3) * 53) + getRoomId().hashCode();
            }
            if (hasGameType()) {
                hash2 = (((hash2 * 37) + 4) * 53) + getGameType().hashCode();
            }
            if (hasSubType()) {
                hash = (((hash2 * 37) + 5) * 53) + getSubType().hashCode();
            } else {
                hash = hash2;
            }
            // Folds in the unknown fields last, with factor 29, matching equals, which also
            // compares them.
            int hash3 = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash3;
            return hash3;
        }

        /**
         * Hands the buffer to PARSER, which parses all of it and then checks that the result is
         * initialized; with no required fields, that check passes.
         */
        public static OPAddFriend parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * The registry reaches the stream constructor, which rejects null and passes it to
         * parseUnknownField for each unmatched tag.
         */
        public static OPAddFriend parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Same as the ByteBuffer form; malformed data raises InvalidProtocolBufferException.
         */
        public static OPAddFriend parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OPAddFriend parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Parses the whole array as one message; any trailing bytes are read as further fields,
         * not ignored.
         */
        public static OPAddFriend parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OPAddFriend parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Goes through parseWithIOException so that an IOException from the stream reaches the
         * caller as itself, rather than wrapped in InvalidProtocolBufferException.
         */
        public static OPAddFriend parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static OPAddFriend parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then that many bytes as one message, so several
         * messages can follow each other in one stream. Returns null when the stream is already at
         * its end.
         */
        public static OPAddFriend parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static OPAddFriend parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Parses from a stream already wrapped in CodedInputStream, up to its end or its current
         * limit.
         */
        public static OPAddFriend parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static OPAddFriend parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Returns an empty builder, not one holding this message's values; toBuilder is the method
         * that copies them.
         */
        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            // DEFAULT_INSTANCE.toBuilder takes the identity shortcut and returns an empty Builder.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(OPAddFriend prototype) {
            // Starts empty, then merges in only the prototype's present fields and its unknown
            // fields.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * The default instance has nothing to copy, so it skips the merge; any other instance is
         * copied field by field through mergeFrom.
         */
        @Override
        public Builder toBuilder() {
            if (this == DEFAULT_INSTANCE) {
                return new Builder();
            }
            return new Builder().mergeFrom(this);
        }

        /**
         * Creates a builder tied to a parent builder, which the runtime uses when this message
         * sits inside another; onChanged then marks the parent dirty.
         */
        @Override
        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        /**
         * Mutable counterpart of OPAddFriend, with the same five fields and bit layout. Setters
         * mark presence, and build and buildPartial produce an immutable copy; the builder remains
         * usable for further changes afterwards.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements OPAddFriendOrBuilder {
            /**
             * Uses the same bit values as the message, so buildPartial can carry each bit over one
             * for one.
             */
            private int bitField0_;
            /**
             * Starts as an empty string, matching the message default, so an unset field builds to
             * the same value the parser would leave.
             */
            private Object toUid_ = "";
            private Object action_ = "";
            private Object roomId_ = "";
            private Object gameType_ = "";
            private Object subType_ = "";

            public static final Descriptors.Descriptor getDescriptor() {
                return PBMessageOPFriend.internal_static_op_friend_OPAddFriend_descriptor;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return PBMessageOPFriend.internal_static_op_friend_OPAddFriend_fieldAccessorTable.ensureFieldAccessorsInitialized(OPAddFriend.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean unused = OPAddFriend.alwaysUseFieldBuilders;
            }

            /**
             * Runs the base clear first, which drops unknown fields, then resets each field to an
             * empty string and clears its bit. In two's complement, -2, -3, -5, -9 and -17 are the
             * complements of 1, 2, 4, 8 and 16, so each AND clears exactly one bit.
             */
            @Override
            public Builder clear() {
                super.clear();
                this.toUid_ = "";
                this.bitField0_ &= -2;
                this.action_ = "";
                this.bitField0_ &= -3;
                this.roomId_ = "";
                this.bitField0_ &= -5;
                this.gameType_ = "";
                this.bitField0_ &= -9;
                this.subType_ = "";
                this.bitField0_ &= -17;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return PBMessageOPFriend.internal_static_op_friend_OPAddFriend_descriptor;
            }

            @Override
            public OPAddFriend getDefaultInstanceForType() {
                return OPAddFriend.getDefaultInstance();
            }

            /**
             * Builds through buildPartial and checks the fresh result; its isInitialized finds -1
             * and returns true, so the result is returned.
             */
            @Override
            public OPAddFriend build() {
                OPAddFriend result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            /**
             * Copies every string reference whether it is set or not, and rebuilds the presence
             * mask from this builder's bits. Sharing the references works because String and
             * ByteString are immutable. onBuilt then marks the builder clean, so a later change
             * notifies a parent again.
             */
            @Override
            public OPAddFriend buildPartial() {
                OPAddFriend result = new OPAddFriend(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                // An unset field still passes its empty string to the result but leaves the bit
                // clear, so the result reports the field absent and does not write it.
                if ((from_bitField0_ & 1) != 0) {
                    to_bitField0_ = 0 | 1;
                }
                result.toUid_ = this.toUid_;
                if ((from_bitField0_ & 2) != 0) {
                    to_bitField0_ |= 2;
                }
                result.action_ = this.action_;
                if ((from_bitField0_ & 4) != 0) {
                    to_bitField0_ |= 4;
                }
                result.roomId_ = this.roomId_;
                if ((from_bitField0_ & 8) != 0) {
                    to_bitField0_ |= 8;
                }
                result.gameType_ = this.gameType_;
                if ((from_bitField0_ & 16) != 0) {
                    to_bitField0_ |= 16;
                }
                result.subType_ = this.subType_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            /**
             * Narrows the return type to Builder so that chained calls keep the concrete type; the
             * copying is done in the base class.
             */
            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            /**
             * The base class routes this call through the accessor table to the matching setX
             * method, so the null and UTF-8 checks of the typed setters still apply.
             */
            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            /**
             * Reflective clear: reaches the typed clearX method through the accessor table, which
             * clears the bit and restores the default.
             */
            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            /**
             * Replaces the builder's unknown fields entirely, whereas mergeUnknownFields below
             * combines them with the ones already held.
             */
            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }

            /**
             * A message of this exact type takes the typed merge below; any other message is
             * merged through reflection in the base class.
             */
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof OPAddFriend) {
                    return mergeFrom((OPAddFriend) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Copies each field that the other message has present, overwriting this builder's
             * value and setting its bit; fields absent there are left untouched. Unknown fields
             * are merged, not replaced. Merging the default instance returns at once without
             * calling onChanged. Example: with toUid a already set here and other holding only
             * action b, the result has toUid a and action b.
             */
            public Builder mergeFrom(OPAddFriend other) {
                if (other == OPAddFriend.getDefaultInstance()) {
                    return this;
                }
                if (other.hasToUid()) {
                    this.bitField0_ |= 1;
                    // Takes the raw field in whichever of its two forms it is held, so no decode
                    // or encode happens during the merge.
                    this.toUid_ = other.toUid_;
                    onChanged();
                }
                if (other.hasAction()) {
                    this.bitField0_ |= 2;
                    this.action_ = other.action_;
                    onChanged();
                }
                if (other.hasRoomId()) {
                    this.bitField0_ |= 4;
                    this.roomId_ = other.roomId_;
                    onChanged();
                }
                if (other.hasGameType()) {
                    this.bitField0_ |= 8;
                    this.gameType_ = other.gameType_;
                    onChanged();
                }
                if (other.hasSubType()) {
                    this.bitField0_ |= 16;
                    this.subType_ = other.subType_;
                    onChanged();
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * No field is required, so a builder can always be built.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses one whole message from the stream and merges it in. On a parse error, the
             * unfinished message carried by the exception is merged first, so fields read before
             * the error are kept. The exception is then rethrown, with any wrapped IOException
             * unwrapped.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                OPAddFriend parsedMessage = null;
                try {
                    try {
                        parsedMessage = (OPAddFriend) OPAddFriend.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (OPAddFriend) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable th) {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
                return this;
            }

            /**
             * Bit 1 in the builder's own mask, independent of any message built from it earlier.
             */
            @Override
            public boolean hasToUid() {
                return (this.bitField0_ & 1) != 0;
            }

            /**
             * Same lazy decode as the message getter; here the field may hold a ByteString after
             * setToUidBytes or a merge.
             */
            @Override
            public String getToUid() {
                Object ref = this.toUid_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.toUid_ = s;
                return s;
            }

            /**
             * Caches the encoded form in the builder, and buildPartial then passes that ByteString
             * form on to the message.
             */
            @Override
            public ByteString getToUidBytes() {
                Object ref = this.toUid_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
                this.toUid_ = copyFromUtf8;
                return copyFromUtf8;
            }

            /**
             * Rejects null with NullPointerException before touching any state. Otherwise stores
             * the value, sets bit 1 and calls onChanged to notify any parent.
             */
            public Builder setToUid(String value) {
                if (value != null) {
                    this.bitField0_ |= 1;
                    this.toUid_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Clears bit 1 and restores the default instance's value, an empty string; afterwards
             * hasToUid is false and toUid is no longer written.
             */
            public Builder clearToUid() {
                this.bitField0_ &= -2;
                this.toUid_ = OPAddFriend.getDefaultInstance().getToUid();
                onChanged();
                return this;
            }

            /**
             * Stores the bytes as given after checking that they are valid UTF-8; invalid bytes
             * throw IllegalArgumentException. getToUid decodes them on first use.
             */
            public Builder setToUidBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.bitField0_ |= 1;
                    this.toUid_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public boolean hasAction() {
                return (this.bitField0_ & 2) != 0;
            }

            @Override
            public String getAction() {
                Object ref = this.action_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.action_ = s;
                return s;
            }

            @Override
            public ByteString getActionBytes() {
                Object ref = this.action_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
                this.action_ = copyFromUtf8;
                return copyFromUtf8;
            }

            /**
             * Bit 2 for action; a null argument throws before the bit or the value changes.
             */
            public Builder setAction(String value) {
                if (value != null) {
                    this.bitField0_ |= 2;
                    this.action_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * AND with -3, the complement of 2, clears only the action bit.
             */
            public Builder clearAction() {
                this.bitField0_ &= -3;
                this.action_ = OPAddFriend.getDefaultInstance().getAction();
                onChanged();
                return this;
            }

            /**
             * Runs the UTF-8 check first, so invalid bytes leave action unchanged.
             */
            public Builder setActionBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.bitField0_ |= 2;
                    this.action_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public boolean hasRoomId() {
                return (this.bitField0_ & 4) != 0;
            }

            @Override
            public String getRoomId() {
                Object ref = this.roomId_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.roomId_ = s;
                return s;
            }

            @Override
            public ByteString getRoomIdBytes() {
                Object ref = this.roomId_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
                this.roomId_ = copyFromUtf8;
                return copyFromUtf8;
            }

            /**
             * Bit 4 for roomId, with the same null rule as the other setters.
             */
            public Builder setRoomId(String value) {
                if (value != null) {
                    this.bitField0_ |= 4;
                    this.roomId_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * AND with -5 clears only bit 4.
             */
            public Builder clearRoomId() {
                this.bitField0_ &= -5;
                this.roomId_ = OPAddFriend.getDefaultInstance().getRoomId();
                onChanged();
                return this;
            }

            /**
             * Checks UTF-8, then stores the bytes for roomId.
             */
            public Builder setRoomIdBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.bitField0_ |= 4;
                    this.roomId_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public boolean hasGameType() {
                return (this.bitField0_ & 8) != 0;
            }

            @Override
            public String getGameType() {
                Object ref = this.gameType_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.gameType_ = s;
                return s;
            }

            @Override
            public ByteString getGameTypeBytes() {
                Object ref = this.gameType_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
                this.gameType_ = copyFromUtf8;
                return copyFromUtf8;
            }

            /**
             * Bit 8 for gameType; null throws.
             */
            public Builder setGameType(String value) {
                if (value != null) {
                    this.bitField0_ |= 8;
                    this.gameType_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * AND with -9 clears only bit 8.
             */
            public Builder clearGameType() {
                this.bitField0_ &= -9;
                this.gameType_ = OPAddFriend.getDefaultInstance().getGameType();
                onChanged();
                return this;
            }

            /**
             * Checks UTF-8, then stores the bytes for gameType.
             */
            public Builder setGameTypeBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.bitField0_ |= 8;
                    this.gameType_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public boolean hasSubType() {
                return (this.bitField0_ & 16) != 0;
            }

            @Override
            public String getSubType() {
                Object ref = this.subType_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.subType_ = s;
                return s;
            }

            @Override
            public ByteString getSubTypeBytes() {
                Object ref = this.subType_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
                this.subType_ = copyFromUtf8;
                return copyFromUtf8;
            }

            /**
             * Bit 16 for subType; null throws.
             */
            public Builder setSubType(String value) {
                if (value != null) {
                    this.bitField0_ |= 16;
                    this.subType_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * AND with -17 clears only bit 16.
             */
            public Builder clearSubType() {
                this.bitField0_ &= -17;
                this.subType_ = OPAddFriend.getDefaultInstance().getSubType();
                onChanged();
                return this;
            }

            /**
             * Checks UTF-8, then stores the bytes for subType.
             */
            public Builder setSubTypeBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.bitField0_ |= 16;
                    this.subType_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }
        }

        /**
         * Instance form of getDefaultInstance, used by the runtime when it holds only a message
         * reference.
         */
        @Override
        public OPAddFriend getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Returns the same empty instance on every call; all of its fields are absent.
         */
        public static OPAddFriend getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Exposes the shared parser to callers that work through the Parser interface.
         */
        public static Parser<OPAddFriend> parser() {
            return PARSER;
        }

        /**
         * Returns the same shared parser as parser().
         */
        @Override
        public Parser<OPAddFriend> getParserForType() {
            return PARSER;
        }
    }

    /**
     * Read view implemented by both OPAddFriend and its Builder, so code that only reads can take
     * either. Each getX returns an empty string when its hasX is false, and getXBytes returns the
     * UTF-8 bytes of the same text.
     */
    public interface OPAddFriendOrBuilder extends MessageOrBuilder {
        String getAction();

        ByteString getActionBytes();

        String getGameType();

        ByteString getGameTypeBytes();

        String getRoomId();

        ByteString getRoomIdBytes();

        String getSubType();

        ByteString getSubTypeBytes();

        String getToUid();

        ByteString getToUidBytes();

        boolean hasAction();

        boolean hasGameType();

        boolean hasRoomId();

        boolean hasSubType();

        boolean hasToUid();
    }

    /**
     * Immutable message with six string fields and presence bits toOpenId 1, toUserName 2,
     * gameTypeId 4, subTypeId 8, source 16 and misc 32. It follows the same parse, write, merge
     * and build pattern as OPAddFriend, with one more bit and one more tag.
     */
    public static final class OPAddFriendReq extends GeneratedMessageV3 implements OPAddFriendReqOrBuilder {
        /**
         * Six presence bits, with values 1 through 32; hasX, writeTo, getSerializedSize, equals
         * and hashCode all read them.
         */
        private int bitField0_;
        public static final int TOOPENID_FIELD_NUMBER = 1;
        /**
         * String or ByteString form of toOpenId, swapped lazily by the getters; volatile for the
         * same cross-thread reason as in OPAddFriend.
         */
        private volatile Object toOpenId_;
        public static final int TOUSERNAME_FIELD_NUMBER = 2;
        private volatile Object toUserName_;
        public static final int GAMETYPEID_FIELD_NUMBER = 3;
        private volatile Object gameTypeId_;
        public static final int SUBTYPEID_FIELD_NUMBER = 4;
        private volatile Object subTypeId_;
        public static final int SOURCE_FIELD_NUMBER = 5;
        private volatile Object source_;
        public static final int MISC_FIELD_NUMBER = 6;
        private volatile Object misc_;
        private byte memoizedIsInitialized;
        private static final long serialVersionUID = 0;
        /**
         * Shared empty instance, used for identity checks in newBuilder, toBuilder and mergeFrom.
         */
        private static final OPAddFriendReq DEFAULT_INSTANCE = new OPAddFriendReq();
        private static final Parser<OPAddFriendReq> PARSER = new AbstractParser<OPAddFriendReq>() {
            @Override
            public OPAddFriendReq parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new OPAddFriendReq(input, extensionRegistry);
            }
        };

        /**
         * Tags 10 through 50 in steps of 8 are fields 1 to 6, all length-delimited; for example,
         * 50 = 6<<3|2 is misc. Any other tag goes to the unknown-field set, and the loop ends on
         * tag 0 or an end-group tag.
         */
        private OPAddFriendReq(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            String s;
            String s2;
            String s3;
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag != 10) {
                                if (tag != 18) {
                                    if (tag != 26) {
                                        if (tag != 34) {
                                            if (tag != 42) {
                                                if (tag != 50) {
                                                    // Unrecognized tags, including known field numbers
                                                    // sent with a non-string wire type, are kept as
                                                    // unknown fields.
                                                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                                        done = true;
                                                    }
                                                } else {
                                                    // Field 6 is decoded and UTF-8 checked by the
                                                    // stream, then bit 32 is set.
                                                    s = input.readStringRequireUtf8();
                                                    this.bitField0_ |= 32;
                                                    this.misc_ = s;
                                                }
                                            } else {
                                                s3 = input.readStringRequireUtf8();
                                                this.bitField0_ |= 16;
                                                this.source_ = s3;
                                            }
                                        } else {
                                            s3 = input.readStringRequireUtf8();
                                            this.bitField0_ |= 8;
                                            this.subTypeId_ = s3;
                                        }
                                    } else {
                                        s2 = input.readStringRequireUtf8();
                                        this.bitField0_ |= 4;
                                        this.gameTypeId_ = s2;
                                    }
                                } else {
                                    s = input.readStringRequireUtf8();
                                    this.bitField0_ |= 2;
                                    this.toUserName_ = s;
                                }
                            } else {
                                s2 = input.readStringRequireUtf8();
                                this.bitField0_ |= 1;
                                this.toOpenId_ = s2;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Passes the partial message along so that a builder merge can keep what
                        // was read.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    // Unknown fields are frozen on failure too, which keeps the partial message
                    // consistent.
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }

        private OPAddFriendReq(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        /**
         * All six fields start as empty strings with no bits set.
         */
        private OPAddFriendReq() {
            this.memoizedIsInitialized = -1;
            this.toOpenId_ = "";
            this.toUserName_ = "";
            this.gameTypeId_ = "";
            this.subTypeId_ = "";
            this.source_ = "";
            this.misc_ = "";
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new OPAddFriendReq();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return PBMessageOPFriend.internal_static_op_friend_OPAddFriendReq_descriptor;
        }

        /**
         * Binds reflective accessors to OPAddFriendReq and its Builder on first use.
         */
        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return PBMessageOPFriend.internal_static_op_friend_OPAddFriendReq_fieldAccessorTable.ensureFieldAccessorsInitialized(OPAddFriendReq.class, Builder.class);
        }

        /**
         * Bit 1; true even for an empty toOpenId that was set explicitly.
         */
        @Override
        public boolean hasToOpenId() {
            return (this.bitField0_ & 1) != 0;
        }

        /**
         * Decodes toOpenId_ from bytes on first use and caches the String.
         */
        @Override
        public String getToOpenId() {
            Object ref = this.toOpenId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.toOpenId_ = s;
            return s;
        }

        /**
         * Encodes toOpenId_ to UTF-8 on first use and caches the ByteString.
         */
        @Override
        public ByteString getToOpenIdBytes() {
            Object ref = this.toOpenId_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
            this.toOpenId_ = copyFromUtf8;
            return copyFromUtf8;
        }

        /**
         * Bit 2 marks toUserName as present.
         */
        @Override
        public boolean hasToUserName() {
            return (this.bitField0_ & 2) != 0;
        }

        /**
         * Lazy decode and cache for toUserName_.
         */
        @Override
        public String getToUserName() {
            Object ref = this.toUserName_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.toUserName_ = s;
            return s;
        }

        @Override
        public ByteString getToUserNameBytes() {
            Object ref = this.toUserName_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
            this.toUserName_ = copyFromUtf8;
            return copyFromUtf8;
        }

        /**
         * Bit 4 marks gameTypeId as present.
         */
        @Override
        public boolean hasGameTypeId() {
            return (this.bitField0_ & 4) != 0;
        }

        /**
         * Lazy decode and cache for gameTypeId_.
         */
        @Override
        public String getGameTypeId() {
            Object ref = this.gameTypeId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.gameTypeId_ = s;
            return s;
        }

        @Override
        public ByteString getGameTypeIdBytes() {
            Object ref = this.gameTypeId_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
            this.gameTypeId_ = copyFromUtf8;
            return copyFromUtf8;
        }

        /**
         * Bit 8 marks subTypeId as present.
         */
        @Override
        public boolean hasSubTypeId() {
            return (this.bitField0_ & 8) != 0;
        }

        /**
         * Lazy decode and cache for subTypeId_.
         */
        @Override
        public String getSubTypeId() {
            Object ref = this.subTypeId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.subTypeId_ = s;
            return s;
        }

        @Override
        public ByteString getSubTypeIdBytes() {
            Object ref = this.subTypeId_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
            this.subTypeId_ = copyFromUtf8;
            return copyFromUtf8;
        }

        /**
         * Bit 16 marks source as present.
         */
        @Override
        public boolean hasSource() {
            return (this.bitField0_ & 16) != 0;
        }

        /**
         * Lazy decode and cache for source_.
         */
        @Override
        public String getSource() {
            Object ref = this.source_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.source_ = s;
            return s;
        }

        @Override
        public ByteString getSourceBytes() {
            Object ref = this.source_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
            this.source_ = copyFromUtf8;
            return copyFromUtf8;
        }

        /**
         * Bit 32 marks misc as present; it is the highest of the six bits.
         */
        @Override
        public boolean hasMisc() {
            return (this.bitField0_ & 32) != 0;
        }

        /**
         * Lazy decode and cache for misc_.
         */
        @Override
        public String getMisc() {
            Object ref = this.misc_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.misc_ = s;
            return s;
        }

        @Override
        public ByteString getMiscBytes() {
            Object ref = this.misc_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
            this.misc_ = copyFromUtf8;
            return copyFromUtf8;
        }

        /**
         * No field is required, so the memo goes from -1 to 1 on the first call.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes present fields 1 to 6 in order, then the unknown fields; an absent field writes
         * nothing at all, not even an empty value.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) != 0) {
                GeneratedMessageV3.writeString(output, 1, this.toOpenId_);
            }
            if ((this.bitField0_ & 2) != 0) {
                GeneratedMessageV3.writeString(output, 2, this.toUserName_);
            }
            if ((this.bitField0_ & 4) != 0) {
                GeneratedMessageV3.writeString(output, 3, this.gameTypeId_);
            }
            if ((this.bitField0_ & 8) != 0) {
                GeneratedMessageV3.writeString(output, 4, this.subTypeId_);
            }
            if ((this.bitField0_ & 16) != 0) {
                GeneratedMessageV3.writeString(output, 5, this.source_);
            }
            if ((this.bitField0_ & 32) != 0) {
                GeneratedMessageV3.writeString(output, 6, this.misc_);
            }
            this.unknownFields.writeTo(output);
        }

        /**
         * Caches the total in memoizedSize, with -1 meaning not yet computed. Example: with only
         * source set to xy, the size is 1 tag byte + 1 length byte + 2 = 4 bytes, plus any unknown
         * fields.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) != 0) {
                size2 = 0 + GeneratedMessageV3.computeStringSize(1, this.toOpenId_);
            }
            if ((this.bitField0_ & 2) != 0) {
                size2 += GeneratedMessageV3.computeStringSize(2, this.toUserName_);
            }
            if ((this.bitField0_ & 4) != 0) {
                size2 += GeneratedMessageV3.computeStringSize(3, this.gameTypeId_);
            }
            if ((this.bitField0_ & 8) != 0) {
                size2 += GeneratedMessageV3.computeStringSize(4, this.subTypeId_);
            }
            if ((this.bitField0_ & 16) != 0) {
                size2 += GeneratedMessageV3.computeStringSize(5, this.source_);
            }
            if ((this.bitField0_ & 32) != 0) {
                size2 += GeneratedMessageV3.computeStringSize(6, this.misc_);
            }
            int size3 = size2 + this.unknownFields.getSerializedSize();
            this.memoizedSize = size3;
            return size3;
        }

        /**
         * Compares presence and then text for each of the six fields in order, then the unknown
         * fields; the first mismatch returns false.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof OPAddFriendReq)) {
                return super.equals(obj);
            }
            OPAddFriendReq other = (OPAddFriendReq) obj;
            if (hasToOpenId() != other.hasToOpenId()) {
                return false;
            }
            if ((hasToOpenId() && !getToOpenId().equals(other.getToOpenId())) || hasToUserName() != other.hasToUserName()) {
                return false;
            }
            if ((hasToUserName() && !getToUserName().equals(other.getToUserName())) || hasGameTypeId() != other.hasGameTypeId()) {
                return false;
            }
            if ((hasGameTypeId() && !getGameTypeId().equals(other.getGameTypeId())) || hasSubTypeId() != other.hasSubTypeId()) {
                return false;
            }
            if ((hasSubTypeId() && !getSubTypeId().equals(other.getSubTypeId())) || hasSource() != other.hasSource()) {
                return false;
            }
            if ((hasSource() && !getSource().equals(other.getSource())) || hasMisc() != other.hasMisc()) {
                return false;
            }
            if ((!hasMisc() || getMisc().equals(other.getMisc())) && this.unknownFields.equals(other.unknownFields)) {
                return true;
            }
            return false;
        }

        /**
         * Same scheme as OPAddFriend: seed 779 plus the descriptor hash, then (hash * 37 + n) * 53
         * + valueHash for each present field n from 1 to 6, then times 29 plus the unknown fields'
         * hash. A 0 in memoizedHashCode means not yet computed.
         */
        @Override
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hash = 779 + getDescriptor().hashCode();
            if (hasToOpenId()) {
                hash = (((hash * 37) + 1) * 53) + getToOpenId().hashCode();
            }
            if (hasToUserName()) {
                hash = (((hash * 37) + 2) * 53) + getToUserName().hashCode();
            }
            if (hasGameTypeId()) {
                hash = (((hash * 37) + 3) * 53) + getGameTypeId().hashCode();
            }
            if (hasSubTypeId()) {
                hash = (((hash * 37) + 4) * 53) + getSubTypeId().hashCode();
            }
            if (hasSource()) {
                hash = (((hash * 37) + 5) * 53) + getSource().hashCode();
            }
            if (hasMisc()) {
                hash = (((hash * 37) + 6) * 53) + getMisc().hashCode();
            }
            int result = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = result;
            return result;
        }

        /**
         * Parses a whole buffer through PARSER; malformed input throws
         * InvalidProtocolBufferException.
         */
        public static OPAddFriendReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OPAddFriendReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OPAddFriendReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OPAddFriendReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OPAddFriendReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OPAddFriendReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * IOExceptions from the stream reach the caller unwrapped.
         */
        public static OPAddFriendReq parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static OPAddFriendReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Length-prefixed read for streams that hold several messages; returns null at end of
         * stream.
         */
        public static OPAddFriendReq parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static OPAddFriendReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static OPAddFriendReq parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static OPAddFriendReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            // Returns an empty Builder through the default instance's identity shortcut.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(OPAddFriendReq prototype) {
            // An empty builder with the prototype's present fields and unknown fields merged in.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Copies this message's values into a new builder, unless this is the default instance.
         */
        @Override
        public Builder toBuilder() {
            if (this == DEFAULT_INSTANCE) {
                return new Builder();
            }
            return new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        /**
         * Mutable counterpart of OPAddFriendReq. Its fields are declared in a different order from
         * the message, which does not matter because every step names each field explicitly.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements OPAddFriendReqOrBuilder {
            private int bitField0_;
            private Object gameTypeId_ = "";
            private Object misc_ = "";
            private Object source_ = "";
            private Object subTypeId_ = "";
            private Object toOpenId_ = "";
            private Object toUserName_ = "";

            public static final Descriptors.Descriptor getDescriptor() {
                return PBMessageOPFriend.internal_static_op_friend_OPAddFriendReq_descriptor;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return PBMessageOPFriend.internal_static_op_friend_OPAddFriendReq_fieldAccessorTable.ensureFieldAccessorsInitialized(OPAddFriendReq.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean unused = OPAddFriendReq.alwaysUseFieldBuilders;
            }

            /**
             * Resets all six fields and bits; the masks -2 to -33 are the complements of the bit
             * values 1 to 32.
             */
            @Override
            public Builder clear() {
                super.clear();
                this.toOpenId_ = "";
                this.bitField0_ &= -2;
                this.toUserName_ = "";
                this.bitField0_ &= -3;
                this.gameTypeId_ = "";
                this.bitField0_ &= -5;
                this.subTypeId_ = "";
                this.bitField0_ &= -9;
                this.source_ = "";
                this.bitField0_ &= -17;
                this.misc_ = "";
                this.bitField0_ &= -33;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return PBMessageOPFriend.internal_static_op_friend_OPAddFriendReq_descriptor;
            }

            @Override
            public OPAddFriendReq getDefaultInstanceForType() {
                return OPAddFriendReq.getDefaultInstance();
            }

            /**
             * The fresh result from buildPartial reports itself initialized, so build returns it.
             */
            @Override
            public OPAddFriendReq build() {
                OPAddFriendReq result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            /**
             * Copies all six string references, plus the bits that are set, into a new message,
             * then marks the builder clean.
             */
            @Override
            public OPAddFriendReq buildPartial() {
                OPAddFriendReq result = new OPAddFriendReq(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                // Bits are carried over one at a time. An unset field's empty value is still
                // copied, but the result reports it absent.
                if ((from_bitField0_ & 1) != 0) {
                    to_bitField0_ = 0 | 1;
                }
                result.toOpenId_ = this.toOpenId_;
                if ((from_bitField0_ & 2) != 0) {
                    to_bitField0_ |= 2;
                }
                result.toUserName_ = this.toUserName_;
                if ((from_bitField0_ & 4) != 0) {
                    to_bitField0_ |= 4;
                }
                result.gameTypeId_ = this.gameTypeId_;
                if ((from_bitField0_ & 8) != 0) {
                    to_bitField0_ |= 8;
                }
                result.subTypeId_ = this.subTypeId_;
                if ((from_bitField0_ & 16) != 0) {
                    to_bitField0_ |= 16;
                }
                result.source_ = this.source_;
                if ((from_bitField0_ & 32) != 0) {
                    to_bitField0_ |= 32;
                }
                result.misc_ = this.misc_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }

            /**
             * Typed merge for OPAddFriendReq; other message types go through the reflective base
             * merge.
             */
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof OPAddFriendReq) {
                    return mergeFrom((OPAddFriendReq) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Overwrites only the fields present in other and merges its unknown fields; if other
             * is the default instance, returns at once.
             */
            public Builder mergeFrom(OPAddFriendReq other) {
                if (other == OPAddFriendReq.getDefaultInstance()) {
                    return this;
                }
                if (other.hasToOpenId()) {
                    this.bitField0_ |= 1;
                    this.toOpenId_ = other.toOpenId_;
                    onChanged();
                }
                if (other.hasToUserName()) {
                    this.bitField0_ |= 2;
                    this.toUserName_ = other.toUserName_;
                    onChanged();
                }
                if (other.hasGameTypeId()) {
                    this.bitField0_ |= 4;
                    this.gameTypeId_ = other.gameTypeId_;
                    onChanged();
                }
                if (other.hasSubTypeId()) {
                    this.bitField0_ |= 8;
                    this.subTypeId_ = other.subTypeId_;
                    onChanged();
                }
                if (other.hasSource()) {
                    this.bitField0_ |= 16;
                    this.source_ = other.source_;
                    onChanged();
                }
                if (other.hasMisc()) {
                    this.bitField0_ |= 32;
                    this.misc_ = other.misc_;
                    onChanged();
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Merges whatever was parsed, even from a failed parse, before rethrowing.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                OPAddFriendReq parsedMessage = null;
                try {
                    try {
                        parsedMessage = (OPAddFriendReq) OPAddFriendReq.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (OPAddFriendReq) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable th) {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
                return this;
            }

            @Override
            public boolean hasToOpenId() {
                return (this.bitField0_ & 1) != 0;
            }

            @Override
            public String getToOpenId() {
                Object ref = this.toOpenId_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.toOpenId_ = s;
                return s;
            }

            @Override
            public ByteString getToOpenIdBytes() {
                Object ref = this.toOpenId_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
                this.toOpenId_ = copyFromUtf8;
                return copyFromUtf8;
            }

            /**
             * Null throws; otherwise sets toOpenId with bit 1 and notifies any parent.
             */
            public Builder setToOpenId(String value) {
                if (value != null) {
                    this.bitField0_ |= 1;
                    this.toOpenId_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Clears bit 1 and puts back the empty default.
             */
            public Builder clearToOpenId() {
                this.bitField0_ &= -2;
                this.toOpenId_ = OPAddFriendReq.getDefaultInstance().getToOpenId();
                onChanged();
                return this;
            }

            /**
             * Checks UTF-8 before storing the bytes, so a bad value changes nothing.
             */
            public Builder setToOpenIdBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.bitField0_ |= 1;
                    this.toOpenId_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public boolean hasToUserName() {
                return (this.bitField0_ & 2) != 0;
            }

            @Override
            public String getToUserName() {
                Object ref = this.toUserName_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.toUserName_ = s;
                return s;
            }

            @Override
            public ByteString getToUserNameBytes() {
                Object ref = this.toUserName_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
                this.toUserName_ = copyFromUtf8;
                return copyFromUtf8;
            }

            /**
             * Bit 2 for toUserName; null throws.
             */
            public Builder setToUserName(String value) {
                if (value != null) {
                    this.bitField0_ |= 2;
                    this.toUserName_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Mask -3 clears the toUserName bit.
             */
            public Builder clearToUserName() {
                this.bitField0_ &= -3;
                this.toUserName_ = OPAddFriendReq.getDefaultInstance().getToUserName();
                onChanged();
                return this;
            }

            /**
             * UTF-8 checked bytes for toUserName.
             */
            public Builder setToUserNameBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.bitField0_ |= 2;
                    this.toUserName_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public boolean hasGameTypeId() {
                return (this.bitField0_ & 4) != 0;
            }

            @Override
            public String getGameTypeId() {
                Object ref = this.gameTypeId_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.gameTypeId_ = s;
                return s;
            }

            @Override
            public ByteString getGameTypeIdBytes() {
                Object ref = this.gameTypeId_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
                this.gameTypeId_ = copyFromUtf8;
                return copyFromUtf8;
            }

            /**
             * Bit 4 for gameTypeId; null throws.
             */
            public Builder setGameTypeId(String value) {
                if (value != null) {
                    this.bitField0_ |= 4;
                    this.gameTypeId_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Mask -5 clears the gameTypeId bit.
             */
            public Builder clearGameTypeId() {
                this.bitField0_ &= -5;
                this.gameTypeId_ = OPAddFriendReq.getDefaultInstance().getGameTypeId();
                onChanged();
                return this;
            }

            public Builder setGameTypeIdBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.bitField0_ |= 4;
                    this.gameTypeId_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public boolean hasSubTypeId() {
                return (this.bitField0_ & 8) != 0;
            }

            @Override
            public String getSubTypeId() {
                Object ref = this.subTypeId_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.subTypeId_ = s;
                return s;
            }

            @Override
            public ByteString getSubTypeIdBytes() {
                Object ref = this.subTypeId_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
                this.subTypeId_ = copyFromUtf8;
                return copyFromUtf8;
            }

            /**
             * Bit 8 for subTypeId; null throws.
             */
            public Builder setSubTypeId(String value) {
                if (value != null) {
                    this.bitField0_ |= 8;
                    this.subTypeId_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Mask -9 clears the subTypeId bit.
             */
            public Builder clearSubTypeId() {
                this.bitField0_ &= -9;
                this.subTypeId_ = OPAddFriendReq.getDefaultInstance().getSubTypeId();
                onChanged();
                return this;
            }

            public Builder setSubTypeIdBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.bitField0_ |= 8;
                    this.subTypeId_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public boolean hasSource() {
                return (this.bitField0_ & 16) != 0;
            }

            @Override
            public String getSource() {
                Object ref = this.source_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.source_ = s;
                return s;
            }

            @Override
            public ByteString getSourceBytes() {
                Object ref = this.source_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
                this.source_ = copyFromUtf8;
                return copyFromUtf8;
            }

            /**
             * Bit 16 for source; null throws.
             */
            public Builder setSource(String value) {
                if (value != null) {
                    this.bitField0_ |= 16;
                    this.source_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Mask -17 clears the source bit.
             */
            public Builder clearSource() {
                this.bitField0_ &= -17;
                this.source_ = OPAddFriendReq.getDefaultInstance().getSource();
                onChanged();
                return this;
            }

            public Builder setSourceBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.bitField0_ |= 16;
                    this.source_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public boolean hasMisc() {
                return (this.bitField0_ & 32) != 0;
            }

            @Override
            public String getMisc() {
                Object ref = this.misc_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.misc_ = s;
                return s;
            }

            @Override
            public ByteString getMiscBytes() {
                Object ref = this.misc_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
                this.misc_ = copyFromUtf8;
                return copyFromUtf8;
            }

            /**
             * Bit 32 for misc; null throws.
             */
            public Builder setMisc(String value) {
                if (value != null) {
                    this.bitField0_ |= 32;
                    this.misc_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Mask -33 clears the misc bit.
             */
            public Builder clearMisc() {
                this.bitField0_ &= -33;
                this.misc_ = OPAddFriendReq.getDefaultInstance().getMisc();
                onChanged();
                return this;
            }

            /**
             * UTF-8 checked bytes for misc.
             */
            public Builder setMiscBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.bitField0_ |= 32;
                    this.misc_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }
        }

        @Override
        public OPAddFriendReq getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static OPAddFriendReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<OPAddFriendReq> parser() {
            return PARSER;
        }

        @Override
        public Parser<OPAddFriendReq> getParserForType() {
            return PARSER;
        }
    }

    /**
     * Read view shared by OPAddFriendReq and its Builder. Unset fields read as empty strings, so
     * use hasX to tell absence from an empty value.
     */
    public interface OPAddFriendReqOrBuilder extends MessageOrBuilder {
        String getGameTypeId();

        ByteString getGameTypeIdBytes();

        String getMisc();

        ByteString getMiscBytes();

        String getSource();

        ByteString getSourceBytes();

        String getSubTypeId();

        ByteString getSubTypeIdBytes();

        String getToOpenId();

        ByteString getToOpenIdBytes();

        String getToUserName();

        ByteString getToUserNameBytes();

        boolean hasGameTypeId();

        boolean hasMisc();

        boolean hasSource();

        boolean hasSubTypeId();

        boolean hasToOpenId();

        boolean hasToUserName();
    }

    /**
     * Immutable message with three int fields (type, isRoomOwner, isRoomFollower) and three string
     * fields (roomId, gameType, subType). Its presence bits are 1 for type, 2 roomId, 4 gameType,
     * 8 subType, 16 isRoomOwner and 32 isRoomFollower. Int fields read 0 when absent, so hasX is
     * the only way to tell an explicit 0 from no value.
     */
    public static final class OPInviteFriend extends GeneratedMessageV3 implements OPInviteFriendOrBuilder {
        private int bitField0_;
        public static final int TYPE_FIELD_NUMBER = 1;
        /**
         * Plain int with no lazy conversion; 0 until it is set.
         */
        private int type_;
        public static final int ROOMID_FIELD_NUMBER = 2;
        private volatile Object roomId_;
        public static final int GAMETYPE_FIELD_NUMBER = 3;
        private volatile Object gameType_;
        public static final int SUBTYPE_FIELD_NUMBER = 4;
        private volatile Object subType_;
        public static final int ISROOMOWNER_FIELD_NUMBER = 5;
        private int isRoomOwner_;
        public static final int ISROOMFOLLOWER_FIELD_NUMBER = 6;
        private int isRoomFollower_;
        private byte memoizedIsInitialized;
        private static final long serialVersionUID = 0;
        private static final OPInviteFriend DEFAULT_INSTANCE = new OPInviteFriend();
        private static final Parser<OPInviteFriend> PARSER = new AbstractParser<OPInviteFriend>() {
            @Override
            public OPInviteFriend parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new OPInviteFriend(input, extensionRegistry);
            }
        };

        /**
         * Mixed wire types: tags 8 = 1<<3|0, 40 and 48 are the varint fields 1, 5 and 6, while 18,
         * 26 and 34 are the length-delimited fields 2 to 4. Unmatched tags are kept as unknown
         * fields, and tag 0 or an end-group tag ends the loop.
         */
        private OPInviteFriend(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            String s;
            String s2;
            String s3;
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag == 8) {
                                this.bitField0_ |= 1;
                                // readInt32 reads a varint and keeps its low 32 bits, so a
                                // negative value sent as a 10-byte varint comes back as the same
                                // int.
                                this.type_ = input.readInt32();
                            } else if (tag != 18) {
                                if (tag == 26) {
                                    s2 = input.readStringRequireUtf8();
                                    this.bitField0_ |= 4;
                                    this.gameType_ = s2;
                                } else if (tag != 34) {
                                    if (tag == 40) {
                                        this.bitField0_ |= 16;
                                        this.isRoomOwner_ = input.readInt32();
                                    } else if (tag != 48) {
                                        // Unrecognized tags, such as field 1 sent
                                        // length-delimited, go to unknownFields.
                                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                            done = true;
                                        }
                                    } else {
                                        this.bitField0_ |= 32;
                                        this.isRoomFollower_ = input.readInt32();
                                    }
                                } else {
                                    s3 = input.readStringRequireUtf8();
                                    this.bitField0_ |= 8;
                                    this.subType_ = s3;
                                }
                            } else {
                                s = input.readStringRequireUtf8();
                                this.bitField0_ |= 2;
                                this.roomId_ = s;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly parsed message travels with the exception so a builder can
                        // merge it.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    // Unknown fields are frozen even when parsing fails.
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }

        private OPInviteFriend(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        /**
         * Only the string fields need setting; the ints keep Java's default 0, which is also what
         * an absent field reads as.
         */
        private OPInviteFriend() {
            this.memoizedIsInitialized = -1;
            this.roomId_ = "";
            this.gameType_ = "";
            this.subType_ = "";
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new OPInviteFriend();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return PBMessageOPFriend.internal_static_op_friend_OPInviteFriend_descriptor;
        }

        /**
         * Binds reflective accessors to OPInviteFriend and its Builder on first use.
         */
        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return PBMessageOPFriend.internal_static_op_friend_OPInviteFriend_fieldAccessorTable.ensureFieldAccessorsInitialized(OPInviteFriend.class, Builder.class);
        }

        /**
         * Bit 1; true for a type explicitly set to 0.
         */
        @Override
        public boolean hasType() {
            return (this.bitField0_ & 1) != 0;
        }

        /**
         * Returns 0 when type was never set; check hasType to tell the two cases apart.
         */
        @Override
        public int getType() {
            return this.type_;
        }

        @Override
        public boolean hasRoomId() {
            return (this.bitField0_ & 2) != 0;
        }

        /**
         * Lazy decode and cache for roomId_.
         */
        @Override
        public String getRoomId() {
            Object ref = this.roomId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.roomId_ = s;
            return s;
        }

        /**
         * Lazy encode and cache for roomId_.
         */
        @Override
        public ByteString getRoomIdBytes() {
            Object ref = this.roomId_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
            this.roomId_ = copyFromUtf8;
            return copyFromUtf8;
        }

        @Override
        public boolean hasGameType() {
            return (this.bitField0_ & 4) != 0;
        }

        /**
         * Lazy decode and cache for gameType_.
         */
        @Override
        public String getGameType() {
            Object ref = this.gameType_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.gameType_ = s;
            return s;
        }

        @Override
        public ByteString getGameTypeBytes() {
            Object ref = this.gameType_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
            this.gameType_ = copyFromUtf8;
            return copyFromUtf8;
        }

        @Override
        public boolean hasSubType() {
            return (this.bitField0_ & 8) != 0;
        }

        /**
         * Lazy decode and cache for subType_.
         */
        @Override
        public String getSubType() {
            Object ref = this.subType_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.subType_ = s;
            return s;
        }

        @Override
        public ByteString getSubTypeBytes() {
            Object ref = this.subType_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
            this.subType_ = copyFromUtf8;
            return copyFromUtf8;
        }

        /**
         * Bit 16 marks isRoomOwner as present.
         */
        @Override
        public boolean hasIsRoomOwner() {
            return (this.bitField0_ & 16) != 0;
        }

        /**
         * Returns whatever int was set or parsed, or 0 when absent.
         */
        @Override
        public int getIsRoomOwner() {
            return this.isRoomOwner_;
        }

        /**
         * Bit 32 marks isRoomFollower as present.
         */
        @Override
        public boolean hasIsRoomFollower() {
            return (this.bitField0_ & 32) != 0;
        }

        @Override
        public int getIsRoomFollower() {
            return this.isRoomFollower_;
        }

        /**
         * No required fields; the first call records 1 and returns true.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes present fields in field-number order, using writeInt32 for the ints and
         * writeString for the strings, then the unknown fields.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) != 0) {
                // A present type is written even when it is 0, as the two bytes 8 and 0.
                output.writeInt32(1, this.type_);
            }
            if ((this.bitField0_ & 2) != 0) {
                GeneratedMessageV3.writeString(output, 2, this.roomId_);
            }
            if ((this.bitField0_ & 4) != 0) {
                GeneratedMessageV3.writeString(output, 3, this.gameType_);
            }
            if ((this.bitField0_ & 8) != 0) {
                GeneratedMessageV3.writeString(output, 4, this.subType_);
            }
            if ((this.bitField0_ & 16) != 0) {
                output.writeInt32(5, this.isRoomOwner_);
            }
            if ((this.bitField0_ & 32) != 0) {
                output.writeInt32(6, this.isRoomFollower_);
            }
            this.unknownFields.writeTo(output);
        }

        /**
         * Caches the total in memoizedSize, with -1 meaning not yet computed. An int costs a tag
         * byte plus its varint: type 1 adds 2 bytes, type 300 adds 3, and type -1 adds 11, because
         * negative int32 values are sign-extended to 10 varint bytes.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) != 0) {
                size2 = 0 + CodedOutputStream.computeInt32Size(1, this.type_);
            }
            if ((this.bitField0_ & 2) != 0) {
                size2 += GeneratedMessageV3.computeStringSize(2, this.roomId_);
            }
            if ((this.bitField0_ & 4) != 0) {
                size2 += GeneratedMessageV3.computeStringSize(3, this.gameType_);
            }
            if ((this.bitField0_ & 8) != 0) {
                size2 += GeneratedMessageV3.computeStringSize(4, this.subType_);
            }
            if ((this.bitField0_ & 16) != 0) {
                size2 += CodedOutputStream.computeInt32Size(5, this.isRoomOwner_);
            }
            if ((this.bitField0_ & 32) != 0) {
                size2 += CodedOutputStream.computeInt32Size(6, this.isRoomFollower_);
            }
            int size3 = size2 + this.unknownFields.getSerializedSize();
            this.memoizedSize = size3;
            return size3;
        }

        /**
         * For each field in order, compares presence first, then ints with == and strings with
         * equals; finally compares the unknown fields.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof OPInviteFriend)) {
                return super.equals(obj);
            }
            OPInviteFriend other = (OPInviteFriend) obj;
            if (hasType() != other.hasType()) {
                return false;
            }
            if ((hasType() && getType() != other.getType()) || hasRoomId() != other.hasRoomId()) {
                return false;
            }
            if ((hasRoomId() && !getRoomId().equals(other.getRoomId())) || hasGameType() != other.hasGameType()) {
                return false;
            }
            if ((hasGameType() && !getGameType().equals(other.getGameType())) || hasSubType() != other.hasSubType()) {
                return false;
            }
            if ((hasSubType() && !getSubType().equals(other.getSubType())) || hasIsRoomOwner() != other.hasIsRoomOwner()) {
                return false;
            }
            if ((!hasIsRoomOwner() || getIsRoomOwner() == other.getIsRoomOwner()) && hasIsRoomFollower() == other.hasIsRoomFollower()) {
                return (!hasIsRoomFollower() || getIsRoomFollower() == other.getIsRoomFollower()) && this.unknownFields.equals(other.unknownFields);
            }
            return false;
        }

        /**
         * Same hash scheme as the other messages, with the int value itself as the value hash. A
         * type set to 0 still moves the hash to (seed * 37 + 1) * 53, which an absent type does
         * not.
         */
        @Override
        public int hashCode() {
            int hash;
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hash2 = 779 + getDescriptor().hashCode();
            if (hasType()) {
                hash2 = (((hash2 * 37) + 1) * 53) + getType();
            }
            if (hasRoomId()) {
                hash2 = (((hash2 * 37) + 2) * 53) + getRoomId().hashCode();
            }
            if (hasGameType()) {
                hash2 = (((hash2 * 37) + 3) * 53) + getGameType().hashCode();
            }
            if (hasSubType()) {
                hash2 = (((hash2 * 37) + 4) * 53) + getSubType().hashCode();
            }
            if (hasIsRoomOwner()) {
                hash2 = (((hash2 * 37) + 5) * 53) + getIsRoomOwner();
            }
            if (hasIsRoomFollower()) {
                hash = (((hash2 * 37) + 6) * 53) + getIsRoomFollower();
            } else {
                hash = hash2;
            }
            // Unknown fields are folded in last, with factor 29.
            int hash3 = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash3;
            return hash3;
        }

        /**
         * Whole-buffer parse through PARSER.
         */
        public static OPInviteFriend parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OPInviteFriend parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OPInviteFriend parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OPInviteFriend parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OPInviteFriend parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OPInviteFriend parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Stream parse, with IOException passed through unwrapped.
         */
        public static OPInviteFriend parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static OPInviteFriend parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Length-prefixed read; returns null if the stream is already at its end.
         */
        public static OPInviteFriend parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static OPInviteFriend parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static OPInviteFriend parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static OPInviteFriend parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(OPInviteFriend prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * The default instance skips the copy; any other instance is merged into a new builder.
         */
        @Override
        public Builder toBuilder() {
            if (this == DEFAULT_INSTANCE) {
                return new Builder();
            }
            return new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        /**
         * Mutable counterpart of OPInviteFriend with the same bit layout; int setters accept any
         * value and mark presence even for 0.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements OPInviteFriendOrBuilder {
            private int bitField0_;
            private int isRoomFollower_;
            private int isRoomOwner_;
            private Object roomId_ = "";
            private Object gameType_ = "";
            private Object subType_ = "";
            private int type_;

            public static final Descriptors.Descriptor getDescriptor() {
                return PBMessageOPFriend.internal_static_op_friend_OPInviteFriend_descriptor;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return PBMessageOPFriend.internal_static_op_friend_OPInviteFriend_fieldAccessorTable.ensureFieldAccessorsInitialized(OPInviteFriend.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean unused = OPInviteFriend.alwaysUseFieldBuilders;
            }

            /**
             * Resets the ints to 0 and the strings to empty strings, clearing each bit with the
             * complement masks -2 to -33; the base clear drops the unknown fields.
             */
            @Override
            public Builder clear() {
                super.clear();
                this.type_ = 0;
                this.bitField0_ &= -2;
                this.roomId_ = "";
                this.bitField0_ &= -3;
                this.gameType_ = "";
                this.bitField0_ &= -5;
                this.subType_ = "";
                this.bitField0_ &= -9;
                this.isRoomOwner_ = 0;
                this.bitField0_ &= -17;
                this.isRoomFollower_ = 0;
                this.bitField0_ &= -33;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return PBMessageOPFriend.internal_static_op_friend_OPInviteFriend_descriptor;
            }

            @Override
            public OPInviteFriend getDefaultInstanceForType() {
                return OPInviteFriend.getDefaultInstance();
            }

            @Override
            public OPInviteFriend build() {
                OPInviteFriend result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            /**
             * Strings are copied whether set or not, but ints only when their bit is set; an unset
             * int stays at the message's default 0. The bits are rebuilt from this builder's mask,
             * and onBuilt marks the builder clean.
             */
            @Override
            public OPInviteFriend buildPartial() {
                OPInviteFriend result = new OPInviteFriend(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) != 0) {
                    result.type_ = this.type_;
                    to_bitField0_ = 0 | 1;
                }
                if ((from_bitField0_ & 2) != 0) {
                    to_bitField0_ |= 2;
                }
                result.roomId_ = this.roomId_;
                if ((from_bitField0_ & 4) != 0) {
                    to_bitField0_ |= 4;
                }
                result.gameType_ = this.gameType_;
                if ((from_bitField0_ & 8) != 0) {
                    to_bitField0_ |= 8;
                }
                result.subType_ = this.subType_;
                if ((from_bitField0_ & 16) != 0) {
                    result.isRoomOwner_ = this.isRoomOwner_;
                    to_bitField0_ |= 16;
                }
                if ((from_bitField0_ & 32) != 0) {
                    result.isRoomFollower_ = this.isRoomFollower_;
                    to_bitField0_ |= 32;
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof OPInviteFriend) {
                    return mergeFrom((OPInviteFriend) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Overwrites only the fields present in other. Ints go through setType, setIsRoomOwner
             * and setIsRoomFollower, which set the same bits and call onChanged, while strings are
             * copied raw. Merging the default instance returns at once.
             */
            public Builder mergeFrom(OPInviteFriend other) {
                if (other == OPInviteFriend.getDefaultInstance()) {
                    return this;
                }
                if (other.hasType()) {
                    setType(other.getType());
                }
                if (other.hasRoomId()) {
                    this.bitField0_ |= 2;
                    this.roomId_ = other.roomId_;
                    onChanged();
                }
                if (other.hasGameType()) {
                    this.bitField0_ |= 4;
                    this.gameType_ = other.gameType_;
                    onChanged();
                }
                if (other.hasSubType()) {
                    this.bitField0_ |= 8;
                    this.subType_ = other.subType_;
                    onChanged();
                }
                if (other.hasIsRoomOwner()) {
                    setIsRoomOwner(other.getIsRoomOwner());
                }
                if (other.hasIsRoomFollower()) {
                    setIsRoomFollower(other.getIsRoomFollower());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Merges even a partially parsed message before rethrowing, keeping the fields read
             * before the error.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                OPInviteFriend parsedMessage = null;
                try {
                    try {
                        parsedMessage = (OPInviteFriend) OPInviteFriend.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (OPInviteFriend) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable th) {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
                return this;
            }

            @Override
            public boolean hasType() {
                return (this.bitField0_ & 1) != 0;
            }

            @Override
            public int getType() {
                return this.type_;
            }

            /**
             * Accepts any int, including 0 and negatives; setting 0 still makes hasType true,
             * unlike clearType.
             */
            public Builder setType(int value) {
                this.bitField0_ |= 1;
                this.type_ = value;
                onChanged();
                return this;
            }

            /**
             * Clears bit 1 and sets type back to 0, so it is neither written nor compared.
             */
            public Builder clearType() {
                this.bitField0_ &= -2;
                this.type_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasRoomId() {
                return (this.bitField0_ & 2) != 0;
            }

            @Override
            public String getRoomId() {
                Object ref = this.roomId_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.roomId_ = s;
                return s;
            }

            @Override
            public ByteString getRoomIdBytes() {
                Object ref = this.roomId_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
                this.roomId_ = copyFromUtf8;
                return copyFromUtf8;
            }

            /**
             * Null throws; otherwise sets roomId and bit 2.
             */
            public Builder setRoomId(String value) {
                if (value != null) {
                    this.bitField0_ |= 2;
                    this.roomId_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Mask -3 clears bit 2, and the default empty string is restored.
             */
            public Builder clearRoomId() {
                this.bitField0_ &= -3;
                this.roomId_ = OPInviteFriend.getDefaultInstance().getRoomId();
                onChanged();
                return this;
            }

            /**
             * Checks UTF-8 before the roomId bytes are stored.
             */
            public Builder setRoomIdBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.bitField0_ |= 2;
                    this.roomId_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public boolean hasGameType() {
                return (this.bitField0_ & 4) != 0;
            }

            @Override
            public String getGameType() {
                Object ref = this.gameType_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.gameType_ = s;
                return s;
            }

            @Override
            public ByteString getGameTypeBytes() {
                Object ref = this.gameType_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
                this.gameType_ = copyFromUtf8;
                return copyFromUtf8;
            }

            /**
             * Bit 4 for gameType; null throws.
             */
            public Builder setGameType(String value) {
                if (value != null) {
                    this.bitField0_ |= 4;
                    this.gameType_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Mask -5 clears the gameType bit.
             */
            public Builder clearGameType() {
                this.bitField0_ &= -5;
                this.gameType_ = OPInviteFriend.getDefaultInstance().getGameType();
                onChanged();
                return this;
            }

            public Builder setGameTypeBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.bitField0_ |= 4;
                    this.gameType_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public boolean hasSubType() {
                return (this.bitField0_ & 8) != 0;
            }

            @Override
            public String getSubType() {
                Object ref = this.subType_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.subType_ = s;
                return s;
            }

            @Override
            public ByteString getSubTypeBytes() {
                Object ref = this.subType_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
                this.subType_ = copyFromUtf8;
                return copyFromUtf8;
            }

            /**
             * Bit 8 for subType; null throws.
             */
            public Builder setSubType(String value) {
                if (value != null) {
                    this.bitField0_ |= 8;
                    this.subType_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Mask -9 clears the subType bit.
             */
            public Builder clearSubType() {
                this.bitField0_ &= -9;
                this.subType_ = OPInviteFriend.getDefaultInstance().getSubType();
                onChanged();
                return this;
            }

            public Builder setSubTypeBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.bitField0_ |= 8;
                    this.subType_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public boolean hasIsRoomOwner() {
                return (this.bitField0_ & 16) != 0;
            }

            @Override
            public int getIsRoomOwner() {
                return this.isRoomOwner_;
            }

            /**
             * Stores any int without a range check and sets bit 16.
             */
            public Builder setIsRoomOwner(int value) {
                this.bitField0_ |= 16;
                this.isRoomOwner_ = value;
                onChanged();
                return this;
            }

            /**
             * Mask -17 clears bit 16 and resets the value to 0.
             */
            public Builder clearIsRoomOwner() {
                this.bitField0_ &= -17;
                this.isRoomOwner_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasIsRoomFollower() {
                return (this.bitField0_ & 32) != 0;
            }

            @Override
            public int getIsRoomFollower() {
                return this.isRoomFollower_;
            }

            /**
             * Stores any int without a range check and sets bit 32.
             */
            public Builder setIsRoomFollower(int value) {
                this.bitField0_ |= 32;
                this.isRoomFollower_ = value;
                onChanged();
                return this;
            }

            /**
             * Mask -33 clears bit 32 and resets the value to 0.
             */
            public Builder clearIsRoomFollower() {
                this.bitField0_ &= -33;
                this.isRoomFollower_ = 0;
                onChanged();
                return this;
            }
        }

        @Override
        public OPInviteFriend getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static OPInviteFriend getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<OPInviteFriend> parser() {
            return PARSER;
        }

        @Override
        public Parser<OPInviteFriend> getParserForType() {
            return PARSER;
        }
    }

    /**
     * Read view shared by OPInviteFriend and its Builder. When the matching hasX is false, int
     * getters return 0 and string getters return an empty string.
     */
    public interface OPInviteFriendOrBuilder extends MessageOrBuilder {
        String getGameType();

        ByteString getGameTypeBytes();

        int getIsRoomFollower();

        int getIsRoomOwner();

        String getRoomId();

        ByteString getRoomIdBytes();

        String getSubType();

        ByteString getSubTypeBytes();

        int getType();

        boolean hasGameType();

        boolean hasIsRoomFollower();

        boolean hasIsRoomOwner();

        boolean hasRoomId();

        boolean hasSubType();

        boolean hasType();
    }

    /**
     * Immutable message with a string searchWord (bit 1, field 1) and an int limit (bit 2, field
     * 2), following the same parse, write, merge and build pattern as the other messages.
     */
    public static final class OPSearchFriendsReq extends GeneratedMessageV3 implements OPSearchFriendsReqOrBuilder {
        private int bitField0_;
        public static final int SEARCHWORD_FIELD_NUMBER = 1;
        private volatile Object searchWord_;
        public static final int LIMIT_FIELD_NUMBER = 2;
        /**
         * 0 when absent; hasLimit tells an explicit 0 from no value.
         */
        private int limit_;
        private byte memoizedIsInitialized;
        private static final long serialVersionUID = 0;
        private static final OPSearchFriendsReq DEFAULT_INSTANCE = new OPSearchFriendsReq();
        private static final Parser<OPSearchFriendsReq> PARSER = new AbstractParser<OPSearchFriendsReq>() {
            @Override
            public OPSearchFriendsReq parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new OPSearchFriendsReq(input, extensionRegistry);
            }
        };

        /**
         * Tag 10 = 1<<3|2 is searchWord as a length-delimited string, and tag 16 = 2<<3|0 is limit
         * as a varint. Tag 0 ends the input, other tags are kept as unknown fields, and an
         * end-group tag also ends the loop.
         */
        private OPSearchFriendsReq(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            // Stored as an already decoded String after the stream's UTF-8 check.
                            String s = input.readStringRequireUtf8();
                            this.bitField0_ |= 1;
                            this.searchWord_ = s;
                        } else if (tag == 16) {
                            this.bitField0_ |= 2;
                            // Keeps the low 32 bits of the varint; if limit appears more than
                            // once, the last value is kept.
                            this.limit_ = input.readInt32();
                        } else if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partial message is attached for a builder merge.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }

        private OPSearchFriendsReq(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        /**
         * searchWord starts empty; limit keeps Java's default 0.
         */
        private OPSearchFriendsReq() {
            this.memoizedIsInitialized = -1;
            this.searchWord_ = "";
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new OPSearchFriendsReq();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return PBMessageOPFriend.internal_static_op_friend_OPSearchFriendsReq_descriptor;
        }

        /**
         * Binds reflective accessors to OPSearchFriendsReq and its Builder on first use.
         */
        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return PBMessageOPFriend.internal_static_op_friend_OPSearchFriendsReq_fieldAccessorTable.ensureFieldAccessorsInitialized(OPSearchFriendsReq.class, Builder.class);
        }

        @Override
        public boolean hasSearchWord() {
            return (this.bitField0_ & 1) != 0;
        }

        /**
         * Lazy decode and cache for searchWord_.
         */
        @Override
        public String getSearchWord() {
            Object ref = this.searchWord_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.searchWord_ = s;
            return s;
        }

        /**
         * Lazy encode and cache for searchWord_.
         */
        @Override
        public ByteString getSearchWordBytes() {
            Object ref = this.searchWord_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
            this.searchWord_ = copyFromUtf8;
            return copyFromUtf8;
        }

        @Override
        public boolean hasLimit() {
            return (this.bitField0_ & 2) != 0;
        }

        /**
         * Returns 0 when limit was never set.
         */
        @Override
        public int getLimit() {
            return this.limit_;
        }

        /**
         * No required fields; the memo goes from -1 to 1 on the first call.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes searchWord and then limit if they are present, then the unknown fields.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) != 0) {
                GeneratedMessageV3.writeString(output, 1, this.searchWord_);
            }
            if ((this.bitField0_ & 2) != 0) {
                output.writeInt32(2, this.limit_);
            }
            this.unknownFields.writeTo(output);
        }

        /**
         * Cached in memoizedSize, with -1 meaning not yet computed. Example: searchWord ab and
         * limit 10 give (1 + 1 + 2) + (1 + 1) = 6 bytes before unknown fields.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) != 0) {
                size2 = 0 + GeneratedMessageV3.computeStringSize(1, this.searchWord_);
            }
            if ((this.bitField0_ & 2) != 0) {
                size2 += CodedOutputStream.computeInt32Size(2, this.limit_);
            }
            int size3 = size2 + this.unknownFields.getSerializedSize();
            this.memoizedSize = size3;
            return size3;
        }

        /**
         * Compares presence and then value for searchWord and for limit, then the unknown fields.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof OPSearchFriendsReq)) {
                return super.equals(obj);
            }
            OPSearchFriendsReq other = (OPSearchFriendsReq) obj;
            if (hasSearchWord() != other.hasSearchWord()) {
                return false;
            }
            if ((!hasSearchWord() || getSearchWord().equals(other.getSearchWord())) && hasLimit() == other.hasLimit()) {
                return (!hasLimit() || getLimit() == other.getLimit()) && this.unknownFields.equals(other.unknownFields);
            }
            return false;
        }

        /**
         * Seed 779 plus the descriptor hash; each present field adds (hash * 37 + n) * 53 + its
         * value hash, with limit's int used directly. The result is then multiplied by 29 and the
         * unknown fields' hash is added; it is cached unless the result is 0.
         */
        @Override
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hash = 779 + getDescriptor().hashCode();
            if (hasSearchWord()) {
                hash = (((hash * 37) + 1) * 53) + getSearchWord().hashCode();
            }
            if (hasLimit()) {
                hash = (((hash * 37) + 2) * 53) + getLimit();
            }
            int hash2 = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash2;
            return hash2;
        }

        /**
         * Whole-buffer parse through PARSER.
         */
        public static OPSearchFriendsReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OPSearchFriendsReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OPSearchFriendsReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OPSearchFriendsReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OPSearchFriendsReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OPSearchFriendsReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Stream parse, with IOException passed through unwrapped.
         */
        public static OPSearchFriendsReq parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static OPSearchFriendsReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Length-prefixed read; returns null at end of stream.
         */
        public static OPSearchFriendsReq parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static OPSearchFriendsReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static OPSearchFriendsReq parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static OPSearchFriendsReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(OPSearchFriendsReq prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * The default instance skips the copy; any other instance is merged into a new builder.
         */
        @Override
        public Builder toBuilder() {
            if (this == DEFAULT_INSTANCE) {
                return new Builder();
            }
            return new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        /**
         * Mutable counterpart of OPSearchFriendsReq, with the same two bits.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements OPSearchFriendsReqOrBuilder {
            private int bitField0_;
            private int limit_;
            private Object searchWord_ = "";

            public static final Descriptors.Descriptor getDescriptor() {
                return PBMessageOPFriend.internal_static_op_friend_OPSearchFriendsReq_descriptor;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return PBMessageOPFriend.internal_static_op_friend_OPSearchFriendsReq_fieldAccessorTable.ensureFieldAccessorsInitialized(OPSearchFriendsReq.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean unused = OPSearchFriendsReq.alwaysUseFieldBuilders;
            }

            /**
             * Drops the unknown fields, empties searchWord, zeroes limit and clears both bits with
             * masks -2 and -3.
             */
            @Override
            public Builder clear() {
                super.clear();
                this.searchWord_ = "";
                this.bitField0_ &= -2;
                this.limit_ = 0;
                this.bitField0_ &= -3;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return PBMessageOPFriend.internal_static_op_friend_OPSearchFriendsReq_descriptor;
            }

            @Override
            public OPSearchFriendsReq getDefaultInstanceForType() {
                return OPSearchFriendsReq.getDefaultInstance();
            }

            @Override
            public OPSearchFriendsReq build() {
                OPSearchFriendsReq result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            /**
             * searchWord is copied whether set or not, but limit only when bit 2 is set; otherwise
             * the result keeps 0. The bits are rebuilt and the builder is marked clean.
             */
            @Override
            public OPSearchFriendsReq buildPartial() {
                OPSearchFriendsReq result = new OPSearchFriendsReq(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) != 0) {
                    to_bitField0_ = 0 | 1;
                }
                result.searchWord_ = this.searchWord_;
                if ((from_bitField0_ & 2) != 0) {
                    result.limit_ = this.limit_;
                    to_bitField0_ |= 2;
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof OPSearchFriendsReq) {
                    return mergeFrom((OPSearchFriendsReq) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Copies searchWord raw when present and limit through setLimit, then merges the
             * unknown fields; if other is the default instance, returns at once.
             */
            public Builder mergeFrom(OPSearchFriendsReq other) {
                if (other == OPSearchFriendsReq.getDefaultInstance()) {
                    return this;
                }
                if (other.hasSearchWord()) {
                    this.bitField0_ |= 1;
                    this.searchWord_ = other.searchWord_;
                    onChanged();
                }
                if (other.hasLimit()) {
                    setLimit(other.getLimit());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Merges a partially parsed message before rethrowing.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                OPSearchFriendsReq parsedMessage = null;
                try {
                    try {
                        parsedMessage = (OPSearchFriendsReq) OPSearchFriendsReq.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (OPSearchFriendsReq) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable th) {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
                return this;
            }

            @Override
            public boolean hasSearchWord() {
                return (this.bitField0_ & 1) != 0;
            }

            @Override
            public String getSearchWord() {
                Object ref = this.searchWord_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.searchWord_ = s;
                return s;
            }

            @Override
            public ByteString getSearchWordBytes() {
                Object ref = this.searchWord_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
                this.searchWord_ = copyFromUtf8;
                return copyFromUtf8;
            }

            /**
             * Null throws; otherwise sets searchWord and bit 1.
             */
            public Builder setSearchWord(String value) {
                if (value != null) {
                    this.bitField0_ |= 1;
                    this.searchWord_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Clears bit 1 and restores the empty default.
             */
            public Builder clearSearchWord() {
                this.bitField0_ &= -2;
                this.searchWord_ = OPSearchFriendsReq.getDefaultInstance().getSearchWord();
                onChanged();
                return this;
            }

            /**
             * Checks UTF-8 before storing the searchWord bytes.
             */
            public Builder setSearchWordBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.bitField0_ |= 1;
                    this.searchWord_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public boolean hasLimit() {
                return (this.bitField0_ & 2) != 0;
            }

            @Override
            public int getLimit() {
                return this.limit_;
            }

            /**
             * Stores any int, including 0 or a negative value, and marks limit as present.
             */
            public Builder setLimit(int value) {
                this.bitField0_ |= 2;
                this.limit_ = value;
                onChanged();
                return this;
            }

            /**
             * Clears bit 2 and resets limit to 0, so it is not written.
             */
            public Builder clearLimit() {
                this.bitField0_ &= -3;
                this.limit_ = 0;
                onChanged();
                return this;
            }
        }

        @Override
        public OPSearchFriendsReq getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static OPSearchFriendsReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<OPSearchFriendsReq> parser() {
            return PARSER;
        }

        @Override
        public Parser<OPSearchFriendsReq> getParserForType() {
            return PARSER;
        }
    }

    /**
     * Read view shared by OPSearchFriendsReq and its Builder; getLimit returns 0 when hasLimit is
     * false.
     */
    public interface OPSearchFriendsReqOrBuilder extends MessageOrBuilder {
        int getLimit();

        String getSearchWord();

        ByteString getSearchWordBytes();

        boolean hasLimit();

        boolean hasSearchWord();
    }
}
