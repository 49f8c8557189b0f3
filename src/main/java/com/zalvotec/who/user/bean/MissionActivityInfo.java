/*
 * Carries activity point data for a day period and a week period. Each period is an ActivityInfo
 * with an icon, a point total and a list of Info milestones. Each milestone can hold two
 * InfoReward lists, reward and extra, along with an int status and popup and animation strings.
 * resetDesc and help are display strings kept as given.
 */
package com.zalvotec.who.user.bean;

import java.io.Serializable;
import java.util.List;

public class MissionActivityInfo implements Serializable{

    /**
     * day : {"icon":"","info":[{"icon":"","point":null,"desc":null},{"icon":"","point":null,"desc":null},{"icon":"","point":null,"desc":null},{"icon":"","point":1,"desc":"累计在线1小时"}]}
     * week : {"icon":"","info":[{"icon":"","point":null,"desc":null},{"icon":"","point":null,"desc":null},{"icon":"","point":null,"desc":null},{"icon":"","point":3000,"desc":"累计在线7小时"}]}
     * resetDesc : 每日0点更新
     * help : 1.活跃度是登录完成每日和每周任务所获取的积分；2.成长等级和成就等级均需活跃的一定的活跃度或者完成对应的任务才能升级；3.活跃度每日更新，建议及时获取，以免错过}
     */

    private ActivityInfo day;
    private ActivityInfo week;
    private String resetDesc;
    private String help;

    public ActivityInfo getDay() {
        return day;
    }

    public String getHelp() {
        return help;
    }

    public String getResetDesc() {
        return resetDesc;
    }

    public ActivityInfo getWeek() {
        return week;
    }

    public void setDay(ActivityInfo day) {
        this.day = day;
    }

    public void setHelp(String help) {
        this.help = help;
    }

    public void setResetDesc(String resetDesc) {
        this.resetDesc = resetDesc;
    }

    public void setWeek(ActivityInfo week) {
        this.week = week;
    }

    public static class ActivityInfo implements Serializable{

        /**
         * icon :
         * info : [{"icon":"","point":null,"desc":null},{"icon":"","point":null,"desc":null},{"icon":"","point":null,"desc":null},{"icon":"","point":1,"desc":"累计在线1小时"}]
         * poine:123
         */

        private String icon;
        /**
         * A primitive int, so it has no null state and reads 0 until set.
         */
        private int point;
        private List<Info> info;

        public String getIcon() {
            return icon;
        }

        public List<Info> getInfo() {
            return info;
        }

        public int getPoint() {
            return point;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setInfo(List<Info> info) {
            this.info = info;
        }

        public void setPoint(int point) {
            this.point = point;
        }
    }

    /**
     * A milestone entry. The sample shows point as null, but point is a primitive int here, so it
     * always holds a number.
     */
    public static class Info implements Serializable{
        /**
         * icon :
         * point : null
         * desc : null
         * status : 1
         * reward : [{}]
         * popup :
         * animation :
         * extra : [{}]
         */

        private String icon;
        private int point;
        private String desc;
        private int status;
        private String popup;
        private String animation;
        /**
         * reward and extra share the InfoReward type. Both start null, and the getters return the
         * stored lists themselves.
         */
        private List<InfoReward> reward;
        private List<InfoReward> extra;

        /**
         * This is the only constructor, so every Info needs a point and a desc. icon, status,
         * popup, animation, reward and extra stay null or 0 until their setters run.
         */
        public Info(int point,String desc){
            this.point = point;
            this.desc = desc;
        }


        public String getAnimation() {
            return animation;
        }

        public String getDesc() {
            return desc;
        }

        public List<InfoReward> getExtra() {
            return extra;
        }

        public String getIcon() {
            return icon;
        }

        public int getPoint() {
            return point;
        }

        public String getPopup() {
            return popup;
        }

        public List<InfoReward> getReward() {
            return reward;
        }

        public int getStatus() {
            return status;
        }

        public void setAnimation(String animation) {
            this.animation = animation;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setExtra(List<InfoReward> extra) {
            this.extra = extra;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setPoint(int point) {
            this.point = point;
        }

        public void setPopup(String popup) {
            this.popup = popup;
        }

        public void setReward(List<InfoReward> reward) {
            this.reward = reward;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
    /**
     * Reward shape used by Info, with three string fields. MissionData has its own Reward class
     * with the same fields, but it is a separate type.
     */
    public static class InfoReward implements Serializable{
        /**
         * desc :
         * icon :
         * title :
         */

        private String desc;
        private String icon;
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
