/*
 * Builds a feed screen with two parts. A collapsing app bar holds an auto-playing banner and a
 * horizontal row of recommended topics. Below it sits a three-page pager (latest feed, hot feed,
 * topic list) tied to tabs. onCreateView inflates the layout, injects the views, then setupViews
 * wires the pager, tabs, pull-to-refresh and click handling, and asks the server which tab to open
 * first. loadBanners takes banner models from its caller and then fetches the topic
 * recommendations. currentTabIndex is shared by the page listener, the refresh handler and the
 * tab-choice callback. Pull-to-refresh is forwarded to the current page and ended through
 * initComponent.
 */
package com.zalvotec.who.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.beldavia.bean.BannerModel;
import com.beldavia.bean.LabelFocus;
import com.beldavia.bean.TopicData;
import com.beldavia.bean.TopicModel;
import com.zalvotec.common.util.AppRuntimeUtils;
import com.zalvotec.common.util.ImageLoaderUtils;
import com.zalvotec.common.util.SensorsAnalyticsUitl;
import com.zalvotec.protocol.network.ResultCallback;
import com.zalvotec.protocol.network.exception.ApiException;
import com.zalvotec.protocol.network.response.HttpResult;
import com.zalvotec.who.IntentManager;
import com.zalvotec.who.R;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.who.adapter.TopicRecommendAdapter;
import com.zalvotec.who.widget.ExPtrClassicFrameLayout;
import com.zalvotec.who.widget.RefreshHeader;
import com.zalvotec.core.widget.rollpager.LoopPagerAdapter;
import com.zalvotec.core.widget.rollpager.RollPagerView;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FeedCollectionFragment extends BaseFragment {

    private static final String TAG4 = "FeedCollectionFragment";

    @InjectView(R.id.content_vp)
    ViewPager contentVp;
    @InjectView(R.id.feed_tab)
    TabLayout feedTab;
    @InjectView(R.id.banner)
    RollPagerView banner;
    @InjectView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @InjectView(R.id.ptr_layout)
    ExPtrClassicFrameLayout ptrLayout;
    @InjectView(R.id.topic_recommend_rv)
    RecyclerView topicRecommendRv;
    @InjectView(R.id.refresh_line)
    View refreshLine;

    /**
     * Latest vertical offset reported by the app bar: 0 when fully expanded, negative as it
     * collapses. The refresh check reads it.
     */
    private int appBarOffset;
    public static final String DEFAULT_FEED_ID = "0";

    private static final int BANNER_INTERVAL = 3000;
    /**
     * One ImageView per banner model, in model order; the loop adapter reads sizes and pages from
     * this list.
     */
    private List<View> bannerViews;

    /**
     * Page fragments in tab order; index 0 and 1 are CommonFeedFragment, index 2 is
     * TopicListFragment.
     */
    private List<Fragment> fragments;

    /**
     * Titles by page position, matching the order of fragments and the names sent by
     * reportTabSelected.
     */
    private static final String[] TAB_TITLES = new String[]{"最新", "热门", "更多主题"};
    private static final int TAB_COUNT = 3;
    /**
     * Page index used to route a pull-to-refresh; set by page selection and by the tab-choice
     * response.
     */
    private int currentTabIndex;
    private TopicRecommendAdapter topicRecommendAdapter;

    /**
     * Creates the fragment with an empty argument Bundle.
     */
    public static FeedCollectionFragment inject() {
        Bundle args = new Bundle();
        FeedCollectionFragment fragment = new FeedCollectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_feed_collection, container, false);
        // Views must be injected before setupViews, which dereferences every bound field.
        ButterKnife.inject(this, view);
        setupViews();
        return view;
    }

    /**
     * Rebuilds bannerViews from scratch on each call, then installs a new loop adapter and starts
     * the recommended-topic request.
     */
    public void loadBanners(List<BannerModel> models) {
        bannerViews = new ArrayList<>();
        for (int i = 0; i < models.size(); i++) {
            // Captured for the click listener; analytics gets it 1-based, so the first banner
            // reports 1.
            final int index = i;
            final BannerModel bannerModel = models.get(i);
            ImageView view = new ImageView(getActivity());
            int screenWidth = AppRuntimeUtils.getScreenWidth(getActivity());
            int imageWidth = screenWidth;
            // Banner is full screen width at a 3:1 ratio; a 1080 px wide screen gives 1080 x 360.
            int imageHeight = (int) (imageWidth / 3f);
            view.setLayoutParams(new ViewGroup.LayoutParams(imageWidth, imageHeight));
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoaderUtils.loadRankImage(getActivity(), bannerModel.imageURL, view, imageWidth, imageHeight);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // opt 1 opens jumpURL in the in-app browser; opt 4 opens the topic detail for
                    // the banner id. Any other value does nothing.
                    switch (bannerModel.opt) {
                        case 1://跳转web页面
                            SensorsAnalyticsUitl.trackBannerClick(getActivity(), "square_banner", index + 1, "");
                            getActivity().startActivity(IntentManager.browserIntent(getActivity(), "", bannerModel.jumpURL));
                            break;
                        case 4:// 跳转话题详情
                            SensorsAnalyticsUitl.trackBannerClick(getActivity(), "square_banner", index + 1, bannerModel.id);
                            getActivity().startActivity(IntentManager.topicDetailIntent(getActivity(), bannerModel.id, "banner"));
                            break;
                    }
                }
            });
            bannerViews.add(view);
        }
        // getRealCount and getView work on real positions in bannerViews.
        banner.setAdapter2(new LoopPagerAdapter(banner) {
            @Override
            public int getRealCount() {
                return bannerViews.size();
            }

            @Override
            public View getView(ViewGroup container, int position) {
                return bannerViews.get(position);
            }
        });
        // Auto-play period in milliseconds, 3000 here.
        banner.setPlayDelay(BANNER_INTERVAL);
        loadTopics();
    }

    private void setupViews() {
        fragments = new ArrayList<>();


        // Order here fixes tab positions, so it must match TAB_TITLES and reportTabSelected.
        fragments.add(CommonFeedFragment.newInstance(CommonFeedFragment.LOAD_TYPE.LATEST));
        fragments.add(CommonFeedFragment.newInstance(CommonFeedFragment.LOAD_TYPE.HOT));
        fragments.add(TopicListFragment.inject());

        FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }


            @Override
            public CharSequence getPageTitle(int position) {
                return TAB_TITLES[position];
            }
        };
        contentVp.setAdapter(pagerAdapter);
        // A limit of 3 with only three pages keeps every page fragment alive while switching tabs.
        contentVp.setOffscreenPageLimit(TAB_COUNT);
        // Tabs take their labels from getPageTitle and stay in sync with the pager both ways.
        feedTab.setupWithViewPager(contentVp);


        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Only stored; the refresh handler decides with it.
                appBarOffset = verticalOffset;
            }
        });

        // Stops a pull from starting when the finger moves sideways, leaving the gesture to the
        // pager.
        ptrLayout.disableWhenHorizontalMove(true);
        ptrLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A refresh can start only with the app bar fully expanded and the content able to
                // move down. If the app bar is collapsed by any amount (offset below 0), the pull
                // scrolls the app bar instead.
                return appBarOffset == 0 && PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Any page that is not a CommonFeedFragment is taken to be the TopicListFragment
                // at index 2.
                if (fragments.get(currentTabIndex) instanceof CommonFeedFragment) {
                    ((CommonFeedFragment) fragments.get(currentTabIndex)).inject();
                } else {
                    ((TopicListFragment) fragments.get(currentTabIndex)).initComponent();
                }
            }
        });
        // The same RefreshHeader serves as the header view and as a UI handler, so it gets pull
        // and refresh progress events.
        RefreshHeader rHeader = new RefreshHeader(getContext());
        ptrLayout.setHeardView(rHeader);
        ptrLayout.addPtrUIHandler(rHeader);
        ptrLayout.setRefreshLine(refreshLine);

        contentVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentTabIndex = position;
                reportTabSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Pull-to-refresh is off while the pager is dragging or settling and comes back
                // once it is idle.
                ptrLayout.setEnabled(state == ViewPager.SCROLL_STATE_IDLE);
            }
        });


        // Recommended topics scroll horizontally in the app bar.
        topicRecommendRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        topicRecommendAdapter = new TopicRecommendAdapter(getActivity());
        topicRecommendRv.setAdapter(topicRecommendAdapter);
        topicRecommendAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<TopicModel>() {
            @Override
            public void onClick(View v, TopicModel model, int position) {
                // Type 1 opens recUrl in the in-app browser titled recName. Type 2 hands recUrl to
                // any app through ACTION_VIEW. Type 4 opens the topic detail for topicId. Other
                // types do nothing.
                switch (model.type) {
                    case 1://H5
                        SensorsAnalyticsUitl.trackBannerClick(getActivity(), "square_recommend", position, "");
                        startActivity(IntentManager.browserIntent(getActivity(), model.content.recName, model.content.recUrl));
                        break;

                    case 2:
                        SensorsAnalyticsUitl.trackBannerClick(getActivity(), "square_recommend", position, "");
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(model.content.recUrl)));
                        break;
                    case 4:
                        SensorsAnalyticsUitl.trackBannerClick(getActivity(), "square_recommend", position, model.content.topicId);
                        startActivity(IntentManager.topicDetailIntent(getActivity(), model.content.topicId, "banner"));
                        break;
                }
            }
        });

        // Asks which tab to open first. Work runs on the IO scheduler and the result is delivered
        // on the main thread, where setCurrentItem must run.
        subscriptions.add(apiService.getTopicLabelFocus("0")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultCallback() {
                    @Override
                    protected void onSuccess(Object results) {
                        handleResult((HttpResult<JsonObject>) results);
                    }

                    @Override
                    protected void onFailure(ApiException e) {

                    }

                    protected void handleResult(HttpResult<JsonObject> results) {
                        // Expects the data object to hold a "labelFocus" object, parsed into
                        // LabelFocus.
                        LabelFocus focus = gson.fromJson(results.getData().get("labelFocus").getAsJsonObject(), LabelFocus.class);
                        if (focus.isNew()) {
                            currentTabIndex = 0;
                        }

                        // Later checks override earlier ones, so if both hot and more are set, tab
                        // 2 is chosen. If none is set, currentTabIndex keeps its value and the
                        // pager is still moved to it.
                        if (focus.isHot()) {
                            currentTabIndex = 1;
                        }

                        if (focus.isMore()) {
                            currentTabIndex = 2;
                        }
                        contentVp.setCurrentItem(currentTabIndex);
                    }
                }));
    }

    /**
     * Sends "new", "hot" or "topiclist" for positions 0, 1 and 2; other positions send nothing.
     */
    public void reportTabSelected(int position) {
        switch (position) {
            case 0:
                SensorsAnalyticsUitl.trackEnterSquare(getActivity(), "new", "", "");
                break;
            case 1:
                SensorsAnalyticsUitl.trackEnterSquare(getActivity(), "hot", "", "");
                break;
            case 2:
                SensorsAnalyticsUitl.trackEnterSquare(getActivity(), "topiclist", "", "");
                break;
        }
    }

    /**
     * Fetches recommended topics and passes them to the adapter; failures are ignored.
     */
    private void loadTopics() {
        subscriptions.add(apiService.getTopicRecommend()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultCallback() {
                    @Override
                    protected void onSuccess(Object results) {
                        handleResult((HttpResult<TopicData>) results);
                    }

                    @Override
                    protected void onFailure(ApiException e) {

                    }

                    protected void handleResult(HttpResult<TopicData> httpResults) {
                        // Skips the adapter when the response has no data or no recommendInfos
                        // list.
                        if (httpResults.getData() != null && httpResults.getData().recommendInfos != null) {
                            topicRecommendAdapter.addFirstDataSet(httpResults.getData().recommendInfos);
                        }
                    }
                }));
    }

    /**
     * Ends the pull-to-refresh state started in onRefreshBegin.
     */
    public void initComponent() {
        ptrLayout.refreshComplete();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the injected view fields once the view is gone.
        ButterKnife.reset(this);
    }

    @Override
    public void onHiddenChanged(boolean isVisibleToUser) {
        super.onHiddenChanged(isVisibleToUser);
        // Clears Glide's memory cache on every hidden-state change, whether the fragment is being
        // hidden or shown.
        Glide.get(getContext()).clearMemory();

    }
}
