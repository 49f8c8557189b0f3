/*
 * Lets the user pick one member of a group to mention. initParam takes the group id and onlyCall
 * flag from the intent, and initData reads the group from local storage and asks the view model
 * for its members. The LiveData observer puts the members into the adapter and the alphabetic bar,
 * adding an "everyone" row when the current user owns the group. Tapping a row hands that member
 * and onlyCall to ClickTracker and closes the page. Scroll and layout listeners pass the uids of
 * visible rows to GroupMemberManager, and member-update events received between onStart and onStop
 * refresh the matching row.
 */
package com.zalvotec.who.friend.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.SectionIndexer;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.common.core.base.activity.BaseMvvmActivity;
import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.core.base.manager.GroupInfoManager;
import com.zalvotec.common.core.base.manager.GroupMemberManager;
import com.zalvotec.common.core.storage.db.cache.DWCallBack;
import com.zalvotec.common.core.storage.db.cache.remark.RemarkDWDataResult;
import com.zalvotec.common.core.storage.db.cache.remark.RemarkDWManager;
import com.zalvotec.common.widget.CyrabexActionBar;
import com.zalvotec.core.base.mvvm.recycler.BaseItemViewModel;
import com.zalvotec.core.base.mvvm.recycler.BaseMvvmItemViewModel;
import com.zalvotec.core.base.mvvm.recycler.MVVMAdapter;
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder;
import com.zalvotec.core.widget.R;
import com.zalvotec.core.widget.materialsearchview.MaterialSearchView2;
import com.zalvotec.sdk.core.storage.db.dao.Group;
import com.zalvotec.sdk.core.storage.db.dao.GroupMemeber;
import com.zalvotec.who.friend.databinding.ActivityAitSelectorBinding;
import com.zalvotec.who.friend.databinding.ItemFriendVmBinding;
import com.zalvotec.who.friend.viewmodel.AitContactSelectorViewModel;

import java.util.List;

import unnamed.LoadingStateManager;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SkinManager;
import unnamed.ClickTracker;
import unnamed.ContactListAdapter;
import unnamed.StatusBarHelper;
import unnamed.UserSession;
import unnamed.BR;
import unnamed.ItemViewFactory;
import unnamed.AppStringUtils;
import unnamed.SystemBarUtil;
import unnamed.DensityUtils;

/**
 * The activity is its own listener for member updates and for the search view, but its search
 * callbacks have empty bodies.
 */
