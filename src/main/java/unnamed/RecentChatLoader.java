/*
 * Loads a scene's stored messages newer than startTime from MessageService and posts the list into
 * the given LiveData. load uses whatever time setStartTime last stored, which is 0 until it is
 * called.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.zalvotec.common.core.storage.db.model.MsgItem;
import com.zalvotec.common.core.storage.db.service.MessageService;

import java.util.List;

/**
 * Loads a group (scene) chat's stored messages newer than the start time (MessageListViewModel's
 * timeLoader: "从昨天此刻开始加载"), at most 40 as loadMoreChat does.
 */
public class RecentChatLoader {

    private final MutableLiveData<List<MsgItem>> liveData;
    private long startTime;
    private boolean released;

    public RecentChatLoader(MutableLiveData<List<MsgItem>> liveData) {
        this.liveData = liveData;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void load(String scene, boolean refresh) {
        // The 2 and the limit of 40 are passed to the service as they stand; the refresh flag is
        // not used.
        MessageService.getInstance().loadMessagesByAfterTime(scene, 2, startTime, 40, new ResultSubscriber<List<MsgItem>>() {
            @Override
            public void onNext(List<MsgItem> msgItems) {
                // Once release has been called, results that still arrive are dropped instead of
                // being posted to the LiveData.
                if (!released) {
                    liveData.setValue(msgItems);
                }
            }
        });
    }

    public void release() {
        released = true;
    }
}
