/*
 * Holds one novice reward page: display strings for background, frame, title, description, group,
 * help image and timing, a RewardInfoBean with collection progress and its rewards, and a
 * TaskListBean list. Every field is private behind a plain getter and setter with no checks, so
 * unset objects read null and unset ints 0. The outer class and the nested classes are
 * Serializable because Java serialization walks into rewardInfo and every list element, and one
 * non-serializable member would make writing the whole object fail.
 */
package com.zalvotec.common.psm.game.bean;

import java.io.Serializable;
import java.util.List;

public class NoviceRewardBean implements Serializable {

    private String backGround;
    private String backGroundFrame;
    private String desc;
    /**
     * Kept as text; nothing here parses it or checks it against the clock.
     */
    private String effectiveTime;
    /**
     * gameType and gameSubType are strings here, unlike the int gameType in
     * GameConfCreateOrJoinTeam, so comparisons need string equality.
     */
    private String gameSubType;
    private String gameType;
    private String group;
    private String helpInfoImage;
    /**
     * Null when not supplied, so readers must check it before reaching rewardList.
     */
    private RewardInfoBean rewardInfo;
    private String title;
    /**
     * Null until set; no empty list is created.
     */
    private List<TaskListBean> taskList;

    public String getBackGround() {
        return backGround;
    }

    public String getBackGroundFrame() {
        return backGroundFrame;
    }

    public String getDesc() {
        return desc;
    }

    public String getEffectiveTime() {
        return effectiveTime;
    }

    public String getGameSubType() {
        return gameSubType;
    }

    public String getGameType() {
        return gameType;
    }

    public String getGroup() {
        return group;
    }

    public String getHelpInfoImage() {
        return helpInfoImage;
    }

    public RewardInfoBean getRewardInfo() {
        return rewardInfo;
    }

    public List<TaskListBean> getTaskList() {
        return taskList;
    }

    public String getTitle() {
        return title;
    }

    public void setBackGround(String backGround) {
        this.backGround = backGround;
    }

    public void setBackGroundFrame(String backGroundFrame) {
        this.backGroundFrame = backGroundFrame;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setEffectiveTime(String effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public void setGameSubType(String gameSubType) {
        this.gameSubType = gameSubType;
    }

    public void setGameType(String gameType) {
        this.gameType = gameType;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setHelpInfoImage(String helpInfoImage) {
        this.helpInfoImage = helpInfoImage;
    }

    public void setRewardInfo(RewardInfoBean rewardInfo) {
        this.rewardInfo = rewardInfo;
    }

    public void setTaskList(List<TaskListBean> taskList) {
        this.taskList = taskList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Groups the collection icon, the collected count and the individual rewards; collectedCount
     * is stored as given and not derived from rewardList.
     */
    public static class RewardInfoBean  implements Serializable{

        private String collectionIcon;
        private int collectedCount;
        /**
         * For the outer object to serialize, this must be a serializable list implementation such
         * as ArrayList holding RewardListBean elements.
         */
        private List<RewardListBean> rewardList;

        public int getCollectedCount() {
            return collectedCount;
        }

        public String getCollectionIcon() {
            return collectionIcon;
        }

        public List<RewardListBean> getRewardList() {
            return rewardList;
        }

        public void setCollectedCount(int collectedCount) {
            this.collectedCount = collectedCount;
        }

        public void setCollectionIcon(String collectionIcon) {
            this.collectionIcon = collectionIcon;
        }

        public void setRewardList(List<RewardListBean> rewardList) {
            this.rewardList = rewardList;
        }

        /**
         * One reward with display texts, an icon, an id and the ints count, status and needCount;
         * none is computed here, and any comparison of count with needCount is left to callers.
         */
        public static class RewardListBean  implements Serializable{

            private String icon;
            private String name;
            private String tipHead;
            private String tipBody;
            private String desc;
            private int count;
            private int id;
            /**
             * A raw int whose values are not defined in this class.
             */
            private int status;
            private int needCount;

            public int getCount() {
                return count;
            }

            public String getIcon() {
                return icon;
            }

            public String getName() {
                return name;
            }

            public String getDesc() {
                return desc;
            }

            public String getTipHead() {
                return tipHead;
            }

            public String getTipBody() {
                return tipBody;
            }

            public int getId() {
                return id;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getNeedCount() {
                return needCount;
            }

            public int getStatus() {
                return status;
            }

            public void setNeedCount(int needCount) {
                this.needCount = needCount;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setTipBody(String tipBody) {
                this.tipBody = tipBody;
            }

            public void setTipHead(String tipHead) {
                this.tipHead = tipHead;
            }
        }
    }

    /**
     * One task with a name, description, icon, int status, int gainCount and a progress string.
     */
    public static class TaskListBean  implements Serializable{

        private int status;
        private String name;
        private String desc;
        /**
         * Text rather than a number, so callers show or parse it as given.
         */
        private String progress;
        private int gainCount;
        private String icon;

        public String getDesc() {
            return desc;
        }

        public int getGainCount() {
            return gainCount;
        }

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        public String getProgress() {
            return progress;
        }

        public int getStatus() {
            return status;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setGainCount(int gainCount) {
            this.gainCount = gainCount;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setProgress(String progress) {
            this.progress = progress;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
