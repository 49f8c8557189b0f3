/*
 * Seven immutable protocol buffer message types live here, and each is paired with a mutable
 * Builder, a static PARSER and an OrBuilder interface that the message and its Builder both
 * implement. Decoding passes bytes through PARSER into Builder.mergeFrom(CodedInputStream), which
 * dispatches on wire tags, and then buildPartial copies the builder's field references into a
 * fresh message. Encoding runs the other way through getSerializedSize and writeTo, which skip any
 * field that holds its default empty string or zero. Every class reads its descriptor and field
 * accessor table from static fields of the outer class, which the static initializer fills by
 * message index. String fields are held as either a String or a ByteString and converted lazily
 * the first time the other form is asked for.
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
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.Parser;

/**
 * Holder for the nested message types and their shared static descriptor state. It cannot be
 * instantiated because its only constructor is private.
 */
public final class PBMessageMultiChannelRtc {
    /**
     * Descriptor and FieldAccessorTable pairs, one per message type, assigned only in the static
     * initializer. A nested class that reads one of them triggers the outer class's initialization
     * first, so the values are already set when read.
     */
    private static Descriptors.Descriptor internal_static_multi_channel_rtc_OPChannelState_descriptor;
    private static GeneratedMessageV3.FieldAccessorTable internal_static_multi_channel_rtc_OPChannelState_fieldAccessorTable;
    private static Descriptors.Descriptor internal_static_multi_channel_rtc_OPExitChannel_descriptor;
    private static GeneratedMessageV3.FieldAccessorTable internal_static_multi_channel_rtc_OPExitChannel_fieldAccessorTable;
    private static Descriptors.Descriptor internal_static_multi_channel_rtc_OPJoinChannel_descriptor;
    private static GeneratedMessageV3.FieldAccessorTable internal_static_multi_channel_rtc_OPJoinChannel_fieldAccessorTable;
    private static Descriptors.Descriptor internal_static_multi_channel_rtc_OPMuteUid_descriptor;
    private static GeneratedMessageV3.FieldAccessorTable internal_static_multi_channel_rtc_OPMuteUid_fieldAccessorTable;
    private static Descriptors.Descriptor internal_static_multi_channel_rtc_OPPublishStream_descriptor;
    private static GeneratedMessageV3.FieldAccessorTable internal_static_multi_channel_rtc_OPPublishStream_fieldAccessorTable;
    /**
     * File-level descriptor, built first in the static initializer. Every message descriptor above
     * is then looked up by position in its getMessageTypes() list.
     */
    private static Descriptors.FileDescriptor descriptor;
    private static Descriptors.Descriptor internal_static_multi_channel_rtc_OPSubscribeChannel_descriptor;
    private static GeneratedMessageV3.FieldAccessorTable internal_static_multi_channel_rtc_OPSubscribeChannel_fieldAccessorTable;
    private static Descriptors.Descriptor internal_static_multi_channel_rtc_OPSwitch_descriptor;
    private static GeneratedMessageV3.FieldAccessorTable internal_static_multi_channel_rtc_OPSwitch_fieldAccessorTable;

