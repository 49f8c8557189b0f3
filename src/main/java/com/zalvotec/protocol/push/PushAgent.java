/*
 * Singleton that wraps the Mi Push client. init registers the app only from the main process,
 * installs a logger whose methods drop SDK output, and creates the handler, bound to the main
 * looper, that later receives parsed push content. Alias and user-account calls go straight to
 * MiPushClient with a null category. sendMessage needs init to have run first, since
 * messageHandler is created there.
 */
package com.zalvotec.protocol.push;

import android.app.ActivityManager;
import android.content.Context;

import com.xiaomi.channel.commonutils.logger.LoggerInterface;
import com.xiaomi.mipush.sdk.Logger;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.List;

public class PushAgent {

    public static final String appId = "YOUR_MIPUSH_APP_ID";
    public static final String appKey = "YOUR_MIPUSH_APP_KEY";

    private static final String PACKAGE_NAME = "com.zalvotec.protocol.push";

    private PushMessageHandler messageHandler;

    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static PushAgent instance = new PushAgent();

    private PushAgent() {
    }

    public static PushAgent getInstance() {
        return instance;
    }

    public void init(Context context) {
        // In any other process registration is skipped, but the logger and handler are still set
        // up.
        if (isMainProcess(context)) {
            MiPushClient.registerPush(context, appId, appKey);
        }

        Logger.setLogger(context, new LoggerInterface() {

            @Override
            public void setTag(String tag) {
                // ignore
            }

            @Override
            public void log(String content, Throwable t) {
            }

            @Override
            public void log(String content) {
            }

        });

        // Created once: later init calls keep the first handler and the context it was given.
        if (messageHandler == null) {
            messageHandler = new PushMessageHandler(context, context.getMainLooper());
        }
    }

    public void setAlias(Context context,String alias){
        MiPushClient.setAlias(context,alias,null);
    }

    public void unsetAlias(Context context,String alias){
        MiPushClient.unsetAlias(context,alias,null);
    }

    public void setUserAccount(Context context,String userAccount){
        MiPushClient.setUserAccount(context,userAccount,null);
    }

    public void unsetUserAccount(Context context,String userAccount){
        MiPushClient.unsetUserAccount(context,userAccount,null);
    }

    public static void log2(String content) {
    }

    /**
     * The main process is the one whose name equals the package name. If the process list is null
     * or does not contain this pid, the result is false and registration is skipped.
     */
    private boolean isMainProcess(Context context) {
        ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = context.getPackageName();
        int myPid = android.os.Process.myPid();
        if(processInfos != null){
            for (ActivityManager.RunningAppProcessInfo info : processInfos) {
                if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                    return true;
                }
            }
        }
        return false;
    }

    public void sendMessage(PushContent content) {
        // Queues the content as message 0 in obj, and handleMessage runs it later on the main
        // looper. Null content is queued too and ignored there.
        messageHandler.obtainMessage(0, content).sendToTarget();
    }
}
