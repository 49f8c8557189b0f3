/*
 * Binds the home page's small banner cards into a RecyclerView that, when it has more than one
 * banner, reports an almost endless item count and maps each position back to a banner with a
 * modulo. Cards of type 1 show a name, an optional round avatar, an optional SVGA effect and a
 * background image; other types show a plain image and report clicks, room and exposure tracking.
 * The video card is held in static fields that every adapter instance shares. A global-layout
 * listener starts playback once that card is fully visible and the fragment is resumed, and a
 * scroll listener and a lifecycle observer stop it again.
 */
package com.zalvotec.who.main.widget.banner;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.Shader;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalvotec.common.core.base.app.BaseApplication;
import com.zalvotec.common.psm.sensors.SensorsAnalyticsMainUtil;
import com.zalvotec.core.widget.exposure.ExposureFrameLayout;
import com.zalvotec.sdk.dp.R;
import com.zalvotec.sdk.headerdress.HeaderDressManager;
import com.zalvotec.sdk.headerdress.HeaderDressView;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.main.fragment.HomeGameFragment;
import com.zalvotec.who.nativegame.activity.RankActivity;
import com.zalvotec.who.nativegame.bean.NewVersionHomeGameBean;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActivityUtils;
import unnamed.CropCircleTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import rx.functions.Action1;
import unnamed.DensityUtils;
import unnamed.ExposureCallback;
import unnamed.HomeFragmentHelper;
import unnamed.ImageUrlUtil;
import unnamed.DefaultJumpNavigator;
import unnamed.RealNameUrls;
import unnamed.RouteNavigator;
import unnamed.TrackEventReporter;
import unnamed.StatTracker;
import unnamed.AppStringUtils;
import unnamed.UrlBuilder;
import com.jakewharton.rxbinding.view.RxView;

/**
 * 新样式——小卡片
 * Banner适配器
 */
public class BannerSmallAdapter extends RecyclerView.Adapter<BannerSmallAdapter.BannerViewHolder> {
    /**
     * Context used for resources, image loading and navigation. The banner list is read with a
     * modulo of its size; an empty list gives an item count of zero, so onBindViewHolder, which
     * divides by the size, is never reached.
     */
    public Context context;
    public List<NewVersionHomeGameBean.GameListBean.ListBean.BannerList> banners;

