/*
 * Renders one feed post as a self-contained card and handles the interactions on it. The
 * constructor inflates the layout and caches the child views. setFeedData then stores the post in
 * currentFeed and fills the header, body, media, tags and the like, gift, comment and share bar.
 * setPlaceOfFeed must already hold a numeric string, because the bind parses it for non-anonymous
 * posts. Click handlers call the feed API and, on reply, change currentFeed and redraw only the
 * affected views. Like and gift changes go out through AppEventObserveManager and
 * FeedListenerRegistry, and come back through onFeedChanged and onFeedEvent, which match on feed
 * id and guard against reapplying the layout's own change.
 */
package com.zalvotec.who.feed.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.JsonElement;
import com.hwangjr.rxbus.RxBus;
import com.zalvotec.common.core.base.activity.BaseActivity;
import com.zalvotec.common.core.base.app.BaseApplication;
import com.zalvotec.common.core.base.fragment.dialog.CyrabexDialogFragment;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.core.storage.db.cache.DWCallBack;
import com.zalvotec.common.core.storage.db.cache.remark.RemarkDWDataResult;
import com.zalvotec.common.core.storage.db.cache.remark.RemarkDWManager;
import com.zalvotec.common.core.storage.db.event.SelfAddFriendEvent;
import com.zalvotec.common.core.storage.db.service.FriendService;
import com.zalvotec.common.psm.common.bean.TopicModel;
import com.zalvotec.common.psm.common.util.AddFriendWithBlackNameUtils;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.common.support.share.bean.FeedModelShare;
import com.zalvotec.common.widget.imagepreview.PhotoShareCallBackImp;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.base.api.vip.VipMemberManager;
import com.zalvotec.core.dialog.Advertisement;
import com.zalvotec.core.hybrid.WebViewArgumentsManager;
import com.zalvotec.core.pickimage.album.ui.widget.MediaGridInset;
import com.zalvotec.core.storage.db.model.PhotoInfoModel;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.core.widget.FlowAvatarLayout;
import com.zalvotec.core.widget.NineGridImageView;
import com.zalvotec.core.widget.RoundProgressBar;
import com.zalvotec.core.widget.userNameView.NicknameEffectBean;
import com.zalvotec.core.widget.userNameView.UserNameEffectBean;
import com.zalvotec.core.widget.userNameView.UserNamePAGView;
import com.zalvotec.sdk.core.mqtt.protocol.message.SendRoseInfo;
import com.zalvotec.sdk.headerdress.HeaderDressManager;
import com.zalvotec.sdk.headerdress.HeaderDressView;
import com.zalvotec.sdk.http.exception.V2ApiException;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.imageloader.transformations.RoundedCornersTransformation;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.sdk.photopreview.previewlibrary.bean.ImageModel;
import com.zalvotec.sdk.photopreview.previewlibrary.sketch.lib.bean.ImageBean;
import com.zalvotec.sdk.stat.WBDataStatisticsManager;
import com.zalvotec.sdk.svga.SVGAImageView;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.sdk.ui.dialog.SystemDialogFragment;
import com.zalvotec.sdk.ui.dialog.adapter.NormalDialogListAdapter;
import com.zalvotec.sdk.ui.dialog.base.BaseDialogFragment;
import com.zalvotec.sdk.ui.dialog.base.BaseListAdapter;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.activity.FeedDetailActivity;
import com.zalvotec.who.feed.activity.NearFeedsActivity;
import com.zalvotec.who.feed.adapter.FeedHolderTagAdapter;
import com.zalvotec.who.feed.adapter.FeedImageItemAdapter;
import com.zalvotec.who.feed.adapter.TopicCardAdapter;
import com.zalvotec.who.feed.bean.CommentModel;
import com.zalvotec.who.feed.bean.FeedModel;
import com.zalvotec.who.feed.bean.StickFeedModel;
import com.zalvotec.who.feed.bean.FeedPkVote;
import com.zalvotec.who.feed.bean.FeedPkVoteData;
import com.zalvotec.who.feed.bean.SendFeedGiftModel;
import com.zalvotec.who.feed.bean.SendRoseResultModel;
import com.zalvotec.who.feed.bean.SpecialConfigModel;
import com.zalvotec.who.feed.bean.TagOwnerOptListModel;
import com.zalvotec.who.feed.bean.VideoParams;
import com.zalvotec.who.feed.fragment.FeedPrivacyChangeStateFragment;
import com.zalvotec.who.feed.widget.pk.FeedPKVoteView;
import com.zalvotec.who.feed.widget.voice.FeedVoiceView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

import unnamed.FeedProcessor;
import unnamed.RouteNavigator;
import unnamed.ProfilePageUrls;
import unnamed.NineGridAdapter;
import unnamed.RealNameUrls;
import unnamed.PkVoteFeedItem;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.TimeUtils;
import unnamed.ProgressBitmapTarget;
import unnamed.RoomEnterHelper;
import unnamed.SkinManager;
import unnamed.FeedPublishConfig;
import unnamed.TopicIntents;
import unnamed.DefaultJumpNavigator;
import unnamed.DialogBuilder;
import unnamed.FeedTagListAdapter;
import unnamed.RoseEffectHelper;
import unnamed.CountFormatter;
import unnamed.CountHolder;
import unnamed.AppInfoSpManager;
import unnamed.GameStatusHelper;
import unnamed.ClickAgentHelper;
import unnamed.RetryCounter;
import unnamed.FeedApiClient;
import unnamed.UserSession;
import unnamed.NotificationPermissionChecker;
import unnamed.PushEvent;
import unnamed.DensityUtils;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;
import unnamed.ImageUrlUtil;
import unnamed.ViewClickBinder;
import unnamed.EventTracker;
import unnamed.AppDeviceInfoProvider;
import unnamed.FeedPlayerManager;
import unnamed.GlMaxTextureSize;
import unnamed.PriceDialogHelper;
import unnamed.LikeFeedEvent;
import unnamed.FeedVoiceManager;
import unnamed.TrackEventReporter;
import unnamed.LikeIconAnimator;
import unnamed.SchedulerProvider2;
import unnamed.HttpResultCallback;
import com.jakewharton.rxbinding.view.RxView;
import unnamed.SvgaAnimationLoader;
import unnamed.AppToastUtil;
import unnamed.FeedGiftSender;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import unnamed.FeedListenerRegistry;
import unnamed.DialogItemClickListener;
import unnamed.AppProcessUtils;
import unnamed.ImageAssets;
import unnamed.PhotoBrowserBuilder;
import unnamed.JsonValueWrapper;
import unnamed.AtTextFormatter;
import unnamed.CropCircleTransformation;
import unnamed.FeedDataListener;
import unnamed.GsonHolder;
import unnamed.AppStringUtils;
import unnamed.ImageTransition;

/**
 * Binds one FeedModel at a time. As a FeedDataListener it receives onFeedChanged for like changes,
 * and as a FeedListenerRegistry.FeedListener it receives onFeedEvent for gift changes. Both
 * callbacks compare ids with currentFeed and read it without a null check, so a feed must have
 * been bound first.
 */
public class FeedLayout extends FrameLayout implements FeedDataListener<FeedModel>, FeedListenerRegistry.FeedListener {
    /**
     * Source label constants. SOURCE_SQUARE is the source sent by showAddFriendDialog when the
     * layout is not on the detail page.
     */
    public static final String SOURCE_MOMENT = "moment";
    public static final String SOURCE_SQUARE = "square";
    //*********************   头部start  *******************
    public ImageView avatarIv;
    public ImageView sexIv;
    public TextView nicknameTv;
    public UserNamePAGView userNameView;
    public TextView createdAtTv;
    public ImageView vipIv;
    public LabelViewLayout popularLabel;
    public TextView tipTv;
    public LinearLayout topLayout;
    public ImageView feedCommIcon;
    public TextView tvRecommendJump;
    public ImageView recommendArrow;
    public RelativeLayout moreBtn;
    public ImageView identityIv;
    public ImageView recIcon;//rec推荐feed角标
    public LinearLayout newContentTips;
    public TextView newContentTv;
    public LinearLayout friendVisibleLayout;
    public TextView friendVisibleTv;
    public ImageView friendVisibleIcon;
    public FrameLayout addFriendBtn;
    public FrameLayout sendMsgBtn;
    public TextView locationTv;
    public LinearLayout locationLayout;
    public TextView tagTv;
    public NineGridImageView headerAvatar;
    public View nicknameContainer;
    //*********************   头部end   *******************

    //******************  内容start  *******************
    public LinearLayout contentLayout;
    public FrameLayout photoRoot;
    public RoundProgressBar imageProgressBar;
    public ImageView imagePhoto;
    public FeedEmojiTextView contentTv;
    public RecyclerView tagList;
    public RelativeLayout referenceLayout;
    public ImageView refImageIv;
    public TextView refTitleTv;
    public TextView refSubtitleTv;
    public LinearLayout littleJumpLayout;
    public TextView feedTextTv;
    public ImageView catFeedBtn;
    public LinearLayout littleJumpCardLayout;
    public ImageView jumpCardIcon;
    public TextView jumpCardTextTv;
    public ImageView playBeldaviaIv;
    public RelativeLayout badgeLayout;
    public ImageView headerIcon;
    public TextView achievementTv;
    public TextView achievementNumTv;
    public TextView friendNumberTv;
    public TextView achievementValueTv;
    public Button voiceRoomBtn;
    public LinearLayout voiceRoomArea;
    public RecyclerView nineImageView;
    public FeedVoiceView voiceView;
    public FrameLayout feedRootContent;
    public LinearLayout forwardContent;
    public ForwardFeedLayout forwardLayout;
    public TextView emptyTv;
    public LinearLayout rootHeader;
    public RecyclerView headerTopicCard;
    public FrameLayout playerContainer;
    public ImageView videoThumb;
    public ImageView videoPlay;
    public TextView contentInvisibleTv;
    public View paintBottomBg;
    public LinearLayout emptyComment;
    public ImageView noCommentIcon;
    public View chatGroupLayout;
    public TextView groupNameTv;
    public TextView groupTagTv;
    public ImageView bgImage;
    //*********************** 点赞/打赏start  ************************
    public LinearLayout likeLayout;
    public LinearLayout likeHeartLayout;
    public ImageView likeIcon;
    public TextView likeHeartCountTv;
    public SVGAImageView likeAnim;
    public FlowAvatarLayout rankUserLayout;
    public ImageView roseIcon;
    public TextView likeCountTv;
    public SVGAPlayerImageView loveIcon;
    //*********************** 点赞/打赏end ************************

    //*********************** 下边栏 ************************

    public LinearLayout commentLayout;
    public ImageView commentIcon;
    public TextView commentCountTv;

    public LinearLayout shareLayout;
    public ImageView shareIcon;
    public TextView shareCountTv;
    public View rootBg;
    public FeedSvgaImageView topBgSvga;
    //*********************** 下边栏 ************************

    //*********************** 推荐PK ************************

    public FeedPKVoteView pkVoteView;

    /**
     * Created on first use by playRoseAndSend, so later rose taps reuse the same helper instead of
     * building a new one.
     */
    public RoseEffectHelper roseAnimHelper;
    //*********************** 推荐PK ************************

    public String source;
    /**
     * Set by setFrom; the value "feed" hides the gender icon. The empty default keeps the equals
     * check in setFeedData from failing when setFrom is never called.
     */
    public String sourceFrom = "";
    /**
     * The post currently shown, shared by the handlers and network callbacks. setFeedData,
     * setIsFriend and setCurrentFeed replace it. Callbacks mutate its counters and flags in place,
     * and most methods read it without a null check.
     */
    public FeedModel currentFeed;
    /**
     * Read only by requestSendRose: the first-place tip after a rose can show only while this is 0
     * or below.
     */
    public int roseRetryCount;
    public FeedActionListener actionListener;
    /**
     * Copied from feed.feedType at the start of every setFeedData.
     */
    public int sendRoseLimit;
    /**
     * Set through setIsFeedDetail. True makes sendRose choose the detail-page labels and switches
     * the source and page labels reported by showAddFriendDialog.
     */
    public boolean isFeedDetail = false;
    public int sensorsType = -1;
    /**
     * Numeric string chosen by the host and parsed with Integer.parseInt. 1 labels roses as moment
     * and 2 or 3 as square. 2 picks the feeds tab for profile links, and reportFeed sends the
     * value minus one. A non-numeric value throws inside setFeedData and ends that bind early.
     */
    public String placeOfFeed;
    /**
     * Set by the single-image load callback once the bitmap size is known; true for images judged
     * too long to show whole.
     */
    public boolean isTallImage = false;
    /**
     * Passed unchanged as the sendRoseType argument of the rose request.
     */
    public int sendRoseType;
    public boolean isRoseClicking;
    public int roseComboCount = 0;
    /**
     * Read once from the special-config JSON in initView. When it is 1, a tap on the gift area
     * opens the gift panel instead of sending a single rose.
     */
    public int sendRosePanelAB;
    public int roseSendCount;

    /**
     * Number of roses added optimistically by playRoseAndSend; the failure paths of
     * requestSendRose reset it to 0.
     */
    public int localRoseCount;
    /**
     * True when the bound feed has no uid. It hides the share and add-friend buttons and turns
     * avatar and nickname taps into a toast. It also forces bindRoseCount onto the plain rose
     * branch even for call gifts.
     */
    public boolean isAnonymousFeed = false;
    /**
     * Set by applyLike just before it broadcasts a like change. This keeps the next onFeedChanged
     * call, the echo of this layout's own change, from flipping the like a second time.
     * onFeedChanged clears the flag after one call, whatever the id.
     */
    public boolean skipNextChange = false;
    /**
     * The spacing decoration currently attached to nineImageView. It is kept so the next bind can
     * remove it before adding a new one; without the removal, each rebind would stack another
     * inset.
     */
    public MediaGridInset mediaGridInset;
    public TopicCardAdapter topicCardAdapter;
    /**
     * True once bindTopicCards has created topicCardAdapter and attached it; later binds only swap
     * the data.
     */
    public boolean topicAdapterReady = false;
    /**
     * Created lazily the first time a multi-image feed is bound, then kept across rebinds.
     */
    public FeedImageItemAdapter feedImageAdapter;
    /**
     * 10dp converted to pixels in initView; this is the radius setRoundOutline uses.
     */
    public int cornerRadiusPx;

    /**
     * All constructors funnel into the three-argument one, so initView runs whichever way the view
     * is created.
     */
    public FeedLayout(Context context) {
        this(context, null);
    }

