package unnamed;

import android.content.Context;

import com.zalvotec.common.psm.voice.PlayAudioModel;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.media.audio.AudioPlayMode;

/**
 * 录音、试听、播放其他音频时打断语音房和后台Feed语音，结束后再恢复。
 * Type 1 of CyraBexAudioCheckManager is the voice room, type 5 the feed voice played by the
 * shared AudioPlayerManager.
 */
public class VoiceRecorderHelper {

    private static final VoiceRecorderHelper INSTANCE = new VoiceRecorderHelper();

    /** 语音房是否被这里暂停 */
    private boolean paused;
    /** 后台Feed语音是否被这里暂停 */
    private boolean backgroundPaused;

    public static VoiceRecorderHelper getInstance() {
        return INSTANCE;
    }

    public boolean isInRoom() {
        return RtcAudioManager.getInstance().isInRoom();
    }

    public boolean isPaused() {
        return paused;
    }

    /** The feed voice is paused, and not by this helper (the user paused it). */
    public boolean isUserPaused() {
        return AudioPlayerManager.getInstance().isPaused() && !backgroundPaused;
    }

    public void pause() {
        RtcAudioManager.getInstance().pause();
        paused = true;
    }

    public void resume(Context context) {
        RtcAudioManager.getInstance().resume();
        paused = false;
    }

    public void reset() {
        paused = false;
        backgroundPaused = false;
    }

    /**
     * Only a joined room that is not paused yet is paused, so recoverVoiceRoom resumes only what
     * was paused here.
     */
    public void interruptVoiceRoom() {
        if (isInRoom() && !paused) {
            pause();
        }
    }

    public void recoverVoiceRoom(Context context) {
        if (paused) {
            resume(context);
        }
    }

    public void interruptType1(Context context) {
        interruptVoiceRoom();
    }

    public void interruptType5() {
        pauseBackgroundAudio();
    }

    /**
     * 语音房里试听录音时先停房间声音
     */
    public void onPreviewPlayStart() {
        interruptVoiceRoom();
    }

    public void onPreviewPlayStop() {
        recoverVoiceRoom(null);
    }

    public void pauseBackgroundAudio() {
        if (AudioPlayerManager.getInstance().isPlaying()) {
            AudioPlayerManager.getInstance().pause();
            backgroundPaused = true;
        }
    }

    /**
     * True only for feed voice paused here while its service still runs.
     */
    public boolean canResume(Context context) {
        return backgroundPaused && ServiceRunningChecker.isServiceRunning(context, ServiceRunningChecker.feedVoiceServiceName);
    }

    public void resumeBackgroundAudio() {
        backgroundPaused = false;
        AudioPlayerManager.getInstance().resume();
    }

    public boolean isPlaying() {
        return AudioPlayerManager.getInstance().isPlaying()
                && ServiceRunningChecker.isServiceRunning(WBContext.getContext(), ServiceRunningChecker.feedVoiceServiceName);
    }

    public void stopPlay() {
        backgroundPaused = false;
        AudioPlayerManager.getInstance().stop();
    }

    /** The album player's state listener (AlbumPlayService: onClose stops the service). */
    private PlayStateListener playStateListener;
    /** The album player's controls (next, like, previous, seek, comment). */
    private PlayerControlListener playerControlListener;

    public void setPlayStateListener(PlayStateListener listener) {
        this.playStateListener = listener;
    }

    public void setPlaybackController(PlayerControlListener listener) {
        this.playerControlListener = listener;
    }

    public void setAudioPlayCallback(AudioPlayCallback callback) {
        FeedPlayerManager.getInstance().setAudioPlayCallback(callback);
    }

    /** Album audio plays as the shared player's personal audio. */
    public void play(Context context, PlayAudioModel model, AudioPlayMode mode) {
        FeedPlayerManager.getInstance().playPersonalAudio(model, mode);
    }

    public void stop(int reason) {
        stopPlay();
    }

    /** The list has no more audio: playback stops and the player is closed. */
    public void finishPlay() {
        stopPlay();
        if (playStateListener != null) {
            playStateListener.onClose();
        }
    }

    /** The current album audio's like state (AlbumPlayService.adjustVolume passes the like state). */
    public void setVolume(int likeState) {
        FeedPlayerManager player = FeedPlayerManager.getInstance();
        if (player.currentPlayAudio != null) {
            player.currentPlayAudio.likeFlag = likeState;
        }
        if (player.currentPlayList != null) {
            player.currentPlayList.likeFlag = likeState;
        }
    }

    /** Hides the album player (its state listener's onHide). */
    public void hidePlayer() {
        if (playStateListener != null) {
            playStateListener.onHide();
        }
    }

    /**
     * The suspended player is the voice room in its floating window: it plays while the window
     * shows and the room is not paused here.
     */
    public boolean isSuspendPlaying() {
        return AudioRoomManager.getInstance().isServiceRecording() && !paused;
    }

    public void pauseSuspend() {
        interruptVoiceRoom();
    }

    public void hideSuspend() {
        AudioRoomManager.getInstance().onPauseService();
    }

    public void release() {
        stopPlay();
    }

    public void removeCallbacks() {
        FeedPlayerManager.getInstance().setAudioPlayCallback(null);
        playerControlListener = null;
    }

    /**
     * The page that records through this helper (its recording keeps the voice room and the feed
     * voice interrupted); BrowserLifecycleObserver asks about it when a browser page closes. No
     * page in the tree starts such a recording yet, so it stays null.
     */
    private java.lang.ref.WeakReference<Context> recordingOwner;

    public boolean isRecording() {
        return recordingOwner != null && recordingOwner.get() != null;
    }

    public boolean isOwner(Context page) {
        return recordingOwner != null && recordingOwner.get() == page;
    }

    /** The page's recording ends. */
    public void stopRecording(Context page) {
        if (isOwner(page)) {
            recordingOwner = null;
        }
    }

    /** What a recording interrupted plays again. */
    public void resume() {
        recoverVoiceRoom(null);
        if (backgroundPaused) {
            resumeBackgroundAudio();
        }
    }
}
