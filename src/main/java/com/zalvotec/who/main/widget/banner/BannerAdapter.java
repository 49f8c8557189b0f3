/*
 * A RecyclerView adapter that shows the home-page banners as a carousel that seems to loop
 * forever. When there is more than one banner, getItemCount reports Integer.MAX_VALUE, and
 * onBindViewHolder maps each position back into the list with a modulo. Banners of type 1 get an
 * animated effect, an avatar with headdress and name, and a background image. Tapping the banner
 * follows its opt route, or opens RankActivity if there is no route. Other banners get a plain
 * image, report a view to analytics when they become visible, and follow their opt route when
 * tapped. Every tap handler is throttled to 500 ms, and each holder's gradient name text is set up
 * once when the holder is created.
 */
package com.zalvotec.who.main.widget.banner;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalvotec.common.core.base.app.BaseApplication;
import com.zalvotec.common.psm.sensors.SensorsAnalyticsMainUtil;
import com.zalvotec.core.widget.exposure.ExposureFrameLayout;
import com.zalvotec.sdk.headerdress.HeaderDressManager;
import com.zalvotec.sdk.headerdress.HeaderDressView;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.main.R;
import com.zalvotec.who.nativegame.activity.RankActivity;
import com.zalvotec.who.nativegame.bean.NewVersionHomeGameBean;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import rx.functions.Action1;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import unnamed.CropCircleTransformation;
import unnamed.DensityUtils;
import unnamed.TrackEventReporter;
import unnamed.ExposureCallback;
import unnamed.ImageUrlUtil;
import unnamed.RealNameUrls;
import unnamed.RouteNavigator;
import unnamed.StatTracker;
import unnamed.DefaultJumpNavigator;
import unnamed.AppStringUtils;
import unnamed.UrlBuilder;
import unnamed.ActivityUtils;
import com.jakewharton.rxbinding.view.RxView;

public class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.BannerViewHolder> {

    public Context context;
    /**
     * The list is read on every bind and every getItemCount call, so changes to it show up after
     * the adapter is notified.
     */
    public List<NewVersionHomeGameBean.GameListBean.ListBean.BannerList> banners;

    public BannerAdapter(Context context, List<NewVersionHomeGameBean.GameListBean.ListBean.BannerList> banners) {
        this.context = context;
        this.banners = banners;
    }

