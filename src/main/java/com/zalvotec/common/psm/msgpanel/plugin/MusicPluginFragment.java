/*
 * Handles the music plugin tap in the chat panel. A bit in the room function switch, read from the
 * tap's bundle, can block the tap with a toast. Otherwise the request goes to the panel listener,
 * then the hosting activity, then an app-wide event, in that order of preference.
 */
package com.zalvotec.common.psm.msgpanel.plugin;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.zalvotec.business.base.R;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;

import unnamed.ChatActionCallback;
import unnamed.ChatMsgEvent;
import unnamed.AppToastUtil;

public class MusicPluginFragment extends AbstractPluginFragment {

    public int roomFuncSwitch;

    public MusicPluginFragment() {
    }

    @Override
    public Drawable getIcon() {
        return getResources().getDrawable(R.drawable.plus_music, null);
    }

    @Override
    public int getPluginId() {
        return 12;
    }

    @Override
    public void onPluginClick(String targetId, int chatType, Bundle bundle) {

        roomFuncSwitch = bundle.getInt("room_func_switch");
        // Tests the bit of value 2 in the switch. A switch of 3 gives 3 & 2 = 2 and blocks the
        // tap, 5 gives 0 and passes, and a missing key reads as 0.
        if (2 == (roomFuncSwitch & 2)) {
            // When detached, the toast is skipped but the tap is still refused.
            if (getActivity() != null)
                AppToastUtil.show(com.zalvotec.business.base.R.string.str_donot_select_song);
            return;
        }

        // When a listener is set, it alone handles the tap and no chat message event is sent.
        if (null != listener) {
            listener.playMusic();
        } else {
            if (getActivity() instanceof ChatActionCallback) {
                ((ChatActionCallback) getActivity()).playMusic();
                AppEventObserveManager.getInstance().notifyEventChatMsgListener(new ChatMsgEvent<>(this));
            } else {
                AppEventObserveManager.getInstance().dispatchMusicPluginClicked();
            }
        }


    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = getResources().getString(R.string.str_diangeka);
    }
}
