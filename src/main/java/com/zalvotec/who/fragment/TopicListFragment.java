/*
 * Shows all online topics in a vertical list. onCreateView inflates the layout, binds the views,
 * sets up the adapter through takePhoto and then starts the fetch in initComponent. When the
 * fetched topics arrive they are prepended to the adapter. If the parent is a
 * FeedCollectionFragment, its initComponent is then called, so the parent's loading follows this
 * list's load.
 */
package com.zalvotec.who.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.beldavia.bean.TopicData;
import com.beldavia.bean.TopicModel;
import unnamed.DensityUtils;
import com.zalvotec.protocol.network.ApiResultCallBack;
import com.zalvotec.protocol.network.exception.ApiException;
import com.zalvotec.protocol.network.exception.ResultException;
import com.zalvotec.protocol.network.response.HttpResult;
import com.zalvotec.who.IntentManager;
import com.zalvotec.who.R;
import com.zalvotec.who.adapter.AnimationType;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.who.adapter.TopicListAdapter;
import com.zalvotec.widget.EmptyView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TopicListFragment extends BaseFragment {
    /**
     * Top padding, in dp, that pushes the empty view's message down from the top of the list.
     */
    private static final int EMPTY_PADDING_DP = 120;
    @InjectView(R.id.common_rv)
    RecyclerView commonRv;

    private TopicListAdapter topicAdapter;

    /**
     * Creates the fragment with an empty argument bundle.
     */
    public static TopicListFragment inject() {
        Bundle args = new Bundle();
        TopicListFragment fragment = new TopicListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_common_list,container,false);
        ButterKnife.inject(this,rootView);
        // takePhoto must run after injection, because it uses commonRv. It must also run before
        // initComponent, whose result callback writes into topicAdapter.
        takePhoto();
        initComponent();
        return rootView;
    }

    private void takePhoto() {
        topicAdapter = new TopicListAdapter(getActivity());
        commonRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        commonRv.setAdapter(topicAdapter);
        EmptyView emptyView = new EmptyView(getActivity());
        // The dp value is converted to pixels for the current screen density before it is used as
        // top padding.
        emptyView.setPadding(0, DensityUtils.dp2px(getContext(),EMPTY_PADDING_DP), 0, 0);
        emptyView.setMessage(getResources().getString(R.string.empty_message_str));
        // The adapter shows this empty view itself, so the fragment never toggles it.
        topicAdapter.setEmptyView(emptyView);
        topicAdapter.setAnimationType(AnimationType.SLIDE_FROM_BOTTOM);
        topicAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<TopicModel>() {
            @Override
            public void onClick(View view, TopicModel item, int position) {
                // Each tap opens the topic's detail screen with "topiclist" passed as its last
                // argument.
                TopicListFragment.this.startActivity(IntentManager.getTopicDetailIntent(getActivity(), item.id, "topiclist"));
            }
        });
    }

    public void initComponent() {
        // The fetch runs on the io scheduler, and the callbacks are delivered on the main thread.
        subscriptions.add(apiService.getAllOnlineTopics()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResultCallBack() {
                    @Override
                    public void onNext(Object o) {
                        handleResult((HttpResult<TopicData>) o);
                    }

                    @Override
                    protected void onError(ApiException apiException) {

                    }

                    @Override
                    protected void onResultError(ResultException resultException) {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    public void handleResult(HttpResult<TopicData> data) {
                        // Topics are prepended, so calling initComponent again adds another copy
                        // of the list in front of the current one.
                        topicAdapter.addFirstDataSet(data.getData().topics);

                        // The parent is told to set up only when it is a FeedCollectionFragment,
                        // and only after the topics have arrived.
                        if(TopicListFragment.this.getParentFragment() instanceof FeedCollectionFragment){
                            ((FeedCollectionFragment)TopicListFragment.this.getParentFragment()).initComponent();
                        }

                    }
                }));
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }
}
