/*
 * Keeps one shared manager that chooses which voice clip plays, whether a feed post, a comment or
 * personal album audio, and relays the player's events to interested listeners. Each entry point
 * that picks a clip builds currentPlayList and calls startPlayback, which installs a player in
 * AudioPlayerManager with this object as its listener. The player's callbacks come back here and
 * are forwarded to listeners registered under the current feedId and to audioPlayCallback. On
 * completion or reset, autoPlayNext pops the next item from playQueue, and loadPlayList appends
 * another page once a skip or auto-advance leaves two or fewer items. A pause, manual skip, reset
 * or release also reports an event with the played time measured from playStartTime, and the voice
 * room is paused or restored according to two flags read at construction.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.psm.listener.AudioType;
import com.zalvotec.common.psm.voice.PlayAudioModel;
import com.zalvotec.core.base.R;
import com.zalvotec.core.media.audio.AudioPlayMode;
import com.zalvotec.core.media.audio.AudioPlayStatus;
import com.zalvotec.core.media.audio.impl.AudioPlayImp;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.who.feed.bean.CommentModel;
import com.zalvotec.who.feed.bean.FeedModel;
import com.zalvotec.who.feed.widget.floatview.play.bean.PlayListModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONObject;

/**
 * Feed语音播放管理器
 */

public class FeedPlayerManager implements PlayerListener {

    public static final String DEFAULT_NAME = "default";
    public static final int PLAY_MODE_ORDER = 1;
    public static final int PLAY_MODE_SINGLE = 2;
    public static final int PLAY_MODE_LOOP = 3;

    /**
     * Read without locking in getInstance's first check; volatile makes the instance assigned
     * under the lock visible to other threads. release sets it back to null, so the next
     * getInstance builds a new manager.
     */
    public static volatile FeedPlayerManager instance;

    /**
     * Bound to the main looper, so runnables posted from player callbacks (see onWarning) run on
     * the UI thread. release removes pending posts and sets this to null.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Feed last passed to setFeedData, setCommentData or setFeedAudio; it is not replaced when the
     * queue advances, so after autoPlayNext it can differ from currentPlayList.
     */
    public FeedModel currentFeed;
    public CommentModel currentComment;//用于event统计上报
    /**
     * Item that drives playback, event reports and listener lookup; its feedId is the key into
     * playListenersByFeedId for every player callback. Each builder and copyPlayListItem replace
     * it with a fresh object, and autoPlayNext and playNextManually replace it with the queue
     * head.
     */
    public PlayListModel.PlayList currentPlayList;//当前播放信息
    /**
     * When non-null, event labels take the personal album branch and loadPlayList returns without
     * fetching.
     */
    public PlayAudioModel currentPlayAudio;//当前播放的个人专辑音频
    public String currentAudioSourceId;//当前播放的个人专辑音频sourceId
    /**
     * Last max value from onProgress. The elapsed-time reports treat 0 or 1 as no offset, and
     * otherwise subtract it from audioLength to get the expected duration.
     */
    public int startOffset;
    /**
     * Each list holds a listener at most once; the keys are currentPlayList.feedId values, which
     * are comment ids while a comment plays.
     */
    public HashMap<String, List<PlayerListener>> playListenersByFeedId;//根据feedId映射的播放相关任务listener
    public List<FeedDataListener<FeedModel>> feedListeners;

    /**
     * Sent as a string together with pageIndex on every page request; pageIndex changes only
     * through setPageIndex.
     */
    public int pageSize = 10;
    public int pageIndex;
    public String requestSource;
    /**
     * Upcoming items: the head is popped to play next, new pages are appended at the tail, and the
     * tail item's id is the cursor for the next page request.
     */
    public LinkedList<PlayListModel.PlayList> playQueue = new LinkedList<>();
    /**
     * When non-empty, used instead of the tail id as the request cursor; playNextManually and
     * autoPlayNext clear it.
     */
    public String forcedPlayId;
    /**
     * Set by release; after that, autoPlayNext returns early while the queue is empty.
     */
    public boolean released = false;//控制是否已经停止播放了
    /**
     * Set by setFeedAudio and cleared by autoPlayNext; while true, onWarning and onProgress do not
     * forward to per-feed listeners.
     */
    public boolean skipListenerNotify;//跳过某些监听者

    /**
     * Total registrations across all ids, used only in log lines; a listener added under two ids
     * counts twice.
     */
    public int listenerCount = 0;
    public long lastTickTime;
    /**
     * Wall-clock milliseconds when the current clip started or resumed; the gap to lastTickTime,
     * in whole seconds, becomes playedSeconds in the play-over reports.
     */
    public long playStartTime;
    public int playPosition;//播放器onProgress回报的当前位置（毫秒）
    /**
     * playedSeconds and audioDuration are recomputed by each play-over report, and only the
     * clamped results are sent.
     */
    public long playedSeconds;
    public long audioDuration;

    /**
     * Both flags come from the voice-play-control JSON read in the constructor and stay false
     * unless their key equals 1.
     */
    public boolean voiceRoomInterrupted;//为true时播放前暂停语音聊天
    public boolean voiceRoomRecover;//为true时播放结束后恢复语音聊天

    public PlayListListener playListListener;
    public ListLoadListener listLoadListener;

    /**
     * Callbacks for the UI showing the current item: onPlayItemChanged after the queue advances,
     * onPlayerIdle posted to the main thread from onWarning, and onPersonalAudioSet just before a
     * personal album clip starts.
     */
    public interface PlayListListener {
        void onPlayItemChanged(PlayListModel.PlayList playList);

        void onPlayerIdle();

        void onPersonalAudioSet(PlayListModel.PlayList playList);
    }

    /**
     * onListLoaded receives only the newly fetched page, after it has been appended to playQueue.
     */
    public interface ListLoadListener {
        void onListLoaded(List<PlayListModel.PlayList> list);

        void onListCleared();
    }

    /**
     * Double-checked locking: the unlocked check avoids synchronizing once the manager exists, and
     * the second check under the class lock keeps two threads that both saw null from building two
     * managers.
     */
    public static FeedPlayerManager getInstance() {
        if (instance == null) {
            synchronized (FeedPlayerManager.class) {
                if (instance == null) {
                    instance = new FeedPlayerManager();
                }
            }
        }
        return instance;
    }

