/*
 * Declares read-only getters for a received-message record: long ids and a time, enum fields each
 * exposed both as a raw int and as the enum type, several int and boolean flags, and string fields
 * each offered both as a String and as a ByteString.
 */
package com.zalvotec.proto.im;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface IMPBReceiveMsgOrBuilder extends
    MessageOrBuilder {

  long getSessionId();

  long getServcerMsgId();

  int getBizTypeValue();

  IMPBBusinessType getBizType();

  int getMsgTypeValue();

  IMPBMsgType getMsgType();

  long getFromId();

  long getToId();

  int getChatTypeValue();

  IMPBChatType getChatType();

  int getDirectionValue();

  IMPBMessageDirection getDirection();

  int getBubble();

  int getStateValue();

  IMPBMessageState getState();

  long getTime();

  boolean getOffline();

  String getExt();

  ByteString getExtBytes();

  int getFormat();

  String getFormatBody();

  ByteString getFormatBodyBytes();

  int getAckFlg();

  boolean getIsRecall();

  String getMsgSource();

  ByteString getMsgSourceBytes();

  String getSid();

  ByteString getSidBytes();

  boolean getIsAllowWithdraw();
}
