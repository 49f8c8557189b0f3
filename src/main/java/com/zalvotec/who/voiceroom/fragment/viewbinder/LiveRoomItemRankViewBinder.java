/*
 * Binds a list row for a ranking entry, using only the first element of showMap.ranks. The row
 * gets a background image, and up to three user avatars are laid out by how many users that entry
 * has. The card click and every avatar click go through one shared clickThrottle with the same
 * key. Each bind also opens a profile route for the tapped user's uid. The three headDress fields
 * keep the dress views created during binding, so that onPause and onResume can stop and restart
 * their animations later.
 */
package com.zalvotec.who.voiceroom.fragment.viewbinder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.base.mvvm.recycler.BaseMvvmItemViewModel;
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder;
import com.zalvotec.sdk.headerdress.HeaderDressManager;
import com.zalvotec.sdk.headerdress.HeaderDressView;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.LiveRoomListBean;
import com.zalvotec.who.voiceroom.databinding.ItemLiveRoomListRankBinding;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.ImageUrlUtil;
import unnamed.RateLimiter;
import unnamed.RealNameUrls;
import unnamed.RouteNavigator;
import unnamed.StatTracker;
import unnamed.UrlBuilder;

public class LiveRoomItemRankViewBinder extends BaseMvvmItemViewModel<LiveRoomListBean.RoomListBean, ItemLiveRoomListRankBinding> {

    /**
     * Each field is assigned only in the bind branch that shows that slot's avatar; it keeps its
     * last value across later binds.
     */
    public HeaderDressView headDress3;
    public HeaderDressView headDress2;
    public HeaderDressView headDress1;
    // 防止500毫秒内重复点击
    public RateLimiter<String> clickThrottle = new RateLimiter<>(500, TimeUnit.MILLISECONDS);

