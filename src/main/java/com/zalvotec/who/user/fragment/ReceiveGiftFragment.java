/*
 * Fragment listing gifts a user has received: a header holds a four-column grid of gift types, and
 * below it is a paged list of individual gift records. The uid argument selects the user. Record
 * loading, the ticket header and paging happen only when that uid matches the signed-in uid from
 * UserSession. Pages are fetched by cursor: lastGiftId starts at 0, moves to the id of the last
 * record of each non-empty page, and hasMore decides whether load-more asks for another page.
 * Network subscriptions are added to the base class's mCompositeSubscription.
 */
package com.zalvotec.who.user.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.business.base.R;
import com.zalvotec.common.core.base.fragment.BaseFragment;
import com.zalvotec.core.hybrid.WebViewArgumentsManager;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.ptr.WBRefreshRecyclerView;
import com.zalvotec.who.user.adapter.GiftDetailAdapter;
import com.zalvotec.who.user.adapter.ReceiveGiftRecordAdapter;
import com.zalvotec.who.user.bean.GiftDetailBean;
import com.zalvotec.who.user.bean.GiftDetailRecords;

import java.util.HashMap;
import java.util.Map;

import unnamed.RouteNavigator;
import unnamed.RealNameUrls;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.ApiClient;
import unnamed.UserSession;
import unnamed.SchedulerProvider2;
import unnamed.HttpResultCallback;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public class ReceiveGiftFragment extends BaseFragment {
    public static final String UID_KEY = "uid";
    public static final String PARAM2_KEY = "param2";
    public String userId;
    public String param2Value;
    public ReceiveGiftRecordAdapter recordAdapter;
    public WBRefreshRecyclerView refreshRecyclerView;
    public RecyclerView detailRecyclerView;
    public TextView ticketCountView;
    public RelativeLayout headerLayout;


    /**
     * Page size sent to getRecvGiftRecords. hasMore is computed against the literal 15 in
     * loadGiftRecords.
     */
    public int pageSize = 15;
    /**
     * Paging cursor: 0 requests the first page, and later values are the id of the last record
     * received.
     */
    public int lastGiftId = 0;
    /**
     * Recomputed after each successful page. Load-more stops requesting once it is false.
     */
    public boolean hasMore = true;
    public GiftDetailRecords giftRecords;


    /**
     * param1 becomes the uid used for every request. param2 is read back into param2Value in
     * onCreate.
     */
    public static ReceiveGiftFragment newInstance(String param1, String param2) {
        ReceiveGiftFragment fragment = new ReceiveGiftFragment();
        Bundle args = new Bundle();
        args.putString(UID_KEY, param1);
        args.putString(PARAM2_KEY, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            userId = getArguments().getString(UID_KEY);
            param2Value = getArguments().getString(PARAM2_KEY);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // bindView looks up only the refresh list; the header views are inflated later, in
        // initView.
        View view = inflater.inflate(R.layout.fragment_receive_gift, container, false);
        bindView(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first, because loadGiftList uses detailRecyclerView from the inflated
        // header and the record load uses recordAdapter.
        initView();
        loadGiftList();
        // Records are loaded only for the signed-in user; other users see only the gift grid.
        if (TextUtils.equals(userId, UserSession.getUid())) {
            loadGiftRecords(lastGiftId);
        }
    }

    private void bindView(View view) {
        refreshRecyclerView = view.findViewById(R.id.receive);
    }

    private void initView() {
        recordAdapter = new ReceiveGiftRecordAdapter(getContext());
        View headerView = LayoutInflater.from(getContext())
                .inflate(R.layout.layout_gift_detail_header, refreshRecyclerView, false);
        detailRecyclerView = headerView.findViewById(R.id.detail);
        headerLayout = headerView.findViewById(R.id.header);
        ticketCountView = headerView.findViewById(R.id.count_tiket);
        recordAdapter.addHeaderViews(headerView);
        // For other users, the ticket header and the detail label are hidden.
        if (!TextUtils.equals(userId, UserSession.getUid())) {
            TextView textDetail = headerView.findViewById(R.id.text_detail);
            headerLayout.setVisibility(View.GONE);
            textDetail.setVisibility(View.GONE);
        }
        refreshRecyclerView.getRecyclerView().setAdapter(recordAdapter);
        refreshRecyclerView.setLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Fetches only for the signed-in user while hasMore is true. Otherwise the
                // load-more spinner is finished at once.
                if (TextUtils.equals(userId, UserSession.getUid()) && hasMore) {
                    loadGiftRecords(lastGiftId);
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
        });
        headerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A stored trade detail URL takes priority and is opened with current_position 0
                // set as web-view arguments. Without one, the trade page is opened with
                // tradeType=0.
                if (!TextUtils.isEmpty(UserInfoSPManager.getInstance().getTradeDetailUrl())) {
                    Map<String, Object> params = new HashMap<>();
                    params.put("current_position", 0);
                    WebViewArgumentsManager.getInstance().setWebViewArgs(params);
                    RouteNavigator.navigate(getActivity(),
                            UserInfoSPManager.getInstance().getTradeDetailUrl());
                } else {
                    RouteNavigator.navigate(getActivity(), RealNameUrls.TRADE_PAGE + "?tradeType=0");
                }

            }
        });
    }

    public final void loadGiftList() {
        GiftDetailAdapter adapter = new GiftDetailAdapter(getContext());
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        detailRecyclerView.setLayoutManager(layoutManager);
        detailRecyclerView.setAdapter(adapter);
        // The 5 is passed as-is to getUserGiftList. An empty or null list shows empty view 8, and
        // failures are ignored.
        mCompositeSubscription.add(ApiClient.getInstance().
                getUserGiftList(userId, 5)
                .compose(SchedulerProvider2.io())
                .subscribe(new HttpResultCallback<GiftDetailBean>() {
                    @Override
                    public void onException(Throwable e) {
                    }

                    @Override
                    public void onFail(int code, String message, GiftDetailBean giftDetailBean) {
                    }

                    @Override
                    public void onSuccess(GiftDetailBean giftDetailBean, String tips) {

                        if (giftDetailBean == null || giftDetailBean.giftList == null || !(giftDetailBean.giftList.size() > 0)) {
                            getEmptyViewManager().show(8);
                            return;
                        }
                        getEmptyViewManager().dismiss();
                        adapter.addFirstDataSet(giftDetailBean.giftList);
                    }
                }));
    }

    public final void loadGiftRecords(final int lastGiftId) {
        mCompositeSubscription.add(ApiClient.getInstance().getRecvGiftRecords(userId, pageSize, lastGiftId)
                .compose(SchedulerProvider2.io())
                .subscribe(new HttpResultCallback<GiftDetailRecords>() {
                    @Override
                    public void onException(Throwable e) {
                        // Errors only stop the spinner. The cursor and hasMore are unchanged, so
                        // the next load-more requests the same page again.
                        refreshRecyclerView.finishLoadMore();
                    }

                    @Override
                    public void onFail(int code, String message, GiftDetailRecords giftDetailRecords) {
                        refreshRecyclerView.finishLoadMore();
                    }

                    @Override
                    public void onSuccess(GiftDetailRecords giftDetailRecords, String tips) {
                        giftRecords = giftDetailRecords;
                        // The lastGiftId parameter, not the field, decides the path. A value of 0
                        // replaces the list. Any other value appends only while the view is in
                        // loading state, but the cursor update below runs either way.
                        if (lastGiftId == 0) {
                            recordAdapter.addFirstDataSet(giftRecords.getGiftRecordList());
                        } else {
                            if (refreshRecyclerView.isLoadingState()) {
                                recordAdapter.addMoreDataSet(giftRecords.getGiftRecordList());
                                refreshRecyclerView.finishLoadMore();
                            }
                        }


                        // 记录最后一条的id，作为下一页的起点
                        if (giftRecords.getGiftRecordList() != null && giftRecords.getGiftRecordList().size() > 0) {
                            // Example: a page whose last record has id 4821 makes the next request
                            // start from 4821.
                            ReceiveGiftFragment.this.lastGiftId = giftRecords.getGiftRecordList().get(giftRecords.getGiftRecordList().size() - 1).getId();
                        }
                        // The ticket text is set before the check. A ticket value of -1 hides the
                        // header, and any other value shows it.
                        ReceiveGiftFragment.this.ticketCountView.setText(giftDetailRecords.getWanTicket() + "玩票");
                        if (giftRecords.getWanTicket() == -1) {
                            headerLayout.setVisibility(View.GONE);
                        } else {
                            headerLayout.setVisibility(View.VISIBLE);
                        }
                        // More pages are assumed only when exactly 15 records came back. For
                        // example, 15 keeps hasMore true, while 7 records or a null list sets it
                        // false.
                        ReceiveGiftFragment.this.hasMore = !(giftRecords == null ||
                                giftRecords.getGiftRecordList() == null ||
                                giftRecords.getGiftRecordList().size() != 15);
                    }
                }));
    }
}
