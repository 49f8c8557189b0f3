/*
 * Base for bottom-bar feature fragments that route to a voiceRoom URI named by the subclass, but
 * only for users that AppConfig allows.
 */
package com.zalvotec.who.voiceroom;

import android.content.Context;

import unnamed.AppConfig;
import unnamed.TopicCardManager;
import unnamed.UserSession;
import unnamed.RoomUriRouter;

public abstract class BaseFunctionProviderFragment extends BaseProviderFragment {
    public abstract String getFunctionName();

    @Override
    public void onContextReady(Context context) {
        if (!AppConfig.INSTANCE.isAllowed(UserSession.getUserId())) {
            return;
        }

        // For example, "pk" gives a URI ending "voiceRoom/pk"; the last argument is 1 when the
        // topic card is open, else 0.
        RoomUriRouter.routeUri(context, "cyrabex://voiceRoom/" + getFunctionName(), getFunctionName(), null, false, TopicCardManager.INSTANCE.isTopicCardOpen() ? 1 : 0);
    }
}
