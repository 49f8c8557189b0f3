package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.zalvotec.common.core.storage.db.model.MsgItem;

import java.util.List;

/**
 * Shared paging of MessageListViewModel's chat loaders: pages of PAGE_SIZE stored messages of one
 * chat, oldest first, posted to the LiveData the loader was made with. The cursor is the time of the
 * oldest message loaded so far; Long.MAX_VALUE asks for the newest page. After release() nothing is
 * posted any more.
 */
abstract class PagedChatLoader {

    static final int PAGE_SIZE = 20;

    private final MutableLiveData<List<MsgItem>> liveData;
    private MutableLiveData<List<MsgItem>> historyLiveData;
    private long oldestTime = Long.MAX_VALUE;
    private long page;
    private long score;
    private boolean released;

    PagedChatLoader(MutableLiveData<List<MsgItem>> liveData) {
        this.liveData = liveData;
    }

    /** Reads one page of the chat older than before (the private or the group store). */
    abstract void fetch(String scene, long before, int size, ResultSubscriber<List<MsgItem>> callback);

    /** The newest page; refresh starts over from the newest message. */
    public void load(String scene, boolean refresh) {
        if (refresh) {
            oldestTime = Long.MAX_VALUE;
        }
        page = 0;
        fetch(scene, oldestTime, PAGE_SIZE, new PageCallback(liveData));
    }

    /** The page numbered page, i.e. the next one before the oldest message loaded so far. */
    public void loadMore(String scene, long page, boolean refresh) {
        this.page = page;
        fetch(scene, oldestTime, PAGE_SIZE, new PageCallback(liveData));
    }

    public void setHistoryLiveData(MutableLiveData<List<MsgItem>> historyLiveData) {
        this.historyLiveData = historyLiveData;
    }

    /** The chat's newest page again, posted to the history LiveData. */
    public void loadHistory(String scene, String uid) {
        fetch(scene, Long.MAX_VALUE, PAGE_SIZE, new PageCallback(historyLiveData));
    }

    /** The intimacy score of the chat shown, as last updated by the list. */
    public void updateScore(long target) {
        score = target;
    }

    public void release() {
        released = true;
    }

    private class PageCallback extends ResultSubscriber<List<MsgItem>> {
        private final MutableLiveData<List<MsgItem>> target;

        PageCallback(MutableLiveData<List<MsgItem>> target) {
            this.target = target;
        }

        @Override
        public void onNext(List<MsgItem> msgItems) {
            if (released || target == null) {
                return;
            }
            // Pages come oldest first, so the first item moves the cursor back.
            if (target == liveData && msgItems != null && !msgItems.isEmpty()) {
                oldestTime = msgItems.get(0).getTime();
            }
            target.setValue(msgItems);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            if (!released && target != null) {
                target.setValue(null);
            }
        }
    }
}
