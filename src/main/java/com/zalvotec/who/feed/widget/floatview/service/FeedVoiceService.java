/*
 * Runs a service that owns a floating voice-player view, passes its play, next, previous, like and
 * dismiss taps to the shared FeedPlayerManager and AudioPlayerManager, and mirrors player and like
 * changes back onto the view. onCreate builds the view and registers listeners and a connectivity
 * receiver; onStartCommand applies the avatar and like state from the start intent and adds the
 * feed listener; onDestroy removes them. Play state lives in the stopped, paused and
 * pausedByNetwork flags, which the click, network and interruption handlers read and set. Like
 * requests run on an IO scheduler, and their results update the play list's likeFlag and the icon
 * on the main thread.
 */
package com.zalvotec.who.feed.widget.floatview.service;

import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Binder;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.core.media.audio.AudioPlayMode;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.bean.CommentModel;
import com.zalvotec.who.feed.bean.FeedModel;
import com.zalvotec.who.feed.widget.floatview.play.bean.PlayListModel;
import com.zalvotec.who.feed.widget.floatview.ui.VoiceFloatView;

import unnamed.ActivityUtils;
import unnamed.FeedApiClient;
import unnamed.AppStateManager;
import unnamed.AudioPlayerManager;
import unnamed.CommentHolder;
import unnamed.AppDeviceInfoProvider;
import unnamed.EventTracker;
import unnamed.ExitHandler;
import unnamed.FeedDataListener;
import unnamed.FeedPlayerManager;
import unnamed.FeedVoiceManager;
import unnamed.HttpResultCallback;
import unnamed.LikeCommEvent;
import unnamed.ListenerDispatcher;
import unnamed.LogoutListener;
import unnamed.NetworkUtils3;
import unnamed.SchedulerProvider2;
import unnamed.SkinChangeEvent;
import unnamed.SkinManager;
import rx.subscriptions.CompositeSubscription;
import unnamed.AppToastUtil;
import unnamed.TopicIntents;
import unnamed.UserSession;
import unnamed.VoiceSessionManager;

public class FeedVoiceService extends Service implements VoiceFloatView.VoiceFunListener, FeedPlayerManager.PlayListListener, FeedDataListener<FeedModel>, LogoutListener, EventInterfaceContract.ILikeCommEventListener, EventInterfaceContract.ISkinChangeRefreshEventListener {

    /**
     * Set in onCreate and on every showFloatView; reportPlayStats subtracts it from reportTime, so
     * the reported duration counts from the latest show.
     */
    public long playStartTime;
    public long reportTime;

    //views
    public VoiceFloatView floatView;

    //data
    public String avatarUrl;
    /**
     * Read from the start intent's "isLike" extra and used only to pick the first like icon.
     */
    public boolean isLike;
    /**
     * Read from the "isWordCard" extra; only when it is true do hideFloatView and onStop send play
     * stats, otherwise skipReport runs and nothing is sent.
     */
    public boolean isWordCard = false;

    public PlaybackCallback playbackCallback;
    public CyrabexBizListener bizListener;
    public NetworkReceiver networkReceiver;

    /**
     * Set by the stop and interrupt paths and by the biz finish callback, cleared by
     * onPlaybackResumed and an accepted next click.
     */
    public boolean stopped;
    /**
     * True after an interruption (pauseByInterrupt or PlaybackCallback.onInterrupted); while set,
     * a play tap restarts through startMegaphonePlayback instead of replayCurrent, and that tap
     * clears it.
     */
    public boolean paused;
    /**
     * Set only when the network receiver stopped a player that was playing, so a reconnect resumes
     * only playback the outage halted.
     */
    public boolean pausedByNetwork;
    /**
     * Counts player idle events (onPlayerIdle) and is sent as a string with the play stats.
     */
    public int switchCount;

    /**
     * Reports false when the view has been destroyed or never built.
     */
    public boolean isFloatViewShowing() {
        return floatView != null ? floatView.isShowing() : false;
    }

    /**
     * Time of the last accepted next tap; starts at 0, so the first tap always passes the 800 ms
     * check.
     */
    public long lastClickTime;

    // Skips the feed change that follows a like tapped on the float view
    public boolean ignoreFeedChange = false;

