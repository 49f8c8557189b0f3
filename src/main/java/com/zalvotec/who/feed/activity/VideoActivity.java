/*
 * Runs a full-screen video screen reached through the ARouter path "/video/enter". initParam
 * injects the routed strings, reads the serialized feed model and start rectangle, and decides
 * whether the screen is in community-recommend mode. initUI then builds the player, controller and
 * cover, and playEnterAnimation grows the video frame from the start rectangle to the full screen
 * before playback begins. Going back with start geometry reverses that motion, and the fade that
 * ends the reverse motion calls finish. Play, pause, end, exit and jump events are reported
 * through reportBehavior and reportUserClick.
 */
package com.zalvotec.who.feed.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.google.gson.JsonElement;
import com.zalvotec.common.core.base.activity.BaseMvvmActivity;
import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.common.support.share.bean.FeedModelShare;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.media.video.videocontroller.SimpleVideoController;
import com.zalvotec.core.media.video.videocontroller.component.CommonCover;
import xyz.doikki.videoplayer.controller.BaseVideoController;
import com.zalvotec.core.media.video.videoplayer.player.WBVideoView;
import com.zalvotec.core.share.WBShareModel;
import com.zalvotec.sdk.http.exception.V2ApiException;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.gyf.immersionbar.BarHide;
import com.zalvotec.sdk.stat.WBDataStatisticsManager;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.bean.FeedModel;
import com.zalvotec.who.feed.bean.VideoParams;
import com.zalvotec.who.feed.databinding.ActivityVideoFullBinding;

import java.io.IOException;
import java.util.HashMap;

import unnamed.FeedApiClient;
import unnamed.AudioPlayerManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import unnamed.CommunicationStatusManager;
import unnamed.CropCircleTransformation;
import unnamed.FeatureSwitch;
import unnamed.FeedVoiceManager;
import unnamed.FragmentUtils;
import unnamed.HttpResultCallback;
import com.bumptech.glide.RequestBuilder;
import com.gyf.immersionbar.ImmersionBar;
import unnamed.ListenerDispatcher;
import unnamed.LoadingStateManager;
import unnamed.RouteNavigator;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SchedulerProvider2;
import unnamed.ShareReportUtil;
import unnamed.SkinManager;
import unnamed.AppToastUtil;
import unnamed.ViewUtils;
import unnamed.VoiceRecorderHelper;

/**
 * 全屏播放界面
 */

@Route(path = "/video/enter")
public class VideoActivity extends BaseMvvmActivity<ActivityVideoFullBinding, BaseMvvmViewModel> implements ListenerDispatcher.Listener, EventInterfaceContract.ISetVideoVolumeListener {

    //屏幕相关
    public int screenWidth;
    /**
     * Set from the real display size in initParam and later used as the full-screen frame by
     * applyFullScreenLayout.
     */
    public int screenHeight;
    /**
     * Filled from the same calls as screenWidth and screenHeight, so the device pair starts out
     * equal to the screen pair.
     */
    public int deviceWidth;
    public int deviceHeight;

    //起始位置参数
    public int startLeft;
    /**
     * The start fields are copied from videoParams in playEnterAnimation and serve both as the
     * enter animation's origin and the exit animation's target.
     */
    public int startTop;
    public int startWidth;
    public int startHeight;

    //转场动画参数
    public int displayWidth;
    /**
     * These hold the frame the enter animation ends on, and applyFullScreenLayout later resets
     * them to the screen size.
     */
    public int displayHeight;
    public int offsetX;            //视频偏移量
    public int offsetY;

    /**
     * Milliseconds, shared by the frame animators and the background fade, so the two always
     * finish together.
     */
    public long animDuration = 300; //进入和退出动画耗时
    /**
     * Each fade starts from the current alpha, so the exit fade continues from wherever the enter
     * fade left off.
     */
    public float alpha = 0f;       //动画过程中底层背景蒙层透明度
    /**
     * Written by computeFitLayout and used as the exit animation's starting frame.
     */
    public int fitLeftMargin = 0;
    public float fitTopMargin = 0;
    public int fitWidth = 0;
    public int fitHeight = 0;
    /**
     * Snapshot taken by saveLayoutParams at the end of the enter animation, just before the frame
     * is forced to full screen.
     */
    public int origLeftMargin = 0;
    public int origTopMargin = 0;
    public int origWidth = 0;
    public int origHeight = 0;

