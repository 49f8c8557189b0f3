/*
 * Shows the voice-comment editor's state: a recording indicator while audio is captured, then a
 * playable clip with its length. setRecorderEditStatus drives it, calling showRecording for
 * RECODERING, and for FINISH storing the AudioRecoder and calling showVoice. Both states live in
 * ViewStubs that are inflated once, on first use. Tapping the clip toggles playback through the
 * shared AudioPlayerManager. Its callbacks are posted to the main thread to switch between the
 * play icon and the animation, and playing tracks the toggle.
 */
package com.zalvotec.who.feed.widget.voice;

import android.content.Context;
import android.text.TextUtils;
import android.os.Handler;
import android.os.Looper;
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

import androidx.annotation.Nullable;

import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.psm.media.check.CyraBexAudioCheckManager;
import com.zalvotec.core.media.audio.AudioPlayMode;
import com.zalvotec.core.media.audio.impl.AudioPlayImp;
import com.zalvotec.core.media.recoder.AudioRecoder;
import com.zalvotec.core.media.recoder.AudioRecoderStatus;
import com.zalvotec.sdk.svga.SVGAImageView;
import com.zalvotec.who.feed.R;

import unnamed.AudioCacheImpl;
import unnamed.AudioPlayerManager;
import unnamed.CountFormatter;
import unnamed.FeedVoiceManager;
import unnamed.AudioPlayListener;
import unnamed.ServiceRunningChecker;
import unnamed.SkinManager;
import unnamed.VoiceRecorderHelper;
import unnamed.VoiceSessionManager;

public class RecorderCommentEditStatusView extends LinearLayout implements View.OnClickListener {

    public View rootView;
    public View recordingView;
    public View voiceView;

    public ImageView playIcon;

    public SVGAImageView svgaImageView;
    public AudioRecoder audioRecoder;

    public TextView durationTextView;

    public Animation animation;
    public RelativeLayout recordingBg;
    public RelativeLayout voiceBg;

    /**
     * Set to true on tap before startPlay. It goes back to false through stopPlay, the onStop
     * callback, or an aborted startPlay.
     */
    public boolean playing = false;
    public boolean playPending;
    /**
     * Bound to the main looper, so player callbacks can update views whatever thread they arrive
     * on.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Only the two-argument constructor calls initViews. Views built through the other
     * constructors have no rootView, which showRecording and showVoice depend on.
     */
    public RecorderCommentEditStatusView(Context context) {
        super(context);
    }

