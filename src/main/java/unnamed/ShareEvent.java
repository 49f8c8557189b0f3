package unnamed;

import com.zalvotec.core.share.WBShareModel;

/**
 * Posted on RxBus when a share started from a game finishes, for the game page to report back:
 * shareResult 0 = success, 1 = failed or cancelled; toOpenId / toGroupId name the in-app targets
 * (group target id for a group share), sid the share session.
 */
public class ShareEvent {
    public int shareResult;
    public WBShareModel shareModel;
    public String toOpenId;
    public String toGroupId;
    public String sid;

    public ShareEvent(int shareResult, WBShareModel shareModel, String toOpenId, String toGroupId, String sid) {
        this.shareResult = shareResult;
        this.shareModel = shareModel;
        this.toOpenId = toOpenId;
        this.toGroupId = toGroupId;
        this.sid = sid;
    }
}
