/*
 * Plays a personal radio album's tracks through the shared VoiceRecorderHelper player and keeps
 * the current track and playlist for bound clients. A client binds, gets the service from
 * ServiceBinder, registers PlaybackCallback instances, then calls setPlaylistAndPlay. That call
 * attaches the service's three player callbacks on first use, and play builds a PlayAudioModel,
 * starts it, reports the play and notifies callbacks. A finished track or the player's next button
 * moves on by id through albumList. Closing the player UI notifies callbacks and stops the
 * service, and onDestroy detaches from the player and cancels pending requests.
 */
package com.zalvotec.who.voiceroom.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.zalvotec.common.psm.listener.AudioType;
import com.zalvotec.common.psm.voice.PlayAudioModel;
import com.zalvotec.core.media.audio.AudioPlayMode;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.AlbumShowmapBean;

import java.lang.ref.SoftReference;
import java.util.ArrayList;

import unnamed.RouteNavigator;
import unnamed.VoiceRecorderHelper;
import rx.subscriptions.CompositeSubscription;
import unnamed.AudioPlayCallback;
import unnamed.PlayStateListener;
import unnamed.PlayerControlListener;
import unnamed.SchedulerProvider2;
import unnamed.HttpResultCallback;
import unnamed.StatTracker;
import unnamed.AppToastUtil;
import unnamed.LiveServiceLocator;

public class AlbumPlayService extends Service
{
    /**
     * The track now loaded in the player, or null when none from this service is current. play
     * compares its showMap.id to skip repeat requests, and onClose or the start of non-album audio
     * resets it.
     */
    public AlbumShowmapBean.AlbumShowmap                   currentAlbum;
    /**
     * Holds the play-count requests from requestComments so onDestroy can cancel any still
     * pending.
     */
    public CompositeSubscription disposables = new CompositeSubscription();
    /**
     * Playlist set by setPlaylistAndPlay, which playNext and indexOfCurrent search by showMap.id.
     * When it is null, playNext ends playback.
     */
    public ArrayList<AlbumShowmapBean.AlbumShowmap>        albumList;
    /**
     * Room owner id sent with stats and play-count reports and used as the audio's source owner.
     * It starts empty, is replaced from the "mRoomUid" start extra, and becomes null if that extra
     * is absent.
     */
    public String roomUid ="";

    /**
     * Created lazily by addListener and set back to null in onDestroy, so every reader checks for
     * null first.
     */
    public ArrayList<PlaybackCallback> listeners;

    // ===========================================================
    // Getter & Setter
    // ===========================================================

    public AlbumShowmapBean.AlbumShowmap getCurrentAlbum()
    {
        return currentAlbum;
    }

    // ===========================================================
    // Methods for/from SuperClass/Interfaces
    // ===========================================================

    @Nullable
    @Override
    public IBinder onBind(Intent intent)
    {
        // Creates a new binder on each bind call, and the binder holds the service only through a
        // SoftReference.
        return new ServiceBinder(this);
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        if (listeners != null)
        {
            listeners.clear();
            listeners = null;
        }

        // Releases the shared player and clears its callbacks and state listener, so onClose can
        // no longer reach this instance, before the request subscriptions are cancelled.
        VoiceRecorderHelper.getInstance().release();
        VoiceRecorderHelper.getInstance().removeCallbacks();
        VoiceRecorderHelper.getInstance().setPlayStateListener(null);
        disposables.unsubscribe();

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
        // With START_STICKY the system may restart the service with a null intent, so the extra is
        // read only when an intent is present.
        if (intent != null)
        {
            roomUid = intent.getStringExtra("mRoomUid");
        }
        return Service.START_STICKY;
    }

    // ===========================================================
    // Methods
    // ===========================================================

    public void setPlaylistAndPlay(AlbumShowmapBean.AlbumShowmap currentAlbum, ArrayList<AlbumShowmapBean.AlbumShowmap> albumList)
    {
        this.albumList = albumList;
        // Callbacks are attached only while no track is current: on the first call, or after
        // onClose or a non-album start has cleared currentAlbum.
        if (this.currentAlbum == null)
        {
            // 初始化播放器时需要添加listener到播放器
            VoiceRecorderHelper.getInstance().setAudioPlayCallback(this.audioListener);
            VoiceRecorderHelper.getInstance().setPlaybackController(this.playerControlListener);
            VoiceRecorderHelper.getInstance().setPlayStateListener(this.playStateListener);
        }
        // Always treated as a manual play (neednotify false), so a running track is stopped and a
        // "play" event is tracked.
        play(currentAlbum, false, false);
    }

