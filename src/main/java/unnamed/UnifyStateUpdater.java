package unnamed;

import com.zalvotec.common.core.storage.db.service.RMessageService;
import com.zalvotec.common.psm.common.bean.MsgType;

/**
 * Stores the new state of a unified message card (after its button was used) in the message store
 * of the chat it belongs to: group chats in the group store, every other chat in the personal one.
 */
public class UnifyStateUpdater {

    /** Cards of the first format (MsgBodyUnifyMsg). */
    public static void updateUnifyMsgState(String sid, int status, MsgType msgType) {
        if (msgType == MsgType.GROUP) {
            RMessageService.getInstance().updateGroupUnifyMsgState(sid, status);
        } else {
            RMessageService.getInstance().updateChatUnifyMsgState(sid, status);
        }
    }

    /** Cards of the second format (MsgBodyUnifyMsgNew). */
    public static void updateUnifyMsgNewState(String sid, int status, MsgType msgType) {
        if (msgType == MsgType.GROUP) {
            RMessageService.getInstance().updateGroupUnifyMsgV2State(sid, status);
        } else {
            RMessageService.getInstance().updateChatUnifyMsgV2State(sid, status);
        }
    }
}
