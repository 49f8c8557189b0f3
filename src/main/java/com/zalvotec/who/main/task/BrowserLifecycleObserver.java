/*
 * Ties a web view activity's lifecycle to app-wide event sources and a download dialog. On create,
 * a BaseBrowserActivity owner is held weakly, and a single EventListener is registered with RxBus
 * and with five listener lists of AppEventObserveManager, then attached to a new BattleGameUtil.
 * On destroy that registration is undone, the match service connection is unbound and the voice
 * recorder is stopped, released or resumed. The listener forwards feed, friend and slave events to
 * the activity's current web view and records a page key from matching StringPair bus events. As a
 * FileDownloadCallback it also opens, updates and closes the download dialog, while resume and
 * pause only drive click tracking.
 */
package com.zalvotec.who.main.task;

import android.app.Activity;
import android.content.Context;
import android.content.ServiceConnection;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.zalvotec.business.base.R;
import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.core.storage.db.event.SelfAddFriendEvent;
import com.zalvotec.common.core.storage.db.event.SelfRemoveFriendEvent;
import com.zalvotec.common.psm.common.util.sound.SoundRecorder;
import com.zalvotec.common.psm.download.BaseDownloadDialogFragement;
import com.zalvotec.common.psm.download.DownloadDialogManager;
import com.zalvotec.common.psm.hybrid.BackYardBrowserActivity;
import com.zalvotec.common.psm.hybrid.CocosWebViewArgumentsManager;
import com.zalvotec.core.hybrid.view.activity.BaseBrowserActivity;
import com.zalvotec.core.hybrid.view.activity.BaseWebViewActivity;

import java.lang.ref.WeakReference;

import unnamed.BattleGameUtil;
import unnamed.IBridgeWebView;
import unnamed.PushDialogManager;
import unnamed.ClickAgentHelper;
import unnamed.FileDownloadCallback;
import unnamed.PopupStatistics;
import unnamed.PublishFeedEventBase;
import unnamed.RemoveSlaveEvent;
import unnamed.RobSlaveEvent;
import unnamed.StringPair;
import unnamed.VoiceRecorderHelper;

class BrowserLifecycleObserver implements LifecycleObserver {

    private static final String TAG_MATCH_FRAGMENT = "tag_match_fragment";
    /**
     * Weak so this observer does not keep a destroyed activity alive; it is set only in onCreate
     * and cleared in onDestroy, after which every lookup through getBrowserActivity yields null.
     */
    private WeakReference<BaseBrowserActivity> browserActivityReference;
    /**
     * Download dialog state shared by two sides: filePending creates both this manager and
     * mLoadingFragment, and the completion, error and progress callbacks read them on the UI
     * thread and clear both when the download ends.
     */
    private DownloadDialogManager dialogSelector;
    private EventListener eventListener;
    /**
     * Must be true, together with a non-null matchTeamServiceConnection, for onDestroy to call
     * unbindService; onDestroy resets it afterwards.
     */
    private boolean isMatchGameServiceBound;
    /**
     * Created per browser activity in onCreate with the event listener attached, then released and
     * nulled in onDestroy, which is why the dismiss listener in filePending checks it for null
     * before cancelling.
     */
    private BattleGameUtil mBattleGameUtil;
    private BaseDownloadDialogFragement mLoadingFragment;

    private ServiceConnection matchTeamServiceConnection;
    /**
     * Written by uploadBackEvent when a StringPair targets the current web view; while it stays
     * null or empty, onDestroy sends no exit report.
     */
    private String pageKey;
    final TaskWBCoreHybrid hybrid;

    public BrowserLifecycleObserver(TaskWBCoreHybrid hybrid) {
        this.hybrid = hybrid;
        this.isMatchGameServiceBound = false;
    }

    /**
     * Returns the tracked activity only while it is still referenced and not finishing, and null
     * otherwise, so every callback below becomes a no-op once the activity starts finishing, even
     * before onDestroy clears the reference.
     */
    private BaseBrowserActivity getBrowserActivity() {
        if (this.browserActivityReference != null) {
            BaseBrowserActivity activity = this.browserActivityReference.get();
            if (activity != null && !activity.isFinishing()) {
                return activity;
            }
            return null;
        }
        return null;
    }

