/*
 * Shows the hot comments of one feed, passed in the launch intent, as a pageable pull-to-refresh
 * list with a comment input bar docked at the bottom. The view model delivers comment pages and
 * like results through LiveData that this activity observes, and it keeps mComments and the
 * adapter in step with them. The adapter reports like, reply and long-press taps back here, and
 * long presses lead to server-driven or local delete and report menus. Sending goes through
 * submitComment, which uploads any voice clip or image before sendComment posts the comment; a
 * successful post appends the comment locally and broadcasts refresh events through
 * AppEventObserveManager. Keyboard show and hide callbacks drive the forward checkbox and input
 * state, and a popup mask covers the list while a voice recording runs.
 */
package com.zalvotec.who.feed.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.qiniu.android.http.ResponseInfo;
import com.zalvotec.common.core.base.activity.BaseMvvmActivity;
import com.zalvotec.common.core.base.fragment.dialog.CyrabexDialogFragment;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.core.base.vm.ListData;
import com.zalvotec.common.support.share.bean.FeedModelShare;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.media.recoder.AudioRecoder;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.core.widget.SpacesItemDecoration;
import com.zalvotec.core.widget.utils.keyboard.KeyboardUtils;
import com.zalvotec.sdk.headerdress.svga.SvgaRecyclerViewOnScrollListener;
import com.zalvotec.sdk.http.exception.V2ApiException;
import com.zalvotec.sdk.ui.dialog.adapter.NormalDialogListAdapter;
import com.zalvotec.sdk.ui.dialog.base.BaseDialogFragment;
import com.zalvotec.sdk.ui.dialog.base.BaseListAdapter;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.adapter.HotCommListAdapter;
import com.zalvotec.who.feed.bean.CommentModel;
import com.zalvotec.who.feed.bean.CommonOptListModel;
import com.zalvotec.who.feed.bean.FeedModel;
import com.zalvotec.who.feed.databinding.MFeedHotCommListLayoutBinding;
import com.zalvotec.who.feed.viewmodel.FeedHotCommentViewModel;
import com.zalvotec.who.feed.widget.CommentContentLayout;
import com.zalvotec.who.feed.widget.CommentLayout;
import com.zalvotec.who.feed.widget.voice.FeedRecordContentView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AtTextFormatter;
import unnamed.FeedApiClient;
import unnamed.AudioPlayerManager;
import unnamed.CommentLikeEvent;
import unnamed.CommentListResult;
import com.zalvotec.who.feed.widget.CommentContentLayout.CommentLongClickListener;
import unnamed.RefreshFeedEvent;
import unnamed.CountFormatter;
import unnamed.DensityUtils;
import unnamed.AppDeviceInfoProvider;
import unnamed.DialogBuilder;
import unnamed.TrackEventReporter;
import unnamed.EventTracker;
import unnamed.FastCommentItemEvent;
import unnamed.CommentCacheHelper;
import unnamed.FeedPlayerManager;
import unnamed.FeedVoiceManager;
import unnamed.FileNameResolver;
import unnamed.GsonHolder;
import unnamed.HttpResultCallback;
import unnamed.ImageUrlUtil;
import unnamed.DialogItemClickListener;
import unnamed.LoadingStateManager;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.RouteNavigator;
import unnamed.SchedulerProvider2;
import unnamed.SkinManager;
import unnamed.StatusBarHelper;
import unnamed.TimeUtils;
import unnamed.AppToastUtil;
import unnamed.UserSession;
import unnamed.VoiceRecorderHelper;

/**
 * 热门评论
 */

public class FeedHotCommListActivity extends BaseMvvmActivity<MFeedHotCommListLayoutBinding, FeedHotCommentViewModel> {

    /**
     * Bottom input bar, built in initView and added into bottomLayout; most callbacks below
     * dereference it, so they rely on initView having run first.
     */
    private CommentLayout mCommentLayout;
    /**
     * Set by the comments observer to whether the last delivered page had any items. Load more
     * asks for the next page only while this is true.
     */
    private boolean mCanLoadMore = true;
    private HotCommListAdapter mAdapter;
    private PopupWindow mPopupWindow;
    /**
     * Backing list handed to the adapter. A refresh clears and refills it, and load more appends
     * to it. It is created in initView when still null.
     */
    private ArrayList<CommentModel> mComments;

    /**
     * One-based page number. A refresh resets it to 1, and load more increments it before the
     * request is made.
     */
    private int mPage = 1;
    private int mPageSize = 20;
    /**
     * Feed read from the "feed" extra in initParam. initView uses its fields directly, so this
     * screen expects the extra to be present.
     */
    private FeedModel mFeedModel;
    /**
     * False until the first keyboard-hidden callback. From the second callback on,
     * refreshCommentLayout restores the cached input.
     */
    private boolean hasInitialized = false;
    /**
     * True between the recorder's start and finish callbacks, and cleared when the recorded audio
     * is deleted. hideRecordView reads it to decide whether the mask stays up.
     */
    private boolean isRecording = false;
    /**
     * Feed preview view. It is created once, the first time the preview is shown, and reused after
     * that.
     */
    private FeedRecordContentView recordcv;
    /**
     * Preview container looked up inside mCommentLayout. It stays null until the preview is first
     * shown, and showRecordMask and hideRecordView check for that.
     */
    private FrameLayout recordLayout;
    private String mPageName = "feed_detail";
    /**
     * notifyFastCommentItem posts an event only when this is zero or greater.
     */
    private int mPosition = -1;
    /**
     * sendComment passes this as the source value only when it equals "diantai_personal_album";
     * otherwise it passes mPageName.
     */
    private String sourcePage;
    /**
     * Sent to addComment as 1 when true and as 2 when false.
     */
    private boolean isAnonymous;
    /**
     * Computed by submitComment right before a send and read by sendComment. A resend from
     * showRetryCommentDialog therefore uses the flag from the latest submit.
     */
    private int forwardFlag;
    private boolean isAnonymousFeed = false;//匿名feed不显示转发勾选


    /**
     * Static nested class that holds an explicit activity reference and is registered through
     * KeyboardUtils in initKeyboardListener. It ignores callbacks once the activity is finishing.
     * When the keyboard shows, it updates the keyboard-mode forward checkbox. When the keyboard
     * hides, it resets the input bar through refreshCommentLayout.
     */
    public static class KeyboardHeightListener implements KeyboardUtils.KeyboardCallback {

        private FeedHotCommListActivity activity;

        public KeyboardHeightListener(FeedHotCommListActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onShown(int height) {
            if (activity != null && !activity.isFinishing()) {
                activity.updateForwardKeyboardCheck();
            }
        }

        @Override
        public void onHidden(int height) {
            if (activity != null && !activity.isFinishing()) {
                activity.refreshCommentLayout();
            }
        }

    }

    /**
     * Kept as fields so that onDestroy can unregister the same observer that initKeyboardListener
     * registered.
     */
    private KeyboardHeightListener keyboardCallback;
    private KeyboardUtils.KeyboardObserver keyboardListener;

