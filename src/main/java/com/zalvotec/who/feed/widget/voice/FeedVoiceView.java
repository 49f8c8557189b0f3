/*
 * Shows one feed item's audio clip as a radio card or a voice bar, and drives playback of that
 * clip. setData inflates the matching ViewStub once and styles it from the model. playAudio hands
 * the request to FeedVoiceManager, whose callback starts AudioPlayerManager with this view as its
 * PlayerListener. Player and lifecycle callbacks are posted to the main handler; they switch
 * between the play icon and the SVGA animation or disc, and write isPlay and timeProcess back into
 * the bound FeedModel. The static playingPosition is shared by all instances, so only the row last
 * passed to playAudio can match isPlayingAtPosition.
 */
package com.zalvotec.who.feed.widget.voice;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.zalvotec.common.core.base.app.BaseApplication;
import com.zalvotec.common.psm.media.check.CyraBexAudioCheckManager;
import com.zalvotec.common.support.share.bean.FeedModelShare;
import com.zalvotec.core.media.audio.AudioPlayMode;
import com.zalvotec.core.media.audio.AudioPlayStatus;
import com.zalvotec.core.media.audio.impl.AudioPlayImp;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.sdk.svga.SVGAVideoEntity;
import com.zalvotec.sdk.svga.parser.request.SVGARequestBuilder;
import com.zalvotec.sdk.svga.parser.SVGAParser;
import com.zalvotec.who.feed.bean.FeedModel;

import java.util.HashMap;
import java.util.Map;

import unnamed.AudioCacheImpl;
import unnamed.AudioPlayerManager;
import unnamed.BitmapTarget;
import jp.wasabeef.glide.transformations.BlurTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import unnamed.DensityUtils;
import unnamed.AppDeviceInfoProvider;
import unnamed.EventTracker;
import unnamed.FeedPlayerManager;
import unnamed.FeedVoiceManager;
import unnamed.ImageTransition;
import unnamed.NetworkUtils3;
import unnamed.NetworkUtils3;
import unnamed.PlayerFactory;
import unnamed.PlayerListener;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import unnamed.ServiceRunningChecker;
import unnamed.AppToastUtil;
import unnamed.VoiceRecorderHelper;

/**
 * Implements PlayerListener to receive audio player events and AudioRecorderLifecycle to react to
 * the host activity's pause, stop and destroy. Neither is registered at construction: the player
 * listener is attached in playAudio's callback, and the lifecycle observer in
 * onWindowVisibilityChanged.
 */
public class FeedVoiceView extends FrameLayout implements PlayerListener, AudioRecorderLifecycle {
    /**
     * Bound by setData and changed in place: isPlay and timeProcess in its audio are written by
     * the playback paths below, so other holders of the same model object see those values.
     */
    public FeedModel feedModel;
    public int position;
    /**
     * Shared by every instance. It holds the position last passed to playAudio and is compared
     * with each view's own position, so on Wi-Fi only one row counts as playing. It starts at -1,
     * so no row matches before the first play.
     */
    public static int playingPosition = -1;
    public int pendingPosition;
    /**
     * Remote pause and playing image URLs are copied from the model when it supplies a background
     * URL. playingUrl is set to null when the bundled default assets are used instead.
     */
    public String pauseBigUrl, pauseUrl, playingUrl;
    public Animation loadingAnimation;
    public PlaybackListener statusListener;
    /**
     * True between FeedVoiceManager's onStart and onStop callbacks. While it is set, pausePlayback
     * and finishPlayback do not restore the voice room.
     */
    public boolean playRequested;
    /**
     * Set true by a lifecycle pause or by tapping the row that is already active off Wi-Fi. Set
     * false by a lifecycle stop, by the service branch, or when another playing clip is stopped
     * first.
     */
    public boolean isPaused = false;

    public boolean playerStopped = true;
    public String playingBigUrl = null;//记录正在播放的上播动画地址

    public Map<FeedModel, FrameLayout> playingViewsMap = new HashMap<FeedModel, FrameLayout>();//记录正在播放的item
    public String source;
    public Context context;
    public RelativeLayout voicePlayLayout;
    public ImageView playIcon;
    public SVGAPlayerImageView animImage;
    public TextView timeText;
    public ImageView loadingImage;
    /**
     * Player and lifecycle callbacks post their UI work here so it runs on the main thread.
     * releaseResources removes anything still queued.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    public TextView lrcText;
    public String misc;
    /**
     * Selects which layout is live. setData sets it, and setUIStatus and applySvgaItem use it to
     * choose between the disc and the SVGA animation.
     */
    public boolean isRadio = false;
    public DiscView discView;
    public ImageView radioIcon;
    public ImageView radioBgImage;
    public TextView radioTitle;
    public TextView radioDesc;
    public View voiceLayout;
    public View radioLayout;
    /**
     * Each stub is inflated at most once, on the first setData that needs that layout. After that
     * the inflated view is reused and only its visibility changes.
     */
    public ViewStub voiceLayoutStub;
    public ViewStub radioLayoutStub;
    public int lastIndex;

    /**
     * Every constructor inflates the container layout at once, so both stubs exist before setData
     * is first called.
     */
    public FeedVoiceView(Context context) {
        super(context);
        this.context = context;
        initViews(context);
    }

