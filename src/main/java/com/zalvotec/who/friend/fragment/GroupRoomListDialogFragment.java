/*
 * Shows a group's room list in a bottom-sheet dialog. The rooms come from a GroupChatViewModel
 * scoped to the host activity, so they are shared with everything else using that scope in the
 * activity. initViewModelObserver subscribes to the room list and starts a load when the group ID
 * is non-zero. The adapter receives this fragment as its RoomListListener so it can close the
 * dialog through dismissDialog.
 */
package com.zalvotec.who.friend.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalvotec.common.core.base.fragment.dialog.BaseMVVMBottomDialogFragment;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.adapter.GroupRoomListAdapter;
import com.zalvotec.who.friend.bean.GroupRoomListBean;
import com.zalvotec.who.friend.databinding.DialogGroupRoomListFragmentLayoutBinding;
import com.zalvotec.who.friend.viewmodel.GroupChatViewModel;

import java.util.ArrayList;

import unnamed.RoomListListener;
import unnamed.SkinManager;

public class GroupRoomListDialogFragment extends BaseMVVMBottomDialogFragment<DialogGroupRoomListFragmentLayoutBinding> implements
    RoomListListener {

    public static final String GROUP_ID = "group_id";
    /**
     * Created in onCreate, before initViewModelObserver uses it.
     */
    public GroupChatViewModel chatViewModel;
    public long groupId;
    public GroupRoomListAdapter adapter;

    public static GroupRoomListDialogFragment newInstance(long groupId) {
        Bundle args = new Bundle();
        args.putLong(GROUP_ID, groupId);
        GroupRoomListDialogFragment fragment = new GroupRoomListDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_group_room_list_fragment_layout;
    }

    @Override
    public void initParams() {
        super.initParams();
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey(GROUP_ID)) {
                groupId = args.getLong(GROUP_ID);
            }
        }
    }

    @Override
    public void initClickListener() {

    }

    @Override
    public void initView() {
        SkinManager.getInstance().applySkin(binding.getRoot());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.roomListRecycler.setLayoutManager(layoutManager);
        adapter = new GroupRoomListAdapter(getActivity(), groupId);
        binding.roomListRecycler.setAdapter(adapter);
    }

    @Override
    public void initViewModelObserver() {
        chatViewModel.getRoomListLiveData().observe(this, this::showRoomList);
        // Errors are observed but ignored, so the list keeps its last contents after a failure.
        chatViewModel.getErrorLiveData().observe(this, errMsg -> {
        });

        // A group ID of 0, which is the default when the argument is missing, skips loading.
        if (groupId != 0) {
            chatViewModel.loadRoomList(groupId);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The style is set before super.onCreate so that the dialog is created with it.
        setStyle(STYLE_NORMAL, R.style.DialogStyle);
        super.onCreate(savedInstanceState);
        chatViewModel = new ViewModelProvider(getActivity()).get(GroupChatViewModel.class);
    }

    public final void showRoomList(GroupRoomListBean bean) {
        // A null or empty result gives the adapter a new empty list, which clears any rooms shown
        // before.
        if (bean == null || bean.getRoomList().isEmpty()) {
            adapter.setData(new ArrayList<>(), this);
        } else {
            adapter.setData(bean.getRoomList(), this);
        }
    }

    @Override
    public void dismissDialog() {
        // Dismisses even after state has been saved, by allowing state loss, and is skipped once
        // the fragment is detached.
        if (!isDetached())
            dismissAllowingStateLoss();
    }
}
