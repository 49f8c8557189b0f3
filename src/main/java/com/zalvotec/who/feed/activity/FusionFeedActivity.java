/*
 * Shows one feed collection: a header with icon, name, description, count, tags and a post button,
 * above a tab strip and pager of FusionFragment pages. The routed "data" extra is injected into
 * dataExtra and is the only argument to loadFusionFeed, both on first load and on every retry.
 * Results arrive through the view model's LiveData, and bindFeedModel turns each non-null model
 * into views, listeners and fragments. A loading placeholder covers the coordinator layout from
 * initLoading onward. When pageViewType is 1, a collapsing header cross-fades topLayout and
 * tvTitle. Skin registration starts in initSkin and is undone in onDestroy.
 */
package com.zalvotec.who.feed.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.appbar.AppBarLayout;
import com.zalvotec.common.core.base.activity.BaseMvvmActivity;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.widget.flowlayout.FlowLayout;
import com.zalvotec.core.widget.flowlayout.TagFlowLayout;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.bean.FusionFeedModel;
import com.zalvotec.who.feed.databinding.ActivityFusionFeedBinding;
import com.zalvotec.who.feed.fragment.FusionFragment;
import com.zalvotec.who.feed.listener.AppBarStateChangeListener;
import com.zalvotec.who.feed.viewmodel.FusionFeedViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.OfflineViewState;
import unnamed.LazyInflateViewHolder;
import unnamed.BR;
import unnamed.DensityUtils;
import unnamed.EmptyViewState;
import unnamed.TrackEventReporter;
import unnamed.FeedLabelAdapter;
import unnamed.LoadingPlaceholderHolder;
import unnamed.LoaderBinder;
import unnamed.LoadingStateManager;
import unnamed.OnLoaderCreatedListener;
import unnamed.RouteNavigator;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SkinManager;
import unnamed.StatusBarHelper;
import unnamed.SystemBarUtil;

/**
 * 综合信息流页面
 */
@Route(path = "/feed/fusionFeed")
public class FusionFeedActivity extends BaseMvvmActivity<ActivityFusionFeedBinding, FusionFeedViewModel> {