    /**
     * Registers itself with AudioPlayerManager first, so player events reach this object before
     * any playback has been started here.
     */
    public FeedPlayerManager() {
        AudioPlayerManager.getInstance().setPlayListener(this);
        playListenersByFeedId = new HashMap<>();
        feedListeners = new ArrayList<>();
        // The stored control string is JSON; optInt reads a missing key as 0, so only an explicit
        // 1 turns a flag on. Malformed JSON is caught and printed, and both flags stay false.
        String extraStr = AppInfoSpManager.getInstance().getVoicePlayControl();
        if (!TextUtils.isEmpty(extraStr)) {
            try {
                JSONObject json = new JSONObject(extraStr);
                int v1 = json.optInt("voiceRoomInterrupted");
                int v2 = json.optInt("voiceRoomRecover");
                if (1 == v1) {
                    voiceRoomInterrupted = true;
                }
                if (1 == v2) {
                    voiceRoomRecover = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public PlaybackController audioControl;

    public void bindRecyclerView(RecyclerView recyclerView) {

    }

    /**
     * Cursor for the next page request, chosen in this order: a non-empty forcedPlayId, else the
     * id of the last queued item, else "0". Example: with no forced id and queued ids 5, 6, 7 it
     * returns "7"; with an empty queue it returns "0".
     */
    private String getFeedPlayId() {
        if (!TextUtils.isEmpty(forcedPlayId)) {
            return forcedPlayId;
        }
        if (playQueue != null && playQueue.size() > 0) {
            return "" + playQueue.get(playQueue.size() - 1).id;
        }
        return "0";
    }

    /**
     * 加载更多的音频列表
     */
    public void loadPlayList() {
        // Personal album audio has no feed list to extend, so nothing is fetched while such a clip
        // is current. The request runs asynchronously, its result is observed on the scheduler
        // from SchedulerProvider2, and only the success path changes any state.
        if (currentPlayAudio != null) return;
        FeedApiClient.getInstance().getAudioPlayList("" + getFeedPlayId(), "" + pageSize, "" + pageIndex, requestSource)
                .observeOn(SchedulerProvider2.getScheduler())
                .subscribe(new HttpResultCallback<PlayListModel>() {
                    // Errors change nothing here; the next prefetch check in autoPlayNext or
                    // playNextManually requests a page again.
                    @Override
                    public void onException(Throwable e) {
                    }

                    @Override
                    public void onFail(int statusCode, String errMsg, PlayListModel data) {
                    }

                    @Override
                    public void onSuccess(PlayListModel model, String msg) {
                        // A null or empty page is ignored, so listLoadListener hears only about
                        // non-empty pages. New items go after any still waiting, so they play in
                        // the order they were received.
                        if (model.playList != null && model.playList.size() > 0) {
                            playQueue.addAll(model.playList);
                            if (listLoadListener != null) {
                                listLoadListener.onListLoaded(model.playList);
                            }
                        }
                    }
                });
    }

    public PlayListModel.PlayList getCurrentPlayList() {
        return currentPlayList;
    }

    /**
     * Builds a new FeedModel snapshot from currentPlayList on each call, so it follows the queue
     * after auto-advance, unlike currentFeed. Without a current item it returns id "", likeFlag 0,
     * sourceId "0", uid "" and length 0; an empty sourceId also becomes "0".
     */
    public FeedModel getCurrentFeedModel() {
        FeedModel model = new FeedModel();
        model.id = currentPlayList == null ? "" : currentPlayList.feedId;
        model.likeFlag = currentPlayList == null ? 0 : currentPlayList.likeFlag;
        FeedModel.Audio audio = new FeedModel.Audio();
        audio.sourceId = currentPlayList == null || TextUtils.isEmpty(currentPlayList.sourceId) ? "0" : currentPlayList.sourceId;
        audio.uid = currentPlayList == null ? "" : currentPlayList.sourceOwnerId;
        audio.audioLength = currentPlayList == null ? 0 : currentPlayList.audioLength;
        model.audio = audio;
        return model;
    }

    /**
     * Returns the text after the last '/'. Example: "a/b/c.mp3" gives "c.mp3"; with no slash,
     * lastIndexOf gives -1, the start index becomes 0 and the whole string is returned. path must
     * not be null.
     */
    @NonNull
    public final String getFileName(String path) {
        return path.substring(path.lastIndexOf("/") + 1);
    }

    public void refresh() {

    }

    /**
     * The mode checks only test which current field is set. The event-label chains test personal
     * album first, then comment, then type 4, so a personal album clip takes precedence.
     */
    public boolean isPersonalAlbum() {
        return currentPlayAudio != null;
    }

    public boolean isComment() {
        return currentComment != null;
    }

    /**
     * currentPlayList points at the new object before its fields are filled, so the queue item
     * itself never becomes the current item. Only the listed fields are copied; buttons, commentId
     * and sourceType are not set.
     */
    public final void copyPlayListItem(PlayListModel.PlayList item) {
        PlayListModel.PlayList playList = new PlayListModel.PlayList();
        currentPlayList = playList;
        playList.audioUrl = item.audioUrl;
        playList.audioLength = item.audioLength;
        playList.feedId = item.feedId;
        playList.sourceId = item.sourceId;
        playList.likeFlag = item.likeFlag;
        playList.iconImgUrl = item.iconImgUrl;
        playList.isStreamFile = item.isStreamFile;
        playList.sourceOwnerId = item.sourceOwnerId;
        playList.type = item.type;
        playList.audioType = item.audioType;
    }

    /**
     * A comment counts as playing only when it has an audio URL, the player reports playing, and
     * its id equals currentPlayList.feedId, which buildCommentPlayList sets to the comment id.
     */
    public boolean isCommentPlaying(CommentModel data) {
        if (data == null || data.audio == null || TextUtils.isEmpty(data.audio.audioUrl)) {
            return false;
        }
        if (isPlayerAvailable() && currentPlayList != null) {
            return TextUtils.equals(data.id, currentPlayList.feedId);
        }
        return false;
    }

    /**
     * Same test for feed posts: data.id is matched against currentPlayList.feedId, and only while
     * AudioPlayerManager reports playing.
     */
    public boolean isFeedPlaying(FeedModel data) {
        if (data == null || data.audio == null || TextUtils.isEmpty(data.audio.audioUrl)) {
            return false;
        }
        if (isPlayerAvailable() && currentPlayList != null) {
            return TextUtils.equals(data.id, currentPlayList.feedId);
        }
        return false;
    }

    /**
     * 当前是否是这个朋友feed
     */
    public final boolean isCurrentFeed(FeedModel data) {
        // When currentFeed is null, the check short-circuits before data.id is read; otherwise
        // data must be non-null.
        return currentFeed != null && TextUtils.equals(currentFeed.id, data.id);
    }

    /**
     * 用来设置音频播放相关的监听
     */
    public FeedPlayerManager setAudioControl(PlaybackController audioControl) {
        // Chainable setter. startPlayback, replayCurrent and playPersonalAudio call the
        // controller's onRelease before starting their own audio, and pausePlayback calls its
        // onStop.
        this.audioControl = audioControl;
        return this;
    }

    /**
     * 用来代理音频播放情况
     */
    public boolean isControlPlaying() {
        // Delegates to the controller and returns false while none is set.
        if (audioControl != null) {
            return audioControl.isActive();
        }
        return false;
    }

    public boolean isCurrentSourceActive() {
        if (audioControl != null) {
            // Passes currentAudioSourceId to the controller, which is null unless a personal album
            // clip is current.
            return audioControl.handleCommand(currentAudioSourceId);
        }
        return false;
    }

    /**
     * Reflects the shared player's state, not which item is current; callers pair it with a
     * currentPlayList check.
     */
    public boolean isPlayerAvailable() {
        return AudioPlayerManager.getInstance().isPlaying();
    }

    public void replayCurrent() {
        // Resumes the installed player instead of building a new one as startPlayback does.
        if (voiceRoomInterrupted) {
            pauseVoiceRoom();
        }
        AudioPlayerManager.getInstance().resume();
        if (audioControl != null) {
            audioControl.onRelease();
        }
        // Restarting the clock here makes the next play-over report count only the time since this
        // replay.
        playStartTime = System.currentTimeMillis();
        // Event labels: personal album first, then comment, then type 4 items, else plain feed
        // voice. The same chain appears in both report methods and in onReset.
        String eventRefer;
        String eventSource;
        if (isPersonalAlbum()) {
            eventRefer = "diantai_personal_album";
            eventSource = "diantai_voice";
        } else if (isComment()) {
            eventRefer = "feed";
            eventSource = "comment_voice";
        } else if (currentPlayList != null && 4 == currentPlayList.type) {
            eventRefer = "feed";
            eventSource = "diantai_voice";
        } else {
            eventRefer = "feed";
            eventSource = "feed_voice";
        }
        if (currentPlayList != null) {
            EventTracker.reportVoiceBarPlay(eventSource, ""
                    , currentPlayList.feedId
                    , ""
                    , "" + currentPlayList.audioLength
                    , currentPlayList.sourceOwnerId
                    , "again_play"
                    , eventRefer
                    , currentPlayList.sourceId
                    , currentPlayList.audioType);
        }
    }

    public void playNextManually() {
        // Without a network, the skip is refused with a toast and nothing else changes.
        if (!NetworkUtils3.isNetworkAvailable(AppDeviceInfoProvider.getInstance().getContext())) {
            AppToastUtil.show(AppDeviceInfoProvider.getInstance().getContext().getResources().getString(R.string.network_error));
            return;
        }
        // While something plays, the current item is closed out with a "next" play-over report
        // before moving on.
        if (AudioPlayerManager.getInstance().isPlaying()) {
            String eventTrackSource = isPersonalAlbum() ? "diantai_personal_album" : "feed";
            String currentStatus = isPersonalAlbum() ? "diantai_voice" : (this.currentPlayList != null && 4 == this.currentPlayList.type ? "diantai_voice" : "feed_voice");
            lastTickTime = System.currentTimeMillis();
            if (currentPlayList != null) {
                // Played time is whole seconds since playStartTime, plus one while below the
                // expected duration, then clamped to audioLength and to the duration. Example:
                // 12,400 ms elapsed gives 12; with audioLength 30 and startOffset 0 the duration
                // is 30, so 13 is reported. With startOffset 10 the duration is 20, and 25 s
                // elapsed is clamped to 20.
                if (startOffset == 1 || startOffset == 0) {
                    playedSeconds = (long) ((lastTickTime - playStartTime) * 1.0f / 1000);
                    audioDuration = currentPlayList.audioLength;
                } else {
                    playedSeconds = (long) ((lastTickTime - playStartTime) * 1.0f / 1000);
                    audioDuration = currentPlayList.audioLength - startOffset;
                }
                if (audioDuration > playedSeconds) {
                    playedSeconds = playedSeconds + 1;
                }
                if (playedSeconds > currentPlayList.audioLength) {
                    playedSeconds = currentPlayList.audioLength;
                }
                if (playedSeconds > audioDuration) {
                    playedSeconds = audioDuration;
                }
                if (audioDuration > currentPlayList.audioLength) {
                    audioDuration = currentPlayList.audioLength;
                }
                EventTracker.reportVoicePlayOver(currentStatus
                        , currentPlayList.feedId
                        , getCurrentComment() == null ? "" : getCurrentComment().id
                        , "next"
                        , currentPlayList.sourceOwnerId
                        , "" + currentPlayList.audioLength, "" + Math.abs(playedSeconds), "" + Math.abs(audioDuration)
                        , eventTrackSource, currentPlayList.sourceId, currentPlayList.audioType);
            }
            // Reset so that the next report counts from the skip.
            playStartTime = System.currentTimeMillis();
        }
        //播放下一首的时候要先停止正在播放的
        if (AudioPlayerManager.getInstance().isPlaying() && playQueue != null && playQueue.size() > 0) {
            AudioPlayerManager.getInstance().stopPlayback();
        }
        // Cleared so the next page request uses the queue tail as its cursor.
        forcedPlayId = null;
        if (playQueue != null && playQueue.size() > 0) {
            if (voiceRoomInterrupted) {
                pauseVoiceRoom();
            }
            // The head of the queue becomes current, and onPlayItemChanged fires before playback
            // starts.
            currentPlayList = playQueue.pop();
            if (playListListener != null) {
                playListListener.onPlayItemChanged(currentPlayList);
            }
            // Cleared before startPlayback so the new item is not labelled as the previous
            // comment.
            currentComment = null;
            startPlayback(AudioPlayMode.MEGAPHONE);
        } else if (currentPlayAudio != null) {
            if (audioControl != null) {
                AudioPlayerManager.getInstance().isPlaying();
                audioControl.onStart();
            }
        } else {
            AppToastUtil.show("没有更多精选了");
        }
        // These labels have only two branches, so comment and type 4 items are labelled as feed
        // voice here. The report uses currentPlayList, which is still the previous item when
        // nothing was popped.
        String eventMoudule = "";
        String eventRefer;
        String eventSource;
        if (isPersonalAlbum()) {
            eventMoudule = "diantai_personal_album";
            eventRefer = "diantai_personal_album";
            eventSource = "diantai_voice";
        } else {
            eventRefer = "feed";
            eventSource = "feed_voice";
        }
        if (currentPlayList != null) {
            EventTracker.reportVoiceBarPlay(eventSource, eventMoudule
                    , currentPlayList.feedId
                    , ""
                    , "" + currentPlayList.audioLength
                    , currentPlayList.sourceOwnerId
                    , "next"
                    , eventRefer
                    , currentPlayList.sourceId
                    , currentPlayList.audioType);
        }
        // Prefetch after the pop: for example, 3 queued items become 2 here, which triggers
        // loadPlayList.
        if (playQueue != null && playQueue.size() <= 2) {
            loadPlayList();
        }
    }

    /**
     * Passes 1 as the first argument to every registered feed listener; null data is ignored.
     */
    public final void notifyFeedListeners(FeedModel data) {
        if (feedListeners != null && data != null) {
            for (FeedDataListener<FeedModel> tFeedListener : feedListeners) {
                tFeedListener.onFeedChanged(1, data);
            }
        }
    }

    /**
     * 仅当feed为当前播放的feed时
     */
    public void notifyFeedIfCurrent(FeedModel data) {
        // Only the post whose id equals currentPlayList.feedId reaches the feed listeners; updates
        // for other posts are dropped.
        if (data != null && currentPlayList != null && TextUtils.equals(data.id, currentPlayList.feedId)) {
            notifyFeedListeners(data);
        }
    }

    /**
     * Sends false, undoing the true that startPlayback, playTopOfQueue and onMessage send.
     */
    public void onPlayStop() {
        stopVoiceRoom();
        AppEventObserveManager.getInstance().notifyISetVideoVolumeListener(false);
    }

    /**
     * Clears the two fields that mark personal album mode; currentPlayList is left unchanged.
     */
    public void clearCurrentAudio() {
        currentPlayAudio = null;
        currentAudioSourceId = null;
    }

    /**
     * Resumes the voice room only when no recording is in progress and the helper reports being in
     * a room; the helper is reset in every case.
     */
    public void stopVoiceRoom() {
        if (!AudioRecordManager.getInstance().isRecording()) {
            if (VoiceRecorderHelper.getInstance().isInRoom()) {
                VoiceRecorderHelper.getInstance().resume(AppDeviceInfoProvider.getInstance().getContext());
            }
        }
        VoiceRecorderHelper.getInstance().reset();
    }

    /**
     * 需要打断语音聊天时暂停语音聊天
     */
    public void resumeVoiceRoom() {
        // A guarded pause with the same condition as the inline checks before each start.
        if (voiceRoomInterrupted) {
            pauseVoiceRoom();
        }
    }

    /**
     * 暂停语音聊天
     */
    public void pauseVoiceRoom() {
        // Skips the call when the helper is already paused, so repeated calls from several
        // callbacks pause only once.
        if (!VoiceRecorderHelper.getInstance().isPaused()) {
            VoiceRecorderHelper.getInstance().pause();
        }
    }

    /**
     * Order matters: the queue is cleared and currentPlayAudio nulled before loadPlayList, so the
     * request is not skipped and, without a forced id, starts from cursor "0". data and data.audio
     * must be non-null, because buildPlayListFromFeed reads both.
     */
    public FeedPlayerManager setFeedData(FeedModel data) {
        if (playQueue != null) {
            playQueue.clear();
        }
        currentComment = null;
        currentPlayAudio = null;
        currentAudioSourceId = null;
        WBLogger.Logcat.tag("FeedDataAndPlayerManager").d("getPlayList=======setData====Feed");
        loadPlayList();
        currentFeed = data;
        buildPlayListFromFeed(data);
        startPlayback(AudioPlayMode.MEGAPHONE);
        return this;
    }

    /**
     * loadPlayList runs before currentPlayAudio is cleared, so it fetches nothing when a personal
     * album clip was current. playQueue is kept, so when the comment ends, autoPlayNext continues
     * with the queued feed items. data.audio must be non-null.
     */
    public FeedPlayerManager setCommentData(FeedModel model, CommentModel data) {
        loadPlayList();
        currentPlayAudio = null;
        currentAudioSourceId = null;
        currentFeed = model;
        currentComment = data;
        buildCommentPlayList(data);
        startPlayback(AudioPlayMode.MEGAPHONE);
        return this;
    }

    /**
     * 播放个人专辑的音频
     */
    public FeedPlayerManager playPersonalAudio(PlayAudioModel playAudioModel, AudioPlayMode mode) {
        // Does nothing while FeatureSwitch is enabled or the model is null, and returns this
        // either way. The queue is emptied, so when the clip ends, onReset takes its empty-queue
        // path and calls audioPlayCallback.onRelease.
        if (!FeatureSwitch.INSTANCE.isEnabled()) {
            if (audioControl != null) {
                audioControl.onRelease();
            }
            if (playAudioModel != null) {
                if (playQueue != null) {
                    playQueue.clear();
                }
                currentPlayAudio = playAudioModel;
                currentAudioSourceId = playAudioModel.sourceId;
                currentPlayList = new PlayListModel.PlayList();
                currentPlayList.audioUrl = playAudioModel.audioUrl;
                currentPlayList.isStreamFile = playAudioModel.isStreamFile;
                currentPlayList.audioLength = playAudioModel.audioLength;
                currentPlayList.feedId = playAudioModel.feedId;
                currentPlayList.iconImgUrl = playAudioModel.iconImgUrl;
                currentPlayList.commentId = playAudioModel.commentId;
                currentPlayList.likeFlag = playAudioModel.likeFlag;
                currentPlayList.sourceId = playAudioModel.sourceId;
                currentPlayList.sourceOwnerId = playAudioModel.sourceOwnerId;
                // Type 4 sends the clip to the factory player in startPlayback and to the personal
                // album labels in the reports.
                currentPlayList.type = 4;
                currentPlayList.sourceType = playAudioModel.sourceType;
                currentPlayList.audioType = playAudioModel.audioType;

                // Buttons are copied field by field into new PlayListModel.Button objects; a null
                // or empty source list gives an empty list, not null.
                List<PlayListModel.Button> buttons = new ArrayList<>();
                if (playAudioModel.buttons != null && playAudioModel.buttons.size() > 0) {
                    for (int i = 0; i < playAudioModel.buttons.size(); i++) {
                        PlayListModel.Button button = new PlayListModel.Button();
                        button.action = playAudioModel.buttons.get(i).action;
                        button.imgUrl = playAudioModel.buttons.get(i).imgUrl;
                        button.opt = playAudioModel.buttons.get(i).opt;
                        button.toast = playAudioModel.buttons.get(i).toast;
                        buttons.add(button);
                    }
                }
                currentPlayList.buttons = buttons;
                if (playListListener != null) {
                    // Listeners receive the item before playback starts.
                    playListListener.onPersonalAudioSet(currentPlayList);
                }
                startPlayback(mode);
            }
        }
        return this;
    }

    /**
     * The comment id fills both feedId and sourceId, so listeners for this clip must be registered
     * under the comment id. type is not set here, so the player choice in startPlayback depends on
     * isStreamFile.
     */
    public final void buildCommentPlayList(CommentModel data) {
        currentPlayList = new PlayListModel.PlayList();
        currentPlayList.audioUrl = data.audio.audioUrl;
        currentPlayList.audioLength = data.audio.audioLength;
        currentPlayList.feedId = data.id;
        currentPlayList.sourceId = data.id;
        currentPlayList.likeFlag = data.likeFlag;
        currentPlayList.iconImgUrl = data.userIcon;
        currentPlayList.isStreamFile = data.audio.isStreamFile;
        currentPlayList.sourceOwnerId = data.uid;
    }

    /**
     * Takes effect on the next loadPlayList and lasts until playNextManually or autoPlayNext
     * clears it.
     */
    public FeedPlayerManager setForcedPlayId(String feedId) {
        this.forcedPlayId = feedId;
        return this;
    }

    /**
     * Passed unchanged with each page request.
     */
    public FeedPlayerManager setRequestSource(String requestSource) {
        this.requestSource = requestSource;
        return this;
    }

    public FeedPlayerManager bindRecyclerViewView(RecyclerView recyclerView) {
        return this;
    }

    /**
     * Counterpart of bindRecyclerViewView for a page going away; nothing is held for the list.
     */
    public void onDetach() {
    }

    /**
     * sceneType 10 maps to type 4 and anything else to 0; type 4 selects the factory player and
     * the type 4 event labels. data.audio must be non-null.
     */
    public final void buildPlayListFromFeed(@NonNull FeedModel data) {
        currentPlayList = new PlayListModel.PlayList();
        currentPlayList.audioUrl = data.audio.audioUrl;
        currentPlayList.audioLength = data.audio.audioLength;
        currentPlayList.feedId = data.id;
        currentPlayList.likeFlag = data.likeFlag;
        currentPlayList.iconImgUrl = data.userIcon;
        currentPlayList.isStreamFile = data.audio.isStreamFile;
        currentPlayList.sourceId = data.audio.sourceId;
        currentPlayList.sourceOwnerId = data.uid;
        currentPlayList.type = data.sceneType == 10 ? 4 : 0;
        currentPlayList.audioType = data.audio.audioType;
    }

    /**
     * Reports "suspend" with the time played since playStartTime, then restarts the clock, so a
     * report after resuming counts only new time. onPause calls this.
     */
    public void reportPlayPaused() {
        String eventRefer;
        String eventSource;
        if (isPersonalAlbum()) {
            eventRefer = "diantai_personal_album";
            eventSource = "diantai_voice";
        } else if (isComment()) {
            eventRefer = "feed";
            eventSource = "comment_voice";
        } else if (currentPlayList != null && 4 == currentPlayList.type) {
            eventRefer = "feed";
            eventSource = "diantai_voice";
        } else {
            eventRefer = "feed";
            eventSource = "feed_voice";
        }
        lastTickTime = System.currentTimeMillis();
        if (currentPlayList != null) {
            // Same elapsed calculation as playNextManually; startOffset 1 is treated like 0, so
            // the full audioLength becomes the duration.
            if (startOffset == 1 || startOffset == 0) {
                playedSeconds = (long) ((lastTickTime - playStartTime) * 1.0f / 1000);
                audioDuration = currentPlayList.audioLength;
            } else {
                playedSeconds = (long) ((lastTickTime - playStartTime) * 1.0f / 1000);
                audioDuration = currentPlayList.audioLength - startOffset;
            }
            if (audioDuration > playedSeconds) {
                playedSeconds = playedSeconds + 1;
            }
            if (playedSeconds > currentPlayList.audioLength) {
                playedSeconds = currentPlayList.audioLength;
            }
            if (playedSeconds > audioDuration) {
                playedSeconds = audioDuration;
            }
            if (audioDuration > currentPlayList.audioLength) {
                audioDuration = currentPlayList.audioLength;
            }
            EventTracker.reportVoicePlayOver(eventSource, currentPlayList.feedId
                    , getCurrentComment() == null ? "" : getCurrentComment().id
                    , "suspend"
                    , currentPlayList.sourceOwnerId
                    , "" + currentPlayList.audioLength, "" + Math.abs(playedSeconds), "" + Math.abs(audioDuration)
                    , eventRefer, currentPlayList.sourceId, currentPlayList.audioType);
            playStartTime = System.currentTimeMillis();
        }
    }

    /**
     * Same report as reportPlayPaused, but playStartTime is left untouched; release calls this
     * just before tearing the player down.
     */
    public void reportPlaySuspend() {
        String eventRefer;
        String eventSource;
        if (isPersonalAlbum()) {
            eventRefer = "diantai_personal_album";
            eventSource = "diantai_voice";
        } else if (isComment()) {
            eventRefer = "feed";
            eventSource = "comment_voice";
        } else if (currentPlayList != null && 4 == currentPlayList.type) {
            eventRefer = "feed";
            eventSource = "diantai_voice";
        } else {
            eventRefer = "feed";
            eventSource = "feed_voice";
        }
        lastTickTime = System.currentTimeMillis();
        if (currentPlayList != null) {
            if (startOffset == 1 || startOffset == 0) {
                playedSeconds = (long) ((lastTickTime - playStartTime) * 1.0f / 1000);
                audioDuration = currentPlayList.audioLength;
            } else {
                playedSeconds = (long) ((lastTickTime - playStartTime) * 1.0f / 1000);
                audioDuration = currentPlayList.audioLength - startOffset;
            }
            if (audioDuration > playedSeconds) {
                playedSeconds = playedSeconds + 1;
            }
            if (playedSeconds > currentPlayList.audioLength) {
                playedSeconds = currentPlayList.audioLength;
            }
            if (playedSeconds > audioDuration) {
                playedSeconds = audioDuration;
            }
            if (audioDuration > currentPlayList.audioLength) {
                audioDuration = currentPlayList.audioLength;
            }
            EventTracker.reportVoicePlayOver(eventSource, currentPlayList.feedId
                    , getCurrentComment() == null ? "" : getCurrentComment().id
                    , "suspend"
                    , currentPlayList.sourceOwnerId
                    , "" + currentPlayList.audioLength, "" + Math.abs(playedSeconds), "" + Math.abs(audioDuration)
                    , eventRefer, currentPlayList.sourceId, currentPlayList.audioType);
        }
    }

    /**
     * The queue is emptied and released is set before the report, so autoPlayNext can no longer
     * advance. The player is released before onPlayStop handles the voice room. Nulling instance
     * lets getInstance build a new manager, whose constructor registers with AudioPlayerManager
     * again.
     */
    public void release() {
        if (playQueue != null) {
            playQueue.clear();
        }
        released = true;
        reportPlaySuspend();
        FeedVoiceManager.getInstance().stopRecording();
        AudioPlayerManager.getInstance().release();
        onPlayStop();
        mainHandler.removeCallbacksAndMessages(null);
        this.mainHandler = null;
        instance = null;
    }

    public PlayAudioModel getCurrentPlayAudio() {
        return currentPlayAudio;
    }

    /**
     * Returns a new item carrying only a feedId. In comment mode, currentPlayList.feedId holds the
     * comment id, so the post's id is taken from currentFeed instead.
     */
    public PlayListModel.PlayList getPlayListForFeed() {
        PlayListModel.PlayList playList = new PlayListModel.PlayList();
        if (currentComment != null) {
            playList.feedId = currentFeed != null ? currentFeed.id : "";
        } else {
            playList.feedId = currentPlayList != null ? currentPlayList.feedId : "";
        }
        return playList;
    }

    public FeedModel getCurrentFeed() {
        return currentFeed;
    }

    public CommentModel getCurrentComment() {
        return currentComment;
    }

    /**
     * Pauses the shared player, then tells audioControl if one is set.
     */
    public void pausePlayback() {
        AudioPlayerManager.getInstance().pause();
        if (audioControl != null)
            audioControl.onStop();
    }

    /**
     * The true volume notification is sent even when FeatureSwitch blocks playback. Before
     * starting, a running feed voice service is refreshed, audioControl is released, the voice
     * room is paused if configured, and a clip still PLAYING is stopped.
     */
    public FeedPlayerManager startPlayback(AudioPlayMode mode) {
        AppEventObserveManager.getInstance().notifyISetVideoVolumeListener(true);
        if (!FeatureSwitch.INSTANCE.isEnabled()) {
            if (ServiceRunningChecker.isServiceRunning(AppDeviceInfoProvider.getInstance().getContext(), ServiceRunningChecker.feedVoiceServiceName)) {
                FeedVoiceManager.getInstance().refresh();
            }
            if (audioControl != null) {
                audioControl.onRelease();
            }
            if (voiceRoomInterrupted) {
                pauseVoiceRoom();
            }
            if (currentPlayList != null) {
                if (AudioPlayerManager.getInstance().getStatus2() == AudioPlayStatus.PLAYING) {
                    AudioPlayerManager.getInstance().stopPlayback();
                }
                // Streamed files (isStreamFile 1) and type 4 items use the factory player; other
                // files use AudioPlayImp with an AudioCacheImpl attached. A new player is
                // installed each time, so setPlayListener(this) is repeated to keep callbacks
                // coming here.
                if (1 == currentPlayList.isStreamFile || 4 == currentPlayList.type) {
                    AudioPlayerManager.getInstance().setAudioPlayer(PlayerFactory.getInstance().createAudioPlayer("ali_audio_player")).setPlayListener(this).play3(currentPlayList.audioUrl, AppDeviceInfoProvider.getInstance().getContext(), mode);
                } else {
                    AudioPlayImp audio = new AudioPlayImp();
                    audio.setAudioCache(new AudioCacheImpl());
                    AudioPlayerManager.getInstance().setAudioPlayer(audio).setPlayListener(this).play3(currentPlayList.audioUrl, AppDeviceInfoProvider.getInstance().getContext(), mode);
                }
                // The clock and position restart only when a clip was actually started; with no
                // current item, nothing changes.
                playStartTime = System.currentTimeMillis();
                playPosition = 0;
            }
        }
        return this;
    }

    /**
     * Plays the queue head directly. Unlike startPlayback, it does not check FeatureSwitch, stop
     * the current clip or pause the voice room, and it always reports "feed_voice" with
     * "top_right_play". copyPlayListItem makes the current item a copy before the head is removed.
     */
    public FeedPlayerManager playTopOfQueue(AudioPlayMode mode) {
        if (playQueue != null && playQueue.size() > 0) {
            AppEventObserveManager.getInstance().notifyISetVideoVolumeListener(true);
            if (1 == playQueue.get(0).isStreamFile || 4 == playQueue.get(0).type) {
                copyPlayListItem(playQueue.get(0));
                playQueue.remove(0);
                AudioPlayerManager.getInstance().setAudioPlayer(PlayerFactory.getInstance().createAudioPlayer("ali_audio_player")).setPlayListener(this).play3(currentPlayList.audioUrl, AppDeviceInfoProvider.getInstance().getContext(), mode);
            } else {
                AudioPlayImp audio = new AudioPlayImp();
                audio.setAudioCache(new AudioCacheImpl());
                copyPlayListItem(playQueue.get(0));
                playQueue.remove(0);
                AudioPlayerManager.getInstance().setAudioPlayer(audio).setPlayListener(this).play3(currentPlayList.audioUrl, AppDeviceInfoProvider.getInstance().getContext(), mode);
            }
            EventTracker.reportVoiceBarPlay("feed_voice"
                    , ""
                    , currentPlayList.feedId
                    , ""
                    , "" + currentPlayList.audioLength
                    , currentPlayList.sourceOwnerId
                    , "top_right_play", "feed", currentPlayList.sourceId, currentPlayList.audioType);
            playStartTime = System.currentTimeMillis();
            playPosition = 0;
        }
        return this;
    }

    /**
     * 直接用给定的url播放feed音频
     */
    public void setFeedAudio(FeedModel data, String audioUrl, int audioLength, String feedId) {
        // Plays audioUrl under the given feedId, which may differ from data.id, so listeners must
        // be registered under that feedId. data must be non-null, and isStreamFile is not set
        // here.
        if (playQueue != null) {
            playQueue.clear();
        }
        currentPlayAudio = null;
        currentAudioSourceId = null;
        currentComment = null;
        loadPlayList();
        currentFeed = data;
        currentPlayList = new PlayListModel.PlayList();
        currentPlayList.audioUrl = audioUrl;
        currentPlayList.audioLength = audioLength;
        currentPlayList.feedId = feedId;
        currentPlayList.likeFlag = currentFeed.likeFlag;
        currentPlayList.iconImgUrl = currentFeed.userIcon;
        currentPlayList.sourceId = data.audio == null ? "" : data.audio.sourceId;
        currentPlayList.type = data.sceneType == 10 ? 4 : 0;
        // Suppresses per-feed onWarning and onProgress forwarding until autoPlayNext moves to the
        // next item.
        skipListenerNotify = true;
        startPlayback(AudioPlayMode.MEGAPHONE);
    }

    /**
     * Registers the listener under the current item's feedId; without a current item, it is not
     * registered.
     */
    public FeedPlayerManager addPlayListener(PlayerListener plistener) {
        if (currentPlayList != null) {
            addPlayListenerForId(currentPlayList.feedId, plistener);
        }
        return this;
    }

    /**
     * A duplicate under the same id is ignored and not counted; the first listener for an id
     * creates that id's list.
     */
    public FeedPlayerManager addPlayListenerForId(String id, PlayerListener plistener) {
        if (playListenersByFeedId != null) {
            if (playListenersByFeedId.containsKey(id)) {
                if (!playListenersByFeedId.get(id).contains(plistener)) {
                    playListenersByFeedId.get(id).add(plistener);
                    listenerCount++;
                    WBLogger.Logcat.tag("FeedDataAndPlayerManager").d("add play feedId is:" + id + "  listener:" + plistener.hashCode() + "=lisNum=" + listenerCount);
                }
            } else {
                List<PlayerListener> list = new ArrayList<>();
                list.add(plistener);
                playListenersByFeedId.put(id, list);
                listenerCount++;
                WBLogger.Logcat.tag("FeedDataAndPlayerManager").d("add play feedId is:" + id + "  listener:" + plistener.hashCode() + "=lisNum=" + listenerCount);
            }
        }
        return this;
    }

    /**
     * The count is decremented only when the listener was present; an emptied list stays in the
     * map under its id.
     */
    public FeedPlayerManager removePlayListener(String feedId, PlayerListener plistener) {
        if (playListenersByFeedId != null && playListenersByFeedId.containsKey(feedId) && playListenersByFeedId.get(feedId).contains(plistener)) {
            playListenersByFeedId.get(feedId).remove(plistener);
            listenerCount--;
            WBLogger.Logcat.tag("FeedDataAndPlayerManager").d("remove play feedId is:" + feedId + "  listener:" + plistener.hashCode() + "=lisNum=" + listenerCount);
        }
        return this;
    }

    /**
     * Duplicates are ignored. flistener is logged through hashCode before the check, so it must be
     * non-null.
     */
    public FeedPlayerManager addFeedListener(FeedDataListener<FeedModel> flistener) {
        WBLogger.Logcat.tag("FeedDataAndPlayerManager").i("add feedListener feed listener:" + flistener.hashCode());
        if (feedListeners != null && !feedListeners.contains(flistener)) {
            feedListeners.add(flistener);
        }
        return this;
    }

    public FeedPlayerManager removeFeedListener(FeedDataListener<FeedModel> flistener) {
        if (feedListeners != null && flistener != null && feedListeners.contains(flistener)) {
            feedListeners.remove(flistener);
        }
        return this;
    }

    public FeedPlayerManager clearAudioControl() {
        if (audioControl != null) {
            audioControl = null;
        }
        return this;
    }

    public AudioPlayCallback audioPlayCallback;

    /**
     * Only one callback is held, and a new one replaces the old. Each player event is mirrored to
     * it with AudioType.RadioAlbumAudio when a personal album clip with a non-empty sourceId is
     * current, else with AudioType.FeedAudio.
     */
    public FeedPlayerManager setAudioPlayCallback(AudioPlayCallback audioPlayCallback) {
        this.audioPlayCallback = audioPlayCallback;
        return this;
    }

    public FeedPlayerManager clearPlayCallback() {
        if (audioPlayCallback != null) {
            audioPlayCallback = null;
        }
        return this;
    }

    /**
     * Forwards to the listeners registered under the current feedId, then to
     * audioPlayCallback.onStop. Every player callback below uses the same lookup, with
     * currentPlayList.feedId as the key.
     */
    @Override
    public void onStop() {
        if (currentPlayList != null && playListenersByFeedId.containsKey(currentPlayList.feedId)) {
            List<PlayerListener> playListeners = playListenersByFeedId.get(currentPlayList.feedId);
            for (PlayerListener playListener : playListeners) {
                playListener.onStop();
            }
        }

        if (audioPlayCallback != null) {
            if (!TextUtils.isEmpty(currentAudioSourceId) && currentPlayAudio != null) {
                audioPlayCallback.onStop(currentAudioSourceId, AudioType.RadioAlbumAudio);
            } else {
                audioPlayCallback.onStop(currentAudioSourceId, AudioType.FeedAudio);
            }
        }
    }

    /**
     * Each frame update also calls resumeRecording on FeedVoiceManager, and reaches
     * audioPlayCallback as onInfo.
     */
    @Override
    public void onFrameChanged(int min, int max) {
        FeedVoiceManager.getInstance().resumeRecording();
        if (currentPlayList != null && playListenersByFeedId.containsKey(currentPlayList.feedId)) {
            List<PlayerListener> playListeners = playListenersByFeedId.get(currentPlayList.feedId);
            for (PlayerListener playListener : playListeners) {
                playListener.onFrameChanged(min, max);
            }
        }
        if (audioPlayCallback != null) {
            if (!TextUtils.isEmpty(currentAudioSourceId) && currentPlayAudio != null) {
                audioPlayCallback.onInfo(min, max, currentAudioSourceId, AudioType.RadioAlbumAudio);
            } else {
                audioPlayCallback.onInfo(min, max, currentAudioSourceId, AudioType.FeedAudio);
            }
        }
    }

    /**
     * Treated as the end of a clip: listeners first, then an "end" play-over report, then either
     * ending the session or advancing to the next item.
     */
    @Override
    public void onReset() {
        if (currentPlayList != null && playListenersByFeedId.containsKey(currentPlayList.feedId)) {
            List<PlayerListener> playListeners = playListenersByFeedId.get(currentPlayList.feedId);
            for (PlayerListener playListener : playListeners) {
                playListener.onReset();
            }
        }
        String eventRefer;
        String eventSource;
        if (isPersonalAlbum()) {
            eventRefer = "diantai_personal_album";
            eventSource = "diantai_voice";
        } else if (isComment()) {
            eventRefer = "feed";
            eventSource = "comment_voice";
        } else if (currentPlayList != null && 4 == currentPlayList.type) {
            eventRefer = "feed";
            eventSource = "diantai_voice";
        } else {
            eventRefer = "feed";
            eventSource = "feed_voice";
        }
        lastTickTime = System.currentTimeMillis();
        if (currentPlayList != null) {
            if (startOffset == 1 || startOffset == 0) {
                playedSeconds = (long) ((lastTickTime - playStartTime) * 1.0f / 1000);
                audioDuration = currentPlayList.audioLength;
            } else {
                playedSeconds = (long) ((lastTickTime - playStartTime) * 1.0f / 1000);
                audioDuration = currentPlayList.audioLength - startOffset;
            }
            if (audioDuration > playedSeconds) {
                playedSeconds = playedSeconds + 1;
            }
            if (playedSeconds > currentPlayList.audioLength) {
                playedSeconds = currentPlayList.audioLength;
            }
            if (playedSeconds > audioDuration) {
                playedSeconds = audioDuration;
            }
            if (audioDuration > currentPlayList.audioLength) {
                audioDuration = currentPlayList.audioLength;
            }
            EventTracker.reportVoicePlayOver(eventSource, currentPlayList.feedId
                    , getCurrentComment() == null ? "" : getCurrentComment().id
                    , "end"
                    , currentPlayList.sourceOwnerId
                    , "" + currentPlayList.audioLength, "" + Math.abs(playedSeconds), "" + Math.abs(audioDuration)
                    , eventRefer, currentPlayList.sourceId, currentPlayList.audioType);
        }
        //队列已空时结束播放，否则自动播放下一首
        if (playQueue != null && playQueue.size() <= 0) {
            // Empty queue: for personal album playback audioPlayCallback.onRelease is called,
            // otherwise a no-more toast is shown. Then the voice room is restored if configured
            // and the volume flag is turned off.
            FeedVoiceManager.getInstance().stopRecording();
            if (currentPlayAudio != null) {
                if (audioPlayCallback != null) {
                    if (!TextUtils.isEmpty(currentAudioSourceId) && currentPlayAudio != null) {
                        audioPlayCallback.onRelease(currentAudioSourceId, AudioType.RadioAlbumAudio);
                    } else {
                        audioPlayCallback.onRelease(currentAudioSourceId, AudioType.FeedAudio);
                    }
                }
            } else {
                AppToastUtil.show("没有更多精选了");
            }
            if (voiceRoomRecover) {
                stopVoiceRoom();
            }
            AppEventObserveManager.getInstance().notifyISetVideoVolumeListener(false);
            return;
        }
        if (voiceRoomInterrupted) {
            pauseVoiceRoom();
        }
        FeedVoiceManager.getInstance().resumePlay();
        // autoPlayNext already sets playStartTime through startPlayback; the line after it sets
        // the clock again even if the network check stopped the advance.
        autoPlayNext();
        playStartTime = System.currentTimeMillis();
    }

    /**
     * Pauses FeedVoiceManager playback first, then forwards; audioPlayCallback receives this as
     * onPrepare.
     */
    @Override
    public void onStart() {
        FeedVoiceManager.getInstance().pausePlay();
        if (currentPlayList != null && playListenersByFeedId.containsKey(currentPlayList.feedId)) {
            List<PlayerListener> playListeners = playListenersByFeedId.get(currentPlayList.feedId);
            for (PlayerListener playListener : playListeners) {
                playListener.onStart();
            }
        }
        if (audioPlayCallback != null) {
            if (!TextUtils.isEmpty(currentAudioSourceId) && currentPlayAudio != null) {
                audioPlayCallback.onPrepare(currentAudioSourceId, AudioType.RadioAlbumAudio);
            } else {
                audioPlayCallback.onPrepare(currentAudioSourceId, AudioType.FeedAudio);
            }
        }
    }

    /**
     * Forwarded with the player's sourceId. audioPlayCallback receives it as onPlayStart with both
     * that id and currentAudioSourceId. This also pauses the voice room if configured and sends
     * the true volume notification.
     */
    @Override
    public void onMessage(String sourceId) {
        if (currentPlayList != null && playListenersByFeedId.containsKey(currentPlayList.feedId)) {
            List<PlayerListener> playListeners = playListenersByFeedId.get(currentPlayList.feedId);
            for (PlayerListener playListener : playListeners) {
                playListener.onMessage(sourceId);
            }
        }

        if (voiceRoomInterrupted) {
            pauseVoiceRoom();
        }

        AppEventObserveManager.getInstance().notifyISetVideoVolumeListener(true);
        if (audioPlayCallback != null) {
            if (!TextUtils.isEmpty(currentAudioSourceId) && currentPlayAudio != null) {
                audioPlayCallback.onPlayStart(sourceId, currentAudioSourceId, AudioType.RadioAlbumAudio);
            } else {
                audioPlayCallback.onPlayStart(sourceId, currentAudioSourceId, AudioType.FeedAudio);
            }
        }
    }

    /**
     * After forwarding, an empty queue ends the session (toast, recording stopped, room restored
     * if configured); otherwise autoPlayNext starts the next item. onPlayFinish comes last, and
     * because autoPlayNext does not change currentPlayAudio or currentAudioSourceId, the chosen
     * type still matches the finished clip.
     */
    @Override
    public void onComplete() {
        if (currentPlayList != null && playListenersByFeedId.containsKey(currentPlayList.feedId)) {
            List<PlayerListener> playListeners = playListenersByFeedId.get(currentPlayList.feedId);
            for (PlayerListener playListener : playListeners) {
                playListener.onComplete();
            }
        }

        FeedVoiceManager.getInstance().pausePlay();
        if (playQueue != null && playQueue.size() <= 0) {
            AppToastUtil.show("没有更多精选了");
            FeedVoiceManager.getInstance().stopRecording();
            if (this.voiceRoomRecover) {
                stopVoiceRoom();
            }
        } else {
            if (voiceRoomInterrupted) {
                pauseVoiceRoom();
            }
            autoPlayNext();
        }
        if (audioPlayCallback != null) {
            if (!TextUtils.isEmpty(currentAudioSourceId) && currentPlayAudio != null) {
                audioPlayCallback.onPlayFinish(currentAudioSourceId, AudioType.RadioAlbumAudio);
            } else {
                audioPlayCallback.onPlayFinish(currentAudioSourceId, AudioType.FeedAudio);
            }
        }
    }

    /**
     * onPlayerIdle is posted to the main looper, so the UI listener runs on the main thread
     * whichever thread the player calls from. Per-feed forwarding is skipped while
     * skipListenerNotify is set, and audioPlayCallback receives this as onContinuePlay.
     */
    @Override
    public void onWarning(String from) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (playListListener != null) {
                    playListListener.onPlayerIdle();
                }
            }
        });
        if (currentPlayList != null && playListenersByFeedId.containsKey(currentPlayList.feedId) && !skipListenerNotify) {
            List<PlayerListener> playListeners = playListenersByFeedId.get(currentPlayList.feedId);
            for (PlayerListener playListener : playListeners) {
                playListener.onWarning(from);
            }
        }
        if (voiceRoomInterrupted) {
            pauseVoiceRoom();
        }
        if (audioPlayCallback != null) {
            if (!TextUtils.isEmpty(currentAudioSourceId) && currentPlayAudio != null) {
                audioPlayCallback.onContinuePlay(from, currentAudioSourceId, AudioType.RadioAlbumAudio);
            } else {
                audioPlayCallback.onContinuePlay(from, currentAudioSourceId, AudioType.FeedAudio);
            }
        }
    }

