/*
 * Shows one comment's voice clip as a play button, a duration label and an SVGA animation, and
 * drives playback of that clip through shared player managers. togglePlay first requests a
 * word-card intro from FeedVoiceManager; when that intro stops, the clip URL is handed to
 * AudioPlayerManager with this view as its PlayerListener. Most player callbacks are posted to
 * mainHandler, so view changes run on the main looper. The static playingPosition, shared by all
 * instances, and comment.audio.isPlay together decide which row counts as playing. setData must
 * run before togglePlay or any player callback, since those dereference comment.
 */
package com.zalvotec.who.feed.widget.voice;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.zalvotec.common.psm.media.check.CyraBexAudioCheckManager;
import com.zalvotec.common.support.share.bean.FeedModelShare;
import com.zalvotec.core.media.audio.AudioPlayMode;
import com.zalvotec.core.media.audio.AudioPlayStatus;
import com.zalvotec.core.media.audio.impl.AudioPlayImp;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.sdk.svga.SVGAImageView;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.bean.CommentModel;
import com.zalvotec.who.feed.bean.FeedModel;

import java.util.HashMap;
import java.util.Map;

import unnamed.AudioCacheImpl;
import unnamed.AudioPlayerManager;
import unnamed.AppDeviceInfoProvider;
import unnamed.EventTracker;
import unnamed.DensityUtils;
import unnamed.FeedPlayerManager;
import unnamed.FeedVoiceManager;
import unnamed.CommunicationStatusManager;
import unnamed.PlayerFactory;
import unnamed.PlayerListener;
import unnamed.SvgaAnimationLoader;
import unnamed.VoiceRecorderHelper;

/**
 * 评论语音视图
 */
public class FeedCommVoiceView extends RelativeLayout implements PlayerListener, AudioRecorderLifecycle {
    /**
     * Told the shared playingPosition when playback starts (startPlayback) and stops
     * (resetAudioState); releaseResources sets it to null.
     */
    private FeedVoicePlayStatusListener playStatusListener;

    /**
     * Kept from the constructor; onWindowVisibilityChanged registers lifecycle observation only
     * when it is a FragmentActivity.
     */
    private Context context;

    private TextView timeText;

    private ImageButton playButton;

    private VoiceClickListener voiceClickListener;

    private RelativeLayout playBg;

    /**
     * Passed unchanged as the last argument of the play-over report in onStart.
     */
    private String misc;

    private CommentModel comment; //评论模型
    private SVGAImageView svgaImage;
    /**
     * Row index from setData; isPlaying compares it with the static playingPosition.
     */
    private int position;
    private String source;
    /**
     * Text tag set by setPosition for reports; when empty, onStart and startPlayback write
     * "detail" into it.
     */
    private String positionTag;

    private boolean isPlayerStop = true;

    /**
     * Bound to the main looper so posted callbacks can touch views.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Static, so one value is shared by every instance; togglePlay is the only place that assigns
     * it.
     */
    private static int playingPosition = -1;

    private FeedModel feedModel;

    private ImageView loadingImage;

    private Animation loadingAnimation;

    /**
     * True between the word-card intro's onStart and onStop; while true, resetAudioState skips
     * recovering the voice room.
     */
    private boolean playingFromStart;

    /**
     * startPlayback puts this comment mapped to this view, and resetAudioState empties it.
     */
    private Map<CommentModel, RelativeLayout> commentViewMap = new HashMap<>();

    private boolean resumePending; // 是否处于等待恢复播放的状态 等待播放器的播放

    public FeedCommVoiceView(Context context) {
        this(context, null);
    }

