/*
 * Loads group chat messages. The constructor tags the loader with chat type 2, and queryMessages
 * passes each time-range and count query to MessageService's group loader, which answers through
 * the callback it is given.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.zalvotec.common.core.storage.db.model.MsgItem;
import com.zalvotec.common.core.storage.db.service.MessageService;

import java.util.List;

/**
 * 群消息列表加载器
 */
public class GroupMessageLoader extends MessageListLoader {

    public GroupMessageLoader(MutableLiveData<List<MsgItem>> mutableLiveData) {
        super(mutableLiveData);
        this.chatType = 2;
    }

    @Override
    public void queryMessages(String sid, long startTime, long endTime, int queryNumber, DataCallback<List<MsgItem>> callback) {
        MessageService.getInstance().loadGroupChatMessagesChoiceItem(sid, startTime, endTime, queryNumber, callback);
    }
}