    public RecorderCommentEditStatusView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initViews(context);
    }

    public RecorderCommentEditStatusView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final void showRecording() {

        if (recordingView == null) {
            // A ViewStub can inflate only once and then leaves the hierarchy. The inflated view is
            // therefore kept in recordingView and reused on later calls.
            ViewStub recodingViewStub = (ViewStub) rootView.findViewById(R.id.feed_comment_recording);
            recordingView = recodingViewStub.inflate();
        }
        recordingView.setVisibility(View.VISIBLE);
        ImageView loding = (ImageView) recordingView.findViewById(R.id.m_feed_loding);
        recordingBg = (RelativeLayout) recordingView.findViewById(R.id.bg);

        // The string resource names the skin entry for the background. The tag must be set before
        // applySkinView reads it.
        recordingBg.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, getContext().getString(R.string.skin_feed_comm_record_long_bg));
        SkinManager.getInstance().applySkinView(recordingBg);

        // A new animation is loaded and started on every call. showVoice cancels the current one.
        animation = AnimationUtils.loadAnimation(getContext(), R.anim.m_feed_recording_anim);
        loding.startAnimation(animation);

    }

    public final void initViews(Context context) {
        rootView = LayoutInflater.from(context).inflate(R.layout.m_feed_comment_edit_recorder, null, false);
        addView(rootView);
    }

    public final void showVoice() {

        if (recordingView != null) {
            recordingView.setVisibility(View.GONE);
        }

        if(animation != null){
            animation.cancel();
            animation = null;
        }

        if (voiceView == null) {
            ViewStub voiceViewStub = (ViewStub) rootView.findViewById(R.id.feed_voice);
            voiceView = voiceViewStub.inflate();
        }
        voiceView.setVisibility(View.VISIBLE);

        // The listener is reattached on every showVoice. It flips playing before startPlay, so the
        // next tap goes to stopPlay instead.
        voiceView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!playing) {
                    playing = true;
                    startPlay();
                } else {
                    stopPlay();
                }
            }
        });
        durationTextView = (TextView) voiceView.findViewById(R.id.m_feed_voice_time);
        playIcon = (ImageView) voiceView.findViewById(R.id.m_feed_comm_play_iv);
        svgaImageView = voiceView.findViewById(R.id.ani_image);
        if (svgaImageView != null) {
            svgaImageView.setClearsAfterDetached(false);
        }
        voiceBg = (RelativeLayout) voiceView.findViewById(R.id.bg);

        voiceBg.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, getContext().getString(R.string.skin_feed_comm_record_long_bg));
        SkinManager.getInstance().applySkinView(voiceBg);


        // Resets to the idle look in case the view was left in the middle of playback.
        if (svgaImageView.getVisibility() == View.VISIBLE) {
            svgaImageView.setVisibility(View.GONE);
            svgaImageView.stopAnimation();
        }
        if (playIcon.getVisibility() == View.GONE) {
            playIcon.setVisibility(View.VISIBLE);
        }
        // Requires audioRecoder, which setRecorderEditStatus stores before calling here. The
        // length is end minus start in milliseconds, formatted as seconds and followed by '' as
        // the seconds mark.
        long recorderEndTime = audioRecoder.getEndTime();
        long recorderStartTime = audioRecoder.getStartTime();
        durationTextView.setText(CountFormatter.formatMillisToSeconds(recorderEndTime - recorderStartTime) + "''");
    }

    public void hideAll() {
        if (recordingView != null) {
            recordingView.setVisibility(View.GONE);
        }
        if (voiceView != null) {
            voiceView.setVisibility(View.GONE);
        }

    }

    public final void showPlayAnim() {
        playIcon.setVisibility(View.GONE);
        svgaImageView.setVisibility(View.VISIBLE);
        svgaImageView.startAnimation();
    }

    public final void startPlay() {
        // When the audio check of type 5 is available, playback does not start. playing is reset
        // because the click handler has already set it.
        if (CyraBexAudioCheckManager.getInstance().isCheckTypeAvailable(5)) {
            playing = false;
            return;
        }

        // Only one clip plays at a time. If the player is busy and the feed voice service is
        // running, the stop goes through FeedVoiceManager; otherwise any active playback is
        // stopped directly.
        if (AudioPlayerManager.getInstance().isPlaying() && ServiceRunningChecker.isServiceRunning(getContext(), ServiceRunningChecker.feedVoiceServiceName)) {
            FeedVoiceManager.getInstance().stopRecording();
        } else if (AudioPlayerManager.getInstance().isPlaying()) {
            AudioPlayerManager.getInstance().stopPlayback();
        }

        // Sends true before playback begins, and onStop later sends false, so the two calls come
        // in pairs.
        AppEventObserveManager.getInstance().notifyISetVideoVolumeListener(true);

        AudioPlayImp audioPlayImp = new AudioPlayImp();
        audioPlayImp.setAudioCache(new AudioCacheImpl());
        // Installs a fresh player with its own cache on the shared manager for each play, then
        // attaches the listener below and plays the recorded file.
        AudioPlayerManager.getInstance().setAudioPlayer(audioPlayImp)
                .setPlayListener(new AudioPlayListener() {
                    @Override
                    public void onProgress(final int progress, final int duration) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // During playback the label shows the duration value reported by
                                // the player, unformatted, instead of the recorded length.
                                durationTextView.setText(duration + "''");
                            }
                        });
                    }

                    @Override
                    public void onPlayStart(final String id) {
                        // Session 2 is requested when playback starts and released in onStop.
                        VoiceSessionManager.getInstance().requestSession(2);

                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                showPlayAnim();
                            }
                        });

                    }

                    @Override
                    public void onStop() {
                        VoiceSessionManager.getInstance().releaseSession(2);
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                playing = false;
                                stopPlayAnim();
                                // Once this clip has stopped, brings back a voice room that the
                                // recorder helper paused.
                                if (VoiceRecorderHelper.getInstance().isPaused()) {
                                    VoiceRecorderHelper.getInstance().recoverVoiceRoom(getContext());
                                }
                                AppEventObserveManager.getInstance().notifyISetVideoVolumeListener(false);
                            }
                        });

                    }
                }).init(getContext())
                .play3(audioRecoder.getFilePath(), getContext(), AudioPlayMode.MEGAPHONE);
    }

    public final void stopPlayAnim() {
        playIcon.setVisibility(View.VISIBLE);
        svgaImageView.setVisibility(View.GONE);
        svgaImageView.stopAnimation();
        // Restores the recorded length, replacing the player's value that onProgress wrote into
        // the label.
        long recorderEndTime = audioRecoder.getEndTime();
        long recorderStartTime = audioRecoder.getStartTime();
        durationTextView.setText(CountFormatter.formatMillisToSeconds(recorderEndTime - recorderStartTime) + "''");
    }

    public void stopPlay() {
        // Stops only when the shared player is busy, but clears playing either way. If the player
        // does stop, onStop also runs its cleanup on the main thread.
        if (AudioPlayerManager.getInstance().isPlaying()) {
            AudioPlayerManager.getInstance().stopPlayback();
        }
        playing = false;
    }


    /**
     * Stops playback and hides both states. The recorder is kept, so deleteRecordFile can still
     * remove its file afterwards.
     */
    public void resetStatus() {
        stopPlay();
        hideAll();
    }

    /**
     * Deletes the recorded file of the current recorder, if any.
     */
    public void deleteRecordFile() {
        // Skips a missing recorder or an empty path. The result of delete is not checked.
        if (audioRecoder != null && !TextUtils.isEmpty(audioRecoder.getFilePath())) {
            new java.io.File(audioRecoder.getFilePath()).delete();
        }
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Statuses other than RECODERING and FINISH are ignored. The recorder is stored only on
     * FINISH, before showVoice reads it.
     */
    public void setRecorderEditStatus(AudioRecoderStatus style, AudioRecoder recoder) {
        if (style == AudioRecoderStatus.RECODERING) {
            showRecording();
        } else if (style == AudioRecoderStatus.FINISH) {
            audioRecoder = recoder;
            showVoice();
        }

    }

}
