package com.beldavia.bean;

/**
 * 分享客户端bean类
 */
public class ShareBean {
    /** 分享内容为空 */
    public static final int SHARE_CONTENT_NONE = 0;
    /** 分享内容为图片 */
    public static final int SHARE_CONTENT_IMAGE = 1;
    /** 分享内容为云彩票地址 */
    public static final int SHARE_CONTENT_LOTTERY = 2;
    /** 分享内容为邀请奖励地址 */
    public static final int SHARE_CONTENT_INVITE = 3;
    /** 分享内容为自定义地址 */
    public static final int SHARE_CONTENT_URL = 4;
    /** 分享到 无 */
    public static final int SHARE_TO_NONE = 0;
    /** 分享到 微信朋友圈 */
    public static final int SHARE_TO_WX_TIME_LINE = 1;
    /** 分享到 微信 */
    public static final int SHARE_TO_WX_CHAT = 2;
    /** 分享到 微博 */
    public static final int SHARE_TO_WEIBO = 3;
    /** 分享到 QQ */
    public static final int SHARE_TO_QQ_FRIEND = 4;
    /** 分享到 QQ 空间 */
    public static final int SHARE_TO_QZONE = 5;
    /** 分享到 玩吧 */
    public static final int SHARE_TO_CYRABEX = 6;
}