    public FeedVoiceView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews(context);
    }

    public FeedVoiceView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews(context);
    }

    /**
     * On Wi-Fi the view asks AudioPlayerManager directly, through isPlayingAtPosition. On other
     * networks it uses FeedPlayerManager's record of which feed is playing. Most UI restores in
     * this class rely on this check.
     */
    private boolean isAudioActive() {
        return NetworkUtils3.isWifiConnected(getContext()) ? isPlayingAtPosition() : FeedPlayerManager.getInstance().isFeedPlaying(feedModel);
    }

    /**
     * Runs on the main thread after a lifecycle pause. Unlike finishPlayback it leaves the loading
     * indicator and the time text alone. It still marks the model stopped with timeProcess at full
     * length, empties playingViewsMap and reports the shared playingPosition to the listener.
     */
    private void pausePlayback() {
        setUIStatus(false);
        feedModel.audio.timeProcess = feedModel.audio.audioLength;
        playingViewsMap.clear();
        feedModel.audio.isPlay = 0;
        if (statusListener != null) statusListener.onPlayStop(playingPosition);
        // The voice room is restored only when no FeedVoiceManager play request is in flight and
        // check type 1 is enabled.
        boolean hasCheckedRecorder = CyraBexAudioCheckManager.getInstance().isTypeEnabled(1);
        if (!playRequested && hasCheckedRecorder) {
            VoiceRecorderHelper.getInstance().recoverVoiceRoom(getContext());
        }
    }

    /**
     * onProgress calls this on every progress event, so the animation is reloaded and restarted
     * each time.
     */
    private void showLoading() {
        //加载动画
        if (timeText != null) {
            timeText.setVisibility(INVISIBLE);
        }
        if (loadingImage != null) {
            loadingImage.setVisibility(View.VISIBLE);
            loadingAnimation = AnimationUtils.loadAnimation(getContext(),
                    com.zalvotec.who.feed.R.anim.m_feed_recording_anim);
            loadingImage.startAnimation(loadingAnimation);
        }
    }

    /**
     * The full stop, used by a lifecycle stop and by player exceptions. It hides the loading
     * indicator if that had replaced the time text, and resets the displayed time to the clip
     * length. It then does the same model reset and listener call as pausePlayback.
     */
    private void finishPlayback() {
        if (timeText != null && timeText.getVisibility() != VISIBLE) {
            hideLoading();
        }
        setUIStatus(false);
        setAudioTime(feedModel.audio.audioLength);
        feedModel.audio.timeProcess = feedModel.audio.audioLength;
        playingViewsMap.clear();
        feedModel.audio.isPlay = 0;
        if (statusListener != null) statusListener.onPlayStop(playingPosition);
        boolean hasCheckedRecorder = CyraBexAudioCheckManager.getInstance().isTypeEnabled(1);
        if (!playRequested && hasCheckedRecorder) {
            VoiceRecorderHelper.getInstance().recoverVoiceRoom(getContext());
        }
    }

    //隐藏加载动画
    private void hideLoading() {
        // Reverses showLoading: clears and hides the spinner and brings back the time text. It
        // also cancels and drops the stored animation, so the next showLoading loads a fresh one.
        if (loadingImage != null) {
            loadingImage.clearAnimation();
            loadingImage.setVisibility(View.GONE);
        }
        if (timeText != null) {
            timeText.setVisibility(VISIBLE);
        }
        if (loadingAnimation != null) {
            loadingAnimation.cancel();
            loadingAnimation = null;
        }
    }

    public boolean isPlayingUrl(String url) {
        return AudioPlayerManager.getInstance().isPlayingPath(url);
    }

    /**
     * All conditions must hold: a non-empty audio URL that AudioPlayerManager reports as its
     * playing path, the model flagged isPlay == 1 by markPlaying, and this view's position equal
     * to the static playingPosition. A recycled row showing the same URL at another position
     * therefore returns false.
     */
    public final boolean isPlayingAtPosition() {
        return feedModel != null && feedModel.audio != null && !TextUtils.isEmpty(feedModel.audio.audioUrl)
                && AudioPlayerManager.getInstance().isPlayingPath(feedModel.audio.audioUrl) && feedModel.audio.isPlay == 1 && (position) == (playingPosition);
    }

    /**
     * Clears the status listener and removes every pending main-handler post, so queued player
     * updates cannot reach this view after detach. It then unregisters from FeedPlayerManager when
     * the model has an id.
     */
    public void releaseResources() {
        statusListener = null;
        if (mainHandler != null) mainHandler.removeCallbacksAndMessages(null);
        if (feedModel != null && !TextUtils.isEmpty(feedModel.id)) {
            FeedPlayerManager.getInstance().removePlayListener(feedModel.id, this);
        }
    }

    /**
     * Records the requested position in pendingPosition, then runs the normal toggle in playAudio.
     */
    public void playAtPosition(int pos) {
        pendingPosition = pos;
        playAudio(pos);
    }

    /**
     * Works as a toggle. It returns early, after a toast, when there is no network connection, and
     * also returns when check type 5 is available. On Wi-Fi, tapping the active row stops it and
     * returns; any other playing clip is stopped before going on.
     */
    public void playAudio(int position) {
        if (!NetworkUtils3.isNetworkConnected(context)) {
            AppToastUtil.show(context.getResources().getString(com.zalvotec.core.base.R.string.network_error));
            return;
        }
        if (CyraBexAudioCheckManager.getInstance().isCheckTypeAvailable(5)) return;
        if (NetworkUtils3.isWifiConnected(getContext())) {
            if (isAudioActive()) {
                AudioPlayerManager.getInstance().stopPlayback();
                return;
            } else if (AudioPlayerManager.getInstance().isPlaying()) {
                AudioPlayerManager.getInstance().stopPlayback();
            }
        }
        // Covers the non-Wi-Fi case, where activity is read from FeedPlayerManager. The active row
        // only marks itself paused and clears the manager's queue. A different playing clip is
        // stopped and reported as paused before this clip starts.
        if (isAudioActive()) {
            isPaused = true;
            FeedVoiceManager.getInstance().clearQueue();
            return;
        } else if (AudioPlayerManager.getInstance().isPlaying()) {
            isPaused = false;
            AudioPlayerManager.getInstance().stopPlayback();
            FeedPlayerManager.getInstance().reportPlayPaused();
        }

        FeedModelShare lastFeedModel = FeedPlayerManager.getInstance().getCurrentFeedModel();

        // If the feed voice service is running and its current feed has this model's id, the tap
        // goes to FeedVoiceManager instead of starting a new player. It calls pauseRecording when
        // the player reports paused and skipForward otherwise, and leaves playingPosition
        // unchanged.
        if (ServiceRunningChecker.isServiceRunning(getContext(), ServiceRunningChecker.feedVoiceServiceName) && lastFeedModel != null
                && TextUtils.equals(lastFeedModel.id, feedModel.id)) {
            isPaused = false;
            if (AudioPlayerManager.getInstance().isPaused()) {
                FeedVoiceManager.getInstance().pauseRecording();
            } else {
                FeedVoiceManager.getInstance().skipForward();
            }
            return;
        } else {
            // Otherwise FeedVoiceManager plays the word card first, given the user icon, whether
            // likeFlag is 1 and whether sceneType is 1. Its onStart and onStop callbacks then
            // register this view and start the clip.
            FeedVoiceManager.getInstance().playWordCard(AppDeviceInfoProvider.getInstance().getAppContext(), getContext(), feedModel.userIcon, feedModel.likeFlag == 1, feedModel.sceneType == 1, new FeedVoiceManager.PlayerCallback() {
                @Override
                public void onStart() {
                    updateUIStatus(FeedVoiceView.this, true);

                    playRequested = true;
                    // The profile source registers with page index 0, uses the author's uid as
                    // request source and forces this feed's id as the one to play. Every other
                    // source registers with page index 1.
                    if (!TextUtils.isEmpty(getSource(FeedVoiceView.this)) && TextUtils.equals(getSource(FeedVoiceView.this), "profile")) {
                        FeedPlayerManager.getInstance().addPlayListenerForId(getFeedModel(FeedVoiceView.this).id, FeedVoiceView.this).setPageIndex(0)
                                .setRequestSource(getFeedModel(FeedVoiceView.this).uid)
                                .setForcedPlayId(getFeedModel(FeedVoiceView.this).id)
                                .setFeedData(getFeedModel(FeedVoiceView.this));
                    } else {
                        FeedPlayerManager.getInstance().addPlayListenerForId(getFeedModel(FeedVoiceView.this).id, FeedVoiceView.this).setPageIndex(1).setFeedData(getFeedModel(FeedVoiceView.this));
                    }
                }

                @Override
                public void onStop() {
                    // The word card has finished: clear the in-flight flag, stop anything still in
                    // PLAYING state, then start this clip with this view as PlayerListener.
                    playRequested = false;

                    if (AudioPlayerManager.getInstance().getStatus2() == AudioPlayStatus.PLAYING) {
                        AudioPlayerManager.getInstance().stopPlayback();
                    }
                    updateUIStatus(FeedVoiceView.this, true);
                    // Stream files use the factory player created from this name. Other clips use
                    // AudioPlayImp backed by AudioCacheImpl. Both play the audio URL in MEGAPHONE
                    // mode.
                    if (1 == getFeedModel(FeedVoiceView.this).audio.isStreamFile) {
                        AudioPlayerManager.getInstance()
                                .setAudioPlayer(PlayerFactory.getInstance().createAudioPlayer("ali_audio_player"))
                                .setPlayListener(FeedVoiceView.this)
                                .init(getContext())
                                .play3(getFeedModel(FeedVoiceView.this).audio.audioUrl, null, AudioPlayMode.MEGAPHONE);
                    } else {
                        AudioPlayImp audioPlay = new AudioPlayImp();
                        audioPlay.setAudioCache(new AudioCacheImpl());
                        AudioPlayerManager.getInstance()
                                .setAudioPlayer(audioPlay)
                                .setPlayListener(FeedVoiceView.this)
                                .init(getContext())
                                .play3(getFeedModel(FeedVoiceView.this).audio.audioUrl, null, AudioPlayMode.MEGAPHONE);
                    }
                }
            });
        }
        // Set as soon as the request goes to FeedVoiceManager, before any callback runs, so
        // isPlayingAtPosition matches this row once markPlaying sets isPlay.
        playingPosition = position;
    }

    /**
     * Swaps the static play icon for the SVGA animation. playIcon is present whenever animImage
     * is, because both come from the voice stub.
     */
    public final void showSvgaAnimation() {
        if (animImage != null) {
            playIcon.setVisibility(INVISIBLE);
            animImage.setVisibility(VISIBLE);
            animImage.startAnimation();
        }
    }

    /**
     * Applies the playing state once the player reports playback. When skip is false it reports a
     * play event, with one event name for scene type 10 and another for all others; source
     * defaults to detail if unset. It then adds this view to playingViewsMap, sets isPlay to 1 so
     * isPlayingAtPosition can match, and notifies the listener.
     */
    public final void markPlaying(boolean skip) {
        if (TextUtils.isEmpty(source)) {
            source = "detail";
        }

        //行为---埋点
        if (!skip && feedModel.audio != null) {
            if (10 == feedModel.sceneType) {
                EventTracker.reportVoiceBarPlay("diantai_voice", source, feedModel.id, "", feedModel.audio.audioLength + "", feedModel.uid, "play", "feed", feedModel.audio.sourceId, feedModel.audio.audioType);
            } else {
                EventTracker.reportVoiceBarPlay("feed_voice", source, feedModel.id, "", feedModel.audio.audioLength + "", feedModel.uid, "play", "feed", feedModel.audio.sourceId, feedModel.audio.audioType);
            }
        }
        setUIStatus(true);
        playingViewsMap.put(feedModel, this);
        feedModel.audio.isPlay = 1;
        if (statusListener != null) statusListener.onPlayStart(playingPosition);
    }

    /**
     * Starts the SVGA, and turns on the lyric marquee, only for the voice layout and only if the
     * animation is not already running.
     */
    public final void showSvgaIfIdle() {
        if (!isRadio && animImage != null && !animImage.isAnimating()) {
            if (lrcText != null) {
                lrcText.setSelected(true);
                lrcText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            }
            showSvgaAnimation();
        }
    }

    /**
     * Durations of 60 seconds or less print as plain seconds, so 45 gives "45 '' ". Longer ones
     * split into hours, minutes and seconds: 75 gives minutes 1 and seconds 15, so "1 ' 15 '' ",
     * and 3725 gives hours 1, minutes 2 and seconds 5, so "1 ' 2 '' 5 '' ".
     */
    public String formatDuration(int duration) {
        StringBuilder sb = new StringBuilder();
        if (duration <= 60) {
            sb.append(duration).append(" '' ");
        } else {
            int seconds = duration % 60;
            int minutes = (duration / 60) % 60;
            int hours = duration / 3600;
            if (hours > 0) {
                sb.append(hours).append(" ' ").append(minutes).append(" '' ").append(seconds).append(" '' ");
            } else if (minutes > 0) {
                sb.append(minutes).append(" ' ").append(seconds).append(" '' ");
            } else {
                sb.append(seconds).append(" '' ");
            }
        }
        return sb.toString();
    }

    /**
     * On a lifecycle pause the flag is set at once, and the UI and model reset is posted to the
     * main thread.
     */
    @Override
    public void onPause() {
        isPaused = true;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                pausePlayback();
            }
        });
    }


    /**
     * A lifecycle stop clears isPaused and posts the full finishPlayback reset, which also
     * restores the time text.
     */
    @Override
    public void onStop() {
        isPaused = false;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                finishPlayback();
            }
        });
    }

    /**
     * Only inflates the container and finds the two stubs; setData looks up the child views later,
     * when a layout is first needed.
     */
    private void initViews(Context context) {
        LayoutInflater.from(context).inflate(com.zalvotec.who.feed.R.layout.m_feed_voice_layout2, this);
        voiceLayoutStub = findViewById(com.zalvotec.who.feed.R.id.voice_layout_stub);
        radioLayoutStub = findViewById(com.zalvotec.who.feed.R.id.radio_layout_stub);
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setFeedVoicePlayStatusListener(PlaybackListener statusListener) {
        this.statusListener = statusListener;
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
    }

    /**
     * When the window becomes visible, the view re-registers for player events by feed id,
     * restores the playing UI if its clip is still active, and observes the activity lifecycle.
     * When the window is hidden, it unregisters and shows the stopped UI only if the window has
     * also lost focus. It stays a lifecycle observer while its clip is active, so a later activity
     * pause can still stop it.
     */
    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility == VISIBLE) {
            if (feedModel != null) {
                FeedPlayerManager.getInstance().addPlayListenerForId(feedModel.id, this);
            }
            if (isAudioActive()) {
                setUIStatus(true);
            }
            if (context != null) {
                if (context instanceof FragmentActivity) {
                    ((FragmentActivity) context).getLifecycle().addObserver(this);
                }
            }
        } else {
            if (feedModel != null) {
                FeedPlayerManager.getInstance().removePlayListener(feedModel.id, this);
            }
            if (!hasWindowFocus()) {
                setUIStatus(false);
            }
            if (context != null) {
                if (context instanceof FragmentActivity && !isAudioActive()) {
                    ((FragmentActivity) context).getLifecycle().removeObserver(this);
                }
            }
        }
    }

    /**
     * Pass false when the row should be treated as gone: this resets the disc, unregisters by feed
     * id and shows the stopped UI. setData must have run first, because feedModel.id is read
     * without a null check.
     */
    public void setAlive(boolean alive) {
        if (alive) {
            if (isAudioActive()) {
                setUIStatus(true);
            }
        } else {
            if (discView != null) discView.reset();
            FeedPlayerManager.getInstance().removePlayListener(feedModel.id, this);
            setUIStatus(false);
        }
    }

    /**
     * Binds a model to this row. Scene type 10 with a non-empty audio title selects the radio
     * layout, and any other model the voice layout; for scene type 10 the audio must be non-null.
     * timeText is looked up again on every bind because each layout has its own time view, and the
     * unused layout is hidden rather than removed.
     */
    public void setData(FeedModel feedModel, int position) {
        this.feedModel = feedModel;
        this.position = position;
        if (feedModel.sceneType == 10 && !TextUtils.isEmpty(feedModel.audio.audioTitle)) {
            // A ViewStub can be inflated only once, so the child views are looked up only on the
            // first radio bind.
            if (radioLayout == null) {
                radioLayout = radioLayoutStub.inflate();
                radioBgImage = radioLayout.findViewById(com.zalvotec.who.feed.R.id.radio_bg_img);
                radioTitle = radioLayout.findViewById(com.zalvotec.who.feed.R.id.feed_radio_title);
                radioIcon = radioLayout.findViewById(com.zalvotec.who.feed.R.id.feed_radio_icon);
                radioDesc = radioLayout.findViewById(com.zalvotec.who.feed.R.id.feed_radio_desc);
                discView = radioLayout.findViewById(com.zalvotec.who.feed.R.id.disc);
            }
            timeText = radioLayout.findViewById(com.zalvotec.who.feed.R.id.feed_radio_time);
            isRadio = true;
            radioLayout.setVisibility(VISIBLE);
            if (voiceLayout != null) {
                voiceLayout.setVisibility(GONE);
            }
        } else {
            if (voiceLayout == null) {
                voiceLayout = voiceLayoutStub.inflate();
                voicePlayLayout = voiceLayout.findViewById(com.zalvotec.who.feed.R.id.feed_voice_play);
                playIcon = voiceLayout.findViewById(com.zalvotec.who.feed.R.id.m_feed_play_voice);
                animImage = voiceLayout.findViewById(com.zalvotec.who.feed.R.id.ani_image);
                loadingImage = voiceLayout.findViewById(com.zalvotec.who.feed.R.id.m_feed_loading);
                lrcText = voiceLayout.findViewById(com.zalvotec.who.feed.R.id.lrc);
            }
            timeText = voiceLayout.findViewById(com.zalvotec.who.feed.R.id.m_feed_voice_time);
            // Makes the icon visible again in case an earlier binding left the animation showing.
            playIcon.setVisibility(VISIBLE);
            isRadio = false;
            if (radioLayout != null) {
                radioLayout.setVisibility(GONE);
            }
            voiceLayout.setVisibility(VISIBLE);
        }
        setViewData(feedModel);
    }

    private void setViewData(FeedModel model) {
        if (isRadio) {
            setRadioView(model);
        } else {
            setVoiceView(model);
        }
    }

    /**
     * setPlayVoiceBackground runs first, so icon and animation sizes are set before setUIStatus
     * swaps them. An active clip shows its saved timeProcess and keeps animating; otherwise the
     * full clip length is shown with the stopped UI.
     */
    private void setVoiceView(FeedModel model) {
        if (model == null || model.audio == null) {
            return;
        }
        setPlayVoiceBackground(model);
        if (isAudioActive()) {
            //当前条播放
            if (timeText != null) {
                timeText.setVisibility(VISIBLE);
            }
            setAudioTime(model.audio.timeProcess);
            setUIStatus(true);
            if (!animImage.isAnimating()) showSvgaIfIdle();
        } else {
            setUIStatus(false);
            if (timeText != null) {
                timeText.setVisibility(VISIBLE);
            }
            setAudioTime(model.audio.audioLength);
        }
    }

    /**
     * Fills in title, description and disc cover. It then loads a blurred copy of the cover as the
     * background: blur radius 25, sampling 4, centre-cropped, with 8 px rounded corners. An active
     * clip leaves the time text to progress callbacks; otherwise the full length is shown.
     */
    private void setRadioView(FeedModel model) {
        if (model == null || model.audio == null) {
            return;
        }
        if (timeText != null) {
            timeText.setVisibility(VISIBLE);
        }
        if (radioTitle != null) {
            radioTitle.setText(model.audio.audioTitle);
        }
        if (radioDesc != null) {
            radioDesc.setText(model.audio.audioDesc);
        }
        if (discView != null) {
            discView.setHeadImg(model.audio.audioCover);
        }
        if (radioBgImage != null) {
            Glide.with(getContext()).load(model.audio.audioCover)
                    .transform(new BlurTransformation(25, 4), new CenterCrop(), new RoundedCorners(8))
                    .placeholder(BaseApplication.sAvatarPlaceholder)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(radioBgImage);
        }
        if (isAudioActive()) {
            setUIStatus(true);
        } else {
            setAudioTime(model.audio.audioLength);
            setUIStatus(false);
        }
    }

    /**
     * Without a background URL, bundled defaults are used: white text, the default background and
     * loading icon, and a local SVGA. A card feed (non-empty cardName) gets a 32 by 32 dp icon and
     * the small asset; any other feed gets 111.5 by 23 dp and the big asset. Both sit 17 dp from
     * the left. Nothing is changed unless all four voice views are inflated.
     */
    private void setPlayVoiceBackground(FeedModel model) {
        if (TextUtils.isEmpty(model.audio.audioBgUrl)) {
            if (voicePlayLayout != null && timeText != null && loadingImage != null && animImage != null) {
                playingUrl = null;
                timeText.setTextColor(Color.parseColor("#FFFFFF"));
                lrcText.setTextColor(Color.parseColor("#FFFFFF"));
                voicePlayLayout.setBackgroundResource(com.zalvotec.business.base.R.drawable.m_feed_voice_default_bg);
                loadingImage.setImageResource(com.zalvotec.business.base.R.drawable.m_feed_download_icon);

                RelativeLayout.LayoutParams playIconLayoutParams = (RelativeLayout.LayoutParams) playIcon.getLayoutParams();
                RelativeLayout.LayoutParams ivLayoutParams = (RelativeLayout.LayoutParams) animImage.getLayoutParams();

                if (model.cardInfo != null && !TextUtils.isEmpty(model.cardInfo.cardName)) {
                    playIcon.setImageResource(com.zalvotec.who.feed.R.drawable.feed_play_bt_icon);
                    playIconLayoutParams.width = DensityUtils.dpToPx(getContext(), 32);
                    playIconLayoutParams.height = DensityUtils.dpToPx(getContext(), 32);
                    ivLayoutParams.width = DensityUtils.dpToPx(getContext(), 32);
                    ivLayoutParams.height = DensityUtils.dpToPx(getContext(), 32);
                    playIconLayoutParams.leftMargin = DensityUtils.dpToPx(getContext(), 17);
                    ivLayoutParams.leftMargin = DensityUtils.dpToPx(getContext(), 17);

                    setSvgaFromLocal(false);
                } else {
                    playIcon.setImageResource(com.zalvotec.business.base.R.drawable.m_feed_play_voice_icon);
                    playIconLayoutParams.width = DensityUtils.dpToPx(getContext(), 111.5f);
                    playIconLayoutParams.height = DensityUtils.dpToPx(getContext(), 23);
                    ivLayoutParams.width = DensityUtils.dpToPx(getContext(), 111.5f);
                    ivLayoutParams.height = DensityUtils.dpToPx(getContext(), 23);
                    playIconLayoutParams.leftMargin = DensityUtils.dpToPx(getContext(), 17);
                    ivLayoutParams.leftMargin = DensityUtils.dpToPx(getContext(), 17);

                    setSvgaFromLocal(true);
                }

                playIcon.setLayoutParams(playIconLayoutParams);
                animImage.setLayoutParams(ivLayoutParams);
            }
            return;
        }
        // With a background URL, the remote background, loading image, pause image and playing
        // SVGA are all loaded, and the text colour comes from audioFontColor. An unparsable colour
        // makes parseColor throw, and a null one makes trim throw; the catch then restores the
        // bundled icon, background and white text.
        try {
            if (voicePlayLayout != null && timeText != null && loadingImage != null && animImage != null) {
                // A custom target is used so the drawable becomes the layout's background instead
                // of an image source. When the load is cleared, the background is removed.
                Glide.with(getContext()).load(model.audio.audioBgUrl).into(new BitmapTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable ImageTransition<? super Drawable> transition) {
                        voicePlayLayout.setBackground(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        voicePlayLayout.setBackground(null);
                    }
                });

                Glide.with(getContext()).asBitmap()
                        .load(model.audio.audioLoadingUrl)
                        .into(loadingImage);

                timeText.setTextColor(Color.parseColor(model.audio.audioFontColor.trim()));
                lrcText.setTextColor(Color.parseColor(model.audio.audioFontColor.trim()));

                pauseBigUrl = model.audio.audioPauseBigUrl;
                pauseUrl = model.audio.audioPauseUrl;
                playingUrl = model.audio.audioPlayingUrl;
                playingBigUrl = model.audio.audioPlayingBigUrl;


                String url;
                RelativeLayout.LayoutParams playIconLayoutParams = (RelativeLayout.LayoutParams) playIcon.getLayoutParams();
                RelativeLayout.LayoutParams ivLayoutParams = (RelativeLayout.LayoutParams) animImage.getLayoutParams();
                // Card feeds use the small pause image and small playing animation with a 28 dp
                // margin. Other feeds use the big ones with a 23 dp margin. Sizes match the
                // local-asset branch.
                if (model.cardInfo != null && !TextUtils.isEmpty(model.cardInfo.cardName)) {
                    url = model.audio.audioPauseUrl;
                    playIconLayoutParams.width = DensityUtils.dpToPx(getContext(), 32);
                    playIconLayoutParams.height = DensityUtils.dpToPx(getContext(), 32);
                    ivLayoutParams.width = DensityUtils.dpToPx(getContext(), 32);
                    ivLayoutParams.height = DensityUtils.dpToPx(getContext(), 32);
                    playIconLayoutParams.leftMargin = DensityUtils.dpToPx(getContext(), 28);
                    ivLayoutParams.leftMargin = DensityUtils.dpToPx(getContext(), 28);

                    setSvgaFromHttp(model.audio.audioPlayingUrl);

                } else {
                    url = model.audio.audioPauseBigUrl;
                    playIconLayoutParams.width = DensityUtils.dpToPx(getContext(), 111.5f);
                    playIconLayoutParams.height = DensityUtils.dpToPx(getContext(), 23);
                    ivLayoutParams.width = DensityUtils.dpToPx(getContext(), 111.5f);
                    ivLayoutParams.height = DensityUtils.dpToPx(getContext(), 23);
                    playIconLayoutParams.leftMargin = DensityUtils.dpToPx(getContext(), 23);
                    ivLayoutParams.leftMargin = DensityUtils.dpToPx(getContext(), 23);

                    setSvgaFromHttp(model.audio.audioPlayingBigUrl);
                }
                playIcon.setLayoutParams(playIconLayoutParams);
                animImage.setLayoutParams(ivLayoutParams);

                Glide.with(getContext()).asBitmap().load(url).into(playIcon);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (playIcon != null && voicePlayLayout != null && loadingImage != null) {
                if (model.cardInfo != null && !TextUtils.isEmpty(model.cardInfo.cardName)) {
                    playIcon.setImageResource(com.zalvotec.who.feed.R.drawable.feed_play_bt_icon);
                } else {
                    playIcon.setImageResource(com.zalvotec.business.base.R.drawable.m_feed_play_voice_icon);
                }
                voicePlayLayout.setBackgroundResource(com.zalvotec.business.base.R.drawable.m_feed_voice_default_bg);
                loadingImage.setImageResource(com.zalvotec.business.base.R.drawable.m_feed_download_icon);

                timeText.setTextColor(Color.parseColor("#FFFFFF"));
                lrcText.setTextColor(Color.parseColor("#FFFFFF"));
            }
        }
    }

    private void setSvgaFromHttp(String url) {
        if (!TextUtils.isEmpty(url)) {
            // After decoding, the animation is parked at frame 0 and hidden unless the row is
            // already playing. The static play icon stays visible until setUIStatus(true) swaps them.
            final FeedModel requestModel = feedModel;
            SVGAParser.Companion.shareParser().decode(new SVGARequestBuilder().url(url).callback(new SVGAParser.ParseCompletion.Adapter() {
                @Override
                public void onComplete(@NonNull SVGAVideoEntity item) {
                    applySvgaItem(item, requestModel);
                }
            }).target(animImage).build());
        }
    }

    /**
     * Works like setSvgaFromHttp but decodes a bundled asset, the big or small play animation, for
     * models without a background URL.
     */
    private void setSvgaFromLocal(boolean isBig) {
        String url = "wb_discovery_feed_voice_play_small.svga";
        if (isBig) {
            url = "wb_discovery_feed_voice_play_big.svga";
        }
        final FeedModel requestModel = feedModel;
        SVGAParser.Companion.shareParser().decode(new SVGARequestBuilder().setAssetName(url).callback(new SVGAParser.ParseCompletion.Adapter() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity item) {
                applySvgaItem(item, requestModel);
            }
        }).target(animImage).build());
    }

    /**
     * The identity check against the captured model drops stale decodes from a recycled row. A
     * radio binding also drops them, because that layout has no SVGA.
     */
    private void applySvgaItem(SVGAVideoEntity item, FeedModel requestModel) {
        if (requestModel != feedModel || isRadio) return;
        animImage.clearAnimation();
        animImage.setVideoItem(item);
        animImage.stepToPercentage(0.0, false);
        if (isAudioActive()) {
            showSvgaAnimation();
        } else {
            playIcon.setVisibility(VISIBLE);
            animImage.setVisibility(GONE);
        }
    }

    /**
     * Empty or null lyrics hide the lyric view. Otherwise the text is shown, and setUIStatus later
     * starts or stops its marquee by selecting it.
     */
    public void setLrc(String lrc) {
        if (lrcText != null) {
            if (TextUtils.isEmpty(lrc)) {
                lrcText.setVisibility(GONE);
            } else {
                lrcText.setText(lrc);
                lrcText.setVisibility(VISIBLE);
            }
        }
    }

    public void setMisc(String misc) {
        this.misc = misc;
    }

    /**
     * Negative times clear the text instead of being formatted, so formatDuration only gets values
     * of zero or more from here.
     */
    private void setAudioTime(int time) {
        if (timeText != null) {
            if (time >= 0) {
                timeText.setText(formatDuration(time));
            } else {
                timeText.setText("");
            }
        }
    }

    public void setIsPlayerStop(boolean isPlayerStop) {
        playerStopped = isPlayerStop;
    }

    /**
     * These static methods forward to the given view's members; the anonymous callbacks in this
     * class reach the view through them.
     */
    public static FeedModel getFeedModel(FeedVoiceView view) {
        return view.feedModel;
    }

    public static RelativeLayout getVoicePlayLayout(FeedVoiceView view) {
        return view.voicePlayLayout;
    }

    public static SVGAPlayerImageView getAnimImage(FeedVoiceView view) {
        return view.animImage;
    }

    public static ImageView getPlayIcon(FeedVoiceView view) {
        return view.playIcon;
    }

    public static String getSource(FeedVoiceView view) {
        return view.source;
    }

    public static void setPlayRequested(FeedVoiceView view, boolean playRequested) {
        view.playRequested = playRequested;
    }

    public static void setAudioTime(FeedVoiceView view, int time) {
        view.setAudioTime(time);
    }

    /**
     * The flag goes straight to setUIStatus: true shows the playing state, false the stopped
     * state.
     */
    public static void updateUIStatus(FeedVoiceView view, boolean isBaseState) {
        view.setUIStatus(isBaseState);
    }

    /**
     * true starts the disc for the radio layout. For the voice layout it starts the SVGA and the
     * lyric marquee if not already animating. false deselects the lyric and pauses any disc that
     * was ever inflated. If the SVGA is running, it stops it, rewinds to the first frame, hides it
     * and shows the play icon again.
     */
    private void setUIStatus(boolean isBaseState) {
        if (isBaseState) {
            if (isRadio) {
                if (discView != null) {
                    discView.play();
                }
            } else {
                if (animImage != null) {
                    if (!animImage.isAnimating()) {
                        if (lrcText != null) {
                            lrcText.setSelected(true);
                            lrcText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                        }
                        showSvgaAnimation();
                    }
                }
            }
        } else {
            if (!isRadio) {
                if (lrcText != null) lrcText.setSelected(false);
            }

            if (discView != null) {
                discView.pause();
            }

            if (animImage != null) {
                if (animImage.isAnimating()) {
                    playIcon.setVisibility(VISIBLE);
                    animImage.stopAnimation();
                    animImage.stepToPercentage(0.0, false);
                    animImage.setVisibility(View.GONE);
                }
            }
        }
    }

    public static void resetViewFromRunnable(FeedVoiceView view) {
        view.resetView();
    }

    private void stopIfPlaying() {
        if (AudioPlayerManager.getInstance().isPlaying()) {
            AudioPlayerManager.getInstance().stopPlayback();
        }
    }

    /**
     * Used on player completion. It shows the full clip length and the stopped UI but, unlike
     * finishPlayback, leaves the model's isPlay flag and playingViewsMap unchanged.
     */
    private void resetView() {
        setAudioTime(feedModel.audio.audioLength);
        setUIStatus(false);
    }

    public static boolean isAudioActiveStatic(FeedVoiceView view) {
        return view.isAudioActive();
    }

    public static boolean isCurrentlyPlaying(FeedVoiceView view) {
        return view.isPlayingAtPosition();
    }

    public static void pausePlaybackFromRunnable(FeedVoiceView view) {
        view.pausePlayback();
    }

    public static void finishPlaybackFromView(FeedVoiceView view) {
        view.finishPlayback();
    }

    /**
     * Passes the flag to markPlaying as its skip argument, so true suppresses the play event.
     */
    public static void updatePlayState(FeedVoiceView view, boolean isBaseState) {
        view.markPlaying(isBaseState);
    }

    /**
     * On detach it drops handler posts and the FeedPlayerManager registration, then clears any
     * view animation on the SVGA and disc views.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        releaseResources();
        if (animImage != null) {
            animImage.clearAnimation();
        }
        if (discView != null) {
            discView.clearAnimation();
        }
    }

    /**
     * Activity destroy releases the same resources as detach.
     */
    @Override
    public void onActivityDestroy() {
        releaseResources();
    }

    /**
     * On Wi-Fi the active clip is stopped when the activity pauses. On other networks this method
     * leaves it playing.
     */
    @Override
    public void onActivityPause() {
        if (isAudioActive()) {
            if (NetworkUtils3.isWifiConnected(getContext())) {
                AudioPlayerManager.getInstance().stopPlayback();
            }
        }
    }


    /**
     * Player progress callback. The position parameter hides the field of the same name, so the
     * runnable uses the player's reported value. While this clip is active, the value is shown and
     * stored in timeProcess so a later rebind shows it; otherwise the full length is shown.
     */
    @Override
    public void onSizeChanged(int total, int position) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!isAudioActiveStatic(FeedVoiceView.this) && !FeedVoiceView.isCurrentlyPlaying(FeedVoiceView.this)) {
                    setAudioTime(FeedVoiceView.this, getFeedModel(FeedVoiceView.this).audio.audioLength);
                } else {
                    setAudioTime(FeedVoiceView.this, position);
                    getFeedModel(FeedVoiceView.this).audio.timeProcess = position;
                }
            }
        });
    }

    @Override
    public void onError(int i, String s) {

    }

    @Override
    public void onFrameChanged(int total, int duration) {

    }

    /**
     * Every progress event calls showLoading, which hides the time text until onStart, onReset or
     * an exception calls hideLoading.
     */
    @Override
    public void onProgress(int total, int duration) {
        showLoading();
    }

    /**
     * Posts markPlaying with skip set, so the playing UI is applied without reporting a play
     * event.
     */
    @Override
    public void onWarning(String url) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                updatePlayState(FeedVoiceView.this, true);
            }
        });
    }

    /**
     * Posts markPlaying with skip cleared, so the playing UI is applied and a play event is
     * reported.
     */
    @Override
    public void onMessage(String url) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                updatePlayState(FeedVoiceView.this, false);
            }
        });
    }

    @Override
    public void onComplete() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                resetViewFromRunnable(FeedVoiceView.this);
            }
        });
    }

    /**
     * Errors get the full stop: loading is hidden first, then finishPlayback resets the model and
     * notifies the listener.
     */
    @Override
    public void onException(Exception e, String url) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                hideLoading();
                finishPlayback();
            }
        });
    }

    /**
     * onStart and onReset call hideLoading directly rather than posting it to mainHandler.
     */
    @Override
    public void onStart() {
        hideLoading();
    }

    @Override
    public void onReset() {
        hideLoading();
    }

    /**
     * Receives the shared playingPosition when this row's clip starts, in markPlaying, or stops,
     * in pausePlayback and finishPlayback. It is set through setFeedVoicePlayStatusListener and
     * cleared by releaseResources.
     */
    public interface PlaybackListener {
        void onPlayStart(int playingPosition);

        void onPlayStop(int playingPosition);
    }
}