    @Override
    public BannerViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner, parent, false);
        final BannerViewHolder holder = new BannerViewHolder(itemView);

        return holder;
    }

    /**
     * Before choosing the banner, each item is set to the screen width minus 14dp on each side so
     * every page is the same width. For example, a 1080px screen at density 3 gives 1080 − 84 =
     * 996px.
     */
    @Override
    public void onBindViewHolder(BannerViewHolder holder, final int position) {
        //实现等宽
        final ViewGroup.LayoutParams layoutParams = holder.rootView.getLayoutParams();
        ((RecyclerView.LayoutParams) layoutParams).width = DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 14F * 2);

        // This wraps the huge adapter position back into the list. With 3 banners, position 7
        // gives index 1. An empty list gives 0 items, so this line is never reached with a size of
        // 0.
        final int index = position % banners.size();
        final NewVersionHomeGameBean.GameListBean.ListBean.BannerList banner = banners.get(index);
        // A null entry is skipped without binding any view.
        if (banner == null) {
            return;
        }
        // Type 1 uses the effect, avatar and background layout. Every other value falls through to
        // the plain image branch.
        if (banner.getBannerType() == 1) {
            holder.svgaImage.setVisibility(View.VISIBLE);
            holder.bannerImageLayout.setForeground(null);
            ((ExposureFrameLayout) holder.rootView).setExposureListener(new ExposureCallback() {
                // A no-op listener replaces any exposure listener this recycled holder kept from a
                // plain banner, so type 1 banners report no views.
                @Override
                public void onExposure() {
                }
            });
            // The effect plays only when it has a URL. Otherwise its view is hidden so an old
            // animation does not show.
            if (!TextUtils.isEmpty(banner.getEffectUrl())) {
                holder.svgaImage.load(banner.getEffectUrl()).start();
            } else {
                holder.svgaImage.setVisibility(View.GONE);
            }
            // Applies the banner's headdress list over the avatar icon and ties the load to this
            // holder.
            HeaderDressManager.loadFromListInHolder(HeaderDressView.builder(context).setTarget(holder.icon), banner.getHeadDressList(),
                    holder);

            holder.name.setText(banner.getName());
            if (TextUtils.isEmpty(banner.getIcon())) {
                holder.avatarLayout.setVisibility(View.GONE);
            } else {
                holder.avatarLayout.setVisibility(View.VISIBLE);
                // Glide refuses to load into a destroyed Activity, so the avatar is skipped once
                // the context is gone.
                if (ActivityUtils.isAlive(context)) {
                    // The avatar is requested at 135x135 and cropped to a circle, with the shared
                    // placeholder shown while it loads.
                    Glide.with(context).load(ImageUrlUtil.resize(banner.getIcon(), 135, 135)).placeholder(BaseApplication.sAvatarPlaceholder).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).transform(new CropCircleTransformation()).into(holder.icon);
                }
                // throttleFirst passes the first tap and drops any more taps within 500 ms. The
                // avatar tap opens the user page with the banner's uid and entry=homeBillboard.
                RxView.clicks(holder.iconLayout).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        final String uri = RealNameUrls.USER_PAGE_URL + "?uid=" + banner.getUid() + "&entry=homeBillboard";
                        RouteNavigator.navigate(context, uri);
                    }
                });
            }

            RxView.clicks(holder.rootView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    // Analytics positions are 1-based, so the first banner reports 1.
                    SensorsAnalyticsMainUtil.trackBannerClick(index + 1, Integer.toString(banner.getBannerId()));
                    if (!TextUtils.isEmpty(banner.getOpt())) {
                        // The source is appended with '&', so opt is expected to already carry a
                        // query string.
                        RouteNavigator.navigateBasic(context, banner.getOpt() + "&source=home_banner", DefaultJumpNavigator.getInstance());
                    } else {
                        // With no route, the tap falls back to the rank screen and still tags it
                        // with the home_banner source.
                        Intent intent = new Intent();
                        intent.setClass(context, RankActivity.class);
                        intent.putExtra("source", "home_banner");
                        context.startActivity(intent);
                    }
                }
            });
            if (!TextUtils.isEmpty(banner.getBgUrl())) {
                if (ActivityUtils.isAlive(context)) {
                    // Requests the background at 1041x279 and rounds it with a 6dp corner radius.
                    ImageLoader.loadUrlRoundedDownsampled(context, ImageUrlUtil.resize(banner.getBgUrl(), 1041, 279), holder.bannerImage, DensityUtils.dp2px(context, 2 * 3));
                }
            } else {
                // Clearing the image keeps a recycled holder from showing the previous banner's
                // picture.
                holder.bannerImage.setImageDrawable(null);
            }
        } else {
            // Plain banners hide the effect and avatar views that a type 1 bind may have left
            // visible.
            holder.svgaImage.setVisibility(View.GONE);
            holder.avatarLayout.setVisibility(View.GONE);

            RxView.clicks(holder.rootView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    if (!TextUtils.isEmpty(banner.getOpt())) {
                        // Both the click report and the navigation depend on opt, so taps on a
                        // banner with no route do nothing.
                        SensorsAnalyticsMainUtil.trackBannerClick(index + 1, Integer.toString(banner.getBannerId()));
                        RouteNavigator.navigateBasic(context, banner.getOpt(), DefaultJumpNavigator.getInstance());

                        // Routes that enter a topic are also reported as entering the square,
                        // using the banner's topic id.
                        if(banner.getOpt().contains("/topic/enter")){
                            TrackEventReporter.reportEnterSquare(context, "topic", "", banner.getTopicId(), "banner");
                        }

                    }
                }
            });

            if (AppStringUtils.isNotEmpty(banner.getOpt())) {
                // The opt URI's JSON parameter is parsed here at bind time. If it holds a
                // non-empty roomId, a module view is recorded with the 0-based index, unlike the
                // 1-based index in the click reports. Bad JSON is only printed.
                String params = UrlBuilder.getJsonParam(Uri.parse(banner.getOpt()));
                try {
                    JSONObject jsonObject = new JSONObject(params);
                    if (jsonObject.has("roomId")) {
                        String roomId = jsonObject.getString("roomId");
                        if (AppStringUtils.isNotEmpty(roomId)) {
                            StatTracker.trackModuleExposureWithBanner("home", "banner", "", "", roomId, "", "" + index, "", "" + banner.getBannerId());
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Uses the same size and corner radius as the type 1 background, but reads imgUrl.
            if (!TextUtils.isEmpty(banner.getImgUrl())) {
                if (ActivityUtils.isAlive(context)) {
                    ImageLoader.loadUrlRoundedDownsampled(context, ImageUrlUtil.resize(banner.getImgUrl(), 1041, 279), holder.bannerImage, DensityUtils.dp2px(context, 2 * 3));
                }
            } else {
                holder.bannerImage.setImageDrawable(null);
            }

            ((ExposureFrameLayout) holder.rootView).setExposureListener(new ExposureCallback() {
                // Fires when the exposure layout decides the item is visible and reports the
                // 1-based position.
                @Override
                public void onExposure() {
                    SensorsAnalyticsMainUtil.trackBanner(index + 1, banner.getBannerId() + "");
                }
            });


        }
    }

    @Override
    public int getItemCount() {
        // 0 banners give 0 items and 1 banner gives 1 item, so there is no looping. 2 or more give
        // Integer.MAX_VALUE, so the list can be scrolled almost without end.
        return banners.size() <= 1 ? banners.size() : Integer.MAX_VALUE;
    }

    public static class BannerViewHolder extends RecyclerView.ViewHolder {

        public ImageView bannerImage;
        public SVGAPlayerImageView svgaImage;
        public FrameLayout bannerImageLayout;

        public FrameLayout avatarLayout;
        public FrameLayout iconLayout;
        public ImageView icon;
        public TextView name;

        public View rootView;

        /**
         * bindViews must run first because the gradient below reads the name view.
         */
        public BannerViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
            rootView = itemView;
            // The gradient runs top to bottom over one text-size height in pixels, and CLAMP
            // repeats the end colors past that height. Because it is set on the paint once per
            // holder, it stays in place across every later bind.
            LinearGradient gradient = new LinearGradient(0, 0, 0, name.getPaint().getTextSize(),
                    Color.parseColor("#FFF2B2"), Color.parseColor("#FFB45F"), Shader.TileMode.CLAMP); //创建LinearGradient对象
            name.getPaint().setShader(gradient);
            name.invalidate();

        }

        /**
         * Casts and lookups assume item_banner contains every one of these ids.
         */
        private void bindViews(View itemView) {
            bannerImage = (ImageView) itemView.findViewById(R.id.banner_image);
            svgaImage = (SVGAPlayerImageView) itemView.findViewById(R.id.svga_img);
            bannerImageLayout = itemView.findViewById(R.id.banner_image_layout);

            avatarLayout = itemView.findViewById(R.id.avatar_layout);
            iconLayout = itemView.findViewById(R.id.icon_layout);
            icon = itemView.findViewById(R.id.icon);
            name = itemView.findViewById(R.id.name);
        }
    }
}