    @Override
    public void onFeedChanged(int type, FeedModel model) {
        WBLogger.Logcat.tag("FeedVoiceService").d("--cc-- onFeedChanged()");
        if (FeedPlayerManager.getInstance().getCurrentFeedModel() != null
                && TextUtils.equals(model.id, FeedPlayerManager.getInstance().getCurrentFeedModel().id)) {
            if (!ignoreFeedChange) {
                // 1 means liked and gets the fixed liked drawable; any other value gets the skin's
                // unliked drawable, so the icon follows the current theme.
                if (model.likeFlag == 1) {
                    if (FeedPlayerManager.getInstance().getCurrentPlayList() != null) {
                        FeedPlayerManager.getInstance().getCurrentPlayList().likeFlag = 1;
                    }
                    updateLikeIcon(getResources().getDrawable(R.drawable.m_feed_like_feed_icon));
                } else {
                    if (FeedPlayerManager.getInstance().getCurrentPlayList() != null) {
                        FeedPlayerManager.getInstance().getCurrentPlayList().likeFlag = 0;
                    }
                    updateLikeIcon(SkinManager.getInstance().getResourceProvider().getDrawable("m_feed_voice_like_icon"));
                }
            }
        }
        ignoreFeedChange = false;
    }

    public void refreshFloatView() {
        if (floatView != null) {
            floatView.expand();
        }
    }

    public void startFloatAnimation() {
        if (floatView != null) {
            floatView.startAnimation();
        }
    }

    public void stopFloatAnimation() {
        if (floatView != null) {
            floatView.stopAnimation();
        }
    }

    /**
     * 暂停播放
     */
    public void onPlaybackStopped() {
        // Unlike pauseByInterrupt this leaves paused false, so the next play tap goes through
        // onPlaybackResumed and replayCurrent.
        stopped = true;
        FeedPlayerManager.getInstance().pausePlayback();
        if (floatView != null) {
            floatView.setPlayVoice(R.drawable.m_feed_voice_play_icon);
            floatView.pauseAvatar();
            floatView.startProgress();
            floatView.stopSvga();
        }
    }

    public void pauseByInterrupt() {
        // Pauses AudioPlayerManager directly instead of FeedPlayerManager, and sets paused so the
        // next play tap restarts in megaphone mode.
        paused = true;
        AudioPlayerManager.getInstance().pause();
        if (floatView != null) {
            floatView.setPlayVoice(R.drawable.m_feed_voice_play_icon);
            floatView.pauseAvatar();
            floatView.startProgress();
            floatView.stopSvga();
        }
        stopped = true;
    }

    public void onPlaybackResumed() {
        // Without a network it only shows a toast and returns, leaving stopped and the view as
        // they were.
        if (!NetworkUtils3.isNetworkAvailable(this)) {
            AppToastUtil.show(getResources().getString(com.zalvotec.core.base.R.string.network_error));
            return;
        }
        stopped = false;
        FeedPlayerManager.getInstance().replayCurrent();
        if (floatView != null) {
            floatView.setPlayVoice(R.drawable.m_feed_voice_pause_icon);
            floatView.resumeAvatar();
            floatView.stopProgress();
            // The svga animation is shown only while the view is collapsed.
            if (!floatView.isExpanded()) {
                floatView.showSvga();
            }
        }
    }

    public void startMegaphonePlayback() {
        // Resumes the voice room before starting megaphone playback; only the play button icon
        // changes, the avatar and progress are left alone.
        FeedPlayerManager.getInstance().resumeVoiceRoom();
        FeedPlayerManager.getInstance().startPlayback(AudioPlayMode.MEGAPHONE);
        if (floatView != null) {
            floatView.setPlayVoice(R.drawable.m_feed_voice_pause_icon);
        }
    }

    public void showPausedState() {
        // Called when the player goes idle: shows the pause drawable and restarts the avatar
        // animation.
        if (floatView != null) {
            floatView.setPlayVoice(R.drawable.m_feed_voice_pause_icon);
            floatView.restartAvatar();
        }
    }

    public void resumeMegaphone() {
        // Same steps as the paused branch of togglePlayback and onPlayClick.
        paused = false;
        startMegaphonePlayback();
    }

