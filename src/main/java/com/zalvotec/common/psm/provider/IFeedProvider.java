/*
 * Declares what other modules can ask of the feed module: creating, attaching, showing, hiding and
 * removing feed fragments, driving the feed through start, resume, pause and release, playing
 * audio, sharing, and registering listeners and callbacks. It extends ILifecycleProvider, so
 * implementations also receive its lifecycle calls. The static getProvider resolves the
 * implementation registered under the ARouter path "/feed/provider", so callers depend only on
 * this interface.
 */
package com.zalvotec.common.psm.provider;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.zalvotec.common.psm.voice.PlayAudioModel;
import com.zalvotec.common.support.share.bean.SharePushModel;
import com.zalvotec.core.base.provider.ILifecycleProvider;
import com.zalvotec.core.media.audio.AudioPlayMode;

import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.AudioPlayCallback;
import unnamed.FeedStateListener;
import unnamed.PlaybackController;
import unnamed.FeedPublishCallback;

public interface IFeedProvider extends ILifecycleProvider {
    Fragment createFeedFragment(String feedId, String userCode, boolean autoLoad, boolean showFeedList);
    void openFeed(Context context, String feedId, String userCode, boolean autoLoad);
    void startFeed();
    void resumeFeed();
    void pauseFeed();
    void stopAudio();

    void setFeedListener(PlaybackController listener);

    boolean isFeedEnabled(Context context);

    void setFeedDataListener(AudioPlayCallback callback);

    void playAudio(PlayAudioModel playAudioModel, AudioPlayMode playMode);

    void playAudioInContext(Context context, PlayAudioModel playAudioModel, AudioPlayMode playMode);

    void loadFeedData();

    void releaseFeed();

    boolean hasFeedContent();

    void addFeedFragment(Fragment feedIndexFragment);

    void attachFeedFragment(Fragment feedIndexFragment);

    /**
     * Reports its outcome through the callback as an int, not through a return value.
     */
    void shareFeed(Context context, String feedId, String title, String desc, int type, String url, FeedCallback callback);

    void refreshFeed();

    void hideFeed();

    void showFeedFragment(Fragment feedIndexFragment);

    void hideFragment(Fragment feedIndexFragment);

    void clearFeedCache();

    void attachFragmentView(Fragment feedIndexFragment, View vAttachFeedView);

    boolean isFeedVisible();

    void setFeedPosition(int feedPosition);

    void setFeedTab(int feedTab);

    void removeFeedFragment(Fragment fragment);

    boolean isFragmentAttached(Fragment fragment);

    Fragment createFragment(String secretId, String source, boolean isChatMoreFeed);

    Fragment createFeedPage(String recordPath, int i, int recordType, FeedPublishCallback resultCallback);

    void setFeedCallback(FeedStateListener feedStateListener);

    void shareToFeed(SharePushModel sharePushModel);

    /**
     * A null navigation result passes through the cast as null. A non-null object of another type
     * throws ClassCastException here.
     */
    static IFeedProvider getProvider() {
        return (IFeedProvider) ARouter.getInstance().build("/feed/provider").navigation();
    }

    /**
     * Single-method callback that shareFeed uses to deliver an int result.
     */
    public interface FeedCallback {
        void onResult(int result);
    }
}
