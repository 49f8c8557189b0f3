/*
 * Read-only accessors for a sid, as text or UTF-8 bytes, and an int star state.
 */
package com.zalvotec.proto.im;

/**
 * Read access to PBFeedInteractiveUpdate.
 */
public interface PBFeedInteractiveUpdateOrBuilder extends com.google.protobuf.MessageOrBuilder {
  String getSid();

  com.google.protobuf.ByteString getSidBytes();

  int getStarState();

}