    public final void clearFloatState() {
        if (floatView != null) {
            floatView.resetProgress();
        }
    }

    public void togglePlayback() {
        // Matches onPlayClick's not-playing branch but does not check whether audio is already
        // playing.
        if (paused) {
            paused = false;
            startMegaphonePlayback();
        } else {
            onPlaybackResumed();
        }
    }

    public void setFloatAvatar(String icon) {
        if (floatView != null) {
            floatView.setAvatar(icon);
        }
    }

    public void setCommentButton(PlayListModel.Button button) {
        if (floatView != null) {
            floatView.setCommentImage(button);
        }
    }

    public void updateLikeIcon(Drawable drawableRes) {
        if (floatView != null) {
            floatView.setLikeIcon(drawableRes);
        }
    }

    public void setLikeButton(PlayListModel.Button button) {
        if (floatView != null) {
            floatView.setLikeImage(button);
        }
    }

    public final void updateVoiceProgress() {
        if (floatView != null) {
            floatView.setVoiceProgress();
        }
    }

    public void showFloatView() {
        // The timestamp is taken even when no view exists, so later stats still have a start time.
        playStartTime = System.currentTimeMillis();
        if (floatView != null) {
            floatView.show();
        }
    }

    public void hideFloatView() {
        // Stats are reported only while a view exists; for word cards reportPlayStats sets
        // reportTime again just before sending.
        if (floatView != null) {
            reportTime = System.currentTimeMillis();
            if (isWordCard) {
                reportPlayStats();
            } else {
                skipReport();
            }
        }
        if (floatView != null) {
            floatView.hide();
        }
    }

    public final void setupFloatView(Context ctx) {
        // Any earlier view is destroyed first so only one view stays on screen; the listeners
        // created below must be removed again in onDestroy.
        destroyFloatView();
        floatView = new VoiceFloatView(ctx);
        floatView.setVoiceFunListener(this);

        bizListener = new CyrabexBizListener();
        playbackCallback = new PlaybackCallback();

        FeedPlayerManager.getInstance().setPlayListListener(this);
        ListenerDispatcher.getInstance().addListener(bizListener);
        VoiceSessionManager.getInstance().addListener(playbackCallback);
        ExitHandler.register(this);
        // A null avatarUrl is passed as an empty string.
        setFloatAvatar(avatarUrl == null ? "" : avatarUrl);
    }

    public final void launchIntent(Intent intent) {
        // In the foreground the intent is fired through a PendingIntent built from the service
        // context; otherwise it is started from the current activity, and nothing happens when
        // there is none.
        if (AppStateManager.getInstance().isForeground()) {
            // Request code 0 with FLAG_UPDATE_CURRENT reuses the same PendingIntent across calls
            // and replaces its extras with the new intent's.
            PendingIntent pi = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            try {
                pi.send();
            } catch (PendingIntent.CanceledException e) {
                e.printStackTrace();
            }
        } else {
            if (ActivityUtils.getCurrentActivity() != null) {
                ActivityUtils.getCurrentActivity().startActivity(intent);
            }
        }
    }

    @Override
    public void onFloatDismissed() {
        if (!NetworkUtils3.isNetworkAvailable(this)) {
            AppToastUtil.show(getResources().getString(com.zalvotec.core.base.R.string.network_error));
            return;
        }
        dismissVoiceView();
        boolean isComment = FeedPlayerManager.getInstance().isComment();
        // When the current source is active the view is still collapsed but no page opens.
        if (FeedPlayerManager.getInstance().isCurrentSourceActive()) {
            return;
        }
        PlayListModel.PlayList playItem = FeedPlayerManager.getInstance().getPlayListForFeed();
        FeedModel feedModel = new FeedModel();
        // With no play item the detail intent gets an empty feed id.
        feedModel.id = playItem == null ? "" : playItem.feedId;
        if (isComment) {
            launchIntent(TopicIntents.getFeedDetailIntent(this, feedModel, FeedPlayerManager.getInstance().getCurrentComment(), 0, "aaa"));
            return;
        }
        launchIntent(TopicIntents.getFeedDetailIntent(this, feedModel, null, 0, "aaa"));
    }

