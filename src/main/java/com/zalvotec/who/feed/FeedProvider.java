/*
 * Exposes the feed module to other modules through the IFeedProvider interface, registered as an
 * ARouter route, by forwarding each call to feed fragments or to the shared FeedPlayerManager,
 * FeedVoiceManager and AudioPlayerManager singletons. Fragment-facing methods first narrow the
 * given fragment to a host that is added, so calls for other or detached fragments do nothing.
 * Audio methods gate playback on whether the feed voice service is running and on what other audio
 * is active, and start the voice manager before playing when the service is not yet up. Sharing
 * and gifting fetch data or open panels, report clicks to the tracker and show their UI on the top
 * activity.
 */
package com.zalvotec.who.feed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.common.psm.media.audio.utils.CheckAudioStatus;
import com.zalvotec.common.psm.media.check.CyraBexAudioCheckManager;
import com.zalvotec.common.psm.provider.IFeedProvider;
import com.zalvotec.common.psm.voice.CheckAudioModel;
import com.zalvotec.common.psm.voice.PlayAudioModel;
import com.zalvotec.common.support.share.bean.FeedParamsModel;
import com.zalvotec.common.support.share.bean.SharePushModel;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.media.audio.AudioPlayMode;
import com.zalvotec.core.share.ShareLauncher;
import com.zalvotec.who.feed.bean.FeedModel;
import com.zalvotec.who.feed.bean.SendFeedGiftModel;
import com.zalvotec.who.feed.fragment.TimelineFragment;
import com.zalvotec.who.feed.fragment.UserProfileTimelineFragment;
import com.zalvotec.who.feed.fragment.UserRecordAudioFragment;

import unnamed.RouteNavigator;
import unnamed.FeatureSwitch;
import unnamed.TopicIntents;
import unnamed.ShareHandler;
import unnamed.AudioPlayerManager;
import unnamed.FeedApiClient;
import unnamed.AudioPlayCallback;
import unnamed.FeedStateListener;
import unnamed.AppDeviceInfoProvider;
import unnamed.FeedPlayerManager;
import unnamed.FeedVoiceManager;
import unnamed.ServiceRunningChecker;
import unnamed.TrackEventReporter;
import unnamed.PlaybackController;
import unnamed.SchedulerProvider2;
import unnamed.HttpResultCallback;
import unnamed.AppToastUtil;
import unnamed.FeedGiftSender;
import unnamed.FeedPublishCallback;
import unnamed.RecyclerHost;
import unnamed.ActivityUtils;

@Route(path = "/feed/provider")
public class FeedProvider implements IFeedProvider {

    @Override
    public void setFeedTab(int tab) {
        // Only tab 0 has an effect: it reports the current playback as paused to
        // FeedPlayerManager, and any other tab value is ignored.
        switch (tab) {
            case 0:
                FeedPlayerManager.getInstance().reportPlayPaused();
                break;
        }
    }

    //######################################################语音动态容器###################################################

    @Override
    public boolean isFragmentAttached(Fragment fragment) {
        // True only when the fragment is an added UserRecordAudioFragment and its requestExit
        // returns true; any other fragment, or a detached one, yields false.
        UserRecordAudioFragment audioFragment = asRecordAudioFragment(fragment);
        return audioFragment != null && audioFragment.requestExit();
    }

    /**
     * Returns the fragment cast to UserRecordAudioFragment when it is that type and currently
     * added, otherwise null, so callers need a single null check.
     */
    public final UserRecordAudioFragment asRecordAudioFragment(Fragment fragment) {
        if (!(fragment instanceof UserRecordAudioFragment)) {
            return null;
        }

        UserRecordAudioFragment audioFragment = (UserRecordAudioFragment) fragment;
        return audioFragment.isAdded() ? audioFragment : null;
    }

    @Override
    public void dispatchLifecycle() {
    }

    //######################################################动态列表容器###################################################

    @Override
    public void attachFeedFragment(Fragment fragment) {
        RecyclerHost host = asTimelineFragment(fragment);
        if (host == null) {
            return;
        }

        // Removes every scroll listener from the host's list; a host whose RecyclerView is null is
        // left alone.
        RecyclerView recyclerView = host.getRecyclerView();
        if (recyclerView != null) {
            recyclerView.clearOnScrollListeners();
        }
    }

    @Override
    public void addFeedFragment(Fragment fragment) {
        RecyclerHost host = asTimelineFragment(fragment);
        if (host == null) {
            return;
        }
        host.onAttach2();
    }

