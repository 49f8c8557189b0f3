/*
 * Handler that turns parsed push content into app actions on the looper it is given, which
 * PushAgent sets to the main looper. handleMessage switches on the type string. Navigation types
 * open a screen through startActivityWithBackStack, which puts MainActivity behind it when
 * MainActivity isn't running. Inner-message types record the type in PushModel, snack-bar types
 * post a SnackBarEvent on RxBus after 200 ms, and advertisement types deserialize a nested object
 * with Gson and post it. A JSONException while reading data opens MainActivity instead.
 */
package com.zalvotec.protocol.push;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.zalvotec.model.Advertisement;
import com.zalvotec.model.PushModel;
import com.zalvotec.model.SnackBarEvent;
import com.zalvotec.protocol.di.component.ApplicationComponent;
import com.zalvotec.protocol.manager.ActivityTaskManager;
import com.zalvotec.protocol.manager.SettingManager;
import com.zalvotec.who.IntentManager;
import com.zalvotec.who.R;
import com.zalvotec.common.psm.hybrid.BackYardBrowserActivity;
import com.zalvotec.who.activity.ChatActivity;
import com.zalvotec.who.game.activity.CocosGameActivity;
import com.zalvotec.who.activity.MainActivity;
import com.zalvotec.who.activity.SortPageActivity;
import com.zalvotec.who.activity.SlaveActivity;
import com.zalvotec.who.user.activity.UserDetailActivity;
import com.zalvotec.who.Event.MessageEvent;
import com.zalvotec.who.event.OfficePushActionEvent;

import de.greenrobot.event.EventBus;

import org.json.JSONException;

public class PushMessageHandler extends Handler {

    /**
     * Type codes compared with PushContent.getType in handleMessage; any type without a case there
     * does nothing.
     */
    public static final String TYPE_MAIN = "0";
    /**
     * 跳转到Url
     */
    public static final String TYPE_BROWSER = "1";
    /**
     * 跳转到排行
     */
    public static final String TYPE_RANK = "2";
    /**
     * 跳转到消息中心
     */
    public static final String TYPE_INNER_MESSAGE = "3";
    public static final String TYPE_INNER_PUSH = "4";
    public static final String TYPE_SLAVE = "5";
    public static final String TYPE_CHAT = "6";
    public static final String TYPE_USER_DETAIL = "7";
    public static final String TYPE_MESSAGE_TAB = "8";

    public static final String TYPE_1001 = "1001";

    public static final String TYPE_1002 = "1002";

    public static final String TYPE_1003 = "1003";

    public static final String TYPE_1004 = "1004";

    public static final String TYPE_1005 = "1005";

    public static final String TYPE_1006 = "1006";

    public static final String TYPE_1007 = "1007";

    public static final String TYPE_1008 = "1008";

    public static final String TYPE_1009 = "1009";

    public static final String TYPE_1010 = "1010";

    public static final String TYPE_1011 = "1011";

    public static final String TYPE_1012 = "1012";

    public static final String TYPE_2001 = "2001";

    private static final String TAG = "PushMessageHandler";

    private Context context;
    private Gson gson;

