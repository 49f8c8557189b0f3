package unnamed;

import com.zalvotec.common.psm.common.bean.ReportDataBean;

/**
 * Posted on RxBus when an avatar is tapped in a game-chat message list: the user tapped and the
 * report data for that user's card.
 */
public class AvatarClickEvent {
    public final String uid;
    public final ReportDataBean reportData;

    public AvatarClickEvent(String uid, ReportDataBean reportData) {
        this.uid = uid;
        this.reportData = reportData;
    }
}
