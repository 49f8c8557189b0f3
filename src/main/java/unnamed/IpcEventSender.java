/*
 * Packs caller arguments into an Android Bundle, wraps it in an IPCEvent obtained for each call,
 * and hands it to PolarisIpcFacade.dispatchEvent. The class keeps no state beyond its singleton,
 * so its methods can be called in any order. Every method sets an event name, and most also set
 * the form to "main". The kick-game, ticket-touch, switch-game and auth-info methods leave the
 * form unset. Only the MQTT chat method looks at the dispatch result.
 */
package unnamed;

import android.os.Bundle;

import com.zalvotec.core.base.polaris.bean.MqttRevParcelMessage;
import com.zalvotec.core.base.polaris.bean.MsgParcelItem;
import com.zalvotec.polaris.event.IPCEvent;

import java.util.ArrayList;

/**
 * Description : builds IPC events and sends them through {@link PolarisIpcFacade}
 */
public class IpcEventSender {

    /**
     * Volatile so that a thread taking the unlocked path in getInstance sees a fully constructed
     * instance published by another thread.
     */
    public static volatile IpcEventSender instance;

    /**
     * Double-checked locking: the first check keeps the common path free of locking, and the
     * second check inside the class lock stops two racing threads from each creating an instance.
     */
    public static IpcEventSender getInstance() {
        if (instance == null) {
            synchronized (IpcEventSender.class) {
                if (instance == null) {
                    instance = new IpcEventSender();
                }
            }
        }
        return instance;
    }

