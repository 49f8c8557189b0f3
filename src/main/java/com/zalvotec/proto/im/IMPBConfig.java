/*
 * Defines an immutable protocol buffers message with fifteen numbered fields: nine string fields,
 * three int32 fields and one bool outside the oneof, plus a oneof called clientCert whose member
 * is either field 5 (string) or field 6 (bytes). Callers fill a Builder. Its bitField0_ mask
 * records which plain fields were set, and its clientCertCase_ records the active oneof member.
 * buildPartial then copies those values into a new IMPBConfig. Decoding runs the same path in
 * reverse: PARSER creates a Builder, feeds the CodedInputStream through Builder.mergeFrom and
 * builds the result. writeTo and getSerializedSize skip every plain field still at its default,
 * and string fields keep either a String or a UTF-8 ByteString, converting lazily when read.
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
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.Parser;

/**
 * Protobuf type {@code com.zalvotec.proto.im.IMPBConfig}
 */
public final class IMPBConfig extends
        GeneratedMessageV3 implements
        IMPBConfigOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Shared parser behind every static parseFrom and behind parser() and getParserForType. On any
     * decoding failure it attaches buildPartial() of the half-filled builder to the exception, so
     * a caller can inspect the fields that were read before the error.
     */
    private static final Parser<IMPBConfig> PARSER = new AbstractParser<IMPBConfig>() {
        @Override
        public IMPBConfig parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // newBuilder() goes through DEFAULT_INSTANCE.toBuilder(), which hands back a plain new
            // Builder, so every parse starts from all-default values.
            Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // A decoding error from the stream, such as invalid UTF-8 or a truncated varint,
                // keeps its own message and gains the partial result.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                // Builder.isInitialized always returns true, so this branch only matters if that
                // rule changes; it turns the exception into the same
                // InvalidProtocolBufferException type the other branches throw.
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // A plain IOException from the underlying source is wrapped so that
                // parsePartialFrom throws only InvalidProtocolBufferException.
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            // buildPartial skips the initialization check. That gives the same result as build
            // here, because no field is checked.
            return builder.buildPartial();
        }
    };
    /**
     * Singleton with every field at its default. toBuilder and Builder.mergeFrom compare against
     * it by reference to take shortcuts, and Builder.clearX methods read their reset values from
     * it.
     */
    private static final IMPBConfig DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new IMPBConfig();
    }

    /**
     * Field number of the oneof member currently held: 0 when nothing is set, 5 for imder, 6 for
     * ca_content. Only these three values are ever stored, and clientCert_ holds the matching
     * value.
     */
    private int clientCertCase_ = 0;
    /**
     * Holds the imder value as a String or ByteString when the case is 5, a ByteString when the
     * case is 6, and null or a stale value when the case is 0. Always read it through the case
     * check.
     */
    private Object clientCert_;

    @Override
    public ClientCertCase
    getClientCertCase() {
        // forNumber returns null for any number other than 0, 5 or 6. That cannot happen here,
        // because every assignment to clientCertCase_ uses one of those values.
        return ClientCertCase.forNumber(
                clientCertCase_);
    }

    public static final int DB_DIR_FIELD_NUMBER = 1;
    /**
     * Holds the text either as a String or as its UTF-8 ByteString. The two getters below swap
     * between the forms and cache the last one produced. The field is volatile so that a form
     * swapped in by one thread is fully visible to another thread reading the same message.
     */
    private volatile Object dbDir_ = "";

    /**
     * <code>string dbDir = 1;</code>
     * @return The dbDir.
     */
    @Override
    public String getDbDir() {
        // A ByteString form appears when getDbDirBytes ran earlier or when the builder was given
        // bytes through setDbDirBytes. The parser itself stores a String, because
        // readStringRequireUtf8 decodes immediately.
        Object ref = dbDir_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            // The text was already checked as UTF-8 when it entered (parser or
            // checkByteStringIsUtf8), so decoding gives back exactly the original characters.
            String s = bs.toStringUtf8();
            // Caching the String means later getDbDir calls skip decoding. A later getDbDirBytes
            // will encode again and cache bytes, so calls that alternate between the two getters
            // swap the cached form each time.
            dbDir_ = s;
            return s;
        }
    }

    /**
     * <code>string dbDir = 1;</code>
     * @return The bytes for dbDir.
     */
    @Override
    public ByteString getDbDirBytes() {
        Object ref = dbDir_;
        if (ref instanceof String) {
            // Encoding once and storing the bytes lets writeTo and computeStringSize reuse them.
            // The result is equal to the bytes the String form would produce, so equals and
            // hashCode do not depend on which form is cached.
            ByteString b = ByteString.copyFromUtf8(
                    (String) ref);
            dbDir_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field 2 encodes as wire tag 18 (2 << 3 | 2, length-delimited). uid_ uses the same
     * String/ByteString caching as dbDir_.
     */
    public static final int UID_FIELD_NUMBER = 2;
    private volatile Object uid_ = "";

    /**
     * <pre>
     * 用户uid
     * </pre>
     *
     * <code>string uid = 2;</code>
     * @return The uid.
     */
    @Override
    public String getUid() {
        // Decodes a cached ByteString and stores the String back, as getDbDir does.
        Object ref = uid_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            uid_ = s;
            return s;
        }
    }

    /**
     * <pre>
     * 用户uid
     * </pre>
     *
     * <code>string uid = 2;</code>
     * @return The bytes for uid.
     */
    @Override
    public ByteString getUidBytes() {
        // Encodes and caches the bytes; a later getUid call swaps the form back.
        Object ref = uid_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8(
                    (String) ref);
            uid_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field 3 encodes as wire tag 26 (3 << 3 | 2). ticket_ holds String or ByteString like the
     * other text fields.
     */
    public static final int TICKET_FIELD_NUMBER = 3;
    private volatile Object ticket_ = "";

    /**
     * <pre>
     * 登录验证
     * </pre>
     *
     * <code>string ticket = 3;</code>
     * @return The ticket.
     */
    @Override
    public String getTicket() {
        // Returns the cached String or decodes the cached bytes once and keeps the result.
        Object ref = ticket_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            ticket_ = s;
            return s;
        }
    }

    /**
     * <pre>
     * 登录验证
     * </pre>
     *
     * <code>string ticket = 3;</code>
     * @return The bytes for ticket.
     */
    @Override
    public ByteString getTicketBytes() {
        // Caches the UTF-8 bytes for reuse by serialization.
        Object ref = ticket_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8(
                    (String) ref);
            ticket_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field 4 is a varint with wire tag 32 (4 << 3 | 0).
     */
    public static final int TX_FIELD_NUMBER = 4;
    /**
     * Defaults to 0. writeTo omits a zero value, so 0 and never-set look the same on the wire.
     */
    private int tx_ = 0;

    /**
     * <code>int32 tx = 4;</code>
     * @return The tx.
     */
    @Override
    public int getTx() {
        return tx_;
    }

    /**
     * Field 5 is the string member of the clientCert oneof, wire tag 42 (5 << 3 | 2). It shares
     * clientCert_ with field 6 instead of having its own storage.
     */
    public static final int IMDER_FIELD_NUMBER = 5;

    /**
     * <pre>
     * 证书内容
     * </pre>
     *
     * <code>string imder = 5;</code>
     * @return Whether the imder field is set.
     */
    @Override
    public boolean hasImder() {
        // True only while case 5 is active; any later ca_content assignment on a builder makes
        // this false for the message built from it.
        return clientCertCase_ == 5;
    }

    /**
     * <pre>
     * 证书内容
     * </pre>
     *
     * <code>string imder = 5;</code>
     * @return The imder.
     */
    @Override
    public String getImder() {
        // Starting from "" makes the method return the empty string whenever another member, or no
        // member, is active, and never casts the bytes of ca_content.
        Object ref = "";
        if (clientCertCase_ == 5) {
            ref = clientCert_;
        }
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            // The cache write is limited to case 5 so that the shared slot is never replaced while
            // field 6 owns it.
            if (clientCertCase_ == 5) {
                clientCert_ = s;
            }
            return s;
        }
    }

    /**
     * <pre>
     * 证书内容
     * </pre>
     *
     * <code>string imder = 5;</code>
     * @return The bytes for imder.
     */
    @Override
    public ByteString getImderBytes() {
        // When the case is not 5, ref stays "", so the method returns an empty ByteString built
        // from it and stores nothing.
        Object ref = "";
        if (clientCertCase_ == 5) {
            ref = clientCert_;
        }
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8(
                    (String) ref);
            // Caching the bytes is limited to case 5 for the same reason as in getImder.
            if (clientCertCase_ == 5) {
                clientCert_ = b;
            }
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field 6 is the bytes member of the oneof, wire tag 50 (6 << 3 | 2). It is stored in
     * clientCert_ only as a ByteString.
     */
    public static final int CA_CONTENT_FIELD_NUMBER = 6;

    /**
     * <pre>
     * ca证书内容
     * </pre>
     *
     * <code>bytes ca_content = 6;</code>
     * @return Whether the caContent field is set.
     */
    @Override
    public boolean hasCaContent() {
        return clientCertCase_ == 6;
    }

    /**
     * <pre>
     * ca证书内容
     * </pre>
     *
     * <code>bytes ca_content = 6;</code>
     * @return The caContent.
     */
    @Override
    public ByteString getCaContent() {
        // Every path that sets case 6 stores a ByteString (setCaContent and readBytes in the
        // parser), so the cast matches the stored object. With any other case the method returns
        // ByteString.EMPTY.
        if (clientCertCase_ == 6) {
            return (ByteString) clientCert_;
        }
        return ByteString.EMPTY;
    }

    /**
     * Field 7 has wire tag 58 (7 << 3 | 2) and the same dual-form storage as the other text
     * fields.
     */
    public static final int DEVICEID_FIELD_NUMBER = 7;
    private volatile Object deviceId_ = "";

    /**
     * <code>string deviceId = 7;</code>
     * @return The deviceId.
     */
    @Override
    public String getDeviceId() {
        // Lazily decodes a cached ByteString, as the other string getters do.
        Object ref = deviceId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            deviceId_ = s;
            return s;
        }
    }

    /**
     * <code>string deviceId = 7;</code>
     * @return The bytes for deviceId.
     */
    @Override
    public ByteString getDeviceIdBytes() {
        // Lazily encodes the String form and keeps the bytes.
        Object ref = deviceId_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8(
                    (String) ref);
            deviceId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field 8 has wire tag 66 (8 << 3 | 2).
     */
    public static final int APPVER_FIELD_NUMBER = 8;
    private volatile Object appVer_ = "";

    /**
     * <pre>
     * 版本号
     * </pre>
     *
     * <code>string appVer = 8;</code>
     * @return The appVer.
     */
    @Override
    public String getAppVer() {
        // Returns the String form, decoding and caching it first if bytes are stored.
        Object ref = appVer_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            appVer_ = s;
            return s;
        }
    }

    /**
     * <pre>
     * 版本号
     * </pre>
     *
     * <code>string appVer = 8;</code>
     * @return The bytes for appVer.
     */
    @Override
    public ByteString getAppVerBytes() {
        // Returns the byte form, encoding and caching it first if a String is stored.
        Object ref = appVer_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8(
                    (String) ref);
            appVer_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field 9 has wire tag 74 (9 << 3 | 2).
     */
    public static final int CHANNELID_FIELD_NUMBER = 9;
    private volatile Object channelId_ = "";

    /**
     * <pre>
     * 渠道
     * </pre>
     *
     * <code>string channelId = 9;</code>
     * @return The channelId.
     */
    @Override
    public String getChannelId() {
        // Same lazy decode-and-cache step as the other text getters.
        Object ref = channelId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            channelId_ = s;
            return s;
        }
    }

    /**
     * <pre>
     * 渠道
     * </pre>
     *
     * <code>string channelId = 9;</code>
     * @return The bytes for channelId.
     */
    @Override
    public ByteString getChannelIdBytes() {
        // Same lazy encode-and-cache step as the other byte getters.
        Object ref = channelId_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8(
                    (String) ref);
            channelId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field 10 has wire tag 82 (10 << 3 | 2).
     */
    public static final int DEVICEINFO_FIELD_NUMBER = 10;
    private volatile Object deviceInfo_ = "";

    /**
     * <pre>
     * 设备信息
     * </pre>
     *
     * <code>string deviceInfo = 10;</code>
     * @return The deviceInfo.
     */
    @Override
    public String getDeviceInfo() {
        // Decodes the stored bytes once when needed.
        Object ref = deviceInfo_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            deviceInfo_ = s;
            return s;
        }
    }

    /**
     * <pre>
     * 设备信息
     * </pre>
     *
     * <code>string deviceInfo = 10;</code>
     * @return The bytes for deviceInfo.
     */
    @Override
    public ByteString getDeviceInfoBytes() {
        // Encodes the stored String once when needed.
        Object ref = deviceInfo_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8(
                    (String) ref);
            deviceInfo_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field 11 is a varint bool, wire tag 88 (11 << 3 | 0). When true it takes two bytes on the
     * wire; false is not written.
     */
    public static final int ISCONNECT_FIELD_NUMBER = 11;
    private boolean isConnect_ = false;

    /**
     * <pre>
     * 是否连接
     * </pre>
     *
     * <code>bool isConnect = 11;</code>
     * @return The isConnect.
     */
    @Override
    public boolean getIsConnect() {
        return isConnect_;
    }

    /**
     * Field 12 has wire tag 98 (12 << 3 | 2).
     */
    public static final int APPID_FIELD_NUMBER = 12;
    private volatile Object appid_ = "";

    /**
     * <code>string appid = 12;</code>
     * @return The appid.
     */
    @Override
    public String getAppid() {
        // Returns the String form of the stored value, converting lazily.
        Object ref = appid_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            appid_ = s;
            return s;
        }
    }

    /**
     * <code>string appid = 12;</code>
     * @return The bytes for appid.
     */
    @Override
    public ByteString getAppidBytes() {
        // Returns the byte form of the stored value, converting lazily.
        Object ref = appid_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8(
                    (String) ref);
            appid_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field 13 has wire tag 106 (13 << 3 | 2).
     */
    public static final int HOST_FIELD_NUMBER = 13;
    private volatile Object host_ = "";

    /**
     * <code>string host = 13;</code>
     * @return The host.
     */
    @Override
    public String getHost() {
        // Decodes and caches the stored bytes when needed.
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
     * <code>string host = 13;</code>
     * @return The bytes for host.
     */
    @Override
    public ByteString getHostBytes() {
        // Encodes and caches the stored String when needed.
        Object ref = host_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8(
                    (String) ref);
            host_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field 14 is an int32 varint, wire tag 112 (14 << 3 | 0).
     */
    public static final int PORT_FIELD_NUMBER = 14;
    /**
     * No range is enforced. For example, 8080 encodes as tag 112 plus a two-byte varint, 3 bytes
     * in all, while a negative value takes ten varint bytes, as the int32 encoding requires.
     */
    private int port_ = 0;

    /**
     * <pre>
     * 端口
     * </pre>
     *
     * <code>int32 port = 14;</code>
     * @return The port.
     */
    @Override
    public int getPort() {
        return port_;
    }

    /**
     * Field 15 is an int32 varint, wire tag 120 (15 << 3 | 0).
     */
    public static final int MQTTVERSION_FIELD_NUMBER = 15;
    /**
     * A value of 4, for instance, costs 2 bytes: tag 120 plus the one-byte varint 4. Zero costs
     * nothing because it is skipped.
     */
    private int mqttVersion_ = 0;

    /**
     * <pre>
     * mqtt协议版本
     * </pre>
     *
     * <code>int32 mqttVersion = 15;</code>
     * @return The mqttVersion.
     */
    @Override
    public int getMqttVersion() {
        return mqttVersion_;
    }

    /**
     * Cache for isInitialized: -1 means not computed yet, 1 means true, 0 means false. Only -1 and
     * 1 are ever stored here.
     */
    private byte memoizedIsInitialized = -1;

    // Use IMPBConfig.newBuilder() to construct.
    private IMPBConfig(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Builds the all-default instance used for DEFAULT_INSTANCE and newInstance.
     */
    private IMPBConfig() {
        dbDir_ = "";
        uid_ = "";
        ticket_ = "";
        deviceId_ = "";
        appVer_ = "";
        channelId_ = "";
        deviceInfo_ = "";
        appid_ = "";
        host_ = "";
    }

    /**
     * Lets the protobuf runtime create an empty instance reflectively; the result has every field
     * at its default.
     */
    @Override
    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new IMPBConfig();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        // Returns the tags the parser did not recognise. writeTo, equals and hashCode all include
        // them, so they survive a decode-encode round trip.
        return unknownFields;
    }

    public static IMPBConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The descriptor is held by IMPB. hashCode also mixes it in, so messages of different types
     * with equal field values still hash differently.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return IMPB.internal_static_com_zalvotec_proto_im_IMPBConfig_descriptor;
    }

    public static IMPBConfig parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // Parses the buffer's remaining bytes. Malformed data raises
        // InvalidProtocolBufferException carrying whatever was decoded.
        return PARSER.parseFrom(data);
    }

    public static IMPBConfig parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Same as the plain overload. The registry is passed on, but this message declares no
        // extensions.
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static IMPBConfig parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Parses a ByteString through the shared PARSER.
        return PARSER.parseFrom(data);
    }

    public static IMPBConfig parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static IMPBConfig parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        // Parses a whole byte array; trailing garbage is not tolerated as a separate message.
        return PARSER.parseFrom(data);
    }

    public static IMPBConfig parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static IMPBConfig parseFrom(InputStream input)
            throws IOException {
        // parseWithIOException lets I/O errors from the stream reach the caller as IOException
        // instead of wrapping them as a protocol error.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static IMPBConfig parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static IMPBConfig parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first and then only that many bytes. This lets several
        // messages follow each other on one stream, while plain parseFrom consumes the stream to
        // its end.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static IMPBConfig parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        // Delimited read with an extension registry, following the same length-prefix rule.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static IMPBConfig parseFrom(
            CodedInputStream input)
            throws IOException {
        // Reads from an already-open CodedInputStream until a zero tag or the end of input.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static IMPBConfig parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Gives the same singleton as getDefaultInstance, for callers that only hold an instance.
     */
    @Override
    public IMPBConfig getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds the reflective accessors to this class and its Builder on first use. setField and
        // the other reflective operations depend on this table.
        return IMPB.internal_static_com_zalvotec_proto_im_IMPBConfig_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        IMPBConfig.class, Builder.class);
    }

    public static Parser<IMPBConfig> parser() {
        return PARSER;
    }

    @Override
    public Parser<IMPBConfig> getParserForType() {
        return PARSER;
    }

    /**
     * No field is checked. The first call stores 1 and every later call returns true from the
     * cache.
     */
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes fields in field-number order and skips every plain field still at its default (empty
     * string, 0, false), so an all-default message encodes to zero bytes plus unknown fields. For
     * example, a message holding only host "a" and port 1 writes 106, 1, 'a', 112, 1, five bytes
     * in all.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (!isStringEmpty(dbDir_)) {
            // writeString accepts either stored form, so serializing does not force a conversion
            // of the cached value.
            writeString(output, 1, dbDir_);
        }
        if (!isStringEmpty(uid_)) {
            writeString(output, 2, uid_);
        }
        if (!isStringEmpty(ticket_)) {
            writeString(output, 3, ticket_);
        }
        if (tx_ != 0) {
            output.writeInt32(4, tx_);
        }
        if (clientCertCase_ == 5) {
            // The oneof is written whenever its case is set, even when the value is empty. That
            // way the chosen member is preserved across a round trip.
            writeString(output, 5, clientCert_);
        }
        if (clientCertCase_ == 6) {
            // A ca_content of zero length still produces two bytes: tag 50 and length 0.
            output.writeBytes(
                    6, (ByteString) clientCert_);
        }
        if (!isStringEmpty(deviceId_)) {
            writeString(output, 7, deviceId_);
        }
        if (!isStringEmpty(appVer_)) {
            writeString(output, 8, appVer_);
        }
        if (!isStringEmpty(channelId_)) {
            writeString(output, 9, channelId_);
        }
        if (!isStringEmpty(deviceInfo_)) {
            writeString(output, 10, deviceInfo_);
        }
        if (isConnect_ != false) {
            output.writeBool(11, isConnect_);
        }
        if (!isStringEmpty(appid_)) {
            writeString(output, 12, appid_);
        }
        if (!isStringEmpty(host_)) {
            writeString(output, 13, host_);
        }
        if (port_ != 0) {
            output.writeInt32(14, port_);
        }
        if (mqttVersion_ != 0) {
            output.writeInt32(15, mqttVersion_);
        }
        // Unknown fields go last, after all known fields.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize starts at -1, meaning not yet computed. The message is immutable, so the
        // first result stays valid, and swapping a string's cached form does not change its
        // encoded length.
        int size = memoizedSize;
        if (size != -1) return size;

        // Every condition below must match writeTo exactly. If they differ, length-prefixed output
        // such as writeDelimitedTo would announce a size that does not match the bytes written.
        size = 0;
        if (!isStringEmpty(dbDir_)) {
            size += GeneratedMessageV3.computeStringSize(1, dbDir_);
        }
        if (!isStringEmpty(uid_)) {
            size += GeneratedMessageV3.computeStringSize(2, uid_);
        }
        if (!isStringEmpty(ticket_)) {
            size += GeneratedMessageV3.computeStringSize(3, ticket_);
        }
        if (tx_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(4, tx_);
        }
        if (clientCertCase_ == 5) {
            size += GeneratedMessageV3.computeStringSize(5, clientCert_);
        }
        if (clientCertCase_ == 6) {
            size += CodedOutputStream
                    .computeBytesSize(
                            6, (ByteString) clientCert_);
        }
        if (!isStringEmpty(deviceId_)) {
            size += GeneratedMessageV3.computeStringSize(7, deviceId_);
        }
        if (!isStringEmpty(appVer_)) {
            size += GeneratedMessageV3.computeStringSize(8, appVer_);
        }
        if (!isStringEmpty(channelId_)) {
            size += GeneratedMessageV3.computeStringSize(9, channelId_);
        }
        if (!isStringEmpty(deviceInfo_)) {
            size += GeneratedMessageV3.computeStringSize(10, deviceInfo_);
        }
        if (isConnect_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(11, isConnect_);
        }
        if (!isStringEmpty(appid_)) {
            size += GeneratedMessageV3.computeStringSize(12, appid_);
        }
        if (!isStringEmpty(host_)) {
            size += GeneratedMessageV3.computeStringSize(13, host_);
        }
        if (port_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(14, port_);
        }
        if (mqttVersion_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(15, mqttVersion_);
        }
        // Unknown-field bytes count toward the size just as writeTo emits them.
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // A message always equals itself; this is the fast path.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IMPBConfig)) {
            // Any other type goes to the superclass comparison, which works on descriptors and
            // field maps.
            return super.equals(obj);
        }
        IMPBConfig other = (IMPBConfig) obj;

        // Values are compared through the getters, so a message caching bytes equals one caching
        // the equal String.
        if (!getDbDir()
                .equals(other.getDbDir())) return false;
        if (!getUid()
                .equals(other.getUid())) return false;
        if (!getTicket()
                .equals(other.getTicket())) return false;
        if (getTx()
                != other.getTx()) return false;
        if (!getDeviceId()
                .equals(other.getDeviceId())) return false;
        if (!getAppVer()
                .equals(other.getAppVer())) return false;
        if (!getChannelId()
                .equals(other.getChannelId())) return false;
        if (!getDeviceInfo()
                .equals(other.getDeviceInfo())) return false;
        if (getIsConnect()
                != other.getIsConnect()) return false;
        if (!getAppid()
                .equals(other.getAppid())) return false;
        if (!getHost()
                .equals(other.getHost())) return false;
        if (getPort()
                != other.getPort()) return false;
        if (getMqttVersion()
                != other.getMqttVersion()) return false;
        // The oneof cases are compared first. Two messages with different active members are
        // unequal even if both values are empty.
        if (!getClientCertCase().equals(other.getClientCertCase())) return false;
        // Only the active member is compared. When no member is set, the values are not compared
        // at all.
        switch (clientCertCase_) {
            case 5:
                if (!getImder()
                        .equals(other.getImder())) return false;
                break;
            case 6:
                if (!getCaContent()
                        .equals(other.getCaContent())) return false;
                break;
            case 0:
            default:
        }
        // Unknown fields take part in equality, so two messages that differ only in unrecognised
        // tags are unequal.
        if (!getUnknownFields().equals(other.getUnknownFields()))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A cached value of 0 is read as not yet computed, so a message whose hash really is 0
        // recomputes it on every call without any change in result.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // For each field, the field number is mixed in with multiplier 37 and its value with
        // multiplier 53. The oneof adds only the active member, matching how equals treats it, so
        // equal messages hash equally.
        int hash = 779;
        hash = (37 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getDbDir().hashCode();
        hash = (37 * hash) + 2;
        hash = (53 * hash) + getUid().hashCode();
        hash = (37 * hash) + 3;
        hash = (53 * hash) + getTicket().hashCode();
        hash = (37 * hash) + 4;
        // int32 values enter the hash directly, and bool goes through Internal.hashBoolean.
        hash = (53 * hash) + getTx();
        hash = (37 * hash) + 7;
        hash = (53 * hash) + getDeviceId().hashCode();
        hash = (37 * hash) + 8;
        hash = (53 * hash) + getAppVer().hashCode();
        hash = (37 * hash) + 9;
        hash = (53 * hash) + getChannelId().hashCode();
        hash = (37 * hash) + 10;
        hash = (53 * hash) + getDeviceInfo().hashCode();
        hash = (37 * hash) + 11;
        hash = (53 * hash) + Internal.hashBoolean(
                getIsConnect());
        hash = (37 * hash) + 12;
        hash = (53 * hash) + getAppid().hashCode();
        hash = (37 * hash) + 13;
        hash = (53 * hash) + getHost().hashCode();
        hash = (37 * hash) + 14;
        hash = (53 * hash) + getPort();
        hash = (37 * hash) + 15;
        hash = (53 * hash) + getMqttVersion();
        // The oneof member is hashed after field 15, keeping the same order of values as equals
        // checks them.
        switch (clientCertCase_) {
            case 5:
                hash = (37 * hash) + 5;
                hash = (53 * hash) + getImder().hashCode();
                break;
            case 6:
                hash = (37 * hash) + 6;
                hash = (53 * hash) + getCaContent().hashCode();
                break;
            case 0:
            default:
        }
        // Unknown fields enter last with multiplier 29, matching their role in equals.
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public Builder newBuilderForType() {
        // Gives an empty builder, the same as the static newBuilder.
        return newBuilder();
    }

    public static Builder newBuilder() {
        // DEFAULT_INSTANCE.toBuilder() takes the short path and skips merging, since there is
        // nothing to copy.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(IMPBConfig prototype) {
        // Starts empty and merges the prototype, so only the prototype's non-default values and
        // its active oneof member are copied.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance needs no merge. Any other instance is merged into a fresh builder
        // field by field through mergeFrom(IMPBConfig).
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
        // A builder linked to a parent builder. Its onChanged calls notify that parent, so nested
        // builders stay in sync.
        return new Builder(parent);
    }

    /**
     * Protobuf type {@code com.zalvotec.proto.im.IMPBConfig}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            IMPBConfigOrBuilder {
        /**
         * Gives the same descriptor as the message class, from IMPB.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return IMPB.internal_static_com_zalvotec_proto_im_IMPBConfig_descriptor;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Same accessor table as the message, so reflective edits on the builder reach the
            // fields below.
            return IMPB.internal_static_com_zalvotec_proto_im_IMPBConfig_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            IMPBConfig.class, Builder.class);
        }

        /**
         * Creates an empty builder with no parent, used by newBuilder and toBuilder.
         */
        private Builder() {

        }

        private Builder(
                GeneratedMessageV3.BuilderParent parent) {
            // Creates a builder whose changes are reported to the given parent.
            super(parent);

        }

        @Override
        public Builder clear() {
            // super.clear drops unknown fields. The lines below reset every field and the bit
            // mask, so a following buildPartial copies nothing and the oneof returns to not set.
            super.clear();
            bitField0_ = 0;
            dbDir_ = "";
            uid_ = "";
            ticket_ = "";
            tx_ = 0;
            deviceId_ = "";
            appVer_ = "";
            channelId_ = "";
            deviceInfo_ = "";
            isConnect_ = false;
            appid_ = "";
            host_ = "";
            port_ = 0;
            mqttVersion_ = 0;
            clientCertCase_ = 0;
            clientCert_ = null;
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return IMPB.internal_static_com_zalvotec_proto_im_IMPBConfig_descriptor;
        }

        @Override
        public IMPBConfig getDefaultInstanceForType() {
            // Gives the shared singleton whose fields are all at their defaults.
            return IMPBConfig.getDefaultInstance();
        }

        @Override
        public IMPBConfig build() {
            IMPBConfig result = buildPartial();
            // Throws only if the message reports itself uninitialized, which never happens because
            // no field is checked.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public IMPBConfig buildPartial() {
            // The new message starts with every field at its default.
            IMPBConfig result = new IMPBConfig(this);
            // When no bit is set, the per-field copy is skipped and only the oneof is copied,
            // which is cheap for an empty builder.
            if (bitField0_ != 0) {
                buildPartial0(result);
            }
            // The oneof is copied unconditionally because it is tracked by clientCertCase_ rather
            // than by a bit.
            buildPartialOneofs(result);
            // onBuilt tells the base class a message was produced from the current state.
            onBuilt();
            return result;
        }

        /**
         * Copies only fields whose bit is set. For example, after setHost("x") and setPort(1) the
         * mask is 0x1000 | 0x2000 = 0x3000, so only host_ and port_ reach the result. No test here
         * uses 0x10 or 0x20; the oneof members at those positions travel through clientCertCase_
         * instead.
         */
        private void buildPartial0(IMPBConfig result) {
            int from_bitField0_ = bitField0_;
            if (((from_bitField0_ & 0x00000001) != 0)) {
                // The stored object is shared as it is, String or ByteString; both are immutable.
                result.dbDir_ = dbDir_;
            }
            if (((from_bitField0_ & 0x00000002) != 0)) {
                result.uid_ = uid_;
            }
            if (((from_bitField0_ & 0x00000004) != 0)) {
                result.ticket_ = ticket_;
            }
            if (((from_bitField0_ & 0x00000008) != 0)) {
                result.tx_ = tx_;
            }
            if (((from_bitField0_ & 0x00000040) != 0)) {
                result.deviceId_ = deviceId_;
            }
            if (((from_bitField0_ & 0x00000080) != 0)) {
                result.appVer_ = appVer_;
            }
            if (((from_bitField0_ & 0x00000100) != 0)) {
                result.channelId_ = channelId_;
            }
            if (((from_bitField0_ & 0x00000200) != 0)) {
                result.deviceInfo_ = deviceInfo_;
            }
            if (((from_bitField0_ & 0x00000400) != 0)) {
                result.isConnect_ = isConnect_;
            }
            if (((from_bitField0_ & 0x00000800) != 0)) {
                result.appid_ = appid_;
            }
            if (((from_bitField0_ & 0x00001000) != 0)) {
                result.host_ = host_;
            }
            if (((from_bitField0_ & 0x00002000) != 0)) {
                result.port_ = port_;
            }
            if (((from_bitField0_ & 0x00004000) != 0)) {
                result.mqttVersion_ = mqttVersion_;
            }
        }

        private void buildPartialOneofs(IMPBConfig result) {
            // The case and the value move together, so the built message never pairs one member's
            // number with another member's value.
            result.clientCertCase_ = clientCertCase_;
            result.clientCert_ = this.clientCert_;
        }

        @Override
        public Builder clone() {
            // The superclass clone copies the builder's current state into a separate builder.
            return super.clone();
        }

        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            // A reflective set goes through the accessor table to the typed setters, so the bit
            // mask is still updated.
            return super.setField(field, value);
        }

        @Override
        public Builder clearField(
                Descriptors.FieldDescriptor field) {
            // Reflective clear of one field through the accessor table.
            return super.clearField(field);
        }

        @Override
        public Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            // Clearing the clientCert oneof reflectively resets its case to not set.
            return super.clearOneof(oneof);
        }

        @Override
        public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            // This message has no repeated fields, so the superclass rejects any such call.
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            // Same as above: there is no repeated field to append to.
            return super.addRepeatedField(field, value);
        }

        @Override
        public Builder mergeFrom(Message other) {
            // The typed merge is used when possible; any other message type falls back to the
            // reflective merge in the superclass.
            if (other instanceof IMPBConfig) {
                return mergeFrom((IMPBConfig) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Non-default values from other overwrite this builder's values, and default values in
         * other leave this builder untouched, so a merge can never reset a field to empty, 0 or
         * false.
         */
        public Builder mergeFrom(IMPBConfig other) {
            // Merging the default instance would change nothing, so the method returns at once
            // without calling onChanged.
            if (other == IMPBConfig.getDefaultInstance()) return this;
            // The test goes through the getter, which may convert other's cached form, but the
            // stored object is copied as it is.
            if (!other.getDbDir().isEmpty()) {
                dbDir_ = other.dbDir_;
                bitField0_ |= 0x00000001;
                onChanged();
            }
            if (!other.getUid().isEmpty()) {
                uid_ = other.uid_;
                bitField0_ |= 0x00000002;
                onChanged();
            }
            if (!other.getTicket().isEmpty()) {
                ticket_ = other.ticket_;
                bitField0_ |= 0x00000004;
                onChanged();
            }
            if (other.getTx() != 0) {
                // The scalar setters set the matching bit and call onChanged in one step.
                setTx(other.getTx());
            }
            if (!other.getDeviceId().isEmpty()) {
                deviceId_ = other.deviceId_;
                bitField0_ |= 0x00000040;
                onChanged();
            }
            if (!other.getAppVer().isEmpty()) {
                appVer_ = other.appVer_;
                bitField0_ |= 0x00000080;
                onChanged();
            }
            if (!other.getChannelId().isEmpty()) {
                channelId_ = other.channelId_;
                bitField0_ |= 0x00000100;
                onChanged();
            }
            if (!other.getDeviceInfo().isEmpty()) {
                deviceInfo_ = other.deviceInfo_;
                bitField0_ |= 0x00000200;
                onChanged();
            }
            if (other.getIsConnect() != false) {
                setIsConnect(other.getIsConnect());
            }
            if (!other.getAppid().isEmpty()) {
                appid_ = other.appid_;
                bitField0_ |= 0x00000800;
                onChanged();
            }
            if (!other.getHost().isEmpty()) {
                host_ = other.host_;
                bitField0_ |= 0x00001000;
                onChanged();
            }
            if (other.getPort() != 0) {
                setPort(other.getPort());
            }
            if (other.getMqttVersion() != 0) {
                setMqttVersion(other.getMqttVersion());
            }
            // Other's active member replaces whichever member this builder holds. For example, a
            // builder holding ca_content merged with an other holding imder "x" ends with case 5
            // and value "x". An other with no member set leaves this builder's member untouched.
            switch (other.getClientCertCase()) {
                case IMDER: {
                    clientCertCase_ = 5;
                    // The raw object is copied, so a String or a ByteString carries over without
                    // conversion.
                    clientCert_ = other.clientCert_;
                    onChanged();
                    break;
                }
                case CA_CONTENT: {
                    setCaContent(other.getCaContent());
                    break;
                }
                case CLIENTCERT_NOT_SET: {
                    break;
                }
            }
            // Unknown fields are combined rather than replaced, so tags from both sides are kept.
            this.mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // The builder checks no field, so build never throws for missing values.
            return true;
        }

        /**
         * Reads tags until tag 0, which marks end of input, storing each known field and setting
         * its bit. When a field repeats, the last occurrence wins, and a later oneof tag replaces
         * an earlier member. A field sent with an unexpected wire type does not match any case.
         * For example, field 1 as varint arrives as tag 8 and is kept among the unknown fields.
         */
        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // A null registry is rejected before any byte is consumed.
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
                        // Tag 10 is field 1 (1 << 3 | 2). readStringRequireUtf8 rejects invalid
                        // UTF-8 with InvalidProtocolBufferException, so the builder only ever
                        // holds valid text.
                        case 10: {
                            dbDir_ = input.readStringRequireUtf8();
                            bitField0_ |= 0x00000001;
                            break;
                        } // case 10
                        case 18: {
                            uid_ = input.readStringRequireUtf8();
                            bitField0_ |= 0x00000002;
                            break;
                        } // case 18
                        case 26: {
                            ticket_ = input.readStringRequireUtf8();
                            bitField0_ |= 0x00000004;
                            break;
                        } // case 26
                        // Tag 32 is field 4 as a varint (4 << 3 | 0). A value encoded as 64 bits
                        // is cut down to its low 32 bits by readInt32.
                        case 32: {
                            tx_ = input.readInt32();
                            bitField0_ |= 0x00000008;
                            break;
                        } // case 32
                        // Tag 42 makes the oneof member field 5. No bit is set, because
                        // buildPartialOneofs copies the oneof regardless of the mask.
                        case 42: {
                            String s = input.readStringRequireUtf8();
                            clientCertCase_ = 5;
                            clientCert_ = s;
                            break;
                        } // case 42
                        // Tag 50 keeps the raw bytes without any UTF-8 check, since field 6 is a
                        // bytes field.
                        case 50: {
                            clientCert_ = input.readBytes();
                            clientCertCase_ = 6;
                            break;
                        } // case 50
                        case 58: {
                            deviceId_ = input.readStringRequireUtf8();
                            bitField0_ |= 0x00000040;
                            break;
                        } // case 58
                        case 66: {
                            appVer_ = input.readStringRequireUtf8();
                            bitField0_ |= 0x00000080;
                            break;
                        } // case 66
                        case 74: {
                            channelId_ = input.readStringRequireUtf8();
                            bitField0_ |= 0x00000100;
                            break;
                        } // case 74
                        case 82: {
                            deviceInfo_ = input.readStringRequireUtf8();
                            bitField0_ |= 0x00000200;
                            break;
                        } // case 82
                        // Tag 88 is field 11 as a varint; any non-zero varint reads as true.
                        case 88: {
                            isConnect_ = input.readBool();
                            bitField0_ |= 0x00000400;
                            break;
                        } // case 88
                        case 98: {
                            appid_ = input.readStringRequireUtf8();
                            bitField0_ |= 0x00000800;
                            break;
                        } // case 98
                        case 106: {
                            host_ = input.readStringRequireUtf8();
                            bitField0_ |= 0x00001000;
                            break;
                        } // case 106
                        // Tag 112 is field 14 (14 << 3 | 0). Negative values come back intact from
                        // their ten-byte encoding.
                        case 112: {
                            port_ = input.readInt32();
                            bitField0_ |= 0x00002000;
                            break;
                        } // case 112
                        // Tag 120 is field 15, the last known field.
                        case 120: {
                            mqttVersion_ = input.readInt32();
                            bitField0_ |= 0x00004000;
                            break;
                        } // case 120
                        default: {
                            // parseUnknownField stores an unrecognised tag among the unknown
                            // fields and returns true. It returns false only for an end-group tag,
                            // which ends this message's input.
                            if (!super.parseUnknownField(
                                    input,
                                    extensionRegistry,
                                    tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (InvalidProtocolBufferException e) {
                // If the protocol error merely wraps an IOException from the source, that
                // IOException is rethrown instead.
                throw e.unwrapIOException();
            } finally {
                // Runs on success and on failure alike, so a parent builder is told about fields
                // merged before an error.
                onChanged();
            } // finally
            return this;
        }

        /**
         * Builder copy of the oneof state, with the same 0, 5 or 6 rule as the message's field.
         */
        private int clientCertCase_ = 0;
        private Object clientCert_;

        public ClientCertCase
        getClientCertCase() {
            // Maps the stored number to its enum constant for switch-based code such as mergeFrom.
            return ClientCertCase.forNumber(
                    clientCertCase_);
        }

        /**
         * Drops whichever member is set. Other fields and the bit mask stay untouched.
         */
        public Builder clearClientCert() {
            clientCertCase_ = 0;
            clientCert_ = null;
            onChanged();
            return this;
        }

        /**
         * One bit per plain field, in declaration order: 0x1 dbDir through 0x4000 mqttVersion. A
         * set bit tells buildPartial0 to copy that value; a clear bit leaves the message default.
         */
        private int bitField0_;

        /**
         * Holds String or ByteString, as the message field does.
         */
        private Object dbDir_ = "";

        /**
         * <code>string dbDir = 1;</code>
         * @return The dbDir.
         */
        public String getDbDir() {
            // Decodes cached bytes into a String and keeps the String for later calls.
            Object ref = dbDir_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                dbDir_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string dbDir = 1;</code>
         * @return The bytes for dbDir.
         */
        public ByteString
        getDbDirBytes() {
            // Encodes a cached String into bytes and keeps the bytes.
            Object ref = dbDir_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                dbDir_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string dbDir = 1;</code>
         * @param value The dbDir to set.
         * @return This builder for chaining.
         */
        public Builder setDbDir(
                String value) {
            // Null is rejected so that serialization never meets a missing value. An empty string
            // is accepted, but writeTo will then skip the field.
            if (value == null) {
                throw new NullPointerException();
            }
            dbDir_ = value;
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }

        /**
         * <code>string dbDir = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearDbDir() {
            // Resets to the default instance's value and clears the bit, so buildPartial0 leaves
            // the message's own default in place.
            dbDir_ = getDefaultInstance().getDbDir();
            bitField0_ = (bitField0_ & ~0x00000001);
            onChanged();
            return this;
        }

        /**
         * <code>string dbDir = 1;</code>
         * @param value The bytes for dbDir to set.
         * @return This builder for chaining.
         */
        public Builder setDbDirBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // checkByteStringIsUtf8 throws IllegalArgumentException for invalid UTF-8 before
            // anything is stored, so the field keeps its old value on failure.
            checkByteStringIsUtf8(value);
            dbDir_ = value;
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }

        /**
         * Builder storage for field 2, tracked by bit 0x2.
         */
        private Object uid_ = "";

        /**
         * <pre>
         * 用户uid
         * </pre>
         *
         * <code>string uid = 2;</code>
         * @return The uid.
         */
        public String getUid() {
            // Converts cached bytes to a String once and keeps it.
            Object ref = uid_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                uid_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * 用户uid
         * </pre>
         *
         * <code>string uid = 2;</code>
         * @return The bytes for uid.
         */
        public ByteString
        getUidBytes() {
            // Converts a cached String to bytes once and keeps them.
            Object ref = uid_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                uid_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         * 用户uid
         * </pre>
         *
         * <code>string uid = 2;</code>
         * @param value The uid to set.
         * @return This builder for chaining.
         */
        public Builder setUid(
                String value) {
            // Null is rejected; a valid string sets bit 0x2.
            if (value == null) {
                throw new NullPointerException();
            }
            uid_ = value;
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 用户uid
         * </pre>
         *
         * <code>string uid = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearUid() {
            // Reverts to "" from the default instance and clears bit 0x2.
            uid_ = getDefaultInstance().getUid();
            bitField0_ = (bitField0_ & ~0x00000002);
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 用户uid
         * </pre>
         *
         * <code>string uid = 2;</code>
         * @param value The bytes for uid to set.
         * @return This builder for chaining.
         */
        public Builder setUidBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Invalid UTF-8 is refused before the value or the bit changes.
            checkByteStringIsUtf8(value);
            uid_ = value;
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }

        /**
         * Builder storage for field 3, tracked by bit 0x4.
         */
        private Object ticket_ = "";

        /**
         * <pre>
         * 登录验证
         * </pre>
         *
         * <code>string ticket = 3;</code>
         * @return The ticket.
         */
        public String getTicket() {
            // Decodes cached bytes once, as the other text getters do.
            Object ref = ticket_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                ticket_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * 登录验证
         * </pre>
         *
         * <code>string ticket = 3;</code>
         * @return The bytes for ticket.
         */
        public ByteString
        getTicketBytes() {
            // Encodes a cached String once and keeps the bytes.
            Object ref = ticket_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                ticket_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         * 登录验证
         * </pre>
         *
         * <code>string ticket = 3;</code>
         * @param value The ticket to set.
         * @return This builder for chaining.
         */
        public Builder setTicket(
                String value) {
            // Null is rejected before the value and bit 0x4 are set.
            if (value == null) {
                throw new NullPointerException();
            }
            ticket_ = value;
            bitField0_ |= 0x00000004;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 登录验证
         * </pre>
         *
         * <code>string ticket = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearTicket() {
            // Restores the default and clears bit 0x4 together.
            ticket_ = getDefaultInstance().getTicket();
            bitField0_ = (bitField0_ & ~0x00000004);
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 登录验证
         * </pre>
         *
         * <code>string ticket = 3;</code>
         * @param value The bytes for ticket to set.
         * @return This builder for chaining.
         */
        public Builder setTicketBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // The bytes must be valid UTF-8, otherwise IllegalArgumentException is thrown.
            checkByteStringIsUtf8(value);
            ticket_ = value;
            bitField0_ |= 0x00000004;
            onChanged();
            return this;
        }

        /**
         * Builder copy of field 4, copied to the message only when bit 0x8 is set.
         */
        private int tx_;

        /**
         * <code>int32 tx = 4;</code>
         * @return The tx.
         */
        public int getTx() {
            return tx_;
        }

        /**
         * <code>int32 tx = 4;</code>
         * @param value The tx to set.
         * @return This builder for chaining.
         */
        public Builder setTx(int value) {

            // Any int32 is accepted. Setting 0 still sets the bit, but the message then encodes
            // nothing for the field.
            tx_ = value;
            bitField0_ |= 0x00000008;
            onChanged();
            return this;
        }

        /**
         * <code>int32 tx = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearTx() {
            // Clears bit 0x8 and resets the value, so the built message keeps 0.
            bitField0_ = (bitField0_ & ~0x00000008);
            tx_ = 0;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 证书内容
         * </pre>
         *
         * <code>string imder = 5;</code>
         * @return Whether the imder field is set.
         */
        public boolean hasImder() {
            // True only while the builder's oneof case is 5.
            return clientCertCase_ == 5;
        }

        /**
         * <pre>
         * 证书内容
         * </pre>
         *
         * <code>string imder = 5;</code>
         * @return The imder.
         */
        public String getImder() {
            // Returns "" when another member or none is active, so ca_content bytes are never
            // decoded as text.
            Object ref = "";
            if (clientCertCase_ == 5) {
                ref = clientCert_;
            }
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                // The cache write stays within case 5, as in the message getter.
                if (clientCertCase_ == 5) {
                    clientCert_ = s;
                }
                return s;
            }
            return (String) ref;
        }

        /**
         * <pre>
         * 证书内容
         * </pre>
         *
         * <code>string imder = 5;</code>
         * @return The bytes for imder.
         */
        public ByteString
        getImderBytes() {
            // With no imder set, this returns an empty ByteString made from "" and stores nothing.
            Object ref = "";
            if (clientCertCase_ == 5) {
                ref = clientCert_;
            }
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                if (clientCertCase_ == 5) {
                    clientCert_ = b;
                }
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         * 证书内容
         * </pre>
         *
         * <code>string imder = 5;</code>
         * @param value The imder to set.
         * @return This builder for chaining.
         */
        public Builder setImder(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Setting imder replaces any ca_content held in the shared slot; the old bytes are
            // dropped.
            clientCertCase_ = 5;
            clientCert_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 证书内容
         * </pre>
         *
         * <code>string imder = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearImder() {
            // Clears only when imder is the active member. A ca_content value is left as it is,
            // and onChanged is not called in that case.
            if (clientCertCase_ == 5) {
                clientCertCase_ = 0;
                clientCert_ = null;
                onChanged();
            }
            return this;
        }

        /**
         * <pre>
         * 证书内容
         * </pre>
         *
         * <code>string imder = 5;</code>
         * @param value The bytes for imder to set.
         * @return This builder for chaining.
         */
        public Builder setImderBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // The text is validated before it takes over the oneof, so an invalid call leaves the
            // previous member in place.
            checkByteStringIsUtf8(value);
            clientCertCase_ = 5;
            clientCert_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * ca证书内容
         * </pre>
         *
         * <code>bytes ca_content = 6;</code>
         * @return Whether the caContent field is set.
         */
        public boolean hasCaContent() {
            // True only while the builder's oneof case is 6.
            return clientCertCase_ == 6;
        }

        /**
         * <pre>
         * ca证书内容
         * </pre>
         *
         * <code>bytes ca_content = 6;</code>
         * @return The caContent.
         */
        public ByteString getCaContent() {
            // Returns the stored bytes for case 6 and ByteString.EMPTY otherwise.
            if (clientCertCase_ == 6) {
                return (ByteString) clientCert_;
            }
            return ByteString.EMPTY;
        }

        /**
         * <pre>
         * ca证书内容
         * </pre>
         *
         * <code>bytes ca_content = 6;</code>
         * @param value The caContent to set.
         * @return This builder for chaining.
         */
        public Builder setCaContent(ByteString value) {
            // Any bytes are accepted without a UTF-8 check. An empty ByteString still selects case
            // 6 and is written as two bytes.
            if (value == null) {
                throw new NullPointerException();
            }
            // Replaces any imder value held in the shared slot.
            clientCertCase_ = 6;
            clientCert_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * ca证书内容
         * </pre>
         *
         * <code>bytes ca_content = 6;</code>
         * @return This builder for chaining.
         */
        public Builder clearCaContent() {
            // Resets the oneof only when ca_content is active, so an imder value survives this
            // call.
            if (clientCertCase_ == 6) {
                clientCertCase_ = 0;
                clientCert_ = null;
                onChanged();
            }
            return this;
        }

        /**
         * Builder storage for field 7, tracked by bit 0x40.
         */
        private Object deviceId_ = "";

        /**
         * <code>string deviceId = 7;</code>
         * @return The deviceId.
         */
        public String getDeviceId() {
            // Decodes and caches stored bytes on demand.
            Object ref = deviceId_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                deviceId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string deviceId = 7;</code>
         * @return The bytes for deviceId.
         */
        public ByteString
        getDeviceIdBytes() {
            // Encodes and caches a stored String on demand.
            Object ref = deviceId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                deviceId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string deviceId = 7;</code>
         * @param value The deviceId to set.
         * @return This builder for chaining.
         */
        public Builder setDeviceId(
                String value) {
            // Null is rejected; otherwise the value is stored and bit 0x40 is set.
            if (value == null) {
                throw new NullPointerException();
            }
            deviceId_ = value;
            bitField0_ |= 0x00000040;
            onChanged();
            return this;
        }

        /**
         * <code>string deviceId = 7;</code>
         * @return This builder for chaining.
         */
        public Builder clearDeviceId() {
            // Reverts to the default and clears bit 0x40.
            deviceId_ = getDefaultInstance().getDeviceId();
            bitField0_ = (bitField0_ & ~0x00000040);
            onChanged();
            return this;
        }

        /**
         * <code>string deviceId = 7;</code>
         * @param value The bytes for deviceId to set.
         * @return This builder for chaining.
         */
        public Builder setDeviceIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // UTF-8 validation runs before the bytes are stored.
            checkByteStringIsUtf8(value);
            deviceId_ = value;
            bitField0_ |= 0x00000040;
            onChanged();
            return this;
        }

        /**
         * Builder storage for field 8, tracked by bit 0x80.
         */
        private Object appVer_ = "";

        /**
         * <pre>
         * 版本号
         * </pre>
         *
         * <code>string appVer = 8;</code>
         * @return The appVer.
         */
        public String getAppVer() {
            // Lazy decode of cached bytes.
            Object ref = appVer_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                appVer_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * 版本号
         * </pre>
         *
         * <code>string appVer = 8;</code>
         * @return The bytes for appVer.
         */
        public ByteString
        getAppVerBytes() {
            // Lazy encode of a cached String.
            Object ref = appVer_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                appVer_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         * 版本号
         * </pre>
         *
         * <code>string appVer = 8;</code>
         * @param value The appVer to set.
         * @return This builder for chaining.
         */
        public Builder setAppVer(
                String value) {
            // Null is rejected before bit 0x80 is set.
            if (value == null) {
                throw new NullPointerException();
            }
            appVer_ = value;
            bitField0_ |= 0x00000080;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 版本号
         * </pre>
         *
         * <code>string appVer = 8;</code>
         * @return This builder for chaining.
         */
        public Builder clearAppVer() {
            // Restores "" and clears bit 0x80.
            appVer_ = getDefaultInstance().getAppVer();
            bitField0_ = (bitField0_ & ~0x00000080);
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 版本号
         * </pre>
         *
         * <code>string appVer = 8;</code>
         * @param value The bytes for appVer to set.
         * @return This builder for chaining.
         */
        public Builder setAppVerBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Invalid UTF-8 throws, and nothing changes.
            checkByteStringIsUtf8(value);
            appVer_ = value;
            bitField0_ |= 0x00000080;
            onChanged();
            return this;
        }

        /**
         * Builder storage for field 9, tracked by bit 0x100.
         */
        private Object channelId_ = "";

        /**
         * <pre>
         * 渠道
         * </pre>
         *
         * <code>string channelId = 9;</code>
         * @return The channelId.
         */
        public String getChannelId() {
            // Converts stored bytes to a String and caches it.
            Object ref = channelId_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                channelId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * 渠道
         * </pre>
         *
         * <code>string channelId = 9;</code>
         * @return The bytes for channelId.
         */
        public ByteString
        getChannelIdBytes() {
            // Converts a stored String to bytes and caches them.
            Object ref = channelId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                channelId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         * 渠道
         * </pre>
         *
         * <code>string channelId = 9;</code>
         * @param value The channelId to set.
         * @return This builder for chaining.
         */
        public Builder setChannelId(
                String value) {
            // Null is rejected; the value and bit 0x100 change together.
            if (value == null) {
                throw new NullPointerException();
            }
            channelId_ = value;
            bitField0_ |= 0x00000100;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 渠道
         * </pre>
         *
         * <code>string channelId = 9;</code>
         * @return This builder for chaining.
         */
        public Builder clearChannelId() {
            // Restores the default value and clears bit 0x100.
            channelId_ = getDefaultInstance().getChannelId();
            bitField0_ = (bitField0_ & ~0x00000100);
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 渠道
         * </pre>
         *
         * <code>string channelId = 9;</code>
         * @param value The bytes for channelId to set.
         * @return This builder for chaining.
         */
        public Builder setChannelIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // The bytes are checked as UTF-8 before they are accepted.
            checkByteStringIsUtf8(value);
            channelId_ = value;
            bitField0_ |= 0x00000100;
            onChanged();
            return this;
        }

        /**
         * Builder storage for field 10, tracked by bit 0x200.
         */
        private Object deviceInfo_ = "";

        /**
         * <pre>
         * 设备信息
         * </pre>
         *
         * <code>string deviceInfo = 10;</code>
         * @return The deviceInfo.
         */
        public String getDeviceInfo() {
            // Decodes cached bytes once.
            Object ref = deviceInfo_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                deviceInfo_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * 设备信息
         * </pre>
         *
         * <code>string deviceInfo = 10;</code>
         * @return The bytes for deviceInfo.
         */
        public ByteString
        getDeviceInfoBytes() {
            // Encodes a cached String once.
            Object ref = deviceInfo_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                deviceInfo_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         * 设备信息
         * </pre>
         *
         * <code>string deviceInfo = 10;</code>
         * @param value The deviceInfo to set.
         * @return This builder for chaining.
         */
        public Builder setDeviceInfo(
                String value) {
            // Null is rejected before bit 0x200 is set.
            if (value == null) {
                throw new NullPointerException();
            }
            deviceInfo_ = value;
            bitField0_ |= 0x00000200;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 设备信息
         * </pre>
         *
         * <code>string deviceInfo = 10;</code>
         * @return This builder for chaining.
         */
        public Builder clearDeviceInfo() {
            // Resets to "" and clears bit 0x200.
            deviceInfo_ = getDefaultInstance().getDeviceInfo();
            bitField0_ = (bitField0_ & ~0x00000200);
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 设备信息
         * </pre>
         *
         * <code>string deviceInfo = 10;</code>
         * @param value The bytes for deviceInfo to set.
         * @return This builder for chaining.
         */
        public Builder setDeviceInfoBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Invalid UTF-8 is refused with IllegalArgumentException.
            checkByteStringIsUtf8(value);
            deviceInfo_ = value;
            bitField0_ |= 0x00000200;
            onChanged();
            return this;
        }

        /**
         * Builder copy of field 11, copied only when bit 0x400 is set.
         */
        private boolean isConnect_;

        /**
         * <pre>
         * 是否连接
         * </pre>
         *
         * <code>bool isConnect = 11;</code>
         * @return The isConnect.
         */
        public boolean getIsConnect() {
            return isConnect_;
        }

        /**
         * <pre>
         * 是否连接
         * </pre>
         *
         * <code>bool isConnect = 11;</code>
         * @param value The isConnect to set.
         * @return This builder for chaining.
         */
        public Builder setIsConnect(boolean value) {

            // Setting false still sets the bit, yet the built message writes nothing for it.
            isConnect_ = value;
            bitField0_ |= 0x00000400;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 是否连接
         * </pre>
         *
         * <code>bool isConnect = 11;</code>
         * @return This builder for chaining.
         */
        public Builder clearIsConnect() {
            // Clears bit 0x400 and resets the value to false.
            bitField0_ = (bitField0_ & ~0x00000400);
            isConnect_ = false;
            onChanged();
            return this;
        }

        /**
         * Builder storage for field 12, tracked by bit 0x800.
         */
        private Object appid_ = "";

        /**
         * <code>string appid = 12;</code>
         * @return The appid.
         */
        public String getAppid() {
            // Converts cached bytes to a String on first read.
            Object ref = appid_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                appid_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string appid = 12;</code>
         * @return The bytes for appid.
         */
        public ByteString
        getAppidBytes() {
            // Converts a cached String to bytes on first read.
            Object ref = appid_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                appid_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string appid = 12;</code>
         * @param value The appid to set.
         * @return This builder for chaining.
         */
        public Builder setAppid(
                String value) {
            // Null is rejected; a valid value sets bit 0x800.
            if (value == null) {
                throw new NullPointerException();
            }
            appid_ = value;
            bitField0_ |= 0x00000800;
            onChanged();
            return this;
        }

        /**
         * <code>string appid = 12;</code>
         * @return This builder for chaining.
         */
        public Builder clearAppid() {
            // Restores the default and clears bit 0x800.
            appid_ = getDefaultInstance().getAppid();
            bitField0_ = (bitField0_ & ~0x00000800);
            onChanged();
            return this;
        }

        /**
         * <code>string appid = 12;</code>
         * @param value The bytes for appid to set.
         * @return This builder for chaining.
         */
        public Builder setAppidBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // The bytes must form valid UTF-8 before they are stored.
            checkByteStringIsUtf8(value);
            appid_ = value;
            bitField0_ |= 0x00000800;
            onChanged();
            return this;
        }

        /**
         * Builder storage for field 13, tracked by bit 0x1000.
         */
        private Object host_ = "";

        /**
         * <code>string host = 13;</code>
         * @return The host.
         */
        public String getHost() {
            // Decodes stored bytes when a String is asked for.
            Object ref = host_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                host_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string host = 13;</code>
         * @return The bytes for host.
         */
        public ByteString
        getHostBytes() {
            // Encodes a stored String when bytes are asked for.
            Object ref = host_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                host_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string host = 13;</code>
         * @param value The host to set.
         * @return This builder for chaining.
         */
        public Builder setHost(
                String value) {
            // Null is rejected. The text is not checked as a host name; any string is kept.
            if (value == null) {
                throw new NullPointerException();
            }
            host_ = value;
            bitField0_ |= 0x00001000;
            onChanged();
            return this;
        }

        /**
         * <code>string host = 13;</code>
         * @return This builder for chaining.
         */
        public Builder clearHost() {
            // Resets to "" and clears bit 0x1000.
            host_ = getDefaultInstance().getHost();
            bitField0_ = (bitField0_ & ~0x00001000);
            onChanged();
            return this;
        }

        /**
         * <code>string host = 13;</code>
         * @param value The bytes for host to set.
         * @return This builder for chaining.
         */
        public Builder setHostBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // UTF-8 validation runs before the value changes.
            checkByteStringIsUtf8(value);
            host_ = value;
            bitField0_ |= 0x00001000;
            onChanged();
            return this;
        }

        /**
         * Builder copy of field 14, copied only when bit 0x2000 is set.
         */
        private int port_;

        /**
         * <pre>
         * 端口
         * </pre>
         *
         * <code>int32 port = 14;</code>
         * @return The port.
         */
        public int getPort() {
            return port_;
        }

        /**
         * <pre>
         * 端口
         * </pre>
         *
         * <code>int32 port = 14;</code>
         * @param value The port to set.
         * @return This builder for chaining.
         */
        public Builder setPort(int value) {

            // No range check: 70000 or -1 are stored and encoded as given.
            port_ = value;
            bitField0_ |= 0x00002000;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 端口
         * </pre>
         *
         * <code>int32 port = 14;</code>
         * @return This builder for chaining.
         */
        public Builder clearPort() {
            // Clears bit 0x2000 and resets the value to 0.
            bitField0_ = (bitField0_ & ~0x00002000);
            port_ = 0;
            onChanged();
            return this;
        }

        /**
         * Builder copy of field 15, copied only when bit 0x4000 is set.
         */
        private int mqttVersion_;

        /**
         * <pre>
         * mqtt协议版本
         * </pre>
         *
         * <code>int32 mqttVersion = 15;</code>
         * @return The mqttVersion.
         */
        public int getMqttVersion() {
            return mqttVersion_;
        }

        /**
         * <pre>
         * mqtt协议版本
         * </pre>
         *
         * <code>int32 mqttVersion = 15;</code>
         * @param value The mqttVersion to set.
         * @return This builder for chaining.
         */
        public Builder setMqttVersion(int value) {

            // Any int32 is accepted and bit 0x4000 is set.
            mqttVersion_ = value;
            bitField0_ |= 0x00004000;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * mqtt协议版本
         * </pre>
         *
         * <code>int32 mqttVersion = 15;</code>
         * @return This builder for chaining.
         */
        public Builder clearMqttVersion() {
            // Clears bit 0x4000 and resets the value to 0.
            bitField0_ = (bitField0_ & ~0x00004000);
            mqttVersion_ = 0;
            onChanged();
            return this;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Replaces the builder's unknown fields wholesale; the override is final so it always
            // delegates to the base behaviour.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Adds the given unknown fields to those already held, as mergeFrom(IMPBConfig) relies
            // on.
            return super.mergeUnknownFields(unknownFields);
        }
    }

    /**
     * Names the clientCert oneof's states. Each constant carries the field number of its member,
     * and 0 means no member is set.
     */
    public enum ClientCertCase
            implements Internal.EnumLite,
            AbstractMessageLite.InternalOneOfEnum {
        IMDER(5),
        CA_CONTENT(6),
        CLIENTCERT_NOT_SET(0);
        private final int value;

        ClientCertCase(int value) {
            this.value = value;
        }

        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static ClientCertCase valueOf(int value) {
            // Kept only for older callers; it gives the same result as forNumber, including null
            // for unknown numbers.
            return forNumber(value);
        }

        /**
         * Maps 5, 6 and 0 to their constants and returns null for any other number, so callers
         * switching on the result must not pass arbitrary values.
         */
        public static ClientCertCase forNumber(int value) {
            switch (value) {
                case 5:
                    return IMDER;
                case 6:
                    return CA_CONTENT;
                case 0:
                    return CLIENTCERT_NOT_SET;
                default:
                    return null;
            }
        }

        @Override
        public int getNumber() {
            // Gives the member's field number, or 0 for CLIENTCERT_NOT_SET; this matches the
            // values stored in clientCertCase_.
            return this.value;
        }
    }
}
