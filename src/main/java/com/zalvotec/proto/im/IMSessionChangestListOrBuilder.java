/*
 * A read-only view of an IMSessionChangestList, shared by the message and its Builder. It gives
 * access to the entries by index, as a list or as a count, with OrBuilder variants returning the
 * narrower element type.
 */
package com.zalvotec.proto.im;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface IMSessionChangestListOrBuilder extends MessageOrBuilder {
    IMSessionChangest getChangestList(int i);

    int getChangestListCount();

    List<IMSessionChangest> getChangestListList();

    IMSessionChangestOrBuilder getChangestListOrBuilder(int i);

    List<? extends IMSessionChangestOrBuilder> getChangestListOrBuilderList();
}
