package com.zalvotec.proto.im;

/**
 * Read access to IMGetGroupMemberName.
 */
public interface IMGetGroupMemberNameOrBuilder extends com.google.protobuf.MessageOrBuilder {
  long getGroupId();

  long getUid();

}
