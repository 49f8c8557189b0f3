/*
 * Shows nearby users in a paged three-column grid, with a gender filter, pull-to-refresh and
 * load-more. init binds the views, wires the listeners and reads the saved gender code. It then
 * copies the cached coordinates and requests a refresh. The refresh listener resets the paging
 * state and calls loadNearbyUsers, whose callback fills the adapter and stores the offset,
 * hasMore, suggest, stage and sometimes new coordinates for the next request. The activity
 * registers for self-add-friend events in init and unregisters in onDestroy; each event marks the
 * matching row as a friend.
 */
package com.zalvotec.who.friend.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.common.core.base.activity.BaseActivity;
import com.zalvotec.common.core.base.fragment.dialog.BaseOptionDialogFragment;
import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.core.storage.db.event.SelfAddFriendEvent;
import com.zalvotec.common.psm.provider.IGameProvider;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.ptr.WBRefreshRecyclerView;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.adapter.RecommendUserAdapter;
import com.zalvotec.who.friend.bean.NearbyData;
import com.zalvotec.who.friend.bean.NearbyUser;
import com.zalvotec.widget.EmptyView;

import java.util.HashMap;
import java.util.List;

import unnamed.UrlBuilder;
import unnamed.RouteNavigator;
import unnamed.UserSessionUtils;
import unnamed.RealNameUrls;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.DefaultJumpNavigator;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import unnamed.NearbyNoticeDialog;
import unnamed.FriendChatApiClient;
import unnamed.LocationCache;
import unnamed.SchedulerProvider2;
import unnamed.HttpResultCallback;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * The router opens this screen at "/lbs/enter", and init injects any router arguments into it.
 */
@Route(path = "/lbs/enter")
public class NearbyActivity extends BaseActivity implements EventInterfaceContract.ISelfAddFriendEventListener {
    public static final int spanCount = 3;
    /**
     * Sent as the page size, the first argument of every nearby-user request.
     */
    public static final int pageSize = 20;
    public WBRefreshRecyclerView refreshRecyclerView;
    public RecommendUserAdapter adapter;
    public ImageView filterButton;
    /**
     * offset is the paging cursor, taken from each response's newOffset and reset to 0 on refresh.
     * suggest echoes the last response's suggest value back to the server. genderFilter is the
     * gender code (0, 1 or 2) that is sent with the request and stored in UserInfoSPManager.
     */
    public int offset, suggest, genderFilter;
    public EmptyView emptyView;
    public Toolbar toolbar;

