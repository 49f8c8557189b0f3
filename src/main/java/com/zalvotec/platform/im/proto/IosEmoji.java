/*
 * Defines two protocol buffer message types with their builders: PBIOSEmoji, a record of one int32
 * and three UTF-8 string fields, and PBIOSEmojis, an ordered list of PBIOSEmoji. Bytes are read
 * through each type's static PARSER, whose parsePartialFrom runs a private constructor that
 * consumes tags until the input ends or an end-group tag stops it. Messages are written by writeTo
 * and sized by getSerializedSize, which omit single-value fields holding 0 or the empty string.
 * Builders keep their own working copies, and buildPartial hands those references to a new
 * message. Both types read descriptors and accessor tables that the outer class's static
 * initializer fills in.
 */
package com.zalvotec.platform.im.proto;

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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.protobuf.Parser;

/**
 * Outer holder that namespaces both message types and owns the file-level descriptor state; it has
 * only static members and nested types, so it is never instantiated by the code shown.
 */
public final class IosEmoji
{
    /**
     * Delegates to the lite overload, which adds nothing, so the registry passed in comes back
     * unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistry registry)
    {
        registerAllExtensionsInternal(registry);
    }
    
    // This file declares no extensions, so there is nothing to register.
    public static void registerAllExtensionsInternal(ExtensionRegistryLite registry)
    {
    }
    
    /**
     * Read-only view shared by the immutable message and its Builder, so code that only reads
     * fields can accept either one.
     */
    public interface PBIOSEmojiOrBuilder
        extends MessageOrBuilder
    {
        int getAutoId();
        
        /**
         * Returns the same stored value as getImageUrlBytes, but decoded as a String rather than
         * as raw UTF-8 bytes.
         */
        String getImageUrl();
        
        ByteString getImageUrlBytes();
        
        String getImageLargeUrl();
        
        ByteString getImageLargeUrlBytes();
        
        String getLastUseTime();
        
        ByteString getLastUseTimeBytes();
    }
    
    /**
     * Immutable message holding an emoji record; instances come from the parsing constructor, from
     * Builder.buildPartial, or as the shared default instance.
     */
    public static final class PBIOSEmoji
        extends GeneratedMessageV3
        implements PBIOSEmojiOrBuilder
    {
        private static final long serialVersionUID = 0L;
        
        // Use PBIOSEmoji.newBuilder() to construct.
        private PBIOSEmoji(GeneratedMessageV3.Builder<?> builder)
        {
            // The base constructor takes over the builder's unknown fields; the Builder's
            // buildPartial then copies the declared fields in.
            super(builder);
        }
        
        /**
         * Starts every string field at "" so no getter ever sees null; autoId_ is left at Java's
         * default of 0, and together these are the values treated as unset when writing.
         */
        private PBIOSEmoji()
        {
            imageUrl_ = "";
            imageLargeUrl_ = "";
            lastUseTime_ = "";
        }
        
        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused)
        {
            // Lets the library create a blank instance reflectively; the parameter only gives the
            // signature a unique shape and is not read.
            return new PBIOSEmoji();
        }
        
        @Override
        public final UnknownFieldSet getUnknownFields()
        {
            return unknownFields;
        }
        
        /**
         * Reads one message from the stream, field by field in any order; a field seen more than
         * once keeps its last value, since every case simply assigns.
         */
        private PBIOSEmoji(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
        {
            // Running the no-arg constructor first means any field missing from the input keeps
            // its default of 0 or "".
            this();
            // A null registry is rejected before any byte is consumed, so the stream position is
            // untouched on this error.
            if (extensionRegistry == null)
            {
                throw new NullPointerException();
            }
            // Collects every tag this type does not recognise so that it is written back out
            // unchanged by writeTo.
            UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
            try
            {
                boolean done = false;
                while (!done)
                {
                    // readTag returns 0 once the input is exhausted, which the first case turns
                    // into loop exit.
                    int tag = input.readTag();
                    switch (tag)
                    {
                        case 0:
                            done = true;
                            break;
                        // Tag 8 is field 1 with wire type 0 (varint): (1 << 3) | 0 = 8.
                        case 8:
                        {
                            
                            // A negative value arrives as a ten-byte varint and is narrowed back
                            // to int by readInt32.
                            autoId_ = input.readInt32();
                            break;
                        }
                        // Tag 18 is field 2 with wire type 2 (length-delimited): (2 << 3) | 2 =
                        // 18.
                        case 18:
                        {
                            // Invalid UTF-8 makes readStringRequireUtf8 throw
                            // InvalidProtocolBufferException, which reaches the first catch below
                            // and carries the part already parsed.
                            String s = input.readStringRequireUtf8();
                            
                            imageUrl_ = s;
                            break;
                        }
                        // Tag 26 is field 3, length-delimited: (3 << 3) | 2 = 26.
                        case 26:
                        {
                            String s = input.readStringRequireUtf8();
                            
                            imageLargeUrl_ = s;
                            break;
                        }
                        // Tag 34 is field 4, length-delimited: (4 << 3) | 2 = 34.
                        case 34:
                        {
                            String s = input.readStringRequireUtf8();
                            
                            lastUseTime_ = s;
                            break;
                        }
                        // Any other tag lands here, including a known field number sent with an
                        // unexpected wire type; for example tag 16 (field 2 as a varint) is kept
                        // as an unknown field, not read into imageUrl_.
                        default:
                        {
                            if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag))
                            {
                                // parseUnknownField returns false on an end-group tag, which ends
                                // this message without treating it as an error.
                                done = true;
                            }
                            break;
                        }
                    }
                }
            }
            catch (InvalidProtocolBufferException e)
            {
                // Attaching the half-built message lets Builder.mergeFrom recover the fields read
                // before the failure.
                throw e.setUnfinishedMessage(this);
            }
            catch (IOException e)
            {
                // Plain I/O failures are wrapped so the constructor only ever throws
                // InvalidProtocolBufferException, again carrying the partial message.
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            }
            finally
            {
                // Runs on success and on failure alike, so even a partial message handed out
                // through an exception has its unknown fields set rather than null.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        
        /**
         * Comes from the outer class's static state, so it is only valid after that class's static
         * initializer has finished.
         */
        public static final Descriptors.Descriptor getDescriptor()
        {
            return IosEmoji.getPbiosEmojiDescriptor();
        }
        
        @Override
        public GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable()
        {
            // On first call, ensureFieldAccessorsInitialized binds the table's field names to this
            // class's and the Builder's getX and setX methods; later calls reuse that binding.
            return IosEmoji.getPbiosEmojiFieldAccessorTable()
                .ensureFieldAccessorsInitialized(
                    PBIOSEmoji.class, Builder.class);
        }
        
        /**
         * Field numbers match the tags read by the parser: a field number shifted left by three
         * plus the wire type gives the tag.
         */
        public static final int AUTOID_FIELD_NUMBER = 1;
        private int autoId_;
        
        public int getAutoId()
        {
            return autoId_;
        }
        
        public static final int IMAGEURL_FIELD_NUMBER = 2;
        /**
         * Holds either a String or a ByteString; each getter converts on demand and caches the
         * result, and volatile makes the cached reference visible to other threads.
         */
        private volatile Object imageUrl_;
        
        /**
         * When the stored value is still raw bytes from the wire, it is decoded once and the
         * String replaces the bytes, so later calls skip decoding.
         */
        public String getImageUrl()
        {
            Object ref = imageUrl_;
            if (ref instanceof String)
            {
                return (String)ref;
            }
            else
            {
                ByteString bs =
                    (ByteString)ref;
                String s = bs.toStringUtf8();
                imageUrl_ = s;
                return s;
            }
        }
        
        /**
         * The reverse of getImageUrl: a stored String is encoded once and replaced by its bytes,
         * so calls alternating between the two getters switch the cached form back and forth.
         */
        public ByteString
            getImageUrlBytes()
        {
            Object ref = imageUrl_;
            if (ref instanceof String)
            {
                ByteString b =
                    ByteString.copyFromUtf8(
                        (String)ref);
                imageUrl_ = b;
                return b;
            }
            else
            {
                return (ByteString)ref;
            }
        }
        
        public static final int IMAGELARGEURL_FIELD_NUMBER = 3;
        private volatile Object imageLargeUrl_;
        
        /**
         * Same lazy String-or-bytes caching as getImageUrl, applied to field 3.
         */
        public String getImageLargeUrl()
        {
            Object ref = imageLargeUrl_;
            if (ref instanceof String)
            {
                return (String)ref;
            }
            else
            {
                ByteString bs =
                    (ByteString)ref;
                String s = bs.toStringUtf8();
                imageLargeUrl_ = s;
                return s;
            }
        }
        
        /**
         * Encodes and caches the bytes of field 3, the mirror of getImageLargeUrl.
         */
        public ByteString
            getImageLargeUrlBytes()
        {
            Object ref = imageLargeUrl_;
            if (ref instanceof String)
            {
                ByteString b =
                    ByteString.copyFromUtf8(
                        (String)ref);
                imageLargeUrl_ = b;
                return b;
            }
            else
            {
                return (ByteString)ref;
            }
        }
        
        public static final int LASTUSETIME_FIELD_NUMBER = 4;
        private volatile Object lastUseTime_;
        
        /**
         * Same lazy String-or-bytes caching as getImageUrl, applied to field 4.
         */
        public String getLastUseTime()
        {
            Object ref = lastUseTime_;
            if (ref instanceof String)
            {
                return (String)ref;
            }
            else
            {
                ByteString bs =
                    (ByteString)ref;
                String s = bs.toStringUtf8();
                lastUseTime_ = s;
                return s;
            }
        }
        
        /**
         * Encodes and caches the bytes of field 4, the mirror of getLastUseTime.
         */
        public ByteString
            getLastUseTimeBytes()
        {
            Object ref = lastUseTime_;
            if (ref instanceof String)
            {
                ByteString b =
                    ByteString.copyFromUtf8(
                        (String)ref);
                lastUseTime_ = b;
                return b;
            }
            else
            {
                return (ByteString)ref;
            }
        }
        
        /**
         * Cache for isInitialized: -1 means not yet checked, 1 means initialized, 0 means not.
         */
        private byte memoizedIsInitialized = -1;
        
        @Override
        public final boolean isInitialized()
        {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1)
            {
                return true;
            }
            if (isInitialized == 0)
            {
                return false;
            }
            
            // This type declares no required fields, so the first check simply records and returns
            // true.
            memoizedIsInitialized = 1;
            return true;
        }
        
