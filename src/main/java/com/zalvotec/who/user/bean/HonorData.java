/*
 * Holds one honor page payload: an owner summary, a list of honor groups that each carry
 * HonorsBean entries, and a refresh deadline in seconds. A new instance sets that deadline to the
 * current time in seconds plus cacheTime, which is one day unless changed later. The nested
 * PrizeData and Reward describe a prize and its list of reward items, and nothing here links them
 * to the owner or the groups.
 */
package com.zalvotec.who.user.bean;

import com.zalvotec.common.psm.user.bean.HonorsBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.TimeFormatUtil;

public class HonorData implements Serializable {
    /**
     * 倒计时字段，目前默认86400秒，一天
     */
    private long cacheTime = 86400;
    /**
     * This relies on field order. cacheTime is initialized first, so with the default of one day
     * and a current time of 1,000,000 seconds this becomes 1,086,400. If it were declared above
     * cacheTime, it would read 0 and equal the current time.
     */
    private long lastRefreshTime = TimeFormatUtil.getCurrentTimeSeconds() + cacheTime;
    /**
     * owner and honorGroups start null. The getters return them as stored, so getHonorGroups hands
     * out the list object itself.
     */
    private OwnerBean owner;
    private List<HonorGroupsBean> honorGroups;

    public long getCacheTime() {
        return cacheTime;
    }

    public List<HonorGroupsBean> getHonorGroups() {
        return honorGroups;
    }

    public long getLastRefreshTime() {
        return lastRefreshTime;
    }

    public OwnerBean getOwner() {
        return owner;
    }

    /**
     * This changes only the stored length. lastRefreshTime keeps the value computed at
     * construction, so set it too if the deadline should follow.
     */
    public void setCacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
    }

    public void setHonorGroups(List<HonorGroupsBean> groups) {
        this.honorGroups = groups;
    }

    public void setLastRefreshTime(long lastRefreshTime) {
        this.lastRefreshTime = lastRefreshTime;
    }

    public void setOwner(OwnerBean owner) {
        this.owner = owner;
    }

    /**
     * Owner summary. achievePoints and honorCount are strings, not numbers, and they are written
     * through setAchieveDesc and setHonorDesc.
     */
    public static class OwnerBean implements Serializable{
        private String achievePoints;
        private int displayType;
        private String honorCount;
        private String icon;
        private String name;

        public String getAchievePoints() {
            return achievePoints;
        }

        public int getDisplayType() {
            return displayType;
        }

        public String getHonorCount() {
            return honorCount;
        }

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        /**
         * Despite its name, this stores into achievePoints, the value that getAchievePoints
         * returns.
         */
        public void setAchieveDesc(String achievePoints) {
            this.achievePoints = achievePoints;
        }

        public void setDisplayType(int type) {
            this.displayType = type;
        }

        /**
         * Stores into honorCount, which getHonorCount reads back.
         */
        public void setHonorDesc(String honorCount) {
            this.honorCount = honorCount;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * One honor group. Its honors list holds HonorsBean items, kept beside a title, desc,
     * hideText, an int type code and the arrowUp flag.
     */
    public static class HonorGroupsBean implements Serializable {
        private boolean arrowUp;
        private String desc;
        private String hideText;
        private List<HonorsBean> honors;
        private String title;
        private int type;

        public String getDesc() {
            return desc;
        }

        public String getHideText() {
            return hideText;
        }

        public List<HonorsBean> getHonors() {
            return honors;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }
        public boolean isArrowUp() {
            return arrowUp;
        }

        public void setArrowUp(boolean arrowUp) {
            this.arrowUp = arrowUp;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setHideText(String hideText) {
            this.hideText = hideText;
        }

        public void setHonors(List<HonorsBean> honors) {
            this.honors = honors;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Prize record whose counts and ids are ints. time is an int as well, not the long used for
     * lastRefreshTime.
     */
    public static class PrizeData implements Serializable {
        private int achievePoints;
        private int count;
        private String desc;
        private int honorCount;
        private int honorId;
        private int moveToType;

        private int time;

        /**
         * Public with no accessor, unlike the other fields. It starts null and is read and written
         * directly.
         */
        public ArrayList<Reward> reward;
        public int getAchievePoints() {
            return achievePoints;
        }

        public int getCount() {
            return count;
        }

        public String getDesc() {
            return desc;
        }

        public int getHonorCount() {
            return honorCount;
        }

        public int getHonorId() {
            return honorId;
        }

        public int getMoveToType() {
            return moveToType;
        }

        public int getTime() {
            return time;
        }

        public void setAchievePoints(int achievePoints) {
            this.achievePoints = achievePoints;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setHonorCount(int honorCount) {
            this.honorCount = honorCount;
        }

        public void setHonorId(int honorId) {
            this.honorId = honorId;
        }

        public void setMoveToType(int moveToType) {
            this.moveToType = moveToType;
        }

        public void setTime(int time) {
            this.time = time;
        }
    }
    /**
     * A single reward item with public fields only. id is a string while count is an int.
     */
    public static class Reward implements Serializable {
        public String desc;
        public String icon;
        public String id;
        public int count;
    }
}
