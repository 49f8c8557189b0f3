/*
 * Shows the friends who are playing a game right now. A view model feeds the screen through
 * LiveData observers, and a pull-to-refresh list and a toolbar action display the results. The
 * friend-list observer refills the one list instance that the adapter shares. It then switches
 * between the empty view and the rows and ends the refresh animation. A navi-config observer sets
 * the right-action text and what it does on click. A close event starts a location-permission
 * request. Row clicks either send a chat message or open a link or room, depending on the item's
 * playGameType.
 */
package com.zalvotec.who.nativegame.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hwangjr.rxbus.RxBus;
import com.zalvotec.common.core.base.activity.BaseMvvmActivity;
import com.zalvotec.common.psm.common.bean.RefreshHomePlayFriendTypeBean;
import com.zalvotec.common.psm.game.bean.UserFriendNowPlayGameBean;
import com.zalvotec.common.util.LocationPermissionHelper;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.headerdress.svga.SvgaRecyclerViewOnScrollListener;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.adapter.UserFriendNowPlayGameAdapter;
import com.zalvotec.who.nativegame.databinding.ActivityUserNowPlayGameBinding;
import com.zalvotec.who.nativegame.viewmodel.UserNowPlayViewModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.RouteNavigator;
import unnamed.LoadingStateManager;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.RoomEnterHelper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.SkinManager;
import unnamed.DefaultJumpNavigator;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import unnamed.AppInfoSpManager;
import unnamed.StatusBarHelper;
import unnamed.BR;
import unnamed.TrackEventReporter;
import unnamed.LocationCache;
import unnamed.MatchStateHelper;

@Route(path = "/home/friend")
public class UserNowPlayGameActivity extends BaseMvvmActivity<ActivityUserNowPlayGameBinding, UserNowPlayViewModel> implements UserFriendNowPlayGameAdapter.ItemClickListener, OnRefreshListener {
    /**
     * The adapter is given this same instance in initUI, so the observer changes it in place with
     * clear and addAll and never reassigns it.
     */
    private List<UserFriendNowPlayGameBean.FriendList> friendLists = new ArrayList<>();

    /**
     * Built in initUI and refreshed from the friend-list observer and from onItemClick.
     */
    private UserFriendNowPlayGameAdapter mAdapter;