        @Override
        public void writeTo(CodedOutputStream output)
            throws IOException
        {
            // Fields are written in ascending field-number order and only when they differ from
            // the default, so an all-default message with no unknown fields serializes to zero
            // bytes.
            if (autoId_ != 0)
            {
                output.writeInt32(1, autoId_);
            }
            // isStringEmpty works on either stored form, String or ByteString, so no decoding is
            // forced just to test emptiness.
            if (!GeneratedMessageV3.isStringEmpty(imageUrl_))
            {
                GeneratedMessageV3.writeString(output, 2, imageUrl_);
            }
            if (!GeneratedMessageV3.isStringEmpty(imageLargeUrl_))
            {
                GeneratedMessageV3.writeString(output, 3, imageLargeUrl_);
            }
            if (!GeneratedMessageV3.isStringEmpty(lastUseTime_))
            {
                GeneratedMessageV3.writeString(output, 4, lastUseTime_);
            }
            // Unknown fields are appended after the known ones, so a round-trip keeps data this
            // type does not understand.
            unknownFields.writeTo(output);
        }
        
        @Override
        public int getSerializedSize()
        {
            // memoizedSize of -1 means not yet computed; caching is sound because the message's
            // fields never change after construction.
            int size = memoizedSize;
            if (size != -1)
            {
                return size;
            }
            
            size = 0;
            // Must mirror writeTo's skip rules exactly, or length prefixes written by an enclosing
            // message would not match the bytes that follow.
            if (autoId_ != 0)
            {
                // Cost is one tag byte plus the varint: autoId_ = 1 gives 1 + 1 = 2 bytes, while
                // autoId_ = -1 gives 1 + 10 = 11 bytes, since negative int32 values take ten
                // varint bytes.
                size += CodedOutputStream
                    .computeInt32Size(1, autoId_);
            }
            if (!GeneratedMessageV3.isStringEmpty(imageUrl_))
            {
                // Cost is tag plus length prefix plus UTF-8 bytes: imageUrl_ = "ab" gives 1 + 1 +
                // 2 = 4, so with autoId_ = 1 alone the total is 6.
                size += GeneratedMessageV3.computeStringSize(2, imageUrl_);
            }
            if (!GeneratedMessageV3.isStringEmpty(imageLargeUrl_))
            {
                size += GeneratedMessageV3.computeStringSize(3, imageLargeUrl_);
            }
            if (!GeneratedMessageV3.isStringEmpty(lastUseTime_))
            {
                size += GeneratedMessageV3.computeStringSize(4, lastUseTime_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }
        
        /**
         * Compares field by field through the getters, so two messages whose strings are held one
         * as String and one as ByteString still compare equal when the text matches.
         */
        @Override
        public boolean equals(final Object obj)
        {
            if (obj == this)
            {
                return true;
            }
            if (!(obj instanceof PBIOSEmoji))
            {
                // Messages of other classes fall back to the base class's comparison rather than
                // being rejected here.
                return super.equals(obj);
            }
            PBIOSEmoji other = (PBIOSEmoji)obj;
            
            if (getAutoId()
                != other.getAutoId())
            {
                return false;
            }
            if (!getImageUrl()
                .equals(other.getImageUrl()))
            {
                return false;
            }
            if (!getImageLargeUrl()
                .equals(other.getImageLargeUrl()))
            {
                return false;
            }
            if (!getLastUseTime()
                .equals(other.getLastUseTime()))
            {
                return false;
            }
            // Unknown fields take part in equality, so two messages with identical declared fields
            // but different extra data are not equal.
            if (!unknownFields.equals(other.unknownFields))
            {
                return false;
            }
            return true;
        }
        
        @Override
        public int hashCode()
        {
            // A cached value of 0 counts as not yet computed, so a hash that happens to be 0 is
            // simply worked out again on each call.
            if (memoizedHashCode != 0)
            {
                return memoizedHashCode;
            }
            // Each field mixes in its field number (times 37) and then its value (times 53), so
            // equal values in different fields still move the hash differently; for example
            // autoId_ = 5 adds 5 after the running hash is multiplied by 53.
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + AUTOID_FIELD_NUMBER;
            hash = (53 * hash) + getAutoId();
            hash = (37 * hash) + IMAGEURL_FIELD_NUMBER;
            hash = (53 * hash) + getImageUrl().hashCode();
            hash = (37 * hash) + IMAGELARGEURL_FIELD_NUMBER;
            hash = (53 * hash) + getImageLargeUrl().hashCode();
            hash = (37 * hash) + LASTUSETIME_FIELD_NUMBER;
            hash = (53 * hash) + getLastUseTime().hashCode();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }
        
        /**
         * Every parseFrom and parseDelimitedFrom overload routes to the same PARSER, so the stream
         * constructor above is the only decoding path.
         */
        public static PBIOSEmoji parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(data);
        }
        
        public static PBIOSEmoji parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        
        public static PBIOSEmoji parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(data);
        }
        