    @Override
    public void onError(int errorCode, String msg) {
    }

    /**
     * Only "FILEERROR" and "OTHERERROR" stop recording and show a failure toast; any other message
     * is only forwarded. The voice room is restored afterwards when voiceRoomRecover is set.
     */
    @Override
    public void onException(Exception e, String errorMsg) {
        if (TextUtils.equals("FILEERROR", errorMsg) || TextUtils.equals("OTHERERROR", errorMsg)) {
            FeedVoiceManager.getInstance().stopRecording();
            AppToastUtil.show("播放失败");
        }
        if (currentPlayList != null && playListenersByFeedId.containsKey(currentPlayList.feedId)) {
            List<PlayerListener> playListeners = playListenersByFeedId.get(currentPlayList.feedId);
            for (PlayerListener playListener : playListeners) {
                playListener.onException(e, errorMsg);
            }
        }
        if (audioPlayCallback != null) {
            if (!TextUtils.isEmpty(currentAudioSourceId) && currentPlayAudio != null) {
                audioPlayCallback.onError(e, errorMsg, currentAudioSourceId, AudioType.RadioAlbumAudio);
            } else {
                audioPlayCallback.onError(e, errorMsg, currentAudioSourceId, AudioType.FeedAudio);
            }
        }
        if (voiceRoomRecover) {
            stopVoiceRoom();
        }
    }

