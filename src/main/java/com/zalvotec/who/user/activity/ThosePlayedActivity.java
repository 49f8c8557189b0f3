/*
 * Shows the list of people who have played with the signed-in user, loading it through
 * ThosePlayedModel and showing it in a paged RecyclerView. initData starts the first load, and
 * onLoadMore and the loader's retry buttons call the same loadPlayedList method. The view model's
 * LiveData then drives the adapter: the refresh list goes to the front, load-more pages are
 * appended, and the end-of-data flag stops further paging. When scrolling stops, the
 * HeaderDressView frames inside the visible items are each advanced one step.
 */
package com.zalvotec.who.user.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.business.base.R;
import com.zalvotec.common.core.base.activity.BaseMvvmActivity;
import com.zalvotec.sdk.headerdress.HeaderDressView;
import com.zalvotec.who.user.adapter.ThosePlayedAdapter;
import com.zalvotec.who.user.bean.ThosePlayList;
import com.zalvotec.who.user.databinding.ActivityThosePlayerBinding;
import com.zalvotec.who.user.viewmodel.ThosePlayedModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.LoadingStateManager;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.SkinManager;
import unnamed.LoaderBinder;
import unnamed.EmptyViewState;
import unnamed.OnLoaderCreatedListener;
import unnamed.StatusBarHelper;
import unnamed.UserSession;
import unnamed.OfflineViewState;
import unnamed.TrackEventReporter;
import unnamed.UserBindingVariables;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import unnamed.LazyInflateViewHolder;

/**
 * 他们和我打过的
 */
@Route(path = "/personal/playedTogether")
public class ThosePlayedActivity extends BaseMvvmActivity<ActivityThosePlayerBinding, ThosePlayedModel> implements OnLoadMoreListener {

