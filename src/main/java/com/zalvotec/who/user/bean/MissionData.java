/*
 * Models a mission page: a header image, the sign-in state, a selected value and mission groups.
 * Each group holds Mission entries, and each Mission in turn holds Reward items. isSigned,
 * signInIndex and selected are int codes, not booleans, so readers compare numbers. Every class
 * here is a plain holder with accessors, and none adds logic.
 */
package com.zalvotec.who.user.bean;

import java.io.Serializable;
import java.util.List;

public class MissionData implements Serializable{

    /**
     * headerImg :
     * signText : 今日已签到
     * isSigned : 1
     * signInIndex : 1
     * selected : 1
     * missionGroups : [{"type":1,"title":"登录任务","desc":"完成以下任务，可收获超多奖励！","signText":"签到成功","finish":0,"missions":[{"id":1,"title":"每日签到","subTitle":"签到领福利","status":1,"reward":[{"icon":"","desc":"","title":""}]}]}]
     */

    private String headerImg;
    private String signText;
    /**
     * Held as an int, like the sample value 1, so checks compare numbers instead of testing a
     * boolean.
     */
    private int isSigned;
    private int signInIndex;
    /**
     * selected is a plain int. Nothing here checks it against the size of missionGroups.
     */
    private int selected;
    /**
     * Starts null. getMissionGroups returns this list itself, not a copy.
     */
    private List<MissionGroupsBean> missionGroups;

    public String getHeaderImg() {
        return headerImg;
    }

    public int getIsSigned() {
        return isSigned;
    }

    public List<MissionGroupsBean> getMissionGroups() {
        return missionGroups;
    }

    public int getSelected() {
        return selected;
    }

    public int getSignInIndex() {
        return signInIndex;
    }

    public String getSignText() {
        return signText;
    }

    public void setHeaderImg(String headerImg) {
        this.headerImg = headerImg;
    }

    public void setIsSigned(int isSigned) {
        this.isSigned = isSigned;
    }

    public void setMissionGroups(List<MissionGroupsBean> missionGroups) {
        this.missionGroups = missionGroups;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public void setSignInIndex(int signInIndex) {
        this.signInIndex = signInIndex;
    }

    public void setSignText(String signText) {
        this.signText = signText;
    }

    /**
     * One mission group. Its own signText is separate from the top-level signText, and finish is
     * an int code.
     */
    public static class MissionGroupsBean implements Serializable{
        /**
         * type : 1
         * title : 登录任务
         * desc : 完成以下任务，可收获超多奖励！
         * signText : 签到成功
         * finish : 0
         * missions : [{"id":1,"title":"每日签到","subTitle":"签到领福利","status":1,"reward":[{"icon":"","desc":"","title":""}]}]
         */

        private int type;
        private String title;
        private String desc;
        private String signText;
        private int finish;
        private List<Mission> missions;

        public String getDesc() {
            return desc;
        }

        public int getFinish() {
            return finish;
        }

        public List<Mission> getMissions() {
            return missions;
        }

        public String getSignText() {
            return signText;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setFinish(int finish) {
            this.finish = finish;
        }

        public void setMissions(List<Mission> missions) {
            this.missions = missions;
        }

        public void setSignText(String signText) {
            this.signText = signText;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Each mission stores id, status, target and cur as ints, and action, desc, subDesc, progress
     * and icon as strings, along with a Reward list.
     */
    public static class Mission implements Serializable{
        /**
         * id : 1
         * title : 每日签到
         * subTitle : 签到领福利
         * status : 1
         * reward : [{"icon":"","desc":"","title":""}]
         */

        private int id;
        /**
         * action is a plain string, and nothing here interprets it.
         */
        private String action;
        private String desc;
        private String subDesc;
        /**
         * progress is a string kept beside the numeric cur and target. Nothing here derives one
         * from the others, so they stay in step only if whoever fills them keeps them so.
         */
        private String progress;
        private int status;
        private String icon;
        private List<Reward> reward;
        /**
         * target and cur are plain ints with no bound checks. A ratio such as cur 3 of target 5
         * has to be computed by callers, who must handle a target of 0.
         */
        private int target;
        private int cur;

        public String getAction() {
            return action;
        }

        public int getCur() {
            return cur;
        }

        public String getDesc() {
            return desc;
        }

        public String getIcon() {
            return icon;
        }

        public int getId() {
            return id;
        }

        public String getProgress() {
            return progress;
        }

        public List<Reward> getReward() {
            return reward;
        }

        public int getStatus() {
            return status;
        }

        public String getSubDesc() {
            return subDesc;
        }

        public int getTarget() {
            return target;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public void setCur(int cur) {
            this.cur = cur;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setProgress(String progress) {
            this.progress = progress;
        }

        public void setReward(List<Reward> reward) {
            this.reward = reward;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setSubDesc(String subDesc) {
            this.subDesc = subDesc;
        }

        public void setTarget(int target) {
            this.target = target;
        }
    }

    /**
     * Reward item for Mission, with icon, desc and title strings. It is a distinct type from
     * MissionActivityInfo.InfoReward even though the fields match.
     */
    public static class Reward implements Serializable{
        /**
         * icon :
         * desc :
         * title :
         */

        private String icon;
        private String desc;
        private String title;

        public String getDesc() {
            return desc;
        }

        public String getIcon() {
            return icon;
        }

        public String getTitle() {
            return title;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