    /**
     * Set to true on every fade update and cleared when the fade ends or resetLayout runs.
     */
    public boolean animating = false;
    public CommonCover cover;
    @Autowired
    public String videoUrl;
    /**
     * Filled from the extra key "videoImg", not "videoImage", and used as the cover thumbnail when
     * non-empty.
     */
    @Autowired
    public String videoImage;
    /**
     * Set by refreshAudioState and read by pauseServices to choose between pausing the feed voice
     * recording and resuming the recorder helper.
     */
    public boolean pausedByAudio;
    /**
     * When this is null there is no enter or exit animation, and back becomes a plain finish.
     */
    public VideoParams videoParams;
    @Autowired
    public String feedId;
    /**
     * Chosen in initParam. It switches controller orientation, the recommend bar, the cover
     * buttons, sharing, and which op types reportBehavior sends.
     */
    public boolean communityRecommend = false;
    public FeedModel feedModel;
    @Autowired
    public String source;
    @Autowired
    public String misc;
    /**
     * Created in initView and torn down in releaseVideo from onDestroy, or released early when the
     * exit animation starts.
     */
    public WBVideoView player;


    @Override
    public int initContentView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_video_full;
    }

    @Nullable
    @Override
    public LoadingStateManager initLoading() {
        return null;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initParam(Bundle extras) {
        // Runs the @Autowired injector, which fills videoUrl, videoImage, feedId, source and misc
        // from the intent extras before the rest of setup reads them.
        super.initParam(extras);
        ARouter.getInstance().inject(this);
        if (getIntent() != null) {
            // A missing extra yields null. Both casts assume the extras hold FeedModel and
            // VideoParams objects.
            feedModel = (FeedModel) getIntent().getSerializableExtra("feed");
            videoParams = (VideoParams) getIntent().getSerializableExtra("params");
            // Both width pairs come from the same real display size, so the screen ratio and
            // device ratio compared in playEnterAnimation start out equal.
            deviceWidth = getScreenWidth(WBContext.getContext());
            screenWidth = getScreenWidth(WBContext.getContext());
            deviceHeight = getScreenHeight(WBContext.getContext());
            screenHeight = getScreenHeight(WBContext.getContext());

            // Recommend mode needs the feed, its recBarInfo and the recBarInfo video info all to
            // be present; anything less keeps normal feed mode.
            if(feedModel != null && feedModel.recBarInfo != null && feedModel.recBarInfo.recBarVideoInfo != null) {
                communityRecommend = true;
            }else {
                communityRecommend = false;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android rejects window features requested after content is added, so this is done before
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        isResetTheme = true;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void initUI() {
        super.initUI();
        // The fullscreen window flag plus ImmersionBar hiding the bars give the video the whole
        // display that screenWidth and screenHeight describe.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ImmersionBar.with(this).fullScreen(true).hideBar(BarHide.FLAG_HIDE_BAR).init();
        // Zero transitions leave the enter animation as the only visible motion, and finish does
        // the same for the exit.
        overridePendingTransition(0, 0);
        // The player must exist before initController, because the controller, cover and state
        // listener are all attached to it.
        initView();
        initController();

        // Both registrations are undone in onDestroy. The volume listener forwards mute changes to
        // the player.
        AppEventObserveManager.getInstance().registerISetVideoVolumeListener(this);
        ListenerDispatcher.getInstance().addListener(this);
    }

    @Override
    public void initSkin() {
    }

    private void initView() {
        player = new WBVideoView(this);
        binding.videoContainer.addView(player);
    }

    public final void initController() {
        // Recommend mode locks orientation, fills and shows the recommend bar, and hides the
        // cover's more and full-screen buttons. Feed mode allows orientation and sets the cover's
        // feed id instead. The method ends by attaching the controller and starting the enter
        // animation.
        final BaseVideoController controller = new SimpleVideoController(this);
        if(communityRecommend) {
            controller.setEnableOrientation(false);
            binding.recommendLayout.setVisibility(View.VISIBLE);
            if(feedModel.recBarInfo != null) {

                // The poster's icon is cropped to a circle and fully disk-cached, with a skin
                // placeholder shown until it loads.
                RequestBuilder imageRequestBuilder = Glide.with(WBContext.getContext())
                        .load(feedModel.userIcon)
                        .placeholder(SkinManager.getInstance().getSkinResources().getDrawable("img_placeholder_circle"));
                ((RequestBuilder) imageRequestBuilder.transform(new CropCircleTransformation())
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                        .into(binding.recommendImage);

                if(feedModel.recBarInfo.recBarMark != null) {
                    binding.recommendIcon.setVisibility(View.VISIBLE);
                    ImageLoader.loadUrl(WBContext.getContext(), feedModel.recBarInfo.recBarMark, binding.recommendIcon);
                }
                if(!TextUtils.isEmpty(feedModel.username)) {
                    binding.recommendTitle.setText(feedModel.username);
                }
                if(!TextUtils.isEmpty(feedModel.recBarInfo.recBarButtonName)) {
                    binding.recommendButton.setText(feedModel.recBarInfo.recBarButtonName);
                }
                if(!TextUtils.isEmpty(feedModel.recBarInfo.recBarReason)) {
                    binding.recommendDesc.setText(feedModel.recBarInfo.recBarReason);
                }
                // The ripple runs only for recBarType "1". onResume restarts it after onPause has
                // stopped it.
                if(TextUtils.equals("1", feedModel.recBarInfo.recBarType)) {
                    binding.rippleLayout.setVisibility(View.VISIBLE);
                    binding.rippleLayout.startRipple();
                }else {
                    binding.rippleLayout.setVisibility(View.GONE);
                }

                binding.recommendLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Without a jump target the click does nothing. Player times are in
                        // milliseconds and divided down to whole seconds, so 65432 ms is reported
                        // as "65".
                        if(!TextUtils.isEmpty(feedModel.recBarInfo.recBarUnifyJump)) {
                            reportBehavior(OPTYPE_STOP_COMMUNITY_RECOMMEND, REASON_JUMP, "" +  player.getDuration()/1000, ""+ player.getCurrentPosition()/1000, ""+ player.getCurrentPosition()/1000);
                            reportUserClick(""+feedModel.recBarInfo.recBarId, feedModel.recBarInfo.level, feedModel.recBarInfo.bizType, feedModel.recBarInfo.trackInfo);
                            RouteNavigator.navigate(VideoActivity.this, feedModel.recBarInfo.recBarUnifyJump);
                        }
                    }
                });
            }
        }else {
            controller.setEnableOrientation(true);
            binding.recommendLayout.setVisibility(View.GONE);
        }


        cover = new CommonCover(this);
        cover.setOnMoreClickListener(new CommonCover.MoreClickListener() {
            @Override
            public void onMoreClick() {
                // Sharing is offered only in feed mode, and requestShare checks the same condition
                // again.
                if(!communityRecommend) {
                    requestShare();
                }
            }

            @Override
            public void onCloseClick() {
                // An exit is reported only while playing, so closing a paused video does not send
                // a second stop after the pause report.
                if(player.isPlaying()) {
                    reportBehavior(communityRecommend ? OPTYPE_STOP_COMMUNITY_RECOMMEND : OPTYPE_STOP_FEED_VIDEO, REASON_EXIT, "" +  player.getDuration()/1000, ""+ player.getCurrentPosition()/1000, ""+ player.getCurrentPosition()/1000);
                }
                onBackPressed();
            }
        });
        // The cover gets its thumbnail only when a video image string arrived. Otherwise it has no
        // thumbnail.
        cover.setPlayType(1);
        if (!TextUtils.isEmpty(videoImage)) {
            ImageView imageView = new ImageView(this);
            ImageLoader.loadUrlWithStrategy(this, videoImage, imageView);
            cover.setThumb(imageView);
        }
        if (communityRecommend) {
            if(feedModel.recBarInfo != null) {
                cover.setRecommendId(""+feedModel.recBarInfo.recBarId);
            }
            cover.setMoreBtnShow(false);
            cover.setFullScreenBtnShow(false);
        }else {
            cover.setId(feedId);
            cover.setMoreBtnShow(true);
        }
        controller.addControlComponent(cover);
        player.setOnStateChangeListener(new WBVideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                // No reports are sent once the activity is finishing or when there is no feed
                // model. reportBehavior would drop them anyway without a feed model.
                if(isFinishing() || feedModel == null) return;
                if(playState == 2) {
                    //开始播放
                    reportBehavior(communityRecommend ? OPTYPE_PLAY_COMMUNITY_RECOMMEND : OPTYPE_PLAY_FEED_VIDEO, REASON_START_PLAY, "" + player.getDuration()/1000, "", "");
                }else if(playState == 5) {
                    //暂停后恢复播放
                    reportBehavior(communityRecommend ? OPTYPE_PLAY_COMMUNITY_RECOMMEND : OPTYPE_PLAY_FEED_VIDEO, REASON_PLAY_AFTER_PAUSE, "" + player.getDuration()/1000, "", "");
                }else if(playState == 4){
                    //播放暂停
                    reportBehavior(communityRecommend ? OPTYPE_STOP_COMMUNITY_RECOMMEND : OPTYPE_STOP_FEED_VIDEO, REASON_PAUSE, "" +  player.getDuration()/1000, ""+ player.getCurrentPosition()/1000, ""+ player.getCurrentPosition()/1000);
                }else if(playState == 6) {
                    //播放结束
                    if(feedModel.recBarInfo != null && feedModel.recBarInfo.recBarVideoInfo != null) {
                        // End reports use the stored videoLength for all three durations rather
                        // than the player position. Recommend video info is preferred when
                        // present, and otherwise the feed's own video info is used.
                        reportBehavior(communityRecommend ? OPTYPE_STOP_COMMUNITY_RECOMMEND : OPTYPE_STOP_FEED_VIDEO, REASON_END, "" +  feedModel.recBarInfo.recBarVideoInfo.videoLength, "" +  feedModel.recBarInfo.recBarVideoInfo.videoLength, "" +  feedModel.recBarInfo.recBarVideoInfo.videoLength);
                    }else {
                        reportBehavior(communityRecommend ? OPTYPE_STOP_COMMUNITY_RECOMMEND : OPTYPE_STOP_FEED_VIDEO, REASON_END, "" +  feedModel.videoInfo.videoLength, "" +  feedModel.videoInfo.videoLength, "" +  feedModel.videoInfo.videoLength);
                    }
                }else if(playState == 10){
                    // States 10 and -1 both only hide the cover.
                    hideCover();
                }else if(playState == -1){
                    hideCover();
                }
            }
        });
        player.setVideoController(controller);
        // The enter animation starts last, so the controller is already attached when
        // startPlayback runs.
        playEnterAnimation();
    }

    @Override
    public boolean isPermission() {
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback pauses whenever the screen leaves the foreground, then the voice services are
        // adjusted and the ripple is stopped if it is visible.
        if (player != null) {
            player.pause();
        }
        pauseServices();
        if(binding != null && binding.rippleLayout.getVisibility() == View.VISIBLE) {
            binding.rippleLayout.stopRipple();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The player resumes only when the whole app is in the foreground, not merely when this
        // activity is.
        if (FragmentUtils.isAppForeground(this)) {
            if (player != null) {
                player.resume();
            }
        }
        // Audio state is refreshed before the ripple check, whether or not the player resumed.
        refreshAudioState();

        // Restarts the ripple that onPause stopped, for the same recBarType "1" rule that
        // initController uses.
        if(feedModel != null && feedModel.recBarInfo != null && TextUtils.equals("1", feedModel.recBarInfo.recBarType)) {
            if(!binding.rippleLayout.isStarted()){
                binding.rippleLayout.startRipple();
            }
        }
    }


    @Override
    public void onBackPressed() {
        // The player gets first chance at back. Without start geometry the activity closes at
        // once, and otherwise animateBackToStart runs and its fade later calls finish.
        if (player != null && player.onBackPressed()) {
            return;
        }
        if (videoParams == null) {
            super.onBackPressed();
            return;
        }
        animateBackToStart();
    }

    @Override
    public void finish() {
        // Removing the close transition keeps the system from animating over the shrink-back
        // animation.
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onDestroy() {
        // Listeners are unregistered and the cover's click callback is cleared before the player
        // is released.
        super.onDestroy();
        AppEventObserveManager.getInstance().unregisterISetVideoVolumeListener(this);
        ListenerDispatcher.getInstance().removeListener(this);
        cover.setOnMoreClickListener(null);
        releaseVideo();
    }


    public void setTransparentStatusBar(Activity activity) {
        // Lets the layout extend under a transparent status bar while keeping the current system
        // UI flags stable.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        );
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * 隐藏系统操作栏
     */
    public final void hideSystemUi() {
        View decorView = getWindow().getDecorView();
        // The new flags are ORed onto the current ones so the flags already set stay in place, and
        // sticky immersive mode brings the hidden navigation bar back only briefly.
        int uiOptions = decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        decorView.setSystemUiVisibility(uiOptions);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Gets  width of the screen.
     */
    public int getScreenWidth(Context context) {
        // Returns -1 when no window manager is available. getRealSize counts the full display,
        // including areas that system bars would cover.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return -1;
        }
        Point outPoint = new Point();
        // 可能有虚拟按键的情况
        wm.getDefaultDisplay().getRealSize(outPoint);
        // Width of the whole display in pixels.
        return outPoint.x;
    }

    /**
     * Gets  height of the screen.
     */
    public int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return -1;
        }
        Point outPoint = new Point();
        // 可能有虚拟按键的情况
        wm.getDefaultDisplay().getRealSize(outPoint);
        // Height of the whole display in pixels, including any virtual-key area.
        return outPoint.y;
    }

    /**
     * 从文件中提取帧
     */
    public Bitmap extractFrame(String filepath) {
        // Returns a representative frame, or null when the path is rejected with
        // IllegalArgumentException. The retriever is released in every case.
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            media.setDataSource(filepath);
            return media.getFrameAtTime();
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        } finally {
            try {
                media.release();
            } catch (IOException e) {
                // A failure while releasing is rethrown as an unchecked exception.
                throw new RuntimeException(e);
            }
        }
        return null;
    }

    /**
     * 静音状态
     */
    private void muteVideo(boolean isMute) {
        if (player != null) {
            // Silently ignored until initView has created the player.
            player.setMute(isMute);
        }
    }

    @Override
    public void notifySetVideoVolume(boolean mute) {
        // Volume events from AppEventObserveManager map straight onto the player's mute state.
        muteVideo(mute);
    }

    public final void startPlayback() {
        // With an empty URL nothing starts and the screen shows only the cover. Otherwise the
        // video loops, muted while a voice call is active.
        if (!TextUtils.isEmpty(videoUrl)) {
            player.setUrl(videoUrl);
            player.setMute(shouldMute());
            player.setLooping(true);
            player.start();
        }
    }

    public final void hideCover() {
        if (cover != null) {
            // Delegates to the cover's pause, which the state listener calls for states 10 and -1.
            cover.pause();
        }
    }

    /**
     * 播放进场动画
     */
    public final void playEnterAnimation() {
        // Without start geometry there is no transition. The container keeps its XML layout and
        // playback starts at once.
        if (videoParams == null) {
            startPlayback();
            return;
        }
        // The start rectangle is copied into fields so that the exit animation can return the
        // frame to it.
        startLeft = videoParams.left;
        startTop = videoParams.top;
        startWidth = videoParams.width;
        startHeight = videoParams.height;
        // The background starts at the current alpha, which is 0 on first entry, and fadeOverlay
        // raises it to 1.
        binding.videoBackground.setAlpha(alpha);

        int[] location = new int[2];
        binding.videoContainer.getLocationOnScreen(location);

        offsetX = 0;
        // With the screen and device pairs equal, the ratios match, so the else branch runs.
        // displayHeight becomes screenHeight and offsetY becomes 0, with the width scaled from it.
        float screenRatio = screenWidth / (float) screenHeight;
        float deviceRatio = deviceWidth / (float) deviceHeight;
        if (screenRatio < deviceRatio) {
            displayWidth = screenWidth;
            float newVideoHeight = screenWidth * (deviceHeight / (float) deviceWidth);
            displayHeight = (int) newVideoHeight;
            offsetY = (screenHeight - displayHeight) / 2;
        } else {
            displayHeight = screenHeight;
            float newVideoWidth = screenHeight * (deviceWidth / (float) deviceHeight);
            displayWidth = (int) newVideoWidth;
            offsetY = 0;
            offsetX = (screenWidth - displayWidth) / 2;
        }
        // The container is placed on the start rectangle before the animator runs, so the first
        // frame matches where the video came from.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.videoContainer.getLayoutParams();
        layoutParams.width = startWidth;
        layoutParams.height = startHeight;
        layoutParams.leftMargin = startLeft;
        layoutParams.topMargin = startTop;
        binding.videoContainer.setLayoutParams(layoutParams);
        // Only the top margin is animated directly. layoutVideoFrame derives width, height and
        // left margin from how far the top has moved between startTop and offsetY.
        ValueAnimator animator = ValueAnimator.ofFloat(startTop, offsetY);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(final ValueAnimator animation) {
                float top = (float) animation.getAnimatedValue();
                layoutVideoFrame(top, startTop, offsetY, startLeft, offsetX, startWidth, displayWidth, startHeight, displayHeight);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // resetLayout records the final animated frame and then forces the frame to full
                // screen. Playback starts only after that.
                resetLayout();
                startPlayback();
            }
        });
        // first animate the frame layout
        animator.setDuration(animDuration).start();
        // The background fade runs alongside the frame animation with the same duration.
        fadeOverlay(false);
    }

    /**
     * 播放退场动画
     */
    public final void animateBackToStart() {
        // The player is released first and the thumbnail shown, so the shrinking frame shows a
        // still image instead of video.
        if (player != null) {
            player.release();
            cover.setThumbShow(true);
        }
        // Computes the exit animation's starting frame from the current layout and the snapshot
        // taken after entry.
        computeFitLayout();
        // Runs the frame back from the fitted top margin to startTop, scaling the other dimensions
        // from the fitted values to the start rectangle.
        ValueAnimator animator = ValueAnimator.ofFloat(fitTopMargin, startTop);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(final ValueAnimator animation) {
                float mTop = (float) animation.getAnimatedValue();
                layoutVideoFrame(mTop, fitTopMargin, startTop, fitLeftMargin, startLeft, fitWidth, startWidth, fitHeight, startHeight);
            }
        });
        // first animate the frame layout
        animator.setDuration(animDuration).start();

        // now fade the overlay
        fadeOverlay(true);
    }

    /**
     * Maps the animated top value to a progress fraction and interpolates the other dimensions
     * linearly. For example, start 600, end 0 and value 300 give progress 0.5, so a width
     * animating from 200 to 1080 becomes 640. This requires end to differ from start.
     */
    public final void layoutVideoFrame(float value, float start, float end, float leftStart, float leftEnd, float widthStart, float widthEnd, float heightStart, float heightEnd) {
        // normalized animation progress in range 0-1
        float progress = (value - start) / (end - start);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) binding.videoContainer.getLayoutParams();
        lp.width = (int) (widthStart + progress * (widthEnd - widthStart));
        lp.height = (int) (heightStart + progress * (heightEnd - heightStart));
        lp.leftMargin = (int) (leftStart + progress * (leftEnd - leftStart));
        // The top margin takes the animated value itself, since it is the quantity driving the
        // progress.
        lp.topMargin = (int) value;
        binding.videoContainer.setLayoutParams(lp);
    }

    /**
     * ratio is the current height over the screen height. Each dimension that differs from its
     * saved value is rebuilt from the saved value scaled by that ratio, and the margins also add
     * the current margin. For example, height 1200 on a 2400 screen gives ratio 0.5, so a saved
     * height of 2000 becomes 1000. A dimension equal to its saved value is kept as it is.
     */
    public final void computeFitLayout() {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) binding.videoContainer.getLayoutParams();
        float ratio = lp.height / (float) screenHeight;
        if (lp.height != origHeight) {
            fitHeight = (int) (origHeight * ratio);
        } else {
            fitHeight = lp.height;
        }
        if (lp.width != origWidth) {
            fitWidth = (int) (origWidth * ratio);
        } else {
            fitWidth = lp.width;
        }
        if (lp.topMargin != origTopMargin) {
            fitTopMargin = (lp.topMargin + (int) (origTopMargin * ratio));
        } else {
            fitTopMargin = lp.topMargin;
        }
        if (lp.leftMargin != origLeftMargin) {
            fitLeftMargin = (lp.leftMargin + (int) (origLeftMargin * ratio));
        } else {
            fitLeftMargin = lp.leftMargin;
        }
        // The fitted values go into the container's params object, and the exit animator's updates
        // then apply frames through layoutVideoFrame.
        lp.width = fitWidth;
        lp.height = fitHeight;
        lp.topMargin = (int) fitTopMargin;
        lp.leftMargin = fitLeftMargin;
    }


    public final void resetLayout() {
        // The snapshot must come before the full-screen layout, otherwise the saved values would
        // always equal the screen size.
        animating = false;
        saveLayoutParams();
        applyFullScreenLayout();
    }

    public final void applyFullScreenLayout() {
        // offsetY and the display sizes are also reset so that they describe the full-screen frame
        // now in place.
        offsetY = 0;
        displayHeight = screenHeight;
        displayWidth = screenWidth;
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) binding.videoContainer.getLayoutParams();
        lp.width = screenWidth;
        lp.height = screenHeight;
        lp.leftMargin = 0;
        lp.topMargin = 0;
        binding.videoContainer.setLayoutParams(lp);
    }

    public final void saveLayoutParams() {
        // Records the container's current margins and size as the reference for computeFitLayout.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) binding.videoContainer.getLayoutParams();
        origLeftMargin = lp.leftMargin;
        origTopMargin = lp.topMargin;
        origWidth = lp.width;
        origHeight = lp.height;
    }

    public final void fadeOverlay(boolean reverse) {
        // Forward goes to 1 and reverse goes to 0. Either way the fade starts from the current
        // alpha, so it continues smoothly from a partial value.
        float finalValue = reverse ? 0f : 1f;
        ValueAnimator animator = ValueAnimator.ofFloat(alpha, finalValue);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                animating = true;
                alpha = (float) animation.getAnimatedValue();
                binding.videoBackground.setAlpha(alpha);
                // The recommend bar fades with the background only when it is visible, so it is
                // never shown in feed mode.
                if(binding != null && binding.recommendLayout.getVisibility() == View.VISIBLE) {
                    binding.recommendLayout.setAlpha(alpha);
                }
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animating = false;
                // Only the reverse fade ends the activity, so the exit lasts exactly animDuration.
                if (reverse) {
                    finish();
                }
            }
        });
        animator.setDuration(animDuration);
        animator.start();
    }

    public final boolean shouldMute() {
        // The video is muted when playback starts while a voice call is active.
        return CommunicationStatusManager.getInstance().isVoiceCallActive();
    }

    @Override
    public void onFinished(int userNum) {
        // 状态为 2 时静音
        if (!isFinishing() && 2 == userNum) {
            // Skipped once the activity is finishing. muteVideo also does nothing without a
            // player.
            muteVideo(true);
        }
    }

    @Override
    public void onStateChanged(int userNum) {
        // 状态为 2 时取消静音
        if (!isFinishing() && 2 == userNum) {
            muteVideo(false);
        }
    }

    /**
     * Called from onPause. It refreshes the feed voice manager and pauses the recorder helper,
     * then uses pausedByAudio to decide whether the feed voice recording pauses or the recorder
     * helper resumes.
     */
    public final void pauseServices() {
        FeedVoiceManager.getInstance().refresh();
        VoiceRecorderHelper.getInstance().pause();
        if (pausedByAudio) {
            FeedVoiceManager.getInstance().pauseRecording();
        } else {
            VoiceRecorderHelper.getInstance().resume(WBContext.getContext());
        }
    }

    public final void releaseVideo() {
        if (player != null) {
            // The thumbnail is cleared and playback stopped before the controller components are
            // removed, the controller detached, and the player released and removed from its
            // parent.
            cover.clearThumb();
            player.stopPlayback();
            if (player.getVideoController() != null) {
                if (player.getVideoController() instanceof SimpleVideoController) {
                    ((SimpleVideoController) player.getVideoController()).removeAllControlComponent();
                } else {
                    player.getVideoController().removeAllControlComponent();
                }
            }
            player.setVideoController(null);
            player.release();
            ViewUtils.detach(player);
        }
    }

    public final void refreshAudioState() {
        // With the feature switch on, the flag is reset before each check, so it reflects only the
        // current audio state.
        if (FeatureSwitch.INSTANCE.isEnabled()) {
            pausedByAudio = false;
        }

        // Any playing feed voice is stopped. If the audio player is playing at the same time, the
        // feed voice queue is also cleared and pausedByAudio is set.
        if (FeedVoiceManager.getInstance() != null && FeedVoiceManager.getInstance().isPlaying()) {
            if (AudioPlayerManager.getInstance().isPlaying()) {
                FeedVoiceManager.getInstance().clearQueue();
                pausedByAudio = true;
            }
            FeedVoiceManager.getInstance().stopPlay();
        }

        // With the feature switch on, the recorder helper is also stopped and reset.
        if (FeatureSwitch.INSTANCE.isEnabled()) {
            VoiceRecorderHelper.getInstance().stopPlay();
            VoiceRecorderHelper.getInstance().reset();
        }

    }

    /**
     * Progress callbacks from ListenerDispatcher are deliberately ignored here.
     */
    @Override
    public void onProgress(int progress) {

    }

    public void openMarket(String packageName, String url) {
        try {
            // Nothing happens for an empty package name. Any failure to start the market activity
            // is printed rather than thrown.
            if (!TextUtils.isEmpty(packageName)) {
                Uri marketUri = Uri.parse("market://details?id=" + packageName);
                Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
                if (!TextUtils.isEmpty(url)) {
                    marketIntent.setPackage(url);
                }
                marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(marketIntent);
            }
            return;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return;
    }


    /**
     * 请求分享内容
     */
    public final void requestShare() {
        // Sharing needs a feed, a feed id and feed mode, and otherwise nothing is requested.
        if (feedModel == null || feedId == null || communityRecommend) {
            return;
        }
        fetchShareUrl(feedId);
    }


    /**
     * 请求分享地址
     */
    public final void fetchShareUrl(String feedId) {
        // The request runs on the IO scheduler and delivers its results on the main thread, so the
        // toasts and navigation below happen on the UI thread.
        FeedApiClient.getInstance().shareFeed(feedId)
                .subscribeOn(SchedulerProvider2.io())//线程调度器
                .observeOn(SchedulerProvider2.mainThread())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onFail(int code, String message, JsonElement data) {
                        // The server message is shown when present, and otherwise a fixed failure
                        // text.
                        AppToastUtil.show(TextUtils.isEmpty(message) ? "分享失败" : message);
                    }

                    @Override
                    public void onSuccess(JsonElement data, String message) {
                        if (data != null) {
                            String jumpUrl = "";
                            try {
                                // A missing "shareJumpUrl" or a data shape that is not an object
                                // throws. The exception is caught and jumpUrl stays empty, which
                                // leads to the failure toast.
                                jumpUrl = data.getAsJsonObject().get("shareJumpUrl").getAsString();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (!TextUtils.isEmpty(jumpUrl)) {
                                RouteNavigator.navigate(WBContext.getContext(), jumpUrl);
                            } else {
                                AppToastUtil.show("分享失败");
                            }
                        } else {
                            AppToastUtil.show("分享失败");
                        }
                    }

                    @Override
                    public void onException(@NonNull Throwable e) {
                        // Only V2ApiException produces a toast. Other errors are dropped silently.
                        if (e instanceof V2ApiException) {
                            String errMsg = ((V2ApiException) e).getErrorDesc();
                            AppToastUtil.show(TextUtils.isEmpty(errMsg) ? "分享失败" : errMsg);
                        }
                    }
                });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Share results for request code 9057 are reported only when result data came back. A
        // missing success flag counts as false.
        if (requestCode == 9057 && data != null) {
            boolean isSuccess = data.getBooleanExtra("is_success", false);
            WBShareModel model = (WBShareModel) data.getSerializableExtra("share_model");
            ShareReportUtil.reportShareResultWithFeed(model, "", 10, isSuccess, feedId);
        }
    }

    public final void reportUserClick(String msgId, String pageName, String bizType, FeedModelShare.TrackInfo trackInfo) {
        // The page, module and button names are fixed. The pageName argument is stored under
        // "pool_type", and the click listener passes recBarInfo.level into it.
        HashMap<String, Object> params = new HashMap<>();
        params.put("event_type", "click");
        params.put("page_name", "video_play");
        params.put("message_id", msgId);
        params.put("module_name", "community_recommend");
        params.put("button_name", "jump");
        params.put("pool_type", pageName);
        params.put("type", bizType);
        // Each track field is added only when non-empty, so absent values leave their keys out
        // rather than sending blanks.
        if(trackInfo != null) {
            if (!TextUtils.isEmpty(trackInfo.sourceType)) {
                params.put("source", trackInfo.sourceType);
            }
            if (!TextUtils.isEmpty(trackInfo.gameTypeId)) {
                params.put("gameTypeId", trackInfo.gameTypeId);
            }
            if (!TextUtils.isEmpty(trackInfo.userGroupType)) {
                params.put("send_type", trackInfo.userGroupType);
            }
            if (!TextUtils.isEmpty(trackInfo.groupId)) {
                params.put("groupby_id", trackInfo.groupId);
            }
        }
        WBDataStatisticsManager.trackEvent("onUserClick", params);
    }



    /**
     * The op types pair play or stop with recommend or feed mode. Callers choose between them
     * using communityRecommend.
     */
    private final static String OPTYPE_PLAY_COMMUNITY_RECOMMEND = "play_community_recommend";
    private final static String OPTYPE_STOP_COMMUNITY_RECOMMEND = "stop_community_recommend";
    private final static String OPTYPE_PLAY_FEED_VIDEO = "play_feed_video";
    private final static String OPTYPE_STOP_FEED_VIDEO = "stop_feed_video";
    private final static String REASON_JUMP = "jump";
    private final static String REASON_END = "end";
    private final static String REASON_EXIT = "exit";
    private final static String REASON_START_PLAY = "start_play";
    private final static String REASON_PAUSE = "pause";
    private final static String REASON_PLAY_AFTER_PAUSE = "play_after_pause";

    public final void reportBehavior(String optype, String reason, String voiceTotalDuration, String duration, String totalTime) {
        // Events with an empty or "0" duration are dropped. For example, a 800 ms video gives
        // 800/1000 = 0, which becomes "0" and is not reported.
        if(TextUtils.isEmpty(voiceTotalDuration) || TextUtils.equals("0", voiceTotalDuration)) return;
        if(feedModel == null) return;
        HashMap<String, Object> params = new HashMap<>();
        params.put("op_type", optype);
        if(feedId != null) {
            params.put("feed_id", feedId);
        }
        // message_id is added only in recommend mode with recBarInfo present, and feed_id only
        // when a feed id was routed in.
        if(communityRecommend && feedModel.recBarInfo != null) {
            params.put("message_id", ""+ feedModel.recBarInfo.recBarId);
        }
        params.put("type", "full_screen_play");
        params.put("reason", reason);
        params.put("page_name", source);
        params.put("msg_id", feedModel.tabId);
        params.put("voice_duration", voiceTotalDuration);
        params.put("duration", duration);
        params.put("totalTime", totalTime);
        // The "misc" key carries feedModel.pageName, not the routed misc field.
        params.put("misc", feedModel.pageName);
        WBDataStatisticsManager.trackEvent("behavior", params);
    }



}
