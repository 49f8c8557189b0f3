package com.zalvotec.who.voiceroom.bean;

import java.util.ArrayList;

/**
 * Bottom bar configuration returned by the server.
 */
public class BottomConfigBean {

    public BottomBean bottomConfig;

    /**
     * roleType tells which configuration source the item list belongs to.
     */
    public static class BottomBean {

        /**
         * 来源：business：新后台，double：双人位，other租户
         */
        public String roleType;

        public ArrayList<BottomItem> configData;
    }


    /**
     * One bottom-bar button. The option value selects the function.
     */
    public static class BottomItem {

        /**
         * 当前图标的类型，和银杏OS定义的字符串类型一样
         */
        public String type;
        /**
         * 功能名称
         */
        public String funcName;
        /**
         * 图标 图片url
         */
        public String icon;
        /**
         * option定义见银杏OS
         * stage 舞台
         * chatSetting 聊天设置
         * music 音乐
         * receiveFocus 来自聚焦的
         * focus 聚焦
         * lock 锁麦
         * chatTaskCounter 计分器
         * night 遮罩
         * love 情侣模式
         * noble 贵族雨
         * voiceAndExpress 变声和表情房
         * vote 投票的
         * queue_jumpHeadwear 排麦相关 插队和头饰
         * revertFade 回复语音受损
         * beauty 美颜
         * giftCombo 礼物连击
         * gameMenu 游戏菜单
         * gameMode 游戏模式
         * gameStart 游戏开始
         * gameCancel 取消游戏
         * heat_submit 操作心动值
         * heat_cancelWatching 取消看房
         * heat_counter 心动值计分器
         * guideOnClose 引导关描述
         * guideOnSysClose 系统引导关描述（引导动画后强制关）
         * guideOnPositionConvert 引导麦上转化描述
         * guideOnQueueConvert 引导队列转化描述
         * guideOnGuestsConvert 引导看房转化描述
         * guideOnSetting 引导设置
         * voiceReverb 音效
         * liveHostExclusiveNobleRain 直播房主专属贵族下单
         * heat_liveRoomCounter 直播心动值计分器
         * liveHeat_submit 直播心动下单
         * roomMysteryIcon  神秘和尚
         * notice_set 公告加编辑
         * setHotQueue 打开/关闭热麦
         * trial_listen 监听试听
         * call_fast_love 开启快速连麦
         * call_setting 点歌设置
         * owner_authority 设置面板
         * manage_authority 管理操作面板
         * normal_authority 普通操作面板
         * matchMakerHeat 红娘模式心动值
         * call_access_matchmaker 接入与连线
         * callTab 接入与连线tab（未使用）
         * call_music_customer 连麦音乐中控
         * call_single_customer 单人连麦
         * owner_related_wish 女主的心愿单
         * ownerWishList 女主的心愿单
         * eventConfig 表演&拍卖模式
         * showAnonymous 显示匿名
         */
        public String option;

    }
}
