/*
 * Defines three protocol buffer message types for socket work. SocketArgs carries connection
 * settings such as host, port, keep-alive, topic, credentials, a DER byte field, an optional
 * sceneId and a client type; SocketPublish carries a topic, a byte payload and an optional
 * sceneId; SocketBizTopic carries a topic and an optional sceneId. Each type pairs an immutable
 * message with a mutable builder and a static parser: setters and wire parsing fill the builder
 * and set presence bits, and buildPartial copies the marked fields into a fresh message. All three
 * look up their descriptors and reflection tables through static getters on the enclosing class,
 * so its static initialization must finish before any reflective access.
 */
package com.zalvotec.socket.bean;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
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
 * Holds only the three message types and the shared descriptor state. Every nested type reaches
 * its descriptor and accessor table through the static getters at the bottom rather than storing
 * its own copy.
 */
public final class PBMessageSocketCollect {
  /**
   * Casting to the lite registry sends both overloads through the same body, so a caller holding a
   * full ExtensionRegistry ends up where a caller holding the lite type does.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }

  /**
   * Empty because none of the three messages declare extensions; calling it leaves the registry
   * unchanged.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  /**
   * Implemented by both SocketArgs and its builder, so code that only reads fields can take either
   * without forcing a build. Unset proto3 scalars read as 0, false or the empty string. Only
   * sceneId has a has-method that tells absent apart from empty.
   */
  public interface SocketArgsOrBuilder extends
      MessageOrBuilder {

    /**
     * @return The bizType.
     */
    int getBizType();

    /**
     * <code>string host = 2;</code>
     * @return The host.
     */
    String getHost();
    /**
     * <code>string host = 2;</code>
     * @return The bytes for host.
     */
    ByteString getHostBytes();

    /**
     * @return The keepAlive.
     */
    int getKeepAlive();

    /**
     * @return The port.
     */
    int getPort();

    /**
     * <code>string topic = 5;</code>
     * @return The topic.
     */
    String getTopic();
    /**
     * <code>string topic = 5;</code>
     * @return The bytes for topic.
     */
    ByteString getTopicBytes();

    /**
     * <code>bool isNewSocket = 6;</code>
     * @return The isNewSocket.
     */
    boolean getIsNewSocket();

    /**
     * <code>string username = 7;</code>
     * @return The username.
     */
    String getUsername();
    /**
     * <code>string username = 7;</code>
     * @return The bytes for username.
     */
    ByteString getUsernameBytes();

    /**
     * <code>string password = 8;</code>
     * @return The password.
     */
    String getPassword();
    /**
     * <code>string password = 8;</code>
     * @return The bytes for password.
     */
    ByteString getPasswordBytes();

    /**
     * <code>bytes der_data = 9;</code>
     * @return The derData.
     */
    ByteString getDerData();

    /**
     * <code>optional string sceneId = 10;</code>
     * @return Whether the sceneId field is set.
     */
    boolean hasSceneId();
    /**
     * <code>optional string sceneId = 10;</code>
     * @return The sceneId.
     */
    String getSceneId();
    /**
     * <code>optional string sceneId = 10;</code>
     * @return The bytes for sceneId.
     */
    ByteString getSceneIdBytes();

    /**
     * @return The clientType.
     */
    int getClientType();
  }
  /**
   * Protobuf type {@code SocketArgs}
   */
  public  static final class SocketArgs extends
      GeneratedMessageV3 implements
      SocketArgsOrBuilder {
  private static final long serialVersionUID = 0L;
    /**
     * Only bit 0x1 is used here, marking that sceneId was set. Every other field has no presence
     * bit in the message and counts as set only when it differs from its default. The builder
     * keeps a wider mask, which buildPartial0 narrows to this single bit.
     */
    private int bitField0_;
    // Use SocketArgs.newBuilder() to construct.
    private SocketArgs(GeneratedMessageV3.Builder<?> builder) {
      // The superclass copies the builder's unknown fields. Declared field values start from their
      // initializers and are filled in afterwards by buildPartial0, so this constructor alone
      // yields an all-default message.
      super(builder);
    }
    /**
     * Sets every field to its default. Used for DEFAULT_INSTANCE and for instances created
     * reflectively through newInstance, so both start empty with no presence bits.
     */
    private SocketArgs() {
      host_ = "";
      topic_ = "";
      username_ = "";
      password_ = "";
      derData_ = ByteString.EMPTY;
      sceneId_ = "";
      clientType_ = 0;
    }

    @Override
    @SuppressWarnings({"unused"})
    public Object newInstance(
        GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new SocketArgs();
    }

    /**
     * Reads the shared static descriptor from the enclosing class; the first call triggers that
     * class's static initialization if it has not yet run.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return PBMessageSocketCollect.getSocketArgsDescriptor();
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      // ensureFieldAccessorsInitialized binds the table's reflective accessors to the message and
      // builder classes on first use and returns the same table afterwards. This lets
      // descriptor-based get and set calls work on both types.
      return PBMessageSocketCollect.getSocketArgsFieldAccessorTable()
          .ensureFieldAccessorsInitialized(
              SocketArgs.class, SocketArgs.SocketArgsBuilder.class);
    }

    public static final int BIZTYPE_FIELD_NUMBER = 1;
    private int bizType_ = 0;
    /**
     * @return The bizType.
     */
    public int getBizType() {
      return bizType_;
    }

    public static final int HOST_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a ByteString with the same UTF-8 content; the two getters below
     * convert on demand and cache the result back here. The field is volatile so a cached
     * conversion stored by one thread is seen whole by another; two threads racing only repeat the
     * conversion.
     */
    @SuppressWarnings("serial")
    private volatile Object host_;
    /**
     * <code>string host = 2;</code>
     * @return The host.
     */
    public String getHost() {
      // Returns a cached String directly; otherwise decodes the UTF-8 bytes once and stores the
      // String, so later calls skip decoding. For example, a ByteString holding the bytes of "h1"
      // becomes the String "h1" and replaces the bytes in host_.
      Object ref = host_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        host_ = s;
        return s;
      }
    }
    /**
     * <code>string host = 2;</code>
     * @return The bytes for host.
     */
    public ByteString
        getHostBytes() {
      // Mirror of getHost: encodes a cached String to UTF-8 once and stores the ByteString, so the
      // field can switch form between calls. writeTo, getSerializedSize and equals accept either
      // form, so the switch is not visible from outside.
      Object ref = host_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        host_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int KEEPALIVE_FIELD_NUMBER = 3;
    private int keepAlive_ = 0;
    /**
     * @return The keepAlive.
     */
    public int getKeepAlive() {
      return keepAlive_;
    }

    public static final int PORT_FIELD_NUMBER = 4;
    /**
     * Stored as given with no range check, so a value above 65535 is kept and sent unchanged; 0
     * counts as unset and is left off the wire.
     */
    private int port_ = 0;
    /**
     * @return The port.
     */
    public int getPort() {
      return port_;
    }

    public static final int TOPIC_FIELD_NUMBER = 5;
    /**
     * Same String-or-ByteString caching as host_, applied to field 5.
     */
    @SuppressWarnings("serial")
    private volatile Object topic_ = "";
    /**
     * <code>string topic = 5;</code>
     * @return The topic.
     */
    public String getTopic() {
      Object ref = topic_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        topic_ = s;
        return s;
      }
    }
    /**
     * <code>string topic = 5;</code>
     * @return The bytes for topic.
     */
    public ByteString
        getTopicBytes() {
      Object ref = topic_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        topic_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int ISNEWSOCKET_FIELD_NUMBER = 6;
    private boolean isNewSocket_ = false;
    /**
     * <code>bool isNewSocket = 6;</code>
     * @return The isNewSocket.
     */
    public boolean getIsNewSocket() {
      return isNewSocket_;
    }

    public static final int USERNAME_FIELD_NUMBER = 7;
    @SuppressWarnings("serial")
    private volatile Object username_ = "";
    /**
     * <code>string username = 7;</code>
     * @return The username.
     */
    public String getUsername() {
      Object ref = username_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        username_ = s;
        return s;
      }
    }
    /**
     * <code>string username = 7;</code>
     * @return The bytes for username.
     */
    public ByteString
        getUsernameBytes() {
      Object ref = username_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        username_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int PASSWORD_FIELD_NUMBER = 8;
    @SuppressWarnings("serial")
    private volatile Object password_ = "";
    /**
     * <code>string password = 8;</code>
     * @return The password.
     */
    public String getPassword() {
      Object ref = password_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        password_ = s;
        return s;
      }
    }
    /**
     * <code>string password = 8;</code>
     * @return The bytes for password.
     */
    public ByteString
        getPasswordBytes() {
      Object ref = password_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        password_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int DER_DATA_FIELD_NUMBER = 9;
    /**
     * Raw bytes with no text conversion, so there is one form and no caching. The default is the
     * shared ByteString.EMPTY, and an empty value is left off the wire.
     */
    private ByteString derData_ = ByteString.EMPTY;
    /**
     * <code>bytes der_data = 9;</code>
     * @return The derData.
     */
    public ByteString getDerData() {
      return derData_;
    }

    public static final int SCENEID_FIELD_NUMBER = 10;
    @SuppressWarnings("serial")
    private volatile Object sceneId_ = "";
    /**
     * <code>optional string sceneId = 10;</code>
     * @return Whether the sceneId field is set.
     */
    public boolean hasSceneId() {
      // Tests message bit 0x1. The builder tracks the same fact in bit 0x200, and buildPartial0
      // maps one to the other.
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional string sceneId = 10;</code>
     * @return The sceneId.
     */
    public String getSceneId() {
      Object ref = sceneId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        sceneId_ = s;
        return s;
      }
    }
    /**
     * <code>optional string sceneId = 10;</code>
     * @return The bytes for sceneId.
     */
    public ByteString
        getSceneIdBytes() {
      Object ref = sceneId_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        sceneId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int CLIENTTYPE_FIELD_NUMBER = 11;
    /**
     * Unlike the uint32 fields, clientType is a signed int32, so a negative value is written
     * sign-extended as a ten-byte varint.
     */
    private int clientType_ = 0;
    /**
     * @return The clientType.
     */
    public int getClientType() {
      return clientType_;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }

    /**
     * Tri-state cache: -1 means not yet checked, 0 means known incomplete, 1 means known complete.
     * With no required fields, the check below always stores 1.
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
     * Writes fields in ascending field-number order, and getSerializedSize must match it byte for
     * byte. Fields equal to their default (0, false, empty string or bytes) are skipped, so a
     * receiver cannot tell an explicit port 0 from an unset one. sceneId is the exception: it is
     * written whenever its presence bit is set, even if empty. Unknown fields kept from parsing
     * are appended last, so they survive a parse-and-write round trip.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (bizType_ != 0) {
        // Encoded as an unsigned varint of the int's 32 bits. A value of 5 takes one byte after
        // the tag, while -1 is sent as 4294967295 in five bytes and reads back as -1 through
        // readUInt32.
        output.writeUInt32(1, bizType_);
      }
      // isStringEmpty handles both the String and the ByteString form, so no conversion happens
      // just to test emptiness. writeString likewise writes whichever form is cached.
      if (!GeneratedMessageV3.isStringEmpty(host_)) {
        GeneratedMessageV3.writeString(output, 2, host_);
      }
      if (keepAlive_ != 0) {
        output.writeUInt32(3, keepAlive_);
      }
      if (port_ != 0) {
        output.writeUInt32(4, port_);
      }
      if (!GeneratedMessageV3.isStringEmpty(topic_)) {
        GeneratedMessageV3.writeString(output, 5, topic_);
      }
      // Only true is written. False, whether set or default, sends nothing, and the receiver reads
      // false either way.
      if (isNewSocket_) {
        output.writeBool(6, isNewSocket_);
      }
      if (!GeneratedMessageV3.isStringEmpty(username_)) {
        GeneratedMessageV3.writeString(output, 7, username_);
      }
      if (!GeneratedMessageV3.isStringEmpty(password_)) {
        GeneratedMessageV3.writeString(output, 8, password_);
      }
      if (!derData_.isEmpty()) {
        output.writeBytes(9, derData_);
      }
      // Presence, not content, decides here. After setSceneId(""), the output holds tag 82
      // followed by a zero length: two bytes for the field.
      if (((bitField0_ & 0x00000001) != 0)) {
        GeneratedMessageV3.writeString(output, 10, sceneId_);
      }
      if (clientType_ != 0) {
        // Signed encoding: -1 becomes ten bytes after the tag, while 3 takes one.
        output.writeInt32(11, clientType_);
      }
      getUnknownFields().writeTo(output);
    }

    /**
     * Mirrors writeTo's conditions exactly and caches the total in memoizedSize, where -1 means
     * not yet computed; the message is immutable, so the cached value stays valid. For example, a
     * message with only port 8080 costs one tag byte plus two varint bytes, a size of 3. Any new
     * field must be added here and in writeTo with the same condition, or length-prefixed output
     * would disagree with the bytes actually written.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (bizType_ != 0) {
        size += CodedOutputStream
          .computeUInt32Size(1, bizType_);
      }
      if (!GeneratedMessageV3.isStringEmpty(host_)) {
        size += GeneratedMessageV3.computeStringSize(2, host_);
      }
      if (keepAlive_ != 0) {
        size += CodedOutputStream
          .computeUInt32Size(3, keepAlive_);
      }
      if (port_ != 0) {
        size += CodedOutputStream
          .computeUInt32Size(4, port_);
      }
      if (!GeneratedMessageV3.isStringEmpty(topic_)) {
        size += GeneratedMessageV3.computeStringSize(5, topic_);
      }
      if (isNewSocket_) {
        size += CodedOutputStream
          .computeBoolSize(6, isNewSocket_);
      }
      if (!GeneratedMessageV3.isStringEmpty(username_)) {
        size += GeneratedMessageV3.computeStringSize(7, username_);
      }
      if (!GeneratedMessageV3.isStringEmpty(password_)) {
        size += GeneratedMessageV3.computeStringSize(8, password_);
      }
      if (!derData_.isEmpty()) {
        size += CodedOutputStream
          .computeBytesSize(9, derData_);
      }
      if (((bitField0_ & 0x00000001) != 0)) {
        size += GeneratedMessageV3.computeStringSize(10, sceneId_);
      }
      if (clientType_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(11, clientType_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Compares through the getters, so a String in one message and a ByteString in the other
     * compare by decoded text. sceneId is compared only after both sides agree on presence, so two
     * messages without sceneId are equal whatever sits in the field. Objects of other types fall
     * back to the superclass comparison, and unknown fields must match too.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof SocketArgs)) {
        return super.equals(obj);
      }
      SocketArgs other = (SocketArgs) obj;

      if (getBizType()
          != other.getBizType()) return false;
      if (!getHost()
          .equals(other.getHost())) return false;
      if (getKeepAlive()
          != other.getKeepAlive()) return false;
      if (getPort()
          != other.getPort()) return false;
      if (!getTopic()
          .equals(other.getTopic())) return false;
      if (getIsNewSocket()
          != other.getIsNewSocket()) return false;
      if (!getUsername()
          .equals(other.getUsername())) return false;
      if (!getPassword()
          .equals(other.getPassword())) return false;
      if (!getDerData()
          .equals(other.getDerData())) return false;
      if (hasSceneId() != other.hasSceneId()) return false;
      if (hasSceneId()) {
        if (!getSceneId()
            .equals(other.getSceneId())) return false;
      }
      if (getClientType()
          != other.getClientType()) return false;
      if (!getUnknownFields().equals(other.getUnknownFields())) return false;
      return true;
    }

    /**
     * Starts from 41 and mixes in the descriptor's hash. For each field it then adds the field
     * number times 37 and the value times 53, so equal messages hash equal as equals requires.
     * sceneId is mixed in only when present, matching equals. The result is cached in
     * memoizedHashCode, where 0 means not yet computed, so a hash that truly equals 0 is
     * recomputed on each call.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + BIZTYPE_FIELD_NUMBER;
      hash = (53 * hash) + getBizType();
      hash = (37 * hash) + HOST_FIELD_NUMBER;
      hash = (53 * hash) + getHost().hashCode();
      hash = (37 * hash) + KEEPALIVE_FIELD_NUMBER;
      hash = (53 * hash) + getKeepAlive();
      hash = (37 * hash) + PORT_FIELD_NUMBER;
      hash = (53 * hash) + getPort();
      hash = (37 * hash) + TOPIC_FIELD_NUMBER;
      hash = (53 * hash) + getTopic().hashCode();
      hash = (37 * hash) + ISNEWSOCKET_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashBoolean(
          getIsNewSocket());
      hash = (37 * hash) + USERNAME_FIELD_NUMBER;
      hash = (53 * hash) + getUsername().hashCode();
      hash = (37 * hash) + PASSWORD_FIELD_NUMBER;
      hash = (53 * hash) + getPassword().hashCode();
      hash = (37 * hash) + DER_DATA_FIELD_NUMBER;
      hash = (53 * hash) + getDerData().hashCode();
      if (hasSceneId()) {
        hash = (37 * hash) + SCENEID_FIELD_NUMBER;
        hash = (53 * hash) + getSceneId().hashCode();
      }
      hash = (37 * hash) + CLIENTTYPE_FIELD_NUMBER;
      hash = (53 * hash) + getClientType();
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Every in-memory overload hands off to PARSER. PARSER throws InvalidProtocolBufferException
     * on malformed input, and its follow-up initialization check always passes for this type.
     */
    public static SocketArgs parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static SocketArgs parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static SocketArgs parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static SocketArgs parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static SocketArgs parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static SocketArgs parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Stream overloads go through parseWithIOException, so a read failure on the underlying stream
     * surfaces as the original IOException instead of being wrapped.
     */
    public static SocketArgs parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static SocketArgs parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and parses only that many bytes, so several messages can
     * sit back to back on one stream. At a clean end of stream before any prefix, it returns null
     * instead of a message.
     */
    public static SocketArgs parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }

    public static SocketArgs parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * With a CodedInputStream, parsing runs until the stream's end or current limit, so the caller
     * must set a limit when the message is embedded in a larger stream.
     */
    public static SocketArgs parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static SocketArgs parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public SocketArgs.SocketArgsBuilder newBuilderForType() { return newBuilder(); }
    /**
     * DEFAULT_INSTANCE.toBuilder() always takes the branch that creates a bare builder, so every
     * new builder starts with all defaults and no bits set.
     */
    public static SocketArgs.SocketArgsBuilder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Starts empty and overlays the prototype through mergeFromArgs, which copies only non-default
     * fields and a present sceneId; the built result equals the prototype.
     */
    public static SocketArgs.SocketArgsBuilder newBuilder(SocketArgs prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFromArgs(prototype);
    }
    @Override
    public SocketArgs.SocketArgsBuilder toBuilder() {
      // The identity check skips an empty merge for the default instance. Any other message is
      // copied into a fresh builder, so changing that builder never touches this immutable
      // message.
      return this == DEFAULT_INSTANCE
          ? new SocketArgs.SocketArgsBuilder() : new SocketArgs.SocketArgsBuilder().mergeFromArgs(this);
    }

    /**
     * A builder made with a parent reports each change through onChanged, so an enclosing builder
     * learns that its nested copy has changed.
     */
    @Override
    public SocketArgs.SocketArgsBuilder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      SocketArgs.SocketArgsBuilder builder = new SocketArgs.SocketArgsBuilder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code SocketArgs}
     */
    public static final class SocketArgsBuilder extends
        GeneratedMessageV3.Builder<SocketArgs.SocketArgsBuilder> implements
        SocketArgsOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return PBMessageSocketCollect.getSocketArgsDescriptor();
      }

      @Override
      public GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        // Returns the same table the message uses, bound to both classes on the first call.
        return PBMessageSocketCollect.getSocketArgsFieldAccessorTable()
            .ensureFieldAccessorsInitialized(
                SocketArgs.class, SocketArgs.SocketArgsBuilder.class);
      }

      // Construct using PBMessageSocketCollect.SocketArgs.newBuilder()
      public SocketArgsBuilder() {

      }

      public SocketArgsBuilder(
          GeneratedMessageV3.BuilderParent parent) {
        // The parent passed here is the one onChanged and onBuilt report to; the no-argument
        // constructor leaves the builder without one.
        super(parent);

      }
      @Override
      public SocketArgs.SocketArgsBuilder clear() {
        // super.clear() discards unknown fields. The lines after it reset each field to its
        // default and drop every presence bit, so a cleared builder builds a message equal to the
        // default instance.
        super.clear();
        bitField0_ = 0;
        bizType_ = 0;
        host_ = "";
        keepAlive_ = 0;
        port_ = 0;
        topic_ = "";
        isNewSocket_ = false;
        username_ = "";
        password_ = "";
        derData_ = ByteString.EMPTY;
        sceneId_ = "";
        clientType_ = 0;
        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return PBMessageSocketCollect.getSocketArgsDescriptor();
      }

      @Override
      public SocketArgs getDefaultInstanceForType() {
        return SocketArgs.getDefaultInstance();
      }

      @Override
      public SocketArgs build() {
        // isInitialized on these messages always returns true, so the exception branch is never
        // taken and build returns the same result as buildPartial.
        SocketArgs result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public SocketArgs buildPartial() {
        // Creates the message through the builder constructor, then copies values only if some
        // presence bit is set; a builder with nothing set yields an all-default message without
        // entering buildPartial0. onBuilt lets a parent builder treat this one as clean again.
        // String and ByteString references are shared with the new message, not converted.
        SocketArgs result = new SocketArgs(this);
        if (bitField0_ != 0) { buildPartial0(result); }
        onBuilt();
        return result;
      }

      /**
       * Copies each field whose builder bit is set, one bit per field in field-number order, from
       * 0x1 for bizType to 0x400 for clientType. Only sceneId keeps presence in the message, so
       * builder bit 0x200 becomes message bit 0x1 and the other bits are dropped. Example: a
       * builder mask of 0x208 (port and sceneId set) copies port_ and sceneId_ and ORs 0x1 into
       * result.bitField0_.
       */
      public final void buildPartial0(SocketArgs result) {
        int from_bitField0_ = bitField0_;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.bizType_ = bizType_;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          result.host_ = host_;
        }
        if (((from_bitField0_ & 0x00000004) != 0)) {
          result.keepAlive_ = keepAlive_;
        }
        if (((from_bitField0_ & 0x00000008) != 0)) {
          result.port_ = port_;
        }
        if (((from_bitField0_ & 0x00000010) != 0)) {
          result.topic_ = topic_;
        }
        if (((from_bitField0_ & 0x00000020) != 0)) {
          result.isNewSocket_ = isNewSocket_;
        }
        if (((from_bitField0_ & 0x00000040) != 0)) {
          result.username_ = username_;
        }
        if (((from_bitField0_ & 0x00000080) != 0)) {
          result.password_ = password_;
        }
        if (((from_bitField0_ & 0x00000100) != 0)) {
          result.derData_ = derData_;
        }
        // Collects the message-side bits so they are ORed into the result in one step, after every
        // field has been copied.
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000200) != 0)) {
          result.sceneId_ = sceneId_;
          to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000400) != 0)) {
          result.clientType_ = clientType_;
        }
        result.bitField0_ |= to_bitField0_;
      }

      @Override
      public SocketArgs.SocketArgsBuilder clone() {
        return super.clone();
      }
      @Override
      public SocketArgs.SocketArgsBuilder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
      @Override
      public SocketArgs.SocketArgsBuilder clearField(
          Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @Override
      public SocketArgs.SocketArgsBuilder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @Override
      public SocketArgs.SocketArgsBuilder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @Override
      public SocketArgs.SocketArgsBuilder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      @Override
      public SocketArgs.SocketArgsBuilder mergeFrom(Message other) {
        // A SocketArgs takes the direct field copy in mergeFromArgs. Any other Message is merged
        // reflectively by the superclass through descriptors.
        if (other instanceof SocketArgs) {
          return mergeFromArgs((SocketArgs)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Overlay merge: a field of other replaces this builder's value only when it is non-default,
       * or, for sceneId, when present, so defaults in other never erase values here. Example: with
       * this port 80, merging other with port 0 keeps 80, while other with port 443 sets 443.
       * String fields copy the raw cached object and set the matching bit without conversion.
       * Merging the default instance returns at once; otherwise unknown fields are merged as well.
       */
      public SocketArgs.SocketArgsBuilder mergeFromArgs(SocketArgs other) {
        if (other == SocketArgs.getDefaultInstance()) return this;
        if (other.getBizType() != 0) {
          setBizType(other.getBizType());
        }
        if (!other.getHost().isEmpty()) {
          // The raw field is copied instead of calling setHost, so no null check or conversion
          // runs. The getHost() call in the condition has already cached a String in other.
          host_ = other.host_;
          bitField0_ |= 0x00000002;
          onChanged();
        }
        if (other.getKeepAlive() != 0) {
          setKeepAlive(other.getKeepAlive());
        }
        if (other.getPort() != 0) {
          setPort(other.getPort());
        }
        if (!other.getTopic().isEmpty()) {
          topic_ = other.topic_;
          bitField0_ |= 0x00000010;
          onChanged();
        }
        if (other.getIsNewSocket() != false) {
          setIsNewSocket(other.getIsNewSocket());
        }
        if (!other.getUsername().isEmpty()) {
          username_ = other.username_;
          bitField0_ |= 0x00000040;
          onChanged();
        }
        if (!other.getPassword().isEmpty()) {
          password_ = other.password_;
          bitField0_ |= 0x00000080;
          onChanged();
        }
        if (other.getDerData() != ByteString.EMPTY) {
          setDerData(other.getDerData());
        }
        // Presence decides, so an explicitly set empty sceneId in other still replaces this
        // builder's value.
        if (other.hasSceneId()) {
          sceneId_ = other.sceneId_;
          bitField0_ |= 0x00000200;
          onChanged();
        }
        if (other.getClientType() != 0) {
          setClientType(other.getClientType());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        // Always true because none of the three messages declare required fields.
        return true;
      }

      /**
       * Reads one tag after another until readTag returns 0 at end of input. Each tag is the field
       * number shifted left three bits, ORed with the wire type: 8 is field 1 as a varint, 18 is
       * field 2 length-delimited, and 88 is field 11 as a varint. A repeated field overwrites its
       * earlier value, so the last one wins. Unlisted tags go to parseUnknownField, which keeps
       * them for re-serialization; when it returns false, an end-group tag was read and the loop
       * stops.
       */
      @Override
      public SocketArgs.SocketArgsBuilder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // A null registry is rejected before any bytes are consumed.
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
                bizType_ = input.readUInt32();
                bitField0_ |= 0x00000001;
                break;
              }
              case 18: {
                // readStringRequireUtf8 throws InvalidProtocolBufferException on bytes that are
                // not valid UTF-8, so after parsing, host_ always holds a String.
                host_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00000002;
                break;
              }
              case 24: {
                keepAlive_ = input.readUInt32();
                bitField0_ |= 0x00000004;
                break;
              }
              case 32: {
                port_ = input.readUInt32();
                bitField0_ |= 0x00000008;
                break;
              }
              case 42: {
                topic_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00000010;
                break;
              }
              case 48: {
                isNewSocket_ = input.readBool();
                bitField0_ |= 0x00000020;
                break;
              }
              case 58: {
                username_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00000040;
                break;
              }
              case 66: {
                password_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00000080;
                break;
              }
              case 74: {
                // Bytes fields use readBytes, which has no UTF-8 check, so any byte sequence is
                // accepted for der_data.
                derData_ = input.readBytes();
                bitField0_ |= 0x00000100;
                break;
              }
              case 82: {
                sceneId_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00000200;
                break;
              }
              case 88: {
                // Read as a signed int32, matching the writeInt32 in writeTo; the other integer
                // fields use readUInt32.
                clientType_ = input.readInt32();
                bitField0_ |= 0x00000400;
                break;
              }
              default: {
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // If the protocol exception wraps an IOException from the underlying stream, that
          // IOException is rethrown; otherwise the protocol exception itself propagates. Fields
          // read before the failure stay in the builder.
          throw e.unwrapIOException();
        } finally {
          // Runs on success and on failure, so a parent builder hears about fields already merged
          // even when parsing stops midway.
          onChanged();
        }
        return this;
      }

      @Override
      public final SocketArgs.SocketArgsBuilder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Narrows the return type for chaining. The given set is combined with the unknown fields
        // already held.
        return super.mergeUnknownFields(unknownFields);
      }


      @Override
      public final SocketArgs.SocketArgsBuilder setUnknownFields(final UnknownFieldSet unknownFields) {
        // Replaces, rather than merges, the unknown fields already held.
        return super.setUnknownFields(unknownFields);
      }


        /**
         * One bit per field, assigned in field-number order: 0x1 bizType, 0x2 host, 0x4 keepAlive,
         * up to 0x200 sceneId and 0x400 clientType. Setters, mergeFrom and mergeFromArgs set a
         * bit, clear methods remove it, and buildPartial0 copies only fields whose bit is set. The
         * field is public, so code that writes it directly decides what buildPartial copies.
         */
        public int bitField0_;

        /**
         * The value fields are public too. Assigning one directly skips its presence bit and
         * onChanged, so buildPartial0 ignores the new value unless the matching bit is also set.
         */
        public int bizType_ ;
        /**
         * @return The bizType.
         */
        public int getBizType() {
          return bizType_;
        }
        /**
         * @param value The bizType to set.
         * @return This builder for chaining.
         */
        public SocketArgs.SocketArgsBuilder setBizType(int value) {

          // The bit is set even when value is 0, so buildPartial copies an explicit 0. writeTo
          // still omits it because 0 is the default.
          bizType_ = value;
          bitField0_ |= 0x00000001;
          onChanged();
          return this;
        }
        /**
         * @return This builder for chaining.
         */
        public SocketArgs.SocketArgsBuilder clearBizType() {
          // Clearing the bit and restoring 0 leaves the builder as if the field had never been
          // set, for both build and output.
          bitField0_ = (bitField0_ & ~0x00000001);
          bizType_ = 0;
          onChanged();
          return this;
        }

        public Object host_ = "";
        /**
         * <code>string host = 2;</code>
         * @return The host.
         */
        public String getHost() {
          // Same caching as the message's getHost, with the type test written the other way round.
          // The builder's field is not volatile, unlike the message's.
          Object ref = host_;
          if (!(ref instanceof String)) {
            ByteString bs =
                (ByteString) ref;
            String s = bs.toStringUtf8();
            host_ = s;
            return s;
          } else {
            return (String) ref;
          }
        }
        /**
         * <code>string host = 2;</code>
         * @return The bytes for host.
         */
        public ByteString
            getHostBytes() {
          Object ref = host_;
          if (ref instanceof String) {
            ByteString b =
                ByteString.copyFromUtf8(
                    (String) ref);
            host_ = b;
            return b;
          } else {
            return (ByteString) ref;
          }
        }
        /**
         * <code>string host = 2;</code>
         * @param value The host to set.
         * @return This builder for chaining.
         */
        public SocketArgs.SocketArgsBuilder setHost(
            String value) {
          // Null is rejected with NullPointerException. An empty string is accepted and sets the
          // bit, but is still left off the wire.
          if (value == null) { throw new NullPointerException(); }
          host_ = value;
          bitField0_ |= 0x00000002;
          onChanged();
          return this;
        }
        /**
         * <code>string host = 2;</code>
         * @return This builder for chaining.
         */
        public SocketArgs.SocketArgsBuilder clearHost() {
          // Takes the default instance's value, the empty string, and clears bit 0x2.
          host_ = getDefaultInstance().getHost();
          bitField0_ = (bitField0_ & ~0x00000002);
          onChanged();
          return this;
        }
        /**
         * <code>string host = 2;</code>
         * @param value The bytes for host to set.
         * @return This builder for chaining.
         */
        public SocketArgs.SocketArgsBuilder setHostBytes(
            ByteString value) {
          if (value == null) { throw new NullPointerException(); }
          // Bytes that are not valid UTF-8 are rejected with an exception before anything is
          // stored, so the builder never holds text that getHost could not decode faithfully.
          checkByteStringIsUtf8(value);
          host_ = value;
          bitField0_ |= 0x00000002;
          onChanged();
          return this;
        }

        public int keepAlive_ ;
        /**
         * @return The keepAlive.
         */
        public int getKeepAlive() {
          return keepAlive_;
        }
        /**
         * @param value The keepAlive to set.
         * @return This builder for chaining.
         */
        public SocketArgs.SocketArgsBuilder setKeepAlive(int value) {

          // Stored as given with no range check. It is written as an unsigned varint, so 0 is
          // omitted and a negative value is sent in its 32-bit unsigned form.
          keepAlive_ = value;
          bitField0_ |= 0x00000004;
          onChanged();
          return this;
        }
        /**
         * @return This builder for chaining.
         */
        public SocketArgs.SocketArgsBuilder clearKeepAlive() {
          bitField0_ = (bitField0_ & ~0x00000004);
          keepAlive_ = 0;
          onChanged();
          return this;
        }

        public int port_ ;
        /**
         * @return The port.
         */
        public int getPort() {
          return port_;
        }
        /**
         * @param value The port to set.
         * @return This builder for chaining.
         */
        public SocketArgs.SocketArgsBuilder setPort(int value) {

          // No range check, so any int, including negatives and values above 65535, is accepted
          // and sent in its 32-bit unsigned form.
          port_ = value;
          bitField0_ |= 0x00000008;
          onChanged();
          return this;
        }
        /**
         * @return This builder for chaining.
         */
        public SocketArgs.SocketArgsBuilder clearPort() {
          bitField0_ = (bitField0_ & ~0x00000008);
          port_ = 0;
          onChanged();
          return this;
        }

        public Object topic_ = "";
        /**
         * <code>string topic = 5;</code>
         * @return The topic.
         */
        public String getTopic() {
          Object ref = topic_;
          if (!(ref instanceof String)) {
            ByteString bs =
                (ByteString) ref;
            String s = bs.toStringUtf8();
            topic_ = s;
            return s;
          } else {
            return (String) ref;
          }
        }
        /**
         * <code>string topic = 5;</code>
         * @return The bytes for topic.
         */
        public ByteString
            getTopicBytes() {
          Object ref = topic_;
          if (ref instanceof String) {
            ByteString b =
                ByteString.copyFromUtf8(
                    (String) ref);
            topic_ = b;
            return b;
          } else {
            return (ByteString) ref;
          }
        }
        /**
         * <code>string topic = 5;</code>
         * @param value The topic to set.
         * @return This builder for chaining.
         */
        public SocketArgs.SocketArgsBuilder setTopic(
            String value) {
          // Same rules as setHost: null is rejected, and an empty string sets the bit but writes
          // nothing.
          if (value == null) { throw new NullPointerException(); }
          topic_ = value;
          bitField0_ |= 0x00000010;
          onChanged();
          return this;
        }
        /**
         * <code>string topic = 5;</code>
         * @return This builder for chaining.
         */
        public SocketArgs.SocketArgsBuilder clearTopic() {
          topic_ = getDefaultInstance().getTopic();
          bitField0_ = (bitField0_ & ~0x00000010);
          onChanged();
          return this;
        }
        /**
         * <code>string topic = 5;</code>
         * @param value The bytes for topic to set.
         * @return This builder for chaining.
         */
        public SocketArgs.SocketArgsBuilder setTopicBytes(
            ByteString value) {
          if (value == null) { throw new NullPointerException(); }
          // Same UTF-8 check as setHostBytes, applied before the topic is replaced.
          checkByteStringIsUtf8(value);
          topic_ = value;
          bitField0_ |= 0x00000010;
          onChanged();
          return this;
        }

        public boolean isNewSocket_ ;
        /**
         * <code>bool isNewSocket = 6;</code>
         * @return The isNewSocket.
         */
        public boolean getIsNewSocket() {
          return isNewSocket_;
        }
        /**
         * <code>bool isNewSocket = 6;</code>
         * @param value The isNewSocket to set.
         * @return This builder for chaining.
         */
        public SocketArgs.SocketArgsBuilder setIsNewSocket(boolean value) {

          // Setting false still sets bit 0x20, but because false is the default, nothing reaches
          // the wire.
          isNewSocket_ = value;
          bitField0_ |= 0x00000020;
          onChanged();
          return this;
        }
        /**
         * <code>bool isNewSocket = 6;</code>
         * @return This builder for chaining.
         */
        public SocketArgs.SocketArgsBuilder clearIsNewSocket() {
          bitField0_ = (bitField0_ & ~0x00000020);
          isNewSocket_ = false;
          onChanged();
          return this;
        }

        public Object username_ = "";
        /**
         * <code>string username = 7;</code>
         * @return The username.
         */
        public String getUsername() {
          Object ref = username_;
          if (!(ref instanceof String)) {
            ByteString bs =
                (ByteString) ref;
            String s = bs.toStringUtf8();
            username_ = s;
            return s;
          } else {
            return (String) ref;
          }
        }
        /**
         * <code>string username = 7;</code>
         * @return The bytes for username.
         */
        public ByteString
            getUsernameBytes() {
          Object ref = username_;
          if (ref instanceof String) {
            ByteString b =
                ByteString.copyFromUtf8(
                    (String) ref);
            username_ = b;
            return b;
          } else {
            return (ByteString) ref;
          }
        }
        /**
         * <code>string username = 7;</code>
         * @param value The username to set.
         * @return This builder for chaining.
         */
        public SocketArgs.SocketArgsBuilder setUsername(
            String value) {
          // Null is rejected. The value is kept as given, and a String passed here stays a String
          // until getUsernameBytes caches the encoded form.
          if (value == null) { throw new NullPointerException(); }
          username_ = value;
          bitField0_ |= 0x00000040;
          onChanged();
          return this;
        }
        /**
         * <code>string username = 7;</code>
         * @return This builder for chaining.
         */
        public SocketArgs.SocketArgsBuilder clearUsername() {
          username_ = getDefaultInstance().getUsername();
          bitField0_ = (bitField0_ & ~0x00000040);
          onChanged();
          return this;
        }
        /**
         * <code>string username = 7;</code>
         * @param value The bytes for username to set.
         * @return This builder for chaining.
         */
        public SocketArgs.SocketArgsBuilder setUsernameBytes(
            ByteString value) {
          if (value == null) { throw new NullPointerException(); }
          // Invalid UTF-8 is rejected before storing, the same as for host and topic.
          checkByteStringIsUtf8(value);
          username_ = value;
          bitField0_ |= 0x00000040;
          onChanged();
          return this;
        }

        public Object password_ = "";
        /**
         * <code>string password = 8;</code>
         * @return The password.
         */
        public String getPassword() {
          Object ref = password_;
          if (!(ref instanceof String)) {
            ByteString bs =
                (ByteString) ref;
            String s = bs.toStringUtf8();
            password_ = s;
            return s;
          } else {
            return (String) ref;
          }
        }
        /**
         * <code>string password = 8;</code>
         * @return The bytes for password.
         */
        public ByteString
            getPasswordBytes() {
          Object ref = password_;
          if (ref instanceof String) {
            ByteString b =
                ByteString.copyFromUtf8(
                    (String) ref);
            password_ = b;
            return b;
          } else {
            return (ByteString) ref;
          }
        }
        /**
         * <code>string password = 8;</code>
         * @param value The password to set.
         * @return This builder for chaining.
         */
        public SocketArgs.SocketArgsBuilder setPassword(
            String value) {
          if (value == null) { throw new NullPointerException(); }
          // Stored as plain text, like every other string field, and included in equals, hashCode
          // and output once non-empty.
          password_ = value;
          bitField0_ |= 0x00000080;
          onChanged();
          return this;
        }
        /**
         * <code>string password = 8;</code>
         * @return This builder for chaining.
         */
        public SocketArgs.SocketArgsBuilder clearPassword() {
          password_ = getDefaultInstance().getPassword();
          bitField0_ = (bitField0_ & ~0x00000080);
          onChanged();
          return this;
        }
        /**
         * <code>string password = 8;</code>
         * @param value The bytes for password to set.
         * @return This builder for chaining.
         */
        public SocketArgs.SocketArgsBuilder setPasswordBytes(
            ByteString value) {
          if (value == null) { throw new NullPointerException(); }
          // Same UTF-8 check as the other byte setters for string fields.
          checkByteStringIsUtf8(value);
          password_ = value;
          bitField0_ |= 0x00000080;
          onChanged();
          return this;
        }

        /**
         * Holds a ByteString reference; because ByteString is immutable, the builder and the
         * messages it builds can share the same object.
         */
        public ByteString derData_ = ByteString.EMPTY;
        /**
         * <code>bytes der_data = 9;</code>
         * @return The derData.
         */
        public ByteString getDerData() {
          return derData_;
        }
        /**
         * <code>bytes der_data = 9;</code>
         * @param value The derData to set.
         * @return This builder for chaining.
         */
        public SocketArgs.SocketArgsBuilder setDerData(ByteString value) {
          // Null is rejected, but no content check runs, unlike the setters for string fields.
          if (value == null) { throw new NullPointerException(); }
          derData_ = value;
          bitField0_ |= 0x00000100;
          onChanged();
          return this;
        }
        /**
         * <code>bytes der_data = 9;</code>
         * @return This builder for chaining.
         */
        public SocketArgs.SocketArgsBuilder clearDerData() {

          bitField0_ = (bitField0_ & ~0x00000100);
          // Clears the bit, then restores the default instance's empty bytes.
          derData_ = getDefaultInstance().getDerData();
          onChanged();
          return this;
        }

        public Object sceneId_ = "";
        /**
         * <code>optional string sceneId = 10;</code>
         * @return Whether the sceneId field is set.
         */
        public boolean hasSceneId() {
          // Builder bit 0x200 here corresponds to bit 0x1 in the built message.
          return ((bitField0_ & 0x00000200) != 0);
        }
        /**
         * <code>optional string sceneId = 10;</code>
         * @return The sceneId.
         */
        public String getSceneId() {
          Object ref = sceneId_;
          if (!(ref instanceof String)) {
            ByteString bs =
                (ByteString) ref;
            String s = bs.toStringUtf8();
            sceneId_ = s;
            return s;
          } else {
            return (String) ref;
          }
        }
        /**
         * <code>optional string sceneId = 10;</code>
         * @return The bytes for sceneId.
         */
        public ByteString
            getSceneIdBytes() {
          Object ref = sceneId_;
          if (ref instanceof String) {
            ByteString b =
                ByteString.copyFromUtf8(
                    (String) ref);
            sceneId_ = b;
            return b;
          } else {
            return (ByteString) ref;
          }
        }
        /**
         * <code>optional string sceneId = 10;</code>
         * @param value The sceneId to set.
         * @return This builder for chaining.
         */
        public SocketArgs.SocketArgsBuilder setSceneId(
            String value) {
          // Any non-null string, including an empty one, makes sceneId present: buildPartial0 sets
          // message bit 0x1 and writeTo emits field 10.
          if (value == null) { throw new NullPointerException(); }
          sceneId_ = value;
          bitField0_ |= 0x00000200;
          onChanged();
          return this;
        }
        /**
         * <code>optional string sceneId = 10;</code>
         * @return This builder for chaining.
         */
        public SocketArgs.SocketArgsBuilder clearSceneId() {
          // Makes sceneId absent again, so hasSceneId turns false and writeTo leaves field 10 out
          // entirely.
          sceneId_ = getDefaultInstance().getSceneId();
          bitField0_ = (bitField0_ & ~0x00000200);
          onChanged();
          return this;
        }
        /**
         * <code>optional string sceneId = 10;</code>
         * @param value The bytes for sceneId to set.
         * @return This builder for chaining.
         */
        public SocketArgs.SocketArgsBuilder setSceneIdBytes(
            ByteString value) {
          if (value == null) { throw new NullPointerException(); }
          checkByteStringIsUtf8(value);
          sceneId_ = value;
          bitField0_ |= 0x00000200;
          onChanged();
          return this;
        }

        public int clientType_ ;
        /**
         * @return The clientType.
         */
        public int getClientType() {
          return clientType_;
        }
        /**
         * @param value The clientType to set.
         * @return This builder for chaining.
         */
        public SocketArgs.SocketArgsBuilder setClientType(int value) {

          // Negative values are allowed and are sent as ten-byte signed varints.
          clientType_ = value;
          bitField0_ |= 0x00000400;
          onChanged();
          return this;
        }
        /**
         * @return This builder for chaining.
         */
        public SocketArgs.SocketArgsBuilder clearClientType() {
          bitField0_ = (bitField0_ & ~0x00000400);
          clientType_ = 0;
          onChanged();
          return this;
        }
    }

    /**
     * Built once in the static block with all defaults and no presence bits, then shared and never
     * changed. It seeds every new builder through toBuilder, and mergeFromArgs compares against it
     * by identity to skip empty merges.
     */
    private static final SocketArgs DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new SocketArgs();
    }

    public static SocketArgs getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Parses into a fresh builder and returns buildPartial with no initialization check; callers
     * such as parseFrom run that check afterwards. Each failure path attaches the partly filled
     * message to the thrown exception, and a plain IOException is wrapped as
     * InvalidProtocolBufferException, so this method throws only that type.
     */
    private static final Parser<SocketArgs>
        PARSER = new AbstractParser<SocketArgs>() {
      @Override
      public SocketArgs parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        SocketArgsBuilder builder = newBuilder();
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

    /**
     * Returns the same instance every time. It holds no per-parse state, so callers may keep and
     * reuse it.
     */
    public static Parser<SocketArgs> parser() {
      return PARSER;
    }

    @Override
    public Parser<SocketArgs> getParserForType() {
      return PARSER;
    }

    @Override
    public SocketArgs getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Shared read view for SocketPublish and its builder. topic is text, payload is raw bytes, and
   * only sceneId can report absence.
   */
  public interface SocketPublishOrBuilder extends
      MessageOrBuilder {

    /**
     * <code>string topic = 1;</code>
     * @return The topic.
     */
    String getTopic();
    /**
     * <code>string topic = 1;</code>
     * @return The bytes for topic.
     */
    ByteString getTopicBytes();

    /**
     * <code>bytes payload = 2;</code>
     * @return The payload.
     */
    ByteString getPayload();

    /**
     * <code>optional string sceneId = 3;</code>
     * @return Whether the sceneId field is set.
     */
    boolean hasSceneId();
    /**
     * <code>optional string sceneId = 3;</code>
     * @return The sceneId.
     */
    String getSceneId();
    /**
     * <code>optional string sceneId = 3;</code>
     * @return The bytes for sceneId.
     */
    ByteString getSceneIdBytes();
  }
  /**
   * Protobuf type {@code SocketPublish}
   */
  public  static final class SocketPublish extends
      GeneratedMessageV3 implements
      SocketPublishOrBuilder {
  private static final long serialVersionUID = 0L;
    /**
     * Only bit 0x1 is used, marking sceneId presence; the builder tracks the same fact in bit 0x4.
     */
    private int bitField0_;
    // Use SocketPublish.newBuilder() to construct.
    private SocketPublish(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    private SocketPublish() {
      topic_ = "";
      payload_ = ByteString.EMPTY;
      sceneId_ = "";
    }

    @Override
    @SuppressWarnings({"unused"})
    public Object newInstance(
        GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new SocketPublish();
    }

    public static final Descriptors.Descriptor
        getDescriptor() {
      return PBMessageSocketCollect.getSocketPublishDescriptor();
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return PBMessageSocketCollect.getSocketPublishFieldAccessorTable()
          .ensureFieldAccessorsInitialized(
              SocketPublish.class, SocketPublish.SocketPublishBuilder.class);
    }

    public static final int TOPIC_FIELD_NUMBER = 1;
    @SuppressWarnings("serial")
    private volatile Object topic_ = "";
    /**
     * <code>string topic = 1;</code>
     * @return The topic.
     */
    public String getTopic() {
      Object ref = topic_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        topic_ = s;
        return s;
      }
    }
    /**
     * <code>string topic = 1;</code>
     * @return The bytes for topic.
     */
    public ByteString
        getTopicBytes() {
      Object ref = topic_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        topic_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int PAYLOAD_FIELD_NUMBER = 2;
    /**
     * Kept as raw bytes with no size limit in this code. An empty payload is left off the wire and
     * reads back as empty.
     */
    private ByteString payload_ = ByteString.EMPTY;
    /**
     * <code>bytes payload = 2;</code>
     * @return The payload.
     */
    public ByteString getPayload() {
      return payload_;
    }

    public static final int SCENEID_FIELD_NUMBER = 3;
    @SuppressWarnings("serial")
    private volatile Object sceneId_ = "";
    /**
     * <code>optional string sceneId = 3;</code>
     * @return Whether the sceneId field is set.
     */
    public boolean hasSceneId() {
      // Message bit 0x1 mirrors builder bit 0x4, mapped by buildPartial0.
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional string sceneId = 3;</code>
     * @return The sceneId.
     */
    public String getSceneId() {
      Object ref = sceneId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        sceneId_ = s;
        return s;
      }
    }
    /**
     * <code>optional string sceneId = 3;</code>
     * @return The bytes for sceneId.
     */
    public ByteString
        getSceneIdBytes() {
      Object ref = sceneId_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        sceneId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }

    /**
     * Same tri-state cache as in SocketArgs; with no required fields, it always settles on 1.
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
     * Writes fields 1, 2 and 3 in order, then unknown fields. Example: topic "t1" with a
     * three-byte payload and no sceneId gives tag 10, length 2, the two topic bytes, then tag 18,
     * length 3 and the payload: nine bytes in total. An empty sceneId is still written once it is
     * present.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (!GeneratedMessageV3.isStringEmpty(topic_)) {
        GeneratedMessageV3.writeString(output, 1, topic_);
      }
      if (!payload_.isEmpty()) {
        output.writeBytes(2, payload_);
      }
      if (((bitField0_ & 0x00000001) != 0)) {
        GeneratedMessageV3.writeString(output, 3, sceneId_);
      }
      getUnknownFields().writeTo(output);
    }

    /**
     * Uses the same conditions as writeTo and caches the result in memoizedSize; for the nine-byte
     * example above it returns 9.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (!GeneratedMessageV3.isStringEmpty(topic_)) {
        size += GeneratedMessageV3.computeStringSize(1, topic_);
      }
      if (!payload_.isEmpty()) {
        size += CodedOutputStream
          .computeBytesSize(2, payload_);
      }
      if (((bitField0_ & 0x00000001) != 0)) {
        size += GeneratedMessageV3.computeStringSize(3, sceneId_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * topic and payload are always compared by content. sceneId is compared only when both
     * messages hold it, and unknown fields must match.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof SocketPublish)) {
        return super.equals(obj);
      }
      SocketPublish other = (SocketPublish) obj;

      if (!getTopic()
          .equals(other.getTopic())) return false;
      if (!getPayload()
          .equals(other.getPayload())) return false;
      if (hasSceneId() != other.hasSceneId()) return false;
      if (hasSceneId()) {
        if (!getSceneId()
            .equals(other.getSceneId())) return false;
      }
      if (!getUnknownFields().equals(other.getUnknownFields())) return false;
      return true;
    }

    /**
     * Mixes field numbers and values the same way as SocketArgs. sceneId enters only when present,
     * matching equals, and 0 in memoizedHashCode means not yet computed.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + TOPIC_FIELD_NUMBER;
      hash = (53 * hash) + getTopic().hashCode();
      hash = (37 * hash) + PAYLOAD_FIELD_NUMBER;
      hash = (53 * hash) + getPayload().hashCode();
      if (hasSceneId()) {
        hash = (37 * hash) + SCENEID_FIELD_NUMBER;
        hash = (53 * hash) + getSceneId().hashCode();
      }
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * In-memory sources go through PARSER and throw InvalidProtocolBufferException on malformed
     * input.
     */
    public static SocketPublish parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static SocketPublish parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static SocketPublish parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static SocketPublish parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static SocketPublish parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static SocketPublish parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Stream sources go through parseWithIOException, so read failures surface as the original
     * IOException.
     */
    public static SocketPublish parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static SocketPublish parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, returning null at a clean end
     * of stream.
     */
    public static SocketPublish parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }

    public static SocketPublish parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static SocketPublish parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static SocketPublish parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public SocketPublish.SocketPublishBuilder newBuilderForType() { return newBuilder(); }
    /**
     * The default instance's toBuilder creates a bare builder, so every new builder starts with
     * all defaults.
     */
    public static SocketPublish.SocketPublishBuilder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static SocketPublish.SocketPublishBuilder newBuilder(SocketPublish prototype) {
      // Overlays the prototype onto an empty builder, copying its non-default topic and payload
      // and a present sceneId.
      return DEFAULT_INSTANCE.toBuilder().mergeFromPublish(prototype);
    }
    @Override
    public SocketPublish.SocketPublishBuilder toBuilder() {
      // The default instance gets a bare builder; any other message is copied through
      // mergeFromPublish, so the builder never aliases this message's mutable state.
      return this == DEFAULT_INSTANCE
          ? new SocketPublish.SocketPublishBuilder() : new SocketPublish.SocketPublishBuilder().mergeFromPublish(this);
    }

    @Override
    public SocketPublish.SocketPublishBuilder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      SocketPublish.SocketPublishBuilder builder = new SocketPublish.SocketPublishBuilder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code SocketPublish}
     */
    public static final class SocketPublishBuilder extends
        GeneratedMessageV3.Builder<SocketPublish.SocketPublishBuilder> implements
        SocketPublishOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return PBMessageSocketCollect.getSocketPublishDescriptor();
      }

      @Override
      public GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return PBMessageSocketCollect.getSocketPublishFieldAccessorTable()
            .ensureFieldAccessorsInitialized(
                SocketPublish.class, SocketPublish.SocketPublishBuilder.class);
      }

      // Construct using PBMessageSocketCollect.SocketPublish.newBuilder()
      public SocketPublishBuilder() {

      }

      public SocketPublishBuilder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);

      }
      @Override
      public SocketPublish.SocketPublishBuilder clear() {
        // Also drops unknown fields through super.clear(), so the builder returns to the
        // default-instance state.
        super.clear();
        bitField0_ = 0;
        topic_ = "";
        payload_ = ByteString.EMPTY;
        sceneId_ = "";
        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return PBMessageSocketCollect.getSocketPublishDescriptor();
      }

      @Override
      public SocketPublish getDefaultInstanceForType() {
        return SocketPublish.getDefaultInstance();
      }

      @Override
      public SocketPublish build() {
        // isInitialized is always true here, so build returns the same result as buildPartial.
        SocketPublish result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public SocketPublish buildPartial() {
        // Copies values only when some builder bit is set, then calls onBuilt so a parent builder
        // can treat this one as clean.
        SocketPublish result = new SocketPublish(this);
        if (bitField0_ != 0) { buildPartial0(result); }
        onBuilt();
        return result;
      }

      /**
       * Builder bits 0x1 for topic and 0x2 for payload only gate copying; bit 0x4 for sceneId
       * becomes message bit 0x1. Example: a mask of 0x5 copies topic_ and sceneId_ and sets
       * message bit 0x1, leaving payload at its empty default.
       */
      public final void buildPartial0(SocketPublish result) {
        int from_bitField0_ = bitField0_;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.topic_ = topic_;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          result.payload_ = payload_;
        }
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000004) != 0)) {
          result.sceneId_ = sceneId_;
          to_bitField0_ |= 0x00000001;
        }
        result.bitField0_ |= to_bitField0_;
      }

      @Override
      public SocketPublish.SocketPublishBuilder clone() {
        return super.clone();
      }
      @Override
      public SocketPublish.SocketPublishBuilder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
      @Override
      public SocketPublish.SocketPublishBuilder clearField(
          Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @Override
      public SocketPublish.SocketPublishBuilder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @Override
      public SocketPublish.SocketPublishBuilder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @Override
      public SocketPublish.SocketPublishBuilder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      @Override
      public SocketPublish.SocketPublishBuilder mergeFrom(Message other) {
        // A SocketPublish goes through the direct copy in mergeFromPublish; any other Message is
        // merged reflectively by the superclass.
        if (other instanceof SocketPublish) {
          return mergeFromPublish((SocketPublish)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Overlay merge, as in SocketArgs: a non-empty topic, a payload other than the shared empty
       * constant, and a present sceneId from other replace this builder's values, while other
       * fields leave them untouched. Unknown fields are merged, and merging the default instance
       * returns at once.
       */
      public SocketPublish.SocketPublishBuilder mergeFromPublish(SocketPublish other) {
        if (other == SocketPublish.getDefaultInstance()) return this;
        if (!other.getTopic().isEmpty()) {
          topic_ = other.topic_;
          bitField0_ |= 0x00000001;
          onChanged();
        }
        if (other.getPayload() != ByteString.EMPTY) {
          setPayload(other.getPayload());
        }
        if (other.hasSceneId()) {
          sceneId_ = other.sceneId_;
          bitField0_ |= 0x00000004;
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

      /**
       * Tags 10, 18 and 26 are fields 1, 2 and 3 with wire type 2 (length-delimited); for example,
       * 26 is 3 shifted left three bits, ORed with 2. The last occurrence of a field wins, and
       * unknown tags are kept for re-serialization.
       */
      @Override
      public SocketPublish.SocketPublishBuilder mergeFrom(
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
              case 10: {
                // The UTF-8 check here makes invalid text fail the whole parse with
                // InvalidProtocolBufferException.
                topic_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00000001;
                break;
              }
              case 18: {
                // Payload bytes are taken as is, with no encoding check.
                payload_ = input.readBytes();
                bitField0_ |= 0x00000002;
                break;
              }
              case 26: {
                sceneId_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00000004;
                break;
              }
              default: {
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // An IOException from the stream is rethrown unwrapped; other protocol errors propagate
          // as they are.
          throw e.unwrapIOException();
        } finally {
          // Runs even on failure, so a parent builder hears about fields merged before the error.
          onChanged();
        }
        return this;
      }

      @Override
      public final SocketPublish.SocketPublishBuilder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }


      @Override
      public final SocketPublish.SocketPublishBuilder setUnknownFields(final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }


        /**
         * Bits in field-number order: 0x1 topic, 0x2 payload, 0x4 sceneId. The field is public, so
         * direct writes decide what buildPartial0 copies.
         */
        public int bitField0_;

        public Object topic_ = "";
        /**
         * <code>string topic = 1;</code>
         * @return The topic.
         */
        public String getTopic() {
          Object ref = topic_;
          if (!(ref instanceof String)) {
            ByteString bs =
                (ByteString) ref;
            String s = bs.toStringUtf8();
            topic_ = s;
            return s;
          } else {
            return (String) ref;
          }
        }
        /**
         * <code>string topic = 1;</code>
         * @return The bytes for topic.
         */
        public ByteString
            getTopicBytes() {
          Object ref = topic_;
          if (ref instanceof String) {
            ByteString b =
                ByteString.copyFromUtf8(
                    (String) ref);
            topic_ = b;
            return b;
          } else {
            return (ByteString) ref;
          }
        }
        /**
         * <code>string topic = 1;</code>
         * @param value The topic to set.
         * @return This builder for chaining.
         */
        public SocketPublish.SocketPublishBuilder setTopic(
            String value) {
          // Null is rejected; an empty topic sets bit 0x1 but writes nothing.
          if (value == null) { throw new NullPointerException(); }
          topic_ = value;
          bitField0_ |= 0x00000001;
          onChanged();
          return this;
        }
        /**
         * <code>string topic = 1;</code>
         * @return This builder for chaining.
         */
        public SocketPublish.SocketPublishBuilder clearTopic() {
          topic_ = getDefaultInstance().getTopic();
          bitField0_ = (bitField0_ & ~0x00000001);
          onChanged();
          return this;
        }
        /**
         * <code>string topic = 1;</code>
         * @param value The bytes for topic to set.
         * @return This builder for chaining.
         */
        public SocketPublish.SocketPublishBuilder setTopicBytes(
            ByteString value) {
          if (value == null) { throw new NullPointerException(); }
          // Invalid UTF-8 is rejected before the topic is replaced.
          checkByteStringIsUtf8(value);
          topic_ = value;
          bitField0_ |= 0x00000001;
          onChanged();
          return this;
        }

        public ByteString payload_ = ByteString.EMPTY;
        /**
         * <code>bytes payload = 2;</code>
         * @return The payload.
         */
        public ByteString getPayload() {
          return payload_;
        }
        /**
         * <code>bytes payload = 2;</code>
         * @param value The payload to set.
         * @return This builder for chaining.
         */
        public SocketPublish.SocketPublishBuilder setPayload(ByteString value) {
          // Null is rejected; any byte content, including empty, is accepted.
          if (value == null) { throw new NullPointerException(); }
          payload_ = value;
          bitField0_ |= 0x00000002;
          onChanged();
          return this;
        }
        /**
         * <code>bytes payload = 2;</code>
         * @return This builder for chaining.
         */
        public SocketPublish.SocketPublishBuilder clearPayload() {
          // Clears the bit and restores the default instance's empty bytes.
          bitField0_ = (bitField0_ & ~0x00000002);
          payload_ = getDefaultInstance().getPayload();
          onChanged();
          return this;
        }

        public Object sceneId_ = "";
        /**
         * <code>optional string sceneId = 3;</code>
         * @return Whether the sceneId field is set.
         */
        public boolean hasSceneId() {
          // Builder bit 0x4 becomes message bit 0x1 at build time.
          return ((bitField0_ & 0x00000004) != 0);
        }
        /**
         * <code>optional string sceneId = 3;</code>
         * @return The sceneId.
         */
        public String getSceneId() {
          Object ref = sceneId_;
          if (!(ref instanceof String)) {
            ByteString bs =
                (ByteString) ref;
            String s = bs.toStringUtf8();
            sceneId_ = s;
            return s;
          } else {
            return (String) ref;
          }
        }
        /**
         * <code>optional string sceneId = 3;</code>
         * @return The bytes for sceneId.
         */
        public ByteString
            getSceneIdBytes() {
          Object ref = sceneId_;
          if (ref instanceof String) {
            ByteString b =
                ByteString.copyFromUtf8(
                    (String) ref);
            sceneId_ = b;
            return b;
          } else {
            return (ByteString) ref;
          }
        }
        /**
         * <code>optional string sceneId = 3;</code>
         * @param value The sceneId to set.
         * @return This builder for chaining.
         */
        public SocketPublish.SocketPublishBuilder setSceneId(
            String value) {
          // Any non-null string, including an empty one, makes sceneId present and causes field 3
          // to be written.
          if (value == null) { throw new NullPointerException(); }
          sceneId_ = value;
          bitField0_ |= 0x00000004;
          onChanged();
          return this;
        }
        /**
         * <code>optional string sceneId = 3;</code>
         * @return This builder for chaining.
         */
        public SocketPublish.SocketPublishBuilder clearSceneId() {
          // Restores the empty default and clears bit 0x4, so the built message reports sceneId as
          // absent.
          sceneId_ = getDefaultInstance().getSceneId();
          bitField0_ = (bitField0_ & ~0x00000004);
          onChanged();
          return this;
        }
        /**
         * <code>optional string sceneId = 3;</code>
         * @param value The bytes for sceneId to set.
         * @return This builder for chaining.
         */
        public SocketPublish.SocketPublishBuilder setSceneIdBytes(
            ByteString value) {
          if (value == null) { throw new NullPointerException(); }
          checkByteStringIsUtf8(value);
          sceneId_ = value;
          bitField0_ |= 0x00000004;
          onChanged();
          return this;
        }
    }

    /**
     * Shared all-default instance, built once. It seeds new builders and serves as the identity
     * checked by mergeFromPublish.
     */
    private static final SocketPublish DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new SocketPublish();
    }

    public static SocketPublish getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Same parse path as the SocketArgs parser: fill a fresh builder, return buildPartial, and
     * attach the partial message to any exception, with a plain IOException wrapped as
     * InvalidProtocolBufferException.
     */
    private static final Parser<SocketPublish>
        PARSER = new AbstractParser<SocketPublish>() {
      @Override
      public SocketPublish parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        SocketPublishBuilder builder = newBuilder();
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

    /**
     * Returns the same stateless instance on every call.
     */
    public static Parser<SocketPublish> parser() {
      return PARSER;
    }

    @Override
    public Parser<SocketPublish> getParserForType() {
      return PARSER;
    }

    @Override
    public SocketPublish getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Shared read view for SocketBizTopic and its builder: a text topic and an optional sceneId
   * whose presence can be queried.
   */
  public interface SocketBizTopicOrBuilder extends
      MessageOrBuilder {

    /**
     * <code>string topic = 1;</code>
     * @return The topic.
     */
    String getTopic();
    /**
     * <code>string topic = 1;</code>
     * @return The bytes for topic.
     */
    ByteString getTopicBytes();

    /**
     * <code>optional string sceneId = 2;</code>
     * @return Whether the sceneId field is set.
     */
    boolean hasSceneId();
    /**
     * <code>optional string sceneId = 2;</code>
     * @return The sceneId.
     */
    String getSceneId();
    /**
     * <code>optional string sceneId = 2;</code>
     * @return The bytes for sceneId.
     */
    ByteString getSceneIdBytes();
  }
  /**
   * Protobuf type {@code SocketBizTopic}
   */
  public  static final class SocketBizTopic extends
      GeneratedMessageV3 implements
      SocketBizTopicOrBuilder {
  private static final long serialVersionUID = 0L;
    /**
     * Only bit 0x1 is used, for sceneId presence; the builder uses bit 0x2 for the same fact.
     */
    private int bitField0_;
    // Use SocketBizTopic.newBuilder() to construct.
    private SocketBizTopic(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    private SocketBizTopic() {
      topic_ = "";
      sceneId_ = "";
    }

    @Override
    @SuppressWarnings({"unused"})
    public Object newInstance(
        GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new SocketBizTopic();
    }

    public static final Descriptors.Descriptor
        getDescriptor() {
      return PBMessageSocketCollect.getSocketBizTopicDescriptor();
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return PBMessageSocketCollect.getSocketBizTopicFieldAccessorTable()
          .ensureFieldAccessorsInitialized(
              SocketBizTopic.class, SocketBizTopic.SocketBizTopicBuilder.class);
    }

    public static final int TOPIC_FIELD_NUMBER = 1;
    @SuppressWarnings("serial")
    private volatile Object topic_ = "";
    /**
     * <code>string topic = 1;</code>
     * @return The topic.
     */
    public String getTopic() {
      Object ref = topic_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        topic_ = s;
        return s;
      }
    }
    /**
     * <code>string topic = 1;</code>
     * @return The bytes for topic.
     */
    public ByteString
        getTopicBytes() {
      Object ref = topic_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        topic_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int SCENEID_FIELD_NUMBER = 2;
    @SuppressWarnings("serial")
    private volatile Object sceneId_ = "";
    /**
     * <code>optional string sceneId = 2;</code>
     * @return Whether the sceneId field is set.
     */
    public boolean hasSceneId() {
      // Message bit 0x1 is set by buildPartial0 from builder bit 0x2.
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional string sceneId = 2;</code>
     * @return The sceneId.
     */
    public String getSceneId() {
      Object ref = sceneId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        sceneId_ = s;
        return s;
      }
    }
    /**
     * <code>optional string sceneId = 2;</code>
     * @return The bytes for sceneId.
     */
    public ByteString
        getSceneIdBytes() {
      Object ref = sceneId_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        sceneId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }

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
     * Example: topic "t1" with sceneId set to "" writes tag 10, length 2, the two topic bytes,
     * then tag 18 and a zero length: six bytes in total. Without sceneId, the output would stop
     * after the first four bytes.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (!GeneratedMessageV3.isStringEmpty(topic_)) {
        GeneratedMessageV3.writeString(output, 1, topic_);
      }
      if (((bitField0_ & 0x00000001) != 0)) {
        GeneratedMessageV3.writeString(output, 2, sceneId_);
      }
      getUnknownFields().writeTo(output);
    }

    /**
     * Uses the same conditions as writeTo and caches the total; for the six-byte example above it
     * returns 6.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (!GeneratedMessageV3.isStringEmpty(topic_)) {
        size += GeneratedMessageV3.computeStringSize(1, topic_);
      }
      if (((bitField0_ & 0x00000001) != 0)) {
        size += GeneratedMessageV3.computeStringSize(2, sceneId_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * topic is always compared; sceneId only when both messages hold it. Unknown fields must match
     * as well.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof SocketBizTopic)) {
        return super.equals(obj);
      }
      SocketBizTopic other = (SocketBizTopic) obj;

      if (!getTopic()
          .equals(other.getTopic())) return false;
      if (hasSceneId() != other.hasSceneId()) return false;
      if (hasSceneId()) {
        if (!getSceneId()
            .equals(other.getSceneId())) return false;
      }
      if (!getUnknownFields().equals(other.getUnknownFields())) return false;
      return true;
    }

    /**
     * The topic and a present sceneId enter the hash, as equals requires; the result is cached,
     * and 0 means not yet computed.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + TOPIC_FIELD_NUMBER;
      hash = (53 * hash) + getTopic().hashCode();
      if (hasSceneId()) {
        hash = (37 * hash) + SCENEID_FIELD_NUMBER;
        hash = (53 * hash) + getSceneId().hashCode();
      }
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * In-memory sources parse through PARSER and throw InvalidProtocolBufferException on malformed
     * input.
     */
    public static SocketBizTopic parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static SocketBizTopic parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static SocketBizTopic parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static SocketBizTopic parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static SocketBizTopic parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static SocketBizTopic parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Stream sources go through parseWithIOException, so stream failures surface as the original
     * IOException.
     */
    public static SocketBizTopic parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static SocketBizTopic parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and exactly that many bytes, returning null at a clean end of
     * stream.
     */
    public static SocketBizTopic parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }

    public static SocketBizTopic parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static SocketBizTopic parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static SocketBizTopic parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public SocketBizTopic.SocketBizTopicBuilder newBuilderForType() { return newBuilder(); }
    /**
     * Every new builder starts bare, because the default instance's toBuilder skips merging.
     */
    public static SocketBizTopic.SocketBizTopicBuilder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static SocketBizTopic.SocketBizTopicBuilder newBuilder(SocketBizTopic prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFromTopic(prototype);
    }
    @Override
    public SocketBizTopic.SocketBizTopicBuilder toBuilder() {
      // Non-default messages are copied into a fresh builder through mergeFromTopic.
      return this == DEFAULT_INSTANCE
          ? new SocketBizTopic.SocketBizTopicBuilder() : new SocketBizTopic.SocketBizTopicBuilder().mergeFromTopic(this);
    }

    @Override
    public SocketBizTopic.SocketBizTopicBuilder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      SocketBizTopic.SocketBizTopicBuilder builder = new SocketBizTopic.SocketBizTopicBuilder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code SocketBizTopic}
     */
    public static final class SocketBizTopicBuilder extends
        GeneratedMessageV3.Builder<SocketBizTopic.SocketBizTopicBuilder> implements
        SocketBizTopicOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return PBMessageSocketCollect.getSocketBizTopicDescriptor();
      }

      @Override
      public GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return PBMessageSocketCollect.getSocketBizTopicFieldAccessorTable()
            .ensureFieldAccessorsInitialized(
                SocketBizTopic.class, SocketBizTopic.SocketBizTopicBuilder.class);
      }

      // Construct using PBMessageSocketCollect.SocketBizTopic.newBuilder()
      public SocketBizTopicBuilder() {

      }

      public SocketBizTopicBuilder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);

      }
      @Override
      public SocketBizTopic.SocketBizTopicBuilder clear() {
        // super.clear() drops unknown fields; the lines after it reset both fields and all bits.
        super.clear();
        bitField0_ = 0;
        topic_ = "";
        sceneId_ = "";
        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return PBMessageSocketCollect.getSocketBizTopicDescriptor();
      }

      @Override
      public SocketBizTopic getDefaultInstanceForType() {
        return SocketBizTopic.getDefaultInstance();
      }

      @Override
      public SocketBizTopic build() {
        // isInitialized is always true, so this returns the same result as buildPartial.
        SocketBizTopic result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public SocketBizTopic buildPartial() {
        SocketBizTopic result = new SocketBizTopic(this);
        if (bitField0_ != 0) { buildPartial0(result); }
        onBuilt();
        return result;
      }

      /**
       * Builder bit 0x1 gates copying topic_; builder bit 0x2 copies sceneId_ and becomes message
       * bit 0x1. Example: a mask of 0x3 copies both fields and sets message bit 0x1.
       */
      public final void buildPartial0(SocketBizTopic result) {
        int from_bitField0_ = bitField0_;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.topic_ = topic_;
        }
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000002) != 0)) {
          result.sceneId_ = sceneId_;
          to_bitField0_ |= 0x00000001;
        }
        result.bitField0_ |= to_bitField0_;
      }

      @Override
      public SocketBizTopic.SocketBizTopicBuilder clone() {
        return super.clone();
      }
      @Override
      public SocketBizTopic.SocketBizTopicBuilder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
      @Override
      public SocketBizTopic.SocketBizTopicBuilder clearField(
          Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @Override
      public SocketBizTopic.SocketBizTopicBuilder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @Override
      public SocketBizTopic.SocketBizTopicBuilder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @Override
      public SocketBizTopic.SocketBizTopicBuilder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      @Override
      public SocketBizTopic.SocketBizTopicBuilder mergeFrom(Message other) {
        if (other instanceof SocketBizTopic) {
          return mergeFromTopic((SocketBizTopic)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * A non-empty topic and a present sceneId from other overwrite this builder's values; an
       * empty topic or absent sceneId leaves them unchanged.
       */
      public SocketBizTopic.SocketBizTopicBuilder mergeFromTopic(SocketBizTopic other) {
        if (other == SocketBizTopic.getDefaultInstance()) return this;
        if (!other.getTopic().isEmpty()) {
          topic_ = other.topic_;
          bitField0_ |= 0x00000001;
          onChanged();
        }
        if (other.hasSceneId()) {
          sceneId_ = other.sceneId_;
          bitField0_ |= 0x00000002;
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

      /**
       * Tags are specific to each message: here 18 is field 2, sceneId, while in SocketArgs the
       * same tag carries host. Tag 10 is field 1 and length-delimited. The last occurrence wins,
       * and unknown tags are kept.
       */
      @Override
      public SocketBizTopic.SocketBizTopicBuilder mergeFrom(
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
              case 10: {
                topic_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00000001;
                break;
              }
              case 18: {
                // Present-but-empty sceneId on the wire still sets bit 0x2, so presence survives a
                // round trip.
                sceneId_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00000002;
                break;
              }
              default: {
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // An underlying IOException is rethrown unwrapped; other protocol errors propagate
          // unchanged.
          throw e.unwrapIOException();
        } finally {
          // Runs on failure too, so a parent builder learns of partial changes.
          onChanged();
        }
        return this;
      }

      @Override
      public final SocketBizTopic.SocketBizTopicBuilder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }


      @Override
      public final SocketBizTopic.SocketBizTopicBuilder setUnknownFields(final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }


        /**
         * Bits: 0x1 topic, 0x2 sceneId. The field is public, so direct writes decide what
         * buildPartial0 copies.
         */
        public int bitField0_;

        public Object topic_ = "";
        /**
         * <code>string topic = 1;</code>
         * @return The topic.
         */
        public String getTopic() {
          Object ref = topic_;
          if (!(ref instanceof String)) {
            ByteString bs =
                (ByteString) ref;
            String s = bs.toStringUtf8();
            topic_ = s;
            return s;
          } else {
            return (String) ref;
          }
        }
        /**
         * <code>string topic = 1;</code>
         * @return The bytes for topic.
         */
        public ByteString
            getTopicBytes() {
          Object ref = topic_;
          if (ref instanceof String) {
            ByteString b =
                ByteString.copyFromUtf8(
                    (String) ref);
            topic_ = b;
            return b;
          } else {
            return (ByteString) ref;
          }
        }
        /**
         * <code>string topic = 1;</code>
         * @param value The topic to set.
         * @return This builder for chaining.
         */
        public SocketBizTopic.SocketBizTopicBuilder setTopic(
            String value) {
          // Null is rejected; an empty topic is stored and bit 0x1 is set, but nothing is written
          // for it.
          if (value == null) { throw new NullPointerException(); }
          topic_ = value;
          bitField0_ |= 0x00000001;
          onChanged();
          return this;
        }
        /**
         * <code>string topic = 1;</code>
         * @return This builder for chaining.
         */
        public SocketBizTopic.SocketBizTopicBuilder clearTopic() {
          topic_ = getDefaultInstance().getTopic();
          bitField0_ = (bitField0_ & ~0x00000001);
          onChanged();
          return this;
        }
        /**
         * <code>string topic = 1;</code>
         * @param value The bytes for topic to set.
         * @return This builder for chaining.
         */
        public SocketBizTopic.SocketBizTopicBuilder setTopicBytes(
            ByteString value) {
          if (value == null) { throw new NullPointerException(); }
          // Invalid UTF-8 is rejected before the topic changes.
          checkByteStringIsUtf8(value);
          topic_ = value;
          bitField0_ |= 0x00000001;
          onChanged();
          return this;
        }

        public Object sceneId_ = "";
        /**
         * <code>optional string sceneId = 2;</code>
         * @return Whether the sceneId field is set.
         */
        public boolean hasSceneId() {
          return ((bitField0_ & 0x00000002) != 0);
        }
        /**
         * <code>optional string sceneId = 2;</code>
         * @return The sceneId.
         */
        public String getSceneId() {
          Object ref = sceneId_;
          if (!(ref instanceof String)) {
            ByteString bs =
                (ByteString) ref;
            String s = bs.toStringUtf8();
            sceneId_ = s;
            return s;
          } else {
            return (String) ref;
          }
        }
        /**
         * <code>optional string sceneId = 2;</code>
         * @return The bytes for sceneId.
         */
        public ByteString
            getSceneIdBytes() {
          Object ref = sceneId_;
          if (ref instanceof String) {
            ByteString b =
                ByteString.copyFromUtf8(
                    (String) ref);
            sceneId_ = b;
            return b;
          } else {
            return (ByteString) ref;
          }
        }
        /**
         * <code>optional string sceneId = 2;</code>
         * @param value The sceneId to set.
         * @return This builder for chaining.
         */
        public SocketBizTopic.SocketBizTopicBuilder setSceneId(
            String value) {
          // Any non-null string, including an empty one, makes sceneId present and causes field 2
          // to be written.
          if (value == null) { throw new NullPointerException(); }
          sceneId_ = value;
          bitField0_ |= 0x00000002;
          onChanged();
          return this;
        }
        /**
         * <code>optional string sceneId = 2;</code>
         * @return This builder for chaining.
         */
        public SocketBizTopic.SocketBizTopicBuilder clearSceneId() {
          // Clears bit 0x2, so the built message reports sceneId as absent and omits field 2.
          sceneId_ = getDefaultInstance().getSceneId();
          bitField0_ = (bitField0_ & ~0x00000002);
          onChanged();
          return this;
        }
        /**
         * <code>optional string sceneId = 2;</code>
         * @param value The bytes for sceneId to set.
         * @return This builder for chaining.
         */
        public SocketBizTopic.SocketBizTopicBuilder setSceneIdBytes(
            ByteString value) {
          if (value == null) { throw new NullPointerException(); }
          checkByteStringIsUtf8(value);
          sceneId_ = value;
          bitField0_ |= 0x00000002;
          onChanged();
          return this;
        }
    }

    /**
     * Shared all-default instance. It seeds builders and acts as the identity that mergeFromTopic
     * skips.
     */
    private static final SocketBizTopic DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new SocketBizTopic();
    }

    public static SocketBizTopic getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Fills a fresh builder and returns buildPartial; on failure, the partly parsed message is
     * attached to the exception, with a plain IOException wrapped as
     * InvalidProtocolBufferException.
     */
    private static final Parser<SocketBizTopic>
        PARSER = new AbstractParser<SocketBizTopic>() {
      @Override
      public SocketBizTopic parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        SocketBizTopicBuilder builder = newBuilder();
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

    public static Parser<SocketBizTopic> parser() {
      return PARSER;
    }

    @Override
    public Parser<SocketBizTopic> getParserForType() {
      return PARSER;
    }

    @Override
    public SocketBizTopic getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  // Built first: the message descriptors below are looked up from it.
  public static Descriptors.FileDescriptor
      descriptor = Descriptors.FileDescriptor
        .internalBuildGeneratedFileFrom(new String[] {
      "",
    },
          new Descriptors.FileDescriptor[] {
          });

  /**
   * Initialized in its field initializer, which runs after descriptor because static initializers
   * run in textual order; placed above descriptor, getDescriptor() would still return null here.
   * Index 0 selects the first message type.
   */
  public static final Descriptors.Descriptor
    socketArgsDescriptor =
      (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
  /**
   * Declared final without a value; the static block at the end assigns it after every field
   * initializer above has run.
   */
  public static final
    GeneratedMessageV3.FieldAccessorTable
      socketArgsFieldAccessorTable;

    /**
     * Read by SocketArgs and its builder whenever they need descriptor-based reflection.
     */
    public static Descriptors.Descriptor getSocketArgsDescriptor() {
      return socketArgsDescriptor;
    }

    public static GeneratedMessageV3.FieldAccessorTable getSocketArgsFieldAccessorTable() {
      return socketArgsFieldAccessorTable;
    }

  /**
   * Unlike socketArgsDescriptor, this one is assigned inside the static block, at index 1 of the
   * message type list.
   */
  public static final Descriptors.Descriptor
    socketPublishDescriptor;
  public static final
    GeneratedMessageV3.FieldAccessorTable
      socketPublishFieldAccessorTable;

    public static Descriptors.Descriptor getSocketPublishDescriptor() {
      return socketPublishDescriptor;
    }

    public static GeneratedMessageV3.FieldAccessorTable getSocketPublishFieldAccessorTable() {
      return socketPublishFieldAccessorTable;
    }

  /**
   * Assigned inside the static block, at index 2 of the message type list.
   */
  public static final Descriptors.Descriptor
    socketBizTopicDescriptor;
  public static final
    GeneratedMessageV3.FieldAccessorTable
      socketBizTopicFieldAccessorTable;

    public static Descriptors.Descriptor getSocketBizTopicDescriptor() {
      return socketBizTopicDescriptor;
    }

    public static GeneratedMessageV3.FieldAccessorTable getSocketBizTopicFieldAccessorTable() {
      return socketBizTopicFieldAccessorTable;
    }

  /**
   * Returns the file-level descriptor built first. The message descriptors are read from its
   * message type list by position, so their indices must follow the order of message types within
   * it.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  static {
      // Pairs each field of the descriptor, in field order, with a camel-case name used to find
      // its reflective get, set and has methods; names past the field count belong to oneofs, here
      // the one behind the optional sceneId. It needs socketArgsDescriptor, already set by its
      // field initializer, and binds to concrete classes later through
      // ensureFieldAccessorsInitialized.
      socketArgsFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
        socketArgsDescriptor,
        new String[] { "", "Host", "KeepAlive", "Port", "Topic", "IsNewSocket", "Username", "Password",
            "", "SceneId", "ClientType", "SceneId",
      });
      // Must be assigned before its accessor table on the next statement, which needs it; swapping
      // the two would hand the table a null descriptor.
      socketPublishDescriptor =
        (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(1);
  // Three field names in field order, followed by the name for the oneof behind the optional
  // sceneId.
  socketPublishFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
        socketPublishDescriptor,
        new String[] { "Topic", "Payload", "SceneId", "SceneId",
      });
      // Assigned before its accessor table for the same reason as socketPublishDescriptor.
      socketBizTopicDescriptor =
        (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(2);
  // Two field names followed by the oneof name for the optional sceneId.
  socketBizTopicFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
        socketBizTopicDescriptor,
        new String[] { "Topic", "SceneId", "SceneId",
      });
  }
}
