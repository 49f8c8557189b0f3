/*
 * Shows the group chats of one topic as a pull-to-refresh list. newInstance packs the topic id,
 * name, uri, status and other values into the fragment arguments, and initParam unpacks them into
 * public fields. setupView configures the list and creates the adapter with topicId. A pull
 * gesture or loadData(true) calls requestTopicGroups, which fetches the list for uri and topicId
 * and copies it into the adapter. Each reply path finishes the refresh animation.
 */
package com.zalvotec.who.feed.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalvotec.business.base.R;
import com.zalvotec.business.base.databinding.MFeedTopicGroupchatFragmentBinding;
import com.zalvotec.common.core.base.fragment.BaseMvvmFragment;
import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.who.feed.adapter.TopicGroupAdapter;
import com.zalvotec.who.feed.bean.TopicGroupChatListModel;

import java.util.HashMap;

import unnamed.ApiClient;
import unnamed.FeedApiClient;
import unnamed.BR;
import unnamed.HttpResultCallback;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.SchedulerProvider;
import unnamed.ToastUtil;

public class TopicGroupFragment extends BaseMvvmFragment<MFeedTopicGroupchatFragmentBinding, BaseMvvmViewModel> {
    public int topicId;
    public String topicName;
    public String uri;
    public int status;
    public HashMap<String, Object> extraParams;
    public int position;
    public String source;
    public String misc;
    public int pageType;
    public TopicGroupAdapter adapter;


    /**
     * Each value goes under the key that initParam reads back. extraParams is stored as a
     * Serializable, so its values must be serializable for the arguments to be saved with the
     * fragment state.
     */
    public static TopicGroupFragment newInstance(int id, String name, String uri, int status, HashMap<String, Object> extraParams, int position, String source, String misc, int pageType) {
        Bundle args = new Bundle();
        args.putInt("id", id);
        args.putString("name", name);
        args.putString("uri", uri);
        args.putInt("status", status);
        args.putSerializable("extraParams", extraParams);
        args.putInt("position", position);
        args.putString("source", source);
        args.putString("misc", misc);
        args.putInt("pageType", pageType);
        TopicGroupFragment fragment = new TopicGroupFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initParam() {
        Bundle arguments = getArguments();
        // Without arguments every field keeps its default (0 for ints, null for references), and
        // those defaults then reach the adapter and the request.
        if (arguments != null) {
            topicId = arguments.getInt("id");
            topicName = arguments.getString("name");
            uri = arguments.getString("uri");
            status = arguments.getInt("status");
            // getSerializable returns Object, so the map is cast back to the type newInstance
            // stored.
            extraParams = (HashMap<String, Object>) arguments.getSerializable("extraParams");
            position = getArguments().getInt("position");
            source = getArguments().getString("source");
            misc = getArguments().getString("misc");
            pageType = getArguments().getInt("pageType");
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.m_feed_topic_groupchat_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.fragment;
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void initLoading() {

    }

    @Override
    public void setupView(@NonNull View rootView) {
        getEmptyViewManager().setOffset(0.2f);

        // The inner RecyclerView is reached through getRecyclerView(), while the refresh listener
        // is set on the wrapper, which owns the pull gesture and finishRefresh.
        binding.recyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull reloads the whole list. The request takes no page argument, so every pull
                // asks for the same uri and topicId.
                requestTopicGroups();
            }
        });

        // With a cache size of 0 no off-screen rows are kept aside, so each row scrolled back into
        // view goes through the adapter's bind again.
        binding.recyclerView.getRecyclerView().setItemViewCacheSize(0);
        binding.recyclerView.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.recyclerView.getRecyclerView().setVerticalScrollBarEnabled(false);

        // The adapter is built with topicId as initParam set it, so initParam has to have run
        // first for it to get the real id.
        adapter = new TopicGroupAdapter(getContext(), topicId);
        binding.recyclerView.getRecyclerView().setAdapter(adapter);
    }

    @Override
    public void loadData(boolean showLoading) {
        // Only a call with showLoading true starts a request; false leaves the list as it is.
        if (showLoading) {
            requestTopicGroups();
        }
    }

    private void requestTopicGroups() {
        // The subscription joins mCompositeSubscription rather than being kept on its own. The
        // call sends uri together with topicId, so both must already have been set by initParam.
        mCompositeSubscription.add(
                FeedApiClient.getApi().getTopicGroupChatList(uri, topicId)
                        .compose(SchedulerProvider.applySchedulers())
                        .subscribe(new HttpResultCallback<TopicGroupChatListModel>() {
                            @Override
                            public void onSuccess(TopicGroupChatListModel model, String msg) {
                                if (model != null) {
                                    // A null list keeps the previous items, and an empty list
                                    // clears them.
                                    if (model.chatGroupInfos != null) {
                                        // replaceItems ignores an empty list, so the items are
                                        // replaced here directly.
                                        adapter.items.clear();
                                        adapter.items.addAll(model.chatGroupInfos);
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                                // Every path ends the refresh animation.
                                binding.recyclerView.finishRefresh();
                            }

                            @Override
                            public void onFail(int code, String msg, TopicGroupChatListModel model) {
                                // The server message is shown and the current items stay, since
                                // the list is touched only on success.
                                ToastUtil.show(msg);
                                binding.recyclerView.finishRefresh();
                            }

                            @Override
                            public void onException(Throwable e) {
                                // An exception is only logged, with no toast, and the list keeps
                                // its old items.
                                e.printStackTrace();
                                binding.recyclerView.finishRefresh();
                            }
                        })
        );
    }
}
