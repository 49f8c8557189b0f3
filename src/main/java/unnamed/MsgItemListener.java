/*
 * Notified of a MsgItem's status change together with a flag, or of a general refresh.
 */
package unnamed;

import com.zalvotec.common.core.storage.db.model.MsgItem;

public interface MsgItemListener {
    void onMsgStatusChanged(MsgItem msgItem, boolean flag);

    void onRefresh();
}
