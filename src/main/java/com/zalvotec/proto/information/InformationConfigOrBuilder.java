/*
 * Lets code read the same fields from the message or from its builder, with each text field
 * offered as a String or as a ByteString.
 */
package com.zalvotec.proto.information;

/**
 * Read access to InformationConfig.
 */
public interface InformationConfigOrBuilder extends com.google.protobuf.MessageOrBuilder {
  String getDbDir();

  com.google.protobuf.ByteString getDbDirBytes();

  String getUid();

  com.google.protobuf.ByteString getUidBytes();

  int getTx();

}
