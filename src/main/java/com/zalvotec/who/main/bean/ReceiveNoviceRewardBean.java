package com.zalvotec.who.main.bean;

import java.util.List;

/**
 * Rewards handed out when the novice reward is claimed; each shows an icon and a name.
 */
public class ReceiveNoviceRewardBean {

    public List<RewardBean> rewards;

    public static class RewardBean {
        private String icon;
        private String name;

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }
    }
}
