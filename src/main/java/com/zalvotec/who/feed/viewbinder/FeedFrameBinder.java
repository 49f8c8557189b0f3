/*
 * Binds the shared frame of a feed card and the actions on it, while subclasses supply the middle
 * content. onCreateViewHolder inflates the frame, asks the subclass for a content holder, inflates
 * its layout into the frame's stub and joins the two in a FrameHolder. onBindViewHolder fills the
 * frame only for FeedModel items, then lets the subclass bind the content. Like, unlike, share,
 * rose sending, pinning, privacy changes and comment deletion each send a request; the reply
 * changes the FeedModel in place and redraws its counts or its adapter row. The static helpers
 * take the binder as an explicit argument and use its context, adapter, page name and rose state.
 */
package com.zalvotec.who.feed.viewbinder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.jakewharton.rxbinding.view.RxView;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.core.storage.db.event.SelfAddFriendEvent;
import com.zalvotec.core.hybrid.WebViewArgumentsManager;
import com.zalvotec.core.widget.multitype.MultiTypeBinder;
import com.zalvotec.sdk.ui.dialog.adapter.NormalDialogListAdapter;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.bean.CommentModel;
import com.zalvotec.who.feed.bean.FeedModel;
import com.zalvotec.who.feed.bean.SendFeedGiftModel;
import com.zalvotec.who.feed.bean.SendRoseResultModel;
import com.zalvotec.who.feed.bean.SpecialConfigModel;
import com.zalvotec.who.feed.databinding.FeedFrameLayoutBinding;
import com.zalvotec.who.feed.widget.CommentContentLayout;
import com.zalvotec.who.feed.widget.FeedLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.subscriptions.CompositeSubscription;
import unnamed.FeedApiClient;
import unnamed.AppInfoSpManager;
import unnamed.CountFormatter;
import unnamed.CountHolder;
import unnamed.DialogBuilder;
import unnamed.TrackEventReporter;
import unnamed.FeedGiftSender;
import unnamed.GsonHolder;
import unnamed.HttpResultCallback;
import unnamed.PriceDialogHelper;
import unnamed.NoOpHttpCallback;
import unnamed.RoseEffectHelper;
import unnamed.RouteNavigator;
import unnamed.SchedulerProvider2;
import unnamed.AppStringUtils;
import unnamed.AppToastUtil;
import unnamed.TopicIntents;
import unnamed.UserSession;

/**
 * 信息流卡片外框（feed_frame_layout）的binder，子类只提供中间内容区：
 * createSubViewHolder 给出内容布局，bindData 绑定内容。
 */
public abstract class FeedFrameBinder<T, H extends FrameItemBase> extends MultiTypeBinder<T, FeedFrameBinder.FrameHolder> {

    /**
     * Set by setContext, or otherwise by the first onCreateViewHolder from the parent's context.
     * The dialog helpers cast it to AppCompatActivity, so it must be one of those when they run.
     */
    public Context context;
    public RecyclerView recyclerView;
    public String feedPageName;
    public String recSource;
    public String feedTag;
    public String staticsPageKey;
    public String staticsItemSource;
    /**
     * 1 marks the detail page, as isInteractive reads it.
     */
    public int isDetail;
    /**
     * Passed to the detail intent when a card is opened.
     */
    public int isOriginal;
    public int original;
    public int publicJoinKtvFeedType;
    public int pageType;
    /** 所在tab的类型（发现页的tab），大于0时作为加好友来源 */
    public int feedType;
    public String tagId;
    /** 送玫瑰动画，第一次点赞时创建 */
    public RoseEffectHelper roseEffectHelper;
    /** 送玫瑰方案（特殊配置sendRosePanelAB）：1 单击打开玫瑰面板，2 长按连续送 */
    public int sendRosePanelAB = -1;
    /** 单击点赞在两秒内累计的数量，到时一起发送 */
    public int pendingRoseCount;
    /**
     * Read and written only through isRecording and setRecording.
     */
    public boolean roseSending;

    /**
     * 内容区holder，position 为内容布局id
     */
    public abstract FrameItemBase createSubViewHolder();

    /**
     * 绑定内容区
     */
    public void bindData(@NonNull T item, @NonNull H holder) {
    }

