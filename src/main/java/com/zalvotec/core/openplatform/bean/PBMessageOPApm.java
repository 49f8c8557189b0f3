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
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.Parser;

public final class PBMessageOPApm {
  private static final Descriptors.Descriptor
    internal_static_op_apm_OPGameMemoryReq_descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable
    internal_static_op_apm_OPGameMemoryReq_fieldAccessorTable;
  private static Descriptors.FileDescriptor descriptor;

  static {
    String[] descriptorData = {
        ""
    };
    descriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData, new Descriptors
          .FileDescriptor[]{
        });
    internal_static_op_apm_OPGameMemoryReq_descriptor =
      getDescriptor().getMessageTypes()
        .get(0);
    internal_static_op_apm_OPGameMemoryReq_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable
      (internal_static_op_apm_OPGameMemoryReq_descriptor,
        new String[]{"", "", "", "", "", "", "", "",});
  }

  public interface OPGameMemoryReqOrBuilder extends MessageOrBuilder{
    

    boolean hasEt();
    

    int getEt();
    

    boolean hasGt();
    

    String getGt();
    

    ByteString getGtBytes();
    

    boolean hasGst();
    

    String getGst();
    

    ByteString getGstBytes();
    

    boolean hasGsn();
    

    String getGsn();
    

    ByteString getGsnBytes();
  }
  

  public static final class OPGameMemoryReq extends
    GeneratedMessageV3 implements OPGameMemoryReqOrBuilder {
    public static final int ET_FIELD_NUMBER = 1;
    public static final int GT_FIELD_NUMBER = 2;
    public static final int GST_FIELD_NUMBER = 3;
    public static final int GSN_FIELD_NUMBER = 4;
    private static final long serialVersionUID = 0L;

    private volatile Object gt_; private volatile Object gst_; private volatile Object gsn_; private int et_;
    // Raw field access used by the Builder
    public static void setEt(OPGameMemoryReq builder, int value) { builder.et_ = value; }
    public static void setRawGt(OPGameMemoryReq builder, Object value) { builder.gt_ = value; }
    public static void setRawGst(OPGameMemoryReq builder, Object value) { builder.gst_ = value; }
    public static void setRawGsn(OPGameMemoryReq builder, Object value) { builder.gsn_ = value; }
    public static Object getRawGt(OPGameMemoryReq builder) { return builder.gt_; }
    public static Object getRawGst(OPGameMemoryReq builder) { return builder.gst_; }
    public static Object getRawGsn(OPGameMemoryReq builder) { return builder.gsn_; }
    public static void setBitField0(OPGameMemoryReq builder, int value) { builder.bitField0_ = value; }
    public static int getBitField0(OPGameMemoryReq builder) { return builder.bitField0_; }
    private int bitField0_;
    private byte memoizedIsInitialized = -1;
    private OPGameMemoryReq(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
      this.et_ = 0;
      this.gt_ = "";
      this.gst_ = "";
      this.gsn_ = "";
    }

    private OPGameMemoryReq() {
      this.gt_ = "";
      this.gst_ = "";
      this.gsn_ = "";
    }

    @Override
    @SuppressWarnings({"unused"})
    public Object newInstance(
        GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new OPGameMemoryReq();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
      return PBMessageOPApm.internal_static_op_apm_OPGameMemoryReq_descriptor;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
      return PBMessageOPApm.internal_static_op_apm_OPGameMemoryReq_fieldAccessorTable
          .ensureFieldAccessorsInitialized(OPGameMemoryReq.class, Builder.class);
    }

    @Override
    public boolean hasEt() {
      return ((bitField0_ & 0x00000001) != 0);
    }

    @Override
    public int getEt() {
      return et_;
    }

    @Override
    public boolean hasGt() {
      return ((bitField0_ & 0x00000002) != 0);
    }

    @Override
    public String getGt() {
      Object ref = gt_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        gt_ = s;
        return s;
      }
    }

    @Override
    public ByteString getGtBytes() {
      Object ref = gt_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        gt_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    @Override
    public boolean hasGst() {
      return ((bitField0_ & 0x00000004) != 0);
    }

    @Override
    public String getGst() {
      Object ref = gst_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        gst_ = s;
        return s;
      }
    }

    @Override
    public ByteString getGstBytes() {
      Object ref = gst_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        gst_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    @Override
    public boolean hasGsn() {
      return ((bitField0_ & 0x00000008) != 0);
    }

    @Override
    public String getGsn() {
      Object ref = gsn_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        gsn_ = s;
        return s;
      }
    }

    @Override
    public ByteString getGsnBytes() {
      Object ref = gsn_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        gsn_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (((bitField0_ & 0x00000001) != 0)) {
        output.writeInt32(1, et_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        GeneratedMessageV3.writeString(output, 2, gt_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        GeneratedMessageV3.writeString(output, 3, gst_);
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        GeneratedMessageV3.writeString(output, 4, gsn_);
      }
      getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        size += CodedOutputStream.computeInt32Size(1, et_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += GeneratedMessageV3.computeStringSize(2, gt_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        size += GeneratedMessageV3.computeStringSize(3, gst_);
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        size += GeneratedMessageV3.computeStringSize(4, gsn_);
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
      if (!(obj instanceof OPGameMemoryReq)) {
        return super.equals(obj);
      }
      OPGameMemoryReq other = (OPGameMemoryReq) obj;

      if (hasEt() != other.hasEt()) return false;
      if (hasEt()) {
        if (getEt()
            != other.getEt()) return false;
      }
      if (hasGt() != other.hasGt()) return false;
      if (hasGt()) {
        if (!getGt()
            .equals(other.getGt())) return false;
      }
      if (hasGst() != other.hasGst()) return false;
      if (hasGst()) {
        if (!getGst()
            .equals(other.getGst())) return false;
      }
      if (hasGsn() != other.hasGsn()) return false;
      if (hasGsn()) {
        if (!getGsn()
            .equals(other.getGsn())) return false;
      }
      if (!getUnknownFields().equals(other.getUnknownFields())) return false;
      return true;
    }

    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasEt()) {
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getEt();
      }
      if (hasGt()) {
        hash = (37 * hash) + 2;
        hash = (53 * hash) + getGt().hashCode();
      }
      if (hasGst()) {
        hash = (37 * hash) + 3;
        hash = (53 * hash) + getGst().hashCode();
      }
      if (hasGsn()) {
        hash = (37 * hash) + 4;
        hash = (53 * hash) + getGsn().hashCode();
      }
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static OPGameMemoryReq parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static OPGameMemoryReq parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static OPGameMemoryReq parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static OPGameMemoryReq parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static OPGameMemoryReq parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static OPGameMemoryReq parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static OPGameMemoryReq parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static OPGameMemoryReq parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static OPGameMemoryReq parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static OPGameMemoryReq parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static OPGameMemoryReq parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static OPGameMemoryReq parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(OPGameMemoryReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    @Override
    public OPGameMemoryReq getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    private static final OPGameMemoryReq DEFAULT_INSTANCE;

    static {
      DEFAULT_INSTANCE = new OPGameMemoryReq();
    }

    public static OPGameMemoryReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final Parser<OPGameMemoryReq>
        PARSER = new AbstractParser<OPGameMemoryReq>() {
      @Override
      public OPGameMemoryReq parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        Builder builder = newBuilder();
        try {
          builder.mergeFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (UninitializedMessageException e) {
          throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (IOException e) {
          throw new InvalidProtocolBufferException(e)
              .setUnfinishedMessage(builder.buildPartial());
        }
        return builder.buildPartial();
      }
    };

    public static Parser<OPGameMemoryReq> parser() {
      return PARSER;
    }

    @Override
    public Parser<OPGameMemoryReq> getParserForType() {
      return PARSER;
    }

    
    public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements OPGameMemoryReqOrBuilder {
      private int bitField0_;

      private int et_ ;
      private Object gt_ = "";
      private Object gst_ = "";
      private Object gsn_ = "";

      public static final Descriptors.Descriptor
      getDescriptor() {
        return PBMessageOPApm.internal_static_op_apm_OPGameMemoryReq_descriptor;
      }

      @Override
      public GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
        return PBMessageOPApm.internal_static_op_apm_OPGameMemoryReq_fieldAccessorTable
            .ensureFieldAccessorsInitialized(OPGameMemoryReq.class, Builder.class);
      }

      private Builder() {

      }

      private Builder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
      }
      @Override
      public Builder clear() {
        super.clear();
        bitField0_ = 0;
        et_ = 0;
        gt_ = "";
        gst_ = "";
        gsn_ = "";
        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return PBMessageOPApm.internal_static_op_apm_OPGameMemoryReq_descriptor;
      }

      @Override
      public OPGameMemoryReq getDefaultInstanceForType() {
        return OPGameMemoryReq.getDefaultInstance();
      }

      @Override
      public OPGameMemoryReq build() {
        OPGameMemoryReq result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public OPGameMemoryReq buildPartial() {
        OPGameMemoryReq result = new OPGameMemoryReq(this);
        if (bitField0_ != 0) { buildPartial0(result); }
        onBuilt();
        return result;
      }

      private void buildPartial0(OPGameMemoryReq result) {
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          OPGameMemoryReq.setEt(result, et_);
          to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          OPGameMemoryReq.setRawGt(result, gt_);
          to_bitField0_ |= 0x00000002;
        }
        if (((from_bitField0_ & 0x00000004) != 0)) {
          OPGameMemoryReq.setRawGst(result, gst_);
          to_bitField0_ |= 0x00000004;
        }
        if (((from_bitField0_ & 0x00000008) != 0)) {
          OPGameMemoryReq.setRawGsn(result, gsn_);
          to_bitField0_ |= 0x00000008;
        }
        OPGameMemoryReq.setBitField0(result, OPGameMemoryReq.getBitField0(result) | to_bitField0_);
      }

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
      public Builder mergeFrom(Message other) {
        if (other instanceof OPGameMemoryReq) {
          return this.mergeFrom((OPGameMemoryReq)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(OPGameMemoryReq other) {
        if (other == OPGameMemoryReq.getDefaultInstance()) return this;
        if (other.hasEt()) {
          setEt(other.getEt());
        }
        if (other.hasGt()) {
          this.gt_ = OPGameMemoryReq.getRawGt(
              other);
          bitField0_ |= 0x00000002;
          onChanged();
        }
        if (other.hasGst()) {
          this.gst_ = OPGameMemoryReq.getRawGst(
              other);
          bitField0_ |= 0x00000004;
          onChanged();
        }
        if (other.hasGsn()) {
          this.gsn_ = OPGameMemoryReq.getRawGsn(
              other);
          bitField0_ |= 0x00000008;
          onChanged();
        }
        this.mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 8: {
                et_ = input.readInt32();
                bitField0_ |= 0x00000001;
                break;
              } 
              case 18: {
                gt_ = input.readBytes();
                bitField0_ |= 0x00000002;
                break;
              } 
              case 26: {
                gst_ = input.readBytes();
                bitField0_ |= 0x00000004;
                break;
              } 
              case 34: {
                gsn_ = input.readBytes();
                bitField0_ |= 0x00000008;
                break;
              } 
              default: {
                if (!super.parseUnknownField(
                    input, extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          throw e.unwrapIOException();
        } finally {
          onChanged();
        } 
        return this;
      }

      @Override
      public boolean hasEt() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      @Override
      public int getEt() {
        return et_;
      }
      public Builder setEt(int value) {

        et_ = value;
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }
      public Builder clearEt() {
        bitField0_ = (bitField0_ & ~0x00000001);
        et_ = 0;
        onChanged();
        return this;
      }

      @Override
      public boolean hasGt() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      @Override
      public String getGt() {
        Object ref = gt_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          gt_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      @Override
      public ByteString
          getGtBytes() {
        Object ref = gt_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          gt_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setGt(
          String value) {
        if (value == null) { throw new NullPointerException(); }
        gt_ = value;
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }
      public Builder clearGt() {
        gt_ = getDefaultInstance().getGt();
        bitField0_ = (bitField0_ & ~0x00000002);
        onChanged();
        return this;
      }
      public Builder setGtBytes(
          ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);
        gt_ = value;
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }

      @Override
      public boolean hasGst() {
        return ((bitField0_ & 0x00000004) != 0);
      }
      @Override
      public String getGst() {
        Object ref = gst_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          gst_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      @Override
      public ByteString
          getGstBytes() {
        Object ref = gst_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          gst_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setGst(
          String value) {
        if (value == null) { throw new NullPointerException(); }
        gst_ = value;
        bitField0_ |= 0x00000004;
        onChanged();
        return this;
      }
      public Builder clearGst() {
        gst_ = getDefaultInstance().getGst();
        bitField0_ = (bitField0_ & ~0x00000004);
        onChanged();
        return this;
      }
      public Builder setGstBytes(
          ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);
        gst_ = value;
        bitField0_ |= 0x00000004;
        onChanged();
        return this;
      }

      @Override
      public boolean hasGsn() {
        return ((bitField0_ & 0x00000008) != 0);
      }
      @Override
      public String getGsn() {
        Object ref = gsn_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          gsn_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      @Override
      public ByteString
          getGsnBytes() {
        Object ref = gsn_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          gsn_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setGsn(
          String value) {
        if (value == null) { throw new NullPointerException(); }
        gsn_ = value;
        bitField0_ |= 0x00000008;
        onChanged();
        return this;
      }
      public Builder clearGsn() {
        gsn_ = getDefaultInstance().getGsn();
        bitField0_ = (bitField0_ & ~0x00000008);
        onChanged();
        return this;
      }
      public Builder setGsnBytes(
          ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);
        gsn_ = value;
        bitField0_ |= 0x00000008;
        onChanged();
        return this;
      }
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

    }
  }

  private PBMessageOPApm() {
  }

  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }

  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
}