    public LiveRoomItemRankViewBinder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_live_room_list_rank;
    }

    @Override
    public boolean isAdapterAware() {
        return true;
    }

    @Override
    public void bindData(MvvmViewHolder<LiveRoomListBean.RoomListBean> holder, final LiveRoomListBean.RoomListBean bean, int position) {
        super.bindData(holder, bean, position);
        List<LiveRoomListBean.RoomListBean.ShowMap.Rank> ranks = bean.showMap.ranks;
        // When ranks is null or empty, nothing in this row is bound, and no card click listener is
        // set by this call.
        if (ranks != null && ranks.size() >= 1) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickThrottle.tryAcquire("clickTag")) {
                        // Ranks is read again at click time rather than captured at bind time.
                        // Navigation and the banner click report happen only when the first rank
                        // has a non-empty jumpUrl, and the report is sent after the route call.
                        if (bean.showMap.ranks != null && !TextUtils.isEmpty(bean.showMap.ranks.get(0).jumpUrl)) {
                            RouteNavigator.navigate(context, bean.showMap.ranks.get(0).jumpUrl);
                            StatTracker.trackBannerClick(context, "voice_list_rank", 1, "", bean.showMap.ranks.get(0).bannerId, 2000);
                        }
                    }
                }
            });
            // Loads the first rank's background image into rankBg before the user checks, so the
            // early return below still leaves the background set.
            ImageLoader.loadUrlWithDefaults(WBContext.getContext(), bean.showMap.ranks.get(0).backImg, binding.rankBg);
            // With no users, all three avatars and their backgrounds are shown with the empty
            // placeholder and no click action, and the method returns.
            if (bean.showMap.ranks.get(0).userInfo == null || bean.showMap.ranks.get(0).userInfo.size() <= 0) {
                binding.userIcon1.setVisibility(View.VISIBLE);
                binding.userIcon2.setVisibility(View.VISIBLE);
                binding.userIcon3.setVisibility(View.VISIBLE);
                binding.userBg1.setVisibility(View.VISIBLE);
                binding.userBg2.setVisibility(View.VISIBLE);
                binding.userBg3.setVisibility(View.VISIBLE);
                // The avatar views outlive a single bind, so listeners set by an earlier bind that
                // had users are cleared here.
                binding.userIcon1.setOnClickListener(null);
                binding.userIcon2.setOnClickListener(null);
                binding.userIcon3.setOnClickListener(null);
                binding.userIcon1.setBackgroundResource(R.drawable.rank_user_empty_bg);
                binding.userIcon1.setImageResource(R.drawable.icon_rank_empty);
                binding.userIcon1.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                binding.userIcon2.setBackgroundResource(R.drawable.rank_user_empty_bg);
                binding.userIcon2.setImageResource(R.drawable.icon_rank_empty);
                binding.userIcon2.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                binding.userIcon3.setBackgroundResource(R.drawable.rank_user_empty_bg);
                binding.userIcon3.setImageResource(R.drawable.icon_rank_empty);
                binding.userIcon3.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                return;
            }
            // The avatars fill from slot 3 downward. With one user, only slot 3 shows, holding
            // user 0. With two users, slots 2 and 3 show users 0 and 1. With three, slot i shows
            // user i-1.
            if (bean.showMap.ranks.get(0).userInfo.size() == 1) {
                binding.userIcon1.setVisibility(View.GONE);
                binding.userIcon2.setVisibility(View.GONE);
                binding.userIcon3.setVisibility(View.VISIBLE);

                binding.userBg1.setVisibility(View.GONE);
                binding.userBg2.setVisibility(View.GONE);
                binding.userBg3.setVisibility(View.VISIBLE);

                binding.userIcon3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The throttle is checked before the uid is read, so a rejected tap does
                        // nothing at all.
                        if (!clickThrottle.tryAcquire("clickTag")) return;
                        HashMap<String, String> params = new HashMap<>(1);
                        // The uid is the only parameter passed to UrlBuilder for the profile URL.
                        // The route is opened with navigateForResult and request code 1000.
                        params.put("uid", bean.showMap.ranks.get(0).userInfo.get(0).uid);
                        String url = UrlBuilder.build(RealNameUrls.USER_PROFILE, params);
                        RouteNavigator.navigateForResult(context, url, 1000);
                    }
                });
                // The dress view is built against userIcon3 and tagged "head_3". Keeping it in
                // headDress3 lets the lifecycle methods reach it.
                headDress3 = HeaderDressManager.loadFromListInHolder(HeaderDressView.builder(context).setTargetAt(binding.userIcon3, 0).setClipCount(2).setTag("head_3"), bean.showMap.ranks.get(0).userInfo.get(0).headDressList, holder);
                // The icon URL passes through ImageUrlUtil.resize with 105 and 105 before it is
                // loaded into the same view the dress targets.
                ImageLoader.loadUrl(context, ImageUrlUtil.resize(bean.showMap.ranks.get(0).userInfo.get(0).iconImg, 105, 105), binding.userIcon3);
            } else if (bean.showMap.ranks.get(0).userInfo.size() == 2) {
                binding.userIcon1.setVisibility(View.GONE);
                binding.userIcon2.setVisibility(View.VISIBLE);
                binding.userIcon3.setVisibility(View.VISIBLE);

                binding.userBg1.setVisibility(View.GONE);
                binding.userBg2.setVisibility(View.VISIBLE);
                binding.userBg3.setVisibility(View.VISIBLE);

                binding.userIcon2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!clickThrottle.tryAcquire("clickTag")) return;
                        HashMap<String, String> params = new HashMap<>(1);
                        params.put("uid", bean.showMap.ranks.get(0).userInfo.get(0).uid);
                        String url = UrlBuilder.build(RealNameUrls.USER_PROFILE, params);
                        RouteNavigator.navigateForResult(context, url, 1000);
                    }
                });
                binding.userIcon3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!clickThrottle.tryAcquire("clickTag")) return;
                        HashMap<String, String> params = new HashMap<>(1);
                        params.put("uid", bean.showMap.ranks.get(0).userInfo.get(1).uid);
                        String url = UrlBuilder.build(RealNameUrls.USER_PROFILE, params);
                        RouteNavigator.navigateForResult(context, url, 1000);
                    }
                });
                headDress2 = HeaderDressManager.loadFromListInHolder(HeaderDressView.builder(context).setTargetAt(binding.userIcon2, 0).setClipCount(2).setTag("head_2"), bean.showMap.ranks.get(0).userInfo.get(0).headDressList, holder);
                ImageLoader.loadUrl(context, ImageUrlUtil.resize(bean.showMap.ranks.get(0).userInfo.get(0).iconImg, 105, 105), binding.userIcon2);
                headDress3 = HeaderDressManager.loadFromListInHolder(HeaderDressView.builder(context).setTargetAt(binding.userIcon3, 0).setClipCount(2).setTag("head_3"), bean.showMap.ranks.get(0).userInfo.get(1).headDressList, holder);
                ImageLoader.loadUrl(context, ImageUrlUtil.resize(bean.showMap.ranks.get(0).userInfo.get(1).iconImg, 105, 105), binding.userIcon3);
            } else if (bean.showMap.ranks.get(0).userInfo.size() == 3) {
                binding.userIcon1.setVisibility(View.VISIBLE);
                binding.userIcon2.setVisibility(View.VISIBLE);
                binding.userIcon3.setVisibility(View.VISIBLE);

                binding.userBg1.setVisibility(View.VISIBLE);
                binding.userBg2.setVisibility(View.VISIBLE);
                binding.userBg3.setVisibility(View.VISIBLE);

                binding.userIcon1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!clickThrottle.tryAcquire("clickTag")) return;
                        HashMap<String, String> params = new HashMap<>(1);
                        params.put("uid", bean.showMap.ranks.get(0).userInfo.get(0).uid);
                        String url = UrlBuilder.build(RealNameUrls.USER_PROFILE, params);
                        RouteNavigator.navigateForResult(context, url, 1000);
                    }
                });
                binding.userIcon2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!clickThrottle.tryAcquire("clickTag")) return;
                        HashMap<String, String> params = new HashMap<>(1);
                        params.put("uid", bean.showMap.ranks.get(0).userInfo.get(1).uid);
                        String url = UrlBuilder.build(RealNameUrls.USER_PROFILE, params);
                        RouteNavigator.navigateForResult(context, url, 1000);
                    }
                });
                binding.userIcon3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!clickThrottle.tryAcquire("clickTag")) return;
                        HashMap<String, String> params = new HashMap<>(1);
                        params.put("uid", bean.showMap.ranks.get(0).userInfo.get(2).uid);
                        String url = UrlBuilder.build(RealNameUrls.USER_PROFILE, params);
                        RouteNavigator.navigateForResult(context, url, 1000);
                    }
                });
                // Each slot gets its dress loaded before its avatar image, and each dress is
                // tagged with its slot number.
                headDress1 = HeaderDressManager.loadFromListInHolder(HeaderDressView.builder(context).setTargetAt(binding.userIcon1, 0).setClipCount(2).setTag("head_1"), bean.showMap.ranks.get(0).userInfo.get(0).headDressList, holder);
                ImageLoader.loadUrl(context, ImageUrlUtil.resize(bean.showMap.ranks.get(0).userInfo.get(0).iconImg, 105, 105), binding.userIcon1);
                headDress2 = HeaderDressManager.loadFromListInHolder(HeaderDressView.builder(context).setTargetAt(binding.userIcon2, 0).setClipCount(2).setTag("head_2"), bean.showMap.ranks.get(0).userInfo.get(1).headDressList, holder);
                ImageLoader.loadUrl(context, ImageUrlUtil.resize(bean.showMap.ranks.get(0).userInfo.get(1).iconImg, 105, 105), binding.userIcon2);
                headDress3 = HeaderDressManager.loadFromListInHolder(HeaderDressView.builder(context).setTargetAt(binding.userIcon3, 0).setClipCount(2).setTag("head_3"), bean.showMap.ranks.get(0).userInfo.get(2).headDressList, holder);
                ImageLoader.loadUrl(context, ImageUrlUtil.resize(bean.showMap.ranks.get(0).userInfo.get(2).iconImg, 105, 105), binding.userIcon3);
            }
        }
    }

    @Override
    public void onBindingCreated() {
    }

    @Override
    public void onPause() {
        super.onPause();
        // The isShown check limits the work to dress views whose avatar is currently displayed.
        // Slots hidden with GONE by the current bind are skipped, even if their field still holds
        // a dress from an earlier bind.
        if (headDress1 != null && binding.userIcon1.isShown()) {
            headDress1.stopSvga();
        }
        if (headDress2 != null && binding.userIcon2.isShown()) {
            headDress2.stopSvga();
        }
        if (headDress3 != null && binding.userIcon3.isShown()) {
            headDress3.stopSvga();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This mirrors onPause. Looping animations restart only for the dress views whose avatar
        // slot is currently shown.
        if (headDress1 != null && binding.userIcon1.isShown()) {
            headDress1.startSvgaLoops();
        }
        if (headDress2 != null && binding.userIcon2.isShown()) {
            headDress2.startSvgaLoops();
        }
        if (headDress3 != null && binding.userIcon3.isShown()) {
            headDress3.startSvgaLoops();
        }
    }
}