    @Override
    public int initContentView(@Nullable Bundle savedInstanceState) {
        return R.layout.m_feed_hot_comm_list_layout;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    /**
     * Reads the feed from the intent extras. A feed whose uid is empty is treated as anonymous,
     * and both forward-checkbox methods then hide the checkbox.
     */
    @Override
    public void initParam(@Nullable Bundle savedInstanceState) {
        super.initParam(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                mFeedModel = (FeedModel) bundle.getSerializable("feed");
            }
        }
        if (mFeedModel != null && TextUtils.isEmpty(mFeedModel.uid)) {
            isAnonymousFeed = true;
        }
    }

    @Nullable
    @Override
    public LoadingStateManager initLoading() {
        return null;
    }

    /**
     * Tracking label used by the comment-and-forward event: "word_card" only for voice feeds whose
     * sceneType is 1, and an empty string for anything else.
     */
    private String getWordCardType(FeedModel feed) {
        if (feed.getFeedType() == FeedModelShare.FEEDTYPE.VOICE && feed.sceneType == 1) {
            return "word_card";
        }
        return "";
    }

    /**
     * Builds the screen in this order: the empty-state view is attached to binding.content, then
     * the toolbar, title and list are set up, skin is registered and the status bar themed. The
     * keyboard observer is registered last, after initView has created mCommentLayout, which its
     * callbacks dereference.
     */
    @Override
    public void initUI() {
        super.initUI();

        getEmptyManager().setParent(binding.content);

        initializeToolbar();
        initTitleBar();
        initView();
        // Registered here and unregistered in onDestroy.
        SkinManager.getInstance().register(this);
        StatusBarHelper.applyTheme(this, true);

        initKeyboardListener();
    }

    @Override
    public void initSkin() {

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The observer turns each delivered page into a change of mComments and hands that list to
        // the adapter.
        viewModel.getComments().observe(this, new Observer<ListData<CommentModel>>() {
            @Override
            public void onChanged(ListData<CommentModel> commentModelListData) {
                // This is computed before the null checks, so a null or empty page stops further
                // load-more requests. For example, a page with 0 items leaves this false until a
                // later result with items sets it true again.
                mCanLoadMore = (commentModelListData != null && commentModelListData.list != null && commentModelListData.list.size() > 0);
                if (commentModelListData == null || mAdapter == null) {
                    return;
                }
                // Load-more results are appended. Any other result replaces the list, so a refresh
                // at page 1 drops the pages loaded earlier.
                if (commentModelListData.isLoadMore) {
                    mComments.addAll(commentModelListData.list);
                } else {
                    mComments.clear();
                    mComments.addAll(commentModelListData.list);
                }
                mAdapter.setCommentList(mComments);
            }
        });

        // Applies a like result locally. It finds the adapter comment with the same id; a like
        // adds one to likeCount and sets likeFlag to 1, and an unlike subtracts one and sets 0.
        // Then it redraws only that row, or the whole list when no id matches. For example, a
        // liked event for the comment at index 4 with 10 likes makes it 11 and updates row 4 only.
        viewModel.getCommentLikeState().observe(this, new Observer<CommentLikeEvent>() {
            @Override
            public void onChanged(CommentLikeEvent modifyEvent) {
                List<CommentModel> commentModelList = mAdapter.getComments();
                int position = -1;
                for (int i = 0; i < commentModelList.size(); i++) {
                    // Only the first matching id is changed, because the loop breaks after it.
                    if (commentModelList.get(i).id.equals(modifyEvent.comment.id)) {
                        if (modifyEvent.liked) {
                            commentModelList.get(i).likeCount++;
                            commentModelList.get(i).likeFlag = 1;
                        } else {
                            commentModelList.get(i).likeCount--;
                            commentModelList.get(i).likeFlag = 0;
                        }
                        position = i;
                        break;
                    }
                }
                if (position >= 0) {
                    mAdapter.notifyItemChanged(position);
                } else {
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void initKeyboardListener() {
        keyboardCallback = new KeyboardHeightListener(this);
        keyboardListener = new KeyboardUtils.KeyboardObserver(this, keyboardCallback, WBContext.getContext());
        KeyboardUtils.register(keyboardListener);
    }

    /**
     * Maps the feed type to a tracking label. Paint, new paint and video all report "paint", and
     * any type not listed falls through to an empty string.
     */
    private String getFeedTypeName(FeedModel feed) {
        switch (feed.getFeedType()) {
            case STATE:
                return "text";
            case PAINT:
            case NEW_PAINT:
            case VIDEO:
                return "paint";
            case VOICE:
                return "voice";
            case IMAGE:
                return "one_pic";
            case MULTIIMAGE:
                return "more_pic";
        }
        return "";
    }

    /**
     * Wires the whole screen: the comment bar with the feed and its hint, the refresh and
     * load-more listeners, the list and adapter callbacks, the recording and preview callbacks,
     * and the send handler.
     */
    private void initView() {
        mCommentLayout = new CommentLayout(this, false);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.bottomLayout.addView(mCommentLayout, layoutParams);
        mCommentLayout.setFeedModel(mFeedModel);

        // The hint comes from the feed's commentConfigInfo when it has one; without it,
        // setInputHint is not called.
        FeedModel.CommentConfigInfo configInfo = mFeedModel.commentConfigInfo;
        if (null != configInfo && null != mCommentLayout) {
            mCommentLayout.setInputHint(configInfo.commentDefaultText);
        }
        // The forward checkbox starts hidden, and the keyboard callbacks decide later whether to
        // show it.
        mCommentLayout.setVisibleForwardCheck(false);
        if (mComments == null) {
            mComments = new ArrayList<>();
        }
        // Requests page mPage + 1 only while the previous page had items. Otherwise it just ends
        // the load-more indicator. The last argument is false here and true on refresh.
        binding.mFeedHotCommList.setLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (mCanLoadMore) {
                    mPage++;
                    viewModel.loadComments(mFeedModel, mPage, mPageSize, false);
                } else {
                    binding.mFeedHotCommList.finishLoadMore();
                }
            }
        });
        binding.mFeedHotCommList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                viewModel.loadComments(mFeedModel, mPage, mPageSize, true);
            }
        });
        // Starts the first load through the refresh listener above, so the list opens at page 1.
        binding.mFeedHotCommList.autoRefresh();
        binding.mFeedHotCommList.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        binding.mFeedHotCommList.getRecyclerView().addItemDecoration(new SpacesItemDecoration(DensityUtils.dp2px(this, 1)));
        mAdapter = new HotCommListAdapter(this, mFeedModel);
        binding.mFeedHotCommList.getRecyclerView().setAdapter(mAdapter);
        binding.mFeedHotCommList.getRecyclerView().addOnScrollListener(new SvgaRecyclerViewOnScrollListener());
        // isLiked is the current state. Tapping a liked comment therefore unlikes it, and the
        // reverse. The view model reports the outcome through getCommentLikeState.
        mAdapter.setLikeListener(new CommentContentLayout.LikeCommListener() {

            @Override
            public void onLikeComm(CommentModel comm, boolean isLiked) {
                if (isLiked) {
                    viewModel.unlikeComment(mFeedModel, comm);
                } else {
                    viewModel.likeComment(mFeedModel, comm);
                }
            }
        });

