package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.zalvotec.common.core.storage.db.model.MsgItem;
import com.zalvotec.common.core.storage.db.service.MessageService;

import java.util.List;

/**
 * Pages a group (scene) chat's stored messages (MessageListViewModel's sceneLoader).
 */
public class GroupChatLoader extends PagedChatLoader {

    public GroupChatLoader(MutableLiveData<List<MsgItem>> liveData) {
        super(liveData);
    }

    @Override
    void fetch(String scene, long before, int size, ResultSubscriber<List<MsgItem>> callback) {
        MessageService.getInstance().loadGroupChatMessages(scene, before, 0, size, callback);
    }
}
