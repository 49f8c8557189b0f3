/*
 * Builds the video player's control overlay: it inflates one layout, wires the buttons and seek
 * bar to itself, and updates those views from the player controller's callbacks. The controller
 * passes in a ControlWrapper through attach. That must happen before the playback, seek and slide
 * callbacks run, because many of them call the wrapper without a null check. Numeric play states
 * and player states then switch the visibility of the error, loading, title, bottom bar, thumbnail
 * and play button views. playType, set through setPlayType, decides whether the title and bottom
 * bars ever appear and whether the slide overlays react. The mute state lives in a static flag on
 * WBVideoView, so every instance reads and writes the same value.
 */
package com.zalvotec.core.media.video.videocontroller.component;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.zalvotec.core.media.video.R;
import com.zalvotec.core.media.video.videoplayer.player.WBVideoView;
import com.zalvotec.sdk.loading.view.WBLoadingView;
import com.zalvotec.sdk.stat.WBDataStatisticsManager;

import java.util.HashMap;

import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.controller.ControlWrapper;
import unnamed.DensityUtils;
import xyz.doikki.videoplayer.controller.IGestureComponent;
import xyz.doikki.videoplayer.util.PlayerUtils;
import unnamed.SkinUtils;
import unnamed.ViewUtils;

/**
 * 视频模版
 * <p>
 * 1.添加更多按钮
 * 2.添加音量开关按钮
 */
