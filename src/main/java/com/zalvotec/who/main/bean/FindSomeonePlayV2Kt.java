/*
 * Kotlin-style extension helper that builds a LikeFeedEvent from a FindPlayFeed by copying the
 * feed id, like flag and like count.
 */
package com.zalvotec.who.main.bean;

import unnamed.LikeFeedEvent;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

public final class FindSomeonePlayV2Kt {
    @NonNull
    public static final LikeFeedEvent convertFeedLikeEvent(@NonNull FindPlayFeed findPlayFeed) {
        // Fails fast on a null receiver before any event object is created.
        Intrinsics.checkNotNullParameter(findPlayFeed, "<this>");
        LikeFeedEvent likeFeedEvent = new LikeFeedEvent();
        likeFeedEvent.feedId = findPlayFeed.getFeedId();
        likeFeedEvent.likeFlag = findPlayFeed.getLikeFlag();
        likeFeedEvent.likeCount = findPlayFeed.getLikeCount();
        return likeFeedEvent;
    }
}
