/*
 * Nests coin products as list, then groups, then products, and reuses ProductList.Produce for each
 * item.
 */
package com.beldavia.bean;

import java.util.List;

public class CoinProductList {

    public GroupList list;

    public static class GroupList {
        public List<ProduceGroup> group;
    }

    public static class ProduceGroup {
        public String groupName;
        public String groupImage;
        public List<ProductList.Produce> product;
    }
}