        // A long press asks the server for options for this comment before any menu is shown.
        mAdapter.setLongClickListener(new CommentLongClickListener() {

            @Override
            public void onCommentLongClick(int position, CommentModel comm) {
                showCommentOptions(position, comm);
            }
        });
        // Replying to one's own comment does nothing. Otherwise the input text is cleared, the
        // reply target is set, the real input replaces the fake one, and the keyboard is shown
        // before focus is requested.
        mAdapter.setReplyListener(new CommentContentLayout.ReplyListener() {
            @Override
            public void onReply(CommentModel comm) {
                if (!TextUtils.equals(comm.uid, UserSession.getUid())) {
                    if (mCommentLayout.getFocusView() != null) {
                        mCommentLayout.getFocusView().setText("");
                        mCommentLayout.setReply(comm);
                        mCommentLayout.setFakeInputShow(false);
                        showCommentKeyboard();
                        mCommentLayout.requestInputFocus();
                    }
                }
            }
        });

        initCommentLayoutListeners();

        // Toggling the feed preview reports an open or close click for this feed, when the feed is
        // known, and then shows or hides the preview panel.
        mCommentLayout.setOnShowFeedContent(new CommentLayout.OnShowFeedContentListener() {
            @Override
            public void onFeedContentShow(boolean isShow) {
                if (mFeedModel != null) {
                    if (isShow) {
                        //打开动态点击数
                        EventTracker.reportFeedPageClick(FeedHotCommListActivity.this, mPageName, "open_dynamic", mFeedModel.id);
                    } else {
                        EventTracker.reportFeedPageClick(FeedHotCommListActivity.this, mPageName, "close_dynamic", mFeedModel.id);//关闭动态点击数
                    }
                }
                setFeedContentVisible(isShow, mFeedModel);
            }
        });
        // While a clip is being recorded, the toolbar is enabled and a mask popup covers the list;
        // both are undone when recording finishes.
        mCommentLayout.setOnShowRecoderLayerListener(new CommentLayout.OnShowRecoderLayerListener() {

            @Override
            public void onRecording(AudioRecoder voiceFileObj) {
                isRecording = true;
                mCommentLayout.setToolbarEnabled(true);
                showRecordMask(true);
            }

            @Override
            public void onRecordFinish(AudioRecoder voiceFileObj) {
                isRecording = false;
                mCommentLayout.setToolbarEnabled(false);
                showRecordMask(false);
            }
        });

        // Deleting the recorded clip only clears the recording flag. A mask that is showing is not
        // touched here.
        mCommentLayout.setOnAudioDelListener(new CommentLayout.OnAudioDelListener() {
            @Override
            public void onAudioDelete() {
                isRecording = false;
            }
        });

