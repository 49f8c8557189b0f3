/*
 * Read-only view of the database init settings (directory and uid), each as text or UTF-8 bytes.
 */
package com.zalvotec.proto.im;

/**
 * Read access to IMDBInitConfig.
 */
public interface IMDBInitConfigOrBuilder extends com.google.protobuf.MessageOrBuilder {
  String getDbDir();

  com.google.protobuf.ByteString getDbDirBytes();

  String getUid();

  com.google.protobuf.ByteString getUidBytes();

}
