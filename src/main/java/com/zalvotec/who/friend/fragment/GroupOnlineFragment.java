/*
 * Shows a horizontal strip of a group's rooms and online members inside a parent
 * GroupChatFragment, and tells that parent the online count and whether the strip is shown. Online
 * info comes from this fragment's GroupOnlineModel, and rooms come from a GroupChatViewModel
 * shared with the parent fragment. Each result or error sets a loaded flag and calls
 * updateOnlineView, which rebuilds the strip. The first time both needed sources have answered,
 * updateOnlineView also uses shouldRefreshOnline to decide whether to show the strip
 * automatically. onCreate must run before initViewObservable because it creates chatViewModel, and
 * member profile updates received between setupView and onDestroyView are patched into the strip
 * in place.
 */
package com.zalvotec.who.friend.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.common.core.base.fragment.BaseMvvmFragment;
import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.core.base.manager.GroupInfoManager;
import com.zalvotec.common.psm.common.bean.MsgFrom;
import com.zalvotec.core.base.mvvm.recycler.BaseItemViewModel;
import com.zalvotec.core.base.mvvm.recycler.MVVMAdapter;
import com.zalvotec.sdk.core.storage.db.dao.GroupMemeber;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.activity.GroupChatFragment;
import com.zalvotec.who.friend.bean.GroupMemberOnlineBean;
import com.zalvotec.who.friend.bean.GroupOnlineBean;
import com.zalvotec.who.friend.bean.GroupRoomListBean;
import com.zalvotec.who.friend.databinding.FragmentOnlineGroupBinding;
import com.zalvotec.who.friend.item.GroupOnlineMemberItemView;
import com.zalvotec.who.friend.item.GroupOnlineMoreItemView;
import com.zalvotec.who.friend.item.GroupRoomItemView;
import com.zalvotec.who.friend.viewmodel.GroupChatViewModel;
import com.zalvotec.who.friend.viewmodel.GroupOnlineModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActivityHolder;
import unnamed.ChatGameStats;
import unnamed.ItemViewFactory;
import unnamed.SkinManager;
import unnamed.TimeFormatUtil;

