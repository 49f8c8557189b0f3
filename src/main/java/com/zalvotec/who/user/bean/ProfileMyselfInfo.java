/*
 * Plain data model for the personal center page, with public fields, nested holder classes and no
 * logic; many flags and URLs are kept as strings exactly as received.
 */
package com.zalvotec.who.user.bean;

import java.util.List;

/**
 * 个人中心数据model
 */
public class ProfileMyselfInfo {

    public String bindingAccountJumpUrl;
    public MySelfInfo myselfInfo;
    public RealNameBean realname;
    public List<ItemBean> items;
    public AppRecommend appRecommend;
    /**
     * Typed as AppRecommend despite its name, so it holds an icon, a description and a link
     * instead of a single URL string.
     */
    public AppRecommend bubbleJumpUrl;
    public String realnameJumpUrl;
    public String isRealname;
    public String shopJumpUrl;
    public String playJumpUrl;
    public String feedbackJumpUrl;//意见反馈
    public String isAppRecommend;
    public String helperJumpUrl;
    public String isHelp;
    public String guessJumpUrl;
    public String isGuess;
    public String isBubble;
    public String puzzleJumpUrl;
    public String gradeJumpUrl;
    public String settingJumpUrl;
    public String inviteJumpUrl;


    /**
     * 区分item显示有无小红点
     */
    public static class ItemBean {
        public String itemId;
        public int redDotId;
        public String tagUrl;

    }


    public static class AppRecommend {
        public String icon;
        public String describe;
        public String link;
    }

    public static class RealNameBean {
        public String msg;
        public String url;
    }

    /**
     * Experience values are strings, so any arithmetic on them needs parsing by the caller.
     */
    public static class MySelfInfo {
        public String uid;//用户id
        public String username;//	用户昵称
        public String iconImg;//用户头像
        public String iconImgLarge;//用户大头像
        public String score;//当前经验
        public String updateNeedScore;//升级需要的经验
        public String levelDiffScore;//本级经验
        public String level;//等级
        public List<HarvestBean> harvest;
    }

    /**
     * Also used as the element type of ProfileGetMySelfPage.MySelfInfo.harvest.
     */
    public static class HarvestBean {
        public String desc;
        public String num;
        public String jumpUrl;
        public String buttonName;
    }


}
