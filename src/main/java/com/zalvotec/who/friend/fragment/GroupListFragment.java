/*
 * Shows the user's groups as a sectioned, pull-to-refresh list and lays a search view over it for
 * searching groups. setupView connects the adapter to the shared groupList and sends
 * pull-to-refresh to the view model's loadGroups. initViewObservable replaces the contents of
 * groupList whenever the divisive live data emits, and shows a dialog for each message from the
 * title live data. The search callbacks toggle the adapter's search row. onSearchClick builds a
 * FriendSearchEvent from the current groups and passes it to friendListSearchHandler, and onResume
 * hides and closes the overlay.
 */
package com.zalvotec.who.friend.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalvotec.common.core.base.fragment.BaseMvvmFragment;
import com.zalvotec.core.widget.materialsearchview.MaterialSearchView2;
import com.zalvotec.sdk.headerdress.HeaderDressView;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.adapter.SectionedGroupListAdapter;
import com.zalvotec.who.friend.bean.GroupDivisiveBean;
import com.zalvotec.who.friend.databinding.FragmentGroupListBinding;
import com.zalvotec.who.friend.dialog.GroupCreateDialogFragment;
import com.zalvotec.who.friend.viewmodel.GroupListViewModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.BR;
import unnamed.FriendGroupAdapter;
import kotlin.Unit;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.FriendSearchEvent;
import unnamed.SkinManager;
import unnamed.SystemDialogBuilder;
import unnamed.ViewVisibility;

public class GroupListFragment extends BaseMvvmFragment<FragmentGroupListBinding, GroupListViewModel> implements SectionedGroupListAdapter.GroupListAdapter2Listener, MaterialSearchView2.SearchViewListener {
    public SectionedGroupListAdapter adapter;
    /**
     * The adapter is built over this same list instance, so the list is cleared and refilled in
     * place rather than reassigned.
     */
    public final List<GroupDivisiveBean> groupList = new ArrayList<>();

    @Override
    public int getContentViewId() {
        return R.layout.fragment_group_list;
    }

    @Override
    public int initVariableId() {
        return BR.groupListViewModel;
    }

    @Override
    public void setupView(@Nullable View convertView) {
        LinearLayoutManager layout = new LinearLayoutManager(getContext());
        binding.refreshRecyclerView.getRecyclerView().setLayoutManager(layout);
        adapter = new SectionedGroupListAdapter(getActivity(), groupList);
        adapter.setListener(this);
        binding.refreshRecyclerView.getRecyclerView().setAdapter(adapter);
        // Pull-to-refresh and loadData both end in loadGroups, and the refresh indicators stop
        // only when the divisive live data emits.
        binding.refreshRecyclerView.setOnRefreshListener(this::refreshData);

        // convertView may be null: the toolbar title and back button are then skipped, but
        // applySkin is still called with it.
        if (null != convertView) {
            ((TextView) convertView.findViewById(R.id.wb_toolbar_title)).setText(R.string.friends_item_group_chat);
            View backView = convertView.findViewById(com.zalvotec.core.base.R.id.wb_toolbar_back);
            // Back clicks that come within 600 ms of the previous one are ignored.
            ViewVisibility.setThrottledClickListener(backView, 600L, this::onBackClicked);
        }
        SkinManager.getInstance().applySkin(convertView);
    }

    @Override
    public void initLoading() {
    }

    @Override
    public void initParam() {
    }

    @Override
    public void initViewObservable() {
        viewModel.getDivisiveLiveData().observe(this, list -> {
            // Both the refresh and load-more indicators are stopped on every emission, including a
            // null list.
            binding.refreshRecyclerView.finishRefresh();
            binding.refreshRecyclerView.finishLoadMore();
            if (list != null) {
                groupList.clear();
                groupList.addAll(list);
                adapter.notifyDataSetChanged();
            } else {
                groupList.clear();
                adapter.notifyDataSetChanged();
            }
        });
        // Each emitted message opens a system dialog with a positive button only, because the
        // negative text is set to null.
        viewModel.getTitleLiveData().observe(this, errMsg -> {
            SystemDialogBuilder.createBuilder(getContext(), getChildFragmentManager())
                    .setTitle("暂不能操作")
                    .setMessage(errMsg)
                    .setPositiveText("知道啦")
                    .setNegativeText(null)
                    .show();
        });
    }

