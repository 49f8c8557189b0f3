/*
 * Read-only view of a message search request: chat type (enum or raw number), session id and text.
 */
package com.zalvotec.proto.im;

/**
 * Read access to IMDBSearchMsg.
 */
public interface IMDBSearchMsgOrBuilder extends com.google.protobuf.MessageOrBuilder {
  int getChatTypeValue();

  IMPBChatType getChatType();

  long getSessionId();

  String getText();

  com.google.protobuf.ByteString getTextBytes();

}
