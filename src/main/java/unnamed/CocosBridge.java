/*
 * Routes commands from a Cocos game to native handlers on a CocosGameCallback and sends replies
 * back. notificationWeb posts the work to the callback's Activity UI thread, while
 * notificationNative runs it on the calling thread. Both go through dispatchSafely, which wraps
 * dispatchCommand so that parse and handler exceptions are logged instead of thrown.
 * dispatchCommand unwraps a CocosInteractiveWithNative envelope into an identifier and a JSON
 * parameter, then switches on the identifier to pick one callback method. Identifiers it does not
 * match go to AnalyticsHelper.report, whose results return to the game through replyToJs. The
 * shared instance keeps no per-call state.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.who.game.cocos.bean.CocosAddFriendBean;
import com.zalvotec.who.game.cocos.bean.CocosBanLiveVoiceWithUidBean;
import com.zalvotec.who.game.cocos.bean.CocosChangeMqttPortBean;
import com.zalvotec.who.game.cocos.bean.CocosGameUidBean;
import com.zalvotec.who.game.cocos.bean.CocosGetBatchFriendBean;
import com.zalvotec.who.game.cocos.bean.CocosJoinLiveVoiceRoomBean;
import com.zalvotec.who.game.cocos.bean.CocosRoomSoundSwitchBean;
import com.zalvotec.who.game.cocos.bean.CocosSendMqttMessageBean;
import com.zalvotec.who.game.cocos.bean.CocosSendRoseToUserBean;
import com.zalvotec.who.game.cocos.bean.CocosShowBarrageBean;
import com.zalvotec.who.game.cocos.bean.CocosShowKeyboardBean;
import com.zalvotec.who.game.cocos.bean.CocosShowNewKeyboardBean;
import com.zalvotec.who.game.cocos.bean.JSCallNativeModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.lang.reflect.Type;
import java.util.Map;

import kotlin.jvm.JvmStatic;

/**
 * Cocos游戏与原生通信桥接类
 */
public final class CocosBridge {
    /**
     * Shared instance through which both static entry points dispatch; the class has no other
     * fields, so dispatches made through it share no per-call data.
     */
    @NotNull
    public static final CocosBridge instance = new CocosBridge();

    /**
     * Sends a reply for cmd through the callback's onReportEvent only when ProtocolResolver maps
     * cmd to a non-empty response protocol name; otherwise the reply is dropped without logging.
     * It serves as the result callback of the default branch in dispatchCommand.
     */
    public static final void replyToJs(CocosGameCallback call, String cmd, String replyData) {
        String protocol = ProtocolResolver.resolveResponseName(cmd);
        if (!TextUtils.isEmpty(protocol)) {
            WBLogger.Logcat.tag("CocosBridge").d("replyToJs call = "+call+" ,cmd = "+cmd+" ,responseProtocol = "+protocol+" ,replyData = "+replyData);
            call.onReportEvent(cmd, protocol, replyData);
        }
    }

    /**
     * 在Activity的UI线程上分发消息
     */
    @JvmStatic
    public static final void notificationWeb(@Nullable CocosGameCallback call, @NotNull String cmd, @NotNull String content) {
        // Logs whether the caller is already on the main thread, which tells whether runOnUiThread
        // below runs the dispatch at once or queues it.
        WBLogger.Local.tag("CocosBridge").d("notificationWeb|" + cmd + "|" + content + " " + (Looper.getMainLooper() == Looper.myLooper()));
        final Gson gson = GsonHolder.getGson();
        // Type for a string-keyed map of strings, used by dispatchCommand only for commands that
        // are neither of its two named envelopes.
        final Type type = new TypeToken<Map<String, ? extends String>>() {
        }.getType();
        // Only an Activity callback can supply a UI thread, so a null or non-Activity callback
        // makes this call do nothing beyond the log line.
        if (call instanceof Activity) {
            Activity activity = (Activity) call;
            activity.runOnUiThread(() -> instance.dispatchSafely(activity, cmd, gson, content, type, call));
        }
    }