    /**
     * Static, so shared by all adapter instances: the root of the card that currently owns the
     * video, or null when no card does. It is set in onBindViewHolder, and cleared when that
     * holder is rebound to a banner without video or when the fragment view is destroyed.
     */
    public static FrameLayout videoLayout;
    /**
     * Banner bound to videoLayout. Its video-show flag is cleared in onVideoHidden, so the next
     * bind of that banner does not claim the video slot again.
     */
    public static NewVersionHomeGameBean.GameListBean.ListBean.BannerList videoBanner;
    /**
     * True between ON_RESUME and ON_PAUSE of the observed fragment view. Both layoutListener and
     * canShowVideo refuse playback while it is false.
     */
    public static boolean resumed;
    /**
     * Runs on every layout pass of the video card's view tree. It starts playback only when the
     * card is attached, the fragment is resumed and the whole card is on screen.
     */
    public static final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            if (videoLayout != null && videoLayout.isAttachedToWindow() && resumed) {
                Rect rect = new Rect();
                videoLayout.getGlobalVisibleRect(rect);

                // getGlobalVisibleRect gives the part of the view that is visible on screen. For
                // example, a 300 px tall card that shows only 200 px gives bottom - top = 200,
                // which is below 300, so the method returns without playing.
                if (rect.top <= 0 || rect.bottom <= 0 || rect.bottom - rect.top < videoLayout.getHeight()) {
                    return;
                }
                if (rect.right <= 0 || rect.left <= 0 || rect.right - rect.left < videoLayout.getWidth()) {
                    return;
                }

                // The card's root layout is passed as the container for playback.
                videoHelper.play(videoLayout);
            }
        }
    };

    /**
     * Added to the game fragment's list in the constructor. It stops the video once its card has
     * been detached, or once the card has scrolled up past the top of the screen.
     */
    public static final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            if (videoLayout != null) {
                // A detached card has been recycled off screen. Stopping here and removing the
                // layout listener keeps playback from restarting on a view that is no longer
                // shown.
                if (!videoLayout.isAttachedToWindow()) {
                    videoHelper.stop();

                    videoLayout.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
                    return;
                }

                Rect rect = new Rect();
                videoLayout.getGlobalVisibleRect(rect);

                // Only a negative bottom edge stops the video here; any other position returns and
                // leaves playback as it is.
                if (rect.bottom >= 0) {
                    return;
                }

                videoHelper.stop();
                videoLayout.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            }
        }
    };

    /**
     * Single helper shared by every adapter. Each constructor replaces its callback, so the
     * adapter built most recently decides onVideoHidden and canShowVideo.
     */
    public static final BannerVideoHelper videoHelper = new BannerVideoHelper();
    /**
     * Registered on the game fragment's view lifecycle in the constructor, and tied to the same
     * static fields as the listeners.
     */
    public static final LifecycleObserver lifecycleObserver = new LifecycleObserver() {
        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        public void onPause() {
            // Clearing resumed first means that a layout pass after the pause cannot restart the
            // video.
            resumed = false;
            videoHelper.stop();
            if (videoLayout != null) {
                videoLayout.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public void onResume() {
            resumed = true;
            if (videoLayout != null && videoBanner != null && videoBanner.isVideoShowEnable()) {
                // Removing before adding keeps layoutListener from being registered twice on the
                // same tree observer across repeated resumes.
                videoLayout.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
                videoLayout.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public void onDestroy() {
            videoHelper.stop();
            if (videoLayout != null) {
                videoLayout.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            }
            // Clearing the static references and installing a callback that refuses video leaves
            // the helper inactive until a new adapter is constructed.
            videoLayout = null;
            videoBanner = null;
            videoHelper.setCallback(new BannerVideoHelper.Callback() {
                @Override
                public void onVideoHidden() {
                }

                @Override
                public boolean canShowVideo() {
                    return false;
                }
            });
        }
    };

    public BannerSmallAdapter(Context context, List<NewVersionHomeGameBean.GameListBean.ListBean.BannerList> banners) {
        this.context = context;
        this.banners = banners;

        // onVideoHidden disables the banner's video and stops layout-driven playback. canShowVideo
        // repeats the full-visibility and resumed test that layoutListener uses.
        videoHelper.setCallback(new BannerVideoHelper.Callback() {
            @Override
            public void onVideoHidden() {
                if (videoBanner != null) {
                    videoBanner.setVideoShowEnable(false);
                }

                if (videoLayout != null) {
                    videoLayout.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
                }
            }

            @Override
            public boolean canShowVideo() {
                if (videoLayout == null || !videoLayout.isAttachedToWindow() || !resumed) {
                    return false;
                }

                Rect rect = new Rect();
                videoLayout.getGlobalVisibleRect(rect);

                if (rect.top <= 0 || rect.bottom <= 0 || rect.bottom - rect.top < videoLayout.getHeight()) {
                    return false;
                }
                if (rect.right <= 0 || rect.left <= 0 || rect.right - rect.left < videoLayout.getWidth()) {
                    return false;
                }

                return true;
            }
        });

        // Observers are attached only when the fragment tagged "game" is found and added.
        // Otherwise no lifecycle or scroll events reach the video logic, and resumed keeps its
        // last value.
        Fragment fragment = HomeFragmentHelper.findFragment(context, "game");
        if (fragment != null && fragment.isAdded()) {
            fragment.getViewLifecycleOwner().getLifecycle().addObserver(lifecycleObserver);

            if (fragment instanceof HomeGameFragment) {
                ((HomeGameFragment) fragment).getRecyclerView2().addOnScrollListener(scrollListener);
            }
        }
    }

    @Override
    public BannerSmallAdapter.BannerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new BannerSmallAdapter.BannerViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(com.zalvotec.who.main.R.layout.item_banner, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        // With more than one banner the count is Integer.MAX_VALUE, so the user can keep scrolling
        // in either direction and positions wrap around by modulo. One banner gives 1, and none
        // gives 0.
        return banners.size() > 1 ? Integer.MAX_VALUE : banners.size();
    }

    @Override
    public void onBindViewHolder(final BannerSmallAdapter.BannerViewHolder holder, final int position) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.rootView.getLayoutParams();
        // The card width is forced to a fixed dimension on every bind, whatever the item layout
        // declares.
        layoutParams.width = context.getResources().getDimensionPixelSize(R.dimen.wb_dp_120);

        // With 3 banners, position 30001 gives realIndex 1. Click and exposure tracking report
        // realIndex + 1 as a 1-based slot.
        final int realIndex = position % banners.size();
        final NewVersionHomeGameBean.GameListBean.ListBean.BannerList banner = banners.get(realIndex);

        // A null entry returns early, so the recycled holder keeps whatever it showed before.
        if (banner == null) {
            return;
        }

        if (banner.getBannerType() == 1) {
            holder.svgaImage.setVisibility(View.VISIBLE);
            // The foreground is cleared, and the exposure callback below does nothing. Both
            // replace what an earlier bind of this recycled holder may have installed for the
            // other card type.
            holder.bannerImageLayout.setForeground(null);
            ((ExposureFrameLayout) holder.rootView).setExposureListener(new ExposureCallback() {
                @Override
                public void onExposure() {
                }
            });

            // With no effect URL the SVGA view is hidden instead of keeping an old animation.
            if (!TextUtils.isEmpty(banner.getEffectUrl())) {
                holder.svgaImage.load(banner.getEffectUrl()).start();
            } else {
                holder.svgaImage.setVisibility(View.GONE);
            }

            // 加载头像框
            HeaderDressManager.loadFromListInHolder(HeaderDressView.builder(context).setTarget(holder.icon), banner.getHeadDressList(), holder);

            holder.nameText.setText(banner.getName());
            // With no icon the avatar is hidden, and no click handler is subscribed for it.
            if (TextUtils.isEmpty(banner.getIcon())) {
                holder.avatarLayout.setVisibility(View.GONE);
            } else {
                holder.avatarLayout.setVisibility(View.VISIBLE);

                if (ActivityUtils.isContextAlive(context)) {
                    Glide.with(context)
                            .load(ImageUrlUtil.getSizedUrl(banner.getIcon(), 135, 135))
                            .placeholder(BaseApplication.sAvatarPlaceholder)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .transform(new CropCircleTransformation())
                            .into(holder.icon);
                }

                // throttleFirst lets only the first tap in each 500 ms window through, so a quick
                // double tap opens the profile once.
                RxView.clicks(holder.iconLayout)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(new Action1<Void>() {
                            @Override
                            public void call(Void aVoid) {
                                // 进入个人空间
                                String url = RealNameUrls.USER_PROFILE+"?uid="+banner.getUid()+"&entry=homeBillboard";
                                RouteNavigator.navigate(context, url);
                            }
                        });
            }

            RxView.clicks(holder.rootView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            // The click is tracked before navigation. A non-empty opt routes with
                            // the home_banner source appended; an empty opt opens the rank screen.
                            SensorsAnalyticsMainUtil.trackBannerClick(realIndex + 1, Integer.toString(banner.getBannerId()));
                            if (!TextUtils.isEmpty(banner.getOpt())) {
                                RouteNavigator.navigateBasic(context, banner.getOpt() + "&source=home_banner", DefaultJumpNavigator.getDefaultNavigator());
                            } else {// 默认跳转到打赏榜页面
                                Intent rankIntent = new Intent();
                                rankIntent.setClass(context, RankActivity.class);
                                rankIntent.putExtra("source", "home_banner");
                                context.startActivity(rankIntent);
                            }
                        }
                    });

            // The background is rounded by 6 dp. When it is missing, or the context is no longer
            // alive, the image is cleared so that a recycled holder does not show the previous
            // banner.
            if (!TextUtils.isEmpty(banner.getBgUrl()) && ActivityUtils.isContextAlive(context)) {
                ImageLoader.loadUrlRoundedDownsampled(context, ImageUrlUtil.getSizedUrl(banner.getBgUrl(), 1041, 279), holder.bannerImage, DensityUtils.dpToPx(context, 6));
            } else {
                holder.bannerImage.setImageDrawable(null);
            }
        } else {
            // For other banner types the avatar and effect are hidden. A click does nothing when
            // opt is empty.
            holder.svgaImage.setVisibility(View.GONE);
            holder.avatarLayout.setVisibility(View.GONE);

            RxView.clicks(holder.rootView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            if (!TextUtils.isEmpty(banner.getOpt())) {
                                SensorsAnalyticsMainUtil.trackPlayTogetherBannerClick(realIndex + 1, Integer.toString(banner.getBannerId()));
                                RouteNavigator.navigateBasic(context, banner.getOpt(), DefaultJumpNavigator.getDefaultNavigator());

                                // An opt that targets topic entry also reports entering the
                                // square, with the banner's topic id.
                                if (banner.getOpt().contains("/topic/enter")) {
                                    TrackEventReporter.reportEnterSquare(context, "topic", "", banner.getTopicId(), "banner");
                                }
                            }
                        }
                    });

            // 房间埋点
            if (AppStringUtils.isNotEmpty(banner.getOpt())) {
                // Room exposure is tracked at bind time, not through the exposure callback. It
                // happens only when the JSON parameter of opt holds a non-empty roomId, and it
                // reports the 0-based realIndex. A JSON parse failure is printed and tracking is
                // skipped.
                String param = UrlBuilder.getJsonParam(Uri.parse(banner.getOpt()));

                try {
                    JSONObject json = new JSONObject(param);
                    if (json.has("roomId")) {
                        String roomId = json.getString("roomId");
                        if (AppStringUtils.isNotEmpty(roomId)) {
                            StatTracker.trackModuleExposureWithBanner("home", "banner", "", "", roomId, "", realIndex + "", "", banner.getBannerId() + "");
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            if (!TextUtils.isEmpty(banner.getImgUrl()) && ActivityUtils.isContextAlive(context)) {
                // A corner radius of 0 is passed here, but bannerImage is still clipped to the 12
                // dp outline that the holder sets up.
                ImageLoader.loadUrlRoundedDownsampled(context, ImageUrlUtil.getSizedUrl(banner.getImgUrl(), 240, 322), holder.bannerImage, 0);
            } else {
                holder.bannerImage.setImageDrawable(null);
            }

            // 卡片曝光
            ((ExposureFrameLayout) holder.rootView).setExposureListener(new ExposureCallback() {
                @Override
                public void onExposure() {
                    // Exposure of these cards is reported with a 1-based slot, the same as their
                    // clicks.
                    SensorsAnalyticsMainUtil.trackPlayTogetherBanner(realIndex + 1, banner.getBannerId() + "");
                }
            });
        }

        // Binding a video banner claims the shared static slots. Binding any other banner into the
        // holder that owns the video stops and releases it.
        if (!TextUtils.isEmpty(banner.getVideoUrl()) && banner.isVideoShowEnable()) {
            videoHelper.setVideoUrl(banner.getVideoUrl());
            videoLayout = (FrameLayout) holder.rootView;
            videoBanner = banner;

            // Playback is not started here; a later layout pass runs layoutListener, which first
            // checks that the card is fully visible.
            videoLayout.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        } else {
            // Only the holder that owns the video releases it, so binding plain banners into other
            // holders leaves playback alone.
            if (holder.rootView == videoLayout) {
                holder.rootView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
                videoHelper.stop();
                videoLayout = null;
                videoBanner = null;
            }
        }
    }

    /**
     * Caches the card's views once per holder, so binding does not look them up again.
     */
    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView bannerImage;
        public SVGAPlayerImageView svgaImage;
        public FrameLayout bannerImageLayout;
        public FrameLayout avatarLayout;
        public FrameLayout iconLayout;
        public ImageView icon;
        public TextView nameText;
        public View rootView;

        public BannerViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
            this.rootView = itemView;

            // The vertical gradient runs from y 0 to the text size in pixels, and CLAMP holds the
            // end colour beyond that. It is set on the TextView's own paint, so it survives every
            // later rebind.
            LinearGradient textShader = new LinearGradient(0, 0,
                    0, nameText.getPaint().getTextSize(),
                    Color.parseColor("#FFF2B2"),
                    Color.parseColor("#FFB45F"),
                    Shader.TileMode.CLAMP);
            nameText.getPaint().setShader(textShader);
            nameText.invalidate();
        }

        private void bindViews(View view) {
            bannerImage = (ImageView) view.findViewById(com.zalvotec.who.main.R.id.banner_image);
            svgaImage = (SVGAPlayerImageView) view.findViewById(com.zalvotec.who.main.R.id.svga_img);
            bannerImageLayout = (FrameLayout) view.findViewById(com.zalvotec.who.main.R.id.banner_image_layout);
            avatarLayout = (FrameLayout) view.findViewById(com.zalvotec.who.main.R.id.avatar_layout);
            iconLayout = (FrameLayout) view.findViewById(com.zalvotec.who.main.R.id.icon_layout);
            icon = (ImageView) view.findViewById(com.zalvotec.who.main.R.id.icon);
            nameText = (TextView) view.findViewById(com.zalvotec.who.main.R.id.name);

            // Gives the banner image rounded corners that follow its current size.
            applyRoundedOutline(bannerImage);
        }

        public final void applyRoundedOutline(View view) {
            view.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    if (view != null && outline != null) {
                        /**
                         * 传入的四个值分别是 0 ， 0 ， 宽值 ， 高值
                         */
                        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(),
                                DensityUtils.dpToPx(view.getContext(), 12));
                    }
                }
            });
            // Without clipping, the outline would only shape the shadow and not the drawn image.
            view.setClipToOutline(true);
        }
    }
}
