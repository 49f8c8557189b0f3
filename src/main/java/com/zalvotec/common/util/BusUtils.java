/*
 * Posts two events on EventBus's default bus: a check result carrying a state number, and a loaded
 * friend list. Any subscriber registered on that bus receives them.
 */
package com.zalvotec.common.util;

import com.zalvotec.sdk.core.storage.db.dao.Friend;
import com.zalvotec.who.Event.LoadFriendEvent;
import com.zalvotec.who.event.CheckEvent;

import java.util.List;

import de.greenrobot.event.EventBus;

/**
 * 发到 EventBus 上的公共事件
 */
public class BusUtils {

    /** 发一个检查结果事件（state 见 CheckEvent），和 MQTT 连接被拒时的一样 */
    public static void postCheckEvent(int state) {
        CheckEvent event = new CheckEvent();
        event.state = state;
        EventBus.getDefault().post(event);
    }

    /** 发出读到的好友列表 */
    public static void postLoadFriendEvent(List<Friend> friendList) {
        LoadFriendEvent event = new LoadFriendEvent();
        // The caller's list reference is posted as it is.
        event.friendList = friendList;
        EventBus.getDefault().post(event);
    }
}
