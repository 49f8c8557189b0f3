/*
 * Runs on the looper PushAgent supplies, which is the main looper, and turns a clicked push into
 * navigation. For type "private" it starts MainActivity with ChatActivity stacked on top and
 * passes the uid as "user_id". Any other type or a null payload is ignored.
 */
package com.zalvotec.who.push;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.zalvotec.who.activity.ChatActivity;
import com.zalvotec.who.activity.MainActivity;

public class PushMessageHandler extends Handler{

    private Context mContext;
    public PushMessageHandler(Context context,Looper looper){
        super(looper);
        mContext = context;
    }
    @Override
    public void handleMessage(Message msg) {
        PushContent content = (PushContent) msg.obj;
        
        if(content!=null){
            if("private".equals(content.getType())){
                Intent mainIntent = new Intent(mContext,MainActivity.class);
                // NEW_TASK is required because mContext is whatever context PushAgent.init
                // received and may not be an Activity.
                mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Intent privateChatIntent = new Intent(mContext,ChatActivity.class);
                privateChatIntent.putExtra("user_id",content.getUid());
                privateChatIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivities(new Intent[]{mainIntent,privateChatIntent});
            }
        }
    }
}
