/*
 * Shows the friend list in a refreshable RecyclerView with a header row, a footer row, a sticky
 * key label and an alphabet bar for jumping to sections. Each emission of the view model's friends
 * LiveData goes to initViewObservable, which hides the loading view, ends any running refresh,
 * filters the list and hands it to both the alphabet bar and the adapter. loadData, the
 * other-remove-friend event and sync-complete notices each call viewModel.loadFriends, while
 * pull-to-refresh asks FriendService for a server sync whose completion comes back through
 * onFriendListRefreshComplete. The search callbacks set mHeaderEnabled, which the scroll listener
 * reads to decide whether the key label appears.
 */
package com.zalvotec.who.friend.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.android.material.appbar.AppBarLayout;
import com.zalvotec.common.core.base.fragment.BaseMvvmFragment;
import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.core.storage.db.event.OtherRemoveFriendEvent;
import com.zalvotec.common.core.storage.db.service.FriendService;
import com.zalvotec.common.widget.QuickAlphabeticBar;
import com.zalvotec.core.base.mvvm.recycler.BaseItemViewModel;
import com.zalvotec.core.base.mvvm.recycler.MVVMAdapter;
import com.zalvotec.core.widget.materialsearchview.MaterialSearchView2;
import com.zalvotec.sdk.core.storage.db.dao.Friend;
import com.zalvotec.sdk.headerdress.svga.SvgaRecyclerViewOnScrollListener;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.activity.FriendChatListActivity;
import com.zalvotec.who.friend.adapter.FriendListItems;
import com.zalvotec.who.friend.databinding.FragmentFriendListBinding;
import com.zalvotec.who.friend.viewmodel.FriendListViewModel;

import unnamed.AppInfoSpManager;
import unnamed.BR;
import unnamed.DensityUtils;
import unnamed.ItemViewFactory;
import unnamed.ItemViewModelFactory;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.SkinManager;
import unnamed.SystemBarUtil;

public class FriendListFragment extends BaseMvvmFragment<FragmentFriendListBinding, FriendListViewModel> implements MaterialSearchView2.SearchViewListener, EventInterfaceContract.IOtherRemoveFriendEventListener, EventInterfaceContract.OnFriendListRefreshCompleteListener {
    /**
     * Whether the header row is shown; false while the search view is open, which also keeps the
     * key label hidden in onScrolled.
     */
    public boolean mHeaderEnabled = true;
    public MVVMAdapter<Friend> adapter;
    /**
     * Set true by refreshFriendList; until then sync-complete notices are ignored.
     */
    public boolean needRefreshList = false;
    /**
     * Guards the single automatic pull-to-refresh in the LiveData observer.
     */
    public boolean firstLoad = true;

    /**
     * Restores the header row when search ends, which lets the key label appear again on scroll.
     */
    @Override
    public void onSearchViewClosed() {
        this.mHeaderEnabled = true;
        adapter.setHeaderData(true);
    }

    /**
     * Hides the header row while searching; onScrolled then keeps the key label gone because
     * mHeaderEnabled is false.
     */
    @Override
    public void onSearchViewShown() {
        this.mHeaderEnabled = false;
        adapter.setHeaderData(false);
    }

    /**
     * Marks that this fragment has started a sync, then asks FriendService for the server list;
     * the shown list changes only once the completion notice reaches onFriendListRefreshComplete
     * and local data is reloaded.
     */
    public final void refreshFriendList(RefreshLayout refreshLayout) {
        needRefreshList = true;
        FriendService.getInstance().getFriendListFromServerNew();
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_friend_list;
    }

    @Override
    public void initParam() {
    }

    @Override
    public int initVariableId() {
        // Data-binding variable id under which the view model is bound to the layout.
        return BR.vm;
    }

    @Override
    public void initLoading() {

    }

