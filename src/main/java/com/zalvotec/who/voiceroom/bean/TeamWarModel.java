/*
 * Game state for a team tank battle, sent as a Serializable model. It holds the overall and mode
 * status with help text, one TeamInfo per team with life values and an upgrade flag, the result
 * with the winning team's live members, the time left, and a map of per-user life info keyed by
 * string.
 */
package com.zalvotec.who.voiceroom.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 坦克大战游戏数据bean类
 */
public class TeamWarModel implements Serializable {
    public int warStatus;
    public String warHelp;
    public String warStatusStr;
    public ArrayList<TeamInfo> teamInfo;
    public WarResultInfo warResultInfo;
    public long warEndLeftTime;
    public HashMap<String, TanUserLifeInfo> userLifeInfo;
    public int modeStatus;//（1，未开始状态  2，已开始状态 3 游戏以及结束状态）

    /**
     * One entry per team. Per the field comments, maxLife and minLife are the highest- and
     * lowest-scoring life values within that team.
     */
    public static class TeamInfo implements Serializable {
        public long life;
        public int team;//（1：红队，2：蓝队）
        public String levelStr;//（如果当前坦克队伍处于当前等级的话，显示你的工人队伍））
        public int upgrade;//（是否需要展示升级动画）
        public String weaponUrl;//点击卡片横向滚动显示动图（升级单位/武器）
        public long maxLife;//（这个团队中，获得最高分的生命值）
        public long minLife;//（这个团队中，获得最低分的生命值）
    }


    public static class WarResultInfo implements Serializable {
        public int warResult;//（1：蓝队胜利，2：红队胜利）
        public String warResultStr;//（小镇胜利/拉扯中）
        public ArrayList<WarResultPersonInfo> winTeamInfo;//获胜队伍当前活着的人
    }

    public static class WarResultPersonInfo implements Serializable {
        public int sex;//0其他　1男　2女
        public String avatarUrl;
        public String mvpUrl;
        public String nickName;
    }

    /**
     * Per-player state. Its url fields carry images for avatar status, weapon, MVP and attack
     * effects, and a non-empty beAttackedUrl starts the firing animation, per its field comment.
     */
    public static class TanUserLifeInfo implements Serializable {
        public String avatarStatusUrl;
        public long life;
        public int userStatus;//占位0.真实用户－返回1，电脑－2
        public String weaponUrl;
        public String mvpUrl;
        public String beAttackedUrl;//（这个值不为空的时候，触发发炮动画，对应的值可以做动效（电脑/黑色战士double kill），然后动画结束之后再告知后台）
        public String attackUrl;
    }

}
