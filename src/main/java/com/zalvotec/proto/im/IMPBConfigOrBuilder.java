/*
 * Read accessors for a connection configuration message, covering host, port, identity strings,
 * versions and certificate data. Each string field is offered both as decoded text and as raw
 * UTF-8 bytes.
 */
package com.zalvotec.proto.im;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface IMPBConfigOrBuilder extends MessageOrBuilder {
    String getAppVer();

    ByteString getAppVerBytes();

    String getAppid();

    ByteString getAppidBytes();

    ByteString getCaContent();

    String getChannelId();

    ByteString getChannelIdBytes();

    /**
     * Tells which member of the client certificate choice is currently set.
     */
    IMPBConfig.ClientCertCase getClientCertCase();

    String getDbDir();

    ByteString getDbDirBytes();

    String getDeviceId();

    ByteString getDeviceIdBytes();

    String getDeviceInfo();

    ByteString getDeviceInfoBytes();

    String getHost();

    ByteString getHostBytes();

    String getImder();

    ByteString getImderBytes();

    boolean getIsConnect();

    int getMqttVersion();

    int getPort();

    String getTicket();

    ByteString getTicketBytes();

    int getTx();

    String getUid();

    ByteString getUidBytes();

    /**
     * Presence checks for caContent and imder, telling an unset field apart from one set to its
     * default value.
     */
    boolean hasCaContent();

    boolean hasImder();
}
