/*
 * Renders a reposted feed item: setFeedData puts the author in front of the content as an "@name"
 * mention, lays out topic tags and an optional scene link, then shows one panel chosen by feed
 * type and hides the others. The panels live in ViewStubs (a shared photo/voice/video/multi-image
 * panel, a web reference card, a badge card and a chat-group card). Each stub is inflated at most
 * once and its child views are cached in fields, so a rebound view reuses them. Hosts should call
 * setSource, setTabId, setTagId, setTagName and the callback setters before setFeedData, because
 * binding and later taps read those fields. Most tap targets use DoubleClickListener, which sends
 * a second tap to the shared double-click callback.
 */
package com.zalvotec.who.feed.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.JsonElement;
import com.hwangjr.rxbus.RxBus;
import com.zalvotec.common.core.base.activity.BaseActivity;
import com.zalvotec.common.core.base.app.BaseApplication;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.psm.common.bean.TopicModel;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.common.support.share.bean.FeedModelShare;
import com.zalvotec.common.support.share.bean.MultiImage;
import com.zalvotec.common.widget.imagepreview.PhotoShareCallBackImp;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.dialog.Advertisement;
import com.zalvotec.core.pickimage.album.ui.widget.MediaGridInset;
import com.zalvotec.core.storage.db.model.PhotoInfoModel;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.core.widget.NineGridImageView;
import com.zalvotec.core.widget.RoundProgressBar;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.imageloader.transformations.RoundedCornersTransformation;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.sdk.photopreview.previewlibrary.bean.ImageModel;
import com.zalvotec.sdk.photopreview.previewlibrary.sketch.lib.bean.ImageBean;
import com.zalvotec.sdk.stat.WBDataStatisticsManager;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.activity.NearFeedsActivity;
import com.zalvotec.who.feed.adapter.FeedHolderTagAdapter;
import com.zalvotec.who.feed.adapter.FeedImageItemAdapter;
import com.zalvotec.who.feed.bean.FeedModel;
import com.zalvotec.who.feed.bean.VideoParams;
import com.zalvotec.who.feed.widget.voice.FeedVoiceView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

import unnamed.RouteNavigator;
import unnamed.NineGridAdapter;
import unnamed.RealNameUrls;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ProgressImageTarget;
import unnamed.RoomEnterHelper;
import unnamed.SkinManager;
import unnamed.TopicIntents;
import unnamed.DefaultJumpNavigator;
import unnamed.FeedTagListAdapter;
import unnamed.ClickAgentHelper;
import unnamed.TrackEvent;
import unnamed.FeedApiClient;
import unnamed.PushEvent;
import unnamed.DensityUtils;
import rx.functions.Action1;
import unnamed.ImageUrlUtil;
import unnamed.EventTracker;
import unnamed.AppDeviceInfoProvider;
import unnamed.FeedPlayerManager;
import unnamed.GlMaxTextureSize;
import unnamed.FeedVoiceManager;
import unnamed.TrackEventReporter;
import unnamed.SchedulerProvider2;
import unnamed.HttpResultCallback;
import com.jakewharton.rxbinding.view.RxView;
import unnamed.AppToastUtil;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import unnamed.RateLimiter;
import unnamed.AppProcessUtils;
import unnamed.ImageAssets;
import unnamed.PhotoBrowserBuilder;
import unnamed.AtTextFormatter;
import unnamed.ImageTransition;

/**
 * 转发feed的自定义View
 */
public class ForwardFeedLayout extends FrameLayout {

    /**
     * Public source keys. Their values match the "square" and "moment" cases that getPageName and
     * getMiscSource handle.
     */
    public static final String SQUARE = "square";
    public static final String MOMENT = "moment";


    /**
     * feed相关信息
     */
    private int feedType;
    /**
     * The feed currently bound. Most listeners capture the model passed to setFeedData, but the
     * chat-group background click reads this field at tap time, and loadBroadcastVisibility
     * compares against it by identity to drop replies for a feed the view no longer shows.
     */
    private FeedModel feedModel;
    private FeedLayout.FeedActionListener actionListener;

    private boolean visibleFlag;
    private boolean isFeedDetail = false;
    /**
     * One limiter shared by topic-tag taps in setTagsView and scene-link taps in bindSceneParam.
     * Both call tryAcquire with the same "clickTag" key, so they count against one 500 ms limit
     * rather than separate ones.
     */
    private RateLimiter<String> clickLimiter = new RateLimiter<>(500, TimeUnit.MILLISECONDS);
    /*-------------------------------------View Section---------------------------------------------*/
    private FrameLayout containerLayout;

    private FeedEmojiTextView contentTv;

    /**
     * Expand link. setMoreText shows it when the content reaches five lines and hides it once
     * tapped.
     */
    private TextView moreTv;

    /**
     * Horizontal list of topic tags, the nearby marker and gallery entries, filled by setTagsView
     * and hidden when there are none.
     */
    private RecyclerView tagList;

    /**
     * Inflated lazily into photoLayout. That one panel serves voice, image, state, paint, video
     * and multi-image feeds; each branch toggles its children.
     */
    private ViewStub contentStub;

    /**
     * Inflated on the first WEB feed into referenceLayout, which shows the link icon, title and
     * description.
     */
    private ViewStub referenceStub;

    /**
     * Inflated on the first CHAT_GROUP feed into chatGroupView. The avatar adapter and background
     * click are set up only at that first inflation.
     */
    private ViewStub chatGroupStub;

    /**
     * Inflated on the first BADGE feed into badgeLayout. Its child views stay null until then.
     */
    private ViewStub badgeStub;

    /**
     * Spacer below the content. updateSpaceVisibility hides it for STATE feeds and shows it for
     * every other type.
     */
    private Space spaceView;

    /**
     * Root of the inflated layout. setFeedData gives it a DoubleClickListener that turns a single
     * tap into performClick on this whole view.
     */
    private ConstraintLayout rootLayout;

    /**
     * Pill-style scene link, used when sceneParam.position is anything other than 1. Its
     * background may be recoloured from sceneParam.backgroundColor.
     */
    private LinearLayout littleJumpLayout;

    /**
     * Card-style scene link, used only when sceneParam.position is 1. It has a rounded icon and a
     * title.
     */
    private LinearLayout littleJumpCardLayout;

    private ImageView catFeedIcon;

    private TextView feedText;

    private ImageView jumpCardIcon;

    private TextView jumpCardText;

    /**
     * photo feed View 相关标记
     */
    private LinearLayout photoLayout;

    /**
     * 徽章系统
     */
    private RelativeLayout badgeLayout;
    /**
     * The badge card's children are looked up once, when badgeStub is inflated. After that, every
     * BADGE bind only rewrites their text, icon and visibility.
     */
    private ImageView badgeIcon;
    private TextView achievementText;
    private TextView achievementNumText;
    private TextView friendNumberText;
    private TextView achievementValueText;

    /**
     * Shows the paint author's name for PAINT and NEW_PAINT feeds. Every other branch hides it.
     */
    private TextView tipText;
    /**
     * Play button for paint feeds. A single tap checks the paint id and then routes to
     * "/play/paint" with the paint and feed data.
     */
    private ImageView playBeldaviaIcon;

    /**
     * The decoration currently attached to nineImageList. It is kept so the next multi-image bind
     * can remove it before adding one for the new column count; without this, insets would pile up
     * on a reused list.
     */
    private MediaGridInset gridInset;
    /**
     * Voice feed View 相关标记
     */
    private FeedVoiceView voiceView;
    /**
     * Video feed View 相关标记
     */
    private FrameLayout playerContainer;
    /**
     * Video poster. On tap, its on-screen position and size are packed into VideoParams for the
     * video page.
     */
    private ImageView videoThumb;
    /**
     * Play overlay on the poster. It is made visible whenever a video feed has videoInfo.
     */
    private ImageView videoPlay;

    /**
     * url feed ui
     */
    private RelativeLayout referenceLayout;
    /**
     * Icon of the web reference card, loaded with the app placeholder.
     */
    private ImageView referenceImage;
    private TextView referenceTitle;
    private TextView referenceSubtitle;
    /**
     * 聊天群feed
     */
    private View chatGroupView;
    /**
     * Nine-grid of chat-group member icons. Its adapter loads each URL string through ImageLoader.
     */
    private NineGridImageView groupAvatar;
    private TextView groupName, groupTagText;

    /**
     * Chat-group background image. Its click opens cardJumpUrl, throttled to one tap per 500 ms,
     * and reads the model at tap time.
     */
    private ImageView groupBg;

    /**
     * PhotoFeed
     */
    FrameLayout photoRoot;

    ImageView photoImage;

    TextView photoTag;

    /**
     * Load progress for the single photo. ProgressImageTarget drives it while Glide fetches the
     * bitmap, and it is hidden when the feed has no large image URL.
     */
    RoundProgressBar photoProgress;

    RecyclerView nineImageList;
    /**
     * Created once and reused on later binds. nineImageList gets it only while the list has no
     * adapter.
     */
    private FeedImageItemAdapter imageAdapter;


    /*---------------------------------------Data Section----------------------------------------*/

    private int tabId = 0;

    /**
     * Page key set by setSource. getPageName and getMiscSource map it to tracking names, it goes
     * to the voice view, and it turns off the five-line collapse when equal to "feed_detail".
     */
    private String source;
    private String placeOfFeed;
    /**
     * Receiver for double taps from the root, voice, voice-room, paint-play, photo, web, badge and
     * multi-image handlers. A null value makes those double taps do nothing.
     */
    private OnDoubleClickCallback doubleClickCallback;

    private FragmentManager fragmentManager;

    public ForwardFeedLayout(Context context) {
        this(context, null);
    }

