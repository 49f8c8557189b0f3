/*
 * Holds string constants naming activities and services: fully qualified names first, then bare
 * simple names. Nothing here checks them against real classes, so renaming or moving a target
 * class leaves a stale string with no compile error. @Keep preserves this constant holder under
 * code shrinking; it says nothing about the classes the strings name. Several simple names repeat
 * the tail of a fully qualified name, for example LoginActivity and MainActivity, so changing one
 * side means changing the other to keep them consistent.
 */
package com.zalvotec.core.constant.config;

import androidx.annotation.Keep;

@Keep
public class ClassNameConstant {


    /**
     * The two Unity entries live in different packages and name different classes, so they are not
     * interchangeable.
     */
    public static final String WbUnityGameActivityClassName = "com.zalvotec.who.unity.activity.WbUnityGameActivity";
    public static final String UnityGameActivityClassName = "com.zalvotec.who.unitygame.activtiy.UnityGameActivity";
    public static final String CocosGameActivityClassName = "com.zalvotec.who.game.activity.CocosGameActivity";
    public static final String CocosWebViewActivityClassName = "com.zalvotec.who.game.activity.CocosWebViewActivity";

    /**
     * All four native game names share one package prefix except GameNativeActivity, which sits
     * one level deeper.
     */
    public static final String NativeGameActivityClassName = "com.zalvotec.who.nativegame.activity.NativeGameActivity";
    public static final String NativeGamePaintActivityClassName = "com.zalvotec.who.nativegame.activity.NativeGamePaintActivity";
    public static final String BattleMatchActivityClassName = "com.zalvotec.who.nativegame.activity.BattleMatchActivity";
    public static final String GameNativeActivityClassName = "com.zalvotec.who.nativegame.nativegame.GameNativeActivity";






    /**
     * ChatActivity and TempGroupChatActivity are distinct classes in the same package; their
     * simple forms appear again below.
     */
    public static final String ChatActivityClassName = "com.zalvotec.who.friend.activity.ChatActivity";
    public static final String TempGroupChatActivityClassName = "com.zalvotec.who.friend.activity.TempGroupChatActivity";

    public static final String AudioRoomActivityClassName = "com.zalvotec.who.voiceroom.activity.AudioRoomActivity";
    /**
     * This and FLOAT_SERVICE name services rather than activities, so they fit where a service
     * class name is expected.
     */
    public static final String AudioMessageServiceClassName = "com.zalvotec.who.voiceroom.service.AudioMessageService";
    public static final String FLOAT_SERVICE = "com.zalvotec.who.feed.widget.floatview.service.FeedVoiceService";

    public static final String WelfareServiceActivityClassName = "com.zalvotec.who.user.activity.WelfareServiceActivity";
    public static final String SettingActivityClassName = "com.zalvotec.who.user.activity.SettingActivity";
    public static final String UserDetailActivityClassName = "com.zalvotec.who.user.activity.UserDetailActivity";
    public static final String LoginActivityClassName = "com.zalvotec.who.login.activity.LoginActivity";
    public static final String MainActivityClassName = "com.zalvotec.who.main.activity.MainActivity";
    /**
     * These three point into the sdk package tree rather than the who tree used above.
     */
    public static final String ThirdHGameActivityClassName = "com.zalvotec.sdk.psm.hybrid.ThirdSDKGameWebHActivity";
    public static final String ThirdVGameActivityClassName = "com.zalvotec.sdk.psm.hybrid.ThirdSDKGameWebVActivity";
    public static final String PhoneActivityClassName = "com.zalvotec.sdk.psm.netphone.PhoneActivity";


    // simple classname
    public static final String LoginActivitySimpleClassName = "LoginActivity";
    /**
     * Simple names carry no package, so two classes with the same simple name in different
     * packages cannot be told apart by these values.
     */
    public static final String MainActivitySimpleClassName = "MainActivity";

    public static final String RoomChatActivitySimpleClassName = "RoomChatActivity";
    /**
     * Exact comparison tells these apart, but a suffix test such as endsWith("ChatActivity") would
     * match RoomChatActivity, ChatActivity, GroupChatActivity and TempGroupChatActivity alike.
     */
    public static final String ChatActivitySimpleClassName = "ChatActivity";
    public static final String GroupChatActivitySimpleClassName = "GroupChatActivity";
    public static final String TempGroupChatActivitySimpleClassName = "TempGroupChatActivity";

    public static final String  AudioRoomActivitySimpleClassName = "AudioRoomActivity";
    public static final String UserInfoActivitySimpleClassName = "UserInfoActivity";
    /**
     * These two match the endings of CocosGameActivityClassName and CocosWebViewActivityClassName
     * above.
     */
    public static final String CocosGameActivitySimpleClassName = "CocosGameActivity";
    public static final String CocosWebViewActivitySimpleClassName = "CocosWebViewActivity";
    public static final String SplashActivitySimpleClassName = "SplashActivity";

    /**
     * This group covers activity names tied to payment flows, listed only by simple name.
     */
    public static final String AssistActivitySimpleClassName = "AssistActivity";
    public static final String WeiXinPayAgentActivitySimpleClassName = "WeiXinPayAgentActivity";
    public static final String PingppPayAgentActivitySimpleClassName = "PingppPayAgentActivity";
    public static final String PaymentActivitySimpleClassName = "PaymentActivity";


    public static final String ShareFixActivitySimpleClassName = "ShareFixActivity";

    /**
     * Like ShareFixActivity, this has no fully qualified counterpart in this class.
     */
    public static final String BackYardBrowserActivitySimpleClassName = "BackYardBrowserActivity";

}
