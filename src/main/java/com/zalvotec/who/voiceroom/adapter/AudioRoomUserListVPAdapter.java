/*
 * Serves a ViewPager its pages from a fragment list by position, with the page count taken from
 * that list and 0 when no list was given.
 */
package com.zalvotec.who.voiceroom.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zalvotec.common.core.base.fragment.BaseFragment;

import java.util.ArrayList;

public class AudioRoomUserListVPAdapter extends FragmentPagerAdapter {

    public ArrayList<BaseFragment> fragmentList;

    public AudioRoomUserListVPAdapter(FragmentManager fm, ArrayList<BaseFragment> list) {
        super(fm);
        // The list is kept as passed, not copied, so the caller and the adapter share the same
        // ArrayList.
        fragmentList = list;
    }

    @Override
    public int getCount() {
        if (null != fragmentList) {
            return fragmentList.size();
        }
        return 0;
    }

    @Override
    public Fragment getItem(int position) {
        // Expects a non-null list; when the list is null, getCount returns 0, so the pager has no
        // positions to request.
        return fragmentList.get(position);
    }
}
