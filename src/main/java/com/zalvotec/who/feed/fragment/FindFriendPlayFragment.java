/*
 * Lists what friends are playing right now. newInstance stores the tab as an argument.
 * onCreateView builds a vertical RecyclerView and sets the row click handler on the adapter, and
 * onViewCreated reads the tab and then calls loadData. The request takes no tab data, and its
 * friendList replaces the adapter's rows. A row click branches on playGameType: type 1 sends a
 * one-time chat invite and marks the row. Type 2 opens the row's link, or, when there is none,
 * records the entry source in user preferences and enters the friend's room.
 */
package com.zalvotec.who.feed.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.common.core.base.fragment.BaseFragment;
import com.zalvotec.common.psm.game.bean.UserFriendNowPlayGameBean;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.who.feed.adapter.FindFriendPlayAdapter;
import com.zalvotec.who.feed.bean.FindPlayTabs;

import unnamed.FeedApiClient;
import unnamed.HttpResultCallback;
import unnamed.MatchStateHelper;
import unnamed.RoomEnterHelper;
import unnamed.RouteNavigator;
import unnamed.SchedulerProvider2;
import unnamed.AppToastUtil;

/**
 * The "play" tab of FindFriendJoinAndPlayActivity (tab type 1): the friends playing now
 * (FeedApi.getUserFriendNowPlayGame), listed by FindFriendPlayAdapter; a row's button invites the friend or follows
 * them into their game.
 */
public class FindFriendPlayFragment extends BaseFragment {
    private static final String KEY_TAB = "tab";

    public FindPlayTabs.Tabs tab;
    public FindFriendPlayAdapter adapter;

    public static FindFriendPlayFragment newInstance(FindPlayTabs.Tabs tab) {
        FindFriendPlayFragment fragment = new FindFriendPlayFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_TAB, tab);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        adapter = new FindFriendPlayAdapter(inflater.getContext());
        // The handler is set before the adapter is attached, so every click goes through it. Any
        // playGameType other than 1 or 2 does nothing.
        adapter.setItemClickListener(new FindFriendPlayAdapter.ItemClickListener() {
            @Override
            public void onItemClick(UserFriendNowPlayGameBean.FriendList item, int position) {
                // as the friends-playing page (UserNowPlayGameActivity) does: type 1 invites once by a chat message,
                // type 2 follows the friend into the game by the link, or into the room when there is none
                if (item.playGameType == 1) {
                    // isAttention also means already invited. Once it is set, a tap does nothing,
                    // so a second tap sends no second message.
                    if (!item.isAttention) {
                        MatchStateHelper.sendChatMessage(item.chatMsg, item.uid, null);
                        item.isAttention = true;
                        // Redraws only this row, using the position the adapter passed with the
                        // click, so the row shows its new isAttention state.
                        adapter.notifyItemChanged(position);
                    }
                } else if (item.playGameType == 2) {
                    // A non-empty jumpUrl takes priority. The room entry below runs only when
                    // there is no link.
                    if (!TextUtils.isEmpty(item.jumpUrl)) {
                        RouteNavigator.navigate(getContext(), item.jumpUrl);
                    } else {
                        // The source and uid are stored before entering the room, using the same
                        // friendgame_follow source string that is passed to enterRoom.
                        UserInfoSPManager.getInstance().setEnterRoomSource("friendgame_follow");
                        UserInfoSPManager.getInstance().setEnterRoomUid(item.uid);
                        RoomEnterHelper.INSTANCE.enterRoom(getContext(), item.roomId, "friendgame_follow", item.uid);
                    }
                }
            }
        });
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tab = getArguments() == null ? null : (FindPlayTabs.Tabs) getArguments().getSerializable(KEY_TAB);
        // Runs each time the view is created, so returning to this tab after its view was
        // destroyed requests the list again.
        loadData();
    }

    public void loadData() {
        mCompositeSubscription.add(FeedApiClient.getApi().getUserFriendNowPlayGame()
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<UserFriendNowPlayGameBean>() {
                    @Override
                    public void onSuccess(UserFriendNowPlayGameBean data, String msg) {
                        if (data != null) {
                            // friendList replaces the rows exactly as given. A null reply keeps
                            // the previous rows.
                            adapter.setFriendList(data.friendList);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg, UserFriendNowPlayGameBean data) {
                        // The server's message is shown exactly as it arrives.
                        AppToastUtil.show(msg);
                    }

                    @Override
                    public void onException(Throwable e) {
                        AppToastUtil.show("网络请求失败");
                    }
                }));
    }
}
