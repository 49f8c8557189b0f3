/*
 * Voice-room plugin that refuses taps from game chat with a toast. Otherwise, at most once per
 * second, it asks a PluginHost to open the panel item's jump URL and records a voiceroom click.
 */
package com.zalvotec.common.psm.msgpanel.plugin;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.zalvotec.business.base.R;
import com.zalvotec.common.psm.common.bean.MsgFrom;

import unnamed.TrackEventReporter;
import unnamed.PluginHost;
import unnamed.AppToastUtil;

public class VoiceRoomPluginFragment extends AbstractPluginFragment {

    public long lastClickTime;//点击间隔判断

    public VoiceRoomPluginFragment() {
    }

    @Override
    public Drawable getIcon() {
        return getResources().getDrawable(R.drawable.icon_voice_room, null);
    }

    @Override
    public int getPluginId() {
        return 26;
    }

    @Override
    public void onPluginClick(String targetId, int chatType, Bundle bundle) {
        // This check runs before the click window, so refused game-chat taps do not update
        // lastClickTime.
        if (msgFrom == MsgFrom.GAME_CHAT) {
            AppToastUtil.show(R.string.common_chat_function_limit_tip);
            return;
        }
        long currentTime = System.currentTimeMillis();
        // A tap 999 ms after the last accepted one is dropped; one at 1000 ms or later is accepted
        // and becomes the new reference time.
        if (currentTime - lastClickTime >= 1000) {
            lastClickTime = currentTime;
        } else {
            return;
        }
        // The click is reported only when a host receives the URL; the parent fragment is
        // preferred over the activity.
        if (getParentFragment() instanceof PluginHost && !TextUtils.isEmpty(panelItem.getJumpUrl())) {
            ((PluginHost) getParentFragment()).openJumpUrl(panelItem.getJumpUrl());
            TrackEventReporter.reportClickOnly("voiceroom");
        } else if (getActivity() instanceof PluginHost && !TextUtils.isEmpty(panelItem.getJumpUrl())) {
            ((PluginHost) getActivity()).openJumpUrl(panelItem.getJumpUrl());
            TrackEventReporter.reportClickOnly("voiceroom");
        }
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = getResources().getString(R.string.str_voice_room);
    }


}
