/*
 * Preloads web content in the background. startPreload stores the activity in a static weak
 * reference, initializes the shared webview helper on the calling thread, then enqueues the intent
 * as job work. onHandleWork later reads that reference and, if the activity is still alive,
 * preloads the intent's url, or the helper's default when the url is empty. startPreload must run
 * first, because onHandleWork returns early while the reference is unset or cleared.
 */
package com.zalvotec.common.psm.hybrid.handler;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.SafeJobIntentService;
import androidx.fragment.app.FragmentActivity;

import com.zalvotec.common.core.base.app.BaseApplication;
import com.zalvotec.sdk.log.WBLogger;

import java.lang.ref.WeakReference;

import unnamed.AppStringUtils;
import unnamed.PreloadWebViewHelper;

public class PreloadH5Service extends SafeJobIntentService {


    public static final String LOG_TAG = "PreLoadh5Help--";

    /**
     * Static so the job's service instance can reach the activity; weak so a finished activity can
     * still be garbage collected.
     */
    public static WeakReference<FragmentActivity> activityRef;

    public static void startPreload(FragmentActivity activity, Intent intent) {
        if (activity == null) {
            return;
        }
        // Each call replaces the earlier reference, so pending work uses the latest activity.
        activityRef = new WeakReference<>(activity);
        long startTime = System.currentTimeMillis();
        WBLogger.Logcat.tag(LOG_TAG).d("初始化webview enqueueWork start time = " + startTime + "    " + Thread.currentThread());
        // 启动预加载
        PreloadWebViewHelper.getInstance().initWebView(BaseApplication.getApplication());
        WBLogger.Logcat.tag(LOG_TAG).d("初始化webview enqueueWork end time = " + (System.currentTimeMillis() - startTime) + "    " + Thread.currentThread());
        // The work is queued with the application context rather than the activity, so the queue
        // itself does not hold the activity.
        enqueueWork(BaseApplication.getApplication(), PreloadH5Service.class, 10001, intent);
    }


    @Override
    public void onHandleWork(@NonNull Intent intent) {
        if (null == activityRef) {
            return;
        }
        FragmentActivity activity = activityRef.get();
        if (null == activity) {
            return;
        }
        // An empty or missing url falls through to preloadDefault.
        if (!AppStringUtils.isEmpty(intent.getStringExtra("url"))) {
            long startTime = System.currentTimeMillis();
            WBLogger.Logcat.tag(LOG_TAG).d("JobIntentService 回调  onHandleWork 方法    start time = " + startTime);

            String url = intent.getStringExtra("url");
            PreloadWebViewHelper.getInstance().preloadUrl(url, activity);
            WBLogger.Logcat.tag(LOG_TAG).d("JobIntentService 回调  onHandleWork 方法    end time = " + (System.currentTimeMillis() - startTime));

        } else {
            PreloadWebViewHelper.getInstance().preloadDefault();
        }
    }
}
