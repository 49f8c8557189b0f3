/*
 * One-shot fragment that routes the "opt" argument as the URI for topic cards, for users that
 * AppConfig allows, passing 1 when the topic card is open, else 0.
 */
package com.zalvotec.who.voiceroom;

import android.content.Context;
import android.os.BaseBundle;

import com.alibaba.android.arouter.facade.annotation.Route;

import unnamed.AppConfig;
import unnamed.TopicCardManager;
import unnamed.UserSession;
import unnamed.RoomUriRouter;

@Route(path = "/voiceRoom/topicCardSwitch")
public final class BottomFunctionTopicCardProvider extends BaseProviderFragment {
    @Override
    public void onContextReady(Context context) {
        if (!AppConfig.INSTANCE.isAllowed(UserSession.getUserId())) {
            return;
        }
        BaseBundle arguments = getArguments();
        // Without arguments or an "opt" entry, an empty URI string is routed.
        String opt = "";
        if (null != arguments) {
            opt = arguments.getString("opt", "");
        }

        RoomUriRouter.routeUri(context, opt, "topicCards", null, false, TopicCardManager.INSTANCE.isTopicCardOpen() ? 1 : 0);
    }
}
