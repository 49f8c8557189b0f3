/*
 * Feeds a looping banner carousel on the profile page. The item count is Integer.MAX_VALUE unless
 * there is exactly one banner, and each adapter position maps back to a banner by modulo. Binding
 * loads the banner image and stores the banner in its holder. The click handler is set up once per
 * holder and reads that stored banner when tapped, so a recycled holder acts on its latest bind.
 */
package com.zalvotec.who.user.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.bean.ProfileGetMySelfPage;

import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.TrackEventReporter;
import unnamed.ImageUrlUtil;
import unnamed.RouteNavigator;
import com.jakewharton.rxbinding.view.RxView;

public class ProfileBannerAdapter extends RecyclerView.Adapter<ProfileBannerAdapter.ViewHolder> {

    public final List<ProfileGetMySelfPage.BannerItem> banners;

    public ProfileBannerAdapter(List<ProfileGetMySelfPage.BannerItem> banners) {
        this.banners = banners;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_profile_banner, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (getBannerCount() > 0) {
            // Positions map onto the list cyclically: with 3 banners, position 7 gives index 1.
            // The count check above keeps this from dividing by zero.
            int index = position % getBannerCount();
            ProfileGetMySelfPage.BannerItem banner = banners.get(index);
            // Loads the image resized to 1125x249, with the drawable as the error fallback; bind
            // below then issues a second load of the same URL with the loader's defaults.
            ImageLoader.loadUrlWithError(holder.bannerImage.getContext(),
                    ImageUrlUtil.resizeUrl(banner.mineBannerIconUrl, 1125, 249),
                    R.drawable.ic_profile_banner,
                    holder.bannerImage);
            holder.bind(banner);
        }
    }

    @Override
    public int getItemCount() {
        int count = this.getBannerCount();
        // Zero banners also fall through to Integer.MAX_VALUE, and onBindViewHolder then leaves
        // every row unbound.
        if (count == 1) {
            // once only 1 we don't use infinite loop
            return 1;
        } else {
            // allow users to swipe indefinitely
            return Integer.MAX_VALUE;
        }
    }

    public List<ProfileGetMySelfPage.BannerItem> getBanners() {
        return banners;
    }

    /**
     * Returns 0 for a null list; both item counting and position mapping go through it.
     */
    public final int getBannerCount() {
        if (banners == null) {
            return 0;
        }
        return banners.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView bannerImage;
        public ProfileGetMySelfPage.BannerItem banner;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            bannerImage = itemView.findViewById(R.id.iv_banner);
            // throttleFirst passes the first click and drops any others in the next 500 ms.
            // Nothing happens until bind has set a banner with a non-empty jump URL, and the click
            // is reported before navigating.
            RxView.clicks(bannerImage).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(unused -> {
                if (bannerImage.getContext() != null && this.banner != null && !TextUtils.isEmpty(banner.mineBannerJumpUrl)) {
                    TrackEventReporter.reportModuleClick("user_profile", this.banner.buryName, "banner");
                    RouteNavigator.navigate(bannerImage.getContext(), banner.mineBannerJumpUrl);
                }
            });
        }

        /**
         * Only reached from onBindViewHolder after a list lookup, which must give a non-null
         * banner, since its fields are read here.
         */
        public void bind(ProfileGetMySelfPage.BannerItem banner) {
            this.banner = banner;
            ImageLoader.loadUrlWithDefaults(bannerImage.getContext(),
                    ImageUrlUtil.resizeUrl(banner.mineBannerIconUrl, 1125, 249), bannerImage);
        }
    }
}
