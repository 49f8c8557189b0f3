/*
 * State for the floating-item task window. taskStatus picks the window's mode. Info holds the jump
 * link, task id, progress values, phase list, tip settings and the current drop wave, and
 * FloaterImgResource supplies the image URLs used by the window and its buttons.
 */
package com.zalvotec.who.voiceroom.bean;

import java.io.Serializable;
import java.util.List;

public class FloaterWindowBean implements Serializable {
    public Info info;
    public int taskStatus; // 任务状态：0-无限循环出进度；1-开关出开关；2-任务结束
    public static class Info{
        public long timestamp; // 请求时间
        public String jumpUrl; //跳转
        public String jumpName;
        public String taskId;
        public FloaterImgResource floaterImgResource;
        public int taskValue; // 当taskPhase大于1时，taskValue才有用；
        public int currencyType;//    任务完成的货币类型
        public String currencyImgUrl;//任务完成的货币图标
        public String taskName;
        public List<Integer> taskPhase;
        public int phase; // 任务阶段是否可用
        public String floaterTip; // tip
        public int floaterBtnEdit; // 是否展示tip
        /**
         * Uses the same drop-wave type as FloaterDropStartBean, so window data and a start message
         * carry one shape.
         */
        public FloaterDropInfoBean floaterDropInfo;
    }

    public static class FloaterImgResource{
        public String floaterImgUrl; //浮标
        public String windowHeadImgUrl; // 窗口头部图
        public String windowBackgroundImgUrl; //窗口背景图
        public String clickSuccessImgUrl; // 浮标点击成功；
        public String clickFailImgUrl; // 浮标点击失败；
        public String startHighlightBtnImgUrl; // 开启活动常亮按钮；
        public String startAshSettingBtnImgUrl; //开启活动灰色设置按钮；
    }
}
