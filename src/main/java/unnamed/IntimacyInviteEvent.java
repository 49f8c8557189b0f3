package unnamed;

import com.zalvotec.common.core.storage.db.model.MsgItem;

/**
 * An intimacy invite message changed state; posted on RxBus with the updated message when known.
 */
public class IntimacyInviteEvent {
    /** Invite state */
    public int type;
    public String sid;
    public MsgItem msgItem;
}
