/*
 * Wraps a Media3 ExoPlayer behind the VideoPlayer interface, turning interface calls into player
 * operations and player callbacks into MediaPlayerListener events. The normal sequence is init
 * (stores the application context), initPlayer (builds the player on the main looper, attaches
 * listeners and reapplies stored settings and surface), setDataSource (records a URL with headers
 * or an asset descriptor), then prepareAsync (builds a MediaSource and prepares). The first READY
 * state sends onPrepared and starts playback. Volume, looping, speed and surfaces are kept in
 * fields so they survive a player rebuild, and getters refresh cached values from the player and
 * otherwise return the last snapshot. A static, reference-counted SimpleCache guarded by
 * CACHE_LOCK is shared by all instances and used only for http(s) URLs. Most player calls catch
 * RuntimeException and report it through onReport instead of throwing.
 */
package com.zalvotec.sdk.media.exo.video;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Surface;
import android.view.SurfaceHolder;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.FileDescriptorDataSource;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import unnamed.MediaPlayerListener;
import unnamed.VideoPlayer;

/**
 * Because the player is built on the main looper, its listener callbacks run on the main thread,
 * and Media3 expects calls into the player from that thread too. Instance fields have no
 * synchronization; only the static cache fields are guarded.
 */
@Keep
@UnstableApi
public class ExoMediaPlayer implements VideoPlayer {
    /**
     * Event code sent through onEvent whenever isPlaying changes, with 1 or 0 as the extra value.
     */
    private static final int EXO_INFO_IS_PLAYING = 300002;

    /**
     * Event code sent through onEvent on every playback-state change, with the Media3 state as the
     * extra value and its name from playbackStateToString as the message.
     */
    private static final int EXO_INFO_PLAYBACK_STATE = 300001;
    /**
     * 500 × 1024 × 1024 = 524,288,000 bytes; the LRU evictor removes least recently used content
     * once the cache grows past this.
     */
    private static final long MAX_CACHE_SIZE_BYTES = 500L * 1024L * 1024L;
    /**
     * Guards sSharedCache, sCacheReferenceCount and sDatabaseProvider; acquire and release both
     * run entirely inside it.
     */
    private static final Object CACHE_LOCK = new Object();

    /**
     * One SimpleCache per process: the first acquirer creates it, and the last release frees it.
     * Media3 allows only one SimpleCache per directory, so instances must share it rather than
     * each opening their own.
     */
    private static SimpleCache sSharedCache;
    private static int sCacheReferenceCount;
    private static StandaloneDatabaseProvider sDatabaseProvider;

    private Context mContext;
    private ExoPlayer mPlayer;
    private MediaPlayerListener mPlayerEventListener;
    private DefaultBandwidthMeter mBandwidthMeter;
    /**
     * Non-null means this instance holds exactly one counted reference. initPlayer acquires only
     * while it is null, so repeated initPlayer calls never count twice, and release() gives it
     * back.
     */
    @Nullable
    private SimpleCache mCache;

    /**
     * Exactly one of mDataSource and mAssetFileDescriptor is set by each setDataSource overload,
     * which clears the other.
     */
    private String mDataSource;
    private AssetFileDescriptor mAssetFileDescriptor;
    private Map<String, String> mHeaders = Collections.emptyMap();
    /**
     * setSurface and setDisplay each null the other field, so at most one video output is recorded
     * at a time.
     */
    private Surface mSurface;
    private SurfaceHolder mSurfaceHolder;

    /**
     * Requested settings are stored even while no player exists, so applyPlayerOptions can push
     * them to the next player built.
     */
    private boolean mLooping;
    private float mVolume = 1.0f;
    private float mSpeed = 1.0f;

    /**
     * One-shot flags that keep onPrepared, onCompletion, first-frame info and buffering events
     * from repeating; resetPlaybackState clears them for each new prepare.
     */
    private boolean mPreparedNotified;
    private boolean mCompletionNotified;
    private boolean mFirstFrameRendered;
    private boolean mBuffering;
    private boolean mSeekPending;
    private boolean mIsPlaying;

