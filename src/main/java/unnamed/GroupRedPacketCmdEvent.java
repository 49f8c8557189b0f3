package unnamed;

import com.zalvotec.common.psm.common.bean.RedPacketResultBean;

/**
 * A group red packet command (grabbed, finished) arrived with its result.
 */
public class GroupRedPacketCmdEvent {
    public RedPacketResultBean result;
}
