package com.zalvotec.proto.im;

/**
 * Read access to PBSessionIndex.
 */
public interface PBSessionIndexOrBuilder extends com.google.protobuf.MessageOrBuilder {
  long getSessionId();

  int getChatTypeValue();

  IMPBChatType getChatType();

}
