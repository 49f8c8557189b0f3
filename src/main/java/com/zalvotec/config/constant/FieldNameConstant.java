/*
 * Holds only string constants that name keys; the values mix camelCase and snake_case, so each
 * must match its counterpart character for character and cannot be normalized to one style.
 */
package com.zalvotec.config.constant;

public class FieldNameConstant {
    public static final String DESC = "desc";
    public static final String TOKEN = "token";

    public static final String LABEL_FOCUS = "labelFocus";// 首页标签
    public static final String ROOM_ID = "roomId";// 房间ID
    public static final String GAME_INFO_TEXT = "gameInfoText";// 游戏直播间标签
    public static final String GAME_ICON_URL = "gameIconUrl";// 游戏直播间图标
    public static final String USERS = "users";// 用户ID集合
    public static final String COUNTDOWN = "countdown";// cocos游戏Countdown
    /**
     * IMG_URL uses snake_case while JMP_URL beside it uses camelCase; keep each spelling exactly
     * as it is.
     */
    public static final String IMG_URL = "img_url";// 图片地址
    public static final String JMP_URL = "jmpUrl";// 跳转地址
    public static final String CONTENT = "content";// 消息内容
    /**
     * Distinct from ConfigConstant.GENDER_KEY, whose value is the plain key gender; the two are
     * not interchangeable.
     */
    public static final String USER_GENDER = "user_gender";// 用户性别
    public static final String LOTTERY_ID = "lottery_id";// 抽奖ID
    public static final String FEED_COUNT = "feed_count";// 动态数
    public static final String ROSE_COUNT = "rose_count";// 玫瑰数
    public static final String FORWARD_COUNT = "forward_count";// 转发数
    public static final String CONTINUE_COUNT = "continue_count";// 也要连数
    public static final String COMMENT_COUNT = "comment_count";// 评论数
    public static final String FEED_TYPE = "feed_type";// 动态类型
    public static final String INSERT_TIME = "insert_time";// 插入时间
    public static final String FEED_RAW_TYPE = "feed_raw_type";// 动态转发动态类型
    public static final String RAW_TYPE = "raw_type";// 动态转发类型
    public static final String TOPIC_ID = "topic_id";// 话题ID
    public static final String TOPIC_NAME = "topic_name";// 话题名
    public static final String REPLIED_UID = "replied_uid";// 动态回复ID

    /**
     * The double underscore prefix is part of the key, so it does not collide with a plain
     * errorMsg key.
     */
    public static final String ERROR_MSG = "__errorMsg";// 错误信息
    public static final String ACCOUNT_STATUS = "accountStatus";// 封禁状态

    /**
     * CREATE and JOIN below are marker values grouped with this key rather than further field
     * keys.
     */
    public static final String MY_ROOM = "myRoom";// 我加入或者创建的房间
    public static final String CREATE = "create";// 创建的房间标识
    public static final String JOIN = "join";//加入的房间标识

    public static final String BG_URL="bgUrl";// cocos游戏背景图片地址
    /**
     * Separate from GAME_ICON_URL above: iconUrl and gameIconUrl are different keys.
     */
    public static final String ICON_URL="iconUrl";// cocos游戏图标
    public static final String TITLE="title";// cocos游戏标题
    public static final String ANSWER="answer";// 接龙游戏答复
}
