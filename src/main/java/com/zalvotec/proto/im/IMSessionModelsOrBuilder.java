/*
 * Read accessors for the sessions list, implemented by both the built message and its builder so
 * either can be read through one type.
 */
package com.zalvotec.proto.im;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface IMSessionModelsOrBuilder extends MessageOrBuilder {
    List<IMSessionModel> getSessionsList();

    IMSessionModel getSessions(int index);

    int getSessionsCount();

    List<? extends IMSessionModelOrBuilder> getSessionsOrBuilderList();

    IMSessionModelOrBuilder getSessionsOrBuilder(int index);
}