    public FeedCommVoiceView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    public FeedCommVoiceView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    /**
     * Each call loads and starts a new animation and replaces loadingAnimation, because onProgress
     * calls this on every progress callback.
     */
    private void showLoading() {
        if (timeText != null) {
            timeText.setVisibility(View.GONE);
        }
        loadingImage.setVisibility(VISIBLE);
        loadingAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.m_feed_recording_anim);
        loadingImage.startAnimation(loadingAnimation);
    }


    /**
     * loadingImage is only set by initView, which every constructor calls.
     */
    private void hideLoading() {
        // Cancelling and nulling the animation as well means the next showLoading starts from a
        // fresh one.
        loadingImage.clearAnimation();
        loadingImage.setVisibility(GONE);
        if (timeText != null) {
            timeText.setVisibility(VISIBLE);
        }
        if (loadingAnimation != null) {
            loadingAnimation.cancel();
            loadingAnimation = null;
        }
    }

    public interface FeedVoicePlayStatusListener {
        void onPlayStart(int playingPosition);

        void onPlayStop(int playingPosition);
    }

    /**
     * The layout is inflated into this view and playBg is the view itself, so setPlayVoiceWidth
     * resizes the whole widget.
     */
    private void initView(Context context) {
        inflate(context, R.layout.m_feed_comm_voice_item_layout, this);
        this.setBackgroundResource(com.zalvotec.business.base.R.drawable.m_feed_comm_voice_bg_light);
        this.playBg = this;
        playButton = findViewById(R.id.m_feed_play_voice);
        timeText = findViewById(R.id.m_feed_comm_audio_time);
        svgaImage = (SVGAImageView) findViewById(R.id.ani_image);
        loadingImage = findViewById(R.id.m_feed_loading);
    }

    /*
    加载数据
     */
    private void setViewData(final CommentModel comment) {
        // Without audio nothing is rebound, so the views keep whatever they showed before.
        if (comment == null || comment.audio == null)
            return;
        // An active clip shows its stored timeProcess and registers this view with
        // FeedPlayerManager for play callbacks; an idle one shows the full length, e.g.
        // audioLength 12 gives "12''".
        if (isCurrentAudioActive()) {
            playButton.setVisibility(View.GONE);
            timeText.setText(comment.audio.timeProcess + "''");
            refreshSvga();
            FeedPlayerManager.getInstance().addPlayListener(this);
        } else {
            playButton.setVisibility(View.VISIBLE);
            SvgaAnimationLoader.stopSvga(svgaImage);
            if (timeText != null)
                timeText.setText(comment.audio.audioLength + "''");
        }
    }

    /**
     * During a voice call the row-level isPlaying check decides; otherwise FeedPlayerManager is
     * asked whether this comment is the one playing.
     */
    private boolean isCurrentAudioActive() {
        return CommunicationStatusManager.getInstance().isVoiceCallActive() ?
                isPlaying() :
                FeedPlayerManager.getInstance().isCommentPlaying(comment);
    }


    @Override
    public void onProgress(int frameNumber, int allLength) {
        // Shows the spinner on each progress callback; onComplete, onReset and onException hide it
        // again.
        showLoading();
    }

    @Override
    public void onFrameChanged(int frameNumber, int allLength) {

    }

    @Override
    public void onPause() {
        // Pausing resets the row to its idle look, as a stop does.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                resetAudioState();
            }
        });
    }

    /**
     * 播放进度变化
     *
     * @param progress
     */
    @Override
    public void onSizeChanged(int allLength, final int progress) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // When neither check says this row plays, the full length is restored; otherwise
                // the progress value is shown and saved in timeProcess so setViewData can show it
                // after a rebind, e.g. progress 7 shows "7''".
                if (!isCurrentAudioActive()
                        && !isPlaying()) {
                    timeText.setText(comment.audio.audioLength + "''");
                } else {
                    timeText.setText(progress + "''");
                    comment.audio.timeProcess = progress;
                    refreshSvga();
                }
            }
        });
    }


    @Override
    public void onStop() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                resetAudioState();
            }
        });
    }

    @Override
    public void onComplete() {
        hideLoading();
    }

    @Override
    public void onException(final Exception e, final String path) {
        // A playback failure hides the spinner and returns the row to idle.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                hideLoading();
                resetAudioState();
            }
        });
    }

    @Override
    public void onError(int code, String message) {
    }

    @Override
    public void onReset() {
        hideLoading();
    }

    @Override
    public void onMessage(String message) {
        // Both onMessage and onWarning run startPlayback on the main thread, switching the row to
        // its playing look.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                startPlayback();
            }
        });
    }

    @Override
    public void onWarning(String warning) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                startPlayback();
            }
        });
    }

    @Override
    public void onStart() {
        // Maps the feed type to a report label, e.g. MULTIIMAGE gives "more_pic", PAINT or
        // NEW_PAINT gives "paint", and a null feed or other type gives "".
        FeedModelShare.FEEDTYPE feedtype = (null == feedModel) ? null : feedModel.getFeedType();
        String feedtypeString = "";
        if (feedtype == FeedModelShare.FEEDTYPE.STATE) {
            feedtypeString = "text";
        } else if (feedtype == FeedModelShare.FEEDTYPE.IMAGE) {
            feedtypeString = "one_pic";
        } else if (feedtype == FeedModelShare.FEEDTYPE.MULTIIMAGE) {
            feedtypeString = "more_pic";
        } else if (feedtype == FeedModelShare.FEEDTYPE.PAINT ||
                feedtype == FeedModelShare.FEEDTYPE.NEW_PAINT) {
            feedtypeString = "paint";
        } else if (feedtype == FeedModelShare.FEEDTYPE.VOICE) {
            feedtypeString = "voice";
        }
        if (TextUtils.isEmpty(positionTag))
            positionTag = "detail";

        // Runs on the calling thread without posting, and reads comment.id, so comment must be
        // set.
        EventTracker.reportVoicePlayOverFeed(getContext(), "comment_voice",
                null == feedModel ? "" : feedModel.topicId,
                null == feedModel ? "" : feedModel.id,
                comment.id,
                positionTag,
                feedtypeString,
                misc);
    }

    @Override
    public void onActivityDestroy() {
        // Activity destruction unregisters this view just as detaching does.
        releaseResources();
    }

    @Override
    public void onActivityPause() {
        // Playback is stopped on activity pause only when a voice call is active and this row's
        // clip is the active one.
        if (isCurrentAudioActive() && CommunicationStatusManager.getInstance().isVoiceCallActive()) {
            AudioPlayerManager.getInstance().stopPlayback();
        }
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility == View.VISIBLE) {
            if (context instanceof FragmentActivity) {
                WBLogger.Logcat.tag("FeedCommVoiceView").d("---Activity add lifecycle---" + hashCode());
                ((FragmentActivity) context).getLifecycle().addObserver(this);
            }
        } else if (visibility == View.GONE || visibility == View.INVISIBLE) {
            if (context instanceof FragmentActivity && !isCurrentAudioActive()) {
                WBLogger.Logcat.tag("FeedCommVoiceView").d("---Activity remove lifecycle---" + hashCode());
                ((FragmentActivity) context).getLifecycle().removeObserver(this);
            }
        }
    }


    /**
     * Touches views, so callers post it to the main thread; assumes comment and comment.audio are
     * set.
     */
    private void resetAudioState() {
        playButton.setVisibility(View.VISIBLE);
        SvgaAnimationLoader.stopSvga(svgaImage);
        timeText.setText(comment.audio.audioLength + "''");
        // Progress is reset to the full length so a rebind shows the whole duration.
        comment.audio.timeProcess = comment.audio.audioLength;
        commentViewMap.clear();
        comment.audio.isPlay = 0;
        if (null != playStatusListener) {
            playStatusListener.onPlayStop(playingPosition);
        }
        // The voice room is recovered only if audio-check type 1 is enabled and the word-card
        // intro is not running.
        boolean isEnable = CyraBexAudioCheckManager.getInstance().isTypeEnabled(1);
        if (!playingFromStart && isEnable) {
            VoiceRecorderHelper.getInstance().recoverVoiceRoom(getContext());
        }
    }

    public RelativeLayout getPlayBg() {
        return playBg;
    }

    /**
     * Every condition must hold: a non-empty URL, the manager playing that path, isPlay equal to 1
     * and this row's position equal to playingPosition. Two rows with the same URL therefore
     * differ by position: only the one at playingPosition counts.
     */
    public final boolean isPlaying() {
        return null != comment &&
                null != comment.audio &&
                !TextUtils.isEmpty(comment.audio.audioUrl) &&
                AudioPlayerManager.getInstance().isPlayingPath(comment.audio.audioUrl) &&
                comment.audio.isPlay == 1 && this.position == playingPosition;
    }

    /**
     * Checks only the URL, not which row owns it.
     */
    public boolean isAudioUrlPlaying(String url) {
        return AudioPlayerManager.getInstance().isPlayingPath(url);
    }

    public final void stopPlayerIfPlaying() {
        if (AudioPlayerManager.getInstance().isPlaying()) {
            AudioPlayerManager.getInstance().stopPlayback();
        }
    }


    /**
     * Drops the status listener, removes all pending posted runnables so none touch views after
     * release, and unregisters from FeedPlayerManager under both the feed id and the comment id.
     */
    public void releaseResources() {
        playStatusListener = null;
        if (mainHandler != null)
            mainHandler.removeCallbacksAndMessages(null);
        if (feedModel != null) {
            FeedPlayerManager.getInstance().removePlayListener(feedModel.id, this);
        }
        if (comment != null) {
            FeedPlayerManager.getInstance().removePlayListener(comment.id, this);
        }
    }


    /**
     * Returns at once when check type 5 is available. During a voice call, tapping the active row
     * only stops it, and any other playing clip is stopped first. An active row then sets
     * resumePending and clears the voice queue. Otherwise any playback is stopped, which clears
     * resumePending. After that, a still-set resumePending leads to pauseRecording, and a clear
     * one starts the word card. Trace: tap an idle row, and the word card starts; tap it while
     * active, and resumePending becomes true; tap again once inactive with nothing playing, and
     * pauseRecording is called.
     */
    public void togglePlay(int pos) {
        if (CyraBexAudioCheckManager.getInstance().isCheckTypeAvailable(5)) {
            return;
        }
        if (CommunicationStatusManager.getInstance().isVoiceCallActive()) {
            if (isCurrentAudioActive()) {
                AudioPlayerManager.getInstance().stopPlayback();
                return;
            }
            if (AudioPlayerManager.getInstance().isPlaying()) {//已经在播放其他语音
                AudioPlayerManager.getInstance().stopPlayback();
            }
        }
        if (isCurrentAudioActive()) {
            resumePending = true;
            FeedVoiceManager.getInstance().clearQueue();
            WBLogger.Logcat.tag("FeedCommVoiceView").d("pausePlay()----------");
        } else {
            if (AudioPlayerManager.getInstance().isPlaying()) {
                WBLogger.Logcat.tag("FeedCommVoiceView").d("stop()----------");
                resumePending = false;
                AudioPlayerManager.getInstance().stopPlayback();
            }

            if (resumePending) {
                resumePending = false;
                WBLogger.Logcat.tag("FeedCommVoiceView").d("startPlay()-----------");
                FeedVoiceManager.getInstance().pauseRecording();
            } else {
                // The intro's onStart registers this view for the comment id with page index 1 and
                // the comment data; its onStop stops any playing audio and then plays the clip.
                FeedVoiceManager.getInstance().playWordCard(AppDeviceInfoProvider.getInstance().getAppContext(), getContext(), comment.userIcon, comment.likeFlag == 1, false, new FeedVoiceManager.PlayerCallback() {
                    @Override
                    public void onStart() {
                        playingFromStart = true;
                        FeedPlayerManager.getInstance().addPlayListenerForId(comment.id, FeedCommVoiceView.this).setPageIndex(1).setCommentData(feedModel, comment);
                    }

                    @Override
                    public void onStop() {
                        playingFromStart = false;
                        if (AudioPlayerManager.getInstance().getStatus2() == AudioPlayStatus.PLAYING) {
                            AudioPlayerManager.getInstance().stopPlayback();
                        }
                        //播放流文件
                        if (1 == comment.audio.isStreamFile) {
                            // A stream file gets the factory's "ali_audio_player"; any other file
                            // gets an AudioPlayImp with AudioCacheImpl. Both play in MEGAPHONE
                            // mode and report to this view.
                            AudioPlayerManager.getInstance().setAudioPlayer(PlayerFactory.getInstance().createAudioPlayer("ali_audio_player"))
                                    .setPlayListener(FeedCommVoiceView.this)
                                    .init(getContext())
                                    .play3(comment.audio.audioUrl, null, AudioPlayMode.MEGAPHONE);
                        } else {
                            AudioPlayImp audioPlayImp = new AudioPlayImp();
                            audioPlayImp.setAudioCache(new AudioCacheImpl());
                            AudioPlayerManager.getInstance().setAudioPlayer(audioPlayImp)
                                    .setPlayListener(FeedCommVoiceView.this)
                                    .init(getContext())
                                    .play3(comment.audio.audioUrl, null, AudioPlayMode.MEGAPHONE);
                        }
                    }
                });
                // Set as soon as playback is requested, so isPlaying can match this row once its
                // clip plays.
                playingPosition = pos;
            }
        }

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (svgaImage != null)
            svgaImage.clearAnimation();
        releaseResources();
    }

    /**
     * 刷新SVG动画
     */
    public void refreshSvga() {
        // Loads only when not already animating, so repeated progress ticks don't restart the
        // animation.
        if (!svgaImage.isAnimating()) {
            SvgaAnimationLoader.loadSvga("wb_discovery_feed_commentPlayerSVGA.svga", svgaImage);
        }
    }

    public interface VoiceClickListener {
        void onVoiceClick(int position);
    }

    public void setFeedVoicePlayStatusListener(FeedVoicePlayStatusListener playStatusListener) {
        this.playStatusListener = playStatusListener;
    }

    /**
     * maxWidth is in dp and is converted to pixels; setting the layout params again applies the
     * new width.
     */
    public void setPlayVoiceWidth(float maxWidth) {

        if (playBg == null || getContext() == null)
            return;

        playBg.getLayoutParams().width = DensityUtils.dp2px(getContext(), maxWidth);
        playBg.setLayoutParams(playBg.getLayoutParams());
    }

    public void setOnVoiceClickListener(VoiceClickListener onVoiceClickListener) {
        this.voiceClickListener = onVoiceClickListener;
    }

    public void setMisc(String misc) {
        this.misc = misc;
    }

    public void setData(CommentModel comment, int position) {
        this.comment = comment;
        this.position = position;
        setViewData(comment);
    }

    /**
     * Has the same effect as setData.
     */
    public void setDataAndPosition(CommentModel comment, int position) {
        this.comment = comment;
        this.position = position;
        setViewData(comment);
    }

    public void setFeedModel(FeedModel feedModel) {
        this.feedModel = feedModel;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Sets the report tag, not the row index.
     */
    public void setPosition(String position) {
        this.positionTag = position;
    }

    /**
     * Only stores and logs the flag.
     */
    public void setIsPlayerStop(boolean isPlayerStop) {
        WBLogger.Logcat.tag("FeedCommVoiceView").d("---isPlayerStop--" + isPlayerStop);
        this.isPlayerStop = isPlayerStop;
    }

    /**
     * Uses the same feed-type mapping and "detail" default as onStart.
     */
    private void startPlayback() {
        FeedModelShare.FEEDTYPE feedtype = (null == feedModel) ? null : feedModel.getFeedType();
        String feedtypeString = "";
        if (feedtype == FeedModelShare.FEEDTYPE.STATE) {
            feedtypeString = "text";
        } else if (feedtype == FeedModelShare.FEEDTYPE.IMAGE) {
            feedtypeString = "one_pic";
        } else if (feedtype == FeedModelShare.FEEDTYPE.MULTIIMAGE) {
            feedtypeString = "more_pic";
        } else if (feedtype == FeedModelShare.FEEDTYPE.PAINT ||
                feedtype == FeedModelShare.FEEDTYPE.NEW_PAINT) {
            feedtypeString = "paint";
        } else if (feedtype == FeedModelShare.FEEDTYPE.VOICE) {
            feedtypeString = "voice";
        }
        if (TextUtils.isEmpty(positionTag))
            positionTag = "detail";

        // The page name falls back to source when there is no feed model.
        if (comment.audio != null)
            EventTracker.reportVoiceBarPlay("comment_voice",
                    null == feedModel ? source : feedModel.pageName,
                    null == feedModel ? "" : feedModel.id,
                    comment.id,
                    "" + comment.audio.audioLength,
                    comment.uid,
                    "play",
                    "feed",
                    "",
                    "");

        playButton.setVisibility(View.GONE);
        SvgaAnimationLoader.loadSvga("wb_discovery_feed_commentPlayerSVGA.svga", svgaImage);
        if (commentViewMap != null)
            commentViewMap.put(comment, this);
        // isPlay 1 is one of the conditions isPlaying checks.
        comment.audio.isPlay = 1;
        if (null != playStatusListener) {
            playStatusListener.onPlayStart(playingPosition);
        }
    }

}
