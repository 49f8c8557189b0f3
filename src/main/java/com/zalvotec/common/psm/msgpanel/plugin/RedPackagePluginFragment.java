/*
 * Red-packet plugin that, on a tap at least a second after the last accepted one, asks a
 * RedPacketHost to open the panel item's jump URL.
 */
package com.zalvotec.common.psm.msgpanel.plugin;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.zalvotec.business.base.R;

import unnamed.RedPacketHost;

public class RedPackagePluginFragment extends AbstractPluginFragment {

    public long lastClickTime;//点击间隔判断

    public RedPackagePluginFragment() {
    }

    @Override
    public Drawable getIcon() {
        return getResources().getDrawable(R.drawable.plus_red_packet);
    }

    @Override
    public int getPluginId() {
        return 27;
    }

    @Override
    public void onPluginClick(String targetId, int chatType, Bundle bundle) {
        long currentTime = System.currentTimeMillis();
        // This is a 1000 ms window: with taps at 5000 and 5800 only the first is accepted, and a
        // tap at 6000 is accepted. The time is recorded even if no host then opens anything.
        if (currentTime - lastClickTime >= 1000) {
            lastClickTime = currentTime;
        } else {
            return;
        }
        // The parent fragment is preferred over the activity; an empty jump URL skips both.
        if (getParentFragment() instanceof RedPacketHost && !TextUtils.isEmpty(panelItem.getJumpUrl())) {
            ((RedPacketHost) getParentFragment()).openUrl(panelItem.getJumpUrl());
        } else if (getActivity() instanceof RedPacketHost && !TextUtils.isEmpty(panelItem.getJumpUrl())) {
            ((RedPacketHost) getActivity()).openUrl(panelItem.getJumpUrl());
        }

    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = getResources().getString(R.string.str_red_package);
    }

}
