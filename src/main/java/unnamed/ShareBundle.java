package unnamed;

import com.zalvotec.who.core.share.bean.ShareChannelInfo;
import com.zalvotec.who.core.share.bean.ShareCompPanelInfo;
import com.zalvotec.who.core.share.bean.ShareContentInfo;

/**
 * One share to a friend inside the app, posted on the event bus (or handed to the game page) so
 * the page that opens the friend panel gets the channel, the content and the panel's settings.
 */
public class ShareBundle {
    public ShareCallback callback;
    public ShareChannelInfo channelInfo;
    public ShareContentInfo contentInfo;
    public ShareCompPanelInfo compPanelInfo;

    public ShareBundle(ShareCallback callback, ShareChannelInfo channelInfo, ShareContentInfo contentInfo, ShareCompPanelInfo compPanelInfo) {
        this.callback = callback;
        this.channelInfo = channelInfo;
        this.contentInfo = contentInfo;
        this.compPanelInfo = compPanelInfo;
    }
}
