/*
 * Shows a paged list of feeds, either a general feed or one topic's feeds, in a recycler view, and
 * lets the user comment, reply, delete their own comments and remove their own feeds. The load
 * type and the optional topic id come from the arguments. onCreateView builds the adapter, the
 * list and the comment popup, then requests the first page. Every request is added to
 * subscriptions, runs on an IO thread and answers on the main thread, where the handlers fill or
 * extend the adapter, update hasMore and notify the parent fragment or host activity. Scrolling to
 * the end asks for the next page, keyed by the adapter's last item id and heat value.
 */
package com.zalvotec.who.fragment;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.beldavia.bean.CommentModel;
import com.beldavia.bean.FeedCollectionData;
import com.beldavia.bean.FeedModel;
import com.beldavia.bean.TopicDetailData;
import unnamed.DensityUtils;
import com.zalvotec.common.util.XMPPCmdHelper;
import com.zalvotec.model.FriendModel;
import com.zalvotec.protocol.manager.SettingManager;
import com.zalvotec.protocol.network.ApiResultCallBack;
import com.zalvotec.protocol.network.ResultCallback;
import com.zalvotec.protocol.network.exception.ApiException;
import com.zalvotec.protocol.network.exception.ResultException;
import com.zalvotec.protocol.network.response.HttpResult;
import com.zalvotec.protocol.xmpp.message.message.ChatPacketExtension;
import com.zalvotec.who.IntentManager;
import com.zalvotec.who.R;
import com.zalvotec.who.activity.TopicDetailActivity;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.who.adapter.FeedStateAdapter;
import com.zalvotec.who.Event.PublishFeedEvent;
import com.zalvotec.who.event.ScrollTopEvent;
import com.zalvotec.who.listener.OnCommentLongClickListener;
import com.zalvotec.who.widget.BottomSheetLayout;
import com.zalvotec.core.media.recoder.AudioRecoder;
import com.zalvotec.who.feed.widget.CommentLayout;
import com.zalvotec.widget.EmptyView;
import com.zalvotec.who.widget.FeedLayout;
import com.zalvotec.who.widget.WBRecyclerView;

