/*
 * Registers the game-invite module with GameInviteInitializer when the task runs. It passes three
 * pieces: a downloader factory that builds a new GameInviteDownloader on every call; a user
 * provider that reads identity, avatar, audio-room state and team bubble values from the session
 * and UserInfoSPManager; and a sender that routes team results across processes.
 * GameInviteDownloader ties a Cocos resource download to a download dialog. createDialogSelector
 * shows the dialog and keeps its fragment, download starts the transfer and relays events to a
 * weakly held callback, and the update, complete and release methods drive the dialog on the UI
 * thread. All of that UI work runs only while a dialog fragment is attached to a live activity, so
 * calls made before createDialogSelector, or after the dialog is cleared, do nothing.
 */
package com.zalvotec.who.main.task;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.zalvotec.business.base.R;
import com.zalvotec.common.helper.model.ProcCtx;
import com.zalvotec.common.psm.download.BaseDownloadDialogFragement;
import com.zalvotec.common.psm.download.DownloadDialogManager;
import com.zalvotec.common.psm.game.download.bean.CocosDownloadBean;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.gameinvite.GameInviteInitializer;
import com.zalvotec.core.gameinvite.GameInviteTeamManager;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.task.TaskNode;

import java.lang.ref.WeakReference;

import unnamed.AppEnvConfig;
import unnamed.CocosDownloadManager;
import unnamed.CommunicationStatusManager;
import unnamed.CustomAlertDialog;
import unnamed.FeatureSwitch;
import unnamed.FileDownloadCallback;
import unnamed.GameDownloadCallback;
import unnamed.GameDownloader;
import unnamed.GameDownloaderFactory;
import unnamed.GameInviteConfig;
import unnamed.GameInviteUserProvider;
import unnamed.GameLog;
import unnamed.ProcCtxHolder;
import unnamed.ProcessMessenger;
import unnamed.AppToastUtil;
import unnamed.UserSession;

/**
 * 游戏模块，数据配置
 */
public class TaskGameInvite extends TaskNode {