    /**
     * Only browser activities get the weak reference, listener and BattleGameUtil; for any other
     * owner eventListener stays null and the unregister block in onDestroy is skipped. The
     * listener is created first because every registration and the attach below pass it.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate(LifecycleOwner owner) {
        if (owner instanceof BaseBrowserActivity) {
            this.browserActivityReference = new WeakReference<>((BaseBrowserActivity) owner);
            this.eventListener = new EventListener();
            RxBus.get().register(this.eventListener);
            AppEventObserveManager.getInstance().registerIPublishFeedEventListener(this.eventListener);
            AppEventObserveManager.getInstance().regiesterISelfAddFriendEventListener(this.eventListener);
            AppEventObserveManager.getInstance().registerISelfRemoveFriendEventListener(this.eventListener);
            AppEventObserveManager.getInstance().registerIRobSlaveEventListener(this.eventListener);
            AppEventObserveManager.getInstance().registerIRemoveSlaveEventListener(this.eventListener);
            this.mBattleGameUtil = new BattleGameUtil();
            this.mBattleGameUtil.attach(this.eventListener);
        }
    }

    /**
     * Pause starts and resume ends a click-tracking span for the activity, passed as its Context;
     * owners that are not activities are ignored.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume(LifecycleOwner owner) {
        if (owner instanceof Activity) {
            ClickAgentHelper.trackClickEnd((Context) owner);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause(LifecycleOwner owner) {
        if (owner instanceof Activity) {
            ClickAgentHelper.trackClickStart((Context) owner);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop(LifecycleOwner owner) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {
        // Sound, Cocos notice, open dialogs and the exit report apply to every web view activity;
        // the remaining cleanup only to browser activities.
        if (owner instanceof BaseWebViewActivity) {
            SoundRecorder.getInstance().stop();
            CocosWebViewArgumentsManager.getInstance().tellCocosThH5Close();
            PushDialogManager.getInstance().dismissAll();
            // pageKey is only non-empty after a matching StringPair has arrived through
            // uploadBackEvent.
            if (!TextUtils.isEmpty(this.pageKey)) {
                PopupStatistics.onEvent(this.pageKey, "exit", "web");
            }
            if (owner instanceof BaseBrowserActivity) {
                // Clearing the reference first makes download callbacks that arrive during or
                // after teardown find no activity and return early.
                this.browserActivityReference = null;
                // Null once a first destroy has run, so a repeated destroy does not unregister a
                // second time.
                if (this.eventListener != null) {
                    AppEventObserveManager.getInstance().unregisterIPublishFeedEventListener(this.eventListener);
                    AppEventObserveManager.getInstance().unregiesterISelfAddFriendEventListener(this.eventListener);
                    AppEventObserveManager.getInstance().unregisterISelfRemoveFriendEventListener(this.eventListener);
                    AppEventObserveManager.getInstance().unregisterIRobSlaveEventListener(this.eventListener);
                    AppEventObserveManager.getInstance().unregisterIRemoveSlaveEventListener(this.eventListener);
                    RxBus.get().unregister(this.eventListener);
                    this.eventListener = null;
                }
                // Any exception from unbindService, for example for a connection the system does
                // not consider bound, is swallowed so the remaining cleanup still runs.
                try {
                    if (this.isMatchGameServiceBound && this.matchTeamServiceConnection != null) {
                        ((BaseBrowserActivity) owner).unbindService(this.matchTeamServiceConnection);
                    }
                } catch (Exception e) {
                }
                // Reset even when unbinding failed, so a later destroy never retries it.
                this.matchTeamServiceConnection = null;
                this.isMatchGameServiceBound = false;
                // Released after the listener is unregistered; nulling it also makes the download
                // dialog's dismiss listener skip its cancel call.
                if (this.mBattleGameUtil != null) {
                    this.mBattleGameUtil.release();
                    this.mBattleGameUtil = null;
                }
                BaseBrowserActivity browserActivity = (BaseBrowserActivity) owner;
                // The ready flag gates the recorder handling: while recording, this activity stops
                // the recording and releases the helper only if it owns it; when not recording, an
                // owning activity calls resume instead.
                if (browserActivity != null && browserActivity.ready) {
                    if (VoiceRecorderHelper.getInstance().isRecording()) {
                        VoiceRecorderHelper.getInstance().stopRecording(browserActivity);
                        if (VoiceRecorderHelper.getInstance().isOwner(browserActivity)) {
                            VoiceRecorderHelper.getInstance().release();
                        }
                    } else if (VoiceRecorderHelper.getInstance().isOwner(browserActivity)) {
                        VoiceRecorderHelper.getInstance().resume();
                    }
                }
            }
        }
    }

    /**
     * One object acts as the bus subscriber, the listener for five event interfaces and the
     * download callback, so a single register and unregister pair in the lifecycle methods covers
     * them all; every method reaches the activity through getBrowserActivity.
     */
    public class EventListener implements EventInterfaceContract.IPublishFeedEventListener, EventInterfaceContract.ISelfAddFriendEventListener, EventInterfaceContract.ISelfRemoveFriendEventListener, EventInterfaceContract.IRobSlaveEventListener, EventInterfaceContract.IRemoveSlaveEventListener, FileDownloadCallback {
        public EventListener() {
        }