    /**
     * Created in initAdapter during initUI, so the observers set up in initViewObservable assume
     * it is already non-null when data arrives.
     */
    public ThosePlayedAdapter adapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return com.zalvotec.who.user.R.layout.activity_those_player;
    }

    @Override
    public int initVariableId() {
        return UserBindingVariables.model;
    }

    @Override
    public void initUI() {
        // The base setup runs first, so binding and viewModel are ready before the toolbar,
        // adapter and empty view use them.
        super.initUI();

        initializeToolbar();
        setActionBar();
        initAdapter();
        // The empty view is given a parent only when the layout has a container view, so a layout
        // without one skips this without failing.
        if( binding.container != null ){
            getEmptyManager().setParent(binding.container);
        }
        TrackEventReporter.reportPageOpen("playGame_page");
    }

    private void setActionBar(){
        setToolbarBackgroundColor(ContextCompat.getColor(this, R.color.white));
        setTitle(getString(com.zalvotec.who.user.R.string.m_user_str_play_together));
        // The activity itself handles the toolbar navigation click.
        setNavigationClickListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initSkin, so the skin manager drops this activity when
        // it is destroyed.
        SkinManager.getInstance().unregister(this);
    }

    @Override
    public LoadingStateManager initLoading() {
        (loaderManager = LoadingStateManager.wrap(binding.recyclerView).setOnLoaderCreatedListener(new OnLoaderCreatedListener() {
            @Override
            public void onLoaderCreated(@NonNull LazyInflateViewHolder holder) {
                // Both the offline view and the error view retry by asking the view model for the
                // list again, the same call used by initData.
                LoaderBinder.bind(holder, new OfflineViewState.RetryListener() {
                    @Override
                    public void onRetry() {
                        viewModel.loadPlayedList();
                    }
                }, new EmptyViewState.ErrorRetryListener() {
                    @Override
                    public void onRetry() {
                        viewModel.loadPlayedList();
                    }
                });
            }
        })).showState(1);
        return loaderManager;
    }


    public final void initAdapter(){
        // The target id must be set before any load, because loadPlayedList in initData relies on
        // it; here it is always the signed-in user's own id.
        viewModel.setTargetId(UserSession.getUserId());
        adapter = new ThosePlayedAdapter(this);
        binding.recyclerView.getRecyclerView().setAdapter(adapter);
        // The activity is the load-more listener, so reaching the bottom calls onLoadMore.
        binding.recyclerView.setLoadMoreListener(this);
        binding.recyclerView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull final RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The work runs only when scrolling settles, not on every scroll frame, so frame
                // changes happen once per stop.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 将 某些 游戏 item 的 头像 框，切换到 下一张，根据 scroll 之后 的 item position
                    List<HeaderDressView> headerDressViews = collectHeaderDressViews();
                    for (HeaderDressView dressView : headerDressViews) {
                        if (dressView != null) {
                            // Each frame is marked as no longer scrolling; only the visible ones
                            // are then set to loop once and moved on to their next decoration.
                            dressView.setScrolling(false);
                            if (dressView.getVisibility() == View.VISIBLE) {
                                dressView.setLoop2(1);
                                dressView.decorateNext();
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * 从 recyclerview 的 所有 游戏 item 中
     * 收集目标头像框
     *
     * @return The list of the HeaderDressView
     */
    public final List<HeaderDressView> collectHeaderDressViews() {
        // Returns an empty list if the list view is absent; callers loop over the result without a
        // null check.
        List<HeaderDressView> headerDressViews = new ArrayList<>();
        if(binding.recyclerView != null) {
            // 收集目标头像框
            for (int i = 0; i < binding.recyclerView.getRecyclerView().getChildCount(); i++) {
                View item = binding.recyclerView.getRecyclerView().getChildAt(i);
                if (item != null) {
                    // Each item may hold a nested grid; frames are searched for only inside that
                    // grid.
                    RecyclerView recyclerView = item.findViewById(com.zalvotec.who.user.R.id.thos_player_gridviewid);
                    if (recyclerView != null) {
                        final int count = recyclerView.getChildCount();
                        for (int j = 0; j < count; j++) {
                            // Frames are found by the view tag "HeaderDressView", so a frame
                            // without that tag is skipped.
                            HeaderDressView dressView = recyclerView.getChildAt(j).findViewWithTag("HeaderDressView");
                            if (dressView != null) {
                                headerDressViews.add(dressView);
                            }
                        }
                    }
                }
            }
        }
        return headerDressViews;
    }

    @Override
    public void initViewObservable() {
        // When the view model reports the end of data, the refresh layout is told there is no more
        // to load, which stops further onLoadMore calls.
        viewModel.observeEndReached().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean endReached) {
                if (endReached && binding.recyclerView != null) {
                    binding.recyclerView.getRefreshLayout().finishLoadMoreWithNoMoreData();
                }
            }
        });

        viewModel.observeRefreshList().observe(this, new Observer<List<ThosePlayList>>() {
            @Override
            public void onChanged(List<ThosePlayList> list) {
                // An empty or null page is ignored, so the adapter keeps whatever it is already
                // showing.
                if (list != null && list.size() > 0) {
                    // The refresh list goes to addFirstDataSet, while load-more pages below go to
                    // addMoreDataSet and are appended.
                    adapter.addFirstDataSet(list);
                }
            }
        });

        viewModel.observeLoadMoreList().observe(this, new Observer<List<ThosePlayList>>() {
            @Override
            public void onChanged(List<ThosePlayList> list) {
                if (list != null && list.size() > 0) {
                    adapter.addMoreDataSet(list);
                }
            }
        });

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The load-more callback reloads through the view model, which pages the list.
        if (binding.recyclerView != null) {
            viewModel.loadPlayedList();
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Starts the first load once the base data setup has run; later pages come from
        // onLoadMore.
        viewModel.loadPlayedList();
    }

    @Override
    public void initSkin() {
        // Registers with the skin manager, and onDestroy unregisters.
        SkinManager.getInstance().register(this);
        StatusBarHelper.applyTheme(this, true);
    }
}
