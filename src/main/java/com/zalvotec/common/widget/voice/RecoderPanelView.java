/*
 * Records a short voice clip inside a panel, shows its running time, then lets the user preview,
 * delete, close or share it. The panel swaps between three sub-layouts inflated lazily from
 * ViewStubs: the idle view from initView, the recording view from showStartView once the record
 * permission is granted, and the finished view from showFinishView when the recorder reports
 * onFinish. The voiceRoom flag picks the audio path: in voice room mode playback goes through
 * AudioPlayManager and recording through startVoiceRoomRecord, otherwise through
 * AudioPlayerManager and startAudioRecord. filePath, voiceLength, playing, ignoreStop and
 * audioInterrupted are shared by the playback, delete and resume code. setIAudioRecoed must supply
 * the recorder before recording starts or the close icon is tapped, and setVoiceRoom(true) must
 * come before it for the share button restyle to apply.
 */
package com.zalvotec.common.widget.voice;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.LinearInterpolator;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.zalvotec.business.base.R;
import com.zalvotec.business.base.databinding.MFeedRecoderFinishLayoutBinding;
import com.zalvotec.business.base.databinding.MFeedRecoderNomalLayoutBinding;
import com.zalvotec.business.base.databinding.MFeedRecoderPanelLayoutBinding;
import com.zalvotec.business.base.databinding.MFeedRecoderStartLayoutBinding;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.psm.media.audio.AudioRecorderLifecycle;
import com.zalvotec.common.psm.media.audio.utils.AudioStateMgr;
import com.zalvotec.common.psm.media.audio.utils.CheckAudioStatus;
import com.zalvotec.common.psm.provider.IFeedProvider;
import com.zalvotec.common.psm.voice.CheckAudioModel;
import com.zalvotec.common.support.share.bean.FeedModelShare;
import com.zalvotec.core.liveroom.ILiveRoomProvider;
import com.zalvotec.core.media.audio.AudioPlayMode;
import com.zalvotec.core.media.audio.impl.AudioPlayImp;
import com.zalvotec.core.media.recoder.AudioRecoder;
import com.zalvotec.core.media.recoder.AudioRecoderStatus;
import com.zalvotec.core.storage.file.WBStorageDirectoryManager;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.permission.PermissionGuard;
import com.zalvotec.sdk.permission.PermissionManager;
import com.zalvotec.sdk.permission.bean.PermissionGroup;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import unnamed.ActivityUtils;
import unnamed.AppEnvironment;
import unnamed.AudioCacheImpl;
import unnamed.AudioConfigBuilder;
import unnamed.AudioPlayListener;
import unnamed.AudioPlayManager;
import unnamed.AudioPlayer;
import unnamed.AudioPlayerManager;
import unnamed.AudioRecordConfig;
import unnamed.AudioRecordListener;
import unnamed.AudioRecordManager;
import unnamed.AudioRecorderApi;
import unnamed.AppInfoSpManager;
import unnamed.ConfirmCallback;
import unnamed.CustomAlertDialog;
import unnamed.AppDeviceInfoProvider;
import unnamed.TrackEventReporter;
import unnamed.PermissionCallback;
import unnamed.PermissionGuideWindow;
import unnamed.ErrorToastCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ServiceRunningChecker;
import unnamed.SkinManager;
import unnamed.TimeFormatUtil;
import unnamed.AppToastUtil;
import unnamed.VoiceRecorderHelper;
import unnamed.VoiceSessionManager;

public class RecoderPanelView extends FrameLayout implements View.OnClickListener, AudioRecorderLifecycle, PermissionCallback {

    /**
     * Stored only by the two-argument constructor; later code casts it to Activity or
     * FragmentActivity for permission requests, navigation and lifecycle registration.
     */
    public Context context;
    /**
     * Read only by onPlayClicked outside voice room mode, where it swaps the detailed audio-scene
     * check for the simpler blocking check.
     */
    public boolean fromVoiceRoom;
    /**
     * Loaded once in initView from the bundled font asset and applied to every time counter so the
     * digits share one face.
     */
    public Typeface typeface;
    /**
     * Supplied through setIAudioRecoed and handed to AudioRecordManager at each recording start;
     * the close icon also asks it whether a recording is running.
     */
    public AudioRecorderApi audioRecorder;
    /**
     * Built lazily by startAudioRecord unless set from outside, then kept, so later non-voice-room
     * recordings build from the same builder and the file name given to it.
     */
    public AudioRecordConfig recoderBuilder;
    /**
     * Time in milliseconds of the last share that actually opened the publish page; starting at 0
     * means the first share is never throttled.
     */
    public long lastShareTime = 0;
    public MFeedRecoderPanelLayoutBinding panelBinding;
    public MFeedRecoderStartLayoutBinding startBinding;
    public MFeedRecoderFinishLayoutBinding finishBinding;
    public MFeedRecoderNomalLayoutBinding normalBinding;
    public RecorderStatusListener recorderStatusListener;
    public RecorderBtStatusListener recorderBtListener;
    public ShowFeedContentListener showFeedListener;
    /**
     * Pulse animation on the recording view's icon. It is created once, paused when the finished
     * view shows, resumed on the next recording, and cancelled and dropped on detach.
     */
    public AnimatorSet animatorSet;
    /**
     * True while the feed button offers to expand: a tap then reports true to showFeedListener,
     * switches the label to the collapse text and flips this to false.
     */
    public boolean feedExpanded = true;
    /**
     * Player callbacks post their UI work here so views are touched on the main thread; pending
     * posts are removed on detach and on activity destroy.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Local path or http(s) URL of the current clip. deleteRecord resets it to an empty string,
     * and a non-empty value makes the close icon ask for confirmation.
     */
    public String filePath;
    public PlayListener playListener;
    /**
     * Clip length in seconds as shown on the finished view; showPlayReady puts it back after a
     * preview has overwritten the counter with elapsed seconds.
     */
    public int voiceLength;
    public long endTime;
    /**
     * Set by deleteRecord and cleared by the next preview, so one stray stop tap after a delete is
     * ignored.
     */
    public boolean ignoreStop = false;
    /**
     * True only between this panel's own onPlayStart and onStop, so deleteRecord stops the shared
     * player only when the audio it holds is this panel's preview.
     */
    public boolean playing = false;
    public boolean voiceRoom = false;
    /**
     * Set by the play and record pre-checks when they interrupted a voice room that asks to be
     * recovered; the stop and finish paths then call recoverVoiceRoom.
     */
    public boolean audioInterrupted;
    /**
     * Guide window shown while the system permission prompt is up; every permission callback
     * dismisses it.
     */
    public PermissionGuideWindow permissionDialog = null;

    public boolean isVoiceRoomMode() {
        // Plain read of voiceRoom, used inside the recorder callbacks to pick the short-recording
        // error message.
        return voiceRoom;
    }

