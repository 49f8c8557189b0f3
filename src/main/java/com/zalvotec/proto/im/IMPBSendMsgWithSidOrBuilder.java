/*
 * Read-only view shared by IMPBSendMsgWithSid and its Builder, so code can read from either one.
 */
package com.zalvotec.proto.im;

/**
 * Read access to IMPBSendMsgWithSid.
 */
public interface IMPBSendMsgWithSidOrBuilder extends com.google.protobuf.MessageOrBuilder {
  boolean hasMsg();

  IMPBSendMsg getMsg();

  IMPBSendMsgOrBuilder getMsgOrBuilder();

  String getSid();

  com.google.protobuf.ByteString getSidBytes();

}
