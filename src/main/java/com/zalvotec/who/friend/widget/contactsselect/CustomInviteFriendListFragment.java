/*
 * Shows a vertical list of users fetched from the server for a tag code. newInstance packs the tag
 * code and a force-light-skin flag into the arguments. onCreateView inflates the layout, binds the
 * list and reads the arguments. onViewCreated then builds the adapter and starts the request,
 * whose success replaces userList and redraws the adapter. The listener set through setListener is
 * passed on to the adapter and dropped in onDestroy.
 */
package com.zalvotec.who.friend.widget.contactsselect;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.common.core.base.fragment.BaseFragment;
import com.zalvotec.sdk.headerdress.svga.SvgaRecyclerViewOnScrollListener;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.adapter.CustomFriendAdapter;
import com.zalvotec.who.friend.bean.CustomDataListBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.FriendChatApiClient;
import unnamed.ContactEventListener;
import unnamed.HttpResultCallback;
import unnamed.SchedulerProvider2;
import unnamed.SkinManager;
import unnamed.UserSession;

public class CustomInviteFriendListFragment extends BaseFragment {

    public RecyclerView recyclerView;

    public ContactEventListener listener;

    public CustomFriendAdapter adapter;
    /**
     * Owned by this fragment and handed to the adapter on each refresh; it changes only when a
     * non-empty result replaces its contents.
     */
    public List<CustomDataListBean.UserBean> userList = new ArrayList<>();
    public String tagCode;
    public boolean forceLightSkin;

    public CustomInviteFriendListFragment() {
        // Required empty public constructor
    }

    /**
     * These argument keys must match the ones read in readArguments.
     */
    public static CustomInviteFriendListFragment newInstance(String tagCode, boolean forceLightSkin) {
        CustomInviteFriendListFragment fragment = new CustomInviteFriendListFragment();
        Bundle arg = new Bundle();
        arg.putString("tagCode", tagCode);
        arg.putBoolean("force_light_skin", forceLightSkin);
        fragment.setArguments(arg);
        return fragment;
    }

    /**
     * Must be called before onViewCreated: the adapter receives the listener's current value when
     * it is built, so a later call does not reach it.
     */
    public void setListener(ContactEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_custom_friend_list, container, false);
        bindView(view);
        readArguments();
        // When forceLightSkin is true, the current skin is not applied; skin reads the field
        // after readArguments has run, so the value from the arguments is used at this point.
        if (!forceLightSkin) {
            SkinManager.getInstance().applySkin(view);
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        listener = null;
    }

    private void refreshAdapter() {
        // notifyDataSetChanged redraws every row, since the whole list is replaced at once.
        adapter.setUserList(userList);
        adapter.notifyDataSetChanged();
    }

    private void setupRecyclerView() {

        // forceLightSkin is passed along so that the rows follow the same skin choice as the
        // fragment's view.
        adapter = new CustomFriendAdapter(getContext(), listener, forceLightSkin);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new SvgaRecyclerViewOnScrollListener());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadData();
    }

    private void requestData() {

        // The subscription is added to mCompositeSubscription from the base fragment, so it is
        // grouped with the fragment's other subscriptions.
        mCompositeSubscription.add(
                FriendChatApiClient.getApi().getUsersByFriendModuleTag(UserSession.getUid(), tagCode)
                        .compose(SchedulerProvider2.applySchedulers())
                        .subscribe(new HttpResultCallback<CustomDataListBean>() {
                            @Override
                            public void onSuccess(CustomDataListBean data, String msg) {

                                // An empty result leaves the current list on screen, and failures
                                // and exceptions below are ignored in the same way.
                                if (data != null && data.list.size() > 0) {
                                    userList.clear();
                                    userList.addAll(data.list);
                                    refreshAdapter();
                                }
                            }

                            @Override
                            public void onFail(int code, String msg, CustomDataListBean data) {

                            }

                            @Override
                            public void onException(Throwable e) {

                            }
                        })
        );
    }

    public final void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Missing keys default to an empty tag code and false; with no arguments at all,
            // tagCode stays null and forceLightSkin false.
            tagCode = bundle.getString("tagCode", "");
            forceLightSkin = bundle.getBoolean("force_light_skin", false);
        }
    }

    private void bindView(View rootView) {
        recyclerView = rootView.findViewById(R.id.custom_friend_recyclerview);
    }

    private void loadData() {
        // Order matters: the arguments were already read in onCreateView, before the adapter, which
        // needs forceLightSkin, and the adapter before the request, whose success refreshes it.
        setupRecyclerView();
        requestData();
    }
}