    /**
     * Filled from the "data" intent extra by the generated injector. It stays null when the extra
     * is absent or is not a String.
     */
    @Autowired(name = "data")
    public String dataExtra;
    /**
     * Holds one FusionFragment per tab, appended by bindFeedModel. The pager adapter reads this
     * list by index, so its order must match feedModel.tabs.
     */
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Set to the index of the last tab whose select equals 1, and stays 0 if none does. For
     * example, select values [0, 1, 1] give 2, because later matches overwrite earlier ones.
     */
    public int currentTabIndex;
    /**
     * Sent as page_name in every click event here and passed to every FusionFragment.
     */
    public String pageName = "feed_cluster";

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_fusion_feed;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Injection is what fills dataExtra. initData passes dataExtra to the load, so the load
        // sees null unless this has already run.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData() {
        super.initData();
        // Only starts the request. The model comes back through getFusionFeed, which
        // initViewObservable observes.
        viewModel.loadFusionFeed(dataExtra);
    }

    @Override
    public void initUI() {
        super.initUI();
        //遮罩View 状态栏高度
        int statusBarHeight = SystemBarUtil.getStatusBarHeightFor(this);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.statusSpace.getLayoutParams();
        layoutParams.height = statusBarHeight;
        binding.statusSpace.setLayoutParams(layoutParams);
        //topLayout上边距增加状态栏高度
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) binding.topLayout.getLayoutParams();
        marginLayoutParams.topMargin = statusBarHeight + DensityUtils.dp2px(FusionFeedActivity.this, 44f);
        binding.topLayout.setLayoutParams(marginLayoutParams);

        // The title is hidden so the toolbar shows only the layout's own tvTitle and topLayout
        // views, not the default action-bar title.
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.getFusionFeed().observe(this, new Observer<FusionFeedModel>() {
            @Override
            public void onChanged(FusionFeedModel fusionFeedModel) {
                // Null emissions are skipped, so the last bound header stays on screen.
                if (fusionFeedModel != null) {
                    bindFeedModel(fusionFeedModel);
                }
            }
        });
    }

    @Override
    public LoadingStateManager initLoading() {
        // The placeholder is registered and then shown right away below, so the screen starts in
        // the loading state. The listener only adjusts the placeholder once its view exists.
        loaderManager = LoadingStateManager.with(binding.coordinatorLayout)
                .register(new LoadingPlaceholderHolder(R.layout.layout_loading_placeholder_feed_topic_detail))
                .setOnLoaderCreatedListener(new OnLoaderCreatedListener() {
                    @Override
                    public void onLoaderCreated(@NonNull LazyInflateViewHolder loader) {
                        //加载占位视图离顶部增加距离
                        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) loader.getRootView().getLayoutParams();
                        layoutParams.topMargin = DensityUtils.dp2px(FusionFeedActivity.this, 50f);
                        // The margin was changed on the existing params object instead of being
                        // set through setLayoutParams, so a layout pass is requested explicitly.
                        loader.getRootView().requestLayout();
                        // Both the offline retry and the empty/error retry reissue the same load
                        // with the unchanged dataExtra.
                        LoaderBinder.bind(loader, new OfflineViewState.RetryListener() {
                            @Override
                            public void onRetry() {
                                viewModel.loadFusionFeed(dataExtra);
                            }
                        }, new EmptyViewState.ErrorRetryListener() {
                            @Override
                            public void onRetry() {
                                viewModel.loadFusionFeed(dataExtra);
                            }
                        });
                    }
                });
        loaderManager.showLoader(LoadingPlaceholderHolder.class);
        return loaderManager;
    }

    /**
     * Called for every non-null emission. Each optional string shows its view and fills it when
     * non-empty, or hides it (GONE) when empty. Each call also adds AppBarLayout listeners and
     * appends new fragments to the fragments list.
     */
    public final void bindFeedModel(final FusionFeedModel feedModel) {
        if(!TextUtils.isEmpty(feedModel.icon)) {
            binding.ivPhoto.setVisibility(View.VISIBLE);
            ImageLoader.loadUrl(this, feedModel.icon, binding.ivPhoto);
        } else {
            binding.ivPhoto.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(feedModel.title)) {
            binding.tvName.setVisibility(View.VISIBLE);
            binding.tvName.setText(feedModel.title);
        } else {
            binding.tvName.setVisibility(View.GONE);
        }

        // Value 1 selects the collapsible header with titleLayout and the scroll listeners below.
        // Any other value shows only the compact tvTitle and hides titleLayout.
        if (feedModel.pageViewType == 1) {
            binding.titleLayout.setVisibility(View.VISIBLE);
            binding.tvTitle.setVisibility(View.GONE);
            //AppBarLayout 滑动监听事件
            binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                    //无偏移量 顶部透明度处理
                    if (i == 0) {
                        binding.topLayout.setAlpha(1.0f);
                        binding.tvTitle.setAlpha(0f);

                    } else {
                        // The fraction runs from 0 when fully expanded to 1 when fully collapsed.
                        // For example, an offset of -150 with a scroll range of 300 gives 0.5, so
                        // tvTitle and topLayout are both at half opacity.
                        float percentage = Math.abs(i * 1.0f) / appBarLayout.getTotalScrollRange();
                        binding.tvTitle.setVisibility(View.VISIBLE);
                        binding.tvTitle.setAlpha(percentage);
                        binding.topLayout.setVisibility(View.VISIBLE);
                        binding.topLayout.setAlpha(1.0f - percentage);
                    }
                }
            });

            // This listener complements the alpha listener. tvTitle is shown at full collapse and
            // hidden at full expansion; in between, the visibility set by the first listener is
            // kept.
            binding.appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
                @Override
                public void onStateChanged(AppBarLayout appBarLayout, State state, int i) {
                    if (state == State.COLLAPSED) {
                        //折叠状态
                        binding.tvTitle.setVisibility(View.VISIBLE);

                    } else if (state == State.EXPANDED) {
                        //展开状态
                        binding.tvTitle.setVisibility(View.GONE);
                    }
                }
            });

            //icon 显示时 标题和描述尺寸
            if (binding.ivPhoto.getVisibility() == View.VISIBLE) {
                // This reads the ivPhoto visibility set from icon at the top of this method, so
                // that check must stay first. With an icon, the name is 18 sp and tvNum sits 6 dp
                // below it; without one, the name is 22 sp with a 3 dp gap.
                binding.tvName.setTextSize(18);
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.tvNum.getLayoutParams();
                params.topMargin = DensityUtils.dp2px(WBContext.getContext(), 6f);
                binding.tvNum.setLayoutParams(params);
            } else {
                binding.tvName.setTextSize(22);
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.tvNum.getLayoutParams();
                params.topMargin = DensityUtils.dp2px(WBContext.getContext(), 3f);
                binding.tvNum.setLayoutParams(params);
            }
        } else {
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.titleLayout.setVisibility(View.GONE);
        }

        //顶部标题
        if (!TextUtils.isEmpty(feedModel.title)) {
            // tvTitle gets the title whatever pageViewType is. With an empty title, it keeps the
            // text it already had.
            binding.tvTitle.setText(feedModel.title);
        }
        //标题下方描述
        if (!TextUtils.isEmpty(feedModel.descr)) {
            binding.tvMsg.setVisibility(View.VISIBLE);
            binding.tvMsg.setText(feedModel.descr);
        } else {
            binding.tvMsg.setVisibility(View.GONE);
        }
        //信息流数量描述
        if (!TextUtils.isEmpty(feedModel.feedCountDescr)) {
            binding.tvNum.setVisibility(View.VISIBLE);
            binding.tvNum.setText(feedModel.feedCountDescr);
        } else {
            binding.tvNum.setVisibility(View.GONE);
        }
        //post按钮
        if (!TextUtils.isEmpty(feedModel.publishButtonJump)) {
            // On click, the button first reports an add_feed click tagged with the feed id, then
            // opens the publishButtonJump route.
            binding.postButton.setVisibility(View.VISIBLE);
            binding.postButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("event_type", "click");
                    params.put("page_name", pageName);
                    params.put("button_name", "add_feed");
                    params.put("msg_id", feedModel.id);
                    TrackEventReporter.reportRawClick(params);
                    RouteNavigator.navigate(FusionFeedActivity.this, feedModel.publishButtonJump);
                }
            });
        } else {
            binding.postButton.setVisibility(View.GONE);
        }
        //post按钮
        if (!TextUtils.isEmpty(feedModel.publishButtonText)) {
            // The button text is replaced only when non-empty; otherwise the layout's own text
            // remains.
            binding.postButton.setText(feedModel.publishButtonText);
        }
        //标签列表
        if (feedModel.labels != null && feedModel.labels.size() > 0) {
            binding.tagLayout.setVisibility(View.VISIBLE);
            binding.tagLayout.setAdapter(new FeedLabelAdapter(feedModel.labels, feedModel.labels));
            binding.tagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("event_type", "click");
                    params.put("page_name", pageName);
                    params.put("module_name", "top_jump");
                    // The clicked position indexes feedModel.labels, the same list given to the
                    // adapter. So the reported text and tag_id, and the route opened, belong to
                    // the tag that was tapped.
                    params.put("button_name", feedModel.labels.get(position).text);
                    params.put("tag_id", feedModel.labels.get(position).labelId);
                    params.put("msg_id", feedModel.id);
                    TrackEventReporter.reportRawClick(params);
                    RouteNavigator.navigate(FusionFeedActivity.this, feedModel.labels.get(position).jump);
                    return false;
                }
            });
        } else {
            binding.tagLayout.setVisibility(View.GONE);
        }
        //tab layout及viewpager配置
        if (feedModel.tabs == null || feedModel.tabs.size() <= 0) {
            return;
        }
        if (feedModel.tabs.size() == 1) {
            //只有一个tab的时候
            binding.tabLayout.setVisibility(View.GONE);

            if (binding.titleLayout.getVisibility() == View.GONE &&
                    binding.tagLayout.getVisibility() == View.GONE) {
                binding.tvMsg.getVisibility();
            }
        } else {
            binding.tabLayout.setVisibility(View.VISIBLE);
        }

        /**
         * 为viewpager注册fragment
         */
        for (int i = 0; i < feedModel.tabs.size(); i++) {
            // Each page receives the feed id, the page name, its tab's title, URL and request
            // params, and 1 when a post route exists (otherwise 0).
            Fragment fragment = FusionFragment.newInstance(feedModel.id, pageName,
                    feedModel.tabs.get(i).tabTitle, feedModel.tabs.get(i).tabUrl,
                    feedModel.tabs.get(i).reqParams,
                    !TextUtils.isEmpty(feedModel.publishButtonJump) ? 1 : 0);
            fragments.add(fragment);
            if (1 == feedModel.tabs.get(i).select) {
                currentTabIndex = i;
            }
        }
        // With this behaviour, only the visible fragment reaches RESUMED, and the other kept pages
        // stop at STARTED.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return fragments == null ? 0 : fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Titles come from feedModel.tabs at the same index as the fragments list, which
                // depends on the two staying aligned.
                return feedModel.tabs.get(position).tabTitle;
            }
        });
        // The limit equals the page count, so once created every page stays alive. For example,
        // with 3 tabs the limit is 3, which covers any neighbour.
        binding.viewPager.setOffscreenPageLimit(fragments != null ? fragments.size() : 0);
        binding.tabLayout.setViewPager(binding.viewPager);
        // The preselected tab is applied last, after the adapter and tab strip are attached.
        binding.viewPager.setCurrentItem(currentTabIndex);
    }

    /**
     * 配置 状态栏 颜色 及图标
     */
    @Override
    public void configTheme() {
        // The second argument is true only outside night mode.
        SystemBarUtil.setStatusBarTransparent(this, !SkinManager.getInstance().isNightMode());
        SystemBarUtil.disableFitsSystemWindows(this);
        StatusBarHelper.applyTheme(this, true);
    }

    @Override
    public void initSkin() {
        configTheme();
        // Paired with the unregister in onDestroy. Both go through the same singleton with this
        // activity.
        SkinManager.getInstance().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the reference to the loading manager built in initLoading when the activity is
        // destroyed.
        if (loaderManager != null) {
            loaderManager = null;
        }
        SkinManager.getInstance().unregister(this);
    }

}