    @Override
    public void initSkin() {
        SkinManager.getInstance().register(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_user_now_play_game;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // Posts a bean with refreshType set to true to RxBus subscribers of that bean type; this
        // screen's own list loads through onRefresh.
        RefreshHomePlayFriendTypeBean bean = new RefreshHomePlayFriendTypeBean();
        bean.refreshType = true;
        RxBus.get().post(bean);
    }

    @Override
    public void initUI() {
        super.initUI();
        // The binding's recyclerView is a refresh wrapper, so pull gestures arrive in this
        // activity's onRefresh.
        binding.recyclerView.setOnRefreshListener(this);
        mAdapter = new UserFriendNowPlayGameAdapter(this, friendLists);
        mAdapter.setItemClickListener(this);
        binding.recyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        // With no item animator, the notifyItemChanged call in onItemClick redraws the row without
        // the default change animation.
        binding.recyclerView.getRecyclerView().setItemAnimator(null);
        binding.recyclerView.getRecyclerView().setAdapter(mAdapter);
        binding.recyclerView.getRecyclerView().addOnScrollListener(new SvgaRecyclerViewOnScrollListener());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.getNaviConfig().observe(this, new Observer<UserFriendNowPlayGameBean.NaviConfig>() {
            @Override
            public void onChanged(UserFriendNowPlayGameBean.NaviConfig naviConfig) {
                // A null title becomes two spaces, so setRightAction always gets a non-null
                // string.
                UserNowPlayGameActivity.this.setRightAction(naviConfig.title == null ? "  " : naviConfig.title);
                UserNowPlayGameActivity.this.setRightActionClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The click is reported every time, but navigation happens only when
                        // naviConfig.option is non-null.
                        TrackEventReporter.reportClick(UserNowPlayGameActivity.this, "played_together", "", "friendgame_follow");
                        if (naviConfig.option != null) {
                            RouteNavigator.navigateBasic(UserNowPlayGameActivity.this,
                                    naviConfig.option, DefaultJumpNavigator.getInstance());
                        }
                    }
                });
            }
        });
        viewModel.getFriendList().observe(this, new Observer<List<UserFriendNowPlayGameBean.FriendList>>() {
            @Override
            public void onChanged(List<UserFriendNowPlayGameBean.FriendList> friendList) {
                // Example: an empty result gives size 0, so the club entry is turned on and
                // showEmptyView(7) runs; three friends hide the empty view and turn the club entry
                // off. Both cases then redraw the list and stop the refresh spinner.
                friendLists.clear();
                friendLists.addAll(friendList);
                if (friendLists.size() > 0) {
                    hideEmptyView();
                    mAdapter.setClubEntryEnabled(false);
                } else {
                    mAdapter.setClubEntryEnabled(true);
                    showEmptyView(7);
                }
                mAdapter.notifyDataSetChanged();
                binding.recyclerView.finishRefresh();
            }
        });

        // Closing ties the view model's close event to a location-permission request.
        viewModel.getCloseEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                checkLocationPermission();
            }
        });
    }

    /**
     * Each of the four permission outcomes is sent to its own handler: granted loads location, and
     * denied stores a preference flag.
     */
    private void checkLocationPermission() {
        LocationPermissionHelper.requestLocationPermissionFromActivity(this, new LocationPermissionHelper.LocationPermissionCallback() {
            @Override
            public void onGranted() {
                showLocation();
            }

            @Override
            public void onDenied() {
                onLocationDenied();
            }

            @Override
            public void onShowRationale() {
                showRationaleForLocation();
            }

            @Override
            public void onUnavailable() {
                onLocationNeverAskAgain();
            }
        });
    }

    private void onLocationDenied() {
        // Stores false in the GPS-need-show preference after the user refuses the permission.
        AppInfoSpManager.getInstance().setGpsNeedShow(false);
    }

    private void onLocationNeverAskAgain() {

    }

    private void showLocation() {
        // Location is set up only when LocationCache reports that a refresh is available.
        if (LocationCache.refreshLocationAvailable()) {
            LocationCache.initLocation(this);
        }
    }

    private void showRationaleForLocation() {

    }

    @Override
    public LoadingStateManager initLoading() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Turns on the empty-state manager that the friend-list observer drives with showEmptyView
        // and hideEmptyView.
        getEmptyManager().setEnabled(true);
        ARouter.getInstance().inject(this);
        initializeToolbar();
        setActionBar();
        configTheme();
        StatusBarHelper.applyTheme(this, true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initSkin.
        SkinManager.getInstance().unregister(this);
    }

    private void setActionBar() {
        setTitle(getResources().getString(R.string.str_user_play_now));
        setNavigationClickListener(this);
        setRightActionVisible(View.VISIBLE);
        setRightActionTextBold();
        setRightActionColor(com.zalvotec.sdk.permission.R.color.black);
        // Tags the right-action view under the skin tag id with a skin colour key string,
        // alongside the black colour set above.
        getRightAction().setTag(com.cyrabex.wbskin.R.id.skin_tag_id, getResources().getString(com.zalvotec.sdk.permission.R.string.base_skin_text_t4_color_000000_FFFFFF));
    }

    @Override
    public void onItemClick(UserFriendNowPlayGameBean.FriendList item, int position) {
        // Type 1 acts only once per item: the chat message is sent, isAttention becomes true, and
        // that row is redrawn, so later taps do nothing. Types other than 1 and 2 are ignored.
        if (item.playGameType == 1) {
            if (!item.isAttention) {
                MatchStateHelper.sendChatMessage(item.chatMsg, item.uid, null);
                item.isAttention = true;
                mAdapter.notifyItemChanged(position);
            }
        } else if (item.playGameType == 2) {
            // Type 2 prefers a non-empty jumpUrl; otherwise it enters the item's room.
            if (!TextUtils.isEmpty(item.jumpUrl)) {
                RouteNavigator.navigate(this, item.jumpUrl);
            } else {
                // The source and uid go into user preferences before the room is entered, using
                // the same source string that is passed to enterRoom.
                UserInfoSPManager.getInstance().setEnterRoomSource("friendgame_follow");
                UserInfoSPManager.getInstance().setEnterRoomUid(item.uid);
                // 加入房间
                RoomEnterHelper.INSTANCE.enterRoom(this, item.roomId, "friendgame_follow", item.uid);
            }
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The results come back through the friend-list observer, which calls finishRefresh.
        viewModel.loadFriendNowPlay();
    }
}
