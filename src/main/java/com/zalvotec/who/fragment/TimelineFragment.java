/*
 * Shows a paged feed timeline with pull-to-refresh, load-more, inline commenting and comment
 * deletion. A refresh requests page "0", and load-more passes the adapter's last feed id. The
 * shared handleFeeds step chooses between prepending and appending using the hasMore and
 * canPrependFeeds flags. While the list holds fewer than MIN_FEED_COUNT feeds, it chains further
 * pages. A single PopupWindow holds the comment box; showCommentInput rebinds its send listener to
 * the tapped feed. sendComment posts the comment and, when the target is a friend other than the
 * current user, also sends a chat notice. EventBus events are received only between onStart and
 * onStop.
 */
package com.zalvotec.who.fragment;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.beldavia.bean.CommentModel;
import com.beldavia.bean.FeedModel;
import com.zalvotec.common.util.SensorsAnalyticsUitl;
import com.zalvotec.common.util.XMPPCmdHelper;
import com.zalvotec.common.widget.RefreshRecyclerView;
import com.zalvotec.model.FriendModel;
import com.zalvotec.protocol.manager.SettingManager;
import com.zalvotec.protocol.network.ResultCallback;
import com.zalvotec.protocol.network.exception.ApiException;
import com.zalvotec.protocol.network.response.HttpResult;
import com.zalvotec.protocol.xmpp.message.message.ChatPacketExtension;
import com.zalvotec.who.IntentManager;
import com.zalvotec.who.R;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.who.adapter.TimelineAdapter;
import com.zalvotec.who.Event.ClearNoticeEvent;
import com.zalvotec.who.Event.PublishFeedEvent;
import com.zalvotec.who.event.RefreshTimelineEvent;
import com.zalvotec.who.event.ScrollTopEvent;
import com.zalvotec.who.listener.OnCommentLongClickListener;
import com.zalvotec.who.widget.BottomSheetLayout;
import com.zalvotec.core.media.recoder.AudioRecoder;
import com.zalvotec.who.feed.widget.CommentLayout;
import com.zalvotec.widget.EmptyView;
import com.zalvotec.who.widget.FeedLayout;
import com.zalvotec.who.widget.WBRecyclerView;

