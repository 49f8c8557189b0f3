/*
 * Defines a read-only protobuf message with a string tid (field 1) and an int32 hadAccept (field
 * 2), along with a mutable Builder that produces it. Incoming bytes go through the static PARSER,
 * which feeds a fresh Builder's stream mergeFrom and then calls buildPartial. Outgoing bytes come
 * from writeTo and getSerializedSize, which both skip fields still at their default. The Builder
 * records which fields were set in bitField0_ (bit 1 for tid, bit 2 for hadAccept), and
 * buildPartial copies only those fields into the new message. A message caches its size, hash and
 * initialization check after first use.
 */
package com.zalvotec.proto.im;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.Parser;

/**
 * Protobuf type {@code com.zalvotec.proto.im.PBGiftState}
 */
public final class PBGiftState extends GeneratedMessageV3 implements PBGiftStateOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Shared message holding tid "" and hadAccept 0; newBuilder starts from it, and
     * mergeFrom(PBGiftState) returns early when handed it.
     */
    private static final PBGiftState DEFAULT_INSTANCE;
    /**
     * Every parseFrom and parseDelimitedFrom variant delegates to this parser, which is created in
     * the static block below.
     */
    private static final Parser<PBGiftState> PARSER;
    public static final int TID_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a UTF-8 ByteString; each getter converts to the form it needs and
     * stores that form back, and the field is volatile so the swapped reference is visible to
     * other threads.
     */
    private volatile Object tid_ = "";
    public static final int HADACCEPT_FIELD_NUMBER = 2;
    private int hadAccept_ = 0;
    /**
     * -1 means not yet checked and 1 means initialized; isInitialized fills it in on first call.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Fields keep their initializer defaults here; Builder.buildPartial0 then overwrites only the
     * ones the Builder flagged.
     */
    private PBGiftState(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private PBGiftState() {
        this.tid_ = "";
    }

    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new PBGiftState();
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return IMPB.internal_static_com_zalvotec_proto_im_PBGiftState_descriptor;
    }

    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return IMPB.internal_static_com_zalvotec_proto_im_PBGiftState_fieldAccessorTable.ensureFieldAccessorsInitialized(PBGiftState.class, PBGiftState.Builder.class);
    }

    /**
     * Decodes a ByteString once and caches the String, so later calls skip the decoding.
     */
    public String getTid() {
        Object ref = this.tid_;
        if(ref instanceof String) {
            return (String)ref;
        } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.tid_ = s;
            return s;
        }
    }

    /**
     * The inverse of getTid: encodes the String once and caches the bytes for writeTo and later
     * calls.
     */
    public ByteString getTidBytes() {
        Object ref = this.tid_;
        if(ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.tid_ = b;
            return b;
        } else {
            return (ByteString)ref;
        }
    }

    public int getHadAccept() {
        return this.hadAccept_;
    }

    /**
     * No field is required, so the first call stores 1 and each later call returns true.
     */
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if(isInitialized == 1) {
            return true;
        } else if(isInitialized == 0) {
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    /**
     * Writes field 1 only when tid is non-empty and field 2 only when hadAccept is non-zero, so a
     * default message emits only its unknown fields; unknown fields kept from parsing are written
     * back out last.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if(!GeneratedMessageV3.isStringEmpty(this.tid_)) {
            GeneratedMessageV3.writeString(output, 1, this.tid_);
        }

        if(this.hadAccept_ != 0) {
            output.writeInt32(2, this.hadAccept_);
        }

        this.getUnknownFields().writeTo(output);
    }

    /**
     * -1 in memoizedSize means not yet computed, and the sum follows the same skip rules as
     * writeTo. Example: tid "ab" costs 1 tag byte, 1 length byte and 2 data bytes, giving 4;
     * hadAccept 1 costs 1 tag byte and 1 value byte, giving 2; the total is 6. A negative
     * hadAccept takes 10 value bytes because int32 varints are sign-extended.
     */
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if(size != -1) {
            return size;
        } else {
            size = 0;
            if(!GeneratedMessageV3.isStringEmpty(this.tid_)) {
                size += GeneratedMessageV3.computeStringSize(1, this.tid_);
            }

            if(this.hadAccept_ != 0) {
                size += CodedOutputStream.computeInt32Size(2, this.hadAccept_);
            }

            size += this.getUnknownFields().getSerializedSize();
            this.memoizedSize = size;
            return size;
        }
    }

    /**
     * Compares tid, then hadAccept, then unknown fields, and stops at the first difference;
     * objects of any other type fall back to the superclass comparison.
     */
    public boolean equals(final Object obj) {
        if(obj == this) {
            return true;
        } else if(!(obj instanceof PBGiftState)) {
            return super.equals(obj);
        } else {
            PBGiftState other = (PBGiftState)obj;
            return !this.getTid().equals(other.getTid())?false:(this.getHadAccept() != other.getHadAccept()?false:this.getUnknownFields().equals(other.getUnknownFields()));
        }
    }

    /**
     * 0 in memoizedHashCode marks the hash as not yet computed. Each field is mixed in as 53 *
     * (hash * 37 + fieldNumber) + value, so the same value under a different field number hashes
     * differently; it uses the same fields as equals, which keeps the two consistent.
     */
    public int hashCode() {
        if(this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        } else {
            int hash = 779;
            hash += getDescriptor().hashCode();
            hash = 53 * (hash * 37 + 1) + this.getTid().hashCode();
            hash = 53 * (hash * 37 + 2) + this.getHadAccept();
            hash = hash * 29 + this.getUnknownFields().hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    public static PBGiftState parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (PBGiftState)PARSER.parseFrom(data);
    }

    public static PBGiftState parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PBGiftState)PARSER.parseFrom(data, extensionRegistry);
    }

    public static PBGiftState parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (PBGiftState)PARSER.parseFrom(data);
    }

    public static PBGiftState parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PBGiftState)PARSER.parseFrom(data, extensionRegistry);
    }

    public static PBGiftState parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (PBGiftState)PARSER.parseFrom(data);
    }

    public static PBGiftState parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PBGiftState)PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * The stream variants go through parseWithIOException so an I/O failure reaches the caller as
     * an IOException rather than wrapped in InvalidProtocolBufferException.
     */
    public static PBGiftState parseFrom(InputStream input) throws IOException {
        return (PBGiftState)GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static PBGiftState parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (PBGiftState)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and parses only that many bytes, so several messages can share
     * one stream; a clean end of stream yields null.
     */
    public static PBGiftState parseDelimitedFrom(InputStream input) throws IOException {
        return (PBGiftState)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static PBGiftState parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (PBGiftState)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static PBGiftState parseFrom(CodedInputStream input) throws IOException {
        return (PBGiftState)GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static PBGiftState parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (PBGiftState)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // DEFAULT_INSTANCE.toBuilder() takes its default-instance branch, so this returns an empty
        // Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(PBGiftState prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public Builder toBuilder() {
        // Copies this message's non-default fields into a new Builder; the default instance skips
        // the merge because it has nothing to copy.
        return this == DEFAULT_INSTANCE?new Builder():(new Builder()).mergeFrom(this);
    }

    /**
     * Creates a Builder tied to a parent builder, which is notified through onChanged whenever
     * this Builder changes.
     */
    public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        PBGiftState.Builder builder = new PBGiftState.Builder(parent);
        return builder;
    }

    public static PBGiftState getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PBGiftState> parser() {
        return PARSER;
    }

    public Parser<PBGiftState> getParserForType() {
        return PARSER;
    }

    public PBGiftState getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    static {
        DEFAULT_INSTANCE = new PBGiftState();
        PARSER = new AbstractParser<PBGiftState>() {
            // Parses into a fresh Builder and returns buildPartial without the initialization
            // check; on failure the thrown exception carries the fields read so far as its
            // unfinished message.
            public PBGiftState parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                PBGiftState.Builder builder = PBGiftState.newBuilder();

                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    // Wraps any other I/O error so that parsePartialFrom throws only
                    // InvalidProtocolBufferException.
                    throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(builder.buildPartial());
                }

                return builder.buildPartial();
            }
        };
    }

    /**
     * Mutable counterpart of the message; setters return this for chaining, and each change flags
     * its field in bitField0_ so buildPartial knows what to copy.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<PBGiftState.Builder> implements PBGiftStateOrBuilder {
        private int bitField0_;
        private Object tid_ = "";
        private int hadAccept_;

        public static final Descriptors.Descriptor getDescriptor() {
            return IMPB.internal_static_com_zalvotec_proto_im_PBGiftState_descriptor;
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return IMPB.internal_static_com_zalvotec_proto_im_PBGiftState_fieldAccessorTable.ensureFieldAccessorsInitialized(PBGiftState.class, PBGiftState.Builder.class);
        }

        private Builder() {
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
        }

        /**
         * Resets both values and the presence bits, so the next buildPartial copies nothing and
         * yields tid "" and hadAccept 0.
         */
        public PBGiftState.Builder clear() {
            super.clear();
            this.tid_ = "";
            this.bitField0_ = 0;
            this.hadAccept_ = 0;
            return this;
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return IMPB.internal_static_com_zalvotec_proto_im_PBGiftState_descriptor;
        }

        public PBGiftState getDefaultInstanceForType() {
            return PBGiftState.getDefaultInstance();
        }

        /**
         * Adds the initialization check to buildPartial; with no required fields, the check passes
         * for every result.
         */
        public PBGiftState build() {
            PBGiftState result = this.buildPartial();
            if(!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            } else {
                return result;
            }
        }

        /**
         * With bitField0_ at 0, the result keeps its defaults. The Builder is not reset
         * afterwards, so it can be edited and built again.
         */
        public PBGiftState buildPartial() {
            PBGiftState result = new PBGiftState(this);
            if(this.bitField0_ != 0) {
                this.buildPartial0(result);
            }

            this.onBuilt();
            return result;
        }

        /**
         * Example: after setHadAccept(3) alone, bitField0_ is 2, so only hadAccept_ is copied and
         * tid stays "".
         */
        private void buildPartial0(PBGiftState result) {
            int from_bitField0_ = this.bitField0_;
            if((from_bitField0_ & 1) != 0) {
                result.tid_ = this.tid_;
            }

            if((from_bitField0_ & 2) != 0) {
                result.hadAccept_ = this.hadAccept_;
            }

        }

        public PBGiftState.Builder clone() {
            return (PBGiftState.Builder)super.clone();
        }

        public PBGiftState.Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return (PBGiftState.Builder)super.setField(field, value);
        }

        public PBGiftState.Builder clearField(Descriptors.FieldDescriptor field) {
            return (PBGiftState.Builder)super.clearField(field);
        }

        public PBGiftState.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return (PBGiftState.Builder)super.clearOneof(oneof);
        }

        public PBGiftState.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return (PBGiftState.Builder)super.setRepeatedField(field, index, value);
        }

        public PBGiftState.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return (PBGiftState.Builder)super.addRepeatedField(field, value);
        }

        public final PBGiftState.Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return (PBGiftState.Builder)super.setUnknownFields(unknownFields);
        }

        public final PBGiftState.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return (PBGiftState.Builder)super.mergeUnknownFields(unknownFields);
        }

        /**
         * A message of the same type takes the typed path; any other message is merged field by
         * field through descriptors in the superclass.
         */
        public PBGiftState.Builder mergeFrom(Message other) {
            if(other instanceof PBGiftState) {
                return this.mergeFrom((PBGiftState)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * An empty tid or a zero hadAccept in other leaves this Builder's value alone, so merging
         * a tid of "" into a Builder holding "x" keeps "x"; unknown fields are combined.
         */
        public PBGiftState.Builder mergeFrom(PBGiftState other) {
            if(other == PBGiftState.getDefaultInstance()) {
                return this;
            } else {
                if(!other.getTid().isEmpty()) {
                    // Copies the raw reference, String or ByteString, which avoids a conversion.
                    this.tid_ = other.tid_;
                    this.bitField0_ |= 1;
                    this.onChanged();
                }

                if(other.getHadAccept() != 0) {
                    this.setHadAccept(other.getHadAccept());
                }

                this.mergeUnknownFields(other.getUnknownFields());
                this.onChanged();
                return this;
            }
        }

        public final boolean isInitialized() {
            return true;
        }

        public PBGiftState.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            // A null registry is rejected before any input is read.
            if(extensionRegistry == null) {
                throw new NullPointerException();
            } else {
                boolean done = false;

                try {
                    while(!done) {
                        // A tag is (fieldNumber << 3) | wireType: 10 is field 1, length-delimited;
                        // 16 is field 2, varint; 0 means end of input.
                        int tag = input.readTag();
                        switch(tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                // Throws InvalidProtocolBufferException when the bytes are not
                                // valid UTF-8.
                                this.tid_ = input.readStringRequireUtf8();
                                this.bitField0_ |= 1;
                                break;
                            case 16:
                                // A repeated occurrence of a field overwrites the earlier value,
                                // so the last one read wins.
                                this.hadAccept_ = input.readInt32();
                                this.bitField0_ |= 2;
                                break;
                            default:
                                // Unrecognised tags are kept as unknown fields; false comes back
                                // for an end-group tag, which ends this message.
                                if(!super.parseUnknownField(input, extensionRegistry, tag)) {
                                    done = true;
                                }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // An IOException wrapped inside the protobuf exception is rethrown as that
                    // IOException itself.
                    throw e.unwrapIOException();
                } finally {
                    // Runs even on failure, so a parent builder still learns about fields that
                    // were already merged.
                    this.onChanged();
                }

                return this;
            }
        }

        public String getTid() {
            Object ref = this.tid_;
            if(!(ref instanceof String)) {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.tid_ = s;
                return s;
            } else {
                return (String)ref;
            }
        }

        public ByteString getTidBytes() {
            Object ref = this.tid_;
            if(ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.tid_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        /**
         * Stores the String as given and sets bit 1; the byte form is produced only when
         * getTidBytes is called.
         */
        public PBGiftState.Builder setTid(String value) {
            if(value == null) {
                throw new NullPointerException();
            } else {
                this.tid_ = value;
                this.bitField0_ |= 1;
                this.onChanged();
                return this;
            }
        }

        public PBGiftState.Builder clearTid() {
            // -2 is all ones except bit 1, so only the tid flag is cleared and the next build
            // leaves tid empty.
            this.tid_ = PBGiftState.getDefaultInstance().getTid();
            this.bitField0_ &= -2;
            this.onChanged();
            return this;
        }

        public PBGiftState.Builder setTidBytes(ByteString value) {
            if(value == null) {
                throw new NullPointerException();
            } else {
                // Rejects bytes that are not valid UTF-8 before storing them, the same check that
                // parsing applies.
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.tid_ = value;
                this.bitField0_ |= 1;
                this.onChanged();
                return this;
            }
        }

        public int getHadAccept() {
            return this.hadAccept_;
        }

        /**
         * Sets bit 2 even for 0, but writeTo still omits a zero value.
         */
        public PBGiftState.Builder setHadAccept(int value) {
            this.hadAccept_ = value;
            this.bitField0_ |= 2;
            this.onChanged();
            return this;
        }

        public PBGiftState.Builder clearHadAccept() {
            // -3 is all ones except bit 2, so only the hadAccept flag is cleared.
            this.bitField0_ &= -3;
            this.hadAccept_ = 0;
            this.onChanged();
            return this;
        }
    }
}
