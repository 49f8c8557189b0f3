package com.zalvotec.proto.im;

/**
 * Read access to PBUnreadFilter.
 */
public interface PBUnreadFilterOrBuilder extends com.google.protobuf.MessageOrBuilder {
  java.util.List<Long> getIgnorePersonalSessionIdsList();

  java.util.List<Long> getIgnoreGroupSessionIdsList();

}