    @Override
    public void initViewObservable() {
        // Runs on every emission, null ones included; the refresh and load-more spinners are
        // finished each time, so a pull-to-refresh ends when reloaded data arrives.
        viewModel.getFriends().observe(this, list -> {
            if (binding.flLoading.getVisibility() == View.VISIBLE) {
                binding.loadingView.stop();
                binding.flLoading.setVisibility(View.INVISIBLE);
            }
            binding.recyclerView.finishRefresh();
            binding.recyclerView.finishLoadMore();
            if (list != null) {
                // Drop the entry with uid 10000001 when either hide switch is on
                if (AppInfoSpManager.getInstance().getMsgJudgeHide() == 1 || AppInfoSpManager.getInstance().getMsgRecommendHide() == 1) {
                    // Only the first matching entry is removed before the loop breaks, so the
                    // index shift caused by remove never affects later checks.
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getUid().equals("10000001")) {
                            list.remove(i);
                            break;
                        }
                    }
                }
                //补充一下快速通道的数据
                binding.quickAlphabeticBar.setFriendList(list);
                // The adapter gets the same filtered list as the alphabet bar, so both skip the
                // removed entry.
                adapter.addFirstDataSet(list);
            }

            // The first delivery (the stored list) starts one pull-to-refresh per fragment instance,
            // which asks the server for the list, even if that emission was null.
            if (firstLoad) {
                firstLoad = false;
                binding.recyclerView.autoRefresh();
            }

        });

    }

    @Override
    public void loadData(boolean visibleToUser) {
        // Reads the stored friends; the result arrives through the observer set in
        // initViewObservable, and the visibility flag is not consulted.
        viewModel.loadFriends();
    }

    /**
     * Returns quietly once the view is gone. Jumps the list to position 0 without animation, then
     * resets and expands the app bar only when its offset shows it is not fully expanded.
     */
    public void scrollToTop() {
        if (binding == null) {
            return;
        }
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) binding.recyclerView.getRecyclerView().getLayoutManager();
        if (linearLayoutManager != null) {
            linearLayoutManager.scrollToPositionWithOffset(0, 0);
        }
        ViewGroup.LayoutParams para = binding.appBarLayout.getLayoutParams();
        // Assumes the app bar sits directly in a CoordinatorLayout; any other parent makes this
        // cast throw.
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) para).getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            int topAndBottomOffset = appBarLayoutBehavior.getTopAndBottomOffset();
            if (topAndBottomOffset != 0) {
                appBarLayoutBehavior.setTopAndBottomOffset(0);
                binding.appBarLayout.setExpanded(true, true);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When hosted in FriendChatListActivity the status-bar padding is skipped, matching
        // setupView, which zeroes padding for that host.
        if (getActivity() instanceof FriendChatListActivity) {
            return;
        }
        configTheme();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and removed in onDestroy, so both listeners last for the fragment's
        // lifetime rather than its view's.
        AppEventObserveManager.getInstance().registerIOtherRemoveFriendEventListener(this);
        AppEventObserveManager.getInstance().registerOnFriendListRefreshCompleteListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppEventObserveManager.getInstance().unregisterIOtherRemoveFriendEventListener(this);
        AppEventObserveManager.getInstance().unRegisterOnFriendListRefreshCompleteListener(this);
    }

    private void configTheme() {
        SystemBarUtil.addStatusBarPadding(getView());
    }

    @Override
    public void setupView(@NonNull View view) {
        if (getActivity() instanceof FriendChatListActivity) {
            view.setPadding(0, 0, 0, 0);
            binding.recyclerView.setPadding(0, 0, 0, 0);
        }
        SkinManager.getInstance().applySkin(binding.flLoading);
        // A new adapter is built each time the view is set up; the search callbacks and the
        // section indexer use whichever one is current.
        adapter = new MVVMAdapter<>(getActivity());
        adapter.setItemFactory(new ItemViewFactory<Friend>() {

            @Override
            public BaseItemViewModel<Friend> createViewModel(Context mcontext, ViewGroup viewGroup, int position) {
                return new FriendListItems.FriendItem(mcontext);
            }

            @Override
            public int getItemViewType(int position, Friend data) {
                return 0;
            }
        });
        binding.recyclerView.getRecyclerView().setAdapter(adapter);
        RecyclerView.ItemAnimator animator = binding.recyclerView.getRecyclerView().getItemAnimator();
        // Turning off change animations stops rows from cross-fading when they are re-bound after
        // a reload.
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
        binding.recyclerView.getRecyclerView().addOnScrollListener(new SvgaRecyclerViewOnScrollListener("HeaderDressView"));
        binding.recyclerView.setOnRefreshListener((refreshLayout -> {
            refreshFriendList(refreshLayout);
        }));

        binding.quickAlphabeticBar.setSectionIndexer(new SectionIndexer() {
            @Override
            public Object[] getSections() {
                return new Object[0];
            }

            @Override
            public int getPositionForSection(int sectionIndex) {
                // Position is the first friend whose key equals sectionIndex, plus 1 because
                // adapter position 0 is the header; a match at data index 3 maps to position 4,
                // and -1 means no friend has that key.
                for (int i = 0; i < adapter.getDataSource().size(); i++) {
                    Friend data = adapter.getDataSource().get(i);
                    if (data.getKey() == sectionIndex) {
                        return i + 1;
                    }
                }
                return -1;
            }

            @Override
            public int getSectionForPosition(int position) {
                return 0;
            }
        });
        binding.quickAlphabeticBar.setQuickAlphabeticLv(binding.recyclerView.getRecyclerView());
        binding.quickAlphabeticBar.setSelectCharTv(binding.pinyinIndex);
        binding.quickAlphabeticBar.setScrollOffset(-DensityUtils.dp2px(10));
        binding.quickAlphabeticBar.setOnQuickAlphabeticBar(new QuickAlphabeticBar.OnQuickAlphabeticBarListener() {
            @Override
            public void onLetterChanged(int start) {//右上角字母滑动监听回调
                if (binding != null) {
                    // Collapses the app bar at once when the selected letter changes; the binding
                    // check covers callbacks after the view is destroyed.
                    binding.appBarLayout.setExpanded(false, false);
                }

            }
        });
        SkinManager.getInstance().applySkin(binding.quickAlphabeticBar);
        SkinManager.getInstance().applySkin(binding.rootBg);

        binding.recyclerView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Position 0 is the header, so the data index is firstVisibleItem - 1; with
                // position 5 first on screen, the label shows data item 4.
                int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                // The label is hidden while the header is on screen and whenever search has turned
                // the header off.
                if (firstVisibleItem == 0 || !mHeaderEnabled) {
                    binding.keyView.setVisibility(View.GONE);
                } else if (firstVisibleItem > 0) {
                    binding.keyView.setVisibility(View.VISIBLE);
                    SkinManager.getInstance().applySkin(binding.keyView);
                    // The size check keeps get from running past the data, which can happen when
                    // the first visible row is the footer.
                    if (adapter.getDataSource() != null && adapter.getDataSource().size() > firstVisibleItem - 1) {
                        Object itemData = adapter.getDataSource().get(firstVisibleItem - 1);
                        if (itemData != null) {
                            Friend lastFriend = (Friend) itemData;
                            // Only entries flagged both special-follow and clone get the special
                            // label with its icon; every other entry shows its key.
                            if (lastFriend.isSpecialFollow() && lastFriend.isClone()) {
                                binding.keyView.setText("特别关注");
                                //特别关注
                                Drawable drawableRight = SkinManager.getInstance().getResourceManager().getDrawable("icon_friend_list_special_follow");
                                // Padding is set only when both the drawable and a context exist;
                                // the drawable call below runs either way and accepts null.
                                if (drawableRight != null && getContext() != null) {
                                    binding.keyView.setCompoundDrawablePadding(DensityUtils.dip2px(getContext(), 4));
                                }
                                binding.keyView.setCompoundDrawablesWithIntrinsicBounds(drawableRight, null, null, null);
                            } else {
                                binding.keyView.setText(String.valueOf(lastFriend.getKey()));
                                binding.keyView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                            }
                        }
                    }
                }
            }

        });

        adapter.setHeaderFactory(new ItemViewModelFactory() {
            @Override
            public BaseItemViewModel createViewModel(Context context, ViewGroup parent, int viewType) {
                return new FriendListItems.GroupItem(context);
            }
        });
        adapter.setFooterFactory(new ItemViewModelFactory() {
            @Override
            public BaseItemViewModel createViewModel(Context context, ViewGroup parent, int viewType) {
                return new FriendListItems.FriendNumItem(getContext());
            }
        });
        // The search callbacks later swap this header data through setHeaderData(true/false).
        adapter.setHeaderData(new Object());
        adapter.setFooterData(new Object());
    }

    @Override
    public void otherRemoveFriendEventListener(OtherRemoveFriendEvent event) {
        // A friend removed elsewhere triggers a reload of local data only, with no server sync.
        viewModel.loadFriends();

    }

    @Override
    public void onFriendListRefreshComplete() {
        // Completions are ignored until this fragment's pull-to-refresh has started a sync; from
        // then on each one reloads the local data. The notice does not say which sync ended, and
        // one started earlier (the home's, or one still retrying) can end before this fragment's
        // own, whose end must still reload, so the flag is not reset here.
        if (!needRefreshList) {
            return;
        }
        viewModel.loadFriends();
    }
}
