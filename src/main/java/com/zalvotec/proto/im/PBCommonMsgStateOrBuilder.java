/*
 * Lets code read sid, state and chatType from either a built PBCommonMsgState or its Builder.
 */
package com.zalvotec.proto.im;

/**
 * Read access to PBCommonMsgState.
 */
public interface PBCommonMsgStateOrBuilder extends com.google.protobuf.MessageOrBuilder {
  String getSid();

  com.google.protobuf.ByteString getSidBytes();

  int getState();

  int getChatType();

}