    private int mPlaybackState = Player.STATE_IDLE;
    private int mBufferedPercentage;
    private int mVideoWidth;
    private int mVideoHeight;

    /**
     * Last known values, returned when there is no player or a player query throws.
     */
    private long mCurrentPosition;
    private long mDuration;
    private long mTcpSpeed;

    /**
     * Translates Media3 player callbacks into listener calls, updating the cached state first so
     * getters called from the listener see current values.
     */
    private final Player.Listener mPlayerListener = new Player.Listener() {
        @Override
        public void onIsPlayingChanged(boolean isPlaying) {
            mIsPlaying = isPlaying;
            notifyPlayerInfo(EXO_INFO_IS_PLAYING, isPlaying ? 1 : 0, "isPlaying");
        }

        @Override
        public void onMediaItemTransition(@Nullable MediaItem mediaItem, int reason) {
            // With REPEAT_MODE_ONE each loop arrives as a REPEAT transition. Clearing the flags
            // lets completion and first-frame events fire again for the new pass, and onEvent(0,
            // position, "LoopingStart") marks it.
            if (reason == Player.MEDIA_ITEM_TRANSITION_REASON_REPEAT) {
                mCompletionNotified = false;
                mFirstFrameRendered = false;
                notifyPlayerInfo(0, getCurrentPosition(), "LoopingStart");
            }
        }

        @Override
        public void onPlaybackStateChanged(int playbackState) {
            mPlaybackState = playbackState;
            // The player is read into a local and null-checked, so a callback that arrives after
            // releaseExoPlayer has nulled mPlayer skips the snapshot instead of throwing.
            ExoPlayer player = mPlayer;
            if (player != null) {
                snapshotPlayerState(player);
            }
            notifyPlayerInfo(EXO_INFO_PLAYBACK_STATE, playbackState, playbackStateToString(playbackState));
            switch (playbackState) {
                case Player.STATE_BUFFERING:
                    notifyBuffering(true);
                    break;
                case Player.STATE_READY:
                    notifyBuffering(false);
                    // Only the first READY after prepareAsync sends onPrepared and calls play(),
                    // so playback starts without an explicit start(). Later READY states, after
                    // rebuffering or a seek, only end buffering.
                    if (!mPreparedNotified) {
                        mPreparedNotified = true;
                        MediaPlayerListener listener = mPlayerEventListener;
                        if (listener != null) {
                            listener.onPrepared();
                        }
                        ExoPlayer player2 = mPlayer;
                        if (player2 != null) {
                            player2.play();
                        }
                    }
                    break;
                case Player.STATE_ENDED:
                    notifyBuffering(false);
                    // Reported once per prepare or loop pass, even if ENDED is delivered again.
                    if (!mCompletionNotified) {
                        mCompletionNotified = true;
                        MediaPlayerListener listener = mPlayerEventListener;
                        if (listener != null) {
                            listener.onCompletion();
                        }
                    }
                    break;
                case Player.STATE_IDLE:
                default:
                    notifyBuffering(false);
                    break;
            }
        }

        @Override
        public void onPlayerError(PlaybackException error) {
            // Buffering is ended first, then codec details are sent if available, and finally
            // onReport receives the Media3 error code and name rather than this class's -2/-3
            // codes.
            mIsPlaying = false;
            notifyBuffering(false);
            notifyCodecInfo(error);
            notifyError(error.errorCode, error.getErrorCodeName(), error.getMessage());
        }

        @Override
        public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
            // The cached position follows every discontinuity, clamped to zero or above.
            mCurrentPosition = Math.max(0, newPosition.positionMs);
            // onSeekComplete is sent only for seeks started through seekTo, including Media3's
            // adjusted seeks. Discontinuities from looping or auto transitions leave mSeekPending
            // untouched.
            if (mSeekPending && (reason == Player.DISCONTINUITY_REASON_SEEK || reason == Player.DISCONTINUITY_REASON_SEEK_ADJUSTMENT)) {
                mSeekPending = false;
                MediaPlayerListener listener = mPlayerEventListener;
                if (listener != null) {
                    listener.onSeekComplete();
                }
            }
        }

