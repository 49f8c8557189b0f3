/*
 * Feeds red-packet entries to a ViewPager, inflating one page per entry and binding it through
 * RedPackageItemView.setData. setRedPackages only swaps the list reference, and getCount treats a
 * null list as zero pages. Because getItemPosition answers POSITION_NONE, a data-change
 * notification makes the pager destroy and rebuild every page.
 */
package com.zalvotec.common.psm.redpacket.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.zalvotec.common.psm.redpacket.bean.RedPackageBean;
import com.zalvotec.common.psm.redpacket.view.RedPackageItemView;
import com.zalvotec.who.voiceroom.api.R;

import java.util.ArrayList;

public class RedPackageViewpagerAdapter extends PagerAdapter {

    public LayoutInflater inflater;

    public ArrayList<RedPackageBean.RedPackage> redPackages;

    public RedPackageViewpagerAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void setRedPackages(ArrayList<RedPackageBean.RedPackage> redPackages) {
        this.redPackages = redPackages;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return redPackages != null ? redPackages.size() : 0;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = inflater.inflate(R.layout.red_package_item_layout, container, false);
        RedPackageItemView packageItemView = view.findViewById(R.id.red_package_item_view);
        // The position is below the list size because getCount reports that size, so the list is
        // non-null whenever pages exist.
        packageItemView.setData(redPackages.get(position));
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The page object returned by instantiateItem is the inflated root view itself, so a plain
        // equality check matches a page to its view.
        return view.equals(object);
    }
}