    @Override
    public void attachFragmentView(Fragment fragment, View view) {
        if (view != null) {
            RecyclerHost host = asTimelineFragment(fragment);
            if (host == null) {
                return;
            }
            host.onItemClick(view);
        }
    }

    @Override
    public void removeFeedFragment(Fragment fragment) {
        RecyclerHost host = asTimelineFragment(fragment);
        if (host == null) {
            return;
        }
        host.onDetach2();
    }

    @Override
    public void showFeedFragment(Fragment fragment) {
        RecyclerHost host = asTimelineFragment(fragment);
        if (host == null) {
            return;
        }
        host.onRefresh2();
    }

    @Override
    public Fragment createFeedFragment(String secretId, String source, boolean isChatMoreFeed, boolean needShowPending) {
        // The timeline is built with zero for both numeric arguments, null for both object
        // arguments and false for the last flag; refresh is turned off and needShowPending is
        // handed to setStickPending.
        TimelineFragment fragment = TimelineFragment.newInstanceWithArgs(secretId, source, isChatMoreFeed, 0, 0, null, null, false);
        fragment.setRefreshEnabled(false);
        fragment.setStickPending(needShowPending);
        return fragment;
    }

    @Override
    public void hideFragment(Fragment fragment) {
        RecyclerHost host = asTimelineFragment(fragment);
        if (host == null) {
            return;
        }
        host.onReset();
    }

    /**
     * Accepts TimelineFragment or UserProfileTimelineFragment only while added and returns it as a
     * RecyclerHost; each host method above returns early on null, so calls for a detached fragment
     * or any other type are no-ops.
     */
    public final RecyclerHost asTimelineFragment(Fragment fragment) {
        return fragment instanceof TimelineFragment && fragment.isAdded() ? (TimelineFragment) fragment :
                fragment instanceof UserProfileTimelineFragment && fragment.isAdded() ? (UserProfileTimelineFragment) fragment : null;
    }

    @Override
    public Fragment createFragment(String secretId, String source, boolean isChatMoreFeed) {
        // Same default arguments as createFeedFragment but for the profile timeline, which takes
        // no pending option; refresh is disabled here as well.
        UserProfileTimelineFragment fragment = UserProfileTimelineFragment.newInstance(secretId, source, isChatMoreFeed, 0, 0, null, null, false);
        fragment.setEnableRefresh(false);
        return fragment;
    }

    @Override
    public void refreshFeed() {
        // Clears the callback that setFeedDataListener installs on FeedPlayerManager.
        FeedPlayerManager.getInstance().clearPlayCallback();
    }

    @Override
    public boolean isFeedVisible() {
        // Answers from AudioPlayerManager's playing state, not from any view.
        return AudioPlayerManager.getInstance().isPlaying();
    }

    @Override
    public void playAudio(PlayAudioModel model, AudioPlayMode audioPlayMode) {
        // Order matters: the feature switch returns before anything else, the voice manager is
        // refreshed only while the feed voice service runs, and the audio check for type 5 can
        // still abort after that refresh.
        if(FeatureSwitch.INSTANCE.isEnabled()) {return;}
        if (isFeedEnabled(AppDeviceInfoProvider.getInstance().getContext())) FeedVoiceManager.getInstance().refresh();
        if(CyraBexAudioCheckManager.getInstance().isCheckTypeAvailable(5)) {
            return;
        }
        // Audio already playing through AudioPlayerManager is stopped first so it does not keep
        // playing alongside the personal audio.
        if(AudioPlayerManager.getInstance().isPlaying()) {
            AudioPlayerManager.getInstance().stop();
        }

        FeedPlayerManager.getInstance().playPersonalAudio(model, audioPlayMode);
    }

    @Override
    public void playAudioInContext(Context context, PlayAudioModel model, AudioPlayMode audioPlayMode) {
        // When the voice service already runs, play at once through playAudio, which applies its
        // own checks.
        if (isFeedEnabled(context)) {
            playAudio(model, audioPlayMode);
            return;
        }
        CheckAudioModel checkAudioModel = CheckAudioStatus.check(CheckAudioStatus.AudioScenesStatus.PLAY);
        // Otherwise playback is refused while another audio source is active and it is a voice
        // call, or a game outside an audio room; e.g. isOtherAudioPlayNow true, isGame true,
        // isAudioRoom false returns here, while the same with isAudioRoom true goes on, and a null
        // check result also goes on.
        if (checkAudioModel != null && checkAudioModel.isOtherAudioPlayNow && (
                checkAudioModel.isVoiceCall ||
                        checkAudioModel.isGame && !checkAudioModel.isAudioRoom)) {
            return;
        }
        // The voice service is not running yet: start the player first, play once it is ready
        FeedVoiceManager.getInstance().play(
                AppDeviceInfoProvider.getInstance().getContext(), context, true, model.iconImgUrl, model.likeFlag == 1, false,
                new FeedVoiceManager.PlayerCallback() {
                    @Override
                    public void onStart() {
                        // Re-enters playAudio so its gating applies once the player reports it has
                        // started.
                        playAudio(model, audioPlayMode);
                    }

                    @Override
                    public void onStop() {

                    }
                });
    }

