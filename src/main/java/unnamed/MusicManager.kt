/*
 * Plays in-room music and songs through Agora. A singleton joins the current RTC channel under
 * paddedUid, publishing only a media-player audio track. It also gets a music token, builds a
 * music content center and player, and opens tracks by song code after preload or from a
 * downloaded URL file. play() starts two asynchronous paths, joining the channel and creating the
 * player, and each ends in openSong, which proceeds only once both are done. Player, RTC and
 * content-center callbacks are moved to the main thread and fanned out through dispatcher to
 * listeners filtered by MusicType. init(args) must run before play, any token request or any
 * report, because args is lateinit.
 */
package unnamed

import rx.subscriptions.CompositeSubscription
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonElement
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.liulishuo.filedownloader.model.FileDownloadStatus
import com.zalvotec.common.core.base.listener.EventInterfaceContract
import com.zalvotec.common.core.base.manager.AppEventObserveManager
import com.zalvotec.common.core.base.service.HttpBaseApiServiceProvider
import com.zalvotec.common.psm.game.bean.ChoseMusicBean
import com.zalvotec.common.psm.music.BizScene
import com.zalvotec.common.psm.music.MusicType
import com.zalvotec.common.psm.music.bean.MusicBean
import com.zalvotec.core.media.wbrtc.bean.RtcTokenConfig
import com.zalvotec.core.storage.file.WBStorageDirectoryManager
import com.zalvotec.core.storage.sp.UserInfoSPManager
import com.zalvotec.sdk.media.sw.engine.SwEngineHolder
import com.zalvotec.sdk.media.sw.engine.SwRtcEngine
import com.zalvotec.sdk.stat.WBDataStatisticsManager

import io.agora.mediaplayer.Constants
import io.agora.mediaplayer.IMediaPlayerObserver
import io.agora.mediaplayer.data.CacheStatistics
import io.agora.mediaplayer.data.PlayerPlaybackStats
import io.agora.mediaplayer.data.PlayerUpdatedInfo
import io.agora.mediaplayer.data.SrcInfo
import io.agora.musiccontentcenter.IAgoraMusicContentCenter
import io.agora.musiccontentcenter.IAgoraMusicPlayer
import io.agora.musiccontentcenter.IMusicContentCenterEventHandler
import io.agora.musiccontentcenter.Music
import io.agora.musiccontentcenter.MusicChartInfo
import io.agora.musiccontentcenter.MusicContentCenterConfiguration
import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcConnection
import io.agora.rtc2.RtcEngineEx

import org.json.JSONObject
import rx.functions.Action0

import java.io.File
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The private constructor is called only from the companion init(), which creates an instance only
 * while none is current. init(args) registers the instance with AppEventObserveManager, so
 * MusicEvent types 0, 1 and 2 arrive in musicEventListener.
 */
class MusicManager private constructor() : EventInterfaceContract.IMusicEventListener {

    /**
     * Rebuilt in play() as rawUid followed by the current time in milliseconds, e.g. rawUid
     * "12345" and time 987 give "12345987". It tags every analytics map until the next play().
     */
    private var matchId = ""

    /**
     * Holds every HTTP subscription started here, covering tokens, chooseMusic and play records.
     * destroy() clears it, which unsubscribes any calls still pending so their callbacks no longer
     * arrive.
     */
    private val disposables = CompositeSubscription()

    /**
     * Numeric form of rawUid, set in init(args). It is the uid placed in the synthetic volume
     * frames, while the channel itself is joined with paddedUid.
     */
    private var uid = 0

    /** 自己进频道的id*/
    private var paddedUid = ""
    /**
     * String form of the logged-in user id. onSongNew compares its uid argument with this to
     * decide whether this device plays the song or only stops.
     */
    private var rawUid = ""
    /**
     * Set by pause() and cleared by resume() and play(). While it is set, resumePlay skips
     * player.play(), so an open that completes during a pause does not start audio.
     */
    private var paused = false

    /**
     * Used only by runOnMainThread and kept apart from handler, so the
     * removeCallbacksAndMessages(null) in onPositionChanged cannot drop queued callback work.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**===================== 下载相关 =======================*/
    private var downloadTask: BaseDownloadTask? = null

    /** 下载失败重试次数*/
    private var retryCount = 0

    /**
     * The download listener's completed and progress callbacks act only while this is false.
     * downloadSong resets it to false at the start of every attempt.
     */
    var downloading = false

    /**===================== 乐音接口对象相关 =======================*/

    private var contentCenterConfig: MusicContentCenterConfiguration? = null
    /**
     * Created by initContentCenter from the content center. Its mediaPlayerId must be placed in
     * options.publishMediaPlayerId for the channel to carry its audio. Join success and
     * initContentCenter both do this, and whichever finishes second applies it to the live
     * connection.
     */
    private var player: IAgoraMusicPlayer? = null
    private var contentCenter: IAgoraMusicContentCenter? = null
    /**
     * Taken from SwEngineHolder in play() when the channel wrapper is an SwRtcEngine. Both
     * joinChannelEx and the content center are created against this engine, and destroy() sets it
     * to null.
     */
    private var rtcEngine: RtcEngineEx? = null

    /** ================= 记录 ==================*/

    /**当前播放的音乐对象*/
    private var currentMusic: MusicBean.VoiceMusic? = null

    /**
     * Playback position in milliseconds. It is updated by onPositionChanged and seek, set to the
     * start position by play, and reset to 0 on completion, on stop and on songNew. Reports divide
     * it by 1000 to get seconds.
     */
    var position = 0L
        private set
    /**
     * Set true by openSongByCode as soon as it is called, even when the song code no longer
     * matches. It is set false by play() and destroy().
     */
    var songLoading = false
        private set
    /**
     * True when the current song came from a URL in onSongNew. It makes resume() call
     * player.resume() directly, makes reportPlayRecordNow return early, and sets index to 1 in
     * play-state reports.
     */
    private var playedByUrl = false

    /** 是否已将本地播放音量调为0 */
    private var volumeFaded = false

    /** 是否加入频道成功 */
    private var joined = false

    /** true: 不发布乐音音轨 */
    private var muted = false

    /**
     * Set by pause(). While it is true, a type 1 MusicEvent does not resume. It starts as true, so
     * a type 1 event that arrives before any pause() has no effect.
     */
    private var resumePending = true

    /** 正在预加载的songCode, -1表示没有 */
    private var cachedSongCode = -1L

    /** 播放出错的songCode , 在处理token失效的回调中使用*/
    private var errorSongCode = -1L

    /**
     * One ChannelMediaOptions object serves the join and every later updateChannelMediaOptionsEx
     * call. Fields set at join time, such as the publish flags, therefore carry into token, mute
     * and player-id updates.
     */
    private val options = ChannelMediaOptions()
    /**
     * Filled in joinChannel with the RtcManager channel id and with paddedUid as localUid. The
     * same object identifies the channel for option updates and for leaveChannelEx.
     */
    private val connection = RtcConnection()
    /**
     * Assigned in init(args). Token requests, openSong and both report methods read it, so calling
     * them before init throws UninitializedPropertyAccessException.
     */
    private lateinit var args: MusicArgs

    /** 打开歌曲时的起始位置*/
    private var startPosition = -1L

    /** 当前歌曲的songCode, -1表示没有*/
    private var songCode = -1L

    /** 乐音音量*/
    private var volume = 60

    /**
     * Lets VolumeIndicationTask repost itself exactly once. onPositionChanged sets it false and
     * posts the task; the first run sets it true and reposts; the second run sees true and stops.
     */
    private var volumeTicking = true

    /**
     * Mirrors the last non-null state from onPlayerStateChanged and is written on the main thread.
     */
    var playerState = Constants.MediaPlayerState.PLAYER_STATE_IDLE
        private set

    /**
     * Type of the track now playing, with DEFAULT meaning none. Most dispatcher callbacks go only
     * to listeners registered with a matching type.
     */
    private var musicType = MusicType.DEFAULT
    /**
     * Copied from musicType by stopPlayer(). When a STOPPED state arrives after musicType has
     * changed, listeners of this older type receive onStop.
     */
    private var lastMusicType = MusicType.DEFAULT

    /** 上次播放的时候对应的房间id*/
    private var channelId = ""

