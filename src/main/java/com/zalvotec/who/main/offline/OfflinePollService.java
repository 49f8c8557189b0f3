/*
 * Runs a repeating background poll for offline messages from a JobIntentService. Each onHandleWork
 * call takes the class lock and makes this instance's Timer the one active Timer. Any Timer that a
 * previous instance started is cancelled at that point. The first PollTask run comes one interval
 * after scheduling, and later runs follow at the same interval.
 */
package com.zalvotec.who.main.offline;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;
import androidx.core.app.SafeJobIntentService;

import java.util.Timer;
import java.util.TimerTask;

import unnamed.OfflinePoller;
import unnamed.UserSession;

/**
 * 离线消息轮询 JobIntentService
 *
 * onHandleWork → TimerTask:
 * - 判断登录态 UserSession.isLoggedIn()
 * - 调用 OfflinePoller.poll() 轮询离线消息
 */
public class OfflinePollService extends SafeJobIntentService {

    /**
     * 20 × 60 × 1000 = 1,200,000 ms, used as both the first delay and the period.
     */
    public final long pollIntervalMs = 20 * 60 * 1000L; // 20分钟
    /**
     * One Timer per service instance; only the most recently scheduled Timer keeps a PollTask.
     */
    public final Timer timer = new Timer();

    private static Timer activeTimer;

    public static void enqueue(Context context, Intent intent) {
        JobIntentService.enqueueWork(context, OfflinePollService.class, 10002, intent);
    }

    @Override
    public void onHandleWork(@NonNull Intent intent) {
        // 每 20 分钟执行一次轮询任务
        synchronized (OfflinePollService.class) {
            // Later work on the same instance finds its own Timer already active and schedules
            // nothing, so one Timer never gets the task twice.
            if (activeTimer != timer) {
                if (activeTimer != null) {
                    activeTimer.cancel();
                }
                activeTimer = timer;
                timer.schedule(new PollTask(), pollIntervalMs, pollIntervalMs);
            }
        }
    }

    /**
     * 轮询任务
     */
    public static class PollTask extends TimerTask {

        @Override
        public void run() {
            // Login is checked on every tick, so a logged-out tick skips the poll but the Timer
            // keeps running.
            if (UserSession.isLoggedIn()) {
                // 调用 OfflinePoller 轮询离线消息
                OfflinePoller.getInstance().poll();
            }
        }
    }
}
