/*
 * Holds a search word and a limit in an immutable message that the protobuf runtime writes to, and
 * reads from, its binary wire format. Instances come from the nested Builder, through build or
 * buildPartial, or from the static parseFrom overloads. All parsing goes through PARSER and then
 * Builder.mergeFrom, which reads tag 10 into the word and tag 16 into the limit. writeTo and
 * getSerializedSize skip any field that holds its default, so an empty word or a zero limit is not
 * sent and reads back as that default. The word is kept as either a String or a ByteString, and
 * each getter converts it and caches the result on first use.
 */
package com.zalvotec.proto.information;

/**
 * A fuzzy user search: the search word and the most results wanted.
 */
public final class UserFuzzySearch extends com.google.protobuf.GeneratedMessageV3 implements UserFuzzySearchOrBuilder {
  private static final long serialVersionUID = 0L;

  /**
   * Field values are not copied here; buildPartial assigns them straight after construction.
   */
  private UserFuzzySearch(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  /**
   * Builds the empty form used by DEFAULT_INSTANCE and newInstance, with the word set to the empty
   * string so the getters start from a non-null value.
   */
  private UserFuzzySearch() {
    searchWord_ = "";
  }

  /**
   * Lets the protobuf runtime create an empty instance without reaching the private constructor.
   */
  @Override
  protected Object newInstance(UnusedPrivateParameter unused) {
    return new UserFuzzySearch();
  }

  /**
   * The descriptor is kept in the Information class; both hashCode and the reflective accessors
   * rely on it.
   */
  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return Information.internal_static_com_zalvotec_proto_information_UserFuzzySearch_descriptor;
  }

