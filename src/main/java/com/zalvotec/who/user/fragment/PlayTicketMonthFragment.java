/*
 * Shows a list of gift contributions for the user id passed to newInstance. onCreate reads the
 * arguments, and onViewCreated starts loadContributes. On success, the MonthContributes response
 * fills a WBRecyclerView through GiftDetailPagerAdapter.MonthContributesAdapter. An empty result
 * switches to the base class's empty view. Failures are ignored, leaving the list blank.
 */
package com.zalvotec.who.user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.business.base.R;
import com.zalvotec.common.core.base.fragment.BaseFragment;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.ui.widget.recyclerview.WBRecyclerView;
import com.zalvotec.who.user.adapter.GiftDetailPagerAdapter;
import com.zalvotec.who.user.bean.MonthContributes;

import unnamed.ApiClient;
import unnamed.HttpResultCallback;
import unnamed.SchedulerProvider2;

/**
 * 本月贡献列表
 */
public class PlayTicketMonthFragment extends BaseFragment {
    public static final String ARG_UID = "uid";
    public static final String ARG_PARAM2 = "param2";
    public String uid;
    public String secondParam;
    public WBRecyclerView recyclerView;
    /**
     * Null until the first successful response. initView does nothing while it is null.
     */
    public MonthContributes contributes;

    private void bindView(View rootView) {
        recyclerView = (WBRecyclerView) rootView.findViewById(R.id.play);
    }

    public PlayTicketMonthFragment() {
    }

    public static PlayTicketMonthFragment newInstance(String param1, String param2) {
        PlayTicketMonthFragment fragment = new PlayTicketMonthFragment();
        Bundle args = new Bundle();
        args.putString(ARG_UID, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            uid = getArguments().getString(ARG_UID);
            secondParam = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_play_ticket_month, container, false);
        bindView(view);
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading starts here so recyclerView is already bound when the response arrives.
        loadContributes();
    }

    public final void loadContributes() {

        // ioToMain runs the request off the main thread and delivers callbacks on it, so onSuccess
        // can touch the view.
        mCompositeSubscription.add(ApiClient.getService().getGiftContributes(uid).compose(SchedulerProvider2.ioToMain())
                .subscribe(new HttpResultCallback<MonthContributes>() {

                    // Exceptions and server failures are swallowed, with no toast or retry, so the
                    // list simply stays empty.
                    @Override
                    public void onException(Throwable e) {

                    }

                    @Override
                    public void onFail(int errCode, String errMsg, MonthContributes data) {

                    }

                    @Override
                    public void onSuccess(MonthContributes data, String msg) {
                        contributes = data;
                        initView();
                    }
                }));

    }
    /**
     * Builds a new adapter on each call and fills it with the fetched entries before attaching it.
     */
    private void initView(){

        if(contributes!=null) {
            BaseAdapter<MonthContributes.GetContributesBean> adapter = new GiftDetailPagerAdapter.MonthContributesAdapter(getActivity());
            adapter.addFirstDataSet(contributes.getGetContributes());
            recyclerView.setAdapter(adapter);
            // An empty result shows the base class's empty view with code 19 and hides the list. A
            // non-empty result leaves the list visible.
            if (contributes.getGetContributes().size() == 0) {
                // 设置空页面
                getEmptyViewManager().show(19);
                recyclerView.setVisibility(View.GONE);
            }
        }

    }

}
