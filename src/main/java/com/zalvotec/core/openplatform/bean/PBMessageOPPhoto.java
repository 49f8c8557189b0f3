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
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Objects;

import unnamed.BuilderMarker;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.Parser;
import com.google.protobuf.LazyStringList;

public final class PBMessageOPPhoto {
    private static  Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{""}, new Descriptors.FileDescriptor[0]);
    private static final  Descriptors.Descriptor internal_static_op_photo_OPUploadPhotoReq_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_op_photo_OPUploadPhotoReq_fieldAccessorTable;
    private static final  Descriptors.Descriptor internal_static_op_photo_OPUploadPhotoRes_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_op_photo_OPUploadPhotoRes_fieldAccessorTable;

    private PBMessageOPPhoto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static  Descriptors.Descriptor getOPUploadPhotoReqDescriptor() {
        return internal_static_op_photo_OPUploadPhotoReq_descriptor;
    }

    public static  GeneratedMessageV3.FieldAccessorTable getOPUploadPhotoReqFieldAccessorTable() {
        return internal_static_op_photo_OPUploadPhotoReq_fieldAccessorTable;
    }

    public static  Descriptors.Descriptor getOPUploadPhotoResDescriptor() {
        return internal_static_op_photo_OPUploadPhotoRes_descriptor;
    }

    public static  GeneratedMessageV3.FieldAccessorTable getOPUploadPhotoResFieldAccessorTable() {
        return internal_static_op_photo_OPUploadPhotoRes_fieldAccessorTable;
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        String[] reqFieldNames = {"Type", "CropType", "ImageType", "MaxCount", "IsSimple", "Ratio", "CompressionQuality", "Type", "CropType", "ImageType", "MaxCount", "IsSimple", "Ratio", "CompressionQuality"};
        internal_static_op_photo_OPUploadPhotoReq_fieldAccessorTable = new  GeneratedMessageV3.FieldAccessorTable(internal_static_op_photo_OPUploadPhotoReq_descriptor, reqFieldNames);
        internal_static_op_photo_OPUploadPhotoRes_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(1);
        String[] resFieldNames = {"Result", "", "FilePath", "Result"};
        internal_static_op_photo_OPUploadPhotoRes_fieldAccessorTable = new  GeneratedMessageV3.FieldAccessorTable(internal_static_op_photo_OPUploadPhotoRes_descriptor, resFieldNames);
    }

    public interface OPUploadPhotoReqOrBuilder extends MessageOrBuilder {
        float getCompressionQuality();

        int getCropType();

        int getImageType();

        int getIsSimple();

        int getMaxCount();

        float getRatio();

        int getType();

        boolean hasCompressionQuality();

        boolean hasCropType();

        boolean hasImageType();

        boolean hasIsSimple();

        boolean hasMaxCount();

        boolean hasRatio();

        boolean hasType();
    }

    public interface OPUploadPhotoResOrBuilder extends MessageOrBuilder {
        String getCdnPath(int index);

        ByteString getCdnPathBytes(int index);

        int getCdnPathCount();

        List<String> getCdnPathList();

        String getFilePath(int index);

        ByteString getFilePathBytes(int index);

        int getFilePathCount();

        List<String> getFilePathList();

        String getResult();

        ByteString getResultBytes();

        boolean hasResult();
    }

    public static final class OPUploadPhotoReq extends GeneratedMessageV3 implements OPUploadPhotoReqOrBuilder {
        public static final int COMPRESSIONQUALITY_FIELD_NUMBER = 7;
        public static final int CROPTYPE_FIELD_NUMBER = 2;
        public static final int IMAGETYPE_FIELD_NUMBER = 3;
        public static final int ISSIMPLE_FIELD_NUMBER = 5;
        public static final int MAXCOUNT_FIELD_NUMBER = 4;
        public static final int RATIO_FIELD_NUMBER = 6;
        public static final int TYPE_FIELD_NUMBER = 1;
        private static final OPUploadPhotoReq DEFAULT_INSTANCE = new OPUploadPhotoReq();
        private static final Parser<OPUploadPhotoReq> PARSER = new AbstractParser<OPUploadPhotoReq>() {
            @Override
            public OPUploadPhotoReq parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                Builder builderNewBuilder = OPUploadPhotoReq.newBuilder();
                try {
                    builderNewBuilder.mergeFrom(input, extensionRegistry);
                    return builderNewBuilder.buildPartial();
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builderNewBuilder.buildPartial());
                } catch (UninitializedMessageException e) {
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builderNewBuilder.buildPartial());
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builderNewBuilder.buildPartial());
                }
            }
        };
        private static final long serialVersionUID = 0;
        private int bitField0_;
        private float compressionQuality_;
        private int cropType_;
        private int imageType_;
        private int isSimple_;
        private byte memoizedIsInitialized;
        private int maxCount_;
        private float ratio_;
        private int type_;

        private OPUploadPhotoReq() {
            this.type_ = 0;
            this.cropType_ = 0;
            this.imageType_ = 0;
            this.maxCount_ = 0;
            this.isSimple_ = 0;
            this.ratio_ = 0.0f;
            this.compressionQuality_ = 0.0f;
            this.memoizedIsInitialized = (byte) -1;
        }

        private OPUploadPhotoReq(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.type_ = 0;
            this.cropType_ = 0;
            this.imageType_ = 0;
            this.maxCount_ = 0;
            this.isSimple_ = 0;
            this.ratio_ = 0.0f;
            this.compressionQuality_ = 0.0f;
            this.memoizedIsInitialized = (byte) -1;
        }

        public static OPUploadPhotoReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return PBMessageOPPhoto.getOPUploadPhotoReqDescriptor();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(OPUploadPhotoReq oPUploadPhotoReq) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(oPUploadPhotoReq);
        }

        public static OPUploadPhotoReq parseDelimitedFrom(InputStream inputStream) throws IOException {
            return  GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static OPUploadPhotoReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return  GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistry);
        }

        public static OPUploadPhotoReq parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        public static OPUploadPhotoReq parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer, extensionRegistry);
        }

        public static OPUploadPhotoReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static OPUploadPhotoReq parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistry);
        }

        public static OPUploadPhotoReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OPUploadPhotoReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OPUploadPhotoReq parseFrom(InputStream inputStream) throws IOException {
            return  GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static OPUploadPhotoReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return  GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistry);
        }

        public static OPUploadPhotoReq parseFrom(CodedInputStream input) throws IOException {
            return  GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static OPUploadPhotoReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return  GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Parser<OPUploadPhotoReq> parser() {
            return PARSER;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof OPUploadPhotoReq)) {
                return super.equals(obj);
            }
            OPUploadPhotoReq oPUploadPhotoReq = (OPUploadPhotoReq) obj;
            if (hasType() != oPUploadPhotoReq.hasType()) {
                return false;
            }
            if ((hasType() && getType() != oPUploadPhotoReq.getType()) || hasCropType() != oPUploadPhotoReq.hasCropType()) {
                return false;
            }
            if ((hasCropType() && getCropType() != oPUploadPhotoReq.getCropType()) || hasImageType() != oPUploadPhotoReq.hasImageType()) {
                return false;
            }
            if ((hasImageType() && getImageType() != oPUploadPhotoReq.getImageType()) || hasMaxCount() != oPUploadPhotoReq.hasMaxCount()) {
                return false;
            }
            if ((hasMaxCount() && getMaxCount() != oPUploadPhotoReq.getMaxCount()) || hasIsSimple() != oPUploadPhotoReq.hasIsSimple()) {
                return false;
            }
            if ((hasIsSimple() && getIsSimple() != oPUploadPhotoReq.getIsSimple()) || hasRatio() != oPUploadPhotoReq.hasRatio()) {
                return false;
            }
            if ((hasRatio() && Float.floatToIntBits(getRatio()) != Float.floatToIntBits(oPUploadPhotoReq.getRatio())) || hasCompressionQuality() != oPUploadPhotoReq.hasCompressionQuality()) {
                return false;
            }
            return !(hasCompressionQuality() && Float.floatToIntBits(getCompressionQuality()) != Float.floatToIntBits(oPUploadPhotoReq.getCompressionQuality())) && getUnknownFields().equals(oPUploadPhotoReq.getUnknownFields());
        }

        public float getCompressionQuality() {
            return this.compressionQuality_;
        }

        public int getCropType() {
            return this.cropType_;
        }

        @Override
        public OPUploadPhotoReq getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public int getImageType() {
            return this.imageType_;
        }

        public int getIsSimple() {
            return this.isSimple_;
        }

        public int getMaxCount() {
            return this.maxCount_;
        }

        @Override
        public Parser<OPUploadPhotoReq> getParserForType() {
            return PARSER;
        }

        public float getRatio() {
            return this.ratio_;
        }

        @Override
        public int getSerializedSize() {
            int memoized = this.memoizedSize;
            if (memoized != -1) {
                return memoized;
            }
            int size = (this.bitField0_ & 1) != 0 ? 0 + CodedOutputStream.computeInt32Size(1, this.type_) : 0;
            if ((this.bitField0_ & 2) != 0) {
                size += CodedOutputStream.computeInt32Size(2, this.cropType_);
            }
            if ((this.bitField0_ & 4) != 0) {
                size += CodedOutputStream.computeInt32Size(3, this.imageType_);
            }
            if ((this.bitField0_ & 8) != 0) {
                size += CodedOutputStream.computeInt32Size(4, this.maxCount_);
            }
            if ((this.bitField0_ & 16) != 0) {
                size += CodedOutputStream.computeInt32Size(5, this.isSimple_);
            }
            if ((this.bitField0_ & 32) != 0) {
                size += CodedOutputStream.computeFloatSize(6, this.ratio_);
            }
            if ((this.bitField0_ & 64) != 0) {
                size += CodedOutputStream.computeFloatSize(7, this.compressionQuality_);
            }
            int serializedSize = size + getUnknownFields().getSerializedSize();
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        public int getType() {
            return this.type_;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public boolean hasCompressionQuality() {
            return (this.bitField0_ & 64) != 0;
        }

        public boolean hasCropType() {
            return (this.bitField0_ & 2) != 0;
        }

        public boolean hasImageType() {
            return (this.bitField0_ & 4) != 0;
        }

        public boolean hasIsSimple() {
            return (this.bitField0_ & 16) != 0;
        }

        public boolean hasMaxCount() {
            return (this.bitField0_ & 8) != 0;
        }

        public boolean hasRatio() {
            return (this.bitField0_ & 32) != 0;
        }

        public boolean hasType() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override
        public int hashCode() {
            int memoized = this.memoizedHashCode;
            if (memoized != 0) {
                return memoized;
            }
            int hashCode = 779 + getDescriptor().hashCode();
            if (hasType()) {
                hashCode = (((hashCode * 37) + 1) * 53) + getType();
            }
            if (hasCropType()) {
                hashCode = (((hashCode * 37) + 2) * 53) + getCropType();
            }
            if (hasImageType()) {
                hashCode = (((hashCode * 37) + 3) * 53) + getImageType();
            }
            if (hasMaxCount()) {
                hashCode = (((hashCode * 37) + 4) * 53) + getMaxCount();
            }
            if (hasIsSimple()) {
                hashCode = (((hashCode * 37) + 5) * 53) + getIsSimple();
            }
            if (hasRatio()) {
                hashCode = (((hashCode * 37) + 6) * 53) + Float.floatToIntBits(getRatio());
            }
            if (hasCompressionQuality()) {
                hashCode = (((hashCode * 37) + 7) * 53) + Float.floatToIntBits(getCompressionQuality());
            }
            int iHashCode = (hashCode * 29) + getUnknownFields().hashCode();
            this.memoizedHashCode = iHashCode;
            return iHashCode;
        }

        @Override
        public  GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return PBMessageOPPhoto.getOPUploadPhotoReqFieldAccessorTable().ensureFieldAccessorsInitialized(OPUploadPhotoReq.class, Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            }
            if (initialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent, null);
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new OPUploadPhotoReq();
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder((BuilderMarker) null) : new Builder((BuilderMarker) null).mergeFrom(this);
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if ((this.bitField0_ & 1) != 0) {
                codedOutputStream.writeInt32(1, this.type_);
            }
            if ((this.bitField0_ & 2) != 0) {
                codedOutputStream.writeInt32(2, this.cropType_);
            }
            if ((this.bitField0_ & 4) != 0) {
                codedOutputStream.writeInt32(3, this.imageType_);
            }
            if ((this.bitField0_ & 8) != 0) {
                codedOutputStream.writeInt32(4, this.maxCount_);
            }
            if ((this.bitField0_ & 16) != 0) {
                codedOutputStream.writeInt32(5, this.isSimple_);
            }
            if ((this.bitField0_ & 32) != 0) {
                codedOutputStream.writeFloat(6, this.ratio_);
            }
            if ((this.bitField0_ & 64) != 0) {
                codedOutputStream.writeFloat(7, this.compressionQuality_);
            }
            getUnknownFields().writeTo(codedOutputStream);
        }

        public OPUploadPhotoReq(GeneratedMessageV3.Builder builder, BuilderMarker builderMarker) {
            this(builder);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements OPUploadPhotoReqOrBuilder {
            private int bitField0_;
            private float compressionQuality_;
            private int cropType_;
            private int imageType_;
            private int isSimple_;
            private int maxCount_;
            private float ratio_;
            private int type_;

            public Builder(BuilderMarker builderMarker) {
                this();
            }

            private Builder() {
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return PBMessageOPPhoto.getOPUploadPhotoReqDescriptor();
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return super.addRepeatedField(fieldDescriptor, obj);
            }

            @Override
            public OPUploadPhotoReq build() {
                OPUploadPhotoReq oPUploadPhotoReqBuildPartial = buildPartial();
                if (oPUploadPhotoReqBuildPartial.isInitialized()) {
                    return oPUploadPhotoReqBuildPartial;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(oPUploadPhotoReqBuildPartial);
            }

            @Override
            public OPUploadPhotoReq buildPartial() {
                OPUploadPhotoReq oPUploadPhotoReq = new OPUploadPhotoReq(this, null);
                if (this.bitField0_ != 0) {
                    buildPartial0(oPUploadPhotoReq);
                }
                onBuilt();
                return oPUploadPhotoReq;
            }

            @Override
            public Builder clear() {
                super.clear();
                this.bitField0_ = 0;
                this.type_ = 0;
                this.cropType_ = 0;
                this.imageType_ = 0;
                this.maxCount_ = 0;
                this.isSimple_ = 0;
                this.ratio_ = 0.0f;
                this.compressionQuality_ = 0.0f;
                return this;
            }

            public Builder clearCompressionQuality() {
                this.bitField0_ &= -65;
                this.compressionQuality_ = 0.0f;
                onChanged();
                return this;
            }

            public Builder clearCropType() {
                this.bitField0_ &= -3;
                this.cropType_ = 0;
                onChanged();
                return this;
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return super.clearField(fieldDescriptor);
            }

            public Builder clearImageType() {
                this.bitField0_ &= -5;
                this.imageType_ = 0;
                onChanged();
                return this;
            }

            public Builder clearIsSimple() {
                this.bitField0_ &= -17;
                this.isSimple_ = 0;
                onChanged();
                return this;
            }

            public Builder clearMaxCount() {
                this.bitField0_ &= -9;
                this.maxCount_ = 0;
                onChanged();
                return this;
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Builder clearRatio() {
                this.bitField0_ &= -33;
                this.ratio_ = 0.0f;
                onChanged();
                return this;
            }

            public Builder clearType() {
                this.bitField0_ &= -2;
                this.type_ = 0;
                onChanged();
                return this;
            }

            @Override
            public Object clone() throws CloneNotSupportedException {
                return clone_2();
            }

            @Override
            public Builder clone_2() {
                return super.clone_2();
            }

            @Override
            public float getCompressionQuality() {
                return this.compressionQuality_;
            }

            @Override
            public int getCropType() {
                return this.cropType_;
            }

            @Override
            public OPUploadPhotoReq getDefaultInstanceForType() {
                return OPUploadPhotoReq.getDefaultInstance();
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return PBMessageOPPhoto.getOPUploadPhotoReqDescriptor();
            }

            @Override
            public int getImageType() {
                return this.imageType_;
            }

            @Override
            public int getIsSimple() {
                return this.isSimple_;
            }

            @Override
            public int getMaxCount() {
                return this.maxCount_;
            }

            @Override
            public float getRatio() {
                return this.ratio_;
            }

            @Override
            public int getType() {
                return this.type_;
            }

            @Override
            public boolean hasCompressionQuality() {
                return (this.bitField0_ & 64) != 0;
            }

            @Override
            public boolean hasCropType() {
                return (this.bitField0_ & 2) != 0;
            }

            @Override
            public boolean hasImageType() {
                return (this.bitField0_ & 4) != 0;
            }

            @Override
            public boolean hasIsSimple() {
                return (this.bitField0_ & 16) != 0;
            }

            @Override
            public boolean hasMaxCount() {
                return (this.bitField0_ & 8) != 0;
            }

            @Override
            public boolean hasRatio() {
                return (this.bitField0_ & 32) != 0;
            }

            @Override
            public boolean hasType() {
                return (this.bitField0_ & 1) != 0;
            }

            @Override
            public  GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return PBMessageOPPhoto.getOPUploadPhotoReqFieldAccessorTable().ensureFieldAccessorsInitialized(OPUploadPhotoReq.class, Builder.class);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(Message message) {
                if (message instanceof OPUploadPhotoReq) {
                    return mergeFrom((OPUploadPhotoReq) message);
                }
                super.mergeFrom(message);
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            public Builder setCompressionQuality(float value) {
                this.compressionQuality_ = value;
                this.bitField0_ |= 64;
                onChanged();
                return this;
            }

            public Builder setCropType(int value) {
                this.cropType_ = value;
                this.bitField0_ |= 2;
                onChanged();
                return this;
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return super.setField(fieldDescriptor, obj);
            }

            public Builder setImageType(int value) {
                this.imageType_ = value;
                this.bitField0_ |= 4;
                onChanged();
                return this;
            }

            public Builder setIsSimple(int value) {
                this.isSimple_ = value;
                this.bitField0_ |= 16;
                onChanged();
                return this;
            }

            public Builder setMaxCount(int value) {
                this.maxCount_ = value;
                this.bitField0_ |= 8;
                onChanged();
                return this;
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index, Object obj) {
                return super.setRepeatedField(fieldDescriptor, index, obj);
            }

            public Builder setRatio(float value) {
                this.ratio_ = value;
                this.bitField0_ |= 32;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public Builder setType(int value) {
                this.type_ = value;
                this.bitField0_ |= 1;
                onChanged();
                return this;
            }

            public Builder(GeneratedMessageV3.BuilderParent parent, BuilderMarker builderMarker) {
                this(parent);
            }

            private void buildPartial0(OPUploadPhotoReq oPUploadPhotoReq) {
                int toBits;
                int fromBits = this.bitField0_;
                if ((fromBits & 1) != 0) {
                    oPUploadPhotoReq.type_ = this.type_;
                    toBits = 0 | 1;
                } else {
                    toBits = 0;
                }
                if ((fromBits & 2) != 0) {
                    oPUploadPhotoReq.cropType_ = this.cropType_;
                    toBits |= 2;
                }
                if ((fromBits & 4) != 0) {
                    oPUploadPhotoReq.imageType_ = this.imageType_;
                    toBits |= 4;
                }
                if ((fromBits & 8) != 0) {
                    oPUploadPhotoReq.maxCount_ = this.maxCount_;
                    toBits |= 8;
                }
                if ((fromBits & 16) != 0) {
                    oPUploadPhotoReq.isSimple_ = this.isSimple_;
                    toBits |= 16;
                }
                if ((fromBits & 32) != 0) {
                    oPUploadPhotoReq.ratio_ = this.ratio_;
                    toBits |= 32;
                }
                if ((fromBits & 64) != 0) {
                    oPUploadPhotoReq.compressionQuality_ = this.compressionQuality_;
                    toBits |= 64;
                }
                oPUploadPhotoReq.bitField0_ |= toBits;
            }

            public Builder mergeFrom(OPUploadPhotoReq oPUploadPhotoReq) {
                if (oPUploadPhotoReq == OPUploadPhotoReq.getDefaultInstance()) {
                    return this;
                }
                if (oPUploadPhotoReq.hasType()) {
                    setType(oPUploadPhotoReq.getType());
                }
                if (oPUploadPhotoReq.hasCropType()) {
                    setCropType(oPUploadPhotoReq.getCropType());
                }
                if (oPUploadPhotoReq.hasImageType()) {
                    setImageType(oPUploadPhotoReq.getImageType());
                }
                if (oPUploadPhotoReq.hasMaxCount()) {
                    setMaxCount(oPUploadPhotoReq.getMaxCount());
                }
                if (oPUploadPhotoReq.hasIsSimple()) {
                    setIsSimple(oPUploadPhotoReq.getIsSimple());
                }
                if (oPUploadPhotoReq.hasRatio()) {
                    setRatio(oPUploadPhotoReq.getRatio());
                }
                if (oPUploadPhotoReq.hasCompressionQuality()) {
                    setCompressionQuality(oPUploadPhotoReq.getCompressionQuality());
                }
                mergeUnknownFields(oPUploadPhotoReq.getUnknownFields());
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Objects.requireNonNull(extensionRegistry);
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int tag = input.readTag();
                            // Tag 0 marks the end of the input.
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                this.type_ = input.readInt32();
                                this.bitField0_ |= 1;
                            } else if (tag == 16) {
                                this.cropType_ = input.readInt32();
                                this.bitField0_ |= 2;
                            } else if (tag == 24) {
                                this.imageType_ = input.readInt32();
                                this.bitField0_ |= 4;
                            } else if (tag == 32) {
                                this.maxCount_ = input.readInt32();
                                this.bitField0_ |= 8;
                            } else if (tag == 40) {
                                this.isSimple_ = input.readInt32();
                                this.bitField0_ |= 16;
                            } else if (tag == 53) {
                                this.ratio_ = input.readFloat();
                                this.bitField0_ |= 32;
                            } else if (tag == 61) {
                                this.compressionQuality_ = input.readFloat();
                                this.bitField0_ |= 64;
                            } else if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                        } catch (Throwable t) {
                            onChanged();
                            throw t;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.unwrapIOException();
                    }
                }
                onChanged();
                return this;
            }
        }
    }

    public static final class OPUploadPhotoRes extends GeneratedMessageV3 implements OPUploadPhotoResOrBuilder {
        public static final int CDNPATH_FIELD_NUMBER = 2;
        public static final int FILEPATH_FIELD_NUMBER = 3;
        public static final int RESULT_FIELD_NUMBER = 1;
        private static final OPUploadPhotoRes DEFAULT_INSTANCE = new OPUploadPhotoRes();
        private static final Parser<OPUploadPhotoRes> PARSER = new AbstractParser<OPUploadPhotoRes>() {
            @Override
            public OPUploadPhotoRes parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                Builder builderNewBuilder = OPUploadPhotoRes.newBuilder();
                try {
                    builderNewBuilder.mergeFrom(input, extensionRegistry);
                    return builderNewBuilder.buildPartial();
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builderNewBuilder.buildPartial());
                } catch (UninitializedMessageException e) {
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builderNewBuilder.buildPartial());
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builderNewBuilder.buildPartial());
                }
            }
        };
        private static final long serialVersionUID = 0;
        private int bitField0_;
        private LazyStringList cdnPath_;
        private LazyStringList filePath_;
        private byte memoizedIsInitialized;
        private volatile Object result_;

        private OPUploadPhotoRes() {
            this.result_ = "";
            this.cdnPath_ = LazyStringArrayList.EMPTY;
            this.filePath_ = LazyStringArrayList.EMPTY;
            this.memoizedIsInitialized = (byte) -1;
        }

        public static OPUploadPhotoRes getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return PBMessageOPPhoto.getOPUploadPhotoResDescriptor();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(OPUploadPhotoRes oPUploadPhotoRes) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(oPUploadPhotoRes);
        }

        public static OPUploadPhotoRes parseDelimitedFrom(InputStream inputStream) throws IOException {
            return  GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static OPUploadPhotoRes parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return  GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistry);
        }

        public static OPUploadPhotoRes parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        public static OPUploadPhotoRes parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer, extensionRegistry);
        }

        public static OPUploadPhotoRes parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static OPUploadPhotoRes parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistry);
        }

        public static OPUploadPhotoRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OPUploadPhotoRes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OPUploadPhotoRes parseFrom(InputStream inputStream) throws IOException {
            return  GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static OPUploadPhotoRes parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return  GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistry);
        }

        public static OPUploadPhotoRes parseFrom(CodedInputStream input) throws IOException {
            return  GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static OPUploadPhotoRes parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return  GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Parser<OPUploadPhotoRes> parser() {
            return PARSER;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof OPUploadPhotoRes)) {
                return super.equals(obj);
            }
            OPUploadPhotoRes oPUploadPhotoRes = (OPUploadPhotoRes) obj;
            if (hasResult() != oPUploadPhotoRes.hasResult()) {
                return false;
            }
            return (!hasResult() || getResult().equals(oPUploadPhotoRes.getResult())) && getCdnPathList().equals(oPUploadPhotoRes.getCdnPathList()) && getFilePathList().equals(oPUploadPhotoRes.getFilePathList()) && getUnknownFields().equals(oPUploadPhotoRes.getUnknownFields());
        }

        @Override
        public String getCdnPath(int index) {
            return this.cdnPath_.get(index);
        }

        @Override
        public ByteString getCdnPathBytes(int index) {
            return this.cdnPath_.getByteString(index);
        }

        @Override
        public int getCdnPathCount() {
            return this.cdnPath_.size();
        }

        @Override
        public ProtocolStringList getCdnPathList() {
            return this.cdnPath_;
        }

        @Override
        public OPUploadPhotoRes getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public String getFilePath(int index) {
            return this.filePath_.get(index);
        }

        @Override
        public ByteString getFilePathBytes(int index) {
            return this.filePath_.getByteString(index);
        }

        @Override
        public int getFilePathCount() {
            return this.filePath_.size();
        }

        @Override
        public ProtocolStringList getFilePathList() {
            return this.filePath_;
        }

        @Override
        public Parser<OPUploadPhotoRes> getParserForType() {
            return PARSER;
        }

        @Override
        public String getResult() {
            Object obj = this.result_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String strStringUtf8 = ((ByteString) obj).toStringUtf8();
            this.result_ = strStringUtf8;
            return strStringUtf8;
        }

        @Override
        public ByteString getResultBytes() {
            Object obj = this.result_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString byteStringCopyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.result_ = byteStringCopyFromUtf8;
            return byteStringCopyFromUtf8;
        }

        @Override
        public int getSerializedSize() {
            int memoized = this.memoizedSize;
            if (memoized != -1) {
                return memoized;
            }
            int iComputeStringSize = (this.bitField0_ & 1) != 0 ? 0 + GeneratedMessageV3.computeStringSize(1, this.result_) : 0;
            int cdnPathSize = 0;
            for (int i = 0; i < this.cdnPath_.size(); i++) {
                cdnPathSize += GeneratedMessageV3.computeStringSizeNoTag(this.cdnPath_.getRaw(i));
            }
            int size = iComputeStringSize + cdnPathSize + getCdnPathList().size();
            int filePathSize = 0;
            for (int i = 0; i < this.filePath_.size(); i++) {
                filePathSize += GeneratedMessageV3.computeStringSizeNoTag(this.filePath_.getRaw(i));
            }
            int size2 = size + filePathSize + getFilePathList().size() + getUnknownFields().getSerializedSize();
            this.memoizedSize = size2;
            return size2;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public boolean hasResult() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override
        public int hashCode() {
            int memoized = this.memoizedHashCode;
            if (memoized != 0) {
                return memoized;
            }
            int hashCode = 779 + getDescriptor().hashCode();
            if (hasResult()) {
                hashCode = (((hashCode * 37) + 1) * 53) + getResult().hashCode();
            }
            if (getCdnPathCount() > 0) {
                hashCode = (((hashCode * 37) + 2) * 53) + getCdnPathList().hashCode();
            }
            if (getFilePathCount() > 0) {
                hashCode = (((hashCode * 37) + 3) * 53) + getFilePathList().hashCode();
            }
            int iHashCode = (hashCode * 29) + getUnknownFields().hashCode();
            this.memoizedHashCode = iHashCode;
            return iHashCode;
        }

        @Override
        public  GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return PBMessageOPPhoto.getOPUploadPhotoResFieldAccessorTable().ensureFieldAccessorsInitialized(OPUploadPhotoRes.class, Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            }
            if (initialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent, null);
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new OPUploadPhotoRes();
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder((BuilderMarker) null) : new Builder((BuilderMarker) null).mergeFrom(this);
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if ((this.bitField0_ & 1) != 0) {
                GeneratedMessageV3.writeString(codedOutputStream, 1, this.result_);
            }
            for (int i = 0; i < this.cdnPath_.size(); i++) {
                GeneratedMessageV3.writeString(codedOutputStream, 2, this.cdnPath_.getRaw(i));
            }
            for (int i = 0; i < this.filePath_.size(); i++) {
                GeneratedMessageV3.writeString(codedOutputStream, 3, this.filePath_.getRaw(i));
            }
            getUnknownFields().writeTo(codedOutputStream);
        }

        public OPUploadPhotoRes(GeneratedMessageV3.Builder builder, BuilderMarker builderMarker) {
            this(builder);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements OPUploadPhotoResOrBuilder {
            private int bitField0_;
            private LazyStringList cdnPath_;
            private LazyStringList filePath_;
            private Object result_;

            public Builder(BuilderMarker builderMarker) {
                this();
            }

            private Builder() {
                this.result_ = "";
                this.cdnPath_ = LazyStringArrayList.EMPTY;
                this.filePath_ = LazyStringArrayList.EMPTY;
            }

            public Builder(GeneratedMessageV3.BuilderParent parent, BuilderMarker builderMarker) {
                this(parent);
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return PBMessageOPPhoto.getOPUploadPhotoResDescriptor();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.result_ = "";
                this.cdnPath_ = LazyStringArrayList.EMPTY;
                this.filePath_ = LazyStringArrayList.EMPTY;
            }

            private void buildPartial0(OPUploadPhotoRes oPUploadPhotoRes) {
                int fromBits = this.bitField0_;
                int toBits = 0;
                if ((fromBits & 1) != 0) {
                    oPUploadPhotoRes.result_ = this.result_;
                    toBits = 1;
                }
                oPUploadPhotoRes.bitField0_ |= toBits;
            }

            private void buildPartialRepeatedFields(OPUploadPhotoRes oPUploadPhotoRes) {
                if ((this.bitField0_ & 2) != 0) {
                    this.cdnPath_ = this.cdnPath_.getUnmodifiableView();
                    this.bitField0_ &= -3;
                }
                oPUploadPhotoRes.cdnPath_ = this.cdnPath_;
                if ((this.bitField0_ & 4) != 0) {
                    this.filePath_ = this.filePath_.getUnmodifiableView();
                    this.bitField0_ &= -5;
                }
                oPUploadPhotoRes.filePath_ = this.filePath_;
            }

            private void ensureCdnPathIsMutable() {
                if ((this.bitField0_ & 2) == 0) {
                    this.cdnPath_ = new LazyStringArrayList(this.cdnPath_);
                    this.bitField0_ |= 2;
                }
            }

            private void ensureFilePathIsMutable() {
                if ((this.bitField0_ & 4) == 0) {
                    this.filePath_ = new LazyStringArrayList(this.filePath_);
                    this.bitField0_ |= 4;
                }
            }

            public Builder addAllCdnPath(Iterable<String> iterable) {
                ensureCdnPathIsMutable();
                AbstractMessageLite.Builder.addAll(iterable, this.cdnPath_);
                onChanged();
                return this;
            }

            public Builder addAllFilePath(Iterable<String> iterable) {
                ensureFilePathIsMutable();
                AbstractMessageLite.Builder.addAll(iterable, this.filePath_);
                onChanged();
                return this;
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return super.addRepeatedField(fieldDescriptor, obj);
            }

            public Builder addCdnPath(String str) {
                Objects.requireNonNull(str);
                ensureCdnPathIsMutable();
                this.cdnPath_.add(str);
                onChanged();
                return this;
            }

            public Builder addCdnPathBytes(ByteString byteString) {
                Objects.requireNonNull(byteString);
                AbstractMessageLite.checkByteStringIsUtf8(byteString);
                ensureCdnPathIsMutable();
                this.cdnPath_.add(byteString);
                onChanged();
                return this;
            }

            public Builder addFilePath(String str) {
                Objects.requireNonNull(str);
                ensureFilePathIsMutable();
                this.filePath_.add(str);
                onChanged();
                return this;
            }

            public Builder addFilePathBytes(ByteString byteString) {
                Objects.requireNonNull(byteString);
                AbstractMessageLite.checkByteStringIsUtf8(byteString);
                ensureFilePathIsMutable();
                this.filePath_.add(byteString);
                onChanged();
                return this;
            }

            @Override
            public OPUploadPhotoRes build() {
                OPUploadPhotoRes oPUploadPhotoResBuildPartial = buildPartial();
                if (oPUploadPhotoResBuildPartial.isInitialized()) {
                    return oPUploadPhotoResBuildPartial;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(oPUploadPhotoResBuildPartial);
            }

            @Override
            public OPUploadPhotoRes buildPartial() {
                OPUploadPhotoRes oPUploadPhotoRes = new OPUploadPhotoRes(this, null);
                buildPartialRepeatedFields(oPUploadPhotoRes);
                if (this.bitField0_ != 0) {
                    buildPartial0(oPUploadPhotoRes);
                }
                onBuilt();
                return oPUploadPhotoRes;
            }

            @Override
            public Builder clear() {
                super.clear();
                this.bitField0_ = 0;
                this.result_ = "";
                this.cdnPath_ = LazyStringArrayList.EMPTY;
                this.filePath_ = LazyStringArrayList.EMPTY;
                this.bitField0_ = 0;
                return this;
            }

            public Builder clearCdnPath() {
                this.cdnPath_ = LazyStringArrayList.EMPTY;
                this.bitField0_ &= -3;
                onChanged();
                return this;
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return super.clearField(fieldDescriptor);
            }

            public Builder clearFilePath() {
                this.filePath_ = LazyStringArrayList.EMPTY;
                this.bitField0_ &= -5;
                onChanged();
                return this;
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Builder clearResult() {
                this.result_ = OPUploadPhotoRes.getDefaultInstance().getResult();
                this.bitField0_ &= -2;
                onChanged();
                return this;
            }

            @Override
            public Object clone() throws CloneNotSupportedException {
                return clone_2();
            }

            @Override
            public Builder clone_2() {
                return super.clone_2();
            }

            @Override
            public String getCdnPath(int index) {
                return this.cdnPath_.get(index);
            }

            @Override
            public ByteString getCdnPathBytes(int index) {
                return this.cdnPath_.getByteString(index);
            }

            @Override
            public int getCdnPathCount() {
                return this.cdnPath_.size();
            }

            @Override
            public ProtocolStringList getCdnPathList() {
                return this.cdnPath_.getUnmodifiableView();
            }

            @Override
            public OPUploadPhotoRes getDefaultInstanceForType() {
                return OPUploadPhotoRes.getDefaultInstance();
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return PBMessageOPPhoto.getOPUploadPhotoResDescriptor();
            }

            @Override
            public String getFilePath(int index) {
                return this.filePath_.get(index);
            }

            @Override
            public ByteString getFilePathBytes(int index) {
                return this.filePath_.getByteString(index);
            }

            @Override
            public int getFilePathCount() {
                return this.filePath_.size();
            }

            @Override
            public ProtocolStringList getFilePathList() {
                return this.filePath_.getUnmodifiableView();
            }

            @Override
            public String getResult() {
                Object obj = this.result_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String strStringUtf8 = ((ByteString) obj).toStringUtf8();
                this.result_ = strStringUtf8;
                return strStringUtf8;
            }

            @Override
            public ByteString getResultBytes() {
                Object obj = this.result_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString byteStringCopyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.result_ = byteStringCopyFromUtf8;
                return byteStringCopyFromUtf8;
            }

            @Override
            public boolean hasResult() {
                return (this.bitField0_ & 1) != 0;
            }

            @Override
            public  GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return PBMessageOPPhoto.getOPUploadPhotoResFieldAccessorTable().ensureFieldAccessorsInitialized(OPUploadPhotoRes.class, Builder.class);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(Message message) {
                if (message instanceof OPUploadPhotoRes) {
                    return mergeFrom((OPUploadPhotoRes) message);
                }
                super.mergeFrom(message);
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            public Builder setCdnPath(int index, String str) {
                Objects.requireNonNull(str);
                ensureCdnPathIsMutable();
                this.cdnPath_.set(index, str);
                onChanged();
                return this;
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return super.setField(fieldDescriptor, obj);
            }

            public Builder setFilePath(int index, String str) {
                Objects.requireNonNull(str);
                ensureFilePathIsMutable();
                this.filePath_.set(index, str);
                onChanged();
                return this;
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index, Object obj) {
                return super.setRepeatedField(fieldDescriptor, index, obj);
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public Builder setResult(String str) {
                Objects.requireNonNull(str);
                this.result_ = str;
                this.bitField0_ |= 1;
                onChanged();
                return this;
            }

            public Builder setResultBytes(ByteString byteString) {
                Objects.requireNonNull(byteString);
                AbstractMessageLite.checkByteStringIsUtf8(byteString);
                this.result_ = byteString;
                this.bitField0_ |= 1;
                onChanged();
                return this;
            }

            public Builder mergeFrom(OPUploadPhotoRes oPUploadPhotoRes) {
                if (oPUploadPhotoRes == OPUploadPhotoRes.getDefaultInstance()) {
                    return this;
                }
                if (oPUploadPhotoRes.hasResult()) {
                    this.result_ = oPUploadPhotoRes.result_;
                    this.bitField0_ |= 1;
                    onChanged();
                }
                if (!oPUploadPhotoRes.cdnPath_.isEmpty()) {
                    if (this.cdnPath_.isEmpty()) {
                        this.cdnPath_ = oPUploadPhotoRes.cdnPath_;
                        this.bitField0_ &= -3;
                    } else {
                        ensureCdnPathIsMutable();
                        this.cdnPath_.addAll(oPUploadPhotoRes.cdnPath_);
                    }
                    onChanged();
                }
                if (!oPUploadPhotoRes.filePath_.isEmpty()) {
                    if (this.filePath_.isEmpty()) {
                        this.filePath_ = oPUploadPhotoRes.filePath_;
                        this.bitField0_ &= -5;
                    } else {
                        ensureFilePathIsMutable();
                        this.filePath_.addAll(oPUploadPhotoRes.filePath_);
                    }
                    onChanged();
                }
                mergeUnknownFields(oPUploadPhotoRes.getUnknownFields());
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Objects.requireNonNull(extensionRegistry);
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int tag = input.readTag();
                            // Tag 0 marks the end of the input.
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 10) {
                                this.result_ = input.readStringRequireUtf8();
                                this.bitField0_ |= 1;
                            } else if (tag == 18) {
                                String cdnPath = input.readStringRequireUtf8();
                                ensureCdnPathIsMutable();
                                this.cdnPath_.add(cdnPath);
                            } else if (tag == 26) {
                                String filePath = input.readStringRequireUtf8();
                                ensureFilePathIsMutable();
                                this.filePath_.add(filePath);
                            } else if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                        } catch (Throwable t) {
                            onChanged();
                            throw t;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.unwrapIOException();
                    }
                }
                onChanged();
                return this;
            }
        }

        private OPUploadPhotoRes(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.result_ = "";
            this.memoizedIsInitialized = (byte) -1;
        }
    }
}
