/*
 * Base screen that lists a group's members in a RecyclerView, with a floating index-key header and
 * an alphabetic quick-jump bar. The view model's members LiveData feeds initViewObservable, which
 * copies the list, prepends a management entry unless memberType is 5, keeps it in members and
 * hands it to the adapter and the index bar. init wires the adapter and listeners; after the first
 * layout and whenever scrolling stops, the visible range goes to the subclass through
 * onVisibleItemsChanged, which can pass it to putMemberInfos. Member-update events registered in
 * initSkin and removed in onDestroy arrive at notifyUpdateGroupMember and are merged into the
 * matching row by updateMember.
 */
package com.zalvotec.who.friend.activity;

import android.os.Bundle;
import unnamed.SystemBarUtil;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.SectionIndexer;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.zalvotec.common.core.base.activity.BaseMvvmActivity;
import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.core.base.manager.GroupMemberManager;
import com.zalvotec.core.base.mvvm.recycler.MVVMAdapter;
import com.zalvotec.sdk.core.storage.db.dao.GroupMemeber;
import com.zalvotec.sdk.headerdress.svga.SvgaRecyclerViewOnScrollListener;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.adapter.GroupMemberItemFactory;
import com.zalvotec.who.friend.databinding.ActivityGroupMemberBinding;
import com.zalvotec.who.friend.viewmodel.GroupMemberViewModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.BR;
import unnamed.LoadingStateManager;
import unnamed.SkinManager;
import unnamed.StatusBarHelper;

public abstract class BaseGroupMemberActivity extends BaseMvvmActivity<ActivityGroupMemberBinding, GroupMemberViewModel> implements MVVMAdapter.ItemClickListener<GroupMemeber>, MVVMAdapter.ItemLongClickListener<GroupMemeber>, EventInterfaceContract.IUpdateGroupMemberListener {

    public long groupId;
    /**
     * Holds the list shown by the adapter, including the prepended entry, so an index here is also
     * an adapter position; updateMember, the scroll header and the section indexer all rely on
     * that match.
     */
    public List<GroupMemeber> members = new ArrayList<>();
    /**
     * Read when init builds GroupMemberItemFactory and on each list delivery; a value of 5
     * suppresses the management row. It must be set before init, because the factory receives the
     * value only once, at construction.
     */
    public int memberType = 0;

    public MVVMAdapter<GroupMemeber> adapter;

    /**
     * The argument must be non-null, since its uid is read at once. Rows with a null or empty uid
     * are skipped, and only the first row whose uid matches is updated.
     */
    public void updateMember(GroupMemeber memeber) {
        if (adapter == null || members == null || TextUtils.isEmpty(memeber.getUid()))
            return;
        for (int i = 0; i < members.size(); i++) {
            if (members.get(i) != null && !TextUtils.isEmpty(members.get(i).getUid()) &&members.get(i).getUid().equals(memeber.getUid())) {
                // The new data is merged into the existing row object, and only that position is
                // redrawn; because members and the adapter share ordering, index i is also the
                // adapter position.
                GroupMemberManager.getInstance().updateGroupMember(members.get(i), memeber);
                adapter.notifyItemChanged(i);
                break;
            }
        }
    }