import de.greenrobot.event.EventBus;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TimelineFragment extends com.zalvotec.who.base.BaseFragment {

    private static final String TAG = "TimelineFragment";
    /**
     * Minimum number of feeds the adapter should hold after a load. While fewer are present and
     * the last page was non-empty, handleFeeds chains another page.
     */
    private static final int MIN_FEED_COUNT = 6;

    @InjectView(R.id.recycler_view)
    RefreshRecyclerView recyclerView;

    @InjectView(R.id.empty_view)
    EmptyView emptyView;

    private PopupWindow popupWindow;
    private CommentLayout commentLayout;

    /**
     * Set only through setVisibleToUser. It gates RefreshTimelineEvent, so a hidden timeline
     * ignores external refresh requests.
     */
    private boolean visibleToUser;
    /**
     * Becomes false once a page comes back null or empty. Load-more then just ends the spinner,
     * and pull-to-refresh sets it true again.
     */
    private boolean hasMore = true;
    /**
     * Starts false, so the first page is appended. It stays false while handleFeeds chains extra
     * pages, so those pages are also appended. It turns true once a load settles or fails, after
     * which a refresh prepends.
     */
    private boolean canPrependFeeds = false;
    private TimelineAdapter timelineAdapter;
    private View rootView;
    /**
     * Only passed to the analytics call: "first" for a refresh, "more" for a next page.
     */
    private String loadType;
    private String feedScope = "public";

    public static TimelineFragment newInstance() {
        Bundle args = new Bundle();
        TimelineFragment fragment = new TimelineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_timeline;
    }

    @Override
    protected void initViews(View view) {
        ButterKnife.inject(this, view);
        this.rootView = view;

        timelineAdapter = new TimelineAdapter(getActivity());
        recyclerView.setAdapter(timelineAdapter);
        recyclerView.getRefreshFrame().setEnableRefresh(true);
        recyclerView.setLoadMoreListener(new WBRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // With no more pages, the footer still has to be told to finish, or it keeps
                // showing as loading.
                if (hasMore) {
                    loadType = "more";
                    SensorsAnalyticsUitl.trackGetFeed(getActivity(), feedScope, loadType);
                    loadFeeds(timelineAdapter.getLastFeedId());
                } else {
                    recyclerView.loadMoreComplete();
                }
            }
        });
        recyclerView.setRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
               // A refresh reopens paging that an empty page had closed.
               hasMore = true;
                refreshFeeds();
            }
        });

        timelineAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<FeedModel>() {
            @Override
            public void onClick(View view, FeedModel item, int position) {
                // State, image, web and paint feeds open their own detail screen by id. Broadcast
                // feeds open the broadcast screen, and other types do nothing.
                switch (item.getFeedType()) {
                    case STATE:
                    case IMAGE:
                    case WEB:
                    case PAINT:
                        TimelineFragment.this.startActivity(IntentManager.getFeedDetailIntent(getActivity(), item.id));
                        break;
                    case BROADCAST:
                        TimelineFragment.this.startActivity(IntentManager.getBroadcastIntent(getActivity()));
                        break;
                }
            }
        });

        commentLayout = new CommentLayout(getActivity(), false);
        // The final true makes the popup focusable, which the comment box's text input needs.
        popupWindow = new PopupWindow(commentLayout, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // The empty bitmap drawable gives the popup a non-null background, which PopupWindow
        // relies on to handle outside touches and dismissal.
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, (Bitmap) null));
        // These two settings bring up the keyboard with the popup and resize the window, so the
        // bottom-anchored comment box stays above the keyboard.
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        timelineAdapter.setFragmentManager(getFragmentManager());
        timelineAdapter.setOnActionListener(new FeedLayout.OnActionListener() {
            @Override
            public void onComment(FeedModel feed) {
                // A plain comment clears any reply target left over from an earlier reply.
                commentLayout.clearReply();
                showCommentInput(feed);
            }

            @Override
            public void onLike(FeedModel feed) {

            }

            @Override
            public void onShare(FeedModel feed) {
            }

            @Override
            public void onOptionSelected(FeedModel feed, int itemId) {

                switch (itemId) {
                    case 0:
                        // Option 0 removes the feed from the local list only when the current user
                        // wrote it. No request is made here.
                        if (TextUtils.equals(feed.uid, SettingManager.getInstance().getUserId())) {
                            timelineAdapter.getDataSource().remove(feed);
                            timelineAdapter.notifyDataSetChanged();
                        }
                        break;
                }
            }
        });
        timelineAdapter.setOnReplyListener(new TimelineAdapter.OnReplyListener() {
            @Override
            public void onReply(FeedModel feed, CommentModel option) {
                // Tapping one's own comment does nothing. For anyone else's comment, the box opens
                // with that comment set as the reply target.
                if (!TextUtils.equals(option.uid, SettingManager.getInstance().getUserId())) {
                    commentLayout.setReply(toReply(option));
                    showCommentInput(feed);
                }
            }
        });

        timelineAdapter.setOnCommentLongClickListener(new OnCommentLongClickListener() {
            @Override
            public void onCommentLongClick(final int position,final FeedModel feed, final int commentPosition, final CommentModel comment) {
                // The delete sheet is offered only for comments written by the current user.
                if (TextUtils.equals(comment.uid, SettingManager.getInstance().getUserId())) {
                    showOptionDialog(new String[]{"删除"}, new BottomSheetLayout.OnItemClickListener() {
                        @Override
                        public void onItemClick(int option) {
                            switch (option) {
                                case 0:
                                    // The comment is removed from the list only after the server
                                    // confirms the delete. The captured commentPosition indexes
                                    // feed.comments, and position is the row that gets redrawn.
                                    subscriptions.add(apiService.deleteComment(comment.id)
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribeOn(Schedulers.io())
                                            .subscribe(new ResultCallback() {
                                                @Override
                                                protected void onSuccess(Object data) {
                                                    removeComment((String) data);
                                                }

                                                @Override
                                                protected void onFailure(ApiException error) {

                                                }

                                                protected void removeComment(String data) {
                                                    feed.comments.remove(commentPosition);
                                                    timelineAdapter.notifyItemChanged(position);
                                                }
                                            }));
                                    break;
                            }
                        }
                    });
                }
            }
        });

        // Asks the refresh frame to refresh as soon as the views are set up.
        recyclerView.autoRefresh();
    }

    /**
     * Shows the comment popup at the bottom of the root view, focuses its input and toggles the
     * keyboard. The send listener is replaced on every call, so sending always targets the feed
     * most recently passed in.
     */
    private void showCommentInput(final FeedModel feed) {
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        commentLayout.requestInputFocus();
        toggleKeyboard();
        commentLayout.setOnClickSendListener(new CommentLayout.OnClickSendListener() {
            @Override
            public void onSend(String content, @Nullable com.zalvotec.who.feed.bean.CommentModel reply, AudioRecoder recoder, int imgWidth, int imgHeight, String imagePath) {

                if (feed != null) {
                    // Blank or whitespace-only text shows a tip and sends nothing. For example, "
                    // " trims to "".
                    if (TextUtils.isEmpty(content.trim())) {
                        showToast(getResources().getString(R.string.empty_comment_tip));
                        return;
                    }
                    sendComment(feed, content, reply);

                    // The comment is added to the adapter right away, without waiting for the
                    // server. It uses the current user's id and name, plus the reply target's uid
                    // and name when there is one.
                    CommentModel commentModel = new CommentModel();
                    commentModel.uid = SettingManager.getInstance().getUserId();
                    commentModel.userName = SettingManager.getInstance().getUsername();
                    commentModel.content = content;
                    if (reply != null) {
                        commentModel.repliedUid = reply.uid;
                        commentModel.repliedUserName = reply.userName;
                    }
                    timelineAdapter.addComment(feed, commentModel);
                }
            }
        });
    }

    /**
     * Resets the cursor to "0", which marks a first-page load for the empty-view and prepend logic
     * in loadFeeds.
     */
    private void refreshFeeds() {
        loadType = "first";
        SensorsAnalyticsUitl.trackGetFeed(getActivity(), feedScope, loadType);
        loadFeeds("0");
    }

    /**
     * Fetches one page after lastFeedId, and the results arrive on the main thread. Every path
     * ends both the refresh and load-more spinners.
     */
    private void loadFeeds(final String lastFeedId) {

        subscriptions.add(apiService.getFeeds(lastFeedId, SettingManager.getInstance().getUserId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultCallback() {
                    @Override
                    protected void onSuccess(Object data) {
                        handleFeeds((List<FeedModel>) data);
                    }

                    @Override
                    protected void onFailure(ApiException error) {
                        dismissLoading();
                        // After a failure the next load may prepend again, so a later refresh is
                        // not stuck appending.
                        canPrependFeeds = true;
                        // Only a failed first page shows the empty view, because a failed later
                        // page leaves the existing list as it is.
                        if (lastFeedId.equals("0")) {
                            emptyView.setMessage(TimelineFragment.this.getResources().getString(R.string.empty_message_str));
                            emptyView.show();
                        }
                        recyclerView.refreshComplete();
                        recyclerView.loadMoreComplete();
                    }

                    protected void handleFeeds(List<FeedModel> data) {
                        dismissLoading();
                        // The empty view is updated only for the first page. Later pages never
                        // hide or show it.
                        if (lastFeedId.equals("0")) {
                            // a lone placeholder feed counts as an empty timeline
                            if (data == null || data.size() == 0 || (data.size() == 1 && data.get(0).feedType == 9999)) {
                                emptyView.setMessage(TimelineFragment.this.getResources().getString(R.string.str_empty_friend));
                                emptyView.show();
                            } else {
                                emptyView.hide();
                            }
                        }

                        // A refresh that finishes while no load-more is running prepends the page
                        // and posts a "newFeed" ClearNoticeEvent. Otherwise the page is appended,
                        // which includes the first load and chained pages.
                        if (!recyclerView.isLoadingMore() && canPrependFeeds) {
                            timelineAdapter.addFirstDataSet(data);
                            ClearNoticeEvent mEvent=new ClearNoticeEvent();
                            mEvent.type="newFeed";
                            EventBus.getDefault().post(mEvent);
                        } else {
                            recyclerView.loadMoreComplete();
                            timelineAdapter.addMoreDataSet(data);
                        }

                        recyclerView.refreshComplete();

                        // Empty or null data ends paging. For example, a page of 0 feeds sets
                        // hasMore false, and onLoadMore will only finish the footer.
                        hasMore = data != null && data.size() > 0;

                        // keep loading pages until the list holds enough feeds
                        if (timelineAdapter.getDataSource().size() < MIN_FEED_COUNT && hasMore) {
                            // Example: the first page brings 4 feeds. Since 4 < 6 and hasMore is
                            // true, the next page is requested. If it brings 3 more, the list
                            // holds 7 and canPrependFeeds becomes true.
                            loadFeeds(timelineAdapter.getLastFeedId());
                            // The request's callback runs later on the main thread, so this flag
                            // is already false when the chained page arrives and gets appended.
                            canPrependFeeds = false;
                        } else {
                            canPrependFeeds = true;
                        }
                    }
                }));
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
     * Posts the comment with the reply target's uid, or null for a plain comment. The popup is
     * dismissed as soon as the request starts, not when the result comes back.
     */
    private void sendComment(final FeedModel feed, final String content, @Nullable final com.zalvotec.who.feed.bean.CommentModel reply) {
        subscriptions.add(apiService.commentFeed(feed.id, content,
                SettingManager.getInstance().getUserId(), reply == null ? null : reply.uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultCallback() {
                    @Override
                    protected void onSuccess(Object data) {
                        handleResult((HttpResult) data);

                    }

                    @Override
                    protected void onFailure(ApiException error) {

                    }

                    protected void handleResult(HttpResult result) {
                        // The notice goes to the reply target, or to the feed's author when this
                        // is a plain comment.
                        String repliedUID = reply == null ? feed.uid : reply.uid;
                        // No chat is sent to oneself or to someone who is not a friend. For
                        // example, commenting on one's own feed without replying sends nothing.
                        if (!TextUtils.equals(SettingManager.getInstance().getUserId(), repliedUID)
                                && FriendModel.getInstance().isFriend(repliedUID)) {
                            ChatPacketExtension.PCData pcData = new ChatPacketExtension.PCData();
                            pcData.v = 1;
                            pcData.content = feed.getContent();
                            pcData.feedId = feed.id;
                            String url = null;
                            String thumb = null;
                            // The image url, thumbnail and imgUrl are filled only when the feed
                            // has a non-empty icon image; otherwise they stay null.
                            if (feed.imageInfo != null && !TextUtils.isEmpty(feed.imageInfo.iconImg)) {
                                url = feed.imageInfo.iconImg;
                                thumb = feed.imageInfo.iconImgLarge;
                                pcData.imgUrl = feed.imageInfo.iconImg;
                            }
                            if (reply != null) {
                                // A reply is wrapped as "[" + reply label + ":" + content + "]",
                                // while a plain comment is sent as it is.
                                pcData.comment = "[" + TimelineFragment.this.getResources().getString(R.string.str_reply) + ":" + content + "]";
                            } else {
                                pcData.comment = content;
                            }
                            XMPPCmdHelper.sendChat(TimelineFragment.this.getActivity(), repliedUID, "4", null, url, thumb, pcData);
                        }
                    }
                }));
        popupWindow.dismiss();
    }

    /**
     * A successful publish reloads the timeline; otherwise any non-empty message is shown as a
     * toast.
     */
    public void onEventMainThread(PublishFeedEvent event) {
        if (event.isSucceed) {
            refreshFeeds();
        } else if (!TextUtils.isEmpty(event.desc)) {
            Toast.makeText(getActivity(), event.desc, Toast.LENGTH_SHORT).show();
        }
    }

    public void onEventMainThread(RefreshTimelineEvent event) {
        // Scrolls to the top and starts a refresh, but only while the timeline is marked visible.
        if (event != null && visibleToUser) {
            recyclerView.getRecyclerView().scrollToPosition(0);
            recyclerView.autoRefresh();
        }
    }

    public void onEventMainThread(ScrollTopEvent event) {
        recyclerView.getRecyclerView().scrollToPosition(0);
    }

    /**
     * Called from outside the fragment, since nothing in this fragment sets the flag itself.
     */
    public void setVisibleToUser(boolean visibleToUser) {
        this.visibleToUser = visibleToUser;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Together with the unregister in onStop, this means the onEventMainThread handlers run
        // only while the fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        // The popup is dismissed before the views are released, because it is shown over rootView.
        popupWindow.dismiss();
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @Override
    public void onHiddenChanged(boolean isVisibleToUser) {
        super.onHiddenChanged(isVisibleToUser);
        // Glide's memory cache is cleared on every hidden-state change, whether the fragment is
        // being hidden or shown.
        Glide.get(getContext()).clearMemory();
    }
}
