/*
 * Supplies a ViewPager with one EmojiPreFregment per favourite emoji, handing each fragment its
 * index, its emoji, the current select mode and the shared action listener. Because
 * getItemPosition always returns POSITION_NONE, a notifyDataSetChanged call makes the pager
 * rebuild its pages, so changes to the list, mode or listener reach pages already on screen.
 */
package com.zalvotec.who.friend.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import com.zalvotec.sdk.core.storage.db.dao.FavoriateEmoji;
import com.zalvotec.who.friend.fragment.EmojiPreFregment;

import java.util.List;

public class EmojiPreViewFragmentAdapter extends FragmentStatePagerAdapter {

    public static final int MODE_SINGLE = 1;

    public static final int MODE_MULTIPLE = 2;


    public List<FavoriateEmoji> emojis;

    public EmojiPreFregment.ActionListener listener;

    /**
     * The mode and listener are read only when getItem creates a fragment, so setSelectMode and
     * setListener change visible pages only after the pager rebuilds them.
     */
    public int selectMode = MODE_SINGLE;

    public EmojiPreViewFragmentAdapter(FragmentManager fm, List<FavoriateEmoji> emojis) {
        super(fm);
        this.emojis = emojis;
    }

    public void setListener(EmojiPreFregment.ActionListener listener) {
        this.listener = listener;
    }

    public void setSelectMode(int selectMode) {
        this.selectMode = selectMode;
    }

    @Override
    public int getCount() {
        return emojis == null ? 0 : emojis.size();
    }

    @Override
    public Fragment getItem(int position) {
        // A null list or an index past its end yields no fragment, matching getCount's 0 for a
        // null list.
        if (emojis != null && emojis.size() > position) {
            EmojiPreFregment fregment = EmojiPreFregment.newInstance(position, emojis.get(position), selectMode);
            fregment.setListener(listener);
            return fregment;
        } else {
            return null;
        }
    }

    @Override
    public int getItemPosition(Object object) {
        return PagerAdapter.POSITION_NONE;
    }

}