    public void play(AlbumShowmapBean.AlbumShowmap album, boolean neednotify, boolean isAutoPlay)
    {

        // Tracks without a showMap or URL are ignored silently, and currentAlbum is left as it
        // was.
        if (album == null ||album.showMap==null ||album.showMap.url==null) return ;

        // 同一专辑正在播放时不重复播放
        if (currentAlbum == null || (currentAlbum != null && currentAlbum.showMap.id != album.showMap.id))
        {
            // Set before the player is asked to play, so indexOfCurrent already finds the new
            // track. A track with the same numeric showMap.id as the current one returns below,
            // even if it is a different object.
            currentAlbum = album;
        }
        else
        {
            return;
        }


        // neednotify false marks a manual play from setPlaylistAndPlay. Trace: onPlayFinish calls
        // playNext(true), which calls play(next, true, true) and tracks "auto_play". The next
        // button calls playNext(false), which calls play(next, true, false), tracks nothing and
        // does not stop the player first.
        if (!neednotify)
        {
            if(VoiceRecorderHelper.getInstance().isPlaying())
                VoiceRecorderHelper.getInstance().stop(0);//手动播放已经在播放需要停止
            StatTracker.trackPlayVoiceBar("diantai_voice", "diantai_personal_album", parseDurationToSeconds(album.showMap.duration), roomUid, "play", "diantai_personal_album",
                    String.valueOf(album.showMap.id), album.showMap.secondaryClassificationId+"");
        }
        else
        {
            if (isAutoPlay)
            {
                StatTracker.trackPlayVoiceBar("diantai_voice", "diantai_personal_album", parseDurationToSeconds(album.showMap.duration), roomUid, "auto_play", "diantai_personal_album",
                        String.valueOf(album.showMap.id), album.showMap.secondaryClassificationId+"");
            }
        }

        // The album id serves as both the source id and the feed id, and the room uid is the
        // owner.
        PlayAudioModel audioModel = new PlayAudioModel();
        audioModel.sourceId = String.valueOf(album.showMap.id);
        audioModel.feedId = String.valueOf(album.showMap.id);
        audioModel.audioUrl = album.showMap.url;
        audioModel.isStreamFile = 1;
        audioModel.iconImgUrl = album.showMap.cover;
        audioModel.likeFlag = album.showMap.likeState;
        audioModel.sourceOwnerId = roomUid;
        audioModel.type = 1;
        audioModel.audioType = album.showMap.secondaryClassificationId + "";
        // If the duration cannot be parsed, parseDurationToSeconds returns the raw string, and
        // audioLength is then left unset unless that string is already a plain integer.
        try
        {
            audioModel.audioLength = Integer.parseInt(parseDurationToSeconds(album.showMap.duration));
        }
        catch (NumberFormatException e)
        {
            e.printStackTrace();
        }
        VoiceRecorderHelper.getInstance().play(this, audioModel, AudioPlayMode.MEGAPHONE);


        // Reports a play of this album id to the server.
        requestComments(album.showMap.id);
        // Callbacks hear of the start here at once, and onPlayStart may notify them again when the
        // player reports the start.
        if (listeners != null)
        {
            for (int index = 0; index < listeners.size(); index++)
            {
                PlaybackCallback cb = listeners.get(index);
                cb.onAudioStart(currentAlbum.showMap.url, String.valueOf(currentAlbum.showMap.id));
            }
        }
    }