    /**
     * Finishes the host activity when one is attached. When the fragment is detached the click
     * does nothing, and the method returns null in place of Unit.
     */
    public final Unit onBackClicked(View view) {
        if (getActivity() != null) {
            getActivity().finish();
        }
        return null;
    }

    private void refreshData(RefreshLayout refreshLayout) {
        viewModel.loadGroups();
    }

    @Override
    public void loadData(boolean refresh) {
        viewModel.loadGroups();
    }

    @Override
    public void onCreateGroupClick() {
        // Returns early unless the fragment has both an activity and a fragment manager.
        if (getActivity() == null || getFragmentManager() == null) {
            return;
        }
        GroupCreateDialogFragment.builder(getContext(), getChildFragmentManager())
                .setType(0)
                .show();
    }

    @Override
    public void onSearchViewClosed() {
        adapter.setSearchVisible(false);
        // Only position 0 is rebound after the search flag changes, so the row at that position
        // picks up the new visibility.
        adapter.notifyItemChanged(0);
    }

    @Override
    public void onSearchViewShown() {
        adapter.setSearchVisible(true);
        adapter.notifyItemChanged(0);
    }

    @Override
    public void onSearchClick() {
        FriendSearchEvent event = new FriendSearchEvent();
        // Only groups are passed; friendList stays unset, so the hint resolves to group search.
        event.groups = viewModel.getGroupsLiveData().getValue();
        friendListSearchHandler(event);
    }

    public void friendListSearchHandler(FriendSearchEvent event) {
        // Does nothing when there is no view binding.
        if (binding == null) {
            return;
        }
        binding.searchView.setVisibility(View.VISIBLE);
        SkinManager.getInstance().applySkin(binding.searchView);
        binding.searchView.findViewById(R.id.transparent_view).setVisibility(View.VISIBLE);
        // The overlay background takes the current skin's search_bg colour, which is looked up
        // after the skin is applied.
        int color = SkinManager.getInstance().getSkinResources().getColor("search_bg");
        binding.searchView.findViewById(R.id.transparent_view).setBackgroundColor(color);

        // The hint depends on which collections are present; with neither present the search is
        // logged and not opened, and the overlay is hidden again.
        if (event.friendList != null && event.groups != null) {
            binding.searchView.setHint("搜索好友或群组");
        } else if (event.groups != null) {
            binding.searchView.setHint("搜索群组");
        } else if (event.friendList != null) {
            binding.searchView.setHint("搜索好友");
        } else {
            WBLogger.Local.tag("SessionFragment").e("event.friendList == null && event.groups == null");
            binding.searchView.setVisibility(View.GONE);
            return;
        }
        // showSearch is posted so that it runs on a later pass of the main loop, after the
        // visibility change above has been processed.
        binding.searchView.post(new Runnable() {
            @Override
            public void run() {
                binding.searchView.showSearch();
            }
        });

        // This local adapter hides the field of the same name; it feeds the search suggestion
        // list, not the group list.
        FriendGroupAdapter adapter = new FriendGroupAdapter(getActivity(), event.friendList, event.groups);
        binding.searchView.setAdapter(adapter);

        HeaderDressView.setListViewScrollListener(binding.searchView.getmSuggestionsListView());
    }

    /**
     * 滚动到顶部
     */
    public void scrollToTop() {
        if (binding != null && binding.refreshRecyclerView != null) {
            // Guarded so the call is harmless when no view exists.
            binding.refreshRecyclerView.getRecyclerView().scrollToPosition(0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (binding == null) {
            return;
        }
        // Each resume hides and closes the overlay, so an open search is not restored when the
        // user returns.
        binding.searchView.setVisibility(View.GONE);
        binding.searchView.closeSearch();
    }

}
