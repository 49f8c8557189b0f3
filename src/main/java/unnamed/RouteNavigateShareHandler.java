/*
 * Handles a share channel that navigates instead of sharing: it opens the channel's jumpUrl
 * through RouteNavigator from the given activity, then tells the callback the share has started.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.zalvotec.who.core.share.bean.ShareChannelInfo;
import com.zalvotec.who.core.share.bean.ShareCompPanelInfo;
import com.zalvotec.who.core.share.bean.ShareContentInfo;

public class RouteNavigateShareHandler implements ChannelShareHandler {
    @Override
    public void share(FragmentActivity activity, ShareCallback shareCallback, ShareChannelInfo channelBean,
                      ShareContentInfo contentBean, ShareCompPanelInfo shareChannelsParamBean) {
        // Navigation runs before the callback. Only onShareStart is reported, and a null callback
        // is skipped.
        RouteNavigator.navigate(activity, channelBean.jumpUrl);
        if (null != shareCallback) {
            shareCallback.onShareStart(channelBean, contentBean);
        }
    }
}