    @Override
    public void onPlayClick() {
        if (AudioPlayerManager.getInstance().isPlaying()) {
            onPlaybackStopped();
        } else {
            if (paused) {
                paused = false;
                startMegaphonePlayback();
            } else {
                onPlaybackResumed();
            }
        }
    }

    /**
     * Stays false until the first broadcast arrives, so that first broadcast only arms the
     * receiver and changes no playback.
     */
    public boolean receiverRegistered = false;

    public class NetworkReceiver extends BroadcastReceiver {
        /**
         * On a reachable network it resumes only playback it had stopped itself; on loss it stops
         * audio that is playing and remembers that it did.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            if (receiverRegistered) {
                // getSystemService is the enclosing service's, since this is an inner class.
                ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                if (manager != null) {
                    NetworkInfo info = manager.getActiveNetworkInfo();
                    if (info != null && info.isAvailable()) {
                        if (pausedByNetwork) {
                            onPlaybackResumed();
                            pausedByNetwork = false;
                        }
                    } else {
                        if (AudioPlayerManager.getInstance().isPlaying()) {
                            pausedByNetwork = true;
                            onPlaybackStopped();
                        }
                    }
                }
            }
            receiverRegistered = true;
        }
    }

    /**
     * Collapses the view but keeps it alive, unlike destroyFloatView.
     */
    public void dismissVoiceView() {
        if (floatView != null) {
            floatView.collapse();
        }
    }


    public void destroyFloatView() {
        // Clearing the field turns every null-guarded view helper into a no-op until
        // setupFloatView runs again.
        if (floatView != null) {
            floatView.destroy();
        }
        floatView = null;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Each bind gets a new binder, but getService always returns this one service instance.
        return new LocalBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        playStartTime = System.currentTimeMillis();
        setupFloatView(this);
        AppEventObserveManager.getInstance().registerILikeEventListener(this);
        AppEventObserveManager.getInstance().registerISkinChangeRefreshEventListener(this);

        IntentFilter intentFilter = new IntentFilter();
        // CONNECTIVITY_CHANGE broadcasts feed NetworkReceiver, which pauses and resumes playback
        // with the network.
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        networkReceiver = new NetworkReceiver();
        registerReceiver(networkReceiver, intentFilter);

    }

    /**
     * State changes and progress show the view; finishing hides it (reporting stats for word
     * cards) and stops playback.
     */
    public class CyrabexBizListener implements ListenerDispatcher.Listener {

        @Override
        public void onStateChanged(int bizType) {
            showFloatView();
            WBLogger.Local.tag("FeedVoiceService").d("==onCyrabexAudioBizClose");
        }

        @Override
        public void onProgress(int bizType) {
            showFloatView();
            WBLogger.Local.tag("FeedVoiceService").d("==onCyrabexAudioBizFloat");
        }

        @Override
        public void onFinished(int bizType) {
            hideFloatView();
            onPlaybackStopped();
            WBLogger.Local.tag("FeedVoiceService").d("==onCyrabexAudioBizStart");
            stopped = true;
        }
    }


    public class PlaybackCallback implements VoiceSessionManager.Listener {


        @Override
        public void onRecover() {

        }

        @Override
        public void onInterrupted(int playMode) {
            paused = true;
        }

        @Override
        public void onStart() {
        }

        @Override
        public void onStop(int playMode) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ExitHandler.unregister(this);
        FeedPlayerManager.getInstance().setPlayListListener(null);
        FeedPlayerManager.getInstance().removeFeedListener(this);
        ListenerDispatcher.getInstance().removeListener(bizListener);
        VoiceSessionManager.getInstance().removeListener(playbackCallback);
        destroyFloatView();
        AppEventObserveManager.getInstance().unregisterILikeEventListener(this);
        AppEventObserveManager.getInstance().unregisterISkinChangeRefreshEventListener(this);
        // The receiver is unregistered only when it was created.
        if (networkReceiver != null) {
            unregisterReceiver(networkReceiver);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.getExtras() != null) {
            avatarUrl = intent.getStringExtra("avatar");
            isLike = intent.getBooleanExtra("isLike", false);
            isWordCard = intent.getBooleanExtra("isWordCard", false);
            setFloatAvatar(avatarUrl == null ? "" : avatarUrl);
            // The start intent's flag chooses between the fixed liked drawable and the skin's
            // unliked one.
            updateLikeIcon(isLike ? getResources().getDrawable(R.drawable.m_feed_like_feed_icon) : SkinManager.getInstance().getResourceProvider().getDrawable("m_feed_voice_like_icon"));
            // Resets the view's progress so a new start shows none left over from an earlier item.
            clearFloatState();
        }
        FeedPlayerManager.getInstance().addFeedListener(this);
        return super.onStartCommand(intent, flags, startId);
    }