    /**
     * Forwards, restores the voice room if configured, then reports "suspend" through
     * reportPlayPaused, which restarts the clock for time played after resuming.
     */
    @Override
    public void onPause() {
        if (currentPlayList != null && playListenersByFeedId.containsKey(currentPlayList.feedId)) {
            List<PlayerListener> playListeners = playListenersByFeedId.get(currentPlayList.feedId);
            for (PlayerListener playListener : playListeners) {
                playListener.onPause();
            }
        }
        if (audioPlayCallback != null) {
            if (!TextUtils.isEmpty(currentAudioSourceId) && currentPlayAudio != null) {
                audioPlayCallback.onPause(currentAudioSourceId, AudioType.RadioAlbumAudio);
            } else {
                audioPlayCallback.onPause(currentAudioSourceId, AudioType.FeedAudio);
            }
        }
        if (voiceRoomRecover) {
            stopVoiceRoom();
        }
        reportPlayPaused();
        AppEventObserveManager.getInstance().notifyISetVideoVolumeListener(false);
    }

    /**
     * Forwarded to listeners and mirrored to audioPlayCallback as onProgressChanged.
     */
    @Override
    public void onSizeChanged(int min, int max) {
        if (currentPlayList != null && playListenersByFeedId.containsKey(currentPlayList.feedId)) {
            List<PlayerListener> playListeners = playListenersByFeedId.get(currentPlayList.feedId);
            for (PlayerListener playListener : playListeners) {
                playListener.onSizeChanged(min, max);
            }
        }

        if (audioPlayCallback != null) {
            if (!TextUtils.isEmpty(currentAudioSourceId) && currentPlayAudio != null) {
                audioPlayCallback.onProgressChanged(min, max, currentAudioSourceId, AudioType.RadioAlbumAudio);
            } else {
                audioPlayCallback.onProgressChanged(min, max, currentAudioSourceId, AudioType.FeedAudio);
            }
        }
    }

