package com.zalvotec.who.Event;

//用于好友列表有变化
public class FriendListChangedEvent {
}
