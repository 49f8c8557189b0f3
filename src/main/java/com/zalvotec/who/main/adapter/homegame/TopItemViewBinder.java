/*
 * Binds the home game screen's top entry row: a horizontal list of entries taken from a ListBean's
 * enters, plus an optional "more" slot that opens a popup of the extra entries. bindData decides
 * whether the whole cell is shown. bindTopItems then stores the bean in topBean, sizes the list
 * and the more slot, installs a fresh TopItemAdapter over the enters list and starts exposure
 * tracking. Later updates, such as the friend icon fetch and red-dot pushes from
 * GameHomeTopTabRedManager, change items inside topBean and redraw one row through
 * notifyItemChangedAt. These pushes arrive only between attach and detach.
 */
package com.zalvotec.who.main.adapter.homegame;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.zalvotec.common.core.base.listener.GameHomeTopTabRedListener;
import com.zalvotec.common.core.base.manager.GameHomeTopTabRedManager;
import com.zalvotec.common.psm.common.bean.TopTabRedBean;
import com.zalvotec.common.psm.game.bean.UserFriendNowPlayGameBean;
import com.zalvotec.common.psm.sensors.SensorsAnalyticsMainUtil;
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.core.widget.exposure.ExposureFrameLayout;
import com.zalvotec.sdk.stat.WBDataStatisticsManager;
import com.zalvotec.who.main.adapter.viewbinder.TopItemAdapter;
import com.zalvotec.who.main.databinding.ItemHomegameTopEnterBinding;
import com.zalvotec.who.main.fragment.HomeGameFragment;
import com.zalvotec.who.nativegame.bean.NewVersionHomeGameBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.SkinManager;
import unnamed.AppInfoSpManager;
import unnamed.HomeFragmentHelper;
import unnamed.ExposureTracker;
import unnamed.ExposureCallback;
import unnamed.DensityUtils;
import rx.functions.Action1;
import unnamed.SchedulerProvider;
import unnamed.HttpResultCallback;
import com.jakewharton.rxbinding.view.RxView;
import unnamed.ServiceHelper;
import unnamed.ExposureListener;
import unnamed.GsonHolder;

public class TopItemViewBinder extends AbstractViewBinder<NewVersionHomeGameBean.GameListBean.ListBean, ItemHomegameTopEnterBinding> implements GameHomeTopTabRedListener {

    // 每个item的宽度(dp)
    public static int itemPaddingDp = 60;

    /**
     * One tracker is reused across binds, and bindTopItems points it at rvTop again on every bind.
     */
    public ExposureTracker exposureTracker = new ExposureTracker();

    /**
     * Kept so that the next bindTopItems can remove the previous decoration before adding a new
     * one; without the removal, offsets would stack up on each rebind.
     */
    public RecyclerView.ItemDecoration itemDecoration;
    // 顶bean
    public NewVersionHomeGameBean.GameListBean.ListBean topBean;

    /**
     * Null until the first bindTopItems with non-empty enters; notifyItemChangedAt does nothing
     * while it is null.
     */
    public TopItemAdapter adapter;

    public TopItemViewBinder(Context context) {
        super(context);
    }

