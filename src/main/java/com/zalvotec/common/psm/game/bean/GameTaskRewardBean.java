package com.zalvotec.common.psm.game.bean;

import java.io.Serializable;
import java.util.List;

/**
 * What claiming a novice task gives: a description and the rewards. It travels in a Bundle to the
 * award dialog, so it and its rewards are Serializable.
 */
public class GameTaskRewardBean implements Serializable {

    private String desc;
    private List<RewardBean> reward;

    public String getDesc() {
        return desc;
    }

    public List<RewardBean> getReward() {
        return reward;
    }

    public static class RewardBean implements Serializable {
        private String name;
        private int count;
        private String desc;
        private String icon;

        public String getName() {
            return name;
        }

        public int getCount() {
            return count;
        }

        public String getDesc() {
            return desc;
        }

        public String getIcon() {
            return icon;
        }
    }
}
