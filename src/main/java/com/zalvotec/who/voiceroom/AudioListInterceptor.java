/*
 * Routing interceptor for ARouter that checks each navigation, passes through everything except
 * "/main/enter" with a "tab_id" extra equal to "audioRoomList". That one route is blocked with a
 * toast when the user is judged to be in a room or game already.
 */
package com.zalvotec.who.voiceroom;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.storage.sp.UserInfoSPManager;

import unnamed.ComposeSettings;
import unnamed.GameStatusHelper;
import unnamed.ToastUtil;

@Interceptor(name = "audioList", priority = 1)
public class AudioListInterceptor implements IInterceptor {

    @Override
    public void init(Context context) {

    }

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        String path = postcard.getPath();
        // All five conditions must hold; a missing path, missing extras or a different tab
        // continue unchanged.
        if (!TextUtils.isEmpty(path) && path.equals("/main/enter") && postcard.getExtras() != null && postcard.getExtras().containsKey("tab_id") && "audioRoomList".equals(postcard.getExtras().getString("tab_id"))) {
            // Blocked when the compose level is in mid-range and not 5, when a game is active, or
            // when isBusy matches.
            if ((ComposeSettings.instance.isLevelInMidRange() && ComposeSettings.instance.getLevel() != 5) || GameStatusHelper.isGameActive() || isBusy()) {
                ToastUtil.show(WBContext.getContext(), "当前正在房间内");
                // Interrupting with null ends the navigation without an error object.
                callback.onInterrupt(null);
            } else {
                callback.onContinue(postcard);
            }
        } else {
            callback.onContinue(postcard);
        }

    }

    /**
     * True when the stored current game type equals any of four fixed codes; null or other values
     * give false.
     */
    public final boolean isBusy() {
        return "100".equals(UserInfoSPManager.getInstance().getCurrentGameType()) ||
                "101".equals(UserInfoSPManager.getInstance().getCurrentGameType()) ||
                "103".equals(UserInfoSPManager.getInstance().getCurrentGameType()) ||
                "102".equals(UserInfoSPManager.getInstance().getCurrentGameType());
    }
}