    /**
     * Returns the index of the first enter whose opt contains the argument as a substring, or -1
     * when topBean or its enters are missing or empty, or when nothing matches. Because this is a
     * substring test, "friend" also matches an opt such as "myfriend".
     */
    public int indexOfOpt(String opt) {
        if (topBean == null || topBean.getEnters() == null || topBean.getEnters().size() == 0) {
            return -1;
        }

        for (int i = 0; i < topBean.getEnters().size(); i++) {
            if (topBean.getEnters().get(i).getOpt() != null
                    && topBean.getEnters().get(i).getOpt().contains(opt)) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Uses an exact match on the enter key, unlike the substring test in indexOfOpt, and returns
     * -1 at once for an empty key. An entry whose opt is null is skipped even when its key
     * matches.
     */
    public int indexOfEnterKey(String enterKey) {
        if (TextUtils.isEmpty(enterKey) || topBean == null || topBean.getEnters() == null || topBean.getEnters().size() == 0) {
            return -1;
        }

        for (int i = 0; i < topBean.getEnters().size(); i++) {
            if (topBean.getEnters().get(i).getOpt() != null
                    && topBean.getEnters().get(i) != null
                    && TextUtils.equals(enterKey, topBean.getEnters().get(i).getEnterKey())) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Stores the first friend's icon in UserInfoSPManager, or stores "" when the list is empty,
     * the call fails or it throws, so an old icon is cleared. Every path then redraws the entry
     * whose opt contains "friend". That redraw does nothing before an adapter exists or when no
     * such entry is present.
     */
    public void requestFriendIcon() {
        ServiceHelper.getGameCenterApi().getNowPlayingFriendGame().compose(SchedulerProvider.applySchedulers()).subscribe(new HttpResultCallback<UserFriendNowPlayGameBean>() {
            @Override
            public void onSuccess(UserFriendNowPlayGameBean data, String tag) {
                if (data != null && data.friendList != null && data.friendList.size() > 0) {
                    UserInfoSPManager.getInstance().setFriendNowPlayIcon(data.friendList.get(0).iconImage);
                } else {
                    UserInfoSPManager.getInstance().setFriendNowPlayIcon("");
                }
                refreshFriendItem();
            }

            @Override
            public void onFail(int errorCode, String errorMsg, UserFriendNowPlayGameBean data) {
                UserInfoSPManager.getInstance().setFriendNowPlayIcon("");
                refreshFriendItem();
            }

            @Override
            public void onException(Throwable throwable) {
                UserInfoSPManager.getInstance().setFriendNowPlayIcon("");
                refreshFriendItem();
            }
        });
    }

    /**
     * Decides whether the "more" red dot shows by comparing the current extra entries with the
     * JSON saved when the popup was last opened. With no saved JSON, the result is true only if
     * the list is non-empty. With saved JSON but an empty current list, it is false. If the saved
     * JSON parses to an empty list, it is true. Otherwise it is true only if some current opt is
     * missing from the saved opts: saved [a, b] and current [a, c] leave [c], so true; current [b,
     * a] leaves nothing, so false.
     */
    public final boolean hasNewTopItems(String json, List<NewVersionHomeGameBean.GameListBean.ListBean.TopList> list) {
        if (TextUtils.isEmpty(json)) {
            if (list != null && list.size() > 0) {
                return true;
            } else {
                return false;
            }
        } else {
            if (list == null || list.isEmpty()) {
                return false;
            } else {
                List<NewVersionHomeGameBean.GameListBean.ListBean.TopList> cache = GsonHolder.getGson().fromJson(json, new TypeToken<List<NewVersionHomeGameBean.GameListBean.ListBean.TopList>>() {
                }.getType());
                if (cache == null || cache.isEmpty()) {
                    return true;
                }

                List<String> oldOpts = new ArrayList<>();
                for (int i = 0; i < cache.size(); i++) {
                    oldOpts.add(cache.get(i).getOpt());
                }
                List<String> opts = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    opts.add(list.get(i).getOpt());
                }
                // removeAll drops every occurrence, so duplicate current opts all vanish when the
                // saved list holds that opt even once.
                opts.removeAll(oldOpts);
                return opts.size() > 0 ? true : false;
            }
        }
    }

    /**
     * 有没有顶部更多入口
     */
    public final boolean hasExtra() {
        // Dereferences topBean without a null check; within this class it is reached only after
        // bindTopItems has assigned topBean.
        return topBean.getExtra() != null && topBean.getExtra().size() != 0;
    }

    public void refreshFriendItem() {
        int pos = indexOfOpt("friend");
        notifyItemChangedAt(pos);
    }

    /**
     * Copies the icon, corner marker, red bubble and red dot onto the first matching item in
     * enters and, separately, onto the first matching item in extra. Only the enters row is
     * redrawn. A match in extra only changes the model objects, which are the same list the more
     * click hands to the popup.
     */
    public void updateRedDot(TopTabRedBean redBean) {
        if (redBean == null || TextUtils.isEmpty(redBean.enterKey))
            return;
        if (topBean == null)
            return;
        String enterKey = redBean.enterKey;
        if (topBean.getEnters() != null && topBean.getEnters().size() > 0) {
            for (int i = 0; i < topBean.getEnters().size(); i++) {
                NewVersionHomeGameBean.GameListBean.ListBean.TopList item = topBean.getEnters().get(i);
                if (item != null && TextUtils.equals(enterKey, item.getEnterKey())) {
                    item.setIconUrl(redBean.iconUrl);
                    item.setCornerMarker(redBean.cornerMarker);
                    item.setRedBubble(redBean.redBubble);
                    item.setReddot(redBean.reddot);
                    break;
                }
            }
        }
        if (topBean.getExtra() != null && topBean.getExtra().size() > 0) {
            for (int i = 0; i < topBean.getExtra().size(); i++) {
                NewVersionHomeGameBean.GameListBean.ListBean.TopList item = topBean.getExtra().get(i);
                if (item != null && TextUtils.equals(enterKey, item.getEnterKey())) {
                    item.setIconUrl(redBean.iconUrl);
                    item.setCornerMarker(redBean.cornerMarker);
                    item.setRedBubble(redBean.redBubble);
                    item.setReddot(redBean.reddot);
                    break;
                }
            }
        }

        int pos = indexOfEnterKey(enterKey);
        notifyItemChangedAt(pos);
    }

    /**
     * Negative positions come from the lookups' -1 not-found result and are ignored, as are calls
     * made before any adapter exists.
     */
    public final void notifyItemChangedAt(int pos) {
        if (pos >= 0) {
            if (adapter != null) {
                adapter.notifyItemChanged(pos);
            }
        }
    }

    /**
     * Returns before touching the previous adapter when enters is null or empty, so the last list
     * stays on screen.
     */
    public void bindTopItems(NewVersionHomeGameBean.GameListBean.ListBean bean) {
        if (bean == null || bean.getEnters() == null || bean.getEnters().isEmpty())
            return;
        topBean = bean;

        // 列表可用区域宽度
        final int screenWidth = DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 28.0F);

        // With extras, the available width is split into fifths: the more slot takes one fifth and
        // rvTop takes four. For example, a screenWidth of 1000 px gives a 200 px more slot and an
        // 800 px list.
        if (hasExtra()) {
            // 有更多入口
            binding.moreLayout.setVisibility(View.VISIBLE);
            if (bean.getMoreTop() != null) {
                binding.icon.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, "");
                com.zalvotec.sdk.imageloader.ImageLoader.loadUrl(context, bean.getMoreTop().getIcon(), binding.icon);
                binding.welfareText.setText(bean.getMoreTop().getTitle());

            }
            // Clicks within 500 ms of the last handled one are dropped. Opening the popup saves
            // the current extra list as JSON only while the red dot is showing, so the check below
            // stays false until a new opt appears. The click is tracked even when the game
            // fragment is not found.
            RxView.clicks(binding.moreLayout).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    Fragment fragment = HomeFragmentHelper.findFragment(context, "game");
                    if (fragment != null) {
                        ((HomeGameFragment) fragment).showKingKongPopup(context, binding.getRoot(), 4, bean.getExtra());
                        if (binding.red.getVisibility() == View.VISIBLE) {
                            UserInfoSPManager.getInstance().setTopMoreExtraJson(GsonHolder.getGson().toJson(bean.getExtra()));
                            binding.red.setVisibility(View.GONE);
                        }
                    }
                    SensorsAnalyticsMainUtil.trackKingkongClick("more");
                }
            });

