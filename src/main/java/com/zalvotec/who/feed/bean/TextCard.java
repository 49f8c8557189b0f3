package com.zalvotec.who.feed.bean;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Text card shown in a feed. Several numeric-like fields such as type, scene and isLong are
 * Strings, so compare them as text.
 */
public class TextCard {

    /** icon */
    public String icon;

    /** 预留 */
    public String image;

    /** 名字 */
    public String title;

    /** 前缀 */
    public String prefix;

    /** 内容：多条内容的话逗号分隔 */
    public String content;

    /** 内容type：0无意义(语音房)，1活动 */
    public String type;

    /** 跳转分支 */
    public ArrayList<Tab> tabList;

    /**
     * Non-static inner class, not Serializable.
     */
    public class Tab {
        /** 保留字段 */
        public HashMap<String,Object> extraParams;
        /** tab_name */
        public String tabName;
        /** 跳转路由 */
        public String apiURI;


    }

    /** 创建人Id */
    public String creatorId;

    /** 创建人icon */
    public String creatorIcon;

    /** 创建人name */
    public String creatorName;

    /** 唯一Id */
    public int id;

    /** 场景;0为默认，1为img(房间id)，2为活动;3为视频信息 */
    public String scene;

    /** 是否是长文：1为长文 */
    public String isLong;

    /** 开始颜色 */
    public String fromColor;

    /** 结束颜色 */
    public String toColor;

    /**
     * A String, so it may hold preformatted text.
     */
    public String playCount;

    /** 是否已关注，0表示未关注，1表示已关注 */
    public int isFollowed;

    /**
     * 表示当前视频的状态
     * 0: 待审核
     * 1: 审核通过
     * 3: 视频不满足60秒的情况
     * 4: 被删除
     * 5: 模型检测到色情
     * 6: 人工检测到色情
     * 7: 模型检测到违规
     * 8: 人工检测到违规
     * 10:用户主动删除
     */
    public int status;
}