    /**
     * Each wrapper pairs a listener with the MusicType it was added for. addListener keeps at most
     * one wrapper per listener.
     */
    private val listeners = CopyOnWriteArrayList<MusicListener.ListenerWrapper>()
    /**
     * Formats the wall-clock time put under "time" in every play-state report.
     */
    private val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)

    /**
     * Buffer, stop, prepare, start, completion and pause go only to wrappers whose type equals the
     * given type; buffer updates use the current musicType. Progress goes only to MUSIC listeners
     * while MUSIC plays. onError and onClose reach every listener. SONG events notify
     * AppEventObserveManager and IpcEventSender before listeners run.
     */
    private val dispatcher: MusicListener = object : MusicListener {
        override fun onBufferUpdate(percent: Int) {
            for (i in listeners.indices) {
                val b = listeners[i]
                if (musicType == b.musicType) {
                    b.listener?.onBufferUpdate(percent)
                }
            }
        }

        override fun onProgressUpdate(position: Long) {
            for (i in listeners.indices) {
                val b = listeners[i]
                // The current type and the listener's type must both be MUSIC, so SONG playback
                // reports progress to no listener.
                if (musicType == MusicType.MUSIC && MusicType.MUSIC == b.musicType) {
                    b.listener?.onProgressUpdate(position)
                }
            }
        }

        override fun onStop(musicType: MusicType) {
            MusicLog.logMusicDebug("Dispatcher listener -> onStop  ")
            for (i in listeners.indices) {
                val b = listeners[i]
                if (musicType == b.musicType) {
                    b.listener?.onStop(musicType)
                }
            }
        }

        override fun onPrepareAlready(musicType: MusicType) {
            if (musicType == MusicType.SONG) {
                AppEventObserveManager.getInstance().notifyMusicEventListenerListener(MusicEvent(4))
                IpcEventSender.getInstance().sendMusicEvent(4)
            }
            MusicLog.logMusicDebug("Dispatcher listener -> onPrepareAlready  ")
            for (i in listeners.indices) {
                val b = listeners[i]
                if (musicType == b.musicType) {
                    b.listener?.onPrepareAlready(musicType)
                }
            }
        }

        override fun onStartPlaying(musicType: MusicType) {
            if (musicType == MusicType.SONG) {
                AppEventObserveManager.getInstance().notifyMusicEventListenerListener(MusicEvent(4))
                IpcEventSender.getInstance().sendMusicEvent(4)
            }
            MusicLog.logMusicDebug("Dispatcher listener -> onStartPlaying  ")
            for (i in listeners.indices) {
                val b = listeners[i]
                if (musicType == b.musicType) {
                    b.listener?.onStartPlaying(musicType)
                }
            }
        }

        override fun onPlayCompleted(musicType: MusicType) {
            // ALL is accepted here so that the songNew path for another user's song also notifies
            // app-wide and IPC observers. Listeners still receive it only if they were registered
            // under ALL.
            if (musicType == MusicType.SONG || musicType == MusicType.ALL) {
                AppEventObserveManager.getInstance().notifyMusicEventListenerListener(MusicEvent(7))
                IpcEventSender.getInstance().sendMusicEvent(7)
            }
            MusicLog.logMusicDebug("Dispatcher listener -> onPlayCompleted  ")
            for (i in listeners.indices) {
                val b = listeners[i]
                if (musicType == b.musicType) {
                    b.listener?.onPlayCompleted(musicType)
                }
            }
        }

        override fun onPause(musicType: MusicType) {
            if (musicType == MusicType.SONG) {
                AppEventObserveManager.getInstance().notifyMusicEventListenerListener(MusicEvent(6))
                IpcEventSender.getInstance().sendMusicEvent(6)
            }
            MusicLog.logMusicDebug("Dispatcher listener -> onPause  ")
            for (i in listeners.indices) {
                val b = listeners[i]
                if (musicType == b.musicType) {
                    b.listener?.onPause(musicType)
                }
            }
        }

        // No type filter applies here: an error from either kind of playback reaches every
        // registered listener.
        override fun onError(code: Int, musicType: MusicType) {
            MusicLog.logMusicDebug("Dispatcher listener -> onError  ")
            for (i in listeners.indices) {
                val b = listeners[i]
                val l = b.listener
                l?.onError(code,musicType)
            }
        }

        override fun onClose() {
            MusicLog.logMusicDebug("Dispatcher listener -> onClose  ")
            for (i in listeners.indices) {
                val b = listeners[i]
                val l = b.listener
                l?.onClose()
            }
        }
    }

    /**
     * Player callbacks can arrive off the main thread. State and position handling go through
     * runOnMainThread, so their field writes and listener calls happen on the main thread.
     */
    private val playerObserver = object : IMediaPlayerObserver {
        override fun onPlayerStateChanged(state: Constants.MediaPlayerState?, reason: Constants.MediaPlayerError?) {
            MusicLog.logMusicWarning("IMediaPlayerObserver => onPlayerStateChanged -> state: $state,  error: $reason", true)
            // A null state is logged but otherwise ignored, leaving playerState unchanged.
            if (state == null) {
                return
            }

            runOnMainThread(object : Action0 {
                override fun call() {
                    playerState = state
                    when (state) {

                        // Listeners of a URL song may already have had onStartPlaying from
                        // playFile; they get it again here.
                        Constants.MediaPlayerState.PLAYER_STATE_PLAYING -> {
                            dispatcher.onStartPlaying(musicType)
                        }

                        // Opening finishes asynchronously after player.open. Playback actually
                        // begins here through resumePlay, which respects a pause made in the
                        // meantime.
                        Constants.MediaPlayerState.PLAYER_STATE_OPEN_COMPLETED -> {
                            resumePlay()
                        }

                        Constants.MediaPlayerState.PLAYER_STATE_PLAYBACK_COMPLETED, Constants.MediaPlayerState.PLAYER_STATE_PLAYBACK_ALL_LOOPS_COMPLETED -> {
                            val song = currentMusic
                            // Reports the song's duration with reason complete_play, then resets
                            // position. destroy() and play() report end_play only for a non-zero
                            // position, so this track is not reported again.
                            reportPlayState("end_play", song?.duration, "complete_play")
                            position = 0
                            dispatcher.onPlayCompleted(musicType)
                        }

                        // FAILED is reported to listeners exactly like PAUSED.
                        Constants.MediaPlayerState.PLAYER_STATE_PAUSED, Constants.MediaPlayerState.PLAYER_STATE_FAILED -> {
                            dispatcher.onPause(musicType)
                        }

                        Constants.MediaPlayerState.PLAYER_STATE_STOPPED -> {
                            MusicLog.logMusicDebug("音乐 停止了,要停止的乐音类型:    $lastMusicType")
                            // stopPlayer() copied musicType into lastMusicType, so the two differ
                            // only if play() changed the type before this callback ran. A stop
                            // with an unchanged type notifies no listener here.
                            if (musicType != lastMusicType) {
                                // 需要停止的music类型
                                dispatcher.onStop(lastMusicType)
                            }
                            position = 0
                        }

                        else -> {
                            //空实现
                        }
                    }
                }
            })
        }

        override fun onPositionChanged(l: Long) {
            runOnMainThread(object : Action0 {
                override fun call() {
                    position = l
                    /** 通知 上层 进度*/
                    dispatcher.onProgressUpdate(l)
                    // Every position callback that lands in the 16000 to 17000 ms window reports
                    // again; for example, 16400 reports duration 16 and posts a play record.
                    // seek() covers jumps past this window with its own check for 16000 or more.
                    if (l in 16000L..17000L) {
                        reportPlayState("playing", l / 1000, "")
                        reportPlayRecordNow()
                    }
                    // While the media-player track is published, every engine event handler gets a
                    // one-entry volume frame for uid at volume 100 on each position change.
                    if (!muted) {
                        val e = RtcChannelManager.channelWrapper
                        if (e is SwRtcEngine) {
                            val handler = e.engineEventHandler
                            val sw = handler?.eventHandlers
                            if (sw != null) {
                                for (h in sw) {
                                    val frame = arrayOfNulls<AudioVolumeInfo>(1)
                                    val f = AudioVolumeInfo()
                                    f.uid = uid
                                    f.volume = 100
                                    frame[0] = f
                                    h.onAudioVolumeIndication(frame, 100)
                                }
                            }
                        }
                    }
                    val volumeIndicationEnabled = UserInfoSPManager.getInstance().isVolumeIndicationEnabled
                    // Restarts the debounce: pending ticks are dropped, and VolumeIndicationTask
                    // then fires 400 ms later and again at 800 ms unless another position change
                    // arrives first.
                    if (!muted && volumeIndicationEnabled) {
                        handler.removeCallbacksAndMessages(null)
                        volumeTicking = false
                        handler.postDelayed(VolumeIndicationTask(this@MusicManager), 400)
                    }
                }
            })
        }

        override fun onAgoraCDNTokenWillExpire() {
            MusicLog.logMusicWarning("IMediaPlayerObserver => onAgoraCDNTokenWillExpire -> ")
        }

        override fun onPlayerSrcInfoChanged(from: SrcInfo?, to: SrcInfo?) {
            MusicLog.logMusicDebug("IMediaPlayerObserver => onPlayerSrcInfoChanged -> from: $from, to: $to")
        }

        override fun onPlayerInfoUpdated(info: PlayerUpdatedInfo?) {
            MusicLog.logMusicDebug("IMediaPlayerObserver => onPlayerInfoUpdated -> info: $info")
        }

        override fun onPlayBufferUpdated(l: Long) {
            //空实现
        }

        override fun onPlayerEvent(eventCode: Constants.MediaPlayerEvent?, elapsedTime: Long, message: String?) {
            MusicLog.logMusicWarning("IMediaPlayerObserver => onPlayerEvent -> eventCode: $eventCode, message: $message", true)
        }

        override fun onMetaData(type: Constants.MediaPlayerMetadataType?, data: ByteArray?) {
            MusicLog.logMusicDebug("IMediaPlayerObserver => onMetaData -> type: $type")
        }

        fun onPlayerCacheStats(stats: CacheStatistics?) {
            //空实现
        }

        fun onPlayerPlaybackStats(stats: PlayerPlaybackStats?) {
            //空实现
        }

        override fun onAudioVolumeIndication(volume: Int) {
            //空实现
        }

        override fun onPreloadEvent(src: String?, event: Constants.MediaPlayerPreloadEvent?) {
            MusicLog.logMusicDebug("IMediaPlayerObserver => onPreloadEvent -> src: $src, event: $event")
        }
    }

    private val rtcHandler = object : IRtcEngineEventHandler() {

        override fun onError(err: Int) {
            super.onError(err)
            MusicLog.logMusicWarning("虚拟账号 onError -> err: $err")
        }

        // Receives success for the joinChannelEx call made in joinChannel with rtcHandler.
        override fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
            super.onJoinChannelSuccess(channel, uid, elapsed)
            MusicLog.logMusicDebug("onJoinChannelSuccess -> channel: $channel, uid: $uid, elapsed: $elapsed")
            runOnMainThread(object : Action0 {
                override fun call() {
                    MusicLog.logMusicDebug("加入频道成功,开始播放.....")
                    // The joined flag turns repeated success callbacks into no-ops, so the options
                    // update and openSong happen once per join.
                    if (joined) {
                        return
                    }
                    joined = true
                    // 若创建好播放器之后，加入的频道，需要更新频道中的播放器id
                    if (player != null) {
                        MusicLog.logMusicDebug("加入频道成功,播放器已经初始化好了,更新media player id: ${player?.mediaPlayerId}")
                        rtcEngine?.apply {
                            options.publishMediaPlayerId = player?.mediaPlayerId
                            options.autoSubscribeAudio = false
                            options.autoSubscribeVideo = false
                            updateChannelMediaOptionsEx(options, connection)
                        }
                    }
                    // openSong does nothing until the player and content center also exist. If
                    // they do not exist yet, initContentCenter makes the same call when it
                    // finishes.
                    openSong(songCode)
                }
            })
        }

        override fun onLeaveChannel(stats: IRtcEngineEventHandler.RtcStats?) {
            MusicLog.logMusicWarning("虚拟账号退出了channel")
            super.onLeaveChannel(stats)
        }

        override fun onTokenPrivilegeWillExpire(token: String?) {
            super.onTokenPrivilegeWillExpire(token)
            MusicLog.logMusicWarning("虚拟账号token过期，重新获取token")
            runOnMainThread(object : Action0 {
                override fun call() {
                    // Passing true routes the new token into joinWithConfig's update branch, which
                    // keeps the existing connection instead of joining again.
                    requestTokenForScene(true)
                }
            })
        }

        override fun onConnectionStateChanged(state: Int, reason: Int) {
            super.onConnectionStateChanged(state, reason)
            MusicLog.logMusicWarning("onConnectionStateChanged -> state: $state, reason: $reason", true)
        }

        // Speakers are only logged; the posted action is empty.
        override fun onAudioVolumeIndication(speakers: Array<IRtcEngineEventHandler.AudioVolumeInfo>?, totalVolume: Int) {
            super.onAudioVolumeIndication(speakers, totalVolume)
            val str = Arrays.toString(speakers)
            MusicLog.logMusicDebug("IRtcEngineEventHandler -> onAudioVolumeIndication, speakers: $str, totalVolume: $totalVolume")
            runOnMainThread(object : Action0 {
                override fun call() {
                    //空实现
                }
            })
        }

        override fun onRejoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
            super.onRejoinChannelSuccess(channel, uid, elapsed)
            MusicLog.logMusicWarning("onRejoinChannelSuccess -> channel: $channel, uid: $uid, elapsed: $elapsed")
        }

    }

    /**
     * Only onPreLoadEvent acts on its result; the other callbacks log or do nothing.
     */
    private val contentCenterHandler: IMusicContentCenterEventHandler = object : IMusicContentCenterEventHandler {

        override fun onMusicChartsResult(requestId: String?, result: Array<MusicChartInfo>?, errorCode: Int) {
            //空实现
        }

        override fun onMusicCollectionResult(requestId: String?, page: Int, pageSize: Int, total: Int, list: Array<Music>?, errorCode: Int) {
            MusicLog.logMusicDebug("IMusicContentCenterEventHandler => onMusicCollectionResult ->  requestId: $requestId, page: $page,  pageSize: $pageSize , total: $total, list: $list , errorCode: $errorCode")
        }

        override fun onLyricResult(requestId: String?, songCode: Long, lyricUrl: String?, errorCode: Int) {
            //空实现
        }

        /** 乐音预加载 */
        override fun onPreLoadEvent(requestId: String?, songCode: Long, percent: Int, lyricUrl: String?, status: Int, errorCode: Int) {
            MusicLog.logMusicDebug("IMusicContentCenterEventHandler => onPreLoadEvent -> requestId: $requestId, songCode: $songCode, percent: $percent, lyricUrl: $lyricUrl, status: $status, errorCode: $errorCode")
            runOnMainThread(object : Action0 {
                override fun call() {
                    // Status 1 takes the failure branch, where listeners get onError if the
                    // failure is for the current song. errorCode 2 also records the song and
                    // requests a renewed music token; MusicTokenCallback then preloads that song
                    // again.
                    if (status == 1) {
                        // 加载出错
                        if (songCode == this@MusicManager.songCode) {
                            dispatcher.onError(0, musicType)
                        }
                        if (errorCode == 2) {
                            errorSongCode = songCode
                            MusicLog.logMusicWarning("token过期....", true)
                            requestMusicTokenNow(true)
                        }
                    } else {
                        // cachedSongCode follows the last status 2 event and becomes -1 on any
                        // other non-failure status. For example, status 2 for 42 sets 42 and
                        // status 0 for 42 clears it. The failure branch leaves it unchanged.
                        cachedSongCode = if (status == 2) songCode else -1L
                        // Events for any song other than the current songCode only update
                        // cachedSongCode, so a preload that finishes after a switch does not start
                        // playback.
                        if (songCode == this@MusicManager.songCode) {
                            if (status == 2) {
                                // 加载中
                                dispatcher.onBufferUpdate(percent)
                            }
                            if (status == 0) {
                                // 加载完成
                                MusicLog.logMusicDebug("$songCode 加载完成, 开始播放..... ")
                                openSongByCode(songCode)
                            }
                        }
                    }
                }
            })
        }

        override fun onSongSimpleInfoResult(requestId: String?, songCode: Long, simpleInfo: String?, errorCode: Int) {
            MusicLog.logMusicDebug("IMusicContentCenterEventHandler => onSongSimpleInfoResult -> requestId: $requestId, songCode: $songCode, simpleInfo: $simpleInfo, errorCode: $errorCode")
        }
    }

    /**============================ 基础方法 ================================*/

    private fun destroy() {
        // Reports the seconds reached as end_play with reason quit_room. position is 0 after
        // completion or stop, which suppresses this report.
        if (position != 0L) {
            reportPlayState("end_play", position / 1000, "quit_room")
        }
        AppEventObserveManager.getInstance().notifyMusicEventListenerListener(MusicEvent(0))
        /** 取消事件监听*/
        AppEventObserveManager.getInstance().unregisterIMusicEventListener(this)
        MusicLog.logMusicDebug(" MusicManager #  destroy.......")
        // Listeners and subscriptions are dropped before the channel is left and the player
        // released. Callbacks raised during teardown therefore reach no listener, and pending HTTP
        // results are unsubscribed.
        listeners.clear()
        disposables.clear()
        // leaveChannelEx is called only when joined, because only joinChannel fills connection.
        if (joined) {
            rtcEngine?.leaveChannelEx(connection)
        }
        rtcEngine = null
        releasePlayer()
        releaseContentCenter()
        // Both handlers are cleared so that posted callback work and volume ticks do not run after
        // teardown.
        mainHandler.removeCallbacksAndMessages(null)
        handler.removeCallbacksAndMessages(null)
        joined = false
        songLoading = false
        // Clearing the companion's current makes getInstance() return null and lets the companion
        // init() create a fresh instance.
        current = null
    }

    /**======================= 播放控制 =============================*/

    fun onSongNew(uid: String, songCode: Long, url: String?) {
        // Handles a song assignment by first stopping the player. Only a uid equal to rawUid
        // plays. Any other uid clears the song code, and listeners are told that playback
        // completed and closed.
        MusicLog.logMusicDebug("收到songNew, uid: $uid, songCode: $songCode, url: $url")
        val oldPosition = position
        stopPlayer()
        position = 0

        // The previous URL download is paused even when the new song comes by song code or belongs
        // to another user.
        downloadTask?.pause()

        if (TextUtils.equals(uid, rawUid)) {
            this.songCode = songCode
            if (!TextUtils.isEmpty(url)) {
                MusicLog.logMusicWarning("url不为空,通过url播放音乐,songCode: $songCode, url: $url")
                contentCenter?.let {
                    // Only a preload still in progress is removed here, because cachedSongCode
                    // returns to -1 once a preload completes.
                    if (cachedSongCode != -1L) {
                        // 通过url播放前，清除正在预加载的缓存
                        it.removeCache(cachedSongCode)
                    }
                }
                playedByUrl = true
                // isFileComplete requires both a file at this path and a FileDownloader status of
                // completed for this url and path.
                val path = WBStorageDirectoryManager.getAudioChatPathNameByUrl(url!!)
                // 当前资源已经下载完整
                if (isFileComplete(url, path)) {
                    MusicLog.logMusicDebug("资源存在，且完整， 直接播放。。。。")
                    playFile(path)
                    return
                }
                MusicLog.logMusicDebug("资源不存在，或者不完整，开始走下载逻辑。。。。")
                // retryCount restarts only for a new song. Retries started by the error callback
                // all share the same count.
                retryCount = 0
                downloadSong(url)
            } else {
                MusicLog.logMusicWarning("url为空,通过songCode播放音乐,songCode: $songCode, url: $url")
                playedByUrl = false
                contentCenter?.let {
                    // A result of 0 is treated as already preloaded and opens at once. Otherwise a
                    // preload starts, and onPreLoadEvent opens the song when a status 0 event
                    // arrives for it.
                    val preloaded = it.isPreloaded(songCode)
                    MusicLog.logMusicDebug("播放器不为空,先预加载...., $songCode 是否已经加载: ${if (preloaded == 0) "yes" else "no"}")
                    if (preloaded == 0) {
                        openSongByCode(songCode)
                    } else {
                        /** 预加载*/
                        MusicLog.logMusicDebug("$songCode 还没加载,开始预加载....")
                        // 清除之前的cache
                        if (cachedSongCode != -1L && cachedSongCode != songCode) {
                            it.removeCache(cachedSongCode)
                        }
                        val ret = it.preload(songCode)
                        MusicLog.logMusicDebug("preload: $ret")
                    }
                }
            }
        } else {
            /** 其余人都是停止操作*/
            this.songCode = -1L
            // oldPosition was captured before stopPlayer. Seconds played are reported as end_play
            // with reason change_other; for example, 45300 ms gives 45.
            if (oldPosition > 0) {
                val s = oldPosition / 1000
                reportPlayState("end_play", s, "change_other")
            }

            position = 0

            dispatcher.onPlayCompleted(MusicType.ALL)
            dispatcher.onClose()
        }
    }

    /**
     * Listeners get onStartPlaying before open is called, and again when the player reports
     * PLAYING.
     */
    private fun playFile(file: String) {
        dispatcher.onStartPlaying(musicType)
        openSongUrl(file)
    }

    /**
     * Each attempt builds a new FileDownloader task for the same url and path and replaces
     * downloadTask. A completed download is played from the task's own path.
     */
    private fun downloadSong(url: String) {
        downloading = false
        if (!TextUtils.isEmpty(url)) {
            val path = WBStorageDirectoryManager.getAudioChatPathNameByUrl(url)
            downloadTask = FileDownloader.getImpl().create(url).setPath(path).setListener(object : FileDownloadListener() {
                override fun blockComplete(km: BaseDownloadTask?) {

                }

                override fun completed(km: BaseDownloadTask?) {
                    if (!downloading && km != null) {
                        val filePath = km.path
                        if (filePath != null) {
                            playFile(filePath)
                        }
                    }
                }

                override fun error(km: BaseDownloadTask?, e: Throwable) {
                    MusicLog.logMusicWarning("下载出错，当前重试次数： $retryCount")
                    // The count is compared before it increments, so a retry starts whenever the
                    // old count is 7 or less. The first failure sees 0, and the failure that sees
                    // 8 stops, which gives eight retries after the first attempt.
                    if (retryCount++ <= 7) {
                        MusicLog.logMusicDebug("重试次数没有超过7次，重试下载。。。。。")
                        downloadSong(url)
                    } else {
                        MusicLog.logMusicWarning("下载失败超过最大次数")
                    }
                }

                override fun pending(km: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {}

                override fun paused(km: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {}

                override fun progress(km: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                    if (!downloading) {
                        // Percent is soFarBytes*100/totalBytes in long, e.g. 250 of 1000 gives 25;
                        // an unknown total gives 0.
                        dispatcher.onBufferUpdate(if (totalBytes > 0) (soFarBytes * 100L / totalBytes).toInt() else 0)
                    }
                }

                override fun retry(km: BaseDownloadTask?, ex: Throwable, retryingTimes: Int, soFarBytes: Int) {}

                override fun warn(task: BaseDownloadTask) {}
            })
            downloadTask?.start()
        }
    }

    /**
     * Any exception from the file check or the status lookup counts as incomplete, which sends
     * onSongNew into the download path.
     */
    private fun isFileComplete(url: String, path: String): Boolean {
        try {
            if (File(path).exists() && FileDownloader.getImpl().getStatus(url, path) == FileDownloadStatus.completed) {
                return true
            }
        } catch (e: Exception) {
        }
        return false
    }

    /**
     * Does not pause the player. Local playout drops to 0 and volumeFaded stays set, so resumePlay
     * keeps re-muting after each open until resetVolumeAfterStop runs. The published volume is
     * left unchanged.
     */
    fun pausePlay() {
        setPlayoutVolume(0)
        volumeFaded = true
    }

    /**
     * Called on OPEN_COMPLETED. A startPosition of 0 reports start_play; any other value reports
     * playing with its seconds, e.g. 30000 gives playing with 30.
     */
    private fun resumePlay() {
        if (!paused) {
            val s = startPosition / 1000
            reportPlayState(if (startPosition == 0L) "start_play" else "playing", s, "")
            player?.play()
        }
        if (volumeFaded) {
            setPlayoutVolume(0)
        }
    }

    /**============================ token ================================*/

    private fun requestGameToken(joinChannel: Boolean = false) {
        // GAME maps to ROOM_GAME and AUDIO_ROOM to VOICE_LIVE. OTHER gives an empty scene, and the
        // request is skipped.
        val sceneVal = when (args.scene) {
            BizScene.GAME -> "ROOM_GAME"
            BizScene.AUDIO_ROOM -> "VOICE_LIVE"
            BizScene.OTHER -> ""
        }
        if (sceneVal.isEmpty()) {
            MusicLog.logMusicWarning("getGameSceneRtcToken -> 业务场景缺失....")
            return
        }
        if (channelId.isEmpty()) {
            MusicLog.logMusicWarning("getGameSceneRtcToken -> channelId 缺失....")
            return
        }

        // roomId and gameType fall back to gameConfig, and the request is skipped if either is
        // still empty. subType instead falls back to "0".
        var roomId = args.roomId
        if (roomId.isNullOrEmpty()) {
            roomId = args.gameConfig?.roomId
        }
        if (roomId.isNullOrEmpty()) {
            MusicLog.logMusicWarning("getGameSceneRtcToken -> roomId 缺失....")
            return
        }
        var gameType = args.gameType
        if (gameType.isNullOrEmpty()) {
            gameType = args.gameConfig?.gameConf?.gameTypeId?.toString()
        }
        if (gameType.isNullOrEmpty()) {
            MusicLog.logMusicWarning("getGameSceneRtcToken -> gameType缺失....")
            return
        }
        var subType = args.subType
        if (subType.isNullOrEmpty()) {
            subType = args.gameConfig?.gameConf?.subType?.toString()
        }
        if (subType.isNullOrEmpty()) {
            subType = "0"
        }

        /** 以audio_test_开头的channelId需要去掉前缀*/
        var channel = ""
        // substring(11) drops the 11-character audio_test_ prefix, so audio_test_room7 gives
        // room7. It throws for ids shorter than 11 characters, which leaves channel empty. The
        // next check then restores the full id for any unprefixed channel.
        try {
            channel = channelId.substring(11)
        } catch (e: Exception) {
        }
        if (!channelId.startsWith("audio_test_")) {
            channel = channelId
        }

        MusicLog.logMusicDebug("调用 v3/rtc/getGameRtcToken 获取rtcToken, 参数: scene: $sceneVal, channelId: $channel, roomId: $roomId, gameType: $gameType, subType: $subType, uid: $paddedUid")

        // The token is requested for paddedUid, the same uid that joinChannel later uses as
        // localUid.
        disposables.add(RoomTokenApi.getService().getRtcConfig(sceneVal, roomId, channel, gameType, subType, paddedUid, 1)
                .compose(SchedulerProvider.applySchedulers())
                .subscribe(object : HttpResultCallback<RtcTokenConfig>() {

                    override fun onSuccess(data: RtcTokenConfig?, msg: String?) {
                        MusicLog.logMusicDebug("调用v3/rtc/getGameRtcToken 接口成功, data: $data")
                        joinWithConfig(data, joinChannel)
                    }

                    // Failures and exceptions only log. No retry is scheduled, and the join chain
                    // stops here.
                    override fun onFail(errorCode: Int, msg: String?, data: RtcTokenConfig?) {
                        MusicLog.logMusicDebug("调用v3/rtc/getGameRtcToken 接口 onFail, msg: $msg, code: $errorCode")
                    }

                    override fun onException(exception: Throwable) {
                        MusicLog.logMusicDebug("调用v3/rtc/getGameRtcToken 接口 , throwable: $exception")
                    }
                }))
    }

    /**
     * Unlike the game path, a missing roomId falls back to channelId with any audio_test_ prefix
     * stripped, so only an empty channelId aborts.
     */
    private fun requestVoiceLiveToken(joinChannel: Boolean = false) {
        if (channelId.isEmpty()) {
            MusicLog.logMusicWarning("channelId 缺失....")
            return
        }
        var roomId = args.roomId
        if (roomId.isNullOrEmpty()) {
            roomId = args.gameConfig?.roomId
        }
        if (roomId.isNullOrEmpty()) {
            MusicLog.logMusicWarning("roomId 缺失....,尝试从channelId中取channel....")
            roomId = if (channelId.startsWith("audio_test_")) {
                try {
                    channelId.substring(11)
                } catch (e: Exception) {
                    ""
                }
            } else {
                channelId
            }
        }

        MusicLog.logMusicDebug("调用 v3/liveroom/getRtcToken 获取rtcToken, 参数: scene: VOICE_LIVE, channenId: $roomId, uid: $paddedUid")

        // The resolved roomId is sent as the channel argument, together with paddedUid.
        disposables.add(RoomTokenApi.getService().getRtcToken("VOICE_LIVE", roomId, paddedUid)
                .compose(SchedulerProvider.applySchedulers())
                .subscribe(object : HttpResultCallback<RtcTokenConfig>() {

                    override fun onSuccess(data: RtcTokenConfig?, msg: String?) {
                        MusicLog.logMusicDebug("调用 v3/liveroom/getRtcToken 接口成功, data: $data")
                        joinWithConfig(data, joinChannel)
                    }

                    override fun onFail(errorCode: Int, msg: String?, data: RtcTokenConfig?) {
                        MusicLog.logMusicDebug("调用v3/rtc/getGameRtcToken 接口 onFail, msg: $msg, code: $errorCode")
                    }

                    override fun onException(exception: Throwable) {
                        MusicLog.logMusicDebug("调用v3/rtc/getGameRtcToken 接口 , throwable: $exception")
                    }
                }))
    }

    private fun requestTokenForScene(joinChannel: Boolean = false) {
        // Only AUDIO_ROOM uses the voice-live token. GAME and OTHER both go to requestGameToken,
        // where OTHER is then dropped.
        if (args.scene == BizScene.AUDIO_ROOM) {
            // 语音房
            requestVoiceLiveToken(joinChannel)
        } else {
            requestGameToken(joinChannel)
        }
    }

    private fun requestMusicTokenNow(renewToken: Boolean = false) {
        // The flag decides what MusicTokenCallback does with the token. A renewal updates the
        // content center's token and retries errorSongCode; otherwise the content center and
        // player are built.
        MusicLog.logMusicDebug("开始调用 /v3/rtc/getMusicToken 获取musicToken, uid: $paddedUid")
        disposables.add(HttpBaseApiServiceProvider.apiService().getMusicToken(paddedUid)
                .compose(SchedulerProvider.applySchedulers())
                .subscribe(MusicTokenCallback(renewToken, this)))
    }

    /**
     * Starts the join chain: token request, then joinWithConfig and joinChannel, and finally
     * onJoinChannelSuccess, which calls openSong.
     */
    fun joinChannelFlow() {
        requestTokenForScene()
    }

    fun resumeVolumeIfJoined() {
        // Acts only after a successful join. It requests a token with joinChannel false, so the
        // response goes to joinChannel rather than to the token-update branch.
        if (joined) {
            requestTokenForScene()
        }
    }

    private fun joinWithConfig(config: RtcTokenConfig?, joinChannel: Boolean) {
        // A null config or an empty rtcUidToken ends the chain with only a log.
        if (config == null) {
            return
        }
        val rtcToken = config.rtcUidToken
        if (rtcToken.isNullOrEmpty()) {
            MusicLog.logMusicWarning(" rtcUidToken为空....")
            return
        }
        // A token refresh for a joined connection updates options.token in place. Every other
        // case, including joinChannel false while joined, performs a full joinChannelEx.
        if (joinChannel && joined) {
            options.token = rtcToken
            rtcEngine?.updateChannelMediaOptionsEx(options, connection)
            return
        }
        this.joinChannel(rtcToken)
    }

    private fun joinChannel(rtcToken: String) {
        // Every publish and subscribe flag is turned off except the media-player audio track,
        // which follows muted, so this connection carries only music into the channel.
        MusicLog.logMusicDebug("开始加入声网频道....")
        with(options) {
            publishCameraTrack = false
            publishMicrophoneTrack = false
            publishScreenCaptureVideo = false
            publishScreenCaptureAudio = false
            publishCustomAudioTrack = false
            publishCustomAudioTrackId = 0
            publishCustomVideoTrack = false
            publishEncodedVideoTrack = false
            publishMediaPlayerVideoTrack = false
            autoSubscribeAudio = false
            autoSubscribeVideo = false
            enableAudioRecordingOrPlayout = false
            publishMediaPlayerAudioTrack = !muted
            clientRoleType = 1
            // If the player does not exist yet, initContentCenter sets publishMediaPlayerId later,
            // once the join has succeeded.
            if (player != null) {
                MusicLog.logMusicDebug("播放器已经存在, 设置publishMediaPlayerId: ${player?.mediaPlayerId}")
                publishMediaPlayerId = player?.mediaPlayerId
            }
        }

        MusicLog.logMusicDebug("加入声网频道的options: $options")

        with(connection) {
            // Joins the channel that RtcManager is currently in, under paddedUid. This is a uid
            // distinct from rawUid because of its leading 1.
            channelId = RtcManager.getInstance().channelId
            localUid = Integer.parseInt(paddedUid)
        }

        MusicLog.logMusicDebug("加入声网频道的connection: $connection")

        // rtcHandler receives this connection's events. The result is only logged, and a null
        // rtcEngine skips the join.
        val result = rtcEngine?.joinChannelEx(rtcToken, connection, options, rtcHandler)

        MusicLog.logMusicDebug("进入声网频道结果: $result")
    }

    private fun initContentCenter(uid: Int, musicToken: String) {
        // Called from MusicTokenCallback with paddedUid parsed as an Int. The content center is
        // created before the engine config is checked. The early return therefore leaves
        // contentCenter set and player null, so play() requests a token again.
        MusicLog.logMusicDebug("开始初始化 musicContentCenter和 player..... uid: $uid")
        val mMusicContentCenter = IAgoraMusicContentCenter.create(rtcEngine)
        contentCenter = mMusicContentCenter
        MusicLog.logMusicDebug("musicContentCenter 初始化成功... musicContentCenter: $mMusicContentCenter")

        val engineConfigBean: EngineConfig? = SwEngineHolder.engineConfig
        if (engineConfigBean == null) {
            MusicLog.logMusicDebug(" engineConfigBean  配置为空....   ")
            if (AppEnvConfig.debug) {
                ToastUtil.showToast("配置为空....")
            }
            return
        }
        val config = MusicContentCenterConfiguration()
        with(config) {
            appId = engineConfigBean.appId
            token = musicToken
            mccUid = uid.toLong()
            maxCacheSize = 50
            eventHandler = contentCenterHandler
        }
        contentCenterConfig = config

        // 初始化
        contentCenter?.initialize(config)

        // The content center has already been initialized with config, whose eventHandler routes
        // preload results to contentCenterHandler, before the player is created from it.
        MusicLog.logMusicDebug("开始创建播放器.... ")

        val mMusicPlayer: IAgoraMusicPlayer? = contentCenter?.createMusicPlayer()
        this.player = mMusicPlayer
        /** =====================注册播放器回调  begin ===================== */
        mMusicPlayer?.let {
            it.registerPlayerObserver(playerObserver)
            // The served SDK's music player has no play mode: it always plays the original track.
        }
        /** ===================== end ===================== */
        if (joined) {
            // Covers the case where the join finished first: the live connection is updated to
            // publish this new player.
            MusicLog.logMusicDebug("播放器初始化完事,检测到加入rtc频道已经成功,更新publishMediaPlayerId: ${player?.mediaPlayerId}")
            rtcEngine?.apply {
                options.publishMediaPlayerId = player?.mediaPlayerId
                options.autoSubscribeAudio = false
                options.autoSubscribeVideo = false
                updateChannelMediaOptionsEx(options, connection)
            }
        }
        MusicLog.logMusicDebug("创建播放器完事.....")
        MusicLog.logMusicDebug("开始点歌....")
        // openSong proceeds only if the join has succeeded; otherwise onJoinChannelSuccess opens
        // the song later.
        openSong(songCode)
    }

    fun createPlayer() {
        // Creating the player starts with a music-token request, and initContentCenter runs when
        // the token arrives.
        requestMusicTokenNow(false)
    }

    /**============================ 歌曲播放 ================================*/

    private fun openSong(songCode: Long) {
        // Nothing happens until the player, the content center and the join are all ready. Both
        // setup paths call this, so whichever finishes last sends the request.
        val mMusicPlayer = player
        MusicLog.logMusicDebug("chooseSong, player是初始化好: ${mMusicPlayer != null},  是否加入频道成功: $joined")
        if (mMusicPlayer != null && contentCenter != null && joined) {
            val checkResult = isValidMusic(currentMusic)
            if (!checkResult) {
                MusicLog.logMusicWarning("openSong -> currentMusic check failed, currentMusic: ${currentMusic}")
                return
            }
            // isValidMusic has just ruled out a null currentMusic, so this assertion holds.
            val song = currentMusic!!

            var roomId = args.roomId
            if (roomId.isNullOrEmpty()) {
                roomId = args.gameConfig?.roomId
            }
            if (roomId.isNullOrEmpty()) {
                MusicLog.logMusicWarning("openSong -> roomId 缺失....")
                return
            }
            var gameType = args.gameType
            if (gameType.isNullOrEmpty()) {
                gameType = args.gameConfig?.gameConf?.gameTypeId?.toString()
            }
            if (gameType.isNullOrEmpty()) {
                MusicLog.logMusicWarning("openSong -> gameType缺失....")
                return
            }
            var subType = args.subType
            if (subType.isNullOrEmpty()) {
                subType = args.gameConfig?.gameConf?.subType?.toString()
            }
            if (subType.isNullOrEmpty()) {
                subType = "0"
            }

            // A non-numeric subType is sent as 0, and a missing mqttConf biztype is also sent as
            // 0.
            val subTypeInt = subType?.toIntOrNull() ?: 0
            val bizType = args.gameConfig?.mqttConf?.biztype ?: 0

            /** 预加载之前,先调用接口 v3/music/chooseMusic*/
            MusicLog.logMusicDebug("预加载之前,先调用接口 v3/music/chooseMusic ,参数列表: musicId: ${song.musicId}, roomId: $roomId, gameType: $gameType, subType: $subTypeInt, channelId: -1, bizType: $bizType")
            // chooseMusic must succeed before listeners get onPrepareAlready. A failure reports
            // onError with the server code, and an exception reports it with 0.
            disposables.add(ServiceAccessor.getService().chooseMusic(song.musicId, roomId, gameType, subTypeInt, "-1", bizType)
                .compose(SchedulerProvider.applySchedulers())
                .subscribe(object : HttpResultCallback<ChoseMusicBean>() {
                override fun onSuccess(bean: ChoseMusicBean?, msg: String?) {
                    MusicLog.logMusicDebug("调用接口 v3/music/chooseMusic 成功,开始预加载歌曲...")
                    dispatcher.onPrepareAlready(musicType)
                }

                override fun onFail(code: Int, msg: String?, bean: ChoseMusicBean?) {
                    MusicLog.logMusicWarning("调用接口 v3/music/chooseMusic onFail, msg: $msg, code: $code")
                    dispatcher.onError(code, musicType)
                }

                override fun onException(e: Throwable) {
                    MusicLog.logMusicWarning("调用接口 v3/music/chooseMusic onException, throwable: $e")
                    dispatcher.onError(0, musicType)
                }
            }))
        }
    }

    private fun isValidMusic(musicBean: MusicBean.VoiceMusic?): Boolean {
        // A music is valid only when its musicId parses as a Long; "123" passes, while "abc" or a
        // null music fails. play() relies on this before calling toLong().
        try {
            val songCode = musicBean?.musicId
            if (songCode == null) {
                return false
            }
            songCode.toLong()
        } catch (exception: Exception) {
            return false
        }
        return true
    }

    private fun openSongByCode(songCode: Long) {
        // The code check drops stale opens: a preload result or onSongNew call for a song that is
        // no longer current sets songLoading but opens nothing.
        songLoading = true
        MusicLog.logMusicDebug("openSong ->  currentSongCode: ${this.songCode},  songCode: $songCode")
        if (this.songCode != songCode) {
            return
        }
        // startPosition is in milliseconds and comes from the last play() call.
        player?.open(songCode, startPosition)
    }

    private fun openSongUrl(url: String) {
        player?.open(url, startPosition)
    }

    /**============================ 基础点歌操作 ================================*/

    fun init(args: MusicArgs) {
        // Prepares the instance for a new context. It registers for MusicEvent, stores args,
        // derives the uids, then leaves any joined channel and releases the player and content
        // center. An empty or non-numeric uid returns early after args is stored, leaving earlier
        // channel and player state in place.
        MusicLog.logMusicDebug("MusicManager 初始化...  参数args: $args")
        /** 注册事件监听*/
        AppEventObserveManager.getInstance().registerIMusicEventListener(this)

        this.args = args
        rawUid = UserSession.getUid().toString()
        if (rawUid.isEmpty()) {
            return
        }
        try {
            uid = rawUid.toInt()
        } catch (e: Exception) {
            return
        }

        // paddedUid is "1", then enough zeros to bring rawUid to nine digits, then rawUid itself;
        // for example, "12345" gives "1000012345". A rawUid of nine or more digits gets no zeros.
        paddedUid = "1"
        var tempLength: Int = 9 - rawUid.length
        repeat(tempLength) {
            paddedUid += "0"
        }
        paddedUid += rawUid

        // Leaving the previous join makes the next play() join again with the newly derived uid
        // and args.
        if (joined) {
            rtcEngine?.leaveChannelEx(connection)
        }
        joined = false

        /** 释放其他的资源*/
        releasePlayer()
        releaseContentCenter()
    }

    fun hasSongCode(): Boolean {
        // songCode is -1 after stopPlayer, after destroy, and after a songNew for another user.
        return songCode != -1L
    }

    private fun reportPlayRecordNow() {
        // The check songCode <= 0 also covers the -1 no-song value.
        if (songCode <= 0) {
            return
        }
        if (playedByUrl) {
            MusicLog.logMusicWarning("通过url播的,不需要上报", false)
            return
        }
        disposables.add(HttpBaseApiServiceProvider.apiService().musicPlayRecord(songCode.toString())
                .compose(SchedulerProvider.applySchedulers())
                .subscribe(PlayRecordCallback()))
    }

    fun reportPauseClick() {
        // type is common when musicId equals uniqueId, which includes both being null when no
        // music is current, and super otherwise.
        val map = HashMap<String, Any>(16).apply {
            put("page_name", "page_music")
            put("button_name", "pause_play_music")
            put("match_id", matchId)
            put("type",if (currentMusic?.musicId == currentMusic?.uniqueId)"common" else "super")
            put("gameTypeId", args.gameType ?: "")
            put("msg_id",currentMusic?.uniqueId ?: "")
            put("topic_id", currentMusic?.musicId ?: "")
            put("topic_name", currentMusic?.name ?: "")
            put("content",currentMusic?.artist ?: "")
        }
        MusicLog.logEvent("埋点 -> eventName: onUserClick,  埋点内容: $map")
        WBDataStatisticsManager.trackEvent("onUserClick", map)
    }

    fun reportPlayState(state: String?, time: Long?, reason: String?) {
        // Callers pass time in seconds, already divided from milliseconds. Null fields become an
        // empty string or 0, and index is 1 for URL playback and 0 otherwise.
        val map = HashMap<String, Any>(16).apply {
            put("match_id", matchId)
            put("gameTypeId", args.gameType ?: "")
            put("type",if (currentMusic?.musicId == currentMusic?.uniqueId)"common" else "super")
            put("content",currentMusic?.artist ?: "")
            put("msg_id",currentMusic?.uniqueId ?: "")
            put("topic_id", currentMusic?.musicId ?: "")
            put("topic_name", currentMusic?.name ?: "")
            put("state", state ?: "")
            put("duration", time ?: 0L)
            put("reason", reason ?: "")
            put("time", dateFormat.format(Date()))
            put("index",if (playedByUrl) 1 else 0)
        }
        MusicLog.logEvent("埋点 -> eventName: music,  埋点内容: $map")
        WBDataStatisticsManager.trackEvent("music", map)
    }

    fun resetVolumeAfterStop() {
        // Clears the fade from pausePlay and restores the playout level: the stored volume for
        // MUSIC, and 100 for other types.
        volumeFaded = false
        setPlayoutVolume(if (musicType == MusicType.MUSIC) volume else 100)
    }

    private fun resetVolume() {
        // Used by play() for non-MUSIC types, so a song plays and publishes at 100 whatever the
        // MUSIC volume is.
        setPlayoutVolume(100)
        setPublishVolume(100)
    }

    fun stopPlayer() {
        // Clearing songCode first turns any later preload completion or openSongByCode for the old
        // song into a no-op. lastMusicType lets the STOPPED callback tell which listeners to
        // notify.
        songCode = -1L

        lastMusicType = musicType

        player?.stop()
    }

    private fun releasePlayer() {
        // Unregistering the observer first stops player callbacks from reaching this instance
        // before the reference is dropped.
        player?.unRegisterPlayerObserver(playerObserver)
        player = null
    }

    private fun releaseContentCenter() {
        contentCenter?.unregisterEventHandler()
        contentCenter = null
        contentCenterConfig = null
        // IAgoraMusicContentCenter.destroy() is a static call, so it runs even when contentCenter
        // is already null.
        IAgoraMusicContentCenter.destroy()
    }

    private fun canPlay(): Boolean {
        // play() stops here after it has already ended the previous track and set position. It
        // requires an active engine in RtcManager and an SwRtcEngine channel wrapper.
        if (!RtcManager.getInstance().isEngineActive) {
            MusicLog.logMusicDebug("不在频道内,无法点歌........")
            if (AppEnvConfig.debug) {
                ToastUtil.showToast("不在频道内,无法点歌")
            }
            return false
        }

        if (!(RtcChannelManager.channelWrapper is SwRtcEngine)) {
            MusicLog.logMusicDebug("目前只支持声网引擎........")
            if (AppEnvConfig.debug) {
                ToastUtil.showToast("目前只支持声网引擎")
            }
            return false
        }
        return true
    }


    private fun runOnMainThread(action: Action0) {
        // On the main thread the action runs before this returns. From other threads it is queued
        // on mainHandler, so callbacks from a player thread are applied in posting order.
        val isMainThread = Looper.myLooper() === Looper.getMainLooper()
        if (isMainThread) {
            action.call()
        } else {
            mainHandler.post {
                action.call()
            }
        }
    }


    fun seek(position: Long) {
        // Position is in milliseconds and is updated immediately, without waiting for
        // onPositionChanged. Seeking to 16000 or beyond posts a play record, as reaching that
        // point during playback does.
        this.position = position
        player?.seek(position)
        reportPlayState("playing", position / 1000, "")
        if (position >= 16000) {
            reportPlayRecordNow()
        }
    }

    fun pause(resumePending: Boolean) {
        // resumePending true keeps a type 1 event from resuming. pause(false), as called for a
        // type 2 event, lets that event resume later.
        this.resumePending = resumePending
        paused = true
        player?.pause()
    }

    /** 恢复播放；url播放直接resume，否则未预加载时先预加载*/
    fun resume(fromListener: Boolean) {
        // paused is cleared first so that resumePlay plays when a reopen completes.
        paused = false
        if (playedByUrl) {
            player?.resume()
            return
        }

        val mMusicContentCenter = contentCenter ?: return

        // When the song is not preloaded it is only preloaded here. Playback then starts through
        // onPreLoadEvent, openSongByCode and the OPEN_COMPLETED state.
        if (mMusicContentCenter.isPreloaded(songCode) != 0) {
            contentCenter?.preload(songCode)
        } else {
            // A player that is open but never started needs play(), which is also reported. Any
            // other state uses resume().
            if (player?.state == Constants.MediaPlayerState.PLAYER_STATE_OPEN_COMPLETED) {
                val s = startPosition / 1000
                reportPlayState(if (startPosition == 0L) "start_play" else "playing", s, "")
                player?.play()
            } else {
                player?.resume()
            }
        }
    }

    fun open(musicType: MusicType) {
        MusicLog.logMusicDebug("open...... scene: $musicType,   args:$args")

        // Delegates to the companion's current instance. If release() has cleared it, nothing
        // opens.
        if (musicType == MusicType.SONG) {
            current?.openSongPage()
        }

        if (musicType == MusicType.MUSIC) {
            current?.openMusicPage()
        }
    }

    fun openMusicPage() {
        MusicLog.logMusicDebug("selectMusic.... 打开乐音模块.....")
        val activity = ActivityUtils.getCurrentActivity()
        if (activity is FragmentActivity) {
            // The ARouter route's result is cast to a Fragment and added without a container under
            // the tag PlayMusicDialogFragment. commitAllowingStateLoss lets the commit happen even
            // after the activity has saved its state.
            val fragment = ARouter.getInstance().build("/music/music").with(null).navigation() as Fragment
            activity.supportFragmentManager.beginTransaction()
                    .add(fragment, "PlayMusicDialogFragment").commitAllowingStateLoss()
        }
    }

    fun openSongPage() {
        MusicLog.logMusicDebug("selectSong... 打开点歌模块.....")
        val bundle = Bundle()
        // config and channel are added only when gameConfig exists, while isAudioRoom is always
        // added.
        val config = args.gameConfig
        if (config != null) {
            bundle.putSerializable("config", config)
            bundle.putLong("channel", 0L)
        }
        bundle.putBoolean("isAudioRoom", true)
        val activity = FragmentUtils.getTopActivity()
        if (activity != null) {
            val postcard: Postcard = ARouter.getInstance().build("/song/chose")
            // completion resolves the route's destination class, so an explicit Intent can carry
            // the bundle as extras.
            LogisticsCenter.completion(postcard)
            val intent = Intent(activity, postcard.destination)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }
    }

    fun addListener(musicType: MusicType, listener: MusicListener?) {

        // A null listener is ignored. A listener already present keeps its original type, so
        // adding L for SONG and then for MUSIC leaves L receiving SONG events only.
        if (listener == null) {
            return
        }

        for (i in listeners.indices) {
            val b = listeners[i]
            if (b.listener == listener) {
                // 重复的监听不添加
                return
            }
        }
        listeners.add(MusicListener.ListenerWrapper(listener, musicType))
    }

    fun removeListener(listener: MusicListener?) {
        // Removes the last matching wrapper and stops, since addListener allows only one wrapper
        // per listener.
        if (listener == null) {
            return
        }
        for (i in listeners.indices.reversed()) {
            val nwr = listeners[i]
            if (nwr.listener == listener) {
                listeners.removeAt(i)
                break
            }
        }
    }

    private fun setPlayoutVolume(volume: Int) {
        // Clamps the value to 0..100 before applying it, so 150 becomes 100 and -5 becomes 0.
        // Without a player nothing is applied.
        var i = volume
        if (i < 0) {
            i = 0
        }
        if (i > 100) {
            i = 100
        }
        player?.adjustPlayoutVolume(i)
    }

    private fun setPublishVolume(volume: Int) {
        // Applies the same clamp to the volume published to the channel.
        var i = volume
        if (i < 0) {
            i = 0
        }
        if (i > 100) {
            i = 100
        }
        player?.adjustPublishSignalVolume(i)
    }

    fun setMuted(mute: Boolean) {
        // muted also stops the synthetic volume indications in onPositionChanged. joinChannel
        // reads it, so a mute set before joining takes effect at the join.
        this.muted = mute
        rtcEngine?.apply {
            options.publishMediaPlayerAudioTrack = !mute
            options.autoSubscribeAudio = false
            options.autoSubscribeVideo = false
            updateChannelMediaOptionsEx(options, connection)
        }
    }

    /**============================ 点歌播放 begin ================================*/

    /**点歌播放*/
    fun play(musicType: MusicType, music: MusicBean.VoiceMusic?, startPosition: Long) {

        // Ends the previous track first: SONG listeners get onPlayCompleted and MUSIC listeners
        // get onStop, and any elapsed seconds are reported with reason change_self. musicType
        // stays DEFAULT if the checks below fail.
        paused = false
        if (this.musicType != MusicType.DEFAULT) {
            when (this.musicType) {
                // 切换停止的都是上次播放的音乐类型
                MusicType.SONG -> {
                    dispatcher.onPlayCompleted(this.musicType)
                }
                MusicType.MUSIC -> dispatcher.onStop(this.musicType)
                else -> {
                }
            }
            if (position > 0) {
                val duration = position / 1000
                reportPlayState("end_play", duration, "change_self")
            }
            this.musicType = MusicType.DEFAULT
        }

        // position takes the requested start before validation, in milliseconds like
        // startPosition.
        this.position = startPosition

        MusicLog.logMusicDebug("play,  musicType: $musicType,  music: $music,  position: $startPosition")

        if (!canPlay()) {
            return
        }
        if (!isValidMusic(music)) {
            return
        }

        this.musicType = musicType
        currentMusic = music

        matchId = rawUid + System.currentTimeMillis()
        // MUSIC plays at the stored volume for both playout and publish, while other types are
        // reset to 100.
        if (musicType == MusicType.MUSIC) {
            setVolume(volume)
        } else {
            resetVolume()
        }

        if (RtcChannelManager.channelWrapper is SwRtcEngine) {

            // Only an RtcEngineEx offers the Ex join and update calls used for the padded-uid
            // connection.
            if (SwEngineHolder.engine !is RtcEngineEx) {
                MusicLog.logMusicDebug("  引擎错误  ")
                if (AppEnvConfig.debug) {
                    ToastUtil.showToast("引擎错误")
                }
                return
            }

            rtcEngine = SwEngineHolder.engine as RtcEngineEx
        }

        // 保存频道号
        channelId = RtcManager.getInstance().channelId

        songLoading = false

        // isValidMusic has confirmed that musicId parses, so toLong does not throw here.
        val localSong = music!!.musicId.toLong()
        songCode = localSong

        this.startPosition = startPosition

        // Two setup paths can start together: a join flow when not joined, and a token request
        // when no player exists. openSong is called here only when both already exist; otherwise
        // the callback that finishes last calls it.
        val alreadyJoined: Boolean
        if (!joined) {
            MusicLog.logMusicDebug("还没加入频道,执行进入频道流程...")
            joinChannelFlow()
            alreadyJoined = false
        } else {
            MusicLog.logMusicDebug("虚拟uid已经加入频道了...")
            alreadyJoined = true
        }

        var readyToOpen = false
        if (player != null && contentCenter != null) {
            MusicLog.logMusicDebug("播放器不为空....")
            readyToOpen = alreadyJoined
        } else {
            MusicLog.logMusicDebug("播放器为空,需要初始化.... ")
            createPlayer()
        }


        if (readyToOpen) {
            openSong(localSong)
        }
    }

    fun setVolume(volume: Int) {
        // Only MUSIC applies the level at once. For other types the value is stored and used by
        // the next MUSIC play or by resetVolumeAfterStop.
        this.volume = volume
        if (musicType == MusicType.MUSIC) {
            setPlayoutVolume(volume)
            setPublishVolume(volume)
        }
    }
    /**============================ 点歌播放 end ================================*/

    init {
        MusicLog.logMusicDebug("初始化 MusicManager.....")
    }

    override fun musicEventListener(event: MusicEvent?) {
        if (event != null) {
            // Type 0 stops the player. Type 1 resumes only if the last pause allowed it. Type 2
            // pauses with resumePending false unless already paused, so a following type 1 resumes
            // playback.
            when (event.type) {
                0 -> {
                    stopPlayer()
                }
                1 -> if (!resumePending) {
                    resume(false)
                }
                2 -> if (!paused) {
                    pause(false)
                }
            }
        }
    }

    companion object {
        /**
         * init and release are synchronized, but getInstance reads current without locking.
         */
        private var current: MusicManager? = null
        @Synchronized
        fun init() {
            // Does nothing while an instance exists; after release() the next call builds a new
            // one.
            if (current == null) {
                current = MusicManager()
            }
        }

        @Synchronized
        fun release() {
            getInstance()?.destroy()
        }
        fun getInstance(): MusicManager? {
            return current
        }

        private val instances = ConcurrentHashMap<MusicArgs, MusicManager>()
    }

    private class MusicTokenCallback(private val renew: Boolean,private val manager: MusicManager) : HttpResultCallback<JsonElement>() {
        /**
         * Parses musicToken from the JSON body. An empty token only logs, and any exception during
         * parsing or setup sends onError(0) to every listener.
         */
        override fun onSuccess(data: JsonElement?, msg: String?) {
            try {
                MusicLog.logMusicDebug("/v3/rtc/getMusicToken接口返回成功,  msg: $msg")
                data?.let {
                    val renewToken = renew
                    manager.apply {
                        val musicToken = JSONObject(it.toString())
                                .optString("musicToken")
                        if (TextUtils.isEmpty(musicToken)) {
                            MusicLog.logMusicDebug("获取到的musicToken为空...")
                        } else {
                            MusicLog.logMusicDebug("获取到musicToken, 是否是renewToken:  $renewToken")
                            // The renewal path keeps the existing content center and preloads the
                            // failed song, if one was recorded, before clearing errorSongCode.
                            if (renewToken) {
                                contentCenter?.renewToken(musicToken)
                                MusicLog.logMusicWarning("renewToken, errorSongCode不为空,继续预加载.....", true)
                                if (errorSongCode != -1L) {
                                    contentCenter?.preload(errorSongCode)
                                }
                                errorSongCode = -1L
                            } else {
                                // paddedUid is parsed back to Int here; a ten-digit value above
                                // Int.MAX_VALUE throws, and the catch below reports it to
                                // the listeners as an error.
                                val uid = paddedUid.toInt()
                                initContentCenter(uid, musicToken)
                            }

                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                manager.dispatcher.onError(0, manager.musicType)
            }
        }

        /**
         * Failures only log, so a player setup waiting on this token does not go on until play()
         * requests a token again.
         */
        override fun onFail(errorCode: Int, msg: String?, data: JsonElement?) {
            MusicLog.logMusicDebug(" /v3/rtc/getMusicToken 接口  onFail, code: $errorCode, msg: $msg")
        }

        override fun onException(exception: Throwable) {
            MusicLog.logMusicDebug(" /v3/rtc/getMusicToken 接口  onException, exception: $exception")
        }
    }

    /** 周期性地向引擎回调分发乐音的音量信息 */
    private class VolumeIndicationTask(private val manager: MusicManager) : Runnable {
        /**
         * Sends every engine event handler a one-entry frame for the manager's uid at volume 100.
         * It reposts itself 400 ms later only when volumeTicking was false, setting it true so the
         * chain ends after two runs.
         */
        override fun run() {

            try {
                val engine = RtcChannelManager.channelWrapper
                if (engine is SwRtcEngine) {
                    val handler = engine.engineEventHandler
                    val list = handler?.eventHandlers

                    if (list != null) {
                        manager.apply {
                            for (h in list) {
                                val frame = arrayOfNulls<AudioVolumeInfo>(1)
                                val f = AudioVolumeInfo()
                                f.uid = uid
                                f.volume = 100
                                frame[0] = f
                                h.onAudioVolumeIndication(frame, 100)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Exceptions from the handlers are logged with their stack trace, so the repost
                // step below still runs.
                val stack = Log.getStackTraceString(e)
                MusicLog.logMusicWarning("musicVolumeIndicationException   $stack", true)
            }


            if (!manager.volumeTicking) {
                manager.volumeTicking = true
                manager.handler.postDelayed(this, 400)
            }
        }
    }

    /** 上报播放记录 */
    private class PlayRecordCallback : HttpResultCallback<JsonElement>() {

        /**
         * The play-record result is only logged.
         */
        override fun onSuccess(data: JsonElement?, msg: String?) {
            MusicLog.logMusicDebug("调用v3/music/playRecord 接口成功, data: $data")
        }

        override fun onFail(errorCode: Int, msg: String?, data: JsonElement?) {
            MusicLog.logMusicDebug("调用v3/music/playRecord 接口 onFail, msg: $msg, code: $errorCode")
        }

        override fun onException(exception: Throwable) {
            MusicLog.logMusicDebug("调用v3/music/playRecord 接口 , throwable: $exception")
        }
    }

    /**
     * Main-looper handler reserved for VolumeIndicationTask. onPositionChanged clears it on every
     * change, and because runOnMainThread posts through mainHandler, that clearing touches only
     * volume ticks.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())
}