        public static PBIOSEmoji parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        
        public static PBIOSEmoji parseFrom(byte[] data)
            throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(data);
        }
        
        public static PBIOSEmoji parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        
        /**
         * parseWithIOException unwraps an InvalidProtocolBufferException that only wraps an I/O
         * error, so callers see the original IOException.
         */
        public static PBIOSEmoji parseFrom(InputStream input)
            throws IOException
        {
            return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
        }
        
        public static PBIOSEmoji parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException
        {
            return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
        }
        
        /**
         * Reads a varint length first and then exactly that many bytes, so several messages can be
         * stacked on one stream; end of stream before the prefix yields null.
         */
        public static PBIOSEmoji parseDelimitedFrom(InputStream input)
            throws IOException
        {
            return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
        }
        
        public static PBIOSEmoji parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException
        {
            return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        
        public static PBIOSEmoji parseFrom(CodedInputStream input)
            throws IOException
        {
            return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
        }
        
        public static PBIOSEmoji parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException
        {
            return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
        }
        
        @Override
        public Builder newBuilderForType()
        {
            return newBuilder();
        }
        
        /**
         * Starts from the shared default instance, which toBuilder turns into a fresh empty
         * Builder.
         */
        public static Builder newBuilder()
        {
            return DEFAULT_INSTANCE.toBuilder();
        }
        
        public static Builder newBuilder(PBIOSEmoji prototype)
        {
            // Copies only the prototype's non-default fields into a fresh builder, which here
            // reproduces the prototype, since a fresh builder already holds the defaults.
            return DEFAULT_INSTANCE.toBuilder().mergePBIOSEmoji(prototype);
        }
        
        @Override
        public Builder toBuilder()
        {
            // The default instance needs no merge, so it gets a plain new Builder; any other
            // instance is merged field by field into one.
            return this == DEFAULT_INSTANCE ? new Builder()
                : new Builder().mergePBIOSEmoji(this);
        }
        
        @Override
        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent)
        {
            // A builder with a parent reports its changes to that parent, which is how element
            // builders inside PBIOSEmojis.Builder stay in sync.
            Builder builder = new Builder(parent);
            return builder;
        }
        
        /**
         * Mutable counterpart of PBIOSEmoji; it keeps its own copies of the four fields and
         * produces immutable messages from them via build or buildPartial.
         */
        public static final class Builder
            extends GeneratedMessageV3.Builder<Builder>
            implements PBIOSEmojiOrBuilder
        {
            public static final Descriptors.Descriptor getDescriptor()
            {
                return IosEmoji.getPbiosEmojiDescriptor();
            }
            
            @Override
            public GeneratedMessageV3.FieldAccessorTable
                internalGetFieldAccessorTable()
            {
                return IosEmoji.getPbiosEmojiFieldAccessorTable()
                    .ensureFieldAccessorsInitialized(
                        PBIOSEmoji.class, Builder.class);
            }
            
            // Construct using
            // com.zalvotec.platform.im.proto.IosEmoji.PBIOSEmoji.newBuilder()
            public Builder()
            {
                maybeForceBuilderInitialization();
            }
            
            public Builder(
                GeneratedMessageV3.BuilderParent parent)
            {
                super(parent);
                maybeForceBuilderInitialization();
            }
            
            /**
             * PBIOSEmoji has no message-typed fields, so there is no nested field builder to
             * create whichever way the flag is set.
             */
            private void maybeForceBuilderInitialization()
            {
                if (GeneratedMessageV3.alwaysUseFieldBuilders)
                {
                }
            }
            
            @Override
            public Builder clear()
            {
                // The base clear resets unknown fields and bookkeeping; the lines after it restore
                // each declared field to its default.
                super.clear();
                autoId_ = 0;
                
                imageUrl_ = "";
                
                imageLargeUrl_ = "";
                
                lastUseTime_ = "";
                
                return this;
            }
            
            @Override
            public Descriptors.Descriptor
                getDescriptorForType()
            {
                return IosEmoji.getPbiosEmojiDescriptor();
            }
            
            @Override
            public PBIOSEmoji getDefaultInstanceForType()
            {
                return PBIOSEmoji.getDefaultInstance();
            }
            
            @Override
            public PBIOSEmoji build()
            {
                // The initialization check passes for this type, since it has no required fields,
                // so build behaves like buildPartial.
                PBIOSEmoji result = buildPartial();
                if (!result.isInitialized())
                {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }
            
            @Override
            public PBIOSEmoji buildPartial()
            {
                // Field references are copied, not duplicated; this is sound because String and
                // ByteString are immutable, so later builder changes cannot reach the built
                // message.
                PBIOSEmoji result = new PBIOSEmoji(this);
                result.autoId_ = autoId_;
                result.imageUrl_ = imageUrl_;
                result.imageLargeUrl_ = imageLargeUrl_;
                result.lastUseTime_ = lastUseTime_;
                // onBuilt marks the builder clean, so a later change notifies any parent builder
                // again.
                onBuilt();
                return result;
            }
            
            @Override
            public Builder clone()
            {
                return super.clone();
            }
            
            @Override
            public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value)
            {
                return super.setField(field, value);
            }
            
            @Override
            public Builder clearField(
                Descriptors.FieldDescriptor field)
            {
                return super.clearField(field);
            }
            
            @Override
            public Builder clearOneof(
                Descriptors.OneofDescriptor oneof)
            {
                return super.clearOneof(oneof);
            }
            
            @Override
            public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index,
                Object value)
            {
                return super.setRepeatedField(field, index, value);
            }
            
            @Override
            public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value)
            {
                return super.addRepeatedField(field, value);
            }
            
            @Override
            public Builder mergeFrom(Message other)
            {
                // A PBIOSEmoji takes the typed fast path; any other Message goes to the base
                // class, which merges by walking descriptor fields.
                if (other instanceof PBIOSEmoji)
                {
                    return mergePBIOSEmoji((PBIOSEmoji)other);
                }
                else
                {
                    super.mergeFrom(other);
                    return this;
                }
            }
            
            /**
             * Scalar merge rule: a field of other overwrites this builder's value only when
             * other's value is non-default, so 0 or "" in other never clears anything. With this
             * builder at autoId 7, merging autoId 0 keeps 7, and merging 3 gives 3.
             */
            public Builder mergePBIOSEmoji(PBIOSEmoji other)
            {
                // Merging the default instance has no effect, so it returns at once without firing
                // change notifications.
                if (other == PBIOSEmoji.getDefaultInstance())
                {
                    return this;
                }
                if (other.getAutoId() != 0)
                {
                    setAutoId(other.getAutoId());
                }
                if (!other.getImageUrl().isEmpty())
                {
                    // The raw stored Object is copied, whether String or ByteString, so no extra
                    // conversion happens beyond the emptiness check above.
                    imageUrl_ = other.imageUrl_;
                    onChanged();
                }
                if (!other.getImageLargeUrl().isEmpty())
                {
                    imageLargeUrl_ = other.imageLargeUrl_;
                    onChanged();
                }
                if (!other.getLastUseTime().isEmpty())
                {
                    lastUseTime_ = other.lastUseTime_;
                    onChanged();
                }
                // Unknown fields from other are combined with the builder's existing ones rather
                // than replacing them.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }
            
            @Override
            public final boolean isInitialized()
            {
                return true;
            }
            
            /**
             * Parses the whole input into a separate message first and then merges it, so the
             * merge rules of mergePBIOSEmoji apply to stream input too.
             */
            @Override
            public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException
            {
                PBIOSEmoji parsedMessage = null;
                try
                {
                    parsedMessage =
                        PARSER.parsePartialFrom(input, extensionRegistry);
                }
                catch (InvalidProtocolBufferException e)
                {
                    // On a parse failure, the partly read message is recovered from the exception;
                    // the finally block then merges it, so the builder keeps every field read
                    // before the error.
                    parsedMessage =
                        (PBIOSEmoji)e
                            .getUnfinishedMessage();
                    // unwrapIOException rethrows the underlying IOException when the parse error
                    // merely wrapped one, and otherwise the parse error itself.
                    throw e.unwrapIOException();
                }
                finally
                {
                    if (parsedMessage != null)
                    {
                        mergePBIOSEmoji(parsedMessage);
                    }
                }
                return this;
            }
            
            /**
             * Working value copied into the message by buildPartial; 0 is the default and is left
             * out when serialized.
             */
            public int autoId_;
            
            public int getAutoId()
            {
                return autoId_;
            }
            
            /**
             * Accepts any int including 0; a value of 0 reads back unchanged but is not written on
             * the wire.
             */
            public Builder setAutoId(int value)
            {
                
                autoId_ = value;
                onChanged();
                return this;
            }
            
            public Builder clearAutoId()
            {
                
                autoId_ = 0;
                onChanged();
                return this;
            }
            
            /**
             * Holds a String or a validated ByteString, converted lazily by the two getters below,
             * just as in the message class.
             */
            public Object imageUrl_ = "";
            
            /**
             * A stored ByteString is decoded once and replaced by the String, so repeated reads
             * after setImageUrlBytes decode only the first time.
             */
            public String getImageUrl()
            {
                Object ref = imageUrl_;
                if (!(ref instanceof String))
                {
                    ByteString bs =
                        (ByteString)ref;
                    String s = bs.toStringUtf8();
                    imageUrl_ = s;
                    return s;
                }
                else
                {
                    return (String)ref;
                }
            }
            
            public ByteString
                getImageUrlBytes()
            {
                Object ref = imageUrl_;
                if (ref instanceof String)
                {
                    ByteString b =
                        ByteString.copyFromUtf8(
                            (String)ref);
                    imageUrl_ = b;
                    return b;
                }
                else
                {
                    return (ByteString)ref;
                }
            }
            
            /**
             * Null is rejected so the field always holds a real value; the String is stored as
             * given and encoded only when needed.
             */
            public Builder setImageUrl(
                String value)
            {
                if (value == null)
                {
                    throw new NullPointerException();
                }
                
                imageUrl_ = value;
                onChanged();
                return this;
            }
            
            public Builder clearImageUrl()
            {
                
                // Resets to the default instance's value, which its no-arg constructor sets to "".
                imageUrl_ = getDefaultInstance().getImageUrl();
                onChanged();
                return this;
            }
            
            public Builder setImageUrlBytes(
                ByteString value)
            {
                if (value == null)
                {
                    throw new NullPointerException();
                }
                // Throws IllegalArgumentException for bytes that are not valid UTF-8, so the
                // String getter can always decode what is stored.
                checkByteStringIsUtf8(value);
                
                imageUrl_ = value;
                onChanged();
                return this;
            }
            
            /**
             * Same String-or-ByteString storage as imageUrl_, for field 3.
             */
            public Object imageLargeUrl_ = "";
            
            public String getImageLargeUrl()
            {
                Object ref = imageLargeUrl_;
                if (!(ref instanceof String))
                {
                    ByteString bs =
                        (ByteString)ref;
                    String s = bs.toStringUtf8();
                    imageLargeUrl_ = s;
                    return s;
                }
                else
                {
                    return (String)ref;
                }
            }
            
            public ByteString
                getImageLargeUrlBytes()
            {
                Object ref = imageLargeUrl_;
                if (ref instanceof String)
                {
                    ByteString b =
                        ByteString.copyFromUtf8(
                            (String)ref);
                    imageLargeUrl_ = b;
                    return b;
                }
                else
                {
                    return (ByteString)ref;
                }
            }
            
            /**
             * Null is rejected; the String is stored unencoded until bytes are asked for.
             */
            public Builder setImageLargeUrl(
                String value)
            {
                if (value == null)
                {
                    throw new NullPointerException();
                }
                
                imageLargeUrl_ = value;
                onChanged();
                return this;
            }
            
            public Builder clearImageLargeUrl()
            {
                
                // Resets to "" taken from the default instance.
                imageLargeUrl_ = getDefaultInstance().getImageLargeUrl();
                onChanged();
                return this;
            }
            
            public Builder setImageLargeUrlBytes(
                ByteString value)
            {
                if (value == null)
                {
                    throw new NullPointerException();
                }
                // Bytes must be valid UTF-8 here too, keeping decoding in getImageLargeUrl free of
                // errors.
                checkByteStringIsUtf8(value);
                
                imageLargeUrl_ = value;
                onChanged();
                return this;
            }
            
            /**
             * Same String-or-ByteString storage as imageUrl_, for field 4.
             */
            public Object lastUseTime_ = "";
            
            public String getLastUseTime()
            {
                Object ref = lastUseTime_;
                if (!(ref instanceof String))
                {
                    ByteString bs =
                        (ByteString)ref;
                    String s = bs.toStringUtf8();
                    lastUseTime_ = s;
                    return s;
                }
                else
                {
                    return (String)ref;
                }
            }
            
            public ByteString
                getLastUseTimeBytes()
            {
                Object ref = lastUseTime_;
                if (ref instanceof String)
                {
                    ByteString b =
                        ByteString.copyFromUtf8(
                            (String)ref);
                    lastUseTime_ = b;
                    return b;
                }
                else
                {
                    return (ByteString)ref;
                }
            }
            
            /**
             * Null is rejected; the value is kept as given and encoded only on demand.
             */
            public Builder setLastUseTime(
                String value)
            {
                if (value == null)
                {
                    throw new NullPointerException();
                }
                
                lastUseTime_ = value;
                onChanged();
                return this;
            }
            
            public Builder clearLastUseTime()
            {
                
                // Resets to "" taken from the default instance.
                lastUseTime_ = getDefaultInstance().getLastUseTime();
                onChanged();
                return this;
            }
            
            public Builder setLastUseTimeBytes(
                ByteString value)
            {
                if (value == null)
                {
                    throw new NullPointerException();
                }
                // The UTF-8 check keeps field 4 holding bytes that decode cleanly.
                checkByteStringIsUtf8(value);
                
                lastUseTime_ = value;
                onChanged();
                return this;
            }
            
            @Override
            public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields)
            {
                return super.setUnknownFields(unknownFields);
            }
            
            @Override
            public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields)
            {
                return super.mergeUnknownFields(unknownFields);
            }
        }
        
        /**
         * Shared empty message returned by getDefaultInstance; merges compare against it by
         * identity to skip work.
         */
        private static final PBIOSEmoji DEFAULT_INSTANCE;
        
        static
        {
            DEFAULT_INSTANCE = new PBIOSEmoji();
        }
        
        public static PBIOSEmoji getDefaultInstance()
        {
            return DEFAULT_INSTANCE;
        }
        
        /**
         * Single parser instance for this type; parsePartialFrom defers to the stream constructor,
         * and PBIOSEmojis reads each nested element through it.
         */
        private static final Parser<PBIOSEmoji>
            PARSER = new AbstractParser<PBIOSEmoji>()
            {
                @Override
                public PBIOSEmoji parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException
                {
                    return new PBIOSEmoji(input, extensionRegistry);
                }
            };
        
        /**
         * Exposed so enclosing messages, such as PBIOSEmojis, can read embedded PBIOSEmoji values.
         */
        public static Parser<PBIOSEmoji> parser()
        {
            return PARSER;
        }
        
        @Override
        public Parser<PBIOSEmoji>
            getParserForType()
        {
            return PARSER;
        }
        
        @Override
        public PBIOSEmoji getDefaultInstanceForType()
        {
            return DEFAULT_INSTANCE;
        }
    
    }
    
    /**
     * Read-only view of the emoji list, shared by PBIOSEmojis and its Builder; the OrBuilder
     * accessors let callers read elements that may still be under construction.
     */
    public interface PBIOSEmojisOrBuilder
        extends MessageOrBuilder
    {
        List<PBIOSEmoji>
            getEmojisList();
        
        PBIOSEmoji getEmojis(int index);
        
        int getEmojisCount();
        
        List<? extends PBIOSEmojiOrBuilder>
            getEmojisOrBuilderList();
        
        PBIOSEmojiOrBuilder getEmojisOrBuilder(
            int index);
    }
    
    /**
     * Immutable message wrapping an ordered, possibly empty list of PBIOSEmoji records under field
     * 1.
     */
    public static final class PBIOSEmojis
        extends GeneratedMessageV3
        implements PBIOSEmojisOrBuilder
    {
        private static final long serialVersionUID = 0L;
        
        // Use PBIOSEmojis.newBuilder() to construct.
        private PBIOSEmojis(GeneratedMessageV3.Builder<?> builder)
        {
            super(builder);
        }
        
        private PBIOSEmojis()
        {
            // Starts from the shared immutable empty list, so a message with no elements allocates
            // no list of its own.
            emojis_ = Collections.emptyList();
        }
        
        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused)
        {
            return new PBIOSEmojis();
        }
        
        @Override
        public final UnknownFieldSet getUnknownFields()
        {
            return unknownFields;
        }
        
        /**
         * Reads the repeated field one element at a time, appending in wire order; duplicate
         * elements are kept, not collapsed.
         */
        private PBIOSEmojis(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
        {
            this();
            if (extensionRegistry == null)
            {
                throw new NullPointerException();
            }
            // Bit 0 is set once emojis_ has been replaced by a mutable list.
            int mutableBitField0_ = 0;
            UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
            try
            {
                boolean done = false;
                while (!done)
                {
                    int tag = input.readTag();
                    switch (tag)
                    {
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is field 1, length-delimited: (1 << 3) | 2 = 10, one tag per
                        // element.
                        case 10:
                        {
                            // The first element swaps the shared empty list for a private
                            // ArrayList, since adding to the shared empty list would throw.
                            if (!((mutableBitField0_ & 0x00000001) == 0x00000001))
                            {
                                emojis_ = new ArrayList<PBIOSEmoji>();
                                mutableBitField0_ |= 0x00000001;
                            }
                            // readMessage reads the element's length prefix and then parses
                            // exactly that many bytes with PBIOSEmoji's parser, so a bad element
                            // fails the whole parse.
                            emojis_.add(
                                input.readMessage(PBIOSEmoji.parser(), extensionRegistry));
                            break;
                        }
                        default:
                        {
                            if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag))
                            {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            }
            catch (InvalidProtocolBufferException e)
            {
                throw e.setUnfinishedMessage(this);
            }
            catch (IOException e)
            {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            }
            finally
            {
                // Runs even when parsing fails, so a partial message handed back in an exception
                // also exposes a read-only list; without the bit the list is still the empty list.
                if (((mutableBitField0_ & 0x00000001) == 0x00000001))
                {
                    emojis_ = Collections.unmodifiableList(emojis_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        
        public static final Descriptors.Descriptor getDescriptor()
        {
            return IosEmoji.getPbiosEmojisDescriptor();
        }
        
        @Override
        public GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable()
        {
            return IosEmoji.getPbiosEmojisFieldAccessorTable()
                .ensureFieldAccessorsInitialized(
                    PBIOSEmojis.class, Builder.class);
        }
        
        public static final int EMOJIS_FIELD_NUMBER = 1;
        /**
         * Read-only once construction ends, either the shared empty list or an unmodifiable
         * wrapper, so getters can return it directly.
         */
        private List<PBIOSEmoji> emojis_;
        
        /**
         * Returned as is; callers cannot change the message through it because the list is
         * unmodifiable.
         */
        public List<PBIOSEmoji> getEmojisList()
        {
            return emojis_;
        }
        
        /**
         * The same list, typed as the read-only interface, which PBIOSEmoji implements.
         */
        public List<? extends PBIOSEmojiOrBuilder>
            getEmojisOrBuilderList()
        {
            return emojis_;
        }
        
        public int getEmojisCount()
        {
            return emojis_.size();
        }
        
        /**
         * An index outside 0 to getEmojisCount() - 1 fails with the list's
         * IndexOutOfBoundsException.
         */
        public PBIOSEmoji getEmojis(int index)
        {
            return emojis_.get(index);
        }
        
        public PBIOSEmojiOrBuilder getEmojisOrBuilder(
            int index)
        {
            return emojis_.get(index);
        }
        
        private byte memoizedIsInitialized = -1;
        
        @Override
        public final boolean isInitialized()
        {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1)
            {
                return true;
            }
            if (isInitialized == 0)
            {
                return false;
            }
            
            // No required fields exist here or in PBIOSEmoji, so the check records and returns
            // true without visiting elements.
            memoizedIsInitialized = 1;
            return true;
        }
        
        @Override
        public void writeTo(CodedOutputStream output)
            throws IOException
        {
            // Each element is written as its own field-1 record with a length prefix, in list
            // order; an empty list writes nothing.
            for (int i = 0; i < emojis_.size(); i++)
            {
                output.writeMessage(1, emojis_.get(i));
            }
            unknownFields.writeTo(output);
        }
        
        @Override
        public int getSerializedSize()
        {
            int size = memoizedSize;
            if (size != -1)
            {
                return size;
            }
            
            size = 0;
            for (int i = 0; i < emojis_.size(); i++)
            {
                // Each element costs tag plus length varint plus its own size: an element of 6
                // bytes costs 1 + 1 + 6 = 8, so two such elements give 16.
                size += CodedOutputStream
                    .computeMessageSize(1, emojis_.get(i));
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }
        
        @Override
        public boolean equals(final Object obj)
        {
            if (obj == this)
            {
                return true;
            }
            if (!(obj instanceof PBIOSEmojis))
            {
                return super.equals(obj);
            }
            PBIOSEmojis other = (PBIOSEmojis)obj;
            
            // List equality is element by element in order, so the same emojis in a different
            // order are not equal.
            if (!getEmojisList()
                .equals(other.getEmojisList()))
            {
                return false;
            }
            if (!unknownFields.equals(other.unknownFields))
            {
                return false;
            }
            return true;
        }
        
        @Override
        public int hashCode()
        {
            if (memoizedHashCode != 0)
            {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            // An empty list adds nothing to the hash, which keeps the hash consistent with equals
            // for messages that differ only in how their empty list is held.
            if (getEmojisCount() > 0)
            {
                hash = (37 * hash) + EMOJIS_FIELD_NUMBER;
                hash = (53 * hash) + getEmojisList().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }
        
        /**
         * All parsing overloads below funnel into PARSER and thus into the stream constructor
         * above.
         */
        public static PBIOSEmojis parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(data);
        }
        
        public static PBIOSEmojis parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        
        public static PBIOSEmojis parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(data);
        }
        
        public static PBIOSEmojis parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        
        public static PBIOSEmojis parseFrom(byte[] data)
            throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(data);
        }
        
        public static PBIOSEmojis parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        
        public static PBIOSEmojis parseFrom(InputStream input)
            throws IOException
        {
            return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
        }
        
        public static PBIOSEmojis parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException
        {
            return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
        }
        
        /**
         * Reads a varint length prefix and then the message, allowing several lists on one stream;
         * null comes back if the stream ends before the prefix.
         */
        public static PBIOSEmojis parseDelimitedFrom(InputStream input)
            throws IOException
        {
            return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
        }
        
        public static PBIOSEmojis parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException
        {
            return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        
        public static PBIOSEmojis parseFrom(CodedInputStream input)
            throws IOException
        {
            return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
        }
        
        public static PBIOSEmojis parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException
        {
            return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
        }
        
        @Override
        public Builder newBuilderForType()
        {
            return newBuilder();
        }
        
        public static Builder newBuilder()
        {
            return DEFAULT_INSTANCE.toBuilder();
        }
        
        public static Builder newBuilder(PBIOSEmojis prototype)
        {
            // Copies the prototype's elements into a fresh, empty builder, which here adopts the
            // prototype's list without copying it.
            return DEFAULT_INSTANCE.toBuilder().mergePBIOSEmojis(prototype);
        }
        
        @Override
        public Builder toBuilder()
        {
            // The default instance needs no merge; others are merged into a new builder.
            return this == DEFAULT_INSTANCE ? new Builder()
                : new Builder().mergePBIOSEmojis(this);
        }
        
        @Override
        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent)
        {
            Builder builder = new Builder(parent);
            return builder;
        }
        
        /**
         * Keeps the list in one of two modes: a plain list, emojis_, with bit 0 of bitField0_
         * marking it as a private mutable copy, or a RepeatedFieldBuilderV3 once element builders
         * are requested. getEmojisFieldBuilder nulls emojis_ when switching, so every list method
         * tests emojisBuilder_ == null to pick the live mode.
         */
        public static final class Builder
            extends GeneratedMessageV3.Builder<Builder>
            implements PBIOSEmojisOrBuilder
        {
            public static final Descriptors.Descriptor getDescriptor()
            {
                return IosEmoji.getPbiosEmojisDescriptor();
            }
            
            @Override
            public GeneratedMessageV3.FieldAccessorTable
                internalGetFieldAccessorTable()
            {
                return IosEmoji.getPbiosEmojisFieldAccessorTable()
                    .ensureFieldAccessorsInitialized(
                        PBIOSEmojis.class, Builder.class);
            }
            
            // Construct using
            // com.zalvotec.platform.im.proto.IosEmoji.PBIOSEmojis.newBuilder()
            public Builder()
            {
                maybeForceBuilderInitialization();
            }
            
            public Builder(
                GeneratedMessageV3.BuilderParent parent)
            {
                super(parent);
                maybeForceBuilderInitialization();
            }
            
            /**
             * When the library flag alwaysUseFieldBuilders is set, the builder starts in
             * field-builder mode instead of plain-list mode.
             */
            private void maybeForceBuilderInitialization()
            {
                if (GeneratedMessageV3.alwaysUseFieldBuilders)
                {
                    getEmojisFieldBuilder();
                }
            }
            
            @Override
            public Builder clear()
            {
                super.clear();
                // In list mode the shared empty list is restored and the ownership bit cleared, so
                // the next edit allocates a fresh ArrayList.
                if (emojisBuilder_ == null)
                {
                    emojis_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                else
                {
                    emojisBuilder_.clear();
                }
                return this;
            }
            
            @Override
            public Descriptors.Descriptor
                getDescriptorForType()
            {
                return IosEmoji.getPbiosEmojisDescriptor();
            }
            
            @Override
            public PBIOSEmojis getDefaultInstanceForType()
            {
                return PBIOSEmojis.getDefaultInstance();
            }
            
            @Override
            public PBIOSEmojis build()
            {
                // The initialization check passes for this type, so build returns what
                // buildPartial produced.
                PBIOSEmojis result = buildPartial();
                if (!result.isInitialized())
                {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }
            
            @Override
            public PBIOSEmojis buildPartial()
            {
                PBIOSEmojis result = new PBIOSEmojis(this);
                int from_bitField0_ = bitField0_;
                if (emojisBuilder_ == null)
                {
                    // If the builder owns a mutable list, it is frozen and the bit cleared before
                    // sharing it with the message; a later add then copies first, so the built
                    // message never changes. For example, add two, build, add one more: the
                    // message keeps two elements and the builder holds three.
                    if (((bitField0_ & 0x00000001) == 0x00000001))
                    {
                        emojis_ = Collections.unmodifiableList(emojis_);
                        bitField0_ = (bitField0_ & ~0x00000001);
                    }
                    result.emojis_ = emojis_;
                }
                else
                {
                    // In field-builder mode the field builder produces the element list for the
                    // message, building any open element builders.
                    result.emojis_ = emojisBuilder_.build();
                }
                onBuilt();
                return result;
            }
            
            @Override
            public Builder clone()
            {
                return super.clone();
            }
            
            @Override
            public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value)
            {
                return super.setField(field, value);
            }
            
            @Override
            public Builder clearField(
                Descriptors.FieldDescriptor field)
            {
                return super.clearField(field);
            }
            
            @Override
            public Builder clearOneof(
                Descriptors.OneofDescriptor oneof)
            {
                return super.clearOneof(oneof);
            }
            
            @Override
            public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index,
                Object value)
            {
                return super.setRepeatedField(field, index, value);
            }
            
            @Override
            public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value)
            {
                return super.addRepeatedField(field, value);
            }
            
            @Override
            public Builder mergeFrom(Message other)
            {
                // A PBIOSEmojis takes the typed fast path; any other Message is merged
                // reflectively by the base class.
                if (other instanceof PBIOSEmojis)
                {
                    return mergePBIOSEmojis((PBIOSEmojis)other);
                }
                else
                {
                    super.mergeFrom(other);
                    return this;
                }
            }
            
            /**
             * Appends other's elements after the builder's own, so merging [a] into a builder
             * holding [b] gives [b, a]; unknown fields are combined as well.
             */
            public Builder mergePBIOSEmojis(PBIOSEmojis other)
            {
                if (other == PBIOSEmojis.getDefaultInstance())
                {
                    return this;
                }
                if (emojisBuilder_ == null)
                {
                    if (!other.emojis_.isEmpty())
                    {
                        // When the builder's list is empty, other's read-only list is adopted
                        // without copying, and the cleared bit forces a copy before any later
                        // mutation.
                        if (emojis_.isEmpty())
                        {
                            emojis_ = other.emojis_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                        }
                        else
                        {
                            // Otherwise the builder makes sure it owns a private ArrayList before
                            // appending, so other's list is never modified.
                            ensureEmojisIsMutable();
                            emojis_.addAll(other.emojis_);
                        }
                        onChanged();
                    }
                }
                else
                {
                    if (!other.emojis_.isEmpty())
                    {
                        // An empty field builder is dropped and other's list adopted directly,
                        // avoiding one builder per element; a field builder is recreated at once
                        // only when the library flag demands it.
                        if (emojisBuilder_.isEmpty())
                        {
                            emojisBuilder_.dispose();
                            emojisBuilder_ = null;
                            emojis_ = other.emojis_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                            emojisBuilder_ =
                                PBIOSEmojis.alwaysUseFieldBuilders ?
                                    getEmojisFieldBuilder() : null;
                        }
                        else
                        {
                            // A non-empty field builder appends other's messages as new elements
                            // after its existing ones.
                            emojisBuilder_.addAllMessages(other.emojis_);
                        }
                    }
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }
            
            @Override
            public final boolean isInitialized()
            {
                // No required fields, so a builder is always ready to build.
                return true;
            }
            
            @Override
            public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException
            {
                // Parses into a separate message and merges it, so parsed elements are appended to
                // existing ones rather than replacing them.
                PBIOSEmojis parsedMessage = null;
                try
                {
                    parsedMessage =
                        PARSER.parsePartialFrom(input, extensionRegistry);
                }
                catch (InvalidProtocolBufferException e)
                {
                    // Elements read before a parse error are recovered from the exception and
                    // merged in the finally block before the error is rethrown.
                    parsedMessage =
                        (PBIOSEmojis)e
                            .getUnfinishedMessage();
                    throw e.unwrapIOException();
                }
                finally
                {
                    if (parsedMessage != null)
                    {
                        mergePBIOSEmojis(parsedMessage);
                    }
                }
                return this;
            }
            
            /**
             * Bit 0 set means emojis_ is an ArrayList this builder created and may change in
             * place; clear means emojis_ may be shared with a message or with another message's
             * list.
             */
            public int bitField0_;
            
            /**
             * Starts as the shared empty list and becomes null after the switch to field-builder
             * mode.
             */
            public List<PBIOSEmoji> emojis_ =
                Collections.emptyList();
            
            /**
             * Copy-on-write step: copies the current elements into a new ArrayList once and sets
             * the bit, so later calls are no-ops until the bit is cleared again.
             */
            public final void ensureEmojisIsMutable()
            {
                if (!((bitField0_ & 0x00000001) == 0x00000001))
                {
                    emojis_ = new ArrayList<PBIOSEmoji>(emojis_);
                    bitField0_ |= 0x00000001;
                }
            }
            
            /**
             * Null in plain-list mode; once created it owns the elements and emojis_ is no longer
             * used.
             */
            public RepeatedFieldBuilderV3<
                PBIOSEmoji, PBIOSEmoji.Builder, PBIOSEmojiOrBuilder> emojisBuilder_;
            
            public List<PBIOSEmoji> getEmojisList()
            {
                if (emojisBuilder_ == null)
                {
                    // Wraps the list as read-only so callers cannot change the builder while
                    // skipping change tracking.
                    return Collections.unmodifiableList(emojis_);
                }
                else
                {
                    return emojisBuilder_.getMessageList();
                }
            }
            
            public int getEmojisCount()
            {
                if (emojisBuilder_ == null)
                {
                    return emojis_.size();
                }
                else
                {
                    return emojisBuilder_.getCount();
                }
            }
            
            public PBIOSEmoji getEmojis(int index)
            {
                if (emojisBuilder_ == null)
                {
                    return emojis_.get(index);
                }
                else
                {
                    return emojisBuilder_.getMessage(index);
                }
            }
            
            public Builder setEmojis(
                int index, PBIOSEmoji value)
            {
                if (emojisBuilder_ == null)
                {
                    // Plain-list mode rejects null here, before the copy-on-write step, so no copy
                    // is made for a failed call.
                    if (value == null)
                    {
                        throw new NullPointerException();
                    }
                    ensureEmojisIsMutable();
                    emojis_.set(index, value);
                    onChanged();
                }
                else
                {
                    emojisBuilder_.setMessage(index, value);
                }
                return this;
            }
            
            public Builder setEmojis(
                int index,
                PBIOSEmoji.Builder builderForValue)
            {
                if (emojisBuilder_ == null)
                {
                    ensureEmojisIsMutable();
                    // The passed builder is built at once, so later changes to builderForValue do
                    // not reach this list.
                    emojis_.set(index, builderForValue.build());
                    onChanged();
                }
                else
                {
                    emojisBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }
            
            public Builder addEmojis(PBIOSEmoji value)
            {
                if (emojisBuilder_ == null)
                {
                    if (value == null)
                    {
                        throw new NullPointerException();
                    }
                    ensureEmojisIsMutable();
                    // Appends at the end after making sure the list is privately owned.
                    emojis_.add(value);
                    onChanged();
                }
                else
                {
                    emojisBuilder_.addMessage(value);
                }
                return this;
            }
            
            public Builder addEmojis(
                int index, PBIOSEmoji value)
            {
                if (emojisBuilder_ == null)
                {
                    if (value == null)
                    {
                        throw new NullPointerException();
                    }
                    ensureEmojisIsMutable();
                    // Inserts at index and shifts later elements right; an index above the current
                    // count fails with the list's exception.
                    emojis_.add(index, value);
                    onChanged();
                }
                else
                {
                    emojisBuilder_.addMessage(index, value);
                }
                return this;
            }
            
            public Builder addEmojis(
                PBIOSEmoji.Builder builderForValue)
            {
                if (emojisBuilder_ == null)
                {
                    ensureEmojisIsMutable();
                    // Builds the element immediately; the builder passed in stays independent of
                    // this list.
                    emojis_.add(builderForValue.build());
                    onChanged();
                }
                else
                {
                    emojisBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }
            
            public Builder addEmojis(
                int index,
                PBIOSEmoji.Builder builderForValue)
            {
                if (emojisBuilder_ == null)
                {
                    ensureEmojisIsMutable();
                    emojis_.add(index, builderForValue.build());
                    onChanged();
                }
                else
                {
                    emojisBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }
            
            public Builder addAllEmojis(
                Iterable<? extends PBIOSEmoji> values)
            {
                if (emojisBuilder_ == null)
                {
                    ensureEmojisIsMutable();
                    // The library helper appends each value of the iterable in order to the owned
                    // list.
                    com.google.protobuf.AbstractMessageLite.Builder
                        .addAll(values, emojis_);
                    onChanged();
                }
                else
                {
                    emojisBuilder_.addAllMessages(values);
                }
                return this;
            }
            
            public Builder clearEmojis()
            {
                if (emojisBuilder_ == null)
                {
                    // Returning to the shared empty list and clearing the bit drops the old list
                    // without copying it.
                    emojis_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                    onChanged();
                }
                else
                {
                    emojisBuilder_.clear();
                }
                return this;
            }
            
            public Builder removeEmojis(int index)
            {
                if (emojisBuilder_ == null)
                {
                    // Copy-on-write happens even for removal, so a list shared with a built
                    // message is never shrunk under it.
                    ensureEmojisIsMutable();
                    emojis_.remove(index);
                    onChanged();
                }
                else
                {
                    emojisBuilder_.remove(index);
                }
                return this;
            }
            
            public PBIOSEmoji.Builder getEmojisBuilder(
                int index)
            {
                // Switches this builder to field-builder mode for good and returns a live builder
                // for the element at index; edits to it show up in the next build.
                return getEmojisFieldBuilder().getBuilder(index);
            }
            
            public PBIOSEmojiOrBuilder getEmojisOrBuilder(
                int index)
            {
                if (emojisBuilder_ == null)
                {
                    return emojis_.get(index);
                }
                else
                {
                    return emojisBuilder_.getMessageOrBuilder(index);
                }
            }
            
            public List<? extends PBIOSEmojiOrBuilder>
                getEmojisOrBuilderList()
            {
                if (emojisBuilder_ != null)
                {
                    // In field-builder mode elements may be open builders, so the read-only view
                    // is returned rather than built messages.
                    return emojisBuilder_.getMessageOrBuilderList();
                }
                else
                {
                    return Collections.unmodifiableList(emojis_);
                }
            }
            
            public PBIOSEmoji.Builder addEmojisBuilder()
            {
                // Appends a new element builder seeded from PBIOSEmoji's default instance and
                // returns it for in-place editing.
                return getEmojisFieldBuilder().addBuilder(
                    PBIOSEmoji.getDefaultInstance());
            }
            
            public PBIOSEmoji.Builder addEmojisBuilder(
                int index)
            {
                // Inserts a new default-seeded element builder at index, shifting later elements
                // right.
                return getEmojisFieldBuilder().addBuilder(
                    index, PBIOSEmoji.getDefaultInstance());
            }
            
            public List<PBIOSEmoji.Builder>
                getEmojisBuilderList()
            {
                // Forces field-builder mode and returns one live builder per element.
                return getEmojisFieldBuilder().getBuilderList();
            }
            
            /**
             * Moves the current list into a new RepeatedFieldBuilderV3, passing along whether the
             * list is privately owned so the field builder knows whether it may change it or must
             * copy it first; getParentForChildren links element changes back to this builder.
             */
            public final RepeatedFieldBuilderV3<
                PBIOSEmoji, PBIOSEmoji.Builder, PBIOSEmojiOrBuilder>
                getEmojisFieldBuilder()
            {
                if (emojisBuilder_ == null)
                {
                    emojisBuilder_ =
                        new RepeatedFieldBuilderV3<
                            PBIOSEmoji, PBIOSEmoji.Builder, PBIOSEmojiOrBuilder>(
                            emojis_,
                            ((bitField0_ & 0x00000001) == 0x00000001),
                            getParentForChildren(),
                            isClean());
                    // Clearing emojis_ makes the field builder the only owner of the elements, so
                    // no stale list is read in the other mode.
                    emojis_ = null;
                }
                return emojisBuilder_;
            }
            
            @Override
            public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields)
            {
                return super.setUnknownFields(unknownFields);
            }
            
            @Override
            public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields)
            {
                return super.mergeUnknownFields(unknownFields);
            }
        }
        
        /**
         * Shared empty list message; merges compare against it by identity and return early.
         */
        private static final PBIOSEmojis DEFAULT_INSTANCE;
        
        static
        {
            DEFAULT_INSTANCE = new PBIOSEmojis();
        }
        
        public static PBIOSEmojis getDefaultInstance()
        {
            return DEFAULT_INSTANCE;
        }
        
        /**
         * Single parser instance; every parseFrom overload uses it, and parsePartialFrom defers to
         * the stream constructor.
         */
        private static final Parser<PBIOSEmojis>
            PARSER = new AbstractParser<PBIOSEmojis>()
            {
                @Override
                public PBIOSEmojis parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException
                {
                    return new PBIOSEmojis(input, extensionRegistry);
                }
            };
        
        public static Parser<PBIOSEmojis> parser()
        {
            return PARSER;
        }
        
        @Override
        public Parser<PBIOSEmojis>
            getParserForType()
        {
            return PARSER;
        }
        
        @Override
        public PBIOSEmojis getDefaultInstanceForType()
        {
            return DEFAULT_INSTANCE;
        }
    
    }
    
    /**
     * Set once by the static initializer at the end of the class; the nested classes read these
     * through the getters that follow.
     */
    public static final Descriptors.Descriptor pbiosEmojiDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable pbiosEmojiFieldAccessorTable;
    public static final Descriptors.Descriptor pbiosEmojisDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable pbiosEmojisFieldAccessorTable;
    
    public static Descriptors.Descriptor getPbiosEmojiDescriptor()
    {
        return pbiosEmojiDescriptor;
    }
    
    public static GeneratedMessageV3.FieldAccessorTable getPbiosEmojiFieldAccessorTable()
    {
        return pbiosEmojiFieldAccessorTable;
    }
    
    public static Descriptors.Descriptor getPbiosEmojisDescriptor()
    {
        return pbiosEmojisDescriptor;
    }
    
    public static GeneratedMessageV3.FieldAccessorTable getPbiosEmojisFieldAccessorTable()
    {
        return pbiosEmojisFieldAccessorTable;
    }
    
    public static Descriptors.FileDescriptor getDescriptor()
    {
        return descriptor;
    }
    
    /**
     * File-level descriptor from which both message descriptors are taken by position.
     */
    public static Descriptors.FileDescriptor descriptor;
    
    static
    {
        // Serialized descriptor text; the file it describes has no dependencies, as the empty
        // array passed next shows.
        String[] descriptorData = {
            "" };
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
            descriptorData, new Descriptors.FileDescriptor[]
            {});
        // Message types are taken by declaration position, so index 0 must be the emoji record and
        // index 1 the list, matching the getters used by each class.
        pbiosEmojiDescriptor = getDescriptor().getMessageTypes().get(0);
        // Names are listed in field-number order and are matched to the getX and setX accessors of
        // PBIOSEmoji and its Builder when the table is first bound.
        pbiosEmojiFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
            pbiosEmojiDescriptor,
            new String[] { "AutoId", "ImageUrl", "ImageLargeUrl", "LastUseTime", });
        pbiosEmojisDescriptor = getDescriptor().getMessageTypes().get(1);
        // The single name maps to the emoji list accessors of PBIOSEmojis and its Builder.
        pbiosEmojisFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
            pbiosEmojisDescriptor,
            new String[] { "Emojis", });
    }
}
