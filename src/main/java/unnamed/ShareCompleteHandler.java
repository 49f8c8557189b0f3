/*
 * Handles a share channel without sharing any content: it posts a RefreshWebViewEvent on the RxBus
 * and then tells the callback the share has started.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.hwangjr.rxbus.RxBus;
import com.zalvotec.who.core.share.bean.ShareChannelInfo;
import com.zalvotec.who.core.share.bean.ShareCompPanelInfo;
import com.zalvotec.who.core.share.bean.ShareContentInfo;

public class ShareCompleteHandler implements ChannelShareHandler {
  @Override
  public void share(FragmentActivity targetActivity, ShareCallback callback, ShareChannelInfo shareChannelInfo, ShareContentInfo shareContentInfo, ShareCompPanelInfo shareCompPanelInfo) {
    // Posted before the callback check, so the event goes out even when callback is null.
    RxBus.get().post(new RefreshWebViewEvent());
    if (callback != null) {
      callback.onShareStart(shareChannelInfo, shareContentInfo);
    }
  }
}
