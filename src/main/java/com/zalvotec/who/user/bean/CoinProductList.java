/*
 * Serializable catalogue of product groups, each with a name, an image and products. Groups are
 * reachable either directly through group or nested under list.group.
 */
package com.zalvotec.who.user.bean;

import java.io.Serializable;
import java.util.List;

public class CoinProductList implements Serializable {
    public GroupList list;

    public List<ProduceGroup> group;

    public static class GroupList implements Serializable {
        public List<ProduceGroup> group;
    }

    public static class ProduceGroup implements Serializable {
        public String groupName;
        public String groupImage;
        public List<ProductList.Produce> product;
    }
}
