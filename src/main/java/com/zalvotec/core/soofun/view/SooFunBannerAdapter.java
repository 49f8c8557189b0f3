/*
 * Backs an endlessly looping image banner. With more than one item it reports Integer.MAX_VALUE as
 * its size, and each adapter position is mapped back to a real item by modulo. Each bound view
 * loads the item's image through ImageLoader. A tap first sends a click statistics event, then
 * routes to the item's jump URL through the top (or last) activity. SooFunBannerView builds this
 * adapter in setData and starts it at a large position so the user can scroll either way.
 */
package com.zalvotec.core.soofun.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.core.soofun.R;
import com.zalvotec.core.soofun.bean.SooFunBannerItemBean;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.sdk.stat.WBDataStatisticsManager;

import java.util.HashMap;
import java.util.List;

import unnamed.ActivityChecker;
import unnamed.RouteNavigator;

public class SooFunBannerAdapter extends RecyclerView.Adapter<SooFunBannerAdapter.ViewHolder> {
    public Context context;
    public List<SooFunBannerItemBean> items;

    public SooFunBannerAdapter(Context context, List<SooFunBannerItemBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A list of 3 reports Integer.MAX_VALUE so scrolling never reaches an end. A list of 1
        // reports 1, so a single banner does not loop. An empty list reports 0.
        return items.size() > 1 ? Integer.MAX_VALUE : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (items == null) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        // Modulo keeps the index inside the list. For example, position 30001 with 3 items gives
        // 30001 % 3 = 2, the third item.
        int realPosition = position % items.size();
        SooFunBannerItemBean model = items.get(realPosition);
        ImageLoader.loadUrl(context, model.getImgUrl(), holder.bannerImage);
        // Holders are reused across positions, so the listener is replaced on every bind and
        // captures the model of the current position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View View) {
                //上报点击
                trackClick(model.getImgUrl());
                //路由跳转
                openUrl(model.getJumpUrl());
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.soofun_banner_item_layout, parent, false);
        return new ViewHolder(v);
    }

    /**
     * The page, button and module fields are fixed. A null or empty image URL is stored as "", so
     * the image_url key is always present in the "onUserClick" event.
     */
    private void trackClick(String url) {
        HashMap<String, Object> map = new HashMap<>(4);
        map.put("page_name", "live_room");
        map.put("button_name", "banner");
        map.put("module_name", "partyGame");
        if (TextUtils.isEmpty(url)) {
            map.put("image_url", "");
        } else {
            map.put("image_url", url);
        }
        WBDataStatisticsManager.trackEvent("onUserClick", map);
    }

    /**
     * A null or empty URL does nothing. Otherwise the URL is logged, and the top activity is
     * preferred with the last activity as fallback. If both are null, navigation is skipped
     * without error.
     */
    public final void openUrl(String jumpUrl) {
        if (!TextUtils.isEmpty(jumpUrl)) {
            WBLogger.Local.tag("SooFunBannerAdapter").d("jumpUrl:" + jumpUrl);
            Activity activityInSteak = ActivityChecker.getInstance().getTopActivity();
            if (activityInSteak == null) {
                activityInSteak = ActivityChecker.getInstance().getLastActivity();
            }
            if (activityInSteak != null) {
                RouteNavigator.navigate(activityInSteak, jumpUrl);
            }
        }
    }

    /**
     * Looks up banner_iv once per inflated view, so binding avoids repeated findViewById calls.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView bannerImage;

        public ViewHolder(View View) {
            super(View);
            bannerImage = View.findViewById(R.id.banner_iv);

        }
    }
}
