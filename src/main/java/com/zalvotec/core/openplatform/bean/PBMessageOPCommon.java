/*
 * Defines three protocol buffer message types and the holder class that builds their descriptors:
 * one message carries an unsigned 32-bit integer, one carries a signed 32-bit integer and a UTF-8
 * string, and one carries a single UTF-8 string. The outer class builds a file descriptor once,
 * picks each message descriptor out of it, and pairs each descriptor with a reflection accessor
 * table that the messages and builders fetch through static getters. A message is created either
 * by its PARSER from wire bytes or by its Builder's buildPartial, which copies the builder's
 * fields and presence bits into a fresh message through public static setters. Each field has a
 * presence bit in bitField0_, so the has-methods, writeTo, getSerializedSize, equals and hashCode
 * all ignore a field that was never set, even when a set value equals the default.
 */
package com.zalvotec.core.openplatform.bean;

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

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.protobuf.Parser;

public final class PBMessageOPCommon {
    /**
     * Built once when the class is initialized. It must stay above the descriptor fields below,
     * because static field initializers and static blocks run in textual order and the initializer
     * on the PBJson descriptor already calls getDescriptor(); moving this field lower would hand
     * that call a null.
     */
    private static Descriptors.FileDescriptor descriptor =
            Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
                    new String[] {
                            "",
                    },
                    new Descriptors.FileDescriptor[0]);
    /**
     * Assigned in the static block below, so it is only readable after class initialization has
     * finished; nested classes reach it through getOPCodeDescriptor().
     */
    private static final Descriptors.Descriptor
            internal_static_op_common_OPCode_descriptor;

    private static final Descriptors.Descriptor
            internal_static_op_common_OPKeyboardHeight_descriptor;

    /**
     * Each accessor table pairs a message descriptor with camel-case names.
     * ensureFieldAccessorsInitialized later turns those names into reflective get/set/has lookups
     * on the message and builder classes, so renaming an accessor method would break generic
     * access such as setField.
     */
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_op_common_OPCode_fieldAccessorTable;
    /**
     * Unlike the other two descriptors, this one is set in its own declaration rather than in the
     * static block. It therefore runs before the block, and it relies on the descriptor field
     * above already being assigned.
     */
    private static final Descriptors.Descriptor
            internal_static_op_common_PBJson_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);

    private static final GeneratedMessageV3.FieldAccessorTable internal_static_op_common_OPKeyboardHeight_fieldAccessorTable;


    private static final GeneratedMessageV3.FieldAccessorTable internal_static_op_common_PBJson_fieldAccessorTable;

    // Message descriptors are taken from the file descriptor by their index.
    static {
        // The table matches the names in order against the descriptor's fields and then its
        // oneofs, so the array length and order must agree with the descriptor; here the one name
        // appears twice.
        internal_static_op_common_PBJson_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_op_common_PBJson_descriptor, new String[] {"Val", "Val"});
        // The position passed to get() must match where this message sits in the file descriptor.
        // A wrong position yields another message's descriptor, and the accessor table built next
        // would then look up accessor names that do not exist on OPCode.
        internal_static_op_common_OPCode_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(1);
        internal_static_op_common_OPCode_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_op_common_OPCode_descriptor, new String[] {"Code", "Msg", "Code", "Msg"});
        internal_static_op_common_OPKeyboardHeight_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(2);
        // Built last; by the time any nested class asks for a table, this whole block has run
        // because the getters are static members of this class.
        internal_static_op_common_OPKeyboardHeight_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_op_common_OPKeyboardHeight_descriptor, new String[] {"Height", "Height"});
    }

    /**
     * The cast is needed to pick the ExtensionRegistryLite overload. Without it, Java resolves the
     * call to this same method, which would recurse until the stack overflows.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    /**
     * Nested messages and builders read descriptors and tables only through these getters. The
     * first such call triggers this class's static initialization, so the descriptors are always
     * assigned before they are returned.
     */
    public static Descriptors.Descriptor getOPCodeDescriptor() {
        return internal_static_op_common_OPCode_descriptor;
    }

    public static GeneratedMessageV3.FieldAccessorTable getOPCodeFieldAccessorTable() {
        return internal_static_op_common_OPCode_fieldAccessorTable;
    }

    public static Descriptors.Descriptor getOPKeyboardHeightDescriptor() {
        return internal_static_op_common_OPKeyboardHeight_descriptor;
    }

    public static GeneratedMessageV3.FieldAccessorTable getOPKeyboardHeightFieldAccessorTable() {
        return internal_static_op_common_OPKeyboardHeight_fieldAccessorTable;
    }

    public static Descriptors.Descriptor getPBJsonDescriptor() {
        return internal_static_op_common_PBJson_descriptor;
    }

    public static GeneratedMessageV3.FieldAccessorTable getPBJsonFieldAccessorTable() {
        return internal_static_op_common_PBJson_fieldAccessorTable;
    }

    /**
     * Returns the file-level descriptor that the three message descriptors were taken from.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * No extensions are declared for these messages, so the registry is left unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Message with one optional field, number 1, read and written as an unsigned 32-bit varint;
     * its presence is tracked by bit 0 of bitField0_.
     */
    public static final class OPKeyboardHeight extends GeneratedMessageV3 implements OPKeyboardHeightOrBuilder {
        /**
         * Field number 1 is what makes the parser's tag 8 and writeTo's writeUInt32(1, ...) refer
         * to this field.
         */
        public static final int HEIGHT_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0L;
        /**
         * Made with the private no-arg constructor, so it has no presence bits set and a height of
         * 0. toBuilder and mergeFrom compare against it by identity to skip needless copying.
         */
        private static final OPKeyboardHeight DEFAULT_INSTANCE = new OPKeyboardHeight();
        /**
         * Every parseFrom and parseDelimitedFrom overload ends here. parsePartialFrom only runs
         * the stream constructor; AbstractParser's parseFrom wraps it and adds the isInitialized
         * check, which always passes for this type.
         */
        private static final Parser<OPKeyboardHeight> PARSER = new com.google.protobuf.AbstractParser<OPKeyboardHeight>() {
            @Override
            public OPKeyboardHeight parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new OPKeyboardHeight(input, extensionRegistry, null);
            }
        };
        /**
         * Three-state cache: -1 means not yet checked, 1 means initialized. The only assignment in
         * this class stores 1, so 0 is never reached.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Bit 0 (value 1) records that height was set, whether by the parser, by buildPartial or
         * through setBitField0.
         */
        private int bitField0_;
        /**
         * Holds the raw 32 bits. A negative int here stands for a value above Integer.MAX_VALUE on
         * the wire, because readUInt32 and writeUInt32 treat the bits as unsigned.
         */
        private int height_;

        /**
         * Delegates to the private stream constructor and ignores the marker argument; PARSER
         * passes null for it.
         */
        public OPKeyboardHeight(CodedInputStream input, ExtensionRegistryLite extensionRegistry, DefaultConstructorMarker defaultConstructorMarker) throws InvalidProtocolBufferException {
            this(input, extensionRegistry);
        }

        /**
         * Goes through toBuilder on the default instance, which takes the branch that returns an
         * empty builder without a merge.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * share one stream. The library returns null when the stream is already at its end before
         * any prefix.
         */
        public static OPKeyboardHeight parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static OPKeyboardHeight parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        /**
         * Used by Builder.buildPartial, which passes null for the marker.
         */
        public OPKeyboardHeight(GeneratedMessageV3.Builder builder, DefaultConstructorMarker defaultConstructorMarker) {
            this(builder);
        }

        /**
         * Starts from an empty builder and then merges the prototype, so only the prototype's
         * present fields and its unknown fields are copied.
         */
        public static Builder newBuilder(OPKeyboardHeight prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static OPKeyboardHeight parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer, extensionRegistry);
        }

        /**
         * The base constructor takes the builder's unknown fields. height_ and bitField0_ stay
         * zero here and are filled afterwards by buildPartial through the static setters.
         */
        private OPKeyboardHeight(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        public static OPKeyboardHeight parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static OPKeyboardHeight parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        @Override
        public OPKeyboardHeight getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Builder toBuilder() {
            // For the default instance nothing needs copying, so a bare builder is returned. For
            // any other message the builder is merged from this one; for example, a message with
            // height 12 yields a builder whose hasHeight() is true and whose getHeight() is 12.
            return this == DEFAULT_INSTANCE ? new Builder((DefaultConstructorMarker) null) : new Builder((DefaultConstructorMarker) null).mergeFrom(this);
        }

        public static OPKeyboardHeight parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Used for DEFAULT_INSTANCE, for newInstance and as the first step of parsing, so every
         * message starts with no presence bits and a height of 0.
         */
        private OPKeyboardHeight() {
        }

        public static OPKeyboardHeight parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        @Override
        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            // The parent gets notified when a nested builder changes; the marker argument is
            // ignored.
            return new Builder(parent, null);
        }

        public static OPKeyboardHeight parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            // Holds fields with numbers this message does not know, kept from parsing so that
            // writeTo can emit them again unchanged.
            return this.unknownFields;
        }

        /**
         * Reads tags until the input ends or an end-group tag is met, storing field 1 and setting
         * its presence bit, and collecting every other field into unknown fields.
         */
        private OPKeyboardHeight(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            // Runs the no-arg constructor first so that the fields start at their defaults before
            // any tag is read.
            this();
            // Throws NullPointerException right away if the registry is null, before any input is
            // consumed.
            extensionRegistry.getClass();
            // Unknown fields go into a local builder and are frozen into this.unknownFields only
            // once, on either the normal or the failing exit path.
            UnknownFieldSet.Builder unknownFields2 = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // readTag returns 0 at the end of the input or at the current length
                        // limit, which ends the loop normally.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.bitField0_ |= 1;
                            // Reads a varint and keeps its low 32 bits; for example, the bytes AC
                            // 02 decode to 300.
                            this.height_ = input.readUInt32();
                        } else if (!parseUnknownField(input, unknownFields2, extensionRegistry, tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partly filled message to the exception, so callers such as
                        // Builder.mergeFrom can still merge the fields read before the error.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        // Other stream errors are wrapped so that the constructor only throws
                        // InvalidProtocolBufferException, still carrying the partial message.
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    this.unknownFields = unknownFields2.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            // Normal exit: the same finishing steps as the failure path, without the rethrow.
            this.unknownFields = unknownFields2.build();
            makeExtensionsImmutable();
        }

        @Override
        public final boolean isInitialized() {
            // The message has no required fields, so the check only records its result; the first
            // call stores 1 and later calls return from the cache.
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
         * Parses until the stream ends, with no length prefix; parseWithIOException lets stream
         * IOExceptions pass through instead of wrapping them.
         */
        public static OPKeyboardHeight parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static OPKeyboardHeight parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static OPKeyboardHeight parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static OPKeyboardHeight parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Mutable staging copy of the message. Its bitField0_ and height_ use the same layout as
         * the message, so buildPartial can copy them over bit for bit.
         */
        public final static class Builder extends GeneratedMessageV3.Builder<Builder> implements OPKeyboardHeightOrBuilder {
            private int bitField0_;
            private int height_;

            /**
             * Delegates to the private no-arg constructor; the marker is ignored and callers pass
             * null.
             */
            public Builder(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            /**
             * Keeps the parent so that changes made through this builder are reported to it by
             * onChanged.
             */
            public Builder(GeneratedMessageV3.BuilderParent parent, DefaultConstructorMarker defaultConstructorMarker) {
                this(parent);
            }

            /**
             * Same descriptor as the message's own static getDescriptor.
             */
            public static final Descriptors.Descriptor getDescriptor() {
                return PBMessageOPCommon.getOPKeyboardHeightDescriptor();
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                // ensureFieldAccessorsInitialized resolves the reflective accessors against both
                // classes; the base builder uses the result for setField, clearField and other
                // descriptor-driven operations.
                return PBMessageOPCommon.getOPKeyboardHeightFieldAccessorTable().ensureFieldAccessorsInitialized(OPKeyboardHeight.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // No message fields here, so there are no field builders to create.
                boolean skipFieldBuilders = !OPKeyboardHeight.alwaysUseFieldBuilders;
            }

            @Override
            public Builder clear() {
                // super.clear() resets the unknown fields; then the value is zeroed and bit 0 is
                // cleared, since -2 has every bit set except bit 0.
                super.clear();
                this.height_ = 0;
                this.bitField0_ &= -2;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return PBMessageOPCommon.getOPKeyboardHeightDescriptor();
            }

            @Override
            public OPKeyboardHeight getDefaultInstanceForType() {
                return OPKeyboardHeight.getDefaultInstance();
            }

            @Override
            public OPKeyboardHeight build() {
                // isInitialized always returns true for this type, so build never reaches the
                // throw below and behaves like buildPartial.
                OPKeyboardHeight result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            @Override
            public OPKeyboardHeight buildPartial() {
                // The height is copied only when its bit is set. A builder that called
                // setHeight(0) therefore yields a message where hasHeight() is true and 0 is
                // written to the wire, while a builder that never set it yields hasHeight() false.
                OPKeyboardHeight result = new OPKeyboardHeight(this, null);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) != 0) {
                    OPKeyboardHeight.setHeight2(result, this.height_);
                    to_bitField0_ = 1;
                }
                // The presence bits are written last, after the field values, so the message gets
                // only the bits whose values were copied.
                OPKeyboardHeight.setBitField0(result, to_bitField0_);
                // Tells the base builder that its state has been handed out in a built message.
                onBuilt();
                return result;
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
            public Builder clone() {
                return super.clone();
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
            public Builder mergeFrom(Message other) {
                // A message of this exact class takes the typed merge below; anything else falls
                // back to the base class's descriptor-based merge.
                if (other instanceof OPKeyboardHeight) {
                    return mergeFrom((OPKeyboardHeight) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(OPKeyboardHeight other) {
                // Merging the shared default instance would change nothing, so it returns at once.
                if (other == OPKeyboardHeight.getDefaultInstance()) {
                    return this;
                }
                // Only a present height overwrites the builder's value. For example, a builder
                // holding 40 merged with a message that has no height keeps 40, and merged with
                // one holding 0 becomes 0.
                if (other.hasHeight()) {
                    setHeight(other.getHeight());
                }
                // Unknown fields from the other message are merged into the builder's own, so
                // fields of unknown numbers are kept across merges.
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // The builder mirrors the message, which has no required fields, so there is
                // nothing to check.
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                OPKeyboardHeight parsedMessage = null;
                try {
                    parsedMessage = (OPKeyboardHeight) OPKeyboardHeight.getParser().parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (OPKeyboardHeight) e.getUnfinishedMessage();
                    // unwrapIOException gives back the original IOException when the parse error
                    // was a wrapped stream failure, so callers see the real cause.
                    throw e.unwrapIOException();
                } finally {
                    // parsedMessage is null only when the exception carried no partial message;
                    // then nothing is merged.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public boolean hasHeight() {
                return (this.bitField0_ & 1) != 0;
            }

            @Override
            public int getHeight() {
                return this.height_;
            }

            /**
             * Any int is accepted; negative values are sent as unsigned, e.g. -1 goes out as
             * 4294967295 in a five-byte varint.
             */
            public Builder setHeight(int value) {
                this.bitField0_ |= 1;
                this.height_ = value;
                onChanged();
                return this;
            }

            /**
             * Clears bit 0 and resets the value to 0, so the field is skipped by writeTo and
             * ignored by equals.
             */
            public Builder clearHeight() {
                this.bitField0_ &= -2;
                this.height_ = 0;
                onChanged();
                return this;
            }
        }

        /**
         * Writes straight into a built message and does not reset memoizedSize or
         * memoizedHashCode, so it is only consistent before the message is sized or hashed, as in
         * buildPartial.
         */
        public static void setBitField0(OPKeyboardHeight message, int bitField0) {
            message.bitField0_ = bitField0;
        }

        /**
         * Sets the raw value without touching the presence bit; buildPartial sets the bit
         * separately through setBitField0.
         */
        public static void setHeight2(OPKeyboardHeight message, int height) {
            message.height_ = height;
        }

        /**
         * Raw-typed twin of parser(); both return the same PARSER.
         */
        public static Parser getParser() {
            return PARSER;
        }

        public static OPKeyboardHeight getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return PBMessageOPCommon.getOPKeyboardHeightDescriptor();
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return PBMessageOPCommon.getOPKeyboardHeightFieldAccessorTable().ensureFieldAccessorsInitialized(OPKeyboardHeight.class, Builder.class);
        }

        /**
         * Lets the base class create an empty message; the argument is ignored.
         */
        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new OPKeyboardHeight();
        }

        @Override //OPKeyboardHeightOrBuilder

        public boolean hasHeight() {
            // Reads the presence bit, not the value, so a height set to 0 still reports true.
            return (this.bitField0_ & 1) != 0;
        }

        @Override //OPKeyboardHeightOrBuilder

        public int getHeight() {
            return this.height_;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // An absent height writes no bytes at all. A height of 5 writes 08 05: the tag byte
            // and then the varint.
            if ((this.bitField0_ & 1) != 0) {
                output.writeUInt32(1, this.height_);
            }
            // Unknown fields are written after the known field, so fields of other numbers survive
            // a parse-and-write round trip.
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // -1 marks the size as not yet computed; after the first call the cached size is
            // returned without recounting.
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) != 0) {
                // One tag byte plus the varint length of the value; for example, a height of 300
                // needs 1 + 2 = 3 bytes.
                size2 = 0 + CodedOutputStream.computeUInt32Size(1, this.height_);
            }
            int size3 = size2 + this.unknownFields.getSerializedSize();
            // The cached size stays valid only as long as the fields do not change afterwards.
            this.memoizedSize = size3;
            return size3;
        }

        @Override
        public boolean equals(Object obj) {
            // A different class defers to the base equals, which compares by descriptor and field
            // values.
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof OPKeyboardHeight)) {
                return super.equals(obj);
            }
            OPKeyboardHeight other = (OPKeyboardHeight) obj;
            // Presence must match first, so a message with height explicitly set to 0 is not equal
            // to one where height was never set.
            if (hasHeight() != other.hasHeight()) {
                return false;
            }
            // Values are compared only when both have the field, and the unknown fields must match
            // as well.
            if ((!hasHeight() || getHeight() == other.getHeight()) && this.unknownFields.equals(other.unknownFields)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // 0 marks the hash as not yet computed, so a message whose hash actually comes out as
            // 0 is recomputed on every call.
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            // Starts from the descriptor's hash so that messages of different types with equal
            // fields tend to hash apart.
            int hash = 779 + getDescriptor().hashCode();
            if (hasHeight()) {
                // Mixes in the field number and then the value: with a running hash h and a height
                // of 7 the result is ((h * 37 + 1) * 53) + 7, wrapping on int overflow.
                hash = (((hash * 37) + 1) * 53) + getHeight();
            }
            // Unknown fields are folded in last, so two messages that differ only in unknown
            // fields usually hash differently, in line with equals.
            int hash2 = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash2;
            return hash2;
        }

        /**
         * Typed accessor for the shared parser, used by callers that want Parser<OPKeyboardHeight>
         * without a cast.
         */
        public static Parser<OPKeyboardHeight> parser() {
            return PARSER;
        }

        @Override
        public Parser<OPKeyboardHeight> getParserForType() {
            return PARSER;
        }
    }

    /**
     * Read-only view shared by the message and its builder, so code that only reads the height can
     * accept either one.
     */
    public interface OPKeyboardHeightOrBuilder extends MessageOrBuilder {
        int getHeight();

        boolean hasHeight();
    }

    /**
     * Message with two optional fields: number 1 is a signed 32-bit varint, tracked by bit 0, and
     * number 2 is a UTF-8 string, tracked by bit 1 (value 2).
     */
    public static final class OPCode extends GeneratedMessageV3 implements OPCodeOrBuilder {
        /**
         * Field 1 becomes tag 8 ((1 << 3) | 0, varint) and field 2 becomes tag 18 ((2 << 3) | 2,
         * length-delimited) in the parser and in writeTo.
         */
        public static final int CODE_FIELD_NUMBER = 1;
        public static final int MSG_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0;
        /**
         * Built by the private constructor, so both presence bits are clear; toBuilder and
         * mergeFrom rely on its identity.
         */
        private static final OPCode DEFAULT_INSTANCE = new OPCode();
        /**
         * Every static parse overload of this class ends in this parser, which runs the stream
         * constructor.
         */
        private static final Parser<OPCode> PARSER = new com.google.protobuf.AbstractParser<OPCode>() {
            @Override
            public OPCode parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new OPCode(input, extensionRegistry, null);
            }
        };
        /**
         * -1 until the first isInitialized call, then 1; no code here ever stores 0.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Bit 0 means the code was set, bit 1 means the message string was set.
         */
        private int bitField0_;
        private int code_;
        /**
         * Holds either a String or a ByteString. The getters convert between the two forms and
         * cache the result here; volatile makes a cached form stored by one thread visible to
         * others.
         */
        private volatile Object msg_;

        public OPCode(CodedInputStream input, ExtensionRegistryLite extensionRegistry, DefaultConstructorMarker defaultConstructorMarker) throws InvalidProtocolBufferException {
            this(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static OPCode parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static OPCode parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        /**
         * Used by Builder.buildPartial, which passes null for the ignored marker.
         */
        public OPCode(GeneratedMessageV3.Builder builder, DefaultConstructorMarker defaultConstructorMarker) {
            this(builder);
        }

        /**
         * Copies only the prototype's present fields and its unknown fields into a new builder.
         */
        public static Builder newBuilder(OPCode prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static OPCode parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer, extensionRegistry);
        }

        /**
         * The base constructor takes the builder's unknown fields; code, string and bits are then
         * filled in by buildPartial.
         */
        private OPCode(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        public static OPCode parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static OPCode parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        @Override
        public OPCode getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Builder toBuilder() {
            // Returns a bare builder for the default instance; for any other message the builder
            // is merged from this one, so its presence bits carry over.
            return this == DEFAULT_INSTANCE ? new Builder((DefaultConstructorMarker) null) : new Builder((DefaultConstructorMarker) null).mergeFrom(this);
        }

        public static OPCode parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Sets the string to its default so that getMsg never sees a null on an empty message.
         */
        private OPCode() {
            this.msg_ = "";
        }

        public static OPCode parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        @Override
        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            // Builder that reports changes to the given parent.
            return new Builder(parent, null);
        }

        public static OPCode parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Same tag loop as the other messages, with a second known tag for the string field.
         */
        private OPCode(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            // Throws NullPointerException before any input is read if the registry is null.
            extensionRegistry.getClass();
            UnknownFieldSet.Builder unknownFields2 = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.bitField0_ |= 1;
                            // readInt32 keeps the low 32 bits of the varint, so a negative code
                            // sent as a ten-byte varint comes back as the same negative int.
                            this.code_ = input.readInt32();
                        } else if (tag == 18) {
                            // readStringRequireUtf8 throws InvalidProtocolBufferException on bytes
                            // that are not valid UTF-8, so a bad string aborts the parse.
                            String bs = input.readStringRequireUtf8();
                            // The bit is set only after the read has succeeded, so if the read
                            // throws, the partial message attached to the exception reports
                            // hasMsg() as false.
                            this.bitField0_ |= 2;
                            this.msg_ = bs;
                        } else if (!parseUnknownField(input, unknownFields2, extensionRegistry, tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partial message goes with the exception so that Builder.mergeFrom
                        // can still keep the fields parsed so far.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    // Unknown fields are frozen even on failure, so the partial message is
                    // complete apart from the fields it could not read.
                    this.unknownFields = unknownFields2.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            this.unknownFields = unknownFields2.build();
            makeExtensionsImmutable();
        }

        @Override
        public final boolean isInitialized() {
            // No required fields: the first call caches 1 and every call returns true.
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
         * Reads until the end of the stream; use parseDelimitedFrom when several messages share a
         * stream.
         */
        public static OPCode parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static OPCode parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static OPCode parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static OPCode parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Mutable staging copy; msg_ starts at its default and, like the message's field, may hold
         * either a String or a ByteString.
         */
        public final static class Builder extends GeneratedMessageV3.Builder<Builder> implements OPCodeOrBuilder {
            private int bitField0_;
            private int code_;
            private Object msg_ = "";

            public Builder(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public Builder(GeneratedMessageV3.BuilderParent parent, DefaultConstructorMarker defaultConstructorMarker) {
                this(parent);
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return PBMessageOPCommon.getOPCodeDescriptor();
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                // Resolves the reflective accessors named in the OPCode table against this builder
                // and the message class.
                return PBMessageOPCommon.getOPCodeFieldAccessorTable().ensureFieldAccessorsInitialized(OPCode.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // No message fields here, so there are no field builders to create.
                boolean skipFieldBuilders = !OPCode.alwaysUseFieldBuilders;
            }

            @Override
            public Builder clear() {
                super.clear();
                this.code_ = 0;
                // -2 clears bit 0 (the code) and -3 below clears bit 1 (the string), leaving the
                // other bits untouched.
                this.bitField0_ &= -2;
                this.msg_ = "";
                this.bitField0_ &= -3;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return PBMessageOPCommon.getOPCodeDescriptor();
            }

            @Override
            public OPCode getDefaultInstanceForType() {
                return OPCode.getDefaultInstance();
            }

            @Override
            public OPCode build() {
                // Since isInitialized is always true here, build returns the result of
                // buildPartial and never throws.
                OPCode result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            @Override
            public OPCode buildPartial() {
                // The code is copied only when its bit is set. The string object is copied either
                // way, while its bit is carried over only if set; an unset string therefore
                // reaches the message as the default value with hasMsg() false, and writeTo skips
                // it.
                OPCode result = new OPCode(this, null);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) != 0) {
                    OPCode.setCode5(result, this.code_);
                    // Starts the result bits at 1 when the code is present; the string's bit is
                    // ORed in next.
                    to_bitField0_ = 0 | 1;
                }
                if ((from_bitField0_ & 2) != 0) {
                    to_bitField0_ |= 2;
                }
                // The same String or ByteString object is shared between builder and message; both
                // types are immutable, so later builder changes replace the reference rather than
                // altering the shared object.
                OPCode.setMsg3(result, this.msg_);
                // The bits are written after the values, so the message claims only the fields
                // whose values were copied.
                OPCode.setBitField0(result, to_bitField0_);
                onBuilt();
                return result;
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
            public Builder clone() {
                return super.clone();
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
            public Builder mergeFrom(Message other) {
                // The typed merge below is used only for this exact class; any other message takes
                // the descriptor-based base merge.
                if (other instanceof OPCode) {
                    return mergeFrom((OPCode) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(OPCode other) {
                // Merging the shared default instance changes nothing, so it returns immediately.
                if (other == OPCode.getDefaultInstance()) {
                    return this;
                }
                // Each field is overwritten only when present in the other message. For example, a
                // builder with code 5 merged with a message that has only a string "x" ends with
                // code 5 and string "x".
                if (other.hasCode()) {
                    setCode(other.getCode());
                }
                if (other.hasMsg()) {
                    this.bitField0_ |= 2;
                    // Takes the raw stored object instead of calling getMsg, so no UTF-8
                    // conversion happens while merging.
                    this.msg_ = OPCode.getMsgObject(other);
                    onChanged();
                }
                // Unknown fields from the other message are merged in, so fields of unknown
                // numbers are kept.
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                OPCode parsedMessage = null;
                try {
                    parsedMessage = (OPCode) OPCode.getParser().parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (OPCode) e.getUnfinishedMessage();
                    // Rethrows the underlying IOException when the failure came from the stream
                    // rather than from bad data.
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            
            public boolean hasCode() {
                return (this.bitField0_ & 1) != 0;
            }

            @Override
            public int getCode() {
                return this.code_;
            }

            /**
             * Any int is accepted; a negative code still costs ten bytes on the wire because int32
             * varints are sign-extended to 64 bits.
             */
            public Builder setCode(int value) {
                this.bitField0_ |= 1;
                this.code_ = value;
                onChanged();
                return this;
            }

            /**
             * Clears bit 0 and zeroes the code, so it is omitted from writeTo and ignored by
             * equals.
             */
            public Builder clearCode() {
                this.bitField0_ &= -2;
                this.code_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasMsg() {
                return (this.bitField0_ & 2) != 0;
            }

            @Override
            public String getMsg() {
                // A stored ByteString is decoded once and the resulting String is cached in msg_,
                // so repeated calls do not decode again.
                Object ref = this.msg_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    this.msg_ = s;
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getMsgBytes() {
                Object ref = this.msg_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.msg_ = b;
                return b;
            }

            public Builder setMsg(String value) {
                // Throws NullPointerException for a null value before any state is changed.
                value.getClass();
                this.bitField0_ |= 2;
                this.msg_ = value;
                onChanged();
                return this;
            }

            public Builder clearMsg() {
                this.bitField0_ &= -3;
                // Restores the default instance's string and clears bit 1, so hasMsg() turns
                // false.
                this.msg_ = OPCode.getDefaultInstance().getMsg();
                onChanged();
                return this;
            }

            public Builder setMsgBytes(ByteString value) {
                value.getClass();
                // Throws IllegalArgumentException for bytes that are not valid UTF-8, keeping the
                // invariant that msg_ always decodes to a string.
                com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
                this.bitField0_ |= 2;
                this.msg_ = value;
                onChanged();
                return this;
            }
        }

        /**
         * Hands out the raw stored object, String or ByteString, so that Builder.mergeFrom can
         * copy it without conversion.
         */
        public static Object getMsgObject(OPCode message) {
            return message.msg_;
        }

        /**
         * Writes the bits directly into a message without resetting memoizedSize or
         * memoizedHashCode, so it only fits before the message is sized or hashed, as in
         * buildPartial.
         */
        public static void setBitField0(OPCode message, int bitField0) {
            message.bitField0_ = bitField0;
        }

        /**
         * Sets the value only; the presence bit comes from setBitField0.
         */
        public static void setCode5(OPCode message, int code) {
            message.code_ = code;
        }

        /**
         * Accepts a String or a ByteString, the two forms the getters know how to read.
         */
        public static void setMsg3(OPCode message, Object msg) {
            message.msg_ = msg;
        }

        /**
         * Raw-typed twin of parser(); both return the same shared parser.
         */
        public static Parser getParser() {
            return PARSER;
        }

        public static OPCode getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return PBMessageOPCommon.getOPCodeDescriptor();
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return PBMessageOPCommon.getOPCodeFieldAccessorTable().ensureFieldAccessorsInitialized(OPCode.class, Builder.class);
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            // Gives the base class a new empty message; the argument is ignored.
            return new OPCode();
        }

        @Override //OPCodeOrBuilder
        public boolean hasCode() {
            // Reports presence, not value, so a code explicitly set to 0 still returns true.
            return (this.bitField0_ & 1) != 0;
        }

        @Override //OPCodeOrBuilder
        public int getCode() {
            return this.code_;
        }

        @Override //OPCodeOrBuilder
        public boolean hasMsg() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override //OPCodeOrBuilder
        public String getMsg() {
            // A String is returned as is; a ByteString is decoded, cached back into msg_ and
            // returned. Two threads converting at once just repeat the same work.
            Object ref = this.msg_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.msg_ = s;
            return s;
        }

        @Override
        public ByteString getMsgBytes() {
            // Encodes a stored String to UTF-8 once and caches the ByteString for later writes and
            // size counts.
            Object ref = this.msg_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.msg_ = b;
            return b;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) != 0) {
                // A code of 1 writes 08 01; a code of -1 writes the tag byte plus a ten-byte
                // varint, eleven bytes in all.
                output.writeInt32(1, this.code_);
            }
            if ((this.bitField0_ & 2) != 0) {
                // writeString accepts either form held in msg_ and writes the tag, the length and
                // the UTF-8 bytes.
                GeneratedMessageV3.writeString(output, 2, this.msg_);
            }
            // Unknown fields follow the known ones, so a parse-and-write round trip keeps them.
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // -1 until computed; the cached total is returned afterwards, so later field changes
            // would not be reflected.
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) != 0) {
                // One tag byte plus the varint size of the code: 1 for code 1, 10 for any negative
                // code.
                size2 = 0 + CodedOutputStream.computeInt32Size(1, this.code_);
            }
            if ((this.bitField0_ & 2) != 0) {
                // Tag byte, length varint and the UTF-8 bytes: the string "ok" takes 1 + 1 + 2 = 4
                // bytes.
                size2 += GeneratedMessageV3.computeStringSize(2, this.msg_);
            }
            int size3 = size2 + this.unknownFields.getSerializedSize();
            this.memoizedSize = size3;
            return size3;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof OPCode)) {
                // A different class defers to the base equals.
                return super.equals(obj);
            }
            OPCode other = (OPCode) obj;
            // Presence of the code must match before any values are compared.
            if (hasCode() != other.hasCode()) {
                return false;
            }
            // Code values are compared only when present, and the string's presence must match
            // too.
            if ((hasCode() && getCode() != other.getCode()) || hasMsg() != other.hasMsg()) {
                return false;
            }
            // The strings are compared through getMsg, which may decode and cache a ByteString on
            // either message; unknown fields must also be equal.
            if ((!hasMsg() || getMsg().equals(other.getMsg())) && this.unknownFields.equals(other.unknownFields)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // 0 means not computed, so a true hash of 0 is recomputed on every call.
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            // Each present field mixes in its number and then its value, in field-number order,
            // wrapping on int overflow.
            int hash = 779 + getDescriptor().hashCode();
            if (hasCode()) {
                hash = (((hash * 37) + 1) * 53) + getCode();
            }
            if (hasMsg()) {
                // With a running hash h and the string "ok", this adds ((h * 37 + 2) * 53) +
                // "ok".hashCode().
                hash = (((hash * 37) + 2) * 53) + getMsg().hashCode();
            }
            int hash2 = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash2;
            return hash2;
        }

        public static Parser<OPCode> parser() {
            return PARSER;
        }

        @Override
        public Parser<OPCode> getParserForType() {
            return PARSER;
        }
    }

    /**
     * Read-only view implemented by both the message and its builder, so readers can take either
     * one.
     */
    public interface OPCodeOrBuilder extends MessageOrBuilder {
        int getCode();

        String getMsg();

        ByteString getMsgBytes();

        boolean hasCode();

        boolean hasMsg();
    }

    /**
     * Message with one optional UTF-8 string, field number 1, tracked by bit 0 of bitField0_.
     */
    public static final class PBJson extends GeneratedMessageV3 implements PBJsonOrBuilder {
        /**
         * Field number 1 with the length-delimited wire type gives tag 10: (1 << 3) | 2.
         */
        public static final int VAL_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0L;
        /**
         * Built with no presence bit set; toBuilder and mergeFrom compare against it by identity.
         */
        private static final PBJson DEFAULT_INSTANCE = new PBJson();
        /**
         * Shared parser used by every static parse overload; it runs the stream constructor.
         */
        private static final Parser<PBJson> PARSER = new com.google.protobuf.AbstractParser<PBJson>() {
            @Override
            public PBJson parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new PBJson(input, extensionRegistry, null);
            }
        };
        private byte memoizedIsInitialized = -1;
        private int bitField0_;
        /**
         * Holds a String or a ByteString; the getters swap between the two and cache the result,
         * and volatile makes that cache visible across threads.
         */
        private volatile Object val_;

        public PBJson(CodedInputStream input, ExtensionRegistryLite extensionRegistry, DefaultConstructorMarker defaultConstructorMarker) throws InvalidProtocolBufferException {
            this(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static PBJson parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static PBJson parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        /**
         * Used by Builder.buildPartial with a null marker, which is ignored.
         */
        public PBJson(GeneratedMessageV3.Builder builder, DefaultConstructorMarker defaultConstructorMarker) {
            this(builder);
        }

        /**
         * Fresh builder merged with the prototype, so only its present value and unknown fields
         * are copied.
         */
        public static Builder newBuilder(PBJson prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static PBJson parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer, extensionRegistry);
        }

        private PBJson(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        public static PBJson parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static PBJson parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        @Override
        public PBJson getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Builder toBuilder() {
            // A bare builder for the default instance, or a builder merged from this message
            // otherwise.
            return this == DEFAULT_INSTANCE ? new Builder((DefaultConstructorMarker) null) : new Builder((DefaultConstructorMarker) null).mergeFrom(this);
        }

        public static PBJson parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        private PBJson() {
            // Gives val_ a default so that getVal never has to handle null.
            this.val_ = "";
        }

        public static PBJson parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        @Override
        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent, null);
        }

        public static PBJson parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Reads tags until the input ends or an end-group tag appears; tag 10 fills the string and
         * everything else is kept as an unknown field.
         */
        private PBJson(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            // A null registry throws NullPointerException before the input is touched.
            extensionRegistry.getClass();
            UnknownFieldSet.Builder unknownFields2 = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            // readStringRequireUtf8 rejects invalid UTF-8 with
                            // InvalidProtocolBufferException; if the string appears more than
                            // once, the last occurrence wins.
                            String bs = input.readStringRequireUtf8();
                            // The bit is set only after a successful read, so a failed read leaves
                            // hasVal() false on the partial message.
                            this.bitField0_ |= 1;
                            this.val_ = bs;
                        } else if (!parseUnknownField(input, unknownFields2, extensionRegistry, tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partial message rides on the exception so that a builder merge can
                        // still keep what was parsed.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    // Unknown fields are frozen before rethrowing, keeping the partial message
                    // consistent.
                    this.unknownFields = unknownFields2.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            this.unknownFields = unknownFields2.build();
            makeExtensionsImmutable();
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            // No required fields, so the first call caches 1 and every call returns true.
            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Reads the whole stream as one message; the delimited variants are for streams holding
         * several.
         */
        public static PBJson parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static PBJson parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static PBJson parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static PBJson parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Mutable staging copy; val_ may hold a String or a ByteString, like the message's field.
         */
        public final static class Builder extends GeneratedMessageV3.Builder<Builder> implements PBJsonOrBuilder {
            private int bitField0_;
            private Object val_ = "";

            public Builder(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public Builder(GeneratedMessageV3.BuilderParent parent, DefaultConstructorMarker defaultConstructorMarker) {
                this(parent);
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return PBMessageOPCommon.getPBJsonDescriptor();
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return PBMessageOPCommon.getPBJsonFieldAccessorTable().ensureFieldAccessorsInitialized(PBJson.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // No message fields here, so there are no field builders to create.
                boolean skipFieldBuilders = !PBJson.alwaysUseFieldBuilders;
            }

            @Override
            public Builder clear() {
                super.clear();
                // Resets the value and clears bit 0, since -2 keeps every bit but bit 0;
                // super.clear() has already dropped the unknown fields.
                this.val_ = "";
                this.bitField0_ &= -2;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return PBMessageOPCommon.getPBJsonDescriptor();
            }

            @Override
            public PBJson getDefaultInstanceForType() {
                return PBJson.getDefaultInstance();
            }

            @Override
            public PBJson build() {
                // isInitialized always returns true for this type, so build never throws here.
                PBJson result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            @Override
            public PBJson buildPartial() {
                PBJson result = new PBJson(this, null);
                // Carries bit 0 over as either 1 or 0, the only bit this message uses.
                int to_bitField0_ = (this.bitField0_ & 1) != 0 ? 1 : 0;
                // The value is copied even when its bit is clear; an unset value then reaches the
                // message with hasVal() false, so writeTo skips it. The object is shared, which is
                // harmless because String and ByteString are immutable.
                PBJson.setVal2(result, this.val_);
                PBJson.setBitField0(result, to_bitField0_);
                onBuilt();
                return result;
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
            public Builder clone() {
                return super.clone();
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
            public Builder mergeFrom(Message other) {
                // The typed merge is used only for this class; other messages take the
                // descriptor-based base merge.
                if (other instanceof PBJson) {
                    return mergeFrom((PBJson) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(PBJson other) {
                // Merging the default instance changes nothing, so it returns immediately.
                if (other == PBJson.getDefaultInstance()) {
                    return this;
                }
                // Overwrites the value only when the other message has one; a builder holding "a"
                // merged with an empty PBJson keeps "a".
                if (other.hasVal()) {
                    this.bitField0_ |= 1;
                    // Copies the raw stored object, avoiding any UTF-8 conversion during the
                    // merge.
                    this.val_ = PBJson.getValObject(other);
                    onChanged();
                }
                // Unknown fields of the other message are merged into the builder's own.
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                PBJson parsedMessage = null;
                try {
                    parsedMessage = (PBJson) PBJson.getParser().parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (PBJson) e.getUnfinishedMessage();
                    // Restores the original IOException when the parse failed because of the
                    // stream.
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public boolean hasVal() {
                return (this.bitField0_ & 1) != 0;
            }

            @Override
            public String getVal() {
                Object ref = this.val_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    this.val_ = s;
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getValBytes() {
                Object ref = this.val_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.val_ = b;
                return b;
            }

            public Builder setVal(String value) {
                // Null throws NullPointerException before the bit or the value changes.
                value.getClass();
                this.bitField0_ |= 1;
                this.val_ = value;
                onChanged();
                return this;
            }

            public Builder clearVal() {
                this.bitField0_ &= -2;
                // Restores the default instance's value and clears bit 0, so hasVal() becomes
                // false.
                this.val_ = PBJson.getDefaultInstance().getVal();
                onChanged();
                return this;
            }

            public Builder setValBytes(ByteString value) {
                value.getClass();
                // Bytes that are not valid UTF-8 throw IllegalArgumentException and leave the
                // builder unchanged.
                com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
                this.bitField0_ |= 1;
                this.val_ = value;
                onChanged();
                return this;
            }
        }

        /**
         * Returns the raw stored form so that Builder.mergeFrom can copy it without conversion.
         */
        public static Object getValObject(PBJson message) {
            return message.val_;
        }

        /**
         * Writes the bits without resetting the cached size or hash, so it is only consistent
         * before those are computed, as in buildPartial.
         */
        public static void setBitField0(PBJson message, int bitField0) {
            message.bitField0_ = bitField0;
        }

        /**
         * Accepts either stored form; the presence bit is set separately.
         */
        public static void setVal2(PBJson message, Object val) {
            message.val_ = val;
        }

        /**
         * Raw-typed twin of parser(); both return the same parser.
         */
        public static Parser getParser() {
            return PARSER;
        }

        public static PBJson getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return PBMessageOPCommon.getPBJsonDescriptor();
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return PBMessageOPCommon.getPBJsonFieldAccessorTable().ensureFieldAccessorsInitialized(PBJson.class, Builder.class);
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            // Creates an empty message for the base class; the argument is ignored.
            return new PBJson();
        }

        @Override //PBJsonOrBuilder
        public boolean hasVal() {
            // Presence, not content: a value set to the default still reports true.
            return (this.bitField0_ & 1) != 0;
        }

        @Override //PBJsonOrBuilder
        public String getVal() {
            // Returns a String directly, or decodes a ByteString and caches the String in val_;
            // concurrent callers at worst decode twice.
            Object ref = this.val_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.val_ = s;
            return s;
        }

        @Override
        public ByteString getValBytes() {
            // Encodes a stored String to UTF-8 once and caches the ByteString for later writes and
            // size counts.
            Object ref = this.val_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.val_ = b;
            return b;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) != 0) {
                // The string "ab" is written as 0A 02 61 62: the tag, the length 2 and the two
                // UTF-8 bytes.
                GeneratedMessageV3.writeString(output, 1, this.val_);
            }
            // Unknown fields follow the known field, so a round trip keeps them.
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // -1 means the size is not yet computed; the first result is cached and reused.
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) != 0) {
                // Tag byte, length varint and content: "ab" takes 1 + 1 + 2 = 4 bytes, and a
                // 200-byte string takes 1 + 2 + 200 = 203.
                size2 = 0 + GeneratedMessageV3.computeStringSize(1, this.val_);
            }
            int size3 = size2 + this.unknownFields.getSerializedSize();
            this.memoizedSize = size3;
            return size3;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            // A different class defers to the base equals.
            if (!(obj instanceof PBJson)) {
                return super.equals(obj);
            }
            PBJson other = (PBJson) obj;
            // Presence must match, so an explicitly set default value differs from a never-set
            // one.
            if (hasVal() != other.hasVal()) {
                return false;
            }
            // Values are compared through getVal, which may decode and cache on either message;
            // unknown fields must also match.
            if ((!hasVal() || getVal().equals(other.getVal())) && this.unknownFields.equals(other.unknownFields)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // 0 means not computed, so a hash that really is 0 gets recomputed on every call.
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hash = 779 + getDescriptor().hashCode();
            if (hasVal()) {
                // With a running hash h and the value "ab", this yields ((h * 37 + 1) * 53) +
                // "ab".hashCode(), wrapping on overflow.
                hash = (((hash * 37) + 1) * 53) + getVal().hashCode();
            }
            int hash2 = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash2;
            return hash2;
        }

        public static Parser<PBJson> parser() {
            return PARSER;
        }

        @Override
        public Parser<PBJson> getParserForType() {
            return PARSER;
        }
    }

    /**
     * Read-only view implemented by both the message and its builder, so reading code can accept
     * either.
     */
    public interface PBJsonOrBuilder extends MessageOrBuilder {
        String getVal();

        ByteString getValBytes();

        boolean hasVal();
    }

    /**
     * Only static members and nested types live here, so the constructor is private and the class
     * is never instantiated.
     */
    private PBMessageOPCommon() {
    }
}
