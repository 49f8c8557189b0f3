/*
 * Holds a list of gifts, each with an icon, an id, a name and a count.
 */
package com.zalvotec.who.user.bean;

import java.util.ArrayList;

public class GiftDetailBean {

    public ArrayList<Gift> giftList;

    public static class Gift {

        public String icon;
        public int giftId;
        public String name;
        public int count;
    }
}