    /**
     * neednotify is passed on as play's isAutoPlay flag: true after a finished track, false from
     * the player's next button.
     */
    public void playNext(boolean neednotify)
    {
        if (currentAlbum == null)
        {
            return;
        }

        if (albumList != null)
        {
            // These log lines dereference albumList, so they run only after the null check.
            WBLogger.Logcat.tag("AlbumPlayService").d("==11" + albumList.contains(currentAlbum));
            WBLogger.Logcat.tag("AlbumPlayService").d("==22" + albumList.indexOf(currentAlbum));


            // Both index -1 (current track not in the list) and the last index end playback.
            // Example: with three tracks and the current one at index 2, 2 + 1 < 3 fails, so a
            // toast shows and finishPlay is called.
            int index = indexOfCurrent();

            WBLogger.Logcat.tag("AlbumPlayService").d("==11" + index);
            if (index != -1 && index + 1 < albumList.size())
            {
                play(albumList.get(index + 1), true, neednotify);
            }
            else
            {
                AppToastUtil.show(getResources().getString(R.string.no_more_str));
                VoiceRecorderHelper.getInstance().finishPlay();
            }
        }
        else
        {
            AppToastUtil.show(getResources().getString(R.string.no_more_str));
            VoiceRecorderHelper.getInstance().finishPlay();
        }
    }

    /**
     * Returns the first position whose showMap.id equals the current track's id. It returns -1
     * when the list or current track is null or no id matches. Matching by id lets a rebuilt list
     * with new objects still find the track.
     */
    public int indexOfCurrent()
    {
        int index = -1;
        if (albumList != null && currentAlbum != null)
        {
            for (int i = 0; i < albumList.size(); i++)
            {
                if (albumList.get(i).showMap.id == currentAlbum.showMap.id)
                {
                    return i;
                }
            }

        }
        return index;
    }

    public void seekTo(int pos)
    {

    }
    /*
     * 设置音量
     *
     */
    public void adjustVolume(int progess){
        // Passes the value straight to the shared player with no range check here.
        VoiceRecorderHelper.getInstance().setVolume(progess);;
    }

    /**
     * Duplicates are not checked, so a callback added twice is notified twice for each event.
     */
    public void addListener(PlaybackCallback listener)
    {
        if (this.listeners == null)
        {
            this.listeners = new ArrayList<>();
        }
        this.listeners.add(listener);
    }

    /**
     * Removes one occurrence. Unknown callbacks and a null list are ignored.
     */
    public void removeListener(PlaybackCallback listener)
    {
        if (this.listeners != null)
        {
            if (this.listeners.contains(listener))
            {
                this.listeners.remove(listener);
            }
        }
    }

    /**
     * Sends addAlbumRecordPlayNum for the room and album id on the schedulers from
     * SchedulerProvider2. Success, failure and exceptions are all ignored, and the subscription
     * stays in disposables until onDestroy.
     */
    public void requestComments(int specialId){

        disposables.add( LiveServiceLocator.getLiveService().addAlbumRecordPlayNum(roomUid, specialId)
                        .compose(SchedulerProvider2.applySchedulers())
                        .subscribe(new HttpResultCallback<JsonElement>()
                        {
                            @Override
                            public void onSuccess(JsonElement data, String status)
                            {

                            }

                            @Override
                            public void onFail(int code, String msg, JsonElement data)
                            {

                            }

                            @Override
                            public void onException(Throwable e)
                            {

                            }
                        }));
    }

    /**
     * Converts "h:m:s" to total seconds as a string, e.g. "01:02:03" gives 3600 + 120 + 3 =
     * "3723". Any other shape, such as "02:30" with no second colon, or a null input, fails inside
     * the try and returns the input unchanged.
     */
    public String   parseDurationToSeconds(String duration)
    {
        try
        {
            int i0 = duration.indexOf(":");
            int i1 = duration.indexOf(":", i0 + 1);
            // The parts are multiplied and added in int arithmetic before the sum is widened to
            // long.
            long seconds =
                Integer.parseInt(duration.substring(0, i0)) * 3600 + Integer.parseInt(duration.substring(i0 + 1, i1)) * 60 + Integer.parseInt(duration.substring(i1 + 1));
            return String.valueOf(seconds);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return duration;
        }
    }

