package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.zalvotec.common.core.storage.db.model.MsgItem;
import com.zalvotec.common.core.storage.db.service.MessageService;

import java.util.List;

/**
 * Pages a group (scene) chat's stored messages (MessageListViewModel's sceneLoader): a group or a temporary group.
 */
public class GroupChatLoader extends PagedChatLoader {

    /** The chat type of the scene: 2 a group, 4 a temporary group (MessageListFragment sets it). */
    private int chatType = 2;

    public GroupChatLoader(MutableLiveData<List<MsgItem>> liveData) {
        super(liveData);
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    @Override
    void fetch(String scene, long before, int size, ResultSubscriber<List<MsgItem>> callback) {
        if (chatType == 2) {
            MessageService.getInstance().loadGroupChatMessages(scene, before, 0, size, callback);
        } else {
            // loadGroupChatMessages asks the store for type 2 only; other scenes are read with their own type.
            MessageService.getInstance().loadMessages(scene, chatType, size, before, 0, null, callback);
        }
    }
}