    /**
     * The page name sent with the like, comment, rose, gift and report calls. It is null until
     * setFeedPageName is called.
     */
    public String getPageName() {
        return feedPageName;
    }

    /**
     * 埋点来源：优先取feed自带的misc
     */
    public String getFeedSourceName(FeedModel feedModel) {
        // An empty misc counts as missing and falls back to staticsItemSource.
        if (feedModel != null && !TextUtils.isEmpty(feedModel.misc)) {
            return feedModel.misc;
        }
        return staticsItemSource;
    }

    @NonNull
    @Override
    public FrameHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        FeedFrameLayoutBinding frame = FeedFrameLayoutBinding.inflate(inflater, parent, false);
        // Only the first parent's context is kept. A context set earlier through setContext is
        // never replaced here.
        if (context == null) {
            context = parent.getContext();
        }
        FrameItemBase sub = createSubViewHolder();
        FrameHolder holder = new FrameHolder(frame, sub);
        if (sub != null) {
            sub.holder = holder;
            // Here position is the id of the content layout. A value of 0 means there is no
            // content layout: the stub is not inflated and this method leaves sub.view unset.
            if (sub.position != 0) {
                frame.feedContentStub.setLayoutResource(sub.position);
                // A ViewStub can inflate only once. That is safe here because each call works on a
                // new frame binding.
                sub.view = frame.feedContentStub.inflate();
            }
            // 子holder在这里查找自己的view
            sub.onItemClick(sub.view);
        }
        return holder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull FrameHolder holder, @NonNull T item) {
        // Items that are not FeedModel get no frame binding, only the content binding below.
        if (item instanceof FeedModel) {
            bindFrame((FeedModel) item, holder);
        }
        if (holder.subHolder != null) {
            // This unchecked cast relies on createSubViewHolder returning the H type the subclass
            // declared. onBind runs after bindData.
            bindData(item, (H) holder.subHolder);
            holder.subHolder.onBind();
        }
    }

    /**
     * 外框：发布者昵称与动态文字（列表转换时已排好的contentText，没有时用原文），
     * 点卡片进详情，点评论进详情的评论区，点赞、送玫瑰、分享、更多、加好友
     */
    public void bindFrame(final FeedModel feed, final FrameHolder holder) {
        FeedFrameLayoutBinding frame = holder.frame;
        frame.nicknameText.setText(AppStringUtils.ellipsize(feed.username, 13));
        // A non-null contentText is used even when its text is empty. In that case the view is
        // hidden rather than falling back to getContent().
        CharSequence content = feed.contentText != null ? feed.contentText.text : feed.getContent();
        frame.contentText.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        frame.contentText.setText(content);
        bindCounts(feed, frame);
        // Hot comments and ordinary comments go into separate containers. Each call clears and
        // rebuilds its container, because the holder may have shown another feed before.
        bindComments(feed, frame.commentHotContainer, feed.topHotComments, true, holder);
        bindComments(feed, frame.commentContainer, feed.comments, false, holder);

        frame.feedLayout.setOnClickListener(v -> openDetail(feed, holder, false));
        frame.contentText.setOnClickListener(v -> openDetail(feed, holder, false));
        frame.commentLayout.setOnClickListener(v -> openDetail(feed, holder, true));
        // likeFlag 1 means the feed is liked, so the same button switches between like and unlike.
        // Nothing changes locally until the server answers.
        frame.likeContainer.setOnClickListener(v -> {
            if (feed.likeFlag == 1) {
                requestUnlike(feed, holder);
            } else {
                requestLike(feed, "single_click", holder);
            }
        });
        // The same GiftFrameClickListener instance receives clicks, long clicks and touches on
        // likeLayout, so those gestures share its state.
        GiftFrameClickListener roseListener = new GiftFrameClickListener(this, feed, frame.roseIcon, holder);
        frame.likeLayout.setOnClickListener(roseListener);
        frame.likeLayout.setOnLongClickListener(roseListener);
        frame.likeLayout.setOnTouchListener(roseListener);
        frame.shareLayout.setOnClickListener(v -> requestShareUrl(feed.id));
        RxView.clicks(frame.moreIcon).subscribe(new FeedOptionsCallback(this, feed, holder));
        // Hidden for friends' posts and for the user's own posts, and visible for everything else.
        frame.addFriendButton.setVisibility(feed.isFriendsFeed || TextUtils.equals(feed.uid, UserSession.getUid()) ? View.GONE : View.VISIBLE);
        // The price dialog is built from the binder's context. Its free path calls
        // AddFriendDialogListener with this feed.
        frame.addFriendButton.setOnClickListener(v -> PriceDialogHelper.create().setRequestUrl(feed.uid)
                .setNickname(feed.username)
                .setFreeCallback(new AddFriendDialogListener(this, feed, false))
                .fromContext(context));
    }

    /**
     * 赞、玫瑰、评论、分享的数量
     */
    public void bindCounts(FeedModel feed, FeedFrameLayoutBinding frame) {
        // likeHeartCountText shows the like count and likeCountText shows the rose count. A count
        // of zero shows as empty text: for example, roseCount 0 leaves likeCountText blank, while
        // 1200 shows CountFormatter's form of 1200.
        frame.likeHeartCountText.setText(feed.likeCount != 0 ? CountFormatter.formatIntCount(feed.likeCount) : "");
        frame.mFeedLikeIcon.setSelected(feed.likeFlag == 1);
        frame.likeCountText.setText(feed.roseCount > 0 ? CountFormatter.formatIntCount(feed.roseCount) : "");
        frame.commentCountText.setText(feed.commentCount > 0 ? CountFormatter.formatIntCount(feed.commentCount) : "");
        frame.shareCountText.setText(feed.repostCount > 0 ? CountFormatter.formatIntCount(feed.repostCount) : "");
    }

    /**
     * 卡片下的评论行（热评在热评区）：点评论进详情的评论区，长按取评论的操作选项
     */
    public void bindComments(final FeedModel feed, LinearLayout container, List<CommentModel> comments, boolean hot, final FrameHolder holder) {
        // The rows are rebuilt on every bind. A null or empty list hides the container. Only null
        // returns early; an empty list simply adds no rows.
        container.removeAllViews();
        container.setVisibility(comments == null || comments.isEmpty() ? View.GONE : View.VISIBLE);
        if (comments == null) {
            return;
        }
        for (int i = 0; i < comments.size(); i++) {
            CommentContentLayout row = new CommentContentLayout(container.getContext());
            row.setFeedModel(feed);
            // This row index is what requestCommentOptions later passes on as index, so a deletion
            // can remove the comment by its position.
            row.setCommentPositon(i);
            row.setSource(getPageName());
            row.setisHotComments(hot);
            row.setOnReplyListener(comment -> openDetail(feed, holder, true));
            // The card's position is read when the long press happens, through getLayoutPosition,
            // not stored at bind time, so it stays correct after rows are inserted above.
            row.setOnCommentLongClickListener((index, comment) -> requestCommentOptions(feed, comment, holder.getLayoutPosition(), index));
            row.setCommentData(comments.get(i));
            container.addView(row);
        }
    }

    public final void requestCommentOptions(FeedModel feed, CommentModel comment, int position, int index) {
        // A new CompositeSubscription is made for each request and also handed to the dialog
        // callback; the binder does not keep it.
        CompositeSubscription subscription = new CompositeSubscription();
        subscription.add(FeedApiClient.getFeedApi().getCommentOptInfo(UserSession.getUid(), feed.uid, comment.uid, feed.sourceId, feed.sourceType, comment.id, feed.id, getPageName())
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new CommentOptionDialogCallback(this, subscription, comment, feed, position, index)));
    }

    /**
     * 打开动态详情（/feed/enter），showComment 时定位到评论区
     */
    public void openDetail(FeedModel feed, FrameHolder holder, boolean showComment) {
        // Uses the binder's context when it is set, and otherwise the item view's context.
        Context clickContext = context != null ? context : holder.itemView.getContext();
        // The comment path opens the feed by id only. The plain path passes the whole feed,
        // isOriginal and the holder's layout position.
        if (showComment) {
            clickContext.startActivity(TopicIntents.createIntent(clickContext, feed.id, getPageName(), true));
        } else {
            clickContext.startActivity(TopicIntents.createFeedDetailIntent(clickContext, feed, isOriginal, getPageName(), holder.getLayoutPosition()));
        }
    }

    /**
     * 双击内容区：未赞过的点赞
     */
    public void onPostBind(FeedModel feed, FrameHolder holder) {
        // A double tap can only like. On a feed that is already liked it does nothing, so it never
        // unlikes.
        if (feed.likeFlag != 1) {
            requestLike(feed, "double_click", holder);
        }
    }

    public final void requestLike(final FeedModel feed, String action, final FrameHolder holder) {
        // action names the gesture, single_click or double_click. tabId is sent as a string, and
        // audioType is empty for feeds without audio.
        new CompositeSubscription().add(FeedApiClient.getFeedApi().upvoteFeed(feed.id, getPageName(), getFeedSourceName(feed), action, "" + feed.tabId, feed.tagId, feed.audio != null ? feed.audio.audioType : "")
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onFail(int errorCode, String errorMessage, JsonElement data) {
                        AppToastUtil.showMessage(errorMessage);
                    }

                    @Override
                    public void onSuccess(JsonElement data, String msg) {
                        // The model is updated even if the card has scrolled away. The view is
                        // redrawn only if the holder still shows this exact feed.
                        feed.likeFlag = 1;
                        feed.likeCount++;
                        if (isBoundTo(holder, feed)) {
                            bindCounts(feed, holder.frame);
                        }
                    }

                    @Override
                    public void onException(Throwable tr) {
                        AppToastUtil.showRes(R.string.m_feed_request_fail);
                    }
                }));
    }

    /**
     * Checks by identity (==) against the adapter item at the holder's position. It returns false
     * when the position is -1 (no position), is out of range, or the holder now shows another
     * item.
     */
    private boolean isBoundTo(FrameHolder holder, FeedModel feed) {
        int position = holder.getAdapterPosition();
        List<?> items = getAdapter() != null ? getAdapter().getItems() : null;
        return items != null && position >= 0 && position < items.size() && items.get(position) == feed;
    }

    public final void requestUnlike(final FeedModel feed, final FrameHolder holder) {
        // Only onSuccess is overridden here, so a failed unlike shows no message.
        new CompositeSubscription().add(FeedApiClient.getFeedApi().cancelUpvoteFeed(feed.id, getPageName(), getFeedSourceName(feed), "" + feed.tabId, feed.tagId, feed.audio != null ? feed.audio.audioType : "")
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new NoOpHttpCallback<JsonElement>() {
                    @Override
                    public void onSuccess(JsonElement data, String msg) {
                        feed.likeFlag = 0;
                        // Never goes below 0: for example, likeCount 0 stays 0 instead of becoming
                        // -1.
                        feed.likeCount = Math.max(0, feed.likeCount - 1);
                        if (isBoundTo(holder, feed)) {
                            bindCounts(feed, holder.frame);
                        }
                    }
                }));
    }

    /**
     * 分享：取动态的分享链接后跳转
     */
    public final void requestShareUrl(String feedId) {
        new CompositeSubscription().add(FeedApiClient.getApi().shareFeed(feedId)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onFail(int errorCode, String errorMsg, JsonElement result) {
                        AppToastUtil.showToast(TextUtils.isEmpty(errorMsg) ? "分享失败" : errorMsg);
                    }

                    @Override
                    public void onSuccess(JsonElement data, String msg) {
                        String shareJumpUrl = "";
                        // Reads shareJumpUrl only when the reply is a JSON object that has that
                        // key. Any other reply is handled like a missing link.
                        if (data != null && data.isJsonObject() && data.getAsJsonObject().has("shareJumpUrl")) {
                            shareJumpUrl = data.getAsJsonObject().get("shareJumpUrl").getAsString();
                        }
                        if (TextUtils.isEmpty(shareJumpUrl)) {
                            AppToastUtil.showToast("分享失败");
                            return;
                        }
                        // Uses the binder's context directly, unlike openDetail, which falls back
                        // to the view's context.
                        RouteNavigator.navigate(context, shareJumpUrl);
                    }

                    @Override
                    public void onException(Throwable tr) {
                        // Network errors are only printed; no toast is shown.
                        tr.printStackTrace();
                    }
                }));
    }

    public static String getSessionId(FeedFrameBinder binder) {
        return UserSession.getUid();
    }

    /**
     * 详情页的卡片按"feeds"上报，列表按"square"
     */
    public static boolean isInteractive(FeedFrameBinder binder) {
        return binder.isDetail == 1;
    }

    /**
     * 加好友成功：列表里这个人的动态都标为好友动态
     */
    public static void invokeOnSelfAddFriend(FeedFrameBinder binder, SelfAddFriendEvent event) {
        // Ignores null or failed events. Every card in the adapter with the same uid is marked as
        // a friend's post, then the whole list is redrawn.
        if (event == null || !event.success || binder.getAdapter() == null) {
            return;
        }
        for (Object item : binder.getAdapter().getItems()) {
            if (item instanceof FeedModel && TextUtils.equals(((FeedModel) item).uid, event.uid)) {
                ((FeedModel) item).isFriendsFeed = true;
                // The card's followRoom, when it has one, is marked with isFriend 1 as well.
                if (((FeedModel) item).followRoom != null) {
                    ((FeedModel) item).followRoom.isFriend = 1;
                }
            }
        }
        binder.getAdapter().notifyDataSetChanged();
    }

    /**
     * 标签主的操作：调用选项给的接口
     */
    public static void invokeSetTimes(FeedFrameBinder binder, long feedId, long tagId, String apiUri) {
        FeedLayout.requestTagAction(feedId, tagId, apiUri);
    }

    /**
     * 取不到选项时的菜单：自己的动态删除，别人的举报
     */
    public static void invokeShowReportDialog(final FeedFrameBinder binder, String[] options, final FeedModel feed) {
        ArrayList<String> entities = new ArrayList<>();
        java.util.Collections.addAll(entities, options);
        // The cast requires binder.context to be an AppCompatActivity, and fails otherwise.
        DialogBuilder.create(binder.context, ((AppCompatActivity) binder.context).getSupportFragmentManager())
                .setAdapter(FeedLayout.createReportOptionAdapter())
                .setOnItemClickListener((fragment, position, data) -> {
                    // Only the first option acts. On the user's own post it opens the delete
                    // confirmation; on someone else's it opens the report page, but only if a
                    // report url is configured.
                    if (position != 0) {
                        return;
                    }
                    if (TextUtils.equals(feed.uid, UserSession.getUid())) {
                        invokeUpdateLike(binder, feed, position);
                    } else if (!TextUtils.isEmpty(AppInfoSpManager.getInstance().getReportUrl())) {
                        openReport(binder, feed, AppInfoSpManager.getInstance().getReportUrl());
                    }
                })
                .setItems(entities)
                .show();
    }

    /**
     * 删除动态的确认框
     */
    public static void invokeUpdateLike(FeedFrameBinder binder, FeedModel feed, int position) {
        DialogBuilder.create(binder.context, ((AppCompatActivity) binder.context).getSupportFragmentManager())
                .setContent(com.zalvotec.business.base.R.string.str_feed_delete)
                .setPositiveText(com.zalvotec.business.base.R.string.delete)
                .setPositiveListener(null, new DeleteConfirmListener(binder, feed))
                .show();
    }

    /**
     * 举报H5页
     */
    public static void invokeOpenReportH5(FeedFrameBinder binder, FeedModel feed) {
        openReport(binder, feed, AppInfoSpManager.getInstance().getReportH5());
    }

    /**
     * 带上被举报人、举报人与动态id打开举报页
     */
    private static void openReport(FeedFrameBinder binder, FeedModel feed, String url) {
        // The reported user's uid, the reporter's uid and the feed id are put in
        // WebViewArgumentsManager before the route opens.
        Map<String, Object> customObject = new HashMap<>();
        customObject.put("violateUid", feed.uid);
        customObject.put("reportUid", UserSession.getUid());
        customObject.put("feedId", feed.id);
        WebViewArgumentsManager.getInstance().setWebViewArgs(customObject);
        RouteNavigator.navigate(binder.context, url);
    }

    /**
     * 置顶：type 1 使用置顶卡
     */
    public static void invokeSetTextAt(FeedFrameBinder binder, String feedId, int type) {
        // StickFeedCallback receives the binder, type and feedId to handle the reply.
        new CompositeSubscription().add(FeedApiClient.getFeedApi().stickFeed(feedId, type)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new StickFeedCallback(binder, type, feedId)));
    }

    /**
     * 取消置顶
     */
    public static void invokeSetFlag(FeedFrameBinder binder, String feedId, boolean refresh) {
        new CompositeSubscription().add(FeedApiClient.getFeedApi().cancelStick(feedId)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new NoOpHttpCallback<JsonElement>() {
                    @Override
                    public void onSuccess(JsonElement data, String msg) {
                        AppToastUtil.show(msg);
                        // When refresh is true, a CountHolder with count 1 is sent to the timeline
                        // refresh listeners.
                        if (refresh) {
                            CountHolder refreshEvent = new CountHolder();
                            refreshEvent.count = 1;
                            AppEventObserveManager.getInstance().notifyIRefreshTimelineEventListener(refreshEvent);
                        }
                    }
                }));
    }

    /**
     * 修改动态可见范围：0 好友，1 所有人，2 陌生人，3 仅自己
     */
    public static void invokeUpdateCount(final FeedFrameBinder binder, final String feedId, final int position, final int type) {
        // Long.parseLong throws on a feedId that is not a number, before any request is sent.
        new CompositeSubscription().add(FeedApiClient.getFeedApi().changeFeedPrivilege(Long.parseLong(feedId), type)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onSuccess(JsonElement data, String msg) {
                        // Any type other than 0, 2 or 3 shows the all-visible toast; for example,
                        // 1 does.
                        int res = R.string.m_set_feed_all_visible;
                        if (type == 0) {
                            res = R.string.m_set_feed_friends_visible;
                        } else if (type == 2) {
                            res = R.string.m_set_feed_strange_visible;
                        } else if (type == 3) {
                            res = R.string.m_set_feed_me_visible;
                        }
                        AppToastUtil.show(binder.context.getString(res));
                        List<?> items = binder.getAdapter().getItems();
                        // The row is found only by position and type check, not by id. Its
                        // isPublic becomes the type as a string, so 3 becomes "3", and only that
                        // row is redrawn.
                        if (position >= 0 && position < items.size() && items.get(position) instanceof FeedModel) {
                            ((FeedModel) items.get(position)).isPublic = String.valueOf(type);
                            binder.getAdapter().notifyItemChanged(position);
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errorMessage, JsonElement data) {
                        AppToastUtil.show(errorMessage);
                    }

                    @Override
                    public void onException(Throwable tr) {
                    }
                }));
    }

    /**
     * 置顶相关的点击上报
     */
    public static void invokeSetPair(FeedFrameBinder binder, String buttonName, String moduleName) {
        // Sends a raw click event with the given button and module names and the binder's page
        // name.
        HashMap<String, Object> sensorsData = new HashMap<>();
        sensorsData.put("event_type", "click");
        sensorsData.put("page_name", binder.getPageName());
        sensorsData.put("button_name", buttonName);
        sensorsData.put("module_name", moduleName);
        TrackEventReporter.reportRawClick(sensorsData);
    }

    /**
     * 置顶结果上报
     */
    public static void invokeSetSign(FeedFrameBinder binder, String result) {
        HashMap<String, Object> sensorsData = new HashMap<>();
        sensorsData.put("event_type", "click");
        sensorsData.put("button_name", "feed_topping");
        sensorsData.put("module_name", "top_right_more");
        sensorsData.put("page_name", binder.getPageName());
        sensorsData.put("result", result);
        TrackEventReporter.reportRawClick(sensorsData);
    }

    /**
     * 取不到评论选项时的菜单：自己的评论或自己的动态可删除，别人的评论可举报
     */
    public static void invokeSetCommentState(FeedFrameBinder binder, int index, int position, CommentModel comment, FeedModel feed) {
        List<String> items = new ArrayList<>();
        // Delete appears for the user's own comment or on the user's own post. Report appears for
        // anyone else's comment. So the post's owner sees both entries on other people's comments.
        if (TextUtils.equals(comment.uid, UserSession.getUid()) || TextUtils.equals(feed.uid, UserSession.getUid())) {
            items.add("删除");
        }
        if (!TextUtils.equals(comment.uid, UserSession.getUid())) {
            items.add("举报");
        }
        DialogBuilder.create(binder.context, ((AppCompatActivity) binder.context).getSupportFragmentManager())
                .setAdapter(new NormalDialogListAdapter<String>() {
                    @Override
                    public CharSequence getName(String item) {
                        return item;
                    }
                })
                .setOnItemClickListener(new FeedOptionSelectListener(binder, new CompositeSubscription(), comment, feed, position, index))
                .setItems(items)
                .show();
    }

    /**
     * 评论删除后：从动态里去掉这条评论并刷新该条
     */
    public static void invokeSetCommentAt(FeedFrameBinder binder, FeedModel feed, int position, CommentModel comment, int index) {
        if (feed.comments != null) {
            // Removes by index only when that slot still holds the very same comment object.
            // Otherwise it removes by equality, which handles a list that has shifted.
            if (index >= 0 && index < feed.comments.size() && feed.comments.get(index) == comment) {
                feed.comments.remove(index);
            } else {
                feed.comments.remove(comment);
            }
        }
        // The count drops, never below 0, even when the comment was not found in the list.
        feed.commentCount = Math.max(0, feed.commentCount - 1);
        binder.getAdapter().notifyItemChanged(position);
    }

    public static RoseEffectHelper getPresenter(FeedFrameBinder binder) {
        return binder.roseEffectHelper;
    }

    public static void setPresenter(FeedFrameBinder binder, RoseEffectHelper helper) {
        binder.roseEffectHelper = helper;
    }

    /**
     * 送玫瑰方案，第一次用时从特殊配置读（读不到为0）
     */
    public static int getLastPosition(FeedFrameBinder binder) {
        // A negative value means the setting has not been read yet. The config is parsed once per
        // binder and cached. The value is 0 when the config string is null, because Gson then
        // returns null.
        if (binder.sendRosePanelAB < 0) {
            SpecialConfigModel config = GsonHolder.getGson().fromJson(AppInfoSpManager.getInstance().getSpecialConfig(), SpecialConfigModel.class);
            binder.sendRosePanelAB = config != null ? config.sendRosePanelAB : 0;
        }
        return binder.sendRosePanelAB;
    }

    public static int getVoteIndex(FeedFrameBinder binder) {
        return binder.pendingRoseCount;
    }

    public static void setVoteIndex(FeedFrameBinder binder, int count) {
        binder.pendingRoseCount = count;
    }

    public static boolean isRecording(FeedFrameBinder binder) {
        return binder.roseSending;
    }

    public static void setRecording(FeedFrameBinder binder, boolean sending) {
        binder.roseSending = sending;
    }

    /**
     * 打开礼物（玫瑰）面板，送出后更新数量
     */
    public static void invokeUpdateHolder(final FeedFrameBinder binder, final FeedModel feed, final FrameHolder holder) {
        // Uses da_call when giftType is 3 and send_rose otherwise. getPageName fills two argument
        // slots.
        FeedGiftSender.create().requestGiftPanel(binder.context, feed.id, feed.uid, feed.username, feed.giftStrategyId, binder.getPageName(),
                "" + feed.tabId, feed.tagId, feed.audio != null ? feed.audio.audioType : "", binder.getPageName(), feed.giftType == 3 ? "da_call" : "send_rose",
                new FeedGiftSender.GiftActionListener() {
                    @Override
                    public void onPanelShown() {
                    }

                    @Override
                    public void onGiftSent(SendFeedGiftModel model, int count) {
                        // A null result changes nothing. Otherwise roseCount grows by count,
                        // sentRose is set to 1, and the captured holder's counts are redrawn.
                        if (model == null) {
                            return;
                        }
                        feed.roseCount += count;
                        feed.sentRose = 1;
                        binder.bindCounts(feed, holder.frame);
                    }
                });
    }

    /**
     * 送玫瑰按钮的点击上报
     */
    public static void invokeBindVoice(FeedFrameBinder binder, FeedModel feed, ImageView roseIcon, FrameHolder holder) {
        HashMap<String, Object> sensorsData = new HashMap<>();
        sensorsData.put("event_type", "click");
        sensorsData.put("page_name", binder.getPageName());
        sensorsData.put("button_name", "send_rose");
        sensorsData.put("feed_id", feed.id);
        TrackEventReporter.reportRawClick(sensorsData);
    }

    /**
     * 送出roseCount朵玫瑰（本地数量已先加上），失败时退回
     */
    public static void invokeUpdateStatus(final FeedFrameBinder binder, final FeedModel feed, final int roseCount, final FrameHolder holder) {
        // First draws the count the caller has already raised, so the tap shows at once. A
        // roseCount of 0 or less sends nothing.
        binder.bindCounts(feed, holder.frame);
        if (roseCount <= 0) {
            return;
        }
        // giftType 2 gives send_rose, 3 gives da_call, and any other value gives an empty name.
        String giftName = feed.giftType == 2 ? "send_rose" : feed.giftType == 3 ? "da_call" : "";
        new CompositeSubscription().add(FeedApiClient.getFeedApi()
                .sendRose(feed.id, String.valueOf(roseCount), feed.uid, feed.getSourceId(), feed.getFeedRawType(), binder.getPageName(), 0, binder.getFeedSourceName(feed), "", "", feed.audio != null ? feed.audio.audioType : "", giftName)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<SendRoseResultModel>() {
                    @Override
                    public void onFail(int errorCode, String errorMessage, SendRoseResultModel resultModel) {
                        // Takes back the early increase. For example, a count of 10 shown after
                        // adding 3 returns to 7.
                        feed.roseCount -= roseCount;
                        binder.bindCounts(feed, holder.frame);
                        if (!TextUtils.isEmpty(errorMessage)) {
                            AppToastUtil.showMessage(errorMessage);
                        }
                    }

                    @Override
                    public void onSuccess(SendRoseResultModel resultModel, String msg) {
                        feed.sentRose = 1;
                    }

                    @Override
                    public void onException(Throwable tr) {
                        // Network errors take back the early increase the same way, but show no
                        // message.
                        feed.roseCount -= roseCount;
                        binder.bindCounts(feed, holder.frame);
                    }
                }));
    }

    @Override
    public void onViewRecycled(@NonNull FrameHolder holder) {
        super.onViewRecycled(holder);
        if (holder.subHolder != null) {
            // Calls the content holder's onRelease each time the frame is recycled, if there is a
            // content holder.
            holder.subHolder.onRelease();
        }
    }

    /**
     * Each setter returns this, so the setters can be chained when the binder is configured.
     */
    public FeedFrameBinder<T, H> setContext(Context context) {
        this.context = context;
        return this;
    }

    public FeedFrameBinder<T, H> setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        return this;
    }

    public FeedFrameBinder<T, H> setFeedPageName(String feedPageName) {
        this.feedPageName = feedPageName;
        return this;
    }

    public FeedFrameBinder<T, H> setRecSource(String recSource) {
        this.recSource = recSource;
        return this;
    }

    public FeedFrameBinder<T, H> setFeedTag(String feedTag) {
        this.feedTag = feedTag;
        return this;
    }

    public FeedFrameBinder<T, H> setStaticsPageKey(String staticsPageKey) {
        this.staticsPageKey = staticsPageKey;
        return this;
    }

    public FeedFrameBinder<T, H> setStaticsItemSource(String staticsItemSource) {
        this.staticsItemSource = staticsItemSource;
        return this;
    }

    public FeedFrameBinder<T, H> setIsDetail(int isDetail) {
        this.isDetail = isDetail;
        return this;
    }

    public FeedFrameBinder<T, H> setIsOriginal(int isOriginal) {
        this.isOriginal = isOriginal;
        return this;
    }

    public FeedFrameBinder<T, H> setOriginal(int original) {
        this.original = original;
        return this;
    }

    public FeedFrameBinder<T, H> setPublicJoinKtvFeedType(int publicJoinKtvFeedType) {
        this.publicJoinKtvFeedType = publicJoinKtvFeedType;
        return this;
    }

    /**
     * 外框holder，持有feed_frame_layout的binding与内容区holder
     */
    public static class FrameHolder extends RecyclerView.ViewHolder {
        public final FeedFrameLayoutBinding frame;
        public final FrameItemBase subHolder;

        /**
         * subHolder is null when createSubViewHolder returns null. The bind and recycle paths both
         * check for this.
         */
        public FrameHolder(@NonNull FeedFrameLayoutBinding frame, FrameItemBase subHolder) {
            super(frame.getRoot());
            this.frame = frame;
            this.subHolder = subHolder;
        }
    }
}