    /**
     * Same dispatch as notificationWeb, but it runs synchronously on the calling thread and
     * accepts any callback, not just an Activity; context is passed through to the default branch.
     */
    @JvmStatic
    public static final void notificationNative(@NotNull CocosGameCallback instance, @NotNull Context context, @NotNull String cmd, @NotNull String content) {
        WBLogger.Local.tag("CocosBridge").d("notificationNative|" + cmd + "|" + content + " " + (Looper.getMainLooper() == Looper.myLooper()));
        final Gson gson = GsonHolder.getGson();
        final Type type = new TypeToken<Map<String, ? extends String>>() {
        }.getType();
        // The parameter named instance hides the static field, so the singleton has to be
        // qualified with the class name here.
        CocosBridge.instance.dispatchSafely(context, cmd, gson, content, type, instance);
    }

    /**
     * Wraps dispatchCommand so that any Exception from JSON parsing or from a handler ends only
     * that one command instead of propagating to the caller or out of the Runnable posted by
     * notificationWeb.
     */
    public final void dispatchSafely(Context context, String iCmd, Gson gson, String args, Type type, CocosGameCallback call) {
        try {
            dispatchCommand(context, iCmd, gson, args, type, call);
        } catch (Exception e) {
            e.printStackTrace();
            // The remote log records the current game type together with the raw args, so a
            // failing payload can be matched to its game; Errors that are not Exceptions are not
            // caught.
            WBLogger.Remote.logImmediately(2, "CocosBridge", "paramError", "gameType: " + UserInfoSPManager.getInstance().getCurrentGameType() + " --- " + args + "，errorDetail --- " + e);
        }
    }

