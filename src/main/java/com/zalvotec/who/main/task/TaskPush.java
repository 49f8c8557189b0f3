/*
 * Handles push messages and notification clicks. It configures the push core with headers, the
 * gateway, the keystore data path and a certificate-pinning mode. An arriving message of business
 * type 2 is counted as arrived. It is then either shown as a notification or, during a game with
 * inner type 2004, forwarded over RxBus and IPC. A click is dispatched by vendor channel to one of
 * three routing methods, which hold back chat pushes while a game or room check holds and
 * otherwise open the jump URL or a transfer page. When the main activity is not alive, a jump URL
 * is parked in a per-vendor PageStackManager slot and the launcher activity is started.
 */
package com.zalvotec.who.main.task;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.hwangjr.rxbus.RxBus;
import com.zalvotec.common.core.protocol.mqtt.service.MqttUtils;
import com.zalvotec.common.psm.provider.IVoiceroomProvider;
import com.zalvotec.core.base.polaris.bean.MqttRevParcelMessage;
import com.zalvotec.core.game.plugins.status.GlobalGameStatusCenter;
import com.zalvotec.core.mqtt.bean.MqttRevMessage;
import com.zalvotec.push.base.bean.ChannelPushContent;
import com.zalvotec.push.bean.PushStatisticsType;
import com.zalvotec.sdk.core.mqtt.protocol.message.WBMessage;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.sdk.network.config.SSLPinningMode;
import com.zalvotec.sdk.task.TaskNode;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.KeystoreHelper;
import unnamed.AppBuildInfo;
import unnamed.AppEnvConfig;
import unnamed.RouteNavigator;
import unnamed.AppPageUrls;
import unnamed.FeatureSwitch;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.DefaultJumpNavigator;
import unnamed.FeatureSwitch2;
import unnamed.AppInfoSpManager;
import unnamed.GameStatusHelper;
import unnamed.PushRouteHandler;
import unnamed.RequestConfig;
import unnamed.TrackEventReporter;
import unnamed.IpcEventSender;
import unnamed.PushMessageListener;
import unnamed.Base64Encoder;
import unnamed.ShareParams3;
import unnamed.PushMessageNotifier;
import unnamed.PushClickListener;
import unnamed.PushCore;
import unnamed.GsonHolder;
import unnamed.ActivityUtils;
import unnamed.ActivityChecker;
import unnamed.PushJumpHandler;
import unnamed.PageStackManager;

public class TaskPush extends TaskNode {
    /**
     * Static entry points that call the private handlers on the given instance; the anonymous
     * listeners in execute reach huaweiTransfer, pushTransfer and processHandle through them.
     */
    public static void dispatchHuaweiTransfer(final TaskPush _this, final ChannelPushContent data) {
        _this.huaweiTransfer(data);
    }

    public static void dispatchProcessHandle(final TaskPush _this, final MqttRevMessage data) {
        _this.processHandle(data);
    }

    public static void dispatchPushTransfer(final TaskPush _this, final ChannelPushContent data) {
        _this.pushTransfer(data);
    }

