/*
 * Drives the home banner carousel module. Its height is set from the screen width once the binding
 * exists. Each bind applies the play duration and pushes the banner list only when it differs from
 * the last list pushed. Playback starts and stops with resume, pause, attach and detach, and a
 * stored flag can collapse the module to zero height instead.
 */
package com.zalvotec.who.main.adapter.homegame;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalvotec.common.psm.sensors.SensorsAnalyticsMainUtil;
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder;
import com.zalvotec.core.widget.exposure.ExposureFrameLayout;
import com.zalvotec.who.main.R;
import com.zalvotec.who.main.databinding.ItemHomeGameBannerBinding;
import com.zalvotec.who.nativegame.bean.NewVersionHomeGameBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppInfoSpManager;
import unnamed.DensityUtils;
import unnamed.ExposureCallback;

public class BannerHomeItemViewBinder extends AbstractViewBinder<NewVersionHomeGameBean.GameListBean.ListBean, ItemHomeGameBannerBinding> {
    public int autoPlayDuration;
    public List<NewVersionHomeGameBean.GameListBean.ListBean.BannerList> currentBanners;
    /**
     * Holds the list last sent to the carousel. It starts empty in onBindingCreated, so a first
     * non-empty list normally counts as changed.
     */
    public List<NewVersionHomeGameBean.GameListBean.ListBean.BannerList> lastBanners;

    public BannerHomeItemViewBinder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_game_banner;
    }


    @Override
    public void onPause() {
        super.onPause();
        binding.bannerView.setPlaying(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.bannerView.setPlaying(true);
    }

    @Override
    public void onResumeByBack(int pos, boolean visible) {
        // This runs only when isExposed holds for the root at this position. The first visible
        // carousel position is folded into the banner list by modulo and reported 1-based with
        // that banner's uid.
        if (isExposed(binding.getRoot(),pos)) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) binding.bannerView.getRecyclerView().getLayoutManager();
            if(layoutManager == null || data==null || data.getBannerList() == null || data.getBannerList().size() <= 0) return;
            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
            // findFirstVisibleItemPosition gives -1 when nothing is visible, and Java's % keeps
            // the sign, so -1 is skipped below. With 3 banners, position 7 gives 1 and reports
            // banner 2.
            int convertPos = firstVisibleItemPosition % data.getBannerList().size();
            if(convertPos >= 0){
                SensorsAnalyticsMainUtil.trackBanner( convertPos + 1,data.getBannerList().get(convertPos).getUid());
                setDataChanged(false);
            }
        }
    }

    @CallSuper
    @Override
    public void onViewAttachedToWindow(@androidx.annotation.Nullable View v) {
        super.onViewAttachedToWindow(v);
        binding.bannerView.setPlaying(true);
    }

    @CallSuper
    @Override
    public void onViewDetachedFromWindow(@androidx.annotation.Nullable View v) {
        super.onViewDetachedFromWindow(v);
        binding.bannerView.setPlaying(false);
    }

    @Override
    public void onBindingCreated() {
        //图片高宽比
        double wh = 0.2680115273775216;
        // The height is the screen width less 28 dp, times the ratio. On a 1080 px screen where 28
        // dp is 84 px, 996 × 0.268 gives 266 px.
        float b = DensityUtils.getScreenWidth(context) - DensityUtils.dip2px(context, 28);
        int pb = (int) (b * wh);
        ViewGroup.LayoutParams layoutParams = binding.rootLayout.getLayoutParams();
        layoutParams.height = pb;
        binding.rootLayout.setLayoutParams(layoutParams);
        lastBanners = new ArrayList<>();
        binding.bannerView.getRecyclerView().setHasFixedSize(true);
        binding.bannerView.getRecyclerView().setItemViewCacheSize(1);

    }

    @Override
    public void bindData(MvvmViewHolder<NewVersionHomeGameBean.GameListBean.ListBean> holder, NewVersionHomeGameBean.GameListBean.ListBean data, int position) {
        super.bindData(holder, data, position);
        // A stored value of 1 collapses the row to zero height and returns before the exposure
        // listener is set.
        if (1 == AppInfoSpManager.getInstance().getHomeBannerHide()) {
            holder.itemView.setVisibility(View.GONE);
            holder.itemView.getLayoutParams().height = 0;
            return;
        } else {
            holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            holder.itemView.setVisibility(View.VISIBLE);
            if (data != null) {
                autoPlayDuration = data.getDuration();
                binding.bannerView.setAutoPlayDuration(autoPlayDuration);
                currentBanners = data.getBannerList();
                if(currentBanners != null ) {
                    // The lists are compared by their string forms, so the result depends on how
                    // BannerList renders itself. An empty list on the first bind matches the empty
                    // lastBanners and is not pushed.
                    if (isListChanged(currentBanners, lastBanners)) {
                        binding.bannerView.setData(currentBanners);
                        lastBanners = currentBanners;
                    }

                }
            }
        }

        ExposureFrameLayout exposureFrameLayout = (ExposureFrameLayout) binding.getRoot();
        exposureFrameLayout.setExposureListener(new ExposureCallback() {
            @Override
            public void onExposure() {
                SensorsAnalyticsMainUtil.reportModuleExposure("banner");
            }
        });
    }

    public final boolean isListChanged(List <NewVersionHomeGameBean.GameListBean.ListBean.BannerList>current, List<NewVersionHomeGameBean.GameListBean.ListBean.BannerList> last){
        return !current.toString().equals(last.toString());
    }
}