    /**
     * A separate main-looper handler used only for the delayed snack-bar posts.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    public PushMessageHandler(Context context, Looper looper) {
        super(looper);
        this.context = context;
        gson = ApplicationComponent.Instance.get().gson();
    }

    @Override
    public void handleMessage(Message msg) {
        // obj is the PushContent passed to PushAgent.sendMessage, and null content is skipped.
        final PushContent content = (PushContent) msg.obj;
        if (content != null) {
            Log.d(TAG, "handleMessage: " + content);
            try {
                // Switching on a String calls equals on it, so the type must be non-null.
                // ContentJsonParser sets it with optString, which gives "" rather than null when
                // "t" is absent.
                switch (content.getType()) {
                    case TYPE_MAIN:
                        context.startActivity(buildMainIntent());
                        break;
                    case PushMessageHandler.TYPE_BROWSER:
                        Intent i = new Intent(context, BackYardBrowserActivity.class);
                        // getString throws JSONException when "url" is missing, which moves
                        // control to the catch and opens MainActivity instead.
                        i.putExtra("jmpUrl", content.getData().getString("url"));
                        startActivityWithBackStack(i);
                        break;
                    case PushMessageHandler.TYPE_CHAT:
                        Intent j = new Intent(context, ChatActivity.class);
                        j.putExtra("user_id", content.getData().getString("uid"));
                        startActivityWithBackStack(j);
                        break;
                    case PushMessageHandler.TYPE_RANK:
                        startActivityWithBackStack(new Intent(context, SortPageActivity.class));
                        break;
                    case PushMessageHandler.TYPE_SLAVE:
                        Intent k = new Intent(context, SlaveActivity.class);
                        k.putExtra("ownerUid", content.getData().getString("uid"));
                        startActivityWithBackStack(k);
                        break;
                    case PushMessageHandler.TYPE_USER_DETAIL:
                        Intent m = new Intent(context, UserDetailActivity.class);
                        m.putExtra("uid", content.getData().getString("uid"));
                        startActivityWithBackStack(m);
                        break;
                    case PushMessageHandler.TYPE_MESSAGE_TAB:
                        Intent n = new Intent(context, MainActivity.class);
                        // Opens MainActivity on the message tab by passing that button's id as
                        // tab_id.
                        n.putExtra("tab_id", R.id.message_tab_btn);
                        startActivityWithBackStack(n);
                        break;
                    case PushMessageHandler.TYPE_INNER_MESSAGE:
                        // Stores the type string itself, here "3", and then notifies subscribers
                        // with a new MessageEvent on the greenrobot EventBus.
                        PushModel.getInstance().insertInnerPushMessage(content.getType());
                        MessageEvent event = new MessageEvent();
                        EventBus.getDefault().post(event);
                        break;
                    case TYPE_1004:
                    case TYPE_1005:
                    case TYPE_1006:
                        PushModel.getInstance().insertInnerPushMessage(content.getType());
                        break;
                    case TYPE_1001:
                        break;
                    case TYPE_1012:
                        // Shows only when the user is in no room and no game activity instance
                        // exists. This check runs now, not when the delayed post fires.
                        if (TextUtils.isEmpty(SettingManager.getInstance().getCurrentRoom())
                                && CocosGameActivity.getInstance() == null) {
                            // The event is built when the post fires 200 ms later, from the same
                            // content object.
                            mainHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    RxBus.get().post(buildSnackBarEvent(content));
                                }
                            },200);
                        }
                        break;
                    case TYPE_1010:
                        PushModel.getInstance().insertInnerPushMessage(content.getType());
                        break;
                    case TYPE_1007:
                    case TYPE_1008:
                    case TYPE_1009:
                        // The same delayed snack bar as 1012, but without the room and game check.
                        mainHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                RxBus.get().post(buildSnackBarEvent(content));
                            }
                        },200);
                        break;
                    case TYPE_1003:
                        IntentManager.startSms(context, 3);
                        break;
                    case TYPE_2001:
                        // The data holds a further "a" object, so the payload looks like
                        // {"t":"2001","a":{"a":{...}}}. That inner object is turned back into text
                        // and parsed by Gson.
                        Advertisement advertisement = gson.fromJson(content.getData().getJSONObject("a").toString(),Advertisement.class);
                        RxBus.get().post(advertisement);
                        break;
                    case TYPE_1011:
                        Advertisement.AdParaValue adParaValue = gson.fromJson(content.getData().getJSONObject("a").toString(),Advertisement.AdParaValue.class);
                        // pE is read with optInt, which gives 0 when the field is absent or not a
                        // number.
                        RxBus.get().post(new OfficePushActionEvent(adParaValue,content.getData().optInt("pE")));
                        break;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                context.startActivity(buildMainIntent());
            }

        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is required to start an activity from a non-Activity context.
     */
    private Intent buildMainIntent() {
        Intent i = new Intent(context, MainActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return i;
    }

    private void startActivityWithBackStack(Intent i) {
        // If MainActivity is alive, the target opens alone in a new task. Otherwise
        // startActivities launches MainActivity and then the target, so Back from the target
        // returns to the main screen. Only the first intent needs NEW_TASK for startActivities
        // from a non-Activity context.
        if (isMainActivityRunning()) {
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
        } else {
            Intent[] intents = new Intent[2];
            intents[0] = buildMainIntent();
            intents[1] = i;
            context.startActivities(intents);
        }
    }

    public boolean isMainActivityRunning(){
        // Looks up the entry registered as "MainActivity" in ActivityTaskManager; null means it is
        // not running.
        return ActivityTaskManager.getInstance().getActivity("MainActivity") != null;
    }

    private SnackBarEvent buildSnackBarEvent(PushContent content){
        // Fields are read with optString, so missing ones become "" rather than null, but data
        // itself must be present.
        SnackBarEvent event = new SnackBarEvent();
        event.type = content.getType();
        event.button = content.getData().optString("button");
        event.text = content.getData().optString("text");
        event.title = content.getData().optString("title");
        event.roomId = content.getData().optString("roomId");
        return event;
    }
}
