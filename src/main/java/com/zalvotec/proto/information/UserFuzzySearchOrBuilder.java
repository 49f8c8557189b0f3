/*
 * Implemented by both UserFuzzySearch and its Builder, so code can read the word and limit from
 * either.
 */
package com.zalvotec.proto.information;

/**
 * Read access to UserFuzzySearch.
 */
public interface UserFuzzySearchOrBuilder extends com.google.protobuf.MessageOrBuilder {
  String getSearchWord();

  com.google.protobuf.ByteString getSearchWordBytes();

  int getLimit();

}