    // ===========================================================
    // Inner and Anonymous Classes
    // ===========================================================
    public AudioPlayCallback audioListener = new AudioPlayCallback()
    {
        @Override
        public void onError(Exception ex, String path, String sourceId, AudioType audioType)
        {

        }

        @Override
        public void onProgressChanged(int progress, int total, String path, AudioType audioType)
        {

        }

        @Override
        public void onContinuePlay(String path, String sourceId, AudioType audioType)
        {
            WBLogger.Logcat.tag("AlbumPlayService").d("==onContinuePlay=");
        }

        @Override
        public void onStop(String path, AudioType audioType)
        {
            WBLogger.Logcat.tag("AlbumPlayService").d("==onStop=");
        }

        @Override
        public void onPlayFinish(String path, AudioType audioType)
        {
            WBLogger.Logcat.tag("AlbumPlayService").d("=id=onPlayFinish==" +path);
            // A finished track advances automatically. playNext(true) leads to an "auto_play"
            // event for the next track.
            playNext(true);
        }

        @Override
        public void onBufferingUpdate(int progress, int total, String path, AudioType audioType)
        {

        }

        @Override
        public void onPlayStart(String path, String sourceId, AudioType audioType)
        {
            WBLogger.Logcat.tag("AlbumPlayService").d("=audioPath===" +path+" =id==="+sourceId);
            // Only album audio is forwarded to callbacks. Any other type means the shared player
            // now plays something else, so currentAlbum is cleared. The next setPlaylistAndPlay
            // then re-attaches the callbacks and can replay the same track.
            if(audioType == AudioType.RadioAlbumAudio)
            {
                if (listeners != null)
                {
                    for (int index = 0; index < listeners.size(); index++)
                    {
                        PlaybackCallback cb = listeners.get(index);
                        cb.onAudioStart(path, sourceId);
                    }
                }
            }
            else
            {
                currentAlbum =null;
            }
        }

        @Override
        public void onPause(String path, AudioType audioType)
        {
            WBLogger.Logcat.tag("AlbumPlayService").d("==onPause="+path);
        }

        @Override
        public void onInfo(int progress, int total, String path, AudioType audioType)
        {

        }

        @Override
        public void onPrepare(String path, AudioType audioType)
        {

        }

        @Override
        public void onRelease(String path, AudioType audioType)
        {

        }

        @Override
        public void onPlayError(int progress, int total, String path, AudioType audioType)
        {

        }
    };

    public PlayerControlListener playerControlListener = new PlayerControlListener()
    {
        @Override
        public void onNext()
        {
            // Next from the player controls skips ahead without tracking an event.
            playNext(false);
        }

        @Override
        public void onLike()
        {

        }

        @Override
        public void onPrevious()
        {

        }

        @Override
        public boolean onSeek(String csecond)
        {

            // When not empty, csecond must be an integer string, or Integer.parseInt throws
            // NumberFormatException. In every case that does not throw, the method returns true.
            if(!TextUtils.isEmpty(csecond)){
                seekTo(Integer.parseInt(csecond));
            }

            return true;
        }

        @Override
        public boolean onComment()
        {
            // Opens the current track's comment page by its jump URL. Without a track or URL, a
            // toast shows instead.
            if(currentAlbum !=null && currentAlbum.showMap !=null &&!TextUtils.isEmpty(currentAlbum.showMap.commentJumpUrl) ){
                RouteNavigator.navigate(AlbumPlayService.this, currentAlbum.showMap.commentJumpUrl);
            }else{
                AppToastUtil.show(getResources().getString(R.string.album_cannot_commend_str));
            }

            return true;
        }


    };

    public PlayStateListener playStateListener = new PlayStateListener()
    {

        @Override
        public void onClose()
        {
            // Callbacks learn of the stop before currentAlbum is cleared and stopSelf leads on to
            // onDestroy.
            if (listeners != null)
            {
                for (int index = 0; index < listeners.size(); index++)
                {
                    PlaybackCallback cb = listeners.get(index);
                    cb.onServiceStop();
                }
            }
            currentAlbum = null;
            stopSelf();
        }

        @Override
        public void onShow()
        {

        }

        @Override
        public void onHide()
        {

        }

    };

    /**
     * Implemented by bound clients. This service calls only onServiceStop and onAudioStart.
     */
    public interface PlaybackCallback
    {
        void onProgress(int second, int total);

        void onReset();

        void onServiceStop();

        void onAudioStart(String audioPath, String sourceId);
    }

    public static class ServiceBinder extends Binder
    {
        /**
         * A soft reference, so getService may return null once the service object has been
         * reclaimed, and callers must check for that.
         */
        public SoftReference<AlbumPlayService> serviceRef;

        public ServiceBinder(AlbumPlayService service)
        {
            this.serviceRef = new SoftReference<>(service);
        }

        public AlbumPlayService getService()
        {
            return this.serviceRef.get();
        }
    }

}
