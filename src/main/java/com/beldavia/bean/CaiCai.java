package com.beldavia.bean;

import java.util.List;

/**
 * One group of the 猜猜 list (name, e.g. the group title shown on its first row) with its lotteries.
 */
public class CaiCai {

    public String name;
    public List<Lotter> lotteryList;

    public static class Lotter {
        public String lottery_id;
        public String host_uid;
        public String username;
        public String iconImg;
        public String content;
        public String desc;
        public String topic_url;
        public String topic_url_small;
        /** Same values as CaiCaiDetail.state: "0" open, "1" betting closed, "2" opened, "-1" dismissed. */
        public String state;
        /** The group name, set on the group's first row by the list page. */
        public String type;

        public boolean finished() {
            return "2".equals(state) || "-1".equals(state);
        }
    }
}