            // 五等分
            int width = ((FrameLayout.LayoutParams) binding.moreLayout.getLayoutParams()).width = screenWidth / 5;
            // 四等分
            ((FrameLayout.LayoutParams) binding.rvTop.getLayoutParams()).width = width * 4;
            if (hasNewTopItems(UserInfoSPManager.getInstance().getTopMoreExtraJson(), bean.getExtra())) {
                binding.red.setVisibility(View.VISIBLE);
            } else {
                binding.red.setVisibility(View.GONE);
            }
        } else {
            // Without extras, the list takes the whole available width.
            binding.moreLayout.setVisibility(View.GONE);
            ((FrameLayout.LayoutParams) binding.rvTop.getLayoutParams()).width = screenWidth;
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        binding.rvTop.setLayoutManager(linearLayoutManager);
        // Each bind creates a new adapter over the bean's own enters list, the same list object
        // topBean holds. Indexes from indexOfOpt and indexOfEnterKey therefore serve directly as
        // adapter positions.
        adapter = new TopItemAdapter(context, bean.getEnters(), false);
        binding.rvTop.setAdapter(adapter);
        if (itemDecoration != null) {
            binding.rvTop.removeItemDecoration(itemDecoration);
        }
        // Each side gets half of the gap between an item's slot and itemPaddingDp. The slot is
        // four fifths of the width divided among at most 4 enters when there are extras, or the
        // whole width divided among at most 5 enters when there are none; otherwise it is one
        // fifth. This means 5 or more enters with extras scroll. At density 3 (60 dp = 180 px)
        // with a screenWidth of 1000: 4 enters with extras give (800/4 − 180)/2 = 10 px, and 3
        // enters without extras give (333 − 180)/2 = 76 px.
        itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (bean.getEnters().size() <= 4 && hasExtra()) {
                    // 四等分 四等分间距也是四等分
                    outRect.left = outRect.right = ((screenWidth / 5 * 4) / bean.getEnters().size() - DensityUtils.dp2px(context, itemPaddingDp)) / 2;
                } else if (bean.getEnters().size() <= 5 && !hasExtra()) {
                    outRect.left = outRect.right = ((screenWidth / bean.getEnters().size()) - DensityUtils.dp2px(context, itemPaddingDp)) / 2;
                } else {
                    outRect.left = outRect.right = ((screenWidth / 5) - DensityUtils.dp2px(context, itemPaddingDp)) / 2;
                }
            }
        };
        binding.rvTop.addItemDecoration(itemDecoration);


        // 顶部入口曝光统计
        exposureTracker.setStartOffset(0.0F);
        // Each entry is reported once, because the exposed flag is set on the item object itself.
        // Rebinding the same bean does not report again, while a new bean's items do. Only full
        // exposure counts, and the position sent is 1-based.
        exposureTracker.track(binding.rvTop, new ExposureListener() {
            @Override
            public void onItemExposed(boolean fullExposure, int itemPosition) {
                if (fullExposure) {
                    List<NewVersionHomeGameBean.GameListBean.ListBean.TopList> list = adapter.getTopList();
                    if (itemPosition >= 0 && itemPosition < list.size()) {
                        NewVersionHomeGameBean.GameListBean.ListBean.TopList item = list.get(itemPosition);
                        if (item != null && !item.isExposed()) {
                            HashMap<String, Object> map = new HashMap<String, Object>();
                            map.put("page_name", "home");
                            map.put("module_name", "kingkong");
                            map.put("button_name", item.getDataButtonName());
                            map.put("position", String.valueOf(itemPosition + 1));
                            WBDataStatisticsManager.trackEvent("buttonExposure", map);
                            item.setExposed(true);
                        }
                    }
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return com.zalvotec.who.main.R.layout.item_homegame_top_enter;
    }

    @Override
    public void onViewAttachedToWindow(@Nullable View view) {
        super.onViewAttachedToWindow(view);
        // Pushes reach updateRedDot only while the view is attached; detach unregisters, so cells
        // that are off screen get no callbacks.
        GameHomeTopTabRedManager.getInstance().registerGameHomeTopTabListener(this);
    }

    @Override
    public void onViewDetachedFromWindow(@Nullable View view) {
        super.onViewDetachedFromWindow(view);
        GameHomeTopTabRedManager.getInstance().unregisterGameHomeTopTabListener(this);
    }

    @Override
    public void onBindingCreated() {
        // Hands this binder to the data-binding layout as its viewBinder variable.
        binding.setViewBinder(this);
    }

    @Override
    public void topTabRedDotListener(TopTabRedBean bean) {
        updateRedDot(bean);
    }

    @Override
    public void bindData(MvvmViewHolder<NewVersionHomeGameBean.GameListBean.ListBean> holder, NewVersionHomeGameBean.GameListBean.ListBean bean, int position) {
        // The comparison is by reference, so the friend icon is fetched only when a different bean
        // object from the one held in data is bound.
        if (bean != data) {
            requestFriendIcon();
        }
        super.bindData(holder, bean, position);
        // When the banner is hidden, setting the height to 0 together with GONE removes the space
        // the cell takes in the parent list. In the other branch the root visibility and height
        // are restored.
        if (1 == AppInfoSpManager.getInstance().getHomeBannerHide()) {
            binding.getRoot().setVisibility(View.GONE);
            binding.getRoot().getLayoutParams().height = 0;
        } else {
            binding.getRoot().setVisibility(View.VISIBLE);
            binding.getRoot().getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // Both views are set visible again here; bindTopItems may then hide moreLayout when
            // the bean has no extras.
            binding.rvTop.setVisibility(View.VISIBLE);
            binding.moreLayout.setVisibility(View.VISIBLE);
            bindTopItems(bean);
            // 顶部曝光统计
            ((ExposureFrameLayout) binding.getRoot()).setExposureListener(new ExposureCallback() {
                @Override
                public void onExposure() {
                    SensorsAnalyticsMainUtil.trackModuleExposure("kingkong");
                }
            });
        }
        // The skin is applied in both branches, so the cell matches the current skin even while it
        // is hidden.
        SkinManager.getInstance().applySkin(binding.rootLayout);
    }
}
