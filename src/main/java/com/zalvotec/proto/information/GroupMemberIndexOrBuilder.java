package com.zalvotec.proto.information;

/**
 * Read access to GroupMemberIndex.
 */
public interface GroupMemberIndexOrBuilder extends com.google.protobuf.MessageOrBuilder {
  long getUid();

  long getGroupId();

}