    public ForwardFeedLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain into this one, so initViews runs once per instance,
     * whichever constructor inflation uses.
     */
    public ForwardFeedLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Inflates layout_feed_forward2 into this view and caches the fixed child views. The four
     * stubs are only looked up inside containerLayout, not inflated, so a type panel is created
     * only when setFeedData first needs it.
     */
    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_feed_forward2, this, true);

        contentTv = findViewById(R.id.content_forward_tv);
        moreTv = findViewById(R.id.more_forward_tv);
        tagList = findViewById(R.id.m_feed_tag_list_forward);
        littleJumpLayout = findViewById(R.id.little_jump_layout_forward);
        catFeedIcon = findViewById(R.id.m_feed_cat_feed_bt_forward);
        feedText = findViewById(R.id.m_feed_feed_text_forward);
        littleJumpCardLayout = findViewById(R.id.little_jump_card_layout_forward);
        jumpCardIcon = findViewById(R.id.m_feed_jump_card_icon_forward);
        jumpCardText = findViewById(R.id.m_feed_jump_card_text_forward);
        rootLayout = findViewById(R.id.root_forward_layout);
        spaceView = findViewById(R.id.forward_space);

        containerLayout = findViewById(R.id.frame_layout_container);
        contentStub = containerLayout.findViewById(R.id.layout_feed_content_stub);
        referenceStub = containerLayout.findViewById(R.id.layout_feed_reference_stub);
        badgeStub = containerLayout.findViewById(R.id.layout_timeline_badge_stub);

        chatGroupStub = containerLayout.findViewById(R.id.layout_feed_chat_group_stub);


    }

    /**
     * The field is read at tap time, so the callback can be set before or after setFeedData and
     * takes effect for existing listeners.
     */
    public void setOnDoubleClickCallBack(OnDoubleClickCallback callBack) {
        this.doubleClickCallback = callBack;
    }

    public void setTopicTagClickEnable(boolean topicTagClickEnable) {
    }

    /**
     * Plays the audioMap entry named by the first "audio_<digits>" token in sign. For example,
     * sign "x audio_12 y" gives key "audio_12", and that entry's URL, length, icon and feed id are
     * played. No match, a missing key or a null entry does nothing, and a null audioMap returns at
     * once.
     */
    private void playAudioByKey(FeedModel feedModel, String sign) {
        if (null == feedModel.audioMap) return;

        WBLogger.Logcat.tag("ForwardFeedLayout").d(sign + "=====sign");
        // The escaped underscore matches a literal "_". group() returns the whole match, so the
        // lookup key keeps its "audio_" prefix rather than only the digits.
        Pattern pattern = Pattern.compile("(audio)\\_(\\d+)");
        Matcher matcher = pattern.matcher(sign);
        if (matcher.find()) {
            String key = matcher.group();
            WBLogger.Logcat.tag("ForwardFeedLayout").d(key + "=======matcher===");
            if (feedModel.audioMap.containsKey(key)) {
                FeedModel.AudioMap audioMap = feedModel.audioMap.get(key);
                if (audioMap != null) {
                    requireLoginThenPlay(feedModel, audioMap.audioUrl, audioMap.audioLength, audioMap.userIcon, audioMap.feedId);
                }
            }
        }
    }

    /**
     * @param feedModel feedModel
     */
    public void setFeedModel(FeedModel feedModel) {
        // Only replaces the stored model. Unlike setFeedData, it rebinds no views and touches no
        // listeners.
        this.feedModel = feedModel;
    }

    public FeedModel getFeedData() {
        return feedModel;
    }

    public int getSendRoseType() {
        return sendRoseType;
    }

    public void setSendRoseType(int sendRoseType) {
        this.sendRoseType = sendRoseType;
    }

    private int sendRoseType;

    /**
     * Starts simple playback through FeedVoiceManager with the user icon and whether the feed is
     * liked (likeFlag 1). Only when playback reports onStart is the track registered with
     * FeedPlayerManager, along with its URL, length and feed id; onStop does nothing.
     */
    private void requireLoginThenPlay(FeedModel model, String audioUrl, int audioLength, String userIcon, String feedId) {
        FeedVoiceManager.getInstance().playSimple(AppDeviceInfoProvider.getInstance().getAppContext(), getContext()

                , userIcon, model.likeFlag == 1, new FeedVoiceManager.PlayerCallback() {
                    @Override
                    public void onStop() {
                    }

                    @Override
                    public void onStart() {
                        // Fixed page index for FeedPlayerManager; the feed's place in a list plays
                        // no part here.
                        int position = 1;
                        FeedPlayerManager.getInstance().setPageIndex(position).setFeedAudio(model, audioUrl, audioLength, feedId);

                    }
                });
    }

    /**
     * Maps source to a page name for tracking. All three profile sources become "profile_feeds",
     * "detail" and "feed_detail" become "feed_detail", and "tag" and "card" become "tag". Unknown
     * sources pass through unchanged, and null or empty yields "". Example: "other_profile" gives
     * "profile_feeds"; "foo" gives "foo".
     */
    public String getPageName() {
        if (TextUtils.isEmpty(source)) {
            return "";
        }
        switch (source) {
            case "friend_profile":
                return "profile_feeds";
            case "moment":
                return "moment";
            case "nearby":
                return "nearby";
            case "self_profile":
                return "profile_feeds";
            case "other_profile":
                return "profile_feeds";
            case "square":
                return "square";
            case "feed_detail":
                return "feed_detail";
            case "detail":
                return "feed_detail";
            case "label_detail":
                return "label_detail";
            case "tag_recommend":
                return "tag_recommend";
            case "tag_hot":
                return "tag_hot";
            case "tag_new":
                return "tag_new";
            case "tag":
            case "card":
                return "tag";
            case "tag_followed":
                return "tag_followed";
            case "painted_corridor":
                return "painted_corridor";
            case "paintings_detail":
                return "paintings_detail";
            case "nature_diary":
                return "nature_diary";
            case "group_member_feeds":
                return "group_member_feeds";
        }
        return source;
    }

    /**
     * Asks the server to count one album play for the uid and sourceId. All three callbacks are
     * empty, so success and failure look the same to this view.
     */
    private void reportAction(String uid, String sourceId) {
        FeedApiClient.getApi().addAlbumRecordPlayNum(uid, sourceId).compose(SchedulerProvider2.applySchedulers()).subscribe(new HttpResultCallback<JsonElement>() {
            @Override
            public void onSuccess(JsonElement body, String message) {

            }

            @Override
            public void onFail(int status, String message, JsonElement body) {

            }

            @Override
            public void onException(Throwable e) {

            }
        });
    }

    /**
     * Forwards the alive state only to the voice view, and only when the bound feed is VOICE and
     * the voice panel has been inflated. Before any setFeedData it returns without effect.
     */
    public void setAlive(boolean alive) {
        if (null == feedModel) {
            return;
        }
        if (feedModel.getFeedType() == FeedModelShare.FEEDTYPE.VOICE && null != voiceView) {
            voiceView.setAlive(alive);
        }
    }

    /**
     * Binds a feed in a fixed order: content text, root tap handler, collapse, container margins,
     * tags, scene link, type panel, spacer, then skin. feedId is passed to the voice view's
     * setData and playAtPosition. The whole body sits in one try that only prints exceptions, so a
     * failure partway leaves the earlier steps applied and skips the rest.
     */
    public void setFeedData(FeedModel feedModel, int feedId) {

        try {
            this.feedModel = feedModel;
            this.feedType = feedModel.feedType;

            // Screen size is read once here and captured by the image-load callback, which
            // compares the decoded bitmap against it when choosing the crop flag.
            int screenHeight = DensityUtils.getScreenHeight(getContext());
            int screenWidth = DensityUtils.getScreenWidth(getContext());
            contentTv.setVisibility(VISIBLE);
            // The author entry goes first to match the "@name" prefix added to the text below. The
            // feed's own mentions are appended after it.
            List<FeedModel.AtInfo> atInfos = new ArrayList<>();
            FeedModel.AtInfo atInfo = new FeedModel.AtInfo();
            atInfo.uid = feedModel.uid;
            atInfo.userName = "@" + feedModel.username;
            atInfos.add(atInfo);
            // The author name is placed in front of the content as "@name ". A missing username or
            // content is treated as empty, so it leaves no "null" text.
            String text = "@" + (feedModel.username == null ? "" : feedModel.username) + " " + (feedModel.getContent() == null ? "" : feedModel.getContent());

            // A null or empty mention list adds nothing, leaving only the author entry.
            if (null != feedModel.atInfosList && feedModel.atInfosList.size() > 0) {
                atInfos.addAll(feedModel.atInfosList);
            }
            // The third argument joins source, a fixed marker and the username into one key, which
            // is handed to AtTextFormatter together with the feed id.
            CharSequence content = AtTextFormatter.format(text, atInfos, this.source + "feed_forward_source" + feedModel.username, feedModel.id);
            contentTv.setText(content);
            // Uses the shared movement method so mention spans stay tappable while taps elsewhere
            // in the text still reach the parent's click handling.
            contentTv.setMovementMethod(TouchAwareLinkMovementMethod.getInstance());
            // A single tap on the root calls performClick on this layout, so the host's own click
            // listener on the item handles it. A double tap goes to doubleClickCallback instead.
            rootLayout.setOnClickListener(new DoubleClickListener(new DoubleClickListener.DoubleClickCallback() {
                @Override
                public void onSingleClick(View v) {
                    performClick();
                }

                @Override
                public void onDoubleClick(View v) {
                    if (doubleClickCallback != null) {
                        doubleClickCallback.onDoubleClick();
                    }
                }
            }));
            // The five-line collapse is skipped when source is "feed_detail"; there the text keeps
            // whatever maximum line count it already has.
            if (!TextUtils.equals(source, "feed_detail")) {
                setMoreText(feedModel);
            }
            ViewGroup.MarginLayoutParams containerLayoutLp = (MarginLayoutParams) containerLayout.getLayoutParams();
            // feedType 12 uses a 6 dp left margin unless sceneType is 10 with a non-empty audio
            // title. That case, like every other type, gets 14 dp on both sides.
            if (feedModel.feedType == 12) {
                if (feedModel.sceneType == 10 && feedModel.audio != null && !TextUtils.isEmpty(feedModel.audio.audioTitle)) {
                    containerLayoutLp.leftMargin = DensityUtils.dp2px(getContext(), 14.0f);
                    containerLayoutLp.rightMargin = DensityUtils.dp2px(getContext(), 14.0f);
                } else {
                    containerLayoutLp.leftMargin = DensityUtils.dp2px(getContext(), 6.0f);
                    containerLayoutLp.rightMargin = DensityUtils.dp2px(getContext(), 14.0f);
                }
            } else {
                containerLayoutLp.leftMargin = DensityUtils.dp2px(getContext(), 14.0f);
                containerLayoutLp.rightMargin = DensityUtils.dp2px(getContext(), 14.0f);
            }
            // The layout params object was changed in place. Setting it again is what makes the
            // view lay out with the new margins.
            containerLayout.setLayoutParams(containerLayoutLp);


            setTagsView(feedModel);
            bindSceneParam(feedModel);

            // Only the CHAT_GROUP branch shows this card and no other branch hides it, so it is
            // hidden here first for every bind.
            if (null != chatGroupView) {
                chatGroupView.setVisibility(GONE);
            }
            // 展示类型隐藏状态复位
            switch (feedModel.getFeedType()) {
                // Each type branch inflates the shared panel if needed, hides the cards of the
                // other types, then resets the panel's children. The resets matter because a
                // reused panel still shows whatever the previous feed type left visible.
                case VOICE:
                    // The same lookup block appears in every branch that uses the shared panel, so
                    // whichever type binds first fills all of its cached fields.
                    if (null == photoLayout) {
                        photoLayout = (LinearLayout) contentStub.inflate();
                        photoRoot = photoLayout.findViewById(R.id.photo_root);
                        photoImage = photoLayout.findViewById(R.id.image_photo);
                        photoTag = photoLayout.findViewById(R.id.tv_tag);
                        photoProgress = photoLayout.findViewById(R.id.progressbar_image);
                        tipText = photoLayout.findViewById(R.id.tip_text);
                        playBeldaviaIcon = photoLayout.findViewById(R.id.play_beldavia);
                        nineImageList = photoLayout.findViewById(R.id.nine_imageView);
                        voiceView = photoLayout.findViewById(R.id.m_feed_voice);
                        voiceRoomArea = photoLayout.findViewById(R.id.m_feed_voice_room_area);
                        voiceRoomButton = photoLayout.findViewById(R.id.m_feed_voice_room);
                        playerContainer = photoLayout.findViewById(R.id.player_container);

                        videoThumb = photoLayout.findViewById(R.id.video_thumb);
                        videoPlay = photoLayout.findViewById(R.id.video_play);

                    }
                    if (null != badgeLayout) {
                        badgeLayout.setVisibility(GONE);
                    }

                    if (null != referenceLayout) {
                        referenceLayout.setVisibility(GONE);
                    }

                    // Within the shared panel only the voice view may show for this type. The
                    // photo, player, grid, tip and paint icon are hidden because they may carry
                    // state from an earlier bind.
                    photoLayout.setVisibility(VISIBLE);
                    photoRoot.setVisibility(GONE);
                    playerContainer.setVisibility(GONE);
                    nineImageList.setVisibility(GONE);
                    tipText.setVisibility(GONE);
                    playBeldaviaIcon.setVisibility(GONE);
                    // A VOICE feed without audio data keeps the panel visible but hides the voice
                    // view itself.
                    if (feedModel.audio != null) {
                        voiceView.setVisibility(VISIBLE);
                        voiceView.setData(feedModel, feedId);
                        voiceView.setSource(source);
                    } else {
                        voiceView.setVisibility(GONE);
                    }
                    // The voice-room entry starts hidden. Only sceneType 2 asks
                    // loadBroadcastVisibility, which shows it when the broadcast is reported live.
                    voiceRoomArea.setVisibility(View.GONE);
                    if (feedModel.sceneType == 2) {
                        loadBroadcastVisibility(feedModel);
                    }
                    // A single tap on a sceneType 10 feed with audio first reports an album play,
                    // then plays the voice view at the feedId position. A double tap goes to the
                    // shared callback.
                    voiceView.setOnClickListener(new DoubleClickListener(new DoubleClickListener.DoubleClickCallback() {
                        @Override
                        public void onSingleClick(View v) {
                            if (feedModel.sceneType == 10 && feedModel.audio != null) {
                                reportAction(feedModel.audio.uid, feedModel.audio.sourceId);
                            }
                            voiceView.playAtPosition(feedId);
                        }

                        @Override
                        public void onDoubleClick(View v) {
                            if (doubleClickCallback != null) {
                                doubleClickCallback.onDoubleClick();
                            }
                        }
                    }));
                    // Writes the play state back onto the model's audio: 1 on start and 0 on stop,
                    // with position ignored.
                    voiceView.setFeedVoicePlayStatusListener(new FeedVoiceView.PlaybackListener() {
                        @Override
                        public void onPlayStart(int position) {
                            if (feedModel != null && feedModel.audio != null) {
                                feedModel.audio.isPlay = 1;
                            }
                        }

                        @Override
                        public void onPlayStop(int position) {
                            if (feedModel != null && feedModel.audio != null) {
                                feedModel.audio.isPlay = 0;
                            }
                        }
                    });
                    // Records an enter event and sets the room source to "feed" before opening the
                    // room. The host context must be a FragmentActivity for the cast, and an empty
                    // roomId makes openVoiceRoom return without entering.
                    voiceRoomArea.setOnClickListener(new DoubleClickListener(new DoubleClickListener.DoubleClickCallback() {
                        @Override
                        public void onSingleClick(View v) {
                            EventTracker.reportEnterOtherModule(getContext(), "", "voice");
                            UserInfoSPManager.getInstance().setRoomSource("feed");
                            openVoiceRoom((FragmentActivity) getContext(), feedModel.sceneParam.roomId);

                        }

                        @Override
                        public void onDoubleClick(View v) {
                            if (doubleClickCallback != null) {
                                doubleClickCallback.onDoubleClick();
                            }
                        }
                    }));

                    break;

                // PAINT and NEW_PAINT fall through into the IMAGE and STATE branch. They share its
                // photo layout and differ only in the play button and author tip.
                case PAINT:
                case NEW_PAINT:

                case IMAGE:
                case STATE:
                    if (null == photoLayout) {
                        photoLayout = (LinearLayout) contentStub.inflate();
                        photoRoot = photoLayout.findViewById(R.id.photo_root);
                        photoImage = photoLayout.findViewById(R.id.image_photo);
                        photoTag = photoLayout.findViewById(R.id.tv_tag);
                        photoProgress = photoLayout.findViewById(R.id.progressbar_image);
                        tipText = photoLayout.findViewById(R.id.tip_text);
                        playBeldaviaIcon = photoLayout.findViewById(R.id.play_beldavia);
                        nineImageList = photoLayout.findViewById(R.id.nine_imageView);
                        voiceView = photoLayout.findViewById(R.id.m_feed_voice);
                        voiceRoomArea = photoLayout.findViewById(R.id.m_feed_voice_room_area);
                        voiceRoomButton = photoLayout.findViewById(R.id.m_feed_voice_room);
                        playerContainer = photoLayout.findViewById(R.id.player_container);

                        videoThumb = photoLayout.findViewById(R.id.video_thumb);
                        videoPlay = photoLayout.findViewById(R.id.video_play);
                    }
                    if (null != badgeLayout) {
                        badgeLayout.setVisibility(GONE);
                    }

                    if (null != referenceLayout) {
                        referenceLayout.setVisibility(GONE);
                    }
                    // For image-type feeds, only the single-photo frame inside the shared panel is
                    // shown.
                    photoLayout.setVisibility(VISIBLE);
                    nineImageList.setVisibility(GONE);
                    voiceView.setVisibility(GONE);
                    photoRoot.setVisibility(VISIBLE);
                    playerContainer.setVisibility(GONE);
                    playBeldaviaIcon.setVisibility(GONE);
                    // Paint feeds show the play button and the author tip. If paintInfo lacks a
                    // username, the tip keeps its previous text.
                    if (feedModel.getFeedType() == FeedModelShare.FEEDTYPE.PAINT || feedModel.getFeedType() == FeedModelShare.FEEDTYPE.NEW_PAINT) {
                        playBeldaviaIcon.setVisibility(VISIBLE);
                        tipText.setVisibility(VISIBLE);
                        if (feedModel.paintInfo != null && !TextUtils.isEmpty(feedModel.paintInfo.username)) {
                            tipText.setText("作者：" + feedModel.paintInfo.username);
                        }
                        // If the paint id is missing, a toast is shown and nothing else happens.
                        // Otherwise a loading dialog appears when the host is a BaseActivity, a
                        // "play" click is reported, and "/play/paint" opens. paint_type is 1 for
                        // NEW_PAINT and 0 otherwise.
                        playBeldaviaIcon.setOnClickListener(new DoubleClickListener(new DoubleClickListener.DoubleClickCallback() {
                            @Override
                            public void onSingleClick(View v) {
                                if (feedModel.paintInfo == null || TextUtils.isEmpty(feedModel.paintInfo.paintId)) {
                                    AppToastUtil.show("播放不了了！！");
                                    return;
                                }
                                if (getContext() instanceof BaseActivity) {
                                    ((BaseActivity) getContext()).showLoadingDialog(100);
                                }
                                EventTracker.reportFeedClick(getContext(), feedModel.id, feedModel.feedType, "play", feedModel.uid, feedModel.topicId);
                                Bundle data = new Bundle();
                                data.putString("paint_id", feedModel.paintInfo.paintId);
                                data.putString("paintUid", feedModel.paintInfo.uid);
                                data.putString("saveUid", feedModel.uid);
                                data.putSerializable("feed", feedModel);
                                data.putString("timestamp", WBContext.getInstance().getTimestamp());
                                data.putFloat("density", UserInfoSPManager.density);
                                data.putInt("paint_type", feedModel.getFeedType() == FeedModelShare.FEEDTYPE.NEW_PAINT ? 1 : 0);
                                ARouter.getInstance().build("/play/paint").with(data).navigation();
                            }

                            @Override
                            public void onDoubleClick(View v) {
                                if (doubleClickCallback != null) {
                                    doubleClickCallback.onDoubleClick();
                                }
                            }
                        }));

                    } else {
                        playBeldaviaIcon.setVisibility(GONE);
                        tipText.setVisibility(GONE);

                    }


                    // Captured as final so the load and tap callbacks keep using this bind's
                    // image, even if the view is later rebound.
                    final ImageModel imageInfo = feedModel.imageInfo;
                    // Without a large image URL, the photo frame and its progress bar are hidden
                    // instead.
                    if (imageInfo != null && imageInfo.iconImgLarge != null) {
                        // picMode comes from the "imageAttrTap" key of the square config JSON.
                        // Missing or unparsable config leaves it at 0, which selects the fixed
                        // square layout.
                        int picMode = 0;
                        try {
                            String picModeJsonString = UserInfoSPManager.getInstance().getSquareConfig();
                            JSONObject jsonObject = new JSONObject(picModeJsonString);
                            picMode = jsonObject.optInt("imageAttrTap");
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        final boolean isShowLong;
                        final String url;
                        // Mode 1 applies only to non-paint feeds. When the image's dimensions are
                        // known, ImageAssets computes the view size, the URL and the long-image
                        // flags; when they are unknown, a fixed box is used.
                        if (picMode == 1 && feedModel.getFeedType() != FeedModelShare.FEEDTYPE.PAINT && feedModel.getFeedType() != FeedModelShare.FEEDTYPE.NEW_PAINT) {
                            if (imageInfo.width > 0 && imageInfo.height > 0) {
                                PhotoInfoModel model = ImageAssets.computePhotoInfo(true, getContext(), imageInfo.iconImgLarge, imageInfo.width, imageInfo.height);
                                int photoHeight = model.viewHeight;
                                int photoWidth = model.viewWidth;
                                url = model.photoUrl;
                                isShowLong = model.isLong;
                                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                                layoutParams.width = photoWidth;
                                layoutParams.height = photoHeight;
                                photoRoot.setLayoutParams(layoutParams);
                                // model.isShowLong controls the "long" tag, while model.isLong,
                                // stored in isShowLong, feeds the crop decision in the load
                                // callback.
                                if (model.isShowLong) {
                                    photoTag.setVisibility(VISIBLE);
                                } else {
                                    photoTag.setVisibility(GONE);
                                }
                            } else {
                                url = imageInfo.iconImgLarge;
                                isShowLong = false;
                                photoTag.setVisibility(GONE);
                                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                                // A fixed 420 by 420 pixel frame, not scaled by density.
                                layoutParams.width = 60 * 7;
                                layoutParams.height = 60 * 7;
                                photoRoot.setLayoutParams(layoutParams);
                            }
                        } else {
                            url = imageInfo.iconImgLarge;
                            photoTag.setVisibility(GONE);
                            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                            // A square whose side is the screen width minus 62 dp. Example: a 1080
                            // px screen at density 3 loses 186 px, giving an 894 by 894 frame.
                            layoutParams.width = DensityUtils.getScreenWidth(getContext()) - DensityUtils.dp2px(getContext(), 62.0f);
                            layoutParams.height = DensityUtils.getScreenWidth(getContext()) - DensityUtils.dp2px(getContext(), 62.0f);
                            photoRoot.setLayoutParams(layoutParams);
                            isShowLong = false;
                        }
                        if (feedModel.imageInfo != null) {
                            // Loaded as a bitmap into a ProgressImageTarget, which updates
                            // photoProgress. The skin placeholder drawable is used both while
                            // loading and on error.
                            Glide.with(getContext()).asBitmap().load(url).diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .error(SkinManager.getInstance().getResourceManager().getDrawable("img_placeholder_r6"))
                                    .placeholder(SkinManager.getInstance().getResourceManager().getDrawable("img_placeholder_r6"))
                                    .into(new ProgressImageTarget<View, Bitmap>(url, photoImage, photoProgress) {

                                @Override
                                public void showDrawable(Drawable drawable) {
                                    photoImage.setImageDrawable(drawable);
                                }

                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, ImageTransition<? super Bitmap> transition) {
                                    super.onResourceReady(resource, transition);
                                    // 接下来决定要不要居中裁剪
                                    if (!resource.isRecycled()) {
                                        try {
                                            // mediaFlag is set when any side exceeds a third of
                                            // the GL max texture size, when the height scaled to
                                            // screen width reaches 1.5 screen heights, or when the
                                            // image is long. Example: with a 4096 limit and a 1080
                                            // by 2340 screen, a 400 by 1300 bitmap passes the
                                            // first test but scales to 3510, which equals 1.5 ×
                                            // 2340, so it is flagged. Every branch sets
                                            // CENTER_CROP.
                                            int maxsize = GlMaxTextureSize.getMaxTextureSize();
                                            if (resource.getHeight() * 3 > maxsize || resource.getWidth() * 3 > maxsize) {
                                                photoImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                                mediaFlag = true;
                                            } else if (((float) screenWidth / (float) resource.getWidth()) * resource.getHeight() >= screenHeight * 1.5) {
                                                photoImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                                mediaFlag = true;
                                            } else if (isShowLong) {
                                                photoImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                                mediaFlag = true;
                                            } else {
                                                photoImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                                mediaFlag = false;
                                            }
                                        } catch (Exception e) {
                                            ClickAgentHelper.reportCrash(e);
                                            e.printStackTrace();
                                        }
                                        // The decoded bitmap is shown and its real size is
                                        // recorded on imageInfo as imgHeight and imgWidth.
                                        photoImage.setImageBitmap(resource);
                                        imageInfo.imgHeight = resource.getHeight();
                                        imageInfo.imgWidth = resource.getWidth();
                                    }
                                }
                            });
                        }
                        // Opens the photo browser with this one image: the shown URL as origin and
                        // the large icon as target, with share on and the page indicator off. A
                        // double tap goes to the shared callback.
                        photoImage.setOnClickListener(new DoubleClickListener(new DoubleClickListener.DoubleClickCallback() {
                            @Override
                            public void onSingleClick(View v) {
                                if (null == imageInfo) {
                                    return;
                                }
                                ImageBean obj = new ImageBean();
                                obj.width = (imageInfo.width);
                                obj.height = (imageInfo.height);
                                obj.originImageUrl = (url);
                                obj.targetImageUrl = (imageInfo.iconImgLarge);
                                PhotoBrowserBuilder.create(getContext())
                                        .addImageWithView(obj, photoImage)
                                        .showShare(true)
                                        .showIndicator(false)
                                        .setShareCallback(new PhotoShareCallBackImp())
                                        .processName(AppProcessUtils.getCurrentProcessName(getContext()))
                                        .show();
                            }

                            @Override
                            public void onDoubleClick(View v) {
                                if (doubleClickCallback != null) {
                                    doubleClickCallback.onDoubleClick();
                                }
                            }
                        }));


                    } else {
                        photoProgress.setVisibility(GONE);
                        photoRoot.setVisibility(GONE);
                    }
                    break;
                // VIDEO and NEW_VIDEO share one path. The panel shows only the player container,
                // which is hidden again when videoInfo is null.
                case VIDEO:
                case NEW_VIDEO:
                    if (null == photoLayout) {
                        photoLayout = (LinearLayout) contentStub.inflate();
                        photoRoot = photoLayout.findViewById(R.id.photo_root);
                        photoImage = photoLayout.findViewById(R.id.image_photo);
                        photoTag = photoLayout.findViewById(R.id.tv_tag);
                        photoProgress = photoLayout.findViewById(R.id.progressbar_image);
                        tipText = photoLayout.findViewById(R.id.tip_text);
                        playBeldaviaIcon = photoLayout.findViewById(R.id.play_beldavia);
                        nineImageList = photoLayout.findViewById(R.id.nine_imageView);
                        voiceView = photoLayout.findViewById(R.id.m_feed_voice);
                        voiceRoomArea = photoLayout.findViewById(R.id.m_feed_voice_room_area);
                        voiceRoomButton = photoLayout.findViewById(R.id.m_feed_voice_room);
                        playerContainer = photoLayout.findViewById(R.id.player_container);
                        videoThumb = photoLayout.findViewById(R.id.video_thumb);
                        videoPlay = photoLayout.findViewById(R.id.video_play);
                    }
                    if (null != badgeLayout) {
                        badgeLayout.setVisibility(GONE);
                    }

                    if (null != referenceLayout) {
                        referenceLayout.setVisibility(GONE);
                    }
                    photoLayout.setVisibility(VISIBLE);
                    nineImageList.setVisibility(GONE);
                    voiceView.setVisibility(GONE);
                    photoRoot.setVisibility(GONE);
                    playBeldaviaIcon.setVisibility(GONE);
                    tipText.setVisibility(GONE);
                    playerContainer.setVisibility(View.VISIBLE);
                    if (feedModel.getFeedType() == FeedModelShare.FEEDTYPE.VIDEO || feedModel.getFeedType() == FeedModelShare.FEEDTYPE.NEW_VIDEO) {
                        if (feedModel.videoInfo != null) {
                            photoRoot.setVisibility(View.GONE);
                            videoPlay.setVisibility(View.VISIBLE);
                            playerContainer.setVisibility(VISIBLE);
                            // The longer side is fitted to the container width (screen minus 52
                            // dp) and the other side is scaled to match. Example: a 720 by 1280
                            // video with a 924 px container becomes 519 by 924. A square or 0 by 0
                            // video fills the whole container. The scaled values overwrite
                            // videoInfo on the model.
                            int containerWidth = DensityUtils.getScreenWidth(getContext()) - DensityUtils.dp2px(getContext(), 52.0f);
                            int videoWidth = feedModel.videoInfo.videoWidth;
                            int videoHeight = feedModel.videoInfo.videoHeight;
                            if (videoHeight > videoWidth) {
                                feedModel.videoInfo.videoWidth = (int) ((1.0f * containerWidth / videoHeight) * videoWidth);
                                feedModel.videoInfo.videoHeight = containerWidth;
                                if (feedModel.videoInfo.videoWidth > containerWidth) {
                                    feedModel.videoInfo.videoWidth = containerWidth;
                                }
                            } else if (videoWidth > videoHeight) {
                                feedModel.videoInfo.videoHeight = (int) ((1.0f * containerWidth / videoWidth) * videoHeight);
                                feedModel.videoInfo.videoWidth = containerWidth;
                                if (feedModel.videoInfo.videoHeight > containerWidth) {
                                    feedModel.videoInfo.videoHeight = containerWidth;
                                }
                            } else {
                                feedModel.videoInfo.videoWidth = containerWidth;
                                feedModel.videoInfo.videoHeight = containerWidth;
                            }
                            playerContainer.getLayoutParams().width = feedModel.videoInfo.videoWidth;
                            playerContainer.getLayoutParams().height = feedModel.videoInfo.videoHeight;
                            playerContainer.setLayoutParams(playerContainer.getLayoutParams());
                            Glide.with(getContext())
                                    .load(feedModel.videoInfo.videoImageUrl)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .error(SkinManager.getInstance().getResourceManager().getDrawable("img_placeholder_r6"))
                                    .placeholder(SkinManager.getInstance().getResourceManager().getDrawable("img_placeholder_r6"))
                                    .into(videoThumb);
                            // throttleFirst lets only the first tap in each second through, so a
                            // quick double tap does not open the video page twice.
                            RxView.clicks(playerContainer).throttleFirst(1000L, TimeUnit.MILLISECONDS)
                                    .subscribe(new Action1<Void>() {
                                        @Override
                                        public void call(Void aVoid) {
                                            // Outside feed detail, a TrackEvent with value 1 is
                                            // sent to the listeners registered with
                                            // AppEventObserveManager before the video page opens.
                                            if (!TextUtils.equals("feed_detail", source)) {
                                                TrackEvent vm = new TrackEvent();
                                                vm.value = 1;
                                                AppEventObserveManager.getInstance().notifyITrackEventListener(vm);
                                            }
                                            // The poster's screen position and size go to the
                                            // video page as VideoParams, together with the play
                                            // and image URLs, the feed, the page name and the misc
                                            // source.
                                            int[] location = new int[2];
                                            videoThumb.getLocationOnScreen(location);
                                            VideoParams videoParams = new VideoParams();
                                            videoParams.left = location[0];
                                            videoParams.top = location[1];
                                            videoParams.width = videoThumb.getWidth();
                                            videoParams.height = videoThumb.getHeight();
                                            Bundle data = new Bundle();
                                            data.putString("videoUrl", feedModel.videoInfo.videoPlayUrl);
                                            data.putString("videoImg", feedModel.videoInfo.videoImageUrl);
                                            data.putString("feedId", feedModel.id);
                                            data.putSerializable("feed", feedModel);
                                            data.putString("source", getPageName());
                                            data.putString("misc", getMiscSource(feedModel));
                                            data.putSerializable("params", videoParams);
                                            // Opened for a result with request code 9057, which
                                            // requires the host context to be an Activity.
                                            ARouter.getInstance()
                                                    .build("/video/enter")
                                                    .with(data)
                                                    .navigation((Activity) getContext(), 9057);
                                        }
                                    });
                        } else {
                            playerContainer.setVisibility(GONE);
                        }
                    }
                    break;
                // Multi-image feeds show only the grid inside the shared panel.
                case MULTIIMAGE:
                    if (null == photoLayout) {
                        photoLayout = (LinearLayout) contentStub.inflate();
                        photoRoot = photoLayout.findViewById(R.id.photo_root);
                        photoImage = photoLayout.findViewById(R.id.image_photo);
                        photoTag = photoLayout.findViewById(R.id.tv_tag);
                        photoProgress = photoLayout.findViewById(R.id.progressbar_image);
                        tipText = photoLayout.findViewById(R.id.tip_text);
                        playBeldaviaIcon = photoLayout.findViewById(R.id.play_beldavia);
                        nineImageList = photoLayout.findViewById(R.id.nine_imageView);
                        voiceView = photoLayout.findViewById(R.id.m_feed_voice);
                        voiceRoomArea = photoLayout.findViewById(R.id.m_feed_voice_room_area);
                        voiceRoomButton = photoLayout.findViewById(R.id.m_feed_voice_room);
                        playerContainer = photoLayout.findViewById(R.id.player_container);

                        videoThumb = photoLayout.findViewById(R.id.video_thumb);
                        videoPlay = photoLayout.findViewById(R.id.video_play);
                    }
                    if (null != badgeLayout) {
                        badgeLayout.setVisibility(GONE);
                    }

                    if (null != referenceLayout) {
                        referenceLayout.setVisibility(GONE);
                    }
                    photoLayout.setVisibility(VISIBLE);
                    photoRoot.setVisibility(GONE);
                    voiceView.setVisibility(GONE);
                    nineImageList.setVisibility(VISIBLE);
                    playBeldaviaIcon.setVisibility(GONE);
                    tipText.setVisibility(GONE);
                    playerContainer.setVisibility(GONE);
                    if (feedModel.multiImage != null && feedModel.multiImage.imageList != null && feedModel.multiImage.imageList.size() > 0) {
                        MultiImage multiImage = feedModel.multiImage;

                        // The adapter is attached only while the list has none, and the same
                        // adapter instance is reused across binds.
                        if (nineImageList.getAdapter() == null) {
                            if (imageAdapter == null)
                                imageAdapter = new FeedImageItemAdapter(getContext(), true);
                            nineImageList.setAdapter(imageAdapter);
                            nineImageList.setHasFixedSize(true);
                            nineImageList.setFocusable(false);
                        }
                        // Two or four images use a 2-column grid with a right margin of one third
                        // of the estimated width plus 4 dp. Example: a 1080 px screen at density 3
                        // gives 1080 − 24 − 186 = 870 px, so the margin is 290 + 12 = 302 px. Any
                        // other count uses 3 columns and no margin.
                        if (multiImage.imageList.size() == 2 || multiImage.imageList.size() == 4) {
                            if (gridInset != null) {
                                nineImageList.removeItemDecoration(gridInset);
                            }
                            int nineImageListWidth = getContext().getResources().getDisplayMetrics().widthPixels - (DensityUtils.dp2px(getContext(), 4.0f) * 2) - DensityUtils.dp2px(getContext(), 62.0f);
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) nineImageList.getLayoutParams();
                            layoutParams.rightMargin = (nineImageListWidth / 3) + DensityUtils.dp2px(getContext(), 4.0f);
                            nineImageList.setLayoutParams(layoutParams);

                            gridInset = new MediaGridInset(2, DensityUtils.dp2px(getContext(), 4.0f), false);
                            nineImageList.setLayoutManager(new GridLayoutManager(getContext(), 2));
                            nineImageList.addItemDecoration(gridInset);

                        } else {
                            if (gridInset != null) {
                                nineImageList.removeItemDecoration(gridInset);
                            }
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) nineImageList.getLayoutParams();
                            layoutParams.rightMargin = 0;
                            nineImageList.setLayoutParams(layoutParams);
                            gridInset = new MediaGridInset(3, DensityUtils.dp2px(getContext(), 4.0f), false);
                            nineImageList.setLayoutManager(new GridLayoutManager(getContext(), 3));
                            nineImageList.addItemDecoration(gridInset);
                        }

                        // The images are set before the click listener. Each listener call
                        // receives the list of image models to preview.
                        imageAdapter.setImages(multiImage.imageList);
                        imageAdapter.setClickListener(new FeedImageItemAdapter.OnImageClickListener() {
                            @Override
                            public void onImageClick(View view, int position, ArrayList<ImageModel> imageModels) {
                                // Taps are counted in the shared clickCount field and checked 200
                                // ms later. One tap opens the preview; two or more within that
                                // time fire the double-tap callback. With two taps, the first
                                // delayed check sees 2, handles the double tap and resets to 0, so
                                // the second check sees 0 and does nothing.
                                clickCount++;
                                // 200ms 内的点击次数区分单击和双击
                                view.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (clickCount == 1) {

                                            // Each preview entry uses the declared width and
                                            // height when width is positive, and otherwise the
                                            // measured imgWidth and imgHeight. The origin URL is
                                            // the large icon resized through ImageUrlUtil with
                                            // 800, and the target is the full large icon.
                                            List<ImageBean> picList = new ArrayList<ImageBean>();
                                            for (int i = 0; i < imageModels.size(); i++) {
                                                ImageBean obj = new ImageBean();
                                                if (imageModels.get(i).width > 0) {
                                                    obj.width = imageModels.get(i).width;
                                                    obj.height = imageModels.get(i).height;
                                                } else {
                                                    obj.width = imageModels.get(i).imgWidth;
                                                    obj.height = imageModels.get(i).imgHeight;
                                                }
                                                obj.originImageUrl = ImageUrlUtil.resize(imageModels.get(i).iconImgLarge, 800);
                                                obj.targetImageUrl = imageModels.get(i).iconImgLarge;
                                                picList.add(obj);
                                            }
                                            PhotoBrowserBuilder.create(getContext()).setRecyclerImages(nineImageList, R.id.image_feed, picList)
                                                    .position(position)
                                                    .showShare(true)
                                                    .showIndicator(true)
                                                    .setShareCallback(new PhotoShareCallBackImp())
                                                    .processName(AppProcessUtils.getCurrentProcessName(getContext()))
                                                    .show();
                                        } else if (clickCount >= 2) {
                                            if (doubleClickCallback != null) {
                                                doubleClickCallback.onDoubleClick();
                                            }
                                        }
                                        clickCount = 0;
                                    }
                                }, 200);
                            }
                        });
                    } else {
                        // With no images, the adapter is emptied, the layout manager's child views
                        // are dropped and the grid is hidden, so a reused list shows no images
                        // from the previous feed.
                        if (nineImageList != null && imageAdapter != null) {
                            imageAdapter.setImages(new ArrayList<>());
                            if (nineImageList.getLayoutManager() != null) {
                                nineImageList.getLayoutManager().removeAllViews();
                            }
                            nineImageList.setVisibility(GONE);
                        }

                    }
                    break;
                // Web feeds show the reference card with the title, description and icon from the
                // model.
                case WEB:
                    if (null == referenceLayout) {
                        referenceLayout = (RelativeLayout) referenceStub.inflate();
                        referenceImage = referenceLayout.findViewById(R.id.ref_image_iv);
                        referenceTitle = referenceLayout.findViewById(R.id.ref_title_tv);
                        referenceSubtitle = referenceLayout.findViewById(R.id.ref_subtitle_tv);
                    }

                    if (null != badgeLayout) {
                        badgeLayout.setVisibility(GONE);
                    }

                    if (null != photoLayout) {
                        photoLayout.setVisibility(GONE);
                    }
                    referenceLayout.setVisibility(VISIBLE);
                    referenceTitle.setText(feedModel.title);
                    referenceSubtitle.setText(feedModel.desc);
                    Glide.with(getContext()).load(feedModel.icon)
                            .placeholder(BaseApplication.sImagePlaceholder)
                            .into(referenceImage);
                    referenceLayout.setOnClickListener(new DoubleClickListener(new DoubleClickListener.DoubleClickCallback() {
                        @Override
                        public void onSingleClick(View v) {
                            // Taps do nothing when optInfo is missing. Otherwise a "skip" click is
                            // reported. A non-empty unifyJump is routed directly; without it,
                            // optInfo is copied into an AdParaValue and posted on RxBus as a
                            // PushEvent. Empty oT and opt strings become 0.
                            if (feedModel != null && feedModel.optInfo != null) {

                                EventTracker.reportFeedClick(getContext(), feedModel.id, feedModel.feedType, "skip", feedModel.uid, feedModel.topicId);
                                if (!TextUtils.isEmpty(feedModel.optInfo.unifyJump)) {
                                    RouteNavigator.navigateBasic(getContext(), feedModel.optInfo.unifyJump, DefaultJumpNavigator.current());
                                } else {
                                    Advertisement.AdParaValue adValue = new Advertisement.AdParaValue();
                                    adValue.uid = feedModel.optInfo.uid;
                                    adValue.icon = feedModel.optInfo.icon;
                                    adValue.oT = TextUtils.isEmpty(feedModel.optInfo.oT) ? 0 : Integer.parseInt(feedModel.optInfo.oT);
                                    adValue.opt = TextUtils.isEmpty(feedModel.optInfo.opt) ? 0 : Integer.parseInt(feedModel.optInfo.opt);
                                    adValue.fid = feedModel.optInfo.fid;
                                    adValue.tid = feedModel.optInfo.tid;
                                    adValue.rid = feedModel.optInfo.rid;
                                    adValue.url = feedModel.optInfo.url;
                                    adValue.title = feedModel.optInfo.title;
                                    adValue.shouldShare = feedModel.optInfo.shouldShare;
                                    adValue.tradeType = feedModel.optInfo.tradeType;
                                    adValue.unifyJump = feedModel.optInfo.unifyJump;
                                    adValue.entry = feedModel.optInfo.entry;
                                    adValue.trackSource = feedModel.optInfo.trackSource;
                                    RxBus.get()
                                            .post(new PushEvent(adValue,
                                                    TextUtils.isEmpty(feedModel.optInfo.opt) ? 0 : Integer.parseInt(feedModel.optInfo.opt)));
                                }

                            }
                        }

                        @Override
                        public void onDoubleClick(View v) {
                            if (doubleClickCallback != null) {
                                doubleClickCallback.onDoubleClick();
                            }
                        }
                    }));

                    break;
                case BADGE:
                    if (null == badgeLayout) {
                        badgeLayout = (RelativeLayout) badgeStub.inflate();
                        badgeIcon = badgeLayout.findViewById(R.id.header_icon);
                        achievementText = badgeLayout.findViewById(R.id.achievement);
                        achievementNumText = badgeLayout.findViewById(R.id.achievement_num);
                        friendNumberText = badgeLayout.findViewById(R.id.friend_number);
                        achievementValueText = badgeLayout.findViewById(R.id.achievement_value);
                    }

                    if (null != photoLayout) {
                        photoLayout.setVisibility(GONE);
                    }

                    if (null != referenceLayout) {
                        referenceLayout.setVisibility(GONE);
                    }
                    badgeLayout.setVisibility(VISIBLE);
                    // This return leaves setFeedData itself, so a badge feed without medalInfo
                    // also skips the spacer and skin steps that follow the switch.
                    if (feedModel.medalInfo == null)
                        return;
                    badgeLayout.setOnClickListener(new DoubleClickListener(new DoubleClickListener.DoubleClickCallback() {
                        @Override
                        public void onSingleClick(View v) {
                            TrackEventReporter.reportSimpleShare(getContext(), "feed_badge", null);
                            RouteNavigator.open(getContext(), RealNameUrls.BADGE_PAGE_URL + "?uid=" + feedModel.uid);
                        }

                        @Override
                        public void onDoubleClick(View v) {
                            if (doubleClickCallback != null) {
                                doubleClickCallback.onDoubleClick();
                            }
                        }
                    }));
                    if (!TextUtils.isEmpty(feedModel.medalInfo.getMedalIcon())) {
                        Glide.with(getContext()).load(feedModel.medalInfo.getMedalIcon()).into(badgeIcon);
                    }

                    achievementText.setText(feedModel.medalInfo.getMedalName().trim());
                    // The number font is loaded from assets on each badge bind and used for the
                    // count text.
                    Typeface mNumberTypeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/DINNextW1G-BoldItalic.ttf");
                    achievementNumText.setTypeface(mNumberTypeface);
                    // A count of 1 or less hides the multiplier. For example, a count of 3 shows
                    // "x3".
                    if (feedModel.medalInfo.getCount() <= 1) {
                        achievementNumText.setVisibility(GONE);
                    } else {
                        achievementNumText.setVisibility(VISIBLE);
                        achievementNumText.setText("x" + feedModel.medalInfo.getCount());
                    }
                    friendNumberText.setText(feedModel.medalInfo.getDesc());
                    achievementValueText.setText("已获得成就值" + feedModel.medalInfo.getPoint());
                    break;

                // The chat-group views and their adapter and click subscription are created only
                // at first inflation. The background click therefore reads the model field at tap
                // time to follow later binds.
                case CHAT_GROUP:
                    if (chatGroupView == null) {
                        chatGroupView = chatGroupStub.inflate();
                        groupAvatar = (NineGridImageView) chatGroupView.findViewById(R.id.header_avatar);
                        groupName = (TextView) chatGroupView.findViewById(R.id.group_name);
                        groupTagText = (TextView) chatGroupView.findViewById(R.id.group_tag_tv);
                        groupBg = (ImageView) chatGroupView.findViewById(R.id.bg);
                        groupAvatar.setAdapter(new NineGridAdapter<String>() {
                            @Override
                            public void displayImage(Context context, ImageView imageView, String data) {
                                ImageLoader.loadUrl(context, data, imageView);
                            }
                        });
                        RxView.clicks(groupBg).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                            @Override
                            public void call(Void aVoid) {
                                RouteNavigator.open(groupBg.getContext(), ForwardFeedLayout.this.feedModel.cardModule.cardJumpUrl);
                            }
                        });
                    }
                    if (photoLayout != null) {
                        photoLayout.setVisibility(GONE);
                    }

                    if (null != referenceLayout) {
                        referenceLayout.setVisibility(GONE);
                    }

                    if (null != badgeLayout) {
                        badgeLayout.setVisibility(GONE);
                    }
                    chatGroupView.setVisibility(VISIBLE);

                    // If cardModule is null, the card keeps the texts and images of the previous
                    // chat-group bind.
                    if (feedModel.cardModule != null) {
                        groupName.setText(feedModel.cardModule.cardTitle);
                        if (!TextUtils.isEmpty(feedModel.cardModule.getFirstTagName())) {
                            groupTagText.setText(feedModel.cardModule.getFirstTagName());
                            groupTagText.setVisibility(VISIBLE);
                        } else {
                            groupTagText.setVisibility(GONE);
                        }
                        if (feedModel.cardModule.getIconList() != null)
                            groupAvatar.setImagesData(feedModel.cardModule.getIconList());
                        if (!TextUtils.isEmpty(feedModel.cardModule.cardBackGround)) {
                            ImageLoader.loadUrl(groupBg.getContext(), feedModel.cardModule.cardBackGround, groupBg);
                        }
                    }
                    break;
                // Other types change no panel. Whatever the previous bind left visible stays,
                // apart from the chat-group card hidden earlier.
                default:
                    break;
            }
            // The spacer and skin steps run after the switch, so skin tags also reach reference
            // views that were just inflated.
            updateSpaceVisibility(feedModel);
            applySkinTags();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Tags each view with a skin resource name and asks SkinManager to apply it. The null checks
     * are needed because the reference views exist only after a WEB feed has inflated them.
     * jumpCardText gets no tag here and is only re-applied.
     */
    private void applySkinTags() {
        if (contentTv != null) {
            contentTv.setTag(com.cyrabex.wbskin.R.id.skin_tag_id,
                    getContext().getString(com.zalvotec.business.base.R.string.base_skin_text_t4_color_000000_FFFFFF));
            SkinManager.getInstance().applySkin(contentTv);
        }
        if (referenceLayout != null) {
            referenceLayout.setTag(com.cyrabex.wbskin.R.id.skin_tag_id,
                    getContext().getString(R.string.skin_feed_reference_forward_bg));
            SkinManager.getInstance().applySkin(referenceLayout);
        }
        if (referenceTitle != null) {
            referenceTitle.setTag(com.cyrabex.wbskin.R.id.skin_tag_id,
                    getContext().getString(com.zalvotec.business.base.R.string.base_skin_text_t4_color_000000_FFFFFF));
            SkinManager.getInstance().applySkin(referenceTitle);
        }
        if (referenceSubtitle != null) {
            referenceSubtitle.setTag(com.cyrabex.wbskin.R.id.skin_tag_id,
                    getContext().getString(com.zalvotec.business.base.R.string.base_skin_text_t7_color_999999_666666));
            SkinManager.getInstance().applySkin(referenceSubtitle);
        }
        if (littleJumpCardLayout != null) {
            littleJumpCardLayout.setTag(com.cyrabex.wbskin.R.id.skin_tag_id,
                    getContext().getString(R.string.skin_feed_little_jump_default_bg));
            SkinManager.getInstance().applySkin(littleJumpCardLayout);
        }
        if (jumpCardText != null) {
            SkinManager.getInstance().applySkin(jumpCardText);
        }
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }


    public void setIsFeedDetail(boolean isFeedDetail) {
        this.isFeedDetail = isFeedDetail;
    }

    public void setOnActionListener(FeedLayout.FeedActionListener actionListener) {
        this.actionListener = actionListener;
    }


    public interface FeedItemListener {
        void onUserClick(FeedModel model);

        void onContentClick(FeedModel model);

        void onTagClick(FeedModel model, int position);

        void onAvatarClick(FeedModel model);
    }

    private int sensorsType = -1;

    public void setSensorsType(int sensorsType) {
        this.sensorsType = sensorsType;
    }


    /**
     * A group feed returns "contents_of_interest" whatever the source. Otherwise "square" becomes
     * "square_feed" and "moment" becomes "moment_feed", other listed sources keep their names, and
     * unlisted ones pass through. Unlike getPageName, the profile sources stay distinct.
     */
    public String getMiscSource(FeedModel feedModel) {
        if (feedModel.isGroupFeed) {
            return "contents_of_interest";
        }
        String miscSource;
        switch (source) {
            case "nearby":
                miscSource = "nearby";
                break;
            case "square":
                miscSource = "square_feed";
                break;
            case "moment":
                miscSource = "moment_feed";
                break;
            case "self_profile":
                miscSource = "self_profile";
                break;
            case "friend_profile":
                miscSource = "friend_profile";
                break;
            case "other_profile":
                miscSource = "other_profile";
                break;
            case "nature_diary":
                miscSource = "nature_diary";
                break;
            case "label_detail":
                miscSource = "label_detail";
                break;
            case "paintings_detail":
                miscSource = "paintings_detail";
                break;
            case "painted_corridor":
                miscSource = "painted_corridor";
                break;
            case "tag_hot":
                miscSource = "tag_hot";
                break;
            case "tag_new":
                miscSource = "tag_new";
                break;
            case "tag_recommend":
                miscSource = "tag_recommend";
                break;
            case "tag_followed":
                miscSource = "tag_followed";
                break;
            case "group_member_feeds":
                miscSource = "group_member_feeds";
                break;
            default:
                miscSource = source;
                break;
        }
        return miscSource;
    }

    /**
     * Requests version-3 user info for the uid with platform "android". A failure and an exception
     * both show the same toast.
     */
    public void fetchUserInfo(String uid) {
        FeedApiClient.getApi().getUserInfoV3(uid, "android").compose(SchedulerProvider2.applySchedulers()).subscribe(new HttpResultCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo data, String message) {
                boolean isFriend = data.isLocalFriend;

            }

            @Override
            public void onFail(int status, String message, UserInfo data) {
                AppToastUtil.show("获取用户信息失败");
            }

            @Override
            public void onException(Throwable e) {
                AppToastUtil.show("获取用户信息失败");

            }
        });
    }

    private String from = "";
    /**
     * Set by the single-photo load callback. It is true for oversized, very tall or long images
     * and false otherwise.
     */
    private boolean mediaFlag = false;
    /**
     * Tap counter shared by all multi-image cells. The delayed check after each tap uses it to
     * tell single taps from double taps, then resets it to 0.
     */
    private int clickCount = 0;

    /**
     * 更新说说的话题
     *
     * @param feedModel
     */
    public void setTagsView(FeedModel feedModel) {
        // Builds a mixed list: topic models, the NEAR_TAG string when showNear is 1, and the
        // gallery info when it has a title. Taps are sent to a handler by the runtime type of the
        // entry. A new adapter is built on each bind and receives the tagId field, so setTagId
        // must come before setFeedData.
        List<Object> tagDataList = new ArrayList<>();
        if (feedModel.tagList != null && feedModel.tagList.size() > 0) {
            tagDataList.addAll(feedModel.tagList);
        }
        if (feedModel.showNear == 1) {
            tagDataList.add(FeedTagListAdapter.NEAR_TAG);
        }
        if (feedModel.galleryInfo != null && !TextUtils.isEmpty(feedModel.galleryInfo.title)) {
            tagDataList.add(feedModel.galleryInfo);
        }
        if (tagDataList.size() > 0) {
            tagList.setVisibility(VISIBLE);
            FeedHolderTagAdapter adapter = new FeedHolderTagAdapter(getContext(), feedModel.pageName, tagDataList, true, tagId, feedModel.id, feedModel.pageName);
            tagList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            tagList.setAdapter(adapter);
            adapter.setTagClickListener(new FeedHolderTagAdapter.OnTagClickListener() {
                @Override
                public void onTagClick(int itemIndex) {
                    // The item index is read back from the same list given to the adapter, so a
                    // position maps to the entry shown there.
                    Object tagInfo = tagDataList.get(itemIndex);
                    if (tagInfo instanceof TopicModel) {
                        TopicModel topicModel = (TopicModel) tagInfo;
                        // Topic taps pass through the shared limiter. A tag with isMasterTag 1 is
                        // reported as "tag_main" and any other as "tag_common".
                        if (clickLimiter.tryAcquire("clickTag")) {//点击限制
                            String tagName = topicModel.name;
                            String tagId = topicModel.id;

                            String type = "";
                            if (topicModel.isMasterTag == 1) {
                                type = "tag_main";
                            } else {
                                type = "tag_common";
                            }

                            EventTracker.reportFeedSideTagClick(getPageName(), feedModel.id, tagId, tagName, feedModel.tabId, type);

                            // A null topic id or name becomes an empty string before the topic
                            // page intent is built.
                            getContext().startActivity(TopicIntents.buildTopicIntent(getContext(), tagId == null ? "" : tagId, tagName == null ? "" : tagName, topicModel, getMiscSource(feedModel), getPageName(), feedModel.id));


                        }
                    } else if (tagInfo instanceof FeedModel.LabelInfo) {
                        FeedModel.LabelInfo label = (FeedModel.LabelInfo) tagInfo;
                        EventTracker.reportFeedLabelClick(getContext(), getPageName(), feedModel.id, feedModel.uid, tabId);
                        RouteNavigator.open(getContext(), label.unifiedJump);
                    } else if (tagInfo instanceof FeedModel.GalleryInfo) {
                        FeedModel.GalleryInfo galleryInfo = (FeedModel.GalleryInfo) tagInfo;
                        EventTracker.reportPaintedCorridorClick(getContext(), getPageName(), feedModel.id, feedModel.uid, tabId);
                        RouteNavigator.open(getContext(), galleryInfo.unifiedJump);
                    } else if (tagInfo instanceof String) {
                        // Of all string entries, only the nearby marker reacts: it reports the tap
                        // and opens NearFeedsActivity.
                        if (TextUtils.equals(FeedTagListAdapter.NEAR_TAG, tagInfo.toString())) {
                            EventTracker.reportFeedSideClick(getContext(), getPageName(), feedModel.id, feedModel.uid, tabId);
                            Intent intent = new Intent(getContext(), NearFeedsActivity.class);
                            getContext().startActivity(intent);
                        }
                    }
                }
            });
        } else {
            tagList.setVisibility(GONE);
        }
    }

    /**
     * The collapse runs only when the content is non-empty, has not been expanded
     * (hasForwardShowMoreTxt 0) and is visible. The line count exists only after layout, so the
     * check is posted. The isForwardShowTextMore flag on the model keeps a feed collapsed on later
     * binds, and tapping "more" sets hasForwardShowMoreTxt to 1 so later binds skip the collapse.
     * The else branch clears any 5-line limit left on the reused text view.
     */
    private void setMoreText(FeedModel feedModel) {
        if (!TextUtils.isEmpty(feedModel.getContent()) && feedModel.hasForwardShowMoreTxt == 0 && contentTv.getVisibility() == VISIBLE) {
            contentTv.post(new Runnable() {
                @Override
                public void run() {
                    // The line count is measured on the full "@name content" text, so the author
                    // prefix counts toward the five-line limit.
                    if (contentTv.getLineCount() >= 5 || feedModel.isForwardShowTextMore) {
                        feedModel.isForwardShowTextMore = true;
                        contentTv.setMaxLines(5);
                        contentTv.setEllipsize(TextUtils.TruncateAt.END);
                        moreTv.setVisibility(VISIBLE);
                    } else {
                        feedModel.isForwardShowTextMore = false;
                        moreTv.setVisibility(GONE);
                    }
                }
            });

            moreTv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    feedModel.hasForwardShowMoreTxt = 1;
                    feedModel.isForwardShowTextMore = false;
                    moreTv.setVisibility(GONE);
                    contentTv.setMaxLines(Integer.MAX_VALUE);
                }
            });

        } else {
            feedModel.isForwardShowTextMore = false;
            moreTv.setVisibility(GONE);
            contentTv.setMaxLines(Integer.MAX_VALUE);
        }
    }

    /**
     * 语音房加载
     */
    private LinearLayout voiceRoomArea;
    private Button voiceRoomButton;


    /**
     * Ignores a null or empty roomId. Any other value is passed to RoomEnterHelper to enter the
     * room.
     */
    public static void openVoiceRoom(FragmentActivity activity, String roomId) {
        if (TextUtils.isEmpty(roomId)) {
            return;
        }
        RoomEnterHelper.INSTANCE.enterRoom(activity, roomId);
    }

    /**
     * 优质场景展示，卡片样式
     *
     * @param feedModel
     */
    private void bindSceneParam(final FeedModel feedModel) {
        // Without a sceneParam or its unifiedJump, both link styles are hidden. Otherwise position
        // 1 selects the card and any other value selects the pill. Both share one listener, which
        // is throttled by the shared limiter, reports the tap, then opens unifiedJump.
        if (feedModel.sceneParam == null || TextUtils.isEmpty(feedModel.sceneParam.unifiedJump)) {
            littleJumpLayout.setVisibility(GONE);
            catFeedIcon.setVisibility(GONE);
            feedText.setVisibility(GONE);
            littleJumpCardLayout.setVisibility(GONE);
            jumpCardIcon.setVisibility(GONE);
            jumpCardText.setVisibility(GONE);
            return;
        }
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!clickLimiter.tryAcquire("clickTag")) {
                    return;
                }
                handleSceneClick(feedModel);
                RouteNavigator.open(getContext(), feedModel.sceneParam.unifiedJump);
            }
        };
        if (1 == feedModel.sceneParam.position) {
            catFeedIcon.setVisibility(GONE);
            feedText.setVisibility(GONE);
            littleJumpLayout.setVisibility(GONE);
            littleJumpCardLayout.setVisibility(VISIBLE);
            littleJumpCardLayout.setOnClickListener(onClickListener);
            if (!TextUtils.isEmpty(feedModel.sceneParam.imageUrl)) {
                jumpCardIcon.setVisibility(VISIBLE);
                // The card icon is drawn with 6 dp rounded corners; the pill icon below is
                // center-cropped.
                Glide.with(getContext())
                        .asBitmap()
                        .load(feedModel.sceneParam.imageUrl)
                        .transform(new RoundedCornersTransformation(DensityUtils.dp2px(getContext(), 6), 0))
                        .into(jumpCardIcon);
            } else {
                jumpCardIcon.setVisibility(GONE);
            }
            if (!TextUtils.isEmpty(feedModel.sceneParam.title)) {
                jumpCardText.setVisibility(VISIBLE);
                jumpCardText.setText(feedModel.sceneParam.title);
            } else {
                jumpCardText.setVisibility(GONE);
            }
        } else {
            littleJumpCardLayout.setVisibility(GONE);
            jumpCardIcon.setVisibility(GONE);
            jumpCardText.setVisibility(GONE);
            littleJumpLayout.setVisibility(VISIBLE);
            if (!TextUtils.isEmpty(feedModel.sceneParam.backgroundColor)) {
                GradientDrawable gradientDrawable = new GradientDrawable();
                String color = feedModel.sceneParam.backgroundColor;
                // 颜色串末尾两位是透明度，挪到前面
                gradientDrawable.setColor(Color.parseColor("#" + color.substring(color.length() - 2) + color.substring(1, color.length() - 2)));
                // The corner radius is half of 26.5 dp, so the pill's ends come out round.
                gradientDrawable.setCornerRadius(DensityUtils.dp2px(getContext(), 26.5f / 2));
                littleJumpLayout.setBackground(gradientDrawable);
            }
            littleJumpLayout.setOnClickListener(onClickListener);
            if (!TextUtils.isEmpty(feedModel.sceneParam.imageUrl)) {
                catFeedIcon.setVisibility(VISIBLE);
                Glide.with(getContext())
                        .asBitmap()
                        .load(feedModel.sceneParam.imageUrl)
                        .centerCrop()
                        .into(catFeedIcon);
            } else {
                catFeedIcon.setVisibility(GONE);
            }
            if (!TextUtils.isEmpty(feedModel.sceneParam.title)) {
                feedText.setVisibility(VISIBLE);
                feedText.setText(feedModel.sceneParam.title);
                if (!TextUtils.isEmpty(feedModel.sceneParam.titleColor)) {
                    // Without a titleColor, the pill's text keeps whatever colour it last had.
                    feedText.setTextColor(Color.parseColor(feedModel.sceneParam.titleColor));
                }
            } else {
                feedText.setVisibility(GONE);
            }
        }
    }

    /**
     * 处理广告位点击类型
     *
     * @param feedModel
     */
    private void handleSceneClick(FeedModel feedModel) {
        // Without extInfo, only a plain enter-other-module event is reported with analysisName.
        // With extInfo, the click fields are written into that map on the model, overwriting the
        // same keys on each tap, and it is sent as "enterOtherModule". A sceneType 2 feed also
        // reports "enterRoom" with fixed game fields and room_id taken from extInfo.
        if (feedModel.sceneParam == null || feedModel.sceneParam.extInfo == null) {
            EventTracker.reportEnterOtherModule(getContext(), getPageName(), feedModel.sceneParam.analysisName);
            return;
        }
        try {
            feedModel.sceneParam.extInfo.put("event_type", "click");
            feedModel.sceneParam.extInfo.put("page_name", getPageName());
            // msg_id carries the tab id set by setTabId; the tag id and name come from setTagId
            // and setTagName.
            feedModel.sceneParam.extInfo.put("msg_id", tabId);
            feedModel.sceneParam.extInfo.put("tag_id", tagId);
            feedModel.sceneParam.extInfo.put("tag_name", tagName);
            WBDataStatisticsManager.trackEvent("enterOtherModule", feedModel.sceneParam.extInfo);
            if(2 == feedModel.sceneType){
                HashMap values = new HashMap<>();
                values.put("gameSubType", "0");
                values.put("gameTypeId", "2000");
                values.put("roomEntrance", "feed_tails");
                values.put("page_room", getPageName());
                values.put("room_id", feedModel.sceneParam.extInfo.get("room_id"));
                TrackEventReporter.reportClickRaw("enterRoom", values);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String tagId;
    private String tagName;

    public void setTabId(int tabId) {
        this.tabId = tabId;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setPlaceOfFeed(String placeOfFeed) {
        this.placeOfFeed = placeOfFeed;
    }

    /**
     * Read when setTagsView builds its adapter and when handleSceneClick reports a click, so it
     * must be set before setFeedData to reach the adapter.
     */
    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    /**
     * Only STATE feeds drop the spacer; every other type shows it. This runs after the type panel
     * is bound.
     */
    private void updateSpaceVisibility(FeedModel feedModel) {
        if (feedModel.getFeedType() == FeedModelShare.FEEDTYPE.STATE) {
            this.spaceView.setVisibility(GONE);
        } else {
            this.spaceView.setVisibility(VISIBLE);
        }
    }

    /**
     * Asks for the live state of the scene's broadcast id. A reply is applied only if this view
     * still holds the same model object. A result of 1 shows the voice-room entry and any other
     * value hides it. Failures leave it hidden, as setFeedData set it before the call.
     */
    private void loadBroadcastVisibility(final FeedModel feedModel) {
        FeedApiClient.getApi().getLiveStateByBroadcastId("" + feedModel.sceneParam.broadcastId).compose(SchedulerProvider2.applySchedulers()).subscribe(new HttpResultCallback<JsonElement>() {
            @Override
            public void onSuccess(JsonElement data, String message) {
                if (data != null && ForwardFeedLayout.this.feedModel == feedModel) {
                    int result = data.getAsJsonObject().get("result").getAsInt();
                    if (1 == result) {
                        voiceRoomArea.setVisibility(VISIBLE);
                    } else {
                        voiceRoomArea.setVisibility(GONE);
                    }
                }
            }

            @Override
            public void onFail(int status, String message, JsonElement data) {
            }

            @Override
            public void onException(Throwable e) {
            }
        });
    }

    /**
     * Link style for mention spans: the global link colour and no underline. Tapping it does
     * nothing because onClick is empty.
     */
    public static class NoUnderlineClickableSpan extends ClickableSpan {
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(WBContext.getContext().getResources().getColor(com.zalvotec.business.base.R.color.global_link_text_color));
            ds.setUnderlineText(false);
            // 一定要加上，删除模糊阴影
            ds.clearShadowLayer();
        }

        @Override
        public void onClick(View widget) {
        }
    }

    /**
     * One lazily created instance is shared by every text view that uses it. Touches that no span
     * handles still count as taps on the parent.
     */
    public static class TouchAwareLinkMovementMethod extends LinkMovementMethod {
        public static TouchAwareLinkMovementMethod instance;

        public static TouchAwareLinkMovementMethod getInstance() {
            if (instance == null)
                instance = new TouchAwareLinkMovementMethod();
            return instance;
        }

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            boolean result = super.onTouchEvent(widget, buffer, event);
            // 未命中链接的抬起事件交给父布局处理点击
            if (!result && event.getAction() == MotionEvent.ACTION_UP) {
                // If the parent is not a ViewGroup, the original result from LinkMovementMethod is
                // returned unchanged.
                ViewParent parent = widget.getParent();
                if (parent instanceof ViewGroup) {
                    return ((ViewGroup) parent).performClick();
                }
            }
            return result;
        }
    }

    /**
     * Fired by the double-tap handlers set in setFeedData. Video, chat-group and scene-link taps
     * do not use it.
     */
    public interface OnDoubleClickCallback {
        void onDoubleClick();
    }
}