@Route(path = "/chat/aitSelector")
public class AitContactSelectorActivity extends
        BaseMvvmActivity<ActivityAitSelectorBinding, AitContactSelectorViewModel> implements
        EventInterfaceContract.IUpdateGroupMemberListener, MaterialSearchView2.OnQueryTextListener,
        MaterialSearchView2.SearchViewListener {

    /**
     * Null until initUI runs, which is why putMemberInfoRange and updateGroupMemberItem check it
     * first. Its data source is indexed directly with positions from the layout manager.
     */
    public MVVMAdapter<GroupMemeber> adapter;

    /**
     * ARouter fills this, but initParam then overwrites it straight from the intent with a default
     * of 0, so a missing extra always ends as 0.
     */
    @Autowired(name = "group_id")
    public long groupId;

    /**
     * Passed to ClickTracker together with the chosen member; it defaults to false when the extra
     * is absent.
     */
    @Autowired
    public boolean onlyCall;

    @Override
    public void initParam() {
        super.initParam();
        // The explicit reads after injection repeat the same two keys with defaults 0 and false,
        // so their values win.
        ARouter.getInstance().inject(this);
        groupId = getIntent().getLongExtra("group_id", 0);
        onlyCall = getIntent().getBooleanExtra("onlyCall", false);
    }

    /**
     * Used only to compare the owner id with the current user's uid. It stays null if the group is
     * not stored locally, and then no "everyone" row is added.
     */
    public Group group;

    @Override
    public void initData() {
        super.initData();
        // Relies on groupId having been set by initParam; with groupId still 0, both the group
        // lookup and the member load use id 0.
        group = GroupInfoManager.getInstance().getGroupFromLocal(groupId);
        // The result arrives through getMembersLiveData, which is observed in initViewObservable.
        viewModel.loadMembers(groupId);
    }

    /**
     * 记录可见范围内的群成员信息
     */
    public final void putMemberInfoRange(int firstVisiblePosition, int lastVisiblePosition) {
        if (adapter == null || adapter.getDataSource() == null)
            return;
        List<GroupMemeber> data = adapter.getDataSource();
        if (data != null && firstVisiblePosition >= 0 && data.size() >= lastVisiblePosition) {
            for (int i = firstVisiblePosition; i <= lastVisiblePosition; i++) {
                GroupMemeber item = data.get(i);
                if (item != null && !TextUtils.isEmpty(item.getUid())) {
                    GroupMemberManager.getInstance().putInfo(groupId, item.getUid(), true);
                }
            }
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return com.zalvotec.who.friend.R.layout.activity_ait_selector;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Set once the owner's "everyone" row is in the list and never cleared. onScrolled uses it to
     * hide the sticky letter header while that row is at the top.
     */
    public boolean hasAllItem = false;

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.getMembersLiveData().observe(this, new Observer<List<GroupMemeber>>() {
            @Override
            public void onChanged(List<GroupMemeber> list) {
                // Only the group owner gets a synthetic "everyone" row, with uid "-1", at index 0.
                // It is inserted into the emitted list itself, so the same list object now holds
                // it, and a list delivered again (the page recreated) is not given a second one.
                if (group != null && TextUtils.equals(group.getOwnerId(), UserSession.getUid()) && list != null) {//群主 有权限 at所有人
                    // An empty list still gets the row. Checking index 0 stops a second insert if
                    // the same list arrives again.
                    if (list.isEmpty() || !TextUtils.equals("-1", list.get(0).getUid())) {
                        GroupMemeber allGroupMemeber = new GroupMemeber();
                        allGroupMemeber.setUid("-1");
                        allGroupMemeber.setNickname("所有人");
                        list.add(0, allGroupMemeber);
                    }
                    hasAllItem = true;
                }
                // The adapter and the alphabetic bar receive the same list object, so letter
                // lookups through the adapter data match the rows on screen.
                adapter.addFirstDataSet(list);
                binding.quickAlphabeticBar.setDataList(list);
            }
        });
    }

    @Override
    public LoadingStateManager initLoading() {
        return null;
    }

    @Override
    public void initSkin() {
        // Paired with the unregister in onDestroy.
        SkinManager.getInstance().register(this);
        SystemBarUtil.setStatusBarLightIcons(this, true);
    }

    /**
     * Goes through the overridden finish, so the slide-out animation plays.
     */
    public final void onCloseClick(View view) {
        finish();
    }

    @Override
    public void initUI() {
        super.initUI();
        // The adapter is created here, and onChanged uses it, so this must run before the first
        // member list is delivered.
        adapter = new MVVMAdapter<>(this);

        // Every row, including "everyone", uses view type 0 and a GroupMemberItem.
        adapter.setItemFactory(new ItemViewFactory<GroupMemeber>() {
            @Override
            public BaseItemViewModel<GroupMemeber> createViewModel(Context context, ViewGroup parent, int viewType) {
                return new GroupMemberItem(context);
            }

            @Override
            public int getItemViewType(int itemType, GroupMemeber data) {
                return 0;
            }
        });
        adapter.setItemClickListener(new MVVMAdapter.ItemClickListener<GroupMemeber>() {
            @Override
            public void onClick(View view, GroupMemeber data, int position) {
                // The choice leaves the page only through ClickTracker; this page calls no
                // setResult.
                ClickTracker.getInstance().onMemberSelected(data, onlyCall);
                finish();
            }
        });
        binding.recyclerView.setAdapter(adapter);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Reports only when scrolling stops, not on every frame. The second argument is
                // the last visible position, not a count, and putMemberInfoRange treats it as an
                // inclusive end.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    //获取第一个可见view的位置
                    int firstItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    int lastItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                    onVisibleItemsChanged(firstItemPosition, lastItemPosition);
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                //获取第一个可见view的位置
                int firstItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                // Row 0 is the "everyone" row, which has no letter, so the header is hidden
                // instead of being updated.
                if (firstItemPosition == 0 && hasAllItem) {
                    binding.keyView.setVisibility(View.GONE);
                    return;
                }

                // A position of -1 (no rows) leaves the header as it is.
                if (firstItemPosition >= 0) {
                    binding.keyView.setVisibility(View.VISIBLE);
                    SkinManager.getInstance().applySkin(binding.keyView);
                    // Bounds and null checks come before reading the key; a top row whose key is
                    // 'B' shows "B" in the header.
                    if (adapter.getDataSource() != null && adapter.getDataSource().size() > firstItemPosition
                            && adapter.getDataSource().get(firstItemPosition) != null) {
                        GroupMemeber data = adapter.getDataSource().get(firstItemPosition);
                        binding.keyView.setText(String.valueOf(data.getKey()));
                        binding.keyView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                                null, null);
                    }
                }

            }


        });
        // Sends the first visible range once rows are laid out, then removes itself so it runs
        // once. While positions are still -1 it stays registered and tries again on the next
        // layout.
        binding.recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (binding.recyclerView != null && binding.recyclerView.getLayoutManager() != null) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
                    int lastItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                    int firstItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    if (firstItemPosition < 0 || lastItemPosition < 0)
                        return;
                    onVisibleItemsChanged(firstItemPosition, lastItemPosition);
                    binding.recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
        // The section index is compared as a character code: section 67 ('C') returns the first
        // row whose key is 'C', and -1 if there is none. Only this lookup carries data;
        // getSections is empty and getSectionForPosition is always 0.
        binding.quickAlphabeticBar.setSectionIndexer(new SectionIndexer() {
            @Override
            public Object[] getSections() {
                return new Object[0];
            }

            @Override
            public int getPositionForSection(int sectionIndex) {
                for (int i = 0; i < adapter.getDataSource().size(); i++) {
                    GroupMemeber groupMemeber = adapter.getDataSource().get(i);
                    if (groupMemeber.getKey() != null && (groupMemeber.getKey().charValue()) == sectionIndex) {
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
        binding.quickAlphabeticBar.setScrollOffset(-DensityUtils.dp2px(10));
        // The search view stays hidden until the search layout is tapped.
        binding.searchView.setVisibility(View.GONE);
        binding.searchView.setOnQueryTextListener(this);
        binding.searchView.setOnSearchViewListener(this);

        binding.actionBar.setLeftAction(SkinManager.getInstance().getSkinResources().getDrawable("icon_toolbar_back"));
        binding.actionBar.setMiddleAction(CyrabexActionBar.Type.TEXT, 0, getResources().getString(com.zalvotec.who.friend.R.string.select_ait_group_member), SkinManager.getInstance().getSkinResources().getColor("text_t4_color"));
        // Uses onBackPressed instead of finish, so an open search is closed first.
        binding.actionBar.getNavIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Shows the search view and its transparent overlay. The adapter is built from the
        // LiveData value at tap time, which already includes the "everyone" row when that row was
        // inserted into the list.
        binding.searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.searchView.setVisibility(View.VISIBLE);
                View transparentView = binding.searchView.findViewById(com.zalvotec.who.friend.R.id.transparent_view);
                transparentView.setVisibility(View.VISIBLE);
                binding.searchView.showSearch();
                binding.searchView.setHint("搜索");
                binding.searchView.setAdapter(new ContactListAdapter<>(AitContactSelectorActivity.this, viewModel.getMembersLiveData().getValue(), 4));

            }
        });
        // CHOICE: the space above the half-screen list closes the page (the binding has no close view).
        binding.topSpace.setOnClickListener(view -> onCloseClick(view));

    }


    @Override
    public void onSearchViewShown() {

    }

    @Override
    public void onSearchViewClosed() {

    }


    /**
     * Neither query callback filters anything; both return false.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }


    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    /**
     * Row view-model for one member. boundUid records which member the recycled row shows now, so
     * a late remark result for an earlier member is dropped.
     */
    public static class GroupMemberItem extends BaseMvvmItemViewModel<GroupMemeber, ItemFriendVmBinding> {

        private String boundUid;

        public GroupMemberItem(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return com.zalvotec.who.friend.R.layout.item_friend_vm;
        }

        @Override
        public void onBindingCreated() {
            binding.setGroupMemberItem(this);
        }

        @Override
        public void bindData(MvvmViewHolder<GroupMemeber> holder, GroupMemeber data, int position) {
            super.bindData(holder, data, position);
            // Set before the remark request starts, so the callback can compare against it.
            boundUid = data.getUid();
            // Rows are recycled, so a remark line shown by an earlier bind is hidden first.
            binding.remarkTv.setVisibility(View.GONE);

            // The "everyone" row gets a fixed name and icon, no letter header and no remark
            // lookup.
            if (TextUtils.equals("-1", data.getUid())) {
                binding.name.setText("所有人");
                binding.avatar.setImageResource(com.zalvotec.who.friend.R.drawable.icon_at_all);
                binding.keyView.setVisibility(View.GONE);
                return;
            }

            // The nickname is shown until the remark lookup answers.
            binding.name.setText(data.getNickname());
            RemarkDWManager.getInstance().get(data.getUid(), data.getNickname(), new DWCallBack<RemarkDWDataResult>() {
                @Override
                public void callBack(RemarkDWDataResult remarkDWDataResult) {
                    // Nothing changes when the result is null or the row now shows another uid.
                    // Otherwise the name becomes the result's remark text, and with isHasRemark
                    // the nickname moves below: remark "Ann" with nickname "A1" shows "Ann" over
                    // "昵称：A1".
                    if (remarkDWDataResult != null && TextUtils.equals(boundUid, data.getUid())) {
                        binding.name.setText(AppStringUtils.safeText(remarkDWDataResult.remark));

                        if (remarkDWDataResult.isHasRemark) {
                            binding.remarkTv.setVisibility(View.VISIBLE);
                            binding.remarkTv.setText("昵称：" + data.getNickname());
                        } else {
                            binding.remarkTv.setVisibility(View.GONE);
                        }
                    }

                }
            });

            // The letter header appears only on a member marked as the first with its key.
            if (data.isFirstKey()) {
                binding.keyView.setVisibility(View.VISIBLE);
                binding.keyView.setText(String.valueOf(data.getKey()));
                binding.keyView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        null, null);
            } else {
                binding.keyView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Arrives only while this activity is registered, between onStart and onStop.
     */
    @Override
    public void notifyUpdateGroupMember(GroupMemeber member) {
        updateGroupMemberItem(member);
    }


    public void onVisibleItemsChanged(int firstVisibleItem, int visibleItemCount) {
        putMemberInfoRange(firstVisibleItem, visibleItemCount);
    }

    /**
     * Scans linearly for the first row with the same uid, skipping rows that are null or have an
     * empty uid. The match is merged with info through GroupMemberManager, then only that row is
     * rebound and the scan stops.
     */
    public void updateGroupMemberItem(GroupMemeber info) {

        if (adapter == null || adapter.getDataSource() == null || TextUtils.isEmpty(info.getUid())) {
            return;
        }

        for (int i = 0; i < adapter.getDataSource().size(); i++) {
            if (adapter.getDataSource().get(i) == null || TextUtils.isEmpty(adapter.getDataSource().get(i).getUid())) {
                continue;
            }
            if (adapter.getDataSource().get(i).getUid().equals(info.getUid())) {
                GroupMemberManager.getInstance().updateGroupMember(adapter.getDataSource().get(i), info);
                adapter.notifyItemChanged(i);
                break;
            }

        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered here and removed in onStop, so member changes that occur while the page is
        // stopped do not refresh rows through this path.
        AppEventObserveManager.getInstance().registerIUpdateGroupMemberListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        AppEventObserveManager.getInstance().unRegisterIUpdateGroupMemberUpdate(this);
    }


    @Override
    public void onBackPressed() {
        // Back closes an open search first and leaves the page only when no search is open.
        if (binding.searchView.isSearchOpen()) {
            binding.searchView.closeSearch();
            return;
        }
        super.onBackPressed();
    }

    /**
     * Every exit path (row tap, close, back) passes through here, so each one slides down. This
     * mirrors the slide-in set in onCreate.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.basic_base_stand, R.anim.basic_base_slide_out_to_bottom);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.basic_base_slide_in_from_bottom, R.anim.basic_base_stand);
        Window window = getWindow();
        if (window != null) {
            // Applies the fullscreen flags and status-bar setting only when the window is
            // available.
            SystemBarUtil.setFullscreenFlags(window, true);
            SystemBarUtil.setStatusBarTransparent(this, false);
        }


    }

    @Override
    public void onDestroy() {
        // Matches the register call in initSkin.
        super.onDestroy();
        SkinManager.getInstance().unregister(this);
    }


}
