package com.zalvotec.proto.information;

/**
 * Read access to UserUids.
 */
public interface UserUidsOrBuilder extends com.google.protobuf.MessageOrBuilder {
  java.util.List<Long> getUidsList();

}