    public final void reportPlayStats() {
        // Reports an empty feed id when nothing is playing. The duration is whole seconds by
        // integer division: playStartTime 10,000 and reportTime 73,900 give 63,900 / 1000 = 63,
        // sent as "63" with switchCount as a string.
        String feedId = "";
        if (FeedPlayerManager.getInstance().getCurrentFeedModel() != null) {
            feedId = FeedPlayerManager.getInstance().getCurrentFeedModel().id;
        }
        reportTime = System.currentTimeMillis();
        EventTracker.reportVoicePlayerDrag(this, feedId, ((reportTime - playStartTime) / 1000) + "", switchCount + "");
    }

    /**
     * Path for non-word-card items; it sends nothing.
     */
    public final void skipReport() {

    }

    /**
     * Lets a bound client reach this service's public methods directly.
     */
    public class LocalBinder extends Binder {
        public FeedVoiceService getService() {
            return FeedVoiceService.this;
        }
    }

    @Override
    public void onStop() {
        reportTime = System.currentTimeMillis();
        if (isWordCard) {
            reportPlayStats();
        } else {
            skipReport();
        }
        FeedPlayerManager.getInstance().release();
    }


    @Override
    public void onPlayerIdle() {
        switchCount++;
        updateVoiceProgress();
        showPausedState();
    }

    public void onPlaybackEnd() {
    }

    @Override
    public void onNextClick() {
        if (!NetworkUtils3.isNetworkAvailable(this)) {
            AppToastUtil.show(getResources().getString(com.zalvotec.core.base.R.string.network_error));
            return;
        }
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime < 800) {
            AppToastUtil.show("点击太频繁，稍等一下吧~");
        } else {
            stopped = false;
            FeedPlayerManager.getInstance().playNextManually();
            lastClickTime = System.currentTimeMillis();
        }
    }


    @Override
    public void onPersonalAudioSet(PlayListModel.PlayList audio) {
        if (audio != null) {
            clearFloatState();
            setFloatAvatar(audio.iconImgUrl);
            updateLikeIcon(audio.likeFlag == 1 ? getResources().getDrawable(R.drawable.m_feed_like_feed_icon)
                    : SkinManager.getInstance().getResourceProvider().getDrawable("m_feed_voice_like_icon"));
            updateButtons(audio);
        }
    }

    @Override
    public void onPreviousClick() {
        if (FeedVoiceManager.getInstance() == null || FeedVoiceManager.getInstance().service == null) {
            return;
        }
        FeedVoiceManager.getInstance().playPrevious();
    }

    @Override
    public void onPlayItemChanged(PlayListModel.PlayList audio) {
        clearFloatState();
        if (audio != null) {
            setFloatAvatar(audio.iconImgUrl);
            updateLikeIcon(audio.likeFlag == 1 ? getResources().getDrawable(R.drawable.m_feed_like_feed_icon)
                    : SkinManager.getInstance().getResourceProvider().getDrawable("m_feed_voice_like_icon"));
            updateButtons(audio);
        }
    }

    public final void updateButtons(PlayListModel.PlayList audio) {
        // Null or empty list clears the comment button; one entry sets the comment button; two set
        // comment and like; three or more change neither.
        if (audio.buttons == null || audio.buttons.size() <= 0) {
            setCommentButton(null);
        } else {
            if (audio.buttons.size() == 1) {
                setCommentButton(audio.buttons.get(0));
            } else if (audio.buttons.size() == 2) {
                setCommentButton(audio.buttons.get(0));
                setLikeButton(audio.buttons.get(1));
            }
        }
    }

