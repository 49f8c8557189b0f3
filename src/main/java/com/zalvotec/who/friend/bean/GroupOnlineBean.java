/*
 * Holds the data for the online strip at the top of a group chat: member entries, a refresh
 * interval, a link and an online count. Each field has a getter and setter and no logic.
 */
package com.zalvotec.who.friend.bean;

import java.util.List;

/**
 * Description: 群成员在线与否 逻辑相关类。出现在群聊聊天界面顶部。
 */

public class GroupOnlineBean {

    /** 在线成员信息 */
    private List<GroupMemberOnlineBean> memberList;
    /** 刷新间隔 */
    private long intervalTime;
    /** 链接地址 */
    private String jumpStr;
    /** 在线成员数量 */
    private int onlineMemberNum;


    public long getIntervalTime() {
        return intervalTime;
    }

    public String getJumpStr() {
        return jumpStr;
    }

    /**
     * Returns the stored list itself, which is null until setMemberList is called.
     */
    public List<GroupMemberOnlineBean> getMemberList() {
        return memberList;
    }

    /**
     * This count is a separate field, so it need not equal the size of memberList.
     */
    public int getOnlineMemberNum() {
        return onlineMemberNum;
    }

    public void setIntervalTime(long intervalTime) {
        this.intervalTime = intervalTime;
    }

    public void setJumpStr(String jumpStr) {
        this.jumpStr = jumpStr;
    }

    public void setMemberList(List<GroupMemberOnlineBean> memberList) {
        this.memberList = memberList;
    }

    public void setOnlineMemberNum(int onlineMemberNum) {
        this.onlineMemberNum = onlineMemberNum;
    }
}
