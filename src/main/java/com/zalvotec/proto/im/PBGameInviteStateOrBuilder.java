/*
 * Read accessors shared by message and Builder: two strings, each as text or UTF-8 bytes, plus an
 * int state.
 */
package com.zalvotec.proto.im;

/**
 * Read access to PBGameInviteState.
 */
public interface PBGameInviteStateOrBuilder extends com.google.protobuf.MessageOrBuilder {
  String getSid();

  com.google.protobuf.ByteString getSidBytes();

  int getState();

  String getWinnerAvatarUrl();

  com.google.protobuf.ByteString getWinnerAvatarUrlBytes();

}