    @Override
    public void onLikeClick() {
        if (!NetworkUtils3.isNetworkAvailable(this)) {
            AppToastUtil.show(getResources().getString(com.zalvotec.core.base.R.string.network_error));
            return;
        }
        ignoreFeedChange = true;
        boolean isComment = FeedPlayerManager.getInstance().isComment();

        // While the current source is active no request is sent, though ignoreFeedChange stays
        // set.
        if (!FeedPlayerManager.getInstance().isCurrentSourceActive()) {
            if (isComment) {
                CommentModel commentModel = FeedPlayerManager.getInstance().getCurrentComment();
                FeedModel feedModel = FeedPlayerManager.getInstance().getCurrentFeed();
                // Both models are needed for the request, so a missing one ends the tap.
                if (commentModel == null || feedModel == null) {
                    return;
                }
                if (commentModel.likeFlag == 1) {
                    unlikeComment(commentModel, feedModel);
                } else {
                    likeComment(commentModel, feedModel);
                }
            } else {
                FeedModel mFeedModel = FeedPlayerManager.getInstance().getCurrentFeedModel();
                if (mFeedModel != null) {
                    if (mFeedModel.likeFlag == 1) {
                        WBLogger.Logcat.tag("FeedVoiceService").d(
                                "feedModel====" + mFeedModel.username
                                        + "======" + mFeedModel.likeFlag + "=====cancelUpvoteFeed");
                        unlikeFeed(mFeedModel);
                    } else {
                        WBLogger.Logcat.tag("FeedVoiceService").d(
                                "feedModel====" + mFeedModel.username
                                        + "======" + mFeedModel.likeFlag + "=====upvoteFeed");
                        likeFeed(mFeedModel);
                    }
                }
            }
        }
    }