    /**
     * Message with one string field, the channel id, as field 1. Once built, the only change an
     * instance undergoes is the internal swap between the String and ByteString forms done by its
     * getters.
     */
    public static final class OPChannelState extends GeneratedMessageV3 implements OPChannelStateOrBuilder {
        /**
         * Field number carried in the wire tag: (1 << 3) | 2 = 10 for a length-delimited string,
         * which is the tag that Builder.mergeFrom matches.
         */
        public static final int CHANNELID_FIELD_NUMBER = 1;
        /**
         * Shared empty instance. newBuilder() starts from it, and toBuilder() compares against it
         * by identity to skip a merge that would change nothing.
         */
        private static final OPChannelState DEFAULT_INSTANCE = new OPChannelState();
        /**
         * Parser behind every static parseFrom overload. It fills a fresh Builder from the stream
         * and returns buildPartial(), so no initialization check runs at parse time.
         */
        private static final Parser<OPChannelState> PARSER = new AbstractParser<OPChannelState>() {
            public OPChannelState parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                Builder builder = OPChannelState.newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                    return builder.buildPartial();
                } catch (InvalidProtocolBufferException e) {
                    // On malformed input the partly filled message is attached to the exception,
                    // so a caller can still get the fields read before the failure through
                    // getUnfinishedMessage().
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    // Converted so that callers see one exception type, still carrying the partial
                    // message.
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    // Plain IO errors land here because Builder.mergeFrom unwraps any
                    // InvalidProtocolBufferException that wraps an IOException; they are wrapped
                    // again here with the partial message attached.
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
                }
            }
        };
        private static final long serialVersionUID = 0;
        /**
         * Holds either a String or a ByteString with the same UTF-8 text. The field is volatile,
         * so a form cached by one thread's getter is visible to other threads. isStringEmpty,
         * writeString and computeStringSize accept either form.
         */
        private volatile Object channelId_;
        /**
         * Memo for isInitialized: -1 means not yet computed and 1 means initialized. These are the
         * only two values the code here ever stores.
         */
        private byte memoizedIsInitialized;

        /**
         * Called by Builder.buildPartial. The base constructor takes over the builder's unknown
         * fields, and the caller then copies each declared field in.
         */
        private OPChannelState(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        /**
         * Backs DEFAULT_INSTANCE and newInstance. The string starts as "" so the getters never
         * meet a null reference.
         */
        private OPChannelState() {
            this.memoizedIsInitialized = -1;
            this.channelId_ = "";
        }

        /**
         * Hook the base class uses to create a blank instance. It returns a new default-valued
         * message, not the shared DEFAULT_INSTANCE.
         */
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new OPChannelState();
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return PBMessageMultiChannelRtc.internal_static_multi_channel_rtc_OPChannelState_descriptor;
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            // Binds the shared accessor table to this class and its Builder on first use. The
            // field name "ChannelId" given in the static initializer must match getChannelId,
            // setChannelId and the related methods, or reflective field access fails.
            return PBMessageMultiChannelRtc.internal_static_multi_channel_rtc_OPChannelState_fieldAccessorTable.ensureFieldAccessorsInitialized(OPChannelState.class, Builder.class);
        }

        /**
         * Returns the text form. If the stored value is still a ByteString, as it is right after
         * parsing, the bytes are decoded as UTF-8 once and the String is cached so later calls
         * skip the decode.
         */
        public String getChannelId() {
            Object ref = this.channelId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            // A ByteString reaches this field only from readStringRequireUtf8, from
            // setChannelIdBytes or from the bytes getter's cache, and each of these holds valid
            // UTF-8, so the decoded String encodes back to the same bytes.
            String s = ((ByteString) ref).toStringUtf8();
            this.channelId_ = s;
            return s;
        }

        /**
         * Counterpart of getChannelId: it encodes a String to UTF-8 once and caches the
         * ByteString, so repeated serialization does not re-encode. For example, "ch1" becomes a
         * 3-byte ByteString.
         */
        public ByteString getChannelIdBytes() {
            Object ref = this.channelId_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.channelId_ = b;
            return b;
        }

        /**
         * No field is required, so the first call stores 1 and every call returns true.
         * Builder.build() relies on this result to accept any field values.
         */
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
         * Writes the fields in ascending field number, followed by any unknown fields. An empty
         * channel id is left out entirely, so a message holding only defaults writes nothing
         * beyond its unknown fields.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!GeneratedMessageV3.isStringEmpty(this.channelId_)) {
                GeneratedMessageV3.writeString(output, 1, this.channelId_);
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * The result is memoized in memoizedSize, where -1 means not yet computed; this works
         * because the fields do not change after building. Example: a channel id of "abc" costs 1
         * tag byte, 1 length byte and 3 data bytes, 5 in total.
         */
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int fieldsSize = 0;
            if (!GeneratedMessageV3.isStringEmpty(this.channelId_)) {
                fieldsSize = 0 + GeneratedMessageV3.computeStringSize(1, this.channelId_);
            }
            // Unknown fields kept from parsing are counted, so the total matches what writeTo
            // emits.
            int totalSize = fieldsSize + getUnknownFields().getSerializedSize();
            this.memoizedSize = totalSize;
            return totalSize;
        }

        /**
         * Compares the decoded channel id text and the unknown fields. A message parsed from bytes
         * equals one built from the same String, because getChannelId brings both forms to a
         * String.
         */
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof OPChannelState)) {
                // Objects of another class go to the inherited comparison.
                return super.equals(obj);
            }
            OPChannelState other = (OPChannelState) obj;
            if (!getChannelId().equals(other.getChannelId()) || !getUnknownFields().equals(other.getUnknownFields())) {
                return false;
            }
            return true;
        }

        /**
         * A hash of 0 doubles as "not computed", so a message whose hash really is 0 recomputes it
         * on every call. Any other result is cached, since the fields are fixed.
         */
        public int hashCode() {
            int result = this.memoizedHashCode;
            if (result != 0) {
                return result;
            }
            // Mixes the descriptor, the field number 1 and the String hash using the multipliers
            // 37 and 53, then folds in the unknown fields with 29. Because equals also uses
            // getChannelId, messages that are equal get equal hashes.
            int hashCode = ((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + getChannelId().hashCode()) * 29) + getUnknownFields().hashCode();
            this.memoizedHashCode = hashCode;
            return hashCode;
        }

        /**
         * The ByteBuffer, ByteString and byte[] overloads go straight to PARSER and report every
         * failure as InvalidProtocolBufferException.
         */
        public static OPChannelState parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OPChannelState parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OPChannelState parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OPChannelState parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OPChannelState parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OPChannelState parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Stream overloads go through parseWithIOException, which lets an IOException raised by
         * the stream itself reach the caller unwrapped.
         */
        public static OPChannelState parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static OPChannelState parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix, then exactly that many bytes, so several messages can be
         * read one after another from one stream. It returns null when the stream is already at
         * its end.
         */
        public static OPChannelState parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static OPChannelState parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static OPChannelState parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static OPChannelState parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            // Goes through toBuilder on the default instance, which takes the identity shortcut
            // and returns an empty Builder without merging.
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies the prototype's non-default fields into a fresh builder through
         * mergeFrom(OPChannelState). Passing the default instance yields an empty builder.
         */
        public static Builder newBuilder(OPChannelState prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            // The identity check against the shared empty instance skips a merge that could not
            // change anything.
            if (this == DEFAULT_INSTANCE) {
                return new Builder();
            }
            // For any other instance the builder starts empty and receives this message's channel
            // id and unknown fields through the typed merge.
            return new Builder().mergeFrom(this);
        }

        /**
         * Used when this message is nested inside another builder. The parent is notified through
         * onChanged whenever this builder changes.
         */
        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static OPChannelState getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<OPChannelState> parser() {
            return PARSER;
        }

        public Parser<OPChannelState> getParserForType() {
            return PARSER;
        }

        public OPChannelState getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Mutable counterpart of the message. Setters return this for chaining, and each change
         * calls onChanged so that a parent builder, if there is one, learns of it.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements OPChannelStateOrBuilder {
            /**
             * Uses the same String-or-ByteString scheme as the message's field. buildPartial hands
             * this exact reference to the message, which works because both types are immutable.
             */
            private Object channelId_;

            public static final Descriptors.Descriptor getDescriptor() {
                return PBMessageMultiChannelRtc.internal_static_multi_channel_rtc_OPChannelState_descriptor;
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return PBMessageMultiChannelRtc.internal_static_multi_channel_rtc_OPChannelState_fieldAccessorTable.ensureFieldAccessorsInitialized(OPChannelState.class, Builder.class);
            }

            private Builder() {
                this.channelId_ = "";
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.channelId_ = "";
            }

            /**
             * super.clear() drops the unknown fields; the channel id is then reset to "", so the
             * next build yields a message equal to the default instance.
             */
            public Builder clear() {
                super.clear();
                this.channelId_ = "";
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return PBMessageMultiChannelRtc.internal_static_multi_channel_rtc_OPChannelState_descriptor;
            }

            public OPChannelState getDefaultInstanceForType() {
                return OPChannelState.getDefaultInstance();
            }

            /**
             * isInitialized on the built message returns true for any field values, so this
             * returns buildPartial's result and does not throw.
             */
            public OPChannelState build() {
                OPChannelState result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            /**
             * Each call creates a new message. The builder stays usable, and later edits do not
             * reach messages already built, because setters reassign the field rather than mutate
             * a shared object.
             */
            public OPChannelState buildPartial() {
                OPChannelState result = new OPChannelState(this);
                // Shares the reference. The message's getters may later replace it with the other
                // form without affecting this builder.
                result.channelId_ = this.channelId_;
                onBuilt();
                return result;
            }

            public Builder clone() {
                return super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            /**
             * Messages of the same type take the typed path below. Any other Message goes through
             * the base class's merge, which works from field descriptors.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof OPChannelState) {
                    return mergeFrom((OPChannelState) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Only non-empty values overwrite, so an empty channel id in other never clears a
             * value already set here. Example: if this builder holds "a" and other holds "", the
             * result keeps "a"; if other holds "b", the result is "b".
             */
            public Builder mergeFrom(OPChannelState other) {
                // Merging the shared empty instance does nothing at all: no unknown fields are
                // merged and onChanged is not called.
                if (other == OPChannelState.getDefaultInstance()) {
                    return this;
                }
                if (!other.getChannelId().isEmpty()) {
                    // Copies the stored reference, String or ByteString, not the decoded text, so
                    // the merge does no encoding or decoding.
                    this.channelId_ = other.channelId_;
                    onChanged();
                }
                // Unknown fields are combined rather than replaced, so fields that this class has
                // no slot for survive a merge.
                mergeUnknownFields(other.getUnknownFields());
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Reads one tag after another until end of input (tag 0) or an end-group tag; each tag
             * is (field number << 3) | wire type. Known fields are assigned in place, so when the
             * same field occurs twice the later value wins.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                boolean done = false;
                // A non-null registry is required. With null, the method reaches throw null and
                // fails with a NullPointerException before reading anything.
                if (extensionRegistry != null) {
                    while (!done) {
                        try {
                            try {
                                // readTag returns 0 at the end of the input, which is what stops
                                // the loop for a well-formed message.
                                int tag = input.readTag();
                                if (tag != 0) {
                                    // 10 is field 1 with wire type 2 (length-delimited). A field 1
                                    // sent with another wire type, such as a varint (tag 8), does
                                    // not match and is kept as an unknown field instead.
                                    if (tag != 10) {
                                        // parseUnknownField stores the field in the unknown set
                                        // and returns false only for an end-group tag, which ends
                                        // this message.
                                        if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                            done = true;
                                        }
                                    } else {
                                        // Rejects bytes that are not valid UTF-8 with
                                        // InvalidProtocolBufferException, so the stored ByteString
                                        // can later be decoded without further checks.
                                        this.channelId_ = input.readStringRequireUtf8();
                                    }
                                } else {
                                    done = true;
                                }
                            } catch (InvalidProtocolBufferException e) {
                                // If the parse error wraps an IOException from the underlying
                                // stream, that original IOException is rethrown; otherwise the
                                // parse error itself is.
                                throw e.unwrapIOException();
                            }
                        } catch (Throwable th) {
                            // Even on failure the builder reports a change, because fields read
                            // before the error are already stored in it.
                            onChanged();
                            throw th;
                        }
                    }
                    // One notification after the loop rather than one for each field read.
                    onChanged();
                    return this;
                }
                throw null;
            }

            public String getChannelId() {
                Object ref = this.channelId_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.channelId_ = s;
                return s;
            }

            public ByteString getChannelIdBytes() {
                Object ref = this.channelId_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.channelId_ = b;
                return b;
            }

            /**
             * A null argument ends in a NullPointerException from throw null, leaving the builder
             * unchanged.
             */
            public Builder setChannelId(String value) {
                if (value != null) {
                    this.channelId_ = value;
                    onChanged();
                    return this;
                }
                throw null;
            }

            /**
             * Resets to the default instance's value, which is "", so the field is omitted on the
             * wire again.
             */
            public Builder clearChannelId() {
                this.channelId_ = OPChannelState.getDefaultInstance().getChannelId();
                onChanged();
                return this;
            }

            /**
             * Checks the bytes as UTF-8 first. Invalid input throws IllegalArgumentException and
             * leaves the field as it was.
             */
            public Builder setChannelIdBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.channelId_ = value;
                    onChanged();
                    return this;
                }
                throw null;
            }

            /**
             * Replaces the whole unknown set, whereas mergeUnknownFields combines the given set
             * with the existing one.
             */
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    /**
     * Read-only view shared by OPChannelState and its Builder, so code can accept either one
     * without building first.
     */
    public interface OPChannelStateOrBuilder extends MessageOrBuilder {
        String getChannelId();

        ByteString getChannelIdBytes();
    }

    /**
     * Single-string message laid out like OPChannelState, with the channel id as field 1, but
     * bound to its own descriptor at index 1 of the file descriptor. The two types therefore share
     * a wire format but are not equal to each other.
     */
    public static final class OPExitChannel extends GeneratedMessageV3 implements OPExitChannelOrBuilder {
        /**
         * Field 1 with wire type 2 gives tag 10, the value tested in Builder.mergeFrom.
         */
        public static final int CHANNELID_FIELD_NUMBER = 1;
        private static final OPExitChannel DEFAULT_INSTANCE = new OPExitChannel();
        /**
         * Fills a fresh Builder from the stream and returns buildPartial(); when parsing fails,
         * whatever was read so far travels with the exception.
         */
        private static final Parser<OPExitChannel> PARSER = new AbstractParser<OPExitChannel>() {
            public OPExitChannel parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                Builder builder = OPExitChannel.newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                    return builder.buildPartial();
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
                }
            }
        };
        private static final long serialVersionUID = 0;
        /**
         * String or ByteString holding the same text. The getters swap one form for the other in
         * place and cache the result.
         */
        private volatile Object channelId_;
        private byte memoizedIsInitialized;

        private OPExitChannel(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private OPExitChannel() {
            this.memoizedIsInitialized = -1;
            this.channelId_ = "";
        }

        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new OPExitChannel();
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return PBMessageMultiChannelRtc.internal_static_multi_channel_rtc_OPExitChannel_descriptor;
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            // The names in the table ("ChannelId") must match this class's accessor method names
            // for reflective get, set and clear to work.
            return PBMessageMultiChannelRtc.internal_static_multi_channel_rtc_OPExitChannel_fieldAccessorTable.ensureFieldAccessorsInitialized(OPExitChannel.class, Builder.class);
        }

        /**
         * Decodes a ByteString to a String once, then caches it. An empty ByteString decodes to
         * "", which equals the default.
         */
        public String getChannelId() {
            Object ref = this.channelId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.channelId_ = s;
            return s;
        }

        /**
         * Encodes to UTF-8 once and caches the result; writeString can then emit the bytes
         * directly on later serializations.
         */
        public ByteString getChannelIdBytes() {
            Object ref = this.channelId_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.channelId_ = b;
            return b;
        }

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
         * The channel id is written only when non-empty; with no unknown fields, a default message
         * therefore produces a zero-length encoding.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!GeneratedMessageV3.isStringEmpty(this.channelId_)) {
                GeneratedMessageV3.writeString(output, 1, this.channelId_);
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * Memoized size, valid for the message's whole life. A channel id of 200 bytes needs a
         * 2-byte varint length, so it costs 1 + 2 + 200 = 203 bytes.
         */
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int fieldsSize = 0;
            if (!GeneratedMessageV3.isStringEmpty(this.channelId_)) {
                fieldsSize = 0 + GeneratedMessageV3.computeStringSize(1, this.channelId_);
            }
            int totalSize = fieldsSize + getUnknownFields().getSerializedSize();
            this.memoizedSize = totalSize;
            return totalSize;
        }

        /**
         * Two messages are equal when their channel id text and unknown fields match. The String
         * or ByteString form stored in each does not matter, because getChannelId decodes.
         */
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof OPExitChannel)) {
                return super.equals(obj);
            }
            OPExitChannel other = (OPExitChannel) obj;
            if (!getChannelId().equals(other.getChannelId()) || !getUnknownFields().equals(other.getUnknownFields())) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            int result = this.memoizedHashCode;
            if (result != 0) {
                return result;
            }
            // Field number 1 and the channel id's String hash are mixed with 37 and 53 after the
            // descriptor hash; the unknown fields are folded in last with 29.
            int hashCode = ((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + getChannelId().hashCode()) * 29) + getUnknownFields().hashCode();
            this.memoizedHashCode = hashCode;
            return hashCode;
        }

        public static OPExitChannel parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OPExitChannel parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OPExitChannel parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OPExitChannel parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OPExitChannel parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OPExitChannel parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OPExitChannel parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static OPExitChannel parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then that many bytes, which allows several messages in
         * one stream; it returns null at end of stream.
         */
        public static OPExitChannel parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static OPExitChannel parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static OPExitChannel parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static OPExitChannel parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(OPExitChannel prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * The default instance gets an empty Builder directly; any other instance is copied in
         * through the typed mergeFrom.
         */
        public Builder toBuilder() {
            if (this == DEFAULT_INSTANCE) {
                return new Builder();
            }
            return new Builder().mergeFrom(this);
        }

        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static OPExitChannel getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<OPExitChannel> parser() {
            return PARSER;
        }

        public Parser<OPExitChannel> getParserForType() {
            return PARSER;
        }

        public OPExitChannel getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Builder for OPExitChannel. Setters store the value and call onChanged; build and
         * buildPartial both return a new message that shares the current field reference.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements OPExitChannelOrBuilder {
            private Object channelId_;

            public static final Descriptors.Descriptor getDescriptor() {
                return PBMessageMultiChannelRtc.internal_static_multi_channel_rtc_OPExitChannel_descriptor;
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return PBMessageMultiChannelRtc.internal_static_multi_channel_rtc_OPExitChannel_fieldAccessorTable.ensureFieldAccessorsInitialized(OPExitChannel.class, Builder.class);
            }

            private Builder() {
                this.channelId_ = "";
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.channelId_ = "";
            }

            public Builder clear() {
                super.clear();
                this.channelId_ = "";
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return PBMessageMultiChannelRtc.internal_static_multi_channel_rtc_OPExitChannel_descriptor;
            }

            public OPExitChannel getDefaultInstanceForType() {
                return OPExitChannel.getDefaultInstance();
            }

            public OPExitChannel build() {
                OPExitChannel result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            /**
             * Copies the channel id reference into a new message and returns it. Later edits to
             * this builder do not touch the returned message.
             */
            public OPExitChannel buildPartial() {
                OPExitChannel result = new OPExitChannel(this);
                result.channelId_ = this.channelId_;
                onBuilt();
                return result;
            }

            public Builder clone() {
                return super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof OPExitChannel) {
                    return mergeFrom((OPExitChannel) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * An empty channel id in other leaves the current value alone, so merging cannot clear
             * a field; only clearChannelId or setChannelId("") can.
             */
            public Builder mergeFrom(OPExitChannel other) {
                if (other == OPExitChannel.getDefaultInstance()) {
                    return this;
                }
                // Going through getChannelId decodes other's value if it is still a ByteString,
                // and that decoded form is cached in other.
                if (!other.getChannelId().isEmpty()) {
                    this.channelId_ = other.channelId_;
                    onChanged();
                }
                mergeUnknownFields(other.getUnknownFields());
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Reads tags until the end of input or an end-group tag. Each occurrence of tag 10
             * overwrites the channel id, so when the field is repeated the last value wins.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                boolean done = false;
                // With a null registry the loop is skipped and throw null raises a
                // NullPointerException.
                if (extensionRegistry != null) {
                    while (!done) {
                        try {
                            try {
                                int tag = input.readTag();
                                if (tag != 0) {
                                    // Anything other than tag 10, including field 1 with the wrong
                                    // wire type, goes into the unknown field set.
                                    if (tag != 10) {
                                        if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                            done = true;
                                        }
                                    } else {
                                        // Invalid UTF-8 here raises
                                        // InvalidProtocolBufferException, which the outer parser
                                        // turns into an exception carrying the partial message.
                                        this.channelId_ = input.readStringRequireUtf8();
                                    }
                                } else {
                                    done = true;
                                }
                            } catch (InvalidProtocolBufferException e) {
                                // Hands back the stream's own IOException when the parse error
                                // wraps one, so callers can tell IO failures from malformed data.
                                throw e.unwrapIOException();
                            }
                        } catch (Throwable th) {
                            onChanged();
                            throw th;
                        }
                    }
                    onChanged();
                    return this;
                }
                throw null;
            }

            public String getChannelId() {
                Object ref = this.channelId_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.channelId_ = s;
                return s;
            }

            public ByteString getChannelIdBytes() {
                Object ref = this.channelId_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.channelId_ = b;
                return b;
            }

            /**
             * Stores the String as given; a null argument throws a NullPointerException and leaves
             * the builder unchanged.
             */
            public Builder setChannelId(String value) {
                if (value != null) {
                    this.channelId_ = value;
                    onChanged();
                    return this;
                }
                throw null;
            }

            /**
             * Takes the default value, "", from the default instance.
             */
            public Builder clearChannelId() {
                this.channelId_ = OPExitChannel.getDefaultInstance().getChannelId();
                onChanged();
                return this;
            }

            /**
             * IllegalArgumentException on bytes that are not valid UTF-8; the field keeps its old
             * value in that case.
             */
            public Builder setChannelIdBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.channelId_ = value;
                    onChanged();
                    return this;
                }
                throw null;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    /**
     * Read access shared by OPExitChannel and its Builder.
     */
    public interface OPExitChannelOrBuilder extends MessageOrBuilder {
        String getChannelId();

        ByteString getChannelIdBytes();
    }

    /**
     * Message with four string fields, numbered 1 to 4: game type, sub type, channel id and room
     * id. The file descriptor lists it at index 0.
     */
    public static final class OPJoinChannel extends GeneratedMessageV3 implements OPJoinChannelOrBuilder {
        /**
         * The field numbers are not in declaration order. On the wire, fields 1 to 4 give tags 10,
         * 18, 26 and 34, since each is (number << 3) | 2.
         */
        public static final int CHANNELID_FIELD_NUMBER = 3;
        public static final int GAMETYPE_FIELD_NUMBER = 1;
        public static final int ROOMID_FIELD_NUMBER = 4;
        public static final int SUBTYPE_FIELD_NUMBER = 2;
        private static final OPJoinChannel DEFAULT_INSTANCE = new OPJoinChannel();
        /**
         * Same parsing path as the other types: builder merge, buildPartial, and the partial
         * message attached to any failure.
         */
        private static final Parser<OPJoinChannel> PARSER = new AbstractParser<OPJoinChannel>() {
            public OPJoinChannel parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                Builder builder = OPJoinChannel.newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                    return builder.buildPartial();
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
                }
            }
        };
        private static final long serialVersionUID = 0;
        /**
         * Each of the four string fields holds a String or a ByteString independently; the getters
         * convert each one separately and cache the converted form.
         */
        private volatile Object channelId_;
        private volatile Object gameType_;
        private byte memoizedIsInitialized;
        private volatile Object roomId_;
        private volatile Object subType_;

        private OPJoinChannel(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        /**
         * All four strings start as "", so every getter returns "" on a default instance.
         */
        private OPJoinChannel() {
            this.memoizedIsInitialized = -1;
            this.gameType_ = "";
            this.subType_ = "";
            this.channelId_ = "";
            this.roomId_ = "";
        }

        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new OPJoinChannel();
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return PBMessageMultiChannelRtc.internal_static_multi_channel_rtc_OPJoinChannel_descriptor;
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            // Resolves reflective accessors from the names "GameType", "SubType", "ChannelId" and
            // "RoomId", which must match the accessor methods below.
            return PBMessageMultiChannelRtc.internal_static_multi_channel_rtc_OPJoinChannel_fieldAccessorTable.ensureFieldAccessorsInitialized(OPJoinChannel.class, Builder.class);
        }

        /**
         * Decodes and caches the game type the first time it is read after parsing.
         */
        public String getGameType() {
            Object ref = this.gameType_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.gameType_ = s;
            return s;
        }

        /**
         * Encodes the game type to UTF-8 once and caches it for writeTo.
         */
        public ByteString getGameTypeBytes() {
            Object ref = this.gameType_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.gameType_ = b;
            return b;
        }

        /**
         * Same lazy decode-and-cache as getGameType, applied to the sub type.
         */
        public String getSubType() {
            Object ref = this.subType_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.subType_ = s;
            return s;
        }

        public ByteString getSubTypeBytes() {
            Object ref = this.subType_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.subType_ = b;
            return b;
        }

        /**
         * Same lazy decode-and-cache, applied to the channel id (field 3).
         */
        public String getChannelId() {
            Object ref = this.channelId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.channelId_ = s;
            return s;
        }

        public ByteString getChannelIdBytes() {
            Object ref = this.channelId_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.channelId_ = b;
            return b;
        }

        /**
         * Same lazy decode-and-cache, applied to the room id (field 4).
         */
        public String getRoomId() {
            Object ref = this.roomId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.roomId_ = s;
            return s;
        }

        public ByteString getRoomIdBytes() {
            Object ref = this.roomId_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.roomId_ = b;
            return b;
        }

        /**
         * There are no required fields, so this always comes out true; build() accepts any
         * combination of the four strings, including all empty.
         */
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
         * Writes the non-empty strings in field-number order 1, 2, 3, 4, then the unknown fields.
         * Empty strings are skipped, so a message with only a room id emits a single tag-34 entry.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!GeneratedMessageV3.isStringEmpty(this.gameType_)) {
                GeneratedMessageV3.writeString(output, 1, this.gameType_);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.subType_)) {
                GeneratedMessageV3.writeString(output, 2, this.subType_);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.channelId_)) {
                GeneratedMessageV3.writeString(output, 3, this.channelId_);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.roomId_)) {
                GeneratedMessageV3.writeString(output, 4, this.roomId_);
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * Adds up the sizes of the non-empty fields. Example: game type "ab" and room id "xyz",
         * with the others empty, give (1 + 1 + 2) + (1 + 1 + 3) = 9 bytes, plus any unknown
         * fields.
         */
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int fieldsSize = 0;
            if (!GeneratedMessageV3.isStringEmpty(this.gameType_)) {
                // The first field assigns rather than adds, since fieldsSize is still 0 at this
                // point.
                fieldsSize = 0 + GeneratedMessageV3.computeStringSize(1, this.gameType_);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.subType_)) {
                fieldsSize += GeneratedMessageV3.computeStringSize(2, this.subType_);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.channelId_)) {
                fieldsSize += GeneratedMessageV3.computeStringSize(3, this.channelId_);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.roomId_)) {
                fieldsSize += GeneratedMessageV3.computeStringSize(4, this.roomId_);
            }
            // Cached in memoizedSize; later calls return it at once.
            int totalSize = fieldsSize + getUnknownFields().getSerializedSize();
            this.memoizedSize = totalSize;
            return totalSize;
        }

        /**
         * Equal when all four strings and the unknown fields match; comparison stops at the first
         * difference.
         */
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof OPJoinChannel)) {
                return super.equals(obj);
            }
            OPJoinChannel other = (OPJoinChannel) obj;
            if (!getGameType().equals(other.getGameType()) || !getSubType().equals(other.getSubType()) || !getChannelId().equals(other.getChannelId()) || !getRoomId().equals(other.getRoomId()) || !getUnknownFields().equals(other.getUnknownFields())) {
                return false;
            }
            return true;
        }

        /**
         * A cached value of 0 means not computed; any other value is returned directly.
         */
        public int hashCode() {
            int result = this.memoizedHashCode;
            if (result != 0) {
                return result;
            }
            // For each field in number order, the running hash is multiplied by 37, the field
            // number is added, the result is multiplied by 53 and the field's String hash is
            // added; int overflow simply wraps. Unknown fields are folded in at the end with 29.
            int hashCode = ((((((((((((((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + getGameType().hashCode()) * 37) + 2) * 53) + getSubType().hashCode()) * 37) + 3) * 53) + getChannelId().hashCode()) * 37) + 4) * 53) + getRoomId().hashCode()) * 29) + getUnknownFields().hashCode();
            this.memoizedHashCode = hashCode;
            return hashCode;
        }

        public static OPJoinChannel parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OPJoinChannel parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OPJoinChannel parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OPJoinChannel parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OPJoinChannel parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OPJoinChannel parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OPJoinChannel parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static OPJoinChannel parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Expects a varint length before the message bytes, as written by writeDelimitedTo; it
         * returns null at a clean end of stream.
         */
        public static OPJoinChannel parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static OPJoinChannel parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static OPJoinChannel parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static OPJoinChannel parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Starts from the shared empty instance, whose toBuilder returns a bare Builder.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Starts from an empty builder and copies in whichever of the prototype's four strings are
         * non-empty.
         */
        public static Builder newBuilder(OPJoinChannel prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * The default instance skips the merge. Any other instance gets an empty builder merged
         * with its four fields and its unknown fields.
         */
        public Builder toBuilder() {
            if (this == DEFAULT_INSTANCE) {
                return new Builder();
            }
            return new Builder().mergeFrom(this);
        }

        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static OPJoinChannel getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<OPJoinChannel> parser() {
            return PARSER;
        }

        public Parser<OPJoinChannel> getParserForType() {
            return PARSER;
        }

        public OPJoinChannel getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Builder for OPJoinChannel. Each string field has a get, getBytes, set, setBytes and
         * clear method, and every mutation calls onChanged.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements OPJoinChannelOrBuilder {
            private Object channelId_;
            private Object gameType_;
            private Object roomId_;
            private Object subType_;

            public static final Descriptors.Descriptor getDescriptor() {
                return PBMessageMultiChannelRtc.internal_static_multi_channel_rtc_OPJoinChannel_descriptor;
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return PBMessageMultiChannelRtc.internal_static_multi_channel_rtc_OPJoinChannel_fieldAccessorTable.ensureFieldAccessorsInitialized(OPJoinChannel.class, Builder.class);
            }

            /**
             * All four fields start as "" to match the message defaults.
             */
            private Builder() {
                this.gameType_ = "";
                this.subType_ = "";
                this.channelId_ = "";
                this.roomId_ = "";
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.gameType_ = "";
                this.subType_ = "";
                this.channelId_ = "";
                this.roomId_ = "";
            }

            /**
             * Drops the unknown fields through super.clear(), then resets all four strings to "".
             */
            public Builder clear() {
                super.clear();
                this.gameType_ = "";
                this.subType_ = "";
                this.channelId_ = "";
                this.roomId_ = "";
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return PBMessageMultiChannelRtc.internal_static_multi_channel_rtc_OPJoinChannel_descriptor;
            }

            public OPJoinChannel getDefaultInstanceForType() {
                return OPJoinChannel.getDefaultInstance();
            }

            public OPJoinChannel build() {
                OPJoinChannel result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            /**
             * Copies all four references into a new message; since the values are immutable, the
             * builder and the message can share them.
             */
            public OPJoinChannel buildPartial() {
                OPJoinChannel result = new OPJoinChannel(this);
                result.gameType_ = this.gameType_;
                result.subType_ = this.subType_;
                result.channelId_ = this.channelId_;
                result.roomId_ = this.roomId_;
                onBuilt();
                return result;
            }

            public Builder clone() {
                return super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof OPJoinChannel) {
                    return mergeFrom((OPJoinChannel) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Each of the four strings is merged on its own: a non-empty value in other
             * overwrites, an empty one keeps the current value. Example: this has game type "x",
             * other has game type "" and room id "r", so the result keeps "x" and takes "r".
             */
            public Builder mergeFrom(OPJoinChannel other) {
                if (other == OPJoinChannel.getDefaultInstance()) {
                    return this;
                }
                // Checks emptiness on the decoded text, which also caches a String form in other
                // if it held bytes.
                if (!other.getGameType().isEmpty()) {
                    this.gameType_ = other.gameType_;
                    onChanged();
                }
                if (!other.getSubType().isEmpty()) {
                    this.subType_ = other.subType_;
                    onChanged();
                }
                if (!other.getChannelId().isEmpty()) {
                    this.channelId_ = other.channelId_;
                    onChanged();
                }
                if (!other.getRoomId().isEmpty()) {
                    this.roomId_ = other.roomId_;
                    onChanged();
                }
                // Unknown fields from other are added to those already in the builder.
                mergeUnknownFields(other.getUnknownFields());
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Walks the tags until the end of input or an end-group tag, assigning whichever of
             * the four fields each tag names; a repeated field overwrites its earlier value.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                boolean done = false;
                // A null registry leads to throw null, a NullPointerException, before any tag is
                // read.
                if (extensionRegistry != null) {
                    while (!done) {
                        try {
                            try {
                                int tag = input.readTag();
                                // Tag 0 marks the end of input and stops the loop.
                                if (tag != 0) {
                                    // 10 is field 1, the game type.
                                    if (tag != 10) {
                                        // 18 is field 2, the sub type.
                                        if (tag != 18) {
                                            // 26 is field 3, the channel id.
                                            if (tag != 26) {
                                                // 34 is field 4, the room id. Every other tag,
                                                // including one of these field numbers with a wrong
                                                // wire type, falls through to the unknown set.
                                                if (tag != 34) {
                                                    // Returns false only for an end-group tag, which
                                                    // ends this message's data.
                                                    if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                                        done = true;
                                                    }
                                                } else {
                                                    // Each string read requires valid UTF-8 and throws
                                                    // InvalidProtocolBufferException otherwise; fields
                                                    // read before that point stay stored in the builder.
                                                    this.roomId_ = input.readStringRequireUtf8();
                                                }
                                            } else {
                                                this.channelId_ = input.readStringRequireUtf8();
                                            }
                                        } else {
                                            this.subType_ = input.readStringRequireUtf8();
                                        }
                                    } else {
                                        this.gameType_ = input.readStringRequireUtf8();
                                    }
                                } else {
                                    done = true;
                                }
                            } catch (InvalidProtocolBufferException e) {
                                // Rethrows the wrapped stream IOException if there is one, so the
                                // outer parser can tell IO failures from malformed data.
                                throw e.unwrapIOException();
                            }
                        } catch (Throwable th) {
                            // Reports the change even on failure, since earlier fields are already
                            // stored.
                            onChanged();
                            throw th;
                        }
                    }
                    onChanged();
                    return this;
                }
                throw null;
            }

            public String getGameType() {
                Object ref = this.gameType_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.gameType_ = s;
                return s;
            }

            public ByteString getGameTypeBytes() {
                Object ref = this.gameType_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.gameType_ = b;
                return b;
            }

            /**
             * Accepts any non-null String, including "", which makes writeTo omit field 1. Null
             * throws a NullPointerException.
             */
            public Builder setGameType(String value) {
                if (value != null) {
                    this.gameType_ = value;
                    onChanged();
                    return this;
                }
                throw null;
            }

            /**
             * Restores the default "" from the default instance.
             */
            public Builder clearGameType() {
                this.gameType_ = OPJoinChannel.getDefaultInstance().getGameType();
                onChanged();
                return this;
            }

            /**
             * Validates the bytes as UTF-8 before storing them and throws IllegalArgumentException
             * if they are invalid.
             */
            public Builder setGameTypeBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.gameType_ = value;
                    onChanged();
                    return this;
                }
                throw null;
            }

            public String getSubType() {
                Object ref = this.subType_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.subType_ = s;
                return s;
            }

            public ByteString getSubTypeBytes() {
                Object ref = this.subType_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.subType_ = b;
                return b;
            }

            /**
             * Any non-null String is stored as given; null throws a NullPointerException and the
             * field keeps its value.
             */
            public Builder setSubType(String value) {
                if (value != null) {
                    this.subType_ = value;
                    onChanged();
                    return this;
                }
                throw null;
            }

            public Builder clearSubType() {
                this.subType_ = OPJoinChannel.getDefaultInstance().getSubType();
                onChanged();
                return this;
            }

            /**
             * Validates the bytes as UTF-8 before storing; invalid bytes throw
             * IllegalArgumentException and the sub type is left as it was.
             */
            public Builder setSubTypeBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.subType_ = value;
                    onChanged();
                    return this;
                }
                throw null;
            }

            public String getChannelId() {
                Object ref = this.channelId_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.channelId_ = s;
                return s;
            }

            public ByteString getChannelIdBytes() {
                Object ref = this.channelId_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.channelId_ = b;
                return b;
            }

            /**
             * Stores the channel id as given; a null argument throws a NullPointerException.
             */
            public Builder setChannelId(String value) {
                if (value != null) {
                    this.channelId_ = value;
                    onChanged();
                    return this;
                }
                throw null;
            }

            public Builder clearChannelId() {
                this.channelId_ = OPJoinChannel.getDefaultInstance().getChannelId();
                onChanged();
                return this;
            }

            /**
             * Validates the bytes as UTF-8 and throws IllegalArgumentException on invalid input,
             * leaving the channel id unchanged.
             */
            public Builder setChannelIdBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.channelId_ = value;
                    onChanged();
                    return this;
                }
                throw null;
            }

            public String getRoomId() {
                Object ref = this.roomId_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.roomId_ = s;
                return s;
            }

            public ByteString getRoomIdBytes() {
                Object ref = this.roomId_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.roomId_ = b;
                return b;
            }

            /**
             * Stores the room id as given; a null argument throws a NullPointerException.
             */
            public Builder setRoomId(String value) {
                if (value != null) {
                    this.roomId_ = value;
                    onChanged();
                    return this;
                }
                throw null;
            }

            public Builder clearRoomId() {
                this.roomId_ = OPJoinChannel.getDefaultInstance().getRoomId();
                onChanged();
                return this;
            }

            /**
             * Validates the bytes as UTF-8 and throws IllegalArgumentException on invalid input,
             * leaving the room id unchanged.
             */
            public Builder setRoomIdBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.roomId_ = value;
                    onChanged();
                    return this;
                }
                throw null;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    /**
     * Read access to the four strings, shared by OPJoinChannel and its Builder.
     */
    public interface OPJoinChannelOrBuilder extends MessageOrBuilder {
        String getChannelId();

        ByteString getChannelIdBytes();

        String getGameType();

        ByteString getGameTypeBytes();

        String getRoomId();

        ByteString getRoomIdBytes();

        String getSubType();

        ByteString getSubTypeBytes();
    }

    /**
     * Message with two strings and one int32: open id as field 1, mute as field 2 and channel id
     * as field 3. The file descriptor lists it at index 2.
     */
    public static final class OPMuteUid extends GeneratedMessageV3 implements OPMuteUidOrBuilder {
        public static final int CHANNELID_FIELD_NUMBER = 3;
        /**
         * Field 2 is a varint, so its tag is (2 << 3) | 0 = 16, while the string fields use tags
         * 10 and 26.
         */
        public static final int MUTE_FIELD_NUMBER = 2;
        public static final int OPENID_FIELD_NUMBER = 1;
        private static final OPMuteUid DEFAULT_INSTANCE = new OPMuteUid();
        /**
         * Fills a fresh builder and returns buildPartial(); any failure carries the partial
         * message.
         */
        private static final Parser<OPMuteUid> PARSER = new AbstractParser<OPMuteUid>() {
            public OPMuteUid parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                Builder builder = OPMuteUid.newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                    return builder.buildPartial();
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
                }
            }
        };
        private static final long serialVersionUID = 0;
        private volatile Object channelId_;
        /**
         * Plain int32 with default 0. Zero is not written to the wire, so a message with mute 0
         * and one that never set it encode the same way.
         */
        private int mute_;
        private byte memoizedIsInitialized;
        /**
         * String or ByteString form of the open id, converted lazily by the getters.
         */
        private volatile Object openId_;

        private OPMuteUid(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        /**
         * Only the strings need explicit defaults; mute_ is already 0 as a Java int field.
         */
        private OPMuteUid() {
            this.memoizedIsInitialized = -1;
            this.openId_ = "";
            this.channelId_ = "";
        }

        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new OPMuteUid();
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return PBMessageMultiChannelRtc.internal_static_multi_channel_rtc_OPMuteUid_descriptor;
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return PBMessageMultiChannelRtc.internal_static_multi_channel_rtc_OPMuteUid_fieldAccessorTable.ensureFieldAccessorsInitialized(OPMuteUid.class, Builder.class);
        }

        public String getOpenId() {
            Object ref = this.openId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.openId_ = s;
            return s;
        }

        public ByteString getOpenIdBytes() {
            Object ref = this.openId_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.openId_ = b;
            return b;
        }

        /**
         * Returns the stored int with no conversion.
         */
        public int getMute() {
            return this.mute_;
        }

        public String getChannelId() {
            Object ref = this.channelId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.channelId_ = s;
            return s;
        }

        public ByteString getChannelIdBytes() {
            Object ref = this.channelId_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.channelId_ = b;
            return b;
        }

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
         * Writes the fields in number order 1, 2, 3, skipping an empty string and a zero mute; the
         * unknown fields come last.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!GeneratedMessageV3.isStringEmpty(this.openId_)) {
                GeneratedMessageV3.writeString(output, 1, this.openId_);
            }
            int mute = this.mute_;
            // A negative mute is written sign-extended as a 10-byte varint. For example, -1 costs
            // 1 tag byte plus 10 value bytes, 11 in all.
            if (mute != 0) {
                output.writeInt32(2, mute);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.channelId_)) {
                GeneratedMessageV3.writeString(output, 3, this.channelId_);
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * Memoized total. Example: open id "u1" and mute 1 give (1 + 1 + 2) + (1 + 1) = 6 bytes,
         * with the channel id empty.
         */
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int fieldsSize = 0;
            if (!GeneratedMessageV3.isStringEmpty(this.openId_)) {
                fieldsSize = 0 + GeneratedMessageV3.computeStringSize(1, this.openId_);
            }
            int mute = this.mute_;
            if (mute != 0) {
                // A varint grows with the value: mute 1 adds 2 bytes, mute 300 adds 3 (1 tag byte
                // plus 2 value bytes).
                fieldsSize += CodedOutputStream.computeInt32Size(2, mute);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.channelId_)) {
                fieldsSize += GeneratedMessageV3.computeStringSize(3, this.channelId_);
            }
            int totalSize = fieldsSize + getUnknownFields().getSerializedSize();
            this.memoizedSize = totalSize;
            return totalSize;
        }

        /**
         * Compares the open id text, the mute number, the channel id text and the unknown fields,
         * stopping at the first mismatch.
         */
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof OPMuteUid)) {
                return super.equals(obj);
            }
            OPMuteUid other = (OPMuteUid) obj;
            // The int is compared directly, so mute 0 and an unset mute compare equal.
            if (!getOpenId().equals(other.getOpenId()) || getMute() != other.getMute() || !getChannelId().equals(other.getChannelId()) || !getUnknownFields().equals(other.getUnknownFields())) {
                return false;
            }
            return true;
        }

        /**
         * Computed in two steps and cached in memoizedHashCode unless the result is 0.
         */
        public int hashCode() {
            int result = this.memoizedHashCode;
            if (result != 0) {
                return result;
            }
            // Folds in field 1 (the open id hash) and field 2, whose int value is added as is;
            // mute 1 and mute 2 differ by exactly 1 at this stage, before the later
            // multiplications.
            int hashCode = ((((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + getOpenId().hashCode()) * 37) + 2) * 53) + getMute();
            // Continues with field 3, the channel id, then adds the unknown fields with the
            // multiplier 29.
            int fullHash = (((((hashCode * 37) + 3) * 53) + getChannelId().hashCode()) * 29) + getUnknownFields().hashCode();
            this.memoizedHashCode = fullHash;
            return fullHash;
        }

        public static OPMuteUid parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OPMuteUid parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OPMuteUid parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OPMuteUid parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OPMuteUid parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OPMuteUid parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OPMuteUid parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static OPMuteUid parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static OPMuteUid parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static OPMuteUid parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static OPMuteUid parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static OPMuteUid parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies the prototype's non-empty strings and non-zero mute into a fresh builder.
         */
        public static Builder newBuilder(OPMuteUid prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            if (this == DEFAULT_INSTANCE) {
                return new Builder();
            }
            return new Builder().mergeFrom(this);
        }

        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static OPMuteUid getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<OPMuteUid> parser() {
            return PARSER;
        }

        public Parser<OPMuteUid> getParserForType() {
            return PARSER;
        }

        public OPMuteUid getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Builder for OPMuteUid. String setters reject null, while setMute takes any int; each
         * mutation calls onChanged.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements OPMuteUidOrBuilder {
            private Object channelId_;
            /**
             * Starts at 0, the same default as the message.
             */
            private int mute_;
            private Object openId_;

            public static final Descriptors.Descriptor getDescriptor() {
                return PBMessageMultiChannelRtc.internal_static_multi_channel_rtc_OPMuteUid_descriptor;
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return PBMessageMultiChannelRtc.internal_static_multi_channel_rtc_OPMuteUid_fieldAccessorTable.ensureFieldAccessorsInitialized(OPMuteUid.class, Builder.class);
            }

            /**
             * Sets only the strings; mute_ is already 0.
             */
            private Builder() {
                this.openId_ = "";
                this.channelId_ = "";
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.openId_ = "";
                this.channelId_ = "";
            }

            /**
             * Resets unknown fields, both strings and the mute back to their defaults.
             */
            public Builder clear() {
                super.clear();
                this.openId_ = "";
                this.mute_ = 0;
                this.channelId_ = "";
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return PBMessageMultiChannelRtc.internal_static_multi_channel_rtc_OPMuteUid_descriptor;
            }

            public OPMuteUid getDefaultInstanceForType() {
                return OPMuteUid.getDefaultInstance();
            }

            public OPMuteUid build() {
                OPMuteUid result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            /**
             * Copies the three values into a new message. The int is copied by value; the strings
             * share their immutable references.
             */
            public OPMuteUid buildPartial() {
                OPMuteUid result = new OPMuteUid(this);
                result.openId_ = this.openId_;
                result.mute_ = this.mute_;
                result.channelId_ = this.channelId_;
                onBuilt();
                return result;
            }

            public Builder clone() {
                return super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof OPMuteUid) {
                    return mergeFrom((OPMuteUid) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Non-empty strings and a non-zero mute from other overwrite; defaults leave the
             * current values alone. Example: this has mute 1 and other has mute 0, so the result
             * keeps 1; if other has mute 2, the result is 2.
             */
            public Builder mergeFrom(OPMuteUid other) {
                if (other == OPMuteUid.getDefaultInstance()) {
                    return this;
                }
                if (!other.getOpenId().isEmpty()) {
                    this.openId_ = other.openId_;
                    onChanged();
                }
                // Goes through setMute, which also calls onChanged, so a parent builder is
                // notified.
                if (other.getMute() != 0) {
                    setMute(other.getMute());
                }
                if (!other.getChannelId().isEmpty()) {
                    this.channelId_ = other.channelId_;
                    onChanged();
                }
                mergeUnknownFields(other.getUnknownFields());
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Loops over tags until end of input or an end-group tag, dispatching on 10, 16 and
             * 26. A field seen twice keeps its last value.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                boolean done = false;
                // A null registry ends in throw null, a NullPointerException.
                if (extensionRegistry != null) {
                    while (!done) {
                        try {
                            try {
                                int tag = input.readTag();
                                if (tag != 0) {
                                    // 10 is field 1, the open id, as a length-delimited string.
                                    if (tag != 10) {
                                        // 16 is field 2, the mute, as a varint. Mute sent as
                                        // length-delimited (tag 18) fails this test and ends up
                                        // among the unknown fields, leaving mute_ at 0.
                                        if (tag != 16) {
                                            // 26 is field 3, the channel id; every other tag goes
                                            // to the unknown set.
                                            if (tag != 26) {
                                                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                                    done = true;
                                                }
                                            } else {
                                                this.channelId_ = input.readStringRequireUtf8();
                                            }
                                        } else {
                                            // readInt32 reads a varint and keeps its low 32 bits,
                                            // so the 10-byte encoding of a negative number reads
                                            // back as the same negative int.
                                            this.mute_ = input.readInt32();
                                        }
                                    } else {
                                        // Requires valid UTF-8; invalid bytes throw
                                        // InvalidProtocolBufferException.
                                        this.openId_ = input.readStringRequireUtf8();
                                    }
                                } else {
                                    done = true;
                                }
                            } catch (InvalidProtocolBufferException e) {
                                throw e.unwrapIOException();
                            }
                        } catch (Throwable th) {
                            onChanged();
                            throw th;
                        }
                    }
                    onChanged();
                    return this;
                }
                throw null;
            }

            public String getOpenId() {
                Object ref = this.openId_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.openId_ = s;
                return s;
            }

            public ByteString getOpenIdBytes() {
                Object ref = this.openId_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.openId_ = b;
                return b;
            }

            /**
             * Stores the open id as given; a null argument throws a NullPointerException.
             */
            public Builder setOpenId(String value) {
                if (value != null) {
                    this.openId_ = value;
                    onChanged();
                    return this;
                }
                throw null;
            }

            public Builder clearOpenId() {
                this.openId_ = OPMuteUid.getDefaultInstance().getOpenId();
                onChanged();
                return this;
            }

            /**
             * Validates the bytes as UTF-8 and throws IllegalArgumentException on invalid input,
             * leaving the open id unchanged.
             */
            public Builder setOpenIdBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.openId_ = value;
                    onChanged();
                    return this;
                }
                throw null;
            }

            public int getMute() {
                return this.mute_;
            }

            /**
             * Accepts any int, including negatives. Setting 0 makes writeTo omit field 2.
             */
            public Builder setMute(int value) {
                this.mute_ = value;
                onChanged();
                return this;
            }

            /**
             * Sets the mute back to 0, the default, so field 2 is no longer written.
             */
            public Builder clearMute() {
                this.mute_ = 0;
                onChanged();
                return this;
            }

            public String getChannelId() {
                Object ref = this.channelId_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.channelId_ = s;
                return s;
            }

            public ByteString getChannelIdBytes() {
                Object ref = this.channelId_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.channelId_ = b;
                return b;
            }

            /**
             * Stores the channel id as given; a null argument throws a NullPointerException.
             */
            public Builder setChannelId(String value) {
                if (value != null) {
                    this.channelId_ = value;
                    onChanged();
                    return this;
                }
                throw null;
            }

            public Builder clearChannelId() {
                this.channelId_ = OPMuteUid.getDefaultInstance().getChannelId();
                onChanged();
                return this;
            }

            /**
             * Validates the bytes as UTF-8 and throws IllegalArgumentException on invalid input,
             * leaving the channel id unchanged.
             */
            public Builder setChannelIdBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.channelId_ = value;
                    onChanged();
                    return this;
                }
                throw null;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    /**
     * Read access shared by OPMuteUid and its Builder: two strings, each in String and ByteString
     * form, plus the int mute.
     */
    public interface OPMuteUidOrBuilder extends MessageOrBuilder {
        String getChannelId();

        ByteString getChannelIdBytes();

        int getMute();

        String getOpenId();

        ByteString getOpenIdBytes();
    }

    /**
     * Message with a string as field 1 (the channel id) and an int32 as field 2 (the push state).
     * The file descriptor lists it at index 4.
     */
    public static final class OPPublishStream extends GeneratedMessageV3 implements OPPublishStreamOrBuilder {
        public static final int CHANNELID_FIELD_NUMBER = 1;
        private static final OPPublishStream DEFAULT_INSTANCE = new OPPublishStream();
        private static final Parser<OPPublishStream> PARSER = new AbstractParser<OPPublishStream>() {
            public OPPublishStream parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                Builder builder = OPPublishStream.newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                    return builder.buildPartial();
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
                }
            }
        };
        /**
         * Field 2 is a varint, so its tag is 16; the channel id's tag is 10.
         */
        public static final int PUSHSTATE_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0;
        private volatile Object channelId_;
        private byte memoizedIsInitialized;
        /**
         * Int32 with default 0; zero is never written to the wire.
         */
        private int pushState_;

        private OPPublishStream(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private OPPublishStream() {
            this.memoizedIsInitialized = -1;
            this.channelId_ = "";
        }

        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new OPPublishStream();
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return PBMessageMultiChannelRtc.internal_static_multi_channel_rtc_OPPublishStream_descriptor;
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return PBMessageMultiChannelRtc.internal_static_multi_channel_rtc_OPPublishStream_fieldAccessorTable.ensureFieldAccessorsInitialized(OPPublishStream.class, Builder.class);
        }

        public String getChannelId() {
            Object ref = this.channelId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.channelId_ = s;
            return s;
        }

        public ByteString getChannelIdBytes() {
            Object ref = this.channelId_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.channelId_ = b;
            return b;
        }

        public int getPushState() {
            return this.pushState_;
        }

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
         * Writes the channel id if non-empty, then the push state if non-zero, then the unknown
         * fields.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!GeneratedMessageV3.isStringEmpty(this.channelId_)) {
                GeneratedMessageV3.writeString(output, 1, this.channelId_);
            }
            int pushState = this.pushState_;
            // Example: a push state of 1 adds the bytes for tag 16 and the value 1, two bytes in
            // all; a value of 0 adds nothing.
            if (pushState != 0) {
                output.writeInt32(2, pushState);
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * Memoized size. Example: channel id "c" and push state 300 give (1 + 1 + 1) + (1 + 2) = 6
         * bytes.
         */
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int fieldsSize = 0;
            if (!GeneratedMessageV3.isStringEmpty(this.channelId_)) {
                fieldsSize = 0 + GeneratedMessageV3.computeStringSize(1, this.channelId_);
            }
            // A negative push state would take 11 bytes here, because int32 varints sign-extend to
            // 10 value bytes.
            int pushState = this.pushState_;
            if (pushState != 0) {
                fieldsSize += CodedOutputStream.computeInt32Size(2, pushState);
            }
            int totalSize = fieldsSize + getUnknownFields().getSerializedSize();
            this.memoizedSize = totalSize;
            return totalSize;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof OPPublishStream)) {
                return super.equals(obj);
            }
            OPPublishStream other = (OPPublishStream) obj;
            // Equal when the channel id text, the push state and the unknown fields all match.
            if (!getChannelId().equals(other.getChannelId()) || getPushState() != other.getPushState() || !getUnknownFields().equals(other.getUnknownFields())) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            int result = this.memoizedHashCode;
            if (result != 0) {
                return result;
            }
            // Field 1 contributes the channel id's String hash, field 2 its int value directly;
            // both are mixed with 37 and 53 after the descriptor hash.
            int hashCode = ((((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + getChannelId().hashCode()) * 37) + 2) * 53) + getPushState();
            // The unknown fields are folded in with 29; the final value is cached unless it is 0.
            int fullHash = (hashCode * 29) + getUnknownFields().hashCode();
            this.memoizedHashCode = fullHash;
            return fullHash;
        }

        public static OPPublishStream parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OPPublishStream parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OPPublishStream parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OPPublishStream parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OPPublishStream parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OPPublishStream parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OPPublishStream parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static OPPublishStream parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static OPPublishStream parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static OPPublishStream parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static OPPublishStream parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static OPPublishStream parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(OPPublishStream prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * The default instance returns an empty builder; any other instance is merged into a fresh
         * one.
         */
        public Builder toBuilder() {
            if (this == DEFAULT_INSTANCE) {
                return new Builder();
            }
            return new Builder().mergeFrom(this);
        }

        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static OPPublishStream getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<OPPublishStream> parser() {
            return PARSER;
        }

        public Parser<OPPublishStream> getParserForType() {
            return PARSER;
        }

        public OPPublishStream getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Builder for OPPublishStream. setPushState takes any int; the string setters reject null.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements OPPublishStreamOrBuilder {
            private Object channelId_;
            private int pushState_;

            public static final Descriptors.Descriptor getDescriptor() {
                return PBMessageMultiChannelRtc.internal_static_multi_channel_rtc_OPPublishStream_descriptor;
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return PBMessageMultiChannelRtc.internal_static_multi_channel_rtc_OPPublishStream_fieldAccessorTable.ensureFieldAccessorsInitialized(OPPublishStream.class, Builder.class);
            }

            private Builder() {
                this.channelId_ = "";
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.channelId_ = "";
            }

            /**
             * Clears the unknown fields, then resets the channel id to "" and the push state to 0.
             */
            public Builder clear() {
                super.clear();
                this.channelId_ = "";
                this.pushState_ = 0;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return PBMessageMultiChannelRtc.internal_static_multi_channel_rtc_OPPublishStream_descriptor;
            }

            public OPPublishStream getDefaultInstanceForType() {
                return OPPublishStream.getDefaultInstance();
            }

            public OPPublishStream build() {
                OPPublishStream result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            /**
             * Copies both values into a new message; the builder can keep being edited without
             * affecting it.
             */
            public OPPublishStream buildPartial() {
                OPPublishStream result = new OPPublishStream(this);
                result.channelId_ = this.channelId_;
                result.pushState_ = this.pushState_;
                onBuilt();
                return result;
            }

            public Builder clone() {
                return super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof OPPublishStream) {
                    return mergeFrom((OPPublishStream) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * A non-empty channel id and a non-zero push state in other overwrite; default values
             * never clear anything here.
             */
            public Builder mergeFrom(OPPublishStream other) {
                if (other == OPPublishStream.getDefaultInstance()) {
                    return this;
                }
                if (!other.getChannelId().isEmpty()) {
                    this.channelId_ = other.channelId_;
                    onChanged();
                }
                // Goes through setPushState so that onChanged runs. A push state of 0 in other
                // cannot reset a non-zero value in this builder.
                if (other.getPushState() != 0) {
                    setPushState(other.getPushState());
                }
                mergeUnknownFields(other.getUnknownFields());
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Dispatches on tags 10 and 16 until end of input or an end-group tag; repeated fields
             * keep their last value.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                boolean done = false;
                // A null registry ends in throw null, a NullPointerException.
                if (extensionRegistry != null) {
                    while (!done) {
                        try {
                            try {
                                int tag = input.readTag();
                                if (tag != 0) {
                                    // 10 is field 1, the channel id.
                                    if (tag != 10) {
                                        // 16 is field 2, the push state as a varint. Other tags,
                                        // including field 2 sent with a different wire type,
                                        // become unknown fields.
                                        if (tag != 16) {
                                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                                done = true;
                                            }
                                        } else {
                                            // Keeps the low 32 bits of the varint, so negative
                                            // values written with sign extension read back
                                            // unchanged.
                                            this.pushState_ = input.readInt32();
                                        }
                                    } else {
                                        // Invalid UTF-8 throws InvalidProtocolBufferException; the
                                        // push state, if already read, stays in the builder.
                                        this.channelId_ = input.readStringRequireUtf8();
                                    }
                                } else {
                                    done = true;
                                }
                            } catch (InvalidProtocolBufferException e) {
                                throw e.unwrapIOException();
                            }
                        } catch (Throwable th) {
                            onChanged();
                            throw th;
                        }
                    }
                    onChanged();
                    return this;
                }
                throw null;
            }

            public String getChannelId() {
                Object ref = this.channelId_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.channelId_ = s;
                return s;
            }

            public ByteString getChannelIdBytes() {
                Object ref = this.channelId_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.channelId_ = b;
                return b;
            }

            public Builder setChannelId(String value) {
                if (value != null) {
                    this.channelId_ = value;
                    onChanged();
                    return this;
                }
                throw null;
            }

            public Builder clearChannelId() {
                this.channelId_ = OPPublishStream.getDefaultInstance().getChannelId();
                onChanged();
                return this;
            }

            public Builder setChannelIdBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.channelId_ = value;
                    onChanged();
                    return this;
                }
                throw null;
            }

            public int getPushState() {
                return this.pushState_;
            }

            /**
             * Stores any int. Zero is the default and is omitted on the wire.
             */
            public Builder setPushState(int value) {
                this.pushState_ = value;
                onChanged();
                return this;
            }

            /**
             * Returns the push state to 0, so field 2 is no longer written.
             */
            public Builder clearPushState() {
                this.pushState_ = 0;
                onChanged();
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    /**
     * Read access shared by OPPublishStream and its Builder.
     */
    public interface OPPublishStreamOrBuilder extends MessageOrBuilder {
        String getChannelId();

        ByteString getChannelIdBytes();

        int getPushState();
    }

    /**
     * Message with a string as field 1 (the channel id) and an int32 as field 2 (subscribe). The
     * file descriptor lists it at index 3. Its wire layout matches OPPublishStream, but its
     * descriptor differs.
     */
    public static final class OPSubscribeChannel extends GeneratedMessageV3 implements OPSubscribeChannelOrBuilder {
        public static final int CHANNELID_FIELD_NUMBER = 1;
        private static final OPSubscribeChannel DEFAULT_INSTANCE = new OPSubscribeChannel();
        private static final Parser<OPSubscribeChannel> PARSER = new AbstractParser<OPSubscribeChannel>() {
            public OPSubscribeChannel parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                Builder builder = OPSubscribeChannel.newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                    return builder.buildPartial();
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
                }
            }
        };
        /**
         * Field 2 is a varint with tag 16.
         */
        public static final int SUBSCRIBE_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0;
        private volatile Object channelId_;
        private byte memoizedIsInitialized;
        /**
         * Int32 with default 0; only non-zero values are written.
         */
        private int subscribe_;

        private OPSubscribeChannel(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private OPSubscribeChannel() {
            this.memoizedIsInitialized = -1;
            this.channelId_ = "";
        }

        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new OPSubscribeChannel();
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return PBMessageMultiChannelRtc.internal_static_multi_channel_rtc_OPSubscribeChannel_descriptor;
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return PBMessageMultiChannelRtc.internal_static_multi_channel_rtc_OPSubscribeChannel_fieldAccessorTable.ensureFieldAccessorsInitialized(OPSubscribeChannel.class, Builder.class);
        }

        public String getChannelId() {
            Object ref = this.channelId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.channelId_ = s;
            return s;
        }

        public ByteString getChannelIdBytes() {
            Object ref = this.channelId_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.channelId_ = b;
            return b;
        }

        public int getSubscribe() {
            return this.subscribe_;
        }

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
         * Writes the channel id if non-empty, then subscribe if non-zero, then the unknown fields.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!GeneratedMessageV3.isStringEmpty(this.channelId_)) {
                GeneratedMessageV3.writeString(output, 1, this.channelId_);
            }
            int subscribe = this.subscribe_;
            // Zero is skipped, so a reader cannot tell an explicit 0 from a field that was never
            // set.
            if (subscribe != 0) {
                output.writeInt32(2, subscribe);
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * Memoized total. Example: channel id "ab" and subscribe 1 give (1 + 1 + 2) + (1 + 1) = 6
         * bytes.
         */
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int fieldsSize = 0;
            if (!GeneratedMessageV3.isStringEmpty(this.channelId_)) {
                fieldsSize = 0 + GeneratedMessageV3.computeStringSize(1, this.channelId_);
            }
            // Subscribe -1 would add 11 bytes: 1 tag byte plus a 10-byte sign-extended varint.
            int subscribe = this.subscribe_;
            if (subscribe != 0) {
                fieldsSize += CodedOutputStream.computeInt32Size(2, subscribe);
            }
            int totalSize = fieldsSize + getUnknownFields().getSerializedSize();
            this.memoizedSize = totalSize;
            return totalSize;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof OPSubscribeChannel)) {
                return super.equals(obj);
            }
            OPSubscribeChannel other = (OPSubscribeChannel) obj;
            // Compares the channel id text, the subscribe value and the unknown fields.
            if (!getChannelId().equals(other.getChannelId()) || getSubscribe() != other.getSubscribe() || !getUnknownFields().equals(other.getUnknownFields())) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            int result = this.memoizedHashCode;
            if (result != 0) {
                return result;
            }
            // The channel id hash and the subscribe int are mixed in with 37 and 53, in field
            // number order.
            int hashCode = ((((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + getChannelId().hashCode()) * 37) + 2) * 53) + getSubscribe();
            // The unknown fields are folded in with 29; the result is cached unless it equals 0.
            int fullHash = (hashCode * 29) + getUnknownFields().hashCode();
            this.memoizedHashCode = fullHash;
            return fullHash;
        }

        public static OPSubscribeChannel parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OPSubscribeChannel parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OPSubscribeChannel parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OPSubscribeChannel parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OPSubscribeChannel parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OPSubscribeChannel parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OPSubscribeChannel parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static OPSubscribeChannel parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a length-prefixed message; it returns null when the stream is already at its end.
         */
        public static OPSubscribeChannel parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static OPSubscribeChannel parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static OPSubscribeChannel parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static OPSubscribeChannel parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(OPSubscribeChannel prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            if (this == DEFAULT_INSTANCE) {
                return new Builder();
            }
            return new Builder().mergeFrom(this);
        }

        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static OPSubscribeChannel getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<OPSubscribeChannel> parser() {
            return PARSER;
        }

        public Parser<OPSubscribeChannel> getParserForType() {
            return PARSER;
        }

        public OPSubscribeChannel getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Builder for OPSubscribeChannel. Mutations call onChanged and return this for chaining.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements OPSubscribeChannelOrBuilder {
            private Object channelId_;
            private int subscribe_;

            public static final Descriptors.Descriptor getDescriptor() {
                return PBMessageMultiChannelRtc.internal_static_multi_channel_rtc_OPSubscribeChannel_descriptor;
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return PBMessageMultiChannelRtc.internal_static_multi_channel_rtc_OPSubscribeChannel_fieldAccessorTable.ensureFieldAccessorsInitialized(OPSubscribeChannel.class, Builder.class);
            }

            private Builder() {
                this.channelId_ = "";
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.channelId_ = "";
            }

            /**
             * Clears the unknown fields, then resets the channel id to "" and subscribe to 0.
             */
            public Builder clear() {
                super.clear();
                this.channelId_ = "";
                this.subscribe_ = 0;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return PBMessageMultiChannelRtc.internal_static_multi_channel_rtc_OPSubscribeChannel_descriptor;
            }

            public OPSubscribeChannel getDefaultInstanceForType() {
                return OPSubscribeChannel.getDefaultInstance();
            }

            public OPSubscribeChannel build() {
                OPSubscribeChannel result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            /**
             * Copies both values into a new message that shares the immutable string reference.
             */
            public OPSubscribeChannel buildPartial() {
                OPSubscribeChannel result = new OPSubscribeChannel(this);
                result.channelId_ = this.channelId_;
                result.subscribe_ = this.subscribe_;
                onBuilt();
                return result;
            }

            public Builder clone() {
                return super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof OPSubscribeChannel) {
                    return mergeFrom((OPSubscribeChannel) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Overwrites only with a non-empty channel id or a non-zero subscribe from other, then
             * merges the unknown fields.
             */
            public Builder mergeFrom(OPSubscribeChannel other) {
                if (other == OPSubscribeChannel.getDefaultInstance()) {
                    return this;
                }
                if (!other.getChannelId().isEmpty()) {
                    this.channelId_ = other.channelId_;
                    onChanged();
                }
                // Goes through setSubscribe, which calls onChanged. A subscribe of 0 in other
                // leaves this builder's value unchanged.
                if (other.getSubscribe() != 0) {
                    setSubscribe(other.getSubscribe());
                }
                mergeUnknownFields(other.getUnknownFields());
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Dispatches on tags 10 and 16 until end of input or an end-group tag; a repeated
             * field keeps its last value.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                boolean done = false;
                // A null registry ends in throw null, a NullPointerException.
                if (extensionRegistry != null) {
                    while (!done) {
                        try {
                            try {
                                int tag = input.readTag();
                                if (tag != 0) {
                                    // 10 is field 1, the channel id.
                                    if (tag != 10) {
                                        // 16 is field 2, subscribe as a varint; every other tag is
                                        // kept among the unknown fields.
                                        if (tag != 16) {
                                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                                done = true;
                                            }
                                        } else {
                                            // Takes the low 32 bits of the varint, so
                                            // sign-extended negatives read back correctly.
                                            this.subscribe_ = input.readInt32();
                                        }
                                    } else {
                                        // Requires valid UTF-8 and throws
                                        // InvalidProtocolBufferException otherwise.
                                        this.channelId_ = input.readStringRequireUtf8();
                                    }
                                } else {
                                    done = true;
                                }
                            } catch (InvalidProtocolBufferException e) {
                                throw e.unwrapIOException();
                            }
                        } catch (Throwable th) {
                            onChanged();
                            throw th;
                        }
                    }
                    onChanged();
                    return this;
                }
                throw null;
            }

            public String getChannelId() {
                Object ref = this.channelId_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.channelId_ = s;
                return s;
            }

            public ByteString getChannelIdBytes() {
                Object ref = this.channelId_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.channelId_ = b;
                return b;
            }

            /**
             * Stores the channel id as given; a null argument throws a NullPointerException.
             */
            public Builder setChannelId(String value) {
                if (value != null) {
                    this.channelId_ = value;
                    onChanged();
                    return this;
                }
                throw null;
            }

            public Builder clearChannelId() {
                this.channelId_ = OPSubscribeChannel.getDefaultInstance().getChannelId();
                onChanged();
                return this;
            }

            public Builder setChannelIdBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.channelId_ = value;
                    onChanged();
                    return this;
                }
                throw null;
            }

            public int getSubscribe() {
                return this.subscribe_;
            }

            /**
             * Accepts any int; 0 means the field is left out on the wire.
             */
            public Builder setSubscribe(int value) {
                this.subscribe_ = value;
                onChanged();
                return this;
            }

            /**
             * Sets subscribe back to its default of 0.
             */
            public Builder clearSubscribe() {
                this.subscribe_ = 0;
                onChanged();
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    /**
     * Read access shared by OPSubscribeChannel and its Builder.
     */
    public interface OPSubscribeChannelOrBuilder extends MessageOrBuilder {
        String getChannelId();

        ByteString getChannelIdBytes();

        int getSubscribe();
    }

    /**
     * Message with a single int32, the channel type, as field 1. The file descriptor lists it at
     * index 6. It is the only type here without a string field.
     */
    public static final class OPSwitch extends GeneratedMessageV3 implements OPSwitchOrBuilder {
        /**
         * Field 1 as a varint gives tag (1 << 3) | 0 = 8.
         */
        public static final int CHANNELTYPE_FIELD_NUMBER = 1;
        private static final OPSwitch DEFAULT_INSTANCE = new OPSwitch();
        private static final Parser<OPSwitch> PARSER = new AbstractParser<OPSwitch>() {
            public OPSwitch parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                Builder builder = OPSwitch.newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                    return builder.buildPartial();
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
                }
            }
        };
        private static final long serialVersionUID = 0;
        /**
         * Int32 with default 0; a channel type of 0 produces no bytes at all.
         */
        private int channelType_;
        private byte memoizedIsInitialized;

        private OPSwitch(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        /**
         * The Java int default of 0 already matches the field default, so only the memo needs
         * setting.
         */
        private OPSwitch() {
            this.memoizedIsInitialized = -1;
        }

        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new OPSwitch();
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return PBMessageMultiChannelRtc.internal_static_multi_channel_rtc_OPSwitch_descriptor;
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return PBMessageMultiChannelRtc.internal_static_multi_channel_rtc_OPSwitch_fieldAccessorTable.ensureFieldAccessorsInitialized(OPSwitch.class, Builder.class);
        }

        public int getChannelType() {
            return this.channelType_;
        }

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
         * Writes the channel type only when non-zero, then the unknown fields; a default message
         * encodes to nothing.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            int channelType = this.channelType_;
            if (channelType != 0) {
                output.writeInt32(1, channelType);
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * Memoized size. Example: channel type 2 costs 2 bytes, channel type 128 costs 3 (the
         * value needs a 2-byte varint), and -1 costs 11.
         */
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int fieldsSize = 0;
            // With a zero channel type, only the unknown fields count toward the size.
            int channelType = this.channelType_;
            if (channelType != 0) {
                fieldsSize = 0 + CodedOutputStream.computeInt32Size(1, channelType);
            }
            int totalSize = fieldsSize + getUnknownFields().getSerializedSize();
            this.memoizedSize = totalSize;
            return totalSize;
        }

        /**
         * Equal when the channel type and the unknown fields match.
         */
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof OPSwitch)) {
                return super.equals(obj);
            }
            OPSwitch other = (OPSwitch) obj;
            if (getChannelType() != other.getChannelType() || !getUnknownFields().equals(other.getUnknownFields())) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            int result = this.memoizedHashCode;
            if (result != 0) {
                return result;
            }
            // The descriptor hash, field number 1 and the channel type int are mixed with 37 and
            // 53. For example, channel types 3 and 4 differ by 1 at this step.
            int hashCode = ((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + getChannelType();
            // The unknown fields are folded in with 29; a total of 0 is not cached and is
            // recomputed on each call.
            int fullHash = (hashCode * 29) + getUnknownFields().hashCode();
            this.memoizedHashCode = fullHash;
            return fullHash;
        }

        public static OPSwitch parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OPSwitch parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OPSwitch parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OPSwitch parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OPSwitch parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OPSwitch parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OPSwitch parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static OPSwitch parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static OPSwitch parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static OPSwitch parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static OPSwitch parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static OPSwitch parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(OPSwitch prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * The default instance returns an empty builder; any other instance is copied through the
         * typed mergeFrom.
         */
        public Builder toBuilder() {
            if (this == DEFAULT_INSTANCE) {
                return new Builder();
            }
            return new Builder().mergeFrom(this);
        }

        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static OPSwitch getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<OPSwitch> parser() {
            return PARSER;
        }

        public Parser<OPSwitch> getParserForType() {
            return PARSER;
        }

        public OPSwitch getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Builder for OPSwitch. setChannelType takes any int and calls onChanged.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements OPSwitchOrBuilder {
            private int channelType_;

            public static final Descriptors.Descriptor getDescriptor() {
                return PBMessageMultiChannelRtc.internal_static_multi_channel_rtc_OPSwitch_descriptor;
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return PBMessageMultiChannelRtc.internal_static_multi_channel_rtc_OPSwitch_fieldAccessorTable.ensureFieldAccessorsInitialized(OPSwitch.class, Builder.class);
            }

            /**
             * channelType_ starts at 0 as a Java int, matching the message default.
             */
            private Builder() {
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
            }

            /**
             * Clears the unknown fields and resets the channel type to 0.
             */
            public Builder clear() {
                super.clear();
                this.channelType_ = 0;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return PBMessageMultiChannelRtc.internal_static_multi_channel_rtc_OPSwitch_descriptor;
            }

            public OPSwitch getDefaultInstanceForType() {
                return OPSwitch.getDefaultInstance();
            }

            public OPSwitch build() {
                OPSwitch result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            /**
             * Copies the int into a new message; later builder edits do not change it.
             */
            public OPSwitch buildPartial() {
                OPSwitch result = new OPSwitch(this);
                result.channelType_ = this.channelType_;
                onBuilt();
                return result;
            }

            public Builder clone() {
                return super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof OPSwitch) {
                    return mergeFrom((OPSwitch) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * A non-zero channel type in other overwrites this builder's value; 0 leaves it as it
             * is. Unknown fields are combined.
             */
            public Builder mergeFrom(OPSwitch other) {
                if (other == OPSwitch.getDefaultInstance()) {
                    return this;
                }
                // Goes through setChannelType, which calls onChanged.
                if (other.getChannelType() != 0) {
                    setChannelType(other.getChannelType());
                }
                mergeUnknownFields(other.getUnknownFields());
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Reads tags until end of input or an end-group tag, assigning the channel type on tag
             * 8; a repeated tag 8 keeps the last value.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                boolean done = false;
                // A null registry ends in throw null, a NullPointerException.
                if (extensionRegistry != null) {
                    while (!done) {
                        try {
                            try {
                                int tag = input.readTag();
                                if (tag != 0) {
                                    // 8 is field 1 as a varint. Field 1 sent as length-delimited
                                    // (tag 10) does not match and is kept among the unknown
                                    // fields, leaving the channel type at 0.
                                    if (tag != 8) {
                                        if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                            done = true;
                                        }
                                    } else {
                                        // Keeps the low 32 bits of the varint, so negative values
                                        // written with sign extension read back as the same int.
                                        this.channelType_ = input.readInt32();
                                    }
                                } else {
                                    done = true;
                                }
                            } catch (InvalidProtocolBufferException e) {
                                throw e.unwrapIOException();
                            }
                        } catch (Throwable th) {
                            onChanged();
                            throw th;
                        }
                    }
                    onChanged();
                    return this;
                }
                throw null;
            }

            public int getChannelType() {
                return this.channelType_;
            }

            /**
             * Accepts any int; 0 is the default and is not written.
             */
            public Builder setChannelType(int value) {
                this.channelType_ = value;
                onChanged();
                return this;
            }

            /**
             * Sets the channel type back to 0.
             */
            public Builder clearChannelType() {
                this.channelType_ = 0;
                onChanged();
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    /**
     * Read access to the channel type, shared by OPSwitch and its Builder.
     */
    public interface OPSwitchOrBuilder extends MessageOrBuilder {
        int getChannelType();
    }

    static {
        String[] descriptorData = {""};
        // Builds the file descriptor from descriptorData with no dependency files. The message
        // types it contains are then fetched by position below.
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0]);
        // Index 0 is used for the join-channel message. The positions 0 to 6 must follow the order
        // of the message types in the file descriptor; a swapped index would bind a class to
        // another message's field layout.
        Descriptors.Descriptor joinChannelDescriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_multi_channel_rtc_OPJoinChannel_descriptor = joinChannelDescriptor;
        // Camel-case field names in field-number order 1 to 4. ensureFieldAccessorsInitialized
        // later uses them to find getGameType, setGameType, clearGameType and the other accessors
        // by reflection.
        String[] joinChannelFields = {"GameType", "SubType", "ChannelId", "RoomId"};
        // The table is only partly set up here; each class completes it on first use through
        // ensureFieldAccessorsInitialized with its own message and builder classes.
        internal_static_multi_channel_rtc_OPJoinChannel_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(joinChannelDescriptor, joinChannelFields);
        // Index 1 is used for the exit-channel message.
        Descriptors.Descriptor exitChannelDescriptor = getDescriptor().getMessageTypes().get(1);
        internal_static_multi_channel_rtc_OPExitChannel_descriptor = exitChannelDescriptor;
        // A single name, matching getChannelId and setChannelId on OPExitChannel and its Builder.
        String[] exitChannelFields = {"ChannelId"};
        internal_static_multi_channel_rtc_OPExitChannel_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(exitChannelDescriptor, exitChannelFields);
        // Index 2 is used for the mute message.
        Descriptors.Descriptor muteUidDescriptor = getDescriptor().getMessageTypes().get(2);
        internal_static_multi_channel_rtc_OPMuteUid_descriptor = muteUidDescriptor;
        // Names for fields 1 to 3; "Mute" must match getMute, setMute and clearMute.
        String[] muteUidFields = {"OpenId", "Mute", "ChannelId"};
        internal_static_multi_channel_rtc_OPMuteUid_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(muteUidDescriptor, muteUidFields);
        // Index 3 is used for the subscribe message.
        Descriptors.Descriptor subscribeChannelDescriptor = getDescriptor().getMessageTypes().get(3);
        internal_static_multi_channel_rtc_OPSubscribeChannel_descriptor = subscribeChannelDescriptor;
        // Names for fields 1 and 2, in number order.
        String[] subscribeChannelFields = {"ChannelId", "Subscribe"};
        internal_static_multi_channel_rtc_OPSubscribeChannel_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(subscribeChannelDescriptor, subscribeChannelFields);
        // Index 4 is used for the publish-stream message.
        Descriptors.Descriptor publishStreamDescriptor = getDescriptor().getMessageTypes().get(4);
        internal_static_multi_channel_rtc_OPPublishStream_descriptor = publishStreamDescriptor;
        // "PushState" must match getPushState, setPushState and clearPushState.
        String[] publishStreamFields = {"ChannelId", "PushState"};
        internal_static_multi_channel_rtc_OPPublishStream_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(publishStreamDescriptor, publishStreamFields);
        // Index 5 is used for the channel-state message.
        Descriptors.Descriptor channelStateDescriptor = getDescriptor().getMessageTypes().get(5);
        internal_static_multi_channel_rtc_OPChannelState_descriptor = channelStateDescriptor;
        // A single name, matching the channel id accessors on OPChannelState and its Builder.
        String[] channelStateFields = {"ChannelId"};
        internal_static_multi_channel_rtc_OPChannelState_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(channelStateDescriptor, channelStateFields);
        // Index 6 is used for the switch message, the last of the seven.
        Descriptors.Descriptor switchDescriptor = getDescriptor().getMessageTypes().get(6);
        internal_static_multi_channel_rtc_OPSwitch_descriptor = switchDescriptor;
        // "ChannelType" must match getChannelType, setChannelType and clearChannelType.
        String[] switchFields = {"ChannelType"};
        internal_static_multi_channel_rtc_OPSwitch_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(switchDescriptor, switchFields);
    }

    /**
     * No message declares extensions, so there is nothing to add to the registry.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * The full registry is a subclass of the lite one, so this delegates to the lite overload,
     * which adds nothing.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    /**
     * Private, so the holder class cannot be instantiated.
     */
    private PBMessageMultiChannelRtc() {
    }

    /**
     * Returns the file descriptor built in the static initializer; every nested getDescriptor
     * ultimately derives from it.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
}
