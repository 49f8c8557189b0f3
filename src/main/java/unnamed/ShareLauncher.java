/*
 * Packs the channel, panel and friend-tab settings into one Bundle and uses ARouter to open the
 * game-invite route with it.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalvotec.core.psm.config.ConfigConstant;
import com.zalvotec.who.core.share.bean.ShareChannelInfo;
import com.zalvotec.who.core.share.bean.ShareCompPanelInfo;
import com.zalvotec.who.core.share.bean.ShareWBFriendTabConfig;

/**
 * Opens the full friend share screen on one channel, with the panel info and the friend tab config.
 */
public final class ShareLauncher {
    public static final String PATH_GAME_INVITE = "/selectfriend/gameinvite";

    private ShareLauncher() {
    }

    public static void launch(Context context, ShareChannelInfo channelInfo, ShareCompPanelInfo panelInfo, ShareWBFriendTabConfig tabConfig) {
        // A null context ends the call without navigating.
        if (context == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable(ConfigConstant.share_wb_channel_info, channelInfo);
        // This key is a literal rather than a ConfigConstant, so the receiving screen has to read
        // the same string.
        bundle.putSerializable("share_comp_new_model", panelInfo);
        bundle.putSerializable(ConfigConstant.share_wb_friend_tab_info, tabConfig);
        // The Bundle goes along as extras, and the screen is started from the given context.
        ARouter.getInstance().build(PATH_GAME_INVITE).with(bundle).navigation(context);
    }
}
