/*
 * Feeds banner images to a RecyclerView and reports a tap on a banner to the listener, passing
 * that banner's bean. With two or more banners it reports Integer.MAX_VALUE items and maps each
 * adapter position back into the list by modulo; with zero or one banner it reports the real size.
 * Each banner image is sized once, when its holder is created, to the screen width at a 375:50
 * ratio.
 */
package com.zalvotec.core.gift.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.core.gift.R;
import com.zalvotec.core.gift.core.bean.GiftPanelBannerBean;
import com.zalvotec.sdk.imageloader.ImageLoader;

import java.util.List;

import unnamed.DensityUtils;

public class HeadBannerAdapter extends RecyclerView.Adapter<HeadBannerAdapter.ViewHolder> {
    public List<GiftPanelBannerBean.GiftBannerBean> banners;

    public Context context;

    public HeadBannerAdapter(Context context, List<GiftPanelBannerBean.GiftBannerBean> banners) {
        this.banners = banners;
        this.context = context;
    }

    public OnBannerClickListener listener;

    public void setListener(OnBannerClickListener listener) {
        this.listener = listener;
    }

    public void setBanners(List<GiftPanelBannerBean.GiftBannerBean> list) {
        // Keeps the given list reference without copying it. The rebind that follows switches
        // between finite and looping mode when the size crosses one.
        banners = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (banners.size() <= 1) {
            return banners.size();
        }
        // Loops endlessly when there is more than one banner.
        return Integer.MAX_VALUE;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        if (null == banners) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        // For example, with 3 banners, position 7 shows banner 1 (7 % 3). The size here is at
        // least 1, because an empty list reports no items and so is never bound.
        int index = i % banners.size();
        final GiftPanelBannerBean.GiftBannerBean bean = banners.get(index);
        ImageLoader.loadUrl(context, bean.getShowImage(), holder.bannerView);
        holder.bannerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != listener) {
                    // Passes the banner that was bound to this row.
                    listener.onBannerClick(bean);
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.gift_banner_item_layout, viewGroup, false));
        return holder;
    }

    /**
     * Non-static, so its constructor can call adjustBannerLayout, which uses the adapter's
     * context.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView bannerView;

        public ViewHolder(View view) {
            super(view);
            bannerView = (ImageView) view.findViewById(R.id.iv_banner);
            adjustBannerLayout(bannerView);
        }
    }

    public final void adjustBannerLayout(ImageView bannerView) {
        // The cast requires iv_banner in gift_banner_item_layout to sit directly inside a
        // LinearLayout; its params come from that layout because it is inflated with a parent.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bannerView.getLayoutParams();
        // Scales screen width by 50/375; for example, a 1080px-wide screen gives a height of
        // 144px.
        layoutParams.height = (int) (DensityUtils.getScreenWidth(context) * 50.0f / 375.0f);
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        bannerView.setLayoutParams(layoutParams);
    }

    public interface OnBannerClickListener {
        void onBannerClick(GiftPanelBannerBean.GiftBannerBean bannerBean);
    }
}