        /**
         * RxBus delivers each StringPair to every registered listener, so the first value is
         * compared with the current web view's id and only the page it names takes the second
         * value as its key; a pair whose first value equals that id sets pageKey to its second
         * value, and any other pair is ignored.
         */
        @Subscribe
        public void uploadBackEvent(StringPair stringPair) {
            if (getWebView() != null && TextUtils.equals(stringPair.first, getWebView().getWebViewId())) {
                BrowserLifecycleObserver.this.pageKey = stringPair.second;
            }
        }

        /**
         * This forwarder and the next four pass the current web view, which is null once the
         * activity is gone or finishing, straight to the matching BackYardBrowserActivity sender.
         */
        @Override // com.zalvotec.common.core.base.listener.EventInterfaceContract.IPublishFeedEventListener
        public void notifyPublishFeedEventListener(PublishFeedEventBase publishFeedEventBase) {
            BackYardBrowserActivity.sendPublishFeedEvent(getWebView(), publishFeedEventBase);
        }

        @Override // com.zalvotec.common.core.base.listener.EventInterfaceContract.ISelfAddFriendEventListener
        public void selfAddFriendEventListener(SelfAddFriendEvent selfAddFriendEvent) {
            BackYardBrowserActivity.sendSelfAddFriendEvent(getWebView(), selfAddFriendEvent);
        }

        @Override // com.zalvotec.common.core.base.listener.EventInterfaceContract.ISelfRemoveFriendEventListener
        public void selfRemoveFriendEventListener(SelfRemoveFriendEvent selfRemoveFriendEvent) {
            BackYardBrowserActivity.sendSelfRemoveFriendEvent(getWebView(), selfRemoveFriendEvent);
        }

        @Override // com.zalvotec.common.core.base.listener.EventInterfaceContract.IRobSlaveEventListener
        public void notifyRobSlaveEventListener(RobSlaveEvent robSlaveEvent) {
            BackYardBrowserActivity.sendRobSlaveEvent(getWebView(), robSlaveEvent);
        }

        @Override // com.zalvotec.common.core.base.listener.EventInterfaceContract.IRemoveSlaveEventListener
        public void notifyRemoveSlaveEventListener(RemoveSlaveEvent removeSlaveEvent) {
            BackYardBrowserActivity.sendRemoveSlaveEvent(getWebView(), removeSlaveEvent);
        }

        /**
         * Runs on the calling thread, unlike the callbacks below. Each call builds a new
         * DownloadDialogManager and replaces both dialog fields; closing the dialog calls cancel
         * on mBattleGameUtil if it still exists.
         */
        @Override // unnamed.FileDownloadCallback
        public void filePending() {
            FragmentActivity activity = getBrowserActivity();
            if (activity != null) {
                BrowserLifecycleObserver.this.dialogSelector = new DownloadDialogManager(activity.getSupportFragmentManager(), false);
                BrowserLifecycleObserver.this.mLoadingFragment = BrowserLifecycleObserver.this.dialogSelector.show();
                if (BrowserLifecycleObserver.this.mLoadingFragment != null) {
                    BrowserLifecycleObserver.this.mLoadingFragment.setDismissListener(new BaseDownloadDialogFragement.DismissListener() {
                        @Override // com.zalvotec.common.psm.download.BaseDownloadDialogFragement.DismissListener
                        public void onDismiss() {
                            if (BrowserLifecycleObserver.this.mBattleGameUtil != null) {
                                BrowserLifecycleObserver.this.mBattleGameUtil.cancel();
                            }
                        }
                    });
                }
            }
        }

