/*
 * Defines four protobuf message types, OPShortCutPay, OPMemberRenewalReq, OPMemberRenewalRes and
 * OPPayOrder, each as an immutable message class with a nested mutable Builder and an OrBuilder
 * interface that both implement for reading. The outer class builds one file descriptor when it
 * loads, takes the four message descriptors from it by position and pairs each with a field
 * accessor table that the reflective message API uses. Bytes come in through each type's PARSER,
 * which runs a Builder's tag-reading mergeFrom and returns buildPartial; bytes go out through
 * writeTo, sized by getSerializedSize. In every message an int named bitField0_ records which
 * optional fields were set, and that mask, not the stored value, decides what is written, compared
 * and hashed. String fields hold either a String or a ByteString and are converted on demand to
 * whichever form a caller asks for.
 */
package com.zalvotec.core.openplatform.bean;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.Parser;

/**
 * Holds only static descriptor state plus the nested message, builder and interface types; the
 * private constructor below keeps it from being instantiated.
 */
public final class PBMessageOPScene {
    /**
     * Built from the serialized descriptor data in the string array, with no dependency files. It
     * is a non-final static, and Java runs static initializers in textual order, so it must stay
     * above the next field and the static block, both of which read it through getDescriptor();
     * declared below them, getDescriptor() would still return null at that point and the lookups
     * would throw.
     */
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
            new String[]{""}, new Descriptors.FileDescriptor[0]);
    /**
     * Message types are taken by position: index 0 is paired with OPShortCutPay here, then 1, 2
     * and 3 with OPMemberRenewalReq, OPMemberRenewalRes and OPPayOrder in the static block, so the
     * message order inside the descriptor must match these indexes or each class would be paired
     * with another message's descriptor.
     */
    private static final Descriptors.Descriptor internal_static_op_scene_OPShortCutPay_descriptor = getDescriptor()
            .getMessageTypes().get(0);
    /**
     * Blank final, assigned once in the static block below together with the other descriptor and
     * table fields; the compiler rejects any path through the block that leaves one of them
     * unassigned.
     */
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_op_scene_OPShortCutPay_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_op_scene_OPMemberRenewalReq_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_op_scene_OPMemberRenewalReq_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_op_scene_OPMemberRenewalRes_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_op_scene_OPMemberRenewalRes_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_op_scene_OPPayOrder_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_op_scene_OPPayOrder_fieldAccessorTable;

    static {
        // Camel-case names that the accessor table pairs with the fields of the descriptor by
        // position, to find the matching getX, setX, hasX and clearX methods on OPShortCutPay and
        // its Builder; renaming an accessor without changing its entry here breaks reflective
        // access to that field.
        String[] shortCutPayFields = {"CostType", "DiffCount", "Scene", "Detail", "Source", "GameType", "GameSubType",
                "Duration", "CostType", "DiffCount", "Scene", "Detail", "Source", "GameType", "GameSubType", "Duration"};
        // The table only stores the descriptor and names at this point; the reflective accessors
        // themselves are built later, on the first ensureFieldAccessorsInitialized call made
        // through internalGetFieldAccessorTable.
        internal_static_op_scene_OPShortCutPay_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_op_scene_OPShortCutPay_descriptor, shortCutPayFields);
        // Second message type in the descriptor; its table gets the single OpenUrl name, matched
        // to field 1.
        internal_static_op_scene_OPMemberRenewalReq_descriptor = getDescriptor().getMessageTypes().get(1);
        String[] memberRenewalReqFields = {"OpenUrl", "OpenUrl"};
        internal_static_op_scene_OPMemberRenewalReq_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_op_scene_OPMemberRenewalReq_descriptor, memberRenewalReqFields);
        // Third message type; Code and IsMember names are matched to fields 1 and 2 in that order.
        internal_static_op_scene_OPMemberRenewalRes_descriptor = getDescriptor().getMessageTypes().get(2);
        String[] memberRenewalResFields = {"Code", "IsMember", "Code", "IsMember"};
        internal_static_op_scene_OPMemberRenewalRes_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_op_scene_OPMemberRenewalRes_descriptor, memberRenewalResFields);
        // Fourth message type; its table maps PrepareOrderId onto field 1.
        internal_static_op_scene_OPPayOrder_descriptor = getDescriptor().getMessageTypes().get(3);
        String[] payOrderFields = {"PrepareOrderId", "PrepareOrderId"};
        internal_static_op_scene_OPPayOrder_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_op_scene_OPPayOrder_descriptor, payOrderFields);
    }

    /**
     * Adds nothing to the registry, so passing a registry through here leaves it unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }

    /**
     * ExtensionRegistry extends ExtensionRegistryLite; the cast selects the Lite overload so both
     * entry points share one body, and without the cast the call would resolve to this same method
     * and recurse until the stack overflowed.
     */
    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
    }

    /**
     * No instances are ever needed, since every member is static or a nested type.
     */
    private PBMessageOPScene() {
    }

    /**
     * These static getters are the route the nested message and builder classes use to reach their
     * descriptor and accessor table; they return the values fixed during this class's
     * initialization and do no work of their own.
     */
    public static Descriptors.Descriptor getOPMemberRenewalReqDescriptor() {
        return internal_static_op_scene_OPMemberRenewalReq_descriptor;
    }

    public static GeneratedMessageV3.FieldAccessorTable getOPMemberRenewalReqFieldAccessorTable() {
        return internal_static_op_scene_OPMemberRenewalReq_fieldAccessorTable;
    }

    public static Descriptors.Descriptor getOPMemberRenewalResDescriptor() {
        return internal_static_op_scene_OPMemberRenewalRes_descriptor;
    }

    public static GeneratedMessageV3.FieldAccessorTable getOPMemberRenewalResFieldAccessorTable() {
        return internal_static_op_scene_OPMemberRenewalRes_fieldAccessorTable;
    }

    public static Descriptors.Descriptor getOPPayOrderDescriptor() {
        return internal_static_op_scene_OPPayOrder_descriptor;
    }

    public static GeneratedMessageV3.FieldAccessorTable getOPPayOrderFieldAccessorTable() {
        return internal_static_op_scene_OPPayOrder_fieldAccessorTable;
    }

    public static Descriptors.Descriptor getOPShortCutPayDescriptor() {
        return internal_static_op_scene_OPShortCutPay_descriptor;
    }

    /**
     * Also called from inside the static initialization itself, which is why the descriptor field
     * must already hold its value by then.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static GeneratedMessageV3.FieldAccessorTable getOPShortCutPayFieldAccessorTable() {
        return internal_static_op_scene_OPShortCutPay_fieldAccessorTable;
    }

    /**
     * Immutable message with one optional string field, PrepareOrderId, number 1; instances come
     * only from the Builder, the parser or DEFAULT_INSTANCE, since both constructors are private.
     */
    public static final class OPPayOrder extends GeneratedMessageV3 implements OPPayOrderOrBuilder {
        /**
         * <code>optional string PrepareOrderId = 1;</code>
         */
        public static final int PREPAREORDERID_FIELD_NUMBER = 1;
        /**
         * Fixed at zero; Java serialization of this class is handled by the protobuf runtime's own
         * replacement form rather than by field layout.
         */
        private static final long serialVersionUID = 0;
        /**
         * Shared empty message with no presence bits set; newBuilder, toBuilder and mergeFrom
         * compare against it by identity to skip needless copying.
         */
        private static final OPPayOrder DEFAULT_INSTANCE = new OPPayOrder();
        /**
         * One parser instance shared by all parseFrom overloads, parser() and getParserForType();
         * it holds no state between calls.
         */
        private static final Parser<OPPayOrder> PARSER = new AbstractParser<OPPayOrder>() {
            @Override
            public OPPayOrder parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                // Starts from an empty builder, because newBuilder() goes through
                // DEFAULT_INSTANCE.toBuilder(), which skips the merge for the default instance.
                Builder builder = newBuilder();
                try {
                    // Reads tags until end of input or an end-group tag, filling the builder as it
                    // goes.
                    builder.mergeFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Attaches what was read before the failure so the caller can recover it
                    // through getUnfinishedMessage() on the thrown exception.
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    // A missing-field failure is reported as the same
                    // InvalidProtocolBufferException type as malformed bytes, again with the
                    // partial message attached.
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    // A plain IOException from the underlying stream is wrapped, because this
                    // method may only throw InvalidProtocolBufferException.
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
                }
                // Returns buildPartial rather than build; the initialization check is done
                // afterwards by the AbstractParser parseFrom wrappers that call this method.
                return builder.buildPartial();
            }
        };

        /**
         * Presence mask: bit 0x1 set means PrepareOrderId was set or parsed; with the bit clear
         * the field is treated as absent even though prepareOrderId_ still holds "".
         */
        private int bitField0_;
        /**
         * Holds either a String or a ByteString; the getters swap it for the form they return, and
         * volatile makes that cached replacement visible whole to other threads reading the same
         * message.
         */
        private volatile Object prepareOrderId_ = "";
        /**
         * Cache for isInitialized: -1 means not yet computed, 1 means computed as true.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * The superclass constructor takes the builder's unknown fields; the known field value and
         * its presence bit are copied afterwards by Builder.buildPartial0.
         */
        private OPPayOrder(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Used for DEFAULT_INSTANCE and by newInstance; leaves bitField0_ at 0, so every
         * has-method reports false.
         */
        private OPPayOrder() {
            prepareOrderId_ = "";
        }

        public static OPPayOrder getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return PBMessageOPScene.getOPPayOrderDescriptor();
        }

        /**
         * Equivalent to new Builder(), since toBuilder short-circuits on the default instance.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies only the prototype's fields whose presence bit is set, plus its unknown fields,
         * into a fresh builder; a null prototype fails when its presence is read.
         */
        public static Builder newBuilder(OPPayOrder prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Reads a varint length prefix, then exactly that many bytes as one message, so several
         * messages can be read back to back from one stream; at a clean end of stream before the
         * prefix, the library parser returns null instead of throwing.
         */
        public static OPPayOrder parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static OPPayOrder parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Treats the whole buffer as one message; trailing bytes are read as more fields of the
         * same message, and a field that appears twice keeps its last value.
         */
        public static OPPayOrder parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OPPayOrder parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Same single-message rule as the ByteBuffer form; an empty ByteString parses to a message
         * with no fields present.
         */
        public static OPPayOrder parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OPPayOrder parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * An empty array gives a message equal to the default instance but not the same object.
         */
        public static OPPayOrder parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OPPayOrder parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Reads the stream to its end as one message; parseWithIOException rethrows the stream's
         * own IOException rather than leaving it wrapped inside an InvalidProtocolBufferException.
         */
        public static OPPayOrder parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static OPPayOrder parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads from wherever the caller left the coded stream until its end or an end-group tag,
         * so the caller controls any size limit set on the stream.
         */
        public static OPPayOrder parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static OPPayOrder parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Returns the shared PARSER, so callers that hold a Parser can decode this type without
         * naming the class.
         */
        public static Parser<OPPayOrder> parser() {
            return PARSER;
        }

        @Override
        public Parser<OPPayOrder> getParserForType() {
            return PARSER;
        }

        @Override
        @SuppressWarnings({"unused"})
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new OPPayOrder();
        }

        @Override
        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        @Override
        public OPPayOrder getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public boolean hasPrepareOrderId() {
            // Presence comes from the mask, not from the value: after setPrepareOrderId("") this
            // returns true although the getter returns the same "" as an unset field.
            return ((bitField0_ & 0x00000001) != 0);
        }

        @Override
        public String getPrepareOrderId() {
            // After parsing the field holds raw bytes; the first call decodes them as UTF-8 and
            // stores the String, so later calls return it without decoding again.
            Object ref = prepareOrderId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                prepareOrderId_ = s;
                return s;
            }
        }

        @Override
        public ByteString getPrepareOrderIdBytes() {
            // Reverse of the String getter: encodes once and caches the ByteString. Calling the
            // two getters alternately switches the stored form each time, paying one conversion
            // per switch.
            Object ref = prepareOrderId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                prepareOrderId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public final boolean isInitialized() {
            // No field of this message is required, and the only value ever stored in the cache is
            // 1, so the first call fills it and every call returns true; build() and the parser
            // both consult this.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Only a present field is written: field 1 goes out as tag byte 10, a varint length
            // and the UTF-8 bytes, and writeString accepts either stored form.
            if (((bitField0_ & 0x00000001) != 0)) {
                GeneratedMessageV3.writeString(output, 1, prepareOrderId_);
            }
            // Unknown fields follow the known ones, so fields this class did not recognize while
            // parsing survive a parse-and-write round trip.
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // memoizedSize is -1 until first computed; caching is sound here because neither the
            // mask nor the value can change after build, and switching between String and
            // ByteString keeps the encoded bytes the same.
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) != 0)) {
                // For PrepareOrderId "abc": 1 tag byte + 1 length byte + 3 data bytes = 5; an
                // absent field adds 0, so a default message has size 0 plus any unknown fields.
                size += GeneratedMessageV3.computeStringSize(1, prepareOrderId_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            // Identity shortcut; any other object that is not an OPPayOrder goes to the generic
            // reflective comparison in the superclass.
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof OPPayOrder)) {
                return super.equals(obj);
            }
            OPPayOrder other = (OPPayOrder) obj;

            // Presence must match first: an unset field and one explicitly set to "" are unequal
            // even though both getters return "".
            if (hasPrepareOrderId() != other.hasPrepareOrderId()) return false;
            if (hasPrepareOrderId()) {
                if (!getPrepareOrderId()
                        .equals(other.getPrepareOrderId())) return false;
            }
            // Unknown fields take part in equality, so two messages with the same PrepareOrderId
            // but different unrecognized bytes are unequal.
            if (!getUnknownFields().equals(other.getUnknownFields())) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Zero marks the hash as not yet computed; a computed hash that happens to be zero is
            // simply computed again on the next call.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Mixes the descriptor hash times 19, then for the present field 37*hash plus field
            // number 1 and 53*hash plus the value's hash, then 29*hash plus the unknown fields'
            // hash; an absent field contributes nothing, which keeps hashing consistent with
            // equals.
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasPrepareOrderId()) {
                hash = (37 * hash) + PREPAREORDERID_FIELD_NUMBER;
                hash = (53 * hash) + getPrepareOrderId().hashCode();
            }
            hash = (29 * hash) + getUnknownFields().hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            // The first call builds the reflective accessors from OPPayOrder and Builder methods
            // using the PrepareOrderId name; later calls reuse them.
            return PBMessageOPScene.getOPPayOrderFieldAccessorTable()
                    .ensureFieldAccessorsInitialized(
                            OPPayOrder.class, Builder.class);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            // The default instance yields an empty builder with no merge; any other instance has
            // its present field and unknown fields copied in, so edits to the builder never touch
            // this message.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * Protobuf type {@code op_scene.OPPayOrder}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder>
                implements OPPayOrderOrBuilder {
            /**
             * Builder-side presence mask with the same bit as the message; buildPartial0 copies it
             * across.
             */
            private int bitField0_;
            /**
             * Like the message field, holds a String or ByteString; not volatile, since a builder
             * is meant for one thread at a time.
             */
            private Object prepareOrderId_ = "";

            private Builder() {

            }

            /**
             * Used by newBuilderForType(parent) so changes to this builder are reported to the
             * parent builder.
             */
            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);

            }

            public static final Descriptors.Descriptor getDescriptor() {
                return PBMessageOPScene.getOPPayOrderDescriptor();
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return PBMessageOPScene.getOPPayOrderFieldAccessorTable()
                        .ensureFieldAccessorsInitialized(OPPayOrder.class,
                                Builder.class);
            }

            @Override
            public Builder clear() {
                // super.clear drops the unknown fields; the lines after reset the presence bit and
                // the value, so a cleared builder builds a message equal to the default instance.
                super.clear();
                bitField0_ = 0;
                prepareOrderId_ = "";
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return PBMessageOPScene.getOPPayOrderDescriptor();
            }

            @Override
            public OPPayOrder getDefaultInstanceForType() {
                return OPPayOrder.getDefaultInstance();
            }

            @Override
            public OPPayOrder build() {
                // Throws UninitializedMessageException when the result reports uninitialized; with
                // no required fields here, it returns what buildPartial returns.
                OPPayOrder result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder
                            .newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public OPPayOrder buildPartial() {
                // The new message takes the unknown fields in its constructor; when no presence
                // bit is set, buildPartial0 is skipped and the field keeps its "" default.
                OPPayOrder result = new OPPayOrder(this);
                if (bitField0_ != 0) {
                    buildPartial0(result);
                }
                // Marks the builder clean, so the next change notifies a parent builder again.
                onBuilt();
                return result;
            }

            /**
             * Copies each field whose builder bit is set and ORs only those bits into the result,
             * which starts with an empty mask.
             */
            private void buildPartial0(OPPayOrder result) {
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) != 0)) {
                    // The stored String or ByteString reference is shared rather than copied; both
                    // are immutable, so later builder changes cannot reach the built message.
                    result.prepareOrderId_ = prepareOrderId_;
                    to_bitField0_ |= 0x00000001;
                }
                result.bitField0_ |= to_bitField0_;
            }

            @Override
            public Builder clone() {
                // Copy of the builder through the superclass, typed as this Builder for chaining.
                return super.clone();
            }

            @Override
            public Builder setField(
                    Descriptors
                            .FieldDescriptor field,
                    Object value) {
                // The reflective mutators below only delegate to the superclass; the overrides
                // narrow the return type to this Builder so calls can be chained.
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    Descriptors
                            .FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    Descriptors
                            .FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors
                            .FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                // Replaces, rather than merges, any unknown fields collected so far.
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public Builder mergeFrom(com.google.protobuf.Message other) {
                // A same-class argument takes the typed fast path; any other message is merged by
                // the superclass through reflection, which rejects a message of a different
                // descriptor with IllegalArgumentException.
                if (other instanceof OPPayOrder) {
                    return mergeFrom((OPPayOrder) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(OPPayOrder other) {
                // Merging the default instance would change nothing, so it returns at once without
                // firing onChanged.
                if (other == OPPayOrder.getDefaultInstance()) return this;
                if (other.hasPrepareOrderId()) {
                    // Overwrites the current value, so the last merged message wins for this
                    // single-valued field; the other's stored form is taken as is, with no UTF-8
                    // conversion.
                    prepareOrderId_ = other.prepareOrderId_;
                    bitField0_ |= 0x00000001;
                    onChanged();
                }
                // Unknown fields of both builders are combined rather than replaced.
                this.mergeUnknownFields(other.getUnknownFields());
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // Always true, since the builder has no required field to check.
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // A null registry is rejected before any input is read, so the builder stays
                // unchanged.
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                try {
                    boolean done = false;
                    while (!done) {
                        // readTag returns 0 at end of input; otherwise the tag is field number <<
                        // 3 | wire type, so field 1 with length-delimited wire type 2 arrives as
                        // (1 << 3) | 2 = 10.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                // Kept as raw bytes with no UTF-8 check; decoding waits for the
                                // first getPrepareOrderId call.
                                prepareOrderId_ = input.readBytes();
                                bitField0_ |= 0x00000001;
                                break;
                            } // case 10
                            default: {
                                // Any other tag, including field 1 with a different wire type, is
                                // stored in the unknown field set; parseUnknownField returns false
                                // on an end-group tag, which ends the loop.
                                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                            } // default:
                        } // switch (tag)
                    } // while (!done)
                } catch (InvalidProtocolBufferException e) {
                    // If the exception only wraps an IOException from the stream, that original
                    // IOException is rethrown instead.
                    throw e.unwrapIOException();
                } finally {
                    // Runs on success and on failure, so a parent builder learns of fields that
                    // were read before an error; those fields stay in this builder.
                    onChanged();
                } // finally
                return this;
            }

            @Override
            public boolean hasPrepareOrderId() {
                return ((bitField0_ & 0x00000001) != 0);
            }

            @Override
            public String getPrepareOrderId() {
                // Same lazy conversion as the message getter: bytes are decoded once and the
                // String replaces them.
                Object ref = prepareOrderId_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    prepareOrderId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public Builder setPrepareOrderId(
                    String value) {
                // Null is rejected; use clearPrepareOrderId to make the field absent.
                if (value == null) {
                    throw new NullPointerException();
                }
                prepareOrderId_ = value;
                // The presence bit is set whatever the value, including "".
                bitField0_ |= 0x00000001;
                onChanged();
                return this;
            }

            @Override
            public ByteString
            getPrepareOrderIdBytes() {
                Object ref = prepareOrderId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    prepareOrderId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setPrepareOrderIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Rejects bytes that are not valid UTF-8 with IllegalArgumentException, so this
                // setter cannot store what the String setter could never produce.
                checkByteStringIsUtf8(value);
                prepareOrderId_ = value;
                bitField0_ |= 0x00000001;
                onChanged();
                return this;
            }

            public Builder clearPrepareOrderId() {
                // Resets to the default instance's value, "", and clears the bit, so
                // hasPrepareOrderId() returns false afterwards.
                prepareOrderId_ = getDefaultInstance().getPrepareOrderId();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
                return this;
            }

        }
    }

    /**
     * Read-only view shared by OPPayOrder and its Builder, so code that only reads PrepareOrderId
     * can take either without building first.
     */
    public interface OPPayOrderOrBuilder extends
            MessageOrBuilder {

        /**
         * <code>optional string PrepareOrderId = 1;</code>
         *
         * @return Whether the prepareOrderId field is set.
         */
        boolean hasPrepareOrderId();

        /**
         * <code>optional string PrepareOrderId = 1;</code>
         *
         * @return The prepareOrderId.
         */
        String getPrepareOrderId();

        /**
         * <code>optional string PrepareOrderId = 1;</code>
         *
         * @return The bytes for prepareOrderId.
         */
        ByteString
        getPrepareOrderIdBytes();
    }

    /**
     * Immutable message with one optional string field, OpenUrl, number 1; it follows the same
     * presence-mask and lazy-string pattern as OPPayOrder.
     */
    public static final class OPMemberRenewalReq extends GeneratedMessageV3 implements OPMemberRenewalReqOrBuilder {
        /**
         * <code>optional string OpenUrl = 1;</code>
         */
        public static final int OPENURL_FIELD_NUMBER = 1;
        /**
         * Fixed at zero, as for the other message classes here.
         */
        private static final long serialVersionUID = 0;
        /**
         * Shared empty instance; identity comparisons against it let newBuilder, toBuilder and
         * mergeFrom skip work.
         */
        private static final OPMemberRenewalReq DEFAULT_INSTANCE = new OPMemberRenewalReq();
        /**
         * Shared parser; each parse runs a fresh builder's mergeFrom and returns the partial
         * build.
         */
        private static final Parser<OPMemberRenewalReq> PARSER = new AbstractParser<OPMemberRenewalReq>() {
            @Override
            public OPMemberRenewalReq parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                Builder builder = newBuilder();
                try {
                    // Reads fields until end of input or an end-group tag.
                    builder.mergeFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The fields read so far are attached so the caller can inspect them after a
                    // failure.
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    // Converted so callers see a single exception type for both malformed and
                    // incomplete input.
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    // Stream failures are wrapped to match the declared
                    // InvalidProtocolBufferException.
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
                }
                // Skips the initialization check here; the AbstractParser wrapper performs it
                // after this returns.
                return builder.buildPartial();
            }
        };

        /**
         * Bit 0x1 records whether OpenUrl was set or parsed.
         */
        private int bitField0_;
        /**
         * String or ByteString; volatile so a getter's cached conversion is published whole to
         * other threads.
         */
        private volatile Object openUrl_ = "";
        /**
         * -1 until isInitialized first runs, then 1.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * Unknown fields come from the builder here; OpenUrl and its bit are copied by
         * buildPartial0 afterwards.
         */
        private OPMemberRenewalReq(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Backs DEFAULT_INSTANCE and newInstance, with no presence bit set.
         */
        private OPMemberRenewalReq() {
            openUrl_ = "";
        }

        public static OPMemberRenewalReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return PBMessageOPScene.getOPMemberRenewalReqDescriptor();
        }

        /**
         * Returns an empty builder via the default instance's toBuilder shortcut.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Only fields present in the prototype, plus its unknown fields, are copied.
         */
        public static Builder newBuilder(OPMemberRenewalReq prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Expects a varint length before the message bytes; returns null if the stream ends
         * cleanly before that prefix.
         */
        public static OPMemberRenewalReq parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static OPMemberRenewalReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * The buffer must hold one message only; repeated occurrences of field 1 leave the last
         * value.
         */
        public static OPMemberRenewalReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OPMemberRenewalReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OPMemberRenewalReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OPMemberRenewalReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OPMemberRenewalReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OPMemberRenewalReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Stream variants rethrow the stream's own IOException unwrapped via parseWithIOException.
         */
        public static OPMemberRenewalReq parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static OPMemberRenewalReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads from the coded stream's current position until its end or an end-group tag.
         */
        public static OPMemberRenewalReq parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static OPMemberRenewalReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Parser<OPMemberRenewalReq> parser() {
            return PARSER;
        }

        @Override
        public Parser<OPMemberRenewalReq> getParserForType() {
            return PARSER;
        }

        @Override
        @SuppressWarnings({"unused"})
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            // Reflective factory for an empty instance; the argument only picks this overload.
            return new OPMemberRenewalReq();
        }

        @Override
        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            // Builder reporting its changes to a parent builder through onChanged.
            Builder builder = new Builder(parent);
            return builder;
        }

        @Override
        public OPMemberRenewalReq getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public boolean hasOpenUrl() {
            // Presence comes from bit 0x1, so an OpenUrl explicitly set to "" still reports true.
            return ((bitField0_ & 0x00000001) != 0);
        }

        @Override
        public String getOpenUrl() {
            // Parsed values start as bytes; the first call decodes them and caches the String in
            // openUrl_.
            Object ref = openUrl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                openUrl_ = s;
                return s;
            }
        }

        @Override
        public ByteString getOpenUrlBytes() {
            // Encodes the String once and caches the ByteString; the stored form flips with
            // whichever getter ran last.
            Object ref = openUrl_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                openUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public final boolean isInitialized() {
            // No required fields exist, so after the first call fills the cache with 1 this
            // returns true at once.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Written only when present, as tag byte 10, a length varint and the UTF-8 bytes.
            if (((bitField0_ & 0x00000001) != 0)) {
                GeneratedMessageV3.writeString(output, 1, openUrl_);
            }
            // Unrecognized fields from parsing are written back unchanged after the known one.
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // -1 marks the size as not yet computed; the message cannot change after build, so the
            // cached value stays correct.
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) != 0)) {
                // A 200-byte OpenUrl costs 1 tag byte + 2 length bytes (200 needs two varint
                // bytes) + 200 = 203.
                size += GeneratedMessageV3.computeStringSize(1, openUrl_);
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
            // Other types fall back to the superclass's reflective comparison.
            if (!(obj instanceof OPMemberRenewalReq)) {
                return super.equals(obj);
            }
            OPMemberRenewalReq other = (OPMemberRenewalReq) obj;

            // Set-to-"" and unset compare unequal, because presence is compared before the values.
            if (hasOpenUrl() != other.hasOpenUrl()) return false;
            if (hasOpenUrl()) {
                if (!getOpenUrl()
                        .equals(other.getOpenUrl())) return false;
            }
            // Differing unknown fields make otherwise matching messages unequal.
            if (!getUnknownFields().equals(other.getUnknownFields())) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // A stored 0 means not yet computed.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Same mixing as the other types: 41 seed, descriptor times 19, 37 with field number
            // 1, 53 with the OpenUrl hash, 29 with the unknown fields; nothing is added for an
            // absent field.
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasOpenUrl()) {
                hash = (37 * hash) + OPENURL_FIELD_NUMBER;
                hash = (53 * hash) + getOpenUrl().hashCode();
            }
            hash = (29 * hash) + getUnknownFields().hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            // Builds reflective accessors once, from the OpenUrl name and the two classes.
            return PBMessageOPScene.getOPMemberRenewalReqFieldAccessorTable()
                    .ensureFieldAccessorsInitialized(
                            OPMemberRenewalReq.class, Builder.class);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            // No merge is needed for the default instance; otherwise present fields and unknown
            // fields are copied into a new builder.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * Protobuf type {@code op_scene.OPMemberRenewalReq}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder>
                implements OPMemberRenewalReqOrBuilder {
            /**
             * Builder presence mask; bit 0x1 for OpenUrl.
             */
            private int bitField0_;
            /**
             * String or ByteString, converted lazily like the message field.
             */
            private Object openUrl_ = "";

            private Builder() {

            }

            /**
             * Parent-aware builder created by newBuilderForType(parent).
             */
            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);

            }

            public static final Descriptors.Descriptor getDescriptor() {
                return PBMessageOPScene.getOPMemberRenewalReqDescriptor();
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return PBMessageOPScene.getOPMemberRenewalReqFieldAccessorTable()
                        .ensureFieldAccessorsInitialized(OPMemberRenewalReq.class,
                                Builder.class);
            }

            @Override
            public Builder clear() {
                // Drops unknown fields in the superclass, then resets the bit and value to the
                // default.
                super.clear();
                bitField0_ = 0;
                openUrl_ = "";
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return PBMessageOPScene.getOPMemberRenewalReqDescriptor();
            }

            @Override
            public OPMemberRenewalReq getDefaultInstanceForType() {
                return OPMemberRenewalReq.getDefaultInstance();
            }

            @Override
            public OPMemberRenewalReq build() {
                // Same as buildPartial here, since isInitialized has no required field to fail on.
                OPMemberRenewalReq result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder
                            .newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public OPMemberRenewalReq buildPartial() {
                // Unknown fields pass through the constructor; when no bit is set the copy step is
                // skipped and OpenUrl stays "".
                OPMemberRenewalReq result = new OPMemberRenewalReq(this);
                if (bitField0_ != 0) {
                    buildPartial0(result);
                }
                // Marks this builder clean so the next edit notifies its parent again.
                onBuilt();
                return result;
            }

            /**
             * Copies OpenUrl only if bit 0x1 is set, carrying the bit into the result.
             */
            private void buildPartial0(OPMemberRenewalReq result) {
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) != 0)) {
                    // The immutable String or ByteString is shared, not copied.
                    result.openUrl_ = openUrl_;
                    to_bitField0_ |= 0x00000001;
                }
                result.bitField0_ |= to_bitField0_;
            }

            @Override
            public Builder clone() {
                // Superclass copy returned as this Builder type.
                return super.clone();
            }

            @Override
            public Builder setField(
                    Descriptors
                            .FieldDescriptor field,
                    Object value) {
                // Delegating override that only narrows the return type for chaining.
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    Descriptors
                            .FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    Descriptors
                            .FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors
                            .FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                // Replaces the accumulated unknown fields wholesale.
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public Builder mergeFrom(com.google.protobuf.Message other) {
                // Typed merge for the same class; other messages go through the superclass's
                // reflective merge, which requires the same descriptor.
                if (other instanceof OPMemberRenewalReq) {
                    return mergeFrom((OPMemberRenewalReq) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(OPMemberRenewalReq other) {
                // Merging the default instance is a no-op and fires no change notification.
                if (other == OPMemberRenewalReq.getDefaultInstance()) return this;
                if (other.hasOpenUrl()) {
                    // A present OpenUrl in the other message replaces this builder's value; its
                    // stored form is taken unconverted.
                    openUrl_ = other.openUrl_;
                    bitField0_ |= 0x00000001;
                    onChanged();
                }
                // Unknown fields accumulate from both sides.
                this.mergeUnknownFields(other.getUnknownFields());
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // Always true; no field is required.
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Null registry fails before anything is consumed.
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                try {
                    boolean done = false;
                    while (!done) {
                        // 0 means end of input; OpenUrl as field 1, wire type 2, arrives as tag
                        // 10.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                // Stored as bytes without UTF-8 validation; getOpenUrl decodes
                                // later.
                                openUrl_ = input.readBytes();
                                bitField0_ |= 0x00000001;
                                break;
                            } // case 10
                            default: {
                                // Unrecognized tags go into the unknown field set; false from
                                // parseUnknownField means an end-group tag ended this message.
                                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                            } // default:
                        } // switch (tag)
                    } // while (!done)
                } catch (InvalidProtocolBufferException e) {
                    // Rethrows the wrapped IOException itself when there is one.
                    throw e.unwrapIOException();
                } finally {
                    // Fires even after an error, so a parent builder sees the fields already read.
                    onChanged();
                } // finally
                return this;
            }

            @Override
            public boolean hasOpenUrl() {
                return ((bitField0_ & 0x00000001) != 0);
            }

            @Override
            public String getOpenUrl() {
                // Decodes cached bytes once and keeps the String in their place.
                Object ref = openUrl_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    openUrl_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public Builder setOpenUrl(
                    String value) {
                // Null is not allowed; clearOpenUrl is the way to unset.
                if (value == null) {
                    throw new NullPointerException();
                }
                openUrl_ = value;
                // Marks OpenUrl present for any non-null value, empty included.
                bitField0_ |= 0x00000001;
                onChanged();
                return this;
            }

            @Override
            public ByteString
            getOpenUrlBytes() {
                Object ref = openUrl_;
                // Encodes and caches; the stored form follows the last getter called.
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    openUrl_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setOpenUrlBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Throws IllegalArgumentException for bytes that are not valid UTF-8.
                checkByteStringIsUtf8(value);
                openUrl_ = value;
                bitField0_ |= 0x00000001;
                onChanged();
                return this;
            }

            public Builder clearOpenUrl() {
                // Restores the default "" and clears bit 0x1, so hasOpenUrl() becomes false.
                openUrl_ = getDefaultInstance().getOpenUrl();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
                return this;
            }

        }
    }

    /**
     * Read-only view of OpenUrl implemented by both OPMemberRenewalReq and its Builder.
     */
    public interface OPMemberRenewalReqOrBuilder extends
            MessageOrBuilder {

        /**
         * <code>optional string OpenUrl = 1;</code>
         *
         * @return Whether the openUrl field is set.
         */
        boolean hasOpenUrl();

        /**
         * <code>optional string OpenUrl = 1;</code>
         *
         * @return The openUrl.
         */
        String getOpenUrl();

        /**
         * <code>optional string OpenUrl = 1;</code>
         *
         * @return The bytes for openUrl.
         */
        ByteString
        getOpenUrlBytes();
    }

    /**
     * Immutable message with two optional int32 fields, Code as number 1 and IsMember as number 2,
     * each with its own presence bit.
     */
    public static final class OPMemberRenewalRes extends GeneratedMessageV3 implements OPMemberRenewalResOrBuilder {
        /**
         * <code>optional int32 Code = 1;</code>
         */
        public static final int CODE_FIELD_NUMBER = 1;
        /**
         * <code>optional int32 IsMember = 2;</code>
         */
        public static final int ISMEMBER_FIELD_NUMBER = 2;
        /**
         * Zero, like the other message classes here.
         */
        private static final long serialVersionUID = 0;
        /**
         * Default instance with both presence bits clear and both values 0.
         */
        private static final OPMemberRenewalRes DEFAULT_INSTANCE = new OPMemberRenewalRes();
        /**
         * Shared parser feeding a fresh builder and returning its partial build.
         */
        private static final Parser<OPMemberRenewalRes> PARSER = new AbstractParser<OPMemberRenewalRes>() {
            @Override
            public OPMemberRenewalRes parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                Builder builder = newBuilder();
                try {
                    // Reads tags until end of input or an end-group tag.
                    builder.mergeFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The partial message rides on the exception for callers that want what was
                    // read.
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    // Incomplete input is reported as InvalidProtocolBufferException too.
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    // Stream errors are wrapped so only InvalidProtocolBufferException leaves this
                    // method.
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
                }
                // The initialized check happens in the AbstractParser wrapper, not here.
                return builder.buildPartial();
            }
        };

        /**
         * Bit 0x1 marks Code present and bit 0x2 marks IsMember present; a value of 0 with its bit
         * set is still present.
         */
        private int bitField0_;
        /**
         * Holds 0 while Code is absent; only the mask tells absent from an explicit 0.
         */
        private int code_ = 0;
        /**
         * Stored as a plain int32, so any int value is accepted, not only 0 and 1.
         */
        private int isMember_ = 0;
        /**
         * -1 until computed, then 1.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * Unknown fields are taken from the builder; Code and IsMember are copied by
         * buildPartial0.
         */
        private OPMemberRenewalRes(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Used for the default instance and newInstance; both fields stay 0 and absent.
         */
        private OPMemberRenewalRes() {
        }

        public static OPMemberRenewalRes getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return PBMessageOPScene.getOPMemberRenewalResDescriptor();
        }

        public static Builder newBuilder() {
            // An empty builder, via the default instance's toBuilder shortcut.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(OPMemberRenewalRes prototype) {
            // Copies only the prototype's present fields and its unknown fields.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static OPMemberRenewalRes parseDelimitedFrom(InputStream input) throws IOException {
            // Length-prefixed form; a clean end of stream before the prefix yields null.
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static OPMemberRenewalRes parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static OPMemberRenewalRes parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            // One message per buffer; if a field repeats, its last value wins.
            return PARSER.parseFrom(data);
        }

        public static OPMemberRenewalRes parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OPMemberRenewalRes parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OPMemberRenewalRes parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OPMemberRenewalRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OPMemberRenewalRes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OPMemberRenewalRes parseFrom(InputStream input) throws IOException {
            // Stream overloads surface the stream's original IOException unwrapped.
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static OPMemberRenewalRes parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static OPMemberRenewalRes parseFrom(CodedInputStream input) throws IOException {
            // Reads from the coded stream's current position to its end or an end-group tag.
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static OPMemberRenewalRes parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Parser<OPMemberRenewalRes> parser() {
            return PARSER;
        }

        @Override
        public Parser<OPMemberRenewalRes> getParserForType() {
            return PARSER;
        }

        @Override
        @SuppressWarnings({"unused"})
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            // Reflective factory; the parameter only distinguishes the overload.
            return new OPMemberRenewalRes();
        }

        @Override
        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            // Builder whose changes are reported to a parent builder.
            Builder builder = new Builder(parent);
            return builder;
        }

        @Override
        public OPMemberRenewalRes getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public boolean hasCode() {
            // True only when bit 0x1 is set, so an explicit Code of 0 reads as present while the
            // default does not.
            return ((bitField0_ & 0x00000001) != 0);
        }

        @Override
        public int getCode() {
            // Returns 0 when absent; check hasCode() to tell that apart from a sent 0.
            return code_;
        }

        @Override
        public boolean hasIsMember() {
            // Second presence bit, 0x2, independent of Code's.
            return ((bitField0_ & 0x00000002) != 0);
        }

        @Override
        public int getIsMember() {
            // 0 when absent; pair with hasIsMember() to know whether it was sent.
            return isMember_;
        }

        @Override
        public final boolean isInitialized() {
            // No required fields, so once the cache holds 1 this returns true immediately.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Each int32 is written only if present, as a tag byte and a varint; a negative value
            // is sign-extended to a 10-byte varint.
            if (((bitField0_ & 0x00000001) != 0)) {
                output.writeInt32(1, code_);
            }
            if (((bitField0_ & 0x00000002) != 0)) {
                output.writeInt32(2, isMember_);
            }
            // Preserves unrecognized fields read during parsing.
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // -1 until computed; fields cannot change after build, so the cached size stays valid.
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) != 0)) {
                // Code 5 costs 1 tag byte + 1 value byte = 2; Code -1 costs 1 + 10 = 11 because
                // negative int32 values are sign-extended.
                size += CodedOutputStream
                        .computeInt32Size(1, code_);
            }
            if (((bitField0_ & 0x00000002) != 0)) {
                // IsMember 300 costs 1 tag byte + 2 varint bytes = 3, since 300 exceeds 127.
                size += CodedOutputStream
                        .computeInt32Size(2, isMember_);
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
            // Non-matching types go to the superclass's reflective comparison.
            if (!(obj instanceof OPMemberRenewalRes)) {
                return super.equals(obj);
            }
            OPMemberRenewalRes other = (OPMemberRenewalRes) obj;

            // Presence is compared before value, so an explicit Code of 0 never equals an absent
            // Code.
            if (hasCode() != other.hasCode()) return false;
            if (hasCode()) {
                if (getCode()
                        != other.getCode()) return false;
            }
            // Same presence-then-value rule for IsMember.
            if (hasIsMember() != other.hasIsMember()) return false;
            if (hasIsMember()) {
                if (getIsMember()
                        != other.getIsMember()) return false;
            }
            // Unknown fields must match as well.
            if (!getUnknownFields().equals(other.getUnknownFields())) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // 0 stands for not yet computed.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Seed 41, descriptor hash times 19; each present field adds 37*hash plus its number
            // and then 53*hash plus the int value itself; 29*hash plus the unknown fields' hash
            // ends it. With only Code present and equal to 5, the Code step is hash = 53*(37*h +
            // 1) + 5, where h is the value after the descriptor step.
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasCode()) {
                hash = (37 * hash) + CODE_FIELD_NUMBER;
                hash = (53 * hash) + getCode();
            }
            if (hasIsMember()) {
                hash = (37 * hash) + ISMEMBER_FIELD_NUMBER;
                hash = (53 * hash) + getIsMember();
            }
            hash = (29 * hash) + getUnknownFields().hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            // Builds reflective accessors once from the Code and IsMember names.
            return PBMessageOPScene.getOPMemberRenewalResFieldAccessorTable()
                    .ensureFieldAccessorsInitialized(
                            OPMemberRenewalRes.class, Builder.class);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            // Skips the merge for the default instance; otherwise present fields and unknown
            // fields are copied.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * Protobuf type {@code op_scene.OPMemberRenewalRes}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder>
                implements OPMemberRenewalResOrBuilder {
            /**
             * Builder mask with the same two bits as the message.
             */
            private int bitField0_;
            /**
             * The builder's field initializers are 0 as well, matching the message defaults.
             */
            private int code_;
            private int isMember_;

            private Builder() {

            }

            /**
             * Parent-aware builder from newBuilderForType(parent).
             */
            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);

            }

            public static final Descriptors.Descriptor getDescriptor() {
                return PBMessageOPScene.getOPMemberRenewalResDescriptor();
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return PBMessageOPScene.getOPMemberRenewalResFieldAccessorTable()
                        .ensureFieldAccessorsInitialized(OPMemberRenewalRes.class,
                                Builder.class);
            }

            @Override
            public Builder clear() {
                // Unknown fields are dropped by the superclass; then both bits and both values go
                // back to 0.
                super.clear();
                bitField0_ = 0;
                code_ = 0;
                isMember_ = 0;
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return PBMessageOPScene.getOPMemberRenewalResDescriptor();
            }

            @Override
            public OPMemberRenewalRes getDefaultInstanceForType() {
                return OPMemberRenewalRes.getDefaultInstance();
            }

            @Override
            public OPMemberRenewalRes build() {
                // The same as buildPartial, since there is no required field to miss.
                OPMemberRenewalRes result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder
                            .newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public OPMemberRenewalRes buildPartial() {
                // When no bit is set, the copy step is skipped and both fields stay 0 and absent.
                OPMemberRenewalRes result = new OPMemberRenewalRes(this);
                if (bitField0_ != 0) {
                    buildPartial0(result);
                }
                // Marks the builder clean so a parent is notified of the next change.
                onBuilt();
                return result;
            }

            /**
             * Copies each field whose bit is set and carries exactly those bits into the result.
             */
            private void buildPartial0(OPMemberRenewalRes result) {
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) != 0)) {
                    result.code_ = code_;
                    to_bitField0_ |= 0x00000001;
                }
                if (((from_bitField0_ & 0x00000002) != 0)) {
                    result.isMember_ = isMember_;
                    to_bitField0_ |= 0x00000002;
                }
                result.bitField0_ |= to_bitField0_;
            }

            @Override
            public Builder clone() {
                // Superclass copy, returned as this Builder type.
                return super.clone();
            }

            @Override
            public Builder setField(
                    Descriptors
                            .FieldDescriptor field,
                    Object value) {
                // Delegating override that narrows the return type for chained calls.
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    Descriptors
                            .FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    Descriptors
                            .FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors
                            .FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                // Replaces the unknown fields wholesale.
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public Builder mergeFrom(com.google.protobuf.Message other) {
                // Typed merge for the same class, reflective superclass merge for anything else
                // with the same descriptor.
                if (other instanceof OPMemberRenewalRes) {
                    return mergeFrom((OPMemberRenewalRes) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(OPMemberRenewalRes other) {
                // Merging the default instance changes nothing and returns at once.
                if (other == OPMemberRenewalRes.getDefaultInstance()) return this;
                if (other.hasCode()) {
                    // Goes through the setter, which sets the presence bit and fires onChanged; a
                    // present value in the other message replaces this one, including an explicit
                    // 0.
                    setCode(other.getCode());
                }
                if (other.hasIsMember()) {
                    setIsMember(other.getIsMember());
                }
                // Unknown fields are combined from both messages.
                this.mergeUnknownFields(other.getUnknownFields());
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // Always true for this builder.
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // A null registry fails before any input is consumed.
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                try {
                    boolean done = false;
                    while (!done) {
                        // 0 means end of input; the int32 fields use varint wire type 0, so tags
                        // are (field << 3) | 0.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Field 1: (1 << 3) | 0 = 8. Code arriving with any other wire type
                            // has a different tag and ends up among the unknown fields.
                            case 8: {
                                // readInt32 reads a varint and keeps its low 32 bits, so a 10-byte
                                // sign-extended -1 reads back as -1.
                                code_ = input.readInt32();
                                bitField0_ |= 0x00000001;
                                break;
                            } // case 8
                            // Field 2: (2 << 3) | 0 = 16.
                            case 16: {
                                isMember_ = input.readInt32();
                                bitField0_ |= 0x00000002;
                                break;
                            } // case 16
                            default: {
                                // Other tags go to the unknown field set; false means an end-group
                                // tag closed this message.
                                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                            } // default:
                        } // switch (tag)
                    } // while (!done)
                } catch (InvalidProtocolBufferException e) {
                    // The wrapped IOException is rethrown directly when present.
                    throw e.unwrapIOException();
                } finally {
                    // Notifies a parent even after a failure; values read before it stay in the
                    // builder.
                    onChanged();
                } // finally
                return this;
            }

            @Override
            public boolean hasCode() {
                // Builder-side presence for Code.
                return ((bitField0_ & 0x00000001) != 0);
            }

            @Override
            public int getCode() {
                return code_;
            }

            /**
             * No range check: any int, 0 and negatives included, is stored and marked present.
             */
            public Builder setCode(int value) {

                code_ = value;
                bitField0_ |= 0x00000001;
                onChanged();
                return this;
            }

            public Builder clearCode() {
                // Clears the bit and zeroes the value, so build() afterwards leaves Code absent
                // and writeTo skips it.
                bitField0_ = (bitField0_ & ~0x00000001);
                code_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasIsMember() {
                return ((bitField0_ & 0x00000002) != 0);
            }

            @Override
            public int getIsMember() {
                return isMember_;
            }

            /**
             * Any int is accepted; 0 still marks IsMember present.
             */
            public Builder setIsMember(int value) {

                isMember_ = value;
                bitField0_ |= 0x00000002;
                onChanged();
                return this;
            }

            public Builder clearIsMember() {
                // Clears bit 0x2 and resets IsMember to 0.
                bitField0_ = (bitField0_ & ~0x00000002);
                isMember_ = 0;
                onChanged();
                return this;
            }

        }
    }

    /**
     * Read-only view of Code and IsMember shared by OPMemberRenewalRes and its Builder.
     */
    public interface OPMemberRenewalResOrBuilder extends
            MessageOrBuilder {

        /**
         * <code>optional int32 Code = 1;</code>
         *
         * @return Whether the code field is set.
         */
        boolean hasCode();

        /**
         * <code>optional int32 Code = 1;</code>
         *
         * @return The code.
         */
        int getCode();

        /**
         * <code>optional int32 IsMember = 2;</code>
         *
         * @return Whether the isMember field is set.
         */
        boolean hasIsMember();

        /**
         * <code>optional int32 IsMember = 2;</code>
         *
         * @return The isMember.
         */
        int getIsMember();
    }

    /**
     * Immutable message with eight optional fields: int32 CostType, DiffCount and Duration as
     * numbers 1, 2 and 8, and strings Scene, Detail, Source, GameType and GameSubType as numbers 3
     * to 7.
     */
    public static final class OPShortCutPay extends GeneratedMessageV3 implements OPShortCutPayOrBuilder {
        /**
         * <code>optional int32 CostType = 1;</code>
         */
        public static final int COSTTYPE_FIELD_NUMBER = 1;
        /**
         * <code>optional int32 DiffCount = 2;</code>
         */
        public static final int DIFFCOUNT_FIELD_NUMBER = 2;
        /**
         * <code>optional string Scene = 3;</code>
         */
        public static final int SCENE_FIELD_NUMBER = 3;
        /**
         * <code>optional string Detail = 4;</code>
         */
        public static final int DETAIL_FIELD_NUMBER = 4;
        /**
         * <code>optional string Source = 5;</code>
         */
        public static final int SOURCE_FIELD_NUMBER = 5;
        /**
         * <code>optional string GameType = 6;</code>
         */
        public static final int GAMETYPE_FIELD_NUMBER = 6;
        /**
         * <code>optional string GameSubType = 7;</code>
         */
        public static final int GAMESUBTYPE_FIELD_NUMBER = 7;
        /**
         * <code>optional int32 Duration = 8;</code>
         */
        public static final int DURATION_FIELD_NUMBER = 8;
        /**
         * Zero, like the other message classes here.
         */
        private static final long serialVersionUID = 0;
        /**
         * Default instance with no presence bit set; ints 0 and strings "".
         */
        private static final OPShortCutPay DEFAULT_INSTANCE = new OPShortCutPay();
        /**
         * Shared parser that fills a fresh builder and returns its partial build.
         */
        private static final Parser<OPShortCutPay> PARSER = new AbstractParser<OPShortCutPay>() {
            @Override
            public OPShortCutPay parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                Builder builder = newBuilder();
                try {
                    // Consumes tags until end of input or an end-group tag.
                    builder.mergeFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The fields read before the failure travel with the exception.
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    // Missing-field failures become InvalidProtocolBufferException too.
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    // Stream errors are wrapped to fit the declared exception type.
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
                }
                // Leaves the initialized check to the AbstractParser wrapper.
                return builder.buildPartial();
            }
        };

        /**
         * One bit per field in field-number order: 0x01 CostType, 0x02 DiffCount, 0x04 Scene, 0x08
         * Detail, 0x10 Source, 0x20 GameType, 0x40 GameSubType, 0x80 Duration; all eight fit in
         * the low byte.
         */
        private int bitField0_;
        /**
         * The int fields hold 0 while absent; only the mask distinguishes absent from an explicit
         * 0.
         */
        private int costType_ = 0;
        private int diffCount_ = 0;
        /**
         * Each string field holds a String or ByteString; volatile so the conversion a getter
         * caches is published whole to other threads.
         */
        private volatile Object scene_ = "";
        private volatile Object detail_ = "";
        private volatile Object source_ = "";
        private volatile Object gameType_ = "";
        private volatile Object gameSubType_ = "";
        /**
         * Duration is stored as a plain int32, with no unit or range enforced here.
         */
        private int duration_ = 0;
        /**
         * -1 until isInitialized first runs, then 1.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * Unknown fields come from the builder; the eight field values and their bits are copied
         * in buildPartial0.
         */
        private OPShortCutPay(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Sets the five string fields to "" for the default instance and newInstance; the ints are
         * already 0 from their initializers.
         */
        private OPShortCutPay() {
            scene_ = "";
            detail_ = "";
            source_ = "";
            gameType_ = "";
            gameSubType_ = "";
        }

        public static OPShortCutPay getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return PBMessageOPScene.getOPShortCutPayDescriptor();
        }

        public static Builder newBuilder() {
            // An empty builder, via the default instance's toBuilder shortcut.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(OPShortCutPay prototype) {
            // Copies the prototype's present fields only, along with its unknown fields.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static OPShortCutPay parseDelimitedFrom(InputStream input) throws IOException {
            // Length-prefixed read; returns null when the stream ends cleanly before the prefix.
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static OPShortCutPay parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static OPShortCutPay parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            // One message per buffer; a field seen twice keeps its last value.
            return PARSER.parseFrom(data);
        }

        public static OPShortCutPay parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OPShortCutPay parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OPShortCutPay parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OPShortCutPay parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OPShortCutPay parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OPShortCutPay parseFrom(InputStream input) throws IOException {
            // Stream overloads rethrow the stream's own IOException, not a wrapped one.
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static OPShortCutPay parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static OPShortCutPay parseFrom(CodedInputStream input) throws IOException {
            // Reads from the coded stream's current position until its end or an end-group tag.
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static OPShortCutPay parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Parser<OPShortCutPay> parser() {
            return PARSER;
        }

        @Override
        public Parser<OPShortCutPay> getParserForType() {
            return PARSER;
        }

        @Override
        @SuppressWarnings({"unused"})
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            // Reflective factory for an empty instance.
            return new OPShortCutPay();
        }

        @Override
        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            // Builder that reports its changes to a parent builder.
            Builder builder = new Builder(parent);
            return builder;
        }

        @Override
        public OPShortCutPay getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public boolean hasCostType() {
            // Bit 0x01; an explicit CostType of 0 reports true.
            return ((bitField0_ & 0x00000001) != 0);
        }

        @Override
        public int getCostType() {
            return costType_;
        }

        @Override
        public boolean hasDiffCount() {
            // Bit 0x02, for DiffCount.
            return ((bitField0_ & 0x00000002) != 0);
        }

        @Override
        public int getDiffCount() {
            return diffCount_;
        }

        @Override
        public boolean hasScene() {
            // Bit 0x04; Scene set to "" still counts as present.
            return ((bitField0_ & 0x00000004) != 0);
        }

        @Override
        public String getScene() {
            // Parsed bytes are decoded once and the String replaces them in scene_.
            Object ref = scene_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                scene_ = s;
                return s;
            }
        }

        @Override
        public ByteString getSceneBytes() {
            // Encodes once and caches; the stored form follows whichever getter ran last.
            Object ref = scene_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                scene_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasDetail() {
            // Bit 0x08, for Detail.
            return ((bitField0_ & 0x00000008) != 0);
        }

        @Override
        public String getDetail() {
            // Same lazy decode-and-cache as getScene, applied to detail_.
            Object ref = detail_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                detail_ = s;
                return s;
            }
        }

        @Override
        public ByteString getDetailBytes() {
            // Caches the UTF-8 ByteString in place of the String.
            Object ref = detail_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                detail_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasSource() {
            // Bit 0x10, for Source.
            return ((bitField0_ & 0x00000010) != 0);
        }

        @Override
        public String getSource() {
            // Decodes and caches source_ on the first call after parsing.
            Object ref = source_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                source_ = s;
                return s;
            }
        }

        @Override
        public ByteString getSourceBytes() {
            // Encodes and caches source_ as bytes.
            Object ref = source_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                source_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasGameType() {
            // Bit 0x20, for GameType.
            return ((bitField0_ & 0x00000020) != 0);
        }

        @Override
        public String getGameType() {
            // Decodes and caches gameType_ on first use.
            Object ref = gameType_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                gameType_ = s;
                return s;
            }
        }

        @Override
        public ByteString getGameTypeBytes() {
            // Encodes and caches gameType_ as bytes.
            Object ref = gameType_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                gameType_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasGameSubType() {
            // Bit 0x40, for GameSubType.
            return ((bitField0_ & 0x00000040) != 0);
        }

        @Override
        public String getGameSubType() {
            // Decodes and caches gameSubType_ on first use.
            Object ref = gameSubType_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                gameSubType_ = s;
                return s;
            }
        }

        @Override
        public ByteString getGameSubTypeBytes() {
            // Encodes and caches gameSubType_ as bytes.
            Object ref = gameSubType_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                gameSubType_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasDuration() {
            // Bit 0x80, the highest of the eight presence bits.
            return ((bitField0_ & 0x00000080) != 0);
        }

        @Override
        public int getDuration() {
            // 0 when absent; check hasDuration() before treating 0 as a sent value.
            return duration_;
        }

        @Override
        public final boolean isInitialized() {
            // No field is required, so after the first call caches 1 this returns true
            // immediately.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Present fields are written in field-number order, ints as a tag and varint, strings
            // as a tag, length and UTF-8 bytes; absent fields produce no bytes at all.
            if (((bitField0_ & 0x00000001) != 0)) {
                output.writeInt32(1, costType_);
            }
            if (((bitField0_ & 0x00000002) != 0)) {
                output.writeInt32(2, diffCount_);
            }
            if (((bitField0_ & 0x00000004) != 0)) {
                GeneratedMessageV3.writeString(output, 3, scene_);
            }
            if (((bitField0_ & 0x00000008) != 0)) {
                GeneratedMessageV3.writeString(output, 4, detail_);
            }
            if (((bitField0_ & 0x00000010) != 0)) {
                GeneratedMessageV3.writeString(output, 5, source_);
            }
            if (((bitField0_ & 0x00000020) != 0)) {
                GeneratedMessageV3.writeString(output, 6, gameType_);
            }
            if (((bitField0_ & 0x00000040) != 0)) {
                GeneratedMessageV3.writeString(output, 7, gameSubType_);
            }
            if (((bitField0_ & 0x00000080) != 0)) {
                output.writeInt32(8, duration_);
            }
            // Unrecognized fields from parsing are written back after the eight known ones.
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // -1 until computed; the message is fixed after build, so the cached size stays valid.
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) != 0)) {
                // CostType 1 adds 1 tag byte + 1 value byte = 2; a negative CostType adds 1 + 10 =
                // 11.
                size += CodedOutputStream
                        .computeInt32Size(1, costType_);
            }
            if (((bitField0_ & 0x00000002) != 0)) {
                size += CodedOutputStream
                        .computeInt32Size(2, diffCount_);
            }
            if (((bitField0_ & 0x00000004) != 0)) {
                // Scene "ab" adds 1 tag byte + 1 length byte + 2 = 4; each string field below adds
                // its size the same way.
                size += GeneratedMessageV3.computeStringSize(3, scene_);
            }
            if (((bitField0_ & 0x00000008) != 0)) {
                size += GeneratedMessageV3.computeStringSize(4, detail_);
            }
            if (((bitField0_ & 0x00000010) != 0)) {
                size += GeneratedMessageV3.computeStringSize(5, source_);
            }
            if (((bitField0_ & 0x00000020) != 0)) {
                size += GeneratedMessageV3.computeStringSize(6, gameType_);
            }
            if (((bitField0_ & 0x00000040) != 0)) {
                size += GeneratedMessageV3.computeStringSize(7, gameSubType_);
            }
            if (((bitField0_ & 0x00000080) != 0)) {
                // Duration 3600 adds 1 tag byte + 2 varint bytes = 3, since 3600 is between 128
                // and 16383.
                size += CodedOutputStream
                        .computeInt32Size(8, duration_);
            }
            // With only CostType 1 and Scene "ab" present and no unknown fields, the total is 2 +
            // 4 = 6.
            size += getUnknownFields().getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            // Other types fall back to the superclass's reflective comparison.
            if (!(obj instanceof OPShortCutPay)) {
                return super.equals(obj);
            }
            OPShortCutPay other = (OPShortCutPay) obj;

            // For each of the eight fields, presence is compared before value, so an explicit 0 or
            // "" never equals an absent field.
            if (hasCostType() != other.hasCostType()) return false;
            if (hasCostType()) {
                if (getCostType()
                        != other.getCostType()) return false;
            }
            if (hasDiffCount() != other.hasDiffCount()) return false;
            if (hasDiffCount()) {
                if (getDiffCount()
                        != other.getDiffCount()) return false;
            }
            if (hasScene() != other.hasScene()) return false;
            if (hasScene()) {
                // String fields are compared as decoded Strings, so one side holding bytes and the
                // other a String still compare by content.
                if (!getScene()
                        .equals(other.getScene())) return false;
            }
            if (hasDetail() != other.hasDetail()) return false;
            if (hasDetail()) {
                if (!getDetail()
                        .equals(other.getDetail())) return false;
            }
            if (hasSource() != other.hasSource()) return false;
            if (hasSource()) {
                if (!getSource()
                        .equals(other.getSource())) return false;
            }
            if (hasGameType() != other.hasGameType()) return false;
            if (hasGameType()) {
                if (!getGameType()
                        .equals(other.getGameType())) return false;
            }
            if (hasGameSubType() != other.hasGameSubType()) return false;
            if (hasGameSubType()) {
                if (!getGameSubType()
                        .equals(other.getGameSubType())) return false;
            }
            if (hasDuration() != other.hasDuration()) return false;
            if (hasDuration()) {
                if (getDuration()
                        != other.getDuration()) return false;
            }
            // Unknown fields must also match.
            if (!getUnknownFields().equals(other.getUnknownFields())) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // 0 marks the hash as not yet computed.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Seed 41 and descriptor times 19, then per present field 37*hash plus its number and
            // 53*hash plus its value or string hash, in field order; 29*hash plus the unknown
            // fields' hash finishes it. Because field numbers are mixed in, the same value in
            // CostType and in DiffCount changes the hash differently.
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasCostType()) {
                hash = (37 * hash) + COSTTYPE_FIELD_NUMBER;
                hash = (53 * hash) + getCostType();
            }
            if (hasDiffCount()) {
                hash = (37 * hash) + DIFFCOUNT_FIELD_NUMBER;
                hash = (53 * hash) + getDiffCount();
            }
            if (hasScene()) {
                hash = (37 * hash) + SCENE_FIELD_NUMBER;
                hash = (53 * hash) + getScene().hashCode();
            }
            if (hasDetail()) {
                hash = (37 * hash) + DETAIL_FIELD_NUMBER;
                hash = (53 * hash) + getDetail().hashCode();
            }
            if (hasSource()) {
                hash = (37 * hash) + SOURCE_FIELD_NUMBER;
                hash = (53 * hash) + getSource().hashCode();
            }
            if (hasGameType()) {
                hash = (37 * hash) + GAMETYPE_FIELD_NUMBER;
                hash = (53 * hash) + getGameType().hashCode();
            }
            if (hasGameSubType()) {
                hash = (37 * hash) + GAMESUBTYPE_FIELD_NUMBER;
                hash = (53 * hash) + getGameSubType().hashCode();
            }
            if (hasDuration()) {
                hash = (37 * hash) + DURATION_FIELD_NUMBER;
                hash = (53 * hash) + getDuration();
            }
            hash = (29 * hash) + getUnknownFields().hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            // Builds the reflective accessors once, using the names array from the static block.
            return PBMessageOPScene.getOPShortCutPayFieldAccessorTable()
                    .ensureFieldAccessorsInitialized(
                            OPShortCutPay.class, Builder.class);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            // No merge for the default instance; otherwise every present field and the unknown
            // fields are copied into a new builder.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * Protobuf type {@code op_scene.OPShortCutPay}
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements OPShortCutPayOrBuilder {
            /**
             * Builder mask with the same eight bits as the message.
             */
            private int bitField0_;
            private int costType_;
            private int diffCount_;
            /**
             * Builder string fields start as "" and hold a String or ByteString, like the
             * message's.
             */
            private Object scene_ = "";
            private Object detail_ = "";
            private Object source_ = "";
            private Object gameType_ = "";
            private Object gameSubType_ = "";
            private int duration_;

            private Builder() {

            }

            /**
             * Parent-aware builder from newBuilderForType(parent).
             */
            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);

            }

            public static final Descriptors.Descriptor getDescriptor() {
                return PBMessageOPScene.getOPShortCutPayDescriptor();
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return PBMessageOPScene.getOPShortCutPayFieldAccessorTable().ensureFieldAccessorsInitialized(OPShortCutPay.class, Builder.class);
            }

            @Override
            public Builder clear() {
                // Drops unknown fields in the superclass, then resets all eight bits and values,
                // so a cleared builder builds a message equal to the default instance.
                super.clear();
                bitField0_ = 0;
                costType_ = 0;
                diffCount_ = 0;
                scene_ = "";
                detail_ = "";
                source_ = "";
                gameType_ = "";
                gameSubType_ = "";
                duration_ = 0;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return PBMessageOPScene.getOPShortCutPayDescriptor();
            }

            @Override
            public OPShortCutPay getDefaultInstanceForType() {
                return OPShortCutPay.getDefaultInstance();
            }

            @Override
            public OPShortCutPay build() {
                // Returns what buildPartial returns, since isInitialized has no required field to
                // fail.
                OPShortCutPay result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder
                            .newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public OPShortCutPay buildPartial() {
                // If no bit is set, the copy step is skipped and every field keeps its default and
                // stays absent.
                OPShortCutPay result = new OPShortCutPay(this);
                if (bitField0_ != 0) {
                    buildPartial0(result);
                }
                // Marks the builder clean so a parent hears of the next change.
                onBuilt();
                return result;
            }

            /**
             * Copies each of the eight fields only when its bit is set, and ORs exactly those bits
             * into the result's empty mask.
             */
            private void buildPartial0(OPShortCutPay result) {
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) != 0)) {
                    result.costType_ = costType_;
                    to_bitField0_ |= 0x00000001;
                }
                if (((from_bitField0_ & 0x00000002) != 0)) {
                    result.diffCount_ = diffCount_;
                    to_bitField0_ |= 0x00000002;
                }
                if (((from_bitField0_ & 0x00000004) != 0)) {
                    // String values are shared by reference; String and ByteString are immutable,
                    // so the built message cannot be changed through this builder.
                    result.scene_ = scene_;
                    to_bitField0_ |= 0x00000004;
                }
                if (((from_bitField0_ & 0x00000008) != 0)) {
                    result.detail_ = detail_;
                    to_bitField0_ |= 0x00000008;
                }
                if (((from_bitField0_ & 0x00000010) != 0)) {
                    result.source_ = source_;
                    to_bitField0_ |= 0x00000010;
                }
                if (((from_bitField0_ & 0x00000020) != 0)) {
                    result.gameType_ = gameType_;
                    to_bitField0_ |= 0x00000020;
                }
                if (((from_bitField0_ & 0x00000040) != 0)) {
                    result.gameSubType_ = gameSubType_;
                    to_bitField0_ |= 0x00000040;
                }
                if (((from_bitField0_ & 0x00000080) != 0)) {
                    result.duration_ = duration_;
                    to_bitField0_ |= 0x00000080;
                }
                result.bitField0_ |= to_bitField0_;
            }

            @Override
            public Builder clone() {
                // Superclass copy returned as this Builder type.
                return super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                // Delegating override that narrows the return type for chaining.
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    Descriptors
                            .FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors
                            .FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                // Replaces the unknown fields wholesale.
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public Builder mergeFrom(com.google.protobuf.Message other) {
                // Typed merge for the same class; anything else goes through the superclass's
                // reflective merge, which requires the same descriptor.
                if (other instanceof OPShortCutPay) {
                    return mergeFrom((OPShortCutPay) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(OPShortCutPay other) {
                // Merging the default instance is a no-op.
                if (other == OPShortCutPay.getDefaultInstance()) return this;
                if (other.hasCostType()) {
                    // Int fields are merged through their setters, which set the bit and fire
                    // onChanged; a present value in the other message replaces this one, explicit
                    // 0 included.
                    setCostType(other.getCostType());
                }
                if (other.hasDiffCount()) {
                    setDiffCount(other.getDiffCount());
                }
                if (other.hasScene()) {
                    // String fields copy the other's stored form directly and set the bit by hand;
                    // the effect matches the setter, with no UTF-8 conversion or check.
                    scene_ = other.scene_;
                    bitField0_ |= 0x00000004;
                    onChanged();
                }
                if (other.hasDetail()) {
                    detail_ = other.detail_;
                    bitField0_ |= 0x00000008;
                    onChanged();
                }
                if (other.hasSource()) {
                    source_ = other.source_;
                    bitField0_ |= 0x00000010;
                    onChanged();
                }
                if (other.hasGameType()) {
                    gameType_ = other.gameType_;
                    bitField0_ |= 0x00000020;
                    onChanged();
                }
                if (other.hasGameSubType()) {
                    gameSubType_ = other.gameSubType_;
                    bitField0_ |= 0x00000040;
                    onChanged();
                }
                if (other.hasDuration()) {
                    setDuration(other.getDuration());
                }
                // Unknown fields from both messages are combined.
                this.mergeUnknownFields(other.getUnknownFields());
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // Always true; nothing here is required.
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                // A null registry fails before any input is consumed.
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                try {
                    boolean done = false;
                    while (!done) {
                        // 0 means end of input; each tag is field number << 3 | wire type, with 0
                        // for varints and 2 for strings.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // CostType, field 1, varint: (1 << 3) | 0 = 8.
                            case 8: {
                                costType_ = input.readInt32();
                                bitField0_ |= 0x00000001;
                                break;
                            } // case 8
                            // DiffCount, field 2, varint: 16.
                            case 16: {
                                diffCount_ = input.readInt32();
                                bitField0_ |= 0x00000002;
                                break;
                            } // case 16
                            // Scene, field 3, length-delimited: (3 << 3) | 2 = 26; stored as raw
                            // bytes and decoded on first getScene.
                            case 26: {
                                scene_ = input.readBytes();
                                bitField0_ |= 0x00000004;
                                break;
                            } // case 26
                            // Detail, field 4: (4 << 3) | 2 = 34.
                            case 34: {
                                detail_ = input.readBytes();
                                bitField0_ |= 0x00000008;
                                break;
                            } // case 34
                            // Source, field 5: (5 << 3) | 2 = 42.
                            case 42: {
                                source_ = input.readBytes();
                                bitField0_ |= 0x00000010;
                                break;
                            } // case 42
                            // GameType, field 6: (6 << 3) | 2 = 50.
                            case 50: {
                                gameType_ = input.readBytes();
                                bitField0_ |= 0x00000020;
                                break;
                            } // case 50
                            // GameSubType, field 7: (7 << 3) | 2 = 58.
                            case 58: {
                                gameSubType_ = input.readBytes();
                                bitField0_ |= 0x00000040;
                                break;
                            } // case 58
                            // Duration, field 8, varint: (8 << 3) | 0 = 64.
                            case 64: {
                                duration_ = input.readInt32();
                                bitField0_ |= 0x00000080;
                                break;
                            } // case 64
                            default: {
                                // Any other tag, or a known field with an unexpected wire type,
                                // goes into the unknown field set; false means an end-group tag
                                // closed this message.
                                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                            } // default:
                        } // switch (tag)
                    } // while (!done)
                } catch (InvalidProtocolBufferException e) {
                    // Rethrows the wrapped IOException itself when there is one.
                    throw e.unwrapIOException();
                } finally {
                    // Notifies a parent even when parsing fails midway; the fields already read
                    // remain set.
                    onChanged();
                } // finally
                return this;
            }

            @Override
            public boolean hasCostType() {
                return ((bitField0_ & 0x00000001) != 0);
            }

            @Override
            public int getCostType() {
                return costType_;
            }

            /**
             * No range check; any int is stored and marked present.
             */
            public Builder setCostType(int value) {

                costType_ = value;
                bitField0_ |= 0x00000001;
                onChanged();
                return this;
            }

            public Builder clearCostType() {
                // Clears bit 0x01 and zeroes CostType.
                bitField0_ = (bitField0_ & ~0x00000001);
                costType_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasDiffCount() {
                return ((bitField0_ & 0x00000002) != 0);
            }

            @Override
            public int getDiffCount() {
                return diffCount_;
            }

            /**
             * Any int is accepted for DiffCount and marked present.
             */
            public Builder setDiffCount(int value) {

                diffCount_ = value;
                bitField0_ |= 0x00000002;
                onChanged();
                return this;
            }

            public Builder clearDiffCount() {
                // Clears bit 0x02 and zeroes DiffCount.
                bitField0_ = (bitField0_ & ~0x00000002);
                diffCount_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasScene() {
                return ((bitField0_ & 0x00000004) != 0);
            }

            @Override
            public String getScene() {
                // Decodes cached bytes once and keeps the String in their place.
                Object ref = scene_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    scene_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public Builder setScene(
                    String value) {
                // Null is rejected; clearScene is the way to unset it.
                if (value == null) {
                    throw new NullPointerException();
                }
                scene_ = value;
                bitField0_ |= 0x00000004;
                onChanged();
                return this;
            }

            @Override
            public ByteString
            getSceneBytes() {
                Object ref = scene_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    scene_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setSceneBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Invalid UTF-8 is rejected with IllegalArgumentException before anything is
                // stored.
                checkByteStringIsUtf8(value);
                scene_ = value;
                bitField0_ |= 0x00000004;
                onChanged();
                return this;
            }

            public Builder clearScene() {
                // Restores "" and clears bit 0x04, so hasScene() becomes false.
                scene_ = getDefaultInstance().getScene();
                bitField0_ = (bitField0_ & ~0x00000004);
                onChanged();
                return this;
            }

            @Override
            public boolean hasDetail() {
                return ((bitField0_ & 0x00000008) != 0);
            }

            @Override
            public String getDetail() {
                Object ref = detail_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    detail_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public Builder setDetail(
                    String value) {
                // Null is rejected for Detail; any other value, "" included, marks it present.
                if (value == null) {
                    throw new NullPointerException();
                }
                detail_ = value;
                bitField0_ |= 0x00000008;
                onChanged();
                return this;
            }

            @Override
            public ByteString
            getDetailBytes() {
                Object ref = detail_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    detail_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setDetailBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Rejects bytes that are not valid UTF-8, as the other bytes setters do.
                checkByteStringIsUtf8(value);
                detail_ = value;
                bitField0_ |= 0x00000008;
                onChanged();
                return this;
            }

            public Builder clearDetail() {
                // Restores "" and clears bit 0x08.
                detail_ = getDefaultInstance().getDetail();
                bitField0_ = (bitField0_ & ~0x00000008);
                onChanged();
                return this;
            }

            @Override
            public boolean hasSource() {
                return ((bitField0_ & 0x00000010) != 0);
            }

            @Override
            public String getSource() {
                Object ref = source_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    source_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public Builder setSource(
                    String value) {
                // Null is rejected for Source.
                if (value == null) {
                    throw new NullPointerException();
                }
                source_ = value;
                bitField0_ |= 0x00000010;
                onChanged();
                return this;
            }

            @Override
            public ByteString
            getSourceBytes() {
                Object ref = source_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    source_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setSourceBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Bytes must be valid UTF-8 or IllegalArgumentException is thrown.
                checkByteStringIsUtf8(value);
                source_ = value;
                bitField0_ |= 0x00000010;
                onChanged();
                return this;
            }

            public Builder clearSource() {
                // Restores "" and clears bit 0x10.
                source_ = getDefaultInstance().getSource();
                bitField0_ = (bitField0_ & ~0x00000010);
                onChanged();
                return this;
            }

            @Override
            public boolean hasGameType() {
                return ((bitField0_ & 0x00000020) != 0);
            }

            @Override
            public String getGameType() {
                Object ref = gameType_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    gameType_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public Builder setGameType(
                    String value) {
                // Null is rejected for GameType.
                if (value == null) {
                    throw new NullPointerException();
                }
                gameType_ = value;
                bitField0_ |= 0x00000020;
                onChanged();
                return this;
            }

            @Override
            public ByteString
            getGameTypeBytes() {
                Object ref = gameType_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    gameType_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setGameTypeBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Bytes must be valid UTF-8.
                checkByteStringIsUtf8(value);
                gameType_ = value;
                bitField0_ |= 0x00000020;
                onChanged();
                return this;
            }

            public Builder clearGameType() {
                // Restores "" and clears bit 0x20.
                gameType_ = getDefaultInstance().getGameType();
                bitField0_ = (bitField0_ & ~0x00000020);
                onChanged();
                return this;
            }

            @Override
            public boolean hasGameSubType() {
                return ((bitField0_ & 0x00000040) != 0);
            }

            @Override
            public String getGameSubType() {
                Object ref = gameSubType_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    gameSubType_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public Builder setGameSubType(
                    String value) {
                // Null is rejected for GameSubType.
                if (value == null) {
                    throw new NullPointerException();
                }
                gameSubType_ = value;
                bitField0_ |= 0x00000040;
                onChanged();
                return this;
            }

            @Override
            public ByteString
            getGameSubTypeBytes() {
                Object ref = gameSubType_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    gameSubType_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setGameSubTypeBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Bytes must be valid UTF-8.
                checkByteStringIsUtf8(value);
                gameSubType_ = value;
                bitField0_ |= 0x00000040;
                onChanged();
                return this;
            }

            public Builder clearGameSubType() {
                // Restores "" and clears bit 0x40.
                gameSubType_ = getDefaultInstance().getGameSubType();
                bitField0_ = (bitField0_ & ~0x00000040);
                onChanged();
                return this;
            }

            @Override
            public boolean hasDuration() {
                return ((bitField0_ & 0x00000080) != 0);
            }

            @Override
            public int getDuration() {
                return duration_;
            }

            /**
             * Any int is stored as Duration and marked present with bit 0x80.
             */
            public Builder setDuration(int value) {

                duration_ = value;
                bitField0_ |= 0x00000080;
                onChanged();
                return this;
            }

            public Builder clearDuration() {
                // Clears bit 0x80 and zeroes Duration, so writeTo omits it.
                bitField0_ = (bitField0_ & ~0x00000080);
                duration_ = 0;
                onChanged();
                return this;
            }

        }
    }

    /**
     * Read-only view of the eight OPShortCutPay fields, implemented by both the message and its
     * Builder so reading code can accept either.
     */
    public interface OPShortCutPayOrBuilder extends
            MessageOrBuilder {

        /**
         * <code>optional int32 CostType = 1;</code>
         *
         * @return Whether the costType field is set.
         */
        boolean hasCostType();

        /**
         * <code>optional int32 CostType = 1;</code>
         *
         * @return The costType.
         */
        int getCostType();

        /**
         * <code>optional int32 DiffCount = 2;</code>
         *
         * @return Whether the diffCount field is set.
         */
        boolean hasDiffCount();

        /**
         * <code>optional int32 DiffCount = 2;</code>
         *
         * @return The diffCount.
         */
        int getDiffCount();

        /**
         * <code>optional string Scene = 3;</code>
         *
         * @return Whether the scene field is set.
         */
        boolean hasScene();

        /**
         * <code>optional string Scene = 3;</code>
         *
         * @return The scene.
         */
        String getScene();

        /**
         * <code>optional string Scene = 3;</code>
         *
         * @return The bytes for scene.
         */
        ByteString
        getSceneBytes();

        /**
         * <code>optional string Detail = 4;</code>
         *
         * @return Whether the detail field is set.
         */
        boolean hasDetail();

        /**
         * <code>optional string Detail = 4;</code>
         *
         * @return The detail.
         */
        String getDetail();

        /**
         * <code>optional string Detail = 4;</code>
         *
         * @return The bytes for detail.
         */
        ByteString
        getDetailBytes();

        /**
         * <code>optional string Source = 5;</code>
         *
         * @return Whether the source field is set.
         */
        boolean hasSource();

        /**
         * <code>optional string Source = 5;</code>
         *
         * @return The source.
         */
        String getSource();

        /**
         * <code>optional string Source = 5;</code>
         *
         * @return The bytes for source.
         */
        ByteString
        getSourceBytes();

        /**
         * <code>optional string GameType = 6;</code>
         *
         * @return Whether the gameType field is set.
         */
        boolean hasGameType();

        /**
         * <code>optional string GameType = 6;</code>
         *
         * @return The gameType.
         */
        String getGameType();

        /**
         * <code>optional string GameType = 6;</code>
         *
         * @return The bytes for gameType.
         */
        ByteString
        getGameTypeBytes();

        /**
         * <code>optional string GameSubType = 7;</code>
         *
         * @return Whether the gameSubType field is set.
         */
        boolean hasGameSubType();

        /**
         * <code>optional string GameSubType = 7;</code>
         *
         * @return The gameSubType.
         */
        String getGameSubType();

        /**
         * <code>optional string GameSubType = 7;</code>
         *
         * @return The bytes for gameSubType.
         */
        ByteString
        getGameSubTypeBytes();

        /**
         * <code>optional int32 Duration = 8;</code>
         *
         * @return Whether the duration field is set.
         */
        boolean hasDuration();

        /**
         * <code>optional int32 Duration = 8;</code>
         *
         * @return The duration.
         */
        int getDuration();
    }
}
