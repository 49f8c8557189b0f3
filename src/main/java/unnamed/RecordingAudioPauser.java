/*
 * Process-wide singleton that remembers which playback it paused for a recording. stopVoice and
 * pauseMusic set the paused flags, and the resume methods clear them but do nothing while
 * setRecording(true) is in effect. stop clears both flags and stops both players.
 */
package unnamed;

import android.content.Context;

/**
 * 录音时暂停正在播放的音频，录完再恢复：voice = Feed语音（FeedVoiceManager的后台服务），
 * music = 共用播放器AudioPlayerManager。A session stays open while it is paused here, so it can
 * be resumed; nothing is resumed while a recording is running.
 */
public class RecordingAudioPauser {

    private static final RecordingAudioPauser INSTANCE = new RecordingAudioPauser();

    private boolean recording;
    private boolean voicePaused;
    private boolean musicPaused;

    public static RecordingAudioPauser getInstance() {
        return INSTANCE;
    }

    public void setRecording(boolean recording) {
        this.recording = recording;
    }

    public boolean isVoicePlaying() {
        return FeedVoiceManager.getInstance().isPlaying();
    }

    public void stopVoice() {
        FeedVoiceManager.getInstance().clearQueue();
        voicePaused = true;
    }

    public boolean hasVoiceSession() {
        return voicePaused;
    }

    public void resumeVoice() {
        // Returning before the flag is cleared keeps the paused voice session, so it can still be
        // resumed after recording ends.
        if (recording) {
            return;
        }
        voicePaused = false;
        FeedVoiceManager.getInstance().pauseRecording();
    }

    public boolean hasMusicSession() {
        // Music counts as a session while it is paused here or is still playing.
        return musicPaused || AudioPlayerManager.getInstance().isPlaying();
    }

    public void pauseMusic() {
        AudioPlayerManager.getInstance().pause();
        musicPaused = true;
    }

    public void resumeMusic(Context context) {
        // Music this class did not pause is left alone, so this method does not start music it
        // never stopped.
        if (recording || !musicPaused) {
            return;
        }
        musicPaused = false;
        AudioPlayerManager.getInstance().resume();
    }

    /**
     * Stops both and drops the paused sessions.
     */
    public void stop(Context context) {
        voicePaused = false;
        musicPaused = false;
        FeedVoiceManager.getInstance().stopRecording();
        AudioPlayerManager.getInstance().stop();
    }
}
