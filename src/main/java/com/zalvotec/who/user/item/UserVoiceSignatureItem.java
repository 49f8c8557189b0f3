/*
 * Shows and plays a user's voice signature, and on the user's own profile opens the recorder.
 * bindData parses VoiceSignature JSON into the path, length and forbidden fields, then sets up
 * voicePlayView with sizes and server-supplied images and chooses visibilities. togglePlay,
 * playVoice and stopVoice drive playback through voicePlayView and the shared AudioPlayerManager,
 * keyed by this class's simple name, and send tracking events along the way. onPause and detaching
 * stop playback. openRecorder passes the current path and length to the recording activity.
 */
package com.zalvotec.who.user.item;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.zalvotec.common.psm.media.audio.utils.AudioStateMgr;
import com.zalvotec.common.psm.provider.IFeedProvider;
import com.zalvotec.common.psm.user.bean.ModelOrder;
import com.zalvotec.common.psm.user.bean.VoiceSignature;
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.activity.UserRecordAudioActivity;
import com.zalvotec.who.user.databinding.UserAudioSignBinding;

import unnamed.AudioPlayerManager;
import unnamed.DensityUtils;
import unnamed.GsonHolder;
import unnamed.ImageUrlUtil;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ServiceRunningChecker;
import unnamed.StatisticsTracker;
import unnamed.AppStringUtils;
import unnamed.AppToastUtil;
import unnamed.AudioPlayListener;

public class UserVoiceSignatureItem extends BaseItem<ModelOrder, UserAudioSignBinding> {
    /**
     * Extra keys under which openRecorder passes the current voice path and duration.
     */
    public static final String KEY_VOICE_PATH = "key_voice_path";
    public static final String KEY_VOICE_LENGTH = "key_voice_length";
    public String voicePath;
    public int voiceLength;
    /**
     * A value of 1 makes openRecorder show a toast and not open the recorder.
     */
    public int forbiddenState;
    public String forbiddenText;

    public UserVoiceSignatureItem(Context context, String uid, String fromType, boolean isSelf) {
        super(context, uid, fromType, isSelf);
    }

    @Override
    public int getLayoutId() {
        return R.layout.user_audio_sign;
    }