    public void init() {
        adapter = new MVVMAdapter<>(this);
        adapter.setItemFactory(new GroupMemberItemFactory(memberType, groupId));
        adapter.setItemClickListener(this);
        adapter.setItemLongClickListener(this);
        binding.recyclerView.setAdapter(adapter);
        // With change animations off, notifyItemChanged from updateMember redraws the row in place
        // instead of cross-fading it.
        RecyclerView.ItemAnimator animator = binding.recyclerView.getItemAnimator();
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addOnScrollListener(new SvgaRecyclerViewOnScrollListener("HeaderDressView"));
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 0 is RecyclerView's idle state, so the visible range is reported once when a
                // scroll settles rather than on every frame.
                if (newState == 0) {
                    // This cast depends on the LinearLayoutManager installed by init.
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int firstItem = layoutManager.findFirstVisibleItemPosition();
                    int lastItem = layoutManager.findLastVisibleItemPosition();
                    onVisibleItemsChanged(firstItem, lastItem);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstVisibleItemPosition = manager.findFirstVisibleItemPosition();
                // show the index key of the first visible member as a floating header
                if (firstVisibleItemPosition > 0 && members != null && members.get(firstVisibleItemPosition) != null && members.get(firstVisibleItemPosition).getKey() != null && !members.get(firstVisibleItemPosition).isDisableType()) {
                    binding.keyLayout.setVisibility(View.VISIBLE);
                    binding.keyView.setText(String.valueOf(members.get(firstVisibleItemPosition).getKey()));
                } else {
                    binding.keyLayout.setVisibility(View.GONE);
                }
            }
        });
        // Reports the first visible range once, after a layout that places items. If either
        // position is negative, no rows are laid out yet, so the listener stays registered and
        // tries again on the next layout.
        binding.recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (binding.recyclerView == null || binding.recyclerView.getLayoutManager() == null)
                    return;
                LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
                int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                if (firstVisiblePosition < 0 || lastVisiblePosition < 0)
                    return;
                onVisibleItemsChanged(firstVisiblePosition, lastVisiblePosition);
                binding.recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        binding.quickAlphabeticBar.setSectionIndexer(new SectionIndexer() {
            @Override
            public Object[] getSections() {
                return new Object[0];
            }

            @Override
            public int getPositionForSection(int sectionIndex) {
                // Returns the first position whose key equals sectionIndex, or -1 when no member
                // has that key; getSections and getSectionForPosition return fixed values, so only
                // this method drives the jump.
                for (int i = 0; i < members.size(); i++) {
                    GroupMemeber memeber = members.get(i);
                    if (memeber.getKey() != null && memeber.getKey() == sectionIndex) {
                        return i;
                    }
                }
                return -1;
            }

            @Override
            public int getSectionForPosition(int position) {
                return 0;
            }
        });
        binding.quickAlphabeticBar.setQuickAlphabeticLv(binding.recyclerView);
        binding.quickAlphabeticBar.setSelectCharTv(binding.pinyinIndex);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_group_member;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public GroupMemberViewModel initViewModel() {
        // The view model is scoped to this activity, so it keeps its data across configuration
        // changes.
        return ViewModelProviders.of(this).get(GroupMemberViewModel.class);
    }

    @Override
    public LoadingStateManager initLoading() {
        return null;
    }

    @Override
    public void initSkin() {
        // Besides the skin, this registers the activity for member-update events; onDestroy undoes
        // both registrations.
        SkinManager.getInstance().register(this);
        SystemBarUtil.setStatusBarLightIcons(this, true);
        AppEventObserveManager.getInstance().registerIUpdateGroupMemberListener(this);
    }

    @Override
    public void initUI() {
        super.initUI();
        // Empty-state views attach to contentLayout; init runs last, after the toolbar is set up.
        getEmptyManager().setParent(binding.contentLayout);
        initializeToolbar();
        setActionBar();
        init();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.getMembers().observe(this, new Observer<List<GroupMemeber>>() {
            @Override
            public void onChanged(List<GroupMemeber> groupMemeberEntity) {
                if (groupMemeberEntity != null) {
                    // prepend the group management entry unless the member type is 5
                    groupMemeberEntity = new ArrayList<>(groupMemeberEntity);
                    if (memberType != 5) {
                        GroupMemeber item = new GroupMemeber();
                        item.setViewType(1);
                        item.setNickname(getString(R.string.str_group_and_manage));
                        groupMemeberEntity.add(0, item);
                    }
                    members = groupMemeberEntity;
                } else {
                    // Clearing keeps updateMember and the index lookup from acting on stale rows
                    // when the data becomes null.
                    members.clear();
                }
                adapter.addFirstDataSet(groupMemeberEntity);
                binding.quickAlphabeticBar.setDataList(groupMemeberEntity);
            }
        });
    }

    @Override
    public void notifyUpdateGroupMember(GroupMemeber member) {
        updateMember(member);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SkinManager.getInstance().unregister(this);
        AppEventObserveManager.getInstance().unRegisterIUpdateGroupMemberUpdate(this);
    }

    public void setActionBar() {
        setNavigationIconCus(com.zalvotec.core.base.R.drawable.icon_toolbar_back_light);
        setNavigationClickListener(this);
    }

    /**
     * Requests info for the inclusive range start..end, read from the adapter's data source; for
     * example, a visible range of 3..9 marks rows 3 to 9 that have a non-empty uid. A negative
     * start, or an end greater than the list size, makes the call return without action.
     */
    public void putMemberInfos(long groupId, int start, int end) {
        if (adapter == null || adapter.getDataSource() == null)
            return;
        List<GroupMemeber> result = adapter.getDataSource();
        if (result == null || start < 0 || result.size() < end)
            return;
        for (int i = start; i <= end; i++) {
            GroupMemeber entity = result.get(i);
            if (entity != null && !TextUtils.isEmpty(entity.getUid()))
                GroupMemberManager.getInstance().putInfo(groupId, entity.getUid(), true);
        }
    }

    /**
     * Receives the inclusive first and last visible positions, after the first layout with items
     * and after each scroll comes to rest.
     */
    public abstract void onVisibleItemsChanged(int firstItem, int lastItem);
}
