/*
 * Shows a two-column grid of paintings in one of two modes, chosen by the pageType argument. In
 * mode 1 it pages the user's published paintings from the feed API; with any other value it lists
 * paintings stored on the device. Both modes fill the shared feeds list, which is handed to
 * PaintPostListAdapter, while lastFeedId and hasMore track the paging cursor. The adapter built in
 * setupView takes pageType and sourceKey, so initParam has to have read the arguments first.
 * loadData installs the refresh and load-more listeners and starts loading only when the fragment
 * is visible.
 */
package com.zalvotec.who.feed.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zalvotec.business.base.databinding.MFeedPaintPostFragmentBinding;
import com.zalvotec.common.core.base.fragment.BaseMvvmFragment;
import com.zalvotec.common.core.base.vm.CommonViewModel;
import com.zalvotec.common.psm.common.bean.PaintTagModel;
import com.zalvotec.common.psm.game.bean.PaintLocalBean;
import com.zalvotec.sdk.base.R;
import com.zalvotec.sdk.ptr.WBRefreshRecyclerView;
import com.zalvotec.who.feed.activity.GalleryDetailListActivity;
import com.zalvotec.who.feed.adapter.PaintPostListAdapter;
import com.zalvotec.who.feed.bean.FeedModel;
import com.zalvotec.who.feed.bean.PaintFeedsModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.FeedApiClient;
import unnamed.FeedProcessor;
import unnamed.HttpResultCallback;
import unnamed.LoadingDialog;
import unnamed.LocationCache;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import unnamed.PaintLocalManager;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.SchedulerProvider2;

public class PaintPostFragment extends BaseMvvmFragment<MFeedPaintPostFragmentBinding, CommonViewModel> {


    public PaintPostListAdapter listAdapter;
    public String sourceKey;
    public int pageType = 0; //0：本地未发布画作 1：我的主页
    /**
     * Paging anchor sent with each request; 0 means start from the first page, and onSuccess uses
     * 0 to decide whether to run its empty-state check.
     */
    public long lastFeedId = 0L;
    /**
     * Shared list the adapter renders: API feeds in mode 1, or wrapped local beans otherwise. It
     * is cleared and refilled in place rather than replaced.
     */
    public List<FeedModel> feeds = new ArrayList<>();
    /**
     * Recomputed after every successful fetch as whether that response held at least one feed; the
     * load-more listener reads it to decide whether to fetch again.
     */
    public boolean hasMore = true;
    /**
     * Working copy of the manager's beans after entries with missing image files are dropped.
     */
    public List<PaintLocalBean> localPaints = new ArrayList<>();

    @Override
    public void initParam() {
        // Without arguments the defaults stay: local mode (0) and a null sourceKey.
        if (getArguments() != null) {
            pageType = getArguments().getInt("pageType");
            sourceKey = getArguments().getString(GalleryDetailListActivity.EXTRA_UID);
        }
    }