public class GroupOnlineFragment extends BaseMvvmFragment<FragmentOnlineGroupBinding, GroupOnlineModel>
        implements EventInterfaceContract.IUpdateGroupMemberListener {

    /**
     * Argument keys read back in initParam; newInstance stores the message source under a separate
     * literal key.
     */
    public static final String GROUP_ID = "group_id";
    public static final String GROUP_TYPE = "group_type";

    public long groupId;
    public int groupType;
    /**
     * Whether the strip is meant to be shown. It is set from shouldRefreshOnline on the first
     * decision, toggled by onLoadingChanged, and cleared by hideOnlineList.
     */
    public boolean autoRefresh;
    /**
     * firstLoad is cleared after the first complete decision. onlineLoaded and roomLoaded record
     * that each source has answered, with either data or an error.
     */
    public boolean firstLoad = true;
    public boolean onlineLoaded = false;
    public boolean roomLoaded = false;
    /**
     * Set from TimeFormatUtil.currentSeconds when online info arrives; onLoadingChanged compares
     * it with the current time to skip a reload made less than 5 later.
     */
    public long lastRefreshTime;
    public MVVMAdapter<Object> adapter;
    public GroupChatViewModel chatViewModel;
    public GroupOnlineBean groupOnlineBean;
    public List<GroupMemberOnlineBean> memberList;
    public List<GroupRoomListBean.GroupRoomInfo> roomList;
    public MsgFrom msgFrom;

    /**
     * viewType is stored as the group type; type 0 is the only type for which rooms are loaded
     * (see loadGroupMembers).
     */
    public static GroupOnlineFragment newInstance(long groupId, int viewType, MsgFrom from) {
        Bundle args = new Bundle();
        args.putLong(GROUP_ID, groupId);
        args.putInt(GROUP_TYPE, viewType);
        args.putSerializable("msg_from_type", from);
        GroupOnlineFragment fragment = new GroupOnlineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_online_group;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void setupView(@NonNull View convertView) {
        // Paired with the unregistration in onDestroyView.
        AppEventObserveManager.getInstance().registerIUpdateGroupMemberListener(this);
        initAdapter();
        // The skin is not applied when the message source is GAME_CHAT.
        if (msgFrom != MsgFrom.GAME_CHAT) {
            SkinManager.getInstance().applySkin(convertView);
        }
        // The strip starts hidden and is shown only once shouldRefreshOnline or onLoadingChanged
        // decides so.
        setOnlineVisible(false);
    }

    private void initAdapter() {
        // Nested scrolling is turned off so this horizontal list does not join the parent's nested
        // scrolling.
        binding.recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager layout = new LinearLayoutManager(getContext());
        //水平
        layout.setOrientation(RecyclerView.HORIZONTAL);
        binding.recyclerView.setLayoutManager(layout);

        adapter = new MVVMAdapter<>(getContext());
        adapter.setItemFactory(new ItemViewFactory<Object>(){

            @Override
            public BaseItemViewModel createViewModel(Context context, ViewGroup viewGroup, int viewType) {
                // View types: 1 is the trailing "more" entry, 2 is a room, and anything else is an
                // online member.
                switch (viewType) {
                    case 1:
                        return new GroupOnlineMoreItemView(context);
                    case 2:
                        return new GroupRoomItemView(context, groupId, msgFrom);
                    default:
                        return new GroupOnlineMemberItemView(context, groupId,groupType, msgFrom);
                }
            }
            @Override
            public int getItemViewType(int i, Object object) {
                if (object instanceof GroupMemberOnlineBean) {
                    // A member bean with item type 1 is the "more" entry built in buildDataSet,
                    // and every other member maps to 0. Unknown objects also fall back to 0 and
                    // are bound as members.
                    return ((GroupMemberOnlineBean) object).getItemType() == 1 ? 1 : 0;
                } else if (object instanceof GroupRoomListBean.GroupRoomInfo) {
                    return 2;
                }
                return 0;
            }
        });
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initParam() {
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey(GROUP_ID)) {
                groupId = args.getLong(GROUP_ID);
            }
            if (args.containsKey(GROUP_TYPE)) {
                groupType = args.getInt(GROUP_TYPE);
            }
            if (args.containsKey("msg_from_type")) {
                // newInstance always writes this key, possibly with a null value, so msgFrom can
                // be null.
                msgFrom = (MsgFrom) args.getSerializable("msg_from_type");
            }
        }
    }

    @Override
    public void initViewObservable() {
        // Error messages from either source count as a finished load: they mark that source as
        // loaded and rebuild the strip from whatever data is already held.
        viewModel.getOnlineInfo().observe(this, this::onGroupOnlineLoaded);
        viewModel.getErrorMessage().observe(this, this::onOnlineUpdated);
        chatViewModel.getRoomListLiveData().observe(this, this::onRoomListLoaded);
        chatViewModel.getErrorLiveData().observe(this, this::onRoomUpdated);
    }

    @Override
    public void loadData(boolean refresh) {
        // Only a refresh load sends requests; a non-refresh call does nothing.
        if (refresh) {
            viewModel.loadOnlineInfo(groupId);
            loadGroupMembers();
        }
    }

    @Override
    public void initLoading() {
    }

    private void onOnlineUpdated(String errMsg) {
        onlineLoaded = true;
        if (adapter == null) {
            return;
        }
        if (adapter.getDataSource() != null) {
            int size = adapter.getDataSource().size();
        }
        updateOnlineView();
    }

    private void onRoomUpdated(String errMsg) {
        roomLoaded = true;
        updateOnlineView();
    }

    private void buildDataSet() {
        // The "more" entry is added after the members in the strip data only, not to memberList.
        GroupMemberOnlineBean moreBean = null;
        // The "more" entry needs a jump string and a non-null memberList, even an empty one. With
        // an empty list the strip holds the rooms plus only "more".
        if (groupOnlineBean != null && !TextUtils.isEmpty(groupOnlineBean.getJumpStr()) && memberList != null) {
            moreBean = new GroupMemberOnlineBean();
            moreBean.setJumpUrl(groupOnlineBean.getJumpStr());
            moreBean.setItemType(1);
        }
        // Strip order is rooms, then members, then "more". For example, 2 rooms, 3 members and a
        // jump string give 6 items, with "more" at index 5.
        List<Object> temp = new ArrayList<>();
        if (roomList != null && !roomList.isEmpty()) {
            temp.addAll(roomList);
        }
        if (memberList != null && !memberList.isEmpty()) {
            temp.addAll(memberList);
        }
        if (moreBean != null) {
            temp.add(moreBean);
        }
        // The whole list is handed over on every call, so each update rebuilds the strip from the
        // current fields.
        adapter.addFirstDataSet(temp);
    }

    private void notifyParentLoading(boolean loading) {
        // Parent callbacks are skipped when the activity is not alive or the parent is not a
        // GroupChatFragment.
        if (!ActivityHolder.isActivityAlive(getActivity()) || !(getParentFragment() instanceof GroupChatFragment)) {
            return;
        }
        GroupChatFragment parentFragment = (GroupChatFragment) getParentFragment();
        parentFragment.updateOnlineButton(loading);
    }

    private void notifyParentOnlineCount(int onlineCount) {
        if (!ActivityHolder.isActivityAlive(getActivity()) || !(getParentFragment() instanceof GroupChatFragment)) {
            return;
        }
        GroupChatFragment parentFragment = (GroupChatFragment) getParentFragment();
        parentFragment.setOnlineCount(onlineCount);
    }

    public final void updateOnlineView() {
        buildDataSet();
        // A missing online result reports 0 to the parent.
        int currentOnline = groupOnlineBean != null ? groupOnlineBean.getOnlineMemberNum() : 0;
        notifyParentOnlineCount(currentOnline);

        // The first decision waits for online info and, for type 0 groups only, for the room list
        // as well, since rooms are loaded only for type 0. Later calls reuse the stored
        // autoRefresh.
        if (firstLoad && (roomLoaded || groupType != 0) && onlineLoaded) {
            //left to judge whether need to show the auto view
            boolean needShowAutoView;
            if (groupOnlineBean == null) {
                // With no online info the strip is marked for auto-showing, but visibility is left
                // as it was on this path.
                needShowAutoView = true;
            } else {
                needShowAutoView = shouldRefreshOnline(groupOnlineBean.getIntervalTime());
            }
            autoRefresh = needShowAutoView;
            firstLoad = false;
            // The first decision is tracked with manualLoad true and later rebuilds pass false;
            // nothing is tracked while autoRefresh is false.
            trackOnlineStat(needShowAutoView, true, currentOnline);
        } else {
            trackOnlineStat(autoRefresh, false, currentOnline);
        }
    }

    /**
     * Turns off auto refresh and hides the online list.
     */
    public void hideOnlineList() {
        autoRefresh = false;
        setOnlineVisible(autoRefresh);
    }

    /**
     * Decides visibility from a per-group record kept by GroupInfoManager, and renews that record
     * whenever it returns true. intervalTime is multiplied by 60 before it is compared with the
     * elapsed difference. For example, with intervalTime 5, a record of 1000 and a current time of
     * 1400, the difference 400 exceeds 300, so the strip is shown; at 1200 it stays hidden.
     */
    public final boolean shouldRefreshOnline(long intervalTime) {
        boolean shouldRefreshOnline = false;
        long currentTime = TimeFormatUtil.currentSeconds();
        long recordTime = GroupInfoManager.getInstance().getGroupOnline(groupId);
        long interval = currentTime - recordTime;

        // A stored 0 is treated as no record, so the strip is shown.
        if (recordTime == 0) {
            shouldRefreshOnline = true;
            setOnlineVisible(shouldRefreshOnline);

            GroupInfoManager.getInstance().updateGroupOnlinMap(groupId);
        } else if (recordTime > 0 && interval > intervalTime * 60) {
            shouldRefreshOnline = true;

            setOnlineVisible(shouldRefreshOnline);
            GroupInfoManager.getInstance().updateGroupOnlinMap(groupId);
        } else {
            shouldRefreshOnline = false;
            setOnlineVisible(shouldRefreshOnline);
        }
        return shouldRefreshOnline;
    }

    public final void onGroupOnlineLoaded(GroupOnlineBean onlineBean) {
        lastRefreshTime = TimeFormatUtil.currentSeconds();
        onlineLoaded = true;
        groupOnlineBean = onlineBean;

        // For an empty or missing member list, non-zero group types hide the list at once and the
        // parent is told 0. updateOnlineView then reports the bean's own count.
        if (onlineBean == null || onlineBean.getMemberList() == null || onlineBean.getMemberList().isEmpty()) {
            if (groupType != 0) {
                binding.recyclerView.setVisibility(View.GONE);
            }
            notifyParentOnlineCount(0);
        }
        memberList = onlineBean != null ? onlineBean.getMemberList() : null;
        updateOnlineView();
    }

    public final void onRoomListLoaded(GroupRoomListBean roomListBean) {
        roomLoaded = true;
        // An empty or null room result keeps the previous rooms.
        if (roomListBean != null && !roomListBean.getTopRoomList().isEmpty()) {
            roomList = roomListBean.getTopRoomList();
        }
        updateOnlineView();
    }

    /**
     * A null argument toggles autoRefresh, and a non-null value equal to the current state is
     * ignored, which stops repeated loads. Turning the strip on reloads rooms for type 0 and
     * requests online info unless the strip already holds more items than there are rooms and the
     * last result is under 5 old. For example, 2 rooms, 5 items, and a last result at 100 with the
     * time now 103 means no request.
     */
    public void onLoadingChanged(Boolean autoLoadOnline) {
        //这里防止反复加载
        if (autoLoadOnline == null || autoLoadOnline != autoRefresh) {
            if (autoLoadOnline == null) {
                autoLoadOnline = autoRefresh ? false : true;
            }
            autoRefresh = autoLoadOnline;
            if (!autoLoadOnline) {
                setOnlineVisible(false);
                return;
            } else {
                setOnlineVisible(true);

                loadGroupMembers();
                long currentTime = TimeFormatUtil.currentSeconds();
                int roomListSize = roomList != null ? roomList.size() : 0;

                if (adapter != null && adapter.getDataSource() != null
                        && adapter.getDataSource().size() > roomListSize && currentTime - lastRefreshTime < 5) {
                    return;
                }
                viewModel.loadOnlineInfo(groupId);
            }
        }
    }

    public final void loadGroupMembers() {
        if (groupType == 0) {
            chatViewModel.loadRoomList(groupId);
        }
    }

    public final void trackOnlineStat(boolean autoLoad, boolean manualLoad, int onlineCount) {
        if (!autoLoad) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("group_id", groupId);
        params.put("amount", onlineCount);
        params.put("type", manualLoad ? "auto" : "manual");
        params.put("source", "common_group");

        ChatGameStats.trackDisplay(params);
    }

    public final void setOnlineVisible(boolean autoRefresh) {
        // Does nothing unless the fragment is added, so late calls neither touch the binding nor
        // notify the parent.
        if (!isAdded()) return;
        binding.recyclerView.setVisibility(autoRefresh ? View.VISIBLE : View.GONE);
        // The parent receives the same flag through updateOnlineButton.
        notifyParentLoading(autoRefresh);
    }

    @Override
    public void notifyUpdateGroupMember(GroupMemeber memeber) {
        updateMemberInfo(memeber);
    }

    public void updateMemberInfo(GroupMemeber memeber) {
        // Only the first member with a matching uid is updated, and blank nickname or avatar
        // values in the update keep the current ones.
        if (adapter == null || adapter.getDataSource() == null || TextUtils.isEmpty(memeber.getUid())) {
            return;
        }
        List<Object> currentData = adapter.getDataSource();
        for (int i = 0; i < currentData.size(); i++) {
            if (currentData.get(i) instanceof GroupMemberOnlineBean) {
                GroupMemberOnlineBean temp = (GroupMemberOnlineBean) currentData.get(i);
                if (temp == null || TextUtils.isEmpty(temp.getUid())) {
                    continue;
                }
                if (temp.getUid().equals(memeber.getUid())) {
                    if (!TextUtils.isEmpty(memeber.getNickname())) {
                        temp.setNickName(memeber.getNickname());
                    }
                    if (!TextUtils.isEmpty(memeber.getAvatar())) {
                        temp.setAvatar(memeber.getAvatar());
                    }
                    // Only the changed row is rebound, at its index in the data source.
                    adapter.notifyItemChanged(i);
                    return;
                }
            }
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the parent fragment, so this fragment shares the room list and its errors with
        // the parent; the fragment must therefore be nested in a parent fragment.
        chatViewModel = new ViewModelProvider(getParentFragment()).get(GroupChatViewModel.class);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registration made in setupView.
        AppEventObserveManager.getInstance().unRegisterIUpdateGroupMemberUpdate(this);
    }
}
