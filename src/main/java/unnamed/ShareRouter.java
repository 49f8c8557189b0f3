/*
 * Chooses how a share is carried out. For channel type 10, the callback, channel, content and
 * panel info are wrapped in a ShareBundle and posted on the RxBus for a subscriber. Any other type
 * launches the share screen directly.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.hwangjr.rxbus.RxBus;
import com.zalvotec.who.core.share.bean.ShareChannelInfo;
import com.zalvotec.who.core.share.bean.ShareCompPanelInfo;
import com.zalvotec.who.core.share.bean.ShareContentInfo;

public class ShareRouter implements ChannelShareHandler {
    @Override
    public void share(@NonNull FragmentActivity activity, ShareCallback callback, ShareChannelInfo channelInfo, ShareContentInfo contentInfo, ShareCompPanelInfo compPanelInfo) {
        if (channelInfo.shareType == 10) {
            ShareBundle shareBundle = new ShareBundle(callback, channelInfo, contentInfo, compPanelInfo);
            RxBus.get().post(shareBundle);
        } else {
            // This path passes neither the callback nor the content info on.
            ShareLauncher.launch(activity, channelInfo, compPanelInfo, channelInfo.tabConfig);
        }
    }
}