public class CommonCover extends FrameLayout
        implements IControlComponent, IGestureComponent, View.OnClickListener, SeekBar.OnSeekBarChangeListener {


    /**
     * 是否开启底部进度条
     */
    public boolean bottomProgressEnabled = true;
    /**
     * 视频类型
     */
    public int playType;
    /**
     * 是否正在拖动进度条
     */
    public boolean tracking;
    /**
     * 视频播放规格
     */
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_FULLSCREEN = 1;
    /**
     * setPlayType sets up views only for TYPE_NORMAL and TYPE_FULLSCREEN. Any other value,
     * including this one, is stored in playType but changes no view there.
     */
    public static final int TYPE_PORTRAIT = 2;
    /**
     * 以下是定义变量
     */
    public LinearLayout mErrorLayout;
    public TextView mErrorMessage;
    public TextView mErrorRetry;
    public ImageView mStatusIcon;
    /**
     * Holds the raw percent from volume and brightness slides. Position slides hide it and write
     * only to mPercentText.
     */
    public ProgressBar mPercentProgress;
    public TextView mPercentText;
    /**
     * Shown only while a slide gesture runs under TYPE_FULLSCREEN. onStopSlide fades it to alpha 0
     * and then hides it.
     */
    public LinearLayout mGestureContainer;
    public RelativeLayout mTitleContainer;
    public ImageView mCloseButton;
    public ImageView mMoreButton;
    public ImageView mFullscreenButton;
    public LinearLayout mBottomContainer;
    public SeekBar mSeekBar;
    public TextView mTotalTime;
    public TextView mCurrTime;
    public ImageView mPlayButton;
    /**
     * A thin bar shown while the full controls are hidden. setProgress writes the same pos into it
     * and into mSeekBar, so the two bars move together only when their max values match.
     */
    public ProgressBar mBottomProgress;
    public FrameLayout mThumbContainer;
    public WBLoadingView mLoadingView;
    /**
     * Stays null until attach is called. adjustTitleMargin, the state callbacks and the seek
     * handlers dereference it without a check.
     */
    public ControlWrapper mControlWrapper;
    /** Last play state reported through onPlayStateChanged. */
    public int mCurrentPlayState;
    /**
     * Made visible and skinned only by setPlayType(TYPE_NORMAL). It is hidden for TYPE_FULLSCREEN.
     */
    public ImageView mMaskCorner;
    public ImageView mVolumeButton;
    public RelativeLayout mLiveRl;
    public ImageView mLivingIv;
    /**
     * Set through setId. trackClick sends nothing while this is null or empty.
     */
    public String mfeedId;
    public String mRecommendId;

    public float downX;

    public float downY;
    /**
     * A single listener receives both the more-button and close-button clicks.
     */
    public MoreClickListener mListener;
    /**
     * The volume button only changes the mute state through this listener. With no listener set, a
     * click changes nothing.
     */
    public VolumeClickListener mVolumeListener;
    /**
     * Loaded from assets once per instance in the constructors and applied to both time labels.
     */
    public Typeface mTuneaNeue;

    /**
     * Remembered so that player state 110 can restore the more button after 111 has hidden it.
     */
    public boolean isMoreBtnShow = false;


    /**
     * All three constructors repeat the same setup: inflate the layout into this frame, look up
     * every child, register this object as the click and seek listener, post the title margin
     * adjustment, set the time font and set the fullscreen button visibility.
     */
    public CommonCover(@NonNull Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.wbplayer_layout_common_view, this, true);
        mErrorLayout = findViewById(R.id.error_layout);
        mErrorMessage = findViewById(R.id.error_message);
        mErrorRetry = findViewById(R.id.error_retry);
        mStatusIcon = findViewById(R.id.iv_icon);
        mPercentProgress = findViewById(R.id.pro_percent);
        mPercentText = findViewById(R.id.tv_percent);
        mGestureContainer = findViewById(R.id.gesture_container);
        mTitleContainer = findViewById(R.id.title_container);
        mCloseButton = findViewById(R.id.iv_close);
        mMoreButton = findViewById(R.id.iv_more);
        mFullscreenButton = findViewById(R.id.fullscreen);
        mBottomContainer = findViewById(R.id.bottom_container);
        mSeekBar = findViewById(R.id.seekBar);
        mTotalTime = findViewById(R.id.total_time);
        mCurrTime = findViewById(R.id.curr_time);
        mPlayButton = findViewById(R.id.iv_play);
        mBottomProgress = findViewById(R.id.bottom_progress);
        mThumbContainer = findViewById(R.id.thumb);
        mLoadingView = findViewById(R.id.loading);
        mMaskCorner = findViewById(R.id.mask_corner);
        mVolumeButton = findViewById(R.id.volume_off);
        mLiveRl = findViewById(R.id.recommend_live);
        mLivingIv = findViewById(R.id.living_animator_iv);
        mSeekBar.setOnSeekBarChangeListener(this);
        mErrorRetry.setOnClickListener(this);
        mCloseButton.setOnClickListener(this);
        mMoreButton.setOnClickListener(this);
        mFullscreenButton.setOnClickListener(this);
        mPlayButton.setOnClickListener(this);
        mVolumeButton.setOnClickListener(this);
        // Posting defers adjustTitleMargin until the message queue runs it. By then attach may
        // have supplied mControlWrapper, which that method reads as soon as an Activity is found.
        mTitleContainer.post(new Runnable() {
            @Override
            public void run() {
                adjustTitleMargin();
            }
        });
        // Typeface.createFromAsset throws when the asset cannot be found, so the font file must be
        // present in the app's assets.
        mTuneaNeue = Typeface.createFromAsset(getContext().getAssets(), "fonts/BebasNeue.ttf");
        mCurrTime.setTypeface(mTuneaNeue);
        mTotalTime.setTypeface(mTuneaNeue);
        // The comparison is ==, so the fullscreen button is hidden only on API level 26 and
        // visible on every other level. setFullScreenBtnShow can override this later.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            mFullscreenButton.setVisibility(GONE);
        } else {
            mFullscreenButton.setVisibility(VISIBLE);
        }

        mLoadingView.setDuration(1000);
    }

    /**
     * Same setup as the single-argument constructor. attrs only reach FrameLayout and are not read
     * for any setting of this overlay.
     */
    public CommonCover(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.wbplayer_layout_common_view, this, true);
        mErrorLayout = findViewById(R.id.error_layout);
        mErrorMessage = findViewById(R.id.error_message);
        mErrorRetry = findViewById(R.id.error_retry);
        mStatusIcon = findViewById(R.id.iv_icon);
        mPercentProgress = findViewById(R.id.pro_percent);
        mPercentText = findViewById(R.id.tv_percent);
        mGestureContainer = findViewById(R.id.gesture_container);
        mTitleContainer = findViewById(R.id.title_container);
        mCloseButton = findViewById(R.id.iv_close);
        mMoreButton = findViewById(R.id.iv_more);
        mFullscreenButton = findViewById(R.id.fullscreen);
        mBottomContainer = findViewById(R.id.bottom_container);
        mSeekBar = findViewById(R.id.seekBar);
        mTotalTime = findViewById(R.id.total_time);
        mCurrTime = findViewById(R.id.curr_time);
        mPlayButton = findViewById(R.id.iv_play);
        mBottomProgress = findViewById(R.id.bottom_progress);
        mThumbContainer = findViewById(R.id.thumb);
        mLoadingView = findViewById(R.id.loading);
        mMaskCorner = findViewById(R.id.mask_corner);
        mVolumeButton = findViewById(R.id.volume_off);
        mLiveRl = findViewById(R.id.recommend_live);
        mLivingIv = findViewById(R.id.living_animator_iv);
        mSeekBar.setOnSeekBarChangeListener(this);
        mErrorRetry.setOnClickListener(this);
        mCloseButton.setOnClickListener(this);
        mMoreButton.setOnClickListener(this);
        mFullscreenButton.setOnClickListener(this);
        mPlayButton.setOnClickListener(this);
        mVolumeButton.setOnClickListener(this);
        mTitleContainer.post(new Runnable() {
            @Override
            public void run() {
                adjustTitleMargin();
            }
        });
        mTuneaNeue = Typeface.createFromAsset(getContext().getAssets(), "fonts/BebasNeue.ttf");
        mCurrTime.setTypeface(mTuneaNeue);
        mTotalTime.setTypeface(mTuneaNeue);
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            mFullscreenButton.setVisibility(GONE);
        } else {
            mFullscreenButton.setVisibility(VISIBLE);
        }

        mLoadingView.setDuration(1000);
    }

    /**
     * Same setup again. attrs and defStyleAttr only go to FrameLayout.
     */
    public CommonCover(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.wbplayer_layout_common_view, this, true);
        mErrorLayout = findViewById(R.id.error_layout);
        mErrorMessage = findViewById(R.id.error_message);
        mErrorRetry = findViewById(R.id.error_retry);
        mStatusIcon = findViewById(R.id.iv_icon);
        mPercentProgress = findViewById(R.id.pro_percent);
        mPercentText = findViewById(R.id.tv_percent);
        mGestureContainer = findViewById(R.id.gesture_container);
        mTitleContainer = findViewById(R.id.title_container);
        mCloseButton = findViewById(R.id.iv_close);
        mMoreButton = findViewById(R.id.iv_more);
        mFullscreenButton = findViewById(R.id.fullscreen);
        mBottomContainer = findViewById(R.id.bottom_container);
        mSeekBar = findViewById(R.id.seekBar);
        mTotalTime = findViewById(R.id.total_time);
        mCurrTime = findViewById(R.id.curr_time);
        mPlayButton = findViewById(R.id.iv_play);
        mBottomProgress = findViewById(R.id.bottom_progress);
        mThumbContainer = findViewById(R.id.thumb);
        mLoadingView = findViewById(R.id.loading);
        mMaskCorner = findViewById(R.id.mask_corner);
        mVolumeButton = findViewById(R.id.volume_off);
        mLiveRl = findViewById(R.id.recommend_live);
        mLivingIv = findViewById(R.id.living_animator_iv);
        mSeekBar.setOnSeekBarChangeListener(this);
        mErrorRetry.setOnClickListener(this);
        mCloseButton.setOnClickListener(this);
        mMoreButton.setOnClickListener(this);
        mFullscreenButton.setOnClickListener(this);
        mPlayButton.setOnClickListener(this);
        mVolumeButton.setOnClickListener(this);
        mTitleContainer.post(new Runnable() {
            @Override
            public void run() {
                adjustTitleMargin();
            }
        });
        mTuneaNeue = Typeface.createFromAsset(getContext().getAssets(), "fonts/BebasNeue.ttf");
        mCurrTime.setTypeface(mTuneaNeue);
        mTotalTime.setTypeface(mTuneaNeue);
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            mFullscreenButton.setVisibility(GONE);
        } else {
            mFullscreenButton.setVisibility(VISIBLE);
        }

        mLoadingView.setDuration(1000);
    }

    /**
     * Returns without change when no Activity can be found from the context or the wrapper reports
     * no cutout. Otherwise it sets the title's top margin to the cutout height, for example (0,
     * 80, 0, 0) for an 80 px cutout.
     */
    public final void adjustTitleMargin() {
        Activity activity = PlayerUtils.scanForActivity(getContext());
        if (activity == null || !mControlWrapper.hasCutout()) {
            return;
        }
        int orientation = activity.getRequestedOrientation();
        int cutoutHeight = mControlWrapper.getCutoutHeight();
        // The title is only pushed below the cutout when the requested orientation is
        // SCREEN_ORIENTATION_PORTRAIT. The margin change is applied on the next layout pass.
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            // The cast requires the title container to be laid out directly inside a FrameLayout.
            // Any other parent type would throw ClassCastException here.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mTitleContainer.getLayoutParams();
            params.setMargins(0, cutoutHeight, 0, 0);
        }
    }

    /**
     * Only stores the wrapper. All later calls to the player go through this reference.
     */
    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        mControlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * 播放器模式：110 普通，111 全屏
     */
    @Override
    public void onPlayerStateChanged(int playerState) {
        // Works in three stages: the mode-dependent button states, then sizing for
        // TYPE_FULLSCREEN, then margins for the display cutout. The Activity is looked up first
        // but is only used in the third stage.
        Activity activity = PlayerUtils.scanForActivity(getContext());

        // Values other than 111 and 110 skip this switch, but the sizing and cutout stages below
        // still run.
        switch (playerState) {
            case 111:
                mFullscreenButton.setSelected(true);
                mGestureContainer.setVisibility(GONE);
                mMoreButton.setVisibility(GONE);
                break;
            case 110:
                mFullscreenButton.setSelected(false);
                mGestureContainer.setVisibility(GONE);
                if (isMoreBtnShow) {
                    mMoreButton.setVisibility(VISIBLE);
                } else {
                    mMoreButton.setVisibility(GONE);
                }
                break;
        }

        // Resizing happens only when playType is TYPE_FULLSCREEN. State 110 gives 35 dp play and
        // loading views with no title background. State 111 gives 45 dp plus the title background
        // drawable. Width and height are edited in place on the existing LayoutParams, so they
        // take effect on the next layout pass.
        if (playType == TYPE_FULLSCREEN) {  //动态调整样式
            if (playerState == 110) {
                if (mPlayButton != null) {
                    mPlayButton.getLayoutParams().width = DensityUtils.dpToPx(this.getContext(), 35f);
                    mPlayButton.getLayoutParams().height = DensityUtils.dpToPx(this.getContext(), 35f);
                }
                if (mLoadingView != null) {
                    mLoadingView.getLayoutParams().width = DensityUtils.dpToPx(this.getContext(), 35f);
                    mLoadingView.getLayoutParams().height = DensityUtils.dpToPx(this.getContext(), 35f);
                }
                if (mTitleContainer != null) {
                    mTitleContainer.setBackground(null);
                }
            } else if (playerState == 111) {
                if (mPlayButton != null) {
                    mPlayButton.getLayoutParams().width = DensityUtils.dpToPx(this.getContext(), 45f);
                    mPlayButton.getLayoutParams().height = DensityUtils.dpToPx(this.getContext(), 45f);
                }
                if (mLoadingView != null) {
                    mLoadingView.getLayoutParams().width = DensityUtils.dpToPx(this.getContext(), 45f);
                    mLoadingView.getLayoutParams().height = DensityUtils.dpToPx(this.getContext(), 45f);
                }
                if (mTitleContainer != null) {
                    mTitleContainer.setBackground(ContextCompat.getDrawable(this.getContext(), R.drawable.wbplayer_shape_standard_controller_top_bg));
                }
            }
        }

        // Stops here when no Activity is found or there is no cutout, so the margin changes below
        // apply only on devices that report one.
        if (activity == null || !mControlWrapper.hasCutout()) {
            return;
        }

        // Margins depend on the requested orientation. For example, with a 60 px cutout in
        // landscape, the bottom container, bottom bar and title all get a 60 px left margin. In
        // reverse landscape and reverse portrait the bottom bars get it on the right instead. Any
        // other requested orientation, such as unspecified or sensor, leaves the margins as they
        // were.
        int orientation = activity.getRequestedOrientation();
        int cutoutHeight = mControlWrapper.getCutoutHeight();
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            FrameLayout.LayoutParams blp = (FrameLayout.LayoutParams) mBottomContainer.getLayoutParams();
            blp.setMargins(0, 0, 0, 0);
            FrameLayout.LayoutParams pblp = (FrameLayout.LayoutParams) mBottomProgress.getLayoutParams();
            pblp.setMargins(0, 0, 0, 0);
            FrameLayout.LayoutParams tlp = (FrameLayout.LayoutParams) mTitleContainer.getLayoutParams();
            tlp.setMargins(0, cutoutHeight, 0, 0);
        } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            FrameLayout.LayoutParams blp = (FrameLayout.LayoutParams) mBottomContainer.getLayoutParams();
            blp.setMargins(cutoutHeight, 0, 0, 0);
            FrameLayout.LayoutParams pblp = (FrameLayout.LayoutParams) mBottomProgress.getLayoutParams();
            pblp.setMargins(cutoutHeight, 0, 0, 0);
            FrameLayout.LayoutParams tlp = (FrameLayout.LayoutParams) mTitleContainer.getLayoutParams();
            tlp.setMargins(cutoutHeight, 0, 0, 0);
        } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
            FrameLayout.LayoutParams blp = (FrameLayout.LayoutParams) mBottomContainer.getLayoutParams();
            blp.setMargins(0, 0, cutoutHeight, 0);
            FrameLayout.LayoutParams pblp = (FrameLayout.LayoutParams) mBottomProgress.getLayoutParams();
            pblp.setMargins(0, 0, cutoutHeight, 0);
            FrameLayout.LayoutParams tlp = (FrameLayout.LayoutParams) mTitleContainer.getLayoutParams();
            tlp.setMargins(0, 0, 0, 0);
        } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT) {
            FrameLayout.LayoutParams blp = (FrameLayout.LayoutParams) mBottomContainer.getLayoutParams();
            blp.setMargins(0, 0, cutoutHeight, 0);
            FrameLayout.LayoutParams pblp = (FrameLayout.LayoutParams) mBottomProgress.getLayoutParams();
            pblp.setMargins(0, 0, cutoutHeight, 0);
            FrameLayout.LayoutParams tlp = (FrameLayout.LayoutParams) mTitleContainer.getLayoutParams();
            tlp.setMargins(0, 0, cutoutHeight, 0);
        }
    }

    /**
     * 播放状态
     */
    @Override
    public void onPlayStateChanged(int playState) {
        // Stored before the switch so that onVisibilityChanged and onClick read the latest state.
        mCurrentPlayState = playState;
        switch (playState) {
            // State -1 shows the error layout. The title and bottom bars are forced visible only
            // for TYPE_FULLSCREEN.
            case -1:
                mErrorLayout.setVisibility(VISIBLE);
                mGestureContainer.setVisibility(GONE);
                mLoadingView.setVisibility(GONE);
                mPlayButton.setVisibility(GONE);
                if (playType == TYPE_FULLSCREEN) {
                    mTitleContainer.setVisibility(VISIBLE);
                    mBottomContainer.setVisibility(VISIBLE);
                }
                mBottomProgress.setVisibility(GONE);
                mThumbContainer.setVisibility(GONE);
                break;
            // State 0 hides everything and resets both the primary and secondary progress of both
            // bars to 0.
            case 0:
                mErrorLayout.setVisibility(GONE);
                mGestureContainer.setVisibility(GONE);
                mTitleContainer.setVisibility(GONE);
                mBottomContainer.setVisibility(GONE);
                mBottomProgress.setProgress(0);
                mBottomProgress.setSecondaryProgress(0);
                mSeekBar.setProgress(0);
                mSeekBar.setSecondaryProgress(0);
                mLoadingView.setVisibility(GONE);
                mThumbContainer.setVisibility(GONE);
                mPlayButton.setVisibility(GONE);
                break;
            // State 1 shows the loading view together with the thumbnail. onVisibilityChanged
            // keeps the play button hidden in this state.
            case 1:
                mGestureContainer.setVisibility(GONE);
                mLoadingView.setVisibility(VISIBLE);
                mErrorLayout.setVisibility(GONE);
                mPlayButton.setVisibility(GONE);
                mThumbContainer.setVisibility(VISIBLE);
                break;
            // State 2 hides the controls and the loading view but leaves the thumbnail's
            // visibility unchanged.
            case 2:
                mGestureContainer.setVisibility(GONE);
                mTitleContainer.setVisibility(GONE);
                mBottomContainer.setVisibility(GONE);
                mLoadingView.setVisibility(GONE);
                mErrorLayout.setVisibility(GONE);
                mPlayButton.setVisibility(GONE);
                break;
            // States 3 and 5 share this branch. When the bottom bar is enabled, the wrapper's
            // isShowing picks between the full controls and the thin bar. startProgress runs in
            // every case so that setProgress keeps receiving updates. The volume button is made
            // visible regardless of playType.
            case 3:
            case 5:
                mPlayButton.setSelected(true);
                if (bottomProgressEnabled) {
                    if (mControlWrapper.isShowing()) {
                        mBottomProgress.setVisibility(GONE);
                        if (playType == TYPE_FULLSCREEN) {
                            mTitleContainer.setVisibility(VISIBLE);
                            mBottomContainer.setVisibility(VISIBLE);
                            mPlayButton.setVisibility(VISIBLE);
                        }

                    } else {
                        mTitleContainer.setVisibility(GONE);
                        mBottomContainer.setVisibility(GONE);
                        mPlayButton.setVisibility(GONE);
                        mBottomProgress.setVisibility(VISIBLE);
                    }
                } else {
                    // When the bottom bar is disabled, only the bottom container is hidden. The
                    // thin bar's visibility is left untouched.
                    mBottomContainer.setVisibility(GONE);
                }
                mControlWrapper.startProgress();

                mLoadingView.setVisibility(GONE);
                mErrorLayout.setVisibility(GONE);
                mThumbContainer.setVisibility(GONE);
                mVolumeButton.setVisibility(VISIBLE);
                break;
            // State 4 calls stopFadeOut so the controls do not hide themselves, and shows the play
            // button unselected.
            case 4:
                mControlWrapper.stopFadeOut();
                mPlayButton.setVisibility(VISIBLE);
                mPlayButton.setSelected(false);
                mLoadingView.setVisibility(GONE);
                mErrorLayout.setVisibility(GONE);
                if (playType == TYPE_FULLSCREEN) {
                    mTitleContainer.setVisibility(VISIBLE);
                    mBottomContainer.setVisibility(VISIBLE);
                }
                mBottomProgress.setVisibility(GONE);
                mThumbContainer.setVisibility(GONE);
                break;
            // State 6 resets progress like state 0 and also deselects the play button. onClick
            // treats a play-button tap in this state as a replay.
            case 6:
                mPlayButton.setSelected(false);
                mPlayButton.setVisibility(GONE);
                mGestureContainer.setVisibility(GONE);
                mTitleContainer.setVisibility(GONE);
                mBottomContainer.setVisibility(GONE);
                mBottomProgress.setProgress(0);
                mBottomProgress.setSecondaryProgress(0);
                mSeekBar.setProgress(0);
                mSeekBar.setSecondaryProgress(0);
                mLoadingView.setVisibility(GONE);
                mErrorLayout.setVisibility(GONE);
                mThumbContainer.setVisibility(GONE);
                break;
            // States 7 and 8 copy the wrapper's isPlaying onto the play button's selected state.
            // They differ only in showing or hiding the loading view.
            case 7:
                mPlayButton.setSelected(mControlWrapper.isPlaying());
                mLoadingView.setVisibility(VISIBLE);
                mErrorLayout.setVisibility(GONE);
                break;
            case 8:
                mPlayButton.setSelected(mControlWrapper.isPlaying());
                mLoadingView.setVisibility(GONE);
                mErrorLayout.setVisibility(GONE);
                break;
            // State 9 hides the controls, error layout and thumbnail but leaves the loading view
            // as it was.
            case 9:
                mGestureContainer.setVisibility(GONE);
                mTitleContainer.setVisibility(GONE);
                mBottomContainer.setVisibility(GONE);
                mErrorLayout.setVisibility(GONE);
                mPlayButton.setVisibility(GONE);
                mThumbContainer.setVisibility(GONE);
                break;
            default:
                break;
        }
    }

    /**
     * 设置加载进度
     */
    @Override
    public void setProgress(int duration, int position) {
        // Updates are skipped while the user drags the seek bar, so a progress tick cannot move
        // the thumb away from the finger.
        if (tracking) {
            return;
        }
        if (mSeekBar != null) {
            if (duration > 0) {
                mSeekBar.setEnabled(true);
                // Computed in double to avoid integer division. For example, position 30000 with
                // duration 120000 and a max of 1000 gives 0.25 × 1000 = 250.
                int pos = (int) (position * 1.0 / duration * mSeekBar.getMax());
                mSeekBar.setProgress(pos);
                mBottomProgress.setProgress(pos);
            } else {
                // A duration of zero or less disables dragging, but the buffer and time labels
                // below are still updated.
                mSeekBar.setEnabled(false);
            }
            // A buffer of 95 percent or more fills the secondary progress to each bar's max. Below
            // that the value is percent × 10, so 40 percent gives 400.
            int percent = mControlWrapper.getBufferedPercentage();
            if (percent >= 95) {
                mSeekBar.setSecondaryProgress(mSeekBar.getMax());
                mBottomProgress.setSecondaryProgress(mBottomProgress.getMax());
            } else {
                mSeekBar.setSecondaryProgress(percent * 10);
                mBottomProgress.setSecondaryProgress(percent * 10);
            }
        }

        // The time labels are written even when the duration is zero and the seek bar is disabled.
        if (mTotalTime != null)
            mTotalTime.setText(PlayerUtils.stringForTime(duration));
        if (mCurrTime != null)
            mCurrTime.setText(PlayerUtils.stringForTime(position));
    }

    @Override
    public void onLockStateChanged(boolean isLock) {

    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        // Every time the controls appear, a "play_area" click is sent through trackClick. That
        // sends nothing while mfeedId is empty.
        if (isVisible) {
            trackClick("play_area");
            if (playType == TYPE_FULLSCREEN) {
                mTitleContainer.setVisibility(VISIBLE);
                mBottomContainer.setVisibility(VISIBLE);
            }

            // The play button stays hidden in states -1 and 1 and is shown in all others.
            int playState = mCurrentPlayState;
            if (playState != -1 && playState != 1) {
                mPlayButton.setVisibility(View.VISIBLE);
            } else {
                mPlayButton.setVisibility(GONE);
            }
            // In state 4 the views become visible without the entry animation.
            if (anim != null && playState != 4) {
                if (playType == TYPE_FULLSCREEN) {
                    mTitleContainer.startAnimation(anim);
                    mBottomContainer.startAnimation(anim);
                }
                mPlayButton.startAnimation(anim);
            }
            // The thin bar is hidden while the full controls are on screen.
            if (bottomProgressEnabled) {
                mBottomProgress.setVisibility(GONE);
            }
        } else {
            int playState = mCurrentPlayState;
            // In states -1 and 4 the controls stay on screen when hiding is requested. Other
            // states hide them and swap in the thin bar.
            if (playState != -1 && playState != 4) {
                mTitleContainer.setVisibility(GONE);
                mBottomContainer.setVisibility(GONE);
                mPlayButton.setVisibility(GONE);
                if (anim != null) {
                    mTitleContainer.startAnimation(anim);
                    mBottomContainer.startAnimation(anim);
                    mPlayButton.startAnimation(anim);
                }
                if (bottomProgressEnabled) {
                    mBottomProgress.setVisibility(VISIBLE);
                    // The thin bar fades in from alpha 0 to 1 over 300 ms.
                    AlphaAnimation animation = new AlphaAnimation(0f, 1f);
                    animation.setDuration(300);
                    mBottomProgress.startAnimation(animation);
                }
            }
        }
    }

    @Override
    public void onStartSlide() {
        // Reacts only under TYPE_FULLSCREEN. Alpha is reset to 1 because the previous onStopSlide
        // left the container at 0.
        if (playType == TYPE_FULLSCREEN) {
            mControlWrapper.hide();
            mGestureContainer.setVisibility(VISIBLE);
            mGestureContainer.setAlpha(1f);
        }
    }

    @Override
    public void onVolumeChange(int percent) {
        // A percent of zero or less shows the volume-off icon, and anything above shows volume-up.
        // Nothing happens outside TYPE_FULLSCREEN.
        if (playType == TYPE_FULLSCREEN) {
            mPercentProgress.setVisibility(VISIBLE);
            if (percent <= 0) {
                mStatusIcon.setImageResource(R.drawable.wbplayer_ic_action_volume_off);
            } else {
                mStatusIcon.setImageResource(R.drawable.wbplayer_ic_action_volume_up);
            }
            mPercentText.setText(percent + "%");
            mPercentProgress.setProgress(percent);
        }
    }

    @Override
    public void onBrightnessChange(int percent) {
        // Same pattern as volume, with a fixed brightness icon and only under TYPE_FULLSCREEN.
        if (playType == TYPE_FULLSCREEN) {
            mPercentProgress.setVisibility(VISIBLE);
            mStatusIcon.setImageResource(R.drawable.wbplayer_ic_action_brightness);
            mPercentText.setText(percent + "%");
            mPercentProgress.setProgress(percent);
        }
    }

    @Override
    public void onStopSlide() {
        // Runs for every playType. The container fades over 300 ms and is set to GONE only when
        // the animation ends.
        mGestureContainer.animate()
                .alpha(0f)
                .setDuration(300)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        mGestureContainer.setVisibility(GONE);
                    }
                })
                .start();
    }

    @Override
    public void onPositionChange(int newPosition, int duration, int newDuration) {
        // The icon comes from comparing newPosition with the second argument: greater shows
        // fast-forward, equal or less shows rewind. The text pairs the formatted newPosition with
        // newDuration.
        mPercentProgress.setVisibility(GONE);
        if (newPosition > duration) {
            mStatusIcon.setImageResource(R.drawable.wbplayer_ic_action_fast_forward);
        } else {
            mStatusIcon.setImageResource(R.drawable.wbplayer_ic_action_fast_rewind);
        }
        mPercentText.setText(String.format("%s/%s", PlayerUtils.stringForTime(newPosition), PlayerUtils.stringForTime(newDuration)));
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id. Every button registered in the constructors arrives
        // here.
        int i = v.getId();
        if (i == R.id.fullscreen) {
            requestFullScreen();
        } else if (i == R.id.iv_play) {
            // In state 6 the play button calls replay(true). In any other state it toggles play
            // and pause.
            if (6 == mCurrentPlayState) {
                if (mControlWrapper != null) {
                    mControlWrapper.replay(true);
                }
            } else {
                if (mControlWrapper != null) {
                    mControlWrapper.togglePlay();
                }
            }
        } else if (i == R.id.iv_close) {
            if (mListener != null) {
                mListener.onCloseClick();
            }
        } else if (i == R.id.error_retry) {
            // Retry hides the error layout first, then calls replay(false) when a wrapper is
            // attached.
            mErrorLayout.setVisibility(GONE);
            if (mControlWrapper != null) {
                mControlWrapper.replay(false);
            }
        } else if (i == R.id.iv_more) {
            if (mListener != null) {
                mListener.onMoreClick();
            }
        } else if (i == R.id.volume_off) {
            if (mControlWrapper != null) {
                // The listener is asked first and can veto by returning 2. Any other return
                // commits the static flag, the player mute and the icon together.
                if (WBVideoView.isMuted) {
                    if (mVolumeListener != null && mVolumeListener.onVolumeToggle(false) != 2) {
                        WBVideoView.isMuted = false;
                        mControlWrapper.setMute(false);
                        mVolumeButton.setImageResource(R.drawable.wbplayer_ic_volume_up);
                    }
                } else {
                    if (mVolumeListener != null && mVolumeListener.onVolumeToggle(true) != 2) {
                        WBVideoView.isMuted = true;
                        mControlWrapper.setMute(true);
                        mVolumeButton.setImageResource(R.drawable.wbplayer_ic_volume_off);
                    }
                }
            }
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags update the current-time label, and no seek happens here. For example,
        // duration 200000, progress 500 and max 1000 preview 100000.
        if (fromUser) {
            long newPosition = (mControlWrapper.getDuration() * progress) / mSeekBar.getMax();
            if (mCurrTime != null)
                mCurrTime.setText(PlayerUtils.stringForTime((int) newPosition));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Setting tracking blocks setProgress. Stopping progress and fade-out keeps the controls
        // steady during the drag.
        tracking = true;
        mControlWrapper.stopProgress();
        mControlWrapper.stopFadeOut();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The same duration × progress / max mapping as in onProgressChanged, followed by the real
        // seek. Progress updates and fade-out restart only after the seek call.
        long newPosition = (mControlWrapper.getDuration() * seekBar.getProgress()) / mSeekBar.getMax();
        mControlWrapper.seekTo((int) newPosition);
        tracking = false;
        mControlWrapper.startProgress();
        mControlWrapper.startFadeOut();
        // A "progress_bar" click is logged when a drag ends.
        trackClick("progress_bar");
    }

    public void pause() {
        // Does nothing before attach has supplied a wrapper.
        if (mControlWrapper != null) {
            mControlWrapper.pause();
        }
    }

    /**
     * 清除封面图
     */
    public void clearThumb() {
        // Removes the thumbnail children but leaves the container's visibility as it is.
        mThumbContainer.removeAllViews();
    }

    public void setBottomProgressEnabled(boolean enabled) {
        // Only stored. It takes effect at the next play-state or visibility change.
        this.bottomProgressEnabled = enabled;
    }

    public void setMoreBtnShow(boolean isShow) {
        // The flag is kept for player state 110. State 111 hides the button whatever this flag
        // says.
        isMoreBtnShow = isShow;
        if (isShow) {
            mMoreButton.setVisibility(VISIBLE);
        } else {
            mMoreButton.setVisibility(GONE);
        }
    }

    public void setThumbShow(boolean isShow) {
        // Thumbnail visibility is also changed by several play states, so a later state change can
        // override this call.
        mThumbContainer.setVisibility(isShow ? VISIBLE : GONE);
    }

    public void setThumb(ImageView loadingIv) {
        // A view can have only one parent, and addView throws if it already has one, so the view
        // is detached first. Earlier thumbnails stay until clearThumb runs.
        ViewUtils.removeFromParent(loadingIv);
        mThumbContainer.addView(loadingIv);
        mThumbContainer.setVisibility(VISIBLE);
    }


    /**
     * Returning 2 cancels the toggle. Any other value lets onClick apply it.
     */
    public interface VolumeClickListener {
        /**
         * @param action true表示静音 false表示开启
         * @return 2 表示不切换
         */
        int onVolumeToggle(boolean action);
    }

    /**
     * Both button callbacks go through one listener set by setOnMoreClickListener.
     */
    public interface MoreClickListener {
        void onMoreClick();

        void onCloseClick();
    }

    public final void trackClick(String buttonName) {
        // A null or empty feed id sends nothing. Otherwise the event "onUserClick" carries the
        // fixed page and content values, the button name and the feed id.
        if (!TextUtils.isEmpty(mfeedId)) {
            HashMap<String, Object> params = new HashMap<>();
            String pageName = "video_play";
            String contentType = "feed_video";
            params.put("page_name", pageName);
            params.put("content", contentType);
            params.put("button_name", buttonName);
            params.put("feed_id", mfeedId);
            WBDataStatisticsManager.trackEvent("onUserClick", params);
        }
    }

    public void setFullScreenBtnShow(boolean isShow){
        // Overrides the API-level rule applied in the constructors.
        if (isShow) {
            mFullscreenButton.setVisibility(VISIBLE);
        } else {
            mFullscreenButton.setVisibility(GONE);
        }
    }

    public final void requestFullScreen() {
        // The Activity may be null when none is found in the context chain. It is passed to
        // toggleFullScreen unchecked.
        Activity activity = PlayerUtils.scanForActivity(getContext());
        mControlWrapper.toggleFullScreen(activity);
    }

    public void setOnMoreClickListener(MoreClickListener listener) {
        this.mListener = listener;
    }

    public void setOnVolumeClickListener(VolumeClickListener listener) {
        this.mVolumeListener = listener;
    }

    public void setId(String id) {
        // Takes a String, so it overloads View.setId(int) and leaves the view id unchanged.
        this.mfeedId = id;
    }

    public void setmErrorMessage(String msg) {
        // Sets only the text. Showing the layout is left to play state -1.
        mErrorMessage.setText(msg);
    }

    public void updateVolumeIcon(boolean isMute) {
        // Changes only the icon. Unlike setMute, it does not touch the static flag or the player.
        if (isMute) {
            mVolumeButton.setImageResource(R.drawable.wbplayer_ic_volume_off);
        } else {
            mVolumeButton.setImageResource(R.drawable.wbplayer_ic_volume_up);
        }
    }

    /**
     * 按播放器类型配置控件尺寸
     *
     * @param type {@link #TYPE_FULLSCREEN},
     *             {@link #TYPE_NORMAL}
     */
    public void setPlayType(int type) {
        // playType is stored first because the other callbacks read it. Both types use 35 dp play
        // and loading views. They differ in retry padding (20/5 dp against 37/10 dp), text sizes
        // in sp, the corner mask and the volume button.
        playType = type;
        if (type == TYPE_NORMAL) {
            if (mPlayButton != null) {
                mPlayButton.getLayoutParams().width = DensityUtils.dpToPx(this.getContext(), 35f);
                mPlayButton.getLayoutParams().height = DensityUtils.dpToPx(this.getContext(), 35f);
            }
            if (mLoadingView != null) {
                mLoadingView.getLayoutParams().width = DensityUtils.dpToPx(this.getContext(), 35f);
                mLoadingView.getLayoutParams().height = DensityUtils.dpToPx(this.getContext(), 35f);
            }
            if (mErrorRetry != null) {
                int padding = 0;
                padding = DensityUtils.dpToPx(this.getContext(), 20f);
                int padding5 = DensityUtils.dpToPx(this.getContext(), 5f);
                mErrorRetry.setPadding(padding, padding5, padding, padding5);
                mErrorRetry.setTextSize(12f);
            }
            if (mErrorMessage != null) {
                mErrorMessage.setTextSize(14f);
            }
            if (mMaskCorner != null) {
                mMaskCorner.setVisibility(VISIBLE);
                SkinUtils.applySkin(mMaskCorner);
            }

            if (mVolumeButton != null) {
                // The normal branch sets the volume icon from the shared static mute flag, so a
                // newly configured cover matches the current mute state.
                if (WBVideoView.isMuted) {
                    mVolumeButton.setImageResource(R.drawable.wbplayer_ic_volume_off);
                } else {
                    mVolumeButton.setImageResource(R.drawable.wbplayer_ic_volume_up);
                }
            }
        } else if (type == TYPE_FULLSCREEN) {
            if (mPlayButton != null) {
                mPlayButton.getLayoutParams().width = DensityUtils.dpToPx(this.getContext(), 35f);
                mPlayButton.getLayoutParams().height = DensityUtils.dpToPx(this.getContext(), 35f);
            }
            if (mLoadingView != null) {
                mLoadingView.getLayoutParams().width = DensityUtils.dpToPx(this.getContext(), 35f);
                mLoadingView.getLayoutParams().height = DensityUtils.dpToPx(this.getContext(), 35f);
            }
            if (mErrorRetry != null) {
                int padding = 0;
                padding = DensityUtils.dpToPx(this.getContext(), 37f);
                int padding5 = DensityUtils.dpToPx(this.getContext(), 10f);
                mErrorRetry.setPadding(padding, padding5, padding, padding5);
                mErrorRetry.setTextSize(14f);
            }
            if (mErrorMessage != null) {
                mErrorMessage.setTextSize(18f);
            }
            if (mMaskCorner != null) {
                mMaskCorner.setVisibility(GONE);
            }

            if (mVolumeButton != null) {
                // Fullscreen hides the volume button, though states 3 and 5 later make it visible
                // again.
                mVolumeButton.setVisibility(GONE);
            }
        }
    }

    public void setMute(boolean isMute) {
        // Does nothing before attach. Unlike the button path, it skips the listener veto and
        // always updates the flag, the player and the icon.
        if (mControlWrapper != null) {
            if (isMute) {
                WBVideoView.isMuted = true;
                mControlWrapper.setMute(true);
                mVolumeButton.setImageResource(R.drawable.wbplayer_ic_volume_off);
            } else {
                WBVideoView.isMuted = false;
                mControlWrapper.setMute(false);
                mVolumeButton.setImageResource(R.drawable.wbplayer_ic_volume_up);
            }
        }
    }

    public void setLiveIconShow(boolean isShowLive) {
        // The cast requires the image's drawable to be an AnimationDrawable. The animation starts
        // or stops together with the container's visibility.
        if (mLiveRl != null && mLivingIv != null) {
            if (isShowLive) {
                AnimationDrawable drawable = (AnimationDrawable) mLivingIv.getDrawable();
                if (drawable != null) {
                    drawable.start();
                }
                mLiveRl.setVisibility(VISIBLE);
            } else {
                AnimationDrawable drawable = (AnimationDrawable) mLivingIv.getDrawable();
                if (drawable != null) {
                    drawable.stop();
                }
                mLiveRl.setVisibility(GONE);
            }
        }

    }

    public void setRecommendId(String id) {
        // Only stores the id.
        this .mRecommendId = id;
    }
}
