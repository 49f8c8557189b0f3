/*
 * Getters shared by PFCommandModel and its builder: chat type comes as enum or raw number, and
 * source comes as text or UTF-8 bytes.
 */
package com.zalvotec.proto.im;

/**
 * Read access to PFCommandModel.
 */
public interface PFCommandModelOrBuilder extends com.google.protobuf.MessageOrBuilder {
  com.google.protobuf.ByteString getBody();

  int getChatTypeValue();

  IMPBChatType getChatType();

  long getFromId();

  long getToId();

  String getSource();

  com.google.protobuf.ByteString getSourceBytes();

}