    public final void likeComment(final CommentModel commentModel, final FeedModel feedModel) {
        // The request subscription goes into a holder that is local to this call.
        CompositeSubscription holder = new CompositeSubscription();
        holder.add(FeedApiClient.getInstance()
                .upvoteComment(UserSession.getUserId(), feedModel.id,
                        feedModel.uid, feedModel.sourceId, feedModel.sourceType,
                        commentModel.id, "detail")
                .subscribeOn(SchedulerProvider2.io())
                .observeOn(SchedulerProvider2.mainThread())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onSuccess(JsonElement element, String s) {
                        if (FeedPlayerManager.getInstance().getCurrentPlayList() != null) {
                            FeedPlayerManager.getInstance().getCurrentPlayList().likeFlag = 1;
                        }
                        commentModel.likeFlag = 1;
                        updateLikeIcon(getResources().getDrawable(R.drawable.m_feed_like_feed_icon));
                        AppEventObserveManager.getInstance().notifyICommentModelListener(commentModel);
                    }

                    @Override
                    public void onFail(int code, String message, JsonElement element) {

                    }

                    @Override
                    public void onException(Throwable e) {
                        e.printStackTrace();
                    }
                }));
    }

    public final void unlikeComment(final CommentModel commentModel, final FeedModel feedModel) {
        CompositeSubscription holder = new CompositeSubscription();
        holder.add(FeedApiClient.getInstance()
                .cancelUpvoteComment(UserSession.getUserId(), feedModel.id,
                        feedModel.uid, feedModel.sourceId, feedModel.sourceType,
                        commentModel.id)
                .subscribeOn(SchedulerProvider2.io())
                .observeOn(SchedulerProvider2.mainThread())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onSuccess(JsonElement element, String s) {
                        if (FeedPlayerManager.getInstance().getCurrentPlayList() != null) {
                            FeedPlayerManager.getInstance().getCurrentPlayList().likeFlag = 0;
                        }
                        commentModel.likeFlag = 0;
                        updateLikeIcon(SkinManager.getInstance().getResourceProvider().getDrawable("m_feed_voice_like_icon"));
                        AppEventObserveManager.getInstance().notifyICommentModelListener(commentModel);
                    }

                    @Override
                    public void onFail(int code, String message, JsonElement element) {

                    }

                    @Override
                    public void onException(Throwable e) {
                        e.printStackTrace();
                    }
                }));
    }

    public final void likeFeed(final FeedModel feedModel) {
        // Sends the feed id with "single_click" and empty strings for every other argument.
        FeedApiClient.getInstance()
                .upvoteFeed(feedModel.id, "", "", "single_click",
                        "", "", "")
                .subscribeOn(SchedulerProvider2.io())
                .observeOn(SchedulerProvider2.mainThread())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onSuccess(JsonElement element, String message) {
                        if (FeedPlayerManager.getInstance().getCurrentPlayList() != null) {
                            FeedPlayerManager.getInstance().getCurrentPlayList().likeFlag = 1;
                        }
                        applyFeedModel(feedModel, false);
                        if (floatView != null) {
                            floatView.setLikeState(true);
                        }
                    }

                    @Override
                    public void onFail(int code, String message, JsonElement element) {
                        // A failed like shows the server's message, and an exception shows a
                        // generic request-failed toast.
                        AppToastUtil.show(message);
                    }

                    @Override
                    public void onException(Throwable e) {
                        AppToastUtil.showRes(R.string.m_feed_request_fail);
                    }
                });

    }

    public final void unlikeFeed(final FeedModel feedModel) {
        FeedApiClient.getInstance()
                .cancelUpvoteFeed(feedModel.id, "", "", "",
                        "", "")
                .subscribeOn(SchedulerProvider2.io())
                .observeOn(SchedulerProvider2.mainThread())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onSuccess(JsonElement element, String s) {
                        if (FeedPlayerManager.getInstance().getCurrentPlayList() != null) {
                            FeedPlayerManager.getInstance().getCurrentPlayList().likeFlag = 0;
                        }
                        applyFeedModel(feedModel, true);
                        if (floatView != null) {
                            floatView.setLikeState(false);
                        }
                    }

                    @Override
                    public void onFail(int code, String message, JsonElement element) {

                    }

                    @Override
                    public void onException(Throwable e) {

                    }
                });

    }

    public void updateLikeStatus(int likeflag) {
        // Only 1 counts as liked; any other value shows the unliked state.
        if (floatView != null) {
            floatView.setLikeState(likeflag == 1);
        }
    }

    @Override
    public void likeCommEventListener(LikeCommEvent holder) {
        CommentHolder commentHolder = (CommentHolder) holder;
        boolean isComment = FeedPlayerManager.getInstance().isComment();
        CommentModel currentCommentModel = FeedPlayerManager.getInstance().getCurrentComment();
        if (commentHolder != null) {
            if (commentHolder.comment != null && isComment
                    && TextUtils.equals(commentHolder.comment.id,
                    currentCommentModel == null ? "" : currentCommentModel.id)) {
                if (commentHolder.comment.likeFlag == 0) {
                    if (FeedPlayerManager.getInstance().getCurrentPlayList() != null) {
                        FeedPlayerManager.getInstance().getCurrentPlayList().likeFlag = 0;
                    }
                    updateLikeIcon(SkinManager.getInstance().getResourceProvider().getDrawable("m_feed_voice_like_icon"));
                } else {
                    if (FeedPlayerManager.getInstance().getCurrentPlayList() != null) {
                        FeedPlayerManager.getInstance().getCurrentPlayList().likeFlag = 1;
                    }
                    updateLikeIcon(getResources().getDrawable(R.drawable.m_feed_like_feed_icon));
                }
            }
        }
    }

    /**
     * Sets the feed's likeFlag from cancelLike, then forwards the feed.
     */
    public final void applyFeedModel(FeedModel feedModel, boolean cancelLike) {
        feedModel.likeFlag = cancelLike ? 0 : 1;
        FeedPlayerManager.getInstance().notifyFeedIfCurrent(feedModel);
    }

    @Override
    public void notifySkinChangeRefreshEventListener(SkinChangeEvent changeEvent) {
        if (floatView != null) {
            floatView.refreshTheme();
        }
    }


    /**
     * Mute on the shared player FeedPlayerManager drives; each call flips it.
     */
    public boolean muted;

    /**
     * muted starts false, so the first call mutes and the next one unmutes.
     */
    public void toggleMute() {
        muted = !muted;
        AudioPlayerManager.getInstance().getAudioPlayer().setMute(muted);
    }

    /**
     * Back to the start of the current item (the play list has no previous item).
     */
    public void skipBackward() {
        AudioPlayerManager.getInstance().seek(0);
    }

    /**
     * Kept for the session; the float view shows no title.
     */
    public String title;

    public void setTitle(String title) {
        this.title = title;
    }
}
