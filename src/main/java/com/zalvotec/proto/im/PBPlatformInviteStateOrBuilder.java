/*
 * Implemented by PBPlatformInviteState and its Builder, so sid, chat type and button id read the
 * same from either.
 */
package com.zalvotec.proto.im;

/**
 * Read access to PBPlatformInviteState.
 */
public interface PBPlatformInviteStateOrBuilder extends com.google.protobuf.MessageOrBuilder {
  String getSid();

  com.google.protobuf.ByteString getSidBytes();

  int getChatTypeValue();

  IMPBChatType getChatType();

  long getClickButtonId();

}
