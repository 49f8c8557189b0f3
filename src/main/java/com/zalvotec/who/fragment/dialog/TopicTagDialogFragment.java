/*
 * Pops up a list of topics of one type and hands the tapped topic to PostFeedActivity. newInstance
 * stores the type in the arguments. onCreateDialog inflates the layout, binds the views with
 * ButterKnife, sets up the list and starts loadTopics, and onCreateView, which runs after the
 * dialog exists, sizes its window. While the request runs, a separate progress dialog fragment,
 * found again by PROGRESS_TAG, is shown and then dismissed on the answer or an error. A tap
 * outside the content panel closes the dialog.
 */
package com.zalvotec.who.fragment.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.beldavia.bean.TopicModel;
import unnamed.DensityUtils;
import com.zalvotec.protocol.di.component.ApplicationComponent;
import com.zalvotec.protocol.network.ApiResultCallBack;
import com.zalvotec.protocol.network.exception.ApiException;
import com.zalvotec.protocol.network.exception.ResultException;
import com.zalvotec.who.R;
import com.zalvotec.who.activity.PostFeedActivity;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.who.adapter.TopicTagAdapter;
import androidx.recyclerview.widget.DividerItemDecoration;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 话题弹框
 */
public class TopicTagDialogFragment extends DialogFragment {

    private static final String KEY_TOPIC_TYPE = "key_topic_type";
    private static final int MIN_TOPIC_COUNT = 10;
    public static final int PROGRESS_ID = 10000;
    private static final String PROGRESS_TAG = "progress_dialog";

    @InjectView(R.id.root_layout)
    FrameLayout rootLayout;
    @InjectView(R.id.content_layout)
    LinearLayout contentLayout;
    @InjectView(R.id.topic_rv)
    RecyclerView topicRv;

    private TopicTagAdapter adapter;

    /**
     * loadTopics falls back to type 0 when the argument is missing, for example when the fragment
     * is created without this factory.
     */
    public static TopicTagDialogFragment newInstance(int tagType){
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TOPIC_TYPE,tagType);
        TopicTagDialogFragment dialogFragment = new TopicTagDialogFragment();
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getDialog() is already set here because onCreateDialog runs first; the transparent
        // background leaves only the layout's own drawing visible.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // 70% of the width and 80% of the height: a 1080 x 1920 px screen gives 756 x 1536.
        int width = (int) (DensityUtils.getScreenWidth(getContext()) * 0.7f);
        int height = (int) (DensityUtils.getScreenHeight(getContext()) * 0.8f);
        getDialog().getWindow().setLayout(width, height);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View v = getActivity().getLayoutInflater().inflate(R.layout.dialog_topic_tag, null);
        builder.setView(v);
        // Binding must come before initViews and loadTopics, which use the injected fields and the
        // adapter.
        ButterKnife.inject(this, v);
        initViews();
        loadTopics(getArguments().getInt(KEY_TOPIC_TYPE, 0));
        return builder.create();
    }

    private void initViews() {
        topicRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        topicRv.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        adapter = new TopicTagAdapter(getActivity());
        topicRv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<TopicModel>() {
            @Override
            public void onClick(View view, TopicModel data, int position) {
                // With any other host activity, taps do nothing and the dialog stays open; empty
                // padding models are passed on like real ones.
                if(getActivity() instanceof PostFeedActivity){
                    ((PostFeedActivity) getActivity()).setTopic(data);
                    TopicTagDialogFragment.this.dismiss();
                }
            }
        });

        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TopicTagDialogFragment.this.dismiss();
            }
        });

        // The empty listener makes the content panel clickable, so taps on it stop there instead
        // of reaching rootLayout's dismiss.
        contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    private void loadTopics(int tagType) {
        // Progress is shown before the request; each error path hides it and leaves the list
        // empty.
        showProgress();
        ApplicationComponent.Instance.get().apiService().getTopicNameList(tagType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResultCallBack<List<TopicModel>>() {
                    @Override
                    public void onNext(List<TopicModel> result) {
                        handleTopics(result);
                    }

                    @Override
                    protected void onError(ApiException apiException) {
                        hideProgress();
                    }

                    @Override
                    protected void onResultError(ResultException e) {
                        hideProgress();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    public void handleTopics(List<TopicModel> topics) {
                        // For example, 3 topics get 7 empty TopicModel entries, giving 10, while
                        // 10 or more pass through unchanged; the list from the response is changed
                        // in place.
                        if (topics.size() < MIN_TOPIC_COUNT) {
                            // 不足 MIN_TOPIC_COUNT 个时用空话题补齐
                            int missing = MIN_TOPIC_COUNT - topics.size();
                            for (int i = 0; i < missing; i++) {
                                topics.add(new TopicModel());
                            }
                        }
                        TopicTagDialogFragment.this.adapter.addFirstDataSet(topics);
                        hideProgress();
                    }
                });
    }

    private void showProgress() {
        if (getActivity() != null) {
            // A progress dialog already under PROGRESS_TAG is removed in the same transaction, so
            // repeated loads do not stack them; nothing is shown once the activity is gone.
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            Fragment prev = getActivity().getSupportFragmentManager().findFragmentByTag(PROGRESS_TAG);
            if (prev != null) {
                ft.remove(prev);
            }
            ProgressDialogFragment progress = ProgressDialogFragment.newInstance(PROGRESS_ID);
            progress.show(ft, PROGRESS_TAG);
        }
    }

    private void hideProgress() {
        if (getActivity() == null) {
            return;
        }
        // The tag lookup links this to showProgress; if no progress fragment was added, nothing
        // happens.
        DialogFragment prev = (DialogFragment) getActivity().getSupportFragmentManager().findFragmentByTag(PROGRESS_TAG);
        if (prev != null) {
            prev.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the three injected view fields; the adapter field is kept.
        ButterKnife.reset(this);
    }
}