    /**
     * Playback is stopped when the page pauses, so the signature does not keep playing in the
     * background. The binding check covers an item that was never bound.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (binding != null) {
            stopVoice();
        }
    }

    /**
     * On detach, playback is stopped and voicePlayView's own pause and destroy hooks run, so a row
     * that scrolls away or is recycled releases its player.
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull View v) {
        super.onViewDetachedFromWindow(v);
        if (binding != null) {
            stopVoice();
            binding.voicePlayView.onActivityPause();
            binding.voicePlayView.onActivityDestroy();
        }
    }

    @Override
    public void registerBinding() {
        binding.setItem(this);
    }

    @Override
    public String getDataType() {
        return "voiceSignature";
    }

    @Override
    public void bindData(MvvmViewHolder<ModelOrder> vh, ModelOrder item, int position) {
        super.bindData(vh, item, position);
        VoiceSignature voiceSignature = GsonHolder.getGson().fromJson(item.element, VoiceSignature.class);
        if (voiceSignature == null){
            return;
        }
        // These fields outlive the bind and are read later by togglePlay, stopVoice and
        // openRecorder.
        voicePath = voiceSignature.getVoiceSignPath();
        voiceLength = voiceSignature.getVoiceSignDuration();
        forbiddenState = voiceSignature.getIsForbidden();
        forbiddenText = voiceSignature.getForbiddenText();
        String voiceText = voiceSignature.getVoiceSignDescr();

        // On another user's profile with no recording, nothing is set up. The user's own profile
        // goes on, so the prompt to record can be shown.
        if (TextUtils.isEmpty(voicePath) && !isSelf()) {
            return;
        }
        binding.voicePlayView.setUnCheckTypes(AudioStateMgr.AudioType.FEED_PLAYER);
        // The dp values are converted to pixels. When getAudioConfig() is null, every image URL
        // passed is an empty string and only the bundled drawables are supplied.
        binding.voicePlayView.setBgWidth(DensityUtils.dp(context, 230.0f), DensityUtils.dp(context, 60.0f),
                com.zalvotec.business.base.R.drawable.m_feed_voice_default_bg, voiceSignature.getAudioConfig() == null ? "" : ImageUrlUtil.resize(voiceSignature.getAudioConfig().getAudioBgUrl(), 693, 180));
        binding.voicePlayView.setPlayLoadingParam(DensityUtils.dp(context, 26.0f), DensityUtils.dp(context, 26.0f), DensityUtils.dp(context, 23.0f),
                com.zalvotec.business.base.R.drawable.m_feed_download_icon, voiceSignature.getAudioConfig() == null ? "" : ImageUrlUtil.resize(voiceSignature.getAudioConfig().getAudioLoadingUrl(), 78, 78));
        binding.voicePlayView.setAudioTimeColor(voiceSignature.getAudioConfig() == null ? "" : voiceSignature.getAudioConfig().getAudioFontColor(), DensityUtils.dp(context, 20.0f));
        // The third size is 23dp when a custom pause image URL exists and 17dp otherwise; with no
        // audio config it is 17dp. The SVGA call below uses the same rule for the playing image.
        binding.voicePlayView.setPlayIvParam(DensityUtils.dp(context, 111.5f), DensityUtils.dp(context, 23.0f),
                voiceSignature.getAudioConfig() != null && !TextUtils.isEmpty(voiceSignature.getAudioConfig().getAudioPauseBigUrl()) ?
                        DensityUtils.dp(context, 23.0f) : DensityUtils.dp(context, 17.0f), com.zalvotec.business.base.R.drawable.m_feed_play_voice_icon,
                voiceSignature.getAudioConfig() == null ? "" : ImageUrlUtil.resize(voiceSignature.getAudioConfig().getAudioPauseBigUrl(), 335, 69));
        binding.voicePlayView.setSvgaParam(DensityUtils.dp(context, 111.5f), DensityUtils.dp(context, 23.0f),
                voiceSignature.getAudioConfig() != null && !TextUtils.isEmpty(voiceSignature.getAudioConfig().getAudioPlayingBigUrl()) ?
                        DensityUtils.dp(context, 23.0f) : DensityUtils.dp(context, 17.0f), "wb_discovery_feed_voice_play_big.svga",
                voiceSignature.getAudioConfig() == null ? "" : voiceSignature.getAudioConfig().getAudioPlayingBigUrl());

        binding.setVoiceText.setText(voiceText);

        // On the user's own profile with a recording, the arrow shows and the prompt hides;
        // without one, the prompt shows and the arrow hides. Other profiles never see the prompt,
        // and their arrow is left untouched.
        if(isSelf()){
            if (!TextUtils.isEmpty(voicePath)) {
                binding.arrowView.setVisibility(View.VISIBLE);
                binding.setVoiceText.setVisibility(View.GONE);
            } else {
                binding.arrowView.setVisibility(View.GONE);
                binding.setVoiceText.setVisibility(View.VISIBLE);
            }
        }else {
            binding.setVoiceText.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(voicePath)) {
            binding.voicePlayView.setResumable(true);
            // The simple class name is the key that togglePlay compares with AudioPlayerManager's
            // audio name; the duration is passed as a string.
            binding.voicePlayView.setCurrentData(getClass().getSimpleName(), voicePath, voiceLength + "");
            binding.voicePlayView.setVisibility(View.VISIBLE);
            binding.voicePlayView.addListener(new AudioPlayListener() {
                @Override
                public void onStop() {
                    super.onStop();
                    // Profile type for tracking is self_profile on the user's own profile,
                    // friend_profile when expanded, and other_profile otherwise; the same choice
                    // recurs in every tracking call here.
                    StatisticsTracker.trackSignatureVoiceEvent(context, "playOverVoice", "end", isSelf() ? "self_profile" : expanded?"friend_profile":"other_profile", getSafeUid());
                }
            });
        } else {
            binding.voicePlayView.setVisibility(View.GONE);
        }
    }

    /**
     * If the view reports this path playing but the shared manager's audio name differs from this
     * class's key, another player owns the audio: it is stopped and this signature starts. If the
     * names match, a tap counts as a pause and is tracked as "suspend".
     */
    public void togglePlay() {
        if (binding.voicePlayView.isPlaying(voicePath)) {
            if (!getClass().getSimpleName().equals(AudioPlayerManager.getInstance().getAudioName())) {
                // If the feed voice service is running, the feed player is hidden through its
                // ARouter provider before this signature starts.
                if (ServiceRunningChecker.isServiceRunning(context, ServiceRunningChecker.feedVoiceServiceName)) {
                    ((IFeedProvider) ARouter.getInstance().build("/feed/provider").navigation()).hideFeed();
                }
                AudioPlayerManager.getInstance().stop();
                playVoice();
            } else {
                StatisticsTracker.trackSignatureVoiceEvent(context, "playOverVoice", "suspend", isSelf() ? "self_profile" : expanded?"friend_profile":"other_profile", getSafeUid());
                AudioPlayerManager.getInstance().stop();
            }

        } else {
            if (ServiceRunningChecker.isServiceRunning(context, ServiceRunningChecker.feedVoiceServiceName)) {
                ((IFeedProvider) ARouter.getInstance().build("/feed/provider").navigation()).hideFeed();
            }
            playVoice();
        }
    }

    /**
     * "exit" is tracked only when this path is actually playing, and stopIfPlaying is then asked
     * to stop it.
     */
    private void stopVoice() {
        if (binding.voicePlayView.isPlaying(this.voicePath)) {
            StatisticsTracker.trackSignatureVoiceEvent(context,  "playOverVoice", "exit", isSelf() ? "self_profile" : expanded?"friend_profile":"other_profile", getSafeUid());
        }
        binding.voicePlayView.stopIfPlaying(this.voicePath);
    }

    private void playVoice() {
        StatisticsTracker.trackSignatureVoiceEvent(context, "playVoiceBar", "play", isSelf() ? "self_profile" : expanded?"friend_profile":"other_profile", getSafeUid());
        // The key matches the one given to setCurrentData in bindData, so togglePlay can tell
        // later whether this item owns the playback.
        binding.voicePlayView.playWithKey(getClass().getSimpleName(), voicePath);
    }

    /**
     * Only your own profile can open the recorder. When forbiddenState is 1, a toast is shown and
     * the recorder is not opened. needsRefresh is set so the new recording is reloaded on return.
     */
    public void openRecorder() {
        // On another user's profile the call does nothing.
        if (isSelf()) {
            if (forbiddenState == 1) {
                if (!AppStringUtils.isEmpty(forbiddenText)) {
                    AppToastUtil.show(forbiddenText);
                } else {
                    // Fallback toast when the server gives no forbidden text.
                    AppToastUtil.show("你的语音签名权限已被封停");
                }
            } else {
                // needsRefresh is set only when the recorder actually opens, not when recording is
                // blocked.
                needsRefresh = true;
                Intent intent = new Intent(context, UserRecordAudioActivity.class);
                intent.putExtra(UserVoiceSignatureItem.KEY_VOICE_PATH, voicePath);
                intent.putExtra(UserVoiceSignatureItem.KEY_VOICE_LENGTH, voiceLength);
                context.startActivity(intent);
            }
        }
    }
}