    /**
     * The request coordinates start from LocationCache in init and change only when a response is
     * marked as suggested.
     */
    public double latitude;
    public double longitude;
    /**
     * The index into the options array that the dialog highlights. Its mapping to genderFilter
     * depends on the user's own gender, so the two values can differ.
     */
    public int selectedFilter;
    /**
     * Cleared after a null or empty page, after which load-more finishes without sending a
     * request.
     */
    public boolean hasMore;
    /**
     * The stage value from the last response, sent back with the next request; null right after a
     * refresh.
     */
    public String stage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nearby);
        init();
    }

    private void bindViews(Activity activity) {
        refreshRecyclerView = (WBRefreshRecyclerView) activity.findViewById(R.id.user_rv);
        filterButton = (ImageView) activity.findViewById(R.id.filter_tv);
        emptyView = (EmptyView) activity.findViewById(R.id.empty_view);
        toolbar = (Toolbar) activity.findViewById(com.zalvotec.core.base.R.id.toolbar);
    }

    /**
     * The views must be bound before any listener is attached to them. The coordinates are copied
     * before the first autoRefresh so that the first request carries them.
     */
    public void init() {
        ARouter.getInstance().inject(this);
        AppEventObserveManager.getInstance().regiesterISelfAddFriendEventListener(this);
        bindViews(this);
        initializeToolbar();
        setTitle("附近的人");
        setNavigationIconCus(com.zalvotec.core.base.R.drawable.icon_toolbar_back_light);
        setNavigationClickListener(this);
        setToolbarBackgroundColor(getResources().getColor(com.zalvotec.business.base.R.color.white));
        refreshRecyclerView.getRecyclerView().setLayoutManager(new GridLayoutManager(this, spanCount));
        adapter = new RecommendUserAdapter(this, false);
        refreshRecyclerView.getRecyclerView().setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<NearbyUser>() {
            @Override
            public void onClick(View view, NearbyUser item, int position) {
                // The profile URL carries the clicked user's uid and the context value "lbs".
                HashMap<String, String> map = new HashMap<>();
                map.put("uid", item.uid);
                map.put("firendContext", "lbs");
                String url = UrlBuilder.appendParams(RealNameUrls.USER_PROFILE, map);
                RouteNavigator.navigateBasic(NearbyActivity.this, url, DefaultJumpNavigator.getNavigationSource());
            }
        });

        refreshRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resets the cursor, hasMore and stage so that paging starts again; suggest and
                // the coordinates are kept from earlier responses.
                offset = 0;
                hasMore = true;
                stage = null;
                loadNearbyUsers();
            }
        });


        refreshRecyclerView.setLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (hasMore) {
                    loadNearbyUsers();
                } else {
                    refreshRecyclerView.finishLoadMore();
                }
            }
        });
        genderFilter = UserInfoSPManager.getInstance().getNearbyGenderConfig();

        toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshRecyclerView.getRecyclerView().scrollToPosition(0);
            }
        });

        final String[] options = new String[]{"只看男", "只看女", "查看全部"};
        // The stored code becomes an option index through the user's gender. A female user with
        // code 0 gets index 0 (men only), and a male user with code 0 gets index 1 (women only),
        // so code 0 selects the opposite gender and code 1 the same gender. Any other code leaves
        // the index at its default of 0.
        switch (genderFilter) {
            case 0:
                selectedFilter = UserInfoSPManager.getInstance().isFemale() ? 0 : 1;
                break;
            case 1:
                selectedFilter = UserInfoSPManager.getInstance().isFemale() ? 1 : 0;
                break;
            case 2:
                selectedFilter = 2;
                break;
        }
        filterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseOptionDialogFragment.newInstance()
                        .setOptionItemData(options)
                        .setRoundedCornerRadius(6)
                        .setHighlightOptionPosition(selectedFilter)
                        .setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                            @Override
                            public void onClick(View view, Object item, int position) {
                                // This is the reverse of the mapping in init: for example, a male
                                // user who picks index 0 (men only) gets genderFilter 1.
                                selectedFilter = position;
                                switch (position) {
                                    case 0:
                                        genderFilter = UserInfoSPManager.getInstance().isFemale() ? 0 : 1;
                                        break;
                                    case 1:
                                        genderFilter = UserInfoSPManager.getInstance().isFemale() ? 1 : 0;
                                        break;
                                    case 2:
                                        genderFilter = 2;
                                        break;
                                }
                                // genderFilter is already updated, so the refreshed request uses
                                // the new code; the code is saved afterwards.
                                refreshRecyclerView.autoRefresh();
                                UserInfoSPManager.getInstance().setNearbyGenderConfig(genderFilter);
                            }
                        }).show(getSupportFragmentManager());
            }
        });

        latitude = LocationCache.latitude;
        longitude = LocationCache.longitude;
        refreshRecyclerView.autoRefresh();

        // Shows the notice dialog only when UserSessionUtils reports a new day.
        if (UserSessionUtils.checkNewDay()) {
            new NearbyNoticeDialog(this).show();
        }
    }

    /**
     * Serves both refresh and load-more. isLoadingState() tells them apart: when it is true, the
     * response is treated as a load-more page.
     */
    public final void loadNearbyUsers() {
        mCompositeSubscription.add(FriendChatApiClient.get().getNearUserPage(pageSize, offset, genderFilter, suggest, longitude, latitude, stage).compose(SchedulerProvider2.applySchedulers()).subscribe(new HttpResultCallback<NearbyData>() {
            @Override
            public void onSuccess(NearbyData data, String msg) {
                List<NearbyUser> results = data.lbs;
                // A null list stops paging. After a refresh it shows the empty message; after a
                // load-more it only finishes loading. In both cases offset and stage keep their
                // previous values.
                if (results == null) {
                    hasMore = false;
                    if (!refreshRecyclerView.isLoadingState()) {
                        emptyView.setMessage(getResources().getString(R.string.neary_empty_message_str));
                        emptyView.show();
                        refreshRecyclerView.finishRefresh();
                    } else {
                        refreshRecyclerView.finishLoadMore();
                    }
                    return;
                }
                // During load-more the empty view stays hidden even for an empty page, because the
                // earlier rows remain in the list.
                if (refreshRecyclerView.isLoadingState() || results.size() > 0) {
                    emptyView.hide();
                } else {
                    emptyView.setMessage(getResources().getString(R.string.neary_empty_message_str));
                    emptyView.show();
                }
                // Load-more pages are appended with addMoreDataSet, while a refreshed page goes
                // through addFirstDataSet. Each path finishes its own loading indicator.
                if (refreshRecyclerView.isLoadingState()) {
                    adapter.addMoreDataSet(results);
                    refreshRecyclerView.finishLoadMore();
                } else {
                    adapter.addFirstDataSet(results);
                    refreshRecyclerView.finishRefresh();
                }
                // For example, if a first page of 20 rows comes back with newOffset 20, the next
                // load-more sends offset 20. An empty page sets hasMore to false.
                offset = data.newOffset;
                hasMore = results.size() > 0;
                // For suggested results the response's lat and lon replace the stored coordinates,
                // and later requests send them.
                if (data.isSuggest()) {
                    latitude = data.lat;
                    longitude = data.lon;
                }
                // Both values are kept for the next request; stage is sent as a string, so stage 3
                // becomes "3".
                suggest = data.suggest;
                stage = String.valueOf(data.stage);
            }

            @Override
            public void onFail(int code, String msg, NearbyData data) {
                showLoadFailure();
            }

            @Override
            public void onException(Throwable t) {
                showLoadFailure();
            }

            private void showLoadFailure() {
                // On a load-more failure the current rows stay and only load-more is finished.
                if (refreshRecyclerView.isLoadingState()) {
                    refreshRecyclerView.finishLoadMore();
                    return;
                }
                // After a failed refresh, the generic empty message is shown and the adapter's
                // rows are left unchanged.
                emptyView.setMessage(getResources().getString(com.zalvotec.business.base.R.string.empty_message_str));
                emptyView.show();
                refreshRecyclerView.finishRefresh();
            }
        }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the listener that init registered.
        AppEventObserveManager.getInstance().unregiesterISelfAddFriendEventListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The null check covers a resume before init has created the adapter; the call redraws
        // rows that may have changed while the screen was hidden.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // Looks up the game provider through the router and calls exitGame on every resume.
        IGameProvider iGameProvider = (IGameProvider) ARouter.getInstance().build("/game/provider").navigation();
        iGameProvider.exitGame();
    }

    @Override
    public void selfAddFriendEventListener(SelfAddFriendEvent event) {
        // Finds the first row whose uid matches the event and sets its friend flag. Only that row
        // is redrawn, and the loop stops there.
        if (event != null) {
            List<NearbyUser> dataSource = adapter.getDataSource();
            if (dataSource != null) {
                for (int index = 0; index < dataSource.size(); index++) {
                    NearbyUser item = dataSource.get(index);
                    if (item.uid.equals(event.uid)) {
                        item.setIsFriend(true);
                        adapter.notifyItemChanged(index);
                        return;
                    }
                }
            }
        }

    }
}
