/*
 * Read-only view of a red packet's state: its sid as text or bytes, state and click values.
 */
package com.zalvotec.proto.im;

/**
 * Read access to PBRedPacketState.
 */
public interface PBRedPacketStateOrBuilder extends com.google.protobuf.MessageOrBuilder {
  String getSid();

  com.google.protobuf.ByteString getSidBytes();

  int getState();

  int getIsClick();

}