        @Override
        public void onRenderedFirstFrame() {
            // Sends onInfo(3, 0) once per prepare or loop pass, because the flag is cleared only
            // by resetPlaybackState and REPEAT transitions.
            if (!mFirstFrameRendered) {
                mFirstFrameRendered = true;
                MediaPlayerListener listener = mPlayerEventListener;
                if (listener != null) {
                    listener.onInfo(3, 0);
                }
            }
        }

        @Override
        public void onVideoSizeChanged(VideoSize videoSize) {
            // Zero sizes are ignored, and an unchanged size is dropped. For example, 1920×1080
            // reported twice reaches the listener only once.
            if (videoSize.width <= 0 || videoSize.height <= 0) {
                return;
            }
            if (videoSize.width == mVideoWidth && videoSize.height == mVideoHeight) {
                return;
            }
            mVideoWidth = videoSize.width;
            mVideoHeight = videoSize.height;
            MediaPlayerListener listener = mPlayerEventListener;
            if (listener != null) {
                listener.onVideoSizeChanged(videoSize.width, videoSize.height);
            }
        }
    };

    /**
     * Receives estimates from the bandwidth meter attached to the upstream data source. For
     * example, 8,000,000 bits/s is stored as 1,000,000 in mTcpSpeed.
     */
    private final AnalyticsListener mAnalyticsListener = new AnalyticsListener() {
        @Override
        public void onBandwidthEstimate(EventTime eventTime, int totalLoadTimeMs, long totalBytesLoaded, long bitrateEstimate) {
            // Bitrate estimate is in bits per second; kept as bytes per second.
            mTcpSpeed = bitrateEstimate > 0 ? bitrateEstimate / 8 : 0;
        }
    };

    @Override
    public void init(Context context) {
        // Storing the application context avoids holding an Activity. A null context is allowed
        // but makes initPlayer report error -2.
        mContext = context == null ? null : context.getApplicationContext();
    }

    @Override
    public void initPlayer() {
        if (mContext == null) {
            notifyError(-2, "initPlayer", "Context is not initialized");
            return;
        }
        // Any previous player is torn down first, so calling initPlayer again replaces the player
        // instead of leaking it.
        releaseExoPlayer();
        if (mCache == null) {
            mCache = acquireSharedCache(mContext);
        }
        // A fresh meter is built per player; createMediaSource also attaches it as a transfer
        // listener so its estimates follow actual downloads.
        mBandwidthMeter = new DefaultBandwidthMeter.Builder(mContext).build();
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setContentType(C.AUDIO_CONTENT_TYPE_MOVIE)
                .setUsage(C.USAGE_MEDIA)
                .build();
        try {
            // Passing false to setAudioAttributes leaves audio focus unmanaged by the player,
            // matching setRequestAudioFocus returning false. Audio-becoming-noisy handling pauses
            // playback when output is unplugged.
            mPlayer = new ExoPlayer.Builder(mContext)
                    .setLooper(Looper.getMainLooper())
                    .setBandwidthMeter(mBandwidthMeter)
                    .setAudioAttributes(audioAttributes, false)
                    .setHandleAudioBecomingNoisy(true)
                    .build();
            mPlayer.addListener(mPlayerListener);
            mPlayer.addAnalyticsListener(mAnalyticsListener);
            // Settings and surfaces recorded before the player existed are applied here. Both
            // calls sit inside the try, so a throw from them also releases the new player.
            applyPlayerOptions();
            applyVideoOutput();
        } catch (RuntimeException e) {
            // Leaves mPlayer null after a failed build, so later calls see no player and only
            // prepareAsync reports it.
            releaseExoPlayer();
            notifyError(-2, "initPlayer", e.getMessage());
        }
    }

    @Override
    public void setDataSource(String path, Map<String, String> headers) {
        mDataSource = path;
        // The headers are copied into an unmodifiable map, so later changes to the caller's map do
        // not alter requests. Null or empty headers become the shared empty map.
        mHeaders = headers == null || headers.isEmpty()
                ? Collections.emptyMap()
                : Collections.unmodifiableMap(new HashMap<>(headers));
        mAssetFileDescriptor = null;
        // Only cached values are cleared here; the player keeps its old media until prepareAsync
        // installs the new source.
        resetSourceState();
    }

    @Override
    public void setDataSource(AssetFileDescriptor fd) {
        mAssetFileDescriptor = fd;
        mDataSource = null;
        mHeaders = Collections.emptyMap();
        resetSourceState();
    }

    @Override
    public void setOptions() {
    }

    @Override
    public void setSpeed(float speed) {
        // Rejects NaN, infinite, zero and negative speeds and keeps the previous value. A valid
        // speed is stored before it is applied, so a missing player still gets it in initPlayer.
        if (Float.isNaN(speed) || Float.isInfinite(speed) || speed <= 0) {
            return;
        }
        mSpeed = speed;
        ExoPlayer player = mPlayer;
        if (player != null) {
            try {
                player.setPlaybackSpeed(speed);
            } catch (RuntimeException e) {
                notifyOperationError("setSpeed", e);
            }
        }
    }

    @Override
    public float getSpeed() {
        return mSpeed;
    }

    @Override
    public long getTcpSpeed() {
        return mTcpSpeed;
    }

    @Override
    public void prepareAsync() {
        ExoPlayer player = mPlayer;
        if (player == null) {
            notifyError(-2, "prepareAsync", "ExoPlayer is not initialized");
            return;
        }
        try {
            MediaSource mediaSource = createMediaSource();
            // A null source means nothing was set, and createMediaSource has already reported
            // error -3.
            if (mediaSource == null) {
                return;
            }
            // Clearing the one-shot flags before setMediaSource makes the coming READY send
            // onPrepared and auto-play again.
            resetPlaybackState();
            player.setMediaSource(mediaSource);
            player.prepare();
        } catch (RuntimeException e) {
            notifyOperationError("prepareAsync", e);
        }
    }

    @Override
    public void reset() {
        ExoPlayer player = mPlayer;
        if (player != null) {
            try {
                // The player is kept but emptied, so setDataSource and prepareAsync must follow
                // before playback.
                player.stop();
                player.clearMediaItems();
            } catch (RuntimeException e) {
                notifyOperationError("reset", e);
            }
        }
        mDataSource = null;
        mAssetFileDescriptor = null;
        mHeaders = Collections.emptyMap();
        resetSourceState();
    }

    @Override
    public void setPlayerEventListener(MediaPlayerListener listener) {
        mPlayerEventListener = listener;
    }

    @Override
    public void setSurface(Surface surface) {
        ExoPlayer player = mPlayer;
        if (player != null) {
            try {
                // A player renders to one output, so any recorded holder and a different old
                // surface are cleared before the new surface is set. A null surface clears
                // whatever output is attached.
                if (mSurfaceHolder != null) {
                    player.clearVideoSurfaceHolder(mSurfaceHolder);
                }
                if (mSurface != null && mSurface != surface) {
                    player.clearVideoSurface(mSurface);
                }
                if (surface == null) {
                    player.clearVideoSurface();
                } else {
                    player.setVideoSurface(surface);
                }
            } catch (RuntimeException e) {
                notifyOperationError("setSurface", e);
            }
        }
        // Fields change even without a player, so applyVideoOutput attaches this surface when
        // initPlayer runs later.
        mSurfaceHolder = null;
        mSurface = surface;
    }

    @Override
    public void setDisplay(SurfaceHolder holder) {
        ExoPlayer player = mPlayer;
        if (player != null) {
            try {
                // This mirrors setSurface: the recorded surface and a different old holder are
                // detached before the holder is attached.
                if (mSurface != null) {
                    player.clearVideoSurface(mSurface);
                }
                if (mSurfaceHolder != null && mSurfaceHolder != holder) {
                    player.clearVideoSurfaceHolder(mSurfaceHolder);
                }
                if (holder == null) {
                    player.clearVideoSurface();
                } else {
                    player.setVideoSurfaceHolder(holder);
                }
            } catch (RuntimeException e) {
                notifyOperationError("setDisplay", e);
            }
        }
        mSurface = null;
        mSurfaceHolder = holder;
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        // The player takes one volume, so both channels are clamped and averaged. For example,
        // left 1.0 and right 0.4 give 0.7, and NaN on one side counts as 0.
        mVolume = (clampVolume(leftVolume) + clampVolume(rightVolume)) / 2.0f;
        ExoPlayer player = mPlayer;
        if (player != null) {
            try {
                player.setVolume(mVolume);
            } catch (RuntimeException e) {
                notifyOperationError("setVolume", e);
            }
        }
    }

    @Override
    public boolean setRequestAudioFocus(boolean focus) {
        // The player is built with audio focus handling off, and this method returns false for any
        // argument.
        return false;
    }

    @Override
    public void start() {
        ExoPlayer player = mPlayer;
        if (player != null) {
            try {
                player.play();
            } catch (RuntimeException e) {
                notifyOperationError("start", e);
            }
        }
    }

    @Override
    public void pause() {
        ExoPlayer player = mPlayer;
        if (player != null) {
            try {
                player.pause();
            } catch (RuntimeException e) {
                notifyOperationError("pause", e);
            }
        }
    }

    @Override
    public void resume() {
        start();
    }

    @Override
    public void stop() {
        ExoPlayer player = mPlayer;
        if (player != null) {
            try {
                player.stop();
                // The player stays alive but loses its video output. The finally block forgets
                // both surfaces even if clearing throws, so a new setSurface or setDisplay is
                // needed before video shows again.
                try {
                    clearVideoOutput(player);
                } finally {
                    mSurface = null;
                    mSurfaceHolder = null;
                }
                // Taken after stop() so the cached position, duration and state reflect the
                // stopped player.
                snapshotPlayerState(player);
            } catch (RuntimeException e) {
                notifyOperationError("stop", e);
            }
        }
    }

    @Override
    public boolean isPlaying() {
        ExoPlayer player = mPlayer;
        if (player != null) {
            try {
                // On a failed query the previous cached value is returned.
                mIsPlaying = player.isPlaying();
            } catch (RuntimeException ignored) {
            }
        }
        return mIsPlaying;
    }

    @Override
    public void seekTo(long time) {
        ExoPlayer player = mPlayer;
        if (player != null) {
            try {
                // The flag is raised before the call so the seek's discontinuity callback is
                // matched, and it is dropped again if seekTo throws. Negative times are clamped to
                // 0.
                mSeekPending = true;
                player.seekTo(Math.max(0L, time));
            } catch (RuntimeException e) {
                mSeekPending = false;
                notifyOperationError("seekTo", e);
            }
        }
    }

    @Override
    public void setLooping(boolean looping) {
        mLooping = looping;
        ExoPlayer player = mPlayer;
        if (player != null) {
            try {
                // REPEAT_MODE_ONE replays the current item, producing the REPEAT transitions
                // handled in the listener.
                player.setRepeatMode(looping ? Player.REPEAT_MODE_ONE : Player.REPEAT_MODE_OFF);
            } catch (RuntimeException e) {
                notifyOperationError("setLooping", e);
            }
        }
    }

    @Override
    public long getCurrentPosition() {
        ExoPlayer player = mPlayer;
        if (player != null) {
            try {
                mCurrentPosition = Math.max(0L, player.getCurrentPosition());
            } catch (RuntimeException ignored) {
            }
        }
        return mCurrentPosition;
    }

    @Override
    public long getDuration() {
        ExoPlayer player = mPlayer;
        if (player != null) {
            try {
                // An unknown duration, for example before preparation, is reported as 0 rather
                // than a negative sentinel.
                mDuration = normalizeDuration(player.getDuration());
            } catch (RuntimeException ignored) {
            }
        }
        return mDuration;
    }

    @Override
    public int getBufferedPercentage() {
        ExoPlayer player = mPlayer;
        if (player != null) {
            try {
                // Clamped to 0–100.
                mBufferedPercentage = clampPercentage(player.getBufferedPercentage());
            } catch (RuntimeException ignored) {
            }
        }
        return mBufferedPercentage;
    }

    @Override
    public void release() {
        // The player is released before the cache reference, so nothing still reads from the cache
        // when it may be freed. Because the context is cleared, init must be called again before
        // initPlayer.
        releaseExoPlayer();
        releaseSharedCache(mCache);
        mCache = null;
        mBandwidthMeter = null;
        mPlayerEventListener = null;
        mContext = null;
        mDataSource = null;
        mAssetFileDescriptor = null;
        mHeaders = Collections.emptyMap();
        mSurface = null;
        mSurfaceHolder = null;
        resetSourceState();
    }

    @Override
    public int getVideoRotation() {
        return 0;
    }

    @Nullable
    private MediaSource createMediaSource() {
        // A descriptor takes precedence over a path. Its factory creates a new
        // FileDescriptorDataSource on each open, reading only the descriptor's offset and length
        // range.
        AssetFileDescriptor assetFileDescriptor = mAssetFileDescriptor;
        if (assetFileDescriptor != null) {
            DataSource.Factory dataSourceFactory = () -> new FileDescriptorDataSource(
                    assetFileDescriptor.getFileDescriptor(),
                    assetFileDescriptor.getStartOffset(),
                    assetFileDescriptor.getLength());
            MediaItem mediaItem = new MediaItem.Builder()
                    .setUri(Uri.parse("assetfd://local"))
                    .build();
            // A progressive source detects the container from the bytes themselves, so the URI
            // here only gives the MediaItem a value.
            return new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem);
        }
        // No descriptor and an empty or null path means there is nothing to play: error -3 is
        // reported and the caller gets null.
        if (TextUtils.isEmpty(mDataSource)) {
            notifyError(-3, "prepareAsync", "Media source is empty");
            return null;
        }
        // Redirects may switch between http and https, and the stored headers go on every request.
        // DefaultDataSource handles local schemes itself and hands network URIs to the HTTP
        // factory.
        DefaultHttpDataSource.Factory httpDataSourceFactory = new DefaultHttpDataSource.Factory()
                .setAllowCrossProtocolRedirects(true)
                .setDefaultRequestProperties(mHeaders);
        DefaultDataSource.Factory upstreamFactory = new DefaultDataSource.Factory(mContext, httpDataSourceFactory);
        if (mBandwidthMeter != null) {
            upstreamFactory.setTransferListener(mBandwidthMeter);
        }
        DataSource.Factory dataSourceFactory = upstreamFactory;
        if (mCache != null && isRemoteSource(mDataSource)) {
            dataSourceFactory = new CacheDataSource.Factory()
                    .setCache(mCache)
                    .setUpstreamDataSourceFactory(upstreamFactory)
                    .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
        }
        MediaItem mediaItem = MediaItem.fromUri(mDataSource);
        // DefaultMediaSourceFactory picks the source type from the URI of the item.
        return new DefaultMediaSourceFactory(dataSourceFactory).createMediaSource(mediaItem);
    }

    private void applyPlayerOptions() {
        ExoPlayer player = mPlayer;
        if (player == null) {
            return;
        }
        // This has no catch of its own; initPlayer's try handles a throw.
        player.setVolume(mVolume);
        player.setRepeatMode(mLooping ? Player.REPEAT_MODE_ONE : Player.REPEAT_MODE_OFF);
        player.setPlaybackSpeed(mSpeed);
    }

    private void applyVideoOutput() {
        ExoPlayer player = mPlayer;
        if (player == null) {
            return;
        }
        // The holder wins if both were ever set, though setSurface and setDisplay leave only one
        // recorded.
        if (mSurfaceHolder != null) {
            player.setVideoSurfaceHolder(mSurfaceHolder);
        } else if (mSurface != null) {
            player.setVideoSurface(mSurface);
        }
    }

    /**
     * With nothing recorded, the argument-less clearVideoSurface detaches whatever output the
     * player has.
     */
    private void clearVideoOutput(ExoPlayer player) {
        if (mSurfaceHolder != null) {
            player.clearVideoSurfaceHolder(mSurfaceHolder);
        } else if (mSurface != null) {
            player.clearVideoSurface(mSurface);
        } else {
            player.clearVideoSurface();
        }
    }

    private void releaseExoPlayer() {
        // mPlayer is nulled before teardown so callbacks fired during release see no player. Each
        // step has its own try, so a failure in one step cannot skip player.release().
        ExoPlayer player = mPlayer;
        mPlayer = null;
        if (player == null) {
            return;
        }
        try {
            player.removeAnalyticsListener(mAnalyticsListener);
            player.removeListener(mPlayerListener);
        } catch (RuntimeException ignored) {
        }
        try {
            clearVideoOutput(player);
        } catch (RuntimeException ignored) {
        }
        try {
            player.release();
        } catch (RuntimeException ignored) {
        }
        mIsPlaying = false;
        mPlaybackState = Player.STATE_IDLE;
    }

    /**
     * Used when the source changes: it also clears cached position, duration, speed, buffer, state
     * and video size, which the one-shot reset at prepare time keeps.
     */
    private void resetSourceState() {
        resetPlaybackState();
        mCurrentPosition = 0L;
        mDuration = 0L;
        mTcpSpeed = 0L;
        mBufferedPercentage = 0;
        mPlaybackState = Player.STATE_IDLE;
        mVideoWidth = 0;
        mVideoHeight = 0;
    }

    private void resetPlaybackState() {
        mPreparedNotified = false;
        mCompletionNotified = false;
        mFirstFrameRendered = false;
        mBuffering = false;
        mSeekPending = false;
        mIsPlaying = false;
    }

    /**
     * Called from the state callback and stop(), so getters return fresh values even after the
     * player changes state.
     */
    private void snapshotPlayerState(ExoPlayer player) {
        mCurrentPosition = Math.max(0L, player.getCurrentPosition());
        mDuration = normalizeDuration(player.getDuration());
        mBufferedPercentage = clampPercentage(player.getBufferedPercentage());
        mIsPlaying = player.isPlaying();
        mPlaybackState = player.getPlaybackState();
    }

    /** Shared disk cache, reference-counted across player instances. */
    @Nullable
    private static SimpleCache acquireSharedCache(Context context) {
        // The cache goes in the external cache directory when available, otherwise the internal
        // one. If the directory or cache cannot be created, null is returned without counting;
        // this instance then plays uncached and retries on its next initPlayer.
        synchronized (CACHE_LOCK) {
            if (sSharedCache == null) {
                File cacheDirectory = context.getExternalCacheDir();
                if (cacheDirectory == null) {
                    cacheDirectory = context.getCacheDir();
                }
                File cacheFile = new File(cacheDirectory, "wb_sdk_media_exo");
                if (!cacheFile.exists() && !cacheFile.mkdirs()) {
                    return null;
                }
                try {
                    sDatabaseProvider = new StandaloneDatabaseProvider(context);
                    sSharedCache = new SimpleCache(cacheFile, new LeastRecentlyUsedCacheEvictor(MAX_CACHE_SIZE_BYTES),
                            sDatabaseProvider);
                } catch (RuntimeException e) {
                    sSharedCache = null;
                    closeDatabaseProvider();
                    return null;
                }
            }
            // The count is incremented only when a cache is actually returned, so each non-null
            // mCache matches one increment.
            sCacheReferenceCount++;
            return sSharedCache;
        }
    }

    private static void releaseSharedCache(@Nullable SimpleCache cache) {
        if (cache == null) {
            return;
        }
        synchronized (CACHE_LOCK) {
            // A stale or foreign cache is ignored, and the count never goes below 0. The last
            // reference releases the cache and then closes its database provider.
            if (cache != sSharedCache) {
                return;
            }
            sCacheReferenceCount = Math.max(0, sCacheReferenceCount - 1);
            if (sCacheReferenceCount != 0) {
                return;
            }
            try {
                sSharedCache.release();
            } catch (RuntimeException ignored) {
            }
            sSharedCache = null;
            closeDatabaseProvider();
        }
    }

    private static void closeDatabaseProvider() {
        // The static field is cleared before close(), so a failed close never leaves a closed
        // provider in place.
        StandaloneDatabaseProvider provider = sDatabaseProvider;
        sDatabaseProvider = null;
        if (provider != null) {
            try {
                provider.close();
            } catch (RuntimeException ignored) {
            }
        }
    }

    private static float clampVolume(float volume) {
        // NaN and infinity become 0; other values are clamped to 0–1, so 1.5 becomes 1 and -0.2
        // becomes 0.
        if (Float.isNaN(volume) || Float.isInfinite(volume)) {
            return 0;
        }
        return Math.max(0, Math.min(1, volume));
    }

    private static int clampPercentage(int percentage) {
        // For example, 120 becomes 100 and -5 becomes 0.
        return Math.max(0, Math.min(100, percentage));
    }

    private static long normalizeDuration(long duration) {
        // C.TIME_UNSET and any negative value become 0.
        return duration == C.TIME_UNSET || duration < 0 ? 0 : duration;
    }

    private static boolean isRemoteSource(String path) {
        return path.startsWith("http://") || path.startsWith("https://");
    }

    /**
     * Produces the message text for the playback-state event.
     */
    private static String playbackStateToString(int playbackState) {
        switch (playbackState) {
            case Player.STATE_IDLE:
                return "IDLE";
            case Player.STATE_BUFFERING:
                return "BUFFERING";
            case Player.STATE_READY:
                return "READY";
            case Player.STATE_ENDED:
                return "ENDED";
            default:
                return "UNKNOWN";
        }
    }

    private void notifyBuffering(boolean buffering) {
        // Only transitions are reported: BUFFERING, BUFFERING, READY yields one onInfo(701, 0) and
        // then one onInfo(702, 0).
        if (mBuffering == buffering) {
            return;
        }
        mBuffering = buffering;
        MediaPlayerListener listener = mPlayerEventListener;
        if (listener != null) {
            listener.onInfo(buffering ? 701 : 702, 0);
        }
    }

    private void notifyCodecInfo(PlaybackException error) {
        // Only ExoPlaybackException carries a renderer format. Errors without one, or on tracks
        // other than audio or video, add no event.
        if (!(error instanceof ExoPlaybackException)) {
            return;
        }
        Format rendererFormat = ((ExoPlaybackException) error).rendererFormat;
        if (rendererFormat == null) {
            return;
        }
        int trackType = MimeTypes.getTrackType(rendererFormat.sampleMimeType);
        int errorCode = error.errorCode;
        // Audio gets 101 when the format is unsupported and 102 otherwise; video gets 103 or 104.
        // For example, a video decoder error with ERROR_CODE_DECODING_FORMAT_UNSUPPORTED sends
        // onEvent(103, errorCode, name).
        boolean formatUnsupported = errorCode == PlaybackException.ERROR_CODE_DECODING_FORMAT_UNSUPPORTED
                || errorCode == PlaybackException.ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED
                || errorCode == PlaybackException.ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED;
        int infoCode;
        switch (trackType) {
            case C.TRACK_TYPE_AUDIO:
                infoCode = formatUnsupported ? 101 : 102;
                break;
            case C.TRACK_TYPE_VIDEO:
                infoCode = formatUnsupported ? 103 : 104;
                break;
            default:
                return;
        }
        notifyPlayerInfo(infoCode, errorCode, error.getErrorCodeName());
    }

    private void notifyError(int code, String operation, String message) {
        // Without a listener the report is dropped. The message can be null when the exception had
        // none.
        MediaPlayerListener listener = mPlayerEventListener;
        if (listener != null) {
            listener.onReport(code, operation, message);
        }
    }

    private void notifyOperationError(String operation, RuntimeException error) {
        // Every failed player operation is reported as -2, with the operation name identifying
        // which call failed.
        notifyError(-2, operation, error.getMessage());
    }

    private void notifyPlayerInfo(int what, long extra, String message) {
        // Events are silently dropped while no listener is set, including after release().
        MediaPlayerListener listener = mPlayerEventListener;
        if (listener != null) {
            listener.onEvent(what, extra, message);
        }
    }
}
