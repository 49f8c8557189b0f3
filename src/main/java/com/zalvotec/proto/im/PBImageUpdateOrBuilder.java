/*
 * Read accessors for a message with text fields sid, largeUrl, smallUrl and imgPath, each also
 * offered as a ByteString, plus state, chatType and isSetState.
 */
package com.zalvotec.proto.im;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface PBImageUpdateOrBuilder extends MessageOrBuilder {
    String getSid();

    ByteString getSidBytes();

    String getLargeUrl();

    ByteString getLargeUrlBytes();

    String getSmallUrl();

    ByteString getSmallUrlBytes();

    String getImgPath();

    ByteString getImgPathBytes();

    int getState();

    int getChatType();

    boolean getIsSetState();
}