    /**
     * True only when none of the four named activities is on top; shareToFeed checks it both
     * before the request and again when the result arrives.
     */
    public final boolean isNotInGame() {
        return !ActivityUtils.isTopActivity(WBContext.getContext(), "com.zalvotec.who.game.activity.CocosGameActivity") && !ActivityUtils.isTopActivity(WBContext.getContext(), "com.zalvotec.who.game.activity.CocosWebViewActivity")
                && !ActivityUtils.isTopActivity(WBContext.getContext(), "com.zalvotec.who.nativegame.activity.NativeGameActivity")
                && !ActivityUtils.isTopActivity(WBContext.getContext(), "com.zalvotec.who.voiceroom.activity.AudioRoomActivity");
    }

    @Override
    public void stopAudio() {
        // Stopping is done by calling refresh on FeedVoiceManager, the same call playAudio makes
        // while the voice service runs.
        if (FeedVoiceManager.getInstance() != null) {
            FeedVoiceManager.getInstance().refresh();
        }
    }

    @Override
    public void setFeedDataListener(AudioPlayCallback playCallback) {
        FeedPlayerManager.getInstance().setAudioPlayCallback(playCallback);
    }

    @Override
    public void clearFeedCache() {
        if (FeedVoiceManager.getInstance() != null) {
            FeedVoiceManager.getInstance().clearQueue();
        }
    }

    @Override
    public void loadFeedData() {
        // Clears the control that setFeedListener installs on FeedPlayerManager.
        FeedPlayerManager.getInstance().clearAudioControl();
    }

    @Override
    public boolean hasFeedContent() {
        // False when FeedVoiceManager has no instance; otherwise mirrors its playing state.
        if (FeedVoiceManager.getInstance() != null) {
            return FeedVoiceManager.getInstance().isPlaying();
        }
        return false;
    }

    @Override
    public void init(Context context) {

    }

    @Override
    public boolean isFeedEnabled(Context context) {
        // The feed counts as enabled exactly when the feed voice service is running; playAudio and
        // playAudioInContext branch on this.
        return ServiceRunningChecker.isServiceRunning(context, ServiceRunningChecker.feedVoiceServiceName);
    }

    @Override
    public void setFeedPosition(int position) {
        if (FeedVoiceManager.getInstance() != null) {
            FeedVoiceManager.getInstance().seekTo(position);
        }
    }

    @Override
    public void startFeed() {
        // Calls that go through the service check both the manager and its service field, which
        // can be null; resumeFeed and releaseFeed use the same guard.
        if (FeedVoiceManager.getInstance() != null && FeedVoiceManager.getInstance().service != null) {
            FeedVoiceManager.getInstance().service.startMegaphonePlayback();
        }
    }

    @Override
    public void hideFeed() {
        FeedVoiceManager.getInstance().stopRecording();
    }

    @Override
    public void setFeedListener(PlaybackController audioControl) {
        FeedPlayerManager.getInstance().setAudioControl(audioControl);
    }

    @Override
    public void pauseFeed() {
        if (FeedVoiceManager.getInstance() != null) {
            FeedVoiceManager.getInstance().pausePlay();
        }
    }

    @Override
    public void resumeFeed() {
        if (FeedVoiceManager.getInstance() != null && FeedVoiceManager.getInstance().service != null) {
            FeedVoiceManager.getInstance().service.onPlaybackResumed();
        }
    }

    @Override
    public void releaseFeed() {
        if (FeedVoiceManager.getInstance() != null && FeedVoiceManager.getInstance().service != null) {
            FeedVoiceManager.getInstance().service.destroyFloatView();
        }
    }

