/*
 * Splits avatar animations into pager pages of up to PAGE_SIZE items and shows each page as a
 * four-column grid. The constructor builds all pages up front and skips entries whose showInList
 * is not "1"; instantiateItem then inflates a grid for the page at the given position and hands
 * that page's list to AvatarGridAdapter. Pages are plain views, so isViewFromObject compares by
 * identity and destroyItem removes the view from the container.
 */
package com.zalvotec.who.friend.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.zalvotec.core.mqtt.protocol.bean.AvatarAnimBean;
import com.zalvotec.who.friend.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AvatarGridAdapter;

public class ChatAvatarSubPanelAdapter extends PagerAdapter {

    public static final int PAGE_SIZE = 8;

    /**
     * Keys are consecutive page indexes starting at 0, so getCount equals the highest key plus
     * one.
     */
    public Map<Integer, List<AvatarAnimBean>> pages;

    public ChatAvatarSubPanelAdapter(List<AvatarAnimBean> dataList) {
        pages = new HashMap<>();
        // Counts only the items that are shown; with 10 such items, items 0 to 7 go to key 0 and
        // items 8 and 9 go to key 1.
        int page = 0;
        for (int i = 0; i < dataList.size(); i++) {
            AvatarAnimBean avatarAnimBean = dataList.get(i);
            if (!"1".equals(avatarAnimBean.getShowInList())) continue;
            // A count divisible by PAGE_SIZE opens a new page, and any other count appends to the
            // page that is already there.
            if (page % PAGE_SIZE == 0) {
                int key = page / PAGE_SIZE;
                List<AvatarAnimBean> data = new ArrayList<>();
                data.add(avatarAnimBean);
                pages.put(key, data);
            } else {
                pages.get(page / 8).add(avatarAnimBean);
            }
            page++;
        }
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View itemView = LayoutInflater.from(container.getContext()).inflate(R.layout.item_chat_avatar_sub_panel, container, false);
        GridView gridView = (GridView) itemView.findViewById(R.id.grid_view);
        gridView.setNumColumns(4);
        AvatarGridAdapter adapter = new AvatarGridAdapter(container.getContext(), pages.get(position));
        gridView.setAdapter(adapter);
        container.addView(itemView);
        return itemView;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