        /**
         * dismissAllowingStateLoss lets the dialog close even after the activity has saved its
         * state; both fields are nulled so the next filePending starts from scratch.
         */
        @Override // unnamed.FileDownloadCallback
        public void fileCompleted(String localPath, String packageName) {
            final Activity activity = getBrowserActivity();
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(new Runnable() {
                @Override // java.lang.Runnable
                public void run() {
                    if (BrowserLifecycleObserver.this.mLoadingFragment != null) {
                        BrowserLifecycleObserver.this.mLoadingFragment.dismissAllowingStateLoss();
                        BrowserLifecycleObserver.this.mLoadingFragment = null;
                    }
                    if (BrowserLifecycleObserver.this.dialogSelector != null) {
                        BrowserLifecycleObserver.this.dialogSelector.reset();
                        BrowserLifecycleObserver.this.dialogSelector = null;
                    }
                }
            });
        }

        /**
         * Same UI-thread teardown as fileCompleted; the result code is not used.
         */
        @Override // unnamed.FileDownloadCallback
        public void fileDownloadError(String localPath, String packageName, int resultCode) {
            final Activity activity = getBrowserActivity();
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(new Runnable() {
                @Override // java.lang.Runnable
                public void run() {
                    if (BrowserLifecycleObserver.this.mLoadingFragment != null) {
                        BrowserLifecycleObserver.this.mLoadingFragment.dismissAllowingStateLoss();
                        BrowserLifecycleObserver.this.mLoadingFragment = null;
                    }
                    if (BrowserLifecycleObserver.this.dialogSelector != null) {
                        BrowserLifecycleObserver.this.dialogSelector.reset();
                        BrowserLifecycleObserver.this.dialogSelector = null;
                    }
                }
            });
        }

        /**
         * Unzip failures close the dialog the same way as download errors.
         */
        @Override // unnamed.FileDownloadCallback
        public void fileUnZipError(String localPath, String packageName) {
            final Activity activity = getBrowserActivity();
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(new Runnable() {
                @Override // java.lang.Runnable
                public void run() {
                    if (BrowserLifecycleObserver.this.mLoadingFragment != null) {
                        BrowserLifecycleObserver.this.mLoadingFragment.dismissAllowingStateLoss();
                        BrowserLifecycleObserver.this.mLoadingFragment = null;
                    }
                    if (BrowserLifecycleObserver.this.dialogSelector != null) {
                        BrowserLifecycleObserver.this.dialogSelector.reset();
                        BrowserLifecycleObserver.this.dialogSelector = null;
                    }
                }
            });
        }

        @Override // unnamed.FileDownloadCallback
        public void fileProgress(final int progress, int max) {
            final BaseBrowserActivity activity = getBrowserActivity();
            if (activity == null) {
                return;
            }
            // Scales to a percentage with a long product so that large counts do not overflow int:
            // progress 30,000,000 of max 60,000,000 multiplies to 3,000,000,000, beyond int range,
            // and divides to 50. A max of zero throws ArithmeticException here, before anything is
            // posted.
            final int progress2 = (int) (progress * 100L / max);
            activity.runOnUiThread(new Runnable() {
                @Override // java.lang.Runnable
                public void run() {
                    // Skipped when no dialog is showing, for example when filePending found no
                    // activity.
                    if (BrowserLifecycleObserver.this.mLoadingFragment != null) {
                        BrowserLifecycleObserver.this.mLoadingFragment.setProgress(progress2);
                        BrowserLifecycleObserver.this.mLoadingFragment.setProgressText(activity.getResources().getString(R.string.str_download_progress, Integer.valueOf(progress2)));
                    }
                }
            });
        }

        /**
         * Prepare failures and unzip progress are ignored.
         */
        @Override // unnamed.FileDownloadCallback
        public void onPrepareFailed(String f) {
        }

        @Override // unnamed.FileDownloadCallback
        public void unZipProgress(int progress) {
        }

        /**
         * Null whenever getBrowserActivity is null, so callers receive null rather than a stale
         * web view.
         */
        private IBridgeWebView getWebView() {
            BaseWebViewActivity activity = getBrowserActivity();
            if (activity != null) {
                return activity.getCurrentWebView();
            }
            return null;
        }
    }
}
