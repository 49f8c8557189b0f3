package com.zalvotec.who.voiceroom.bean;

/**
 * Description:GM身份信息
 */

public class GMBean {
    /**
     * GM permissions. Each flag is 0 for no and 1 for yes.
     */
    public String uid;//GM uid
    public int isGM;//是否GM 0：否， 1：是
    public int isManager;//是否是管理 0：否， 1：是
    public int isCanEdit;//是否可编辑自己的昵称 0：否， 1：是
    public int isCamouflage;//是否可使用卧底 0-不可使用, 1-可使用
    public int canCounters;//判断操作麦序成员时-是否可开计分器 0-不可开, 1-可开
    public int canSendNote;//判断操作麦序成员时-是否可发送便签 0-不可发, 1-可发
    public int canSetBlackList;//是否可设置黑名单 0：否， 1：是
    /**
     * Queue sorting and vote creation rights.
     */
    public int isOpenSortQueuePrivilege;//是否操作麦序权限 0：否， 1：是
    public int isOpenVotePrivilege;//是否创建投票权限 0：否， 1：是
}