    /**
     * Packs pageType and uid under the same keys initParam reads back; constructing the fragment
     * directly leaves it in local mode with a null sourceKey.
     */
    public static PaintPostFragment newInstance(int pageType, String uid) {
        Bundle bundle = new Bundle();
        bundle.putInt("pageType", pageType);
        bundle.putString(GalleryDetailListActivity.EXTRA_UID, uid);
        PaintPostFragment fragment = new PaintPostFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentViewId() {
        return com.zalvotec.business.base.R.layout.m_feed_paint_post_fragment;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initLoading() {

    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void setupView(@NonNull View view) {
        getEmptyViewManager().setOffset(0.2f);
        // A cache size of 0 keeps no offscreen item views, so cells scrolled back into view are
        // rebound by the adapter.
        binding.refreshRecyclerView.getRecyclerView().setItemViewCacheSize(0);
        binding.refreshRecyclerView.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.refreshRecyclerView.getRecyclerView().setVerticalScrollBarEnabled(false);
        listAdapter = new PaintPostListAdapter(getContext(), pageType, sourceKey);
        // Turning off motion-event splitting stops touches from being split across children, so
        // two grid cells cannot be pressed at the same time.
        binding.refreshRecyclerView.getRecyclerView().setMotionEventSplittingEnabled(false);
        binding.refreshRecyclerView.getRecyclerView().setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.refreshRecyclerView.getRecyclerView().setAdapter(listAdapter);
    }

    public WBRefreshRecyclerView getRefreshRecyclerView() {
        return binding.refreshRecyclerView;
    }

    @Override
    public void loadData(boolean isVisibleToUser) {
        // Calls while hidden do nothing; each visible call installs the listeners again and
        // restarts loading.
        if (!isVisibleToUser) {
            return;
        }
        if (pageType == 1) {
            binding.refreshRecyclerView.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                    // Pull-to-refresh resets the cursor so the request starts again from the first
                    // page.
                    lastFeedId = 0;
                    hasMore = true;
                    loadFeeds(false);
                }
            });
            binding.refreshRecyclerView.setLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                    // When the last response was empty the footer is closed straight away instead
                    // of sending another request.
                    if (hasMore) {
                        loadFeeds(true);
                    } else {
                        binding.refreshRecyclerView.finishLoadMore();
                    }
                }
            });
            loadFeeds(false);
        } else {
            // Local mode runs the manager's legacy migration first; onSkipped forwards to
            // onFinished, so the list is loaded whether or not migration runs.
            PaintLocalManager.getInstance().migrateLegacyPaints(new PaintLocalManager.MigrateCallback() {
                public LoadingDialog loadingDialog;

                @Override
                public void onStarted() {
                    // The dialog is only created here; the null check in onFinished covers a
                    // finish that arrives without onStarted, as on the skipped path.
                    loadingDialog = new LoadingDialog(PaintPostFragment.this.getContext());
                }

                @Override
                public void onFinished() {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    // binding is null once the view is gone, and the callback may finish after
                    // that, so the refresh listener is only attached while a view exists.
                    if (binding != null) {
                        binding.refreshRecyclerView.setOnRefreshListener(new OnRefreshListener() {
                            @Override
                            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                                lastFeedId = 0;
                                hasMore = true;
                                reloadLocalData();
                            }
                        });
                    }
                    // Skips the reload when the host activity is missing or closing.
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        reloadLocalData();
                    }
                }

                @Override
                public void onSkipped() {
                    onFinished();
                }
            });
        }
    }

    /**
     * 移除本地图片文件已不存在的记录
     */
    public final void removeMissingFiles(List<PaintLocalBean> list) {
        // Uses the iterator's remove so entries can be dropped while walking the list. Example:
        // three beans with the second one's file deleted leaves a list of two.
        java.util.Iterator<PaintLocalBean> iter = list.iterator();
        while (iter.hasNext()) {
            PaintLocalBean bean = iter.next();
            File file = new File(bean.getImgLocalFilePath());
            if (!file.exists()) {
                iter.remove();
            }
        }
    }

    public final void reloadLocalData() {
        if (listAdapter == null && binding != null) {
            return;
        }
        if (getActivity() != null && getActivity().isFinishing()) {
            return;
        }
        // Refilled from the manager on every reload, so deletions made through the manager show up
        // on the next call.
        if (localPaints != null) {
            localPaints.clear();
            localPaints.addAll(PaintLocalManager.getInstance().getBeans());
            removeMissingFiles(localPaints);
        }
        if (localPaints != null && localPaints.size() > 0) {
            if (getEmptyViewManager() != null) {
                getEmptyViewManager().dismiss();
            }
            if (binding != null && listAdapter != null) {
                binding.refreshRecyclerView.setVisibility(View.VISIBLE);
                if (feeds != null) {
                    feeds.clear();
                }
                if (localPaints != null) {
                    // Each bean is wrapped in a new FeedModel with only paintLocalBean set, so
                    // local paintings reach the adapter through the same feed list as API results.
                    for (int i = 0; i < localPaints.size(); i++) {
                        FeedModel feed = new FeedModel();
                        feed.paintLocalBean = localPaints.get(i);
                        feeds.add(feed);
                    }
                }
                if (binding != null && listAdapter != null) {
                    binding.refreshRecyclerView.finishRefresh();
                    listAdapter.setFeedList(feeds);
                }
            }
        } else {
            // With no local paintings the grid is emptied and the empty view is shown with its
            // icon and text.
            if (listAdapter != null) {
                listAdapter.clearItems();
            }
            if (getEmptyViewManager() != null) {
                getEmptyViewManager().setIconAndText(getResources().getDrawable(R.drawable.basic_base_empty_icon_notification), "暂无画作");
                getEmptyViewManager().show(99);
            }
        }
        // Both indicators are closed because a reload can be triggered by a refresh or by initial
        // loading.
        if (binding != null) {
            binding.refreshRecyclerView.finishLoadMore();
            binding.refreshRecyclerView.finishRefresh();
        }
    }

    /**
     * 加载我的已发布画作
     */
    public final void loadFeeds(boolean isLoadMore) {
        if (getActivity() != null && getActivity().isFinishing()) {
            return;
        }
        if (listAdapter == null) {
            return;
        }
        // An unknown coordinate (zero) is sent as an empty string instead of a number, so a
        // latitude of 0 is never sent.
        String lat = LocationCache.latitude == 0 ? "" : String.valueOf(LocationCache.latitude);
        String lng = LocationCache.longitude == 0 ? "" : String.valueOf(LocationCache.longitude);
        // "first" is sent for refreshes and "more" for paging, together with the current
        // lastFeedId cursor.
        String pageDirection = isLoadMore ? "more" : "first";
        mCompositeSubscription.add(FeedApiClient.getApi().getPaintFeeds(sourceKey, lat, lng, lastFeedId, "publish", pageDirection, "my_paintings")
                .map(FeedProcessor.feedListTransformer(""))
                .compose(SchedulerProvider2.mainThread()).subscribe(new HttpResultCallback<PaintFeedsModel>() {
                    @Override
                    public void onSuccess(PaintFeedsModel data, String txt) {
                        // The empty view is only decided on a first-page response, while the
                        // cursor is still 0.
                        if (0 == lastFeedId) {
                            //第一次拉取数据无数据 加空view
                            if (data == null || data.feeds == null || (data.feeds.size() == 0) || (data.feeds.size() == 1 && data.feeds.get(0).feedType == 9999)) {
                                getEmptyViewManager().setIconAndText(getResources().getDrawable(R.drawable.basic_base_empty_icon_notification), "暂未发布任何画作");
                                getEmptyViewManager().show(99);
                            } else {
                                getEmptyViewManager().dismiss();
                            }
                        }
                        if (data != null) {
                            // The cursor moves to whatever the response reports, even when it
                            // carries no feeds.
                            lastFeedId = data.lastFeedId;
                            if (data.feeds != null && data.feeds.size() > 0
                                    && !(!isLoadMore && data.feeds.size() == 1 && data.feeds.get(0).feedType == 9999)) {
                                getEmptyViewManager().dismiss();
                                if (!isLoadMore) {
                                    feeds.clear();
                                    // A first-page result replaces the whole list; load-more
                                    // appends to the end.
                                    feeds.addAll(0, data.feeds);
                                } else {
                                    feeds.addAll(data.feeds);
                                }
                                listAdapter.setFeedList(feeds);
                            } else if (!isLoadMore) {
                                feeds.clear();
                                listAdapter.clearItems();
                            }
                        }
                        binding.refreshRecyclerView.finishLoadMore();
                        binding.refreshRecyclerView.finishRefresh();
                        // Example: a load-more returning zero feeds sets this to false, so the
                        // next load-more request only closes the footer.
                        hasMore = data != null && data.feeds != null && data.feeds.size() > 0;
                    }

                    @Override
                    public void onFail(int errorCode, String txt, PaintFeedsModel data) {
                        // Failures show the empty view in state 11 but leave the items already in
                        // the list untouched.
                        getEmptyViewManager().show(11);
                        binding.refreshRecyclerView.finishLoadMore();
                        binding.refreshRecyclerView.finishRefresh();
                    }

                    @Override
                    public void onException(Throwable e) {
                        e.printStackTrace();
                        getEmptyViewManager().show(11);
                        binding.refreshRecyclerView.finishLoadMore();
                        binding.refreshRecyclerView.finishRefresh();
                    }
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 删除单个本地画作记录
     */
    public void deleteLocalPaint(PaintLocalBean paintLocalBean) {
        // In mode 1 the argument is not used; the list is just fetched again from the first page.
        if (pageType == 1) {
            lastFeedId = 0;
            hasMore = true;
            loadFeeds(false);
            return;
        }
        List<PaintLocalBean> paints = PaintLocalManager.getInstance().getBeans();
        PaintLocalBean dataItem = null;
        if (paints != null && paints.size() > 0) {
            for (int i = 0; i < paints.size(); i++) {
                // The match is looked up by id in the manager's current list, so the manager's own
                // instance is the one passed to deleteAndSave.
                if (paints.get(i).getId() == paintLocalBean.getId()) {
                    dataItem = paints.get(i);
                    break;
                }
            }
        }
        // If no stored bean matches, nothing is deleted and the list is not reloaded.
        if (dataItem != null) {
            PaintLocalManager.getInstance().deleteAndSave(dataItem);
            reloadLocalData();
        }
    }

    public void bindTag(PaintTagModel paintTagModel) {
        if (listAdapter != null) {
            // A null tag is ignored, so the adapter keeps whatever tag it had before.
            if (paintTagModel != null) {
                listAdapter.setPaintTagModel(paintTagModel);
            }
        }
    }

    /**
     * 更新用户信息
     */
    public void updateFeedInfo(String name, String headImage) {

        if (listAdapter != null) {
            // Both values are required; if either is null, the adapter's user info stays as it
            // was.
            if (name != null && headImage != null) {
                listAdapter.setUserInfo(name, headImage);
            }
        }

    }
}
