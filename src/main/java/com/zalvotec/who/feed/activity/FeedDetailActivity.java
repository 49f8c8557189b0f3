/*
 * Shows one feed post as a list header, followed by its hot and regular comments, and lets the
 * user comment with text, voice or an image, reply, like, delete or report comments, and share or
 * stick the post. onCreate wires it in a fixed order: inject routed fields, merge intent extras
 * into feedModel (initParam), build the views and adapter (initView), show a loading placeholder,
 * then call loadFeedDetail. A successful load fills the adapter and installs the send handler,
 * which runs sendComment (upload if needed), then sendCommentRequest, then addCommentToList.
 * feedModel, lastCommentId (the paging cursor), newCommentIds and commentAnchor are shared by the
 * loading, paging and posting paths. App-wide events registered in onCreate and removed in
 * onDestroy keep likes, deletions and posted comments in step with other screens.
 */
package com.zalvotec.who.feed.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.JsonElement;
import com.qiniu.android.http.ResponseInfo;
import com.zalvotec.business.base.R;
import com.zalvotec.common.core.base.activity.BasePermissionActivity;
import com.zalvotec.common.core.base.fragment.dialog.CyrabexDialogFragment;
import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.core.storage.db.event.SelfAddFriendEvent;
import com.zalvotec.common.core.storage.db.service.FriendService;
import com.zalvotec.common.support.share.bean.FeedModelShare;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.media.recoder.AudioRecoder;
import com.zalvotec.core.media.video.videocontroller.SimpleVideoController;
import com.zalvotec.core.media.video.videocontroller.component.CommonCover;
import xyz.doikki.videoplayer.controller.BaseVideoController;
import com.zalvotec.core.media.video.videoplayer.player.WBVideoView;
import com.zalvotec.core.share.WBShareModel;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.core.widget.utils.keyboard.KeyboardUtils;
import com.zalvotec.sdk.headerdress.svga.SvgaRecyclerViewOnScrollListener;
import com.zalvotec.sdk.http.exception.V2ApiException;
import com.zalvotec.sdk.ptr.WBRefreshRecyclerView;
import com.zalvotec.sdk.ui.dialog.adapter.NormalDialogListAdapter;
import com.zalvotec.sdk.ui.dialog.base.BaseListAdapter;
import com.zalvotec.who.feed.adapter.FeedDetailAdapter;
import com.zalvotec.who.feed.bean.CommentModel;
import com.zalvotec.who.feed.bean.CommonOptListModel;
import com.zalvotec.who.feed.bean.FeedComments;
import com.zalvotec.who.feed.bean.FeedModel;
import com.zalvotec.who.feed.bean.StickFeedModel;
import com.zalvotec.who.feed.bean.SyncStickFeedManager;
import com.zalvotec.who.feed.widget.CommentContentLayout;
import com.zalvotec.who.feed.widget.CommentLayout;
import com.zalvotec.who.feed.widget.FeedLayout;
import com.zalvotec.who.feed.widget.voice.FeedRecordContentView;
import com.zalvotec.widget.EmptyView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.AppInfoSpManager;
import unnamed.AtTextFormatter;
import unnamed.RecordingAudioPauser;
import unnamed.BaseMarker;
import unnamed.BaseModel;
import unnamed.BaseStub;
import unnamed.CommentCacheHelper;
import unnamed.CommentHolder;
import unnamed.CommentListResult;
import com.zalvotec.who.feed.widget.CommentContentLayout.CommentLongClickListener;
import unnamed.CommentModelEvent;
import unnamed.DeleteFeedModelEvent;
import unnamed.DensityUtils;
import unnamed.AppDeviceInfoProvider;
import unnamed.CountFormatter;
import unnamed.CountHolder;
import unnamed.OfflineViewState;
import unnamed.LazyInflateViewHolder;
import unnamed.EmptyViewState;
import unnamed.ErrorCallback;
import unnamed.ErrorMessageParser;
import unnamed.TrackEventReporter;
import unnamed.FastCommentItemEvent;
import unnamed.FeedApiClient;
import unnamed.FeedListenerRegistry;
import unnamed.FeedPlayerManager;
import unnamed.FeedProcessor;
import unnamed.Md5Utils;
import unnamed.FeedFollowTopicEvent;
import unnamed.FollowTopicFeedEventBase;
import unnamed.EventTracker;
import unnamed.CommentLikeEvent;
import unnamed.ImageUrlUtil;
import unnamed.HttpResultCallback;
import unnamed.RouteNavigator;
import unnamed.LoaderBinder;
import unnamed.PlaceholderCallback;
import unnamed.LocationCache;
import unnamed.MultiImageExitEvent;
import unnamed.NetworkUtils;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import unnamed.OnLoaderCreatedListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import unnamed.PaintGuessShareHelper;
import unnamed.AudioRecordManager;
import unnamed.AudioPlayerManager;
import unnamed.RefreshFeedEvent;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.RefreshTimelineEvent;
import unnamed.ReportPopupWindow;
import unnamed.SchedulerProvider;
import unnamed.ShareReportUtil;
import unnamed.SkinManager;
import unnamed.LoadingStateManager;
import unnamed.StatusBarHelper;
import rx.subscriptions.CompositeSubscription;
import unnamed.SystemBarUtil;
import unnamed.DialogBuilder;
import unnamed.TimeUtils;
import unnamed.ToastUtil;
import unnamed.UserSession;
import unnamed.ViewUtils;

/**
 * Reached by the ARouter path "/feed/enter". Each listener interface is registered with
 * AppEventObserveManager in onCreate and unregistered in onDestroy, so the callbacks below only
 * fire while the activity exists.
 */
