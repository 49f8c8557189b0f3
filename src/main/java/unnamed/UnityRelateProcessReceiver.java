/*
 * Routes IPC messages by numeric type to local actions. These actions sync the HTTP config and
 * user token, forward string or byte payloads to the native and callback bridges, and navigate
 * from the current activity. They also dispatch router paths, reset cached user info, install a
 * log display filter, and set flags on a live WbUnityGameActivity. The class annotation lists the
 * same ten types that the switch handles, each marked isMainThreadHandle. A lazily created
 * singleton serves as the shared receiver. Types below 20000, and any unlisted type, do nothing.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.reflect.TypeToken;
import com.zalvotec.core.passport.Passport;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.dcs.DcsDisplayFilterRule;
import com.zalvotec.polaris.event.IPCMessage;
import com.zalvotec.sdk.http.config.HttpConfigOptions;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.who.unity.activity.WbUnityGameActivity;

@MainThreadMessageTypes(
        messageTypeList = {
                @MainThreadMessageType(isMainThreadHandle = true, msgType = 20001),
                @MainThreadMessageType(isMainThreadHandle = true, msgType = 40001),
                @MainThreadMessageType(isMainThreadHandle = true, msgType = 40002),
                @MainThreadMessageType(isMainThreadHandle = true, msgType = 40003),
                @MainThreadMessageType(isMainThreadHandle = true, msgType = 30001),
                @MainThreadMessageType(isMainThreadHandle = true, msgType = 30000),
                @MainThreadMessageType(isMainThreadHandle = true, msgType = 30009),
                @MainThreadMessageType(isMainThreadHandle = true, msgType = 50000),
                @MainThreadMessageType(isMainThreadHandle = true, msgType = 30012),
                @MainThreadMessageType(isMainThreadHandle = true, msgType = 30013),
        }
)
public class UnityRelateProcessReceiver implements IpcMessageListener {

    // Volatile so that the double-checked locking in getInstance publishes a fully constructed
    // receiver to other threads.
    public static volatile UnityRelateProcessReceiver instance;

    // The unlocked check skips synchronization once the instance exists. The second check inside
    // the lock stops two threads that both saw null from each creating a receiver.
    public static UnityRelateProcessReceiver getInstance() {
        if (null == instance) {
            synchronized (UnityRelateProcessReceiver.class) {
                if (null == instance) {
                    instance = new UnityRelateProcessReceiver();
                }
            }
        }
        return instance;
    }

    @Override
    public void onMessage(@NonNull String what, @NonNull IPCMessage message, @Nullable IPCCallback callback) {
        int messageId = message.msgType;
        WBLogger.Local.tag("platformPolaris").d("UnityRelateProcessReceiver msgId = " + messageId);
        // Types below 20000 are ignored entirely, so their data is never read.
        if (messageId >= 20000) {
            // The data may be null. Every case that reads the bundle checks it first, except
            // 30009, which falls back to a null URL.
            Bundle bundle = message.getData();
            switch (messageId) {
                case 30001:
                    if (bundle != null) {
                        String httpConfig = bundle.getString("httpConfig");
                        // The config arrives as a JSON string; if the key is absent or the JSON is
                        // null, config is null and nothing is synced.
                        HttpConfigOptions config = GsonProvider.getGson().fromJson(httpConfig, new TypeToken<HttpConfigOptions>(){}.getType());
                        if (config == null) {
                            break;
                        }
                        // The ticket becomes the user token before the rest of the config is
                        // synced.
                        Passport.setUserToken(config.getTicket());
                        ConfigSyncer.getInstance().syncConfig(config);
                    }
                    break;
                case 40001:
                    if (bundle != null) {
                        String procRssTarget = bundle.getString("procRssTarget");
                        String procRssAction = bundle.getString("procRssAction");
                        String procRssArgs = bundle.getString("procRssArgs");
                        // The three strings are forwarded as received, so a missing key reaches
                        // the bridge as null.
                        AlpcNativeBridge.sendJavaString(procRssTarget, procRssAction, procRssArgs);
                    }
                    break;
                case 40002:
                    if (bundle != null) {
                        String procResTarget = bundle.getString("procResTarget");
                        String procResAction = bundle.getString("procResAction");
                        byte[] procResArgs = bundle.getByteArray("procResArgs");
                        // Cases 40002 and 40003 read the same target and action keys and differ
                        // only in the payload: a byte array here, an error string in 40003.
                        ProtoCallbackRegistry.dispatchBytes(procResTarget, procResAction, procResArgs);
                    }
                    break;
                case 40003:
                    if (bundle != null) {
                        String procResTarget = bundle.getString("procResTarget");
                        String procResAction = bundle.getString("procResAction");
                        String procResErrorArgs = bundle.getString("procResErrorArgs");
                        ProtoCallbackRegistry.dispatchError(procResTarget, procResAction, procResErrorArgs);
                    }
                    break;
                case 30009:
                    // A 30009 message without data yields a null URL, so navigation is skipped.
                    String newPageJumpUrl = bundle != null ? bundle.getString("newPageJumpUrl") : null;
                    Activity currentActivity = ActivityUtils.getCurrentActivity();
                    // Navigation also needs a current activity, and TextUtils.isEmpty skips an
                    // empty URL as well as a null one.
                    if (currentActivity != null && !TextUtils.isEmpty(newPageJumpUrl)) {
                        RouteNavigator.navigate(currentActivity, newPageJumpUrl);
                    }

                    break;
                case 20001:
                    if (bundle != null) {
                        String routerPath = bundle.getString("routerPath");
                        // The router path, which may be null, is dispatched under a fixed event
                        // name.
                        FlowEventDispatcher.getInstance().dispatch("cyrabexRiverUnity", routerPath);
                    }

                    break;
                case 30000:
                    // Needs no bundle, because the message type alone triggers the reset.
                    UserInfoSPManager.getInstance().resetInstance();
                    break;
                case 50000:
                    if (bundle != null) {
                        // The class loader must be set before getParcelable so the bundle can
                        // instantiate DcsDisplayFilterRule; without it, unmarshalling can fail
                        // with ClassNotFoundException. A missing key passes null to
                        // setDisplayFilterRule.
                        bundle.setClassLoader(getClass().getClassLoader());
                        DcsDisplayFilterRule displayFilterRule = bundle.getParcelable("dcsDisplayFilterRule");
                        DcsLogHelper.setDisplayFilterRule(displayFilterRule);
                    }
                    break;
                case 30012:
                    Activity activity = ActivityUtils.getCurrentActivity();
                    // Acts only when the current activity is a WbUnityGameActivity that
                    // ActivityHolder reports alive; otherwise the message has no effect.
                    if (activity instanceof WbUnityGameActivity) {
                        if (ActivityHolder.isActivityAlive(activity)) {
                            ((WbUnityGameActivity) activity).markBubbleRefreshPending();
                        }
                    }
                    break;
                case 30013:
                    // Uses the top of the activity stack (ActivityUtils.getTopActivity, today the
                    // same activity as getCurrentActivity in 30012).
                    Activity act = ActivityUtils.getTopActivity();
                    // Applies the same type and liveness guard as 30012 in a single condition, but
                    // sets the pending state callback flag instead.
                    if (act instanceof WbUnityGameActivity && ActivityHolder.isActivityAlive(act)) {
                        ((WbUnityGameActivity) act).setPendingStateCallback(true);
                    }
                    break;
                // Every listed type has a case above, so default only receives unlisted types of
                // 20000 or more.
                default:
                    break;
            }
        }
    }

}