    /**
     * Accepts three input shapes: a CocosInteractiveWithNative envelope parsed into
     * JSCallNativeModel, whose identifier selects a case below; COCOS_SEND_PRIVATE_CHAT, which is
     * only logged; and any other command, whose args must parse as a JSON map of strings. Cases
     * read the envelope parameter as a JSON element. A missing parameter parses to a null bean,
     * and a missing or mistyped field throws; these exceptions go to dispatchSafely unless the
     * case catches them.
     */
    public final void dispatchCommand(Context context, String iCmd, Gson gson, String args, Type type, CocosGameCallback call) {
        Map<String, String> paramsMap;
        // Starts as an empty model so the non-envelope paths hold a non-null value, although only
        // the envelope path reads it.
        JSCallNativeModel callNativeModel = new JSCallNativeModel();
        // Stays empty for every non-envelope command, which sends those commands to the
        // old-protocol branch at the end.
        String iJsCmd = "";
        if (TextUtils.equals(iCmd, "CocosInteractiveWithNative")) {
            callNativeModel = gson.fromJson(args, JSCallNativeModel.class);
            // String.valueOf turns a null identifier into the text "null", which is non-empty and
            // so reaches the default case; an empty identifier instead falls through to the final
            // warning.
            iJsCmd = String.valueOf(callNativeModel.getIdentifier());
            WBLogger.Logcat.tag("CocosBridge").d( "LK:-----" + iCmd + "  " + iJsCmd);
        } else if (TextUtils.equals(iCmd, "COCOS_SEND_PRIVATE_CHAT")) {
            WBLogger.Logcat.tag("CocosBridge").d( "LK:-----" + iCmd);
        } else {
            // Parsing throws on args Gson cannot read as a string map, and that exception ends the
            // command before the old-protocol check below.
            paramsMap = gson.fromJson(args, type);
            WBLogger.Logcat.tag("CocosBridge").d( "LK:-----" + iCmd);
        }

        if (!TextUtils.isEmpty(iJsCmd)) {
            switch (iJsCmd) {
                case "ShowKeyboard": {
                    CocosShowKeyboardBean keyboardBean = gson.fromJson(callNativeModel.getParameter(), CocosShowKeyboardBean.class);
                    // Only a clean value of exactly 1 forces the keyboard body; 0, 2 or any other
                    // value is passed as not forced.
                    boolean isForce = keyboardBean.getClean() == 1;
                    call.showKeyboardBody(keyboardBean.getChannel(), isForce, keyboardBean.getBody());
                    break;
                }
                case "ChangeChatConfig": {
                    // getAsJsonObject throws when the parameter is a string, number or array, so
                    // only an object or an absent parameter gets past this line; displayType is
                    // forwarded only when that key is present.
                    JsonObject jsonObject = callNativeModel.getParameter() == null ? null : callNativeModel.getParameter().getAsJsonObject();
                    if (jsonObject != null) {
                        if (jsonObject.get("displayType") != null) {
                            call.onScoreUpdate(jsonObject.get("displayType").getAsInt());
                        }
                    }
                    break;
                }
                case "CloseGiftPanel": {
                    // Both gift panel commands are ignored unless the stored gift switch equals 1.
                    if (UserInfoSPManager.getInstance().getGiftSwitch() == 1) {
                        call.closeGiftPanel();
                    }
                    break;
                }
                case "ShowGiftPanel": {
                    if (UserInfoSPManager.getInstance().getGiftSwitch() == 1) {
                        // String.valueOf gives the parameter's JSON text, or "null" when there is
                        // no parameter.
                        call.onGameNotice(String.valueOf(callNativeModel.getParameter()));
                    }
                    break;
                }
                case "PresentLoadingInGame": {
                    JsonObject jsonObject = callNativeModel.getParameter() == null ? null : callNativeModel.getParameter().getAsJsonObject();
                    if (jsonObject == null) {
                        break;
                    }
                    if (jsonObject.has("type")) {
                        call.setVolume(jsonObject.get("type").getAsInt());
                    }
                    break;
                }
                case "HideKeyboard": {
                    call.onGameReady();
                    break;
                }
                case "QuitGame": {
                    // Reads the parameter as a string-to-string map through the QuitGameParamType
                    // token; a null parameter yields a null map.
                    Map<String, String> map = gson.fromJson(callNativeModel.getParameter(), new QuitGameParamType().getType());
                    call.onShareData(map);
                    break;
                }
                case "ShowRoomSetting": {
                    // vip falls back to 0 when its key is absent or unreadable, so a bad vip value
                    // still lets onSeatChange run with the stored current room; a non-object
                    // parameter still throws from the next line, which is outside the try.
                    int vip = 0;
                    JsonObject jsonObject = callNativeModel.getParameter() == null ? null : callNativeModel.getParameter().getAsJsonObject();
                    try {
                        if (jsonObject != null && jsonObject.has("vip")) {
                            vip = jsonObject.get("vip").getAsInt();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    call.onSeatChange(UserInfoSPManager.getInstance().getCurrentRoom(), vip);
                    break;
                }
                case "QuitLiveVoiceRoom":
                    Map<String, String> map = gson.fromJson(callNativeModel.getParameter(), new LiveVoiceRoomParamType().getType());
                    call.onPayResult(map);
                    break;
                case "ShowPlayMusic":
                    call.refreshGift();
                    break;
                case "JoinLiveVoiceRoom":
                    CocosJoinLiveVoiceRoomBean roomBean = gson.fromJson(callNativeModel.getParameter(), CocosJoinLiveVoiceRoomBean.class);
                    // An interval of 0 becomes -1 before forwarding: interval 0 with roomId r
                    // gives onGiftSend(r, -1, ""), while interval 5 passes through unchanged. The
                    // RTC case below does the same but forwards the bean's subType instead of an
                    // empty string.
                    if (roomBean.getInterval() == 0) {
                        roomBean.setInterval(-1);
                    }
                    call.onGiftSend(roomBean.getRoomId(), roomBean.getInterval(), "");
                    break;
                case "JoinRtcVoiceRoom":
                    CocosJoinLiveVoiceRoomBean rtcRoomBean = gson.fromJson(callNativeModel.getParameter(), CocosJoinLiveVoiceRoomBean.class);
                    if (rtcRoomBean.getInterval() == 0) {
                        rtcRoomBean.setInterval(-1);
                    }
                    call.onGiftSend(rtcRoomBean.getRoomId(), rtcRoomBean.getInterval(), rtcRoomBean.getSubType());
                    break;
                case "GetVipThemeSources":
                    // Requires an object parameter before getUserInfo is called, although that
                    // call uses none of the parameter's fields.
                    if (callNativeModel.getParameter() == null || (callNativeModel.getParameter() == null ? null : callNativeModel.getParameter().getAsJsonObject()) == null) {
                        break;
                    }
                    call.getUserInfo();
                    break;
                case "GameReport":
                    // Doing nothing here keeps game reports out of the default branch and
                    // AnalyticsHelper.
                    break;
                case "ChangeScreenDirection": {
                    JsonObject jsonObject = callNativeModel.getParameter() == null ? null : callNativeModel.getParameter().getAsJsonObject();
                    if (jsonObject == null) {
                        break;
                    }
                    long minInterval = 1000L;
                    // Throttle.passIfElapsed is asked first, with a minimum interval of 1000, and
                    // only when it passes is screenDirection checked and forwarded; a false result
                    // drops the request.
                    if (Throttle.passIfElapsed(minInterval) && jsonObject.has("screenDirection")) {
                        call.setOrientation2(jsonObject.get("screenDirection").getAsInt());
                    }
                    break;
                }
                case "SetScreenOrientation": {
                    JsonObject jsonObject = callNativeModel.getParameter() == null ? null : callNativeModel.getParameter().getAsJsonObject();
                    if (jsonObject == null) {
                        break;
                    }
                    // Both orientation and sign must be present; with only one of them nothing is
                    // forwarded.
                    if (!jsonObject.has("orientation") || !jsonObject.has("sign")) {
                        break;
                    }
                    call.onPlayerCount(jsonObject.get("orientation").getAsInt(), jsonObject.get("sign").getAsInt());
                    break;
                }
                case "BackRoom":
                    call.onGameTag(UserInfoSPManager.getInstance().getCurrentRoom());
                    break;
                case "CocosAndroidLoaded":
                    WBLogger.Logcat.tag("CocosBridge").d( "COCOSGAME_LOAD COCOS_ANDROID_LOADED");
                    // Same two calls as the old-protocol COCOS_ANDROID_LOADED command at the end,
                    // so both load signals are handled the same way.
                    call.showLoading2();
                    call.showToast2();
                    break;
                case "DirectRust":
                    // Forwards the whole raw args string, envelope included, rather than just the
                    // parameter.
                    call.onPlayerJoin(args);
                    break;

                case "GotoAnother": {
                    JsonObject jsonObject = callNativeModel.getParameter() == null ? null : callNativeModel.getParameter().getAsJsonObject();
                    WBLogger.Logcat.tag("CocosBridge").d( "goto another: " + jsonObject);
                    // A missing parameter or router key yields null; getAsString turns a number
                    // into its text, while an object value throws.
                    call.onUserTip(jsonObject == null || jsonObject.get("router") == null ? null : jsonObject.get("router").getAsString());
                    break;
                }

                case "CheckMICAuthority":
                    call.hideKeyboard3();
                    break;

                case "SceneMemberRenewal":
                    // Any exception here, such as one from a non-object parameter, is swallowed,
                    // so unlike most cases it never reaches dispatchSafely's remote log.
                    try {
                        JsonObject jsonObject = callNativeModel.getParameter() == null ? null : callNativeModel.getParameter().getAsJsonObject();
                        call.onRoomTip(jsonObject == null || jsonObject.get("openUrl") == null ? null : jsonObject.get("openUrl").getAsString());
                    } catch (Exception ignored) {
                    }
                    break;

                case "AtSomebody": {
                    JsonObject jsonObject = callNativeModel.getParameter() == null ? null : callNativeModel.getParameter().getAsJsonObject();
                    call.onRoomClosed(jsonObject == null || jsonObject.get("userName") == null ? null : jsonObject.get("userName").getAsString());
                    break;
                }

                case "SendPrivateChat":
                    call.onGameTitle(String.valueOf(callNativeModel.getParameter()));
                    break;

                case "GetOpenPlatformAuth":
                    call.getGameConfig();
                    break;

                case "ShowRoomChat":
                    call.setKeepScreenOn(true);
                    break;

                case "HideRoomChat":
                    call.setKeepScreenOn(false);
                    break;

                case "BanAllLiveVoice": {
                    try {
                        JsonObject jsonObject = callNativeModel.getParameter() == null ? null : callNativeModel.getParameter().getAsJsonObject();
                        Integer value = null;
                        if (jsonObject != null) {
                            // ban 0 maps to setFullScreen(false) and ban 1 to setFullScreen(true);
                            // an absent key or any other value makes no call, and parse exceptions
                            // are swallowed here.
                            value = jsonObject.get("ban") == null ? null : jsonObject.get("ban").getAsInt();
                        }
                        if (value != null && value == 0) {
                            call.setFullScreen(false);
                            // Returning here ends the whole dispatch, which has the same effect as
                            // the return after the switch.
                            return;
                        }
                        if (value != null && value == 1) {
                            call.setFullScreen(true);
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }

                case "ChangeRoomId": {
                    JsonObject jsonObject = callNativeModel.getParameter() == null ? null : callNativeModel.getParameter().getAsJsonObject();
                    call.onGameError(jsonObject == null || jsonObject.get("roomId") == null ? null : jsonObject.get("roomId").getAsString());
                    break;
                }

                case "SetLiveVoiceSpeakerEnable": {
                    JsonObject jsonObject = callNativeModel.getParameter() == null ? null : callNativeModel.getParameter().getAsJsonObject();
                    // Boolean.parseBoolean returns true only for the text true in any letter case
                    // and false for null, so "TRUE" passes true while "1" or an absent key passes
                    // false.
                    call.setMicEnabled(Boolean.parseBoolean(jsonObject == null || jsonObject.get("enable") == null ? null : jsonObject.get("enable").getAsString()));
                    break;
                }

                case "UpdateGameSubType": {
                    JsonObject jsonObject = callNativeModel.getParameter() == null ? null : callNativeModel.getParameter().getAsJsonObject();
                    call.onGameMessage(jsonObject == null || jsonObject.get("subType") == null ? null : jsonObject.get("subType").getAsString());
                    break;
                }

                case "HideLoading":
                    call.hideGiftPanel();
                    break;

                case "ChangeMessageBubbleShow": {
                    call.onGameUid(gson.fromJson(callNativeModel.getParameter(), CocosGameUidBean.class));
                    break;
                }

                case "ChangeMQTTPort": {
                    CocosChangeMqttPortBean bean = gson.fromJson(callNativeModel.getParameter(), CocosChangeMqttPortBean.class);
                    call.changeMqttPort(bean.getHost(), bean.getPort(), bean.getBizType(), bean.getTopic(), bean.getKeepAlive(), bean.getVersion(), bean.getExtend());
                    break;
                }

                case "SendMQTTMessage": {
                    CocosSendMqttMessageBean bean = gson.fromJson(callNativeModel.getParameter(), CocosSendMqttMessageBean.class);
                    call.openProfile(bean.getTopic(), bean.getCmd(), bean.getMessage(), "", bean.getTid());
                    break;
                }
                case "TeamInvite":
                    // Goes to GameIpcClient with scene "cocos" and the identifier as the command,
                    // not to the callback; the parameter must be readable through getAsString, so
                    // a JSON object parameter throws.
                    GameIpcClient.getInstance().sendSceneCommand("cocos", iJsCmd, callNativeModel.getParameter() == null ? null : callNativeModel.getParameter().getAsString());
                    break;

                // These four identifiers share one handler that receives the identifier itself and
                // the unparsed parameter element.
                case "subscribeWorldTopic":
                case "unsubscribeWorldTopic":
                case "connectWorldServer":
                case "ApmGameMemory":
                    call.onCustomEvent(iJsCmd, callNativeModel.getParameter());
                    break;

                case "GetBatchFriend": {
                    CocosGetBatchFriendBean getBatchFriendBean = gson.fromJson(callNativeModel.getParameter(), CocosGetBatchFriendBean.class);
                    call.onInviteResult(getBatchFriendBean.idx, getBatchFriendBean.count);
                    break;
                }

                case "AddFriend": {
                    CocosAddFriendBean cocosAddFriendBean = gson.fromJson(callNativeModel.getParameter(), CocosAddFriendBean.class);
                    call.addFriend(cocosAddFriendBean.getToUid(), cocosAddFriendBean.getAction());
                    break;
                }

                case "BanLiveVoiceWithUid": {
                    CocosBanLiveVoiceWithUidBean banLiveVoiceWithUidBean = gson.fromJson(callNativeModel.getParameter(), CocosBanLiveVoiceWithUidBean.class);
                    // Any non-zero ban counts as true; for example ban 2 is forwarded as true.
                    call.setSeatState(banLiveVoiceWithUidBean.getUid(), banLiveVoiceWithUidBean.getBan() != 0);
                    break;
                }

                case "ShowNewKeyboard": {
                    CocosShowNewKeyboardBean keyboardBean = gson.fromJson(callNativeModel.getParameter(), CocosShowNewKeyboardBean.class);
                    call.showKeyboard2(keyboardBean);
                    break;
                }

                case "HideNewKeyboard": {
                    call.dismissLoading2();
                    break;
                }

                case "ShowBarrage": {
                    CocosShowBarrageBean keyboardBean = gson.fromJson(callNativeModel.getParameter(), CocosShowBarrageBean.class);
                    call.showDanmu(keyboardBean.getUid(), keyboardBean.getUsername(), keyboardBean.getUserIcon(), keyboardBean.getMessage(), keyboardBean.getHeadDressList(), keyboardBean.getBubbleInfo());
                    break;
                }

                case "RoomSoundSwitch": {
                    CocosRoomSoundSwitchBean bean = gson.fromJson(callNativeModel.getParameter(), CocosRoomSoundSwitchBean.class);
                    // A null bean or null data is ignored, so an absent parameter makes no call;
                    // SendRoseToUser below likewise requires a non-empty uid.
                    if (bean != null && bean.getData() != null) {
                        CocosRoomSoundSwitchBean.CocosRoomSoundSwitchData data = bean.getData();
                        call.updateLayout(data.getLiveSwitch(), data.getLiveVol(), data.getMusicSwitch(), data.getMusicVol(), data.getEffectSwitch());
                    }
                    break;
                }

                case "SendRoseToUser": {
                    CocosSendRoseToUserBean cocosSendRoseToUserBean = gson.fromJson(callNativeModel.getParameter(), CocosSendRoseToUserBean.class);
                    if (cocosSendRoseToUserBean != null && !TextUtils.isEmpty(cocosSendRoseToUserBean.getUid())) {
                        call.sendRose(cocosSendRoseToUserBean.getUid());
                    }
                    break;
                }

                default:
                    // Unmatched identifiers go to AnalyticsHelper.report with the raw args and the
                    // callback's game parameters for that identifier. Each result it delivers goes
                    // to replyToJs, which reaches the game only when the result command has a
                    // response protocol.
                    AnalyticsHelper.report(context, "cocos", args, call.getGameParams(iJsCmd), (ResultCallback9) (resultCmd, resultData) -> replyToJs(call, resultCmd, resultData));
            }
            // Every envelope with a non-empty identifier ends here, so the warning below covers
            // only non-envelope commands and envelopes with an empty identifier.
            return;
        } else {
            WBLogger.Logcat.tag("CocosBridge").d( "old protocol iCmd = " + iCmd);
            // Old-protocol load signal, handled the same way as the CocosAndroidLoaded identifier.
            if (TextUtils.equals(iCmd, "COCOS_ANDROID_LOADED")) {
                WBLogger.Logcat.tag("CocosBridge").d( "COCOSGAME_LOAD COCOS_ANDROID_LOADED");
                call.showLoading2();
                call.showToast2();
                return;
            }
        }
        // Also reached for COCOS_SEND_PRIVATE_CHAT, because that branch only logs and sets no
        // identifier.
        WBLogger.Local.tag("CocosBridge").w("notificationNative not find cmd:" + iCmd);
    }
}
