/*
 * Supplies the private chat's page fetch to PagedChatLoader, which passes each page's results on
 * to the LiveData.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.zalvotec.common.core.storage.db.model.MsgItem;
import com.zalvotec.common.core.storage.db.service.MessageService;

import java.util.List;

/**
 * Pages a private chat's stored messages (MessageListViewModel's intimacyPager).
 */
public class FriendChatLoader extends PagedChatLoader {

    public FriendChatLoader(MutableLiveData<List<MsgItem>> liveData) {
        super(liveData);
    }

    @Override
    void fetch(String scene, long before, int size, ResultSubscriber<List<MsgItem>> callback) {
        // scene, before and size are passed through unchanged, with a fixed 0 between before and
        // size, and the callback receives the stored messages.
        MessageService.getInstance().loadPersonalChatMessages(scene, before, 0, size, callback);
    }
}
