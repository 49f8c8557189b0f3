/*
 * Holds static constants only: platform and result markers, key names for profile and room fields,
 * cache key names and two small numbers; there is no state and no call order to keep.
 */
package com.zalvotec.config.constant;

public class ConfigConstant {
    public static final String ANDROID = "android";

    /**
     * Result markers are strings, so compare them with equals rather than ==.
     */
    public static final String FAIL = "fail";
    public static final String SUCCESS = "success";

    /**
     * Written as a UTF-16 surrogate pair, so length() is 2 even though it is a single code point.
     */
    public static final String ROSE_EMOJI = "\uD83C\uDF39";

    public static final String MALE = "m";

    /**
     * 聊天背景
     */
    public static final String CHAT_BACKGROUND_KEY = "chatBackground";
    /**
     * 自定义信息
     */
    public static final String CUSTOM_INFO_KEY = "customInfo";
    /**
     * 直播间抽奖广播
     */
    public static final String PUBLISH_LOTTERY_KEY = "publishLottery";
    /**
     * 用户大图 图标
     */
    public static final String ICON_IMG_LARGE_KEY = "iconImgLarge";
    /**
     * 用户性别
     */
    public static final String GENDER_KEY = "gender";
    /**
     * 用户地址
     */
    public static final String LOCATION_KEY = "location";
    /**
     * 用户名
     */
    public static final String USERNAME_KEY = "username";
    /**
     * 价格
     */
    public static final String PRICE_KEY = "price";
    /**
     * 用户个人签名
     */
    public static final String SIGNATURE_KEY = "signature";
    /**
     * 用户ID
     */
    public static final String USER_ID_KEY = "userId";

    /**
     * 历史房间缓存key
     */
    public static final String HISTORY_ROOM_CACHE_KEY = "history_room";

    /**
     * cocos房间列表缓存
     */
    public static final String COCOS_ROOM_CACHE_KEY = "cache_cocos_room";

    /**
     * As compile-time constants these are inlined into callers, so changing a value needs those
     * callers rebuilt.
     */
    public static final int VALUE_ONE = 1;
    public static final int VALUE_FIVE = 5;
}