    /**
     * 设置静音状态
     */
    public void setMuted(boolean enable) {
        // Has effect only in voice room mode and only when the shared player already exists; in
        // every other case the call is a no-op.
        if (voiceRoom) {
            AudioPlayer audioPlayer = AudioPlayManager.getInstance().getPlayer();
            if (audioPlayer != null) {
                audioPlayer.setMute(enable);
            }
        }
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /**
     * Receives true when a voice-room preview starts (posted to the main thread) and false when it
     * stops; the non-voice-room preview path does not call it.
     */
    public interface PlayListener {
        void onPlayStateChanged(boolean isPlaying);
    }


    public RecoderPanelView(Context context) {
        // This constructor neither stores context nor inflates the layout, so panelBinding stays
        // null when the view is built this way.
        super(context);
    }

    public RecoderPanelView(Context context, @Nullable AttributeSet attrs) {
        // The only constructor that keeps context and builds the panel, so the panel works as
        // expected when it is inflated from XML.
        super(context, attrs);
        this.context = context;
        initView(context);
    }


    public RecoderPanelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // Like the single-argument constructor, this leaves context and every binding unset.
        super(context, attrs, defStyleAttr);
    }

    private void initView(Context context) {
        // The panel layout is attached to this FrameLayout; the three sub-layouts stay as
        // ViewStubs until first needed.
        panelBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.m_feed_recoder_panel_layout, this, true);
        typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/BebasNeue.ttf");
        // Forces the bottom bar on whatever the layout default is; setShowBottomBar may hide it
        // again later.
        if (panelBinding.bottomLayout.getVisibility() == GONE) {
            panelBinding.bottomLayout.setVisibility(VISIBLE);
        }
        panelBinding.mFeedDelVoice.setOnClickListener(this);
        panelBinding.mFeedShowFeed.setOnClickListener(this);
        panelBinding.closeIconIv.setOnClickListener(this);
        // A checked toggle is drawn white in dark mode and black otherwise, and an unchecked one
        // is grey, so the on state stands out in both skins.
        panelBinding.syncVoiceSign.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (SkinManager.getInstance().isDarkMode()) {
                        panelBinding.syncVoiceSign.setTextColor(getContext().getResources().getColor(R.color.white));
                    } else {
                        panelBinding.syncVoiceSign.setTextColor(getContext().getResources().getColor(R.color.color_000000));
                    }
                } else {
                    panelBinding.syncVoiceSign.setTextColor(getContext().getResources().getColor(R.color.color_999999));
                }
            }
        });
        // The idle view must be inflated before applySkin so the whole tree is present when the
        // skin is applied.
        bindNormalViews();
        applySkin();
    }

    private void openFeedProvider() {
        // Looks the feed provider up by route and asks it to hide the feed; used when the feed
        // voice service is playing before a preview or recording takes over the audio.
        IFeedProvider provider = (IFeedProvider) ARouter.getInstance().build("/feed/provider").navigation();
        provider.hideFeed();
    }

    @Override
    public void onClick(View v) {
        // One listener serves the panel and all three sub-layouts, so ids from each inflated stub
        // arrive here; bind*Views wires them as each stub is inflated.
        int id = v.getId();
        if (id == R.id.start_recoder) {
            onRecordClicked();
        } else if (id == R.id.recoder_start) {
            // A tap on the progress control of the recording view is passed to
            // AudioRecordManager.startRecord; what that does while a recording runs is up to the
            // manager.
            startRecordService();
        } else if (id == R.id.audio_play_bt) {
            onPlayClicked();
        } else if (id == R.id.audio_stop_bt) {
            onStopClicked();
        } else if (id == R.id.m_feed_del_voice) {
            // In voice room mode deleting needs a confirmation dialog; elsewhere the clip is
            // deleted at once.
            if (voiceRoom) {
                TrackEventReporter.reportClick(getContext(), "live_room", "restart_record");
                showDeleteDialog();
            } else {
                deleteRecord();
            }
        } else if (id == R.id.m_feed_show_feed) {
            if (voiceRoom) {
                int maxNum = AudioStateMgr.getVoiceRoomMode();
                // Cooldown in seconds between shares. Example: a limit of 30 and a last share 12.7
                // s ago gives 12700 < 30000, so the toast shows 30 - 12 = 18, because the division
                // by 1000 truncates.
                if (System.currentTimeMillis() - lastShareTime < maxNum * 1000) {
                    AppToastUtil.show(getResources().getString(R.string.feed_record_freq_txt, (maxNum - ((System.currentTimeMillis() - lastShareTime) / 1000))));
                } else {
                    if (voiceRoom) {
                        AudioPlayManager.getInstance().stop();
                    } else {
                        AudioPlayerManager.getInstance().stop();
                    }
                    ILiveRoomProvider liveRoomProvider = (ILiveRoomProvider) ARouter.getInstance().build("/liveroom/provider").navigation();
                    String broadcastId = AppEnvironment.getBroadcastId();
                    String longRoomId = liveRoomProvider.getRoomId();
                    // Sharing needs a recorded clip; lastShareTime is updated only after the
                    // publish page is launched, so a tap with nothing recorded does not start the
                    // cooldown.
                    if (!TextUtils.isEmpty(filePath)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("key_audio_url", getFilePath());
                        bundle.putInt("key_audio_len", voiceLength);
                        bundle.putString("voice_broadcast_id", broadcastId);
                        bundle.putString("voice_room_id", longRoomId);
                        bundle.putString("key_forward_content", AudioStateMgr.getVoiceRoomId());
                        bundle.putSerializable("buttonType", "5");
                        // Opened for a result, which requires the view's context to be an
                        // Activity.
                        ARouter.getInstance().build("/feed/publish").with(bundle).navigation((Activity) getContext(), 9058);
                        lastShareTime = System.currentTimeMillis();
                    } else {
                        AppToastUtil.show("您还没有录音");
                    }
                }
                // The click is reported whether or not the share was throttled.
                TrackEventReporter.reportClick(getContext(), "live_room", "share_record_feed");
            } else if (showFeedListener != null) {
                if (feedExpanded) {
                    panelBinding.mFeedShowFeed.setText("收起动态");
                    showFeedListener.onFeedExpandChanged(true);
                    feedExpanded = false;
                } else {
                    panelBinding.mFeedShowFeed.setText("展开动态");
                    showFeedListener.onFeedExpandChanged(false);
                    feedExpanded = true;
                }
            }
        } else if (id == R.id.close_icon_iv) {
            TrackEventReporter.reportClick(getContext(), "live_room", "close_record");

            // Asks for confirmation when a clip exists or a recording is running; otherwise the
            // panel closes at once.
            if (!TextUtils.isEmpty(filePath) || audioRecorder.isRecording()) {
                showCloseDialog();
            } else {
                closeRecordPanel();
            }
        }
    }

    /**
     * Runs an audio-scene pre-check and then starts a preview of filePath. Outside both voice-room
     * cases: with no other audio playing it clears audioInterrupted and goes on; a voice call, or
     * a game outside an audio room, aborts; a voice room that can be interrupted is interrupted,
     * with audioInterrupted set to whether it asks for recovery; otherwise it aborts. A null check
     * result leaves audioInterrupted as it was.
     */
    public final void onPlayClicked() {
        if (voiceRoom) {
            TrackEventReporter.reportClick(getContext(), "live_room", "preview_record");
            if (CheckAudioStatus.isAnySceneBlocking(CheckAudioStatus.AudioScenesStatus.PLAY, AudioStateMgr.AudioType.AUDIO_ROOM)) {
                return;
            }
        } else {
            if (fromVoiceRoom) {
                if (CheckAudioStatus.isAnySceneBlocking(CheckAudioStatus.AudioScenesStatus.PLAY, AudioStateMgr.AudioType.AUDIO_ROOM)) {
                    return;
                }
            } else {
                CheckAudioModel model = CheckAudioStatus.check(CheckAudioStatus.AudioScenesStatus.PLAY);
                if (model != null) {
                    if (model.isOtherAudioPlayNow) {
                        if (!(model.isVoiceCall || (model.isGame && !model.isAudioRoom))) {
                            if (model.voiceRoomInterrupted) {
                                if (model.isAudioRoom) {
                                    VoiceRecorderHelper.getInstance().interruptVoiceRoom();
                                    if (model.voiceRoomRecovery) {
                                        audioInterrupted = true;
                                    } else {
                                        audioInterrupted = false;
                                    }
                                } else {
                                    audioInterrupted = false;
                                }
                            } else {
                                audioInterrupted = false;
                                return;
                            }
                        } else {
                            return;
                        }
                    } else {
                        audioInterrupted = false;
                    }
                }

            }
        }

        // A new preview clears any pending ignore from a delete, so a stop tap during it is
        // honoured.
        ignoreStop = false;
        if (voiceRoom) {
            // Before the voice-room preview, the feed is hidden if the feed voice service is
            // playing on the shared manager, or the other player is stopped if it is playing.
            if (AudioPlayManager.getInstance().isPlaying() && ServiceRunningChecker.isServiceRunning(getContext(), ServiceRunningChecker.feedVoiceServiceName)) {
                openFeedProvider();
            } else if (AudioPlayerManager.getInstance().isPlaying()) {
                AudioPlayerManager.getInstance().stop();
            }

            // The shared voice-room player is reused; its listener is replaced on every tap, so
            // only the latest panel hears callbacks.
            AudioPlayManager.getInstance().init(AppDeviceInfoProvider.getInstance().getContext()).setPlayListener(new AudioPlayListener() {
                @Override
                public void onPlayStart(String playId) {
                    playing = true;
                    VoiceSessionManager.getInstance().enter(2);
                    if (voiceRoom) {
                        VoiceRecorderHelper.getInstance().onPreviewPlayStart();
                    }
                    // UI updates are posted to the main handler so they run on the main thread
                    // whatever thread the player calls back on.
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            showFinishPlaying();
                            playListener.onPlayStateChanged(true);
                        }
                    });
                }

                @Override
                public void onProgress(int progress, final int second) {
                    super.onProgress(progress, second);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (finishBinding != null) {
                                // During playback the counter shows elapsed seconds in place of
                                // the clip length; showPlayReady restores the length.
                                finishBinding.timeText.setText(second + "");
                                finishBinding.unitText.setText(" ''");
                            }
                        }
                    });
                }

                @Override
                public void onStop() {
                    super.onStop();
                    playing = false;
                    // Exits the voice session entered in onPlayStart so the counts stay balanced.
                    VoiceSessionManager.getInstance().exit(2);
                    if (voiceRoom) {
                        VoiceRecorderHelper.getInstance().onPreviewPlayStop();
                    }
                    showPlayReady();
                    if (playListener != null) {
                        playListener.onPlayStateChanged(false);
                    }
                }
            }).setMute(AppInfoSpManager.getInstance().getAudioRoomLocalMute() == 1)
                    .play(filePath, AppDeviceInfoProvider.getInstance().getContext(), AudioPlayMode.MEGAPHONE);
        } else {
            // If the feed voice service is playing, its audio is paused rather than stopped so it
            // can be resumed later; any other playback is stopped.
            if (AudioPlayerManager.getInstance().isPlaying() && ServiceRunningChecker.isServiceRunning(getContext(), ServiceRunningChecker.feedVoiceServiceName)) {
                VoiceRecorderHelper.getInstance().pauseBackgroundAudio();
                AudioPlayerManager.getInstance().setPause(true);
            } else if (AudioPlayerManager.getInstance().isPlaying()) {
                AudioPlayerManager.getInstance().stop();
            }
            // Video volume is signalled down (true) before the preview and back (false) in onStop.
            AppEventObserveManager.getInstance().notifyISetVideoVolumeListener(true);
            // A fresh player with its own cache is installed on each tap, replacing whatever the
            // manager held.
            AudioPlayImp ptAudioPlayer = new AudioPlayImp();
            ptAudioPlayer.setAudioCache(new AudioCacheImpl());

            AudioPlayerManager.getInstance().setAudioPlayer(ptAudioPlayer).setPlayListener(new AudioPlayListener() {
                @Override
                public void onPlayStart(String playId) {
                    playing = true;
                    VoiceSessionManager.getInstance().enter(2);

                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            showFinishPlaying();
                        }
                    });
                }

                @Override
                public void onProgress(int progress, final int second) {
                    super.onProgress(progress, second);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (finishBinding != null) {
                                finishBinding.timeText.setText(second + "");
                                finishBinding.unitText.setText(" ''");
                            }
                        }
                    });
                }

                @Override
                public void onStop() {
                    super.onStop();
                    playing = false;
                    VoiceSessionManager.getInstance().exit(2);
                    showPlayReady();
                    // Restores the voice room only if the pre-check interrupted it and it asked
                    // for recovery.
                    if (audioInterrupted) {
                        VoiceRecorderHelper.getInstance().recoverVoiceRoom(getContext());
                    }
                    AppEventObserveManager.getInstance().notifyISetVideoVolumeListener(false);
                }
            }).init(AppDeviceInfoProvider.getInstance().getContext())
                    .play3(filePath, AppDeviceInfoProvider.getInstance().getContext(), AudioPlayMode.MEGAPHONE);
        }
    }

    public void setDeleteEnable(boolean enable) {
        if (panelBinding != null) {
            panelBinding.mFeedDelVoice.setVisibility(enable ? VISIBLE : GONE);
        }
    }

    /**
     * Pauses instead of cancelling so pauseAnimator can resume the same animator on the next
     * recording.
     */
    public void pauseAnimatorIfNeeded() {
        if (animatorSet != null && animatorSet.isRunning()) {
            animatorSet.pause();
        }
    }

    public final void showFinishPlaying() {
        // Does nothing until the finished view has been inflated.
        if (finishBinding == null) {
            return;
        }
        finishBinding.audioPlayBt.setVisibility(INVISIBLE);
        finishBinding.statusText.setText("播放中");
        finishBinding.audioStopBt.setVisibility(VISIBLE);
        finishBinding.playingAnim.setVisibility(VISIBLE);
        finishBinding.playingAnim.startAnimation();
    }

    public void showDeleteDialog() {
        String tips = getResources().getString(R.string.delete_record_tips);
        // Refuses to open while the player is busy, using the shared manager's state, so any audio
        // on it blocks the dialog, not only this panel's preview.
        if (voiceRoom) {
            if (AudioPlayManager.getInstance().isPlaying()) {
                AppToastUtil.show(getResources().getString(R.string.try_litener_record_tips));
                return;
            }
        } else {
            if (AudioPlayerManager.getInstance().isPlaying()) {
                AppToastUtil.show(getResources().getString(R.string.try_litener_record_tips));
                return;
            }
        }
        CustomAlertDialog d = new CustomAlertDialog(getContext(),
                tips,
                "");


        // On accept, playback is stopped first so the file is not deleted while being played.
        d.setAcceptClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (voiceRoom) {
                    if (AudioPlayManager.getInstance().isPlaying()) {
                        AudioPlayManager.getInstance().stop();
                    }
                } else {
                    if (AudioPlayerManager.getInstance().isPlaying()) {
                        AudioPlayerManager.getInstance().stop();
                    }
                }
                deleteRecord();
            }
        });

        d.show();
    }

    public void showCloseDialog() {
        // A running recording blocks closing with a toast instead of a dialog.
        if (audioRecorder.isRecording()) {
            AppToastUtil.show(getResources().getString(R.string.recording_tips));
            return;
        }
        CustomAlertDialog d = new CustomAlertDialog(getContext(),
                getResources().getString(R.string.close_record_tips),
                "");
        d.setAcceptClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeRecordPanel();
            }
        });

        d.show();
    }


    /**
     * Runs the record pre-check and then asks for RECORD_AUDIO; the result arrives through the
     * PermissionCallback methods, and havePermissions opens the recording view. Unlike the play
     * check, no other audio, or an interrupted non-audio-room scene, leaves audioInterrupted
     * unchanged. A context that is not an Activity skips the permission request and starts at
     * once.
     */
    public final void onRecordClicked() {
        if (voiceRoom) {
            if (CheckAudioStatus.isAnySceneBlocking(CheckAudioStatus.AudioScenesStatus.RECORDE, AudioStateMgr.AudioType.AUDIO_ROOM)) {
                return;
            }
        } else {
            CheckAudioModel model = CheckAudioStatus.check(CheckAudioStatus.AudioScenesStatus.RECORDE);
            if (model != null) {
                if (model.isOtherAudioPlayNow) {
                    if (model.isVoiceCall || (model.isGame && !model.isAudioRoom)) {
                        return;
                    } else {
                        if (model.voiceRoomInterrupted) {
                            if (model.isAudioRoom) {
                                VoiceRecorderHelper.getInstance().interruptVoiceRoom();
                                if (model.voiceRoomRecovery) {
                                    audioInterrupted = true;
                                } else {
                                    audioInterrupted = false;
                                }
                            }
                        } else {
                            return;
                        }
                    }
                }
            }
        }

        // Fired after the pre-check passes but before permission is known, so the listener may
        // hear a start that never turns into a recording.
        if (recorderBtListener != null) {
            recorderBtListener.onRecordStart();
        }

        if (this.context instanceof Activity) {
            Activity activity = (Activity) this.context;
            // The guide window is skipped for a finishing activity and inside the audio room
            // activity.
            if (!activity.isFinishing() && !isAudioRoomActivity(activity)) {
                permissionDialog = new PermissionGuideWindow(activity);
                permissionDialog.showDelayed(activity, 8);
            }
            ArrayList<PermissionGroup> per = new ArrayList<>();
            per.add(new PermissionGroup(R.drawable.icon_permission_mp, new String[]{"android.permission.RECORD_AUDIO"}, this.context.getResources().getString(com.zalvotec.sdk.permission.R.string.str_permission_mp), this.context.getResources().getString(R.string.str_permission_mp_desc), "mic"));
            PermissionManager.requestPermissionsInternal((Activity) this.context, this, per);
        } else {
            showStartView();
        }
    }

    @Override
    public void onPermissionsNeverAskAgain(List<PermissionGroup> list) {
        dismissPermissionDialog();
        PermissionGuard.showPermissionGuard((Activity) this.context, list);
        if (list != null && list.size() > 0) {
            for (PermissionGroup grp : list) {
                TrackEventReporter.reportPermission(this.context, grp.getBuryName(), "normal", "reject", "yes");
            }
        }
    }

    @Override
    public void onPermissionsDenied(List<PermissionGroup> list) {
        dismissPermissionDialog();
        PermissionGuard.showPermissionGuard((Activity) this.context, list);
        if (list != null && list.size() > 0) {
            for (PermissionGroup grp: list) {
                TrackEventReporter.reportPermission(this.context,grp.getBuryName(),"normal","reject","");
            }
        }
    }

    @Override
    public void havePermissions(List<PermissionGroup> list) {
        dismissPermissionDialog();
        showStartView();
        if (list != null && list.size() > 0) {
            for (PermissionGroup grp : list) {
                TrackEventReporter.reportPermission(this.context, grp.getBuryName(), "normal", "allow", "");
            }
        }
    }

    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The host must forward its own permission result here; only the request code and grant
        // results are passed on.
        PermissionManager.onRequestPermissionsResult(ActivityUtils.findActivity(getContext()), requestCode, grantResults);
    }

    @Override
    public void showRationaleForPermissions(ConfirmCallback callback, List<PermissionGroup> list) {
        dismissPermissionDialog();
        PermissionGuard.showPermissionGuard((Activity) this.context, list);
    }

    private void dismissPermissionDialog() {
        if (this.permissionDialog != null) {
            this.permissionDialog.dismiss();
        }
    }

    public final boolean isAudioRoomActivity(Activity activity) {
        boolean isAudioRoom;
        try {
            // Compares the exact runtime class name, so a subclass of that activity does not
            // match; any exception counts as not the audio room.
            isAudioRoom = TextUtils.equals(activity.getClass().getName(), "com.zalvotec.who.voiceroom.activity.AudioRoomActivity");
        } catch (Exception e) {
            isAudioRoom = false;
        }
        return isAudioRoom;
    }

    public final boolean isHuaweiHlkAl00() {
        // The manufacturer is compared ignoring case while the model must match exactly.
        return Build.MANUFACTURER.equalsIgnoreCase("HUAWEI") && "HLK-AL00".equals(Build.MODEL);
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setRecoderBuilder(AudioRecordConfig recoderBuilder) {
        this.recoderBuilder = recoderBuilder;
    }

    /**
     * Besides storing the recorder, applies the saved record format and a permission warning
     * toast. In voice room mode it also turns the feed button into a share button, so
     * setVoiceRoom(true) must be called first for that to happen.
     */
    public void setIAudioRecoed(AudioRecorderApi iPTAudioRecord) {
        this.audioRecorder = iPTAudioRecord;
        if (audioRecorder != null) {
            audioRecorder.setAudioRecFormatConfig(UserInfoSPManager.getInstance().getAudioRecFormatConfig());
        }
        if(audioRecorder != null) {
            audioRecorder.showErrorToast(new ErrorToastCallback() {
                @Override
                public void show() {
                    AppToastUtil.showWarningToast("请打开录音权限");
                }
            });
        }

        if (voiceRoom) {
            if (panelBinding != null) {
                setDrawableLeft(panelBinding.mFeedShowFeed, R.drawable.record_send_to_feed_icon);
                panelBinding.mFeedShowFeed.setText("分享到动态");
                panelBinding.mFeedShowFeed.setTextColor(getResources().getColor(R.color.cyrabex_share_feed));
            }
        }
    }

    /**
     * 重置按钮的状态
     */
    public void resetRecordView() {
        // Returns to the idle view: hides the finished view, empties the start progress and
        // counter, hides delete and, in voice room mode, share. filePath is left as it is;
        // deleteRecord clears it.
        if (finishBinding != null) {
            finishBinding.getRoot().setVisibility(View.GONE);
            finishBinding.timeText.setText("");
        }
        if (normalBinding != null) {
            normalBinding.getRoot().setVisibility(VISIBLE);
        }
        if (startBinding != null) {
            startBinding.getRoot().setVisibility(GONE);
            startBinding.recoderStart.setProgress(0f);
            startBinding.timeText.setText("0");
        }
        if (panelBinding != null) {
            panelBinding.mFeedDelVoice.setVisibility(GONE);
        }
        if (voiceRoom) {
            if (panelBinding != null) {
                panelBinding.mFeedShowFeed.setVisibility(GONE);
            }
        }
        // Also clears the recorder manager's audio data so the next recording starts from scratch.
        AudioRecordManager.getInstance().resetAudioData();
    }

    public final void showToastMessage(String message) {
        AppToastUtil.show(message);
    }

    public void setPanelVisibleModel(PanelModel model) {
        // Only FINISH has an effect; NORMAL leaves the panel unchanged.
        if (model == PanelModel.FINISH) {
            showFinishView();
        }
    }

    /**
     * Shows the finished clip ready to play: hides the recording view and pauses its pulse,
     * inflates the finished stub on first use and shows voiceLength with the play button.
     */
    public final void showFinishView() {
        if (startBinding != null) {
            startBinding.getRoot().setVisibility(GONE);
        }
        pauseAnimatorIfNeeded();
        if (finishBinding == null) {
            ViewStub viewStub = panelBinding.finishStub.getViewStub();
            if (viewStub != null) {
                View view = viewStub.inflate();
                finishBinding = DataBindingUtil.bind(view);
                bindFinishViews();
            }
        } else {
            finishBinding.getRoot().setVisibility(VISIBLE);
        }
        finishBinding.audioStopBt.setVisibility(GONE);
        finishBinding.playingAnim.setVisibility(INVISIBLE);
        finishBinding.timeText.setVisibility(VISIBLE);
        finishBinding.audioPlayBt.setVisibility(VISIBLE);
        if (panelBinding != null) {
            panelBinding.bottomLayout.setVisibility(VISIBLE);
            panelBinding.mFeedDelVoice.setVisibility(VISIBLE);
        }
        if (normalBinding != null) {
            normalBinding.getRoot().setVisibility(GONE);
        }
        if (voiceRoom) {
            if (panelBinding != null) {
                panelBinding.mFeedShowFeed.setVisibility(VISIBLE);
            }
        }
        finishBinding.timeText.setText(voiceLength + "");
        finishBinding.unitText.setText(" ''");
    }

    private void setTextColor(TextView textView) {
        if (SkinManager.getInstance().isDarkMode()) {
            textView.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            textView.setTextColor(Color.parseColor("#000000"));
        }
    }

    /**
     * setCompoundDrawables needs explicit bounds, so the drawable is sized to its minimum width
     * and height before use.
     */
    public void setDrawableLeft(TextView textView, int resId) {
        Drawable drawable = context.getResources().getDrawable(resId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * 录音结束后恢复被打断的音频
     */
    public void stopPlayback(boolean isVoiceRoom) {
        // Despite its name, this resumes audio after recording: an interrupted voice room is
        // recovered; otherwise, outside voice room mode, background audio resumes if the helper
        // allows it.
        if (audioInterrupted) {
            VoiceRecorderHelper.getInstance().recoverVoiceRoom(getContext());
        } else {
            if (isVoiceRoom) {
                return;
            }
            if (VoiceRecorderHelper.getInstance().canResume(context)) {
                VoiceRecorderHelper.getInstance().resumeBackgroundAudio();
            }
        }
    }

    /**
     * Puts the finished view back to ready before stopping the audio. Outside voice room mode,
     * playback owned by the helper is stopped first, and the shared player only when the helper is
     * not playing.
     */
    public void onStopClicked() {
        // deleteRecord sets ignoreStop, so a stop tap after a delete and before a new preview is
        // swallowed once and the flag is cleared.
        if (ignoreStop) {
            ignoreStop = false;
            return;
        }
        showPlayReady();
        if (voiceRoom) {
            AudioPlayManager.getInstance().stop();
        } else {
            if (VoiceRecorderHelper.getInstance() != null && VoiceRecorderHelper.getInstance().isPlaying()) {
                VoiceRecorderHelper.getInstance().stopPlay();
            } else {
                AudioPlayerManager.getInstance().stop();
            }
        }
    }

    /**
     * Resets the finished view to its ready state, writes the clip length back over the playback
     * counter and stops the playing animation.
     */
    public final void showPlayReady() {
        if (finishBinding != null) {
            finishBinding.getRoot().setVisibility(VISIBLE);
            finishBinding.audioPlayBt.setVisibility(VISIBLE);
            finishBinding.audioStopBt.setVisibility(GONE);
            finishBinding.statusText.setText("点击播放");
            finishBinding.timeText.setText(voiceLength + "");
            finishBinding.unitText.setText(" ''");
            finishBinding.playingAnim.stopAnimation();
            finishBinding.playingAnim.setVisibility(INVISIBLE);
        }
    }

    public final void releaseRecorder() {
        // Destroys the manager's recorder; closeRecordPanel calls this before resetting the view.
        AudioRecordManager.getInstance().destroyRecord(getContext());
    }

    /**
     * Stops any playback, then builds a fresh config on every call. Example: a max length of 60 s
     * gives a 60000 ms maximum and a 5000 ms minimum, with an .aac file whose name is 'feed_' plus
     * the UUID with hyphens removed (32 hex characters).
     */
    public void startVoiceRoomRecord() {
        if (voiceRoom) {
            if (AudioPlayManager.getInstance().isPlaying()) {
                AudioPlayManager.getInstance().stop();
            }
        } else {
            if (AudioPlayerManager.getInstance().isPlaying()) {
                AudioPlayerManager.getInstance().stop();
            }
        }
        int maxSeconds = UserInfoSPManager.getInstance().getUgcMaxLength();
        AudioRecordConfig recordConfig = new AudioConfigBuilder().setDirectory(WBStorageDirectoryManager.getPrivateAudioDir()).setMaxDuration(maxSeconds * 1000).setMinDuration(5000).setFileName("feed_" + UUID.randomUUID().toString().replaceAll("-", "") + ".aac");
        AudioRecordManager.getInstance().setRecorder(audioRecorder).setAudioData(recordConfig.build()).setRecordListener(new AudioRecordListener() {
            @Override
            public void onStart() {
                super.onStart();
                startProgressAnimation();
            }

            @Override
            public void onFinish(AudioRecoder bean) {
                super.onFinish(bean);
                setAgoraFinishData(bean);
            }

            @Override
            public void onError(final Exception e, final String msg, int type) {
                // Error type 1 only shows the message and keeps the view; types 3 and 4 and any
                // other type except 9 reset the panel and notify the listener, with type 4 adding
                // a permission toast; type 9 is ignored.
                if (type == 1) {
                    showToastMessage(msg);
                } else if (type == 3) {
                    resetRecordView();
                    if (recorderStatusListener != null) {
                        recorderStatusListener.onRecordReset();
                    }
                } else if (type == 4) {
                    AppToastUtil.show("录音失败，请打开录音权限");
                    resetRecordView();
                    if (recorderStatusListener != null) {
                        recorderStatusListener.onRecordReset();
                    }
                } else if (type != 9) {
                    resetRecordView();
                    if (recorderStatusListener != null) {
                        recorderStatusListener.onRecordReset();
                    }
                }
            }

            @Override
            public void onCancel() {
                resetRecordView();
                if (recorderStatusListener != null) {
                    recorderStatusListener.onRecordReset();
                }
            }

            @Override
            public void onProgress(long second) {
                super.onProgress(second);
                if (startBinding != null) {

                    // The counter turns red for the last five seconds. Example: a 60 s limit turns
                    // it red from second 56, since 56 > 55.
                    if (second > UserInfoSPManager.getInstance().getUgcMaxLength() - 5) {
                        startBinding.timeText.setTextColor(Color.RED);
                    } else {
                        setTextColor(startBinding.timeText);
                    }
                    startBinding.timeText.setText(second + "");
                    startBinding.unitText.setText(" ''");
                }
            }
        }).startRecord(getContext());
    }

    /**
     * Pauses whatever is playing, records to an .amr file and, when the recording finishes, fills
     * the finished view, exits voice session 1, resumes interrupted audio and signals video volume
     * back.
     */
    public final void startAudioRecord() {
        if (voiceRoom) {
            // In voice room mode a playing shared player is paused and voice session 1 is entered;
            // every finish, error and cancel path below exits it.
            if (AudioPlayManager.getInstance().isPlaying()) {
                openFeedProvider();
                AudioPlayManager.getInstance().setPaused(true);
                VoiceSessionManager.getInstance().enter(1);
            }
        } else {
            if (AudioPlayerManager.getInstance().isPlaying()) {
                VoiceRecorderHelper.getInstance().pauseBackgroundAudio();
                AudioPlayerManager.getInstance().setPause(true);
            }
        }
        int maxSeconds = UserInfoSPManager.getInstance().getUgcMaxLength();
        // The builder is kept after the first call, so a builder set through setRecoderBuilder
        // takes precedence.
        if (recoderBuilder == null) {
            recoderBuilder = new AudioConfigBuilder().setDirectory(WBStorageDirectoryManager.getPrivateAudioDir()).setMaxDuration(maxSeconds * 1000).setFileName("feed_" + UUID.randomUUID().toString().replaceAll("-", "") + ".amr");
        }

        AudioRecordManager.getInstance().setRecorder(audioRecorder).setAudioData(recoderBuilder.build()).setRecordListener(new AudioRecordListener() {
            @Override
            public void onStart() {
                super.onStart();
                startProgressAnimation();
            }

            @Override
            public void onFinish(final AudioRecoder bean) {
                super.onFinish(bean);
                setFinishData(bean);
                VoiceSessionManager.getInstance().exit(1);
                stopPlayback(false);
                AppEventObserveManager.getInstance().notifyISetVideoVolumeListener(false);
            }

            @Override
            public void onError(Exception e, String msg, int type) {
                // A type 1 error outside voice room mode shows a short-recording toast, stops the
                // recorder and deletes the partial clip; in voice room mode only the message is
                // shown.
                if (type == 1) {
                    if (isVoiceRoomMode()) {
                        showToastMessage(msg);
                    } else {
                        showToastMessage("时间太短");
                        stopRecorderService();
                        deleteRecord();
                    }
                } else if (type == 3) {
                    resetRecordView();
                    if (recorderStatusListener != null) {
                        recorderStatusListener.onRecordReset();
                    }
                    VoiceSessionManager.getInstance().exit(1);
                } else if (type == 4) {
                    AppToastUtil.show("录音失败，请打开录音权限");
                    resetRecordView();
                    if (recorderStatusListener != null) {
                        recorderStatusListener.onRecordReset();
                    }
                    VoiceSessionManager.getInstance().exit(1);
                } else {
                    resetRecordView();
                    if (recorderStatusListener != null) {
                        recorderStatusListener.onRecordReset();
                    }
                    VoiceSessionManager.getInstance().exit(1);
                }
            }

            @Override
            public void onCancel() {
                resetRecordView();
                if (recorderStatusListener != null) {
                    recorderStatusListener.onRecordReset();
                }
                VoiceSessionManager.getInstance().exit(1);
            }

            @Override
            public void onProgress(long second) {
                super.onProgress(second);
                if (second > UserInfoSPManager.getInstance().getUgcMaxLength() - 5) {
                    startBinding.timeText.setTextColor(Color.RED);
                } else {
                    setTextColor(startBinding.timeText);
                }
                startBinding.timeText.setText(second + "");
                startBinding.unitText.setText(" ''");
            }
        }).startRecord(getContext());
    }

    /**
     * Starts the pulse on the first call and only resumes it later, so the view passed the first
     * time stays the animated one. Posting to the view runs this after it has been laid out.
     */
    public void pauseAnimator(View animView) {
        if (animView != null) {
            animView.post(new Runnable() {
                @Override
                public void run() {
                    if (animatorSet == null) {
                        animatorSet = new AnimatorSet();
                        long interval = 500;
                        // Each axis goes 1 → 1.1 → 1 over 500 ms and repeats forever in reverse,
                        // so both axes pulse together at the same rate.
                        ObjectAnimator animatorX = ObjectAnimator.ofFloat(animView, "scaleX", 1f, 1.1f, 1f);
                        animatorX.setDuration(interval);
                        animatorX.setRepeatCount(ValueAnimator.INFINITE);
                        animatorX.setRepeatMode(ObjectAnimator.REVERSE);

                        ObjectAnimator animatorY = ObjectAnimator.ofFloat(animView, "scaleY", 1f, 1.1f, 1f);
                        animatorY.setDuration(interval);
                        animatorY.setRepeatCount(ValueAnimator.INFINITE);
                        animatorY.setRepeatMode(ObjectAnimator.REVERSE);

                        animatorSet.playTogether(animatorX, animatorY);
                        animatorSet.setInterpolator(new LinearInterpolator());
                        animatorSet.start();
                    } else if (animatorSet.isPaused()) {
                        animatorSet.resume();
                    }

                }
            });

        }
    }

    /**
     * Fills the progress ring over the whole allowed length, so it is full when the limit is
     * reached; a 60 s limit gives a 60000 ms animation.
     */
    public final void startProgressAnimation() {
        if (startBinding != null) {
            int interval = UserInfoSPManager.getInstance().getUgcMaxLength() * 1000;
            startBinding.recoderStart.setProgressWithAnimation(100f, interval);
        }
    }

    /**
     * Switches to the recording view and starts recording. The steps are: signal video volume,
     * hide the idle view, inflate or show the recording view, hide the finished view and delete
     * button, start the pulse, report RECODERING with a null bean, reset the counter, then record
     * through the mode's path.
     */
    public final void showStartView() {
        AppEventObserveManager.getInstance().notifyISetVideoVolumeListener(true);
        //显示隐藏
        if (normalBinding != null) {
            normalBinding.getRoot().setVisibility(View.GONE);
        }
        if (startBinding == null) {
            ViewStub viewStub = panelBinding.startStub.getViewStub();
            if (viewStub != null) {
                View view = viewStub.inflate();
                startBinding = DataBindingUtil.bind(view);
                bindStartViews();
            }
        } else {
            startBinding.getRoot().setVisibility(VISIBLE);
        }

        if (finishBinding != null) {
            finishBinding.getRoot().setVisibility(GONE);
        }
        if (panelBinding != null) {
            panelBinding.mFeedDelVoice.setVisibility(GONE);
        }


        startBinding.unitText.setVisibility(VISIBLE);
        pauseAnimator(startBinding.animView);
        if (recorderStatusListener != null) {
            recorderStatusListener.onRecorderStatusChanged(AudioRecoderStatus.RECODERING, null);
        }
        startBinding.timeText.setText("0");
        startBinding.unitText.setText(" ''");
        if (voiceRoom) {
            if (panelBinding != null) {
                panelBinding.mFeedShowFeed.setVisibility(GONE);
            }
            TrackEventReporter.reportClick(getContext(), "live_room", "start_record");
            // The voice room path also hides the share button and reports the start.
            startVoiceRoomRecord();
        } else {
            startAudioRecord();
        }
    }

    public final void startRecordService() {
        // Hands the request straight to the shared record manager.
        AudioRecordManager.getInstance().startRecord(getContext());
    }

    public void stopRecorderService() {
        // Also called from the short-recording error path before the partial clip is deleted.
        AudioRecordManager.getInstance().stopRecord(getContext());
    }

    public final void bindNormalViews() {
        // Inflates the idle view on first call only, styles its counters and wires the record
        // button; the delete button starts hidden.
        ViewStub viewStub = panelBinding.normalStub.getViewStub();
        if (viewStub != null) {
            View view = viewStub.inflate();
            normalBinding = DataBindingUtil.bind(view);
        }
        if (normalBinding != null) {
            normalBinding.timeText.setTypeface(typeface);
            setTextColor(normalBinding.timeText);
            setTextColor(normalBinding.unitText);
            setTextColor(normalBinding.tipText);
            normalBinding.startRecoder.setOnClickListener(this);
        }
        panelBinding.mFeedDelVoice.setVisibility(GONE);

    }

    /**
     * Styles the recording view and wires its progress control. The skin tag is set before
     * applySkin so the skin manager can recolour that control on later skin changes.
     */
    public final void bindStartViews() {
        if (startBinding != null) {
            startBinding.timeText.setTypeface(typeface);
            setTextColor(startBinding.timeText);
            setTextColor(startBinding.unitText);
            setTextColor(startBinding.tipText);
            Drawable drawable = SkinManager.getInstance().getResourceManager().getDrawable("feed_recording_icon");
            startBinding.recordingIcon.setImageDrawable(drawable);

            startBinding.recoderStart.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, context.getString(R.string.base_skin_background_b14_color_FFFFFF_242424));
            SkinManager.getInstance().applySkin(startBinding.recoderStart);

            startBinding.recoderStart.setOnClickListener(this);
        }

    }

    /**
     * Wires play and stop and styles the counters; the playing animation is told not to clear when
     * detached.
     */
    public final void bindFinishViews() {
        if (finishBinding != null) {
            finishBinding.audioStopBt.setOnClickListener(this);

            setTextColor(finishBinding.timeText);
            setTextColor(finishBinding.unitText);
            setTextColor(finishBinding.statusText);
            finishBinding.timeText.setTypeface(typeface);
            finishBinding.audioPlayBt.setOnClickListener(this);
            finishBinding.playingAnim.setClearsAfterDetached(false);
        }
    }


    /**
     * Registers the panel as a lifecycle observer only while its window is visible, so
     * onActivityPause and onActivityDestroy reach it only while it is shown.
     */
    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility == VISIBLE) {
            if (this.context != null && context instanceof FragmentActivity) {
                ((FragmentActivity) context).getLifecycle().addObserver(this);
            }
        } else if (visibility == GONE || visibility == INVISIBLE) {
            if (this.context != null && context instanceof FragmentActivity) {
                ((FragmentActivity) context).getLifecycle().removeObserver(this);
            }
        }
    }

    /**
     * Player and recorder are released only when the feed voice service is not running, so that
     * service keeps playing. Pending posts are removed and the animator is cancelled and dropped,
     * so a later recording builds a new one.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (!ServiceRunningChecker.isServiceRunning(context, ServiceRunningChecker.feedVoiceServiceName)) {
            AudioPlayerManager.getInstance().release();
            AudioRecordManager.getInstance().destroyRecord(context);
        }
        recorderStatusListener = null;
        showFeedListener = null;
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        if (animatorSet != null) {
            animatorSet.cancel();
            animatorSet = null;
        }
    }

    /**
     * Stops an ongoing recording whenever the host pauses.
     */
    @Override
    public void onActivityPause() {
        AudioRecordManager.getInstance().stopRecord(context);
    }

    /**
     * Like onDetachedFromWindow, but it also drops playListener and recorderBtListener, and it
     * does not touch the animator.
     */
    @Override
    public void onActivityDestroy() {
        // 关闭正在播放的音频
        if (!ServiceRunningChecker.isServiceRunning(context, ServiceRunningChecker.feedVoiceServiceName)) {
            AudioPlayerManager.getInstance().release();
            AudioRecordManager.getInstance().destroyRecord(context);
        }
        recorderStatusListener = null;
        showFeedListener = null;
        playListener = null;
        recorderBtListener = null;
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null); //生命周期结束时移除所有任务
        }
    }

    /**
     * Destroys the recorder, stops playback and, in voice room mode, drops the player listener and
     * unmutes, then resets and hides the panel. filePath is not cleared here.
     */
    public void closeRecordPanel() {
        releaseRecorder();
        if (voiceRoom) {
            if (AudioPlayManager.getInstance().isPlaying()) {
                AudioPlayManager.getInstance().stop();
            }
            AudioPlayManager.getInstance().setPlayListener(null);
            setMuted(false);
        } else {
            if (AudioPlayerManager.getInstance().isPlaying()) {
                AudioPlayerManager.getInstance().stop();
            }
        }
        resetRecordView();
        setVisibility(GONE);
    }

    /**
     * Passing true shows the close icon and voice-room view; passing false does not hide them
     * again.
     */
    public void setVoiceRoom(boolean voiceRoom) {
        this.voiceRoom = voiceRoom;
        if (voiceRoom) {
            if (panelBinding != null) {
                panelBinding.closeIconIv.setVisibility(VISIBLE);
            }
            if (normalBinding != null) {
                normalBinding.voiceRoomView.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * When asked to hide, the bar stays while the sync toggle is visible, and only the delete and
     * share buttons are hidden.
     */
    public void setShowBottomBar(boolean show) {
        if (show) {
            if (panelBinding != null) {
                panelBinding.bottomLayout.setVisibility(VISIBLE);
            }
        } else {
            if (panelBinding != null && panelBinding.syncVoiceSign.getVisibility() == VISIBLE) {
                panelBinding.bottomLayout.setVisibility(VISIBLE);
                panelBinding.mFeedDelVoice.setVisibility(GONE);
                panelBinding.mFeedShowFeed.setVisibility(GONE);
                return;
            }
            if (panelBinding != null) {
                panelBinding.bottomLayout.setVisibility(GONE);
            }
        }
    }

    /**
     * Resets the feed button to its expand label and state, so the next tap reports an expand.
     */
    public void setShowFeedStatus() {
        if (panelBinding != null) {
            panelBinding.mFeedShowFeed.setText("展开动态");
        }
        feedExpanded = true;
    }

    public void setShowFeedVisibility(boolean isShown) {
        if (panelBinding != null) {
            panelBinding.mFeedShowFeed.setVisibility(isShown ? VISIBLE : GONE);
        }
    }


    /**
     * The feed button shows for image, multi-image and state feeds, and for voice feeds with
     * non-empty content; a null share or any other type hides it.
     */
    public void updateShareVisibility(final FeedModelShare mShare) {
        if (mShare == null) {
            if (panelBinding != null) {
                panelBinding.mFeedShowFeed.setVisibility(GONE);
            }
        } else {
            if (mShare.getFeedType() == FeedModelShare.FEEDTYPE.IMAGE || mShare.getFeedType() == FeedModelShare.FEEDTYPE.MULTIIMAGE || mShare.getFeedType() == FeedModelShare.FEEDTYPE.STATE
                    || (mShare.getFeedType() == FeedModelShare.FEEDTYPE.VOICE && !TextUtils.isEmpty(mShare.getContent()))) {
                if (panelBinding != null) {
                    panelBinding.mFeedShowFeed.setVisibility(VISIBLE);
                }
            } else {
                if (panelBinding != null) {
                    panelBinding.mFeedShowFeed.setVisibility(GONE);
                }
            }
        }
    }

    /**
     * Deletes the current clip and returns to idle. A local file that exists is deleted after
     * stopping this panel's own preview, and outside voice room mode the feed is hidden if its
     * service runs; an http(s) URL only stops the preview. Any non-empty path is then cleared, and
     * the listener is told about the reset.
     */
    public void deleteRecord() {
        ignoreStop = true;
        if (!TextUtils.isEmpty(getFilePath())) {
            File file = new File(getFilePath());
            if (file.exists()) {
                if (voiceRoom) {
                    if (AudioPlayManager.getInstance().isPlaying() && playing) {
                        AudioPlayManager.getInstance().getPlayer().stop();
                        VoiceSessionManager.getInstance().exit(2);
                        playing = false;
                    }
                } else {
                    if (AudioPlayerManager.getInstance().isPlaying() && playing) {
                        AudioPlayerManager.getInstance().getAudioPlayer().stop();
                        VoiceSessionManager.getInstance().exit(2);
                        playing = false;
                    }
                    if (ServiceRunningChecker.isServiceRunning(getContext(), ServiceRunningChecker.feedVoiceServiceName)) {
                        openFeedProvider();
                    }
                }
                file.delete();
            } else if (getFilePath().startsWith("https://") || getFilePath().startsWith("http://")) {
                if (voiceRoom) {
                    if (AudioPlayManager.getInstance().isPlaying() && playing) {
                        AudioPlayManager.getInstance().getPlayer().stop();
                        VoiceSessionManager.getInstance().exit(2);
                        playing = false;
                    }
                } else {
                    if (AudioPlayerManager.getInstance().isPlaying() && playing) {
                        AudioPlayerManager.getInstance().getAudioPlayer().stop();
                        VoiceSessionManager.getInstance().exit(2);
                        playing = false;
                    }
                    ServiceRunningChecker.isServiceRunning(getContext(), ServiceRunningChecker.feedVoiceServiceName);
                }
            }

            setFilePath("");
        }
        resetRecordView();
        if (recorderStatusListener != null) {
            recorderStatusListener.onRecordReset();
        }
    }

    /**
     * Derives the length from the bean's end and start times. TimeFormatUtil.formatSeconds must
     * return plain digits, because the result is parsed as an int; if it returns the same text as
     * the max length, the completion toast shows.
     */
    private void setFinishData(final AudioRecoder bean) {
        if (recorderStatusListener != null) {
            recorderStatusListener.onRecorderStatusChanged(AudioRecoderStatus.FINISH, bean);
        }
        String showTime = TimeFormatUtil.formatSeconds(bean.getEndTime() - bean.getStartTime());

        if (TextUtils.equals(showTime, UserInfoSPManager.getInstance().getUgcMaxLength() + "")) {
            AppToastUtil.show("录音完成");
        }
        setFilePath(bean.getFilePath());
        setEndTime(bean.getEndTime());
        setVoiceLength(Integer.parseInt(showTime));
        showFinishView();
    }

    /**
     * Takes the larger of the bean's own time and the duration from its timestamps. Example: 58
     * against 60 gives 60, and with a 60 s limit the completion toast shows.
     */
    private void setAgoraFinishData(final AudioRecoder bean) {
        if (recorderStatusListener != null) {
            recorderStatusListener.onRecorderStatusChanged(AudioRecoderStatus.FINISH, bean);
        }
        int time = bean.getTime();
        int a = Integer.parseInt(TimeFormatUtil.formatSeconds(bean.getEndTime() - bean.getStartTime()));

        if (a > time) {
            time = a;
        }

        if (time == UserInfoSPManager.getInstance().getUgcMaxLength()) {
            AppToastUtil.show("录音完成");
        }
        setFilePath(bean.getFilePath());
        setEndTime(bean.getEndTime());
        setVoiceLength(time);
        showFinishView();
    }

    public void setVoiceLength(int voiceLength) {
        this.voiceLength = voiceLength;
    }

    public void setOnshowFeedContentListener(ShowFeedContentListener listener) {
        this.showFeedListener = listener;
    }

    public void setRecorderStatusListener(RecorderStatusListener listener) {
        this.recorderStatusListener = listener;
    }

    public void setPlayListener(PlayListener listener) {
        this.playListener = listener;
    }

    public void setSyncVoiceSignChecked(boolean visible) {
        if (panelBinding != null) {
            panelBinding.syncVoiceSign.setChecked(visible);
        }
    }

    public void setSyncVoiceSignVisibility(boolean visible) {
        if (panelBinding != null) {
            panelBinding.syncVoiceSign.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    public void setIsFromVoiceRoom(boolean fromVoiceRoom) {
        this.fromVoiceRoom = fromVoiceRoom;
    }

    public void setOnRecorderBtStatusListener(RecorderBtStatusListener listener) {
        this.recorderBtListener = listener;
    }


    public final void applySkin() {
        // Applies the skin to the whole panel, then sets the background colour, delete icon and
        // feed button text colour from the skin resources.
        SkinManager.getInstance().applySkin(this);
        this.setBackgroundColor(SkinManager.getInstance().getResourceManager().getColor("bg_b9_color"));

        Drawable clearTPIcon = SkinManager.getInstance().getResourceManager().getDrawable("feed_clean_recorde_icon");
        panelBinding.mFeedDelVoice.setImageDrawable(clearTPIcon);

        // The skin tag is set before applySkin so later skin changes restyle the feed button too.
        panelBinding.mFeedShowFeed.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, context.getString(R.string.base_skin_text_t4_color_000000_FFFFFF));
        SkinManager.getInstance().applySkin(panelBinding.mFeedShowFeed);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Returning true consumes every touch that reaches the panel itself, so taps on empty
        // areas do not pass to the views behind it.
        return true;
    }

    /**
     * 展开feed
     */
    public static interface ShowFeedContentListener {
        /**
         * Called with true when the feed button expands the feed and false when it collapses it.
         */
        void onFeedExpandChanged(boolean isExpand);
    }


    /**
     * 面板状态
     */
    public static enum PanelModel {
        /**
         * Only FINISH is acted on by setPanelVisibleModel.
         */
        NORMAL,
        FINISH
    }

    /**
     * 录音监听
     */
    public static interface RecorderStatusListener {
        /**
         * Called after a delete, cancel or reset-type recording error; onRecorderStatusChanged
         * gets RECODERING with a null bean when recording starts and FINISH with the bean when it
         * ends.
         */
        void onRecordReset();

        void onRecorderStatusChanged(AudioRecoderStatus status, AudioRecoder bean);
    }

    public interface RecorderBtStatusListener {
        /**
         * Called once the record pre-check passes, before the permission result is known.
         */
        void onRecordStart();
    }
}
