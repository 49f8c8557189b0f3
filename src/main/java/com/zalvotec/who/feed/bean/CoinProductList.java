/*
 * Groups products into named groups with an image, each holding ProductList.Produce entries. The
 * groups can arrive either directly in group or nested under list.group.
 */
package com.zalvotec.who.feed.bean;

import java.io.Serializable;
import java.util.List;

public class CoinProductList implements Serializable {
    public List<ProduceGroup> group;
    public GroupList list;

    public static class GroupList implements Serializable {
        public List<ProduceGroup> group;
    }

    public static class ProduceGroup implements Serializable {
        public String groupImage;
        public String groupName;
        public List<ProductList.Produce> product;
    }
}
