package com.zalvotec.proto.information;

/**
 * Read access to UserPage.
 */
public interface UserPageOrBuilder extends com.google.protobuf.MessageOrBuilder {
  int getPage();

  int getCount();

}