    /**
     * Stores max as startOffset and min times 1000 as playPosition, so min is taken as seconds:
     * min 3 gives 3000. audioPlayCallback receives this as onBufferingUpdate.
     */
    @Override
    public void onProgress(int min, int max) {
        startOffset = max;
        playPosition = min * 1000;
        if (currentPlayList != null && playListenersByFeedId.containsKey(currentPlayList.feedId) && !skipListenerNotify) {
            List<PlayerListener> playListeners = playListenersByFeedId.get(currentPlayList.feedId);
            for (PlayerListener playListener : playListeners) {
                playListener.onProgress(min, max);
            }
        }
        if (audioPlayCallback != null) {
            if (!TextUtils.isEmpty(currentAudioSourceId) && currentPlayAudio != null) {
                audioPlayCallback.onBufferingUpdate(min, max, currentAudioSourceId, AudioType.RadioAlbumAudio);
            } else {
                audioPlayCallback.onBufferingUpdate(min, max, currentAudioSourceId, AudioType.FeedAudio);
            }
        }
    }

    public void autoPlayNext() {
        // Without a network, it shows a toast, stops recording and leaves the queue untouched.
        if (!NetworkUtils3.isNetworkAvailable(AppDeviceInfoProvider.getInstance().getContext())) {
            AppToastUtil.show(AppDeviceInfoProvider.getInstance().getContext().getResources().getString(R.string.network_error));
            FeedVoiceManager.getInstance().stopRecording();
            return;
        }
        // Resets per-item state: listener forwarding resumes, and the next page request uses the
        // queue tail as its cursor.
        skipListenerNotify = false;
        forcedPlayId = null;
        // After release the queue is empty, so nothing more is started.
        if (released && playQueue.size() <= 0) {
            return;
        }
        if (playQueue != null && playQueue.size() > 0) {
            if (playQueue != null) {
                currentPlayList = playQueue.pop();
            }
            // Items without an audio URL are skipped by recursing, one call per such item. The
            // recursion ends at a playable item or an empty queue, and the return keeps this frame
            // from prefetching or reporting a second time.
            if (currentPlayList != null && TextUtils.isEmpty(currentPlayList.audioUrl)) {
                autoPlayNext();
                return;
            }

            if (playListListener != null && currentPlayList != null) {
                playListListener.onPlayItemChanged(currentPlayList);
            }
            // Cleared before startPlayback so the new item is labelled and reported as a feed, not
            // as the previous comment.
            currentComment = null;
            startPlayback(AudioPlayMode.MEGAPHONE);
            if (currentPlayList != null) {
                EventTracker.reportVoiceBarPlay("feed_voice"
                        , ""
                        , currentPlayList.feedId
                        , ""
                        , "" + currentPlayList.audioLength
                        , currentPlayList.sourceOwnerId
                        , "auto_play", "feed", currentPlayList.sourceId, currentPlayList.audioType);
            }
        } else {
            AppToastUtil.show("没有更多精选了");
            FeedVoiceManager.getInstance().stopRecording();
        }
        // Prefetch when two or fewer items remain, for example after popping from a queue of 3.
        if (playQueue != null && playQueue.size() <= 2) {
            loadPlayList();
        }
    }

    /**
     * The position (ms) last reported by the player's onProgress, as a string parsed back to an
     * int. An empty or unparsable string, or any exception, gives 0.
     */
    public int getCurrentPosition() {
        try {
            String positionText = String.valueOf(playPosition);
            if (!TextUtils.isEmpty(positionText)) {
                return Integer.parseInt(positionText);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Sent as the page number on the next request; loadPlayList never changes it.
     */
    public FeedPlayerManager setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
        return this;
    }

    /**
     * Holds a single listener; a new one replaces the old.
     */
    public void setPlayListListener(PlayListListener listener) {
        this.playListListener = listener;
    }

    public void setListLoadListener(ListLoadListener listener) {
        this.listLoadListener = listener;
    }
}