    /**
     * Bundle keys and event names are matched by exact string, so changing a literal here changes
     * what a receiver can read back.
     */
    public void sendFollowState(boolean isFollow) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFollow", isFollow);
        IPCEvent ipcEvent = IPCEvent.obtain();
        ipcEvent.setForm("main");
        ipcEvent.setName("common_follow");
        ipcEvent.setData(bundle);
        PolarisIpcFacade.dispatchEvent(ipcEvent);
    }

    /**
     * No form is set for this event. The URL goes under "newPageJumpUrl" and may be null, in which
     * case Bundle stores a null entry.
     */
    public void sendKickGame(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("newPageJumpUrl", url);
        IPCEvent ipcEvent = IPCEvent.obtain();
        ipcEvent.setName("kick_game");
        ipcEvent.setData(bundle);
        PolarisIpcFacade.dispatchEvent(ipcEvent);
    }

    /**
     * Items go under "msgItems" as a parcelable list. The size is not checked, so an empty list is
     * still dispatched.
     */
    public void sendChatList(ArrayList<MsgParcelItem> msgItems) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("msgItems", msgItems);
        IPCEvent ipcEvent = IPCEvent.obtain();
        ipcEvent.setForm("main");
        ipcEvent.setName("chat_list");
        ipcEvent.setData(bundle);
        PolarisIpcFacade.dispatchEvent(ipcEvent);
    }

    /**
     * Dispatches an empty Bundle, so the event name alone carries the signal.
     */
    public void sendWbTicketTouch() {
        Bundle bundle = new Bundle();
        IPCEvent ipcEvent = IPCEvent.obtain();
        ipcEvent.setName("wb_ticket_touch");
        ipcEvent.setData(bundle);
        PolarisIpcFacade.dispatchEvent(ipcEvent);
    }

    /**
     * The message is recycled only when dispatchEvent reports success. On a false result it is
     * left untouched and stays with the caller.
     */
    public void sendMqttChat(MqttRevParcelMessage mqttMessage) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("mqttMessage", mqttMessage);
        IPCEvent ipcEvent = IPCEvent.obtain();
        ipcEvent.setForm("main");
        ipcEvent.setName("mqtt_chat");
        ipcEvent.setData(bundle);
        boolean isSuccess = PolarisIpcFacade.dispatchEvent(ipcEvent);
        if (isSuccess) {
            mqttMessage.recycle();
        }
    }

    /**
     * The int type is sent raw under "type", with no range check here.
     */
    public void sendMusicEvent(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        IPCEvent ipcEvent = IPCEvent.obtain();
        ipcEvent.setForm("main");
        ipcEvent.setName("music_event");
        ipcEvent.setData(bundle);
        PolarisIpcFacade.dispatchEvent(ipcEvent);
    }

    public void sendNewChat(MsgParcelItem message) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("msgItem", message);
        IPCEvent ipcEvent = IPCEvent.obtain();
        ipcEvent.setForm("main");
        ipcEvent.setName("new_chat");
        ipcEvent.setData(bundle);
        PolarisIpcFacade.dispatchEvent(ipcEvent);
    }

    /**
     * Both strings are sent as given, and a null value becomes a null entry rather than being
     * omitted.
     */
    public void sendNotificationJs(String cmd, String content) {
        Bundle bundle = new Bundle();
        bundle.putString("cmd", cmd);
        bundle.putString("content", content);
        IPCEvent ipcEvent = IPCEvent.obtain();
        ipcEvent.setForm("main");
        ipcEvent.setName("notification_js");
        ipcEvent.setData(bundle);
        PolarisIpcFacade.dispatchEvent(ipcEvent);
    }

    public void sendRedPackageResult(String result) {
        Bundle bundle = new Bundle();
        bundle.putString("redPackageResult", result);
        IPCEvent ipcEvent = IPCEvent.obtain();
        ipcEvent.setForm("main");
        ipcEvent.setName("redPackage_result");
        ipcEvent.setData(bundle);
        PolarisIpcFacade.dispatchEvent(ipcEvent);
    }

    /**
     * Two int codes, the URL, the share model string and two id lists go into one Bundle. The
     * lists are stored with putStringArrayList, so either may be null or empty.
     */
    public void sendScreenShare(ArrayList<String> selectFriendIdList,
                                ArrayList<String> selectGroupIdList,
                                int contentType,
                                int shareToType,
                                String screenUrl,
                                String shareModelStr) {
        Bundle bundle = new Bundle();
        bundle.putInt("contentType", contentType);
        bundle.putInt("shareToType", shareToType);
        bundle.putString("screenUrl", screenUrl);
        bundle.putStringArrayList("selectFriendList", selectFriendIdList);
        bundle.putStringArrayList("selectGroupList", selectGroupIdList);
        bundle.putString("shareModelStr", shareModelStr);
        IPCEvent ipcEvent = IPCEvent.obtain();
        ipcEvent.setForm("main");
        ipcEvent.setName("screen_share_event");
        ipcEvent.setData(bundle);
        PolarisIpcFacade.dispatchEvent(ipcEvent);
    }

    /**
     * All six select-user methods dispatch the same "select_user_event" name and differ only in
     * which keys they fill. A key that a variant omits is absent from its Bundle, and Bundle
     * getters return null or the default for it. For example, sendSelectUserOnly(2, "u1") carries
     * only "type" and "userId".
     */
    public void sendSelectUser(int type, String userId, String toUidList) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("userId", userId);
        bundle.putString("toUidList", toUidList);
        IPCEvent ipcEvent = IPCEvent.obtain();
        ipcEvent.setForm("main");
        ipcEvent.setName("select_user_event");
        ipcEvent.setData(bundle);
        PolarisIpcFacade.dispatchEvent(ipcEvent);
    }

    public void sendSelectUserWithShare(int type, String userId, String toUidList, String shareModelStr) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("userId", userId);
        bundle.putString("toUidList", toUidList);
        bundle.putString("shareModelStr", shareModelStr);
        IPCEvent ipcEvent = IPCEvent.obtain();
        ipcEvent.setForm("main");
        ipcEvent.setName("select_user_event");
        ipcEvent.setData(bundle);
        PolarisIpcFacade.dispatchEvent(ipcEvent);
    }

    /**
     * This variant adds "groupList" alongside "toUidList". sendSelectUserWithGroup sends
     * "groupList" without "toUidList".
     */
    public void sendSelectUserWithGroups(int type, String userId, String toUidList,
                                         String groups, String shareModelStr) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("userId", userId);
        bundle.putString("toUidList", toUidList);
        bundle.putString("groupList", groups);
        bundle.putString("shareModelStr", shareModelStr);
        IPCEvent ipcEvent = IPCEvent.obtain();
        ipcEvent.setForm("main");
        ipcEvent.setName("select_user_event");
        ipcEvent.setData(bundle);
        PolarisIpcFacade.dispatchEvent(ipcEvent);
    }

    public void sendSelectUserOnly(int type, String userId) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("userId", userId);
        IPCEvent ipcEvent = IPCEvent.obtain();
        ipcEvent.setForm("main");
        ipcEvent.setName("select_user_event");
        ipcEvent.setData(bundle);
        PolarisIpcFacade.dispatchEvent(ipcEvent);
    }

    public void sendSelectUserWithGroup(int type, String userId, String groupList) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("userId", userId);
        bundle.putString("groupList", groupList);
        IPCEvent ipcEvent = IPCEvent.obtain();
        ipcEvent.setForm("main");
        ipcEvent.setName("select_user_event");
        ipcEvent.setData(bundle);
        PolarisIpcFacade.dispatchEvent(ipcEvent);
    }

    public void sendSelectUserWithGroupAndShare(int type, String userId, String groupList, String shareModelStr) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("userId", userId);
        bundle.putString("groupList", groupList);
        bundle.putString("shareModelStr", shareModelStr);
        IPCEvent ipcEvent = IPCEvent.obtain();
        ipcEvent.setForm("main");
        ipcEvent.setName("select_user_event");
        ipcEvent.setData(bundle);
        PolarisIpcFacade.dispatchEvent(ipcEvent);
    }

    /**
     * No form is set, and the message string passes through unchanged.
     */
    public void sendSwitchGame(String sameGameProtocolMsg) {
        Bundle bundle = new Bundle();
        bundle.putString("sameGameProtocolMsg", sameGameProtocolMsg);
        IPCEvent ipcEvent = IPCEvent.obtain();
        ipcEvent.setName("switch_game");
        ipcEvent.setData(bundle);
        PolarisIpcFacade.dispatchEvent(ipcEvent);
    }

    /**
     * The expiry is put with putLong, so a receiver must read it as a long; reading it with getInt
     * yields the default instead.
     */
    public void sendWbTicketChange(String ticket, String refreshToken, long expiredTime) {
        Bundle bundle = new Bundle();
        bundle.putString("ticket", ticket);
        bundle.putString("refreshToken", refreshToken);
        bundle.putLong("expiredTime", expiredTime);
        IPCEvent ipcEvent = IPCEvent.obtain();
        ipcEvent.setForm("main");
        ipcEvent.setName("wb_ticket_change");
        ipcEvent.setData(bundle);
        PolarisIpcFacade.dispatchEvent(ipcEvent);
    }

    /**
     * No form is set for this event.
     */
    public void sendUpdateAuthInfo(String authInfo) {
        Bundle bundle = new Bundle();
        bundle.putString("authInfo", authInfo);
        IPCEvent ipcEvent = IPCEvent.obtain();
        ipcEvent.setName("update_auth_info");
        ipcEvent.setData(bundle);
        PolarisIpcFacade.dispatchEvent(ipcEvent);
    }

    public void sendUpdateChat(MsgParcelItem msgParcelItem) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("msgItem", msgParcelItem);
        IPCEvent ipcEvent = IPCEvent.obtain();
        ipcEvent.setForm("main");
        ipcEvent.setName("update_chat");
        ipcEvent.setData(bundle);
        PolarisIpcFacade.dispatchEvent(ipcEvent);
    }

    /**
     * The code and both flags are sent as given, with no validation.
     */
    public void sendWbAdNotify(int code, boolean isRelease, boolean isNotify) {
        Bundle bundle = new Bundle();
        bundle.putInt("code", code);
        bundle.putBoolean("isRelease", isRelease);
        bundle.putBoolean("isNotify", isNotify);
        IPCEvent ipcEvent = IPCEvent.obtain();
        ipcEvent.setForm("main");
        ipcEvent.setName("wb_ad_notify");
        ipcEvent.setData(bundle);
        PolarisIpcFacade.dispatchEvent(ipcEvent);
    }
}