  /**
   * Binds reflective field access to this class and its Builder; ensureFieldAccessorsInitialized
   * fills the table on first use.
   */
  @Override
  protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return Information.internal_static_com_zalvotec_proto_information_UserFuzzySearch_fieldAccessorTable.ensureFieldAccessorsInitialized(UserFuzzySearch.class, Builder.class);
  }

  /**
   * Field numbers are part of the wire format: field 1 with the length-delimited wire type gives
   * the tag (1 << 3) | 2 = 10, which the parser matches.
   */
  public static final int SEARCHWORD_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a ByteString, depending on which getter ran last. It is volatile so
   * that a converted form swapped in by one thread is seen by the others.
   */
  @SuppressWarnings("serial")
  private volatile Object searchWord_ = "";
  /**
   * Decodes a ByteString to a String once and stores the String in place of the bytes, so later
   * calls return it without decoding again.
   */
  @Override
  public String getSearchWord() {
    Object ref = searchWord_;
    if (ref instanceof String) {
      return (String) ref;
    }
    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
    searchWord_ = s;
    return s;
  }

  /**
   * Mirrors getSearchWord: it encodes the String to UTF-8 once and keeps the bytes in the field in
   * place of the String.
   */
  @Override
  public com.google.protobuf.ByteString getSearchWordBytes() {
    Object ref = searchWord_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      searchWord_ = b;
      return b;
    }
    return (com.google.protobuf.ByteString) ref;
  }

  /**
   * Field 2 uses the varint wire type, so its tag is (2 << 3) | 0 = 16.
   */
  public static final int LIMIT_FIELD_NUMBER = 2;
  private int limit_ = 0;
  @Override
  public int getLimit() {
    return limit_;
  }

  /**
   * -1 means not yet checked and 1 means initialized; with no required fields the check only ever
   * stores 1.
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
   * Writes the fields in number order and omits any that equal their default. Unknown fields kept
   * from parsing are written last, so unrecognised data survives a round trip.
   */
  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
    if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(searchWord_)) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 1, searchWord_);
    }
    // A negative limit is sign-extended to 64 bits on the wire and takes ten bytes.
    if (limit_ != 0) {
      output.writeInt32(2, limit_);
    }
    getUnknownFields().writeTo(output);
  }

  /**
   * Caches the size in memoizedSize, where -1 means not yet computed; caching holds up because a
   * built message does not change.
   */
  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(searchWord_)) {
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(1, searchWord_);
    }
    // Example: a limit of 5 costs computeInt32Size(2, 5) = 1 tag byte + 1 value byte = 2, while a
    // limit of -1 costs 1 + 10 = 11.
    if (limit_ != 0) {
      size += com.google.protobuf.CodedOutputStream.computeInt32Size(2, limit_);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSize = size;
    return size;
  }

  /**
   * Compares the decoded word, the limit and the unknown fields; objects of any other type are
   * left to the superclass comparison.
   */
  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof UserFuzzySearch)) {
      return super.equals(obj);
    }
    UserFuzzySearch other = (UserFuzzySearch) obj;

    if (!getSearchWord().equals(other.getSearchWord())) return false;
    if (getLimit() != other.getLimit()) return false;
    return getUnknownFields().equals(other.getUnknownFields());
  }

  /**
   * Mixes the descriptor, each field number and value, and the unknown fields with fixed primes.
   * The result is cached in memoizedHashCode, where 0 means not yet computed, so a hash that works
   * out to 0 is recomputed on every call.
   */
  @Override
  public int hashCode() {
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + SEARCHWORD_FIELD_NUMBER;
    hash = (53 * hash) + getSearchWord().hashCode();
    hash = (37 * hash) + LIMIT_FIELD_NUMBER;
    hash = (53 * hash) + getLimit();
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Every overload hands its input to PARSER; the stream overloads go through
   * parseWithIOException, so a read failure of the stream reaches the caller as an IOException.
   */
  public static UserFuzzySearch parseFrom(java.nio.ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static UserFuzzySearch parseFrom(java.nio.ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static UserFuzzySearch parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static UserFuzzySearch parseFrom(com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static UserFuzzySearch parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static UserFuzzySearch parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static UserFuzzySearch parseFrom(java.io.InputStream input) throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input);
  }

  public static UserFuzzySearch parseFrom(java.io.InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static UserFuzzySearch parseFrom(com.google.protobuf.CodedInputStream input) throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input);
  }

  public static UserFuzzySearch parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Reads a varint length prefix and then exactly that many bytes, so several messages can be read
   * in turn from one stream.
   */
  public static UserFuzzySearch parseDelimitedFrom(java.io.InputStream input) throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
  }

  @Override
  public Builder newBuilderForType() {
    return newBuilder();
  }

  /**
   * Starts from the default instance, whose toBuilder returns a blank Builder without merging.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  /**
   * Copies the prototype's non-default fields and its unknown fields into a fresh builder.
   */
  public static Builder newBuilder(UserFuzzySearch prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * The default instance has nothing to copy, so the merge is skipped for it.
   */
  @Override
  public Builder toBuilder() {
    return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
  }

  /**
   * Creates a builder tied to a parent builder, which is told of changes through onChanged.
   */
  @Override
  protected Builder newBuilderForType(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
    return new Builder(parent);
  }

  /**
   * Mutable counterpart of the message. It keeps its own field values, and buildPartial copies
   * them into a new message, so the builder can still be used after building.
   */
  public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements UserFuzzySearchOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
      return Information.internal_static_com_zalvotec_proto_information_UserFuzzySearch_descriptor;
    }

    @Override
    protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return Information.internal_static_com_zalvotec_proto_information_UserFuzzySearch_fieldAccessorTable.ensureFieldAccessorsInitialized(UserFuzzySearch.class, Builder.class);
    }

    private Builder() {
    }

    private Builder(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      super(parent);
    }

    private int bitField0_;
    /**
     * Like the message field, this holds a String or a ByteString, and the getters convert it
     * lazily.
     */
    private Object searchWord_ = "";
    private int limit_;

    /**
     * Resets both fields to their defaults; super.clear also drops the unknown fields.
     */
    @Override
    public Builder clear() {
      super.clear();
      bitField0_ = 0;
      searchWord_ = "";
      limit_ = 0;
      return this;
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
      return Information.internal_static_com_zalvotec_proto_information_UserFuzzySearch_descriptor;
    }

    @Override
    public UserFuzzySearch getDefaultInstanceForType() {
      return UserFuzzySearch.getDefaultInstance();
    }

    /**
     * The message's isInitialized always returns true, so this never throws and gives the same
     * result as buildPartial.
     */
    @Override
    public UserFuzzySearch build() {
      UserFuzzySearch result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * The String or ByteString object is shared rather than copied; both types are immutable, so
     * later builder changes do not reach the built message.
     */
    @Override
    public UserFuzzySearch buildPartial() {
      UserFuzzySearch result = new UserFuzzySearch(this);
      result.searchWord_ = searchWord_;
      result.limit_ = limit_;
      onBuilt();
      return result;
    }

    /**
     * Takes the typed path for a UserFuzzySearch and otherwise falls back to the superclass's
     * descriptor-based merge.
     */
    @Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      if (other instanceof UserFuzzySearch) {
        return mergeFrom((UserFuzzySearch) other);
      }
      super.mergeFrom(other);
      return this;
    }

    /**
     * Overwrites a field only when the other message holds a non-default value. Merging {word "",
     * limit 0} changes nothing, while {word "ab", limit 0} replaces the word and keeps the current
     * limit.
     */
    public Builder mergeFrom(UserFuzzySearch other) {
      if (other == UserFuzzySearch.getDefaultInstance()) return this;
      if (!other.getSearchWord().isEmpty()) {
        searchWord_ = other.searchWord_;
        onChanged();
      }
      if (other.getLimit() != 0) {
        setLimit(other.getLimit());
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
     * Reads tag by tag until tag 0, which readTag returns at the end of input. A field that
     * appears again overwrites the earlier value, so the last value wins.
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
            case 0:
              done = true;
              break;
            // Tag 10 is field 1 as length-delimited bytes; readStringRequireUtf8 rejects invalid
            // UTF-8 with an exception.
            case 10:
              searchWord_ = input.readStringRequireUtf8();
              break;
            case 16:
              limit_ = input.readInt32();
              break;
            // Unrecognised tags are kept as unknown fields; parseUnknownField returns false on an
            // end-group tag, which ends this message.
            default:
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // unwrapIOException turns a wrapped stream failure back into the original IOException, so
        // the caller sees the real cause.
        throw e.unwrapIOException();
      } finally {
        // Runs on failure too, because fields may already have been overwritten before the error.
        onChanged();
      }
      return this;
    }

    @Override
    public String getSearchWord() {
      Object ref = searchWord_;
      if (!(ref instanceof String)) {
        String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
        searchWord_ = s;
        return s;
      }
      return (String) ref;
    }

    @Override
    public com.google.protobuf.ByteString getSearchWordBytes() {
      Object ref = searchWord_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        searchWord_ = b;
        return b;
      }
      return (com.google.protobuf.ByteString) ref;
    }

    /**
     * Null is rejected; the empty string is the way to unset the word, and an empty word is then
     * left out of the wire form.
     */
    public Builder setSearchWord(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      searchWord_ = value;
      onChanged();
      return this;
    }

    /**
     * Restores the default instance's word, which is the empty string.
     */
    public Builder clearSearchWord() {
      searchWord_ = getDefaultInstance().getSearchWord();
      onChanged();
      return this;
    }

    @Override
    public int getLimit() {
      return limit_;
    }

    /**
     * Any int is accepted; 0 behaves as unset and is not written.
     */
    public Builder setLimit(int value) {
      limit_ = value;
      onChanged();
      return this;
    }

    public Builder clearLimit() {
      limit_ = 0;
      onChanged();
      return this;
    }

  }

  /**
   * Shared empty message returned by getDefaultInstance; both the Builder's mergeFrom and
   * toBuilder compare against it by identity to skip work.
   */
  private static final UserFuzzySearch DEFAULT_INSTANCE = new UserFuzzySearch();

  public static UserFuzzySearch getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Parses into a fresh builder and returns buildPartial, so no initialization check runs. On
   * failure, the fields read so far travel with the exception through setUnfinishedMessage, and
   * any other IOException is wrapped first.
   */
  private static final com.google.protobuf.Parser<UserFuzzySearch> PARSER = new com.google.protobuf.AbstractParser<UserFuzzySearch>() {
    @Override
    public UserFuzzySearch parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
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

  public static com.google.protobuf.Parser<UserFuzzySearch> parser() {
    return PARSER;
  }

  @Override
  public com.google.protobuf.Parser<UserFuzzySearch> getParserForType() {
    return PARSER;
  }

  @Override
  public UserFuzzySearch getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }
}
