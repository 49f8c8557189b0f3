/*
 * Carries a page number and a page size as two int32 fields in an immutable message with a nested
 * Builder. Building goes through Builder.buildPartial, and parsing goes through PARSER, which
 * fills a fresh Builder from tags 8 and 16. Zero is the default for both fields and is never
 * written, so a page of 0 and an absent page read back the same. The serialized size and the hash
 * are computed once and cached, which relies on the message not changing after it is built.
 */
package com.zalvotec.proto.information;

/**
 * One page of users: the page number and the page size.
 */
public final class UserPage extends com.google.protobuf.GeneratedMessageV3 implements UserPageOrBuilder {
  private static final long serialVersionUID = 0L;

  /**
   * Field values are set by buildPartial straight after this runs.
   */
  private UserPage(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  /**
   * Both fields start at 0, so the empty form used by DEFAULT_INSTANCE needs nothing more.
   */
  private UserPage() {
  }

  @Override
  protected Object newInstance(UnusedPrivateParameter unused) {
    return new UserPage();
  }

  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return Information.internal_static_com_zalvotec_proto_information_UserPage_descriptor;
  }

  @Override
  protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return Information.internal_static_com_zalvotec_proto_information_UserPage_fieldAccessorTable.ensureFieldAccessorsInitialized(UserPage.class, Builder.class);
  }

  /**
   * Field 1 with the varint wire type gives the tag (1 << 3) | 0 = 8.
   */
  public static final int PAGE_FIELD_NUMBER = 1;
  private int page_ = 0;
  @Override
  public int getPage() {
    return page_;
  }

  /**
   * Field 2 with the varint wire type gives the tag (2 << 3) | 0 = 16.
   */
  public static final int COUNT_FIELD_NUMBER = 2;
  private int count_ = 0;
  @Override
  public int getCount() {
    return count_;
  }

  /**
   * -1 means not yet checked and 1 means initialized; with no required fields only 1 is ever
   * stored.
   */
  private byte memoizedIsInitialized = -1;

  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;
    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Writes the page and then the count, skipping zeros, then the unknown fields kept from parsing,
   * so unrecognised data survives a round trip.
   */
  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
    // A negative value is sign-extended and written as a ten-byte varint.
    if (page_ != 0) {
      output.writeInt32(1, page_);
    }
    if (count_ != 0) {
      output.writeInt32(2, count_);
    }
    getUnknownFields().writeTo(output);
  }

  /**
   * Example: page 3 with count 20 gives 2 + 2 = 4 bytes, while page -1 alone gives 1 + 10 = 11
   * bytes. The size is cached in memoizedSize, where -1 means not computed.
   */
  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (page_ != 0) {
      size += com.google.protobuf.CodedOutputStream.computeInt32Size(1, page_);
    }
    if (count_ != 0) {
      size += com.google.protobuf.CodedOutputStream.computeInt32Size(2, count_);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSize = size;
    return size;
  }

  /**
   * Compares both ints and the unknown fields; an object that is not a UserPage goes to the
   * superclass comparison.
   */
  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof UserPage)) {
      return super.equals(obj);
    }
    UserPage other = (UserPage) obj;

    if (getPage() != other.getPage()) return false;
    if (getCount() != other.getCount()) return false;
    return getUnknownFields().equals(other.getUnknownFields());
  }

  /**
   * Cached in memoizedHashCode with 0 meaning not computed, so a hash that works out to 0 is
   * recomputed on every call.
   */
  @Override
  public int hashCode() {
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + PAGE_FIELD_NUMBER;
    hash = (53 * hash) + getPage();
    hash = (37 * hash) + COUNT_FIELD_NUMBER;
    hash = (53 * hash) + getCount();
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Every overload hands its input to PARSER; the stream overloads go through
   * parseWithIOException, so a stream failure surfaces as an IOException.
   */
  public static UserPage parseFrom(java.nio.ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static UserPage parseFrom(java.nio.ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static UserPage parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static UserPage parseFrom(com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static UserPage parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static UserPage parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static UserPage parseFrom(java.io.InputStream input) throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input);
  }

  public static UserPage parseFrom(java.io.InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static UserPage parseFrom(com.google.protobuf.CodedInputStream input) throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input);
  }

  public static UserPage parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Reads a varint length first and then only that many bytes, which lets messages sit one after
   * another in a single stream.
   */
  public static UserPage parseDelimitedFrom(java.io.InputStream input) throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
  }

  @Override
  public Builder newBuilderForType() {
    return newBuilder();
  }

  /**
   * Starts from the default instance, whose toBuilder skips merging and returns a blank Builder.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  /**
   * Copies the prototype's non-zero fields and its unknown fields into a fresh builder.
   */
  public static Builder newBuilder(UserPage prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Merging the default instance would copy nothing, so that case returns a plain new Builder.
   */
  @Override
  public Builder toBuilder() {
    return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
    return new Builder(parent);
  }

  /**
   * Mutable counterpart of the message; buildPartial copies its two ints into a new message each
   * time it is called.
   */
  public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements UserPageOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
      return Information.internal_static_com_zalvotec_proto_information_UserPage_descriptor;
    }

    @Override
    protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return Information.internal_static_com_zalvotec_proto_information_UserPage_fieldAccessorTable.ensureFieldAccessorsInitialized(UserPage.class, Builder.class);
    }

    private Builder() {
    }

    private Builder(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      super(parent);
    }

    private int bitField0_;
    private int page_;
    private int count_;

    /**
     * Zeroes both fields; super.clear also drops the unknown fields.
     */
    @Override
    public Builder clear() {
      super.clear();
      bitField0_ = 0;
      page_ = 0;
      count_ = 0;
      return this;
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
      return Information.internal_static_com_zalvotec_proto_information_UserPage_descriptor;
    }

    @Override
    public UserPage getDefaultInstanceForType() {
      return UserPage.getDefaultInstance();
    }

    /**
     * The message's isInitialized always returns true, so this never throws and matches
     * buildPartial.
     */
    @Override
    public UserPage build() {
      UserPage result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Copying the ints means that later setter calls on this builder do not change messages
     * already built.
     */
    @Override
    public UserPage buildPartial() {
      UserPage result = new UserPage(this);
      result.page_ = page_;
      result.count_ = count_;
      onBuilt();
      return result;
    }

    /**
     * A UserPage takes the typed merge, and any other message type falls back to the superclass's
     * descriptor-based merge.
     */
    @Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      if (other instanceof UserPage) {
        return mergeFrom((UserPage) other);
      }
      super.mergeFrom(other);
      return this;
    }

    /**
     * Example: merging {page 2, count 0} into a builder holding {page 1, count 10} gives {page 2,
     * count 10}, because a zero in the other message counts as absent.
     */
    public Builder mergeFrom(UserPage other) {
      if (other == UserPage.getDefaultInstance()) return this;
      if (other.getPage() != 0) {
        setPage(other.getPage());
      }
      if (other.getCount() != 0) {
        setCount(other.getCount());
      }
      mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    /**
     * Reads until the end of input; if a field appears more than once, the last value read is
     * kept.
     */
    @Override
    public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            // readTag returns 0 at the end of input, which ends the loop.
            case 0:
              done = true;
              break;
            case 8:
              page_ = input.readInt32();
              break;
            case 16:
              count_ = input.readInt32();
              break;
            // Unknown tags are stored and written back later; parseUnknownField returns false on
            // an end-group tag, which stops parsing.
            default:
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Rethrows the underlying IOException when the protobuf exception only wraps one.
        throw e.unwrapIOException();
      } finally {
        // Runs even after a failure, since fields may already have changed.
        onChanged();
      }
      return this;
    }

    @Override
    public int getPage() {
      return page_;
    }

    /**
     * There is no range check, so zero and negative pages are stored as given; a zero page cannot
     * be told apart from an unset one.
     */
    public Builder setPage(int value) {
      page_ = value;
      onChanged();
      return this;
    }

    public Builder clearPage() {
      page_ = 0;
      onChanged();
      return this;
    }

    @Override
    public int getCount() {
      return count_;
    }

    /**
     * Like setPage, this accepts any int, and 0 reads the same as unset.
     */
    public Builder setCount(int value) {
      count_ = value;
      onChanged();
      return this;
    }

    public Builder clearCount() {
      count_ = 0;
      onChanged();
      return this;
    }

  }

  /**
   * Shared empty message; mergeFrom and toBuilder compare against it by identity.
   */
  private static final UserPage DEFAULT_INSTANCE = new UserPage();

  public static UserPage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Returns buildPartial without an initialization check. On failure, the fields parsed so far are
   * attached to the exception, and any other IOException is wrapped first.
   */
  private static final com.google.protobuf.Parser<UserPage> PARSER = new com.google.protobuf.AbstractParser<UserPage>() {
    @Override
    public UserPage parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (java.io.IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
      }
      return builder.buildPartial();
    }
  };

  public static com.google.protobuf.Parser<UserPage> parser() {
    return PARSER;
  }

  @Override
  public com.google.protobuf.Parser<UserPage> getParserForType() {
    return PARSER;
  }

  @Override
  public UserPage getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }
}
