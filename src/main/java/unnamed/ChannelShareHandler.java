/*
 * Single-method contract for sending content through one share channel from an activity, given the
 * channel, content and panel data plus a result callback.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.zalvotec.who.core.share.bean.ShareChannelInfo;
import com.zalvotec.who.core.share.bean.ShareCompPanelInfo;
import com.zalvotec.who.core.share.bean.ShareContentInfo;

public interface ChannelShareHandler {
    void share(FragmentActivity fragmentActivity, ShareCallback shareCallback, ShareChannelInfo shareChannelInfo, ShareContentInfo shareContentInfo, ShareCompPanelInfo shareCompPanelInfo);
}
