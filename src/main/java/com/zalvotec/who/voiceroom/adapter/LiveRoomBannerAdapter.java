/*
 * Supplies pages for a looping banner pager and keeps its page indicator in step with the real
 * banner count. Each page is a new ImageView that loads a resized image and, on a throttled tap,
 * opens the banner's jump URL and reports the click with the banner id.
 */
package com.zalvotec.who.voiceroom.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zalvotec.core.widget.rollpager.LoopPagerAdapter;
import com.zalvotec.core.widget.rollpager.RollPagerView;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.voiceroom.bean.LiveRoomListBean;

import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.DefaultJumpNavigator;
import unnamed.DensityUtils;
import unnamed.TrackEventReporter;
import unnamed.ImageUrlUtil;
import unnamed.PagerIndicator;
import unnamed.RateLimiter;
import unnamed.RouteNavigator;

public class LiveRoomBannerAdapter extends LoopPagerAdapter {

    public Context context;

    public List<LiveRoomListBean.RoomListBean.ShowMap.Banner> banners;

    public LiveRoomBannerAdapter(Context context, RollPagerView view, List<LiveRoomListBean.RoomListBean.ShowMap.Banner> banners) {
        super(view);
        setLoopEnabled(true);
        this.context = context;
        this.banners = banners;
        view.setHintViewDelegate(new RollPagerView.HintDelegate() {
            @Override
            public void onPageSelected(int position, PagerIndicator hint) {
                // The looped position is reduced modulo the real count; the count > 0 check avoids
                // dividing by zero when there are no banners.
                if (hint != null){
                    if(getRealCount() > 0) {
                        hint.setCurrent(position % getRealCount());
                    }
                }
                getRealCount();
            }

            @Override
            public void onSetup(int position, int offset, PagerIndicator hint) {
                if (hint != null){
                    hint.setup(getRealCount(), offset);
                }
            }
        });
    }


    @Override
    public int getRealCount() {
        return banners.size();
    }

    /**
     * Every banner uses the same key, so one tap blocks taps on any banner of this adapter for
     * 1000ms.
     */
    public RateLimiter<String> clickThrottle = new RateLimiter<>(1000, TimeUnit.MILLISECONDS);

    @Override
    public View getView(ViewGroup container, int position) {
        LiveRoomListBean.RoomListBean.ShowMap.Banner banner = banners.get(position);
        ImageView mImageView = new ImageView(container.getContext());
        mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The image URL is requested at 1125 × 301 through the resize helper.
        ImageLoader.loadImage(container.getContext(), ImageUrlUtil.getResizedUrl(banner.imgUrl, 1125, 301), mImageView);
        // The container's own LayoutParams object is changed and then handed to the image view, so
        // the container's height is set too.
        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
        float screenWidth = DensityUtils.getScreenWidth(container.getContext()) - DensityUtils.dp2px(container.getContext(),28);
        // Height is the usable width times a fixed ratio. For example, with a 1080px screen at
        // density 3: (1080 − 84) × 0.268 ≈ 266px.
        layoutParams.height = (int) (screenWidth * 0.2680115273775216);
        mImageView.setLayoutParams(layoutParams);
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!clickThrottle.shouldAllow("clickTag")) {
                    return;
                }
                RouteNavigator.navigateBasic(container.getContext(),banner.jumpUrl, DefaultJumpNavigator.getSourceTag());
                TrackEventReporter.reportBannerClickWithId(container.getContext(), "voice_list_center", 0,"",banner.bannerId + "");
            }
        });
        return mImageView;
    }

}
