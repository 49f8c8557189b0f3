/*
 * A feed editor widget that moves between three lazily inflated panels: add a recording, recording
 * in progress, and a finished voice clip with play, delete, duration and an optional lyric line.
 * Recorder events arrive through setRecorderEditStatus, which stores the clip's path and length
 * and then shows the voice panel. Showing that panel starts a server request for a playback skin,
 * which either styles the play button with remote images, colour and a remote SVGA animation or
 * falls back to bundled assets. Playback goes through the shared AudioPlayerManager singleton,
 * whose callbacks are posted to the main thread to swap between the play icon and the animation.
 * The playing flag, the stored length and the looked-up child views are shared by these paths.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.psm.media.audio.AudioRecorderLifecycle;
import com.zalvotec.common.psm.media.check.CyraBexAudioCheckManager;
import com.zalvotec.core.media.audio.AudioPlayMode;
import com.zalvotec.core.media.audio.impl.AudioPlayImp;
import com.zalvotec.core.media.recoder.AudioRecoder;
import com.zalvotec.core.media.recoder.AudioRecoderStatus;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.sdk.svga.SVGAVideoEntity;
import com.zalvotec.sdk.svga.parser.SVGAParser;
import com.zalvotec.sdk.svga.parser.request.SVGARequestBuilder;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.bean.AudioConfig;

import java.io.File;

import unnamed.AudioCacheImpl;
import unnamed.AudioPlayerManager;
import unnamed.CountFormatter;
import unnamed.AudioPlayListener;
import unnamed.AudioRecordManager;
import unnamed.FeedApiClient;
import unnamed.UserSession;
import unnamed.VoiceRecorderHelper;
import unnamed.VoiceSessionManager;
import unnamed.DensityUtils;
import rx.subscriptions.CompositeSubscription;
import unnamed.FeedVoiceManager;
import unnamed.ServiceRunningChecker;
import unnamed.SchedulerProvider2;
import unnamed.HttpResultCallback;
import unnamed.BitmapTarget;
import unnamed.ImageTransition;

public class RecorderEditStatusView extends LinearLayout implements View.OnClickListener, AudioRecorderLifecycle {

    /**
     * Root view of the add-record stub; it stays null until inflateAddRecordView inflates it, and
     * the same holds for the recording and voice panel fields below.
     */
    public View addRecordView;
    public TextView addRecordTextView;
    public ImageView voiceIcon;
    public View recordingView;
    public View voiceView;

    /**
     * Started by showRecordingView and cancelled and cleared by showVoiceView when recording ends.
     */
    public Animation loadingAnimation;
    public boolean isStartSession;

    public ImageView playVoiceIcon;
    public ImageView deleteIcon;
    public TextView timeTextView;
    /**
     * The recorder passed in with the FINISH status; deleteVoice checks its file path next to
     * voicePath.
     */
    public AudioRecoder audioRecorder;
    public String voicePath;
    /**
     * Clip length in seconds, as passed to formatTime; a negative value blanks the duration text.
     */
    public int voiceLength;
    public OnShowRecordPanelListener showRecordPanelListener;
    public SVGAPlayerImageView svgaImageView;
    /**
     * Toggled by clicks on the voice panel; cleared by stopPlayback, by the player's onStop, and
     * by playVoice when it refuses to play.
     */
    public boolean playing = false;
    /**
     * Player callbacks are posted here so every view update runs on the main thread.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    public TextView tipTv;
    public View rootView;
    public boolean fromVoiceRoom;

    /**
     * playVoiceIcon is assigned in showVoiceView together with the other voice-panel views, so the
     * getAudioConfig callbacks use a non-null playVoiceIcon to show that all of them exist.
     */
    public RelativeLayout playVoiceLayout;
    public ImageView loadingIcon;

    /**
     * Each constructor inflates the layout and shows the add-record panel at once.
     */
    public RecorderEditStatusView(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Every constructor calls initView, so rootView and the add-record stub always exist.
     */
    public RecorderEditStatusView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RecorderEditStatusView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    /**
     * Restore playback-related UI to its initial state.
     * Safe to call even when the view is not currently playing.
     */
    private void resetPlaybackUi() {
        if (playVoiceIcon != null) {
            playVoiceIcon.setVisibility(View.VISIBLE);
        }
        if (svgaImageView != null) {
            // Moves the animation back to its first frame without playing it, so the next play
            // starts from the beginning.
            svgaImageView.stepToPercentage(0, false);
            svgaImageView.setVisibility(View.GONE);
        }
        if (tipTv != null) {
            tipTv.setEllipsize(null);
            tipTv.setSelected(false);
        }
        // Restores the stored length, replacing the value that onProgress wrote while playing.
        setAudioTime(voiceLength);
    }



    /**
     * Stays null until a fetch returns a non-null inner audioConfig; it is cleared again when any
     * required skin field is blank, and setLrc and onAttachedToWindow use null to pick the bundled
     * look or fetch again.
     */
    public AudioConfig audioConfig;
    private final CompositeSubscription mCompositeSubscription = new CompositeSubscription();
    /**
     * Each call adds one more request to the holder, and the result is applied to whatever voice
     * panel views exist when it arrives.
     */
    private void getAudioConfig() {
        // Requests are kept in the view's holder, which is cleared when the view leaves the window.
        mCompositeSubscription.add(FeedApiClient.getInstance().getAudioConfig(UserSession.getUserId()).observeOn(SchedulerProvider2.getScheduler()).subscribe(new HttpResultCallback<AudioConfig>() {
            @Override
            public void onException(Throwable th) {
                th.printStackTrace();
                if (playVoiceIcon != null) {
                    if (tipTv != null && tipTv.getVisibility() == VISIBLE) {
                        playVoiceIcon.setImageResource(R.drawable.feed_play_bt_icon);
                    } else {
                        playVoiceIcon.setImageResource(com.zalvotec.business.base.R.drawable.m_feed_play_voice_icon);
                    }
                    playVoiceLayout.setBackgroundResource(com.zalvotec.business.base.R.drawable.m_feed_voice_default_bg);
                    loadingIcon.setImageResource(com.zalvotec.business.base.R.drawable.m_feed_download_icon);
                    timeTextView.setTextColor(Color.parseColor("#FFFFFF"));
                    tipTv.setTextColor(Color.parseColor("#FFFFFF"));
                }
            }

            @Override
            public void onFail(int errorCode, String errorMessage, AudioConfig data) {
                if (playVoiceIcon != null) {
                    if (tipTv != null && tipTv.getVisibility() == VISIBLE) {
                        playVoiceIcon.setImageResource(R.drawable.feed_play_bt_icon);
                    } else {
                        playVoiceIcon.setImageResource(com.zalvotec.business.base.R.drawable.m_feed_play_voice_icon);
                    }
                    playVoiceLayout.setBackgroundResource(com.zalvotec.business.base.R.drawable.m_feed_voice_default_bg);
                    loadingIcon.setImageResource(com.zalvotec.business.base.R.drawable.m_feed_download_icon);
                    timeTextView.setTextColor(Color.parseColor("#FFFFFF"));
                    tipTv.setTextColor(Color.parseColor("#FFFFFF"));
                }
            }

            @Override
            public void onSuccess(AudioConfig config, String message) {
                // Only a config that carries an inner audioConfig is stored; its fields are
                // checked again in setPlayVoiceBackground.
                if (config != null && config.audioConfig != null) {
                    audioConfig = config;
                    setPlayVoiceBackground(audioConfig);
                } else {
                    if (playVoiceIcon != null) {
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) playVoiceIcon.getLayoutParams();
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) svgaImageView.getLayoutParams();
                        // A visible lyric line means the small 32dp button, so the small SVGA
                        // asset is used; otherwise the big one is used. Both use the same 17dp
                        // left margin.
                        if (tipTv != null && tipTv.getVisibility() == VISIBLE) {
                            playVoiceIcon.setImageResource(R.drawable.feed_play_bt_icon);
                            params.leftMargin = DensityUtils.dpToPx(getContext(), 17);
                            layoutParams.leftMargin = DensityUtils.dpToPx(getContext(), 17);
                            setSvgaFromLocal(false);
                        } else {
                            playVoiceIcon.setImageResource(com.zalvotec.business.base.R.drawable.m_feed_play_voice_icon);
                            params.leftMargin = DensityUtils.dpToPx(getContext(), 17);
                            layoutParams.leftMargin = DensityUtils.dpToPx(getContext(), 17);
                            setSvgaFromLocal(true);
                        }
                        playVoiceLayout.setBackgroundResource(com.zalvotec.business.base.R.drawable.m_feed_voice_default_bg);
                        loadingIcon.setImageResource(com.zalvotec.business.base.R.drawable.m_feed_download_icon);
                        timeTextView.setTextColor(Color.parseColor("#FFFFFF"));
                        tipTv.setTextColor(Color.parseColor("#FFFFFF"));
                        // Setting the params back is what makes the new margins take effect;
                        // changing the objects alone does not request a new layout.
                        playVoiceIcon.setLayoutParams(params);
                        svgaImageView.setLayoutParams(layoutParams);
                    }
                }
            }
        }));
    }

    /**
     * Applies the remote skin only when the background, font colour, loading and pause URLs are
     * all non-empty; the playing-animation URLs are not checked here, and setSvgaFromHttp skips an
     * empty one.
     */
    private void setPlayVoiceBackground(AudioConfig config) {
        if (!TextUtils.isEmpty(config.audioConfig.audioBgUrl) && !TextUtils.isEmpty(config.audioConfig.audioFontColor) && !TextUtils.isEmpty(config.audioConfig.audioLoadingUrl) && !TextUtils.isEmpty(config.audioConfig.audioPauseUrl)) {
            try {
                // The background is loaded into a custom target because it goes onto the layout's
                // background rather than into an ImageView.
                Glide.with(getContext()).load(config.audioConfig.audioBgUrl).into(new BitmapTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable ImageTransition<? super Drawable> transition) {
                        playVoiceLayout.setBackground(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        // When Glide clears the request, the background is dropped so the layout
                        // no longer holds a drawable Glide may reuse.
                        playVoiceLayout.setBackground(null);

                    }
                });
                Glide.with(getContext()).asBitmap().load(config.audioConfig.audioLoadingUrl).into(loadingIcon);
                // Color.parseColor throws on a malformed colour string; the catch below then shows
                // the bundled look.
                timeTextView.setTextColor(Color.parseColor(config.audioConfig.audioFontColor.trim()));
                tipTv.setTextColor(Color.parseColor(config.audioConfig.audioFontColor.trim()));
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) playVoiceIcon.getLayoutParams();
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) svgaImageView.getLayoutParams();
                String pauseUrl;
                // The lyric line's visibility decides the skin variant: small pause image, 28dp
                // margin and small animation when shown; big variants and a 23dp margin when
                // hidden.
                if (tipTv != null && tipTv.getVisibility() == VISIBLE) {
                    pauseUrl = config.audioConfig.audioPauseUrl;
                    params.leftMargin = DensityUtils.dpToPx(getContext(), 28);
                    layoutParams.leftMargin = DensityUtils.dpToPx(getContext(), 28);
                    setSvgaFromHttp(config.audioConfig.audioPlayingUrl);
                } else {
                    pauseUrl = config.audioConfig.audioPauseBigUrl;
                    params.leftMargin = DensityUtils.dpToPx(getContext(), 23);
                    layoutParams.leftMargin = DensityUtils.dpToPx(getContext(), 23);
                    setSvgaFromHttp(config.audioConfig.audioPlayingBigUrl);
                }
                Glide.with(getContext()).asBitmap().load(pauseUrl).into(playVoiceIcon);
                playVoiceIcon.setLayoutParams(params);
                svgaImageView.setLayoutParams(layoutParams);
            } catch (Exception e) {
                e.printStackTrace();
                showLocalPlayLook();
            }

        } else {
            // Clearing the config makes setLrc use bundled animations and lets onAttachedToWindow
            // fetch again.
            audioConfig = null;
            showLocalPlayLook();
        }
    }

    /**
     * The bundled play look: local icon and SVGA in the size the lyric line picks, default
     * background, loading icon and white text.
     */
    private void showLocalPlayLook() {
        if (playVoiceIcon != null) {
            if (tipTv != null && tipTv.getVisibility() == VISIBLE) {
                playVoiceIcon.setImageResource(R.drawable.feed_play_bt_icon);
                setSvgaFromLocal(false);
            } else {
                playVoiceIcon.setImageResource(com.zalvotec.business.base.R.drawable.m_feed_play_voice_icon);
                setSvgaFromLocal(true);
            }
            playVoiceLayout.setBackgroundResource(com.zalvotec.business.base.R.drawable.m_feed_voice_default_bg);
            loadingIcon.setImageResource(com.zalvotec.business.base.R.drawable.m_feed_download_icon);
            timeTextView.setTextColor(Color.parseColor("#FFFFFF"));
            tipTv.setTextColor(Color.parseColor("#FFFFFF"));
        }
    }

    /**
     * With an empty URL nothing is decoded, and the animation already loaded stays in place.
     */
    private void setSvgaFromHttp(String url) {
        if (!TextUtils.isEmpty(url)) {
            SVGAParser.Companion.getSharedParser().decode(new SVGARequestBuilder().url(url).callback(new SVGAParser.ParseCallback.Adapter() {
                @Override
                public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
                    // The decoded item is loaded and rewound but kept hidden; showPlayingLayout
                    // reveals it only when playback starts, so the play icon is shown in the
                    // meantime.
                    playVoiceIcon.setVisibility(View.VISIBLE);
                    svgaImageView.clearAnimation();
                    svgaImageView.setVideoItem(svgaVideoEntity);
                    svgaImageView.stepToPercentage(0, false);
                    svgaImageView.setVisibility(View.GONE);
                }
            }).target(svgaImageView).build());
        }
    }

    /**
     * Same handling as setSvgaFromHttp, but the animation comes from a bundled asset: big for the
     * wide no-lyric button, small for the lyric layout.
     */
    private void setSvgaFromLocal(boolean big) {
        String playAssets = big ? "wb_discovery_feed_voice_play_big.svga" : "wb_discovery_feed_voice_play_small.svga";
        SVGAParser.Companion.getSharedParser().decode(new SVGARequestBuilder().setAssetName(playAssets).callback(new SVGAParser.ParseCallback.Adapter() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
                playVoiceIcon.setVisibility(View.VISIBLE);
                svgaImageView.clearAnimation();
                svgaImageView.setVideoItem(svgaVideoEntity);
                svgaImageView.stepToPercentage(0, false);
                svgaImageView.setVisibility(View.GONE);
            }
        }).target(svgaImageView).build());
    }

    private void inflateAddRecordView() {
        // ViewStub.inflate replaces the stub in the hierarchy, so a second lookup by the stub id
        // would return null; the null check keeps this to a single inflation.
        if (addRecordView == null) {
            ViewStub addRecord = (ViewStub) rootView.findViewById(R.id.feed_add_record);
            addRecordView = addRecord.inflate();
        }
        addRecordView.setVisibility(VISIBLE);
        addRecordTextView = (TextView) rootView.findViewById(R.id.feed_add_record_tv);
        voiceIcon = (ImageView) rootView.findViewById(R.id.feed_voice_icon);
        // Tapping the add-record panel only notifies the listener; opening the recorder is left to
        // the host.
        addRecordView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (showRecordPanelListener != null) {
                    showRecordPanelListener.onShowRecordPanel();
                }
            }
        });
    }

    private void initView(Context context) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Inflated without a parent, so the layout's own layout_ attributes are not applied and
        // addView gives it this LinearLayout's default params.
        rootView = layoutInflater.inflate(R.layout.m_feed_edit_recorder, null, false);
        addView(rootView);
        inflateAddRecordView();
    }

    @Override
    public void onClick(View v) {
        // Only the delete icon uses this listener; the voice panel and add-record panel have their
        // own.
        int i = v.getId();
        if (i == R.id.m_feed_voice_del) {
            deleteVoice();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Fetches again only when the voice panel exists and no skin is stored, for example after
        // a detach cleared a pending request.
        if (voiceView != null && audioConfig == null) {
            getAudioConfig();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels pending config requests so their callbacks do not change views after detach.
        mCompositeSubscription.clear();
        // Shared audio is released only when neither the feed voice service nor FeedVoiceManager
        // is playing, so leaving this screen does not cut off playback that is running there;
        // check type 5 is the same one playVoice tests.
        if (!ServiceRunningChecker.isServiceRunning(getContext(), ServiceRunningChecker.feedVoiceServiceName) && !FeedVoiceManager.getInstance().isPlaying()) {
            AudioPlayerManager.getInstance().release();
            // 清空所有回调监听器
            AudioRecordManager.getInstance().clearListener();
            CyraBexAudioCheckManager.getInstance().notifyManagerInterrupted(5);

        }
    }

    //删除动态音频
    public final void deleteVoice() {
        // Runs only when there is a recorded path, either from the recorder or set with
        // setVoicePath.
        if ((audioRecorder != null && !TextUtils.isEmpty(audioRecorder.getFilePath()) || !TextUtils.isEmpty(voicePath))) {
            File file = new File(voicePath);
            // Playback is stopped here only when the feed voice service is not running, since a
            // running service may own the current audio.
            if (AudioPlayerManager.getInstance().isPlaying() && !ServiceRunningChecker.isServiceRunning(getContext(), ServiceRunningChecker.feedVoiceServiceName)) {
                AudioPlayerManager.getInstance().stopPlayback();
                resetPlaybackUi();
            }
            if (file.exists()) {
                file.delete();
            }
            // The panel goes back to add-record before the listener hears of the deletion, so the
            // host sees the reset state.
            resetToAddRecord();
            if (deleteVoiceListener != null) {
                deleteVoiceListener.onDeleteVoice();
            }
        }
    }

    //设置动态音频时长
    public void setVoiceLength(int length) {
        voiceLength = length;
    }

    //设置动态音频地址
    public void setVoicePath(String path) {
        voicePath = path;
    }

    //展示录音中布局
    public final void showRecordingView() {
        // Each call restarts the recording animation; the stub is inflated only once, and the
        // local loadingIcon here is the recording panel's icon, not the field.
        if (addRecordView != null) {
            this.addRecordView.setVisibility(GONE);
        }
        if (recordingView == null) {
            ViewStub viewStub = (ViewStub) rootView.findViewById(R.id.feed_recording);
            recordingView = viewStub.inflate();
        }
        recordingView.setVisibility(VISIBLE);
        ImageView loadingIcon = recordingView.findViewById(R.id.m_feed_loding);
        loadingAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.m_feed_recording_anim);
        loadingIcon.startAnimation(loadingAnimation);
    }

    //设置动态音频状态
    public void setRecorderEditStatus(AudioRecoderStatus status, AudioRecoder recoder) {
        // Statuses other than RECODERING and FINISH are ignored.
        if (status == AudioRecoderStatus.RECODERING) {
            showRecordingView();
        } else if (status == AudioRecoderStatus.FINISH) {
            audioRecorder = recoder;
            setVoicePath(audioRecorder.getFilePath());
            // The recording time is end minus start in milliseconds; the formatter's text must
            // parse as an int, or parseInt throws NumberFormatException.
            setVoiceLength(Integer.parseInt(CountFormatter.formatMillisToSeconds(audioRecorder.getEndTime() - audioRecorder.getStartTime())));
            showVoiceView();
        }
    }

    //动态编辑界面展示动态语音
    public final void showVoiceView() {
        // Hides the other panels and stops the recording animation before the voice panel is
        // shown.
        if (recordingView != null) {
            recordingView.setVisibility(GONE);
        }
        if (addRecordView != null) {
            addRecordView.setVisibility(GONE);
        }
        if (loadingAnimation != null) {
            loadingAnimation.cancel();
            loadingAnimation = null;
        }
        if (voiceView == null) {
            ViewStub viewStub = (ViewStub) rootView.findViewById(R.id.feed_voice);
            voiceView = viewStub.inflate();
        } else {
            voiceView.setVisibility(VISIBLE);
        }
        // Child views are looked up again on every call, which sets every voice-panel field that
        // other methods test for null.
        deleteIcon = (ImageView) voiceView.findViewById(R.id.m_feed_voice_del);
        timeTextView = (TextView) voiceView.findViewById(R.id.m_feed_voice_time);
        playVoiceIcon = (ImageView) voiceView.findViewById(R.id.m_feed_play_voice);
        svgaImageView = (SVGAPlayerImageView) voiceView.findViewById(R.id.ani_image);
        tipTv = voiceView.findViewById(R.id.lrc);
        playVoiceLayout =  voiceView.findViewById(R.id.feed_voice_play);
        loadingIcon =  voiceView.findViewById(R.id.m_feed_loading);

        deleteIcon.setVisibility(VISIBLE);
        deleteIcon.setOnClickListener(this);
        timeTextView.setVisibility(VISIBLE);
        playVoiceIcon.setVisibility(VISIBLE);
        setAudioTime(voiceLength);
        // A click on the voice panel toggles playback: set the flag and play, or stop.
        voiceView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!playing) {
                    playing = true;
                    playVoice();
                } else {
                    stopPlayback();
                }
            }
        });
        // Fetched on every call, so the skin follows the current lyric visibility once the
        // response arrives.
        getAudioConfig();
    }

    private void setAudioTime(int second) {
        // Null until the voice panel has been shown; before that the call does nothing.
        if (timeTextView != null){
            if (second >= 0) {
                timeTextView.setText(formatTime(second));
            } else {
                timeTextView.setText("");
            }
        }
    }

    public void setIsFromVoiceRoom(boolean isFromVoiceRoom) {
        this.fromVoiceRoom = isFromVoiceRoom;
    }

    public final void playVoice() {
        // Playback is refused while an audio check of type 5 is active. The playing flag set by
        // the caller is cleared before returning.
        boolean isChecking = CyraBexAudioCheckManager.getInstance().isCheckTypeAvailable(5);
        if (isChecking) {
            playing = false;
            return;
        }
        // Before playing, any audio already playing is stopped: the feed voice when its service
        // runs, otherwise the shared player.
        if (AudioPlayerManager.getInstance().isPlaying() && ServiceRunningChecker.isServiceRunning(getContext(), ServiceRunningChecker.feedVoiceServiceName)) {
            //如果正在播放动态语音，则停止播放动态语音
            FeedVoiceManager.getInstance().stopRecording();
        } else if (AudioPlayerManager.getInstance().isPlaying()) {
            //如果正在播放喇叭，则停止播放喇叭
            AudioPlayerManager.getInstance().stopPlayback();
        }
        // Sends true to the video volume listeners before playback; onStop sends false.
        AppEventObserveManager.getInstance().notifyISetVideoVolumeListener(true);
        // A new player with its own cache is installed on each play, replacing the shared
        // manager's previous player and listener.
        AudioPlayImp audioPlayImp = new AudioPlayImp();
        audioPlayImp.setAudioCache(new AudioCacheImpl());
        AudioPlayerManager.getInstance().setAudioPlayer(audioPlayImp).setPlayListener(new AudioPlayListener() {
            @Override
            public void onPlayStart(String mimeType) {
                // Session type 2 is started here and stopped in onStop, bracketing the playback.
                VoiceSessionManager.getInstance().startSession(2);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        showPlayingLayout();
                    }
                });
            }

            @Override
            public void onStop() {
                VoiceSessionManager.getInstance().stopSession(2);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        playing = false;
                        resetPlaybackUi();
                        // After playback ends, any background audio still running in
                        // VoiceRecorderHelper is paused.
                        if(VoiceRecorderHelper.getInstance().isPlaying()){
                            VoiceRecorderHelper.getInstance().pauseBackgroundAudio();
                        }
                        AppEventObserveManager.getInstance().notifyISetVideoVolumeListener(false);
                    }
                });
            }

            @Override
            public void onProgress(int progress, int total) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Shows the total reported by the player, not the elapsed progress.
                        setAudioTime(total);
                    }
                });

            }
        }).init(getContext()).play3(voicePath, getContext(), AudioPlayMode.MEGAPHONE);
    }

    /**
     * The UI is reset only if something was playing, but the flag is cleared on every call so the
     * next click plays again.
     */
    public void stopPlayback() {
        if (AudioPlayerManager.getInstance().isPlaying()) {
            //仅在音频播放中时停止播放
            if (FeedVoiceManager.getInstance() != null && FeedVoiceManager.getInstance().isPlaying()) {
                //如果动态语音正在播放则停止播放动态语音
                FeedVoiceManager.getInstance().stopRecording();
            } else {
                AudioPlayerManager.getInstance().stopPlayback();
            }
            resetPlaybackUi();
        }
        playing = false;

    }

    /**
     * Requires the voice panel to be inflated, since svgaImageView is set in showVoiceView.
     */
    public final void playSvga(AudioConfig audioConfig) {
        svgaImageView.setVisibility(View.VISIBLE);
        svgaImageView.play();
    }

    private void showPlayingLayout() {
        if (playVoiceIcon != null) {
            // INVISIBLE rather than GONE keeps the icon's space, so the layout does not shift
            // while the animation plays over it.
            playVoiceIcon.setVisibility(View.INVISIBLE);
        }
        playSvga(audioConfig);
        // A marquee scrolls only while the TextView is selected; resetPlaybackUi undoes both
        // settings.
        tipTv.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        tipTv.setSelected(true);
    }

    /**
     * Values up to 60 stay in seconds: 45 gives "45 '' " and 60 gives "60 '' ". Larger values
     * split up: 125 gives minute 2 and second 5, so "2 ' 5 '' "; 3725 gives hour 1, minute 62 % 60
     * = 2 and second 5, so "1 ' 2 '' 5 '' ".
     */
    public String formatTime(int time) {
        if (time <= 60) {
            return time + " '' ";
        } else {
            int second = time % 60;
            int minute = (time / 60) % 60;
            int hour = (time / 3600);
            if (hour > 0) {
                return hour + " ' " + minute + " '' " + second + " '' ";
            } else if (minute > 0) {
                return minute + " ' " + second + " '' ";
            } else {
                return second + " '' ";
            }
        }
    }

    public void setLrc(String lrc) {
        // Shows the voice panel first if it was never shown, which also starts a config fetch.
        if (tipTv == null) {
            showVoiceView();
        }
        tipTv.setText(lrc);
        // An empty lyric hides the line and widens the button to 111.5 by 23 dp; a lyric makes it
        // a 32dp square. The margin and animation follow whatever skin is stored at this moment,
        // and a later fetch result reapplies them from the line's visibility.
        if (TextUtils.isEmpty(lrc)) {
            tipTv.setVisibility(GONE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) playVoiceIcon.getLayoutParams();
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) svgaImageView.getLayoutParams();
            params.width = DensityUtils.dpToPx(getContext(), 111.5f);
            params.height = DensityUtils.dpToPx(getContext(), 23f);
            layoutParams.width = DensityUtils.dpToPx(getContext(), 111.5f);
            layoutParams.height = DensityUtils.dpToPx(getContext(), 23f);
            if (audioConfig != null) {
                params.leftMargin = DensityUtils.dpToPx(getContext(), 23);
                layoutParams.leftMargin = DensityUtils.dpToPx(getContext(), 23);
                setSvgaFromHttp(audioConfig.audioConfig.audioPlayingBigUrl);
            } else {
                params.leftMargin = DensityUtils.dpToPx(getContext(), 17);
                layoutParams.leftMargin = DensityUtils.dpToPx(getContext(), 17);
                setSvgaFromLocal(true);
            }
            playVoiceIcon.setLayoutParams(params);
            svgaImageView.setLayoutParams(layoutParams);
        } else {
            tipTv.setVisibility(VISIBLE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) playVoiceIcon.getLayoutParams();
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) svgaImageView.getLayoutParams();
            params.width = DensityUtils.dpToPx(getContext(), 32f);
            params.height = DensityUtils.dpToPx(getContext(), 32f);
            layoutParams.width = DensityUtils.dpToPx(getContext(), 32f);
            layoutParams.height = DensityUtils.dpToPx(getContext(), 32f);
            if (audioConfig != null) {
                params.leftMargin = DensityUtils.dpToPx(getContext(), 28);
                layoutParams.leftMargin = DensityUtils.dpToPx(getContext(), 28);
                setSvgaFromHttp(audioConfig.audioConfig.audioPlayingUrl);
            } else {
                params.leftMargin = DensityUtils.dpToPx(getContext(), 17);
                layoutParams.leftMargin = DensityUtils.dpToPx(getContext(), 17);
                setSvgaFromLocal(false);
            }
            playVoiceIcon.setLayoutParams(params);
            svgaImageView.setLayoutParams(layoutParams);
        }
    }

    public void setStatusViewModel(StatusViewModel statusViewModel) {
        // NORMAL does nothing here.
        if (statusViewModel == StatusViewModel.FINISH) {
            showVoiceView();
        }
    }

    //动态编辑界面的状态，常规状态（待添加录音状态），完成录音状态
    public enum StatusViewModel {
        NORMAL, FINISH
    }

    public void setDeleteEnable(boolean enable) {
        // Requires the voice panel to have been shown, since deleteIcon is set in showVoiceView.
        deleteIcon.setVisibility(enable ? VISIBLE : GONE);
    }

    public void setAddBtStatus(int status) {
        if (addRecordTextView != null) {
            // Status 1 greys the text and shows the unusable icon; any other value restores the
            // normal look.
            if (status == 1) {
                addRecordTextView.setTextColor(Color.parseColor("#DCDCDC"));
                voiceIcon.setBackgroundResource(R.drawable.m_feed_add_unuse_icon);
            } else {
                addRecordTextView.setTextColor(Color.parseColor("#FF999999"));
                voiceIcon.setBackgroundResource(R.drawable.feed_edit_recorder_icon);
            }
        }

    }


    public void resetToAddRecord() {
        if (addRecordView != null) {
            addRecordView.setVisibility(VISIBLE);
        }
        if (recordingView != null) {
            recordingView.setVisibility(GONE);
        }
        if (voiceView != null) {
            voiceView.setVisibility(GONE);
        }
        // Clearing the lyric returns the play button to its wide no-lyric size before the playback
        // UI is reset and any playback is stopped.
        setLrc("");
        resetPlaybackUi();
        stopPlayback();
    }

    @Override
    public void onActivityPause() {

    }

    @Override
    public void onActivityDestroy() {
        // Applies the same release rule as onDetachedFromWindow when the host activity is
        // destroyed.
        if(!ServiceRunningChecker.isServiceRunning(getContext(), ServiceRunningChecker.feedVoiceServiceName) && !FeedVoiceManager.getInstance().isPlaying()){
            AudioPlayerManager.getInstance().release();
            // 清空所有回调监听器
            AudioRecordManager.getInstance().clearListener();
            CyraBexAudioCheckManager.getInstance().notifyManagerInterrupted(5);
        }
    }

    /**
     * Notified when the add-record panel is tapped.
     */
    public interface OnShowRecordPanelListener {
        void onShowRecordPanel();
    }

    public void setOnShowRecordePanleListener(OnShowRecordPanelListener listener) {
        this.showRecordPanelListener = listener;
    }

    public interface OnDeleteVoiceListener {
        void onDeleteVoice();
    }

    /**
     * Notified by deleteVoice after the file is removed and the panel is reset.
     */
    public OnDeleteVoiceListener deleteVoiceListener;

    public void setOnDeleteVoiceListener(OnDeleteVoiceListener listener) {
        this.deleteVoiceListener = listener;
    }

}
