/*
 * Provides one AvatarSubPanelFragment page per avatar tab, using tab keys read once from
 * AvatarTabCache.tabs in the constructor; getItem passes each key to its fragment in the arguments
 * under "args_tab".
 */
package com.zalvotec.who.friend.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zalvotec.core.mqtt.protocol.bean.AvatarTabBean;
import com.zalvotec.who.friend.fragment.AvatarSubPanelFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.AvatarTabCache;

public class ChatAvatarPanelAdapter extends FragmentStatePagerAdapter {

    public List<Integer> tabKeys;

    public ChatAvatarPanelAdapter(FragmentManager fm) {
        super(fm);
        tabKeys = new ArrayList<>();
        Map<Integer, AvatarTabBean> tabBeanMap = AvatarTabCache.tabs;
        // A null cache leaves the key list empty, which gives zero pages.
        if (tabBeanMap != null) {
            // Page order follows the map's iteration order.
            for (Map.Entry<Integer, AvatarTabBean> entry : tabBeanMap.entrySet()) {
                tabKeys.add(entry.getKey());
            }
        }
    }

    @Override
    public int getCount() {
        return tabKeys.size();
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = new AvatarSubPanelFragment();
        Bundle args = new Bundle();
        // The position indexes the same list whose size getCount returns.
        args.putInt("args_tab", tabKeys.get(position));
        fragment.setArguments(args);
        return fragment;
    }

}
