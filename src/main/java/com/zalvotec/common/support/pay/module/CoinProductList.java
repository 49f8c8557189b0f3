/*
 * Serializable shape of grouped coin products: each ProduceGroup carries a name, an image and its
 * ProductList.Produce entries, reachable from group directly or from list.group.
 */
package com.zalvotec.common.support.pay.module;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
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
