/*
 * Schedules a local notification for a future publish time through JobScheduler. schedulePush
 * turns the bean's publish time into a delay, records a new job id against the pushId, and packs
 * the bean's fields into the job extras. When the job is due, WbLocalPushService broadcasts those
 * extras to LocalPushAlarmReceiver. The receiver rebuilds the bean and posts a notification that
 * opens the main activity intent with the url and pushId attached. Creating the manager while the
 * app is not in the foreground also starts the service.
 */
package com.zalvotec.common.support.localpush;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.PersistableBundle;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.zalvotec.business.base.general.R;
import com.zalvotec.common.psm.provider.IWBMainProvider;
import com.zalvotec.common.support.localpush.bean.LocalPushBean;
import com.zalvotec.sdk.log.WBLogger;

import java.util.List;

import unnamed.AppEnvConfig;
import unnamed.AppStateManager;
import unnamed.PushIdStore;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.TimeUtils;

public class LocalPushManager {

    public static final String LOCAL_PUSH_TAG = "local_push";
    /**
     * Holds the id from the latest schedulePush; it stays 9999 until then.
     */
    public int jobId = 9999;
    public ComponentName serviceComponent;

    /**
     * The service is started only when AppStateManager exists and reports background; start
     * failures are caught and printed.
     */
    public LocalPushManager(Context context) {
        //开启常驻service
        if (AppStateManager.getInstance() != null && !AppStateManager.getInstance().isForeground()) {
            try {
                Intent intent = new Intent(context, WbLocalPushService.class);
                context.startService(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void schedulePush(Context context,LocalPushBean localPushBean) {
        // The delay is the publish time minus now. For example, a publish time 60 s ahead gives
        // 60000, and both the minimum latency and the deadline below become 60000 ms, so the job
        // is due at that moment. A delay of zero or less schedules nothing.
        long time = TimeUtils.parseDateTime(localPushBean.getPublishTime()) - System.currentTimeMillis();
        WBLogger.Logcat.tag("LocalPushManager").d("LocalPushobService--->" + time);

        if (time > 0) {
            // Each push gets a fresh id from PushIdStore, and the pushId-to-id mapping is saved so
            // the job can be traced back to its push.
            jobId = PushIdStore.getInstance(context).nextId();
            PushIdStore.getInstance(context).save(localPushBean.getPushId(), jobId);
            serviceComponent = new ComponentName(context.getPackageName(), WbLocalPushService.class.getName());
            JobInfo.Builder builder = new JobInfo.Builder(jobId, serviceComponent);
            WBLogger.Logcat.tag("LocalPushManager").d("LocalPushJobService--id->" + jobId);
            builder.setMinimumLatency(time);
            builder.setOverrideDeadline(time);
            builder.setRequiresDeviceIdle(false);
            builder.setRequiresCharging(false);

            // The keys here must match those WbLocalPushService copies into its broadcast: time,
            // url, text, title and pushId; url is added only when non-empty.
            PersistableBundle bundle = new PersistableBundle();
            bundle.putString("time", localPushBean.getPublishTime());
            if (!TextUtils.isEmpty(localPushBean.getUrl())) {
                bundle.putString("url", localPushBean.getUrl());
            }
            bundle.putString("text", localPushBean.getText());
            bundle.putString("title", localPushBean.getTitle());
            bundle.putString("pushId", localPushBean.getPushId());
            builder.setExtras(bundle);

            //定时器 周期不能大于90个
            JobScheduler jobScheduler = (JobScheduler) context.getSystemService(android.content.Context.JOB_SCHEDULER_SERVICE);
            List<JobInfo> pendingJobs = jobScheduler.getAllPendingJobs();
            // With 91 or more pending jobs, every pending job of the app is cancelled first,
            // leaving the new job as the only one scheduled.
            if (pendingJobs.size() >90 ) {
                jobScheduler.cancelAll();
            }
            int resultCode = jobScheduler.schedule(builder.build());
            if (resultCode == JobScheduler.RESULT_SUCCESS) {
                WBLogger.Logcat.tag("LocalPushManager").d("LocalPushJobService--sucess->");
            }

        }
    }


    /**
     * Receives the broadcast from WbLocalPushService and turns its five string extras back into a
     * bean.
     */
    public static class LocalPushAlarmReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                WBLogger.Logcat.tag("LocalPushManager").d("LocalPushobService--->" + intent.getStringExtra("url"));
                LocalPushBean localPushBean = new LocalPushBean();
                localPushBean.setUrl(intent.getStringExtra("url"));
                localPushBean.setTitle(intent.getStringExtra("title"));
                localPushBean.setText(intent.getStringExtra("text"));
                localPushBean.setPublishTime(intent.getStringExtra("time"));
                localPushBean.setPushId(intent.getStringExtra("pushId"));
                showNotification(context, localPushBean);
            }
        }

        /**
         * The channel is built on each call under the prefixed "localPush" id. The tap target is
         * the main intent from the "/wbmain/provider" route, tagged with is_localPush and the
         * pushId.
         */
        public final void showNotification(Context context, LocalPushBean pushBean) {
            if (pushBean != null) {
                String CHANNEL_ID = AppEnvConfig.CHANNEL_PREFIX + "localPush";
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

                CharSequence name = "LocalPushManager";
                int importance = NotificationManager.IMPORTANCE_DEFAULT;
                NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name, importance);
                notificationManager.createNotificationChannel(mChannel);

                NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID);

                IWBMainProvider provider = (IWBMainProvider) ARouter.getInstance().build("/wbmain/provider").navigation();
                Intent intent = provider.getMainIntent();
                if (!TextUtils.isEmpty(pushBean.getUrl())) {
                    intent.putExtra(LOCAL_PUSH_TAG, pushBean.getUrl());
                }
                intent.putExtra("is_localPush", true);
                intent.putExtra("pushId", pushBean.getPushId());

                // The request code matches the notification id, so each shown local push keeps its
                // own PendingIntent and extras.
                int requestCode = TextUtils.isEmpty(pushBean.getPublishTime()) ? 0 : (int) TimeUtils.parseDateTime(pushBean.getPublishTime());
                // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with the
                // same request code.
                PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                builder.setSmallIcon(R.drawable.ic_notification)
                        .setContentTitle(pushBean.getTitle())
                        .setContentText(pushBean.getText())
                        .setContentIntent(pendingIntent);


                // With no publish time the request code would be 0, and no notification is posted
                // at all.
                if (!TextUtils.isEmpty(pushBean.getPublishTime())) {
                    notificationManager.notify(requestCode, builder.build());
                }

            }

        }

    }

}
