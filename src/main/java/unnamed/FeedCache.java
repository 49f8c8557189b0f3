/*
 * A process-wide singleton holding ids in insertion order without duplicates, and null ids are
 * ignored. The synchronized wrapper guards each single call, but iterating the set needs a lock on
 * it.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * 本次进程里刚发布的动态 id；广场重新加载时清空
 */
public class FeedCache {

    private static final FeedCache INSTANCE = new FeedCache();

    public final Set<String> publishedFeedIds = Collections.synchronizedSet(new LinkedHashSet<>());

    public static FeedCache getInstance() {
        return INSTANCE;
    }

    public void addPublishedFeed(String feedId) {
        if (feedId != null) {
            publishedFeedIds.add(feedId);
        }
    }

    public static void clear() {
        INSTANCE.publishedFeedIds.clear();
    }
}
