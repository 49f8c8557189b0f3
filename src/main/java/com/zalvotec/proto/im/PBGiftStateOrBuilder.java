/*
 * Read accessors shared by PBGiftState and its Builder for tid and hadAccept.
 */
package com.zalvotec.proto.im;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface PBGiftStateOrBuilder extends MessageOrBuilder {
    String getTid();

    ByteString getTidBytes();

    int getHadAccept();
}
