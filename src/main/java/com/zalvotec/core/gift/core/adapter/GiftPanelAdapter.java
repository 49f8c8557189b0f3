/*
 * Supplies one gift-selection fragment per tag to a ViewPager. getItem picks the ticket fragment
 * for the TICKET type and the classic fragment for any other type, then passes each fragment the
 * tag name, the shared args, its position, the tag id and the package flag through its arguments
 * bundle. Each created fragment is recorded in fragmentMap, so callers can fetch pages by position
 * or forward hidden-state changes to all of them. Because getItemPosition reports POSITION_NONE, a
 * data set change makes the pager drop and recreate every page.
 */
package com.zalvotec.core.gift.core.adapter;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zalvotec.core.gift.core.bean.GiftPanelArgs;
import com.zalvotec.core.gift.core.bean.panel.GiftPanel;
import com.zalvotec.core.gift.core.fragment.AbsGiftSelectFragment;
import com.zalvotec.core.gift.core.fragment.ClassicGiftSelectFragment;
import com.zalvotec.core.gift.core.fragment.GiftTicketSelectFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GiftPanelAdapter extends FragmentStatePagerAdapter {
    public final List<GiftPanel.GiftTagBean> tagList;
    public final GiftPanelArgs args;
    /**
     * Filled by getItem and pruned only when a data set change rebuilds the pages, since
     * destroyItem otherwise keeps every page; keyed by pager position.
     */
    public final Map<Integer, AbsGiftSelectFragment> fragmentMap = new HashMap<>();

    /**
     * True only while notifyDataSetChanged runs, so destroyItem can tell a rebuild apart from an
     * ordinary page swipe.
     */
    private boolean isDataSetChanging;

    public boolean isPackage;

    public GiftPanelAdapter(FragmentManager fragmentManager, List<GiftPanel.GiftTagBean> list,GiftPanelArgs args,boolean isPackage) {
        // With this behavior only the current page's fragment reaches the resumed state, and the
        // other pages stay started.
        super(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        tagList = list;
        this.args = args;
        this.isPackage = isPackage;
    }

    public AbsGiftSelectFragment getFragment(int index) {
        return fragmentMap.get(index);
    }

    public List<AbsGiftSelectFragment> getFragments() {
        return new ArrayList<>(fragmentMap.values());
    }

    public void dispatchHiddenChanged(boolean hidden) {
        // Reaches every recorded page, including offscreen ones kept by destroyItem; getItem
        // stores only newly created fragments, so no value here is null.
        for (int index : fragmentMap.keySet()) {
            AbsGiftSelectFragment fragment = fragmentMap.get(index);
            fragment.onHiddenChanged(hidden);
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Pages are kept instead of being destroyed, except while the data set changes.
        if (isDataSetChanging) {
            fragmentMap.remove(position);
            super.destroyItem(container, position, object);
        }
    }

    @Override
    public void notifyDataSetChanged() {
        isDataSetChanging = true;
        // The reset sits in finally so that an exception thrown during the pager's rebuild cannot
        // leave destroyItem stuck in removal mode.
        try {
            super.notifyDataSetChanged();
        } finally {
            isDataSetChanging = false;
        }
    }

    @Override
    public int getCount() {
        return tagList == null ? 0 : tagList.size();
    }

    @Override
    public Fragment getItem(int position) {
        GiftPanel.GiftTagBean bean = tagList.get(position);
        // Maps the tag's numeric id to a GiftType; any type other than TICKET falls through to the
        // classic fragment.
        GiftPanel.GiftType type = GiftPanel.GiftType.valueOf(bean.getId());
        AbsGiftSelectFragment fragment;
        switch (type) {
            case TICKET:
                fragment = new GiftTicketSelectFragment();
                break;
            default:
                fragment = new ClassicGiftSelectFragment();
                break;
        }
        Bundle bundle = new Bundle();
        bundle.putString("giftPanelName", bean.getName());
        bundle.putParcelable("giftPanelArgs", args);
        bundle.putInt("position", position);
        bundle.putInt("giftPanelId", bean.getId());
        bundle.putBoolean("isPackage", isPackage);
        fragment.setArguments(bundle);
        // Replaces any earlier fragment at this position, so the map holds the page created most
        // recently for each position.
        fragmentMap.put(position, fragment);
        return fragment;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Reporting every page as changed forces all pages to be destroyed and recreated on
        // notifyDataSetChanged, which is the path that runs the removal in destroyItem.
        return POSITION_NONE;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return tagList.get(position).getName();
    }
}
