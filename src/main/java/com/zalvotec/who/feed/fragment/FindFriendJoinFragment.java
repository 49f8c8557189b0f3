/*
 * Shows one tab's list. newInstance stores the tab descriptor as a serializable argument, and
 * onCreateView builds a plain vertical RecyclerView with its adapter. onViewCreated reads the tab
 * back and calls loadData only when the tab is present. loadData requests the tab's url for the
 * current user and gives the adapter the reply's tags, or its list when tags is null. Failures
 * show as toasts.
 */
package com.zalvotec.who.feed.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.common.core.base.fragment.BaseFragment;
import com.zalvotec.who.feed.adapter.FindFriendJoinAdapter;
import com.zalvotec.who.feed.bean.FindPlayTabs;
import com.zalvotec.who.feed.bean.FriendActiveModel;

import unnamed.FeedApiClient;
import unnamed.HttpResultCallback;
import unnamed.SchedulerProvider2;
import unnamed.AppToastUtil;
import unnamed.UserSession;

/**
 * A "join" tab of FindFriendJoinAndPlayActivity (tab types 2 and unknown): the tags and activities the friends
 * take part in, asked from the tab's own url (FeedApi.getFriendActive) and listed by FindFriendJoinAdapter.
 */
public class FindFriendJoinFragment extends BaseFragment {
    private static final String KEY_TAB = "tab";

    public FindPlayTabs.Tabs tab;
    public FindFriendJoinAdapter adapter;

    public static FindFriendJoinFragment newInstance(FindPlayTabs.Tabs tab) {
        FindFriendJoinFragment fragment = new FindFriendJoinFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_TAB, tab);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is built in code with no layout file. The adapter is created here, so it exists
        // before loadData can deliver a result.
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        adapter = new FindFriendJoinAdapter(inflater.getContext());
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The tab is cast back from the serializable value put in by newInstance. It is null when
        // the fragment was made without that argument; then nothing is requested and the list
        // stays empty.
        tab = getArguments() == null ? null : (FindPlayTabs.Tabs) getArguments().getSerializable(KEY_TAB);
        if (tab != null) {
            loadData();
        }
    }

    public void loadData() {
        // The request is added to the base fragment's mCompositeSubscription, which ties it to
        // that subscription's lifetime. It reads tab.url, so it needs the non-null tab that
        // onViewCreated checks for.
        mCompositeSubscription.add(FeedApiClient.getApi().getFriendActive(tab.url, UserSession.getUid())
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<FriendActiveModel>() {
                    @Override
                    public void onSuccess(FriendActiveModel data, String msg) {
                        if (data != null) {
                            // tags is used whenever it is non-null, even when it is empty. list is
                            // used only when tags is null. A null reply leaves the current rows as
                            // they are.
                            adapter.setData(data.tags != null ? data.tags : data.list);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg, FriendActiveModel data) {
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
