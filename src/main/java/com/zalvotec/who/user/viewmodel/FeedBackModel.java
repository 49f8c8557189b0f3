/*
 * Sends user feedback and log bundles to the server's suggestion endpoint. submitSuggestion posts
 * text typed by the user and closes the screen on success. uploadLogs gzips the local log files,
 * uploads the zipped result through ImageUrlUtil and posts its URL as feedback; when zipping or
 * uploading fails it posts the feedback with no URL instead. Both paths go through
 * requestFeedback, which adds the platform, SDK level, user id, device id, app version and device
 * model. The log path reports its outcome to the logger's upload callback when one is supplied.
 */
package com.zalvotec.who.user.viewmodel;

import android.os.Build;
import android.util.Pair;

import com.google.gson.JsonElement;
import com.qiniu.android.http.ResponseInfo;
import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.log.WBLogUploadCallback;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.who.user.R;

import java.io.File;
import java.util.List;

import unnamed.ApiClient;
import unnamed.AppDeviceInfoProvider;
import unnamed.HttpResultCallback;
import unnamed.ImageUrlUtil;
import unnamed.LoadingDialogManager;
import unnamed.LogUploadManager;
import unnamed.SchedulerProvider2;
import rx.subscriptions.CompositeSubscription;
import unnamed.UserSession;

public class FeedBackModel extends BaseMvvmViewModel {

    /**
     * Reset to false after a failed submit; nothing in this class sets it to true.
     */
    public boolean submitting = false;

    /**
     * contact goes into the request's url slot, and the request is tied to mCompositeSubscription.
     * The loading dialog is dismissed on every outcome.
     */
    public void submitSuggestion(String content, String contact) {
        requestFeedback(mCompositeSubscription, content, contact,
                new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onSuccess(JsonElement o, String message) {
                        LoadingDialogManager.getInstance().dismiss();
                        showToast(R.string.suggestion_success);
                        // Only success closes the screen; failures leave it open and reset
                        // submitting.
                        finish();
                    }

                    @Override
                    public void onFail(int resultCode, String message, JsonElement data) {
                        LoadingDialogManager.getInstance().dismiss();
                        showToast(R.string.suggestion_failed);
                        //提交意见失败
                        submitting = false;
                    }

                    @Override
                    public void onException(Throwable e) {
                        LoadingDialogManager.getInstance().dismiss();
                        showToast(R.string.suggestion_failed);
                        submitting = false;
                    }
                });
    }

    /**
     * Static wrapper called from inside the nested upload callbacks in uploadLogs.
     */
    public static void postFeedback(FeedBackModel model, CompositeSubscription subscription, String content,
                                     String url, HttpResultCallback<JsonElement> callback) {
        model.requestFeedback(subscription, content, url, callback);
    }

    /**
     * The caller passes in the subscription and so decides how long the request lives. The SDK
     * level is sent as a decimal string, and the last field is the version name and Build.MODEL
     * joined by a semicolon.
     */
    public final void requestFeedback(CompositeSubscription subscription, String content, String url, HttpResultCallback<JsonElement> callback) {
        subscription.add(ApiClient.getInstance()
                .submitSuggestion("Android", content, url, Build.VERSION.SDK_INT + "",
                        UserSession.getUserId(), AppDeviceInfoProvider.getDeviceId(), AppDeviceInfoProvider.getInstance().getAppVersionName() + ";" + Build.MODEL)
                .subscribeOn(SchedulerProvider2.io())
                .observeOn(SchedulerProvider2.mainThread())
                .subscribe(callback));
    }

    public void uploadLogs(final String content) {
        // Stamped before any work starts, so the time is recorded even if zipping or uploading
        // fails; a successful post stamps it again.
        UserInfoSPManager.getInstance().setUploadLogTime(System.currentTimeMillis());

        // first holds the files to send; second is an optional completion callback, checked for
        // null before each use.
        final Pair<List<File>, WBLogUploadCallback> logFiles = WBLogger.getLocalLogFiles();
        LogUploadManager.gzipEachFile(logFiles.first, new LogUploadManager.LogZipCallback() {
            @Override
            public void onZipped(final File file) {
                ImageUrlUtil.uploadFile(file.getAbsolutePath(), new ImageUrlUtil.UploadCallback() {
                    @Override
                    public void success(String uploadUrl) {
                        // The zipped file is deleted once uploaded, whether or not the feedback
                        // post later succeeds.
                        file.delete();
                        final String fileUrl = ImageUrlUtil.buildUrl(uploadUrl);
                        //反馈日志url
                        postFeedback(FeedBackModel.this, new CompositeSubscription(), content, fileUrl, new HttpResultCallback<JsonElement>() {
                            @Override
                            public void onSuccess(JsonElement d, String message) {
                                UserInfoSPManager.getInstance().setUploadLogTime(System.currentTimeMillis());
                                // Completion is reported as true only after the feedback post
                                // carrying the URL succeeds.
                                if (logFiles.second != null) {
                                    logFiles.second.uploadComplete(true);
                                }
                            }

                            @Override
                            public void onFail(int resultCode, String message, JsonElement data) {
                                if (logFiles.second != null) {
                                    logFiles.second.uploadComplete(false);
                                }
                            }

                            @Override
                            public void onException(Throwable e) {
                                if (logFiles.second != null) {
                                    logFiles.second.uploadComplete(false);
                                }
                            }
                        });
                    }

                    @Override
                    public void fail(ResponseInfo info) {
                        file.delete();
                        // An upload failure reports false first, then still posts the feedback
                        // text without a log URL and ignores the result.
                        if (logFiles.second != null) {
                            logFiles.second.uploadComplete(false);
                        }
                        postFeedback(FeedBackModel.this, new CompositeSubscription(), content, null, new HttpResultCallback<JsonElement>() {
                            @Override
                            public void onSuccess(JsonElement d, String message) {

                            }

                            @Override
                            public void onFail(int resultCode, String message, JsonElement data) {

                            }

                            @Override
                            public void onException(Throwable e) {

                            }
                        });
                    }
                });
            }

            @Override
            public void onZipFailed() {
                // When zipping fails nothing is uploaded, but the text is still posted with a null
                // URL.
                if (logFiles.second != null) {
                    logFiles.second.uploadComplete(false);
                }
                postFeedback(FeedBackModel.this, new CompositeSubscription(), content, null, new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onSuccess(JsonElement d, String message) {

                    }

                    @Override
                    public void onFail(int resultCode, String message, JsonElement data) {

                    }

                    @Override
                    public void onException(Throwable e) {

                    }
                });
            }
        });
    }
}
