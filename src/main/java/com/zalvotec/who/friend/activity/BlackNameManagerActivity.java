/*
 * Shows the current user's blocked accounts in a pull-to-refresh list, and opens a user's profile
 * when a row is tapped. Every refresh loads from the server through FriendService into one shared
 * subscriber. That subscriber replaces the list contents, updates the empty state and ends the
 * refresh indicator. onResume starts a refresh, so the list reloads each time the screen becomes
 * visible.
 */
package com.zalvotec.who.friend.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.JsonElement;
import com.zalvotec.common.core.base.activity.BaseActivity;
import com.zalvotec.common.core.storage.db.service.FriendService;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.storage.db.dao.Friend;
import com.zalvotec.sdk.ptr.WBRefreshRecyclerView;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.adapter.BlackNameListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.ResultSubscriber;
import unnamed.RouteNavigator;
import unnamed.RealNameUrls;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SkinManager;
import unnamed.StatusBarHelper;
import unnamed.UrlBuilder;

@Route(path = "/blacknamemanager/enter")
public class BlackNameManagerActivity extends BaseActivity {
    public WBRefreshRecyclerView recyclerView;

    public ResultSubscriber<List<Friend>> blackListSubscriber;
    /**
     * Cleared at the end of initUI. The error and fail callbacks restart the refresh only while it
     * is true; otherwise they just stop the indicator.
     */
    public boolean firstLoad = true;

    /**
     * The adapter holds this same list instance, so its contents are replaced in place and never
     * reassigned.
     */
    public List<Friend> blackList;
    public BlackNameListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_black_name_manager);
        ARouter.getInstance().inject(this);
        bindViews(this);
        initializeToolbar();
        setupToolbar();
        initUI();
        SkinManager.getInstance().register(this);
        StatusBarHelper.applyTheme(this, true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SkinManager.getInstance().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starting a refresh fires the OnRefreshListener, which calls loadBlackListFromServer, so
        // returning from a profile reloads the list.
        recyclerView.startRefresh();
    }

    private void bindViews(Activity activity) {
        recyclerView = (WBRefreshRecyclerView) activity.findViewById(R.id.recycle_view);
    }

    private void setupToolbar() {
        setTitle(getResources().getString(com.zalvotec.business.base.R.string.block_manager_title));
        setNavigationIconCus(com.zalvotec.core.base.R.drawable.icon_toolbar_back_light);
        setNavigationClickListener(this);
        setToolbarBackgroundColor(this.getResources().getColor(com.zalvotec.business.base.R.color.white));
    }

    @Override
    public void initUI() {
        super.initUI();
        getEmptyManager().setEnabled(true);
        blackList = new ArrayList<>();
        adapter = new BlackNameListAdapter(this, blackList);
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, Object item, int position) {
                // The tapped position indexes blackList directly; the uid and icon URL become
                // query parameters for the profile route.
                Friend friend = blackList.get(position);
                HashMap<String, String> map = new HashMap<>();
                map.put("uid", friend.getUid());
                map.put("url", friend.getIconImg());
                RouteNavigator.navigate(BlackNameManagerActivity.this,
                        UrlBuilder.build(RealNameUrls.USER_PROFILE, map));
            }
        });
        recyclerView.getRecyclerView().setAdapter(adapter);
        blackListSubscriber = new ResultSubscriber<List<Friend>>() {
            @Override
            public void onNext(List<Friend> friends) {
                super.onNext(friends);
                // A null or empty result leaves the list empty, which makes updateEmptyState show
                // the empty view.
                blackList.clear();
                if (friends != null && friends.size() > 0) {
                    blackList.addAll(friends);
                }
                updateEmptyState();
                adapter.notifyDataSetChanged();
                if (recyclerView != null) {
                    recyclerView.finishRefresh();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (recyclerView != null) {
                    // While firstLoad is set, a failure starts another refresh, and so another
                    // server request, rather than just stopping the indicator.
                    if (firstLoad) {
                        recyclerView.startRefresh();
                    } else {
                        recyclerView.finishRefresh();
                    }
                }
            }

            @Override
            public void onFail(int code, String msg, JsonElement data) {
                super.onFail(code, msg, data);
                if (recyclerView != null) {
                    if (firstLoad) {
                        recyclerView.startRefresh();
                    } else {
                        recyclerView.finishRefresh();
                    }
                }
            }
        };
        recyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadBlackListFromServer();
            }
        });
        firstLoad = false;
    }

    public final void loadBlackListFromLocal(){
        FriendService.getInstance().getBlackListFromLocal(blackListSubscriber);
    }

    public final void loadBlackListFromServer(){
        // Uses the same subscriber as the local loader, so both paths update the list and the
        // empty state in the same way.
        FriendService.getInstance().getBlackListFromServer(mCompositeSubscription,blackListSubscriber);
    }


    public void updateEmptyState() {
        if (getEmptyManager() == null) {
            return;
        }
        // The empty view is shown for a list with no entries and dismissed otherwise; onNext calls
        // this before notifying the adapter.
        if (blackList.size() == 0) {
            getEmptyManager().show(21);
        } else {
            getEmptyManager().dismiss();
        }
    }
}