        // As soon as the user starts dragging the list, the keyboard, recorder and emoji panels
        // close. The reply target is dropped only when the input is empty, so a half-written reply
        // keeps its target. With nothing sendable, the bar collapses to the fake input and hides
        // the forward checkbox; otherwise the text stays and only focus is cleared.
        binding.mFeedHotCommList.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    KeyboardUtils.hideSoftInput(FeedHotCommListActivity.this);
                    mCommentLayout.hideRecoderPanel();
                    if (mCommentLayout.getFocusView() != null && TextUtils.isEmpty(mCommentLayout.getFocusView().getText())) {
                        mCommentLayout.clearReply();
                    }
                    mCommentLayout.setEmojiPanelShow(false);
                    if (!mCommentLayout.hasSendableContent()) {
                        mCommentLayout.setFakeInputShow(true);
                        mCommentLayout.setVisibleForwardCheck(false);
                    } else {
                        mCommentLayout.getFocusView().clearFocus();
                    }
                }
            }
        });

        // Submits the comment and then clears the reply target at once, before any upload or
        // network result arrives. The target is already captured in replyTo for any retry.
        mCommentLayout.setOnClickSendListener(new CommentLayout.OnClickSendListener() {

            @Override
            public void onSend(final String content, @Nullable final CommentModel replyTo, final AudioRecoder audioFileObj, final int Width, final int height, final String iconImgLarge) {
                submitComment(mFeedModel, content, replyTo, audioFileObj, Width, height, iconImgLarge);
                mCommentLayout.clearReply();
            }
        });
    }

    private void initTitleBar() {
        setTitle("热门评论");
        setNavigationClickListener(this);
    }

    /**
     * Tracking label for what was sent. A voice file path wins over an image when both are
     * present, and anything else is "text".
     */
    private String getCommentType(AudioRecoder recoder, String imgPath) {
        if (null != recoder && null != recoder.getFilePath()) {//是语音
            return "voice";
        } else if (!TextUtils.isEmpty(imgPath)) {
            return "pic";
        }
        return "text";
    }

    /**
     * Local fallback menu, used when the server supplies no options. On one's own feed, one's own
     * comment gets delete only and another user's comment gets report and delete. On someone
     * else's feed, one's own comment gets delete and another user's comment gets report. The click
     * handler compares against the same literal labels added here.
     */
    private void showCommentMenu(final CommentModel comment) {
        List<String> menuDatas = new ArrayList<>();
        if (TextUtils.equals(mFeedModel.uid, UserSession.getUid())) {//是自己的feed，评论中包含了自己的评论
            if (TextUtils.equals(comment.uid, UserSession.getUid())) {//是我发的评论可以删除
                menuDatas.add("删除");
            } else {//是别人的评论可以举报和删除
                menuDatas.add("举报");
                menuDatas.add("删除");
            }
        } else {//别人的feed,和自己相关的评论
            if (TextUtils.equals(comment.uid, UserSession.getUid())) {//自己的评论可以删除
                menuDatas.add("删除");
            } else {//别人的评论可以举报
                menuDatas.add("举报");
            }
        }
        DialogBuilder.create(this, getSupportFragmentManager()).setAdapter(
                new NormalDialogListAdapter<String>() {
                    @Override
                    public CharSequence getName(String data) {
                        return data;
                    }

                    @Override
                    public int getDefaultTextColor(BaseListAdapter.BaseViewHolder holder, String data) {
                        return super.getDefaultTextColor(holder, data);
                    }
                }
        ).setOnItemClickListener(
                new DialogItemClickListener<String>() {
                    @Override
                    public void onItemClick(BaseDialogFragment baseDialogFragment, int position, String data) {
                        // button_name stays empty when the label matches neither option, and the
                        // click is still reported.
                        String button_name = "";
                        if (TextUtils.equals("删除", data)) {
                            // On success the comment is removed locally and removeCommentFromList
                            // broadcasts the removal. Failures only show the server tip, and
                            // exceptions are only printed.
                            mCompositeSubscription.add(FeedApiClient.getApi().deleteComment(comment.id,
                                    mFeedModel.id, mFeedModel.uid, mFeedModel.getSourceId(),
                                    mFeedModel.getFeedRawType(),
                                    "feed_detail", mPageName)
                                    .observeOn(SchedulerProvider2.mainThread())
                                    .subscribe(new HttpResultCallback<JsonElement>() {
                                        @Override
                                        public void onSuccess(JsonElement data, String tip) {
                                            removeCommentFromList(comment.id, true);
                                        }

                                        @Override
                                        public void onFail(int status, String tip, JsonElement errorData) {
                                            AppToastUtil.show(tip);
                                        }

                                        @Override
                                        public void onException(Throwable ex) {
                                            ex.printStackTrace();
                                        }
                                    })
                            );
                            button_name = "delete";
                        } else if (TextUtils.equals("举报", data)) {
                            // The report call takes numeric ids, so the feed id, source id and
                            // comment id are parsed with Long.parseLong. A non-numeric id throws
                            // NumberFormatException before any request is made.
                            mCompositeSubscription.add(FeedApiClient.getApi().reportFeedComment(Long.parseLong(mFeedModel.id), mFeedModel.uid,
                                    comment.uid, Long.parseLong(mFeedModel.getSourceId()),
                                    mFeedModel.getFeedRawType(), Long.parseLong(comment.id))
                                    .observeOn(SchedulerProvider2.mainThread())
                                    .subscribe(new HttpResultCallback<JsonElement>() {
                                        @Override
                                        public void onSuccess(JsonElement data, String tip) {
                                            AppToastUtil.show(tip);
                                        }

                                        @Override
                                        public void onFail(int status, String tip, JsonElement errorData) {
                                            AppToastUtil.show(tip);
                                        }

                                        @Override
                                        public void onException(Throwable ex) {
                                            ex.printStackTrace();
                                        }
                                    })
                            );
                            button_name = "report";
                        }
                        // The click is reported right after the request is started, whatever its
                        // outcome.
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("event_type", "click");
                        map.put("page_name", mPageName);
                        map.put("feed_id", mFeedModel.id);
                        map.put("module_name", "report_popup");
                        map.put("button_name", button_name);
                        TrackEventReporter.reportRawClick(map);
                    }
                })
                .setItems(menuDatas)
                .show();
    }

    /**
     * Fetches the option list for this comment and viewer. An empty list, a failure or an
     * exception falls back to showCommentMenu, so a menu appears in each outcome. Otherwise each
     * option's type picks the action: 0 deletes, 1 reports, 2 calls the option's apiURI, and any
     * other type does nothing.
     */
    private void showCommentOptions(final int position, final CommentModel comment) {
        mCompositeSubscription.add(FeedApiClient.getApi().getCommentOptInfo(UserSession.getUid(), mFeedModel.uid,
                comment.uid, mFeedModel.sourceId, mFeedModel.sourceType, comment.id, mFeedModel.id, mPageName)
                .observeOn(SchedulerProvider2.mainThread())
                .subscribe(new HttpResultCallback<List<CommonOptListModel>>() {
                    @Override
                    public void onSuccess(final List<CommonOptListModel> data, String tip) {
                        if (data == null || data.size() <= 0) {
                            showCommentMenu(comment);
                        } else {
                            DialogBuilder.create(FeedHotCommListActivity.this, getSupportFragmentManager()).setAdapter(
                                    new NormalDialogListAdapter<CommonOptListModel>() {
                                        @Override
                                        public CharSequence getName(CommonOptListModel data) {
                                            return data.optname;
                                        }

                                        @Override
                                        public int getDefaultTextColor(BaseListAdapter.BaseViewHolder holder, CommonOptListModel data) {
                                            return super.getDefaultTextColor(holder, data);
                                        }
                                    }
                            ).setOnItemClickListener(
                                    new DialogItemClickListener<CommonOptListModel>() {
                                        @Override
                                        public void onItemClick(BaseDialogFragment baseDialogFragment, int position, CommonOptListModel commOption) {
                                            int type = commOption.type;
                                            if (0 == type) {//删除评论
                                                // Same delete request as the fallback menu, but with
                                                // mPageName in both source arguments; success
                                                // removes the comment and broadcasts the removal.
                                                mCompositeSubscription.add(FeedApiClient.getApi().deleteComment(comment.id,
                                                        mFeedModel.id, mFeedModel.uid, mFeedModel.getSourceId(),
                                                        mFeedModel.getFeedRawType(),
                                                        mPageName, mPageName)
                                                        .observeOn(SchedulerProvider2.mainThread())
                                                        .subscribe(new HttpResultCallback<JsonElement>() {
                                                            @Override
                                                            public void onSuccess(JsonElement data, String tip) {
                                                                removeCommentFromList(comment.id, true);
                                                            }

                                                            @Override
                                                            public void onFail(int status, String tip, JsonElement errorData) {
                                                                AppToastUtil.show(tip);
                                                            }

                                                            @Override
                                                            public void onException(Throwable ex) {
                                                                ex.printStackTrace();
                                                            }
                                                        })
                                                );
                                            } else if (1 == type) {//举报评论
                                                // Same report request as the fallback menu; it uses
                                                // the same Long.parseLong conversions of the feed,
                                                // source and comment ids.
                                                mCompositeSubscription.add(FeedApiClient.getApi().reportFeedComment(Long.parseLong(mFeedModel.id), mFeedModel.uid,
                                                        comment.uid, Long.parseLong(mFeedModel.getSourceId()),
                                                        mFeedModel.getFeedRawType(), Long.parseLong(comment.id))
                                                        .observeOn(SchedulerProvider2.mainThread())
                                                        .subscribe(new HttpResultCallback<JsonElement>() {
                                                            @Override
                                                            public void onSuccess(JsonElement data, String tip) {
                                                                AppToastUtil.show(tip);
                                                            }

                                                            @Override
                                                            public void onFail(int status, String tip, JsonElement errorData) {
                                                                AppToastUtil.show(tip);
                                                            }

                                                            @Override
                                                            public void onException(Throwable ex) {
                                                                ex.printStackTrace();
                                                            }
                                                        })
                                                );
                                            } else if (2 == type) {//按选项的apiURI执行操作
                                                // For type 2, these identifying fields are sent to
                                                // the URL in commOption.apiURI, with position fixed
                                                // to "feed_detail".
                                                HashMap<String, Object> params = new HashMap<>();
                                                params.put("uid", UserSession.getUid());
                                                params.put("feedOwnerId", mFeedModel.uid);
                                                params.put("commentOwnerId", comment.uid);
                                                params.put("sourceId", mFeedModel.sourceId);
                                                params.put("sourceType", mFeedModel.sourceType);
                                                params.put("commentId", comment.id);
                                                params.put("feedId", mFeedModel.id);
                                                params.put("position", "feed_detail");
                                                mCompositeSubscription.add(FeedApiClient.getApi().fetchByUrlJson(commOption.apiURI, params)
                                                        .observeOn(SchedulerProvider2.mainThread())
                                                        .subscribe(new HttpResultCallback<JsonElement>() {
                                                            @Override
                                                            public void onSuccess(JsonElement data, String tip) {
                                                                // The tip is shown on every success. Only a JSON
                                                                // object response that has a comments member changes
                                                                // the list.
                                                                AppToastUtil.show(tip);
                                                                if (data.isJsonObject() && data.getAsJsonObject().has("comments")) {
                                                                    CommentListResult commentListResult = new CommentListResult();
                                                                    commentListResult.text = mFeedModel.id;
                                                                    commentListResult.pageSize = 2;
                                                                    // The comments member is decoded as a CommentModel
                                                                    // list and broadcast as a feed-item refresh keyed by
                                                                    // the feed id. The acted-on comment is then removed
                                                                    // locally with isNotify false, so the removal
                                                                    // broadcast is not sent as well.
                                                                    commentListResult.comments = GsonHolder.getGson().fromJson(data.getAsJsonObject().get("comments"), new TypeToken<List<CommentModel>>() {
                                                                    }.getType());
                                                                    AppEventObserveManager.getInstance().notifyIRefreshFeedItemEventListener(commentListResult);
                                                                    removeCommentFromList(comment.id, false);
                                                                }
                                                            }

                                                            @Override
                                                            public void onFail(int status, String tip, JsonElement errorData) {
                                                                AppToastUtil.show(tip);
                                                            }

                                                            @Override
                                                            public void onException(Throwable ex) {

                                                            }
                                                        }));
                                            }
                                        }
                                    }).setItems(data).show();
                        }
                    }

                    // Both the failure and exception paths still give the user a menu, through the
                    // local fallback.
                    @Override
                    public void onFail(int status, String tip, List<CommonOptListModel> errorData) {
                        showCommentMenu(comment);
                    }

                    @Override
                    public void onException(Throwable ex) {
                        showCommentMenu(comment);
                    }
                }));
    }

    /**
     * Removes the first comment whose id equals commentId from the adapter's list and redraws
     * every row; commentId must be non-null because equals is called on it. With isNotify true, it
     * also broadcasts a CommentListResult with the feed id in text, the removed comment id in
     * nextPageToken, and pageSize and total both set to 3.
     */
    public void removeCommentFromList(String commentId, boolean isNotify) {
        List<CommentModel> commentModels = mAdapter.getComments();
        if (null == commentModels) return;
        for (int i = 0; i < commentModels.size(); i++) {
            if (commentId.equals(commentModels.get(i).id)) {
                commentModels.remove(i);
                mAdapter.notifyDataSetChanged();
                break;
            }
        }
        if (isNotify) {
            CommentListResult commentListResult = new CommentListResult();
            commentListResult.text = mFeedModel.id;
            commentListResult.nextPageToken = commentId;
            commentListResult.pageSize = 3;
            commentListResult.total = 3;
            AppEventObserveManager.getInstance().notifyIRefreshFeedItemEventListener(commentListResult);
        }
    }

    /**
     * Validates the comment, computes forwardFlag and collapses the input bar, then sends
     * according to the content. Voice is uploaded first and sent with its URL and length. An image
     * is uploaded first and sent with its URL and size. Plain text is sent directly. Upload
     * failures open showRetryVoiceDialog, whose retry calls this method again with the same
     * arguments.
     */
    private void submitComment(final FeedModel feed, final String content, @Nullable final CommentModel replyTo, final AudioRecoder audioFileObj, final int Width, final int height, final String iconImgLarge) {

        // Rejects a comment that has no audio object, blank trimmed text and no image; content
        // must be non-null because trim is called on it. A non-null audio object with no file path
        // passes this check and then goes to the image or text branch below.
        if ((null == audioFileObj) && TextUtils.isEmpty(content.trim()) && TextUtils.isEmpty(iconImgLarge)) {
            showToast(getResources().getString(com.zalvotec.business.base.R.string.m_feed_empty_comment_tip));
            return;
        }
        // Forwarding applies only to public feeds (isPublic "1") with the checkbox ticked, and a
        // reply never forwards. For example, isPublic "1", ticked and replyTo null gives 1, and
        // the same inputs with a reply target give 0.
        if (!TextUtils.isEmpty(feed.isPublic) && TextUtils.equals(feed.isPublic, "1") && mCommentLayout.forwardChecked) {
            forwardFlag = 1;
        } else {
            forwardFlag = 0;
        }
        if (null != replyTo) {
            forwardFlag = 0;
        }

        // The bar collapses before any upload begins, so the input is back to its fake form while
        // the send is in flight.
        KeyboardUtils.hideSoftInput(this);
        mCommentLayout.setVisibleForwardCheck(false);
        mCommentLayout.setEmojiPanelShow(false);
        mCommentLayout.setFakeInputShow(true);

        if (null != audioFileObj && (null != audioFileObj.getFilePath())) { //有语音
            // If any audio is playing, the voice queue is cleared or the feed player is paused,
            // and then the voice room is recovered before the upload starts.
            if (AudioPlayerManager.getInstance().isPlaying()) {
                if ((FeedVoiceManager.getInstance() != null && FeedVoiceManager.getInstance().isPlaying())) {
                    FeedVoiceManager.getInstance().clearQueue();
                } else {
                    FeedPlayerManager.getInstance().pausePlayback();
                }
                VoiceRecorderHelper.getInstance().recoverVoiceRoom(this);
            }
            // The recorder panel is reset before the integrity check below, so a failed check
            // still leaves the panel cleared.
            mCommentLayout.setRecorderVisible(false, true);
            mCommentLayout.clearRecoder();
            mCommentLayout.setVoicePanelVisible(false);
            // Compares the MD5 of the file on disk with the MD5 stored on the recorder. A mismatch
            // shows an error and returns without sending and without offering a retry.
            if (!TextUtils.equals(FileNameResolver.md5OfFile(new File(audioFileObj.getFilePath())), audioFileObj.getFileMd5())) {
                AppToastUtil.show(getResources().getString(R.string.m_feed_publish_audio_file_error));
                return;
            }
            ImageUrlUtil.uploadAudio(audioFileObj.getFilePath(), new ImageUrlUtil.UploadCallback() {


                @Override
                public void success(String url) {
                    // 上传成功
                    String format = ImageUrlUtil.getUrl(url);
                    // The length is end time minus start time, turned into a seconds string by
                    // CountFormatter and parsed back to int, so that string must be a plain
                    // integer. Width, height and image URL are zero or empty for voice comments.
                    sendComment(feed, content, replyTo, "0", format, Integer.parseInt(CountFormatter.formatMillisToSeconds(audioFileObj.getEndTime() - audioFileObj.getStartTime())), 0, 0, "");
                }

                @Override
                public void fail(ResponseInfo errorInfo) {
                    showRetryVoiceDialog(feed, content, replyTo, audioFileObj, Width, height, iconImgLarge);
                }
            });
        } else if (!TextUtils.isEmpty(iconImgLarge)) {
            // Resets the voice state and uploads the single image with "comment" as the category
            // argument and an empty thumbnail list. The uploaded URL is then sent with the width
            // and height from the input bar.
            mCommentLayout.resetVoiceState();
            ArrayList<String> imgs = new ArrayList<>();
            ArrayList<String> thumbImgs = new ArrayList<>();
            imgs.add(iconImgLarge);
            ImageUrlUtil.uploadImages(imgs, "comment", thumbImgs, new ImageUrlUtil.UploadCallback() {


                @Override
                public void success(String url) {
                    // 上传成功
                    String format = ImageUrlUtil.getUrl(url);
                    sendComment(feed, content, replyTo, "0", "", 0, Width, height, format);
                }

                @Override
                public void fail(ResponseInfo errorInfo) {
                    // A failed image upload reuses the voice retry dialog. Its retry runs
                    // submitComment again, which uploads the image again.
                    showRetryVoiceDialog(feed, content, replyTo, audioFileObj, Width, height, iconImgLarge);
                }
            }, null);
        } else {//没有语音
            sendComment(feed, content, replyTo, "0", "", 0, 0, 0, "");
        }


        // Reported here in submitComment rather than in sendComment's success callback, so it is
        // not tied to the send succeeding. It is skipped only when the method returned early, on
        // an empty comment or an audio file mismatch.
        if (forwardFlag == 1) {
            EventTracker.reportShareInAppDetailed(this, "feed_detail", "comment_and_forward"
                    , getFeedTypeName(feed)
                    , getWordCardType(feed)
                    , feed.id, "", feed.uid, content, "", getCommentType(audioFileObj, iconImgLarge), "", "", "", "", "", "");
        }

    }

    /**
     * Non-cancelable dialog for resending a comment whose media is already uploaded. Retry calls
     * sendComment with the same URLs, so nothing is uploaded again, and cancel only detaches the
     * listener. Each failed resend can open a new dialog.
     */
    private void showRetryCommentDialog(final FeedModel feed, final String content, @Nullable final CommentModel replyTo,
                                        final String audioSource, final String audioUrl, final int audioLen, final int width, final int height, final String imageUrl) {
        CyrabexDialogFragment.CyraBexDialogBuilder builder = CyrabexDialogFragment.createBuilder(FeedHotCommListActivity.this, getSupportFragmentManager());
        builder.setCancelable(false);
        builder.setCancelableOnTouchOutside(false);
        final CyrabexDialogFragment dialog = (CyrabexDialogFragment) builder.setTitle("评论未发送")
                .setContent("网络不佳，试试重新发送吧~")
                .setOkText("重新发送")
                .setCancelText("放弃评论")
                .show();
        dialog.setOnClickListener(new CyrabexDialogFragment.OnClickListener() {
            @Override
            public void onOkClick() {
                sendComment(feed, content, replyTo, audioSource, audioUrl, audioLen, width, height, imageUrl);
            }

            @Override
            public void onCancelClick() {
                dialog.setOnClickListener(null);
            }
        });
    }

    /**
     * Same dialog as showRetryCommentDialog, but retry goes back through submitComment, so
     * validation, forwardFlag and the media upload all run again.
     */
    private void showRetryVoiceDialog(final FeedModel feed, final String content, @Nullable final CommentModel replyTo, final AudioRecoder audioFileObj, final int width, final int height, final String iconImgLarge) {
        CyrabexDialogFragment.CyraBexDialogBuilder builder = CyrabexDialogFragment.createBuilder(FeedHotCommListActivity.this, getSupportFragmentManager());
        builder.setCancelable(false);
        builder.setCancelableOnTouchOutside(false);
        final CyrabexDialogFragment dialog = (CyrabexDialogFragment) builder.setTitle("评论未发送")
                .setContent("网络不佳，试试重新发送吧~")
                .setOkText("重新发送")
                .setCancelText("放弃评论")
                .show();
        dialog.setOnClickListener(new CyrabexDialogFragment.OnClickListener() {
            @Override
            public void onOkClick() {
                submitComment(feed, content, replyTo, audioFileObj, width, height, iconImgLarge);
            }

            @Override
            public void onCancelClick() {
                dialog.setOnClickListener(null);
            }
        });
    }

    /**
     * Posts the comment. The text passes through AtTextFormatter. The reply uid and reply id are
     * null and the reply marker is "no" when replyTo is null. Anonymity is sent as 1 or 2, and
     * forwardFlag comes from the field set in submitComment. On success, a non-null returned
     * comment is appended using the locally known media values. The draft and forward caches for
     * the feed are then cleared, and a fast-comment refresh is attempted.
     */
    private void sendComment(final FeedModel feed, final String content, @Nullable final CommentModel replyTo,
                             final String audioSource, final String audioUrl, final int audioLen, final int width, final int height, final String imageUrl) {

        mCompositeSubscription.add(FeedApiClient.getApi().addComment(feed.id,
                AtTextFormatter.format(content),
                null == replyTo ? null : replyTo.uid, feed.uid, feed.getSourceId(), feed.getFeedRawType(),
                AppDeviceInfoProvider.getInstance().getDeviceInfo(), 0, isAnonymous ? 1 : 2, "feed_detail",
                "diantai_personal_album".equals(sourcePage) ? sourcePage : mPageName, null == replyTo ? "no" : "yes",
                audioUrl, audioLen, null != replyTo ? replyTo.id : null, forwardFlag, width, height, imageUrl, "direct_comment", "", "", "")
                .observeOn(SchedulerProvider2.mainThread())
                .subscribe(new HttpResultCallback<CommentModel>() {

                    @Override
                    public void onSuccess(CommentModel data, String tip) {
                        if (null != data) {//添加到列表
                            addCommentToList(replyTo, content, data, audioUrl, audioLen, width, height, imageUrl);
                        }
                        CommentCacheHelper.clearCommentCache(feed.id);
                        CommentCacheHelper.clearForwardCache(feed.id);
                        notifyFastCommentItem();
                    }

                    @Override
                    public void onFail(int status, String tip, CommentModel errorData) {
                        // Failures are dropped once the activity is finishing.
                        if (!isActivityActive()) {
                            return;
                        }
                        // Status 103013 with error data clears the draft cache, puts the typed
                        // text back into the real input, and opens the dialog that leads to
                        // errorData.url.
                        if (status == 103013 && errorData != null) {
                            if (feed != null) {
                                CommentCacheHelper.clearCommentCache(feed.id);
                            }
                            if (!TextUtils.isEmpty(content) && mCommentLayout != null) {
                                mCommentLayout.setCommentText(content);
                                mCommentLayout.setFakeInputShow(false);
                            }

                            showRealNameDialog(FeedHotCommListActivity.this, tip, errorData.url);
                        } else {

                            // Other failures show the server tip when there is one. A resend is
                            // offered only when the tip is empty.
                            if (!TextUtils.isEmpty(tip)) {
                                AppToastUtil.show(tip);
                            } else {
                                showRetryCommentDialog(feed, content, replyTo, audioSource, audioUrl, audioLen, width, height, imageUrl);
                            }

                        }

                    }

                    @Override
                    public void onException(Throwable ex) {
                        // A V2ApiException with error code 10500 is ignored entirely. Any other
                        // exception is printed and offers a resend while the activity is not
                        // finishing.
                        if ((ex instanceof V2ApiException) && ((V2ApiException) ex).getErrorCode() == 10500) {
                            return;
                        }
                        ex.printStackTrace();
                        if (isActivityActive()) {
                            showRetryCommentDialog(feed, content, replyTo, audioSource, audioUrl, audioLen, width, height, imageUrl);
                        }
                    }
                }));
    }

    /**
     * Does nothing when url is empty. context must be a FragmentActivity because it is cast to get
     * the fragment manager. OK opens the URL through RouteNavigator. Both buttons detach the
     * listener and report a click with their own button_name, and the popup opening is reported
     * once after the dialog is shown.
     */
    private void showRealNameDialog(Context context, String tip, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        final Context finalContext = context;
        final String finalUrl = url;
        CyrabexDialogFragment.CyraBexDialogBuilder builder = CyrabexDialogFragment.createBuilder(context, ((FragmentActivity) context).getSupportFragmentManager());
        builder.setCancelable(false);
        builder.setCancelableOnTouchOutside(false);
        final CyrabexDialogFragment dialog = (CyrabexDialogFragment) builder.setTitle(context.getResources().getString(R.string.m_feed_tip))
                .setContent(tip)
                .setOkText(context.getResources().getString(R.string.m_feed_go_real_name))
                .setCancelText(context.getResources().getString(R.string.m_feed_cancel))
                .show();
        dialog.setOnClickListener(new CyrabexDialogFragment.OnClickListener() {
            @Override
            public void onOkClick() {
                RouteNavigator.navigate(finalContext, finalUrl);
                dialog.setOnClickListener(null);
                HashMap<String, Object> map = new HashMap<>();
                map.put("event_type", "click");
                map.put("source", "add_comment");
                map.put("button_name", "authentication");
                map.put("module_name", "real_name_popup");
                TrackEventReporter.reportRawClick(map);
            }

            @Override
            public void onCancelClick() {
                dialog.setOnClickListener(null);
                HashMap<String, Object> map = new HashMap<>();
                map.put("event_type", "click");
                map.put("source", "add_comment");
                map.put("button_name", "cancel");
                map.put("module_name", "real_name_popup");
                TrackEventReporter.reportRawClick(map);
            }
        });
        TrackEventReporter.reportPopupOpenSource(context, "real_name", "", "", "add_comment");
    }

    /**
     * Posts a refresh request for the item at mPosition only when mPosition is zero or more; with
     * the default -1 nothing is sent. It is called after a successful send and on each input
     * change.
     */
    public void notifyFastCommentItem() {
        if (mPosition >= 0) {
            FastCommentItemEvent fastCommentEvent = new FastCommentItemEvent();
            fastCommentEvent.needRefresh = true;
            fastCommentEvent.position = mPosition;
            AppEventObserveManager.getInstance().notifyNotifyFastCommentitemEventListener(fastCommentEvent);
        }
    }

    /**
     * Fills in client-side fields on the comment returned by the server before showing it: the
     * creation time from the local clock, the audio and image blocks built from the values that
     * were sent, and the reply target's uid and name. It then appends the comment and broadcasts
     * it.
     */
    public void addCommentToList(CommentModel replyTo, String content, CommentModel comment, String audioUrl, int audioLen, int width, int height, String iconImgLarge) {
        comment.createTime = TimeUtils.formatDateWithPattern(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
        if (null != audioUrl && !TextUtils.isEmpty(audioUrl)) {
            comment.audio = comment.new Audio();
            comment.audio.audioLength = audioLen;
            comment.audio.audioUrl = audioUrl;
        }
        if (null != iconImgLarge && !TextUtils.isEmpty(iconImgLarge)) {
            comment.image = comment.new Image();
            comment.image.width = width;
            comment.image.height = height;
            // iconImg gets the large URL plus a fixed suffix with 200 for both w and h, while
            // iconImgLarge keeps the plain URL. For example, a URL u gives u +
            // "?imageView/2/w/200/h/200".
            comment.image.iconImg = iconImgLarge + "?imageView/2/w/" + 200 + "/h/" + 200;
            comment.image.iconImgLarge = iconImgLarge;
        }
        if (null != replyTo) {
            comment.repliedUid = replyTo.uid;
            comment.repliedUserName = replyTo.userName;
        }
        // The new comment goes to the end of the adapter's list and the list scrolls there. The
        // later notifyDataSetChanged redraws every row on top of the single insert.
        List<CommentModel> commentModels = mAdapter.getComments();
        if (null != commentModels) {
            commentModels.add(comment);
            mAdapter.notifyItemInserted(commentModels.size() - 1);
            binding.mFeedHotCommList.getRecyclerView().scrollToPosition(commentModels.size() - 1);
            mAdapter.notifyDataSetChanged();
        }
        // Broadcasts the new comment, its reply target, the text and media, keyed by the feed id,
        // to the IRefreshFeedCommon listeners.
        RefreshFeedEvent commentListResult = new RefreshFeedEvent();
        commentListResult.model = replyTo;
        commentListResult.text = content;
        commentListResult.reply = comment;
        commentListResult.audioUrl = audioUrl;
        commentListResult.audioLength = audioLen;
        commentListResult.width = width;
        commentListResult.height = height;
        commentListResult.iconImgLarge = iconImgLarge;
        commentListResult.feedId = mFeedModel.id;
        AppEventObserveManager.getInstance().notifyIRefreshFeedCommonListener(commentListResult);

    }

    /**
     * Keyboard-hidden form of the forward checkbox logic. A reply target or an anonymous feed
     * hides it. A private feed (isPublic "0") shows it unchecked with second argument false. Any
     * other isPublic, including empty or null, shows it with second argument true: it is set from
     * the stored UserInfoSPManager choice when there is sendable content, and otherwise reset to
     * unchecked, with that also saved in CommentCacheHelper.
     */
    private void updateForwardCheck() {
        if (mFeedModel != null) {
            if (!TextUtils.isEmpty(mFeedModel.isPublic) && TextUtils.equals(mFeedModel.isPublic, "0")) {//私密
                if (mCommentLayout.hasReply() || isAnonymousFeed) {
                    mCommentLayout.setVisibleForwardCheck(false);
                } else {
                    mCommentLayout.setForwardCheck(false, false);
                    mCommentLayout.setVisibleForwardCheck(true);
                }
            } else {
                if (mCommentLayout.hasReply() || isAnonymousFeed) {
                    mCommentLayout.setVisibleForwardCheck(false);
                } else {
                    if (!mCommentLayout.hasSendableContent()) {
                        CommentCacheHelper.saveForwardCheck(mFeedModel.id, false);
                        mCommentLayout.forwardChecked = false;
                        mCommentLayout.setForwardCheck(false, true);
                    } else {
                        boolean flag = UserInfoSPManager.getInstance().isCommForward(mFeedModel.id);
                        mCommentLayout.setForwardCheck(flag, true);
                    }
                    mCommentLayout.setVisibleForwardCheck(true);
                }
            }
        }

    }

    /**
     * Keyboard-shown form of updateForwardCheck with the same branches. It uses the keyboard
     * variant of the visibility setter, and in the non-private case it restores the stored choice
     * without resetting it when the input is empty.
     */
    private void updateForwardKeyboardCheck() {
        if (mFeedModel != null) {
            if (!TextUtils.isEmpty(mFeedModel.isPublic) && TextUtils.equals(mFeedModel.isPublic, "0")) {//私密
                if (mCommentLayout.hasReply() || isAnonymousFeed) {
                    mCommentLayout.setVisibleForwardCheckKeyBorad(false);
                } else {
                    mCommentLayout.setForwardCheck(false, false);
                    mCommentLayout.setVisibleForwardCheckKeyBorad(true);
                }
            } else {
                if (mCommentLayout.hasReply() || isAnonymousFeed) {
                    mCommentLayout.setVisibleForwardCheckKeyBorad(false);
                } else {
                    boolean flag = UserInfoSPManager.getInstance().isCommForward(mFeedModel.id);
                    mCommentLayout.setForwardCheck(flag, true);
                    mCommentLayout.setVisibleForwardCheckKeyBorad(true);
                }
            }
        }

    }

    /**
     * Creates the full-size white feed preview and adds it to the given container. Tapping its
     * hide control hides the panel and resets the show-content button.
     */
    private void initRecordView(FrameLayout rootView) {
        recordcv = new FeedRecordContentView(this);
        recordcv.setBackgroundColor(Color.WHITE);
        recordcv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        recordcv.setFeedContentInvisibleListener(new FeedRecordContentView.FeedContentInvisibleListener() {
            @Override
            public void onInvisibleClick() {
                hideRecordView();
                mCommentLayout.setShowContentbtStatus();
            }
        });
        rootView.addView(recordcv);
    }

    /**
     * Hides the preview container, then keeps the recording mask up if a recording is still
     * running and dismisses it otherwise.
     */
    private void hideRecordView() {
        if (recordLayout != null)
            recordLayout.setVisibility(View.INVISIBLE);
        if (isRecording) {
            showRecordMask(true);
        } else
            showRecordMask(false);
    }

    /**
     * A request to show the mask is skipped while the preview container is visible. Each call
     * builds a new mask view that shows a toast when tapped and reuses a single PopupWindow. The
     * popup is screen-wide and as tall as the screen minus the pixel value of 230dp, placed at the
     * top left of rootLayout. For example, a 2000 px screen where 230dp converts to 690 px gives a
     * 1310 px mask.
     */
    private void showRecordMask(boolean isShow) {
        if (recordLayout != null && recordLayout.getVisibility() == View.VISIBLE && isShow)
            return;
        View mask = new View(this);
        mask.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));

        if (mPopupWindow == null)
            mPopupWindow = new PopupWindow(this);
        mask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppToastUtil.show("录音中");
            }
        });
        mPopupWindow.setWidth(DensityUtils.getScreenWidth(this));
        mPopupWindow.setHeight(DensityUtils.getScreenHeight(this) - DensityUtils.dp2px(this, 230));
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setContentView(mask);
        if (isShow) {
            mPopupWindow.showAtLocation(binding.rootLayout, Gravity.NO_GRAVITY, 0, 0);
        } else {
            // A hide request only dismisses when the popup is showing.
            if (mPopupWindow.isShowing())
                mPopupWindow.dismiss();
        }
    }

    /**
     * Showing the content adds the record view into m_feed_content the first time only, then closes any
     * recording mask on top of it.
     */
    private void setFeedContentVisible(boolean isShow, FeedModel mFeedModel) {
        if (isShow) {
            // The container lives inside the comment layout, so mCommentLayout must already be
            // built.
            recordLayout = mCommentLayout.findViewById(R.id.m_feed_content);
            recordLayout.setVisibility(View.VISIBLE);
            if (recordcv == null) {
                initRecordView(recordLayout);
            }
            // The hide listener is set again on each show, replacing the one from initRecordView
            // with the same behavior.
            recordcv.setFeedContentInvisibleListener(new FeedRecordContentView.FeedContentInvisibleListener() {
                @Override
                public void onInvisibleClick() {
                    hideRecordView();
                    mCommentLayout.setShowContentbtStatus();
                }
            });
            // The preview is refreshed with the current feed each time it is shown.
            recordcv.setData(mFeedModel);
            recordcv.setVisibility(View.VISIBLE);
            // Showing the preview dismisses the recording mask even while a recording runs;
            // hideRecordView brings the mask back when the preview closes.
            if (mPopupWindow != null && mPopupWindow.isShowing())
                mPopupWindow.dismiss();
        } else {
            hideRecordView();
        }
    }

    /**
     * Undoes the keyboard observer and skin registrations made in initUI.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        KeyboardUtils.unregister(keyboardListener);
        SkinManager.getInstance().unregister(this);
    }

    /**
     * Stops any playing audio when the screen leaves the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (AudioPlayerManager.getInstance().isPlaying()) {
            AudioPlayerManager.getInstance().stopPlayback();
        }
    }

    private void showCommentKeyboard() {
        KeyboardUtils.showSoftInput(mCommentLayout, WBContext.getContext());
    }

    /**
     * Runs each time the keyboard hides: it closes the recorder panel and recomputes the forward
     * checkbox. The cached draft is restored only from the second call on, because the first call
     * only sets hasInitialized.
     */
    private void refreshCommentLayout() {
        if (mCommentLayout != null) {
            mCommentLayout.hideRecoderPanel();
            updateForwardCheck();
            if (hasInitialized) {
                mCommentLayout.restoreCache();
            }
            hasInitialized = true;
        }
    }

    /**
     * Returns false once the activity is finishing, and true otherwise.
     */
    private boolean isActivityActive() {
        boolean active = true;
        if (isFinishing()) {
            isDestroyed();
            active = false;
        }

        return active;
    }

    /**
     * Ends both the load-more and the refresh indicators, whichever one was running, after the
     * base class finishLoad.
     */
    @Override
    public void finishLoad() {
        super.finishLoad();
        binding.mFeedHotCommList.finishLoadMore();
        binding.mFeedHotCommList.finishRefresh();
    }

    /**
     * Each input change triggers notifyFastCommentItem. The bar starts as the real input when
     * there is already sendable content and as the fake input otherwise. Tapping the input
     * background focuses the input and opens the keyboard, and the layout's page name is fixed to
     * "feed_detail".
     */
    private void initCommentLayoutListeners() {
        mCommentLayout.setOnInputChangeListener(new CommentLayout.OnInputChangeListener() {

            @Override
            public void onChange() {
                notifyFastCommentItem();
            }
        });

        if (mCommentLayout.hasSendableContent()) {
            mCommentLayout.setFakeInputShow(false);
        } else {
            mCommentLayout.setFakeInputShow(true);
        }
        mCommentLayout.getInputBg().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommentLayout.requestInputFocus();
                showKeyboard();
            }
        });
        mCommentLayout.setPageName("feed_detail");
    }
}
