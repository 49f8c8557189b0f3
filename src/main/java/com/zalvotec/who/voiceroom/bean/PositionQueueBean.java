/*
 * Serializable queue state: an operate string matching one of the OPERATE_ constants, an int
 * status, a wait count, selectable mode options and the queued users.
 */
package com.zalvotec.who.voiceroom.bean;

import com.zalvotec.common.psm.user.bean.UserInfo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 排麦实体
 */
public class PositionQueueBean implements Serializable {

    //排麦操作类型
    public static final String OPERATE_OPEN = "open"; //打开排麦
    public static final String OPERATE_CLOSE = "close";//关闭排麦
    public static final String OPERATE_ADD = "add";//增加数量
    public static final String OPERATE_REMOVE = "remove";//减少数量
    public static final String OPERATE_LIST = "list";//排麦列表
    public static final String OPERATE_SYNC = "sync";//排麦同步信息
    public static final String OPERATE_TAKE = "take";//抽取
    public static final String OPERATE_EXIT = "exit";//自己退出队列
    public static final String OPERATE_CANCEL = "cancel";//取消排麦
    public static final String OPERATE_SYSTEM = "system";//系统
    /**
     * Unlike the other operate values, this one is upper case, so String.equals would not treat
     * "switch_style" as equal to it.
     */
    public static final String OPERATE_SWITCH_STYLE = "SWITCH_STYLE";//切换排麦方式


    //排麦状态
    public static final int STATUS_OPEN = 1; //开启
    public static final int STATUS_CLOSE = 0;//关闭


    /**
     * Shares the value 1 with STATUS_OPEN, so the number alone does not say which constant was
     * meant.
     */
    public static final int NO_AUTO_POSITION = 1; //无自动上麦

    public String operate;//排麦操作类型
    public int status;//状态
    public int waitNum;//排麦数量
    /**
     * Null until assigned; each MicModle marks its own selection through selectedFlg, and nothing
     * here keeps exactly one selected.
     */
    public ArrayList<MicModle> onMicModes;
    public ArrayList<UserInfo> queueInfo;


    public static class MicModle implements Serializable {
        public int id; //排麦方式
        public String desc; //排麦描述
        public int selectedFlg; //是否选中
    }
}
