/*
 * Serves a list of game-list fragments to a pager, one page per fragment, with the count and pages
 * read from the list given at construction.
 */
package com.zalvotec.who.voiceroom.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zalvotec.who.voiceroom.fragment.AudioGameListFragment;

import java.util.ArrayList;

public class AudioGameViewPagerAdapter extends FragmentStatePagerAdapter {
    public ArrayList<AudioGameListFragment> fragments;

    public AudioGameViewPagerAdapter(FragmentManager fm, ArrayList<AudioGameListFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }


    @Override
    public int getCount() {
        // A null list yields zero pages, so the pager never asks getItem for a page.
        return fragments != null ? fragments.size() : 0;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments != null ? fragments.get(position) : null;
    }
}
