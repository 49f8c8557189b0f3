/*
 * Keeps a playlist of voice-room music tracks and drives MusicManager through it, as a singleton
 * created on first use. Play commands choose a track by currentIndex and set its playStatue: 1
 * when started, 2 on pause or close, 3 when another track replaces it. They start it through
 * playInternal and save its playId through AppInfoSpManager. MusicManager reports back through the
 * MusicListener methods. A finished track advances through playNext according to loopMode, with a
 * shuffle queue in random mode and loopCount capped by AudioRoomManager's playLoopMaxNum. Listener
 * objects receive progress, buffering, index changes, the end of playback and close.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.psm.music.MusicType;
import com.zalvotec.common.psm.music.bean.MusicBean.VoiceMusic;
import com.zalvotec.sdk.stat.WBDataStatisticsManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class VoiceMusicPlayer implements MusicListener {

    public static final int STATE_STOPPED = 0;
    public static final int STATE_PLAYING = 1;
    public static final int STATE_PAUSED = 2;
    public static final int STATE_PREPARING = 3;
    public static final int STATE_ERROR = 4;
    public static final int LOOP_ORDER = 1;
    public static final int LOOP_SINGLE = 2;
    public static final int LOOP_RANDOM = 3;
    /**
     * Created by the first getInstance call and cleared by release, after which getInstance builds
     * a new player.
     */
    public static VoiceMusicPlayer instance;
    public ArrayList<VoiceMusic> playlist;
    public ArrayList<Listener> listeners;
    /**
     * Index into playlist of the selected track. It is -1 after closePlayback and can point past
     * the end after removals, so readers check its range.
     */
    public int currentIndex = 0;
    /**
     * Last index found for previousPlayId. It is kept between calls, so findPreviousIndex returns
     * the old value when the id is gone.
     */
    public int foundIndex = -1;
    public int loopMode = LOOP_ORDER;
    public int playState = STATE_STOPPED;
    public int loadingTimeout = 30;
    /**
     * Id of the selected track; syncCurrentIndex uses it to find currentIndex again after the
     * playlist changes.
     */
    public String currentPlayId;
    public String previousPlayId;
    /**
     * Tracks not yet drawn in the current random cycle. It is refilled with the whole playlist
     * once empty.
     */
    public ArrayList<VoiceMusic> shuffleQueue;
    /**
     * Counts completed passes, or repeats in single mode. playNext checks it, and actions such as
     * play, pause, seek, add and remove reset it.
     */
    public int loopCount = 0;
    public MusicManager playerManager;
    /**
     * Position saved by updatePosition and used once by the next play or resume; -1 means none is
     * pending.
     */
    public int pendingSeekPosition = -1;

    public VoiceMusicPlayer() {
        playlist = new ArrayList<>();
        listeners = new ArrayList<>();
        // Registering here means each new instance listens for MUSIC events as soon as it is
        // built.
        register();
    }

    public static VoiceMusicPlayer getInstance() {
        if (instance == null) {
            instance = new VoiceMusicPlayer();
        }
        return instance;
    }

    /**
     * Caches MusicManager's instance; a null result is not cached, so the next call asks again.
     */
    public final MusicManager getPlayerManager() {
        if (playerManager == null) {
            playerManager = MusicManager.Companion.getInstance();
        }

        return playerManager;
    }

    /**
     * Moves the MusicManager position without touching this player's state; seekTo wraps it with
     * state updates.
     */
    public static void seekPlayerTo(int position) {
        MusicManager musicWindowManager = MusicManager.Companion.getInstance();
        if (musicWindowManager != null) {
            musicWindowManager.seek(position);
        }
    }

    public int getPlayState() {
        return playState;
    }

    public int getLoadingTimeout() {
        return loadingTimeout;
    }

    public ArrayList<VoiceMusic> getPlaylist() {
        return playlist;
    }

    public boolean containsMusic(VoiceMusic music) {
        for (int i = 0; i < playlist.size(); i++) {
            // Tracks are matched by playId, not by object identity.
            if (TextUtils.equals(music.playId, playlist.get(i).playId)) {
                return true;
            }
        }

        return false;
    }

    public boolean isCurrentMusic(VoiceMusic music) {
        VoiceMusic currentVoiceMusic = getCurrentMusic();
        // True only while playing, so a paused current track gives false.
        return playState == STATE_PLAYING && currentVoiceMusic != null && TextUtils
                .equals(currentVoiceMusic.playId, music.playId);
    }

    public void decrementIndex() {
        currentIndex--;
    }

    public void pauseIfPlaying() {
        // 1 is STATE_PLAYING. Posts a MusicEvent with code 2 to app event observers and moves to
        // STATE_PREPARING, the only state playCurrent acts in. The player itself is not paused
        // here.
        if (playState == 1){
            AppEventObserveManager.getInstance().notifyMusicEventListenerListener(new MusicEvent(2));
            setPlayState(STATE_PREPARING);
        }
    }

    public void playCurrent(boolean forceStart) {
        if (playState == STATE_PREPARING) {

            // An index of -1, or one past the end, wraps to 0 before use.
            if (currentIndex == -1) {
                currentIndex = 0;
            }
            if (currentIndex >= playlist.size()) {
                currentIndex = 0;
            }

            // Still needed for an empty playlist, where index 0 is out of range.
            if (currentIndex >= 0 && currentIndex < playlist.size()) {
                VoiceMusic music = playlist.get(currentIndex);
                currentPlayId = music.playId;
                music.playStatue = 1;
                // With forceStart false the track and state are marked as playing without asking
                // MusicManager to start anything.
                if (forceStart) {
                    playInternal(music, 0);
                }
                setPlayState(STATE_PLAYING);
                AppInfoSpManager.getInstance().setPlayId(music.playId);
            }

            if (loopMode == LOOP_RANDOM) {
                removeFromShuffleQueue();
            }
        }
    }

    public void pause() {
        resetLoopCount("pausedPlay");
        MusicManager musicWindowManager = getPlayerManager();
        if (musicWindowManager != null) {
            musicWindowManager.pause(true);
        }
        // The state becomes paused, not stopped, so getCurrentMusic still returns the track just
        // below.
        setPlayState(STATE_PAUSED);
        VoiceMusic music = getCurrentMusic();
        if (music != null) {
            music.playStatue = 2;
        }
    }

    public void play() {
        resetLoopCount("play");
        MusicLog.logMusicDebug("点击开始播放....., currentIndex: " + currentIndex);
        if (currentIndex == -1) {
            currentIndex = 0;
        }
        if (currentIndex >= playlist.size()) {
            currentIndex = 0;
        }

        if (currentIndex >= 0 && currentIndex < playlist.size()) {
            VoiceMusic music = playlist.get(currentIndex);
            currentPlayId = music.playId;
            music.playStatue = 1;
            // A position saved by updatePosition restarts the track there once; otherwise the
            // track starts from 0.
            if (pendingSeekPosition != -1) {
                playInternal(music, pendingSeekPosition);
                pendingSeekPosition = -1;
            } else {
                playInternal(music, 0);
            }
            setPlayState(STATE_PLAYING);
            AppInfoSpManager.getInstance().setPlayId(music.playId);
        }

        // In random mode the started track leaves the shuffle queue so nextRandomIndex does not
        // draw it again this cycle.
        if (loopMode == LOOP_RANDOM) {
            removeFromShuffleQueue();
        }
    }

    public void playIndex(int musicIndex) {
        resetLoopCount("play index");
        // The outgoing track is marked 3 and its id becomes previousPlayId before the switch.
        if (currentIndex != -1 && currentIndex < playlist.size()) {
            VoiceMusic music = playlist.get(currentIndex);
            if (music != null) {
                previousPlayId = music.playId;
                music.playStatue = 3;
            }
        }
        // An out-of-range musicIndex is still stored, but nothing plays; play later wraps such an
        // index to 0.
        currentIndex = musicIndex;
        if (musicIndex >= 0 && musicIndex < playlist.size()) {
            currentPlayId = playlist.get(musicIndex).playId;
            VoiceMusic music = playlist.get(musicIndex);
            music.playStatue = 1;
            playInternal(music, 0);
            setPlayState(STATE_PLAYING);
            AppInfoSpManager.getInstance().setPlayId(music.playId);
        }
        // Called in every mode; it does nothing outside random mode.
        removeFromShuffleQueue();

        if (listeners != null) {
            for (Listener listener : listeners) {
                // Listeners get the new index and the current position of the previously played
                // track.
                listener.onIndexChanged(currentIndex, findPreviousIndex());
            }
        }
    }

    public final void playInternal(VoiceMusic music, int startPosition) {
        MusicLog.logMusicDebug("playInternal, music: " + music + ", position:  " + startPosition);
        // Asks MusicManager.Companion directly each time instead of using the cached
        // getPlayerManager.
        MusicManager musicWindowManager = MusicManager.Companion.getInstance();
        if (musicWindowManager != null) {
            musicWindowManager.play(MusicType.MUSIC, music, startPosition);
        }

    }

    public void playNext() {
        if (currentIndex != -1 && currentIndex < playlist.size()) {
            VoiceMusic oldMusic = getCurrentMusic();
            if (oldMusic != null) {
                previousPlayId = getCurrentMusic().playId;
                oldMusic.playStatue = 3;
            }
        }
        // getNextIndex both chooses the index and raises loopCount, so the check below already
        // includes this advance.
        currentIndex = getNextIndex();

        MusicLog.logMusicDebug("当前寻让次数: " + loopCount + ",  最大循环次数: " + AudioRoomManager.getInstance()
                .playLoopMaxNum);
        // Example in order mode with 3 tracks and playLoopMaxNum 2: the first wrap from index 2 to
        // 0 brings loopCount to 1 and the track plays. The second wrap brings it to 2, so playback
        // stops instead.
        if (loopCount >= AudioRoomManager.getInstance().playLoopMaxNum) {
            MusicLog.logMusicWarning("超过最大循环次数,停止了.....", false);

            // closePlayback stops the player if it is playing, sets STATE_STOPPED and sets
            // currentIndex to -1.
            closePlayback();
            VoiceMusic currentVoiceMusic = getCurrentMusic();
            if (currentVoiceMusic != null) {
                currentVoiceMusic.playStatue = 2;
            }
            if (listeners != null) {
                for (Listener listener : listeners) {
                    listener.onPlaybackEnded();
                }
            }
        } else {
            // playNext never calls setPlayState; when reached from onPlayCompleted the state is
            // already STATE_PLAYING.
            VoiceMusic newMusic = getCurrentMusic();
            if (newMusic != null) {
                currentPlayId = newMusic.playId;
            }

            if (currentIndex >= 0 && currentIndex < playlist.size()) {
                VoiceMusic music = playlist.get(currentIndex);
                music.playStatue = 1;
                playInternal(music, 0);
                AppInfoSpManager.getInstance().setPlayId(music.playId);

                if (listeners != null) {
                    for (Listener listener : listeners) {
                        listener.onIndexChanged(currentIndex, findPreviousIndex());
                    }
                }
            }
        }
    }

    /**
     * Draws a random queue entry, maps it back to its playlist index by playId and removes it from
     * the queue. If the id is no longer in the playlist, the result falls back to currentIndex +
     * 1, which getNextIndex wraps to 0 when it is past the end.
     */
    public int nextRandomIndex() {
        if (shuffleQueue == null) {
            shuffleQueue = new ArrayList<>();
        }
        // A refilled queue holds every playlist track, including the current one.
        if (shuffleQueue.isEmpty()) {
            shuffleQueue.addAll(playlist);
        }
        Random random = new Random();
        int order_index = currentIndex + 1;
        // nextInt needs a positive bound; the queue is empty here only when the playlist is empty.
        int in = random.nextInt(shuffleQueue.size());
        for (int i = 0; i < playlist.size(); i++) {
            VoiceMusic music = shuffleQueue.get(in);
            if (TextUtils.equals(music.playId, playlist.get(i).playId)) {
                order_index = i;
                break;
            }
        }
        shuffleQueue.remove(in);
        return order_index;
    }

    /**
     * Removes the first match by playId from both the playlist and the shuffle queue, then finds
     * currentIndex again by currentPlayId. If the current track was removed, the index stays put
     * and may now name the next track or point past the end.
     */
    public void removeMusic(VoiceMusic music) {
        resetLoopCount("remove");
        int removeIndex = -1;
        for (int i = 0; i < playlist.size(); i++) {
            if (TextUtils.equals(music.playId, playlist.get(i).playId)) {
                removeIndex = i;
                break;
            }
        }
        if (removeIndex != -1) {
            playlist.remove(removeIndex);
        }
        if (shuffleQueue != null) {
            removeIndex = -1;
            for (int i = 0; i < shuffleQueue.size(); i++) {
                VoiceMusic m = shuffleQueue.get(i);
                if (TextUtils.equals(m.playId, music.playId)) {
                    removeIndex = i;
                    break;
                }
            }
            if (removeIndex != -1) {
                shuffleQueue.remove(removeIndex);
            }

        }
        syncCurrentIndex();
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public void removeFromShuffleQueue() {
        // Filling the queue before removing means the start of a new cycle already leaves out the
        // current track.
        if (loopMode == LOOP_RANDOM) {
            if (shuffleQueue == null) {
                shuffleQueue = new ArrayList<>();
            }
            if (shuffleQueue.isEmpty()) {
                shuffleQueue.addAll(playlist);
            }
            int removeIndex = -1;
            for (int i = 0; i < shuffleQueue.size(); i++) {
                VoiceMusic m = shuffleQueue.get(i);
                if (TextUtils.equals(currentPlayId, m.playId)) {
                    removeIndex = i;
                    break;
                }
            }
            if (removeIndex != -1) {
                shuffleQueue.remove(removeIndex);
            }
        }
    }

    public final void resetLoopCount(String reason) {
        this.loopCount = 0;
        MusicLog.logMusicWarning(" ===>  循环次数 重置  <=====,  " + reason, false);
    }

    public void resume() {
        resetLoopCount("resumePlay");
        // The pending seek runs through seekTo, which also marks the track and state as playing,
        // before MusicManager resumes.
        if (pendingSeekPosition != -1) {
            seekTo(pendingSeekPosition);
            pendingSeekPosition = -1;
        }

        MusicManager musicWindowManager = getPlayerManager();
        if (musicWindowManager != null) {
            musicWindowManager.resume(true);
        }
        setPlayState(STATE_PLAYING);
        VoiceMusic music = getCurrentMusic();
        if (music != null) {
            music.playStatue = 1;
        }
    }

    public void seekTo(int position) {
        resetLoopCount("seekTo");
        if (playlist != null) {
            // Does nothing when currentIndex is out of range. Otherwise it moves the player and
            // marks the track playing even if it was paused.
            if (currentIndex >= 0 && currentIndex < playlist.size()) {
                VoiceMusic music = playlist.get(currentIndex);
                currentPlayId = music.playId;
                music.playStatue = 1;
                seekPlayerTo(position);
                setPlayState(STATE_PLAYING);
                AppInfoSpManager.getInstance().setPlayId(music.playId);
            }
        }
    }

    public void setLoopMode(int loopMode) {
        this.loopMode = loopMode;
    }

    public void setPlayState(int playState) {
        this.playState = playState;
    }

    public void setLoadingTimeout(int loadingTimeout) {
        this.loadingTimeout = loadingTimeout;
    }

    public void stop() {
        resetLoopCount("stop");
        MusicManager musicWindowManager = getPlayerManager();
        if (musicWindowManager != null) {
            musicWindowManager.stopPlayer();
        }
        setPlayState(STATE_STOPPED);
        // Drops any pending seek, so a later play starts from 0. Unlike closePlayback,
        // currentIndex is kept.
        pendingSeekPosition = -1;
    }

    public void updatePosition(int position) {
        resetLoopCount("updatePosition");
        // Only stores the position; it takes effect on the next play or resume.
        pendingSeekPosition = position;
    }

    @Override
    public void onBufferUpdate(int i) {
        if (listeners != null) {
            VoiceMusic currentVoiceMusic = getCurrentMusic();
            if (currentVoiceMusic != null) {
                // Marks the current track as preloading; onStartPlaying clears the mark.
                currentVoiceMusic.isPreloading = true;
            }
            for (Listener listener : listeners) {
                listener.onPreloading(i);
            }
        }
    }

    @Override
    public void onProgressUpdate(long l) {
        if (listeners != null) {
            for (Listener listener : listeners) {
                listener.onProgress(l);
            }
        }
    }

    @Override
    public void onStop(@NonNull MusicType musicType) {

    }

    @Override
    public void onPrepareAlready(@NonNull MusicType musicType) {

    }

    @Override
    public void onStartPlaying(@NonNull MusicType musicType) {
        VoiceMusic currentVoiceMusic = getCurrentMusic();
        if (currentVoiceMusic != null) {
            currentVoiceMusic.isPreloading = false;
        }
        if (listeners != null) {
            for (Listener listener : listeners) {
                listener.onPrepared();
            }
        }
    }

    @Override
    public void onPlayCompleted(@NonNull MusicType musicType) {
        // Only auto-advances while playing, so a track finishing after a pause or stop does not
        // advance.
        if (playState == STATE_PLAYING) {
            playNext();
        }
    }

    @Override
    public void onPause(@NonNull MusicType musicType) {

    }

    @Override
    public void onError(int i, @NonNull MusicType musicType) {
        // Only MUSIC errors are passed on, and the code reaches listeners through onBufferUpdate.
        if (musicType == MusicType.MUSIC) {
            if (listeners != null) {
                for (Listener listener : listeners) {
                    listener.onBufferUpdate(i);
                }
            }
        }
    }

    /**
     * Appends tracks. When not playing, it restores the track saved in AppInfoSpManager by marking
     * it 2 and making it current. When playing or paused, it marks the current track 1 and copies
     * MusicManager's loading flag onto it.
     */
    public void addAllMusic(ArrayList<VoiceMusic> arrayList) {
        playlist.addAll(arrayList);

        int status = VoiceMusicPlayer.getInstance().getPlayState();
        if (status != STATE_PLAYING) {
            String pPlayId = AppInfoSpManager.getInstance().getPlayId();
            if (!TextUtils.isEmpty(pPlayId) && playlist != null) {
                // Every match is marked, not only the first; syncCurrentIndex then selects the
                // first one.
                for (int i = 0; i < playlist.size(); ++i) {
                    if (TextUtils.equals(pPlayId, playlist.get(i).playId)) {
                        playlist.get(i).playStatue = 2;
                        currentPlayId = pPlayId;
                    }
                }
            }
        }

        syncCurrentIndex();

        if (playState == STATE_PLAYING || playState == STATE_PAUSED) {
            // getCurrentMusic may be null here if the index is out of range; then no track is
            // marked.
            VoiceMusic currentVoiceMusic = getCurrentMusic();
            for (int i = 0; i < playlist.size(); ++i) {
                if (currentVoiceMusic != null && TextUtils.equals(currentVoiceMusic.playId, playlist.get(i).playId)) {
                    playlist.get(i).playStatue = 1;
                    MusicManager musicWindowManager = getPlayerManager();
                    if (musicWindowManager != null) {
                        playlist.get(i).isPreloading = musicWindowManager.getSongLoading();
                    }
                    break;
                }
            }
        }
    }

    public void addMusic(VoiceMusic music) {
        resetLoopCount("addMusic");
        // Inserting at the front shifts every index by one. syncCurrentIndex restores it: if
        // currentPlayId is found, a current index of 1 becomes 2.
        playlist.add(0, music);
        syncCurrentIndex();
    }

    public void addListener(Listener listener) {
        // A listener already present, judged by equals, is not added twice.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void register() {
        MusicManager musicWindowManager = getPlayerManager();
        if (musicWindowManager != null) {
            musicWindowManager.addListener(MusicType.MUSIC, this);
        }
    }

    public int getNextIndex() {
        int order_index = currentIndex;
        // Single mode keeps the index and counts each repeat. Random mode counts a pass when the
        // queue has run out and draws through nextRandomIndex. Order mode steps forward.
        if (loopMode == LOOP_SINGLE) {
            // With playLoopMaxNum 3 a track plays three times in all: loopCount reaches 1 and 2 on
            // the replays, then 3 stops playback.
            ++loopCount;
        } else if (loopMode == LOOP_RANDOM) {
            // A null queue means no random draw has happened yet, so no pass is counted.
            if (shuffleQueue != null && shuffleQueue.isEmpty()) {
                ++loopCount;
            }
            order_index = nextRandomIndex();
        } else {
            order_index = currentIndex + 1;
        }

        // Wrapping past the end counts as one more pass in every mode.
        if (order_index >= playlist.size()) {
            ++loopCount;
            order_index = 0;
        }

        if (order_index < 0) {
            order_index = 0;
        }

        return order_index;
    }

    public void switchLoopMode() {
        resetLoopCount("changeLoopType");
        // Cycles order, then single, then random, then back to order. Any other value is left
        // unchanged but is still saved below.
        if (loopMode == LOOP_ORDER) {
            loopMode = LOOP_SINGLE;
        } else if (loopMode == LOOP_SINGLE) {
            loopMode = LOOP_RANDOM;
            // Runs after the mode has changed to random, so the current track leaves the shuffle
            // queue.
            removeFromShuffleQueue();
        } else if (loopMode == LOOP_RANDOM) {
            loopMode = LOOP_ORDER;
        }

        AppInfoSpManager.getInstance().setPlayMode(loopMode);
    }

    @Override
    public void onClose() {
        // The track is marked 2 before stop, because getCurrentMusic returns null once the state
        // is STATE_STOPPED.
        VoiceMusic currentVoiceMusic = getCurrentMusic();
        if (currentVoiceMusic != null) {
            currentVoiceMusic.playStatue = 2;
        }

        VoiceMusicPlayer.getInstance().stop();

        // Closes the audio-room music module's view when it is a VoiceRoomMvpView, then tells
        // listeners.
        BaseView baseView = AudioRoomModulePool.Companion.getInstance()
                .getModule("AudioRoomMusicModule");
        if (baseView instanceof VoiceRoomMvpView) {
            ((VoiceRoomMvpView) baseView).close();
        }

        if (listeners != null) {
            for (Listener listener : listeners) {
                listener.onClose();
            }
        }
    }

    public void clearPlaylist() {
        playlist.clear();
        // currentPlayId, shuffleQueue and playState are left as they are.
        currentIndex = 0;
    }

    public void closePlayback() {
        resetLoopCount("close");
        if (playState == STATE_PLAYING) {
            MusicManager musicWindowManager = getPlayerManager();
            if (musicWindowManager != null) {
                musicWindowManager.stopPlayer();
            }
        }
        setPlayState(STATE_STOPPED);
        // With -1, getCurrentMusic and getMusicAt return null, and play and playCurrent treat the
        // index as 0.
        currentIndex = -1;
    }

    /**
     * This object must not be used afterwards, because playlist and listeners become null. The
     * next getInstance builds and registers a new player.
     */
    public void release() {
        clearPlaylist();
        playlist = null;
        if (listeners != null) {
            listeners.clear();
            listeners = null;
        }

        if (getPlayerManager() != null) {
            getPlayerManager().removeListener(this);
        }

        instance = null;
    }

    public void syncCurrentIndex() {
        for (int i = 0; i < playlist.size(); i++) {
            // TextUtils.equals treats two nulls as equal. If no track matches, currentIndex is
            // left unchanged.
            if (TextUtils.equals(currentPlayId, playlist.get(i).playId)) {
                currentIndex = i;
                break;
            }
        }
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public VoiceMusic getCurrentMusic() {
        // Returns null when stopped even if the index is valid. getPlayingMusic ignores the state
        // but needs currentPlayId to be set.
        if (currentIndex == -1 || playState == STATE_STOPPED) {
            return null;
        } else if (currentIndex < playlist.size()) {
            return playlist.get(currentIndex);
        } else {
            return null;
        }
    }

    public VoiceMusic getPlayingMusic() {
        if (currentPlayId == null || currentIndex == -1 || currentIndex >= playlist.size()) {
            return null;
        } else {
            return playlist.get(currentIndex);
        }
    }

    public int findPreviousIndex() {
        if (previousPlayId != null) {
            // Scans the whole list, so the last match wins.
            for (int i = 0; i < playlist.size(); i++) {
                if (TextUtils.equals(previousPlayId, playlist.get(i).playId)) {
                    foundIndex = i;
                }
            }
        }

        return foundIndex;
    }

    public int getLoopMode() {
        return loopMode;
    }

    public VoiceMusic getMusicAt(int index) {
        if (index == -1 || index >= playlist.size()) {
            return null;
        } else {
            return playlist.get(index);
        }
    }

    public static void trackButtonClick(String buttonName) {
        // The page name depends on whether AppConfig reports a party room; the event goes to
        // WBDataStatisticsManager as onUserClick.
        String pageName = AppConfig.INSTANCE.isPartyRoom() ? "party_live_room" : "live_room";
        HashMap<String, Object> params = new HashMap<>(4);
        params.put("page_name", pageName);
        params.put("module_name", "bottom");
        params.put("button_name", buttonName);
        WBDataStatisticsManager.trackEvent("onUserClick", params);
    }

    /**
     * onBufferUpdate carries the code passed to onError; buffering progress arrives as
     * onPreloading instead.
     */
    public interface Listener {

        void onPreloading(int percent);

        void onProgress(long l);

        void onBufferUpdate(int value);

        void onPrepared();

        void onIndexChanged(int newIndex, int oldIndex);

        void onPlaybackEnded();

        void onClose();
    }

}