    public FeedLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeedLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Inflates the card into this FrameLayout, attached to it, and caches the child views. The
     * rest of the class dereferences these fields without null checks.
     */
    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_feed, this, true);
        bindViews(this);
        // The count font is loaded from assets on each construction and shared by the four counter
        // views.
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/BebasNeue.ttf");
        likeCountTv.setTypeface(typeface);
        commentCountTv.setTypeface(typeface);
        shareCountTv.setTypeface(typeface);
        likeHeartCountTv.setTypeface(typeface);
        // A missing or empty special config makes Gson return null. In that case sendRosePanelAB
        // keeps its default 0, and a gift-area tap sends a rose directly unless the feed uses call
        // gifts.
        String specialConfig = AppInfoSpManager.getInstance().getSpecialConfig();
        SpecialConfigModel fromJson = GsonHolder.getGson().fromJson(specialConfig, SpecialConfigModel.class);
        if (fromJson != null) {
            sendRosePanelAB = fromJson.sendRosePanelAB;
        }
        cornerRadiusPx = DensityUtils.dip2px(getContext(), 10f);
    }

    /**
     * Looks up each child once by id and casts it to the type the rest of the class expects. A
     * view of the wrong type fails here with a ClassCastException, at inflation time.
     */
    private void bindViews(View view) {
        avatarIv = (ImageView) view.findViewById(R.id.avatar_iv);
        nicknameTv = (TextView) view.findViewById(R.id.nickname_tv);
        nicknameContainer = view.findViewById(R.id.nickname_container);
        userNameView = (UserNamePAGView) view.findViewById(R.id.user_name_view);
        createdAtTv = (TextView) view.findViewById(R.id.created_at_tv);
        sexIv = (ImageView) view.findViewById(R.id.sex);
        identityIv = (ImageView) view.findViewById(R.id.identity);
        moreBtn = (RelativeLayout) view.findViewById(R.id.more_btn);
        topLayout = (LinearLayout) view.findViewById(R.id.top_layout);
        tvRecommendJump = (TextView) view.findViewById(R.id.tv_recommend_jump);
        recommendArrow = (ImageView) view.findViewById(R.id.tv_recommend_jump_arrow);
        feedCommIcon = (ImageView) view.findViewById(R.id.m_feed_comm_icon);
        recIcon = (ImageView) view.findViewById(R.id.rec_icon);
        newContentTips = (LinearLayout) view.findViewById(R.id.new_content_tips);
        newContentTv = (TextView) view.findViewById(R.id.new_content);
        friendVisibleLayout = (LinearLayout) view.findViewById(R.id.m_feed_friend_visible);
        friendVisibleIcon = (ImageView) view.findViewById(R.id.m_feed_friend_visible_icon);
        friendVisibleTv = (TextView) view.findViewById(R.id.m_feed_friend_visible_tv);
        addFriendBtn = (FrameLayout) view.findViewById(R.id.feed_add_friend_bt);
        sendMsgBtn = (FrameLayout) view.findViewById(R.id.m_feed_send_msg_bt);
        popularLabel = (LabelViewLayout) view.findViewById(R.id.popular_label);
        vipIv = (ImageView) view.findViewById(R.id.img_vip);
        locationTv = (TextView) view.findViewById(R.id.m_feed_location_text);
        locationLayout = (LinearLayout) view.findViewById(R.id.m_feed_location_visible);
        contentTv = (FeedEmojiTextView) view.findViewById(R.id.content_tv);
        likeHeartCountTv = (TextView)view.findViewById(R.id.like_heart_count_tv);
        likeLayout = (LinearLayout)view.findViewById(R.id.like_layout);
        likeHeartLayout = (LinearLayout)view.findViewById(R.id.like_heart_layout);
        likeIcon = (ImageView)view.findViewById(R.id.m_feed_like_icon);
        likeAnim = (SVGAImageView) view.findViewById(R.id.m_feed_like_ani);
        commentCountTv = (TextView)view.findViewById(R.id.comment_count_tv);
        commentLayout = (LinearLayout) view.findViewById(R.id.comment_layout);
        commentIcon = (ImageView) view.findViewById(R.id.comment_icon);
        shareIcon = (ImageView) view.findViewById(R.id.share_icon);
        shareCountTv = (TextView)view.findViewById(R.id.share_count_tv);
        shareLayout = (LinearLayout)view.findViewById(R.id.share_layout);
        rankUserLayout = (FlowAvatarLayout) view.findViewById(R.id.rank_user_layout);
        roseIcon = (ImageView) view.findViewById(R.id.rose_icon);
        likeCountTv = (TextView)view.findViewById(R.id.like_count_tv);
        loveIcon = (SVGAPlayerImageView) view.findViewById(R.id.love_icon);
        rootBg = view.findViewById(R.id.root_bg);
        topBgSvga = (FeedSvgaImageView) view.findViewById(R.id.feed_top_bg);
        tagList = (RecyclerView)view.findViewById(R.id.m_feed_tag_list);
        littleJumpLayout = (LinearLayout)view.findViewById(R.id.little_jump_layout);
        feedTextTv = (TextView)view.findViewById(R.id.m_feed_feed_text);
        catFeedBtn = (ImageView)view.findViewById(R.id.m_feed_cat_feed_bt);
        littleJumpCardLayout = (LinearLayout)view.findViewById(R.id.little_jump_card_layout);
        jumpCardIcon = (ImageView)view.findViewById(R.id.m_feed_jump_card_icon);
        jumpCardTextTv = (TextView)view.findViewById(R.id.m_feed_jump_card_text);
        refImageIv = (ImageView) view.findViewById(R.id.ref_image_iv);
        refTitleTv = (TextView) view.findViewById(R.id.ref_title_tv);
        refSubtitleTv = (TextView) view.findViewById(R.id.ref_subtitle_tv);
        referenceLayout = (RelativeLayout) view.findViewById(R.id.reference_layout);
        contentLayout = (LinearLayout) view.findViewById(R.id.content_layout);
        playBeldaviaIv = (ImageView) view.findViewById(R.id.play_beldavia);
        tipTv = (TextView) view.findViewById(R.id.tip_text);
        paintBottomBg = view.findViewById(R.id.paint_bottom_bg);
        photoRoot = (FrameLayout) view.findViewById(R.id.photo_root);
        imagePhoto = (ImageView) view.findViewById(R.id.image_photo);
        tagTv = (TextView) view.findViewById(R.id.tv_tag);
        imageProgressBar = (RoundProgressBar) view.findViewById(R.id.progressbar_image);
        nineImageView = (RecyclerView)view.findViewById(R.id.nine_imageView);
        badgeLayout = (RelativeLayout) view.findViewById(R.id.badge);
        headerIcon = (ImageView) view.findViewById(R.id.header_icon);
        achievementTv = (TextView) view.findViewById(R.id.achievement);
        achievementNumTv = (TextView) view.findViewById(R.id.achievement_num);
        friendNumberTv = (TextView) view.findViewById(R.id.friend_number);
        achievementValueTv = (TextView) view.findViewById(R.id.achievement_value);
        voiceRoomBtn = (Button)view.findViewById(R.id.m_feed_voice_room);
        voiceRoomArea = (LinearLayout)view.findViewById(R.id.m_feed_voice_room_area);
        voiceView = (FeedVoiceView)view.findViewById(R.id.m_feed_voice);
        feedRootContent = (FrameLayout) view.findViewById(R.id.feed_root_content);
        forwardContent = (LinearLayout) view.findViewById(R.id.forward_feed_content);
        forwardLayout = (ForwardFeedLayout) view.findViewById(R.id.forward_layout);
        emptyTv = (TextView) view.findViewById(R.id.empty_tv);
        rootHeader = (LinearLayout) view.findViewById(R.id.root_header);
        headerTopicCard = (RecyclerView) view.findViewById(R.id.header_topic_card);
        playerContainer = (FrameLayout)view.findViewById(R.id.player_container);
        videoThumb = (ImageView) view.findViewById(R.id.video_thumb);
        videoPlay = (ImageView) view.findViewById(R.id.video_play);
        contentInvisibleTv = (TextView) view.findViewById(R.id.tv_content_invisible);
        emptyComment = (LinearLayout) view.findViewById(R.id.empty_comment);
        noCommentIcon = (ImageView) view.findViewById(R.id.no_comment_icon);
        chatGroupLayout = view.findViewById(R.id.chat_group_layout);
        headerAvatar = (NineGridImageView) view.findViewById(R.id.header_avatar);
        groupNameTv = (TextView) view.findViewById(R.id.group_name);
        groupTagTv = (TextView) view.findViewById(R.id.group_tag_tv);
        bgImage = (ImageView)view.findViewById(R.id.bg);
        // The group-card avatar grid loads each URL it is given with ImageLoader; setFeedData only
        // supplies the URL list.
        headerAvatar.setAdapter(new NineGridAdapter<String>() {
            @Override
            public void displayImage(Context context, ImageView imageView, String url) {
                ImageLoader.loadUrl(context, url, imageView);
            }
        });
        pkVoteView = (FeedPKVoteView) view.findViewById(R.id.feed_pk_view);
    }

    /**
     * Widens the hit area of the top strip by 5dp and routes its clicks to onFollowRoomClick with
     * this feed and mode. bindFollowRoom calls it only when the room is clickable for the current
     * user.
     */
    public final void bindFollowRoomClick(final FeedModel feed, final boolean isNews) {
        ViewClickBinder.expandTouchArea(topLayout, DensityUtils.dip2px(getContext(), 5.0F));
        ViewClickBinder.bindClick(topLayout, v -> onFollowRoomClick(feed, isNews, v));
    }

    /**
     * Handles a tap on the follow-room strip. When isNews is false and the author is not yet a
     * friend, the add-friend dialog opens instead. Otherwise a click event is reported and the
     * user is routed to followRoom.opt.
     */
    public final void onFollowRoomClick(FeedModel feed, boolean isNews, Void aVoid) {
        // A followRoom without opt is not clickable at all, whatever its type.
        if (feed.followRoom == null || TextUtils.isEmpty(feed.followRoom.opt)) {
            return;
        }
        if (!isNews && feed.followRoom.isFriend == 0) {
            showAddFriendDialog(feed, true);
            return;
        }
        // button_name records which mode was taken: room_follow for the news types, send_message
        // otherwise.
        HashMap<String, Object> sensorsValue = new HashMap<>();
        sensorsValue.put("event_type", "click");
        sensorsValue.put("page_name", "feed_detail");
        sensorsValue.put("module_name", "feed");
        sensorsValue.put("button_name", isNews ? "room_follow" : "send_message");
        sensorsValue.put("button_detail", "feed_conduct_flow");
        sensorsValue.put("status", feed.followRoom.status);
        sensorsValue.put("gameTypeId", feed.followRoom.gameType);
        sensorsValue.put("gameSubType", feed.followRoom.subType);
        sensorsValue.put("feed_id", feed.id);
        sensorsValue.put("to_uid", feed.uid);
        TrackEventReporter.reportRawClick(sensorsValue);
        // For the news types the room source and the followed uid are saved before navigating, so
        // they are already stored when the target page opens.
        if (isNews) {
            UserInfoSPManager.getInstance().setRoomSource("feed_conduct_flow");
            UserInfoSPManager.getInstance().setFollowRoomUid(feed.uid);
        }
        RouteNavigator.navigate(getContext(), feed.followRoom.opt);
    }

    public ImageView getAvatarIv() {
        return avatarIv;
    }

    /**
     * 设置头像点赞框
     */
    public final void bindRankAvatars(FeedModel feed) {
        // Shows the small row of top gift senders. Any non-null rankUrls list, even an empty one,
        // makes the row visible. Each URL is requested at size 78 and drawn at size 26, with 8dp
        // spacing and a skin border colour.
        if (feed.rankUrls != null) {
            rankUserLayout.setVisibility(View.VISIBLE);
            int colorId = SkinManager.getInstance().getSkinResources().getColor("bg_b9_color");
            rankUserLayout.setBorderColor(colorId);
            rankUserLayout.setSpWidth(DensityUtils.dip2px(rankUserLayout.getContext(), 8));
            List<String> avatars = new ArrayList<>();
            for (int i = 0; i < feed.rankUrls.size(); i++) {
                avatars.add(ImageUrlUtil.resize(feed.rankUrls.get(i), 78));
            }
            rankUserLayout.setUrls(avatars, 26, BaseApplication.sAvatarPlaceholder);
        } else {
            rankUserLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Mirrors a like change made elsewhere. It flips the like only when the event carries the same
     * non-empty id as currentFeed and skipNextChange is false, then redraws the count, which is
     * blank for zero. skipNextChange is reset on every call, so it suppresses exactly one event.
     */
    @Override
    public void onFeedChanged(int commentCount, FeedModel feedModel) {
        WBLogger.Logcat.tag("FeedLayout").d("--cc--onFeedChanged()");

        if (!TextUtils.isEmpty(feedModel.id) && TextUtils.equals(feedModel.id, currentFeed.id) && !skipNextChange) {
            toggleLike();
            likeHeartCountTv.setText(currentFeed.likeCount != 0 ? "" + CountFormatter.formatIntCount(currentFeed.likeCount) : "");
        }
        skipNextChange = false;
    }

    /**
     * Flips currentFeed's like flag and count, with the animation. Unliking clamps at zero:
     * likeFlag 1 with likeCount 0 gives flag 0 and count 0. Liking from flag 0 and count 5 gives
     * flag 1 and count 6.
     */
    private void toggleLike() {
        if (currentFeed.likeFlag == 1) {
            currentFeed.likeFlag = 0;
            if (currentFeed.likeCount <= 0) {
                currentFeed.likeCount = 0;
            } else {
                currentFeed.likeCount--;
            }
            Drawable drawable = SkinManager.getInstance().getSkinResources().getDrawable("feed_like_icon");
            likeIcon.setBackground(drawable);
        } else {
            currentFeed.likeFlag = 1;
            currentFeed.likeCount++;
            LikeIconAnimator.play(likeIcon);
            SvgaAnimationLoader.loadSvga("m_feed_like_ani.svga", likeAnim);
            likeAnim.setClearsAfterDetached(true);
            likeIcon.setBackgroundResource(R.drawable.m_feed_like_selected);
        }
    }

    /**
     * Broadcasts the feed's current state as a like event. requestChangeVisibility uses it so that
     * other listeners receive the new isPublic value.
     */
    public final void notifyLikeEvent(FeedModel feed) {
        LikeFeedEvent feedEvent = LikeFeedEvent.fromFeedModel(feed);
        AppEventObserveManager.getInstance().notifyILikeFeedEventListener(feedEvent);
    }

    /**
     * Opens the full image for an inline image link. The first match of image_ followed by digits
     * in sign is the map key, so a sign such as "x image_12 y" looks up "image_12". A missing map,
     * a missing key or an empty iconImgLarge ends silently.
     */
    public final void openImageLink(FeedModel feedModel, Map<String, FeedModel.ImageMap> imageMap, String sign) {
        if (getContext() == null || imageMap == null) {
            return;
        }
        WBLogger.Logcat.tag("FeedLayout").d(sign + "=====sign");
        Pattern pattern = Pattern.compile("(image)\\_(\\d+)");
        Matcher matcher = pattern.matcher(sign);
        if (matcher.find()) {
            String value = matcher.group();
            WBLogger.Logcat.tag("FeedLayout").d(value + "=======matcher===");
            if (imageMap.containsKey(value)) {
                FeedModel.ImageMap image = imageMap.get(value);
                if (image != null && !TextUtils.isEmpty(image.iconImgLarge)) {
                    PhotoBrowserBuilder.create(getContext())
                            .addImageUrl(image.iconImgLarge)
                            .showShare(true)
                            .hideBar(true)
                            .showIndicator(false)
                            .setShareCallback(new PhotoShareCallBackImp())
                            .processName(AppProcessUtils.getCurrentProcessName(getContext()))
                            .show();
                }
            }
        }
    }

    /**
     * Plays an inline audio link from the feed's own audioMap, using the feed's likeFlag. The key
     * is the first audio_ plus digits match in sign, found the same way as in openImageLink.
     */
    public final void playAudioLink(FeedModel feedModel, String sign) {
        if (feedModel.audioMap != null) {
            WBLogger.Logcat.tag("FeedLayout").d(sign + "=====sign");
            Pattern pattern = Pattern.compile("(audio)\\_(\\d+)");
            Matcher matcher = pattern.matcher(sign);
            if (matcher.find()) {
                String value = matcher.group();
                WBLogger.Logcat.tag("FeedLayout").d(value + "=======matcher===");
                if (feedModel.audioMap.containsKey(value)) {
                    FeedModel.AudioMap audioMap = feedModel.audioMap.get(value);
                    if (audioMap != null) {
                        playAudio(feedModel, feedModel.likeFlag, audioMap.audioUrl, audioMap.audioLength, audioMap.userIcon, audioMap.feedId);
                    }
                }
            }
        }

    }

    /**
     * Same lookup as playAudioLink, but against a caller-supplied map and with each entry's own
     * likeFlag. The forward-feed binding passes the merged maps of the whole forward chain here.
     */
    public final void playAudioFromMap(FeedModel feedModel, Map<String, FeedModel.AudioMap> audioMap, String sign) {
        if (audioMap != null) {
            WBLogger.Logcat.tag("FeedLayout").d(sign + "=====sign");
            Pattern pattern = Pattern.compile("(audio)\\_(\\d+)");
            Matcher matcher = pattern.matcher(sign);
            if (matcher.find()) {
                String value = matcher.group();
                WBLogger.Logcat.tag("FeedLayout").d(value + "=======matcher===");
                if (audioMap.containsKey(value)) {
                    FeedModel.AudioMap audio = audioMap.get(value);
                    if (audio != null) {
                        playAudio(feedModel, audio.likeFlag, audio.audioUrl, audio.audioLength, audio.userIcon, audio.feedId);
                    }
                }
            }
        }
    }

    /**
     * Confirms and then deletes a feed. The context must be an AppCompatActivity for the
     * fragment-manager cast. On success the host is told through actionListener with currentFeed
     * rather than the feed argument. A server failure toasts its message, and an exception toasts
     * a generic failure.
     */
    public final void showDeleteDialog(final FeedModel feed, int position) {
        DialogBuilder.create(getContext(), ((AppCompatActivity) getContext()).getSupportFragmentManager())
                .setContent(com.zalvotec.business.base.R.string.str_feed_delete)
                .setPositiveText(com.zalvotec.business.base.R.string.delete)
                .setPositiveListener(null, new SystemDialogFragment.ButtonListener() {
                    @Override
                    public void onButtonClick(SystemDialogFragment dialog, int which) {
                        CompositeSubscription subscriptionHolder = new CompositeSubscription();
                        subscriptionHolder.add(FeedApiClient.getFeedApi().deleteFeed(feed.id, feed.uid, feed.getSourceId(), feed.getFeedRawType())
                                .compose(SchedulerProvider2.applySchedulers())
                                .subscribe(new HttpResultCallback<JsonElement>() {
                                    @Override
                                    public void onFail(int errorCode, String errorMessage, JsonElement data) {
                                        if (getContext() != null) {
                                            AppToastUtil.show(errorMessage);
                                        }
                                    }

                                    @Override
                                    public void onSuccess(JsonElement data, String msg) {
                                        actionListener.onFeedDeleted(currentFeed);
                                    }

                                    @Override
                                    public void onException(Throwable tr) {
                                        tr.printStackTrace();
                                        AppToastUtil.showRes(R.string.m_feed_request_fail);
                                    }
                                }));
                    }
                })
                .show();
    }

    /**
     * Fallback menu built from plain strings. Only the first item acts, and only while an
     * actionListener is set. For the viewer's own feed it opens the delete confirmation; for
     * anyone else's it opens the report page when both placeOfFeed and the report URL are set.
     */
    public final void showReportDialog(final String[] option, @NonNull final FeedModel feed) {
        ArrayList<String> entities = new ArrayList<>();
        Collections.addAll(entities, option);
        DialogBuilder.create(getContext(), ((AppCompatActivity) getContext()).getSupportFragmentManager())
                .setAdapter(createReportOptionAdapter())
                .setOnItemClickListener(new DialogItemClickListener<String>() {
                    @Override
                    public void onItemClick(BaseDialogFragment fragment, int position, String data) {
                        if (actionListener != null && position == 0) {
                            if (TextUtils.equals(feed.uid, UserSession.getUid())) {
                                showDeleteDialog(feed, position);
                                return;
                            }
                            if (!TextUtils.isEmpty(placeOfFeed) && !TextUtils.isEmpty(AppInfoSpManager.getInstance().getReportUrl())) {
                                reportFeed(feed);
                            }
                        }
                    }
                })
                .setItems(entities)
                .show();
    }

    /**
     * 菜单选项，"举报"标红
     */
    public static NormalDialogListAdapter<String> createReportOptionAdapter() {
        // List adapter for the plain menu. The item whose text equals the literal compared below
        // is drawn in #FF1B58; other items use the adapter's default colour.
        return new NormalDialogListAdapter<String>() {
            @Override
            public CharSequence getName(String item) {
                return item;
            }

            @Override
            public int getDefaultTextColor(BaseListAdapter.BaseViewHolder holder, String item) {
                if ("举报".equals(item)) {
                    return Color.parseColor("#FF1B58");
                } else {
                    return super.getDefaultTextColor(holder, item);
                }
            }
        };
    }

    /**
     * 举报某个feed
     */
    public final void reportFeed(FeedModel feed) {
        // Opens the report web page for a feed. The violator, reporter, feed id and place are
        // stored in WebViewArgumentsManager before navigating, so they are already in place when
        // the page opens. feedPlace is "feed" plus placeOfFeed minus one, so place "2" gives
        // "feed1".
        if (feed == null) {
            return;
        }
        Map<String, Object> customObject = new HashMap<>();
        customObject.put("violateUid", feed.uid);
        customObject.put("reportUid", UserSession.getUid());
        customObject.put("feedId", feed.id);
        customObject.put("feedPlace", "feed" + String.valueOf(Integer.parseInt(placeOfFeed) - 1));
        WebViewArgumentsManager.getInstance().setWebViewArgs(customObject);
        RouteNavigator.navigate(getContext(), AppInfoSpManager.getInstance().getReportUrl());
    }

    /**
     * 绑定距离
     */
    public final void bindDistance(FeedModel feedModel) {
        // Shows the author's distance, treating the value as metres. Zero or less hides the row,
        // and up to 100 shows the fixed near text. Below 1000 it shows whole metres, so 356 gives
        // "356m". From 1000 up it shows kilometres with one decimal, so 3000 gives "3.0km".
        if (feedModel.distance > 0) {
            locationLayout.setVisibility(View.VISIBLE);
            if (feedModel.distance < 1000) {
                if (feedModel.distance <= 100) {
                    locationTv.setText(getResources().getString(R.string.m_feed_distance_100_txt));
                } else {
                    String distance = new DecimalFormat("#").format(feedModel.distance);
                    locationTv.setText(getResources().getString(R.string.m_feed_distance_txt, distance + "m"));
                }
            } else {
                String distance = new DecimalFormat("#.0").format(feedModel.distance / 1000);
                locationTv.setText(getResources().getString(R.string.m_feed_distance_txt, distance + "km"));
            }
        } else {
            locationLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 点赞/取消点赞
     */
    public final void applyLike(FeedModel feedModel, boolean isCache) {
        // Applies a confirmed like or unlike. skipNextChange is set first so the broadcast from
        // toggleLikeAndNotify is not applied twice through onFeedChanged. The player manager is
        // told in case this feed is the one playing, and the icon and count are redrawn from the
        // model. Called from the success callbacks of requestLikeAction and requestUnlike.
        skipNextChange = true;
        toggleLikeAndNotify(feedModel);
        FeedPlayerManager.getInstance().notifyFeedIfCurrent(feedModel);
        setLikeStatus(feedModel);
    }

    /**
     * Flips the like flag and count the same way toggleLike does, but on the passed feed and
     * without animation. It then broadcasts a pending LikeFeedEvent whose extra is +1 for a like
     * and -1 for an unlike.
     */
    public final void toggleLikeAndNotify(FeedModel feed) {
        LikeFeedEvent eventData = new LikeFeedEvent();
        if (feed.likeFlag == 1) {
            feed.likeFlag = 0;
            if (feed.likeCount <= 0) {
                feed.likeCount = 0;
            } else {
                feed.likeCount--;
            }
            Drawable drawable = SkinManager.getInstance().getSkinResources().getDrawable("feed_like_icon");
            likeIcon.setBackground(drawable);

            eventData.extra = -1;
        } else {
            feed.likeFlag = 1;
            feed.likeCount++;
            likeIcon.setBackgroundResource(R.drawable.m_feed_like_selected);
            eventData.extra = 1;
        }
        eventData.feedId = feed.id;
        eventData.likeFlag = feed.likeFlag;
        eventData.likeCount = feed.likeCount;
        eventData.publicFlag = feed.isPublic;
        eventData.pending = true;
        AppEventObserveManager.getInstance().notifyILikeFeedEventListener(eventData);
    }

    /**
     * Starts playback of an inline audio clip. Callers pass the audio URL as iconPath. Once
     * playback starts, the player manager records the feed with page index 1, that URL, the length
     * and the source id.
     */
    public final void playAudio(final FeedModel feed, int likeFlag, final String iconPath, final int time, String userIcon, final String sourceId) {
        FeedVoiceManager.getInstance().playSimple(AppDeviceInfoProvider.getInstance().getAppContext(), getContext(), userIcon, likeFlag == 1, new FeedVoiceManager.PlayerCallback() {
            @Override
            public void onStart() {
                FeedPlayerManager.getInstance().setPageIndex(1).setFeedAudio(feed, iconPath, time, sourceId);
            }

            @Override
            public void onStop() {

            }
        });
    }

    /**
     * Opens the paid or free add-friend dialog for the feed's author. Choosing the free path sends
     * the request with this feed id and page name. Success updates currentFeed through
     * applyFriendEvent, and failure goes to the blacklist-aware handler.
     */
    public void showAddFriendDialog(final FeedModel feed, final boolean fromFeedDetail) {
        if (getContext() == null) {
            return;
        }

        PriceDialogHelper.create().setRequestUrl(feed.uid)
                .setNickname(feed.username)
                .setFreeCallback(new SystemDialogFragment.ButtonListener() {
                    @Override
                    public void onButtonClick(SystemDialogFragment dialog, int which) {
                        FriendService.getInstance().addFriendNewCallback(feed.uid, "feed_detail", "home", "", "0", 0, 0L, 0, "", "", feed.id, getPageName(), new FriendService.AddFriendCallback() {
                            @Override
                            public void addFriendFail(int errorCode, String msg, JsonElement data) {
                                AddFriendWithBlackNameUtils.handleAddFriendFailureNoPage(errorCode, msg, data, getContext(), feed.uid);
                            }

                            @Override
                            public void addFriendSucess(SelfAddFriendEvent data) {
                                applyFriendEvent(data);
                            }
                        });
                        if (!fromFeedDetail) {
                            // The add-friend report is sent only when fromFeedDetail is false.
                            // Outside the detail page its source is SOURCE_SQUARE and its page
                            // square_main; on the detail page they are feeds and feeds_detail.
                            TrackEventReporter.reportAddFriendDefault(getContext(), !isFeedDetail ? SOURCE_SQUARE : "feeds", feed.uid, "0", isFeedDetail ? "feeds_detail" : "square_main");
                        }
                    }
                })
                .fromContext(getContext());
    }

    /**
     * Marks currentFeed's author as a friend after a successful add, but only when the event's uid
     * matches. followRoom.isFriend becomes 1, so the next strip tap navigates instead of reopening
     * the dialog.
     */
    public final void applyFriendEvent(SelfAddFriendEvent event) {
        if (event.success && TextUtils.equals(currentFeed.uid, event.uid)) {
            currentFeed.isFriendsFeed = true;
            FeedModel.FollowRoom followRoom = currentFeed.followRoom;
            if (followRoom != null) {
                followRoom.isFriend = 1;
            }
        }
    }

    /**
     * Shows either the add-friend button or the send-message button, and replaces currentFeed with
     * feed. Friends get the message button only when isSeeAll is true. Non-friends get the add
     * button: taps are throttled to one per 500ms, bounce the button and open the add-friend
     * dialog.
     */
    public void setIsFriend(final FeedModel feed, final boolean isSeeAll) {
        currentFeed = feed;
        if (feed.isFriendsFeed) {
            addFriendBtn.setVisibility(View.GONE);
            if (isSeeAll) {
                sendMsgBtn.setVisibility(VISIBLE);
                sendMsgBtn.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HashMap<String, Object> sensorsData = new HashMap<>();
                        sensorsData.put("event_type", "click");
                        sensorsData.put("page_name", "feed_detail");
                        sensorsData.put("button_name", "send_message");
                        sensorsData.put("module_name", "add_friend");
                        sensorsData.put("to_uid", feed.uid);
                        TrackEventReporter.reportRawClick(sensorsData);
                        // Messaging is refused with a toast while a game is running; the click has
                        // already been reported by then.
                        if (GameStatusHelper.isGameRunning()) {
                            AppToastUtil.show("游戏中不能发送消息");
                            return;
                        }
                        RouteNavigator.navigate(getContext(), ProfilePageUrls.CHAT_PAGE + "?uid=" + feed.uid);
                    }
                });
            } else {
                sendMsgBtn.setVisibility(GONE);
            }
        } else {
            addFriendBtn.setVisibility(VISIBLE);
            sendMsgBtn.setVisibility(GONE);
            RxView.clicks(addFriendBtn).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    playBounceAnimation(addFriendBtn);
                    showAddFriendDialog(feed, false);
                }
            });
        }
    }

    /**
     * Shrinks the view to 85% on both axes and back over 300ms at a constant rate; a null view is
     * ignored.
     */
    public void playBounceAnimation(View view) {
        if (view != null) {
            AnimatorSet animatorSet = new AnimatorSet();
            ObjectAnimator pvhX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 0.85f, 1f);
            pvhX.setDuration(300);
            ObjectAnimator pvhY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 0.85f, 1f);
            pvhY.setDuration(300);
            animatorSet.play(pvhX).with(pvhY);
            animatorSet.setInterpolator(new LinearInterpolator());
            animatorSet.start();
        }
    }


    /**
     * 绑定场景跳转框子
     */
    public final void bindSceneJumpBar(final FeedModel feed) {
        // Draws the scene jump entry under the content, in one of two styles. It is hidden for
        // forward feeds and whenever there is no sceneParam or jump target. Position 1 uses the
        // card style with an optional rounded icon. Any other position uses the pill style with an
        // optional background colour, icon and coloured title. Both styles report the jump, then
        // navigate to unifiedJump.
        if (feed.sceneParam == null || TextUtils.isEmpty(feed.sceneParam.unifiedJump)||isForwardFeed(feed)) {
            littleJumpLayout.setVisibility(View.GONE);
            catFeedBtn.setVisibility(View.GONE);
            feedTextTv.setVisibility(View.GONE);
            littleJumpCardLayout.setVisibility(View.GONE);
            jumpCardIcon.setVisibility(View.GONE);
            jumpCardTextTv.setVisibility(View.GONE);
        } else {
            int position = feed.sceneParam.position;
            if (1 == position) {
                catFeedBtn.setVisibility(View.GONE);
                feedTextTv.setVisibility(View.GONE);
                littleJumpLayout.setVisibility(View.GONE);
                View.OnClickListener onClickListener = new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        trackSceneJump(feed);
                        RouteNavigator.navigate(getContext(), feed.sceneParam.unifiedJump);
                    }
                };
                littleJumpCardLayout.setVisibility(View.VISIBLE);
                littleJumpCardLayout.setOnClickListener(onClickListener);
                if (!TextUtils.isEmpty(feed.sceneParam.imageUrl)) {
                    jumpCardIcon.setVisibility(View.VISIBLE);
                    Glide.with(getContext()).asBitmap()
                            .load(ImageUrlUtil.resize(feed.sceneParam.imageUrl, 48)).transform(new RoundedCornersTransformation(DensityUtils.dip2px(getContext(), 6), 0))
                            .into(jumpCardIcon);
                } else {
                    jumpCardIcon.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(feed.sceneParam.title)) {
                    jumpCardTextTv.setVisibility(View.VISIBLE);
                    jumpCardTextTv.setText(feed.sceneParam.title);
                } else {
                    jumpCardTextTv.setVisibility(View.GONE);
                }
            } else {
                littleJumpCardLayout.setVisibility(View.GONE);
                jumpCardIcon.setVisibility(View.GONE);
                jumpCardTextTv.setVisibility(View.GONE);
                View.OnClickListener onClickListener = new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        trackSceneJump(feed);
                        RouteNavigator.navigate(getContext(), feed.sceneParam.unifiedJump);
                    }
                };
                littleJumpLayout.setVisibility(View.VISIBLE);

                if (!TextUtils.isEmpty(feed.sceneParam.backgroundColor)) {
                    GradientDrawable shape = new GradientDrawable();
                    //设置 shape 颜色，#RRGGBBAA 转为 #AARRGGBB
                    String rgba = feed.sceneParam.backgroundColor;
                    // The colour arrives as #RRGGBBAA and its last two characters move to the
                    // front. For example, "#11223380" becomes "#80112233" before Color.parseColor.
                    String rgb = "#" + rgba.substring(rgba.length() - 2) + rgba.substring(1, rgba.length() - 2);

                    shape.setColor(android.graphics.Color.parseColor(rgb));
                    shape.setCornerRadius(DensityUtils.dip2px(getContext(), 13.25f));
                    littleJumpLayout.setBackground(shape);
                }

                littleJumpLayout.setOnClickListener(onClickListener);
                // With an icon, the left padding drops from 12dp to 8dp to make room for it.
                if (!TextUtils.isEmpty(feed.sceneParam.imageUrl)) {
                    catFeedBtn.setVisibility(View.VISIBLE);
                    littleJumpLayout.setPadding(DensityUtils.dip2px(getContext(), 8), 0, DensityUtils.dip2px(getContext(), 12), 0);
                    Glide.with(getContext()).asBitmap()
                            .load(ImageUrlUtil.resize(feed.sceneParam.imageUrl, 48))
                            .centerCrop().into(catFeedBtn);
                } else {
                    littleJumpLayout.setPadding(DensityUtils.dip2px(getContext(), 12), 0, DensityUtils.dip2px(getContext(), 12), 0);
                    catFeedBtn.setVisibility(View.GONE);
                }


                if (!TextUtils.isEmpty(feed.sceneParam.title)) {
                    feedTextTv.setVisibility(View.VISIBLE);
                    feedTextTv.setText(feed.sceneParam.title);

                    if (!TextUtils.isEmpty(feed.sceneParam.titleColor)) {
                        feedTextTv.setTextColor(Color.parseColor(feed.sceneParam.titleColor));
                    }
                } else {
                    feedTextTv.setVisibility(GONE);
                }
            }

        }
    }

    /**
     * Reports a scene-jump click. When extInfo is present, event_type and page_name are written
     * into that map itself, which is then sent as enterOtherModule. sceneType 2 also reports
     * enterRoom with fixed game ids and the room_id taken from extInfo. Without extInfo, the
     * analysis name goes through EventTracker. Both callers reach this only with sceneParam set,
     * and any exception is only printed.
     */
    public final void trackSceneJump(FeedModel feed) {
        if (feed.sceneParam != null && feed.sceneParam.extInfo != null) {
            try {
                feed.sceneParam.extInfo.put("event_type", "click");
                feed.sceneParam.extInfo.put("page_name", "feed_detail");
                WBDataStatisticsManager.trackEvent("enterOtherModule", feed.sceneParam.extInfo);
                if (feed.sceneType == 2) {
                    HashMap<String, Object> data = new HashMap<>();
                    data.put("gameSubType", "0");
                    data.put("gameTypeId", "2000");
                    data.put("roomEntrance", "feed_tails");
                    data.put("page_room",getPageName());
                    data.put("room_id", feed.sceneParam.extInfo.get("room_id"));
                    TrackEventReporter.reportEvent("enterRoom",data);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            EventTracker.reportEnterOtherModule(getContext(), getPageName(), feed.sceneParam.analysisName);
        }
    }

    /**
     * Clips the view to a rounded outline or removes the clipping. For example, with
     * cornerRadiusPx 30 on a 300x120 view, the outline is 0,0,300,150. The two bottom corners then
     * lie below the view, so only the top corners show as rounded.
     */
    public final void setRoundOutline(final View view, boolean isEnabled) {
        if (isEnabled) {
            view.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    // 底部多出一个圆角半径，只让上方两个角呈圆角
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight()+cornerRadiusPx, cornerRadiusPx);
                }
            });
        } else {
            view.setOutlineProvider(null);
        }
        view.setClipToOutline(isEnabled);
    }

    /**
     * 绑定左上角的关联房间状态
     */
    public final void bindFollowRoom() {
        // Shows the follow-room strip in the top bar, from currentFeed. It is hidden unless
        // showFollowRoomInfo is 1. The top bar itself is hidden only when the pin icon from
        // setRecommendStatus is also gone, since both share it. The arrow shows until this room's
        // uid has been clicked before. Types 1 and 3 bind the strip in news mode, other types in
        // send-message mode.
        if (currentFeed.followRoom == null || currentFeed.followRoom.showFollowRoomInfo != 1) {
            tvRecommendJump.setVisibility(View.GONE);
            recommendArrow.setVisibility(View.GONE);
            if (feedCommIcon.getVisibility() == View.GONE) {
                topLayout.setVisibility(View.GONE);
            }
        } else {
            topLayout.setVisibility(View.VISIBLE);
            tvRecommendJump.setVisibility(View.VISIBLE);
            if (UserInfoSPManager.getInstance().hasClickedFollowRoom(currentFeed.followRoom.uid)) {
                recommendArrow.setVisibility(View.GONE);
            } else {
                recommendArrow.setVisibility(View.VISIBLE);
            }
            tvRecommendJump.setText(currentFeed.followRoom.button);
            if (currentFeed.followRoom.isClickable(UserSession.getUid())) {
                int type = currentFeed.followRoom.type;
                bindFollowRoomClick(currentFeed, type == 1 || type == 3);
            }

        }
    }

    /**
     * 查询房间当前的状态
     */
    public final void loadBroadcastStatus(FeedModel feedModel) {
        // Asks the server whether the feed's broadcast is live and shows the voice-room entry only
        // when the result is 1. sceneParam is read without a null check. Failures leave the entry
        // as it is; setFeedData hides it before calling.
        CompositeSubscription subscriptionHolder = new CompositeSubscription();
        subscriptionHolder.add(
                FeedApiClient.getFeedApi()
                        .getLiveStateByBroadcastId(feedModel.sceneParam.broadcastId + "")
                        .compose(SchedulerProvider2.applySchedulers())
                        .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onFail(int errorCode, String errorMessage, JsonElement data) {

                    }

                    @Override
                    public void onSuccess(JsonElement data, String msg) {
                        if (data != null) {
                            // The response is read as an object holding an integer result field.
                            int result = data.getAsJsonObject().get("result").getAsInt();
                            if (result == 1) {
                                voiceRoomArea.setVisibility(View.VISIBLE);
                            } else {
                                voiceRoomArea.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onException(Throwable tr) {

                    }
                }));

    }

    /**
     * Sends the unlike request. Only its success flips the like through applyLike, so a failed
     * request leaves the liked state on screen.
     */
    private void requestUnlike(final FeedModel feed) {
        CompositeSubscription subscriptionHolder = new CompositeSubscription();
        subscriptionHolder.add(FeedApiClient.getFeedApi().cancelUpvoteFeed(feed.id, "feed_detail", source, "" + feed.tabId, feed.tagId, feed.audio != null ? feed.audio.audioType : "")
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onFail(int errorCode, String errorMessage, JsonElement data) {
                    }

                    @Override
                    public void onSuccess(JsonElement data, String msg) {
                        applyLike(feed, true);
                    }

                    @Override
                    public void onException(Throwable tr) {

                    }
                }));
    }

    /**
     * Only the exact string "1" counts as public; null, empty and any other value do not.
     */
    public final boolean isPublicFlag(String rawFlag) {
        return !TextUtils.isEmpty(rawFlag) && TextUtils.equals(rawFlag, "1");
    }

    /**
     * True only when both uids are non-empty and equal, so an anonymous feed or an empty current
     * uid never counts as the owner.
     */
    public final boolean isOwnFeed(FeedModel feed) {
        String currentUid = UserSession.getUid();
        return !TextUtils.isEmpty(currentUid) && !TextUtils.isEmpty(feed.uid) && TextUtils.equals(currentUid, feed.uid);
    }

    /**
     * True if rawFlag equals one of the values under TextUtils.equals. No values means false, and
     * a null rawFlag matches only a null value.
     */
    public final boolean matchesAny(String rawFlag, String... values) {
        if (values == null || values.length == 0) return false;
        for (String candidate : values) {
            if (TextUtils.equals(candidate, rawFlag)) return true;
        }
        return false;
    }

    /**
     * True only for the viewer's own feed with isPublic "3". For example, an own feed with "0", or
     * anyone else's feed with "3", gives false.
     */
    public final boolean isVisibleToSelf(FeedModel feed) {
        if (!isPublicFlag(feed.isPublic) && isOwnFeed(feed)) {
            return matchesAny(feed.isPublic, String.valueOf(3));
        }
        return false;
    }

    /**
     * Raw type "16" marks a forwarded post, which shows the original in forwardLayout.
     */
    public final boolean isForwardFeed(FeedModel feed) {
        return TextUtils.equals("16", feed.getFeedRawType());
    }

    /**
     * Shows the visibility badge for the viewer's own non-public feeds. isPublic "0", "2" and "3"
     * each get their own text and skin icon. Any other non-public value, or another user's feed,
     * hides the badge.
     */
    private void setFeedStatus(FeedModel feed) {
        boolean isPublic = isPublicFlag(feed.isPublic);
        if (!isPublic && isOwnFeed(feed)) {
            boolean showFriendsVisibility =
                    //非公开的Feed(isPublic字段不为1)
                    matchesAny(feed.isPublic, "0", "2", "3");
            friendVisibleLayout.setVisibility(showFriendsVisibility ? VISIBLE : GONE);
            if (showFriendsVisibility) {
                String visibilityText = "";
                if (TextUtils.equals(feed.isPublic, "0")) {
                    visibilityText = getContext().getString(R.string.m_feed_friends_visible);
                    friendVisibleIcon.setImageDrawable(SkinManager.getInstance().getSkinResources().getDrawable("m_feed_square_friend_visible"));
                } else if (TextUtils.equals(feed.isPublic, "2")) {
                    visibilityText = getContext().getString(R.string.m_feed_strange_visible);
                    friendVisibleIcon.setImageDrawable(SkinManager.getInstance().getSkinResources().getDrawable("m_feed_square_strange_visible"));
                } else if (TextUtils.equals(feed.isPublic, "3")) {
                    visibilityText = getContext().getString(R.string.m_feed_me_visible);
                    friendVisibleIcon.setImageDrawable(SkinManager.getInstance().getSkinResources().getDrawable("m_feed_square_me_visible"));
                }
                friendVisibleTv.setText(visibilityText);
            }
        } else {
            friendVisibleLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Draws the like icon and count from the model alone; a zero count leaves the text blank
     * rather than showing 0.
     */
    private void setLikeStatus(FeedModel feed) {
        if (feed.likeFlag == 1) {
            likeIcon.setBackgroundResource(R.drawable.m_feed_like_selected);
        } else {
            Drawable drawable = SkinManager.getInstance().getSkinResources().getDrawable("feed_like_icon");
            likeIcon.setBackground(drawable);
        }
        String countStr = "";
        if (feed.likeCount != 0) {
            countStr = "" + CountFormatter.formatIntCount(feed.likeCount);
        }
        likeHeartCountTv.setText(countStr);
    }

    /**
     * Hides the share button for badge feeds, anonymous feeds and own feeds visible only to the
     * author; in every other case it is shown.
     */
    private void setShareBtnVisible(FeedModel feed) {
        if (feed.getFeedType() != FeedModelShare.FEEDTYPE.BADGE && !isAnonymousFeed && !isVisibleToSelf(feed)) {
            shareLayout.setVisibility(View.VISIBLE);
            return;
        }
        shareLayout.setVisibility(View.GONE);
    }


    /**
     * 绑定礼物数量
     */
    public final void bindRoseCount(FeedModel feedModel) {
        // Draws the gift count and icon. Call gifts (giftType 3 with call data on a non-anonymous
        // feed) show call.giftNum and the server icon, using the night variant in dark mode. All
        // other feeds show roseCount, with the coloured icon only when the viewer has given a rose
        // and the count is above zero. In both cases a zero count hides the number.
        if (feedModel.giftType == 3 && feedModel.call != null && !isAnonymousFeed) {
            if (feedModel.call.giftNum > 0) {
                likeCountTv.setVisibility(View.VISIBLE);
                likeCountTv.setText(CountFormatter.formatIntCount(feedModel.call.giftNum));
            } else {
                likeCountTv.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(feedModel.call.icon)) {
                // With no server icon, the skin tag is set before applySkin so the icon follows
                // the current skin.
                roseIcon.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, getContext().getString(R.string.skin_feed_m_feed_send_gift));
                SkinManager.getInstance().applySkin(roseIcon);
            } else {
                if (TextUtils.equals("dark", SkinManager.getInstance().getCurrentMode())) {
                    ImageLoader.loadUrl(getContext(), feedModel.call.nightIcon, roseIcon);
                } else {
                    ImageLoader.loadUrl(getContext(), feedModel.call.icon, roseIcon);
                }
            }
        } else {
            if (feedModel.roseCount > 0) {
                likeCountTv.setVisibility(View.VISIBLE);
                likeCountTv.setText(CountFormatter.formatIntCount(feedModel.roseCount));
            } else {
                likeCountTv.setVisibility(View.GONE);
            }
            if (feedModel.hasGaveRose() && feedModel.roseCount > 0) {
                roseIcon.setImageResource(R.drawable.m_feed_feedpraisecolor4);
            } else {
                Drawable drawable = SkinManager.getInstance().getSkinResources().getDrawable("m_feed_hua");
                roseIcon.setImageDrawable(drawable);
            }
        }
    }

    /**
     * Opens the more menu, preferring the server's option lists over the plain options array. The
     * context must be an AppCompatActivity for the fragment-manager casts used here and in the
     * nested dialogs.
     */
    public void showFeedOptionsMenu(final String [] options) {
        CompositeSubscription subscriptionHolder = new CompositeSubscription();
        // feed id must parse as a long. Any failure, or a response with no options in either list, falls
        // back to the plain delete/report menu built from options.
        subscriptionHolder.add(FeedApiClient.getFeedApi().getFeedOptInfo(UserSession.getUid(), Long.parseLong(currentFeed.id) , "feed_detail").compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<TagOwnerOptListModel>() {
                    @Override
                    public void onException(Throwable tr) {
                        tr.printStackTrace();
                        showReportDialog(options, currentFeed);
                    }

                    @Override
                    public void onFail(int errorCode, String errorMessage, final TagOwnerOptListModel data) {
                        showReportDialog(options, currentFeed);
                    }

                    @Override
                    public void onSuccess(final TagOwnerOptListModel data, String msg) {
                        if (data == null || ((data.tagOwnerOptList == null || data.tagOwnerOptList.isEmpty()) && (data.userOptList == null || data.userOptList.isEmpty()))) {
                            showReportDialog(options, currentFeed);
                            return;
                        }
                        // Tag-owner options come first, then the user's own options.
                        // hasTagOwnerOpts is true whenever the tag-owner list is non-null, even if
                        // it is empty.
                        List<TagOwnerOptListModel.TagOwnerOptListBean> all = new ArrayList<>();
                        boolean isTagList = false;

                        if(data.tagOwnerOptList != null){
                            all.addAll(data.tagOwnerOptList);
                            isTagList = true;
                        }
                        if (data.userOptList != null){
                            all.addAll(data.userOptList);
                        }
                        final boolean hasTagOwnerOpts = isTagList;
                        DialogBuilder dialogBuilder = DialogBuilder.create(getContext(), ((AppCompatActivity) getContext()).getSupportFragmentManager());

                        dialogBuilder.setAdapter(new NormalDialogListAdapter<TagOwnerOptListModel.TagOwnerOptListBean>() {

                            @Override
                            public CharSequence getName(TagOwnerOptListModel.TagOwnerOptListBean item) {
                                // An entry with a userOptName is a user option and shows that
                                // name; otherwise it is a tag-owner option, shown by optname.
                                if (!TextUtils.isEmpty(item.userOptName)){
                                    return item.userOptName;
                                }
                                return item.optname;
                            }

                            @Override
                            public int getDefaultTextColor(BaseListAdapter.BaseViewHolder holder, TagOwnerOptListModel.TagOwnerOptListBean item) {
                                // Delete and report user options (types 1 and 2) are red.
                                // Tag-owner options are grey, a different grey in night mode. The
                                // exception is types 3 and 4 when a tag-owner list is present,
                                // which keep the default colour.
                                if (!TextUtils.isEmpty(item.userOptName)){
                                    switch (item.userOptType){
                                        case 1:
                                        case 2:
                                            return Color.parseColor("#FF1B58");
                                    }
                                }

                                if (!TextUtils.isEmpty(item.optname)){
                                    if (hasTagOwnerOpts){
                                        switch (item.userOptType){
                                            case 3:
                                            case 4:
                                                return super.getDefaultTextColor(holder, item);
                                        }
                                    }
                                    if (SkinManager.getInstance().isNightMode()) {
                                        return Color.parseColor("#999999");
                                    } else {
                                        return Color.parseColor("#666666");
                                    }
                                }

                                return super.getDefaultTextColor(holder, item);
                            }
                        }).setOnItemClickListener(new DialogItemClickListener<TagOwnerOptListModel.TagOwnerOptListBean>() {
                            @Override
                            public void onItemClick(BaseDialogFragment fragment, int position, TagOwnerOptListModel.TagOwnerOptListBean item) {
                                // Each tap on a menu item is reported as top_right_more before it
                                // is handled.
                                HashMap<String, Object> sensorsData = new HashMap<>();
                                sensorsData.put("event_type", "click");
                                sensorsData.put("button_name", "top_right_more");
                                sensorsData.put("module_name", "feed_side");
                                sensorsData.put("page_name", "feed_detail");
                                TrackEventReporter.reportRawClick(sensorsData);

                                // User options dispatch on userOptType. 1 deletes, and 4 unpins. 2
                                // reports when placeOfFeed and the report URL are set, and
                                // otherwise does nothing. 3 pins with type 0, 5 makes the post
                                // visible to self only (type 3), and 6 opens the privacy picker.
                                if (!TextUtils.isEmpty(item.userOptName)){
                                    //用户
                                    switch (item.userOptType){
                                        case 1://删除
                                            showDeleteDialog(currentFeed, position);
                                            return;
                                        case 2://举报
                                            if (!TextUtils.isEmpty(placeOfFeed) && !TextUtils.isEmpty(AppInfoSpManager.getInstance().getReportUrl())) {
                                                reportFeed(currentFeed);
                                                return;
                                            }
                                            break;
                                        case 3:
                                            requestTopping(currentFeed.id, 0);
                                            return;
                                        case 4:
                                            cancelTopping(currentFeed.id);
                                            return;
                                        case 5:
                                            changeFeedVisibility(currentFeed.id, 3);
                                            return;
                                        case 6:
                                            // The picker opens on the current visibility parsed
                                            // from isPublic, and it ignores a pick equal to that,
                                            // so no request is sent when nothing changes.
                                            final int typeId = JsonValueWrapper.parseInt(currentFeed.isPublic);
                                            FeedPrivacyChangeStateFragment dialog =
                                                    FeedPrivacyChangeStateFragment.Companion.newInstance(typeId);
                                            dialog.setListener(new FeedPrivacyChangeStateFragment.OnTypeSelectListener() {
                                                @Override
                                                public void onTypeSelected(int type) {
                                                    if (typeId == type) return;
                                                    changeFeedVisibility(currentFeed.id, type);
                                                }
                                            });
                                            dialog.show(((AppCompatActivity) getContext()).getSupportFragmentManager(), "");
                                            return;
                                        default:
                                            break;
                                    }
                                }else if (!TextUtils.isEmpty(item.optname)){
                                    // Tag-owner options confirm an action whose endpoint is
                                    // item.apiURI. For type 1 with several tags, the user first
                                    // picks a tag. With one or more tags and a description, the
                                    // first tag is used. Otherwise, and for any other type, the
                                    // request carries tagId 0.
                                    final List<TagOwnerOptListModel.TagsInfoBean> tagsInfo = data.tagsInfo;
                                    String con = item.desc;
                                    final String apiURI = item.apiURI;
                                    if (1 == item.type){
                                        //多标签
                                        if (tagsInfo != null && tagsInfo.size() > 1){
                                            List<String> tags = new ArrayList<>();
                                            for (int i = 0;i < tagsInfo.size();i++){
                                                tags.add("#"+tagsInfo.get(i).name);
                                            }
                                            final String[] names = tags.toArray(new String[tags.size()]);
                                            final String descText = con;
                                            DialogBuilder tagDialogBuilder = DialogBuilder.create(getContext(), ((AppCompatActivity) getContext()).getSupportFragmentManager());
                                            tagDialogBuilder.setAdapter(new NormalDialogListAdapter<String>() {
                                                @Override
                                                public CharSequence getName(String name) {
                                                    return name;
                                                }
                                            }).setOnItemClickListener(new DialogItemClickListener<String>() {
                                                @Override
                                                public void onItemClick(BaseDialogFragment tagFragment, final int tagPosition, String tagName) {
                                                    String title;
                                                    // A tagName placeholder in the description is
                                                    // replaced by the chosen tag, wrapped in bold font
                                                    // markup, white at night and black by day. Splitting
                                                    // with limit -1 keeps the empty tail, so "Remove
                                                    // tagName" gives "Remove " and "", and s[1] exists
                                                    // even when the placeholder ends the text.
                                                    if (descText.contains("tagName")){
                                                        String[] s = descText.split("tagName", -1);
                                                        if (SkinManager.getInstance().isNightMode()){
                                                            title = s[0] +"<strong><font color=\"#FFFFFF\"> "+names[tagPosition]+" </font></strong>"+ s[1];
                                                        }else {
                                                            title = s[0] +"<strong><font color=\"#000000\"> "+names[tagPosition]+" </font></strong>"+ s[1];
                                                        }
                                                    } else {
                                                        title = descText;
                                                    }

                                                    final CyrabexDialogFragment dialog = (CyrabexDialogFragment) CyrabexDialogFragment.createBuilder(getContext(), ((AppCompatActivity) getContext()).getSupportFragmentManager())
                                                            .setTitle(title)
                                                            .setContentHtml(true)
                                                            .setOkText("确定").setCancelText("取消")
                                                            .show();

                                                    dialog.setOnClickListener(new CyrabexDialogFragment.OnClickListener() {
                                                        @Override
                                                        public void onOkClick() {
                                                            if (!TextUtils.isEmpty(currentFeed.id)) {
                                                                // currentFeed.id is checked for emptiness, then
                                                                // parsed as a long. tagsInfo and tagPosition come
                                                                // from the lists captured when the menu opened.
                                                                requestTagAction(Long.parseLong(currentFeed.id),tagsInfo.get(tagPosition).id,apiURI);
                                                            }

                                                        }

                                                        @Override
                                                        public void onCancelClick() {
                                                            // Cancelling only drops the click listener; nothing
                                                            // is sent.
                                                            dialog.setOnClickListener(null);
                                                        }
                                                    });
                                                }
                                            }).setItems(tags)
                                                    .show();
                                        }else if (con != null && tagsInfo != null && tagsInfo.size() > 0){
                                            //绑定标签
                                            if (con.contains("tagName")){
                                                // Same placeholder substitution as in the multi-tag
                                                // case, using the first tag.
                                                String[] s = con.split("tagName", -1);
                                                if (SkinManager.getInstance().isNightMode()){
                                                    con = s[0] +"<strong><font color=\"#FFFFFF\"> #"+tagsInfo.get(0).name+" </font></strong>"+ s[1];
                                                }else {
                                                    con = s[0] +"<strong><font color=\"#000000\"> #"+tagsInfo.get(0).name+" </font></strong>"+ s[1];
                                                }
                                            }
                                            final CyrabexDialogFragment dialog = (CyrabexDialogFragment) CyrabexDialogFragment.createBuilder(getContext(), ((AppCompatActivity) getContext()).getSupportFragmentManager())
                                                    .setTitle(con)
                                                    .setContentHtml(true)
                                                    .setOkText("确定").setCancelText("取消")
                                                    .show();

                                            dialog.setOnClickListener(new CyrabexDialogFragment.OnClickListener() {
                                                @Override
                                                public void onOkClick() {
                                                    if (!TextUtils.isEmpty(currentFeed.id)) {
                                                        requestTagAction(Long.parseLong(currentFeed.id),tagsInfo.get(0).id,apiURI);
                                                    }

                                                }
                                                @Override
                                                public void onCancelClick() {
                                                    dialog.setOnClickListener(null);
                                                }
                                            });
                                        }else {
                                            //标签已删除，不可选
                                            final CyrabexDialogFragment dialog = (CyrabexDialogFragment) CyrabexDialogFragment.createBuilder(getContext(), ((AppCompatActivity) getContext()).getSupportFragmentManager())
                                                    .setTitle(con)
                                                    .setOkText("确定").setCancelText("取消")
                                                    .show();

                                            dialog.setOnClickListener(new CyrabexDialogFragment.OnClickListener() {
                                                @Override
                                                public void onOkClick() {
                                                    // With no usable tag the request still goes out
                                                    // after confirmation, carrying tagId 0.
                                                    requestTagAction(Long.parseLong(currentFeed.id),0L,apiURI);

                                                }
                                                @Override
                                                public void onCancelClick() {
                                                    dialog.setOnClickListener(null);
                                                }
                                            });
                                        }
                                        return;
                                    }

                                    //单标签
                                    final CyrabexDialogFragment dialog = (CyrabexDialogFragment) CyrabexDialogFragment.createBuilder(getContext(), ((AppCompatActivity) getContext()).getSupportFragmentManager())
                                            .setTitle(con)
                                            .setOkText("确定").setCancelText("取消")
                                            .show();

                                    dialog.setOnClickListener(new CyrabexDialogFragment.OnClickListener() {
                                        @Override
                                        public void onOkClick() {
                                            // Options other than type 1 send the request right
                                            // after confirmation, with tagId 0.
                                            requestTagAction(Long.parseLong(currentFeed.id),0L,apiURI);

                                        }
                                        @Override
                                        public void onCancelClick() {
                                            dialog.setOnClickListener(null);
                                        }
                                    });
                                }
                            }
                        }).setItems(all)
                                .show();
                    }
                }));

    }

    /**
     * Sends feedId and tagId to the server-supplied endpoint apiURL. The server message is toasted
     * on success and on failure; an exception produces no feedback.
     */
    public static void requestTagAction(long feedId, long tagId, String apiURL) {
        Map<String,Long> longMap = new HashMap<>();
        longMap.put("feedId",feedId);
        longMap.put("tagId",tagId);
        CompositeSubscription subscriptionHolder = new CompositeSubscription();
        subscriptionHolder.add(FeedApiClient.getFeedApi()
                .fetchByUrlLongMap(apiURL,longMap)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<JsonElement>() {
            @Override
            public void onFail(int errorCode, String errorMessage, JsonElement data) {
                AppToastUtil.show(errorMessage);
            }

            @Override
            public void onSuccess(JsonElement data, String msg) {
                AppToastUtil.show(msg);
            }

            @Override
            public void onException(Throwable tr) {

            }
        }));
    }

    /**
     * Maps source to the page name used in analytics and requests. The three profile sources
     * collapse to profile_feeds, detail maps to feed_detail, and card maps to tag. Null or empty
     * gives "", and an unknown source is returned unchanged, so "xyz" passes through as itself.
     */
    public String getPageName() {
        if (TextUtils.isEmpty(source))
            return "";
        switch (source) {
            case "square":
                return "square";
            case "detail":
                return "feed_detail";
            case "moment":
                return "moment";
            case "self_profile":
                return "profile_feeds";
            case "friend_profile":
                return "profile_feeds";
            case "other_profile":
                return "profile_feeds";
            case "nearby":
                return "nearby";
            case "paintings_detail":
                return "paintings_detail";
            case "painted_corridor":
                return "painted_corridor";
            case "nature_diary":
                return "nature_diary";
            case "tag_new":
                return "tag_new";
            case "tag_hot":
                return "tag_hot";
            case "label_detail":
                return "label_detail";
            case "tag":
                return "tag";
            case "card":
                return "tag";
            case "feed_detail":
                return "feed_detail";
            case "tag_recommend":
                return "tag_recommend";
            case "tag_followed":
                return "tag_followed";
            case "group_member_feeds":
                return "group_member_feeds";
            default:
                return source;
        }
    }

    /**
     * Picks the success toast for the new visibility type (0, 1, 2 or 3), matching the badge texts
     * of setFeedStatus, then sends the change. Any other type keeps the all-visible message.
     */
    public final void changeFeedVisibility(String id, int type) {
        Context context = getContext();
        String successMsg = context.getString(R.string.m_set_feed_all_visible);
        switch (type) {
            case 0:
                successMsg = context.getString(R.string.m_set_feed_friends_visible);
                break;
            case 1:
                successMsg = context.getString(R.string.m_set_feed_all_visible);
                break;
            case 2:
                successMsg = context.getString(R.string.m_set_feed_strange_visible);
                break;
            case 3:
                successMsg = context.getString(R.string.m_set_feed_me_visible);
                break;
        }
        requestChangeVisibility(id, type, successMsg);
    }

    /**
     * Changes the feed's visibility on the server; id must parse as a long. On success the new
     * type is written into currentFeed.isPublic as a string before the badge and share button are
     * redrawn, and the change is broadcast. On exception, only a V2ApiException produces an error
     * toast.
     */
    public final void requestChangeVisibility(String id, final int visibleType, final String successMsg) {
        CompositeSubscription subscriptionHolder = new CompositeSubscription();
        subscriptionHolder.add(FeedApiClient.getFeedApi().changeFeedPrivilege(Long.parseLong(id), visibleType)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onSuccess(JsonElement data, String msg) {
                        AppToastUtil.show(successMsg);
                        currentFeed.isPublic = String.valueOf(visibleType);
                        setFeedStatus(currentFeed);
                        setShareBtnVisible(currentFeed);
                        notifyLikeEvent(currentFeed);
                    }

                    @Override
                    public void onFail(int errorCode, String errorMessage, JsonElement data) {
                        AppToastUtil.show(errorMessage);
                    }

                    @Override
                    public void onException(@NonNull Throwable tr) {
                        if (tr instanceof V2ApiException) {
                            V2ApiException apiException = (V2ApiException) tr;
                            AppToastUtil.show(apiException.getErrorDesc());
                        }
                    }
                }));
    }

    public void setIsFeedDetail(boolean isFeedDetail) {
        this.isFeedDetail = isFeedDetail;
    }

    public void setSensorsType(int sensorsType) {
        this.sensorsType = sensorsType;

    }

    public void setFrom(String from) {
        this.sourceFrom = from;
    }

    public void setTopicTagClickEnable(boolean enabled) {
    }

    /**
     * Read when needed by getPageName, the request calls and the avatar and nickname handlers.
     * Changing it therefore also affects taps on a card that is already bound.
     */
    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Must hold a numeric string before setFeedData runs for a non-anonymous feed, because the
     * bind and several tap handlers parse it.
     */
    public void setPlaceOfFeed(String placeOfFeed) {
        this.placeOfFeed = placeOfFeed;
    }

    public void setOnActionListener(FeedActionListener listener) {
        this.actionListener = listener;
    }

    public int getSendRoseType() {
        return sendRoseType;
    }

    public void setSendRoseType(int sendRoseType) {
        this.sendRoseType = sendRoseType;
    }

    public FeedModel getFeedData() {
        return currentFeed;
    }

    /**
     * Replaces currentFeed without redrawing any view; later handlers and network callbacks act on
     * the new object.
     */
    public void setCurrentFeed(FeedModel feed) {
        this.currentFeed = feed;
    }

    /**
     * Shows or hides the pin icon in the top bar. It shows only on profile pages, where
     * getPageName gives profile_feeds. When the icon is hidden, the top bar itself goes only if
     * the follow-room text is also gone.
     */
    public void setRecommendStatus(boolean isRecommend) {
        //只在profile页动态使用
        if (isRecommend && ("profile_feeds".equals(getPageName()))) {
            topLayout.setVisibility(View.VISIBLE);
            feedCommIcon.setVisibility(View.VISIBLE);
            feedCommIcon.setImageResource(R.drawable.m_feed_icon_top);
        } else {
            feedCommIcon.setVisibility(View.GONE);
            if (tvRecommendJump.getVisibility() == View.GONE) {
                topLayout.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Builds the horizontal tag row from the feed's topic tags (skipped for forward feeds), a
     * near-people tag when showNear is 1, and the gallery entry when it has a title. An empty
     * result hides the row. A new adapter is created on each call, and taps dispatch on the
     * label's runtime type.
     */
    public void setTagsView(final FeedModel feedModel) {
        final List<Object> labelList = new ArrayList<>();
        if (!TextUtils.equals("16", currentFeed.getFeedRawType())) {
            //绑定标签
            if (feedModel.tagList != null && feedModel.tagList.size() > 0) {
                labelList.addAll(feedModel.tagList);
            }
        }
        if (feedModel.showNear == 1) {//显示附近的人标签
            labelList.add(FeedTagListAdapter.NEAR_TAG);
        }
        if (feedModel.galleryInfo != null && !TextUtils.isEmpty(feedModel.galleryInfo.title)) {
            labelList.add(feedModel.galleryInfo);
        }

        if (labelList.size() > 0) {
            tagList.setVisibility(View.VISIBLE);
            final FeedHolderTagAdapter adapter = new FeedHolderTagAdapter(getContext(), "feed_detail", labelList, false,"",feedModel.id,getPageName());
            tagList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            tagList.setAdapter(adapter);
            adapter.setTagClickListener(new FeedHolderTagAdapter.OnTagClickListener() {
                @Override
                public void onTagClick(int position) {
                    Object label = labelList.get(position);
                    if (label instanceof TopicModel) {
                        TopicModel labelTag = (TopicModel) label;
                        String tagName = labelTag.name;
                        String id = labelTag.id;
                        // Master tags are reported as tag_main and others as tag_common before the
                        // topic page opens.
                        String tagResult = labelTag.isMasterTag == 1 ? "tag_main" : "tag_common";
                        EventTracker.reportFeedSideTagClick(getPageName(), feedModel.id, id,tagName, feedModel.tabId,tagResult);
                        getContext().startActivity(TopicIntents.buildTopicIntent(getContext(), labelTag.id, "tag", labelTag, source, "feed_detail", feedModel.id));
                    } else if (label instanceof FeedModel.LabelInfo) {
                        FeedModel.LabelInfo labelInfo = (FeedModel.LabelInfo) label;
                        EventTracker.reportFeedLabelClick(getContext(), getPageName(), feedModel.id,feedModel.uid,0);
                        RouteNavigator.navigate(getContext(),labelInfo.unifiedJump);
                    }else if (label instanceof FeedModel.GalleryInfo) {
                        FeedModel.GalleryInfo galleryInfo = (FeedModel.GalleryInfo) label;
                        EventTracker.reportPaintedCorridorClick(getContext(), getPageName(), feedModel.id,feedModel.uid,0);
                        RouteNavigator.navigate(getContext(),galleryInfo.unifiedJump);
                    }else if (label instanceof String && TextUtils.equals(FeedTagListAdapter.NEAR_TAG, label.toString())) {
                        //跳转附近的人
                        EventTracker.reportFeedSideClick(getContext(), getPageName(), feedModel.id,feedModel.uid,0);
                        Intent intent = new Intent(getContext(), NearFeedsActivity.class);
                        getContext().startActivity(intent);
                    }

                }
            });
        } else {
            tagList.setVisibility(View.GONE);
        }
    }

    public void bindTopicCards(FeedModel feedModel) {
        // A null or empty related-tag list hides the header.
        if (feedModel.relatedTagList != null && feedModel.relatedTagList.size() > 0) {
            // The adapter is built once; later binds only replace its data. The header is shown
            // on every bind that has related tags.
            rootHeader.setVisibility(View.VISIBLE);
            if (topicAdapterReady) {
                topicCardAdapter.setData(feedModel.relatedTagList);
                return;
            }
            topicCardAdapter = new TopicCardAdapter(getContext());
            headerTopicCard.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            headerTopicCard.setAdapter(topicCardAdapter);
            topicCardAdapter.setData(feedModel.relatedTagList);
            topicAdapterReady = true;
            return;
        }
        rootHeader.setVisibility(View.GONE);
    }


    /**
     * Binds a feed to the card's views and installs its click handlers.
     */
    public void setFeedData(final FeedModel feed) {
        // The steps run in order inside one try block. An exception at any step, such as a
        // non-numeric placeOfFeed, is printed and the remaining steps are skipped. The views those
        // steps would have set keep what the previous bind left.
        try {
            isAnonymousFeed = TextUtils.isEmpty(feed.uid);
            this.currentFeed = feed;
            // The action bar is reset to visible on each bind; setShareBtnVisible hides share
            // again later where needed.
            likeHeartLayout.setVisibility(View.VISIBLE);
            commentLayout.setVisibility(View.VISIBLE);
            shareLayout.setVisibility(View.VISIBLE);
            moreBtn.setVisibility(View.VISIBLE);
            this.sendRoseLimit = feed.feedType;
            // A double tap on the card background likes the post through onFeedContentClick;
            // single taps do nothing.
            rootBg.setOnClickListener(new DoubleClickListener(new DoubleClickListener.DoubleClickCallback() {
                @Override
                public void onSingleClick(View view) {

                }

                @Override
                public void onDoubleClick(View view) {
                    onFeedContentClick(feed);
                }
            }));

            setTopBackground(feed);

            // State 2 shows the red hidden-content notice, with the configured audit text or the
            // default string. State 3 shows an under-review notice only when the special config
            // enables it, again with a default for empty text. Other states hide the notice.
            if (feed.state == 2) {
                contentInvisibleTv.setVisibility(VISIBLE);
                String invisibleConfig = FeedPublishConfig.getAuditFeedDesc();
                contentInvisibleTv.setText(TextUtils.isEmpty(invisibleConfig) ? WBContext.getContext().getString(R.string.m_feed_content_invisible) : invisibleConfig);
                contentInvisibleTv.setTextColor(getContext().getResources().getColor(com.zalvotec.business.base.R.color.color_FF1B58));
            } else if (feed.state == 3) {
                String specialConfig = AppInfoSpManager.getInstance().getSpecialConfig();
                SpecialConfigModel fromJson = GsonHolder.getGson().fromJson(specialConfig, SpecialConfigModel.class);
                if (fromJson != null && fromJson.auditInfo != null && fromJson.auditInfo.showAuditInfo) {
                    contentInvisibleTv.setVisibility(VISIBLE);
                    String auditDesc = fromJson.auditInfo.auditDesc;
                    contentInvisibleTv.setText(TextUtils.isEmpty(auditDesc) ? WBContext.getContext().getString(R.string.m_feed_content_check) : auditDesc);
                    contentInvisibleTv.setTextColor(SkinManager.getInstance().getSkinResources().getColor("text_t7_color"));
                } else {
                    contentInvisibleTv.setVisibility(GONE);
                }
            } else {
                contentInvisibleTv.setVisibility(GONE);
            }
            // Forward feeds hide the post's own content and tag row and show the original instead.
            // With no rootFeed, the forward layout and notice stay as they were. An original in
            // state 2 shows the hidden notice. One with rootFeedValid 1 is bound into
            // forwardLayout. Anything else shows the server message or the deleted text.
            if (TextUtils.equals("16", feed.getFeedRawType())) {
                feedRootContent.setVisibility(GONE);
                forwardContent.setVisibility(VISIBLE);
                tagList.setVisibility(GONE);
                if (TextUtils.equals(feed.getFeedRawType(), "16")) {
                    final FeedModel rootFeed = feed.rootFeed;
                    if (rootFeed != null) {
                        if (rootFeed.state == 2) {
                            emptyTv.setVisibility(VISIBLE);
                            forwardLayout.setVisibility(GONE);
                            forwardLayout.setOnClickListener(new DoubleClickListener(new DoubleClickListener.DoubleClickCallback() {
                                @Override
                                public void onSingleClick(View view) {

                                }

                                @Override
                                public void onDoubleClick(View view) {
                                    onFeedContentClick(feed);
                                }
                            }));
                            emptyTv.setText(getContext().getString(R.string.m_feed_content_follow_invisible));
                        } else if (1 == rootFeed.rootFeedValid) {
                            forwardLayout.setIsFeedDetail(false);
                            forwardLayout.setSource("feed_detail");
                            forwardLayout.setFeedData(feed.rootFeed, 0);
                            forwardLayout.setVisibility(VISIBLE);
                            emptyTv.setVisibility(GONE);
                            forwardLayout.setOnDoubleClickCallBack(new ForwardFeedLayout.OnDoubleClickCallback() {
                                @Override
                                public void onDoubleClick() {
                                    onFeedContentClick(feed);
                                }
                            });
                            // A single tap on the original reports enterFeedDetail, then opens it
                            // by type. Content types open the detail page with the parsed
                            // placeOfFeed, badges open it with place 1, and broadcasts open the
                            // broadcast list. Other types do nothing. Double taps like the
                            // forwarding post, not the original.
                            forwardLayout.setOnClickListener(new DoubleClickListener(new DoubleClickListener.DoubleClickCallback() {
                                @Override
                                public void onSingleClick(View view) {
                                    if (getContext() == null) return;
                                    HashMap<String, Object> sensorsParam = new HashMap<>();
                                    sensorsParam.put("event_type", "click");
                                    sensorsParam.put("page_name", "feed_detail");
                                    sensorsParam.put("button_name", "feed_forward_source");
                                    sensorsParam.put("module_name", "");
                                    sensorsParam.put("feed_id", feed.rootFeed.id);
                                    String feedTypeName = getFeedTypeName(feed.rootFeed);
                                    sensorsParam.put("feed_type", feedTypeName);
                                    String sceneType = querySceneTag(feed.rootFeed);
                                    sensorsParam.put("type", sceneType);
                                    TrackEventReporter.reportEvent("enterFeedDetail", sensorsParam);
                                    switch (feed.rootFeed.getFeedType()) {
                                        case IMAGE:
                                        case STATE:
                                        case VOICE:
                                        case WEB:
                                        case MULTIIMAGE:
                                        case PAINT:
                                        case VIDEO:
                                        case NEW_PAINT:
                                        case NEW_VIDEO:
                                            getContext().startActivity(TopicIntents.getFeedDetailIntent(getContext(), feed.rootFeed, null, Integer.parseInt(placeOfFeed), source));
                                            break;
                                        case BADGE:
                                            getContext().startActivity(TopicIntents.getFeedDetailIntent(getContext(), feed.rootFeed, null, 1, source));
                                            break;
                                        case BROADCAST:
                                            ARouter.getInstance().build("/broadcast/list").navigation(getContext());
                                            break;
                                        default:
                                            break;
                                    }
                                }

                                @Override
                                public void onDoubleClick(View view) {
                                    onFeedContentClick(feed);
                                }
                            }));
                        } else {
                            emptyTv.setVisibility(VISIBLE);
                            forwardLayout.setVisibility(GONE);
                            forwardLayout.setOnClickListener(new DoubleClickListener(new DoubleClickListener.DoubleClickCallback() {
                                @Override
                                public void onSingleClick(View view) {

                                }

                                @Override
                                public void onDoubleClick(View view) {
                                    onFeedContentClick(feed);
                                }
                            }));
                            if (!TextUtils.isEmpty(feed.rootFeed.message)) {
                                emptyTv.setText(feed.rootFeed.message);
                            } else {
                                emptyTv.setText("转发内容已删除～");
                            }
                        }
                    }

                }
            } else {
                tagList.setVisibility(View.VISIBLE);
                feedRootContent.setVisibility(VISIBLE);
                forwardContent.setVisibility(GONE);
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) feedRootContent.getLayoutParams();
                // Content margins: feedType 12 uses 6dp left and 14dp right. The exception is
                // sceneType 10 with an audio title, which, like the other feed types, uses 14dp on
                // both sides.
                if (feed.feedType == 12) {
                    if (feed.sceneType == 10) {
                        if (feed.audio != null && !TextUtils.isEmpty(feed.audio.audioTitle)) {
                            layoutParams.leftMargin = DensityUtils.dip2px(getContext(), 14);
                            layoutParams.rightMargin = DensityUtils.dip2px(getContext(), 14);
                        } else {
                            layoutParams.leftMargin = DensityUtils.dip2px(getContext(), 6);
                            layoutParams.rightMargin = DensityUtils.dip2px(getContext(), 14);
                        }
                    } else {
                        layoutParams.leftMargin = DensityUtils.dip2px(getContext(), 6);
                        layoutParams.rightMargin = DensityUtils.dip2px(getContext(), 14);
                    }
                } else {
                    layoutParams.leftMargin = DensityUtils.dip2px(getContext(), 14);
                    layoutParams.rightMargin = DensityUtils.dip2px(getContext(), 14);
                }
                feedRootContent.setLayoutParams(layoutParams);

            }
            // Screen size is captured here for the single-image load callback, which uses it to
            // judge long images.
            final int screenHeight = DensityUtils.getScreenHeight(getContext());
            final int screenWidth = DensityUtils.getScreenWidth(getContext());
            int is_rec = feed.is_rec;
            recIcon.setVisibility(is_rec == 0 ? GONE : VISIBLE);
            // The name is first shortened by AppStringUtils.ellipsize with limit 13. If the author
            // has a remark, the callback then replaces it with the remark, possibly after the rest
            // of the bind has run.
            nicknameTv.setText(AppStringUtils.ellipsize(feed.username, 13));

            RemarkDWManager.getInstance().get(feed.uid, feed.username, new DWCallBack<RemarkDWDataResult>() {
                @Override
                public void callBack(RemarkDWDataResult object) {
                    if (object != null && object.isHasRemark){
                        nicknameTv.setText( AppStringUtils.safeText(object.remark));
                    }
                }
            });
            // Nickname taps are throttled to one per 500ms. Anonymous feeds only toast, and a
            // profile source inside FeedDetailActivity finishes the activity. Otherwise a profile
            // URL is built: for example, uid 42, place "3" and feed 7 give
            // ?uid=42&firendContext=square&feed_id=7&button_name=user_name&module_name=feed&entry=feed_detail.
            RxView.clicks(nicknameContainer)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            if (isAnonymousFeed) {
                                AppToastUtil.show(getContext(), R.string.m_feed_anonymous_tip_profile);
                                return;
                            }
                            if (source != null && source.contains("profile")) {
                                Context wholeContext = getContext();
                                if (wholeContext instanceof FeedDetailActivity) {
                                    ((FeedDetailActivity) wholeContext).finish();
                                    return;
                                }
                            }
                            // placeOfFeed 2 selects the feeds tab; any other number selects the
                            // square tab.
                            String tab = Integer.parseInt(placeOfFeed) == 2 ? "feeds" : "square";
                            StringBuffer appendUrl = new StringBuffer(RealNameUrls.USER_PROFILE_URL);
                            appendUrl.append("?uid=")
                                    .append(feed.uid)
                                    .append("&firendContext=")
                                    .append(tab)
                                    .append("&feed_id=")
                                    .append(feed.id)
                                    .append("&button_name=")
                                    .append("user_name")
                                    .append("&module_name=")
                                    .append("feed")
                                    .append("&entry=")
                                    .append("feed_detail");
                            RouteNavigator.navigate(getContext(), appendUrl.toString());
                        }
                    });

            // The add-friend button is offered only on non-anonymous posts by someone else, when
            // placeOfFeed is 2 or 3. setIsFriend then chooses between the add and message buttons.
            if (!isAnonymousFeed && (Integer.parseInt(placeOfFeed) == 2 || Integer.parseInt(placeOfFeed) == 3) && !feed.uid.equals(UserSession.getUid())) {
                addFriendBtn.setVisibility(VISIBLE);
                setIsFriend(feed, false);
            } else {
                addFriendBtn.setVisibility(GONE);
            }

            // A formatted time containing 1970 is treated as a missing timestamp and shown blank.
            String createTime = TimeUtils.formatFriendlyTime(feed.getCreatedAtAsTimestamp(), getContext());

            if (!TextUtils.isEmpty(createTime) && !createTime.contains("1970")) {
                createdAtTv.setText(createTime);
            } else {
                createdAtTv.setText("");
            }

            // The avatar is circle-cropped with a skin placeholder, and the head dress is then
            // drawn over it with a clip count of 3.
            if (!TextUtils.isEmpty(feed.userIcon)) {
                Glide.with(getContext())
                        .load(feed.userIcon)
                        .placeholder(SkinManager.getInstance().getSkinResources().getDrawable("img_placeholder_circle")).transform(new CropCircleTransformation())
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(avatarIv);
                HeaderDressManager.loadFromListNoView(HeaderDressView.builder(getContext()).setTarget(avatarIv).setClipCount(3), feed.headDressList);
            }

            // Avatar taps follow the same rules as nickname taps. The profile URL also carries the
            // avatar URL and the page name, and button_name is user_head.
            RxView.clicks(avatarIv)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            if (isAnonymousFeed) {
                                AppToastUtil.show(getContext(), R.string.m_feed_anonymous_tip_profile);
                                return;
                            }
                            if (source != null && source.contains("profile")) {
                                Context wholeContext = getContext();
                                if (wholeContext instanceof FeedDetailActivity) {
                                    ((FeedDetailActivity) wholeContext).finish();
                                    return;
                                }
                            }
                            UserInfo userInfo = new UserInfo();
                            userInfo.uid = feed.uid;
                            userInfo.imgUrlSmall = feed.userIcon;
                            String tab = Integer.parseInt(placeOfFeed) == 2 ? "feeds" : "square";
                            StringBuffer appendH5Url = new StringBuffer(RealNameUrls.USER_PROFILE_URL);
                            appendH5Url.append("?uid=")
                                    .append(userInfo.uid)
                                    .append("&url=")
                                    .append(userInfo.imgUrlSmall)
                                    .append("&firendContext=")
                                    .append(tab)
                                    .append("&feed_id=")
                                    .append(feed.id)
                                    .append("&button_name=")
                                    .append("user_head")
                                    .append("&module_name=")
                                    .append("feed")
                                    .append("&page_name=")
                                    .append(getPageName())
                                    .append("&entry=")
                                    .append("feed_detail");
                            RouteNavigator.navigate(getContext(), appendH5Url.toString());
                        }
                    });
            // sourceFrom "feed" hides the gender icon. Otherwise "m" shows the male icon, any
            // other non-empty gender shows the female icon, and an empty gender hides it.
            if (sourceFrom.equals("feed")) {
                sexIv.setVisibility(View.GONE);
            } else if (!TextUtils.isEmpty(feed.gender)) {
                sexIv.setVisibility(VISIBLE);
                if (TextUtils.equals("m", feed.gender)) {
                    sexIv.setImageResource(com.zalvotec.business.base.R.drawable.m_feed_man);
                } else {
                    sexIv.setImageResource(com.zalvotec.business.base.R.drawable.m_feed_woman);
                }
            } else {
                sexIv.setVisibility(GONE);
            }
            // The identity nameplate is shown, and reported as displayed, only when the author has
            // an identify card with an icon URL.
            if (feed.authorInfo != null && feed.authorInfo.identifyCard != null && !TextUtils.isEmpty(feed.authorInfo.identifyCard.iconUrl)) {
                identityIv.setVisibility(View.VISIBLE);
                TrackEventReporter.reportContentDisplay("identity_nameplate",feed.authorInfo.identifyCard.propName,feed.authorInfo.identifyCard.id,feed.id,feed.tagId,"feed_detail",feed.uid);
                ImageLoader.loadUrl(getContext(), feed.authorInfo.identifyCard.iconUrl, identityIv);
            } else {
                identityIv.setVisibility(View.GONE);
            }
            // A missing authorInfo counts as member level 0. The VIP icon shows only when
            // VipMemberManager returns a URL for the level.
            String picUrl = VipMemberManager.getInstance().getPngShort(feed.authorInfo == null ? 0 : feed.authorInfo.memberLevel);
            //如果取到数据，显示。否则隐藏
            if (!TextUtils.isEmpty(picUrl)) {
                vipIv.setVisibility(View.VISIBLE);
                ImageLoader.loadUrl(getContext(), picUrl, vipIv);
            } else {
                vipIv.setVisibility(View.GONE);
            }
            // Label taps navigate when a jump URL is given, and are reported as currency_identity
            // either way.
            if (feed.logoList != null && feed.logoList.size() > 0) {
                popularLabel.setVisibility(View.VISIBLE);
                popularLabel.setData(feed.logoList);
                popularLabel.setOnLabelClickListener(new LabelViewLayout.OnLabelClickListener() {
                    @Override
                    public void onLabelClick(String jumpUrl, String type) {
                        if (!TextUtils.isEmpty(jumpUrl)) {
                            RouteNavigator.navigate(getContext(), jumpUrl);
                        }
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("event_type", "click");
                        map.put("page_name", "feed_detail");
                        map.put("type", type);
                        map.put("button_name", "currency_identity");
                        map.put("module_name", "");
                        TrackEventReporter.reportRawClick(map);
                    }
                });
            } else {
                popularLabel.setVisibility(View.GONE);
            }

            // The fallback menu offers delete for the viewer's own feed and report for others.
            // showFeedOptionsMenu uses it whenever the server options are unavailable or empty.
            final String[] options = TextUtils.equals(feed.uid, UserSession.getUid())
                    ? new String[]{getContext().getString(com.zalvotec.business.base.R.string.delete)}
                    : new String[]{getContext().getString(com.zalvotec.business.base.R.string.report)};
            RxView.clicks(moreBtn)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            showFeedOptionsMenu(options);
                        }
                    });

            // Forward text is rebuilt from the whole chain: the post's own text, then
            // "//@name:message" for each forwarded entry. For example, content "Nice" plus one
            // entry by u1 saying "hi" gives "Nice//@u1:hi". Each entry's name becomes an at-link.
            // Its audio and image maps are merged into one map per kind, with later entries
            // overwriting equal keys.
            if (TextUtils.equals("16", feed.getFeedRawType())) {//转发feed
                StringBuilder msgBuilder = new StringBuilder();
                if (!TextUtils.isEmpty(feed.getContent())) {
                    msgBuilder.append(feed.getContent());
                }
                final List<FeedModel.AtInfo> atinfos = new ArrayList<>();
                final Map<String, FeedModel.AudioMap> audioMapAll = new HashMap<>();
                final Map<String, FeedModel.ImageMap> imageMapAll = new HashMap<>();
                if (feed.atInfosList != null && feed.atInfosList.size() > 0) {
                    atinfos.addAll(feed.atInfosList);
                }
                if (feed.audioMap != null && feed.audioMap.size() > 0) {
                    audioMapAll.putAll(feed.audioMap);
                }
                if (feed.imageMap != null && feed.imageMap.size() > 0) {
                    imageMapAll.putAll(feed.imageMap);
                }
                if (feed.forwardClientFeedList != null && feed.forwardClientFeedList.size() > 0) {
                    for (int i = 0; i < feed.forwardClientFeedList.size(); i++) {
                        msgBuilder.append("//@" + feed.forwardClientFeedList.get(i).username + ":" + feed.forwardClientFeedList.get(i).message);
                        if (feed.forwardClientFeedList.get(i).audioMap != null && feed.forwardClientFeedList.get(i).audioMap.size() > 0) {
                            // An entry's own clip is keyed audio_ plus the entry id, and it is
                            // stamped with that entry's icon and uid before merging. The player is
                            // therefore given that entry's author.
                            String audioKey = "audio_" + feed.forwardClientFeedList.get(i).id;
                            if (feed.forwardClientFeedList.get(i).audioMap.containsKey(audioKey)) {
                                feed.forwardClientFeedList.get(i).audioMap.get(audioKey).userIcon = feed.forwardClientFeedList.get(i).userIcon;
                                feed.forwardClientFeedList.get(i).audioMap.get(audioKey).uid = feed.forwardClientFeedList.get(i).uid;
                            }
                            audioMapAll.putAll(feed.forwardClientFeedList.get(i).audioMap);
                        }
                        if (feed.forwardClientFeedList.get(i).imageMap != null && feed.forwardClientFeedList.get(i).imageMap.size() > 0) {
                            imageMapAll.putAll(feed.forwardClientFeedList.get(i).imageMap);
                        }
                        FeedModel.AtInfo atInfo = new FeedModel.AtInfo();
                        atInfo.uid = feed.forwardClientFeedList.get(i).uid;
                        atInfo.userName = "@" + feed.forwardClientFeedList.get(i).username;
                        atinfos.add(atInfo);
                        if (feed.forwardClientFeedList.get(i).atInfosList != null && feed.forwardClientFeedList.get(i).atInfosList.size() > 0) {
                            atinfos.addAll(feed.forwardClientFeedList.get(i).atInfosList);
                        }
                    }
                }
                String finalContent = msgBuilder.toString();

                if (TextUtils.isEmpty(finalContent)) {
                    contentTv.setVisibility(View.GONE);
                } else {
                    contentTv.setVisibility(View.VISIBLE);
                    if (atinfos.size() > 0) {
                        contentTv.setMovementMethod(LinkMovementMethod.getInstance());
                        contentTv.setText(AtTextFormatter.format(finalContent, atinfos, source, feed.id));
                    } else {
                        contentTv.setMovementMethod(null);
                        contentTv.setText(finalContent);
                    }
                    // Inline link taps are routed by the sign text: audio signs use the merged
                    // audio map, and image signs use the merged image map.
                    contentTv.setOnImageLinkClickListener(new FeedEmojiTextView.OnImageLinkClickListener() {
                        @Override
                        public void onLinkClick(View view, int position, String sign) {
                            if (sign.contains("audio")) {
                                playAudioFromMap(feed, audioMapAll, sign);
                            } else if (sign.contains("image")) {
                                openImageLink(feed, imageMapAll, sign);
                            }
                        }
                    });
                }

                // PK votes are never shown on forward posts.
                pkVoteView.setVisibility(View.GONE);
            } else {
                // For regular posts, at-links are enabled only when at-info exists. Inline link
                // taps here only play audio, from the post's own map.
                if (!TextUtils.isEmpty(feed.getContent())) {
                    contentTv.setVisibility(View.VISIBLE);
                    if (feed.atInfosList != null && feed.atInfosList.size() > 0) {
                        contentTv.setText(AtTextFormatter.format(feed.getContent(), feed.atInfosList, "feed_detail", feed.id));
                        contentTv.setMovementMethod(LinkMovementMethod.getInstance());
                    } else {
                        contentTv.setMovementMethod(null);
                        contentTv.setText(feed.getContent());
                    }
                    contentTv.setOnImageLinkClickListener(new FeedEmojiTextView.OnImageLinkClickListener() {
                        @Override
                        public void onLinkClick(View view, int position, String sign) {
                            playAudioLink(feed, sign);
                        }
                    });
                } else {
                    contentTv.setVisibility(View.GONE);
                }


                bindPkVote(feed.getFeedType(), feed.voteInfo, feed.id);
            }

            // Per-type body. Most branches set which of the badge, reference and content areas is
            // visible. The single image, video player and image grid are handled after the switch.
            switch (feed.getFeedType()) {

                // Group cards show the title, first tag, avatar grid and background from
                // cardModule, and tapping the background opens cardJumpUrl. Without cardModule
                // only the container is shown.
                case CHAT_GROUP:
                    chatGroupLayout.setVisibility(View.VISIBLE);
                    if (feed.cardModule != null) {
                        groupNameTv.setText(feed.cardModule.cardTitle);
                        if (!TextUtils.isEmpty(feed.cardModule.getFirstTagName())) {
                            groupTagTv.setText(feed.cardModule.getFirstTagName());
                            groupTagTv.setVisibility(View.VISIBLE);
                        } else {
                            groupTagTv.setVisibility(View.GONE);
                        }

                        if(feed.cardModule.getIconList() != null){
                            headerAvatar.setImagesData(feed.cardModule.getIconList());
                        }
                        if(!TextUtils.isEmpty(feed.cardModule.cardBackGround)){
                           ImageLoader.loadUrl(bgImage.getContext(),feed.cardModule.cardBackGround,bgImage);
                        }
                        RxView.clicks(bgImage)
                                .throttleFirst(500, TimeUnit.MILLISECONDS)
                                .subscribe(new Action1<Void>() {
                                    @Override
                                    public void call(Void aVoid) {
                                        RouteNavigator.navigate(bgImage.getContext(),feed.cardModule.cardJumpUrl);
                                    }
                                });
                    }

                    break;
                case IMAGE:
                case STATE:
                case PAINT:
                case NEW_PAINT:
                    badgeLayout.setVisibility(View.GONE);
                    referenceLayout.setVisibility(View.GONE);
                    contentLayout.setVisibility(View.VISIBLE);
                    break;
                case WEB:
                    badgeLayout.setVisibility(View.GONE);
                    referenceLayout.setVisibility(View.VISIBLE);
                    contentLayout.setVisibility(View.GONE);
                    //绑定引用内容
                    refTitleTv.setText(feed.title);
                    refSubtitleTv.setText(feed.desc);
                    Glide.with(getContext()).load(feed.icon).placeholder(BaseApplication.sImagePlaceholder).into(refImageIv);
                    // Nothing happens on a single tap without optInfo. Otherwise the link card
                    // prefers optInfo.unifyJump. Without a jump, the opt fields are copied into an
                    // AdParaValue, with empty numeric strings becoming 0, and posted on RxBus as a
                    // PushEvent.
                    referenceLayout.setOnClickListener(new DoubleClickListener(new DoubleClickListener.DoubleClickCallback() {
                        @Override
                        public void onSingleClick(View view) {
                            if (feed == null || feed.optInfo == null) {
                                return;
                            }
                            EventTracker.reportFeedClick(getContext(), feed.id, feed.feedType, "skip", feed.uid, feed.topicId);
                            if (!TextUtils.isEmpty(feed.optInfo.unifyJump)) {
                                RouteNavigator.navigateBasic(getContext(), feed.optInfo.unifyJump, DefaultJumpNavigator.getJumpExtras());
                            } else {
                                Advertisement.AdParaValue adParaValue = new Advertisement.AdParaValue();
                                adParaValue.uid = feed.optInfo.uid;
                                adParaValue.icon = feed.optInfo.icon;
                                adParaValue.oT = TextUtils.isEmpty(feed.optInfo.oT) ? 0 : Integer.parseInt(feed.optInfo.oT);
                                adParaValue.opt = TextUtils.isEmpty(feed.optInfo.opt) ? 0 : Integer.parseInt(feed.optInfo.opt);
                                adParaValue.fid = feed.optInfo.fid;
                                adParaValue.tid = feed.optInfo.tid;
                                adParaValue.rid = feed.optInfo.rid;
                                adParaValue.url = feed.optInfo.url;
                                adParaValue.title = feed.optInfo.title;
                                adParaValue.shouldShare = feed.optInfo.shouldShare;
                                adParaValue.tradeType = feed.optInfo.tradeType;
                                adParaValue.unifyJump = feed.optInfo.unifyJump;
                                adParaValue.entry = feed.optInfo.entry;
                                adParaValue.trackSource = feed.optInfo.trackSource;
                                RxBus.get().post(new PushEvent(adParaValue, TextUtils.isEmpty(feed.optInfo.opt) ? 0 : Integer.parseInt(feed.optInfo.opt)));
                            }
                        }

                        @Override
                        public void onDoubleClick(View view) {
                            onFeedContentClick(feed);
                        }
                    }));
                    break;
                // Voice posts show the player when audio exists. The voice-room entry starts
                // hidden, and loadBroadcastStatus reveals it only for sceneType 2 when the
                // broadcast is live.
                case VOICE:
                    badgeLayout.setVisibility(View.GONE);
                    referenceLayout.setVisibility(View.GONE);
                    contentLayout.setVisibility(View.VISIBLE);
                    if (feed.audio != null) {
                        voiceView.setVisibility(VISIBLE);
                        voiceView.setData(feed, 0);
                        voiceView.setSource("feed_detail");
                    } else {
                        voiceView.setVisibility(GONE);
                    }
                    voiceRoomArea.setVisibility(GONE);
                    if (feed.sceneType == 2) {
                        loadBroadcastStatus(feed);
                    }
                    voiceView.setOnClickListener(new DoubleClickListener(new DoubleClickListener.DoubleClickCallback() {
                        @Override
                        public void onSingleClick(View view) {
                            // For sceneType 10, a play is recorded for the album before playback
                            // starts at position 0; the record request ignores its result.
                            if (10 == feed.sceneType && feed.audio != null) {
                                addAlbumPlayRecord(feed.audio.uid, feed.audio.sourceId);
                            }
                            voiceView.playAtPosition(0);
                        }

                        @Override
                        public void onDoubleClick(View view) {
                            onFeedContentClick(feed);
                        }
                    }));

                    // The play listener mirrors the state into feed.audio.isPlay: 1 while playing,
                    // 0 after stopping.
                    voiceView.setFeedVoicePlayStatusListener(new FeedVoiceView.PlaybackListener() {
                        @Override
                        public void onPlayStart(int startPosition) {
                            if (feed != null && feed.audio != null) {
                                feed.audio.isPlay = 1;
                            }
                        }

                        @Override
                        public void onPlayStop(int stopPosition) {
                            if (feed != null && feed.audio != null) {
                                feed.audio.isPlay = 0;
                            }
                        }
                    });
                    break;
                case VIDEO:
                case NEW_VIDEO:
                    badgeLayout.setVisibility(View.GONE);
                    referenceLayout.setVisibility(View.GONE);
                    contentLayout.setVisibility(View.VISIBLE);
                    // This visibility is reset to GONE after the switch, and the video block sets
                    // it again only when videoInfo exists.
                    playerContainer.setVisibility(View.VISIBLE);
                    break;

                case BADGE:
                    badgeLayout.setVisibility(View.VISIBLE);
                    referenceLayout.setVisibility(View.GONE);
                    contentLayout.setVisibility(View.GONE);

                    //绑定badge数据
                    final FeedModel.MedalInfo medalInfo = feed.medalInfo;
                    //badge对象为null时，不再继续渲染
                    if (medalInfo == null) {
                        // This return leaves setFeedData entirely. A badge feed without medal data
                        // therefore also skips the rank avatars, share button, counters and every
                        // click handler installed below.
                        return;
                    }

                    badgeLayout.setOnClickListener(new DoubleClickListener(new DoubleClickListener.DoubleClickCallback() {
                        @Override
                        public void onSingleClick(View view) {
                            TrackEventReporter.reportButtonModuleClick(getContext(),"feed_badge",null);
                            RouteNavigator.navigate(getContext(), RealNameUrls.MEDAL_URL + "?uid=" + feed.uid);
                        }

                        @Override
                        public void onDoubleClick(View view) {
                            onFeedContentClick(feed);
                        }
                    }));

                    if (!TextUtils.isEmpty(medalInfo.getMedalIcon())) {
                        Glide.with(getContext()).load(medalInfo.getMedalIcon()).into(headerIcon);
                    }

                    achievementTv.setText(medalInfo.getMedalName().trim());

                    Typeface numberTypeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/DINNextW1G-BoldItalic.ttf");
                    achievementNumTv.setTypeface(numberTypeface);
                    // The multiplier shows only for counts above 1, for example "x3"; a count of 0
                    // or 1 hides it.
                    if (medalInfo.getCount() <= 1) {
                        achievementNumTv.setVisibility(GONE);
                    } else {
                        achievementNumTv.setVisibility(VISIBLE);
                        achievementNumTv.setText("x" + medalInfo.getCount());
                    }

                    friendNumberTv.setText(medalInfo.getDesc());

                    // The points line is the fixed prefix followed by the value of
                    // medalInfo.getPoint().
                    achievementValueTv.setText("已获得成就值" + medalInfo.getPoint());
                    break;
                case MULTIIMAGE:
                    badgeLayout.setVisibility(View.GONE);
                    referenceLayout.setVisibility(View.GONE);
                    contentLayout.setVisibility(View.VISIBLE);

                    // Multi-image posts hide the single photo and show the grid, which is filled
                    // after the switch.
                    photoRoot.setVisibility(View.GONE);
                    nineImageView.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }

            bindRankAvatars(feed);

            setShareBtnVisible(feed);

            // Paint posts show the play button, bottom shade and author line. A tap without a
            // paint id only toasts. Otherwise a loading dialog is shown when the host is a
            // BaseActivity, and the player route opens with the paint ids, the feed, a timestamp
            // and the density. paint_type is 1 for NEW_PAINT and 0 for PAINT.
            if (feed.getFeedType() == FeedModelShare.FEEDTYPE.PAINT || feed.getFeedType() == FeedModelShare.FEEDTYPE.NEW_PAINT) {
                playBeldaviaIv.setVisibility(View.VISIBLE);
                paintBottomBg.setVisibility(View.VISIBLE);
                tipTv.setVisibility(View.VISIBLE);
                if (feed.paintInfo != null && !TextUtils.isEmpty(feed.paintInfo.username)) {
                    tipTv.setText("作者：" + feed.paintInfo.username);
                }
                playBeldaviaIv.setOnClickListener(new DoubleClickListener(new DoubleClickListener.DoubleClickCallback() {
                    @Override
                    public void onSingleClick(View view) {
                        if (feed.paintInfo == null || TextUtils.isEmpty(feed.paintInfo.paintId)) {
                            AppToastUtil.show("播放不了了！！");
                            return;
                        }
                        if (getContext() instanceof BaseActivity) {
                            ((BaseActivity) getContext()).showLoadingDialog(100);
                        }
                        EventTracker.reportFeedClick(getContext(), feed.id, feed.feedType, "play", feed.uid, feed.topicId);
                        Bundle bundle = new Bundle();
                        bundle.putString("paint_id", feed.paintInfo.paintId);
                        bundle.putString("paintUid", feed.paintInfo.uid);
                        bundle.putString("saveUid", feed.uid);
                        bundle.putSerializable("feed", feed);
                        bundle.putString("timestamp", WBContext.getInstance().getTimestamp());
                        bundle.putFloat("density", UserInfoSPManager.density);
                        bundle.putInt("paint_type", feed.getFeedType() == FeedModelShare.FEEDTYPE.NEW_PAINT ? 1 : 0);
                        ARouter.getInstance().build("/play/paint")
                                .with(bundle)
                                .navigation();
                    }

                    @Override
                    public void onDoubleClick(View view) {
                        onFeedContentClick(feed);
                    }
                }));
            } else {
                playBeldaviaIv.setVisibility(View.GONE);
                tipTv.setVisibility(View.GONE);
                paintBottomBg.setVisibility(View.GONE);
            }

            // The player is hidden first, so only a video feed with videoInfo shows it below.
            playerContainer.setVisibility(View.GONE);

            if (feed.getFeedType() == FeedModelShare.FEEDTYPE.VIDEO || feed.getFeedType() == FeedModelShare.FEEDTYPE.NEW_VIDEO) {
                if (feed.videoInfo != null) {
                    photoRoot.setVisibility(View.GONE);
                    videoPlay.setVisibility(View.VISIBLE);
                    playerContainer.setVisibility(View.VISIBLE);
                    // The video box is fitted, keeping the aspect ratio, into a square whose side
                    // maxSize is the screen width minus 52dp, and the result is written back into
                    // videoInfo. With a 1080px screen at density 3, maxSize is 924: a 720x1280
                    // video becomes 519x924, a 1920x1080 one becomes 924x519, and a square one
                    // 924x924. A later rebind starts from these scaled values and yields the same
                    // box.
                    int maxSize = DensityUtils.getScreenWidth(getContext()) - DensityUtils.dip2px(getContext(), 52);
                    if (feed.videoInfo.videoHeight > feed.videoInfo.videoWidth) {
                        int w = (int) (maxSize * 1.0f / feed.videoInfo.videoHeight * feed.videoInfo.videoWidth);
                        feed.videoInfo.videoWidth = w;
                        feed.videoInfo.videoHeight = maxSize;
                        if (w > maxSize) {
                            feed.videoInfo.videoWidth = maxSize;
                        }
                    } else if (feed.videoInfo.videoWidth > feed.videoInfo.videoHeight) {
                        int h = (int) (maxSize * 1.0f / feed.videoInfo.videoWidth * feed.videoInfo.videoHeight);
                        feed.videoInfo.videoHeight = h;
                        feed.videoInfo.videoWidth = maxSize;
                        if (h > maxSize) {
                            feed.videoInfo.videoHeight = maxSize;
                        }
                    } else {
                        feed.videoInfo.videoWidth = maxSize;
                        feed.videoInfo.videoHeight = maxSize;
                    }
                    playerContainer.getLayoutParams().width = feed.videoInfo.videoWidth;
                    playerContainer.getLayoutParams().height = feed.videoInfo.videoHeight;
                    Glide.with(getContext())
                            .load(feed.videoInfo.videoImageUrl).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .placeholder(SkinManager.getInstance().getSkinResources().getDrawable("img_placeholder_r6"))
                            .into(videoThumb);
                    // Video taps are throttled to one per second. The thumbnail's screen position
                    // and size are passed as VideoParams. The player is started for result with
                    // request code 9057, which needs an Activity context.
                    RxView.clicks(playerContainer)
                            .throttleFirst(1000, TimeUnit.MILLISECONDS)
                            .subscribe(new Action1<Void>() {
                                @Override
                                public void call(Void aVoid) {
                                    int[] location = new int[2];
                                    videoThumb.getLocationOnScreen(location);
                                    VideoParams params = new VideoParams();
                                    params.left = location[0];
                                    params.top = location[1];
                                    params.width = videoThumb.getWidth();
                                    params.height = videoThumb.getHeight();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("videoUrl", feed.videoInfo.videoPlayUrl);
                                    bundle.putString("videoImg", feed.videoInfo.videoImageUrl);
                                    bundle.putString("feedId", feed.id);
                                    bundle.putSerializable("feed", feed);
                                    bundle.putString("source", "feed_detail");
                                    bundle.putString("misc", getPageName());
                                    bundle.putSerializable("params", params);
                                    ARouter.getInstance().build("/video/enter")
                                            .with(bundle)
                                            .navigation((Activity) getContext(), 9057);
                                }
                            });
                }
            } else {
                playerContainer.setVisibility(GONE);
                photoRoot.setVisibility(View.VISIBLE);
                final ImageModel imageInfo = feed.imageInfo;
                if (imageInfo != null && imageInfo.iconImgLarge != null) {
                    String photoUrl;
                    boolean isLong;
                    int imageAttrTap;
                    // imageAttrTap comes from the square config JSON; any parse failure, including
                    // a missing config, falls back to 0.
                    try {
                        String squareConfig = UserInfoSPManager.getInstance().getSquareConfig();
                        JSONObject jsonObject = new JSONObject(squareConfig);
                        imageAttrTap = jsonObject.optInt("imageAttrTap");
                    } catch (Exception e) {
                        e.printStackTrace();
                        imageAttrTap = 0;
                    }
                    // With imageAttrTap 1 on non-paint posts, the box follows the image. Known
                    // dimensions go through computePhotoInfo, which also decides the long-image
                    // tag; unknown dimensions get a fixed 420x420px box. Otherwise the box is a
                    // square whose side is the screen width minus 52dp.
                    if (1 == imageAttrTap && feed.getFeedType() != FeedModelShare.FEEDTYPE.PAINT && feed.getFeedType() != FeedModelShare.FEEDTYPE.NEW_PAINT) {
                        if (imageInfo.width > 0 && imageInfo.height > 0) {
                            PhotoInfoModel photoInfoModel = ImageAssets.computePhotoInfo(true, getContext(), imageInfo.iconImgLarge, imageInfo.width, imageInfo.height);
                            int viewHeight = photoInfoModel.viewHeight;
                            int viewWidth = photoInfoModel.viewWidth;
                            photoUrl = photoInfoModel.photoUrl;
                            isLong = photoInfoModel.isLong;
                            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                            layoutParams.width = viewWidth;
                            layoutParams.height = viewHeight;
                            photoRoot.setLayoutParams(layoutParams);
                            if (photoInfoModel.isShowLong) {
                                tagTv.setVisibility(VISIBLE);
                            } else {
                                tagTv.setVisibility(GONE);
                            }
                        } else {
                            photoUrl = imageInfo.iconImgLarge;
                            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                            int dpi = getContext().getResources().getDisplayMetrics().densityDpi;
                            layoutParams.width = 420;
                            layoutParams.height = 420;
                            photoRoot.setLayoutParams(layoutParams);
                            isLong = false;
                        }
                    } else {
                        photoUrl = imageInfo.iconImgLarge;
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                        layoutParams.width = DensityUtils.getScreenWidth(getContext()) - DensityUtils.dip2px(getContext(), 52);
                        layoutParams.height = DensityUtils.getScreenWidth(getContext()) - DensityUtils.dip2px(getContext(), 52);
                        photoRoot.setLayoutParams(layoutParams);
                        isLong = false;
                    }
                    if (feed.imageInfo != null) {
                        final boolean isLongImage = isLong;
                        // The bitmap is loaded through a progress target so imageProgressBar
                        // follows the download. The error and placeholder images use the same skin
                        // drawable.
                        Glide.with(getContext()).asBitmap().load(photoUrl).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).error(SkinManager.getInstance().getSkinResources().getDrawable("img_placeholder_r6")).placeholder(SkinManager.getInstance().getSkinResources().getDrawable("img_placeholder_r6"))
                                .into(new ProgressBitmapTarget<View,Bitmap>(photoUrl, imagePhoto, imageProgressBar) {
                                    @Override
                                    public void showDrawable(Drawable errorDrawable) {
                                        imagePhoto.setImageDrawable(errorDrawable);
                                    }

                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, ImageTransition<? super Bitmap> transition) {
                                        super.onResourceReady(resource, transition);
                                        if (!resource.isRecycled()) {
                                            try {
                                                // An image counts as tall if any of these holds:
                                                // three times either side exceeds the GL texture
                                                // limit; fitting it to the screen width makes it at
                                                // least 1.5 screen heights tall; or computePhotoInfo
                                                // marked it long. On a 1080x2340 screen, an 800x2800
                                                // bitmap scales to 3780px, which is above 3510, so
                                                // it is tall. Both branches crop to centre; only
                                                // isTallImage differs.
                                                int maxTextureSize = GlMaxTextureSize.getMaxTextureSize();
                                                // 超过纹理上限、按屏宽铺满后过长或者本身是长图时，视为长图
                                                if (resource.getHeight() * 3 <= maxTextureSize && resource.getWidth() * 3 <= maxTextureSize
                                                        && !((float) screenWidth / resource.getWidth() * resource.getHeight() >= screenHeight * 1.5)
                                                        && !isLongImage) {
                                                    imagePhoto.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                                    isTallImage = false;
                                                } else {
                                                    imagePhoto.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                                    isTallImage = true;
                                                }
                                            } catch (Exception e) {
                                                ClickAgentHelper.reportError(e);
                                                e.printStackTrace();
                                            }
                                            imagePhoto.setImageBitmap(resource);
                                            imageInfo.imgHeight = resource.getHeight();
                                            imageInfo.imgWidth = resource.getWidth();
                                        }
                                    }
                                });
                    }
                    final String finalPhotoUrl = photoUrl;
                    // A single tap opens the viewer, animating from imagePhoto, starting from the
                    // URL that was loaded and then loading iconImgLarge. A double tap likes the
                    // post.
                    imagePhoto.setOnClickListener(new DoubleClickListener(new DoubleClickListener.DoubleClickCallback() {
                        @Override
                        public void onSingleClick(View view) {
                            if (imageInfo == null) {
                                return;
                            }
                            ImageBean imageBean = new ImageBean();
                            imageBean.width = imageInfo.width;
                            imageBean.height = imageInfo.height;
                            imageBean.originImageUrl = finalPhotoUrl;
                            imageBean.targetImageUrl = imageInfo.iconImgLarge;
                            PhotoBrowserBuilder.create(getContext())
                                    .addImageWithView(imageBean, imagePhoto)
                                    .autoLoadTarget(true)
                                    .showShare(true)
                                    .hideBar(false)
                                    .showIndicator(false)
                                    .setShareCallback(new PhotoShareCallBackImp())
                                    .processName(AppProcessUtils.getCurrentProcessName(getContext()))
                                    .show();
                        }

                        @Override
                        public void onDoubleClick(View view) {
                            onFeedContentClick(feed);
                        }
                    }));
                } else {
                    // With no image, the progress bar and photo area are hidden.
                    imageProgressBar.setVisibility(GONE);
                    photoRoot.setVisibility(View.GONE);
                }

            }


            // Multi-image grid. The adapter is attached once and reused, and each bind removes the
            // previous spacing decoration before adding a new one.
            if (feed.multiImage != null && feed.multiImage.imageList != null && feed.multiImage.imageList.size() > 0) {

                if (nineImageView.getAdapter() == null) {
                    if (feedImageAdapter == null) {
                        feedImageAdapter = new FeedImageItemAdapter(getContext(), false);
                    }
                    nineImageView.setAdapter(feedImageAdapter);
                    nineImageView.setHasFixedSize(true);
                    nineImageView.setFocusable(false);
                }
                // Two or four images use two columns, and a right margin narrows the grid. With
                // widthPixels 1080 at density 3, the spare width is 1080 - 24 - 156 = 900, so the
                // right margin is 900 / 3 + 12 = 312px.
                if (feed.multiImage.imageList.size() == 2 || feed.multiImage.imageList.size() == 4) {
                    if (mediaGridInset != null) {
                        nineImageView.removeItemDecoration(mediaGridInset);
                    }
                    int padding = getContext().getResources().getDisplayMetrics().widthPixels - DensityUtils.dip2px(getContext(), 4) * 2 - DensityUtils.dip2px(getContext(), 52);
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) nineImageView.getLayoutParams();
                    layoutParams.rightMargin = padding / 3 + DensityUtils.dip2px(getContext(), 4);
                    nineImageView.setLayoutParams(layoutParams);
                    mediaGridInset = new MediaGridInset(2, DensityUtils.dip2px(getContext(), 4), false);
                    nineImageView.setLayoutManager(new GridLayoutManager(getContext(), 2));
                    nineImageView.addItemDecoration(mediaGridInset);
                } else {
                    if (mediaGridInset != null) {
                        nineImageView.removeItemDecoration(mediaGridInset);
                    }
                    // Any other image count uses three columns and no right margin.
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) nineImageView.getLayoutParams();
                    layoutParams.rightMargin = 0;
                    nineImageView.setLayoutParams(layoutParams);
                    mediaGridInset = new MediaGridInset(3, DensityUtils.dip2px(getContext(), 4), false);
                    nineImageView.setLayoutManager(new GridLayoutManager(getContext(), 3));
                    nineImageView.addItemDecoration(mediaGridInset);
                }
                // On each bind the adapter receives this feed's list and a click listener bound to
                // this feed.
                feedImageAdapter.setImages(feed.multiImage.imageList);
                feedImageAdapter.setClickListener(new FeedImageItemAdapter.OnImageClickListener() {
                    @Override
                    public void onImageClick(View view, int position, ArrayList<ImageModel> imageModels) {
                        ImageView imageAnimView = (ImageView) view;
                        // The viewer starts from an 800px thumbnail of the tapped image and loads
                        // iconImgLarge as the target. position indexes feed.multiImage.imageList,
                        // so the adapter's list must match it.
                        String photoUrl = ImageUrlUtil.getThumbnailUrl(imageModels.get(position).iconImgLarge, 800);
                        ImageModel image = feed.multiImage.imageList.get(position);
                        ImageBean imageBean = new ImageBean();
                        imageBean.width = image.width;
                        imageBean.height = image.height;
                        imageBean.originImageUrl = photoUrl;
                        imageBean.targetImageUrl = image.iconImgLarge;
                        PhotoBrowserBuilder.create(getContext())
                                .addImageWithView(imageBean, imageAnimView)
                                .autoLoadTarget(true)
                                .showShare(true)
                                .hideBar(false)
                                .showIndicator(false)
                                .setShareCallback(new PhotoShareCallBackImp())
                                .processName(AppProcessUtils.getCurrentProcessName(getContext()))
                                .show();
                    }
                });
            } else if (nineImageView != null) {
                // Without images the grid is cleared and hidden, but only if an adapter was ever
                // created. A layout that never showed a grid keeps its inflated visibility.
                if (feedImageAdapter != null) {
                    feedImageAdapter.setImages(new ArrayList<ImageModel>());
                    nineImageView.getLayoutManager().removeAllViews();
                    nineImageView.setVisibility(View.GONE);
                }
            }

            // A count of zero hides the number instead of showing 0.
            int commentCount = feed.commentCount;
            if (commentCount > 0) {
                commentCountTv.setText(CountFormatter.formatIntCount(commentCount));
                commentCountTv.setVisibility(View.VISIBLE);
            } else {
                commentCountTv.setVisibility(View.GONE);
            }

            int shareCount = feed.repostCount;
            if (shareCount > 0) {
                shareCountTv.setText(CountFormatter.formatIntCount(shareCount));
                shareCountTv.setVisibility(View.VISIBLE);
            } else {
                shareCountTv.setVisibility(View.GONE);
            }
            bindRoseCount(feed);
            // The gift area opens the gift panel when the A/B flag is 1 or the feed uses call
            // gifts; otherwise it sends one rose immediately.
            likeLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (sendRosePanelAB == 1 || feed.giftType == 3) {
                        showGiftPanel("feed_detail");
                    } else {
                        playRoseAndSend(feed, roseIcon);
                    }
                }
            });
            commentIcon.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (actionListener != null) {
                        actionListener.onCommentClick(feed);
                    }
                }
            });
            shareIcon.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (actionListener != null) {
                        actionListener.onShareClick(feed);
                    }
                }
            });

            // Tapping the top-sender avatars opens the feed's ranking page when it has one.
            ViewClickBinder.bindClick(rankUserLayout, v -> onMoyoShowClick(feed, v));

            // The voice-room entry reports the module entry, sets the room source to feed and
            // enters sceneParam.roomId; the context must be a FragmentActivity.
            voiceRoomArea.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 埋点：进入语音房间
                    EventTracker.reportEnterOtherModule(getContext(), "feed_detail", "voice");
                    UserInfoSPManager.getInstance().setRoomSource("feed");

                    enterVoiceRoom((FragmentActivity) getContext(), feed.sceneParam.roomId);
                }
            });
            // The heart unlikes a liked post. For an unliked post it sends the like and plays the
            // animation at once, but the flag and count change only when the server confirms.
            likeHeartLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(feed.likeFlag == 1){
                        requestUnlike(feed);
                    }else {
                        requestLikeAction(feed, "single_click");
                        playLikeAnimation();
                    }
                }
            });

            // The remaining steps run in this order. applySkinTint comes after the counters above
            // because it may hide the comment count again for own paint posts. bindNicknameEffect
            // comes after the name text it copies.
            setLikeStatus(feed);

            setTagsView(feed);

            setFeedStatus(feed);

            bindDistance(feed);

            bindSceneJumpBar(feed);

            applySkinTint(feed);

            // The empty-comment area shows when the feed carries no comment list or an empty one,
            // regardless of commentCount.
            setEmptyComment(feed.comments == null || feed.comments.size() == 0);

            int memberLevel = feed.authorInfo != null ? feed.authorInfo.memberLevel : 0;
            // The name colour depends on the member level and night mode, with black and white
            // passed in as the defaults.
            VipMemberManager.getInstance().setNameColor(memberLevel, SkinManager.getInstance().isNightMode(), nicknameTv, "#000000", "#FFFFFF");
            bindNicknameEffect();
            bindFollowRoom();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Redraws the comment icon, no-comment marker and count from currentFeed. A feed counts as
     * commented when its comment list is non-empty or commentCount is above 0. Custom icons need
     * both the day and the night URL; otherwise the skin icon is applied. The marker shows only
     * for uncommented feeds that have both marker URLs.
     */
    public void bindCommentState() {
        if (currentFeed != null &&
                currentFeed.commentConfigInfo != null) {
            if ((currentFeed.comments != null && currentFeed.comments.size() > 0) || currentFeed.commentCount > 0) {
                if (!TextUtils.isEmpty(currentFeed.commentConfigInfo.commentNightIcon) && !TextUtils.isEmpty(currentFeed.commentConfigInfo.commentIcon)){
                    //有评论且有评论图标自定义路径
                    if (SkinManager.getInstance().isNightMode()){//夜间
                        ImageLoader.loadUrl(getContext(),currentFeed.commentConfigInfo.commentNightIcon,commentIcon);
                    }else {
                        ImageLoader.loadUrl(getContext(),currentFeed.commentConfigInfo.commentIcon,commentIcon);
                    }
                }else {
                    //有评论且无评论图标自定义路径(默认)
                    commentIcon.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, getContext().getString(R.string.skin_comment));
                    SkinManager.getInstance().applySkin(commentIcon);
                }
                noCommentIcon.setVisibility(GONE);
            }else {
                if (!TextUtils.isEmpty(currentFeed.commentConfigInfo.noCommentNightIcon) && !TextUtils.isEmpty(currentFeed.commentConfigInfo.noCommentIcon)){
                    //无评论且有无评论icon自定义路径
                    if (SkinManager.getInstance().isNightMode()){//夜间
                        ImageLoader.loadUrl(getContext(),currentFeed.commentConfigInfo.noCommentNightIcon,commentIcon);
                    }else {
                        ImageLoader.loadUrl(getContext(),currentFeed.commentConfigInfo.noCommentIcon,commentIcon);
                    }
                }else {
                    //无评论且无无评论icon自定义路径(默认)
                    commentIcon.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, getContext().getString(R.string.skin_comment));
                    SkinManager.getInstance().applySkin(commentIcon);
                }
                //无评论且有无评论标记icon自定义路径
                if (!TextUtils.isEmpty(currentFeed.commentConfigInfo.noCommentMarkerIcon) && !TextUtils.isEmpty(currentFeed.commentConfigInfo.noCommentMarkerNightIcon)){
                    if (SkinManager.getInstance().isNightMode()){//夜间
                        ImageLoader.loadUrl(getContext(),currentFeed.commentConfigInfo.noCommentMarkerNightIcon,noCommentIcon);
                    }else {
                        ImageLoader.loadUrl(getContext(),currentFeed.commentConfigInfo.noCommentMarkerIcon,noCommentIcon);
                    }
                    noCommentIcon.setVisibility(VISIBLE);
                }else {
                    noCommentIcon.setVisibility(GONE);
                }
            }
        }else {
            //无评论配置
            commentIcon.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, getContext().getString(R.string.skin_comment));
            SkinManager.getInstance().applySkin(commentIcon);
        }
        // The count line runs after the icon logic, whichever branch was taken.
        if (currentFeed.commentCount > 0) {
            commentCountTv.setText(CountFormatter.formatIntCount(currentFeed.commentCount));
            commentCountTv.setVisibility(View.VISIBLE);
        } else {
            commentCountTv.setVisibility(View.GONE);
        }
    }

    /**
     * Copies the nickname text into the animated name view with the author's effect, parsed from
     * usernameEffect. A missing effect draws plain text, and an empty nickname resets the view.
     */
    public final void bindNicknameEffect() {
        FeedModel feed = currentFeed;
        NicknameEffectBean nicknameEffectBean = null;
        UserNameEffectBean nameEffectBean = UserNameEffectBean.fromJson(feed == null ? null : feed.usernameEffect);
        if (nameEffectBean != null) {
            nicknameEffectBean = nameEffectBean.getNicknameEffect();
        }

        if (!TextUtils.isEmpty(nicknameTv.getText())) {
            userNameView.bindAnchor(nicknameTv);
            userNameView.setTextWithEffect(nicknameTv.getText(), nicknameEffectBean);
        }else {
            userNameView.reset();
        }
    }

    /**
     * Applies skin styling to the comment icon and the reference, badge and jump-card views. An
     * own paint post (feedType 6 or 8) with no text swaps the comment icon for the edit-paint icon
     * and hides the comment count. Otherwise the comment icon follows the same rules as
     * bindCommentState, reading comments from currentFeed.
     */
    public final void applySkinTint(FeedModel feedModel) {

        if (TextUtils.equals(UserSession.getUid(),feedModel.uid) && (feedModel.feedType == 6 || feedModel.feedType == 8) && TextUtils.isEmpty(feedModel.getContent())){
            //自己的画
            commentIcon.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, getContext().getString(R.string.skin_feed_edit_paint_icon));
            SkinManager.getInstance().applySkin(commentIcon);
            commentCountTv.setVisibility(View.GONE);
        }else {
            if (feedModel.commentConfigInfo != null){
                if ((currentFeed.comments != null && currentFeed.comments.size() > 0) || currentFeed.commentCount > 0) {
                    if (!TextUtils.isEmpty(currentFeed.commentConfigInfo.commentNightIcon) && !TextUtils.isEmpty(currentFeed.commentConfigInfo.commentIcon)){
                        //有评论且有评论图标自定义路径
                        if (SkinManager.getInstance().isNightMode()){//夜间
                            ImageLoader.loadUrl(getContext(),currentFeed.commentConfigInfo.commentNightIcon,commentIcon);
                        }else {
                            ImageLoader.loadUrl(getContext(),currentFeed.commentConfigInfo.commentIcon,commentIcon);
                        }
                    }else {
                        //有评论且无评论图标自定义路径(默认)
                        commentIcon.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, getContext().getString(R.string.skin_comment));
                        SkinManager.getInstance().applySkin(commentIcon);
                    }
                }else {
                    if (!TextUtils.isEmpty(currentFeed.commentConfigInfo.noCommentNightIcon) && !TextUtils.isEmpty(currentFeed.commentConfigInfo.noCommentIcon)){
                        //无评论且有无评论icon自定义路径
                        if (SkinManager.getInstance().isNightMode()){//夜间
                            ImageLoader.loadUrl(getContext(),currentFeed.commentConfigInfo.noCommentNightIcon,commentIcon);
                        }else {
                            ImageLoader.loadUrl(getContext(),currentFeed.commentConfigInfo.noCommentIcon,commentIcon);
                        }
                    }else {
                        //无评论且无无评论icon自定义路径(默认)
                        commentIcon.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, getContext().getString(R.string.skin_comment));
                        SkinManager.getInstance().applySkin(commentIcon);
                    }
                    //无评论且有无评论标记icon自定义路径
                    if (!TextUtils.isEmpty(currentFeed.commentConfigInfo.noCommentMarkerIcon) && !TextUtils.isEmpty(currentFeed.commentConfigInfo.noCommentMarkerNightIcon)){
                        if (SkinManager.getInstance().isNightMode()){//夜间
                            ImageLoader.loadUrl(getContext(),currentFeed.commentConfigInfo.noCommentMarkerNightIcon,noCommentIcon);
                        }else {
                            ImageLoader.loadUrl(getContext(),currentFeed.commentConfigInfo.noCommentMarkerIcon,noCommentIcon);
                        }
                        noCommentIcon.setVisibility(VISIBLE);
                    }else {
                        noCommentIcon.setVisibility(GONE);
                    }
                }
            }else {
                //无评论配置
                commentIcon.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, getContext().getString(R.string.skin_comment));
                SkinManager.getInstance().applySkin(commentIcon);
            }
        }
        referenceLayout.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, getContext().getString(R.string.skin_feed_reference_bg));
        SkinManager.getInstance().applySkin(referenceLayout);

        refTitleTv.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, getContext().getString(com.zalvotec.business.base.R.string.base_skin_text_t4_color_000000_FFFFFF));
        SkinManager.getInstance().applySkin(refTitleTv);

        refSubtitleTv.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, getContext().getString(com.zalvotec.business.base.R.string.base_skin_text_t7_color_999999_666666));
        SkinManager.getInstance().applySkin(refSubtitleTv);

        //勋章
        badgeLayout.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, getContext().getString(R.string.skin_feed_reference_bg));
        SkinManager.getInstance().applySkin(badgeLayout);

        achievementTv.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, getContext().getString(com.zalvotec.business.base.R.string.base_skin_text_t4_color_000000_FFFFFF));
        SkinManager.getInstance().applySkin(achievementTv);

        friendNumberTv.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, getContext().getString(com.zalvotec.business.base.R.string.base_skin_text_t7_color_999999_666666));
        SkinManager.getInstance().applySkin(friendNumberTv);

        achievementValueTv.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, getContext().getString(com.zalvotec.business.base.R.string.base_skin_text_t7_color_999999_666666));
        SkinManager.getInstance().applySkin(achievementValueTv);

        littleJumpCardLayout.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, getContext().getString(R.string.skin_feed_little_jump_default_bg));
        SkinManager.getInstance().applySkin(littleJumpCardLayout);
        if (jumpCardTextTv != null) {

            SkinManager.getInstance().applySkin(jumpCardTextTv);
        }

    }

    /**
     * Shows the empty-comment area when isEmpty is true and hides it otherwise; a missing view is
     * ignored.
     */
    public void setEmptyComment(boolean isEmpty) {
        if (emptyComment != null) {
            emptyComment.setVisibility(isEmpty ? VISIBLE : GONE);
        }
    }

    /**
     * Visual feedback only: sets the selected icon and plays both animations without touching
     * likeFlag or likeCount.
     */
    public final void playLikeAnimation() {
         likeIcon.setBackgroundResource(R.drawable.m_feed_like_selected);
         LikeIconAnimator.play(likeIcon);
         SvgaAnimationLoader.loadSvga("m_feed_like_ani.svga",likeAnim);
         likeAnim.setClearsAfterDetached(true);
    }

    /**
     * Shows the card's top background. A dynamic URL, when present and enabled in the app
     * settings, plays as SVGA; otherwise a static URL is shown as an image. With neither, or with
     * no background info, the view is hidden, its animation stopped and the rounded clipping
     * removed.
     */
    private void setTopBackground(FeedModel feed) {
        if (feed.backgroundImgInfo != null) {
            if (TextUtils.isEmpty(feed.backgroundImgInfo.dynamicImgUrl) || !AppInfoSpManager.getInstance().isDynamicBackgroundEnabled()) {
                if (!TextUtils.isEmpty(feed.backgroundImgInfo.staticImgUrl)) {
                    topBgSvga.setVisibility(View.VISIBLE);
                    setRoundOutline(topBgSvga, true);
                    ImageLoader.display(getContext(), feed.backgroundImgInfo.staticImgUrl, topBgSvga);
                } else {
                    topBgSvga.setVisibility(View.GONE);topBgSvga.stopAnimation(true);
                    setRoundOutline(topBgSvga, false);
                }
            } else {
                topBgSvga.setVisibility(View.VISIBLE);
                setRoundOutline(topBgSvga, true);
                topBgSvga.setSvgaUrl(feed.backgroundImgInfo.dynamicImgUrl).loadSvga(true);
            }
        } else {
            topBgSvga.setVisibility(View.GONE);topBgSvga.stopAnimation(true);
            setRoundOutline(topBgSvga, false);
        }
    }

    /**
     * Maps the feed type to the analytics type name; unlisted types give an empty string.
     */
    public final String getFeedTypeName(FeedModel feedModel) {
        String type = "";
        switch (feedModel.getFeedType()) {
            case WEB:
                type = "url";
                break;
            case MULTIIMAGE:
                type = "more_pic";
                break;
            case IMAGE:
                type = "one_pic";
                break;
            case STATE:
                type = "text";
                break;
            case PAINT:
            case NEW_PAINT:
                type = "paint";
                break;
            case VIDEO:
            case NEW_VIDEO:
                type = "video";
                break;
            case BADGE:
                type = "medal";
                break;
            case VOICE:
                type = "voice";
                break;
            default:
                break;
        }

        return type;
    }

    /**
     * Only voice posts with sceneType 1 get a scene tag, word_card; all others give an empty
     * string.
     */
    private String querySceneTag(FeedModel feedModel) {
        if (feedModel.getFeedType() == FeedModelShare.FEEDTYPE.VOICE && feedModel.sceneType == 1) {
            return "word_card";
        }
        return "";
    }

    /**
     * Click-report helper with a fixed event_type and page_name.
     */
    public final void trackClickEvent(String button_name, String module_name) {
        HashMap<String, Object> sensorsData = new HashMap<>();
        // 通用字段 必填
        sensorsData.put("event_type", "click");
        sensorsData.put("page_name", "feed_detail");
        // 具体事件字段 必填
        sensorsData.put("button_name", button_name);
        sensorsData.put("module_name", module_name);
        TrackEventReporter.reportRawClick(sensorsData);
    }

    /**
     * Same payload shape, with module feed_topping_expire.
     */
    public final void trackToppingExpire(String buttonName) {
        HashMap<String, Object> sensorsData = new HashMap<>();
        // 通用字段 必填
        sensorsData.put("event_type", "click");
        sensorsData.put("page_name", "feed_detail");
        // 具体事件字段 必填
        sensorsData.put("button_name", buttonName);
        sensorsData.put("module_name", "feed_topping_expire");
        TrackEventReporter.reportRawClick(sensorsData);
    }

    /**
     * Reports the result of a pin request, success or fail.
     */
    public final void trackTopping(String result) {
        HashMap<String, Object> sensorsData = new HashMap<>();
        // 通用字段 必填
        sensorsData.put("event_type", "click");
        sensorsData.put("button_name", "feed_topping");
        sensorsData.put("module_name", "top_right_more");
        sensorsData.put("page_name", "feed_detail");
        sensorsData.put("result", result);
        TrackEventReporter.reportRawClick(sensorsData);
    }

    /**
     * 双击内容区：未赞过的点赞
     */
    public void onFeedContentClick(FeedModel feed) {
        // Double taps only like. An already-liked post is left as it is, so a double tap never
        // unlikes.
        if (feed.likeFlag != 1) {
            requestLikeAction(feed, "double_click");
            playLikeAnimation();
        }
    }

    /**
     * Counts an engagement toward the notification guide, but only while notifications are
     * disabled. It is called after successful likes and roses and after comment-count increases.
     */
    public final void checkNotificationGuide() {
        if (NotificationPermissionChecker.isNotificationEnabled(getContext())) return;
        RetryCounter.increment();
    }

    /**
     * Records an album play on the server; every result is ignored.
     */
    public final void addAlbumPlayRecord(String authorUid, String sourceId) {
        CompositeSubscription subscriptionHolder = new CompositeSubscription();
        subscriptionHolder.add(FeedApiClient.getFeedApi().addAlbumRecordPlayNum(authorUid, sourceId)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onFail(int errorCode, String errorMessage, JsonElement data) {

                    }

                    @Override
                    public void onSuccess(JsonElement data, String msg) {
                    }

                    @Override
                    public void onException(Throwable tr) {

                    }
                }));

    }

    /**
     * Pins the feed; menu option 3 passes type 0. Success toasts the server message, reports
     * success and asks setRecommendStatus to show the pin icon, which it does only on profile
     * pages.
     */
    public final void requestTopping(String feedId, int type) {
        CompositeSubscription subscriptionHolder = new CompositeSubscription();
        subscriptionHolder.add(FeedApiClient.getFeedApi().stickFeed(feedId, type)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<StickFeedModel>() {
                    @Override
                    public void onFail(int errorCode, String errorMessage, StickFeedModel data) {
                        AppToastUtil.show(errorMessage);
                        trackTopping("fail");
                    }

                    @Override
                    public void onSuccess(StickFeedModel data, String msg) {
                        AppToastUtil.show(msg);
                        trackTopping("success");
                        setRecommendStatus(true);
                    }

                    @Override
                    public void onException(Throwable tr) {
                        tr.printStackTrace();
                    }
                }));
    }

    /**
     * Unpins the feed. Success toasts, asks timeline listeners to refresh with count 1 and hides
     * the pin icon. Failures are silent.
     */
    public final void cancelTopping(String feedId) {
        CompositeSubscription subscriptionHolder = new CompositeSubscription();
        subscriptionHolder.add(FeedApiClient.getFeedApi().cancelStick(feedId)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onFail(int errorCode, String errorMessage, JsonElement data) {
                    }

                    @Override
                    public void onSuccess(JsonElement data, String msg) {
                        AppToastUtil.show(msg);
                        CountHolder refreshEvent = new CountHolder();
                        refreshEvent.count = 1;
                        AppEventObserveManager.getInstance().notifyIRefreshTimelineEventListener(refreshEvent);
                        setRecommendStatus(false);
                    }

                    @Override
                    public void onException(Throwable tr) {
                    }
                }));
    }

    /**
     * Chooses the labels for a single rose request from where the card sits. On the detail page
     * they are "yes" and feed_detail. Elsewhere they are "no" and a place label: moment for place
     * 1, square for 2 or 3, and null for any other or non-numeric place.
     */
    public final void sendRose(final FeedModel feed, int roseCount) {
        String roseSource = null;
        try {
            if (!TextUtils.isEmpty(placeOfFeed)) {
                if (Integer.parseInt(placeOfFeed) == 1) {
                    roseSource = "moment";
                } else if (Integer.parseInt(placeOfFeed) == 2 || Integer.parseInt(placeOfFeed) == 3) {
                    roseSource = "square";
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        if (isFeedDetail) {
            requestSendRose(feed, roseCount, "yes", "feed_detail");
        } else {
            requestSendRose(feed, roseCount, "no", roseSource);
        }

    }

    /**
     * Opens the gift panel for currentFeed. After a send, call gifts add the count to call.giftNum
     * and rebuild callList from the returned ranking; other gifts add it to roseCount and take the
     * returned likes. The count and ranking avatars are redrawn and the change is broadcast
     * through FeedListenerRegistry; onFeedEvent skips it for this same object.
     */
    public final void showGiftPanel(final String entry) {
        FeedGiftSender.create().requestGiftPanel(getContext(), currentFeed.id, currentFeed.uid, currentFeed.username, currentFeed.giftStrategyId, "feed_detail",
                "" + currentFeed.tabId, currentFeed.tagId, currentFeed.audio != null ? currentFeed.audio.audioType : "", getPageName(), entry,
                new FeedGiftSender.GiftActionListener() {
                    @Override
                    public void onGiftSent(SendFeedGiftModel model, int count) {
                        if (model == null) {
                            return;
                        }
                        if (currentFeed.giftType == 3) {
                            if (currentFeed.call != null) {
                                currentFeed.call.giftNum += count;
                                if (model.rankLikesInfo != null && model.rankLikesInfo.likes != null && model.rankLikesInfo.likes.size() > 0) {
                                    List<FeedModel.CallList> callLists = new ArrayList<>();
                                    for (int i = 0; i < model.rankLikesInfo.likes.size(); i++) {
                                        FeedModel.CallList callList = new FeedModel.CallList();
                                        callList.sendIcon = model.rankLikesInfo.likes.get(i).likerIcon;
                                        callList.sendUid = model.rankLikesInfo.likes.get(i).likerUid;
                                        callList.sendName = model.rankLikesInfo.likes.get(i).likerName;
                                        callList.giftCount = model.rankLikesInfo.likes.get(i).likerCount;
                                        callList.headDressList = model.rankLikesInfo.likes.get(i).headDressList;
                                        callLists.add(callList);
                                    }
                                    currentFeed.call.callList = callLists;
                                }
                            }
                        } else {
                            currentFeed.roseCount += count;
                            if (model.rankLikesInfo != null) {
                                currentFeed.likes = model.rankLikesInfo.likes;
                            }
                        }
                        bindRoseCount(currentFeed);
                        FeedProcessor.buildRankUrls(currentFeed);
                        bindRankAvatars(currentFeed);
                        SendFeedGiftModel.RankLikesInfo rankLikesInfo = model.rankLikesInfo;
                        if (rankLikesInfo != null) {
                            if (rankLikesInfo.isRankListFirst == 1 && !TextUtils.isEmpty(rankLikesInfo.moyoShowUrl)) {
                                FeedGiftSender.showTip(model.rankLikesInfo.moyoShowUrl);
                            }
                            if (model.rankLikesInfo.isRankListFirst == 1) {
                                if (!TextUtils.isEmpty(model.rankLikesInfo.moyoShowUrl)) {
                                    FeedGiftSender.showTip(model.rankLikesInfo.moyoShowUrl);
                                }
                                AppToastUtil.show(model.sendToast);
                            }
                        }
                        FeedListenerRegistry.getInstance().notifyFeedChanged(currentFeed);
                    }

                    @Override
                    public void onPanelShown() {
                        TrackEventReporter.reportPopupOpenSource(getContext(), entry, "feed_detail", "feed_send_gift", "");
                    }
                });
    }

    /**
     * Sends a rose or call gift for feed. giftName is send_rose for giftType 2, da_call for 3, and
     * empty otherwise. The caller has already raised roseCount optimistically.
     */
    public final void requestSendRose(final FeedModel feed, final int roseCount, String roseSource, String placeOfFeed) {
        String giftName = "";
        if (feed.giftType == 2) {
            giftName = "send_rose";
        } else if (feed.giftType == 3) {
            giftName = "da_call";
        }

        CompositeSubscription subscriptionHolder = new CompositeSubscription();
        subscriptionHolder.add(FeedApiClient.getFeedApi()
                .sendRose(feed.id, String.valueOf(roseCount), feed.uid, feed.getSourceId(), feed.getFeedRawType(),"feed_detail",sendRoseType,source,"","",feed.audio != null? feed.audio.audioType : "",giftName)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<SendRoseResultModel>() {
                    @Override
                    public void onFail(int errorCode, String errorMessage, SendRoseResultModel resultModel) {
                        // A server failure takes back the optimistic count and resets
                        // localRoseCount. Error 20002 sends the user to real-name verification
                        // instead of showing the message.
                        feed.roseCount -= roseCount;
                        localRoseCount = 0;
                        if (errorCode == 20002) {
                            RouteNavigator.navigate(getContext(), RealNameUrls.REAL_NAME_VERIFY_URL);
                        } else {
                            if (!TextUtils.isEmpty(errorMessage)) {
                                AppToastUtil.showMessage(errorMessage);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(SendRoseResultModel resultModel, String msg) {
                        // Success marks the rose as given, redraws the count, rebuilds the ranking
                        // from the returned likes and broadcasts the change. The first-place tip
                        // shows only while roseRetryCount is 0 or below.
                        feed.sentRose= 1;
                        bindRoseCount(feed);
                        if (!TextUtils.equals(feed.uid, UserSession.getUid()) && FriendService.getInstance().isFriend(feed.uid)) {
                            SendRoseInfo sendRoseInfo = new SendRoseInfo();
                            sendRoseInfo.roseCount = roseCount;
                            sendRoseInfo.feedId = feed.id;
                            sendRoseInfo.content = feed.getContent();
                            if (feed.multiImage != null && feed.multiImage.imageList != null && feed.multiImage.imageList.size() > 0) {
                                sendRoseInfo.imgUrl = feed.multiImage.imageList.get(0).iconImg;
                            } else if (feed.imageInfo != null && !TextUtils.isEmpty(feed.imageInfo.iconImg)) {
                                sendRoseInfo.imgUrl = feed.imageInfo.iconImg;
                            }

                        }
                        if (resultModel != null) {
                            feed.likes = resultModel.likes;
                            FeedProcessor.buildRankUrls(feed);

                            bindRankAvatars(feed);
                            if (resultModel.isRankListFirst == 1 && !TextUtils.isEmpty(resultModel.moyoShowUrl) && roseRetryCount <= 0) {
                                FeedGiftSender.showTip(resultModel.moyoShowUrl);
                            }
                        }
                        FeedListenerRegistry.getInstance().notifyFeedChanged(currentFeed);
                        checkNotificationGuide();
                    }

                    @Override
                    public void onException(Throwable tr) {
                        // On an exception the count goes down by one, localRoseCount resets, the
                        // given flag is cleared and the count is redrawn.
                        feed.roseCount--;
                        localRoseCount = 0;
                        feed.sentRose = 0;
                        bindRoseCount(feed);
                        AppToastUtil.showRes(R.string.m_feed_request_fail);
                    }
                }));
    }

    /**
     * Applies gift changes broadcast by another layout for the same post. Only event type 1
     * counts. The very same object is skipped because its sender already updated it, and a
     * different id is ignored. Call gifts copy the call data; other gifts copy the rose count and
     * likes. The ranking avatars are then rebuilt.
     */
    @Override
    public void onFeedEvent(int eventType, FeedModel feed) {
        if (eventType != 1 || feed == null) {
            return;
        }
        if (feed == currentFeed) {
            return;
        }
        if (!TextUtils.equals(feed.id, currentFeed.id)) {
            return;
        }
        if (currentFeed.giftType == 3) {
            if (currentFeed.call != null && feed.call != null) {
                currentFeed.call = feed.call;
            }
        } else {
            currentFeed.roseCount = feed.roseCount;
            if (feed.likes != null) {
                currentFeed.likes = feed.likes;
            }
        }
        FeedProcessor.buildRankUrls(currentFeed);

        bindRankAvatars(currentFeed);
    }

    /**
     * Lets the host place a player view inside playerContainer; a null view or container is
     * ignored.
     */
    public void addCustomView(View view) {
        if (view != null && playerContainer != null) {
            playerContainer.addView(view);
        }
    }

    /**
     * Opens the full gift ranking page and reports the click when the feed has a show URL; without
     * one, the tap does nothing.
     */
    public final void onMoyoShowClick(FeedModel feedModel, Void aVoid) {
        if (!TextUtils.isEmpty(feedModel.moyoShowUrl)){
            RouteNavigator.navigate(getContext(),feedModel.moyoShowUrl);
            HashMap<String, Object> map = new HashMap<>();
            map.put("event_type", "click");
            map.put("button_name", "all_list");
            map.put("module_name", "gift_list");
            map.put("msg_id", feedModel.tabId);
            map.put("feed_id", feedModel.id);
            map.put("page_name", "feed_detail");
            TrackEventReporter.reportRawClick(map);
        }
    }

    /**
     * Shows the PK vote for supported types. status 1 with voteStatus 0 shows the pre-vote state;
     * any other combination shows results. Picking an option submits it through submitPkVote.
     */
    public final void bindPkVote(FeedModelShare.FEEDTYPE feedType, final FeedPkVote voteInfo, final String feedId) {
        if (!supportsPkVote(feedType) || voteInfo == null) {
            pkVoteView.setVisibility(View.GONE);
            return;
        }

        pkVoteView.setVisibility(View.VISIBLE);
        pkVoteView.setOnVoteListener(new FeedPKVoteView.VoteListener() {
            @Override
            public void onOptionSelected(@NonNull FeedPkVote.Option option){
                submitPkVote(feedId, pkVoteView, voteInfo.getVoteId(), option.getOptionId());
            }
        });
        if (voteInfo.getStatus() == 1 && voteInfo.getVoteStatus() == 0) {

            pkVoteView.setPreVoteState(voteInfo);

        } else {

            pkVoteView.setVoteResult(voteInfo);

        }
    }

    /**
     * PK votes are supported on STATE, IMAGE, VIDEO, MULTIIMAGE, VOICE and NEW_VIDEO posts; other
     * types, including paint and badge, hide the view.
     */
    public final boolean supportsPkVote(FeedModelShare.FEEDTYPE feedType) {
        switch (feedType) {
            case STATE:
            case IMAGE:
            case VIDEO:
            case MULTIIMAGE:
            case VOICE:
            case NEW_VIDEO:
                return true;
            default:
                return false;
        }
    }

    /**
     * Sends the like with the tap kind, single_click or double_click. Only success flips the model
     * through applyLike and counts toward the notification guide. Failures toast and leave the
     * model unliked, even though the animation has already played.
     */
    public final void requestLikeAction(final FeedModel feed, String action) {
        CompositeSubscription subscriptionHolder = new CompositeSubscription();
        subscriptionHolder.add(FeedApiClient.getFeedApi().upvoteFeed(feed.id, "feed_detail", source, action, "" + feed.tabId, feed.tagId, feed.audio != null ? feed.audio.audioType : "")
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onFail(int errorCode, String errorMessage, JsonElement data) {
                        AppToastUtil.showMessage(errorMessage);
                    }

                    @Override
                    public void onSuccess(JsonElement data, String msg) {
                        applyLike(feed, false);
                        checkNotificationGuide();
                    }

                    @Override
                    public void onException(Throwable tr) {
                        AppToastUtil.showRes(R.string.m_feed_request_fail);
                    }
                }));
    }

    /**
     * Submits a PK choice; any empty id returns without a request. On success the returned vote
     * replaces the view's state and currentFeed.voteInfo. Other listeners are notified with the
     * feed id in the item's text field, and the selected option is passed to the host.
     */
    public final void submitPkVote(final String feedId, final FeedPKVoteView voteView, String voteId, String voteOptionId) {

        if (TextUtils.isEmpty(feedId) || TextUtils.isEmpty(voteId) || TextUtils.isEmpty(voteOptionId)) {
            return;
        }
        WBLogger.Logcat.tag("FeedFrameBinder").d("===votePkPick prepare id:" + feedId + " voteId:" + voteId + " optionId:" + voteOptionId);

        CompositeSubscription subscriptionHolder = new CompositeSubscription();
        subscriptionHolder.add(FeedApiClient.getFeedApi()
                .feedVotePick(feedId, voteId, voteOptionId)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<FeedPkVoteData>() {
                    @Override
                    public void onException(@NonNull Throwable tr) {
                        WBLogger.Logcat.tag("FeedFrameBinder").d("===votePkPick onException: " + tr.getMessage());
                    }

                    @Override
                    public void onFail(int errorCode, String errorMessage, FeedPkVoteData data) {
                        if (!TextUtils.isEmpty(errorMessage)) {
                            AppToastUtil.show(errorMessage);
                        }
                        WBLogger.Logcat.tag("FeedFrameBinder").d("===votePkPick onFail:" + errorCode + " msg:" + errorMessage );

                    }

                    @Override
                    public void onSuccess(FeedPkVoteData data, String msg) {
                        if (data != null && data.getVoteInfo() != null) {
                            voteView.setVoteResult(data.getVoteInfo());
                            if (currentFeed != null && data.getVoteInfo() != null) {
                                currentFeed.voteInfo = data.getVoteInfo();
                                PkVoteFeedItem item = new PkVoteFeedItem();
                                item.text = feedId;
                                item.pkVote = data.getVoteInfo();
                                AppEventObserveManager.getInstance().notifyIPkVoteEventListener(item);
                                if (actionListener != null) {
                                    actionListener.onVoteOptionSelected(data.getVoteOption());
                                }
                            }
                        }
                        WBLogger.Logcat.tag("FeedFrameBinder").d("===votePkPick onSuccess:" + data);
                    }
                }));

    }

    /**
     * Single-rose tap: plays the rose effect above the icon, adds one to roseCount and
     * localRoseCount before the request, sends it and tells the host at once. The count text is
     * redrawn later by the callbacks of requestSendRose.
     */
    public final void playRoseAndSend(FeedModel feed, ImageView roseIcon) {
        if (roseAnimHelper == null) {
            roseAnimHelper = new RoseEffectHelper(getContext());
        }
        roseAnimHelper.showAboveView(roseIcon);

        feed.roseCount ++;
        localRoseCount ++;
        sendRose(feed,1);
        if (actionListener != null) {
            actionListener.onRoseSent(feed);
        }
    }

    /**
     * Adds one to currentFeed.commentCount and shows the new value, so 9 becomes 10. It also hides
     * the no-comment marker and counts toward the notification guide.
     */
    public void increaseCommentCount() {
        int commentCount = ++currentFeed.commentCount;
        commentCountTv.setText(CountFormatter.formatIntCount(commentCount));
        commentCountTv.setVisibility(View.VISIBLE);
        if (noCommentIcon != null) {
            noCommentIcon.setVisibility(GONE);
        }
        checkNotificationGuide();
    }

    /**
     * Enters a voice room; an empty room id does nothing.
     */
    public static void enterVoiceRoom(FragmentActivity activity, String roomId) {
        if (TextUtils.isEmpty(roomId)) {
            return;
        }
        RoomEnterHelper.INSTANCE.enterRoom(activity, roomId);
    }

    /**
     * Shows the new-content banner when countText is non-empty. It slides down 30dp and then fades
     * out, each step taking 800ms because the set's duration applies to both animators. At the
     * end, countText is cleared and newContentCount set to -1, so a later call hides the banner
     * instead of replaying it.
     */
    public void showNewContentTips() {
        if (!TextUtils.isEmpty(currentFeed.countText)){
            newContentTips.setVisibility(VISIBLE);
            newContentTv.setText(currentFeed.countText);
            int height = DensityUtils.dip2px(getContext(), 30);

            AnimatorSet animatorSet = new AnimatorSet();
            newContentTips.setAlpha(1);
            ObjectAnimator translationAnim = ObjectAnimator.ofFloat(newContentTips, "translationY", -height, 0);
            ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(newContentTips, "alpha", 1, 0);
            //设置动画的播放时长
            animatorSet.setDuration(800);
            animatorSet.play(translationAnim).before(alphaAnim);
            //给动画设置监听器
            animatorSet.addListener(new Animator.AnimatorListener() {
                //在开始播放的时候调用
                @Override
                public void onAnimationStart(Animator animation) {
                }
                //在播放结束的时候调用
                @Override
                public void onAnimationEnd(Animator animation) {
                    currentFeed.newContentCount = -1;
                    currentFeed.countText = "";
                }
                //在重复播放的时候调用
                @Override
                public void onAnimationRepeat(Animator animation) {
                }
                //播放被取消的时候调用
                @Override
                public void onAnimationCancel(Animator animation) {
                }
            });
            animatorSet.start();
            return;
        }
        newContentTips.setVisibility(GONE);
    }

    /**
     * Fetches the user's info and toasts on failure or exception.
     */
    public void fetchUserInfo(String userId) {
        CompositeSubscription subscriptionHolder = new CompositeSubscription();
        subscriptionHolder.add(FeedApiClient.getFeedApi()
                .getUserInfoV3(userId, "android")
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<UserInfo>() {

                    @Override
                    public void onFail(int errorCode, String errorMessage, UserInfo data) {
                        AppToastUtil.show("获取用户信息失败");
                    }

                    @Override
                    public void onSuccess(UserInfo data, String msg) {
                        boolean isLocalFriend = data.isLocalFriend;

                    }

                    @Override
                    public void onException(Throwable tr) {
                        AppToastUtil.show("获取用户信息失败");

                    }
                }));
    }


    /**
     * Host callbacks for actions the card does not finish itself. Most call sites check that the
     * listener is set before calling.
     */
    public interface FeedActionListener {
        void onCommentClick(FeedModel feedModel);

        void onShareClick(FeedModel feedModel);

        void onRoseSent(FeedModel feedModel);

        void onVoteOptionSelected(CommentModel.VoteOptionTag voteOptionTag);

        void onFeedDeleted(FeedModel feedModel);
    }

    /**
     * Resumes the name effect on reattach, but only when the name view is visible.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (userNameView != null && userNameView.getVisibility() == VISIBLE) {
            userNameView.enablePlayback();
        }
    }

    /**
     * Pauses the name effect before the view is detached.
     */
    @Override
    public void onDetachedFromWindow() {
        if (userNameView != null) {
            userNameView.pausePlayback();
        }
        super.onDetachedFromWindow();
    }
}
