/*
 * Job service that turns each due local-push job into an explicit broadcast to
 * LocalPushAlarmReceiver, copying the five job extras. The work finishes inside onStartJob.
 */
package com.zalvotec.common.support.localpush;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class WbLocalPushService extends JobService {

    public static final String TAG = "LocalPushJobService";

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        // If params or their extras are null, the broadcast still goes out without extras; the
        // receiver then has no publish time and posts nothing.
        Intent intent = new Intent(this, LocalPushManager.LocalPushAlarmReceiver.class);
        if (null != params) {
            BaseBundle bundle = params.getExtras();
            if (null != bundle) {
                intent.putExtra("time", bundle.getString("time"));
                intent.putExtra("url", bundle.getString("url"));
                intent.putExtra("text", bundle.getString("text"));
                intent.putExtra("title", bundle.getString("title"));
                intent.putExtra("pushId", bundle.getString("pushId"));
            }
        }
        sendBroadcast(intent);

        //任务完毕
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // Returning false asks JobScheduler not to reschedule a stopped job.
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
