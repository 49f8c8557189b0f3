package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.zalvotec.common.core.storage.db.model.MsgItem;
import com.zalvotec.common.core.storage.db.service.MessageService;

import java.util.List;

/**
 * Looks up the stored private chat with uid ("查询消息") and posts its newest page to the LiveData.
 */
public class MessageQueryLoader {

    private final MutableLiveData<List<MsgItem>> liveData;

    public MessageQueryLoader(MutableLiveData<List<MsgItem>> liveData) {
        this.liveData = liveData;
    }

    public void query(String uid) {
        MessageService.getInstance().loadPersonalChatMessages(uid, Long.MAX_VALUE, 0, PagedChatLoader.PAGE_SIZE, new ResultSubscriber<List<MsgItem>>() {
            @Override
            public void onNext(List<MsgItem> msgItems) {
                liveData.setValue(msgItems);
            }
        });
    }
}
