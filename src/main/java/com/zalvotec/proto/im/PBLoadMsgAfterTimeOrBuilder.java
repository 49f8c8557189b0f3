/*
 * Getters for a session id, a chat type (as enum and as raw number), a time and a limit.
 */
package com.zalvotec.proto.im;

/**
 * Read access to PBLoadMsgAfterTime.
 */
public interface PBLoadMsgAfterTimeOrBuilder extends com.google.protobuf.MessageOrBuilder {
  long getSessionId();

  int getChatTypeValue();

  IMPBChatType getChatType();

  long getTime();

  int getLimit();

}