    /**
     * The whole configuration is built and handed over in a single initialize call, together with
     * the sender used for team results.
     */
    @Override
    public void execute() {
        GameInviteInitializer.INSTANCE.initialize(
                new GameInviteConfig.Builder()
                        .setDownloaderFactory(new GameDownloaderFactory() {
                            @NonNull
                            @Override
                            public GameDownloader generatorDownloader() {
                                // A new instance per call means the dialog selector, fragment and
                                // callback fields belong to one downloader and are not shared
                                // between downloads made through different instances.
                                return new GameInviteDownloader();
                            }
                        })
                        .setUserProvider(new GameInviteUserProvider() {
                            @NonNull
                            @Override
                            public String getUserId() {
                                return UserSession.getUserId();
                            }

                            @NonNull
                            @Override
                            public String getUserName() {
                                // The value reported as the user name is the stored legacy uid,
                                // not a separate display-name field.
                                return UserInfoSPManager.getInstance().getLegacyUid();
                            }

                            @NonNull
                            @Override
                            public String getUserAvatar() {
                                return UserInfoSPManager.getInstance().getAvatarUrl();
                            }

                            @NonNull
                            @Override
                            public boolean isInAudioRoom() {
                                return FeatureSwitch.instance.isInAudioRoom();
                            }

                            @Override
                            public int getTeamBubbleInfo(int code) {
                                // Codes 1 and 2 read the horizontal and vertical bubble positions,
                                // and codes 3 and 4 read the stored third and fourth bubble
                                // values; any other code returns 0. For example, code 2 returns
                                // getTeamBubblePositionV(), and code 7 returns 0.
                                switch (code) {
                                    case 1:
                                        return UserInfoSPManager.getInstance().getTeamBubblePositionH();
                                    case 2:
                                        return UserInfoSPManager.getInstance().getTeamBubblePositionV();
                                    case 3:
                                        return UserInfoSPManager.getInstance().getThirdTeamBubbleInfo();
                                    case 4:
                                        return UserInfoSPManager.getInstance().getFourthTeamBubbleInfo();
                                }

                                return 0;
                            }

                            @Override
                            public void setTeamBubbleInfo(int code, int ack) {
                                // Only codes 3 and 4 can be written. Calls with 1, 2 or any other
                                // code are ignored without an error, so the positions read by
                                // codes 1 and 2 cannot be changed through this provider.
                                switch (code) {
                                    case 3:
                                        UserInfoSPManager.getInstance().setThirdTeamBubbleInfo(ack);
                                        break;
                                    case 4:
                                        UserInfoSPManager.getInstance().setFourthTeamBubbleInfo(ack);
                                        break;
                                }
                            }

                            @Override
                            public boolean isDebug() {
                                return AppEnvConfig.debugEnabled;
                            }
                        }).build(), new GameInviteTeamManager.TeamResultSender() {
                    @Override
                    public void sendTeamResultToRemote(@NonNull String rssName, @NonNull String command) {
                        // When a process context is held, the command goes through that context
                        // and rssName is not used; any exception there is printed and swallowed.
                        // Without a context, the command is sent by rssName instead.
                        ProcCtx procCtx = ProcCtxHolder.procCtx;
                        if (procCtx != null) {
                            try {
                                ProcessMessenger.getInstance().sendProcRssByCtx(procCtx, command);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            ;
                        } else {
                            ProcessMessenger.getInstance().sendCommand(rssName, command);
                        }
                    }
                });
    }

    /**
     * Connects the invite flow's download requests to CocosDownloadManager and to a download
     * dialog. It is created only through the factory in execute, which is why the constructor is
     * private.
     */
    public static class GameInviteDownloader implements GameDownloader {
        /**
         * Created lazily by the first createDialogSelector call and reused until
         * releaseDownloadDialog resets it and sets it to null.
         */
        private DownloadDialogManager dialogSelector;
        /**
         * The dialog currently shown. While this is null, runOnUiThread drops every UI update,
         * including dismiss and release.
         */
        private BaseDownloadDialogFragement mDownloadDialogFragment;
        /**
         * Replaced on each download call and read by every forwarded event and by the dismiss
         * listener. The weak reference lets the callback be collected, and events that arrive
         * after that are silently dropped.
         */
        WeakReference<GameDownloadCallback> callbackWeakReference;

        private GameInviteDownloader() {
        }

        @Override
        public void createDialogSelector(@NonNull FragmentManager fragmentManager, boolean isNewDownloadDialog) {
            GameLog.log("创建下载弹窗： isNewDownloadDialog: " + isNewDownloadDialog);
            // The selector is reused, so isNewDownloadDialog only takes effect on the first call
            // after creation or release. A later call with a different flag still shows the first
            // kind of dialog.
            if (this.dialogSelector == null) {
                this.dialogSelector = new DownloadDialogManager(fragmentManager, isNewDownloadDialog);
            }
            // show() may return null. In that case no dismiss listener is attached, and later
            // progress calls have no fragment to update.
            this.mDownloadDialogFragment = this.dialogSelector.show();
            if (mDownloadDialogFragment != null) {
                mDownloadDialogFragment.setDismissListener(new BaseDownloadDialogFragement.DismissListener() {

                    @Override
                    public void onDismiss() {
                        // When the dialog is dismissed, the caller is told the download was
                        // cancelled and Cocos resources are released. Clearing the fragment
                        // afterwards makes runOnUiThread drop any progress that arrives later.
                        if (callbackWeakReference.get() != null) {
                            callbackWeakReference.get().onCancelled();
                        }

                        CocosDownloadManager.getInstance().releaseResources();

                        // 重置
                        mDownloadDialogFragment = null;
                    }
                });
            }
        }

        @Override
        public void dismissDownloadDialog() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mDownloadDialogFragment != null) {
                        mDownloadDialogFragment.dismissAllowingStateLoss();
                    }
                }
            });
        }

        @Override
        public boolean previousCheck() {
            // An active voice call blocks the download and shows a toast. download() reports that
            // case as error code 1.
            if (CommunicationStatusManager.getInstance().isVoiceCallActive()) {
                AppToastUtil.showToast(WBContext.getContext().getString(com.zalvotec.core.gamestart.R.string.str_phone_interceptor_tip_1));
                return false;
            }
            return true;
        }

        @Override
        public void complete() {
            // Completion forces the bar and its text to 100 before dismissing, so the dialog never
            // closes on a partial value.
            GameLog.log("complete");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mDownloadDialogFragment != null) {
                        mDownloadDialogFragment.setProgress(100);
                        mDownloadDialogFragment.setProgressText(mDownloadDialogFragment.getActivity().getResources().getString(R.string.str_download_progress, 100));
                        mDownloadDialogFragment.dismissAllowingStateLoss();
                    }
                }
            });
        }

        @Override
        public void download(@NonNull Context context, @NonNull String gameName, @NonNull String gameType, boolean reDownload, @NonNull GameDownloadCallback gameDownloadCallback) {
            GameLog.log("开始下载游戏资源： gameName: " + gameName + " ,gameType: " + gameType + " ,isLaunch: " + reDownload);

            // The default of -1 makes a non-numeric gameType fall through to a real download. Game
            // types from 100 to 999, and 2000, finish at once with no download. For example, "150"
            // and "2000" call onFinished immediately, while "1000" and "abc" (which becomes -1) go
            // on to the checks below.
            int typeIntCode = -1;
            try {
                typeIntCode = Integer.parseInt(gameType);
            } catch (NumberFormatException e) {
                // 防御异常
            }


            // 这些游戏类型不需要下载资源
            if ((typeIntCode >= 100 && typeIntCode < 1000) || (typeIntCode == 2000)) {
                gameDownloadCallback.onFinished();
                return;
            }

            // Error code 1 marks a failed pre-check. The Context-taking fileDownloadError skips
            // its retry dialog for this code, because previousCheck has already shown a toast.
            if (!previousCheck()) {
                gameDownloadCallback.fileDownloadError(gameName, gameType, 1);
                return;
            }

            // The listener below reads this field at the time each event arrives. If a second
            // download starts while the first is running, the first download's events go to the
            // newer callback.
            callbackWeakReference = new WeakReference<>(gameDownloadCallback);
            CommunicationStatusManager.getInstance().release();
            CocosDownloadManager.getInstance().startDownloadWithListener(
                    context,
                    new CocosDownloadBean.GameInfo(gameName, gameType, 0),
                    new FileDownloadCallback() {
                        // Each forwarding method passes its event to the caller's callback if it
                        // is still reachable; otherwise the event is dropped. fileCompleted is
                        // reported to the caller as onFinished.
                        @Override
                        public void fileProgress(int progress, int fileSize) {
                            if (callbackWeakReference.get() != null) {
                                callbackWeakReference.get().fileProgress(progress, fileSize);
                            }
                        }

                        @Override
                        public void filePending() {
                            GameLog.log("filePending");
                            if (callbackWeakReference.get() != null) {
                                callbackWeakReference.get().filePending();
                            }
                        }

                        @Override
                        public void fileCompleted(String name, String version) {
                            GameLog.log("fileCompleted:  gameName: " + name + " ,gameType: " + version);
                            if (callbackWeakReference.get() != null) {
                                callbackWeakReference.get().onFinished();
                            }
                        }

                        @Override
                        public void fileUnZipError(String name, String type) {
                            GameLog.log("fileUnZipError, gameName: " + name + "  ,gameType: " + type);
                            if (callbackWeakReference.get() != null) {
                                callbackWeakReference.get().fileUnZipError(name, type);
                            }
                        }

                        @Override
                        public void unZipProgress(int progress) {
                            if (callbackWeakReference.get() != null) {
                                callbackWeakReference.get().unZipProgress(progress);
                            }
                        }

                        @Override
                        public void fileDownloadError(String name, String type, int code) {
                            GameLog.log("fileDownloadError， gameName: " + name + " ,gameType: " + type + " ,errorCode: " + code);
                            if (callbackWeakReference.get() != null) {
                                callbackWeakReference.get().fileDownloadError(name, type, code);
                            }
                        }

                        @Override
                        public void onPrepareFailed(String msg) {
                            GameLog.log("onPreparedFailed, msg: " + msg);
                            if (callbackWeakReference.get() != null) {
                                callbackWeakReference.get().onPrepareFailed(msg);
                            }
                        }
                    }
            );
        }

        /**
         * 游戏资源尚未下载完成的情况下弹出的提示框
         **/
        @Override
        public void fileDownloadError(@NonNull Context context, @NonNull String gameName, @NonNull String gameType, int errorCode,
                                      @NonNull GameDownloadCallback cocosDownloadCallback) {
            GameLog.log("fileDownloadError  gameName: " + gameName + " ,gameType: " + gameType + " ,errorCode: " + errorCode);

            // Code 1 comes from a failed previousCheck in download(), and that case was already
            // explained to the user by a toast.
            if (errorCode == 1) {
                // 错误码 1 不弹窗
                return;
            }

            // The retry button runs download() again with reDownload set to true. In download(),
            // that flag appears only in the log line, so a retry takes the same path as a first
            // download.
            CustomAlertDialog cocosDownLoadErrorDialog = new CustomAlertDialog(
                    context,
                    context.getResources().getString(com.zalvotec.core.gamestart.R.string.str_tips),
                    context.getResources().getString(R.string.str_download_tips),
                    context.getResources().getString(R.string.str_retry)
            );

            cocosDownLoadErrorDialog.setAcceptClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            GameLog.log("重新下载");
                            download(context, gameName, gameType, true, cocosDownloadCallback);
                        }
                    }
            );

            cocosDownLoadErrorDialog.show();
        }

        @Override
        public void updateDownloadProgress(int downloadSize, int total) {
            // A total of 0 would divide by zero, so the update is skipped.
            if (total == 0) {
                return;
            }
            // The size is widened to long before multiplying so the product cannot overflow int.
            // For example, 50,000,000 of 200,000,000 gives 5,000,000,000 / 200,000,000 = 25, and
            // 5,000,000,000 would not fit in an int.
            final int dlProgress = (int) ((long) downloadSize * 100 / total);
            // A log line is written only when the percentage is 0, 20, 40, 60, 80 or 100. Because
            // many updates can round to the same value, each of those may be logged more than
            // once.
            if (dlProgress % 20 == 0) {
                GameLog.log("下载中......progress: " + dlProgress);
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mDownloadDialogFragment != null) {
                        mDownloadDialogFragment.setProgress(dlProgress);
                        mDownloadDialogFragment.setProgressText(mDownloadDialogFragment.getActivity().getResources().getString(R.string.str_download_progress, dlProgress));
                    }
                }
            });
        }

        @Override
        public void updateUnzipProgress(int progress) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mDownloadDialogFragment != null) {
                        mDownloadDialogFragment.updateUnzipProgress(progress);
                        // Unzip progress is shown with the same progress string resource that the
                        // download phase uses.
                        mDownloadDialogFragment.setProgressText(mDownloadDialogFragment.getActivity().getResources().getString(R.string.str_download_progress, progress));
                    }
                }
            });
        }

        @Override
        public void releaseDownloadDialog() {
            // Resetting and clearing the selector makes the next createDialogSelector build a new
            // one with its own flag. All of this runs inside runOnUiThread, so it only happens
            // while a dialog fragment is attached to a live activity.
            GameLog.log("releaseDownloadDialog");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    CocosDownloadManager.getInstance().releaseResources();
                    // 弹窗选择管理
                    if (dialogSelector != null) {
                        // 管理中各种变量都重置
                        dialogSelector.reset();
                        dialogSelector = null;
                    }
                    if (mDownloadDialogFragment != null) {
                        mDownloadDialogFragment.dismissAllowingStateLoss();
                        mDownloadDialogFragment = null;
                    }
                }
            });
        }

        @Override
        public void unZipError(@NonNull Context context, @NonNull String gameName, @NonNull String gameType, @NonNull GameDownloadCallback cocosDownloadCallback) {
            GameLog.log("unZipError");
            // Retry starts a new download with the same arguments. Cancel only closes the dialog,
            // and the caller's callback is not notified.
            CustomAlertDialog alertDialog = new CustomAlertDialog(
                    context,
                    context.getResources().getString(com.zalvotec.core.gamestart.R.string.str_tips),
                    context.getResources().getString(R.string.str_file_error)
            );
            alertDialog.setAcceptClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GameLog.log("重新下载");
                    download(context, gameName, gameType, true, cocosDownloadCallback);
                }
            });
            alertDialog.setCancelClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GameLog.log("取消重新下载");
                    alertDialog.dismiss();
                }
            });
            alertDialog.show();
        }

        /**
         * The runnable is posted to the fragment's activity only if that activity exists and is
         * not finishing; otherwise it is dropped, not queued. Runnables recheck the fragment field
         * when they run, because it may have been cleared between posting and running.
         */
        private void runOnUiThread(Runnable runnable) {
            if (mDownloadDialogFragment != null && mDownloadDialogFragment.getActivity() != null && !mDownloadDialogFragment.getActivity().isFinishing()) {
                mDownloadDialogFragment.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        runnable.run();
                    }
                });
            }
        }
    }


}