@Route(path = "/feed/enter")
public class FeedDetailActivity extends BasePermissionActivity implements
        EventInterfaceContract.ISelfAddFriendEventListener,
        EventInterfaceContract.IFeedHotCommLikeEventListener,
        EventInterfaceContract.ICommentModelListener,
        EventInterfaceContract.IMultiImageExitEventListener,
        EventInterfaceContract.IFollowTopicFeedEventListener,
        EventInterfaceContract.IRefreshFeedItemEventListener,
        EventInterfaceContract.IRefreshFeedCommonListener,
        EventInterfaceContract.IH5DialogOpenMemberListener,
        EventInterfaceContract.IFeedTranspondListener {
    /**
     * Intent extra keys read by initParam. KEY_SHOW_COMMENT is read after KEY_SHOW_KEY_BOARD, so
     * when both are present it decides showComment and the keyboard flag only decides
     * openKeyboard.
     */
    public static final String KEY_COMMENT_MODEL = "key_comment_model";
    public static final String KEY_FEED_ID = "key_feed_id";
    public static final String KEY_FEED_MODEL = "key_feed_model";
    public static final String KEY_FEED_LOCATION = "key_feed_location";
    public static final String KEY_FEED_COMMENT_MORE = "key_feed_comment_more";
    public static final String KEY_SHOW_KEY_BOARD = "key_show_key_board";
    public static final String KEY_POSITION = "position";
    public static final String KEY_SHOW_COMMENT = "key_show_comment";
    /**
     * Page size passed to loadComments, both on load-more and by the fetch that runs after posting
     * a comment.
     */
    public static final int PAGE_SIZE = 50;
    /**
     * Injected by ARouter under the key "fid". initParam may overwrite it from KEY_FEED_ID, and
     * initView overwrites it again with feedModel.id when the model carries an id, so the share
     * button and the request use the model's id.
     */
    @Autowired(name = "fid")
    public String feedId;
    @Autowired
    public String uid;
    @Autowired
    public String feedRawType;
    @Autowired
    public String sourceId;
    @Autowired
    public int feedLocation;
    @Autowired
    public String source;
    @Autowired
    public String from;
    /**
     * While non-empty, load-more is suppressed, the list scrolls to its end after loading, and a
     * placeholder row with id "showMore" is appended. Pull-to-refresh and the more-click clear it
     * so the next load returns the full list.
     */
    @Autowired(name = "commentAnchor")
    public String commentAnchor;
    /**
     * Starts as a model built from routed fields or extras and is replaced by the server copy on
     * each successful load. Like, comment-option, paging and voting code dereference it without
     * null checks.
     */
    public FeedModel feedModel;
    public CommentModel commentModel;
    public boolean commentMore;
    public boolean openKeyboard;
    /**
     * True from onRecording until onRecordFinish or onAudioDelete; hideRecordContent reads it to
     * decide whether the recording mask must stay up after the content overlay closes.
     */
    public boolean pendingRecord = false;
    /**
     * -1 means no source position was supplied; notifyFastCommentItem only broadcasts when this is
     * zero or more, taken from KEY_POSITION.
     */
    public int fastCommentPosition = -1;
    /**
     * Ids of comments posted from this screen. removeDeletedComments strips them from later pages
     * so a locally appended comment does not show twice; pull-to-refresh clears the list because a
     * full reload returns them anyway.
     */
    public List<String> newCommentIds;
    public WBRefreshRecyclerView refreshRecyclerView;
    public RelativeLayout rootLayout;
    public EmptyView emptyView;
    public FrameLayout detailLayout;
    public FrameLayout bottomLayout;
    public CommentLayout commentLayout;
    public FeedLayout feedLayout;
    public FeedDetailAdapter adapter;
    public FeedRecordContentView recordContentView;
    /**
     * Resized by the recording callbacks and dismissed before sending, each time only when it is
     * non-null and showing.
     */
    public ReportPopupWindow inputPopup;
    /**
     * Created lazily by showRecordMask and reused for every later show or dismiss of the recording
     * mask.
     */
    public PopupWindow recordPopup;
    /**
     * Set the first time the feed content overlay opens; hideRecordContent null-checks it because
     * the overlay may never have opened.
     */
    public FrameLayout contentLayout;
    public List<ImageView> imageViews = new ArrayList<>();
    /**
     * Paging cursor: the id of the last regular comment on the newest page, parsed as a long. It
     * is taken before hot comments are prepended, so hot comments never become the cursor.
     */
    public long lastCommentId;
    /**
     * Holds the soft keyboard height passed to showCommentLayout.
     */
    public int selectedIndex;
    /**
     * False until the keyboard is shown once; every later show restores the cached draft into the
     * comment bar.
     */
    public boolean commentShown = false;
    /**
     * When true, a successful non-anchor load scrolls the first comment to the top and opens the
     * keyboard; pull-to-refresh resets it so refreshes don't reopen the keyboard.
     */
    public boolean showComment = false;
    public KeyboardUtils.KeyboardObserver keyboardListener;
    public KeyboardStateHandler keyboardHelper;
    /**
     * 1 when the comment should also forward the post. sendComment computes it and
     * sendCommentRequest reads the field at call time, so a retry sends whatever value the field
     * holds when the retry runs.
     */
    public int forwardFlag;
    public WBVideoView videoView;
    /**
     * True when the loaded feed has no uid; the forward-check helpers then hide the forward
     * checkbox.
     */
    public boolean feedUnavailable = false;

    /**
     * Must run after setContentView, because every lookup is by id in the activity's inflated
     * layout.
     */
    private void bindViews(Activity activity) {
        refreshRecyclerView = (WBRefreshRecyclerView) activity.findViewById(com.zalvotec.who.feed.R.id.feed_comment_rv);
        emptyView = (EmptyView) activity.findViewById(com.zalvotec.who.feed.R.id.empty_view);
        detailLayout = (FrameLayout) activity.findViewById(com.zalvotec.who.feed.R.id.detail);
        bottomLayout = (FrameLayout) activity.findViewById(com.zalvotec.who.feed.R.id.bottom_layout);
        rootLayout = (RelativeLayout) activity.findViewById(com.zalvotec.who.feed.R.id.rootView);
    }

    /**
     * Order matters. First the routed fields fill (or create) feedModel. Then a serialized
     * KEY_FEED_MODEL extra replaces that model outright, dropping the routed uid, sourceId and raw
     * type. Later extras override routed feedId, feedLocation and source. Example: fid "A" plus an
     * extra model with id "B" leaves feedId "A" here, but initView then sets feedId to "B".
     */
    private void initParam() {
        if (!TextUtils.isEmpty(feedId)) {
            if (feedModel == null) {
                feedModel = new FeedModel();
            }
            feedModel.id = feedId;
            feedModel.uid = uid;
            feedModel.sourceId = sourceId;
            feedModel.feedRawType = feedRawType;
        } else if (feedModel == null) {
            feedModel = new FeedModel();
        }
        // Replaces any model built from routed fields above, so an extra model always wins over
        // fid, uid, sourceId and feedRawType.
        if (this.getIntent().hasExtra(KEY_FEED_MODEL)) {
            feedModel = (FeedModel) this.getIntent().getSerializableExtra(KEY_FEED_MODEL);
        }
        if (this.getIntent().hasExtra(KEY_FEED_ID)) {
            feedId = this.getIntent().getStringExtra(KEY_FEED_ID);
        }
        if (this.getIntent().hasExtra(KEY_FEED_LOCATION)) {
            feedLocation = this.getIntent().getIntExtra(KEY_FEED_LOCATION, 0);
        }
        if (getIntent().hasExtra(KEY_FEED_COMMENT_MORE)) {
            commentMore = getIntent().getBooleanExtra(KEY_FEED_COMMENT_MORE, false);
        }
        if (getIntent().hasExtra(KEY_COMMENT_MODEL)) {
            commentModel = (CommentModel) getIntent().getSerializableExtra(KEY_COMMENT_MODEL);
        }
        if (getIntent().hasExtra(KEY_SHOW_KEY_BOARD)) {
            openKeyboard = getIntent().getBooleanExtra(KEY_SHOW_KEY_BOARD, false);
            // The keyboard flag also requests the scroll-to-comments behaviour, unless
            // KEY_SHOW_COMMENT below says otherwise.
            showComment = openKeyboard;
        }
        if (getIntent().hasExtra("source")) {
            source = getIntent().getStringExtra("source");
        }
        if (getIntent().hasExtra(KEY_POSITION)) {
            fastCommentPosition = getIntent().getIntExtra(KEY_POSITION, 0);
        }
        if (getIntent().hasExtra(KEY_SHOW_COMMENT)) {
            showComment = getIntent().getBooleanExtra(KEY_SHOW_COMMENT, false);
        }
        // The model's misc value, when present, takes precedence over the routed "from" and is
        // sent as the "from" parameter of the detail request.
        if (feedModel != null && !TextUtils.isEmpty(feedModel.misc)) {
            from = feedModel.misc;
        }
    }

    /**
     * Builds the bottom comment bar, the toolbar, the adapter and the FeedLayout header, and
     * attaches every UI listener. It relies on initParam having set feedModel, because the adapter
     * is given feedModel.uid directly.
     */
    private void initView() {

        commentLayout = new CommentLayout(this, false);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        bottomLayout.addView(commentLayout, params);
        initializeToolbar();
        getToolBarRightImage().setVisibility(View.GONE);
        setTitle(getResources().getString(com.zalvotec.who.feed.R.string.m_feed_str_detail));
        setNavigationClickListener(this);
        // adapter
        adapter = new FeedDetailAdapter(this, true, feedLocation, commentAnchor);
        refreshRecyclerView.getRecyclerView().setAdapter(adapter);
        // With no item animator, notifyItemChanged and notifyDataSetChanged redraw rows in place
        // without RecyclerView's default change animation.
        refreshRecyclerView.getRecyclerView().setItemAnimator(null);
        refreshRecyclerView.getRecyclerView().addOnScrollListener(new SvgaRecyclerViewOnScrollListener());
        //去除滑动条
        refreshRecyclerView.getRecyclerView().setVerticalScrollBarEnabled(false);
        //Feed来源
        adapter.setSource(source);
        adapter.setProfileUid(feedModel.uid);
        // Pre-fills the reply target only when the screen opens with the keyboard, the comment is
        // not the current user's, and the input is still empty, so an existing draft is not
        // attached to a different reply.
        if (commentModel != null && openKeyboard &&
                !TextUtils.equals(commentModel.uid, UserSession.getUserId()) && commentLayout.getFocusView() != null && TextUtils.isEmpty(commentLayout.getFocusView().getText())) {
            commentLayout.setReply(commentModel);
        }

        //adapter listener
        adapter.setReplyListener(new CommentContentLayout.ReplyListener() {

            // Replies to the current user's own comments are ignored. The text is cleared before
            // the reply target is set, so a draft written for another target is not sent as this
            // reply.
            @Override
            public void onReply(CommentModel model) {
                if (!TextUtils.equals(model.uid, UserSession.getUserId())) {
                    if (commentLayout.getFocusView() != null) {
                        commentLayout.getFocusView().setText("");
                        commentLayout.setReply(model);
                        commentLayout.setFakeInputShow(false);
                        showCommentKeyboard();
                        commentLayout.requestInputFocus();
                    }
                }
            }
        });
        adapter.setLikeListener(new CommentContentLayout.LikeCommListener() {
            @Override
            public void onLikeComm(CommentModel model, boolean like) {
                if (like) {
                    likeComment(model);
                } else {
                    unlikeComment(model);
                }
            }
        });
        // Reports open or close for the current feed id, then shows or hides the read-along
        // content overlay inside the comment bar.
        commentLayout.setOnShowFeedContent(new CommentLayout.OnShowFeedContentListener() {
            @Override
            public void onFeedContentShow(boolean show) {

                if (feedModel != null) {
                    if (show) {
                        //打开动态
                        EventTracker.reportFeedPageClick(FeedDetailActivity.this, source, "open_dynamic", feedModel.id);
                    } else {
                        //关闭动态
                        EventTracker.reportFeedPageClick(FeedDetailActivity.this, source, "close_dynamic", feedModel.id);
                    }
                }

                updateFeedContentView(show, feedModel);
            }
        });
        // While recording, the input popup shrinks to screen height minus 335dp minus the visible
        // navigation bar. Example: a 2340px screen at density 3 with no nav bar gives 2340 - 1005
        // = 1335px.
        commentLayout.setOnShowRecoderLayerListener(new CommentLayout.OnShowRecoderLayerListener() {
            @Override
            public void onRecording(AudioRecoder recoder) {
                pendingRecord = true;
                commentLayout.setToolbarEnabled(true);
                showRecordMask(true);
                if (inputPopup != null && inputPopup.isShowing()) {
                    inputPopup.update(DensityUtils.getScreenWidth(FeedDetailActivity.this), DensityUtils.getScreenHeight(FeedDetailActivity.this) -
                            DensityUtils.dpToPx(FeedDetailActivity.this, 335.0F) - SystemBarUtil.getNavBarHeightIfVisible(FeedDetailActivity.this));
                }
            }

            @Override
            public void onRecordFinish(AudioRecoder recoder) {
                pendingRecord = false;
                commentLayout.setToolbarEnabled(false);
                showRecordMask(false);
            }

        });
        // Deleting the clip restores the taller popup by subtracting 300dp instead of 335dp (105px
        // more height at density 3). It clears pendingRecord but leaves the mask and toolbar state
        // to the other callbacks.
        commentLayout.setOnAudioDelListener(new CommentLayout.OnAudioDelListener() {

            @Override
            public void onAudioDelete() {
                pendingRecord = false;
                if (inputPopup != null && inputPopup.isShowing()) {
                    inputPopup.update(DensityUtils.getScreenWidth(FeedDetailActivity.this), DensityUtils.getScreenHeight(FeedDetailActivity.this) -
                            DensityUtils.dpToPx(FeedDetailActivity.this, 300.0F) - SystemBarUtil.getNavBarHeightIfVisible(FeedDetailActivity.this));
                }
            }
        });
        adapter.setLongClickListener(new CommentLongClickListener() {
            @Override
            public void onCommentLongClick(int position, CommentModel comment) {
                requestCommentOperation(position, comment);
            }
        });
        //RecycleView
        refreshRecyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        // A full refresh drops locally posted ids, the anchor and the "more" text, then reloads
        // without the show-all scroll; the server response rebuilds both hot and regular comments.
        refreshRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (newCommentIds != null) {
                    newCommentIds.clear();
                }
                showComment = false;
                commentAnchor = null;
                adapter.moreText = null;
                loadFeedDetail(false);

            }
        });
        // Paging only runs in the full-list mode. With an anchor the list is a partial view that
        // ends in the "showMore" row, so the spinner is closed at once.
        refreshRecyclerView.setLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (TextUtils.isEmpty(commentAnchor)) {
                    loadComments(false, PAGE_SIZE);
                } else {
                    refreshRecyclerView.finishLoadMore();
                }

            }
        });

        // Switches from the anchored view to the full list. It removes the first "showMore"
        // placeholder row, clears the anchor and reloads with showAllComments true, so the load
        // scrolls to the first regular comment.
        adapter.setMoreListener(new FeedDetailAdapter.OnMoreClickListener() {
            @Override
            public void onMoreClick() {
                commentAnchor = null;
                adapter.moreText = null;
                if (adapter.getDataSource() != null && adapter.getDataSource().size() > 0) {
                    int index = -1;
                    for (int i = 0; i < adapter.getDataSource().size(); i++) {
                        if (adapter.getDataSource().get(i) != null && TextUtils.equals("showMore", adapter.getDataSource().get(i).id)) {
                            index = i;
                            break;
                        }
                    }
                    if (index >= 0) {
                        adapter.getDataSource().remove(index);
                    }
                }
                loadFeedDetail(true);
                HashMap<String, Object> map = new HashMap<>();
                map.put("event_type", "click");
                map.put("page_name", "feed_detail");
                map.put("button_name", "all_comment");
                map.put("feed_id", feedModel.id);
                TrackEventReporter.reportRawClick(map);
            }
        });
        // feed layout
        feedLayout = new FeedLayout(this);
        feedLayout.setIsFeedDetail(true);
        feedLayout.setPlaceOfFeed(String.valueOf(feedLocation));
        feedLayout.setSource(source);
        feedLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        if (feedModel != null && !TextUtils.isEmpty(feedModel.id)) {
            feedLayout.setVisibility(View.VISIBLE);
            feedLayout.setFeedData(feedModel);
            // The recommend marker is set only when selfActivityStickInfo has stick equal to 1 and
            // expire equal to 0.
            if (feedModel.extInfo != null && feedModel.extInfo.selfActivityStickInfo != null) {
                if (1 == (feedModel.extInfo.selfActivityStickInfo.stick) && feedModel.extInfo.selfActivityStickInfo.expire == 0) {
                    feedLayout.setRecommendStatus(true);
                }
            }
            feedId = feedModel.id;
        } else {
            feedLayout.setVisibility(View.INVISIBLE);
        }
        // The same FeedLayout instance is removed from both registries in onDestroy.
        FeedPlayerManager.getInstance().addFeedListener(feedLayout);
        FeedListenerRegistry.getInstance().addListener(feedLayout);
        adapter.addHeaderViews(feedLayout);
        // For the owner of a post of feedType 6 or 8 with empty text, a comment tap opens the
        // publish screen in paint-edit mode instead of the keyboard. The other bundle keys are put
        // explicitly as null.
        feedLayout.setOnActionListener(new FeedLayout.FeedActionListener() {
            @Override
            public void onCommentClick(FeedModel feed) {
                if (TextUtils.equals(UserSession.getUserId(), feed.uid)) {
                    //编辑画作
                    if ((feed.feedType == 6 || feed.feedType == 8) &&
                            TextUtils.isEmpty(feed.getContent())) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("key_post_type", 1);
                        bundle.putStringArrayList("images_url", null);
                        bundle.putSerializable("key_topic", null);
                        bundle.putString("key_forward_content", null);
                        bundle.putString("topic_id", null);
                        bundle.putString("feed_error_msg", null);
                        bundle.putSerializable("tag_list", null);
                        bundle.putString("at_list", null);
                        bundle.putSerializable("PAINT_LOCAL_DATA", null);
                        bundle.putString("defaultInputStyle", "3");
                        bundle.putBoolean("PAINT_EDIT", true);
                        bundle.putString("FEED_ID", feed.id);
                        bundle.putString("placeholderText", "给画作配一段文字吧～");

                        ARouter.getInstance()
                                .build("/feed/publish")
                                .with(bundle)
                                .withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                                .navigation(FeedDetailActivity.this);

                        return;
                    }
                }
                showCommentKeyboard();
                commentLayout.clearReply();
                commentLayout.setFakeInputShow(false);
                commentLayout.getFocusView().requestFocus();

                HashMap<String, Object> map = new HashMap<>();
                map.put("event_type", "click");
                map.put("page_name", "feed_detail");
                map.put("button_name", "comment");
                map.put("module_name", "feed_below");
                map.put("feed_id", feedId);
                TrackEventReporter.reportRawClick(map);
            }

            // Shares by feedId rather than the passed model's id; initView and the load keep the
            // two equal once a model with an id is known.
            @Override
            public void onShareClick(FeedModel feed) {
                requestShareUrl(feedId);
            }

            @Override
            public void onRoseSent(FeedModel feed) {

            }

            @Override
            public void onVoteOptionSelected(CommentModel.VoteOptionTag voteOptionTag) {
                updateVoteOption(voteOptionTag);
            }

            // Only the owner's deletion is handled: it broadcasts the deleted model so other
            // screens can drop it, then closes this screen.
            @Override
            public void onFeedDeleted(FeedModel feed) {
                if (TextUtils.equals(feed.uid, UserSession.getUserId())) {
                    DeleteFeedModelEvent deleteFeedEvent = new DeleteFeedModelEvent();
                    deleteFeedEvent.feedModel = feed;
                    AppEventObserveManager.getInstance().notifyCommonDeleteFeedEventListener(deleteFeedEvent);
                    ToastUtil.showToast("删除成功");
                    FeedDetailActivity.this.finish();
                }
            }
        });
        //set empty view hint
        emptyView.setMessage("此动态已被删除");
        emptyView.setIcon(com.zalvotec.sdk.base.R.drawable.basic_base_empty_icon_feed);

        // Tapping the post dismisses the keyboard and input panels. Without sendable content the
        // bar falls back to the fake input and hides the forward check; with a draft it only drops
        // focus, so the draft stays.
        feedLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideSoftInput(FeedDetailActivity.this);
                commentLayout.clearReply();
                commentLayout.hideRecoderPanel();
                commentLayout.setEmojiPanelShow(false);
                if (!commentLayout.hasSendableContent()) {
                    commentLayout.setFakeInputShow(true);
                    commentLayout.setVisibleForwardCheck(false);

                } else {
                    commentLayout.getFocusView().clearFocus();
                }
            }
        });
        // Like the header tap, but only at the start of a drag, and the reply target is cleared
        // only when the input text is empty, so a half-written reply keeps its target.
        refreshRecyclerView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    KeyboardUtils.hideSoftInput(FeedDetailActivity.this);
                    commentLayout.hideRecoderPanel();
                    if (commentLayout.getFocusView() != null && TextUtils.isEmpty(commentLayout.getFocusView().getText())) {
                        commentLayout.clearReply();
                    }
                    commentLayout.setEmojiPanelShow(false);
                    if (!commentLayout.hasSendableContent()) {
                        commentLayout.setFakeInputShow(true);
                        commentLayout.setVisibleForwardCheck(false);
                    } else {
                        commentLayout.getFocusView().clearFocus();
                    }

                }
            }
        });
    }

    /**
     * Creates a new white full-size FeedRecordContentView and appends it to the given container;
     * closing it hides the content and updates the comment bar's show-content button.
     */
    private void addRecordContentView(FrameLayout layout) {
        recordContentView = new FeedRecordContentView(this);
        recordContentView.setBackgroundColor(Color.WHITE);
        recordContentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        recordContentView.setFeedContentInvisibleListener(new FeedRecordContentView.FeedContentInvisibleListener() {
            @Override
            public void onInvisibleClick() {
                hideRecordContent();
                commentLayout.setShowContentbtStatus();
            }
        });
        layout.addView(recordContentView);
    }

    /**
     * Show finds the content container inside the comment bar, attaches a fresh overlay bound to
     * the feed, and dismisses the recording mask so it does not cover the overlay. Hide defers to
     * hideRecordContent, which may bring the mask back.
     */
    private void updateFeedContentView(boolean show, FeedModel feed) {
        if (show) {
            contentLayout = (FrameLayout) commentLayout.findViewById(com.zalvotec.who.feed.R.id.m_feed_content);
            contentLayout.setVisibility(View.VISIBLE);
            addRecordContentView(contentLayout);
            recordContentView.setFeedContentInvisibleListener(new FeedRecordContentView.FeedContentInvisibleListener() {
                @Override
                public void onInvisibleClick() {
                    hideRecordContent();
                    commentLayout.setShowContentbtStatus();
                }
            });
            recordContentView.setData(feed);
            recordContentView.setVisibility(View.VISIBLE);
            if (recordPopup != null && recordPopup.isShowing()) {
                recordPopup.dismiss();
            }

        } else {
            hideRecordContent();
        }
    }

    /**
     * The fake input appears only when nothing sendable is present, so a restored draft opens
     * straight into the real input. Input changes fire the fast-comment event so the originating
     * list can refresh its item.
     */
    private void initCommentListeners() {
        commentLayout.setOnInputChangeListener(new CommentLayout.OnInputChangeListener() {
            @Override
            public void onChange() {
                notifyFastCommentItem();
            }

        });
        if (commentLayout.hasSendableContent()) {
            commentLayout.setFakeInputShow(false);
        } else {
            commentLayout.setFakeInputShow(true);
        }

        commentLayout.getInputBg().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commentLayout.requestInputFocus();
                showKeyboard();
            }
        });

        commentLayout.setPageName("feed_detail");
    }

    /**
     * Uses the application context from WBContext rather than the activity.
     */
    private void showCommentKeyboard() {
        KeyboardUtils.showSoftInput(commentLayout, WBContext.getContext());
    }

    /**
     * Overlays a placeholder on detailLayout until the first response. Both the offline and the
     * error retry reload without the show-all scroll. Callbacks later call showState(0) on
     * success; onException picks 3 when offline and 2 otherwise.
     */
    private void initLoader() {
        loaderManager = LoadingStateManager.with(detailLayout)
                .addCallback(new PlaceholderCallback(com.zalvotec.who.feed.R.layout.layout_loading_placeholder_feed_detail))
                .setOnLoaderCreatedListener(new OnLoaderCreatedListener() {
                    @Override
                    public void onLoaderCreated(@NonNull LazyInflateViewHolder binder) {
                        LoaderBinder.bind(binder, new OfflineViewState.RetryListener() {
                            @Override
                            public void onRetry() {
                                loadFeedDetail(false);
                            }
                        }, new EmptyViewState.ErrorRetryListener() {
                            @Override
                            public void onRetry() {
                                loadFeedDetail(false);
                            }
                        });
                    }
                });
        loaderManager.showCallback(PlaceholderCallback.class);
    }

    /**
     * With showAllComments true, the list scrolls past the hot comments to the first regular one
     * after loading. It returns early only when both feedModel and feedId are null; otherwise
     * missing model fields fall back to "0" or "".
     */
    private void loadFeedDetail(final boolean showAllComments) {
        if (feedModel == null && feedId == null) {
            return;
        }
        // On the paintings_detail source, any "from" except "self" and "feed_below_comment" is
        // rewritten to "recommend" before the request.
        if (TextUtils.equals("paintings_detail", source)
                && !TextUtils.equals("self", from)
                && !TextUtils.equals("feed_below_comment", from)) {
            from = "recommend";
        }
        // Latitude and longitude are sent as empty strings when they are zero, so values of zero
        // are treated as unknown.
        mCompositeSubscription.add(
                FeedApiClient.getApi().getFeed(feedId, feedModel != null ? feedModel.uid : null,
                        feedModel != null ? feedModel.getSourceId() : "0",
                        feedModel != null ? feedModel.getFeedRawType() : "0",
                        source,
                        LocationCache.latitude == 0 ? "" : String.valueOf(LocationCache.latitude),
                        LocationCache.longitude == 0 ? "" : String.valueOf(LocationCache.longitude),
                        commentAnchor,
                        from,
                        feedModel == null ? "" : feedModel.tagId,
                        feedModel == null ? "" : feedModel.tagName,
                        feedModel == null ? "" : "" + feedModel.tabId)
                        .map(FeedProcessor.feedDetailTransformer(source))
                        .observeOn(SchedulerProvider.mainThread())
                        .subscribe(new HttpResultCallback<FeedModel>() {
                            @Override
                            public void onSuccess(final FeedModel feed, String msg) {
                                // The placeholder is cleared on every success, including the empty
                                // and invisible outcomes below.
                                loaderManager.showState(0);
                                if (feed != null && !TextUtils.isEmpty(feed.id)) {

                                    setCommentHint(feed);

                                    // A post by another user with state 2 is shown as invisible.
                                    // It returns early, so it calls finishRefresh itself because
                                    // the common tail is skipped.
                                    if (!TextUtils.isEmpty(feed.uid) && !feed.uid.equals(UserSession.getUserId()) && feed.state == 2) {
                                        emptyView.setVisibility(View.VISIBLE);
                                        emptyView.setIcon(com.zalvotec.sdk.base.R.drawable.basic_base_empty_icon_feed_invisible);
                                        emptyView.setMessage(getString(com.zalvotec.who.feed.R.string.m_feed_content_follow_invisible));

                                        refreshRecyclerView.finishRefresh();
                                        feedLayout.setVisibility(View.INVISIBLE);
                                        commentLayout.setVisibility(View.GONE);
                                        return;
                                    }

                                    // Topic cards are bound only on a normal load, not on the
                                    // show-all reload.
                                    if (feed.relatedTagList != null && feed.relatedTagList.size() > 0 && !showAllComments) {
                                        feedLayout.bindTopicCards(feed);
                                    }
                                    commentLayout.setVisibility(View.VISIBLE);
                                    feedLayout.setVisibility(View.VISIBLE);
                                    emptyView.setVisibility(View.GONE);
                                    // Friend status comes from the local friend store, not the
                                    // response.
                                    feed.isFriendsFeed = FriendService.getInstance().isFriend(feed.uid);
                                    FeedDetailActivity.this.feedModel = feed;
                                    if (TextUtils.isEmpty(feed.uid)) {
                                        feedUnavailable = true;
                                    } else {
                                        feedUnavailable = false;
                                    }
                                    feedLayout.setFeedData(feed);
                                    // The cursor is read before hot comments are prepended and
                                    // before any "showMore" row is added, so it always names the
                                    // last regular comment.
                                    if (feed.comments != null && feed.comments.size() > 0) {
                                        lastCommentId = Long.parseLong(feed.comments.get(feed.comments.size() - 1).id);
                                    }
                                    // Zeroes heatFlag on regular comments only; hot comments are
                                    // prepended afterwards and keep their own flag.
                                    if (feed.comments != null && feed.comments.size() > 0) {
                                        for (int i = 0; i < feed.comments.size(); i++) {
                                            feed.comments.get(i).heatFlag = 0;
                                        }
                                    }
                                    // Hot comments become the leading rows of the list, and the
                                    // adapter also receives them as its separate hot list.
                                    // Example: 3 hot and 20 regular give 23 rows, with hot at
                                    // indexes 0 to 2. Without a regular list the hot ones are not
                                    // shown.
                                    if (feed.topHotComments != null && feed.topHotComments.size() > 0 && feed.comments != null) {
                                        feed.comments.addAll(0, feed.topHotComments);
                                        adapter.setComments(feed.topHotComments);
                                    } else {
                                        adapter.setComments(new ArrayList<CommentModel>());
                                    }
                                    adapter.setHotCommentCount(feed.moreHotComment);
                                    adapter.setFeed(feed);
                                    adapter.addFirstDataSet(feed.comments == null ? new ArrayList<CommentModel>() : feed.comments);
                                    commentLayout.clearReply();
                                    // The send handler is installed on each successful load and
                                    // captures that load's feed, so comments always target the
                                    // latest server model.
                                    commentLayout.setOnClickSendListener(new CommentLayout.OnClickSendListener() {
                                        @Override
                                        public void onSend(String text, @Nullable CommentModel reply, AudioRecoder recoder, int width, int height, String iconImgLarge) {
                                            sendComment(feed, text, reply, recoder, width, height, iconImgLarge);
                                            commentLayout.clearReply();
                                        }
                                    });

                                } else {
                                    emptyView.setVisibility(View.VISIBLE);
                                    feedLayout.setVisibility(View.INVISIBLE);
                                    commentLayout.setVisibility(View.GONE);
                                }

                                refreshRecyclerView.finishRefresh();
                                // Anchored mode: after layout the list scrolls to its last item,
                                // and a "showMore" row is appended that onMoreClick later removes.
                                if (!TextUtils.isEmpty(commentAnchor)) {
                                    refreshRecyclerView.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (refreshRecyclerView != null && refreshRecyclerView.getRecyclerView() != null) {
                                                refreshRecyclerView.getRecyclerView().smoothScrollToPosition(adapter.getItemCount() - 1);
                                            }
                                        }
                                    });
                                    if (feed != null && feed.comments != null && feed.comments.size() > 0) {
                                        CommentModel model = new CommentModel();
                                        model.id = "showMore";
                                        feed.comments.add(model);
                                        adapter.notifyDataSetChanged();
                                    }
                                } else {
                                    // Adapter position 1 is the first row after the single header;
                                    // scrolling it to offset 0 puts the comments at the top before
                                    // the keyboard opens.
                                    if (showComment && feed != null) {
                                        refreshRecyclerView.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (refreshRecyclerView.getRecyclerView() != null) {
                                                    if (refreshRecyclerView.getRecyclerView().getLayoutManager() != null
                                                            && refreshRecyclerView.getRecyclerView().getLayoutManager() instanceof LinearLayoutManager) {
                                                        ((LinearLayoutManager) refreshRecyclerView.getRecyclerView().getLayoutManager()).scrollToPositionWithOffset(1, 0);
                                                    }
                                                    refreshRecyclerView.finishLoadMore();
                                                }
                                                commentLayout.setFakeInputShow(false);
                                                commentLayout.requestInputFocus();
                                                KeyboardUtils.showSoftInput(commentLayout.getFocusView(), FeedDetailActivity.this);
                                            }
                                        });

                                    }
                                }
                                // Target is the first regular comment: 1 for the header plus the
                                // hot count. Example: 2 hot comments give index 3.
                                if (showAllComments && feed != null) {
                                    int scrollIndex = 1;
                                    if (feed.topHotComments != null && feed.topHotComments.size() > 0) {
                                        scrollIndex = 1 + feed.topHotComments.size();
                                    }
                                    final int finalScrollIndex = scrollIndex;
                                    refreshRecyclerView.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (refreshRecyclerView != null && refreshRecyclerView.getRecyclerView() != null) {
                                                if (refreshRecyclerView.getRecyclerView().getChildAt(finalScrollIndex) != null) {
                                                    // getChildAt counts attached child views, not
                                                    // adapter positions, so this offset is the top of
                                                    // whatever view is currently at that child slot.
                                                    int offset = refreshRecyclerView.getRecyclerView().getChildAt(finalScrollIndex).getTop();
                                                    if (refreshRecyclerView.getRecyclerView().getLayoutManager() != null) {
                                                        View view = refreshRecyclerView.getRecyclerView().getLayoutManager().findViewByPosition(finalScrollIndex);
                                                        // When the target row is not laid out, it is
                                                        // scrolled into range and then moved by the measured
                                                        // offset.
                                                        if (view == null) {
                                                            refreshRecyclerView.getRecyclerView().smoothScrollToPosition(finalScrollIndex);
                                                            refreshRecyclerView.getRecyclerView().smoothScrollBy(0, offset);
                                                        } else {
                                                            CommentContentLayout commentContentLayout = view.findViewById(com.zalvotec.who.feed.R.id.comment_layout);
                                                            if (commentContentLayout != null) {
                                                                TextView commentTitle = commentContentLayout.findViewById(com.zalvotec.who.feed.R.id.m_feed_comm_title);
                                                                if (commentTitle != null) {
                                                                    Rect r = new Rect();
                                                                    commentTitle.getLocalVisibleRect(r);
                                                                    // A non-zero local top means the comment title is
                                                                    // partly clipped, so the row is scrolled. With a
                                                                    // fully visible title it only adjusts by the offset
                                                                    // when the list has at least 20 comments.
                                                                    if (Math.abs(r.top) > 0) {
                                                                        refreshRecyclerView.getRecyclerView().smoothScrollToPosition(finalScrollIndex);
                                                                        refreshRecyclerView.getRecyclerView().smoothScrollBy(0, offset);
                                                                    } else if (feed.comments.size() >= 20 && Math.abs(r.top) == 0) {
                                                                        refreshRecyclerView.getRecyclerView().smoothScrollBy(0, offset);
                                                                    }
                                                                }
                                                            }

                                                        }
                                                    }

                                                }
                                                refreshRecyclerView.finishLoadMore();
                                            }
                                        }
                                    });

                                }
                            }

                            @Override
                            public void onFail(int errorCode, String errorMsg, FeedModel feed) {
                                // Code 20004 shows the invisible state with the server message, or
                                // a default one, and returns without the error toast.
                                if (20004 == errorCode) {
                                    loaderManager.showState(0);
                                    emptyView.setIcon(com.zalvotec.sdk.base.R.drawable.basic_base_empty_icon_feed_invisible);
                                    emptyView.setMessage(TextUtils.isEmpty(errorMsg) ? getString(com.zalvotec.who.feed.R.string.m_feed_content_follow_invisible) : errorMsg);
                                    emptyView.setVisibility(View.VISIBLE);
                                    feedLayout.setVisibility(View.INVISIBLE);
                                    commentLayout.setVisibility(View.GONE);
                                    return;
                                } else if (20000 == errorCode) {
                                    loaderManager.showState(0);
                                    emptyView.setVisibility(View.VISIBLE);
                                } else if (loaderManager.isContentShown()) {
                                    ToastUtil.showToastRes(R.string.base_loading_error);
                                } else {
                                    loaderManager.showState(2);
                                }

                                ToastUtil.showToast(errorMsg);
                                refreshRecyclerView.finishRefresh();
                                feedLayout.setVisibility(View.INVISIBLE);
                                commentLayout.setVisibility(View.GONE);
                            }

                            @Override
                            public void onException(Throwable e) {
                                // The loader's offline state (3) is used only when there is no
                                // network and nothing is shown yet; with content on screen a toast
                                // is enough.
                                if (!NetworkUtils.isNetworkAvailable(FeedDetailActivity.this)) {
                                    if (loaderManager.isContentShown()) {
                                        ToastUtil.showToastRes(R.string.base_loading_toast_offline);
                                    } else {
                                        loaderManager.showState(3);
                                    }
                                } else if (loaderManager.isContentShown()) {
                                    ToastUtil.showToastRes(R.string.base_loading_error);
                                } else {
                                    loaderManager.showState(2);
                                    ((TextView) loaderManager.getCallback(EmptyViewState.class)
                                            .findView(com.zalvotec.core.hybrid.R.id.desc_title)).setText(ErrorMessageParser.parse(e));
                                }
                                e.printStackTrace();
                            }
                        }));
    }

    /**
     * Stamps the chosen vote option onto every comment by the current user that has none yet, then
     * refreshes those rows shifted by the header count. Example: one header and a match at index 4
     * refresh adapter position 5.
     */
    public void updateVoteOption(CommentModel.VoteOptionTag optionTag) {
        if (optionTag != null) {
            List<CommentModel> data = adapter.getDataSource();
            String ownerId = UserSession.getUserId();
            List<Integer> pos = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                CommentModel model = data.get(i);
                if (TextUtils.equals(ownerId, model.uid) && model.voteOption == null) {
                    model.voteOption = optionTag;
                    pos.add(i);
                }
            }
            for (int i = 0; i < pos.size(); i++) {
                adapter.notifyItemChanged(pos.get(i) + adapter.getHeaderViewCount());
            }
        }
    }

    /**
     * Does nothing when url is empty. The dialog can't be dismissed by back or an outside tap; OK
     * opens the url, and both buttons detach the listener and report the tap. The context must be
     * a FragmentActivity because of the cast.
     */
    private void realNameDialog(Context context, String content, String url) {
        if (!TextUtils.isEmpty(url)) {
            final CyrabexDialogFragment.CyraBexDialogBuilder builder = CyrabexDialogFragment.createBuilder(context, ((FragmentActivity) context).getSupportFragmentManager());
            builder.setCancelable(false);
            builder.setCancelableOnTouchOutside(false);
            final CyrabexDialogFragment dialog = (CyrabexDialogFragment) builder.setTitle(context.getResources().getString(com.zalvotec.who.feed.R.string.m_feed_tip))
                    .setContent(content)
                    .setOkText(context.getResources().getString(com.zalvotec.who.feed.R.string.m_feed_go_real_name))
                    .setCancelText(context.getResources().getString(com.zalvotec.who.feed.R.string.m_feed_cancel))
                    .show();
            dialog.setOnClickListener(new CyrabexDialogFragment.OnClickListener() {
                @Override
                public void onOkClick() {
                    RouteNavigator.navigate(context, url);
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
    }

    /**
     * Reads "shareJumpUrl" from the response object and opens it. A missing field or non-object
     * body throws, is caught and becomes "", which shows the share-failed toast.
     */
    private void requestShareUrl(String id) {
        FeedApiClient.getApi().shareFeed(id).observeOn(SchedulerProvider.mainThread())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onFail(int errorCode, String errorMsg, JsonElement result) {
                        ToastUtil.showToast(TextUtils.isEmpty(errorMsg) ? "分享失败" : errorMsg);
                    }

                    @Override
                    public void onSuccess(JsonElement jsonElement, String msg) {
                        if (jsonElement != null) {
                            String shareJumpUrl;
                            try {
                                shareJumpUrl = jsonElement.getAsJsonObject().get("shareJumpUrl").getAsString();
                            } catch (Exception e) {
                                e.printStackTrace();
                                shareJumpUrl = "";
                            }
                            if (!TextUtils.isEmpty(shareJumpUrl)) {
                                RouteNavigator.navigate(FeedDetailActivity.this, shareJumpUrl);
                            } else {
                                ToastUtil.showToast("分享失败");
                            }
                            return;
                        }
                        ToastUtil.showToast("分享失败");
                    }

                    @Override
                    public void onException(@NonNull Throwable e) {
                        // Only V2ApiException gets a toast (its description or the default text);
                        // other exceptions are not shown.
                        if (e instanceof V2ApiException) {
                            String errorDesc = ((V2ApiException) e).getErrorDesc();
                            ToastUtil.showToast(TextUtils.isEmpty(errorDesc) ? "分享失败" : errorDesc);
                        }
                    }
                });
    }

    /**
     * Sticks the post id held by SyncStickFeedManager, passing 0 as the second argument. On
     * success a CountHolder with count 1 is broadcast so timelines reload.
     */
    private void requestStickFeed() {
        mCompositeSubscription.add(FeedApiClient.getApi().stickFeed(SyncStickFeedManager.getInstance().getFeedId(), 0).observeOn(SchedulerProvider.mainThread())
                .subscribe(new HttpResultCallback<StickFeedModel>() {
                    @Override
                    public void onSuccess(StickFeedModel stickFeedModel, String msg) {
                        ToastUtil.showToast(msg);
                        //重新加载FeedList
                        CountHolder refreshFeed = new CountHolder();
                        refreshFeed.count = 1;
                        AppEventObserveManager.getInstance().notifyIRefreshTimelineEventListener(refreshFeed);
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg, StickFeedModel stickFeedModel) {
                        ToastUtil.showToast(errorMsg);
                    }

                    @Override
                    public void onException(Throwable e) {
                    }
                }));
    }

    /**
     * Requests the comment's option info with both owner and commenter ids. On success the locally
     * built action dialog opens; failures show nothing.
     */
    private void requestCommentOperation(int position, final CommentModel comment) {
        mCompositeSubscription.add(FeedApiClient.getApi().getCommentOptInfo(UserSession.getUserId(), feedModel.uid, comment.uid, feedModel.sourceId, feedModel.sourceType, comment.id, feedModel.id, "feed_detail")
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(new HttpResultCallback<List<CommonOptListModel>>() {
                    @Override
                    public void onSuccess(List<CommonOptListModel> options, String msg) {
                        showCommentActionDialog(comment);
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg, List<CommonOptListModel> result) {

                    }

                    @Override
                    public void onException(Throwable e) {
                        e.printStackTrace();
                    }
                }));
    }

    /**
     * Feed owner: own comment gets delete, others' comments get report and delete. Other users:
     * own comment gets delete, others' comments get report.
     */
    private void showCommentActionDialog(CommentModel comment) {
        List<String> actions = new ArrayList<>();
        if (TextUtils.equals(feedModel.uid, UserSession.getUserId())) {
            if (TextUtils.equals(comment.uid, UserSession.getUserId())) {
                actions.add("删除");
            } else {
                actions.add("举报");
                actions.add("删除");
            }
        } else if (TextUtils.equals(comment.uid, UserSession.getUserId())) {
            actions.add("删除");
        } else {
            actions.add("举报");
        }
        DialogBuilder.create(this, getSupportFragmentManager())
                .setAdapter(new NormalDialogListAdapter<String>() {
                    @Override
                    public CharSequence getText(String item) {
                        return item;
                    }

                    @Override
                    public int getTextColor(BaseListAdapter.BaseViewHolder holder, String item) {
                        return super.getTextColor(holder, item);
                    }
                })
                .setOnItemClickListener(new DeleteOrReportListener(this, comment))
                .setItems(actions)
                .show();
    }

    /**
     * Needs non-null text (it is trimmed). It rejects a comment with no recording, blank text and
     * no image, sets forwardFlag, closes the input UI, then takes one path: voice if a recording
     * file exists, else image, else text.
     */
    private void sendComment(final FeedModel feed, final String text, @Nullable final CommentModel reply, final AudioRecoder recoder, final int width, final int height, final String iconImgLarge) {

        if (recoder == null && TextUtils.isEmpty(text.trim()) && TextUtils.isEmpty(iconImgLarge)) {
            showToast(getResources().getString(R.string.m_feed_empty_comment_tip));
            return;
        }

        // Forward only applies to posts whose isPublic is "1" with the box checked, and never to
        // replies.
        if (!TextUtils.isEmpty(feed.isPublic) && TextUtils.equals(feed.isPublic, "1") && commentLayout.forwardChecked) {
            forwardFlag = 1;
        } else {
            forwardFlag = 0;
        }
        if (reply != null) {
            forwardFlag = 0;
        }

        if (inputPopup != null) {
            if (inputPopup.isShowing()) {
                inputPopup.dismiss();
            }
        }
        KeyboardUtils.hideSoftInput(this);
        commentLayout.setVisibleForwardCheck(false);
        commentLayout.setEmojiPanelShow(false);
        commentLayout.setFakeInputShow(true);
        if (recoder != null && recoder.getFilePath() != null) {
            //发送语音评论
            if (AudioPlayerManager.getInstance().isPlaying()) {
                if (AudioRecordManager.getInstance().recorder != null && AudioRecordManager.getInstance().recorder.isRecording()) {
                    AudioRecordManager.getInstance().recorder.stop();
                } else {
                    FeedPlayerManager.getInstance().pausePlayback();
                }
                RecordingAudioPauser.getInstance().stop(this);
            }
            commentLayout.setRecorderVisible(false, true);
            commentLayout.clearRecoder();
            commentLayout.setVoicePanelVisible(false);
            // The file's MD5 must still equal the recorder's stored one; if the file changed, the
            // send aborts with a toast after the input UI has already been reset.
            String md5 = Md5Utils.getFileMd5(new File(recoder.getFilePath()));
            if (!TextUtils.equals(md5, recoder.getFileMd5())) {
                ToastUtil.showToast(getResources().getString(com.zalvotec.who.feed.R.string.m_feed_publish_audio_file_error));
                return;
            }
            ImageUrlUtil.uploadFile(recoder.getFilePath(), new ImageUrlUtil.UploadCallback() {
                @Override
                public void success(String url) {
                    String audioUrl = ImageUrlUtil.buildUrl(url);
                    // The clip length in seconds comes from the recorder's end minus start time in
                    // milliseconds, formatted by CountFormatter and parsed back to an int.
                    sendCommentRequest(feed, text, reply, "0", audioUrl, Integer.parseInt(CountFormatter.formatMillisToSeconds(recoder.getEndTime() - recoder.getStartTime())), 0, 0, "");

                }

                @Override
                public void fail(ResponseInfo info) {
                    // A failed upload offers a retry that reruns the whole sendComment, upload
                    // included.
                    showRetryCommentDialog(feed, text, reply, recoder, width, height, iconImgLarge);
                }
            });

        } else if (!TextUtils.isEmpty(iconImgLarge)) {
            //发送图片评论
            commentLayout.resetVoiceState();
            final ArrayList<String> imageUrl = new ArrayList<>();
            ArrayList<String> originalPaths = new ArrayList<>();
            originalPaths.add(iconImgLarge);


            // The URL used comes from the success callback argument, not from the imageUrl list
            // passed in.
            ImageUrlUtil.uploadImages(originalPaths, "comment", imageUrl, new ImageUrlUtil.UploadCallback() {
                @Override
                public void success(String consult) {
                    final String uploadedUrl = ImageUrlUtil.buildUrl(consult);
                    sendCommentRequest(feed, text, reply, "0", "", 0, width, height, uploadedUrl);
                }

                @Override
                public void fail(ResponseInfo info) {
                    showRetryCommentDialog(feed, text, reply, recoder, width, height, iconImgLarge);
                }
            }, null);


        } else {
            //只发送文本评论
            sendCommentRequest(feed, text, reply, "0", "", 0, 0, 0, "");
        }
        // The combined comment-and-forward report fires as soon as the request starts, whatever
        // its outcome; a voice send that failed the MD5 check returns before reaching it.
        if (forwardFlag == 1) {
            //上报同时评论和转发动态
            String feedType = getFeedTypeName(feed);
            String wordCard = getWordCardType(feed);
            String feedId = feed.id;
            String feedOwnerUid = feed.uid;
            String commentType = getCommentType(recoder, iconImgLarge);
            String from = source;
            String voiceUrl = "";
            String duplicatedId = "";
            // Both audio fields stay "" for posts without audio; otherwise they take
            // audio.audioType and audio.sourceId.
            if (feed.audio != null) {
                voiceUrl = feed.audio.audioType;
                duplicatedId = feed.audio.sourceId;
            }
            EventTracker.reportShareInAppDetailed(this, "feed_detail", "comment_and_forward", feedType, wordCard, feedId,
                    "",
                    feedOwnerUid, text, "", commentType, "", "", "", from, voiceUrl, duplicatedId);
        }
    }

    /**
     * Uses the same precedence as sendComment: a recording wins over an image, and text is the
     * fallback.
     */
    private String getCommentType(AudioRecoder recoder, String iconImgLarge) {
        if (recoder != null && recoder.getFilePath() != null) {
            return "voice";
        } else if (!TextUtils.isEmpty(iconImgLarge)) {
            return "pic";
        }
        return "text";
    }

    /**
     * Paint, new paint and video posts all report as "paint"; any unlisted type gives "".
     */
    private String getFeedTypeName(FeedModel feed) {
        switch (feed.getFeedType()) {
            case STATE:
                return "text";
            case IMAGE:
                return "one_pic";
            case MULTIIMAGE:
                return "more_pic";
            case VOICE:
                return "voice";
            case NEW_PAINT:
            case PAINT:
            case VIDEO:
                return "paint";
        }
        return "";
    }

    /**
     * Only voice posts with sceneType 1 report "word_card"; everything else reports "".
     */
    private String getWordCardType(FeedModel feed) {
        if (feed.getFeedType() == FeedModelShare.FEEDTYPE.VOICE) {
            if (feed.sceneType == 1) {
                return "word_card";
            }
        }
        return "";
    }

    @Override
    public void onBackPressed() {
        // The keyboard is hidden first so it does not linger over the previous screen.
        hideKeyboard();
        super.onBackPressed();
    }

    /**
     * Sends the comment with text formatted by AtTextFormatter. commentMore maps to 1, else 2; the
     * "diantai_personal_album" source in "from" overrides source; the reply flag is "yes" or "no".
     * Media URLs are already uploaded, so a retry from here does not upload again.
     */
    private void sendCommentRequest(final FeedModel feed, final String text, @Nullable final CommentModel reply, final String commentFlag, final String audioUrl, final int audioLength, final int width, final int height, final String imageUrl) {
        mCompositeSubscription.add(
                FeedApiClient.getApi().addComment(feed.id, AtTextFormatter.format(text), reply == null ? null : reply.uid, feed.uid, feed.getSourceId(), feed.getFeedRawType(),
                        AppDeviceInfoProvider.getInstance().getDeviceId(), 0, commentMore ? 1 : 2, "feed_detail",
                        "diantai_personal_album".equals(from) ? from : source,
                        reply == null ? "no" : "yes",
                        audioUrl, audioLength, reply != null ? reply.id : null, forwardFlag, width, height, imageUrl, "direct_comment", "", "",
                        feed.audio == null ? "" : feed.audio.audioType)
                        .observeOn(SchedulerProvider.mainThread())
                        .subscribe(new HttpResultCallback<CommentModel>() {
                            @Override
                            public void onSuccess(CommentModel comment, String msg) {
                                // The header drops its empty-comment state before the new comment
                                // is appended and the drafts and forward cache are cleared.
                                feedLayout.setEmptyComment(false);
                                if (comment != null) {
                                    addCommentToList(reply, text, comment, audioUrl, audioLength, width, height, imageUrl);
                                    PaintGuessShareHelper.show(FeedDetailActivity.this, comment.paintAnswerResult, feed, "feed_detail", -1);
                                }
                                CommentCacheHelper.clearCommentCache(feed.id);
                                CommentCacheHelper.clearForwardCache(feed.id);
                                notifyFastCommentItem();
                            }

                            @Override
                            public void onException(Throwable e) {
                                // Error code 10500 is dropped silently, with no retry dialog.
                                if (e instanceof V2ApiException) {
                                    if (((V2ApiException) e).getErrorCode() == 10500) {
                                        return;
                                    }
                                }
                                e.printStackTrace();
                                if (isActivityAlive()) {
                                    showRetryCommentRequestDialog(feed, text, reply, commentFlag, audioUrl, audioLength, width, height, imageUrl);
                                }
                            }

                            @Override
                            public void onFail(int errorCode, String msg, CommentModel comment) {
                                if (isActivityAlive()) {
                                    // Code 103013 with a returned comment puts the text back into
                                    // the input, clears the cached draft and opens the real-name
                                    // dialog using the comment's url. Other failures toast the
                                    // message, or offer a retry when there is none.
                                    if (errorCode == 103013 && comment != null) {
                                        if (feed != null) {
                                            CommentCacheHelper.clearCommentCache(feed.id);
                                        }
                                        if (!TextUtils.isEmpty(text) && commentLayout != null) {
                                            commentLayout.setCommentText(text);
                                            commentLayout.setFakeInputShow(false);
                                        }
                                        realNameDialog(FeedDetailActivity.this, msg, comment.url);
                                    } else if (!TextUtils.isEmpty(msg)) {
                                        ToastUtil.showToast(msg);
                                    } else {
                                        showRetryCommentRequestDialog(feed, text, reply, commentFlag, audioUrl, audioLength, width, height, imageUrl);
                                    }
                                }
                            }
                        }));
    }

    /**
     * The retry reruns sendComment, repeating validation and the upload; cancel detaches the
     * listener.
     */
    private void showRetryCommentDialog(final FeedModel feed, final String text, final CommentModel reply, final AudioRecoder recoder, final int width, final int height, final String iconImgLarge) {
        final CyrabexDialogFragment.CyraBexDialogBuilder builder = CyrabexDialogFragment.createBuilder(this, getSupportFragmentManager());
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
                sendComment(feed, text, reply, recoder, width, height, iconImgLarge);
            }

            @Override
            public void onCancelClick() {
                dialog.setOnClickListener(null);
            }
        });
    }

    /**
     * The retry reposts with the already-uploaded media URLs and the current forwardFlag; cancel
     * detaches the listener.
     */
    private void showRetryCommentRequestDialog(final FeedModel feed, final String text, final CommentModel reply, final String commentFlag,
                                               final String audioUrl, final int audioLength, final int width, final int height, final String imageUrl) {
        final CyrabexDialogFragment.CyraBexDialogBuilder builder = CyrabexDialogFragment.createBuilder(this, getSupportFragmentManager());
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
                sendCommentRequest(feed, text, reply, commentFlag, audioUrl, audioLength, width, height, imageUrl);
            }

            @Override
            public void onCancelClick() {
                dialog.setOnClickListener(null);
            }
        });
    }

    /**
     * Tells the list this screen was opened from to refresh the item at fastCommentPosition.
     */
    public void notifyFastCommentItem() {
        if (fastCommentPosition >= 0) {
            FastCommentItemEvent event = new FastCommentItemEvent();
            event.needRefresh = true;
            event.position = fastCommentPosition;
            AppEventObserveManager.getInstance().notifyNotifyFastCommentitemEventListener(event);
        }
    }

    /**
     * Called when the keyboard appears. It stores the height in selectedIndex and in app settings,
     * updates the forward check, and restores the cached draft on every show after the first.
     */
    public final void showCommentLayout(int height) {
        if (commentLayout != null) {
            commentLayout.hideRecoderPanel();
            selectedIndex = height;
            updateForwardCheck();
            if (commentShown) {
                commentLayout.restoreCache();
            }
            commentShown = true;

            AppInfoSpManager.getInstance().setKeyBoardHeight(height);
        }
    }

    /**
     * Starts muted playback only when the model has a non-empty video play URL.
     */
    private void playVideo() {
        if (feedModel != null
                && feedModel.videoInfo != null
                && !TextUtils.isEmpty(feedModel.videoInfo.videoPlayUrl)) {
            videoView.setUrl(feedModel.videoInfo.videoPlayUrl);
            videoView.setMute(true);
            videoView.start();
        }
    }

    /**
     * A CommonCover with play type 0 is added to a SimpleVideoController, and the video view is
     * placed inside the header.
     */
    public final void initVideoController() {
        BaseVideoController controller = new SimpleVideoController(this);
        CommonCover mCommonCover = new CommonCover(this);
        mCommonCover.setPlayType(0);
        controller.addControlComponent(mCommonCover);
        videoView.setVideoController(controller);
        feedLayout.addCustomView(videoView);
    }

    public final void clearVideoState() {
    }

    /**
     * Teardown order: stop playback, drop the controller's components, detach the controller,
     * release the player, then detach the view.
     */
    private void releaseVideoView() {
        if (videoView != null) {
            videoView.stopPlayback();
            //释放视图
            if (videoView.getVideoController() != null) {
                videoView.getVideoController().removeAllControlComponent();
            }
            videoView.setVideoController(null);
            videoView.release();
            ViewUtils.releaseView(videoView);
        }
    }

    /**
     * Updates every row whose id matches, so a comment shown both as hot and as regular changes in
     * both places; the count never drops below 0. isLocal false rebroadcasts the change; true
     * means it came from a broadcast and is not sent back. Rows are refreshed at i + 1 only when i
     * is below the last visible position (i 3 with last visible 6 refreshes 4).
     */
    public final void decreaseCommentLike(CommentModel comment, boolean isLocal) {
        int visiblePos = ((LinearLayoutManager) refreshRecyclerView.getRecyclerView().getLayoutManager()).findLastVisibleItemPosition();
        List<CommentModel> list = adapter.getDataSource();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).id.equals(comment.id)) {
                if (list.get(i).likeCount >= 1) {
                    list.get(i).likeCount--;
                } else {
                    list.get(i).likeCount = 0;
                }
                //更新为非赞
                list.get(i).likeFlag = 0;
                if (!isLocal) {
                    CommentHolder commentHolder = new CommentHolder();
                    commentHolder.comment = list.get(i);
                    AppEventObserveManager.getInstance().notifyLikeCommEventListener(commentHolder);
                }
                if (i < visiblePos) {
                    adapter.notifyItemChanged(i + 1);
                }
            }
        }
    }

    /**
     * Mirror of decreaseCommentLike: increments likeCount, sets likeFlag 1, rebroadcasts only when
     * not local, and refreshes matching rows at i + 1 below the last visible position.
     */
    public final void increaseCommentLike(CommentModel comment, boolean isLocal) {
        int visiblePos = ((LinearLayoutManager) refreshRecyclerView.getRecyclerView().getLayoutManager()).findLastVisibleItemPosition();
        List<CommentModel> list = adapter.getDataSource();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).id.equals(comment.id)) {
                list.get(i).likeCount++;
                //更新为赞过
                list.get(i).likeFlag = 1;
                if (!isLocal) {
                    CommentHolder commentHolder = new CommentHolder();
                    commentHolder.comment = list.get(i);
                    AppEventObserveManager.getInstance().notifyLikeCommEventListener(commentHolder);
                }
                if (i < visiblePos) {
                    adapter.notifyItemChanged(i + 1);
                }
            }
        }
    }

    /**
     * The server is called first and the local count changes only on success; failures leave the
     * row unchanged and show nothing.
     */
    public final void likeComment(final CommentModel comment) {
        CompositeSubscription subscriptionHolder = new CompositeSubscription();
        subscriptionHolder.add(FeedApiClient.getApi().upvoteComment(UserSession.getUserId(), feedModel.id, feedModel.uid, feedModel.sourceId, feedModel.sourceType, comment.id, "feed_detail")
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onSuccess(JsonElement jsonElement, String msg) {
                        increaseCommentLike(comment, false);
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg, JsonElement result) {

                    }

                    @Override
                    public void onException(Throwable e) {
                        e.printStackTrace();
                    }
                }));

    }

    /**
     * Same as likeComment for removing a like; the local decrement runs only after the server
     * confirms.
     */
    public final void unlikeComment(final CommentModel comment) {
        CompositeSubscription subscriptionHolder = new CompositeSubscription();
        subscriptionHolder.add(FeedApiClient.getApi().cancelUpvoteComment(UserSession.getUserId(), feedModel.id, feedModel.uid, feedModel.sourceId, feedModel.sourceType, comment.id)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onSuccess(JsonElement jsonElement, String msg) {
                        //更新为非赞
                        decreaseCommentLike(comment, false);
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg, JsonElement result) {

                    }

                    @Override
                    public void onException(Throwable e) {
                        e.printStackTrace();
                    }
                }));

    }

    /**
     * With hot comments present, the adapter drops its hot copy and the loop then expects up to
     * two matching rows (hot copy and regular copy), stopping after both. Example: a comment that
     * is both hot and regular starts the counter at 2, and both rows are removed before the
     * refresh. isRealTime broadcasts the deletion.
     */
    public void removeComment(String comment, boolean isRealTime) {
        List<CommentModel> dataSource = adapter.getDataSource();
        if (dataSource == null) {
            return;
        }

        int commentCount = 1;
        if (adapter.getCommentCount() > 0) {
            adapter.removeComment(comment);
            commentCount = 2;
        }
        Iterator<CommentModel> iterator = dataSource.iterator();
        while (iterator.hasNext()) {
            CommentModel model = iterator.next();
            if (TextUtils.equals(comment, model.id)) {
                iterator.remove();
                commentCount--;
                if (commentCount == 0) {
                    adapter.notifyDataSetChanged();
                    break;
                }

            }
        }
        if (isRealTime) {
            // The list result carries a delete notice: text holds the feed id, nextPageToken the
            // comment id, total 2, pageSize 3. This screen's own handler only acts on pageSize 3
            // when total is 3, so it does not apply its own broadcast again.
            CommentListResult commentListResult = new CommentListResult();
            commentListResult.text = feedModel.id;
            commentListResult.nextPageToken = comment;
            commentListResult.total = 2;
            commentListResult.pageSize = 3;

            AppEventObserveManager.getInstance().notifyIRefreshFeedItemEventListener(commentListResult);

        }
    }

    /**
     * After the overlay closes, the recording mask comes back if a recording is still pending,
     * otherwise it is dismissed.
     */
    private void hideRecordContent() {
        if (contentLayout != null) {
            contentLayout.setVisibility(View.INVISIBLE);
        }

        if (pendingRecord) {
            showRecordMask(true);
        } else {
            showRecordMask(false);
        }

    }

    /**
     * Skipped when the content overlay is visible and recording is requested, since the overlay
     * then covers the screen. Otherwise a full-size view that only toasts on tap fills a popup of
     * screen height minus 230dp, shown at the root's top-left or dismissed.
     */
    private void showRecordMask(boolean isRecord) {
        if (contentLayout == null || contentLayout.getVisibility() != View.VISIBLE || !isRecord) {
            View popView = new View(this);
            popView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (recordPopup == null) {
                recordPopup = new PopupWindow(this);
            }
            popView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtil.showToast("录音中");
                }
            });
            recordPopup.setWidth(DensityUtils.getScreenWidth(this));
            recordPopup.setHeight(DensityUtils.getScreenHeight(this) - DensityUtils.dpToPx(this, 230.0F));
            recordPopup.setBackgroundDrawable(new BitmapDrawable());


            recordPopup.setContentView(popView);
            if (isRecord) {
                recordPopup.showAtLocation(rootLayout, Gravity.NO_GRAVITY, 0, 0);
            } else {
                if (recordPopup.isShowing()) {
                    recordPopup.dismiss();
                }
            }
        }
    }

    /**
     * Order matters: views are bound after setContentView, routed fields are injected before
     * initParam reads them, initView builds adapter and header before the loader and the first
     * load use them. The first load is asynchronous, so feedUnavailable here reflects the pre-load
     * model until the response sets it again.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.zalvotec.who.feed.R.layout.activity_feed_detail);
        bindViews(this);

        AppEventObserveManager.getInstance().regiesterISelfAddFriendEventListener(this);
        AppEventObserveManager.getInstance().registerIFeedHotCommLikeEventListener(this);
        AppEventObserveManager.getInstance().registerICommentModelListener(this);
        AppEventObserveManager.getInstance().registerIMultiImageExitEventListener(this);
        AppEventObserveManager.getInstance().registerIFollowTopicFeedEventListener(this);
        AppEventObserveManager.getInstance().registerIRefreshFeedCommonListener(this);
        AppEventObserveManager.getInstance().registerIRefreshFeedItemEventListener(this);
        AppEventObserveManager.getInstance().registerWebDialogOpenMember(this);
        AppEventObserveManager.getInstance().registerIFeedTranspondListener(this);
        // ARouter fills the @Autowired fields here; initParam must run after this so intent extras
        // can override them.
        ARouter.getInstance().inject(this);
        initParam();
        initView();
        initLoader();
        loadFeedDetail(false);
        if (feedModel != null && TextUtils.isEmpty(feedModel.uid)) {
            feedUnavailable = true;
        } else {
            feedUnavailable = false;
        }

        initKeyboardListener();

        commentLayout.setFeedModel(feedModel);
        commentLayout.setVisibleForwardCheck(false);
        initCommentListeners();

        SkinManager.getInstance().register(this);
        StatusBarHelper.applyTheme(this, false);
        if (emptyView != null) {
            SkinManager.getInstance().applySkin(emptyView);
        }
    }

    /**
     * The handler gets the activity, and the observer uses the application context; onDestroy
     * unregisters the same observer.
     */
    private void initKeyboardListener() {
        keyboardHelper = new KeyboardStateHandler(this);
        keyboardListener = new KeyboardUtils.KeyboardObserver(this, keyboardHelper, WBContext.getContext());
        KeyboardUtils.register(keyboardListener);
    }

    /**
     * Unregisters exactly what onCreate registered, removes the header from the player and
     * listener registries, sets the image-pick GIF setting back to true, and clears the list's
     * scroll and attach listeners.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        AppEventObserveManager.getInstance().unregiesterISelfAddFriendEventListener(this);
        AppEventObserveManager.getInstance().unregisterIFeedHotCommLikeEventListener(this);
        AppEventObserveManager.getInstance().unregisterICommentModelListener(this);
        AppEventObserveManager.getInstance().unregisterIMultiImageExitEventListener(this);
        AppEventObserveManager.getInstance().unregisterIFollowTopicFeedEventListener(this);
        AppEventObserveManager.getInstance().unregisterIRefreshFeedCommonListener(this);
        AppEventObserveManager.getInstance().unregisterIRefreshFeedItemEventListener(this);
        AppEventObserveManager.getInstance().unRegisterWebDialogOpenMember(this);
        AppEventObserveManager.getInstance().unRegisterIFeedTranspondListener(this);
        //移除feed监听
        FeedPlayerManager.getInstance().removeFeedListener(feedLayout);
        FeedListenerRegistry.getInstance().removeListener(feedLayout);

        AppInfoSpManager.getInstance().setImagePickGif(true);
        if (refreshRecyclerView != null && refreshRecyclerView.getRecyclerView() != null) {
            refreshRecyclerView.getRecyclerView().clearOnScrollListeners();
            refreshRecyclerView.getRecyclerView().clearOnChildAttachStateChangeListeners();
        }

        KeyboardUtils.unregister(keyboardListener);
        SkinManager.getInstance().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    //刷新评论列表
    public void loadComments(final boolean isHot, int pageSize) {
        // Fetches the page after lastCommentId. isHot true passes it to addFirstDataSet; otherwise
        // it is appended with addMoreDataSet. The load-more spinner is closed on every outcome.
        mCompositeSubscription.add(
                FeedApiClient.getApi().getCommentList(feedModel.uid, feedModel.sourceId, feedModel.feedRawType, lastCommentId, pageSize)
                        .observeOn(SchedulerProvider.mainThread())
                        .subscribe(new HttpResultCallback<FeedComments>() {
                            @Override
                            public void onSuccess(FeedComments comments, String msg) {
                                if (comments != null && comments.comments != null && comments.comments.size() > 0) {
                                    // The cursor moves to the page's last id before deduplication,
                                    // so rows dropped as local duplicates still advance paging.
                                    lastCommentId = Long.parseLong(comments.comments.get(comments.comments.size() - 1).id);
                                    removeDeletedComments(comments.comments);
                                    if (isHot) {
                                        adapter.addFirstDataSet(comments.comments);
                                    } else {
                                        adapter.addMoreDataSet(comments.comments);
                                    }
                                }
                                refreshRecyclerView.finishLoadMore();
                            }

                            @Override
                            public void onFail(int errorCode, String errorMsg, FeedComments comments) {
                                refreshRecyclerView.finishLoadMore();
                                ToastUtil.showToast(errorMsg);
                            }

                            @Override
                            public void onException(Throwable e) {
                                refreshRecyclerView.finishLoadMore();
                                ToastUtil.showToastRes(R.string.base_loading_error);
                            }
                        }));
    }

    // 去掉本地已添加过的评论
    public final void removeDeletedComments(List<CommentModel> comments) {
        // For each locally posted id, the first matching row in the page is removed. The vote
        // option of the first removed row that has one and belongs to the current user is kept and
        // copied onto the current user's listed comments that still lack one. Example:
        // newCommentIds ["7"] and a page with id 7 holding option X removes that row and sets X on
        // the user's other comments.
        if (newCommentIds == null || newCommentIds.size() <= 0) {
            return;
        }
        CommentModel.VoteOptionTag tag = null;
        for (String id : newCommentIds) {
            Iterator<CommentModel> iterator = comments.iterator();
            while (iterator.hasNext()) {
                CommentModel next = iterator.next();
                if (TextUtils.equals(id, next.id)) {
                    if (tag == null && next.voteOption != null && TextUtils.equals(next.uid, UserSession.getUserId())) {
                        tag = next.voteOption;
                    }
                    iterator.remove();
                    break;
                }
            }
        }
        // 同步本人评论的投票选项
        if (tag != null) {
            List<CommentModel> data = adapter.getDataSource();
            String ownerId = UserSession.getUserId();
            for (CommentModel model : data) {
                if (TextUtils.equals(ownerId, model.uid) && model.voteOption == null) {
                    model.voteOption = tag;
                }
            }
        }
    }

    /**
     * Only a successful add of this post's author flips the friend flag and updates the header.
     */
    @Override
    public void selfAddFriendEventListener(SelfAddFriendEvent selfAddFriendEvent) {
        if (feedModel != null
                && TextUtils.equals(feedModel.uid, selfAddFriendEvent.uid) && selfAddFriendEvent.success) {
            feedModel.isFriendsFeed = true;
            feedLayout.setIsFriend(feedModel, true);
        }
    }


    /**
     * Fills what the local copy needs to display at once: a formatted current time, audio, and
     * image with a thumbnail URL made by appending a fixed resize query. The id is recorded in
     * newCommentIds, the row is appended and scrolled to (10 comments and 1 header scroll to 10).
     * After 100 ms, with no anchor, the next page is fetched so comments posted meanwhile appear,
     * while this one is filtered out.
     */
    public void addCommentToList(CommentModel parentComment, String text, CommentModel comment, String audioUrl, int audioLength, int width1, int height1, String iconImgLarge) {
        comment.createTime = TimeUtils.formatDateWithPattern(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
        if (!TextUtils.isEmpty(audioUrl)) {
            comment.audio = comment.new Audio();
            comment.audio.audioLength = audioLength;
            comment.audio.audioUrl = audioUrl;
        }
        if (!TextUtils.isEmpty(iconImgLarge)) {
            comment.image = comment.new Image();
            comment.image.width = width1;
            comment.image.height = height1;
            comment.image.iconImg = iconImgLarge + "?imageView/2/w/200/h/200";
            comment.image.iconImgLarge = iconImgLarge;
        }

        if (newCommentIds == null) {
            newCommentIds = new ArrayList<>();
        }

        newCommentIds.add(comment.id);
        List<CommentModel> comments = adapter.getDataSource();
        if (comments != null) {
            comments.add(comment);
            adapter.notifyItemInserted(comments.size() + adapter.getHeaderViewCount() - 1);
            adapter.notifyDataSetChanged();
            refreshRecyclerView.getRecyclerView().scrollToPosition(comments.size() + adapter.getHeaderViewCount() - 1);

            //http获取
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (TextUtils.isEmpty(commentAnchor)) {
                        loadComments(false, PAGE_SIZE);
                    }
                }
            }, 100);
            //更新Feed
            feedLayout.increaseCommentCount();
        }
    }

    public void hideSoftInput() {
        // Uses the comment input's window token, so it does nothing until the comment bar and its
        // focus view exist.
        if (commentLayout != null && commentLayout.getFocusView() != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(commentLayout.getFocusView().getWindowToken(), 0);
        }
    }

    public final void setCommentHint(FeedModel feedModel) {
        // Uses the server-supplied default comment text as the input hint, when the feed has a
        // comment config.
        if (feedModel.commentConfigInfo != null && commentLayout != null) {
            commentLayout.setInputHint(feedModel.commentConfigInfo.commentDefaultText);
        }
    }

    /**
     * Runs when the keyboard hides. The box is hidden for replies or unavailable posts. Otherwise,
     * isPublic "0" shows it unchecked (second argument false), and any other value restores the
     * saved per-post forward choice.
     */
    private void updateForwardCheckForKeyboard() {
        if (feedModel != null) {
            if (!TextUtils.isEmpty(feedModel.isPublic) && TextUtils.equals(feedModel.isPublic, "0")) {
                if (commentLayout.hasReply() || feedUnavailable) {
                    commentLayout.setVisibleForwardCheckKeyBorad(false);
                } else {
                    commentLayout.setForwardCheck(false, false);
                    commentLayout.setVisibleForwardCheckKeyBorad(true);
                }

            } else {
                if (commentLayout.hasReply() || feedUnavailable) {
                    commentLayout.setVisibleForwardCheckKeyBorad(false);
                } else {
                    commentLayout.setForwardCheck(UserInfoSPManager.getInstance().isCommForward(feedModel.id), true);
                    commentLayout.setVisibleForwardCheckKeyBorad(true);
                }
            }
        }
    }

    /**
     * Runs when the keyboard shows. It matches the hidden-keyboard variant, except that with no
     * draft the saved forward choice for this post is reset to false, so a fresh comment starts
     * unchecked.
     */
    private void updateForwardCheck() {
        if (feedModel != null) {
            if (!TextUtils.isEmpty(feedModel.isPublic) && TextUtils.equals(feedModel.isPublic, "0")) {
                if (commentLayout.hasReply() || feedUnavailable) {
                    commentLayout.setVisibleForwardCheck(false);
                } else {
                    commentLayout.setForwardCheck(false, false);
                    commentLayout.setVisibleForwardCheck(true);
                }
            } else {
                if (commentLayout.hasReply() || feedUnavailable) {
                    commentLayout.setVisibleForwardCheck(false);
                } else {
                    if (!commentLayout.hasSendableContent()) {
                        CommentCacheHelper.saveForwardCheck(feedModel.id, false);
                        commentLayout.forwardChecked = false;
                        commentLayout.setForwardCheck(false, true);
                    } else {
                        commentLayout.setForwardCheck(UserInfoSPManager.getInstance().isCommForward(feedModel.id), true);
                    }
                    commentLayout.setVisibleForwardCheck(true);
                }
            }
        }
    }

    /**
     * Rows change with isLocal true, so the like is not broadcast back to the screen it came from.
     */
    @Override
    public void notifyCommentModelListener(CommentModelEvent comm) {
        CommentModel comment = (CommentModel) comm;
        if (comment != null && comment.likeFlag == 1) {
            increaseCommentLike(comment, true);
        } else if (comment != null && comment.likeFlag == 0) {
            decreaseCommentLike(comment, true);
        }
    }

    @Override
    public void notifyDetail() {
        loadFeedDetail(false);
    }

    /**
     * Updates every row with the liked comment's id, then refreshes the whole list.
     */
    @Override
    public void notifyFeedHotCommLikeEventListener(BaseMarker c) {
        CommentLikeEvent event = (CommentLikeEvent) c;
        if (event != null) {
            if (!event.liked) {
                List<CommentModel> commentModels = adapter.getDataSource();
                for (int i = 0; i < commentModels.size(); i++) {
                    if (commentModels.get(i).id.equals(event.comment.id)) {
                        commentModels.get(i).likeCount--;
                        commentModels.get(i).likeFlag = 0;
                    }
                }
                adapter.notifyDataSetChanged();
            } else {
                List<CommentModel> commentModels = adapter.getDataSource();
                for (int i = 0; i < commentModels.size(); i++) {
                    if (commentModels.get(i).id.equals(event.comment.id)) {
                        commentModels.get(i).likeCount++;
                        commentModels.get(i).likeFlag = 1;
                    }
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void notifyMultiImageExitEventListener(MultiImageExitEvent multiImageExitEvent) {
        // The stored views are replaced, not merged, by the views from the latest multi-image exit
        // event.
        imageViews.clear();
        if (multiImageExitEvent != null) {
            List<ImageView> list = multiImageExitEvent.getImageViews();

            imageViews.addAll(list);
        }
    }

    /**
     * Appends a comment posted elsewhere: event.reply is the new comment appended to the list,
     * while event.model only fills the unused parent argument. The drafts for event.feedId are
     * cleared afterwards.
     */
    @Override
    public void notifyRefreshFeedCommonListener(BaseStub stub) {
        if (stub != null) {
            RefreshFeedEvent event = (RefreshFeedEvent) stub;
            addCommentToList(
                    event.model,
                    event.text,
                    event.reply,
                    event.audioUrl,
                    event.audioLength,
                    event.width,
                    event.height,
                    event.iconImgLarge);
            //清空草稿
            CommentCacheHelper.clearCommentCache(event.feedId);
            CommentCacheHelper.clearForwardCache(event.feedId);
            notifyFastCommentItem();
        }
    }


    /**
     * Copies a topic follow change into matching tags: tagList matches by id, relatedTagList by
     * tagId as a string. Each list's views are rebound only if that list is non-empty.
     */
    @Override
    public void notifyFollowTopicFeedEventListener(FollowTopicFeedEventBase event) {
        FeedFollowTopicEvent followTopicEvent = (FeedFollowTopicEvent) event;
        if (followTopicEvent != null && followTopicEvent.topic != null && feedLayout != null && feedModel != null) {
            if (feedModel.tagList != null && feedModel.tagList.size() > 0) {
                for (int i = 0; i < feedModel.tagList.size(); i++) {
                    if (TextUtils.equals(followTopicEvent.topic.id, feedModel.tagList.get(i).id)) {
                        if (followTopicEvent.followed) {
                            feedModel.tagList.get(i).followFlag = 1;
                        } else {
                            feedModel.tagList.get(i).followFlag = 0;
                        }
                    }
                }
                feedLayout.setTagsView(feedModel);
            }
            if (feedModel != null && feedModel.relatedTagList != null && feedModel.relatedTagList.size() > 0) {
                for (int i = 0; i < feedModel.relatedTagList.size(); i++) {
                    if (TextUtils.equals("" + feedModel.relatedTagList.get(i).tagId, followTopicEvent.topic.id)) {
                        if (followTopicEvent.followed) {
                            feedModel.relatedTagList.get(i).followFlag = 1;
                        } else {
                            feedModel.relatedTagList.get(i).followFlag = 0;
                        }
                    }
                }
                feedLayout.bindTopicCards(feedModel);
            }
        }
    }


    /**
     * pageSize acts as an action code. 1 marks the header's paint-edit option hidden and rebinds
     * the comment state. 2 replaces the hot comments. 3 with total 3 deletes the comment whose id
     * is in nextPageToken, without broadcasting again.
     */
    @Override
    public void notifyRefreshFeedItemEventListener(BaseModel model) {
        if (model != null) {
            CommentListResult commentListResult = (CommentListResult) model;
            if (commentListResult.pageSize == 1) {
                if (feedLayout != null) {
                    if (feedLayout.getFeedData() != null) {
                        feedLayout.getFeedData().hideEditPaint = true;
                    }
                    feedLayout.bindCommentState();
                }
                return;
            }

            if (commentListResult.pageSize == 2) {
                if (adapter != null && commentListResult.comments != null) {
                    List<CommentModel> comments = adapter.getDataSource();
                    // The number of leading rows cleared is adapter.getCommentCount() taken before
                    // setComments swaps in the new list.
                    comments.subList(0, adapter.getCommentCount()).clear();

                    comments.addAll(0, commentListResult.comments);
                    adapter.setComments(commentListResult.comments);

                    // Fewer than 3 new hot comments set the hot-more count to 0, otherwise to 1;
                    // for example 2 gives 0.
                    adapter.setHotCommentCount(commentListResult.comments.size() < 3 ? 0 : 1);
                    adapter.notifyDataSetChanged();
                    return;
                }
            }

            if (commentListResult.pageSize == 3) {
                if (commentListResult.total == 3) {
                    if (adapter != null && !TextUtils.isEmpty(commentListResult.nextPageToken)) {
                        removeComment(commentListResult.nextPageToken, false);
                    }
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK for request code 9057 is reported; is_success defaults to true when the
        // extra is missing.
        if (resultCode == Activity.RESULT_OK
                && requestCode == 9057) {
            if (data != null) {
                boolean isSuccess = data.getBooleanExtra("is_success", true);
                WBShareModel shareModel = (WBShareModel) data.getSerializableExtra("share_model");
                ShareReportUtil.reportShareResultWithFeed(shareModel, "", 10,
                        isSuccess,
                        feedModel != null ? feedModel.id : "");
            }
        }

    }

    @Override
    public void openMember(boolean isSuccess) {
        // Sticks the post only when the membership flow was started from this page and succeeded.
        String pageName = SyncStickFeedManager.getInstance().getPageName();
        if (TextUtils.equals(pageName, "feed_detail")) {
            if (isSuccess && refreshRecyclerView != null && adapter != null) {
                requestStickFeed();
            }
        }
    }

    /**
     * Keyboard callback that forwards to the activity it holds. Callbacks after the activity
     * starts finishing are ignored.
     */
    public static class KeyboardStateHandler implements KeyboardUtils.KeyboardCallback {

        public FeedDetailActivity activity;

        public KeyboardStateHandler(FeedDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onHidden(int height) {
            if (activity == null || activity.isFinishing()) {
                return;
            }
            activity.updateForwardCheckForKeyboard();

        }

        @Override
        public void onShown(int height) {

            if (activity == null || activity.isFinishing()) {
                return;
            }
            activity.showCommentLayout(height);
        }

    }

    /**
     * Used before showing dialogs from network callbacks; returns false once the activity is
     * finishing.
     */
    private boolean isActivityAlive() {
        if (isFinishing()) {
            isDestroyed();
            return false;
        }
        return true;
    }
}
