/*
 * Declares read accessors for a limit plus separate group and personal lists of ignored session
 * IDs and matching ignore-notify flags.
 */
package com.zalvotec.proto.im;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface PBSessionFetchFilterOrBuilder extends MessageOrBuilder {
    boolean getIgnoreGroupNotify();

    long getIgnoreGroupSessionIds(int i);

    int getIgnoreGroupSessionIdsCount();

    List<Long> getIgnoreGroupSessionIdsList();

    boolean getIgnorePersonalNotify();

    long getIgnorePersonalSessionIds(int i);

    int getIgnorePersonalSessionIdsCount();

    List<Long> getIgnorePersonalSessionIdsList();

    int getLimit();
}
