/*
 * A looping pager adapter that builds one page per BannerAd. Each page inflates ad_item_layout,
 * fills its AdTwoLayout with the ad and sends that view's selections to the click listener.
 * destroyView cancels the page's timers when the pager discards it. The ads field points to the
 * same list that AdOneLayout edits, so setAds only needs to store it and notify the pager.
 */
package com.zalvotec.who.voiceroom.feature.ad.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvotec.core.widget.rollpager.LoopPagerAdapter;
import com.zalvotec.core.widget.rollpager.RollPagerView;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.feature.ad.bean.AdBean;

import java.util.ArrayList;

public class AdViewPagerAdapter extends LoopPagerAdapter {

    public ArrayList<AdBean.BannerAd> ads;
    public AdOneLayout.OnAdClickListener listener;

    public AdViewPagerAdapter(RollPagerView rollPagerView) {
        super(rollPagerView);
    }

    @Override
    public int getRealCount() {
        // Reports zero until setAds has given it a list.
        return ads != null ? ads.size() : 0;
    }

    @Override
    public View getView(ViewGroup collection, int position) {
        final Context context = collection.getContext();
        // The position is used directly as an index into ads, so it must be a real index in the
        // range 0 to size minus 1.
        AdBean.BannerAd ad = ads.get(position);
        View view = LayoutInflater.from(context).inflate(R.layout.ad_item_layout, collection, false);
        AdTwoLayout tal = view.findViewById(R.id.tal);
        tal.setAutoCancel(false);
        tal.showData(ad);
        tal.setListener(new AdTwoLayout.OnAdSelectedListener() {
            @Override
            public void onAdSelected(AdBean.Ad ad) {
                // The listener is read when the click happens, so a listener set after this page
                // was built still receives the click.
                if (listener != null) {
                    listener.onAdClick(ad);
                }
            }
        });
        return view;
    }

    @Override
    public void destroyView(View view) {
        AdTwoLayout tal = view.findViewById(R.id.tal);
        // Stops the page's AdTwoLayout timers so they do not keep running after the pager drops
        // the page.
        tal.cancelTimers();
    }

    public void setAds(ArrayList<AdBean.BannerAd> ads) {
        // Stores the caller's list itself, so later in-place edits by AdOneLayout show up on the
        // next notifyDataSetChanged.
        this.ads = ads;
        notifyDataSetChanged();
    }


    public void setListener(AdOneLayout.OnAdClickListener listener) {
        this.listener = listener;
    }

    /** The layout left the window: the pager stops turning pages. */
    public void release() {
        if (pagerView != null) {
            pagerView.pausePlay();
        }
    }
}
