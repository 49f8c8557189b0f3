/*
 * Feeds an endlessly looping banner strip. With more than one banner it reports Integer.MAX_VALUE
 * items and maps each adapter position back to a banner by modulo. Binding loads the banner image
 * with Glide, center-cropped and rounded. A click opens the banner's activityUrl and reports a
 * click event with its id.
 */
package com.zalvotec.who.nativegame.widget.banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalvotec.common.core.base.adapter.MainViewHolder;
import com.zalvotec.core.gameinvite.bean.panel.BattleGameBean;
import com.zalvotec.who.nativegame.R;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import unnamed.DensityUtils;
import unnamed.TrackEventReporter;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import unnamed.RouteNavigator;

public class BannerAdapter extends RecyclerView.Adapter<MainViewHolder> {
    public int cornerRadius = 8;

    public BannerAdapter(Context context){
        // Converts 8 dp to pixels for RoundedCorners, replacing the field's raw default of 8.
        cornerRadius = DensityUtils.dip2px(context, 8);
        // Ids are just the adapter positions (see getItemId), which are unique within the virtual
        // range.
        setHasStableIds(true);
    }

    public List<BattleGameBean.BannerBean> banners = new ArrayList<>();

    @NonNull
    @Override
    public MainViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MainViewHolder holder = new MainViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_battle_banner, parent, false));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // May be NO_POSITION (-1). In Java -1 % n stays -1, so the check below rejects it.
                int position = holder.getBindingAdapterPosition();
                // Example: 3 banners at position 30001 give index 1.
                position = position % banners.size();
                if(banners.size() > position && position >= 0){
                    RouteNavigator.navigate(holder.getContext(), banners.get(position).activityUrl);
                    TrackEventReporter.reportMiniGameCenterClick("banner", "" + banners.get(position).id);
                }

            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MainViewHolder holder, int position) {
        // Guards the modulo against an empty list.
        if(banners.size() > 0) {
            position = position % banners.size();
            ImageView image = holder.getView(R.id.banner_image);
            ((RequestBuilder) Glide.with(holder.getContext())
                    .load(banners.get(position).imageUrl)
                    .transform(new CenterCrop(), new RoundedCorners(cornerRadius)))
                    .into(image);
        }
    }

    @Override
    public int getItemCount() {
        // Example: 0 banners give 0, 1 gives 1 (no looping), 3 give Integer.MAX_VALUE.
        return banners.size() <= 1?banners.size():Integer.MAX_VALUE;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setBanners(List<BattleGameBean.BannerBean> banners) {
        this.banners.clear();
        // Copies the elements into the adapter's own list, so later edits to the caller's list are
        // not seen.
        this.banners.addAll(banners);
        notifyDataSetChanged();
    }
}
