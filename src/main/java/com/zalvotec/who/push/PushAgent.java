/*
 * Singleton wrapper around MiPushClient. init registers with the push service only in the app's
 * main process, routes SDK logging into CoreConfig.LOGD, and creates a main-looper
 * PushMessageHandler once. MessageReceiver then calls setAlias after registration and sendMessage
 * on notification clicks, which queues the parsed PushContent onto that handler. init must run
 * before sendMessage, because mHandler stays null until then.
 */
package com.zalvotec.who.push;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Message;
import android.os.Process;

import com.michael.corelib.config.CoreConfig;
import com.xiaomi.channel.commonutils.logger.LoggerInterface;
import com.xiaomi.mipush.sdk.Logger;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.List;

public class PushAgent {

    public static final String APP_ID = "YOUR_MIPUSH_APP_ID";
    public static final String APP_KEY = "YOUR_MIPUSH_APP_KEY";

    private static final String TAG = "com.zalvotec.who.push";

    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static PushAgent sInstance = new PushAgent();

    private PushMessageHandler mHandler;

    private PushAgent(){}

    public static PushAgent getInstance(){
        return sInstance;
    }

    public void init(Context context){
        // Other processes of the app skip registration but still install the logger and the
        // handler below.
        if(shouldInit(context)){
            MiPushClient.registerPush(context, APP_ID, APP_KEY);
        }
        LoggerInterface newLogger = new LoggerInterface() {
            
            @Override
            public void setTag(String tag) {
                // ignore
            }
            
            @Override
            public void log(String content, Throwable t) {
                CoreConfig.LOGD(TAG, content);
            }
            
            @Override
            public void log(String content) {
                CoreConfig.LOGD(TAG, content);
            }
        };
        Logger.setLogger(context, newLogger);
        
        // Repeated init calls keep the first handler and the context it was built with.
        if(mHandler == null){
            mHandler = new PushMessageHandler(context,context.getMainLooper());
        }
    }
    public void setAlias(Context context, String userId) {
        MiPushClient.setAlias(context, userId, null);
    }
    public void unsetAlias(Context context,String userId){
        MiPushClient.unsetAlias(context, userId, null);
    }
    public void setUserAccount(Context context,String useraccount){
        MiPushClient.setUserAccount(context, useraccount, null);
    }
    public void unsetUserAccount(Context context,String account){
        MiPushClient.unsetUserAccount(context, account, null);
    }

    public static void LOG(String content){
        if(content!=null) {
            CoreConfig.LOGD(TAG,content);
        }
    }
    /**
     * Returns true only when the current pid is in the running-process list under exactly the
     * package name. A process named with a suffix, such as package:remote, does not match.
     */
    private boolean shouldInit(Context context) {
        ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = context.getPackageName();
        int myPid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }
    
    public void sendMessage(PushContent pushContent){
        
        // The message has what 0 and obj set to the PushContent, which may be null.
        // PushMessageHandler reads only msg.obj, on the main looper.
        Message message = mHandler.obtainMessage(0, pushContent);
        message.sendToTarget();
        
    }
}
