/*
 * Share handler that shares no content. It exits the current game, reports a
 * "game_controllers_quit" click with the current start state, and then signals the share start.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.zalvotec.who.core.share.bean.ShareChannelInfo;
import com.zalvotec.who.core.share.bean.ShareCompPanelInfo;
import com.zalvotec.who.core.share.bean.ShareContentInfo;

public class ShareChannelHandler implements ChannelShareHandler {

    @Override
    public void share(FragmentActivity activity, ShareCallback shareCallback, ShareChannelInfo shareChannelInfo, ShareContentInfo shareContentInfo, ShareCompPanelInfo shareCompPanelInfo) {
        GameManager.getInstance().exitGame();
        TrackEventReporter.reportGameControllersClick(activity, "game_controllers_quit", GameStartState.getState());
        // The callback is optional. The game exit and the report happen whether or not it is
        // present.
        if(shareCallback != null){
            shareCallback.onShareStart(shareChannelInfo, shareContentInfo);
        }
    }
}