    /**
     * Puts the keys t, unifyJump, content, pushId and stat into a JSON object; a null value leaves
     * its key out, and on JSONException the partly filled object is still returned. The resulting
     * string is Base64-encoded into the _info query of the transfer pages.
     */
    public static String formJsonContent(ChannelPushContent data) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("t", data.getType());
            jsonObject.put("unifyJump", data.getUnifyJump());
            jsonObject.put("content", data.getContent());
            jsonObject.put("pushId", data.getPushId());
            jsonObject.put("stat", data.getStat());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject.toString();
    }

    /**
     * Exact match on the push id: only single_chat and group_chat count as chat pushes here.
     */
    private boolean isChatPush(ChannelPushContent data) {
        String pushId = data.getPushId();
        return TextUtils.equals(pushId, "single_chat")
                || TextUtils.equals(pushId, "group_chat");
    }

    /**
     * Substring match on a jump URL, so any URL containing /chat/show or /chat/group counts
     * whatever its host or query; null or empty gives false.
     */
    private boolean isChatPush(String unifyJump) {
        if (TextUtils.isEmpty(unifyJump)) {
            return false;
        } else {
            return unifyJump.contains("/chat/show")
                    || unifyJump.contains("/chat/group");
        }
    }

    /**
     * Handles a Huawei notification click. An empty jump URL always opens the transfer page. A
     * non-empty one opens directly when the main activity is alive, or else is parked as the
     * Huawei pending URL before the launcher starts. Any exception is printed and the click is
     * dropped.
     */
    private void huaweiTransfer(ChannelPushContent data) {

        if (data != null) {
            try {
                // Reported before any routing check, so chat pushes held back below are still
                // counted.
                TrackEventReporter.reportPushStatDetailed(data.getPushId(), data.getPfPushId(), "outer_push", data.getContent(), data.getUnifyJump(), data.getStat());

                // Goes on unless both hold: a group_chat push while a game runs is dropped, while
                // a non-chat push during a game, or any push with no game or room running, is
                // routed.
                if (!isGameOrAudioRoomRunning() || !isChatPush(data)) {
                    boolean isMainActivity = ActivityChecker.getInstance().isActivityAlive("com.zalvotec.who.main.activity.MainActivity");
                    String unifyJump = data.getUnifyJump();

                    if (TextUtils.isEmpty(unifyJump)) {
                        String jsonResult = formJsonContent(data);
                        // The push data travels as Base64 of the formJsonContent JSON in the _info
                        // query, with bytes taken in the platform default charset by getBytes().
                        String targetUrl = AppPageUrls.PUSH_TRANSFER_PAGE + "?_info=" + Base64Encoder.encode(jsonResult.getBytes());

                        RouteNavigator.navigateBasic(context, targetUrl, PushJumpHandler.getInstance());
                        WBLogger.Remote.logImmediately(2, "Push", "pushRouter", jsonResult);

                        // The transfer route is already requested at this point, so when the main
                        // activity is not alive both the transfer route and the launcher start are
                        // issued.
                        if (!isMainActivity) {
                            jumpSplash();
                            WBLogger.Remote.logImmediately(2, "Push", "pushRouter", "/splash/enter");
                        } else {
                            boolean containsMainActivity = PageStackManager.getInstance().containsActivity("com.zalvotec.who.main.activity.MainActivity");

                            // Main activity alive but not on the page stack: a Huawei pending URL
                            // stored by an earlier click is opened with fixed flags and cleared.
                            // If it is a chat URL during a game or room, it stays stored instead.
                            if (!containsMainActivity) {
                                String lastUrl = PageStackManager.getInstance().getHuaweiPendingUrl();

                                if (!isChatPush(lastUrl) || !isGameOrAudioRoomRunning()) {
                                    RouteNavigator.navigateProvided(context, lastUrl, 805306368, DefaultJumpNavigator.create());
                                    PageStackManager.getInstance().clearHuaweiPendingUrl();
                                    WBLogger.Remote.logImmediately(2, "Push", "pushRouter", lastUrl);
                                }
                            }
                        }

                    } else if (!isChatPush(unifyJump) || !isGameOrAudioRoomRunning()) {
                        // Reached only for a non-empty jump URL that is not a chat URL during a
                        // game or room; chat URLs in that state are dropped without logging.
                        if (!isMainActivity) {
                            // Parked here because the main activity is not alive to route it; the
                            // empty-URL branch above reads this slot back once the main activity
                            // exists but is off the stack.
                            PageStackManager.getInstance().setHuaweiPendingUrl(data.getUnifyJump());
                            jumpSplash();
                            WBLogger.Remote.logImmediately(2, "Push", "pushRouter", "/splash/enter");
                        } else {
                            RouteNavigator.navigate(context, unifyJump);
                            WBLogger.Remote.logImmediately(2, "Push", "pushRouter", unifyJump);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * True when a game is running, or when fast booting is on and the voice-room provider does not
     * report room ownership; the provider is looked up through ARouter on every call.
     */
    private boolean isGameOrAudioRoomRunning() {
        boolean providerIsLiveRoomChatFragment = ((IVoiceroomProvider) ARouter.getInstance().build("/voiceRoom/provider")
                .navigation()).isRoomOwner();

        // Example: no game, fast booting on, not room owner gives true; no game with fast booting
        // off gives false whatever the ownership.
        return GlobalGameStatusCenter.isGameRunning() || (FeatureSwitch.INSTANCE.isFastBooting() && !providerIsLiveRoomChatFragment);
    }

    private void jumpSplash() {
        PackageManager packageManager = context.getPackageManager();
        Intent launchIntent = packageManager.getLaunchIntentForPackage(context.getPackageName());
        // Starts the app's launcher activity in a new task and adds the extra launch_source=push.
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.putExtra("launch_source", "push");
        context.startActivity(launchIntent);
    }

    private void processHandle(MqttRevMessage data) {
        // Copies the header fields and the body, as a string, of the received message into a
        // pooled parcel message and sends it over IPC as an MQTT chat event.
        MqttRevParcelMessage parcelMessage = MqttRevParcelMessage.obtain();
        parcelMessage.ver = data.ver;
        parcelMessage.callId = data.callId;
        parcelMessage.topic = data.topic;
        parcelMessage.cd = data.cd;
        parcelMessage.time = data.time;
        parcelMessage.cmd = data.cmd;
        parcelMessage.clientId = data.clientId;
        parcelMessage.body = data.getBodyString();
        IpcEventSender.getInstance().sendMqttChat(parcelMessage);
    }

    /**
     * Shared click handler for Honor, OPPO, Meizu and vivo, with the same rules as huaweiTransfer
     * but using the push pending slot and the top activity as context. With an empty jump URL it
     * opens the transfer page whether or not the main activity is alive, starting the launcher
     * only when it is not.
     */
    private void pushTransfer(ChannelPushContent data) {

        if (data != null) {
            try {
                TrackEventReporter.reportPushStatDetailed(data.getPushId(), data.getPfPushId(),
                        "outer_push", data.getContent(), data.getUnifyJump(), data.getStat());

                if (!isGameOrAudioRoomRunning() || !isChatPush(data)) {
                    // Falls back to the task context when no activity is on top.
                    Context currentContext = context;

                    if (ActivityUtils.getTopActivity() != null) {
                        currentContext = ActivityUtils.getTopActivity();
                    }

                    boolean isLoadedMainActivity = ActivityChecker.getInstance().isActivityAlive("com.zalvotec.who.main.activity.MainActivity");
                    String unifyJump = data.getUnifyJump();

                    if (TextUtils.isEmpty(unifyJump)) {
                        String jsonResult = formJsonContent(data);

                        if (!isLoadedMainActivity) {
                            String targetUrl = AppPageUrls.PUSH_TRANSFER_PAGE + "?_info=" + Base64Encoder.encode(jsonResult.getBytes());
                            RouteNavigator.navigateBasic(currentContext, targetUrl, PushJumpHandler.getInstance());
                            jumpSplash();

                            WBLogger.Remote.logImmediately(2, "Push", "pushRouter", "/splash/enter" + "----"
                                    + jsonResult);

                        } else {
                            boolean containsMainActivity = PageStackManager.getInstance().containsActivity("com.zalvotec.who.main.activity.MainActivity");
                            String targetUrl = AppPageUrls.PUSH_TRANSFER_PAGE + "?_info=" + Base64Encoder.encode(jsonResult.getBytes());

                            RouteNavigator.navigateBasic(currentContext, targetUrl, PushJumpHandler.getInstance());
                            WBLogger.Remote.logImmediately(2, "Push", "pushRouter", jsonResult);

                            // Main activity alive but off the page stack: replays and clears the
                            // push pending URL unless it is a chat URL during a game or room.
                            if (!containsMainActivity) {
                                String topUrl = PageStackManager.getInstance().getPushPendingUrl();

                                if (!isChatPush(topUrl) || !isGameOrAudioRoomRunning()) {
                                    RouteNavigator.navigateProvided(currentContext, topUrl, 805306368, DefaultJumpNavigator.create());
                                    PageStackManager.getInstance().clearPushPendingUrl();

                                    WBLogger.Remote.logImmediately(2, "Push", "pushRouter", topUrl);
                                }
                            }
                        }

                    } else if (!isChatPush(unifyJump) || !isGameOrAudioRoomRunning()) {
                        // Chat URLs during a game or room never get here; others open at once if
                        // the main activity is alive, or else are parked in the push pending slot
                        // while the launcher starts.
                        if (isLoadedMainActivity) {
                            RouteNavigator.navigate(currentContext, unifyJump);
                            WBLogger.Remote.logImmediately(2, "Push", "pushRouter", unifyJump);
                        } else {
                            PageStackManager.getInstance().setPushPendingUrl(data.getUnifyJump());
                            jumpSplash();
                            WBLogger.Remote.logImmediately(2, "Push", "pushRouter", "/splash/enter");
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Starts the launcher intent with no flags or extras added; the Xiaomi path uses it in place
     * of routing a held-back chat push.
     */
    private void switchToFront() {
        PackageManager packageManager = context.getPackageManager();
        Intent launchIntent = packageManager.getLaunchIntentForPackage(context.getPackageName());
        context.startActivity(launchIntent);
    }

    /**
     * Sets the message and click listeners on the push core before start(shareParams) at the end
     * of the chain.
     */
    @Override
    public void execute() {
        Map<String, String> commonHeaders = TaskPlatform.getCommonHeaders(context);
        // The data path of the loaded keystore is passed as the request content of the gateway
        // config.
        String cacheKey = KeystoreHelper.load(context, false).dataPath;
        String platformGateWay = AppInfoSpManager.getInstance().getPlatformGateWay();

        // The title is the package name, and loading display follows the debug flag. The gateway
        // is both the image URL and the request URL with certificate pinning. The hwDefaultAppId
        // header is picked by FeatureSwitch2.isHuawei().
        ShareParams3 shareParams = new ShareParams3.ShareParamsBuilder()
                .title(context.getPackageName())
                .showLoading(AppEnvConfig.debugEnabled)
                .linkUrl(AppBuildInfo.PUSH_LINK_URL)
                .description(AppBuildInfo.PUSH_DESCRIPTION)
                .imageUrl(platformGateWay)
                .extra(new RequestConfig()
                        .setUrl(platformGateWay)
                        .setHeaders(commonHeaders)
                        .setContent(cacheKey)
                        .setSslPinningMode(SSLPinningMode.CERTIFICATE))
                .channel(AppBuildInfo.APP_CHANNEL)
                .putHeader("hwDefaultAppId", FeatureSwitch2.isHuawei() ? "YOUR_HW_APP_ID_1" : "YOUR_HW_APP_ID_2")
                .build();

        PushCore.with(context.getApplicationContext()).setMessageListener(new PushMessageListener() {
            @Override
            public void onMessageArrived(String jsonContent) {
                // Gson turns the raw JSON into an MQTT message; a null result, as Gson gives for
                // empty input, ends handling.
                MqttRevMessage data = GsonHolder.getGson().fromJson(jsonContent, MqttRevMessage.class);
                if (data == null) {
                    return;
                }

                // Only business type 2 is handled; any other type gets neither statistics nor a
                // notification.
                WBMessage wbMessage = MqttUtils.createWBMessage(data.getBodyString());
                //push_arrive 统计
                if (wbMessage.getBizType() == 2) {
                    // The ids stay empty strings when the body lacks pf-pushId or pf-extra; if the
                    // body fails to parse, the arrive statistic is skipped but the notification
                    // below still uses whatever was read.
                    String pushId = "";
                    String pfExtra = "";
                    try {
                        JSONObject json = new JSONObject(data.getBodyString());
                        if (json.has("pf-pushId")) {
                            pushId = json.getString("pf-pushId");
                        }
                        if (json.has("pf-extra")) {
                            pfExtra = json.getString("pf-extra");
                        }

                        PushCore.getInstance().reportStatistics(PushStatisticsType.ARRIVE, pushId, pfExtra);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        // Reads field t from the inner body; if that body fails to parse, the
                        // message falls through to the notification.
                        JSONObject originJsonObject = new JSONObject(wbMessage.getBody());
                        String type = originJsonObject.optString("t");
                        // With a game running and t equal to 2004, the message goes to RxBus
                        // subscribers and to the IPC sender, and no notification is shown.
                        if (GameStatusHelper.isGameRunning() && TextUtils.equals(type, "2004")) {
                            //转发mqtt msg
                            RxBus.get().post(data);
                            dispatchProcessHandle(TaskPush.this, data);
                            return;
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Reached by every type-2 message that the game branch did not take.
                    PushMessageNotifier.show(wbMessage.getBody(), pushId, pfExtra);
                }
            }
        }).setClickListener(new PushClickListener() {
            // Xiaomi goes to xiaomiClick, Huawei to huaweiTransfer with its own pending slot, and
            // Honor, OPPO, Meizu and vivo share pushTransfer; any other channel, including null,
            // does nothing.
            @Override
            public void onPushClick(ChannelPushContent data) {
                //小米推送点击监听
                if ("xiaomi".equals(data.getChannel())) {
                    xiaomiClick(data);
                }
                //华为
                else if ("huawei".equals(data.getChannel())) {
                    dispatchHuaweiTransfer(TaskPush.this, data);
                }
                //荣耀
                else if ("honor".equals(data.getChannel())) {
                    dispatchPushTransfer(TaskPush.this, data);
                }
                //OPPO
                else if ("oppo".equals(data.getChannel())) {
                    dispatchPushTransfer(TaskPush.this, data);

                } else if ("meizu".equals(data.getChannel())) {
                    dispatchPushTransfer(TaskPush.this, data);
                }
                //VIVO
                else if ("vivo".equals(data.getChannel())) {
                    dispatchPushTransfer(TaskPush.this, data);
                }
            }
        }).start(shareParams);

    }


    /**
     * Xiaomi click routing. Unlike the other handlers, a chat push during a game or room brings
     * the app to the front instead of being dropped. An empty jump URL opens the Xiaomi transfer
     * page with PushRouteHandler and never starts the launcher.
     */
    public void xiaomiClick(ChannelPushContent data) {
        WBLogger.Local.tag("TaskPush").d(" push Clicked~~~~ pushMessage:  " + data);

        if (data == null) {
            return;
        }

        TrackEventReporter.reportPushStatDetailed(data.getPushId(), data.getPfPushId(),
                "outer_push", data.getContent(), data.getUnifyJump(), data.getStat());

        // Checks the push id first; the jump URL is checked again below for pushes whose id is not
        // a chat id but whose URL is a chat URL.
        if (isGameOrAudioRoomRunning() && isChatPush(data)) {
            switchToFront();
            return;
        }

        String unifyJump = data.getUnifyJump();

        if (TextUtils.isEmpty(unifyJump)) {
            String jsonResult = formJsonContent(data);
            String targetUrl = AppPageUrls.XIAOMI_PUSH_TRANSFER_PAGE + "?_info=" + Base64Encoder.encode(jsonResult.getBytes());
            RouteNavigator.navigateBasic(context, targetUrl, PushRouteHandler.getInstance());
            WBLogger.Remote.logImmediately(2, "Push", "pushRouter", jsonResult);
        } else if (isChatPush(unifyJump) && isGameOrAudioRoomRunning()) {
            switchToFront();
        } else {
            // Otherwise the URL opens directly if the main activity is alive, or else is parked in
            // the Xiaomi pending slot while the launcher starts.
            boolean isLoadedMainActivity = ActivityChecker.getInstance().isActivityAlive("com.zalvotec.who.main.activity.MainActivity");
            if (isLoadedMainActivity) {
                RouteNavigator.navigate(context, unifyJump);
                WBLogger.Remote.logImmediately(2, "Push", "pushRouter", unifyJump);
            } else {
                PageStackManager.getInstance().setXiaomiPendingUrl(unifyJump);

                jumpSplash();
                WBLogger.Remote.logImmediately(2, "Push", "pushRouter", "/splash/enter");
            }
        }
    }


}
