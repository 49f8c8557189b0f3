/*
 * Keeps one shared feed id and page name for the whole process, reached through getInstance. The
 * private constructor leaves SingletonHolder as the only creator. Its static block runs once, when
 * the holder class is first initialized, so every getInstance call returns the same object. Both
 * fields stay null until their setters are called.
 */
package com.zalvotec.who.feed.bean;

public class SyncStickFeedManager {

    private String feedId;
    private String pageName;


    private SyncStickFeedManager() {
    }


    public static SyncStickFeedManager getInstance() {
        return SingletonHolder.get();
    }

    public String getFeedId() {
        return feedId;
    }

    public String getPageName() {
        return pageName;
    }

    public void setFeedId(String feedId) {
        this.feedId = feedId;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }


    public static class SingletonHolder {
        private static final SyncStickFeedManager INSTANCE;

        static {
            INSTANCE = new SyncStickFeedManager();
        }

        private SingletonHolder() {
        }

        public static SyncStickFeedManager get() {
            return INSTANCE;
        }
    }
}