    @Override
    public void setFeedCallback(FeedStateListener callback) {
        // Each wrapper forwards only when callback is non-null, so passing null installs callbacks
        // that do nothing; setCallback returns the object on which the finish callback is then
        // set.
        FeedVoiceManager.getInstance().setCallback(new FeedVoiceManager.PlayerCallback() {
            @Override
            public void onStart() {
                if (callback != null) {
                    callback.onStart();
                }
            }

            @Override
            public void onStop() {
                if (callback != null) {
                    callback.onStop();
                }
            }
        }).setFinishCallback(new FeedVoiceManager.FinishCallback() {
            @Override
            public void onFinish() {
                if (callback != null) {
                    callback.onFinish();
                }
            }
        });
    }

    @Override
    public void openFeed(Context context, String title, String source, boolean isCatdiary) {
        context.startActivity(TopicIntents.createIntent(context, title, source, isCatdiary));
    }

    @Override
    public Fragment createFeedPage(String recordPath, int recordTime, int recordType, FeedPublishCallback callback) {
        UserRecordAudioFragment fragment = UserRecordAudioFragment.newInstance(recordPath, recordTime, recordType);
        fragment.setCallback(callback);
        return fragment;
    }

    @Override
    public void shareToFeed(SharePushModel sharePushModel) {
        // Sharing needs a model with extMap and no listed activity on top; the feed is fetched
        // with the ids from extMap and every trailing string argument passed empty.
        if (sharePushModel != null && sharePushModel.extMap != null && isNotInGame()) {
            FeedParamsModel feedParamsModel = sharePushModel.extMap;
            FeedApiClient.getInstance().getFeed(feedParamsModel.feedId, feedParamsModel.feedOwnerId, feedParamsModel.sourceId, feedParamsModel.sourceType, "", "",
                    "", "", "", "", "", "").observeOn(SchedulerProvider2.mainThread()).subscribe(new HttpResultCallback<FeedModel>() {
                @Override
                public void onSuccess(FeedModel feedModel, String msg) {
                    Activity activity = ActivityUtils.getTopActivity();
                    // The game check is repeated because the top activity may change while the
                    // request is in flight, and the dialog needs a FragmentActivity to host it.
                    if (isNotInGame() && activity instanceof FragmentActivity) {
                        TrackEventReporter.reportSourceClick("strategy_" + sharePushModel.shareWindowType, "feed_share_guide", "");
                        ShareHandler shareHandler = new ShareHandler(activity, feedModel, "", "", null);
                        // The pop type and the tracked source share the form "strategy_" plus the
                        // window type, e.g. shareWindowType 3 gives "strategy_3".
                        shareHandler.setPopType("strategy_" + sharePushModel.shareWindowType);
                        ShareLauncher shareLauncher = new ShareLauncher(sharePushModel.appShareModelOutList);
                        // The dialog uses a span count of 4, the push title as its source and the
                        // push desc as its title.
                        shareLauncher.setListener(shareHandler)
                                .setSpanCount(4)
                                .setSource(sharePushModel.title)
                                .setTitle(sharePushModel.desc)
                                .showDialogFromActivity((FragmentActivity) activity);
                    }
                }

                // Failed or errored requests show nothing.
                @Override
                public void onFail(int statusCode, String message, FeedModel entity) {

                }

                @Override
                public void onException(Throwable e) {

                }
            });
        }
    }


    @Override
    public void shareFeed(Context context, String feedId, String sourceId, String senderId, int sourceType, String source, FeedCallback callback) {
        // Opens the gift panel for the feed; source is passed twice, along with the event name
        // "send_gift".
        FeedGiftSender.create().requestGiftPanel(context, feedId, sourceId, senderId, sourceType, source, "", "", "", source, "send_gift", new FeedGiftSender.GiftActionListener() {
            @Override
            public void onGiftSent(SendFeedGiftModel entity, int code) {
                // The result code goes to the caller before any rank handling, and only when a
                // callback was given.
                if (callback != null) {
                    callback.onResult(code);
                }

                // Extra UI runs only when isRankListFirst is 1: navigate to moyoShowUrl when it is
                // non-empty, then toast sendToast; any other value, or a null rankLikesInfo, skips
                // both.
                if (entity.rankLikesInfo != null && entity.rankLikesInfo.isRankListFirst == 1) {
                    if (!TextUtils.isEmpty(entity.rankLikesInfo.moyoShowUrl)) {
                        RouteNavigator.navigate(ActivityUtils.getTopActivity(), entity.rankLikesInfo.moyoShowUrl);
                    }
                    AppToastUtil.show(entity.sendToast);
                }
            }

            @Override
            public void onPanelShown() {
                // The panel's showing is only tracked; the callback is called once a gift is sent.
                TrackEventReporter.reportSourceClick("send_gift", "feed_send_gift", source);
            }
        });
    }

}