import de.greenrobot.event.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CommonFeedFragment extends BaseFragment {

    private static final String TAG3 = CommonFeedFragment.class.getSimpleName();

    /**
     * Argument keys. The topic id is optional, and when it is absent the general feed path is
     * used.
     */
    private static final String KEY_TOPIC_ID = "key_topic_id";
    private static final String KEY_LOAD_TYPE = "key_load_type";

    /**
     * Sent as the page size with both the general feed request and the topic feed request.
     */
    private static final int PAGE_SIZE = 20;
    private static final int EMPTY_VIEW_TOP_PADDING_DP = 120;
    private static final int LIST_PADDING_DP = 8;

    /**
     * Bound in onCreateView and set back to null in onDestroyView, so it can only be used while
     * the view exists.
     */
    @InjectView(R.id.common_rv)
    WBRecyclerView commonRv;

    /**
     * Both are read from the arguments in onCreateView, and in every load they decide which
     * request is made.
     */
    private LOAD_TYPE loadType;
    private String topicId;

    private FeedStateAdapter adapter;

    /**
     * The popup holds commentLayout and is shared by the comments on every feed; showCommentInput
     * swaps its send listener for each feed.
     */
    private PopupWindow popupWindow;
    private CommentLayout commentLayout;
    private View rootView;
    /**
     * Gate for load-more. It is set from whether the last answer held any feeds, so an empty page
     * stops further requests until inject resets it.
     */
    private boolean hasMore = true;

    /**
     * Leaves the topic id out, so getString returns null in onCreateView and the general feed is
     * loaded.
     */
    public static CommonFeedFragment newInstance(LOAD_TYPE type) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_LOAD_TYPE, type);
        CommonFeedFragment fragment = new CommonFeedFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * A non-empty topicId sends every load to the topic request and turns off topic tag clicks in
     * the adapter.
     */
    public static CommonFeedFragment newInstance(String topicId, LOAD_TYPE type) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TOPIC_ID, topicId);
        bundle.putSerializable(KEY_LOAD_TYPE, type);
        CommonFeedFragment fragment = new CommonFeedFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_common_list, container, false);
        ButterKnife.inject(this, rootView);

        // Must run after injection, because it uses commonRv. It must also run before the topic
        // check below, because it creates the adapter that check uses.
        takePhoto();
        loadType = (LOAD_TYPE) getArguments().get(KEY_LOAD_TYPE);
        topicId = getArguments().getString(KEY_TOPIC_ID);

        if (!TextUtils.isEmpty(topicId)) {
            adapter.setTopicTagClickEnable(false);
        }

        // Each answer handler dismisses this loading indicator, whether the request succeeds or
        // fails.
        showLoading();
        inject();
        return rootView;
    }

    /**
     * Requests the first page (page 0, heat 0) and resets hasMore. The reset runs before the
     * answer arrives, because the answer is delivered later on the main thread.
     */
    public void inject() {
        if (!TextUtils.isEmpty(topicId)) {
            loadTopicFeeds(loadType, topicId, 0, 0);
        } else {
            loadFeeds(loadType, 0, 0);
        }
        hasMore = true;
    }

    /**
     * Makes the same first-page request as inject, but hasMore keeps its value. A successful
     * publish event calls this to reload the list.
     */
    public void initComponent() {
        if (!TextUtils.isEmpty(topicId)) {
            loadTopicFeeds(loadType, topicId, 0, 0);
        } else {
            loadFeeds(loadType, 0, 0);
        }
    }

    /**
     * The comment box takes the reply target in the current comment bean: id, uid and name.
     */
    private static com.zalvotec.who.feed.bean.CommentModel toReply(CommentModel comment) {
        com.zalvotec.who.feed.bean.CommentModel reply = new com.zalvotec.who.feed.bean.CommentModel();
        reply.id = comment.id;
        reply.uid = comment.uid;
        reply.userName = comment.userName;
        return reply;
    }

    /**
     * page is the adapter's last item id, not a page number; 0 means the first page.
     */
    private void loadPage(int page, int lastHotValue) {

        if (!TextUtils.isEmpty(topicId)) {
            loadTopicFeeds(loadType, topicId, page, lastHotValue);
        } else {
            loadFeeds(loadType, page, lastHotValue);
        }
    }

    /**
     * Created in takePhoto. Its message is switched to str_empty_friend when the first page of the
     * general feed comes back empty.
     */
    EmptyView emptyView;

    /**
     * Builds the adapter, the list view and the comment popup, and wires every adapter callback;
     * it must run once before any load.
     */
    private void takePhoto() {
        adapter = new FeedStateAdapter(getActivity());

        commonRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        commonRv.setLoadMoreListener(new WBRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // When hasMore is false, reaching the end requests nothing more, for example after
                // a page came back with zero feeds.
                if (hasMore) {
                    loadPage(adapter.getLastItemId(), adapter.getLastHeat());
                }
            }
        });

        // With clipping off, the 8 dp top padding leaves a gap above the first item while rows can
        // still scroll into it.
        commonRv.setClipToPadding(false);
        commonRv.setPadding(0, DensityUtils.dp2px(getActivity(), LIST_PADDING_DP), 0, 0);
        commonRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only a TopicDetailActivity host reacts. A positive dy (the list moving toward
                // later items) hides its post button, and any other dy shows it.
                if (getActivity() instanceof TopicDetailActivity) {
                    if (dy > 0) {
                        ((TopicDetailActivity) getActivity()).hidePostFeedButton();
                    } else {
                        ((TopicDetailActivity) getActivity()).showPostFeedButton();
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Showing the button again when scrolling goes idle means it is hidden only while
                // the user drags toward later items.
                if (getActivity() instanceof TopicDetailActivity && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    ((TopicDetailActivity) getActivity()).showPostFeedButton();
                }
            }
        });

        emptyView = new EmptyView(getActivity());
        emptyView.setPadding(0, DensityUtils.dp2px(getContext(), EMPTY_VIEW_TOP_PADDING_DP), 0, 0);
        emptyView.setMessage(getResources().getString(R.string.empty_message_str));

        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<FeedModel>() {
            @Override
            public void onClick(View view, FeedModel feed, int position) {
                startActivity(IntentManager.feedDetailIntent(getActivity(), feed));
            }
        });
        commonRv.setAdapter(adapter);

        commentLayout = new CommentLayout(getActivity(), false);
        // The last argument makes the popup focusable, so its text field can take the keyboard.
        popupWindow = new PopupWindow(commentLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // An empty background drawable is set so that, together with outside touch, tapping
        // outside the popup can dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, (Bitmap) null));
        // The keyboard is allowed and the window resizes for it, so the comment box stays above
        // the keyboard.
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        //adapter输入框事件和删除事件
        adapter.setOnActionListener(new FeedLayout.OnActionListener() {
            @Override
            public void onComment(final FeedModel feedModel) {
                // Clearing the reply target keeps a previous reply from carrying over into a plain
                // comment on the feed.
                commentLayout.clearReply();
                showCommentInput(feedModel);
            }

            @Override
            public void onLike(FeedModel feed) {
            }

            @Override
            public void onShare(FeedModel feed) {
            }

            @Override
            public void onOptionSelected(final FeedModel feedModel, int index) {
                switch (index) {
                    case 0: {
                        // Option 0 removes the feed from the shown list only when it belongs to
                        // the current user; other indices are ignored.
                        if (TextUtils.equals(feedModel.uid, SettingManager.getInstance().getUserId())) {
                            adapter.getDataSource().remove(feedModel);
                            adapter.notifyDataSetChanged();
                        }

                    }
                    break;
                    default:
                        break;
                }
            }
        });

        //adapter 对评论的回复事件
        adapter.setOnReplyListener(new FeedStateAdapter.OnReplyListener() {
            @Override
            public void onReply(final FeedModel feedModel, final CommentModel commentModel) {
                // Replying to your own comment does nothing. Otherwise the comment's id, uid and
                // name become the reply target.
                if (TextUtils.equals(commentModel.uid, SettingManager.getInstance().getUserId())) {
                    return;
                }

                commentLayout.setReply(toReply(commentModel));
                showCommentInput(feedModel);
            }
        });

        //adapter对评论的长按事件
        adapter.setOnCommentLongClickListener(new OnCommentLongClickListener() {
            @Override
            public void onCommentLongClick(final int position,
                                           final FeedModel feed,
                                           final int commentPosition,
                                           final CommentModel comment) {

                // Only the current user's own comments get the option sheet, whose single option
                // sits at index 0.
                if (!TextUtils.equals(comment.uid, SettingManager.getInstance().getUserId())) {
                    return;
                }

                showOptionDialog(new String[]{"删除"}, new BottomSheetLayout.OnItemClickListener() {
                    @Override
                    public void onItemClick(int optionPosition) {
                        switch (optionPosition) {
                            case 0: {
                                // The delete request runs on an IO thread, and its answer arrives
                                // on the main thread, where the local list is changed.
                                subscriptions.add(apiService.deleteComment(comment.id)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribeOn(Schedulers.io())
                                        .subscribe(new ResultCallback<String>() {
                                            @Override
                                            protected void onSuccess(String result) {
                                                removeComment(result);
                                            }

                                            @Override
                                            protected void onFailure(ApiException exception) {

                                            }

                                            protected void removeComment(String result) {
                                                // Removes the comment by the index captured at
                                                // long-press time, then redraws the whole list.
                                                feed.comments.remove(commentPosition);
                                                adapter.notifyDataSetChanged();
                                            }
                                        })
                                );
                                break;
                            }
                            default:
                                break;
                        }
                    }
                });

            }
        });
    }

    /**
     * Shows the popup at the bottom of rootView, focuses the input and toggles the keyboard. It
     * then binds a send listener for this feed, replacing any earlier one.
     */
    private void showCommentInput(final FeedModel feedModel) {
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        commentLayout.requestInputFocus();
        toggleKeyboard();
        commentLayout.setOnClickSendListener(new CommentLayout.OnClickSendListener() {
            @Override
            public void onSend(String commentText, @Nullable com.zalvotec.who.feed.bean.CommentModel replyTo, AudioRecoder recoder, int imgWidth, int imgHeight, String imagePath) {
                if (feedModel != null) {
                    // Text that is empty after trimming, such as three spaces, only shows a toast
                    // and sends nothing.
                    if (TextUtils.isEmpty(commentText.trim())) {
                        showToast(getResources().getString(R.string.empty_comment_tip));
                    } else {
                        // The request and the local entry start together. The entry is added at
                        // once, without waiting for the server, and it carries no id.
                        sendComment(feedModel, commentText, replyTo);
                        //添加评论到adapter的data集合中
                        CommentModel commentEntry = new CommentModel();
                        commentEntry.uid = SettingManager.getInstance().getUserId();
                        commentEntry.userName = SettingManager.getInstance().getUsername();
                        commentEntry.content = commentText;
                        // For a reply, the entry also records whom it answers, taken from the
                        // reply target.
                        if (replyTo != null) {
                            commentEntry.repliedUid = replyTo.uid;
                            commentEntry.repliedUserName = replyTo.userName;
                        }
                        adapter.addComment(feedModel, commentEntry);
                    }

                }
            }
        });
    }

    // Ends a load-more that is in progress; a failed or empty answer must not leave it running.
    private void finishLoadMore() {
        if (commonRv.isLoading()) {
            commonRv.finishLoading();
        }
    }

    /**
     * Requests one page of the general feed; nothing is requested when type is null. On either
     * kind of error, load-more is ended, the parent FeedCollectionFragment is told to init, and
     * the loading indicator is dismissed.
     */
    private void loadFeeds(LOAD_TYPE type, final int page, int lastHotValue) {
        if (type != null) {
            subscriptions.add(apiService.getTopicFeeds(PAGE_SIZE, type.value, page, lastHotValue)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiResultCallBack<FeedCollectionData>() {

                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        protected void onError(ApiException exception) {
                            finishLoadMore();
                            if (getParentFragment() instanceof FeedCollectionFragment) {
                                ((FeedCollectionFragment) getParentFragment()).initComponent();
                            }
                            dismissLoading();
                        }

                        @Override
                        protected void onResultError(ResultException exception) {
                            finishLoadMore();
                            if (getParentFragment() instanceof FeedCollectionFragment) {
                                ((FeedCollectionFragment) getParentFragment()).initComponent();
                            }
                            dismissLoading();
                        }

                        public void onNext(FeedCollectionData feedCollectionData) {
                            handleFeeds(feedCollectionData);
                        }

                        public void handleFeeds(FeedCollectionData feedCollectionData) {
                            // A null body counts as the end of the data. A running load-more for a
                            // page other than 0 just stops; anything else shows the empty message
                            // with a null first data set. In both cases hasMore becomes false.
                            if (feedCollectionData == null) {
                                if (getParentFragment() instanceof FeedCollectionFragment) {
                                    ((FeedCollectionFragment) getParentFragment()).initComponent();
                                }
                                if (commonRv.isLoading() && page != 0) {
                                    commonRv.finishLoading();
                                } else {
                                    emptyView.setMessage(getResources().getString(R.string.str_empty_friend));
                                    adapter.addFirstDataSet(null);
                                }
                                hasMore = false;
                                dismissLoading();
                                return;
                            }
                            // Inside a FeedCollectionFragment, the parent also receives the
                            // banners from this answer.
                            if (getParentFragment() instanceof FeedCollectionFragment) {
                                ((FeedCollectionFragment) getParentFragment()).loadBanners(feedCollectionData.banner);
                                ((FeedCollectionFragment) getParentFragment()).initComponent();
                            }
                            // A load-more for a page other than 0 appends to the list; a first
                            // load or a refresh replaces it.
                            if (commonRv.isLoading() && page != 0) {
                                adapter.addMoreDataSet(feedCollectionData.feeds);
                                commonRv.finishLoading();
                            } else {
                                if (feedCollectionData == null || feedCollectionData.feeds == null || feedCollectionData.feeds.size() == 0) {
                                    emptyView.setMessage(getResources().getString(R.string.str_empty_friend));

                                }
                                adapter.addFirstDataSet(feedCollectionData.feeds);
                            }

                            // For example, a load-more that returns 20 feeds keeps hasMore true,
                            // while one that returns none or null turns it false.
                            hasMore = feedCollectionData.feeds != null && feedCollectionData.feeds.size() > 0;
                            dismissLoading();
                        }
                    }));
        }
    }

    /**
     * Topic version of loadFeeds. Failures and null bodies end load-more and stop the
     * TopicDetailActivity refresh; a valid answer also binds its topic info to that activity.
     */
    private void loadTopicFeeds(LOAD_TYPE loadType, String topicId, final int page, int lastHotValue) {
        if (loadType != null) {
            subscriptions.add(apiService.getTopicFeedsByTopicId(topicId, PAGE_SIZE, loadType.value, page, lastHotValue)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiResultCallBack<TopicDetailData>() {

                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        protected void onError(ApiException exception) {
                            finishLoadMore();
                            if (getActivity() instanceof TopicDetailActivity) {
                                ((TopicDetailActivity) getActivity()).stopRefresh();
                            }
                            dismissLoading();
                        }

                        @Override
                        protected void onResultError(ResultException exception) {
                            finishLoadMore();
                            if (getActivity() instanceof TopicDetailActivity) {
                                ((TopicDetailActivity) getActivity()).stopRefresh();
                            }
                            dismissLoading();
                        }

                        public void onNext(TopicDetailData topicDetailData) {
                            handleTopicFeeds(topicDetailData);
                        }

                        public void handleTopicFeeds(TopicDetailData topicDetailData) {
                            if (topicDetailData == null) {
                                finishLoadMore();
                                if (getActivity() instanceof TopicDetailActivity) {
                                    ((TopicDetailActivity) getActivity()).stopRefresh();
                                }
                                dismissLoading();
                                return;
                            }
                            if (getActivity() instanceof TopicDetailActivity) {
                                ((TopicDetailActivity) getActivity()).bindTopic(topicDetailData.topicInfo);
                                ((TopicDetailActivity) getActivity()).stopRefresh();
                            }
                            // Unlike loadFeeds, page is not checked here, so any running load-more
                            // appends.
                            if (commonRv.isLoading()) {
                                adapter.addMoreDataSet(topicDetailData.feeds);
                                commonRv.finishLoading();
                            } else {
                                adapter.addFirstDataSet(topicDetailData.feeds);
                            }
                            hasMore = topicDetailData.feeds != null && topicDetailData.feeds.size() > 0;
                            dismissLoading();
                        }
                    }));
        }

    }

    //请求网络发送评论的请求
    private void sendComment(final FeedModel feedModel, final String commentText, @Nullable final com.zalvotec.who.feed.bean.CommentModel replyTo) {
        // The replied user's uid is sent only for a reply; for a plain comment that argument is
        // null.
        subscriptions.add(apiService.commentFeed(feedModel.id, commentText, SettingManager.getInstance().getUserId(), replyTo == null ? null : replyTo.uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResultCallBack<HttpResult>() {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        handleResult(httpResult);
                    }

                    @Override
                    protected void onError(ApiException exception) {

                    }

                    @Override
                    protected void onResultError(ResultException exception) {

                    }

                    @Override
                    public void onCompleted() {

                    }


                    // On success, the comment's receiver is the reply target, or the feed author
                    // for a plain comment. A chat notice is sent only when that receiver is not
                    // the current user and is a friend.
                    public void handleResult(HttpResult httpResult) {
                        String sendToUid;
                        if (replyTo == null) {
                            sendToUid = feedModel.uid;
                        } else {
                            sendToUid = replyTo.uid;
                        }

                        if (!TextUtils.equals(SettingManager.getInstance().getUserId(), sendToUid) && FriendModel.getInstance().isFriend(sendToUid)) {
                            ChatPacketExtension.PCData data = new ChatPacketExtension.PCData();
                            data.v = 1;
                            data.content = feedModel.getContent();
                            data.feedId = feedModel.id;
                            String imageUrl = null;
                            String imageUrlLarge = null;
                            // The thumbnail urls are passed only when the feed has a non-empty
                            // icon image.
                            if (feedModel.imageInfo != null && !TextUtils.isEmpty(feedModel.imageInfo.iconImg)) {
                                imageUrl = feedModel.imageInfo.iconImg;
                                imageUrlLarge = feedModel.imageInfo.iconImgLarge;
                                data.imgUrl = feedModel.imageInfo.iconImg;
                            }
                            if (replyTo != null) {
                                // Reply text is wrapped, so "hi" becomes "[" + str_reply + ":hi]";
                                // a plain comment is sent as typed.
                                data.comment = "[" + getResources().getString(R.string.str_reply) + ":" + commentText + "]";
                            } else {
                                data.comment = commentText;
                            }
                            XMPPCmdHelper.sendChat(getActivity(), sendToUid, "4", null, imageUrl, imageUrlLarge, data);
                        }
                    }
                }));
        // The popup is dismissed right after subscribing, before the server answers.
        popupWindow.dismiss();
    }

    //发布feed事件完成
    public void onEventMainThread(PublishFeedEvent event) {
        // A successful publish reloads the list; otherwise the event's text is shown as a
        // toast.
        if (event.isSucceed) {
            initComponent();
        } else {
            if (!TextUtils.isEmpty(event.desc)) {
                Toast.makeText(getActivity(), event.desc, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Jumps to the first item without a smooth scroll.
     */
    public void onEventMainThread(ScrollTopEvent event) {
        commonRv.scrollToPosition(0);
    }

    @Override
    public void onDestroyView() {
        // The popup is dismissed before the view is torn down, so it is not left showing over a
        // destroyed view.
        popupWindow.dismiss();
        super.onDestroyView();
        // Clears commonRv once the view is gone, so it must not be used after this.
        ButterKnife.reset(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Events are received only between onStart and onStop; while the fragment is stopped,
        // publish and scroll-top events are not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * value is the number sent to the server as the load type: 1 for LATEST and 2 for HOT. The
     * enum is stored in the arguments as a Serializable.
     */
    public enum LOAD_TYPE {
        LATEST(1),
        HOT(2);

        int value;

        LOAD_TYPE(int value) {
            this.value = value;
        }
    }

    @Override
    public void onHiddenChanged(boolean flag) {
        super.onHiddenChanged(flag);
        // The Glide memory cache is cleared on every visibility change, both when the fragment is
        // hidden and when it is shown.
        Glide.get(getContext()).clearMemory();
    }
}
